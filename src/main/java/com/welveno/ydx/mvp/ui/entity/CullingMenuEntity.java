/*
 * Holds a list of menu tabs, each an id and a title, and one windowInfo block with backUrl,
 * htmlUrl and an isWindow flag. It has only getters and setters and no logic.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

public class CullingMenuEntity {

    /**
     * menus : [{"id":1,"title":"体验启航，天天抢课"},{"id":2,"title":"职业培训"},{"id":3,"title":"企业培训"}]
     * windowInfo : {"backUrl":"","htmlUrl":"","isWindow":false}
     */

    private List<MenusBean> menus;
    /**
     * Null until set, so check it before calling isIsWindow.
     */
    private WindowInfoBean windowInfo;

    public List<MenusBean> getMenus() {
        return menus;
    }

    public WindowInfoBean getWindowInfo() {
        return windowInfo;
    }

    public void setMenus(List<MenusBean> menus) {
        this.menus = menus;
    }

    public void setWindowInfo(WindowInfoBean windowInfo) {
        this.windowInfo = windowInfo;
    }

    public static class MenusBean {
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
     * The two Strings may be null, and isWindow reads false when unset. The sample shows both URLs
     * as empty strings, so a missing URL may arrive as "" rather than null; check for both.
     */
    public static class WindowInfoBean {
        /**
         * backUrl :
         * htmlUrl :
         * isWindow : false
         */

        private String backUrl;
        private String htmlUrl;
        private boolean isWindow;

        public String getBackUrl() {
            return backUrl;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        /**
         * Named isIsWindow, with the setter setIsWindow, after the field isWindow.
         */
        public boolean isIsWindow() {
            return isWindow;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }

        public void setIsWindow(boolean isWindow) {
            this.isWindow = isWindow;
        }
    }
}
