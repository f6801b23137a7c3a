/*
 * Pairs an int id with a subscribe flag given at construction; it has the same shape as the other
 * subscribe events and is told apart only by its type.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * 期待许久刷新标志
 */

public class AboutFollowSubscribeEvent {

    private int id;
    private boolean isSubscribe;

    public AboutFollowSubscribeEvent(int id,boolean isSubscribe) {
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
