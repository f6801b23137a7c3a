/*
 * No fields; the class type alone is what a receiver acts on.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * 关闭连麦推流
 */

public class AudioCloseLianMaiPushEvent {
    public AudioCloseLianMaiPushEvent() {
    }
}
