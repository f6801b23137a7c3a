/*
 * Fetches a user's mall courses for a fragment-scoped presenter: queryMallCourse gets
 * AppApiService from the BaseModel repository manager and returns the service's Observable
 * unchanged. Gson and Application are field-injected and set to null in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.MallCourseContract;
import com.welveno.ydx.mvp.ui.entity.MalCourseInfoBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.welveno.ydx.app.api.service.AppApiService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MallTabCourseModel extends BaseModel implements MallCourseContract.Model{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MallTabCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseHttpBean<MalCourseInfoBean>> queryMallCourse(int userId, int page, int pageSize) {
        // userId, page and pageSize are forwarded in that order with no range checks, so paging
        // rules rest with the caller and the service.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryMallCourse(userId, page, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so later calls on this model see null for both fields.
        mGson = null;
        mApplication = null;
    }

}
