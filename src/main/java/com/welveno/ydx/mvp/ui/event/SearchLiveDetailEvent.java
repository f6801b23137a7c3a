/*
 * An immutable event with one int id set by the constructor; nothing checks that the id exists.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * A tap on a recommended live: the live whose detail to load.
 */
public class SearchLiveDetailEvent {

    private int recommendId;

    public SearchLiveDetailEvent(int recommendId) {
        this.recommendId = recommendId;
    }

    public int getRecommendId() {
        return recommendId;
    }
}
