/*
 * Binds refund reasons to rows with a title and a check icon that mirrors each entity's check
 * flag. To change a selection, update the flags and rebind the rows.
 */
package com.welveno.ydx.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.RefundReasonListEntity;

import org.jetbrains.annotations.NotNull;

public class RefundReasonAdapter extends BaseQuickAdapter<RefundReasonListEntity, BaseViewHolder> {


    public RefundReasonAdapter() {
        super(R.layout.item_reason_refund_layout, null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RefundReasonListEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Both branches set an image, so a recycled row always shows the icon for its current
        // entry.
        helper.setImageResource(R.id.iv, item.isCheck() ? R.drawable.agree_check : R.drawable.agree_uncheck);
    }
}
