/*
 * Shows a screen with two actions once a tryout live view is over: one opens a subscription
 * payment page in a web view for the current live, the other just closes the screen.
 * setupActivityComponent wires the presenter through Dagger, and initView draws the layout edge to
 * edge under a transparent status bar and returns the layout id. initData then reads the live id
 * from the launching intent and looks up both views, so it needs that layout to be in place first,
 * before it attaches the click listeners.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.ReservedContractG;
import com.welveno.ydx.di.component.DaggerTryoutViewLiveOverComponent;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.presenter.TryoutViewLiveOverPresenter;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.autosize.AutoSizeCompat;

public class TryoutViewLiveOverActivity extends BaseActivity<TryoutViewLiveOverPresenter>
        implements ReservedContractG.ReservedContractGView {
    /**
     * Set to this activity in initData; showOverlay reads it, so it is null until initData has
     * run.
     */
    private Context context;

    private void showOverlay(int type, int guess_id, String url) {
        WebViewLauncher.openWebView(context, type, guess_id, url);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private RelativeLayout addSubscribeFromTryLayout;
    private ImageView finishButton;
    /**
     * Stays 0 when there is no intent or no "liveId" extra, and is then passed unchanged into the
     * payment URL.
     */
    private int liveId;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        context = this;
        if (getIntent() != null) {
            Intent intent = getIntent();
            liveId = intent.getIntExtra("liveId", 0);
        }
        // Both lookups return views only if the layout from initView is already set; setListeners
        // would otherwise fail on null.
        addSubscribeFromTryLayout = findViewById(R.id.rl_add_subscribe_from_try);
        finishButton = findViewById(R.id.iv_finish);
        setListeners();
    }

    private void setListeners() {
        // Clicks arrive through onSafeClick rather than onClick, as defined by
        // ThrottledClickListener.
        addSubscribeFromTryLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                showOverlay(1, 0, PageRoutes.subscribePayUrl(liveId));
                // Finishing right after launching the web view closes this screen, so going back
                // from the payment page does not return here.
                finish();
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTryoutViewLiveOverComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // setStatusBarColor exists only from API 21, hence the Lollipop guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            View decorView = window.getDecorView();
            // Lets the content extend under the status bar while keeping insets stable, so the
            // transparent bar shows the layout behind it.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        return R.layout.activity_tryout_view_live_over;
    }

    /**
     * Both loading hooks are left empty, so presenter requests to show or hide loading have no
     * visible effect here.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    // apply the AutoSize density before every resource lookup
    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        return super.getResources();
    }

    /**
     * Gives the presenter a way to close this screen, the same as the close button.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
