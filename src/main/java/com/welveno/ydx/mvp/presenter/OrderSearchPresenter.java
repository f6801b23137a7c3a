package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.RefundOrderContract;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.b.c.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for searching refund orders and changing a refund's status.
 */
@a_2
public class OrderSearchPresenter extends BasePresenter<RefundOrderContract.RefundOrderModel, RefundOrderContract.RefundOrderView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;
    @Inject
    g_2 repositoryManager;

    @Inject
    public OrderSearchPresenter(RefundOrderContract.RefundOrderModel model, RefundOrderContract.RefundOrderView view) {
        super(model, view);
    }

    public void searchRefundOrders(String orderNo, int page, String aoRefundStatus, int pageSize, boolean isRefresh) {
        // The trailing 15 is always sent alongside pageSize, so it does not follow the caller's
        // page size.
        c.queryRefundOrderList(orderNo,page,aoRefundStatus, pageSize, 15)
                .compose(RxUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<OrderListEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<OrderListEntity> response) {
                        if(response.isSuccess()) d.showRefundOrders(response.getData(), isRefresh);
                        else d.showMessage(response.getMsg());
                    }
                });
    }

    /**
     * The server always receives status 1; the aoRefundStatus argument is only handed back to the
     * view on success.
     */
    public void operateRefundStatus(String aoId,int aoRefundStatus, String remark) {
        c.operationRefundStatus(aoId, 1, remark)
                .compose(RxUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean response) {
                        // Any other reply leaves the status unchanged and shows the server
                        // message.
                        if(response.isSuccess()) d.onRefundStatusChanged(aoRefundStatus);
                        else d.showMessage(response.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
