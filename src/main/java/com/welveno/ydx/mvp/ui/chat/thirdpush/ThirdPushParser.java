/*
 * Turns the notification intent's "ext" text into an OfflineMessageBean by parsing it with Gson
 * into a wrapper whose only field is entity. Any missing or unusable payload gives null instead of
 * an exception.
 */
package com.welveno.ydx.mvp.ui.chat.thirdpush;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

/**
 * Reads the chat an IM offline push was about from the intent the notification opens: the vendor
 * push puts the IM's payload, {"entity":{"chatType":..,"sender":"..","nickname":".."}}, in the "ext" extra.
 */
public class ThirdPushParser {

    private static class Payload {
        OfflineMessageBean entity;
    }

    /**
     * The payload's entity, or null when the intent carries no push payload (or a broken one, or one
     * without a sender).
     */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        String ext = intent.getStringExtra("ext");
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            Payload payload = new Gson().fromJson(ext, Payload.class);
            // fromJson returns null for the text "null", and {"entity":{"chatType":1}} has no
            // sender, so both are rejected.
            if (payload == null || payload.entity == null || TextUtils.isEmpty(payload.entity.sender)) {
                return null;
            }
            return payload.entity;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
