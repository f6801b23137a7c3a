/*
 * Runs the feedback screen. Injection supplies the presenter, the layout is built through data
 * binding, and the presenter is handed to that binding, so the layout's fields and submit action
 * reach the presenter directly. The presenter answers through showMessage, shown as a snackbar,
 * and killMyself, which finishes the screen.
 */
package com.welveno.ydx.mvp.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.welveno.ydx.R
import com.welveno.ydx.databinding.ActivityYichengfeedbackBinding
import com.welveno.ydx.mvp.ktmvp.FeedBackContract
import com.welveno.ydx.mvp.ktmvp.YiChengFeedBackComponentImpl
import com.welveno.ydx.mvp.ktmvp.YiChengFeedBackPresenter

/** 意见反馈：内容与联系方式双向绑定到 presenter，提交后关闭 */
class YiChengFeedBackActivity : BaseActivity<YiChengFeedBackPresenter>(), FeedBackContract.View2 {

    override fun setupActivityComponent(appComponent: AppComponent) {
        YiChengFeedBackComponentImpl.builder().create(this, appComponent).inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        val binding = DataBindingUtil.setContentView<ActivityYichengfeedbackBinding>(this, R.layout.activity_yichengfeedback)
        // Lets LiveData in the bound layout be observed for as long as this activity lives.
        binding.setLifecycleOwner(this)
        binding.setPresenter(mPresenter)
        binding.titleBarView.setTitle("意见反馈")
        // Returns 0 because the binding has already set the content view.
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }
}
