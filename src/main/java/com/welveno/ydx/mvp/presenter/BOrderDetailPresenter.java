/*
 * Loads one order's detail through OrderDetailModel2 and shows it on OrderDetailView.
 * queryOrderDetail2 composes the model's stream with RxUtils.bindToLifecycle(mRootView) and
 * subscribes with an ErrorHandleSubscriber built on the injected errorHandler. A successful
 * reply's OrderDetailEntity goes to showOrderDetail, and a failed reply's message goes to
 * showError. onDestroy drops the injected fields.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.OrderDetailContract2.OrderDetailModel2;
import com.welveno.ydx.contract.OrderDetailContract2.OrderDetailView;
import com.welveno.ydx.mvp.ui.entity.OrderDetailEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <p>Description  : B端订单详情pre.</p>
 */
@ActivityScope
public class BOrderDetailPresenter extends BasePresenter<OrderDetailModel2, OrderDetailView> {

    /**
     * queryOrderDetail2 builds its ErrorHandleSubscriber from this handler, so it must be injected
     * before that method runs.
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
     * Dagger supplies the model and view, and super stores them as mModel and mRootView.
     */
    @Inject
    public BOrderDetailPresenter(OrderDetailModel2 model, OrderDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 查询订单详情
     */
    public void queryOrderDetail2(String orderId) {


        // The first argument is always the literal "b", so orderId is the only input that varies;
        // for example, orderId "42" makes the call queryOrderDetail("b", "42").
        mModel.queryOrderDetail("b", orderId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<OrderDetailEntity>>(errorHandler) {

                    @Override
                    public void onNext(BaseHttpBean<OrderDetailEntity> bOrderDetailEntityBaseHttpBean) {
                        // A reply that arrives but reports failure is handled here rather than in
                        // onError.
                        if (bOrderDetailEntityBaseHttpBean.isSuccess()) {

                            mRootView.showOrderDetail(bOrderDetailEntityBaseHttpBean.getData());
                        } else {
                            mRootView.showError(bOrderDetailEntityBaseHttpBean.getMsg());
                        }
                    }

                });

    }


    @Override
    public void onDestroy() {
        // Teardown runs in the base class first, and then the injected references are cleared so
        // none are held after destruction.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
        this.repositoryManager = null;
    }
}
