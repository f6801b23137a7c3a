/*
 * Shows past located cities as a list, one city name per row, with a location icon shown only on
 * the first row.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.HistoryLocationEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 找名师 历史定位
 */
public class FindHistoryLocationAdapter extends BaseQuickAdapter<HistoryLocationEntity, BaseViewHolder> {

    public FindHistoryLocationAdapter() {
        super(R.layout.item_history_location);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HistoryLocationEntity item) {
        ImageView imageView = helper.getView(R.id.iv_loc);
        // The icon is set both ways on every bind because rows are recycled; without the GONE
        // branch, a view reused from position 0 would keep showing the icon at a later position.
        if((helper.getAdapterPosition()== 0 )){
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);

        }

        helper.setText(R.id.tv_address_name,item.getCityName());


    }
}
