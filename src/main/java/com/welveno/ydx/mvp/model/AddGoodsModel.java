/*
 * Activity-scoped model that adds no request methods of its own. It carries the repository manager
 * passed to the base class plus an injected Gson and Application. onDestroy drops both injected
 * references after the base cleanup.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.GenericContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AddGoodsModel extends BaseModel implements GenericContract.GenericModel {
    /**
     * Left package-private so AddGoodsModel_MembersInjector, in this package, can assign the field
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
