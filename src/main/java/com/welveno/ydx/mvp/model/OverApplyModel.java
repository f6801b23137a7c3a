/*
 * Fragment-scoped model that fetches a filtered, paged order list through the AppApiService
 * Retrofit interface, which it obtains from the repository manager inherited from BaseModel. Gson
 * and Application are filled in by field injection after the constructor runs, and onDestroy sets
 * both back to null.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.RefundOrderListContract;
import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class OverApplyModel extends BaseModel implements RefundOrderListContract.RefundOrderListModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OverApplyModel(IRepositoryManager repositoryManager) {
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
        // All four arguments go to queryOrderList unchanged and in the same order. A null keyword
        // or a zero pageSize is not checked here.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryOrderList(keyword,currentPage,pageSize,status);
    }
}
