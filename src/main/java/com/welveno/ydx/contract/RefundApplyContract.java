/*
 * Fetches refund info by orderId and an OssTokenEntity with no arguments, and commits with goods
 * status, a voucher address, the orderId and a reason, all as strings. Each fetch has a view
 * method taking its entity, and the commit pairs with the no-argument onRefundCommitted.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.ApplyRefundInfoEntity;
import com.welveno.ydx.mvp.ui.entity.OssTokenEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RefundApplyContract {

    interface RefundApplyView extends IView {

        void onRefundCommitted();

        void showRefundInfo(ApplyRefundInfoEntity applyRefundInfoEntity);

        void showOssToken(OssTokenEntity ossTokenEntity);
    }

    interface RefundApplyModel extends IModel {

        Observable<BaseHttpBean<ApplyRefundInfoEntity>> queryRefundInfo(String orderId);

        Observable<BaseHttpBean<OssTokenEntity>> queryOssToken();

        Observable<BaseHttpBean> commitRefund(String goodsStatus, String goodsVoucherAddress, String orderId, String reason);
    }
}
