/*
 * Fills one cell of the follow section's two-column grid from a MultiBroadcast, choosing the
 * layout by its type. Type 1 cells use item_live_hot with cover, animated indicator, title, viewer
 * count, price, and a horizontal row of member avatars through BroadcastChildrenHeadAdapter. Type
 * 2 cells use item_live_ing with cover, price, subscribe count, title and start time.
 * BroadcastFollowDataAdapter sets the type from whether the section title contains "热播".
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

public class BroadcastFollowChildrenDataAdapter extends BaseMultiItemQuickAdapter<MultiBroadcast, BaseViewHolder> {

    /**
     * Passing null starts with an empty list; type 1 maps to the hot layout and type 2 to the
     * upcoming one, matching the types the parent assigns.
     */
    public BroadcastFollowChildrenDataAdapter() {
        super(null);
        addItemType(1, R.layout.item_live_hot);
        addItemType(2, R.layout.item_live_ing);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, final MultiBroadcast item) {
        // Types other than 1 and 2 match no case and bind nothing.
        switch (helper.getItemViewType()) {
            case 1:

                // The cover is center-cropped, then rounded with a 10pt radius converted to
                // pixels, and the placeholder also serves as the error image.
                Glide.with(getContext()).load(item.getLiveListBean().getPictureUrl())
                        .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                        .placeholder(R.drawable.ic_place_167)
                        .error(R.drawable.ic_place_167)
                        .into((ImageView) helper.getView(R.id.iv_live_hot_bg));

                Glide.with(getContext()).asGif().load(R.drawable.ic_live_move_white).into((ImageView) helper.getView(R.id.img_live_hot_move));

                helper.setText(R.id.tv_live_hot_title, item.getLiveListBean().getTitle());

                helper.setText(R.id.tv_live_hot_online, item.getLiveListBean().getViewsNumberMyriad());

                helper.setText(R.id.tv_live_hot_price, item.getLiveListBean().getPrice());

                RecyclerView rvHead = helper.getView(R.id.rv_people_head);

                // The layout manager and head adapter are rebuilt on each bind, so nothing from
                // the previous item carries over.
                LinearLayoutManager headManager = new LinearLayoutManager(getContext());
                headManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvHead.setLayoutManager(headManager);

                // Any adapter from a previous bind is detached, so recycled rows show no stale avatars.
                rvHead.setAdapter(null);
                // A null or empty member list leaves the row with no adapter, so no avatars show.
                if (item.getLiveListBean().getMembers() != null) {
                    if (item.getLiveListBean().getMembers().size() != 0) {

                        List<LiveHomeBean.LiveListBean.ListBean.MembersBean> headBean = item.getLiveListBean().getMembers();
                        BroadcastChildrenHeadAdapter headAdapter = new BroadcastChildrenHeadAdapter();
                        headAdapter.setNewInstance(headBean);

                        rvHead.setAdapter(headAdapter);
                    }
                }

                break;
            case 2:
                Glide.with(getContext()).load(item.getLiveListBean().getPictureUrl())
                        .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                        .placeholder(R.drawable.ic_place_167)
                        .error(R.drawable.ic_place_167)
                        .into((ImageView) helper.getView(R.id.iv_live_ing_bg));

                helper.setText(R.id.tv_live_ing_price, item.getLiveListBean().getPrice());

                // Unlike in BroadcastDataMoreAdapter, upcoming cells here always show the
                // subscribe count.
                helper.setText(R.id.tv_live_ing_book, item.getLiveListBean().getSubscribeCount());

                helper.setText(R.id.tv_live_ing_title, item.getLiveListBean().getTitle());

                // The start time is read as "yyyy-MM-dd HH:mm:ss", the pattern TimeUtils.isToday
                // parses by default. substring(11, 16) yields "HH:mm" for today, and substring(0,
                // 16) drops only the seconds otherwise; strings shorter than 16 characters throw
                // StringIndexOutOfBoundsException.
                String begintime = item.getLiveListBean().getBegintime();
                if (TimeUtils.isToday(begintime)) {

                    // Only the hour and minute part of the start time
                    String time = begintime.substring(11, 16);

                    helper.setText(R.id.tv_live_ing_time, "今天" + time + "开始");

                } else {

                    helper.setText(R.id.tv_live_ing_time, begintime.substring(0, 16) + "开始");

                }

                break;
        }
    }
}
