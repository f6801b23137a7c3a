// Stand-in backend: mall paths (the mall page with banners, teachers, trips and course types; courses of a type).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tables: "mallBanners" {pictureUrl, url}; "mallTeachers" {memberId} (the teachers shown, members rows);
 * "mallTypes" {id, title} (course tabs); "mallGoods" rows in TravelBean.ListBean's shape plus typeId
 * (0 for a trip) and memberId (the seller). Follows are MessageRoutes' "concerns" rows.
 */
public final class MallRoutes {

    private MallRoutes() {
    }

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/artCity/queryPage", MallRoutes::queryPage);
        routes.put("/artCity/listByTypeId", MallRoutes::listByTypeId);
    }

    /** MallInfoBean's shape, seen by the signed-in member (isConcern, isSelf, fastCount = followers). */
    private static Reply queryPage(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        JsonObject data = new JsonObject();
        JsonArray banners = new JsonArray();
        for (JsonObject b : store.table("mallBanners")) {
            JsonObject banner = new JsonObject();
            banner.add("pictureUrl", b.get("pictureUrl"));
            if (b.has("url") && !b.get("url").getAsString().isEmpty()) { // a banner without one has no route
                JsonObject routing = new JsonObject();
                routing.addProperty("url", HomeRoutes.pageAddress(b.get("url").getAsString()));
                banner.add("routingInfo", routing);
            }
            banners.add(banner);
        }
        data.add("banners", banners);
        JsonArray theatres = new JsonArray();
        for (JsonObject t : store.table("mallTeachers")) {
            int id = t.get("memberId").getAsInt();
            JsonObject member = store.find("members", id);
            int followers = 0;
            boolean concern = false;
            for (JsonObject c : store.table("concerns")) {
                if (c.get("targetId").getAsInt() == id) {
                    followers++;
                    concern |= c.get("memberId").getAsInt() == me;
                }
            }
            JsonObject teacher = new JsonObject();
            teacher.addProperty("id", id);
            teacher.add("nickName", member.get("nickName"));
            teacher.add("picture_url", member.get("pictureUrl"));
            teacher.addProperty("fastCount", String.valueOf(followers));
            teacher.addProperty("isConcern", concern);
            teacher.addProperty("isSelf", id == me);
            theatres.add(teacher);
        }
        data.add("theatres", theatres);
        data.add("travels", new com.google.gson.Gson().toJsonTree(goods(store, 0, me)));
        JsonArray types = new JsonArray();
        store.table("mallTypes").forEach(types::add);
        data.add("types", types);
        return Reply.ok(data);
    }

    /** TravelBean's shape: one page of the goods of typeId. */
    private static Reply listByTypeId(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        int typeId = req.intParam("typeId", 0);
        if (store.find("mallTypes", typeId) == null) {
            throw Reply.refuse("分类不存在");
        }
        Page page = req.page();
        List<JsonObject> all = goods(store, typeId, me);
        JsonObject data = new JsonObject();
        data.addProperty("page", page.page());
        data.addProperty("totalPage", (all.size() + page.limit() - 1) / page.limit());
        data.add("list", new com.google.gson.Gson().toJsonTree(page.slice(all)));
        return Reply.ok(data);
    }

    private static List<JsonObject> goods(Store store, int typeId, int me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : store.table("mallGoods")) {
            if (g.get("typeId").getAsInt() == typeId) {
                JsonObject item = g.deepCopy();
                item.addProperty("isSelf", g.get("memberId").getAsInt() == me);
                list.add(item);
            }
        }
        return list;
    }
}
