/*
 * Ties a COrderControlContract model and View2 under activity scope without making any requests;
 * it only holds injected app-level objects until teardown clears them.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.COrderControlContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class COrderControlPresenter extends BasePresenter<COrderControlContract.Model, COrderControlContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader dataCache;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public COrderControlPresenter(COrderControlContract.Model model, COrderControlContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // BasePresenter releases its model and view before this presenter drops its own
        // references.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
