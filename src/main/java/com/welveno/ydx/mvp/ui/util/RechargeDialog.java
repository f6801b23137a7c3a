/*
 * A LiveChoiceDialog with fixed top-up text whose action opens the recharge page in the web view.
 */
package com.welveno.ydx.mvp.ui.util;

import android.content.Context;

import com.welveno.ydx.api.PageRoutes;

/**
 * Out of money: offers the top-up page.
 */
public class RechargeDialog extends LiveChoiceDialog {

    /**
     * Dialog.getContext() returns a theme wrapper, so the constructor's context is kept for the
     * launch, where an Activity context needs no new-task flag.
     */
    private final Context context;

    public RechargeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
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
        WebViewLauncher.openWebView(context, 1, 0, PageRoutes.rechargeUrl());
    }
}
