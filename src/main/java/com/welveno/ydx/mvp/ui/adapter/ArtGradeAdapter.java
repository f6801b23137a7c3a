/*
 * Renders grade rows for an art test list: each row shows a title, a Glide-loaded background icon
 * and an intro line whose label and style depend on the item's status and on the review flag fixed
 * at construction. convert picks the label through one of two status switches, and setGradeIntro
 * then styles it. The last status each mode handles gets a highlight colour and a pass icon, and
 * every other handled status gets gray text and a right arrow.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.ArtTestGradeEntity;

import org.jetbrains.annotations.NotNull;

public class ArtGradeAdapter extends BaseQuickAdapter<ArtTestGradeEntity.GradesBean, BaseViewHolder> {

    /**
     * Set once at construction; it selects which status switch convert uses and is passed on to
     * setGradeIntro.
     */
    private boolean isReview;

    public ArtGradeAdapter(boolean isReview) {
        super(R.layout.item_art_test_grade);
        this.isReview = isReview;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ArtTestGradeEntity.GradesBean item) {
        helper.setText(R.id.tv_grade_title, item.getTitle());
        Glide.with(getContext()).load(item.getIconUrl()).into((ImageView) helper.getView(R.id.iv_grade_bg));
        helper.setTextColor(R.id.tv_grade_intro, getContext().getResources().getColor(R.color.color_FF868686));
        TextView tvGradeIntro = helper.getView(R.id.tv_grade_intro);


        // Review mode labels statuses 0 to 3 and highlights only 3. For example, status 2 here
        // gets its label in gray with the arrow, while the same status in the other mode is
        // highlighted.
        if (isReview) {

            switch (item.getStatus()) {
                case 0:
                    setGradeIntro(tvGradeIntro, "去审评", true, 0);
                    break;
                case 1:
                    setGradeIntro(tvGradeIntro, "待答题", true, 1);
                    break;
                case 2:
                    setGradeIntro(tvGradeIntro, "待批阅", true, 2);
                    break;
                case 3:
                    setGradeIntro(tvGradeIntro, "已通过", true, 3);
                    break;
            }

        } else {
            switch (item.getStatus()) {
                case 0:
                    setGradeIntro(tvGradeIntro, "去创建考卷", false, 0);
                    break;
                case 1:
                    setGradeIntro(tvGradeIntro, "已创建考卷", false, 1);
                    break;
                case 2:
                    setGradeIntro(tvGradeIntro, "待批阅", false, 2);
                    break;
            }

        }
    }

    /**
     * The isReview parameter shadows the field and, together with status, picks the style. In
     * every branch the drawable goes on the right side with 5 px padding.
     */
    private void setGradeIntro(TextView tv, String msg, boolean isReview, int status) {
        tv.setText(msg);

        if (isReview && status == 3) {
            tv.setTextColor(getContext().getResources().getColor(R.color.color_FFFF457F));
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.ic_red_pass), null);
            tv.setCompoundDrawablePadding(5);
        } else if (!isReview && status == 2) {
            tv.setTextColor(getContext().getResources().getColor(R.color.color_FFFF457F));
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.ic_red_pass), null);
            tv.setCompoundDrawablePadding(5);
        } else {
            tv.setTextColor(getContext().getResources().getColor(R.color.color_FF868686));
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.ic_small_turn_right_gray), null);
            tv.setCompoundDrawablePadding(5);
        }

    }
}
