/*
 * Hosts a WebView page whose URL comes from the fragment arguments, and loads it only once the
 * view exists and the fragment is visible to the user. requestData is the single entry point. Its
 * first call with the network up configures and loads the WebView; later calls reload only when
 * the error screen is showing. Network errors, timeouts and service errors arrive as EventBus
 * events and swap the header and error views through switchState. A JavaScript bridge named "App"
 * lets pages open new web screens and read the stored token, but both calls require the page to
 * share scheme, host and port with the start URL.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetOverTimeEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.util.NetworkUtils;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainDevMallFragment extends Fragment {

    /**
     * Bundle key shared by newInstance, which writes the URL, and loadArguments, which reads it
     * back.
     */
    private static final String HTML_URL_KEY = "htmlUrl";
    private String htmlUrl;
    /**
     * Written on the UI thread by onPageStarted and read by the JavaScript bridge, whose methods
     * WebView calls on a separate thread, so the field is volatile.
     */
    private volatile String currentPageUrl;
    private View rootView;
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Stays true until requestData first runs with the network available, and decides between a
     * full WebView setup and a plain reload.
     */
    private boolean firstLoad = true;

    private LinearLayout topLayout;
    private TextView titleView;
    private ImageView rightIcon;
    private RelativeLayout errorLayout;
    private TextView errorTip;
    private ImageView errorIcon;

    /**
     * Leaves htmlUrl untouched when there are no arguments, so it stays null and isAppPage then
     * rejects every URL.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            htmlUrl = bundle.getString(HTML_URL_KEY);
        }
    }

    /**
     * Runs on every requestData call, so the listener is replaced rather than stacked, and the
     * throttled listener filters rapid repeat taps before retrying.
     */
    private void bindRetryClick() {
        errorLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                requestData();
            }
        });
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
                // The setter is found by reflection and called with false; any failure, such as
                // the method being absent, is only printed and setup carries on.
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

        // Pages are always fetched fresh, so a reload after an error asks the server again instead
        // of showing a cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        // Exposes DevMallJsBridge to page scripts as window.App; its methods check the page origin
        // themselves.
        webView.addJavascriptInterface(new DevMallJsBridge(), "App");
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new DevMallProgressClient());
        // A null htmlUrl reaches loadUrl unchanged when the arguments lacked the key.
        webView.loadUrl(htmlUrl);
    }



    /**
     * Keeps the URL in the arguments rather than a field, so it is still there when the system
     * recreates the fragment.
     */
    public static MainDevMallFragment newInstance(String url) {
        MainDevMallFragment fragment = new MainDevMallFragment();
        Bundle bundle = new Bundle();
        bundle.putString(HTML_URL_KEY, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides the header and shows the error panel; the flag only picks the icon, the network image
     * for true and the service image for false.
     */
    private void showErrorView(boolean isNetError, String errorMsg) {
        topLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        errorTip.setText(errorMsg);
        errorIcon.setBackgroundResource(isNetError ? R.drawable.iv_net_error : R.drawable.iv_service_error);
    }

    /**
     * Rebinds the retry tap first, so tapping the error layout always comes back through this
     * method.
     */
    private void requestData() {
        bindRetryClick();
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (firstLoad) {
                switchState(1, "");
                loadArguments();
                initWebView();
            } else if (errorLayout.getVisibility() == View.VISIBLE) {
                // Only a retry from the error screen loads again; a shown page stays as it is.
                switchState(1, "");
                webView.reload();
            }
            // Cleared only on the online path, so after an offline call the next successful one
            // still does the full first-time setup.
            firstLoad = false;
        } else {
            // Shows the network error state without touching the WebView.
            switchState(2, "诶呀！ 网络好像出了点问题");
        }
    }

    /**
     * 通用接收网络错误信息事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetErrorEventBus(AboutNetErrorEvent event) {
        switchState(2, "诶呀！ 网络好像出了点问题");
    }

    /**
     * 通用接收网络超时信息事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetOverTimeEventBus(AboutNetOverTimeEvent event) {
        switchState(4, "诶呀！ 网络连接超时");
    }

    /**
     * 通用接收后台服务出错事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageServiceEventBus(AboutServiceErrorEvent event) {
        // Service errors carry their own message text, while the two network events use fixed
        // wording.
        switchState(3, event.getErrorMessage());
    }

    /**
     * 状态切换
     *
     * @param type 1 正常，2 网络错误，3 服务异常，4 网络超时
     */
    private void switchState(int type, String errorMsg) {
        // Any code outside 1 to 4 matches no case and changes nothing.
        switch (type) {
            case 1://正常请求
                topLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                break;

            case 2:
            case 4://网络错误、网络超时

                showErrorView(true, errorMsg);
                break;
            case 3://服务异常

                showErrorView(false, errorMsg);
                break;
        }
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
            // Any certificate error cancels the load, so such pages never show and no error panel
            // is raised for them.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Load errors go to the default handling only and do not change the fragment's state
            // views.
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link the page follows loads in this same WebView, and returning true stops the
            // system from handling it elsewhere.
            view.loadUrl(url);
            return true;
        }
    };

    private class DevMallProgressClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100 and is passed straight to the bar.
            progressBar.setProgress(newProgress);
        }
    }


    class DevMallJsBridge {
        @JavascriptInterface
        public void commonPush(String s) {
            String pushUrl = null;
            try {
                JSONObject jsonObject = new JSONObject(s);
                pushUrl = jsonObject.getString("url");
                // Accepts a root-relative path such as "/pages/x" or an absolute URL on the start
                // page's origin; anything else is dropped without a message.
                if (!pushUrl.startsWith("/") && !isAppPage(pushUrl)) {
                    return;
                }
                // JSON that fails to parse or lacks "url" throws JSONException, which is caught
                // below and only printed.
                WebViewLauncher.openWebView(getActivity(), 1, 0, pushUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public String getUserAccessToken() {
            // Checks the URL of the page last started, not the caller, so a page that navigated
            // away from the start origin gets null.
            if (!isAppPage(currentPageUrl)) {
                return null;
            }
            String token = PrefsHelper.getInstance().getString("token");
            return token;
        }
    }

    private boolean isAppPage(String pageUrl) {
        if (pageUrl == null || htmlUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(htmlUrl);
        return base.getHost() != null && base.getScheme() != null
                && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getPort() == page.getPort();
    }

    // 页面可见
    protected boolean visibleToUser;
    // 视图已创建
    private boolean viewCreated;

    /**
     * Covers a fragment that became visible before its activity was created, since the visibility
     * hint alone cannot load then.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (viewCreated && visibleToUser) {
            requestData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The guard avoids a second registration when the view is recreated, because unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rootView = inflater.inflate(R.layout.fragment_dev_mall, container, false);
        topLayout = rootView.findViewById(R.id.ll_dev_top);
        webView = rootView.findViewById(R.id.web_contain);
        progressBar = rootView.findViewById(R.id.progressbar);

        titleView = rootView.findViewById(R.id.tv_title);
        titleView.setText("艺城");
        rightIcon = rootView.findViewById(R.id.iv_title_right);
        rightIcon.setVisibility(View.GONE);

        errorLayout = rootView.findViewById(R.id.rl_error_top);
        errorTip = rootView.findViewById(R.id.tv_error_tip);
        errorIcon = rootView.findViewById(R.id.iv_error_icon);

        // Set last, after all views are bound, because requestData touches them as soon as this is
        // true.
        viewCreated = true;
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each visible hint after the view exists calls requestData again, which reloads only when the
     * error panel is up; a hint that arrives before the view exists is picked up by
     * onActivityCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visibleToUser = true;
            if (viewCreated) {
                lazyLoad();
            }
        } else {
            visibleToUser = false;
            onInvisible();
        }
    }

    protected void lazyLoad() {
        requestData();
    }

    /**
     * Empty hook run every time the fragment is hidden.
     */
    protected void onInvisible() {
    }
}
