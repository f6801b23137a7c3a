/*
 * Pairs a paged refund order list, queried by key, order id, page number and page size, with a
 * view that receives the OrderListEntity and a first-page flag.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RefundOrderListContract2 {
    interface RefundOrderListView extends IView {
        void showRefundOrderList(OrderListEntity entity, boolean isFirstPage);

        /**
         * This default forwards errors to IView's showMessage, so implementers may leave it alone.
         */
        default void showError(String msg) {
            showMessage(msg);
        }
    }

    interface RefundOrderListModel extends IModel {
        Observable<BaseHttpBean<OrderListEntity>> queryRefundOrderList(String queryKey, int orderId, int pageNo, int pageSize);
    }
}
