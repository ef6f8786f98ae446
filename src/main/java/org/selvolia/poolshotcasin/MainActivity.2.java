package org.selvolia.poolshotcasin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;
import java.io.IOException;

public class MainActivity extends AppCompatActivity {
    LinearLayout mainLinearLayout;
    Button btnTitle, btnSettings, btnHowTo, btnReset, btnScores;
    String textPositiveButton, textNegativeButton, title, message;
    String NewVersion, version;
    ImageButton imageButton_Logo;
    EditText edittext_Player1, edittext_Player2, edittext_Player3, edittext_Player4, edittext_Player5;
    Button button_Direct, button_Libre, button_Rouge,
            button_1Bande, button_2Bandes, button_3Bandes,
            button_maingauche, button_bandeavant, button_casin;
    Button button_Direct_P1, button_Libre_P1, button_Rouge_P1,
            button_1Bande_P1, button_2Bandes_P1, button_3Bandes_P1,
            button_maingauche_P1, button_bandeavant_P1, button_casin_P1;
    Button button_Direct_P2, button_Libre_P2, button_Rouge_P2,
            button_1Bande_P2, button_2Bandes_P2, button_3Bandes_P2,
            button_maingauche_P2, button_bandeavant_P2, button_casin_P2;
    Button button_Direct_P3, button_Libre_P3, button_Rouge_P3,
            button_1Bande_P3, button_2Bandes_P3, button_3Bandes_P3,
            button_maingauche_P3, button_bandeavant_P3, button_casin_P3;
    Button button_Direct_P4, button_Libre_P4, button_Rouge_P4,
            button_1Bande_P4, button_2Bandes_P4, button_3Bandes_P4,
            button_maingauche_P4, button_bandeavant_P4, button_casin_P4;
    Button button_Direct_P5, button_Libre_P5, button_Rouge_P5,
            button_1Bande_P5, button_2Bandes_P5, button_3Bandes_P5,
            button_maingauche_P5, button_bandeavant_P5, button_casin_P5;


    boolean versionChecked, lastVersionUsed;
    private Boolean key_valid;
    Boolean clearScoresInProgress, restoreDataInProgress;
    Integer playerToPlay, nbPointsMax;
    Integer val_Direct_P1, val_Libre_P1, val_Rouge_P1,
            val_1Bande_P1, val_2Bandes_P1, val_3Bandes_P1,
            val_maingauche_P1, val_bandeavant_P1, val_casin_P1;
    Integer val_Direct_P2, val_Libre_P2, val_Rouge_P2,
            val_1Bande_P2, val_2Bandes_P2, val_3Bandes_P2,
            val_maingauche_P2, val_bandeavant_P2, val_casin_P2;
    Integer val_Direct_P3, val_Libre_P3, val_Rouge_P3,
            val_1Bande_P3, val_2Bandes_P3, val_3Bandes_P3,
            val_maingauche_P3, val_bandeavant_P3, val_casin_P3;
    Integer val_Direct_P4, val_Libre_P4, val_Rouge_P4,
            val_1Bande_P4, val_2Bandes_P4, val_3Bandes_P4,
            val_maingauche_P4, val_bandeavant_P4, val_casin_P4;
    Integer val_Direct_P5, val_Libre_P5, val_Rouge_P5,
            val_1Bande_P5, val_2Bandes_P5, val_3Bandes_P5,
            val_maingauche_P5, val_bandeavant_P5, val_casin_P5;
    Integer selectedMode_P1, selectedMode_P2, selectedMode_P3, selectedMode_P4, selectedMode_P5;
    Integer lastSelectedMode_P1, lastSelectedMode_P2, lastSelectedMode_P3, lastSelectedMode_P4, lastSelectedMode_P5;


    /**
     * Builds the scoring screen: binds every view, resets and then restores the saved game, runs
     * the version check and wires all listeners. Each player has nine columns, and each column's
     * mode code is fixed: Direct=1, Libre=2, Rouge=3, 1Bande=4, 2Bandes=5, 3Bandes=6,
     * maingauche=7, bandeavant=8, casin=9. Code 0 means "nothing selected".
     */
    private void init() {
        key_valid = true;

        screenDimensions();

        // ---- Linear Layout ----
        mainLinearLayout = (LinearLayout) findViewById(R.id.mainLinearLayout);
        setRotation();
        // Margins are adjusted in a posted Runnable so that they run after the layout has been
        // measured. Before the first layout pass the view sizes are still zero.
        mainLinearLayout.post(new Runnable() {
            @Override
            public void run() {
                ajustLinearLayoutMargins();
            }
        });

        btnTitle = (Button) findViewById(R.id.buttonTitle);
        btnSettings = (Button) findViewById(R.id.buttonSettings);
        btnHowTo = (Button) findViewById(R.id.buttonHowTo);
        btnReset = (Button) findViewById(R.id.buttonReset);
        btnScores = (Button) findViewById(R.id.buttonScores);

        btnTitle.requestFocus();

        imageButton_Logo = (ImageButton) findViewById(R.id.imageButton_Logo);

        button_Direct = (Button) findViewById(R.id.button_Direct);
        button_Libre = (Button) findViewById(R.id.button_Libre);
        button_Rouge = (Button) findViewById(R.id.button_Rouge);
        button_1Bande = (Button) findViewById(R.id.button_1Bande);
        button_2Bandes = (Button) findViewById(R.id.button_2Bandes);
        button_3Bandes = (Button) findViewById(R.id.button_3Bandes);
        button_maingauche = (Button) findViewById(R.id.button_maingauche);
        button_bandeavant = (Button) findViewById(R.id.button_bandeavant);
        button_casin = (Button) findViewById(R.id.button_casin);

        // -----------------------------------------------
        // ----------------- PLAYER 1 --------------------
        edittext_Player1 = (EditText) findViewById(R.id.edittext_Player1);

        button_Direct_P1 = (Button) findViewById(R.id.button_Direct_P1);
        button_Libre_P1 = (Button) findViewById(R.id.button_Libre_P1);
        button_Rouge_P1 = (Button) findViewById(R.id.button_Rouge_P1);
        button_1Bande_P1 = (Button) findViewById(R.id.button_1Bande_P1);
        button_2Bandes_P1 = (Button) findViewById(R.id.button_2Bandes_P1);
        button_3Bandes_P1 = (Button) findViewById(R.id.button_3Bandes_P1);
        button_maingauche_P1 = (Button) findViewById(R.id.button_maingauche_P1);
        button_bandeavant_P1 = (Button) findViewById(R.id.button_bandeavant_P1);
        button_casin_P1 = (Button) findViewById(R.id.button_casin_P1);

        // -----------------------------------------------
        // ----------------- PLAYER 2 --------------------
        edittext_Player2 = (EditText) findViewById(R.id.edittext_Player2);

        button_Direct_P2 = (Button) findViewById(R.id.button_Direct_P2);
        button_Libre_P2 = (Button) findViewById(R.id.button_Libre_P2);
        button_Rouge_P2 = (Button) findViewById(R.id.button_Rouge_P2);
        button_1Bande_P2 = (Button) findViewById(R.id.button_1Bande_P2);
        button_2Bandes_P2 = (Button) findViewById(R.id.button_2Bandes_P2);
        button_3Bandes_P2 = (Button) findViewById(R.id.button_3Bandes_P2);
        button_maingauche_P2 = (Button) findViewById(R.id.button_maingauche_P2);
        button_bandeavant_P2 = (Button) findViewById(R.id.button_bandeavant_P2);
        button_casin_P2 = (Button) findViewById(R.id.button_casin_P2);

        // -----------------------------------------------
        // ----------------- PLAYER 3 --------------------
        edittext_Player3 = (EditText) findViewById(R.id.edittext_Player3);

        button_Direct_P3 = (Button) findViewById(R.id.button_Direct_P3);
        button_Libre_P3 = (Button) findViewById(R.id.button_Libre_P3);
        button_Rouge_P3 = (Button) findViewById(R.id.button_Rouge_P3);
        button_1Bande_P3 = (Button) findViewById(R.id.button_1Bande_P3);
        button_2Bandes_P3 = (Button) findViewById(R.id.button_2Bandes_P3);
        button_3Bandes_P3 = (Button) findViewById(R.id.button_3Bandes_P3);
        button_maingauche_P3 = (Button) findViewById(R.id.button_maingauche_P3);
        button_bandeavant_P3 = (Button) findViewById(R.id.button_bandeavant_P3);
        button_casin_P3 = (Button) findViewById(R.id.button_casin_P3);

        // -----------------------------------------------
        // ----------------- PLAYER 4 --------------------
        edittext_Player4 = (EditText) findViewById(R.id.edittext_Player4);

        button_Direct_P4 = (Button) findViewById(R.id.button_Direct_P4);
        button_Libre_P4 = (Button) findViewById(R.id.button_Libre_P4);
        button_Rouge_P4 = (Button) findViewById(R.id.button_Rouge_P4);
        button_1Bande_P4 = (Button) findViewById(R.id.button_1Bande_P4);
        button_2Bandes_P4 = (Button) findViewById(R.id.button_2Bandes_P4);
        button_3Bandes_P4 = (Button) findViewById(R.id.button_3Bandes_P4);
        button_maingauche_P4 = (Button) findViewById(R.id.button_maingauche_P4);
        button_bandeavant_P4 = (Button) findViewById(R.id.button_bandeavant_P4);
        button_casin_P4 = (Button) findViewById(R.id.button_casin_P4);

        // -----------------------------------------------
        // ----------------- PLAYER 5 --------------------
        edittext_Player5 = (EditText) findViewById(R.id.edittext_Player5);

        button_Direct_P5 = (Button) findViewById(R.id.button_Direct_P5);
        button_Libre_P5 = (Button) findViewById(R.id.button_Libre_P5);
        button_Rouge_P5 = (Button) findViewById(R.id.button_Rouge_P5);
        button_1Bande_P5 = (Button) findViewById(R.id.button_1Bande_P5);
        button_2Bandes_P5 = (Button) findViewById(R.id.button_2Bandes_P5);
        button_3Bandes_P5 = (Button) findViewById(R.id.button_3Bandes_P5);
        button_maingauche_P5 = (Button) findViewById(R.id.button_maingauche_P5);
        button_bandeavant_P5 = (Button) findViewById(R.id.button_bandeavant_P5);
        // Order matters here. The players and scores are cleared first, then restoreData
        // overwrites them with the saved state, and the ranking is computed last so it reflects
        // the restored values.
        button_casin_P5 = (Button) findViewById(R.id.button_casin_P5);

        // ---- Scores ----
        clearPlayers();
        clearScores();
        storagePermission();
        restoreData();
        playersRanking();

        // Check version
        try {
            // If getUpdateVersion throws, the exception is swallowed and neither versionChecked
            // nor lastVersionUsed is set. A mismatch, which is case-insensitive, opens the how-to
            // dialog.
            NewVersion = getUpdateVersion();
            if (!NewVersion.equalsIgnoreCase(version)) {
                // App is not up to date
                lastVersionUsed = false;
                openMyHowToCustomDialog();
            } else {
                // App is up to date
                versionChecked = true;
            }
        } catch (IOException e) {
        }


        /* ##################### all buttons ########################*/

        // ------ Title Button -------
        btnTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the title saves the current state and re-applies the rotation. Focus is
                // moved back to the title so that no name field keeps the keyboard.
                updatePreferencesSettings();
                clearFocus(v);
                btnTitle.requestFocus();
                setRotation();
            }
        });

        // ------ Title Button Long Click -------
        btnTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Long press on the title closes the activity.
                finish();
                return true;
            }
        });


        // ------ Settings Button -------
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);
                openMyAboutCustomDialog();
            }
        });

        // ------ How To Button -------
        btnHowTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);
                openMyHowToCustomDialog();
            }
        });

        // ------ Reset Button -------
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);
                title = "Reset Scores";
                message = "Do you really want to reset All Scores ?";
                textNegativeButton = "NO";
                textPositiveButton = "YES";
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity.this);
                dialogBuilder.setIcon(R.drawable.ic_warning);
                dialogBuilder.setTitle(title);
                dialogBuilder.setMessage(message);
                dialogBuilder.setNegativeButton(textNegativeButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Cancelling only restores full-screen mode, which the dialog had
                        // interrupted. No state changes.
                        setFullScreen();
                    }
                });
                dialogBuilder.setPositiveButton(textPositiveButton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Clear All
                        playerToPlay = 1;
                        lastSelectedMode_P1 = 0;
                        lastSelectedMode_P2 = 0;
                        lastSelectedMode_P3 = 0;
                        lastSelectedMode_P4 = 0;
                        lastSelectedMode_P5 = 0;
                        clearScores();
                        updateScores();
                        resetAllButtonsBackground();
                        resetPreferencesSettings();
                        clearRanking();
                        restoreData();
                        setFullScreen();
                        btnTitle.requestFocus();
                    }
                });
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
            }
        });

        // ------ Reset Button Long Click -------
        btnReset.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);
                title = "Reset Scores & Names";
                message = "Do you really want to reset All Scores and Names ?";
                textNegativeButton = "NO";
                textPositiveButton = "YES";
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity.this);
                dialogBuilder.setIcon(R.drawable.ic_warning);
                dialogBuilder.setTitle(title);
                dialogBuilder.setMessage(message);
                dialogBuilder.setNegativeButton(textNegativeButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        setFullScreen();
                    }
                });
                dialogBuilder.setPositiveButton(textPositiveButton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Clear All
                        playerToPlay = 1;
                        clearScores();
                        lastSelectedMode_P1 = 0;
                        lastSelectedMode_P2 = 0;
                        lastSelectedMode_P3 = 0;
                        lastSelectedMode_P4 = 0;
                        lastSelectedMode_P5 = 0;
                        updateScores();
                        resetAllButtonsBackground();
                        // Names are set back to the defaults before resetPreferencesSettingsAll.
                        // Each setText fires the name watcher, which may save, so the full reset
                        // afterwards leaves the stored state with these defaults.
                        edittext_Player1.setText("Player 1");
                        edittext_Player2.setText("Player 2");
                        edittext_Player3.setText("Player 3");
                        edittext_Player4.setText("Player 4");
                        edittext_Player5.setText("Player 5");
                        resetPreferencesSettingsAll();
                        clearRanking();
                        restoreData();
                        setFullScreen();
                        btnTitle.requestFocus();
                    }
                });
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
                return true;
            }
        });

        // ------ Scores Button -------
        btnScores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);
                // go to Activity Scores
                Intent scores = new Intent(getApplication(), ScoresActivity.class);
                // The scores screen receives a title built from the current game through the
                // NAME_SCORE extra.
                String scores_title = makeScoreName();
                scores.putExtra("NAME_SCORE", scores_title);
                MainActivity.this.startActivity(scores);
            }
        });

        /* ##################### Player 1 ########################*/
        edittext_Player1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-short-circuit & evaluates both flags. Both must hold a value, because the
                // Boolean fields are unboxed here. While a clear or restore writes names
                // programmatically, this guard stops each setText from re-saving or recomputing
                // scores.
                if (!clearScoresInProgress & !restoreDataInProgress) {
                    // A blank or whitespace-only name refreshes the score display instead of being
                    // saved. Any other edit is persisted right away, keystroke by keystroke.
                    if (isEmptyString(edittext_Player1.getText().toString().trim())) {
                        updateScores();
                    } else {
                        // Save Preferences Settings
                        updatePreferencesSettings();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The focus listener is empty, so focus changes on a name field have no side effect.
        edittext_Player1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        /* ##################### Player 2 ########################*/
        edittext_Player2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!clearScoresInProgress & !restoreDataInProgress) {
                    if (isEmptyString(edittext_Player2.getText().toString().trim())) {
                        updateScores();
                    } else {
                        // Save Preferences Settings
                        updatePreferencesSettings();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edittext_Player2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        /* ##################### Player 3 ########################*/
        edittext_Player3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!clearScoresInProgress & !restoreDataInProgress) {
                    if (isEmptyString(edittext_Player3.getText().toString().trim())) {
                        updateScores();
                    } else {
                        // Save Preferences Settings
                        updatePreferencesSettings();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edittext_Player3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        /* ##################### Player 4 ########################*/
        edittext_Player4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!clearScoresInProgress & !restoreDataInProgress) {
                    if (isEmptyString(edittext_Player4.getText().toString().trim())) {
                        updateScores();
                    } else {
                        // Save Preferences Settings
                        updatePreferencesSettings();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edittext_Player4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        /* ##################### Player 5 ########################*/
        edittext_Player5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!clearScoresInProgress & !restoreDataInProgress) {
                    if (isEmptyString(edittext_Player5.getText().toString().trim())) {
                        updateScores();
                    } else {
                        // Save Preferences Settings
                        updatePreferencesSettings();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edittext_Player5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        /* ##################### Game rules ########################*/
        imageButton_Logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                String title = "LE CASIN";
                String infos = "Le CASIN se joue avec 3 billes : 1 bille blanche \u2013 1 rouge et 1 blanche "
                        + "pointée ou jaune.\n"
                        + "Le Casin dans son principe rappelle certains jeux de cartes ou de dés "
                        + "ne se déroulant pas selon une règle unique.\n"
                        + "Ici ce sont les points qu'il faut tenter d'obtenir successivement de façons différentes.\n"
                        + "Un tableau ou ardoise comportant 9 colonnes permet de noter les points obtenus "
                        + "au fur et à mesure.\n"
                        + "Les noms des joueurs, 2 à 4 voire d'avantage, sont inscrits sur chaque ligne du tableau.\n"
                        + "On convient du nombre de points à faire qui sera le même pour chaque mode de jeu.\n"
                        + "Si l'on joue en 3 points par exemple, chacun devra tenter de marquer ces trois points selon\n"
                        + "les conditions imposées dans chacune des colonnes.\n"
                        + "L'ordre dans lequel joueront les participants est tiré au sort.\n"
                        + "Le même point ne peut être joué deux fois de suite par le même joueur.\n"
                        + "Le joueur doit obligatoirement indiquer avant de jouer le point qu'il entend jouer "
                        + "et il ne peut modifier ce choix.\n"
                        + "Le joueur continue à jouer tant qu'il marque des points.\n"
                        + "S'il parvient à marquer les trois points convenus, il faut donc une nouvelle annonce "
                        + "indiquant l'autre colonne à laquelle il entend s'attaquer.\n"
                        + "Au premier échec, le joueur suivant prend sa place.\n"
                        + "Si la bille du joueur est en contact avec une autre bille, il n'y a pas de "
                        + "remise sur mouche, une annonce doit être faite et le point doit être joué.\n"
                        + "Toutes les fautes classiques du jeu de billard sont applicables (fausse queue, queutage, etc …).\n"
                        + "Le délai entre deux points doit être respecté; il est de 45 secondes maximum.\n"
                        + "L’arbitrage est assuré par les équipes ne jouant pas ou éventuellement en auto-arbitrage.\n\n"
                        + "LES POINTS VALABLES\n"
                        + "Les conditions à observer pour marquer dans chacune des colonnes sont les suivantes :\n"
                        + "1) LE DIRECT - Carambolage réalisé sans intervention des bandes.\n"
                        + "2) LA ROUGE - La bille 1 doit toucher d'abord la bille rouge et aller toucher ensuite la bille 3.\n"
                        + "3) LA LIBRE - Le point est valable quelle que soit la manière de l'obtenir.\n"
                        + "4) UNE BANDE - Le point n'est valable que si la bille 1 a touché une bande.\n"
                        + "5) DEUX BANDES - Comme le précédent, mais la bille 1 doit toucher deux bandes.\n"
                        + "6) TROIS BANDES - La bille 1 doit avoir touché trois bandes, mais c'est un minimum.\n"
                        + "Le point est valable si elle en touche davantage.\n"
                        + "7) MAIN GAUCHE - Le point doit être exécuté de la main gauche. "
                        + "Si le joueur est gaucher, ce sera de la main droite.\n"
                        + "8) LA BANDE AVANT ou BRICOLE - La bille 1 doit toucher la ou les bandes "
                        + "avant et ensuite seulement la 2 et la 3.\n"
                        + "9) LE CASIN - C'est le coup le plus difficile.\n"
                        + "La bille 1 doit heurter la rouge pour que celle-ci touche un ou plusieurs bandes "
                        + "avant de toucher la bille 3.\n"
                        + "Il faut qu’il n’y ait AUCUNE BOSSE, même après la réalisation du casin.\n"
                        + "Il faut que le point normal de carambole ne soit pas fait, même après la réalisation du casin.\n"
                        + "-------------------------------------------------------------------------------------------------------------\n"
                        + "CASIN is played with 3 balls: 1 white ball – 1 red and 1 pointed white or yellow.\n"
                        + "The Casin in its principle is reminiscent of certain card or dice games that do not take place according to a single rule.\n"
                        + "Here are the points that you must try to obtain successively in different ways.\n"
                        + "A table or slate with 9 columns allows you to note the points obtained gradually.\n"
                        + "The names of the players, 2 to 4 or even more, are written on each line of the table.\n"
                        + "We agree on the number of points to be made which will be the same for each game mode.\n"
                        + "If we play in 3 points for example, everyone will have to try to score these three points according to\n"
                        + "the conditions imposed in each of the columns.\n"
                        + "The order in which the participants will play is drawn at random.\n"
                        + "The same point cannot be played twice in a row by the same player.\n"
                        + "The player must indicate before playing the point he intends to play and he cannot modify this choice.\n"
                        + "The player continues to play as long as he scores points.\n"
                        + "If he manages to score the three agreed points, a new announcement is therefore necessary indicating "
                        + "the other column he intends to attack.\n"
                        + "On the first failure, the next player takes his place.\n"
                        + "If the player's ball is in contact with another ball, there is no return on starting position, "
                        + "an announcement must be made and the point must be played.\n"
                        + "All the classic faults of the game of billiards are applicable (miscue, etc.).\n"
                        + "The time limit between two points must be respected; it is 45 seconds maximum.\n"
                        + "Refereeing is carried out by the teams not playing or possibly by self-arbitration.\n\n"
                        + "VALID POINTS\n"
                        + "The conditions to be observed to mark in each of the columns are as follows:\n"
                        + "1) LIVE - Carom executed without intervention of the rails.\n"
                        + "2) THE RED - Ball 1 must first touch the red ball and then touch ball 3.\n"
                        + "3) FREE - The point is valid regardless of how it is obtained.\n"
                        + "4) A BAND - The point is only valid if ball 1 has touched a rail.\n"
                        + "5) TWO BANDS - Like the previous one, but ball 1 must touch two rails.\n"
                        + "6) THREE BANDS - Ball 1 must have hit three rails, but this is a minimum.\n"
                        + "The point is valid if it hits more.\n"
                        + "7) LEFT HAND - The point must be executed with the left hand. If the player is left-handed, "
                        + "it will be with the right hand.\n"
                        + "8) THE RAIL-FIRST or BRICOLE - Ball 1 must touch the rail(s) and then only ball 2 and ball 3.\n"
                        + "9) THE CASIN - This is the hardest move.\n"
                        + "Ball 1 must hit the red ball so that it touches one or more rails before hitting ball 3.\n"
                        + "There must be NO Bumps, kiss shots, even after the casin is completed.\n"
                        + "The normal carom point must not be made, even after the casin is completed.";

                openInfosDialog(title, infos);

            }
        });

        // Long press on the logo draws the play order. A short tap shows the full rules.
        imageButton_Logo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                // Drawing the play order is allowed only before the game starts. That means every
                // total is 0 and no column is announced. The selected-mode codes are never
                // negative, so a sum of 0 means every player is at 0.
                if (getTotalPoints_P1()
                        + getTotalPoints_P2()
                        + getTotalPoints_P3()
                        + getTotalPoints_P4()
                        + getTotalPoints_P5() == 0 // Scores 0
                        && selectedMode_P1
                        + selectedMode_P2
                        + selectedMode_P3
                        + selectedMode_P4
                        + selectedMode_P5 == 0) { // no selected button
                    // With all five names blank there is nothing to shuffle, so an explanation is
                    // shown instead.
                    if (isEmptyString(edittext_Player1.getText().toString().trim())
                            && isEmptyString(edittext_Player2.getText().toString().trim())
                            && isEmptyString(edittext_Player3.getText().toString().trim())
                            && isEmptyString(edittext_Player4.getText().toString().trim())
                            && isEmptyString(edittext_Player5.getText().toString().trim())) {
                        // no names
                        openInfosDialog("Drawing of players' names",
                                "Drawing of players' names is not possible when there is no name");
                    } else {
                        // names so draw names
                        drawingPlayersNames();
                        Toast.makeText(getApplicationContext(), "Drawing done.", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // drawing not possible once the game has begun
                    openInfosDialog("Drawing of players' names",
                            "Drawing of players' names is only possible before the game begins");
                }


                return true;
            }
        });

        /* ##################### infos ########################*/
        button_Direct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                String title = "Direct";
                String infos = "LE DIRECT - Carambolage réalisé sans intervention des bandes.";

                openInfosDialog(title, infos);
            }
        });


        button_Libre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                String title = "Libre";
                String infos = "LE LIBRE - Le point est valable quelle que soit la manière de l'obtenir.";

                openInfosDialog(title, infos);
            }
        });

        button_Rouge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                String title = "Rouge";
                String infos = "LA ROUGE - La bille 1 doit toucher d'abord la bille rouge et aller toucher ensuite la bille 3.";

                openInfosDialog(title, infos);
            }
        });

        button_1Bande.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                String title = "1 Bande";
                String infos = "UNE BANDE - Le point n'est valable que si la bille 1 a touché une bande avant de toucher la 3.";

                openInfosDialog(title, infos);
            }
        });

        button_2Bandes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                String title = "2 Bandes";
                String infos = "DEUX BANDES - Le point n'est valable que si la bille 1 a touché deux bandes avant de toucher la 3.";

                openInfosDialog(title, infos);
            }
        });

        button_3Bandes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                String title = "3 Bandes";
                String infos = "TROIS BANDES - La bille 1 doit avoir touché trois bandes avant de toucher la 3, mais c'est un minimum.\n" +
                        "Le point est valable si elle en touche davantage.";

                openInfosDialog(title, infos);
            }
        });

        button_maingauche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                String title = "Main Gauche";
                String infos = "MAIN GAUCHE - Le point doit être exécuté de la main gauche.\n" +
                        "Si le joueur est gaucher, ce sera de la main droite.";

                openInfosDialog(title, infos);
            }
        });

        button_bandeavant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                String title = "Bande Avant";
                String infos = "LA BANDE AVANT ou BRICOLE - La bille 1 doit toucher la ou les bandes avant " +
                        "et ensuite seulement la 2 et la 3.";

                openInfosDialog(title, infos);
            }
        });

        button_casin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                String title = "Casin";
                String infos = "LE CASIN - C'est le coup le plus difficile.\n" +
                        "La bille 1 doit heurter la rouge pour que celle-ci touche un ou plusieurs bandes avant de toucher la bille 3.\n"
                        + "La règle peut être modifiée de telle manière que la bille rouge ne doive toucher qu'une seule bande avant de toucher la bille 3.";

                openInfosDialog(title, infos);
            }
        });

        /* ##################### Player 1 ########################*/
        button_Direct_P1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                // Two-tap scoring. The first tap announces the column and turns it red, with
                // selectedMode_P1 = 1. A second tap on the same column records the point. This
                // follows the rule that a player must announce the point before playing it.
                if (selectedMode_P1 == 1) {
                    // Add 1 point on button when clicked
                    val_Direct_P1++;
                    button_Direct_P1.setText(val_Direct_P1.toString());
                    // Remembering the column just scored blocks re-announcing it on the next turn,
                    // because of the check on lastSelectedMode_P1 further down. This enforces "the
                    // same point cannot be played twice in a row by the same player".
                    lastSelectedMode_P1 = 1;
                    button_Direct_P1.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    // Scoring always ends the announcement, so the next point needs a new tap. The
                    // player keeps the turn and is only blocked from repeating this column.
                    selectedMode_P1 = 0;
                    // Uses >= rather than ==, so the button also turns green if the value is
                    // already past the limit. For example, with nbPointsMax = 3, the third scored
                    // point turns it green.
                    if (val_Direct_P1 >= nbPointsMax) {
                        // Max points Direct reached for player
                        // then set color green for button
                        button_Direct_P1.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    // A new column can only be announced when no other column is pending for this
                    // player. Otherwise the toast is shown and nothing changes.
                    if (selectedMode_P1 == 0) {
                        if (lastSelectedMode_P1 != 1) {
                            // A column that already reached nbPointsMax cannot be announced again.
                            // This keeps its value from climbing past the target through the
                            // normal two-tap path.
                            if (val_Direct_P1 < nbPointsMax) {
                                // Max points Direct not reached for player
                                // then set color red for button when clicked
                                button_Direct_P1.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P1 = 1;
                                // clear all others buttons when clicked
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                // Re-ranks after every tap, including rejected ones. The ranking therefore always
                // matches the current values.
                playersRanking();
            }
        });

        // Long press wipes this column back to 0 and grey, the way to undo a wrong entry.
        // lastSelectedMode_P1 is left as it is, so the no-repeat block still applies.
        button_Direct_P1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Direct_P1 = 0;
                button_Direct_P1.setText("");
                button_Direct_P1.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                // The announcement is cleared only if it belongs to this column. A pending
                // announcement on another column survives the reset.
                if (selectedMode_P1 == 1) {
                    selectedMode_P1 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_Libre_P1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                // Same scheme for mode 2. Each column checks only its own code, so codes must not
                // be swapped between buttons.
                if (selectedMode_P1 == 2) {
                    // Add 1 point on button when clicked
                    val_Libre_P1++;
                    button_Libre_P1.setText(val_Libre_P1.toString());
                    lastSelectedMode_P1 = 2;
                    button_Libre_P1.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                    if (val_Libre_P1 >= nbPointsMax) {
                        // Max points Libre reached for player
                        // then set color green for button
                        button_Libre_P1.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P1 == 0) {
                        if (lastSelectedMode_P1 != 2) {
                            if (val_Libre_P1 < nbPointsMax) {
                                // Max points Libre not reached for player
                                // then set color red for button when clicked
                                button_Libre_P1.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P1 = 2;
                                // clear all others buttons when clicked
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_Libre_P1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Libre_P1 = 0;
                button_Libre_P1.setText("");
                button_Libre_P1.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P1 == 2) {
                    selectedMode_P1 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_Rouge_P1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                // Same scheme for mode 3.
                if (selectedMode_P1 == 3) {
                    // Add 1 point on button when clicked
                    val_Rouge_P1++;
                    button_Rouge_P1.setText(val_Rouge_P1.toString());
                    lastSelectedMode_P1 = 3;
                    button_Rouge_P1.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                    if (val_Rouge_P1 >= nbPointsMax) {
                        // Max points Rouge reached for player
                        // then set color green for button
                        button_Rouge_P1.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P1 == 0) {
                        if (lastSelectedMode_P1 !=3) {
                            if (val_Rouge_P1 < nbPointsMax) {
                                // Max points Rouge not reached for player
                                // then set color red for button when clicked
                                button_Rouge_P1.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P1 = 3;
                                // clear all others buttons when clicked
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_Rouge_P1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Rouge_P1 = 0;
                button_Rouge_P1.setText("");
                button_Rouge_P1.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P1 == 3) {
                    selectedMode_P1 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_1Bande_P1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                // Same scheme for mode 4.
                if (selectedMode_P1 == 4) {
                    // Add 1 point on button when clicked
                    val_1Bande_P1++;
                    button_1Bande_P1.setText(val_1Bande_P1.toString());
                    lastSelectedMode_P1 = 4;
                    button_1Bande_P1.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                    if (val_1Bande_P1 >= nbPointsMax) {
                        // Max points 1 Bande reached for player
                        // then set color green for button
                        button_1Bande_P1.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P1 == 0) {
                        if (lastSelectedMode_P1 !=4) {
                            if (val_1Bande_P1 < nbPointsMax) {
                                // Max points 1 Bande not reached for player
                                // then set color red for button when clicked
                                button_1Bande_P1.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P1 = 4;
                                // clear all others buttons when clicked
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_1Bande_P1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_1Bande_P1 = 0;
                button_1Bande_P1.setText("");
                button_1Bande_P1.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P1 == 4) {
                    selectedMode_P1 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_2Bandes_P1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                // Same scheme for mode 5.
                if (selectedMode_P1 == 5) {
                    // Add 1 point on button when clicked
                    val_2Bandes_P1++;
                    button_2Bandes_P1.setText(val_2Bandes_P1.toString());
                    lastSelectedMode_P1 = 5;
                    button_2Bandes_P1.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                    if (val_2Bandes_P1 >= nbPointsMax) {
                        // Max points 2 Bandes reached for player
                        // then set color green for button
                        button_2Bandes_P1.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P1 == 0) {
                        if (lastSelectedMode_P1 !=5) {
                            if (val_2Bandes_P1 < nbPointsMax) {
                                // Max points 2 Bandes not reached for player
                                // then set color red for button when clicked
                                button_2Bandes_P1.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P1 = 5;
                                // clear all others buttons when clicked
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_2Bandes_P1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_2Bandes_P1 = 0;
                button_2Bandes_P1.setText("");
                button_2Bandes_P1.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P1 == 5) {
                    selectedMode_P1 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_3Bandes_P1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                // Same scheme for mode 6.
                if (selectedMode_P1 == 6) {
                    // Add 1 point on button when clicked
                    val_3Bandes_P1++;
                    button_3Bandes_P1.setText(val_3Bandes_P1.toString());
                    lastSelectedMode_P1 = 6;
                    button_3Bandes_P1.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                    if (val_3Bandes_P1 >= nbPointsMax) {
                        // Max points 3 Bandes reached for player
                        // then set color green for button
                        button_3Bandes_P1.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P1 == 0) {
                        if (lastSelectedMode_P1 !=6) {
                            if (val_3Bandes_P1 < nbPointsMax) {
                                // Max points 3 Bandes not reached for player
                                // then set color red for button when clicked
                                button_3Bandes_P1.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P1 = 6;
                                // clear all others buttons when clicked
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_3Bandes_P1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_3Bandes_P1 = 0;
                button_3Bandes_P1.setText("");
                button_3Bandes_P1.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P1 == 6) {
                    selectedMode_P1 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_maingauche_P1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                // Same scheme for mode 7.
                if (selectedMode_P1 == 7) {
                    // Add 1 point on button when clicked
                    val_maingauche_P1++;
                    button_maingauche_P1.setText(val_maingauche_P1.toString());
                    lastSelectedMode_P1 = 7;
                    button_maingauche_P1.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                    if (val_maingauche_P1 >= nbPointsMax) {
                        // Max points MainGauche reached for player
                        // then set color green for button
                        button_maingauche_P1.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P1 == 0) {
                        if (lastSelectedMode_P1 !=7) {
                            if (val_maingauche_P1 < nbPointsMax) {
                                // Max points MainGauche not reached for player
                                // then set color red for button when clicked
                                button_maingauche_P1.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P1 = 7;
                                // clear all others buttons when clicked
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_maingauche_P1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_maingauche_P1 = 0;
                button_maingauche_P1.setText("");
                button_maingauche_P1.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P1 == 7) {
                    selectedMode_P1 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_bandeavant_P1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                // Same scheme for mode 8.
                if (selectedMode_P1 == 8) {
                    // Add 1 point on button when clicked
                    val_bandeavant_P1++;
                    button_bandeavant_P1.setText(val_bandeavant_P1.toString());
                    lastSelectedMode_P1 = 8;
                    button_bandeavant_P1.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                    if (val_bandeavant_P1 >= nbPointsMax) {
                        // Max points BandeAvant reached for player
                        // then set color green for button
                        button_bandeavant_P1.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P1 == 0) {
                        if (lastSelectedMode_P1 !=8) {
                            if (val_bandeavant_P1 < nbPointsMax) {
                                // Max points BandeAvant not reached for player
                                // then set color red for button when clicked
                                button_bandeavant_P1.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P1 = 8;
                                // clear all others buttons when clicked
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_bandeavant_P1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_bandeavant_P1 = 0;
                button_bandeavant_P1.setText("");
                button_bandeavant_P1.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P1 == 8) {
                    selectedMode_P1 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_casin_P1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                // Same scheme for mode 9, the last column.
                if (selectedMode_P1 == 9) {
                    // Add 1 point on button when clicked
                    val_casin_P1++;
                    button_casin_P1.setText(val_casin_P1.toString());
                    lastSelectedMode_P1 = 9;
                    button_casin_P1.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P1 = 0;
                    if (val_casin_P1 >= nbPointsMax) {
                        // Max points Casin reached for player
                        // then set color green for button
                        button_casin_P1.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P1 == 0) {
                        if (lastSelectedMode_P1 !=9) {
                            if (val_casin_P1 < nbPointsMax) {
                                // Max points Casin not reached for player
                                // then set color red for button when clicked
                                button_casin_P1.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P1 = 9;
                                // clear all others buttons when clicked
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_casin_P1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_casin_P1 = 0;
                button_casin_P1.setText("");
                button_casin_P1.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P1 == 9) {
                    selectedMode_P1 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        /* ##################### Player 2 ########################*/
        button_Direct_P2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                // Player 2 uses the same two-tap scheme as player 1, with its own selection state.
                // Announcing here cancels players 1, 3, 4 and 5.
                if (selectedMode_P2 == 1) {
                    // Add 1 point on button when clicked
                    val_Direct_P2++;
                    button_Direct_P2.setText(val_Direct_P2.toString());
                    lastSelectedMode_P2 = 1;
                    button_Direct_P2.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                    if (val_Direct_P2 >= nbPointsMax) {
                        // Max points Direct reached for player
                        // then set color green for button
                        button_Direct_P2.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P2 == 0) {
                        if (lastSelectedMode_P2 !=1) {
                            if (val_Direct_P2 < nbPointsMax) {
                                // Max points Direct not reached for player
                                // then set color red for button when clicked
                                button_Direct_P2.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P2 = 1;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        // Long press resets this player 2 column, with the same rules as for player 1. The
        // selection is cleared only if it is this column, and the no-repeat block is kept.
        button_Direct_P2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Direct_P2 = 0;
                button_Direct_P2.setText("");
                button_Direct_P2.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P2 == 1) {
                    selectedMode_P2 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_Libre_P2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P2 == 2) {
                    // Add 1 point on button when clicked
                    val_Libre_P2++;
                    button_Libre_P2.setText(val_Libre_P2.toString());
                    lastSelectedMode_P2 = 2;
                    button_Libre_P2.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                    if (val_Libre_P2 >= nbPointsMax) {
                        // Max points Libre reached for player
                        // then set color green for button
                        button_Libre_P2.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P2 == 0) {
                        if (lastSelectedMode_P2 !=2) {
                            if (val_Libre_P2 < nbPointsMax) {
                                // Max points Libre not reached for player
                                // then set color red for button when clicked
                                button_Libre_P2.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P2 = 2;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_Libre_P2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Libre_P2 = 0;
                button_Libre_P2.setText("");
                button_Libre_P2.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P2 == 2) {
                    selectedMode_P2 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_Rouge_P2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P2 == 3) {
                    // Add 1 point on button when clicked
                    val_Rouge_P2++;
                    button_Rouge_P2.setText(val_Rouge_P2.toString());
                    lastSelectedMode_P2 = 3;
                    button_Rouge_P2.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                    if (val_Rouge_P2 >= nbPointsMax) {
                        // Max points Rouge reached for player
                        // then set color green for button
                        button_Rouge_P2.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P2 == 0) {
                        if (lastSelectedMode_P2 !=3) {
                            if (val_Rouge_P2 < nbPointsMax) {
                                // Max points Rouge not reached for player
                                // then set color red for button when clicked
                                button_Rouge_P2.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P2 = 3;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_Rouge_P2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Rouge_P2 = 0;
                button_Rouge_P2.setText("");
                button_Rouge_P2.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P2 == 3) {
                    selectedMode_P2 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_1Bande_P2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P2 == 4) {
                    // Add 1 point on button when clicked
                    val_1Bande_P2++;
                    button_1Bande_P2.setText(val_1Bande_P2.toString());
                    lastSelectedMode_P2 = 4;
                    button_1Bande_P2.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                    if (val_1Bande_P2 >= nbPointsMax) {
                        // Max points 1 Bande reached for player
                        // then set color green for button
                        button_1Bande_P2.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P2 == 0) {
                        if (lastSelectedMode_P2 !=4) {
                            if (val_1Bande_P2 < nbPointsMax) {
                                // Max points 1 Bande not reached for player
                                // then set color red for button when clicked
                                button_1Bande_P2.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P2 = 4;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_1Bande_P2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_1Bande_P2 = 0;
                button_1Bande_P2.setText("");
                button_1Bande_P2.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P2 == 4) {
                    selectedMode_P2 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_2Bandes_P2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P2 == 5) {
                    // Add 1 point on button when clicked
                    val_2Bandes_P2++;
                    button_2Bandes_P2.setText(val_2Bandes_P2.toString());
                    lastSelectedMode_P2 = 5;
                    button_2Bandes_P2.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                    if (val_2Bandes_P2 >= nbPointsMax) {
                        // Max points 2 Bandes reached for player
                        // then set color green for button
                        button_2Bandes_P2.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P2 == 0) {
                        if (lastSelectedMode_P2 !=5) {
                            if (val_2Bandes_P2 < nbPointsMax) {
                                // Max points 2 Bandes not reached for player
                                // then set color red for button when clicked
                                button_2Bandes_P2.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P2 = 5;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_2Bandes_P2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_2Bandes_P2 = 0;
                button_2Bandes_P2.setText("");
                button_2Bandes_P2.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P2 == 5) {
                    selectedMode_P2 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_3Bandes_P2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P2 == 6) {
                    // Add 1 point on button when clicked
                    val_3Bandes_P2++;
                    button_3Bandes_P2.setText(val_3Bandes_P2.toString());
                    lastSelectedMode_P2 = 6;
                    button_3Bandes_P2.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                    if (val_3Bandes_P2 >= nbPointsMax) {
                        // Max points 3 Bandes reached for player
                        // then set color green for button
                        button_3Bandes_P2.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P2 == 0) {
                        if (lastSelectedMode_P2 !=6) {
                            if (val_3Bandes_P2 < nbPointsMax) {
                                // Max points 3 Bandes not reached for player
                                // then set color red for button when clicked
                                button_3Bandes_P2.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P2 = 6;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_3Bandes_P2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_3Bandes_P2 = 0;
                button_3Bandes_P2.setText("");
                button_3Bandes_P2.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P2 == 6) {
                    selectedMode_P2 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_maingauche_P2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P2 == 7) {
                    // Add 1 point on button when clicked
                    val_maingauche_P2++;
                    button_maingauche_P2.setText(val_maingauche_P2.toString());
                    lastSelectedMode_P2 = 7;
                    button_maingauche_P2.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                    if (val_maingauche_P2 >= nbPointsMax) {
                        // Max points MainGauche reached for player
                        // then set color green for button
                        button_maingauche_P2.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P2 == 0) {
                        if (lastSelectedMode_P2 !=7) {
                            if (val_maingauche_P2 < nbPointsMax) {
                                // Max points MainGauche not reached for player
                                // then set color red for button when clicked
                                button_maingauche_P2.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P2 = 7;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_maingauche_P2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_maingauche_P2 = 0;
                button_maingauche_P2.setText("");
                button_maingauche_P2.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P2 == 7) {
                    selectedMode_P2 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_bandeavant_P2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P2 == 8) {
                    // Add 1 point on button when clicked
                    val_bandeavant_P2++;
                    button_bandeavant_P2.setText(val_bandeavant_P2.toString());
                    lastSelectedMode_P2 = 8;
                    button_bandeavant_P2.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                    if (val_bandeavant_P2 >= nbPointsMax) {
                        // Max points BandeAvant reached for player
                        // then set color green for button
                        button_bandeavant_P2.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P2 == 0) {
                        if (lastSelectedMode_P2 !=8) {
                            if (val_bandeavant_P2 < nbPointsMax) {
                                // Max points BandeAvant not reached for player
                                // then set color red for button when clicked
                                button_bandeavant_P2.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P2 = 8;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_bandeavant_P2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_bandeavant_P2 = 0;
                button_bandeavant_P2.setText("");
                button_bandeavant_P2.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P2 == 8) {
                    selectedMode_P2 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_casin_P2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P2 == 9) {
                    // Add 1 point on button when clicked
                    val_casin_P2++;
                    button_casin_P2.setText(val_casin_P2.toString());
                    lastSelectedMode_P2 = 9;
                    button_casin_P2.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P2 = 0;
                    if (val_casin_P2 >= nbPointsMax) {
                        // Max points Casin reached for player
                        // then set color green for button
                        button_casin_P2.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P2 == 0) {
                        if (lastSelectedMode_P2 !=9) {
                            if (val_casin_P2 < nbPointsMax) {
                                // Max points Casin not reached for player
                                // then set color red for button when clicked
                                button_casin_P2.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P2 = 9;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P3();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_casin_P2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_casin_P2 = 0;
                button_casin_P2.setText("");
                button_casin_P2.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P2 == 9) {
                    selectedMode_P2 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        /* ##################### Player 3 ########################*/
        button_Direct_P3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                // Player 3 uses the same two-tap scheme. Announcing here cancels players 1, 2, 4
                // and 5 and lifts their last-column blocks.
                if (selectedMode_P3 == 1) {
                    // Add 1 point on button when clicked
                    val_Direct_P3++;
                    button_Direct_P3.setText(val_Direct_P3.toString());
                    lastSelectedMode_P3 = 1;
                    button_Direct_P3.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                    if (val_Direct_P3 >= nbPointsMax) {
                        // Max points Direct reached for player
                        // then set color green for button
                        button_Direct_P3.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P3 == 0) {
                        if (lastSelectedMode_P3 !=1) {
                            if (val_Direct_P3 < nbPointsMax) {
                                // Max points Direct not reached for player
                                // then set color red for button when clicked
                                button_Direct_P3.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P3 = 1;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        // Long press resets this player 3 column to 0 and grey.
        button_Direct_P3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Direct_P3 = 0;
                button_Direct_P3.setText("");
                button_Direct_P3.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P3 == 1) {
                    selectedMode_P3 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_Libre_P3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P3 == 2) {
                    // Add 1 point on button when clicked
                    val_Libre_P3++;
                    button_Libre_P3.setText(val_Libre_P3.toString());
                    lastSelectedMode_P3 = 2;
                    button_Libre_P3.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                    if (val_Libre_P3 >= nbPointsMax) {
                        // Max points Libre reached for player
                        // then set color green for button
                        button_Libre_P3.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P3 == 0) {
                        if (lastSelectedMode_P3 !=2) {
                            if (val_Libre_P3 < nbPointsMax) {
                                // Max points Libre not reached for player
                                // then set color red for button when clicked
                                button_Libre_P3.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P3 = 2;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_Libre_P3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Libre_P3 = 0;
                button_Libre_P3.setText("");
                button_Libre_P3.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P3 == 2) {
                    selectedMode_P3 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_Rouge_P3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P3 == 3) {
                    // Add 1 point on button when clicked
                    val_Rouge_P3++;
                    button_Rouge_P3.setText(val_Rouge_P3.toString());
                    lastSelectedMode_P3 = 3;
                    button_Rouge_P3.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                    if (val_Rouge_P3 >= nbPointsMax) {
                        // Max points Rouge reached for player
                        // then set color green for button
                        button_Rouge_P3.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P3 == 0) {
                        if (lastSelectedMode_P3 !=3) {
                            if (val_Rouge_P3 < nbPointsMax) {
                                // Max points Rouge not reached for player
                                // then set color red for button when clicked
                                button_Rouge_P3.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P3 = 3;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_Rouge_P3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Rouge_P3 = 0;
                button_Rouge_P3.setText("");
                button_Rouge_P3.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P3 == 3) {
                    selectedMode_P3 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_1Bande_P3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P3 == 4) {
                    // Add 1 point on button when clicked
                    val_1Bande_P3++;
                    button_1Bande_P3.setText(val_1Bande_P3.toString());
                    lastSelectedMode_P3 = 4;
                    button_1Bande_P3.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                    if (val_1Bande_P3 >= nbPointsMax) {
                        // Max points 1 Bande reached for player
                        // then set color green for button
                        button_1Bande_P3.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P3 == 0) {
                        if (lastSelectedMode_P3 !=4) {
                            if (val_1Bande_P3 < nbPointsMax) {
                                // Max points 1 Bande not reached for player
                                // then set color red for button when clicked
                                button_1Bande_P3.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P3 = 4;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_1Bande_P3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_1Bande_P3 = 0;
                button_1Bande_P3.setText("");
                button_1Bande_P3.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P3 == 4) {
                    selectedMode_P3 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_2Bandes_P3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P3 == 5) {
                    // Add 1 point on button when clicked
                    val_2Bandes_P3++;
                    button_2Bandes_P3.setText(val_2Bandes_P3.toString());
                    lastSelectedMode_P3 = 5;
                    button_2Bandes_P3.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                    if (val_2Bandes_P3 >= nbPointsMax) {
                        // Max points 2 Bandes reached for player
                        // then set color green for button
                        button_2Bandes_P3.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P3 == 0) {
                        if (lastSelectedMode_P3 !=5) {
                            if (val_2Bandes_P3 < nbPointsMax) {
                                // Max points 2 Bandes not reached for player
                                // then set color red for button when clicked
                                button_2Bandes_P3.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P3 = 5;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_2Bandes_P3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_2Bandes_P3 = 0;
                button_2Bandes_P3.setText("");
                button_2Bandes_P3.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P3 == 5) {
                    selectedMode_P3 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_3Bandes_P3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P3 == 6) {
                    // Add 1 point on button when clicked
                    val_3Bandes_P3++;
                    button_3Bandes_P3.setText(val_3Bandes_P3.toString());
                    lastSelectedMode_P3 = 6;
                    button_3Bandes_P3.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                    if (val_3Bandes_P3 >= nbPointsMax) {
                        // Max points 3 Bandes reached for player
                        // then set color green for button
                        button_3Bandes_P3.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P3 == 0) {
                        if (lastSelectedMode_P3 !=6) {
                            if (val_3Bandes_P3 < nbPointsMax) {
                                // Max points 3 Bandes not reached for player
                                // then set color red for button when clicked
                                button_3Bandes_P3.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P3 = 6;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_3Bandes_P3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_3Bandes_P3 = 0;
                button_3Bandes_P3.setText("");
                button_3Bandes_P3.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P3 == 6) {
                    selectedMode_P3 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_maingauche_P3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P3 == 7) {
                    // Add 1 point on button when clicked
                    val_maingauche_P3++;
                    button_maingauche_P3.setText(val_maingauche_P3.toString());
                    lastSelectedMode_P3 = 7;
                    button_maingauche_P3.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                    if (val_maingauche_P3 >= nbPointsMax) {
                        // Max points MainGauche reached for player
                        // then set color green for button
                        button_maingauche_P3.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P3 == 0) {
                        if (lastSelectedMode_P3 !=7) {
                            if (val_maingauche_P3 < nbPointsMax) {
                                // Max points MainGauche not reached for player
                                // then set color red for button when clicked
                                button_maingauche_P3.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P3 = 7;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_maingauche_P3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_maingauche_P3 = 0;
                button_maingauche_P3.setText("");
                button_maingauche_P3.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P3 == 7) {
                    selectedMode_P3 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_bandeavant_P3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P3 == 8) {
                    // Add 1 point on button when clicked
                    val_bandeavant_P3++;
                    button_bandeavant_P3.setText(val_bandeavant_P3.toString());
                    lastSelectedMode_P3 = 8;
                    button_bandeavant_P3.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                    if (val_bandeavant_P3 >= nbPointsMax) {
                        // Max points BandeAvant reached for player
                        // then set color green for button
                        button_bandeavant_P3.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P3 == 0) {
                        if (lastSelectedMode_P3 !=8) {
                            if (val_bandeavant_P3 < nbPointsMax) {
                                // Max points BandeAvant not reached for player
                                // then set color red for button when clicked
                                button_bandeavant_P3.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P3 = 8;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_bandeavant_P3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_bandeavant_P3 = 0;
                button_bandeavant_P3.setText("");
                button_bandeavant_P3.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P3 == 8) {
                    selectedMode_P3 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_casin_P3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P3 == 9) {
                    // Add 1 point on button when clicked
                    val_casin_P3++;
                    button_casin_P3.setText(val_casin_P3.toString());
                    lastSelectedMode_P3 = 9;
                    button_casin_P3.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P3 = 0;
                    if (val_casin_P3 >= nbPointsMax) {
                        // Max points Casin reached for player
                        // then set color green for button
                        button_casin_P3.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P3 == 0) {
                        if (lastSelectedMode_P3 !=9) {
                            if (val_casin_P3 < nbPointsMax) {
                                // Max points Casin not reached for player
                                // then set color red for button when clicked
                                button_casin_P3.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P3 = 9;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P4();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P4 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_casin_P3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_casin_P3 = 0;
                button_casin_P3.setText("");
                button_casin_P3.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P3 == 9) {
                    selectedMode_P3 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        /* ##################### Player 4 ########################*/
        button_Direct_P4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                // Player 4 uses the same two-tap scheme. Announcing here cancels players 1, 2, 3
                // and 5.
                if (selectedMode_P4 == 1) {
                    // Add 1 point on button when clicked
                    val_Direct_P4++;
                    button_Direct_P4.setText(val_Direct_P4.toString());
                    lastSelectedMode_P4 = 1;
                    button_Direct_P4.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                    if (val_Direct_P4 >= nbPointsMax) {
                        // Max points Direct reached for player
                        // then set color green for button
                        button_Direct_P4.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P4 == 0) {
                        if (lastSelectedMode_P4 !=1) {
                            if (val_Direct_P4 < nbPointsMax) {
                                // Max points Direct not reached for player
                                // then set color red for button when clicked
                                button_Direct_P4.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P4 = 1;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        // Long press resets this player 4 column to 0 and grey.
        button_Direct_P4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Direct_P4 = 0;
                button_Direct_P4.setText("");
                button_Direct_P4.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P4 == 1) {
                    selectedMode_P4 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_Libre_P4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P4 == 2) {
                    // Add 1 point on button when clicked
                    val_Libre_P4++;
                    button_Libre_P4.setText(val_Libre_P4.toString());
                    lastSelectedMode_P4 = 2;
                    button_Libre_P4.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                    if (val_Libre_P4 >= nbPointsMax) {
                        // Max points Libre reached for player
                        // then set color green for button
                        button_Libre_P4.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P4 == 0) {
                        if (lastSelectedMode_P4 !=2) {
                            if (val_Libre_P4 < nbPointsMax) {
                                // Max points Libre not reached for player
                                // then set color red for button when clicked
                                button_Libre_P4.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P4 = 2;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_Libre_P4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Libre_P4 = 0;
                button_Libre_P4.setText("");
                button_Libre_P4.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P4 == 2) {
                    selectedMode_P4 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_Rouge_P4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P4 == 3) {
                    // Add 1 point on button when clicked
                    val_Rouge_P4++;
                    button_Rouge_P4.setText(val_Rouge_P4.toString());
                    lastSelectedMode_P4 = 3;
                    button_Rouge_P4.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                    if (val_Rouge_P4 >= nbPointsMax) {
                        // Max points Rouge reached for player
                        // then set color green for button
                        button_Rouge_P4.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P4 == 0) {
                        if (lastSelectedMode_P4 !=3) {
                            if (val_Rouge_P4 < nbPointsMax) {
                                // Max points Rouge not reached for player
                                // then set color red for button when clicked
                                button_Rouge_P4.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P4 = 3;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_Rouge_P4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Rouge_P4 = 0;
                button_Rouge_P4.setText("");
                button_Rouge_P4.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P4 == 3) {
                    selectedMode_P4 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_1Bande_P4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P4 == 4) {
                    // Add 1 point on button when clicked
                    val_1Bande_P4++;
                    button_1Bande_P4.setText(val_1Bande_P4.toString());
                    lastSelectedMode_P4 = 4;
                    button_1Bande_P4.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                    if (val_1Bande_P4 >= nbPointsMax) {
                        // Max points 1 Bande reached for player
                        // then set color green for button
                        button_1Bande_P4.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P4 == 0) {
                        if (lastSelectedMode_P4 !=4) {
                            if (val_1Bande_P4 < nbPointsMax) {
                                // Max points 1 Bande not reached for player
                                // then set color red for button when clicked
                                button_1Bande_P4.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P4 = 4;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_1Bande_P4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_1Bande_P4 = 0;
                button_1Bande_P4.setText("");
                button_1Bande_P4.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P4 == 4) {
                    selectedMode_P4 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_2Bandes_P4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P4 == 5) {
                    // Add 1 point on button when clicked
                    val_2Bandes_P4++;
                    button_2Bandes_P4.setText(val_2Bandes_P4.toString());
                    lastSelectedMode_P4 = 5;
                    button_2Bandes_P4.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                    if (val_2Bandes_P4 >= nbPointsMax) {
                        // Max points 2 Bandes reached for player
                        // then set color green for button
                        button_2Bandes_P4.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P4 == 0) {
                        if (lastSelectedMode_P4 !=5) {
                            if (val_2Bandes_P4 < nbPointsMax) {
                                // Max points 2 Bandes not reached for player
                                // then set color red for button when clicked
                                button_2Bandes_P4.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P4 = 5;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_2Bandes_P4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_2Bandes_P4 = 0;
                button_2Bandes_P4.setText("");
                button_2Bandes_P4.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P4 == 5) {
                    selectedMode_P4 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_3Bandes_P4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P4 == 6) {
                    // Add 1 point on button when clicked
                    val_3Bandes_P4++;
                    button_3Bandes_P4.setText(val_3Bandes_P4.toString());
                    lastSelectedMode_P4 = 6;
                    button_3Bandes_P4.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                    if (val_3Bandes_P4 >= nbPointsMax) {
                        // Max points 3 Bandes reached for player
                        // then set color green for button
                        button_3Bandes_P4.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P4 == 0) {
                        if (lastSelectedMode_P4 !=6) {
                            if (val_3Bandes_P4 < nbPointsMax) {
                                // Max points 3 Bandes not reached for player
                                // then set color red for button when clicked
                                button_3Bandes_P4.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P4 = 6;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_3Bandes_P4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_3Bandes_P4 = 0;
                button_3Bandes_P4.setText("");
                button_3Bandes_P4.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P4 == 6) {
                    selectedMode_P4 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_maingauche_P4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P4 == 7) {
                    // Add 1 point on button when clicked
                    val_maingauche_P4++;
                    button_maingauche_P4.setText(val_maingauche_P4.toString());
                    lastSelectedMode_P4 = 7;
                    button_maingauche_P4.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                    if (val_maingauche_P4 >= nbPointsMax) {
                        // Max points MainGauche reached for player
                        // then set color green for button
                        button_maingauche_P4.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P4 == 0) {
                        if (lastSelectedMode_P4 !=7) {
                            if (val_maingauche_P4 < nbPointsMax) {
                                // Max points MainGauche not reached for player
                                // then set color red for button when clicked
                                button_maingauche_P4.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P4 = 7;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_maingauche_P4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_maingauche_P4 = 0;
                button_maingauche_P4.setText("");
                button_maingauche_P4.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P4 == 7) {
                    selectedMode_P4 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_bandeavant_P4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P4 == 8) {
                    // Add 1 point on button when clicked
                    val_bandeavant_P4++;
                    button_bandeavant_P4.setText(val_bandeavant_P4.toString());
                    lastSelectedMode_P4 = 8;
                    button_bandeavant_P4.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                    if (val_bandeavant_P4 >= nbPointsMax) {
                        // Max points BandeAvant reached for player
                        // then set color green for button
                        button_bandeavant_P4.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P4 == 0) {
                        if (lastSelectedMode_P4 !=8) {
                            if (val_bandeavant_P4 < nbPointsMax) {
                                // Max points BandeAvant not reached for player
                                // then set color red for button when clicked
                                button_bandeavant_P4.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P4 = 8;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_bandeavant_P4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_bandeavant_P4 = 0;
                button_bandeavant_P4.setText("");
                button_bandeavant_P4.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P4 == 8) {
                    selectedMode_P4 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_casin_P4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P4 == 9) {
                    // Add 1 point on button when clicked
                    val_casin_P4++;
                    button_casin_P4.setText(val_casin_P4.toString());
                    lastSelectedMode_P4 = 9;
                    button_casin_P4.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P4 = 0;
                    if (val_casin_P4 >= nbPointsMax) {
                        // Max points Casin reached for player
                        // then set color green for button
                        button_casin_P4.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P4 == 0) {
                        if (lastSelectedMode_P4 !=9) {
                            if (val_casin_P4 < nbPointsMax) {
                                // Max points Casin not reached for player
                                // then set color red for button when clicked
                                button_casin_P4.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P4 = 9;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P5();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P5 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_casin_P4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_casin_P4 = 0;
                button_casin_P4.setText("");
                button_casin_P4.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P4 == 9) {
                    selectedMode_P4 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        /* ##################### Player 5 ########################*/
        button_Direct_P5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                // Player 5 uses the same two-tap scheme. Announcing here cancels players 1 to 4.
                if (selectedMode_P5 == 1) {
                    // Add 1 point on button when clicked
                    val_Direct_P5++;
                    button_Direct_P5.setText(val_Direct_P5.toString());
                    lastSelectedMode_P5 = 1;
                    button_Direct_P5.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                    if (val_Direct_P5 >= nbPointsMax) {
                        // Max points Direct reached for player
                        // then set color green for button
                        button_Direct_P5.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P5 == 0) {
                        if (lastSelectedMode_P5 !=1) {
                            if (val_Direct_P5 < nbPointsMax) {
                                // Max points Direct not reached for player
                                // then set color red for button when clicked
                                button_Direct_P5.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P5 = 1;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        // Long press resets this player 5 column to 0 and grey.
        button_Direct_P5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Direct_P5 = 0;
                button_Direct_P5.setText("");
                button_Direct_P5.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P5 == 1) {
                    selectedMode_P5 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_Libre_P5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P5 == 2) {
                    // Add 1 point on button when clicked
                    val_Libre_P5++;
                    button_Libre_P5.setText(val_Libre_P5.toString());
                    lastSelectedMode_P5 = 2;
                    button_Libre_P5.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                    if (val_Libre_P5 >= nbPointsMax) {
                        // Max points Libre reached for player
                        // then set color green for button
                        button_Libre_P5.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P5 == 0) {
                        if (lastSelectedMode_P5 !=2) {
                            if (val_Libre_P5 < nbPointsMax) {
                                // Max points Libre not reached for player
                                // then set color red for button when clicked
                                button_Libre_P5.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P5 = 2;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_Libre_P5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Libre_P5 = 0;
                button_Libre_P5.setText("");
                button_Libre_P5.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P5 == 2) {
                    selectedMode_P5 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_Rouge_P5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P5 == 3) {
                    // Add 1 point on button when clicked
                    val_Rouge_P5++;
                    button_Rouge_P5.setText(val_Rouge_P5.toString());
                    lastSelectedMode_P5 = 3;
                    button_Rouge_P5.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                    if (val_Rouge_P5 >= nbPointsMax) {
                        // Max points Rouge reached for player
                        // then set color green for button
                        button_Rouge_P5.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P5 == 0) {
                        if (lastSelectedMode_P5 !=3) {
                            if (val_Rouge_P5 < nbPointsMax) {
                                // Max points Rouge not reached for player
                                // then set color red for button when clicked
                                button_Rouge_P5.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P5 = 3;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_Rouge_P5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_Rouge_P5 = 0;
                button_Rouge_P5.setText("");
                button_Rouge_P5.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P5 == 3) {
                    selectedMode_P5 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_1Bande_P5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P5 == 4) {
                    // Add 1 point on button when clicked
                    val_1Bande_P5++;
                    button_1Bande_P5.setText(val_1Bande_P5.toString());
                    lastSelectedMode_P5 = 4;
                    button_1Bande_P5.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                    if (val_1Bande_P5 >= nbPointsMax) {
                        // Max points 1 Bande reached for player
                        // then set color green for button
                        button_1Bande_P5.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P5 == 0) {
                        if (lastSelectedMode_P5 !=4) {
                            if (val_1Bande_P5 < nbPointsMax) {
                                // Max points 1 Bande not reached for player
                                // then set color red for button when clicked
                                button_1Bande_P5.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P5 = 4;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_1Bande_P5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_1Bande_P5 = 0;
                button_1Bande_P5.setText("");
                button_1Bande_P5.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P5 == 4) {
                    selectedMode_P5 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_2Bandes_P5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P5 == 5) {
                    // Add 1 point on button when clicked
                    val_2Bandes_P5++;
                    button_2Bandes_P5.setText(val_2Bandes_P5.toString());
                    lastSelectedMode_P5 = 5;
                    button_2Bandes_P5.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                    if (val_2Bandes_P5 >= nbPointsMax) {
                        // Max points 2 Bandes reached for player
                        // then set color green for button
                        button_2Bandes_P5.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P5 == 0) {
                        if (lastSelectedMode_P5 !=5) {
                            if (val_2Bandes_P5 < nbPointsMax) {
                                // Max points 2 Bandes not reached for player
                                // then set color red for button when clicked
                                button_2Bandes_P5.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P5 = 5;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_2Bandes_P5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_2Bandes_P5 = 0;
                button_2Bandes_P5.setText("");
                button_2Bandes_P5.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P5 == 5) {
                    selectedMode_P5 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_3Bandes_P5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P5 == 6) {
                    // Add 1 point on button when clicked
                    val_3Bandes_P5++;
                    button_3Bandes_P5.setText(val_3Bandes_P5.toString());
                    lastSelectedMode_P5 = 6;
                    button_3Bandes_P5.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                    if (val_3Bandes_P5 >= nbPointsMax) {
                        // Max points 3 Bandes reached for player
                        // then set color green for button
                        button_3Bandes_P5.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P5 == 0) {
                        if (lastSelectedMode_P5 !=6) {
                            if (val_3Bandes_P5 < nbPointsMax) {
                                // Max points 3 Bandes not reached for player
                                // then set color red for button when clicked
                                button_3Bandes_P5.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P5 = 6;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_3Bandes_P5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_3Bandes_P5 = 0;
                button_3Bandes_P5.setText("");
                button_3Bandes_P5.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P5 == 6) {
                    selectedMode_P5 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_maingauche_P5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P5 == 7) {
                    // Add 1 point on button when clicked
                    val_maingauche_P5++;
                    button_maingauche_P5.setText(val_maingauche_P5.toString());
                    lastSelectedMode_P5 = 7;
                    button_maingauche_P5.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                    if (val_maingauche_P5 >= nbPointsMax) {
                        // Max points MainGauche reached for player
                        // then set color green for button
                        button_maingauche_P5.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P5 == 0) {
                        if (lastSelectedMode_P5 !=7) {
                            if (val_maingauche_P5 < nbPointsMax) {
                                // Max points MainGauche not reached for player
                                // then set color red for button when clicked
                                button_maingauche_P5.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P5 = 7;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_maingauche_P5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_maingauche_P5 = 0;
                button_maingauche_P5.setText("");
                button_maingauche_P5.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P5 == 7) {
                    selectedMode_P5 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_bandeavant_P5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P5 == 8) {
                    // Add 1 point on button when clicked
                    val_bandeavant_P5++;
                    button_bandeavant_P5.setText(val_bandeavant_P5.toString());
                    lastSelectedMode_P5 = 8;
                    button_bandeavant_P5.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                    if (val_bandeavant_P5 >= nbPointsMax) {
                        // Max points BandeAvant reached for player
                        // then set color green for button
                        button_bandeavant_P5.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P5 == 0) {
                        if (lastSelectedMode_P5 !=8) {
                            if (val_bandeavant_P5 < nbPointsMax) {
                                // Max points BandeAvant not reached for player
                                // then set color red for button when clicked
                                button_bandeavant_P5.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P5 = 8;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_bandeavant_P5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_bandeavant_P5 = 0;
                button_bandeavant_P5.setText("");
                button_bandeavant_P5.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P5 == 8) {
                    selectedMode_P5 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });

        button_casin_P5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus(v);

                if (selectedMode_P5 == 9) {
                    // Add 1 point on button when clicked
                    val_casin_P5++;
                    button_casin_P5.setText(val_casin_P5.toString());
                    lastSelectedMode_P5 = 9;
                    button_casin_P5.setBackground(getResources()
                            .getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                    if (val_casin_P5 >= nbPointsMax) {
                        // Max points Casin reached for player
                        // then set color green for button
                        button_casin_P5.setBackground(getResources()
                                .getDrawable(R.drawable.custom_btn_lightgreen));
                    }
                } else {
                    if (selectedMode_P5 == 0) {
                        if (lastSelectedMode_P5 !=9) {
                            if (val_casin_P5 < nbPointsMax) {
                                // Max points Casin not reached for player
                                // then set color red for button when clicked
                                button_casin_P5.setBackground(getResources()
                                        .getDrawable(R.drawable.custom_btn_lightred));
                                selectedMode_P5 = 9;
                                // clear all others buttons when clicked
                                clearSelection_P1();
                                clearSelection_P2();
                                clearSelection_P3();
                                clearSelection_P4();
                                lastSelectedMode_P1 = 0;
                                lastSelectedMode_P2 = 0;
                                lastSelectedMode_P3 = 0;
                                lastSelectedMode_P4 = 0;
                                // Save Preferences Settings
                                updatePreferencesSettings();
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "This mode of game cannot be selected.", Toast.LENGTH_SHORT).show();
                    }

                }
                playersRanking();
            }
        });

        button_casin_P5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clearFocus(v);

                val_casin_P5 = 0;
                button_casin_P5.setText("");
                button_casin_P5.setBackground(getResources()
                        .getDrawable(R.drawable.custom_btn_verylightgrey));

                if (selectedMode_P5 == 9) {
                    selectedMode_P5 = 0;
                }
                // Save Preferences Settings
                updatePreferencesSettings();
                playersRanking();
                return true;
            }
        });


    }


}
