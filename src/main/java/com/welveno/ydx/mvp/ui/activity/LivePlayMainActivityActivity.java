/*
 * Runs the audience screen of a live broadcast. It plays the stream through a LivePlayer, joins
 * the broadcast's IM group for chat, online counts, likes, gifts and course recommendations, and
 * chooses between purchase, subscription and timed-trial views. Startup goes from initData to the
 * presenter's audience-detail request. onAudienceDetail then sets the access flags, picks the
 * paywall layout, starts playback and, on first load, asks the presenter for a user signature. A
 * signature delivered to onImSignature feeds loginIm; a successful login requests user info, and
 * onUserInfo stores the profile and joins the group. Group traffic is JSON carried in custom
 * messages: sendGroupCustomMessage writes it and GroupMsgListener dispatches on its numeric
 * messageType. Two one-second timers drive the trial countdown and the recommendation popup, and a
 * queue plays gift GIFs one at a time.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.ydx.R;
import com.welveno.ydx.di.component.DaggerLivePlayMainActivityComponent;
import com.welveno.ydx.module.contract.LivePlayMainActivityContract;
import com.welveno.ydx.module.ui.adapter.ChatMessageAdapter;
import com.welveno.ydx.module.ui.adapter.RankingAdapter;
import com.welveno.ydx.module.ui.live.chat.input.ChatInputDialog;
import com.welveno.ydx.module.ui.live.player.LivePlayer;
import com.welveno.ydx.module.ui.live.player.LivePlayerImpl;
import com.welveno.ydx.mvp.presenter.LivePlayMainActivityPresenter;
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
import com.welveno.ydx.mvp.ui.event.LiveSendGiftEvent;
import com.welveno.ydx.mvp.ui.event.NoneMoneyEvent;
import com.welveno.ydx.mvp.ui.event.RecommendLiveSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.RecommendLiveSubscribeSuccessEvent;
import com.welveno.ydx.mvp.ui.event.SearchLiveDetailEvent;
import com.welveno.ydx.mvp.ui.fragment.GiftDialogFragment;
import com.welveno.ydx.mvp.ui.fragment.RankingDialogFragment;
import com.welveno.ydx.mvp.ui.fragment.RecommendClientDialogFragment;
import com.welveno.ydx.mvp.ui.fragment.ShareDialogFragment;
import com.welveno.ydx.mvp.ui.live.common.msg.GifAnimationBean;
import com.welveno.ydx.mvp.ui.live.common.msg.PlayAnimInfo;
import com.welveno.ydx.mvp.ui.live.common.msg.SimpleAnimView;
import com.welveno.ydx.mvp.ui.live.common.msg.TCChatEntity;
import com.welveno.ydx.mvp.ui.live.common.msg.TCSimpleUserInfo;
import com.welveno.ydx.mvp.ui.util.BuyLiveDialog;
import com.welveno.ydx.mvp.ui.util.CountFormatUtils;
import com.welveno.ydx.mvp.ui.util.EndLiveDialog;
import com.welveno.ydx.mvp.ui.util.NoneMoneyDialog;
import com.welveno.ydx.mvp.ui.util.OnViewClickListener;
import com.welveno.ydx.mvp.ui.util.RecommendCoursePopup;
import com.welveno.ydx.mvp.ui.util.SpUtils;
import com.welveno.ydx.mvp.ui.util.SubscribedDialog;
import com.welveno.ydx.mvp.ui.util.TrialEndDialog;
import com.google.gson.Gson;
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

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the presenter's view, the player's listener and the chat dialog's text listener, so
 * presenter results, player events and typed text all arrive as callbacks on this one object. Chat
 * list and counter updates are posted to the main thread through mainHandler or runOnUiThread
 * before they touch views.
 */
public class LivePlayMainActivityActivity extends com.jess.arms.base.BaseActivity<LivePlayMainActivityPresenter>
        implements LivePlayMainActivityContract.View, LivePlayer.Listener, ChatInputDialog.OnTextSendListener {
    /**
     * Course id from the latest type 5 recommendation message. A type 7 message closes the popup
     * only when its id matches this value.
     */
    private int recommendCourseId;
    private SimpleAnimView animView;
    private FrameLayout recommendCourseLayout;
    private RelativeLayout addSubscribeLayout;
    private LinearLayout subscribeLayout;
    private LinearLayout countdownLayout;
    private ChatMessageAdapter chatAdapter;
    /**
     * Online viewer count shown in memberCountView. The audience detail seeds it, with negative
     * values becoming 0; type 2 group messages replace it; and it goes up by one when this user
     * joins the group.
     */
    protected int viewerCount = 0;
    private RankingAdapter rankAdapter;
    private RecyclerView msgRecyclerView, rankRecyclerView;
    private ImageView moreRankingView, reportView;
    private ImageView shareView, giftView, closeView, headIcon, gradeIcon, msgView, loadingView;
    private Context context;
    private TXCloudVideoView videoView;
    private TextView liveNameView, memberCountView, praiseCountView, recommendCountView, freeTimeView, followView;
    private RelativeLayout shadowLayout;
    private LinearLayout noSubscribeLayout;
    private int liveId;
    private LinearLayout playBottomLayout;
    private GifImageView gifImageView;
    private FreeTimerTask freeTimerTask;
    private RecommendTimerTask recommendTimerTask;
    private RxPermissions rxPermissions;
    /**
     * Seconds of trial playback so far. FreeTimerTask increments it on the timer thread, and the
     * trial ends when it reaches 180.
     */
    private long freeElapsed = 0;
    /**
     * Seconds the current recommendation popup has been shown. It is reset to 0 whenever a new
     * popup is created.
     */
    private long recommendElapsed;
    /**
     * Access flags copied from the audience detail. Together they pick the paywall layout in
     * onAudienceDetail and decide whether startPlayback runs the trial timer.
     */
    private boolean isBought, isSubscribed, hasTry, isSelf;
    /**
     * showHint controls the recommendation count badge. isWatching, together with hasTry,
     * separates a trial that can still run from one that leads to TrialEndDialog.
     */
    private boolean showHint, isWatching;
    private Timer freeTimer;
    private Timer recommendTimer;
    private RecommendCoursePopup recommendPopup;
    private ChatInputDialog inputDialog;
    /**
     * Player wrapper built on videoView in initInputDialog; it reports back through the
     * LivePlayer.Listener methods of this class.
     */
    private LivePlayer chatController;
    /**
     * Initial list handed to chatAdapter through setNewInstance.
     */
    private ArrayList<TCChatEntity> chatEntities = new ArrayList<>();
    private String groupId, playUrl;
    private String liveTitle, livePicUrl;
    private String introduce, shareUrl;
    /**
     * Main-looper handler used by addChatMessage, so chat entries can be added from IM callbacks
     * regardless of their thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Gift catalogue and quantity options from the audience detail, passed to GiftDialogFragment.
     * Each detail response that carries them clears and refills both lists.
     */
    private List<BroadcastAudienceDetailBean.LiveGiftsBean> liveGifts = new ArrayList<>();
    private List<BroadcastAudienceDetailBean.GiftNumbersBean> giftNumbers = new ArrayList<>();
    private int anchorId;
    /**
     * A single instance is kept so that onDestroy removes the same listener object that
     * initGroupListener added.
     */
    private GroupMsgListener groupMsgListener = new GroupMsgListener();
    //进入后台、暂停、恢复状态
    private int lifecycleState = 1;
    /**
     * Duration from the audience detail. onRecommendTick dismisses the recommendation popup when
     * its elapsed seconds equal this value.
     */
    private int liveDuration;
    /**
     * Pending gift GIFs. playNextGif removes the head only once it is playing, and gifPlaying
     * keeps a second GIF from starting before the first completes.
     */
    private Queue<GifAnimationBean> gifQueue = new LinkedList<>();
    private boolean gifPlaying = false;
    /**
     * Set when the buy dialog is shown for a live without a trial. After a later resume that
     * reports the live as bought, it allows one more IM signature request and is then cleared.
     */
    private boolean showedBuyDialog = false;
    private boolean giftDialogOpened = false;

    /**
     * Supplies the layout resource for the base activity.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_play_main;
    }

    /**
     * 初始化业务
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters. bindViews must run before initInputDialog, which builds the player on
        // videoView. initContext must run before it too, because the player receives context.
        // initRecyclerViews must precede initClickListeners, which attaches a listener to
        // rankAdapter. loadLiveData relies on the liveId set by parseIntent.
        requestCameraPermission();
        initContext();
        initStatusBar();
        parseIntent();
        bindViews();
        initInputDialog();
        initRecyclerViews();
        loadLiveData();
        initClickListeners();
        initGroupListener();
    }

    private void initContext() {
        context = this;
    }

    private void initClickListeners() {

        // Closing goes through exitLive, the same path as the back key, so playback stops and the
        // group is left before finish.
        closeView.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                exitLive();
            }
        });

        msgView.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                showInputDialog();
            }
        });

        giftView.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                giftDialogOpened = true;
                // The dialog receives the current gift lists and ids. Before the audience detail
                // arrives, the lists are still empty and groupId is null.
                GiftDialogFragment dialogFragment = new GiftDialogFragment(liveGifts, giftNumbers, liveId, groupId);
                dialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        });

        shareView.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                ShareDialogFragment dialogFragment = new ShareDialogFragment(shareUrl, liveTitle, introduce, livePicUrl);
                dialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        });


        moreRankingView.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (mPresenter != null) {
                    // Passes 100 and false. The false flag matches onRankings' isPushAll branch
                    // that opens RankingDialogFragment; loadLiveData and the gift handlers pass
                    // true, which refreshes the inline ranking row.
                    mPresenter.requestRankingList(liveId, 100, false);
                }
            }
        });

        addSubscribeLayout.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // A bought live is subscribed directly through the presenter. Otherwise the pay
                // page opens in AgentWebViewActivity, with this liveId as its id query parameter.
                if (isBought) {
                    if (mPresenter != null) {
                        mPresenter.subscribeLive(2, liveId, 0);
                    }
                } else {
                    Intent intent = new Intent(context, AgentWebViewActivity.class);
                    intent.putExtra("isTitle", 1);
                    intent.putExtra("statusBar", 0);
                    intent.putExtra("htmlUrl", "https://h5.live.example/#/pages/subscribe/pay?id=" + liveId);
                    startActivity(intent);
                }
            }
        });

        recommendCourseLayout.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (mPresenter != null) {
                    //推荐课程详情
                    mPresenter.requestRecommendClients(liveId, "client");
                }
            }
        });

        // Follow uses anchorId from the audience detail; onConcernStatus hides the button when the
        // returned status is cancel.
        followView.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (mPresenter != null) {
                    //主播关注接口
                    mPresenter.followAnchor(anchorId);
                }
            }
        });

        // Tapping the anchor area opens the anchor's profile page in the web view, keyed by
        // anchorId, which stays 0 until the audience detail sets it.
        shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LivePlayMainActivityActivity.this, AgentWebViewActivity.class);
                intent.putExtra("isTitle", 1);
                intent.putExtra("statusBar", 0);
                intent.putExtra("htmlUrl", "https://h5.live.example/#/pages/user/concern/content?id=" + anchorId);
                startActivity(intent);
            }
        });

        rankAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The id comes from the tapped ranking entry, so this opens the profile page of
                // that ranked viewer rather than the anchor.
                int id = rankAdapter.getData().get(position).getId();
                Intent intent = new Intent(LivePlayMainActivityActivity.this, AgentWebViewActivity.class);
                intent.putExtra("isTitle", 1);
                intent.putExtra("statusBar", 0);
                intent.putExtra("htmlUrl", "https://h5.live.example/#/pages/user/concern/content?id=" + id);
                startActivity(intent);
            }
        });

        reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直播举报
                Intent intent = new Intent(LivePlayMainActivityActivity.this, ReportActivity.class);
                intent.putExtra("reportId", liveId);
                startActivity(intent);
            }
        });
    }

    /**
     * liveId comes from the pushId extra, defaulting to 0. A VIEW intent that carries a URI
     * overrides it with that URI's id query parameter.
     */
    private void parseIntent() {
        if (getIntent() != null) {
            liveId = getIntent().getIntExtra("pushId", 0);
        }
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                // A missing or non-numeric "id" parameter leaves liveId as read above.
                try {
                    liveId = Integer.valueOf(uri.getQueryParameter("id"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void requestCameraPermission() {
        // requestEach emits one Permission result for each requested permission, and only denials
        // produce a snackbar message.
        rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (!permission.granted) {
                            if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                com.jess.arms.utils.ArmsUtils.snackbarText("权限" + permission.name + " is denied. More info should be provided.");
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                com.jess.arms.utils.ArmsUtils.snackbarText("权限必须要打开");
                            }
                        }
                    }
                });
    }

    private void loadLiveData() {
        // Both requests depend on liveId, so parseIntent must already have run. The ranking call
        // passes 10 and true, the flag that onRankings treats as a refresh of the inline row.
        if (mPresenter != null) {
            mPresenter.requestAudienceDetail(liveId); //请求直播视听页面数据
            mPresenter.requestRankingList(liveId, 10, true);//请求直播视听页面打赏榜单
        }
    }

    private void initStatusBar() {
        // Makes the status bar transparent with light mode turned off, so the layout shows behind
        // it.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, false);
    }

    private void bindViews() {
        // Binds every view field used later. Any method that touches these fields must run after
        // this one.
        memberCountView = findViewById(R.id.tv_member_counts);
        praiseCountView = findViewById(R.id.tv_play_praise_count);
        freeTimeView = findViewById(R.id.tv_time_free_audience);
        videoView = findViewById(R.id.play_video_view);
        headIcon = findViewById(R.id.iv_live_head_icon);
        gradeIcon = findViewById(R.id.ic_play_grade);
        liveNameView = findViewById(R.id.tv_live_name);
        msgRecyclerView = findViewById(R.id.rv_msg_audience);
        loadingView = findViewById(R.id.liveplayer_iv_loading);
        noSubscribeLayout = findViewById(R.id.ll_no_subscribe_audience);
        shadowLayout = findViewById(R.id.rl_shadow_left);
        recommendCountView = findViewById(R.id.tv_recommend_counts_alice);
        closeView = findViewById(R.id.img_close_live_play);
        animView = findViewById(R.id.simple_anim_play);
        giftView = findViewById(R.id.iv_play_gift);
        moreRankingView = findViewById(R.id.img_more_ranking);
        addSubscribeLayout = findViewById(R.id.rl_add_subscribe_free_audience);
        recommendCourseLayout = findViewById(R.id.fl_recommend_course_view);
        msgView = findViewById(R.id.iv_msg);
        shareView = findViewById(R.id.iv_share_play);
        rankRecyclerView = findViewById(R.id.rv_play_ranking);
        followView = findViewById(R.id.tv_follow_play);
        subscribeLayout = findViewById(R.id.ll_bottom_subscribe);
        countdownLayout = findViewById(R.id.ll_bottom_countdown);
        gifImageView = findViewById(R.id.iv_gif_animation);
        playBottomLayout = findViewById(R.id.ll_play_bottom);
        reportView = findViewById(R.id.iv_report);
    }

    private void initInputDialog() {
        // The dialog hands typed text back to this activity, which registers itself as the
        // text-send listener.
        inputDialog = new ChatInputDialog(this, R.style.InputDialog);
        inputDialog.setOnTextSendListener(this);
        // The player is created on the bound videoView with this activity as its listener, so it
        // receives the view found by bindViews.
        chatController = new LivePlayerImpl(context, videoView);
        chatController.setListener(this);
    }

    private void initRecyclerViews() {
        // The chat list grows downward, and addChatMessage scrolls it to the last entry after each
        // add.
        msgRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatMessageAdapter();
        chatAdapter.setNewInstance(chatEntities);
        msgRecyclerView.setAdapter(chatAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The reverse horizontal layout places adapter position 0 at the right edge; onRankings
        // reverses its list to match this.
        manager.setReverseLayout(true);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rankRecyclerView.setLayoutManager(manager);
        rankAdapter = new RankingAdapter();
        rankRecyclerView.setAdapter(rankAdapter);
    }

    private void initGroupListener() {
        // GroupMsgListener receives group custom messages through the simple message listener.
        // setGroupListener replaces any group listener set earlier, and onDestroy clears it.
        V2TIMManager.getInstance().addSimpleMsgListener(groupMsgListener);
        V2TIMManager.getInstance().setGroupListener(new V2TIMGroupListener() {
            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                super.onGroupDismissed(groupID, opUser);
                // When the group is dismissed, the stream is stopped and the presenter is asked
                // for end-of-live data. onEndLive shows such data in a dialog that cannot be
                // cancelled.
                chatController.stopPlay();
                if (mPresenter != null) {
                    mPresenter.requestEndLive(liveId);
                }
            }
        });
    }

    private void loginIm(String sig) {
        // The IM user id is the stored integer userId as a string, so SpUtils must hold that id
        // before login.
        V2TIMManager.getInstance().login(String.valueOf(SpUtils.getInstance().getInt("userId")), sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (mPresenter != null) {
                    //获取用户信息
                    mPresenter.requestUserInfo();
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Error code 70014 requests a new signature from the presenter; other error codes
                // lead to no action here.
                if (code == 70014) {
                    mPresenter.requestUserSig();
                }
            }
        });
    }

    private void joinGroup() {
        // The live title is passed as the join message. Success continues in onJoinedGroup, and
        // errors are dropped.
        V2TIMManager.getInstance().joinGroup(groupId, liveTitle, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                onJoinedGroup();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * 入群成功
     */
    private void onJoinedGroup() {
        // The destroyed check keeps a late join callback from sending messages or reports once the
        // activity is finishing.
        if (!isActivityDestroyed(this)) {
            // Counting this viewer before sending makes the type 2 broadcast and the report carry
            // the new total. For example, a detail count of 12 becomes 13 in both.
            viewerCount++;
            //发送在线人数
            sendGroupCustomMessage(2, "", 0);
            //发送加入群聊
            sendGroupCustomMessage(4, "", 0);
            if (mPresenter != null) {
                mPresenter.reportOnlineCount(liveId, viewerCount);//上报在线人数
            }
        }
    }

    /**
     * Builds a GroupCustomMessageBean from the stored user id, name and avatar plus this liveId.
     * It fills the single payload field the type uses (1 text, 2 online count, 6 like count,
     * nothing for 4), serialises the bean with Gson and sends the bytes to groupId.
     */
    private void sendGroupCustomMessage(int type, String msg, int likeNum) {
        GroupCustomMessageBean messageBean = new GroupCustomMessageBean();
        messageBean.setUserID(SpUtils.getInstance().getInt("userId"));
        messageBean.setUserName(SpUtils.getInstance().getString("nickName"));
        messageBean.setUserHeadImage(SpUtils.getInstance().getString("pictureUrl"));
        messageBean.setLiveID(liveId);
        messageBean.setMessageType(type);
        if (type == 2) {
            messageBean.setOnlineNumMessage(String.valueOf(viewerCount));
        } else if (type == 6) {
            messageBean.setPraiseMessage(likeNum);
        } else if (type == 1) {
            messageBean.setTextMessage(msg);
        }
        Gson gson = new Gson();
        String json = gson.toJson(messageBean);
        // getBytes uses the platform default charset, and GroupMsgListener decodes with new
        // String(byte[]) under the same default, so both ends must agree.
        byte[] data = json.getBytes();
        // The third argument is the IM SDK's message priority.
        V2TIMManager.getInstance().sendGroupCustomMessage(data, groupId, 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // Only join (4) and text (1) messages are echoed into the local chat on success.
                // The join echo uses addChatMessage type 1, which also rewrites the online count
                // from viewerCount.
                if (type == 4) {
                    TCChatEntity entity = new TCChatEntity();
                    if (TextUtils.isEmpty(SpUtils.getInstance().getString("nickName"))) {
                        entity.setSenderName("星河用户");
                        entity.setContent("加入直播间");
                    } else {
                        entity.setSenderName(SpUtils.getInstance().getString("nickName"));
                        entity.setContent("加入直播间");
                    }
                    entity.setType(1);
                    addChatMessage(entity, 1);
                } else if (type == 1) {
                    TCChatEntity entity = new TCChatEntity();
                    // The colon after the name matches the format addTextMessage uses for other
                    // viewers' messages.
                    entity.setSenderName(SpUtils.getInstance().getString("nickName") + ":");
                    entity.setContent(msg);
                    entity.setType(0);
                    addChatMessage(entity, 0);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void quitGroup() {
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Starts only when no timer exists, so a caller that needs a restart must first null
     * recommendTimer. The timer ticks once a second, after a one-second delay, on a daemon thread.
     */
    private void startRecommendTimer() {
        if (recommendTimer == null) {
            recommendTimer = new Timer(true);
            recommendTimerTask = new RecommendTimerTask();
            recommendTimer.schedule(recommendTimerTask, 1000L, 1000L);
        }
    }

    /**
     * A cancelled java.util.Timer cannot schedule again. Nulling both fields lets the next start
     * create fresh objects.
     */
    private void cancelRecommendTimer() {
        if (recommendTimer != null) {
            recommendTimer.cancel();
            recommendTimer = null;
        }
        if (recommendTimerTask != null) {
            recommendTimerTask.cancel();
            recommendTimerTask = null;
        }
    }

    /**
     * Uses the same null guard and one-second schedule as the recommendation timer.
     */
    private void startFreeTimer() {
        if (freeTimer == null) {
            freeTimer = new Timer(true);
            freeTimerTask = new FreeTimerTask();
            freeTimer.schedule(freeTimerTask, 1000L, 1000L);
        }
    }

    private void cancelFreeTimer() {
        if (freeTimer != null) {
            freeTimer.cancel();
            freeTimer = null;
        }
        if (freeTimerTask != null) {
            freeTimerTask.cancel();
            freeTimerTask = null;
        }
    }

    /**
     * Increments the counter on the timer thread and passes the value to onRecommendTick on the UI
     * thread, because the tick handler works with the popup.
     */
    private class RecommendTimerTask extends TimerTask {
        @Override
        public void run() {
            recommendElapsed++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onRecommendTick(recommendElapsed);
                }
            });
        }
    }

    /**
     * The counter is raised off the UI thread. onFreeTimeTick writes freeTimeView and may show a
     * dialog, so it is posted to the UI thread.
     */
    private class FreeTimerTask extends TimerTask {
        @Override
        public void run() {
            freeElapsed++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onFreeTimeTick(freeElapsed);
                }
            });
        }
    }

    /**
     * isDestroyed exists only from API 17, so older devices rely on the null and isFinishing
     * checks alone.
     */
    protected boolean isActivityDestroyed(Activity activity) {
        return activity == null
                || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    /**
     * Plays the head of gifQueue when nothing is playing. The completion listener clears
     * gifPlaying and calls back in, so queued GIFs play one after another.
     */
    private void playNextGif() {
        if (gifPlaying) {
            return;
        }
        GifAnimationBean bean = gifQueue.peek();
        if (bean == null) {
            return;
        }
        int animId = bean.getGifId();
        // Ids outside 1 to 11 have no drawable below. Both enqueue sites only add ids in that
        // range.
        if (animId <= 0 || animId > 11) {
            return; // invalid gift id, skip
        }
        int gifResId = 0;
        if (animId == 1) gifResId = R.drawable.superrun;
        else if (animId == 2) gifResId = R.drawable.aircraft;
        else if (animId == 3) gifResId = R.drawable.boat;
        else if (animId == 4) gifResId = R.drawable.castle;
        else if (animId == 5) gifResId = R.drawable.rocket;
        else if (animId == 6) gifResId = R.drawable.cake;
        else if (animId == 7) gifResId = R.drawable.crystalball;
        else if (animId == 8) gifResId = R.drawable.robot;
        else if (animId == 9) gifResId = R.drawable.diamonds;
        else if (animId == 10) gifResId = R.drawable.fireworks;
        else if (animId == 11) gifResId = R.drawable.christmastree;
        try {
            gifImageView.setVisibility(View.VISIBLE);
            // Building the GifDrawable can throw IOException. In that case gifPlaying is left
            // false and the bean is not removed.
            GifDrawable gifDrawable = new GifDrawable(getResources(), gifResId);
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifImageView.setVisibility(View.GONE);
                    // The flag must be cleared before the recursive call; otherwise playNextGif
                    // would return at its first check and the queue would stall.
                    gifPlaying = false;
                    playNextGif();
                }
            });
            gifImageView.setImageDrawable(gifDrawable);
            gifPlaying = true;
            // The bean leaves the queue only after its drawable is attached and marked as playing.
            gifQueue.poll();
        } catch (IOException e) {
            e.printStackTrace();
            gifPlaying = false;
        }
    }

    /**
     * Posts to the main thread, so IM callbacks can call this. Type 1 also refreshes the online
     * count text. Once the list exceeds 1000 entries, the oldest are removed until 900 remain:
     * with 1001 entries the first 101 go, and adding the new entry makes 901.
     */
    private void addChatMessage(final TCChatEntity entity, final int type) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    memberCountView.setText(CountFormatUtils.format(viewerCount) + "人在线");
                }

                if (chatAdapter.getData().size() > 1000) {
                    while (true) {
                        if (chatAdapter.getData().size() <= 900) break;
                        chatAdapter.getData().remove(0);
                    }
                }
                chatAdapter.addData(entity);
                // The front removals changed the raw data without notifications, so the whole list
                // is rebound here.
                chatAdapter.notifyDataSetChanged();
                // Keeps the newest message in view after each add.
                msgRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        });
    }

    /**
     * Formats a received text message as the sender name plus a colon. An empty nickname gets a
     * fixed default name instead.
     */
    protected void addTextMessage(TCSimpleUserInfo userInfo, String message) {
        TCChatEntity entity = new TCChatEntity();
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setSenderName("星河用户：");
            entity.setContent(message);
        } else {
            entity.setSenderName(userInfo.nickname + ":");
            entity.setContent(message);
        }
        entity.setType(0);
        addChatMessage(entity, 0);
    }

    /**
     * Gift lines combine the gift name and count: for a gift named Rose sent 3 times, the content
     * is 赠送Rosex3, shown with entity type 4.
     */
    protected void addGiftMessage(TCSimpleUserInfo userInfo, String giftName, int giftCount) {
        TCChatEntity entity = new TCChatEntity();
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setSenderName("星河用户:");
            entity.setContent("赠送" + giftName + "x" + giftCount);
        } else {
            entity.setSenderName(userInfo.nickname + ":");
            entity.setContent("赠送" + giftName + "x" + giftCount);
        }
        entity.setType(4);
        addChatMessage(entity, 0);
    }

    /**
     * Enter messages from other viewers use addChatMessage type 0, so unlike the local join echo
     * they leave the online count text unchanged.
     */
    protected void addEnterMessage(TCSimpleUserInfo userInfo) {
        TCChatEntity entity = new TCChatEntity();
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setSenderName("星河用户");
            entity.setContent("加入直播间");
        } else {
            entity.setSenderName(userInfo.nickname);
            entity.setContent("加入直播间");
        }
        entity.setType(1);
        addChatMessage(entity, 0);
    }

    /**
     * Parses the count string from a type 2 message and makes it the new viewerCount, so a later
     * local join increments from the broadcast figure.
     */
    private void updateOnlineCount(final String onlineCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewerCount = Integer.valueOf(onlineCount);
                memberCountView.setText(CountFormatUtils.format(viewerCount) + "人在线");
            }
        });
    }

    /**
     * Shows the like total from a type 6 message. The text is replaced with the total, not added
     * to.
     */
    protected void updatePraiseMessage(TCSimpleUserInfo userInfo, int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                praiseCountView.setText(CountFormatUtils.format(count) + " 个赞");
            }
        });
    }

    /**
     * Stretches the input dialog to the full display width and asks for the soft keyboard to be
     * visible before showing it.
     */
    private void showInputDialog() {
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = inputDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth()); //宽度设置为屏幕的宽度
        inputDialog.getWindow().setAttributes(p);   //设置生效
        inputDialog.setCancelable(true);
        inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        inputDialog.show();
    }

    private void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            // The loading image's drawable must be an AnimationDrawable for this cast to succeed.
            AnimationDrawable mAnim = (AnimationDrawable) loadingView.getDrawable();
            mAnim.start();
        }
    }

    private void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            AnimationDrawable mAnim = (AnimationDrawable) loadingView.getDrawable();
            mAnim.stop();
        }
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Stops the stream and leaves the IM group before finishing. The group quit runs in the
     * background, and finish does not wait for its result.
     */
    private void exitLive() {
        stopChat();
        quitGroup();
        closeActivity();
    }

    @Override
    public void onRoomReady(String sig) {
        // Joins the group named by the groupId from the latest audience detail.
        joinGroup();
    }

    @Override
    public void onImSignature(String sig) {
        loginIm(sig);
    }

    @Override
    public void onUserInfo(UserBean bean) {
        // The profile name and picture are stored before joining, because join and chat messages
        // read nickName and pictureUrl from SpUtils.
        SpUtils.getInstance().put("pictureUrl", bean.getPictureUrl());
        SpUtils.getInstance().put("nickName", bean.getNickName());
        joinGroup();
    }

    @Override
    public void onPlayError(int i) {
        // Code -5 offers a dialog whose OK button opens an external help page in a browser. Code 0
        // only shows the loading spinner, and other codes are ignored.
        if (i == -5) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.liveplayer_error_play_video)
                    .setMessage(R.string.liveplayer_warning_low_latency_singed)
                    .setNegativeButton(R.string.liveplayer_btn_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.liveplayer_btn_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Uri uri = Uri.parse("https://cloud.tencent.com/document/product/454/7886#RealTimePlay");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        } else if (i == 0) {
            showLoading();
        }
    }

    @Override
    public void onFinish() {
        finish();
    }

    /**
     * Called on first load and again from onResume after a pause. It copies the access flags, gift
     * lists and live details, picks the paywall layout, then starts playback unless a blocking
     * dialog has returned early.
     */
    @Override
    public void onAudienceDetail(BroadcastAudienceDetailBean bean) {
        if (bean != null) {
            String liveType = bean.getLiveType();
            showHint = bean.isHint();
            isSelf = bean.isSelf();
            hasTry = bean.isHasTry();
            liveDuration = bean.getDuration();
            if (showHint) {
                recommendCountView.setVisibility(View.VISIBLE);
            } else {
                recommendCountView.setVisibility(View.GONE);
            }
            if (bean.isConcern()) {
                followView.setVisibility(View.GONE);
            } else {
                followView.setVisibility(View.VISIBLE);
            }
            if (bean.getLiveGifts() != null) {
                // Clearing before addAll replaces the lists instead of appending duplicates when
                // the detail is reloaded on resume.
                if (liveGifts.size() != 0) {
                    liveGifts.clear();
                }
                liveGifts.addAll(bean.getLiveGifts());
            }
            if (bean.getGiftNumbers() != null) {
                if (giftNumbers.size() != 0) {
                    giftNumbers.clear();
                }
                giftNumbers.addAll(bean.getGiftNumbers());
            }
            if (bean.getLiveDetail() != null) {
                BroadcastAudienceDetailBean.LiveDetailBean liveDetail = bean.getLiveDetail();
                isBought = liveDetail.isIsBuy();
                isSubscribed = liveDetail.isSubscript();
                isWatching = liveDetail.isIsWatch();
                anchorId = liveDetail.getMemberId();
                groupId = liveDetail.getRoomId();
                liveTitle = liveDetail.getTitle();
                livePicUrl = liveDetail.getPictureUrl();
                shareUrl = liveDetail.getShareUrl();
                introduce = liveDetail.getIntroduce();
                playUrl = liveDetail.getPayFLVUrl();
                liveNameView.setText(liveDetail.getLiveName());

                int viewIsNumbers = liveDetail.getViewsNumber();
                // A negative count shows as 0 online; otherwise the server's preformatted text is
                // used, while viewerCount keeps the raw number.
                if (viewIsNumbers < 0) {
                    viewerCount = 0;
                    memberCountView.setText("0人在线");
                } else {
                    viewerCount = liveDetail.getViewsNumber();
                    memberCountView.setText(liveDetail.getViewsNumberMyriad());
                }

                praiseCountView.setText(liveDetail.getLikeClicksMyriad());
                Glide.with(this).load(liveDetail.getPhoto())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.drawable.ic_default_head_27)
                        .error(R.drawable.ic_default_head_27)
                        .into(headIcon);
                Glide.with(this).load(liveDetail.getIconUrl()).into(gradeIcon);

                // With a trial available, the owner sees no panel. A viewer who has not bought
                // sees the countdown panel. A buyer who has subscribed has the trial timer
                // cancelled and sees no panel. A buyer who has not subscribed sees the subscribe
                // button.
                if (hasTry) {
                    if (isSelf || isBought || !isWatching) {
                        if (isSelf) {
                            noSubscribeLayout.setVisibility(View.GONE);
                        } else if (!isBought) {
                            noSubscribeLayout.setVisibility(View.VISIBLE);
                            subscribeLayout.setVisibility(View.GONE);
                            countdownLayout.setVisibility(View.VISIBLE);
                        } else if (isSubscribed) {
                            cancelFreeTimer();
                            noSubscribeLayout.setVisibility(View.GONE);
                        } else {
                            noSubscribeLayout.setVisibility(View.VISIBLE);
                            subscribeLayout.setVisibility(View.VISIBLE);
                            countdownLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-owner, non-buyer with isWatching true reaches here. The panel is
                        // hidden, a TrialEndDialog that cannot be cancelled is shown, and the
                        // method returns before playback or IM login.
                        if (noSubscribeLayout.isShown()) {
                            noSubscribeLayout.setVisibility(View.GONE);
                        }
                        Dialog dialog = new TrialEndDialog(LivePlayMainActivityActivity.this, R.style.DialogTheme);
                        dialog.setCancelable(false);
                        dialog.show();
                        return;
                    }
                } else {
                    // Without a trial, a non-owner who has not bought gets a BuyLiveDialog that
                    // cannot be cancelled, and the method returns before playback. showedBuyDialog
                    // records this for the resume path.
                    if (!isSelf) {
                        if (!isBought) {
                            showedBuyDialog = true;
                            noSubscribeLayout.setVisibility(View.GONE);
                            Dialog dialog = new BuyLiveDialog(LivePlayMainActivityActivity.this, 1, false, liveId, R.style.DialogTheme);
                            dialog.setCancelable(false);
                            dialog.show();
                            return;
                        } else if (isSubscribed) {
                            noSubscribeLayout.setVisibility(View.GONE);
                        } else {
                            // For a bought but unsubscribed live, an artShow live hides the
                            // subscribe panel and any other type shows it.
                            if (liveType.equals("artShow")) {
                                noSubscribeLayout.setVisibility(View.GONE);
                            } else {
                                noSubscribeLayout.setVisibility(View.VISIBLE);
                                subscribeLayout.setVisibility(View.VISIBLE);
                                countdownLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        noSubscribeLayout.setVisibility(View.GONE);
                    }
                }
                // Playback starts on every path that did not return early, and startPlayback
                // decides whether the trial timer runs.
                startPlayback(playUrl);
                // lifecycleState stays 1 until the first onPause, so the signature is requested on
                // first load. After a pause it is requested again only for an artSchool live whose
                // buy dialog was shown and which a resumed detail now reports as bought.
                if (lifecycleState == 1) {
                    //获取IM登录签名
                    fetchPlayInfo();
                } else if (lifecycleState == 2 && liveType.equals("artSchool") && showedBuyDialog && isBought) {
                    fetchPlayInfo();
                    showedBuyDialog = false;
                }
            }
        }
    }

    private void fetchPlayInfo() {
        mPresenter.requestUserSig();
    }

    /**
     * Sets the URL, with 1 as the first argument, and starts the player. The trial timer runs only
     * for a non-owner non-buyer whose trial is not marked as watched, the same case that shows the
     * countdown panel.
     */
    private void startPlayback(String url) {
        chatController.setPlayUrl(1, url);
        chatController.startPlay();
        if (hasTry && !isBought && !isSelf && !isWatching) {
            startFreeTimer();
        }
    }

    /**
     * Shows the seconds left as 180 minus the elapsed count, so tick 1 shows 179 and tick 180
     * shows 0. At exactly 180, for a viewer who still has not bought, playback stops, the
     * recommendation timer is cancelled, the panel hides, and a TrialEndDialog that cannot be
     * cancelled appears.
     */
    protected void onFreeTimeTick(long freeTime) {
        long seconds = 180 - freeTime;
        try {
            freeTimeView.setText("" + seconds);
            //试看完成
            if (!isBought && freeElapsed == 180) {
                stopChat();
                cancelRecommendTimer();
                if (noSubscribeLayout.isShown()) {
                    noSubscribeLayout.setVisibility(View.GONE);
                }
                Dialog dialog = new TrialEndDialog(LivePlayMainActivityActivity.this, R.style.DialogTheme);
                dialog.setCancelable(false);
                dialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops the timer once the popup is no longer showing, and closes the popup when the elapsed
     * seconds equal liveDuration: a duration of 30 closes it on the 30th tick. A null popup throws
     * inside the try, and the empty catch swallows the exception.
     */
    protected void onRecommendTick(long reTime) {
        try {
            if (!recommendPopup.isShowing()) {
                cancelRecommendTimer();   //倒计时结束
            } else {
                if (reTime == liveDuration) {
                    cancelRecommendTimer();
                    recommendPopup.dismiss();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Stops only the stream; exitLive leaves the group separately.
     */
    private void stopChat() {
        chatController.stopPlay();
    }

    @Override
    public void onChatMessage(String content) {
        // Empty text is dropped. Anything else is broadcast as a type 1 group message and echoed
        // locally once the send succeeds.
        if (content.length() == 0) return;
        sendGroupCustomMessage(1, content, 0);
    }

    @Override
    public void showLoadingView() {
        showLoading();
    }

    @Override
    public void onChatError(String error) {
    }

    @Override
    public void onSendFailed(String errMsg) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects this
        // activity's presenter field.
        DaggerLivePlayMainActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onShowToast(String title) {
        com.jess.arms.utils.ArmsUtils.snackbarText(title);
    }

    @Override
    public void onShowTip(String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRecommendLiveDetail(RecommendLiveDetailBean bean, int recommendId) {
        // The owner opens the open-live web page for the current liveId. A subscribed buyer sees
        // SubscribedDialog. An unsubscribed buyer or a non-buyer sees BuyLiveDialog for
        // recommendId, with the boolean argument set to the buy state.
        if (bean.isIsSelf()) {
            Intent intent = new Intent(context, AgentWebViewActivity.class);
            intent.putExtra("isTitle", 0);
            intent.putExtra("statusBar", 0);
            intent.putExtra("htmlUrl", "https://h5.live.example/#/pages/live/openLive?id=" + liveId);
            startActivity(intent);
        } else if (bean.isIsBuy()) {
            if (bean.isIsSubscription()) {
                Dialog dialog = new SubscribedDialog(LivePlayMainActivityActivity.this, R.style.DialogTheme);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            } else {
                Dialog dialog = new BuyLiveDialog(LivePlayMainActivityActivity.this, 0, true, recommendId, R.style.DialogTheme);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        } else {
            Dialog dialog = new BuyLiveDialog(LivePlayMainActivityActivity.this, 0, false, recommendId, R.style.DialogTheme);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    @Override
    public void onConcernStatus(LiveConcernStatusBean bean) {
        if (bean != null) {
            // Only the status value cancel hides the follow button; any other value leaves it as
            // it is.
            if (bean.getConcernStaus().equals("cancel")) {
                followView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRankings(RankingListBean bean, boolean isPushAll) {
        if (bean != null) {
            if (bean.getRankings() != null) {
                List<RankingListBean.RankingsBean> list = bean.getRankings();
                // For the inline row, each entry gets its 1-based rank before the list is
                // reversed. For example, server order A, B, C gets ranks 1, 2, 3 and is stored as
                // C, B, A. The reverse layout puts position 0 on the right, so the ranks read 1,
                // 2, 3 from the left.
                if (isPushAll) {
                    List<RankingListBean.RankingsBean> rankings = new ArrayList<>();
                    if (list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            RankingListBean.RankingsBean rankingsBean = list.get(i);
                            rankingsBean.setPointIndex(i + 1);
                            rankings.add(rankingsBean);
                        }
                        Collections.reverse(rankings);
                    }
                    rankAdapter.setNewInstance(rankings);
                } else {
                    // Otherwise the list goes to RankingDialogFragment in server order, with no
                    // rank numbers set here.
                    List<RankingListBean.RankingsBean> rankings = bean.getRankings();
                    RankingDialogFragment dialogFragment = new RankingDialogFragment(rankings);
                    dialogFragment.show(getSupportFragmentManager(), "dialog");
                }
            }
        }
    }

    @Override
    public void onRecommendClients(List<LiveRecommendClientBean> list) {
        // A null list shows nothing. Otherwise the recommendation badge is hidden before the
        // dialog opens.
        if (list != null) {
            if (recommendCountView.isShown()) {
                recommendCountView.setVisibility(View.GONE);
            }
            RecommendClientDialogFragment dialogFragment = new RecommendClientDialogFragment(list);
            dialogFragment.show(getSupportFragmentManager(), "dialog");
        }
    }

    @Override
    public void onPraiseCount(int count) {
        // Updates the local like text and broadcasts the same total as a type 6 message, so other
        // viewers' counters show it too.
        praiseCountView.setText(CountFormatUtils.format(count) + "个赞");
        sendGroupCustomMessage(6, "", count);
    }

    @Override
    public void onSubscribeResult(int state) {
        // State 0 hides the paywall panel here. Any other state is posted as
        // RecommendLiveSubscribeSuccessEvent for subscribers elsewhere.
        if (state == 0) {
            noSubscribeLayout.setVisibility(View.GONE);
        } else {
            EventBus.getDefault().post(new RecommendLiveSubscribeSuccessEvent());
        }
    }

    public void sendGiftAnimation(int userId, String nickname, int giftId, int giftCount, String avatar, String giftName, String giftPic, int showTime) {
        // Exceptions from the animation view are swallowed, so a failure there does not propagate
        // into the message handlers that call this.
        try {
            animView.send(new PlayAnimInfo(userId, nickname, giftId, giftCount, avatar, giftName, giftPic, showTime));
        } catch (Exception e) {

        }
    }

    @Override
    public void onEndLive(EndLiveBean bean) {
        if (bean != null) {
            // The end-of-live dialog cannot be cancelled, so the viewer must act inside it.
            Dialog dialog = new EndLiveDialog(LivePlayMainActivityActivity.this, bean, 0, R.style.DialogTheme);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Handles a gift sent from this device. The chat line is added, the ranking row is refreshed
     * with 5 and true, and the sender fields come from SpUtils. GIF ids 1 to 11 get a 5000 ms
     * animView entry plus a queued GIF; other ids get a 2000 ms entry only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(LiveSendGiftEvent event) {
        TCChatEntity entity = event.getEntity();
        addChatMessage(entity, 0);
        int animId = event.getGifAnimationId();
        int giftId = event.getGiftId();
        int number = Integer.valueOf(event.getGiftNumber());
        String name = event.getGiftName();
        String pic = event.getGiftPic();

        if (mPresenter != null) {
            mPresenter.requestRankingList(liveId, 5, true); //直播打赏榜单接口
        }
        if (animId > 0 && animId <= 11) {
            sendGiftAnimation(SpUtils.getInstance().getInt("userId"), SpUtils.getInstance().getString("nickName"), giftId, number, SpUtils.getInstance().getString("pictureUrl"), name, pic, 5000);
            GifAnimationBean bean = new GifAnimationBean(animId, name);
            gifQueue.offer(bean);
            playNextGif();
        } else {
            sendGiftAnimation(SpUtils.getInstance().getInt("userId"), SpUtils.getInstance().getString("nickName"), giftId, number, SpUtils.getInstance().getString("pictureUrl"), name, pic, 2000);
        }
    }

    /**
     * Forwards the recommendation id carried by a SearchLiveDetailEvent to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageLiveDetailEventBus(SearchLiveDetailEvent event) {
        if (mPresenter != null) {
            mPresenter.requestRecommendLiveDetail(event.getRecommendId());
        }
    }

    /**
     * Shows NoneMoneyDialog each time a NoneMoneyEvent arrives; touching outside the dialog closes
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageMoneyEventBus(NoneMoneyEvent event) {
        Dialog dialog = new NoneMoneyDialog(LivePlayMainActivityActivity.this, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Subscribes to the live named by the event, passing 1 as the last argument where the own-live
     * subscribe button passes 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageSubscribeEventBus(RecommendLiveSubscribeEvent event) {
        if (mPresenter != null) {
            mPresenter.subscribeLive(2, event.getLiveId(), 1);
        }
    }


    /**
     * Only group custom messages are handled. The text and C2C overrides just call the base class.
     */
    public class GroupMsgListener extends V2TIMSimpleMsgListener {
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
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);

            // Messages that arrive while the activity is finishing or destroyed are dropped before
            // any view is touched.
            if (isActivityDestroyed(LivePlayMainActivityActivity.this)) {
                return;
            }
            // The payload is the JSON written by sendGroupCustomMessage, decoded with the default
            // charset and parsed by Gson; messageType then picks the branch.
            String message = new String(customData);
            Gson gson = new Gson();
            GroupCustomMessageBean bean = gson.fromJson(message, GroupCustomMessageBean.class);
            TCSimpleUserInfo userInfo = new TCSimpleUserInfo(String.valueOf(bean.getUserID()), bean.getUserName(),
                    bean.getUserHeadImage());
            if (bean.getMessageType() == 1) {
                //文字消息
                addTextMessage(userInfo, bean.getTextMessage());
            } else if (bean.getMessageType() == 2) {
                //在线人数消息
                String onlineNumMessage = bean.getOnlineNumMessage();
                updateOnlineCount(onlineNumMessage);
            } else if (bean.getMessageType() == 3) {
                //直播打赏消息
                addGiftMessage(userInfo, bean.getChatRoomGiftMessage().getTitle(), bean.getChatRoomGiftMessage().getSendCount());
                ChatRoomGiftMessage chatRoomGiftMessage = bean.getChatRoomGiftMessage();
                int senderId = chatRoomGiftMessage.getUserID();
                String sendImage = chatRoomGiftMessage.getUserImage();
                String sendName = chatRoomGiftMessage.getUserName();
                String giftName = chatRoomGiftMessage.getTitle();
                String giftUrl = chatRoomGiftMessage.getPictureUrl();
                int giftNumber = chatRoomGiftMessage.getSendCount();
                int giftId = chatRoomGiftMessage.getId();
                int gifId = chatRoomGiftMessage.getGifAnimationId();
                if (mPresenter != null) {
                    mPresenter.requestRankingList(liveId, 5, true); //主播端打赏榜单推送过来
                }
                // Follows the same rule as a local gift: ids 1 to 11 get a 5000 ms animView entry
                // and a queued GIF, and other ids a 2000 ms entry.
                if (gifId > 0 && gifId <= 11) {
                    sendGiftAnimation(senderId, sendName, giftId, giftNumber, sendImage, giftName, giftUrl, 5000);
                    GifAnimationBean bean1 = new GifAnimationBean(gifId, giftName);
                    gifQueue.offer(bean1);
                    playNextGif();
                } else {
                    sendGiftAnimation(senderId, sendName, giftId, giftNumber, sendImage, giftName, giftUrl, 2000);
                }
            } else if (bean.getMessageType() == 4) {
                //用户加入直播间消息
                addEnterMessage(userInfo);
            } else if (bean.getMessageType() == 5) {
                //推荐直播课程消息
                if (!recommendCountView.isShown()) {
                    recommendCountView.setVisibility(View.VISIBLE);
                }
                recommendCourseId = bean.getRecommendCourseMessage().getId();
                String url = bean.getRecommendCourseMessage().getPicture();
                String title = bean.getRecommendCourseMessage().getCourseName();
                String liveTime = bean.getRecommendCourseMessage().getStartTime();
                // An existing popup is replaced: a showing one is dismissed and its timer
                // cancelled. In both branches recommendTimer is nulled, because
                // startRecommendTimer only starts when it is null, and recommendElapsed restarts
                // at 0.
                if (recommendPopup != null) {
                    if (recommendPopup.isShowing()) {
                        //切换推荐课程
                        recommendPopup.dismiss();
                        cancelRecommendTimer();
                        recommendTimer = null;
                        recommendTimerTask = null;
                        recommendPopup = new RecommendCoursePopup(context, recommendCourseId, url, title, liveTime);
                        // The popup drops below the recommendation button, shifted right by 5 pt
                        // converted to pixels.
                        recommendPopup.showAsDropDown(recommendCourseLayout, AutoSizeUtils.pt2px(context, 5), 0);
                        recommendElapsed = 0;
                        startRecommendTimer();   //显示计时器
                    } else {
                        recommendPopup = new RecommendCoursePopup(context, recommendCourseId, url, title, liveTime);
                        recommendPopup.showAsDropDown(recommendCourseLayout, AutoSizeUtils.pt2px(context, 5), 0);
                        recommendTimer = null;
                        recommendTimerTask = null;
                        recommendElapsed = 0;
                        startRecommendTimer();   //显示计时器
                    }
                } else {
                    recommendPopup = new RecommendCoursePopup(context, recommendCourseId, url, title, liveTime);
                    recommendPopup.showAsDropDown(recommendCourseLayout, AutoSizeUtils.pt2px(context, 5), 0);
                    recommendElapsed = 0;
                    startRecommendTimer();   //显示计时器
                }
            } else if (bean.getMessageType() == 6) {
                //获取点赞数
                int praiseNum = bean.getPraiseMessage();
                updatePraiseMessage(userInfo, praiseNum);
            } else if (bean.getMessageType() == 7) {
                //获取推荐直播课程关闭
                if (recommendCountView.isShown()) {
                    recommendCountView.setVisibility(View.GONE);
                }
                // The badge is hidden in any case. The popup closes only if it is showing and its
                // course id equals the id in the message.
                int recommendId = bean.getFallbackRecommendCourseMessage();
                if (recommendPopup != null) {
                    if (recommendPopup.isShowing()) {
                        if (recommendCourseId == recommendId) {
                            recommendPopup.dismiss();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initChatView() {
    }

    @Override
    public void onDataEmpty() {

    }

    /**
     * super is not called. exitLive finishes the activity itself after stopping playback and
     * leaving the group.
     */
    @Override
    public void onBackPressed() {
        exitLive();
    }

    /**
     * Cancels both timers so no tick posts into a destroyed activity, releases the player and
     * video view, and removes both IM listeners so later group messages and dismissals no longer
     * reach this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelFreeTimer();
        cancelRecommendTimer();
        chatController.destroy();
        if (videoView != null) {
            videoView.onDestroy();
        }
        if (V2TIMManager.getInstance() != null) {
            V2TIMManager.getInstance().setGroupListener(null);
            V2TIMManager.getInstance().removeSimpleMsgListener(groupMsgListener);
        }
    }

    /**
     * Marks the activity as paused. Nothing sets the value back to 1, so every later resume
     * reloads the audience detail and follows the resume rule in onAudienceDetail.
     */
    @Override
    protected void onPause() {
        super.onPause();
        lifecycleState = 2;
    }

    /**
     * The first resume after creation still has state 1 and does nothing here, because initData
     * has already requested the detail.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            if (lifecycleState == 2) {
                //直播详情数据
                mPresenter.requestAudienceDetail(liveId);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onLoadSuccess(String item) {

    }

    @Override
    public void onLoadFailed(String reason) {

    }

    @Override
    public void onTimeout(String url) {

    }

    @Override
    public void onFinishLoad(String url) {

    }

    @Override
    public void onCancel(String filePath) {

    }

    @Override
    public void onWarning(String warning) {

    }

    /**
     * Events 2003 and 2004 hide the loading spinner, and 2007 shows it. For 2012, the EVT_GET_MSG
     * bytes are decoded as UTF-8 text.
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (event == 2003 || event == 2004) {
            hideLoading();
        } else if (event == 2007) {
            //本地播放视频加载效果
            showLoading();
        } else if (event == 2012) {
            byte[] eventBuf = param.getByteArray("EVT_GET_MSG");
            if (eventBuf != null && eventBuf.length > 0) {
                try {
                    String msg = new String(eventBuf, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * End, pause and stop all hide the spinner, so it does not stay over a halted stream.
     */
    @Override
    public void onPlayEnd() {
        hideLoading();
    }

    @Override
    public void onPlayPause() {
        hideLoading();
    }

    @Override
    public void onPlayStopped(String url) {
        hideLoading();
    }

    /**
     * 网络状态通知（预留）
     */
    @Override
    public void onNetStatus(Bundle param) {

    }

    /**
     * Each HeartAnimationEvent asks the presenter to register a like for liveId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(HeartAnimationEvent event) {
        mPresenter.requestPraise(liveId);
    }
}
