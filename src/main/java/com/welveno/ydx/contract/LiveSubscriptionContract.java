/*
 * Pairs a subscription list view with a model that pages subscriptions by a time string, a page
 * number and a page size, and removes one subscription by course id. The view's
 * onSubscriptionRemoved takes an int id.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.SubscribeLiveDataBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LiveSubscriptionContract {
    interface LiveSubscriptionView extends IView {
        void showSubscriptionList(SubscribeLiveDataBean data, boolean isFirstPage);
        void onSubscriptionRemoved(int id);
    }

    interface LiveSubscriptionModel extends IModel {
        /**
         * The view's isFirstPage flag has no counterpart here, so the caller must derive it from
         * pageNo.
         */
        Observable<BaseHttpBean<SubscribeLiveDataBean>> queryLiveSubscription(String time, int pageNo, int pageSize);
        Observable<BaseHttpBean> removeLiveSubscriptionById(int courseId);
    }
}
