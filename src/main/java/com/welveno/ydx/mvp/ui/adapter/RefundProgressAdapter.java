/*
 * Binds refund progress entries as title and value rows, adding a colon after each title and
 * showing a copy button only for entries flagged as copyable.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.RefundProgressDetailBean;

import org.jetbrains.annotations.NotNull;

public class RefundProgressAdapter extends BaseQuickAdapter<RefundProgressDetailBean.OrderInfosBean, BaseViewHolder> {
    public RefundProgressAdapter() {
        super(R.layout.order_detail_b_layout, null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RefundProgressDetailBean.OrderInfosBean item) {
        // A title "X" shows as "X:". A null title shows "null:" through string concatenation.
        helper.setText(R.id.tv_title, item.getTitle() + ":");
        helper.setText(R.id.tv_number, item.getContent());
        // Visibility is set both ways on every bind, so a recycled row follows the current entry's
        // flag.
        helper.getView(R.id.tv_copy).setVisibility(item.isIsCopy() ? View.VISIBLE : View.GONE);
    }


}
