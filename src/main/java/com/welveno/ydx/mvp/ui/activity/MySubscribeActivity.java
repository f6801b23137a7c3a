/*
 * Thin host for the subscription screen: the Dagger component injects the presenter, and
 * `initData` places a `MainSubscribeFragment` into the layout container once. The remaining view
 * methods route messages to a snackbar, start activities through `ArmsUtils` and finish on
 * request. The fragment does the actual work; this activity only supplies the frame and the MVP
 * plumbing that `BaseActivity` expects.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.UnusedContract;
import com.welveno.ydx.di.component.MySubscribeComponent;
import com.welveno.ydx.mvp.presenter.MySubscribePresenter;
import com.welveno.ydx.mvp.ui.fragment.MainSubscribeFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 我的订阅: hosts MainSubscribeFragment (课程 / 直播)
 */
public class MySubscribeActivity extends BaseActivity<MySubscribePresenter> implements UnusedContract.UnusedView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity passed as its module and injects it, which fills
        // `mPresenter` before `initData` runs.
        MySubscribeComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_subscribe;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Guarded by `savedInstanceState` so a recreated activity keeps the restored fragment
        // instead of adding a second one on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_my_subscribe, MainSubscribeFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message up front rather than letting the snackbar helper receive it.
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
