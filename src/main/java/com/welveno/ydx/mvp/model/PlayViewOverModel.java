/*
 * Activity-scoped model that requests EndLiveBean data for one live id via queryEndLive on
 * AppApiService, using the repository manager held by BaseModel. Its Gson and Application fields
 * are injected after construction and cleared in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.EndLiveContract;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PlayViewOverModel extends BaseModel implements EndLiveContract.EndLiveModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlayViewOverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<EndLiveBean>> queryEndLive(int liveId) {
        // liveId is passed as given, including zero or negative values. The Observable emits a
        // BaseHttpBean wrapping an EndLiveBean.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryEndLive(liveId);
    }
}
