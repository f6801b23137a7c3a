package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.TokenBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Contract for binding a mobile number, which yields a token like the login flow.
 */
public interface BindingMobileContract {
    interface BindingMobileView extends IView {
        void onBindingSuccess(TokenBean data);
        void showUserInfo(UserBean user);
        void showToast(String msg);
        void onSmsSent();
        default void showError(String msg) {
            showMessage(msg);
        }
    }

    interface BindingMobileModel extends IModel {
        /**
         * Takes three strings: phone, an invitation value and the mobile number.
         */
        Observable<BaseHttpBean<TokenBean>> memberBindingMobile(String phone, String invited, String mobile);
        Observable<BaseHttpBean<UserBean>> memberInformation();
        /**
         * Declared the same way as in the login contracts, so SMS sending behaves alike across
         * them.
         */
        Observable<BaseHttpBean> sendSms(String phone);
        Observable<BaseHttpBean> queryIMUserSig();
    }
}
