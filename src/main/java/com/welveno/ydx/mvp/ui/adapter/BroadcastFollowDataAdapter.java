/*
 * Builds the same section rows as BroadcastClassDataAdapter, but for followed broadcasts. Each row
 * shows its title and subtitle, fills a two-column grid through a new
 * BroadcastFollowChildrenDataAdapter, and wires a "more" link to BroadcastMoreActivity with
 * liveType "myConcern". A title containing "热播" gives every child type 1, and a tap on such a
 * child opens LivePlayMainActivity. Any other title gives type 2, and a tap posts a
 * BroadcastFollowSubscribeEvent with the broadcast id, as do taps on either child more icon.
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
import com.welveno.ydx.mvp.ui.event.BroadcastFollowSubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class BroadcastFollowDataAdapter extends BaseQuickAdapter<LiveHomeBean.LiveListBean, BaseViewHolder> {

    public BroadcastFollowDataAdapter() {
        super(R.layout.item_live);
    }

    @Override
    protected void convert(@NotNull final BaseViewHolder helper, final LiveHomeBean.LiveListBean item) {

        // A null title or subtitle skips setText, so a recycled row keeps the text it last showed.
        if (item.getTitle() != null) {
            helper.setText(R.id.tv_live_type, item.getTitle());
        }

        if (item.getSubtitle() != null) {
            // The cast throws ClassCastException if the subtitle holds anything other than a
            // String.
            helper.setText(R.id.tv_live_tip, (String) item.getSubtitle());
        }

        RecyclerView rvChildren = helper.getView(R.id.rv_live_children);

        // Two columns, so four broadcasts fill two grid rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvChildren.setLayoutManager(gridLayoutManager);

        // A new child adapter per bind keeps the listeners below tied to this item's children
        // only.
        final BroadcastFollowChildrenDataAdapter adapter = new BroadcastFollowChildrenDataAdapter();
        rvChildren.setAdapter(adapter);

        List<MultiBroadcast> list = new ArrayList<>();

        // Hot sections become playable items (type 1), the others upcoming items (type 2)
        if (item.getTitle() != null) {
            if (item.getTitle().contains("热播")) {
                // A null title, null list or empty list leaves no children; a "热播" section with
                // two broadcasts yields two type 1 entries.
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

        // For an empty list setNewInstance is skipped, and the child adapter stays as constructed
        // with an empty list.
        if (list.size() != 0) {
            adapter.setNewInstance(list);
        }

        helper.getView(R.id.tv_broadcast_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null title is treated as not hot; the hot
                // status is 2 here versus type 1 in the grid.
                if (item.getTitle() != null && item.getTitle().contains("热播")){
                    Intent intent = new Intent(getContext(), BroadcastMoreActivity.class);
                    intent.putExtra("status",2);
                    // liveType "myConcern" tells the more screen this list came from the follow
                    // section, where BroadcastClassDataAdapter sends "artSchool".
                    intent.putExtra("liveType","myConcern");
                    intent.putExtra("fromType",false);
                    getContext().startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), BroadcastMoreActivity.class);
                    intent.putExtra("status",1);
                    intent.putExtra("liveType","myConcern");
                    intent.putExtra("fromType",false);
                    getContext().startActivity(intent);
                }
            }
        });

        // Only views with these ids reach onItemChildClick, and a tap on one is not passed on to
        // the item click listener.
        adapter.addChildClickViewIds(R.id.img_live_hot_more, R.id.img_live_ing_more);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // The broadcast id is read for any child click before the view check; position
                // indexes the child adapter's data.
                int id = adapter.getData().get(position).getLiveListBean().getId();
                int childId = view.getId();

                if (childId == R.id.img_live_hot_more || childId == R.id.img_live_ing_more) {
                    EventBus.getDefault().post(new BroadcastFollowSubscribeEvent( id));
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

                // Type 1 opens playback, type 2 posts the subscribe event, and any other type does
                // nothing.
                int itemType = adapter.getData().get(position).getItemType();
                int id = adapter.getData().get(position).getLiveListBean().getId();
                if (itemType == 1) {
                    LivePlayMainActivity.start(getContext(), id);
                } else if (itemType == 2) {
                    EventBus.getDefault().post(new BroadcastFollowSubscribeEvent(id));
                }
            }
        });
    }
}
