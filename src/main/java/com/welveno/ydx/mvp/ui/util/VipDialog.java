/*
 * Loads a background picture and a button picture from two URLs with Glide, sets a close text, and
 * sends a tap on the button picture to the web view.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.welveno.ydx.R;

/**
 * 非会员提示: 背景图 backUrl, 按钮图 btnUrl 打开 H5 页面 htmlUrl, closeText 关闭
 */
public class VipDialog extends Dialog {

    private final Context context;
    private final String btnUrl;
    private final String backUrl;
    private final String closeText;
    private final String htmlUrl;

    public VipDialog(@NonNull Context context, int themeResId, String btnUrl, String backUrl, String closeText, String htmlUrl) {
        super(context, themeResId);
        this.context = context;
        this.btnUrl = btnUrl;
        this.backUrl = backUrl;
        this.closeText = closeText;
        this.htmlUrl = htmlUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_layout);
        // The background gets no click listener, so only the button picture opens htmlUrl.
        Glide.with(context).load(backUrl).into((ImageView) findViewById(R.id.iv_vip_back));
        ImageView button = findViewById(R.id.iv_vip_button);
        Glide.with(context).load(btnUrl).into(button);
        button.setOnClickListener(v -> {
            // Dismiss comes before the launch, so the dialog is gone when the page opens.
            dismiss();
            WebViewLauncher.openWebView(context, 1, 0, htmlUrl);
        });
        TextView close = findViewById(R.id.tv_vip_close);
        close.setText(closeText);
        // The text close only dismisses, and nothing is posted.
        close.setOnClickListener(v -> dismiss());
    }
}
