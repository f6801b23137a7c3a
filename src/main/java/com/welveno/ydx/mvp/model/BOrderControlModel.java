/*
 * Model for the ReservedContractE contract that adds no request methods. It receives a Gson and an
 * Application by field injection after construction and drops both in onDestroy after the base
 * cleanup.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractE;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class BOrderControlModel extends BaseModel implements ReservedContractE.ReservedContractEModel {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public BOrderControlModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

}
