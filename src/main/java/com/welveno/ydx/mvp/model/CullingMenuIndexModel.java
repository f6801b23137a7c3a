/*
 * Fragment-scoped model that fetches one kind of course data for a presenter. queryCullingData
 * hands the course type straight to the AppApiService Retrofit interface and returns its
 * Observable unchanged. Dagger builds the model through the constructor and then sets the two
 * injected fields. onDestroy calls the base cleanup first and then drops those references.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.CullingVersionContract;
import com.welveno.ydx.mvp.ui.entity.CullingVersionToEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CullingMenuIndexModel extends BaseModel implements CullingVersionContract.CullingVersionModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CullingMenuIndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseHttpBean<CullingVersionToEntity>> queryCullingData(int courseType) {
        // No schedulers or error handling are applied here, so the subscriber has to choose
        // threads and handle failures. The request is sent only when something subscribes.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryCullingData(courseType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
