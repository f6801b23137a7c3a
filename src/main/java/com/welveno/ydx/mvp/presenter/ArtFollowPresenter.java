/*
 * Loads and changes live-broadcast bookings for a fragment's view. Each public method sends one
 * request through the injected model, binds it to the view's lifecycle with
 * RxUtils.bindToLifecycle, and hands the reply to the view. On a successful BaseHttpBean the view
 * gets its data or a bare signal; on a failed one, its message goes to a view method that differs
 * for each request. Errors raised by the stream itself skip onNext and go to the injected
 * RxErrorHandler.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.LiveBroadcastContract;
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
 * Dagger fills the four annotated fields after the constructor runs, with one instance per
 * fragment component.
 */
@FragmentScope
public class ArtFollowPresenter extends BasePresenter<LiveBroadcastContract.LiveBroadcastModel, LiveBroadcastContract.LiveBroadcastView> {
    /**
     * Each request builds its subscriber from this handler, so it must be set before a request
     * method is called; onDestroy sets it to null.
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
    public ArtFollowPresenter(LiveBroadcastContract.LiveBroadcastModel model, LiveBroadcastContract.LiveBroadcastView rootView) {
        super(model, rootView);
    }

    /**
     * 预约直播
     */
    public void subscribeLive(int liveId, int type){
        // liveId and type go to the model unchecked, and the success path carries no payload, so
        // the view learns only that the booking worked.
        mModel.addLiveSubscribe(liveId,type)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()){
                            mRootView.onLiveSubscribed();
                        } else {
                            // A failed reply is still a normal emission, so the server's message
                            // is shown here rather than through the error handler.
                            mRootView.showLiveNotice(bean.getMsg());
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
                            mRootView.showLiveError(bean.getMsg());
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
                            mRootView.showLiveTip(bean.getMsg());
                        }
                    }

                });
    }

    /**
     * 直播关注删除
     */
    public void removeLiveSubscription(int liveId) {
        // On success the view gets onLiveUnsubscribed without the id, so it must itself know which
        // item to remove.
        mModel.removeLiveSubscriptionById(liveId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.onLiveUnsubscribed();
                        } else {
                            mRootView.showLiveMessage(bean.getMsg());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        // The base class tears down first; then the injected references are dropped so the
        // presenter no longer holds the Application or the other objects.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
