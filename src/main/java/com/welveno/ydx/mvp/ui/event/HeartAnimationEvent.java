/*
 * Holds no data; the class type is the whole message.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * 添加心形动画事件
 */

public class HeartAnimationEvent {
    public HeartAnimationEvent() {
    }
}
