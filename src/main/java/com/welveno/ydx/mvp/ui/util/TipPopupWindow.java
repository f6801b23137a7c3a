/*
 * Builds a small fixed-size tip window showing a title and a content text. The constructor does
 * all the setup, and the caller shows the window. It closes through its close icon or through the
 * caller.
 */
package com.welveno.ydx.mvp.ui.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welveno.ydx.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TipPopupWindow extends PopupWindow {

    private Context context;

    public TipPopupWindow(Context context,String title,String content){
        this.context = context;

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.lianmai_tip_popupwindow, null);
        TextView tv_lianMai_title = contentView.findViewById(R.id.tv_lianMai_title);
        TextView tv_lianMai_content = contentView.findViewById(R.id.tv_lianMai_content);
        ImageView iv_lianMai_close = contentView.findViewById(R.id.iv_lianMai_close);

        tv_lianMai_title.setText(title);
        tv_lianMai_content.setText(content);

        iv_lianMai_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The window is sized to 150 by 65 pt, converted to pixels for the current screen.
        setContentView(contentView);

        // 设置宽度
        setWidth(AutoSizeUtils.pt2px(context,150));
        // 设置高度
        setHeight(AutoSizeUtils.pt2px(context,65));
        // A later call sets focusable to false, and the last call decides, so the window ends up
        // not focusable.
        setFocusable(true);
        // 设置显示隐藏动画
        setAnimationStyle(R.style.PopupAnimation);
        // Touches outside the window do not dismiss it.
        setOutsideTouchable(false);
        setFocusable(false);
        // 设置背景透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
}
