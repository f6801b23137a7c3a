package com.welveno.ydx.mvp.ui.util;

import android.content.Context;

import com.welveno.ydx.api.PageRoutes;

/**
 * Out of money: offers the top-up page.
 */
public class RechargeDialog extends LiveChoiceDialog {

    public RechargeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    String message() {
        return getContext().getString(com.welveno.ydx.R.string.live_recharge_tip);
    }

    @Override
    String action() {
        return getContext().getString(com.welveno.ydx.R.string.live_recharge_go);
    }

    @Override
    void onAction() {
        dismiss();
        WebViewLauncher.openWebView(getContext(), 1, 0, PageRoutes.rechargeUrl());
    }
}
