/*
 * Wraps one GroupCustomMessageBean; the constructor stores the reference it is given, so later
 * changes to that bean are seen through getmCustomMessageBean.
 */
package com.welveno.ydx.mvp.ui.event;

import com.welveno.ydx.mvp.ui.entity.GroupCustomMessageBean;

public class VideoSendGiftEvent {

    public VideoSendGiftEvent(GroupCustomMessageBean mCustomMessageBean) {
        this.mCustomMessageBean = mCustomMessageBean;
    }

    private GroupCustomMessageBean mCustomMessageBean;

    public GroupCustomMessageBean getmCustomMessageBean() {
        return mCustomMessageBean;
    }

    public void setmCustomMessageBean(GroupCustomMessageBean mCustomMessageBean) {
        this.mCustomMessageBean = mCustomMessageBean;
    }
}
