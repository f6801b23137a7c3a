// Stand-in for TUIKit's message list view: one row per message (sender, then content).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends LinearLayout {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private OnItemClickListener onItemClickListener;
    private List<MessageInfo> messages = new ArrayList<>();
    private MessageInfo popMenuMessage;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Rows are numbered from 1: the list's position 0 is its header, as in the real list, so a row's
     * position is its index in the messages plus one.
     */
    public void setMessages(List<MessageInfo> list) {
        messages = new ArrayList<>(list);
        removeAllViews();
        for (int i = 0; i < messages.size(); i++) {
            MessageInfo info = messages.get(i);
            int position = i + 1;
            LinearLayout row = new LinearLayout(getContext());
            TextView icon = new TextView(getContext());
            icon.setText(info.getFromUser());
            icon.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, position, info);
            });
            TextView content = new TextView(getContext());
            content.setText(String.valueOf(info.getExtra()));
            content.setOnLongClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, position, info);
                return true;
            });
            row.addView(icon);
            row.addView(content);
            addView(row);
        }
    }

    public List<MessageInfo> getMessages() {
        return messages;
    }

    /** Marks the message at index as the one whose menu is open. */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        // Only the message is recorded; no menu is shown and the index and view are ignored,
        // unlike TUIKit, which pops up the menu here.
        popMenuMessage = messageInfo;
    }

    public MessageInfo getPopMenuMessage() {
        return popMenuMessage;
    }
}
