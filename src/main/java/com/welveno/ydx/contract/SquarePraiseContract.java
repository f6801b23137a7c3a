/*
 * The model pages the square feed and sends likes by type and target id, and the view gets each
 * page or a like result for one row.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.SquareListEntity;
import com.welveno.ydx.mvp.ui.entity.SquarePraiseBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 广场: 分页列表与点赞
 */
public interface SquarePraiseContract {
    interface View2 extends IView {
        void showSquareList(SquareListEntity squareListEntity, boolean isRefresh);

        /**
         * praiseStatus and index are passed together with the server result, so the view can
         * update the row at index.
         */
        void showPraiseResult(SquarePraiseBean squarePraiseBean, boolean praiseStatus, int index);
    }

    interface Model extends IModel {
        Observable<BaseHttpBean<SquarePraiseBean>> queryDoPraise(String type, int targetId);

        Observable<BaseHttpBean<SquareListEntity>> querySquareData(int page, int pageSize);
    }
}
