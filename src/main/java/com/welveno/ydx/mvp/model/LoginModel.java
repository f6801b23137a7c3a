/*
 * Login data source for the register/login contract. Each method asks the repository manager for a
 * Retrofit service interface, calls one endpoint and returns that Observable unchanged. SMS
 * sending, phone-and-code login or registration, the member profile and WeChat login go through
 * LoginService, while the IM user signature query goes through AppApiService. The Gson and
 * Application fields are filled after construction and cleared in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.app.api.service.LoginService;
import com.welveno.ydx.contract.RegisterLoginContract;
import com.welveno.ydx.mvp.ui.entity.TokenBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.entity.WeChatLoginBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements RegisterLoginContract.RegisterLoginModel {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor. None of this class's methods read either injected field.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseHttpBean> sendSms(String phoneNum) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSmsCode(phoneNum);
    }

    /**
     * Forwards the phone number and the verification code exactly as given, with no checks here.
     * On success the response body wraps a TokenBean.
     */
    @Override
    public Observable<BaseHttpBean<TokenBean>> memberLoginAndRegister(String phoneNum, String code) {

        return mRepositoryManager
            .obtainRetrofitService(LoginService.class)
            .memberLoginAndRegister(phoneNum, code);
    }

    @Override
    public Observable<BaseHttpBean<UserBean>> memberInformation() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).memberInformation();
    }

    /**
     * The base cleanup runs first, then the Gson and Application references are dropped. Any code
     * reading them after this call sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uses AppApiService rather than LoginService, unlike the other calls in this class.
     * MainBallModel makes the identical request.
     */
    @Override
    public Observable<BaseHttpBean> queryIMUserSig() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryIMUserSig();
    }

    @Override
    public Observable<BaseHttpBean<WeChatLoginBean>> weChatLogin(String code) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).weChatLogin(code);
    }
}
