/*
 * Binds broadcast cards with the same two layouts as the section adapter above. Type 1 draws a hot
 * card with the cover, an animated GIF, title, viewer figure, price and member avatars. Type 2
 * draws an upcoming card with the cover, title, subscription count, price and a start-time line.
 * Each MultiBroadcast item's type selects the layout registered in the constructor. Member avatars
 * go through a new BroadcastChildrenHeadAdapter on each bind, and the start-time text is cut from
 * the begin-time string.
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

public class BroadcastClassChildrenDataAdapter extends BaseMultiItemQuickAdapter<MultiBroadcast, BaseViewHolder> {

    public BroadcastClassChildrenDataAdapter() {
        // Starts with no items. Types 1 and 2 map to the hot and upcoming layouts, and these calls
        // must come before any view is created.
        super(null);
        addItemType(1, R.layout.item_live_hot);
        addItemType(2, R.layout.item_live_ing);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MultiBroadcast item) {
        switch (helper.getItemViewType()) {
            case 1:

                // The cover is centre-cropped before the 10pt corners are applied, with
                // ic_place_167 shown while loading and on failure.
                Glide.with(getContext())
                        .load(item.getLiveListBean().getPictureUrl())
                        .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                        .placeholder(R.drawable.ic_place_167)
                        .error(R.drawable.ic_place_167)
                        .into((ImageView) helper.getView(R.id.iv_live_hot_bg));
                // The moving indicator is loaded with asGif so the animation plays.
                Glide.with(getContext()).asGif().load(R.drawable.ic_live_move_white).into((ImageView) helper.getView(R.id.img_live_hot_move));

                helper.setText(R.id.tv_live_hot_title, item.getLiveListBean().getTitle());
                helper.setText(R.id.tv_live_hot_online, item.getLiveListBean().getViewsNumberMyriad());
                helper.setText(R.id.tv_live_hot_price, item.getLiveListBean().getPrice());
                //members
                RecyclerView mRecyclerView = helper.getView(R.id.rv_people_head);
                // A new horizontal manager on each bind keeps the avatars in one row.
                LinearLayoutManager Manager = new LinearLayoutManager(getContext());
                Manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerView.setLayoutManager(Manager);
                // Members are only bound when the list is non-null and non-empty; otherwise the
                // list is left empty on a recycled view.
                mRecyclerView.setAdapter(null);
                // A null list and an empty list both end with no avatar adapter.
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

                helper.setText(R.id.tv_live_ing_title, item.getLiveListBean().getTitle());
                helper.setText(R.id.tv_live_ing_book, item.getLiveListBean().getSubscribeCount());
                helper.setText(R.id.tv_live_ing_price, item.getLiveListBean().getPrice() );
                String tvTime=item.getLiveListBean().getBegintime();
                // The begin time must be "yyyy-MM-dd HH:mm:ss"-shaped and at least 16 characters
                // long, or the substring calls below throw.
                if(TimeUtils.isToday(tvTime)){
                    // Characters 11 to 15 hold HH:mm, so a start at 09:05 today reads 今天09:05开始.
                    tvTime=tvTime.substring(11,16);
                    tvTime="今天"+tvTime+"开始";
                    helper.setText(R.id.tv_live_ing_time,tvTime);
                }else {
                    // Characters 0 to 15 keep the date and minutes and drop the seconds before 开始
                    // is appended.
                    tvTime=tvTime.substring(0,16);
                    tvTime=tvTime+"开始";
                    helper.setText(R.id.tv_live_ing_time,tvTime);
                }

                break;
        }
    }
}
