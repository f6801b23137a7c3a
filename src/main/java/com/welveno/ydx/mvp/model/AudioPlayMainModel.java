/*
 * Gives the viewer side of a live room its server calls as RxJava Observables. Every method
 * obtains AppApiService from the repository manager inherited from BaseModel and forwards its
 * arguments unchanged and in the same order. It returns the service's Observable without
 * subscribing, so the caller controls when and on which thread the request runs. The injected Gson
 * and Application are set after construction and cleared in onDestroy; no method here reads them.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.LiveRoomContract;
import com.welveno.ydx.mvp.ui.entity.AnchorMsgBean;
import com.welveno.ydx.mvp.ui.entity.BroadcastAudienceDetailBean;
import com.welveno.ydx.mvp.ui.entity.ClickLianMaiCallbackBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.entity.RoleMemberBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AudioPlayMainModel extends BaseModel implements LiveRoomContract.LiveRoomModel {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public AudioPlayMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then both injected fields are set to null so the destroyed
        // model keeps no reference to them.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<BroadcastAudienceDetailBean>> queryBroadcastDetail(int id) {
        // The contract method name differs from the service call: this one goes to queryLiveDetail
        // with the room id.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryLiveDetail(id);
    }

    @Override
    public Observable<BaseHttpBean> queryIMUserSig() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryIMUserSig();
    }

    @Override
    public Observable<BaseHttpBean<EndLiveBean>> queryEndLive(int id) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryEndLive(id);
    }

    @Override
    public Observable<BaseHttpBean<AnchorMsgBean>> queryAnchorDialog(int type, int liveId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryAnchorDialog(type, liveId);
    }

    @Override
    public Observable<BaseHttpBean<ClickLianMaiCallbackBean>> clickLianMai(int id) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).clickLianMai(id);
    }

    @Override
    public Observable<BaseHttpBean> updateViewNumber(int viewNumber, int liveId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).updateViewNumber(viewNumber, liveId);
    }

    @Override
    public Observable<BaseHttpBean<Integer>> sendLikeCount(int liveId) {
        // Forwards to addLikeCount; the reply carries an Integer payload rather than a detail
        // bean.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).addLikeCount(liveId);
    }

    @Override
    public Observable<BaseHttpBean<LiveConcernStatusBean>> concernOrCancel(int liveId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).concernOrCancel(liveId);
    }

    @Override
    public Observable<BaseHttpBean<RankingListBean>> queryRanking(int liveId, int type) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryRanking(liveId, type);
    }

    @Override
    public Observable<BaseHttpBean<RoleMemberBean>> getRoleList(int liveId, String from, int page, int pageSize) {
        // The paging values pass through untouched. No range check on page or pageSize is done
        // here, so values such as 0 or negative numbers are sent as given.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getRoleList(liveId, from, page, pageSize);
    }

    @Override
    public Observable<BaseHttpBean> lianMaiStatusSetting(int liveId, int passMic, String finishType) {
        // passMic is an int and finishType a string; both are sent as given, and the reply has no
        // typed payload.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).lianMaiStatusSetting(liveId, passMic, finishType);
    }

    @Override
    public Observable<BaseHttpBean> paySnatchWheat(int liveId, String purpose) {
        // purpose is forwarded as given alongside the room id, and the reply is an untyped
        // BaseHttpBean.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).paySnatchWheat(liveId, purpose);
    }
}
