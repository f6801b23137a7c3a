/*
 * Manages the user's live-stream subscriptions within a fragment scope. It pages through the
 * subscriptions and removes one by id; each call takes AppApiService from the repository manager
 * and returns its RxJava Observable unchanged. Gson and Application are injected into fields and
 * cleared in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.LiveSubscriptionContract;
import com.welveno.ydx.mvp.ui.entity.SubscribeLiveDataBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 直播管理
 *
 */
@FragmentScope
public class LiveModel extends BaseModel implements LiveSubscriptionContract.LiveSubscriptionModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * userToken, currentPage and pageSize go straight to the service call. No range or paging rule
     * is checked here, so the backend decides what counts as a valid page.
     */
    @Override
    public Observable<BaseHttpBean<SubscribeLiveDataBean>> queryLiveSubscription(String userToken, int currentPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryLiveSubscription(userToken, currentPage, pageSize);
    }

    /**
     * Maps to the service's removeSubscription; the id is passed as given and the reply has no
     * typed payload.
     */
    @Override
    public Observable<BaseHttpBean> removeLiveSubscriptionById(int id) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .removeSubscription(id);
    }
}
