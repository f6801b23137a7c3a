/*
 * Sends one refund status operation by taking the AppApiService Retrofit interface from the
 * repository manager and returning the RxJava Observable from its checkRefund call without
 * changing it. Gson and Application are set into fields after the constructor runs and are
 * released in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.RefundStatusContract;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InputRefundReasonModel extends BaseModel implements RefundStatusContract.RefundStatusModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InputRefundReasonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the BaseModel teardown first, then drops both injected references so the model holds
     * neither once its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean> operationRefundStatus(String formId, int type, String reason) {
        // formId, type and reason are passed to checkRefund as given; nothing is checked or
        // scheduled here, so the caller subscribes and chooses threads.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .checkRefund(formId, type, reason);
    }
}
