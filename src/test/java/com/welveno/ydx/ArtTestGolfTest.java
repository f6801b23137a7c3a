/*
 * Tests the art-test login and the golf hub end to end under Robolectric, against the local server
 * that Backend starts once for the class. Each test begins from Backend.reset and reaches its
 * screen from the home's first menu page. Every activity the app starts is picked up from the
 * started intent and built from it, as the system would. The prefs keys "token" and "first_token"
 * show whose token the app sends: after an art-test login "token" differs from "first_token", and
 * leaving restores it. The static loginController is shared between openLogin and the @After hook,
 * so a login screen never outlives its test.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.activity.ArtTestLoginActivity;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.activity.MainBallActivity;
import com.welveno.ydx.mvp.ui.activity.StudentAccountActivity;
import com.welveno.ydx.mvp.ui.activity.TeacherAccountActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.fragment.ArtHomeTestChildFragment;
import com.welveno.ydx.mvp.ui.fragment.BallMessageFragment;
import com.welveno.ydx.mvp.ui.fragment.CullingMenuIndexToFragment;
import com.welveno.ydx.mvp.ui.fragment.GaoErFuHomeIndexFragment;
import com.welveno.ydx.mvp.ui.fragment.GaoerfuFragment;
import com.welveno.ydx.mvp.ui.fragment.GrowthStudentArchivesChildFragment;
import com.welveno.ydx.mvp.ui.util.ChangePasswordDialog;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.view.BottomNavigationViewEx;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

/** Art-test login (student, teacher, password change), student tests and archive, teacher, golf hub. */
@RunWith(RobolectricTestRunner.class)
public class ArtTestGolfTest {

    /**
     * Set only by openLogin. It is null when no login screen is alive, either because the test
     * never opened one or because the test destroyed it itself.
     */
    private static ActivityController<ArtTestLoginActivity> loginController;

    @BeforeClass
    public static void backend() {
        // Started once per class: the system property it sets must be in place before the first
        // app start of any test.
        Backend.start();
    }

    @Before
    public void fresh() {
        // Clears the prefs, IM and tap-window state that app singletons carry over from the
        // previous test.
        Backend.reset();
    }

    /** A login screen of an earlier test would still receive the password event. */
    @After
    public void closeLogin() {
        // The null check covers tests that never open the login, and the one that destroys it by
        // hand and clears the field.
        if (loginController != null) {
            loginController.destroy();
            loginController = null;
        }
    }

    /** The home's first menu page, member 1 signed in from the launcher. */
    private static CullingMenuIndexToFragment home() {
        // The menu page is attached only after the home's async loading finishes, so the helper
        // polls until the recursive search finds one with a view. It then takes the first one
        // found, which is the outermost in depth-first order.
        MainActivity main = Backend.launchMain(1);
        Backend.waitFor(() -> !fragments(main.getSupportFragmentManager(), CullingMenuIndexToFragment.class).isEmpty());
        return fragments(main.getSupportFragmentManager(), CullingMenuIndexToFragment.class).get(0);
    }

    /**
     * Unlike Backend.follow, this returns the intent without building the activity, so the caller
     * can keep the controller (openLogin) or build the activity itself.
     */
    private static Intent started(Class<?> screen) {
        // The one-element array lets the lambda store the polled intent: a lambda can only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = Backend.nextStarted()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The art-test login, opened by the home's art-test banner. */
    private static ArtTestLoginActivity openLogin() {
        // The tap fails at once if the banner is not shown or has no size after the phone-size
        // layout.
        Backend.tap(home().requireView().findViewById(R.id.iv_test_art));
        // The controller is stored before returning, so @After can destroy this screen even when
        // an assertion later in the test fails.
        loginController = Robolectric.buildActivity(ArtTestLoginActivity.class, started(ArtTestLoginActivity.class)).setup();
        return loginController.get();
    }

    /**
     * Sets the text directly, with no key events. The view must be a TextView (an EditText is
     * one), or the cast throws.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Fills both fields before the tap, so the login handler reads them both in a single click.
     */
    private static void studentLogin(ArtTestLoginActivity login, String account, String pwd) {
        type(login, R.id.et_account, account);
        type(login, R.id.et_pwd, pwd);
        Backend.tap(login.findViewById(R.id.tv_login));
    }

    /** The latest toast's text, also for ToastUtils' toasts (their text is in a custom view). */
    private static String toast() {
        // ToastUtils toasts carry a custom view, so their text is read from its
        // android.R.id.message child. When there is no toast, or the toast has no view, the
        // shadow's plain toast text is used instead.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void waitToast(String text) {
        // The comparison is exact and text.equals(null) is false, so polling continues until a
        // toast with exactly this text is the latest one.
        Backend.waitFor(() -> text.equals(toast()));
    }

    private static String token() {
        // The token the app currently sends. Backend.signedIn writes the same value here and under
        // "first_token", so they differ only while an art-test login is active.
        return PrefsHelper.getInstance().getString("token");
    }

    private static String appToken() {
        return PrefsHelper.getInstance().getString("first_token");
    }

    /**
     * Walks depth first: every fragment's child manager is searched, whether or not the parent
     * matches, and a matching parent is listed before its children. Only fragments with a created
     * view count, so a fragment that is added but has not yet drawn is skipped until a later poll.
     */
    private static <T extends Fragment> List<T> fragments(FragmentManager fm, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                found.add(type.cast(f));
            }
            found.addAll(fragments(f.getChildFragmentManager(), type));
        }
        return found;
    }

    /**
     * A null argKey returns the first match. Otherwise requireArguments throws on a fragment
     * without arguments, and Bundle.getInt returns 0 for a missing key, so an argValue of 0 also
     * matches a fragment whose bundle lacks argKey.
     */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type, String argKey, int argValue) {
        for (T f : fragments(a.getSupportFragmentManager(), type)) {
            if (argKey == null || f.requireArguments().getInt(argKey) == argValue) {
                return f;
            }
        }
        return null;
    }

    /**
     * The generic findViewById result is cast on assignment, so a non-RecyclerView at this id
     * throws a ClassCastException.
     */
    private static RecyclerView list(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    /**
     * Backend.row lays out and scrolls the list first, so a row below the fold can be tapped as
     * well.
     */
    private static void clickRow(RecyclerView rv, int position) {
        Backend.tap(Backend.row(rv, position));
    }

    private static void settle() {
        // Advances the main looper's clock by 100 ms, so runnables posted with a short delay also
        // run. Tests call it inside waitFor so that lazily created pager pages get attached
        // between polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String startedUrl(Class<?> screen) {
        // Does not wait: it expects the tap just made to have started the screen synchronously. If
        // nothing was started, nextStarted returns null and getComponent throws.
        Intent next = Backend.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next.getStringExtra("htmlUrl");
    }

    private static JsonObject student(int id) {
        // Holds the store's monitor while reading and returns a deep copy, so the assertions check
        // a snapshot of the record rather than the live object.
        synchronized (StubServer.store()) {
            return StubServer.store().find("cpStudents", id).deepCopy();
        }
    }

    @Test
    public void studentLogsInWithTheArtTestTokenAndLeavingRestoresTheAppToken() {
        // The app token is read only after the home has signed in member 1, so it is the value
        // that leaving must bring back.
        ArtTestLoginActivity login = openLogin();
        String app = appToken();
        studentLogin(login, "stu002", "654321");

        // follow fails if the first screen started is anything other than the student account, for
        // example if the change-password dialog was shown instead.
        StudentAccountActivity account = Backend.follow(StudentAccountActivity.class);
        assertTrue(login.isFinishing());
        assertNotEquals(app, token());
        // Going back from the account screen is the step that must put the app token back.
        account.onBackPressed();
        assertEquals(app, token());
    }

    @Test
    public void firstStudentLoginChangesThePasswordBeforeTheAccountOpens() {
        ArtTestLoginActivity login = openLogin();
        studentLogin(login, "stu003", "888888");
        // Picks the matching dialog from among all shown ones, because the home can put up its own
        // dialogs at the same time.
        android.app.Dialog dialog = Backend.dialog(d -> d instanceof ChangePasswordDialog);
        ((TextView) dialog.findViewById(R.id.et_old_psw)).setText("888888");
        ((TextView) dialog.findViewById(R.id.et_new_psw)).setText("abc12345");
        Backend.tap(dialog.findViewById(R.id.tv_sure));

        // The account opens only after the server accepts the change, so the dialog must be gone
        // and the stored record updated by then.
        Backend.follow(StudentAccountActivity.class);
        assertFalse(dialog.isShowing());
        // Record 3 in cpStudents belongs to stu003. Both the new password and the cleared
        // firstLogin flag must have reached the server.
        assertEquals("abc12345", student(3).get("pwd").getAsString());
        assertFalse(student(3).get("firstLogin").getAsBoolean());
    }

    @Test
    public void wrongOldPasswordIsRefusedAndLeavingTheLoginRestoresTheAppToken() {
        ArtTestLoginActivity login = openLogin();
        String app = appToken();
        studentLogin(login, "stu001", "123456");
        android.app.Dialog dialog = Backend.dialog(d -> d instanceof ChangePasswordDialog);
        ((TextView) dialog.findViewById(R.id.et_old_psw)).setText("000000");
        ((TextView) dialog.findViewById(R.id.et_new_psw)).setText("abc12345");
        Backend.tap(dialog.findViewById(R.id.tv_sure));

        // Stays on the dialog: a refused change keeps the dialog open, leaves the stored password
        // as it was and starts no screen.
        waitToast("原密码错误");
        assertTrue(dialog.isShowing());
        assertEquals("123456", student(1).get("pwd").getAsString());
        assertNull(Backend.nextStarted());
        // The art-test token is still active while the login screen lives.
        assertNotEquals(app, token());
        dialog.dismiss();
        // Takes the login screen through pause, stop and destroy, which is what must restore the
        // app token. The field is cleared so @After does not destroy the screen a second time.
        loginController.pause().stop().destroy();
        loginController = null;
        assertEquals(app, token());
    }

    @Test
    public void wrongOrMissingStudentPasswordIsRefused() {
        ArtTestLoginActivity login = openLogin();
        String app = appToken();
        studentLogin(login, "stu002", "");
        // Asserted without waiting, because the empty-field check shows its resource-string toast
        // before any request is made.
        assertEquals(login.getString(R.string.art_be_sure_account), toast());

        studentLogin(login, "stu002", "111111");
        // This toast comes from the server's answer, so the test polls for it. Afterwards the
        // token must still be the app token and no screen must have started.
        waitToast("账号或密码错误");
        assertEquals(app, token());
        assertNull(Backend.nextStarted());
    }

    @Test
    public void smsForAMobileWithoutTeacherAccountIsRefused() {
        ArtTestLoginActivity login = openLogin();
        // Switches the login to the teacher form, where the phone number and SMS code fields are.
        Backend.tap(login.findViewById(R.id.tv_teacher));
        type(login, R.id.et_input_phone, "13900000009");
        Backend.tap(login.findViewById(R.id.tv_obtain_code));

        waitToast("该手机号未开通教师账号");
        // The server kept no code for this number, which shows the refusal happened before any SMS
        // was issued.
        assertNull(StubServer.lastSmsCode("13900000009"));
    }

    @Test
    public void studentSeesLevelsByDisciplineAndTheGrowthArchive() {
        studentLogin(openLogin(), "stu002", "654321");
        StudentAccountActivity account = Backend.follow(StudentAccountActivity.class);

        // The tabs come from the server. Two disciplines are expected, and the first is checked by
        // its title.
        Backend.waitFor(() -> ((CommonTabLayout) account.findViewById(R.id.m_layout)).getTabCount() == 2);
        CommonTabLayout tabs = account.findViewById(R.id.m_layout);
        assertEquals("美术", tabs.getTitleView(0).getText().toString());
        // settle runs inside the poll so the pager can attach its page. The page is found by its
        // "Id" argument of 1.
        Backend.waitFor(() -> { settle(); return fragment(account, ArtHomeTestChildFragment.class, "Id", 1) != null; });
        ArtHomeTestChildFragment art = fragment(account, ArtHomeTestChildFragment.class, "Id", 1);
        // Waits until the level list has both levels, then checks the description loaded with
        // them.
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) list(art, R.id.rv_grade).getAdapter()).getData().size() == 2);
        assertEquals("美术等级测评共两级", ((TextView) art.requireView().findViewById(R.id.tv_desc)).getText().toString());
        clickRow(list(art, R.id.rv_grade), 0);
        // Tapping a level the student has already passed only toasts, and does so synchronously,
        // so no wait is needed.
        assertEquals("已通过", toast());

        ((BottomNavigationViewEx) account.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.i_growth);
        assertEquals("成长档案", ((TextView) account.findViewById(R.id.tv_title)).getText().toString());
        ((SlidingTabLayout) account.findViewById(R.id.tab_common)).setCurrentTab(2);
        Backend.waitFor(() -> { settle(); return fragment(account, GrowthStudentArchivesChildFragment.class, "Id", 2) != null; });
        // "Id" 0 also matches a page whose bundle lacks the key, because getInt falls back to 0.
        GrowthStudentArchivesChildFragment all = fragment(account, GrowthStudentArchivesChildFragment.class, "Id", 0);
        GrowthStudentArchivesChildFragment waiting = fragment(account, GrowthStudentArchivesChildFragment.class, "Id", 2);
        // Two archive entries in all, one of which is still waiting for marking.
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) list(all, R.id.rv).getAdapter()).getData().size() == 2
                && ((BaseQuickAdapter<?, ?>) list(waiting, R.id.rv).getAdapter()).getData().size() == 1);
        clickRow(list(all, R.id.rv), 0);
        // A marked archive opens its page in the WebView, with the address built by
        // PageRoutes.archiveUrl.
        assertEquals(PageRoutes.archiveUrl(1), startedUrl(WebViewActivity.class));
        clickRow(list(waiting, R.id.rv), 0);
        assertEquals("等待老师批卷", toast());
    }

    @Test
    public void teacherMarksPapersSeesTheSchoolAndLogsOutToTheArtTestLogin() {
        ArtTestLoginActivity login = openLogin();
        Backend.tap(login.findViewById(R.id.tv_teacher));
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_teacher).getVisibility());
        type(login, R.id.et_input_phone, "13900000001");
        Backend.tap(login.findViewById(R.id.tv_obtain_code));
        // The code is issued asynchronously, so the test polls until the server has recorded one
        // for this number.
        Backend.waitFor(() -> StubServer.lastSmsCode("13900000001") != null);
        type(login, R.id.et_input_code, StubServer.lastSmsCode("13900000001"));
        Backend.tap(login.findViewById(R.id.tv_login));
        TeacherAccountActivity account = Backend.follow(TeacherAccountActivity.class);
        // The teacher login switches to its own token, just as the student login does.
        assertNotEquals(appToken(), token());

        Backend.waitFor(() -> { settle(); return fragment(account, ArtHomeTestChildFragment.class, "Id", 1) != null; });
        ArtHomeTestChildFragment art = fragment(account, ArtHomeTestChildFragment.class, "Id", 1);
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) list(art, R.id.rv_grade).getAdapter()).getData().size() == 2);
        clickRow(list(art, R.id.rv_grade), 0);
        // The teacher's first level has papers to mark, so tapping it opens the marking page in
        // the WebView.
        assertEquals(PageRoutes.markPaperUrl(1, 1, 1), startedUrl(WebViewActivity.class));
        // The second level has nothing to mark yet, so it only toasts.
        clickRow(list(art, R.id.rv_grade), 1);
        assertEquals("等待学生做卷", toast());

        ((BottomNavigationViewEx) account.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.i_growth);
        // The school name is filled in from the server once the growth tab shows.
        Backend.waitFor(() -> "艺道行美术学校".equals(((TextView) account.findViewById(R.id.tv_school_name)).getText().toString()));
        Backend.tap(account.findViewById(R.id.tv_logout));
        // Logging out starts the art-test login again, restores the app token and finishes the
        // account screen.
        assertEquals(ArtTestLoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertEquals(appToken(), token());
        assertTrue(account.isFinishing());
    }

    @Test
    public void golfHubShowsTheGolfPagesAndSignsInToIm() {
        RecyclerView menu = home().requireView().findViewById(R.id.rv_type);
        Backend.waitFor(() -> menu.getAdapter().getItemCount() == 2);
        // Signs out of IM first, so that the status wait below can only pass through a sign-in
        // made by the hub.
        V2TIMManager.getInstance().logout(null);
        clickRow(menu, 1);
        // The started intent is built directly, so the hub's onCreate sees exactly what the home
        // sent.
        MainBallActivity hub = Robolectric.buildActivity(MainBallActivity.class, started(MainBallActivity.class)).setup().get();

        Backend.waitFor(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        Backend.waitFor(() -> { settle(); return !fragments(hub.getSupportFragmentManager(), GaoErFuHomeIndexFragment.class).isEmpty(); });
        List<String> loaded = new ArrayList<>();
        // Several home-index pages may exist at once, so any one of them may carry the expected
        // address.
        for (GaoErFuHomeIndexFragment page : fragments(hub.getSupportFragmentManager(), GaoErFuHomeIndexFragment.class)) {
            loaded.add(shadowOf((WebView) page.requireView().findViewById(R.id.web_contain)).getLastLoadedUrl());
        }
        assertTrue(loaded.contains(PageRoutes.h5Url("/pages/golf/index?type=golf&tabIndex=1")));

        // The second child of the custom tab strip is the golf tab. settle lets its fragment
        // attach before the lookup.
        Backend.tap(((android.view.ViewGroup) hub.findViewById(R.id.ll_ball_tabs)).getChildAt(1));
        settle();
        // get(0) throws if the golf page never attached.
        GaoerfuFragment golf = fragments(hub.getSupportFragmentManager(), GaoerfuFragment.class).get(0);
        assertEquals(PageRoutes.h5Url("/pages/golf/index?type=golf"),
                shadowOf((WebView) golf.requireView().findViewById(R.id.web_contain)).getLastLoadedUrl());
        Backend.tap(((android.view.ViewGroup) hub.findViewById(R.id.ll_ball_tabs)).getChildAt(0));
        settle();
        // Taps back after returning to the first tab; back must finish the hub.
        Backend.tap(hub.findViewById(R.id.iv_back));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void golfHubOpensOnTheMessagesTabThatAChatAsksFor() {
        // Only signs in, because the hub is built directly from a chat-style intent instead of
        // from the home.
        Backend.signedIn(1);
        // A "position" of 2 asks the hub to open on its third tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainBallActivity.class).putExtra("position", 2);
        MainBallActivity hub = Robolectric.buildActivity(MainBallActivity.class, intent).setup().get();

        settle();
        // The home-index page must not be created when the hub opens on another tab.
        assertTrue(fragments(hub.getSupportFragmentManager(), GaoErFuHomeIndexFragment.class).isEmpty());
        BallMessageFragment messages = fragments(hub.getSupportFragmentManager(), BallMessageFragment.class).get(0);
        assertEquals(hub.getString(R.string.msg_msg),
                ((TextView) messages.requireView().findViewById(R.id.tv_title)).getText().toString());
        // The instanceof check guards the cast, and && skips the cast when the check fails.
        assertTrue(hub.findViewById(R.id.ll_ball_tabs) instanceof android.view.ViewGroup
                && ((android.view.ViewGroup) hub.findViewById(R.id.ll_ball_tabs)).getChildAt(2).isSelected());
        // the tab loads when it is shown: the follower summary comes from the server
        Backend.waitFor(() -> "2".contentEquals(((TextView) messages.requireView().findViewById(R.id.tv_concern_count)).getText()));
    }
}
