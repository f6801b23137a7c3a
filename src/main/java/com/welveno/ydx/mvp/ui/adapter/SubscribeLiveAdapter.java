/*
 * Binds subscribed live entries using four layouts chosen by item type: 1 reserved, 2 live now, 3
 * ended and 4 replay. Each case reads the subscription's live detail, loads the cover into that
 * layout's own image view, fills that layout's text views, and toggles that layout's remove icon
 * from the item's edit flag. Every case does nothing when the live detail is null, so such a row
 * keeps the views as inflated or recycled. Like the course adapter, this one implements the
 * draggable and load-more module interfaces for the host list.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.MultiSubscribeLive;
import com.welveno.ydx.mvp.ui.view.StarView;

import org.jetbrains.annotations.NotNull;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SubscribeLiveAdapter extends BaseMultiItemQuickAdapter<MultiSubscribeLive, BaseViewHolder> implements DraggableModule, com.chad.library.adapter.base.module.LoadMoreModule {
    public SubscribeLiveAdapter() {
        // No initial list is passed here; items are supplied later through the adapter's data
        // methods.
        super(null);
        // Each type id is tied to its own layout, and convert switches on these same ids to know
        // which view ids exist in the holder.
        addItemType(1, R.layout.item_subscribe_live_order);
        addItemType(2, R.layout.item_subscribe_live_ing);
        addItemType(3, R.layout.item_subscribe_live_end);
        addItemType(4, R.layout.item_subscribe_live_back);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MultiSubscribeLive item) {
        // The holder's view type is the item type registered above. A type outside 1 to 4 reaches
        // default and binds nothing.
        switch (helper.getItemViewType()) {
            case 1:
                //预约中
                if (item.getmLiveSubscribe().getLiveDetail() != null) {
                    // No cover load starts when the picture URL is null or empty.
                    if (!TextUtils.isEmpty(item.getmLiveSubscribe().getLiveDetail().getPictureUrl())) {
                        // Calling transform before placeholder here gives the same request as the
                        // other cases, because Glide merges these options regardless of call
                        // order.
                        Glide.with(getContext())
                                .load(item.getmLiveSubscribe().getLiveDetail().getPictureUrl())
                                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))

                                .placeholder(R.drawable.ic_place_97)
                                .error(R.drawable.ic_place_97)
                                .into((ImageView) helper.getView(R.id.iv_live_order_cover));
                    }
                    // The title is only written when it is non-empty.
                    if (!TextUtils.isEmpty(item.getmLiveSubscribe().getLiveDetail().getTitle())) {
                        helper.setText(R.id.tv_live_order_title, item.getmLiveSubscribe().getLiveDetail().getTitle());
                    }
                    if (!TextUtils.isEmpty(item.getmLiveSubscribe().getLiveDetail().getBegintime())) {
                        // Only the first 16 characters are kept, so a "yyyy-MM-dd HH:mm:ss" value
                        // shows as "yyyy-MM-dd HH:mm". A non-empty time shorter than 16 characters
                        // would throw StringIndexOutOfBoundsException.
                        helper.setText(R.id.tv_live_order_time, item.getmLiveSubscribe().getLiveDetail().getBegintime().substring(0,16));
                    }else {
                        // A missing begin time shows an all-zero text in the same 16-character
                        // shape.
                        helper.setText(R.id.tv_live_order_time, "0000-00-00 00:00");
                    }
                    //直播直播订阅删除按钮
                    if (item.isEdit()) {
                        helper.getView(R.id.iv_live_order_remove).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.iv_live_order_remove).setVisibility(View.GONE);
                    }
                }
                break;
            //直播中
            case 2:

                // The live-now layout follows the same null guard and cover rules as the reserved
                // layout.
                if (item.getmLiveSubscribe().getLiveDetail() != null) {
                    if (!TextUtils.isEmpty(item.getmLiveSubscribe().getLiveDetail().getPictureUrl())) {
                        Glide.with(getContext())
                                .load(item.getmLiveSubscribe().getLiveDetail().getPictureUrl())
                                .placeholder(R.drawable.ic_place_97)
                                .error(R.drawable.ic_place_97)
                                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                                .into((ImageView) helper.getView(R.id.iv_live_ing_cover));
                    }
                    if (!TextUtils.isEmpty(item.getmLiveSubscribe().getLiveDetail().getTitle())) {
                        helper.setText(R.id.tv_live_ing_title, item.getmLiveSubscribe().getLiveDetail().getTitle());
                    }
                    // The ic_live_move drawable is loaded as an animated GIF into the live
                    // indicator on every bind, independent of the cover URL.
                    Glide.with(getContext()).asGif().load(R.drawable.ic_live_move).into((ImageView) helper.getView(R.id.iv_live_ing_move));
                    //直播中订阅删除按钮
                    if (item.isEdit()) {
                        helper.getView(R.id.iv_live_ing_remove).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.iv_live_ing_remove).setVisibility(View.GONE);
                    }
                }
                break;
            //直播结束
            case 3:
                // The ended layout sets its title without an emptiness check, unlike cases 1 and
                // 2.
                if (item.getmLiveSubscribe().getLiveDetail() != null) {
                    if (!TextUtils.isEmpty(item.getmLiveSubscribe().getLiveDetail().getPictureUrl())) {
                        Glide.with(getContext())
                                .load(item.getmLiveSubscribe().getLiveDetail().getPictureUrl())
                                .placeholder(R.drawable.ic_place_97)
                                .error(R.drawable.ic_place_97)
                                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                                .into((ImageView) helper.getView(R.id.iv_live_end_cover));

                    }
                    helper.setText(R.id.tv_live_end_title, item.getmLiveSubscribe().getLiveDetail().getTitle());
                    //直播结束删除按钮
                    if (item.isEdit()) {
                        helper.getView(R.id.iv_live_end_remove).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.iv_live_end_remove).setVisibility(View.GONE);
                    }
                }

                break;
            //直播回看
            case 4:
                // The replay layout reads the episode number from the subscription but the grade
                // and subscriber count from the live detail.
                if (item.getmLiveSubscribe().getLiveDetail() != null) {
                    if (!TextUtils.isEmpty(item.getmLiveSubscribe().getLiveDetail().getPictureUrl())) {
                        Glide.with(getContext())
                                .load(item.getmLiveSubscribe().getLiveDetail().getPictureUrl())
                                .placeholder(R.drawable.ic_place_97)
                                .error(R.drawable.ic_place_97)
                                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                                .into((ImageView) helper.getView(R.id.iv_live_back_cover));
                    }
                    helper.setText(R.id.tv_live_back_title, item.getmLiveSubscribe().getLiveDetail().getTitle());
                    // For example, a number of 5 shows "观看至第5集", meaning "watched up to episode
                    // 5".
                    helper.setText(R.id.tv_live_back_class, "观看至第" + item.getmLiveSubscribe().getNumber() + "集");
                    // Full-width parentheses are used here, so grade "4.8" with count 36 shows
                    // "4.8（36）". The grade is then parsed as a float for the star view, so it must
                    // be numeric text and not null.
                    helper.setText(R.id.tv_live_back_core, item.getmLiveSubscribe().getLiveDetail().getGrade() + "（" + item.getmLiveSubscribe().getLiveDetail().getSubscribeCount() + "）");
                    ((StarView) helper.getView(R.id.rating_star_live)).setMScore(Float.parseFloat(item.getmLiveSubscribe().getLiveDetail().getGrade()));
                    //直播回看删除按钮
                    if (item.isEdit()) {
                        // The remove icon is set both ways so recycled replay rows follow the
                        // current edit flag.
                        helper.getView(R.id.iv_live_back_remove).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.iv_live_back_remove).setVisibility(View.GONE);
                    }
                }
                break;
            // Unregistered types leave the holder untouched.
            default:
                break;
        }
    }
}
