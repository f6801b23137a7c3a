/*
 * Requests the IM user signature for an activity-scoped presenter: queryIMUserSig obtains
 * AppApiService from the BaseModel repository manager and returns its Observable as is. The result
 * is a raw BaseHttpBean, so callers read the payload without a type argument.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.ImSigFallbackContract;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements ImSigFallbackContract.ImSigFallbackModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseHttpBean> queryIMUserSig() {
        // The service is obtained on each call instead of being stored in a field.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryIMUserSig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after the base teardown and releases the Application reference held by
        // this activity-scoped object.
        mGson = null;
        mApplication = null;
    }

}
