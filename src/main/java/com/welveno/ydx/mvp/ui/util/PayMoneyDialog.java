/*
 * A LiveChoiceDialog whose message takes the price string as a format argument and whose action
 * posts a pay event.
 */
package com.welveno.ydx.mvp.ui.util;

import android.content.Context;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.event.LianMaiPayMoneyEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The fee for taking a co-host seat; paying posts LianMaiPayMoneyEvent.
 */
public class PayMoneyDialog extends LiveChoiceDialog {

    private final String price;

    public PayMoneyDialog(Context context, int themeResId, String price) {
        super(context, themeResId);
        this.price = price;
    }

    @Override
    String message() {
        // The price is inserted exactly as given; no number formatting is applied here.
        return getContext().getString(R.string.live_lianmai_fee, price);
    }

    @Override
    String action() {
        return getContext().getString(R.string.live_lianmai_pay);
    }

    /**
     * Close keeps the base behaviour, which only dismisses and posts nothing.
     */
    @Override
    void onAction() {
        dismiss();
        EventBus.getDefault().post(new LianMaiPayMoneyEvent());
    }
}
