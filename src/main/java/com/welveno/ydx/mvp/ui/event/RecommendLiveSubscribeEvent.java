/*
 * Carries a single int live id, given at construction and replaceable through setLiveId.
 */
package com.welveno.ydx.mvp.ui.event;

public class RecommendLiveSubscribeEvent {
    private int liveId;

    public RecommendLiveSubscribeEvent(int liveId) {
        this.liveId = liveId;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }
}
