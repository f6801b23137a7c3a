/*
 * Fetches refund-progress details for one order and shows them. The model observable is composed
 * with RxUtils.bindToLifecycle(mRootView) and subscribed through an ErrorHandleSubscriber built on
 * the injected errorHandler, so stream errors go there. onNext sends successful data to
 * showRefundDetail and otherwise the server message to showMessage.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.RefundDetailContract;
import com.welveno.ydx.mvp.ui.entity.RefundProgressDetailBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderRefundProgressPresenter extends BasePresenter<RefundDetailContract.RefundDetailModel, RefundDetailContract.RefundDetailView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager repositoryManager;

    @Inject
    public OrderRefundProgressPresenter(RefundDetailContract.RefundDetailModel model, RefundDetailContract.RefundDetailView view) {
        super(model, view);
    }

    public void loadRefundProgress(String orderId) {
        // The second query argument is always 1 here, so only orderId varies between calls. For
        // example, loadRefundProgress("A1") becomes queryRefundDetail("A1", 1).
        int processProgress = 1;
        mModel.queryRefundDetail(orderId,processProgress)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<RefundProgressDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<RefundProgressDetailBean> response) {
                        if(response.isSuccess()) {
                            mRootView.showRefundDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(). A call after this would build its subscriber with a
        // null handler.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
