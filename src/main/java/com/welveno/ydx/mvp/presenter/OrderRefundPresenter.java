/*
 * Handles three independent requests: refund details for an order, an OSS token, and the refund
 * submission. Each composes the model observable with RxUtils.bindToLifecycle(mRootView) and
 * subscribes an ErrorHandleSubscriber on the injected errorHandler, which receives stream errors.
 * onNext checks isSuccess and either hands data to the view or shows the server message. No state
 * is kept between the calls, so their order is left entirely to the view.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.RefundApplyContract;
import com.welveno.ydx.mvp.ui.entity.ApplyRefundInfoEntity;
import com.welveno.ydx.mvp.ui.entity.OssTokenEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderRefundPresenter extends BasePresenter<RefundApplyContract.RefundApplyModel, RefundApplyContract.RefundApplyView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager repositoryManager;

    @Inject
    public OrderRefundPresenter(RefundApplyContract.RefundApplyModel model, RefundApplyContract.RefundApplyView view) {
        super(model, view);
    }

    /**
     * All four values, including refundMoney, are sent as strings exactly as given. Nothing is
     * parsed or checked here, so an empty or malformed amount reaches the model unchanged.
     */
    public void commitRefund2(String orderId, String refundReason, String refundMoney, String refundContent) {
        mModel.commitRefund(orderId,refundReason,refundMoney,refundContent)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean response) {
                        // Only the flag and message are read from the raw BaseHttpBean. A
                        // successful submission carries no data to the view.
                        if(response.isSuccess())
                            mRootView.onRefundCommitted();
                        else mRootView.showMessage(response.getMsg());
                    }
                });
    }

    public void loadRefundInfo(String orderId) {
        mModel.queryRefundInfo(orderId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<ApplyRefundInfoEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<ApplyRefundInfoEntity> response) {
                        if(response.isSuccess())
                            mRootView.showRefundInfo(response.getData());
                        else mRootView.showMessage(response.getMsg());
                    }
                });
    }

    public void loadOssToken() {
        // Takes no arguments. On success, the token object from the reply goes to showOssToken
        // unchanged.
        mModel.queryOssToken()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<OssTokenEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<OssTokenEntity> response) {
                        if(response.isSuccess())
                            mRootView.showOssToken(response.getData());
                        else mRootView.showMessage(response.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy(), so each request must start before destruction.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
