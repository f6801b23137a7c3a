/*
 * Loads one page of mall courses for a type id and hands the result to the view. The model
 * observable is composed with RxUtils.bindToLifecycle(mRootView) and subscribed with an
 * ErrorHandleSubscriber on the injected errorHandler, which receives stream errors. onNext only
 * checks the reply's success flag.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.MallCourseContract;
import com.welveno.ydx.mvp.ui.entity.MalCourseInfoBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MallTabCoursePresenter extends BasePresenter<MallCourseContract.Model, MallCourseContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager repositoryManager;

    @Inject
    public MallTabCoursePresenter(MallCourseContract.Model model, MallCourseContract.View2 view) {
        super(model, view);
    }

    /**
     * typeId, page and pageSize pass through unchanged, and isRefresh is kept for the view. For
     * example, loadMallCourses(3, 2, 10, false) asks for page 2 with size 10 and on success calls
     * showMallCourse(data, false).
     */
    public void loadMallCourses(int typeId, int page, int pageSize, boolean isRefresh) {
        mModel.queryMallCourse(typeId,page, pageSize)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<MalCourseInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<MalCourseInfoBean> response) {
                        // A failed reply goes to showMallCourseError rather than showMessage, so
                        // the view gets the server message through its own error hook.
                        if(response.isSuccess()) mRootView.showMallCourse(response.getData(), isRefresh);
                        else mRootView.showMallCourseError(response.getMsg());
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy(). A call after this would subscribe with a null handler.
        this.errorHandler = null;
        this.repositoryManager = null;
        this.appManager = null;
        this.application = null;
    }
}
