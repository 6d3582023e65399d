package com.pelledex.smartemployees;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app as Android would: the launcher activity, then each activity the app starts. */
public final class AppRunner {
    private AppRunner() {
    }

    /** Starts the manifest's launcher activity, resolved through the package manager. */
    public static Activity launch() {
        MyAppliction app = (MyAppliction) RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        intent.setClassName(info.packageName, info.name);
        return start(intent);
    }

    /** Lets time pass on the main looper, then starts the activity the app asked for, if any. */
    public static Activity follow(Activity current, Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        Intent next = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity();
        if (next == null) {
            next = shadowOf(current).getNextStartedActivity();
        }
        return next == null ? current : start(next);
    }

    /** Runs the main looper until the condition holds, while HTTP calls answer on their own threads. */
    public static void settle(BooleanSupplier done) {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("the app did not get there in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a route as the app's screens do, and starts the activity it names. */
    public static Activity route(String path) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation();
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The activity the app asked to start last, not yet started; null when there is none. */
    public static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Activities of earlier tests are never destroyed, but stay subscribed to the app's EventBus,
     * which lives as long as the test run: each test starts by letting them go.
     */
    static void forgetEarlierScreens() {
        for (Activity activity : STARTED) {
            if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(activity)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(activity);
            }
        }
        STARTED.clear();
    }

    private static final List<Activity> STARTED = new ArrayList<>();

    static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            STARTED.add(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view once the app's 800 ms double-tap guard (ClickUtil, on the wall clock) has passed. */
    public static void click(Activity activity, int id) {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger pulling a refresh layout down past the refresh distance. */
    public static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {100, 140, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0));
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the visible text views on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static String screen(Activity activity) {
        return activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : "")
                + "\n" + String.join("\n", texts(activity));
    }
}
