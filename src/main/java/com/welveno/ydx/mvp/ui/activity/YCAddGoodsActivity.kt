/*
 * Edits a new goods entry on one screen whose layout is data-bound to the injected presenter,
 * which holds the entered values. Image picks, the three date fields and the chosen category are
 * each written into presenter state, while the two submit buttons only call the presenter. The
 * presenter drives the screen back through the view callbacks: restoring images, showing messages,
 * finishing, and reporting upload progress. createProgress must run before progress, since
 * progress does nothing while no popup exists.
 */
package com.welveno.ydx.mvp.ui.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.welveno.ydx.R
import com.welveno.ydx.app.utils.image.loadWithCrop
import com.welveno.ydx.api.PageRoutes
import com.welveno.ydx.databinding.ActivityYcaddgoodsBinding
import com.welveno.ydx.mvp.ktmvp.AddGoodsContract
import com.welveno.ydx.mvp.ktmvp.YCAddGoodsComponentImpl
import com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter
import com.welveno.ydx.mvp.ui.entity.Event
import com.welveno.ydx.mvp.ui.view.UpProgressPop
import com.jess.arms.di.component.AppComponent
import com.jess.arms.base.BaseActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

class YCAddGoodsActivity : BaseActivity<YCAddGoodsPresenter>(), AddGoodsContract.View2 {
    companion object {
        const val REQUEST_CODE_COVER = 1
        const val REQUEST_CODE_DETAIL = 2
    }

    /**
     * Null until createProgress builds it; stays null if no upload progress is ever created.
     */
    var upProgressPop : UpProgressPop? = null

    /**
     * maxSelectable(1) means onActivityResult reads only the first URI; reqCode tells the result
     * handler which image view and presenter setter to use.
     */
    private fun choosePic(reqCode:Int) {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(-0x1)
            .thumbnailScale(0.85f)
            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
            .showPreview(false)
            .forResult(reqCode)
    }

    /**
     * Starts the page without a result callback, so a chosen category can only come back through
     * onCategoryChoose.
     */
    private fun jumpChooseType() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("isHideTitleLayout", 1)
        intent.putExtra("htmlUrl", PageRoutes.h5Url("/pages/type/index?chooseType=true"))
        startActivity(intent)
    }

    // Does nothing when no current time is set
    private fun showTimePick(currentTime: Long?, onSelected: (time: Long) -> Unit) {
        if (currentTime == null) {
            return
        }
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH.
        val year = TimeUtils.getValueByCalendarField(currentTime,1)
        val month = TimeUtils.getValueByCalendarField(currentTime,2)
        val day = TimeUtils.getValueByCalendarField(currentTime,5)
        // DatePickerDialog takes a zero-based month, the same convention Calendar uses, and
        // onDateSet returns it zero-based too; the month from TimeUtils.getValueByCalendarField must follow that convention.
        val pickDialog = DatePickerDialog(this, DateSetListener(onSelected), year, month, day)
        pickDialog.show()
    }

    private class DateSetListener
        internal constructor(private val onSelected: (time: Long) -> Unit) :
        DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            val calendar = Calendar.getInstance()
            // Sets only year, month and day, so the result keeps the current time of day from
            // getInstance rather than midnight.
            calendar[year, month] = dayOfMonth
            onSelected.invoke(calendar.timeInMillis)
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Each date click handler reads the presenter's current value to seed the dialog and
        // writes the picked millis back to the same value, so an unset value makes the click a
        // no-op.
        requireViewById<TextView>(R.id.tv_add_goods_detail).setOnClickListener {
            choosePic(REQUEST_CODE_DETAIL)
        }
        requireViewById<ImageView>(R.id.iv_add_cover).setOnClickListener {
            choosePic(REQUEST_CODE_COVER)
        }
        requireViewById<TextView>(R.id.tv_signup_starttime).setOnClickListener {
            showTimePick(mPresenter?.signUpStartTime()?.value) {
                mPresenter?.signUpStartTime()?.value = it
            }
        }
        requireViewById<TextView>(R.id.tv_signup_endtime).setOnClickListener {
            showTimePick(mPresenter?.signUpEndTime()?.value) {
                mPresenter?.signUpEndTime()?.value = it
            }
        }
        requireViewById<TextView>(R.id.tv_writeoff_endtime).setOnClickListener {
            showTimePick(mPresenter?.writeOffEndTime()?.value) {
                mPresenter?.writeOffEndTime()?.value = it
            }
        }
        requireViewById<TextView>(R.id.tv_choose_type).setOnClickListener {
            jumpChooseType()
        }
        // Both buttons share one submit path and differ only in the flag passed.
        requireViewById<TextView>(R.id.tv_submit).setOnClickListener {
            mPresenter?.submit(false)
        }
        requireViewById<TextView>(R.id.tv_store).setOnClickListener {
            mPresenter?.submit(true)
        }
        // A missing extra reads as 0, which leaves the presenter's shop id untouched.
        val shopId = intent.getIntExtra("shopId", 0)
        if (shopId != 0) {
            mPresenter?.setShopId(shopId)
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        YCAddGoodsComponentImpl.builder()
            .create(this, appComponent)
            .inject(this)
    }

    /**
     * Content is set here through data binding, and the presenter is bound so layout expressions
     * can read and change its values.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        val dataBinding = DataBindingUtil.setContentView<ActivityYcaddgoodsBinding>(this, R.layout.activity_ycaddgoods)
        // A lifecycle owner is required for the binding to react to lifecycle-aware values.
        dataBinding.setLifecycleOwner(this)
        dataBinding.setPresenter(mPresenter)
        return 0
    }

    /**
     * Called by the presenter to redisplay the already saved cover and detail images.
     */
    override fun restorePic(coverPath: String, detailPath: String) {
        val ivCover = requireViewById<ImageView>(R.id.iv_add_cover)
        ivCover.loadWithCrop(coverPath)
        val ivDetail = requireViewById<ImageView>(R.id.iv_goods_detail)
        ivDetail.loadWithCrop(detailPath)
    }

    override fun showMessage(message: String) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Only builds the popup; it is shown lazily by the first progress call, and cancelling it only
     * shows a toast.
     */
    override fun createProgress(size: Long) {
        upProgressPop = UpProgressPop(this, size) {
            ToastUtils.showLong("取消发布")
        }
    }

    /**
     * Calls arriving before createProgress are dropped.
     */
    override fun progress(i: Int) {
        upProgressPop?.let {
            if (!it.isShowing) {
                it.showPopupWindow()
            }
            it.progress(i)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so the previous image and presenter file remain.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_COVER -> {
                    // Index 0 assumes the picker returned at least one URI on RESULT_OK.
                    val uriList = Matisse.obtainResult(data)
                    val path = uriList[0].toString()
                    // The preview is shown from the URI string at once, while the presenter
                    // receives the value that UriUtils.uri2File derives from the same URI.
                    requireViewById<ImageView>(R.id.iv_add_cover).loadWithCrop(path)
                    mPresenter?.setCoverFile(UriUtils.uri2File(uriList[0]))
                }
                REQUEST_CODE_DETAIL -> {
                    val uriList = Matisse.obtainResult(data)
                    val path = uriList[0].toString()
                    requireViewById<ImageView>(R.id.iv_goods_detail).loadWithCrop(path)
                    mPresenter?.setDetailFile(UriUtils.uri2File(uriList[0]))
                }
            }
        }
    }

    /**
     * Delivered on the main thread so presenter state and bound views are updated safely from UI
     * code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryChoose(event: Event) {
        // Only category events are handled; other Event subtypes fall through unchanged.
        when (event) {
            is Event.ChooseCategoryEvent -> {
                mPresenter?.category()?.value = event
            }
        }
    }
}
