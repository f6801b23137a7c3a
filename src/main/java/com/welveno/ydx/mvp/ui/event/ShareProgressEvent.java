package com.welveno.ydx.mvp.ui.event;

/**
 * 分享进度广播，用于刷新分享状态
 */

public class ShareProgressEvent {

    //空的消息依然可以用作通知
    public ShareProgressEvent() {

    }
}
