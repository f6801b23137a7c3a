/*
 * Shows a full-screen dialog describing one live broadcast from a BroadcastSubscribeMessageBean,
 * with a button that either subscribes or leads to payment, using the life layout, a close icon
 * and no target field. onCreate inflates the layout, registers with the default EventBus and calls
 * initViews to bind the bean and wire the listeners. Subscribing posts an AboutLifeSubscribeEvent,
 * and the outcome returns as a SubscribeLifeCallEvent that messageEventBus applies to the button.
 * onStop unregisters only while registered.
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
import com.welveno.ydx.mvp.ui.event.AboutLifeSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.SubscribeLifeCallEvent;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LifeSubscribeDialog extends Dialog {
    private ImageView coverImage;
    private TextView titleText;
    private TextView typeText;
    private TextView priceText;
    private TextView timeText;
    private TextView liveTitleText;
    private TextView introText;
    private TextView subscribeText;
    private RelativeLayout subscribeLayout;

    /**
     * Close icon looked up by R.id.iv_close; the life layout must contain it, because initViews
     * attaches a listener without a null check.
     */
    private ImageView closeImage;


    private TextView anchorIntroText;
    private RelativeLayout topLayout;
    private int liveId;
    private Context context;


    public LifeSubscribeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor stores the bean and the context. initViews dereferences the bean and
     * the payment click passes the context on, so the two shorter constructors leave the dialog
     * unable to show.
     */
    public LifeSubscribeDialog(@NonNull Context context, int themeResId, BroadcastSubscribeMessageBean subscribeMessage) {
        super(context, themeResId);
        this.context = context;
        this.subscribeMessage = subscribeMessage;
    }

    public LifeSubscribeDialog(@NonNull Context context, int themeResId) {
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
        closeImage=findViewById(R.id.iv_close);
        liveId=subscribeMessage.getId();
        titleText.setText(subscribeMessage.getTitle());
        typeText.setText(subscribeMessage.getLiveTypes());
        priceText.setText(subscribeMessage.getPrice());

        // When viewers look at their own broadcast they get no subscribe button; GONE also frees
        // its space in the layout.
        if (subscribeMessage.isSelf()){//自己为主播时，不显示加入订阅
            subscribeLayout.setVisibility(View.GONE);
        }else {
            subscribeLayout.setVisibility(View.VISIBLE);
        }

        String startTime=subscribeMessage.getBegintime();
        // Keeps the first 16 characters of the start time. Fewer characters throw
        // StringIndexOutOfBoundsException and null throws NullPointerException, both inside
        // onCreate.
        timeText.setText(startTime.substring(0,16));
        liveTitleText.setText(subscribeMessage.getLiveName());
        introText.setText(subscribeMessage.getAnchoIntroduce());
        anchorIntroText.setText(subscribeMessage.getIntroduce());

        // The cover is center-cropped, then given corners of 10 pt converted to pixels; one
        // placeholder drawable covers both loading and failure.
        Glide.with(getContext())
                .load(subscribeMessage.getPictureUrl())
                .transform(new CenterCrop(),new RoundedCorners(AutoSizeUtils.pt2px(getContext(),10)))
                .placeholder(R.drawable.ic_place_104)
                .error(R.drawable.ic_place_104)
                .into(coverImage);
        if (subscribeMessage.isIsSubscript()){
            subscribeLayout.setBackgroundResource(R.drawable.shape_select_gray_bg_full_23);
            subscribeText.setText("已订阅");
            // Disabled so an already subscribed button ignores clicks.
            subscribeLayout.setEnabled(false);
        }else {
            subscribeLayout.setBackgroundResource(R.drawable.shape_select_bg_full_23);
            subscribeText.setText("加入订阅");
        }

        // The close icon and topLayout only dismiss; neither posts an event.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LifeSubscribeDialog.this.dismiss();
            }
        });
        subscribeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If bought but not subscribed, a request event carrying the broadcast id and
                // false is posted, and the dialog stays open for the callback. If not bought, the
                // dialog closes first, and the payment page for liveId opens in a web view through
                // the stored context.
                if (subscribeMessage.isIsBuy()){//已购买
                    if (!subscribeMessage.isIsSubscript()){//未订阅
                        EventBus.getDefault().post(new AboutLifeSubscribeEvent(subscribeMessage.getId(),false));
                    }

                }else {//未购买
                    //去付费
                    LifeSubscribeDialog.this.dismiss();
                    WebViewLauncher.openWebView(context,1,0,PageRoutes.subscribePayUrl(liveId));
                }
            }
        });
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LifeSubscribeDialog.this.dismiss();
            }
        });
    }
    /**
     * Runs on the main thread, so views change directly. true gives the subscribed look and label,
     * false the join look, and the button is neither enabled nor disabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(SubscribeLifeCallEvent event) {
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
        setContentView(R.layout.dialog_show_subscribe_life_layout);
        // Registering before the first onStart means the guard there skips a duplicate
        // registration, which EventBus would reject with an exception.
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
        // The guard makes onStop do nothing to EventBus when already unregistered; onStart
        // registers again when the dialog is shown anew.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
