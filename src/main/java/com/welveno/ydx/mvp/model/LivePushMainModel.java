/*
 * Serves the anchor's live page. Each method takes a Retrofit service from the repository manager
 * and returns that service's RxJava Observable as it is, leaving subscription and threading to the
 * caller. memberInformation uses LoginService and the other requests use AppApiService. Gson and
 * Application are field-injected and cleared in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.app.api.service.LoginService;
import com.welveno.ydx.contract.BroadcastAnchorContract;
import com.welveno.ydx.mvp.ui.entity.BroadcastAnchorDetailBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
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
 * 主播直播页面
 *
 */
@ActivityScope
public class LivePushMainModel extends BaseModel implements BroadcastAnchorContract.BroadcastAnchorModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LivePushMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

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
    public Observable<BaseHttpBean<RankingListBean>> queryRanking(int currentPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryRanking(currentPage, pageSize);
    }

    /**
     * liveId and keyword go straight to queryLiveRecommend; an empty or null keyword gets no
     * special handling here.
     */
    @Override
    public Observable<BaseHttpBean<List<LiveRecommendBean>>> queryLiveRecommend(int liveId, String keyword) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryLiveRecommend(liveId, keyword);
    }

    /**
     * viewNumber is a String here, unlike the int taken by updateViewNumber. status is an int
     * passed through unchanged, and this class gives no meaning to its values.
     */
    @Override
    public Observable<BaseHttpBean> updateLiveStatus(int liveId, int status, String viewNumber) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .updateLiveStatus(liveId, status, viewNumber);
    }

    /**
     * Makes the same AppApiService.updateViewNumber request as the audience model, with liveId and
     * viewNumber forwarded unchanged.
     */
    @Override
    public Observable<BaseHttpBean> updateViewNumber(int liveId, int viewNumber) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .updateViewNumber(liveId, viewNumber);
    }
    /**
     * 查询主播直播页面
     */
    @Override
    public Observable<BaseHttpBean<BroadcastAnchorDetailBean>> queryBroadcastDetail(int anchorId) {
        // Takes an anchor id, not a live id, and calls queryAnchorPage. The audience model's
        // method of the same name sends a live id to queryLiveDetail instead.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryAnchorPage(anchorId);
    }
    /**
     * 直播结束页面数据
     */
    @Override
    public Observable<BaseHttpBean<EndLiveBean>> queryEndLive(int liveId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryEndLive(liveId);
    }

    @Override
    public Observable<BaseHttpBean<String>> queryGiftEarnings(int liveId) {
        // The earnings come back as a String payload inside the response wrapper, so the caller
        // must parse it before any numeric use.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryGiftEarnings(liveId);
    }
}
