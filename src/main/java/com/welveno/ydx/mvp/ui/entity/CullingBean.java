/*
 * Holds a home page payload: banners, course sections, two category lists, invite details,
 * teachers and a share-expiry flag. It is a tree of getter/setter classes with no logic. Each
 * nested class mirrors one JSON object shown in its sample comment. The classes relate only by
 * containment, such as a banner holding routing info, which in turn holds a data object.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class CullingBean implements Serializable {

    private List<BannersBean> banners;
    /**
     * Each list getter returns the field itself, so a list that was never set reaches the caller
     * as null; check before iterating.
     */
    private List<CourseListBean> courseList;
    private HomeTypesBean homeTypes;
    private InviteInfoBean inviteInfo;
    /**
     * A boolean, so an unset value reads as false. It is accessed through isIsShareExpire and
     * setIsShareExpire rather than isShareExpire.
     */
    private boolean isShareExpire;
    private List<TeachersBean> teachers;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public HomeTypesBean getHomeTypes() {
        return homeTypes;
    }

    public InviteInfoBean getInviteInfo() {
        return inviteInfo;
    }

    public List<TeachersBean> getTeachers() {
        return teachers;
    }

    public boolean isIsShareExpire() {
        return isShareExpire;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    public void setHomeTypes(HomeTypesBean homeTypes) {
        this.homeTypes = homeTypes;
    }

    public void setInviteInfo(InviteInfoBean inviteInfo) {
        this.inviteInfo = inviteInfo;
    }

    public void setIsShareExpire(boolean isShareExpire) {
        this.isShareExpire = isShareExpire;
    }

    public void setTeachers(List<TeachersBean> teachers) {
        this.teachers = teachers;
    }

    /**
     * One carousel entry: a picture, an id and, in routingInfo, where a tap should lead.
     */
    public static class BannersBean {


        /**
         * id : 5
         * routingInfo : {"data":{"liveId":17,"type":2},"url":""}
         */

        private int id;
        private String pictureUrl;
        /**
         * Null until set, and getRoutingInfo returns it unchanged, so callers must check it before
         * reaching data or url.
         */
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
         * The target of a banner. In the sample, url is empty while data carries the target
         * values.
         */
        public static class RoutingInfoBean {
            /**
             * data : {"liveId":17,"type":2}
             * url :
             */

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
             * Both fields are ints and stay 0 if never set, so a real 0 cannot be told apart from
             * a missing value.
             */
            public static class DataBean {
                /**
                 * liveId : 17
                 * type : 2
                 */

                private int liveId;
                private int type;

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
            }
        }
    }

    /**
     * One course section with a title, its course cards and an isMore flag.
     */
    public static class CourseListBean {
        /**
         * id :
         * title :
         */

        private int id;
        private String title;
        private List<CourseDetailListBean> courseDetailList;
        /**
         * Read through isIsMore; it is false when unset.
         */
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
         * One course card. Price and subscriber count are Strings, so a value such as 0.01 is kept
         * exactly as given and the caller must parse it before any arithmetic. type is also a
         * String here, while id is an int.
         */
        public static class CourseDetailListBean {
            /**
             * currentPrice : 0.01
             * grade :
             * id : 66
             * introduction :
             * subscribeCount : 0
             * title : 自动分辨率视频课程
             * type : 1
             */

            private String currentPrice;
            private String grade;
            private int id;
            private String introduction;
            /**
             * pictureUrl is part of the class although the sample above does not show it.
             */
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

            public String getIntroduction() {
                return introduction;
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

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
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

    /**
     * Two category levels held as separate flat lists of id and title pairs; nothing here links an
     * entry in twoList to one in oneList.
     */
    public static class HomeTypesBean {
        private List<OneListBean> oneList;
        private List<TwoListBean> twoList;

        public List<OneListBean> getOneList() {
            return oneList;
        }

        public List<TwoListBean> getTwoList() {
            return twoList;
        }

        public void setOneList(List<OneListBean> oneList) {
            this.oneList = oneList;
        }

        public void setTwoList(List<TwoListBean> twoList) {
            this.twoList = twoList;
        }

        /**
         * TwoListBean and OneListBean have identical fields but are separate types, so one cannot
         * be passed where the other is expected.
         */
        public static class TwoListBean {
            /**
             * id :
             * title :
             */

            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class OneListBean {
            /**
             * id :
             * title :
             */

            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Invite activity details as three Strings with no defaults, so each getter may return null.
     */
    public static class InviteInfoBean {
        /**
         * backUrl :
         * htmlUrl :
         * activityType :
         */

        private String backUrl;
        private String htmlUrl;
        private String activityType;

        public String getActivityType() {
            return activityType;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }
    }

    /**
     * Teacher summary. fastCount is a String, 0 in the sample, so it must be parsed before any
     * arithmetic.
     */
    public static class TeachersBean {
        /**
         * fastCount : 0
         * id :
         * nickName :
         * photo :
         */

        private String fastCount;
        private int id;
        private String nickName;
        private String photo;

        public String getFastCount() {
            return fastCount;
        }

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setFastCount(String fastCount) {
            this.fastCount = fastCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
