// Stand-in backend: my subscriptions (course and live lists, removal); the bookings are rows of "subscriptions".
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A "subscriptions" row: id, memberId, subscriptionType ("course" or "live"), targetId (a "courses" or
 * "lives" row), number (episode watched up to), courseVideoId (course only, 0 = none).
 * A live subscription's status is the live's status (1 booked, 2 live now, 3 ended, 4 replay).
 */
public final class SubscribeRoutes {

    private SubscribeRoutes() {
    }

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/subscription/queryCourseAndLive", SubscribeRoutes::queryCourseAndLive);
        routes.put("/subscription/removeById", SubscribeRoutes::removeById);
    }

    private static Reply queryCourseAndLive(Request req, Store store) {
        int memberId = store.requireMember(req).get("id").getAsInt();
        String type = req.require("subscriptionType", "请选择订阅类型");
        if (!type.equals("course") && !type.equals("live")) {
            throw Reply.refuse("订阅类型错误: " + type);
        }
        Page page = new Page(Math.max(1, req.intParam("current", 1)), Math.max(1, req.intParam("limit", 10)));
        List<JsonObject> mine = new ArrayList<>();
        List<JsonObject> rows = store.table("subscriptions");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i);
            if (row.get("memberId").getAsInt() == memberId && type.equals(row.get("subscriptionType").getAsString())) {
                JsonObject target = store.find(type.equals("course") ? "courses" : "lives", row.get("targetId").getAsInt());
                if (target != null) {
                    mine.add(item(row, target, type));
                }
            }
        }
        return Reply.ok(page.body("subscriptionList", mine));
    }

    private static JsonObject item(JsonObject row, JsonObject target, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("id", row.get("id").getAsInt());
        o.addProperty("number", row.has("number") ? row.get("number").getAsInt() : 0);
        if (type.equals("course")) {
            o.addProperty("courseVideoId", row.has("courseVideoId") ? row.get("courseVideoId").getAsInt() : 0);
            o.add("courseDetail", target.deepCopy());
        } else {
            o.addProperty("status", target.has("status") ? target.get("status").getAsInt() : 1);
            o.add("liveDetail", target.deepCopy());
        }
        return o;
    }

    private static Reply removeById(Request req, Store store) {
        int memberId = store.requireMember(req).get("id").getAsInt();
        JsonObject row = store.find("subscriptions", req.intParam("id", 0));
        if (row == null || row.get("memberId").getAsInt() != memberId) {
            throw Reply.refuse("订阅不存在或已删除");
        }
        store.table("subscriptions").remove(row);
        return Reply.ok(null, "删除成功");
    }
}
