/*
 * Fetches the IM user signature for the main screen. The model request goes through
 * RxUtils.applySchedulers, and its subscription is registered so that teardown disposes it. The
 * returned string is shown with showToast. Unlike the similar ball screen presenter, a failed
 * reply's message goes to showError, while thrown errors go to the injected rxErrorHandler.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.ImSigFallbackContract;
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
public class MainPresenter extends BasePresenter<ImSigFallbackContract.ImSigFallbackModel, ImSigFallbackContract.ImSigFallbackView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application   application;
    @Inject
    ImageLoader   imageLoader;
    @Inject
    AppManager    appManager;

    @Inject
    public MainPresenter(ImSigFallbackContract.ImSigFallbackModel model, ImSigFallbackContract.ImSigFallbackView rootView) {
        super(model, rootView);
    }


    /**
     * 获取 im 用户签名
     */
    public void loadImUserSig() {
        mModel.queryIMUserSig()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The registered Disposable is disposed by BasePresenter's onDestroy,
                        // which stops a late reply from reaching the destroyed view.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            // The raw reply's data must be a String for this cast; data of any
                            // other type throws ClassCastException.
                            mRootView.showToast((String) bean.getData());
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy has disposed the request, then releases the injected
        // references.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
