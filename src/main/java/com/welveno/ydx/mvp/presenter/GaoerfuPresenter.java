/*
 * Holds a stub model and view for a fragment scope, along with the usual injected helpers, and
 * does only construction and teardown. It starts no request, and onDestroy runs the base teardown
 * before nulling the four injected references.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.StubContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class GaoerfuPresenter extends BasePresenter<StubContract.StubModel, StubContract.StubView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public GaoerfuPresenter(StubContract.StubModel model, StubContract.StubView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base teardown goes first, while the fields are still set.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
