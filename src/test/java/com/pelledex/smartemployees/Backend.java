package com.pelledex.smartemployees;

import com.google.gson.Gson;
import com.pelledex.smartemployees.api.retrofit.GetInfo;
import com.pelledex.smartemployees.bean.LoginBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.AppServer;

/** The server stand-in for a run: started once on a free port, the app pointed at it, emptied per test. */
public final class Backend {
    private static AppServer server;

    private Backend() {
    }

    public static synchronized AppServer start() {
        // Retrofit (and OkHttp) take their Android platform, which calls back on the main thread as the
        // app's callbacks expect, only when java.vm.name is "Dalvik": a device's name, not Robolectric's JVM's.
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            try {
                server = AppServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Each Robolectric sandbox loads its own Backend, so the setting names this one's server.
        System.setProperty("smartemployees.host", server.url());
        server.store.reset();
        AppRunner.forgetEarlierScreens();
        return server;
    }

    /** Sends one request to the stand-in as the app would and returns the body. */
    public static String call(String method, String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
            connection.setRequestMethod(method);
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An account that has logged in through v1/login, its session stored as the login screens store it. */
    public static void signIn(String mobile, String password) {
        if (!server.store.users.containsKey(mobile)) {
            server.store.register(mobile, password);
        }
        String body = call("POST", "api/v1/login", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}");
        GetInfo.setValuex(new Gson().fromJson(body, LoginBean.class).getData());
    }
}
