/*
 * Callback carrying the details of a chosen gift to send.
 */
package com.welveno.ydx.mvp.ui.live.common.msg;

/**
 * 点击礼物的监听
 */

public interface OnSendListener {
    void onSend( int receiverFlag, int giftId, int type,String senderName,String senderPic,String giftName,String giftPic);
}
