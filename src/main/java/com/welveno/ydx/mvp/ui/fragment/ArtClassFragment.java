/*
 * Shows a pull-to-refresh list of live class broadcasts below a banner and intro header,
 * requesting the "artSchool" page from the presenter on every start, on a swipe, and on a tap on
 * an error view. updateViewState controls which of the list, the network error view and the
 * service error view is visible, and it also stops the retry GIF and the refresh spinner. Every
 * successful showLiveHome and every EventBus error or timeout event goes through it. onViewCreated
 * looks up the views, while initData builds the adapter and listeners from them, so onViewCreated
 * must run first. Subscribe events toggle a subscription through the presenter, and the outcome is
 * posted back as SubscribeClassCallEvent.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.welveno.ydx.R;
import com.welveno.ydx.di.component.DaggerArtClassComponent;
import com.welveno.ydx.contract.LiveSubscribeContract;
import com.welveno.ydx.mvp.presenter.ArtClassPresenter;
import com.welveno.ydx.mvp.ui.adapter.BroadcastClassDataAdapter;
import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.event.AboutClassSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetOverTimeEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.event.BroadcastClassSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.SubscribeClassCallEvent;
import com.welveno.ydx.mvp.ui.util.ClassSubscribeDialog;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArtClassFragment extends BaseFragment<ArtClassPresenter> implements LiveSubscribeContract.LiveSubscribeView {

    private RecyclerView recyclerView;

    private SwipeRefreshLayout refreshLayout;

    private RelativeLayout netErrorView;

    private RelativeLayout serviceErrorView;

    private BroadcastClassDataAdapter adapter;

    /**
     * Tip text inside the error layout; updateViewState overwrites it for types 2 and 4.
     */
    private TextView netTipText;

    /**
     * Shows an animated GIF while a retry request is pending, alternating with retryText: only one
     * of the two is visible at a time.
     */
    private ImageView loadGifView;

    private TextView retryText;

    private ImageView bannerImage;

    private TextView introText;

    private View emptyView;

    private LoadingDialog loadingDialog;

    // 1: content, 2: network error, 3: service error, 4: request timed out
    private void updateViewState(int type) {
        stopLoadingAnimation();
        stopRefresh();
        switch (type) {
            case 1:
                serviceErrorView.setVisibility(View.GONE);
                netErrorView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                refreshLayout.setVisibility(View.GONE);
                serviceErrorView.setVisibility(View.GONE);
                netErrorView.setVisibility(View.VISIBLE);
                netTipText.setText("诶呀！ 网络好像出了点问题");
                break;
            case 3:
                refreshLayout.setVisibility(View.GONE);
                netErrorView.setVisibility(View.GONE);
                serviceErrorView.setVisibility(View.VISIBLE);
                break;
            case 4:
                refreshLayout.setVisibility(View.GONE);
                netErrorView.setVisibility(View.GONE);
                serviceErrorView.setVisibility(View.VISIBLE);
                netTipText.setText("诶呀！ 网络请求超时");
                break;
            default:
                break;
        }
    }

    /**
     * Relies on recyclerView having been assigned in onViewCreated. The header is inflated against
     * the list for its layout params but not attached, and it is added to the adapter before
     * setAdapter.
     */
    private void initViews() {
        loadingDialog = new LoadingDialog(getActivity(), R.style.MyDialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BroadcastClassDataAdapter();
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.head_live_layout, recyclerView, false);
        bannerImage = headView.findViewById(R.id.iv_live_head_bg);
        introText = headView.findViewById(R.id.tv_live_head_intro);
        adapter.addHeaderView(headView);
        recyclerView.setAdapter(adapter);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_live_layout, null);
    }

    /**
     * Tapping either error view starts the loading GIF before requesting. The GIF keeps running
     * until updateViewState is next called; showMessage does not stop it.
     */
    private void initListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadingAnimation();
                requestData();
            }
        });

        serviceErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadingAnimation();
                requestData();
            }
        });
    }

    public static ArtClassFragment newInstance() {
        ArtClassFragment fragment = new ArtClassFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this fragment as the view, then
        // injects this fragment's dependencies.
        DaggerArtClassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not stored here; onViewCreated receives it and looks up the child views from
        // it.
        return inflater.inflate(R.layout.fragment_art_class, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        initListeners();
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().loadMoreFail();
        }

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
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onLiveSubscribed() {
        EventBus.getDefault().post(new SubscribeClassCallEvent(true));
    }

    @Override
    public void showBroadcastMessage(BroadcastSubscribeMessageBean broadcastSubscribeMessage) {
        Dialog dialog = new ClassSubscribeDialog(getContext(), R.style.DialogTheme, broadcastSubscribeMessage);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void showLiveHome(LiveHomeBean home) {
        stopRefresh();
        updateViewState(1);
        if (home != null && home.getLiveList() != null) {
            if (home.getLiveList().size() != 0) {
                adapter.setNewData(home.getLiveList());
            } else {
                adapter.setNewData(null);
                adapter.setEmptyView(emptyView);
            }
            if (home.getBanner() != null) {
                if (!TextUtils.isEmpty(home.getBanner().getBannerUrl())) {
                    // Center-crops the banner and rounds its corners by 10 pt, converted to pixels
                    // by AutoSize. It uses a single drawable for placeholder and error, and lets
                    // Glide's AUTOMATIC disk-cache strategy decide what to cache.
                    Glide.with(getContext())
                            .load(home.getBanner().getBannerUrl())
                            .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getActivity(), 10)))
                            .placeholder(R.drawable.ic_place_height_165)
                            .error(R.drawable.ic_place_height_165)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(bannerImage);
                }
                if (!TextUtils.isEmpty(home.getBanner().getIntroduce())) {
                    introText.setText(home.getBanner().getIntroduce());
                }
            }
        }
    }

    @Override
    public void onLiveUnsubscribed() {
        EventBus.getDefault().post(new SubscribeClassCallEvent(false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(BroadcastClassSubscribeEvent event) {
        if (mPresenter != null) {
            mPresenter.queryBroadcastSubscribeMessage3(event.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetEventBus(AboutNetErrorEvent event) {
        updateViewState(2);
    }

    /**
     * A timeout is mapped to type 4, which shows an error view and sets the timeout tip text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetOverTimeEventBus(AboutNetOverTimeEvent event) {
        updateViewState(4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageServiceEventBus(AboutServiceErrorEvent event) {
        updateViewState(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageSubscribeEventBus(AboutClassSubscribeEvent event) {
        if (event.isSubscribe()) {
            mPresenter.removeLiveSubscriptionById3(event.getId());
        } else {
            mPresenter.addLiveSubscription(2, event.getId());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        requestData();
    }

    private void requestData() {
        // When mPresenter is null the request is silently skipped, so a call before the presenter
        // is set does nothing.
        if (mPresenter != null) {
            mPresenter.queryBroadcastPage3("artSchool");
        }
    }

    private void stopRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Hides the retry text and shows the animated loading GIF in its place. stopLoadingAnimation
     * makes retryText visible again.
     */
    private void startLoadingAnimation() {
        loadGifView.setVisibility(View.VISIBLE);
        retryText.setVisibility(View.GONE);
        Glide.with(getContext())
                .asGif()
                .load(R.drawable.load)
                .into(loadGifView);
    }

    /**
     * The GIF drawable is stopped only when it is a running GifDrawable, so before any GIF has
     * loaded this leaves the drawable alone. It still always hides loadGifView and shows
     * retryText.
     */
    private void stopLoadingAnimation() {
        if (loadGifView.getDrawable() instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) loadGifView.getDrawable();
            if (gifDrawable.isRunning()) {
                gifDrawable.stop();
            }

        }
        loadGifView.setVisibility(View.GONE);
        retryText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_broadcast_class);
        refreshLayout = view.findViewById(R.id.swipeLayout_broadcast_class);
        netErrorView = view.findViewById(R.id.net_error_culling);
        serviceErrorView = view.findViewById(R.id.service_error_culling);
        netTipText = view.findViewById(R.id.tv_net_tip);
        loadGifView = view.findViewById(R.id.iv_load);
        retryText = view.findViewById(R.id.tv_retry);
    }
}
