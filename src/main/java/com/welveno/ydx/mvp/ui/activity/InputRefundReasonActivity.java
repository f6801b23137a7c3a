/*
 * Collects a reason for refusing one order's refund and submits it with the orderNo extra. The
 * presenter reports success through onRefundStatusUpdated, which shows a confirmation and closes
 * the screen; this screen closes only on that path.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.RefundStatusContract;
import com.welveno.ydx.di.component.InputRefundReasonComponent2;
import com.welveno.ydx.mvp.presenter.InputRefundReasonPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 拒绝退款：填写原因后提交（extra orderNo）
 */
public class InputRefundReasonActivity extends BaseActivity<InputRefundReasonPresenter> implements RefundStatusContract.RefundStatusView {

    /**
     * The order number is the only input; it is read back from the intent each time submit is
     * tapped.
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, InputRefundReasonActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        InputRefundReasonComponent2.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_refund_reason;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.img_back).setOnClickListener(v -> killMyself());
        ((TextView) findViewById(R.id.tv_title)).setText("拒绝原因");
        EditText reasonView = findViewById(R.id.et_reason);
        // The reason is trimmed but not checked here, so a blank entry is sent as an empty string.
        findViewById(R.id.tv_submit).setOnClickListener(v ->
                mPresenter.updateRefundStatus(getIntent().getStringExtra("orderNo"), reasonView.getText().toString().trim()));
    }

    @Override
    public void onRefundStatusUpdated() {
        // The confirmation is shown before finish is called.
        showMessage("已拒绝退款");
        killMyself();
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
