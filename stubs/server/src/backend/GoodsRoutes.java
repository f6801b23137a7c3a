// Stand-in backend: the merchant's own goods (list, shelf status, delete, add/edit, draft).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Table "shops": GoodsControlBean.ShopsBean rows plus detail, typeName, typeId, categoryId, remark. Status 0 draft,
 * 1 under review, 2 on shelf, 3 refused, 4 off shelf; statusFormat follows status.
 */
public final class GoodsRoutes {

    private static final String[] STATUS = {"待提交", "待审核", "已上架", "审核拒绝", "已下架"};
    /** The goods item's sign-up start, sign-up end and write-off dates (millis), as saved and as the draft returns them. */
    private static final String[] DATES = {"startTime", "endTime", "writeOffTime"};

    private GoodsRoutes() {
    }

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/artCity/listMy", GoodsRoutes::listMy);
        routes.put("/artCity/updateStatus", GoodsRoutes::updateStatus);
        routes.put("/artCity/delete", GoodsRoutes::delete);
        routes.put("/artCity/addOrUpdate", GoodsRoutes::addOrUpdate);
        routes.put("/artCity/getDraft", GoodsRoutes::getDraft);
    }

    private static Reply listMy(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (int i = store.table("shops").size() - 1; i >= 0; i--) {
            JsonObject s = store.table("shops").get(i);
            if (s.get("memberId").getAsInt() == me) {
                mine.add(s);
            }
        }
        return Reply.ok(req.page().body("shops", mine));
    }

    /** The caller's goods by "shopId" (or "id"), refused when it is not theirs. */
    private static JsonObject own(Request req, Store store, String param) {
        int me = store.requireMember(req).get("id").getAsInt();
        JsonObject s = store.find("shops", req.intParam(param, 0));
        if (s == null || s.get("memberId").getAsInt() != me) {
            throw Reply.refuse("商品不存在");
        }
        return s;
    }

    private static void setStatus(JsonObject s, int status) {
        s.addProperty("status", status);
        s.addProperty("statusFormat", STATUS[status]);
    }

    /** Only shelf changes: on shelf (2) to off (4) and back. */
    private static Reply updateStatus(Request req, Store store) {
        JsonObject s = own(req, store, "shopId");
        int status = req.intParam("status", -1);
        int now = s.get("status").getAsInt();
        if (!(now == 2 && status == 4) && !(now == 4 && status == 2)) {
            throw Reply.refuse("当前状态不能" + (status == 2 ? "上架" : "下架"));
        }
        setStatus(s, status);
        return Reply.ok(new JsonObject(), status == 2 ? "已上架" : "已下架");
    }

    private static Reply delete(Request req, Store store) {
        JsonObject s = own(req, store, "shopId");
        if (s.get("status").getAsInt() == 2) {
            throw Reply.refuse("请先下架商品");
        }
        store.table("shops").remove(s);
        return Reply.ok(null, "删除成功");
    }

    /** status 0 keeps a draft (one per member, fields may be empty), 1 submits for review (all fields required). */
    private static Reply addOrUpdate(Request req, Store store) {
        int me = store.requireMember(req).get("id").getAsInt();
        int status = req.intParam("status", 0);
        if (status != 0 && status != 1) {
            throw Reply.refuse("状态错误");
        }
        JsonObject s = req.param("id") == null ? null : own(req, store, "id");
        if (s == null && status == 0) {
            s = draftOf(store, me);
        }
        if (s != null && s.get("status").getAsInt() == 2) {
            throw Reply.refuse("上架中的商品请先下架再编辑");
        }
        String[][] fields = {{"title", "请输入商品名称"}, {"coverUrl", "请上传商品封面"}, {"detail", "请上传商品详情图"},
                {"typeName", "请选择商品分类"}, {"introduction", "请输入商品介绍"}};
        JsonObject row = s == null ? new JsonObject() : s;
        for (String[] f : fields) {
            String v = status == 1 ? req.require(f[0], f[1]) : req.param(f[0]);
            row.addProperty(f[0], v == null ? "" : v);
        }
        double price = Double.parseDouble(req.param("price") == null ? "0" : req.param("price"));
        int stock = req.intParam("totalStock", 0);
        if (status == 1 && (price <= 0 || stock <= 0)) {
            throw Reply.refuse(price <= 0 ? "请输入正确的价格" : "请输入库存数量");
        }
        row.addProperty("price", String.format("%.2f", price));
        row.addProperty("totalStock", String.valueOf(stock));
        row.addProperty("typeId", req.intParam("typeId", 0));
        row.addProperty("categoryId", req.intParam("categoryId", 0));
        row.addProperty("remark", req.param("remark") == null ? "" : req.param("remark"));
        for (String time : DATES) {
            row.addProperty(time, Long.parseLong(req.param(time) == null ? "0" : req.param(time)));
        }
        row.addProperty("memberId", me);
        if (!row.has("number")) {
            row.addProperty("number", "0");
        }
        setStatus(row, status);
        if (s == null) {
            store.insert("shops", row);
        }
        return Reply.ok(new JsonObject(), status == 1 ? "提交成功，等待审核" : "已保存草稿");
    }

    private static JsonObject draftOf(Store store, int me) {
        for (JsonObject s : store.table("shops")) {
            if (s.get("memberId").getAsInt() == me && s.get("status").getAsInt() == 0) {
                return s;
            }
        }
        return null;
    }

    /** GoodDraftBean's shape: type 0 the member's draft (null data when there is none), else their goods of that id. */
    private static Reply getDraft(Request req, Store store) {
        JsonObject s = req.intParam("type", 0) == 0
                ? draftOf(store, store.requireMember(req).get("id").getAsInt()) : own(req, store, "type");
        if (s == null) {
            return Reply.ok(null, "暂无草稿");
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", s.get("id").getAsInt());
        d.addProperty("title", s.get("title").getAsString());
        d.addProperty("introduction", s.get("introduction").getAsString());
        d.addProperty("coverUrl", s.get("coverUrl").getAsString());
        d.addProperty("detail", s.get("detail").getAsString());
        d.addProperty("price", (int) Double.parseDouble(s.get("price").getAsString()));
        d.addProperty("totalStock", s.get("totalStock").getAsString());
        com.google.gson.JsonArray types = new com.google.gson.JsonArray();
        JsonObject type = new JsonObject();
        type.addProperty("id", s.get("typeId").getAsInt());
        type.addProperty("title", s.get("typeName").getAsString());
        types.add(type);
        d.add("shopTypes", types);
        for (String time : DATES) {
            d.addProperty(time, s.has(time) ? s.get(time).getAsLong() : 0L);
        }
        return Reply.ok(d);
    }
}
