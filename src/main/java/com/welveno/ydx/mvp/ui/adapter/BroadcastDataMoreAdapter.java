/*
 * Binds a list of broadcasts, one MultiLiveHomeMore per row, in two layouts. Type 2 rows use
 * item_live_hot with viewer count and price; type 1 rows use item_live_ing with price and start
 * time. The followMode flag is fixed at construction and sets what each layout shows under the
 * cover: the host's name and round photo, or else member avatars on hot rows and the subscribe
 * count on upcoming rows. Implementing LoadMoreModule lets the library attach its load-more footer
 * to this adapter.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.LiveHomeMoreBean;
import com.welveno.ydx.mvp.ui.entity.MultiLiveHomeMore;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import org.jetbrains.annotations.NotNull;

public class BroadcastDataMoreAdapter extends BaseMultiItemQuickAdapter<MultiLiveHomeMore, BaseViewHolder> implements LoadMoreModule {

    // When set, shows the host's name and photo instead of the member avatars
    private boolean followMode;

    /**
     * Passing null starts the adapter with an empty list. Type 2 maps to the hot layout and type 1
     * to the upcoming one, the reverse of BroadcastFollowChildrenDataAdapter.
     */
    public BroadcastDataMoreAdapter(boolean followMode) {
        super(null);
        this.followMode = followMode;
        addItemType(2, R.layout.item_live_hot);
        addItemType(1, R.layout.item_live_ing);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, final MultiLiveHomeMore item) {
        // The view type is the item's type as registered in the constructor; any other value binds
        // nothing.
        switch (helper.getItemViewType()) {
            case 2:
                // The cover is center-cropped, then rounded with a 10pt radius converted to pixels
                // for the screen, and the placeholder doubles as the error image.
                Glide.with(getContext()).load(item.getLiveHomeMoreBean().getPictureUrl())
                        .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                        .placeholder(R.drawable.ic_place_167)
                        .error(R.drawable.ic_place_167)
                        .into((ImageView) helper.getView(R.id.iv_live_hot_bg));

                // The animated indicator is reloaded as a GIF on every bind.
                Glide.with(getContext()).asGif().load(R.drawable.ic_live_move_white).into((ImageView) helper.getView(R.id.img_live_hot_move));

                helper.setText(R.id.tv_live_hot_title, item.getLiveHomeMoreBean().getTitle());

                helper.setText(R.id.tv_live_hot_online, item.getLiveHomeMoreBean().getViewsNumberMyriad());

                helper.setText(R.id.tv_live_hot_price, item.getLiveHomeMoreBean().getPrice());

                RecyclerView rvHead = helper.getView(R.id.rv_people_head);

                LinearLayout llHot = helper.getView(R.id.ll_life_hot);

                // Follow mode shows the host block and hides the avatar row, and the other branch
                // does the reverse, so a recycled row never shows both.
                if (followMode) {
                    llHot.setVisibility(View.VISIBLE);
                    rvHead.setVisibility(View.GONE);
                    // A null nickname leaves the earlier text in place, so a recycled row can show the
                    // previous host's name; an empty photo shows the default head.
                    if (item.getLiveHomeMoreBean().getNickName() != null) {
                        helper.setText(R.id.tv_people_name_hot, item.getLiveHomeMoreBean().getNickName());
                    }

                    if (item.getLiveHomeMoreBean().getPhoto() != null && !TextUtils.isEmpty(item.getLiveHomeMoreBean().getPhoto())) {
                        Glide.with(getContext()).load(item.getLiveHomeMoreBean().getPhoto())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .placeholder(R.drawable.ic_default_head_27)
                                .error(R.drawable.ic_default_head_27)
                                .into((ImageView) helper.getView(R.id.iv_people_head_hot));
                    } else {
                        // Clearing first cancels any load still running for the row's previous
                        // item, which could otherwise land after the default head is set.
                        Glide.with(getContext()).clear((ImageView) helper.getView(R.id.iv_people_head_hot));
                        helper.setImageResource(R.id.iv_people_head_hot, R.drawable.ic_default_head_27);
                    }

                } else {
                    llHot.setVisibility(View.GONE);
                    rvHead.setVisibility(View.VISIBLE);

                    // A fresh horizontal layout manager is made on every bind.
                    LinearLayoutManager headManager = new LinearLayoutManager(getContext());
                    headManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvHead.setLayoutManager(headManager);

                    // Detaching the old adapter first keeps a recycled row from showing the
                    // previous item's avatars.
                    rvHead.setAdapter(null);
                    if (item.getLiveHomeMoreBean().getMembers() != null) {
                        // With no members the row is left without an adapter, so no avatars
                        // show.
                        if (item.getLiveHomeMoreBean().getMembers().size() != 0) {

                            List<LiveHomeMoreBean.MembersBean> headBean = item.getLiveHomeMoreBean().getMembers();
                            // Each bind wraps this item's member list in a new head adapter.
                            BroadcastMoreHeadAdapter headAdapter = new BroadcastMoreHeadAdapter();
                            headAdapter.setNewInstance(headBean);

                            rvHead.setAdapter(headAdapter);
                        }
                    }

                }

                break;
            case 1:
                Glide.with(getContext()).load(item.getLiveHomeMoreBean().getPictureUrl())
                        .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                        .placeholder(R.drawable.ic_place_167)
                        .error(R.drawable.ic_place_167)
                        .into((ImageView) helper.getView(R.id.iv_live_ing_bg));

                helper.setText(R.id.tv_live_ing_price, item.getLiveHomeMoreBean().getPrice());

                helper.setText(R.id.tv_live_ing_title, item.getLiveHomeMoreBean().getTitle());

                // The start time is read as "yyyy-MM-dd HH:mm:ss", the pattern TimeUtils.isToday
                // parses by default. substring(11, 16) then picks "HH:mm", and substring(0, 16)
                // drops only the seconds. A string shorter than 16 characters makes substring
                // throw StringIndexOutOfBoundsException.
                String begintime = item.getLiveHomeMoreBean().getBegintime();
                if (TimeUtils.isToday(begintime)) {

                    // Only the hour and minute part of the start time
                    String time = begintime.substring(11, 16);

                    helper.setText(R.id.tv_live_ing_time, "今天" + time + "开始");

                } else {

                    // A start on another day shows the date and time to the minute, "yyyy-MM-dd
                    // HH:mm", followed by 开始.
                    helper.setText(R.id.tv_live_ing_time, begintime.substring(0, 16) + "开始");

                }

                // Follow mode swaps the subscribe count for the host block; the photo is passed
                // straight to Glide, which shows the default head when it cannot load.
                if (followMode) {
                    helper.getView(R.id.tv_live_ing_book).setVisibility(View.GONE);
                    helper.getView(R.id.ll_life_ing).setVisibility(View.VISIBLE);

                    Glide.with(getContext()).load(item.getLiveHomeMoreBean().getPhoto())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .placeholder(R.drawable.ic_default_head_27)
                            .error(R.drawable.ic_default_head_27)
                            .into((ImageView) helper.getView(R.id.iv_people_head_ing));

                    helper.setText(R.id.tv_people_name_ing,item.getLiveHomeMoreBean().getNickName());
                } else {
                    helper.getView(R.id.tv_live_ing_book).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_life_ing).setVisibility(View.GONE);

                    // Outside follow mode, the book view carries the subscribe count as its text.
                    helper.setText(R.id.tv_live_ing_book, item.getLiveHomeMoreBean().getSubscribeCount());
                }

                break;
            default:
                break;
        }
    }
}
