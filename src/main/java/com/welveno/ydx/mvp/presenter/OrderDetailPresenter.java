/*
 * Loads one order's details and deletes orders. Both methods compose the model observable with
 * RxUtils.bindToLifecycle(mRootView) and subscribe an ErrorHandleSubscriber on the injected
 * errorHandler, so stream errors go to that handler and never reach onNext. onNext branches on
 * isSuccess between the view callback and showMessage with the server text.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.OrderDetailContract;
import com.welveno.ydx.mvp.ui.entity.OrderDetailEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.OrderDetailModel2, OrderDetailContract.OrderDetailView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager repositoryManager;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.OrderDetailModel2 model, OrderDetailContract.OrderDetailView view) {
        super(model, view);
    }

    /**
     * The reply is read through a raw BaseHttpBean, and only its success flag and message are
     * used. A successful delete gives the view onOrderDeleted with no data.
     */
    public void deleteOrder(String orderId) {
        mModel.queryDeleteOrder(orderId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean response) {
                        if(response.isSuccess()) {
                            mRootView.onOrderDeleted();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
    public void loadOrderDetail(String orderId) {
        // Every call sends the fixed string "c" as the first argument ahead of orderId. Callers
        // cannot choose that value.
        mModel.queryOrderDetail("c", orderId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<OrderDetailEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<OrderDetailEntity> response) {
                        if(response.isSuccess()) {
                            mRootView.showOrderDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy(). A method called after this would subscribe with a null
        // handler.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
