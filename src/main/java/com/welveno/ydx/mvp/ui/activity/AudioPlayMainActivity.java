/*
 * Runs the listener side of a voice live room. It loads the room detail through the presenter,
 * fetches a user signature, logs into Tencent IM, joins the room's group and enters the TRTC voice
 * room in the audience role. showAudienceDetail must run before the signature arrives, because it
 * fills roomId, which both the group join and the TRTC entry use. Group custom messages carry a
 * JSON GroupCustomMessageBean whose integer messageType selects the reaction, and this activity
 * sends the same format for chat, joins, likes, gifts, bans and mic-link changes. EventBus events
 * and the presenter's view callbacks feed the same chat list, gift animation queue and mic-link
 * state fields.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.LiveRoomContract;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.chat.input.InputDialog;
import com.welveno.ydx.di.component.AudioPlayMainComponent2;
import com.welveno.ydx.mvp.presenter.AudioPlayMainPresenter;
import com.welveno.ydx.mvp.ui.adapter.IMAudioMesDataAdapter;
import com.welveno.ydx.mvp.ui.adapter.LiveFiveRankingAdapter;
import com.welveno.ydx.mvp.ui.entity.AnchorMsgBean;
import com.welveno.ydx.mvp.ui.entity.AudioForbiddenMessage;
import com.welveno.ydx.mvp.ui.entity.BroadcastAudienceDetailBean;
import com.welveno.ydx.mvp.ui.entity.ChatRoomGiftMessage;
import com.welveno.ydx.mvp.ui.entity.ClickLianMaiCallbackBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.GroupCustomMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.entity.MultiAudioMsg;
import com.welveno.ydx.mvp.ui.entity.MultiUserAudioMsg;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.entity.RoleMemberBean;
import com.welveno.ydx.mvp.ui.event.AudioAdminForbiddenInputEvent;
import com.welveno.ydx.mvp.ui.event.AudioCloseLianMaiPushEvent;
import com.welveno.ydx.mvp.ui.event.AudioMutePushEvent;
import com.welveno.ydx.mvp.ui.event.AudioSendGiftEvent;
import com.welveno.ydx.mvp.ui.event.HeartAnimationEvent;
import com.welveno.ydx.mvp.ui.event.LianMaiPayMoneyEvent;
import com.welveno.ydx.mvp.ui.event.NoneMoneyEvent;
import com.welveno.ydx.mvp.ui.fragment.AudioAudienceMsgFragment;
import com.welveno.ydx.mvp.ui.fragment.AudioForbiddenMemberFragment;
import com.welveno.ydx.mvp.ui.fragment.AudioWaitAudienceFragment;
import com.welveno.ydx.mvp.ui.fragment.LivePlayGiftsFragment;
import com.welveno.ydx.mvp.ui.fragment.LiveRankingCountFragment;
import com.welveno.ydx.mvp.ui.fragment.LiveShareFragment;
import com.welveno.ydx.mvp.ui.live.common.msg.GifAnimationBean;
import com.welveno.ydx.mvp.ui.util.EndLiveDialog;
import com.welveno.ydx.mvp.ui.util.FieldExclusionStrategy;
import com.welveno.ydx.mvp.ui.util.FormatUtils;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.PayMoneyDialog;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.RechargeDialog;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.TipPopupWindow;
import com.welveno.ydx.mvp.ui.util.TipProgressDialog;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * @desc 语音房活动
 */
public class AudioPlayMainActivity extends BaseActivity<AudioPlayMainPresenter>
        implements LiveRoomContract.LiveRoomView, InputDialog.OnTextSendListener {

    // 引导键常量
    private static final String firstStepKey = "firstAudienceStep";
    /**
     * Suffixes for the per-user guide flags. hasSeenTip and saveTipFlag put the current user id in
     * front of each one, so every account on the device keeps its own set. Each guide call passes
     * its matching key to showTip.
     */
    private static final String secondStepKey = "secondAudienceStep";
    private static final String thirdStepKey = "thirdAudienceStep";
    private static final String fourthStepKey = "fourthAudienceStep";
    private static final String fifthStepKey = "fifthAudienceStep";
    private static final String sixthStepKey = "sixthAudienceStep";
    private static final String seventhStepKey = "seventhAudienceStep";
    private static final String eighthStepKey = "eighthAudienceStep";

    // 参数键
    protected static final String LIVE_DETAIL_ID_KEY = "liveDetailId";
    /**
     * LIVE_DETAIL_ID_KEY names the intent extra that start writes and readLiveDetailId reads back.
     * ACCOUNT_PAY_KEY is passed unchanged to paySnatchWheat2 when a LianMaiPayMoneyEvent arrives.
     */
    protected static final String ACCOUNT_PAY_KEY = "accountPay";

    // 引导弹窗偏移
    protected static final int ANCHOR_OFFSET_X = 52;
    /**
     * Offsets for the guide popup, in pt. showPopupTip converts them to pixels with
     * AutoSizeUtils.pt2px before anchoring the popup under lineView, so it shifts 52 pt to the
     * right and 60 pt up from the spot below the line.
     */
    protected static final int ANCHOR_OFFSET_Y = -60;

    // 在此填入 TRTC 应用 ID
    private static final int SDK_APP_ID = 0;

    // 基础组件
    private LoadingDialog loadingDialog;
    /**
     * Only the most recent guide popup is kept. showPopupTip overwrites this reference, so
     * dismissPopup can close only the latest one, which is why callers dismiss before showing the
     * next tip.
     */
    private TipPopupWindow tipPopup;
    private Context context;
    /**
     * Bound to the main looper, so posted chat updates and the one-second dialog dismissals run on
     * the UI thread. onDestroy clears every pending callback on it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // UI 控件
    private FrameLayout closeContainer;
    private ImageView headImage, gradeImage, rankingTopImage, lianMaiUserImage;
    private TextView nameText, memberCountsText, followText, praiseCountText;
    private RecyclerView rankingRecycler, msgRecycler;
    private GifImageView gifAnimationView;
    private ImageView msgImage, closeImage, shareImage, lianMaiImage, giftImage, forbiddenImage;
    /**
     * Used only as the anchor view for guide popups.
     */
    private View lineView;

    // 数据与适配器
    private InputDialog inputDialog;
    /**
     * Chat rows and the top-ranking strip. msgAdapter must exist before initClickListeners, which
     * sets its item click listener.
     */
    private IMAudioMesDataAdapter msgAdapter;
    private LiveFiveRankingAdapter rankingAdapter;
    /**
     * Gift catalogue and preset quantities from the room detail. showAudienceDetail clears and
     * refills these same list objects, and each tap on the gift button passes them to a new
     * LivePlayGiftsFragment.
     */
    private List<BroadcastAudienceDetailBean.LiveGiftsBean> giftsList = new ArrayList<>();
    private List<BroadcastAudienceDetailBean.GiftNumbersBean> giftNumbers = new ArrayList<>();
    /**
     * FIFO of gift animations waiting to play. Only playNextGif removes entries, and only after
     * the head animation has been set on the view.
     */
    private Queue<GifAnimationBean> gifQueue = new LinkedList<>();

    // IM 参数
    private int liveDetailId;
    /**
     * The anchor's member id from the room detail. It is used for the follow request and for the
     * page opened from the top-left area, and it stays 0 until the detail has loaded.
     */
    private int memberId;
    /**
     * User id of whoever currently holds the mic link. isLianmaiUser compares it with the stored
     * userId to decide whether this client is the linked speaker.
     */
    private int lianmaiUserId;
    /**
     * IM group id, and also the TRTC room number once parsed as an int. It is null until
     * showAudienceDetail sets it.
     */
    private String roomId;
    private String liveTitle;
    private String livePictureUrl;
    private String liveName, headPhotoUrl, shareUrl, introduce;
    /**
     * Viewer count shown in the header. It is seeded from the room detail, raised by one after
     * this user joins the group, and overwritten by any received online-count message.
     */
    private int onlineCount = 0;
    /**
     * A single listener instance is kept so that onDestroy removes exactly the object that
     * initImListeners added.
     */
    private ImMessageListener imListener = new ImMessageListener();

    // 连麦状态
    private int lianmaiStatus;
    /**
     * Rotation applied to the linked user's avatar. showLianmaiAvatar reloads it each time it
     * shows an avatar and clears it when it hides one.
     */
    private Animation rotateAnimation;
    private TRTCCloud trtcCloud;
    /**
     * Current TRTC role. It starts as audience, and only switchRole changes it, both here and in
     * the SDK.
     */
    private int trtcRole = TRTCCloudDef.TRTCRoleAudience;
    /**
     * isSilenced is set when the host silences the linked user, and it decides the status-2 icon.
     * isMuted holds the user's own mute choice from AudioMutePushEvent. resetLianmaiState clears
     * both when a link ends.
     */
    private boolean isSilenced = false;
    private boolean isMuted = false;
    /**
     * isAdmin controls whether the ban button is visible and clickable. isForbidden makes the
     * message button show a short tip instead of the input dialog.
     */
    private boolean isAdmin, isForbidden;
    /**
     * Guards playNextGif so only one animation plays at a time. It is set when an animation starts
     * and cleared by that animation's completion listener.
     */
    private boolean isGifPlaying = false;
    /**
     * Read only by showAudienceDetail, to decide whether a refresh with frequent set fetches a new
     * user signature.
     */
    private boolean isFirstLoad = true;

    // ================== 初始化 ==================

    private void bindViews() {
        // Must run before initRecyclerViews and initClickListeners, which use these views straight
        // away.
        closeContainer = findViewById(R.id.fl_audioPlay);
        headImage = findViewById(R.id.iv_head_audioPlay);
        gradeImage = findViewById(R.id.iv_grade_audioPlay);
        rankingTopImage = findViewById(R.id.iv_rankingTop_audioPlay);
        nameText = findViewById(R.id.tv_name_audioPlay);
        memberCountsText = findViewById(R.id.tv_memberCounts_audioPlay);
        followText = findViewById(R.id.tv_follow_audioPlay);
        rankingRecycler = findViewById(R.id.rv_rankingTop_audioPlay);
        msgRecycler = findViewById(R.id.rv_msg_audioPlay);
        praiseCountText = findViewById(R.id.tv_praiseCount_audioPlay);
        msgImage = findViewById(R.id.iv_msg_audioPlay);
        closeImage = findViewById(R.id.img_close_live_play);
        shareImage = findViewById(R.id.iv_share_audioPlay);
        lianMaiImage = findViewById(R.id.iv_lianMai_audioPlay);
        giftImage = findViewById(R.id.iv_play_gift);
        forbiddenImage = findViewById(R.id.iv_play_forbidden);
        gifAnimationView = findViewById(R.id.iv_gifAnimation_audioPlay);
        lineView = findViewById(R.id.view_line_audioPlay);
        lianMaiUserImage = findViewById(R.id.iv_lianMai_user_audioPlay);
    }

    /**
     * Makes the status bar transparent with light mode off, so the bar's icons use the light
     * variant.
     */
    private void initStatusBar() {
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, false);
    }

    /**
     * initComponents needs this context to build the loading dialog, which is why initData calls
     * this first.
     */
    private void initContext() {
        context = this;
    }

    /**
     * Falls back to 0 when the activity was started without the extra; every presenter call then
     * uses 0.
     */
    private void readLiveDetailId() {
        liveDetailId = getIntent().getIntExtra(LIVE_DETAIL_ID_KEY, 0);
    }

    /**
     * Creates both dialogs and registers the TRTC listener before any room is entered, so errors
     * raised by enterRoom reach showErrorToast.
     */
    private void initComponents() {
        loadingDialog = new LoadingDialog(context, R.style.MyDialog);
        inputDialog = new InputDialog(this, R.style.InputDialog);
        inputDialog.setmOnTextSendListener(this);

        // 初始化声音通话服务
        trtcCloud = TRTCCloud.sharedInstance(context);
        // TRTCCloud.sharedInstance returns the process-wide instance, so the listener set here
        // replaces any earlier one. onDestroy sets it back to null.
        trtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long l) {
            }

            @Override
            public void onExitRoom(int i) {
                // 主动调用 exitRoom()后的回调
                super.onExitRoom(i);
            }

            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                // 发生错误的回调
                super.onError(errCode, errMsg, extraInfo);
                showErrorToast(errMsg);
            }

            @Override
            public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
                // 发生警告的回调
                super.onWarning(warningCode, warningMsg, extraInfo);
            }
        });
    }

    /**
     * Asks for the room detail with frequent false; that result is what leads to the signature
     * fetch. It also asks for the top 10 ranking with recycle true, so the horizontal strip is
     * filled instead of the full list dialog opening.
     */
    private void requestInitialData() {
        if (mPresenter != null) {
            mPresenter.queryBroadcastDetail2(liveDetailId, false);
            mPresenter.queryRanking2(liveDetailId, 10, true);
        }
    }

    /**
     * Asks the presenter for the IM user signature. The signature comes back through showToast,
     * which logs in and enters the voice room.
     */
    private void loadLiveDetail() {
        if (mPresenter != null) {
            mPresenter.queryIMUserSig2();
        }
    }

    private void initRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reverse layout, together with the list reversed in showRanking, places rank 1 at the
        // start side of the horizontal strip.
        layoutManager.setReverseLayout(true);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rankingRecycler.setLayoutManager(layoutManager);
        rankingAdapter = new LiveFiveRankingAdapter();
        rankingRecycler.setAdapter(rankingAdapter);

        msgAdapter = new IMAudioMesDataAdapter();
        msgRecycler.setLayoutManager(new LinearLayoutManager(this));
        msgRecycler.setAdapter(msgAdapter);

        // The system notice is added before any chat, so it becomes the first row. Passing 100 as
        // the message type skips the online-count refresh that type 4 triggers in appendMessage.
        MultiUserAudioMsg msg = new MultiUserAudioMsg();
        msg.setmContent("系统公告：星河直播提倡绿色直播，内容包含低俗，暴露，政治等将会被封号，网警24小时在线巡查！同时请警惕星币代充等业务，以防被骗！");
        MultiAudioMsg news = new MultiAudioMsg(4, msg);
        appendMessage(news, 100);
    }

    private void initClickListeners() {
        lianMaiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 0 and status 1 both send the link request to the presenter. In status 2
                // only the linked user gets the wait dialog: its showFlag is 2 when muted and 1
                // otherwise, and it also receives the silenced flag.
                switch (lianmaiStatus) {
                    case 0:
                    case 1:
                        if (mPresenter != null) mPresenter.clickLianMai2(liveDetailId);
                        break;
                    case 2:
                        if (isLianmaiUser()) {
                            showWaitDialog("连线中...", "耳机连接音质更清晰哦~", isMuted ? 2 : 1, isSilenced);
                        }
                        break;
                }
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves the TRTC room and the IM group and stops local audio before finishing the
                // activity.
                leaveLive();
                killMyself();
            }
        });

        closeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the web page built by PageRoutes.concernContentUrl for the anchor's
                // memberId, with status 1 and goods id 0.
                openWebPage(1, 0, PageRoutes.concernContentUrl(memberId));
            }
        });

        rankingTopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for 100 entries with recycle false, so showRanking opens the full ranking
                // dialog instead of refreshing the strip.
                if (mPresenter != null) mPresenter.queryRanking2(liveDetailId, 100, false);
            }
        });

        followText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the follow request for the anchor's memberId. showConcernStatus later
                // hides the button on a cancel status.
                if (mPresenter != null) mPresenter.concernOrCancel2(memberId);
            }
        });

        msgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A banned user gets a one-second tip instead of the input dialog. The dismissal
                // is posted on mainHandler, so onDestroy drops it if the activity goes first.
                if (isForbidden) {
                    TipProgressDialog tipDialog = new TipProgressDialog(context, "您已被禁言!", R.style.MyDialog);
                    tipDialog.show();
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.dismiss();
                        }
                    }, 1000);
                } else {
                    showInputDialog();
                }
            }
        });

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveShareFragment shareFragment = new LiveShareFragment(liveTitle, introduce, livePictureUrl, shareUrl);
                shareFragment.show(getSupportFragmentManager(), "dialog");
            }
        });

        // Opens the gift panel with the current gift lists, the live id and roomId. If the detail
        // has not loaded yet, the lists are empty and roomId is null.
        giftImage.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                LivePlayGiftsFragment playGiftsFragment = new LivePlayGiftsFragment(giftsList, giftNumbers, liveDetailId, roomId, true);
                playGiftsFragment.show(getSupportFragmentManager(), "dialog");
            }
        });

        // Opens the ban-member dialog. The button is only visible and clickable when isAdmin is
        // true, which is set from the room detail or from a type 16 message.
        forbiddenImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //禁言
                AudioForbiddenMemberFragment forbiddenMemberFragment = new AudioForbiddenMemberFragment(AudioPlayMainActivity.this, liveDetailId, false);
                forbiddenMemberFragment.show(getSupportFragmentManager(), "dialog");
            }
        });

        msgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                //查看用户详情
                int userId = msgAdapter.getData().get(i).getLiveListBean().getmId();
                String userName = msgAdapter.getData().get(i).getLiveListBean().getmName();
                if (mPresenter != null) mPresenter.queryAnchorDialog2(liveDetailId, userId, userName);
            }
        });
    }

    private void initImListeners() {
        // This listener receives group custom messages from every group, so ImMessageListener
        // filters them by roomId itself.
        V2TIMManager.getInstance().addSimpleMsgListener(imListener);
        V2TIMManager.getInstance().setGroupListener(new V2TIMGroupListener() {
            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                super.onGroupDismissed(groupID, opUser);
                // When the group is dismissed, the end-of-live data for this live id is queried.
                // showEndLive then shows a dialog that cannot be cancelled.
                if (mPresenter != null) mPresenter.queryEndLive2(liveDetailId);
            }
        });
    }

    // ================== 业务逻辑 ==================

    private void enterTrtcRoom(String userSig) {
        // The TRTC user id is the stored numeric userId as text, the same id the IM login uses.
        // roomId must be a decimal string or parseInt throws. The role is the current trtcRole,
        // which is audience on first entry.
        int userId = PrefsHelper.getInstance().getInt("userId");
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = SDK_APP_ID;
        params.userId = String.valueOf(userId);
        params.userSig = userSig;
        params.roomId = Integer.parseInt(roomId);
        params.role = trtcRole;
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM);
    }

    private void exitTrtcRoom() {
        trtcCloud.exitRoom();
    }

    /**
     * The group join runs only in onSuccess, so a failed login shows the error and the group is
     * never joined.
     */
    private void loginIm(String userSig) {
        int userId = PrefsHelper.getInstance().getInt("userId");
        V2TIMManager.getInstance().login(String.valueOf(userId), userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                joinImGroup();
            }

            @Override
            public void onError(int i, String s) {
                showErrorToast(s);
            }
        });
    }

    private void joinImGroup() {
        V2TIMManager.getInstance().joinGroup(roomId, liveTitle, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The count is raised before broadcasting, so the type 2 message carries the new
                // value; for example 57 becomes 58. The type 4 send then appends the local join
                // line, whose posted update refreshes the header text, and the same count is
                // reported to the server.
                onlineCount = onlineCount + 1;
                sendGroupMessage(2, "", 0, null, null);
                sendGroupMessage(4, "", 0, null, null);
                if (mPresenter != null)
                    mPresenter.updateViewNumber2(liveDetailId, onlineCount);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    private void quitImGroup() {
        // Both outcomes of leaving the group are ignored.
        V2TIMManager.getInstance().quitGroup(roomId, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Builds one JSON message of the given type, stamped with the stored user id, nickname, avatar
     * and live id, and sends it to roomId. Only the field for that type is filled, so unused
     * arguments can be 0 or null. Types 1 and 4 are also appended to this user's own chat list
     * here; callers append types 8 and 15 themselves.
     */
    private void sendGroupMessage(int msgType, String content, int likeCount, ChatRoomGiftMessage giftMessage, AudioForbiddenMessage messageBean) {
        GroupCustomMessageBean customMessageBean = new GroupCustomMessageBean();
        customMessageBean.setUserID(PrefsHelper.getInstance().getInt("userId"));
        customMessageBean.setUserName(PrefsHelper.getInstance().getString("nickName"));
        customMessageBean.setUserHeadImage(PrefsHelper.getInstance().getString("pictureUrl"));
        customMessageBean.setLiveID(liveDetailId);
        customMessageBean.setMessageType(msgType);
        String gifString;
        if (msgType == 1) {
            customMessageBean.setTextMessage(content);
            appendTextMessage(PrefsHelper.getInstance().getInt("userId"), PrefsHelper.getInstance().getString("nickName"), content);
        } else if (msgType == 8) {
            customMessageBean.setChatRoomGiftMessage(giftMessage);
        } else if (msgType == 6) {
            customMessageBean.setPraiseMessage(likeCount);
        } else if (msgType == 15) {
            customMessageBean.setAudioForbiddenMessage(messageBean);
        } else if (msgType == 4) {
            appendJoinMessage(PrefsHelper.getInstance().getInt("userId"), PrefsHelper.getInstance().getString("nickName"));
        } else if (msgType == 2) {
            customMessageBean.setOnlineNumMessage(String.valueOf(onlineCount));
        }
        // For a gift with animation id 0, FieldExclusionStrategy leaves gifAnimationId out of the
        // JSON. Type 8 needs a non-null giftMessage, or this check throws.
        if (msgType == 8) {
            if (customMessageBean.getChatRoomGiftMessage().getGifAnimationId() == 0) {
                // 礼物没有动画时不序列化 gifAnimationId
                String[] excludedFields = new String[]{"gifAnimationId"};
                Gson gson = new GsonBuilder()
                        .setExclusionStrategies(new FieldExclusionStrategy(excludedFields))
                        .create();
                gifString = gson.toJson(customMessageBean);
            } else {
                Gson gson = new Gson();
                gifString = gson.toJson(customMessageBean);
            }
        } else {
            Gson gson = new Gson();
            gifString = gson.toJson(customMessageBean);
        }
        // getBytes uses the platform default charset, which is the same one new String uses when
        // ImMessageListener decodes a message.
        byte[] data = gifString.getBytes();
        String id = roomId;
        // Send results are ignored, so a failed send still leaves any local echo in the chat list.
        V2TIMManager.getInstance().sendGroupCustomMessage(data, id, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * Chat rows use item kind 1 and show the name with a trailing colon, with a generic name when
     * it is empty.
     */
    private void appendTextMessage(int userId, String userName, String content) {
        MultiUserAudioMsg msg = new MultiUserAudioMsg();
        msg.setmId(userId);
        msg.setmName(TextUtils.isEmpty(userName) ? "星河用户:" : userName + ":");
        msg.setmContent(content);
        MultiAudioMsg chatMsg = new MultiAudioMsg(1, msg);
        appendMessage(chatMsg, 1);
    }

    /**
     * Join rows pass type 4 to appendMessage, which also refreshes the online-count header from
     * onlineCount.
     */
    private void appendJoinMessage(int userId, String userName) {
        MultiUserAudioMsg msg = new MultiUserAudioMsg();
        msg.setmId(userId);
        msg.setmName(TextUtils.isEmpty(userName) ? "星河用户" : userName);
        msg.setmContent("加入直播间");
        MultiAudioMsg chatMsg = new MultiAudioMsg(2, msg);
        appendMessage(chatMsg, 4);
    }

    /**
     * Ban notice row for the given user, added through the same posted path as chat.
     */
    private void appendForbiddenMessage(int forbiddenId, String forbiddenName) {
        MultiUserAudioMsg msg = new MultiUserAudioMsg();
        msg.setmId(forbiddenId);
        msg.setmName(TextUtils.isEmpty(forbiddenName) ? "星河用户" : forbiddenName);
        msg.setmContent("已被禁言!");
        MultiAudioMsg chatMsg = new MultiAudioMsg(2, msg);
        appendMessage(chatMsg, 15);
    }

    /**
     * Tells this user they were made an admin; type 16 has no special handling in appendMessage.
     */
    private void appendAdminMessage(int adminId) {
        MultiUserAudioMsg msg = new MultiUserAudioMsg();
        msg.setmId(adminId);
        msg.setmName("系统提示：");
        msg.setmContent("您已被主播设置为管理员");
        MultiAudioMsg chatMsg = new MultiAudioMsg(2, msg);
        appendMessage(chatMsg, 16);
    }

    /**
     * Builds a gift row from the message bean, so getChatRoomGiftMessage must not be null. The
     * send count is shown as text.
     */
    private void appendGiftMessage(GroupCustomMessageBean bean) {
        MultiUserAudioMsg msg = new MultiUserAudioMsg();
        msg.setmId(bean.getUserID());
        msg.setmHead(bean.getUserHeadImage());
        msg.setmName(bean.getUserName());
        msg.setmGifName(bean.getChatRoomGiftMessage().getTitle());
        msg.setmGifPic(bean.getChatRoomGiftMessage().getPictureUrl());
        msg.setmGifCount(String.valueOf(bean.getChatRoomGiftMessage().getSendCount()));
        MultiAudioMsg chatMsg = new MultiAudioMsg(3, msg);
        appendMessage(chatMsg, 3);
    }

    /**
     * Every change to the chat list goes through mainHandler, so it runs on the UI thread whatever
     * thread calls in. After adding, the list scrolls to the newest row.
     */
    private void appendMessage(MultiAudioMsg msg, int currentMsgType) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (currentMsgType == 4) {
                    memberCountsText.setText(FormatUtils.formatCount(onlineCount) + "人在线");
                }
                // Once the list has more than 1000 rows, it is cut from the front to 900 before
                // the new row is added. For example, 1001 rows lose the oldest 101 and end at 901.
                if (msgAdapter.getData().size() > 1000) {
                    while (msgAdapter.getData().size() > 900) {
                        msgAdapter.getData().remove(0);
                    }
                }
                msgAdapter.addData(msg);
                msgAdapter.notifyDataSetChanged();
                msgRecycler.scrollToPosition(msgAdapter.getItemCount() - 1);
            }
        });
    }

    private void setLianmaiUserId(int id) {
        this.lianmaiUserId = id;
    }

    /**
     * True when the stored userId equals lianmaiUserId.
     */
    private boolean isLianmaiUser() {
        return PrefsHelper.getInstance().getInt("userId") == lianmaiUserId;
    }

    private int getSelfUserId() {
        return PrefsHelper.getInstance().getInt("userId");
    }

    private boolean isSelfUser(int userId) {
        return getSelfUserId() == userId;
    }

    /**
     * Shows the loading dialog in its fail state with the message and dismisses it after one
     * second. The dismissal is posted on mainHandler, so onDestroy can drop it.
     */
    private void showErrorToast(String msg) {
        loadingDialog.show();
        loadingDialog.showStatus(msg, "fail");
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
    }

    /**
     * The key is the user id followed by the step suffix. The method returns true when the stored
     * value equals the empty string; saveTipFlag stores the step name itself, so after a save it
     * returns false.
     */
    private boolean hasSeenTip(String step) {
        String userId = String.valueOf(PrefsHelper.getInstance().getInt("userId"));
        String key = userId + step; // 拼接用户ID和引导键
        PrefsHelper prefsHelper = PrefsHelper.getInstance();
        String value = prefsHelper.getString(key);

        // 如果value为空，说明用户未看过该引导
        return "".equals(value);
    }

    private void saveTipFlag(String step) {
        String userId = String.valueOf(PrefsHelper.getInstance().getInt("userId"));
        String key = userId + step; // 拼接用户ID和引导键
        PrefsHelper prefsHelper = PrefsHelper.getInstance();
        prefsHelper.putString(key, step); // 保存引导标记
    }

    private void openWebPage(int status, int goodsId, String path) {
        WebViewLauncher.openWebView(context, status, goodsId, path);
    }

    // ================== GIF 队列处理 ==================

    private void enqueueGift(int giftId, String giftName) {
        // Only animation ids 1 to 11 have a GIF, so any other id, including 0 for plain gifts,
        // skips the queue. The top-10 strip is refreshed for every gift either way.
        if (giftId > 0 && giftId <= 11) {
            gifQueue.offer(new GifAnimationBean(giftId, giftName));
            playNextGif();
        }
        if (mPresenter != null) {
            mPresenter.queryRanking2(liveDetailId, 10, true);
        }
    }

    private void playNextGif() {
        // This method is re-entered from the completion listener, so the guard keeps a second
        // animation from starting while one is on screen.
        if (isGifPlaying) return;

        // The head is peeked rather than polled, and removed only after its drawable is in place.
        // If loading throws, the entry stays at the front and the next call tries it again.
        GifAnimationBean nextGif = gifQueue.peek();
        if (nextGif != null) {
            int giftId = nextGif.getGifId();
            if (giftId > 0 && giftId <= 11) {
                // Each id from 1 to 11 maps to one GIF drawable. The range check above means
                // resourceId is never left at 0 by the time it is used.
                int resourceId = 0;
                if (giftId == 1) {
                    resourceId = R.drawable.gifsuperrun;
                } else if (giftId == 2) {
                    resourceId = R.drawable.gifaircraft;
                } else if (giftId == 3) {
                    resourceId = R.drawable.gifboat;
                } else if (giftId == 4) {
                    resourceId = R.drawable.gifcastle;
                } else if (giftId == 5) {
                    resourceId = R.drawable.gifrocket;
                } else if (giftId == 6) {
                    resourceId = R.drawable.gifcake;
                } else if (giftId == 7) {
                    resourceId = R.drawable.gifcrystalball;
                } else if (giftId == 8) {
                    resourceId = R.drawable.gifrobot;
                } else if (giftId == 9) {
                    resourceId = R.drawable.gifdiamonds;
                } else if (giftId == 10) {
                    resourceId = R.drawable.giffireworks;
                } else if (giftId == 11) {
                    resourceId = R.drawable.christmastree;
                }

                try {
                    gifAnimationView.setVisibility(View.VISIBLE);
                    GifDrawable gifDrawable = new GifDrawable(getResources(), resourceId);
                    // When the animation completes, the view is hidden, the flag cleared and the
                    // next queued gift started. For example, gifts 3 and 5 arriving together play
                    // one after the other.
                    gifDrawable.addAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationCompleted(int loopNumber) {
                            gifAnimationView.setVisibility(View.GONE);
                            isGifPlaying = false;
                            playNextGif();
                        }
                    });
                    gifAnimationView.setImageDrawable(gifDrawable);

                    // The flag is set only once the drawable is attached, and the poll removes the
                    // entry now playing.
                    isGifPlaying = true;
                    gifQueue.poll();
                } catch (IOException e) {
                    e.printStackTrace();
                    isGifPlaying = false;
                }
            }
        }
    }

    // ================== 引导与弹窗展示 ==================

    private void showInputDialog() {
        // Widens the input dialog to the full display width and asks for the soft keyboard when it
        // shows.
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = inputDialog.getWindow().getAttributes();
        p.width = d.getWidth();
        inputDialog.getWindow().setAttributes(p);
        inputDialog.setCancelable(true);
        inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        inputDialog.show();
    }

    /**
     * With send true, shows the circle-cropped avatar and starts a linear repeating rotation. With
     * send false, hides the avatar and stops the rotation, but only when it is currently shown.
     */
    private void showLianmaiAvatar(String iconUrl, boolean send) {
        if (send) {
            lianMaiUserImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(iconUrl).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(lianMaiUserImage);
            rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation.setInterpolator(lin);
            lianMaiUserImage.startAnimation(rotateAnimation);
        } else {
            if (lianMaiUserImage.isShown()) {
                lianMaiUserImage.setVisibility(View.GONE);
                lianMaiUserImage.clearAnimation();
            }
        }
    }

    /**
     * At the mic button the last argument is the silenced flag, and showFlag is 2 when muted and 1
     * otherwise.
     */
    private void showWaitDialog(String flag, String des, int showFlag, boolean isLianmai) {
        new AudioWaitAudienceFragment(flag, des, showFlag, isLianmai).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Every guide tip goes through here to showPopupTip, together with its step key.
     */
    private void showTip(String mainText, String subText, String step) {
        showPopupTip(mainText, subText, step);
    }

    /**
     * Each call builds a new popup and replaces tipPopup, so any popup still open should be
     * dismissed first.
     */
    private void showPopupTip(String mainText, String subText, String step) {
        tipPopup = new TipPopupWindow(context, mainText, subText);
        // 弹窗显示在分隔线下方并偏移
        tipPopup.showAsDropDown(lineView, AutoSizeUtils.pt2px(context, ANCHOR_OFFSET_X), AutoSizeUtils.pt2px(context, ANCHOR_OFFSET_Y));
    }

    /**
     * Does nothing when no popup exists or it is already closed.
     */
    private void dismissPopup() {
        if (tipPopup != null && tipPopup.isShowing()) {
            tipPopup.dismiss();
        }
    }

    // ================== TRTC / IM 操作 ==================

    private void switchRole(boolean listener) {
        // true means listen only: the role becomes audience and local capture stops. false makes
        // this user a TRTC anchor and starts speech-quality capture. The SDK role is switched
        // after the local audio change.
        if (listener) {
            trtcRole = TRTCCloudDef.TRTCRoleAudience;
            stopAudio();
        } else {
            trtcRole = TRTCCloudDef.TRTCRoleAnchor;
            startAudio();
        }
        trtcCloud.switchRole(trtcRole);
    }

    private void startAudio() {
        trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
    }

    private void stopAudio() {
        trtcCloud.stopLocalAudio();
    }

    /**
     * Exits the TRTC room, quits the IM group and stops local audio. Both the close button and
     * back press use this.
     */
    private void leaveLive() {
        exitTrtcRoom();
        quitImGroup();
        stopAudio();
    }

    // ================== 事件总线 ==================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageOverLiveEventBus(LianMaiPayMoneyEvent event) {
        // Pays for the mic link through the presenter, using ACCOUNT_PAY_KEY.
        if (mPresenter != null)
            mPresenter.paySnatchWheat2(liveDetailId, ACCOUNT_PAY_KEY);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageMoneyEventBus(NoneMoneyEvent event) {
        // Shown when the balance is too low; tapping outside closes it.
        Dialog dialog = new RechargeDialog(context, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(HeartAnimationEvent event) {
        // Sends one like to the presenter. showLikeCount shows the total and broadcasts it as a
        // type 6 message.
        if (mPresenter != null)
            mPresenter.sendLikeCount2(liveDetailId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageMuteEventBus(AudioMutePushEvent event) {
        // The field is set first because updateMuteState reads isMuted for its tip. Muting drops
        // to the audience role and stops local audio, and unmuting goes back to anchor; for
        // example, isMute true leads to switchRole(true).
        isMuted = event.isMute();
        switchRole(isMuted);
        updateMuteState(isMuted);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageCloseLianMaiEventBus(AudioCloseLianMaiPushEvent event) {
        // Closes the guide and reports link status 0 with an empty value to the presenter.
        dismissPopup();
        if (mPresenter != null)
            mPresenter.lianMaiStatusSetting2(liveDetailId, 0, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(AudioSendGiftEvent event) {
        // The user's own gift is appended locally, broadcast as type 8 and then queued for
        // animation. The event's bean must carry a gift message.
        appendGiftMessage(event.getmCustomMessageBean());
        ChatRoomGiftMessage giftMessage = event.getmCustomMessageBean().getChatRoomGiftMessage();
        sendGroupMessage(8, "", 0, giftMessage, null);
        enqueueGift(giftMessage.getGifAnimationId(), giftMessage.getTitle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageForbiddenInputEventBus(AudioAdminForbiddenInputEvent event) {
        // A ban made from this client is shown locally and broadcast as type 15 with the event's
        // message.
        AudioForbiddenMessage messageBean = event.getAudioForbiddenMessage();
        appendForbiddenMessage(event.getAudioForbiddenMessage().getId(), event.getAudioForbiddenMessage().getForbiddenName());
        sendGroupMessage(15, "", 0, null, messageBean);
    }

    // ================== 其他逻辑 ==================

    private void resetLianmaiState() {
        // Clears the silenced and muted flags after the icon has been reset to status 0, whose
        // icon does not depend on them.
        isSilenced = false;
        isMuted = false;
    }

    /**
     * Stores the status and picks the button icon. For status 2 the icon depends on isSilenced, so
     * callers set that flag first, as the type 13 and 14 cases do. Any other status leaves the
     * icon unchanged.
     */
    private void setLianmaiState(int status) {
        lianmaiStatus = status;
        switch (lianmaiStatus) {
            case 0:
                lianMaiImage.setBackgroundResource(R.drawable.ic_lianmai);
                break;
            case 1:
                lianMaiImage.setBackgroundResource(R.drawable.ic_lianmai_wait_play);
                break;
            case 2:
                if (isSilenced)
                    lianMaiImage.setBackgroundResource(R.drawable.ic_lianmai_jingyin);
                else
                    lianMaiImage.setBackgroundResource(R.drawable.ic_lianmai_ing);
                break;
            default:
                break;
        }
    }

    /**
     * The icon follows the parameter and the tip follows the isMuted field; messageMuteEventBus
     * sets both to the same value. The old guide is closed before the new one opens.
     */
    private void updateMuteState(boolean isMute) {
        if (isMute)
            lianMaiImage.setBackgroundResource(R.drawable.ic_lianmai_jingyin);
        else
            lianMaiImage.setBackgroundResource(R.drawable.ic_lianmai_ing);
        dismissPopup();
        if (isMuted)
            showTip("已为您开启静音功能", "静音中...", fifthStepKey);
        else
            showTip("已为您开启连麦功能", "连麦中...", sixthStepKey);
    }

    /**
     * Wraps the user name in the link tip text. A null name appears as the text null, by string
     * concatenation.
     */
    private String buildLianmaiName(String userName) {
        return "用户" + userName + "连麦中";
    }

    /**
     * Launches the room screen for a live detail id, which readLiveDetailId reads back.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, AudioPlayMainActivity.class);
        intent.putExtra(LIVE_DETAIL_ID_KEY, id);
        context.startActivity(intent);
    }

    /**
     * Only group custom messages are handled; the other overrides only call through to the base
     * class.
     */
    public class ImMessageListener extends V2TIMSimpleMsgListener {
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
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender,
                                             byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            // Messages that arrive once the activity is finishing or destroyed are dropped, so its
            // views are not touched.
            if (isActivityDead(AudioPlayMainActivity.this))
                return;
            // Messages for other groups are ignored. Before roomId is set, String.valueOf turns it
            // into the text null for this comparison.
            if (!String.valueOf(roomId).equals(groupID)) {
                return;
            }
            String jsonText = new String(customData);
            Gson gson = new Gson();
            // Gson returns null for empty input and throws on malformed JSON; the code below
            // expects a filled bean.
            GroupCustomMessageBean messageBean = gson.fromJson(jsonText, GroupCustomMessageBean.class);
            int msgType = messageBean.getMessageType();
            // 1 chat, 8 gift, 4 join, 2 online count, 6 likes, 15 ban, 16 admin, 9 to 14 mic link.
            // Unknown types are ignored.
            switch (msgType) {
                case 1:
                    int userId = messageBean.getUserID();
                    String userName = messageBean.getUserName();
                    String content = messageBean.getTextMessage();
                    appendTextMessage(userId, userName, content);
                    break;
                case 8:
                    int giftId = messageBean.getChatRoomGiftMessage().getGifAnimationId();
                    String giftTitle = messageBean.getChatRoomGiftMessage().getTitle();
                    appendGiftMessage(messageBean);
                    enqueueGift(giftId, giftTitle);
                    break;
                case 4:
                    int joinId = messageBean.getUserID();
                    String joinUserName = messageBean.getUserName();
                    appendJoinMessage(joinId, joinUserName);
                    break;
                // The online count arrives as a decimal string; Integer.valueOf throws if it is
                // null or not numeric.
                case 2:
                    String onlineNum = messageBean.getOnlineNumMessage();
                    onlineCount = Integer.valueOf(onlineNum);
                    memberCountsText.setText(FormatUtils.formatCount(onlineCount) + "人在线");
                    break;
                case 6:
                    int likeCount = messageBean.getPraiseMessage();
                    praiseCountText.setText((FormatUtils.formatCount(likeCount) + "个赞"));
                    break;
                // A ban adds a chat notice, and the message button icon changes only when the
                // target is this user.
                case 15:
                    int forbiddenId = messageBean.getAudioForbiddenMessage().getId();
                    String forbiddenName = messageBean.getAudioForbiddenMessage().getForbiddenName();
                    isForbidden = messageBean.getAudioForbiddenMessage().isForbidden();
                    if (isForbidden) {
                        appendForbiddenMessage(forbiddenId, forbiddenName);
                    }
                    if (isSelfUser(forbiddenId)) {
                        msgImage.setBackgroundResource(isForbidden ? R.drawable.ic_forbidden_comment : R.drawable.ic_msg);
                    }
                    break;
                // Admin rights apply only when the message names this user. Granting them shows
                // the ban button and a notice; revoking them hides the button.
                case 16:
                    int adminId = messageBean.getAudioAdminMessage().getId();
                    if (isSelfUser(adminId)) {
                        isAdmin = messageBean.getAudioAdminMessage().isAdmin();
                        forbiddenImage.setClickable(isAdmin);
                        forbiddenImage.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
                        if (isAdmin) {
                            appendAdminMessage(adminId);
                        }
                    }
                    break;
                // Each mic-link case closes the current guide before showing the next, because
                // tipPopup holds only one popup.
                case 9: // 进入连麦等待
                    dismissPopup();
                    showTip(getString(R.string.lianmain_title_second), getString(R.string.content_second), secondStepKey);
                    setLianmaiState(1);
                    break;
                // Shows the linked user's avatar and name, switches to status 2 and records their
                // id so the mic button recognises them.
                case 12: // 同意连麦
                    dismissPopup();
                    String agreeUserName = messageBean.getUserName();
                    showTip(buildLianmaiName(agreeUserName), getString(R.string.lianmain_content_third), thirdStepKey);
                    String agreeIcon = messageBean.getUserHeadImage();
                    showLianmaiAvatar(agreeIcon, true);
                    setLianmaiState(2);
                    int agreeId = messageBean.getUserID();
                    setLianmaiUserId(agreeId);
                    break;
                // Type 10 also returns this client to the audience role and stops local audio;
                // type 11 only resets the avatar, icon and flags.
                case 10:
                    dismissPopup();
                    showLianmaiAvatar("", false);
                    switchRole(true);
                    setLianmaiState(0);
                    resetLianmaiState();
                    break;
                case 11:
                    dismissPopup();
                    showLianmaiAvatar("", false);
                    setLianmaiState(0);
                    resetLianmaiState();
                    break;
                //禁言
                case 13:
                    switchRole(true);
                    int mutedId = messageBean.getVoiceSilenceID();
                    // When this user is the target, it marks itself silenced before the status-2
                    // icon is redrawn, so the silenced icon shows.
                    if (isSelfUser(mutedId)) {
                        isSilenced = true;
                        setLianmaiState(2);
                        dismissPopup();
                        showTip("主播已对您禁言", "等待主播解禁", seventhStepKey);
                    }
                    break;
                case 14:
                    int unMutedId = messageBean.getVoiceSilenceID();
                    // The unsilenced user becomes an anchor again and restarts local audio. The
                    // flag is cleared before the icon is redrawn.
                    if (isSelfUser(unMutedId)) {
                        switchRole(false);
                        isSilenced = false;
                        setLianmaiState(2);
                        dismissPopup();
                        showTip("主播已对您解禁", "连麦中...", eighthStepKey);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
     */
    protected boolean isActivityDead(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return activity.isDestroyed();
        }
        return false;
    }

    /**
     * Shows the pay dialog with the price string from the link click response; tapping outside
     * closes it.
     */
    @Override
    public void onLianMaiClicked(ClickLianMaiCallbackBean data) {
        String price = data.getPrice();
        Dialog dialog = new PayMoneyDialog(context, R.style.DialogTheme, price);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * recycle true refreshes the strip: entries are numbered from 1 in the order received and then
     * reversed, so three entries become ranks 3, 2, 1. Combined with the reversed horizontal
     * layout, rank 1 sits at the start side. recycle false opens the full list dialog. A null bean
     * or a null ranking list does nothing.
     */
    @Override
    public void showRanking(RankingListBean bean, boolean recycle) {
        if (bean != null && bean.getRankings() != null) {
            List<RankingListBean.RankingsBean> ranking = bean.getRankings();
            if (recycle) {
                List<RankingListBean.RankingsBean> rankingList = new ArrayList<>();
                if (ranking.size() != 0) {
                    for (int i = 0; i < ranking.size(); i++) {
                        ranking.get(i).setPointIndex(i + 1);
                        rankingList.add(ranking.get(i));
                    }
                    Collections.reverse(rankingList);
                }
                rankingAdapter.setNewInstance(rankingList);
            } else {
                LiveRankingCountFragment rankingCountFragment = new LiveRankingCountFragment(ranking);
                rankingCountFragment.show(getSupportFragmentManager(), "dialog");
            }
        }
    }

    /**
     * Hides the follow button only when the status string equals cancel; other values leave it
     * alone, and a null status throws.
     */
    @Override
    public void showConcernStatus(LiveConcernStatusBean bean) {
        if (bean != null) {
            boolean isConcerned = bean.getConcernStaus().equals("cancel");
            if (isConcerned)
                followText.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the user card for the chat row that was tapped, using the id and name that came with
     * the request.
     */
    @Override
    public void showAnchorDialog(AnchorMsgBean bean, int id, String userName) {
        AudioAudienceMsgFragment audienceMsgFragment = new AudioAudienceMsgFragment(bean, id, liveDetailId, userName);
        audienceMsgFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Empty input is ignored; anything else is broadcast as type 1 and appended to the local chat
     * list.
     */
    @Override
    public void onTextSend(String content) {
        if (content.length() == 0) {
            return;
        }
        sendGroupMessage(1, content, 0, null, null);
    }

    /**
     * Receives the user signature. IM login and TRTC entry both use it, so roomId must already be
     * set by showAudienceDetail.
     */
    @Override
    public void showToast(String token) {
        loginIm(token);
        enterTrtcRoom(token);
    }

    /**
     * Cannot be cancelled, so the user has to act on the dialog itself.
     */
    @Override
    public void showEndLive(EndLiveBean bean) {
        EndLiveDialog endLiveDialog = new EndLiveDialog(context, bean, 0, R.style.DialogTheme);
        endLiveDialog.setCancelable(false);
        endLiveDialog.show();
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Shows the new like total and broadcasts it as type 6, so other clients update their own
     * counters.
     */
    @Override
    public void showLikeCount(int likesNumberMyriad) {
        praiseCountText.setText(FormatUtils.formatCount(likesNumberMyriad) + "个赞");
        sendGroupMessage(6, "", likesNumberMyriad, null, null);
    }

    @Override
    public void showRoleList(RoleMemberBean data) {

    }

    /**
     * Applies the room detail to the header, the follow and ban buttons, the gift lists and the
     * mic-link state, and then decides whether to fetch the signature that starts IM and TRTC.
     */
    @Override
    public void showAudienceDetail(BroadcastAudienceDetailBean bean, boolean frequent) {
        if (bean != null) {
            bean.isSelf();
            boolean isConcerned = bean.isConcern();
            followText.setVisibility(isConcerned ? View.GONE : View.VISIBLE);
            if (bean.getLiveDetail() != null) {
                BroadcastAudienceDetailBean.LiveDetailBean detailBean = bean.getLiveDetail();
                isAdmin = detailBean.isAdmin();
                forbiddenImage.setClickable(isAdmin);
                forbiddenImage.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
                isForbidden = detailBean.isProhibit();
                msgImage.setBackgroundResource(isForbidden ? R.drawable.ic_forbidden_comment : R.drawable.ic_msg);
                // roomId and memberId are set only here, and every later IM and TRTC call depends
                // on this having run.
                roomId = detailBean.getRoomId();
                memberId = detailBean.getMemberId();
                liveName = detailBean.getLiveName();
                headPhotoUrl = detailBean.getPhoto();
                liveTitle = detailBean.getTitle();
                livePictureUrl = detailBean.getPictureUrl();
                onlineCount = detailBean.getViewsNumber();
                nameText.setText(TextUtils.isEmpty(liveName) ? "空" : liveName);
                Glide.with(context).load(headPhotoUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.ic_default_head_27).error(R.drawable.ic_default_head_27)
                        .into(headImage);
                Glide.with(context).load(detailBean.getIconUrl()).into(gradeImage);
                // A negative count is clamped to 0. Otherwise the header shows the server's
                // preformatted text, while onlineCount keeps the raw number for the next join
                // broadcast.
                if (onlineCount < 0) {
                    onlineCount = 0;
                    memberCountsText.setText(String.format("0人在线"));
                } else {
                    onlineCount = detailBean.getViewsNumber();
                    memberCountsText.setText(detailBean.getViewsNumberMyriad());
                }
                praiseCountText.setText(detailBean.getLikeClicksMyriad());

                shareUrl = detailBean.getShareUrl();
                introduce = detailBean.getIntroduce();
                // The status is written to the field here and again through setLianmaiState, which
                // also draws the icon. The previous guide is closed first.
                lianmaiStatus = detailBean.getLianmaiStatus();
                dismissPopup();
                switch (lianmaiStatus) {
                    case 0:
                        showTip(getString(R.string.title_first), getString(R.string.content_first), firstStepKey);
                        setLianmaiState(0);
                        break;
                    case 1:
                        showTip(getString(R.string.lianmain_title_second), getString(R.string.content_second), secondStepKey);
                        setLianmaiState(1);
                        break;
                    // With link info present, the avatar and link user id are set before the
                    // branch so isLianmaiUser can compare them. Status 2 is applied even when the
                    // info is missing.
                    case 2:
                        if (bean.getLianmaiInfo() != null) {
                            BroadcastAudienceDetailBean.LianMaiInfo lianMaiInfo = bean.getLianmaiInfo();
                            String name = lianMaiInfo.getNickName();
                            String icon = lianMaiInfo.getPhoto();
                            showLianmaiAvatar(icon, true);
                            int userId = lianMaiInfo.getId();
                            boolean isSilence = lianMaiInfo.isBanned();
                            setLianmaiUserId(userId);
                            // If this user holds the link and is not silenced, it rejoins as
                            // anchor. If it is silenced, only the flag is set, so
                            // setLianmaiState(2) below draws the silenced icon. Other users see a
                            // tip naming the linked user.
                            if (isLianmaiUser()) {
                                if (!isSilence)
                                    switchRole(false);
                                else
                                    isSilenced = true;
                            } else {
                                showTip(buildLianmaiName(name), getString(R.string.lianmain_content_third), thirdStepKey);
                            }
                        }
                        setLianmaiState(2);
                        break;
                    default:
                        break;
                }
            }
            // Lists are cleared and refilled in place, so the same list objects stay held by this
            // activity; a null list from the server keeps the previous contents.
            if (bean.getLiveGifts() != null) {
                if (giftsList.size() != 0) {
                    giftsList.clear();
                }
                giftsList.addAll(bean.getLiveGifts());
            }
            if (bean.getGiftNumbers() != null) {
                if (giftNumbers.size() != 0) {
                    giftNumbers.clear();
                }
                giftNumbers.addAll(bean.getGiftNumbers());
            }
            // The first load, with frequent false, always fetches the signature. A refresh with
            // frequent true fetches it only once isFirstLoad is false.
            if (!frequent) {
                loadLiveDetail();
            } else if (!isFirstLoad && frequent) {
                loadLiveDetail();
            }
        }

    }

    /**
     * Returning to the screen refreshes the detail with frequent true, which updates the header,
     * counters and mic-link state.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mPresenter != null)
            mPresenter.queryBroadcastDetail2(liveDetailId, true);
    }

    /**
     * Re-applies the AutoSize global density adaptation each time resources are fetched, so
     * pt-based sizes stay consistent.
     */
    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }


    /**
     * The base class handles the back press, then leaveLive exits TRTC, quits the group and stops
     * audio.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        leaveLive();
    }

    /**
     * Handler callbacks are removed so pending dismissals and chat posts do not run on destroyed
     * views. The TRTC and IM listeners are detached and local audio is stopped; the TRTC room and
     * the group are left only through leaveLive.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);

        trtcCloud.setListener(null);
        stopAudio();

        if (V2TIMManager.getInstance() != null) {
            V2TIMManager.getInstance().setGroupListener(null);
            V2TIMManager.getInstance().removeSimpleMsgListener(imListener);
        }
    }

    // ====================================活动基类的方法================================

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onRequestError() {

    }

    /**
     * Ends this user's own mic link: hides the avatar, returns to audience, resets the icon,
     * broadcasts type 11 so other clients reset too, then clears the mute flags.
     */
    @Override
    public void displayProgress() {
        showLianmaiAvatar("", false);
        switchRole(true);
        setLianmaiState(0);
        sendGroupMessage(11, "", 0, null, null);
        resetLianmaiState();
    }

    /**
     * Starts this user's own mic link. The link user id is set first so the mic button treats this
     * user as linked. Type 12 is broadcast with the user's own name and avatar, so other clients
     * show this user as linked.
     */
    @Override
    public void dismissProgress() {
        setLianmaiUserId(getSelfUserId());
        switchRole(false);
        setLianmaiState(2);
        dismissPopup();
        showLianmaiAvatar(PrefsHelper.getInstance().getString("pictureUrl"), true);
        sendGroupMessage(12, "", 0, null, null);
        showTip("已为您开启连麦功能", "连麦中...", fourthStepKey);
    }

    /**
     * Every presenter message is shown in the one-second fail dialog.
     */
    @Override
    public void showMessage(@NonNull String msg) {
        showErrorToast(msg);
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds the component with the app component and this view, and injects the presenter; calls
     * elsewhere still check mPresenter for null.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AudioPlayMainComponent2.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audio_play_main;
    }

    /**
     * The order matters: context before the dialogs, the live id before any request, views before
     * adapters, and adapters before the click listeners that reference msgAdapter. IM listeners
     * are registered last, before any login can deliver messages.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initContext();
        initStatusBar();
        readLiveDetailId();
        initComponents();
        bindViews();
        requestInitialData();
        initRecyclerViews();
        initClickListeners();
        initImListeners();
    }

}
