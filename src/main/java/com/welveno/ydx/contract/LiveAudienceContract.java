/*
 * Declares four model calls: the broadcast page keyed by a String relationId, its subscribe
 * message keyed by an int relationId, and subscribe and unsubscribe calls with untyped
 * BaseHttpBean results. The view has one method per outcome plus showError taking a message
 * string, and callers must supply relationId as a String for one call and as an int for the other.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LiveAudienceContract {

    interface LiveAudienceView extends IView {

        void showLiveHome(LiveHomeBean bean);
        void showBroadcastMessage(BroadcastSubscribeMessageBean data);
        void onLiveSubscribed();
        void onLiveUnsubscribed();
        void showError(String msg);
    }

    interface LiveAudienceModel extends IModel {
        Observable<BaseHttpBean<LiveHomeBean>> queryBroadcastPage(String relationId);
        Observable<BaseHttpBean<BroadcastSubscribeMessageBean>> queryBroadcastSubscribeMessage(int relationId);
        Observable<BaseHttpBean> addLiveSubscribe(int businessId, int businessType);
        Observable<BaseHttpBean> removeLiveSubscriptionById(int businessId);
    }
}
