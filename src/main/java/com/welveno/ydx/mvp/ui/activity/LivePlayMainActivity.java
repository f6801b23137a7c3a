/*
 * Plays one live broadcast for a viewer and joins its chat group through the Tencent IM SDK,
 * carrying chat, gifts, likes, online counts and course recommendations as JSON custom group
 * messages. initData reads the broadcast id, binds views, builds the dialogs, player and adapters,
 * then asks the presenter for the broadcast detail and the top ranking. The presenter answers
 * through the view callbacks: showAudienceDetail gates access and starts playback, and showToast
 * begins the IM login, join and announce chain. Incoming group messages are decoded in
 * GroupMessageListener and routed by messageType to the comment list, counters, gift animations or
 * the recommendation popup, while sendGroupMessage builds outgoing ones with the same type
 * numbers. Two one-second Timers run off the UI thread and post back to it: one counts the free
 * trial, the other limits how long the recommendation popup stays up.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.LiveDetailContract;
import com.welveno.ydx.di.component.DaggerLivePlayMainActivityComponent;
import com.welveno.ydx.mvp.presenter.LivePlayMainActivityPresenter;
import com.welveno.ydx.mvp.ui.adapter.IMMesDataAdapter;
import com.welveno.ydx.mvp.ui.adapter.LiveFiveRankingAdapter;
import com.welveno.ydx.mvp.ui.entity.BroadcastAudienceDetailBean;
import com.welveno.ydx.mvp.ui.entity.ChatRoomGiftMessage;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.GroupCustomMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendClientBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.entity.RecommendLiveDetailBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.event.HeartAnimationEvent;
import com.welveno.ydx.mvp.ui.event.NoneMoneyEvent;
import com.welveno.ydx.mvp.ui.event.RecommendLiveSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.RecommendLiveSubscribeSuccessEvent;
import com.welveno.ydx.mvp.ui.event.SearchLiveDetailEvent;
import com.welveno.ydx.mvp.ui.event.VideoSendGiftEvent;
import com.welveno.ydx.mvp.ui.fragment.LivePlayGiftsFragment;
import com.welveno.ydx.mvp.ui.fragment.LivePlayRecommendFragment;
import com.welveno.ydx.mvp.ui.fragment.LiveRankingCountFragment;
import com.welveno.ydx.mvp.ui.fragment.LiveShareFragment;
import com.welveno.ydx.mvp.ui.live.common.msg.GifAnimationBean;
import com.welveno.ydx.mvp.ui.live.common.msg.PlayAnimInfo;
import com.welveno.ydx.mvp.ui.live.common.msg.SimpleAnimView;
import com.welveno.ydx.mvp.ui.live.common.msg.TCChatEntity;
import com.welveno.ydx.mvp.ui.live.common.msg.TCSimpleUserInfo;
import com.welveno.ydx.mvp.ui.util.EndLiveDialog;
import com.welveno.ydx.mvp.ui.util.FieldExclusionStrategy;
import com.welveno.ydx.mvp.ui.util.FormatUtils;
import com.welveno.ydx.mvp.ui.util.LiveAccessDialog;
import com.welveno.ydx.mvp.ui.util.LiveRecommendPopupWindow;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.RechargeDialog;
import com.welveno.ydx.mvp.ui.util.SubscribedDialog;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.TryOutOverDialog;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.welveno.ydx.chat.input.InputDialog;
import com.welveno.ydx.player.controller.PlayerController;
import com.welveno.ydx.player.controller.PlayerControllerImpl;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Serves as the MVP view, the chat input listener and the player listener. mPresenter is injected
 * in setupActivityComponent, and every presenter call here is guarded against null.
 */
public class LivePlayMainActivity extends BaseActivity<LivePlayMainActivityPresenter>
        implements LiveDetailContract.LiveDetailView, InputDialog.OnTextSendListener, PlayerController.PlayerListener {
    private TextView memberCountText;
    /**
     * Copied from the broadcast detail and used there to show or hide the recommendation counter.
     */
    private boolean hint;
    private TextView recommendCountText;
    private RecyclerView audienceRecycler;
    private ImageView closeButton;
    private TextView liveNameText;
    private ImageView giftButton;
    private ImageView msgButton;
    private ImageView shareButton;
    private RecyclerView rankingRecycler;
    private LoadingDialog loadingDialog;
    /**
     * When true, the subscribe and countdown bars stay hidden, the access dialog is skipped and
     * playVideo never starts the trial timer.
     */
    private boolean self;
    private ImageView moreRankingButton;
    private TextView praiseCountText;
    private TextView freeAudienceText;
    /**
     * Selects between the trial branch and the paid-access branch in showAudienceDetail, and is
     * one of the four conditions in playVideo that start the trial timer.
     */
    private boolean hasTry;
    private ImageView reportButton;
    /**
     * Read only when hasTry is set. For a viewer who is not self and has not bought, true means
     * the trial-over dialog is shown at once, and false lets playVideo start the trial countdown.
     */
    private boolean watch;
    /**
     * Checked only after bought. A bought and subscribed viewer gets no subscribe bar, and in the
     * trial branch the free timer is stopped.
     */
    private boolean subscribed;
    /**
     * Controls the subscribe button's action, the access dialog and whether updateFreeCountdown
     * stops playback when the trial reaches 180 seconds.
     */
    private boolean bought;
    private LinearLayout noSubscribeLayout;
    private LinearLayout bottomSubscribeLayout;
    private LinearLayout bottomCountdownLayout;
    private RelativeLayout subscribeFreeLayout;
    private ImageView headIcon;
    private ImageView gradeIcon;
    private TextView followText;
    private RelativeLayout shadowLeftLayout;
    private FrameLayout recommendCourseLayout;
    private TXCloudVideoView playerView;
    private ImageView loadingView;
    private Timer countdownTimer;       // 推荐弹窗计时器
    private CountdownTask countdownTask; // 推荐弹窗计时任务
    /**
     * Incremented on the countdown Timer thread and read on the UI thread inside a posted
     * Runnable. stopCountdown sets it back to zero, so each new popup counts from the start.
     */
    private long countdownElapsed = 0;  // 已经过去的时间(秒)
    private Timer freeTimer;            // 免费试听倒计时定时器
    private FreeTimerTask freeTimerTask; // 免费试听倒计时任务
    /**
     * Nothing resets this count, including stopFreeTimer. If the timer is started again, the count
     * carries on from where it stopped.
     */
    private long freeSeconds = 0;       // 免费试听已经过的秒数
    /**
     * updateCountdown compares this with the exact tick count, so the popup closes on the tick
     * whose count equals it. For example, with 10 the popup closes on the tenth tick after
     * showRecommendPopup.
     */
    private int durationSeconds;        // 推荐弹窗显示时长(秒)
    private static final String EXTRA_LIVE_DETAIL_ID = "liveDetailId";
    /**
     * Stays 0 when the intent has no extra and no numeric deep-link id. It keys every presenter
     * request and is placed in every outgoing group message.
     */
    private int liveDetailId;
    private String payFlvUrl;
    private InputDialog inputDialog;
    private PlayerController playerController;
    /**
     * Holds the course shown by the latest type-5 message. A type-7 message closes the popup only
     * when its course id equals this value.
     */
    private int recommendCourseId;
    private String introduce;
    private String pictureUrl;
    private String shareUrl;
    /**
     * Set only from the detail's room id. It is both the group that is joined and sent to and the
     * filter applied to incoming group messages.
     */
    private String groupId;
    private String liveTitle;
    /**
     * Holds the broadcaster's member id, which the follow toggle and the broadcaster's home page
     * both use.
     */
    private int memberId;
    /**
     * Handed to messageAdapter as its initial data. After that, all reads and trims go through
     * messageAdapter.getData().
     */
    private ArrayList<TCChatEntity> chatEntities = new ArrayList<>();
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private RxPermissions rxPermissions;
    private SimpleAnimView simpleAnimView;
    private GifImageView giftAnimationView;
    private IMMesDataAdapter messageAdapter;
    private LiveFiveRankingAdapter rankingAdapter;
    private LiveRecommendPopupWindow recommendPopup;
    /**
     * These gift lists are emptied and refilled in place on each detail load. The gift fragment is
     * constructed with them when the gift button is clicked.
     */
    private List<BroadcastAudienceDetailBean.LiveGiftsBean> liveGifts = new ArrayList<>();
    private List<BroadcastAudienceDetailBean.GiftNumbersBean> giftNumbers = new ArrayList<>();
    protected int onlineCount = 0;  // 在线人数
    /**
     * Kept in a field so that onDestroy removes the same listener instance that
     * registerGroupListener added.
     */
    private GroupMessageListener imListener = new GroupMessageListener();

    /**
     * 跳转页面
     */
    public static void start(Context context, int liveDetailId) {
        // parseIntent reads the id back from this int extra, defaulting to 0 when it is missing.
        Intent starter = new Intent(context, LivePlayMainActivity.class);
        starter.putExtra(EXTRA_LIVE_DETAIL_ID, liveDetailId);
        context.startActivity(starter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity uses this layout id as the content view. Every findViewById call in
        // initViews depends on it.
        return R.layout.activity_live_play_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph that injects mPresenter. The module receives this activity as
        // the view the presenter reports to.
        DaggerLivePlayMainActivityComponent.builder()
                .appComponent(appComponent)
                .livePlayMainModule(this)
                .build()
                .inject(this);
    }

    /**
     * The SDK delivers all of its simple messages to this listener. Only group custom messages are
     * handled; the C2C and group text callbacks just call the super implementations, because chat
     * text travels as custom type 1.
     */
    public class GroupMessageListener extends V2TIMSimpleMsgListener {

        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            super.onRecvC2CTextMessage(msgID, sender, text);
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            super.onRecvC2CCustomMessage(msgID, sender, customData);
        }

        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text);
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID,
                                             V2TIMGroupMemberInfo sender, byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);

            // 确保 Activity 处于有效状态
            if (isActivityInvalid(LivePlayMainActivity.this)) {
                return;
            }

            // 确保是当前群组的消息
            if (!groupId.equals(groupID)) {
                return;
            }

            // 解析消息内容
            String jsonString = new String(customData);
            Gson gson = new Gson();
            GroupCustomMessageBean bean;
            // Malformed JSON is dropped silently, so the message has no effect on the screen.
            try {
                bean = gson.fromJson(jsonString, GroupCustomMessageBean.class);
            } catch (JsonParseException e) {
                return;
            }
            // Gson returns null for empty input, which is treated the same as a parse failure.
            if (bean == null) {
                return;
            }

            // 获取用户信息
            String userID = String.valueOf(bean.getUserID());
            String userName = bean.getUserName();
            String userHeadImage = bean.getUserHeadImage();
            TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userHeadImage);
            // 根据消息类型处理
            int messageType = bean.getMessageType();
            switch (messageType) {
                case 1: // 文本消息
                    String textMsg = bean.getTextMessage();
                    // addTextEntity queues the change through mainHandler, so the adapter is
                    // touched on the main thread whatever thread this callback runs on.
                    addTextEntity(userInfo, textMsg);
                    break;
                case 2: // 更新在线人数
                    String onlineMsg = bean.getOnlineNumMessage();
                    // The count arrives as text. updateOnlineCount ignores values that are not
                    // numbers and leaves the current count unchanged.
                    updateOnlineCount(onlineMsg);
                    break;
                case 3: // 礼物消息
                    ChatRoomGiftMessage giftMsg = bean.getChatRoomGiftMessage();
                    if (giftMsg == null) {
                        break;
                    }
                    String giftTitle = giftMsg.getTitle();
                    int giftCount = giftMsg.getSendCount();
                    // The gift is added to the comment list and also animated. handleGift then
                    // reloads the top-10 ranking.
                    addGiftEntity(userInfo, giftTitle, giftCount);
                    handleGift(giftMsg);
                    break;
                case 4: // 加入直播间消息
                    addJoinEntity(userInfo);
                    break;
                case 5: // 推荐课程消息
                    if (bean.getRecommendCourseMessage() == null) {
                        break;
                    }
                    // The order matters. The old popup is closed and the countdown reset before
                    // the new popup opens, and startCountdown only schedules when no timer exists,
                    // so without stopCountdown the new popup would inherit the old elapsed time.
                    setRecommendCountVisible(true);
                    recommendCourseId = bean.getRecommendCourseMessage().getId();
                    String recommendMsg = bean.getRecommendCourseMessage().getPicture();
                    String recommendName = bean.getRecommendCourseMessage().getCourseName();
                    String recommendStartTime = bean.getRecommendCourseMessage().getStartTime();
                    dismissRecommendPopup();
                    stopCountdown();
                    showRecommendPopup(recommendCourseId, recommendName, recommendMsg, recommendStartTime);
                    startCountdown();
                    break;
                case 6: // 更新点赞数
                    // The message carries the room's total likes, not an increment, so the label
                    // is replaced rather than added to.
                    int praiseCount = bean.getPraiseMessage();
                    updatePraiseCount(userInfo, praiseCount);
                    break;
                case 7: // 取消推荐课程消息
                    // The counter is hidden for any cancellation. The popup is closed only for a
                    // matching id: with course 12 showing, a cancel for 9 leaves it open.
                    setRecommendCountVisible(false);
                    int fallbackRecommendCourseId = bean.getFallbackRecommendCourseMessage();
                    if(recommendCourseId==fallbackRecommendCourseId){
                        dismissRecommendPopup();
                    }
                    break;
            }
        }

    }

    protected boolean isActivityInvalid(Activity activity) {
        // isDestroyed exists only from API 17. The SDK_INT check short-circuits first, so older
        // devices rely on isFinishing alone.
        return activity == null ||
                activity.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }


    // ======================评论区======================
    protected void addTextEntity(TCSimpleUserInfo userInfo, String content) {
        // Builds a type-0 comment entry whose sender name ends with a colon, and passes 0 to
        // addChatEntity so the online label is left alone.
        TCChatEntity entity = new TCChatEntity();

        // A missing or empty nickname falls back to a fixed default sender label.
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setSenderName("艺大侠用户：");
        } else {
            entity.setSenderName(userInfo.nickname + ":");
        }
        entity.setContent(content);
        entity.setType(0);
        addChatEntity(entity, 0);
    }

    private void updateOnlineCount(final String msg) {
        // The count may arrive from an SDK callback thread, so both the parse and the label update
        // run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Integer.valueOf throws NumberFormatException for null or non-numeric text,
                    // and the return leaves both onlineCount and the label unchanged. For example,
                    // "1200" sets onlineCount to 1200 and the label to the formatted 1200 followed
                    // by the online suffix.
                    onlineCount = Integer.valueOf(msg);
                } catch (NumberFormatException e) {
                    return;
                }
                memberCountText.setText(FormatUtils.formatNumber(onlineCount) + "人在线");
            }
        });
    }

    protected void addGiftEntity(TCSimpleUserInfo userInfo, String giftname, int giftCount) {
        // Builds a type-4 entry whose content joins the prefix, the gift title, "x" and the count.
        // For example, title T and count 3 give the prefix followed by "Tx3".
        TCChatEntity entity = new TCChatEntity();
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setSenderName("艺大侠用户:");
        } else {
            entity.setSenderName(userInfo.nickname + ":");
        }
        entity.setContent("赠送" + giftname + "x" + giftCount);
        entity.setType(4);
        addChatEntity(entity, 0);
    }

    protected void updatePraiseCount(TCSimpleUserInfo userInfo, final int praise) {
        // Posted to the UI thread for the same reason as updateOnlineCount. The value shown is the
        // formatted total followed by the like suffix.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                builder.append(FormatUtils.formatNumber(praise)).append(" 个赞");
                praiseCountText.setText(builder);
            }
        });
    }

    protected void addJoinEntity(TCSimpleUserInfo userInfo) {
        // Join lines are type 1 and have no colon after the name, unlike text and gift lines.
        TCChatEntity entity = new TCChatEntity();
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setSenderName("艺大侠用户");
        } else {
            entity.setSenderName(userInfo.nickname);
        }

        entity.setContent("加入直播间");
        entity.setType(1);
        addChatEntity(entity, 0);
    }

    /**
     * The type argument is separate from the entity's own type: 1 also refreshes the online label
     * from onlineCount, and 0 leaves it alone. Only sendGroupMessage's join callback passes 1.
     */
    private void addChatEntity(final TCChatEntity entity, final int type) {
        // All changes to the adapter list are made on the main looper, which keeps the trim, the
        // add and the scroll in order.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    memberCountText.setText(FormatUtils.formatNumber(onlineCount) + "人在线");
                }
                // 超过 1000 条时删除头部旧数据
                if (messageAdapter.getData().size() > 1000) {
                    while (messageAdapter.getData().size() > 900) { // 保留最新的 900 条数据
                        messageAdapter.getData().remove(0);
                    }
                }

                messageAdapter.addData(entity); // 添加新数据
                // Items were removed from the head, which moves every position, so the whole list
                // is refreshed instead of only the new item.
                messageAdapter.notifyDataSetChanged(); // 通知适配器
                // Keeps the newest line in view after each add.
                audienceRecycler.scrollToPosition(messageAdapter.getItemCount() - 1);
            }
        });
    }

    /**
     * 播放礼物动画
     */
    private void handleGift(ChatRoomGiftMessage giftMsg) {
        int userId = giftMsg.getUserID();
        String sendName = giftMsg.getUserName();
        String sendImage = giftMsg.getUserImage();
        int giftId = giftMsg.getId();
        int gifAnimationId = giftMsg.getGifAnimationId();
        String giftName = giftMsg.getTitle();
        String giftImage = giftMsg.getPictureUrl();
        int sendCount = giftMsg.getSendCount();

        // 根据 gifAnimationId 判断动画时长
        if (gifAnimationId > 0 && gifAnimationId <= 11) {
            // The gift is queued before playNextGif is called, so that call can pick it up. If a
            // GIF is already playing, the call returns at once and the completion listener plays
            // the queued item later.
            giftQueue.offer(new GifAnimationBean(gifAnimationId, giftName));
            sendGiftAnim(userId, sendName, giftId, sendCount, sendImage, giftName, giftImage, 5000);
            playNextGif();
        } else {
            sendGiftAnim(userId, sendName, giftId, sendCount, sendImage, giftName, giftImage, 2000);
        }

        // 刷新排行榜
        if (mPresenter != null) {
            mPresenter.loadRanking(liveDetailId, 10, true);
        }
    }

    /**
     * Wraps the values in a PlayAnimInfo for the banner view. Any exception from the view is
     * discarded, so a failed banner does not stop the rest of handleGift.
     */
    public void sendGiftAnim(int sendId, String sendName, int giftId, int giftCount, String sendImageUrl, String giftName, String giftImageUrl, int duration) {
        try {
            simpleAnimView.send(new PlayAnimInfo(sendId, sendName, giftId, giftCount, sendImageUrl, giftName, giftImageUrl, duration));
        } catch (Exception e) {
        }
    }


    // ======================GIF动画队列======================
    private Queue<GifAnimationBean> giftQueue = new LinkedList<>();
    /**
     * Ensures only one full-screen GIF plays at a time. It becomes true only after a drawable is
     * installed, and false again on completion or on a load failure.
     */
    private boolean gifPlaying = false;

    /**
     * Peeks at the head of the queue and removes it only after its drawable has been created and
     * installed. If the load throws IOException, the item stays at the head and the next call
     * tries it again.
     */
    private void playNextGif() {
        if (gifPlaying) {
            return; // 如果正在播放，直接返回
        }
        GifAnimationBean nextGift = giftQueue.peek();
        if (nextGift != null) {
            int giftId = nextGift.getGifId();
            // handleGift queues only ids 1 to 11, so entries it adds always pass this check.
            if (giftId > 0 && giftId <= 11) {
                // Each id from 1 to 11 selects one bundled GIF resource.
                int drawableId = 0;
                if (giftId == 1) {
                    drawableId = R.drawable.gifsuperrun;
                } else if (giftId == 2) {
                    drawableId = R.drawable.gifaircraft;
                } else if (giftId == 3) {
                    drawableId = R.drawable.gifboat;
                } else if (giftId == 4) {
                    drawableId = R.drawable.gifcastle;
                } else if (giftId == 5) {
                    drawableId = R.drawable.gifrocket;
                } else if (giftId == 6) {
                    drawableId = R.drawable.gifcake;
                } else if (giftId == 7) {
                    drawableId = R.drawable.gifcrystalball;
                } else if (giftId == 8) {
                    drawableId = R.drawable.gifrobot;
                } else if (giftId == 9) {
                    drawableId = R.drawable.gifdiamonds;
                } else if (giftId == 10) {
                    drawableId = R.drawable.giffireworks;
                } else if (giftId == 11) {
                    drawableId = R.drawable.christmastree;
                }
                try {
                    giftAnimationView.setVisibility(View.VISIBLE);
                    GifDrawable drawable = new GifDrawable(getResources(), drawableId);
                    // When the animation completes, the view is hidden, the busy flag is cleared
                    // and the next queued GIF starts, which drains the queue one item at a time.
                    drawable.addAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationCompleted(int loopNumber) {
                            giftAnimationView.setVisibility(View.GONE);
                            gifPlaying = false;
                            playNextGif();
                        }
                    });
                    giftAnimationView.setImageDrawable(drawable);
                    // The flag is set and the head removed only after the drawable has been built
                    // and installed, so a failed load neither blocks the queue nor loses the
                    // entry.
                    gifPlaying = true;
                    giftQueue.poll();
                } catch (IOException e) {
                    e.printStackTrace();
                    gifPlaying = false;
                }
            }
        }
    }

    // ======================断开Im群聊======================
    private void quitImGroup() {
        // The outcome of leaving is ignored because the activity finishes right after this call.
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    // ======================登录Im======================
    private void loginIm(String userSig) {
        // The user id is stored as an int in preferences and sent as a string. sendGroupMessage
        // reads the same preference for the sender id.
        String userID = String.valueOf(PrefsHelper.getInstance().getInt("userId"));
        // A successful login moves on to joining the group. An error shows the SDK's description
        // and ends the chain, so this viewer gets no room chat.
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                joinImGroup();
            }

            @Override
            public void onError(int code, String desc) {
                showFailToast(desc);
            }
        });
    }

    // ======================加入Im群聊======================
    private void joinImGroup() {
        // Needs groupId from the detail. A successful join triggers onJoinSuccess's announcements;
        // a failure shows the SDK message.
        V2TIMManager.getInstance().joinGroup(groupId, liveTitle, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                onJoinSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                showFailToast(desc);
            }
        });
    }

    // ======================加入IM后的配置======================
    private void onJoinSuccess() {
        // The local count is raised first so the type-2 message already includes this viewer. For
        // example, a detail count of 41 is announced and reported to the server as 42.
        incrementOnlineCount();
        // The type-2 message tells others the new count. When the type-4 message succeeds, its
        // callback adds this viewer's own join line and refreshes the online label.
        sendGroupMessage(2, "", 0, null); // 更新在线人数
        sendGroupMessage(4, "", 0, null); // 加入直播间消息

        if (mPresenter != null) {
            // Sends the count after the increment, so the server gets the same number that was
            // just announced.
            mPresenter.updateViewNumber(liveDetailId, onlineCount);
        }
    }


    private void incrementOnlineCount() {
        onlineCount++;
    }

    // 显示失败提示，1 秒后关闭
    private void showFailToast(String message) {
        // Reuses the one dialog that initDialogs creates, so this must not run before initDialogs.
        // The dismissal is posted on mainHandler one second later.
        loadingDialog.show();
        loadingDialog.showStatus(message, "fail");
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
    }


    // ======================状态栏======================
    private void initStatusBar() {
        // Makes the status bar transparent with light mode off, so the video shows behind the bar.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent));
        BarUtils.setStatusBarLightMode(this, false);
    }

    // ======================解析Intent======================
    private void parseIntent() {
        // The int extra is read first, and a view-intent deep link then overrides it. A missing
        // or non-numeric "id" query parameter keeps the extra's value.
        if (getIntent() != null) {
            liveDetailId = getIntent().getIntExtra(EXTRA_LIVE_DETAIL_ID, 0);
        }

        Intent intent = getIntent();
        final String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            final Uri uri = intent.getData();
            if (uri != null) {
                try {
                    liveDetailId = Integer.valueOf(uri.getQueryParameter("id"));
                } catch (NumberFormatException e) {
                    // 保留 Intent 中的 id
                }
            }
        }
    }

    // ======================申请权限======================
    private void requestCameraPermission() {
        // requestEach emits one Permission per requested permission. Only a denial is reported,
        // and the rationale flag tells an ordinary refusal apart from one where the system will no
        // longer ask.
        rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (!permission.granted) {
                            if (permission.shouldShowRequestPermissionRationale) {
                                ArmsUtils.snackbarText("权限" + permission.name + " is denied. More info should be provided.");
                            } else {
                                ArmsUtils.snackbarText("权限必须要打开");
                            }
                        }
                    }
                });
    }

    // ======================加载数据======================
    private void loadInitialData() {
        // The first detail load uses isRefresh false. The ranking request asks for 10 entries with
        // isTop true, which fills the horizontal strip.
        if (mPresenter != null) {
            mPresenter.loadBroadcastDetail(liveDetailId, false);
            mPresenter.loadRanking(liveDetailId, 10, true);
        }
    }


    // ======================初始化上下文======================
    private void initContext() {
        // Dialogs, the player and the web launcher all use this field, so it must be set before
        // initDialogs.
        this.context = this; // 初始化上下文
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        requestCameraPermission();

        // The order in initData matters: context before dialogs, parseIntent before any request,
        // initViews before initDialogs and initRecycler since they need playerView and the
        // recyclers, and initRecycler before initListeners since rankingAdapter gets a listener
        // there.
        initContext();
        initStatusBar();
        parseIntent();
        initViews();
        initDialogs();
        initRecycler();
        loadInitialData();
        initListeners();
        registerGroupListener();
    }


    // ======================监听IM消息和群组======================
    private void registerGroupListener() {
        // Adds the field instance so onDestroy can remove the same object.
        V2TIMManager.getInstance().addSimpleMsgListener(imListener);
        // Sets the SDK's group listener; onDestroy clears it again by passing null.
        V2TIMManager.getInstance().setGroupListener(new V2TIMGroupListener() {
            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                super.onGroupDismissed(groupID, opUser);
                // A dismissed group is treated as the end of the broadcast. Playback stops, and
                // the presenter's end-live data comes back through showEndLive.
                playerController.stop();
                if (mPresenter != null) {
                    mPresenter.loadEndLive(liveDetailId);
                }
            }
        });
    }


    // ======================消息框对话消息======================

    @Override
    public void onTextSend(String text) {
        // Empty text is ignored. The sender's own line is added only after the send succeeds, in
        // sendGroupMessage's callback.
        if (text.length() == 0) {
            return;
        }
        sendGroupMessage(1, text, 0, null);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back navigation always goes through exitRoom, which calls finish
        // itself.
        exitRoom();
    }

    private void exitRoom() {
        // Playback stops and the group is left before finish. Releasing the player and listeners
        // waits for onDestroy.
        stopPlayer(); // 停止播放器
        quitImGroup(); // 退出IM群聊
        finishActivity(); // 结束当前Activity
    }

    private void finishActivity() {
        finish();
    }

    private void stopPlayer() {
        playerController.stop();
    }


    @Override
    public void onRequestError() {
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // The detail is reloaded with isRefresh true, which in showAudienceDetail limits IM
        // binding to a single case, so a returning viewer normally does not rejoin the room.
        if (mPresenter != null) {
            mPresenter.loadBroadcastDetail(liveDetailId, true);
        }
    }

    // ======================点击事件======================
    private void initListeners() {
        closeButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                exitRoom();
            }
        });

        msgButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                showInputDialog();
            }
        });

        giftButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The fragment gets the gift lists that showAudienceDetail filled. Before the
                // detail arrives they are empty and groupId is still null.
                LivePlayGiftsFragment livePlayGiftsFragment = new LivePlayGiftsFragment(liveGifts, giftNumbers, liveDetailId, groupId, false);
                livePlayGiftsFragment.show(getSupportFragmentManager(), "dialog");
            }
        });

        shareButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Title, introduction, picture and share link all come from the latest detail
                // response.
                LiveShareFragment liveShareFragment = new LiveShareFragment(liveTitle, introduce, pictureUrl, shareUrl);
                liveShareFragment.show(getSupportFragmentManager(), "dialog");
            }
        });

        moreRankingButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (mPresenter != null) {
                    // Asks for 100 entries with isTop false, so showRanking opens the full ranking
                    // dialog instead of updating the strip.
                    mPresenter.loadRanking(liveDetailId, 100, false);
                }
            }
        });

        subscribeFreeLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                // A viewer who has bought gets a subscription request. A viewer who has not is
                // sent to the purchase page for this broadcast.
                if (bought) {
                    if (mPresenter != null) {
                        mPresenter.addLiveSubscribe(2, liveDetailId, 0);
                    }
                } else {
                    openWebPage(1, 0, PageRoutes.buyLiveUrl(liveDetailId));
                }
            }
        });

        recommendCourseLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (mPresenter != null) {
                    // The list comes back through showRecommendList, which hides the counter and
                    // opens the list fragment.
                    mPresenter.loadLiveRecommend(liveDetailId, "client");
                }
            }
        });
        followText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (mPresenter != null) {
                    // The new status comes back through showConcernStatus, which hides the button
                    // only when the status is "cancel".
                    mPresenter.toggleConcern(memberId);
                }
            }
        });

        shadowLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(1, 0, PageRoutes.userHomeUrl(memberId));
            }
        });

        rankingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter data, which showRanking stored reversed. Reading
                // the item at that index gives the id of the avatar that was tapped.
                int id = ((RankingListBean.RankingsBean) rankingAdapter.getData().get(position)).getId();
                openWebPage(1, 0, PageRoutes.userHomeUrl(id));
            }
        });

        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report screen receives this broadcast's id under the "reportId" key.
                Intent intent = new Intent(LivePlayMainActivity.this, ReportActivity.class);
                intent.putExtra("reportId",liveDetailId);
                startActivity(intent);
            }
        });
    }

    private void openWebPage(int open, int i, String url) {
        // Passes its arguments unchanged to WebViewLauncher, using the activity context.
        WebViewLauncher.openWebView(context, open, i, url);
    }

    private void initDialogs() {
        // showFailToast reuses this dialog, so any IM or server error before this line would have
        // nothing to show.
        loadingDialog = new LoadingDialog(context, R.style.MyDialog);
        inputDialog = new InputDialog(this, R.style.InputDialog);
        inputDialog.setmOnTextSendListener(this);
        // The player draws into playerView and reports to this activity's PlayerListener methods;
        // onDestroy destroys it.
        playerController = new PlayerControllerImpl(context, playerView);
        playerController.setPlayerListener(this);
    }

    private void initRecycler() {
        audienceRecycler.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new IMMesDataAdapter();
        // The adapter starts with chatEntities and receives new lines from addChatEntity.
        messageAdapter.setNewData(chatEntities);
        audienceRecycler.setAdapter(messageAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The layout is reversed and horizontal, and showRanking stores the data reversed, so the
        // two reversals cancel and ranks read 1, 2, 3 from left to right while the row fills from
        // the right edge.
        layoutManager.setReverseLayout(true);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rankingRecycler.setLayoutManager(layoutManager);

        rankingAdapter = new LiveFiveRankingAdapter();
        rankingRecycler.setAdapter(rankingAdapter);
    }

    private void initViews() {
        // 初始化视图组件
        memberCountText = findViewById(R.id.tv_member_counts);
        praiseCountText = findViewById(R.id.tv_play_praise_count);
        freeAudienceText = findViewById(R.id.tv_time_free_audience);
        playerView = findViewById(R.id.play_video_view);
        headIcon = findViewById(R.id.iv_live_head_icon);
        gradeIcon = findViewById(R.id.ic_play_grade);
        liveNameText = findViewById(R.id.tv_live_name);
        audienceRecycler = findViewById(R.id.rv_msg_audience);
        loadingView = findViewById(R.id.liveplayer_iv_loading);
        noSubscribeLayout = findViewById(R.id.ll_no_subscribe_audience);
        shadowLeftLayout = findViewById(R.id.rl_shadow_left);
        recommendCountText = findViewById(R.id.tv_recommend_counts_alice);
        closeButton = findViewById(R.id.img_close_live_play);
        simpleAnimView = findViewById(R.id.simple_anim_play);
        giftButton = findViewById(R.id.iv_play_gift);
        moreRankingButton = findViewById(R.id.img_more_ranking);
        subscribeFreeLayout = findViewById(R.id.rl_add_subscribe_free_audience);
        recommendCourseLayout = findViewById(R.id.fl_recommend_course_view);
        msgButton = findViewById(R.id.iv_msg);
        shareButton = findViewById(R.id.iv_share_play);
        rankingRecycler = findViewById(R.id.rv_play_ranking);
        followText = findViewById(R.id.tv_follow_play);
        bottomSubscribeLayout = findViewById(R.id.ll_bottom_subscribe);
        bottomCountdownLayout = findViewById(R.id.ll_bottom_countdown);
        giftAnimationView = findViewById(R.id.iv_gif_animation);
        reportButton = findViewById(R.id.iv_report);
    }


    // ======================直播状态**********************************
    /**
     * 订阅结果
     */
    @Override
    public void showFollowCount(int num) {
        // A result of 0 hides the subscribe bar. Any other value is posted as a success event for
        // other subscribers to handle.
        if (num == 0) {
            noSubscribeLayout.setVisibility(View.GONE);
        } else {
            EventBus.getDefault().post(new RecommendLiveSubscribeSuccessEvent());
        }
    }

    /**
     * 显示直播结束
     */
    @Override
    public void showEndLive(EndLiveBean response) {
        // Cannot be cancelled, so the viewer has to leave through the dialog's own controls.
        Dialog endLiveDialog = new EndLiveDialog(context, response, 0, R.style.DialogTheme);
        endLiveDialog.setCancelable(false);
        endLiveDialog.show();
    }

    /**
     * 用返回的签名登录IM
     */
    @Override
    public void showToast(String url) {
        // Despite its name, this callback carries the IM user signature and starts loginIm, the
        // first step of the login, join and announce chain.
        loginIm(url);
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Server messages use the same one-second status dialog as IM errors.
        showFailToast(message);
    }

    /**
     * 启动 Activity
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing it to the framework's starter.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 显示加载指示器
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载指示器
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 结束活动
     */
    @Override
    public void killMyself() {
        // The presenter can close the screen through this. Unlike exitRoom, it does not stop the
        // player or leave the group first.
        finish();
    }

    // ======================播放器的事件**********************************************************
    @Override
    public void onPlayPrepared() {
        // The spinner shows when the stream is prepared and hides on begin, end or warning, so a
        // warning cannot leave it spinning.
        showLoadingAnim();
    }

    @Override
    public void onPlayBegin() {
        hideLoadingAnim();
    }

    @Override
    public void onPlayEnd() {
        hideLoadingAnim();
    }

    @Override
    public void onWarning(String msg) {
        hideLoadingAnim();
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Only first-frame, begin, loading and message events are handled; all other events are
        // ignored.
        switch (event) {
            case 2003: // 收到首帧
            case 2004: // 开始播放
                hideLoadingAnim();
                break;
            case 2007: // 加载中
                showLoadingAnim();
                break;
            case 2012: // 收到消息
                byte[] payload = param.getByteArray("EVT_GET_MSG");
                if (payload != null && payload.length > 0) {
                    try {
                        new String(payload, "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgress(int progress) {
        // Only two values are acted on. -5 opens an error dialog whose positive button opens a web
        // page in an external viewer, and 0 shows the loading spinner; any other value is ignored.
        switch ((int) progress) {
            case -5:
                new AlertDialog.Builder(context)
                        .setTitle(R.string.liveplayer_error_play_video)
                        .setMessage(R.string.liveplayer_warning_low_latency_singed)
                        .setNegativeButton(R.string.liveplayer_btn_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.liveplayer_btn_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri uri = Uri.parse("https://cloud.tencent.com/document/product/454/7886#RealTimePlay");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case 0:
                showLoadingAnim();
                break;
        }
    }

    // ================主页显示数据***************************************************************
    @Override
    public void showAudienceDetail(BroadcastAudienceDetailBean response, boolean isRefresh) {
        if (response != null) {
            String liveType = response.getLiveType();
            // These flags come from each detail response and are read later by playVideo, the
            // timers and the access checks below.
            hint = response.isHint();
            self = response.isSelf();
            hasTry = response.isHasTry();
            durationSeconds = response.getDuration();
            setRecommendCountVisible(hint); // 提示推荐数

            boolean concern = response.isConcern();
            // The follow button appears only when the viewer does not already follow the
            // broadcaster.
            followText.setVisibility(concern ? View.GONE : View.VISIBLE);

            if (response.getLiveGifts() != null) {
                // The lists are emptied and refilled rather than replaced, so references handed
                // out earlier keep seeing the current gifts.
                if (liveGifts.size() != 0) {
                    liveGifts.clear();
                }
                this.liveGifts.addAll(response.getLiveGifts());
            }
            if (response.getGiftNumbers() != null) {
                if (giftNumbers.size() != 0) {
                    giftNumbers.clear();
                }
                this.giftNumbers.addAll(response.getGiftNumbers());
            }

            if (response.getLiveDetail() != null) {
                BroadcastAudienceDetailBean.LiveDetailBean liveDetail = response.getLiveDetail();
                bought = liveDetail.isIsBuy();
                subscribed = liveDetail.isSubscript();
                watch = liveDetail.isIsWatch();
                // Sets groupId before any IM binding below. The join, the sends and the
                // incoming-message filter all depend on this value.
                groupId = liveDetail.getRoomId();
                memberId = liveDetail.getMemberId();
                liveTitle = liveDetail.getTitle();
                pictureUrl = liveDetail.getPictureUrl();
                shareUrl = liveDetail.getShareUrl();
                introduce = liveDetail.getIntroduce();
                payFlvUrl = liveDetail.getPayFLVUrl();
                liveNameText.setText(liveDetail.getLiveName());

                int viewsNum = liveDetail.getViewsNumber();
                // A negative count from the server is shown as zero. Otherwise the server's
                // formatted text is shown, and the raw number is kept for later increments.
                if (viewsNum < 0) {
                    onlineCount = 0;
                    memberCountText.setText("0人在线");
                } else {
                    onlineCount = liveDetail.getViewsNumber();
                    memberCountText.setText(liveDetail.getViewsNumberMyriad());
                }
                praiseCountText.setText(liveDetail.getLikeClicksMyriad());
                // The broadcaster's photo is cropped to a circle, with the default head image used
                // for both the placeholder and a load failure.
                Glide.with(this).load(liveDetail.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.ic_default_head_27).error(R.drawable.ic_default_head_27).into(headIcon);
                Glide.with(this).load(liveDetail.getIconUrl()).into(gradeIcon);

                // The trial branch. A viewer who is not self, has not bought and has watch set has
                // used the trial already: the bar is hidden, auto show is turned off and the
                // trial-over dialog is shown, then the method returns before playVideo, so nothing
                // plays and IM is not bound.
                if (hasTry) {
                    if (!self && !bought && watch) {
                        setViewHidden(noSubscribeLayout, true);
                        disableAutoShow();
                        showTryOutDialog();
                        return;
                    }
                    // The remaining trial cases: self hides the bar, not bought shows the
                    // countdown bar, bought and subscribed stops the timer and hides the bar, and
                    // bought but unsubscribed shows the subscribe bar.
                    if (self) {
                        setViewHidden(noSubscribeLayout, true);
                    } else if (!bought) {
                        setViewHidden(noSubscribeLayout, false);
                        setViewHidden(bottomSubscribeLayout, true);
                        setViewHidden(bottomCountdownLayout, false);
                    } else if (subscribed) {
                        stopFreeTimer();
                        setViewHidden(noSubscribeLayout, true);
                    } else {
                        setViewHidden(noSubscribeLayout, false);
                        setViewHidden(bottomSubscribeLayout, false);
                        setViewHidden(bottomCountdownLayout, true);
                    }
                } else {
                    // The paid branch. A viewer who is not self and has not bought gets a dialog
                    // that cannot be cancelled and returns before playback. Otherwise the bar is
                    // hidden for subscribers, for "artShow" and for self, and the subscribe bar is
                    // shown in the one case left.
                    if (!self) {
                        if (!bought) {
                            setViewHidden(noSubscribeLayout, true);
                            Dialog liveAccessDialog = new LiveAccessDialog(context, 1, false, liveDetailId, R.style.DialogTheme);
                            liveAccessDialog.setCancelable(false);
                            liveAccessDialog.show();
                            return;
                        } else if (subscribed) {
                            setViewHidden(noSubscribeLayout, true);
                        } else if (liveType.equals("artShow")) {
                            setViewHidden(noSubscribeLayout, true);
                        } else {
                            setViewHidden(noSubscribeLayout, false);
                            setViewHidden(bottomSubscribeLayout, false);
                            setViewHidden(bottomCountdownLayout, true);
                        }
                    } else {
                        setViewHidden(noSubscribeLayout, true);
                    }
                }
                // Reached only when neither branch returned. playVideo also starts the trial timer
                // when the trial conditions hold.
                playVideo(payFlvUrl);
                // IM is bound on a first load for "artShow" and "artSchool". On a refresh it is
                // bound only for "artSchool" with autoShowEnabled false, which happens only after
                // the trial-over path, since that path returns before binding. Other live types
                // never bind.
                if ((liveType.equals("artSchool") && isRefresh && !autoShowEnabled)) {
                    loadImUserSig();  // 直播间绑定IM
                } else if (liveType.equals("artShow") && !isRefresh) {
                    loadImUserSig();  // 直播间绑定IM
                } else if (liveType.equals("artSchool") && !isRefresh) {
                    loadImUserSig();  // 直播间绑定IM
                }
            }
        }
    }

    // ===================排行榜*********************************************************
    /**
     * 显示排名
     */
    @Override
    public void showRanking(RankingListBean response, boolean isTop) {
        // A null response or ranking list changes nothing. isTop picks between filling the strip
        // and opening the full dialog.
        if (response != null && response.getRankings() != null) {
            List<RankingListBean.RankingsBean> rankingsBeanList = response.getRankings();
            if (isTop) {
                List<RankingListBean.RankingsBean> newList = new ArrayList<>();
                if (rankingsBeanList.size() != 0) {
                    for (int i = 0; i < rankingsBeanList.size(); i++) {
                        RankingListBean.RankingsBean rankingsBean = rankingsBeanList.get(i);
                        // Ranks are numbered from 1 in server order before the list is reversed.
                        // For example, three entries get 1, 2 and 3 and are stored as [3, 2, 1].
                        rankingsBean.setPointIndex(i + 1);
                        newList.add(rankingsBean);
                    }
                    Collections.reverse(newList);
                }
                rankingAdapter.setNewData(newList);
            } else {
                List<RankingListBean.RankingsBean> newList = response.getRankings();
                LiveRankingCountFragment liveRankingCountFragment = new LiveRankingCountFragment(newList);
                liveRankingCountFragment.show(getSupportFragmentManager(), "dialog");
            }
        }
    }

    // ================LiveRecommendClientBean**********************************
    @Override
    public void showRecommendList(List<LiveRecommendClientBean> recommendClientBeanList) {
        // Once the viewer opens the recommendation list, the counter is hidden.
        if (recommendClientBeanList != null) {
            setRecommendCountVisible(false);
            LivePlayRecommendFragment fragment = new LivePlayRecommendFragment(recommendClientBeanList);
            fragment.show(getSupportFragmentManager(), "dialog");
        }
    }

    // ================ RecommendLiveDetailBean*******************************************
    @Override
    public void showLiveDetail(RecommendLiveDetailBean response, int id) {
        // Bought and subscribed shows the subscribed dialog, bought but unsubscribed shows the
        // access dialog with true, and not bought shows it with false. All three close on an
        // outside touch, unlike the main access dialog.
        if (response.isIsBuy()) { // 判断是否是已经购买
            if (response.isIsSubscription()) {
                Dialog subscribedDialog = new SubscribedDialog(context, R.style.DialogTheme);
                subscribedDialog.setCanceledOnTouchOutside(true);
                subscribedDialog.show();
            } else {
                Dialog subscribedDialog = new LiveAccessDialog(context, 0, true, id, R.style.DialogTheme);
                subscribedDialog.setCanceledOnTouchOutside(true);
                subscribedDialog.show();
            }
        } else {
            Dialog liveAccessDialog = new LiveAccessDialog(context, 0, false, id, R.style.DialogTheme);
            liveAccessDialog.setCanceledOnTouchOutside(true);
            liveAccessDialog.show();
        }
    }


    // ===============LiveConcernStatusBean*************************************************
    /**
     * 显示关注状态
     */
    @Override
    public void showConcernStatus(LiveConcernStatusBean response) {
        if (response != null) {
            // Only "cancel" is acted on, and it hides the follow button.
            if (response.getConcernStaus().equals("cancel")) {
                followText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示点赞数并通知群内
     */
    @Override
    public void showLikeCount(int count) {
        // The local label is updated first. The type-6 message then sends the same total so other
        // viewers replace their labels with it.
        praiseCountText.setText(FormatUtils.formatNumber(count) + "个赞");
        sendGroupMessage(6, "", count, null);
    }


    // =============UserBean*************************************
    @Override
    public void showUserInfo(UserBean userBean) {

    }

    // ===========EventBus**************************************************************************

    @Subscribe(threadMode = ThreadMode.MAIN) //此方法在主线程执行
    public void messageEventBus(HeartAnimationEvent HeartAnimationEvent) {
        // A heart tap sends a like request. The new total comes back through showLikeCount, which
        // broadcasts it.
        if (mPresenter != null) {
            mPresenter.sendLikeCount(liveDetailId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //此方法在主线程执行  送礼物
    public void messageEventBus(VideoSendGiftEvent giftEvent) {
        // This viewer's own gift: the line is added locally, sent to the group as type 3 and
        // animated locally, because sendGroupMessage's callback only adds local lines for types 1
        // and 4.
        String userID = String.valueOf(giftEvent.getmCustomMessageBean().getUserID());
        String userName = giftEvent.getmCustomMessageBean().getUserName();
        String userHeadImage = giftEvent.getmCustomMessageBean().getUserHeadImage();
        TCSimpleUserInfo commentsDTO = new TCSimpleUserInfo(userID, userName, userHeadImage);
        addGiftEntity(commentsDTO, giftEvent.getmCustomMessageBean().getChatRoomGiftMessage().getTitle(), giftEvent.getmCustomMessageBean().getChatRoomGiftMessage().getSendCount());
        sendGroupMessage(3, "", 0, giftEvent.getmCustomMessageBean().getChatRoomGiftMessage());
        handleGift(giftEvent.getmCustomMessageBean().getChatRoomGiftMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //此方法在主线程执行  搜索
    public void messageLiveDetailEventBus(SearchLiveDetailEvent detailEvent) {
        if (mPresenter != null) {
            // The recommended live's details come back through showLiveDetail, which picks the
            // dialog to show.
            mPresenter.loadLiveInfo(detailEvent.getRecommendId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //此方法在主线程执行 没有钱了
    public void messageMoneyEventBus(NoneMoneyEvent noneMoneyEvent) {
        // Shown on a low-balance event. Touching outside the dialog closes it.
        Dialog rechargeOrganDialog = new RechargeDialog(this, R.style.DialogTheme);
        rechargeOrganDialog.setCanceledOnTouchOutside(true);
        rechargeOrganDialog.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN) //此方法在主线程执行 订阅
    public void messageSubscribeEventBus(RecommendLiveSubscribeEvent subscribeEvent) {
        if (mPresenter != null) {
            // Subscribes to the live named in the event, passing 1 where the subscribe bar passes
            // 0. The result comes back through showFollowCount.
            mPresenter.addLiveSubscribe(2, subscribeEvent.getLiveId(), 1);
        }
    }

    // 发送IM的群体形式消息
    private void sendGroupMessage(final int type, final String content, int number, ChatRoomGiftMessage giftMessageBean) {
        // Every message carries the sender's id, name and picture from preferences, plus this
        // broadcast's id, so receivers can build a TCSimpleUserInfo from any type.
        GroupCustomMessageBean customMessageBean = new GroupCustomMessageBean();
        customMessageBean.setUserID(PrefsHelper.getInstance().getInt("userId"));
        customMessageBean.setUserName(PrefsHelper.getInstance().getString("nickName"));
        customMessageBean.setUserHeadImage(PrefsHelper.getInstance().getString("pictureUrl"));
        customMessageBean.setLiveID(liveDetailId);
        customMessageBean.setMessageType(type);
        // Only the field for the given type is filled. Type 4 carries just the sender header, and
        // type 2 sends the current onlineCount.
        if (type == 1) {
            customMessageBean.setTextMessage(content);
        } else if (type == 2) {
            customMessageBean.setOnlineNumMessage(String.valueOf(onlineCount));
        } else if (type == 3) {
            customMessageBean.setChatRoomGiftMessage(giftMessageBean);
        } else if (type == 6) {
            customMessageBean.setPraiseMessage(number);
        }
        String jsonString;
        // Type 3 requires a non-null gift message because it is dereferenced here. A gift without
        // animation has gifAnimationId left out of the JSON, so Gson on the receiving side leaves
        // it at 0 and shows only the 2000 ms banner.
        if (type == 3 && customMessageBean.getChatRoomGiftMessage().getGifAnimationId() == 0) {
            // 没有动画的礼物不序列化 gifAnimationId
            String[] excludedFields = {"gifAnimationId"};
            jsonString = new GsonBuilder().setExclusionStrategies(new FieldExclusionStrategy(excludedFields)).create().toJson(customMessageBean);
        } else {
            jsonString = new Gson().toJson(customMessageBean);
        }

        // Encoded with the platform default charset, which is what the receiving listener decodes
        // with.
        byte[] customData = jsonString.getBytes();
        V2TIMManager.getInstance().sendGroupCustomMessage(customData, groupId, 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // The sender adds its own line only after the server accepts the message: join
                // lines also refresh the online label, text lines do not, and other types get no
                // local line here.
                if (type == 4) {
                    TCChatEntity entity = new TCChatEntity();
                    if (TextUtils.isEmpty(PrefsHelper.getInstance().getString("nickName"))) {
                        entity.setSenderName("艺大侠用户");
                    } else {
                        entity.setSenderName(PrefsHelper.getInstance().getString("nickName"));
                    }
                    entity.setContent("加入直播间");
                    entity.setType(1);
                    addChatEntity(entity, 1);
                } else if (type == 1) {
                    TCChatEntity entity = new TCChatEntity();
                    entity.setSenderName(PrefsHelper.getInstance().getString("nickName") + ":");
                    entity.setContent(content);
                    entity.setType(0);
                    addChatEntity(entity, 0);
                }
            }

            @Override
            public void onError(int i, String s) {
                // A failed send shows the SDK's description in the one-second status dialog.
                showFailToast(s);
            }
        });
    }

    @Override
    public Resources getResources() {
        // Applies AutoSize's global density conversion before returning resources, so each lookup
        // uses the adapted density.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }


    @Override
    public void onDestroy() {
        // Stops both timers, releases the player and its view, then detaches both SDK listeners,
        // so timer ticks and IM callbacks do not reach the destroyed activity.
        super.onDestroy();
        stopFreeTimer();  //停止定时器
        stopCountdown();
        playerController.destroy();
        if (playerView != null) {
            playerView.onDestroy();
        }
        if (V2TIMManager.getInstance() != null) {
            V2TIMManager.getInstance().setGroupListener(null);
            V2TIMManager.getInstance().removeSimpleMsgListener(imListener);
        }
    }
    // ==================免费试听***************************************************************

    private boolean autoShowEnabled = true;
    private void disableAutoShow() {
        // Only the trial-over path in showAudienceDetail calls this. The refresh check for IM
        // binding relies on the flag.
        autoShowEnabled = false;
    }

    protected void updateFreeCountdown(final long time) {
        // The label shows the seconds left out of 180. For example, after 45 ticks it shows 135,
        // and at 180 a viewer who has not bought has playback and the timer stopped, then the
        // trial-over dialog shown.
        long remainingTime = 180 - time;
        try {
            freeAudienceText.setText(remainingTime + "");
            if (!bought && freeSeconds == 180) {
                stopPlayer();
                stopFreeTimer();
                showTryOutDialog();
            }
        } catch (Exception e) {
        }
    }

    private class FreeTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread. Only the label update and the trial-end check are posted
            // to the UI thread.
            freeSeconds++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateFreeCountdown(freeSeconds);
                }
            });
        }
    }

    private void stopFreeTimer() {
        // Both the timer and the task are cancelled and set to null, so startFreeTimer's null
        // check lets it create new ones; freeSeconds is kept.
        if (freeTimer != null) {
            freeTimer.cancel();
            freeTimer = null;
        }
        if (freeTimerTask != null) {
            freeTimerTask.cancel();
            freeTimerTask = null;
        }
    }


    // =================设置UI***************************************************************
    private void setViewHidden(View view, boolean hidden) {
        // true maps to GONE rather than INVISIBLE, so a hidden bar takes up no layout space.
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }


    // ================展示推荐***************************************************************
    protected void updateCountdown(long time) {
        try {
            // Ticks before the limit only check whether the popup is still showing and stop
            // counting once it is not. A null popup left by dismissRecommendPopup throws inside
            // the try and is ignored, so those ticks do nothing until the count equals
            // durationSeconds.
            if (time == durationSeconds) {
                stopCountdown();      // 停止计时器
                dismissRecommendPopup(); // 关闭推荐页面
            } else {
                if (!recommendPopup.isShowing()) {
                    stopCountdown();
                }
            }
        } catch (Exception ignored) {}
    }

    private void dismissRecommendPopup() {
        // The reference is cleared only when the popup was showing. A popup already closed by the
        // user stays referenced until the next one replaces it.
        if (recommendPopup != null && recommendPopup.isShowing()) {
            recommendPopup.dismiss(); // 关闭推荐页面
            recommendPopup = null;   //释放引用
        }
    }

    private void startCountdown() {
        // Does nothing while a timer exists, so a restart needs stopCountdown first. The daemon
        // Timer fires its first tick after one second, then once a second.
        if (countdownTimer == null) {
            countdownTimer = new Timer(true);
            countdownTask = new CountdownTask();
            countdownTimer.schedule(countdownTask, 1000, 1000);
        }
    }

    /**
     * 显示推荐课程弹窗
     */
    private void showRecommendPopup(int courseId, String courseName, String picture, String startTime) {
        // Replaces the popup reference and anchors it below the recommendation layout with a 5 pt
        // horizontal offset, converted to pixels by AutoSize.
        recommendPopup = new LiveRecommendPopupWindow(context, courseId, picture, courseName, startTime);
        recommendPopup.showAsDropDown(recommendCourseLayout, AutoSizeUtils.pt2px(context, 5), 0);
    }

    private void resetCountdownElapsed() {
        countdownElapsed = 0; // 重置已过去的时间
    }

    private void stopCountdown() {
        // Cancels both the timer and the task and sets them to null, so startCountdown can
        // schedule again.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        // 重置已经过去的时间
        resetCountdownElapsed();
    }

    private class CountdownTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread. The UI check reads countdownElapsed when the posted
            // Runnable runs.
            countdownElapsed++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateCountdown(countdownElapsed);
                }
            });
        }
    }

    private void setRecommendCountVisible(boolean visible) {  // 显示或者隐藏
        recommendCountText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示试听结束
     */
    private void showTryOutDialog() {
        // Cannot be cancelled, so the dialog for this broadcast is the only way forward once the
        // trial is over.
        Dialog tryOutOverDialog = new TryOutOverDialog(context, liveDetailId, R.style.DialogTheme);
        tryOutOverDialog.setCancelable(false);
        tryOutOverDialog.show();
    }

    /**
     * 显示加载动画
     */
    private void showLoadingAnim() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            // Assumes the loading image's drawable is an AnimationDrawable; any other drawable
            // would fail this cast. hideLoadingAnim makes the same assumption.
            AnimationDrawable mAni = (AnimationDrawable) loadingView.getDrawable();
            mAni.start();
        }
    }

    /**
     * 隐藏动画
     */
    private void hideLoadingAnim() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            AnimationDrawable mAni = (AnimationDrawable) loadingView.getDrawable();
            mAni.stop();
        }
    }


    /**
     * 显示输入框
     */
    private void showInputDialog() {
        // The dialog is stretched to the display width, and the soft keyboard is asked to show
        // when it opens.
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = inputDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        layoutParams.width = display.getWidth();
        inputDialog.getWindow().setAttributes(layoutParams);
        inputDialog.setCancelable(true);
        inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        inputDialog.show();
    }

    private void playVideo(String url) {
        // The stream is prepared and resumed first. The free timer starts only for a trial viewer
        // who is not self, has not bought and has not used the trial.
        playerController.prepare(1, url);
        playerController.resume();
        // 判断是否免费试听
        if (hasTry && !bought && !self && !watch) {
            startFreeTimer();
        }
    }

    // 获取IM签名
    private void loadImUserSig() {
        // The signature comes back through showToast, which starts the IM login.
        if (mPresenter != null) {
            mPresenter.loadIMUserSig();
        }
    }

    private void startFreeTimer() {
        // Does nothing while a timer exists, so repeated detail loads do not stack timers. The
        // first tick comes after one second.
        if (freeTimer == null) {
            freeTimer = new Timer(true);
            freeTimerTask = new FreeTimerTask();
            freeTimer.schedule(freeTimerTask, 1000, 1000);
        }
    }
}
