// Stand-in for TUIKit's payload of an offline push message (who sent it, in which kind of chat).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class OfflineMessageBean {
    public int chatType;
    public String nickname;
    public String sender;
}
