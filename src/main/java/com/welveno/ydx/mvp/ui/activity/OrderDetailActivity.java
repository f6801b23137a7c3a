/*
 * Displays one order, looked up by the `orderNo` extra, and offers cancel and refund actions
 * depending on its state. Every `onResume` asks the presenter for fresh detail, which arrives in
 * `showOrderDetail`. That method fills the state text and line items and decides which action
 * buttons are visible. Cancelling goes through the presenter and ends in `onOrderDeleted`, which
 * reloads. Refunding opens `OrderRefundActivity`, and returning from it triggers the `onResume`
 * reload.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.OrderDetailContract;
import com.welveno.ydx.di.component.DaggerOrderDetailComponent;
import com.welveno.ydx.mvp.presenter.OrderDetailPresenter;
import com.welveno.ydx.mvp.ui.adapter.BOrderDetailAdapter;
import com.welveno.ydx.mvp.ui.entity.OrderDetailEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 订单详情: 订单信息, 未核销的订单可取消或申请退款
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.OrderDetailView {

    private String orderNo;
    private TextView stateText;
    private TextView cancelText;
    private TextView refundText;
    private BOrderDetailAdapter adapter;

    /**
     * Launch helper; the order number passed here is the only input the screen reads from its
     * intent.
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderDetailComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read once here and reused by every later reload, both button handlers and `onResume`,
        // which runs after `initData`.
        orderNo = getIntent().getStringExtra("orderNo");
        findViewById(R.id.img_back).setOnClickListener(v -> killMyself());
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");
        stateText = findViewById(R.id.tv_state);
        cancelText = findViewById(R.id.tv_cancel_order);
        refundText = findViewById(R.id.tv_apply_refund);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BOrderDetailAdapter();
        recyclerView.setAdapter(adapter);
        // No confirmation step: a tap sends the cancel request immediately, and the result comes
        // back through `onOrderDeleted`.
        cancelText.setOnClickListener(v -> mPresenter.deleteOrder(orderNo));
        refundText.setOnClickListener(v -> OrderRefundActivity.start(this, orderNo));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 退款申请提交后回到这里时状态已变
        mPresenter.loadOrderDetail(orderNo);
    }

    @Override
    public void showOrderDetail(OrderDetailEntity entity) {
        // Each call replaces the line-item list wholesale, so repeated reloads do not accumulate
        // rows.
        stateText.setText(entity.getHintMsg().getTitle());
        adapter.setNewInstance(entity.getOrderInfos());
        // 只有未核销的订单能取消; 退款待处理或已同意时不能再申请
        boolean open = entity.getShopInfo().getStatus() == 1;
        cancelText.setVisibility(open && entity.getRefundStatus() == 0 ? View.VISIBLE : View.GONE);
        refundText.setVisibility(open && entity.getRefundStatus() != 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onOrderDeleted() {
        // The detail is reloaded rather than patched locally, so the new state text and button
        // visibility come from the server.
        showMessage("订单已取消");
        mPresenter.loadOrderDetail(orderNo);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
