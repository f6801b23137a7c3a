/*
 * Holds the feedback form as two LiveData fields and sends it in one request. submit trims both
 * fields, refuses an empty message locally, and otherwise posts it and closes the screen on
 * success.
 */
package com.welveno.ydx.mvp.ktmvp

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.welveno.ydx.app.utils.RxUtils
import com.welveno.ydx.mvp.ui.http.BaseHttpBean
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/** The binding reads content and contact, and calls submit(). */
class YiChengFeedBackPresenter(model: FeedBackContract.Model, view: FeedBackContract.View2) :
    BasePresenter<FeedBackContract.Model, FeedBackContract.View2>(model, view) {
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager

    private val content = MutableLiveData("")
    private val contact = MutableLiveData("")

    fun content(): MutableLiveData<String> = content

    fun contact(): MutableLiveData<String> = contact

    /** 提交反馈：内容不能为空 */
    fun submit() {
        // Trimming first means whitespace-only text such as "   " counts as empty and never
        // reaches the server.
        val text = content.value.orEmpty().trim()
        if (text.isEmpty()) {
            mRootView.showMessage("请输入反馈内容")
            return
        }
        // The contact is optional and may be sent as an empty string.
        mModel.submitFeedback(text, contact.value.orEmpty().trim())
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseHttpBean<Any>>(mErrorHandler) {
                // The server message is shown on success and failure alike; transport errors go to
                // mErrorHandler instead.
                override fun onNext(t: BaseHttpBean<Any>) {
                    mRootView.showMessage(t.msg)
                    if (t.isSuccess) {
                        mRootView.killMyself()
                    }
                }
            })
    }
}
