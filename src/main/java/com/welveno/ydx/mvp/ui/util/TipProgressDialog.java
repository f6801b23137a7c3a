/*
 * Loading dialog that shows the message passed to its constructor in dialog_tip_progress_layout.
 * The back key can cancel it.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.welveno.ydx.R;

/**
 * 加载中提示框
 */
public class TipProgressDialog extends Dialog {
    Context context;
    TextView tipText;
    String message;

    /**
     * Leaves message null, so the tip text shows nothing.
     */
    public TipProgressDialog(Context context) {
        super(context);
    }

    public TipProgressDialog(Context context,String message, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.message = message;
    }

    private void bindViews() {
        tipText = findViewById(R.id.tv_tip);
        tipText.setText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip_progress_layout);
        setCancelable(true);

        // A BitmapDrawable with no bitmap replaces the theme's window background, so only the
        // layout itself is drawn.
        getWindow().setBackgroundDrawable(new BitmapDrawable());

        bindViews();
    }


}
