/*
 * Full-screen prompt for a live session the user has not bought, keyed by liveId. Tapping the buy
 * area dismisses the dialog and opens the subscription payment page for that live through
 * WebLauncher. Tapping the close icon dismisses the dialog and also finishes whichever activity
 * AppManager reports as current, so the user leaves the screen behind the dialog.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.jess.arms.integration.AppManager;

public class NoneBuyLiveDialog extends Dialog {

    Context context;
    RelativeLayout buySubscribeLayout;
    TextView subscribeView;
    ImageView finishView;

    /**
     * Passed into the payment URL; it stays 0 with the single-argument constructor.
     */
    private int liveId;

    public NoneBuyLiveDialog(Context context, int liveId, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.liveId = liveId;
    }

    public NoneBuyLiveDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void initViews() {
        buySubscribeLayout = (RelativeLayout) findViewById(R.id.rl_buy_subscribe);
        subscribeView = (TextView) findViewById(R.id.tv_subscribe);
        finishView = (ImageView) findViewById(R.id.iv_finish);

        buySubscribeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before navigating keeps the dialog from sitting over the web page.
                dismiss();
                WebLauncher.openWebView(context,1,0, PageRoutes.subscribePayUrl(liveId));
            }
        });

        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // getCurrentActivity is read at click time, so this finishes the activity in front
                // at that moment, which need not be the one that created the dialog.
                AppManager.getAppManager().getCurrentActivity().finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_none_buy_live_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initViews();
    }
}
