// STAND-IN for PictureSelector 2.x (com.luck.picture.lib): there is no gallery or camera here. The
// picker returns the picture(s) it has been handed with handPicture(...); with none it is cancelled.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PictureSelector {
    private static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    private static volatile List<String> handedPaths = Collections.emptyList();

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    /** The files picked, read back from the result Intent (empty when there are none). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<>() : result;
    }

    /**
     * Stand-in hook for tests and the start command: the file path(s) the user "picks" from now on
     * (the camera takes the first). No paths, or null, means the user backs out (RESULT_CANCELED).
     */
    public static void handPicture(String... paths) {
        handedPaths = paths == null ? Collections.emptyList()
                : Collections.unmodifiableList(new ArrayList<>(Arrays.asList(paths)));
    }

    /** Answers the request on the main looper, as the picker screen would when it closes. */
    void deliver(int requestCode, int maxCount) {
        List<String> paths = handedPaths;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String p : paths.subList(0, Math.min(paths.size(), Math.max(1, maxCount)))) {
            picked.add(new LocalMedia(p, null, null));
        }
        int resultCode = picked.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        Intent data = picked.isEmpty() ? null : new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, picked);
        new Handler(Looper.getMainLooper()).post(() -> {
            Fragment f = fragment.get();
            if (f != null) {
                if (f.isAdded()) {
                    f.onActivityResult(requestCode, resultCode, data);
                }
                return;
            }
            Activity a = activity.get();
            if (a == null || a.isDestroyed()) {
                return;
            }
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(a, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot deliver the picker result", e);
            }
        });
    }
}
