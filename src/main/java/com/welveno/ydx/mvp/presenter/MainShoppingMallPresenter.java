/*
 * Asks the contract model for mall info or a follow toggle and passes each reply to the view. Both
 * requests take the same path: the model observable is composed with
 * RxUtils.bindToLifecycle(mRootView), then subscribed with an ErrorHandleSubscriber built on the
 * injected errorHandler. Stream errors go to that handler, while onNext checks isSuccess to pick
 * either a show call or showMessage with the server text. onDestroy clears the injected fields, so
 * requests must start before it runs.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.MallConcernContract;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.entity.MallInfoBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MainShoppingMallPresenter extends BasePresenter<MallConcernContract.Model, MallConcernContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager repositoryManager;

    @Inject
    public MainShoppingMallPresenter(MallConcernContract.Model model, MallConcernContract.View2 view) {
        super(model, view);
    }
    /**
     * Only liveId is sent to the model. position never leaves this method and is handed back
     * unchanged with the result, so toggleConcern(7, 3) ends in showConcernResult(data, 3).
     */
    public void toggleConcern(int liveId, int position) {
        mModel.concernOrCancel(liveId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<LiveConcernStatusBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<LiveConcernStatusBean> response) {
                        if(response.isSuccess()) {
                            mRootView.showConcernResult(response.getData(), position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
    public void loadMallInfo() {
        mModel.queryMallInfo()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<MallInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<MallInfoBean> response) {
                        if(response.isSuccess()) {
                            mRootView.showMallInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy(). A load method called after this would build its
        // subscriber with a null handler.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
