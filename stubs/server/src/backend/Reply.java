// Stand-in backend: the answer shape BaseHttpBean reads, {"success":..,"code":..,"msg":"..","data":..}.
package backend;

public final class Reply {

    /** Thrown by a route (or a helper it calls) to refuse the request with a message the app shows. */
    public static final class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private final boolean success;
    /** 1 on success, else 0: the raw OkHttp callers of the live rooms read "code" instead of "success". */
    private final int code;
    private final String msg;
    private final Object data;

    private Reply(boolean success, String msg, Object data) {
        this.success = success;
        this.code = success ? 1 : 0;
        this.msg = msg;
        this.data = data;
    }

    public static Reply ok() {
        return new Reply(true, "操作成功", null);
    }

    public static Reply ok(Object data) {
        return new Reply(true, "操作成功", data);
    }

    public static Reply ok(Object data, String msg) {
        return new Reply(true, msg, data);
    }

    public static Reply fail(String msg) {
        return new Reply(false, msg, null);
    }

    /** Usage: {@code throw Reply.refuse("请先登录");} */
    public static Refused refuse(String msg) {
        return new Refused(msg);
    }
}
