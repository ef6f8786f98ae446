// Stand-in for the Android support library's AppCompatActivity (com.android.support:appcompat-v7),
// which can't be had on a plain Maven classpath here: the app's screens run as platform Activities.
package android.support.v7.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike the library's AppCompat class.
 */
public class AppCompatActivity extends Activity {
}
