/*
 * A LiveChoiceDialog that only shows an already-booked message and has no action button.
 */
package com.welveno.ydx.mvp.ui.util;

import android.content.Context;

/**
 * The recommended live is already booked.
 */
public class SubscribedDialog extends LiveChoiceDialog {

    public SubscribedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    String message() {
        return getContext().getString(com.welveno.ydx.R.string.live_subscribed_tip);
    }

    @Override
    String action() {
        return null;
    }

    /**
     * Left empty because the null action hides the button that would call it.
     */
    @Override
    void onAction() {
    }
}
