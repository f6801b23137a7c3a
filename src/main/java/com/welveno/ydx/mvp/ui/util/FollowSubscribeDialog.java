/*
 * Shows a full-screen dialog that describes one live broadcast from a
 * BroadcastSubscribeMessageBean and lets the viewer subscribe to it or go to payment. onCreate
 * inflates the layout, registers with the default EventBus and calls initViews, which binds the
 * bean's fields and wires the click listeners. A subscribe click posts an
 * AboutFollowSubscribeEvent for a handler elsewhere. The reply comes back as a
 * SubscribeFollowCallEvent, which messageEventBus turns into the button's look. Registration is
 * added in onCreate or onStart and removed in onStop.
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
import com.welveno.ydx.mvp.ui.event.AboutFollowSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.SubscribeFollowCallEvent;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe：关注订阅dialog
 */

public class FollowSubscribeDialog extends Dialog {
    private ImageView coverImage;
    private TextView titleText;
    private TextView typeText;
    private TextView targetText;
    private TextView priceText;
    private TextView timeText;
    private TextView liveTitleText;
    private TextView introText;
    private TextView subscribeText;
    private RelativeLayout subscribeLayout;
    private TextView anchorIntroText;
    private RelativeLayout topLayout;
    /**
     * Id of the broadcast, copied from the bean in initViews and used to build the payment page
     * address.
     */
    private int liveId;
    private Context context;


    public FollowSubscribeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor stores the bean and the context. initViews reads subscribeMessage
     * without a null check, and the payment click passes context on, so a dialog built with either
     * shorter constructor fails in onCreate.
     */
    public FollowSubscribeDialog(@NonNull Context context, int themeResId, BroadcastSubscribeMessageBean subscribeMessage) {
        super(context, themeResId);
        this.context = context;
        this.subscribeMessage = subscribeMessage;
    }

    public FollowSubscribeDialog(@NonNull Context context, int themeResId) {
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
        targetText=findViewById(R.id.tv_live_target_content_dialog);
        priceText=findViewById(R.id.tv_live_price_content_dialog);
        timeText=findViewById(R.id.tv_live_time_content_dialog);
        liveTitleText=findViewById(R.id.tv_live_title_content_dialog);
        introText=findViewById(R.id.tv_live_intro_dialog);
        coverImage=findViewById(R.id.iv_live_cover_dialog);
        subscribeText=findViewById(R.id.tv_add_subscribe);
        subscribeLayout=findViewById(R.id.rl_add_subscribe);

        liveId=subscribeMessage.getId();
        titleText.setText(subscribeMessage.getTitle());
        typeText.setText(subscribeMessage.getLiveTypes());
        targetText.setText(subscribeMessage.getLiveLevels());
        priceText.setText(subscribeMessage.getPrice());
        if (subscribeMessage.isSelf()){//自己为主播时，不显示加入订阅
            subscribeLayout.setVisibility(View.GONE);
        }else {
            subscribeLayout.setVisibility(View.VISIBLE);
        }
        String startTime=subscribeMessage.getBegintime();
        // Only the first 16 characters of the start time are shown. A shorter string throws
        // StringIndexOutOfBoundsException and a null one throws NullPointerException, and either
        // aborts onCreate.
        timeText.setText(startTime.substring(0,16));
        liveTitleText.setText(subscribeMessage.getLiveName());
        introText.setText(subscribeMessage.getAnchoIntroduce());
        anchorIntroText.setText(subscribeMessage.getIntroduce());

        // Glide center-crops the cover, then rounds its corners by 10 pt converted to pixels for
        // this screen. The same drawable fills in both while loading and on error.
        Glide.with(getContext())
                .load(subscribeMessage.getPictureUrl())
                .transform(new CenterCrop(),new RoundedCorners(AutoSizeUtils.pt2px(getContext(),10)))
                .placeholder(R.drawable.ic_place_104)
                .error(R.drawable.ic_place_104)
                .into(coverImage);
        if (subscribeMessage.isIsSubscript()){
            subscribeLayout.setBackgroundResource(R.drawable.shape_select_gray_bg_full_23);
            subscribeText.setText("已订阅");
            // A subscribed button is disabled, so its click listener below never runs for it.
            subscribeLayout.setEnabled(false);
        }else {
            subscribeLayout.setBackgroundResource(R.drawable.shape_select_bg_full_23);
            subscribeText.setText("加入订阅");
        }
        subscribeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Bought and not yet subscribed: a request carrying the id and false is posted,
                // and the dialog stays open so the callback event can restyle the button. Bought
                // and subscribed: nothing happens. Not bought: the dialog closes and the payment
                // page for liveId opens in a web view.
                if (subscribeMessage.isIsBuy()){//已购买
                    if (!subscribeMessage.isIsSubscript()){//未订阅
                        EventBus.getDefault().post(new AboutFollowSubscribeEvent(subscribeMessage.getId(),false));
                    }

                }else {//未购买
                    //去付费
                    FollowSubscribeDialog.this.dismiss();
                    WebViewLauncher.openWebView(context,1,0,PageRoutes.subscribePayUrl(liveId));
                }
            }
        });
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowSubscribeDialog.this.dismiss();
            }
        });
    }
    /**
     * Delivered on the main thread, so the views can be changed here whichever thread posted the
     * event. Only the background and label change; the enabled state and the bean stay as they
     * were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(SubscribeFollowCallEvent event) {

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
        setContentView(R.layout.dialog_show_subscribe_layout);
        // onCreate runs before the first onStart, so registering here lets the isRegistered check
        // in onStart skip the second registration that EventBus would reject with an exception.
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
        // Unregisters on every stop; the next onStart registers again, so a dialog shown again
        // still receives callback events.
        EventBus.getDefault().unregister(this);
    }

}
