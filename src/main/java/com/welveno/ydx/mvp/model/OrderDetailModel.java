/*
 * Serves an order detail screen by loading an order's details and cancelling an order. Each call
 * is handed to the AppApiService Retrofit service that the inherited repository manager supplies.
 * Gson and Application arrive through field injection after the constructor runs and are cleared
 * in onDestroy; neither query method reads them.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.OrderDetailContract;
import com.welveno.ydx.mvp.ui.entity.OrderDetailEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.OrderDetailModel2 {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean> queryDeleteOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .remoteCancelOrder(orderId);
    }

    @Override
    public Observable<BaseHttpBean<OrderDetailEntity>> queryOrderDetail(String orderId, String type) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryOrderDetail(orderId, type);
    }
}
