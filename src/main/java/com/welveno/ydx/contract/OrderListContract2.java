/*
 * The model pages orders by key and status, and the view gets each page with a refresh flag.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Customer order list: one page of orders of a status.
 */
public interface OrderListContract2 {
    interface View2 extends IView {
        void showOrderList(OrderListEntity entity, boolean isRefresh);

        /**
         * Errors go to IView.showMessage unless the implementer overrides this.
         */
        default void showErrorMessage(String msg) {
            showMessage(msg);
        }
    }

    interface Model extends IModel {
        Observable<BaseHttpBean<OrderListEntity>> queryOrderList(String key, int status, int pageNum, int pageSize);
    }
}
