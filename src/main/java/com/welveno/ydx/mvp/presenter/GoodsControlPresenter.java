/*
 * Handles three goods requests: loading the list for a user and a selection value, deleting one
 * item and changing one item's status. Each method forwards ids to the model. When the reply
 * reports success, it calls the view with the payload or with the position the caller passed in;
 * on failure, the server message goes to showMessage. Errors in the stream go to the injected
 * errorHandler.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.GoodsContract;
import com.welveno.ydx.mvp.ui.entity.GoodsControlBean;
import com.welveno.ydx.mvp.ui.entity.GoodsSubmitType;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoodsControlPresenter extends BasePresenter<GoodsContract.GoodsModel, GoodsContract.GoodsView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public GoodsControlPresenter(GoodsContract.GoodsModel model, GoodsContract.GoodsView rootView) {
        super(model, rootView);
    }

    /**
     * initIsDraft is not sent to the server; the subscriber captures it and hands it back with the
     * result to showGoodsControl.
     */
    public void loadGoodsControl(int userId, int select, boolean initIsDraft) {
        mModel.queryGoodsControl(userId, select).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseHttpBean<GoodsControlBean>>(errorHandler) {
            @Override
            public void onNext(BaseHttpBean<GoodsControlBean> goodsControlBeanBaseHttpBean) {
                if (goodsControlBeanBaseHttpBean.isSuccess()) {
                    mRootView.showGoodsControl(goodsControlBeanBaseHttpBean.getData(), initIsDraft);
                } else {
                    mRootView.showMessage(goodsControlBeanBaseHttpBean.getMsg());
                }
            }
        });
    }

    /**
     * position is echoed, not validated. deleteGoods2(42, 3) deletes item 42 and, on success,
     * calls onGoodsDeleted(3), so the caller must keep position matched to dataId until the reply
     * arrives.
     */
    public void deleteGoods2(int dataId, int position) {
        mModel.deleteGoods(dataId).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseHttpBean>(errorHandler) {
            @Override
            public void onNext(BaseHttpBean baseHttpBean) {
                if (baseHttpBean.isSuccess()) {
                    mRootView.onGoodsDeleted(position);
                } else {
                    mRootView.showMessage(baseHttpBean.getMsg());
                }
            }
        });
    }

    /**
     * The reply carries a GoodsSubmitType, which goes to showGoodsStatus along with the position
     * the caller passed.
     */
    public void updateGoodsStatus2(int dataId, int status, int position) {
        mModel.updateGoodsStatus(dataId, status).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseHttpBean<GoodsSubmitType>>(errorHandler) {
            @Override
            public void onNext(BaseHttpBean<GoodsSubmitType> baseHttpBean) {
                if (baseHttpBean.isSuccess()) {
                    mRootView.showGoodsStatus(baseHttpBean.getData(), position);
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
