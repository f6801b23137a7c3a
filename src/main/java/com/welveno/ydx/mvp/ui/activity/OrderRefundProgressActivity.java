/*
 * Shows a pending refund's progress for the order in the `orderNo` extra. `initData` sets up the
 * title and list and asks the presenter for the progress. The presenter answers through
 * `showRefundDetail`, which fills the state title, its description and the order line items.
 * Nothing else feeds the screen, so the displayed data is whatever that single callback last
 * delivered.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.RefundDetailContract;
import com.welveno.ydx.di.component.DaggerOrderRefundProgressComponent;
import com.welveno.ydx.mvp.presenter.OrderRefundProgressPresenter;
import com.welveno.ydx.mvp.ui.adapter.RefundProgressAdapter;
import com.welveno.ydx.mvp.ui.entity.RefundProgressDetailBean;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 退款进度: 待商家处理的退款申请
 */
public class OrderRefundProgressActivity extends BaseActivity<OrderRefundProgressPresenter> implements RefundDetailContract.RefundDetailView {

    private RefundProgressAdapter adapter;

    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, OrderRefundProgressActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderRefundProgressComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_refund_progress;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.img_back).setOnClickListener(v -> killMyself());
        ((TextView) findViewById(R.id.tv_title)).setText("退款进度");
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundProgressAdapter();
        recyclerView.setAdapter(adapter);
        // The order number goes straight from the intent to the presenter and is not kept; a
        // missing extra passes null.
        mPresenter.loadRefundProgress(getIntent().getStringExtra("orderNo"));
    }

    @Override
    public void showRefundDetail(RefundProgressDetailBean bean) {
        ((TextView) findViewById(R.id.tv_state)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.tv_state_content)).setText(bean.getContent());
        // Replaces the list contents in full, so a second callback shows only the newest line
        // items.
        adapter.setNewInstance(bean.getOrderInfos());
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
