/*
 * Holds a parsed gift ranking reply. An outer object wraps the list of senders, and each entry is
 * read-only except pointIndex, which is filled in after parsing.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * The gift ranking of a live room, highest first.
 */
public class RankingListBean {

    /**
     * Never assigned here, so it stays null unless parsing fills it; check before iterating.
     */
    private List<RankingsBean> rankings;

    public List<RankingsBean> getRankings() {
        return rankings;
    }

    /**
     * One sender; totalPrice is the gift total as text, pointIndex the 1-based rank set locally.
     */
    public static class RankingsBean {

        private int id;
        private String nickName;
        private String photo;
        private String totalPrice;
        private int pointIndex;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public int getPointIndex() {
            return pointIndex;
        }

        /**
         * The only setter, because the rank is not part of the reply. For example, the third entry
         * in the list gets 3.
         */
        public void setPointIndex(int pointIndex) {
            this.pointIndex = pointIndex;
        }
    }
}
