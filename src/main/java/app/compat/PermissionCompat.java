/*
 * Requests runtime permissions and answers rationale queries while shielding older releases from
 * the notification permission. Below API 33 that permission is removed from requests and never
 * gets a rationale, and on API 31 the rationale query goes through PermissionRationaleCompat.
 */
package app.compat;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Helper for accessing features in {@link android.app.Activity}.
 */
public abstract class PermissionCompat extends androidx.core.content.ContextCompat {

    public static void requestPermissions(final Activity activity,
            String[] permissions, int requestCode) {
        // Null or empty entries are rejected before any request. Below API 33, the index of each
        // POST_NOTIFICATIONS entry, duplicates included, is collected to be skipped.
        HashSet<Integer> skippedIndices = new HashSet<>();
        for (int i = 0; i < permissions.length; i++) {
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException("Permission request for permissions "
                        + Arrays.toString(permissions) + " must not contain null or empty values");
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                skippedIndices.add(i);
            }
        }

        // Copy of the request without the permissions this platform version does not know
        int skippedCount = skippedIndices.size();
        String[] filteredPermissions = skippedCount > 0
                ? new String[permissions.length - skippedCount] : permissions;
        if (skippedCount > 0) {
            // If every entry was skipped, no request is made, so no permission result follows.
            // Example: [CAMERA, POST_NOTIFICATIONS] on API 31 becomes [CAMERA].
            if (skippedCount == permissions.length) {
                return;
            }
            int target = 0;
            for (int source = 0; source < permissions.length; source++) {
                if (!skippedIndices.contains(source)) {
                    filteredPermissions[target] = permissions[source];
                    target++;
                }
            }
        }

        activity.requestPermissions(filteredPermissions, requestCode);
    }

    public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            // Reports no rationale for the notification permission on releases that do not know
            // it.
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            return activity.shouldShowRequestPermissionRationale(permission);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
            return PermissionRationaleCompat.shouldShowRationale(activity, permission);
        } else {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
