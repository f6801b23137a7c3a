/*
 * Data layer for the pay and address contract. Each method fetches a Retrofit service interface
 * from the repository manager and returns that call's Observable without subscribing, so nothing
 * is sent until a presenter subscribes. Order status, the user-sig query and address updates go to
 * AppApiService, while member information goes to LoginService. Gson and Application are set by
 * field injection and cleared in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.app.api.service.LoginService;
import com.welveno.ydx.contract.PayAddressContract;
import com.welveno.ydx.mvp.ui.entity.PayForInfoBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WebViewModel extends BaseModel implements PayAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseHttpBean<PayForInfoBean>> queryOrderStatus(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryOrderStatus(orderNo);
    }

    @Override
    public Observable<BaseHttpBean<UserBean>> memberInformation() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .memberInformation();
    }

    @Override
    public Observable<BaseHttpBean> updateAddress(String addrType, String businessHours,
                                                  String shortageBH, String addrDetail,
                                                  String addrUountry, String addrProvince,
                                                  String addrCity, String addrDistrick,
                                                  String contact) {
        // The nine strings are passed to the service by position in the same order. Adding or
        // reordering a parameter here must match AppApiService.updateAddress exactly, or values
        // land in the wrong fields.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .updateAddress(addrType, businessHours, shortageBH, addrDetail, addrUountry,
                        addrProvince, addrCity, addrDistrick, contact);
    }

    /**
     * 获取用户 USERSIG
     */
    @Override
    public Observable<BaseHttpBean> queryIMUserSig() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryIMUserSig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the model drops its hold on the Application and Gson
        // instances.
        this.mGson = null;
        this.mApplication = null;
    }
}
