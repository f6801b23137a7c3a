/*
 * Holds a single AudioForbiddenMessage reference from its constructor, the same shape as the admin
 * variant; receivers tell the two apart only by class, and a null message is accepted.
 */
package com.welveno.ydx.mvp.ui.event;

import com.welveno.ydx.mvp.ui.entity.AudioForbiddenMessage;

/**
 * 馈送禁言消息
 */

public class AudioForbiddenInputEvent {
    private AudioForbiddenMessage audioForbiddenMessage;
    
    public AudioForbiddenInputEvent(AudioForbiddenMessage audioForbiddenMessage) {
        this.audioForbiddenMessage = audioForbiddenMessage;
    }
    
    public AudioForbiddenMessage getAudioForbiddenMessage() {
        return audioForbiddenMessage;
    }
    
    public void setAudioForbiddenMessage(AudioForbiddenMessage audioForbiddenMessage) {
        this.audioForbiddenMessage = audioForbiddenMessage;
    }
}
