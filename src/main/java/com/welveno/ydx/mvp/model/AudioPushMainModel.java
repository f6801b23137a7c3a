/*
 * Supplies the anchor side of a live broadcast with its server calls as RxJava Observables. Each
 * method fetches AppApiService through the inherited repository manager, passes its arguments
 * along in order and returns the Observable unsubscribed, leaving subscription and scheduling to
 * the caller. Several calls match ones in AudioPlayMainModel and reach the same service methods
 * with the same arguments. The injected Gson and Application are set after construction and
 * released in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.AnchorLiveContract;
import com.welveno.ydx.mvp.ui.entity.AnchorMsgBean;
import com.welveno.ydx.mvp.ui.entity.BroadcastAnchorDetailBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AudioPushMainModel extends BaseModel implements AnchorLiveContract.AnchorLiveModel {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public AudioPushMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears the injected fields after the base cleanup so the model holds no reference to
        // them once destroyed.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<BroadcastAnchorDetailBean>> queryBroadcastDetail(int liveId) {
        // Unlike the viewer model, the detail request here goes to queryAnchorPage and yields a
        // BroadcastAnchorDetailBean.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryAnchorPage(liveId);
    }

    @Override
    public Observable<BaseHttpBean<List<LiveRecommendBean>>> queryLiveRecommend(int liveId, String from) {
        // The reply wraps a list of recommendations. No filtering happens here, so an empty list
        // reaches the caller unchanged.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryLiveRecommend(liveId, from);
    }

    @Override
    public Observable<BaseHttpBean<String>> queryGiftEarnings(int liveId) {
        // Earnings arrive as a String payload rather than a number, so any arithmetic on them
        // needs parsing by the caller.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryGiftEarnings(liveId);
    }

    @Override
    public Observable<BaseHttpBean> updateViewNumber(int viewNumber, int liveId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).updateViewNumber(viewNumber, liveId);
    }

    @Override
    public Observable<BaseHttpBean> queryIMUserSig() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryIMUserSig();
    }

    @Override
    public Observable<BaseHttpBean<AnchorMsgBean>> queryAnchorDialog(int type, int liveId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryAnchorDialog(type, liveId);
    }

    @Override
    public Observable<BaseHttpBean<RankingListBean>> queryRanking(int liveId, int type) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryRanking(liveId, type);
    }

    @Override
    public Observable<BaseHttpBean> lianMaiStatusSetting(int liveId, int passMic, String finishType) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).lianMaiStatusSetting(liveId, passMic, finishType);
    }

    @Override
    public Observable<BaseHttpBean> updateLiveStatus(int liveId, int liveStatus, String finishType) {
        // liveStatus and finishType are forwarded unchecked; this class does not decide which
        // values are meaningful.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).updateLiveStatus(liveId, liveStatus, finishType);
    }

    @Override
    public Observable<BaseHttpBean<EndLiveBean>> queryEndLive(int liveId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryEndLive(liveId);
    }
}
