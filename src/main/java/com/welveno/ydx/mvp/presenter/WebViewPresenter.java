/*
 * Activity-scoped presenter that issues four model requests for member info, an IM user signature,
 * order payment status and an address update. Each stream is bound to the view's lifecycle with
 * RxUtils and handled by an ErrorHandleSubscriber that uses the injected RxErrorHandler. A reply
 * with isSuccess true goes to a specific view callback, and any other reply goes to showError or,
 * for the signature request, showErrorMessage. Only loadImUserSig also registers its subscription
 * with addDispose. onDestroy clears all four injected fields, so these methods depend on being
 * called before teardown.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.PayAddressContract;
import com.welveno.ydx.mvp.ui.entity.PayForInfoBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@com.jess.arms.di.scope.ActivityScope
public class WebViewPresenter extends BasePresenter<PayAddressContract.Model, PayAddressContract.View2> {

    /**
     * Shared by all four subscribers for stream error handling; it is cleared to null in
     * onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WebViewPresenter(PayAddressContract.Model model, PayAddressContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * Takes no arguments; on success the UserBean payload goes to showUserInfo.
     */
    public void loadMemberInfo() {
        mModel.memberInformation().compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseHttpBean<UserBean>>(errorHandler) {
            @Override
            public void onNext(BaseHttpBean<UserBean> entity) {
                if (entity.isSuccess()){
                    mRootView.showUserInfo(entity.getData());
                }else {
                    mRootView.showError(entity.getMsg());
                }
            }
        });
    }

    /**
     * name and phone are not part of the request; they are carried through the closure and passed,
     * together with the returned data, to showAddressSaved.
     */
    public void loadImUserSig(String name, String phone) {
        mModel.queryIMUserSig().compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {

            @Override
            public void onNext(BaseHttpBean baseHttpBean) {
                if (baseHttpBean.isSuccess()){
                    // The response is untyped, so the payload is cast to String; a non-String
                    // payload would throw ClassCastException at this point.
                    mRootView.showAddressSaved((String) baseHttpBean.getData(), name, phone);
                }else {
                    mRootView.showErrorMessage(baseHttpBean.getMsg());
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Overriding onSubscribe hands the disposable to the presenter's addDispose, so
                // this subscription is also tracked by the presenter, in addition to the lifecycle
                // binding.
                addDispose(disposable);
            }
        });
    }

    /**
     * Passes the order id through unchanged; on success the PayForInfoBean payload goes to
     * showPayForInfo.
     */
    public void loadOrderStatus(String id) {
        mModel.queryOrderStatus(id).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseHttpBean<PayForInfoBean>>(errorHandler) {
            @Override
            public void onNext(BaseHttpBean<PayForInfoBean> baseHttpBean) {
                if (baseHttpBean.isSuccess()){
                    mRootView.showPayForInfo(baseHttpBean.getData());
                }else {
                    // On a reported failure the server message is shown through showError.
                    mRootView.showError(baseHttpBean.getMsg());
                }
            }
        });
    }

    /**
     * All nine arguments are passed to updateAddress in the same order; the success callback
     * onAddressUpdated receives none of them.
     */
    public void updateAddress3(String viewUserId, String orderId, String provinceName, String cityName, String areaName, String detailAddress, String houseNum, String receiverName, String receiverPhone) {
        mModel.updateAddress(viewUserId, orderId,provinceName, cityName,areaName,detailAddress,houseNum,receiverName,receiverPhone)
                .compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {

            @Override
            public void onNext(BaseHttpBean baseHttpBean) {
                if (baseHttpBean.isSuccess()){
                    mRootView.onAddressUpdated();
                }else {
                    // On a reported failure the server message is shown through showError.
                    mRootView.showError(baseHttpBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected fields are nulled, and none of the request
        // methods may be called after this point.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
