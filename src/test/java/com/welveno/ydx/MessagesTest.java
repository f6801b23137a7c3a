/*
 * Drives the message centre and the chat screen end to end in Robolectric against a stub backend
 * that is started once per class and reset before each test. Most tests first launch member 1 into
 * MainActivity and wait for the IM SDK to report a login as "1". They then feed incoming C2C texts
 * through V2TIMTestHooks and check what the home icon, MyMessageActivity, the conversation list
 * and ChatLayout show. The helpers read both views and the stub store, so assertions cover what
 * the screens render and what the server recorded. Chat screens are also built straight from
 * intents to cover an offline push, an unknown peer and a missing IM login.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMTestHooks;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.welveno.ydx.mvp.ui.activity.ChatActivity;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.activity.MainBallActivity;
import com.welveno.ydx.mvp.ui.activity.MyMessageActivity;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

/** The message centre (summaries, IM conversations, unread), chat (identity, follow, send, receive, offline push). */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Runs once before any test in the class, so every test shares the backend it starts; that is
     * why fresh() resets it instead of starting it again.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void fresh() {
        // Runs before each test so every test begins from the same backend state, whatever the
        // previous test changed.
        Backend.reset();
    }

    /** Member 1 from the launcher to MainActivity, signed in to IM with the signature the backend issued. */
    private static MainActivity mainSignedInToIm() {
        MainActivity main = Backend.launchMain(1);
        // The IM login completes after launch, so the user check below is only meaningful once the
        // status has reached LOGINED; the login user must be the member id as a string.
        Backend.waitFor(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        assertEquals("1", V2TIMManager.getInstance().getLoginUser());
        return main;
    }

    /** The home tab's message icon (its click listener lets one click a second through, so the last one must be a second old). */
    private static MyMessageActivity openMessages(MainActivity main) throws InterruptedException {
        Backend.tapAfterASecond(main.findViewById(R.id.iv_message));
        // Returns the MyMessageActivity that the tap started, so callers get a live screen to
        // query.
        return Backend.follow(MyMessageActivity.class);
    }

    private static int homeMessageIcon(MainActivity main) {
        // Reports the resource id that the icon's current drawable was created from, which lets
        // tests tell the red-dot ic_message_tip_blod_red from the plain ic_message_tip_blod.
        return shadowOf(((ImageView) main.findViewById(R.id.iv_message)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> history(ChatLayout chat) {
        List<String> texts = new ArrayList<>();
        for (MessageInfo m : chat.getMessageLayout().getMessages()) {
            // Each entry is sender:text, taken from getExtra; for example, one incoming 在吗 from 2
            // gives "2:在吗", and the list's toString joins the entries as [a, b].
            texts.add(m.getFromUser() + ":" + m.getExtra());
        }
        return texts;
    }

    private static boolean follows(int memberId, int targetId) {
        // Holds the store's monitor while streaming the concerns table, as the other code touching
        // the store does, so this read does not interleave with other holders of that lock.
        synchronized (StubServer.store()) {
            return StubServer.store().table("concerns").stream()
                    .anyMatch(r -> r.get("memberId").getAsInt() == memberId && r.get("targetId").getAsInt() == targetId);
        }
    }

    @Test
    public void messageCentreShowsSummariesAndConversationsWithUnreadCounts() throws InterruptedException {
        MainActivity main = mainSignedInToIm();
        // Two texts from user 2 make one conversation with 2 unread, and they must turn the home
        // icon red before the centre is opened.
        V2TIMTestHooks.receiveC2CTextMessage("2", "在吗");
        V2TIMTestHooks.receiveC2CTextMessage("2", "明天上课");
        Backend.waitFor(() -> homeMessageIcon(main) == R.drawable.ic_message_tip_blod_red);
        MyMessageActivity messages = openMessages(main);
        View root = messages.getWindow().getDecorView();

        // The summary counts arrive after the screen opens, so only the first one is waited on;
        // the rest are then asserted directly.
        Backend.waitFor(() -> text(root, R.id.tv_concern_count).equals("2"));
        assertEquals("用户0003 关注了你", text(root, R.id.tv_concern_msg));
        assertEquals("周老师 赞了你的作品", text(root, R.id.tv_interact_msg));
        assertEquals("1", text(root, R.id.tv_interact_count));
        ConversationLayout conversations = messages.findViewById(R.id.conversation_layout);
        assertEquals(1, conversations.getConversationList().getConversations().size());
        assertEquals(2, conversations.getConversationList().getConversations().get(0).getUnRead());
        // The SDK total equals the single conversation's unread count because no other peer has
        // sent anything.
        assertEquals(2, V2TIMManager.getInstance().getTotalUnreadMessageCount());

        Backend.tap(messages.findViewById(R.id.img_back));
        assertTrue(messages.isFinishing());
    }

    @Test
    public void chatShowsTheHistoryFollowsSendsAndReceives() throws InterruptedException {
        MainActivity main = mainSignedInToIm();
        V2TIMTestHooks.receiveC2CTextMessage("2", "在吗");
        MyMessageActivity messages = openMessages(main);
        ConversationLayout conversations = messages.findViewById(R.id.conversation_layout);
        // A list row exists only after the conversations load, and the tap below needs child 0 to
        // be there.
        Backend.waitFor(() -> conversations.getConversationList().getChildCount() == 1);

        Backend.tap(conversations.getConversationList().getChildAt(0));
        ChatActivity chatActivity = Backend.follow(ChatActivity.class);
        ChatLayout chat = chatActivity.findViewById(R.id.chat_layout);
        // The follow name is filled in after the chat opens, so the wait ends once peer 2's name
        // has arrived; the follow bar is visible because member 1 does not yet follow 2.
        Backend.waitFor(() -> "周老师".contentEquals(chat.getTitleBar().getFollowName()));
        assertEquals(View.VISIBLE, chat.getTitleBar().getTopFollow().getVisibility());
        assertEquals("[2:在吗]", history(chat).toString());
        // Opening the chat reads the conversation: the total unread drops to 0 and the home icon
        // returns to the plain drawable.
        assertEquals(0, V2TIMManager.getInstance().getTotalUnreadMessageCount());
        Backend.waitFor(() -> homeMessageIcon(main) == R.drawable.ic_message_tip_blod);

        chat.getInputLayout().getInputText().setText("在的");
        Backend.tap(chat.getInputLayout().getSendButton());
        // Each step waits on the history length, 2 after the own send shows and 3 after the reply,
        // and the entries stay in arrival order.
        Backend.waitFor(() -> history(chat).size() == 2);
        V2TIMTestHooks.receiveC2CTextMessage("2", "好的");
        Backend.waitFor(() -> history(chat).size() == 3);
        assertEquals("[2:在吗, 1:在的, 2:好的]", history(chat).toString());

        assertFalse(follows(1, 2));
        // The fourth child of the follow bar is the control that follows, so reordering that bar's
        // children changes this index.
        Backend.tap(((View) chat.getTitleBar().getTopFollow().getChildAt(3)));
        Backend.waitFor(() -> chat.getTitleBar().getTopFollow().getVisibility() == View.GONE);
        assertTrue(follows(1, 2));
    }

    @Test
    public void offlinePushOpensTheSendersChat() {
        mainSignedInToIm();
        V2TIMTestHooks.receiveC2CTextMessage("3", "作业交了吗");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        // The push carries JSON under "ext" whose entity gives the chat type, the sender id and
        // the nickname; here the sender is 3, the nickname is 用户0003 and the type is the C2C
        // constant.
        push.putExtra("ext", "{\"entity\":{\"chatType\":" + V2TIMConversation.V2TIM_C2C + ",\"sender\":\"3\",\"nickname\":\"用户0003\"}}");
        ChatActivity chatActivity = Robolectric.buildActivity(ChatActivity.class, push).setup().get();

        ChatLayout chat = chatActivity.findViewById(R.id.chat_layout);
        Backend.waitFor(() -> "用户0003".contentEquals(chat.getTitleBar().getFollowName()));
        assertEquals("用户0003", chat.getTitleBar().getTitle().toString());
        // The chat opened from the push shows the message that arrived from 3 before it was
        // opened.
        assertEquals("[3:作业交了吗]", history(chat).toString());
    }

    @Test
    public void chatWithAnUnknownUserShowsTheServersRefusal() {
        mainSignedInToIm();
        ChatInfo info = new ChatInfo();
        info.setType(V2TIMConversation.V2TIM_C2C);
        info.setId("99");
        info.setChatName("99");
        // Peer 99 is passed as a ChatInfo extra under "chatInfo"; the server's refusal reaches the
        // user as a toast, and the follow bar stays hidden.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info);
        ChatActivity chatActivity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        Backend.waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        ChatLayout chat = chatActivity.findViewById(R.id.chat_layout);
        assertEquals(View.GONE, chat.getTitleBar().getTopFollow().getVisibility());
    }

    @Test
    public void chatWithoutImSignInOpensTheGolfMessagesInstead() {
        // signedIn sets member 1 without the IM login that mainSignedInToIm waits for;
        // ChatActivity then starts MainBallActivity with position 2 and finishes itself.
        Backend.signedIn(1);
        ChatInfo info = new ChatInfo();
        info.setType(V2TIMConversation.V2TIM_C2C);
        info.setId("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info);
        ChatActivity chatActivity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        Intent next = Backend.nextStarted();
        assertEquals(MainBallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("position", -1));
        assertTrue(chatActivity.isFinishing());
    }

    @Test
    public void messageCentreWithNothingNewSaysSoAndHidesTheCounts() {
        Backend.signedIn(3);
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyMessageActivity.class)).setup().get();
        View root = messages.getWindow().getDecorView();
        Backend.waitFor(() -> text(root, R.id.tv_concern_msg).equals("暂无新增关注"));
        assertEquals("暂无互动消息", text(root, R.id.tv_interact_msg));
        assertEquals(View.GONE, root.findViewById(R.id.tv_concern_count).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_interact_count).getVisibility());
    }

    @Test
    public void messageCentreSignedOutIsRefused() {
        Backend.signedIn(1);
        // Overwriting the stored token after sign-in makes the next request carry a token that the
        // server refuses, and the refusal shows as the sign-in toast.
        PrefsHelper.getInstance().putString("token", "expired");
        Robolectric.buildActivity(MyMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyMessageActivity.class)).setup();
        Backend.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
