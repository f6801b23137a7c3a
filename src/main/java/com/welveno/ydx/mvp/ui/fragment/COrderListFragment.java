/*
 * Shows one user's orders in a pull-to-refresh list that the presenter fills one page at a time.
 * Each start or pull sets page back to 1 and asks for a refresh, and scrolling to the end asks for
 * the current page as a load-more. Results arrive in showOrderList and failures in showMessage,
 * and both use the shared page counter and the adapter's load-more module. Load-more is off while
 * a refresh is in flight and is turned back on when an answer comes. An empty first page shows an
 * empty view whose button opens the main activity.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.OrderListContract2;
import com.welveno.ydx.di.component.COrderListComponentImpl;
import com.welveno.ydx.mvp.presenter.COrderListPresenter;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.activity.OrderDetailActivity;
import com.welveno.ydx.mvp.ui.adapter.COrderListAdapter;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseFragment;

/**
 * ================================================
 * 订单列表
 * ================================================
 */
public class COrderListFragment extends BaseFragment<COrderListPresenter> implements OrderListContract2.View2 {

    /**
     * Bundle key under which newInstance stores the user id and initEmptyView reads it back into
     * userId.
     */
    private static final String ARG_ID = "Id";
    private RecyclerView recyclerView;
    private int userId;
    /**
     * Next page to request. It starts at 1, refreshData sets it back to 1, and it goes up by one
     * only after showOrderList receives a non-null order list.
     */
    private int page = 1;
    /**
     * Expected page size. It is never sent with the request; it is only compared with the returned
     * count to decide whether more pages exist.
     */
    private int pageSize = 15;
    private COrderListAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View emptyView;
    private LoadingDialog loadingDialog;
    private TextView emptyText;
    private TextView jumpText;
    /**
     * Posts the delayed dismissal of the failure dialog; its pending callbacks are cleared in
     * onDestroyView.
     */
    private Handler handler = new Handler();

    /**
     * Builds the fragment for the user whose orders it lists; the id is stored in the arguments
     * under ARG_ID.
     */
    public static COrderListFragment newInstance(int id) {
        Bundle args = new Bundle();
        COrderListFragment fragment = new COrderListFragment();
        fragment.setArguments(args);
        args.putInt(ARG_ID, id);
        return fragment;
    }

    private void openWebPage(int pageType, int type, String params) {
        WebViewLauncher.openWebView(getActivity(), pageType, type, params);
    }

    private void initRecyclerView() {
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created here and initListeners registers its listeners on it, so
        // initRecyclerView must run first, as initData does.
        adapter = new COrderListAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        //设置下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // 个人信息区域点击事件
        adapter.addChildClickViewIds(R.id.rl_personal);
        // Tapping the rl_personal area of a row reads that row's actor id from the adapter data
        // and opens the concern content page for it in the web view.
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_personal: {
                        int id = ((OrderListEntity.OrdersBean) (COrderListFragment.this.adapter.getData().get(position))).getActorInfo().getId();
                        openWebPage(1, 0, PageRoutes.concernContentUrl(id));
                        break;
                    }
                }
            }
        });

        // Tapping elsewhere on a row opens the order detail screen with that row's order number.
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String orderNo = ((OrderListEntity.OrdersBean) (COrderListFragment.this.adapter.getData().get(position))).getOrderNo();
                OrderDetailActivity.start(mContext, orderNo);
            }
        });

        // Reaching the end of the list requests the page now held in page, which showOrderList has
        // already advanced; after a first page of 15 orders it is 2.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadOrders(false);
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, load-more is not triggered when the rows do not fill the screen, so a
        // short first page fires no extra request.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initEmptyView() {
        // userId is read from the arguments here, so this setup must have run before onStart calls
        // refreshData.
        Bundle bundle = getArguments();
        userId = bundle.getInt(ARG_ID);

        loadingDialog = new LoadingDialog(getActivity(), R.style.MyDialog);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_live_layout, null);
        emptyText = (TextView) emptyView.findViewById(R.id.tv_empty_content);
        emptyText.setText("您目前暂无订单");

        jumpText = emptyView.findViewById(R.id.tv_jump);
        jumpText.setVisibility(View.VISIBLE);
        jumpText.setText("立即购买");
        // The buy button opens MainActivity with the extra position set to 1 and then calls
        // killMyself.
        jumpText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                killMyself();
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Load-more is turned off while a refresh runs so the two requests do not overlap. It is
        // turned back on in showOrderList, or in showMessage when a pull refresh fails.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        // Set before the request so the answer is stored as page 1 and the next load-more asks for
        // page 2.
        page = 1;
        loadOrders(true);
    }

    /**
     * 加载订单列表
     */
    private void loadOrders(boolean refresh) {
        // The third argument is true for a pull refresh and for any request while page is still 1.
        // For example, if the first answer had null orders, page stays 1 and a load-more is sent
        // as a first-page request.
        mPresenter.loadOrderList(userId, page, refresh || page == 1);
    }


    private void showFailDialog(String message) {
        // Shows the failure status, and the dismissal is posted to handler with a 1000 ms delay,
        // so the dialog stays up for about one second.
        loadingDialog.show();
        loadingDialog.showStatus(message, "fail");
         handler.postDelayed(new Runnable() {
         @Override
         public void run() {
            loadingDialog.dismiss();
         }
         }, 1000);
    }

    @Override
    public void onDestroyView() {
        // Drops a pending dismissal so that it does not run after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initEmptyView();
        initRecyclerView();
        initListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        COrderListComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_c_order_list, container, false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Refresh and load-more state is reset only if a pull refresh was in progress. A failed
        // load-more is marked as failed before the dialog is shown.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().loadMoreFail();
        } else if (adapter != null && adapter.getLoadMoreModule().isLoading()) {
            adapter.getLoadMoreModule().loadMoreFail();
        }

        // The failure dialog appears for every message, whether or not a request state was reset
        // above.
        showFailDialog(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start, including becoming visible again after being stopped, reloads the list from
        // page 1.
        refreshData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化recycleView
        recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        // 下拉刷新
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
    }

    @Override
    public void showOrderList(OrderListEntity result, boolean isRefresh) {
        // The spinner stops and load-more is re-enabled even when the order list is null. In that
        // case nothing else changes and page is not advanced.
        swipeRefreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (result.getOrders() != null) {
            // A refresh replaces the rows, and an empty refresh clears them and shows the empty
            // view; a load-more appends to them.
            if (isRefresh) {
                if (result.getOrders().size() == 0) {
                    adapter.setNewInstance(null);
                    adapter.setEmptyView(emptyView);
                } else {
                    adapter.setNewInstance(result.getOrders());
                }
            } else {
                adapter.addData(result.getOrders());
            }

            // A page shorter than pageSize marks the end. With 15 expected, 7 returned calls
            // loadMoreEnd, while 15 returned calls loadMoreComplete so the next scroll asks for
            // the following page.
            if (result.getOrders().size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // Advanced after every non-null answer, including an empty or final page.
            page++;
        }

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}
