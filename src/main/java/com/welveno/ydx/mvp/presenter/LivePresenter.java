/*
 * Backs a fragment-scoped list of live subscriptions. loadLiveSubscription fetches one page
 * filtered by status and live id, and removeLiveSubscription deletes one entry by id and reports
 * its list position back. Both calls are bound to the view lifecycle with RxUtils and route stream
 * errors to the injected RxErrorHandler. An unsuccessful reply is shown through showMessage.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.LiveSubscriptionContract;
import com.welveno.ydx.mvp.ui.entity.SubscribeLiveDataBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 直播订阅
 * ================================================
 */
@FragmentScope
public class LivePresenter extends BasePresenter<LiveSubscriptionContract.LiveSubscriptionModel, LiveSubscriptionContract.LiveSubscriptionView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LivePresenter(LiveSubscriptionContract.LiveSubscriptionModel model, LiveSubscriptionContract.LiveSubscriptionView rootView) {
        super(model, rootView);
    }

    /**
     * 加载直播订阅列表
     * @param page 页码
     * @param status 状态
     * @param live_id 直播ID
     */
    public void loadLiveSubscription(String status, int live_id, int page, boolean isRefresh) {
        // status, live_id and page are sent to the server. isRefresh is never sent; it only goes
        // to showSubscriptionList with the data, for example page 1 with true or page 3 with
        // false.
        mModel.queryLiveSubscription(status, live_id, page)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<SubscribeLiveDataBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<SubscribeLiveDataBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showSubscriptionList(bean.getData(), isRefresh);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除直播订阅
     * @param id ID
     * @param position 位置
     */
    public void removeLiveSubscription(int id, int position) {
        // The server sees only the id. position is the caller's index, and it is handed to
        // onSubscriptionRemoved after success so the view knows which entry was removed.
        mModel.removeLiveSubscriptionById(id).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.onSubscriptionRemoved(position);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base teardown and releases the injected references, so the presenter
        // holds none of them afterwards.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
