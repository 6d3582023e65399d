// Stand-in for the Toaster library (com.hjq.toast): shows an Android Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The duration is always LENGTH_SHORT, unlike the library, which picks a longer one
            // for long text.
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
        }
    }
}
