/*
 * Hosts the older live tab and its per-category page alone with member 2 signed in, reusing
 * LiveAudienceTest's text and bookings helpers to find rows by title and to count bookings. The
 * tab shows the anchor status and the school lives, while a category page shows only its own
 * lives. A subscribe event books a live at most once.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;


import com.welveno.ydx.mvp.ui.activity.LiveStatusListActivity;
import com.welveno.ydx.mvp.ui.event.AboutClassSubscribeEvent;
import com.welveno.ydx.mvp.ui.fragment.MainLiveChildrenFragment;
import com.welveno.ydx.mvp.ui.fragment.MainLiveFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The older live tab (MainLiveFragment and its per-category page), which MainActivity no longer hosts, in a plain host
 * activity.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderLiveTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void signedIn() {
        Backend.signedIn(2);
    }

    @Test
    public void theOlderLiveTabListsTheSchoolLivesAndTheAnchorsStatus() {
        MainLiveFragment tab = Backend.host(MainLiveFragment.newInstance());
        View root = tab.getView();
        TextView status = root.findViewById(R.id.tv_broadcast_status);
        Backend.waitFor(() -> "已认证".contentEquals(status.getText()));
        View school = root.findViewById(R.id.rv_broadcast_class);
        // The school list shows 人物速写直播 but not 书法艺show, which the next test finds in the artShow
        // page; text returns null for a title that is absent from the view.
        Backend.waitFor(() -> LiveAudienceTest.text(school, "人物速写直播") != null);
        assertNull(LiveAudienceTest.text(school, "书法艺show"));

        Backend.tap(root.findViewById(R.id.ll_jump_live));
        android.content.Intent[] next = new android.content.Intent[1];
        // Tapping ll_jump_live starts LiveStatusListActivity, and the array holds the intent that
        // the wait caught.
        Backend.waitFor(() -> (next[0] = Backend.nextStarted()) != null);
        assertEquals(LiveStatusListActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void aCategoryPageListsOnlyItsLives() {
        MainLiveChildrenFragment page = Backend.host(MainLiveChildrenFragment.newInstance("artShow"));
        View root = page.getView();
        Backend.waitFor(() -> LiveAudienceTest.text(root, "书法艺show") != null);
        assertNull(LiveAudienceTest.text(root, "人物速写直播"));
    }

    @Test
    public void aCategoryPageBooksAnUpcomingLiveOnce() {
        Backend.host(MainLiveChildrenFragment.newInstance("artShow"));
        // Live 13 is booked for member 2 once; a second identical event leaves the count at 1 and
        // is answered with the already-subscribed toast.
        org.greenrobot.eventbus.EventBus.getDefault().post(new AboutClassSubscribeEvent(13, false));
        Backend.waitFor(() -> LiveAudienceTest.bookings(2, 13) == 1);
        org.greenrobot.eventbus.EventBus.getDefault().post(new AboutClassSubscribeEvent(13, false));
        Backend.waitFor(() -> "已订阅该直播".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, LiveAudienceTest.bookings(2, 13));
    }
}
