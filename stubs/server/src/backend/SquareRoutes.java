// Stand-in backend: the square (teacher posts, paged newest first) and its likes.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * "squarePosts" {id,title,introduction,coverUrl,width,height,hotCount,memberId}; "squareLikes" {memberId,targetId}.
 * The viewer's authStatus and pay (anchor application state) are read from the member's row (0 / false when absent).
 */
public final class SquareRoutes {

    private SquareRoutes() {
    }

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/gc/queryHome", SquareRoutes::queryHome);
        routes.put("/golfDynamic/likeClicks", SquareRoutes::likeClicks);
    }

    private static Reply queryHome(Request req, Store store) {
        JsonObject viewer = req.token() == null ? null : store.requireMember(req);
        List<JsonObject> records = new ArrayList<>();
        List<JsonObject> posts = store.table("squarePosts");
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject post = posts.get(i).deepCopy();
            JsonObject author = store.find("members", post.remove("memberId").getAsInt());
            JsonObject memberInfo = new JsonObject();
            memberInfo.addProperty("id", author.get("id").getAsInt());
            memberInfo.addProperty("nickName", author.get("nickName").getAsString());
            memberInfo.addProperty("photo", author.has("pictureUrl") ? author.get("pictureUrl").getAsString() : "");
            post.add("memberInfo", memberInfo);
            post.addProperty("like", viewer != null && liked(store, viewer, post.get("id").getAsInt()) != null);
            records.add(post);
        }
        JsonObject data = req.page().body("records", records);
        data.addProperty("authStatus", viewer != null && viewer.has("authStatus") ? viewer.get("authStatus").getAsInt() : 0);
        data.addProperty("pay", viewer != null && viewer.has("pay") && viewer.get("pay").getAsBoolean());
        return Reply.ok(data);
    }

    private static JsonObject liked(Store store, JsonObject member, int targetId) {
        for (JsonObject like : store.table("squareLikes")) {
            if (like.get("memberId").getAsInt() == member.get("id").getAsInt() && like.get("targetId").getAsInt() == targetId) {
                return like;
            }
        }
        return null;
    }

    /** Toggles the member's like on a post: status "like" or "unlike", and the post's new hot count. */
    private static Reply likeClicks(Request req, Store store) {
        JsonObject member = store.requireMember(req);
        if (!"gc".equals(req.require("type", "参数错误: type"))) {
            throw Reply.refuse("参数错误: type");
        }
        JsonObject post = store.find("squarePosts", req.intParam("targetId", 0));
        if (post == null) {
            throw Reply.refuse("动态不存在");
        }
        JsonObject like = liked(store, member, post.get("id").getAsInt());
        int hot = post.get("hotCount").getAsInt();
        if (like == null) {
            JsonObject row = new JsonObject();
            row.addProperty("memberId", member.get("id").getAsInt());
            row.addProperty("targetId", post.get("id").getAsInt());
            store.table("squareLikes").add(row);
            hot++;
        } else {
            store.table("squareLikes").remove(like);
            hot--;
        }
        post.addProperty("hotCount", hot);
        JsonObject status = new JsonObject();
        status.addProperty("status", like == null ? "like" : "unlike");
        JsonObject data = new JsonObject();
        data.addProperty("gcHotCount", String.valueOf(hot));
        data.add("data", status);
        return Reply.ok(data);
    }
}
