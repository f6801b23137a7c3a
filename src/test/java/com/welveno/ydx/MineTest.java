/*
 * Checks the mine tab of MainActivity for a VIP member (1) and an expired one (2), along with its
 * nested menu grid, the update check and logout, against the stub backend. mineTab launches a
 * member and selects the fifth tab, and tapMenu reaches an entry inside a RecyclerView of groups.
 * loadedUrl reads the URL that a WebViewActivity loaded, so each test compares the page it reached
 * with the PageRoutes builder for that page. Logout is checked across the stored preferences, the
 * JPush alias and the IM status.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.bugly.Bugly;
import com.tencent.imsdk.v2.V2TIMManager;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.activity.COrderControlActivity;
import com.welveno.ydx.mvp.ui.activity.LoginActivity;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/** My page, update check, log out. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void loggedOut() {
        Backend.reset();
    }

    /** Launch as the member and tap the mine tab (position 4). */
    private static MainActivity mineTab(int memberId) {
        MainActivity main = Backend.launchMain(memberId);
        Backend.tap(((ViewGroup) main.findViewById(R.id.ll_main_tabs)).getChildAt(4));
        // rv_function belongs to the tab's content, which appears only after the tab switch is
        // processed; callers can query the menus once it exists.
        Backend.waitFor(() -> main.findViewById(R.id.rv_function) != null);
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Taps the entry at index of the menu group at groupIndex. */
    private static void tapMenu(MainActivity main, int groupIndex, int index) {
        RecyclerView groups = main.findViewById(R.id.rv_function);
        // Waits until the outer adapter has a group at groupIndex; for example, groupIndex 1 needs
        // at least two groups.
        Backend.waitFor(() -> groups.getAdapter().getItemCount() > groupIndex);
        // Laying out the outer list binds its rows, because findViewHolderForAdapterPosition only
        // finds positions that have a bound holder; the inner list in the found row is then tapped
        // at index.
        Backend.layOut(groups);
        RecyclerView entries = groups.findViewHolderForAdapterPosition(groupIndex).itemView.findViewById(R.id.rv_function_item);
        Backend.tap(entries.findViewHolderForAdapterPosition(index).itemView);
    }

    private static String loadedUrl(WebViewActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_contain)).getLastLoadedUrl();
    }

    @Test
    public void aVipMemberSeesProfileRenewalAndMenusAndOpensTheProfilePage() {
        MainActivity main = mineTab(1);
        Backend.waitFor(() -> "林小画".equals(text(main, R.id.tv_user_name_vip)));
        Backend.layOut(main.findViewById(R.id.rv_function));
        // For member 1 only the VIP views show, the renewal date and the VIP name, and neither the
        // offer nor the plain name; the menu has two groups.
        assertTrue(main.findViewById(R.id.tv_renew_time).isShown());
        assertFalse(main.findViewById(R.id.tv_open_vip).isShown());
        assertFalse(main.findViewById(R.id.tv_user_name).isShown());
        assertEquals("2027-06-30", text(main, R.id.tv_renew_time));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_function)).getAdapter().getItemCount());

        Backend.tapAfterASecond(main.findViewById(R.id.rl_vip_top));
        assertEquals(PageRoutes.concernContentUrl(1), loadedUrl(Backend.follow(WebViewActivity.class)));
    }

    @Test
    public void anExpiredMemberIsOfferedVipAndItsPayPage() {
        MainActivity main = mineTab(2);
        Backend.waitFor(() -> "周老师".equals(text(main, R.id.tv_user_name)));
        Backend.layOut(main.findViewById(R.id.rv_function));
        // Member 2 sees the reverse: the plain name and the offer to open VIP, and the offer leads
        // to the pay page.
        assertTrue(main.findViewById(R.id.tv_user_name).isShown());
        assertFalse(main.findViewById(R.id.tv_renew_time).isShown());
        assertFalse(main.findViewById(R.id.tv_user_name_vip).isShown());

        Backend.tapAfterASecond(main.findViewById(R.id.tv_open_vip));
        assertEquals(PageRoutes.payUrl(), loadedUrl(Backend.follow(WebViewActivity.class)));
    }

    @Test
    public void menuCodesOpenTheirPages() {
        MainActivity main = mineTab(1);
        // Group 1, entry 0 opens the recharge H5 page in a WebViewActivity, while group 0, entry 0
        // starts COrderControlActivity directly.
        tapMenu(main, 1, 0);
        assertEquals(PageRoutes.h5Url("/pages/user/recharge"), loadedUrl(Backend.follow(WebViewActivity.class)));

        tapMenu(main, 0, 0);
        assertEquals(COrderControlActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void checkingForAnUpdateSaysThisIsTheLatestVersion() {
        MainActivity main = mineTab(1);
        // the app's start initialised Bugly; with no update server here it has no newer version to offer
        assertEquals(main.getApplication().getClass(), Bugly.applicationContext.getClass());
        // Group 1, entry 2 is the update check; it must show a toast and start no screen.
        tapMenu(main, 1, 2);

        assertEquals("当前是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.nextStarted());
    }

    @Test
    public void aRefusedTokenShowsTheServersMessageAndNoMember() {
        MainActivity main = Backend.launchMain(1);
        // The token is replaced after launch but before the tab is shown, so the tab's profile
        // request is refused and the VIP name stays empty.
        PrefsHelper.getInstance().putString("token", "expired");
        Backend.tap(((ViewGroup) main.findViewById(R.id.ll_main_tabs)).getChildAt(4));

        Backend.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(main, R.id.tv_user_name_vip));
    }

    @Test
    public void logoutClearsTheSessionAliasAndImAndReturnsToLogin() {
        MainActivity main = mineTab(1);
        Backend.waitFor(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        // Setting an alias first makes it possible to observe, through getAlias, that logout
        // clears it.
        JPushInterface.setAliasAndTags(main, "1", null, null);

        Backend.tapAfterASecond(main.findViewById(R.id.rl_logout));

        // Logout starts LoginActivity and finishes main, and it clears isLogin, token and userId,
        // the JPush alias and the IM login.
        Intent next = Backend.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(PrefsHelper.getInstance().getBoolean("isLogin"));
        assertEquals("", PrefsHelper.getInstance().getString("token"));
        assertEquals(0, PrefsHelper.getInstance().getInt("userId"));
        assertNull(JPushInterface.getAlias());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
    }
}
