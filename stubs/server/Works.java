// Part of the stand-in for the app's servers (see AppServer): the work log and income of each host (the
// daily log, the RTB (任推邦) list, daily income and the monthly and yearly sums), computed from its task records.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Works {
    /** One task a host's device ran, on the day it belongs to (yyyy-MM-dd); its balance is the income. */
    public static final class Task {
        public final String hostPhone;
        public final String day;
        public final String platformName;
        public final int type;
        public final double balance;
        /** 2 done, 3 failed. */
        public int status = 2;
        public String remark = "";
        public String deviceNickname = "";
        public int gold;
        public String msg = "";
        /** Start and end times, "yyyy-MM-dd HH:mm:ss". */
        public String date = "";
        public String taskEndTime = "";
        /** A 任推邦 (RTB) task: listed by v1/RTB_detail instead of the daily log and income lists. */
        public boolean rtb;

        Task(String hostPhone, String day, String platformName, int type, double balance) {
            this.hostPhone = hostPhone;
            this.day = day;
            this.platformName = platformName;
            this.type = type;
            this.balance = balance;
        }
    }

    public static final class Records {
        public final List<Task> tasks = new ArrayList<>();
        /** While true, every endpoint here answers code 500 (the statistics service is busy). */
        public boolean down;

        public synchronized Task add(String hostPhone, String day, String platformName, int type, double balance) {
            Task task = new Task(hostPhone, day, platformName, type, balance);
            tasks.add(task);
            return task;
        }

        synchronized void clear() {
            tasks.clear();
            down = false;
        }
    }

    private final AppServer server;
    private final Records records;

    Works(AppServer server) {
        this.server = server;
        this.records = server.store.works;
    }

    void register(Map<String, Function<AppServer.Request, Object>> routes) {
        routes.put("/api/v1/wordlog_daily", r -> answer(r, this::dailyLog));
        routes.put("/api/v1/RTB_detail", r -> answer(r, this::rtbList));
        routes.put("/api/v1/incon_daily", r -> answer(r, this::dailyIncome));
        routes.put("/api/v1/wordlog_monthly", r -> answer(r, this::monthlyLog));
        routes.put("/api/v1/income_monthly", r -> answer(r, this::monthlyIncome));
    }

    /** Checks the session, then answers from the host's records (host_phone) as they are now. */
    private Object answer(AppServer.Request r, Function<AppServer.Request, JsonObject> data) {
        server.user(r);
        synchronized (records) {
            if (records.down) {
                return AppServer.fail(500, "统计服务繁忙，请稍后再试");
            }
            return AppServer.ok("获取成功", data.apply(r));
        }
    }

    private List<Task> of(AppServer.Request r, Predicate<Task> which) {
        String host = r.param("host_phone");
        return records.tasks.stream().filter(t -> t.hostPhone.equals(host) && which.test(t)).collect(Collectors.toList());
    }

    /** The request's page of the list (page from 1, per_page rows each). */
    private static <T> List<T> page(AppServer.Request r, List<T> list) {
        int per = Integer.parseInt(r.param("per_page"));
        int from = Math.min(list.size(), Math.max(0, (Integer.parseInt(r.param("page")) - 1) * per));
        return list.subList(from, Math.min(list.size(), from + per));
    }

    private static BigDecimal sum(List<Task> tasks) {
        return tasks.stream().map(t -> BigDecimal.valueOf(t.balance)).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** A row as WLogBean (log), RtbBean (an RTB task) or IncomeDayBean (any other task) reads it. */
    private static JsonObject row(Task t, boolean log) {
        JsonObject row = new JsonObject();
        row.addProperty("platform_name", t.platformName);
        row.addProperty("balance", t.balance);
        if (log || !t.rtb) {
            row.addProperty("gold", t.gold);
            row.addProperty("device_nickname", t.deviceNickname);
            row.addProperty("type", t.type);
        }
        if (log || t.rtb) {
            row.addProperty("msg", t.msg);
            row.addProperty("task_end_time", t.taskEndTime);
        }
        if (log) {
            row.addProperty("status", t.status);
            row.addProperty("remark", t.remark);
            row.addProperty("date", t.date);
        }
        return row;
    }

    private static JsonArray rows(List<Task> tasks, boolean log) {
        JsonArray rows = new JsonArray();
        tasks.forEach(t -> rows.add(row(t, log)));
        return rows;
    }

    private JsonObject dailyLog(AppServer.Request r) {
        JsonObject data = new JsonObject();
        data.add("tasks", rows(page(r, of(r, t -> !t.rtb && t.day.equals(r.param("vdate_str")))), true));
        return data;
    }

    private JsonObject rtbList(AppServer.Request r) {
        JsonObject data = new JsonObject();
        data.add("task_list", rows(page(r, of(r, t -> t.rtb)), false));
        return data;
    }

    /** Today's total counts every task of the day, RTB ones too; the list holds the others. */
    private JsonObject dailyIncome(AppServer.Request r) {
        String day = r.param("date_str");
        List<Task> tasks = of(r, t -> t.day.equals(day));
        JsonObject data = new JsonObject();
        data.addProperty("date", day);
        data.addProperty("total_income", sum(tasks));
        data.add("tasks", rows(tasks.stream().filter(t -> !t.rtb).collect(Collectors.toList()), false));
        return data;
    }

    /** The month's total (a string) and one entry per day with tasks, the latest day first. */
    private JsonObject monthlyLog(AppServer.Request r) {
        String month = r.param("month");
        List<Task> tasks = of(r, t -> t.day.startsWith(month + "-"));
        Map<String, List<Task>> days = new TreeMap<>(Comparator.reverseOrder());
        tasks.forEach(t -> days.computeIfAbsent(t.day, d -> new ArrayList<>()).add(t));
        JsonArray logs = new JsonArray();
        for (Map.Entry<String, List<Task>> day : page(r, new ArrayList<>(days.entrySet()))) {
            JsonObject log = new JsonObject();
            log.addProperty("date", day.getKey());
            log.addProperty("total_income", sum(day.getValue()));
            logs.add(log);
        }
        JsonObject data = new JsonObject();
        data.addProperty("year_month", month);
        data.addProperty("monthly_total_income", sum(tasks).toPlainString());
        data.add("daily_logs", logs);
        return data;
    }

    private JsonObject monthlyIncome(AppServer.Request r) {
        String month = r.param("month");
        JsonObject data = new JsonObject();
        data.addProperty("year_month", month);
        data.addProperty("monthly_total_income", sum(of(r, t -> t.day.startsWith(month + "-"))));
        data.addProperty("yearly_total_income", sum(of(r, t -> t.day.startsWith(month.substring(0, 4) + "-"))));
        return data;
    }
}
