/*
 * Shows a full-screen dialog with one broadcast's details from a BroadcastSubscribeMessageBean,
 * and a button that either requests a subscription or leads to payment. It inflates the same
 * layout resource as LifeSubscribeDialog but looks up no close icon, so only topLayout dismisses
 * it. Requests go out as AboutMoreSubscribeEvent, and replies come back as SubscribeMoreCallEvent.
 * They are handled while the dialog is registered with the default EventBus, from onCreate or
 * onStart until onStop.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.event.AboutMoreSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.SubscribeMoreCallEvent;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreSubscribeDialog extends Dialog {
    private ImageView coverImage;
    private TextView titleText;
    private TextView typeText;
    private TextView priceText;
    private TextView timeText;
    private TextView liveTitleText;
    private TextView introText;
    private TextView subscribeText;
    private RelativeLayout subscribeLayout;

    private TextView anchorIntroText;
    private RelativeLayout topLayout;
    private int liveId;
    private Context context;


    public MoreSubscribeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Stores the bean and context that initViews and the payment click need; the other
     * constructors set neither, so only this one yields a dialog that can be shown.
     */
    public MoreSubscribeDialog(@NonNull Context context, int themeResId, BroadcastSubscribeMessageBean subscribeMessage) {
        super(context, themeResId);
        this.context = context;
        this.subscribeMessage = subscribeMessage;
    }

    public MoreSubscribeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * 用于传递信息到dialog
     */
    private BroadcastSubscribeMessageBean subscribeMessage;
    private void initViews(){
        anchorIntroText=findViewById(R.id.tv_live_intro_anchor);//主播简介
        topLayout=findViewById(R.id.rl_subscribe_top);

        titleText=findViewById(R.id.tv_live_title_dialog);
        typeText=findViewById(R.id.tv_live_type_content_dialog);

        priceText=findViewById(R.id.tv_live_price_content_dialog);
        timeText=findViewById(R.id.tv_live_time_content_dialog);
        liveTitleText=findViewById(R.id.tv_live_title_content_dialog);
        introText=findViewById(R.id.tv_live_intro_dialog);
        coverImage=findViewById(R.id.iv_live_cover_dialog);
        subscribeText=findViewById(R.id.tv_add_subscribe);
        subscribeLayout=findViewById(R.id.rl_add_subscribe);


        // Every bean read from here runs during onCreate, so a null bean or null start time fails
        // while the dialog is being created.
        liveId=subscribeMessage.getId();
        titleText.setText(subscribeMessage.getTitle());
        typeText.setText(subscribeMessage.getLiveTypes());

        priceText.setText(subscribeMessage.getPrice());
        // GONE when the viewer is the broadcaster, so no subscribe or pay path exists for them.
        if (subscribeMessage.isSelf()){//自己为主播时，不显示加入订阅
            subscribeLayout.setVisibility(View.GONE);
        }else {
            subscribeLayout.setVisibility(View.VISIBLE);
        }
        String startTime=subscribeMessage.getBegintime();
        // Shows the first 16 characters; a start time shorter than that throws
        // StringIndexOutOfBoundsException.
        timeText.setText(startTime.substring(0,16));
        liveTitleText.setText(subscribeMessage.getLiveName());
        introText.setText(subscribeMessage.getAnchoIntroduce());
        anchorIntroText.setText(subscribeMessage.getIntroduce());

        // Cover: center-crop, then corners rounded by 10 pt in pixels, with ic_place_104 for both
        // loading and failure.
        Glide.with(getContext())
                .load(subscribeMessage.getPictureUrl())
                .transform(new CenterCrop(),new RoundedCorners(AutoSizeUtils.pt2px(getContext(),10)))
                .placeholder(R.drawable.ic_place_104)
                .error(R.drawable.ic_place_104)
                .into(coverImage);
        if (subscribeMessage.isIsSubscript()){
            subscribeLayout.setBackgroundResource(R.drawable.shape_select_gray_bg_full_23);
            subscribeText.setText("已订阅");
            // Disabled so clicks on an already subscribed button are ignored; messageEventBus
            // never enables it again.
            subscribeLayout.setEnabled(false);
        }else {
            subscribeLayout.setBackgroundResource(R.drawable.shape_select_bg_full_23);
            subscribeText.setText("加入订阅");
        }
        subscribeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Three outcomes. Bought and unsubscribed posts AboutMoreSubscribeEvent with the
                // id and false and keeps the dialog open. Bought and subscribed does nothing. Not
                // bought dismisses and opens the payment page built from liveId.
                if (subscribeMessage.isIsBuy()){//已购买
                    if (!subscribeMessage.isIsSubscript()){//未订阅
                        EventBus.getDefault().post(new AboutMoreSubscribeEvent(subscribeMessage.getId(),false));
                    }

                }else {//未购买
                    //去付费
                    MoreSubscribeDialog.this.dismiss();
                    WebViewLauncher.openWebView(context,1,0,PageRoutes.subscribePayUrl(liveId));
                }
            }
        });
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreSubscribeDialog.this.dismiss();
            }
        });
    }
    /**
     * Main-thread delivery lets this restyle the views directly; only the background and label
     * follow isAddSubscribe, and the bean's subscribed flag is not updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(SubscribeMoreCallEvent event) {
        if (event.isAddSubscribe()){
            subscribeLayout.setBackgroundResource(R.drawable.shape_select_gray_bg_full_23);
            subscribeText.setText("已订阅");
        }else {
            subscribeLayout.setBackgroundResource(R.drawable.shape_select_bg_full_23);
            subscribeText.setText("加入订阅");
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the life layout, so every id looked up in initViews must exist there.
        setContentView(R.layout.dialog_show_subscribe_life_layout);
        EventBus.getDefault().register(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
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
        // Unregisters without checking; onStart registers again before the dialog is visible
        // again.
        EventBus.getDefault().unregister(this);
    }

}
