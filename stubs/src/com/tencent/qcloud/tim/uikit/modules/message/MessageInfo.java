// Stand-in for TUIKit's message shown in a chat.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

public class MessageInfo {
    private final V2TIMMessage timMessage;

    public MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public String getFromUser() {
        return timMessage.getSender();
    }

    public boolean isSelf() {
        return timMessage.getSender().equals(V2TIMManager.getInstance().getLoginUser());
    }

    /** The text, or the custom bytes read as UTF-8. */
    public Object getExtra() {
        return timMessage.getTextElem() != null ? timMessage.getTextElem().getText()
                : new String(timMessage.getCustomElem().getData(), StandardCharsets.UTF_8);
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }
}
