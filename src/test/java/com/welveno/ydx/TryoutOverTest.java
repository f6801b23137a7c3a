/*
 * Builds the tryout-over screen straight from an intent carrying liveId. It checks that the
 * subscribe control starts WebViewActivity on that live's subscribe-pay route and finishes the
 * screen. The other two tests host MainDevMallFragment in a bare FragmentActivity and read the
 * WebView's shadow for the loaded URL. One of them calls the JavaScript bridge registered as App,
 * by reflection, to check that the token is handed out only while the page is on the mall's own
 * host. A signed-in member is seeded before each test, so a token exists.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.activity.TryoutViewLiveOverActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.fragment.MainDevMallFragment;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

/** The tryout-over screen (started by its intent: nothing in the tree opens it) and the older H5 mall fragment. */
@RunWith(RobolectricTestRunner.class)
public class TryoutOverTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void signedIn() {
        Backend.signedIn(1);
    }

    @Test
    public void subscribingFromTheTryoutOpensTheSubscribePayPageForThatLiveAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TryoutViewLiveOverActivity.class).putExtra("liveId", 7);
        TryoutViewLiveOverActivity over = Robolectric.buildActivity(TryoutViewLiveOverActivity.class, intent).setup().get();

        Backend.tap(over.findViewById(R.id.rl_add_subscribe_from_try));

        Intent next = Backend.nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The expected URL is built with PageRoutes itself, so the check holds whatever base the
        // routes use.
        assertEquals(PageRoutes.subscribePayUrl(7), next.getStringExtra("htmlUrl"));
        assertTrue(over.isFinishing());
    }

    @Test
    public void theDevMallLoadsItsPageAndGivesTheTokenOnlyToPagesOfItsOwnHost() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainDevMallFragment mall = MainDevMallFragment.newInstance("https://mall.app.example/#/index");
        // commitNow adds the fragment synchronously, so its view and WebView exist when they are
        // looked up below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        // Here the fragment is already attached when it is told it is visible; the last test
        // covers the reverse order.
        mall.setUserVisibleHint(true);

        WebView web = host.findViewById(R.id.web_contain);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://mall.app.example/#/index", shadow.getLastLoadedUrl());
        Object bridge = shadow.getJavascriptInterface("App");
        // Looked up by reflection because only the object is available from the shadow, and made
        // accessible before it is invoked.
        Method token = bridge.getClass().getMethod("getUserAccessToken");
        token.setAccessible(true);

        // Calling onPageStarted by hand plays the page moving to another URL on the same host,
        // where the bridge must still return the stored token. The next call moves it to another
        // host, where it must return null.
        shadow.getWebViewClient().onPageStarted(web, "https://mall.app.example/#/goods?id=3", null);
        assertEquals(PrefsHelper.getInstance().getString("token"), token.invoke(bridge));
        shadow.getWebViewClient().onPageStarted(web, "https://other.example/#/goods", null);
        assertNull(token.invoke(bridge));
    }

    /** A pager marks the mall visible before it is added: the page loads once its view is made. */
    @Test
    public void theDevMallMarkedVisibleBeforeItIsAddedLoadsItsPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainDevMallFragment mall = MainDevMallFragment.newInstance("https://mall.app.example/#/index");
        // Visible first, then added: the load must still happen once the fragment's view is
        // created.
        mall.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        assertEquals("https://mall.app.example/#/index", shadowOf((WebView) host.findViewById(R.id.web_contain)).getLastLoadedUrl());
    }
}
