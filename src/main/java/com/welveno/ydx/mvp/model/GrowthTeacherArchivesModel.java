/*
 * Loads the teacher profile for a fragment-scoped screen. queryGetInfo gets AppApiService from
 * BaseModel's repository manager and returns its Observable of TeacherInfoEntity untouched. The
 * request takes no arguments and does not use the injected Gson or Application, which onDestroy
 * clears after the base cleanup.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.TeacherInfoContract;
import com.welveno.ydx.mvp.ui.entity.TeacherInfoEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class GrowthTeacherArchivesModel extends BaseModel implements TeacherInfoContract.TeacherInfoModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GrowthTeacherArchivesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No parameters are sent; the call goes out only when the returned Observable is subscribed.
     */
    @Override
    public Observable<BaseHttpBean<TeacherInfoEntity>> queryGetInfo() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryTeacherInfo();
    }

    /**
     * Drops both injected references after BaseModel's teardown, so later reads return null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
