package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.jess.arms.base.App;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.app.api.service.LoginService;
import com.welveno.ydx.mvp.ui.activity.BindPhoneActivity;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.entity.WeChatLoginBean;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.StubServer;
import cn.jpush.android.api.JPushInterface;

/** J4 WeChat sign-in and binding a phone number, J5 completing the profile. */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void loggedOut() {
        Backend.reset();
    }

    /** What the app gets for the code the WeChat app hands back for this WeChat user. */
    private static WeChatLoginBean weChatLogin(String unionId) {
        LoginService service = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager()
                .obtainRetrofitService(LoginService.class);
        return service.weChatLogin(StubServer.weChatAuthCode(unionId)).blockingFirst().getData();
    }

    /** BindPhoneActivity as its intent opens it; the SMS code is requested and typed in, wrong when asked. */
    private static BindPhoneActivity bind(String unionId, String mobile, boolean rightCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("unionId", unionId);
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ((TextView) bind.findViewById(R.id.et_input_phone)).setText(mobile);
        bind.findViewById(R.id.tv_obtain_code).performClick();
        Backend.waitFor(() -> StubServer.lastSmsCode(mobile) != null);
        String code = StubServer.lastSmsCode(mobile);
        ((TextView) bind.findViewById(R.id.et_input_code)).setText(rightCode ? code : code.equals("000000") ? "111111" : "000000");
        bind.findViewById(R.id.tv_bind).performClick();
        return bind;
    }

    /** The result stays on screen for a second before the screen moves on. */
    private static void afterResult() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void aNewWeChatUserBindsAPhoneAndIsSignedInAndItsAliasSet() {
        WeChatLoginBean first = weChatLogin("union-9001");
        assertFalse(first.isIsBinding());

        BindPhoneActivity bind = bind(first.getUnionid(), "13800000001", true);
        Backend.waitFor(() -> PrefsHelper.getInstance().getInt("userId") == 1);
        afterResult();
        Backend.follow(MainActivity.class);
        assertTrue(bind.isFinishing());
        assertTrue(PrefsHelper.getInstance().getBoolean("isLogin"));
        assertEquals("1", JPushInterface.getAlias());

        WeChatLoginBean again = weChatLogin("union-9001");
        assertTrue(again.isIsBinding());
        assertFalse(again.getToken().isEmpty());
    }

    @Test
    public void aMemberWhoseProfileIsIncompleteIsSentToThePerfectInfoPage() {
        bind(weChatLogin("union-9002").getUnionid(), "13900000009", true);
        Backend.waitFor(() -> PrefsHelper.getInstance().getInt("userId") != 0);
        afterResult();

        WebViewActivity page = Backend.follow(WebViewActivity.class);
        assertEquals(PageRoutes.perfectInfoUrl(),
                shadowOf((WebView) page.findViewById(R.id.web_contain)).getLastLoadedUrl());
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndNothingIsSaved() {
        BindPhoneActivity bind = bind("union-9003", "13900000010", false);
        Backend.waitFor(() -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.hint_text_title))
                .getText().toString().equals("验证码错误或已失效"));
        afterResult();

        assertFalse(PrefsHelper.getInstance().getBoolean("isLogin"));
        assertNull(Backend.nextStarted());
        assertFalse(bind.isFinishing());
    }
}
