/*
 * Test helper that starts the app through Robolectric as the launcher would, then drives its
 * views, dialogs and main looper. start records which threads appeared during setup, so
 * awaitVersionCheck can later join the ones running MainActivity's code. Each tap, long press and
 * dialog answer idles the main looper afterwards, so posted work has run before a test asserts. It
 * also provides the preferences the activities share, the backup folder, and a data-directory
 * layout that makes the backup path reach the real database file.
 */
package org.selvolia.poolshotcasin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Starts the app as Android does and works its screens as a user would. */
final class Casin {

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences sharedData() {
        return context().getSharedPreferences("SHARED_DATA", Context.MODE_PRIVATE);
    }

    /** Threads that the last start left running: the update check. */
    static Set<Thread> started = new HashSet<Thread>();

    /** The launcher activity of the manifest, created, started and resumed. */
    static ActivityController<MainActivity> start() {
        // Snapshot of live threads before setup; whatever is new afterwards was started by the
        // launch.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        // Fails the test unless the manifest's launcher activity is MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the activity through create, start, post-create, resume and visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // Copying the key set before removing entries keeps the live thread map untouched.
        started = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
        started.removeAll(before);
        idle();
        return controller;
    }

    /** Waits for the update check of the last start, then runs what it handed to the screen. */
    static void awaitVersionCheck() throws InterruptedException {
        for (Thread thread : started) {
            // The check runs MainActivity's code; a thread not yet running shows no frame at all
            StackTraceElement[] frames = thread.getStackTrace();
            if (frames.length == 0 || Arrays.toString(frames).contains(MainActivity.class.getName())) {
                // Threads of other code are skipped, and each join waits at most ten seconds, so a
                // hung check cannot hold the test forever.
                thread.join(10000);
            }
        }
        // Runs on the main thread whatever the finished check posted there.
        idle();
    }

    /** Where MainActivity backs the database up: Documents/SelvoLiaCasin/Database. */
    static File backupFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "SelvoLiaCasin/Database");
    }

    /**
     * Lays the data directory out as on a device, where the app's databases are in
     * data/org.selvolia.poolshotcasin/databases; returns the app's database file.
     */
    static File layOutDataDirectory() throws IOException {
        File database = context().getDatabasePath("poolshotcasin.db");
        // On a device the databases folder sits at data/<package>/databases under the data
        // directory; here a symbolic link puts it there, pointing at the folder that
        // getDatabasePath uses.
        Path link = new File(Environment.getDataDirectory(), "data/org.selvolia.poolshotcasin/databases").toPath();
        Files.createDirectories(link.getParent());
        // Deleting any earlier link first lets the layout be built again in a later test.
        Files.deleteIfExists(link);
        Files.createSymbolicLink(link, database.getParentFile().toPath());
        return database;
    }

    static void idle() {
        // Runs the tasks already queued on the main looper, so UI work posted by a click has
        // happened before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void longPress(View view) {
        view.performLongClick();
        idle();
    }

    /** Answers the latest alert dialog with its YES or NO button. */
    static void answer(int which) {
        // which is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        idle();
    }

    /** The drawable resource a view's background was made from. */
    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
