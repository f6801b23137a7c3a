/*
 * Backs the square feed for a fragment-scoped presenter: queryDoPraise sends a praise for a post
 * and querySquareData fetches a page of the list, both through AppApiService obtained from the
 * BaseModel repository manager. The Observables are returned unchanged; Gson and Application are
 * injected and are set to null in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.SquarePraiseContract;
import com.welveno.ydx.mvp.ui.entity.SquareListEntity;
import com.welveno.ydx.mvp.ui.entity.SquarePraiseBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.welveno.ydx.app.api.service.AppApiService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MainSquareModel extends BaseModel implements SquarePraiseContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainSquareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseHttpBean<SquarePraiseBean>> queryDoPraise(String token, int postid) {
        // The token arrives as an argument instead of being looked up here, so the caller must
        // supply it on each praise request.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryDoPraise(token,postid);
    }

    @Override
    public Observable<BaseHttpBean<SquareListEntity>> querySquareData(int page, int pageSize) {
        // page and pageSize go to the service as given; nothing here rejects zero or negative
        // values.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).querySquareData(page,pageSize);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

}
