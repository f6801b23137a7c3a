/*
 * Fragment-scoped model that serves LiveHomeContract.LiveHomeModel by forwarding each call to the
 * AppApiService obtained from the repository manager. The calls cover reading one broadcast's
 * subscribe message, adding and removing a subscription, and fetching a page of broadcasts. None
 * of these methods maps or filters anything; each returns the service's Observable unchanged. The
 * model also holds an injected Gson and Application, which onDestroy clears after the base
 * cleanup.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.LiveHomeContract;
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
public class ArtAppreciateModel extends BaseModel implements LiveHomeContract.LiveHomeModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArtAppreciateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service is looked up again on each call, and the id is passed through without any check.
     */
    @Override
    public Observable<BaseHttpBean<BroadcastSubscribeMessageBean>> queryBroadcastSubscribeMessage(int id) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryBroadcastSubscribeMessage(id);
    }

    /**
     * Forwards to addSubscription, with broadcastId and type passed in that order. The removal
     * below forwards a single id to removeSubscription.
     */
    @Override
    public Observable<BaseHttpBean> addLiveSubscribe(int broadcastId, int type) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).addSubscription(broadcastId, type);
    }

    @Override
    public Observable<BaseHttpBean> removeLiveSubscriptionById(int id) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).removeSubscription(id);
    }

    /**
     * The page is passed as a string exactly as the caller supplies it; nothing here parses or
     * validates it.
     */
    @Override
    public Observable<BaseHttpBean<LiveHomeBean>> queryBroadcastPage(String page) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryBroadcastPage(page);
    }
}
