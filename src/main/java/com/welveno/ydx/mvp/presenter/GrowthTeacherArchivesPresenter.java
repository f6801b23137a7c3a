/*
 * Loads teacher info for a fragment view. loadTeacherInfo takes no arguments, so the model's
 * queryGetInfo alone decides which data comes back. The subscriber passes the TeacherInfoEntity to
 * showTeacherInfo on success, or the server message to showMessage otherwise. Stream errors go to
 * the injected errorHandler. onDestroy performs the base teardown and then nulls the injected
 * fields.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.TeacherInfoContract;
import com.welveno.ydx.mvp.ui.entity.TeacherInfoEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class GrowthTeacherArchivesPresenter extends BasePresenter<TeacherInfoContract.TeacherInfoModel, TeacherInfoContract.TeacherInfoView> {
    /**
     * Passed to the subscriber in loadTeacherInfo. It is null after onDestroy, so no load should
     * be started then.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public GrowthTeacherArchivesPresenter(TeacherInfoContract.TeacherInfoModel model, TeacherInfoContract.TeacherInfoView rootView) {
        super(model, rootView);
    }

    public void loadTeacherInfo() {
        mModel.queryGetInfo().compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<TeacherInfoEntity>>(errorHandler) {
                    // Only the reply's isSuccess flag decides the branch; the payload itself is
                    // not inspected here.
                    @Override
                    public void onNext(BaseHttpBean<TeacherInfoEntity> teacherInfoEntityBaseHttpBean) {
                        if (teacherInfoEntityBaseHttpBean.isSuccess()) {
                            mRootView.showTeacherInfo(teacherInfoEntityBaseHttpBean.getData());
                        } else {
                            mRootView.showMessage(teacherInfoEntityBaseHttpBean.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
