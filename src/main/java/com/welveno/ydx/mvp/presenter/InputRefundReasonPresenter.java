/*
 * Submits a refund status change with a reviewer remark through the refund status model and
 * reports the outcome to the refund status view. The request is bound to the view's lifecycle with
 * RxUtils, and stream errors go to the injected RxErrorHandler through the ErrorHandleSubscriber.
 * A reply the server marks unsuccessful shows its message instead of firing the success callback.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.RefundStatusContract;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 填写退款原因
 * ================================================
 */
@ActivityScope
public class InputRefundReasonPresenter extends BasePresenter<RefundStatusContract.RefundStatusModel, RefundStatusContract.RefundStatusView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public InputRefundReasonPresenter(RefundStatusContract.RefundStatusModel model, RefundStatusContract.RefundStatusView rootView) {
        super(model, rootView);
    }

    /**
     * The status argument is the literal 0, so this method can only request that one status. The
     * caller supplies just the refund id and the remark.
     */
    public void updateRefundStatus(String refund_id, String admin_remark) {
        mModel.operationRefundStatus(refund_id, 0, admin_remark)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.onRefundStatusUpdated();
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released after the base teardown, so the presenter keeps
        // none of them once destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
