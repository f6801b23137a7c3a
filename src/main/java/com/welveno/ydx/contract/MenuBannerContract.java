/*
 * queryMenuBannerData(businessId) emits a CullingMenuBannerEntity inside BaseHttpBean, and
 * showMenuBanner takes that same entity; nothing else is declared.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.CullingMenuBannerEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MenuBannerContract {
    interface MenuBannerView extends IView {

        void showMenuBanner(CullingMenuBannerEntity cullingMenuBannerEntity);
    }

    interface MenuBannerModel extends IModel {

        Observable<BaseHttpBean<CullingMenuBannerEntity>> queryMenuBannerData(int businessId);
    }
}
