/*
 * Builds an intent for WebViewActivity with title, status-bar and page extras, and starts it from
 * the given context.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;

/**
 * 打开 H5 页面; 以 "/" 开头的路由拼上 H5 基址
 */
public class WebViewLauncher {

    public static void openWebView(Context context, int isHideTitleLayout, int statusBar, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("isHideTitleLayout", isHideTitleLayout);
        intent.putExtra("statusBar", statusBar);
        // url must not be null; "/x" becomes PageRoutes.h5Url("/x"), and any other string passes
        // through as it is.
        intent.putExtra("htmlUrl", url.startsWith("/") ? PageRoutes.h5Url(url) : url);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
