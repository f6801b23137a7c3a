// Stand-in backend: one parsed request (query string and form-encoded body merged, header "token").
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Request {

    private final String method;
    private final String path;
    private final String token;
    private final Map<String, String> params;

    public Request(String method, String path, String token, Map<String, String> params) {
        this.method = method;
        this.path = path;
        this.token = token;
        this.params = params;
    }

    static Request read(HttpExchange ex) {
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, params);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Request(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                ex.getRequestHeaders().getFirst("token"), params);
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(name, value);
        }
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** The "token" header, or null. */
    public String token() {
        return token;
    }

    /** The parameter (query or form), trimmed; null when absent or blank. */
    public String param(String name) {
        String v = params.get(name);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    /** The parameter, refused with msg when absent or blank. */
    public String require(String name, String msg) {
        String v = param(name);
        if (v == null) {
            throw Reply.refuse(msg);
        }
        return v;
    }

    public int intParam(String name, int fallback) {
        String v = param(name);
        if (v == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw Reply.refuse("参数错误: " + name);
        }
    }

    /** The "page" (1-based) and "limit" parameters that AppApiService's lists send. */
    public Page page() {
        return new Page(Math.max(1, intParam("page", 1)), Math.max(1, intParam("limit", 10)));
    }
}
