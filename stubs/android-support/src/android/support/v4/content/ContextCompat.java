// Stand-in for the Android support library's ContextCompat (com.android.support:support-compat),
// which can't be had on a plain Maven classpath here: hands on to the platform's own Context method.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    /**
     * This stub always calls the API 23 platform method; the support library also works below
     * that.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
