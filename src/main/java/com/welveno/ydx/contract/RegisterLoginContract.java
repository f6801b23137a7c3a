/*
 * Pairs a login and registration view with a model for phone and code login or registration, the
 * member profile, an SMS send, the IM signature and WeChat authorization. The TokenBean, UserBean
 * and WeChatLoginBean payloads feed onLoginSuccess, showUserInfo and onWeChatLogin.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.TokenBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.entity.WeChatLoginBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RegisterLoginContract {

    interface RegisterLoginView extends IView {
        void onLoginSuccess(TokenBean data);
        void showUserInfo(UserBean user);
        void showToast(String msg);
        void onSmsSent();
        void showError(String msg);
        /**
         * 微信授权登录的结果: 已绑定手机号时带 token, 否则带 unionid
         */
        void onWeChatLogin(WeChatLoginBean data);
    }

    interface RegisterLoginModel extends IModel {
        Observable<BaseHttpBean<TokenBean>> memberLoginAndRegister(String phone, String code);
        Observable<BaseHttpBean<UserBean>> memberInformation();
        Observable<BaseHttpBean> sendSms(String phone);
        Observable<BaseHttpBean> queryIMUserSig();
        /**
         * Takes a single String code and yields the WeChatLoginBean that onWeChatLogin receives.
         */
        Observable<BaseHttpBean<WeChatLoginBean>> weChatLogin(String code);
    }
}
