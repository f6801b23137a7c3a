/*
 * Binds each course type to a single text row showing its title.
 */
package com.welveno.ydx.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.CullingMenuBannerEntity;

/**
 * 精选页面课程类型适配器
 */
public class CullingCourseTypeAdapter extends BaseQuickAdapter<CullingMenuBannerEntity.TypesBean, BaseViewHolder> {

    public CullingCourseTypeAdapter() {
        // Null initial data means there are no rows until the caller supplies the types.
        super(R.layout.item_culling_type_course, null);

    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, CullingMenuBannerEntity.TypesBean typesBean) {
        holder.setText(R.id.tv_type, typesBean.getTitle());
    }
}
