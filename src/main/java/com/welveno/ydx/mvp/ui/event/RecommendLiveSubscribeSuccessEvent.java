package com.welveno.ydx.mvp.ui.event;

/**
 * 订阅成功通知
 */

public class RecommendLiveSubscribeSuccessEvent {

    //空的消息依然可以用作通知
    public RecommendLiveSubscribeSuccessEvent() {

    }
}
