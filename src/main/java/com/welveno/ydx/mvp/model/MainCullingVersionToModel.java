/*
 * Fragment-scoped data source for the culling search contract. It fetches the member profile
 * through LoginService, and the culling menu and hot search keywords through AppApiService. Each
 * call asks the repository manager for the service and returns its Observable unchanged. No method
 * takes arguments or reads the injected Gson and Application, which onDestroy nulls after the base
 * class cleans up.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.app.api.service.LoginService;
import com.welveno.ydx.contract.CullingSearchContract;
import com.welveno.ydx.mvp.ui.entity.CullingMenuEntity;
import com.welveno.ydx.mvp.ui.entity.SearchHotKeyEntity;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MainCullingVersionToModel extends BaseModel implements
    CullingSearchContract.Model {

    @Inject
     Gson mGson;
    @Inject
     Application mApplication;

    @Inject
    public MainCullingVersionToModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Makes the same LoginService call as LoginModel.memberInformation, so both share one endpoint
     * definition. The result wraps a UserBean.
     */
    @Override
    public Observable<BaseHttpBean<UserBean>> memberInformation() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).memberInformation();
    }

    /**
     * Base cleanup first, then both injected references are cleared. They are unusable after this
     * call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Takes no parameters, so the menu returned depends only on the server and any session state
     * the service carries.
     */
    @Override
    public Observable<BaseHttpBean<CullingMenuEntity>> queryCullingMenu() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryCullingMenu();
    }

    /**
     * Like queryCullingMenu, this is a parameterless AppApiService call returned as is; here the
     * result wraps SearchHotKeyEntity.
     */
    @Override
    public Observable<BaseHttpBean<SearchHotKeyEntity>> queryHotSearchData() {
        return    mRepositoryManager.obtainRetrofitService(AppApiService.class).queryHotSearchData();
    }
}
