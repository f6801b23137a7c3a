/*
 * Loads three independent parts of a fragment's search page: the member's profile, the culling
 * menu, and the hot search keywords. Each method is one model query piped through
 * RxUtils.applySchedulers with the view and an ErrorHandleSubscriber bound to rxErrorHandler. Data
 * from a successful reply goes to its own show method, and any reply whose isSuccess is false goes
 * to showError. The three calls share no state, so they may run in any order or together, and each
 * reply is shown as soon as it arrives.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.CullingSearchContract;
import com.welveno.ydx.mvp.ui.entity.CullingMenuEntity;
import com.welveno.ydx.mvp.ui.entity.SearchHotKeyEntity;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MainCullingVersionToPresenter extends BasePresenter<CullingSearchContract.Model, CullingSearchContract.View> {
    /**
     * Shared by all three subscribers; stream errors end up here rather than in showError.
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
    public MainCullingVersionToPresenter(CullingSearchContract.Model model, CullingSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 登录用户信息
     */
    public void loadMemberInformation() {
        // Uses the same model call and view callback names as the login screen's profile load, but
        // through this fragment's contract, so its view must provide showUserInfo.
        mModel.memberInformation()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<UserBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<UserBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showUserInfo(bean.getData());
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取菜单
     */
    public void loadCullingMenu() {
        // The CullingMenuEntity is passed on unchanged. A failed reply only calls showError, so
        // the presenter asks the view to change nothing about a menu it already shows.
        mModel.queryCullingMenu()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<CullingMenuEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<CullingMenuEntity> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showCullingMenu(bean.getData());
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 热搜关键词
     */
    public void loadHotSearchData() {
        // Keywords arrive as one SearchHotKeyEntity and are handed over whole; the presenter does
        // no filtering or ordering.
        mModel.queryHotSearchData()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<SearchHotKeyEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<SearchHotKeyEntity> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showHotSearchData(bean.getData());
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown; no query should start once this
        // has run.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
