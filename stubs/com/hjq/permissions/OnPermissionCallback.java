// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, JitPack only):
// the outcome of one permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all were granted; all says whether every requested permission was. */
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one was denied with "don't ask again", so only the settings screen can grant it. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
