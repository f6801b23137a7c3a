/*
 * Renders live-room chat rows of four kinds from MultiAudioMsg items. Ordinary messages, room-join
 * notices and danmu messages share the text row layout, while gift events use a separate layout
 * with the sender's head, gift name, gift image and count. The item's type picks both the layout
 * registered in the constructor and the branch taken in convert.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.MultiAudioMsg;

import org.jetbrains.annotations.NotNull;

/**
 * Audio
 */
public class IMAudioMesDataAdapter extends BaseMultiItemQuickAdapter<MultiAudioMsg, BaseViewHolder>  {
    public IMAudioMesDataAdapter() {
        // The adapter starts with no data; each type number registered below must match what
        // getItemType returns on the items.
        super(null);
        addItemType(1,R.layout.listview_msg_item);
        addItemType(2,R.layout.listview_msg_item);
        addItemType(3,R.layout.gift_animation_item);
        addItemType(4,R.layout.listview_msg_item);

    }



    @Override
    protected void convert(@NotNull BaseViewHolder helper, MultiAudioMsg item) {
        // The sender name comes first in the joined text, so its length marks where the styled
        // span ends: for name "ab" and content ": hi", the span covers characters 0 to 2.
        String message = item.getLiveListBean().getmName();
        SpannableString spannableString = new SpannableString(message + item.getLiveListBean().getmContent());
        switch (item.getItemType()) {
            case 1://普通消息
                // Type 1 shows the name in the danmu colour and the rest in white.
                // SPAN_EXCLUSIVE_INCLUSIVE lets the colour extend over text inserted right at the
                // span's end.
                spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorDanmuMsg)), 0, message.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置颜色
                helper.setTextColor(R.id.sendcontext,getContext().getResources().getColor(R.color.white));
                helper.setText(R.id.sendcontext, spannableString);

                break;
            case 2://加入直播间消息
                // Type 2 gives the whole line the danmu colour; the NORMAL style span leaves the
                // name's look unchanged.
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置字体样式
                helper.setTextColor(R.id.sendcontext,getContext().getResources().getColor(R.color.colorDanmuMsg));
                helper.setText(R.id.sendcontext, spannableString);
                break;
            case 4://弹幕消息
                // Type 4 shows only the content, without the sender name.
                helper.setTextColor(R.id.sendcontext,getContext().getResources().getColor(R.color.colorDanmuMsg));
                helper.setText(R.id.sendcontext, item.getLiveListBean().getmContent());
                break;
            case 3:
                // Type 3 fills the gift layout: the name goes to its own view, and the count
                // follows an X, so a count of 3 reads X3.
                String head = item.getLiveListBean().getmHead();
                String gifIconName = item.getLiveListBean().getmGifName();
                String gifIconUrl = item.getLiveListBean().getmGifPic();
                String gifCount = item.getLiveListBean().getmGifCount();
                Glide.with(getContext())
                        .load(head)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())) //圆形图片
                        .into(((ImageView) helper.getView(R.id.iv_sender_head)));
                helper.setText(R.id.tv_sender_name,message);
                helper.setText(R.id.tv_gift_names,"送出"+gifIconName);

                Glide.with(getContext())
                        .load(gifIconUrl)
                        .into(((ImageView) helper.getView(R.id.iv_gift_pic)));
                helper.setText(R.id.tv_gift_count,"X"+gifCount);
                break;

            default:
                break;
        }
    }




}
