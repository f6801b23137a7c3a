/*
 * A two-level reply: the count sits at the top level while the state is nested in data. Reading
 * the state therefore needs a null check on getData first.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * Result of a like toggle on a square post: the new like count and the new state ("like" when
 * liked).
 */
public class SquarePraiseBean {

    private String gcHotCount;
    private DataBean data;

    public String getGcHotCount() {
        return gcHotCount;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String status;

        public String getStatus() {
            return status;
        }
    }
}
