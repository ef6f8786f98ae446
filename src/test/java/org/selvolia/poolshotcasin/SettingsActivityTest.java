/*
 * Checks the settings screen reached through the main screen's About dialog. Values saved there
 * take effect when MainActivity resumes, and blank fields leave the stored values as they were.
 * openSettings builds SettingsActivity from the intent MainActivity asked to start. Saving
 * finishes the screen, and a pause and resume of the main controller makes the new values apply.
 */
package org.selvolia.poolshotcasin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.selvolia.poolshotcasin.Casin.background;
import static org.selvolia.poolshotcasin.Casin.sharedData;
import static org.selvolia.poolshotcasin.Casin.tap;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class SettingsActivityTest {

    /** Settings button, then the About dialog's settings icon, as a user opens the screen. */
    private static SettingsActivity openSettings(MainActivity main) {
        // The Settings button shows a dialog, and its image button asks for the settings screen.
        // Robolectric does not open that screen, so its intent is taken from the shadow.
        tap(main.findViewById(R.id.buttonSettings));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.imageButtonSettings));
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    private static void type(SettingsActivity settings, int id, String text) {
        ((EditText) settings.findViewById(id)).setText(text);
    }

    /**
     * With nothing stored, the points field shows "1". After saving 3 points, rotation on and
     * margins 10/20/30/40 for top/bottom/left/right, the resumed layout is turned 180 degrees and
     * carries those margins unchanged. The Direct button turns light green only in the third
     * round, matching the 3 saved points. Unchecking rotation and resuming sets the rotation back
     * to 0, so each resume applies either state.
     */
    @Test
    public void savedSettingsApplyWhenTheScoreboardResumes() {
        ActivityController<MainActivity> controller = Casin.start();
        MainActivity main = controller.get();
        SettingsActivity settings = openSettings(main);
        assertEquals("1", ((EditText) settings.findViewById(R.id.editTextNbPoints)).getText().toString());

        type(settings, R.id.editTextNbPoints, "3");
        ((CheckBox) settings.findViewById(R.id.checkBoxRotation)).setChecked(true);
        type(settings, R.id.editTextTopMargin, "10");
        type(settings, R.id.editTextBottomMargin, "20");
        type(settings, R.id.editTextLeftMargin, "30");
        type(settings, R.id.editTextRightMargin, "40");
        tap(settings.findViewById(R.id.buttonSave));
        assertTrue(settings.isFinishing());

        controller.pause().resume();
        Casin.idle();
        ViewGroup table = main.findViewById(R.id.mainLinearLayout);
        assertEquals(180f, table.getRotation(), 0f);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) table.getLayoutParams();
        assertEquals(30, margins.leftMargin);
        assertEquals(10, margins.topMargin);
        assertEquals(40, margins.rightMargin);
        assertEquals(20, margins.bottomMargin);

        for (int point = 1; point <= 3; point++) {
            tap(main.findViewById(R.id.button_Direct_P1));
            tap(main.findViewById(R.id.button_Direct_P1));
            assertEquals(point == 3 ? R.drawable.custom_btn_lightgreen : R.drawable.custom_btn_verylightgrey,
                    background(main.findViewById(R.id.button_Direct_P1)));
            tap(main.findViewById(R.id.button_Libre_P1));
            tap(main.findViewById(R.id.button_Libre_P1));
        }

        settings = openSettings(main);
        ((CheckBox) settings.findViewById(R.id.checkBoxRotation)).setChecked(false);
        tap(settings.findViewById(R.id.buttonSave));
        controller.pause().resume();
        assertEquals(0f, table.getRotation(), 0f);
    }

    /**
     * The stored "3" and "5" survive a save with one field emptied and the other set to a single
     * space, so whitespace-only text is treated as empty.
     */
    @Test
    public void anEmptiedFieldKeepsTheStoredValue() {
        sharedData().edit().putString(MainActivity.NBPOINTS, "3").putString(MainActivity.LEFT_MARGIN, "5").apply();
        SettingsActivity settings = openSettings(Casin.start().get());

        type(settings, R.id.editTextNbPoints, "");
        type(settings, R.id.editTextLeftMargin, " ");
        tap(settings.findViewById(R.id.buttonSave));

        assertEquals("3", sharedData().getString(MainActivity.NBPOINTS, null));
        assertEquals("5", sharedData().getString(MainActivity.LEFT_MARGIN, null));
    }
}
