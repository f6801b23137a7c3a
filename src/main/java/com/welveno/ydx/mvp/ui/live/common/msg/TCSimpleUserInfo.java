/*
 * Holds three public strings for a message sender; the constructor's userId parameter fills the
 * field named userid.
 */
package com.welveno.ydx.mvp.ui.live.common.msg;

/**
 * Sender of a room message: id, nickname and head picture.
 */
public class TCSimpleUserInfo {

    public String userid;
    public String nickname;
    public String headpic;

    public TCSimpleUserInfo(String userId, String nickname, String headpic) {
        this.userid = userId;
        this.nickname = nickname;
        this.headpic = headpic;
    }
}
