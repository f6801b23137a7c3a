/*
 * Asks the anchor to confirm ending the live in the common two-button layout; confirm posts an
 * event, and both buttons close the dialog.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.event.LivePushOverEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 主播结束直播确认，确认后发出 LivePushOverEvent
 */
public class PushOverDialog extends Dialog implements View.OnClickListener {

    public PushOverDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_layout);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.live_push_over_tip);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            // Only OK posts; cancel goes straight to dismiss without telling anyone.
            EventBus.getDefault().post(new LivePushOverEvent());
        }
        // Runs for both buttons, and after the post when OK was pressed.
        dismiss();
    }
}
