/*
 * Hosts a web page in activity_web_view through Bridge, a WebPage subclass that adds user,
 * order-status and address calls to window.App. JavaScript calls arrive on a WebView background
 * thread. Each bridge method first checks onOpenedHost and then moves its presenter call to the UI
 * thread. The presenter answers through the PayView callbacks, which pass the result to the page
 * as JSON through callPage. Back presses step back in the page history before they close the
 * activity.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.PayContract;
import com.welveno.ydx.di.component.DaggerAgentWebViewComponent;
import com.welveno.ydx.mvp.presenter.CullingMoreTypePresenter;
import com.welveno.ydx.mvp.ui.entity.PayForInfoBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 直播间打开的 H5 页面. extras: htmlUrl, isTitle (1 显示标题栏), statusBar.
 * window.App 另有: getUserInfo, queryOrderStatus, updateAddress
 */
public class AgentWebViewActivity extends BaseActivity<CullingMoreTypePresenter> implements PayContract.PayView {

    /**
     * The page is created in initData and used by onBackPressed and by the view callbacks.
     */
    private Bridge page;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAgentWebViewComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only an isTitle value of 1 shows the title bar; a missing extra reads as 0 and hides it.
        // A statusBar value of 0 chooses the white status bar.
        page = new Bridge(getIntent().getIntExtra("isTitle", 0) == 1, getIntent().getIntExtra("statusBar", 0));
    }

    @Override
    public void onBackPressed() {
        // The activity is left only when the page has no history to go back to.
        if (!page.goBackInPage()) {
            super.onBackPressed();
        }
    }

    class Bridge extends WebPage {
        Bridge(boolean showTitle, int statusBar) {
            super(AgentWebViewActivity.this, showTitle, statusBar);
        }

        @JavascriptInterface
        public void getUserInfo() {
            if (!onOpenedHost()) {
                return;
            }
            onUiThread(() -> mPresenter.loadMemberInfo());
        }

        @JavascriptInterface
        public void queryOrderStatus(String orderNo) {
            if (!onOpenedHost()) {
                return;
            }
            onUiThread(() -> mPresenter.loadOrderStatus(orderNo));
        }

        /** [orderNo, province, city, district, street, houseNumber, adcode, xCoords, yCoords] */
        @JavascriptInterface
        public void updateAddress(String json) {
            // Calls from pages on another host are dropped and get no answer.
            if (!onOpenedHost()) {
                return;
            }
            try {
                JSONArray a = new JSONArray(json);
                // optString reads a missing position as an empty string, so a short array still
                // calls updateAddress2 with all nine values.
                onUiThread(() -> mPresenter.updateAddress2(a.optString(0), a.optString(1), a.optString(2), a.optString(3),
                        a.optString(4), a.optString(5), a.optString(6), a.optString(7), a.optString(8)));
            } catch (JSONException e) {
                // Malformed JSON is only logged; the page gets no callback.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        // The page's onUserInfo receives the member serialized by Gson.
        page.callPage("onUserInfo", userBean);
    }

    @Override
    public void showPayInfo(PayForInfoBean payForInfoBean) {
        page.callPage("onOrderStatus", payForInfoBean);
    }

    @Override
    public void onAddressUpdated() {
        page.callPage("onAddressUpdated", true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showError(String errorTip) {
        showMessage(errorTip);
    }

    @Override
    public void showTip(String errorTip) {
        showMessage(errorTip);
    }
}
