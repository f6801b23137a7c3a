// Stand-in for TUIKit's conversation manager: tells watchers the logged-in user's total unread count.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.Map;

public class ConversationManagerKit {
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit instance = new ConversationManagerKit();
    private final Map<MessageUnreadWatcher, V2TIMConversationListener> watchers = new HashMap<>();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** The watcher hears the current count (on the main thread), then every change. */
    public synchronized void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watchers.containsKey(watcher)) return;
        V2TIMConversationListener listener = new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                watcher.updateUnread((int) totalUnreadCount);
            }
        };
        watchers.put(watcher, listener);
        V2TIMManager.getInstance().addConversationListener(listener);
        new Handler(Looper.getMainLooper()).post(
                () -> watcher.updateUnread((int) V2TIMManager.getInstance().getTotalUnreadMessageCount()));
    }
}
