// Part of the stand-in for the app's servers (see AppServer): the home dashboard (notifications, the
// user's profile, the host phone and its push id, the Aliyun token), app updates and the download of
// their package, and the worker devices bound to a user.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Home {
    /** A released version of the app: its 3-digit version code, what is new, and its package. */
    public static final class Release {
        public final int versionCode;
        public final String description;
        public final byte[] file;

        public Release(int versionCode, String description, byte[] file) {
            this.versionCode = versionCode;
            this.description = description;
            this.file = file;
        }
    }

    /** A worker device bound to a user's phone (host) by scanning its code. */
    public static final class Device {
        public final String id;
        public final String name;
        public final String phone;
        public final String hostId;
        public final String time;
        public String nickname;
        public int status;

        Device(String id, String name, String phone, String hostId, String time, String nickname, int status) {
            this.id = id;
            this.name = name;
            this.phone = phone;
            this.hostId = hostId;
            this.time = time;
            this.nickname = nickname;
            this.status = status;
        }
    }

    /** A phone the app runs on, registered as the host of its user's devices. */
    public static final class Host {
        public final String id;
        public final String phone;
        public final String name;
        /** The push client id and the time of the last task, as v1/up_CID_host_device last sent them. */
        public String cid = "";
        public String lastTaskTime = "";

        Host(String id, String phone, String name) {
            this.id = id;
            this.phone = phone;
            this.name = name;
        }
    }

    public static final class Records {
        /** The notices the home screen scrolls, in order. */
        public final List<String> notifications = new ArrayList<>();
        /** The latest release, or null when none was published. */
        public Release latest;
        public final Map<String, Host> hosts = new LinkedHashMap<>();
        /** Bound devices by device id. */
        public final Map<String, Device> devices = new LinkedHashMap<>();
        /** Aliyun access tokens handed out, to the mobile number they were issued for. */
        public final Map<String, String> aliyunTokens = new LinkedHashMap<>();

        public void publish(int versionCode, String description, byte[] file) {
            latest = new Release(versionCode, description, file);
        }

        public Device bind(String id, String name, String phone, String nickname, int status) {
            Device device = new Device(id, name, phone, "", "", nickname, status);
            devices.put(id, device);
            return device;
        }

        void clear() {
            notifications.clear();
            latest = null;
            hosts.clear();
            devices.clear();
            aliyunTokens.clear();
        }
    }

    private final AppServer server;
    private final Store store;
    private final Records records;

    Home(AppServer server) {
        this.server = server;
        this.store = server.store;
        this.records = server.store.home;
    }

    void register(Map<String, Function<AppServer.Request, Object>> routes, HttpServer http) {
        routes.put("/api/v1/notifications", this::notifications);
        routes.put("/api/v1/user_info", this::userInfo);
        routes.put("/api/v1/get_token", this::aliyunToken);
        routes.put("/api/v1/upload_host_device", this::uploadHost);
        routes.put("/api/v1/up_CID_host_device", this::hostCid);
        routes.put("/api/v1/apk/check_update", this::checkUpdate);
        http.createContext("/download/", this::download);
        routes.put("/api/v1/get_client_device", this::devices);
        routes.put("/api/v1/upload_client_device", this::bind);
        routes.put("/api/v1/updata_device_nickname", this::rename);
        routes.put("/api/v1/del_device", this::delete);
    }

    private Object notifications(AppServer.Request r) {
        JsonArray data = new JsonArray();
        synchronized (store) {
            records.notifications.forEach(data::add);
        }
        return AppServer.ok("获取成功", data);
    }

    private Object userInfo(AppServer.Request r) {
        Store.User user = server.user(r);
        JsonObject data = new JsonObject();
        synchronized (store) {
            data.addProperty("phone", user.mobile);
            data.addProperty("nickname", user.nickname);
            data.addProperty("avatar", user.avatar);
            data.addProperty("sex", user.sex);
            data.addProperty("age", user.age);
            data.addProperty("address", user.address);
        }
        return AppServer.ok("获取成功", data);
    }

    private Object aliyunToken(AppServer.Request r) {
        Store.User user = server.user(r);
        String token = Store.newToken();
        synchronized (store) {
            records.aliyunTokens.put(token, user.mobile);
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return AppServer.ok("获取成功", data);
    }

    private Object uploadHost(AppServer.Request r) {
        Store.User user = server.user(r);
        if (r.param("host_id").isEmpty()) {
            return AppServer.fail(400, "缺少设备编号");
        }
        synchronized (store) {
            records.hosts.put(r.param("host_id"), new Host(r.param("host_id"), user.mobile, r.param("host_name")));
        }
        return AppServer.ok("上传成功", null);
    }

    private Object hostCid(AppServer.Request r) {
        Store.User user = server.user(r);
        synchronized (store) {
            Host host = records.hosts.get(r.param("host_id"));
            if (host == null || !host.phone.equals(user.mobile)) {
                return AppServer.fail(404, "主机不存在");
            }
            host.cid = r.param("host_cid");
            host.lastTaskTime = r.param("last_task_time");
        }
        return AppServer.ok("上传成功", null);
    }

    private Object checkUpdate(AppServer.Request r) {
        int current;
        try {
            current = Integer.parseInt(r.param("version_code"));
        } catch (NumberFormatException e) {
            return AppServer.fail(400, "版本号错误");
        }
        JsonObject data = new JsonObject();
        synchronized (store) {
            Release latest = records.latest;
            boolean newer = latest != null && latest.versionCode > current;
            data.addProperty("has_update", newer);
            if (newer) {
                JsonObject version = new JsonObject();
                version.addProperty("version_code", latest.versionCode);
                version.addProperty("download_url", server.url() + "download/app.apk?v=" + latest.versionCode);
                version.addProperty("update_desc", latest.description);
                data.add("latest_version", version);
            }
        }
        return AppServer.ok(data.get("has_update").getAsBoolean() ? "发现新版本" : "已是最新版本", data);
    }

    /** The latest release's package, as a download host serves a file. */
    private void download(HttpExchange exchange) throws IOException {
        byte[] file;
        synchronized (store) {
            file = records.latest == null ? null : records.latest.file;
        }
        boolean found = file != null && exchange.getRequestURI().getPath().equals("/download/app.apk");
        byte[] bytes = found ? file : "没有可下载的版本".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", found ? "application/vnd.android.package-archive" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject json(Device device) {
        JsonObject json = new JsonObject();
        json.addProperty("device_id", device.id);
        json.addProperty("device_name", device.name);
        json.addProperty("device_nickname", device.nickname);
        json.addProperty("device_status", device.status);
        return json;
    }

    private Object devices(AppServer.Request r) {
        Store.User user = server.user(r);
        JsonArray data = new JsonArray();
        synchronized (store) {
            records.devices.values().stream().filter(d -> d.phone.equals(user.mobile)).map(Home::json).forEach(data::add);
        }
        return AppServer.ok("获取成功", data);
    }

    private Object bind(AppServer.Request r) {
        Store.User user = server.user(r);
        synchronized (store) {
            if (records.devices.containsKey(r.param("device_id"))) {
                return AppServer.fail(400, "该设备已被绑定");
            }
            int status = r.param("status").isEmpty() ? 1 : Integer.parseInt(r.param("status"));
            Device device = new Device(r.param("device_id"), r.param("device_name"), user.mobile, r.param("host_id"),
                    r.param("time"), r.param("device_nickname"), status);
            records.devices.put(device.id, device);
            return AppServer.ok("绑定成功", json(device));
        }
    }

    /** The signed-in user's device the request names, or an answer that it is not there. */
    private Device own(AppServer.Request r) {
        Store.User user = server.user(r);
        Device device = records.devices.get(r.param("device_id"));
        if (device == null || !device.phone.equals(user.mobile)) {
            throw new AppServer.Answer(AppServer.fail(404, "设备不存在"));
        }
        return device;
    }

    private Object rename(AppServer.Request r) {
        synchronized (store) {
            Device device = own(r);
            if (r.param("device_nickname").trim().isEmpty()) {
                return AppServer.fail(400, "设备名称不能为空");
            }
            device.nickname = r.param("device_nickname");
            return AppServer.ok("修改成功", json(device));
        }
    }

    private Object delete(AppServer.Request r) {
        synchronized (store) {
            records.devices.remove(own(r).id);
        }
        return AppServer.ok("删除成功", null);
    }
}
