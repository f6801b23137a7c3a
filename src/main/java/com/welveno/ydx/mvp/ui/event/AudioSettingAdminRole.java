/*
 * Wraps a single AudioAdminMessage passed at construction and returns that same reference from its
 * getter; no null check is made, so a null message is stored as is.
 */
package com.welveno.ydx.mvp.ui.event;

import com.welveno.ydx.mvp.ui.entity.AudioAdminMessage;

/**
 * 设置管理员权限事件
 */

public class AudioSettingAdminRole {
    private AudioAdminMessage audioAdminMessage;
    public AudioSettingAdminRole(AudioAdminMessage audioAdminMessage) {
        this.audioAdminMessage = audioAdminMessage;
    }

    public AudioAdminMessage getAudioAdminMessage() {
        return audioAdminMessage;
    }

    public void setAudioAdminMessage(AudioAdminMessage audioAdminMessage) {
        this.audioAdminMessage = audioAdminMessage;
    }
}
