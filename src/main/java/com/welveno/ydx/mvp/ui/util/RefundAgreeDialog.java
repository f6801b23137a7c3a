/*
 * Asks the user to confirm agreeing to a refund, reusing a two-button layout with its title and
 * confirm text replaced. Cancel only dismisses. Confirm dismisses and then posts BRefundAgreeEvent
 * with the order number and refund type given to the four-argument constructor, the only
 * constructor that sets them.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.event.BRefundAgreeEvent;

import org.greenrobot.eventbus.EventBus;

public class RefundAgreeDialog extends Dialog {
    private TextView sureView, titleView;

    private Context context;
    private String orderNo;
    /**
     * Passed unchanged into the event; its values are not interpreted here.
     */
    private int refundType;

    public RefundAgreeDialog(@NonNull Context context, int theme,String orderNo,int refundType) {
        super(context, theme);
        this.context = context;
        this.orderNo = orderNo;
        this.refundType = refundType;
    }


    public RefundAgreeDialog(@NonNull Context context) {
        super(context);
    }

    protected RefundAgreeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gaoerfu_none_vip_layout);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleView = (TextView) findViewById(R.id.tv_title);
        sureView = (TextView) findViewById(R.id.tv_sure);
        // Replaces the layout's own texts with the agree prompt.
        sureView.setText("同意");
        titleView.setText("确定同意?");

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Finds tv_sure again, the same view already held in sureView.
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so event subscribers run after the dialog has been asked to
                // close.
                dismiss();

                EventBus.getDefault().post(new BRefundAgreeEvent(orderNo,refundType));
            }
        });



    }
}
