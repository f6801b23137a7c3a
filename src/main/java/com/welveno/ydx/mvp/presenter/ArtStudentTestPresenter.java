/*
 * Fetches the art test menu for a fragment's view. loadTestMenu asks the model once, binds the
 * stream to the view's lifecycle, and on a successful BaseHttpBean passes its ArtTestMenuEntity to
 * showTestMenu; otherwise it passes the message to showMessage. Stream errors go to the injected
 * RxErrorHandler instead.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.TestMenuContract;
import com.welveno.ydx.mvp.ui.entity.ArtTestMenuEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * There is one instance per fragment component, and the annotated fields are injected after the
 * constructor.
 */
@FragmentScope
public class ArtStudentTestPresenter extends BasePresenter<TestMenuContract.TestMenuModel, TestMenuContract.TestMenuView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader dataCache;
    @Inject
    AppManager appManager;

    @Inject
    public ArtStudentTestPresenter(TestMenuContract.TestMenuModel model, TestMenuContract.TestMenuView rootView) {
        super(model, rootView);
    }

    /**
     * 获取测试菜单
     */
    public void loadTestMenu() {
        // Each call starts a new request, and nothing here stops overlapping calls, so two quick
        // calls can both update the view.
        mModel.queryArtTestMenu().compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<ArtTestMenuEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<ArtTestMenuEntity> bean) {
                        if (bean.isSuccess()) {
                            mRootView.showTestMenu(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        // Teardown of the base class comes first; then the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.dataCache = null;
        this.application = null;
    }
}
