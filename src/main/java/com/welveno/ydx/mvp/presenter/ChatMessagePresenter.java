/*
 * Serves a fragment view that toggles follow status and loads a chat user's identity. Both methods
 * call one model query, compose it with RxUtils.applySchedulers given the root view, and subscribe
 * with an ErrorHandleSubscriber bound to the injected RxErrorHandler. Results reach the view only
 * when isSuccess is true, and the response message is shown otherwise. No user or follow state is
 * cached between calls.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.ConcernContract.Model;
import com.welveno.ydx.contract.ConcernContract.View2;
import com.welveno.ydx.mvp.ui.entity.GaoErFuUserBean;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ChatMessagePresenter extends BasePresenter<Model, View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader dataCache;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public ChatMessagePresenter(Model model, View2 view) {
        super(model, view);
    }

    /**
     * 切换关注状态
     *
     * @param targetUserId 目标用户id
     */
    public void toggleConcern(int targetUserId) {
        // A single concernOrCancel call serves both follow and unfollow, and the presenter keeps
        // no flag to flip.
        mModel.concernOrCancel(targetUserId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<LiveConcernStatusBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<LiveConcernStatusBean> response) {
                        if (response.isSuccess()) {
                            // The view gets whatever status the response carries, so the displayed
                            // state follows the server reply rather than a local guess.
                            mRootView.showConcernStatus(response.getData());
                        } else {
                            mRootView.showErrorMessage(response.getMsg());
                        }
                    }
                });

    }


    /**
     * 查询消息页用户信息
     * @param userId 目标用户id
     */
    public void loadChatIdentity(int userId) {
        // Same identity query as the activity-scoped chat presenter; the bean goes to the view
        // unchanged.
        mModel.queryChatIdentity(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<GaoErFuUserBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<GaoErFuUserBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showChatIdentity(response.getData());
                        } else {
                            mRootView.showErrorMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
