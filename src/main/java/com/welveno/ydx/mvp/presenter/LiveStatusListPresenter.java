/*
 * Loads the member's live list one page at a time and deletes single lives, turning each server
 * reply into a view call. Both requests go through the model, then RxUtils.applySchedulers with
 * the view, then an ErrorHandleSubscriber built on the injected rxErrorHandler. Errors thrown by
 * the stream therefore go to that handler. A reply whose isSuccess is false shows its message
 * through showMessage. onDestroy has to come last, because it clears the handler every request
 * passes to its subscriber.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.MemberLiveListContract;
import com.welveno.ydx.mvp.ui.entity.LiveStatusListBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Package com.welveno.ydx.mvp.presenter
 * @FileName: LiveStatusListPresenter
 * @description: 我的直播列表
 */
@ActivityScope
public class LiveStatusListPresenter extends BasePresenter<MemberLiveListContract.MemberLiveListModel, MemberLiveListContract.MemberLiveListView> {
    /**
     * Given to each subscriber built in this class, so stream errors are handled here and never
     * reach the onNext branches.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application   application;
    @Inject
    ImageLoader   imageLoader;
    @Inject
    AppManager    appManager;

    @Inject
    public LiveStatusListPresenter(MemberLiveListContract.MemberLiveListModel model, MemberLiveListContract.MemberLiveListView rootView) {
        super(model, rootView);
    }

    /**
     * 获取直播列表
     */
    public void loadLiveStatusList(int pageNum, int pageSize, boolean refresh) {
        // The refresh flag is never sent to the server; the closure keeps it and passes it
        // unchanged to showLiveStatusList. A call (3, 20, false) asks for page 3 of size 20 and
        // hands false on with that page's data.
        mModel.queryMemberLiveList(pageNum, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<LiveStatusListBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<LiveStatusListBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showLiveStatusList(bean.getData(), refresh);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除直播
     */
    public void removeLiveStatus(int notificationId, int position) {
        // Only notificationId goes to the server. The list position is captured and reaches
        // onLiveRemoved only after a successful reply, so a failed delete never asks the view to
        // drop a row.
        mModel.removeLive(notificationId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.onLiveRemoved(position);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the injected references; any load started after
        // this would build its subscriber with a null handler.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
