// Stand-in backend: the message centre's summaries, the chat partner's identity and follow/unfollow.
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * "concerns" rows: id, memberId (the follower), targetId (the followed member), seen (read in the message centre).
 * "interactions" rows: id, memberId (who is told), msg, seen.
 */
public final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/golfChat/queryInform", MessageRoutes::queryInform);
        routes.put("/golfChat/queryChatPage", MessageRoutes::queryChatPage);
        routes.put("/concern/concernOrCancel", MessageRoutes::concernOrCancel);
    }

    /** PushMessageEvent's shape: the unseen new followers and interactions, each with the latest one's text. */
    private static Reply queryInform(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        int follows = 0;
        String followMsg = null;
        for (JsonObject row : store.table("concerns")) {
            if (row.get("targetId").getAsInt() == me && !seen(row)) {
                follows++;
                JsonObject follower = store.find("members", row.get("memberId").getAsInt());
                followMsg = (follower == null ? "用户" : follower.get("nickName").getAsString()) + " 关注了你";
            }
        }
        int interacts = 0;
        String interactMsg = null;
        for (JsonObject row : store.table("interactions")) {
            if (row.get("memberId").getAsInt() == me && !seen(row)) {
                interacts++;
                interactMsg = row.get("msg").getAsString();
            }
        }
        JsonObject data = new JsonObject();
        data.add("addConcern", summary(follows, followMsg));
        data.add("interact", summary(interacts, interactMsg));
        return Reply.ok(data);
    }

    /** GaoErFuUserBean's shape for the member chatId, seen by the signed-in member. */
    private static Reply queryChatPage(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        JsonObject user = store.find("members", req.intParam("chatId", 0));
        if (user == null) {
            throw Reply.refuse("用户不存在");
        }
        JsonObject author = new JsonObject();
        author.addProperty("id", user.get("id").getAsInt());
        author.add("nickName", user.get("nickName"));
        author.add("introduction", user.get("introduction"));
        author.add("photo", user.get("pictureUrl"));
        author.addProperty("isConcern", concern(store, me, user.get("id").getAsInt()) != null);
        JsonObject data = new JsonObject();
        data.add("authorInfo", author);
        data.addProperty("isGolfExpires", user.has("isGolfExpires") && user.get("isGolfExpires").getAsBoolean());
        return Reply.ok(data);
    }

    /** Toggles following memberId; concernStaus names the state before: "concern" (was followed) or "cancel". */
    private static Reply concernOrCancel(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        int target = req.intParam("memberId", 0);
        if (store.find("members", target) == null) {
            throw Reply.refuse("用户不存在");
        }
        if (target == me) {
            throw Reply.refuse("不能关注自己");
        }
        JsonObject row = concern(store, me, target);
        JsonObject data = new JsonObject();
        if (row != null) {
            store.table("concerns").remove(row);
            data.addProperty("concernStaus", "concern");
            return Reply.ok(data, "已取消关注");
        }
        row = new JsonObject();
        row.addProperty("memberId", me);
        row.addProperty("targetId", target);
        row.addProperty("seen", false);
        store.insert("concerns", row);
        data.addProperty("concernStaus", "cancel");
        return Reply.ok(data, "关注成功");
    }

    private static JsonObject concern(Store store, int memberId, int targetId) {
        List<JsonObject> rows = store.table("concerns");
        for (JsonObject row : rows) {
            if (row.get("memberId").getAsInt() == memberId && row.get("targetId").getAsInt() == targetId) {
                return row;
            }
        }
        return null;
    }

    private static boolean seen(JsonObject row) {
        return row.has("seen") && row.get("seen").getAsBoolean();
    }

    private static JsonObject summary(int count, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.addProperty("msg", msg);
        return o;
    }
}
