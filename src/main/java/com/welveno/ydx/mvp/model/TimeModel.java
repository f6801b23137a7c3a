/*
 * A fragment-scoped model for the TimeExemptionContract that offers three reads. Two go to
 * AppApiService, and the member-information read goes to LoginService. Each call fetches its
 * service from the repository manager afresh and returns that service's Observable untouched.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.app.api.service.LoginService;
import com.welveno.ydx.contract.TimeExemptionContract;
import com.welveno.ydx.mvp.ui.entity.TimeExemptionBannerBean;
import com.welveno.ydx.mvp.ui.entity.TimeExemptionDataBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TimeModel extends BaseModel implements TimeExemptionContract.TimeExemptionModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TimeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<TimeExemptionDataBean>> queryTimeExemptionData() {
        // Takes no arguments, so the service method alone decides what is requested. The result
        // arrives wrapped in BaseHttpBean for the presenter to unpack.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryTimeExemptionData();
    }

    @Override
    public Observable<BaseHttpBean<TimeExemptionBannerBean>> queryTimeBanner() {
        // Uses the same AppApiService as queryTimeExemptionData but a separate call, so the banner
        // and the data come back as two independent Observables.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryTimeBanner();
    }

    @Override
    public Observable<BaseHttpBean<UserBean>> memberInformation() {
        // Goes to LoginService instead of AppApiService. WXLoginModel.memberInformation makes the
        // identical call, so both models read member information the same way.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).memberInformation();
    }
}
