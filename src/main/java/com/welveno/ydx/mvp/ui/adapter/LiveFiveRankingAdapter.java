/*
 * Binds ranking rows for the live room: a circle-cropped head photo, a rank number with its badge,
 * and a background chosen by rank. Ranks 1 to 5 show the number and badge; higher ranks hide both.
 * The row saves its original background in a view tag on the first bind, so the default branch can
 * restore it later.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;

import org.jetbrains.annotations.NotNull;

public class LiveFiveRankingAdapter extends BaseQuickAdapter<RankingListBean.RankingsBean, BaseViewHolder> {

    public LiveFiveRankingAdapter() {
        super(R.layout.item_play_ranking_user,null);
    }

    /**
     * An empty photo skips the image load and shows the default head instead.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, RankingListBean.RankingsBean item) {
        /**
         *排行头像
         */
        if (!TextUtils.isEmpty(item.getPhoto())){
            Glide.with(getContext())
                    .load(item.getPhoto())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())) //圆形图片
                    .placeholder(R.drawable.ic_default_head_27)
                    .error(R.drawable.ic_default_head_27)
                    .into((ImageView) helper.getView(R.id.iv_ranking_head_play));
        } else {
            ImageView ivHead = helper.getView(R.id.iv_ranking_head_play);
            // Clearing the request before setting the default keeps a load started for a previous
            // item from later replacing the default head on this recycled view.
            Glide.with(getContext()).clear(ivHead);
            ivHead.setImageResource(R.drawable.ic_default_head_27);
        }


        TextView tvRankingNumber = helper.getView(R.id.tv_ranking_number);
        LinearLayout llRankingBg = helper.getView(R.id.ll_ranking_bg);
        // The first bind stores the layout's own background in a one-element array under the
        // view's tag, before any rank shape replaces it. Later binds find the tag already set and
        // leave it alone, so the default case can restore the original.
        if (llRankingBg.getTag(R.id.ll_ranking_bg) == null) {
            llRankingBg.setTag(R.id.ll_ranking_bg, new Drawable[]{llRankingBg.getBackground()});
        }
        ImageView imgView = helper.getView(R.id.img_view);
        int pointIndex = item.getPointIndex();
        // Ranks above 5 hide the number and badge, while a rank of 0 or below still shows them and
        // takes the default background.
        if (pointIndex>5){
            imgView.setVisibility(View.GONE);
            tvRankingNumber.setVisibility(View.GONE);

        }else {
            imgView.setVisibility(View.VISIBLE);
            tvRankingNumber.setVisibility(View.VISIBLE);

        }
        // The empty-string prefix makes the rank a String; the text is set even when the view is
        // hidden.
        tvRankingNumber.setText(""+pointIndex);

        // Ranks 1 to 5 each pick their own background. Any other rank gets back the background the
        // layout first gave the holder.
        switch (pointIndex){
            case 1:
                //排行背景
                llRankingBg.setBackgroundResource(R.drawable.shape_top_first_ranking);
                break;
            case 2:
                //排行背景
                llRankingBg.setBackgroundResource(R.drawable.shape_top_second_ranking);
                break;
            case 3:
                //排行背景
                llRankingBg.setBackgroundResource(R.drawable.shape_top_third_ranking);
                break;
            case 4:
                //排行背景
                llRankingBg.setBackgroundResource(R.drawable.shape_top_fourth_ranking);
                break;
            case 5:
                //排行背景
                llRankingBg.setBackgroundResource(R.drawable.shape_top_fiveth_ranking);
                break;
            default:
                llRankingBg.setBackground(((Drawable[]) llRankingBg.getTag(R.id.ll_ranking_bg))[0]);
                break;
        }

    }
}
