/*
 * An activity-scoped model for the ReservedContractG model interface. It declares no request
 * methods and holds an injected Gson and Application.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractG;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class TryoutViewLiveOverModel extends BaseModel implements ReservedContractG.ReservedContractGModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TryoutViewLiveOverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), so the base class finishes its teardown before the two
        // references are dropped.
        this.mGson = null;
        this.mApplication = null;
    }
}
