/*
 * The URL travels through the fragment arguments, so it survives the fragment being recreated.
 * onCreateView then builds a WebView with scripts and DOM storage enabled and loads that URL.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welveno.ydx.R;

/**
 * One golf home tab: the H5 page at the given URL, links kept inside the WebView.
 */
public class GaoErFuHomeIndexFragment extends Fragment {
    private static final String HTML_URL_KEY = "htmlUrl";

    /**
     * Use this factory rather than the constructor: onCreateView reads the URL from the arguments,
     * and getArguments() is null otherwise.
     */
    public static GaoErFuHomeIndexFragment newInstance(String url) {
        GaoErFuHomeIndexFragment fragment = new GaoErFuHomeIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putString(HTML_URL_KEY, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gaoerfu_home_indext, container, false);
        WebView webView = rootView.findViewById(R.id.web_contain);
        webView.getSettings().setJavaScriptEnabled(true);
        // WebView has DOM storage off by default, so pages that use localStorage need this line.
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Runs each time the view is created again, so the page reloads, for example after a
        // return from the back stack.
        webView.loadUrl(getArguments().getString(HTML_URL_KEY));
        return rootView;
    }
}
