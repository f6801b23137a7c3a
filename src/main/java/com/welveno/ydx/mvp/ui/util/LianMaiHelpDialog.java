/*
 * Asks for a co-host price in a text box; confirming with a non-empty value posts it on EventBus,
 * and cancel just closes the dialog.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.event.LianMaiWriteMoneyEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 开启连麦：主播填写连麦价格，确认后发出 LianMaiWriteMoneyEvent
 */
public class LianMaiHelpDialog extends Dialog implements View.OnClickListener {
    private EditText priceEdit;

    public LianMaiHelpDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lianmai_help);
        priceEdit = findViewById(R.id.et_lianmai_price);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            // The price is trimmed and sent as text; nothing here checks that it is a number.
            String price = priceEdit.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                Toast.makeText(getContext(), R.string.lianmai_price_hint, Toast.LENGTH_SHORT).show();
                // Returning here keeps the dialog open after the hint toast, so the user can still
                // type a price.
                return;
            }
            EventBus.getDefault().post(new LianMaiWriteMoneyEvent(price));
        }
        // Reached by cancel and by a successful OK, so both of them close the dialog.
        dismiss();
    }
}
