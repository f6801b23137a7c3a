// Stand-in for TUIKit's conversation list entry.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.imsdk.v2.V2TIMConversation;

public class ConversationInfo {
    private final String conversationId;
    private final String id;
    private final String title;
    private final boolean group;
    private final boolean top;
    private final int unRead;

    public ConversationInfo(V2TIMConversation conversation) {
        conversationId = conversation.getConversationID();
        group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        id = group ? conversation.getGroupID() : conversation.getUserID();
        title = conversation.getShowName();
        top = conversation.isPinned();
        unRead = conversation.getUnreadCount();
    }

    public String getConversationId() {
        return conversationId;
    }

    /** The other user's id, or the group id. */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGroup() {
        return group;
    }

    public boolean isTop() {
        return top;
    }

    public int getUnRead() {
        return unRead;
    }
}
