/*
 * Declares no state; receivers react to its type alone.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * 隐藏赠送礼物弹窗
 */

public class HideSendGiftEvent {
    public HideSendGiftEvent() {
    }
}
