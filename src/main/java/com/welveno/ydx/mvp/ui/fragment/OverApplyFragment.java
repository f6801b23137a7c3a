/*
 * Shows the paged list of refunded orders with pull-to-refresh and load-more. onViewCreated finds
 * the views, initData builds the adapter and listeners, and every onStart calls refreshData, which
 * resets page to 1 and asks the presenter for orders. showRefundOrderList replaces or appends rows
 * and advances page; showMessage resets the loading state and shows a fail status for one second.
 * Tapping a row opens its order detail, and tapping its personal area opens the actor's page in a
 * web view.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.RefundOrderListContract;
import com.welveno.ydx.di.component.DaggerOverApplyComponent;
import com.welveno.ydx.mvp.presenter.OverApplyPresenter;
import com.welveno.ydx.mvp.ui.activity.BOrderDetailActivity;
import com.welveno.ydx.mvp.ui.adapter.BRefundOverApplyAdapter;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * @description:已退款订单的Fragment
 */

public class OverApplyFragment extends BaseFragment<OverApplyPresenter> implements RefundOrderListContract.RefundOrderListView{
    /**
     * Next page to request: set to 1 by refreshData and raised by one after each response whose
     * order list is not null. Example: a refresh asks for page 1, 15 orders return, page becomes
     * 2, and the next load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Not sent to the presenter; it only decides that a shorter page is the last one.
     */
    private int pageSize = 15;
    private BRefundOverApplyAdapter orderAdapter;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Inflated once without a parent and reused as the adapter's empty view whenever a refresh
     * returns no orders.
     */
    private View emptyView;
    private TextView emptyTextView;
    private TextView hintView;
    private LoadingDialog loadingDialog;
    /**
     * Subscription of the most recent dismiss timer; each showErrorDialog overwrites it.
     */
    private Disposable errorTimer;

    private void openPersonalPage(int atr, int eventId, String param) {
        WebViewLauncher.openWebView(getActivity(), atr, eventId, param);
    }

    /**
     * Needs recyclerView, which onViewCreated assigns, and creates the loadingDialog that
     * showErrorDialog relies on.
     */
    private void initRecyclerView() {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_live_layout, null);
        emptyTextView = (TextView) emptyView.findViewById(R.id.tv_empty_content);
        emptyTextView.setText("您目前暂无退款订单");
        loadingDialog = new LoadingDialog(getActivity(), R.style.MyDialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter = new BRefundOverApplyAdapter();
        recyclerView.setAdapter(orderAdapter);
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Only ids registered here reach the child-click listener below.
        orderAdapter.addChildClickViewIds(R.id.rl_personal);
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rl_personal) {                                              //个人详情页
                    // position indexes the adapter's current data; the actor id builds the URL of
                    // the personal page.
                    int actorInfoId = orderAdapter.getData().get(position).getActorInfo().getId();
                    openPersonalPage(1, 0, PageRoutes.concernContentUrl(actorInfoId));
                }
            }
        });
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String orderId = orderAdapter.getData().get(position).getOrderNo();
                BOrderDetailActivity.start(getActivity(), orderId);
            }
        });
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadOrders(false);
            }
        });
        orderAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more starts automatically at the end of the list, but not while the loaded rows do
        // not yet fill the screen.
        orderAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public static OverApplyFragment newInstance() {
        OverApplyFragment fragment = new OverApplyFragment();
        return fragment;
    }

    private void refreshData() {
        // Switched off first so a scroll cannot request a later page while page 1 is in flight;
        // showRefundOrderList and showMessage both turn it back on.
        orderAdapter.getLoadMoreModule().setEnableLoadMore(false);
        page = 1;
        loadOrders(true);
    }

    /**
     * 加载退款订单列表
     */
    private void loadOrders(boolean refresh) {
        // The presenter is expected to call showRefundOrderList with the same refresh flag, or showMessage
        // on failure.
        mPresenter.loadOverApplyOrders(page, refresh || page == 1);
    }

    /**
     * Shows the failure status, then closes the dialog one second later on the main thread. The
     * timer subscription is kept, so it is disposed when the view goes away.
     */
    private void showErrorDialog(String message) {
        loadingDialog.show();
        loadingDialog.showStatus(message, "fail");
        // The timer emits once after one second and then completes; observing on the main thread
        // lets onComplete dismiss the dialog on the UI thread.
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        errorTimer = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Still null if no error was ever shown; disposing stops a pending dismiss from running
        // after the view is gone.
        if (errorTimer != null) {
            errorTimer.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_over_apply, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.swipeLayout);
        recyclerView = view.findViewById(R.id.rv_over_apply);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this fragment, for example from an order detail,
        // reloads from page 1.
        refreshData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        initListeners();
    }

    /**
     * 展示退款订单列表
     */
    @Override
    public void showRefundOrderList(OrderListEntity orderListEntity, boolean isRefresh) {
        refreshLayout.setRefreshing(false);
        // Re-enables the load-more that refreshData turned off, even when the response has no
        // order list; a null list then leaves rows and page unchanged.
        orderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (orderListEntity.getOrders() != null) {
            if (isRefresh) {
                if (orderListEntity.getOrders().size() != 0) {
                    orderAdapter.setNewInstance(orderListEntity.getOrders());
                } else {
                    // An empty refresh clears old rows before the empty view is shown.
                    orderAdapter.setNewInstance(null);
                    orderAdapter.setEmptyView(emptyView);
                }
            } else {
                orderAdapter.addData(orderListEntity.getOrders());
            }
            // Example with pageSize 15: 15 orders call loadMoreComplete and allow another page; 7
            // or 0 call loadMoreEnd and stop further loading.
            if (orderListEntity.getOrders().size() < pageSize) {
                orderAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                orderAdapter.getLoadMoreModule().loadMoreComplete();
            }
            page++;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Loading state is reset whenever the server refuses a list request, whether a refresh or a
        // load-more, before the error dialog is shown.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            orderAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // Marking the load-more as failed lets it be retried.
            orderAdapter.getLoadMoreModule().loadMoreFail();
        }
        showErrorDialog(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds this screen's Dagger component from the app component with this fragment as the
        // view and injects mPresenter, which loadOrders uses.
        DaggerOverApplyComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }
}
