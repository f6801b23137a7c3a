package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.module.contract.StudentAccountContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only injected collaborators and adds no requests, so teardown is its only behaviour.
 */
@ActivityScope
public class StudentAccountPresenter extends BasePresenter<StudentAccountContract.StudentAccountModel, StudentAccountContract.StudentAccountView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public StudentAccountPresenter(StudentAccountContract.StudentAccountModel model, StudentAccountContract.StudentAccountView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then injected references are dropped so nothing outlives the
        // screen.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
