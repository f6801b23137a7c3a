/*
 * Fetches push messages for the bound view in a single request. The model call is composed with
 * RxUtils.applySchedulers given the root view and subscribed with an ErrorHandleSubscriber bound
 * to the injected RxErrorHandler. On success the payload goes to the view, and on failure the
 * response message is shown. Unlike a plain subscription, the disposable is registered with the
 * presenter so the base class can dispose of the request during teardown.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.PushMessageContract.PushMessageModel;
import com.welveno.ydx.contract.PushMessageContract.PushMessageView;
import com.welveno.ydx.mvp.ui.event.PushMessageEvent;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class BallMessagePresenter extends BasePresenter<PushMessageModel, PushMessageView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader dataCache;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public BallMessagePresenter(PushMessageModel model, PushMessageView rootView) {
        super(model, rootView);
    }

    /**
     * 推送消息
     */
    public void requestPushMessages() {
        mModel.queryPushMessage()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<PushMessageEvent>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<PushMessageEvent> response) {
                        if (response.isSuccess()) {
                            mRootView.showPushMessage(response.getData());
                        } else {
                            mRootView.showErrorMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the request with BasePresenter through addDispose, so it is
                        // disposed with the presenter instead of outliving it.
                        addDispose(d);
                    }
                });

    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, so registered requests are handled before the injected
        // references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }

}
