/*
 * Binds mall course items into shopping_mall_course_recommend_item rows with load-more support.
 * convert loads a rounded cover, fills the title, intro, price with a yuan sign, zone, a
 * stock-limit line and a sign-up count with its number colored, then labels and colors the sign-up
 * button by apply status.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.MalCourseInfoBean;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MallCourseAdapter extends BaseQuickAdapter<MalCourseInfoBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public MallCourseAdapter() {
        super(R.layout.shopping_mall_course_recommend_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MalCourseInfoBean.ListBean item) {
        // The cover is center-cropped, then rounded with a 10 pt radius converted to pixels.
        Glide.with(getContext())
                .load(item.getCoverUrl())
                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                .into((ImageView) holder.getView(R.id.iv_course));

        holder.setText(R.id.tv_iv_subscribe_course_name, item.getTitle());
        holder.setText(R.id.tv_course_intro, item.getIntroduction());
        holder.setText(R.id.tv_course_price, "￥" + item.getPrice());
        holder.setText(R.id.tv_address, item.getZone());
        // A total stock of 20 reads "限报名20人".
        holder.setText(R.id.tv_totalStock, "限报名" + item.getTotalStock() + "人");
        SpannableString stringBuilder = new SpannableString("已有" + item.getNumber() + "人报名");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFD8A23"));
        // The span starts at 2 to skip the two-character prefix "已有" and ends after the number, so
        // for "15" the text "已有15人报名" colors indices 2 to 4, only the digits; getNumber() must not
        // be null, since length() is called on it.
        stringBuilder.setSpan(colorSpan, 2, item.getNumber().length()+2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tv_sign_count, stringBuilder);

        TextView clickView = holder.getView(R.id.tv_sign_click);
        // Only status 2 gets the red "立即报名" background; statuses 1, 3 and 4 are gray with "即将开始",
        // "报名截止" and "库存不足", and any other value leaves the button as last bound. The button's
        // enabled state is never changed here.
        switch (item.getApplyStatus()) {
            case 1: {
                clickView.setText("即将开始");
                clickView.setBackgroundResource(R.drawable.shape_gray_13);
                break;
            }
            case 2: {
                clickView.setText("立即报名");
                clickView.setBackgroundResource(R.drawable.shape_select_red_bg_full_13);
                break;
            }
            case 3: {
                clickView.setText("报名截止");
                clickView.setBackgroundResource(R.drawable.shape_gray_13);
                break;
            }
            case 4: {
                clickView.setText("库存不足");
                clickView.setBackgroundResource(R.drawable.shape_gray_13);
                break;
            }
        }

    }
}
