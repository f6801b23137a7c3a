/*
 * An empty fragment-scoped model that adds no requests and only keeps the injected Gson and
 * Application until onDestroy clears them after BaseModel's cleanup.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractA;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class GrowthStudentArchivesModel extends BaseModel implements ReservedContractA.ReservedContractAModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GrowthStudentArchivesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then both references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
