/*
 * Keys one model query by an int businessId; its BaseHttpBean carries a CullingVersionToEntity,
 * the same type showCullingVersion accepts on the view side.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.CullingVersionToEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CullingVersionContract {

    interface CullingVersionView extends IView {

        void showCullingVersion(CullingVersionToEntity versionToEntity);
    }
    interface CullingVersionModel extends IModel {

        Observable<BaseHttpBean<CullingVersionToEntity>> queryCullingData(int businessId);
    }
}
