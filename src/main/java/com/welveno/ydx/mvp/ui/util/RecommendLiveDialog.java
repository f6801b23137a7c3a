/*
 * Full-screen live recommendation dialog that reuses the none-buy layout but decides at runtime
 * how subscribing and closing behave. Depending on postSubscribeEvent, the buy area either posts a
 * RecommendLiveSubscribeEvent for another component to handle or opens the payment page directly.
 * The dialog listens on the EventBus for RecommendLiveSubscribeSuccessEvent, then shows the
 * subscribed label and disables the buy area. It registers in onCreate, registers again in onStart
 * if needed and unregisters in onStop, so only a showing dialog receives the event.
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
import com.welveno.ydx.mvp.ui.event.RecommendLiveSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.RecommendLiveSubscribeSuccessEvent;
import com.jess.arms.integration.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendLiveDialog extends Dialog {

    Context context;
    RelativeLayout buySubscribeLayout;
    TextView subscribeView;
    ImageView finishView;

    /**
     * A value of 1 makes the close icon also finish the current activity; any other value only
     * dismisses the dialog.
     */
    private int closeMode;
    private int liveId;
    //是否发送事件订阅
    private boolean postSubscribeEvent;

    public RecommendLiveDialog(Context context, int closeMode, boolean postSubscribeEvent, int liveId, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.postSubscribeEvent = postSubscribeEvent;
        this.liveId = liveId;
        this.closeMode = closeMode;
    }

    /**
     * closeMode, liveId and postSubscribeEvent keep their defaults of 0, 0 and false, so the buy
     * area opens the payment page for liveId 0 and close only dismisses the dialog.
     */
    public RecommendLiveDialog(Context context) {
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
                dismiss();
                if (postSubscribeEvent) {
                    EventBus.getDefault().post(new RecommendLiveSubscribeEvent(liveId));
                } else {
                    WebLauncher.openWebView(context, 1, 0, PageRoutes.subscribePayUrl(liveId));
                }
            }
        });

        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (RecommendLiveDialog.this.closeMode == 1) {
                    AppManager.getAppManager().getCurrentActivity().finish();
                }
            }
        });
    }

    /**
     * Runs on the main thread because it changes views; the event's contents are not read, so any
     * success event marks this dialog as subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageSubscribeEventBus(RecommendLiveSubscribeSuccessEvent event) {
        subscribeView.setText("已订阅");
        buySubscribeLayout.setBackgroundResource(R.drawable.shape_select_gray_bg_full_23);
        buySubscribeLayout.setEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_none_buy_live_layout);
        // Registered before the views exist; onStart's isRegistered check then avoids a second
        // registration, which EventBus would reject.
        EventBus.getDefault().register(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onStart, so a dialog that is shown again after being dismissed registers
        // anew.
        EventBus.getDefault().unregister(this);
    }
}
