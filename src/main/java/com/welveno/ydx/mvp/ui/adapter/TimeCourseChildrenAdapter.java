/*
 * Binds one course card in a horizontal course row. Glide loads the cover center-cropped with
 * corners rounded by 10pt, converted to pixels, and uses a placeholder both while loading and on
 * error. The card then sets the title, feeds the numeric grade to the star view and writes a score
 * line combining the grade with the subscriber count.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.TimeExemptionDataBean;
import com.welveno.ydx.mvp.ui.view.StarView;

import org.jetbrains.annotations.NotNull;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TimeCourseChildrenAdapter extends BaseQuickAdapter<TimeExemptionDataBean.CourseListBean.CourseDetailListBean, BaseViewHolder> {
    public TimeCourseChildrenAdapter() {
        super(R.layout.item_course_children_time, null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TimeExemptionDataBean.CourseListBean.CourseDetailListBean bean) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // image.
        Glide.with(getContext()).load(bean.getPictureUrl()).transform(
                new CenterCrop(),
                new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                .placeholder(R.drawable.ic_place_256)
                .error(R.drawable.ic_place_256).into((ImageView) holder.getView(R.id.img_culling_course_cover));
        holder.setText(R.id.tv_culling_course_title, bean.getTitle());
        StarView starView = holder.getView(R.id.rating_star_time);
        // The grade arrives as a string and is parsed for the stars; "4.5" gives 4.5f, while a
        // non-numeric or null grade throws.
        starView.setMScore(Float.parseFloat(bean.getGrade()));
        // For example, grade "4.5" and count 120 give "4.5（120）" with full-width parentheses.
        holder.setText(R.id.tv_culling_course_core, bean.getGrade()+"（"+bean.getSubscribeCount()+"）");
    }
}
