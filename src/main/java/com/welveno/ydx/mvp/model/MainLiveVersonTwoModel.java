/*
 * Fragment-scoped model for the second broadcast page contract. Its only request,
 * queryBroadcastPage, asks the repository manager for AppApiService and returns that Observable
 * unchanged. This is the same call MainLiveChildrenModel makes. The injected Gson and Application
 * are not read here and are nulled in onDestroy after the base cleanup.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.BroadcastPageContract2;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MainLiveVersonTwoModel extends BaseModel implements
    BroadcastPageContract2.Model {

    @Inject
     Gson mGson;
    @Inject
     Application mApplication;

    @Inject
    public MainLiveVersonTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards the phone string as given; the response wraps a LiveHomeBean.
     */
    @Override
    public Observable<BaseHttpBean<LiveHomeBean>> queryBroadcastPage(String phone) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryBroadcastPage(phone);
    }

}
