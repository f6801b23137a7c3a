/*
 * The model fetches the mall info and toggles following by id, and the view gets the info or the
 * new follow state.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.entity.MallInfoBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Mall page: mall info and the teacher follow toggle.
 */
public interface MallConcernContract {
    interface View2 extends IView {
        void showMallInfo(MallInfoBean mallInfoBean);

        /**
         * position names the list row whose follow state changed, because the model call itself
         * takes only the id.
         */
        void showConcernResult(LiveConcernStatusBean liveConcernStatusBean, int position);
    }

    interface View extends View2 {
    }

    interface Model extends IModel {
        Observable<BaseHttpBean<MallInfoBean>> queryMallInfo();

        Observable<BaseHttpBean<LiveConcernStatusBean>> concernOrCancel(int liveId);
    }
}
