/*
 * Takes a write-off code for one order and posts it with the order number and list position;
 * cancel closes without posting.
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
import com.welveno.ydx.mvp.ui.event.InputHeXiaoCodeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入核销码，确认后发出 InputHeXiaoCodeEvent（订单列表去核销，成功后关闭本弹窗）
 */
public class WriteOffDialog extends Dialog {
    /**
     * orderNo and position are only carried into the event, so the receiver knows which row the
     * code is for.
     */
    private String orderNo;
    private int position;

    public WriteOffDialog(@NonNull Context context, int theme, String orderNo, int position) {
        super(context, theme);
        this.orderNo = orderNo;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_write_off);
        EditText codeView = findViewById(R.id.et_code);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeView.getText().toString().trim();
                // Spaces are trimmed first, so blank input shows a toast and posts nothing.
                if (code.isEmpty()) {
                    Toast.makeText(getContext(), "请输入核销码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // OK leaves the dialog open; the receiver of the event decides when it closes, so
                // a wrong code can be typed again.
                EventBus.getDefault().post(new InputHeXiaoCodeEvent(code, orderNo, position));
            }
        });
    }
}
