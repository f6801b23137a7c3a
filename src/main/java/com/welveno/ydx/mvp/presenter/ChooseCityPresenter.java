/*
 * Binds a ChooseCityContract model and view under activity scope but issues no requests itself; it
 * only holds injected app-level objects and releases them on destroy.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ChooseCityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChooseCityPresenter extends BasePresenter<ChooseCityContract.Model, ChooseCityContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader dataCache;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public ChooseCityPresenter(ChooseCityContract.Model model, ChooseCityContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the references are nulled, so the model and view are
        // released first.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
