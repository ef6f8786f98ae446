package org.selvolia.poolshotcasin;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {

    EditText edittext_Player1;
    Button button_Direct_P1;
    Button button_Libre_P1;
    Button button_Rouge_P1;
    Button button_1Bande_P1;
    Button button_2Bandes_P1;
    Button button_3Bandes_P1;
    Button button_maingauche_P1;
    Button button_bandeavant_P1;
    Button button_casin_P1;

    EditText edittext_Player2;
    Button button_Direct_P2;
    Button button_Libre_P2;
    Button button_Rouge_P2;
    Button button_1Bande_P2;
    Button button_2Bandes_P2;
    Button button_3Bandes_P2;
    Button button_maingauche_P2;
    Button button_bandeavant_P2;
    Button button_casin_P2;

    EditText edittext_Player3;
    Button button_Direct_P3;
    Button button_Libre_P3;
    Button button_Rouge_P3;
    Button button_1Bande_P3;
    Button button_2Bandes_P3;
    Button button_3Bandes_P3;
    Button button_maingauche_P3;
    Button button_bandeavant_P3;
    Button button_casin_P3;

    EditText edittext_Player4;
    Button button_Direct_P4;
    Button button_Libre_P4;
    Button button_Rouge_P4;
    Button button_1Bande_P4;
    Button button_2Bandes_P4;
    Button button_3Bandes_P4;
    Button button_maingauche_P4;
    Button button_bandeavant_P4;
    Button button_casin_P4;

    EditText edittext_Player5;
    Button button_Direct_P5;
    Button button_Libre_P5;
    Button button_Rouge_P5;
    Button button_1Bande_P5;
    Button button_2Bandes_P5;
    Button button_3Bandes_P5;
    Button button_maingauche_P5;
    Button button_bandeavant_P5;
    Button button_casin_P5;

    SharedPreferences SharedData;
    int screenWidthPixels;
    int screenHeightPixels;
    /**
     * Boxed flags that stay null until assigned, so they must be initialised before updateScores
     * compares them.
     */
    Boolean clearScoresInProgress;
    Boolean restoreDataInProgress;

    /**
     * Score threshold at which a category counts as complete; it must be set before
     * clearSelection_P5 compares against it, or unboxing throws.
     */
    Integer nbPointsMax;

    Integer val_Direct_P1;
    Integer val_Libre_P1;
    Integer val_Rouge_P1;
    Integer val_1Bande_P1;
    Integer val_2Bandes_P1;
    Integer val_3Bandes_P1;
    Integer val_maingauche_P1;
    Integer val_bandeavant_P1;
    Integer val_casin_P1;
    Integer val_Direct_P2;
    Integer val_Libre_P2;
    Integer val_Rouge_P2;
    Integer val_1Bande_P2;
    Integer val_2Bandes_P2;
    Integer val_3Bandes_P2;
    Integer val_maingauche_P2;
    Integer val_bandeavant_P2;
    Integer val_casin_P2;
    Integer val_Direct_P3;
    Integer val_Libre_P3;
    Integer val_Rouge_P3;
    Integer val_1Bande_P3;
    Integer val_2Bandes_P3;
    Integer val_3Bandes_P3;
    Integer val_maingauche_P3;
    Integer val_bandeavant_P3;
    Integer val_casin_P3;
    Integer val_Direct_P4;
    Integer val_Libre_P4;
    Integer val_Rouge_P4;
    Integer val_1Bande_P4;
    Integer val_2Bandes_P4;
    Integer val_3Bandes_P4;
    Integer val_maingauche_P4;
    Integer val_bandeavant_P4;
    Integer val_casin_P4;
    Integer val_Direct_P5;
    Integer val_Libre_P5;
    Integer val_Rouge_P5;
    Integer val_1Bande_P5;
    Integer val_2Bandes_P5;
    Integer val_3Bandes_P5;
    Integer val_maingauche_P5;
    Integer val_bandeavant_P5;
    Integer val_casin_P5;

    /**
     * Index of each player's selected category, 0 meaning none and 1 to 9 following the button
     * order used in clearSelection_P5.
     */
    Integer selectedMode_P1;
    Integer selectedMode_P2;
    Integer selectedMode_P3;
    Integer selectedMode_P4;
    Integer selectedMode_P5;

    /**
     * Restores the neutral background of the button matching player 5's current mode, 1 to 9 in
     * the order Direct, Libre, Rouge, 1Bande, 2Bandes, 3Bandes, maingauche, bandeavant, casin; 0
     * or any other value matches no case and changes nothing.
     */
    private void clearSelection_P5() {
        // Unboxing selectedMode_P5 throws if it is still null, so it must be set, for example by
        // clearScores, before this runs.
        switch (selectedMode_P5) {
            case 1:
                // A button whose score has reached nbPointsMax keeps its current background, so a
                // finished category stays marked after deselection; with nbPointsMax 10, a value
                // of 10 is left as is while 9 is reset.
                if (val_Direct_P5 < nbPointsMax)
                    button_Direct_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                break;
            case 2:
                if (val_Libre_P5 < nbPointsMax)
                    button_Libre_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                break;
            case 3:
                if (val_Rouge_P5 < nbPointsMax)
                    button_Rouge_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                break;
            case 4:
                if (val_1Bande_P5 < nbPointsMax)
                    button_1Bande_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                break;
            case 5:
                if (val_2Bandes_P5 < nbPointsMax)
                    button_2Bandes_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                break;
            case 6:
                if (val_3Bandes_P5 < nbPointsMax)
                    button_3Bandes_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                break;
            case 7:
                if (val_maingauche_P5 < nbPointsMax)
                    button_maingauche_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                break;
            case 8:
                if (val_bandeavant_P5 < nbPointsMax)
                    button_bandeavant_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                break;
            case 9:
                if (val_casin_P5 < nbPointsMax)
                    button_casin_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                break;
        }
    }

    /**
     * Shows a dialog with the given title and text sized to 80% of the stored screen dimensions;
     * with a 1080 x 1920 screen it becomes 864 x 1536.
     */
    private void openInfosDialog(String theTitle, String theInfos) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View myLoginCustomDialogView = getLayoutInflater().inflate(R.layout.my_infos_custom_dialog, null);
        TextView textViewTitle = (TextView) myLoginCustomDialogView.findViewById(R.id.textViewTitle);
        TextView textViewInfos = (TextView) myLoginCustomDialogView.findViewById(R.id.textViewInfos);

        textViewTitle.setText(theTitle);
        textViewInfos.setText(theInfos);

        dialogBuilder.setView(myLoginCustomDialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        // The size is set after show() because the dialog window's layout is applied when it is
        // shown, and sizing it before would be overridden.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // screenWidthPixels and screenHeightPixels must be filled in before this is called,
        // otherwise both default to 0 and the dialog gets a zero size.
        window.setLayout((int) (screenWidthPixels * 0.80), (int) (screenHeightPixels * 0.80));

        ImageButton imgbtnexit = (ImageButton) myLoginCustomDialogView.findViewById(R.id.imageButtonExit);

        // Dismissal goes through the custom exit button inside the inflated layout, which needs
        // final access to alertDialog from the listener.
        imgbtnexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Blanks only the name fields; scores and stored preferences are left unchanged.
     */
    private void clearPlayers() {
        edittext_Player1.setText("");
        edittext_Player2.setText("");
        edittext_Player3.setText("");
        edittext_Player4.setText("");
        edittext_Player5.setText("");
    }

    /**
     * Raises clearScoresInProgress for the whole reset so that any score listener firing from the
     * setText calls below goes through updateScores without saving half-cleared state; the flag is
     * lowered only at the end, so an exception midway leaves saving disabled.
     */
    private void clearScores() {
        clearScoresInProgress = true;

        selectedMode_P1 = 0;
        val_Direct_P1 = 0;
        val_Libre_P1 = 0;
        val_Rouge_P1 = 0;
        val_1Bande_P1 = 0;
        val_2Bandes_P1 = 0;
        val_3Bandes_P1 = 0;
        val_maingauche_P1 = 0;
        val_bandeavant_P1 = 0;
        val_casin_P1 = 0;

        selectedMode_P2 = 0;
        val_Direct_P2 = 0;
        val_Libre_P2 = 0;
        val_Rouge_P2 = 0;
        val_1Bande_P2 = 0;
        val_2Bandes_P2 = 0;
        val_3Bandes_P2 = 0;
        val_maingauche_P2 = 0;
        val_bandeavant_P2 = 0;
        val_casin_P2 = 0;

        selectedMode_P3 = 0;
        val_Direct_P3 = 0;
        val_Libre_P3 = 0;
        val_Rouge_P3 = 0;
        val_1Bande_P3 = 0;
        val_2Bandes_P3 = 0;
        val_3Bandes_P3 = 0;
        val_maingauche_P3 = 0;
        val_bandeavant_P3 = 0;
        val_casin_P3 = 0;

        selectedMode_P4 = 0;
        val_Direct_P4 = 0;
        val_Libre_P4 = 0;
        val_Rouge_P4 = 0;
        val_1Bande_P4 = 0;
        val_2Bandes_P4 = 0;
        val_3Bandes_P4 = 0;
        val_maingauche_P4 = 0;
        val_bandeavant_P4 = 0;
        val_casin_P4 = 0;

        selectedMode_P5 = 0;
        val_Direct_P5 = 0;
        val_Libre_P5 = 0;
        val_Rouge_P5 = 0;
        val_1Bande_P5 = 0;
        val_2Bandes_P5 = 0;
        val_3Bandes_P5 = 0;
        val_maingauche_P5 = 0;
        val_bandeavant_P5 = 0;
        val_casin_P5 = 0;

        // Fields are zeroed before the button texts are blanked, so anything reacting to a text
        // change already sees the zeroed values.
        button_Direct_P1.setText("");
        button_Libre_P1.setText("");
        button_Rouge_P1.setText("");
        button_1Bande_P1.setText("");
        button_2Bandes_P1.setText("");
        button_3Bandes_P1.setText("");
        button_maingauche_P1.setText("");
        button_bandeavant_P1.setText("");
        button_casin_P1.setText("");

        button_Direct_P2.setText("");
        button_Libre_P2.setText("");
        button_Rouge_P2.setText("");
        button_1Bande_P2.setText("");
        button_2Bandes_P2.setText("");
        button_3Bandes_P2.setText("");
        button_maingauche_P2.setText("");
        button_bandeavant_P2.setText("");
        button_casin_P2.setText("");

        button_Direct_P3.setText("");
        button_Libre_P3.setText("");
        button_Rouge_P3.setText("");
        button_1Bande_P3.setText("");
        button_2Bandes_P3.setText("");
        button_3Bandes_P3.setText("");
        button_maingauche_P3.setText("");
        button_bandeavant_P3.setText("");
        button_casin_P3.setText("");

        button_Direct_P4.setText("");
        button_Libre_P4.setText("");
        button_Rouge_P4.setText("");
        button_1Bande_P4.setText("");
        button_2Bandes_P4.setText("");
        button_3Bandes_P4.setText("");
        button_maingauche_P4.setText("");
        button_bandeavant_P4.setText("");
        button_casin_P4.setText("");

        button_Direct_P5.setText("");
        button_Libre_P5.setText("");
        button_Rouge_P5.setText("");
        button_1Bande_P5.setText("");
        button_2Bandes_P5.setText("");
        button_3Bandes_P5.setText("");
        button_maingauche_P5.setText("");
        button_bandeavant_P5.setText("");
        button_casin_P5.setText("");

        clearScoresInProgress = false;
    }

    /**
     * Persists only when neither a bulk clear nor a restore is running, so the many per-field
     * changes those make do not each trigger a full rewrite of the preferences; both flags must be
     * non-null before the first call or unboxing throws.
     */
    private void updateScores() {
        if (clearScoresInProgress == false && restoreDataInProgress == false) {
            updatePreferencesSettings();
        }
    }

    /**
     * Treats null, blank or whitespace-only text, and the literal text "null" with any surrounding
     * spaces, as empty; the literal check covers the string String.valueOf produces for a null
     * Integer.
     */
    public static boolean isEmptyString(String str) {
        // Short-circuit order matters: the null test must come first or trim() would throw.
        return str == null || str.trim().equals("null") || str.trim().length() <= 0;
    }

    /**
     * Writes every player name and score as strings, so readers must parse numbers back; a null
     * Integer field is saved as the text "null", which isEmptyString recognises.
     */
    public void updatePreferencesSettings() {
        SharedPreferences.Editor editor = SharedData.edit();

        // Names are stored trimmed, so leading or trailing spaces typed by the user are not kept
        // across restarts.
        editor.putString("PLAYER1", edittext_Player1.getText().toString().trim());
        editor.putString("SELECTEDMODE_P1", String.valueOf(selectedMode_P1));
        editor.putString("DIRECT_P1", String.valueOf(val_Direct_P1));
        editor.putString("LIBRE_P1", String.valueOf(val_Libre_P1));
        editor.putString("ROUGE_P1", String.valueOf(val_Rouge_P1));
        editor.putString("BANDE1_P1", String.valueOf(val_1Bande_P1));
        editor.putString("BANDE2_P1", String.valueOf(val_2Bandes_P1));
        editor.putString("BANDE3_P1", String.valueOf(val_3Bandes_P1));
        editor.putString("MAINGAUCHE_P1", String.valueOf(val_maingauche_P1));
        editor.putString("BANDEAVANT_P1", String.valueOf(val_bandeavant_P1));
        editor.putString("CASIN_P1", String.valueOf(val_casin_P1));

        editor.putString("PLAYER2", edittext_Player2.getText().toString().trim());
        editor.putString("SELECTEDMODE_P2", String.valueOf(selectedMode_P2));
        editor.putString("DIRECT_P2", String.valueOf(val_Direct_P2));
        editor.putString("LIBRE_P2", String.valueOf(val_Libre_P2));
        editor.putString("ROUGE_P2", String.valueOf(val_Rouge_P2));
        editor.putString("BANDE1_P2", String.valueOf(val_1Bande_P2));
        editor.putString("BANDE2_P2", String.valueOf(val_2Bandes_P2));
        editor.putString("BANDE3_P2", String.valueOf(val_3Bandes_P2));
        editor.putString("MAINGAUCHE_P2", String.valueOf(val_maingauche_P2));
        editor.putString("BANDEAVANT_P2", String.valueOf(val_bandeavant_P2));
        editor.putString("CASIN_P2", String.valueOf(val_casin_P2));

        editor.putString("PLAYER3", edittext_Player3.getText().toString().trim());
        editor.putString("SELECTEDMODE_P3", String.valueOf(selectedMode_P3));
        editor.putString("DIRECT_P3", String.valueOf(val_Direct_P3));
        editor.putString("LIBRE_P3", String.valueOf(val_Libre_P3));
        editor.putString("ROUGE_P3", String.valueOf(val_Rouge_P3));
        editor.putString("BANDE1_P3", String.valueOf(val_1Bande_P3));
        editor.putString("BANDE2_P3", String.valueOf(val_2Bandes_P3));
        editor.putString("BANDE3_P3", String.valueOf(val_3Bandes_P3));
        editor.putString("MAINGAUCHE_P3", String.valueOf(val_maingauche_P3));
        editor.putString("BANDEAVANT_P3", String.valueOf(val_bandeavant_P3));
        editor.putString("CASIN_P3", String.valueOf(val_casin_P3));

        editor.putString("PLAYER4", edittext_Player4.getText().toString().trim());
        editor.putString("SELECTEDMODE_P4", String.valueOf(selectedMode_P4));
        editor.putString("DIRECT_P4", String.valueOf(val_Direct_P4));
        editor.putString("LIBRE_P4", String.valueOf(val_Libre_P4));
        editor.putString("ROUGE_P4", String.valueOf(val_Rouge_P4));
        editor.putString("BANDE1_P4", String.valueOf(val_1Bande_P4));
        editor.putString("BANDE2_P4", String.valueOf(val_2Bandes_P4));
        editor.putString("BANDE3_P4", String.valueOf(val_3Bandes_P4));
        editor.putString("MAINGAUCHE_P4", String.valueOf(val_maingauche_P4));
        editor.putString("BANDEAVANT_P4", String.valueOf(val_bandeavant_P4));
        editor.putString("CASIN_P4", String.valueOf(val_casin_P4));

        editor.putString("PLAYER5", edittext_Player5.getText().toString().trim());
        editor.putString("SELECTEDMODE_P5", String.valueOf(selectedMode_P5));
        editor.putString("DIRECT_P5", String.valueOf(val_Direct_P5));
        editor.putString("LIBRE_P5", String.valueOf(val_Libre_P5));
        editor.putString("ROUGE_P5", String.valueOf(val_Rouge_P5));
        editor.putString("BANDE1_P5", String.valueOf(val_1Bande_P5));
        editor.putString("BANDE2_P5", String.valueOf(val_2Bandes_P5));
        editor.putString("BANDE3_P5", String.valueOf(val_3Bandes_P5));
        editor.putString("MAINGAUCHE_P5", String.valueOf(val_maingauche_P5));
        editor.putString("BANDEAVANT_P5", String.valueOf(val_bandeavant_P5));
        editor.putString("CASIN_P5", String.valueOf(val_casin_P5));

        // apply() commits to memory at once and writes to disk in the background, so a read right
        // after sees the new values even before the file is written.
        editor.apply();
    }

    /**
     * Zeroes every score and selected mode for all five players but leaves the PLAYER1 to PLAYER5
     * names, so a new game keeps the same players.
     */
    public void resetPreferencesSettings() {
        SharedPreferences.Editor editor = SharedData.edit();

        // ****** PLAYER #1 ****** //
        editor.putString("SELECTEDMODE_P1", "0");
        editor.putString("DIRECT_P1", "0");
        editor.putString("LIBRE_P1", "0");
        editor.putString("ROUGE_P1", "0");
        editor.putString("BANDE1_P1", "0");
        editor.putString("BANDE2_P1", "0");
        editor.putString("BANDE3_P1", "0");
        editor.putString("MAINGAUCHE_P1", "0");
        editor.putString("BANDEAVANT_P1", "0");
        editor.putString("CASIN_P1", "0");

        // ****** PLAYER #2 ****** //
        editor.putString("SELECTEDMODE_P2", "0");
        editor.putString("DIRECT_P2", "0");
        editor.putString("LIBRE_P2", "0");
        editor.putString("ROUGE_P2", "0");
        editor.putString("BANDE1_P2", "0");
        editor.putString("BANDE2_P2", "0");
        editor.putString("BANDE3_P2", "0");
        editor.putString("MAINGAUCHE_P2", "0");
        editor.putString("BANDEAVANT_P2", "0");
        editor.putString("CASIN_P2", "0");

        // ****** PLAYER #3 ****** //
        editor.putString("SELECTEDMODE_P3", "0");
        editor.putString("DIRECT_P3", "0");
        editor.putString("LIBRE_P3", "0");
        editor.putString("ROUGE_P3", "0");
        editor.putString("BANDE1_P3", "0");
        editor.putString("BANDE2_P3", "0");
        editor.putString("BANDE3_P3", "0");
        editor.putString("MAINGAUCHE_P3", "0");
        editor.putString("BANDEAVANT_P3", "0");
        editor.putString("CASIN_P3", "0");

        // ****** PLAYER #4 ****** //
        editor.putString("SELECTEDMODE_P4", "0");
        editor.putString("DIRECT_P4", "0");
        editor.putString("LIBRE_P4", "0");
        editor.putString("ROUGE_P4", "0");
        editor.putString("BANDE1_P4", "0");
        editor.putString("BANDE2_P4", "0");
        editor.putString("BANDE3_P4", "0");
        editor.putString("MAINGAUCHE_P4", "0");
        editor.putString("BANDEAVANT_P4", "0");
        editor.putString("CASIN_P4", "0");

        // ****** PLAYER #5 ****** //
        editor.putString("SELECTEDMODE_P5", "0");
        editor.putString("DIRECT_P5", "0");
        editor.putString("LIBRE_P5", "0");
        editor.putString("ROUGE_P5", "0");
        editor.putString("BANDE1_P5", "0");
        editor.putString("BANDE2_P5", "0");
        editor.putString("BANDE3_P5", "0");
        editor.putString("MAINGAUCHE_P5", "0");
        editor.putString("BANDEAVANT_P5", "0");
        editor.putString("CASIN_P5", "0");

        editor.apply();
    }

    /**
     * Same as resetPreferencesSettings but also blanks the five stored player names, giving a full
     * reset.
     */
    public void resetPreferencesSettingsAll() {
        SharedPreferences.Editor editor = SharedData.edit();

        // ****** PLAYER #1 ****** //
        editor.putString("PLAYER1", "");
        editor.putString("SELECTEDMODE_P1", "0");
        editor.putString("DIRECT_P1", "0");
        editor.putString("LIBRE_P1", "0");
        editor.putString("ROUGE_P1", "0");
        editor.putString("BANDE1_P1", "0");
        editor.putString("BANDE2_P1", "0");
        editor.putString("BANDE3_P1", "0");
        editor.putString("MAINGAUCHE_P1", "0");
        editor.putString("BANDEAVANT_P1", "0");
        editor.putString("CASIN_P1", "0");

        // ****** PLAYER #2 ****** //
        editor.putString("PLAYER2", "");
        editor.putString("SELECTEDMODE_P2", "0");
        editor.putString("DIRECT_P2", "0");
        editor.putString("LIBRE_P2", "0");
        editor.putString("ROUGE_P2", "0");
        editor.putString("BANDE1_P2", "0");
        editor.putString("BANDE2_P2", "0");
        editor.putString("BANDE3_P2", "0");
        editor.putString("MAINGAUCHE_P2", "0");
        editor.putString("BANDEAVANT_P2", "0");
        editor.putString("CASIN_P2", "0");

        // ****** PLAYER #3 ****** //
        editor.putString("PLAYER3", "");
        editor.putString("SELECTEDMODE_P3", "0");
        editor.putString("DIRECT_P3", "0");
        editor.putString("LIBRE_P3", "0");
        editor.putString("ROUGE_P3", "0");
        editor.putString("BANDE1_P3", "0");
        editor.putString("BANDE2_P3", "0");
        editor.putString("BANDE3_P3", "0");
        editor.putString("MAINGAUCHE_P3", "0");
        editor.putString("BANDEAVANT_P3", "0");
        editor.putString("CASIN_P3", "0");

        // ****** PLAYER #4 ****** //
        editor.putString("PLAYER4", "");
        editor.putString("SELECTEDMODE_P4", "0");
        editor.putString("DIRECT_P4", "0");
        editor.putString("LIBRE_P4", "0");
        editor.putString("ROUGE_P4", "0");
        editor.putString("BANDE1_P4", "0");
        editor.putString("BANDE2_P4", "0");
        editor.putString("BANDE3_P4", "0");
        editor.putString("MAINGAUCHE_P4", "0");
        editor.putString("BANDEAVANT_P4", "0");
        editor.putString("CASIN_P4", "0");

        // ****** PLAYER #5 ****** //
        editor.putString("PLAYER5", "");
        editor.putString("SELECTEDMODE_P5", "0");
        editor.putString("DIRECT_P5", "0");
        editor.putString("LIBRE_P5", "0");
        editor.putString("ROUGE_P5", "0");
        editor.putString("BANDE1_P5", "0");
        editor.putString("BANDE2_P5", "0");
        editor.putString("BANDE3_P5", "0");
        editor.putString("MAINGAUCHE_P5", "0");
        editor.putString("BANDEAVANT_P5", "0");
        editor.putString("CASIN_P5", "0");

        editor.apply();
    }
}
