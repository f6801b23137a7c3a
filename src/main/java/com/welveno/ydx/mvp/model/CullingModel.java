/*
 * Fragment-scoped model that backs one screen with two independent requests. queryHome goes
 * through AppApiService and memberInformation goes through LoginService, and each returns the
 * Retrofit Observable unchanged. Neither call depends on the other's result here, so a presenter
 * may subscribe to them in any order or together. Dagger fills the constructor first and the
 * fields afterwards, and onDestroy clears the fields after the base cleanup.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.app.api.service.LoginService;
import com.welveno.ydx.contract.CullingContract;
import com.welveno.ydx.mvp.ui.entity.CullingBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CullingModel extends BaseModel implements CullingContract.CullingModel2 {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CullingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseHttpBean<CullingBean>> queryHome() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryHome();
    }

    @Override
    public Observable<BaseHttpBean<UserBean>> memberInformation() {
        // Uses a different Retrofit interface than queryHome. Both interfaces come from the same
        // repository manager.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).memberInformation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
