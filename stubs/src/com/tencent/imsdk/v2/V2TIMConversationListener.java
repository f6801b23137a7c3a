// Stand-in for the Tencent IM SDK (V2TIM) conversation listener (changed conversations, total unread).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
