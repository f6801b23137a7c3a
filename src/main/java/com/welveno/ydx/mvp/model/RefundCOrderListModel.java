/*
 * Activity-scoped model for RefundOrderListContract2 that loads a filtered, paged order list via
 * AppApiService, using the repository manager inherited from BaseModel. Gson and Application are
 * set by field injection after construction and set to null in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.RefundOrderListContract2;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RefundCOrderListModel extends BaseModel implements RefundOrderListContract2.RefundOrderListModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RefundCOrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<OrderListEntity>> queryRefundOrderList(String keyword, int currentPage, int pageSize, int status) {
        // This is the same call as in the fragment-scoped OverApplyModel. Keyword, page, page size
        // and status reach queryOrderList unchanged, with no check for null or zero.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryOrderList(keyword,currentPage,pageSize,status);
    }
}
