// Stand-in for TUIKit's conversation view: a title bar over the logged-in user's conversations, kept up to date.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ConversationListLayout conversationList;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> changed) {
            refresh();
        }
    };

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        conversationList = new ConversationListLayout(context);
        addView(titleBar);
        addView(conversationList);
    }

    /** Loads the conversations and follows their changes until the view is detached. */
    public void initDefault() {
        V2TIMManager.getInstance().addConversationListener(conversationListener);
        refresh();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** Pins an unpinned conversation, unpins a pinned one. */
    public void setConversationTop(int position, ConversationInfo conversation) {
        V2TIMManager.getInstance().pinConversation(conversation.getConversationId(), !conversation.isTop());
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        V2TIMManager.getInstance().deleteConversation(conversation.getConversationId());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        V2TIMManager.getInstance().removeConversationListener(conversationListener);
    }

    private void refresh() {
        List<ConversationInfo> list = new ArrayList<>();
        for (V2TIMConversation c : V2TIMManager.getInstance().getConversationList()) list.add(new ConversationInfo(c));
        conversationList.setConversations(list);
    }
}
