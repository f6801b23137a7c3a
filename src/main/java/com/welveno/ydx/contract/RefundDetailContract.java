/*
 * queryRefundDetail(orderId, type) emits a RefundProgressDetailBean wrapped in BaseHttpBean, and
 * showRefundDetail on the view takes that same bean; no other calls are declared.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.RefundProgressDetailBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RefundDetailContract {

    interface RefundDetailView extends IView {

        void showRefundDetail(RefundProgressDetailBean refundProgressDetailBean);
    }

    interface RefundDetailModel extends IModel {
        Observable<BaseHttpBean<RefundProgressDetailBean>> queryRefundDetail(String orderId, int type);
    }
}
