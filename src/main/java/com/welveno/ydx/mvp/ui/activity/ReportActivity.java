/*
 * Collects a title and content for a report and submits them with the id from the "reportId"
 * intent extra. A submit tap first shows the loading dialog in its submitting state, then either
 * fails validation or calls the presenter's submitReport. The result comes back through
 * onReportSuccess or showReportError, and both call showResult, which reuses the same dialog.
 * showResult dismisses the dialog after one second and closes the screen only on success.
 * getResources is overridden so that AutoSize density conversion runs on each resource lookup.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.ReportLiveContract;
import com.welveno.ydx.di.component.ReportComponent2;
import com.welveno.ydx.mvp.presenter.ReportPresenter;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.jess.arms.base.BaseActivity;

import me.jessyan.autosize.AutoSizeCompat;

public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportLiveContract.ReportLiveView {


    private ImageView backButton;
    private ImageView titleRightIcon;
    private TextView titleView;

    private EditText titleEdit;
    private EditText contentEdit;

    private TextView submitView;

    private int reportId;

    private LoadingDialog loadingDialog;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The id defaults to 0 when the extra is absent.
            reportId = getIntent().getIntExtra("reportId", 0);
        }

        initStatusBar();
        initViews();
        bindListeners();
    }

    private void initStatusBar() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before validation so that a validation failure can show its
                // message in it through showResult.
                loadingDialog.show();
                loadingDialog.showStatus(getResources().getString(R.string.submit_ing), "");
                String title = titleEdit.getText().toString().intern();
                String content = contentEdit.getText().toString().intern();
                // Only null or zero-length text is rejected here, so whitespace-only input passes
                // on to the presenter.
                if (StringUtils.isEmpty(title)) {
                    showResult("标题不能为空", 0);
                    return;
                }
                if (StringUtils.isEmpty(content)) {
                    showResult("内容不能为空", 0);
                    return;
                }
                // The presenter is injected in setupActivityComponent; it answers through
                // onReportSuccess or showReportError.
                if (mPresenter != null) {
                    mPresenter.submitReport(reportId, title, content);
                }
            }
        });

    }

    private void initViews() {
        backButton = findViewById(R.id.img_back);
        titleRightIcon = findViewById(R.id.iv_title_right);
        titleView = findViewById(R.id.tv_title);
        titleEdit = findViewById(R.id.et_overdue_title);
        contentEdit = findViewById(R.id.et_overdue_content);
        submitView = findViewById(R.id.tv_overdue_sure);

        backButton.setVisibility(View.VISIBLE);
        titleRightIcon.setVisibility(View.GONE);
        titleView.setText("举报");
        loadingDialog = new LoadingDialog(this, R.style.MyDialog);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ReportComponent2
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onReportSuccess() {
        showResult("举报成功", 1);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Unlike the report results, general messages go to a snackbar and do not use the dialog.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public Resources getResources() {
        // Reapplies AutoSize's global density to the resources before returning them.
        AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        return super.getResources();
    }

    @Override
    public void showReportError(String message) {
        showResult(message, 0);
    }

    /**
     * isSuccess 1 gives the "success" status and 0 gives "fail"; any other value leaves the status
     * empty. After 1000 ms the dialog is dismissed, and only on 1 is the activity finished. For
     * example, a successful report shows its message for one second and then closes the screen.
     */
    private void showResult(String msg, int isSuccess) {
        String resultMsg = msg;
        String status = "";
        if (isSuccess == 1) {
            status = "success";
        }
        if (isSuccess == 0) {
            status = "fail";
        }
        if (loadingDialog != null) {
            loadingDialog.showStatus(resultMsg, status);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadingDialog.dismiss();
                    if (isSuccess == 1) {
                        finish();
                    }
                }
            }, 1000);
        }

    }
}
