/*
 * Full-screen dialog that shows a single message with one OK button, which only dismisses it.
 * onCreate sets the layout and stretches the window before initViews looks up the views, so the
 * views are bound only once the dialog is created.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welveno.ydx.R;

public class LiveErrorDialog extends Dialog {

    Context context;
    TextView okView;
    TextView contentView;
    private String message;

    public LiveErrorDialog(Context context, String message, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.message = message;
    }

    /**
     * Sets neither context nor message, so the content view receives a null text.
     */
    public LiveErrorDialog(Context context) {
        super(context);
    }

    private void initViews() {
        contentView = (TextView) findViewById(R.id.tv_content);
        okView = (TextView) findViewById(R.id.tv_ok);

        // The message is applied once at creation; changing the field afterwards does not update
        // the view.
        contentView.setText(message);

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_live_error);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initViews();
    }
}
