// Stand-in for the app's servers, which can't be had here: the API host, the token-refresh host, the AI
// host, the video-task server and the web pages, as one JDK HTTP server on 127.0.0.1 at a free port.
// Answers are computed from the request and the Store. Start it alone:
//   mvn -q compile exec:java -Dexec.mainClass=server.AppServer [-Dexec.args=PORT]
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class AppServer {
    static final Gson GSON = new Gson();
    public final Store store = new Store();
    private final HttpServer http;
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();

    /** One request: its path, query parameters, JSON body and bearer token. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final JsonObject body;
        public final String token;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
            body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        public String param(String name) {
            JsonElement value = body.get(name);
            return value != null && !value.isJsonNull() ? value.getAsString() : query.getOrDefault(name, "");
        }
    }

    /** Thrown by a handler to answer with a JSON code of its own (401, 4006, ...). */
    static final class Answer extends RuntimeException {
        final JsonObject json;

        Answer(JsonObject json) {
            super(null, null, false, false);
            this.json = json;
        }
    }

    /** An HTML page (the agreement, privacy and help pages). */
    static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        new Accounts(this).register(routes);
        // Each area of the app registers its routes here, one line each.
        new Home(this).register(routes, http);
        new Profile(this).register(routes, http);
        new Works(this).register(routes);
        new Wallet(this).register(routes);
        new Assistant(this).register(routes);
        http.start();
    }

    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            Request request = new Request(exchange);
            Function<Request, Object> route = routes.get(request.path);
            if (route == null) {
                status = 404;
                answer = fail(404, "接口不存在: " + request.path);
            } else {
                answer = route.apply(request);
            }
        } catch (Answer a) {
            answer = a.json;
        } catch (RuntimeException e) {
            status = 500;
            answer = fail(500, "服务器错误: " + e);
        }
        byte[] bytes;
        if (answer instanceof Page) {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            bytes = ((Page) answer).html.getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The signed-in user the request's token names; a stale token answers 401, an unknown one 4006. */
    Store.User user(Request request) {
        synchronized (store) {
            if (request.token != null && store.expiredTokens.contains(request.token)) {
                throw new Answer(fail(401, "登录已过期"));
            }
            String mobile = request.token == null ? null : store.tokens.get(request.token);
            Store.User user = mobile == null ? null : store.users.get(mobile);
            if (user == null) {
                throw new Answer(fail(4006, "无效Token"));
            }
            return user;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", 200);
        json.addProperty("message", message);
        if (data != null) {
            json.add("data", data);
        }
        return json;
    }

    static JsonObject fail(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        return json;
    }

    public static void main(String[] args) throws Exception {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("App server stand-in at " + server.url()
                + " (run the app with -Dsmartemployees.host=" + server.url() + ")");
        Thread.currentThread().join();
    }
}
