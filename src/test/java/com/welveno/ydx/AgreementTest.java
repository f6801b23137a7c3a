/*
 * Robolectric tests of the agreement dialog that member 1 sees on the home tab. Each test starts
 * from reset backend data, then accepts the agreement, follows its two links or refuses it. Each
 * then checks the stored isFirstLoad flag, the promotional tip window, or whether the process was
 * killed.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.util.AgreementDialog;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.TipDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import backend.StubServer;

/** The service agreement the home tab shows until it is accepted. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @BeforeClass
    public static void backend() {
        // The backend is started once for the class; each test only resets its data in firstRun.
        Backend.start();
    }

    @Before
    public void firstRun() {
        Backend.reset();
        // Killed-process records are cleared, so refusingExitsTheApp sees only its own kill.
        ShadowProcess.clearKilledProcesses();
    }

    private static Dialog agreementOnHomeTab(int memberId) {
        MainActivity main = Backend.launchMain(memberId);
        return Backend.dialog(d -> d instanceof AgreementDialog);
    }

    private static void promotionalWindow(boolean on) {
        // Sets isWindow on the first homeWindow row, which decides whether a tip window follows
        // the agreement; the edit holds the store's lock, as every store access in these tests
        // does.
        synchronized (StubServer.store()) {
            StubServer.store().table("homeWindow").get(0).addProperty("isWindow", on);
        }
    }

    @Test
    public void acceptingIsRememberedAndThenThePromotionalWindowShows() {
        promotionalWindow(true);
        Dialog agreement = agreementOnHomeTab(1);
        Backend.tap(agreement.findViewById(R.id.tv_agree));

        // Accepting stores isFirstLoad as true and closes the agreement; only then does the tip
        // window appear, and tapping its image opens the activity page in the web view.
        assertTrue(PrefsHelper.getInstance().getBoolean("isFirstLoad"));
        assertFalse(agreement.isShowing());
        Backend.tap(Backend.dialog(d -> d instanceof TipDialog).findViewById(R.id.iv_tip_window));
        WebViewActivity page = Backend.follow(WebViewActivity.class);
        assertEquals(PageRoutes.h5Url("/pages/activity/index"),
                shadowOf((WebView) page.findViewById(R.id.web_contain)).getLastLoadedUrl());
    }

    @Test
    public void theAgreementsLinksOpenTheProtocolPages() {
        promotionalWindow(false);
        Dialog agreement = agreementOnHomeTab(1);
        TextView content = agreement.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.getText().length(), ClickableSpan.class);

        // The first clickable span leads to the login protocol and the second to the privacy
        // policy; each starts an activity with the address in its htmlUrl extra.
        links[0].onClick(content);
        assertEquals(PageRoutes.loginProtocolUrl(), Backend.nextStarted().getStringExtra("htmlUrl"));
        links[1].onClick(content);
        assertEquals(PageRoutes.privacyPolicyUrl(), Backend.nextStarted().getStringExtra("htmlUrl"));
    }

    @Test
    public void refusingExitsTheApp() {
        promotionalWindow(false);
        Dialog agreement = agreementOnHomeTab(1);
        Backend.tap(agreement.findViewById(R.id.tv_agree_cancel));

        // Refusing leaves isFirstLoad false and kills the app's own process.
        assertFalse(PrefsHelper.getInstance().getBoolean("isFirstLoad"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
