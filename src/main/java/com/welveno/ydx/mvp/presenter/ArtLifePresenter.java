/*
 * Serves the live-audience view of a fragment. Each public method sends one model request, binds
 * it to the view's lifecycle through RxUtils.bindToLifecycle, and reports the BaseHttpBean reply
 * back. Success hands the view the reply's data or a bare signal. Every failure, whichever request
 * caused it, goes to the single showError method, so the view cannot tell from that call which
 * request failed. Errors raised by the stream never reach onNext and go to the injected
 * RxErrorHandler instead.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.LiveAudienceContract;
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

@FragmentScope
public class ArtLifePresenter extends BasePresenter<LiveAudienceContract.LiveAudienceModel, LiveAudienceContract.LiveAudienceView> {
    /**
     * Every request passes this to its ErrorHandleSubscriber, so request methods must not be
     * called after onDestroy clears it.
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
    public ArtLifePresenter(LiveAudienceContract.LiveAudienceModel model, LiveAudienceContract.LiveAudienceView rootView) {
        super(model, rootView);
    }

    /**
     * 预约直播
     */
    public void subscribeLive(int liveId, int type){
        // Neither argument is validated here; type is forwarded as given to the model's booking
        // call.
        mModel.addLiveSubscribe(liveId,type)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        // isSuccess reflects the server's answer inside a delivered reply, so a
                        // refused booking arrives here and not at the error handler.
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
        // The session string goes to the model unchanged; on success, the LiveHomeBean from
        // getData goes to showLiveHome with no null check.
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
        // onLiveUnsubscribed carries no id, so the view must track which booking it asked to
        // remove.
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
        // Super runs before the fields are cleared; nulling them drops the presenter's hold on the
        // Application and the other injected objects.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
