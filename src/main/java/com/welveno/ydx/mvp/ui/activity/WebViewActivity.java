/*
 * Hosts a web page in activity_web_view through Bridge, which adds member, chat-signature,
 * order-status, address and category calls to window.App. Each bridge call is refused for pages
 * off the host of htmlUrl; otherwise its presenter call runs on the UI thread. Presenter results
 * come back through the View2 callbacks and reach the page through callPage, while plain messages
 * go to a snackbar. chooseCategory instead posts a ChooseCategoryEvent and closes this screen.
 * Back presses go back in the page history first.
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
import com.welveno.ydx.contract.PayAddressContract;
import com.welveno.ydx.di.component.DaggerWebViewComponent;
import com.welveno.ydx.mvp.presenter.WebViewPresenter;
import com.welveno.ydx.mvp.ui.entity.Event;
import com.welveno.ydx.mvp.ui.entity.PayForInfoBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5 页面. extras: htmlUrl, isHideTitleLayout (1 隐藏标题栏), statusBar (0 白色状态栏, 其他透明).
 * window.App 另有: getUserInfo, getIMUserSig, queryOrderStatus, updateAddress, chooseCategory
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements PayAddressContract.View2 {

    private Bridge page;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebViewComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The flag is inverted: a missing extra, or any value but 1, shows the title bar.
        page = new Bridge(getIntent().getIntExtra("isHideTitleLayout", 0) != 1, getIntent().getIntExtra("statusBar", 0));
    }

    @Override
    public void onBackPressed() {
        // The page history is used up before the activity itself is closed.
        if (!page.goBackInPage()) {
            super.onBackPressed();
        }
    }

    class Bridge extends WebPage {
        Bridge(boolean showTitle, int statusBar) {
            super(WebViewActivity.this, showTitle, statusBar);
        }

        @JavascriptInterface
        public void getUserInfo() {
            if (!onOpenedHost()) {
                return;
            }
            onUiThread(() -> mPresenter.loadMemberInfo());
        }

        @JavascriptInterface
        public void getIMUserSig(String name, String phone) {
            // A page on another host gets neither a signature nor an error.
            if (!onOpenedHost()) {
                return;
            }
            onUiThread(() -> mPresenter.loadImUserSig(name, phone));
        }

        @JavascriptInterface
        public void queryOrderStatus(String orderNo) {
            if (!onOpenedHost()) {
                return;
            }
            onUiThread(() -> mPresenter.loadOrderStatus(orderNo));
        }

        /** {"orderNo","province","city","district","street","houseNumber","adcode","xCoords","yCoords"} */
        @JavascriptInterface
        public void updateAddress(String json) {
            if (!onOpenedHost()) {
                return;
            }
            try {
                JSONObject o = new JSONObject(json);
                // Missing keys become empty strings through optString, so a partial object still
                // reaches updateAddress3.
                onUiThread(() -> mPresenter.updateAddress3(o.optString("orderNo"), o.optString("province"),
                        o.optString("city"), o.optString("district"), o.optString("street"), o.optString("houseNumber"),
                        o.optString("adcode"), o.optString("xCoords"), o.optString("yCoords")));
            } catch (JSONException e) {
                // Malformed JSON is logged, and nothing is sent or answered.
                e.printStackTrace();
            }
        }

        /** 分类页 (chooseType=true) 选中的商品分类交给添加商品页, 并关闭分类页 */
        @JavascriptInterface
        public void chooseCategory(String title) {
            if (!onOpenedHost()) {
                return;
            }
            onUiThread(() -> {
                // The event goes through the default EventBus, so any registered subscriber
                // receives the title before this screen finishes.
                EventBus.getDefault().post(new Event.ChooseCategoryEvent(title));
                finish();
            });
        }
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        page.callPage("onUserInfo", userBean);
    }

    @Override
    public void showPayForInfo(PayForInfoBean payForInfoBean) {
        page.callPage("onOrderStatus", payForInfoBean);
    }

    @Override
    public void showAddressSaved(String userSig, String name, String phone) {
        // Only the signature reaches the page; name and phone are not passed on.
        page.callPage("onIMUserSig", userSig);
    }

    @Override
    public void onAddressUpdated() {
        page.callPage("onAddressUpdated", true);
    }

    @Override
    public void showOrderStatus(String msg) {
        showMessage(msg);
    }

    @Override
    public void showIMUserSig(String msg) {
        showMessage(msg);
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void showErrorMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
