// Stand-in for the Tencent IM SDK (V2TIM) conversation of the logged-in user (one-to-one or group).
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int type;
    private final String peerID;
    String showName;
    int unreadCount;
    boolean pinned;
    V2TIMMessage lastMessage;

    V2TIMConversation(int type, String peerID, String showName) {
        this.type = type;
        this.peerID = peerID;
        this.showName = showName;
        this.conversationID = (type == V2TIM_GROUP ? "group_" : "c2c_") + peerID;
    }

    /** "c2c_" + userID or "group_" + groupID. */
    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? peerID : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? peerID : null;
    }

    public String getShowName() {
        return showName;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
