/*
 * A fragment-scoped model for the ArtTestGradeContract. It forwards its single query to the
 * AppApiService interface obtained from the repository manager. Its injected Gson and Application
 * fields are cleared in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.ArtTestGradeContract;
import com.welveno.ydx.mvp.ui.entity.ArtTestGradeEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TeacherTestChildModel extends BaseModel implements ArtTestGradeContract.ArtTestGradeModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeacherTestChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes artTypeId unchanged to queryHomeLevel and returns that Observable as it is.
     * Subscription, threading and error handling are left to the caller.
     */
    @Override
    public Observable<BaseHttpBean<ArtTestGradeEntity>> queryArtTestGrade(int artTypeId) {
        return mRepositoryManager.
                obtainRetrofitService(AppApiService.class).
                queryHomeLevel(artTypeId);
    }

}
