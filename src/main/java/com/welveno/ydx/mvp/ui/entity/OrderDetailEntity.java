package com.welveno.ydx.mvp.ui.entity;

/**
 * Order detail; its rows are OrderInfoBean (label, value, and whether the value can be copied).
 */
public class OrderDetailEntity {

    public static class OrderInfoBean {

        private String title;
        private String content;
        private boolean isCopy;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public boolean isIsCopy() {
            return isCopy;
        }
    }
}
