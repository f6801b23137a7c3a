/*
 * Lists refund orders filtered by keyWord, orderNo and status, paged by current and size, and
 * changes one order's refund state through opt and optDesc; the list reaches the view with an
 * isRefresh flag, and the view's state callback takes an int status.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RefundOrderContract {
    interface RefundOrderView extends IView {

        void onRefundStatusChanged(int status);

        void showRefundOrders(OrderListEntity refundOrderListEntity, boolean isRefresh);
    }

    interface RefundOrderModel extends IModel {
        Observable<BaseHttpBean> operationRefundStatus(String orderId,int opt,String optDesc);

        Observable<BaseHttpBean<OrderListEntity>> queryRefundOrderList(String keyWord,int current,String orderNo,int size,int status);
    }
}
