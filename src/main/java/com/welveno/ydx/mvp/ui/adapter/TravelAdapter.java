/*
 * Binds one travel product card. Glide loads the cover with rounded corners, then the card sets
 * the title, introduction, a price prefixed with ￥, the zone and the stock limit text. The sign-up
 * count is shown with only its number coloured through a span. The apply status picks both the
 * label and the background of the sign-up button.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.MallInfoBean;

import org.jetbrains.annotations.NotNull;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TravelAdapter extends BaseQuickAdapter<MallInfoBean.TravelsBean, BaseViewHolder> {
    public TravelAdapter() {
        super(R.layout.shopping_mall_course_recommend_item, null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MallInfoBean.TravelsBean item) {
        Glide.with(getContext())
                .load(item.getCoverUrl())
                .transform(new CenterCrop(),
                        new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10))).into((ImageView) holder.getView(R.id.iv_course));
        holder.setText(R.id.tv_iv_subscribe_course_name, item.getTitle());

        holder.setText(R.id.tv_course_intro, item.getIntroduction());
        holder.setText(R.id.tv_course_price, "￥"+item.getPrice());
        holder.setText(R.id.tv_address, item.getZone());

        holder.setText(R.id.tv_totalStock,"限报名"+item.getTotalStock()+"人");

        String soldNumStr = "已有" + item.getNumber() + "人报名";
        SpannableString span = new SpannableString(soldNumStr);
        // The span runs from index 2 to 2 + the number's length, covering just the number after
        // "已有". For "已有15人报名", characters 2 and 3 are coloured.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD8A23")),2,item.getNumber().length()+2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tv_sign_count,span);

        TextView signCickTv = holder.getView(R.id.tv_sign_click);
        // Status 1 means upcoming, 2 open with the highlighted background, 3 closed and 4 out of
        // stock. Any other value leaves the button's existing text and background unchanged.
        switch (item.getApplyStatus()){
            case 1:
                signCickTv.setText("即将开始");
                signCickTv.setBackgroundResource(R.drawable.shape_gray_13);
                break;
            case 2:
                signCickTv.setText("立即报名");
                signCickTv.setBackgroundResource(R.drawable.shape_select_bg_full_13);
                break;
            case 3:
                signCickTv.setText("报名截止");
                signCickTv.setBackgroundResource(R.drawable.shape_gray_13);
                break;
            case 4:
                signCickTv.setText("库存不足");
                signCickTv.setBackgroundResource(R.drawable.shape_gray_13);
                break;

        }
    }
}
