// Stand-in backend: paging by the "page" (1-based) and "limit" parameters of the app's list calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

public record Page(int page, int limit) {

    private static final Gson GSON = new Gson();

    /** The items of this page (empty past the end). */
    public <T> List<T> slice(List<T> all) {
        int from = Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    /** {"page":..,"limit":..,"total":..,"<listName>":[this page's items]}, for beans that carry the paging. */
    public JsonObject body(String listName, List<?> all) {
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.addProperty("limit", limit);
        o.addProperty("total", all.size());
        o.add(listName, GSON.toJsonTree(slice(all)));
        return o;
    }
}
