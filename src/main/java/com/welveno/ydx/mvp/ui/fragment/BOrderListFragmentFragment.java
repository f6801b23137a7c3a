/*
 * Lists a target's orders page by page and lets the user verify an order with a code. refreshData
 * resets to page 1, loadOrders asks the presenter for the current page, and showOrderList replaces
 * or appends rows, advances the page counter and tells the adapter's load-more module whether more
 * may follow. Tapping a row's write-off button opens a WriteOffDialog; the entered code comes back
 * as an EventBus event, goes to the presenter, and onWriteOffDone marks the row verified. Errors
 * from either path stop the spinners and show a failure dialog for one second.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.OrderListContract;
import com.welveno.ydx.di.component.DaggerBOrderListFragmentComponent;
import com.welveno.ydx.mvp.presenter.BOrderListFragmentPresenter;
import com.welveno.ydx.mvp.ui.activity.BOrderDetailActivity;
import com.welveno.ydx.mvp.ui.adapter.BOrderListAdapter;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.event.InputHeXiaoCodeEvent;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.welveno.ydx.mvp.ui.util.WriteOffDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */
public class BOrderListFragmentFragment extends BaseFragment<BOrderListFragmentPresenter>
        implements OrderListContract.OrderListView {
    /**
     * Argument key written by newInstance and read in initViews for the target id.
     */
    private static final String ID_KEY = "Id";
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private BOrderListAdapter adapter;
    private TextView unusedTitle;
    /**
     * Next page to request; reset to 1 on refresh and incremented after each page that arrives
     * with a non-null list.
     */
    private int pageNo = 1;
    /**
     * Only compared with the size of each returned page to decide whether paging has ended; it is
     * not sent to the presenter here.
     */
    private int pageSize = 15;//分页大小
    private int targetId;
    private LoadingDialog loadingDialog;
    /**
     * Schedules the failure dialog's dismissal; its pending callbacks are removed in
     * onDestroyView.
     */
    private Handler handler = new Handler();
    /**
     * Kept so the EventBus handler can tell whether this list opened a dialog that is still
     * showing, and so onWriteOffDone can close it.
     */
    private WriteOffDialog writeOffDialog;
    private View emptyView;
    private TextView emptyText;

    private void jumpToPage(int type, int flag, String url) {
        WebViewLauncher.openWebView(getActivity(), type, flag, url);
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BOrderListAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Child clicks are delivered only for the view ids registered here.
        adapter.addChildClickViewIds(R.id.tv_write_off, R.id.rl_personal);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_write_off://核销
                        // The dialog carries the row position as well as the order number so the
                        // verification result can be applied to that row later.
                        String orderNo = ((OrderListEntity.OrdersBean) BOrderListFragmentFragment.this.adapter.getData().get(position)).getOrderNo();
                        writeOffDialog = new WriteOffDialog(mContext, R.style.DialogTheme, orderNo, position);
                        writeOffDialog.setCanceledOnTouchOutside(true);
                        writeOffDialog.show();
                        break;
                    case R.id.rl_personal://个人信息展示

                        // Opens the web page built from the actor id of the tapped row.
                        int actorId = ((OrderListEntity.OrdersBean) BOrderListFragmentFragment.this.adapter.getData().get(position)).getActorInfo().getId();//球手个人信息页
                        jumpToPage(1, 0, PageRoutes.concernContentUrl(actorId));
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String orderNo = ((OrderListEntity.OrdersBean) BOrderListFragmentFragment.this.adapter.getData().get(position)).getOrderNo();
                BOrderDetailActivity.start(mContext, orderNo);
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadOrders(false);
            }
        });
        // Load-more starts automatically near the end of the list, but not when the first page
        // does not fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    private void initViews() {
        // Requires the arguments set by newInstance; getArguments() returns null for an instance
        // created any other way.
        targetId = (int) getArguments().getInt(ID_KEY);
        loadingDialog = new LoadingDialog(getActivity(), R.style.MyDialog);
        // Inflated once and reused whenever a first page comes back empty.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_live_layout, null);
        emptyText = emptyView.findViewById(R.id.tv_empty_content);
        emptyText.setText("您目前暂无订单数据");
    }


    public static BOrderListFragmentFragment newInstance(int targetId) {
        BOrderListFragmentFragment fragment = new BOrderListFragmentFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, targetId);
        fragment.setArguments(args);
        return fragment;
    }


    private void refreshData() {
        // Load-more is paused while page 1 is fetched; showOrderList or showMessage turns it back
        // on.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        pageNo = 1;
        loadOrders(true);
    }

    private void loadOrders(boolean isFrist) {
        // The third argument marks the result as a first page, which makes showOrderList replace
        // rather than append; it is true for a refresh and for any load while pageNo is still 1.
        mPresenter.loadOrderList(targetId, pageNo, isFrist || pageNo == 1);
    }


    private void showFailMessage(String message) {
        // Shows the failure status and dismisses it 1000 ms later through the handler.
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
        // Drops a pending dismissal so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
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
    public void hideLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initListeners uses the adapter made by initRecycler, and initRecycler
        // needs recyclerView already found in onViewCreated.
        initViews();
        initRecycler();
        initListeners();
    }

    /**
     * Updates the row at the position the dialog carried, then closes the dialog held in
     * writeOffDialog.
     */
    @Override
    public void onWriteOffDone(int position) {
        //核销成功之后的回调刷新
        //核销成功修改订单状态
        adapter.getData().get(position).getShopInfo().setStatus(2);
        adapter.getData().get(position).getHintMsg().setTitle("订单已核销");
        adapter.getData().get(position).getHintMsg().setTitleColor("#FCA700");
        //刷新列表
        adapter.notifyDataSetChanged();
        //退出dialog
        writeOffDialog.dismiss();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBOrderListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);


    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_b_order_list, container, false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A failure during pull-to-refresh stops the spinner and re-enables the load-more that
        // refreshData paused; a failure during load-more marks that page load as failed.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().loadMoreFail();
        } else if (adapter != null && adapter.getLoadMoreModule().isLoading()) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
        showFailMessage(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageInputCodeEventBus(InputHeXiaoCodeEvent event) {
        if (writeOffDialog == null || !writeOffDialog.isShowing()) return;//其它页签的列表不处理
        String code = event.getCode();
        String orderNo = event.getOrderNo();
        int position = event.getPosition();
        //通过获取来的code直接调验证接口，验证成功刷新订单列表
        mPresenter.writeOffOrder(orderNo, code, position);
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors reuse showMessage so refresh and load-more states are reset too.
        showMessage(message);
    }

    @Override
    public void showToast(String message) {
        // Toasts appear as the same one-second failure dialog, without touching list state.
        showFailMessage(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Page 1 is fetched again each time the fragment starts, including when it comes back from
        // another screen.
        refreshData();

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv);
        refreshLayout = view.findViewById(R.id.swipeLayout);
    }


    @Override
    public void showOrderList(OrderListEntity data, boolean isFirst) {
        // Any response stops the spinner and re-enables load-more, even one with a null order
        // list, which leaves the rows and pageNo unchanged.
        refreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (data.getOrders() != null) {
            if (isFirst) {
                // An empty first page clears the rows and shows the shared empty view.
                if (data.getOrders().size() != 0) {
                    adapter.setNewInstance(data.getOrders());
                } else {
                    adapter.setNewInstance(null);
                    adapter.setEmptyView(emptyView);
                }
            } else {
                adapter.addData(((OrderListEntity) data).getOrders());
            }
            // A short page ends paging: with pageSize 15, a page of 15 rows keeps load-more on
            // while 7 rows shows the end state, and a total that is an exact multiple of 15 needs
            // one more empty request to end.
            if (((OrderListEntity) data).getOrders().size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();

            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // After page 1 arrives pageNo becomes 2, so the next load-more asks for page 2.
            pageNo++;

        }

    }
}
