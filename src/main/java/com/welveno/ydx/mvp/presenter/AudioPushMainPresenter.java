/*
 * Drives the anchor side of a live audio room: each public method sends one request through the
 * injected AnchorLiveModel and reports the result to the AnchorLiveView. Each method composes the
 * model's stream with RxUtils.bindToLifecycle(mRootView) and subscribes with an
 * ErrorHandleSubscriber built on the injected errorHandler. When isSuccess() is true the payload
 * goes to a view callback. Otherwise the server message goes to an error callback that differs
 * from method to method, such as showLiveStatusError or showLoadError. No call depends on another
 * having run first.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.AnchorLiveContract.AnchorLiveModel;
import com.welveno.ydx.contract.AnchorLiveContract.AnchorLiveView;
import com.welveno.ydx.mvp.ui.entity.AnchorMsgBean;
import com.welveno.ydx.mvp.ui.entity.BroadcastAnchorDetailBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Dagger provides one instance per activity scope and injects the fields below after the
 * constructor has run.
 */
@ActivityScope
public class AudioPushMainPresenter extends BasePresenter<AnchorLiveModel, AnchorLiveView> {

    /**
     * Every ErrorHandleSubscriber in this presenter is built from this handler, so it must be set
     * before any request method is called.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager repositoryManager;

    /**
     * super stores the model and view as mModel and mRootView, which all request methods use.
     */
    @Inject
    public AudioPushMainPresenter(AnchorLiveModel model, AnchorLiveView rootView) {
        super(model, rootView);
    }

    /**
     * 获取直播间详情接口
     */
    public void queryBroadcastDetail3(int broadcasterId) {


        // broadcasterId is the only input, and the reply is expected to hold a
        // BroadcastAnchorDetailBean.
        mModel.queryBroadcastDetail(broadcasterId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<BroadcastAnchorDetailBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean<BroadcastAnchorDetailBean> objectBaseHttpBean) {
                        if (objectBaseHttpBean.isSuccess()){

                            mRootView.showAnchorDetail(objectBaseHttpBean.getData());

                        }else {
                            // A failed reply sends its message to showLiveStatusError rather than
                            // to a general error callback.
                            mRootView.showLiveStatusError(objectBaseHttpBean.getMsg());

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });

    }



    /**
     * 获取IM用户签名
     */
    public void queryIMUserSig3() {
        mModel.queryIMUserSig()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {


                    @Override
                    public void onNext(BaseHttpBean bean) {

                        if (bean.isSuccess()) {

                            // The raw BaseHttpBean returns Object from getData(), so the cast to
                            // String throws ClassCastException if the payload is another type.
                            mRootView.showToast((String) bean.getData());

                        } else {

                            mRootView.showLoadError(bean.getMsg());

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }


    /**
     * 查询收益排行榜
     */
    public void queryRanking3(int broadcastId, int basis, boolean isRefresh) {
        // isRefresh is not sent to the server; the callback captures it and passes it to
        // showRanking together with the RankingListBean.
        mModel.queryRanking(broadcastId, basis)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<RankingListBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean<RankingListBean> objectBaseHttpBean) {

                        if (objectBaseHttpBean.isSuccess()) {

                            mRootView.showRanking(objectBaseHttpBean.getData(), isRefresh);

                        } else {

                            mRootView.showSetupError(objectBaseHttpBean.getMsg());

                        }

                    }
                });
    }

    /**
     * 查询礼物收益
     */
    public void queryGiftEarnings2(int broadcastId) {
        // Only broadcastId is sent, and both callbacks receive a String: the cast payload on
        // success, the message on failure.
        mModel.queryGiftEarnings(broadcastId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean baseHttpBean) {
                        if (baseHttpBean.isSuccess()) {

                            // The payload is cast to String before it is passed on; any other
                            // payload type throws ClassCastException.
                            mRootView.showCancelError((String) baseHttpBean.getData());

                        } else {

                            mRootView.showSendSmsError(baseHttpBean.getMsg());

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    /**
     * 查看直播间主播信息
     */
    public void queryAnchorDialog3(int anchorId, int anchorViewNumber, String anchorUrl) {


        // anchorViewNumber goes to the model with anchorId, while anchorUrl is kept only for the
        // dialog callback.
        mModel.queryAnchorDialog(anchorId, anchorViewNumber)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<AnchorMsgBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean<AnchorMsgBean> objectBaseHttpBean) {
                        if (objectBaseHttpBean.isSuccess()) {
                            mRootView.showAnchorDialog(objectBaseHttpBean.getData(), anchorViewNumber, anchorUrl);

                        } else {

                            mRootView.showGiftError(objectBaseHttpBean.getMsg());
                        }
                    }

                });

    }

    /**
     * 查询直播或结束
     */
    public void queryEndLive3(int broadcastId) {

        // The EndLiveBean from a successful reply goes to showEndLive, and failures go to
        // showSubscribeError.
        mModel.queryEndLive(broadcastId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<EndLiveBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean<EndLiveBean> bean) {
                        if (bean.isSuccess()) {

                            mRootView.showEndLive(bean.getData());

                        } else {

                            mRootView.showSubscribeError(bean.getMsg());

                        }
                    }

                });
    }

    /**
     * 用户连麦状态设置
     */
    public void lianMaiStatusSetting3(int lianMaiId, int anchorViewNumber, String lianMaiReason) {

        // anchorViewNumber is sent as the model's second argument. The listener presenter fills
        // that same argument with lianMaiStatus.
        mModel.lianMaiStatusSetting(lianMaiId, anchorViewNumber, lianMaiReason)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean baseHttpBean) {
                        if (baseHttpBean.isSuccess()) {
                            // The view receives the caller's anchorViewNumber rather than anything
                            // read from the reply; for example, passing 3 leads to
                            // showViewNumber(3).
                            mRootView.showViewNumber(anchorViewNumber);

                        } else {
                            mRootView.showUpdateError(baseHttpBean.getMsg());
                        }
                    }
                });
    }


    /**
     * 更新用户直播状态接口更新
     */
    public void updateLiveStatus2(int broadcastId, int liveStatus, String liveReason) {

        // broadcastId, liveStatus and liveReason are forwarded unchanged, and the success branch
        // reads no payload.
        mModel.updateLiveStatus(broadcastId, liveStatus, liveReason)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean baseHttpBean) {

                        if (baseHttpBean.isSuccess()) {

                            mRootView.displayProgress();

                        } else {

                            mRootView.showListError(baseHttpBean.getMsg());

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
        // Base teardown runs first, and then the injected references are released.
        super.onDestroy();
        // Every request method reads errorHandler, so none of them should run after this point.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
        this.repositoryManager = null;
    }
}
