/*
 * Drives the listener side of a live audio room: each public method sends one request through the
 * injected LiveRoomModel and routes the reply back to the LiveRoomView. Every method follows the
 * same path. It calls the model, applies RxUtils.bindToLifecycle(mRootView) with compose, and
 * subscribes with an ErrorHandleSubscriber built on the injected errorHandler. When isSuccess() is
 * true the payload goes to a view callback; otherwise the server message goes to showError. Stream
 * errors go to the ErrorHandleSubscriber rather than to onNext. No method depends on another
 * having run first, and the only state they share is the injected fields.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.LiveRoomContract.LiveRoomModel;
import com.welveno.ydx.contract.LiveRoomContract.LiveRoomView;
import com.welveno.ydx.mvp.ui.entity.AnchorMsgBean;
import com.welveno.ydx.mvp.ui.entity.BroadcastAudienceDetailBean;
import com.welveno.ydx.mvp.ui.entity.ClickLianMaiCallbackBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.entity.RoleMemberBean;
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
 * Dagger creates this presenter once per activity scope and supplies the model and view to the
 * constructor; the annotated fields are injected after construction.
 */
@ActivityScope
public class AudioPlayMainPresenter extends BasePresenter<LiveRoomModel, LiveRoomView> {

    /**
     * Every request method passes this handler to its ErrorHandleSubscriber, so it must already be
     * injected when any of them runs.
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
     * super stores the model and view as mModel and mRootView, which every request method reads to
     * send the request and to report its outcome.
     */
    @Inject
    public AudioPlayMainPresenter(LiveRoomModel model, LiveRoomView rootView) {
        super(model, rootView);
    }

    /**
     * 获取IM用户签名
     */
    public void queryIMUserSig2() {
        // A new request is made on every call, and the reply's payload is shown to the user as a
        // toast.
        mModel.queryIMUserSig()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {


                    @Override
                    public void onNext(BaseHttpBean bean) {

                        // A reply that arrives but reports failure is handled here, not in
                        // onError, so the server's message reaches the view through showError.
                        if (bean.isSuccess()) {

                            // The raw BaseHttpBean gives getData() the type Object, so it is cast
                            // to String; a payload of any other type throws ClassCastException
                            // here.
                            mRootView.showToast((String) bean.getData());

                        } else {

                            mRootView.showError(bean.getMsg());

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers this subscription's Disposable with the presenter through
                        // BasePresenter's addDispose.
                        addDispose(d);
                    }
                });
    }


    /**
     * -关注
     */
    public void concernOrCancel2(int broadcastId){

        // Only broadcastId is sent, and the caller does not state whether this follows or
        // unfollows; the LiveConcernStatusBean in the reply is what the view receives.
        mModel.concernOrCancel(broadcastId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<LiveConcernStatusBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<LiveConcernStatusBean> bean) {

                        if (bean.isSuccess()){

                            mRootView.showConcernStatus(bean.getData());

                        }else {

                            mRootView.showError(bean.getMsg());

                        }

                    }
                });


    }



    /**
     * 查看直播间主播信息
     */
    public void queryAnchorDialog2(int anchorId,int anchorViewNumber,String anchorUrl) {


        // anchorViewNumber is sent to the model together with anchorId, while anchorUrl never
        // reaches the model.
        mModel.queryAnchorDialog(anchorId,anchorViewNumber)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<AnchorMsgBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean<AnchorMsgBean> objectBaseHttpBean) {
                        if (objectBaseHttpBean.isSuccess()){
                            // The callback captures anchorViewNumber and anchorUrl from the call,
                            // so the dialog receives the caller's values next to the server's
                            // AnchorMsgBean.
                            mRootView.showAnchorDialog(objectBaseHttpBean.getData(),anchorViewNumber,anchorUrl);

                        }else {

                            mRootView.showError(objectBaseHttpBean.getMsg());
                        }
                    }

                });

    }



    /**
     * 发送点赞的数量
     */
    public void sendLikeCount2(int broadcastId) {

        // Only broadcastId is sent, so each call reports one like event for that room.
        mModel.sendLikeCount(broadcastId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()){

                            // The raw payload is cast to Integer before it reaches showLikeCount;
                            // a payload of any other type throws ClassCastException.
                            mRootView.showLikeCount((Integer) bean.getData());

                        }else {

                            mRootView.showError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }




    /**
     * 获取直播间详情接口
     */
    public void queryBroadcastDetail2(int broadcasterId, boolean isRefresh) {


        // isRefresh is not sent to the server; it stays in the closure and is handed back to the
        // view together with the detail.
        mModel.queryBroadcastDetail(broadcasterId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<BroadcastAudienceDetailBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean<BroadcastAudienceDetailBean> objectBaseHttpBean) {
                        if (objectBaseHttpBean.isSuccess()){

                            // For example, queryBroadcastDetail2(7, true) requests detail for 7
                            // and, on success, calls showAudienceDetail(detail, true).
                            mRootView.showAudienceDetail(objectBaseHttpBean.getData(),isRefresh);

                        }else {
                            mRootView.showError(objectBaseHttpBean.getMsg());

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });

    }



    /**
     * 查询直播或结束
     */
    public void queryEndLive2(int broadcastId) {

        // The EndLiveBean in a successful reply goes to showEndLive; only broadcastId is sent.
        mModel.queryEndLive(broadcastId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<EndLiveBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean<EndLiveBean> bean) {
                        if (bean.isSuccess()){

                            mRootView.showEndLive(bean.getData());

                        }else {

                            mRootView.showError(bean.getMsg());

                        }
                    }

                });
    }


    /**
     * 点击参与连麦
     */
    public void clickLianMai2(int broadcastId) {

        // The ClickLianMaiCallbackBean from a successful reply is handed as is to
        // onLianMaiClicked.
        mModel.clickLianMai(broadcastId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<ClickLianMaiCallbackBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<ClickLianMaiCallbackBean> objectBaseHttpBean) {
                        if (objectBaseHttpBean.isSuccess()){

                            mRootView.onLianMaiClicked(objectBaseHttpBean.getData());

                        }else {

                            mRootView.showError(objectBaseHttpBean.getMsg());

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }




    /**
     * 查询排行榜
     */
    public void queryRanking2(int broadcastId, int basis, boolean isRefresh){

        // broadcastId and basis are both forwarded to the model, while isRefresh only travels
        // through the callback to showRanking.
        mModel.queryRanking(broadcastId,basis)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<RankingListBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean<RankingListBean> objectBaseHttpBean) {
                        if (objectBaseHttpBean.isSuccess()){

                            mRootView.showRanking(objectBaseHttpBean.getData(),isRefresh);

                        }else {
                            mRootView.showError(objectBaseHttpBean.getMsg());

                        }
                    }
                });

    }



    /**
     * 支付抢麦
     */
    public void paySnatchWheat2(int lianMaiBroadcastId, String lianMaiMode) {

        // lianMaiBroadcastId and lianMaiMode are forwarded unchanged.
        mModel.paySnatchWheat(lianMaiBroadcastId,lianMaiMode)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()){

                            // On success the payload is not read; the view only gets
                            // dismissProgress.
                            mRootView.dismissProgress();

                        }else {
                            mRootView.showError(bean.getMsg());

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });

    }




    /**
     * 连麦状态设置
     */
    public void lianMaiStatusSetting2(int lianMaiId, int lianMaiStatus, String unlockReason) {

        // The three arguments go to the model in the order given, and the success branch reads no
        // payload.
        mModel.lianMaiStatusSetting(lianMaiId,lianMaiStatus,unlockReason)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {

                        if (bean.isSuccess()){

                            mRootView.displayProgress();

                        }else {
                            mRootView.showError(bean.getMsg());

                        }
                    }
                });

    }


    /**
     * 查询身份
     */
    public void getRoleList2(int broadcastId, String type, int page, int pageSize) {

        // page and pageSize are forwarded as given; the reply passed to showRoleList carries no
        // echo of them from this method, so the view must track which page it asked for.
        mModel.getRoleList(broadcastId,type,page,pageSize)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<RoleMemberBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean<RoleMemberBean> objectBaseHttpBean) {

                        if (objectBaseHttpBean.isSuccess()){

                            mRootView.showRoleList(objectBaseHttpBean.getData());

                        }else {
                            mRootView.showError(objectBaseHttpBean.getMsg());

                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });

    }



    /**
     * 更新观看人数
     */
    public void updateViewNumber2(int broadcastId, int source) {

        // broadcastId and source are forwarded unchanged, and the success branch reads no payload
        // from the reply.
        mModel.updateViewNumber(broadcastId,source)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean baseHttpBean) {
                        if (baseHttpBean.isSuccess()){

                            mRootView.onRequestError();
                        }else {
                            mRootView.showError(baseHttpBean.getMsg());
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
        // The base teardown runs first, and only then are the injected fields cleared.
        super.onDestroy();
        // Once errorHandler is null, request methods should not be called, because each one builds
        // its ErrorHandleSubscriber from this field.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
        this.repositoryManager = null;
    }
}
