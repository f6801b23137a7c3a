/*
 * Only the check flag changes after construction; the constructor fixes the title.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * One refund reason; isCheck marks the one the user picked.
 */
public class RefundReasonListEntity {

    private String title;
    /**
     * Starts false, since the constructor sets only the title.
     */
    private boolean check;

    public RefundReasonListEntity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
