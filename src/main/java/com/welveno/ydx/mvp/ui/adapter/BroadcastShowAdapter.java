/*
 * Binds the section list of the show live page, using the same flow as the audio section adapter
 * but with BroadcastShowChildrenDataAdapter cards. A title containing 热播 makes all child cards
 * type 1, and any other title makes them type 2. The "more" text opens BroadcastMoreActivity with
 * liveType "artShow". A type 1 card opens LivePlayMainActivity, while a type 2 card or a "more"
 * icon posts a BroadcastShowSubscribeEvent with the item id.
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
import com.welveno.ydx.mvp.ui.activity.BroadcastMoreActivity;
import com.welveno.ydx.mvp.ui.activity.LivePlayMainActivity;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.entity.MultiBroadcast;
import com.welveno.ydx.mvp.ui.event.BroadcastShowSubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BroadcastShowAdapter extends BaseQuickAdapter<LiveHomeBean.LiveListBean, BaseViewHolder> {

    public BroadcastShowAdapter() {
        // Every section is inflated from item_live and starts with no data.
        super(R.layout.item_live, null);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveHomeBean.LiveListBean item) {
        if (item.getTitle() != null) {
            holder.setText(R.id.tv_live_type, item.getTitle());
        }
        if (item.getSubtitle() != null) {
            // The subtitle must be a String at runtime, or the cast throws.
            holder.setText(R.id.tv_live_tip, (String) item.getSubtitle());
        }
        RecyclerView recyclerView = holder.getView(R.id.rv_live_children);
        // The grid's layout manager and adapter are rebuilt on every bind, so no cards carry over
        // between recycled sections.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        BroadcastShowChildrenDataAdapter adapter = new BroadcastShowChildrenDataAdapter();
        recyclerView.setAdapter(adapter);
        List<MultiBroadcast> multiBroadcastList = new ArrayList<>();
        // A null title leaves the card list empty, so the grid shows nothing.
        if (item.getTitle() != null) {
            if (item.getTitle().contains("热播")) {
                if (item.getList() != null && item.getList().size() != 0) {
                    for (int i = 0; i < item.getList().size(); i++) {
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
        // setNewInstance is skipped for an empty list because the fresh adapter has no data yet.
        if (multiBroadcastList.size() != 0) {
            adapter.setNewInstance(multiBroadcastList);
        }
        holder.getView(R.id.tv_broadcast_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //hot 直播状态  1 2
                if (item.getTitle() != null && item.getTitle().contains("热播")) {
                    // The status is 2 for a 热播 section and 1 otherwise; fromType false separates
                    // this page from the audio one.
                    Intent intent = new Intent(getContext(), BroadcastMoreActivity.class);
                    intent.putExtra("status", 2);
                    intent.putExtra("liveType", "artShow");
                    intent.putExtra("fromType", false);
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), BroadcastMoreActivity.class);
                    intent.putExtra("status", 1);
                    intent.putExtra("liveType", "artShow");
                    intent.putExtra("fromType", false);
                    getContext().startActivity(intent);
                }
            }
        });
        // Only these registered ids trigger onItemChildClick on the child cards.
        adapter.addChildClickViewIds(R.id.img_live_hot_more, R.id.img_live_ing_more);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int position) {
                // The id comes from the captured child adapter's data at the clicked position.
                int anchorId = adapter.getData().get(position).getLiveListBean().getId();
                switch (view.getId()) {
                    case R.id.img_live_hot_more:
                    case R.id.img_live_ing_more:
                        EventBus.getDefault().post(new BroadcastShowSubscribeEvent(anchorId));
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View v, int position) {

                // Type 1 opens the live player for the id, and type 2 posts a subscribe event.
                int round = adapter.getData().get(position).getItemType();
                int anchorId = adapter.getData().get(position).getLiveListBean().getId();
                if (round==1){
                    LivePlayMainActivity.start(getContext(), anchorId);
                }else if (round==2){
                    EventBus.getDefault().post(new BroadcastShowSubscribeEvent(anchorId));
                }
            }
        });

    }
}
