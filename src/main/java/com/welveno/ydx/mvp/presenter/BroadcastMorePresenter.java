/*
 * Handles live-broadcast listing and subscription actions for one activity-scoped view. Each of
 * the four request methods calls one model query, composes it with RxUtils.applySchedulers given
 * the root view, and subscribes with an ErrorHandleSubscriber tied to the shared RxErrorHandler.
 * Every method sends response data or a success callback to the view when isSuccess is true and
 * the response message otherwise. No results are cached between calls, so the view owns the list,
 * the refresh handling and the ids passed back in.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.BroadcastSubscribeContract.BroadcastSubscribeModel;
import com.welveno.ydx.contract.BroadcastSubscribeContract.BroadcastSubscribeView;
import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeMoreBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BroadcastMorePresenter extends BasePresenter<BroadcastSubscribeModel, BroadcastSubscribeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader dataCache;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public BroadcastMorePresenter(BroadcastSubscribeModel model, BroadcastSubscribeView view) {
        super(model, view);
    }

    /**
     * 预约直播
     * @param liveId 直播id
     * @param type 类型
     */
    public void subscribeLive(int liveId,int type) {
        // liveId and type are forwarded unchanged; only the success flag matters here, since the
        // response body is not read.
        mModel.addLiveSubscribe(liveId, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean response) {
                        if (response.isSuccess()) {
                            // The view gets no payload, only the signal, so it must already know
                            // which live it subscribed to.
                            mRootView.onSubscribeSuccess();
                        } else {
                            mRootView.showErrorMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载直播更多列表
     * @param categoryId 分类id
     * @param keyword 关键字
     * @param pageNo 页码
     * @param pageSize 页大小
     * @param isRefresh 是否刷新
     */
    public void loadBroadcastMore(int categoryId, String keyword,int pageNo, int pageSize, boolean isRefresh) {
        // All five arguments except isRefresh go to the model; for example categoryId 3, keyword
        // "", page 1, size 20 queries that page, and isRefresh is handed back with the list.
        mModel.queryBroadcastMorePage(categoryId, keyword,pageNo, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<List<LiveHomeMoreBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<List<LiveHomeMoreBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showBroadcastMoreList(response.getData(), isRefresh);
                        } else {
                            mRootView.showErrorMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 预约-直播消息
     * @param liveId 直播id
     */
    public void loadSubscribeMessage(int liveId) {
        // Fetches the subscription message for one live; the returned bean goes to the view as is.
        mModel.queryBroadcastSubscribeMessage(liveId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<BroadcastSubscribeMessageBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<BroadcastSubscribeMessageBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showBroadcastSubscribeMessage(response.getData());
                        } else {
                            mRootView.showErrorMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 移除预约
     * @param subscribeId 预约id
     */
    public void removeSubscription(int subscribeId) {
        // Removes by subscription id, not live id; success is reported without the id, so the
        // caller must track which item was removed.
        mModel.removeLiveSubscriptionById(subscribeId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean response) {
                        if (response.isSuccess()) {
                            mRootView.onRemoveSubscriptionSuccess();
                        } else {
                            mRootView.showErrorMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so the request methods must not
        // be called on a destroyed presenter.
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
