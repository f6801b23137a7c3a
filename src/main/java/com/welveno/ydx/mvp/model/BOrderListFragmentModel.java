/*
 * Implements OrderListContract.OrderListModel by forwarding each call to AppApiService, which it
 * obtains from the repository manager on every call. Arguments pass through unchanged, and the
 * Observable is returned without subscribing. Gson and Application arrive by field injection after
 * construction and are cleared in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.OrderListContract;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class BOrderListFragmentModel extends BaseModel implements OrderListContract.OrderListModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BOrderListFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent's cleanup runs first, then both references are dropped, so no method may use
        // them after this.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<OrderListEntity>> queryOrderList(String keyword, int page, int size, int orderType) {
        // keyword, page, size and orderType are not checked here; any paging limits come from the
        // service.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryOrderList(keyword, page, size, orderType);
    }

    @Override
    public Observable<BaseHttpBean> queryWriteOff(String writeOffCode, String shopId) {
        // The result is an untyped BaseHttpBean, so callers get only what the bean itself carries.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryWriteOff(writeOffCode, shopId);
    }
}
