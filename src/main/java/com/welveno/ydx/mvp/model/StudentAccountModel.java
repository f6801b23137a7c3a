/*
 * An activity-scoped model for the ReservedContractD model interface. It declares no request
 * methods of its own and holds an injected Gson and Application.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractD;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class StudentAccountModel extends BaseModel implements ReservedContractD.ReservedContractDModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudentAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped only after the base class has run its own teardown in
        // super.onDestroy().
        this.mGson = null;
        this.mApplication = null;
    }
}
