// Stand-in backend: the customer's order paths (cancel, refund form, refund apply, refund detail) and the OSS upload token.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

/**
 * Works on MerchantRoutes' "orders" rows (status 1 not written off, 2 written off, 3 invalid; refundStatus 0 none,
 * 1 waiting, 2 agreed, 3 refused), so the merchant sees the refunds applied here and the customer sees the decision.
 */
public final class OrderRoutes {

    private static final String[] REASONS = {"行程有变", "不想上了", "买错了/买多了", "商家未按约定提供服务", "其他"};

    private OrderRoutes() {
    }

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/artCity/remoteByOrderNo", OrderRoutes::cancel);
        routes.put("/artCity/queryCommitRefund", OrderRoutes::refundInfo);
        routes.put("/artCity/commitRefund", OrderRoutes::commitRefund);
        routes.put("/artCity/queryRefundDetail", OrderRoutes::refundDetail);
        routes.put("/oss/getStsToken", OrderRoutes::stsToken);
    }

    /** The signed-in member's own purchase, else refused. */
    private static JsonObject bought(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        JsonObject o = store.findBy("orders", "orderNo", req.require("orderNo", "缺少订单号"));
        if (o == null || o.get("buyerId").getAsInt() != me) {
            throw Reply.refuse("订单不存在");
        }
        return o;
    }

    /** Refused unless the order is unused and has no refund waiting or agreed. */
    private static JsonObject refundable(Request req, Store store) {
        JsonObject o = bought(req, store);
        if (o.get("status").getAsInt() != 1) {
            throw Reply.refuse("该订单" + (o.get("status").getAsInt() == 2 ? "已核销" : "已失效") + "，不能退款");
        }
        if (o.get("refundStatus").getAsInt() == 1 || o.get("refundStatus").getAsInt() == 2) {
            throw Reply.refuse("该订单已申请退款");
        }
        return o;
    }

    private static Reply cancel(Request req, Store store) {
        JsonObject o = bought(req, store);
        if (o.get("status").getAsInt() != 1 || o.get("refundStatus").getAsInt() != 0) {
            throw Reply.refuse("该订单不能取消");
        }
        o.addProperty("status", 3);
        return Reply.ok(null, "订单已取消");
    }

    /** ApplyRefundInfoEntity's shape. */
    private static Reply refundInfo(Request req, Store store) {
        JsonObject o = refundable(req, store);
        JsonObject shop = o.getAsJsonObject("shopInfo");
        JsonObject info = new JsonObject();
        info.add("title", shop.get("title"));
        info.add("introduction", shop.get("introduction"));
        info.add("coverUrl", shop.get("coverUrl"));
        info.add("refundMoney", shop.get("totalPrice"));
        JsonObject data = new JsonObject();
        data.add("orderNo", o.get("orderNo"));
        data.addProperty("addressInfo", "");
        data.add("shopInfo", info);
        JsonArray reasons = new JsonArray();
        for (String r : REASONS) {
            reasons.add(r);
        }
        data.add("refundReasons", reasons);
        return Reply.ok(data);
    }

    /** imgs: the uploaded pictures' addresses, comma separated (may be empty). */
    private static Reply commitRefund(Request req, Store store) {
        JsonObject o = refundable(req, store);
        String cause = req.require("cause", "请选择退款原因");
        JsonArray imgs = new JsonArray();
        if (req.param("imgs") != null) {
            for (String img : req.param("imgs").split(",")) {
                imgs.add(img.trim());
            }
        }
        o.addProperty("refundStatus", 1);
        o.addProperty("refundCause", cause);
        o.addProperty("refundExplain", req.param("explain") == null ? "" : req.param("explain"));
        o.add("refundImgs", imgs);
        o.remove("refuseCause");
        return Reply.ok(null, "退款申请已提交");
    }

    /** RefundProgressDetailBean's shape; status is the refund state the page shows (1 waiting, 2 agreed, 3 refused). */
    private static Reply refundDetail(Request req, Store store) {
        JsonObject o = bought(req, store);
        int refund = o.get("refundStatus").getAsInt();
        if (refund == 0 || req.intParam("status", 0) != refund) {
            throw Reply.refuse("退款状态已变化，请刷新");
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", refund == 1 ? "退款待处理" : refund == 2 ? "退款成功" : "退款失败");
        data.addProperty("content", refund == 1 ? "等待商家处理退款申请" : refund == 2 ? "退款已原路退回"
                : "拒绝原因: " + o.get("refuseCause").getAsString());
        JsonArray infos = new JsonArray();
        info(infos, "订单编号", o.get("orderNo").getAsString(), true);
        info(infos, "退款金额", "￥" + o.getAsJsonObject("shopInfo").get("totalPrice").getAsString(), false);
        info(infos, "退款原因", o.get("refundCause").getAsString(), false);
        info(infos, "退款说明", o.has("refundExplain") ? o.get("refundExplain").getAsString() : "", false);
        data.add("orderInfos", infos);
        return Reply.ok(data);
    }

    private static void info(JsonArray infos, String title, String content, boolean copy) {
        JsonObject i = new JsonObject();
        i.addProperty("title", title);
        i.addProperty("content", content);
        i.addProperty("isCopy", copy);
        infos.add(i);
    }

    /** OssTokenEntity's shape: short-lived credentials for the member's uploads. */
    private static Reply stsToken(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("accessKeyId", "STS." + me);
        data.addProperty("accessKeySecret", UUID.randomUUID().toString());
        data.addProperty("securityToken", UUID.randomUUID().toString());
        data.addProperty("endpoint", "oss-stub");
        data.addProperty("bucketName", "ydx-upload");
        data.addProperty("prefix", "refund/");
        return Reply.ok(data);
    }
}
