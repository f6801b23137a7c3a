/*
 * Runs the manager centre. Once the views are set up, the presenter is asked for the merchant
 * data. It answers through showManagerInfo, which fills the name and three counters, and
 * showMenus, which fills the menu list. A tapped menu row is turned into a target screen by its
 * code and opened, and presenter messages appear as a snackbar.
 */
package com.welveno.ydx.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.welveno.ydx.R
import com.welveno.ydx.mvp.ktmvp.ManagerContract
import com.welveno.ydx.mvp.ktmvp.YiChengManagerComponentImpl
import com.welveno.ydx.mvp.ktmvp.YiChengManagerPresenter
import com.welveno.ydx.mvp.ui.entity.YiChengMgrBean
import com.welveno.ydx.mvp.ui.view.YiChengTitleBarView

/** 管理中心：商家信息、订单/售后/商品数量与功能菜单 (按菜单 code 打开各功能页) */
class YiChengManagerActivity : BaseActivity<YiChengManagerPresenter>(), ManagerContract.View2 {

    /**
     * Shared by initData, which attaches it and its click handling, and showMenus, which replaces
     * its rows; each row shows only the menu title.
     */
    private val menuAdapter = object : BaseQuickAdapter<YiChengMgrBean.MenuBean, BaseViewHolder>(R.layout.item_manager_menu) {
        override fun convert(holder: BaseViewHolder, item: YiChengMgrBean.MenuBean) {
            holder.setText(R.id.tv_menu_title, item.title)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        YiChengManagerComponentImpl.builder().create(this, appComponent).inject(this)
    }

    /**
     * Returning the layout id lets the base activity set the content view, so the views exist when
     * initData looks them up.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_yicheng_manager

    override fun initData(savedInstanceState: Bundle?) {
        requireViewById<YiChengTitleBarView>(R.id.yiChengTitleBarView).setTitle("管理中心")
        val menus = requireViewById<RecyclerView>(R.id.rv_menus)
        menus.layoutManager = LinearLayoutManager(this)
        menus.adapter = menuAdapter
        // Maps the tapped row's code to a screen class. An unknown code such as "settings" gives
        // null, and the let then starts nothing.
        menuAdapter.setOnItemClickListener { _, _, position ->
            when (menuAdapter.data[position].code) {
                "orderControl" -> BOrderControlActivity::class.java
                "refundControl" -> RefundBOrderListActivity::class.java
                "goodsControl" -> GoodsControlActivity::class.java
                "feedback" -> YiChengFeedBackActivity::class.java
                else -> null
            }?.let { startActivity(Intent(this, it)) }
        }
        // Runs after the adapter is attached, so menus the presenter delivers later land in a list
        // that is already wired.
        mPresenter?.getManagerInfo()
    }

    override fun showManagerInfo(data: YiChengMgrBean) {
        requireViewById<TextView>(R.id.tv_name).text = data.nickName
        requireViewById<TextView>(R.id.tv_order_count).text = data.orderCount.toString()
        requireViewById<TextView>(R.id.tv_refund_count).text = data.refundCount.toString()
        requireViewById<TextView>(R.id.tv_goods_count).text = data.goodsCount.toString()
    }

    override fun showMenus(menus: List<YiChengMgrBean.MenuBean>) {
        // Passes a copy, so later changes to the caller's list do not reach the adapter.
        menuAdapter.setNewInstance(menus.toMutableList())
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }
}
