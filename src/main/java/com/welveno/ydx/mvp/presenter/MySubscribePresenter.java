package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.feature.contract.MySubscribeContract;
import com.jess.arms.b.c.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter with no requests of its own; it only holds the model, the view and the injected
 * objects.
 */
@a_2
public class MySubscribePresenter extends BasePresenter<MySubscribeContract.MySubscribeModel, MySubscribeContract.MySubscribeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;
    @Inject
    g_2 repositoryManager;

    @Inject
    public MySubscribePresenter(MySubscribeContract.MySubscribeModel model, MySubscribeContract.MySubscribeView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are dropped after the base teardown.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
