/*
 * Binds MultiBroadcast entries into the two show-card layouts. Type 1 cards show a cover, an
 * animated GIF, the title, the online count, the price, and a horizontal strip of member heads.
 * Type 2 cards show a cover, the title, the subscribe count, the price and a start-time line. The
 * parent BroadcastShowAdapter picks the type from its section title.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.entity.MultiBroadcast;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BroadcastShowChildrenDataAdapter extends BaseMultiItemQuickAdapter<MultiBroadcast, BaseViewHolder> {

    public BroadcastShowChildrenDataAdapter() {
        // The adapter starts empty, and rows arrive through setNewInstance.
        super(null);
        // Type 1 and type 2 must match the values BroadcastShowAdapter puts in each
        // MultiBroadcast.
        addItemType(1, R.layout.item_live_hot);
        addItemType(2, R.layout.item_live_ing);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiBroadcast multiBroadcast) {
        switch (holder.getItemViewType()){
            case 1:
                // This corner radius is 10 pt through AutoSize, while the type 2 cover uses 10 dp
                // through SizeUtils. The two radii can differ on a given screen.
                Glide.with(getContext())
                        .load(multiBroadcast.getLiveListBean().getPictureUrl())
                        .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                        .placeholder(R.drawable.ic_place_167)
                        .error(R.drawable.ic_place_167)
                        .into(((ImageView) holder.getView(R.id.iv_live_hot_bg)));

                Glide.with(getContext())
                        .asGif()
                        .load(R.drawable.ic_live_move_white)
                        .into(((ImageView) holder.getView(R.id.img_live_hot_move)));

                holder.setText(R.id.tv_live_hot_title, multiBroadcast.getLiveListBean().getTitle());
                holder.setText(R.id.tv_live_hot_online, multiBroadcast.getLiveListBean().getViewsNumberMyriad());
                holder.setText(R.id.tv_live_hot_price, multiBroadcast.getLiveListBean().getPrice());
                // A new horizontal layout manager is set on every bind, so the head strip lays out
                // in a single row.
                RecyclerView recyclerView = holder.getView(R.id.rv_people_head);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                // Any earlier head adapter is detached first; a new one is attached only when
                // members exist.
                recyclerView.setAdapter(null);
                // A null or empty member list leaves the strip without an adapter, which shows no
                // heads.
                if (multiBroadcast.getLiveListBean().getMembers() != null) {
                    if (multiBroadcast.getLiveListBean().getMembers().size() != 0) {
                        List<LiveHomeBean.LiveListBean.ListBean.MembersBean> memberListList = multiBroadcast.getLiveListBean().getMembers();
                        // Each bind gets its own head adapter that holds the member list.
                        BroadcastChildrenHeadAdapter headAdapter = new BroadcastChildrenHeadAdapter();
                        headAdapter.setNewInstance(memberListList);
                        recyclerView.setAdapter(headAdapter);
                    }
                }
                break;
            case 2:
                Glide.with(getContext())
                        .load(multiBroadcast.getLiveListBean().getPictureUrl())
                        .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(10.0F)))
                        .placeholder(R.drawable.ic_place_167)
                        .error(R.drawable.ic_place_167)
                        .into(((ImageView) holder.getView(R.id.iv_live_ing_bg)));

                holder.setText(R.id.tv_live_ing_title, multiBroadcast.getLiveListBean().getTitle());
                // This card fills the booking view with the subscribe count, and it does not
                // change the view's visibility.
                holder.setText(R.id.tv_live_ing_book, multiBroadcast.getLiveListBean().getSubscribeCount());
                holder.setText(R.id.tv_live_ing_price, multiBroadcast.getLiveListBean().getPrice());
                // This assumes a "yyyy-MM-dd HH:mm:ss" string. For today, characters 11–15 give
                // "HH:mm", shown as 今天HH:mm开始. Other days show "yyyy-MM-dd HH:mm" followed by 开始.
                // Strings shorter than 16 characters throw.
                String begintime = multiBroadcast.getLiveListBean().getBegintime();
                if (TimeUtils.isToday(begintime)) {
                    String substring = begintime.substring(11, 16);
                    holder.setText(R.id.tv_live_ing_time, "今天" + substring + "开始");
                } else {
                    holder.setText(R.id.tv_live_ing_time, begintime.substring(0, 16) + "开始");
                }

                break;
        }
    }
}
