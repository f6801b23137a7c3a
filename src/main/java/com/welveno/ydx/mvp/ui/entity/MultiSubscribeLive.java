/*
 * Wraps one subscription for the multi-type list. getItemType returns the status given at
 * construction, so 2 selects the row layout for status 2. The type stays fixed, while edit can be
 * flipped later.
 */
package com.welveno.ydx.mvp.ui.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Pairs one live subscription with its row type (the subscription status 1 to 4) and the list's
 * edit flag.
 */
public class MultiSubscribeLive implements MultiItemEntity {

    private SubscribeLiveDataBean.SubscriptionListBean mLiveSubscribe;
    private int type;
    private boolean edit;

    public MultiSubscribeLive(SubscribeLiveDataBean.SubscriptionListBean liveSubscribe, int type, boolean isEdit) {
        mLiveSubscribe = liveSubscribe;
        this.type = type;
        this.edit = isEdit;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public SubscribeLiveDataBean.SubscriptionListBean getmLiveSubscribe() {
        return mLiveSubscribe;
    }

    public boolean isEdit() {
        return edit;
    }

    /**
     * Changes only this wrapper; the wrapped subscription is untouched.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
