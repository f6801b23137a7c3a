/*
 * Full-screen dialog with the same layout and behaviour as SubscribeDetailDialog, but with its own
 * pair of events. Tapping the subscribe button of a bought, unsubscribed broadcast posts
 * AboutShowSubscribeEvent. A SubscribeShowCallEvent received while the dialog is registered
 * restyles the button. An unbought broadcast sends the user to the payment web page instead. The
 * bean comes from the three-argument constructor and is read by bindViews during onCreate, so it
 * must be set before the first show.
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
import com.welveno.ydx.mvp.ui.event.AboutShowSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.SubscribeShowCallEvent;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribeShowDialog extends Dialog {
    private Context context;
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

    private BroadcastSubscribeMessageBean bean;
    private int liveId;

    public SubscribeShowDialog(@NonNull Context context) {
        super(context);

    }

    public SubscribeShowDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only this constructor stores bean and context. Showing a dialog built with either of the
     * other two fails in bindViews on the null bean.
     */
    public SubscribeShowDialog(@NonNull Context context, int themeResId,BroadcastSubscribeMessageBean bean) {
        super(context, themeResId);
        this.context = context;
        this.bean = bean;

    }

    /**
     * Depends on setContentView having run, since every view is looked up in
     * dialog_show_subscribe_layout. The views are filled once, when the dialog is created.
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

        // Stored so the payment click can build its URL without going back to the bean.
        liveId = bean.getId();

        titleText.setText(bean.getTitle());
        typeText.setText(bean.getLiveTypes());
        targetText.setText(bean.getLiveLevels());
        priceText.setText(bean.getPrice());
        String begintime = bean.getBegintime();
        // Keeps the first 16 characters of begintime. A null value, or one shorter than 16
        // characters, throws during onCreate.
        timeText.setText(begintime.substring(0,16));

        liveNameText.setText(bean.getLiveName());
        introText.setText(bean.getAnchoIntroduce());
        anchorIntroText.setText(bean.getIntroduce());

        // When isSelf is true the subscribe button is removed from the layout.
        if(bean.isSelf()){
            subscribeLayout.setVisibility(View.GONE);
        }else {
            subscribeLayout.setVisibility(View.VISIBLE);
        }

        // The cover is center-cropped and rounded by 10 pt converted to pixels. The same
        // placeholder drawable covers both loading and failure.
        Glide.with(getContext())
                .load(bean.getPictureUrl())
                .transform(new CenterCrop(),new RoundedCorners(AutoSizeUtils.pt2px(getContext(),10)))
                .placeholder(R.drawable.ic_place_104)
                .error(R.drawable.ic_place_104)
                .into(coverImage);

        // A subscribed broadcast starts with the gray style, the first label and the button
        // disabled, so taps are ignored.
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

                // The payment page opens whenever isBuy is false. The event is posted only for a
                // bought broadcast that is not yet subscribed.
                if(bean.isIsBuy()){
                    if(!bean.isIsSubscript()){
                        // The bean itself stays unchanged, so repeated taps keep posting until the
                        // bean changes.
                        EventBus.getDefault().post(new AboutShowSubscribeEvent(bean.getId(),false));
                    }
                }else{
                    dismiss();
                    WebViewLauncher.openWebView(context, 1,
                            0, PageRoutes.subscribePayUrl(liveId));
                }



            }
        });

        // The top area acts as a close control.
        subscribeTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * Receives the reply on the main thread and changes only the background and the label. The
     * enabled state and the bean stay as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(SubscribeShowCallEvent event){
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
        // Registered with EventBus here and on each show; unregistered in onStop.
        EventBus.getDefault().register(this);
        // Applied after the content is set so that the dialog fills the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guards against the second registration that would otherwise follow the one in onCreate,
        // since EventBus throws on a duplicate register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While hidden, the dialog receives no SubscribeShowCallEvent. Its views keep whatever was
        // last drawn.
        EventBus.getDefault().unregister(this);
    }
}
