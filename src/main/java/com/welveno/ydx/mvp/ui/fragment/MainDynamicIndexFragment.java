/*
 * Hosts one WebView page whose URL comes from the arguments, and loads it once the view exists and
 * the fragment is visible. tryLoad is the gate, called from onActivityCreated and from every
 * visible hint. Each pass rereads the arguments, sets up the WebView again and loads the URL
 * again. Page start and finish drive a progress bar, and a JavaScript bridge named "App" lets
 * pages open new web screens and read the stored token when the page shares the start URL's
 * scheme, host and port.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class MainDynamicIndexFragment extends Fragment {

    private static final String TAG = "GaoErFuHomeIndextFragment";
    private static final String HTML_URL_KEY = "htmlUrl";
    private String url;
    /**
     * Set on the UI thread in onPageStarted and read from the bridge methods, which WebView runs
     * on a separate thread.
     */
    private volatile String currentPageUrl;
    private View rootView;
    private WebView webView;
    private ProgressBar progressBar;

    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString(HTML_URL_KEY);
        }
    }

    /**
     * Both flags must be set: a hint before onCreateView and an onActivityCreated while hidden
     * each return without loading.
     */
    @SuppressLint("LongLogTag")
    private void tryLoad() {
        if (viewCreated && visibleToUser) {
            loadArguments();
            // Runs on every visible pass, so returning to this page loads the URL afresh rather
            // than keeping the earlier page.
            initWebView();
            onWebReady();
        }
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);                //支持js
        webSettings.setUseWideViewPort(true);                 //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);            //缩放至屏幕的大小
        webSettings.setSupportZoom(true);                   //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);           //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);               //允许访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);        //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);      //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // The setter is found by reflection and called with false; any failure is only
                // printed and setup continues.
                Method m = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (m != null) {
                    m.invoke(webView.getSettings(), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Pages are never served from the cache, so each visible pass fetches them anew.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        // The bridge is added again on each setup pass under the same name.
        webView.addJavascriptInterface(new IndexJsBridge(), "App");
        webView.setWebChromeClient(new IndexProgressClient());
        webView.setWebViewClient(webViewClient);
        // A missing argument leaves url null, and isAppPage then rejects every URL.
        webView.loadUrl(url);
    }

    public static MainDynamicIndexFragment newInstance(String url) {
        MainDynamicIndexFragment fragment = new MainDynamicIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putString(HTML_URL_KEY, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Records each page's URL for the bridge and keeps the progress bar visible from page start
     * until page finish.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            currentPageUrl = url;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, with no error view shown.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };

    /**
     * Empty hook called after each setup pass.
     */
    private void onWebReady() {

    }

    private class IndexProgressClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
        }
    }

    class IndexJsBridge {
        @JavascriptInterface
        public void commonPush(String s) {

            String pushUrl = null;
            try {
                JSONObject jsonObject = new JSONObject(s);
                pushUrl = jsonObject.getString("url");
                // Accepts root-relative paths or absolute URLs on the start origin; anything else
                // returns silently.
                if (!pushUrl.startsWith("/") && !isAppPage(pushUrl)) {
                    return;
                }
                // Bad JSON or a missing "url" key ends in the catch below, which only prints.
                WebViewLauncher.openWebView(getActivity(), 1, 0, pushUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public String getUserAccessToken() {
            // Checks the page last started, so once navigation leaves the start origin the token
            // comes back null.
            if (!isAppPage(currentPageUrl)) {
                return null;
            }
            String token = PrefsHelper.getInstance().getString("token");
            return token;
        }
    }

    private boolean isAppPage(String pageUrl) {
        if (pageUrl == null || url == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(url);
        return base.getHost() != null && base.getScheme() != null
                && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getPort() == page.getPort();
    }

    protected boolean visibleToUser;
    /**
     * Set in onCreateView and never cleared in this class.
     */
    private boolean viewCreated;

    protected void lazyLoad() {
        tryLoad();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tryLoad();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_gaoerfu_home_indext, container, false);
        webView = rootView.findViewById(R.id.web_contain);
        progressBar = rootView.findViewById(R.id.progressbar);

        viewCreated = true;
        return rootView;
    }

    /**
     * Hiding only runs the empty onInvisible hook, and the loaded page stays in place.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visibleToUser = true;
            lazyLoad();
        } else {
            visibleToUser = false;
            onInvisible();
        }
    }

    protected void onInvisible() {
    }
}
