/*
 * Forwards all four arguments unchanged to WebViewLauncher.openWebView, so both names open the
 * same page.
 */
package com.welveno.ydx.mvp.ui.util;

import android.content.Context;

/**
 * Same as WebViewLauncher, under the name some callers use.
 */
public class WebLauncher {

    public static void openWebView(Context context, int isHideTitleLayout, int statusBar, String url) {
        WebViewLauncher.openWebView(context, isHideTitleLayout, statusBar, url);
    }
}
