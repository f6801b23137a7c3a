/*
 * Shows the user's followed live broadcasts, the "myConcern" page, in a list with a banner header,
 * and swaps between the list, a network-error layout and a server-error layout. onStart,
 * pull-to-refresh and taps on either error layout all go through loadData to the presenter.
 * Results come back through showLiveHome, and failures come back as main-thread EventBus events
 * that call showState. Subscribe toggles and detail requests also arrive as events and are passed
 * to the presenter. Subscription results are posted back out as SubscribeFollowCallEvent. The view
 * fields are assigned in onViewCreated, and initViews, bindListeners and the state helpers need
 * them to be set already.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.LiveBroadcastContract;
import com.welveno.ydx.di.component.DaggerArtFollowComponent;
import com.welveno.ydx.mvp.presenter.ArtFollowPresenter;
import com.welveno.ydx.mvp.ui.adapter.BroadcastFollowDataAdapter;
import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.event.AboutFollowSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetOverTimeEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.event.BroadcastFollowSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.SubscribeFollowCallEvent;
import com.welveno.ydx.mvp.ui.util.FollowSubscribeDialog;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArtFollowFragment extends BaseFragment<ArtFollowPresenter> implements LiveBroadcastContract.LiveBroadcastView {

    /**
     * Holds the broadcast list and one header view; showMessage also drives its load-more module.
     */
    private BroadcastFollowDataAdapter adapter;
    /**
     * Created once in initViews and shown again by every showMessage call.
     */
    private LoadingDialog loadingDialog;

    /**
     * These views are assigned in onViewCreated; showState, stopRefresh and both animation helpers
     * use them without null checks.
     */
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout netErrorLayout;
    private RelativeLayout serviceErrorLayout;
    private TextView netTipText;

    private ImageView loadIcon;
    private TextView retryText;

    /**
     * Always ends the retry GIF and any pull refresh first, so every path that finishes a load
     * leaves no spinner running. Codes 1 to 4 each show exactly one of the three layouts; any
     * other value changes no visibility.
     */
    private void showState(int state) {
        stopLoadingAnimation();
        stopRefresh();
        switch (state) {
            //页面状态 1：成功  2: 网络错误  3:服务器错误  4：超时
            case 1:
                serviceErrorLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                swipeRefreshLayout.setVisibility(View.GONE);
                serviceErrorLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.VISIBLE);
                // The tip text is set on each call because state 4 writes different text into the
                // same TextView.
                netTipText.setText("诶呀！ 网络好像出了点问题");
                break;
            case 3:
                swipeRefreshLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                serviceErrorLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                swipeRefreshLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                serviceErrorLayout.setVisibility(View.VISIBLE);
                netTipText.setText("诶呀！ 网络请求超时");
                break;
        }
    }

    private void bindListeners() {
        // A pull refresh reloads directly; the spinner is ended later by showState, showLiveError
        // or showMessage.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        //重试
        netErrorLayout.setOnClickListener(new View.OnClickListener() {
            // Either error layout acts as a retry button; the GIF starts before the request so
            // progress is visible until the next showState call stops it.
            @Override
            public void onClick(View v) {
                startLoadingAnimation();
                loadData();
            }
        });
        serviceErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadingAnimation();
                loadData();
            }
        });
    }

    private ImageView liveHeadBg;
    private TextView liveHeadIntro;
    private View emptyView;

    /**
     * The header is inflated with the RecyclerView only to get its layout params (attachToRoot
     * false) and then handed to the adapter. Its two views are kept in fields so showLiveHome can
     * fill the banner later.
     */
    private void initViews() {

        loadingDialog = new LoadingDialog(getActivity(), R.style.MyDialog);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BroadcastFollowDataAdapter();
        View head = LayoutInflater.from(getContext()).inflate(R.layout.head_live_layout, recyclerView,false);
        liveHeadBg = head.findViewById(R.id.iv_live_head_bg);
        liveHeadIntro = head.findViewById(R.id.tv_live_head_intro);
        adapter.addHeaderView(head);
        recyclerView.setAdapter(adapter);
        // Inflated once here and attached only when showLiveHome gets an empty list.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_live_layout, null);
    }

    public static ArtFollowFragment newInstance() {
        ArtFollowFragment fragment = new ArtFollowFragment();
        return fragment;
    }

    /**
     * Every reload asks for the same "myConcern" page; if mPresenter is still null, nothing is
     * requested.
     */
    private void loadData() {
        if (mPresenter != null) {
            mPresenter.loadBroadcastPage("myConcern");
        }
    }

    /**
     * Checking isRefreshing first makes this a no-op when no refresh is running.
     */
    private void stopRefresh() {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }

    //显示加载
    private void startLoadingAnimation() {
        loadIcon.setVisibility(View.VISIBLE);
        retryText.setVisibility(View.GONE);
        // The GIF is loaded again on every retry tap. stopLoadingAnimation stops it and shows
        // retryText again.
        Glide.with(getContext()).asGif().load(R.drawable.load).into(loadIcon);
    }

    //停止加载动画
    private void stopLoadingAnimation() {
        // Only a GifDrawable can be stopped; if the GIF has not loaded yet, just the visibility
        // switch below happens.
        if (loadIcon.getDrawable() instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) loadIcon.getDrawable();
            if (gifDrawable.isRunning()) {
                gifDrawable.stop();
            }
        }
        loadIcon.setVisibility(View.GONE);
        retryText.setVisibility(View.VISIBLE);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        bindListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerArtFollowComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_art_follow, container, false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // If a pull refresh is still running, it is ended, and the load-more module is re-enabled
        // and marked failed before the dialog appears.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().loadMoreFail();
        }

        // The dialog always gets the fixed "fail" status. The Handler is bound to the calling
        // thread's Looper and dismisses the dialog 1000 ms later.
        loadingDialog.show();
        loadingDialog.showStatus(message, "fail");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
    }

    @Override
    public void onLiveSubscribed() {
        // Subscribing posts true here; unsubscribing posts false in onLiveUnsubscribed.
        EventBus.getDefault().post(new SubscribeFollowCallEvent(true));
    }

    @Override
    public void showBroadcastMessage(BroadcastSubscribeMessageBean broadcastSubscribeMessageBean) {
        // A new dialog is built for every message; a tap outside closes it.
        Dialog dialog = new FollowSubscribeDialog(getContext(), R.style.DialogTheme, broadcastSubscribeMessageBean);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void showLiveHome(LiveHomeBean liveHomeBean) {
        //显示成功
        showState(1);
        // The content layout is shown even for a null bean or null list, but then the adapter and
        // header keep their old contents. If a banner is present, its image loads only for a
        // non-empty URL. The image is center-cropped with corners of 10 pt converted to pixels,
        // and the placeholder is shown on load or failure. An empty introduce keeps the previous
        // header text.
        if (liveHomeBean != null && liveHomeBean.getLiveList() != null) {
            if (liveHomeBean.getLiveList().size() == 0) {
                // An empty list clears the adapter and shows the shared empty view; the header
                // stays in place.
                adapter.setNewInstance(null);
                adapter.setEmptyView(emptyView);
            } else {
                adapter.setNewInstance(liveHomeBean.getLiveList());
            }
            //banner图
            if (liveHomeBean.getBanner() != null) {
                //banner背景
                if (!TextUtils.isEmpty(liveHomeBean.getBanner().getBannerUrl()))
                    Glide.with(getContext())
                        .load(liveHomeBean.getBanner().getBannerUrl())
                        .transform(
                            new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10))
                        )
                        .placeholder(R.drawable.ic_place_height_165)
                        .error(R.drawable.ic_place_height_165)
                        .into(liveHeadBg);
                //banner介绍
                if (!TextUtils.isEmpty(liveHomeBean.getBanner().getIntroduce()))
                    liveHeadIntro.setText(liveHomeBean.getBanner().getIntroduce());
            }
        }
    }

    @Override
    public void onLiveUnsubscribed() {
        EventBus.getDefault().post(new SubscribeFollowCallEvent(false));
    }

    @Override
    public void showLiveError(String error) {
        // Only the refresh spinner is ended; the visible layout is left as it was.
        stopRefresh();
    }

    @Override
    public void showLiveNotice(String message) {

    }

    @Override
    public void showLiveMessage(String message) {

    }

    @Override
    public void showLiveTip(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Detail requests arrive as events that carry an id; the presenter's result is shown through
     * showBroadcastMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(BroadcastFollowSubscribeEvent event) {
        //展示详情数据信息
        if (mPresenter != null) {
            mPresenter.loadSubscribeMessage(event.getId());
        }
    }

    //网络错误
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetEventBus(AboutNetErrorEvent event) {
        // The error events each map to a showState code; they are delivered on the main thread,
        // which the visibility changes need.
        showState(2);
    }

    //网络超时
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetOverTimeEventBus(AboutNetOverTimeEvent event) {
        showState(4);
    }

    //服务器故障
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageServiceEventBus(AboutServiceErrorEvent event) {
        showState(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageSubscribeEventBus(AboutFollowSubscribeEvent aboutFollowSubscribeEvent) {
        // A true flag removes the subscription for the id; false subscribes it with the fixed
        // first argument 2.
        if (aboutFollowSubscribeEvent.isSubscribe()) {
            mPresenter.removeLiveSubscription(aboutFollowSubscribeEvent.getId());
        } else {
            mPresenter.subscribeLive(2, aboutFollowSubscribeEvent.getId());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because the request is made in onStart, the list reloads each time the fragment starts
        // again, for example after returning from another activity.
        loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All IDs come from the layout inflated in initView.
        recyclerView = view.findViewById(R.id.rv_follow);
        swipeRefreshLayout = view.findViewById(R.id.swipeLayout_follow);
        netErrorLayout = view.findViewById(R.id.net_error_culling);
        serviceErrorLayout = view.findViewById(R.id.service_error_culling);
        netTipText = view.findViewById(R.id.tv_net_tip);
        loadIcon = view.findViewById(R.id.iv_load);
        retryText = view.findViewById(R.id.tv_retry);
    }
}
