/*
 * Shows a pull-to-refresh list of broadcasts that the presenter loads with page type "artShow",
 * under a header with a banner image and intro text. Loads start from onStart, from a pull-down,
 * or from a tap on an error view. Results return through showLiveHome, showMessage and showError,
 * while network, timeout and service failures arrive as EventBus events routed to showState.
 * showState decides whether the list or an error view is visible, and it also stops the refresh
 * spinner and the retry GIF. Subscription events are passed to the presenter, and their results go
 * back out as SubscribeShowCallEvent.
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
import com.welveno.ydx.contract.LiveSessionContract;
import com.welveno.ydx.di.component.DaggerArtShowComponent;
import com.welveno.ydx.mvp.presenter.ArtShowPresenter;
import com.welveno.ydx.mvp.ui.adapter.BroadcastShowAdapter;
import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetOverTimeEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutShowSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.BroadcastShowSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.SubscribeShowCallEvent;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.SubscribeShowDialog;
import com.jess.arms.base.BaseFragment;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onViewCreated fills the view fields and initData creates the adapter and dialog. Both must have
 * run before showState, showMessage or showLiveHome is called.
 */
public class ArtShowFragment extends BaseFragment<ArtShowPresenter> implements LiveSessionContract.LiveSessionView {
    private BroadcastShowAdapter adapter;
    /**
     * Inflated once in initViews and given to the adapter only when a loaded list is empty.
     */
    private View emptyView;
    /**
     * One dialog is created in initViews and reused for every message.
     */
    private LoadingDialog statusDialog;
    private RecyclerView recyclerView;

    private SwipeRefreshLayout swipeLayout;

    private RelativeLayout netErrorView;
    private RelativeLayout serviceErrorView;
    private TextView netTipView;
    private ImageView headBgView;
    /**
     * Found on the header view inflated in initViews, not on the fragment layout.
     */
    private TextView headIntroView;

    private ImageView loadView;
    /**
     * Takes the place of loadView: stopLoadingAnim shows it and showLoadingAnim hides it.
     */
    private TextView retryView;

    /**
     * Code 1 shows the list, 2 shows netErrorView with the network text, and 3 and 4 show
     * serviceErrorView, with 4 also setting netTipView's text. Other codes change no visibility.
     * Both indicators stop before the switch, so every outcome ends any spinner or GIF.
     */
    private void showState(int state) {
        stopLoadingAnim();
        stopRefresh();
        switch (state) {
            case 1://数据正常展示
                serviceErrorView.setVisibility(View.GONE);
                netErrorView.setVisibility(View.GONE);
                swipeLayout.setVisibility(View.VISIBLE);
                break;
            case 2://网络异常
                swipeLayout.setVisibility(View.GONE);
                serviceErrorView.setVisibility(View.GONE);
                netErrorView.setVisibility(View.VISIBLE);
                netTipView.setText("诶呀！ 网络好像出了点问题");
                break;
            case 3://请求服务错误
                swipeLayout.setVisibility(View.GONE);
                netErrorView.setVisibility(View.GONE);
                serviceErrorView.setVisibility(View.VISIBLE);
                break;
            case 4://网络请求超时
                swipeLayout.setVisibility(View.GONE);
                netErrorView.setVisibility(View.GONE);
                serviceErrorView.setVisibility(View.VISIBLE);
                netTipView.setText("诶呀！ 网络请求超时");
                break;
        }
    }

    /**
     * A pull-down uses the SwipeRefreshLayout's own spinner, and a tap on an error view starts the
     * GIF. The next showState or showMessage call ends either one.
     */
    private void bindListeners() {

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        netErrorView.setOnClickListener(v -> {
            showLoadingAnim();
            requestData();
        });

        serviceErrorView.setOnClickListener(v -> {
            showLoadingAnim();
            requestData();
        });
    }

    private void initViews() {
        statusDialog = new LoadingDialog(getActivity(), R.style.MyDialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BroadcastShowAdapter();
        // The header is inflated with recyclerView as its parent so it gets fitting layout params,
        // but it is not attached. The adapter takes it through addHeaderView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.head_live_layout, recyclerView, false);
        headBgView = view.findViewById(R.id.iv_live_head_bg);
        headIntroView = view.findViewById(R.id.tv_live_head_intro);
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);

        // Inflated without a parent. It is only handed to the adapter when showLiveHome sees an
        // empty list.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_live_layout, null);
    }

    /**
     * No argument Bundle is set, and all content comes from the presenter.
     */
    public static ArtShowFragment newInstance() {
        ArtShowFragment fragment = new ArtShowFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with the app component and this fragment, then inject(this) fills
        // the fragment's injected fields. requestData and the event handlers use or check
        // mPresenter afterwards.
        DaggerArtShowComponent
                .builder()
                .appComponent(appComponent)
                .artShowModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_art_show, container, false);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * The adapter's getLoadMoreModule() helpers are only called when a refresh was in progress. The failure message
     * shows for 1000 ms.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().loadMoreFail();
        }

        statusDialog.show();
        statusDialog.showStatus(message, "fail");
        // The Handler uses the calling thread's looper. A second message within 1000 ms reuses the
        // dialog, and the first scheduled dismiss closes it early.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                statusDialog.dismiss();
            }
        }, 1000);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initViews();
        bindListeners();
    }

    private void requestData() {
        // This fragment always asks the presenter for the "artShow" page. The call is skipped when
        // no presenter was injected.
        if (mPresenter != null) mPresenter.loadBroadcastPage("artShow");
    }


    private void stopRefresh() {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }


    //显示加载动画
    private void showLoadingAnim() {
        loadView.setVisibility(View.VISIBLE);
        retryView.setVisibility(View.GONE);

        // The GIF loads asynchronously, so loadView only holds a GifDrawable once the load
        // completes. stopLoadingAnim checks the type for that reason.
        Glide.with(getContext())
                .asGif()
                .load(R.drawable.load)
                .into(loadView);
    }

    //关闭加载动画
    private void stopLoadingAnim() {

        //关闭加载动画
        if (loadView.getDrawable() instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) loadView.getDrawable();
            if (gifDrawable.isRunning()) {
                gifDrawable.stop();
            }
        }
        // Runs even when no GIF was loaded, so retryView is visible after every showState call.
        loadView.setVisibility(View.GONE);
        retryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLiveSubscribed() {
        // Posts true for SubscribeShowCallEvent subscribers. onLiveUnsubscribed posts false.
        EventBus.getDefault().post(new SubscribeShowCallEvent(true));
    }

    @Override
    public void showBroadcastMessage(BroadcastSubscribeMessageBean bean) {
        // Each call builds a new dialog from the bean, and a touch outside it closes the dialog.
        Dialog dialog = new SubscribeShowDialog(getContext(), R.style.DialogTheme, bean);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void showLiveHome(LiveHomeBean lmm) {
        // Called before the null checks, so a null result still hides the error views and stops
        // both indicators, while the adapter keeps its current rows.
        showState(1);
        if (lmm != null && lmm.getLiveList() != null) {
            // setNewInstance(null) clears the old rows before the empty view is set.
            if (lmm.getLiveList().size() == 0) {
                adapter.setNewInstance(null);
                adapter.setEmptyView(emptyView);
            } else {
                adapter.setNewInstance(lmm.getLiveList());
            }
            // If the banner is null, the header keeps its current image and text.
            if (lmm.getBanner() != null) {
                // Center crop runs before the corners are rounded by 10 pt in pixels, and one
                // placeholder drawable covers both loading and failure. No disk cache strategy is
                // set, so Glide's default applies.
                if (!TextUtils.isEmpty(lmm.getBanner().getBannerUrl()))
                    Glide.with(getContext()).load(lmm.getBanner().getBannerUrl())
                            .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                            .placeholder(R.drawable.ic_place_height_165)
                            .error(R.drawable.ic_place_height_165)
                            .into(headBgView);
                // An empty intro leaves the header text unchanged.
                if (!TextUtils.isEmpty(lmm.getBanner().getIntroduce())) {
                    headIntroView.setText(lmm.getBanner().getIntroduce());
                }
            }
        }
    }

    @Override
    public void onLiveUnsubscribed() {
        EventBus.getDefault().post(new SubscribeShowCallEvent(false));
    }

    @Override
    public void showError(String msg) {
        // Errors go through showMessage, so they also stop the refresh spinner, mark load-more as
        // failed and show the status dialog.
        showMessage(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(BroadcastShowSubscribeEvent event) {
        // Requests the subscribe message for the event's id, or does nothing if no presenter was
        // injected.
        if (mPresenter != null) mPresenter.loadSubscribeMessage(event.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetEventBus(AboutNetErrorEvent event) {
        showState(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetOverTimeEventBus(AboutNetOverTimeEvent event) {
        showState(4);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageServiceEventBus(AboutServiceErrorEvent event) {
        showState(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageSubscribeEventBus(AboutShowSubscribeEvent event) {
        // isSubscribe true calls removeLiveSubscription, and false calls subscribeLive with the
        // fixed first argument 2 and the same id.
        if (event.isSubscribe()) {
            mPresenter.removeLiveSubscription(event.getId());
        } else {
            mPresenter.subscribeLive(2, event.getId());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every start, so each return to the fragment reloads the list.
        requestData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment uses its own list and refresh ids. initViews, bindListeners and showState
        // rely on each of these lookups finding its view.
        recyclerView = view.findViewById(R.id.rv_broadcast_show);
        swipeLayout = view.findViewById(R.id.swipeLayout_broadcast_show);
        netErrorView = (RelativeLayout) view.findViewById(R.id.net_error_culling);
        serviceErrorView = (RelativeLayout) view.findViewById(R.id.service_error_culling);
        netTipView = view.findViewById(R.id.tv_net_tip);
        loadView = view.findViewById(R.id.iv_load);
        retryView = view.findViewById(R.id.tv_retry);
    }
}
