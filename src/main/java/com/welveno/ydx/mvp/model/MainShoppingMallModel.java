/*
 * Serves the mall page for a fragment-scoped presenter: queryMallInfo and concernOrCancel each
 * obtain AppApiService from the BaseModel repository manager and return the service's Observable
 * untouched. Neither request method reads the injected Gson or Application, which onDestroy sets
 * to null.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.MallConcernContract;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.entity.MallInfoBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.welveno.ydx.app.api.service.AppApiService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MainShoppingMallModel extends BaseModel implements MallConcernContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainShoppingMallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseHttpBean<MallInfoBean>> queryMallInfo() {
        // This method forwards to the service's queryMallPage, so trace the endpoint under that
        // name.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryMallPage();
    }

    @Override
    public Observable<BaseHttpBean<LiveConcernStatusBean>> concernOrCancel(int liveId) {
        // Only liveId is passed to the service, so one call serves both directions with no flag
        // chosen here.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).concernOrCancel(liveId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling follows super.onDestroy so the base teardown runs with the fields still set.
        mGson = null;
        mApplication = null;
    }

}
