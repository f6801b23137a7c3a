/*
 * Covers the launch route and phone-plus-SMS sign-in, with Backend started once per class and
 * reset before each test. The launcher must be GuideActivity, which leads to LoginActivity. Tests
 * type a phone number, request a code, read the code StubServer recorded for that number and
 * submit it. They then check where the app goes and what PrefsHelper holds. Two more tests seed a
 * signed-in member to check IM login and that MainActivity rebuilt with its saved state keeps a
 * single home fragment.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.welveno.ydx.mvp.ui.activity.GuideActivity;
import com.welveno.ydx.mvp.ui.activity.LoginActivity;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.fragment.MainCullingVersionToFragment;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;
import com.tencent.imsdk.v2.V2TIMManager;

/** Launch and route, phone + SMS login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void loggedOut() {
        Backend.reset();
    }

    private static LoginActivity launchToLogin() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails at once if the manifest's launcher entry is no longer GuideActivity, since the
        // rest of the route starts from it.
        assertEquals(GuideActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(GuideActivity.class, launcher).setup();
        // The guide screen must hand over to LoginActivity; follow returns that activity so the
        // helpers below can drive its views.
        return Backend.follow(LoginActivity.class);
    }

    private static void requestCode(LoginActivity login, String mobile) {
        ((TextView) login.findViewById(R.id.et_input_phone)).setText(mobile);
        Backend.tap(login.findViewById(R.id.tv_obtain_code));
        // The code request answers asynchronously, so the test polls until StubServer has a code
        // for this exact number before anyone reads it.
        Backend.waitFor(() -> StubServer.lastSmsCode(mobile) != null);
    }

    @Test
    public void launcherLogsInBySmsCodeAndOpensMain() {
        LoginActivity login = launchToLogin();
        requestCode(login, "13800000001");
        ((TextView) login.findViewById(R.id.et_input_code)).setText(StubServer.lastSmsCode("13800000001"));
        Backend.tap(login.findViewById(R.id.tv_login));

        MainActivity main = Backend.follow(MainActivity.class);
        assertTrue(PrefsHelper.getInstance().getBoolean("isLogin"));
        assertFalse(PrefsHelper.getInstance().getString("token").isEmpty());
        assertTrue(main.findViewById(R.id.ll_main_tabs).isShown());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() {
        LoginActivity login = launchToLogin();
        requestCode(login, "13800000002");
        String right = StubServer.lastSmsCode("13800000002");
        ((TextView) login.findViewById(R.id.et_input_code)).setText(right.equals("000000") ? "111111" : "000000");
        Backend.tap(login.findViewById(R.id.tv_login));

        Backend.waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PrefsHelper.getInstance().getBoolean("isLogin"));
        // A refused login must leave the user on the login screen, with no further activity
        // started.
        assertNull(Backend.nextStarted());
    }

    @Test
    public void savedLoginGoesStraightToMainAndSignsInToIm() {
        Backend.launchMain(1);
        Backend.waitFor(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
    }

    /** Main rebuilt after a rotation keeps one home page, not a new one laid over the restored one. */
    @Test
    public void mainRebuiltAfterARotationKeepsOneHomePage() {
        Backend.signedIn(1);
        // recreate destroys and rebuilds the activity from its saved state, as a rotation does.
        // Restored fragments come back through the fragment manager, so a count of two would mean
        // a fresh home fragment was added over the restored one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainCullingVersionToFragment).count());
    }
}
