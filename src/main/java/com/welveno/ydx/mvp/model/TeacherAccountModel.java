/*
 * An activity-scoped model for the ReservedContractF model interface. It defines no requests,
 * keeps an injected Gson and Application, and nulls both on destroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractF;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class TeacherAccountModel extends BaseModel implements ReservedContractF.ReservedContractFModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeacherAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after super.onDestroy(), so the base teardown still sees them
        // set.
        this.mGson = null;
        this.mApplication = null;
    }
}
