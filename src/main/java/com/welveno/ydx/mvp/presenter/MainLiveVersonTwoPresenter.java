/*
 * Loads the broadcast home page for a podcast id and gives it to the view. A failed reply goes to
 * showBroadcastError, and errors thrown by the stream go to the injected rxErrorHandler. The
 * request path matches the broadcast page load of MainLiveChildrenPresenter, but it is bound to
 * the view of BroadcastPageContract2.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.BroadcastPageContract2;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MainLiveVersonTwoPresenter extends BasePresenter<BroadcastPageContract2.Model, BroadcastPageContract2.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application   application;
    @Inject
    ImageLoader   imageLoader;
    @Inject
    AppManager    appManager;

    @Inject
    public MainLiveVersonTwoPresenter(BroadcastPageContract2.Model model, BroadcastPageContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 广播首页内容
     *
     * @param podcastId
     */
    public void loadBroadcastPage(String podcastId) {
        // The podcast id is forwarded unchanged, and a successful LiveHomeBean is passed whole to
        // showBroadcastPage.
        mModel.queryBroadcastPage(podcastId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<LiveHomeBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<LiveHomeBean> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showBroadcastPage(bean.getData());
                        } else {
                            mRootView.showBroadcastError(bean.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so loadBroadcastPage should not
        // be called after this.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
