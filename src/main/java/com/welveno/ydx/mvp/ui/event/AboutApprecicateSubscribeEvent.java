/*
 * Carries an int id with a subscribe flag, both set in the constructor; there is no no-arg
 * constructor, but the setters can still change either value later.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * 课后回顾关注标志刷新
 */

public class AboutApprecicateSubscribeEvent {

    private int id;
    private boolean isSubscribe;

    public AboutApprecicateSubscribeEvent(int id,boolean isSubscribe) {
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
