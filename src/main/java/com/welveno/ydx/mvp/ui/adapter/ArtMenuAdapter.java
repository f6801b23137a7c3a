/*
 * Shows each menu entity as an item_art_test_menu row with only its name bound; the adapter is
 * built with no initial data, so rows arrive when data is set on it.
 */
package com.welveno.ydx.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.ArtMenuEntity;

import org.jetbrains.annotations.NotNull;

public class ArtMenuAdapter extends BaseQuickAdapter<ArtMenuEntity, BaseViewHolder> {
    public ArtMenuAdapter() {
        super(R.layout.item_art_test_menu, null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ArtMenuEntity item) {
        helper.setText(R.id.tv_menu_title, item.getName());
    }
}
