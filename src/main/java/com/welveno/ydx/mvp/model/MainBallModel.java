/*
 * Activity-scoped model for the IM signature contract. queryIMUserSig asks the repository manager
 * for AppApiService and returns that call's Observable unchanged. The injected Gson and
 * Application are never read here, and onDestroy clears them after the base cleanup.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.ImSigContract;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainBallModel extends BaseModel implements ImSigContract.ImSigModel {

    @Inject
     Gson mGson;
    @Inject
     Application mApplication;

    @Inject
    public MainBallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this call both injected fields are null, and the repository manager state is whatever
     * the base class leaves behind.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean> queryIMUserSig() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryIMUserSig();
    }

}
