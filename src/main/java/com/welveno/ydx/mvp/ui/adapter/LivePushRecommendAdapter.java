/*
 * Binds live recommendation items into rows of item_push_live_recommend_layout. convert loads the
 * cover and fills the text fields, then drives two controls: a button that is enabled only when
 * the item can be checked, and a withdraw label that is shown whenever the item's isIsRemmo flag
 * is set.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendBean;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LivePushRecommendAdapter extends BaseQuickAdapter<LiveRecommendBean, BaseViewHolder> {


    public LivePushRecommendAdapter() {
        super(R.layout.item_push_live_recommend_layout, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveRecommendBean item) {
        // Empty URLs skip the request; the image is center-cropped, then given 10 pt rounded
        // corners, and DiskCacheStrategy.RESOURCE keeps only the transformed result in the disk
        // cache.
        if (!TextUtils.isEmpty(item.getPictureUrl()))
            Glide.with(getContext()).load(item.getPictureUrl()).placeholder(R.drawable.ic_place_97).error(R.drawable.ic_place_97).transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10))).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into((ImageView) holder.getView(R.id.iv_recommend));


        holder.setText(R.id.tv_push_recommend_price, item.getPrice());
        holder.setText(R.id.tv_recommend_title, item.getTitle());
        holder.setText(R.id.tv_recommend_target, item.getLiveLevels());
        holder.setText(R.id.tv_recommend_type, item.getLiveTypes());
        // The start time is cut to 16 characters, so a shorter string throws
        // StringIndexOutOfBoundsException.
        holder.setText(R.id.tv_recommend_time, item.getBegintime().substring(0, 16));

        TextView clickView = holder.getView(R.id.tv_push_recommend_countdown);
        TextView withdrawView = holder.getView(R.id.tv_push_recommend_withdraw);

        // In both branches the withdraw label's visibility depends only on isIsRemmo; canCheck
        // chooses between a green, enabled "推荐" button and a gray, disabled countdown.
        if (item.isCanCheck()) {
            if (item.isIsRemmo()) {
                withdrawView.setVisibility(View.VISIBLE);
            } else {
                withdrawView.setVisibility(View.GONE);
            }
            clickView.setText("推荐");
            clickView.setBackgroundResource(R.drawable.shape_recommend_green_5);
            clickView.setEnabled(true);
        } else {
            if (item.isIsRemmo()) {
                withdrawView.setVisibility(View.VISIBLE);
            } else {
                withdrawView.setVisibility(View.GONE);
            }
            // The countdown shows the item's time with an "s" suffix, so a time of 30 shows "30s";
            // the text changes only when this row is bound again.
            clickView.setText(item.getTime() + "s");
            clickView.setBackgroundResource(R.drawable.shape_recommend_gray_5);
            clickView.setEnabled(false);
        }
    }

}
