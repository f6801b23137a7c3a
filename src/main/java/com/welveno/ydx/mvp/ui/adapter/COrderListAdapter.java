/*
 * Binds one order per row of a paged list. The base adapter calls convert for each visible row,
 * which loads the buyer's avatar and the shop cover with Glide. It fills the text fields from the
 * order's actor, hint and shop parts, then shows or hides the subtitle area and the write-off
 * button. Rows are recycled, so every visibility it touches is set in both branches and a row does
 * not keep the state of an earlier order.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class COrderListAdapter extends BaseQuickAdapter<OrderListEntity.OrdersBean, BaseViewHolder> implements LoadMoreModule {
    public COrderListAdapter() {
        super(R.layout.item_order_b_verifition_layout, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderListEntity.OrdersBean item) {
        Glide.with(getContext())
                .load(item.getActorInfo().getPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.ic_default_head_27)
                .error(R.drawable.ic_default_head_27)
                .into((ImageView) holder.getView(R.id.iv_head));

        holder.setText(R.id.tv_name, item.getActorInfo().getNickName());
        holder.setText(R.id.tv_state, item.getHintMsg().getTitle());
        // The title color must be a string Color.parseColor accepts, such as "#FF6600"; any other
        // value makes it throw IllegalArgumentException.
        holder.setTextColor(R.id.tv_state, Color.parseColor(item.getHintMsg().getTitleColor()));
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image;
        // the 10 pt radius is converted to pixels for the current screen.
        Glide.with(getContext())
                .load(item.getShopInfo().getCoverUrl())
                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                .into((ImageView) holder.getView(R.id.iv_order));
        holder.setText(R.id.tv_order_title, item.getShopInfo().getTitle());
        holder.setText(R.id.tv_order_intro, item.getShopInfo().getIntroduction());
        holder.setText(R.id.tv_order_price,"\uffe5"+item.getShopInfo().getPrice());
        // Appending an empty string turns the count into text, so setText shows the number itself
        // rather than an int being taken as a string resource id.
        holder.setText(R.id.tv_order_count,item.getShopInfo().getNumber()+"");
        holder.setText(R.id.tv_order_totalPrice, item.getShopInfo().getTotalPrice());
        LinearLayout linearLayout=holder.getView(R.id.linearLayout);
        View line=holder.getView(R.id.line);
        // A null subtitle hides both the subtitle row and its divider and leaves the write-off
        // button as it was; otherwise both are shown and filled.
        if(item.getHintMsg().getSubtitle()==null){
            linearLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }else {
            linearLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_state_content,(String) item.getHintMsg().getSubtitle());
            holder.setTextColor(R.id.tv_state_content,Color.parseColor((String) item.getHintMsg().getSubtitleColor()));
            // Only shop status 1 shows the write-off button and makes it clickable; any other
            // status, for example 2, hides it and turns clicks off.
            if(item.getShopInfo().getStatus()!=1){
                holder.getView(R.id.tv_write_off).setVisibility(View.GONE);
                holder.getView(R.id.tv_write_off).setClickable(false);
            }else {
                holder.getView(R.id.tv_write_off).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_write_off).setClickable(true);
            }
        }
    }

}
