package com.welveno.ydx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMTestHooks;
import com.welveno.ydx.mvp.ui.activity.GuideActivity;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.activity.YiChengManagerActivity;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.StubServer;

/** Test support: the backend stand-in on this machine, and waiting for the app's async work. */
public final class Backend {

    private Backend() {
    }

    /** Starts the backend stand-in and points the app's base URL setting at it (call before the app starts). */
    public static String start() {
        String url = StubServer.start();
        System.setProperty("ydx.baseUrl", url);
        return url;
    }

    /** A fresh user state: no saved login, an empty IM (call in @Before; app singletons outlive one test). */
    public static void reset() {
        // Bugly's crash handler, installed at the first app start, ends the process on an uncaught exception in any
        // thread; this JVM hosts one app after another, and a late answer to an app already torn down would end them all
        CrashReport.closeCrashReport();
        PrefsHelper.getInstance().clear2();
        V2TIMTestHooks.reset();
        // as in a fresh process: no earlier tap inside the double-tap window (the app keeps it in a static field)
        try {
            java.lang.reflect.Field lastClick = ThrottledClickListener.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Member memberId as the login screen leaves a returning user: token, userId and isLogin saved. */
    public static void signedIn(int memberId) {
        reset();
        String token = StubServer.store().login(memberId);
        PrefsHelper.getInstance().putString("first_token", token);
        PrefsHelper.getInstance().putString("token", token);
        PrefsHelper.getInstance().putBoolean("isLogin", true);
        PrefsHelper.getInstance().putInt("userId", memberId);
    }

    /** From the manifest's launcher to MainActivity as signed-in member memberId. */
    public static MainActivity launchMain(int memberId) {
        signedIn(memberId);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(GuideActivity.class, launcher).setup();
        return follow(MainActivity.class);
    }

    /** A fragment of an older screen that nothing starts any more, shown in a plain activity as its tab would show it. */
    public static <T extends Fragment> T host(T fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    /** The screen laid out at a phone's size (1080x1920). */
    public static void layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The view on the screen laid out at a phone's size: shown, with a width and at least minHeightDp of height. */
    public static void readable(View view, int minHeightDp) {
        layOut(view);
        assertTrue(view.getResources().getResourceEntryName(view.getId()) + " " + view.getWidth() + "x" + view.getHeight(),
                view.isShown() && view.getWidth() > 0 && view.getHeight() >= minHeightDp * view.getResources().getDisplayMetrics().density);
    }

    /** A row of a list as a user reaches it: the screen laid out at a phone's size, the list scrolled to the row. */
    public static View row(RecyclerView list, int position) {
        layOut(list);
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The banner's page at index, once the banner has turned to it (it shows one page at a time, the next every 2 s). */
    public static View bannerPage(ViewGroup banner, int index) {
        for (int turns = 0; banner.getChildAt(index).getVisibility() != View.VISIBLE && turns < banner.getChildCount(); turns++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        }
        return banner.getChildAt(index);
    }

    /** A user's tap: the screen laid out at a phone's size (1080x1920), then the view tapped, which must show and have a size. */
    public static void tap(View view) {
        layOut(view);
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError(name + " is not shown or has no size");
        }
        view.performClick();
    }

    /** Merchant member's manager centre with its menu row at position tapped (订单管理, 订单售后, 商品管理, 意见反馈): the tool it opens. */
    public static <T extends Activity> T fromManagerCentre(int member, int position, Class<T> tool) {
        signedIn(member);
        RecyclerView menus = Robolectric.buildActivity(YiChengManagerActivity.class).setup().get().findViewById(R.id.rv_menus);
        waitFor(() -> menus.getAdapter().getItemCount() == 4);
        tap(row(menus, position));
        return follow(tool);
    }

    /** A tap past the app's tap window: a ThrottledClickListener ignores a tap within a second of any such tap, as a user's. */
    public static void tapAfterASecond(View view) {
        try {
            Thread.sleep(1001);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        tap(view);
    }

    /** Runs the main looper until the condition holds (requests run on io threads, results come back on main). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The newest shown dialog that wanted picks, once one shows. It is looked for among those shown, not taken as the
     * latest: the home tab can put up its own (agreement, notice) after the one a test waits for.
     */
    public static Dialog dialog(Predicate<Dialog> wanted) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            found[0] = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && wanted.test(d)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The newest shown dialog holding the view id, once one shows. */
    public static Dialog dialogWith(int id) {
        return dialog(d -> d.findViewById(id) != null);
    }

    /** The newest shown dialog of this screen holding the view id (screens of earlier tests still hear the bus). */
    public static Dialog dialogOf(Activity screen, int id) {
        return dialog(d -> {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && c != screen) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            return c == screen && d.findViewById(id) != null;
        });
    }

    /** The next activity the app started, from the application or any activity. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start the given activity and brings it up as the system would. */
    public static <T extends Activity> T follow(Class<T> type) {
        return followed(type).get();
    }

    /** As follow, with the controller that takes the screen through its life cycle (away and back). */
    public static <T extends Activity> ActivityController<T> followed(Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        if (!type.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, next[0]).setup();
    }
}
