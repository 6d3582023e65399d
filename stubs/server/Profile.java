// Part of the stand-in for the app's servers (see AppServer): the profile fields, account deletion,
// the help pages, and the OSS bucket the avatar is uploaded to (path-style, as the OSS SDK sends it
// to an IP endpoint) with the bucket's public image host.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

final class Profile {
    static final String BUCKET = "szyh-images";

    /** The objects stored in the bucket, by key (e.g. images/<uuid>.jpg). */
    public static final class Records {
        public final Map<String, byte[]> objects = new LinkedHashMap<>();
    }

    private final AppServer server;
    private final Store store;

    Profile(AppServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register(Map<String, Function<AppServer.Request, Object>> routes, HttpServer http) {
        routes.put("/api/v1/update_userinfo", this::update);
        routes.put("/api/v1/delete", this::delete);
        routes.put("/help/index.html", r -> helpPage("问题与帮助",
                "<h2>如何绑定设备？</h2><p>在首页点击“扫一扫”，扫描设备上的二维码即可绑定。</p>"
                        + "<h2>如何修改个人信息？</h2><p>点击首页头像进入个人中心，修改后点击“保存”。</p>"));
        routes.put("/help/video.html", r -> helpPage("视频教程",
                "<p>视频教程：从绑定设备到下达第一条指令。</p>"));
        http.createContext("/" + BUCKET + "/", this::object);
        http.createContext("/images/", this::object);
    }

    /** A help page; its button calls the app's AndroidInterface.showToast(), which closes the screen. */
    private static AppServer.Page helpPage(String title, String body) {
        return new AppServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body
                + "<button onclick=\"AndroidInterface.showToast()\">我知道了</button></body></html>");
    }

    private Object update(AppServer.Request r) {
        Store.User user = server.user(r);
        Map<String, String> changes = new LinkedHashMap<>();
        for (String key : new String[]{"nickname", "sex", "age", "address", "avatar"}) {
            if (r.body.has(key)) {
                changes.put(key, r.param(key));
            }
        }
        String age = changes.getOrDefault("age", "1");
        if (changes.isEmpty()) {
            return AppServer.fail(400, "没有要修改的信息");
        } else if (changes.values().stream().anyMatch(v -> v.trim().isEmpty())) {
            return AppServer.fail(400, "内容不能为空");
        } else if (!age.matches("\\d{1,3}") || Integer.parseInt(age) < 1 || Integer.parseInt(age) > 150) {
            return AppServer.fail(400, "年龄格式不正确");
        }
        synchronized (store) {
            user.nickname = changes.getOrDefault("nickname", user.nickname);
            user.sex = changes.getOrDefault("sex", user.sex);
            user.age = changes.getOrDefault("age", user.age);
            user.address = changes.getOrDefault("address", user.address);
            user.avatar = changes.getOrDefault("avatar", user.avatar);
        }
        return AppServer.ok("修改成功", null);
    }

    /** Cancels the signed-in account: the user and every token issued to it are gone. */
    private Object delete(AppServer.Request r) {
        Store.User user = server.user(r);
        synchronized (store) {
            if (!user.mobile.equals(r.param("mobile"))) {
                return AppServer.fail(400, "只能注销当前登录的账号");
            }
            store.users.remove(user.mobile);
            store.tokens.values().removeIf(user.mobile::equals);
            store.refreshTokens.values().removeIf(user.mobile::equals);
        }
        return AppServer.ok("注销成功", null);
    }

    /**
     * The bucket: PUT /szyh-images/<key> stores an object (signed "OSS <id>:<signature>"), GET reads it;
     * GET /<key> is the same object through the bucket's public image host.
     */
    private void object(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String key = path.startsWith("/" + BUCKET + "/") ? path.substring(BUCKET.length() + 2) : path.substring(1);
        String method = exchange.getRequestMethod();
        byte[] body = exchange.getRequestBody().readAllBytes();
        exchange.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        if ("PUT".equals(method) && path.startsWith("/" + BUCKET + "/")) {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // Only the "OSS " prefix is checked here and the signature after it is never verified,
            // whereas OSS recomputes the request signature and answers 403 SignatureDoesNotMatch
            // when it differs.
            if (auth == null || !auth.startsWith("OSS ")) {
                reply(exchange, 403, error("AccessDenied", "请求未签名"), "application/xml");
                return;
            }
            synchronized (store) {
                store.profile.objects.put(key, body);
            }
            exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            reply(exchange, 200, new byte[0], null);
        } else if ("GET".equals(method)) {
            byte[] data;
            synchronized (store) {
                data = store.profile.objects.get(key);
            }
            if (data == null) {
                reply(exchange, 404, error("NoSuchKey", "对象不存在: " + key), "application/xml");
            } else {
                exchange.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
                // Every object is served as image/jpeg whatever was uploaded, unlike OSS, which
                // answers with the Content-Type stored with the object when it was put.
                reply(exchange, 200, data, "image/jpeg");
            }
        } else {
            // Any method other than PUT and GET answers 405 in this stub, whereas OSS also serves
            // HEAD and DELETE on objects.
            reply(exchange, 405, error("MethodNotAllowed", method), "application/xml");
        }
    }

    private static byte[] error(String code, String message) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + message
                + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
