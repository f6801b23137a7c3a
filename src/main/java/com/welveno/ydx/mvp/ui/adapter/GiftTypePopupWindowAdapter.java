/*
 * Lists the gift quantity choices for a popup, each row showing a number and its description. The
 * check flag on each item decides the row's colours, so a new selection shows only after the flags
 * change and the rows are bound again.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.BroadcastAudienceDetailBean;

import org.jetbrains.annotations.NotNull;

/**
 *礼物数量选择
 */
public class GiftTypePopupWindowAdapter extends BaseQuickAdapter<BroadcastAudienceDetailBean.GiftNumbersBean, BaseViewHolder> {

    public GiftTypePopupWindowAdapter() {
        super(R.layout.item_gift_type_popupwindow,null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BroadcastAudienceDetailBean.GiftNumbersBean item) {

        // The empty-string prefix turns the number into a String before it is shown.
        helper.setText(R.id.tv_gift_type_number, ""+item.getNumber());
        helper.setText(R.id.tv_gift_type_title,item.getDescription() );
        LinearLayout linear = helper.getView(R.id.ll_bg);
        TextView countTv = helper.getView(R.id.tv_gift_type_number);
        TextView desTv = helper.getView(R.id.tv_gift_type_title);

        // Checked rows invert the palette, with white text on the count colour, while unchecked
        // rows use coloured text on white. Both branches set all three colours, so a recycled row
        // carries no colour over from its last item.
        if (item.isCheck()){
            countTv.setTextColor(getContext().getResources().getColor(R.color.white));
            desTv.setTextColor(getContext().getResources().getColor(R.color.white));
            linear.setBackgroundColor(getContext().getResources().getColor(R.color.gift_type_count_color));
        }else {
            countTv.setTextColor(getContext().getResources().getColor(R.color.gift_type_count_color));
            desTv.setTextColor(getContext().getResources().getColor(R.color.gift_type_title_color));
            linear.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
    }
}
