/*
 * Activity-scoped presenter that pairs the reserved contract's model and view through the base
 * class. Apart from construction it only holds four injected helpers and releases them on destroy,
 * with no request methods.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddressSettingDetailPresenter extends BasePresenter<ReservedContract.ReservedModel, ReservedContract.ReservedView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddressSettingDetailPresenter(ReservedContract.ReservedModel model, ReservedContract.ReservedView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy, so the base teardown still sees them and the destroyed
        // presenter stops referencing them afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
