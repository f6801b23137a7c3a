/*
 * Handles a login screen's network calls: logging a student or teacher in with a phone number and
 * code, sending an SMS code, and changing a password. Each method sends one model request, binds
 * it to the view's lifecycle, and inspects the BaseHttpBean reply in onNext, while stream errors
 * go to the injected RxErrorHandler. Login and SMS replies report failures through showError. The
 * password change reports success through dismissProgress and failure through showToast. The
 * presenter keeps no phone or code between calls; each method receives what it needs as arguments.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.LoginContract;
import com.welveno.ydx.mvp.ui.entity.StudentLoginEntity;
import com.welveno.ydx.mvp.ui.entity.TeacherLoginEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The presenter is activity-scoped: there is one instance per activity component, with fields
 * injected after construction.
 */
@ActivityScope
public class ArtTestLoginPresenter extends BasePresenter<LoginContract.LoginModel2, LoginContract.LoginView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader dataCache;
    @Inject
    AppManager appManager;

    @Inject
    public ArtTestLoginPresenter(LoginContract.LoginModel2 model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }

    /**
     * 学生用户登录
     */
    public void loginStudent(String phone, String validCode) {
        // phone and validCode go to the model as given; on success the whole StudentLoginEntity
        // from getData is handed to the view, which decides what to keep.
        mModel.queryStudentLogin(phone, validCode)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<StudentLoginEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<StudentLoginEntity> bean) {
                        if (bean.isSuccess()) {
                            mRootView.onStudentLoginSuccess(bean.getData());
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 教师用户登录
     */
    public void loginTeacher(String phone, String validCode) {
        // Teacher login mirrors the student path with its own request and callback, so the view
        // tells the roles apart by which success method fires.
        mModel.queryTeacherLogin(phone, validCode)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<TeacherLoginEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<TeacherLoginEntity> bean) {
                        if (bean.isSuccess()) {
                            mRootView.onTeacherLoginSuccess(bean.getData());
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 发送短信验证码
     */
    public void sendSmsCode(String phone) {
        // Only the success of the SMS request is reported; no code or reply data reaches the view.
        mModel.sendSms(phone)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            mRootView.onSmsSent();
                        } else {
                            mRootView.showError(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 密码修改
     */
    public void updatePassword(String phone, String code){
        mModel.updatePsw(phone, code)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean bean) {
                        if (bean.isSuccess()) {
                            // Success here only dismisses the progress display; the view gets no
                            // other signal that the password changed.
                            mRootView.dismissProgress();
                        } else {
                            mRootView.showToast(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; then the injected references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
