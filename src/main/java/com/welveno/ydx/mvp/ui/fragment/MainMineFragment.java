/*
 * Hosts one web page whose address comes from the fragment arguments, and loads it only once the
 * view exists and the fragment is visible to the user. Around the page it switches between the
 * page header and a network-error, timeout or server-error panel. Those panels are driven by
 * EventBus events and by a connectivity check on retry or when the tab becomes visible, and
 * tapping a panel retries. A JavaScript object named App lets pages with the same scheme, host and
 * port as the home URL open new pages, read the stored token or log the user out. The bridge
 * checks origin against the URL recorded when each page load starts.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.activity.LoginActivity;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetOverTimeEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.util.NetworkUtils;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainMineFragment extends Fragment {

    private static final String TAG = "MainMineFragment";
    /**
     * Bundle key written by newInstance and read back by loadArguments.
     */
    private static final String HTML_URL_KEY = "htmlUrl";

    /**
     * Home URL, re-read from the arguments on every load, and the reference origin for
     * isHomeOrigin.
     */
    private String htmlUrl;
    /**
     * Volatile because onPageStarted writes it on the UI thread, while WebView calls the JsBridge
     * methods that read it on its own background thread.
     */
    private volatile String currentPageUrl;
    private View rootView;

    private WebView webView;
    private RelativeLayout netErrorLayout;
    private RelativeLayout serviceErrorLayout;
    private FrameLayout mineTopLayout;
    private TextView netTipText;
    private ProgressBar progressBar;

    /**
     * Becomes true once onCreateView has looked up every view, so showState and loadIfReady never
     * touch the view fields before that.
     */
    private boolean viewCreated;
    protected boolean userVisible;

    /**
     * 0 means the fragment has never been hidden, 1 that it was hidden while online, and 2 that it
     * was hidden while offline; setUserVisibleHint reads it when the fragment is shown again.
     */
    private int lastState = 0;
    private boolean firstVisible = true;

    /**
     * State codes: 1 shows the header and hides both panels, 2 shows the network panel with the
     * connection tip, 3 shows the server panel, and 4 shows the network panel with the timeout
     * tip. Any other value changes nothing, and calls made before the view exists are ignored.
     */
    private void showState(int state) {
        if (!viewCreated) {
            return;
        }
        switch (state) {
            case 1:
                serviceErrorLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                mineTopLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                serviceErrorLayout.setVisibility(View.GONE);
                mineTopLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.VISIBLE);
                netTipText.setText("诶呀！ 网络好像出了点问题");
                break;
            case 3:
                mineTopLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                serviceErrorLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                serviceErrorLayout.setVisibility(View.GONE);
                mineTopLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.VISIBLE);
                netTipText.setText("诶呀！ 网络请求超时");
                break;
        }
    }

    /**
     * When there are no arguments, htmlUrl keeps its previous value, which is null before the
     * first load.
     */
    private void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            htmlUrl = args.getString(HTML_URL_KEY);
        }
    }

    /**
     * Both onCreateView and setUserVisibleHint call this, so the load runs on whichever of the two
     * conditions arrives last. Each call reapplies the settings and reloads the home URL.
     */
    private void loadIfReady() {
        if (viewCreated && userVisible) {
            loadArguments();
            initWebView();
        }
    }

    private boolean isHomeOrigin(String url) {
        if (url == null || htmlUrl == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri home = Uri.parse(htmlUrl);
        return sameText(page.getScheme(), home.getScheme())
                && sameText(page.getHost(), home.getHost())
                && page.getPort() == home.getPort();
    }

    /**
     * Case-insensitive and null-tolerant: two nulls count as equal, and one null against a value
     * does not.
     */
    private static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    private void bindRetryListeners() {
        serviceErrorLayout.setOnClickListener(v -> retry());
        netErrorLayout.setOnClickListener(v -> retry());
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);

        // Turns off universal access from file URLs through reflection; any exception is only
        // printed and setup continues.
        try {
            if (Build.VERSION.SDK_INT >= 16) {
                Class<?> clazz = webView.getSettings().getClass();
                Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(webView.getSettings(), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Mixed-content mode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // No cache, so every load and reload goes to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Fully transparent, so the layout behind the WebView shows through until the page paints.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        // Every page loaded in this WebView can see window.App, so each bridge method checks the
        // origin itself.
        webView.addJavascriptInterface(new JsBridge(), "App");
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(htmlUrl);
    }

    /**
     * Online: restores the header and reloads, but only if the view exists and the fragment is
     * visible. Offline: shows the network panel.
     */
    private void retry() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            showState(1);
            loadIfReady();
        } else {
            showState(2);
        }
    }

    /**
     * Stores the URL only; it is read when the first load happens.
     */
    public static MainMineFragment newInstance(String url) {
        MainMineFragment fragment = new MainMineFragment();
        Bundle args = new Bundle();
        args.putString(HTML_URL_KEY, url);
        fragment.setArguments(args);
        return fragment;
    }

    protected void retryLoad() {
        retry();
    }

    /**
     * Delivered on the main thread because showState changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(AboutNetErrorEvent event) {
        showState(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetOverTimeEventBus(AboutNetOverTimeEvent event) {
        showState(4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageServiceEventBus(AboutServiceErrorEvent event) {
        showState(3);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so each created view has exactly one
        // registration.
        EventBus.getDefault().register(this);
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        webView = rootView.findViewById(R.id.web_contain);
        mineTopLayout = rootView.findViewById(R.id.fl_mine_top);
        progressBar = rootView.findViewById(R.id.progressbar);
        netErrorLayout = rootView.findViewById(R.id.net_error_culling);
        serviceErrorLayout = rootView.findViewById(R.id.service_error_culling);
        netTipText = rootView.findViewById(R.id.tv_net_tip);

        viewCreated = true;
        loadIfReady();
        bindRetryListeners();
        return rootView;
    }

    /**
     * First show while online: firstVisible is true and lastState is 0, so the header shows and
     * the page loads. Hidden while online sets lastState to 1, and the next show does not reload.
     * Hidden while offline sets lastState to 2, and the next online show restores the header and
     * reloads. Showing while offline shows the network panel.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            // Before the pager attaches the fragment there is no activity; the view's creation loads.
            if (getActivity() == null || NetworkUtils.isNetworkAvailable(getActivity())) {
                if (lastState == 2 || firstVisible) {
                    if (lastState == 0 || lastState == 2) {
                        showState(1);
                    }
                    loadIfReady();
                }
            } else {
                showState(2);
            }
            firstVisible = false;
        } else {
            userVisible = false;
            onHidden();

            // Without an activity connectivity cannot be checked, so lastState keeps its old
            // value.
            if (getActivity() != null) {
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    lastState = 1;
                } else {
                    lastState = 2;
                }
            }
        }
    }

    protected void onHidden() {
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // WebView reports progress from 0 to 100, which goes straight to the bar.
            progressBar.setProgress(newProgress);
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded before the new page's scripts run, so bridge calls are checked against the
            // page that is actually loading.
            currentPageUrl = url;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        // Every navigation is loaded in this same WebView. This also passes through onPageStarted,
        // so currentPageUrl follows each link.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    /**
     * Its methods run on the WebView's JavaScript thread, not the UI thread.
     */
    class JsBridge {
        /**
         * 跳转页面
         */
        @JavascriptInterface
        public void commonPush(String json) {
            // Calls from other origins return silently.
            if (!isHomeOrigin(currentPageUrl)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Expects JSON such as {"url":"..."}. Invalid JSON or a missing url key throws
                // JSONException, which is printed, and nothing opens.
                String url = jsonObject.getString("url");
                WebViewLauncher.openWebView(getActivity(), 1, 0, url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        /**
         * 获取Token
         */
        @JavascriptInterface
        public String getUserAccessToken() {
            if (!isHomeOrigin(currentPageUrl)) {
                // Pages from other origins get an empty string instead of the token.
                return "";
            }
            return PrefsHelper.getInstance().getString("token");
        }

        /**
         * 退出登录
         */
        @JavascriptInterface
        public void loginOut() {
            if (!isHomeOrigin(currentPageUrl)) {
                return;
            }
            // Posted to the UI thread because starting an activity and finishing the host must
            // happen there.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Read before the stored values are cleared, so the push alias is removed for
                    // the logged-in id.
                    int userId = PrefsHelper.getInstance().getInt("userId");
                    try {
                        JPushInterface.deleteAlias(getActivity(), userId);
                        // Clears the session keys and ignores the TUIKit logout result, then opens
                        // the login screen and finishes the host activity. An exception at any
                        // step skips the rest without any message.
                        PrefsHelper.getInstance().putBoolean("isLogin", false);
                        PrefsHelper.getInstance().putString("token", "");
                        PrefsHelper.getInstance().putString("nickName", "");
                        PrefsHelper.getInstance().putString("pictureUrl", "");
                        PrefsHelper.getInstance().putInt("userId", 0);
                        PrefsHelper.getInstance().putBoolean("alias", false);
                        TUIKit.logout(new IUIKitCallBack() {
                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                            }

                            @Override
                            public void onSuccess(Object data) {
                            }
                        });
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
        }
    }

}
