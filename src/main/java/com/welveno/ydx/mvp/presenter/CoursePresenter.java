/*
 * Lists and deletes course subscriptions for a fragment view. Each method calls one model query,
 * composes it with RxUtils.applySchedulers given the root view, and subscribes with an
 * ErrorHandleSubscriber bound to the injected RxErrorHandler. On success the view receives the
 * data or the removed row's position, and it receives the response message otherwise. The
 * presenter keeps no list, so paging, the refresh flag and row positions all belong to the caller.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.CourseSubscriptionContract.Model;
import com.welveno.ydx.contract.CourseSubscriptionContract.View2;
import com.welveno.ydx.mvp.ui.entity.SubscribeCourseDataBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CoursePresenter extends BasePresenter<Model, View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader dataCache;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public CoursePresenter(Model model, View2 view) {
        super(model, view);
    }

    /**
     * 加载课程预约列表
     *
     * @param subscribeType 预约类型
     * @param pageNo        页码
     * @param pageSize      页大小
     * @param isRefresh     是否刷新
     */
    public void loadCourseSubscription(String subscribeType, int pageNo, int pageSize, boolean isRefresh) {
        // subscribeType, pageNo and pageSize are forwarded as given, so type "1", page 2, size 10
        // requests that page, while isRefresh never reaches the model.
        mModel.queryCourseSubscription(subscribeType, pageNo, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<SubscribeCourseDataBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<SubscribeCourseDataBean> response) {
                        if (response.isSuccess()) {
                            // isRefresh is captured from the call and handed back with the page
                            // data.
                            mRootView.showCourseSubscriptions(response.getData(), isRefresh);
                        } else {
                            mRootView.showErrorMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除课程预约
     *
     * @param subscribeId 预约ID
     * @param position    列表位置
     */
    public void removeCourseSubscription(int subscribeId, int position) {
        // Only subscribeId goes to the model, and position is kept in the subscriber for the
        // reply.
        mModel.removeCourseSubscriptionById(subscribeId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean response) {
                        if (response.isSuccess()) {
                            // The captured position is returned only on success, so the view
                            // removes a row only after the server confirms. If the list changed
                            // during the request, the index may no longer point to the same item.
                            mRootView.showRemoveResult(position);
                        } else {
                            mRootView.showErrorMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
