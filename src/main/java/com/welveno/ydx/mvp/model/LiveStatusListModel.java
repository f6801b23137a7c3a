/*
 * Handles the member's own list of lives. It pages through that list and removes a live by id;
 * each call forwards to AppApiService from the repository manager and returns the RxJava
 * Observable unchanged. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.MemberLiveListContract;
import com.welveno.ydx.mvp.ui.entity.LiveStatusListBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LiveStatusListModel extends BaseModel implements MemberLiveListContract.MemberLiveListModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveStatusListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 用户直播
     */
    @Override
    public Observable<BaseHttpBean<LiveStatusListBean>> queryMemberLiveList(int currentPage, int pageSize) {
        // Only the page and size are passed, with no user id or token. Which member's lives come
        // back is not decided by this call.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryMemberLiveList(currentPage, pageSize);
    }
    //移除直播
    @Override
    public Observable<BaseHttpBean> removeLive(int liveId) {
        // liveId goes to removeLive as given, and the response wrapper has no typed payload.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .removeLive(liveId);
    }

}
