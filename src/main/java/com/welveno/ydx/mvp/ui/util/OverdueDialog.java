/*
 * Shows a fixed permission-expired message in the shared error layout, with one button that only
 * closes the dialog.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welveno.ydx.R;

/**
 * 直播权限过期提示
 */
public class OverdueDialog extends Dialog {

    public OverdueDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as AuthDialog; only the message text in tv_content differs.
        setContentView(R.layout.dialog_show_live_error);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.live_overdue_tip);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No event or callback follows, so the caller learns nothing of the tap.
                dismiss();
            }
        });
    }
}
