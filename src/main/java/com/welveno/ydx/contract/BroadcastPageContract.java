/*
 * Declares a single query whose request parameters are packed into one String and whose
 * LiveHomeBean payload matches showBroadcastPage, which also takes a first-page flag.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BroadcastPageContract {
    interface BroadcastPageView extends IView {
        void showBroadcastPage(LiveHomeBean data, boolean isFirstPage);
        void showToast(String msg);
    }

    interface BroadcastPageModel extends IModel {
        Observable<BaseHttpBean<LiveHomeBean>> queryBroadcastPage(String params);
    }
}
