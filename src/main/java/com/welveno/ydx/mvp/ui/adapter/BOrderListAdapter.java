/*
 * Binds each order in a paged list: the actor's circle-cropped avatar and nickname, a status title
 * coloured from the hint message, the shop item's cover, text and prices, and a bottom action
 * area. The shop status and whether a hint subtitle exists decide whether that area and its
 * divider show and whether the write-off button is offered.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class BOrderListAdapter extends BaseQuickAdapter<OrderListEntity.OrdersBean, BaseViewHolder> implements LoadMoreModule {

    public BOrderListAdapter() {
        super(R.layout.item_order_b_verifition_layout, null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderListEntity.OrdersBean item) {
        Glide.with(getContext())
                .load(item.getActorInfo().getPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.ic_default_head_27)
                .error(R.drawable.ic_default_head_27)
                .into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getActorInfo().getNickName());
        helper.setText(R.id.tv_state, item.getHintMsg().getTitle());
        // Color.parseColor throws on null or on text it cannot parse, so hint colours must be
        // "#RRGGBB" or "#AARRGGBB" strings.
        helper.setTextColor(R.id.tv_state, Color.parseColor(item.getHintMsg().getTitleColor()));
        /*order info*/
        Glide.with(getContext())
                .load(item.getShopInfo().getCoverUrl())
                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                .into((ImageView) helper.getView(R.id.iv_order));

        helper.setText(R.id.tv_order_title, item.getShopInfo().getTitle());
        helper.setText(R.id.tv_order_intro, item.getShopInfo().getIntroduction());
        helper.setText(R.id.tv_order_price, "￥" + item.getShopInfo().getPrice());
        // Joining with an empty string turns the count into text, so the CharSequence overload of
        // setText is used rather than the one taking a string resource id.
        helper.setText(R.id.tv_order_count, "" + item.getShopInfo().getNumber());
        helper.setText(R.id.tv_order_totalPrice, "￥" + item.getShopInfo().getTotalPrice());

        LinearLayout linearLayout = helper.getView(R.id.linearLayout);
        // Statuses 1 and 5 always show the action area with an enabled write-off button. Any other
        // status shows it only when a subtitle exists, and then hides the button.
        int status = item.getShopInfo().getStatus();

        View line = helper.getView(R.id.line);
        // Status 1 clears the subtitle text, so a recycled view shows no subtitle from another
        // order.
        if (status == 1) {
            linearLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_write_off).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_write_off).setClickable(true);
            helper.setText(R.id.tv_state_content, "");
        } else if (status == 5) {
            linearLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_write_off).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_write_off).setClickable(true);

            helper.setText(R.id.tv_state_content, (String) item.getHintMsg().getSubtitle());
            helper.setTextColor(R.id.tv_state_content, Color.parseColor((String) item.getHintMsg().getSubtitleColor()));
        } else {
            // With no subtitle the whole area and its divider are hidden. For example, status 3
            // with a null subtitle hides the area, while status 3 with a subtitle shows it without
            // the button.
            if (item.getHintMsg().getSubtitle() == null) {
                linearLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_write_off).setVisibility(View.GONE);
                helper.getView(R.id.tv_write_off).setClickable(false);

                helper.setText(R.id.tv_state_content, (String) item.getHintMsg().getSubtitle());
                helper.setTextColor(R.id.tv_state_content, Color.parseColor((String) item.getHintMsg().getSubtitleColor()));
            }


        }

    }
}
