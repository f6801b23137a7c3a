/*
 * Loads the manager page in one request and splits the reply for the view: the info object and its
 * menu list go to separate view calls, and a failed reply shows only its message.
 */
package com.welveno.ydx.mvp.ktmvp

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.welveno.ydx.app.utils.RxUtils
import com.welveno.ydx.mvp.ui.entity.YiChengMgrBean
import com.welveno.ydx.mvp.ui.http.BaseHttpBean
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class YiChengManagerPresenter(model: ManagerContract.Model, view: ManagerContract.View2) :
    BasePresenter<ManagerContract.Model, ManagerContract.View2>(model, view) {
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager

    /** 加载管理中心信息与菜单 */
    fun getManagerInfo() {
        mModel.getManagerInfo()
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseHttpBean<YiChengMgrBean>>(mErrorHandler) {
                override fun onNext(t: BaseHttpBean<YiChengMgrBean>) {
                    // On failure neither the info nor the menus is touched, so the view keeps what
                    // it showed before.
                    if (t.isSuccess) {
                        mRootView.showManagerInfo(t.data)
                        // Null menus become an empty list, so the view always receives a list.
                        mRootView.showMenus(t.data.menus.orEmpty())
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }
}
