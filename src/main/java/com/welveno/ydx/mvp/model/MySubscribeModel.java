/*
 * Activity-scoped model with no request methods of its own: it receives Gson and Application by
 * field injection, takes the repository manager through BaseModel, and sets both fields to null in
 * onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.UnusedContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MySubscribeModel extends BaseModel implements UnusedContract.UnusedModel{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MySubscribeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the base teardown still sees the fields set.
        mGson = null;
        mApplication = null;
    }

}
