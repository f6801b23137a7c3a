/*
 * Binds recommended teacher entries into shopping_mall_teacher_recommend_item rows showing a
 * circular avatar, the name, a fan count and a follow button. Two item flags decide the button:
 * isIsSelf hides it, and otherwise isIsConcern switches between a followed look and a follow
 * prompt.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.MallInfoBean;

public class MallTeachAdapter extends BaseQuickAdapter<MallInfoBean.TheatresBean, BaseViewHolder> {
    public MallTeachAdapter() {
        super(R.layout.shopping_mall_teacher_recommend_item, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MallInfoBean.TheatresBean item) {
        // The avatar is circle-cropped, with no placeholder or error image.
        Glide.with(getContext()).load(item.getPicture_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.iv_teacher_head));
        helper.setText(R.id.tv_teacher_name, item.getNickName());
        // A fan count of 12 reads "粉丝：12".
        helper.setText(R.id.tv_teacher_fans, "粉丝：" + item.getFastCount());
        TextView isFollow = helper.getView(R.id.tv_teacher_follow);
        boolean state = item.isIsConcern();
        // The user's own entry hides the follow button; the other branch sets it back to
        // visible, so a recycled row hidden once shows it again.
        if(item.isIsSelf()){
            isFollow.setVisibility(View.GONE);
        }else {
            isFollow.setVisibility(View.VISIBLE);
            // A followed teacher shows "取消关注" on the outlined green background with green text;
            // otherwise "+关注" sits on the filled green background with white text, and the colors
            // are ARGB hex strings parsed by Color.parseColor.
            if (state) {
                isFollow.setText("取消关注");
                isFollow.setBackgroundResource(R.drawable.shape_standard_green_bg_15);
                isFollow.setTextColor(Color.parseColor("#ff14cea2"));
            } else {
                isFollow.setText("+关注");
                isFollow.setBackgroundResource(R.drawable.shape_full_green_bg_15);
                isFollow.setTextColor(Color.parseColor("#ffffffff"));
            }
        }
    }
}
