/*
 * Runs the anchor's side of a live broadcast: it pushes camera video through a PushController,
 * keeps a chat group on the IM SDK, and shows chat, gifts, likes, viewer counts, earnings and
 * rankings. Start-up is a chain of callbacks. initData asks the presenter for the live detail, and
 * showAnchorDetail starts the push and the elapsed-time timer, then asks for an IM signature. The
 * text passed to showToast is used to log in, create or join the group named by roomId, and send a
 * join message. Incoming group messages are decoded from JSON in LiveMsgListener and applied to
 * the chat list, counters and gift animation queue on the UI thread. Elapsed seconds live in
 * preferences under liveKey: backing out saves them, while endLive clears them, stops the push and
 * reports the duration.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.di.component.DaggerLivePushMainComponent;
import com.welveno.ydx.contract.BroadcastAnchorContract;
import com.welveno.ydx.push.PushController;
import com.welveno.ydx.module.live.pusher.controller.PushControllerImpl;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.presenter.LivePushMainPresenter;
import com.welveno.ydx.mvp.ui.adapter.IMMesDataAdapter;
import com.welveno.ydx.mvp.ui.adapter.LiveFiveRankingAdapter;
import com.welveno.ydx.mvp.ui.entity.BroadcastAnchorDetailBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.GroupCustomMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.event.LivePushOverEvent;
import com.welveno.ydx.mvp.ui.fragment.LivePushRecommendFragment;
import com.welveno.ydx.mvp.ui.fragment.LiveRankingCountFragment;
import com.welveno.ydx.mvp.ui.fragment.LiveShareFragment;
import com.welveno.ydx.mvp.ui.live.common.msg.GifAnimationBean;
import com.welveno.ydx.mvp.ui.live.common.msg.PlayAnimInfo;
import com.welveno.ydx.mvp.ui.live.common.msg.SimpleAnimView;
import com.welveno.ydx.mvp.ui.live.common.msg.TCChatEntity;
import com.welveno.ydx.mvp.ui.live.common.msg.TCSimpleUserInfo;
import com.welveno.ydx.mvp.ui.live.common.widget.like.FlutteringLayout;
import com.welveno.ydx.mvp.ui.util.EndLiveDialog;
import com.welveno.ydx.mvp.ui.util.FormatUtils;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.PushOverDialog;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 主播直播（Mvp版）
 */
public class LivePushMainActivity extends BaseActivity<LivePushMainPresenter> implements BroadcastAnchorContract.BroadcastAnchorView, PushController.PushListener {

    /**
     * Live detail id read from the launch Intent, 0 if the extra is absent. Every presenter
     * request and the outgoing join message carry it.
     */
    private int liveId;
    /**
     * IM group id taken from the live detail. The chat group is created or joined under it,
     * incoming group messages are accepted only when their group id equals it, and it forms the
     * first part of liveKey.
     */
    private String roomId;
    private String title;
    private Context context;
    private String pushUrl;
    private String shareUrl;
    private String shareTitle;
    private String shareIntroduce;
    private String sharePicUrl;
    /**
     * Anchor's member id from the live detail, used to build the page opened when the top-left
     * header is tapped.
     */
    private int memberId;
    /**
     * Duration value from the anchor detail, handed unchanged to the recommendation fragment.
     */
    private int duration;
    /**
     * Preference key for this broadcast's elapsed seconds: roomId followed by the stored user id.
     * For example, room "r7" and user 42 give "r7" + "42" = "r742".
     */
    private String liveKey;
    private PushController livePusher;
    private TXCloudVideoView pushVideoView;
    private RecyclerView imMsgList;
    /**
     * Group type passed to createGroup when the chat group for roomId is created.
     */
    private static final String GROUP_TYPE_CHAT_ROOM = "AVChatRoom";
    private ImageView headIcon;
    private ImageView gradeIcon;
    private TextView nameText;
    private TextView netErrorText;
    private TextView heartCountText;
    private TextView profitText;
    private TextView memberCountText;
    private SimpleAnimView animView;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted here run
     * on the UI thread. Used to hide the network warning and to dismiss the error dialog.
     */
    private Handler handler = new Handler();
    private TextView stopText;
    private ImageView closeButton;
    private ImageView shareButton;
    private ImageView switchCameraButton;
    private FlutteringLayout heartLayout;
    private ImageView rankingButton;
    private RecyclerView rankingList;
    private FrameLayout recommendLayout;
    private LoadingDialog loadingDialog;
    private TextView timeText;
    /**
     * Seconds pushed so far. LiveTimerTask increments it on the timer thread and the UI thread
     * reads it. showAnchorDetail restores it from liveKey and exitLive writes it back.
     */
    private long elapsedSeconds = 0;
    private Timer timer;
    private LiveTimerTask timerTask;
    private RxPermissions rxPermissions;
    private IMMesDataAdapter msgAdapter;
    private LiveFiveRankingAdapter rankingAdapter;
    /**
     * Current online count. It is seeded from the live detail, replaced by online-count messages,
     * and shown again when a join message is echoed.
     */
    private int viewersCount = 0;
    /**
     * Backing list handed to msgAdapter in initRecyclerViews. appendChatMessage trims and appends
     * it through the adapter's data.
     */
    private ArrayList<TCChatEntity> chatEntities = new ArrayList<>();
    private static final int MSG_TYPE_LIVE = 1; // 消息类型：1 文本消息  2 在线人数  3 礼物消息  4 加入群  6 点赞
    private static final int MSG_TYPE_REPLAY = 2; // 在线人数消息
    private static final int MSG_TYPE_JOIN = 4; // 加入群
    private static final int SAMPLE_RATE_16K = 16000;
    private static final int SAMPLE_RATE_48K = 48000;
    /**
     * Held as a field so onDestroy removes the same instance that addMsgListener registered.
     */
    private LiveMsgListener msgListener = new LiveMsgListener();
    private GifImageView gifView;
    /**
     * Intent extra key shared by start() and readIntentExtras().
     */
    protected static final String EXTRA_LIVE_DETAIL_ID = "liveDetailId";
    /**
     * Pending full-screen GIF gifts in arrival order. Only playNextGifAnimation removes entries,
     * one for each animation it starts.
     */
    private Queue<GifAnimationBean> giftQueue = new LinkedList<>();
    /**
     * True while a GIF is on screen. It keeps playNextGifAnimation from starting a second
     * animation over the first.
     */
    private boolean animPlaying = false;

    /**
     * Builds a PlayAnimInfo from the gift part of a group message and hands it to the gift banner
     * view. msgType selects how long the banner stays up.
     */
    private void sendGiftAnim(GroupCustomMessageBean data, int msgType) {
        int userId = data.getChatRoomGiftMessage().getUserID();
        String headIcon = data.getChatRoomGiftMessage().getUserImage();
        String nickName = data.getChatRoomGiftMessage().getUserName();
        // A null or empty title or picture URL falls back to an empty string, so PlayAnimInfo
        // never receives null for these two.
        String giftName = "";
        if (data.getChatRoomGiftMessage() != null && data.getChatRoomGiftMessage().getTitle() != null) {
            if (!TextUtils.isEmpty(data.getChatRoomGiftMessage().getTitle())) {
                giftName = data.getChatRoomGiftMessage().getTitle();
            }
        }
        String giftUrl = "";
        if (data.getChatRoomGiftMessage() != null && data.getChatRoomGiftMessage().getPictureUrl() != null) {
            if (!TextUtils.isEmpty(data.getChatRoomGiftMessage().getPictureUrl())) {
                giftUrl = data.getChatRoomGiftMessage().getPictureUrl();
            }
        }
        // A send count or gift id of 0 stays 0. Any other value is copied as is.
        int giftCount = 0;
        if (data.getChatRoomGiftMessage() != null && data.getChatRoomGiftMessage().getSendCount() != 0) {
            giftCount = data.getChatRoomGiftMessage().getSendCount();
        }
        int giftId = 0;
        if (data.getChatRoomGiftMessage() != null && data.getChatRoomGiftMessage().getId() != 0) {
            giftId = data.getChatRoomGiftMessage().getId();
        }
        try {
            // msgType 1 gives a 2000 ms banner and any other value 5000 ms. The listener passes 2
            // when the gift also has a full-screen GIF (animation id 1 to 11), so such gifts get
            // 5000 ms, and all others get 2000 ms.
            if (msgType == 1) {
                animView.send(new PlayAnimInfo(userId, nickName, giftId, giftCount, headIcon, giftName, giftUrl, 2000));
            } else {
                animView.send(new PlayAnimInfo(userId, nickName, giftId, giftCount, headIcon, giftName, giftUrl, 5000));
            }
        } catch (Exception e) {

        }

    }

    /**
     * Launch helper: puts the live detail id under EXTRA_LIVE_DETAIL_ID, which readIntentExtras
     * reads back into liveId.
     */
    public static void start(Context context, int liveDetailsId) {
        Intent intent = new Intent(context, LivePushMainActivity.class);
        intent.putExtra(EXTRA_LIVE_DETAIL_ID, liveDetailsId);
        context.startActivity(intent);
    }

    /**
     * The order matters. bindViews must run before initPusher (needs pushVideoView),
     * initRecyclerViews and bindClickListeners, and initRecyclerViews must run before
     * bindClickListeners, which attaches a listener to rankingAdapter. Presenter requests go out
     * only after the adapters exist, and the IM listener is added last.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The permission result is not waited on; the remaining setup steps run straight after the
        // request is issued.
        requestCameraPermission();
        initContext();
        initStatusBar();
        readIntentExtras();
        bindViews();
        initPusher();
        initRecyclerViews();
        // liveId must already be read from the Intent here, since all three presenter requests are
        // keyed by it.
        initPresenterData();
        bindClickListeners();
        addMsgListener();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_push_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects
        // mPresenter, which the presenter calls below check for null.
        DaggerLivePushMainComponent
                .builder()
                .appComponent(appComponent)
                .livePushMainModule(this)
                .build()
                .inject(this);
    }

    /**
     * The text passed here is used as the IM user signature for login, which starts the chain that
     * creates or joins the chat group.
     */
    @Override
    public void showToast(String message) {
        loginIm(message);
    }

    private void addMsgListener(){
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    @Override
    public void showUserInfo(UserBean userBean) {

    }

    /**
     * The end-of-live dialog is made non-cancelable, so it cannot be dismissed with the back key.
     */
    @Override
    public void showEndLive(EndLiveBean endLiveBean) {
        Dialog importDialog = new EndLiveDialog(context, endLiveBean, 1, R.style.DialogTheme);
        importDialog.setCancelable(false);
        importDialog.show();
    }

    /**
     * Presenter messages go to the same timed failure dialog as IM errors.
     */
    @Override
    public void showMessage(@NonNull String message) {
        showError2(message);
    }

    /**
     * The text passed here is written straight into the profit label.
     */
    @Override
    public void showError(String message) {
        profitText.setText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    /**
     * Starts the broadcast from the live detail. It fills the share fields and header, restores
     * any saved elapsed time, starts the push and timer, then asks for the IM signature. If the
     * bean or its live detail is null, nothing is started.
     */
    @Override
    public void showAnchorDetail(BroadcastAnchorDetailBean anchorDetailBean) {
        if (anchorDetailBean != null) {
            duration = anchorDetailBean.getDuration();
            if (anchorDetailBean.getLiveDetail() != null) {
                BroadcastAnchorDetailBean.LiveDetailBean liveDetail = anchorDetailBean.getLiveDetail();
                roomId = liveDetail.getRoomId();
                title = liveDetail.getTitle();
                memberId = liveDetail.getMemberId();
                shareUrl = liveDetail.getShareUrl();
                shareTitle = liveDetail.getTitle();
                shareIntroduce = liveDetail.getIntroduce();
                sharePicUrl = liveDetail.getPictureUrl();
                viewersCount = liveDetail.getViewsNumber();
                Glide.with(this).load(liveDetail.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.ic_default_head_27).error(R.drawable.ic_default_head_27).into(headIcon);
                Glide.with(this).load(liveDetail.getIconUrl()).into(gradeIcon);
                nameText.setText(TextUtils.isEmpty(liveDetail.getLiveName()) ? "" : liveDetail.getLiveName());
                // A negative viewer count is clamped to 0 and shown as zero online. Otherwise the
                // formatted count string from the detail is shown.
                if (viewersCount < 0) {
                    viewersCount = 0;
                    memberCountText.setText("0人在线");
                } else {
                    viewersCount = liveDetail.getViewsNumber();
                    memberCountText.setText(liveDetail.getViewsNumberMyriad());
                }
                heartCountText.setText(liveDetail.getLikeClicksMyriad());
                // liveKey must be built before the saved time is read. It also keys the save in
                // exitLive and the clear in clearLiveCache.
                liveKey = roomId + String.valueOf(PrefsHelper.getInstance().getInt("userId"));
                // 恢复本场直播已记录的时长
                String timeStop = PrefsHelper.getInstance().getString(liveKey);
                // An empty string means nothing is saved; clearLiveCache writes exactly that.
                // Otherwise the value is one exitLive wrote from a long, so it parses back into
                // elapsedSeconds.
                if (!timeStop.equals("")) {
                    elapsedSeconds = Long.valueOf(timeStop);
                }
                pushUrl = liveDetail.getPusuUrl();
                // Pushing and the timer start before the IM login, so video goes out even if the
                // chat group setup later fails.
                startPushing(pushUrl);
                requestPushInfo();
            }
        }
    }

    /**
     * Asks the presenter for the IM user signature. The value passed to showToast then drives
     * loginIm.
     */
    private void requestPushInfo() {
        if (mPresenter != null) {
            mPresenter.loadIMUserSig();
        }
    }

    /**
     * Starts the stream and the elapsed-time timer together. A second call does not create a
     * second timer.
     */
    private void startPushing(String rtmpUrl) {
        startPusher(rtmpUrl);
        startTimer();
    }

    /**
     * Only stops the pusher; endLive uses it as its stop step.
     */
    private void retryPusher() {
        livePusher.stopPush();
    }

    private void startPusher(String url) {
        livePusher.setPushUrl(url);
        livePusher.startPush();
    }

    /**
     * Daemon timer whose first tick comes after 1 s and then every 1 s. The null check means
     * repeated calls keep a single timer.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new java.util.Timer(true);
            timerTask = new LiveTimerTask();
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    /**
     * Cancels and nulls both the Timer and the task, so a later startTimer creates fresh ones
     * instead of being blocked by the null check.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Writing an empty string makes the next showAnchorDetail for this room and user start
     * counting from 0.
     */
    private void clearLiveCache() {
        PrefsHelper.getInstance().putString(liveKey, "");
    }

    /**
     * Creates the chat group named roomId. On success it moves on to the join message. Other
     * failures show the error dialog.
     */
    private void createChatGroup() {
        V2TIMManager.getInstance().createGroup(GROUP_TYPE_CHAT_ROOM, roomId, title, new V2TIMValueCallback() {
            @Override
            public void onSuccess(Object o) {
                onGroupReady();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // 错误码 10025 时改为加入群组
                if (errCode != 10025) {
                    showError2(errMsg);
                } else {
                    joinGroup2();
                }
            }
        });
    }

    /**
     * Joins the existing group named roomId and, on success, continues the same way as a fresh
     * creation.
     */
    private void joinGroup2() {
        V2TIMManager.getInstance().joinGroup(roomId, title, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                onGroupReady();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                showError2(errMsg);
            }
        });
    }

    /**
     * Dismisses the chat group for roomId; both outcomes are ignored.
     */
    private void dismissGroup2() {
        V2TIMManager.getInstance().dismissGroup(String.valueOf(roomId), new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Logs into IM with the stored user id and the given signature. Success leads to group
     * creation, and failure shows the error dialog.
     */
    private void loginIm(String userSig) {
        String mUserId = String.valueOf(PrefsHelper.getInstance().getInt("userId"));
        V2TIMManager.getInstance().login(mUserId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                createChatGroup();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                showError2(errMsg);
            }
        });
    }

    /**
     * Sends a join message of type 4 as Gson JSON bytes in the platform default charset, the same
     * form the listener decodes. The local chat line is added only after the send succeeds.
     */
    private void sendJoinMessage() {
        GroupCustomMessageBean joinMsg = new GroupCustomMessageBean();
        joinMsg.setUserID(PrefsHelper.getInstance().getInt("userId"));
        joinMsg.setUserName(PrefsHelper.getInstance().getString("nickName"));
        joinMsg.setUserHeadImage(PrefsHelper.getInstance().getString("pictureUrl"));
        joinMsg.setLiveID(liveId);
        joinMsg.setMessageType(MSG_TYPE_JOIN);
        Gson gson = new Gson();
        String jsonData = gson.toJson(joinMsg);
        byte[] bytes = jsonData.getBytes();
        V2TIMManager.getInstance().sendGroupCustomMessage(bytes, roomId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                String mUserId = String.valueOf(PrefsHelper.getInstance().getInt("userId"));
                String nickName = PrefsHelper.getInstance().getString("nickName");
                String pictureUrl = PrefsHelper.getInstance().getString("pictureUrl");
                TCSimpleUserInfo userInfo = new TCSimpleUserInfo(mUserId, nickName, pictureUrl);
                String name;
                TCChatEntity entity = new TCChatEntity();
                // An empty nickname falls back to a fixed display name.
                if (TextUtils.isEmpty(userInfo.nickname)) {
                    name = "乐学堂用户";
                    entity.setSenderName(name);
                } else {
                    entity.setSenderName(userInfo.nickname);
                }
                entity.setContent("加入直播间");
                entity.setType(1);
                // Type 4 here makes appendChatMessage also refresh the online-count label.
                appendChatMessage(entity, 4);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                showError2(errMsg);
            }
        });

    }

    /**
     * Requests the camera permission through RxPermissions. Each branch of the result is empty, so
     * granted and denied outcomes lead to the same behaviour.
     */
    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                } else if (permission.shouldShowRequestPermissionRationale) {

                } else {

                }
            }
        });
    }

    private void initContext() {
        this.context = this;
    }

    /**
     * Makes the status bar transparent with light mode turned off, so the camera preview shows
     * through it.
     */
    private void initStatusBar() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent));
        BarUtils.setStatusBarLightMode(this, false);
    }

    /**
     * If the extra is missing, liveId stays at the default 0 and the presenter requests are made
     * with 0.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            liveId = getIntent().getIntExtra(EXTRA_LIVE_DETAIL_ID, 0);
        }
    }

    /**
     * The chat list shares chatEntities with its adapter. The ranking strip is horizontal with
     * reverse layout, which showRanking's reversal of the data accounts for.
     */
    private void initRecyclerViews() {
        imMsgList.setLayoutManager(new LinearLayoutManager(this));
        msgAdapter = new IMMesDataAdapter();
        msgAdapter.setNewInstance(chatEntities);
        imMsgList.setAdapter(msgAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rankingList.setLayoutManager(linearLayoutManager);
        rankingAdapter = new LiveFiveRankingAdapter();
        rankingList.setAdapter(rankingAdapter);
    }

    /**
     * Loads the live detail, which starts the push chain, plus earnings and the top 10 ranking.
     * isLimit true sends the ranking to the strip, not a dialog.
     */
    private void initPresenterData() {
        if (mPresenter != null) {
            mPresenter.loadBroadcastDetail(liveId);
            mPresenter.loadGiftEarnings(liveId);
            mPresenter.loadRanking(liveId, 10, true);
        }
    }

    /**
     * Looks up every view used later. It must run before any method that touches these fields.
     */
    private void bindViews() {
        memberCountText = (TextView) findViewById(R.id.tv_member_counts_push);
        pushVideoView = (TXCloudVideoView) findViewById(R.id.push_video_view);
        timeText = (TextView) findViewById(R.id.tv_live_push_time);
        imMsgList = (RecyclerView) findViewById(R.id.im_msg_listview_anchor);

        headIcon = (ImageView) findViewById(R.id.iv_live_head_icon_push);
        gradeIcon = (ImageView) findViewById(R.id.iv_grade);
        nameText = (TextView) findViewById(R.id.tv_live_name_push);
        netErrorText = (TextView) findViewById(R.id.livepusher_tv_net_error_warning);
        heartCountText = (TextView) findViewById(R.id.tv_live_push_heart_count);
        profitText = (TextView) findViewById(R.id.tv_live_push_profit_count);
        animView = (SimpleAnimView) findViewById(R.id.simple_anim_push);
        stopText = (TextView) findViewById(R.id.tv_live_push_stop);
        closeButton = (ImageView) findViewById(R.id.img_close_live_push);
        shareButton = (ImageView) findViewById(R.id.img_push_share);
        switchCameraButton = (ImageView) findViewById(R.id.iv_switch_camera);
        heartLayout = (FlutteringLayout) findViewById(R.id.heart_layout);
        rankingButton = (ImageView) findViewById(R.id.img_more_push_ranking);
        rankingList = (RecyclerView) findViewById(R.id.rv_push_ranking);
        recommendLayout = (FrameLayout) findViewById(R.id.fl_recommend_course);
        topLeftLayout = (RelativeLayout) findViewById(R.id.rl_push_top_left);
        gifView = (GifImageView) findViewById(R.id.iv_gif_animation_push);
    }

    /**
     * Declared here but assigned in bindViews like the other views; the header click listener
     * depends on it.
     */
    private RelativeLayout topLeftLayout;

    /**
     * Configures the pusher before any push starts: front camera; flash, beauty and touch focus
     * off; background music on; mic and speaker off; hardware acceleration on with 3; audio
     * quality 2 at 48000 Hz; bitrate adjustment and echo cancellation off; noise suppression on.
     * The activity registers as the listener.
     */
    private void initPusher() {
        loadingDialog = new LoadingDialog(this.context, R.style.MyDialog);
        livePusher = new PushControllerImpl(this, pushVideoView);
        livePusher.setRearCamera(false);
        livePusher.setFlashLight(false);
        livePusher.setBeautyEnabled(false);
        livePusher.setBgmEnabled(true);
        livePusher.setTouchFocus(false);
        livePusher.setMicEnabled(false);
        livePusher.setSpeakerEnabled(false);
        livePusher.setHardwareAcceleration(true, 3);
        livePusher.setAudioQuality(2, 48000);
        livePusher.setAdjustBitrate(false);
        livePusher.setEchoCancellation(false);
        livePusher.setNoiseSuppression(true);
        livePusher.setPushListener(this);
    }

    private void bindClickListeners() {
        // Opens the stop confirmation dialog. Ending the live is done in endLive, run when a
        // LivePushOverEvent arrives.
        stopText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v){
                PushOverDialog importDialog = new PushOverDialog(context, R.style.DialogTheme);
                importDialog.setCanceledOnTouchOutside(true);
                importDialog.show();
            }
        });

        // Closing saves the elapsed time via exitLive and does not end the live, so reopening the
        // same room resumes the counter.
        closeButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v){
                exitLive();
            }
        });

        shareButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v){
                new LiveShareFragment(shareTitle, shareIntroduce, sharePicUrl, shareUrl).show(getSupportFragmentManager(), "dialog");
            }
        });

        // The local flag starts at false to match setRearCamera(false) in initPusher. Each tap
        // flips it and applies it to the pusher.
        switchCameraButton.setOnClickListener(new View.OnClickListener() {
            private boolean rearCamera = false;

            @Override
            public void onClick(View v) {
                rearCamera = !rearCamera;
                livePusher.setRearCamera(rearCamera);
            }
        });

        // Loads up to 100 entries with isLimit false, so showRanking opens the full ranking dialog
        // instead of refreshing the strip.
        rankingButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v){
                if (mPresenter != null) {
                    mPresenter.loadRanking(liveId, 100, false);
                }
            }
        });

        // Requests recommendations for this live; the result opens the recommendation fragment in
        // showRecommendList.
        recommendLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v){
                if (mPresenter != null) {
                    mPresenter.loadLiveRecommend(liveId, "anctor");
                }
            }
        });

        // Opens the web page built for the anchor's memberId.
        topLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openShareDialog(1, 0, PageRoutes.concernContentUrl(memberId));
            }
        });

        // Opens the same kind of page for the id of the tapped ranking entry.
        rankingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int rId = rankingAdapter.getData().get(position).getId();
                openShareDialog(1, 0, PageRoutes.concernContentUrl(rId));
            }
        });
    }

    /**
     * Runs on the Timer's own thread. Only the UI update is posted to the main thread.
     */
    private class LiveTimerTask extends TimerTask {
        @Override
        public void run() {
            // The increment happens off the UI thread, and the runnable reads the field when it
            // runs, not at post time.
            elapsedSeconds++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateElapsedTime(elapsedSeconds);
                }

            });
        }

    }

    /**
     * Push lifecycle callbacks that need no action here.
     */
    @Override
    public void onPushStarted() {

    }

    @Override
    public void onRecordStarted() {
    }

    /**
     * Shares the recorded file only while still pushing and only if the file exists and is
     * non-empty. A send chooser is built with read permission granted on the content URI.
     */
    @Override
    public void onRecordFinished(File file){
        if (livePusher.isPushing() && file!=null && file.exists() && file.length() > 0){
            Toast.makeText(this, getString(R.string.livepusher_screenshot_success), Toast.LENGTH_SHORT).show();
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // getFileUri picks a FileProvider URI on API 24 and above and a file URI below that.
            Uri uri = getFileUri(this, "com.tencent.liteav.demo" , file);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(share, getString(R.string.livepusher_share_pic)));
        }
    }

    /**
     * Only error code -5 is handled. It shows a dialog with a clickable link span, and other codes
     * are ignored.
     */
    @Override
    public void onPushError(int code){
        if(code == -5){
            String beginLicenseEnd = getString(R.string.livepusher_license_check_fail);
            String endLicenseBegin = getString(R.string.livepusher_license_click_info);
            String endLicenseEnd = getString(R.string.livepusher_license_click_use_info);
            // The text is the fail string plus the use-info string, but the span offsets start
            // after fail plus click-info. For example, with lengths 10, 4 and 6 the text has 16
            // chars and the span covers 14 to 16.
            String beginLicenseBeginStr = beginLicenseEnd + endLicenseBegin;
            String beginLicenseFinishStr = beginLicenseEnd + endLicenseEnd;
            SpannableStringBuilder builder = new SpannableStringBuilder(beginLicenseFinishStr);
            ClickableSpan licenseSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Tapping the span opens a fixed documentation page through ACTION_VIEW.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://cloud.tencent.com/document/product/454/34750"));
                    startActivity(intent);
                }
            };
            builder.setSpan(new ForegroundColorSpan(Color.BLUE),beginLicenseBeginStr.length(),beginLicenseFinishStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(licenseSpan,beginLicenseBeginStr.length(),beginLicenseFinishStr.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView msgText = new TextView(this);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps inside the
            // TextView.
            msgText.setMovementMethod(LinkMovementMethod.getInstance());
            msgText.setText(builder);
            msgText.setPadding(20,0,20,0);
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(getString(R.string.livepusher_push_fail))
                    .setView(msgText)
                    .setPositiveButton(getString(R.string.livepusher_comfirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Confirming the dialog stops the push.
                            livePusher.stopPush();
                        }
                    });
            dialog.show();
        }
    }

    /**
     * Only event 1101 is handled, by showing the network warning banner.
     */
    @Override
    public void onPushEvent(int event, Bundle bundle) {
        if (event == 1101) {
            showNetWarning();
        }
    }

    /**
     * Hides the warning banner. onDestroy removes it from the handler so it does not run after
     * teardown.
     */
    private Runnable hideWarningRunnable = new Runnable() {
        @Override
        public void run() {
            if (netErrorText != null) {
                netErrorText.setVisibility(View.GONE);
            }
        }
    };

    /**
     * If the banner is already visible it returns at once, so only one hide is pending at a time.
     * Otherwise the banner is shown and hidden after 3000 ms. Exceptions are swallowed.
     */
    private void showNetWarning() {
        try {
            if (!isActivityGone(this)) {
                if (netErrorText.isShown()) {
                    return;
                }
                netErrorText.setVisibility(View.VISIBLE);
                handler.postDelayed(hideWarningRunnable, 3000);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public void onAudioStateChanged(boolean enable){

    }

    @Override
    public void onPushStopped(){

    }

    @Override
    public void onRetry(){

    }

    @Override
    public void onPushResumed(){

    }

    /**
     * Receives IM messages. Only group custom messages are handled; the C2C and group text
     * overrides just call super.
     */
    public class LiveMsgListener extends V2TIMSimpleMsgListener{
        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            super.onRecvC2CCustomMessage(msgID, sender, customData);
        }

        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            super.onRecvC2CTextMessage(msgID, sender, text);
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            // Messages are skipped once the activity is finishing or destroyed, and also when they
            // belong to a group other than roomId.
            if (!isActivityGone(LivePushMainActivity.this) && roomId.equals(groupID)) {
                // Decoded with the platform default charset, matching getBytes() in
                // sendJoinMessage, then parsed with Gson into the same bean type.
                String msgData = new String(customData);
                Gson gson = new Gson();
                GroupCustomMessageBean chatMessage = gson.fromJson(msgData, GroupCustomMessageBean.class);
                String userId = String.valueOf(chatMessage.getUserID());
                String mUserName = chatMessage.getUserName();
                String imgUrl = chatMessage.getUserHeadImage();
                TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, mUserName, imgUrl);
                int messageType = chatMessage.getMessageType();
                // Message types 1, 2, 3, 4 and 6 are handled; any other type is ignored.
                switch (messageType) {
                    case MSG_TYPE_LIVE:
                        appendTextMessage(userInfo, chatMessage.getTextMessage());
                        break;
                    case MSG_TYPE_REPLAY:
                        // The online count arrives as a string and is parsed later, on the UI
                        // thread, in updateOnlineNum.
                        String onlineNumber = chatMessage.getOnlineNumMessage();
                        updateOnlineNum(onlineNumber);
                        break;
                    case MSG_TYPE_JOIN:
                        appendJoinMessage(userInfo);
                        break;
                    case 3:
                        String giftName = chatMessage.getChatRoomGiftMessage().getTitle();
                        int count = chatMessage.getChatRoomGiftMessage().getSendCount();
                        appendGiftMessage(userInfo, giftName, count);
                        // Every gift refreshes earnings and reloads the top 5 ranking into the
                        // strip.
                        if (mPresenter != null) {
                            mPresenter.loadGiftEarnings(liveId);
                            mPresenter.loadRanking(liveId, 5, true);
                        }
                        // 动画编号 1~11 时额外播放全屏礼物动画
                        int animationId = chatMessage.getChatRoomGiftMessage().getGifAnimationId();
                        if (animationId > 0 && animationId <= 11) {
                            sendGiftAnim(chatMessage, 2);
                            // The gift is queued before playback is attempted, so a gift arriving
                            // during an animation waits for the current one to finish.
                            giftQueue.offer(new GifAnimationBean(animationId, giftName));
                            playNextGifAnimation();
                        } else {
                            sendGiftAnim(chatMessage, 1);
                        }
                        break;
                    case 6:
                        int praiseCount = chatMessage.getPraiseMessage();
                        showPraiseMessage(praiseCount);
                        break;
                }
            }
        }

        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text);
        }
    }

    /**
     * Treats a null, finishing or destroyed activity as gone. isDestroyed is only checked on API
     * 17 and above, where it exists.
     */
    protected boolean isActivityGone(Activity activity) {
        return activity == null || activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }

    /**
     * Parses the count and formats it with a suffix meaning "online". The string must be decimal
     * integer text for Integer.valueOf to succeed.
     */
    private void updateOnlineNum(String number) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewersCount = Integer.valueOf(number);
                memberCountText.setText(FormatUtils.formatCount(viewersCount) + "人在线");
            }
        });
    }

    /**
     * Called with the current counter each second. It writes the formatted duration only if the
     * label is bound.
     */
    protected void updateElapsedTime(long elapsedSeconds) {
        if (null != timeText) {
            timeText.setText(FormatUtils.formatDuration(elapsedSeconds));
        }
    }

    /**
     * Shows the like total carried in the message instead of counting locally, and adds one
     * floating heart per message.
     */
    protected void showPraiseMessage(int praiseCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                heartCountText.setText("" + FormatUtils.formatCount(praiseCount));
                if (null != heartLayout) {
                    heartLayout.addHeart();
                }
            }
        });
    }

    /**
     * Chat lines get a colon suffix after the nickname. An empty nickname uses a fixed fallback
     * name, which already ends in a full-width colon.
     */
    protected void appendTextMessage(final TCSimpleUserInfo userInfo, String message) {
        TCChatEntity entity = new TCChatEntity();
        if (TextUtils.isEmpty(userInfo.nickname)) {
            String descStr = "乐学堂用户：";
            entity.setSenderName(descStr);
        } else {
            entity.setSenderName(userInfo.nickname + ":");
        }
        entity.setContent(message);
        entity.setType(0);
        appendChatMessage(entity, 0);
    }

    /**
     * Builds a gift chat line as a fixed "gave" prefix + name + "x" + count. For a gift named "A"
     * sent 3 times, the content is that prefix followed by "Ax3". Entity type 4 lets the adapter
     * show it differently.
     */
    protected void appendGiftMessage(final TCSimpleUserInfo userInfo, String giftName, int count) {

        TCChatEntity entity = new TCChatEntity();
        String nameStr;
        if (TextUtils.isEmpty(userInfo.nickname)) {
            nameStr = "乐学堂用户:";
            entity.setSenderName(nameStr);
        } else {
            entity.setSenderName(userInfo.nickname + ":");
        }
        String contentStr = "赠送" + giftName + "x" + count;
        entity.setContent(contentStr);
        entity.setType(4);
        appendChatMessage(entity, 0);
    }

    /**
     * All chat lines pass through here and are applied on the UI thread, since listener callbacks
     * may arrive on another thread.
     */
    private void appendChatMessage(final TCChatEntity en, final int type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the local join echo from sendJoinMessage passes type 4. Remote joins from
                // appendJoinMessage pass 0 and leave the count label alone.
                if (type == MSG_TYPE_JOIN) {
                    String memberCountStr = FormatUtils.formatCount(viewersCount) + "人在线";
                    memberCountText.setText(memberCountStr);
                }
                // 超过 1000 条时裁剪到 900 条
                if (msgAdapter.getData().size() > 1000) {
                    // For example, with 1001 entries the loop removes the 101 oldest, leaving 900,
                    // and the add below makes 901.
                    while (msgAdapter.getData().size() > 900) {
                        msgAdapter.getData().remove(0);
                    }
                }
                msgAdapter.addData(en);
                // A full refresh is used because the trim removes items without telling the
                // adapter.
                msgAdapter.notifyDataSetChanged();
                // Keeps the newest line in view after each append.
                imMsgList.scrollToPosition(msgAdapter.getItemCount() - 1);
            }
        });
    }

    /**
     * Remote join lines use type 0 for appendChatMessage, so they do not touch the online-count
     * label.
     */
    protected void appendJoinMessage(final TCSimpleUserInfo userInfo) {
        TCChatEntity entity = new TCChatEntity();
        if (TextUtils.isEmpty(userInfo.nickname)) {
            String descStr = "乐学堂用户";
            entity.setSenderName(descStr);
        } else {
            entity.setSenderName(userInfo.nickname);
        }
        entity.setContent("加入直播间");
        entity.setType(1);
        appendChatMessage(entity, 0);
    }

    /**
     * Pauses the pusher with the activity. onResume clears the paused state.
     */
    @Override
    protected void onPause() {
        super.onPause();
        livePusher.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        livePusher.setPaused(false);
    }

    /**
     * Asks the pusher for a snapshot on every configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        livePusher.takeSnapshot();
    }

    /**
     * Applies AutoSize's global density conversion on each call before returning resources, so
     * later lookups use the adapted metrics.
     */
    @Override
    public Resources getResources(){
        // 按 AutoSize 的全局密度适配
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    /**
     * Leaves without ending the live. The elapsed seconds are saved under liveKey so
     * showAnchorDetail can resume the counter next time.
     */
    public void exitLive() {
        stopTimer();
        PrefsHelper.getInstance().putString(liveKey, String.valueOf(elapsedSeconds));
        finish();
    }

    /**
     * Ends the live: stops the timer, clears the saved time, stops the push, and reports the
     * duration to the presenter.
     */
    public void endLive() {
        stopTimer();
        clearLiveCache();
        retryPusher();
        reportLiveDuration();
    }

    /**
     * Requests end-of-live data; the result is shown by showEndLive.
     */
    private void requestPresenterData() {
        if (mPresenter != null) {
            mPresenter.loadEndLive(liveId);
        }
    }

    /**
     * Chooses the URI form by API level, because API 24 and above require content URIs for sharing
     * files with other apps.
     */
    private Uri getFileUri(Context mContext, String mAuthority, File mFile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(mContext, mAuthority, mFile);
        } else {
            return Uri.fromFile(mFile);
        }
    }

    /**
     * Opens a web view with the given type, share type and URL.
     */
    private void openShareDialog(int type, int shareType, String url) {
        WebViewLauncher.openWebView(context, type, shareType, url);
    }

    /**
     * Runs once the group exists or has been joined. It announces the anchor with a join message.
     */
    private void onGroupReady() {
        sendJoinMessage();
    }

    /**
     * Reports status 3 with the elapsed time formatted by FormatUtils.formatDuration.
     */
    private void reportLiveDuration() {
        if (mPresenter != null) {
            String liveTime = FormatUtils.formatDuration(elapsedSeconds);
            mPresenter.updateLiveStatus(3, liveId, liveTime);
        }
    }

    /**
     * Releases the pending warning hide, the pusher and the IM listeners. The group listener is
     * cleared and the message listener removed only when the IM manager instance is non-null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(hideWarningRunnable);
        livePusher.destroy();
        if (V2TIMManager.getInstance() != null) {
            V2TIMManager.getInstance().setGroupListener(null);
            V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        }
    }

    /**
     * When the presenter calls this, it dismisses the chat group and requests the end-of-live
     * data.
     */
    @Override
    public void displayProgress() {
        dismissGroup2();
        requestPresenterData();
    }

    /**
     * Opens the recommendation sheet with liveId, roomId and duration. A null list does nothing.
     */
    @Override
    public void showRecommendList(List<LiveRecommendBean> beans) {
        if (beans != null) {
            new LivePushRecommendFragment(beans, liveId, roomId, duration).show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * With isLimit true, entries are numbered and shown in the ranking strip. Otherwise the
     * unmodified list opens the full ranking dialog. A null bean or null rankings list does
     * nothing.
     */
    @Override
    public void showRanking(RankingListBean rankingListBean, boolean isLimit) {
        if (rankingListBean != null && rankingListBean.getRankings() != null) {
            List<RankingListBean.RankingsBean> beanList = rankingListBean.getRankings();
            if (isLimit) {
                List<RankingListBean.RankingsBean> newBeans = new ArrayList<>();
                if (beanList.size() != 0) {
                    for (int i = 0; i < beanList.size(); i++) {
                        RankingListBean.RankingsBean resultBean = beanList.get(i);
                        // Positions are 1-based in the received order. For example, three entries
                        // get 1, 2 and 3.
                        int pointIndex = i + 1;
                        resultBean.setPointIndex(pointIndex);
                        newBeans.add(resultBean);
                    }
                    // Reversed so that, with the strip's reverse layout in a left-to-right layout,
                    // position 1 appears at the left. Three entries are stored as 3, 2, 1.
                    Collections.reverse(newBeans);
                }
                rankingAdapter.setNewInstance(newBeans);
            } else {
                new LiveRankingCountFragment(beanList).show(getSupportFragmentManager(), "dialog");
            }
        }
    }

    /**
     * Shows the loading dialog in a fail state with the message and dismisses it 1000 ms later
     * through the main-thread handler.
     */
    private void showError2(String msg) {
        loadingDialog.show();
        loadingDialog.showStatus(msg, "fail");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
    }

    /**
     * Plays the head of giftQueue if nothing is playing. On completion the listener clears the
     * flag and calls this again, so queued gifts play one after another.
     */
    private void playNextGifAnimation() {
        if (animPlaying) {
            return;
        }
        GifAnimationBean gifAnimationBean = giftQueue.peek();
        if (gifAnimationBean != null) {
            int gifId = gifAnimationBean.getGifId();
            // Only ids 1 to 11 map to a drawable; the listener enqueues only ids in that range.
            if (gifId <= 0 || gifId > 11) return;
            int gifSrcId = 0;
            if (gifId == 1) {
                gifSrcId = R.drawable.gifsuperrun;
            } else if (gifId == 2) {
                gifSrcId = R.drawable.gifaircraft;
            } else if (gifId == 3) {
                gifSrcId = R.drawable.gifboat;
            } else if (gifId == 4) {
                gifSrcId = R.drawable.gifcastle;
            } else if (gifId == 5) {
                gifSrcId = R.drawable.gifrocket;
            } else if (gifId == 6) {
                gifSrcId = R.drawable.gifcake;
            } else if (gifId == 7) {
                gifSrcId = R.drawable.gifcrystalball;
            } else if (gifId == 8) {
                gifSrcId = R.drawable.gifrobot;
            } else if (gifId == 9) {
                gifSrcId = R.drawable.gifdiamonds;
            } else if (gifId == 10) {
                gifSrcId = R.drawable.giffireworks;
            } else if (gifId == 11) {
                gifSrcId = R.drawable.christmastree;
            }
            try {
                gifView.setVisibility(View.VISIBLE);
                // Decoding the GIF resource can throw IOException, handled below.
                GifDrawable gifDrawable = new GifDrawable(getResources(), gifSrcId);
                gifDrawable.addAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationCompleted(int i) {
                        gifView.setVisibility(View.GONE);
                        animPlaying = false;
                        playNextGifAnimation();
                    }
                });
                gifView.setImageDrawable(gifDrawable);
                // The flag is set and the head removed only after the drawable is in place. On
                // IOException the head stays queued and the flag stays false.
                animPlaying = true;
                giftQueue.poll();
            } catch (IOException e) {
                e.printStackTrace();
                animPlaying = false;
            }
        }
    }

    /**
     * Delivered on the main thread. A LivePushOverEvent ends the live through endLive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageOverLiveEventBus(LivePushOverEvent messageEvent) {
        endLive();
    }

    /**
     * Back is routed to exitLive, so the elapsed time is saved before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        exitLive();
    }
}
