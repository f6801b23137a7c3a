// Test-only entry points of the in-memory Tencent IM stand-in: what other users do (send, create, join, dismiss).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** For tests only: the app never calls this. Callbacks still arrive on the main looper. */
public final class V2TIMTestHooks {
    private V2TIMTestHooks() {
    }

    /** Drops every user, group, message and listener. */
    public static void reset() {
        V2TIMManager.reset();
    }

    /** Another user sends a text to the user logged in here. */
    public static V2TIMMessage receiveC2CTextMessage(String fromUserID, String text) {
        return V2TIMManager.getInstance().storeC2CMessage(fromUserID, loginUser(), text, null);
    }

    /** Another user sends custom bytes to the user logged in here. */
    public static V2TIMMessage receiveC2CCustomMessage(String fromUserID, byte[] data) {
        return V2TIMManager.getInstance().storeC2CMessage(fromUserID, loginUser(), null, data);
    }

    /** Another user (made a member if not yet one) sends a text to an existing group. */
    public static V2TIMMessage receiveGroupTextMessage(String groupID, String fromUserID, String text) {
        joinGroup(fromUserID, groupID);
        return V2TIMManager.getInstance().storeGroupMessage(fromUserID, groupID, text, null);
    }

    /** Another user (made a member if not yet one) sends custom bytes to an existing group. */
    public static V2TIMMessage receiveGroupCustomMessage(String groupID, String fromUserID, byte[] data) {
        joinGroup(fromUserID, groupID);
        return V2TIMManager.getInstance().storeGroupMessage(fromUserID, groupID, null, data);
    }

    /** Another user creates a group (e.g. the anchor's live room) and owns it. */
    public static void createGroup(String ownerUserID, String groupType, String groupID, String groupName) {
        V2TIMManager.getInstance().createGroupAs(ownerUserID, groupType, groupID, groupName);
    }

    public static void joinGroup(String userID, String groupID) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            group(manager, groupID).members.add(userID);
        }
    }

    /** Another user dismisses a group; a member logged in here hears onGroupDismissed. */
    public static void dismissGroup(String opUserID, String groupID) {
        V2TIMManager.getInstance().dismissGroupAs(opUserID, groupID);
    }

    /** The members of a group, or an empty set when it does not exist. */
    public static Set<String> getGroupMembers(String groupID) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            V2TIMManager.Group group = manager.groups.get(groupID);
            return group == null ? new LinkedHashSet<>() : new LinkedHashSet<>(group.members);
        }
    }

    /** Every message sent to a group, oldest first (also for "AVChatRoom" groups, which keep no conversation). */
    public static List<V2TIMMessage> getGroupMessages(String groupID) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            V2TIMManager.Group group = manager.groups.get(groupID);
            return group == null ? new ArrayList<>() : new ArrayList<>(group.messages);
        }
    }

    private static V2TIMManager.Group group(V2TIMManager manager, String groupID) {
        V2TIMManager.Group group = manager.groups.get(groupID);
        if (group == null) throw new IllegalStateException("no group " + groupID);
        return group;
    }

    private static String loginUser() {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) throw new IllegalStateException("no user is logged in");
        return user;
    }
}
