/*
 * Fragment-scoped model that serves paged course lists to its presenter. queryMenuCourseData
 * passes its four integers unchanged to AppApiService.queryFeaturedCourse and returns the
 * resulting Observable. Dagger supplies the repository manager through the constructor and the
 * Gson and Application fields afterwards. onDestroy runs the base cleanup and then clears those
 * fields.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.MenuCourseContract;
import com.welveno.ydx.mvp.ui.entity.CullingMenuCourseEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CullingMenuIndexToChildrenModel extends BaseModel implements MenuCourseContract.MenuCourseModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CullingMenuIndexToChildrenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseHttpBean<CullingMenuCourseEntity>> queryMenuCourseData(int courseType, int pageNum, int pageSize, int menuId) {
        // Arguments are passed in the order they arrive. All four are int, so reordering either
        // parameter list would still compile but send the wrong values; for example, pageNum 2 and
        // pageSize 10 must not trade places. No range check is made here, so zero or negative
        // values reach the service as they are.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryFeaturedCourse(courseType, pageNum, pageSize, menuId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
