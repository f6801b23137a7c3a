/*
 * Pairs a paged goods query, a status update and a delete with view callbacks. Pages are requested
 * by current and size and reach the view with an isLoadMore flag, while the status update yields a
 * GoodsSubmitType that the view receives together with an int status.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.GoodsControlBean;
import com.welveno.ydx.mvp.ui.entity.GoodsSubmitType;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GoodsContract {

    interface GoodsView extends IView {
        void showGoodsControl(GoodsControlBean goodsControlBean, boolean isLoadMore);
        void showGoodsStatus(GoodsSubmitType goodsSubmitType,int status);
        void onGoodsDeleted(int deleteId);
    }

    interface GoodsModel extends IModel {
        Observable<BaseHttpBean<GoodsControlBean>> queryGoodsControl(int current,int size);

        Observable<BaseHttpBean<GoodsSubmitType>> updateGoodsStatus(int status,int type);

        /**
         * Deletion returns an untyped BaseHttpBean, so no payload comes back beyond the wrapper.
         */
        Observable<BaseHttpBean> deleteGoods(int id);
    }
}
