/*
 * Finds the name of the current process and compares it with the package name to tell the main
 * process from the others. getProcessName tries Application.getProcessName on API 28 and above.
 * Failing that it searches the ActivityManager list for the current pid, and last it reads
 * /proc/self/cmdline.
 */
package com.pelledex.smartemployees.xutil;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.util.List;

public class ProcessUtils {

    //当前是否是主进程（进程名等于包名）；取不到进程名时按主进程处理
    public static boolean isMainProcess(Context context) {
        String name = getProcessName(context);
        return TextUtils.isEmpty(name) || name.equals(context.getPackageName());
    }

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        // cmdline holds the process name followed by a NUL byte; only the first 256 bytes are
        // read, and the scan stops at the first NUL.
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int len = in.read(buffer);
            int end = 0;
            // If read returns -1 on an empty file, len is negative, the loop never runs and the
            // result is an empty string.
            while (end < len && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end).trim();
        } catch (Exception e) {
            // A read failure yields null, which isMainProcess treats as the main process.
            return null;
        }
    }
}
