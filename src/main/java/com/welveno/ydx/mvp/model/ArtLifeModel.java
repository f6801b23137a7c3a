/*
 * Backs the LiveAudienceContract model for one fragment scope with the same four AppApiService
 * requests as the broadcast model: a page query by config type, a subscribe-message query by
 * config id, and subscription removal and addition. Each request fetches the service from the
 * repository manager on every call and returns its Observable untouched, leaving threading and
 * error handling to the subscriber.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.LiveAudienceContract;
import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ArtLifeModel extends BaseModel implements LiveAudienceContract.LiveAudienceModel {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public ArtLifeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown comes first, then the two injected fields are cleared so the model holds
        // no Application or Gson reference after destruction.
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
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
            .queryBroadcastSubscribeMessage(confId);
    }

    @Override
    public Observable<BaseHttpBean> removeLiveSubscriptionById(int liveBroId) {
        // liveBroId is handed to removeSubscription without a range or zero check.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
            .removeSubscription(liveBroId);
    }

    @Override
    public Observable<BaseHttpBean> addLiveSubscribe(int userInfoId, int subscriptionId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
            .addSubscription(userInfoId, subscriptionId);
    }


}
