/*
 * A page is a list of live subscriptions, each with a status, watch progress and a nested live
 * detail. Nothing here has setters, so a page is read exactly as received.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * One page of the member's live subscriptions.
 */
public class SubscribeLiveDataBean {

    private List<SubscriptionListBean> subscriptionList;

    public List<SubscriptionListBean> getSubscriptionList() {
        return subscriptionList;
    }

    /**
     * One subscription; status 1 to 4 picks the row type, number is the episode watched up to.
     */
    public static class SubscriptionListBean {

        private int id;
        /**
         * Values outside 1 to 4 are not rejected here, so a switch on the row type needs a default
         * case.
         */
        private int status;
        private int number;
        private LiveDetailBean liveDetail;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getNumber() {
            return number;
        }

        public LiveDetailBean getLiveDetail() {
            return liveDetail;
        }

        /**
         * grade is text that must parse as a float; begintime is "yyyy-MM-dd HH:mm:ss".
         */
        public static class LiveDetailBean {

            private int id;
            private int courseDetailId;
            private String title;
            private String pictureUrl;
            /**
             * A SimpleDateFormat with this pattern throws ParseException on any other shape. The
             * text carries no time zone, so it is read in the device's default zone.
             */
            private String begintime;
            /**
             * Float.parseFloat throws NumberFormatException on text that is not a number and
             * NullPointerException on null, so parse inside a guard; "3.5" yields 3.5f.
             */
            private String grade;
            private String subscribeCount;

            public int getId() {
                return id;
            }

            public int getCourseDetailId() {
                return courseDetailId;
            }

            public String getTitle() {
                return title;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getBegintime() {
                return begintime;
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
