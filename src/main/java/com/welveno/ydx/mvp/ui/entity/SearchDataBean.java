/*
 * Three independent lists of items, each with an id and a title. Only the level entries change
 * after parsing, through their selected flag; hot types and types stay read-only.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * Data of the search page: hot types (tags), the level filter with its preselected entries, and the
 * type list.
 */
public class SearchDataBean {

    /**
     * Hot type entries carry only an id and a title, with no icon, unlike TypesBean.
     */
    private List<HostTypeListBean> hostTypeList;
    private List<LevelListBean> levelList;
    private List<TypesBean> types;

    public List<HostTypeListBean> getHostTypeList() {
        return hostTypeList;
    }

    public List<LevelListBean> getLevelList() {
        return levelList;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public static class HostTypeListBean {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One level of the filter; isSelected comes from the server and is toggled in the drawer.
     */
    public static class LevelListBean {

        private int id;
        private String title;
        /**
         * Starts false if not given; setIsSelected overwrites whatever the server sent.
         */
        private boolean isSelected;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The accessors keep the is prefix of the field, giving isIsSelected and setIsSelected.
         */
        public boolean isIsSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }

    public static class TypesBean {

        private int id;
        private String title;
        /**
         * The icon address as text; nothing here checks it.
         */
        private String iconUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
