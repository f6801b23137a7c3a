/*
 * Serves a broadcast detail fragment: loading the broadcast page for a podcast id, reading the
 * subscription information of a live notification, and adding or removing a live subscription. All
 * four requests take one path: a model call, RxUtils.applySchedulers with the view, then an
 * ErrorHandleSubscriber on rxErrorHandler, which takes any thrown error. Success passes either the
 * reply's data or a bare signal to the matching view callback. The presenter stores no ids or
 * subscription state, so the view supplies ids on each call and chooses when to reload after a
 * change.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.BroadcastDetailContract;
import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The page load reports failure through showBroadcastError; subscription lookups and changes
 * show the server message through showMessage.
 */
@FragmentScope
public class MainLiveChildrenPresenter extends BasePresenter<BroadcastDetailContract.Model, BroadcastDetailContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application   application;
    @Inject
    ImageLoader   imageLoader;
    @Inject
    AppManager    appManager;

    @Inject
    public MainLiveChildrenPresenter(BroadcastDetailContract.Model model, BroadcastDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 广播首页内容
     *
     * @param podcastId
     */
    public void loadBroadcastPage(String podcastId) {
        // The podcast id is a String, unlike the int ids of the subscription methods, and is
        // forwarded unchanged.
        mModel.queryBroadcastPage(podcastId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<LiveHomeBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<LiveHomeBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showBroadcastPage(bean.getData());
                        } else {
                            mRootView.showBroadcastError(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取广播订阅信息
     *
     * @param notificationId
     */
    public void loadBroadcastSubscribeMessage(int notificationId) {
        // The subscription information is passed whole to showBroadcastSubscribeMessage; the
        // presenter does not read any field of it.
        mModel.queryBroadcastSubscribeMessage(notificationId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<BroadcastSubscribeMessageBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<BroadcastSubscribeMessageBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showBroadcastSubscribeMessage(bean.getData());
                        } else {
                            // A failed subscription lookup shows the server message.
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 根据直播通知表id 删除直播订阅信息
     */
    public void removeLiveSubscription(int liveId) {
        // The argument named liveId is sent as the id to removeLiveSubscriptionById. Success
        // carries no data to the view, only the onLiveSubscriptionRemoved signal.
        mModel.removeLiveSubscriptionById(liveId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.onLiveSubscriptionRemoved();
                        } else {
                            // A removal failure shows the server message.
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 添加直播订阅
     */
    public void addLiveSubscribe(int notificationId, int isSubscribe) {
        // isSubscribe is an int flag sent as is. The presenter does not check its range and does
        // not echo it back, so onLiveSubscribeAdded does not tell the view which value was
        // applied.
        mModel.addLiveSubscribe(notificationId, isSubscribe)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.onLiveSubscribeAdded();
                        } else {
                            // An add failure shows the server message.
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown; requests started later would get
        // a null error handler.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
