/*
 * Holds the type and the live given at construction, with no setters. getItemType reports that
 * type to the multi-type adapter, so a live takes whichever cell type it was wrapped with.
 */
package com.welveno.ydx.mvp.ui.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Pairs one live of the "more" list with its cell type, as MultiLive does.
 */
public class MultiLiveHomeMore implements MultiItemEntity {

    private int type;
    private LiveHomeMoreBean liveHomeMoreBean;

    public MultiLiveHomeMore(int type, LiveHomeMoreBean liveHomeMoreBean) {
        this.type = type;
        this.liveHomeMoreBean = liveHomeMoreBean;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public LiveHomeMoreBean getLiveHomeMoreBean() {
        return liveHomeMoreBean;
    }
}
