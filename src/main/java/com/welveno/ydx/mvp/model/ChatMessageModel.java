/*
 * Fragment-scoped model implementing ConcernContract.Model. It forwards two id-based requests,
 * queryChatIdentity and concernOrCancel, to AppApiService requested from the repository manager,
 * and releases its injected Gson and Application in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.ConcernContract;
import com.welveno.ydx.mvp.ui.entity.GaoErFuUserBean;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ChatMessageModel extends BaseModel implements ConcernContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the id through unchanged and returns the service Observable, with no caching or
     * mapping in between.
     */
    @Override
    public Observable<BaseHttpBean<GaoErFuUserBean>> queryChatIdentity(int id) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryChatIdentity(id);
    }

    /**
     * Same pass-through; the returned status comes entirely from the service response.
     */
    @Override
    public Observable<BaseHttpBean<LiveConcernStatusBean>> concernOrCancel(int id) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).concernOrCancel(id);
    }
}
