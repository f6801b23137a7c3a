package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.base.contract.AddressSettingContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the address setting screen. Beyond construction and teardown it defines no
 * behaviour.
 */
@ActivityScope
public class AddressSettingPresenter extends BasePresenter<AddressSettingContract.BlankModel, AddressSettingContract.BlankView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddressSettingPresenter(AddressSettingContract.BlankModel model, AddressSettingContract.BlankView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After this point the four injected fields are null, so callbacks arriving late must not
        // rely on them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
