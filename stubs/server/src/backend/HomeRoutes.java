// Stand-in backend: home paths (featured menus, a menu's page and its courses, hot words, the search page).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tables: "featuredMenus" {id,title}; "homeWindow" (first row = the promotional window {isWindow,htmlUrl,backUrl});
 * "featuredDetails" {id = menuId, banners, modules, types, courseMenus, teachers};
 * "featuredCourses" {id,title,pictureUrl,grade,currentPrice,menuId,courseMenuId};
 * "hotKeys" {word}; "searchHotTypes" {id,title}; "searchLevels" {id,title,isSelected}; "searchTypes" {id,title,iconUrl};
 * free-time zone: "exemptionBanner" (first row {video, endsAt = epoch seconds the free period ends}),
 * "exemptionTypes" {id,title,isMore,courseDetailList};
 * older home: "homePage" (first row = the page: banners, courseList, homeTypes, teachers, inviteInfo, isShareExpire),
 * "featuredData" {id = operationId, banners, courseList, menus}.
 */
public final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/featured/queryMenus", HomeRoutes::queryMenus);
        routes.put("/featured/queryDetail", HomeRoutes::queryDetail);
        routes.put("/featured/queryCourse", HomeRoutes::queryCourse);
        routes.put("/search/getefault", HomeRoutes::hotKeys);
        routes.put("/search/querySearchPage", HomeRoutes::searchPage);
        routes.put("/exemption/queryBanner", HomeRoutes::exemptionBanner);
        routes.put("/home/queryHome", HomeRoutes::queryHome);
        routes.put("/featured/queryData", HomeRoutes::queryData);
        routes.put("/exemption/queryExemptionData", HomeRoutes::exemptionData);
    }

    static JsonArray rows(Store store, String table) {
        JsonArray a = new JsonArray();
        for (JsonObject row : store.table(table)) {
            a.add(row.deepCopy());
        }
        return a;
    }

    /** A page address from a stored path, built on the ydx.h5Url setting as the app's PageRoutes builds it. */
    static String pageAddress(String path) {
        return path.startsWith("/") ? System.getProperty("ydx.h5Url", "https://h5.app.example/#") + path : path;
    }

    /** The page's banners with full page addresses: the app hands a banner's url to the web page as it is. */
    private static JsonObject withBannerPages(JsonObject page) {
        if (page.has("banners")) {
            for (JsonElement banner : page.getAsJsonArray("banners")) {
                JsonObject routing = banner.getAsJsonObject().getAsJsonObject("routingInfo");
                if (routing != null) {
                    routing.addProperty("url", pageAddress(routing.get("url").getAsString()));
                }
            }
        }
        return page;
    }

    private static Reply queryMenus(Request req, Store store) {
        JsonObject data = new JsonObject();
        data.add("menus", rows(store, "featuredMenus"));
        List<JsonObject> window = store.table("homeWindow");
        if (!window.isEmpty()) {
            data.add("windowInfo", window.get(0).deepCopy());
        }
        return Reply.ok(data);
    }

    private static int menuId(Request req, Store store) {
        int menuId = req.intParam("menuId", 0);
        if (store.find("featuredMenus", menuId) == null) {
            throw Reply.refuse("菜单不存在");
        }
        return menuId;
    }

    private static Reply queryDetail(Request req, Store store) {
        JsonObject detail = store.find("featuredDetails", menuId(req, store));
        JsonObject data = detail == null ? new JsonObject() : detail.deepCopy();
        data.remove("id");
        if (!data.has("courseMenus")) {
            data.add("courseMenus", new JsonArray());
        }
        return Reply.ok(withBannerPages(data));
    }

    private static Reply queryCourse(Request req, Store store) {
        int menuId = menuId(req, store);
        int courseMenuId = req.intParam("courseMenuId", 0);
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject row : store.table("featuredCourses")) {
            if (row.get("menuId").getAsInt() == menuId && row.get("courseMenuId").getAsInt() == courseMenuId) {
                JsonObject c = row.deepCopy();
                c.remove("menuId");
                c.remove("courseMenuId");
                courses.add(c);
            }
        }
        return Reply.ok(req.page().body("courses", courses));
    }

    private static Reply hotKeys(Request req, Store store) {
        JsonArray keys = new JsonArray();
        for (JsonObject row : store.table("hotKeys")) {
            keys.add(row.get("word").getAsString());
        }
        JsonObject data = new JsonObject();
        data.add("rollKeys", keys);
        return Reply.ok(data);
    }

    private static Reply searchPage(Request req, Store store) {
        JsonObject data = new JsonObject();
        data.add("hostTypeList", rows(store, "searchHotTypes"));
        data.add("levelList", rows(store, "searchLevels"));
        data.add("types", rows(store, "searchTypes"));
        return Reply.ok(data);
    }

    private static Reply exemptionBanner(Request req, Store store) {
        List<JsonObject> banner = store.table("exemptionBanner");
        if (banner.isEmpty()) {
            return Reply.ok(new JsonObject());
        }
        JsonObject data = banner.get(0).deepCopy();
        long left = data.remove("endsAt").getAsLong() - System.currentTimeMillis() / 1000;
        data.addProperty("expiretime", Math.max(0, left));
        return Reply.ok(data);
    }

    private static Reply exemptionData(Request req, Store store) {
        JsonObject data = new JsonObject();
        data.add("courseList", rows(store, "exemptionTypes"));
        return Reply.ok(data);
    }

    private static Reply queryHome(Request req, Store store) {
        List<JsonObject> page = store.table("homePage");
        return Reply.ok(page.isEmpty() ? new JsonObject() : withBannerPages(page.get(0).deepCopy()));
    }

    private static Reply queryData(Request req, Store store) {
        JsonObject data = store.find("featuredData", req.intParam("operationId", 0));
        if (data == null) {
            throw Reply.refuse("栏目不存在");
        }
        data = data.deepCopy();
        data.remove("id");
        return Reply.ok(withBannerPages(data));
    }
}
