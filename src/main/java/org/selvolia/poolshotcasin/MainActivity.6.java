package org.selvolia.poolshotcasin;

import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;

public class MainActivity extends AppCompatActivity {

    EditText
            edittext_Player1, edittext_Player2, edittext_Player3, edittext_Player4,
            edittext_Player5;

    Integer
            val_Direct_P1, val_Libre_P1, val_Rouge_P1,
            val_1Bande_P1, val_2Bandes_P1, val_3Bandes_P1,
            val_maingauche_P1, val_bandeavant_P1, val_casin_P1,
            val_Direct_P2, val_Libre_P2, val_Rouge_P2,
            val_1Bande_P2, val_2Bandes_P2, val_3Bandes_P2,
            val_maingauche_P2, val_bandeavant_P2, val_casin_P2,
            val_Direct_P3, val_Libre_P3, val_Rouge_P3,
            val_1Bande_P3, val_2Bandes_P3, val_3Bandes_P3,
            val_maingauche_P3, val_bandeavant_P3, val_casin_P3,
            val_Direct_P4, val_Libre_P4, val_Rouge_P4,
            val_1Bande_P4, val_2Bandes_P4, val_3Bandes_P4,
            val_maingauche_P4, val_bandeavant_P4, val_casin_P4,
            val_Direct_P5, val_Libre_P5, val_Rouge_P5,
            val_1Bande_P5, val_2Bandes_P5, val_3Bandes_P5,
            val_maingauche_P5, val_bandeavant_P5, val_casin_P5;

    double screenInches;
    int screenWidthPixels, screenHeightPixels;
    double screenRatio;

    //**********************************************************************************************
    private Integer getTotalPoints_P1() {
        // Sums the nine scoring fields of player 1. It throws if any field is still null. The
        // other four getters follow the same rule for their own player.
        Integer total = val_Direct_P1 + val_Libre_P1 + val_Rouge_P1
                + val_1Bande_P1 + val_2Bandes_P1 + val_3Bandes_P1
                + val_maingauche_P1 + val_bandeavant_P1 + val_casin_P1;
        return total;
    }

    private Integer getTotalPoints_P2() {
        Integer total = val_Direct_P2 + val_Libre_P2 + val_Rouge_P2
                + val_1Bande_P2 + val_2Bandes_P2 + val_3Bandes_P2
                + val_maingauche_P2 + val_bandeavant_P2 + val_casin_P2;
        return total;
    }

    private Integer getTotalPoints_P3() {
        Integer total = val_Direct_P3 + val_Libre_P3 + val_Rouge_P3
                + val_1Bande_P3 + val_2Bandes_P3 + val_3Bandes_P3
                + val_maingauche_P3 + val_bandeavant_P3 + val_casin_P3;
        return total;
    }

    private Integer getTotalPoints_P4() {
        Integer total = val_Direct_P4 + val_Libre_P4 + val_Rouge_P4
                + val_1Bande_P4 + val_2Bandes_P4 + val_3Bandes_P4
                + val_maingauche_P4 + val_bandeavant_P4 + val_casin_P4;
        return total;
    }

    private Integer getTotalPoints_P5() {
        Integer total = val_Direct_P5 + val_Libre_P5 + val_Rouge_P5
                + val_1Bande_P5 + val_2Bandes_P5 + val_3Bandes_P5
                + val_maingauche_P5 + val_bandeavant_P5 + val_casin_P5;
        return total;
    }
    //**********************************************************************************************
    // Ranking the players as per their scores

    public void playersRanking() {

        // Used to join each entry as total, name and slot. It must not appear inside a player
        // name, or split() returns extra fields and the name read back at index 1 is cut short.
        String separator = "§";

        // Resets every box to grey first, so a player who no longer qualifies does not keep an
        // earlier rank colour.
        this.clearRanking();

        // Pads each total to three digits so that sorting the combined strings as text puts them
        // in numeric order, e.g. 045 comes before 120. This only holds for totals from 0 to 999:
        // 1000 formats as "1000", which sorts below "999" as text.
        final NumberFormat f = new DecimalFormat("000");

        // Each getter unboxes nine Integer fields. Every one of them must be set before this call,
        // or the sum throws a NullPointerException.
        Integer Scoretotal_P1 = getTotalPoints_P1();
        Integer Scoretotal_P2 = getTotalPoints_P2();
        Integer Scoretotal_P3 = getTotalPoints_P3();
        Integer Scoretotal_P4 = getTotalPoints_P4();
        Integer Scoretotal_P5 = getTotalPoints_P5();

        ArrayList<String> scoresList = new ArrayList<String>();

        // A player enters the ranking only with a non-blank name and a non-zero total. The single
        // & evaluates both sides, so the total is always compared. Players with a total of 0 are
        // left unranked and stay grey.
        if (!isEmptyString(edittext_Player1.getText().toString().trim()) & Scoretotal_P1 != 0)
            scoresList.add(f.format(Scoretotal_P1) + separator + edittext_Player1.getText().toString().trim() + separator + "1");

        if (!isEmptyString(edittext_Player2.getText().toString().trim()) & Scoretotal_P2 != 0)
            scoresList.add(f.format(Scoretotal_P2) + separator + edittext_Player2.getText().toString().trim() + separator + "2");

        if (!isEmptyString(edittext_Player3.getText().toString().trim()) & Scoretotal_P3 != 0)
            scoresList.add(f.format(Scoretotal_P3) + separator + edittext_Player3.getText().toString().trim() + separator + "3");

        if (!isEmptyString(edittext_Player4.getText().toString().trim()) & Scoretotal_P4 != 0)
            scoresList.add(f.format(Scoretotal_P4) + separator + edittext_Player4.getText().toString().trim() + separator + "4");

        if (!isEmptyString(edittext_Player5.getText().toString().trim()) & Scoretotal_P5 != 0)
            scoresList.add(f.format(Scoretotal_P5) + separator + edittext_Player5.getText().toString().trim() + separator + "5");

        // Colours are set only when at least two players have a name and a non-zero total. With
        // one or none, every box keeps the grey reset by clearRanking().
        if (scoresList.size() > 1) {
            // Sorts the whole "total§name§slot" string in reverse. Higher totals come first, and
            // equal totals are then ordered by name descending, then by slot number.
            Collections.sort(scoresList, Collections.reverseOrder());

            // Trailing entry, skipped by the loop below
            scoresList.add("xxx");

            String separated[];
            ArrayList<String> playersList = new ArrayList<String>();
            ArrayList<Integer> playersTotal = new ArrayList<Integer>();
            ArrayList<Integer> playerRank = new ArrayList<Integer>();
            int rank;

            // Stops one short of the size, so the trailing "xxx" added above is never split or
            // ranked.
            for (int i = 0; i < scoresList.size() - 1; i++) {
                separated = scoresList.get(i).split(separator);
                playersTotal.add(Integer.valueOf(separated[0]));
                playersList.add(separated[1]);

                rank = i + 1;
                // Equal totals share the rank of the entry before them, and the next different
                // total keeps its position number. For example, totals 30, 30, 20 give ranks 1, 1,
                // 3.
                if ((i > 0) && (playersTotal.get(i).equals(playersTotal.get(i - 1))))
                    rank = playerRank.get(i - 1);
                playerRank.add(rank);
            }


            for (int i = 0; i < playersList.size(); i++) {

                // Entries are matched back to the text boxes by name, ignoring case. If two boxes
                // hold the same name, both are styled by each matching entry, so the entry
                // processed last decides their colour.
                if (edittext_Player1.getText().toString().trim().equalsIgnoreCase(playersList.get(i)))
                    setPlayer1Style(playerRank.get(i));

                if (edittext_Player2.getText().toString().trim().equalsIgnoreCase(playersList.get(i)))
                    setPlayer2Style(playerRank.get(i));

                if (edittext_Player3.getText().toString().trim().equalsIgnoreCase(playersList.get(i)))
                    setPlayer3Style(playerRank.get(i));

                if (edittext_Player4.getText().toString().trim().equalsIgnoreCase(playersList.get(i)))
                    setPlayer4Style(playerRank.get(i));

                if (edittext_Player5.getText().toString().trim().equalsIgnoreCase(playersList.get(i)))
                    setPlayer5Style(playerRank.get(i));
            }
        }
    }

    public void clearRanking() {
        edittext_Player1.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        edittext_Player2.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        edittext_Player3.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        edittext_Player4.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
        edittext_Player5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
    }

    private void setPlayer1Style(int rankNumber) {

        // Only ranks 1 to 5 change the background. Any other value leaves the box as
        // clearRanking() set it.
        switch (rankNumber) {

            case 1:
                edittext_Player1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightblue));
                break;

            case 2:
                edittext_Player1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
                break;

            case 3:
                edittext_Player1.setBackground(getResources().getDrawable(R.drawable.custom_btn_yellow));
                break;

            case 4:
                edittext_Player1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightorange));
                break;

            case 5:
                edittext_Player1.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                break;
        }
    }

    private void setPlayer2Style(int rankNumber) {

        switch (rankNumber) {

            case 1:
                edittext_Player2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightblue));
                break;

            case 2:
                edittext_Player2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
                break;

            case 3:
                edittext_Player2.setBackground(getResources().getDrawable(R.drawable.custom_btn_yellow));
                break;

            case 4:
                edittext_Player2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightorange));
                break;

            case 5:
                edittext_Player2.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                break;

        }
    }

    private void setPlayer3Style(int rankNumber) {

        switch (rankNumber) {

            case 1:
                edittext_Player3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightblue));
                break;

            case 2:
                edittext_Player3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
                break;

            case 3:
                edittext_Player3.setBackground(getResources().getDrawable(R.drawable.custom_btn_yellow));
                break;

            case 4:
                edittext_Player3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightorange));
                break;

            case 5:
                edittext_Player3.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                break;

        }
    }

    private void setPlayer4Style(int rankNumber) {

        switch (rankNumber) {

            case 1:
                edittext_Player4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightblue));
                break;

            case 2:
                edittext_Player4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
                break;

            case 3:
                edittext_Player4.setBackground(getResources().getDrawable(R.drawable.custom_btn_yellow));
                break;

            case 4:
                edittext_Player4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightorange));
                break;

            case 5:
                edittext_Player4.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                break;

        }
    }

    private void setPlayer5Style(int rankNumber) {

        switch (rankNumber) {

            case 1:
                edittext_Player5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightblue));
                break;

            case 2:
                edittext_Player5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightgreen));
                break;

            case 3:
                edittext_Player5.setBackground(getResources().getDrawable(R.drawable.custom_btn_yellow));
                break;

            case 4:
                edittext_Player5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightorange));
                break;

            case 5:
                edittext_Player5.setBackground(getResources().getDrawable(R.drawable.custom_btn_lightred));
                break;

        }
    }

    //**********************************************************************************************
    // Drawing the player name from a list with shuffling algorithm

    private void drawingPlayersNames() {

        // Names are read and trimmed before the boxes are cleared. The shuffle works only on this
        // copy.
        String playersList[] = {edittext_Player1.getText().toString().trim(),
                edittext_Player2.getText().toString().trim(),
                edittext_Player3.getText().toString().trim(),
                edittext_Player4.getText().toString().trim(),
                edittext_Player5.getText().toString().trim()};

        edittext_Player1.setText("");
        edittext_Player2.setText("");
        edittext_Player3.setText("");
        edittext_Player4.setText("");
        edittext_Player5.setText("");

        // This is the shuffling algorithm
        for (int i = playersList.length - 1; i > 0; i--) {
            // Picks j uniformly from 0 to i inclusive. Swapping from the last slot downwards gives
            // every order of the five names an equal chance.
            int j = (int) Math.floor(Math.random() * (i + 1));
            String temp = playersList[i];
            playersList[i] = playersList[j];
            playersList[j] = temp;
        }

        edittext_Player1.setText(playersList[0]);
        edittext_Player2.setText(playersList[1]);
        edittext_Player3.setText(playersList[2]);
        edittext_Player4.setText(playersList[3]);
        edittext_Player5.setText(playersList[4]);

        // Moves the shuffled non-blank names to the front, so blank entries end up in the last
        // boxes.
        this.cleanPlayersNames();
    }

    //**********************************************************************************************
    // Miscellaneous routines

    private void clearFocus(View v) {
        // Clears focus from every player box before the keyboard is hidden for the given view.
        edittext_Player1.clearFocus();
        edittext_Player2.clearFocus();
        edittext_Player3.clearFocus();
        edittext_Player4.clearFocus();
        edittext_Player5.clearFocus();
        this.hideKeyboard(v);
    }

    private void cleanPlayersNames() {

        // Keeps the order of the non-blank names while packing them to the front. Slots beyond the
        // count of names stay null and are written to the remaining boxes. For example, names in
        // boxes 1, 3 and 5 end up in boxes 1, 2 and 3.
        String cleanList[] = new String[5];
        int index = 0;

        if (!isEmptyString(edittext_Player1.getText().toString().trim())) {
            cleanList[index] = edittext_Player1.getText().toString().trim();
            index++;
        }

        if (!isEmptyString(edittext_Player2.getText().toString().trim())) {
            cleanList[index] = edittext_Player2.getText().toString().trim();
            index++;
        }

        if (!isEmptyString(edittext_Player3.getText().toString().trim())) {
            cleanList[index] = edittext_Player3.getText().toString().trim();
            index++;
        }

        if (!isEmptyString(edittext_Player4.getText().toString().trim())) {
            cleanList[index] = edittext_Player4.getText().toString().trim();
            index++;
        }

        if (!isEmptyString(edittext_Player5.getText().toString().trim())) {
            cleanList[index] = edittext_Player5.getText().toString().trim();
            index++;
        }

        edittext_Player1.setText(cleanList[0]);
        edittext_Player2.setText(cleanList[1]);
        edittext_Player3.setText(cleanList[2]);
        edittext_Player4.setText(cleanList[3]);
        edittext_Player5.setText(cleanList[4]);
    }

    private void screenDimensions() {

        DisplayMetrics myDisplayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(myDisplayMetrics);

        screenWidthPixels = myDisplayMetrics.widthPixels;
        screenHeightPixels = myDisplayMetrics.heightPixels;

        // Screen diagonal in inches
        double x = Math.pow(screenWidthPixels / myDisplayMetrics.xdpi, 2);
        double y = Math.pow(screenHeightPixels / myDisplayMetrics.xdpi, 2);
        screenInches = Math.sqrt(x + y);

        // Screen ratio
        screenRatio = (double) screenWidthPixels / (double) screenHeightPixels;

    }

}
