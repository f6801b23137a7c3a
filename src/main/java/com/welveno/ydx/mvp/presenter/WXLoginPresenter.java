/*
 * Binds a mobile number to an openid login, and also fetches the user's profile, an IM signature
 * and an SMS code for a BindingMobileView. Each public method issues one model request and binds
 * it via RxUtils.bindToLifecycle to the view. It then checks the response envelope: on success it
 * calls that method's own view callback, otherwise showError with the envelope message. Stream
 * errors go to the injected RxErrorHandler through ErrorHandleSubscriber. The methods share no
 * state, so the caller decides their order.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.BindingMobileContract;
import com.welveno.ydx.mvp.ui.entity.TokenBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WXLoginPresenter extends BasePresenter<BindingMobileContract.BindingMobileModel, BindingMobileContract.BindingMobileView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WXLoginPresenter(BindingMobileContract.BindingMobileModel model, BindingMobileContract.BindingMobileView rootView) {
        super(model, rootView);
    }

    /**
     * All three values go to the model unchanged. A successful bind hands the returned TokenBean
     * to onBindingSuccess.
     */
    public void bindMobile(String mobile, String smsCode, String openid) {
        mModel.memberBindingMobile(mobile, smsCode, openid)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<TokenBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<TokenBean> baseHttpBean) {
                        if (baseHttpBean.isSuccess()){
                            mRootView.onBindingSuccess(baseHttpBean.getData());
                        }else {
                            mRootView.showError(baseHttpBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Takes no arguments, so which member is fetched depends on the model. The UserBean goes to
     * showUserInfo as returned.
     */
    public void loadUserInfo(){
        mModel.memberInformation()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<UserBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<UserBean> baseHttpBean) {
                        if (baseHttpBean.isSuccess()){
                            mRootView.showUserInfo(baseHttpBean.getData());
                        }else {
                            mRootView.showError(baseHttpBean.getMsg());
                        }
                    }
                });
    }

    public void loadImUserSig() {
        mModel.queryIMUserSig()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseHttpBean baseHttpBean) {
                        if (baseHttpBean.isSuccess()){
                            // The signature text is only shown through showToast; this class does
                            // not store it.
                            mRootView.showToast((String) baseHttpBean.getData());
                        }else {
                            mRootView.showError(baseHttpBean.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // This is the only one of the four requests here that is also registered
                        // with addDispose.
                        WXLoginPresenter.this.addDispose(disposable);
                    }
                });
    }

    /**
     * A successful send carries no data; onSmsSent is the only signal the view gets.
     */
    public void sendSmsCode(String mobile) {
        mModel.sendSms(mobile)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean baseHttpBean) {
                        if (baseHttpBean.isSuccess()) {
                            mRootView.onSmsSent();
                        } else {
                            mRootView.showError(baseHttpBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so none of the request methods may run afterwards.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
