/*
 * Backs an H5 host page that fetches member info, an IM signature, the status of an order by its
 * number, and saves a delivery address. Each model call returns the response wrapper, and the view
 * gets the unwrapped result or an error text.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.PayForInfoBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Contract for the H5 page: user info, IM signature, order status and the delivery address.
 */
public interface PayAddressContract {

    interface View2 extends IView {

        void showUserInfo(UserBean userBean);

        void showPayForInfo(PayForInfoBean payForInfoBean);

        void showOrderStatus(String msg);

        void showIMUserSig(String msg);

        void showError(String msg);

        void showErrorMessage(String msg);

        /**
         * This callback carries the user signature together with the name and phone once an
         * address has been saved.
         */
        void showAddressSaved(String userSig, String name, String phone);

        void onAddressUpdated();
    }

    interface Model extends IModel {
        Observable<BaseHttpBean<UserBean>> memberInformation();

        Observable<BaseHttpBean<PayForInfoBean>> queryOrderStatus(String orderNo);

        /**
         * The nine String parameters are positional, so swapping two of them compiles but sends
         * the values in the wrong fields.
         */
        Observable<BaseHttpBean> updateAddress(String addrType, String businessHours, String shortageBH,
                                               String addrDetail, String addrUountry, String addrProvince,
                                               String addrCity, String addrDistrick, String contact);

        /**
         * The result has no payload type, so the signature has to be read out of the wrapper by
         * the caller.
         */
        Observable<BaseHttpBean> queryIMUserSig();
    }
}
