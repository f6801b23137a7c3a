package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.ImSigContract;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.integration.k;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Scope annotation from the arms library, the same one LoginModel uses.
 */
@a_2
public class MainBallModel extends BaseModel implements ImSigContract.ImSigModel {

    @Inject
     Gson mGson;
    @Inject
     Application mApplication;

    @Inject
    public MainBallModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Injected references are cleared after super.onDestroy(), so later use of them gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean> queryIMUserSig() {
        return mRepositoryManager.a(AppApiService.class).queryIMUserSig();
    }

}
