/*
 * Shows a pull-to-refresh list of broadcasts that the presenter loads with page type "audio",
 * under a header that holds a banner image and intro text. requestData runs on every onStart, on a
 * pull-down and on a tap of either error view. The presenter's results arrive through
 * showLiveHome, showMessage or showError, while network, timeout and service failures arrive as
 * EventBus events that call showState. showState alone switches between the list and the error
 * views, and it also stops the refresh spinner and the retry GIF. Subscribe and unsubscribe
 * requests come in as events and go to the presenter, and the results are posted back out as
 * SubscribeLifeCallEvent.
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
import com.welveno.ydx.contract.LiveAudienceContract;
import com.welveno.ydx.di.component.ArtLifeComponent2;
import com.welveno.ydx.mvp.presenter.ArtLifePresenter;
import com.welveno.ydx.mvp.ui.adapter.BroadcastLifeDataAdapter;
import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.event.AboutLifeSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetOverTimeEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.event.BroadcastLifeSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.SubscribeLifeCallEvent;
import com.welveno.ydx.mvp.ui.util.LifeSubscribeDialog;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.jess.arms.base.BaseFragment;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are filled in onViewCreated, and the adapter and dialog in initData. Until both have run,
 * the fields that showState, showMessage and showLiveHome use are null.
 */
public class ArtLifeFragment extends BaseFragment<ArtLifePresenter> implements LiveAudienceContract.LiveAudienceView {

    private BroadcastLifeDataAdapter adapter;
    /**
     * It is inflated with no parent in initViews and handed to the adapter only when a loaded list
     * is empty.
     */
    private View emptyView;
    /**
     * Every showMessage call reuses this one dialog instead of creating a new one.
     */
    private LoadingDialog statusDialog;
    private RecyclerView recyclerView;

    private SwipeRefreshLayout swipeLayout;

    private RelativeLayout netErrorView;
    private RelativeLayout serviceErrorView;
    private TextView netTipView;
    /**
     * Holds the GIF from showLoadingAnim. stopLoadingAnim hides it and shows retryView instead, so
     * after either call only one of the two is visible.
     */
    private ImageView loadView;
    private TextView retryView;

    private ImageView headBgView;
    /**
     * These sit in the adapter's header view, not in the fragment layout, so they are found on the
     * inflated header in initViews.
     */
    private TextView headIntroView;


    /**
     * Maps a code to which view is visible: 1 shows the list, 2 shows netErrorView with the
     * network text, and 3 and 4 show serviceErrorView, with 4 also replacing netTipView's text.
     * Any other code only stops the indicators and leaves visibility as it was. Both indicators
     * are stopped before the switch, so a retry or pull that ends in any state leaves no spinner
     * running.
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
     * A pull-down relies on the SwipeRefreshLayout's own spinner, while a tap on an error view
     * first starts the GIF. In both cases the next showState or showMessage call stops the
     * indicator.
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

    /**
     * Needs the views found in onViewCreated, so it has to run after that. The header is inflated
     * with recyclerView as parent so its layout params fit, but it is not attached (false). The
     * adapter takes ownership of it through addHeaderView.
     */
    private void initViews() {
        statusDialog = new LoadingDialog(getActivity(), R.style.MyDialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BroadcastLifeDataAdapter();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.head_live_layout, recyclerView, false);
        headBgView = view.findViewById(R.id.iv_live_head_bg);
        headIntroView = view.findViewById(R.id.tv_live_head_intro);
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);

        // With a null parent the view gets no layout params from a container. It is attached only
        // when showLiveHome receives an empty list.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_live_layout, null);
    }

    /**
     * Sets no argument Bundle, so the fragment's data comes only from the presenter.
     */
    public static ArtLifeFragment newInstance() {
        ArtLifeFragment fragment = new ArtLifeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ArtLifeComponent2
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_art_life, container, false);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only when a refresh is in progress does this stop the spinner and call the adapter's getLoadMoreModule()
     * helpers. It then shows the message in the status dialog for 1000 ms.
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
        // new Handler() binds to the calling thread's looper, so the dismiss runs there 1000 ms
        // later. A second message within that time reuses the same dialog, and the first pending
        // dismiss closes it early.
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
        // The string picks which broadcast page the presenter loads, and this fragment always asks
        // for "audio". If no presenter was injected, the call is skipped and the screen does not
        // change.
        if (mPresenter != null) mPresenter.loadBroadcastPage("audio");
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

        // Glide loads the GIF asynchronously, so loadView holds a GifDrawable only after the load
        // finishes. That is why stopLoadingAnim checks the drawable's type before stopping it.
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
        // This runs whether or not a GIF was playing, so retryView becomes visible after every
        // showState call.
        loadView.setVisibility(View.GONE);
        retryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLiveSubscribed() {
        // Posts true for any subscriber of SubscribeLifeCallEvent. onLiveUnsubscribed posts the
        // same event type with false.
        EventBus.getDefault().post(new SubscribeLifeCallEvent(true));
    }

    @Override
    public void showBroadcastMessage(BroadcastSubscribeMessageBean bean) {
        // Each call builds a new dialog, and a touch outside it closes the dialog.
        Dialog dialog = new LifeSubscribeDialog(getActivity(), R.style.DialogTheme, bean);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showLiveHome(LiveHomeBean lmm) {
        // Runs before the null checks, so even a null result hides the error views and stops both
        // indicators while the adapter keeps its old rows.
        showState(1);
        if (lmm != null && lmm.getLiveList() != null) {
            // An empty list clears the data and then sets the empty view. setNewInstance(null) comes first so
            // no old rows are left next to the empty view.
            if (lmm.getLiveList().size() == 0) {
                adapter.setNewInstance(null);
                adapter.setEmptyView(emptyView);
            } else {
                adapter.setNewInstance(lmm.getLiveList());
            }
            // If the banner is null, the header image and text stay as they were.
            if (lmm.getBanner() != null) {
                // The image is center-cropped, then its corners are rounded by 10 pt converted to
                // pixels for this screen. The same placeholder drawable shows while loading and on
                // failure.
                if (!TextUtils.isEmpty(lmm.getBanner().getBannerUrl()))
                    Glide.with(getContext()).load(lmm.getBanner().getBannerUrl())
                            .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getActivity(), 10)))
                            .placeholder(R.drawable.ic_place_height_165)
                            .error(R.drawable.ic_place_height_165)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(headBgView);
                // An empty intro keeps whatever text the header already had.
                if (!TextUtils.isEmpty(lmm.getBanner().getIntroduce())) {
                    headIntroView.setText(lmm.getBanner().getIntroduce());
                }
            }
        }
    }

    @Override
    public void onLiveUnsubscribed() {
        EventBus.getDefault().post(new SubscribeLifeCallEvent(false));
    }

    @Override
    public void showError(String msg) {
        // Errors take the same path as messages: the refresh spinner stops, load-more is marked
        // failed, and the status dialog shows the text.
        showMessage(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(BroadcastLifeSubscribeEvent event) {
        // Asks the presenter for the subscribe message for the event's id, and is skipped if no
        // presenter was injected.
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
    public void messageSubscribeEventBus(AboutLifeSubscribeEvent event) {
        // An event with isSubscribe true leads to removeLiveSubscription, and false leads to
        // subscribeLive with the fixed first argument 2 and the same id.
        if (event.isSubscribe()) {
            mPresenter.removeLiveSubscription(event.getId());
        } else {
            mPresenter.subscribeLive(2, event.getId());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not just the first, so each return to the fragment reloads the
        // list.
        requestData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews, bindListeners and showState all assume these lookups found their views in
        // this layout.
        recyclerView = view.findViewById(R.id.rv_broadcast_life);
        swipeLayout = view.findViewById(R.id.swipeLayout_broadcast_life);
        netErrorView = (RelativeLayout) view.findViewById(R.id.net_error_culling);
        serviceErrorView = (RelativeLayout) view.findViewById(R.id.service_error_culling);
        netTipView = view.findViewById(R.id.tv_net_tip);
        loadView = view.findViewById(R.id.iv_load);
        retryView = view.findViewById(R.id.tv_retry);
    }
}
