package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.RefundApplyContract;
import com.welveno.ydx.mvp.ui.entity.ApplyRefundInfoEntity;
import com.welveno.ydx.mvp.ui.entity.OssTokenEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.b.c.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the refund request screen: loads refund info, fetches an OSS token and submits the
 * refund.
 */
@a_2
public class OrderRefundPresenter extends BasePresenter<RefundApplyContract.RefundApplyModel, RefundApplyContract.RefundApplyView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;
    @Inject
    g_2 repositoryManager;

    @Inject
    public OrderRefundPresenter(RefundApplyContract.RefundApplyModel model, RefundApplyContract.RefundApplyView view) {
        super(model, view);
    }

    /**
     * All four values are passed through as strings unchanged; the amount is neither parsed nor
     * checked here.
     */
    public void commitRefund2(String orderId, String refundReason, String refundMoney, String refundContent) {
        c.commitRefund(orderId,refundReason,refundMoney,refundContent)
                .compose(RxUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean response) {
                        // Only a success reply calls onRefundCommitted; any other reply shows the
                        // server message and the view stays as it was.
                        if(response.isSuccess())
                            d.onRefundCommitted();
                        else d.showMessage(response.getMsg());
                    }
                });
    }

    public void loadRefundInfo(String orderId) {
        c.queryRefundInfo(orderId)
                .compose(RxUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<ApplyRefundInfoEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<ApplyRefundInfoEntity> response) {
                        if(response.isSuccess())
                            d.showRefundInfo(response.getData());
                        else d.showMessage(response.getMsg());
                    }
                });
    }

    /**
     * The token is handed to the view as received; its expiry is not tracked here, so each upload
     * flow should request it again.
     */
    public void loadOssToken() {
        c.queryOssToken()
                .compose(RxUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<OssTokenEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<OssTokenEntity> response) {
                        if(response.isSuccess())
                            d.showOssToken(response.getData());
                        else d.showMessage(response.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are dropped after the base teardown.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
