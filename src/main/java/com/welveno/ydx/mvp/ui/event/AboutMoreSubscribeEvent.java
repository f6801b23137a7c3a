/*
 * Carries an int id and a subscribe flag from its two-argument constructor, with plain getters and
 * setters and no checks on the id.
 */
package com.welveno.ydx.mvp.ui.event;

public class AboutMoreSubscribeEvent {

    private int id;
    private boolean isSubscribe;

    public AboutMoreSubscribeEvent(int id,boolean isSubscribe) {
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
