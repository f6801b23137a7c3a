/*
 * Holds a second form of the home payload: banners, course menu tabs, feature modules, teachers
 * and course category types. Like the other entity classes, it has no logic, and each nested class
 * mirrors one JSON object from a sample comment. Its BannersBean and TeachersBean copy the shapes
 * of the same-named classes in CullingBean but are distinct types. Values therefore cannot be
 * assigned across the two without copying field by field. TypesBean types every field that was
 * null in its sample as Object.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

public class CullingMenuBannerEntity {

    /**
     * courseMenus : [{"id":1,"title":"体验启航，天天抢课"},{"id":2,"title":"职业培训"},{"id":3,"title":"企业培训"}]
     * types : [{"childList":null,"courseDetailList":null,"createtime":"2023-06-24 11:20:39","deleted":0,"iconUrl":null,"id":1,"isHomeHide":false,"isMore":null,"isSearchHide":false,"isSelected":null,"parentId":0,"parentTypeName":null,"remark":null,"sortNumber":0,"title":"体验课","updatetime":"2023-06-24 11:20:39","version":1},{"childList":null,"courseDetailList":null,"createtime":"2023-06-25 15:21:29","deleted":0,"iconUrl":null,"id":13,"isHomeHide":true,"isMore":null,"isSearchHide":false,"isSelected":null,"parentId":0,"parentTypeName":null,"remark":null,"sortNumber":0,"title":"我不要显示","updatetime":"2023-06-25 15:21:29","version":1},{"childList":null,"courseDetailList":null,"createtime":"2023-06-24 11:20:39","deleted":0,"iconUrl":null,"id":2,"isHomeHide":false,"isMore":null,"isSearchHide":false,"isSelected":null,"parentId":0,"parentTypeName":null,"remark":null,"sortNumber":0,"title":"基础课","updatetime":"2023-06-24 11:20:39","version":1},{"childList":null,"courseDetailList":null,"createtime":"2023-06-24 11:20:39","deleted":0,"iconUrl":null,"id":3,"isHomeHide":true,"isMore":null,"isSearchHide":false,"isSelected":null,"parentId":0,"parentTypeName":null,"remark":null,"sortNumber":0,"title":"职业","updatetime":"2023-08-10 19:17:18","version":1},{"childList":null,"courseDetailList":null,"createtime":"2023-06-24 11:20:39","deleted":0,"iconUrl":null,"id":4,"isHomeHide":false,"isMore":null,"isSearchHide":false,"isSelected":null,"parentId":0,"parentTypeName":null,"remark":null,"sortNumber":0,"title":"企业","updatetime":"2023-07-04 14:24:05","version":1}]
     */

    private List<BannersBean> banners;
    /**
     * Menu tabs, each an id and a title, with ids 1 to 3 in the sample.
     */
    private List<CourseMenusBean> courseMenus;
    /**
     * Feature entries, each carrying a code, an icon, an id, a jump_url and a title.
     */
    private List<ModulesBean> modules;
    private List<TeachersBean> teachers;
    /**
     * Category records with isHomeHide and isSearchHide flags. In the sample, two of the five
     * entries have isHomeHide true. Nothing in this class filters them, so any hiding is up to the
     * caller.
     */
    private List<TypesBean> types;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<CourseMenusBean> getCourseMenus() {
        return courseMenus;
    }

    public List<ModulesBean> getModules() {
        return modules;
    }

    public List<TeachersBean> getTeachers() {
        return teachers;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public void setCourseMenus(List<CourseMenusBean> courseMenus) {
        this.courseMenus = courseMenus;
    }

    public void setModules(List<ModulesBean> modules) {
        this.modules = modules;
    }

    public void setTeachers(List<TeachersBean> teachers) {
        this.teachers = teachers;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    /**
     * A feature module. code is a String key and jump_url a String target; both may be null, since
     * nothing sets defaults.
     */
    public static class ModulesBean {
        /**
         * code : huodong
         * id : 1
         * title : 活动2
         */

        private String code;
        private String icon;
        private int id;
        /**
         * The underscore name carries through to getJump_url and setJump_url, so renaming the
         * field means renaming both accessors.
         */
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
     * Same fields and nesting as CullingBean.BannersBean, down to RoutingInfoBean.DataBean with
     * liveId and type.
     */
    public static class BannersBean {
        /**
         * id : 5
         * routingInfo : {"data":{"liveId":17,"type":2},"url":""}
         */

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
             * Int fields default to 0, so a banner whose data values were never set reads liveId 0
             * and type 0.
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
     * Same shape as CullingBean.TeachersBean. nickName is null in the sample, so callers need a
     * fallback before showing it.
     */
    public static class TeachersBean {
        /**
         * fastCount : 0
         * id : 13
         * nickName : null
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

    /**
     * One tab of courseMenus, holding only an id and a title.
     */
    public static class CourseMenusBean {
        /**
         * id : 1
         * title : 体验启航，天天抢课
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

    /**
     * One category record. Fields whose sample value was null are Object, so the caller must cast
     * whatever is stored and allow for null. The boolean and int fields instead read false or 0
     * when unset.
     */
    public static class TypesBean {
        /**
         * childList : null
         * courseDetailList : null
         * createtime : 2023-06-24 11:20:39
         * deleted : 0
         * iconUrl : null
         * id : 1
         * isHomeHide : false
         * isMore : null
         * isSearchHide : false
         * isSelected : null
         * parentId : 0
         * parentTypeName : null
         * remark : null
         * sortNumber : 0
         * title : 体验课
         * updatetime : 2023-06-24 11:20:39
         * version : 1
         */

        private Object childList;
        /**
         * childList and courseDetailList are Object, not lists, so iterating them needs a cast to
         * the real collection type first.
         */
        private Object courseDetailList;
        /**
         * Timestamps stay as Strings in the sample's year-month-day hours:minutes:seconds form;
         * nothing here parses them.
         */
        private String createtime;
        /**
         * deleted is an int, 0 in every sample entry, not a boolean.
         */
        private int deleted;
        private Object iconUrl;
        private int id;
        /**
         * Read through isIsHomeHide and isIsSearchHide, and set through setIsHomeHide and
         * setIsSearchHide.
         */
        private boolean isHomeHide;
        /**
         * isMore is Object here, while CullingBean.CourseListBean.isMore is a boolean, so the
         * value cannot be copied between them without a cast.
         */
        private Object isMore;
        private boolean isSearchHide;
        private Object isSelected;
        /**
         * parentId is 0 in each sample entry, and parentTypeName is null there.
         */
        private int parentId;
        private Object parentTypeName;
        private Object remark;
        /**
         * sortNumber is 0 for every sample entry, so ordering by it alone would leave those
         * entries tied.
         */
        private int sortNumber;
        private String title;
        private String updatetime;
        private int version;

        public Object getChildList() {
            return childList;
        }

        public Object getCourseDetailList() {
            return courseDetailList;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getDeleted() {
            return deleted;
        }

        public Object getIconUrl() {
            return iconUrl;
        }

        public int getId() {
            return id;
        }

        public Object getIsMore() {
            return isMore;
        }

        public Object getIsSelected() {
            return isSelected;
        }

        public int getParentId() {
            return parentId;
        }

        public Object getParentTypeName() {
            return parentTypeName;
        }

        public Object getRemark() {
            return remark;
        }

        public int getSortNumber() {
            return sortNumber;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public int getVersion() {
            return version;
        }

        public boolean isIsHomeHide() {
            return isHomeHide;
        }

        public boolean isIsSearchHide() {
            return isSearchHide;
        }

        public void setChildList(Object childList) {
            this.childList = childList;
        }

        public void setCourseDetailList(Object courseDetailList) {
            this.courseDetailList = courseDetailList;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setIconUrl(Object iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsHomeHide(boolean isHomeHide) {
            this.isHomeHide = isHomeHide;
        }

        public void setIsMore(Object isMore) {
            this.isMore = isMore;
        }

        public void setIsSearchHide(boolean isSearchHide) {
            this.isSearchHide = isSearchHide;
        }

        public void setIsSelected(Object isSelected) {
            this.isSelected = isSelected;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setParentTypeName(Object parentTypeName) {
            this.parentTypeName = parentTypeName;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSortNumber(int sortNumber) {
            this.sortNumber = sortNumber;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
