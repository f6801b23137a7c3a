/*
 * Fragment-scoped model that loads banner data for its presenter. queryMenuBannerData forwards the
 * bid to AppApiService.queryFeaturedDetail and returns that Observable untouched. The repository
 * manager comes in through the constructor, and the Gson and Application fields are injected after
 * construction. onDestroy calls the base cleanup and then nulls those fields.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.MenuBannerContract;
import com.welveno.ydx.mvp.ui.entity.CullingMenuBannerEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CullingMenuIndexToModel extends BaseModel implements MenuBannerContract.MenuBannerModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CullingMenuIndexToModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseHttpBean<CullingMenuBannerEntity>> queryMenuBannerData(int bid) {
        // Each call builds a new request Observable. Nothing is sent until it is subscribed, so
        // calling this without subscribing has no effect.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryFeaturedDetail(bid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
