// Stand-in for the Android support library's ActivityCompat (com.android.support:support-compat),
// which can't be had on a plain Maven classpath here: hands on to the platform's own Activity methods.
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {

    /**
     * This stub always calls the platform method, which exists only from API 23; the support
     * library falls back below that.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
