/*
 * Fragment-scoped model that fetches order lists by handing the query to AppApiService, requested
 * from the repository manager on each call. It drops its injected Gson and Application on destroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.OrderListContract2;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class COrderListModel extends BaseModel implements OrderListContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public COrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the service Observable as is. key, status, pageNum and pageSize reach the service
     * without any check or default, so keeping paging bounds valid is up to the caller.
     */
    @Override
    public Observable<BaseHttpBean<OrderListEntity>> queryOrderList(String key, int status, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryOrderList(key, status, pageNum, pageSize);
    }
}
