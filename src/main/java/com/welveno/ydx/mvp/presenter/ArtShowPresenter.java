/*
 * Backs a live-session fragment's view with four independent network calls: add a booking, fetch
 * the broadcast page for a session, fetch booking details for one broadcast, and remove a booking.
 * Each call goes through the injected model and is bound to the view's lifecycle with
 * RxUtils.bindToLifecycle. An ErrorHandleSubscriber consumes each call and sends stream errors to
 * the injected RxErrorHandler. Inside onNext, a BaseHttpBean with isSuccess true feeds the view
 * its data or a completion signal, and any other reply sends its message to showError.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.LiveSessionContract;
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
 * The presenter is scoped per fragment component; constructor injection supplies the model and
 * view, and field injection supplies the rest.
 */
@FragmentScope
public class ArtShowPresenter extends BasePresenter<LiveSessionContract.LiveSessionModel, LiveSessionContract.LiveSessionView> {
    /**
     * Every subscriber built below needs this handler, and it is null after onDestroy, so no
     * request may start then.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader dataCache;
    @Inject
    AppManager appManager;

    @Inject
    public ArtShowPresenter(LiveSessionContract.LiveSessionModel model, LiveSessionContract.LiveSessionView rootView) {
        super(model, rootView);
    }

    /**
     * 预约直播
     */
    public void subscribeLive(int liveId, int type){
        // The reply is read only through isSuccess and getMsg, so the raw BaseHttpBean type is
        // enough here.
        mModel.addLiveSubscribe(liveId,type)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()){
                            mRootView.onLiveSubscribed();
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 查询直播列表
     */
    public void loadBroadcastPage(String session) {
        mModel.queryBroadcastPage(session)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<LiveHomeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<LiveHomeBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showLiveHome(bean.getData());
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }

                });
    }

    /**
     * 查询直播预约信息
     */
    public void loadSubscribeMessage(int liveId) {
        // liveId selects the broadcast whose booking details are fetched, and the
        // BroadcastSubscribeMessageBean is passed on exactly as getData returns it.
        mModel.queryBroadcastSubscribeMessage(liveId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<BroadcastSubscribeMessageBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<BroadcastSubscribeMessageBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showBroadcastMessage(bean.getData());
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }

                });
    }

    /**
     * 直播关注删除
     */
    public void removeLiveSubscription(int liveId) {
        // A refused removal still comes through onNext with isSuccess false; only stream failures
        // go to the error handler.
        mModel.removeLiveSubscriptionById(liveId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.onLiveUnsubscribed();
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs while the fields are still set; afterwards the injected
        // references are released so this presenter does not keep them alive.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
