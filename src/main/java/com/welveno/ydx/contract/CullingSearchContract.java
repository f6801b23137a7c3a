/*
 * Three independent model calls without arguments each feed one view method: user info, the menu
 * and the hot search words.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.CullingMenuEntity;
import com.welveno.ydx.mvp.ui.entity.SearchHotKeyEntity;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 精挑首页: 菜单, 热搜词, 登录用户信息
 */
public interface CullingSearchContract {
    interface View extends IView {
        void showUserInfo(UserBean userBean);

        void showCullingMenu(CullingMenuEntity menuEntity);

        void showHotSearchData(SearchHotKeyEntity keyEntities);

        /**
         * The default sends errors to IView.showMessage, so implementers may leave it out.
         */
        default void showError(String msg) {
            showMessage(msg);
        }
    }

    /**
     * Adds empty and completion callbacks on top of View.
     */
    interface View2 extends View {
        void onEmpty();

        void onComplete();
    }

    interface Model extends IModel {
        Observable<BaseHttpBean<UserBean>> memberInformation();

        Observable<BaseHttpBean<CullingMenuEntity>> queryCullingMenu();

        Observable<BaseHttpBean<SearchHotKeyEntity>> queryHotSearchData();
    }
}
