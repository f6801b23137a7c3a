/*
 * Drives the viewer side of a live room, where each public method makes one request through the
 * live detail model and hands the decoded payload to a matching view callback. Every request is
 * composed with RxUtils.bindToLifecycle on the root view and subscribed with an
 * ErrorHandleSubscriber that routes stream errors to the injected RxErrorHandler. On a reply,
 * isSuccess decides whether getData goes to a view callback or getMsg goes to showMessage. Some
 * subscribers also override onSubscribe to pass their Disposable to addDispose. Caller values such
 * as isAudience, isRefresh, live_id and followCount are captured by the anonymous subscribers and
 * passed back to the view unchanged.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.LiveDetailContract;
import com.welveno.ydx.mvp.ui.entity.BroadcastAudienceDetailBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendClientBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.entity.RecommendLiveDetailBean;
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
 * 直播详情
 * ================================================
 */
@ActivityScope
public class LivePlayMainActivityPresenter extends BasePresenter<LiveDetailContract.LiveDetailModel, LiveDetailContract.LiveDetailView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LivePlayMainActivityPresenter(LiveDetailContract.LiveDetailModel model, LiveDetailContract.LiveDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 切换关注/取消关注状态
     *
     * @param uid 用户ID
     */
    public void toggleConcern(int uid) {
        // The server returns the resulting follow state in LiveConcernStatusBean, so the view gets
        // the state reported by the reply instead of flipping its own.
        mModel.concernOrCancel(uid).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<LiveConcernStatusBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<LiveConcernStatusBean> bean) {
                        // A rejection by the server still arrives here through onNext and shows
                        // getMsg. Only stream failures reach onError and the RxErrorHandler.
                        if (bean.isSuccess()) {
                            mRootView.showConcernStatus(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        // The UserBean from the reply is passed straight to showUserInfo.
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
     * 获取观众直播详情
     *
     * @param live_id 直播ID
     */
    public void loadBroadcastDetail(int live_id, boolean isAudience) {
        // isAudience is not sent to the server; it only travels with the payload to
        // showAudienceDetail.
        mModel.queryBroadcastDetail(live_id)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<BroadcastAudienceDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<BroadcastAudienceDetailBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showAudienceDetail(bean.getData(), isAudience);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                    // Overriding onSubscribe hands the Disposable to the base presenter's
                    // addDispose, so this request is tracked with the presenter's other registered
                    // subscriptions.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * 获取结束直播信息
     *
     * @param live_id 直播ID
     */
    public void loadEndLive(int live_id) {
        // The EndLiveBean is forwarded unchanged to showEndLive, and this subscriber does not
        // register its Disposable through addDispose.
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
     * 获取IMUserSig
     */
    public void loadIMUserSig() {
        // This method uses the raw BaseHttpBean, so getData is cast to String before it is
        // delivered through showToast. If the reply's data is not a string, onNext throws
        // ClassCastException.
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
     * 获取直播信息
     *
     * @param live_id 直播ID
     */
    public void loadLiveInfo(int live_id) {
        // live_id is captured by the subscriber and given to showLiveDetail along with the decoded
        // detail.
        mModel.queryLiveInfo(live_id)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<RecommendLiveDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<RecommendLiveDetailBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showLiveDetail(bean.getData(), live_id);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取更多直播推荐
     *
     * @param live_id 直播ID
     * @param type    类型
     */
    public void loadLiveRecommend(int live_id, String type) {
        // type is passed to the model as given, with no check here.
        mModel.queryLiveRecommend(live_id, type)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<List<LiveRecommendClientBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<List<LiveRecommendClientBean>> bean) {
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
     *
     * @param page    页码
     * @param live_id 直播ID
     */
    public void loadRanking(int live_id, int page, boolean isRefresh) {
        // page goes to the server, while isRefresh stays on the client and is handed to
        // showRanking with the result. For example, loadRanking(5, 1, true) asks for page 1 of
        // room 5 and tells the view the result is a refresh.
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

    /**
     * 记录点赞数
     *
     * @param live_id 直播ID
     */
    public void sendLikeCount(int live_id) {
        // The raw reply's data is cast to Integer before it reaches showLikeCount, so the server's
        // data must decode as an Integer. Any other type throws ClassCastException inside onNext.
        mModel.sendLikeCount(live_id).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.showLikeCount((Integer) bean.getData());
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
     * 修改观看直播人数
     *
     * @param live_id 直播ID
     */
    public void updateViewNumber(int live_id, int number) {
        // number is sent as the new audience count. On success the view's onRequestError callback
        // runs with no data, and on failure the server message is shown.
        mModel.updateViewNumber(live_id, number)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.onRequestError();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown the injected fields are cleared. Subscribers that were already
        // built keep the errorHandler they received in their constructor.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 添加直播订阅
     *
     * @param uid     用户ID
     * @param live_id 直播ID
     */
    public void addLiveSubscribe(int uid, int live_id, int followCount) {
        // Only uid and live_id reach the server. followCount is the caller's own value, and it is
        // shown as given once the reply succeeds.
        mModel.addLiveSubscribe(uid, live_id)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.showFollowCount(followCount);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

}
