/*
 * Carries one reason string from its constructor, stored without a null or empty check.
 */
package com.welveno.ydx.mvp.ui.event;

public class ChooseRefundReasonEvent {

    private String causeReason;

    public ChooseRefundReasonEvent(String causeReason) {
        this.causeReason = causeReason;
    }

    public String getCauseReason() {
        return causeReason;
    }

    public void setCauseReason(String causeReason) {
        this.causeReason = causeReason;
    }

}
