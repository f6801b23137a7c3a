/*
 * Binds one order row per OrdersBean in a load-more list. Each row shows the buyer's avatar and
 * nickname, a hint title in a colour sent with the item, and the shop item's cover, text and
 * prices. For any status other than 4 it also shows a refusal-reason line in two colours. The
 * adapter keeps no state of its own, and every view it touches is rewritten from the item on each
 * bind.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Implementing LoadMoreModule makes the library's load-more support available on this adapter.
 */
public class BRefundOverApplyAdapter extends BaseQuickAdapter<OrderListEntity.OrdersBean, BaseViewHolder> implements LoadMoreModule {


    public BRefundOverApplyAdapter() {
        // Passing null as the data list makes the adapter start empty until items are supplied.
        super(R.layout.item_order_b_verifition_layout, null);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderListEntity.OrdersBean item) {


         //image
        Glide.with(getContext())
                .load(item.getActorInfo().getPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.ic_default_head_27)
                .error(R.drawable.ic_default_head_27)
                .into((ImageView) helper.getView(R.id.iv_head));
        //name

        helper.setText(R.id.tv_name, item.getActorInfo().getNickName());
        helper.setText(R.id.tv_state, item.getHintMsg().getTitle());

        // Color.parseColor throws IllegalArgumentException for text it cannot read, so the title
        // colour must be in a form such as #RRGGBB or #AARRGGBB.
        helper.setTextColor(R.id.tv_state,Color.parseColor(item.getHintMsg().getTitleColor()));
         //shop
        Glide.with(getContext())
                .load(item.getShopInfo().getCoverUrl())
                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                .into(((ImageView) helper.getView(R.id.iv_order)));
        helper.setText(R.id.tv_order_title, item.getShopInfo().getTitle());
        helper.setText(R.id.tv_order_intro, item.getShopInfo().getIntroduction());
        helper.setText(R.id.tv_order_price, "￥"+item.getShopInfo().getPrice());
        // Appending an empty string turns the count into text before it reaches setText.
        helper.setText(R.id.tv_order_count, item.getShopInfo().getNumber() + "");
        helper.setText(R.id.tv_order_totalPrice, "￥"+item.getShopInfo().getTotalPrice());
        // Status 4 hides the divider and the reason block. Every other status shows both and hides
        // tv_write_off.
        if(item.getShopInfo().getStatus()==4){
            helper.getView(R.id.line).setVisibility(View.GONE);
            helper.getView(R.id.linearLayout).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_write_off).setVisibility(View.GONE);
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
            helper.getView(R.id.linearLayout).setVisibility(View.VISIBLE);
          // The label is four characters plus a colon, five characters in all, and the subtitle
          // text follows it.
          String contentShow="拒绝原因:"+(String) item.getHintMsg().getSubtitle();
            SpannableStringBuilder builder = new SpannableStringBuilder(contentShow);
//ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.title_color)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Span 0 to 5 colours the label with title_color, and span 5 to the end uses the
            // subtitle colour. For example, with subtitle "X" the text is 6 long and the second
            // span covers only index 5.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor((String) item.getHintMsg().getSubtitleColor())), 5, contentShow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The builder is passed as a CharSequence, so both colour spans reach the TextView.
            helper.setText(R.id.tv_state_content,builder);
        }

    }
}
