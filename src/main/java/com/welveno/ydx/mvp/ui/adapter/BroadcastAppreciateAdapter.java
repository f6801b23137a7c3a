/*
 * Shows each live-home section as a header with a title and subtitle above a two-column grid of
 * broadcast cards, and decides what taps on those cards do. Each entry in a section's list is
 * wrapped in a MultiBroadcast item. The type is 1 when the section title contains "热播" and 2
 * otherwise. That type selects the card layout in BroadcastAppreciateChildrenDataAdapter and also
 * decides the tap action. A tap on a type-1 card opens LivePlayMainActivity. A tap on a type-2
 * card, or on a card's more icon, posts BroadcastApprecicateSubscribeEvent on the default
 * EventBus. The header's more link opens BroadcastMoreActivity with a status taken from the same
 * title test.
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
import com.welveno.ydx.mvp.ui.event.BroadcastApprecicateSubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class BroadcastAppreciateAdapter extends BaseQuickAdapter<LiveHomeBean.LiveListBean, BaseViewHolder> {


    public BroadcastAppreciateAdapter() {
        super(R.layout.item_live, null);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, final LiveHomeBean.LiveListBean item) {
        // A null title or subtitle leaves that text view untouched.
        if(item.getTitle()!=null){
            helper.setText(R.id.tv_live_type,item.getTitle());
        }

        if(item.getSubtitle()!=null){

            helper.setText(R.id.tv_live_tip,(String) item.getSubtitle());
        }
        RecyclerView mRecyclerView=helper.getView(R.id.rv_live_children);
        // A new grid manager and child adapter are made on every bind, so the cards shown always
        // belong to the section just bound.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        final BroadcastAppreciateChildrenDataAdapter broadcastChildrenDataAdapter=new BroadcastAppreciateChildrenDataAdapter();
        mRecyclerView.setAdapter(broadcastChildrenDataAdapter);
        List<MultiBroadcast> testData=new ArrayList<>();
        // A null title adds no cards, because the type cannot be chosen without it.
        if(item.getTitle()!=null){
        // For example, a title containing "热播" with three entries gives three type-1 items, and
        // any other title gives three type-2 items for the same entries.
        if(item.getTitle().contains("热播")){

            if(item.getList()!=null){
                if(item.getList().size()!=0) {
                    for (int i = 0; i < item.getList().size(); i++) {
                        MultiBroadcast broadcast = new MultiBroadcast(1, item.getList().get(i));
                        testData.add(broadcast);
                    }
                }
            }

        }else {
            if(item.getList()!=null){
                if(item.getList().size()!=0) {
                    for (int i = 0; i < item.getList().size(); i++) {
                        MultiBroadcast broadcast = new MultiBroadcast(2, item.getList().get(i));
                        testData.add(broadcast);
                    }
                }
            }

        }
        }

   // setNewInstance is only called with a non-empty list, so an empty section leaves whatever data the fresh
   // adapter started with.
   if(testData.size()!=0){
    broadcastChildrenDataAdapter.setNewInstance(testData);
   }

        // Registering these ids makes the library pass taps on those views to the child-click
        // listener below.
        broadcastChildrenDataAdapter.addChildClickViewIds( R.id.img_live_hot_more,R.id.img_live_ing_more);
        broadcastChildrenDataAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the child adapter's own data, so the id belongs to the tapped
                // card, not to the section item.
                switch (view.getId()) {
                    case R.id.img_live_hot_more:
                    case R.id.img_live_ing_more:
                        //發起預訂
                        int id = broadcastChildrenDataAdapter.getData().get(position).getLiveListBean().getId();
                        EventBus.getDefault().post(new BroadcastApprecicateSubscribeEvent(id));
                        break;

                }

            }
        });
        broadcastChildrenDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The type given when the card was wrapped, 1 or 2, decides the action. Any other
                // value does nothing.
                int itemType = broadcastChildrenDataAdapter.getData().get(position).getItemType();
                int id = broadcastChildrenDataAdapter.getData().get(position).getLiveListBean().getId();
                if (itemType == 1) {
                    //直播回放
                    LivePlayMainActivity.start(getContext(), id);

                } else if (itemType == 2) {
                    //發起預訂
                    EventBus.getDefault().post(new BroadcastApprecicateSubscribeEvent(id));


                }
            }
        });
        // The listener captures this bind's item and is replaced on the next bind, so the title
        // test below uses the section currently shown.
        helper.getView(R.id.tv_broadcast_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), BroadcastMoreActivity.class);
                // liveType and fromType are the same for every section. Only status changes.
                intent.putExtra("liveType","artReward");
                intent.putExtra("fromType",false);
                // A section with no title is treated like any section without "热播"
                // in its title.
                if(item.getTitle()!=null && item.getTitle().contains("热播")){
                    intent.putExtra("status",2);
                }else {
                    intent.putExtra("status",1);
                }

                getContext().startActivity(intent);

            }
        });
    }
}
