package org.selvolia.poolshotcasin;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;

/**
 * Activity holding score buttons for up to five players, each with nine categories; every count
 * and selected mode is kept as a string in SharedData.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Target count per category; a category counts as reached once its value is greater than or
     * equal to this.
     */
    Integer nbPointsMax;
    Button button_Direct_P1, button_Libre_P1, button_Rouge_P1, button_1Bande_P1, button_2Bandes_P1, button_3Bandes_P1, button_maingauche_P1, button_bandeavant_P1, button_casin_P1;
    Button button_Direct_P2, button_Libre_P2, button_Rouge_P2, button_1Bande_P2, button_2Bandes_P2, button_3Bandes_P2, button_maingauche_P2, button_bandeavant_P2, button_casin_P2;
    Button button_Direct_P3, button_Libre_P3, button_Rouge_P3, button_1Bande_P3, button_2Bandes_P3, button_3Bandes_P3, button_maingauche_P3, button_bandeavant_P3, button_casin_P3;
    Button button_Direct_P4, button_Libre_P4, button_Rouge_P4, button_1Bande_P4, button_2Bandes_P4, button_3Bandes_P4, button_maingauche_P4, button_bandeavant_P4, button_casin_P4;
    Button button_Direct_P5, button_Libre_P5, button_Rouge_P5, button_1Bande_P5, button_2Bandes_P5, button_3Bandes_P5, button_maingauche_P5, button_bandeavant_P5, button_casin_P5;

    Integer val_Direct_P1, val_Libre_P1, val_Rouge_P1, val_1Bande_P1, val_2Bandes_P1, val_3Bandes_P1, val_maingauche_P1, val_bandeavant_P1, val_casin_P1;
    Integer val_Direct_P2, val_Libre_P2, val_Rouge_P2, val_1Bande_P2, val_2Bandes_P2, val_3Bandes_P2, val_maingauche_P2, val_bandeavant_P2, val_casin_P2;
    Integer val_Direct_P3, val_Libre_P3, val_Rouge_P3, val_1Bande_P3, val_2Bandes_P3, val_3Bandes_P3, val_maingauche_P3, val_bandeavant_P3, val_casin_P3;
    Integer val_Direct_P4, val_Libre_P4, val_Rouge_P4, val_1Bande_P4, val_2Bandes_P4, val_3Bandes_P4, val_maingauche_P4, val_bandeavant_P4, val_casin_P4;
    Integer val_Direct_P5, val_Libre_P5, val_Rouge_P5, val_1Bande_P5, val_2Bandes_P5, val_3Bandes_P5, val_maingauche_P5, val_bandeavant_P5, val_casin_P5;

    /**
     * Index of the highlighted category per player, 1 to 9 in the order Direct, Libre, Rouge,
     * 1Bande, 2Bandes, 3Bandes, maingauche, bandeavant, casin; 0 or any other value highlights
     * none.
     */
    Integer selectedMode_P1;
    Integer selectedMode_P2;
    Integer selectedMode_P3;
    Integer selectedMode_P4;
    Integer selectedMode_P5;

    SharedPreferences SharedData;

    EditText edittext_Player1, edittext_Player2, edittext_Player3, edittext_Player4, edittext_Player5;
    /**
     * True for the whole of restoreData and cleared just before updateScores runs at its end.
     */
    Boolean restoreDataInProgress;

    /**
     * Rebuilds every player's name, counts, button labels and colours from SharedData. It only
     * sets text and backgrounds, so buttons whose value is zero and whose category is not selected
     * keep whatever label and background they had before.
     */
    private void restoreData() {
        // Raised before any widget text is set, so it is already true while the name fields and
        // buttons are being filled.
        restoreDataInProgress = true;
        // Defaults to 1 when never saved, so fresh counts of 0 are below the target and no button
        // starts green. Integer.parseInt throws NumberFormatException if any stored value is not a
        // plain integer, and this applies to every key read below.
        nbPointsMax = Integer.parseInt(SharedData.getString("NBPOINTS", "1"));

//------------------------ Player1 ---------------------------------------------------------

        edittext_Player1.setText(SharedData.getString("PLAYER1", ""));
        // Read before the counts but used only after the green pass, by the switch below.
        selectedMode_P1 = Integer.parseInt(SharedData.getString("SELECTEDMODE_P1", "0"));

        // The label is set only for a positive count, so a count of 0 leaves the button's existing
        // label in place.
        val_Direct_P1 = Integer.parseInt(SharedData.getString("DIRECT_P1", "0"));
        if (val_Direct_P1 > 0)
            button_Direct_P1.setText(String.valueOf(val_Direct_P1));

        val_Libre_P1 = Integer.parseInt(SharedData.getString("LIBRE_P1", "0"));
        if (val_Libre_P1 > 0)
            button_Libre_P1.setText(String.valueOf(val_Libre_P1));

        val_Rouge_P1 = Integer.parseInt(SharedData.getString("ROUGE_P1", "0"));
        if (val_Rouge_P1 > 0)
            button_Rouge_P1.setText(String.valueOf(val_Rouge_P1));

        val_1Bande_P1 = Integer.parseInt(SharedData.getString("BANDE1_P1", "0"));

        if (val_1Bande_P1 > 0)
            button_1Bande_P1.setText(String.valueOf(val_1Bande_P1));

        val_2Bandes_P1 = Integer.parseInt(SharedData.getString("BANDE2_P1", "0"));
        if (val_2Bandes_P1 > 0)
            button_2Bandes_P1.setText(String.valueOf(val_2Bandes_P1));

        val_3Bandes_P1 = Integer.parseInt(SharedData.getString("BANDE3_P1", "0"));
        if (val_3Bandes_P1 > 0)
            button_3Bandes_P1.setText(String.valueOf(val_3Bandes_P1));

        val_maingauche_P1 = Integer.parseInt(SharedData.getString("MAINGAUCHE_P1", "0"));
        if (val_maingauche_P1 > 0)
            button_maingauche_P1.setText(String.valueOf(val_maingauche_P1));

        val_bandeavant_P1 = Integer.parseInt(SharedData.getString("BANDEAVANT_P1", "0"));
        if (val_bandeavant_P1 > 0)
            button_bandeavant_P1.setText(String.valueOf(val_bandeavant_P1));

        val_casin_P1 = Integer.parseInt(SharedData.getString("CASIN_P1", "0"));
        if (val_casin_P1 > 0)
            button_casin_P1.setText(String.valueOf(val_casin_P1));

        // Green pass: each category whose count has reached nbPointsMax gets the green background.
        // With nbPointsMax 3, a count of 3 or 4 turns green and a count of 2 does not.
        if (val_Direct_P1 >= nbPointsMax)
            button_Direct_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_Libre_P1 >= nbPointsMax)
            button_Libre_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_Rouge_P1 >= nbPointsMax)
            button_Rouge_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_1Bande_P1 >= nbPointsMax)
            button_1Bande_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_2Bandes_P1 >= nbPointsMax)
            button_2Bandes_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_3Bandes_P1 >= nbPointsMax)
            button_3Bandes_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_maingauche_P1 >= nbPointsMax)
            button_maingauche_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_bandeavant_P1 >= nbPointsMax)
            button_bandeavant_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_casin_P1 >= nbPointsMax)
            button_casin_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));

        // Runs after the green pass, and each case checks the count is still below nbPointsMax, so
        // a reached category stays green even when it is the selected one. With nbPointsMax 3 and
        // selectedMode_P1 5, 2Bandes turns red at a count of 2 and stays green at 3.
        switch (selectedMode_P1) {
            case 1: if (val_Direct_P1 < nbPointsMax)
                        button_Direct_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 2: if (val_Libre_P1 < nbPointsMax)
                        button_Libre_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 3: if (val_Rouge_P1 < nbPointsMax)
                        button_Rouge_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 4: if (val_1Bande_P1 < nbPointsMax)
                        button_1Bande_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 5: if (val_2Bandes_P1 < nbPointsMax)
                        button_2Bandes_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 6: if (val_3Bandes_P1 < nbPointsMax)
                        button_3Bandes_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 7: if (val_maingauche_P1 < nbPointsMax)
                        button_maingauche_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 8: if (val_bandeavant_P1 < nbPointsMax)
                        button_bandeavant_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 9: if (val_casin_P1 < nbPointsMax)
                        button_casin_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
        }

//------------------------ Player2 ---------------------------------------------------------

        edittext_Player2.setText(SharedData.getString("PLAYER2", ""));
        // Player 2 repeats player 1's steps with the _P2 keys and fields: name, mode, counts and
        // labels, then the green pass, then the red highlight.
        selectedMode_P2 = Integer.parseInt(SharedData.getString("SELECTEDMODE_P2", "0"));

        val_Direct_P2 = Integer.parseInt(SharedData.getString("DIRECT_P2", "0"));
        if (val_Direct_P2 > 0)
            button_Direct_P2.setText(String.valueOf(val_Direct_P2));

        val_Libre_P2 = Integer.parseInt(SharedData.getString("LIBRE_P2", "0"));
        if (val_Libre_P2 > 0)
            button_Libre_P2.setText(String.valueOf(val_Libre_P2));

        val_Rouge_P2 = Integer.parseInt(SharedData.getString("ROUGE_P2", "0"));
        if (val_Rouge_P2 > 0)
            button_Rouge_P2.setText(String.valueOf(val_Rouge_P2));

        val_1Bande_P2 = Integer.parseInt(SharedData.getString("BANDE1_P2", "0"));
        if (val_1Bande_P2 > 0)
            button_1Bande_P2.setText(String.valueOf(val_1Bande_P2));

        val_2Bandes_P2 = Integer.parseInt(SharedData.getString("BANDE2_P2", "0"));
        if (val_2Bandes_P2 > 0)
            button_2Bandes_P2.setText(String.valueOf(val_2Bandes_P2));

        val_3Bandes_P2 = Integer.parseInt(SharedData.getString("BANDE3_P2", "0"));
        if (val_3Bandes_P2 > 0)
            button_3Bandes_P2.setText(String.valueOf(val_3Bandes_P2));

        val_maingauche_P2 = Integer.parseInt(SharedData.getString("MAINGAUCHE_P2", "0"));
        if (val_maingauche_P2 > 0)
            button_maingauche_P2.setText(String.valueOf(val_maingauche_P2));

        val_bandeavant_P2 = Integer.parseInt(SharedData.getString("BANDEAVANT_P2", "0"));
        if (val_bandeavant_P2 > 0)
            button_bandeavant_P2.setText(String.valueOf(val_bandeavant_P2));

        val_casin_P2 = Integer.parseInt(SharedData.getString("CASIN_P2", "0"));
        if (val_casin_P2 > 0)
            button_casin_P2.setText(String.valueOf(val_casin_P2));

        // Same green threshold as player 1, applied to player 2's counts.
        if (val_Direct_P2 >= nbPointsMax)
            button_Direct_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_Libre_P2 >= nbPointsMax)
            button_Libre_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_Rouge_P2 >= nbPointsMax)
            button_Rouge_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));

        if (val_1Bande_P2 >= nbPointsMax)
            button_1Bande_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_2Bandes_P2 >= nbPointsMax)
            button_2Bandes_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_3Bandes_P2 >= nbPointsMax)
            button_3Bandes_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_maingauche_P2 >= nbPointsMax)
            button_maingauche_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_bandeavant_P2 >= nbPointsMax)
            button_bandeavant_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_casin_P2 >= nbPointsMax)
            button_casin_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));

        // As for player 1, red is applied only to a selected category still below nbPointsMax, so
        // it never replaces green.
        switch (selectedMode_P2) {
            case 1: if (val_Direct_P2 < nbPointsMax)
                        button_Direct_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 2: if (val_Libre_P2 < nbPointsMax)
                        button_Libre_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 3: if (val_Rouge_P2 < nbPointsMax)
                        button_Rouge_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 4: if (val_1Bande_P2 < nbPointsMax)
                        button_1Bande_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 5: if (val_2Bandes_P2 < nbPointsMax)
                        button_2Bandes_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 6: if (val_3Bandes_P2 < nbPointsMax)
                        button_3Bandes_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 7: if (val_maingauche_P2 < nbPointsMax)
                        button_maingauche_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 8: if (val_bandeavant_P2 < nbPointsMax)
                        button_bandeavant_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 9: if (val_casin_P2 < nbPointsMax)
                        button_casin_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
        }

//------------------------ Player3 ---------------------------------------------------------

        edittext_Player3.setText(SharedData.getString("PLAYER3", ""));
        // Player 3 follows the same order with the _P3 keys; the mode must be read before the
        // switch that uses it.
        selectedMode_P3 = Integer.parseInt(SharedData.getString("SELECTEDMODE_P3", "0"));

        val_Direct_P3 = Integer.parseInt(SharedData.getString("DIRECT_P3", "0"));
        if (val_Direct_P3 > 0)
            button_Direct_P3.setText(String.valueOf(val_Direct_P3));

        val_Libre_P3 = Integer.parseInt(SharedData.getString("LIBRE_P3", "0"));
        if (val_Libre_P3 > 0)
            button_Libre_P3.setText(String.valueOf(val_Libre_P3));

        val_Rouge_P3 = Integer.parseInt(SharedData.getString("ROUGE_P3", "0"));
        if (val_Rouge_P3 > 0)
            button_Rouge_P3.setText(String.valueOf(val_Rouge_P3));

        val_1Bande_P3 = Integer.parseInt(SharedData.getString("BANDE1_P3", "0"));
        if (val_1Bande_P3 > 0)
            button_1Bande_P3.setText(String.valueOf(val_1Bande_P3));

        val_2Bandes_P3 = Integer.parseInt(SharedData.getString("BANDE2_P3", "0"));
        if (val_2Bandes_P3 > 0)
            button_2Bandes_P3.setText(String.valueOf(val_2Bandes_P3));

        val_3Bandes_P3 = Integer.parseInt(SharedData.getString("BANDE3_P3", "0"));

        if (val_3Bandes_P3 > 0)
            button_3Bandes_P3.setText(String.valueOf(val_3Bandes_P3));

        val_maingauche_P3 = Integer.parseInt(SharedData.getString("MAINGAUCHE_P3", "0"));
        if (val_maingauche_P3 > 0)
            button_maingauche_P3.setText(String.valueOf(val_maingauche_P3));

        val_bandeavant_P3 = Integer.parseInt(SharedData.getString("BANDEAVANT_P3", "0"));
        if (val_bandeavant_P3 > 0)
            button_bandeavant_P3.setText(String.valueOf(val_bandeavant_P3));

        val_casin_P3 = Integer.parseInt(SharedData.getString("CASIN_P3", "0"));
        if (val_casin_P3 > 0)
            button_casin_P3.setText(String.valueOf(val_casin_P3));

        // Green pass for player 3, before the red highlight.
        if (val_Direct_P3 >= nbPointsMax)
            button_Direct_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_Libre_P3 >= nbPointsMax)
            button_Libre_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_Rouge_P3 >= nbPointsMax)
            button_Rouge_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_1Bande_P3 >= nbPointsMax)
            button_1Bande_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_2Bandes_P3 >= nbPointsMax)
            button_2Bandes_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_3Bandes_P3 >= nbPointsMax)
            button_3Bandes_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_maingauche_P3 >= nbPointsMax)
            button_maingauche_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_bandeavant_P3 >= nbPointsMax)
            button_bandeavant_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_casin_P3 >= nbPointsMax)
            button_casin_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));

        // Red highlight for player 3's selected category when it is below the target.
        switch (selectedMode_P3) {
            case 1: if (val_Direct_P3 < nbPointsMax)
                        button_Direct_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 2: if (val_Libre_P3 < nbPointsMax)
                        button_Libre_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 3: if (val_Rouge_P3 < nbPointsMax)
                        button_Rouge_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 4: if (val_1Bande_P3 < nbPointsMax)
                        button_1Bande_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 5: if (val_2Bandes_P3 < nbPointsMax)
                        button_2Bandes_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 6: if (val_3Bandes_P3 < nbPointsMax)
                        button_3Bandes_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 7: if (val_maingauche_P3 < nbPointsMax)
                        button_maingauche_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 8: if (val_bandeavant_P3 < nbPointsMax)
                        button_bandeavant_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 9: if (val_casin_P3 < nbPointsMax)
                        button_casin_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
        }

//------------------------ Player4 ---------------------------------------------------------

        edittext_Player4.setText(SharedData.getString("PLAYER4", ""));
        // Player 4 follows the same order with the _P4 keys.
        selectedMode_P4 = Integer.parseInt(SharedData.getString("SELECTEDMODE_P4", "0"));

        val_Direct_P4 = Integer.parseInt(SharedData.getString("DIRECT_P4", "0"));
        if (val_Direct_P4 > 0)
            button_Direct_P4.setText(String.valueOf(val_Direct_P4));

        val_Libre_P4 = Integer.parseInt(SharedData.getString("LIBRE_P4", "0"));
        if (val_Libre_P4 > 0)
            button_Libre_P4.setText(String.valueOf(val_Libre_P4));

        val_Rouge_P4 = Integer.parseInt(SharedData.getString("ROUGE_P4", "0"));
        if (val_Rouge_P4 > 0)
            button_Rouge_P4.setText(String.valueOf(val_Rouge_P4));

        val_1Bande_P4 = Integer.parseInt(SharedData.getString("BANDE1_P4", "0"));
        if (val_1Bande_P4 > 0)
            button_1Bande_P4.setText(String.valueOf(val_1Bande_P4));

        val_2Bandes_P4 = Integer.parseInt(SharedData.getString("BANDE2_P4", "0"));
        if (val_2Bandes_P4 > 0)
            button_2Bandes_P4.setText(String.valueOf(val_2Bandes_P4));

        val_3Bandes_P4 = Integer.parseInt(SharedData.getString("BANDE3_P4", "0"));
        if (val_3Bandes_P4 > 0)
            button_3Bandes_P4.setText(String.valueOf(val_3Bandes_P4));

        val_maingauche_P4 = Integer.parseInt(SharedData.getString("MAINGAUCHE_P4", "0"));
        if (val_maingauche_P4 > 0)
            button_maingauche_P4.setText(String.valueOf(val_maingauche_P4));

        val_bandeavant_P4 = Integer.parseInt(SharedData.getString("BANDEAVANT_P4", "0"));
        if (val_bandeavant_P4 > 0)
            button_bandeavant_P4.setText(String.valueOf(val_bandeavant_P4));

        val_casin_P4 = Integer.parseInt(SharedData.getString("CASIN_P4", "0"));
        if (val_casin_P4 > 0)
            button_casin_P4.setText(String.valueOf(val_casin_P4));

        // Green pass for player 4, before the red highlight.
        if (val_Direct_P4 >= nbPointsMax)
            button_Direct_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_Libre_P4 >= nbPointsMax)
            button_Libre_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_Rouge_P4 >= nbPointsMax)
            button_Rouge_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_1Bande_P4 >= nbPointsMax)
            button_1Bande_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_2Bandes_P4 >= nbPointsMax)
            button_2Bandes_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_3Bandes_P4 >= nbPointsMax)
            button_3Bandes_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_maingauche_P4 >= nbPointsMax)
            button_maingauche_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_bandeavant_P4 >= nbPointsMax)
            button_bandeavant_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_casin_P4 >= nbPointsMax)
            button_casin_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));

        // Red highlight for player 4's selected category when it is below the target.
        switch (selectedMode_P4) {
            case 1: if (val_Direct_P4 < nbPointsMax)
                        button_Direct_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 2: if (val_Libre_P4 < nbPointsMax)
                        button_Libre_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 3: if (val_Rouge_P4 < nbPointsMax)
                        button_Rouge_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 4: if (val_1Bande_P4 < nbPointsMax)
                        button_1Bande_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 5: if (val_2Bandes_P4 < nbPointsMax)
                        button_2Bandes_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 6: if (val_3Bandes_P4 < nbPointsMax)
                        button_3Bandes_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 7: if (val_maingauche_P4 < nbPointsMax)
                        button_maingauche_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 8: if (val_bandeavant_P4 < nbPointsMax)
                        button_bandeavant_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 9: if (val_casin_P4 < nbPointsMax)
                        button_casin_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
        }

//------------------------ Player5 ---------------------------------------------------------

        edittext_Player5.setText(SharedData.getString("PLAYER5", ""));
        // Player 5 follows the same order with the _P5 keys.
        selectedMode_P5 = Integer.parseInt(SharedData.getString("SELECTEDMODE_P5", "0"));

        val_Direct_P5 = Integer.parseInt(SharedData.getString("DIRECT_P5", "0"));
        if (val_Direct_P5 > 0)
            button_Direct_P5.setText(String.valueOf(val_Direct_P5));

        val_Libre_P5 = Integer.parseInt(SharedData.getString("LIBRE_P5", "0"));
        if (val_Libre_P5 > 0)
            button_Libre_P5.setText(String.valueOf(val_Libre_P5));

        val_Rouge_P5 = Integer.parseInt(SharedData.getString("ROUGE_P5", "0"));
        if (val_Rouge_P5 > 0)
            button_Rouge_P5.setText(String.valueOf(val_Rouge_P5));

        val_1Bande_P5 = Integer.parseInt(SharedData.getString("BANDE1_P5", "0"));
        if (val_1Bande_P5 > 0)
            button_1Bande_P5.setText(String.valueOf(val_1Bande_P5));

        val_2Bandes_P5 = Integer.parseInt(SharedData.getString("BANDE2_P5", "0"));
        if (val_2Bandes_P5 > 0)
            button_2Bandes_P5.setText(String.valueOf(val_2Bandes_P5));

        val_3Bandes_P5 = Integer.parseInt(SharedData.getString("BANDE3_P5", "0"));
        if (val_3Bandes_P5 > 0)
            button_3Bandes_P5.setText(String.valueOf(val_3Bandes_P5));

        val_maingauche_P5 = Integer.parseInt(SharedData.getString("MAINGAUCHE_P5", "0"));
        if (val_maingauche_P5 > 0)
            button_maingauche_P5.setText(String.valueOf(val_maingauche_P5));

        val_bandeavant_P5 = Integer.parseInt(SharedData.getString("BANDEAVANT_P5", "0"));
        if (val_bandeavant_P5 > 0)
            button_bandeavant_P5.setText(String.valueOf(val_bandeavant_P5));

        val_casin_P5 = Integer.parseInt(SharedData.getString("CASIN_P5", "0"));
        if (val_casin_P5 > 0)
            button_casin_P5.setText(String.valueOf(val_casin_P5));

        // Green pass for player 5, before the red highlight.
        if (val_Direct_P5 >= nbPointsMax)
            button_Direct_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_Libre_P5 >= nbPointsMax)
            button_Libre_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_Rouge_P5 >= nbPointsMax)
            button_Rouge_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_1Bande_P5 >= nbPointsMax)
            button_1Bande_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_2Bandes_P5 >= nbPointsMax)
            button_2Bandes_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_3Bandes_P5 >= nbPointsMax)
            button_3Bandes_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_maingauche_P5 >= nbPointsMax)
            button_maingauche_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_bandeavant_P5 >= nbPointsMax)
            button_bandeavant_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
        if (val_casin_P5 >= nbPointsMax)
            button_casin_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));

        // Red highlight for player 5's selected category when it is below the target.
        switch (selectedMode_P5) {
            case 1: if (val_Direct_P5 < nbPointsMax)
                        button_Direct_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 2: if (val_Libre_P5 < nbPointsMax)
                        button_Libre_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 3: if (val_Rouge_P5 < nbPointsMax)
                        button_Rouge_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 4: if (val_1Bande_P5 < nbPointsMax)
                        button_1Bande_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 5: if (val_2Bandes_P5 < nbPointsMax)
                        button_2Bandes_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 6: if (val_3Bandes_P5 < nbPointsMax)
                        button_3Bandes_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 7: if (val_maingauche_P5 < nbPointsMax)
                        button_maingauche_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 8: if (val_bandeavant_P5 < nbPointsMax)
                        button_bandeavant_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
            case 9: if (val_casin_P5 < nbPointsMax)
                        button_casin_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                    break;
        }

        // Cleared only after all five players are restored, so during updateScores the flag is
        // already false and every count field holds its restored value.
        restoreDataInProgress = false;
        updateScores();
    }
}
