/*
 * Fetches one order's details as an RxJava Observable. queryOrderDetail obtains AppApiService
 * through the inherited repository manager and returns its Observable unsubscribed. The injected
 * Gson and Application are set after construction and cleared in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.OrderDetailContract2;
import com.welveno.ydx.mvp.ui.entity.OrderDetailEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BOrderDetailModel extends BaseModel implements OrderDetailContract2.OrderDetailModel2 {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public BOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<OrderDetailEntity>> queryOrderDetail(String userPhone, String userPsw) {
        // Both strings are forwarded to the service's queryOrderDetail in the order received, and
        // nothing here checks them for null or empty values.
        Observable<BaseHttpBean<OrderDetailEntity>> observable =  mRepositoryManager
                .obtainRetrofitService(AppApiService.class)
                .queryOrderDetail(userPhone, userPsw);
        return observable;
    }

}
