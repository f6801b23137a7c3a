// Stand-in backend: the in-memory state, loaded from /backend-seed.json (every top-level array is a table of rows).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Rows are JsonObjects named like the app's entity fields, so a row (or a copy of it) is sent as is.
 * Callers hold the store's lock (StubServer does that for routes and hooks).
 */
public final class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> weChatCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    static Store fromSeed() {
        Store store = new Store();
        try (InputStream in = Store.class.getResourceAsStream("/backend-seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/backend-seed.json is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                    List<JsonObject> rows = store.table(e.getKey());
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return store;
    }

    // ---- tables ----

    /** The live rows of a table (an empty table is made on first use). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The row whose "id" is id, or null. */
    public JsonObject find(String table, int id) {
        for (JsonObject row : table(table)) {
            if (row.has("id") && row.get("id").getAsInt() == id) {
                return row;
            }
        }
        return null;
    }

    /** The first row whose field reads as value, or null. */
    public JsonObject findBy(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && Objects.equals(row.get(field).getAsString(), value)) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row with the next free "id" and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonObject r : table(table)) {
            if (r.has("id")) {
                max = Math.max(max, r.get("id").getAsInt());
            }
        }
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    // ---- SMS codes ----

    /** Issues a fresh 6-digit code for the mobile, replacing the previous one. */
    public String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        return code;
    }

    public String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** True when code is the one issued for the mobile; the code is then used up. */
    public boolean takeSmsCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    // ---- tokens ----

    /** Issues a fresh token for the member. */
    public String login(int memberId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, memberId);
        return token;
    }

    /** The required-token check: the "members" row of the request's token, else refused with "请先登录". */
    public JsonObject requireMember(Request req) {
        Integer id = req.token() == null ? null : tokens.get(req.token());
        JsonObject member = id == null ? null : find("members", id);
        if (member == null) {
            throw Reply.refuse("请先登录");
        }
        return member;
    }

    // ---- WeChat auth codes ----

    public String issueWeChatCode(String unionId) {
        String code = "wx" + UUID.randomUUID().toString().replace("-", "");
        weChatCodes.put(code, unionId);
        return code;
    }

    /** The unionId the code was issued for (the code is then used up), or null. */
    public String takeWeChatCode(String code) {
        return code == null ? null : weChatCodes.remove(code);
    }
}
