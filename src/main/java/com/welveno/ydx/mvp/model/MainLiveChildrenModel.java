/*
 * Fragment-scoped data source for the broadcast detail contract. It loads the broadcast page and
 * subscribe messages, and adds or removes live subscriptions. Each operation asks the repository
 * manager for AppApiService and returns that call's Observable unchanged. The injected Gson and
 * Application are not used by these calls and are cleared in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.BroadcastDetailContract;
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
public class MainLiveChildrenModel extends BaseModel implements
    BroadcastDetailContract.Model {

    @Inject
     Gson mGson;
    @Inject
     Application mApplication;

    @Inject
    public MainLiveChildrenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes the phone string through untouched; MainLiveVersonTwoModel makes the identical
     * request.
     */
    @Override
    public Observable<BaseHttpBean<LiveHomeBean>> queryBroadcastPage(String phone) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryBroadcastPage(phone);
    }

    /**
     * Here the parameter named phone is an int, unlike the String in queryBroadcastPage, and it is
     * forwarded as is.
     */
    @Override
    public Observable<BaseHttpBean<BroadcastSubscribeMessageBean>> queryBroadcastSubscribeMessage(
        int phone) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryBroadcastSubscribeMessage(phone);
    }

    /**
     * Argument order matters: sessionId is passed first and showId second, matching
     * addSubscription's parameter order. Swapping them would send the two values in each other's
     * place.
     */
    @Override
    public Observable<BaseHttpBean> addLiveSubscribe(int sessionId, int showId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).addSubscription(sessionId,showId);
    }

    /**
     * Removal takes a single id, not the session and show pair used when the subscription was
     * added.
     */
    @Override
    public Observable<BaseHttpBean> removeLiveSubscriptionById(int id) {
        return       mRepositoryManager.obtainRetrofitService(AppApiService.class).removeSubscription(id);
    }

    /**
     * Runs the base cleanup before nulling both injected fields, and neither field may be used
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
