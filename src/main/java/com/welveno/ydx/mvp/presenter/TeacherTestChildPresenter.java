/*
 * Loads art test grades for a teacher qualification and shows them in an ArtTestGradeView at
 * fragment scope. loadTestGrade passes the id to the model and binds the stream to the view
 * through RxUtils.bindToLifecycle. It then routes the response envelope: data to showArtTestGrade
 * on success, the message to showMessage otherwise. Errors raised by the stream go to the injected
 * RxErrorHandler.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.ArtTestGradeContract;
import com.welveno.ydx.mvp.ui.entity.ArtTestGradeEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TeacherTestChildPresenter extends BasePresenter<ArtTestGradeContract.ArtTestGradeModel, ArtTestGradeContract.ArtTestGradeView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public TeacherTestChildPresenter(ArtTestGradeContract.ArtTestGradeModel model, ArtTestGradeContract.ArtTestGradeView rootView) {
        super(model, rootView);
    }

    /**
     * The id is forwarded as is, with no range check here; each call issues a separate request.
     */
    public void loadTestGrade(int teacherQualificationId) {
        mModel.queryArtTestGrade(teacherQualificationId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<ArtTestGradeEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<ArtTestGradeEntity> baseHttpBean) {
                        if (baseHttpBean.isSuccess()) {
                            mRootView.showArtTestGrade(baseHttpBean.getData());
                        } else {
                            // Failure text goes through showMessage rather than a dedicated error
                            // callback, so the view shows it like any other message.
                            mRootView.showMessage(baseHttpBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy(), so loadTestGrade must not run afterwards.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
