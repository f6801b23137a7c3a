/*
 * Binds each menu record to one mine_menu_item row: Glide loads the record's icon URL into the
 * tv_menu_icon image, and its title goes into tv_menu_name.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.MineInformationEntity;

public class MineMenuItemAdapter extends BaseQuickAdapter<MineInformationEntity.MenusBean.RecordsBean, BaseViewHolder> {
    public MineMenuItemAdapter() {
        super(R.layout.mine_menu_item);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, MineInformationEntity.MenusBean.RecordsBean item) {
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) helper.getView(R.id.tv_menu_icon));
        helper.setText(R.id.tv_menu_name, item.getTitle());
    }
}
