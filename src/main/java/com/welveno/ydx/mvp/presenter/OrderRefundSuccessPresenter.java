/*
 * Fetches refund details for an order under one of two codes chosen by the caller's flag, and
 * hands them to the view. The model observable is composed with RxUtils.bindToLifecycle(mRootView)
 * and subscribed via an ErrorHandleSubscriber on the injected errorHandler, which receives stream
 * errors. onNext passes successful data to showRefundProgress and otherwise the server message to
 * showMessage.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.RefundProgressContract;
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
public class OrderRefundSuccessPresenter extends BasePresenter<RefundProgressContract.RefundProgressModel, RefundProgressContract.RefundProgressView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager repositoryManager;

    @Inject
    public OrderRefundSuccessPresenter(RefundProgressContract.RefundProgressModel model, RefundProgressContract.RefundProgressView view) {
        super(model, view);
    }

    public void loadRefundSuccessProgress(String orderId, boolean isSuccess) {
        // isSuccess picks the code sent to the model: true sends 2 and false sends 3. For example,
        // loadRefundSuccessProgress("A1", false) queries ("A1", 3).
        mModel.queryRefundDetail(orderId, isSuccess ? 2 : 3)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<RefundProgressDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<RefundProgressDetailBean> response) {
                        if(response.isSuccess()) {
                            mRootView.showRefundProgress(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy(). Requests must start before this, or their subscriber
        // gets a null handler.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
