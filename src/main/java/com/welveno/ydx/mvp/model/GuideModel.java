/*
 * An activity-scoped model with no requests of its own; it keeps the injected Gson and
 * Application, and onDestroy releases them after BaseModel's cleanup.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractC;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class GuideModel extends BaseModel implements ReservedContractC.ReservedContractCModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then both fields are cleared to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
