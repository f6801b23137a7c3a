/*
 * Holds one GroupCustomMessageBean given to the constructor; the accessors keep the field's m
 * prefix in their names, getmCustomMessageBean and setmCustomMessageBean, so callers must use
 * those exact names.
 */
package com.welveno.ydx.mvp.ui.event;

import com.welveno.ydx.mvp.ui.entity.GroupCustomMessageBean;

/**
 * 音频发送礼物
 */

public class AudioSendGiftEvent {
    private GroupCustomMessageBean mCustomMessageBean;
    public AudioSendGiftEvent(GroupCustomMessageBean customMessageBean) {
        mCustomMessageBean = customMessageBean;
    }

    public GroupCustomMessageBean getmCustomMessageBean() {
        return mCustomMessageBean;
    }

    public void setmCustomMessageBean(GroupCustomMessageBean mCustomMessageBean) {
        this.mCustomMessageBean = mCustomMessageBean;
    }
}
