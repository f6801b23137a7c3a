/*
 * Backs the refund application screen. It loads refund info for an order, fetches an
 * OssTokenEntity, and submits a refund with reason, remark and images. Each method forwards its
 * arguments unchanged to AppApiService, which it obtains from the repository manager on every
 * call. Gson and Application are field-injected after construction and released in onDestroy
 * without being read here.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.RefundApplyContract;
import com.welveno.ydx.mvp.ui.entity.ApplyRefundInfoEntity;
import com.welveno.ydx.mvp.ui.entity.OssTokenEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderRefundModel extends BaseModel implements RefundApplyContract.RefundApplyModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderRefundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseHttpBean> commitRefund(String orderId, String reason, String remark, String images) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .commitRefund(orderId, reason, remark, images);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<OssTokenEntity>> queryOssToken() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryOssToken();
    }

    @Override
    public Observable<BaseHttpBean<ApplyRefundInfoEntity>> queryRefundInfo(String orderId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryApplyRefundInfo(orderId);
    }
}
