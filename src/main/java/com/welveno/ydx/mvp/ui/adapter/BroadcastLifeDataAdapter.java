/*
 * Binds the section list of the audio live page. Each LiveListBean becomes a titled block with a
 * nested two-column grid of BroadcastLifeChildrenDataAdapter cards. A title containing 热播 makes
 * every child card type 1; any other non-null title makes them type 2. Taps leave the list in
 * three ways: the "more" text opens BroadcastMoreActivity, a type 1 card opens
 * AudioPlayMainActivity, and a type 2 card or a "more" icon posts a BroadcastLifeSubscribeEvent
 * with the item id on the default EventBus.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.activity.AudioPlayMainActivity;
import com.welveno.ydx.mvp.ui.activity.BroadcastMoreActivity;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.entity.MultiBroadcast;
import com.welveno.ydx.mvp.ui.event.BroadcastLifeSubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BroadcastLifeDataAdapter extends BaseQuickAdapter<LiveHomeBean.LiveListBean, BaseViewHolder> {

    public BroadcastLifeDataAdapter() {
        // Every section uses the single item_live layout; the null list means it starts empty.
        super(R.layout.item_live, null);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveHomeBean.LiveListBean item) {
        // A null title or subtitle leaves whatever text the recycled holder already shows.
        if (item.getTitle() != null) {
            holder.setText(R.id.tv_live_type, item.getTitle());
        }
        if (item.getSubtitle() != null) {
            // The cast assumes getSubtitle returns a String at runtime; any other object throws
            // ClassCastException.
            holder.setText(R.id.tv_live_tip, (String) item.getSubtitle());
        }
        RecyclerView recyclerView = holder.getView(R.id.rv_live_children);
        // Each bind creates a fresh layout manager and child adapter. As a result, a recycled
        // section never keeps another section's cards or click listeners.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        BroadcastLifeChildrenDataAdapter adapter = new BroadcastLifeChildrenDataAdapter();
        recyclerView.setAdapter(adapter);
        List<MultiBroadcast> multiBroadcastList = new ArrayList<>();
        // With a null title, no cards are built, so the grid stays empty.
        if (item.getTitle() != null) {
            if (item.getTitle().contains("热播")) {
                if (item.getList() != null && item.getList().size() != 0) {
                    for (int i = 0; i < item.getList().size(); i++) {
                        // Type 1 wraps each LiveListBean child for the hot-card layout. The else
                        // branch below wraps the same children as type 2.
                        multiBroadcastList.add(new MultiBroadcast(1, item.getList().get(i)));
                    }
                }
            } else {
                if (item.getList() != null && item.getList().size() != 0) {
                    for (int i = 0; i < item.getList().size(); i++) {
                        multiBroadcastList.add(new MultiBroadcast(2, item.getList().get(i)));
                    }
                }
            }
        }
        // The new child adapter is already empty, so an empty list needs no call.
        if (multiBroadcastList.size() != 0) {
            adapter.setNewInstance(multiBroadcastList);
        }
        holder.getView(R.id.tv_broadcast_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //hot 直播状态  1 2
                if (item.getTitle() != null && item.getTitle().contains("热播")) {
                    // A 热播 section opens the more page with status 2 and any other section with
                    // status 1. Both pass liveType "audio" and fromType true, and the show adapter
                    // passes false instead.
                    Intent intent = new Intent(getContext(), BroadcastMoreActivity.class);
                    intent.putExtra("status", 2);
                    intent.putExtra("liveType", "audio");
                    intent.putExtra("fromType", true);
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), BroadcastMoreActivity.class);
                    intent.putExtra("status", 1);
                    intent.putExtra("liveType", "audio");
                    intent.putExtra("fromType", true);
                    getContext().startActivity(intent);
                }
            }
        });
        // Child clicks reach the listener below only for view ids registered here. These are the
        // "more" icons of both card layouts.
        adapter.addChildClickViewIds(R.id.img_live_hot_more, R.id.img_live_ing_more);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int position) {
                // The row comes from the captured child adapter, which is the same object as
                // adapter1, with position indexing its data list.
                int anchorId = adapter.getData().get(position).getLiveListBean().getId();
                switch (view.getId()) {
                    case R.id.img_live_hot_more:
                    case R.id.img_live_ing_more:
                        EventBus.getDefault().post(new BroadcastLifeSubscribeEvent(anchorId));
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View v, int position) {
                // The stored item type decides the action. Type 1 starts audio playback for the
                // id; type 2 posts the same subscribe event as the "more" icon.
                int round = adapter.getData().get(position).getItemType();
                int anchorId = adapter.getData().get(position).getLiveListBean().getId();
                if (round==1){
                    AudioPlayMainActivity.start(getContext(), anchorId);
                }else if (round==2){
                    EventBus.getDefault().post(new BroadcastLifeSubscribeEvent(anchorId));
                }
            }
        });

    }
}
