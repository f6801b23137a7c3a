/*
 * Pairs a login view with a model offering separate student and teacher login requests, an SMS
 * send and a password update. Each login payload type has its own success callback,
 * onStudentLoginSuccess or onTeacherLoginSuccess. sendSms and updatePsw return only the envelope,
 * and the view's no-argument onSmsSent and dismissProgress are its other non-message hooks.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.StudentLoginEntity;
import com.welveno.ydx.mvp.ui.entity.TeacherLoginEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {
    interface LoginView extends IView {
        void onStudentLoginSuccess(StudentLoginEntity entity);
        void onTeacherLoginSuccess(TeacherLoginEntity entity);
        void onSmsSent();
        void showToast(String msg);
        void showError(String msg);
        void dismissProgress();
    }

    interface LoginModel2 extends IModel {
        Observable<BaseHttpBean<StudentLoginEntity>> queryStudentLogin(String phone, String code);
        Observable<BaseHttpBean<TeacherLoginEntity>> queryTeacherLogin(String phone, String code);
        Observable<BaseHttpBean> sendSms(String phone);
        Observable<BaseHttpBean> updatePsw(String phone, String newPsw);
    }
}
