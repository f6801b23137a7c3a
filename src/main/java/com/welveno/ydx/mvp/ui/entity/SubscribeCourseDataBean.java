/*
 * A page is a list of subscriptions, each pairing watch progress with a nested course detail. Only
 * the edit flag changes after parsing; it is toggled as the list enters or leaves edit mode.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * One page of the member's course subscriptions.
 */
public class SubscribeCourseDataBean {

    private List<SubscriptionListBean> subscriptionList;

    public List<SubscriptionListBean> getSubscriptionList() {
        return subscriptionList;
    }

    /**
     * One subscription; courseVideoId 0 means no particular video, number is the episode watched
     * up to, edit is a local flag of the list's edit mode.
     */
    public static class SubscriptionListBean {

        private int id;
        private int courseVideoId;
        private int number;
        private CourseDetailBean courseDetail;
        /**
         * Not part of the reply, so it starts false. Nothing here clears it, so each row must be
         * reset with setEdit(false) when edit mode ends.
         */
        private boolean edit;

        public int getId() {
            return id;
        }

        public int getCourseVideoId() {
            return courseVideoId;
        }

        public int getNumber() {
            return number;
        }

        public CourseDetailBean getCourseDetail() {
            return courseDetail;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        /**
         * grade is text that must parse as a float (star rating).
         */
        public static class CourseDetailBean {

            private int id;
            private String title;
            private String pictureUrl;
            /**
             * Float.parseFloat throws NumberFormatException on text such as "n/a" and
             * NullPointerException on null, so guard the parse; "4.5" gives 4.5f.
             */
            private String grade;
            /**
             * Kept as text, so it is shown as given rather than formatted here.
             */
            private String subscribeCount;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getGrade() {
                return grade;
            }

            public String getSubscribeCount() {
                return subscribeCount;
            }
        }
    }
}
