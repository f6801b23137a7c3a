/*
 * Holds only the dependency wiring for a ReservedContractF model and view. Dagger creates it at
 * activity scope and injects four fields, which onDestroy clears; it sends no requests.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractF;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TeacherAccountPresenter extends BasePresenter<ReservedContractF.ReservedContractFModel, ReservedContractF.ReservedContractFView> {
    /**
     * No method here reads these injected fields; they live until onDestroy.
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
    public TeacherAccountPresenter(ReservedContractF.ReservedContractFModel model, ReservedContractF.ReservedContractFView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() has finished the base teardown.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
