/*
 * Creates, updates and plays the entrance of item views that show AnimInfo data.
 */
package com.welveno.ydx.mvp.ui.live.common.msg;

import android.content.Context;
import android.view.View;

public interface AnimItemViewFactory<T extends View, V extends AnimInfo<V>> {

    //生成
    T genAnimView(Context context);

    //更新
    void update(T view, V data);

    //显示入场动画
    void showEnter(T view, V data);
}
