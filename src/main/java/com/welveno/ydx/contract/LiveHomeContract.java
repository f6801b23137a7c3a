/*
 * Declares the model calls for a live home page: the page is fetched by String relationId and its
 * subscribe message by int relationId, and subscribing and unsubscribing return untyped
 * BaseHttpBean results. The view has two methods taking the fetched beans and two with no
 * arguments, and declares no error method.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LiveHomeContract {

    interface LiveHomeView extends IView {

        void showLiveHome(LiveHomeBean bean);

        void showBroadcastMessage(BroadcastSubscribeMessageBean data);

        void onLiveSubscribed();

        void onLiveUnsubscribed();
    }

    interface LiveHomeModel extends IModel {
        Observable<BaseHttpBean<LiveHomeBean>> queryBroadcastPage(String relationId);

        Observable<BaseHttpBean<BroadcastSubscribeMessageBean>> queryBroadcastSubscribeMessage(int relationId);

        Observable<BaseHttpBean> addLiveSubscribe(int businessId, int businessType);

        Observable<BaseHttpBean> removeLiveSubscriptionById(int businessId);
    }
}
