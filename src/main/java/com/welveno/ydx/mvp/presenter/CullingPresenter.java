/*
 * Loads two independent things for a fragment view: member info and the home data. Each method
 * asks the model for its stream and subscribes with an ErrorHandleSubscriber bound to the injected
 * errorHandler. When a reply arrives, the payload goes to the matching view method if isSuccess
 * holds, or the server message goes to showMessage if it does not. Stream errors reach only
 * errorHandler.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.CullingContract;
import com.welveno.ydx.mvp.ui.entity.CullingBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CullingPresenter extends BasePresenter<CullingContract.CullingModel2, CullingContract.CullingView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Dagger supplies the CullingModel2 and view for this fragment scope, and the base class
     * stores them as mModel and mRootView.
     */
    @Inject
    public CullingPresenter(CullingContract.CullingModel2 model, CullingContract.CullingView rootView) {
        super(model, rootView);
    }


    public void loadMemberInfo() {
        mModel.memberInformation().compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseHttpBean<UserBean>>(errorHandler) {
            @Override
            public void onNext(BaseHttpBean<UserBean> userInfoBaseHttpBean) {
                if (userInfoBaseHttpBean.isSuccess()) {
                    mRootView.showUserInfo(userInfoBaseHttpBean.getData());
                } else {
                    mRootView.showMessage(userInfoBaseHttpBean.getMsg());
                }
            }
        });
    }

    public void loadHome() {
        // Unlike loadMemberInfo, this stream is composed with RxUtils.applySchedulers rather than
        // RxUtils.bindToLifecycle, so the two requests do not go through the same transformer.
        mModel.queryHome().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseHttpBean<CullingBean>>(errorHandler) {
            @Override
            public void onNext(BaseHttpBean<CullingBean> cullingBeanBaseHttpBean) {
                if (cullingBeanBaseHttpBean.isSuccess()) {
                    mRootView.showCulling(cullingBeanBaseHttpBean.getData());
                } else {
                    mRootView.showMessage(cullingBeanBaseHttpBean.getMsg());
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
