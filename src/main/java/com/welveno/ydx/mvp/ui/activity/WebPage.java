/*
 * Sets up the web view of activity_web_view and exposes itself to page scripts as window.App,
 * offering the token, navigation and closing; subclasses add their own calls. The constructor
 * wires the title, progress bar and status bar, installs the clients and loads htmlUrl.
 * onPageStarted keeps currentPageUrl current, and onOpenedHost compares its host with the host of
 * htmlUrl to decide which pages may use the bridge. Results go back to the page through callPage,
 * which calls a global page function with a JSON argument.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.google.gson.Gson;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5 页面 (activity_web_view) 与它的 JS 对象 window.App: token、跳转、返回; 结果以 window.on*(json) 回给页面
 */
class WebPage {
    final Activity activity;
    final WebView webView;
    final String htmlUrl;
    /**
     * Written on the UI thread by onPageStarted and read by bridge methods on the WebView's
     * JavaScript thread, hence volatile.
     */
    private volatile String currentPageUrl;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    WebPage(Activity activity, boolean showTitle, int statusBar) {
        // The views are looked up in the activity, so its layout must already be set when this
        // runs.
        this.activity = activity;
        htmlUrl = activity.getIntent().getStringExtra("htmlUrl");
        webView = activity.findViewById(R.id.web_contain);
        TextView titleText = activity.findViewById(R.id.tv_title);
        ProgressBar progressBar = activity.findViewById(R.id.progressbar);
        activity.findViewById(R.id.rl_web_title).setVisibility(showTitle ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.img_back).setOnClickListener(v -> activity.onBackPressed());
        // A statusBar value of 0 gives a white bar with dark icons; any other value gives a
        // transparent bar.
        if (statusBar == 0) {
            BarUtils.setStatusBarColor(activity, activity.getResources().getColor(R.color.white));
            BarUtils.setStatusBarLightMode(activity, true);
        } else {
            BarUtils.setStatusBarColor(activity, activity.getResources().getColor(R.color.transparent));
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Each public @JavascriptInterface method of the runtime class, subclass methods included,
        // becomes callable as a method of window.App.
        webView.addJavascriptInterface(this, "App");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleText.setText(title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records every started page, including navigations inside the web view, for
                // onOpenedHost.
                currentPageUrl = url;
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // Set before loading so that the host check has a value before the first onPageStarted.
        currentPageUrl = htmlUrl;
        webView.loadUrl(htmlUrl);
    }

    /** 页面内能后退就后退 */
    boolean goBackInPage() {
        if (!webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }

    void callPage(String function, Object data) {
        // For example, callPage with onAddressUpdated and true runs onAddressUpdated(true) in the
        // page; the script's result is ignored.
        webView.evaluateJavascript("javascript:" + function + "(" + new Gson().toJson(data) + ")", null);
    }

    void onUiThread(Runnable runnable) {
        activity.runOnUiThread(runnable);
    }

    /** 当前页面与 htmlUrl 同一主机: window.App 的数据与操作只给这样的页面 */
    boolean onOpenedHost() {
        // String.valueOf turns a null url into the text null, which parses without a host, so the
        // check returns false instead of throwing. Hosts are compared ignoring case.
        String host = Uri.parse(String.valueOf(currentPageUrl)).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(String.valueOf(htmlUrl)).getHost());
    }

    /** token 只交给与 htmlUrl 同一主机的页面 */
    @JavascriptInterface
    public String getUserAccessToken() {
        if (!onOpenedHost()) {
            return "";
        }
        return PrefsHelper.getInstance().getString("token");
    }

    /** 跳转页面 {"url": ...} */
    @JavascriptInterface
    public void commonPush(String json) {
        try {
            // getString throws when url is absent, which lands in the catch below without opening
            // anything.
            String url = new JSONObject(json).getString("url");
            String host = Uri.parse(url).getHost();
            // A url that begins with / is a path and is always let through. Any other url must
            // name the same host as htmlUrl, and a url without a host is refused.
            if (!url.startsWith("/") && (host == null || !host.equalsIgnoreCase(Uri.parse(String.valueOf(htmlUrl)).getHost()))) {
                return;
            }
            onUiThread(() -> WebViewLauncher.openWebView(activity, 1, 0, url));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void goBack() {
        // Closes the whole activity, unlike goBackInPage, and does so for pages on any host.
        onUiThread(activity::finish);
    }
}
