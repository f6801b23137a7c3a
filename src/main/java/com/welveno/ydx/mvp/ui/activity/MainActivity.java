/*
 * Hosts the five home tabs as fragments in one container and shows exactly one at a time. Each
 * fragment is created on first selection and added under the tag "tab" plus its index; after that
 * it is only hidden and shown, so its state survives tab switches. After the activity is
 * recreated, the fragments are recovered by those tags, hidden, and the starting tab is shown
 * again. The IM signature is requested at startup, and its answer logs into IM.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.ImSigFallbackContract;
import com.welveno.ydx.di.component.DaggerMainComponent;
import com.welveno.ydx.mvp.presenter.MainPresenter;
import com.welveno.ydx.mvp.ui.fragment.MainCullingVersionToFragment;
import com.welveno.ydx.mvp.ui.fragment.MainLiveVersionTwoFragment;
import com.welveno.ydx.mvp.ui.fragment.MainMineVersionToFragment;
import com.welveno.ydx.mvp.ui.fragment.MainShoppingMallFragment;
import com.welveno.ydx.mvp.ui.fragment.MainSquareFragment;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

/**
 * 首页: 首页 / 商城 / 直播 / 广场 / 我的; extra "position" 选中对应的 tab
 */
public class MainActivity extends BaseActivity<MainPresenter> implements ImSigFallbackContract.ImSigFallbackView {

    private ViewGroup tabBar;
    /**
     * Indexed by tab position 0 to 4; a null entry means that tab has not been created yet.
     */
    private final Fragment[] tabs = new Fragment[5];
    /**
     * -1 means no tab has been shown yet, so the first selectTab has nothing to hide.
     */
    private int current = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tabBar = findViewById(R.id.ll_main_tabs);
        // The fragment manager restores the old fragments, but this array starts empty, so they
        // are found again by tag. Hiding them all lets selectTab show just one instead of several
        // overlapping.
        if (savedInstanceState != null) {
            for (int i = 0; i < tabs.length; i++) {
                tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (tabs[i] != null && !tabs[i].isHidden()) {
                    getSupportFragmentManager().beginTransaction().hide(tabs[i]).commitAllowingStateLoss();
                }
            }
        }
        // Child i of the tab bar selects tab i; a child past the fifth would ask for an index that
        // selectTab ignores.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            final int position = i;
            tabBar.getChildAt(i).setOnClickListener(v -> selectTab(position));
        }
        // A missing extra opens tab 0.
        selectTab(getIntent().getIntExtra("position", 0));
        mPresenter.loadImUserSig();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without a position extra, the default is the current tab, which selectTab treats as a
        // no-op.
        selectTab(intent.getIntExtra("position", current));
    }

    private void selectTab(int position) {
        // Out-of-range positions and a repeat tap on the tab already shown are ignored.
        if (position < 0 || position >= tabs.length || position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && tabs[current] != null) {
            transaction.hide(tabs[current]);
        }
        if (tabs[position] == null) {
            tabs[position] = newTab(position);
            if (tabs[position] != null) {
                // The tag must stay "tab" plus the index, because initData looks fragments up by
                // that tag after recreation.
                transaction.add(R.id.fl_main_container, tabs[position], "tab" + position);
            }
        } else {
            transaction.show(tabs[position]);
        }
        // Allowing state loss lets a switch go through even after state was saved, such as when
        // onNewIntent arrives; a switch made then may not survive recreation.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            View tab = tabBar.getChildAt(i);
            // Only the chosen child is marked selected; every other child is cleared.
            tab.setSelected(i == position);
        }
        // Set last, so the checks above compare against the tab shown before this call.
        current = position;
    }

    /**
     * 各 tab 的页面
     */
    private Fragment newTab(int position) {
        // The default case cannot be reached from selectTab, whose bounds check allows only 0 to
        // 4.
        switch (position) {
            case 0: return MainCullingVersionToFragment.newInstance();
            case 1: return MainShoppingMallFragment.newInstance();
            case 2: return MainLiveVersionTwoFragment.newInstance();
            case 3: return MainSquareFragment.newInstance();
            case 4: return MainMineVersionToFragment.newInstance();
            default:
                return null;
        }
    }

    /**
     * im 用户签名
     */
    @Override
    public void showToast(String userSig) {
        // Logs into IM with the stored userId; both callbacks are empty, so a failed login is not
        // reported.
        TUIKit.login(String.valueOf(PrefsHelper.getInstance().getInt("userId")), userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void showMessage(@NonNull String message) {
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
