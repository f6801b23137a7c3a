/*
 * Fetches the test menu for TestMenuContract within one fragment scope. It calls
 * AppApiService.queryDisciplines through the repository manager and returns that Observable as is.
 * Gson and Application are field-injected after construction and released in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.TestMenuContract;
import com.welveno.ydx.mvp.ui.entity.ArtTestMenuEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ArtStudentTestModel extends BaseModel implements TestMenuContract.TestMenuModel {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public ArtStudentTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No arguments are sent. The menu comes from the same queryDisciplines request that
     * ArtTeacherTestModel uses.
     */
    @Override
    public Observable<BaseHttpBean<ArtTestMenuEntity>> queryArtTestMenu() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryDisciplines();
    }

}
