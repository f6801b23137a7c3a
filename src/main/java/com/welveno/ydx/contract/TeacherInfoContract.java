/*
 * Declares one parameterless teacher info query whose TeacherInfoEntity payload matches
 * showTeacherInfo, the view's single added method.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.TeacherInfoEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TeacherInfoContract {
    interface TeacherInfoView extends IView {
        void showTeacherInfo(TeacherInfoEntity entity);
    }

    interface TeacherInfoModel extends IModel {
        Observable<BaseHttpBean<TeacherInfoEntity>> queryGetInfo();
    }
}
