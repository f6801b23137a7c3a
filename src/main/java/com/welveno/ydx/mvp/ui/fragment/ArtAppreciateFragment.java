/*
 * Shows a pull-to-refresh list of live broadcasts below a header holding a banner image and intro
 * text. It asks the presenter for the "artReward" page each time the fragment starts, on a swipe,
 * and on a tap on either error view. The view callbacks render the results: showLiveHome fills the
 * list and header, showMessage flashes a failure dialog, and showBroadcastMessage opens a
 * subscribe dialog. EventBus events do the rest: network and service error events swap the list
 * for an error view, subscribe events toggle a subscription through the presenter, and the toggle
 * outcome is posted back as SubscribeApprecicateCallEvent.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.di.component.DaggerArtAppreciateComponent;
import com.welveno.ydx.contract.LiveHomeContract;
import com.welveno.ydx.mvp.presenter.ArtAppreciatePresenter;
import com.welveno.ydx.mvp.ui.adapter.BroadcastAppreciateAdapter;
import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.event.AboutApprecicateSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.event.BroadcastApprecicateSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.SubscribeApprecicateCallEvent;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.LiveSubscribeDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArtAppreciateFragment extends BaseFragment<ArtAppreciatePresenter> implements LiveHomeContract.LiveHomeView {

    /**
     * Kept from initView so that initViews can find child views in it; initViews therefore has to
     * run after initView has inflated the layout.
     */
    private View rootView;

    private BroadcastAppreciateAdapter adapter;

    private RecyclerView recyclerView;

    private SwipeRefreshLayout refreshLayout;

    private RelativeLayout serviceErrorView;

    private RelativeLayout netErrorView;

    private ImageView bannerImage;

    private TextView introText;

    /**
     * Inflated once in initViews and handed to the adapter only when a loaded list is empty.
     */
    private View emptyView;

    /**
     * Created once and reused by showError to flash a failure status for one second.
     */
    private LoadingDialog loadingDialog;

    /**
     * The header is inflated with recyclerView as parent but not attached, so its layout params
     * resolve against the list. It is added to the adapter before setAdapter, and emptyView is
     * inflated without a parent because the adapter attaches it later.
     */
    private void initViews() {
        loadingDialog = new LoadingDialog(getActivity(), R.style.MyDialog);
        recyclerView = rootView.findViewById(R.id.rv_broadcast_cate);
        refreshLayout = rootView.findViewById(R.id.swipeLayout_broadcast_cate);
        netErrorView = rootView.findViewById(R.id.net_error_culling);
        serviceErrorView = rootView.findViewById(R.id.service_error_culling);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BroadcastAppreciateAdapter();
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.head_live_layout, recyclerView, false);
        bannerImage = headView.findViewById(R.id.iv_live_head_bg);
        introText = headView.findViewById(R.id.tv_live_head_intro);
        adapter.addHeaderView(headView);
        recyclerView.setAdapter(adapter);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_live_layout, null);
    }

    /**
     * Must run after initViews, because every listener here dereferences refreshLayout, adapter or
     * an error view. Swipe, network-error tap and service-error tap all go through the same
     * requestData reload.
     */
    private void initListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

            }
        });

        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

        serviceErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    public static ArtAppreciateFragment newInstance() {
        ArtAppreciateFragment fragment = new ArtAppreciateFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this fragment as the module
        // argument, then injects this fragment's dependencies.
        DaggerArtAppreciateComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_art_appreciate, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        initListeners();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message is treated as a failure and routed to showError; there is no neutral or
        // success display.
        showError(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * This callback and onLiveUnsubscribed only broadcast the outcome, true for subscribed and
     * false for unsubscribed, so other screens can update.
     */
    @Override
    public void onLiveSubscribed() {
        EventBus.getDefault().post(new SubscribeApprecicateCallEvent(true));
    }

    @Override
    public void showBroadcastMessage(BroadcastSubscribeMessageBean broadcastSubscribeMessage) {
        Dialog dialog = new LiveSubscribeDialog(getContext(), R.style.DialogTheme, broadcastSubscribeMessage);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, so each error view is
     * hidden and the list restored only if that error view was actually on screen. A null home or
     * null list leaves both list and header unchanged. An empty list clears the data and installs
     * emptyView. A banner URL or intro that is empty keeps the header's previous value.
     */
    @Override
    public void showLiveHome(LiveHomeBean home) {
        refreshLayout.setRefreshing(false);
        if (serviceErrorView.isShown()) {
            serviceErrorView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        if (netErrorView.isShown()) {
            netErrorView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        if (home != null && home.getLiveList() != null) {
            if (home.getLiveList().size() != 0) {
                adapter.setNewData(home.getLiveList());
            } else {
                adapter.setNewData(null);
                adapter.setEmptyView(emptyView);
            }
            if (home.getBanner() != null) {
                if (!TextUtils.isEmpty(home.getBanner().getBannerUrl())) {
                    // Center-crops the banner and rounds its corners by 10 pt, which AutoSize
                    // converts to pixels for this screen. The same drawable serves as placeholder
                    // while loading and as the image on failure.
                    Glide.with(getContext())
                            .load(home.getBanner().getBannerUrl())
                            .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                            .placeholder(R.drawable.ic_place_height_165)
                            .error(R.drawable.ic_place_height_165)
                            .into(bannerImage);
                }
                if (!TextUtils.isEmpty(home.getBanner().getIntroduce())) {
                    introText.setText(home.getBanner().getIntroduce());
                }
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onLiveUnsubscribed() {
        EventBus.getDefault().post(new SubscribeApprecicateCallEvent(false));
    }

    /**
     * MAIN thread mode makes EventBus deliver on the UI thread, so these handlers may touch views
     * directly. This one asks the presenter for subscription details of the event's broadcast id;
     * showBroadcastMessage is the callback that shows such details in a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(BroadcastApprecicateSubscribeEvent event) {
        mPresenter.queryBroadcastSubscribeMessage2(event.getId());
    }

    /**
     * Stops the spinner, then hides the whole list and shows netErrorView; the next showLiveHome
     * reverses this.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetEventBus(AboutNetErrorEvent event) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        refreshLayout.setVisibility(View.GONE);
        netErrorView.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageServiceEventBus(AboutServiceErrorEvent event) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        refreshLayout.setVisibility(View.GONE);
        serviceErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * A true flag removes the subscription for the event's id and a false flag adds one, so each
     * event flips the current state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageSubscribeEventBus(AboutApprecicateSubscribeEvent event) {
        if (event.isSubscribe()) {
            mPresenter.removeLiveSubscriptionById2(event.getId());
        } else {
            mPresenter.addLiveSubscription(2, event.getId());
        }
    }

    /**
     * Reloads every time the fragment starts, including on return from another screen, not only on
     * first creation.
     */
    @Override
    public void onStart() {
        super.onStart();
        requestData();
    }

    private void requestData() {
        mPresenter.queryBroadcastPage2("artReward");
    }

    /**
     * If a swipe refresh is in progress, the spinner is stopped, load-more is re-enabled and the
     * last load-more attempt is reported as failed. The dialog then shows the message with "fail"
     * status, and a Handler on the calling thread's looper dismisses it 1000 ms later.
     */
    private void showError(String message) {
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
}
