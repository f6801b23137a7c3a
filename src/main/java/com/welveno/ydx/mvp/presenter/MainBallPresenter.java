/*
 * Fetches the IM user signature and reports it to the view. loadImUserSig sends the model's
 * queryIMUserSig through RxUtils.applySchedulers and registers the subscription with the presenter
 * so that teardown disposes it. The returned string is shown through showToast and a failed
 * reply's message through showMessage. Errors thrown by the stream go to the injected
 * rxErrorHandler.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.ImSigContract;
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
public class MainBallPresenter extends BasePresenter<ImSigContract.ImSigModel, ImSigContract.ImSigView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application   application;
    @Inject
    ImageLoader   imageLoader;
    @Inject
    AppManager    appManager;

    @Inject
    public MainBallPresenter(ImSigContract.ImSigModel model, ImSigContract.ImSigView rootView) {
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
                        // Without this registration, a reply arriving after onDestroy would still
                        // run onNext against the torn-down view.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            // Data from the raw BaseHttpBean is cast to String; data of any other
                            // type throws ClassCastException here.
                            mRootView.showToast((String) bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base teardown has disposed the registered
        // request.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
