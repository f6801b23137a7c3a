/*
 * Pairs a paged live list view with its model. Each model call returns the raw response wrapper,
 * and the view gets the unwrapped list or notice, a success callback, or an error text.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeMoreBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * The "more" live list: a page of one section, the notice of a live, and booking or cancelling it.
 */
public interface BroadcastSubscribeContract {

    interface BroadcastSubscribeView extends IView {
        void showBroadcastMoreList(List<LiveHomeMoreBean> list, boolean isRefresh);

        void showBroadcastSubscribeMessage(BroadcastSubscribeMessageBean bean);

        void onSubscribeSuccess();

        void onRemoveSubscriptionSuccess();

        void showErrorMessage(String msg);
    }

    /**
     * This is an empty alias of BroadcastSubscribeView, as Model is of BroadcastSubscribeModel
     * below.
     */
    interface View2 extends BroadcastSubscribeView {
    }

    interface BroadcastSubscribeModel extends IModel {
        /**
         * Booking takes a type along with the live id, while removal takes only the id. Both calls
         * return a wrapper with no payload type.
         */
        Observable<BaseHttpBean> addLiveSubscribe(int type, int liveId);

        /**
         * Paging is by current page and limit, together with a status and a liveType.
         */
        Observable<BaseHttpBean<List<LiveHomeMoreBean>>> queryBroadcastMorePage(int status, String liveType, int current, int limit);

        Observable<BaseHttpBean<BroadcastSubscribeMessageBean>> queryBroadcastSubscribeMessage(int liveId);

        Observable<BaseHttpBean> removeLiveSubscriptionById(int liveId);
    }

    interface Model extends BroadcastSubscribeModel {
    }
}
