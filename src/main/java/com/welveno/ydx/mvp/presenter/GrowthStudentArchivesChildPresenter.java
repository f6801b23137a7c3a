/*
 * Fetches the archive entries for one user and hands them to a fragment view. loadArchives asks
 * the model for the list by userId, and the subscriber sends the ArtAnswerEntity payload to
 * showArchives on success or the server message to showMessage on failure. Stream errors bypass
 * onNext and go to the injected errorHandler. onDestroy clears that handler along with the other
 * injected references.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.ArchivesContract;
import com.welveno.ydx.mvp.ui.entity.ArtAnswerEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class GrowthStudentArchivesChildPresenter extends BasePresenter<ArchivesContract.ArchivesModel, ArchivesContract.ArchivesView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public GrowthStudentArchivesChildPresenter(ArchivesContract.ArchivesModel model, ArchivesContract.ArchivesView rootView) {
        super(model, rootView);
    }

    /**
     * userId is passed through unchecked. Each call subscribes afresh, so repeated calls each
     * deliver their own reply to the view.
     */
    public void loadArchives(int userId) {
        mModel.queryListArchives(userId).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<ArtAnswerEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<ArtAnswerEntity> archivesEntityBaseHttpBean) {
                        if (archivesEntityBaseHttpBean.isSuccess()) {
                            mRootView.showArchives(archivesEntityBaseHttpBean.getData());
                        } else {
                            mRootView.showMessage(archivesEntityBaseHttpBean.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
