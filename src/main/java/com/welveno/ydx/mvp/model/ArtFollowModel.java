/*
 * Serves the LiveBroadcastContract model role within one fragment scope by forwarding four
 * broadcast and subscription requests to AppApiService. Each method returns the service's
 * Observable unchanged, adding no scheduling, mapping or error handling, so the presenter decides
 * when and where it is subscribed. Gson and Application are field-injected after construction and
 * cleared in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.LiveBroadcastContract;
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
public class ArtFollowModel extends BaseModel implements LiveBroadcastContract.LiveBroadcastModel {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public ArtFollowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first and then drops the injected references. Any use of mGson or
     * mApplication after this point sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<LiveHomeBean>> queryBroadcastPage(String confType) {
        // The repository manager supplies the AppApiService instance. The confType value is passed
        // through unchecked.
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
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .removeSubscription(liveBroId);
    }

    /**
     * Both ids go to the service in the same order, user first and then subscription. Swapping
     * them would send a different request.
     */
    @Override
    public Observable<BaseHttpBean> addLiveSubscribe(int userInfoId, int subscriptionId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .addSubscription(userInfoId, subscriptionId);
    }

}
