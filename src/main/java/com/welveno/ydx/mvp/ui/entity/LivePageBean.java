/*
 * Models a nested page of live listings as plain data. A page holds a status string, an untyped
 * banner and a list of sections. Each section holds a title, an untyped subtitle and a list of
 * entries, and each entry holds its own list of member records. Every class has only fields with
 * paired getters and setters, so nothing is validated, copied or defaulted here, and a list that
 * was never set reads back as null. MultiLive wraps single entries for display.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

public class LivePageBean {

    private String authStatus;
    /**
     * Declared as Object, so any reader must check its runtime type before casting.
     */
    private Object banner;
    /**
     * Holds the sections in stored order and stays null until setLiveList runs, so iterate only
     * after a null check.
     */
    private List<LiveListBean> liveList;

    public String getAuthStatus() {
        return authStatus;
    }

    public Object getBanner() {
        return banner;
    }

    public List<LiveListBean> getLiveList() {
        return liveList;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setBanner(Object banner) {
        this.banner = banner;
    }

    public void setLiveList(List<LiveListBean> liveList) {
        this.liveList = liveList;
    }

    /**
     * One section of the page, grouping entries under a title.
     */
    public static class LiveListBean {

        private List<ListBean> list;
        /**
         * Typed as Object, unlike title, so its shape is not fixed by this class.
         */
        private Object subtitle;
        private String title;

        public List<ListBean> getList() {
            return list;
        }

        public Object getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setSubtitle(Object subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One listed entry; MultiLive pairs instances of this class with an item type for a list
         * view.
         */
        public static class ListBean {
            /**
             * The start time stays a raw String, and no parsing or format check happens here.
             */
            private String begintime;
            /**
             * The numeric fields are primitives, so an unset id, memberId or viewsNumber reads as
             * 0 rather than null.
             */
            private int id;
            private int memberId;
            private List<MembersBean> members;
            private String pictureUrl;
            /**
             * Price is kept as a String, so any arithmetic needs parsing by the caller.
             */
            private String price;
            private String title;
            private int viewsNumber;

            public String getBegintime() {
                return begintime;
            }

            public int getId() {
                return id;
            }

            public int getMemberId() {
                return memberId;
            }

            public List<MembersBean> getMembers() {
                return members;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            public int getViewsNumber() {
                return viewsNumber;
            }

            public void setBegintime(String begintime) {
                this.begintime = begintime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setMembers(List<MembersBean> members) {
                this.members = members;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setViewsNumber(int viewsNumber) {
                this.viewsNumber = viewsNumber;
            }

            /**
             * One member record attached to an entry, with an id, a nickname and a picture URL.
             */
            public static class MembersBean {

                private int id;
                private String nickName;
                private String pictureUrl;

                public int getId() {
                    return id;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getPictureUrl() {
                    return pictureUrl;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }
            }
        }
    }
}
