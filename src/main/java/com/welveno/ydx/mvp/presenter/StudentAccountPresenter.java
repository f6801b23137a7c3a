/*
 * Holds only the dependency wiring for a ReservedContractD model and view. It is built by Dagger
 * at activity scope, and its four injected fields are released in onDestroy; it has no request
 * methods.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractD;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StudentAccountPresenter extends BasePresenter<ReservedContractD.ReservedContractDModel, ReservedContractD.ReservedContractDView> {
    /**
     * Injected but not read anywhere in this class; they remain set until onDestroy.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public StudentAccountPresenter(ReservedContractD.ReservedContractDModel model, ReservedContractD.ReservedContractDView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() so the base teardown comes first.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
