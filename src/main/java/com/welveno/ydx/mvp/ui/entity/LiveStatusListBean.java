/*
 * Read-only reply holder. The expiry flag belongs to the whole page, and each item carries one
 * live's id, status, type, title, cover URL, price, level and type texts, and start time, all as
 * parsed.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * One page of the member's own lives, plus whether the member's live right has expired.
 */
public class LiveStatusListBean {

    private boolean liveExpire;
    private List<LiveDetailListBean> liveDetailList;

    public boolean isLiveExpire() {
        return liveExpire;
    }

    public List<LiveDetailListBean> getLiveDetailList() {
        return liveDetailList;
    }

    /**
     * One live; status 1 upcoming, 2 live, 3 ended. fromType "video" is a video live, any other
     * value an audio one. edit is a local flag of the list's edit mode, not server data.
     */
    public static class LiveDetailListBean {

        private int id;
        private int status;
        /**
         * By the rule above, "video" means a video live, while "Video" or null count as audio.
         */
        private String fromType;
        private String title;
        private String pictureUrl;
        private String price;
        private String liveLevels;
        private String liveTypes;
        /**
         * The start time stays as the text the reply sends; nothing here parses it.
         */
        private String begintime;
        private boolean edit;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getFromType() {
            return fromType;
        }

        public String getTitle() {
            return title;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getLiveLevels() {
            return liveLevels;
        }

        public String getLiveTypes() {
            return liveTypes;
        }

        public String getBegintime() {
            return begintime;
        }

        public boolean isEdit() {
            return edit;
        }

        /**
         * This is the only setter in the file, so edit is the one field changed after parsing; a
         * new item starts with false.
         */
        public void setEdit(boolean edit) {
            this.edit = edit;
        }
    }
}
