/*
 * Fetches the user's "mine" information for a fragment-scoped presenter: queryMineInformation gets
 * AppApiService from the repository manager inherited from BaseModel and returns that service's
 * Observable unchanged. Gson and Application are field-injected after the constructor runs, and
 * onDestroy sets them to null.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.MineInfoContract;
import com.welveno.ydx.mvp.ui.entity.MineInformationEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.welveno.ydx.app.api.service.AppApiService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MainMineVersionToModel extends BaseModel implements MineInfoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainMineVersionToModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseHttpBean<MineInformationEntity>> queryMineInformation() {
        // The service is requested from the repository manager on each call, so the model keeps no
        // reference to it between requests.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryMineInformation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the injected references are dropped, so any use of
        // these fields after destroy sees null.
        mGson = null;
        mApplication = null;
    }
}
