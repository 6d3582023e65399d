// Part of the stand-in for the app's servers (see AppServer): the wallet (balance and payout orders), the
// bound payout account, the e-contract with its signing page, and withdrawal applications under review.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class Wallet {
    /** One payout order, in the shape v1/platform_orders lists it. */
    public static final class Order {
        public final String amount;
        public final String status;
        public final String tradeResult;
        public final String creat_time = AppServer.now();
        public final String order_no;
        public final String settleType;
        public final String payAccount;

        Order(String no, String amount, String status, String tradeResult, String settleType, String payAccount) {
            this.order_no = no;
            this.amount = amount;
            this.status = status;
            this.tradeResult = tradeResult;
            this.settleType = settleType;
            this.payAccount = payAccount;
        }
    }

    /** A bound payout account, in the shape v1/query_bind answers. */
    public static final class Binding {
        public String name;
        public String bank_phone;
        public String identity_card;
        public String alipay_account;
        public String bank_addr;
    }

    /** An e-contract sent to be signed on its page; signed once the page is confirmed. */
    public static final class Contract {
        public final String id;
        public final String userName;
        public final String idCardNo;
        public final String mobile;
        public boolean signed;

        Contract(String id, String userName, String idCardNo, String mobile) {
            this.id = id;
            this.userName = userName;
            this.idCardNo = idCardNo;
            this.mobile = mobile;
        }
    }

    /** A withdrawal application: pending until reviewed, then approved or rejected. */
    public static final class Application {
        public final int id;
        public final String mobile;
        public final BigDecimal amount;
        public final String apply_time = AppServer.now();
        public final String card_holder;
        public final String bank_card_id;
        public String status = "pending";
        public int fail_tag;

        Application(int id, String mobile, BigDecimal amount, String cardHolder, String bankCardId) {
            this.id = id;
            this.mobile = mobile;
            this.amount = amount;
            this.card_holder = cardHolder;
            this.bank_card_id = bankCardId;
        }
    }

    /** Each user's records, keyed by mobile number; the platform balance is before any withdrawal. */
    public static final class Records {
        public final Map<String, BigDecimal> balances = new LinkedHashMap<>();
        public final Map<String, List<Order>> orders = new LinkedHashMap<>();
        public final Map<String, Binding> bindings = new LinkedHashMap<>();
        public final List<Contract> contracts = new ArrayList<>();
        public final List<Application> applications = new ArrayList<>();

        public synchronized Order addOrder(String mobile, String amount, String status, String tradeResult) {
            List<Order> list = orders.computeIfAbsent(mobile, m -> new ArrayList<>());
            Binding bound = bindings.get(mobile);
            Order order = new Order(String.format("PO%s%04d", mobile, list.size() + 1), amount, status,
                    tradeResult, "银行卡", bound == null ? "" : bound.alipay_account);
            list.add(order);
            return order;
        }

        /** A contract already signed for this name and ID card number. */
        public synchronized Contract sign(String mobile, String userName, String idCardNo) {
            Contract contract = new Contract("C" + (contracts.size() + 1), userName, idCardNo, mobile);
            contract.signed = true;
            contracts.add(contract);
            return contract;
        }

        /** The platform balance less what applications not rejected have taken. */
        public synchronized BigDecimal available(String mobile) {
            BigDecimal left = balances.getOrDefault(mobile, BigDecimal.ZERO);
            for (Application a : applications) {
                if (a.mobile.equals(mobile) && !"rejected".equals(a.status)) {
                    left = left.subtract(a.amount);
                }
            }
            return left;
        }

        Application latest(String mobile) {
            Application last = null;
            for (Application a : applications) {
                if (a.mobile.equals(mobile)) {
                    last = a;
                }
            }
            return last;
        }

        void clear() {
            balances.clear();
            orders.clear();
            bindings.clear();
            contracts.clear();
            applications.clear();
        }
    }

    private final AppServer server;
    private final Records records;

    Wallet(AppServer server) {
        this.server = server;
        this.records = server.store.wallet;
    }

    void register(Map<String, Function<AppServer.Request, Object>> routes) {
        routes.put("/api/v1/get_balance", this::balance);
        routes.put("/api/v1/platform_orders", this::orders);
        routes.put("/api/v1/bind_card", this::bindCard);
        routes.put("/api/v1/query_bind", this::queryBind);
        routes.put("/api/v1/contract/sign-contract", this::signContract);
        routes.put("/contract/sign.html", r -> signPage(r, false));
        routes.put("/contract/confirm.html", r -> signPage(r, true));
        routes.put("/api/v1/contract/query-sign-result", this::signResult);
        routes.put("/api/v1/status", this::status);
        routes.put("/api/v1/withdraw/application", this::apply);
    }


    private Object balance(AppServer.Request r) {
        Store.User user = server.user(r);
        JsonObject data = new JsonObject();
        data.addProperty("balance", records.available(user.mobile));
        return AppServer.ok("查询成功", data);
    }

    private Object orders(AppServer.Request r) {
        server.user(r);
        int page = Math.max(1, Integer.parseInt(r.param("page").isEmpty() ? "1" : r.param("page")));
        int perPage = Math.max(1, Integer.parseInt(r.param("per_page").isEmpty() ? "20" : r.param("per_page")));
        JsonArray items = new JsonArray();
        synchronized (records) {
            List<Order> list = records.orders.getOrDefault(r.param("platform_id"), new ArrayList<>());
            for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) {
                items.add(AppServer.GSON.toJsonTree(list.get(i)));
            }
        }
        JsonObject json = AppServer.ok("查询成功", null);
        json.add("items", items);
        return json;
    }

    private Object bindCard(AppServer.Request r) {
        Store.User user = server.user(r);
        Binding binding = new Binding();
        binding.name = r.param("name");
        binding.identity_card = r.param("id_card");
        binding.alipay_account = r.param("alipay");
        binding.bank_addr = r.param("bank_addr");
        binding.bank_phone = r.param("phone");
        if (binding.name.isEmpty() || binding.identity_card.isEmpty() || binding.alipay_account.isEmpty()
                || binding.bank_addr.isEmpty()) {
            return AppServer.fail(400, "请填写完整的收款信息");
        }
        synchronized (records) {
            records.bindings.put(user.mobile, binding);
        }
        return AppServer.ok("绑定成功", null);
    }

    private Object queryBind(AppServer.Request r) {
        server.user(r);
        JsonArray data = new JsonArray();
        synchronized (records) {
            Binding binding = records.bindings.get(r.param("platform_id"));
            if (binding != null) {
                data.add(AppServer.GSON.toJsonTree(binding));
            }
        }
        return AppServer.ok(data.size() == 0 ? "未绑定账号" : "查询成功", data);
    }

    private Object signContract(AppServer.Request r) {
        server.user(r);
        if (r.param("userName").isEmpty() || r.param("idCardNo").isEmpty()) {
            return withMsg(AppServer.fail(400, "请填写姓名和证件号码"));
        }
        Contract contract;
        synchronized (records) {
            contract = new Contract("C" + (records.contracts.size() + 1), r.param("userName"), r.param("idCardNo"),
                    r.param("mobile"));
            records.contracts.add(contract);
        }
        JsonObject data = new JsonObject();
        data.addProperty("sign_url", server.url() + "contract/sign.html?id=" + contract.id);
        return withMsg(AppServer.ok("签约链接已生成", data));
    }

    /** The e-sign page: the contract and a confirm link; confirming signs it and closes the app's page. */
    private Object signPage(AppServer.Request r, boolean confirm) {
        Contract contract;
        synchronized (records) {
            contract = records.contracts.stream().filter(c -> c.id.equals(r.query.get("id"))).findFirst().orElse(null);
            if (contract != null && confirm) {
                contract.signed = true;
            }
        }
        if (contract == null) {
            return Accounts.page("电子签约", "签约链接无效");
        }
        String body = confirm || contract.signed
                ? "<p>签约成功</p><script>window.AndroidInterface && AndroidInterface.showToast();</script>"
                : "<p>签约人：" + contract.userName + "，证件号码：" + contract.idCardNo + "</p>"
                + "<a href=\"confirm.html?id=" + contract.id + "\">确认签署</a>";
        return new AppServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>电子签约</title></head>"
                + "<body><h1>灵活用工协议</h1>" + body + "</body></html>");
    }

    private Object signResult(AppServer.Request r) {
        server.user(r);
        synchronized (records) {
            for (Contract c : records.contracts) {
                if (c.signed && c.userName.equals(r.param("userName")) && c.idCardNo.equals(r.param("idCardNo"))) {
                    return withMsg(AppServer.ok("已签约", null));
                }
            }
        }
        return withMsg(AppServer.fail(404, "未签约"));
    }

    private Object status(AppServer.Request r) {
        server.user(r);
        JsonElement data = null;
        synchronized (records) {
            Application a = records.latest(r.param("platform_id"));
            if (a != null) {
                JsonObject app = new JsonObject();
                app.addProperty("status", a.status);
                app.addProperty("id", a.id);
                app.addProperty("amount", a.amount.toPlainString());
                app.addProperty("apply_time", a.apply_time);
                app.addProperty("fail_tag", a.fail_tag);
                JsonObject wrap = new JsonObject();
                wrap.add("applications", app);
                data = wrap;
            }
        }
        return AppServer.ok(data == null ? "暂无提现记录" : "查询成功", data);
    }

    private Object apply(AppServer.Request r) {
        Store.User user = server.user(r);
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.param("amount"));
        } catch (NumberFormatException e) {
            return AppServer.fail(400, "提现金额不正确");
        }
        synchronized (records) {
            Binding bound = records.bindings.get(user.mobile);
            Application last = records.latest(user.mobile);
            if (bound == null || !bound.alipay_account.equals(r.param("bank_card_id"))) {
                return AppServer.fail(400, "请先绑定收款账号");
            }
            if (last != null && "pending".equals(last.status)) {
                return AppServer.fail(400, "已有审核中的提现申请");
            }
            if (amount.compareTo(BigDecimal.TEN) < 0 || amount.compareTo(records.available(user.mobile)) > 0) {
                return AppServer.fail(400, "提现金额超出可提现余额");
            }
            records.applications.add(new Application(records.applications.size() + 1, user.mobile, amount,
                    r.param("card_holder"), r.param("bank_card_id")));
        }
        return AppServer.ok("提交成功，等待人工审核", null);
    }

    /** The contract endpoints' answers carry their text as msg, as the client's bean reads it. */
    private static JsonObject withMsg(JsonObject json) {
        json.add("msg", json.get("message"));
        return json;
    }
}
