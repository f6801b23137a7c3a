/*
 * Fetches refund details for the refund success screen. It forwards an order number and an int
 * type to AppApiService's queryRefundDetail, the same endpoint OrderRefundProgressModel calls.
 * Gson and Application are field-injected and cleared in onDestroy, and the query does not touch
 * them.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.RefundProgressContract;
import com.welveno.ydx.mvp.ui.entity.RefundProgressDetailBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderRefundSuccessModel extends BaseModel implements RefundProgressContract.RefundProgressModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderRefundSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<RefundProgressDetailBean>> queryRefundDetail(String orderNo, int type) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryRefundDetail(orderNo, type);
    }
}
