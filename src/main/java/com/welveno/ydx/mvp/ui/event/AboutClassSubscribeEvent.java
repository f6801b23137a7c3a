/*
 * Holds an int id and a boolean subscribe state passed to its only constructor; each value can
 * later be replaced through its setter.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * 课程标志刷新
 */

public class AboutClassSubscribeEvent {

    private int id;
    private boolean isSubscribe;

    public AboutClassSubscribeEvent(int id,boolean isSubscribe) {
        this.id = id;
        this.isSubscribe = isSubscribe;
    }

    public int getId() {
        return id;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }
}
