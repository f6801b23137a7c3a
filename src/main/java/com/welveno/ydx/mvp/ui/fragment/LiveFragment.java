/*
 * Shows a paged list of the user's live subscriptions, with pull-to-refresh, load-more,
 * delete-with-confirmation, tapping a row to open a player or course page, and an edit mode driven
 * from outside. Control runs from onStart through reloadData and requestData to the presenter,
 * which calls back showSubscriptionList to replace or append rows, or onSubscriptionRemoved after
 * a delete. The fields pageIndex and editMode persist between these callbacks: pageIndex decides
 * which page is requested next, and editMode is reapplied to every row after each load. EventBus
 * handlers switch between the list, the network-error layout and the service-error layout. Views
 * must be bound in onViewCreated before initViews and initListeners dereference them.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.welveno.ydx.R;
import com.welveno.ydx.di.component.DaggerLiveComponent;
import com.welveno.ydx.contract.LiveSubscriptionContract;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.presenter.LivePresenter;
import com.welveno.ydx.mvp.ui.activity.LivePlayMainActivity;
import com.welveno.ydx.mvp.ui.adapter.SubscribeLiveAdapter;
import com.welveno.ydx.mvp.ui.entity.MultiSubscribeLive;
import com.welveno.ydx.mvp.ui.entity.SubscribeLiveDataBean;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetOverTimeEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.event.SubscribeStatusEvent;
import com.welveno.ydx.mvp.ui.util.ConfirmDialog;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播订阅列表
 */
public class LiveFragment extends BaseFragment<LivePresenter>
        implements LiveSubscriptionContract.LiveSubscriptionView {

    /**
     * Bound in onViewCreated and null before that; initViews, initListeners and the state
     * switching all use them directly.
     */
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;

    private SubscribeLiveAdapter adapter;

    // 异常视图
    private RelativeLayout netErrorLayout, serviceErrorLayout;
    /**
     * Lives inside the network-error layout; updateViewState rewrites it for the network-error and
     * timeout states.
     */
    private TextView netTipText;

    // Loading / 空态
    private LoadingDialog loadingDialog;
    /**
     * Inflated once with no parent and reused whenever a refresh returns nothing or the last row
     * is removed.
     */
    private View emptyView;

    /**
     * Sent to the presenter and compared with the raw count returned, so a full page of 15 keeps
     * load-more open and 14 or fewer ends it.
     */
    private int pageSize = 15;
    /**
     * Next page to request; reloadData resets it to 1 and each successful showSubscriptionList
     * advances it, so after the first refresh a load-more asks for page 2.
     */
    private int pageIndex = 1;

    // 编辑态
    private boolean editMode;

    public static LiveFragment newInstance() {
        return new LiveFragment();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViews must run first, because initListeners attaches to the adapter it creates.
        initViews();
        initListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter; requestData and the delete confirmation still check it for null
        // before use.
        DaggerLiveComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // attachToRoot is false so the base class can attach the returned view itself.
        return inflater.inflate(R.layout.fragment_live, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 绑定视图
        recyclerView = view.findViewById(R.id.rv_subscribe_live);
        refreshLayout = view.findViewById(R.id.swipeLayout_live);

        // 异常视图
        netErrorLayout = view.findViewById(R.id.net_error_culling);
        serviceErrorLayout = view.findViewById(R.id.service_error_culling);
        netTipText = view.findViewById(R.id.tv_net_tip);
    }

    // ===== 初始化 =====

    private void initViews() {
        // showMessage depends on this dialog, so it must exist before any presenter error is
        // reported.
        loadingDialog = new LoadingDialog(getActivity(), R.style.MyDialog);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_subscribe_layout, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SubscribeLiveAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        // 刷新
        refreshLayout.setOnRefreshListener(() -> reloadData());

        // 删除按钮
        adapter.addChildClickViewIds(R.id.iv_live_order_remove,
                R.id.iv_live_ing_remove,
                R.id.iv_live_end_remove,
                R.id.iv_live_back_remove);
        // The row position is captured when the delete icon is tapped and read again only on
        // confirmation; the presenter receives both the subscription id and that position, and
        // later passes the position back to onSubscriptionRemoved.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_live_order_remove:
                    case R.id.iv_live_ing_remove:
                    case R.id.iv_live_end_remove:
                    case R.id.iv_live_back_remove:
                        ConfirmDialog dialog = new ConfirmDialog(
                                mContext,
                                "确认删除当前直播？",
                                R.style.dialog,
                                new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onResult(Dialog d, boolean confirm) {
                                        // Removal is requested only on a confirmed result with a
                                        // presenter present; the dialog is dismissed in either
                                        // case.
                                        if (confirm && mPresenter != null) {
                                            // 交给 Presenter 删除
                                            mPresenter.removeLiveSubscription(
                                                    LiveFragment.this.adapter.getData().get(position).getmLiveSubscribe().getId(),
                                                    position
                                            );
                                        }
                                        d.dismiss();
                                    }
                                }
                        );
                        dialog.show();
                        break;
                }
            }
        });

        // 点击条目：itemType 2 进入直播播放，itemType 4 打开课程页面
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item type was set from the server status in showSubscriptionList. Type 2
                // opens the player with the live detail id, type 4 opens the course page built
                // from the course detail id, and types 1 and 3 do nothing, as does a row without
                // live detail.
                int status = LiveFragment.this.adapter.getData().get(position).getItemType();
                if (status == 2) {
                    if (LiveFragment.this.adapter.getData().get(position).getmLiveSubscribe().getLiveDetail() != null) {
                        int id = LiveFragment.this.adapter.getData().get(position).getmLiveSubscribe().getLiveDetail().getId();
                        LivePlayMainActivity.start(getActivity(), id);
                    }
                } else if (status == 4) {
                    if (LiveFragment.this.adapter.getData().get(position).getmLiveSubscribe().getLiveDetail() != null) {
                        int detailId = LiveFragment.this.adapter.getData().get(position)
                                .getmLiveSubscribe().getLiveDetail().getCourseDetailId();
                        // Both leading arguments are passed as 1 unchanged to WebViewLauncher.
                        openWebPage(1, 1, PageRoutes.examptionPlayUrl(detailId));
                    }
                }
            }
        });

        // 加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // false tells showSubscriptionList to append the page instead of replacing the
                // list.
                requestData(false);
            }
        });
        // Load-more fires when the list is scrolled to its end, but not when the first page is too
        // short to fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        // 异常页点击
        netErrorLayout.setOnClickListener(v -> reloadData());
        // Both error layouts retry with a full reload from page 1.
        serviceErrorLayout.setOnClickListener(v -> reloadData());
    }

    // ===== 请求/刷新 =====

    private void reloadData() {
        // Load-more is switched off while page 1 is requested, so a scroll cannot request a later
        // page in the middle of a refresh; hideRefreshNoMore switches it back on when the response
        // arrives.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        pageIndex = 1;
        requestData(true);
    }

    /**
     * Requests whatever pageIndex currently holds; with no presenter the call does nothing and the
     * page is not advanced.
     */
    private void requestData(boolean isRefresh) {
        if (mPresenter != null) {
            // type 传 "live"
            mPresenter.loadLiveSubscription("live", pageIndex, pageSize, isRefresh);
        }
    }

    // ===== View 接口实现 =====

    @Override
    public void showSubscriptionList(SubscribeLiveDataBean bean, boolean isRefresh) {
        // Any response stops the spinner, re-enables load-more and shows the list layout, even
        // when the bean turns out to be empty.
        hideRefreshNoMore();
        updateViewState(1);

        // On a null bean or list, pageIndex is not advanced and the load-more end or complete
        // state is left as it was.
        if (bean == null || bean.getSubscriptionList() == null) return;

        if (!isRefresh) {
            // 加载更多
            List<MultiSubscribeLive> list = new ArrayList<>();
            List<SubscribeLiveDataBean.SubscriptionListBean> data = bean.getSubscriptionList();
            // Each status from 1 to 4 becomes the item type with the same number, with edit off;
            // any other status is dropped.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getStatus() == 1) {
                    list.add(new MultiSubscribeLive(data.get(i), 1, false));
                } else if (data.get(i).getStatus() == 2) {
                    list.add(new MultiSubscribeLive(data.get(i), 2, false));
                } else if (data.get(i).getStatus() == 3) {
                    list.add(new MultiSubscribeLive(data.get(i), 3, false));
                } else if (data.get(i).getStatus() == 4) {
                    list.add(new MultiSubscribeLive(data.get(i), 4, false));
                }
            }
            // Appends the mapped page after the rows already shown.
            adapter.addData(list);
        } else {
            // 首次/刷新
            if (bean.getSubscriptionList().size() != 0) {
                List<MultiSubscribeLive> list = new ArrayList<>();
                List<SubscribeLiveDataBean.SubscriptionListBean> data = bean.getSubscriptionList();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getStatus() == 1) {
                        list.add(new MultiSubscribeLive(data.get(i), 1, false));
                    } else if (data.get(i).getStatus() == 2) {
                        list.add(new MultiSubscribeLive(data.get(i), 2, false));
                    } else if (data.get(i).getStatus() == 3) {
                        list.add(new MultiSubscribeLive(data.get(i), 3, false));
                    } else if (data.get(i).getStatus() == 4) {
                        list.add(new MultiSubscribeLive(data.get(i), 4, false));
                    }
                }
                // A refresh with rows replaces the whole list.
                adapter.setNewInstance(list);
            } else {
                // An empty refresh clears the data and shows the shared empty view.
                adapter.setNewInstance(null);
                adapter.setEmptyView(emptyView);
            }
        }

        // 分页判断
        if (bean.getSubscriptionList().size() < pageSize) {
            // The check uses the raw server count, so rows dropped for an unknown status still
            // count; with pageSize 15, 15 returned gives loadMoreComplete and 7 gives loadMoreEnd.
            adapter.getLoadMoreModule().loadMoreEnd();    // 没有更多数据
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();    // 还有更多数据
        }
        // Advanced after refreshes too, so a reload leaves pageIndex at 2, ready for the next
        // load-more.
        pageIndex++;

        // 恢复编辑态样式
        if (adapter.getData().size() != 0 && adapter != null) {
            // Freshly mapped rows are always created with edit off, so the stored editMode is
            // copied onto every row, old and new, after each load.
            if (editMode) {
                if (adapter.getData().size() != 0) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).setEdit(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                if (adapter.getData().size() != 0) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).setEdit(false);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onSubscriptionRemoved(int position) {
        // Removes by the position the presenter echoes back; pageIndex is left unchanged.
        adapter.removeAt(position);
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() == 0) {
            adapter.setNewInstance(null);
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showMessage(@NonNull String msg) {
        // If an error arrives during a pull-to-refresh, the spinner stops, load-more is switched
        // off and the load-more module is marked failed.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            hideRefreshWithMore();
            adapter.getLoadMoreModule().loadMoreFail();
        }
        // The failure text is shown in the loading dialog and dismissed 1000 ms later.
        loadingDialog.show();
        loadingDialog.showStatus(msg, "fail");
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

    @Override
    public void showLoading() {

    }

    // ===== 工具/导航 =====

    private void openWebPage(int type, int mode, String url) {
        // Opens the page in a WebView through the shared launcher, using the fragment's context.
        com.welveno.ydx.mvp.ui.util.WebViewLauncher.openWebView(mContext, type, mode, url);
    }

    /** 停止刷新动画 */
    private void hideRefreshNoMore() {
        // Besides stopping the spinner, this re-enables load-more, which reloadData switched off.
        refreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    /** 停止刷新动画 */
    private void hideRefreshWithMore() {
        // Besides stopping the spinner, this keeps load-more off, so a scroll cannot fire requests
        // while an error is shown.
        refreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    // ===== EventBus =====

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(SubscribeStatusEvent event) {
        // editMode is stored as well as applied to the current rows, so pages loaded later take on
        // the same state.
        if (event.isIdEdit()) {
            editMode = true;
            if (adapter != null && adapter.getData().size() != 0) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setEdit(true);
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            editMode = false;
            if (adapter != null && adapter.getData().size() != 0) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setEdit(false);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetEventBus(AboutNetErrorEvent event) {
        // Hides the list and shows the network-error layout; tapping it triggers reloadData.
        hideRefreshWithMore();
        updateViewState(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetOverTimeEventBus(AboutNetOverTimeEvent event) {
        // Unlike the other error handlers, a timeout only switches layouts, without stopping the
        // spinner or changing load-more.
        updateViewState(4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageServiceEventBus(AboutServiceErrorEvent event) {
        hideRefreshWithMore();
        updateViewState(3);
    }

    /** 1 正常列表，2 网络异常，3 服务异常，4 请求超时 */
    private void updateViewState(int type) {
        // States 1 to 3 each leave exactly one of the list, network-error and service-error
        // layouts visible; any other value changes nothing.
        switch (type) {
            case 1:
                serviceErrorLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                refreshLayout.setVisibility(View.GONE);
                serviceErrorLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.VISIBLE);
                netTipText.setText("诶呀！ 网络好像出了点问题");
                break;
            case 3:
                refreshLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                serviceErrorLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                refreshLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                serviceErrorLayout.setVisibility(View.VISIBLE);
                netTipText.setText("诶呀！ 网络请求超时");
                break;
        }
    }

    // ===== 生命周期 =====

    @Override
    public void onStart() {
        // Every time the fragment starts, including on return from the player or the web page, it
        // goes back to page 1 and replaces the list.
        super.onStart();
        // 每次 onStart 时重新加载
        reloadData();
    }
}
