/*
 * Shows the summary of a finished live stream. The title depends on the viewer's role; duration,
 * view count and like count are loaded for the stream id. initData sets the title and asks the
 * presenter, and showEndLive fills in the numbers when the data arrives. The OK button closes the
 * screen.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.EndLiveContract;
import com.welveno.ydx.di.component.DaggerLiveOverComponent;
import com.welveno.ydx.mvp.presenter.PlayViewOverPresenter;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.util.FormatUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 已结束直播的数据汇总（extras: status 1 主播 / 0 观众, overId 直播id）
 */
public class LiveOverActivity extends BaseActivity<PlayViewOverPresenter> implements EndLiveContract.EndLiveView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveOverComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The end-live dialog layout is reused here as the full content view.
        return R.layout.dialog_end_live;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_end_title)).setText(getIntent().getIntExtra("status", 0) == 1
                ? R.string.live_end_anchor : R.string.live_end_audience);
        findViewById(R.id.tv_end_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing overId extra is sent as 0, just as a missing status extra falls back to the
        // audience title.
        mPresenter.loadEndLive(getIntent().getIntExtra("overId", 0));
    }

    @Override
    public void showEndLive(EndLiveBean endLiveBean) {
        // A null result leaves the layout's own texts in the three fields.
        if (endLiveBean == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_end_duration)).setText(endLiveBean.getDuration());
        ((TextView) findViewById(R.id.tv_end_views)).setText(FormatUtils.formatCount(endLiveBean.getViewNumbers()));
        ((TextView) findViewById(R.id.tv_end_likes)).setText(FormatUtils.formatCount(endLiveBean.getLikeClicks()));
    }

    @Override
    public void showEndLiveError(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
