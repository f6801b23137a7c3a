/*
 * Activity-scoped model for the ReservedContractB contract that adds no data methods of its own.
 * It passes the repository manager to BaseModel, receives Gson and Application by field injection,
 * and sets both to null in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractB;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class RefundBOrderListModel extends BaseModel implements ReservedContractB.ReservedContractBModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RefundBOrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
