/*
 * Binds one pending refund request per OrdersBean. Each row shows the buyer's avatar and nickname
 * and the shop item's cover, title, intro, unit price, count and total. It then shows the stated
 * refund reason, the explanation, and a three-column grid of refund photos when there are any.
 * Each bind builds a new grid layout manager and picture adapter for the row, so no picture state
 * carries over when a row is recycled.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import org.jetbrains.annotations.NotNull;

public class BRefundWaitingApplyAdapter extends BaseQuickAdapter<OrderListEntity.OrdersBean, BaseViewHolder> implements LoadMoreModule {


    public BRefundWaitingApplyAdapter() {
        // Uses item_order_b_refund_layout, and the data list starts empty because null is passed.
        super(R.layout.item_order_b_refund_layout, null);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderListEntity.OrdersBean item) {


         //image
        Glide.with(getContext())
                .load(item.getActorInfo().getPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.ic_default_head_27)
                .error(R.drawable.ic_default_head_27)
                .into((ImageView) helper.getView(R.id.iv_head));
        //name

        helper.setText(R.id.tv_name, item.getActorInfo().getNickName());
         //shop
        Glide.with(getContext())
                .load(item.getShopInfo().getCoverUrl())
                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                .into(((ImageView) helper.getView(R.id.iv_order)));
        helper.setText(R.id.tv_order_title, item.getShopInfo().getTitle());
        helper.setText(R.id.tv_order_intro, item.getShopInfo().getIntroduction());
        // Prices are shown as the yuan sign followed by the value's string form, so a price of
        // 12.5 reads ￥12.5.
        helper.setText(R.id.tv_order_price, "￥"+item.getShopInfo().getPrice());
        helper.setText(R.id.tv_order_count, item.getShopInfo().getNumber() + "");
        helper.setText(R.id.tv_order_totalPrice, "￥"+item.getShopInfo().getTotalPrice());

        helper.setText(R.id.tv_reason,item.getRefundCause());
        helper.setText(R.id.tv_explain,item.getRefundExplain());
        RecyclerView photo=helper.getView(R.id.rv_picture);
        // A null image list and an empty one are handled the same way: the grid is set to GONE so
        // it takes no space.
        if(item.getRefundImgs()!=null){
         if(item.getRefundImgs().size()!=0){
          photo.setVisibility(View.VISIBLE);
           // With three columns, five pictures fill one full row and two cells of a second row.
           photo.setLayoutManager(new GridLayoutManager(getContext(), 3));
           OrderRefundPictureAdapter  mIntroductable = new OrderRefundPictureAdapter(false);
           mIntroductable.setNewInstance(item.getRefundImgs());
           photo.setAdapter(mIntroductable);
        }else {
            photo.setVisibility(View.GONE);
         }

        }else {
            photo.setVisibility(View.GONE);
        }
    }
}
