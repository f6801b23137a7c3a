/*
 * Robolectric tests that drive the app's web screens through the JavaScript interface registered
 * as "App". Helpers open a WebViewActivity from MainActivity, fetch the WebView's shadow, and call
 * bridge methods by reflection with String arguments. A separate helper waits until the page's
 * last evaluated script is a given callback. The tests check loaded URLs and title-bar visibility,
 * and whether the bridge answers once onPageStarted reports another host. They also check order
 * status and address changes against StubServer's store, and what an opened push-notification
 * broadcast starts.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.activity.AgentWebViewActivity;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import backend.MineRoutes;
import backend.StubServer;
import cn.jpush.android.api.JPushInterface;

/** H5 pages and their JS bridge, pay status and delivery address, an opened push notification. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void loggedOut() {
        Backend.reset();
    }

    private static WebViewActivity openFromMain(String url) {
        // The window.App bridge here stands in for the page's script, so each test calls it
        // directly.
        MainActivity main = Backend.launchMain(1);
        WebViewLauncher.openWebView(main, 1, 0, url);
        return Backend.follow(WebViewActivity.class);
    }

    private static ShadowWebView web(Activity page) {
        // The shadow records the last loaded URL, the last evaluated script, the WebView and
        // Chrome clients, and the added JavaScript interfaces.
        return shadowOf((WebView) page.findViewById(R.id.web_contain));
    }

    /** What the page's script does: window.App.name(args). */
    private static Object js(Activity page, String name, String... args) throws Exception {
        // If nothing is registered under "App", this is null and the getClass call below throws a
        // NullPointerException.
        Object bridge = web(page).getJavascriptInterface("App");
        // One String parameter per argument, so getMethod matches only a public method with
        // exactly that many String parameters, e.g. queryOrderStatus(String); otherwise it throws
        // NoSuchMethodException.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method method = bridge.getClass().getMethod(name, types);
        // This lets invoke succeed even when the bridge's own class is not public.
        method.setAccessible(true);
        // The cast passes args as the varargs array itself rather than as one argument. A void
        // bridge method yields null.
        return method.invoke(bridge, (Object[]) args);
    }

    private static String answered(Activity page, String function) {
        // String.valueOf turns "nothing evaluated yet" into "null", so startsWith cannot throw.
        // For function "onAddressUpdated" this matches "javascript:onAddressUpdated(true)".
        Backend.waitFor(() -> String.valueOf(web(page).getLastEvaluatedJavascript()).startsWith("javascript:" + function + "("));
        return web(page).getLastEvaluatedJavascript();
    }

    @Test
    public void aRelativeRouteOpensOnTheH5BaseWithTheTitleBarHidden() {
        WebViewActivity page = openFromMain("/pages/golf/search/search");

        assertEquals("https://h5.app.example/#/pages/golf/search/search", web(page).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.rl_web_title).getVisibility());
    }

    @Test
    public void theTokenAndTheBridgeServeOnlyPagesOnTheOpenedHost() throws Exception {
        WebViewActivity page = openFromMain(PageRoutes.perfectInfoUrl());
        assertEquals(PrefsHelper.getInstance().getString("token"), js(page, "getUserAccessToken"));

        WebView view = page.findViewById(R.id.web_contain);
        // Calling the client's onPageStarted directly acts as a navigation to another host. From
        // then on the token comes back empty.
        web(page).getWebViewClient().onPageStarted(view, "https://other.example/#/steal", null);
        assertEquals("", js(page, "getUserAccessToken"));
        // nor the member, nor a change to an order's address
        js(page, "getUserInfo");
        js(page, "updateAddress", "{\"orderNo\":\"PAY2026121400002\",\"province\":\"浙江省\",\"city\":\"杭州市\","
                + "\"district\":\"西湖区\",\"street\":\"文三路\",\"houseNumber\":\"8号\"}");
        // Back on the pay page's host, the onOrderStatus reply below gives a point after which the
        // store is read. Order 00002 then has no street, so the updateAddress sent from the other
        // host stored nothing.
        web(page).getWebViewClient().onPageStarted(view, PageRoutes.payUrl(), null);
        js(page, "queryOrderStatus", "PAY2026121400002");
        answered(page, "onOrderStatus");
        assertNull(order("PAY2026121400002", "street"));
        web(page).getWebViewClient().onPageStarted(view, "https://other.example/#/steal", null);

        // nor can a page push another host's page into a screen that would trust it; a route still opens
        js(page, "commonPush", "{\"url\":\"https://other.example/#/steal\"}");
        // A full URL on another host starts no activity at all.
        assertNull(Backend.nextStarted());
        js(page, "commonPush", "{\"url\":\"/pages/golf/detail?id=3\"}");
        // A relative route is started with its H5 URL in the "htmlUrl" extra.
        assertEquals(PageRoutes.h5Url("/pages/golf/detail?id=3"), Backend.nextStarted().getStringExtra("htmlUrl"));
    }

    @Test
    public void thePageAsksForTheMemberAndGetsItBack() throws Exception {
        WebViewActivity page = openFromMain(PageRoutes.perfectInfoUrl());
        js(page, "getUserInfo");

        assertTrue(answered(page, "onUserInfo").contains("\"nickName\":\"林小画\""));
    }

    @Test
    public void anOrderStaysUnpaidUntilTheCashierMarksItPaid() throws Exception {
        WebViewActivity page = openFromMain(PageRoutes.payUrl());
        js(page, "queryOrderStatus", "PAY2026121400001");
        assertTrue(answered(page, "onOrderStatus").contains("\"payStatus\":0"));

        // This marks the order paid directly in the server-side routes, outside the app.
        MineRoutes.markPaid("PAY2026121400001");
        js(page, "queryOrderStatus", "PAY2026121400001");
        // answered would return at once here, because the previous onOrderStatus reply already
        // matches its prefix. So this waits for the new status instead.
        Backend.waitFor(() -> web(page).getLastEvaluatedJavascript().contains("\"payStatus\":1"));
    }

    @Test
    public void anotherMembersOrderIsRefused() throws Exception {
        WebViewActivity page = openFromMain(PageRoutes.payUrl());
        js(page, "queryOrderStatus", "PAY2026121400003");

        Backend.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Order 00003 gets only the toast; no callback is evaluated on the page at all.
        assertNull(web(page).getLastEvaluatedJavascript());
    }

    @Test
    public void theDeliveryAddressIsStoredAndAnIncompleteOneRefused() throws Exception {
        WebViewActivity page = openFromMain(PageRoutes.payUrl());
        js(page, "updateAddress", "{\"orderNo\":\"PAY2026121400002\",\"province\":\"浙江省\",\"city\":\"杭州市\","
                + "\"district\":\"西湖区\",\"street\":\"文三路\",\"houseNumber\":\"8号\"}");
        assertEquals("javascript:onAddressUpdated(true)", answered(page, "onAddressUpdated"));
        assertEquals("文三路", order("PAY2026121400002", "street"));

        // District, street and house number are missing. The wait is on the toast, and province
        // stays unset on order 00001.
        js(page, "updateAddress", "{\"orderNo\":\"PAY2026121400001\",\"province\":\"浙江省\",\"city\":\"杭州市\"}");
        Backend.waitFor(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(order("PAY2026121400001", "province"));
    }

    private static String order(String orderNo, String field) {
        // The read holds the store's monitor, so it cannot interleave with code that synchronizes
        // on the same object. An absent field gives null.
        synchronized (StubServer.store()) {
            com.google.gson.JsonObject row = StubServer.store().findBy("payOrders", "orderNo", orderNo);
            return row.has(field) ? row.get(field).getAsString() : null;
        }
    }

    @Test
    public void theLiveRoomsPageShowsItsTitleAndReportsPayStatus() throws Exception {
        Backend.signedIn(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentWebViewActivity.class)
                .putExtra("isTitle", 1).putExtra("statusBar", 0).putExtra("htmlUrl", PageRoutes.subscribePayUrl(7));
        // setup() takes the activity through create, start, resume and visible. The extras ask for
        // a title bar, which shows here, unlike pages opened from MainActivity.
        AgentWebViewActivity page = Robolectric.buildActivity(AgentWebViewActivity.class, intent).setup().get();
        assertEquals(PageRoutes.subscribePayUrl(7), web(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_web_title).getVisibility());
        // This calls the Chrome client as the WebView would when the page reports its title. The
        // tv_title view then shows that text.
        web(page).getWebChromeClient().onReceivedTitle(page.findViewById(R.id.web_contain), "预约支付");
        assertEquals("预约支付", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        js(page, "queryOrderStatus", "PAY2026121400001");
        assertTrue(answered(page, "onOrderStatus").contains("\"orderNo\":\"PAY2026121400001\""));
    }

    private static void openNotification(String extras) {
        // The extras travel as a JSON string under EXTRA_EXTRA, and the broadcast is limited to
        // the app's own package.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras);
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        Backend.waitFor(() -> true);
    }

    @Test
    public void anOpenedWebNotificationOpensItsPage() {
        Backend.signedIn(1);
        // A "web" skipType with a relative skipUrl opens WebViewActivity on its H5 URL with the
        // title bar hidden.
        openNotification("{\"skipType\":\"web\",\"skipUrl\":\"/pages/news/detail?id=3\"}");

        WebViewActivity page = Backend.follow(WebViewActivity.class);
        assertEquals(PageRoutes.h5Url("/pages/news/detail?id=3"), web(page).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.rl_web_title).getVisibility());
    }

    @Test
    public void aNotificationWithoutSkipTypeOpensNothing() {
        Backend.signedIn(1);
        // Without skipType, the same skipUrl starts no activity.
        openNotification("{\"skipUrl\":\"/pages/news/detail?id=3\"}");

        assertNull(Backend.nextStarted());
    }
}
