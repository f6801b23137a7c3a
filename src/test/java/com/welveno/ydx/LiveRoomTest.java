/*
 * Exercises the audience side of a live room under Robolectric, using the stub server and the IM
 * SDK's test hooks. The tests cover joining the room's chat group, chat and praise, sharing,
 * following the anchor, recommended lives, gifts paid from the balance, the gift ranking, reports,
 * and a paid co-host seat in an audio room. enterRoom creates the anchor's group before navigating
 * from the live tab, then waits until the member shows up in that group. groupText joins the UTF-8
 * payloads of all custom messages in the group, so the assertions look for substrings instead of
 * parsing single messages. Balances are read back from the members table as formatted strings.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTestHooks;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.activity.AudioPlayMainActivity;
import com.welveno.ydx.mvp.ui.activity.LivePlayMainActivity;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.activity.ReportActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.fragment.LivePlayRecommendFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

/** Watching a video live (its recommended lives), asking for a co-host seat, gifts, ranking, report, follow. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    /**
     * Starts the shared backend once, before any test of this class runs.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void fresh() {
        // Resets the backend before each test, so balances, gifts and bookings changed by one test
        // do not leak into the next.
        Backend.reset();
    }

    /** From the live tab's 艺术学堂 list into the room of 人物速写直播 (live 8, IM group 10008 opened by its anchor 3). */
    private static LivePlayMainActivity enterRoom(int memberId) {
        MainActivity main = Backend.launchMain(memberId);
        // The group is created with owner 3 before navigating, because the room joins group 10008
        // on entry and the member check below waits on that group.
        V2TIMTestHooks.createGroup("3", "AVChatRoom", "10008", "人物速写直播");
        View school = LiveAudienceTest.liveTab(main, 1);
        LiveAudienceTest.tapRow(school, "人物速写直播");
        LivePlayMainActivity room = Backend.follow(LivePlayMainActivity.class);
        // Entry counts as done only when the member's id, as a string, appears in the group's
        // member list.
        Backend.waitFor(() -> V2TIMTestHooks.getGroupMembers("10008").contains(String.valueOf(memberId)));
        return room;
    }

    /**
     * Custom payloads are decoded as UTF-8 and appended with no separator between them; messages
     * without a custom element are skipped.
     */
    private static String groupText() {
        StringBuilder all = new StringBuilder();
        for (V2TIMMessage m : V2TIMTestHooks.getGroupMessages("10008")) {
            if (m.getCustomElem() != null) {
                all.append(new String(m.getCustomElem().getData(), StandardCharsets.UTF_8));
            }
        }
        return all.toString();
    }

    /**
     * Returns the stored balance in its string form, such as "110.00", so the tests compare the
     * exact two-decimal text.
     */
    private static String money(int memberId) {
        return StubServer.store().find("members", memberId).get("money").getAsString();
    }

    @Test
    public void watchingAVideoLiveJoinsItsChatAndCountsTheViewer() {
        // Read before entering, because entering the room raises the stored viewsNumber of live 8
        // by one.
        int before = StubServer.store().find("lives", 8).get("viewsNumber").getAsInt();
        LivePlayMainActivity room = enterRoom(1);
        assertEquals("人物速写直播", ((TextView) room.findViewById(R.id.tv_live_name)).getText().toString());
        Backend.waitFor(() -> StubServer.store().find("lives", 8).get("viewsNumber").getAsInt() == before + 1);

        room.onTextSend("老师好");
        Backend.waitFor(() -> groupText().contains("老师好"));
        // Simulates member 2 sending a custom message of type 6 that carries praiseMessage 13,
        // which the room then shows as "13 个赞".
        V2TIMTestHooks.receiveGroupCustomMessage("10008", "2",
                "{\"userID\":2,\"messageType\":6,\"praiseMessage\":13}".getBytes(StandardCharsets.UTF_8));
        Backend.waitFor(() -> "13 个赞".contentEquals(((TextView) room.findViewById(R.id.tv_play_praise_count)).getText()));
        Backend.readable(room.findViewById(R.id.play_video_view), 400);
        Backend.readable(room.findViewById(R.id.rv_msg_audience), 150);
    }

    /** A room link without a numeric id keeps the room its intent names. */
    @Test
    public void aRoomLinkWithoutAnIdOpensTheRoomItsIntentNames() {
        // Signs member 1 in without launching MainActivity, because the room is started straight
        // from a view intent.
        Backend.signedIn(1);
        V2TIMTestHooks.createGroup("3", "AVChatRoom", "10008", "人物速写直播");
        // The link's id parameter is empty, so the room joined is the one named by the
        // liveDetailId extra of 8; this shows as member 1 joining group 10008.
        Robolectric.buildActivity(LivePlayMainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("ydx://live?id=")).putExtra("liveDetailId", 8)).setup();
        Backend.waitFor(() -> V2TIMTestHooks.getGroupMembers("10008").contains("1"));
    }

    @Test
    public void sharingToAFriendBuildsTheMessageFromTheCoverAndSendsItToWeChat() throws Exception {
        // Writes a real 8x8 PNG to a temp file, so the share flow has an actual image to load as
        // the cover.
        java.io.File cover = java.io.File.createTempFile("cover", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(cover)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Points live 8's stored cover at that file before entering, so the room picks the file up
        // when it builds the share message.
        StubServer.store().find("lives", 8).addProperty("pictureUrl", cover.toURI().toString());
        LivePlayMainActivity room = enterRoom(1);
        Backend.tap(room.findViewById(R.id.iv_share_play));
        Backend.tapAfterASecond(Backend.dialogOf(room, R.id.ll_live_share_friend).findViewById(R.id.ll_live_share_friend));
        // no WeChat app is installed here, so the SDK turns the finished request down at its signature check
        Backend.waitFor(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq failed")));
    }

    @Test
    public void followingTheAnchorInTheRoomListsItsLivesUnderFollow() {
        LivePlayMainActivity room = enterRoom(1);
        View follow = room.findViewById(R.id.tv_follow_play);
        // The follow button is shown only while member 1 does not follow anchor 3, so seeing it
        // hide after the tap shows the follow went through.
        Backend.waitFor(follow::isShown);
        Backend.tap(follow);
        Backend.waitFor(() -> !follow.isShown());
        boolean found = false;
        // found accumulates with |= over all concerns rows, so a single row for member 1 and
        // target 3 is enough and duplicate rows do not fail the check.
        for (JsonObject row : StubServer.store().table("concerns")) {
            found |= row.get("memberId").getAsInt() == 1 && row.get("targetId").getAsInt() == 3;
        }
        assertTrue(found);

        // A new MainActivity is launched so its follow page loads fresh data, which now includes
        // anchor 3's live.
        MainActivity main = Backend.launchMain(1);
        View list = LiveAudienceTest.liveTab(main, 3);
        Backend.waitFor(() -> LiveAudienceTest.text(list, "人物速写直播") != null);
    }

    @Test
    public void aRecommendedFreeLiveIsBookedAndAPaidOneGoesToItsPayPage() {
        // Both recommendation rows, live 9 and live 10 for live 8, are inserted while holding the
        // store's monitor, so any reader that synchronizes on the store sees both rows or neither.
        synchronized (StubServer.store()) {
            for (int recommended : new int[]{9, 10}) {
                JsonObject row = new JsonObject();
                row.addProperty("liveId", 8);
                row.addProperty("recommId", recommended);
                StubServer.store().insert("liveRecommends", row);
            }
        }
        LivePlayMainActivity room = enterRoom(1);
        // Each pass opens the recommend sheet anew and taps one row. The end state checked below
        // is free live 9 booked once, and paid live 10 sent to its pay address.
        for (int position : new int[]{0, 1}) {
            Backend.tapAfterASecond(room.findViewById(R.id.fl_recommend_course_view));
            // The sheet is found by the tag "dialog", and its Dialog must exist before the list
            // inside it can be read.
            Backend.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("dialog") instanceof LivePlayRecommendFragment
                    && ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog() != null);
            RecyclerView list = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("dialog"))
                    .getDialog().findViewById(R.id.rv_bottom_recommend);
            Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
            Backend.tap(Backend.row(list, position));
            // Waiting for the tag to disappear confirms the sheet dismissed itself after the tap,
            // so the next pass opens a fresh one.
            Backend.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("dialog") == null);
        }
        Backend.waitFor(() -> LiveAudienceTest.bookings(1, 9) == 1);
        // Compares against the exact address built by PageRoutes.subscribePayUrl(10), not just a
        // substring of it.
        assertEquals(PageRoutes.subscribePayUrl(10), Backend.nextStarted().getStringExtra("htmlUrl"));
    }

    /**
     * Taps the gift icon and waits until the fragment tagged "dialog" has a view, then returns it;
     * the cast fails if some other fragment holds that tag.
     */
    private static DialogFragment openGifts(LivePlayMainActivity room) {
        Backend.tap(room.findViewById(R.id.iv_play_gift));
        Backend.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("dialog") != null
                && room.getSupportFragmentManager().findFragmentByTag("dialog").getView() != null);
        return (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /** Picks the gift at index on the first page and sends it once. */
    private static void sendGift(DialogFragment sheet, int index) {
        // Only the first pager page is used, and its child 0 is taken to be the GridView, so index
        // must point at a gift laid out on that page.
        androidx.viewpager.widget.ViewPager pager = sheet.getView().findViewById(R.id.vp_gift);
        GridView grid = (GridView) pager.getChildAt(0);
        // performItemClick selects the gift through the grid's item listener, passing the
        // adapter's item id, and then the send button sends it once.
        grid.performItemClick(grid.getChildAt(index), index, grid.getAdapter().getItemId(index));
        Backend.tap(sheet.getView().findViewById(R.id.tv_send_gift));
    }

    @Test
    public void aGiftIsPaidFromTheBalanceAndShownToTheRoom() {
        // The balance is set before entering, so the gift sheet opens showing 120.00.
        StubServer.store().find("members", 1).addProperty("money", "120.00");
        LivePlayMainActivity room = enterRoom(1);
        Backend.waitFor(() -> room.findViewById(R.id.iv_play_gift).isShown());
        DialogFragment sheet = openGifts(room);
        Backend.waitFor(() -> "120.00".contentEquals(((TextView) sheet.getView().findViewById(R.id.tv_gold_coin)).getText()));
        sendGift(sheet, 1);
        // Gift 1 costs 10.00 here: 120.00 minus 10.00 leaves 110.00 on the server, and the room's
        // group then receives a message naming 画笔.
        Backend.waitFor(() -> money(1).equals("110.00"));
        Backend.waitFor(() -> groupText().contains("画笔"));
    }

    /** A room whose anchor offers no gifts opens an empty gift sheet. */
    @Test
    public void aRoomWithoutGiftsOpensAnEmptyGiftSheet() {
        // The rows are copied before clearing, and the finally block puts them back even when an
        // assertion fails.
        List<JsonObject> gifts = new ArrayList<>(StubServer.store().table("gifts"));
        StubServer.store().table("gifts").clear();
        try {
            LivePlayMainActivity room = enterRoom(1);
            Backend.waitFor(() -> room.findViewById(R.id.iv_play_gift).isShown());
            // The sheet's page indicator, ll_page, must hold no children when there are no gifts
            // to show.
            assertEquals(0, ((ViewGroup) openGifts(room).getView().findViewById(R.id.ll_page)).getChildCount());
        } finally {
            StubServer.store().table("gifts").addAll(gifts);
        }
    }

    @Test
    public void aGiftBeyondTheBalanceOffersTheTopUpPage() {
        // At 10.00, gift 1 costs more than the 5.00 balance, so sending it leaves the balance as
        // it was and brings up the top-up offer.
        StubServer.store().find("members", 1).addProperty("money", "5.00");
        LivePlayMainActivity room = enterRoom(1);
        Backend.waitFor(() -> room.findViewById(R.id.iv_play_gift).isShown());
        sendGift(openGifts(room), 1);
        Dialog topUpOffer = Backend.dialogOf(room, R.id.tv_choice_action);
        assertEquals("5.00", money(1));
        Backend.tap(topUpOffer.findViewById(R.id.tv_choice_action));
        // The started intent is read from the room's shadow, since the offer dialog starts the
        // page from the room.
        Intent topUp = org.robolectric.Shadows.shadowOf(room).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), topUp.getComponent().getClassName());
        assertTrue(topUp.getStringExtra("htmlUrl").contains("/pages/user/recharge"));
    }

    @Test
    public void theRankingListsSendersByTheirTotal() {
        // Two gift rows for live 8: member 2 gave one gift at 100.0 and member 3 one gift at 1.0.
        // The ranking sheet shows each total with two decimals, as 100.00 and 1.00.
        JsonObject big = new JsonObject();
        big.addProperty("liveId", 8);
        big.addProperty("memberId", 2);
        big.addProperty("price", 100.0);
        big.addProperty("count", 1);
        StubServer.store().insert("liveGifts", big);
        // deepCopy keeps the same liveId and count, so only memberId and price differ between the
        // two rows.
        JsonObject small = big.deepCopy();
        small.addProperty("memberId", 3);
        small.addProperty("price", 1.0);
        StubServer.store().insert("liveGifts", small);
        LivePlayMainActivity room = enterRoom(1);
        Backend.tap(room.findViewById(R.id.img_more_ranking));
        Backend.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("dialog") != null
                && room.getSupportFragmentManager().findFragmentByTag("dialog").getView() != null);
        View list = room.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        Backend.waitFor(() -> LiveAudienceTest.text(list, "100.00") != null && LiveAudienceTest.text(list, "1.00") != null);
    }

    @Test
    public void aReportFromTheRoomIsStoredAndAnEmptyOneIsNot() {
        LivePlayMainActivity room = enterRoom(1);
        Backend.tap(room.findViewById(R.id.iv_report));
        ReportActivity report = Backend.follow(ReportActivity.class);
        // Submitting with the title and content empty must store nothing; the always-true wait
        // gives the request one pass before the table is checked.
        Backend.tap(report.findViewById(R.id.tv_overdue_sure));
        Backend.waitFor(() -> true);
        assertEquals(0, StubServer.store().table("reports").size());
        ((EditText) report.findViewById(R.id.et_overdue_title)).setText("低俗内容");
        ((EditText) report.findViewById(R.id.et_overdue_content)).setText("直播画面不当");
        Backend.tap(report.findViewById(R.id.tv_overdue_sure));
        // Once both fields are filled, exactly one report is stored, and it carries the room's
        // live id 8 and the given title.
        Backend.waitFor(() -> StubServer.store().table("reports").size() == 1);
        JsonObject row = StubServer.store().table("reports").get(0);
        assertEquals(8, row.get("liveId").getAsInt());
        assertEquals("低俗内容", row.get("title").getAsString());
    }

    @Test
    public void askingForACoHostSeatPaysItsFeeAndQueuesTheListener() {
        StubServer.store().find("members", 1).addProperty("money", "120.00");
        // Removing the queue first means the request starts with no listener queued, so the only
        // queued id afterwards must be member 1.
        StubServer.store().find("lives", 11).remove("lianmaiQueue");
        Backend.launchMain(1);
        V2TIMTestHooks.createGroup("3", "AVChatRoom", "10011", "艺考经验分享（语音）");
        // The audio room is built straight from an intent with liveDetailId 11; its group 10011 is
        // created just before so that the join can be observed.
        AudioPlayMainActivity room = Robolectric.buildActivity(AudioPlayMainActivity.class,
                new Intent().putExtra("liveDetailId", 11)).setup().get();
        Backend.waitFor(() -> V2TIMTestHooks.getGroupMembers("10011").contains("1"));
        Backend.readable(room.findViewById(R.id.rv_msg_audioPlay), 150);
        Backend.tap(room.findViewById(R.id.iv_lianMai_audioPlay));
        Dialog fee = Backend.dialogOf(room, R.id.tv_choice_action);
        // The fee dialog's message names 5.00; confirming it takes 120.00 down to 115.00 and puts
        // member 1 first in lianmaiQueue.
        assertTrue(((TextView) fee.findViewById(R.id.tv_choice_message)).getText().toString().contains("5.00"));
        Backend.tap(fee.findViewById(R.id.tv_choice_action));
        Backend.waitFor(() -> money(1).equals("115.00"));
        assertEquals(1, StubServer.store().find("lives", 11).getAsJsonArray("lianmaiQueue").get(0).getAsInt());
    }
}
