/*
 * Activity-scoped model that turns an address update into a call on the AppApiService obtained
 * from the repository manager. It also holds an injected Gson and Application, which onDestroy
 * clears after the base cleanup.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.BlankContract;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddressSettingModel extends BaseModel implements BlankContract.BlankModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddressSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseHttpBean> updateAddress(String orderNo, String province, String city, String district, String street,
                                                  String houseNumber, String adcode, String xCoords, String yCoords) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .updateAddress(orderNo, province, city, district, street, houseNumber, adcode, xCoords, yCoords);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
