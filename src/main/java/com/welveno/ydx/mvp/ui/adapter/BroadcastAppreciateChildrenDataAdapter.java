/*
 * Draws the cards inside one broadcast section, choosing between two layouts by item type: type 1
 * uses item_live_hot and type 2 uses item_live_ing. A type-1 card shows the cover, an animated GIF
 * overlay, the title, price and viewer figure, and a horizontal strip of member avatars fed to
 * BroadcastChildrenHeadAdapter. A type-2 card shows the cover, subscription count, price, title
 * and a start-time line cut from the begin-time string. The switch uses the holder's view type,
 * which the multi-item adapter takes from each item's type together with the layouts registered in
 * the constructor.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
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

import org.jetbrains.annotations.NotNull;

public class BroadcastAppreciateChildrenDataAdapter extends BaseMultiItemQuickAdapter<MultiBroadcast, BaseViewHolder> {

    public BroadcastAppreciateChildrenDataAdapter() {
        // null data gives an empty starting list. The addItemType calls must run before any bind
        // so that each view type has a layout.
        super(null);
        addItemType(1, R.layout.item_live_hot);
        addItemType(2, R.layout.item_live_ing);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MultiBroadcast item) {
        // Only types 1 and 2 have branches, matching the two registered layouts.
        switch (helper.getItemViewType()) {
            case 1:
                // The cover is centre-cropped and then rounded with 10pt corners converted to
                // pixels, and ic_place_167 serves as both placeholder and error image.
                Glide.with(getContext())
                        .load(item.getLiveListBean().getPictureUrl())
                        .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                        .placeholder(R.drawable.ic_place_167)
                        .error(R.drawable.ic_place_167)
                        .into((ImageView) helper.getView(R.id.iv_live_hot_bg));
                // asGif loads the drawable as an animated GIF, so it plays instead of showing a
                // single frame.
                Glide.with(getContext()).asGif().load(R.drawable.ic_live_move_white).into((ImageView) helper.getView(R.id.img_live_hot_move));

                helper.setText(R.id.tv_live_hot_title, item.getLiveListBean().getTitle());
                helper.setText(R.id.tv_live_hot_price, item.getLiveListBean().getPrice() );
                helper.setText(R.id.tv_live_hot_online, item.getLiveListBean().getViewsNumberMyriad());
                //members
                RecyclerView mRecyclerView = helper.getView(R.id.rv_people_head);
                // Each bind makes a new horizontal manager, which keeps the avatars in a single
                // scrolling row.
                LinearLayoutManager Manager = new LinearLayoutManager(getContext());
                Manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerView.setLayoutManager(Manager);
                // Any adapter bound for an earlier item is cleared first, so a recycled view with no
                // members shows no avatars.
                mRecyclerView.setAdapter(null);
                // A null or empty member list leaves the strip with no adapter, because of the
                // reset just above.
                if (item.getLiveListBean().getMembers() != null) {
                    if (item.getLiveListBean().getMembers().size() != 0) {
                        List<LiveHomeBean.LiveListBean.ListBean.MembersBean> items = item.getLiveListBean().getMembers();
                        BroadcastChildrenHeadAdapter broadcastChildrenHeadAdapter = new BroadcastChildrenHeadAdapter();
                        broadcastChildrenHeadAdapter.setNewInstance(items);
                        mRecyclerView.setAdapter(broadcastChildrenHeadAdapter);
                    }
                }

                break;

            case 2:

                Glide.with(getContext())
                        .load(item.getLiveListBean().getPictureUrl())
                        .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                        .placeholder(R.drawable.ic_place_167)
                        .error(R.drawable.ic_place_167)
                        .into((ImageView) helper.getView(R.id.iv_live_ing_bg));
                helper.setText(R.id.tv_live_ing_book, item.getLiveListBean().getSubscribeCount());
                helper.setText(R.id.tv_live_ing_price, item.getLiveListBean().getPrice() );
                helper.setText(R.id.tv_live_ing_title, item.getLiveListBean().getTitle());
                String tvTime=item.getLiveListBean().getBegintime();
                // The begin time must have the "yyyy-MM-dd HH:mm:ss" shape and be at least 16
                // characters long. The substring calls throw StringIndexOutOfBoundsException on
                // anything shorter.
                if(TimeUtils.isToday(tvTime)){
                    // Characters 11 to 15 are the HH:mm part, so a start at 20:30 today shows as
                    // 今天20:30开始.
                    tvTime=tvTime.substring(11,16);
                    tvTime="今天"+tvTime+"开始";
                    helper.setText(R.id.tv_live_ing_time,tvTime);
                }else {
                    // Characters 0 to 15 keep the date and HH:mm and drop the seconds, and 开始 is
                    // then appended.
                    tvTime=tvTime.substring(0,16);
                    tvTime=tvTime+"开始";
                    helper.setText(R.id.tv_live_ing_time,tvTime);
                }



                break;
        }
    }
}
