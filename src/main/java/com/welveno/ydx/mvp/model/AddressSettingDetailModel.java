/*
 * Activity-scoped model that implements ReservedContract.ReservedModel with nothing beyond the
 * base class. It holds the repository manager and an injected Gson and Application, and onDestroy
 * clears those two fields after the base cleanup.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AddressSettingDetailModel extends BaseModel implements ReservedContract.ReservedModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddressSettingDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, both injected fields are null, so any later use of them throws a
     * NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
