/*
 * Fetches the data for one version id through the model and hands the result to the view.
 * loadCullingData starts the request, and the subscriber's onNext sends the payload to
 * showCullingVersion when the response reports success, or the response message to showMessage
 * when it does not. Stream errors never reach onNext, because ErrorHandleSubscriber passes them to
 * the injected errorHandler. onDestroy ends the presenter's life and clears the injected
 * references, so no load should be started after it.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.CullingVersionContract;
import com.welveno.ydx.mvp.ui.entity.CullingVersionToEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CullingMenuIndexPresenter extends BasePresenter<CullingVersionContract.CullingVersionModel, CullingVersionContract.CullingVersionView> {
    /**
     * Given to the subscriber in loadCullingData; it receives stream errors instead of onNext.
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
    public CullingMenuIndexPresenter(CullingVersionContract.CullingVersionModel model, CullingVersionContract.CullingVersionView rootView) {
        super(model, rootView);
    }

    public void loadCullingData(int versionId) {
        mModel.queryCullingData(versionId).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseHttpBean<CullingVersionToEntity>>(errorHandler) {
            @Override
            public void onNext(BaseHttpBean<CullingVersionToEntity> dataToEntityBaseHttpBean) {
                if (dataToEntityBaseHttpBean.isSuccess()) {
                    mRootView.showCullingVersion(dataToEntityBaseHttpBean.getData());
                } else {
                    mRootView.showMessage(dataToEntityBaseHttpBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, while the injected fields are still set.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
