/*
 * Serves the audience side of a live room. Each method forwards one request to a Retrofit service
 * taken from the repository manager and returns its RxJava Observable; nothing is transformed,
 * cached or subscribed here. memberInformation uses LoginService and the other requests use
 * AppApiService. Several methods call a service method with a different name: sendLikeCount calls
 * addLikeCount, addLiveSubscribe calls addSubscription, queryBroadcastDetail calls queryLiveDetail
 * and queryLiveRecommend calls queryRecommendClient. Searching for a name on only one side can
 * therefore miss the link. Gson and Application are field-injected and released in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.app.api.service.LoginService;
import com.welveno.ydx.contract.LiveDetailContract;
import com.welveno.ydx.mvp.ui.entity.BroadcastAudienceDetailBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendClientBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.entity.RecommendLiveDetailBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 观众直播详情
 * <p>
 * 直播间播放
 *
 */
@ActivityScope
public class LivePlayMainActivityModel extends BaseModel implements LiveDetailContract.LiveDetailModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LivePlayMainActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes anchorId and then liveId to addSubscription. Both are int, so swapping them would
     * still compile.
     */
    @Override
    public Observable<BaseHttpBean> addLiveSubscribe(int anchorId, int liveId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .addSubscription(anchorId, liveId);
    }

    /**
     * Only the anchor id is sent and no follow-or-cancel flag is passed. Which action happens is
     * therefore not chosen here.
     */
    @Override
    public Observable<BaseHttpBean<LiveConcernStatusBean>> concernOrCancel(int anchorId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .concernOrCancel(anchorId);
    }

    /**
     * Goes through LoginService instead of AppApiService; both interfaces come from the same
     * repository manager.
     */
    @Override
    public Observable<BaseHttpBean<UserBean>> memberInformation() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .memberInformation();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseHttpBean> queryIMUserSig() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryIMUserSig();
    }

    @Override
    public Observable<BaseHttpBean<RecommendLiveDetailBean>> queryLiveInfo(int liveId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryLiveInfo(liveId);
    }

    /**
     * The parameters are used as declared: an int named userToken and a String named liveId are
     * passed to queryRecommendClient in that order.
     */
    @Override
    public Observable<BaseHttpBean<List<LiveRecommendClientBean>>> queryLiveRecommend(int userToken, String liveId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryRecommendClient(userToken, liveId);
    }

    @Override
    public Observable<BaseHttpBean<RankingListBean>> queryRanking(int currentPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryRanking(currentPage, pageSize);

    }

    /**
     * Each call makes one addLikeCount request for liveId, and the response wrapper carries an
     * Integer payload.
     */
    @Override
    public Observable<BaseHttpBean<Integer>> sendLikeCount(int liveId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .addLikeCount(liveId);
    }

    /**
     * viewNumber is an int here and goes to updateViewNumber unchanged.
     */
    @Override
    public Observable<BaseHttpBean> updateViewNumber(int liveId, int viewNumber) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .updateViewNumber(liveId, viewNumber);
    }

    /**
     * 查询观众直播页面
     */
    @Override
    public Observable<BaseHttpBean<BroadcastAudienceDetailBean>> queryBroadcastDetail(int liveId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryLiveDetail(liveId);
    }
    /**
     * 直播结束页面数据
     */
    @Override
    public Observable<BaseHttpBean<EndLiveBean>> queryEndLive(int liveId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryEndLive(liveId);
    }
}
