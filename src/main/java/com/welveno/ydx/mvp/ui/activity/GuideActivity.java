/*
 * Routes app launch to the home screen or the login screen from stored login state, then closes
 * itself so it never stays in the back stack.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.ReservedContractC;
import com.welveno.ydx.di.component.DaggerGuideComponent;
import com.welveno.ydx.mvp.presenter.GuidePresenter;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 启动页: 已登录进入首页, 否则进入登录
 */
public class GuideActivity extends BaseActivity<GuidePresenter> implements ReservedContractC.ReservedContractCView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGuideComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both the flag and a non-empty token are required, so a stored flag with a cleared token
        // still goes to login; LoginActivity writes both on sign-in.
        boolean isLogin = PrefsHelper.getInstance().getBoolean("isLogin")
                && !TextUtils.isEmpty(PrefsHelper.getInstance().getString("token"));
        launchActivity(new Intent(this, isLogin ? MainActivity.class : LoginActivity.class));
        // Finishing right after starting the next screen keeps back from returning to this launch
        // page.
        killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message instead of passing it to the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
