/*
 * Binds each MultiBroadcast into one of two card layouts, picked by the item type that the parent
 * adapter stored in it. Type 1 cards show a cover, an animated GIF, the title, the online count,
 * the price, a nickname and a round avatar. Type 2 cards show a cover, the title, the price, a
 * nickname, an avatar and a start-time line, and they hide the booking view. Every value comes
 * from the wrapped LiveListBean.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.MultiBroadcast;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BroadcastLifeChildrenDataAdapter extends BaseMultiItemQuickAdapter<MultiBroadcast, BaseViewHolder> {

    public BroadcastLifeChildrenDataAdapter() {
        // Passing null starts the adapter with no rows; the parent fills it later with
        // setNewInstance.
        super(null);
        // These type numbers must match the ones BroadcastLifeDataAdapter passes to
        // MultiBroadcast. A 热播 section produces 1 and any other titled section produces 2.
        addItemType(1, R.layout.item_live_hot);
        addItemType(2, R.layout.item_live_ing);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiBroadcast multiBroadcast) {
        // getItemViewType returns the key registered with addItemType, so the case labels and the
        // constructor must stay in step.
        switch (holder.getItemViewType()){
            case 1:
                // The cover is center-cropped and then given rounded corners. The radius is 10 pt
                // converted to pixels by AutoSize, so it scales with the screen design size.
                Glide.with(getContext())
                        .load(multiBroadcast.getLiveListBean().getPictureUrl())
                        .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                        .placeholder(R.drawable.ic_place_167)
                        .error(R.drawable.ic_place_167)
                        .into(((ImageView) holder.getView(R.id.iv_live_hot_bg)));

                // The live-motion icon is loaded with asGif so that the drawable animates instead
                // of showing one frame.
                Glide.with(getContext())
                        .asGif()
                        .load(R.drawable.ic_live_move_white)
                        .into(((ImageView) holder.getView(R.id.img_live_hot_move)));
                holder.setText(R.id.tv_live_hot_title, multiBroadcast.getLiveListBean().getTitle());
                holder.setText(R.id.tv_live_hot_online, multiBroadcast.getLiveListBean().getViewsNumberMyriad());
                holder.setText(R.id.tv_live_hot_price, multiBroadcast.getLiveListBean().getPrice());

                // Visibility is set again on every bind because holders are recycled between rows.
                // This card always hides the member-head list and shows the host block.
                holder.getView(R.id.rv_people_head).setVisibility(View.GONE);
                holder.getView(R.id.ll_life_hot).setVisibility(View.VISIBLE);
                // A null nickname leaves the text view unchanged.
                if (multiBroadcast.getLiveListBean().getNickName() != null) {
                    holder.setText(R.id.tv_people_name_hot,multiBroadcast.getLiveListBean().getNickName());
                }
                // The avatar is loaded for a non-empty photo; otherwise the default head is shown.
                if (multiBroadcast.getLiveListBean().getPhoto() != null && !TextUtils.isEmpty(multiBroadcast.getLiveListBean().getPhoto())) {
                    // The avatar is cropped to a circle, and the default head drawable covers both
                    // the loading and the failed states.
                    Glide.with(getContext())
                            .load(multiBroadcast.getLiveListBean().getPhoto())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .placeholder(R.drawable.ic_default_head_27)
                            .error(R.drawable.ic_default_head_27)
                            .into(((ImageView) holder.getView(R.id.iv_people_head_hot)));
                } else {
                    // Clearing first cancels any Glide request still pending on this recycled
                    // view. Without it, a late load for another row could overwrite the default
                    // head set on the next line.
                    Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_people_head_hot));
                    holder.setImageResource(R.id.iv_people_head_hot, R.drawable.ic_default_head_27);
                }
                break;
            case 2:
                Glide.with(getContext())
                        .load(multiBroadcast.getLiveListBean().getPictureUrl())
                        .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                        .placeholder(R.drawable.ic_place_167)
                        .error(R.drawable.ic_place_167)
                        .into(((ImageView) holder.getView(R.id.iv_live_ing_bg)));
                holder.setText(R.id.tv_live_ing_title, multiBroadcast.getLiveListBean().getTitle());
                holder.setText(R.id.tv_live_ing_price, multiBroadcast.getLiveListBean().getPrice());
                holder.getView(R.id.tv_live_ing_book).setVisibility(View.GONE);
                holder.getView(R.id.ll_life_ing).setVisibility(View.VISIBLE);
                // Unlike type 1, the nickname and avatar here are set with no null or empty check.
                holder.setText(R.id.tv_people_name_ing, multiBroadcast.getLiveListBean().getNickName());
                Glide.with(getContext())
                        .load(multiBroadcast.getLiveListBean().getPhoto())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.drawable.ic_default_head_27)
                        .error(R.drawable.ic_default_head_27)
                        .into(((ImageView) holder.getView(R.id.iv_people_head_ing)));
                // This assumes a "yyyy-MM-dd HH:mm:ss" string. For today, substring(11, 16) takes
                // "HH:mm" and the line reads 今天HH:mm开始. Any other day shows the first 16
                // characters, "yyyy-MM-dd HH:mm", followed by 开始. A string shorter than 16
                // characters makes substring throw.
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
