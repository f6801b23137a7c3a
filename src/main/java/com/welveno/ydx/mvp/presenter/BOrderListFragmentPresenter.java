/*
 * Loads a paged order list and writes off single orders for the bound view. Each public method
 * makes one model call, composes it with RxUtils.applySchedulers given the root view, and
 * subscribes with an ErrorHandleSubscriber bound to the injected RxErrorHandler. On a successful
 * response the data goes to the view; otherwise the response message goes to the view, and stream
 * errors go to the error handler. No list state is kept here, so paging and refresh flags come
 * from the caller on each call.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.OrderListContract.OrderListModel;
import com.welveno.ydx.contract.OrderListContract.OrderListView;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class BOrderListFragmentPresenter extends BasePresenter<OrderListModel, OrderListView> {
    /**
     * Handed to every ErrorHandleSubscriber built below, so stream errors are routed to it instead
     * of reaching the success or failure branches.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader dataCache;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    /**
     * Dagger builds this with the contract model and view, and BasePresenter stores them as mModel
     * and mRootView for the methods below.
     */
    @Inject
    public BOrderListFragmentPresenter(OrderListModel model, OrderListView view) {
        super(model, view);
    }

    /**
     * 加载订单列表
     * @param pageNo 页码
     * @param pageSize 页大小
     * @param isRefresh 是否刷新
     */
    public void loadOrderList(int pageNo, int pageSize, boolean isRefresh) {
        // The first and fourth arguments are the fixed literal "b" and a fixed 15, and only the
        // page values come from the caller, so pageNo 2 with pageSize 10 becomes
        // queryOrderList("b", 2, 10, 15).
        mModel.queryOrderList("b",pageNo, pageSize,15)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<OrderListEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<OrderListEntity> response) {
                        // isRefresh is captured from the call and passed back unchanged with the
                        // data.
                        if (response.isSuccess()) {
                            mRootView.showOrderList(response.getData(), isRefresh);
                        } else {
                            mRootView.showErrorMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 核销订单
     * @param orderNumber 订单号
     * @param verificationCode 预约码
     * @param position 列表位置
     */
    public void writeOffOrder(String orderNumber, String verificationCode, int position) {
        // position is not sent to the model; it is captured and returned to the view only on
        // success, so the caller can tie the result to its row.
        mModel.queryWriteOff(orderNumber, verificationCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean response) {
                        if (response.isSuccess()) {
                            mRootView.onWriteOffDone(position);
                        } else {
                            // A failed write-off is reported through showToast, not
                            // showErrorMessage as in the list load.
                            mRootView.showToast(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // BasePresenter's own teardown runs first, then the injected references are dropped, so no
        // request method should run after this because a new subscriber would receive a null error
        // handler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
