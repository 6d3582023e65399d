// STAND-IN for the Getui push SDK's PushManager (com.igexin.sdk): the real SDK and its push server
// can't be had here. initialize() hands a generated client id to the app's GTIntentService subclass
// declared as a <service> in the manifest; tests hand that service messages through the static
// deliverTransmitMessage / deliverNotificationClick below.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {
    private static final String TAG = "GetuiStandIn";
    private static final PushManager INSTANCE = new PushManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context application;
    private GTIntentService service;
    private String clientId;
    private IUserLoggerInterface logger;
    private int messageCount;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
        application = context.getApplicationContext();
        log("preInit " + application.getPackageName());
    }

    /** Starts the app's GTIntentService and, on the main looper, gives it its pid, client id and online state. */
    public void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (service != null && service.getBaseContext() == app) {
            return; // already running for this application
        }
        application = app;
        service = createIntentService(app);
        if (service == null) {
            log("no GTIntentService subclass is declared as a <service> in the manifest; nothing to deliver to");
            return;
        }
        clientId = storedClientId(app);
        GTIntentService target = service;
        String cid = clientId;
        main.post(() -> {
            target.onReceiveServicePid(app, Process.myPid());
            target.onReceiveClientId(app, cid);
            target.onReceiveOnlineState(app, true);
            log("online, clientid " + cid);
        });
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /** Test entry point: a pass-through message with this payload reaches the service on the main looper. */
    public static boolean deliverTransmitMessage(byte[] payload) {
        PushManager pm = INSTANCE;
        if (pm.service == null) {
            return false;
        }
        GTIntentService target = pm.service;
        Context app = pm.application;
        String id = String.valueOf(++pm.messageCount);
        pm.main.post(() -> target.onReceiveMessageData(app, new GTTransmitMessage(id, "task-" + id, payload)));
        return true;
    }

    /** Test entry point: a notification arrives and the user taps it (both callbacks, on the main looper). */
    public static boolean deliverNotificationClick(String title, String content) {
        PushManager pm = INSTANCE;
        if (pm.service == null) {
            return false;
        }
        GTIntentService target = pm.service;
        Context app = pm.application;
        String id = String.valueOf(++pm.messageCount);
        GTNotificationMessage msg = new GTNotificationMessage(id, "task-" + id, title, content);
        pm.main.post(() -> {
            target.onNotificationMessageArrived(app, msg);
            target.onNotificationMessageClicked(app, msg);
        });
        return true;
    }

    private GTIntentService createIntentService(Context app) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return null;
            }
            for (ServiceInfo si : info.services) {
                Class<?> c;
                try {
                    c = Class.forName(si.name, false, app.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (GTIntentService.class.isAssignableFrom(c)) {
                    GTIntentService s = (GTIntentService) c.getDeclaredConstructor().newInstance();
                    s.attachTo(app);
                    s.onCreate();
                    return s;
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            Log.w(TAG, "cannot start the GTIntentService", e);
        }
        return null;
    }

    private static String storedClientId(Context app) {
        SharedPreferences prefs = app.getSharedPreferences("getui_standin", Context.MODE_PRIVATE);
        String cid = prefs.getString("clientid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", cid).apply();
        }
        return cid;
    }

    private void log(String line) {
        Log.i(TAG, line);
        if (logger != null) {
            logger.log(line);
        }
    }
}
