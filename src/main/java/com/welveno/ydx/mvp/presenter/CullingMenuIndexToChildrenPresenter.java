/*
 * Loads one page of courses for a menu and sub-menu and hands it to the view. loadMenuCourses
 * forwards the ids and paging values to the model. The subscriber passes the payload, with the
 * caller's isTalk flag unchanged, to showMenuCourse on success, or the response message to
 * showMessage otherwise. Errors raised by the stream go to the injected errorHandler, not to
 * onNext.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.MenuCourseContract;
import com.welveno.ydx.mvp.ui.entity.CullingMenuCourseEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CullingMenuIndexToChildrenPresenter extends BasePresenter<MenuCourseContract.MenuCourseModel, MenuCourseContract.MenuCourseView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CullingMenuIndexToChildrenPresenter(MenuCourseContract.MenuCourseModel model, MenuCourseContract.MenuCourseView rootView) {
        super(model, rootView);
    }

    /**
     * page and rows are sent to the model as given, with no range check. For example, (5, 12, 2,
     * 10, true) asks for page 2 of 10 rows and, on success, calls showMenuCourse(data, true).
     */
    public void loadMenuCourses(int menuId, int subMenuId, int page, int rows, boolean isTalk) {
        mModel.queryMenuCourseData(menuId, subMenuId, page, rows).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseHttpBean<CullingMenuCourseEntity>>(errorHandler) {
            @Override
            public void onNext(BaseHttpBean<CullingMenuCourseEntity> baseHttpBean) {
                if (baseHttpBean.isSuccess()) {
                    mRootView.showMenuCourse(baseHttpBean.getData(), isTalk);
                } else {
                    mRootView.showMessage(baseHttpBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
