/*
 * Shows one web page in an embedded WebView and shows a progress bar while each page loads. The
 * page address comes in through the fragment arguments written by newInstance. initData reads it
 * with parseArguments and then has initWebView configure the settings and load it, so the address
 * has to be read first. Link navigation stays inside the same WebView through webViewClient, and a
 * page with a certificate error is cancelled. The loading and finishing callbacks of the view
 * contract do nothing here.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.StubContract;
import com.welveno.ydx.di.component.GaoerfuComponent;
import com.welveno.ydx.mvp.presenter.GaoerfuPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.lang.reflect.Method;

public class GaoerfuFragment extends BaseFragment<GaoerfuPresenter> implements StubContract.StubView{
    private View rootView;

    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Bundle key that newInstance writes and parseArguments reads; both must use this same
     * constant or the URL is lost.
     */
    private static final String ARG_HTML_URL = "htmlUrl";

    /**
     * Stays null when the fragment has no arguments or the key is absent, and initWebView then
     * passes that null to loadUrl.
     */
    private String htmlUrl;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        GaoerfuComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the base fragment attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_gaoerfu, container, false);
        webView = rootView.findViewById(R.id.web_contain);
        progressBar = rootView.findViewById(R.id.progressbar);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The URL has to be parsed before initWebView runs, because initWebView ends by loading
        // htmlUrl.
        parseArguments();
        initWebView();
    }

    /**
     * Created with the fragment, but it only touches progressBar once initWebView attaches it,
     * which happens after initView has looked the bar up.
     */
    private WebViewClient webViewClient=new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in this same view and returning true keeps every link and redirect
            // inside the fragment instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The bar is shown again at each page start, redirects included, and hidden in
            // onPageFinished.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling the handler stops the load on any certificate problem; nothing ever calls
            // proceed.
            sslErrorHandler.cancel();
        }
    };

    @SuppressLint("JavascriptInterface")
    private void initWebView(){

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode fits wide pages to the screen width on first
        // display.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // Pinch zoom is enabled, while the next setting hides the on-screen zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);

        // 通过反射禁止文件URL的通用访问
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // The method is looked up by name; if the lookup or invoke throws, the catch below
                // handles it.
                Method m = webView.getSettings().getClass().getMethod(
                        "setAllowUniversalAccessFromFileURLs", boolean.class);
                if (m != null) {
                    m.invoke(webView.getSettings(), false);
                }
            }
        } catch (Exception e) {
            // A failure here is only logged, and the rest of the WebView setup still runs.
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据

        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));  ////设置wbeview是否透明
        // The client is attached before loadUrl so that the first page already reports its start
        // and finish to the progress bar.
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(htmlUrl);

    }

    private void parseArguments() {
        Bundle args = getArguments();
        if (args != null) {
            htmlUrl = args.getString(ARG_HTML_URL);
        }
    }

    /**
     * Passing the URL through arguments rather than a constructor lets it survive when the
     * framework re-creates the fragment with its no-argument constructor.
     */
    public static GaoerfuFragment newInstance(String htmlUrl) {
        GaoerfuFragment fragment = new GaoerfuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_HTML_URL, htmlUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before handing it to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows the message as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }
}
