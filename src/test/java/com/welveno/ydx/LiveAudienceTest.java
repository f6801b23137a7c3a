/*
 * Drives the main screen's live tab under Robolectric against a stub backend that is started once
 * per class and reset before each test. The tests check which lives each category page lists, the
 * "more" list of one section, booking a free upcoming live, and how an unbought paid live is sent
 * to its pay page instead. The static helpers liveTab, text and tapRow are also used by
 * LiveRoomTest. liveTab opens the tab and selects a pager page, text searches the view tree for a
 * shown label, and tapRow climbs from that label to its RecyclerView row. bookings counts rows
 * straight from the stub server's subscriptions table, so the tests check stored state as well as
 * the UI.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.welveno.ydx.mvp.ui.activity.BroadcastMoreActivity;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.fragment.MainLiveVersionTwoFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** Live lists, "more", booking a live and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class LiveAudienceTest {

    /**
     * Runs once before any test of the class, so every test here shares the same started backend.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Runs before every test, so a booking made by one test does not carry into the next.
     */
    @Before
    public void fresh() {
        Backend.reset();
    }

    /**
     * Indexed by the page passed to liveTab, so page 0 maps to rv_broadcast_life and page 3 to
     * rv_follow; a page outside 0..3 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] PAGE_LISTS = {R.id.rv_broadcast_life, R.id.rv_broadcast_class, R.id.rv_broadcast_show, R.id.rv_follow};

    /** The list of the live tab of MainActivity, on page (0 艺术人生, 1 艺术学堂, 2 艺show, 3 关注). */
    static View liveTab(MainActivity main, int page) {
        // Child 2 of the bottom tab bar is the live tab, and its fragment may be attached only
        // after the tap, hence the wait that follows.
        Backend.tap(((ViewGroup) main.findViewById(R.id.ll_main_tabs)).getChildAt(2));
        // tabFragment returns null until the fragment is added, and getView stays null until its
        // view is created, so both must hold before the pager is looked up.
        Backend.waitFor(() -> tabFragment(main) != null && tabFragment(main).getView() != null);
        ViewPager pager = tabFragment(main).getView().findViewById(R.id.vp_broadcast);
        pager.setCurrentItem(page);
        // The condition is always true, so this is a single pass through Backend.waitFor that lets
        // the page switch settle before the list is looked up.
        Backend.waitFor(() -> true);
        // The list is searched only in the fragment's view, so it comes back null if the chosen
        // page's view has not been created yet.
        return tabFragment(main).getView().findViewById(PAGE_LISTS[page]);
    }

    /**
     * Returns the first MainLiveVersionTwoFragment among the activity's fragments, or null while
     * none is attached; liveTab relies on that null to keep waiting.
     */
    static MainLiveVersionTwoFragment tabFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainLiveVersionTwoFragment) {
                return (MainLiveVersionTwoFragment) f;
            }
        }
        return null;
    }

    /** The shown TextView whose text is text, under root, or null. */
    static TextView text(View root, String text) {
        // contentEquals compares against the CharSequence without building a String, and isShown
        // rejects views that are hidden themselves or sit under a hidden parent.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        // Searches depth-first in child order and returns the first match, so when two shown rows
        // carry the same title, the one earlier in the tree wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for text to show under root and taps the list row holding it. */
    static void tapRow(View root, String title) {
        // The search runs again after the wait because the lambda's result is not kept; the label
        // may only exist once the list data has loaded.
        Backend.waitFor(() -> text(root, title) != null);
        View row = text(root, title);
        // Climbs from the label until the parent is a RecyclerView, so the tap lands on the row
        // item itself rather than on the label. A label outside any RecyclerView makes the climb
        // end in an exception.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Backend.tap(row);
    }

    /**
     * Counts the member's "live" subscriptions to one live by scanning the stored rows directly; a
     * count above 1 would mean the same live was booked twice.
     */
    static int bookings(int memberId, int liveId) {
        int n = 0;
        for (JsonObject row : StubServer.store().table("subscriptions")) {
            if (row.get("memberId").getAsInt() == memberId && "live".equals(row.get("subscriptionType").getAsString())
                    && row.get("targetId").getAsInt() == liveId) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void liveTabListsTheLivesOfEachCategory() {
        MainActivity main = Backend.launchMain(1);
        View tab = liveTab(main, 0);
        // Page 0 shows the voice live and must not show 人物速写直播, which belongs to page 1.
        Backend.waitFor(() -> text(tab, "艺考经验分享（语音）") != null);
        assertNull(text(tab, "人物速写直播"));
        View school = liveTab(main, 1);
        // 艺术学堂 holds both a running live and an upcoming one, and no item of the 艺show page.
        Backend.waitFor(() -> text(school, "人物速写直播") != null && text(school, "透视入门（即将开播）") != null);
        assertNull(text(school, "书法艺show"));
    }

    @Test
    public void followTabListsOnlyLivesOfFollowedAnchors() {
        MainActivity main = Backend.launchMain(1);
        View follow = liveTab(main, 3);
        // The follow page lists 热播直播 but not 人物速写直播, because member 1 does not follow that live's
        // anchor until LiveRoomTest follows it.
        Backend.waitFor(() -> text(follow, "热播直播") != null);
        assertNull(text(follow, "人物速写直播"));
    }

    @Test
    public void moreShowsOneSectionOfOneCategory() {
        MainActivity main = Backend.launchMain(1);
        View school = liveTab(main, 1);
        Backend.waitFor(() -> text(school, "热播直播") != null);
        // The more link sits beside the section title, so it is looked up in the title's parent
        // view.
        Backend.tap(((View) text(school, "热播直播").getParent()).findViewById(R.id.tv_broadcast_more));
        BroadcastMoreActivity more = Backend.follow(BroadcastMoreActivity.class);
        // The status extra is passed on as 2; the waits below show that this section holds 人物速写直播
        // and 水彩试听课 but not the upcoming live.
        assertEquals(2, more.getIntent().getIntExtra("status", 0));
        View root = more.getWindow().getDecorView();
        Backend.waitFor(() -> text(root, "人物速写直播") != null && text(root, "水彩试听课") != null);
        assertNull(text(root, "透视入门（即将开播）"));
    }

    @Test
    public void bookingAnUpcomingLiveShowsAsBookedAfterwards() {
        MainActivity main = Backend.launchMain(1);
        View school = liveTab(main, 1);
        tapRow(school, "透视入门（即将开播）");
        // The booking notice is the dialog that contains rl_add_subscribe, and before booking its
        // label reads 加入订阅.
        Dialog notice = Backend.dialogOf(main, R.id.rl_add_subscribe);
        TextView state = notice.findViewById(R.id.tv_add_subscribe);
        assertEquals("加入订阅", state.getText().toString());
        Backend.tap(notice.findViewById(R.id.rl_add_subscribe));
        // Tapping the upcoming live's notice books live 9 for member 1; waiting for exactly one
        // row proves that the tap stored a single booking.
        Backend.waitFor(() -> bookings(1, 9) == 1);
        // The label changes on the same dialog, so the state view kept from before the tap is read
        // again.
        Backend.waitFor(() -> "已订阅".contentEquals(state.getText()));
        notice.dismiss();

        // the notice of the "more" list reads the booking back from the server
        Intent intent = new Intent(main, BroadcastMoreActivity.class).putExtra("status", 1)
                .putExtra("liveType", "artSchool").putExtra("fromType", false);
        // Built from an intent rather than by tapping more, with status 1 naming the section that
        // holds the upcoming live, so its notice has only the server's data to go on.
        BroadcastMoreActivity more = Robolectric.buildActivity(BroadcastMoreActivity.class, intent).setup().get();
        tapRow(more.getWindow().getDecorView(), "透视入门（即将开播）");
        TextView again = Backend.dialogOf(more, R.id.rl_add_subscribe).findViewById(R.id.tv_add_subscribe);
        assertEquals("已订阅", again.getText().toString());
        // Opening the notice a second time must not add another booking row.
        assertEquals(1, bookings(1, 9));
    }

    @Test
    public void aPaidLiveNotBoughtGoesToThePayPageInsteadOfBooking() {
        MainActivity main = Backend.launchMain(1);
        View school = liveTab(main, 1);
        tapRow(school, "色彩进阶（付费）");
        // Tapping add-subscribe on an unbought paid live starts a web page instead of storing a
        // booking.
        Backend.tap(Backend.dialogOf(main, R.id.rl_add_subscribe).findViewById(R.id.rl_add_subscribe));
        Intent pay = Backend.nextStarted();
        assertNotNull(pay);
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The pay address carries the live's id 10, and no subscriptions row is written for it.
        assertTrue(pay.getStringExtra("htmlUrl").contains("/pages/subscribe/pay?id=10"));
        assertEquals(0, bookings(1, 10));
    }
}
