/*
 * Binds courses in a paged module course list, with LoadMoreModule letting the base adapter append
 * further pages. Each row gets a rounded cover from Glide, the title, a star rating with the grade
 * as plain text, and the current price.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.CullingMenuCourseEntity;
import com.welveno.ydx.mvp.ui.view.StarView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CullingMenuCourseAdapter extends BaseQuickAdapter<CullingMenuCourseEntity.CoursesBean,BaseViewHolder> implements LoadMoreModule {

        /**
         * 有课程列表布局的构造方法
         */
        public CullingMenuCourseAdapter() {
                super(R.layout.item_menu_course_children_culling,null);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CullingMenuCourseEntity.CoursesBean item) {
                // The cover is center-cropped first, then rounded with a 10 pt radius converted to
                // pixels for the current screen.
                Glide.with(getContext())
                        .load(item.getPictureUrl())
                        .transform(new CenterCrop(),new RoundedCorners(AutoSizeUtils.pt2px(getContext(),10)))
                        .into((ImageView) helper.getView(R.id.img_culling_course_cover));
                helper.setText(R.id.tv_culling_course_title,item.getTitle());
                StarView starView=helper.getView(R.id.rating_star_culling_find);
                // grade must be a float string; the same value is also shown unchanged as text on
                // the next line.
                starView.setMScore(Float.parseFloat(item.getGrade()));
                helper.setText(R.id.tv_culling_course_core,item.getGrade());
                // The current price gets the full-width yen sign U+FFE5 as a prefix, so 99 shows
                // as ￥99.
                helper.setText(R.id.tv_price,"\uffe5"+item.getCurrentPrice());

        }

}
