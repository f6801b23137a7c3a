/*
 * Turns login-related requests into RxJava Observables for a presenter. Each method looks up
 * LoginService through the repository manager inherited from BaseModel and returns that service's
 * Observable without subscribing to it, so the caller decides when the request runs. The injected
 * Gson and Application are set after construction and cleared in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.LoginService;
import com.welveno.ydx.contract.LoginContract;
import com.welveno.ydx.mvp.ui.entity.StudentLoginEntity;
import com.welveno.ydx.mvp.ui.entity.TeacherLoginEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ArtTestLoginModel extends BaseModel implements LoginContract.LoginModel2 {
    @Inject Gson mGson;
    @Inject Application mApplication;

    /**
     * Only the repository manager arrives through the constructor; mGson and mApplication stay
     * null until field injection runs afterwards.
     */
    @Inject
    public ArtTestLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then both fields are cleared so the destroyed model keeps no
        // reference to them. Any code that reads the fields afterwards gets null.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseHttpBean<TeacherLoginEntity>> queryTeacherLogin(String userPhone, String userPsw) {
        Observable<BaseHttpBean<TeacherLoginEntity>> observable =  mRepositoryManager
                .obtainRetrofitService(LoginService.class)
                .loginTeacher(userPhone, userPsw);
        return observable;
    }

    @Override
    public Observable<BaseHttpBean<StudentLoginEntity>> queryStudentLogin(String userPhone, String userPsw) {
        Observable<BaseHttpBean<StudentLoginEntity>> observable =  mRepositoryManager
                .obtainRetrofitService(LoginService.class)
                .loginStudent(userPhone, userPsw);
        return observable;
    }

    @Override
    public Observable<BaseHttpBean> updatePsw(String userPhone, String userPsw) {
        Observable<BaseHttpBean> observable =  mRepositoryManager
                .obtainRetrofitService(LoginService.class)
                .updatePassword(userPhone, userPsw);
        return observable;
    }

    @Override
    public Observable<BaseHttpBean> sendSms(String mobile) {
        Observable<BaseHttpBean> observable =  mRepositoryManager
                .obtainRetrofitService(LoginService.class)
                .sendSmsByFrom(mobile, "teacherLogin");
        return observable;
    }

}
