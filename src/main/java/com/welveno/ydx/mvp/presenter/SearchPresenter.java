/*
 * Loads the search page data for a SearchView at fragment scope. loadSearchData asks the model
 * once per call and binds the stream via RxUtils.bindToLifecycle. It then sends either the
 * envelope's data to showSearchData or its message to showError. Failures of the stream itself are
 * handled by the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.SearchContract;
import com.welveno.ydx.mvp.ui.entity.SearchDataBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SearchPresenter extends BasePresenter<SearchContract.SearchModel2, SearchContract.SearchView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SearchPresenter(SearchContract.SearchModel2 model, SearchContract.SearchView rootView) {
        super(model, rootView);
    }

    /**
     * Each call starts a new request, and nothing here cancels or merges an earlier one. Calling
     * it twice therefore lets each response reach the view separately.
     */
    public void loadSearchData() {
        mModel.querySearchData()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<SearchDataBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<SearchDataBean> baseHttpBean) {
                        if (baseHttpBean.isSuccess()) {
                            mRootView.showSearchData(baseHttpBean.getData());
                        } else {
                            mRootView.showError(baseHttpBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base teardown has run.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
