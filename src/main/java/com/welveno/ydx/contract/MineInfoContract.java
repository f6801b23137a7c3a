/*
 * A single request without arguments fetches the whole mine page, and the view receives it as one
 * MineInformationEntity.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.MineInformationEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Contract for the mine page: member info and function menus.
 */
public interface MineInfoContract {

    interface View extends IView {
        void showMineInformation(MineInformationEntity entity);

        /**
         * The default routes errors to IView.showMessage, so implementers need not override it.
         */
        default void showError(String msg) {
            showMessage(msg);
        }
    }

    interface View2 extends View {
    }

    interface Model extends IModel {
        Observable<BaseHttpBean<MineInformationEntity>> queryMineInformation();
    }
}
