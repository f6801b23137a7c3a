/*
 * Fetches one page of refund orders and passes it to a RefundOrderListView. loadRefundOrders sends
 * a fixed query to the model and composes it with RxUtils.bindToLifecycle against the view. A
 * successful envelope's data goes to showRefundOrderList together with the caller's refresh flag.
 * A failed envelope's message goes to showError, and stream errors go to the injected
 * RxErrorHandler.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.RefundOrderListContract2;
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
public class RefundCOrderListPresenter extends BasePresenter<RefundOrderListContract2.RefundOrderListModel, RefundOrderListContract2.RefundOrderListView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RefundCOrderListPresenter(RefundOrderListContract2.RefundOrderListModel model, RefundOrderListContract2.RefundOrderListView rootView) {
        super(model, rootView);
    }

    /**
     * pageIndex is passed through unchanged, so the caller chooses the page numbering. refresh
     * plays no part in the request and only travels to the view: loadRefundOrders(2, false)
     * fetches page 2 and reports refresh as false.
     */
    public void loadRefundOrders(int pageIndex, boolean refresh){
        // The type "cSale", the 0 argument and the page size of 15 are fixed here, so calls differ
        // only in pageIndex.
        mModel.queryRefundOrderList("cSale",0, pageIndex, 15)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<OrderListEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<OrderListEntity> baseHttpBean) {
                        if (baseHttpBean.isSuccess()) {
                            mRootView.showRefundOrderList(baseHttpBean.getData(), refresh);
                        } else {
                            mRootView.showError(baseHttpBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown; no load should start after this point.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
