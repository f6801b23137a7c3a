/*
 * Builds a horizontal title bar in code: a back image that finishes the hosting activity, followed
 * by a title text that takes the remaining width. Both children get fixed ids, so layouts and
 * callers can look them up.
 */
package com.welveno.ydx.mvp.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welveno.ydx.R;

/**
 * 标题栏：返回键（关闭所在页面）+ 标题
 */
public class YiChengTitleBarView extends LinearLayout {
    private final TextView titleView;

    public YiChengTitleBarView(Context context) {
        this(context, null);
    }

    public YiChengTitleBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView back = new ImageView(context);
        back.setId(R.id.img_back);
        back.setImageResource(R.drawable.ph_image);
        back.setOnClickListener(v -> {
            // Only a context that is itself an Activity is finished; any other context, including
            // a wrapper around an activity, makes the tap do nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setId(R.id.tv_title);
        // Width 0 with weight 1 lets the title fill whatever width the back image leaves.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
