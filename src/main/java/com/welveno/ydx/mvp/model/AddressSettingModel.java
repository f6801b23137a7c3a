package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.BlankContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * One instance per activity scope; Gson and Application are injected into fields after
 * construction.
 */
@ActivityScope
public class AddressSettingModel extends BaseModel implements BlankContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddressSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
