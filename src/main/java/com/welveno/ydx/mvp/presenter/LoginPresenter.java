/*
 * Drives login and registration: sending an SMS code, logging in with phone and code, logging in
 * with a WeChat authorization code, and fetching the member profile and the IM user signature.
 * Each method makes one model request, pipes it through RxUtils.applySchedulers with the view, and
 * subscribes with an ErrorHandleSubscriber on the injected rxErrorHandler. Thrown errors go to
 * that handler, and a reply whose isSuccess is false is reported through showError. The presenter
 * keeps no state between calls, so the order of SMS, login and profile requests is set only by the
 * view that calls them.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.RegisterLoginContract;
import com.welveno.ydx.mvp.ui.entity.TokenBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.entity.WeChatLoginBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Package com.welveno.ydx.mvp.presenter
 * @FileName: LoginPresenter
 * @description: 注册登录
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<RegisterLoginContract.RegisterLoginModel, RegisterLoginContract.RegisterLoginView> {
    /**
     * Every subscriber below is built with this handler, which receives network and stream errors
     * instead of the view.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application   application;
    @Inject
    ImageLoader   imageLoader;
    @Inject
    AppManager    appManager;

    @Inject
    public LoginPresenter(RegisterLoginContract.RegisterLoginModel model, RegisterLoginContract.RegisterLoginView rootView) {
        super(model, rootView);
    }

    /**
     * 登录用户信息
     */
    public void loadMemberInformation() {
        mModel.memberInformation()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<UserBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<UserBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showUserInfo(bean.getData());
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 注册登录接口
     */
    public void loginOrRegister(String phone, String code) {
        // Phone and code are forwarded without any check. An empty or malformed value still
        // reaches the server, and its rejection returns as a failed reply whose message goes to
        // showError.
        mModel.memberLoginAndRegister(phone, code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<TokenBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<TokenBean> bean) {
                        if (bean.isSuccess()) {
                            // The TokenBean is handed on unchanged; storing it is left to the
                            // view.
                            mRootView.onLoginSuccess(bean.getData());
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 微信授权登录: 用微信返回的 code 换取登录结果
     */
    public void weChatLogin(String code) {
        // The presenter never inspects the WeChatLoginBean; it passes it as is to onWeChatLogin.
        mModel.weChatLogin(code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<WeChatLoginBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<WeChatLoginBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.onWeChatLogin(bean.getData());
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取 im 用户签名
     */
    public void loadImUserSig() {
        // The reply is read as a raw BaseHttpBean, so its data is an Object until the cast in
        // onNext.
        mModel.queryIMUserSig()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                       // Registering the Disposable with BasePresenter lets its onDestroy dispose
                       // this request, so a reply that arrives late is dropped rather than
                       // delivered to a destroyed view.
                       addDispose(d);
                    }

                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            // The signature must arrive as a String; data of any other type makes
                            // this cast throw ClassCastException.
                            mRootView.showToast((String) bean.getData());
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 发送短信验证码
     *
     * @param phone
     */
    public void sendSms(String phone) {
        // A successful send only signals onSmsSent, with no data. The phone number is not kept, so
        // loginOrRegister must be given it again along with the code.
        mModel.sendSms(phone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.onSmsSent();
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown; no request should start after
        // this point.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
