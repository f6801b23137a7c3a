/*
 * Serves the ArtTestMenuContract model within a fragment scope. queryArtTestMenu asks the
 * repository manager for AppApiService and returns its queryDisciplines Observable unchanged. Gson
 * and Application are set by field injection after construction and cleared when onDestroy runs.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.ArtTestMenuContract;
import com.welveno.ydx.mvp.ui.entity.ArtTestMenuEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ArtTeacherTestModel extends BaseModel implements ArtTestMenuContract.ArtTestMenuModel {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public ArtTeacherTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped; later use of either
        // field sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<ArtTestMenuEntity>> queryArtTestMenu() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryDisciplines();
    }

}
