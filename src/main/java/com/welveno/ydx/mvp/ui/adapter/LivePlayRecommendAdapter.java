/*
 * Binds each live recommendation item into a row of item_play_live_recommend_layout;
 * BaseQuickAdapter calls convert for every bound row with the item at that position. convert loads
 * the cover with Glide, fills the price, title, level, type and start-time texts, then styles the
 * subscribe button from the item's subscription flag.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.text.TextUtils;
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
import com.welveno.ydx.mvp.ui.entity.LiveRecommendClientBean;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LivePlayRecommendAdapter extends BaseQuickAdapter<LiveRecommendClientBean, BaseViewHolder> {


    public LivePlayRecommendAdapter() {
        // The data list passed here is null, so rows appear only once items are supplied through
        // the base class.
        super(R.layout.item_play_live_recommend_layout, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveRecommendClientBean item) {
        // A cover is requested only when a URL exists; CenterCrop runs before RoundedCorners, so
        // the corners are cut from the cropped image, with a radius of 10 pt converted to pixels
        // by AutoSizeUtils.
        if (!TextUtils.isEmpty(item.getPictureUrl()))
            Glide.with(getContext()).load(item.getPictureUrl()).placeholder(R.drawable.ic_place_97).error(R.drawable.ic_place_97).transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10))).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into((ImageView) holder.getView(R.id.iv_play_recommend));


        holder.setText(R.id.tv_play_recommend_price, item.getPrice());
        holder.setText(R.id.tv_recommend_title, item.getTitle());
        holder.setText(R.id.tv_recommend_target, item.getLiveLevels());
        holder.setText(R.id.tv_recommend_type, item.getLiveTypes());
        // Only the first 16 characters of the start time are shown, so the value needs at least 16
        // characters or substring throws; a value laid out as "yyyy-MM-dd HH:mm:ss" is shown as
        // "yyyy-MM-dd HH:mm".
        holder.setText(R.id.tv_recommend_time, item.getBegintime().substring(0, 16));

        TextView clickView = holder.getView(R.id.tv_play_recommend_click);

        // Both branches set the color, background, text and enabled state, so a recycled row never
        // keeps the previous item's button; a subscribed item gets the gray, disabled "已订阅"
        // button, any other item gets the enabled "加入订阅" one.
        if (item.isIsSubscript()) {
            clickView.setTextColor(getContext().getResources().getColor(R.color.white));
            clickView.setBackgroundResource(R.drawable.image_subscribe_gray_bg);
            clickView.setText("已订阅");
            clickView.setEnabled(false);
        } else {
            clickView.setTextColor(getContext().getResources().getColor(R.color.white));
            clickView.setBackgroundResource(R.drawable.image_subscribe_bg);
            clickView.setText("加入订阅");
            clickView.setEnabled(true);
        }
    }

}
