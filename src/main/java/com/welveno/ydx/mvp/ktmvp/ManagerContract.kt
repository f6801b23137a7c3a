/*
 * Manager-screen MVP contract. The Model fetches a YiChengMgrBean wrapped in BaseHttpBean as an
 * Observable, and the View shows that bean and a list of its MenuBean entries.
 */
package com.welveno.ydx.mvp.ktmvp

import com.welveno.ydx.mvp.ui.entity.YiChengMgrBean
import com.welveno.ydx.mvp.ui.http.BaseHttpBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ManagerContract {
    interface View2 : IView {
        fun showManagerInfo(data: YiChengMgrBean)
        fun showMenus(menus: List<YiChengMgrBean.MenuBean>)
    }

    interface Model : IModel {
        fun getManagerInfo():Observable<BaseHttpBean<YiChengMgrBean>>
    }


}
