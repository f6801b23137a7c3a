/*
 * Fragment-scoped model for the StubContract that adds no data methods of its own. It only holds
 * the repository manager from its constructor plus the injected Gson and Application. On destroy
 * it runs the base cleanup before clearing those two fields.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.StubContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class GaoerfuModel extends BaseModel implements StubContract.StubModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GaoerfuModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
