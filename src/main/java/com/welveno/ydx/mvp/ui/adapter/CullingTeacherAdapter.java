/*
 * Binds each teacher entry from the selection banner data into one list row: a circle-cropped head
 * photo loaded through Glide, the nickname, and a fan count label. The list library calls convert
 * once for each row it binds, so every field is rewritten on each bind.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.CullingMenuBannerEntity;

import org.jetbrains.annotations.NotNull;

/**
 *名师精选适配器
 */
public class CullingTeacherAdapter extends BaseQuickAdapter<CullingMenuBannerEntity.TeachersBean, BaseViewHolder> {

    public CullingTeacherAdapter() {
        super(R.layout.item_teacher_culling);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CullingMenuBannerEntity.TeachersBean bean) {
        // The same default head serves as the placeholder while loading and as the fallback when
        // the load fails, so the row shows a head image before the load finishes or if it fails.
        Glide.with(getContext())
                .load(bean.getPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())) //圆形图片
                .placeholder(R.drawable.ic_default_head_27)
                .error(R.drawable.ic_default_head_27)
                .into((ImageView) helper.getView(R.id.iv_teacher_head));


        helper.setText(R.id.tv_teacher_name, bean.getNickName());
        helper.setText(R.id.tv_teacher_fans, "粉丝："+bean.getFastCount());
    }
}
