/*
 * Shows a remote picture loaded with Glide; tapping it closes the dialog and opens url in the web
 * view, and the close icon only dismisses.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.welveno.ydx.R;

/**
 * 首页弹窗: 背景图 bgUrl, 点击打开 H5 页面 url
 */
public class TipDialog extends Dialog {

    private final Context context;
    private final String url;
    private final String bgUrl;

    public TipDialog(@NonNull Context context, String url, String bgUrl, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.url = url;
        this.bgUrl = bgUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip_window_layout);
        ImageView windowImage = findViewById(R.id.iv_tip_window);
        // The constructor's context is used for Glide and for the launch, rather than the dialog's
        // theme-wrapped one.
        Glide.with(context).load(bgUrl).into(windowImage);
        windowImage.setOnClickListener(v -> {
            dismiss();
            // A url that starts with "/" is turned into a full H5 address by WebViewLauncher.
            WebViewLauncher.openWebView(context, 1, 0, url);
        });
        findViewById(R.id.iv_tip_close).setOnClickListener(v -> dismiss());
    }
}
