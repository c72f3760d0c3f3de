/*
 * Asks the package manager for the permission rationale by reflection, and falls back to the
 * activity's own check when the method is missing, inaccessible or throws; also forwards the
 * bubble-launch query.
 */
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Version utilities for Activity methods
 */
public abstract class PermissionRationaleCompat {

    public static boolean shouldShowRationale(Activity activity, String permission) {
        try {
            Application application = activity.getApplication();
            PackageManager pm = application.getPackageManager();
            Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class);
            // Looked up by name on each call; getMethod finds only public methods, and the boxed
            // Boolean result is unboxed here.
            return (boolean) method.invoke(pm, permission);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            return activity.shouldShowRequestPermissionRationale(permission);
    }
    }

    public static boolean isLaunchedFromBubble(@NonNull Activity activity) {
        return activity.isLaunchedFromBubble();
    }
}
