/*
 * Shows the gift count options in a vertical list inside a popup; a tap marks that option as
 * checked, posts an EventBus event for it and closes the popup.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.ydx.mvp.ui.adapter.GiftTypePopupWindowAdapter;
import com.welveno.ydx.mvp.ui.entity.BroadcastAudienceDetailBean;
import com.welveno.ydx.mvp.ui.event.HideSendGiftEvent;
import com.welveno.ydx.mvp.ui.event.SendGiftCountEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The gift count choices; a choice without a number (0) asks for a count of one's own.
 */
public class GiftNumberPopup extends PopupWindow {

    public GiftNumberPopup(Activity activity, final List<BroadcastAudienceDetailBean.GiftNumbersBean> numbers) {
        super(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        GiftTypePopupWindowAdapter adapter = new GiftTypePopupWindowAdapter();
        list.setAdapter(adapter);
        adapter.setNewInstance(numbers);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Clears every other check, so only the tapped item stays marked in the caller's list.
            for (int i = 0; i < numbers.size(); i++) {
                numbers.get(i).setCheck(i == position);
            }
            int number = numbers.get(position).getNumber();
            // A count of 0 posts HideSendGiftEvent instead of a count; a count of 10 posts
            // SendGiftCountEvent(10).
            EventBus.getDefault().post(number == 0 ? new HideSendGiftEvent() : new SendGiftCountEvent(number));
            dismiss();
        });
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes key input while it is shown.
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
