/*
 * Shows chat messages one per text row, joining the sender name and the content and styling the
 * name part according to the message type.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.live.common.msg.TCChatEntity;

import org.jetbrains.annotations.NotNull;

/**
 *IM 消息适配器
 */
public class IMMesDataAdapter extends BaseQuickAdapter<TCChatEntity, BaseViewHolder> {

    public IMMesDataAdapter() {
        super(R.layout.listview_msg_item,null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TCChatEntity item) {
        SpannableString spannableString = new SpannableString(item.getSenderName() + item.getContent());
        // Any non-zero type shows the whole line in the danmu colour, while type 0 colours only
        // the name and leaves the content white. Each span starts at 0 and ends at the name's
        // length, which matches the name placed at the front of the joined text.
        if (item.getType() != 0){
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, item.getSenderName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置字体样式
            helper.setTextColor(R.id.sendcontext,getContext().getResources().getColor(R.color.colorDanmuMsg));
        }else {
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorDanmuMsg)), 0, item.getSenderName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置颜色
            helper.setTextColor(R.id.sendcontext,getContext().getResources().getColor(R.color.white));

        }
        helper.setText(R.id.sendcontext, spannableString);


    }
}
