/*
 * Holds only the dependency wiring for a ReservedContractG model and view. It is built by Dagger
 * at activity scope, gets four injected fields and clears them in onDestroy; it defines no
 * requests.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractG;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TryoutViewLiveOverPresenter extends BasePresenter<ReservedContractG.ReservedContractGModel, ReservedContractG.ReservedContractGView> {
    /**
     * These injected fields are not used by any method here and stay set until onDestroy.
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
    public TryoutViewLiveOverPresenter(ReservedContractG.ReservedContractGModel model, ReservedContractG.ReservedContractGView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the base teardown runs first.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
