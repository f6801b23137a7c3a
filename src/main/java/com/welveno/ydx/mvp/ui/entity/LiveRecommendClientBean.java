/*
 * Only isSubscript has a setter, so the subscribed flag can change after parsing, while isBuy and
 * isSelf keep the parsed values.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * Audience-side item of the same recommendation list (/live/getRecomm) as LiveRecommendBean, with
 * the viewer's own flags: subscribed, bought, and whether the live is the viewer's own.
 */
public class LiveRecommendClientBean extends LiveRecommendBean {

    private boolean isSubscript;
    private boolean isBuy;
    private boolean isSelf;

    public boolean isIsSubscript() {
        return isSubscript;
    }

    public void setIsSubscript(boolean isSubscript) {
        this.isSubscript = isSubscript;
    }

    public boolean isIsBuy() {
        return isBuy;
    }

    public boolean isIsSelf() {
        return isSelf;
    }
}
