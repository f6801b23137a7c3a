/*
 * Combines three model calls: member info with no arguments, order status by orderId, and an
 * address update. The first two emit UserBean and PayForInfoBean, which match the view's two
 * display methods, while the update returns an untyped BaseHttpBean. The view also has three
 * separate String methods for messages, errors and tips.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.PayForInfoBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PayContract {

    interface PayView extends IView {

        void showUserInfo(UserBean userBean);

        void showPayInfo(PayForInfoBean payForInfoBean);

        void onAddressUpdated();

        void showMessage(String message);

        void showError(String errorTip);

        void showTip(String errorTip);
    }

    interface PayModel extends IModel {
        Observable<BaseHttpBean<UserBean>> memberInformation();

        Observable<BaseHttpBean<PayForInfoBean>> queryOrderStatus(String orderId);

        /**
         * Every field, including defaultAddress, is passed as a String.
         */
        Observable<BaseHttpBean> updateAddress(String addressId, String address, String city,
                                               String defaultAddress, String district, String orderId, String province,
                                               String receiver, String tel);
    }
}
