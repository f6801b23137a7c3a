/*
 * Shows refund requests still waiting for a decision, with the same paging as the refunded list:
 * each onStart and pull-to-refresh resets page to 1, showRefundOrderList fills or appends rows,
 * and showMessage or showError reset loading state and show a fail status for one second. Each row
 * has three child actions: the personal area opens the actor's page, disagree opens
 * InputRefundReasonActivity, and agree opens a RefundAgreeDialog. A BRefundAgreeEvent on the main
 * thread asks the presenter to update the order's status, and onRefundStatusUpdated removes a row
 * by position.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Dialog;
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
import com.welveno.ydx.contract.RefundOrderContract2;
import com.welveno.ydx.di.component.DaggerWaitingApplyComponent;
import com.welveno.ydx.mvp.presenter.WaitingApplyPresenter;
import com.welveno.ydx.mvp.ui.activity.BOrderDetailActivity;
import com.welveno.ydx.mvp.ui.activity.InputRefundReasonActivity;
import com.welveno.ydx.mvp.ui.adapter.BRefundWaitingApplyAdapter;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.event.BRefundAgreeEvent;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.RefundAgreeDialog;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description:待处理订单的Fragment
 */
public class WaitingApplyFragment extends BaseFragment<WaitingApplyPresenter> implements RefundOrderContract2.View2 {

    /**
     * Next page to request; refreshData sets it to 1 and each response with a non-null order list
     * adds one, so page 1 returning 15 rows makes the next load-more ask for page 2.
     */
    private int page = 1;
    /**
     * Only compared with the response size to detect the last page; it is not passed to the
     * presenter.
     */
    private int pageSize = 15;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BRefundWaitingApplyAdapter adapter;
    /**
     * Built once in initRecyclerView and used both for an empty refresh and when the last row is
     * removed.
     */
    private View emptyView;
    private TextView emptyTextView;
    private TextView hintView;
    private LoadingDialog loadingDialog;
    /**
     * Latest dismiss-timer subscription, overwritten by each showErrorDialog and disposed in
     * onDestroyView.
     */
    private Disposable errorTimer;

    private void openPersonalPage(int atr, int eventId, String param) {
        WebViewLauncher.openWebView(getActivity(), atr, eventId, param);
    }

    /**
     * Depends on recyclerView from onViewCreated; creates the loadingDialog that showErrorDialog
     * uses.
     */
    private void initRecyclerView() {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_live_layout, null);
        emptyTextView = (TextView) emptyView.findViewById(R.id.tv_empty_content);
        emptyTextView.setText("您目前暂无退款订单");
        loadingDialog = new LoadingDialog(getActivity(), R.style.MyDialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BRefundWaitingApplyAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String orderId = WaitingApplyFragment.this.adapter.getData().get(position).getOrderNo();
                BOrderDetailActivity.start(getActivity(), orderId);
            }
        });
        // Only these three ids reach the child-click listener.
        adapter.addChildClickViewIds(R.id.tv_disagree, R.id.tv_agree, R.id.rl_personal);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Read before the switch because both refund actions need the order number.
                String orderId = WaitingApplyFragment.this.adapter.getData().get(position).getOrderNo();
                switch (view.getId()) {
                    case R.id.rl_personal:                                              //个人详情页
                        int actorInfoId = WaitingApplyFragment.this.adapter.getData().get(position).getActorInfo().getId();
                        openPersonalPage(1, 0, PageRoutes.concernContentUrl(actorInfoId));
                        break;
                    case R.id.tv_disagree:                                                   //拒绝退款
                        InputRefundReasonActivity.start(getActivity(), orderId);
                        break;
                    case R.id.tv_agree:                                                         //同意退款
                        // The dialog receives the row position along with the order number; that
                        // position is an adapter index of the same kind that onRefundStatusUpdated
                        // removes.
                        Dialog dialog = new RefundAgreeDialog(getActivity(), R.style.DialogTheme, orderId, position);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadOrders(false);
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more runs automatically at the end of the list, but not while the rows do not fill
        // the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    public static WaitingApplyFragment newInstance() {
        WaitingApplyFragment fragment = new WaitingApplyFragment();
        return fragment;
    }

    private void refreshData() {
        // Disabled until the refresh answers so a scroll cannot fetch a later page meanwhile;
        // showRefundOrderList or showMessage re-enables it.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        page = 1;
        loadOrders(true);
    }

    /**
     * 加载退款待处理订单列表
     */
    private void loadOrders(boolean refresh) {
        // Page 1 is always sent as a refresh, so if the first response had a null list and page
        // stayed 1, a load-more replaces rows instead of appending them.
        mPresenter.loadRefundOrders(page, refresh || page == 1);
    }

    /**
     * Shows the failure status and dismisses it one second later on the main thread. The
     * subscription is kept so that it is disposed with the view.
     */
    private void showErrorDialog(String message) {
        loadingDialog.show();
        loadingDialog.showStatus(message, "fail");
        // One tick after a second, then completion; observing on the main thread lets onComplete
        // dismiss the dialog on the UI thread.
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
        // Null until the first error; disposing stops a pending dismiss from running after the
        // view is destroyed.
        if (errorTimer != null) {
            errorTimer.dispose();
        }
        super.onDestroyView();
    }

    /**
     * 已完成同意退款更新退款订单列表
     */
    @Override
    public void onRefundStatusUpdated(int position) {
        // position must index the current data; once the last row is gone the empty view takes the
        // list's place.
        adapter.removeAt(position);
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() == 0) {
            adapter.setNewInstance(null);
            adapter.setEmptyView(emptyView);
        }
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_waiting_apply, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.swipeLayout);
        recyclerView = view.findViewById(R.id.rv_wait_apply);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads from page 1 on every start, so the list is current again when the user comes
        // back from another screen.
        refreshData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        initListeners();
    }

    /**
     * 展示用户退款申请列表：待处理
     */
    @Override
    public void showRefundOrderList(OrderListEntity orderListEntity, boolean isRefresh) {
        refreshLayout.setRefreshing(false);
        // Turns load-more back on after refreshData disabled it, whether or not the order list is
        // null.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (orderListEntity.getOrders() != null) {
            if (isRefresh) {
                if (orderListEntity.getOrders().size() != 0) {
                    adapter.setNewInstance(orderListEntity.getOrders());
                } else {
                    // An empty refresh drops old rows before the empty view is set.
                    adapter.setNewInstance(null);
                    adapter.setEmptyView(emptyView);
                }
            } else {
                adapter.addData(orderListEntity.getOrders());
            }
            // With pageSize 15, a full page of 15 calls loadMoreComplete; 7 or 0 rows call
            // loadMoreEnd and stop auto-loading.
            if (orderListEntity.getOrders().size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // Not reached for a null list, so the same page is requested again next time.
            page++;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Loading state is reset when the error came during a pull-to-refresh. A pending
        // load-more is marked as failed.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().loadMoreFail();
        } else if (adapter != null && adapter.getLoadMoreModule().isLoading()) {
            // With neither a refresh nor a load-more running, the rows stay as they are and only
            // the dialog appears.
            adapter.getLoadMoreModule().loadMoreFail();
        }
        showErrorDialog(message);
    }

    @Override
    public void showError(String msg) {
        // Errors from this path get the same handling as showMessage.
        showMessage(msg);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageRefundAgreeEventBus(BRefundAgreeEvent event) {
        String oderId = event.getOrderId();
        int position = event.getPosition();
        // Passes the event's order number and row position to the presenter together with true and
        // an empty string.
        mPresenter.updateRefundStatus(oderId, true, "", position);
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
        // Builds the Dagger component from the app component, passing this fragment to module, and
        // injects mPresenter.
        DaggerWaitingApplyComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }
}
