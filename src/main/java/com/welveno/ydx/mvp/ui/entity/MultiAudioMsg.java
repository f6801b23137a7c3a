/*
 * getItemType returns the type fixed at construction, which a multi-type adapter uses to pick the
 * row layout. For example, a gift wrapped with 3 gets the gift row, and a chat line wrapped with 1
 * gets the chat row.
 */
package com.welveno.ydx.mvp.ui.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Pairs one audio room message with its row type: 1 chat, 2 join or notice, 3 gift, 4 system
 * notice.
 */
public class MultiAudioMsg implements MultiItemEntity {

    private int type;
    private MultiUserAudioMsg liveListBean;

    public MultiAudioMsg(int type, MultiUserAudioMsg liveListBean) {
        this.type = type;
        this.liveListBean = liveListBean;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public MultiUserAudioMsg getLiveListBean() {
        return liveListBean;
    }
}
