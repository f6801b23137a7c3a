/*
 * Backs the add-goods screen. LiveData fields hold the form, and the dates are kept as epoch
 * milliseconds and mirrored as yyyy-MM-dd text for the layout. Picture files wait in fields until
 * submit. On construction loadDraft is queued on the main looper; it fills the fields from the
 * server and records the goods id in shopId. submit uploads any chosen pictures with a fresh OSS
 * token, keeps their locations in coverUrl and detailUrl, then sends every field through
 * upDateGoods, and the view is closed only when that call reports success.
 */
package com.welveno.ydx.mvp.ktmvp

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.welveno.ydx.app.utils.OssUploader
import com.welveno.ydx.app.utils.RxUtils
import com.welveno.ydx.mvp.ui.entity.Event
import com.welveno.ydx.mvp.ui.entity.GoodDraftBean
import com.welveno.ydx.mvp.ui.entity.OssTokenEntity
import com.welveno.ydx.mvp.ui.http.BaseHttpBean
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.io.File

/**
 * Add or edit a goods item. The layout binds name, price, stock, introduction, category and the three dates as
 * text; the screen sets the dates, pictures and category.
 * Opening loads the member's draft (or the goods of setShopId) once the screen is set up.
 */
class YCAddGoodsPresenter(model: AddGoodsContract.Model, view: AddGoodsContract.View2) :
    BasePresenter<AddGoodsContract.Model, AddGoodsContract.View2>(model, view) {
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager

    /**
     * One day in milliseconds, 86,400,000; the defaults below put the sign-up end 7 days and the
     * write-off end 30 days after construction.
     */
    private val day = 24 * 3600 * 1000L
    private val name = MutableLiveData("")
    private val price = MutableLiveData("")
    private val stock = MutableLiveData("")
    private val introduction = MutableLiveData("")
    private val category = MutableLiveData(Event.ChooseCategoryEvent(""))
    private val signUpStart = MutableLiveData(System.currentTimeMillis())
    private val signUpEnd = MutableLiveData(System.currentTimeMillis() + 7 * day)
    private val writeOffEnd = MutableLiveData(System.currentTimeMillis() + 30 * day)
    /**
     * These are derived text fields for the layout; each changes whenever its millisecond source
     * changes.
     */
    private val signUpStartText = dateText(signUpStart)
    private val signUpEndText = dateText(signUpEnd)
    private val writeOffEndText = dateText(writeOffEnd)
    /**
     * Goods id to load and to update; it is null until setShopId or a loaded draft supplies one,
     * and a null id reaches upDateGoods as null.
     */
    private var shopId: Int? = null
    private var coverFile: File? = null
    private var detailFile: File? = null
    /**
     * Remote picture locations, filled from the draft or by an upload; they are sent on every
     * submit, even when no new file was chosen.
     */
    private var coverUrl = ""
    private var detailUrl = ""

    init {
        // Posting defers loadDraft to a later main-thread message. Fields set right after
        // construction, such as the lateinit mErrorHandler and a setShopId call made in the same
        // main-thread pass, are then in place when it runs.
        Handler(Looper.getMainLooper()).post { loadDraft() }
    }

    private fun dateText(time: LiveData<Long>) = MediatorLiveData<String>().apply {
        // addSource only delivers while the mediator has an active observer, so the text is
        // formatted once the layout observes it.
        addSource(time) { value = TimeUtils.millis2String(it, "yyyy-MM-dd") }
    }

    fun name() = name
    fun price() = price
    fun stock() = stock
    fun introduction() = introduction
    fun signUpStartText() = signUpStartText
    fun signUpEndText() = signUpEndText
    fun writeOffEndText() = writeOffEndText

    fun category() = category
    fun signUpStartTime() = signUpStart
    fun signUpEndTime() = signUpEnd
    fun writeOffEndTime() = writeOffEnd

    fun setShopId(id: Int) {
        shopId = id
    }

    fun setCoverFile(file: File) {
        coverFile = file
    }

    fun setDetailFile(file: File) {
        detailFile = file
    }

    /** The goods of setShopId, else the member's draft (type 0), into the fields. */
    private fun loadDraft() {
        // The request is skipped when there is no view to pass to applySchedulers or to restore
        // pictures on.
        if (mRootView == null) {
            return
        }
        mModel.getGoodDraft(shopId ?: 0)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseHttpBean<GoodDraftBean>>(mErrorHandler) {
                override fun onNext(t: BaseHttpBean<GoodDraftBean>) {
                    // A response without data changes nothing, so the defaults remain.
                    val d = t.data ?: return
                    // The returned id replaces shopId, so a later submit sends this id to
                    // upDateGoods.
                    shopId = d.id
                    name.value = d.title
                    price.value = d.price.toString()
                    stock.value = d.totalStock
                    introduction.value = d.introduction
                    // Only the first shop type names the category; with an empty list the previous
                    // category is kept.
                    d.shopTypes.firstOrNull()?.let { category.value = Event.ChooseCategoryEvent(it.title) }
                    // Zero or negative times keep the defaults; for example, a draft without an
                    // end time keeps the end at construction time plus 7 days.
                    if (d.startTime > 0) signUpStart.value = d.startTime
                    if (d.endTime > 0) signUpEnd.value = d.endTime
                    if (d.writeOffTime > 0) writeOffEnd.value = d.writeOffTime
                    coverUrl = d.coverUrl
                    detailUrl = d.detail
                    // The screen is asked to show stored pictures only when at least one location
                    // is present.
                    if (coverUrl.isNotEmpty() || detailUrl.isNotEmpty()) {
                        mRootView.restorePic(coverUrl, detailUrl)
                    }
                }
            })
    }

    /** Uploads the chosen pictures (OSS token first), then saves: isDraft keeps a draft, else submits for review. */
    fun submit(isDraft: Boolean) {
        // Only files still set are uploaded. Each file is cleared after its upload, so submitting
        // again after a failed save reuses the stored location instead of uploading again.
        val files = listOfNotNull(coverFile, detailFile)
        // With nothing to upload, the chain starts at once with true and no progress is created.
        val uploads: Observable<Boolean> = if (files.isEmpty()) Observable.just(true) else {
            // The progress total is the combined length in bytes of both files.
            mRootView.createProgress(files.sumOf { it.length() })
            mModel.getOssToken().map { token ->
                if (!token.isSuccess) {
                    // Throwing inside map ends the chain with an error for mErrorHandler, so
                    // upDateGoods is not called after a refused token.
                    throw IllegalStateException(token.msg)
                }
                coverFile?.let { coverUrl = upload(token.data, it); coverFile = null }
                detailFile?.let { detailUrl = upload(token.data, it); detailFile = null }
                true
            }
        }
        // The save waits for the uploads so that it sends their locations. A price that cannot be
        // parsed becomes 0: "12.5" gives 12.5 and an empty text gives 0.0, and stock works the
        // same way. Category id, type id and remark are always 0, 0 and empty. Status is 0 for a
        // draft and 1 otherwise.
        uploads.flatMap {
            mModel.upDateGoods(
                shopId?.toLong(), name.value.orEmpty().trim(), coverUrl, detailUrl, price.value?.toDoubleOrNull() ?: 0.0,
                stock.value?.toLongOrNull() ?: 0, 0, category.value?.title.orEmpty(), 0, introduction.value.orEmpty().trim(),
                if (isDraft) 0 else 1, "", signUpStart.value ?: 0, signUpEnd.value ?: 0, writeOffEnd.value ?: 0
            )
        }
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseHttpBean<OssTokenEntity>>(mErrorHandler) {
                override fun onNext(t: BaseHttpBean<OssTokenEntity>) {
                    // The server message is shown on success and on failure alike; only success
                    // closes the screen.
                    mRootView.showMessage(t.msg)
                    if (t.isSuccess) {
                        mRootView.killMyself()
                    }
                }
            })
    }

    private fun upload(token: OssTokenEntity, file: File): String =
        OssUploader.uploadWithPrefix(token, file.absolutePath, false) { _, current, total ->
            val percent = if (total > 0) (current * 100 / total).toInt() else 100
            // Progress is posted to the main looper before the view is touched, and ?. skips it
            // when there is no view.
            Handler(Looper.getMainLooper()).post { mRootView?.progress(percent) }
        }.second.location
}
