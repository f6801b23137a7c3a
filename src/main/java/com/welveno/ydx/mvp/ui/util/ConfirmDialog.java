/*
 * Two-button confirm dialog whose text view shows the title, or the message when no title was
 * given. Both buttons report through ConfirmListener, passing the dialog and true for OK or false
 * for cancel. Cancel also dismisses the dialog, but OK leaves dismissing to the listener. Touches
 * outside the window do not close it.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welveno.ydx.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ConfirmListener listener;
    private String title;
    private String subtitle;
    private String message;
    private TextView titleView;
    private TextView okView;
    private TextView cancelView;

    /**
     * Receives the dialog itself, so the handler can dismiss it or keep it open.
     */
    public interface ConfirmListener {
        void onResult(Dialog dialog, boolean status);
    }

    /**
     * No listener is set here, so OK does nothing and only cancel closes the dialog.
     */
    public ConfirmDialog(Context context, int themeResId, String message) {
        super(context, themeResId);
        this.context = context;
        this.message = message;
    }

    public ConfirmDialog(Context context, String title, int themeResId, ConfirmListener listener) {
        super(context, themeResId);
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public ConfirmDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        // A title set by the second constructor wins over message; with the single-context
        // constructor both are null.
        titleView.setText(title != null ? title : message);

        okView = (TextView) findViewById(R.id.tv_ok);
        okView.setOnClickListener(this);

        cancelView = (TextView) findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_layout);
        // Only outside touches are blocked; the back key can still cancel the dialog, and that
        // path never reaches the listener.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                if(listener != null) {
                    listener.onResult(this, true);
                }
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onResult(this, false);
                }
                dismiss();
                break;
        }
    }
}
