/*
 * Serves the add-goods contract by forwarding each call to the AppApiService obtained from the
 * repository manager. getOssToken fetches the upload credentials the presenter needs before it
 * uploads pictures. upDateGoods passes all fifteen goods fields through unchanged and in order.
 * getGoodDraft hands its type argument straight to the service.
 */
package com.welveno.ydx.mvp.ktmvp

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.welveno.ydx.app.api.service.AppApiService
import com.welveno.ydx.mvp.ui.entity.GoodDraftBean
import com.welveno.ydx.mvp.ui.entity.OssTokenEntity
import com.welveno.ydx.mvp.ui.http.BaseHttpBean
import io.reactivex.Observable

class YCAddGoodsModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddGoodsContract.Model {
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    /**
     * The service is looked up on every call rather than kept in a field, so each request goes
     * through mRepositoryManager.
     */
    private fun service() = mRepositoryManager.obtainRetrofitService(AppApiService::class.java)

    override fun getOssToken(): Observable<BaseHttpBean<OssTokenEntity>> = service().queryOssToken()

    override fun upDateGoods(
        id: Long?, name: String, coverPath: String, detailPath: String, price: Double, quantity: Long,
        categoryId: Long, typeName: String, typeId: Long, description: String, status: Int, remark: String,
        startTime: Long, endTime: Long, writeOffTime: Long
    ): Observable<BaseHttpBean<OssTokenEntity>> = service().upDateGoods(
        id, name, coverPath, detailPath, price, quantity, categoryId, typeName, typeId, description, status, remark,
        startTime, endTime, writeOffTime
    )

    override fun getGoodDraft(type: Int): Observable<BaseHttpBean<GoodDraftBean>> = service().getGoodDraft(type)
}
