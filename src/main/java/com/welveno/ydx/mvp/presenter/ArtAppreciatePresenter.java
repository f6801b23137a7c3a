/*
 * Drives a live-broadcast home fragment through the LiveHomeContract model. It loads the page for
 * a member, checks whether the user has booked a given broadcast, and books or cancels a booking.
 * Each method follows the same path: the model's Observable is composed with
 * RxUtils.applySchedulers bound to the view, then subscribed with an ErrorHandleSubscriber so
 * thrown errors go to mErrorHandler. In onNext a successful response is passed to a view callback,
 * while an unsuccessful one only shows its message. No state is kept between calls, so requests
 * may overlap.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.LiveHomeContract;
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
public class ArtAppreciatePresenter extends BasePresenter<LiveHomeContract.LiveHomeModel, LiveHomeContract.LiveHomeView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ArtAppreciatePresenter(LiveHomeContract.LiveHomeModel model, LiveHomeContract.LiveHomeView rootView) {
        super(model, rootView);
    }

    /**
     * 直播首页
     */
    public void queryBroadcastPage2(String memberId) {
        // Only the payload from getData is passed on; the response wrapper stays here.
        mModel.queryBroadcastPage(memberId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<LiveHomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<LiveHomeBean> status) {
                        if (status.isSuccess()) {
                            mRootView.showLiveHome(status.getData());
                        } else {
                            mRootView.showMessage(status.getMsg());
                        }
                    }
                });
    }


    /**
     * 查看用户 是否 已 预约 指定 直播
     */
    public void queryBroadcastSubscribeMessage2(int liveId) {
        // liveId is passed straight to the model, and on success the payload is handed to
        // showBroadcastMessage.
        mModel.queryBroadcastSubscribeMessage(liveId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<BroadcastSubscribeMessageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<BroadcastSubscribeMessageBean> status) {
                        if (status.isSuccess()) {
                            mRootView.showBroadcastMessage(status.getData());
                        } else {
                            mRootView.showMessage(status.getMsg());
                        }
                    }
                });
    }

    /**
     * 预约直播
     */
    public void addLiveSubscription(int businessId, int businessType) {
        // Books by business id and type rather than by liveId. On success the view gets only
        // onLiveSubscribed with no data, so it must update its own state.
        mModel.addLiveSubscribe(businessId, businessType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean status) {
                        if (status.isSuccess()) {
                            mRootView.onLiveSubscribed();
                        } else {
                            mRootView.showMessage(status.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消预约
     */
    public void removeLiveSubscriptionById2(int liveId) {
        // Cancels by liveId; success is signalled by onLiveUnsubscribed alone.
        mModel.removeLiveSubscriptionById(liveId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean status) {
                        if (status.isSuccess()) {
                            mRootView.onLiveUnsubscribed();
                        } else {
                            mRootView.showMessage(status.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class's teardown so the fragment-scoped presenter stops
        // referencing the Application and the other helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
