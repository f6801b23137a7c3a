/*
 * Adapts the chat input dialog's one-argument text callback into a two-argument listener used for
 * custom gift counts.
 */
package com.welveno.ydx.app.common.ui.widget.dialog;

import android.content.Context;

import com.welveno.ydx.chat.input.InputDialog;

/**
 * The chat input dialog used for a custom gift count; its listener takes the text and a send flag.
 */
public class GiftInputDialog extends InputDialog {

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean tuSend);
    }

    public GiftInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Wraps the given listener in the parent's callback, and the send flag passed on is always
     * false. A null listener is accepted here but throws a NullPointerException when text is sent.
     */
    public void setmOnTextSendListener(final OnTextSendListener listener) {
        setmOnTextSendListener(new InputDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                listener.onTextSend(msg, false);
            }
        });
    }
}
