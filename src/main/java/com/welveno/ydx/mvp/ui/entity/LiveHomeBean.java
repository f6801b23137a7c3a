/*
 * Holds an authStatus string, one BannerBean and a list of LiveListBean sections; each section
 * carries a title, an untyped subtitle and its own list of ListBean entries. Each ListBean can in
 * turn hold a list of MembersBean entries, which gives three levels of lists under the root. There
 * is no logic beyond getters and setters: references stay null and numbers 0 until they are set,
 * and getters return the stored lists, not copies.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * 直播首页对象获取
 */
public class LiveHomeBean {


    private String authStatus;

    /**
     * A single banner object rather than a list, null until setBanner is called.
     */
    private BannerBean banner;

    private List<LiveListBean> liveList;

    public String getAuthStatus() {
        return authStatus;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public List<LiveListBean> getLiveList() {
        return liveList;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public void setLiveList(List<LiveListBean> liveList) {
        this.liveList = liveList;
    }

    public static class BannerBean {
        private String bannerUrl;
        private String introduce;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }

    public static class LiveListBean {
        /**
         * Declared as Object, so whatever value is stored comes back untyped, and callers must
         * check its runtime type before casting.
         */
        private Object subtitle;
        private String title;

        private List<ListBean> list;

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
         * Has the same fields and the same nested MembersBean shape as LiveHomeMoreBean, but the
         * two are unrelated classes, so moving data between them means copying each field by hand,
         * and a change to one does not carry over to the other.
         */
        public static class ListBean {
            /**
             * begintime, price and subscribeCount are plain strings stored as given, with no
             * parsing here.
             */
            private String begintime;
            private int id;
            /**
             * memberId is an int kept apart from id, and both default to 0 when unset.
             */
            private int memberId;
            private String nickName;
            private String photo;
            private String pictureUrl;
            private String price;
            private String subscribeCount;
            private String title;
            /**
             * viewsNumber is an int and viewsNumberMyriad a separate string; each has its own
             * setter and nothing here derives one from the other, so the two can disagree.
             */
            private int viewsNumber;
            private String viewsNumberMyriad;

            /**
             * Null until setMembers is called; getMembers returns that same list object, so
             * changes made through it are visible in this entry.
             */
            private List<MembersBean> members;

            public String getBegintime() {
                return begintime;
            }

            public int getId() {
                return id;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getPrice() {
                return price;
            }

            public String getSubscribeCount() {
                return subscribeCount;
            }

            public String getTitle() {
                return title;
            }

            public int getViewsNumber() {
                return viewsNumber;
            }

            public String getViewsNumberMyriad() {
                return viewsNumberMyriad;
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

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSubscribeCount(String subscribeCount) {
                this.subscribeCount = subscribeCount;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setViewsNumber(int viewsNumber) {
                this.viewsNumber = viewsNumber;
            }

            public void setViewsNumberMyriad(String viewsNumberMyriad) {
                this.viewsNumberMyriad = viewsNumberMyriad;
            }

            public List<MembersBean> getMembers() {
                return members;
            }

            public void setMembers(List<MembersBean> members) {
                this.members = members;
            }

            /**
             * The smallest unit here, an int id with nickName and pictureUrl strings; it matches
             * LiveHomeMoreBean.MembersBean in shape but is a distinct type.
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
