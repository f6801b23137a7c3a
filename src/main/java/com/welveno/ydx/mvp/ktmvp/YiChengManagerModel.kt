/*
 * A single read for the manager page: builds the AppApiService getManagerInfo request through the
 * repository manager and returns it unsubscribed, leaving threading and error handling to the
 * caller.
 */
package com.welveno.ydx.mvp.ktmvp

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.welveno.ydx.app.api.service.AppApiService
import com.welveno.ydx.mvp.ui.entity.YiChengMgrBean
import com.welveno.ydx.mvp.ui.http.BaseHttpBean
import io.reactivex.Observable

class YiChengManagerModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ManagerContract.Model {
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun getManagerInfo(): Observable<BaseHttpBean<YiChengMgrBean>> =
        mRepositoryManager.obtainRetrofitService(AppApiService::class.java).getManagerInfo()
}
