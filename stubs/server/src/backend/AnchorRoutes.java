// Stand-in backend: live rooms as anchor (my lives, the anchor page, status, end summary, gifts ranking, recommendations, seats and roles).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * "lives" rows: id, memberId (the anchor), status (1 upcoming, 2 live, 3 ended), fromType ("video" or
 * "audio"), title, introduce, pictureUrl, price, liveLevels, liveTypes, begintime, likeClicks,
 * viewsNumber, duration (text, set when the live ends), lianmaiStatus (0 off, 1 open, 2 a guest is on),
 * lianmaiBanned (the guest muted by the anchor), lianmaiPrice. "anchors": memberId, authStatus ("0" not applied,
 * "1" in review, "2" certified, "3" refused, "4" certified member, "5" unpaid), liveExpire. "liveGifts": liveId, memberId, price, count.
 * "liveRoles": liveId, memberId, type ("admin" or "prohibit"). "liveRecommends": liveId, recommId.
 */
public final class AnchorRoutes {

    private AnchorRoutes() {
    }

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/live/queryMemberLive", AnchorRoutes::queryMemberLive);
        routes.put("/live/removeLive", AnchorRoutes::removeLive);
        routes.put("/live/queryAnctorPage", AnchorRoutes::queryAnchorPage);
        routes.put("/live/updateLiveStatus", AnchorRoutes::updateLiveStatus);
        routes.put("/live/queryEndLive", AnchorRoutes::queryEndLive);
        routes.put("/live/getGiftEarnings", AnchorRoutes::giftEarnings);
        routes.put("/concern/queryRanking", AnchorRoutes::queryRanking);
        routes.put("/live/getRecomm", AnchorRoutes::getRecomm);
        routes.put("/live/recordRecomm", AnchorRoutes::recordRecomm);
        routes.put("/live/setLianmaiStatus", AnchorRoutes::setLianmaiStatus);
        routes.put("/live/queryAnchor", AnchorRoutes::queryAnchor);
        routes.put("/live/setLiveRole", AnchorRoutes::setLiveRole);
        routes.put("/live/listLiveRole", AnchorRoutes::listLiveRole);
    }

    /** The member's anchor status ("0" when the member never applied), as the live and square tabs read it. */
    public static String authStatus(Store store, int memberId) {
        JsonObject anchor = store.findBy("anchors", "memberId", String.valueOf(memberId));
        return anchor == null ? "0" : anchor.get("authStatus").getAsString();
    }

    private static Reply queryMemberLive(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        String status = authStatus(store, me);
        if (!status.equals("2") && !status.equals("4")) {
            throw Reply.refuse("您还不是认证主播");
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject live : store.table("lives")) {
            if (live.has("memberId") && live.get("memberId").getAsInt() == me) {
                mine.add(0, live);
            }
        }
        JsonObject data = req.page().body("liveDetailList", mine);
        JsonObject anchor = store.findBy("anchors", "memberId", String.valueOf(me));
        data.addProperty("liveExpire", anchor.has("liveExpire") && anchor.get("liveExpire").getAsBoolean());
        return Reply.ok(data);
    }

    private static Reply removeLive(Request req, Store store) {
        JsonObject live = myLive(req, store, "liveDetail_id");
        if (live.get("status").getAsInt() == 2) {
            throw Reply.refuse("直播进行中，不能删除");
        }
        store.table("lives").remove(live);
        return Reply.ok(null, "删除成功");
    }

    private static Reply queryAnchorPage(Request req, Store store) {
        JsonObject live = myLive(req, store, "liveDetailId");
        if (live.get("status").getAsInt() != 2) {
            throw Reply.refuse("直播未在进行中");
        }
        JsonObject anchor = store.find("members", live.get("memberId").getAsInt());
        JsonObject detail = live.deepCopy();
        detail.addProperty("roomId", roomId(live));
        detail.addProperty("liveName", anchor.get("nickName").getAsString());
        detail.add("photo", anchor.get("pictureUrl"));
        detail.addProperty("pusuUrl", "rtmp://localhost/live/" + roomId(live));
        detail.addProperty("shareUrl", "/h5/live/share?liveDetailId=" + live.get("id").getAsInt());
        detail.addProperty("viewsNumberMyriad", count(live, "viewsNumber") + "人在线");
        detail.addProperty("likeClicksMyriad", String.valueOf(count(live, "likeClicks")));
        JsonObject data = new JsonObject();
        data.add("liveDetail", detail);
        data.addProperty("duration", 60);
        return Reply.ok(data);
    }

    private static Reply updateLiveStatus(Request req, Store store) {
        JsonObject live = myLive(req, store, "liveDetailId");
        int status = req.intParam("status", 0);
        if (status < 1 || status > 3 || status < live.get("status").getAsInt()) {
            throw Reply.refuse("直播状态错误");
        }
        live.addProperty("status", status);
        if (status == 3) {
            live.addProperty("duration", req.require("duration", "请上传直播时长"));
        }
        return Reply.ok();
    }

    private static Reply queryEndLive(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        JsonObject live = live(store, req.intParam("liveDetailId", 0));
        if (live.get("status").getAsInt() != 3) {
            throw Reply.refuse("直播尚未结束");
        }
        JsonObject anchor = store.find("members", count(live, "memberId"));
        JsonObject data = new JsonObject();
        data.add("duration", live.get("duration"));
        data.addProperty("isAnchor", count(live, "memberId") == me);
        data.addProperty("likeClicks", count(live, "likeClicks"));
        data.addProperty("viewNumbers", count(live, "viewsNumber"));
        data.add("photo", anchor == null ? null : anchor.get("pictureUrl"));
        return Reply.ok(data);
    }

    private static Reply giftEarnings(Request req, Store store) {
        store.requireMember(req);
        int liveId = live(store, req.intParam("liveDetailId", 0)).get("id").getAsInt();
        double total = 0;
        for (double v : giftTotals(store, liveId).values()) {
            total += v;
        }
        return Reply.ok(String.format("%.2f", total));
    }

    /** Senders of the live's gifts by total spent, largest first, at most "limit". */
    private static Reply queryRanking(Request req, Store store) {
        store.requireMember(req);
        int liveId = live(store, req.intParam("liveId", 0)).get("id").getAsInt();
        List<Map.Entry<Integer, Double>> totals = new ArrayList<>(giftTotals(store, liveId).entrySet());
        totals.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        JsonArray rankings = new JsonArray();
        for (Map.Entry<Integer, Double> e : totals.subList(0, Math.min(totals.size(), Math.max(1, req.intParam("limit", 10))))) {
            JsonObject member = store.find("members", e.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("id", e.getKey());
            row.add("nickName", member.get("nickName"));
            row.add("photo", member.get("pictureUrl"));
            row.addProperty("totalPrice", String.format("%.2f", e.getValue()));
            rankings.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("rankings", rankings);
        return Reply.ok(data);
    }

    /** "anctor": the anchor's upcoming lives that can be recommended (isRemmo = recommended now); else the recommended ones. */
    private static Reply getRecomm(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        JsonObject live = live(store, req.intParam("liveDetailId", 0));
        boolean forAnchor = "anctor".equals(req.param("queryType"));
        JsonArray list = new JsonArray();
        for (JsonObject other : store.table("lives")) {
            boolean recommended = recommend(store, live, other.get("id").getAsInt()) != null;
            if (forAnchor ? other.get("status").getAsInt() == 1 && other.has("memberId")
                    && other.get("memberId").equals(live.get("memberId")) : recommended) {
                JsonObject row = other.deepCopy();
                row.addProperty("isRemmo", recommended);
                row.addProperty("roomId", roomId(other));
                if (!forAnchor) {
                    LiveRoutes.viewerFlags(row, other, store, me);
                }
                list.add(row);
            }
        }
        return Reply.ok(list);
    }

    private static Reply recordRecomm(Request req, Store store) {
        JsonObject live = myLive(req, store, "currLiveDetailId");
        int recommId = live(store, req.intParam("remmLiveDetailId", 0)).get("id").getAsInt();
        JsonObject row = recommend(store, live, recommId);
        String type = req.require("recordType", "缺少操作类型");
        if (type.equals("recomm") && row == null) {
            row = new JsonObject();
            row.add("liveId", live.get("id"));
            row.addProperty("recommId", recommId);
            store.insert("liveRecommends", row);
        } else if (type.equals("cancel") && row != null) {
            store.table("liveRecommends").remove(row);
        } else {
            throw Reply.refuse(type.equals("cancel") ? "该课程未在推荐中" : type.equals("recomm") ? "该课程已推荐" : "操作类型错误");
        }
        return Reply.ok();
    }

    private static Reply setLianmaiStatus(Request req, Store store) {
        JsonObject live = myLive(req, store, "liveId");
        int status = req.intParam("status", -1);
        if (status < 0 || status > 3) {
            throw Reply.refuse("连麦状态错误");
        }
        if (status == 1) {
            String price = req.param("price");
            if (price != null) {
                try {
                    if (Double.parseDouble(price) < 0) throw new NumberFormatException();
                } catch (NumberFormatException e) {
                    throw Reply.refuse("连麦价格错误");
                }
                live.addProperty("lianmaiPrice", price);
            }
        }
        if (status >= 2) { // 2 mutes the guest on the seat, 3 unmutes them; the guest stays on
            live.addProperty("lianmaiBanned", status == 2);
            status = 2;
        }
        live.addProperty("lianmaiStatus", status);
        return Reply.ok();
    }

    /** A member as shown in the room; status 3 when the asker is the room's anchor (who may set admins), 2 an admin, 1 else. */
    private static Reply queryAnchor(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        JsonObject live = live(store, req.intParam("liveId", 0));
        int memberId = req.intParam("memberId", 0);
        JsonObject member = store.find("members", memberId);
        if (member == null) {
            throw Reply.refuse("用户不存在");
        }
        JsonObject data = new JsonObject();
        for (String f : new String[]{"nickName", "zone", "age", "introduction"}) {
            data.add(f, member.get(f));
        }
        data.add("photo", member.get("pictureUrl"));
        data.addProperty("isSelf", me == memberId);
        data.addProperty("isAdmin", role(store, live, memberId, "admin") != null);
        data.addProperty("isProhibit", role(store, live, memberId, "prohibit") != null);
        data.addProperty("isSelfAdmin", role(store, live, me, "admin") != null);
        data.addProperty("isConcern", store.table("concerns").stream().anyMatch(c ->
                c.get("memberId").getAsInt() == me && c.get("targetId").getAsInt() == memberId));
        data.addProperty("status", count(live, "memberId") == me ? 3 : role(store, live, me, "admin") != null ? 2 : 1);
        return Reply.ok(data);
    }

    /** type setAdmin / cancelAdmin (anchor only), setProhibit / cancelProhibit (anchor or an admin). */
    private static Reply setLiveRole(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        JsonObject live = live(store, req.intParam("liveId", 0));
        int memberId = req.intParam("memberId", 0);
        if (store.find("members", memberId) == null) {
            throw Reply.refuse("用户不存在");
        }
        String type = req.require("type", "缺少操作类型");
        String role = type.endsWith("Admin") ? "admin" : type.endsWith("Prohibit") ? "prohibit" : null;
        boolean anchor = count(live, "memberId") == me;
        if (role == null) {
            throw Reply.refuse("操作类型错误");
        }
        if (!anchor && (role.equals("admin") || role(store, live, me, "admin") == null)) {
            throw Reply.refuse("没有操作权限");
        }
        if (memberId == count(live, "memberId")) {
            throw Reply.refuse("不能对主播操作");
        }
        JsonObject row = role(store, live, memberId, role);
        if (type.startsWith("set") && row == null) {
            row = new JsonObject();
            row.add("liveId", live.get("id"));
            row.addProperty("memberId", memberId);
            row.addProperty("type", role);
            store.insert("liveRoles", row);
        } else if (type.startsWith("cancel") && row != null) {
            store.table("liveRoles").remove(row);
        }
        return Reply.ok();
    }

    /** type "admin" or "prohibit": that role's members, paged. */
    private static Reply listLiveRole(Request req, Store store) {
        store.requireMember(req);
        JsonObject live = live(store, req.intParam("liveId", 0));
        String type = req.require("type", "缺少角色类型");
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject row : store.table("liveRoles")) {
            if (row.get("liveId").equals(live.get("id")) && row.get("type").getAsString().equals(type)) {
                JsonObject member = store.find("members", row.get("memberId").getAsInt());
                JsonObject item = new JsonObject();
                item.add("memberId", row.get("memberId"));
                item.add("nickName", member.get("nickName"));
                item.add("photo", member.get("pictureUrl"));
                members.add(item);
            }
        }
        return Reply.ok(req.page().body("roleList", members));
    }

    private static JsonObject live(Store store, int id) {
        JsonObject live = store.find("lives", id);
        if (live == null) {
            throw Reply.refuse("直播不存在");
        }
        return live;
    }

    /** The live named by the parameter, refused unless the asker is its anchor. */
    private static JsonObject myLive(Request req, Store store, String param) {
        int me = store.requireMember(req).get("id").getAsInt();
        JsonObject live = live(store, req.intParam(param, 0));
        if (!live.has("memberId") || live.get("memberId").getAsInt() != me) {
            throw Reply.refuse("没有操作权限");
        }
        return live;
    }

    private static String roomId(JsonObject live) {
        return String.valueOf(10000 + live.get("id").getAsInt());
    }

    private static int count(JsonObject live, String field) {
        return live.has(field) ? live.get(field).getAsInt() : 0;
    }

    private static Map<Integer, Double> giftTotals(Store store, int liveId) {
        Map<Integer, Double> totals = new LinkedHashMap<>();
        for (JsonObject gift : store.table("liveGifts")) {
            if (gift.get("liveId").getAsInt() == liveId) {
                totals.merge(gift.get("memberId").getAsInt(),
                        gift.get("price").getAsDouble() * gift.get("count").getAsInt(), Double::sum);
            }
        }
        return totals;
    }

    private static JsonObject recommend(Store store, JsonObject live, int recommId) {
        for (JsonObject row : store.table("liveRecommends")) {
            if (row.get("liveId").equals(live.get("id")) && row.get("recommId").getAsInt() == recommId) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject role(Store store, JsonObject live, int memberId, String type) {
        for (JsonObject row : store.table("liveRoles")) {
            if (row.get("liveId").equals(live.get("id")) && row.get("memberId").getAsInt() == memberId
                    && row.get("type").getAsString().equals(type)) {
                return row;
            }
        }
        return null;
    }
}
