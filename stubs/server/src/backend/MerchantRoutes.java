// Stand-in backend: order paths of both sides (lists, detail, write-off, refund review), the manager centre and feedback.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Table "orders": one row per order, {orderNo, buyerId, merchantId, status (1 not written off, 2 written off,
 * 3 invalid/refunded), writeOffCode, createTime, actorInfo (the buyer), shopInfo, refundStatus (0 none,
 * 1 waiting, 2 agreed, 3 refused), refundCause, refundExplain, refundImgs, refuseCause}. The customer side reads
 * the same rows (type "c"/"cSale"), so a refund the merchant handles shows there. Table "feedbacks" keeps feedback.
 */
public final class MerchantRoutes {

    private MerchantRoutes() {
    }

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/artCity/queryOrderList", MerchantRoutes::queryOrderList);
        routes.put("/artCity/queryOrderDetail", MerchantRoutes::queryOrderDetail);
        routes.put("/artCity/writeOff", MerchantRoutes::writeOff);
        routes.put("/artCity/checkRefund", MerchantRoutes::checkRefund);
        routes.put("/member/getManagerInfo", MerchantRoutes::managerInfo);
        routes.put("/feedback/submit", MerchantRoutes::feedback);
    }

    /** type b/c: own sales/purchases, status 0 = all else that status; bSale/cSale: refunds (b: 1 waiting, 2 handled). */
    private static Reply queryOrderList(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        String type = req.require("type", "缺少订单类型");
        int status = req.intParam("status", 0);
        String content = req.param("content");
        boolean merchant = type.startsWith("b");
        boolean sale = type.endsWith("Sale");
        if (!type.equals("b") && !type.equals("c") && !type.equals("bSale") && !type.equals("cSale")) {
            throw Reply.refuse("订单类型错误: " + type);
        }
        List<JsonObject> all = new ArrayList<>();
        for (int i = store.table("orders").size() - 1; i >= 0; i--) {
            JsonObject o = store.table("orders").get(i);
            if (o.get(merchant ? "merchantId" : "buyerId").getAsInt() != me) {
                continue;
            }
            int refund = o.get("refundStatus").getAsInt();
            boolean keep = sale
                    ? refund > 0 && (status == 0 || (status == 1 ? refund == 1 : refund > 1))
                    : status == 0 || o.get("status").getAsInt() == status;
            if (keep && (content == null || matches(o, content))) {
                all.add(view(o, sale));
            }
        }
        JsonObject body = new JsonObject();
        body.add("orders", new com.google.gson.Gson().toJsonTree(req.page().slice(all)));
        return Reply.ok(body);
    }

    private static boolean matches(JsonObject o, String content) {
        return o.get("orderNo").getAsString().contains(content)
                || o.getAsJsonObject("shopInfo").get("title").getAsString().contains(content)
                || o.getAsJsonObject("actorInfo").get("nickName").getAsString().contains(content);
    }

    /** The row as OrderListEntity.OrdersBean reads it, with the hint the list shows. */
    private static JsonObject view(JsonObject o, boolean sale) {
        JsonObject v = new JsonObject();
        v.addProperty("orderNo", o.get("orderNo").getAsString());
        v.add("actorInfo", o.get("actorInfo").deepCopy());
        JsonObject shop = o.getAsJsonObject("shopInfo").deepCopy();
        // refund lists: 3 waiting, 4 agreed, 5 refused (2 + refundStatus), as the refund screens read it
        shop.addProperty("status", sale ? 2 + o.get("refundStatus").getAsInt() : o.get("status").getAsInt());
        v.add("shopInfo", shop);
        JsonObject hint = new JsonObject();
        String[] h = hint(o, sale);
        hint.addProperty("title", h[0]);
        hint.addProperty("titleColor", h[1]);
        hint.addProperty("subtitle", h[2]);
        hint.addProperty("subtitleColor", "#999999");
        v.add("hintMsg", hint);
        for (String f : new String[]{"refundCause", "refundExplain", "refundImgs", "refuseCause"}) {
            if (o.has(f)) {
                v.add(f, o.get(f).deepCopy());
            }
        }
        v.addProperty("refundStatus", o.get("refundStatus").getAsInt());
        return v;
    }

    private static String[] hint(JsonObject o, boolean sale) {
        if (sale) {
            switch (o.get("refundStatus").getAsInt()) {
                case 1:
                    return new String[]{"退款待处理", "#FCA700", "申请原因: " + o.get("refundCause").getAsString()};
                case 2:
                    return new String[]{"已同意退款", "#14CEA2", "退款已原路退回"};
                default:
                    return new String[]{"已拒绝退款", "#FE5630", "拒绝原因: " + o.get("refuseCause").getAsString()};
            }
        }
        switch (o.get("status").getAsInt()) {
            case 1:
                return new String[]{"订单未核销", "#14CEA2", "下单时间: " + o.get("createTime").getAsString()};
            case 2:
                return new String[]{"订单已核销", "#FCA700", "下单时间: " + o.get("createTime").getAsString()};
            default:
                return new String[]{"订单已失效", "#FE5630", "下单时间: " + o.get("createTime").getAsString()};
        }
    }

    /** The caller's order (type b: as merchant, else as buyer), refused when it is not theirs. */
    private static JsonObject order(Request req, Store store, String type) {
        int me = store.requireMember(req).get("id").getAsInt();
        JsonObject o = store.findBy("orders", "orderNo", req.require("orderNo", "缺少订单号"));
        if (o == null || o.get(type.startsWith("b") ? "merchantId" : "buyerId").getAsInt() != me) {
            throw Reply.refuse("订单不存在");
        }
        return o;
    }

    private static Reply queryOrderDetail(Request req, Store store) {
        String type = req.param("type") == null ? "c" : req.param("type");
        JsonObject o = order(req, store, type);
        JsonObject v = view(o, false);
        JsonObject shop = o.getAsJsonObject("shopInfo");
        JsonArray infos = new JsonArray();
        info(infos, "订单编号", o.get("orderNo").getAsString(), true);
        info(infos, "商品名称", shop.get("title").getAsString(), false);
        info(infos, "购买数量", shop.get("number").getAsString(), false);
        info(infos, "实付金额", "￥" + shop.get("totalPrice").getAsString(), false);
        info(infos, "下单时间", o.get("createTime").getAsString(), false);
        info(infos, "买家", o.getAsJsonObject("actorInfo").get("nickName").getAsString(), false);
        info(infos, "订单状态", hint(o, false)[0].substring(2), false);
        v.add("orderInfos", infos);
        return Reply.ok(v);
    }

    private static void info(JsonArray infos, String title, String content, boolean copy) {
        JsonObject i = new JsonObject();
        i.addProperty("title", title);
        i.addProperty("content", content);
        i.addProperty("isCopy", copy);
        infos.add(i);
    }

    private static Reply writeOff(Request req, Store store) {
        JsonObject o = order(req, store, "b");
        String code = req.require("writeOffCode", "请输入核销码");
        if (o.get("status").getAsInt() != 1) {
            throw Reply.refuse(o.get("status").getAsInt() == 2 ? "该订单已核销" : "该订单已失效");
        }
        if (!code.equals(o.get("writeOffCode").getAsString())) {
            throw Reply.refuse("核销码错误");
        }
        o.addProperty("status", 2);
        return Reply.ok(null, "核销成功");
    }

    /** status 1 agrees (the order becomes invalid), 0 refuses with the cause the customer then reads. */
    private static Reply checkRefund(Request req, Store store) {
        JsonObject o = order(req, store, "b");
        int status = req.intParam("status", -1);
        if (status != 0 && status != 1) {
            throw Reply.refuse("审核状态错误");
        }
        if (o.get("refundStatus").getAsInt() != 1) {
            throw Reply.refuse("该退款申请已处理");
        }
        if (status == 1) {
            o.addProperty("refundStatus", 2);
            o.addProperty("status", 3);
        } else {
            o.addProperty("refuseCause", req.require("cause", "请填写拒绝原因"));
            o.addProperty("refundStatus", 3);
        }
        return Reply.ok(null, status == 1 ? "已同意退款" : "已拒绝退款");
    }

    /** The member's manager centre: profile, sales figures and the menus of the merchant tools. */
    private static Reply managerInfo(Request req, Store store) {
        JsonObject m = store.requireMember(req);
        int me = m.get("id").getAsInt();
        int orders = 0;
        int refunds = 0;
        for (JsonObject o : store.table("orders")) {
            if (o.get("merchantId").getAsInt() == me) {
                orders++;
                refunds += o.get("refundStatus").getAsInt() == 1 ? 1 : 0;
            }
        }
        int goods = 0;
        for (JsonObject s : store.table("shops")) {
            goods += s.get("memberId").getAsInt() == me ? 1 : 0;
        }
        JsonObject v = new JsonObject();
        v.addProperty("nickName", m.get("nickName").getAsString());
        v.add("photo", m.get("pictureUrl"));
        v.addProperty("orderCount", orders);
        v.addProperty("refundCount", refunds);
        v.addProperty("goodsCount", goods);
        JsonArray menus = new JsonArray();
        menu(menus, "订单管理", "orderControl");
        menu(menus, "订单售后", "refundControl");
        menu(menus, "商品管理", "goodsControl");
        menu(menus, "意见反馈", "feedback");
        v.add("menus", menus);
        return Reply.ok(v);
    }

    private static void menu(JsonArray menus, String title, String code) {
        JsonObject i = new JsonObject();
        i.addProperty("title", title);
        i.addProperty("code", code);
        menus.add(i);
    }

    private static Reply feedback(Request req, Store store) {
        JsonObject m = store.requireMember(req);
        JsonObject row = new JsonObject();
        row.addProperty("memberId", m.get("id").getAsInt());
        row.addProperty("content", req.require("content", "请输入反馈内容"));
        row.addProperty("contact", req.param("contact") == null ? "" : req.param("contact"));
        store.insert("feedbacks", row);
        return Reply.ok(null, "提交成功");
    }
}
