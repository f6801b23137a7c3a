/*
 * Fills LiveChoiceDialog with buy-or-book text chosen by the bought flag, and routes the action
 * either to a booking event or to the web pay page for liveId.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Activity;
import android.content.Context;

import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.event.RecommendLiveSubscribeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Access to a live: bought lives can be booked, others bought on the pay page. Type 1 is the room
 * being watched, so closing it leaves the room.
 */
public class LiveAccessDialog extends LiveChoiceDialog {

    /**
     * The constructor's context, used for the strings, for launching the pay page and for
     * finishing the room.
     */
    private final Context context;
    private final int type;
    private final boolean bought;
    private final int liveId;

    public LiveAccessDialog(Context context, int type, boolean bought, int liveId, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.type = type;
        this.bought = bought;
        this.liveId = liveId;
    }

    @Override
    String message() {
        return context.getString(bought ? R.string.live_access_subscribe_tip : R.string.live_access_buy_tip);
    }

    @Override
    String action() {
        return context.getString(bought ? R.string.live_access_subscribe : R.string.live_access_buy);
    }

    @Override
    void onAction() {
        // Dismiss runs first, so the prompt is gone before the event is posted or the page opens.
        dismiss();
        if (bought) {
            EventBus.getDefault().post(new RecommendLiveSubscribeEvent(liveId));
        } else {
            WebViewLauncher.openWebView(context, 1, 0, PageRoutes.buyLiveUrl(liveId));
        }
    }

    @Override
    void onClose() {
        dismiss();
        // Type 0, or any value other than 1, only closes the prompt; a non-Activity context also
        // leaves nothing to finish.
        if (type == 1 && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
