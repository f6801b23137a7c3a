package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMTestHooks;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.trtc.TRTCCloud;
import com.welveno.ydx.mvp.ui.activity.AudioPushMainActivity;
import com.welveno.ydx.mvp.ui.activity.LiveOverActivity;
import com.welveno.ydx.mvp.ui.activity.LivePushMainActivity;
import com.welveno.ydx.mvp.ui.activity.LiveStatusListActivity;
import com.welveno.ydx.mvp.ui.fragment.AudioAdminMemberFragment;
import com.welveno.ydx.mvp.ui.fragment.AudioMoreFragment;
import com.welveno.ydx.mvp.ui.fragment.LivePushRecommendFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import backend.StubServer;

/** J26 my lives, J27 video push, J28 voice live, J29 ended-live summary (anchor: member 2). */
@RunWith(RobolectricTestRunner.class)
public class AnchorTest {

    /** A fresh seed for each test: the tests delete, end and change lives. */
    @Before
    public void fresh() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Backend.start();
        Backend.reset();
    }

    @After
    public void licence() {
        TXLivePusher.setLicenceFailsForTest(false);
    }

    /** The live tab's "2"/"4" branch: new Intent(activity, LiveStatusListActivity.class), lives newest first. */
    private static LiveStatusListActivity myLives(int member, int rows) {
        Backend.signedIn(member);
        LiveStatusListActivity list = Robolectric.buildActivity(LiveStatusListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveStatusListActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_live_list);
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == rows);
        return list;
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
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
        V2TIMTestHooks.receiveGroupCustomMessage(roomId, "1", json.getBytes(StandardCharsets.UTF_8));
    }

    private static <T extends DialogFragment> T sheet(FragmentActivity activity, Class<T> type) {
        Backend.waitFor(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentByTag("dialog")));
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void myLivesAreListedAndAnEndedOneIsDeleted() {
        LiveStatusListActivity list = myLives(2, 4);
        RecyclerView rv = list.findViewById(R.id.rv_live_list);
        assertEquals("静物写生回顾", text(row(rv, 0), R.id.tv_live_title));

        list.findViewById(R.id.iv_delete_right).performClick();
        row(rv, 0).findViewById(R.id.iv_live_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 3);
        assertNull(live(7));
        assertEquals("美术高考答疑（语音）", text(row(rv, 0), R.id.tv_live_title));
    }

    @Test
    public void aLiveInProgressIsNotDeletedAndTheRefusalShows() {
        LiveStatusListActivity list = myLives(2, 4);
        RecyclerView rv = list.findViewById(R.id.rv_live_list);
        list.findViewById(R.id.iv_delete_right).performClick();
        row(rv, 2).findViewById(R.id.iv_live_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        Backend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.hint_text_title) != null
                && "直播进行中，不能删除".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.hint_text_title)));
        assertEquals(4, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        assertNotNull(live(5));
    }

    @Test
    public void anExpiredAnchorGetsTheOverdueNoticeInsteadOfTheNewLivePage() {
        synchronized (StubServer.store()) {
            StubServer.store().findBy("anchors", "memberId", "2").addProperty("liveExpire", true);
        }
        LiveStatusListActivity list = myLives(2, 4);
        list.findViewById(R.id.iv_add_right).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.live_overdue_tip), text(dialog.getWindow().getDecorView(), R.id.tv_content));
        assertNull(Backend.nextStarted());
    }

    @Test
    public void anEndedLiveOpensItsSummary() {
        LiveStatusListActivity list = myLives(2, 4);
        row(list.findViewById(R.id.rv_live_list), 0).performClick();

        LiveOverActivity over = Backend.follow(LiveOverActivity.class);
        assertEquals(1, over.getIntent().getIntExtra("status", 0));
        Backend.waitFor(() -> "01:02:03".equals(text(over.getWindow().getDecorView(), R.id.tv_end_duration)));
        assertEquals("256", text(over.getWindow().getDecorView(), R.id.tv_end_views));
        assertEquals("88", text(over.getWindow().getDecorView(), R.id.tv_end_likes));
        assertEquals(over.getString(R.string.live_end_anchor), text(over.getWindow().getDecorView(), R.id.tv_end_title));
    }

    @Test
    public void theSummaryOfALiveNotYetEndedIsRefused() {
        Backend.signedIn(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveOverActivity.class)
                .putExtra("status", 1).putExtra("overId", 5);
        LiveOverActivity over = Robolectric.buildActivity(LiveOverActivity.class, intent).setup().get();
        Backend.waitFor(() -> "直播尚未结束".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(over.getWindow().getDecorView(), R.id.tv_end_duration));
    }

    @Test
    public void aVideoLiveIsPushedWithRoomChatLikesAndGiftsThenEnded() {
        LiveStatusListActivity list = myLives(2, 4);
        row(list.findViewById(R.id.rv_live_list), 2).performClick();
        LivePushMainActivity push = Backend.follow(LivePushMainActivity.class);
        Backend.waitFor(() -> "周老师".equals(text(push.getWindow().getDecorView(), R.id.tv_live_name_push)));
        Backend.waitFor(() -> V2TIMTestHooks.getGroupMembers("10005").contains("2"));
        assertEquals("25.00", text(push.getWindow().getDecorView(), R.id.tv_live_push_profit_count));
        RecyclerView chat = push.findViewById(R.id.im_msg_listview_anchor);
        Backend.waitFor(() -> chat.getAdapter().getItemCount() == 1);

        groupMessage("10005", "{\"userID\":1,\"userName\":\"林小画\",\"messageType\":1,\"textMessage\":\"老师好\"}");
        groupMessage("10005", "{\"userID\":1,\"userName\":\"林小画\",\"messageType\":6,\"praiseMessage\":13}");
        groupMessage("10005", "{\"userID\":1,\"userName\":\"林小画\",\"messageType\":3,"
                + "\"chatRoomGiftMessage\":{\"userID\":1,\"title\":\"鲜花\",\"sendCount\":3,\"id\":2}}");
        Backend.waitFor(() -> chat.getAdapter().getItemCount() == 3);
        assertEquals("13", text(push.getWindow().getDecorView(), R.id.tv_live_push_heart_count));

        push.findViewById(R.id.fl_recommend_course).performClick();
        RecyclerView courses = sheet(push, LivePushRecommendFragment.class).getDialog().findViewById(R.id.rv_bottom_recommend);
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) courses.getAdapter()).getData().size() == 1);
        row(courses, 0).findViewById(R.id.tv_push_recommend_countdown).performClick();
        Backend.waitFor(() -> V2TIMTestHooks.getGroupMessages("10005").stream().anyMatch(m -> m.getCustomElem() != null
                && new String(m.getCustomElem().getData(), StandardCharsets.UTF_8).contains("\"messageType\":5")));
        synchronized (StubServer.store()) {
            assertEquals(4, StubServer.store().table("liveRecommends").get(0).get("recommId").getAsInt());
        }

        push.findViewById(R.id.tv_live_push_stop).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_end_duration) != null);
        assertEquals(3, live(5).get("status").getAsInt());
        assertEquals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_end_duration),
                live(5).get("duration").getAsString());
        assertFalse(V2TIMTestHooks.getGroupMembers("10005").contains("2"));
    }

    @Test
    public void aFailedLicenceCheckStopsThePushWithTheLicenceNotice() {
        TXLivePusher.setLicenceFailsForTest(true);
        Backend.signedIn(2);
        LivePushMainActivity push = Robolectric.buildActivity(LivePushMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LivePushMainActivity.class).putExtra("liveDetailId", 5)).setup().get();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        TextView title = notice.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(push.getString(R.string.livepusher_push_fail), title.getText().toString());
    }

    @Test
    public void aVoiceLiveOpensSeatsAtAPriceAndManagesAdminsAndMutes() {
        LiveStatusListActivity list = myLives(2, 4);
        row(list.findViewById(R.id.rv_live_list), 1).performClick();
        AudioPushMainActivity room = Backend.follow(AudioPushMainActivity.class);
        Backend.waitFor(() -> TRTCCloud.sharedInstance(room).isInRoom());
        assertEquals(10006, TRTCCloud.sharedInstance(room).getRoomId());
        assertEquals("周老师", text(room.getWindow().getDecorView(), R.id.tv_name_audioPush));

        room.findViewById(R.id.iv_lianMai_audioPush).performClick();
        Dialog seats = ShadowDialog.getLatestDialog();
        seats.findViewById(R.id.tv_ok).performClick();
        assertEquals(room.getString(R.string.lianmai_price_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) seats.findViewById(R.id.et_lianmai_price)).setText("9.9");
        seats.findViewById(R.id.tv_ok).performClick();
        Backend.waitFor(() -> live(6).get("lianmaiStatus").getAsInt() == 1);
        assertEquals("9.9", live(6).get("lianmaiPrice").getAsString());

        room.findViewById(R.id.iv_more_audioPush).performClick();
        DialogFragment more = sheet(room, AudioMoreFragment.class);
        more.getDialog().findViewById(R.id.ll_audio_admin).performClick();
        DialogFragment admins = sheet(room, AudioAdminMemberFragment.class);
        RecyclerView adminList = admins.getDialog().findViewById(R.id.rv_admin);
        Backend.waitFor(() -> adminList.getAdapter().getItemCount() == 1);
        assertEquals("林小画", text(row(adminList, 0), R.id.tv_admin_name));
        row(adminList, 0).findViewById(R.id.tv_admin_status).performClick();
        Backend.waitFor(() -> adminList.getAdapter().getItemCount() == 0);
        synchronized (StubServer.store()) {
            assertTrue(StubServer.store().table("liveRoles").stream().noneMatch(r -> r.get("type").getAsString().equals("admin")));
        }
    }
}
