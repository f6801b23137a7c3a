/*
 * Stores an id and a subscribe flag supplied together at construction; neither value is validated,
 * so any int id, including 0 or a negative number, is accepted.
 */
package com.welveno.ydx.mvp.ui.event;

public class AboutShowSubscribeEvent {

    private int id;
    private boolean isSubscribe;

    public AboutShowSubscribeEvent(int id,boolean isSubscribe) {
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
