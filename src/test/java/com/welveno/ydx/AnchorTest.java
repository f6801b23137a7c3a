/*
 * Robolectric tests that drive the anchor screens against an in-process StubServer. They cover
 * applying from the live tab, listing and deleting one's lives, the ended-live summary, a video
 * push, and a voice room with seats, admins and mutes. All tests share StubServer.store(), which
 * fresh() reseeds from backend-seed.json before each test; every access here holds the store's
 * lock. Test hooks of the messaging, push and room libraries inject group messages and licence
 * failures and report group membership. Helpers open screens the way a user reaches them and
 * return once their lists hold the expected rows.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMTestHooks;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.trtc.TRTCCloud;
import com.welveno.ydx.mvp.ui.activity.AudioPushMainActivity;
import com.welveno.ydx.mvp.ui.activity.LiveOverActivity;
import com.welveno.ydx.mvp.ui.activity.LivePushMainActivity;
import com.welveno.ydx.mvp.ui.activity.LiveStatusListActivity;
import com.welveno.ydx.mvp.ui.adapter.LiveStatusListAdapter;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.entity.MultiAudioMsg;
import com.welveno.ydx.mvp.ui.fragment.AudioAdminMemberFragment;
import com.welveno.ydx.mvp.ui.fragment.AudioAudienceMsgFragment;
import com.welveno.ydx.mvp.ui.fragment.AudioForbiddenMemberFragment;
import com.welveno.ydx.mvp.ui.fragment.AudioWarningAudienceFragment;
import com.welveno.ydx.mvp.ui.fragment.AudioMoreFragment;
import com.welveno.ydx.mvp.ui.fragment.LivePushRecommendFragment;
import com.welveno.ydx.mvp.ui.util.AuthDialog;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;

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

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

/** Apply as anchor, my lives, video push, voice live, ended-live summary (anchor: member 2). */
@RunWith(RobolectricTestRunner.class)
public class AnchorTest {

    @BeforeClass
    public static void backend() {
        // The backend is started once for the class; each test only resets it.
        Backend.start();
    }

    /** The seeded live tables again for each test: the tests delete, end and change lives. */
    @Before
    public void fresh() {
        // The backend is reset first, then the five live tables are cleared and refilled row by
        // row from the seed file. Other tables, such as members, keep their rows, which is why
        // dropAddedMembers is needed.
        Backend.reset();
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                AnchorTest.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Every access to the store in this class holds this lock.
        synchronized (StubServer.store()) {
            for (String table : new String[]{"lives", "anchors", "liveGifts", "liveRoles", "liveRecommends"}) {
                StubServer.store().table(table).clear();
                // A table missing from the seed stays empty.
                if (seed.has(table)) {
                    seed.getAsJsonArray(table).forEach(row -> StubServer.store().table(table).add(row.getAsJsonObject()));
                }
            }
        }
    }

    @After
    public void licence() {
        // The licence flag is static, so it is cleared after each test to keep
        // aFailedLicenceCheckStopsThePushWithTheLicenceNotice from failing pushes in later tests.
        TXLivePusher.setLicenceFailsForTest(false);
    }

    /**
     * Members created by moreRoles; they are removed after each test because fresh() does not
     * reset the members table.
     */
    private final List<JsonObject> addedMembers = new ArrayList<>();

    @After
    public void dropAddedMembers() {
        synchronized (StubServer.store()) {
            // removeAll matches by JsonObject equality, so rows are removed by their content.
            StubServer.store().table("members").removeAll(addedMembers);
        }
    }

    /** count more members of the voice room (live 6) with the role, named 成员01, 成员02, ... in the order listed. */
    private JsonObject moreRoles(String type, int count) {
        JsonObject role = null;
        synchronized (StubServer.store()) {
            for (int i = 1; i <= count; i++) {
                // Member 3 is copied, so each added member is a full row and the seeded one stays
                // unchanged.
                JsonObject member = StubServer.store().find("members", 3).deepCopy();
                member.addProperty("nickName", String.format("成员%02d", i));
                addedMembers.add(StubServer.store().insert("members", member));
                role = new JsonObject();
                role.addProperty("liveId", 6);
                role.add("memberId", member.get("id"));
                role.addProperty("type", type);
                // Each added member gets one liveRoles row for live 6 with the given type.
                StubServer.store().insert("liveRoles", role);
            }
        }
        // Returns the last role inserted, so a test can delete it later; for moreRoles with 16
        // that is the sixteenth member's role, and with a count of 0 it is null.
        return role;
    }

    /** The live tab's "2"/"4" branch: new Intent(activity, LiveStatusListActivity.class), lives newest first. */
    private static LiveStatusListActivity myLives(int member, int rows) {
        // The member is signed in before the activity is built, so its first request runs as that
        // member.
        Backend.signedIn(member);
        LiveStatusListActivity list = Robolectric.buildActivity(LiveStatusListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveStatusListActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_live_list);
        // The helper returns only after the adapter holds exactly the given number of rows, 4 for
        // member 2.
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == rows);
        return list;
    }

    private static JsonObject live(int id) {
        synchronized (StubServer.store()) {
            return StubServer.store().find("lives", id);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void groupMessage(String roomId, String json) {
        // The JSON is encoded as UTF-8 bytes and delivered to the room as a custom group message;
        // its userID and messageType decide what the screen shows.
        V2TIMTestHooks.receiveGroupCustomMessage(roomId, "1", json.getBytes(StandardCharsets.UTF_8));
    }

    private static <T extends DialogFragment> T sheet(FragmentActivity activity, Class<T> type) {
        // Waits until the fragment tagged dialog is of the wanted type, so a sheet of another type
        // still open under that tag is never returned.
        Backend.waitFor(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentByTag("dialog")));
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    /** The live tab's add button, by the member's anchor status. */
    private static MainActivity tapAddOnTheLiveTab(int member) {
        MainActivity main = Backend.launchMain(member);
        // Child 2 of the tab bar is the live tab.
        Backend.tap(((ViewGroup) main.findViewById(R.id.ll_main_tabs)).getChildAt(2));
        // The add button is looked up only once it exists in the live tab.
        Backend.waitFor(() -> main.findViewById(R.id.float_add_live) != null);
        Backend.tap(main.findViewById(R.id.float_add_live));
        return main;
    }

    private static void anchorStatus(int member, String status) {
        JsonObject row = new JsonObject();
        row.addProperty("memberId", member);
        // An authStatus of 1 is what leads to the review notice in
        // anApplicationInReviewShowsTheReviewNotice.
        row.addProperty("authStatus", status);
        synchronized (StubServer.store()) {
            StubServer.store().insert("anchors", row);
        }
    }

    @Test
    public void aCertifiedAnchorGoesFromTheLiveTabToTheirLives() {
        // Member 2 is a certified anchor, so the add button opens the list of their four lives.
        tapAddOnTheLiveTab(2);
        LiveStatusListActivity list = Backend.follow(LiveStatusListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_live_list);
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 4);
    }

    @Test
    public void anApplicationInReviewShowsTheReviewNotice() {
        // Member 1 has no anchors row after fresh(), so this row alone makes their application
        // pending.
        anchorStatus(1, "1");
        MainActivity main = tapAddOnTheLiveTab(1);
        Dialog notice = Backend.dialog(d -> d instanceof AuthDialog);
        assertEquals(main.getString(R.string.live_auth_reviewing), text(notice.getWindow().getDecorView(), R.id.tv_content));
        // Tapping OK only closes the notice; no screen is started.
        Backend.tap(notice.findViewById(R.id.tv_ok));
        assertFalse(notice.isShowing());
        assertNull(Backend.nextStarted());
    }

    @Test
    public void aMemberWhoNeverAppliedGetsTheApplicationPage() {
        tapAddOnTheLiveTab(1);
        // A one-element array lets the lambda keep the started intent, because locals captured by
        // a lambda must be effectively final.
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = Backend.nextStarted()) != null);
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getStringExtra("htmlUrl").endsWith("/pages/live/applyIndex"));
    }

    @Test
    public void aMemberWhoIsNoAnchorIsRefusedTheirLives() {
        Backend.signedIn(1);
        Robolectric.buildActivity(LiveStatusListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveStatusListActivity.class)).setup();
        // Opening the list directly as a non-anchor shows the refusal dialog; the test passes once
        // a dialog with that title appears.
        Backend.dialog(d -> d.findViewById(R.id.hint_text_title) != null
                && "您还不是认证主播".equals(text(d.getWindow().getDecorView(), R.id.hint_text_title)));
    }

    @Test
    public void myLivesAreListedAndAnEndedOneIsDeleted() {
        // Row 0 is live 7, the ended live that this test deletes.
        LiveStatusListActivity list = myLives(2, 4);
        RecyclerView rv = list.findViewById(R.id.rv_live_list);
        assertEquals("静物写生回顾", text(Backend.row(rv, 0), R.id.tv_live_title));

        // The title bar's delete button comes first; only then are the row's remove button and the
        // confirmation tapped.
        Backend.tap(list.findViewById(R.id.iv_delete_right));
        Backend.tap(Backend.row(rv, 0).findViewById(R.id.iv_live_remove));
        Backend.tap(Backend.dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok));

        // After the confirmation the list drops from 4 to 3 rows, live 7 is gone from the store,
        // and the next live moves up to row 0.
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 3);
        assertNull(live(7));
        assertEquals("美术高考答疑（语音）", text(Backend.row(rv, 0), R.id.tv_live_title));
    }

    @Test
    public void aLiveThatWentLiveMeanwhileIsNotDeletedAndTheRefusalShows() {
        synchronized (StubServer.store()) {
            live(5).addProperty("status", 1); // 即将开播 when the list is shown (a live in progress has no remove button)
        }
        LiveStatusListActivity list = myLives(2, 4);
        RecyclerView rv = list.findViewById(R.id.rv_live_list);
        synchronized (StubServer.store()) {
            live(5).addProperty("status", 2); // the anchor went live meanwhile
        }
        // The row is found by id instead of being assumed at a fixed index.
        int position = -1;
        for (int i = 0; i < 4; i++) {
            if (((LiveStatusListAdapter) rv.getAdapter()).getData().get(i).getId() == 5) {
                position = i;
            }
        }
        Backend.tap(list.findViewById(R.id.iv_delete_right));
        Backend.tap(Backend.row(rv, position).findViewById(R.id.iv_live_remove));
        Backend.tap(Backend.dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok));

        // The server refuses because the live is now in progress: the refusal dialog shows, all 4
        // rows remain, and live 5 stays in the store.
        Backend.dialog(d -> d.findViewById(R.id.hint_text_title) != null
                && "直播进行中，不能删除".equals(text(d.getWindow().getDecorView(), R.id.hint_text_title)));
        assertEquals(4, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        assertNotNull(live(5));
    }

    @Test
    public void anExpiredAnchorGetsTheOverdueNoticeInsteadOfTheNewLivePage() {
        synchronized (StubServer.store()) {
            // The flag goes on member 2's anchors row, found by memberId; it makes the add button
            // refuse.
            StubServer.store().findBy("anchors", "memberId", "2").addProperty("liveExpire", true);
        }
        LiveStatusListActivity list = myLives(2, 4);
        Backend.tap(list.findViewById(R.id.iv_add_right));

        Dialog dialog = Backend.dialogWith(R.id.tv_content);
        assertEquals(list.getString(R.string.live_overdue_tip), text(dialog.getWindow().getDecorView(), R.id.tv_content));
        // The overdue notice takes the place of the new-live page, so no activity is started.
        assertNull(Backend.nextStarted());
    }

    @Test
    public void anEndedLiveOpensItsSummary() {
        LiveStatusListActivity list = myLives(2, 4);
        // Row 0 is the ended live 7.
        Backend.tap(Backend.row(list.findViewById(R.id.rv_live_list), 0));

        LiveOverActivity over = Backend.follow(LiveOverActivity.class);
        assertEquals(1, over.getIntent().getIntExtra("status", 0));
        // The summary's values come from the server for live 7: duration 01:02:03, 256 views and
        // 88 likes.
        Backend.waitFor(() -> "01:02:03".equals(text(over.getWindow().getDecorView(), R.id.tv_end_duration)));
        assertEquals("256", text(over.getWindow().getDecorView(), R.id.tv_end_views));
        assertEquals("88", text(over.getWindow().getDecorView(), R.id.tv_end_likes));
        assertEquals(over.getString(R.string.live_end_anchor), text(over.getWindow().getDecorView(), R.id.tv_end_title));
    }

    @Test
    public void theSummaryOfALiveNotYetEndedIsRefused() {
        Backend.signedIn(2);
        // The same extras as the list would give, but for live 5, which has not ended: the server
        // refuses, a toast shows, and the duration stays empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveOverActivity.class)
                .putExtra("status", 1).putExtra("overId", 5);
        LiveOverActivity over = Robolectric.buildActivity(LiveOverActivity.class, intent).setup().get();
        Backend.waitFor(() -> "直播尚未结束".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(over.getWindow().getDecorView(), R.id.tv_end_duration));
    }

    @Test
    public void aVideoLiveIsPushedWithRoomChatLikesAndGiftsThenEnded() throws InterruptedException {
        LiveStatusListActivity list = myLives(2, 4);
        // Row 2 is the video live 5, whose chat group is 10005.
        Backend.tap(Backend.row(list.findViewById(R.id.rv_live_list), 2));
        LivePushMainActivity push = Backend.follow(LivePushMainActivity.class);
        Backend.waitFor(() -> "周老师".equals(text(push.getWindow().getDecorView(), R.id.tv_live_name_push)));
        // The anchor, member 2, must have joined the group before any message is injected.
        Backend.waitFor(() -> V2TIMTestHooks.getGroupMembers("10005").contains("2"));
        Backend.waitFor(() -> "25.00".equals(text(push.getWindow().getDecorView(), R.id.tv_live_push_profit_count)));
        RecyclerView chat = push.findViewById(R.id.im_msg_listview_anchor);
        // The chat holds one row before any message arrives.
        Backend.waitFor(() -> chat.getAdapter().getItemCount() == 1);
        Backend.readable(push.findViewById(R.id.push_video_view), 400);
        Backend.readable(chat, 150);
        Backend.readable(push.findViewById(R.id.rv_push_ranking), 40);

        // messageType 1 is a text, 6 a like count and 3 a gift; afterwards the chat holds 3 rows
        // and the heart count shows the 13 likes.
        groupMessage("10005", "{\"userID\":1,\"userName\":\"林小画\",\"messageType\":1,\"textMessage\":\"老师好\"}");
        groupMessage("10005", "{\"userID\":1,\"userName\":\"林小画\",\"messageType\":6,\"praiseMessage\":13}");
        groupMessage("10005", "{\"userID\":1,\"userName\":\"林小画\",\"messageType\":3,"
                + "\"chatRoomGiftMessage\":{\"userID\":1,\"title\":\"鲜花\",\"sendCount\":3,\"id\":2}}");
        Backend.waitFor(() -> chat.getAdapter().getItemCount() == 3);
        assertEquals("13", text(push.getWindow().getDecorView(), R.id.tv_live_push_heart_count));

        Backend.tap(push.findViewById(R.id.fl_recommend_course));
        RecyclerView courses = sheet(push, LivePushRecommendFragment.class).getDialog().findViewById(R.id.rv_bottom_recommend);
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) courses.getAdapter()).getData().size() == 1);
        // Tapping the countdown recommends the course: a custom message with messageType 5 goes to
        // the group, and the first liveRecommends row records course 4.
        Backend.tap(Backend.row(courses, 0).findViewById(R.id.tv_push_recommend_countdown));
        Backend.waitFor(() -> V2TIMTestHooks.getGroupMessages("10005").stream().anyMatch(m -> m.getCustomElem() != null
                && new String(m.getCustomElem().getData(), StandardCharsets.UTF_8).contains("\"messageType\":5")));
        synchronized (StubServer.store()) {
            assertEquals(4, StubServer.store().table("liveRecommends").get(0).get("recommId").getAsInt());
        }

        // Stopping needs confirmation. Afterwards live 5 has status 3, its stored duration equals
        // the one in the summary dialog, and member 2 has left group 10005.
        Backend.tapAfterASecond(push.findViewById(R.id.tv_live_push_stop));
        Backend.tap(Backend.dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok));
        Dialog summary = Backend.dialogWith(R.id.tv_end_duration);
        assertEquals(3, live(5).get("status").getAsInt());
        assertEquals(text(summary.getWindow().getDecorView(), R.id.tv_end_duration),
                live(5).get("duration").getAsString());
        assertFalse(V2TIMTestHooks.getGroupMembers("10005").contains("2"));
    }

    @Test
    public void aFailedLicenceCheckStopsThePushWithTheLicenceNotice() {
        // Makes the licence check fail for this push; licence() turns the flag off again.
        TXLivePusher.setLicenceFailsForTest(true);
        Backend.signedIn(2);
        LivePushMainActivity push = Robolectric.buildActivity(LivePushMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LivePushMainActivity.class).putExtra("liveDetailId", 5)).setup().get();
        AlertDialog notice = (AlertDialog) Backend.dialog(d -> d instanceof AlertDialog);
        assertTrue(notice.isShowing());
        // alertTitle is the title view of the appcompat AlertDialog.
        TextView title = notice.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(push.getString(R.string.livepusher_push_fail), title.getText().toString());
    }

    private static AudioPushMainActivity voiceRoom() {
        return voiceRoomScreen().get();
    }

    private static ActivityController<AudioPushMainActivity> voiceRoomScreen() {
        // Row 1 of member 2's list is the voice live 6.
        LiveStatusListActivity list = myLives(2, 4);
        Backend.tap(Backend.row(list.findViewById(R.id.rv_live_list), 1));
        // The controller is returned so a test can drive the room's lifecycle, as
        // theMutedListPagesOnceLiftsTheRowsTappedAndReloadsOnReturn does.
        ActivityController<AudioPushMainActivity> room = Backend.followed(AudioPushMainActivity.class);
        // Returns only once the room library reports that the anchor is in the room.
        Backend.waitFor(() -> TRTCCloud.sharedInstance(room.get()).isInRoom());
        return room;
    }

    @Test
    public void aVoiceLiveOpensSeatsAtAPriceAndManagesAdminsAndMutes() throws InterruptedException {
        AudioPushMainActivity room = voiceRoom();
        // The voice room joins room 10006 for live 6.
        assertEquals(10006, TRTCCloud.sharedInstance(room).getRoomId());
        Backend.waitFor(() -> "周老师".equals(text(room.getWindow().getDecorView(), R.id.tv_name_audioPush)));

        Backend.tap(room.findViewById(R.id.iv_lianMai_audioPush));
        Dialog seats = Backend.dialogWith(R.id.et_lianmai_price);
        // Confirming with an empty price shows the price hint and changes nothing. With 9.9 the
        // seats open: lianmaiStatus becomes 1 and the price is stored as entered.
        Backend.tap(seats.findViewById(R.id.tv_ok));
        assertEquals(room.getString(R.string.lianmai_price_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) seats.findViewById(R.id.et_lianmai_price)).setText("9.9");
        Backend.tap(seats.findViewById(R.id.tv_ok));
        Backend.waitFor(() -> live(6).get("lianmaiStatus").getAsInt() == 1);
        assertEquals("9.9", live(6).get("lianmaiPrice").getAsString());

        // a listener takes the seat (message 12); the anchor mutes them from their head, then unmutes them
        Backend.waitFor(() -> V2TIMTestHooks.getGroupMembers("10006").contains("2"));
        // messageType 12 from user 3 puts that user on the seat, which makes their head visible.
        groupMessage("10006", "{\"userID\":3,\"userName\":\"用户0003\",\"messageType\":12}");
        Backend.waitFor(() -> room.findViewById(R.id.iv_lianMai_user_audioPush).isShown());
        // The first pass mutes and the second unmutes. The sheet's text alternates, lianmaiBanned
        // follows mute, and lianmaiStatus stays 2 while the seat is taken.
        for (boolean mute : new boolean[]{true, false}) {
            Backend.tapAfterASecond(room.findViewById(R.id.iv_lianMai_user_audioPush));
            View guest = sheet(room, AudioWarningAudienceFragment.class).getDialog().getWindow().getDecorView();
            assertEquals(mute ? "对TA静音" : "取消静音", text(guest, R.id.tv_warning_content));
            Backend.tap(guest.findViewById(R.id.tv_warning_content));
            Backend.waitFor(() -> live(6).has("lianmaiBanned") && live(6).get("lianmaiBanned").getAsBoolean() == mute);
            assertEquals(2, live(6).get("lianmaiStatus").getAsInt());
        }

        Backend.tapAfterASecond(room.findViewById(R.id.iv_more_audioPush));
        DialogFragment more = sheet(room, AudioMoreFragment.class);
        // The seeded admin is the only row; revoking it leaves no admin roles in liveRoles.
        Backend.tap(more.getDialog().findViewById(R.id.ll_audio_admin));
        DialogFragment admins = sheet(room, AudioAdminMemberFragment.class);
        RecyclerView adminList = admins.getDialog().findViewById(R.id.rv_admin);
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) adminList.getAdapter()).getData().size() == 1);
        assertEquals("林小画", text(Backend.row(adminList, 0), R.id.tv_admin_name));
        Backend.tap(Backend.row(adminList, 0).findViewById(R.id.tv_admin_status));
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) adminList.getAdapter()).getData().isEmpty());
        synchronized (StubServer.store()) {
            assertTrue(StubServer.store().table("liveRoles").stream().noneMatch(r -> r.get("type").getAsString().equals("admin")));
        }
    }

    /** The first row's button tapped with an expired sign-in, the sheet closed before the answer: the refusal shows. */
    private static void aRefusalAfterClosingIsShown(FragmentActivity room, DialogFragment sheet, RecyclerView list) {
        // The server refuses the expired token, so the request from the tap ends with the login
        // message.
        PrefsHelper.getInstance().putString("token", "expired");
        Backend.tap(Backend.row(list, 0).findViewById(R.id.tv_admin_status));
        sheet.dismiss();
        // Runs the dismissal at once, so the answer arrives after the sheet is gone.
        room.getSupportFragmentManager().executePendingTransactions();
        Backend.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void twoAdminsRevokedAtOnceLeaveTheThirdAndARefusalAfterClosingIsShown() {
        // With the seeded admin, the sheet lists 3 admins.
        moreRoles("admin", 2);
        AudioPushMainActivity room = voiceRoom();
        Backend.tapAfterASecond(room.findViewById(R.id.iv_more_audioPush));
        Backend.tap(sheet(room, AudioMoreFragment.class).getDialog().findViewById(R.id.ll_audio_admin));
        DialogFragment admins = sheet(room, AudioAdminMemberFragment.class);
        RecyclerView adminList = admins.getDialog().findViewById(R.id.rv_admin);
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) adminList.getAdapter()).getData().size() == 3);
        // the second tap comes before the first answer
        Backend.tap(Backend.row(adminList, 0).findViewById(R.id.tv_admin_status));
        Backend.tap(Backend.row(adminList, 1).findViewById(R.id.tv_admin_status));
        // Both revocations take effect although the second was sent before the first answer; one
        // row, the second added member, remains.
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) adminList.getAdapter()).getData().size() == 1);
        assertEquals("成员02", text(Backend.row(adminList, 0), R.id.tv_admin_name));

        aRefusalAfterClosingIsShown(room, admins, adminList);
    }

    @Test
    public void theMutedListPagesOnceLiftsTheRowsTappedAndReloadsOnReturn() {
        JsonObject last = moreRoles("prohibit", 16); // with 用户0003: a page of 15, then one of 2
        ActivityController<AudioPushMainActivity> screen = voiceRoomScreen();
        AudioPushMainActivity room = screen.get();
        Backend.tapAfterASecond(room.findViewById(R.id.iv_more_audioPush));
        Backend.tap(sheet(room, AudioMoreFragment.class).getDialog().findViewById(R.id.ll_audio_forbidden));
        DialogFragment sheet = sheet(room, AudioForbiddenMemberFragment.class);
        RecyclerView muted = sheet.getDialog().findViewById(R.id.rv_forbidden);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) muted.getAdapter();
        // The first page holds 15 of the 17 muted members.
        Backend.waitFor(() -> adapter.getData().size() == 15);
        // Loading more fetches the last 2, giving 17, and the module then reports End.
        adapter.getLoadMoreModule().loadMoreToLoading();
        Backend.waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading);
        assertEquals(17, adapter.getData().size());
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());

        // the second tap comes before the first answer
        Backend.tap(Backend.row(muted, 0).findViewById(R.id.tv_admin_status));
        Backend.tap(Backend.row(muted, 1).findViewById(R.id.tv_admin_status));
        // Lifting two rows leaves 15, headed by the second added member.
        Backend.waitFor(() -> adapter.getData().size() == 15);
        assertEquals("成员02", text(Backend.row(muted, 0), R.id.tv_admin_name));

        // while the anchor is away, the last one is unmuted elsewhere; back in the room the list is loaded again
        synchronized (StubServer.store()) {
            // The sixteenth added member's role is removed on the server side only, so the screen
            // still shows 15 rows until it reloads.
            StubServer.store().table("liveRoles").remove(last);
        }
        // The activity goes through pause, stop, restart and resume, as when the anchor leaves and
        // returns. The reloaded list has 15 minus 1, which is 14 rows.
        screen.pause().stop().restart().start().resume().postResume();
        Backend.waitFor(() -> adapter.getData().size() == 14);
        assertEquals("成员02", text(Backend.row(muted, 0), R.id.tv_admin_name));

        aRefusalAfterClosingIsShown(room, sheet, muted);
    }

    @Test
    public void aListenerIsMadeAdminFromTheirProfileAndUnmutedFromTheMutedList() throws InterruptedException {
        AudioPushMainActivity room = voiceRoom();
        RecyclerView messages = room.findViewById(R.id.rv_msg_audioPush);
        BaseQuickAdapter<?, ?> msgAdapter = (BaseQuickAdapter<?, ?>) messages.getAdapter();
        Backend.waitFor(() -> V2TIMTestHooks.getGroupMembers("10006").contains("2"));
        // messageType 4 from user 3 adds a message row for that user.
        groupMessage("10006", "{\"userID\":3,\"userName\":\"用户0003\",\"messageType\":4}");
        Backend.waitFor(() -> msgAdapter.getData().stream().anyMatch(m -> ((MultiAudioMsg) m).getLiveListBean().getmId() == 3));
        Backend.readable(messages, 150);
        Backend.readable(room.findViewById(R.id.rv_rankingTop_audioPush), 40);
        // Their row is the last one in the message list.
        int joined = msgAdapter.getData().size() - 1;
        Backend.tap(Backend.row(messages, joined));
        DialogFragment profile = sheet(room, AudioAudienceMsgFragment.class);
        View sheetView = profile.getDialog().getWindow().getDecorView();
        Backend.waitFor(() -> "用户0003".equals(text(sheetView, R.id.tv_audience_name)));
        assertEquals("设为管理员", text(sheetView, R.id.tv_anchor_settingAdmin));
        // Making the user an admin switches the button to the revoke text and stores an admin role
        // for member 3.
        Backend.tap(sheetView.findViewById(R.id.tv_anchor_settingAdmin));
        Backend.waitFor(() -> "取消管理员权限".equals(text(sheetView, R.id.tv_anchor_settingAdmin)));
        synchronized (StubServer.store()) {
            assertTrue(StubServer.store().table("liveRoles").stream().anyMatch(r -> r.get("memberId").getAsInt() == 3
                    && r.get("type").getAsString().equals("admin")));
        }

        Backend.tapAfterASecond(room.findViewById(R.id.iv_more_audioPush));
        Backend.tap(sheet(room, AudioMoreFragment.class).getDialog().findViewById(R.id.ll_audio_forbidden));
        RecyclerView muted = sheet(room, AudioForbiddenMemberFragment.class).getDialog().findViewById(R.id.rv_forbidden);
        // User 3 is the seeded muted member and the only row; lifting the mute leaves no prohibit
        // roles.
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) muted.getAdapter()).getData().size() == 1);
        assertEquals("用户0003", text(Backend.row(muted, 0), R.id.tv_admin_name));
        Backend.tap(Backend.row(muted, 0).findViewById(R.id.tv_admin_status));
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) muted.getAdapter()).getData().isEmpty());
        synchronized (StubServer.store()) {
            assertTrue(StubServer.store().table("liveRoles").stream().noneMatch(r -> r.get("type").getAsString().equals("prohibit")));
        }
    }
}
