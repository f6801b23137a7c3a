/*
 * Data layer for a refund-order screen. Each contract method asks the repository manager for the
 * AppApiService Retrofit interface and returns that call's Observable untouched, leaving
 * subscription, threading and error handling to the caller. Gson and Application arrive by field
 * injection after the constructor runs and are dropped in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.RefundOrderContract2;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class WaitingApplyModel extends BaseModel implements RefundOrderContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WaitingApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected references after the base teardown lets them be released even if
        // this model object is still reachable.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查看退单
     */
    @Override
    public Observable<BaseHttpBean<OrderListEntity>> queryRefundOrderList(
            String search, int page, int pageSize, int status) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryOrderList(search, page, pageSize, status);
    }

    /**
     * 退单状态操作
     */
    @Override
    public Observable<BaseHttpBean> operationRefundStatus(String orderNo, int status, String reasons) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .checkRefund(orderNo, status, reasons);
    }
}
