// Stand-in for TUIKit's chat view: title bar, the conversation's messages (kept up to date and read), input box.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            for (V2TIMConversation conversation : conversationList) {
                if (conversation.getConversationID().equals(conversationID())) refresh();
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        addView(titleBar);
        addView(messageLayout);
        addView(inputLayout);
    }

    /** Starts following the IM: new messages of the open chat show and are read. */
    public void initDefault() {
        // Only the conversation listener is registered here; the title bar, message list and input
        // get no default setup, unlike TUIKit's initDefault.
        V2TIMManager.getInstance().addConversationListener(conversationListener);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getChatName());
        inputLayout.setChatInfo(chatInfo);
        refresh();
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public void exitChat() {
        V2TIMManager.getInstance().removeConversationListener(conversationListener);
        chatInfo = null;
    }

    private String conversationID() {
        if (chatInfo == null) return null;
        return (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + chatInfo.getId();
    }

    private void refresh() {
        String id = conversationID();
        if (id == null) return;
        List<MessageInfo> list = new ArrayList<>();
        for (V2TIMMessage msg : V2TIMManager.getInstance().getHistoryMessageList(id)) list.add(new MessageInfo(msg));
        messageLayout.setMessages(list);
        V2TIMManager.getInstance().markConversationRead(id);
    }
}
