/*
 * Implements PushMessageContract.PushMessageModel with a single data call, which fetches push
 * messages from AppApiService through the repository manager. Gson and Application are injected
 * into fields after construction and cleared again in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.PushMessageContract;
import com.welveno.ydx.mvp.ui.event.PushMessageEvent;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class BallMessageModel extends BaseModel implements PushMessageContract.PushMessageModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BallMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Cleanup order is parent first, then the two fields; using either afterwards would hit a
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<PushMessageEvent>> queryPushMessage() {
        // Takes no arguments and returns the service's Observable as is; the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryPushMessage();
    }
}
