/*
 * Shows a fixed under-review message in the shared error layout, with one button that only closes
 * the dialog.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welveno.ydx.R;

/**
 * 主播认证审核中提示（authStatus 1）
 */
public class AuthDialog extends Dialog {

    public AuthDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as OverdueDialog; only the text set into tv_content differs.
        setContentView(R.layout.dialog_show_live_error);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.live_auth_reviewing);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing else happens on OK, and the caller is not told of the tap.
                dismiss();
            }
        });
    }
}
