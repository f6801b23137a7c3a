// Stand-in backend: the mine page (/member/queryMy) and the pay-status paths of the H5 cashier (/pay/*).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

/**
 * Mine menus are rows of "mineMenus" (MineInformationEntity.MenusBean). Pay orders are rows of "payOrders"
 * (orderNo, buyerId, title, totalPrice, payStatus 0 unpaid / 1 paid, and the delivery address once set);
 * only the cashier (a test, through {@link #markPaid}) marks one paid.
 */
public final class MineRoutes {

    private MineRoutes() {
    }

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/member/queryMy", MineRoutes::queryMy);
        routes.put("/pay/queryOrderStatus", MineRoutes::queryOrderStatus);
        routes.put("/pay/updateAddress", MineRoutes::updateAddress);
    }

    /** Test hook for the H5 cashier: the order is paid. */
    public static void markPaid(String orderNo) {
        Store s = StubServer.store();
        synchronized (s) {
            s.findBy("payOrders", "orderNo", orderNo).addProperty("payStatus", 1);
        }
    }

    private static Reply queryMy(Request req, Store store) {
        JsonObject member = store.requireMember(req);
        JsonObject info = new JsonObject();
        info.addProperty("id", member.get("id").getAsInt());
        info.addProperty("nickName", member.get("nickName").getAsString());
        info.addProperty("photo", member.has("pictureUrl") ? member.get("pictureUrl").getAsString() : "");
        String expiration = member.has("expirationtime") ? member.get("expirationtime").getAsString() : "";
        info.addProperty("expirationtime", expiration);
        info.addProperty("isVip", !expiration.isEmpty() && !LocalDate.parse(expiration).isBefore(LocalDate.now()));
        JsonArray menus = new JsonArray();
        store.table("mineMenus").forEach(menus::add);
        JsonObject data = new JsonObject();
        data.add("memberInfo", info);
        data.add("menus", menus);
        return Reply.ok(data);
    }

    private static Reply queryOrderStatus(Request req, Store store) {
        return Reply.ok(ownOrder(req, store).deepCopy());
    }

    private static Reply updateAddress(Request req, Store store) {
        JsonObject order = ownOrder(req, store);
        for (String field : new String[]{"province", "city", "district", "street"}) {
            req.require(field, "请选择收货地址");
        }
        for (String field : new String[]{"province", "city", "district", "street", "houseNumber", "adcode", "xCoords", "yCoords"}) {
            order.addProperty(field, req.param(field) == null ? "" : req.param(field));
        }
        return Reply.ok(null, "地址已更新");
    }

    /** The signed-in member's pay order named by "orderNo", else refused. */
    private static JsonObject ownOrder(Request req, Store store) {
        JsonObject member = store.requireMember(req);
        JsonObject order = store.findBy("payOrders", "orderNo", req.require("orderNo", "订单号不能为空"));
        if (order == null || order.get("buyerId").getAsInt() != member.get("id").getAsInt()) {
            throw Reply.refuse("订单不存在");
        }
        return order;
    }
}
