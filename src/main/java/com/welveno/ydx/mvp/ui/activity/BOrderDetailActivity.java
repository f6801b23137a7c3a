/*
 * Loads one order by the orderNo extra and shows its fields as rows in a list, each row with a
 * copy control. initData builds the adapter before asking the presenter, so showOrderDetail always
 * has an adapter to fill. A copy tap puts that row's content on the clipboard.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.OrderDetailContract2;
import com.welveno.ydx.di.component.DaggerBOrderDetailComponent;
import com.welveno.ydx.mvp.presenter.BOrderDetailPresenter;
import com.welveno.ydx.mvp.ui.adapter.BOrderDetailAdapter;
import com.welveno.ydx.mvp.ui.entity.OrderDetailEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * B端订单详情（extra orderNo）
 */
public class BOrderDetailActivity extends BaseActivity<BOrderDetailPresenter> implements OrderDetailContract2.OrderDetailView {

    private BOrderDetailAdapter adapter;

    /**
     * Opens the detail screen for one order; the number is the only input and is read back in
     * initData.
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, BOrderDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBOrderDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_b_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.img_back).setOnClickListener(v -> killMyself());
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BOrderDetailAdapter();
        // Only clicks on the tv_copy view inside a row reach the child listener below; taps
        // elsewhere on a row do nothing.
        adapter.addChildClickViewIds(R.id.tv_copy);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the content of whichever row was tapped, always under the clip label
            // "orderNo".
            clipboard.setPrimaryClip(ClipData.newPlainText("orderNo", adapter.getData().get(position).getContent()));
            showMessage("已复制");
        });
        recyclerView.setAdapter(adapter);
        // A missing extra is passed on as null; the presenter answers through showOrderDetail or
        // showError.
        mPresenter.queryOrderDetail2(getIntent().getStringExtra("orderNo"));
    }

    @Override
    public void showOrderDetail(OrderDetailEntity entity) {
        // Replaces the whole list with the order's info rows, so a second load does not append
        // duplicates.
        adapter.setNewInstance(entity.getOrderInfos());
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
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
