// Stand-in for TUIKit's conversation list view: one row per conversation (title and unread count).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends LinearLayout {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private List<ConversationInfo> conversations = new ArrayList<>();

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setConversations(List<ConversationInfo> list) {
        conversations = new ArrayList<>(list);
        removeAllViews();
        for (int i = 0; i < conversations.size(); i++) {
            ConversationInfo info = conversations.get(i);
            int position = i;
            TextView row = new TextView(getContext());
            // The unread count is plain text after the title, e.g. "Room (3)", where TUIKit draws
            // a separate badge.
            row.setText(info.getUnRead() > 0 ? info.getTitle() + " (" + info.getUnRead() + ")" : info.getTitle());
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, position, info);
            });
            row.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) onItemLongClickListener.OnItemLongClick(v, position, info);
                return true;
            });
            addView(row);
        }
    }

    public List<ConversationInfo> getConversations() {
        return conversations;
    }
}
