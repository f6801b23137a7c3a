/*
 * Pairs a paged order list, queried by a key, an int id, a page number and a page size, with a
 * write-off request. The list feeds showOrderList together with a first-page flag.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OrderListContract {
    interface OrderListView extends IView {
        void showToast(String msg);
        void showErrorMessage(String msg);
        void showOrderList(OrderListEntity entity, boolean isFirstPage);
        void onWriteOffDone(int id);
    }

    interface OrderListModel extends IModel {
        Observable<BaseHttpBean<OrderListEntity>> queryOrderList(String key, int id, int pageNo, int pageSize);
        /**
         * Both arguments are Strings here, whereas the view's onWriteOffDone reports an int id, so
         * the caller converts between the two.
         */
        Observable<BaseHttpBean> queryWriteOff(String url, String id);
    }
}
