/*
 * Binds each module on the featured page to an icon loaded by Glide and a title text.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.CullingMenuBannerEntity;

/**
 * 精选页面module适配器
 */
public class CullingMenuAdapter extends BaseQuickAdapter<CullingMenuBannerEntity.ModulesBean, BaseViewHolder> {

    public CullingMenuAdapter() {
        // The one-argument base constructor leaves the data list empty until modules are supplied.
        super(R.layout.culling_menu_type_item);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CullingMenuBannerEntity.ModulesBean modulesBean) {
        // No placeholder or error drawable is set, so nothing is shown in the icon until the load
        // succeeds.
        Glide.with(getContext())
                .load(modulesBean.getIcon())
                .into((ImageView) holder.getView(R.id.iv_menu_icon));
        holder.setText(R.id.tv_menu_title,modulesBean.getTitle());
    }
}
