/*
 * Drives WeChat sign-in from the launcher through LoginActivity's WeChat control. WeChat's reply
 * is then delivered through the SDK's own message channel, so WXEntryActivity receives it the way
 * it would from the WeChat app. StubServer issues an auth code per union id. A union id already on
 * a member leads straight to Main, while a new one leads to BindPhoneActivity, where the SMS code
 * flow runs with the right or a wrong code. The static entry field carries the WXEntryActivity
 * from the helper to the assertions.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.activity.BindPhoneActivity;
import com.welveno.ydx.mvp.ui.activity.GuideActivity;
import com.welveno.ydx.mvp.ui.activity.LoginActivity;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import backend.StubServer;
import cn.jpush.android.api.JPushInterface;

/** WeChat sign-in from the login screen and binding a phone number, completing the profile. */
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

    /**
     * From the launcher to the login screen, whose WeChat control is tapped; then WeChat's answer for this WeChat user
     * (errCode 0 with its auth code, or a refusal), sent as the WeChat app sends it, through the SDK's own channel.
     */
    private static void signInWithWeChat(String unionId, int errCode) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(GuideActivity.class, launcher).setup();
        Backend.tap(Backend.follow(LoginActivity.class).findViewById(R.id.tv_wechat_login));
        // no WeChat app is installed here, so the SDK turns the auth request down at its signature check
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        // The code StubServer issues for this union id, so the server can map it back to that
        // WeChat user when the app exchanges it.
        resp.code = StubServer.weChatAuthCode(unionId);
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        answer.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        answer.bundle = bundle;
        // Sent to this app's package through MMessageActV2, the same route a reply from WeChat
        // takes. follow then returns the WXEntryActivity it starts.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), answer);
        entry = Backend.follow(WXEntryActivity.class);
    }

    /**
     * Set by signInWithWeChat and read by the tests after it returns; each sign-in overwrites it.
     */
    private static WXEntryActivity entry;

    /** The bind screen that WeChat sign-in opens for a new WeChat user; the SMS code is requested and typed in, wrong when asked. */
    private static BindPhoneActivity bind(String unionId, String mobile, boolean rightCode) {
        signInWithWeChat(unionId, 0);
        BindPhoneActivity bind = Backend.follow(BindPhoneActivity.class);
        assertTrue(entry.isFinishing());
        // on a cleared task, as Main for a bound user: no login screen is left below
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The mask keeps only the two flags, so any other flags on the intent do not affect the
        // comparison.
        assertEquals(cleared, bind.getIntent().getFlags() & cleared);
        ((TextView) bind.findViewById(R.id.et_input_phone)).setText(mobile);
        Backend.tap(bind.findViewById(R.id.tv_obtain_code));
        Backend.waitFor(() -> StubServer.lastSmsCode(mobile) != null);
        String code = StubServer.lastSmsCode(mobile);
        ((TextView) bind.findViewById(R.id.et_input_code)).setText(rightCode ? code : code.equals("000000") ? "111111" : "000000");
        Backend.tap(bind.findViewById(R.id.tv_bind));
        return bind;
    }

    /** The result stays on screen for a second before the screen moves on. */
    private static void afterResult() {
        // idleFor moves the main looper's clock forward one second and runs what is due by then,
        // including the delayed step that leaves the result. Plain idle would run only work due
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void aNewWeChatUserBindsAPhoneAndIsSignedInAndItsAliasSet() {
        BindPhoneActivity bind = bind("union-9001", "13800000001", true);
        // A saved userId shows the bind request has finished; this phone number is expected to
        // resolve to member 1.
        Backend.waitFor(() -> PrefsHelper.getInstance().getInt("userId") == 1);
        afterResult();
        Backend.follow(MainActivity.class);
        assertTrue(bind.isFinishing());
        assertTrue(PrefsHelper.getInstance().getBoolean("isLogin"));
        // The push alias is the member id written as text.
        assertEquals("1", JPushInterface.getAlias());
    }

    @Test
    public void aBoundWeChatUserIsSignedInStraightToMain() {
        // Uses the union id already stored on member 1, so the server sees a bound WeChat user and
        // no bind screen appears.
        signInWithWeChat(StubServer.store().find("members", 1).get("unionId").getAsString(), 0);
        Backend.follow(MainActivity.class);
        assertTrue(entry.isFinishing());
        assertTrue(PrefsHelper.getInstance().getBoolean("isLogin"));
        assertEquals(1, PrefsHelper.getInstance().getInt("userId"));
        assertEquals("1", JPushInterface.getAlias());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
    }

    @Test
    public void aRefusedAnswerClosesTheWeChatScreenBackToLogin() {
        // A refusal code still arrives with an auth code attached, but the app must start nothing
        // and save no sign-in.
        signInWithWeChat("union-0001", BaseResp.ErrCode.ERR_AUTH_DENIED);
        // Draining the looper lets WXEntryActivity act on the reply before the test checks that it
        // is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
        assertNull(Backend.nextStarted());
        assertFalse(PrefsHelper.getInstance().getBoolean("isLogin"));
    }

    @Test
    public void aMemberWhoseProfileIsIncompleteIsSentToThePerfectInfoPage() {
        bind("union-9002", "13900000009", true);
        // Any non-zero userId shows the bind succeeded; the new member's id is not fixed here.
        Backend.waitFor(() -> PrefsHelper.getInstance().getInt("userId") != 0);
        afterResult();

        WebViewActivity page = Backend.follow(WebViewActivity.class);
        // A profile with missing fields goes to the perfect-info route instead of Main; the
        // expected URL comes from PageRoutes.
        assertEquals(PageRoutes.perfectInfoUrl(),
                shadowOf((WebView) page.findViewById(R.id.web_contain)).getLastLoadedUrl());
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndNothingIsSaved() {
        BindPhoneActivity bind = bind("union-9003", "13900000010", false);
        // The refusal shows in a hint dialog's title, not a toast. Its text is polled because the
        // server's answer arrives after the tap.
        TextView hint = Backend.dialogWith(R.id.hint_text_title).findViewById(R.id.hint_text_title);
        Backend.waitFor(() -> hint.getText().toString().equals("验证码错误或已失效"));
        afterResult();

        assertFalse(PrefsHelper.getInstance().getBoolean("isLogin"));
        assertNull(Backend.nextStarted());
        // The bind screen stays open, so the user can try another code.
        assertFalse(bind.isFinishing());
    }
}
