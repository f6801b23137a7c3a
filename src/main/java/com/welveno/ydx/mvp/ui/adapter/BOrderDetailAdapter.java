/*
 * Shows order detail rows as a title with a trailing colon and its content, plus a copy button
 * visible only for rows flagged as copyable.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.OrderDetailEntity;

import org.jetbrains.annotations.NotNull;

public class BOrderDetailAdapter extends BaseQuickAdapter<OrderDetailEntity.OrderInfoBean, BaseViewHolder> {
    public BOrderDetailAdapter() {
        super(R.layout.order_detail_b_layout, null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderDetailEntity.OrderInfoBean item) {
        helper.setText(R.id.tv_title, item.getTitle() + ":");
        helper.setText(R.id.tv_number, item.getContent());
        // GONE rather than INVISIBLE, so a non-copyable row leaves no space for the button;
        // setting both states keeps recycled rows correct.
        helper.getView(R.id.tv_copy).setVisibility(item.isIsCopy() ? View.VISIBLE : View.GONE);
    }
}
