/*
 * Fragment-scoped model backing SearchContract with two remote calls: memberInformation via
 * LoginService and querySearchData via AppApiService. Both services come from the repository
 * manager held by BaseModel. Gson and Application arrive by field injection after construction and
 * are set to null in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.app.api.service.LoginService;
import com.welveno.ydx.contract.SearchContract;
import com.welveno.ydx.mvp.ui.entity.SearchDataBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SearchModel extends BaseModel implements SearchContract.SearchModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseHttpBean<UserBean>> memberInformation() {
        // This call uses LoginService rather than AppApiService, so the model's two calls go
        // through different Retrofit interfaces from the same repository manager.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).memberInformation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<SearchDataBean>> querySearchData() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).querySearchData();
    }
}
