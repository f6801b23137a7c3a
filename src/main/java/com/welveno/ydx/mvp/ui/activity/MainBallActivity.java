/*
 * Hosts three switchable tabs in one container: a home fragment, a golf web page and a message
 * list, and also signs the user in to the IM service. `initData` wires the tab bar clicks and
 * re-links any fragments the system restored. It then opens the tab named by the `position` extra
 * and asks the presenter for an IM signature. The presenter hands that signature back through
 * `showToast`, which performs the `TUIKit` login. `tabs` and `current` are the only tab state, and
 * `selectTab` keeps them in step with the fragment manager and the tab bar's selected flags.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.ImSigContract;
import com.welveno.ydx.di.component.DaggerMainBallComponent;
import com.welveno.ydx.mvp.presenter.MainBallPresenter;
import com.welveno.ydx.mvp.ui.fragment.BallMessageFragment;
import com.welveno.ydx.mvp.ui.fragment.GaoErFuHomeFragment;
import com.welveno.ydx.mvp.ui.fragment.GaoerfuFragment;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

/**
 * Golf hub: home (GaoErFuHomeFragment), the golf web page (GaoerfuFragment) and messages at position 2;
 * extra "position" picks the tab. Signs in to IM with the user signature, like MainActivity.
 */
public class MainBallActivity extends BaseActivity<MainBallPresenter> implements ImSigContract.ImSigView {

    private ViewGroup tabBar;
    /**
     * Lazily filled cache of tab fragments indexed by tab position; a slot stays null until its
     * tab is first shown or a restored fragment is found for it.
     */
    private final Fragment[] tabs = new Fragment[3];
    /**
     * Index of the visible tab; -1 means none yet, so the first `selectTab` call never hides
     * anything and never matches the duplicate guard.
     */
    private int current = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainBallComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_ball;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tabBar = findViewById(R.id.ll_ball_tabs);
        // Tab bar children are matched to tabs by child index, so child 0 opens tab 0; a fourth
        // child would map to position 3 and be ignored by `selectTab`'s range check.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            final int position = i;
            tabBar.getChildAt(i).setOnClickListener(v -> selectTab(position));
        }
        // After recreation the fragment manager has already re-added the old fragments, but `tabs`
        // is empty and `current` is -1. They are looked up by their "tab"+i tags so `selectTab`
        // shows them instead of adding duplicates, and all are hidden so only the chosen tab ends
        // up visible.
        if (savedInstanceState != null) {
            FragmentTransaction restore = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < tabs.length; i++) {
                tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (tabs[i] != null) {
                    restore.hide(tabs[i]);
                }
            }
            restore.commitAllowingStateLoss();
        }
        // A missing extra opens tab 0; an out-of-range value such as 5 is rejected by `selectTab`,
        // leaving no tab shown.
        selectTab(getIntent().getIntExtra("position", 0));
        mPresenter.loadImUserSig();
    }

    private void selectTab(int position) {
        // Reselecting the current tab returns early, so a repeat click neither re-commits a
        // transaction nor re-sends visibility hints.
        if (position < 0 || position >= tabs.length || position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && tabs[current] != null) {
            transaction.hide(tabs[current]);
            tabs[current].setUserVisibleHint(false);
        }
        // A tab's fragment is created and added only on first use, tagged "tab"+position so the
        // restore loop in `initData` can find it later; afterwards it is only shown and hidden, so
        // its state survives switching.
        if (tabs[position] == null) {
            tabs[position] = newTab(position);
            if (tabs[position] != null) {
                transaction.add(R.id.fl_ball_container, tabs[position], "tab" + position);
            }
        } else {
            transaction.show(tabs[position]);
        }
        transaction.commitAllowingStateLoss();
        // The visible hint is set after the commit is queued; the outgoing tab already got false
        // above, so exactly one cached fragment is told it is visible.
        if (tabs[position] != null) {
            tabs[position].setUserVisibleHint(true);
        }
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == position);
        }
        current = position;
    }

    /**
     * Maps a tab index to a new fragment; position 1 loads the golf H5 page built by
     * `PageRoutes.h5Url`, and any index outside 0..2 yields null, which `selectTab` then skips
     * adding.
     */
    private Fragment newTab(int position) {
        switch (position) {
            case 0:
                return GaoErFuHomeFragment.newInstance();
            case 1:
                return GaoerfuFragment.newInstance(PageRoutes.h5Url("/pages/golf/index?type=golf"));
            case 2:
                return BallMessageFragment.newInstance(false);
            default:
                return null;
        }
    }

    @Override
    public void showToast(String userSig) {
        // Receives the IM user signature from the presenter and logs in to `TUIKit` with the
        // stored `userId` converted to text; both callback outcomes are ignored here.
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
