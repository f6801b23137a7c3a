/*
 * Supplies the art test menu to a fragment's view. loadTestMenu issues one model request, binds it
 * to the view's lifecycle, and routes the BaseHttpBean reply to showArtTestMenu on success or to
 * showMessage with the server's message otherwise. Errors from the stream itself go to the
 * injected RxErrorHandler.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.ArtTestMenuContract;
import com.welveno.ydx.mvp.ui.entity.ArtTestMenuEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The presenter is fragment-scoped, so each fragment component gets its own instance with freshly
 * injected fields.
 */
@FragmentScope
public class ArtTeacherTestPresenter extends BasePresenter<ArtTestMenuContract.ArtTestMenuModel, ArtTestMenuContract.ArtTestMenuView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader dataCache;
    @Inject
    AppManager appManager;

    @Inject
    public ArtTeacherTestPresenter(ArtTestMenuContract.ArtTestMenuModel model, ArtTestMenuContract.ArtTestMenuView rootView) {
        super(model, rootView);
    }

    /**
     * 获取测试菜单
     */
    public void loadTestMenu() {
        // The menu request takes no arguments; repeated calls each send a new request, and each
        // success redraws the menu.
        mModel.queryArtTestMenu()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<ArtTestMenuEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<ArtTestMenuEntity> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showArtTestMenu(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the injected fields are set to null, so loadTestMenu must not
        // be called afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
