/*
 * Activity-scoped model for ChatIdentityContract that forwards a single chat-identity lookup to
 * AppApiService and clears its injected Gson and Application when destroyed.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.ChatIdentityContract;
import com.welveno.ydx.mvp.ui.entity.GaoErFuUserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChatModel extends BaseModel implements ChatIdentityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Makes the same service call as ChatMessageModel.queryChatIdentity; the Observable goes back
     * to the caller without change.
     */
    @Override
    public Observable<BaseHttpBean<GaoErFuUserBean>> queryChatIdentity(int id) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryChatIdentity(id);
    }

    /**
     * The base teardown runs first, then both injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
