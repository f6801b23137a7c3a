/*
 * Binds one refund order per row of a paged list, reusing the order row layout. For each row,
 * convert loads the circle-cropped avatar and the rounded shop cover with Glide and fills in the
 * names, prices and count. It always hides the write-off button and always fills the subtitle row.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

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

public class CRefundOrderAdapter extends BaseQuickAdapter<OrderListEntity.OrdersBean,BaseViewHolder> implements LoadMoreModule {
        public CRefundOrderAdapter() {
                super(R.layout.item_order_b_verifition_layout,null);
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
                        holder.setTextColor(R.id.tv_state, Color.parseColor(item.getHintMsg().getTitleColor()));
                        Glide.with(getContext())
                                .load(item.getShopInfo().getCoverUrl())
                                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                                .into((ImageView) holder.getView(R.id.iv_order));
                        holder.setText(R.id.tv_order_title, item.getShopInfo().getTitle());
                        holder.setText(R.id.tv_order_intro, item.getShopInfo().getIntroduction());
                        holder.setText(R.id.tv_order_price,"\uffe5"+item.getShopInfo().getPrice());
                        // Concatenating with an empty string makes the count a String, so it is
                        // shown as text.
                        holder.setText(R.id.tv_order_count,item.getShopInfo().getNumber()+"");
                        // Both the unit price and the total get the U+FFE5 full-width yen sign as
                        // a prefix, so a total of 59.90 shows as ￥59.90.
                        holder.setText(R.id.tv_order_totalPrice, "\uffe5"+item.getShopInfo().getTotalPrice());
                        // The write-off button is hidden on every row, whatever the shop status.
                        holder.getView(R.id.tv_write_off).setVisibility(View.GONE);
                        holder.setText(R.id.tv_state_content,(String) item.getHintMsg().getSubtitle());
                        // The subtitle and its color are used with no check here, so each refund
                        // order is expected to carry both, with the color in a form
                        // Color.parseColor accepts.
                        holder.setTextColor(R.id.tv_state_content,Color.parseColor((String) item.getHintMsg().getSubtitleColor()));
                }
        }
