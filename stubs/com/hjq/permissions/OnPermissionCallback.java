package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for the callback of the XXPermissions library (com.github.getActivity:XXPermissions),
 * which no registry reachable here serves. Only the members the app uses.
 */
public interface OnPermissionCallback {

    /** all is true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when a permission is denied for good (Android will not ask again). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
