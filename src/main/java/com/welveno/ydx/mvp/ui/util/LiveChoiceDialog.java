/*
 * Template for room prompts: onCreate inflates the shared layout, asks subclasses for their text
 * through message and action, and then wires the buttons to onAction and onClose.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welveno.ydx.R;

/**
 * A live-room prompt: a message, an action button and a close button (dialog_live_choice).
 */
abstract class LiveChoiceDialog extends Dialog {

    LiveChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    abstract String message();

    /** The action button's text, or null for none. */
    abstract String action();

    abstract void onAction();

    /**
     * The default close only dismisses; subclasses override it to do more.
     */
    void onClose() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_choice);
        // Full width, with a height that fits the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.tv_choice_message)).setText(message());
        TextView actionView = findViewById(R.id.tv_choice_action);
        // action() is called twice here, so it must return the same value each time; null hides
        // the button, and onAction is then never reached.
        if (action() == null) {
            actionView.setVisibility(View.GONE);
        } else {
            actionView.setText(action());
            actionView.setOnClickListener(v -> onAction());
        }
        findViewById(R.id.tv_choice_close).setOnClickListener(v -> onClose());
    }
}
