/*
 * Declares no data calls of its own: it implements ReservedContractH.ReservedContractHModel with
 * only the injected Gson and Application, which are set after construction and cleared in
 * onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractH;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class BookModel extends BaseModel implements
        ReservedContractH.ReservedContractHModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After the parent's cleanup both fields become null, so nothing may read them past this
        // point.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
