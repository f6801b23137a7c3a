/*
 * Runs a screen for a time-limited free course: a banner video with its title, intro and a
 * free-watch link, a countdown, and a list of course groups, all inside a swipe-to-refresh layout.
 * Network and service error events swap that layout for an error panel. Loading waits until both
 * the view exists and the fragment is visible. The presenter is then asked for the banner and the
 * list, and it answers through showTimeBanner, showTimeExemptionData and showCountdown. The banner
 * video gets a GSY player whose rotation is allowed only after it is prepared, and the fragment's
 * pause, resume, configuration-change and destroy calls are passed on to that player.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.TimeExemptionContract;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.di.component.DaggerMainTimeComponent;
import com.welveno.ydx.mvp.presenter.TimePresenter;
import com.welveno.ydx.mvp.ui.adapter.TimeCourseAdapter;
import com.welveno.ydx.mvp.ui.entity.TimeExemptionBannerBean;
import com.welveno.ydx.mvp.ui.entity.TimeExemptionDataBean;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetOverTimeEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.event.NoneVipToTimeEvent;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.VipDialog;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.welveno.ydx.mvp.ui.view.NewStandardGSYVideoPlayer;
import com.jess.arms.base.BaseFragment;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTimeFragment extends BaseFragment<TimePresenter> implements TimeExemptionContract.TimeExemptionView {

    private SwipeRefreshLayout refreshLayout;
    /**
     * Stays true until the first list arrives in showTimeExemptionData; while it is true, loadData
     * asks for both the banner and the list.
     */
    private boolean firstPage = true;
    private boolean refreshing = false;
    /**
     * Set last in onViewCreated; until then loadData requests nothing, because the views it fills
     * do not exist yet.
     */
    private boolean viewCreated = false;
    /**
     * Reused by showMessage to show a failure status for one second.
     */
    private LoadingDialog loadingDialog;

    private TextView titleView;
    private TextView introView;
    private TextView zeroFreeView;

    private RecyclerView recyclerView;
    private TimeCourseAdapter courseAdapter;

    /**
     * The countdown's hour, minute and second texts are written only by showCountdown.
     */
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;

    private NewStandardGSYVideoPlayer videoPlayer;
    /**
     * 是否开始播放
     */
    private boolean videoPrepared;

    private OrientationUtils orientationUtils;

    /**
     * 是否已暂停
     */
    private boolean videoPaused;

    private RelativeLayout errorLayout;
    private TextView errorTextView;
    private ImageView errorIcon;

    /**
     * Kept as boxed Integer; the arithmetic in showCountdown unboxes them, giving 60, 3600 and
     * 86400.
     */
    private Integer SECONDS_PER_MINUTE = 60;
    private Integer SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60;
    private Integer SECONDS_PER_DAY = SECONDS_PER_HOUR * 24;

    /**
     * Taken from the latest banner and read when the free-watch link is tapped; it is 0 until a
     * banner has arrived.
     */
    private int courseDetailId;


    private void stopRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Hides the content and shows the error panel; the isNetError flag only chooses between the
     * network and service icons.
     */
    private void showErrorView(boolean isNetError, String errorMessage) {
        refreshLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        errorTextView.setText(errorMessage);
        int icon = isNetError ? R.drawable.iv_net_error : R.drawable.iv_service_error;
        errorIcon.setBackgroundResource(icon);
    }

    // 1 内容正常, 2 网络错误, 3 服务错误, 4 网络超时
    private void showState(int state, String message) {
        // The spinner is stopped for every state, so an unknown state value stops it and changes
        // nothing else.
        stopRefreshing();
        switch (state) {
            case 1:
                refreshLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                break;
            case 2:
            case 4:
                showErrorView(true, message);
                break;
            case 3:
                showErrorView(false, message);
                break;
        }
    }

    private String formatTwoDigits(long value) {
        // Pads to two digits, e.g. 7 gives "07" and 42 gives "42"; values of 100 or more keep all
        // their digits.
        return value >= 10 ? ("" + value) : ("0" + value);
    }

    private void openRoute(int flag, int bjy_course, String url) {
        // Every call in this class passes flag 1 and bjy_course 0; only the URL differs.
        WebViewLauncher.openWebView(mContext, flag, bjy_course, url);
    }

    private void bindListeners() {
        // Pull-to-refresh and tapping the error panel reload only the list, not the banner or the
        // countdown.
        refreshLayout.setOnRefreshListener(() -> refreshData());
        zeroFreeView.setOnClickListener(v ->
                openRoute(1, 0, PageRoutes.examptionPlayUrl(courseDetailId))
        );
        errorLayout.setOnClickListener(v -> refreshData());
        // Only views registered here are reported to the child click listener below, which then
        // looks up the tapped row's id by its position.
        courseAdapter.addChildClickViewIds(R.id.tv_time_all);
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_time_all) {
                int timeTypeId = courseAdapter.getData().get(position).getId();
                openRoute(1, 0, PageRoutes.examptionTypeContentUrl(timeTypeId));
            }
        });
    }

    private void setupVideo(String imageUrl, String videoUrl) {

        // The cover image is a new view each time, handed to the player as its thumbnail; Glide
        // shows the placeholder while loading and on failure.
        ImageView imageView = new ImageView(getActivity());
        //封面图片布局
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //封面图片异步加载
        Glide.with(getActivity()).load(imageUrl)
                .placeholder(R.drawable.image_place_time)
                .error(R.drawable.image_place_time)
                .into(imageView);

        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置旋转
        if (orientationUtils != null) {
            // setupVideo runs again for each banner with both URLs, so the previous orientation
            // listener is released before a new one replaces it.
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(getActivity(), videoPlayer);

        // Rotation stays disabled until the video is prepared (see onPrepared below), so the screen cannot
        // rotate before playback starts.
        orientationUtils.setEnable(false);
        new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                //关闭自动旋转
                .setRotateViewAuto(false)
                //关闭方向锁定
                .setLockLand(false)
                //全屏时不按视频尺寸自动选择方向
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                //全屏时显示锁屏按钮
                .setNeedLockFull(true)
                //设置播放URL
                .setUrl(videoUrl)
                //不边播边缓存
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Guarded because orientationUtils is replaced on each setup and released
                        // in onDestroy.
                        if (orientationUtils != null) {
                            //返回竖屏
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Rotation is enabled and the prepared flag set only here, after playback
                        // can begin.
                        orientationUtils.setEnable(true);
                        videoPrepared = true;
                    }

                })
                //锁屏点击回调
                .setLockClickListener(new com.shuyu.gsyvideoplayer.listener.LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the player turns rotation off and unlocking turns it back on,
                        // which works together with onConfigurationChanged.
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(videoPlayer);


        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            // Rotates the screen first, then enters the player's fullscreen window.
            orientationUtils.resolveByClick();
            videoPlayer.startWindowFullscreen(getActivity(), true, true);
        });
    }

    /**
     * Uses recyclerView, so it must run after onViewCreated has looked it up.
     */
    private void initViews() {
        //对话框初始化
        loadingDialog = new LoadingDialog(getActivity(), R.style.MyDialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseAdapter = new TimeCourseAdapter();
        recyclerView.setAdapter(courseAdapter);
    }

    public static MainTimeFragment newInstance() {
        return new MainTimeFragment();
    }

    private void refreshData() {
        // Reloads only the course list; the banner and the countdown are not requested again.
        mPresenter.loadTimeExemptionData();
    }

    /**
     * Called from initData and from setUserVisibleHint, so whichever of view creation and
     * visibility comes last starts the load.
     */
    private void loadData() {
        //当前的fragment视图创建完成且用户可见才加载数据
        if (viewCreated && userVisible) {
            if (!firstPage && !refreshing) {
                // After the first list has arrived, becoming visible again reloads only the
                // banner, and auto=true restarts the countdown.
                mPresenter.loadTimeBanner(true);
            } else {
                // The presenter is injected through setupFragmentComponent. It may be null here, and only this branch
                // checks for it.
                if (mPresenter != null) {
                    mPresenter.loadTimeBanner(true);
                    mPresenter.loadTimeExemptionData();
                }
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // initViews creates courseAdapter before loadData and bindListeners, which both use it.
        initViews();
        loadData();
        bindListeners();
    }


    @Override
    public void showTimeBanner(TimeExemptionBannerBean bean, boolean auto) {
        if (bean != null && bean.getVideo() != null) {
            TimeExemptionBannerBean.VideoBean video = bean.getVideo();
            courseDetailId = video.getCourseDetailId();

            if (!TextUtils.isEmpty(video.getCourseTitle())) {
                titleView.setText(video.getCourseTitle());
            }

            if (!TextUtils.isEmpty(video.getBannerTitle())) {
                zeroFreeView.setText(video.getBannerTitle());
            }

            if (!TextUtils.isEmpty(video.getIntroduction())) {
                introView.setText(video.getIntroduction());
            }
            if (!TextUtils.isEmpty(video.getCoverPictureUrl())
                    && !TextUtils.isEmpty(video.getVideoUrl())) {

                setupVideo(video.getCoverPictureUrl(), video.getVideoUrl());

            }

            // The countdown is started only when auto is set and expiretime is non-zero; the
            // presenter then reports each tick through showCountdown.
            if (auto && bean.getExpiretime() != 0) {
                long secondsToCountdown = bean.getExpiretime();
                mPresenter.startCountdown(secondsToCountdown);
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter; setModule(this) hands the fragment to the module as the presenter's
        // view.
        DaggerMainTimeComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.fragment_time, container, false);
    }

    @Override
    public void showTimeExemptionData(TimeExemptionDataBean bean) {
        // Marks the first page as done and shows the content; a null or empty list leaves the
        // adapter's earlier rows in place.
        firstPage = false;
        showState(1, "");
        if (bean != null && bean.getCourseList() != null && bean.getCourseList().size() != 0) {
            courseAdapter.setNewInstance(bean.getCourseList());
        }
    }

    @Override
    public void showMessage(@NonNull String errorMessage) {
        // Unlike stopRefreshing, this checks refreshLayout for null before using it.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        loadingDialog.show();
        loadingDialog.showStatus(errorMessage, "fail");
        // The no-argument Handler posts to the calling thread's looper, and the dialog is
        // dismissed after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * ThreadMode.MAIN delivers these events on the main thread, which the view changes in
     * showState need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(AboutNetErrorEvent netErrorEvent) {
        showState(2, "诶呀！ 网络好像出了点问题");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetOverTimeEventBus(AboutNetOverTimeEvent netOverTimeEvent) {
        // A timeout shows the same network icon as a network error, with its own message.
        showState(4, "诶呀！ 网络连接超时");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageServiceEventBus(AboutServiceErrorEvent serviceErrorEvent) {
        // The service error text comes from the event itself.
        showState(3, serviceErrorEvent.getErrorMessage());
    }

    @Override
    public void showLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageVipEventBus(NoneVipToTimeEvent noneVipToTimeEvent) {
        String vipDialogUrl = noneVipToTimeEvent.getBtnUrl();
        String backVipDialogUrl = noneVipToTimeEvent.getBackUrl();
        String cancleText = noneVipToTimeEvent.getCloseText();
        String htmlUrl = noneVipToTimeEvent.getHtmlUrl();
        // The dialog is built from the event's button, back and HTML URLs and its close text, and
        // touching outside closes it.
        Dialog dialog = new VipDialog(getActivity(), R.style.DialogTheme, vipDialogUrl, backVipDialogUrl, cancleText, htmlUrl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 大小屏幕切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a prepared, playing video gets the change, so nothing rotates before playback or
        // while paused.
        if (videoPrepared && !videoPaused) {
            videoPlayer.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
        }
    }

    /**
     * 关闭播放
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only if it was ever prepared; the orientation listener is
        // released in any case.
        if (videoPrepared) {
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * 暂停播放
     */
    @Override
    public void onPause() {
        // The video is paused before the superclass call, and the flag is set after it.
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        videoPaused = true;
    }

    /**
     * 继续播放
     */
    @Override
    public void onResume() {
        // The video resumes before the superclass call, and the paused flag is cleared after it.
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        videoPaused = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_time_title);
        introView = view.findViewById(R.id.tv_time_intro);
        zeroFreeView = view.findViewById(R.id.tv_time_zero_free);
        recyclerView = view.findViewById(R.id.rv_time);
        refreshLayout = view.findViewById(R.id.swipeLayout_time);
        hourView = view.findViewById(R.id.tv_time_hour);
        minuteView = view.findViewById(R.id.tv_time_minute);
        secondView = view.findViewById(R.id.tv_time_second);
        videoPlayer = view.findViewById(R.id.standard_video);
        errorLayout = view.findViewById(R.id.rl_error_top);
        errorTextView = view.findViewById(R.id.tv_error_tip);
        errorIcon = view.findViewById(R.id.iv_error_icon);
        viewCreated = true;
    }

    /**
     * Holds the latest visibility hint and is read by loadData.
     */
    protected boolean userVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            lazyLoad();
        } else {
            userVisible = false;
            onInvisible();
        }
    }

    /**
     * 加载数据
     */
    protected void lazyLoad() {
        loadData();
    }

    /**
     * fragment不可见
     */
    protected void onInvisible() {

    }

    @Override
    public void showCountdown(long secondsToCountdown) {
        long days = secondsToCountdown / SECONDS_PER_DAY;
        long hours = (secondsToCountdown - days * SECONDS_PER_DAY) / SECONDS_PER_HOUR;
        long minutes = (secondsToCountdown
                - days * SECONDS_PER_DAY - hours * SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        long seconds = secondsToCountdown
                - days * SECONDS_PER_DAY - hours * SECONDS_PER_HOUR - minutes * SECONDS_PER_MINUTE;

        hourView.setText(formatTwoDigits(hours));
        minuteView.setText(formatTwoDigits(minutes));
        secondView.setText(formatTwoDigits(seconds));
    }
}
