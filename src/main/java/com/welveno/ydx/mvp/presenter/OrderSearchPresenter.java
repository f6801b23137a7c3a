/*
 * Searches refund orders and changes a refund's status. Each method composes the model observable
 * with RxUtils.bindToLifecycle(mRootView) and subscribes an ErrorHandleSubscriber on the injected
 * errorHandler, which receives stream errors. onNext checks isSuccess to call either the view or
 * showMessage with the server text.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.RefundOrderContract;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderSearchPresenter extends BasePresenter<RefundOrderContract.RefundOrderModel, RefundOrderContract.RefundOrderView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager repositoryManager;

    @Inject
    public OrderSearchPresenter(RefundOrderContract.RefundOrderModel model, RefundOrderContract.RefundOrderView view) {
        super(model, view);
    }

    public void searchRefundOrders(String orderNo, int page, String aoRefundStatus, int pageSize, boolean isRefresh) {
        // Arguments go to the model in the order orderNo, page, aoRefundStatus, pageSize, followed
        // by a fixed trailing 15. isRefresh is only handed back to showRefundOrders.
        mModel.queryRefundOrderList(orderNo,page,aoRefundStatus, pageSize, 15)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<OrderListEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<OrderListEntity> response) {
                        if(response.isSuccess()) mRootView.showRefundOrders(response.getData(), isRefresh);
                        else mRootView.showMessage(response.getMsg());
                    }
                });
    }

    public void operateRefundStatus(String aoId,int aoRefundStatus, String remark) {
        // The model always receives 1 as the status value, whatever aoRefundStatus holds. That
        // parameter is used only in the success callback, so operateRefundStatus("9", 2, "ok")
        // sends ("9", 1, "ok") and then calls onRefundStatusChanged(2).
        mModel.operationRefundStatus(aoId, 1, remark)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean response) {
                        if(response.isSuccess()) mRootView.onRefundStatusChanged(aoRefundStatus);
                        else mRootView.showMessage(response.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy(). A call after this subscribes with a null handler.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
