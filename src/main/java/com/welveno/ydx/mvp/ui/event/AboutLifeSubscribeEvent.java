/*
 * Bundles an id and a subscribe flag, both required by the constructor since no no-arg constructor
 * is declared; setters allow later changes.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * 人生风景关注标志刷新
 */

public class AboutLifeSubscribeEvent {

    private int id;
    private boolean isSubscribe;

    public AboutLifeSubscribeEvent(int id,boolean isSubscribe) {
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
