/*
 * Carries no data; the event's type alone serves as the notice.
 */
package com.welveno.ydx.mvp.ui.event;

public class NoneMoneyEvent {

    //空的消息依然可以用作通知
    public NoneMoneyEvent() {

    }
}
