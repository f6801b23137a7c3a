/*
 * One paged query, filtered by orderArea and status and sized by current and size, emits an
 * OrderListEntity that showRefundOrderList receives with an isRefresh flag.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RefundOrderListContract {

    interface RefundOrderListView extends IView {

        void showRefundOrderList(OrderListEntity orderListEntity, boolean isRefresh);
    }

    interface RefundOrderListModel extends IModel {

        Observable<BaseHttpBean<OrderListEntity>> queryRefundOrderList(String orderArea,int current,int size,int status);
    }
}
