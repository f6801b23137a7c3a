// Stands in for the app's backend (the server behind AppApiService/LoginService): an in-process HTTP server on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One server per process. {@link #start()} loads a fresh {@link Store} from /backend-seed.json and
 * returns the base URL; every request runs with the store locked, so test hooks see a settled state.
 * Each area adds its paths in its own routes class, registered in {@link #routes()}.
 */
public final class StubServer {

    /** Answers one request; throw {@link Reply#refuse(String)} to refuse it. */
    public interface Route {
        Reply handle(Request req, Store store);
    }

    private static final Gson GSON = new Gson();
    private static final Map<String, Route> ROUTES = routes();
    private static HttpServer server;
    private static Store store;

    private StubServer() {
    }

    private static Map<String, Route> routes() {
        Map<String, Route> routes = new HashMap<>();
        AccountRoutes.register(routes);
        AnchorRoutes.register(routes);
        SubscribeRoutes.register(routes);
        MessageRoutes.register(routes);
        MerchantRoutes.register(routes);
        GoodsRoutes.register(routes);
        MallRoutes.register(routes);
        OrderRoutes.register(routes);
        MineRoutes.register(routes);
        ArtTestRoutes.register(routes);
        HomeRoutes.register(routes);
        SquareRoutes.register(routes);
        LiveRoutes.register(routes);
        return routes;
    }

    /** Starts the server (restarting it with a fresh seeded store if it runs) and returns "http://127.0.0.1:port". */
    public static synchronized String start() {
        stop();
        store = Store.fromSeed();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
        server.createContext("/", StubServer::dispatch);
        server.start();
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized Store store() {
        return store;
    }

    /** Test hook: the last SMS code sent to this mobile (what the user would read on the phone), or null. */
    public static String lastSmsCode(String mobile) {
        Store s = store();
        synchronized (s) {
            return s.lastSmsCode(mobile);
        }
    }

    /** Test hook for WeChat's OAuth: a one-time auth code that /member/weChatLogin maps to this unionId. */
    public static String weChatAuthCode(String unionId) {
        Store s = store();
        synchronized (s) {
            return s.issueWeChatCode(unionId);
        }
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try {
            Request req = Request.read(ex);
            Route route = ROUTES.get(req.path());
            if (route == null) {
                status = 404;
                body = GSON.toJson(Reply.fail("接口不存在: " + req.path()));
            } else {
                Store s = store();
                Reply reply;
                synchronized (s) {
                    try {
                        reply = route.handle(req, s);
                    } catch (Reply.Refused r) {
                        reply = Reply.fail(r.getMessage());
                    }
                }
                body = GSON.toJson(reply);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(Reply.fail("服务器错误: " + e));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
