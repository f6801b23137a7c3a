/*
 * Robolectric tests of MySubscribeActivity, whose course and live tabs list a member's
 * subscriptions from the StubServer and remove them after a confirm dialog. The tabs are child
 * fragments of the fragment in fl_my_subscribe, so the helpers reach them through that fragment's
 * child manager and read each list through its BaseQuickAdapter data. After each action, the tests
 * check the shown rows against counts taken straight from the subscriptions table. They also cover
 * a second removal tapped while the first is in flight, a removal the server refuses, and an
 * expired token.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.welveno.ydx.mvp.ui.activity.MySubscribeActivity;
import com.welveno.ydx.mvp.ui.entity.SubscribeCourseDataBean;
import com.welveno.ydx.mvp.ui.fragment.CourseFragment;
import com.welveno.ydx.mvp.ui.fragment.LiveFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

/** My subscriptions: the course and live lists of MySubscribeActivity, removal, refusals. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void fresh() {
        // Resets the backend before every test. The test that inserts rows also removes them
        // itself in a finally block.
        Backend.reset();
    }

    private static MySubscribeActivity open(int memberId) {
        Backend.signedIn(memberId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySubscribeActivity.class);
        return Robolectric.buildActivity(MySubscribeActivity.class, intent).setup().get();
    }

    private static <T extends Fragment> T page(MySubscribeActivity activity, Class<T> type) {
        // Throws AssertionError rather than returning null when no tab of that type exists, so a
        // missing tab fails at the lookup.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fl_my_subscribe);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(Fragment page, int id) {
        return page.requireView().findViewById(id);
    }

    private static int rows(RecyclerView rv) {
        // Both tab lists are read through BaseQuickAdapter.getData, which counts data items, not
        // views.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) Backend.row(rv, position).findViewById(id)).getText().toString();
    }

    private static int subscriptionsOf(int memberId, String type) {
        synchronized (StubServer.store()) {
            // Counts rows matching both member and subscriptionType, so removing a course does not
            // affect the live count.
            return (int) StubServer.store().table("subscriptions").stream()
                    .filter(r -> r.get("memberId").getAsInt() == memberId && type.equals(r.get("subscriptionType").getAsString()))
                    .count();
        }
    }

    @Test
    public void showsMyCoursesAndRemovesOneAfterConfirming() {
        MySubscribeActivity activity = open(1);
        CourseFragment courses = page(activity, CourseFragment.class);
        RecyclerView rv = list(courses, R.id.rv_subscribe_course);
        // Member 1 has two course subscriptions in the seed.
        Backend.waitFor(() -> rows(rv) == 2);
        assertEquals("水彩风景入门", rowText(rv, 0, R.id.tv_iv_subscribe_course_name));
        assertEquals("观看至第3集", rowText(rv, 0, R.id.tv_subscribe_course_class));
        assertEquals("素描基础十二讲", rowText(rv, 1, R.id.tv_iv_subscribe_course_name));
        Backend.tap(Backend.row(rv, 0));
        // The row tap starts a page whose htmlUrl carries that row's live and course ids.
        assertTrue(Backend.nextStarted().getStringExtra("htmlUrl").endsWith("/pages/course/play?liveId=5&courseId=2"));

        // The setting icon turns on the remove buttons. It is tapped with tapAfterASecond rather
        // than tap.
        Backend.tapAfterASecond(courses.requireView().findViewById(R.id.iv_subscribe_setting));
        Backend.tap(Backend.row(rv, 0).findViewById(R.id.iv_subscribe_course_remove));
        Backend.tap(Backend.dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok));

        Backend.waitFor(() -> rows(rv) == 1);
        assertEquals("素描基础十二讲", rowText(rv, 0, R.id.tv_iv_subscribe_course_name));
        // The server as well as the list must have dropped the row.
        assertEquals(1, subscriptionsOf(1, "course"));
    }

    @Test
    public void aSecondRemovalConfirmedAfterTheFirstAnswerRemovesTheRowTapped() {
        List<JsonObject> added = new ArrayList<>();
        synchronized (StubServer.store()) {
            for (int i = 0; i < 3; i++) {
                // Three copies of subscription 1, reassigned to member 3, give that member three
                // rows. insert returns the stored objects, which are kept so the finally block can
                // remove exactly these.
                JsonObject row = StubServer.store().find("subscriptions", 1).deepCopy();
                row.addProperty("memberId", 3);
                added.add(StubServer.store().insert("subscriptions", row));
            }
        }
        try {
            CourseFragment courses = page(open(3), CourseFragment.class);
            RecyclerView rv = list(courses, R.id.rv_subscribe_course);
            Backend.waitFor(() -> rows(rv) == 3);

            // the second removal is tapped before the first answer comes and confirmed after it
            List<?> shown = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
            // Ids are recorded before any removal, because positions shift once a row goes.
            int second = ((SubscribeCourseDataBean.SubscriptionListBean) shown.get(1)).getId();
            int third = ((SubscribeCourseDataBean.SubscriptionListBean) shown.get(2)).getId();
            Backend.tapAfterASecond(courses.requireView().findViewById(R.id.iv_subscribe_setting));
            Backend.tap(Backend.row(rv, 0).findViewById(R.id.iv_subscribe_course_remove));
            Backend.tap(Backend.dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok));
            // This remove is tapped at position 1 before the first answer has shrunk the list; its
            // confirm comes after. The test expects the row tapped (the second id) to be deleted,
            // not whichever row sits at position 1 when the confirm comes.
            Backend.tap(Backend.row(rv, 1).findViewById(R.id.iv_subscribe_course_remove));
            Backend.waitFor(() -> rows(rv) == 2);
            Backend.tapAfterASecond(Backend.dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok));
            Backend.waitFor(() -> rows(rv) == 1);
            // shown is read again here, so this check relies on getData returning the list the
            // adapter edits in place.
            assertEquals(third, ((SubscribeCourseDataBean.SubscriptionListBean) shown.get(0)).getId());
            synchronized (StubServer.store()) {
                assertNull(StubServer.store().find("subscriptions", second));
                assertNotNull(StubServer.store().find("subscriptions", third));
            }
        } finally {
            synchronized (StubServer.store()) {
                // Without this, member 3's extra rows would stay in the store and change later
                // tests.
                StubServer.store().table("subscriptions").removeAll(added);
            }
        }
    }

    @Test
    public void liveTabShowsMyLivesByStatus() {
        MySubscribeActivity activity = open(1);
        ((ViewPager) activity.findViewById(R.id.vp_subscribe)).setCurrentItem(1);
        LiveFragment lives = page(activity, LiveFragment.class);
        RecyclerView rv = list(lives, R.id.rv_subscribe_live);
        Backend.waitFor(() -> rows(rv) == 2);
        // Item view types 4 and 1 come from the two lives' different statuses.
        assertEquals(4, rv.getAdapter().getItemViewType(0));
        assertEquals(1, rv.getAdapter().getItemViewType(1));
        assertEquals("周末素描直播课", rowText(rv, 1, R.id.tv_live_order_title));
        Backend.tap(Backend.row(rv, 0));
        assertTrue(Backend.nextStarted().getStringExtra("htmlUrl").endsWith("/pages/examption/play?id=3"));

        // the edit button of the subscriptions page itself (the course page holds one of its own)
        ViewGroup book = (ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.fl_my_subscribe).requireView();
        // The last child of the host fragment's view is taken as the page's own edit button,
        // separate from the course tab's setting icon.
        Backend.tapAfterASecond(book.getChildAt(book.getChildCount() - 1));
        Backend.tap(Backend.row(rv, 1).findViewById(R.id.iv_live_order_remove));
        Backend.tap(Backend.dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok));
        Backend.waitFor(() -> rows(rv) == 1);
        // Member 1 keeps one live subscription after the removal.
        assertEquals(1, subscriptionsOf(1, "live"));
    }

    @Test
    public void removingWhatIsAlreadyGoneShowsTheServersRefusal() {
        MySubscribeActivity activity = open(2);
        CourseFragment courses = page(activity, CourseFragment.class);
        RecyclerView rv = list(courses, R.id.rv_subscribe_course);
        Backend.waitFor(() -> rows(rv) == 1);
        synchronized (StubServer.store()) {
            // Subscription 5 is deleted behind the UI, so the row stays shown but the server
            // refuses the removal.
            StubServer.store().table("subscriptions").remove(StubServer.store().find("subscriptions", 5));
        }

        Backend.tapAfterASecond(courses.requireView().findViewById(R.id.iv_subscribe_setting));
        Backend.tap(Backend.row(rv, 0).findViewById(R.id.iv_subscribe_course_remove));
        Backend.tap(Backend.dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok));

        TextView tip = courses.requireView().findViewById(R.id.tv_error_tip);
        Backend.waitFor(() -> "订阅不存在或已删除".equals(tip.getText().toString()));
        // The refusal shows the server's message in the error bar and leaves the row in place.
        assertTrue(courses.requireView().findViewById(R.id.rl_error_top).isShown());
        assertEquals(1, rows(rv));
    }

    @Test
    public void anExpiredSignInIsRefused() {
        Backend.signedIn(1);
        // A signed-in member whose stored token is replaced with "expired" gets the login message
        // and an empty list.
        com.welveno.ydx.mvp.ui.util.PrefsHelper.getInstance().putString("token", "expired");
        MySubscribeActivity activity = Robolectric.buildActivity(MySubscribeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySubscribeActivity.class)).setup().get();
        CourseFragment courses = page(activity, CourseFragment.class);
        TextView tip = courses.requireView().findViewById(R.id.tv_error_tip);
        Backend.waitFor(() -> "请先登录".equals(tip.getText().toString()));
        assertEquals(0, rows(list(courses, R.id.rv_subscribe_course)));
    }
}
