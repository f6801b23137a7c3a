/*
 * Binds a ReservedContractH model and view under fragment scope but makes no requests of its own;
 * it only holds injected app-level objects and releases them when destroyed.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractH.ReservedContractHModel;
import com.welveno.ydx.contract.ReservedContractH.ReservedContractHView;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BookPresenter extends BasePresenter<ReservedContractHModel, ReservedContractHView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader dataCache;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public BookPresenter(ReservedContractHModel model, ReservedContractHView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // Calls the base teardown before clearing the fields, so BasePresenter can release the
        // model and view first.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
