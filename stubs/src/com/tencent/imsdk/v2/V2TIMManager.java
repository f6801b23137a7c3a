// Stand-in for the Tencent IM SDK (V2TIM) manager: an in-memory IM in this process (login, groups, messages, conversations).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * State lives in memory for every user (groups, one-to-one and group messages, each user's conversations);
 * the listeners belong to the user logged in here, who receives what other users send (see V2TIMTestHooks).
 * Every callback runs on the Android main thread. Groups of type "AVChatRoom" keep no conversations.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_GROUP_ID_USED = 10021;
    static final int ERR_GROUP_ID_USED_BY_SELF = 10025;
    private static final String AV_CHAT_ROOM = "AVChatRoom";

    private static V2TIMManager instance = new V2TIMManager();

    static final class Group {
        final String type;
        final String owner;
        final String name;
        final Set<String> members = new LinkedHashSet<>();
        final List<V2TIMMessage> messages = new ArrayList<>();

        Group(String type, String owner, String name) {
            this.type = type;
            this.owner = owner;
            this.name = name;
        }
    }

    private String loginUser;
    final Map<String, Group> groups = new HashMap<>();
    private final Map<String, List<V2TIMMessage>> c2cMessages = new HashMap<>();
    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new ArrayList<>();
    private final List<V2TIMConversationListener> conversationListeners = new ArrayList<>();
    private V2TIMGroupListener groupListener;
    private long seq;

    public static V2TIMManager getInstance() {
        return instance;
    }

    static void reset() {
        instance = new V2TIMManager();
    }

    // ---- login ----

    /** Any non-empty signature is accepted (the backend issues it); a new user replaces the logged-in one. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // No check against a server happens here, unlike the IM SDK, which verifies userSig with
        // its server and fails the login when it is wrong or expired.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        synchronized (this) {
            loginUser = userID;
        }
        succeed(callback);
        notifyTotalUnread();
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        succeed(callback);
        notifyTotalUnread();
    }

    public synchronized int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    // ---- listeners ----

    public synchronized void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) simpleMsgListeners.add(listener);
    }

    public synchronized void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public synchronized void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    public synchronized void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !conversationListeners.contains(listener)) conversationListeners.add(listener);
    }

    public synchronized void removeConversationListener(V2TIMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    // ---- groups ----

    /** An empty groupID gets a generated one; onSuccess receives the group id. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        int code;
        String id = groupID;
        synchronized (this) {
            if (loginUser == null) {
                code = ERR_NOT_LOGGED_IN;
            } else {
                if (TextUtils.isEmpty(id)) id = "@TGS#" + (++seq);
                Group group = groups.get(id);
                if (group != null) {
                    code = loginUser.equals(group.owner) ? ERR_GROUP_ID_USED_BY_SELF : ERR_GROUP_ID_USED;
                } else {
                    createGroupAs(loginUser, groupType, id, groupName);
                    code = 0;
                }
            }
        }
        if (code != 0) {
            fail(callback, code, code == ERR_NOT_LOGGED_IN ? "not logged in" : "group id already used: " + id);
        } else {
            succeed(callback, id);
        }
    }

    synchronized void createGroupAs(String owner, String groupType, String groupID, String groupName) {
        Group group = new Group(groupType, owner, groupName);
        group.members.add(owner);
        groups.put(groupID, group);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        int code;
        synchronized (this) {
            code = checkGroup(groupID, false);
            // The member is added at once and the message argument is ignored, while the IM SDK
            // sends that message as the reason of a join request on groups that need approval.
            if (code == 0) groups.get(groupID).members.add(loginUser);
        }
        finish(callback, code, groupID);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        int code;
        synchronized (this) {
            code = checkGroup(groupID, true);
            if (code == 0) groups.get(groupID).members.remove(loginUser);
        }
        finish(callback, code, groupID);
    }

    /** Only the owner dismisses a group; the other members logged in here hear onGroupDismissed. */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        int code;
        synchronized (this) {
            code = checkGroup(groupID, true);
            if (code == 0 && !loginUser.equals(groups.get(groupID).owner)) code = ERR_NO_PERMISSION;
            if (code == 0) dismissGroupAs(loginUser, groupID);
        }
        finish(callback, code, groupID);
    }

    synchronized void dismissGroupAs(String opUser, String groupID) {
        Group group = groups.remove(groupID);
        if (group != null && loginUser != null && group.members.contains(loginUser) && !loginUser.equals(opUser)) {
            V2TIMGroupMemberInfo op = new V2TIMGroupMemberInfo(opUser);
            post(() -> {
                V2TIMGroupListener listener;
                synchronized (this) {
                    listener = groupListener;
                }
                if (listener != null) listener.onGroupDismissed(groupID, op);
            });
        }
    }

    private int checkGroup(String groupID, boolean mustBeMember) {
        if (loginUser == null) return ERR_NOT_LOGGED_IN;
        Group group = groupID == null ? null : groups.get(groupID);
        if (group == null) return ERR_GROUP_NOT_FOUND;
        if (mustBeMember && !group.members.contains(loginUser)) return ERR_NO_PERMISSION;
        return 0;
    }

    // ---- messages ----

    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        sendC2C(text, null, userID, callback);
    }

    public void sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        sendC2C(null, customData, userID, callback);
    }

    public void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        // The priority argument is ignored here; the IM SDK uses it to rank group messages, mainly
        // in AVChatRoom groups under rate limits.
        sendGroup(text, null, groupID, callback);
    }

    public void sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        sendGroup(null, customData, groupID, callback);
    }

    private void sendC2C(String text, byte[] data, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = null;
        int code;
        synchronized (this) {
            code = loginUser == null ? ERR_NOT_LOGGED_IN : TextUtils.isEmpty(userID) ? ERR_INVALID_PARAMETERS : 0;
            if (code == 0) msg = storeC2CMessage(loginUser, userID, text, data);
        }
        if (code != 0) fail(callback, code, code == ERR_NOT_LOGGED_IN ? "not logged in" : "userID is empty");
        else succeed(callback, msg);
    }

    private void sendGroup(String text, byte[] data, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = null;
        int code;
        synchronized (this) {
            code = checkGroup(groupID, true);
            if (code == 0) msg = storeGroupMessage(loginUser, groupID, text, data);
        }
        if (code != 0) fail(callback, code, describe(code, groupID));
        else succeed(callback, msg);
    }

    /** Stores the message for both users and hands it to the listeners when the receiver is logged in here. */
    synchronized V2TIMMessage storeC2CMessage(String sender, String receiver, String text, byte[] data) {
        // Delivery is a direct in-memory handoff inside this process, with the msgID a plain
        // counter, unlike the IM SDK, where messages pass through its server and reach other
        // devices.
        V2TIMMessage msg = new V2TIMMessage(String.valueOf(++seq), sender, receiver, null, text, data);
        c2cMessages.computeIfAbsent(pairKey(sender, receiver), k -> new ArrayList<>()).add(msg);
        addToConversation(sender, V2TIMConversation.V2TIM_C2C, receiver, receiver, msg);
        if (!sender.equals(receiver)) addToConversation(receiver, V2TIMConversation.V2TIM_C2C, sender, sender, msg);
        if (receiver.equals(loginUser) && !sender.equals(receiver)) {
            V2TIMUserInfo info = new V2TIMUserInfo(sender);
            post(() -> {
                for (V2TIMSimpleMsgListener l : simpleMsgListeners()) {
                    if (text != null) l.onRecvC2CTextMessage(msg.getMsgID(), info, text);
                    else l.onRecvC2CCustomMessage(msg.getMsgID(), info, data);
                }
            });
        }
        return msg;
    }

    /** Stores the message in the group (and its members' conversations) and hands it to the listeners of a logged-in member. */
    synchronized V2TIMMessage storeGroupMessage(String sender, String groupID, String text, byte[] data) {
        Group group = groups.get(groupID);
        V2TIMMessage msg = new V2TIMMessage(String.valueOf(++seq), sender, null, groupID, text, data);
        group.messages.add(msg);
        if (!AV_CHAT_ROOM.equals(group.type)) {
            for (String member : group.members) {
                addToConversation(member, V2TIMConversation.V2TIM_GROUP, groupID, group.name, msg);
            }
        }
        if (loginUser != null && group.members.contains(loginUser) && !loginUser.equals(sender)) {
            V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo(sender);
            post(() -> {
                for (V2TIMSimpleMsgListener l : simpleMsgListeners()) {
                    if (text != null) l.onRecvGroupTextMessage(msg.getMsgID(), groupID, info, text);
                    else l.onRecvGroupCustomMessage(msg.getMsgID(), groupID, info, data);
                }
            });
        }
        return msg;
    }

    private void addToConversation(String owner, int type, String peer, String showName, V2TIMMessage msg) {
        Map<String, V2TIMConversation> map = conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>());
        V2TIMConversation conversation = new V2TIMConversation(type, peer, showName);
        V2TIMConversation existing = map.putIfAbsent(conversation.getConversationID(), conversation);
        if (existing != null) conversation = existing;
        conversation.lastMessage = msg;
        boolean unread = !owner.equals(msg.getSender());
        if (unread) conversation.unreadCount++;
        if (owner.equals(loginUser)) conversationChanged(conversation, unread);
    }

    // ---- conversations of the logged-in user ----

    /** Pinned first, then the latest message first. */
    public synchronized List<V2TIMConversation> getConversationList() {
        // The list is returned at once and whole, unlike the IM SDK, whose getConversationList
        // lives on the conversation manager, pages by nextSeq and count, and answers through a
        // callback.
        List<V2TIMConversation> list = new ArrayList<>(myConversations().values());
        list.sort((a, b) -> {
            if (a.pinned != b.pinned) return a.pinned ? -1 : 1;
            return Long.compare(Long.parseLong(b.lastMessage.getMsgID()), Long.parseLong(a.lastMessage.getMsgID()));
        });
        return list;
    }

    /** The messages of a conversation ("c2c_" + userID or "group_" + groupID), oldest first. */
    public synchronized List<V2TIMMessage> getHistoryMessageList(String conversationID) {
        // Answers synchronously from memory, where the IM SDK fetches history pages asynchronously
        // through its message manager.
        List<V2TIMMessage> list = null;
        if (loginUser != null && conversationID != null && conversationID.startsWith("c2c_")) {
            list = c2cMessages.get(pairKey(loginUser, conversationID.substring(4)));
        } else if (loginUser != null && conversationID != null && conversationID.startsWith("group_")) {
            Group group = groups.get(conversationID.substring(6));
            if (group != null && group.members.contains(loginUser)) list = group.messages;
        }
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized void markConversationRead(String conversationID) {
        V2TIMConversation conversation = myConversations().get(conversationID);
        if (conversation != null && conversation.unreadCount > 0) {
            conversation.unreadCount = 0;
            conversationChanged(conversation, true);
        }
    }

    /**
     * No callback is taken; the IM SDK's pinConversation reports success or failure through a
     * V2TIMCallback.
     */
    public synchronized void pinConversation(String conversationID, boolean isPinned) {
        V2TIMConversation conversation = myConversations().get(conversationID);
        if (conversation != null) {
            conversation.pinned = isPinned;
            conversationChanged(conversation, false);
        }
    }

    /**
     * Also without a callback, unlike the IM SDK's deleteConversation, which reports its result
     * through a V2TIMCallback.
     */
    public synchronized void deleteConversation(String conversationID) {
        V2TIMConversation conversation = myConversations().remove(conversationID);
        if (conversation != null) conversationChanged(conversation, conversation.unreadCount > 0);
    }

    /**
     * Returned directly, whereas the IM SDK delivers the total through a V2TIMValueCallback.
     */
    public synchronized long getTotalUnreadMessageCount() {
        long total = 0;
        for (V2TIMConversation c : myConversations().values()) total += c.unreadCount;
        return total;
    }

    private Map<String, V2TIMConversation> myConversations() {
        Map<String, V2TIMConversation> map = loginUser == null ? null : conversations.get(loginUser);
        return map == null ? new HashMap<>() : map;
    }

    private void conversationChanged(V2TIMConversation conversation, boolean unreadChanged) {
        post(() -> {
            for (V2TIMConversationListener l : conversationListeners()) {
                l.onConversationChanged(Collections.singletonList(conversation));
            }
        });
        if (unreadChanged) notifyTotalUnread();
    }

    private void notifyTotalUnread() {
        post(() -> {
            long total = getTotalUnreadMessageCount();
            for (V2TIMConversationListener l : conversationListeners()) l.onTotalUnreadMessageCountChanged(total);
        });
    }

    // ---- helpers ----

    private synchronized List<V2TIMSimpleMsgListener> simpleMsgListeners() {
        return new ArrayList<>(simpleMsgListeners);
    }

    private synchronized List<V2TIMConversationListener> conversationListeners() {
        return new ArrayList<>(conversationListeners);
    }

    private static String pairKey(String a, String b) {
        return a.compareTo(b) <= 0 ? a + "\n" + b : b + "\n" + a;
    }

    private static String describe(int code, String groupID) {
        switch (code) {
            case ERR_NOT_LOGGED_IN:
                return "not logged in";
            case ERR_GROUP_NOT_FOUND:
                return "group not found: " + groupID;
            default:
                return "not a member or no permission: " + groupID;
        }
    }

    private static void finish(V2TIMCallback callback, int code, String groupID) {
        if (code == 0) succeed(callback);
        else fail(callback, code, describe(code, groupID));
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void succeed(V2TIMCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    private static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) post(() -> callback.onSuccess(value));
    }

    private static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }

    private static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }
}
