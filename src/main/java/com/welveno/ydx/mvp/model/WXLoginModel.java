/*
 * An activity-scoped model for the BindingMobileContract with four requests. Each obtains a
 * service from the repository manager and returns its Observable unchanged. SMS sending, mobile
 * binding and member information go through LoginService, while queryIMUserSig goes through
 * AppApiService.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.app.api.service.LoginService;
import com.welveno.ydx.contract.BindingMobileContract;
import com.welveno.ydx.mvp.ui.entity.TokenBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WXLoginModel extends BaseModel implements BindingMobileContract.BindingMobileModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WXLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Declared with the raw BaseHttpBean type, so callers get no typed payload from this call.
     */
    @Override
    public Observable<BaseHttpBean> sendSms(String mobilePhone) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSmsCode(mobilePhone);
    }

    /**
     * Forwards the phone number, SMS code and openId, in that order, to memberBindingMobile. The
     * response carries a TokenBean.
     */
    @Override
    public Observable<BaseHttpBean<TokenBean>> memberBindingMobile(String mobilePhone, String smsCode, String openId) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).memberBindingMobile(mobilePhone, smsCode, openId);
    }

    @Override
    public Observable<BaseHttpBean<UserBean>> memberInformation() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).memberInformation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Like sendSms, it returns the raw BaseHttpBean type. It is the only request in this model
     * that goes to AppApiService instead of LoginService.
     */
    @Override
    public Observable<BaseHttpBean> queryIMUserSig() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryIMUserSig();
    }
}
