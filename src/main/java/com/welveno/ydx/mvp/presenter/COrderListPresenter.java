/*
 * Loads the paged order list for a fragment view through OrderListContract2. The model query is
 * composed with RxUtils.applySchedulers given the root view and subscribed with an
 * ErrorHandleSubscriber bound to the injected RxErrorHandler. The view receives the data and the
 * refresh flag on success, and the response message otherwise.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.OrderListContract2;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 订单列表
 */
@FragmentScope
public class COrderListPresenter extends BasePresenter<OrderListContract2.Model, OrderListContract2.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader dataCache;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public COrderListPresenter(OrderListContract2.Model model, OrderListContract2.View2 view) {
        super(model, view);
    }

    /**
     * Page values and isRefresh come from the caller on each call, since no paging state is kept
     * here.
     */
    public void loadOrderList(int pageNo, int pageSize, boolean isRefresh) {
        // The first argument is the literal "c" and the fourth is a fixed 15, so pageNo 1 with
        // pageSize 10 becomes queryOrderList("c", 1, 10, 15).
        mModel.queryOrderList("c",pageNo, pageSize,15)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<OrderListEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<OrderListEntity> response) {
                        if (response.isSuccess()) {
                            // isRefresh is the captured call argument, passed back unchanged with
                            // the data.
                            mRootView.showOrderList(response.getData(), isRefresh);
                        } else {
                            mRootView.showErrorMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected fields are dropped after the base teardown, so further loads on this
        // instance are not expected.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
