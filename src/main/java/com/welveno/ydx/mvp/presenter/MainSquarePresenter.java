/*
 * Loads pages of square entries and sends praise requests, relaying each server reply to the view.
 * Each request composes the model observable with RxUtils.bindToLifecycle(mRootView) and
 * subscribes an ErrorHandleSubscriber on the injected errorHandler, so stream errors go there.
 * onNext checks only isSuccess to choose between the view call and showMessage with the server
 * text.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.SquarePraiseContract;
import com.welveno.ydx.mvp.ui.entity.SquareListEntity;
import com.welveno.ydx.mvp.ui.entity.SquarePraiseBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MainSquarePresenter extends BasePresenter<SquarePraiseContract.Model, SquarePraiseContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager repositoryManager;

    @Inject
    public MainSquarePresenter(SquarePraiseContract.Model model, SquarePraiseContract.View2 view) {
        super(model, view);
    }

    /**
     * Only id and type are sent to the model. isPraise and position stay local and are passed back
     * unchanged to showPraiseResult, so the view receives them together with the reply.
     */
    public void doPraise(String id, int type, boolean isPraise, int position) {
        mModel.queryDoPraise(id, type)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<SquarePraiseBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<SquarePraiseBean> response) {
                        if(response.isSuccess()) mRootView.showPraiseResult(response.getData(), isPraise, position);
                        else mRootView.showMessage(response.getMsg());
                    }
                });
    }


    /**
     * page and pageSize go to the model, and isRefresh goes only to the view. For example,
     * loadSquareList(1, 20, true) queries page 1 with size 20 and on success calls
     * showSquareList(data, true).
     */
    public void loadSquareList(int page, int pageSize, boolean isRefresh) {
        mModel.querySquareData(page, pageSize)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<SquareListEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<SquareListEntity> response) {
                        if(response.isSuccess()) mRootView.showSquareList(response.getData(), isRefresh);
                        else mRootView.showMessage(response.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(). Requests must be started before this, or their
        // subscriber gets a null handler.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
