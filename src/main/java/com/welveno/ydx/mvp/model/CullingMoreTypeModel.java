/*
 * Activity-scoped model that implements the PayContract model with three remote calls, each
 * returning Retrofit's Observable without transformation. memberInformation uses LoginService,
 * while queryOrderStatus and updateAddress use AppApiService. Unlike the fragment models beside
 * it, its constructor asks for the concrete RepositoryManager class, so the dependency graph must
 * be able to provide that type and not only IRepositoryManager.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.app.api.service.LoginService;
import com.welveno.ydx.contract.PayContract;
import com.welveno.ydx.mvp.ui.entity.PayForInfoBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CullingMoreTypeModel extends BaseModel implements PayContract.PayModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public CullingMoreTypeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseHttpBean<UserBean>> memberInformation() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).memberInformation();
    }

    @Override
    public Observable<BaseHttpBean<PayForInfoBean>> queryOrderStatus(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryOrderStatus(orderNo);
    }

    @Override
    public Observable<BaseHttpBean> updateAddress(String addressId, String consignee, String mobile, String province, String city, String region, String street, String postcode, String tag_name) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).updateAddress(addressId, consignee,
                mobile, province, city, region, street, postcode, tag_name);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
