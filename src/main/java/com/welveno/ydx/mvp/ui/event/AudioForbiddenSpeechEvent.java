/*
 * Carries one boolean forbidden flag; the only constructor requires it, and setForbidden can
 * replace it afterwards.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * 是否禁言
 */

public class AudioForbiddenSpeechEvent {
    private boolean isForbidden;
    public AudioForbiddenSpeechEvent(boolean isForbidden) {
        this.isForbidden = isForbidden;
    }

    public boolean isForbidden() {
        return isForbidden;
    }

    public void setForbidden(boolean forbidden) {
        isForbidden = forbidden;
    }
}
