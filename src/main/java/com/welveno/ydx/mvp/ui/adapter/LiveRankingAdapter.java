/*
 * Lists ranking entries, each row showing a circular avatar, a 1-based rank, the nickname and a
 * total. The rank comes from the row's adapter position, not from the item, so the data must
 * already be in ranking order.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;

public class LiveRankingAdapter extends BaseQuickAdapter<RankingListBean.RankingsBean, BaseViewHolder> {
    public LiveRankingAdapter() {
        super(R.layout.item_live_ranking_view, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RankingListBean.RankingsBean item) {
        // With no photo the head view shows the default head.
        if (!TextUtils.isEmpty(item.getPhoto()))
            Glide.with(getContext()).load(item.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.ic_default_head_27).error(R.drawable.ic_default_head_27).into((ImageView) holder.getView(R.id.iv_send_gift_head));
        else {
            // Clearing first cancels any load still pending for this recycled view, so a late
            // image from a previous item cannot replace the default head set next.
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_send_gift_head));
            holder.setImageResource(R.id.iv_send_gift_head, R.drawable.ic_default_head_27);
        }
        // Position 0 shows "1" and position 4 shows "5"; appending the empty string turns the int
        // into text.
        holder.setText(R.id.tv_ranking_grade, holder.getAdapterPosition() + 1 + "");
        holder.setText(R.id.tv_send_gift_name, item.getNickName());
        holder.setText(R.id.tv_ranking_total_count, item.getTotalPrice());
    }
}
