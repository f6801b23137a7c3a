/*
 * Activity-scoped model that calls queryReportLive with a live id, host id and content through
 * AppApiService, using the inherited repository manager. Gson and Application are field-injected
 * after construction and cleared in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.ReportLiveContract;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ReportModel extends BaseModel implements ReportLiveContract.ReportLiveModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean> queryReportLive(int liveId, String hostId, String content) {
        // The result is a raw BaseHttpBean with no type argument, so callers receive no typed
        // payload. The arguments are forwarded unchecked.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryReportLive(liveId,hostId,content);
    }
}
