/*
 * An immutable event carrying one int count, fixed when the event is created.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * The gift count picked in the count popup.
 */
public class SendGiftCountEvent {

    private int giftCount;

    public SendGiftCountEvent(int giftCount) {
        this.giftCount = giftCount;
    }

    public int getGiftCount() {
        return giftCount;
    }
}
