/*
 * Declares a single order detail query keyed by two strings, whose OrderDetailEntity payload
 * matches showOrderDetail, with showError as the view's only failure path.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.OrderDetailEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OrderDetailContract2 {
    interface OrderDetailView extends IView {
        void showOrderDetail(OrderDetailEntity entity);
        void showError(String msg);
    }

    interface OrderDetailModel2 extends IModel {
        Observable<BaseHttpBean<OrderDetailEntity>> queryOrderDetail(String key, String processId);
    }
}
