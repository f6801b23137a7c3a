/*
 * Declares a single refund status operation that returns only the envelope; its view has one
 * no-argument callback, onRefundStatusUpdated.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RefundStatusContract {
    interface RefundStatusView extends IView {
        void onRefundStatusUpdated();
    }

    interface RefundStatusModel extends IModel {
        Observable<BaseHttpBean> operationRefundStatus(String key, int orderId, String pushMsg);
    }
}
