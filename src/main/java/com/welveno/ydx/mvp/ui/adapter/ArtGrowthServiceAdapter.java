/*
 * Binds each service entity to a row, showing its name and using its icon value as a background
 * drawable resource id on the icon view.
 */
package com.welveno.ydx.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.ArtGrowthServiceEntity;

import org.jetbrains.annotations.NotNull;

public class ArtGrowthServiceAdapter extends BaseQuickAdapter<ArtGrowthServiceEntity, BaseViewHolder> {
    public ArtGrowthServiceAdapter() {
        // No initial data is passed; rows come from data set on the adapter later.
        super(R.layout.item_teacher_service, null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ArtGrowthServiceEntity item) {
        helper.setText(R.id.tv_service_title, item.getName());
        helper.setBackgroundResource(R.id.iv_service_icon, item.getIcon());
    }
}
