package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractEModel;
import com.welveno.ydx.contract.ReservedContractEView;
import com.jess.arms.b.c.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter with no requests of its own. It only holds the injected dependencies and releases them
 * on destroy.
 */
@a_2
public class BOrderControlPresenter extends BasePresenter<ReservedContractEModel, ReservedContractEView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;
    @Inject
    g_2 repositoryManager;

    @Inject
    public BOrderControlPresenter(ReservedContractEModel model, ReservedContractEView rootView) {
        super(model, rootView);
    }


    /**
     * Releases the injected references once the base presenter is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
        this.repositoryManager = null;
    }
}
