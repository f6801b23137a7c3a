/*
 * Drives the anchor side of a live broadcast. It starts or stops the stream and fetches the
 * anchor's detail, end-of-live summary, gift earnings, user info, IM signature, recommendations
 * and gift ranking, each through one call on the broadcast anchor model. Every request is bound to
 * the view lifecycle with RxUtils and subscribed with an ErrorHandleSubscriber that sends stream
 * errors to the injected RxErrorHandler. On a reply, isSuccess decides between a view callback
 * with getData and showMessage with getMsg. The requests that override onSubscribe also register
 * their Disposable through addDispose.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.BroadcastAnchorContract;
import com.welveno.ydx.mvp.ui.entity.BroadcastAnchorDetailBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 直播主播
 * ================================================
 */
@ActivityScope
public class LivePushMainPresenter extends BasePresenter<BroadcastAnchorContract.BroadcastAnchorModel, BroadcastAnchorContract.BroadcastAnchorView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LivePushMainPresenter(BroadcastAnchorContract.BroadcastAnchorModel model, BroadcastAnchorContract.BroadcastAnchorView rootView) {
        super(model, rootView);
    }

    /**
     * 开播、停播
     * @param live_id 直播id
     * @param status 状态id
     * @param title 直播标题
     */
    public void updateLiveStatus(int live_id, int status, String title) {
        // status, live_id and title are sent as given. On success displayProgress is called with
        // no payload, so the view learns only that the server accepted the change.
        mModel.updateLiveStatus(live_id, status, title)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        // A rejection by the server still arrives in onNext, so isSuccess is
                        // checked here. Only stream failures reach the RxErrorHandler.
                        if (bean.isSuccess()) {
                            mRootView.displayProgress();
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    // The Disposable is handed to addDispose, so the base presenter tracks this
                    // status request.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first, then the injected fields are released. Subscribers already
        // built keep their own errorHandler reference.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        // The reply's UserBean goes to showUserInfo, and a rejected reply shows the server message
        // instead.
        mModel.memberInformation().compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<UserBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<UserBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showUserInfo(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取主播开播详情
     * @param live_id 直播ID
     */
    public void loadBroadcastDetail(int live_id) {
        // Only live_id is sent, and the BroadcastAnchorDetailBean goes straight to
        // showAnchorDetail.
        mModel.queryBroadcastDetail(live_id)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<BroadcastAnchorDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<BroadcastAnchorDetailBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showAnchorDetail(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * 获取结束直播信息
     * @param live_id 直播ID
     */
    public void loadEndLive(int live_id) {
        // The EndLiveBean summary is forwarded to showEndLive unchanged.
        mModel.queryEndLive(live_id)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<EndLiveBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<EndLiveBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showEndLive(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 查询直播礼物收益
     * @param live_id 直播id
     */
    public void loadGiftEarnings(int live_id) {
        // The earnings come back in the raw bean's data and are cast to String before they reach
        // the view through showError. Data of any other type throws ClassCastException in onNext.
        mModel.queryGiftEarnings(live_id)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.showError((String) bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * 获取IMUserSig
     */
    public void loadIMUserSig() {
        // As in loadGiftEarnings, the data is cast to String, so the signature must arrive as a
        // string. It is delivered through showToast.
        mModel.queryIMUserSig()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.showToast((String) bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * 获取更多直播
     * @param live_id 直播id
     * @param type 类型
     */
    public void loadLiveRecommend(int live_id, String type) {
        // The element type here is LiveRecommendBean, so this reply decodes differently from the
        // viewer presenter's list of LiveRecommendClientBean.
        mModel.queryLiveRecommend(live_id, type)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<List<LiveRecommendBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<List<LiveRecommendBean>> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showRecommendList(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * 获取送礼排行榜
     * @param page 页码
     * @param live_id 直播id
     */
    public void loadRanking(int live_id, int page, boolean isRefresh) {
        // page is sent to the server and isRefresh is only passed on to showRanking. For example,
        // loadRanking(8, 2, false) requests page 2 of room 8 and reports a result that is not a
        // refresh.
        mModel.queryRanking(live_id, page)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<RankingListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<RankingListBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showRanking(bean.getData(), isRefresh);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }
}
