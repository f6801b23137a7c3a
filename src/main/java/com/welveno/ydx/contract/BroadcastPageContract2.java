/*
 * The model returns the raw response wrapper for a liveType, and the view receives either the
 * unwrapped LiveHomeBean or an error text.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * The live tab's home page: one request, its page or its error.
 */
public interface BroadcastPageContract2 {
    interface View2 extends IView {
        void showBroadcastPage(LiveHomeBean bean);
        void showBroadcastError(String msg);
    }

    interface Model extends IModel {
        Observable<BaseHttpBean<LiveHomeBean>> queryBroadcastPage(String liveType);
    }
}
