/*
 * Loads one order by orderId and orderNo together and deletes by orderId alone; the detail arrives
 * as an OrderDetailEntity for showOrderDetail, and the view also has a no-argument onOrderDeleted.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.OrderDetailEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OrderDetailContract {

    interface OrderDetailView extends IView {

        void showOrderDetail(OrderDetailEntity orderDetailEntity);

        void onOrderDeleted();
    }

    interface OrderDetailModel2 extends IModel {
        Observable<BaseHttpBean<OrderDetailEntity>> queryOrderDetail(String orderId, String orderNo);
        Observable<BaseHttpBean> queryDeleteOrder(String orderId);
    }
}
