// Part of the stand-in for the app's servers (see AppServer): the AI employee's chat (the AI host and the
// stored conversation), the platform commands, the work tasks sent to bound devices with the video-task
// server, and the scraped customer leads.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public final class Assistant {
    /** One stored utterance, in the shape v1/userspeak_new answers and v1/chat/history_new lists it. */
    public static final class Message {
        public final String message_id = UUID.randomUUID().toString();
        public final String direction;
        public final String clean_content;
        public final int original_length;
        public final int filtered_length;
        public final String stored_time = AppServer.now();

        public Message(String direction, String speak) {
            this.direction = direction;
            // Control characters and emoji are not stored
            this.clean_content = speak.replaceAll("[\\p{Cntrl}\\p{Cs}\\p{So}]", "").trim();
            this.original_length = speak.length();
            this.filtered_length = speak.length() - clean_content.length();
        }
    }

    /** A lead scraped for a keyword, in the shape v1/spider_data lists it. */
    public static final class Lead {
        public final String nickname;
        public final String content;
        public final String comment_time;
        public final String apu;

        public Lead(String nickname, String content, String commentTime, String platform) {
            this.nickname = nickname;
            this.content = content;
            this.comment_time = commentTime;
            this.apu = platform;
        }
    }

    /** One v1/save_task request: the task types sent to the devices, running until done or stopped. */
    public static final class Task {
        public final String phone;
        public final List<Integer> types = new ArrayList<>();
        public final List<String> devices = new ArrayList<>();
        /** The request as sent (video_id, data_json, host_cid ...). */
        public final JsonObject request;
        public String state = "执行中";

        Task(String phone, JsonObject request) {
            this.phone = phone;
            this.request = request;
            request.getAsJsonArray("type").forEach(t -> types.add(t.getAsInt()));
            request.getAsJsonArray("deviceID").forEach(d -> devices.add(d.getAsString()));
        }

        public boolean isStopMarker() {
            return types.contains(STOP_MARKER);
        }
    }

    public static final class Records {
        /** Each phone's stored conversation, oldest first. */
        public final Map<String, List<Message>> chats = new LinkedHashMap<>();
        /** The commands v1/platform_commands offers, in order. */
        public final List<String> commands = new ArrayList<>();
        /** Scraped leads by keyword, in the order they are listed. */
        public final Map<String, List<Lead>> leads = new LinkedHashMap<>();
        /** Every v1/save_task request in order, the stop markers included. */
        public final List<Task> tasks = new ArrayList<>();
        /** While true, the AI host answers status "busy" instead of an answer. */
        public boolean aiBusy;
        int nextVideoId = 1;

        public synchronized List<Message> chat(String phone) {
            return chats.computeIfAbsent(phone, p -> new ArrayList<>());
        }

        synchronized void clear() {
            chats.clear();
            commands.clear();
            leads.clear();
            tasks.clear();
            aiBusy = false;
            nextVideoId = 1;
        }
    }

    static final int STOP_MARKER = 9999;
    static final String AI_KEY = "YOUR_AI_API_KEY";
    private static final Map<Integer, String> TYPE_NAMES = new LinkedHashMap<>();

    static {
        String[] names = {"快手", "抖音", "西瓜", "腾讯小视频", "微视", "参政厅"};
        for (int i = 0; i < names.length; i++) {
            TYPE_NAMES.put(i + 2, names[i]);
        }
        TYPE_NAMES.put(31, "视频任务");
    }

    private final AppServer server;
    private final Records records;

    Assistant(AppServer server) {
        this.server = server;
        this.records = server.store.assistant;
    }

    void register(Map<String, Function<AppServer.Request, Object>> routes) {
        routes.put("/api/", this::ask);
        routes.put("/api/v1/userspeak_new", this::keep);
        routes.put("/api/v1/chat/history_new", this::history);
        routes.put("/api/v1/platform_commands", this::commands);
        routes.put("/api/v1/save_task", this::saveTask);
        routes.put("/api/v1/tasks_status", this::taskStatus);
        routes.put("/api/v1/stop_task", this::stopTask);
        routes.put("/tasks/get_task_video/", this::video);
        routes.put("/api/v1/spider_data", this::leads);
    }


    private static int number(AppServer.Request r, String name, int otherwise) {
        try {
            return r.param(name).isEmpty() ? otherwise : Integer.parseInt(r.param(name));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The AI host: answers the question it is sent, as {status, answer}. */
    private Object ask(AppServer.Request r) {
        JsonObject json = new JsonObject();
        String question = r.param("question").trim();
        if (!AI_KEY.equals(r.param("key")) || !"askquestion".equals(r.param("action"))) {
            json.addProperty("status", "error");
            json.addProperty("message", "无效的key或action");
        } else if (records.aiBusy) {
            json.addProperty("status", "busy");
            json.addProperty("message", "AI员工繁忙，请稍后再试");
        } else if (question.isEmpty()) {
            json.addProperty("status", "error");
            json.addProperty("message", "问题不能为空");
        } else {
            json.addProperty("status", "ok");
            json.addProperty("answer", "您问的是「" + question + "」。我是您的AI员工，可以回答问题，"
                    + "也可以用“指令调度”安排已绑定的设备开始工作。");
        }
        return json;
    }

    private Object keep(AppServer.Request r) {
        Store.User user = server.user(r);
        String speak = r.param("myspeak");
        if (speak.trim().isEmpty() || r.param("direction").isEmpty()) {
            return AppServer.fail(400, "话术内容为空");
        }
        Message message = new Message(r.param("direction"), speak);
        synchronized (records) {
            records.chat(user.mobile).add(message);
        }
        return AppServer.ok("话术已存储", AppServer.GSON.toJsonTree(message));
    }

    /** Page 1 is the newest per_page messages; each page lists its messages oldest first. */
    private Object history(AppServer.Request r) {
        Store.User user = server.user(r);
        int page = number(r, "page", 1);
        int perPage = number(r, "per_page", 10);
        if (page < 1 || perPage < 1) {
            return AppServer.fail(400, "分页参数错误");
        }
        JsonObject data = new JsonObject();
        synchronized (records) {
            List<Message> chat = records.chat(user.mobile);
            int end = Math.max(0, chat.size() - (page - 1) * perPage);
            data.addProperty("page", page);
            data.addProperty("per_page", perPage);
            data.addProperty("total", chat.size());
            data.add("messages", AppServer.GSON.toJsonTree(chat.subList(Math.max(0, end - perPage), end)));
        }
        return AppServer.ok("", data);
    }

    private Object commands(AppServer.Request r) {
        server.user(r);
        JsonArray list = new JsonArray();
        synchronized (records) {
            for (String command : records.commands) {
                JsonObject item = new JsonObject();
                item.addProperty("command", command);
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("show_command", list);
        return AppServer.ok("", data);
    }

    private Object saveTask(AppServer.Request r) {
        Store.User user = server.user(r);
        JsonElement types = r.body.get("type");
        JsonElement devices = r.body.get("deviceID");
        if (types == null || !types.isJsonArray() || types.getAsJsonArray().size() == 0
                || devices == null || !devices.isJsonArray() || devices.getAsJsonArray().size() == 0) {
            return AppServer.fail(400, "请选择设备和任务");
        }
        if (!user.mobile.equals(r.param("host_phone"))) {
            return AppServer.fail(400, "主机手机号不符");
        }
        for (JsonElement id : devices.getAsJsonArray()) {
            if (bound(id.getAsString(), user.mobile) == null) {
                return AppServer.fail(400, "设备未绑定: " + id.getAsString());
            }
        }
        Task task = new Task(user.mobile, r.body);
        synchronized (records) {
            records.tasks.add(task);
        }
        return AppServer.ok(task.isStopMarker() ? "已记录停止" : "任务已保存", null);
    }

    /** The signed-in user's tasks that are not stopped, of the types asked for (the app's task ids). */
    private List<Task> tasks(AppServer.Request r, boolean runningOnly) {
        Store.User user = server.user(r);
        Set<Integer> asked = new LinkedHashSet<>();
        JsonElement ids = r.body.get("task_ids");
        if (ids != null && ids.isJsonArray()) {
            ids.getAsJsonArray().forEach(id -> asked.add(id.getAsInt()));
        }
        List<Task> found = new ArrayList<>();
        synchronized (records) {
            for (Task task : records.tasks) {
                if (task.phone.equals(user.mobile) && !task.isStopMarker() && !"已停止".equals(task.state)
                        && (!runningOnly || "执行中".equals(task.state))
                        && task.types.stream().anyMatch(asked::contains)) {
                    found.add(task);
                }
            }
        }
        return found;
    }

    /** The device with this id bound to this phone (the home area's records), or null. */
    private Home.Device bound(String id, String phone) {
        synchronized (server.store) {
            Home.Device device = server.store.home.devices.get(id);
            return device != null && device.phone.equals(phone) ? device : null;
        }
    }

    private static String names(Task task) {
        List<String> names = new ArrayList<>();
        task.types.forEach(t -> names.add(TYPE_NAMES.getOrDefault(t, "任务" + t)));
        return String.join("、", names);
    }

    private Object taskStatus(AppServer.Request r) {
        List<Task> found = tasks(r, false);
        if (found.isEmpty()) {
            return AppServer.fail(404, "任务不存在或已停止");
        }
        List<String> lines = new ArrayList<>();
        for (Task task : found) {
            lines.add(names(task) + "：" + task.devices.size() + "台设备" + task.state);
        }
        return AppServer.ok(String.join("；", lines), null);
    }

    private Object stopTask(AppServer.Request r) {
        List<Task> found = tasks(r, true);
        if (found.isEmpty()) {
            return AppServer.fail(404, "没有执行中的任务");
        }
        List<String> names = new ArrayList<>();
        synchronized (records) {
            for (Task task : found) {
                task.state = "已停止";
                names.add(names(task));
            }
        }
        return AppServer.ok("已停止：" + String.join("；", names), null);
    }

    /** The video-task server: a video task for the devices it is sent, in its own raw JSON. */
    private Object video(AppServer.Request r) {
        JsonElement devices = r.body.get("device_id");
        String phone = r.param("device_phone");
        JsonObject json = new JsonObject();
        JsonArray names = new JsonArray();
        if (devices != null && devices.isJsonArray()) {
            for (JsonElement id : devices.getAsJsonArray()) {
                Home.Device device = bound(id.getAsString(), phone);
                if (device != null) {
                    names.add(device.nickname);
                }
            }
        }
        if (names.size() == 0 || names.size() != devices.getAsJsonArray().size()) {
            json.addProperty("error", "device_id must list devices bound to device_phone");
            return json;
        }
        int videoId;
        synchronized (records) {
            videoId = records.nextVideoId++;
        }
        JsonObject data = new JsonObject();
        data.add("device_id", devices);
        data.add("device_nickname", names);
        data.addProperty("video_url", "https://videos.example/task/" + videoId + ".mp4");
        json.addProperty("video_id", videoId);
        json.addProperty("task_type", 31);
        json.addProperty("action_type", 1);
        json.add("data_json", data);
        return json;
    }

    private Object leads(AppServer.Request r) {
        server.user(r);
        String keyword = r.param("keyword").trim();
        int page = number(r, "page", 1);
        int perPage = number(r, "per_page", 10);
        if (keyword.isEmpty() || page < 1 || perPage < 1) {
            return AppServer.fail(400, "请输入关键词");
        }
        List<Lead> found;
        synchronized (records) {
            List<Lead> all = records.leads.getOrDefault(keyword, new ArrayList<>());
            int from = Math.min(all.size(), (page - 1) * perPage);
            found = new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
        }
        return AppServer.ok("", AppServer.GSON.toJsonTree(found));
    }
}
