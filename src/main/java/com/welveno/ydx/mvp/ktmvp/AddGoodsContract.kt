/*
 * Declares the add-goods MVP contract. The View restores cover and detail image paths and receives
 * progress calls. The Model returns RxJava Observables wrapped in BaseHttpBean for fetching an OSS
 * token, saving goods fields and loading a draft by type.
 */
package com.welveno.ydx.mvp.ktmvp

import com.welveno.ydx.mvp.ui.entity.GoodDraftBean
import com.welveno.ydx.mvp.ui.entity.OssTokenEntity as OssTokenInfoBean
import com.welveno.ydx.mvp.ui.http.BaseHttpBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface AddGoodsContract {
    interface View2 : IView{
        fun restorePic(coverPath: String, detailPath: String)
        fun createProgress(size: Long)
        fun progress(i: Int)
    }

    interface Model : IModel {
        /**
         * OssTokenInfoBean is an import alias of OssTokenEntity, the type that
         * OssUploader.uploadWithPrefix consumes.
         */
        fun getOssToken(): Observable<BaseHttpBean<OssTokenInfoBean>>
        /**
         * Only id has a default (null), so callers can leave it out.
         */
        fun upDateGoods(
            id: Long? = null,
            name: String,
            coverPath: String,
            detailPath: String,
            price: Double,
            quantity: Long,
            categoryId: Long,
            typeName: String,
            typeId: Long,
            description: String,
            status: Int,
            remark: String,
            startTime: Long,
            endTime: Long,
            writeOffTime: Long
        ): Observable<BaseHttpBean<OssTokenInfoBean>>
        fun getGoodDraft(type: Int): Observable<BaseHttpBean<GoodDraftBean>>
    }


}
