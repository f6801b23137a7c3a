// Stand-in backend: account paths (SMS code, phone login/register, WeChat login and binding, member query, IM signature).
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Map;

/** Members are rows of the "members" table, named like UserBean's fields plus "unionId" (never sent). */
public final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/sms/sendSms", AccountRoutes::sendSms);
        routes.put("/member/loginAndRegister", AccountRoutes::loginAndRegister);
        routes.put("/member/weChatLogin", AccountRoutes::weChatLogin);
        routes.put("/member/bindingMobile", AccountRoutes::bindingMobile);
        routes.put("/member/queryMember", AccountRoutes::queryMember);
        routes.put("/im/getIMUserSig", AccountRoutes::imUserSig);
    }

    /** The IM signature of a member: hex SHA-256 of "ydx-im:" + memberId (the IM stand-in checks the same). */
    public static String imUserSig(int memberId) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest(("ydx-im:" + memberId).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Reply sendSms(Request req, Store store) {
        store.sendSms(mobile(req));
        return Reply.ok(null, "验证码已发送");
    }

    private static Reply loginAndRegister(Request req, Store store) {
        String mobile = checkedMobile(req, store);
        return Reply.ok(token(store.login(memberOf(mobile, store).get("id").getAsInt())), "登录成功");
    }

    private static Reply weChatLogin(Request req, Store store) {
        String unionId = store.takeWeChatCode(req.require("code", "微信授权失败"));
        if (unionId == null) {
            throw Reply.refuse("微信授权已失效，请重新授权");
        }
        JsonObject member = store.findBy("members", "unionId", unionId);
        JsonObject data = new JsonObject();
        data.addProperty("isBinding", member != null);
        data.addProperty("unionid", unionId);
        if (member != null) {
            data.addProperty("token", store.login(member.get("id").getAsInt()));
        }
        return Reply.ok(data);
    }

    private static Reply bindingMobile(Request req, Store store) {
        String unionId = req.require("unionId", "微信授权信息缺失，请重新登录");
        JsonObject member = memberOf(checkedMobile(req, store), store);
        member.addProperty("unionId", unionId);
        return Reply.ok(token(store.login(member.get("id").getAsInt())), "绑定成功");
    }

    private static Reply queryMember(Request req, Store store) {
        JsonObject user = store.requireMember(req).deepCopy();
        user.remove("unionId");
        return Reply.ok(user);
    }

    private static Reply imUserSig(Request req, Store store) {
        return Reply.ok(imUserSig(store.requireMember(req).get("id").getAsInt()));
    }

    private static String mobile(Request req) {
        String mobile = req.require("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw Reply.refuse("请输入正确的手机号");
        }
        return mobile;
    }

    /** The mobile, after its SMS code ("captcha") is checked and used up. */
    private static String checkedMobile(Request req, Store store) {
        String mobile = mobile(req);
        if (!store.takeSmsCode(mobile, req.require("captcha", "请输入验证码"))) {
            throw Reply.refuse("验证码错误或已失效");
        }
        return mobile;
    }

    /** The member with this mobile, registered now if there is none. */
    private static JsonObject memberOf(String mobile, Store store) {
        JsonObject member = store.findBy("members", "mobile", mobile);
        if (member == null) {
            member = new JsonObject();
            member.addProperty("mobile", mobile);
            member.addProperty("nickName", "用户" + mobile.substring(7));
            member.addProperty("money", "0.00");
            // isPerfect: the profile is still to be completed (the app then opens the perfectInfo page)
            member.addProperty("isPerfect", true);
            store.insert("members", member);
        }
        return member;
    }

    /** TokenBean's shape. */
    private static JsonObject token(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return o;
    }
}
