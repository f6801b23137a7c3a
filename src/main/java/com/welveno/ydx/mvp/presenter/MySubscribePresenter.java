/*
 * Connects an ActivityScope presenter to its contract model and view without issuing any requests.
 * Its own code only holds the injected errorHandler, application, appManager and
 * repositoryManager, and releases them in onDestroy after the base class has torn down.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.UnusedContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MySubscribePresenter extends BasePresenter<UnusedContract.UnusedModel, UnusedContract.UnusedView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager repositoryManager;

    @Inject
    public MySubscribePresenter(UnusedContract.UnusedModel model, UnusedContract.UnusedView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the destroyed presenter no longer references the
        // injected objects.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
