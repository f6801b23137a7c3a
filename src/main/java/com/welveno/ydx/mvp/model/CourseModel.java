/*
 * Fragment-scoped model for course subscriptions that uses two Retrofit services from the
 * repository manager: LoginService for member information, and AppApiService for listing and
 * removing subscriptions. Each method returns the service Observable unchanged, and onDestroy
 * clears the injected Gson and Application.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.app.api.service.LoginService;
import com.welveno.ydx.contract.CourseSubscriptionContract;
import com.welveno.ydx.mvp.ui.entity.SubscribeCourseDataBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CourseModel extends BaseModel implements CourseSubscriptionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Takes no arguments and uses LoginService, unlike the other two methods.
     */
    @Override
    public Observable<BaseHttpBean<UserBean>> memberInformation() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).memberInformation();
    }

    /**
     * The search key and paging values go to the service without checks.
     */
    @Override
    public Observable<BaseHttpBean<SubscribeCourseDataBean>> queryCourseSubscription(String key, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryCourseSubscription(key, pageNum, pageSize);
    }

    /**
     * Delegates to removeSubscription, so the service method name differs from this one; the
     * response body type is left unparameterized.
     */
    @Override
    public Observable<BaseHttpBean> removeCourseSubscriptionById(int id) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).removeSubscription(id);
    }
}
