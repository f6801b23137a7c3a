/*
 * Full-screen dialog that shows the subscription details of one live broadcast from a
 * BroadcastSubscribeMessageBean and offers a subscribe button. If the broadcast is bought but not
 * yet subscribed, a tap posts AboutMoreSubscribeEvent on EventBus. A SubscribeMoreCallEvent
 * received while the dialog is registered then restyles the button. If the broadcast is not
 * bought, a tap closes the dialog and opens the payment page in a web view. The bean must come
 * from the three-argument constructor, because bindViews reads it during onCreate.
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

public class SubscribeDetailDialog extends Dialog {
    private  Context context;
    private TextView titleText;
    private TextView typeText;
    private TextView targetText;
    private TextView priceText;
    private TextView timeText;
    private TextView introText;
    private TextView liveNameText;
    private TextView subscribeButtonText;
    private ImageView coverImage;
    private RelativeLayout subscribeLayout;
    private TextView anchorIntroText;
    private RelativeLayout subscribeTopLayout;

    private int liveId;
    private BroadcastSubscribeMessageBean bean;

    public SubscribeDetailDialog(@NonNull Context context) {
        super(context);
    }

    public SubscribeDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * This is the only constructor that sets context and bean. The other two leave bean null, so
     * bindViews would throw a NullPointerException on the first show.
     */
    public SubscribeDetailDialog(@NonNull Context context, int themeResId,BroadcastSubscribeMessageBean bean) {
        super(context, themeResId);
        this.context = context;
        this.bean = bean;
    }

    /**
     * Must run after setContentView, because it looks up the views of
     * dialog_show_subscribe_layout. It fills those views from bean once and wires both click
     * listeners.
     */
    private void bindViews() {
        anchorIntroText = findViewById(R.id.tv_live_intro_anchor);
        subscribeTopLayout = findViewById(R.id.rl_subscribe_top);

        titleText = findViewById(R.id.tv_live_title_dialog);
        typeText = findViewById(R.id.tv_live_type_content_dialog);
        targetText = findViewById(R.id.tv_live_target_content_dialog);
        priceText = findViewById(R.id.tv_live_price_content_dialog);
        timeText = findViewById(R.id.tv_live_time_content_dialog);
        liveNameText = findViewById(R.id.tv_live_title_content_dialog);
        introText = findViewById(R.id.tv_live_intro_dialog);
        coverImage = findViewById(R.id.iv_live_cover_dialog);
        subscribeButtonText = findViewById(R.id.tv_add_subscribe);
        subscribeLayout = findViewById(R.id.rl_add_subscribe);

        // Kept in a field so the click listener can build the payment URL from it.
        liveId = bean.getId();

        titleText.setText(bean.getTitle());
        typeText.setText(bean.getLiveTypes());
        targetText.setText(bean.getLiveLevels());
        priceText.setText(bean.getPrice());
        // A broadcast whose isSelf flag is set gets no subscribe button at all.
        if(bean.isSelf()){
            subscribeLayout.setVisibility(View.GONE);
        }else {
            subscribeLayout.setVisibility(View.VISIBLE);
        }
        String begintime = bean.getBegintime();
        // Only the first 16 characters of begintime are shown. A value shorter than 16 characters,
        // or a null value, makes this throw before the dialog finishes creating.
        timeText.setText(begintime.substring(0,16));

        liveNameText.setText(bean.getLiveName());
        introText.setText(bean.getAnchoIntroduce());
        anchorIntroText.setText(bean.getIntroduce());
        // Glide loads the cover with a center crop and corners rounded by 10 pt, which
        // AutoSizeUtils converts to pixels. The placeholder drawable shows while the image loads
        // and also when the load fails.
        Glide.with(getContext())
                .load(bean.getPictureUrl())
                .transform(new CenterCrop(),new RoundedCorners(AutoSizeUtils.pt2px(getContext(),10)))
                .placeholder(R.drawable.ic_place_104)
                .error(R.drawable.ic_place_104)
                .into(coverImage);
        // An already subscribed broadcast gets the gray background, the first label and a disabled
        // button, so the click listener below never runs for it.
        if(bean.isIsSubscript()){
            subscribeLayout.setBackgroundResource(R.drawable.shape_select_gray_bg_full_23);
            subscribeButtonText.setText("\u5df2\u8ba2\u9605");
            subscribeLayout.setEnabled(false);
        }else{
            subscribeLayout.setBackgroundResource(R.drawable.shape_select_bg_full_23);
            subscribeButtonText.setText("\u52a0\u5165\u8ba2\u9605");
        }

        subscribeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bought and not subscribed: post the request and keep the dialog open, so the
                // reply event can restyle the button. Not bought: open the payment page instead,
                // whatever the subscription flag says.
                if(bean.isIsBuy()){
                    if(!bean.isIsSubscript()){
                        // The bean's own isSubscript flag is not changed here, so a second tap
                        // before the bean changes posts the same event again.
                        EventBus.getDefault().post(new AboutMoreSubscribeEvent(bean.getId(),false));
                    }
                }else{
                    dismiss();
                    WebViewLauncher.openWebView(context, 1,
                            0, PageRoutes.subscribePayUrl(liveId));
                }



            }
        });

        // Tapping the top area closes the dialog.
        subscribeTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * Runs on the main thread because it changes views. It only swaps the background and the label
     * and leaves setEnabled and the bean untouched, so the button can still be tapped after a
     * successful subscribe.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(SubscribeMoreCallEvent event){
        if(event.isAddSubscribe()){
            subscribeLayout.setBackgroundResource(R.drawable.shape_select_gray_bg_full_23);
            subscribeButtonText.setText("\u5df2\u8ba2\u9605");
        }else {
            subscribeLayout.setBackgroundResource(R.drawable.shape_select_bg_full_23);
            subscribeButtonText.setText("\u52a0\u5165\u8ba2\u9605");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_subscribe_layout);
        // Registers with EventBus here; onStop unregisters and onStart registers again when the
        // dialog is shown once more.
        EventBus.getDefault().register(this);
        // Called after setContentView so that the window fills the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if the same object registers twice. This check skips the registration
        // that onCreate has already made on the first show.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Events posted while the dialog is hidden are not delivered. bindViews runs only in
        // onCreate, so reopening the same dialog shows its earlier state.
        EventBus.getDefault().unregister(this);
    }
}
