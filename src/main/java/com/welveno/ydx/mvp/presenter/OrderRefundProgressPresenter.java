package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.RefundDetailContract;
import com.welveno.ydx.mvp.ui.entity.RefundProgressDetailBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.b.c.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the refund progress screen.
 */
@a_2
public class OrderRefundProgressPresenter extends BasePresenter<RefundDetailContract.RefundDetailModel, RefundDetailContract.RefundDetailView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;
    @Inject
    g_2 repositoryManager;

    @Inject
    public OrderRefundProgressPresenter(RefundDetailContract.RefundDetailModel model, RefundDetailContract.RefundDetailView view) {
        super(model, view);
    }

    /**
     * The progress step is always 1 on this screen; the success screen asks for step 2 or 3
     * through the same query.
     */
    public void loadRefundProgress(String orderId) {
        int processProgress = 1;
        c.queryRefundDetail(orderId,processProgress)
                .compose(RxUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<RefundProgressDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<RefundProgressDetailBean> response) {
                        // A failed reply only shows its message, and the view keeps whatever
                        // progress it showed before.
                        if(response.isSuccess()) {
                            d.showRefundDetail(response.getData());
                        } else {
                            d.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
