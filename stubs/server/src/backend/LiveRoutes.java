// Stand-in backend: live rooms as audience (live lists, notices, bookings, room detail, likes, gifts, ranking, report, co-host seats).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * "lives" rows as AnchorRoutes reads them, plus liveType (audio, artSchool, artShow, artReward: the live tab's lists),
 * liveName, payFLVUrl, shareUrl, hasTry, tryDuration (trial seconds), buyers (member ids who bought a paid live).
 * The IM group of a live is "10000 + id". Bookings are "subscriptions" rows (subscriptionType "live"); gifts sent are
 * "liveGifts" rows (liveId, memberId, price, count) priced from "gifts"; follows are "concerns"; the co-host seat
 * queue is the live's "lianmaiQueue".
 */
public final class LiveRoutes {

    private static final BigDecimal MYRIAD = new BigDecimal(10000);

    private LiveRoutes() {
    }

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/live/queryLivePage", LiveRoutes::queryLivePage);
        routes.put("/live/queryMore", LiveRoutes::queryMore);
        routes.put("/live/queryWindow", LiveRoutes::queryWindow);
        routes.put("/subscription/addSubscription", LiveRoutes::addSubscription);
        routes.put("/live/queryLiveById", LiveRoutes::queryLiveById);
        routes.put("/live/updateViewNumber", LiveRoutes::updateViewNumber);
        routes.put("/live/likeCount", LiveRoutes::likeCount);
        routes.put("/live/sendGift", LiveRoutes::sendGift);
        routes.put("/live/getLiveInfo", LiveRoutes::getLiveInfo);
        routes.put("/report/reportLive", LiveRoutes::reportLive);
        routes.put("/live/clickLianmai", LiveRoutes::clickLianmai);
        routes.put("/pay/paySnatchWheat", LiveRoutes::paySnatchWheat);
    }

    private static int me(Request req, Store store) {
        return store.requireMember(req).get("id").getAsInt();
    }

    private static JsonObject live(Store store, int id) {
        JsonObject live = store.find("lives", id);
        if (live == null) {
            throw Reply.refuse("直播不存在");
        }
        return live;
    }

    private static int intOf(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsInt() : 0;
    }

    private static String strOf(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static String myriad(int n) {
        return n < 10000 ? String.valueOf(n) : new BigDecimal(n).divide(MYRIAD, 1, BigDecimal.ROUND_DOWN) + "万";
    }

    private static boolean isFree(JsonObject live) {
        return new BigDecimal(strOf(live, "price").isEmpty() ? "0" : strOf(live, "price")).signum() == 0;
    }

    private static boolean bought(JsonObject live, int me) {
        if (isFree(live) || intOf(live, "memberId") == me) {
            return true;
        }
        if (live.has("buyers")) {
            for (int i = 0; i < live.getAsJsonArray("buyers").size(); i++) {
                if (live.getAsJsonArray("buyers").get(i).getAsInt() == me) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject booking(Store store, int me, int liveId) {
        for (JsonObject row : store.table("subscriptions")) {
            if (intOf(row, "memberId") == me && "live".equals(strOf(row, "subscriptionType")) && intOf(row, "targetId") == liveId) {
                return row;
            }
        }
        return null;
    }

    private static int bookings(Store store, int liveId) {
        int n = 0;
        for (JsonObject row : store.table("subscriptions")) {
            if ("live".equals(strOf(row, "subscriptionType")) && intOf(row, "targetId") == liveId) {
                n++;
            }
        }
        return n;
    }

    private static boolean concerned(Store store, int me, int target) {
        for (JsonObject row : store.table("concerns")) {
            if (intOf(row, "memberId") == me && intOf(row, "targetId") == target) {
                return true;
            }
        }
        return false;
    }

    /** The lives of a list type: "myConcern" is the lives of anchors the member follows, else lives of that liveType. */
    private static List<JsonObject> lives(Store store, int me, String liveType, int status) {
        if (!liveType.equals("myConcern") && !liveType.equals("audio") && !liveType.equals("artSchool")
                && !liveType.equals("artShow") && !liveType.equals("artReward")) {
            throw Reply.refuse("直播类型错误: " + liveType);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject live : store.table("lives")) {
            boolean ofType = liveType.equals("myConcern") ? concerned(store, me, intOf(live, "memberId"))
                    : liveType.equals(strOf(live, "liveType"));
            if (ofType && intOf(live, "status") == status) {
                out.add(item(store, live));
            }
        }
        return out;
    }

    /** LiveHomeBean.LiveListBean.ListBean / LiveHomeMoreBean. */
    private static JsonObject item(Store store, JsonObject live) {
        JsonObject anchor = store.find("members", intOf(live, "memberId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", intOf(live, "id"));
        o.addProperty("memberId", intOf(live, "memberId"));
        o.addProperty("nickName", anchor == null ? "" : strOf(anchor, "nickName"));
        o.addProperty("photo", anchor == null ? "" : strOf(anchor, "pictureUrl"));
        o.addProperty("title", strOf(live, "title"));
        o.addProperty("pictureUrl", strOf(live, "pictureUrl"));
        o.addProperty("price", strOf(live, "price"));
        o.addProperty("begintime", strOf(live, "begintime"));
        o.addProperty("subscribeCount", String.valueOf(bookings(store, intOf(live, "id"))));
        o.addProperty("viewsNumber", intOf(live, "viewsNumber"));
        o.addProperty("viewsNumberMyriad", myriad(intOf(live, "viewsNumber")));
        o.add("members", new JsonArray());
        return o;
    }

    private static Reply queryLivePage(Request req, Store store) {
        JsonObject member = store.requireMember(req);
        int me = member.get("id").getAsInt();
        String liveType = req.require("liveType", "请选择直播类型");
        JsonObject data = new JsonObject();
        JsonObject anchor = store.findBy("anchors", "memberId", String.valueOf(me));
        data.addProperty("authStatus", anchor == null ? "0" : strOf(anchor, "authStatus"));
        JsonObject banner = new JsonObject();
        banner.addProperty("bannerUrl", "");
        banner.addProperty("introduce", "");
        data.add("banner", banner);
        JsonArray sections = new JsonArray();
        sections.add(section("热播直播", lives(store, me, liveType, 2)));
        sections.add(section("即将开播", lives(store, me, liveType, 1)));
        data.add("liveList", sections);
        return Reply.ok(data);
    }

    private static JsonObject section(String title, List<JsonObject> list) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("subtitle", "");
        JsonArray items = new JsonArray();
        list.forEach(items::add);
        o.add("list", items);
        return o;
    }

    private static Reply queryMore(Request req, Store store) {
        int me = me(req, store);
        int status = req.intParam("status", 0);
        if (status != 1 && status != 2) {
            throw Reply.refuse("直播状态错误");
        }
        List<JsonObject> all = lives(store, me, req.require("liveType", "请选择直播类型"), status);
        Page page = new Page(Math.max(1, req.intParam("current", 1)), Math.max(1, req.intParam("limit", 10)));
        return Reply.ok(page.slice(all));
    }

    /** BroadcastSubscribeMessageBean: the notice of a live as the member sees it. */
    private static Reply queryWindow(Request req, Store store) {
        int me = me(req, store);
        JsonObject live = live(store, req.intParam("liveDetailId", 0));
        JsonObject anchor = store.find("members", intOf(live, "memberId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", intOf(live, "id"));
        o.addProperty("title", strOf(live, "title"));
        o.addProperty("liveName", strOf(live, "liveName"));
        o.addProperty("introduce", strOf(live, "introduce"));
        o.addProperty("pictureUrl", strOf(live, "pictureUrl"));
        o.addProperty("price", strOf(live, "price"));
        o.addProperty("begintime", strOf(live, "begintime"));
        o.addProperty("liveTypes", strOf(live, "liveTypes"));
        o.addProperty("liveLevels", strOf(live, "liveLevels"));
        o.addProperty("anchoIntroduce", anchor == null ? "" : strOf(anchor, "introduction"));
        return Reply.ok(viewerFlags(o, live, store, me));
    }

    /** The member's own flags on a live: their own, bought, booked (the notice and the room's recommendations). */
    static JsonObject viewerFlags(JsonObject o, JsonObject live, Store store, int me) {
        o.addProperty("isSelf", intOf(live, "memberId") == me);
        o.addProperty("isBuy", bought(live, me));
        o.addProperty("isSubscript", booking(store, me, intOf(live, "id")) != null);
        return o;
    }

    private static Reply addSubscription(Request req, Store store) {
        int me = me(req, store);
        if (req.intParam("typeNumber", 0) != 2) {
            throw Reply.refuse("订阅类型错误");
        }
        JsonObject live = live(store, req.intParam("target_id", 0));
        if (intOf(live, "memberId") == me) {
            throw Reply.refuse("不能订阅自己的直播");
        }
        if (!bought(live, me)) {
            throw Reply.refuse("请先购买该直播");
        }
        if (booking(store, me, intOf(live, "id")) != null) {
            throw Reply.refuse("已订阅该直播");
        }
        JsonObject row = new JsonObject();
        row.addProperty("memberId", me);
        row.addProperty("subscriptionType", "live");
        row.addProperty("targetId", intOf(live, "id"));
        row.addProperty("number", 0);
        store.insert("subscriptions", row);
        return Reply.ok(null, "订阅成功");
    }

    /** BroadcastAudienceDetailBean: the room as the member sees it. */
    private static Reply queryLiveById(Request req, Store store) {
        int me = me(req, store);
        JsonObject live = live(store, req.intParam("liveDetailId", 0));
        int id = intOf(live, "id");
        JsonObject anchor = store.find("members", intOf(live, "memberId"));
        JsonObject detail = new JsonObject();
        detail.addProperty("id", id);
        detail.addProperty("memberId", intOf(live, "memberId"));
        detail.addProperty("title", strOf(live, "title"));
        detail.addProperty("liveName", strOf(live, "liveName"));
        detail.addProperty("introduce", strOf(live, "introduce"));
        detail.addProperty("pictureUrl", strOf(live, "pictureUrl"));
        detail.addProperty("price", strOf(live, "price"));
        detail.addProperty("begintime", strOf(live, "begintime"));
        detail.addProperty("roomId", String.valueOf(10000 + id));
        detail.addProperty("payFLVUrl", strOf(live, "payFLVUrl"));
        detail.addProperty("shareUrl", strOf(live, "shareUrl"));
        detail.addProperty("photo", anchor == null ? "" : strOf(anchor, "pictureUrl"));
        detail.addProperty("viewsNumber", intOf(live, "viewsNumber"));
        detail.addProperty("viewsNumberMyriad", myriad(intOf(live, "viewsNumber")) + "人在线");
        detail.addProperty("likeClicks", intOf(live, "likeClicks"));
        detail.addProperty("likeClicksMyriad", myriad(intOf(live, "likeClicks")) + "个赞");
        detail.addProperty("lianmaiStatus", intOf(live, "lianmaiStatus"));
        detail.addProperty("isBuy", bought(live, me));
        detail.addProperty("isSubscript", booking(store, me, id) != null);
        detail.addProperty("isWatch", false);
        JsonObject o = new JsonObject();
        o.addProperty("liveType", strOf(live, "liveType"));
        o.addProperty("duration", intOf(live, "tryDuration"));
        o.addProperty("isSelf", intOf(live, "memberId") == me);
        o.addProperty("isConcern", concerned(store, me, intOf(live, "memberId")));
        o.addProperty("isHasTry", live.has("hasTry") && live.get("hasTry").getAsBoolean());
        o.addProperty("isHint", false);
        o.add("liveDetail", detail);
        JsonArray gifts = new JsonArray();
        store.table("gifts").forEach(g -> gifts.add(g.deepCopy()));
        o.add("liveGifts", gifts);
        JsonArray numbers = new JsonArray();
        store.table("giftNumbers").forEach(n -> numbers.add(n.deepCopy()));
        o.add("giftNumbers", numbers);
        return Reply.ok(o);
    }

    private static Reply updateViewNumber(Request req, Store store) {
        me(req, store);
        JsonObject live = live(store, req.intParam("liveDetailId", 0));
        int n = req.intParam("viewNumber", -1);
        if (n < 0) {
            throw Reply.refuse("在线人数错误");
        }
        live.addProperty("viewsNumber", n);
        return Reply.ok();
    }

    private static Reply likeCount(Request req, Store store) {
        me(req, store);
        JsonObject live = live(store, req.intParam("liveDetailId", 0));
        live.addProperty("likeClicks", intOf(live, "likeClicks") + 1);
        return Reply.ok(intOf(live, "likeClicks"));
    }

    private static BigDecimal money(JsonObject member) {
        return new BigDecimal(strOf(member, "money").isEmpty() ? "0" : strOf(member, "money"));
    }

    /** Charges the member number x the gift's price; too little money is refused (the room then offers the top-up). */
    private static Reply sendGift(Request req, Store store) {
        JsonObject member = store.requireMember(req);
        JsonObject live = live(store, req.intParam("liveDetailId", 0));
        JsonObject gift = store.find("gifts", req.intParam("liveGiftId", 0));
        if (gift == null) {
            throw Reply.refuse("礼物不存在");
        }
        int number = req.intParam("number", 0);
        if (number <= 0) {
            throw Reply.refuse("礼物数量错误");
        }
        BigDecimal cost = new BigDecimal(strOf(gift, "artPrice")).multiply(new BigDecimal(number));
        BigDecimal left = money(member).subtract(cost);
        if (left.signum() < 0) {
            throw Reply.refuse("余额不足");
        }
        member.addProperty("money", left.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        JsonObject row = new JsonObject();
        row.addProperty("liveId", intOf(live, "id"));
        row.addProperty("memberId", member.get("id").getAsInt());
        row.addProperty("price", new BigDecimal(strOf(gift, "artPrice")).doubleValue());
        row.addProperty("count", number);
        store.insert("liveGifts", row);
        return Reply.ok(null, "赠送成功");
    }

    /** RecommendLiveDetailBean: a live recommended in a room, as the member sees it. */
    private static Reply getLiveInfo(Request req, Store store) {
        int me = me(req, store);
        JsonObject live = live(store, req.intParam("liveDetailId", 0));
        JsonObject o = new JsonObject();
        o.addProperty("isSelf", intOf(live, "memberId") == me);
        o.addProperty("isBuy", bought(live, me));
        o.addProperty("isSubscription", booking(store, me, intOf(live, "id")) != null);
        o.addProperty("concernStaus", concerned(store, me, intOf(live, "memberId")) ? "cancel" : "concern");
        return Reply.ok(o);
    }

    private static Reply reportLive(Request req, Store store) {
        int me = me(req, store);
        JsonObject live = live(store, req.intParam("liveDetailId", 0));
        JsonObject row = new JsonObject();
        row.addProperty("memberId", me);
        row.addProperty("liveId", intOf(live, "id"));
        row.addProperty("title", req.require("title", "请选择举报类型"));
        row.addProperty("introduction", req.require("introduction", "请填写举报内容"));
        store.insert("reports", row);
        return Reply.ok(null, "举报成功");
    }

    /** ClickLianMaiCallbackBean: asking for a co-host seat in a voice live returns the seat's fee. */
    private static Reply clickLianmai(Request req, Store store) {
        int me = me(req, store);
        JsonObject live = live(store, req.intParam("liveId", 0));
        if (!"audio".equals(strOf(live, "liveType")) || intOf(live, "status") != 2) {
            throw Reply.refuse("当前直播不能连麦");
        }
        if (intOf(live, "memberId") == me) {
            throw Reply.refuse("主播不能申请连麦");
        }
        JsonObject o = new JsonObject();
        o.addProperty("price", strOf(live, "lianmaiPrice").isEmpty() ? "0.00" : strOf(live, "lianmaiPrice"));
        return Reply.ok(o);
    }

    /** Pays the seat fee from the balance; the member then waits in the live's "lianmaiQueue". */
    private static Reply paySnatchWheat(Request req, Store store) {
        JsonObject member = store.requireMember(req);
        int me = member.get("id").getAsInt();
        JsonObject live = live(store, req.intParam("subjectId", 0));
        BigDecimal fee = new BigDecimal(strOf(live, "lianmaiPrice").isEmpty() ? "0" : strOf(live, "lianmaiPrice"));
        BigDecimal left = money(member).subtract(fee);
        if (left.signum() < 0) {
            throw Reply.refuse("余额不足");
        }
        JsonArray queue = live.has("lianmaiQueue") ? live.getAsJsonArray("lianmaiQueue") : new JsonArray();
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getAsInt() == me) {
                throw Reply.refuse("已在连麦队列中");
            }
        }
        member.addProperty("money", left.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        queue.add(me);
        live.add("lianmaiQueue", queue);
        return Reply.ok(null, "支付成功");
    }
}
