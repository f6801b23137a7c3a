package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.module.contract.GuideContract;
import com.jess.arms.b.c.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Guide screen presenter with no requests; it uses the same scope annotation as the pay and goods
 * presenters.
 */
@a_2
public class GuidePresenter extends BasePresenter<GuideContract.GuideModel, GuideContract.GuideView>{

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 imageLoader;
    @Inject
    g_2 appManager;

    @Inject
    public GuidePresenter(GuideContract.GuideModel model, GuideContract.GuideView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown, matching the other presenters.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
