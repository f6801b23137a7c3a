// Stand-in backend: art evaluation paths (student/teacher login, SMS by source, password, disciplines, levels, archives, teacher info).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

/**
 * Art-test accounts are rows of "cpStudents" (account, pwd, firstLogin) and "cpTeachers" (mobile, name);
 * a login adds a "cpSessions" row {token, role, userId}. Level status per account is in "cpProgress"
 * {role, userId, gradeId, status} (0 when absent); archives are "cpArchives" rows with a "studentId".
 */
public final class ArtTestRoutes {

    private ArtTestRoutes() {
    }

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/sms/sendSmsByFrom", ArtTestRoutes::sendSmsByFrom);
        routes.put("/cpLogin/student", ArtTestRoutes::loginStudent);
        routes.put("/cpLogin/teacher", ArtTestRoutes::loginTeacher);
        routes.put("/cpLogin/updatePwd", ArtTestRoutes::updatePwd);
        routes.put("/cp/listDisciplines", ArtTestRoutes::listDisciplines);
        routes.put("/cp/getHomeLevel", ArtTestRoutes::homeLevel);
        routes.put("/cpStu/listArchives", ArtTestRoutes::listArchives);
        routes.put("/cpTea/getInfo", ArtTestRoutes::teacherInfo);
    }

    private static Reply sendSmsByFrom(Request req, Store store) {
        String mobile = req.require("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw Reply.refuse("请输入正确的手机号");
        }
        if ("teacherLogin".equals(req.param("from")) && store.findBy("cpTeachers", "mobile", mobile) == null) {
            throw Reply.refuse("该手机号未开通教师账号");
        }
        store.sendSms(mobile);
        return Reply.ok(null, "验证码已发送");
    }

    private static Reply loginStudent(Request req, Store store) {
        String account = req.require("account", "请输入账号");
        String pwd = req.require("pwd", "请输入密码");
        JsonObject student = store.findBy("cpStudents", "account", account);
        if (student == null || !pwd.equals(student.get("pwd").getAsString())) {
            throw Reply.refuse("账号或密码错误");
        }
        JsonObject data = session(store, "student", student);
        data.addProperty("firstLogin", student.has("firstLogin") && student.get("firstLogin").getAsBoolean());
        return Reply.ok(data, "登录成功");
    }

    private static Reply loginTeacher(Request req, Store store) {
        String mobile = req.require("mobile", "请输入手机号");
        if (!store.takeSmsCode(mobile, req.require("captcha", "请输入验证码"))) {
            throw Reply.refuse("验证码错误或已失效");
        }
        JsonObject teacher = store.findBy("cpTeachers", "mobile", mobile);
        if (teacher == null) {
            throw Reply.refuse("该手机号未开通教师账号");
        }
        return Reply.ok(session(store, "teacher", teacher), "登录成功");
    }

    private static Reply updatePwd(Request req, Store store) {
        JsonObject student = account(req, store, "student");
        String oldPwd = req.require("old_pwd", "请输入原密码");
        String newPwd = req.require("new_pwd", "请输入新密码");
        if (!oldPwd.equals(student.get("pwd").getAsString())) {
            throw Reply.refuse("原密码错误");
        }
        if (newPwd.length() < 6 || newPwd.equals(oldPwd)) {
            throw Reply.refuse("新密码至少6位且不能与原密码相同");
        }
        student.addProperty("pwd", newPwd);
        student.addProperty("firstLogin", false);
        return Reply.ok(null, "密码修改成功");
    }

    private static Reply listDisciplines(Request req, Store store) {
        account(req, store, null);
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject d : store.table("cpDisciplines")) {
            list.add(d);
        }
        data.add("disciplines", list);
        return Reply.ok(data);
    }

    private static Reply homeLevel(Request req, Store store) {
        JsonObject session = session(req, store);
        JsonObject discipline = store.find("cpDisciplines", req.intParam("disciplineId", 0));
        if (discipline == null) {
            throw Reply.refuse("学科不存在");
        }
        JsonArray grades = new JsonArray();
        for (JsonObject g : store.table("cpGrades")) {
            if (g.get("disciplineId").getAsInt() == discipline.get("id").getAsInt()) {
                JsonObject grade = g.deepCopy();
                grade.addProperty("status", status(store, session, g.get("id").getAsInt()));
                grades.add(grade);
            }
        }
        JsonObject data = new JsonObject();
        data.add("desc", discipline.get("desc"));
        data.add("grades", grades);
        return Reply.ok(data);
    }

    /** status 1: marked papers (with a score level), 2: papers waiting for marking, else all. */
    private static Reply listArchives(Request req, Store store) {
        int studentId = account(req, store, "student").get("id").getAsInt();
        int status = req.intParam("status", 0);
        JsonArray list = new JsonArray();
        for (JsonObject a : store.table("cpArchives")) {
            boolean marked = a.has("scoreLevel") && !a.get("scoreLevel").isJsonNull();
            if (a.get("studentId").getAsInt() == studentId
                    && (status == 1 ? marked : status != 2 || !marked)) {
                list.add(a);
            }
        }
        JsonObject data = new JsonObject();
        data.add("archives", list);
        return Reply.ok(data);
    }

    private static Reply teacherInfo(Request req, Store store) {
        JsonObject data = new JsonObject();
        data.add("name", account(req, store, "teacher").get("name"));
        return Reply.ok(data);
    }

    private static int status(Store store, JsonObject session, int gradeId) {
        for (JsonObject p : store.table("cpProgress")) {
            if (p.get("role").getAsString().equals(session.get("role").getAsString())
                    && p.get("userId").getAsInt() == session.get("userId").getAsInt()
                    && p.get("gradeId").getAsInt() == gradeId) {
                return p.get("status").getAsInt();
            }
        }
        return 0;
    }

    /** A fresh art-test token for the account: {"token": ..}. */
    private static JsonObject session(Store store, String role, JsonObject account) {
        JsonObject row = new JsonObject();
        row.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        row.addProperty("role", role);
        row.addProperty("userId", account.get("id").getAsInt());
        store.table("cpSessions").add(row);
        JsonObject data = new JsonObject();
        data.addProperty("token", row.get("token").getAsString());
        return data;
    }

    /** The "cpSessions" row of the request's token, else refused. */
    private static JsonObject session(Request req, Store store) {
        JsonObject session = req.token() == null ? null : store.findBy("cpSessions", "token", req.token());
        if (session == null) {
            throw Reply.refuse("请先登录测评账号");
        }
        return session;
    }

    /** The signed-in art-test account, of the given role when role is not null. */
    private static JsonObject account(Request req, Store store, String role) {
        JsonObject session = session(req, store);
        String r = session.get("role").getAsString();
        if (role != null && !role.equals(r)) {
            throw Reply.refuse("student".equals(role) ? "请使用学生账号登录" : "请使用教师账号登录");
        }
        return store.find("student".equals(r) ? "cpStudents" : "cpTeachers", session.get("userId").getAsInt());
    }
}
