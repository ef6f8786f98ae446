package org.selvolia.poolshotcasin;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

/**
 * Scoreboard screen holding, for five players, one button and one point counter per mode, plus a
 * selected-mode code for players 1 to 4. Buttons whose counter has reached nbPointsMax keep their
 * current background through every reset in this class.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Upper bound for every val_ counter. A counter at or above this value marks its button as
     * finished, and the repaint and clearSelection methods never overwrite that button's
     * background. It is compared as an unboxed int and must not be null when those methods run.
     */
    Integer nbPointsMax;
    Button button_Libre_P1;
    Button button_Rouge_P1;
    Button button_1Bande_P1;
    Button button_2Bandes_P1;
    Button button_3Bandes_P1;
    Button button_maingauche_P1;
    Button button_bandeavant_P1;
    Button button_casin_P1;
    Button button_Direct_P1;
    Button button_Direct_P2;
    Button button_Libre_P2;
    Button button_Rouge_P2;
    Button button_1Bande_P2;
    Button button_2Bandes_P2;
    Button button_3Bandes_P2;
    Button button_maingauche_P2;
    Button button_bandeavant_P2;
    Button button_casin_P2;
    Button button_Direct_P3;
    Button button_Libre_P3;
    Button button_Rouge_P3;
    Button button_1Bande_P3;
    Button button_2Bandes_P3;
    Button button_3Bandes_P3;
    Button button_maingauche_P3;
    Button button_bandeavant_P3;
    Button button_casin_P3;
    Button button_Direct_P4;
    Button button_Libre_P4;
    Button button_Rouge_P4;
    Button button_1Bande_P4;
    Button button_2Bandes_P4;
    Button button_3Bandes_P4;
    Button button_maingauche_P4;
    Button button_bandeavant_P4;
    Button button_casin_P4;
    Button button_Direct_P5;
    Button button_Libre_P5;
    Button button_Rouge_P5;
    Button button_1Bande_P5;
    Button button_2Bandes_P5;
    Button button_3Bandes_P5;
    Button button_maingauche_P5;
    Button button_bandeavant_P5;
    Button button_casin_P5;
    /**
     * Points per mode and player. Each counter is paired with the button of the same mode and
     * player, and is read against nbPointsMax to decide whether that button may be repainted grey.
     */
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
     * Code of the mode currently selected by each player: 0 for none, 1 Direct, 2 Libre, 3 Rouge,
     * 4 1Bande, 5 2Bandes, 6 3Bandes, 7 maingauche, 8 bandeavant, 9 casin. The clearSelection
     * switches rely on this exact numbering, so reordering a case must be matched wherever these
     * codes are set.
     */
    Integer selectedMode_P1;
    Integer selectedMode_P2;
    Integer selectedMode_P3;
    Integer selectedMode_P4;

    /**
     * Repaint every button of every player in the plain grey style,
     * except those which received the maximum number of points
     */
    private void resetAllButtonsBackground() {
        // Each comparison unboxes both Integers, so every val_ field and nbPointsMax must be
        // non-null here or this method throws NullPointerException partway through, leaving the
        // buttons before it repainted and those after it unchanged.
        if (val_Direct_P1 < nbPointsMax)
            button_Direct_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_Libre_P1 < nbPointsMax)
            button_Libre_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_Rouge_P1 < nbPointsMax)
            button_Rouge_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_1Bande_P1 < nbPointsMax)
            button_1Bande_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_2Bandes_P1 < nbPointsMax)
            button_2Bandes_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_3Bandes_P1 < nbPointsMax)
            button_3Bandes_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_maingauche_P1 < nbPointsMax)
            button_maingauche_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_bandeavant_P1 < nbPointsMax)
            button_bandeavant_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_casin_P1 < nbPointsMax)
            button_casin_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));

        // Same rule for player 2: only buttons still below the maximum go back to grey.
        if (val_Direct_P2 < nbPointsMax)
            button_Direct_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_Libre_P2 < nbPointsMax)
            button_Libre_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_Rouge_P2 < nbPointsMax)
            button_Rouge_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_1Bande_P2 < nbPointsMax)
            button_1Bande_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_2Bandes_P2 < nbPointsMax)
            button_2Bandes_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_3Bandes_P2 < nbPointsMax)
            button_3Bandes_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_maingauche_P2 < nbPointsMax)
            button_maingauche_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_bandeavant_P2 < nbPointsMax)
            button_bandeavant_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_casin_P2 < nbPointsMax)
            button_casin_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));

        // Same rule for player 3.
        if (val_Direct_P3 < nbPointsMax)
            button_Direct_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_Libre_P3 < nbPointsMax)
            button_Libre_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_Rouge_P3 < nbPointsMax)
            button_Rouge_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_1Bande_P3 < nbPointsMax)
            button_1Bande_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_2Bandes_P3 < nbPointsMax)
            button_2Bandes_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_3Bandes_P3 < nbPointsMax)
            button_3Bandes_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_maingauche_P3 < nbPointsMax)
            button_maingauche_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_bandeavant_P3 < nbPointsMax)
            button_bandeavant_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_casin_P3 < nbPointsMax)
            button_casin_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));

        // Same rule for player 4.
        if (val_Direct_P4 < nbPointsMax)
            button_Direct_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_Libre_P4 < nbPointsMax)
            button_Libre_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_Rouge_P4 < nbPointsMax)
            button_Rouge_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_1Bande_P4 < nbPointsMax)
            button_1Bande_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_2Bandes_P4 < nbPointsMax)
            button_2Bandes_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_3Bandes_P4 < nbPointsMax)
            button_3Bandes_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_maingauche_P4 < nbPointsMax)
            button_maingauche_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_bandeavant_P4 < nbPointsMax)
            button_bandeavant_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_casin_P4 < nbPointsMax)
            button_casin_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));

        // Same rule for player 5, which is repainted here even though it has no selected-mode
        // code.
        if (val_Direct_P5 < nbPointsMax)
            button_Direct_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_Libre_P5 < nbPointsMax)
            button_Libre_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_Rouge_P5 < nbPointsMax)
            button_Rouge_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_1Bande_P5 < nbPointsMax)
            button_1Bande_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_2Bandes_P5 < nbPointsMax)
            button_2Bandes_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_3Bandes_P5 < nbPointsMax)
            button_3Bandes_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_maingauche_P5 < nbPointsMax)
            button_maingauche_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_bandeavant_P5 < nbPointsMax)
            button_bandeavant_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        if (val_casin_P5 < nbPointsMax)
            button_casin_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));

    }

    /** Each clearSelection method deselects the player's selected mode, unless that mode reached the points maximum */

    private void clearSelection_P1() {
        // Switching on a boxed Integer unboxes it, so a null selectedMode_P1 throws
        // NullPointerException; it must hold a number before this runs. Values outside 1 to 9,
        // including 0 for "nothing selected", match no case and leave everything untouched.
        switch (selectedMode_P1) {
            // Case 1 pairs with the Direct button and counter.
            case 1:
                // The comparison is strict: a mode whose value equals or exceeds nbPointsMax keeps
                // both its background and its selection. For example, with nbPointsMax 3, a value
                // of 2 is cleared but a value of 3 is not.
                if (val_Direct_P1 < nbPointsMax) {
                    button_Direct_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    // Zero is reset only together with the repaint, so after this method
                    // selectedMode_P1 is still non-zero when the selected mode had reached the
                    // maximum. Callers cannot assume the selection is always cleared.
                    selectedMode_P1 = 0;
                }
                break;
            // Case 2 pairs with the Libre button and counter.
            case 2:
                if (val_Libre_P1 < nbPointsMax) {
                    button_Libre_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                }
                break;
            // Case 3 pairs with the Rouge button and counter.
            case 3:
                if (val_Rouge_P1 < nbPointsMax) {
                    button_Rouge_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                }
                break;
            // Case 4 pairs with the 1Bande button and counter.
            case 4:
                if (val_1Bande_P1 < nbPointsMax) {
                    button_1Bande_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                }
                break;
            // Case 5 pairs with the 2Bandes button and counter.
            case 5:
                if (val_2Bandes_P1 < nbPointsMax) {
                    button_2Bandes_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                }
                break;
            // Case 6 pairs with the 3Bandes button and counter.
            case 6:
                if (val_3Bandes_P1 < nbPointsMax) {
                    button_3Bandes_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                }
                break;
            // Case 7 pairs with the maingauche button and counter.
            case 7:
                if (val_maingauche_P1 < nbPointsMax) {
                    button_maingauche_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                }
                break;
            // Case 8 pairs with the bandeavant button and counter.
            case 8:
                if (val_bandeavant_P1 < nbPointsMax) {
                    button_bandeavant_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                }
                break;
            // Case 9 pairs with the casin button and counter, the highest code; anything above it
            // is ignored.
            case 9:
                if (val_casin_P1 < nbPointsMax) {
                    button_casin_P1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                }
                break;
        }
    }

    /**
     * Deselects player 2 only; the other players' selections and every counter are left unchanged.
     */
    private void clearSelection_P2() {
        // Same mapping and null rule as for player 1, applied to selectedMode_P2 and the player 2
        // buttons; a mode at the maximum stays selected.
        switch (selectedMode_P2) {
            case 1:
                if (val_Direct_P2 < nbPointsMax) {
                    button_Direct_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                }
                break;
            case 2:
                if (val_Libre_P2 < nbPointsMax) {
                    button_Libre_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                }
                break;
            case 3:
                if (val_Rouge_P2 < nbPointsMax) {
                    button_Rouge_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                }
                break;
            case 4:
                if (val_1Bande_P2 < nbPointsMax) {
                    button_1Bande_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                }
                break;
            case 5:
                if (val_2Bandes_P2 < nbPointsMax) {
                    button_2Bandes_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                }
                break;
            case 6:
                if (val_3Bandes_P2 < nbPointsMax) {
                    button_3Bandes_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                }
                break;
            case 7:
                if (val_maingauche_P2 < nbPointsMax) {
                    button_maingauche_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                }
                break;
            case 8:
                if (val_bandeavant_P2 < nbPointsMax) {
                    button_bandeavant_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                }
                break;
            case 9:
                if (val_casin_P2 < nbPointsMax) {
                    button_casin_P2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                }
                break;
        }
    }

    /**
     * Deselects player 3 only; counters are never changed by this method.
     */
    private void clearSelection_P3() {
        // Same mapping and null rule, applied to selectedMode_P3 and the player 3 buttons.
        switch (selectedMode_P3) {
            case 1:
                if (val_Direct_P3 < nbPointsMax) {
                    button_Direct_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                }
                break;
            case 2:
                if (val_Libre_P3 < nbPointsMax) {
                    button_Libre_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                }
                break;
            case 3:
                if (val_Rouge_P3 < nbPointsMax) {
                    button_Rouge_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                }
                break;
            case 4:
                if (val_1Bande_P3 < nbPointsMax) {
                    button_1Bande_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                }
                break;
            case 5:
                if (val_2Bandes_P3 < nbPointsMax) {
                    button_2Bandes_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                }
                break;
            case 6:
                if (val_3Bandes_P3 < nbPointsMax) {
                    button_3Bandes_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                }
                break;
            case 7:
                if (val_maingauche_P3 < nbPointsMax) {
                    button_maingauche_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                }
                break;
            case 8:
                if (val_bandeavant_P3 < nbPointsMax) {
                    button_bandeavant_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                }
                break;
            case 9:
                if (val_casin_P3 < nbPointsMax) {
                    button_casin_P3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                }
                break;
        }
    }

    /**
     * Deselects player 4 only; counters are never changed by this method.
     */
    private void clearSelection_P4() {
        // Same mapping and null rule, applied to selectedMode_P4 and the player 4 buttons.
        switch (selectedMode_P4) {
            case 1:
                if (val_Direct_P4 < nbPointsMax) {
                    button_Direct_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                }
                break;
            case 2:
                if (val_Libre_P4 < nbPointsMax) {
                    button_Libre_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                }
                break;
            case 3:
                if (val_Rouge_P4 < nbPointsMax) {
                    button_Rouge_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                }
                break;
            case 4:
                if (val_1Bande_P4 < nbPointsMax) {
                    button_1Bande_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                }
                break;
            case 5:
                if (val_2Bandes_P4 < nbPointsMax) {
                    button_2Bandes_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                }
                break;
            case 6:
                if (val_3Bandes_P4 < nbPointsMax) {
                    button_3Bandes_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                }
                break;
            case 7:
                if (val_maingauche_P4 < nbPointsMax) {
                    button_maingauche_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                }
                break;
            case 8:
                if (val_bandeavant_P4 < nbPointsMax) {
                    button_bandeavant_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                }
                break;
            case 9:
                if (val_casin_P4 < nbPointsMax) {
                    button_casin_P4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                }
                break;
        }
    }

}
