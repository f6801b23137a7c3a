/*
 * A read-only answer about one recommended live. It has only getters and no constructor, so the
 * four values cannot change once the object exists.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * The viewer's state for a recommended live: own live, bought, subscribed, and the follow state
 * of its anchor ("cancel" when not followed).
 */
public class RecommendLiveDetailBean {

    private boolean isSelf;
    private boolean isBuy;
    private boolean isSubscription;
    private String concernStaus;

    /**
     * The getters keep the is prefix of the field names, giving isIsSelf and the like.
     */
    public boolean isIsSelf() {
        return isSelf;
    }

    public boolean isIsBuy() {
        return isBuy;
    }

    public boolean isIsSubscription() {
        return isSubscription;
    }

    public String getConcernStaus() {
        return concernStaus;
    }
}
