/*
 * Sends an address update through the blank contract's model and reports the outcome to the view.
 * A success response triggers onAddressUpdated, any other response shows the server message, and
 * thrown errors go to the injected RxErrorHandler. The request is bound to the view's lifecycle,
 * and the injected helpers are released in onDestroy.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.BlankContract;
import com.welveno.ydx.mvp.ui.event.AddressEvent;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the address setting screen: saves the address picked on the map search page.
 */
@ActivityScope
public class AddressSettingPresenter extends BasePresenter<BlankContract.BlankModel, BlankContract.BlankView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddressSettingPresenter(BlankContract.BlankModel model, BlankContract.BlankView rootView) {
        super(model, rootView);
    }

    /**
     * Flattens the AddressEvent into province, city, district, street, adcode and coordinates
     * around the caller's house number. address must not be null because its getters are called
     * directly.
     */
    public void updateAddress(String orderNo, AddressEvent address, String houseNumber) {
        mModel.updateAddress(orderNo, address.getProvince(), address.getCity(), address.getDistrict(), address.getStreet(),
                houseNumber, address.getAdcode(), address.getLongitude(), address.getLatitude())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean response) {
                        // A reply without the success flag still reaches onNext, so the business
                        // failure is shown as text rather than handled as an error.
                        if (response.isSuccess()) {
                            mRootView.onAddressUpdated();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
