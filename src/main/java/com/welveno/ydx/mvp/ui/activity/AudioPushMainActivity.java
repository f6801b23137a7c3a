/*
 * Runs the host side of an audio-only live room: it loads the room's details, logs into the IM SDK
 * and the TRTC room, then streams local audio while counting the session's length. initData wires
 * views and listeners and asks the presenter for the broadcast detail. showAnchorDetail fills room
 * fields and requests the IM signature, and showToast uses that signature for both IM login and
 * TRTC entry. Incoming group custom messages, handled in AudioMsgListener, and EventBus events
 * from dialog fragments drive the chat list, gift animations, counters and the co-host (lianMai)
 * icon. The host's own actions go out as group custom messages and presenter calls.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.AnchorLiveContract;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.di.component.DaggerAudioPushMainComponent;
import com.welveno.ydx.mvp.presenter.AudioPushMainPresenter;
import com.welveno.ydx.mvp.ui.adapter.IMAudioMesDataAdapter;
import com.welveno.ydx.mvp.ui.adapter.LiveFiveRankingAdapter;
import com.welveno.ydx.mvp.ui.entity.AnchorMsgBean;
import com.welveno.ydx.mvp.ui.entity.AudioAdminMessage;
import com.welveno.ydx.mvp.ui.entity.AudioForbiddenMessage;
import com.welveno.ydx.mvp.ui.entity.BroadcastAnchorDetailBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.GroupCustomMessageBean;
import com.welveno.ydx.mvp.ui.entity.MultiAudioMsg;
import com.welveno.ydx.mvp.ui.entity.MultiUserAudioMsg;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.entity.ShareBean;
import com.welveno.ydx.mvp.ui.event.AudioCloseLianMaiPushEvent;
import com.welveno.ydx.mvp.ui.event.AudioForbiddenInputEvent;
import com.welveno.ydx.mvp.ui.event.AudioForbiddenSpeechEvent;
import com.welveno.ydx.mvp.ui.event.AudioMutePushEvent;
import com.welveno.ydx.mvp.ui.event.AudioSettingAdminRole;
import com.welveno.ydx.mvp.ui.event.LianMaiWriteMoneyEvent;
import com.welveno.ydx.mvp.ui.event.LivePushOverEvent;
import com.welveno.ydx.mvp.ui.fragment.AudioAudienceMsgFragment;
import com.welveno.ydx.mvp.ui.fragment.AudioMoreFragment;
import com.welveno.ydx.mvp.ui.fragment.AudioWaitAudienceFragment;
import com.welveno.ydx.mvp.ui.fragment.AudioWarningAudienceFragment;
import com.welveno.ydx.mvp.ui.fragment.LiveRankingCountFragment;
import com.welveno.ydx.mvp.ui.live.common.msg.GifAnimationBean;
import com.welveno.ydx.mvp.ui.live.common.widget.like.FlutteringLayout;
import com.welveno.ydx.mvp.ui.util.EndLiveDialog;
import com.welveno.ydx.mvp.ui.util.FormatUtils;
import com.welveno.ydx.mvp.ui.util.LianMaiHelpDialog;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.PushOverDialog;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.TipPopupWindow;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tencent.imsdk.v2.V2TIMCallback;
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
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 音频推流主页面
 */
public class AudioPushMainActivity extends BaseActivity<AudioPushMainPresenter> implements AnchorLiveContract.AnchorLiveView {
    /**
     * Intent extra key shared by start(), which writes the live id, and readLiveId(), which reads
     * it back with a default of 0.
     */
    protected static final String LIVE_DETAIL_ID_KEY = "liveDetailId";
    /**
     * Group type string passed to createGroup; the group id is always roomId as a string.
     */
    protected static final String AV_CHAT_ROOM_TYPE = "AVChatRoom";
    /**
     * Step names for first-use guide tips; showLianMaiHead appends its step name to the user id to
     * form a preference key that records whether that hint was already shown.
     */
    protected static final String NINTH_ANCHOR_STEP = "ninthAnchorStep";
    protected static final String TENTH_ANCHOR_STEP = "tenthAnchorStep";
    protected static final String ELEVENTH_ANCHOR_STEP = "eleventhAnchorStep";
    protected static final String TWELFTH_ANCHOR_STEP = "twelfthAnchorStep";
    protected static final String THIRTEEN_ANCHOR_STEP = "thirteenAnchorStep";
    protected static final String FOURTEEN_ANCHOR_STEP = "fourteenAnchorStep";
    protected static final String FIFTEEN_ANCHOR_STEP = "fifteenAnchorStep";
    protected static final String SIXTEEN_ANCHOR_STEP = "sixteenAnchorStep";
    /**
     * Popup offsets in AutoSize pt units; showTipPopup converts them to pixels for each display
     * before anchoring the tip under lineView.
     */
    protected static final int PUSH_OFFSET_X_PT = 52;
    protected static final int PUSH_OFFSET_Y_PT = -60;
    /**
     * Main-looper handler used to move chat-list updates and delayed dialog dismissal onto the UI
     * thread, whatever thread posts them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private int viewCount = 0;//观看人数
    /**
     * Set while a gift GIF is on screen so playNextGif starts at most one animation; cleared when
     * the animation completes or fails to load.
     */
    private boolean gifPlaying = false;
    // 等待播放的gif队列
    private Queue<GifAnimationBean> gifQueue = new LinkedList<>();
    private RelativeLayout rootLayout;
    private LoadingDialog loadingDialog;
    private Context context;
    private int roomId;//直播间id
    private int anchorMemberId;//主播memberId
    private int liveId;//直播数据id
    private TRTCCloud trtcCloud;
    private TextView netErrorText;
    private ImageView headImage;
    private ImageView gradeImage;
    private TextView nameText;
    private TextView memberCountText;
    private RecyclerView rankingRecycler;
    private ImageView rankingTopImage;
    private TextView heartCountText;
    private TextView profitText;
    private ImageView exitButton;
    private ImageView moreButton;
    private ImageView lianMaiButton;
    private String shareUrl;//分享链接
    private String shareIntro;//分享介绍
    private RecyclerView msgRecycler;
    private LiveFiveRankingAdapter rankingAdapter;
    private IMAudioMesDataAdapter msgAdapter;
    private TextView stopText;
    private GifImageView giftGifView;
    private FlutteringLayout heartLayout;
    private Timer timer;//计时器
    private UpdateTimerTask timerTask;//计时任务
    private String roomTitle;//直播标题
    private long durationSeconds = 0;//直播进行的时长
    private TextView timeText;//直播时长文本显示
    private String liveName;//主播昵称
    private String roomCoverUrl;
    private String anchorPhotoUrl;//主播头像
    private boolean muted = false;//连麦静音
    private boolean banned = false;//连麦禁言
    private String durationStorageKey;//保存当前活动时长的key
    private View lineView;
    private Animation rotateAnimation;
    private TipPopupWindow tipPopup;//新手引导
    private ImageView lianMaiUserImage;
    /**
     * Co-host state mirrored from the server and IM messages: 0 idle, 1 waiting for an audience
     * member, 2 connected; the click handler and setLianMaiStatusIcon both switch on it.
     */
    private int lianMaiStatus;
    private FrameLayout lianMaiUserHeadLayout;//连麦用户头像提示
    private ImageView lianMaiCloseButton;
    /**
     * Kept as a field so onDestroy can remove the same listener instance that registerMsgListener
     * added.
     */
    private AudioMsgListener msgListener = new AudioMsgListener();
    /**
     * Id and nickname of the currently connected co-host, set from the live detail or an IM type
     * 12 message; type 13 and 14 messages carry this id.
     */
    private int lianMaiUserId;
    private String lianMaiUserName;

    /**
     * isDestroyed exists only from API 17, so older devices fall back to the finishing check
     * alone; IM callbacks use this to skip view updates once the screen is going away.
     */
    protected boolean isActivityGone(Activity activity) {
        return activity == null || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    /**
     * Static launcher; the id becomes liveId and drives every presenter request made by this
     * screen.
     */
    public static void start(Context context, int liveDetailId) {
        Intent intent = new Intent(context, AudioPushMainActivity.class);
        intent.putExtra(LIVE_DETAIL_ID_KEY, liveDetailId);
        context.startActivity(intent);
    }

    /**
     * 加入群聊
     */
    private void joinChatGroup() {
        // Joins the already existing group whose id is roomId, passing roomTitle as the join
        // message; both success and failure are ignored.
        V2TIMManager.getInstance().joinGroup(String.valueOf(roomId), roomTitle, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * 检查是否为第一次进入某个页面或者key值 用来引导页面使用
     *
     * @param str
     */
    private boolean isFirstEnter(String str) {
        // Key is the stored user id followed by the step name, so each account tracks its own
        // guides; for user 45 and step "x" the key is "45x".
        String keyString = String.valueOf(PrefsHelper.getInstance().getInt("userId")) + str;
        String matchString = PrefsHelper.getInstance().getString(keyString);
        // True when the stored value is empty, meaning saveFirstEnter has not yet run for this
        // user and step.
        if ("".equals(matchString)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * im登录
     *
     * @param userSig
     */
    private void loginIm(String userSig) {
        // Logs in as anchorMemberId, so this must run after showAnchorDetail has set that id; a
        // successful login goes on to create the chat group.
        V2TIMManager.getInstance().login(String.valueOf(anchorMemberId), userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                //创建群
                createChatGroup();
            }

            @Override
            public void onError(int code, String desc) {
                // Shows the SDK's error description in the loading dialog for one second.
                showErrorDialog(desc);
            }
        });
    }

    /**
     * 上传直播间时长
     */
    private void reportDuration() {
        if (mPresenter != null) {
            // Sends status 3 and the elapsed time formatted by FormatUtils; called only from
            // onLiveOver, after the timer has stopped, so the value is final.
            mPresenter.updateLiveStatus2(3, liveId, FormatUtils.formatDuration(durationSeconds));
        }
    }

    /**
     * 添加一条消息
     *
     * @param mesData
     * @param i
     */
    private void addMsgToList(final MultiAudioMsg mesData, final int i) {
        // Posted to the main handler because IM callbacks may call this off the UI thread and the
        // adapter and RecyclerView must be changed on the UI thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Caps the chat history: once it passes 1000 items the oldest are removed until
                // 900 remain, so 1001 items become 900 and then 901 after the add below.
                if (msgAdapter.getData().size() > 1000) {
                    while (msgAdapter.getData().size() > 900)
                        msgAdapter.getData().remove(0);
                }
                msgAdapter.addData(mesData);
                // A full refresh is needed because the trim above removed items straight from the
                // backing list without notifying the adapter; then the list scrolls to the newest
                // item.
                msgAdapter.notifyDataSetChanged();
                msgRecycler.scrollToPosition(msgAdapter.getItemCount() - 1);
            }
        });
    }

    /**
     * 请求直播详情
     */
    private void requestLiveDetail() {
        if (mPresenter != null) {
            // Asks for the end-of-live summary, which the presenter delivers to showEndLive.
            mPresenter.queryEndLive3(liveId);
        }
    }

    /**
     * 退出Trtc房间
     */
    private void exitTrtcRoom() {
        // Leaves the TRTC room; the SDK then reports onExitRoom to the listener set in initTrtc.
        trtcCloud.exitRoom();
    }

    /**
     * 记录访问过
     *
     * @param str
     */
    private void saveFirstEnter(String str) {
        // Stores the step name under the same user-scoped key isFirstEnter reads, so the next
        // isFirstEnter call for this step returns false.
        String keyString = String.valueOf(PrefsHelper.getInstance().getInt("userId")) + str;
        String valueString = str;
        PrefsHelper.getInstance().putString(keyString, valueString);
    }

    /**
     * 发送自定义消息
     *
     * @param type
     */
    private void sendCustomMsg(int type, AudioForbiddenMessage message, AudioAdminMessage adminMessage) {
        // Sender fields come from the stored profile of the logged-in user, not from the room
        // detail, together with liveId and the message type.
        GroupCustomMessageBean customMessage = new GroupCustomMessageBean();
        customMessage.setUserID(PrefsHelper.getInstance().getInt("userId"));
        customMessage.setUserName(PrefsHelper.getInstance().getString("nickName"));
        customMessage.setUserHeadImage(PrefsHelper.getInstance().getString("pictureUrl"));
        customMessage.setLiveID(liveId);
        customMessage.setMessageType(type);
        // Only some types carry a payload: 13 and 14 attach the current co-host id, 15 the
        // forbidden message, 16 the admin message; every other type is sent with the common fields
        // only.
        switch (type) {
            case 13:
            case 14:
                customMessage.setVoiceSilenceID(lianMaiUserId);
                break;
            case 15:
                customMessage.setAudioForbiddenMessage(message);
                break;
            case 16:
                customMessage.setAudioAdminMessage(adminMessage);
                break;
            default:
                break;
        }
        Gson gson = new Gson();
        String customJson = gson.toJson(customMessage);
        // The bean is sent as JSON bytes, the same shape AudioMsgListener parses back with Gson on
        // receipt.
        byte[] bytes = customJson.getBytes();
        String groupId = String.valueOf(roomId);
        // Sent to the group whose id is roomId; the result is ignored, so a failed send leaves no
        // trace on screen.
        V2TIMManager.getInstance().sendGroupCustomMessage(bytes, groupId, 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * 连麦状态设置
     */
    private void requestLianMaiAction(int lianmaiStatus) {
        if (mPresenter != null) {
            // Forwards a co-host status code with an empty price; the price is filled only by the
            // write-money event path.
            mPresenter.lianMaiStatusSetting3(liveId, lianmaiStatus, "");
        }
    }

    private void showErrorDialog(String title) {
        // The loading dialog doubles as a one-second failure toast: it is shown with the title and
        // a "fail" status, then dismissed after 1000 ms.
        loadingDialog.show();
        loadingDialog.showStatus(title, "fail");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
    }

    private void playNextGif() {
        // Only one GIF plays at a time; later gifts wait in gifQueue until the current animation's
        // completion listener calls back here.
        if (gifPlaying) {
            return;
        }
        // peek rather than poll, so the entry stays queued until a drawable has been built for it.
        GifAnimationBean tempBean = gifQueue.peek();
        if (tempBean != null) {
            int gifAnimationId = tempBean.getGifId();
            // Maps gift animation ids 1 to 11 to bundled GIF resources; handleGiftAnimation queues
            // only ids in this range.
            if (gifAnimationId > 0 && gifAnimationId <= 11) {
                int gifResId = 0;
                if (gifAnimationId == 1) {
                    gifResId = R.drawable.gifsuperrun;
                } else if (gifAnimationId == 2) {
                    gifResId = R.drawable.gifaircraft;
                } else if (gifAnimationId == 3) {
                    gifResId = R.drawable.gifboat;
                } else if (gifAnimationId == 4) {
                    gifResId = R.drawable.gifcastle;
                } else if (gifAnimationId == 5) {
                    gifResId = R.drawable.gifrocket;
                } else if (gifAnimationId == 6) {
                    gifResId = R.drawable.gifcake;
                } else if (gifAnimationId == 7) {
                    gifResId = R.drawable.gifcrystalball;
                } else if (gifAnimationId == 8) {
                    gifResId = R.drawable.gifrobot;
                } else if (gifAnimationId == 9) {
                    gifResId = R.drawable.gifdiamonds;
                } else if (gifAnimationId == 10) {
                    gifResId = R.drawable.giffireworks;
                } else if (gifAnimationId == 11) {
                    gifResId = R.drawable.christmastree;
                }
                try {
                    // gif 图进行播放
                    giftGifView.setVisibility(View.VISIBLE);
                    // Decoding can throw IOException; on failure the flag is cleared and the entry
                    // is not removed from the queue.
                    GifDrawable gifDrawable = new GifDrawable(getResources(), gifResId);
                    // When the GIF finishes, the view is hidden, the flag cleared and the next
                    // queued gift started, so the queue drains one gift after another.
                    gifDrawable.addAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationCompleted(int loopNumber) {
                            giftGifView.setVisibility(View.GONE);
                            gifPlaying = false;
                            playNextGif();
                        }
                    });
                    giftGifView.setImageDrawable(gifDrawable);
                    // Flag set only after the drawable is attached, and the queue head is removed
                    // only after that.
                    gifPlaying = true;
                    // 开始播放，删除队头
                    gifQueue.poll();
                } catch (IOException e) {
                    e.printStackTrace();
                    gifPlaying = false;
                }
            }
        }
    }

    private void showLianMaiUser(String photoUrl, boolean isShow) {
        if (isShow) {
            setLianMaiUserVisible(true);
            // Loads the co-host photo as a circle and spins it with the rotaterepeat animation; a
            // linear interpolator keeps the spin at constant speed.
            Glide.with(context).load(photoUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(lianMaiUserImage);
            rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation.setInterpolator(lin);
            lianMaiUserImage.startAnimation(rotateAnimation);
        } else {
            setLianMaiUserVisible(false);
            // Hiding also clears the animation so the rotation does not continue on a gone view.
            lianMaiUserImage.clearAnimation();
        }
    }

    private void showBottomDialog() {
        // Confirmation dialog for stopping the broadcast; it can be dismissed by touching outside.
        Dialog dialog = new PushOverDialog(context, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void showWaitAudienceDialog(String title, String content, int voiceStatus) {
        // voiceStatus is 0 while waiting, and 1 or 2 while connected depending on the mute state,
        // as passed by the co-host button handler.
        AudioWaitAudienceFragment audioWaitAudienceFragment = new AudioWaitAudienceFragment(title, content, voiceStatus,false);
        audioWaitAudienceFragment.show(getSupportFragmentManager(), "dialog");
    }

    private void showTip(String title, String content, String stepName) {
        showTipPopup(title, content, stepName);
    }

    private void showTipPopup(String title, String content, String stepName) {
        tipPopup = new TipPopupWindow(context, title, content);
        // Anchors the tip below lineView, shifted by the pt offsets converted to pixels; for this
        // display, the title and content are used and the step name is not.
        tipPopup.showAsDropDown(lineView, AutoSizeUtils.pt2px(context, PUSH_OFFSET_X_PT), AutoSizeUtils.pt2px(context, PUSH_OFFSET_Y_PT));
    }

    private void setLianMaiUserVisible(boolean isVisible) {
        lianMaiUserImage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // Clickability follows visibility so the hidden avatar cannot open the co-host warning
        // dialog.
        lianMaiUserImage.setClickable(isVisible);
    }

    private void showLianMaiHead(String stepName) {
        // The co-host avatar hint is shown only the first time this user reaches the step; the
        // step is recorded at once, so later connections keep it hidden.
        if (isFirstEnter(stepName)) {
            lianMaiUserHeadLayout.setVisibility(View.VISIBLE);
            saveFirstEnter(stepName);
        } else {
            lianMaiUserHeadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 推流
     */
    private void startPushingAudio() {
        // Starts capturing and sending the microphone; called after room entry succeeds and when
        // the host unmutes.
        trtcCloud.startLocalAudio(1);
    }

    /**
     * 开始音频时长计时
     */
    private void startDurationTimer() {
        // Guarded by timer being null so repeated room entry or unmute does not start a second
        // counter; stopDurationTimer resets it to null.
        if (timer == null) {
            // Daemon timer, first tick after one second and then every second; each tick adds one
            // second to durationSeconds.
            timer = new Timer(true);
            timerTask = new UpdateTimerTask();
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    private void stopPushingAudio() {
        trtcCloud.stopLocalAudio();
    }

    /**
     * 停止音频直播时长计时
     */
    private void stopDurationTimer() {
        // Cancels both the timer and its task and nulls them, so startDurationTimer can create a
        // fresh pair later.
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
     * 添加一个加入直播间气泡
     */
    private void addEnterRoomMsg(int userId, String userName) {
        MultiUserAudioMsg msgBean = new MultiUserAudioMsg();
        msgBean.setmId(userId);
        // An empty name falls back to a fixed default nickname.
        if (TextUtils.isEmpty(userName)) {
            msgBean.setmName("星趣用户");
        } else {
            msgBean.setmName(userName);
        }
        msgBean.setmContent("加入直播间");
        // Item type 2 is shared with the forbidden bubble; the text differs only in content.
        MultiAudioMsg mesData = new MultiAudioMsg(2, msgBean);
        addMsgToList(mesData, 4);
    }

    /**
     * 添加一条禁言消息
     *
     * @param userId   用户id
     * @param userName 用户名称
     */
    private void addForbiddenMsg(int userId, String userName) {
        MultiUserAudioMsg msgBean = new MultiUserAudioMsg();
        msgBean.setmId(userId);
        if (TextUtils.isEmpty(userName)) {
            msgBean.setmName("星趣用户");
        } else {
            msgBean.setmName(userName);
        }
        msgBean.setmContent("已被禁言!");
        MultiAudioMsg mesData = new MultiAudioMsg(2, msgBean);
        // Same layout as the enter-room bubble, with a fixed "has been muted" text.
        addMsgToList(mesData, 15);
    }

    private void handleGiftAnimation(int gifAnimationId, String giftName) {
        // 记录礼物动画
        if (gifAnimationId > 0 && gifAnimationId <= 11) {
            // Only valid animation ids enter the queue; gifts with other ids still show their
            // bubble and still refresh ranking and earnings.
            GifAnimationBean gifAnimationBean = new GifAnimationBean(gifAnimationId,giftName);
            gifQueue.offer(gifAnimationBean);
            // 播放礼物动画
            playNextGif();
        }
        //刷新排行
        mPresenter.queryRanking3(liveId,5,true);
        //刷新主播收益
        mPresenter.queryGiftEarnings2(liveId);
    }

    private void updateLianMaiButton(boolean isMuted) {
        if (isMuted) {
            // The icon follows the isMuted argument, while the tip text below reads the muted
            // field; the mute event handler sets both to the same value first.
            lianMaiButton.setBackgroundResource(R.drawable.ic_lianmai_jingyin);
        } else {
            lianMaiButton.setBackgroundResource(R.drawable.ic_lianmai_ing);
        }
        dismissPopup();
        // Any open tip is closed first so only one guide popup is on screen.
        if (muted) {
            showTip("已为您开启静音功能", "静音中...", THIRTEEN_ANCHOR_STEP);
        } else {
            showTip("已为您开启连麦功能", "连麦中...", FOURTEEN_ANCHOR_STEP);
        }
    }

    /**
     * 添加一条消息气泡
     *
     * @param userId
     * @param userName
     * @param content
     */
    private void addTextMsg(int userId, String userName, String content) {
        MultiUserAudioMsg msgBean = new MultiUserAudioMsg();
        msgBean.setmId(userId);
        if (TextUtils.isEmpty(userName)) {
            // Text messages append a colon to the sender name, unlike the event bubbles; an empty
            // name uses the default nickname.
            msgBean.setmName("星趣用户:");
        } else {
            msgBean.setmName(userName + ":");
        }
        msgBean.setmContent(content);
        addMsgToList(new MultiAudioMsg(1, msgBean), 1);
    }

    private void addGiftMsg(GroupCustomMessageBean data) {
        MultiUserAudioMsg msgBean = new MultiUserAudioMsg();
        msgBean.setmId(data.getUserID());
        msgBean.setmHead(data.getUserHeadImage());
        msgBean.setmName(data.getUserName());
        // Expects the gift sub-object to be present; the bubble shows the gift title, picture and
        // send count as a string.
        msgBean.setmGifName(data.getChatRoomGiftMessage().getTitle());
        msgBean.setmGifPic(data.getChatRoomGiftMessage().getPictureUrl());
        msgBean.setmGifCount(String.valueOf(data.getChatRoomGiftMessage().getSendCount()));
        addMsgToList(new MultiAudioMsg(3, msgBean), 8);
    }

    private void setLianMaiStatusIcon(int lianMaiStatus) {
        this.lianMaiStatus = lianMaiStatus;
        // Stores the status before switching so the click handler reads the same value; values
        // other than 0, 1 and 2 are stored but leave the icon as it was.
        switch (lianMaiStatus) {
            case 0:
                lianMaiButton.setBackgroundResource(R.drawable.ic_lianmai);
                break;
            case 1:
                lianMaiButton.setBackgroundResource(R.drawable.ic_lianmai_wait_push);
                break;
            case 2:
                // In the connected state the icon also shows whether the host is muted.
                if (muted) {
                    lianMaiButton.setBackgroundResource(R.drawable.ic_lianmai_jingyin);
                } else {
                    lianMaiButton.setBackgroundResource(R.drawable.ic_lianmai_ing);
                }
                break;
        }
    }

    private void switchRole(boolean isMuted) {
        // Muting stops local audio and drops to the audience role; unmuting restarts audio and
        // returns to the anchor role, so the host is silent in both senses while muted.
        if (isMuted) {//主播静音
            stopPushingAudio();
        } else {//主播开启连麦
            startPushingAudio();
        }
        trtcCloud.switchRole(isMuted ? TRTCCloudDef.TRTCRoleAudience : TRTCCloudDef.TRTCRoleAnchor);
    }

    private void resetLianMaiFlags() {
        // Clears the co-host flags when a connection ends so the next co-host starts unmuted and
        // not banned.
        banned = false;
        muted = false;
    }

    private void createChatGroup() {
        // Creates an AVChatRoom group whose id is roomId and whose name is roomTitle; success
        // needs no further step.
        V2TIMManager.getInstance().createGroup(AV_CHAT_ROOM_TYPE, String.valueOf(roomId), roomTitle, new V2TIMValueCallback() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(int code, String desc) {
                // Error code 10025 falls back to joining the group; any other creation error is
                // ignored.
                if (code == 10025) {
                    //该id群已存在，进群即可
                    joinChatGroup();
                }
            }
        });
    }

    private void dismissChatGroup() {
        // Dismisses the room's group; called from displayProgress when the presenter reports the
        // live has ended.
        V2TIMManager.getInstance().dismissGroup(String.valueOf(roomId), new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    private void dismissPopup() {
        // Null check is needed because no tip may have been created yet.
        if (tipPopup != null && tipPopup.isShowing()) {
            tipPopup.dismiss();
        }
    }

    private void enterTrtcRoom(String userSig) {
        // 进房参数
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = 0;// 应用的 SDKAppID
        trtcParams.userId = String.valueOf(anchorMemberId);
        trtcParams.userSig = userSig;
        trtcParams.roomId = roomId;
        // The host always enters as anchor; switchRole later changes the role on mute.
        trtcParams.role = TRTCCloudDef.TRTCRoleAnchor;
        // onEnterRoom in the listener set by initTrtc receives the result and starts the timer and
        // audio.
        trtcCloud.enterRoom(trtcParams, 3);
    }

    private void exitLiveRoom() {
        // Used for exit button and back press: leaves the room and stops counting, then saves the
        // elapsed seconds so a later session for the same room can resume from them.
        exitTrtcRoom();
        stopDurationTimer();
        PrefsHelper.getInstance().putString(durationStorageKey, String.valueOf(durationSeconds));
        stopPushingAudio();
    }

    private void restoreDuration(String str) {
        //读取上次保存的直播时长
        durationStorageKey = str + PrefsHelper.getInstance().getInt("userId");
        // Key is the room id followed by the user id, e.g. room "123" and user 45 give "12345";
        // the stored seconds seed the timer when the host returns.
        String duration = PrefsHelper.getInstance().getString(durationStorageKey);
        // A non-empty stored value must be a numeric string for Long.valueOf.
        if (!duration.equals("")) {
            durationSeconds = Long.valueOf(duration);
        }
    }

    private void requestRankingList() {
        if (mPresenter != null) {
            // Asks for the IM user signature; the value passed to showToast is used for IM login
            // and TRTC entry.
            mPresenter.queryIMUserSig3();
        }
    }

    private void openPage(int type, int status, String url) {
        WebViewLauncher.openWebView(context, type, status, url);
    }

    private void loadInitialData() {
        if (mPresenter != null) {
            // Initial requests: broadcast detail, earnings, and the top 10 ranking with true,
            // which showRanking renders in the header row instead of a dialog.
            mPresenter.queryBroadcastDetail3(liveId);
            mPresenter.queryGiftEarnings2(liveId);
            mPresenter.queryRanking3(liveId, 10, true);
        }
    }

    private void initRecyclerViews() {
        //排行榜
        LinearLayoutManager rankingManager = new LinearLayoutManager(this);
        // Horizontal with reverse layout, so items fill from the end edge; showRanking reverses
        // its list to suit this.
        rankingManager.setReverseLayout(true);
        rankingManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rankingRecycler.setLayoutManager(rankingManager);
        rankingAdapter = new LiveFiveRankingAdapter();
        rankingRecycler.setAdapter(rankingAdapter);
        //公屏消息
        msgRecycler.setLayoutManager(new LinearLayoutManager(this));
        msgAdapter = new IMAudioMesDataAdapter();
        msgRecycler.setAdapter(msgAdapter);
        //添加一条系统公告消息
        MultiUserAudioMsg msgBean = new MultiUserAudioMsg();
        msgBean.setmContent("系统公告：星趣直播提倡绿色直播，内容包含低俗，暴露，政治等将会被封号，网警24小时在线巡查！同时请警惕艺币代充等业务，以防被骗！");
        // Item type 4 is the system notice, added once as the first chat item.
        MultiAudioMsg mesData = new MultiAudioMsg(4, msgBean);
        addMsgToList(mesData, 100);
    }

    private void initContext() {
        context = this;
    }

    private void initListeners() {
        //连麦机制帮助
        lianMaiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup();
                // The co-host button's action depends on the current status: help dialog when
                // idle, waiting dialog when pending, connected dialog when live.
                switch (lianMaiStatus) {
                    case 0:
                        Dialog dialog = new LianMaiHelpDialog(context, R.style.DialogTheme);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        break;
                    case 1:
                        showWaitAudienceDialog("连麦互动权限已开启","等待观众连麦中...",0);
                        break;
                    case 2:
                        // Passes 2 when muted and 1 otherwise, so the dialog can show the mute
                        // state.
                        showWaitAudienceDialog("连线中...","耳机连接音质更清晰哦~",muted ? 2 : 1);
                        break;
                }
            }
        });
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the background opens the host's own profile page in a web view.
                openPage(1, 0, PageRoutes.concernContentUrl(anchorMemberId));
            }
        });
        rankingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Header ranking items open the tapped member's profile page by member id.
                RankingListBean.RankingsBean rankingsBean = (RankingListBean.RankingsBean) rankingAdapter.getData().get(position);
                int memberId = rankingsBean.getId();
                openPage(1, 0, PageRoutes.concernContentUrl(memberId));
            }
        });
        //打开贡献榜
        rankingTopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    // Requests the top 100 with false, so showRanking opens the full ranking
                    // dialog.
                    mPresenter.queryRanking3(liveId, 100, false);
                }
            }
        });
        //关闭
        exitButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Saves duration and leaves the room before finishing the activity.
                exitLiveRoom();
                killMyself();
            }
        });
        //开播 更多 分享
        moreButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Share data comes from the fields filled by showAnchorDetail; before that
                // response arrives they are still null.
                ShareBean shareBean = new ShareBean();
                shareBean.setmShareUrl(shareUrl);
                shareBean.setmRoomTitle(roomTitle);
                shareBean.setmShareIntro(shareIntro);
                shareBean.setmRoomCoverUrl(roomCoverUrl);
                AudioMoreFragment moreFragment = new AudioMoreFragment(liveId, shareBean);
                moreFragment.show(getSupportFragmentManager(), "dialog");
            }
        });
        //停止直播
        stopText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                showBottomDialog();
            }
        });

        //弹出观众信息
        msgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the sender id and name of the tapped chat item and asks the presenter for
                // that audience member's details, which return through showAnchorDialog.
                int mId = ((MultiAudioMsg) msgAdapter.getData().get(position)).getLiveListBean().getmId();
                String name = ((MultiAudioMsg) msgAdapter.getData().get(position)).getLiveListBean().getmName();
                if (mPresenter != null) {
                    mPresenter.queryAnchorDialog3(liveId, mId, name);
                }
            }
        });

        lianMaiUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The warning dialog receives the current ban state so it can offer to ban or
                // unban the co-host.
                AudioWarningAudienceFragment audioWarningAudienceFragment = new AudioWarningAudienceFragment(banned);
                audioWarningAudienceFragment.show(getSupportFragmentManager(), "dialog");
            }
        });
        lianMaiCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the co-host avatar hint for this session only.
                lianMaiUserHeadLayout.setVisibility(View.GONE);
            }
        });
    }

    private void registerMsgListener() {
        // Without this, no group message reaches AudioMsgListener.
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    private void readLiveId() {
        // Defaults to 0 when the activity was not started through start().
        liveId = getIntent().getIntExtra(LIVE_DETAIL_ID_KEY, 0);
    }

    private void initStatusBar() {
        // Transparent status bar with light mode off.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, false);
    }

    private void initViews() {
        // Must run before initRecyclerViews and initListeners, which use the views found here.
        rootLayout = (RelativeLayout) findViewById(R.id.rl_audioPush);
        netErrorText = (TextView) findViewById(R.id.tv_netError_audioPush);
        headImage = (ImageView) findViewById(R.id.iv_head_audioPush);
        gradeImage = (ImageView) findViewById(R.id.iv_grade_audioPush);
        nameText = (TextView) findViewById(R.id.tv_name_audioPush);
        memberCountText = (TextView) findViewById(R.id.tv_memberCounts_audioPush);
        rankingRecycler = (RecyclerView) findViewById(R.id.rv_rankingTop_audioPush);
        rankingTopImage = (ImageView) findViewById(R.id.iv_rankingTop_audioPush);
        heartCountText = (TextView) findViewById(R.id.tv_heartCount_audioPush);
        profitText = (TextView) findViewById(R.id.tv_profitCount_audioPush);
        exitButton = (ImageView) findViewById(R.id.iv_exit_audioPush);
        moreButton = (ImageView) findViewById(R.id.iv_more_audioPush);
        lianMaiButton = (ImageView) findViewById(R.id.iv_lianMai_audioPush);
        msgRecycler = (RecyclerView) findViewById(R.id.rv_msg_audioPush);
        stopText = (TextView) findViewById(R.id.tv_stop_audioPush);
        giftGifView = (GifImageView) findViewById(R.id.iv_gifAnimation_audioPush);
        heartLayout = (FlutteringLayout) findViewById(R.id.heartLayout_audioPush);
        timeText = (TextView) findViewById(R.id.tv_time_audioPush);
        lineView = findViewById(R.id.view_line_audioPush);
        lianMaiUserImage = (ImageView) findViewById(R.id.iv_lianMai_user_audioPush);
        lianMaiUserHeadLayout = (FrameLayout) findViewById(R.id.fl_lianMai_userHead_audioPush);
        lianMaiCloseButton = (ImageView) findViewById(R.id.iv_lianMai_close_audioPush);
        // The co-host avatar starts hidden until a connection is known.
        setLianMaiUserVisible(false);
    }

    private void initTrtc() {
        // The loading dialog is created here, before any error path can call showErrorDialog.
        loadingDialog = new LoadingDialog(context, R.style.MyDialog);
        // 通过 TRTCCloud.sharedInstance() 创建 trtc sdk 实例
        trtcCloud = TRTCCloud.sharedInstance(context);
        // Single listener for this TRTC instance; onDestroy clears it.
        trtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long result) {
                // A positive result means room entry succeeded; only then do counting and audio
                // streaming begin.
                if (result > 0) {
                    //进房成功，开始推流
                    //开始计时
                    startDurationTimer();
                    startPushingAudio();
                }
            }

            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                super.onError(errCode, errMsg, extraInfo);
                // TRTC errors are shown through the same one-second failure dialog.
                showErrorDialog(errMsg);
            }

            @Override
            public void onExitRoom(int reason) {
                super.onExitRoom(reason);
            }

            @Override
            public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
                super.onWarning(warningCode, warningMsg, extraInfo);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages are shown as a snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishing alone; audio and duration cleanup is done by exitLiveRoom before callers reach
        // here.
        this.finish();
    }

    /**
     * Called by the presenter view contract when the live has ended: dismisses the IM group, then
     * asks for the end-of-live summary.
     */
    @Override
    public void displayProgress() {
        //移除群聊
        dismissChatGroup();
        //请求最新直播详情
        requestLiveDetail();
    }

    @Override
    public void showUpdateError(String result) {
        // All these error callbacks reuse the one-second failure dialog.
        showErrorDialog(result);
    }

    @Override
    public void showAnchorDetail(BroadcastAnchorDetailBean liveDetailBean) {
        // A null bean or detail leaves all room fields untouched and no IM signature is requested.
        if (liveDetailBean != null && liveDetailBean.getLiveDetail() != null) {
            BroadcastAnchorDetailBean.LiveDetailBean liveDetail = liveDetailBean.getLiveDetail();
            //数据设置
            if (!TextUtils.isEmpty(liveDetail.getRoomId())) {
                // roomId stays at its previous value when the detail gives none; it is both the IM
                // group id and the TRTC room id.
                roomId = Integer.valueOf(liveDetail.getRoomId());
            }
            anchorMemberId = liveDetail.getMemberId();
            liveName = liveDetail.getLiveName();
            anchorPhotoUrl = liveDetail.getPhoto();
            roomTitle = liveDetail.getTitle();
            roomCoverUrl = liveDetail.getPictureUrl();

            viewCount = liveDetail.getViewsNumber();
            if (TextUtils.isEmpty(liveDetail.getLiveName())) {
                nameText.setText("空");
            } else {
                nameText.setText(liveDetail.getLiveName());
            }
            Glide.with(context).load(liveDetail.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.ic_default_head_27).error(R.drawable.ic_default_head_27).into(headImage);
            Glide.with(context).load(liveDetail.getIconUrl()).into(gradeImage);
            // A negative count shows zero online; otherwise the server's formatted count is shown.
            if (viewCount < 0) {
                viewCount = 0;
                memberCountText.setText("0人在线");
            } else {
                viewCount = liveDetail.getViewsNumber();
                memberCountText.setText(liveDetail.getViewsNumberMyriad());
            }
            heartCountText.setText(liveDetail.getLikeClicksMyriad());
            shareUrl = liveDetail.getShareUrl();
            shareIntro = liveDetail.getIntroduce();
            lianMaiStatus = liveDetail.getLianmaiStatus();
            // Status 0 also shows the first guide tip; status 2 restores the co-host avatar, ban
            // flag and identity from the attached info when present.
            switch (lianMaiStatus) {
                case 0:
                    showTip(getString(R.string.lianmain_title_first), getString(R.string.lianmain_content_first), NINTH_ANCHOR_STEP);
                    setLianMaiStatusIcon(0);
                    break;
                case 1:
                    setLianMaiStatusIcon(1);
                    break;
                case 2:
                    if (liveDetailBean.getLianmaiInfo() != null) {
                        BroadcastAnchorDetailBean.LianMaiInfo lianMaiInfo = liveDetailBean.getLianmaiInfo();
                        showLianMaiUser(lianMaiInfo.getPhoto(), true);
                        banned = lianMaiInfo.isBanned();
                        lianMaiUserId = lianMaiInfo.getId();
                        lianMaiUserName = lianMaiInfo.getNickName();
                    }
                    setLianMaiStatusIcon(2);
                    break;
            }
            //恢复直播时长
            restoreDuration(liveDetail.getRoomId());
            requestRankingList();
        }
    }

    @Override
    public void showViewNumber(int status) {
        // Status 0 ends the co-host connection: the icon and avatar reset, other members are told
        // with type 10, and the flags clear.
        if (status == 0) {
            //主播中断连麦
            setLianMaiStatusIcon(0);
            showLianMaiUser("",false);
            sendCustomMsg(10, null, null);
            resetLianMaiFlags();
        } else if (status == 1) {
            //待同意连麦
            dismissPopup();
            // Status 1 means waiting: shows the second guide tip and sends type 9 to the group.
            showTip(getString(R.string.lianmain_title_second), getString(R.string.lianmain_content_second), TENTH_ANCHOR_STEP);
            setLianMaiStatusIcon(1);
            sendCustomMsg(9, null, null);
        } else {
            // Any other status shows the connected icon without sending a message.
            setLianMaiStatusIcon(2);
        }
    }

    @Override
    public void showListError(String result) {
        showErrorDialog(result);
    }

    @Override
    public void showSubscribeError(String result) {
        showErrorDialog(result);
    }

    @Override
    public void showCancelError(String result) {
        // The presenter's earnings result is shown here; an empty result shows a fixed "no
        // earnings" text.
        profitText.setText(TextUtils.isEmpty(result) ? "暂无收益" : result);
    }

    @Override
    public void showSendSmsError(String result) {

    }

    @Override
    public void showEndLive(EndLiveBean endLiveBean) {
        Dialog dialog = new EndLiveDialog(context, endLiveBean, 1, R.style.DialogTheme);
        // Not cancelable, so the summary must be closed through the dialog itself.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showLiveStatusError(String result) {

    }

    @Override
    public void showSetupError(String result) {

    }

    /**
     * 弹出观众信息弹窗
     *
     * @param bean
     * @param isAdmin
     * @param name
     */
    @Override
    public void showAnchorDialog(AnchorMsgBean bean, int isAdmin, String name) {
        // The audience info sheet gets the admin flag, liveId and name for moderation actions.
        AudioAudienceMsgFragment audienceMsgFragment = new AudioAudienceMsgFragment(bean, isAdmin, liveId, name);
        audienceMsgFragment.show(getSupportFragmentManager(), "dialog");

    }

    @Override
    public void showRanking(RankingListBean rankingListBean, boolean isDataShowHead) {
        if (rankingListBean != null && rankingListBean.getRankings() != null) {
            List<RankingListBean.RankingsBean> rankings = rankingListBean.getRankings();
            // true fills the header row; false opens the full ranking dialog with the raw list.
            if (isDataShowHead) {
                List<RankingListBean.RankingsBean> backList = new ArrayList<>();
                if (rankings.size() != 0) {
                    for (int i = 0; i < rankings.size(); i++) {
                        RankingListBean.RankingsBean rankingsBean = rankings.get(i);
                        // Rank numbers are 1-based and follow the server order before reversing;
                        // the beans themselves are changed.
                        int index = i + 1;
                        rankingsBean.setPointIndex(index);
                        backList.add(rankingsBean);
                    }
                    // With the reverse horizontal layout, reversing [A,B,C] to [C,B,A] puts rank 1
                    // at the start edge while the row fills from the end edge.
                    Collections.reverse(backList);
                }
                // An empty ranking replaces the header with an empty list.
                rankingAdapter.setNewInstance(backList);
            } else {
                LiveRankingCountFragment fragment = new LiveRankingCountFragment(rankings);
                fragment.show(getSupportFragmentManager(), "dialog");
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter, which every presenter call above depends on.
        DaggerAudioPushMainComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout before initData runs.
        return R.layout.activity_audio_push_main;
    }

    @Override
    public void showToast(String imSig) {
        // The signature is used both for IM login and for entering the TRTC room.
        loginIm(imSig);
        enterTrtcRoom(imSig);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化界面
        initContext();
        // Order matters: liveId is read before the presenter requests, the loading dialog and TRTC
        // exist before views or callbacks can fail, and views exist before adapters and listeners.
        initStatusBar();
        readLiveId();
        initTrtc();
        initViews();
        loadInitialData();
        initRecyclerViews();
        initListeners();
        registerMsgListener();
    }

    @Override
    public Resources getResources() {
        // AutoSize adjusts density each time resources are fetched, so pt-based sizes stay adapted
        // across configuration changes.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    @Override
    public void showGiftError(String result) {
        showErrorDialog(result);
    }

    @Override
    public void showLoadError(String result) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageAudioSettingAdminRoleEventBus(AudioSettingAdminRole role) {
        // Sends type 16 with the admin message from the event.
        sendCustomMsg(16, null, role.getAudioAdminMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageCloseLianMaiEventBus(AudioCloseLianMaiPushEvent event) {
        // Closing the co-host connection sends status 0; the result arrives through
        // showViewNumber.
        dismissPopup();
        if (mPresenter != null) {
            mPresenter.lianMaiStatusSetting3(liveId, 0, "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageForbiddenInputEventBus(AudioForbiddenInputEvent event) {
        // The local forbidden bubble is added only when muting; the type 15 message is sent for
        // both mute and unmute.
        if (event.getAudioForbiddenMessage().isForbidden()) {
            addForbiddenMsg(event.getAudioForbiddenMessage().getId(), event.getAudioForbiddenMessage().getForbiddenName());
        }
        sendCustomMsg(15, event.getAudioForbiddenMessage(), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageForbiddenSpeechEventBus(AudioForbiddenSpeechEvent event) {
        // Updates the ban flag first so both the tip text and the message type below match the new
        // state.
        banned = event.isForbidden();
        dismissPopup();
        if (banned) {
            showTip("用户" + lianMaiUserName + "已被禁言", "等待解禁", FIFTEEN_ANCHOR_STEP);
        } else {
            showTip("用户" + lianMaiUserName + "已被解禁", "连麦中...", SIXTEEN_ANCHOR_STEP);
        }
        // Type 13 on ban and 14 on unban, both carrying lianMaiUserId; the server status is 2 for
        // ban and 3 for unban.
        if (banned) {
            sendCustomMsg(13, null, null);
        } else {
            sendCustomMsg(14, null, null);
        }
        requestLianMaiAction(banned ? 2 : 3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageMuteEventBus(AudioMutePushEvent event) {
        // Sets the field before switchRole and updateLianMaiButton, since updateLianMaiButton
        // reads the field for its tip.
        muted = event.isMute();
        switchRole(muted);
        updateLianMaiButton(muted);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageOverLiveEventBus(LivePushOverEvent event) {
        // The stop dialog's confirmation ends the live through this event.
        onLiveOver();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageWriteMoneyEventBus(LianMaiWriteMoneyEvent event) {
        // Opens co-host access with status 1 and the price the host entered.
        if (mPresenter != null) {
            mPresenter.lianMaiStatusSetting3(liveId, 1, event.getPrice());
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; exitLiveRoom then leaves the room and saves the duration.
        super.onBackPressed();
        exitLiveRoom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears TRTC and IM listeners so no callback reaches a destroyed activity.
        trtcCloud.setListener(null);
        if (V2TIMManager.getInstance() != null) {
            V2TIMManager.getInstance().setGroupListener(null);
            V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        }
    }

    /**
     * 更新直播时长显示
     *
     * @param totalSecond
     */
    protected void updateTimeText(long totalSecond) {
        // Null check because the timer can tick before views are bound.
        if (timeText != null) {
            String timeString = FormatUtils.formatDuration(totalSecond);
            timeText.setText(timeString);
        }
    }

    /**
     * 直播结束
     */
    public void onLiveOver() {
        //退出房间
        exitTrtcRoom();
        // Unlike exitLiveRoom, clears the stored duration so the next session starts at zero, then
        // reports the final time.
        stopDurationTimer();
        stopPushingAudio();
        //移除时间记录 以防下次数据被重新设置
        PrefsHelper.getInstance().putString(durationStorageKey, "");
        //上传音频时长
        reportDuration();
    }

    /**
     * Only group custom messages are handled; the other overrides just call the base class.
     */
    public class AudioMsgListener extends V2TIMSimpleMsgListener {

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
            // Skips messages once the activity is finishing or destroyed, since every branch
            // touches views.
            if (isActivityGone(AudioPushMainActivity.this)) {
                return;
            }
            // Messages from any group other than this room's are ignored.
            if (String.valueOf(roomId).equals(groupID)) {
                String json = new String(customData);
                Gson gson = new Gson();
                // The payload is the Gson JSON of GroupCustomMessageBean, the same shape
                // sendCustomMsg builds.
                GroupCustomMessageBean customMessageBean = gson.fromJson(json, GroupCustomMessageBean.class);
                String userName = customMessageBean.getUserName();
                int messageType = customMessageBean.getMessageType();
                // Dispatch by message type; any type not listed is ignored.
                switch (messageType) {
                    case 2:
                        String memberCount = customMessageBean.getOnlineNumMessage();
                        // Online count arrives as a numeric string and is shown formatted with an
                        // "online" suffix.
                        viewCount = Integer.valueOf(memberCount);
                        memberCountText.setText(FormatUtils.formatCount(viewCount) + "人在线");
                        break;
                    case 6:
                        int praiseCount = customMessageBean.getPraiseMessage();
                        String heartCountString = FormatUtils.formatCount(praiseCount);
                        heartCountText.setText(heartCountString);
                        // Each praise message also floats one heart.
                        heartLayout.addHeart();
                        break;
                    case 8:
                        // Gift messages must carry the gift sub-object; the bubble is added, then
                        // the animation is queued.
                        int gifAnimationId = customMessageBean.getChatRoomGiftMessage().getGifAnimationId();
                        String giftName = customMessageBean.getChatRoomGiftMessage().getTitle();
                        //显示礼物气泡
                        addGiftMsg(customMessageBean);
                        //播放动画
                        handleGiftAnimation(gifAnimationId, giftName);
                        break;
                    case 1:
                        // Type 1 is a chat text; type 4 an enter-room notice.
                        int id = customMessageBean.getUserID();
                        String text = customMessageBean.getTextMessage();
                        addTextMsg(id, userName, text);
                        break;
                    case 4:
                        addEnterRoomMsg(customMessageBean.getUserID(), customMessageBean.getUserName());
                        break;
                    case 12://开启推流
                        dismissPopup();
                        // Type 12 marks a co-host going live: tip, spinning avatar, connected
                        // icon, one-time avatar hint, and the co-host identity is stored for later
                        // ban and unban messages.
                        showTip("用户" + userName + "连麦中", getString(R.string.lianmain_content_third), ELEVENTH_ANCHOR_STEP);
                        String photoUrl = customMessageBean.getUserHeadImage();
                        showLianMaiUser(photoUrl, true);
                        setLianMaiStatusIcon(2);
                        showLianMaiHead(TWELFTH_ANCHOR_STEP);
                        lianMaiUserId = customMessageBean.getUserID();
                        lianMaiUserName = customMessageBean.getUserName();
                        break;
                    case 11://中断推流
                        // Type 11 ends the connection on the co-host side, resetting avatar, icon
                        // and flags.
                        showLianMaiUser("", false);
                        setLianMaiStatusIcon(0);
                        resetLianMaiFlags();
                        break;
                    case 15:
                        // Type 15 shows a forbidden bubble only when the flag is true; unmute
                        // notices add nothing.
                        int forbiddenId = customMessageBean.getAudioForbiddenMessage().getId();
                        String forbiddenName = customMessageBean.getAudioForbiddenMessage().getForbiddenName();
                        boolean isForbidden = customMessageBean.getAudioForbiddenMessage().isForbidden();
                        if (isForbidden) {
                            addForbiddenMsg(forbiddenId, forbiddenName);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Runs on the Timer thread: increments the counter there and posts the text update to the UI
     * thread.
     */
    private class UpdateTimerTask extends TimerTask {
        @Override
        public void run() {
            // One tick per second, so a restored 120 seconds shows 125 after five ticks.
            durationSeconds++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateTimeText(durationSeconds);
                }
            });
        }
    }
}
