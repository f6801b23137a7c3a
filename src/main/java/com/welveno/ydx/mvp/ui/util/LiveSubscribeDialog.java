/*
 * Displays a full-window detail dialog for one broadcast from a BroadcastSubscribeMessageBean,
 * with a single action area to subscribe or pay. onCreate registers the dialog on the default
 * EventBus, inflates the layout and runs initViews, which copies the bean into the views and wires
 * the clicks. A bought but unsubscribed broadcast posts AboutApprecicateSubscribeEvent; an
 * unbought one dismisses and opens the pay page. SubscribeApprecicateCallEvent replies restyle the
 * action area while the dialog is registered.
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
import com.welveno.ydx.mvp.ui.event.AboutApprecicateSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.SubscribeApprecicateCallEvent;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//直播预约界面
public class LiveSubscribeDialog extends Dialog {
    private RelativeLayout topLayout,subscribeLayout;
    private TextView titleView,typeView,targetView,priceView,timeView,
            liveNameView,anchorIntroView,introView,subscribeText;
    private ImageView coverImage;

    private Context context;
    private int liveId;
    /**
     * Set only by the three-argument constructor; initViews and the click handler both read it, so
     * the other constructors leave nothing to display.
     */
    private BroadcastSubscribeMessageBean subscribeMessage;

    public LiveSubscribeDialog(@NonNull Context context, int theme, BroadcastSubscribeMessageBean item) {
        super(context, theme);
        this.context = context;
        this.subscribeMessage = item;
    }

    public LiveSubscribeDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public LiveSubscribeDialog(@NonNull Context context) {
        super(context);
    }

    private void initViews(){
        introView = (TextView) findViewById(R.id.tv_live_intro_anchor);//直播描述

        topLayout = (RelativeLayout) findViewById(R.id.rl_subscribe_top);
        titleView = (TextView) findViewById(R.id.tv_live_title_dialog);//直播标题
        typeView = (TextView) findViewById(R.id.tv_live_type_content_dialog);//直播类型
        targetView = (TextView) findViewById(R.id.tv_live_target_content_dialog);//面向对象
        priceView = (TextView) findViewById(R.id.tv_live_price_content_dialog);//直播价格
        timeView = (TextView) findViewById(R.id.tv_live_time_content_dialog);//直播时间
        liveNameView = (TextView) findViewById(R.id.tv_live_title_content_dialog);//直播名称
        anchorIntroView = (TextView) findViewById(R.id.tv_live_intro_dialog);//主播描述
        coverImage = (ImageView) findViewById(R.id.iv_live_cover_dialog);//直播封面
        subscribeText = (TextView) findViewById(R.id.tv_add_subscribe);//订阅文字
        subscribeLayout = (RelativeLayout) findViewById(R.id.rl_add_subscribe);//订阅/购买

        // Dereferences the bean immediately, so the dialog must come from the constructor that
        // takes the item.
        liveId = subscribeMessage.getId();
        titleView.setText(subscribeMessage.getTitle());
        typeView.setText(subscribeMessage.getLiveTypes());
        targetView.setText(subscribeMessage.getLiveLevels());
        priceView.setText(subscribeMessage.getPrice());
        String begintime = subscribeMessage.getBegintime();
        // Shows the first 16 characters (date and time to the minute). A shorter begin time throws
        // StringIndexOutOfBoundsException.
        timeView.setText(begintime.substring(0,16));
        liveNameView.setText(subscribeMessage.getLiveName());
        anchorIntroView.setText(subscribeMessage.getAnchoIntroduce());
        introView.setText(subscribeMessage.getIntroduce());
        // The owner's own broadcast (isSelf) hides the action area entirely, so its click listener
        // cannot run.
        subscribeLayout.setVisibility(subscribeMessage.isSelf()?View.GONE:View.VISIBLE);

        // The cover is center-cropped and then rounded by 10 pt converted to pixels. ic_place_104
        // covers both the loading and the failed state.
        Glide.with(getContext()).load(subscribeMessage.getPictureUrl())
                .transform(new CenterCrop(),
                        new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                .placeholder(R.drawable.ic_place_104)
                .error(R.drawable.ic_place_104)
                .into(coverImage);

        // For a subscribed broadcast, the area is greyed, labelled as subscribed and disabled, so
        // it ignores taps.
        if (subscribeMessage.isIsSubscript()) {
            subscribeLayout.setBackgroundResource(R.drawable.shape_select_gray_bg_full_23);
            subscribeText.setText("已订阅");
            subscribeLayout.setEnabled(false);
        } else {
            subscribeLayout.setBackgroundResource(R.drawable.shape_select_bg_full_23);
            subscribeText.setText("加入订阅");
        }



        // Bought and not subscribed posts a request with the bean id and false. Bought and
        // subscribed does nothing. Not bought closes the dialog, then opens the pay route built
        // from liveId.
        subscribeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //立即预约
                if(subscribeMessage.isIsBuy()){
                    //已购买
                    if(!subscribeMessage.isIsSubscript()){
                        //直播预约
                        EventBus.getDefault().post(new AboutApprecicateSubscribeEvent(subscribeMessage.getId(),false));
                    }
                }else{
                    dismiss();
                    //跳转订单填写
                    WebViewLauncher.openWebView(context, 1, 0,
                            PageRoutes.subscribePayUrl(liveId));
                }
            }
        });

        // The top area closes the dialog without posting anything.
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
    }

    /**
     * Only the look of the action area changes. The bean's isIsSubscript flag and the enabled
     * state stay as they were, so a later tap still follows the original flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(SubscribeApprecicateCallEvent event){
        if(event.isAddSubscribe()){
           subscribeLayout.setBackgroundResource(R.drawable.shape_select_gray_bg_full_23);
           subscribeText.setText("已订阅");
        }else{
           subscribeLayout.setBackgroundResource(R.drawable.shape_select_bg_full_23);
           subscribeText.setText("加入订阅");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_show_subscribe_layout);
        // Registers the dialog on the default bus; onStop unregisters it and onStart registers it again.
        EventBus.getDefault().register(this);

        // MATCH_PARENT in both directions makes the dialog window span the whole screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first onStart finds the registration already made in onCreate and skips it. After
        // onStop has unregistered, a later onStart registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs after the base onStop; from here on, reply events no longer reach this dialog.
        EventBus.getDefault().unregister(this);
    }
}
