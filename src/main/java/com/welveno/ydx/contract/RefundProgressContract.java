/*
 * queryRefundDetail(orderId, type) emits a RefundProgressDetailBean in BaseHttpBean, and
 * showRefundProgress takes that bean; the contract declares nothing else.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.RefundProgressDetailBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RefundProgressContract {

    interface RefundProgressView extends IView {

        void showRefundProgress(RefundProgressDetailBean refundProgressDetailBean);
    }

    interface RefundProgressModel extends IModel {

        Observable<BaseHttpBean<RefundProgressDetailBean>> queryRefundDetail(String orderId, int type);
    }
}
