/*
 * Fragment-scoped presenter for a refund-order screen. It sends a refund decision or a page
 * request through the RefundOrderContract2 model, ties each stream to the view's lifecycle with
 * RxUtils, and routes the server's reply back to the view. A reply with isSuccess true reaches the
 * view's success callback, and any other reply shows its message through showError. Transport
 * errors go to the injected RxErrorHandler, which therefore has to be set before either request
 * method runs.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.RefundOrderContract2;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@com.jess.arms.di.scope.FragmentScope
public class WaitingApplyPresenter extends BasePresenter<RefundOrderContract2.Model, RefundOrderContract2.View2>{

    /**
     * Used by every subscriber to handle stream errors; it is set to null again in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WaitingApplyPresenter(RefundOrderContract2.Model model, RefundOrderContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The boolean agree is sent as 1 when true and 0 when false, so agree=false with remark "x"
     * calls operationRefundStatus(orderId, 0, "x"). position is never sent to the server; on
     * success it is only handed back to onRefundStatusUpdated.
     */
    public void updateRefundStatus(String orderId, boolean agree, String remark, int position) {
        mModel.operationRefundStatus(orderId, agree ? 1 : 0, remark).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
            @Override
            public void onNext(BaseHttpBean baseHttpBean) {
                if (baseHttpBean.isSuccess()) {
                    mRootView.onRefundStatusUpdated(position);
                }else {
                    mRootView.showError(baseHttpBean.getMsg());
                }
            }
        });
    }

    /**
     * Requests one page of refund orders, with page passed through unchanged and the other three
     * arguments fixed. createFragment is not used in the request; it is only forwarded with the
     * data to showRefundOrderList.
     */
    public void loadRefundOrders(final int page, boolean createFragment) {
        mModel.queryRefundOrderList("bSale", 1, page, 15)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<OrderListEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<OrderListEntity> baseHttpBean) {
                        if (baseHttpBean.isSuccess()) {
                            mRootView.showRefundOrderList(baseHttpBean.getData(), createFragment);
                        }else{
                            mRootView.showError(baseHttpBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy()
    {
        // The base teardown runs first; the fields are cleared only after it, so any request
        // method that runs after this builds its subscriber with a null error handler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
