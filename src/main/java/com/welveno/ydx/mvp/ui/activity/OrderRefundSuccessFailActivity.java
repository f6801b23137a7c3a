/*
 * Shows the outcome of a refund, approved or declined, selected by the `isSuccess` extra, and
 * reuses the progress screen's layout. `initData` titles the page from that flag and passes both
 * the order number and the flag to the presenter. The presenter replies through
 * `showRefundProgress`, which fills the state texts and line items. The flag therefore drives both
 * the title and which data the presenter loads.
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
import com.welveno.ydx.contract.RefundProgressContract;
import com.welveno.ydx.di.component.DaggerOrderRefundSuccessComponent;
import com.welveno.ydx.mvp.presenter.OrderRefundSuccessPresenter;
import com.welveno.ydx.mvp.ui.adapter.RefundProgressAdapter;
import com.welveno.ydx.mvp.ui.entity.RefundProgressDetailBean;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 退款结果: 商家同意 (成功) 或拒绝 (失败) 的退款申请
 */
public class OrderRefundSuccessFailActivity extends BaseActivity<OrderRefundSuccessPresenter> implements RefundProgressContract.RefundProgressView {

    private RefundProgressAdapter adapter;

    /**
     * Both extras are required to describe the screen; the boolean decides the title and is
     * forwarded to the presenter.
     */
    public static void start(Context context, String orderNo, boolean isSuccess) {
        Intent intent = new Intent(context, OrderRefundSuccessFailActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("isSuccess", isSuccess);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderRefundSuccessComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Same layout as the progress screen, so the ids `tv_state`, `tv_state_content` and `rv`
        // used below must exist in it.
        return R.layout.activity_order_refund_progress;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.img_back).setOnClickListener(v -> killMyself());
        // Defaults to false, so an intent without the flag shows the declined title and asks the
        // presenter for the declined case.
        boolean isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        ((TextView) findViewById(R.id.tv_title)).setText(isSuccess ? "退款成功" : "退款失败");
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundProgressAdapter();
        recyclerView.setAdapter(adapter);
        mPresenter.loadRefundSuccessProgress(getIntent().getStringExtra("orderNo"), isSuccess);
    }

    @Override
    public void showRefundProgress(RefundProgressDetailBean bean) {
        ((TextView) findViewById(R.id.tv_state)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.tv_state_content)).setText(bean.getContent());
        // Each callback replaces the whole list rather than appending.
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
