/*
 * Shows live sessions in a list with the base library's load-more support (LoadMoreModule), using
 * rows from item_live_list_layout. convert loads the cover and text fields, then uses the item's
 * status to pick the action label and its background and to decide whether the remove icon
 * appears. The remove icon depends on both the status and the item's edit flag, so it changes only
 * when rows are bound again after those flags change.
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
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.LiveStatusListBean;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LiveStatusListAdapter extends BaseQuickAdapter<LiveStatusListBean.LiveDetailListBean, BaseViewHolder> implements LoadMoreModule {
    public LiveStatusListAdapter() {
        super(R.layout.item_live_list_layout, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveStatusListBean.LiveDetailListBean item) {
        // The cover is requested only for a non-empty URL, center-cropped and then given 10 pt
        // rounded corners.
        if (!TextUtils.isEmpty(item.getPictureUrl()))
            Glide.with(getContext()).load(item.getPictureUrl()).placeholder(R.drawable.ic_place_97).error(R.drawable.ic_place_97).transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10))).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into((ImageView) holder.getView(R.id.iv_live_list));


        holder.setText(R.id.tv_live_prices, item.getPrice());
        holder.setText(R.id.tv_live_title, item.getTitle());
        holder.setText(R.id.tv_live_target, item.getLiveLevels());
        holder.setText(R.id.tv_live_type, item.getLiveTypes());
        // The start time needs at least 16 characters, or substring throws.
        holder.setText(R.id.tv_live_time, item.getBegintime().substring(0, 16));

        TextView clickView = holder.getView(R.id.tv_live_click);

        // Statuses 1 and 2 use the normal subscribe background with "即将开播" and "直播中...", and
        // status 3 uses the gray one with "直播结束"; any other value matches no case and leaves the
        // button and remove icon as the view was last bound.
        switch (item.getStatus()) {
            case 1: {
                clickView.setTextColor(getContext().getResources().getColor(R.color.white));
                clickView.setBackgroundResource(R.drawable.image_subscribe_bg);
                clickView.setText("即将开播");
                // An upcoming session shows its remove icon only when the item is in edit mode.
                if(item.isEdit()){
                    holder.getView(R.id.iv_live_remove).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.iv_live_remove).setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                clickView.setTextColor(getContext().getResources().getColor(R.color.white));
                clickView.setBackgroundResource(R.drawable.image_subscribe_bg);
                clickView.setText("直播中...");
                // A live session never shows the remove icon, whatever its edit flag.
                holder.getView(R.id.iv_live_remove).setVisibility(View.GONE);
                break;
            }
            case 3: {
                clickView.setTextColor(getContext().getResources().getColor(R.color.white));
                clickView.setBackgroundResource(R.drawable.image_subscribe_gray_bg);
                clickView.setText("直播结束");
                // Ended sessions follow the same edit rule as upcoming ones.
                if(item.isEdit()){
                    holder.getView(R.id.iv_live_remove).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.iv_live_remove).setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
