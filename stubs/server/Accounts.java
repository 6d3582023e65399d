// Part of the stand-in for the app's servers (see AppServer): accounts, SMS codes, log-in and tokens,
// and the agreement and privacy pages.
package server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

final class Accounts {
    private final AppServer server;
    private final Store store;

    Accounts(AppServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register(Map<String, Function<AppServer.Request, Object>> routes) {
        routes.put("/api/v1/register", this::signUp);
        routes.put("/api/v1/login", r -> logIn(r.param("mobile"), r.param("password")));
        routes.put("/api/v1/login_smss", r -> store.codeHolds(r.param("phone"), r.param("verification_code"))
                ? logIn(r.param("phone"), null) : AppServer.fail(400, "验证码错误"));
        routes.put("/api/v1/send-sms", this::sendSms);
        routes.put("/api/v1/up_pwd", this::resetPassword);
        routes.put("/api/v1/uppwd_bypwd", this::changePassword);
        routes.put("/api/v1/refresh", this::refresh);
        routes.put("/agreement/user.html", r -> page("用户协议", "使用数智员工前，请阅读并同意本协议。"));
        routes.put("/agreement/privacy.html", r -> page("隐私政策", "我们仅为提供服务收集必要的信息。"));
    }

    static AppServer.Page page(String title, String text) {
        return new AppServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
    }

    private Object signUp(AppServer.Request r) {
        String mobile = r.param("mobile");
        String password = r.param("password");
        synchronized (store) {
            if (mobile.length() != 11 || password.isEmpty()) {
                return AppServer.fail(400, "请输入正确的手机号和密码");
            }
            if (!password.equals(r.param("confirm_password"))) {
                return AppServer.fail(400, "两次密码不一致");
            }
            if (store.users.containsKey(mobile)) {
                return AppServer.fail(400, "该手机号已注册");
            }
            store.register(mobile, password);
        }
        return AppServer.ok("注册成功", null);
    }

    /** Password log-in, or (password null) SMS log-in, whose code the route has checked. */
    private Object logIn(String mobile, String password) {
        synchronized (store) {
            Store.User user = store.users.get(mobile);
            if (user == null) {
                return AppServer.fail(404, "该手机号未注册");
            }
            if (password != null && !user.password.equals(password)) {
                return AppServer.fail(400, "密码错误");
            }
            JsonObject info = new JsonObject();
            info.addProperty("nickname", user.nickname);
            info.addProperty("avatar", user.avatar);
            JsonObject data = new JsonObject();
            data.addProperty("mobile", user.mobile);
            data.addProperty("user_id", user.id);
            data.addProperty("token", store.issueToken(user));
            data.addProperty("refresh_token", store.issueRefreshToken(user));
            data.add("user_info", info);
            return AppServer.ok("登录成功", data);
        }
    }

    private Object sendSms(AppServer.Request r) {
        String phone = r.param("phone_number");
        if (phone.length() != 11) {
            return AppServer.fail(400, "手机号格式不正确");
        }
        JsonObject response = new JsonObject();
        JsonObject data = new JsonObject();
        if (store.smsDown) {
            response.addProperty("code", 13);
            response.addProperty("msg", "短信服务升级中");
        } else {
            String code = store.sendCode(phone);
            JsonObject task = new JsonObject();
            task.addProperty("taskId", r.param("template_id") + "-" + phone + "-" + code);
            response.addProperty("code", 0);
            response.addProperty("msg", "发送成功");
            response.add("data", task);
            data.addProperty("verification_code", code);
        }
        data.add("api_response", response);
        return AppServer.ok("验证码已发送", data);
    }

    private Object resetPassword(AppServer.Request r) {
        synchronized (store) {
            Store.User user = store.users.get(r.param("mobile"));
            if (user == null) {
                return AppServer.fail(404, "该手机号未注册");
            }
            if (!store.codeHolds(user.mobile, r.param("verification_code"))) {
                return AppServer.fail(400, "验证码错误");
            }
            if (r.param("newpassword").isEmpty()) {
                return AppServer.fail(400, "请输入新密码");
            }
            user.password = r.param("newpassword");
        }
        return AppServer.ok("密码重置成功，请重新登录", null);
    }

    private Object changePassword(AppServer.Request r) {
        Store.User user = server.user(r);
        synchronized (store) {
            if (!user.password.equals(r.param("old_password"))) {
                return AppServer.fail(400, "原密码错误");
            }
            if (r.param("password1").isEmpty() || !r.param("password1").equals(r.param("password2"))) {
                return AppServer.fail(400, "两次新密码不一致");
            }
            user.password = r.param("password1");
        }
        return AppServer.ok("修改成功", null);
    }

    private Object refresh(AppServer.Request r) {
        synchronized (store) {
            String mobile = store.refreshTokens.get(r.param("refresh_token"));
            Store.User user = mobile == null ? null : store.users.get(mobile);
            if (user == null) {
                return AppServer.fail(4006, "登录已失效，请重新登录");
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", store.issueToken(user));
            return AppServer.ok("刷新成功", data);
        }
    }
}
