/*
 * Wraps one mute flag, which the sole constructor requires and setMute can change.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * 是否屏蔽直播流
 */

public class AudioMutePushEvent {
    private boolean isMute;
    public AudioMutePushEvent(boolean isMute) {
        this.isMute = isMute;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }
}
