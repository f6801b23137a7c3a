/*
 * Sends feedback text and a contact string to AppApiService.submitFeedback and returns the
 * unsubscribed Observable. Its payload is typed Any, since only the message and success flag are
 * read.
 */
package com.welveno.ydx.mvp.ktmvp

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.welveno.ydx.app.api.service.AppApiService
import com.welveno.ydx.mvp.ui.http.BaseHttpBean
import io.reactivex.Observable

class YiChengFeedBackModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FeedBackContract.Model {
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun submitFeedback(content: String, contact: String): Observable<BaseHttpBean<Any>> =
        mRepositoryManager.obtainRetrofitService(AppApiService::class.java).submitFeedback(content, contact)
}
