/*
 * Fetches the signed-in member's personal information for the "mine" fragment and shows it. The
 * single query runs through RxUtils.applySchedulers with the view and an ErrorHandleSubscriber on
 * rxErrorHandler. Success data goes to showMineInformation and a failed reply's message to
 * showError.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.MineInfoContract;
import com.welveno.ydx.mvp.ui.entity.MineInformationEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MainMineVersionToPresenter extends BasePresenter<MineInfoContract.Model, MineInfoContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application   application;
    @Inject
    ImageLoader   imageLoader;
    @Inject
    AppManager    appManager;

    @Inject
    public MainMineVersionToPresenter(MineInfoContract.Model model, MineInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取我的 个人信息
     */
    public void loadMineInformation() {
        // The MineInformationEntity is handed on untouched; a failed reply passes nothing to
        // showMineInformation.
        mModel.queryMineInformation()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<MineInformationEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<MineInformationEntity> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showMineInformation(bean.getData());
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown; the error handler every load
        // depends on is cleared here.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
