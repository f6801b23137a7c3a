/*
 * Implements the LiveSessionContract model by forwarding four live-broadcast requests to
 * AppApiService, which it obtains from the inherited repository manager on each call. Nothing is
 * transformed: the caller receives the service's Observable directly and owns subscription,
 * threading and error handling. Gson and Application arrive by field injection after the
 * constructor and are nulled in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.LiveSessionContract;
import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for the live session screens, one per fragment scope. It calls the same AppApiService
 * endpoints as the other live models.
 */
@FragmentScope
public class ArtShowModel extends BaseModel implements LiveSessionContract.LiveSessionModel {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public ArtShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs before the fields are cleared. After this, mGson and
        // mApplication are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<LiveHomeBean>> queryBroadcastPage(String confType) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
            .queryBroadcastPage(confType);
    }

    @Override
    public Observable<BaseHttpBean<BroadcastSubscribeMessageBean>> queryBroadcastSubscribeMessage(int confId) {
        // confId is passed straight through as an int, so zero or negative ids reach the service
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
            .queryBroadcastSubscribeMessage(confId);
    }

    @Override
    public Observable<BaseHttpBean> removeLiveSubscriptionById(int liveBroId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
            .removeSubscription(liveBroId);
    }

    @Override
    public Observable<BaseHttpBean> addLiveSubscribe(int userInfoId, int subscriptionId) {
        // Argument order matches the service call: user id first, subscription id second.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
            .addSubscription(userInfoId, subscriptionId);
    }

}
