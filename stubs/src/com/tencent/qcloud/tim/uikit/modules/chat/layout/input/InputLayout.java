// Stand-in for TUIKit's chat input view: a text box and a send button that sends a text to the chat.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class InputLayout extends LinearLayout {
    public interface onStartActivityListener {
        boolean handleStartGroupLiveActivity();

        void onStartGroupMemberSelectActivity();
    }

    private final EditText inputText;
    private final TextView sendButton;
    private ChatInfo chatInfo;
    private onStartActivityListener startActivityListener;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputText = new EditText(context);
        sendButton = new TextView(context);
        sendButton.setText(">");
        sendButton.setOnClickListener(v -> send());
        addView(inputText);
        addView(sendButton);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setStartActivityListener(onStartActivityListener listener) {
        // The listener is only stored and this stub never calls it, whereas TUIKit's input calls
        // it when @ is typed in a group chat.
        startActivityListener = listener;
    }

    /** Adds an @mention of the chosen member(s) to the text being typed. */
    public void updateInputText(String names, String ids) {
        // The ids are ignored; only "@names " is appended to the text, while TUIKit's input also
        // keeps the chosen ids for the mention.
        inputText.append("@" + names + " ");
    }

    public EditText getInputText() {
        return inputText;
    }

    public TextView getSendButton() {
        return sendButton;
    }

    private void send() {
        String text = inputText.getText().toString().trim();
        if (text.isEmpty() || chatInfo == null) return;
        if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
            V2TIMManager.getInstance().sendGroupTextMessage(text, chatInfo.getId(), V2TIMMessage.V2TIM_PRIORITY_NORMAL, null);
        } else {
            V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), null);
        }
        inputText.setText("");
    }
}
