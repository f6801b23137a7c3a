/*
 * Wraps one live entry from LivePageBean with an item type. getItemType reports that type, so a
 * multi-type list adapter can choose how to show each item.
 */
package com.welveno.ydx.mvp.ui.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiLive implements MultiItemEntity {

    public static final int LIVE_HOT = 1;
    public static final int LIVE_ING = 2;

    private LivePageBean.LiveListBean.ListBean mLiveBean;

    /**
     * Set only by the constructor, with no setter, and never checked against LIVE_HOT or LIVE_ING.
     */
    private int type;

    public MultiLive(LivePageBean.LiveListBean.ListBean liveBean, int type) {
        mLiveBean = liveBean;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public LivePageBean.LiveListBean.ListBean getmLiveBean() {
        return mLiveBean;
    }

    public void setmLiveBean(LivePageBean.LiveListBean.ListBean mLiveBean) {
        this.mLiveBean = mLiveBean;
    }
}
