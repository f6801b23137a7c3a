/*
 * Subclasses put their action in onSafeClick; onClick forwards a click only when at least 1000 ms
 * have passed since the last forwarded one.
 */
package com.welveno.ydx.mvp.ui.util;

import android.view.View;

//防抖控件（1秒以内发生被点击多次时只有第一次响应）
public abstract class ThrottledClickListener implements View.OnClickListener {
    /**
     * Static, so every instance shares it. For example, a click accepted at 0 ms blocks a click on
     * any throttled view at 500 ms, and one at 1000 ms passes.
     */
    private static long lastClickTime = 0;
    private static final int CLICK_INTERVAL = 1000;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= CLICK_INTERVAL) {
            lastClickTime = currentTime;
            onSafeClick(v);
        }
    }

    /**
     * 安全的点击事件
     */
    public abstract void onSafeClick(View v);
}
