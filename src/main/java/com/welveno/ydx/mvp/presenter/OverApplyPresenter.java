/*
 * Loads pages of refund orders for one fixed list filter and shows them. The model observable is
 * composed with RxUtils.bindToLifecycle(mRootView) and subscribed through an ErrorHandleSubscriber
 * on the injected errorHandler, which receives stream errors. onNext hands successful data and the
 * isRefresh flag to showRefundOrderList, and otherwise the server message to showMessage.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.RefundOrderListContract;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class OverApplyPresenter extends BasePresenter<RefundOrderListContract.RefundOrderListModel, RefundOrderListContract.RefundOrderListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager repositoryManager;

    @Inject
    public OverApplyPresenter(RefundOrderListContract.RefundOrderListModel model, RefundOrderListContract.RefundOrderListView view) {
        super(model, view);
    }

    public void loadOverApplyOrders(int page, boolean isRefresh) {
        // Only page varies between calls; the list type "bSale", status 2 and trailing 15 are
        // fixed. For example, loadOverApplyOrders(3, false) queries ("bSale", 2, 3, 15) and shows
        // the result without refresh.
        String listType = "bSale";
        int aoRefundStatus = 2;

        mModel.queryRefundOrderList(listType, aoRefundStatus, page, 15)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<OrderListEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<OrderListEntity> response) {
                        if(response.isSuccess()) mRootView.showRefundOrderList(response.getData(), isRefresh);
                        else mRootView.showMessage(response.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(). Requests must be started before this, or their
        // subscriber gets a null handler.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
