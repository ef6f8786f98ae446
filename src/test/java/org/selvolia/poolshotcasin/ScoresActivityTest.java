/*
 * Drives the scores screen as a user would, over a MainActivity that already holds a named game.
 * Each test opens ScoresActivity from the Scores button, then saves, searches, deletes, backs up
 * or restores games, and reads the rows back from the list adapter. Main is paused while the
 * scores screen is up and resumed after it finishes, which keeps the controller's calls in
 * lifecycle order.
 */
package org.selvolia.poolshotcasin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.selvolia.poolshotcasin.Casin.answer;
import static org.selvolia.poolshotcasin.Casin.background;
import static org.selvolia.poolshotcasin.Casin.sharedData;
import static org.selvolia.poolshotcasin.Casin.tap;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class ScoresActivityTest {

    ActivityController<MainActivity> controller;
    MainActivity main;

    /**
     * NBPOINTS "2", the two names and the three taps are what the first test later expects a saved
     * game to bring back onto the board.
     */
    private void startWithAGame() {
        sharedData().edit().putString("NBPOINTS", "2").apply();
        controller = Casin.start();
        main = controller.get();
        ((EditText) main.findViewById(R.id.edittext_Player1)).setText("Ann");
        ((EditText) main.findViewById(R.id.edittext_Player2)).setText("Bob");
        tap(main.findViewById(R.id.button_Rouge_P1));
        tap(main.findViewById(R.id.button_Rouge_P1));
        tap(main.findViewById(R.id.button_casin_P2));
    }

    /** Scores button, as a user opens the screen; MainActivity pauses behind it. */
    private ScoresActivity openScores() {
        // Robolectric only records the intent the activity asked to start. The test takes it from
        // the shadow and builds the screen with setup(), which runs create, start and resume.
        tap(main.findViewById(R.id.buttonScores));
        controller.pause();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ScoresActivity.class, intent).setup().get();
    }

    /**
     * Builds each row anew from the adapter, so the length is the number of rows currently shown,
     * which is the filtered count after a search.
     */
    private static String[] listed(ScoresActivity scores) {
        ListView list = scores.findViewById(R.id.listViewScores);
        String[] names = new String[list.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.playerTextView))
                    .getText().toString();
        }
        return names;
    }

    private static void save(ScoresActivity scores, String name) {
        ((EditText) scores.findViewById(R.id.editTextScoreName)).setText(name);
        tap(scores.findViewById(R.id.buttonSave));
    }

    private static void search(ScoresActivity scores, String text) {
        ((EditText) scores.findViewById(R.id.editTextSearch)).setText(text);
        Casin.idle();
    }

    /**
     * ListView has no public long-press call, so the long-click listener is invoked directly. A
     * short click passes a null view, so the item listener must not need one; the position doubles
     * as id.
     */
    private static void click(ScoresActivity scores, int position, boolean longPress) {
        ListView list = scores.findViewById(R.id.listViewScores);
        if (longPress) {
            list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        } else {
            list.performItemClick(null, position, position);
        }
        Casin.idle();
    }

    /**
     * The name field is prefilled as "Match - ", today's date in MM.dd.yyyy, then both player
     * names. After a confirmed reset and NBPOINTS set to "1", a short click on the saved row
     * closes the scores screen. The resumed board then shows NBPOINTS "2", Bob and the saved
     * button states again.
     */
    @Test
    public void aGameIsSavedUnderTheHandedNameAndRestoredOntoTheScoreboard() {
        startWithAGame();
        ScoresActivity scores = openScores();
        String date = new SimpleDateFormat("MM.dd.yyyy").format(new Date());
        assertEquals("Match - " + date + " - Ann - Bob",
                ((EditText) scores.findViewById(R.id.editTextScoreName)).getText().toString());
        tap(scores.findViewById(R.id.buttonSave));
        assertEquals("Match - " + date + " - Ann - Bob", listed(scores)[0]);

        scores.finish();
        controller.resume();
        tap(main.findViewById(R.id.buttonReset));
        answer(DialogInterface.BUTTON_POSITIVE);
        sharedData().edit().putString("NBPOINTS", "1").apply();

        scores = openScores();
        click(scores, 0, false);
        assertTrue(scores.isFinishing());
        controller.resume();
        Casin.idle();

        assertEquals("2", sharedData().getString("NBPOINTS", null));
        assertEquals("Bob", ((EditText) main.findViewById(R.id.edittext_Player2)).getText().toString());
        Button rouge = main.findViewById(R.id.button_Rouge_P1);
        assertEquals("1", rouge.getText().toString());
        assertEquals(R.drawable.custom_btn_verylightgrey, background(rouge));
        assertEquals(R.drawable.custom_btn_lightred, background(main.findViewById(R.id.button_casin_P2)));
    }

    /**
     * The second Friday save comes after PLAYER1 became Zoe in the preferences. It replaces that
     * row rather than adding one, and stores the current player, so two rows remain. A name of two
     * spaces counts as empty: only the toast appears.
     */
    @Test
    public void savingAgainUnderANameUpdatesItsRowAndAnEmptyNameIsRefused() {
        startWithAGame();
        ScoresActivity scores = openScores();
        save(scores, "Friday");
        save(scores, "Sunday");
        sharedData().edit().putString("PLAYER1", "Zoe").apply();
        save(scores, "Friday");
        assertEquals(2, listed(scores).length);
        int friday = new My_SQLite_Tools(scores).IdScoreExists("Friday");
        assertEquals("Zoe", new My_SQLite_Tools(scores).getOneScoreById(String.valueOf(friday)).get("player1"));

        save(scores, "  ");
        assertEquals("Please enter a name for the score.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, listed(scores).length);
    }

    /**
     * "friday" finds both Friday rows out of three, so the search ignores case. A long press asks
     * first: the negative button keeps the row, and the positive one deletes it. Clearing the
     * search then shows the other two.
     */
    @Test
    public void theSearchNarrowsTheListAndALongPressDeletesAGame() {
        startWithAGame();
        ScoresActivity scores = openScores();
        save(scores, "Friday club");
        save(scores, "Sunday club");
        save(scores, "Friday final");

        search(scores, "friday");
        assertEquals(2, listed(scores).length);
        search(scores, "");
        assertEquals(3, listed(scores).length);

        search(scores, "Sunday");
        click(scores, 0, true);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, listed(scores).length);
        click(scores, 0, true);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, listed(scores).length);
        search(scores, "");
        assertEquals(2, listed(scores).length);
    }

    /**
     * Restoring the backup written before the delete brings the list back to two rows, and the
     * screen is not reopened, so the restore reloads the list itself.
     */
    @Test
    public void aDeletedGameComesBackWhenTheBackedUpDatabaseIsRestored() throws Exception {
        startWithAGame();
        Casin.layOutDataDirectory();
        ScoresActivity scores = openScores();
        save(scores, "Friday");
        save(scores, "Sunday");

        tap(scores.findViewById(R.id.buttonBackupDatabase));
        assertTrue(new File(Casin.backupFolder(), "poolshotcasin.db").isFile());
        click(scores, 0, true);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, listed(scores).length);

        tap(scores.findViewById(R.id.buttonRestoreDatabase));
        assertEquals(2, listed(scores).length);
    }
}
