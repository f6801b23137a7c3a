/*
 * Requests banner data for a menu id and routes the reply to the view. A successful response sends
 * the payload to showMenuBanner, and a failed one sends only the server message to showMessage.
 * The ErrorHandleSubscriber sends stream errors to the injected errorHandler, so in that case this
 * class makes no call to the view. onDestroy runs the base teardown and then nulls the injected
 * fields.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.MenuBannerContract;
import com.welveno.ydx.mvp.ui.entity.CullingMenuBannerEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CullingMenuIndexToPresenter extends BasePresenter<MenuBannerContract.MenuBannerModel, MenuBannerContract.MenuBannerView> {
    /**
     * Shared by every subscriber this presenter creates.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CullingMenuIndexToPresenter(MenuBannerContract.MenuBannerModel model, MenuBannerContract.MenuBannerView rootView) {
        super(model, rootView);
    }

    /**
     * menuId is forwarded unchanged; each call subscribes to a new stream of its own.
     */
    public void loadMenuBanner(int menuId) {
        mModel.queryMenuBannerData(menuId).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseHttpBean<CullingMenuBannerEntity>>(errorHandler) {
            @Override
            public void onNext(BaseHttpBean<CullingMenuBannerEntity> menuBannerBaseHttpBean) {
                if (menuBannerBaseHttpBean.isSuccess()) {
                    mRootView.showMenuBanner(menuBannerBaseHttpBean.getData());
                } else {
                    mRootView.showMessage(menuBannerBaseHttpBean.getMsg());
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
