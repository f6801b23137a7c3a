/*
 * Field-free class; its type alone signals the receiver.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * 连麦支付
 */

public class LianMaiPayMoneyEvent {
    public LianMaiPayMoneyEvent() {
    }
}
