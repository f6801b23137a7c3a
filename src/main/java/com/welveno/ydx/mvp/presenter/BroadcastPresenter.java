/*
 * Loads one broadcast page for a fragment view by category. The model query is composed with
 * RxUtils.applySchedulers given the root view and subscribed with an ErrorHandleSubscriber bound
 * to the injected RxErrorHandler. A successful response is passed to the view along with the
 * caller's refresh flag, and a failed one is shown as a toast.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.BroadcastPageContract.BroadcastPageModel;
import com.welveno.ydx.contract.BroadcastPageContract.BroadcastPageView;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class BroadcastPresenter extends BasePresenter<BroadcastPageModel, BroadcastPageView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader dataCache;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public BroadcastPresenter(BroadcastPageModel model, BroadcastPageView view) {
        super(model, view);
    }

    /**
     * 加载直播记录
     * @param categoryId 分类id
     * @param isRefresh 是否刷新
     */
    public void loadBroadcastPage(String categoryId, boolean isRefresh) {
        // categoryId is a String here and is passed through without parsing or checks.
        mModel.queryBroadcastPage(categoryId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<LiveHomeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<LiveHomeBean> response) {
                        if (response.isSuccess()) {
                            // isRefresh is captured from the call and returned unchanged, because
                            // the presenter keeps no page state.
                            mRootView.showBroadcastPage(response.getData(), isRefresh);
                        } else {
                            // Failures go to showToast rather than showErrorMessage.
                            mRootView.showToast(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected fields are cleared only after BasePresenter's teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
