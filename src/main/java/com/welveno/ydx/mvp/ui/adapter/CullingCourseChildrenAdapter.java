/*
 * Renders one course card inside the featured page's horizontal course list: a rounded cover
 * loaded by Glide with a placeholder, the title, a star rating and a score line.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.CullingBean;
import com.welveno.ydx.mvp.ui.view.StarView;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 精选页面课程列表链接的子列表适配器
 */
public class CullingCourseChildrenAdapter extends BaseQuickAdapter<CullingBean.CourseListBean.CourseDetailListBean, BaseViewHolder>{
    public CullingCourseChildrenAdapter() {
        super(R.layout.item_course_children_culling,null);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CullingBean.CourseListBean.CourseDetailListBean courseDetailListBean) {

        Glide.with(getContext())
                .load(courseDetailListBean.getPictureUrl())
                .transform(new CenterCrop(),new RoundedCorners(AutoSizeUtils.pt2px(getContext(),10)))
                .placeholder(R.drawable.ic_place_256)
                .error(R.drawable.ic_place_256)
                .into((ImageView) holder.getView(R.id.img_culling_course_cover));
        holder.setText(R.id.tv_culling_course_title,courseDetailListBean.getTitle());
        StarView starView=holder.getView(R.id.rating_star_culling_find);
        // The grade arrives as a string and must parse as a float; otherwise Float.parseFloat
        // throws NumberFormatException before the row is filled.
        starView.setMScore(Float.parseFloat(courseDetailListBean.getGrade()));
        // Shows the grade followed by the subscriber count in full-width parentheses, so grade
        // "4.5" with 120 subscribers reads 4.5（120）.
        holder.setText(R.id.tv_culling_course_core,courseDetailListBean.getGrade()+"\uff08"+courseDetailListBean.getSubscribeCount()+"\uff09");

    }
}
