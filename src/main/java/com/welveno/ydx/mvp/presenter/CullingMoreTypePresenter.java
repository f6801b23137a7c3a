/*
 * Runs three requests for an activity-scoped view: loading member info, checking an order's status
 * by order number and updating an address record. Each method forwards its arguments to the model,
 * subscribes with an ErrorHandleSubscriber tied to the injected errorHandler and branches on
 * isSuccess when a reply arrives. The failure paths differ by method: member info reports through
 * showError, order status through showMessage and the address update through showTip. The three
 * methods share no state, so they may be called in any order.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.PayContract;
import com.welveno.ydx.mvp.ui.entity.PayForInfoBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CullingMoreTypePresenter extends BasePresenter<PayContract.PayModel, PayContract.PayView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CullingMoreTypePresenter(PayContract.PayModel model, PayContract.PayView rootView) {
        super(model, rootView);
    }

    /**
     * On success the UserBean payload goes to showUserInfo; it is not checked for null here.
     */
    public void loadMemberInfo() {
        mModel.memberInformation().compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseHttpBean<UserBean>>(errorHandler) {
            @Override
            public void onNext(BaseHttpBean<UserBean> userInfoBaseHttpBean) {
                if (userInfoBaseHttpBean.isSuccess()) {
                    mRootView.showUserInfo(userInfoBaseHttpBean.getData());
                } else {
                    mRootView.showError(userInfoBaseHttpBean.getMsg());
                }
            }
        });
    }


    /**
     * orderNum is passed to the model as is, with no empty or null check; on success the
     * PayForInfoBean goes to showPayInfo.
     */
    public void loadOrderStatus(String orderNum) {
        mModel.queryOrderStatus(orderNum).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(
                new ErrorHandleSubscriber<BaseHttpBean<PayForInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<PayForInfoBean> payForInfoBeanBaseHttpBean) {
                        if (payForInfoBeanBaseHttpBean.isSuccess()) {
                            mRootView.showPayInfo(payForInfoBeanBaseHttpBean.getData());
                        } else {
                            mRootView.showMessage(payForInfoBeanBaseHttpBean.getMsg());
                        }
                    }
                }
        );
    }

    /**
     * All nine strings, dataId included, go to updateAddress in this order. The reply is read as a
     * raw BaseHttpBean, so only isSuccess and the message are used, and a successful reply only
     * triggers onAddressUpdated.
     */
    public void updateAddress2(String recipients, String receivePhone, String province_name, String city_name,
                               String area_name, String town_name, String street, String zip_code, String dataId) {
        mModel.updateAddress(recipients, receivePhone, province_name, city_name, area_name, town_name, street, zip_code, dataId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.onAddressUpdated();
                        } else {
                            mRootView.showTip(bean.getMsg());
                        }
                    }
                });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
