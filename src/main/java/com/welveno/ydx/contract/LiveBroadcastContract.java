/*
 * Pairs four model calls, the page by String relationId, the subscribe message by int relationId,
 * and subscribe and unsubscribe with untyped BaseHttpBean results, with a view that shows both
 * fetched beans and has no-argument callbacks for subscribing and unsubscribing. The view also
 * takes plain strings through four message methods with identical signatures.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LiveBroadcastContract {

    interface LiveBroadcastView extends IView {
        void showLiveTip(String message);
        void showLiveNotice(String message);
        void showLiveMessage(String message);
        void showLiveError(String message);
        void showLiveHome(LiveHomeBean bean);

        void showBroadcastMessage(BroadcastSubscribeMessageBean data);

        void onLiveSubscribed();

        void onLiveUnsubscribed();
    }

    interface LiveBroadcastModel extends IModel {
        Observable<BaseHttpBean<LiveHomeBean>> queryBroadcastPage(String relationId);

        Observable<BaseHttpBean<BroadcastSubscribeMessageBean>> queryBroadcastSubscribeMessage(int relationId);

        /**
         * Subscribing sends a businessType alongside businessId, while unsubscribing takes only
         * the id.
         */
        Observable<BaseHttpBean> addLiveSubscribe(int businessId, int businessType);

        Observable<BaseHttpBean> removeLiveSubscriptionById(int businessId);
    }
}
