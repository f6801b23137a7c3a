/*
 * Declares two independent model queries, queryHome and memberInformation, which take no arguments
 * and emit BaseHttpBean payloads; the view has one display method for each payload type,
 * CullingBean and UserBean.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.CullingBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CullingContract {
    interface CullingView extends IView {

        void showCulling(CullingBean cullingBean);

        void showUserInfo(UserBean userBean);
    }

    interface CullingModel2 extends IModel {
        Observable<BaseHttpBean<CullingBean>> queryHome();
        Observable<BaseHttpBean<UserBean>> memberInformation();
    }
}
