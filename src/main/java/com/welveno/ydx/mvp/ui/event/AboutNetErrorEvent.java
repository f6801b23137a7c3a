/*
 * Has no fields; only its type carries meaning to a receiver.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * 网络异常
 */

public class AboutNetErrorEvent {
    public AboutNetErrorEvent() {
    }
}
