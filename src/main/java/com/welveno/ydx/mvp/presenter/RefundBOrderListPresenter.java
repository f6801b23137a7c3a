/*
 * Holds only the dependency wiring for a ReservedContractB model and view. Dagger builds it at
 * activity scope and injects four fields, and onDestroy releases them; it sends no requests of its
 * own.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractB;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RefundBOrderListPresenter extends BasePresenter<ReservedContractB.ReservedContractBModel, ReservedContractB.ReservedContractBView> {
    /**
     * None of the injected fields are read in this class; they stay set until onDestroy.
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
    public RefundBOrderListPresenter(ReservedContractB.ReservedContractBModel model, ReservedContractB.ReservedContractBView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base class teardown has run.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
