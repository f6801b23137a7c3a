/*
 * The model pages the refund orders and sets a refund's status by order number, and the view gets
 * each page or the row that changed.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 待处理退款：列表 + 同意/拒绝
 */
public interface RefundOrderContract2 {
    interface View2 extends IView {
        void showRefundOrderList(OrderListEntity orderListEntity, boolean isRefresh);

        /**
         * The row position is reported back instead of the order number, so the caller keeps the
         * mapping between the two.
         */
        void onRefundStatusUpdated(int position);

        void showError(String msg);
    }

    interface Model extends IModel {
        Observable<BaseHttpBean<OrderListEntity>> queryRefundOrderList(String type, int status, int page, int limit);

        /**
         * status chooses the outcome, and cause carries the text that goes with it.
         */
        Observable<BaseHttpBean> operationRefundStatus(String orderNo, int status, String cause);
    }
}
