/*
 * Turns each live section into one row: its title and subtitle, a "more" link, and a two-column
 * grid of its broadcasts fed by a new BroadcastClassChildrenDataAdapter. Whether the title
 * contains "热播" decides two things: the status sent to BroadcastMoreActivity, and the item type (1
 * or 2) given to every child. A tap on a type 1 child opens LivePlayMainActivity with the
 * broadcast id. A tap on a type 2 child, or on either child more icon, posts a
 * BroadcastClassSubscribeEvent on the default EventBus.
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
import com.welveno.ydx.mvp.ui.event.BroadcastClassSubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Every section uses the single item_live layout, and all per-row wiring happens in convert, which
 * runs again each time a row is bound or recycled.
 */
public class BroadcastClassDataAdapter extends BaseQuickAdapter<LiveHomeBean.LiveListBean, BaseViewHolder> {

    public BroadcastClassDataAdapter() {
        super(R.layout.item_live);
    }

    @Override
    protected void convert(@NotNull final BaseViewHolder helper, final LiveHomeBean.LiveListBean item) {

        // A null title skips setText, so the view keeps whatever text it last showed; the subtitle
        // below behaves the same way.
        if (item.getTitle() != null) {
            helper.setText(R.id.tv_live_type, item.getTitle());
        }

        if (item.getSubtitle() != null) {
            // The cast throws ClassCastException if the subtitle holds anything other than a
            // String.
            helper.setText(R.id.tv_live_tip, (String) item.getSubtitle());
        }

        // Setting the listener on every bind replaces the one from the row's previous item, so a
        // click always uses the item captured here.
        helper.getView(R.id.tv_broadcast_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An untitled section opens the list like any other non-hot section; titles
                // containing "热播" open the list with status 2, all
                // others with status 1.
                if (item.getTitle() != null && item.getTitle().contains("热播")){
                    Intent intent = new Intent(getContext(), BroadcastMoreActivity.class);
                    intent.putExtra("status",2);
                    // The more list learns which section it came from through liveType;
                    // BroadcastFollowDataAdapter sends "myConcern" in the same place.
                    intent.putExtra("liveType","artSchool");
                    intent.putExtra("fromType",false);
                    getContext().startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), BroadcastMoreActivity.class);
                    intent.putExtra("status",1);
                    intent.putExtra("liveType","artSchool");
                    intent.putExtra("fromType",false);
                    getContext().startActivity(intent);
                }
            }
        });

        RecyclerView rvChildren = helper.getView(R.id.rv_live_children);

        // Two columns, so a section of five broadcasts lays out as three grid rows with the last
        // one half filled.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvChildren.setLayoutManager(gridLayoutManager);

        // A new child adapter on each bind means the listeners below belong to it alone and never
        // see an earlier item's children.
        final BroadcastClassChildrenDataAdapter adapter = new BroadcastClassChildrenDataAdapter();
        rvChildren.setAdapter(adapter);

        List<MultiBroadcast> list = new ArrayList<>();

        // Hot sections become playable items (type 1), the others upcoming items (type 2)
        if (item.getTitle() != null) {
            if (item.getTitle().contains("热播")) {
                // A null or empty list, like a null title, leaves the list empty; a "热播" section
                // with three broadcasts yields three type 1 entries in the same order.
                if (item.getList() != null) {
                    if (item.getList().size() != 0) {
                        for (int i = 0; i < item.getList().size(); i++) {
                            list.add(new MultiBroadcast(1, item.getList().get(i)));
                        }
                    }
                }
            } else {
                if (item.getList() != null) {
                    if (item.getList().size() != 0) {
                        for (int i = 0; i < item.getList().size(); i++) {
                            list.add(new MultiBroadcast(2, item.getList().get(i)));
                        }
                    }
                }
            }
        }

        // For an empty list setNewInstance is skipped, and the new child adapter keeps the data it
        // was created with.
        if (list.size() != 0) {
            adapter.setNewInstance(list);
        }

        // Only views with these ids reach onItemChildClick; a tap on one of them is handled there
        // and not by the item click listener.
        adapter.addChildClickViewIds(R.id.img_live_hot_more, R.id.img_live_ing_more);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                int id = view.getId();

                // Either more icon posts the subscribe event with the child's broadcast id,
                // whatever the child's type.
                if (id == R.id.img_live_hot_more || id == R.id.img_live_ing_more) {
                    EventBus.getDefault().post(new BroadcastClassSubscribeEvent( adapter.getData().get(position).getLiveListBean().getId()));
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

                // position indexes the child adapter's data: type 1 opens playback, type 2 posts a
                // subscribe event, and any other type does nothing.
                int itemType = adapter.getData().get(position).getItemType();
                int id = adapter.getData().get(position).getLiveListBean().getId();
                if (itemType == 1) {
                    LivePlayMainActivity.start(getContext(), id);
                } else if (itemType == 2) {
                    EventBus.getDefault().post(new BroadcastClassSubscribeEvent(id));
                }
            }
        });
    }
}
