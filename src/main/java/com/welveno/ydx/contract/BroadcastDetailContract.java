/*
 * Defines the view and model for one category of the live tab: the page, the notice of a single
 * live, and the callbacks for booking or cancelling a live.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;

/**
 * One category of the live tab: its list, banner and subscribe actions.
 */
public interface BroadcastDetailContract {
    interface View extends com.jess.arms.mvp.IView {
        void showBroadcastPage(LiveHomeBean bean);

        void showBroadcastError(String msg);

        void showBroadcastSubscribeMessage(BroadcastSubscribeMessageBean bean);

        void showBroadcastTitle(String msg);

        void showBroadcastCover(String msg);

        void showBroadcastUrl(String msg);

        void onLiveSubscribeAdded();

        void onLiveSubscriptionRemoved();
    }

    /**
     * Adds a separate loading indicator for the subscribe actions, apart from the page loading.
     */
    interface View2 extends View {
        void showSubscribeLoading();

        void hideSubscribeLoading();
    }

    /**
     * Declares no requests of its own; every request comes from LiveHomeContract.LiveHomeModel.
     */
    interface Model extends LiveHomeContract.LiveHomeModel {
    }
}
