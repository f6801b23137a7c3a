/*
 * Has no fields or logic; only its type is meaningful.
 */
package com.welveno.ydx.mvp.ui.event;

public class LivePushOverEvent {
    public LivePushOverEvent() {
    }
}
