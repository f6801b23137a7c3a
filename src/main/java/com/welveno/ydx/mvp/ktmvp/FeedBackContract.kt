/*
 * Feedback MVP contract. The View adds nothing to IView, and the Model submits content and contact
 * text as an Observable whose payload type is Any.
 */
package com.welveno.ydx.mvp.ktmvp

import com.welveno.ydx.mvp.ui.http.BaseHttpBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface FeedBackContract {
    interface View2 : IView{
    }

    interface Model : IModel {
        fun submitFeedback(content: String, contact: String):Observable<BaseHttpBean<Any>>
    }


}
