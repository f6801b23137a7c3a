/*
 * Tests the square tab of MainActivity: squareList opens tab 3 and waits for a first page of at
 * least 15 posts, while praise and count read a row's like control and its number through
 * Backend.row. Likes are checked both for the member who taps and for another member, and paging
 * is checked through the adapter's load-more module. A post by an SMS-registered member is
 * inserted into the stub store directly and removed afterwards.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonObject;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.adapter.MainSquareDataAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import backend.StubServer;

/** The square: teacher posts, paged, and a like that shows. */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void loggedOut() {
        Backend.reset();
    }

    private static RecyclerView squareList(MainActivity main) {
        Backend.tap(((ViewGroup) main.findViewById(R.id.ll_main_tabs)).getChildAt(3));
        Backend.waitFor(() -> main.findViewById(R.id.rv_square) != null);
        RecyclerView list = main.findViewById(R.id.rv_square);
        // At least 15 items means the first page is in; theNextPageIsAppended relies on exactly 15
        // being present before the second page loads.
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 15);
        return list;
    }

    private static View praise(RecyclerView list, int position) {
        return Backend.row(list, position).findViewById(R.id.ll_praise);
    }

    private static int count(RecyclerView list, int position) {
        // The like count is parsed from the row's text, so that text must be a plain integer.
        return Integer.parseInt(((TextView) Backend.row(list, position).findViewById(R.id.tv_praise_count)).getText().toString());
    }

    @Test
    public void squareShowsNewestPostsAndALikeShows() {
        RecyclerView list = squareList(Backend.launchMain(2));
        MainSquareDataAdapter adapter = (MainSquareDataAdapter) list.getAdapter();
        // Posts come newest first, so post 17 by 林小画 heads the list.
        assertEquals(17, adapter.getData().get(0).getId());
        assertEquals("林小画", adapter.getData().get(0).getMemberInfo().getNickName());
        int before = count(list, 0);

        Backend.tap(praise(list, 0));
        Backend.waitFor(() -> adapter.getData().get(0).isLike());
        // Once the like shows, the count reads one more than before.
        assertEquals(before + 1, count(list, 0));
    }

    @Test
    public void aSecondTapTakesTheLikeBackAndOthersSeeOnlyTheCount() {
        RecyclerView list = squareList(Backend.launchMain(3));
        MainSquareDataAdapter adapter = (MainSquareDataAdapter) list.getAdapter();
        int before = count(list, 1);
        Backend.tap(praise(list, 1));
        Backend.waitFor(() -> adapter.getData().get(1).isLike());
        Backend.tap(praise(list, 1));
        Backend.waitFor(() -> !adapter.getData().get(1).isLike());
        assertEquals(before, count(list, 1));

        Backend.tap(praise(list, 1));
        Backend.waitFor(() -> adapter.getData().get(1).isLike());
        // Member 1 then opens the square: the like on the second post belongs to member 3 only,
        // yet the count includes it.
        RecyclerView other = squareList(Backend.launchMain(1));
        assertFalse(((MainSquareDataAdapter) other.getAdapter()).getData().get(1).isLike());
        assertEquals(before + 1, count(other, 1));
    }

    @Test
    public void theNextPageIsAppendedAndEndsTheList() {
        RecyclerView list = squareList(Backend.launchMain(2));
        MainSquareDataAdapter adapter = (MainSquareDataAdapter) list.getAdapter();
        assertEquals(15, adapter.getData().size());
        // Forcing load-more fetches page two, which adds 2 posts (15 to 17) ending with post 1,
        // after which the module reports End.
        adapter.getLoadMoreModule().loadMoreToLoading();
        Backend.waitFor(() -> adapter.getData().size() == 17);
        assertEquals(1, adapter.getData().get(16).getId());
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void aPostByAMemberRegisteredBySmsShowsBesideTheOthers() throws Exception {
        // a new mobile signs in by SMS code, as the login screen does: the member it registers has no picture
        String mobile = "13700000077";
        // Calling the stub's SMS endpoints directly and reading back the issued code signs the
        // mobile up as a new member.
        new URL(StubServer.baseUrl() + "/sms/sendSms?mobile=" + mobile).openStream().close();
        new URL(StubServer.baseUrl() + "/member/loginAndRegister?mobile=" + mobile
                + "&captcha=" + StubServer.lastSmsCode(mobile)).openStream().close();
        JsonObject post = new JsonObject();
        // The store is locked while the row is built and inserted, and again while it is removed
        // below, matching the other code that touches it.
        synchronized (StubServer.store()) {
            post.addProperty("title", "作品18");
            post.addProperty("introduction", "");
            post.addProperty("coverUrl", "");
            post.addProperty("width", 300);
            post.addProperty("height", 410);
            post.addProperty("hotCount", 0);
            post.addProperty("memberId", StubServer.store().findBy("members", "mobile", mobile).get("id").getAsInt());
            StubServer.store().insert("squarePosts", post);
        }
        try {
            MainSquareDataAdapter adapter = (MainSquareDataAdapter) squareList(Backend.launchMain(2)).getAdapter();
            // The new post is the newest, so it leads the list, and its author's nickname carries
            // the mobile's last four digits; post 17 moves to index 1.
            assertEquals("用户0077", adapter.getData().get(0).getMemberInfo().getNickName());
            assertEquals(17, adapter.getData().get(1).getId());
        } finally {
            // The row is removed in finally whatever the assertions do, so squarePosts goes back
            // to its earlier rows.
            synchronized (StubServer.store()) {
                StubServer.store().table("squarePosts").remove(post);
            }
        }
    }
}
