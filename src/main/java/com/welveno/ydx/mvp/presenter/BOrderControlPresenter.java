/*
 * Holds only the injected model, view and helper fields for an activity and releases them in
 * onDestroy; no request methods are defined here.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractE.ReservedContractEModel;
import com.welveno.ydx.contract.ReservedContractE.ReservedContractEView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger builds one instance per activity scope and injects the four fields after calling the
 * constructor.
 */
@ActivityScope
public class BOrderControlPresenter extends BasePresenter<ReservedContractEModel, ReservedContractEView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager repositoryManager;

    /**
     * super stores the model and view as mModel and mRootView for the base presenter.
     */
    @Inject
    public BOrderControlPresenter(ReservedContractEModel model, ReservedContractEView rootView) {
        super(model, rootView);
    }


    /**
     * The injected fields are cleared after the base teardown, so the presenter stops holding
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
        this.repositoryManager = null;
    }
}
