/*
 * Shows search results for refund orders as a paged, pull-to-refresh list. The type and status
 * extras given at launch pick exactly one of three adapters, and every later step (refresh,
 * load-more, result display, error handling, row removal) repeats the same type/status branch to
 * reach that adapter. Requests go through the presenter's searchRefundOrders with the current
 * page. Results come back through showRefundOrders, which fills or appends rows and advances page.
 * Failures arrive in showMessage, which settles the refresh and load-more state and shows the
 * message in the loading dialog for one second.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.RefundOrderContract;
import com.welveno.ydx.di.component.OrderSearchComponent;
import com.welveno.ydx.mvp.presenter.OrderSearchPresenter;
import com.welveno.ydx.mvp.ui.adapter.BOrderListAdapter;
import com.welveno.ydx.mvp.ui.adapter.BRefundOverApplyAdapter;
import com.welveno.ydx.mvp.ui.adapter.BRefundWaitingApplyAdapter;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.jess.arms.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OrderSearchActivity extends BaseActivity<OrderSearchPresenter> implements RefundOrderContract.RefundOrderView {
    /**
     * Intent extra keys written by start and read back in readIntentExtras; both sides must use
     * these same constants.
     */
    protected final static String TYPE_KEY = "type";
    protected final static String SEARCH_CONTENT_KEY = "searchContent";
    protected final static String STATUS_KEY = "status";
    /**
     * type and status are fixed for the activity's lifetime and decide the adapter: type "b"
     * selects BOrderListAdapter, any other type with status 1 selects the waiting list, and any
     * other status selects the finished list.
     */
    private String type,searchContent;
    private int status;
    /**
     * Next page to request. refresh resets it to 1 and every showRefundOrders call increments it,
     * so after the first page arrives it is 2.
     */
    private int page = 1;
    /**
     * The result count is compared with this to decide whether more pages exist; it is not sent
     * with the request.
     */
    private int pageSize = 15;
    private TextView  titleText;
    private ImageView backButton, titleRightIcon;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoadingDialog loadingDialog;
    private Context context;
    /**
     * Only the adapter matching type and status is created and the other two stay null, so every
     * access must take the same branch as setupAdapter.
     */
    private BOrderListAdapter orderListAdapter;
    private BRefundWaitingApplyAdapter waitingApplyAdapter;
    private BRefundOverApplyAdapter overApplyAdapter;
    private View emptyView;
    /**
     * Holds the one-second dismiss timers from showErrorToast so onDestroy can cancel any that are
     * still pending.
     */
    private final CompositeDisposable errorDismissDisposables = new CompositeDisposable();

    /**
     * type and status are read once at creation and never change, so a search with different
     * values needs a new start call.
     */
    public static void start(Context context, String type, String searchContent, int status) {
        Intent intent = new Intent(context, OrderSearchActivity.class);
        intent.putExtra(OrderSearchActivity.TYPE_KEY, type);
        intent.putExtra(OrderSearchActivity.SEARCH_CONTENT_KEY, searchContent);
        intent.putExtra(OrderSearchActivity.STATUS_KEY, status);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_search;
    }

    private void saveContext(){
        context = this;
    }

    private void setupStatusBar(){
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
    }

    /**
     * status defaults to 0 when the extra is absent, which falls into the finished-list branch.
     * type has no default, and setupAdapter calls type.equals on it, so the type extra must be
     * present.
     */
    private void readIntentExtras(){
        searchContent = getIntent().getStringExtra(SEARCH_CONTENT_KEY);
        type = getIntent().getStringExtra(TYPE_KEY);
        status = getIntent().getIntExtra(STATUS_KEY, 0);
    }


    private void initViews() {
        // The dialog is built from the saved context, so saveContext must run before this.
        loadingDialog = new LoadingDialog(context,R.style.MyDialog);
        //无搜索结果时显示的空布局
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_live_layout,null);
        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        titleText = findViewById(R.id.tv_title);
        titleText.setText("搜索结果");
        titleRightIcon = findViewById(R.id.iv_title_right);
        titleRightIcon.setVisibility(View.GONE);
        refreshLayout = findViewById(R.id.swipeLayout);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Creates and attaches only the adapter selected by type and status. setupListeners, refresh
     * and showRefundOrders all dereference that adapter, so this must run before them.
     */
    private void setupAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (type.equals("b")){
            orderListAdapter = new BOrderListAdapter();
            recyclerView.setAdapter(orderListAdapter);
        }else{
            if (status == 1){
                waitingApplyAdapter = new BRefundWaitingApplyAdapter();
                recyclerView.setAdapter(waitingApplyAdapter);
            }else{
                overApplyAdapter = new BRefundOverApplyAdapter();
                recyclerView.setAdapter(overApplyAdapter);
            }
        }
    }

    /**
     * Wires pull-to-refresh, row taps and load-more for whichever adapter setupAdapter created. In
     * all three lists a row tap opens the order detail screen with that row's order number.
     */
    private void setupListeners(){
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        if (type.equals("b")){
            orderListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    String orderNo = orderListAdapter.getData().get(position).getOrderNo();
                    BOrderDetailActivity.start(context, orderNo);
                }
            });
            // Load-more requests the current page without the refresh flag, so its rows are
            // appended.
            orderListAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadOrders(false);
                }
            });
            orderListAdapter.getLoadMoreModule().setAutoLoadMore(true);
            // Keeps the load-more footer from triggering when the first page does not fill the
            // screen.
            orderListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }else{
            if (status == 1){
                waitingApplyAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                        String orderNo = waitingApplyAdapter.getData().get(position).getOrderNo();
                        BOrderDetailActivity.start(context, orderNo);
                    }
                });
                // Only the agree and disagree buttons are registered, so child clicks arrive for
                // these two ids alone.
                waitingApplyAdapter.addChildClickViewIds(R.id.tv_disagree, R.id.tv_agree);
                waitingApplyAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                        String orderNo = waitingApplyAdapter.getData().get(position).getOrderNo();
                        switch (view.getId()) {
                            case R.id.tv_disagree:
                                // Disagreeing opens a separate screen for entering a reason
                                // instead of calling the presenter here.
                                InputRefundReasonActivity.start(context, orderNo);
                                break;
                            case R.id.tv_agree:
                                // Agreeing calls the presenter at once with an empty reason
                                // string, passing the row position along with the order number.
                                mPresenter.operateRefundStatus(orderNo, position, "");
                                break;
                            default:
                                break;
                        }
                    }
                });
                waitingApplyAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadOrders(false);
                    }
                });
                waitingApplyAdapter.getLoadMoreModule().setAutoLoadMore(true);
                waitingApplyAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            }else{
                overApplyAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                        String orderNo = overApplyAdapter.getData().get(position).getOrderNo();
                        BOrderDetailActivity.start(context, orderNo);
                    }
                });
                overApplyAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadOrders(false);
                    }
                });
                overApplyAdapter.getLoadMoreModule().setAutoLoadMore(true);
                overApplyAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            }
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        saveContext();
        setupStatusBar();
        readIntentExtras();
        initViews();
        setupAdapter();
        refresh();
        setupListeners();
    }

    /**
     * Disables load-more so the footer cannot fire while the first page is being fetched;
     * showRefundOrders turns it back on. Setting page to 1 makes the request replace the list.
     */
    private void refresh(){
        if (type.equals("b")){
            orderListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }else{
            if (status == 1){
                waitingApplyAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }else{
                overApplyAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        }
        page = 1;
        loadOrders(true);
    }

    /**
     * The refresh flag is also forced on while page is still 1. For example, if the first request
     * failed and page stayed 1, a later load-more with refresh false is sent as true and replaces
     * the list instead of appending to it.
     */
    private void loadOrders(boolean refresh){
        mPresenter.searchRefundOrders(type, status, searchContent, page, refresh || page == 1);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        OrderSearchComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showRefundOrders(OrderListEntity entity, boolean refresh) {
        refreshLayout.setRefreshing(false);
        if (type.equals("b")){
            orderListAdapter.getLoadMoreModule().setEnableLoadMore(true);
            if (entity.getOrders() != null){
                if (refresh){
                    if (entity.getOrders().size() != 0){
                        orderListAdapter.setNewInstance(entity.getOrders());
                    }else{
                        orderListAdapter.setNewInstance(null);
                        orderListAdapter.setEmptyView(emptyView);
                    }
                }else{
                    orderListAdapter.addData(entity.getOrders());
                }
                if(entity.getOrders().size() < pageSize) {
                    orderListAdapter.getLoadMoreModule().loadMoreEnd();
                }else {
                    orderListAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }else{
            if (status == 1){
                waitingApplyAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (entity.getOrders() != null){
                    if (refresh){
                        if (entity.getOrders().size() != 0){
                            waitingApplyAdapter.setNewInstance(entity.getOrders());
                        }else{
                            waitingApplyAdapter.setNewInstance(null);
                            waitingApplyAdapter.setEmptyView(emptyView);
                        }
                    }else{
                        waitingApplyAdapter.addData(entity.getOrders());
                    }
                    if(entity.getOrders().size() < pageSize) {
                        waitingApplyAdapter.getLoadMoreModule().loadMoreEnd();
                    }else {
                        waitingApplyAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }else{
                overApplyAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (entity.getOrders() != null){
                    if (refresh){
                        if (entity.getOrders().size() != 0){
                            overApplyAdapter.setNewInstance(entity.getOrders());
                        }else{
                            overApplyAdapter.setNewInstance(null);
                            overApplyAdapter.setEmptyView(emptyView);
                        }
                    }else{
                        overApplyAdapter.addData(entity.getOrders());
                    }
                    if(entity.getOrders().size() < pageSize) {
                        overApplyAdapter.getLoadMoreModule().loadMoreEnd();
                    }else {
                        overApplyAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        }
        // page advances on every call, including calls whose order list was null.
        page++;
    }

    @Override
    public void onRefundStatusChanged(int pos) {
        if (type.equals("b")){
        }else{
            if (status == 1){
                waitingApplyAdapter.removeAt(pos);
                waitingApplyAdapter.notifyDataSetChanged();
                if (waitingApplyAdapter.getData().size() == 0){
                    waitingApplyAdapter.setNewInstance(null);
                    waitingApplyAdapter.setEmptyView(emptyView);
                }
            }
        }
    }

    /**
     * The load-more state is reset only when the failure happened during a pull-to-refresh.
     * A failed load-more marks the footer as failed so it can be retried.
     */
    @Override
    public void showMessage(@NonNull String message) {
        // refreshLayout is null until initViews runs, hence the check. The first load from
        // initData never turns the spinner on, so a failure of that load is handled by the
        // branches below rather than this one.
        if (refreshLayout != null && refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
            if (type.equals("b")){
                orderListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                orderListAdapter.getLoadMoreModule().loadMoreFail();
            }else{
                if (status == 1){
                    waitingApplyAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    waitingApplyAdapter.getLoadMoreModule().loadMoreFail();
                }else{
                    overApplyAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    overApplyAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        }else if (type.equals("b")){
            // Outside a refresh, the footer is marked failed only while a load-more is actually in
            // progress, so an unrelated error leaves the list state alone.
            if (orderListAdapter.getLoadMoreModule().isLoading()) orderListAdapter.getLoadMoreModule().loadMoreFail();
        }else if (status == 1){
            if (waitingApplyAdapter.getLoadMoreModule().isLoading()) waitingApplyAdapter.getLoadMoreModule().loadMoreFail();
        }else if (overApplyAdapter.getLoadMoreModule().isLoading()){
            overApplyAdapter.getLoadMoreModule().loadMoreFail();
        }
         // Every message is shown with the fail status, whatever its source.
         showErrorToast(message);
    }

    /**
     * Reuses the loading dialog as a short failure notice. It shows the message with the "fail"
     * status, and a timer dismisses it one second later on the main thread.
     */
    private void showErrorToast(String message) {
        loadingDialog.show();
        loadingDialog.showStatus(message, "fail");
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the timer lets onDestroy dispose it, so dismiss is not
                        // called after the activity has finished.
                        errorDismissDisposables.add(d);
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
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pending dismiss timers are cancelled first, then the dialog is dismissed directly so it
        // is not left showing on the destroyed window.
        errorDismissDisposables.dispose();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
