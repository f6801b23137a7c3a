/*
 * Connects an activity-scoped view to its model through ReservedContractC and makes no requests of
 * its own. Dagger builds it with the model and view, one instance per activity component, and
 * onDestroy runs the base teardown before clearing the four injected references.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractC;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GuidePresenter extends BasePresenter<ReservedContractC.ReservedContractCModel, ReservedContractC.ReservedContractCView>{

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public GuidePresenter(ReservedContractC.ReservedContractCModel model, ReservedContractC.ReservedContractCView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Called first, while the injected fields are still set.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
