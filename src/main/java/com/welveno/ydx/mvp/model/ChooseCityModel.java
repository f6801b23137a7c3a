/*
 * Activity-scoped model behind ChooseCityContract that declares no data methods. It only keeps an
 * injected Gson and Application and sets both to null in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.ChooseCityContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ChooseCityModel extends BaseModel implements ChooseCityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChooseCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base onDestroy runs before the fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
