/*
 * Sends a report about a live session and tells the ReportLiveView whether it was accepted.
 * submitReport passes the live id, type and text to the model unchanged and binds the stream to
 * the view via RxUtils.bindToLifecycle. It then calls onReportSuccess or showReportError,
 * depending on the response envelope. Transport errors go to the injected RxErrorHandler instead
 * of either callback.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.ReportLiveContract;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ReportPresenter extends BasePresenter<ReportLiveContract.ReportLiveModel, ReportLiveContract.ReportLiveView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ReportPresenter(ReportLiveContract.ReportLiveModel model, ReportLiveContract.ReportLiveView rootView) {
        super(model, rootView);
    }

    /**
     * No checks are made on the arguments here; empty or null text is forwarded as given.
     */
    public void submitReport(int liveId, String reportType, String reportContent) {
        mModel.queryReportLive(liveId, reportType, reportContent)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean baseHttpBean) {
                        if (baseHttpBean.isSuccess()) {
                            // No payload is passed on; success alone is the result.
                            mRootView.onReportSuccess();
                        } else {
                            mRootView.showReportError(baseHttpBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy(), so submitReport must not be called afterwards.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
