/*
 * Collects a search text in a small dialog and, on confirm, posts it with the type given at
 * construction; cancel closes without posting.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import android.widget.Toast;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.event.SearchCodeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入订单号或商品名，确认后发出 SearchCodeEvent（售后页据此打开搜索结果）
 */
public class OrderSearchDialog extends Dialog {
    /**
     * Passed unchanged into SearchCodeEvent and not read anywhere else here.
     */
    private String type;

    public OrderSearchDialog(@NonNull Context context, int theme, String type) {
        super(context, theme);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_search);
        EditText contentView = findViewById(R.id.et_code);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed, so input made only of spaces counts as empty.
                String code = contentView.getText().toString().trim();
                if (code.isEmpty()) {
                    Toast.makeText(getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    // The dialog stays open when the input is empty.
                    return;
                }
                // The dialog is dismissed before the event is posted.
                dismiss();
                EventBus.getDefault().post(new SearchCodeEvent(code, type));
            }
        });
    }
}
