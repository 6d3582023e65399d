// Stand-in for XXPermissions (com.hjq.permissions, JitPack only): checks and requests runtime
// permissions through Android's own API, receiving the answer in a headless fragment.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            if (!this.permissions.contains(p)) {
                this.permissions.add(p);
            }
        }
        return this;
    }

    /** Already granted → onGranted at once; otherwise the system asks the user and the answer is reported. */
    public void request(OnPermissionCallback callback) {
        if (isGranted(context, permissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions needs an Activity (FragmentActivity) context");
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName() + "#" + System.identityHashCode(fragment))
                .commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (!granted(context, p)) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's settings page, where the user can grant what was refused. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent;
        if (permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        }
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private static boolean granted(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            // Not a runtime permission: all-files access is a switch in the system settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                int mode = appOps.unsafeCheckOpNoThrow("android:manage_external_storage",
                        Process.myUid(), context.getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED || (mode == AppOpsManager.MODE_DEFAULT
                        && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
            }
            return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks once, passes the answer to the callback and removes itself. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5850;
        List<String> permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) { // recreated after the request's owner went away
                remove();
                return;
            }
            // MANAGE_EXTERNAL_STORAGE goes into this same runtime request, unlike the library,
            // which opens the all-files-access settings page for it.
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            List<String> grantedList = new ArrayList<>();
            List<String> deniedList = new ArrayList<>();
            for (String p : permissions) {
                int i = Arrays.asList(asked).indexOf(p);
                boolean ok = i >= 0 && i < results.length
                        ? results[i] == PackageManager.PERMISSION_GRANTED
                        : granted(requireContext(), p);
                (ok ? grantedList : deniedList).add(p);
            }
            OnPermissionCallback cb = callback;
            callback = null;
            boolean never = false;
            for (String p : deniedList) {
                never |= !shouldShowRequestPermissionRationale(p);
            }
            remove();
            if (!grantedList.isEmpty()) {
                cb.onGranted(grantedList, deniedList.isEmpty());
            }
            if (!deniedList.isEmpty()) {
                cb.onDenied(deniedList, never);
            }
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
