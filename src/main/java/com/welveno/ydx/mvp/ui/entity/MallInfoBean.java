/*
 * Holds the mall reply in four lists for separate parts of the page; the type ids and titles label
 * the tabs. Everything is read-only except a teacher's follower count and follow flag, which have
 * setters so they can change after parsing.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * The mall page in one reply: banners, teachers (theatres), travels and the item types of the tabs.
 */
public class MallInfoBean {

    private List<BannersBean> banners;
    private List<TheatresBean> theatres;
    private List<TravelsBean> travels;
    private List<TypesBean> types;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<TheatresBean> getTheatres() {
        return theatres;
    }

    public List<TravelsBean> getTravels() {
        return travels;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public static class BannersBean {

        private String pictureUrl;
        /**
         * Null for a banner that opens nothing.
         */
        private RoutingInfoBean routingInfo;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public RoutingInfoBean getRoutingInfo() {
            return routingInfo;
        }

        public static class RoutingInfoBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * A teacher; fastCount is the follower count as a numeric string.
     */
    public static class TheatresBean {

        private int id;
        private String nickName;
        private String picture_url;
        /**
         * Because the count is text, a changed count must be written back as text, for example
         * "13" rather than the number 13.
         */
        private String fastCount;
        /**
         * Unlike isSelf, this has a setter, so it can change after parsing while isSelf keeps the
         * parsed value.
         */
        private boolean isConcern;
        private boolean isSelf;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPicture_url() {
            return picture_url;
        }

        public String getFastCount() {
            return fastCount;
        }

        public void setFastCount(String fastCount) {
            this.fastCount = fastCount;
        }

        public boolean isIsConcern() {
            return isConcern;
        }

        public void setIsConcern(boolean isConcern) {
            this.isConcern = isConcern;
        }

        public boolean isIsSelf() {
            return isSelf;
        }
    }

    /**
     * A travel item, the same shape as an item of the travel list.
     */
    public static class TravelsBean extends TravelBean.ListBean {
    }

    /**
     * The id and title of one item type; both are read-only.
     */
    public static class TypesBean {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
