/*
 * Binds each student archive record: the name, a grade|class|school line, the record title and the
 * assessment time, plus a score badge when the record has a score level. When the item carries a
 * level colour string, that colour is used for both the title and the badge; otherwise a fixed
 * blue is used.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.ArtAnswerEntity;

/**
 *成长档案 子适配器
 */
public class GrowthStudentArchivesChildAdapter extends BaseQuickAdapter<ArtAnswerEntity.ArchivesBean, BaseViewHolder> {

    public GrowthStudentArchivesChildAdapter() {
        super(R.layout.item_growth_archives, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtAnswerEntity.ArchivesBean item) {
        helper.setText(R.id.tv_name, item.getStuName());
        // With grade A, class B and school C the line reads A|B|C; a null part shows as the text
        // null, because Java string joining prints null.
        helper.setText(R.id.tv_title, item.getGradeTitle()+"|"+item.getClassTitle()+"|"+item.getSchoolTitle());
        helper.setText(R.id.tv_content, item.getTitle());

        if (item.getScoreLevelColor() != null){

            // Color.parseColor throws IllegalArgumentException for a string it can't parse, so the
            // level colour must be a form such as #RRGGBB.
            helper.setTextColor(R.id.tv_content,  Color.parseColor(item.getScoreLevelColor()));
        }else {
            helper.setTextColor(R.id.tv_content,  getContext().getResources().getColor(R.color.color_FF79C3F0));

        }
        TextView tv_score = helper.getView(R.id.tv_score);
        TextView tv_score_to = helper.getView(R.id.tv_score_to);
        helper.setText(R.id.tv_time,"测评时间:"+item.getCpTime());
        // With a level, the badge text and the level image show. Without one, the alternate score
        // view shows, and the pending image request is cleared before the blue background is set,
        // so an image requested for an earlier item can't land on this recycled row.
        if (item.getScoreLevel() != null){
            tv_score.setVisibility(View.VISIBLE);
            tv_score_to.setVisibility(View.GONE);
            tv_score.setText(item.getScoreLevel());
            tv_score.setTextColor(item.getScoreLevelColor() != null ? Color.parseColor(item.getScoreLevelColor()) : getContext().getResources().getColor(R.color.color_FF79C3F0));



            Glide.with(getContext())
                    .load(item.getScoreLevelImg())
                    .into((ImageView) helper.getView(R.id.iv_score_bg));
        }else {
            tv_score.setVisibility(View.GONE);
            tv_score_to.setVisibility(View.VISIBLE);

            Glide.with(getContext()).clear((ImageView) helper.getView(R.id.iv_score_bg));
            ((ImageView) helper.getView(R.id.iv_score_bg)).setBackgroundResource(R.drawable.ic_growth_bg_blue);

        }


    }
}
