/*
 * Wraps one AudioForbiddenMessage given to the constructor and hands it back unchanged through the
 * getter; the reference is stored as passed, so later changes to that message object are visible
 * here.
 */
package com.welveno.ydx.mvp.ui.event;

import com.welveno.ydx.mvp.ui.entity.AudioForbiddenMessage;

/**
 * 管理员禁言发送消息
 */

public class AudioAdminForbiddenInputEvent {
    private AudioForbiddenMessage audioForbiddenMessage;
    public AudioAdminForbiddenInputEvent(AudioForbiddenMessage audioForbiddenMessage) {
        this.audioForbiddenMessage = audioForbiddenMessage;
    }

    public AudioForbiddenMessage getAudioForbiddenMessage() {
        return audioForbiddenMessage;
    }

    public void setAudioForbiddenMessage(AudioForbiddenMessage audioForbiddenMessage) {
        this.audioForbiddenMessage = audioForbiddenMessage;
    }
}
