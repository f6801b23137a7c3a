/*
 * Loads the end-of-live record for one live message and shows it in an EndLiveView. loadEndLive
 * asks the model for the record, composes the stream with RxUtils.bindToLifecycle against the
 * view, and splits the response envelope into a success path and an error path. Errors raised by
 * the stream itself go to the injected RxErrorHandler through ErrorHandleSubscriber. onDestroy
 * clears the injected fields after the base teardown.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.EndLiveContract;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PlayViewOverPresenter extends BasePresenter<EndLiveContract.EndLiveModel, EndLiveContract.EndLiveView> {
    /**
     * Dagger injects these after construction; rxErrorHandler must be set before loadEndLive runs,
     * because the subscriber is built from it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PlayViewOverPresenter(EndLiveContract.EndLiveModel model, EndLiveContract.EndLiveView rootView) {
        super(model, rootView);
    }

    public void loadEndLive(int liveMessageId) {
        mModel.queryEndLive(liveMessageId).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<EndLiveBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<EndLiveBean> baseHttpBean) {
                        // A response can arrive intact yet report failure, so the envelope flag
                        // decides which view method runs; on failure only the message reaches the
                        // view.
                        if (baseHttpBean.isSuccess()){
                            mRootView.showEndLive(baseHttpBean.getData());
                        }else {
                            mRootView.showEndLiveError(baseHttpBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy() has run, so loadEndLive must not be called once the
        // presenter is destroyed.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
