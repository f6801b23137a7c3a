/*
 * Exercises fragments of the older home (the dynamic feed, the free-time zone and the older
 * featured page), each hosted alone through Backend.host with member 2 signed in. Screen changes
 * are observed through started(), which waits for the next started intent. The feed's web pages
 * are reached through the WebView shadow: shownPage finds the pager's current page once its
 * WebView has loaded, and bridge and token call the JavaScript interface registered as "App" by
 * reflection.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.activity.MyMessageActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.event.NoneVipToTimeEvent;
import com.welveno.ydx.mvp.ui.fragment.MainCullingFragment;
import com.welveno.ydx.mvp.ui.fragment.MainDynamicFragment;
import com.welveno.ydx.mvp.ui.fragment.MainDynamicIndexFragment;
import com.welveno.ydx.mvp.ui.fragment.MainTimeFragment;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/**
 * The dynamic feed, the free-time zone and the older featured page: tabs of the older home that MainActivity no longer
 * hosts, so each runs in a plain host activity that shows it as a pager would.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderHomeTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void signedIn() {
        Backend.signedIn(2);
    }

    private static Intent started() {
        // A one-element array lets the lambda store what it fetched, since a lambda can only
        // capture effectively final locals; the wait ends at the first non-null intent.
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = Backend.nextStarted()) != null);
        return next[0];
    }

    private static MainDynamicIndexFragment shownPage(MainDynamicFragment feed) {
        ViewPager pager = feed.getView().findViewById(R.id.vp);
        Backend.waitFor(() -> pager.getAdapter() != null);
        // The adapter is cast to FragmentStatePagerAdapter to get the fragment at the current
        // item; the next wait requires that fragment to have a view whose WebView has loaded some
        // URL.
        MainDynamicIndexFragment page = (MainDynamicIndexFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        Backend.waitFor(() -> page.getView() != null
                && shadowOf((WebView) page.getView().findViewById(R.id.web_contain)).getLastLoadedUrl() != null);
        return page;
    }

    private static Object bridge(MainDynamicIndexFragment page) {
        return shadowOf((WebView) page.getView().findViewById(R.id.web_contain)).getJavascriptInterface("App");
    }

    private static String token(Object bridge) throws Exception {
        // getDeclaredMethod with setAccessible reaches the method whatever its declared
        // visibility.
        Method m = bridge.getClass().getDeclaredMethod("getUserAccessToken");
        m.setAccessible(true);
        return (String) m.invoke(bridge);
    }

    @Test
    public void theFeedShowsTwoWebTabsAndOpensTheFeedPage() throws Exception {
        MainDynamicFragment feed = Backend.host(new MainDynamicFragment());
        assertEquals(2, ((CommonTabLayout) feed.getView().findViewById(R.id.tab)).getTabCount());
        MainDynamicIndexFragment page = shownPage(feed);
        WebView web = page.getView().findViewById(R.id.web_contain);
        // The feed's first page loads the golf index H5 route with tabIndex=1.
        assertEquals(PageRoutes.h5Url("/pages/golf/index?type=ydx&tabIndex=1"), shadowOf(web).getLastLoadedUrl());

        Method push = bridge(page).getClass().getDeclaredMethod("commonPush", String.class);
        push.setAccessible(true);
        // commonPush takes a JSON object whose url is a path; the WebViewActivity it starts
        // receives that path expanded through PageRoutes.h5Url as htmlUrl.
        push.invoke(bridge(page), "{\"url\":\"/pages/golf/detail?id=3\"}");
        Intent detail = started();
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(PageRoutes.h5Url("/pages/golf/detail?id=3"), detail.getStringExtra("htmlUrl"));

        Backend.tap(feed.getView().findViewById(R.id.fl_message));
        assertEquals(MyMessageActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theTokenGoesOnlyToTheAppsOwnPages() throws Exception {
        MainDynamicIndexFragment page = shownPage(Backend.host(new MainDynamicFragment()));
        WebView web = page.getView().findViewById(R.id.web_contain);
        Object bridge = bridge(page);
        // Until a page start is reported, the bridge hands out no token.
        assertNull(token(bridge));

        // A reported start on a foreign host still yields no token, while a start on an h5Url
        // route makes the bridge return the stored token.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/#/steal", null);
        assertNull(token(bridge));
        shadowOf(web).getWebViewClient().onPageStarted(web, PageRoutes.h5Url("/pages/golf/detail?id=3"), null);
        assertEquals(PrefsHelper.getInstance().getString("token"), token(bridge));
    }

    @Test
    public void theFreeZoneShowsItsVideoCoursesAndCountdown() {
        MainTimeFragment zone = Backend.host(new MainTimeFragment());
        TextView title = zone.getView().findViewById(R.id.tv_time_title);
        Backend.waitFor(() -> title.getText().toString().equals("素描基础第一课"));
        assertEquals("0元免费学", ((TextView) zone.getView().findViewById(R.id.tv_time_zero_free)).getText().toString());
        RecyclerView courses = zone.getView().findViewById(R.id.rv_time);
        Backend.waitFor(() -> courses.getAdapter().getItemCount() == 2);
        TextView seconds = zone.getView().findViewById(R.id.tv_time_second);
        // The countdown's seconds field must hold two digits from 00 to 59, which also shows that
        // the countdown has been filled in.
        Backend.waitFor(() -> seconds.getText().toString().matches("[0-5][0-9]"));

        Backend.tap(zone.getView().findViewById(R.id.tv_time_zero_free));
        // Tapping the zero-free label opens the play page for course 7.
        assertEquals(PageRoutes.examptionPlayUrl(7), started().getStringExtra("htmlUrl"));
    }

    @Test
    public void aNonMemberPromptOpensTheVipPage() {
        Backend.host(new MainTimeFragment());
        // The event's third value is the close text shown on the dialog and its fourth is the page
        // the VIP button opens; dialogWith finds the shown dialog that contains that button.
        EventBus.getDefault().post(new NoneVipToTimeEvent("", "", "以后再说", PageRoutes.payUrl()));
        android.app.Dialog vip = Backend.dialogWith(R.id.iv_vip_button);
        assertEquals("以后再说", ((TextView) vip.findViewById(R.id.tv_vip_close)).getText().toString());
        Backend.tap(vip.findViewById(R.id.iv_vip_button));
        assertEquals(PageRoutes.payUrl(), started().getStringExtra("htmlUrl"));
    }

    @Test
    public void theOlderFeaturedPageShowsItsBannerAndCourses() {
        MainCullingFragment page = Backend.host(new MainCullingFragment());
        // the loading skeleton stands in the place of the page's block until the data is shown
        Backend.waitFor(() -> {
            RecyclerView courses = page.getView().findViewById(R.id.rv_culling);
            return courses != null && courses.getAdapter() != null && courses.getAdapter().getItemCount() == 1;
        });
        com.youth.banner.Banner banner = page.getView().findViewById(R.id.banner_culling);
        // The banner has one child, and its first page, reached through bannerPage, opens a
        // WebViewActivity.
        assertEquals(1, banner.getChildCount());
        Backend.tap(Backend.bannerPage(banner, 0));
        assertEquals(WebViewActivity.class.getName(), started().getComponent().getClassName());
    }
}
