/*
 * Binds a fragment view to its model through ReservedContractA without issuing any request. Its
 * work is limited to being built by Dagger with the model and view and, in onDestroy, running the
 * base teardown and then dropping the injected error handler, application, image loader and app
 * manager.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractA;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class GrowthStudentArchivesPresenter extends BasePresenter<ReservedContractA.ReservedContractAModel, ReservedContractA.ReservedContractAView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public GrowthStudentArchivesPresenter(ReservedContractA.ReservedContractAModel model, ReservedContractA.ReservedContractAView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs before the fields are cleared, while they are still set.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
