/*
 * Shows a paged list of refund orders that the injected presenter loads and a quick adapter
 * renders, with pull-to-refresh and load-more. initData must call initTitleBar before
 * initRecycler, because initTitleBar looks up the refresh layout and the list, and bindListeners
 * needs both plus the adapter. pageIndex is shared paging state: refreshData resets it to 1,
 * requestOrders sends it to the presenter, and showRefundOrderList advances it after each page
 * with a non-null order list. showMessage handles errors by clearing the spinner, marking
 * load-more failed and showing a failure dialog that a one-second timer dismisses; onDestroy
 * disposes that timer.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.RefundOrderListContract2;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.di.component.DaggerRefundCOrderListComponent;
import com.welveno.ydx.mvp.presenter.RefundCOrderListPresenter;
import com.welveno.ydx.mvp.ui.adapter.CRefundOrderAdapter;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.WebLauncher;
import com.jess.arms.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Describe: 售后订单
 */

public class RefundCOrderListActivity extends BaseActivity<RefundCOrderListPresenter> implements RefundOrderListContract2.RefundOrderListView {

    private TextView emptyTextView;

    private TextView titleView;
    private ImageView backButton;
    private ImageView titleRightIcon;

    private TextView hintView;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private View emptyView;

    /**
     * One-based number of the next page to request; set back to 1 by refreshData and raised by one
     * for each response whose order list is non-null.
     */
    private int pageIndex = 1;
    /**
     * Only used to detect the last page and never sent with the request: a response of fewer than
     * 15 rows, say 10, ends load-more.
     */
    private int pageSize = 15;

    private CRefundOrderAdapter orderAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Subscription of the latest failure-dialog timer, kept so onDestroy can dispose it.
     */
    private Disposable failTimer;

    /**
     * Set in initStatusBar and used by the row click listener to start the detail screens.
     */
    private Context context;

    /**
     * Needs recyclerView, which initTitleBar looks up. The empty view is inflated without a parent
     * and is only attached when a refresh returns zero orders.
     */
    private void initRecycler() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_live_layout, null);
        emptyTextView = emptyView.findViewById(R.id.tv_empty_content);
        emptyTextView.setText("您目前暂无退款订单");
        loadingDialog = new LoadingDialog(this, R.style.MyDialog);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new CRefundOrderAdapter();
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar();
        initTitleBar();
        // Must follow initTitleBar, which finds the RecyclerView this method configures.
        initRecycler();
        // The first page is requested before the listeners are bound; refreshData keeps load-more
        // disabled until a response or an error turns it back on.
        refreshData();
        bindListeners();
    }

    private void initStatusBar() {
        context = this;
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Registers the rl_personal child view so that the child-click listener below receives its
        // taps.
        orderAdapter.addChildClickViewIds(R.id.rl_personal);

        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Reads the actor id of the tapped row and opens the web page that PageRoutes
                // builds for that id.
                int id = orderAdapter.getData().get(position).getActorInfo().getId();
                if (view.getId() == R.id.rl_personal) {
                    WebLauncher.openWebView(RefundCOrderListActivity.this, 1, 0, PageRoutes.concernContentUrl(id));
                }
            }
        });

        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The shop status picks the detail screen: 3 opens refund progress, 4 opens the
                // result screen with true, 5 opens it with false, and any other status ignores the
                // tap.
                int status = orderAdapter.getData().get(position).getShopInfo().getStatus();
                String orderNo = orderAdapter.getData().get(position).getOrderNo();
                switch (status) {
                    case 3:
                        OrderRefundProgressActivity.start(context, orderNo);
                        break;
                    case 4:
                        OrderRefundSuccessFailActivity.start(context, orderNo, true);
                        break;
                    case 5:
                        OrderRefundSuccessFailActivity.start(context, orderNo, false);
                        break;
                    default:
                        break;
                }
            }
        });

        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the current pageIndex, which is 2 after one full first page;
                // requestOrders still treats it as a refresh if pageIndex is 1.
                requestOrders(false);
            }
        });
        // Load-more is turned on, but setEnableLoadMoreIfNotFullPage(false) is set right after; both calls go to the same
        // load-more module used for paging.
        orderAdapter.getLoadMoreModule().setAutoLoadMore(true);
        orderAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initTitleBar() {
        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        titleView = findViewById(R.id.tv_title);
        titleView.setText("订单售后");
        titleRightIcon = findViewById(R.id.iv_title_right);
        titleRightIcon.setVisibility(View.GONE);

        refreshLayout = findViewById(R.id.swipeLayout);
        recyclerView = findViewById(R.id.rv);


    }

    /**
     * Disables load-more so that scrolling to the bottom cannot request a later page while page 1
     * is reloading.
     */
    private void refreshData() {
        orderAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageIndex = 1;
        requestOrders(true);
    }

    private void requestOrders(boolean isRefresh) {
        // The refresh flag is true when pageIndex is still 1, so the first page replaces the list
        // instead of being appended. For example, if the first response had null orders, pageIndex
        // stays 1 and the next load-more replaces the list.
        mPresenter.loadRefundOrders(pageIndex, isRefresh || pageIndex == 1);
    }

    /**
     * Shows the dialog with the "fail" status; the timer emits once after one second and
     * completes, and onComplete dismisses the dialog. Each call replaces failTimer, so only the
     * latest timer is disposed in onDestroy.
     */
    private void showFailDialog(String resultMsg) {
        loadingDialog.show();
        loadingDialog.showStatus(resultMsg, "fail");
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        failTimer = d;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing the timer stops a pending dismissal from touching the dialog after the
        // activity is destroyed.
        if (failTimer != null) {
            failTimer.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showRefundOrderList(OrderListEntity orderEntity, boolean isRefresh) {
        // The spinner is cleared and load-more is re-enabled on every response; a null order list
        // leaves the rows and pageIndex unchanged.
        refreshLayout.setRefreshing(false);
        orderAdapter.getLoadMoreModule().setEnableLoadMore(true);

        if (orderEntity.getOrders() != null) {
            if (isRefresh) {
                if (orderEntity.getOrders().size() != 0) {
                    orderAdapter.setNewInstance(orderEntity.getOrders());
                } else {
                    // An empty refresh clears the rows so that the inflated empty view is shown.
                    orderAdapter.setNewInstance(null);
                    orderAdapter.setEmptyView(emptyView);
                }
            } else {
                orderAdapter.addData(orderEntity.getOrders());
            }
            // A short page marks the end and stops further load-more calls. A full page of 15 rows
            // completes this load and moves pageIndex to the next page.
            if (orderEntity.getOrders().size() < pageSize) {
                orderAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                orderAdapter.getLoadMoreModule().loadMoreComplete();
            }
            pageIndex++;
        }

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Only a failed pull-to-refresh resets the refresh spinner; load-more is marked as failed and
     * the failure dialog is shown in every case.
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Guards against the views not yet being looked up, in which case only the dialog is
        // shown.
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
                orderAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
            orderAdapter.getLoadMoreModule().loadMoreFail();
        }
        showFailDialog(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before delegating the start to the framework utility.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_refund_c_order_list;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the presenter
        // used as mPresenter.
        DaggerRefundCOrderListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }
}
