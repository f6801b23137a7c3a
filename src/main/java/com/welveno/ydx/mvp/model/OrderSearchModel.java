/*
 * Backs the refund order list, searching orders page by page and changing an order's refund
 * status, both by forwarding arguments unchanged to AppApiService from the repository manager.
 * Gson and Application are injected into fields after construction and released in onDestroy, and
 * neither query method reads them.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.RefundOrderContract;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderSearchModel extends BaseModel implements RefundOrderContract.RefundOrderModel{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean> operationRefundStatus(String type, int subType, String mOrderId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .checkRefund(type, subType, mOrderId);
    }

    @Override
    public Observable<BaseHttpBean<OrderListEntity>> queryRefundOrderList(String type, int subType, String driverId, int offset, int count) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryOrderListByContent(type, subType, driverId, offset, count);
    }
}
