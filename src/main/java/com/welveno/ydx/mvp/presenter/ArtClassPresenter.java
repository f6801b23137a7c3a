/*
 * Handles the live-broadcast calls of a fragment through the LiveSubscribeContract model and view:
 * loading the home data for a member, checking a user's booking for one broadcast, and adding or
 * removing a booking. All four methods share one pattern. They compose the model's Observable with
 * RxUtils.applySchedulers for mRootView and subscribe with an ErrorHandleSubscriber that hands
 * thrown errors to mErrorHandler. In onNext they call a view callback when isSuccess is true, or
 * show the response message otherwise. Nothing is stored on the presenter, so each call is
 * independent and calls can overlap.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.LiveSubscribeContract;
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
public class ArtClassPresenter extends BasePresenter<LiveSubscribeContract.LiveSubscribeModel, LiveSubscribeContract.LiveSubscribeView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ArtClassPresenter(LiveSubscribeContract.LiveSubscribeModel model, LiveSubscribeContract.LiveSubscribeView rootView) {
        super(model, rootView);
    }

    /**
     * 直播首页
     */
    public void queryBroadcastPage3(String memberId) {
        // memberId is forwarded as is; on success only the unwrapped LiveHomeBean goes to
        // showLiveHome.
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
    public void queryBroadcastSubscribeMessage3(int liveId) {
        // A failed lookup shows the server text and makes no other view call.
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
        // Booking is keyed by businessId and businessType, not by a live id. The view learns only
        // that it worked, through onLiveSubscribed.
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
    public void removeLiveSubscriptionById3(int liveId) {
        // Removal is keyed by liveId, and the response body is ignored apart from its success flag
        // and message.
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
        // Dropped after super.onDestroy so the presenter releases the Application, image loader,
        // app manager and error handler once its fragment is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
