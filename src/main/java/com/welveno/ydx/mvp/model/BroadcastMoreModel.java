/*
 * Backs BroadcastSubscribeContract.Model with four data calls, each obtaining AppApiService from
 * the repository manager at call time and returning its Observable without subscribing. Arguments
 * pass through unchanged, though two contract methods map to service methods with different names.
 * Gson and Application are injected after construction and cleared in onDestroy after the parent's
 * cleanup.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.BroadcastSubscribeContract;
import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeMoreBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Annotated with ActivityScope, unlike the other models in this package, which use FragmentScope. It forwards list,
 * subscribe and unsubscribe calls to the service.
 */
@ActivityScope
public class BroadcastMoreModel extends BaseModel implements BroadcastSubscribeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BroadcastMoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once cleared, any later read of either field would be null, so onDestroy must be the
        // last call.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<List<LiveHomeMoreBean>>> queryBroadcastMorePage(int id, String title, int pageNum, int pageSize) {
        // id, title, pageNum and pageSize go to the service in the same order with no range check;
        // paging rules live in the service.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryBroadcastMorePage(id, title, pageNum, pageSize);
    }

    @Override
    public Observable<BaseHttpBean> addLiveSubscribe(int userId, int liveId) {
        // The contract method addLiveSubscribe maps to the service's addSubscription, keeping
        // userId first and liveId second.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).addSubscription(userId, liveId);
    }

    @Override
    public Observable<BaseHttpBean> removeLiveSubscriptionById(int liveId) {
        // Unlike the add call, removal sends only liveId and no userId.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).removeSubscription(liveId);
    }

    @Override
    public Observable<BaseHttpBean<BroadcastSubscribeMessageBean>> queryBroadcastSubscribeMessage(int liveId) {
        // Fetches the subscription details for one liveId, typed as BroadcastSubscribeMessageBean.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryBroadcastSubscribeMessage(liveId);
    }
}
