/*
 * The type and the live are fixed at construction and have no setters. A live wrapped with 1
 * reports item type 1 and takes the hot cell, and one wrapped with 2 takes the other cell. The
 * live object is stored as given, not copied.
 */
package com.welveno.ydx.mvp.ui.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Pairs one live of a home section with its cell type (1 hot, 2 other), as MultiLive does.
 */
public class MultiBroadcast implements MultiItemEntity {

    private int type;
    private LiveHomeBean.LiveListBean.ListBean liveListBean;

    public MultiBroadcast(int type, LiveHomeBean.LiveListBean.ListBean liveListBean) {
        this.type = type;
        this.liveListBean = liveListBean;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public LiveHomeBean.LiveListBean.ListBean getLiveListBean() {
        return liveListBean;
    }
}
