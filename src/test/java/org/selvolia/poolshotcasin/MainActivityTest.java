/*
 * Robolectric tests that start the whole app on a landscape 800×480 dp screen and play it through
 * its views. They check what the user sees and what lands in the SHARED_DATA preferences. Each
 * test seeds the preferences, calls start, taps or long-presses through Casin, then asserts on
 * text, on the drawable a background came from, on toasts, dialogs and started intents. setUp
 * makes two points the target for every test, so a mode is finished at 2.
 */
package org.selvolia.poolshotcasin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.selvolia.poolshotcasin.Casin.answer;
import static org.selvolia.poolshotcasin.Casin.background;
import static org.selvolia.poolshotcasin.Casin.longPress;
import static org.selvolia.poolshotcasin.Casin.sharedData;
import static org.selvolia.poolshotcasin.Casin.tap;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class MainActivityTest {

    /**
     * The toast text expected whenever an announcement is refused.
     */
    static final String REFUSED = "This mode of game cannot be selected.";

    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void setUp() {
        // Written before any start, so MainActivity reads a target of 2; tests needing more data
        // add it before calling start.
        sharedData().edit().putString("NBPOINTS", "2").apply();
    }

    private void start() {
        controller = Casin.start();
        activity = controller.get();
    }

    private Button button(int id) {
        return (Button) activity.findViewById(id);
    }

    private EditText player(int id) {
        return (EditText) activity.findViewById(id);
    }

    /**
     * Each point takes two taps, the first announcing the mode and the second scoring it, so
     * score(id, 1) on an unplayed mode leaves its count at 1.
     */
    private void score(int id, int points) {
        for (int i = 0; i < points; i++) {
            tap(button(id));
            tap(button(id));
        }
    }

    /**
     * Reads a text view from the most recently shown dialog of any kind.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheScoreboardAndTheSavedGame() {
        // Ann has 2 direct points, equal to the target, so that cell is green. Bob has 1 rouge
        // point and SELECTEDMODE_P2 = 3, the third mode (Rouge), so his rouge cell shows as
        // announced in red.
        sharedData().edit().putString("PLAYER1", "Ann").putString("DIRECT_P1", "2")
                .putString("PLAYER2", "Bob").putString("ROUGE_P2", "1").putString("SELECTEDMODE_P2", "3").apply();
        start();

        assertEquals("SelvoLia Casin", button(R.id.buttonTitle).getText().toString());
        assertEquals("Dr", button(R.id.button_Direct).getText().toString());
        assertEquals("Cs", button(R.id.button_casin).getText().toString());
        assertEquals("Ann", player(R.id.edittext_Player1).getText().toString());
        assertEquals("2", button(R.id.button_Direct_P1).getText().toString());
        assertEquals(R.drawable.custom_btn_lightgreen, background(button(R.id.button_Direct_P1)));
        assertEquals("1", button(R.id.button_Rouge_P2).getText().toString());
        assertEquals(R.drawable.custom_btn_lightred, background(button(R.id.button_Rouge_P2)));
        // A cell of an unused player keeps the neutral grey.
        assertEquals(R.drawable.custom_btn_verylightgrey, background(button(R.id.button_casin_P5)));
    }

    @Test
    public void aNameIsSavedAtOnceAndShownAfterARestart() {
        start();
        player(R.id.edittext_Player3).setText("Cleo");
        // The name reaches the preferences as soon as the text changes, before any pause or save.
        assertEquals("Cleo", sharedData().getString("PLAYER3", null));

        // The second start has no saved instance state, so the name can only come from the
        // preferences.
        controller.pause().stop().destroy();
        start();
        assertEquals("Cleo", player(R.id.edittext_Player3).getText().toString());
    }

    @Test
    public void firstTapAnnouncesSecondTapScoresAndTheCountTurnsGreenAtNbPoints() {
        start();
        Button direct = button(R.id.button_Direct_P1);

        // First tap: the cell turns light red and SELECTEDMODE_P1 becomes 1, the index of Direct.
        tap(direct);
        assertEquals(R.drawable.custom_btn_lightred, background(direct));
        assertEquals("1", sharedData().getString("SELECTEDMODE_P1", null));

        // Second tap scores: count 1 is below the target of 2, so the cell goes back to grey.
        tap(direct);
        assertEquals("1", direct.getText().toString());
        assertEquals(R.drawable.custom_btn_verylightgrey, background(direct));

        // Another mode is scored in between because announcing the mode just scored is refused, as
        // the next test checks.
        score(R.id.button_Libre_P1, 1);
        // The second direct point reaches the target of 2, and the cell turns green.
        tap(direct);
        tap(direct);
        assertEquals("2", direct.getText().toString());
        assertEquals(R.drawable.custom_btn_lightgreen, background(direct));
    }

    @Test
    public void announcingIsRefusedForTheModeJustScoredASecondModeAndAFinishedMode() {
        start();
        Button direct = button(R.id.button_Direct_P1);
        Button libre = button(R.id.button_Libre_P1);

        // Direct has just been scored, so announcing it again is refused and the cell stays grey.
        score(R.id.button_Direct_P1, 1);
        tap(direct);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.custom_btn_verylightgrey, background(direct));

        // While Libre is announced, announcing Rouge as a second mode is refused.
        tap(libre);
        ShadowToast.reset();
        tap(button(R.id.button_Rouge_P1));
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.custom_btn_verylightgrey, background(button(R.id.button_Rouge_P1)));
        // This second Libre tap scores it, so Direct is no longer the mode just scored.
        tap(libre);

        // Direct reaches 2, the target; Libre is then scored so that only the finished rule is
        // left to refuse the next Direct tap.
        tap(direct);
        tap(direct);
        score(R.id.button_Libre_P1, 1);
        ShadowToast.reset();
        // Direct is finished at 2: the tap is refused, and the count and green colour are
        // unchanged.
        tap(direct);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertEquals("2", direct.getText().toString());
        assertEquals(R.drawable.custom_btn_lightgreen, background(direct));
    }

    @Test
    public void announcingClearsEveryOtherPlayersPendingAnnouncementPlayerFiveIncluded() {
        start();
        // Players 5 and 2 announce first; player 1's announcement must clear both of them.
        tap(button(R.id.button_Rouge_P5));
        tap(button(R.id.button_Libre_P2));
        tap(button(R.id.button_Direct_P1));

        // Both cleared cells are grey again, and their stored SELECTEDMODE values are reset to
        // "0".
        assertEquals(R.drawable.custom_btn_verylightgrey, background(button(R.id.button_Rouge_P5)));
        assertEquals(R.drawable.custom_btn_verylightgrey, background(button(R.id.button_Libre_P2)));
        assertEquals("0", sharedData().getString("SELECTEDMODE_P5", null));
        assertEquals("0", sharedData().getString("SELECTEDMODE_P2", null));

        ShadowToast.reset();
        // After the clearing, player 5 can announce again: no toast appears, and the casin cell
        // turns red.
        tap(button(R.id.button_casin_P5));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.custom_btn_lightred, background(button(R.id.button_casin_P5)));
    }

    @Test
    public void longPressPutsTheCountBackToZero() {
        start();
        score(R.id.button_3Bandes_P4, 1);
        // The long press clears the one point scored above.
        longPress(button(R.id.button_3Bandes_P4));

        // The reset count shows as empty text on screen, while "0" is stored.
        assertEquals("", button(R.id.button_3Bandes_P4).getText().toString());
        assertEquals("0", sharedData().getString("BANDE3_P4", null));
    }

    @Test
    public void namesAreColouredByRankAndTiesShareTheirRank() {
        sharedData().edit().putString("PLAYER1", "Ann").putString("DIRECT_P1", "2").putString("LIBRE_P1", "1")
                .putString("PLAYER2", "Bob").putString("CASIN_P2", "3")
                .putString("PLAYER3", "Cleo").putString("ROUGE_P3", "1")
                .putString("PLAYER4", "Dan")
                .putString("DIRECT_P5", "4").apply();
        // Totals: Ann 2 + 1 = 3, Bob 3, Cleo 1, Dan 0, plus 4 points for an unnamed player 5. Ann
        // and Bob tie for first (light blue). Cleo has two players ahead and gets the third
        // colour, yellow. Dan at zero and the nameless player 5 stay grey.
        start();

        assertEquals(R.drawable.custom_btn_lightblue, background(player(R.id.edittext_Player1)));
        assertEquals(R.drawable.custom_btn_lightblue, background(player(R.id.edittext_Player2)));
        assertEquals(R.drawable.custom_btn_yellow, background(player(R.id.edittext_Player3)));
        assertEquals(R.drawable.custom_btn_verylightgrey, background(player(R.id.edittext_Player4)));
        assertEquals(R.drawable.custom_btn_verylightgrey, background(player(R.id.edittext_Player5)));

        // Naming player 5 brings its 4 points in, and Dan scores 1. Eve is first; Ann and Bob,
        // with one ahead, are green; Cleo and Dan tie at 1 with three ahead (orange).
        player(R.id.edittext_Player5).setText("Eve");
        score(R.id.button_Libre_P4, 1);
        assertEquals(R.drawable.custom_btn_lightblue, background(player(R.id.edittext_Player5)));
        assertEquals(R.drawable.custom_btn_lightgreen, background(player(R.id.edittext_Player1)));
        assertEquals(R.drawable.custom_btn_lightgreen, background(player(R.id.edittext_Player2)));
        assertEquals(R.drawable.custom_btn_lightorange, background(player(R.id.edittext_Player3)));
        assertEquals(R.drawable.custom_btn_lightorange, background(player(R.id.edittext_Player4)));

        // Cleo reaches 2 and stays orange with three ahead; Dan, now with four players ahead,
        // turns red.
        score(R.id.button_Direct_P3, 1);
        assertEquals(R.drawable.custom_btn_lightorange, background(player(R.id.edittext_Player3)));
        assertEquals(R.drawable.custom_btn_lightred, background(player(R.id.edittext_Player4)));
    }

    @Test
    public void resetAnsweredNoChangesNothingAndYesClearsScoresButKeepsNames() {
        start();
        player(R.id.edittext_Player1).setText("Ann");
        score(R.id.button_Direct_P1, 1);

        // Answering NO leaves the scored point in place.
        tap(button(R.id.buttonReset));
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("1", button(R.id.button_Direct_P1).getText().toString());

        tap(button(R.id.buttonReset));
        assertEquals("Reset Scores", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Answering YES empties the count on screen and stores "0", while the name stays on screen
        // and in the preferences.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", button(R.id.button_Direct_P1).getText().toString());
        assertEquals("0", sharedData().getString("DIRECT_P1", null));
        assertEquals("Ann", player(R.id.edittext_Player1).getText().toString());
        assertEquals("Ann", sharedData().getString("PLAYER1", null));
    }

    @Test
    public void longPressOnResetClearsScoresAndNames() {
        start();
        player(R.id.edittext_Player2).setText("Bob");
        score(R.id.button_casin_P2, 1);

        // A long press on reset also clears names once confirmed.
        longPress(button(R.id.buttonReset));
        answer(DialogInterface.BUTTON_POSITIVE);

        assertEquals("", player(R.id.edittext_Player2).getText().toString());
        // Cleared names are stored as empty strings rather than removed.
        assertEquals("", sharedData().getString("PLAYER2", null));
        assertEquals("", button(R.id.button_casin_P2).getText().toString());
        assertEquals("0", sharedData().getString("CASIN_P2", null));
    }

    @Test
    public void titleTapSavesTheGameAndLongPressClosesTheApp() {
        start();
        score(R.id.button_Rouge_P3, 1);
        // Scoring alone has not written ROUGE_P3 yet; the title tap is what saves the game.
        assertEquals("0", sharedData().getString("ROUGE_P3", null));
        tap(button(R.id.buttonTitle));
        assertEquals("1", sharedData().getString("ROUGE_P3", null));

        // A long press on the title finishes the activity.
        longPress(button(R.id.buttonTitle));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLogoShowsTheRulesOfCasinAndEachHeaderTheRuleOfItsMode() {
        start();
        // A tap on the logo opens the general rules dialog; each mode header opens the rule of its
        // own mode.
        tap(activity.findViewById(R.id.imageButton_Logo));
        assertEquals("LE CASIN", dialogText(R.id.textViewTitle));
        assertTrue(dialogText(R.id.textViewInfos).contains("9) LE CASIN"));

        tap(button(R.id.button_bandeavant));
        assertEquals("Bande Avant", dialogText(R.id.textViewTitle));
        assertTrue(dialogText(R.id.textViewInfos).startsWith("LA BANDE AVANT"));

        Dialog rule = ShadowDialog.getLatestDialog();
        // The exit button dismisses the rule dialog.
        tap(rule.findViewById(R.id.imageButtonExit));
        assertFalse(rule.isShowing());
    }

    @Test
    public void logoLongPressDrawsThePlayOrderOnlyWithNamesAndBeforeTheGame() {
        start();
        longPress(activity.findViewById(R.id.imageButton_Logo));
        // With no names entered, the draw shows an explanation instead of drawing.
        assertEquals("Drawing of players' names is not possible when there is no name", dialogText(R.id.textViewInfos));

        player(R.id.edittext_Player2).setText("Ann");
        player(R.id.edittext_Player4).setText("Bob");
        player(R.id.edittext_Player5).setText("Cleo");
        longPress(activity.findViewById(R.id.imageButton_Logo));
        assertEquals("Drawing done.", ShadowToast.getTextOfLatestToast());
        // Names in slots 2, 4 and 5 are drawn into slots 1 to 3 in some order; sorting makes the
        // check independent of the draw, and slot 4 ends up empty.
        String[] drawn = {player(R.id.edittext_Player1).getText().toString(),
                player(R.id.edittext_Player2).getText().toString(),
                player(R.id.edittext_Player3).getText().toString()};
        Arrays.sort(drawn);
        assertArrayEquals(new String[]{"Ann", "Bob", "Cleo"}, drawn);
        assertEquals("", player(R.id.edittext_Player4).getText().toString());

        // One announcement counts as the game having begun, after which the draw is refused.
        tap(button(R.id.button_Direct_P1));
        longPress(activity.findViewById(R.id.imageButton_Logo));
        assertEquals("Drawing of players' names is only possible before the game begins", dialogText(R.id.textViewInfos));
    }

    @Test
    public void howToButtonOpensTheHowTo() {
        start();
        tap(button(R.id.buttonHowTo));
        assertTrue(dialogText(R.id.textViewHowTo).startsWith("Mode d'emploi de \"SelvoLia Casin\""));
    }

    @Test
    public void settingsButtonOpensAboutWithItsLinksAndTheSettingsScreen() {
        start();
        // The settings button first opens the about dialog, which shows the version and the screen
        // information.
        tap(button(R.id.buttonSettings));
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("Version 2024.07.04", ((TextView) about.findViewById(R.id.textViewVersion)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.textViewScreenInfos)).getText().toString().startsWith("Screen: "));

        ShadowActivity shadow = shadowOf(activity);
        // Link taps start a chooser wrapping a browser intent, not the browser intent directly.
        tap(about.findViewById(R.id.imageButtonYoutube));
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent browser = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.youtube.com/user/CueToolsChannel", browser.getDataString());

        // The picture link leads to an .apk download.
        tap(about.findViewById(R.id.imageViewPCB));
        browser = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(browser.getDataString().endsWith(".apk"));

        // The settings icon inside the about dialog starts SettingsActivity.
        tap(about.findViewById(R.id.imageButtonSettings));
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storagePermissionIsAskedAtStartAndItsAnswerHandled() {
        start();
        // start itself requests storage permissions, with request code 1.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));

        // A denial is reported by toast, and afterwards the update icon refuses to back up the
        // database.
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("WRITE_EXTERNAL_STORAGE = PERMISSION_NON_GRANTED", ShadowToast.getTextOfLatestToast());
        tap(button(R.id.buttonSettings));
        Dialog about = ShadowDialog.getLatestDialog();
        tap(about.findViewById(R.id.imageButtonUpdate));
        assertTrue(ShadowToast.showedToast("Permission missing for BackupDatabase"));

        // Granting is acknowledged, and the same icon then asks for confirmation, with a title
        // naming the backup folder.
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowToast.showedToast("Thanks for granting"));
        tap(about.findViewById(R.id.imageButtonUpdate));
        assertEquals("Backup App Database\nto " + Casin.backupFolder(),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void updateIconBacksTheDatabaseUpToDocumentsThenOpensTheAppPage() throws Exception {
        // Permissions are granted up front, so no request gets in the way of the backup.
        shadowOf((Application) Casin.context()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HashMap<String, String> game = new HashMap<String, String>();
        game.put("name", "Kept game");
        // Inserting a row makes sure the database file exists on disk before it is linked and
        // copied.
        new My_SQLite_Tools(Casin.context()).insertScore(game);
        // After this, the data-directory path that the backup reads leads to the real database
        // file.
        File database = Casin.layOutDataDirectory();
        start();

        tap(button(R.id.buttonSettings));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.imageButtonUpdate));
        // Confirming copies the database, and the backup must match it byte for byte.
        answer(DialogInterface.BUTTON_POSITIVE);

        File backup = new File(Casin.backupFolder(), "poolshotcasin.db");
        assertArrayEquals(Files.readAllBytes(database.toPath()), Files.readAllBytes(backup.toPath()));
        // The custom toast's text tells where the backup folder is.
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("You can copy the directory '" + Casin.backupFolder() + "' to your PC",
                ((TextView) toast.findViewById(R.id.custom_toast_text)).getText().toString());
        // After the backup, a browser is opened on the app's download page.
        Intent browser = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://downloads.example/android/pca.apk", browser.getDataString());
    }

    @Test
    public void aScoredPointSurvivesLeavingAndComingBackToTheScreen() {
        start();
        score(R.id.button_maingauche_P2, 1);
        // Pausing and stopping writes the scored point to the preferences.
        controller.pause().stop();
        assertEquals("1", sharedData().getString("MAINGAUCHE_P2", null));

        // Restarting and resuming shows the point again; idle runs the work posted during resume.
        controller.restart().resume();
        Casin.idle();
        assertEquals("1", button(R.id.button_maingauche_P2).getText().toString());
    }
}
