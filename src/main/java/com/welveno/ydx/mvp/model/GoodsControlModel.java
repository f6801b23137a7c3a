/*
 * Serves goods-control data to a screen that lives for one activity. Each request method gets the
 * AppApiService Retrofit interface from the repository manager held by BaseModel and returns that
 * service's Observable as it is. Subscribing, threading and error handling are left to the caller.
 * The injected Gson and Application fields are not read by any request method, and onDestroy
 * clears them after BaseModel's own cleanup.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.GoodsContract;
import com.welveno.ydx.mvp.ui.entity.GoodsControlBean;
import com.welveno.ydx.mvp.ui.entity.GoodsSubmitType;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GoodsControlModel extends BaseModel implements GoodsContract.GoodsModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsControlModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No network work happens here; the delete request goes out only when the returned Observable
     * is subscribed, and its BaseHttpBean has no typed payload.
     */
    @Override
    public Observable<BaseHttpBean> deleteGoods(int productId) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .deleteShop(productId);
    }

    /**
     * status and page go to the service unchanged; this method checks neither one.
     */
    @Override
    public Observable<BaseHttpBean<GoodsControlBean>> queryGoodsControl(int status,int page) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryGoodsControl(status,page);
    }

    /**
     * productId and status are passed through in that order, and the reply is parsed as a
     * GoodsSubmitType payload.
     */
    @Override
    public Observable<BaseHttpBean<GoodsSubmitType>> updateGoodsStatus(int productId, int status) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .updateGoodsStatus(productId,status);
    }

    /**
     * The base cleanup runs first, then both references are dropped, so any later code that reads
     * mGson or mApplication will find null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
