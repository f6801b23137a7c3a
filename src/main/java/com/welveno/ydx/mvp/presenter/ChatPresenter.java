/*
 * Loads a chat user's identity for an activity-scoped view. The model query is composed with
 * RxUtils.applySchedulers given the root view and subscribed with an ErrorHandleSubscriber bound
 * to the injected RxErrorHandler. On success the user bean goes to the view, and on failure the
 * response message is shown.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.ChatIdentityContract.Model;
import com.welveno.ydx.contract.ChatIdentityContract.View2;
import com.welveno.ydx.mvp.ui.entity.GaoErFuUserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChatPresenter extends BasePresenter<Model, View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader dataCache;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public ChatPresenter(Model model, View2 view) {
        super(model, view);
    }

    /**
     * 查询消息页用户信息
     *
     * @param userId 目标用户id
     */
    public void loadChatIdentity(int userId) {
        // userId is forwarded unchanged, and each call makes a new request because nothing is
        // cached.
        mModel.queryChatIdentity(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<GaoErFuUserBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<GaoErFuUserBean> response) {
                        if (response.isSuccess()) {
                            // The view receives the data only when isSuccess holds, and transport
                            // errors never reach this branch.
                            mRootView.showChatIdentity(response.getData());
                        } else {
                            mRootView.showErrorMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // BasePresenter's teardown precedes clearing the injected fields.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
