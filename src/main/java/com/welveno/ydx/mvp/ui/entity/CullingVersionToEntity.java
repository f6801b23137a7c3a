/*
 * Carries three independent lists (banners, course sections and menu entries) and has no logic
 * beyond getters and setters. The nesting follows the data: a BannersBean holds a RoutingInfoBean,
 * which pairs a url with a DataBean carrying liveId and type, while a CourseListBean holds its own
 * list of CourseDetailListBean items. The outer class and all six nested classes implement
 * Serializable, so the whole graph can go through Java serialization provided the List objects
 * stored in it are themselves serializable. Fields start as null, 0 or false and keep those values
 * until a setter runs.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Getters hand back the list objects held in the fields, not copies, so a caller that adds to or
 * clears a returned list changes this entity too; a list that was never set comes back as null.
 */
public class CullingVersionToEntity implements Serializable {


    private List<BannersBean> banners;
    private List<CourseListBean> courseList;
    private List<MenusBean> menus;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public List<MenusBean> getMenus() {
        return menus;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    public void setMenus(List<MenusBean> menus) {
        this.menus = menus;
    }

    /**
     * A single banner: an int id, a pictureUrl string and a RoutingInfoBean that stays null until
     * setRoutingInfo is called, so callers must check it before reading its url or data.
     */
    public static class BannersBean implements Serializable{
        private int id;
        private String pictureUrl;
        private RoutingInfoBean routingInfo;


        public int getId() {
            return id;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public RoutingInfoBean getRoutingInfo() {
            return routingInfo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setRoutingInfo(RoutingInfoBean routingInfo) {
            this.routingInfo = routingInfo;
        }

        /**
         * Pairs a url string with a DataBean; the two are set separately, and nothing here keeps
         * them consistent or requires either one to be present.
         */
        public static class RoutingInfoBean implements Serializable{
            private DataBean data;
            private String url;

            public DataBean getData() {
                return data;
            }

            public String getUrl() {
                return url;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Holds two ints, liveId and type, which default to 0 when never set, so a 0 cannot be
             * told apart from a value that was never supplied.
             */
            public static class DataBean implements Serializable{
                public int getLiveId() {
                    return liveId;
                }

                public int getType() {
                    return type;
                }

                public void setLiveId(int liveId) {
                    this.liveId = liveId;
                }

                public void setType(int type) {
                    this.type = type;
                }

                private int liveId;
                private int type;


            }
        }
    }

    /**
     * A menu entry with string code, icon, jump_url and title plus an int id; the jump_url
     * accessors keep the underscore as getJump_url and setJump_url.
     */
    public static class MenusBean implements Serializable{

        private String code;
        private String icon;
        private int id;
        private String jump_url;
        private String title;

        public String getCode() {
            return code;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getTitle() {
            return title;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A titled course section that holds its own list of CourseDetailListBean items; isMore is a
     * separate flag read through isIsMore and written through setIsMore, and nothing here derives
     * it from the list's size.
     */
    public static class CourseListBean implements Serializable{

        private List<CourseDetailListBean> courseDetailList;
        private int id;
        private String title;
        private boolean isMore;

        public List<CourseDetailListBean> getCourseDetailList() {
            return courseDetailList;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
        public boolean isIsMore() {
            return isMore;
        }

        public void setCourseDetailList(List<CourseDetailListBean> courseDetailList) {
            this.courseDetailList = courseDetailList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsMore(boolean isMore) {
            this.isMore = isMore;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * A single course card whose currentPrice, grade, subscribeCount and type are kept as
         * strings exactly as set, so any numeric use or formatting has to happen in the caller; id
         * is its only int field.
         */
        public static class CourseDetailListBean implements Serializable{


            private String currentPrice;
            private String grade;
            private int id;
            private String pictureUrl;
            private String subscribeCount;
            private String title;
            private String type;

            public String getCurrentPrice() {
                return currentPrice;
            }

            public String getGrade() {
                return grade;
            }

            public int getId() {
                return id;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getSubscribeCount() {
                return subscribeCount;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setCurrentPrice(String currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setSubscribeCount(String subscribeCount) {
                this.subscribeCount = subscribeCount;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
