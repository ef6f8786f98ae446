package org.selvolia.poolshotcasin;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

@SuppressWarnings({"StatementWithEmptyBody", "RedundantSuppression"})
public class MainActivity extends AppCompatActivity {

    EditText edittext_Player1, edittext_Player2, edittext_Player3, edittext_Player4, edittext_Player5;

    Button button_Direct, button_Libre, button_Rouge, button_1Bande,button_2Bandes, button_3Bandes,  button_maingauche,  button_bandeavant, button_casin ;
    Button button_Direct_P1 , button_Libre_P1 , button_Rouge_P1 , button_1Bande_P1 , button_2Bandes_P1 , button_3Bandes_P1 ,button_maingauche_P1 ,  button_bandeavant_P1 , button_casin_P1;
    Button button_Direct_P2 , button_Libre_P2 , button_Rouge_P2 , button_1Bande_P2 , button_2Bandes_P2 , button_3Bandes_P2 ,button_maingauche_P2 ,  button_bandeavant_P2 , button_casin_P2;
    Button button_Direct_P3 , button_Libre_P3 , button_Rouge_P3 , button_1Bande_P3 , button_2Bandes_P3 , button_3Bandes_P3 ,button_maingauche_P3 ,  button_bandeavant_P3 , button_casin_P3;
    Button button_Direct_P4 , button_Libre_P4 , button_Rouge_P4 , button_1Bande_P4 , button_2Bandes_P4 , button_3Bandes_P4 ,button_maingauche_P4 ,  button_bandeavant_P4 , button_casin_P4;
    Button button_Direct_P5 , button_Libre_P5 , button_Rouge_P5 , button_1Bande_P5 , button_2Bandes_P5 , button_3Bandes_P5 ,button_maingauche_P5 ,  button_bandeavant_P5 , button_casin_P5;

    Button btnHowTo;
    Button btnTitle;
    Button btnScores;
    Button btnReset;
    Button btnSettings;
    ImageButton imageButton_Logo;

    TextView textViewHowTo ;
    LinearLayout mainLinearLayout;

    private File appFilesPicturesDir;
    private File myExternalStorageDirectory;
    String appExternalFolder = "SelvoLiaCasin";

    final String databaseName = "poolshotcasin.db" ;
    private int STORAGE_PERMISSION_CODE = 1;
    boolean permissionOk = false;

    int screenWidthPixels;
    int screenHeightPixels;
    double screenInches ;
    double screenRatio ;

    // application
    public int userNbLaunch = 1;
    String USER_NB_LAUNCH = "USER_NB_LAUNCH";
    String LAUNCH_DATE = "LAUNCH_DATE";
    private static final String SHARED_DATA = "SHARED_DATA";
    String date, CR = "\n";
    String title= "Title";
    String message= "Message";

    String textNegativeButton = "NO";
    String textPositiveButton = "YES";

    String urlApp = "http://downloads.example/android/pca.apk";
    String version = "2024.07.04";
    boolean lastVersionUsed = true ; // app version used = last app version available
    boolean versionChecked = false;
    String NewVersion;
    private Boolean key_valid = false;

    //---- buttons values
    Integer playerToPlay = 1;
    Integer nbPointsMax = 1;

    //------------------------------------------------   layout  values

    Boolean layoutRotation = false;
    String leftMargin;
    String rightMargin;
    String topMargin;
    String bottomMargin;
    int leftMarginValue;
    int rightMarginValue;
    int topMarginValue;
    int bottomMarginValue;

    // ------------------------------------------------ preferences

    Boolean clearScoresInProgress = false;
    Boolean restoreDataInProgress = false;

    boolean isLongClick=false;

    // scores
    Integer val_Direct_P1 = 0;
    Integer val_Libre_P1 = 0;
    Integer val_Rouge_P1 = 0;
    Integer val_1Bande_P1 = 0;
    Integer val_2Bandes_P1 = 0;
    Integer val_3Bandes_P1 = 0;
    Integer val_maingauche_P1 = 0;
    Integer val_bandeavant_P1 = 0;
    Integer val_casin_P1 = 0;

    Integer val_Direct_P2 = 0;
    Integer val_Libre_P2 = 0;
    Integer val_Rouge_P2 = 0;
    Integer val_1Bande_P2 = 0;
    Integer val_2Bandes_P2 = 0;
    Integer val_3Bandes_P2 = 0;
    Integer val_maingauche_P2 = 0;
    Integer val_bandeavant_P2 = 0;
    Integer val_casin_P2= 0;

    Integer val_Direct_P3 = 0;
    Integer val_Libre_P3 = 0;
    Integer val_Rouge_P3 = 0;
    Integer val_1Bande_P3 = 0;
    Integer val_2Bandes_P3 = 0;
    Integer val_3Bandes_P3 = 0;
    Integer val_maingauche_P3 = 0;
    Integer val_bandeavant_P3 = 0;
    Integer val_casin_P3= 0;

    Integer val_Direct_P4 = 0;
    Integer val_Libre_P4 = 0;
    Integer val_Rouge_P4 = 0;
    Integer val_1Bande_P4 = 0;
    Integer val_2Bandes_P4 = 0;
    Integer val_3Bandes_P4 = 0;
    Integer val_maingauche_P4 = 0;
    Integer val_bandeavant_P4 = 0;
    Integer val_casin_P4= 0;

    Integer val_Direct_P5 = 0;
    Integer val_Libre_P5 = 0;
    Integer val_Rouge_P5 = 0;
    Integer val_1Bande_P5 = 0;
    Integer val_2Bandes_P5 = 0;
    Integer val_3Bandes_P5 = 0;
    Integer val_maingauche_P5 = 0;
    Integer val_bandeavant_P5 = 0;
    Integer val_casin_P5= 0;

    Integer selectedMode_P1 = 0, selectedMode_P2 = 0, selectedMode_P3 = 0, selectedMode_P4 = 0, selectedMode_P5 = 0  ;
    Integer lastSelectedMode_P1 = 0, lastSelectedMode_P2 = 0, lastSelectedMode_P3 = 0, lastSelectedMode_P4 = 0, lastSelectedMode_P5 = 0  ;

    // ------------------------------ sharedPreferences

    SharedPreferences SharedData;

    public static final String LAYOUT_ROTATION = "LAYOUT_ROTATION";
    public static final String LEFT_MARGIN = "LEFT_MARGIN";
    public static final String RIGHT_MARGIN = "RIGHT_MARGIN";
    public static final String TOP_MARGIN = "TOP_MARGIN";
    public static final String BOTTOM_MARGIN = "BOTTOM_MARGIN";

    public static final String BANDEAVANT_P1 = "BANDEAVANT_P1";
    public static final String MAINGAUCHE_P1 = "MAINGAUCHE_P1";
    public static final String DIRECT_P1 = "DIRECT_P1";
    public static final String LIBRE_P1 = "LIBRE_P1";
    public static final String ROUGE_P1 = "ROUGE_P1";
    public static final String BANDE1_P1 = "BANDE1_P1";
    public static final String BANDE2_P1 = "BANDE2_P1";
    public static final String BANDE3_P1 = "BANDE3_P1";
    public static final String CASIN_P1 = "CASIN_P1";

    public static final String BANDEAVANT_P2 = "BANDEAVANT_P2";
    public static final String MAINGAUCHE_P2 = "MAINGAUCHE_P2";
    public static final String DIRECT_P2 = "DIRECT_P2";
    public static final String LIBRE_P2 = "LIBRE_P2";
    public static final String ROUGE_P2 = "ROUGE_P2";
    public static final String BANDE1_P2 = "BANDE1_P2";
    public static final String BANDE2_P2 = "BANDE2_P2";
    public static final String BANDE3_P2 = "BANDE3_P2";
    public static final String CASIN_P2 = "CASIN_P2";

    public static final String BANDEAVANT_P3 = "BANDEAVANT_P3";
    public static final String MAINGAUCHE_P3 = "MAINGAUCHE_P3";
    public static final String DIRECT_P3 = "DIRECT_P3";
    public static final String LIBRE_P3 = "LIBRE_P3";
    public static final String ROUGE_P3 = "ROUGE_P3";
    public static final String BANDE1_P3 = "BANDE1_P3";
    public static final String BANDE2_P3 = "BANDE2_P3";
    public static final String BANDE3_P3 = "BANDE3_P3";
    public static final String CASIN_P3 = "CASIN_P3";

    public static final String BANDEAVANT_P4 = "BANDEAVANT_P4";
    public static final String MAINGAUCHE_P4 = "MAINGAUCHE_P4";
    public static final String DIRECT_P4 = "DIRECT_P4";
    public static final String LIBRE_P4 = "LIBRE_P4";
    public static final String ROUGE_P4 = "ROUGE_P4";
    public static final String BANDE1_P4 = "BANDE1_P4";
    public static final String BANDE2_P4 = "BANDE2_P4";
    public static final String BANDE3_P4 = "BANDE3_P4";
    public static final String CASIN_P4 = "CASIN_P4";

    public static final String BANDEAVANT_P5 = "BANDEAVANT_P5";
    public static final String MAINGAUCHE_P5 = "MAINGAUCHE_P5";
    public static final String DIRECT_P5 = "DIRECT_P5";
    public static final String LIBRE_P5 = "LIBRE_P5";
    public static final String ROUGE_P5 = "ROUGE_P5";
    public static final String BANDE1_P5 = "BANDE1_P5";
    public static final String BANDE2_P5 = "BANDE2_P5";
    public static final String BANDE3_P5 = "BANDE3_P5";
    public static final String CASIN_P5 = "CASIN_P5";

    public static final String NBPOINTS = "NBPOINTS";

    public static final String SELECTEDMODE_P1 = "SELECTEDMODE_P1";
    public static final String SELECTEDMODE_P2 = "SELECTEDMODE_P2";
    public static final String SELECTEDMODE_P3 = "SELECTEDMODE_P3";
    public static final String SELECTEDMODE_P4 = "SELECTEDMODE_P4";
    public static final String SELECTEDMODE_P5 = "SELECTEDMODE_P5";

    public static final String PLAYER1 = "PLAYER1";
    public static final String PLAYER2= "PLAYER2";

    public static final String PLAYER3 = "PLAYER3";
    public static final String PLAYER4= "PLAYER4";

    public static final String PLAYER5= "PLAYER5";

    DecimalFormat formater2d = new DecimalFormat("#.##");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        setFullScreen();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // get shared preferences
        SharedData = getBaseContext().getSharedPreferences(SHARED_DATA, MODE_PRIVATE);

        init();
    }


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
        mainLinearLayout = findViewById(R.id.mainLinearLayout);
        setRotation();
        // Margins are adjusted in a posted Runnable so that they run after the layout has been
        // measured. Before the first layout pass the view sizes are still zero.
        mainLinearLayout.post(new Runnable() {
            @Override
            public void run() {
                ajustLinearLayoutMargins();
            }
        });

        btnTitle = findViewById(R.id.buttonTitle);
        btnSettings = findViewById(R.id.buttonSettings);
        btnHowTo = findViewById(R.id.buttonHowTo);
        btnReset = findViewById(R.id.buttonReset);
        btnScores = findViewById(R.id.buttonScores);

        btnTitle.requestFocus();

        imageButton_Logo = findViewById(R.id.imageButton_Logo);

        button_Direct = findViewById(R.id.button_Direct);
        button_Libre = findViewById(R.id.button_Libre);
        button_Rouge = findViewById(R.id.button_Rouge);
        button_1Bande = findViewById(R.id.button_1Bande);
        button_2Bandes = findViewById(R.id.button_2Bandes);
        button_3Bandes = findViewById(R.id.button_3Bandes);
        button_maingauche = findViewById(R.id.button_maingauche);
        button_bandeavant = findViewById(R.id.button_bandeavant);
        button_casin = findViewById(R.id.button_casin);

        // -----------------------------------------------
        // ----------------- PLAYER 1 --------------------
        edittext_Player1 = findViewById(R.id.edittext_Player1);

        button_Direct_P1 = findViewById(R.id.button_Direct_P1);
        button_Libre_P1 = findViewById(R.id.button_Libre_P1);
        button_Rouge_P1 = findViewById(R.id.button_Rouge_P1);
        button_1Bande_P1 = findViewById(R.id.button_1Bande_P1);
        button_2Bandes_P1 = findViewById(R.id.button_2Bandes_P1);
        button_3Bandes_P1 = findViewById(R.id.button_3Bandes_P1);
        button_maingauche_P1 = findViewById(R.id.button_maingauche_P1);
        button_bandeavant_P1 = findViewById(R.id.button_bandeavant_P1);
        button_casin_P1 = findViewById(R.id.button_casin_P1);

        // -----------------------------------------------
        // ----------------- PLAYER 2 --------------------
        edittext_Player2 = findViewById(R.id.edittext_Player2);

        button_Direct_P2 = findViewById(R.id.button_Direct_P2);
        button_Libre_P2 = findViewById(R.id.button_Libre_P2);
        button_Rouge_P2 = findViewById(R.id.button_Rouge_P2);
        button_1Bande_P2 = findViewById(R.id.button_1Bande_P2);
        button_2Bandes_P2 = findViewById(R.id.button_2Bandes_P2);
        button_3Bandes_P2 = findViewById(R.id.button_3Bandes_P2);
        button_maingauche_P2 = findViewById(R.id.button_maingauche_P2);
        button_bandeavant_P2 = findViewById(R.id.button_bandeavant_P2);
        button_casin_P2 = findViewById(R.id.button_casin_P2);

        // -----------------------------------------------
        // ----------------- PLAYER 3 --------------------
        edittext_Player3 = findViewById(R.id.edittext_Player3);

        button_Direct_P3 = findViewById(R.id.button_Direct_P3);
        button_Libre_P3 = findViewById(R.id.button_Libre_P3);
        button_Rouge_P3 = findViewById(R.id.button_Rouge_P3);
        button_1Bande_P3 = findViewById(R.id.button_1Bande_P3);
        button_2Bandes_P3 = findViewById(R.id.button_2Bandes_P3);
        button_3Bandes_P3 = findViewById(R.id.button_3Bandes_P3);
        button_maingauche_P3 = findViewById(R.id.button_maingauche_P3);
        button_bandeavant_P3 = findViewById(R.id.button_bandeavant_P3);
        button_casin_P3 = findViewById(R.id.button_casin_P3);

        // -----------------------------------------------
        // ----------------- PLAYER 4 --------------------
        edittext_Player4 = findViewById(R.id.edittext_Player4);

        button_Direct_P4 = findViewById(R.id.button_Direct_P4);
        button_Libre_P4 = findViewById(R.id.button_Libre_P4);
        button_Rouge_P4 = findViewById(R.id.button_Rouge_P4);
        button_1Bande_P4 = findViewById(R.id.button_1Bande_P4);
        button_2Bandes_P4 = findViewById(R.id.button_2Bandes_P4);
        button_3Bandes_P4 = findViewById(R.id.button_3Bandes_P4);
        button_maingauche_P4 = findViewById(R.id.button_maingauche_P4);
        button_bandeavant_P4 = findViewById(R.id.button_bandeavant_P4);
        button_casin_P4 = findViewById(R.id.button_casin_P4);

        // -----------------------------------------------
        // ----------------- PLAYER 5 --------------------
        edittext_Player5 = findViewById(R.id.edittext_Player5);

        button_Direct_P5 = findViewById(R.id.button_Direct_P5);
        button_Libre_P5 = findViewById(R.id.button_Libre_P5);
        button_Rouge_P5 = findViewById(R.id.button_Rouge_P5);
        button_1Bande_P5 = findViewById(R.id.button_1Bande_P5);
        button_2Bandes_P5 = findViewById(R.id.button_2Bandes_P5);
        button_3Bandes_P5 = findViewById(R.id.button_3Bandes_P5);
        button_maingauche_P5 = findViewById(R.id.button_maingauche_P5);
        button_bandeavant_P5 = findViewById(R.id.button_bandeavant_P5);
        button_casin_P5 = findViewById(R.id.button_casin_P5);

        // ---- Scores ----
        // Order matters here. The players and scores are cleared first, then restoreData
        // overwrites them with the saved state, and the ranking is computed last so it reflects
        // the restored values.
        clearPlayers();
        clearScores();
        storagePermission();
        restoreData();
        playersRanking();

        // Check version, on its own thread so that its requests don't hold up the UI; the answer
        // is handled back on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If getUpdateVersion throws, the exception is swallowed and neither
                    // versionChecked nor lastVersionUsed is set. A mismatch, which is
                    // case-insensitive, opens the how-to dialog, unless the screen is gone by then.
                    NewVersion = getUpdateVersion();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!NewVersion.equalsIgnoreCase(version)) {
                                // App is not up to date
                                lastVersionUsed = false;
                                if (!isDestroyed())
                                    openMyHowToCustomDialog();
                            } else {
                                // App is up to date
                                versionChecked = true;
                            }
                        }
                    });
                } catch (IOException e) {
                }
            }
        }).start();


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

        // Same rule for player 5.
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

    /**
     * Restores the neutral background of the button matching player 5's current mode and clears
     * that mode like clearSelection_P1 to P4 do, 1 to 9 in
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
                if (val_Direct_P5 < nbPointsMax) {
                    button_Direct_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                }
                break;
            case 2:
                if (val_Libre_P5 < nbPointsMax) {
                    button_Libre_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                }
                break;
            case 3:
                if (val_Rouge_P5 < nbPointsMax) {
                    button_Rouge_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                }
                break;
            case 4:
                if (val_1Bande_P5 < nbPointsMax) {
                    button_1Bande_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                }
                break;
            case 5:
                if (val_2Bandes_P5 < nbPointsMax) {
                    button_2Bandes_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                }
                break;
            case 6:
                if (val_3Bandes_P5 < nbPointsMax) {
                    button_3Bandes_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                }
                break;
            case 7:
                if (val_maingauche_P5 < nbPointsMax) {
                    button_maingauche_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                }
                break;
            case 8:
                if (val_bandeavant_P5 < nbPointsMax) {
                    button_bandeavant_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                }
                break;
            case 9:
                if (val_casin_P5 < nbPointsMax) {
                    button_casin_P5.setBackground(getResources().getDrawable(R.drawable.custom_btn_verylightgrey));
                    selectedMode_P5 = 0;
                }
                break;
        }
    }

    /**
     * Shows a dialog with the given title and text sized to 80% of the stored screen dimensions;
     * with a 1080 x 1920 screen it becomes 864 x 1536.
     */
    private void openInfosDialog(String theTitle, String theInfos) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View myInfosCustomDialogView = getLayoutInflater().inflate(R.layout.my_infos_custom_dialog, null);
        TextView textViewTitle = myInfosCustomDialogView.findViewById(R.id.textViewTitle);
        TextView textViewInfos = myInfosCustomDialogView.findViewById(R.id.textViewInfos);

        textViewTitle.setText(theTitle);
        textViewInfos.setText(theInfos);

        dialogBuilder.setView(myInfosCustomDialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        // The size is set after show() because the dialog window's layout is applied when it is
        // shown, and sizing it before would be overridden.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // screenWidthPixels and screenHeightPixels must be filled in before this is called,
        // otherwise both default to 0 and the dialog gets a zero size.
        window.setLayout((int) (screenWidthPixels * 0.80), (int) (screenHeightPixels * 0.80));

        ImageButton imgbtnexit = myInfosCustomDialogView.findViewById(R.id.imageButtonExit);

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

    //**********************************************************************************************
    private Integer getTotalPoints_P1() {
        // Sums the nine scoring fields of player 1. It throws if any field is still null. The
        // other four getters follow the same rule for their own player.
        return val_Direct_P1 + val_Libre_P1 + val_Rouge_P1
                + val_1Bande_P1 + val_2Bandes_P1 + val_3Bandes_P1
                + val_maingauche_P1 + val_bandeavant_P1 + val_casin_P1;
    }

    private Integer getTotalPoints_P2() {
        return val_Direct_P2 + val_Libre_P2 + val_Rouge_P2
                + val_1Bande_P2 + val_2Bandes_P2 + val_3Bandes_P2
                + val_maingauche_P2 + val_bandeavant_P2 + val_casin_P2;
    }

    private Integer getTotalPoints_P3() {
        return val_Direct_P3 + val_Libre_P3 + val_Rouge_P3
                + val_1Bande_P3 + val_2Bandes_P3 + val_3Bandes_P3
                + val_maingauche_P3 + val_bandeavant_P3 + val_casin_P3;
    }

    private Integer getTotalPoints_P4() {
        return val_Direct_P4 + val_Libre_P4 + val_Rouge_P4
                + val_1Bande_P4 + val_2Bandes_P4 + val_3Bandes_P4
                + val_maingauche_P4 + val_bandeavant_P4 + val_casin_P4;
    }

    private Integer getTotalPoints_P5() {
        return val_Direct_P5 + val_Libre_P5 + val_Rouge_P5
                + val_1Bande_P5 + val_2Bandes_P5 + val_3Bandes_P5
                + val_maingauche_P5 + val_bandeavant_P5 + val_casin_P5;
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
        double y = Math.pow(screenHeightPixels / myDisplayMetrics.ydpi, 2);
        screenInches = Math.sqrt(x + y);

        // Screen ratio
        screenRatio = (double) screenWidthPixels / screenHeightPixels;

    }

    // Builds the About dialog: logo, version and screen text, link and download handlers, exit button.
	private void openMyAboutCustomDialog()
    {



        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();

        final View myAboutCustomDialogView = inflater.inflate(R.layout.my_about_custom_dialog, null);

        final ImageView logo = myAboutCustomDialogView.findViewById(R.id.imageViewLogo);
        // key_valid and layoutRotation are Boolean objects that are unboxed here, so both must be
        // assigned before the dialog opens, or a NullPointerException is thrown. key_valid only
        // chooses between the coloured and the grey logo.
        if (key_valid ) {
            Drawable res = getResources().getDrawable(R.drawable.ic_selvolia);
            logo.setImageDrawable(res);

        }
        else {
            Drawable res = getResources().getDrawable(R.drawable.ic_selvolia_grey);
            logo.setImageDrawable(res);

        }
        // Setting the rotation either way keeps the content upright or turned 180 degrees,
        // matching layoutRotation each time the dialog is built.
        if (layoutRotation ) {
            myAboutCustomDialogView.setRotation(180);

        }
        else {

            myAboutCustomDialogView.setRotation(0);

        }



        final TextView tvVersion = myAboutCustomDialogView.findViewById(R.id.textViewVersion);
        final ImageButton imgbtnSettings = myAboutCustomDialogView.findViewById(R.id.imageButtonSettings);
        final ImageButton imgbtnWeblink = myAboutCustomDialogView.findViewById(R.id.imageButtonWeblink);
        final ImageButton imgbtnFacebook = myAboutCustomDialogView.findViewById(R.id.imageButtonFacebook);
        final ImageButton imgbtnYoutube = myAboutCustomDialogView.findViewById(R.id.imageButtonYoutube);
        final ImageButton imgbtnUpdate = myAboutCustomDialogView.findViewById(R.id.imageButtonUpdate);

        final ImageView imageViewPDF103 = myAboutCustomDialogView.findViewById(R.id.imageViewpdf103);
        final ImageView imageViewProtractor = myAboutCustomDialogView.findViewById(R.id.imageViewProtractor);
        final ImageView imageViewPDF104 = myAboutCustomDialogView.findViewById(R.id.imageViewpdf104);
        final ImageView imageViewPAC = myAboutCustomDialogView.findViewById(R.id.imageViewPAC);
        final ImageView imageViewPDF109 = myAboutCustomDialogView.findViewById(R.id.imageViewpdf109);
        final ImageView imageViewPA1BB = myAboutCustomDialogView.findViewById(R.id.imageViewPA1BB);
        final ImageView imageViewPA1US = myAboutCustomDialogView.findViewById(R.id.imageViewPA1US);
        final ImageView imageViewPA2BB = myAboutCustomDialogView.findViewById(R.id.imageViewPA2BB);
        final ImageView imageViewPA2US = myAboutCustomDialogView.findViewById(R.id.imageViewPA2US);
        final ImageView imageViewPAPBB = myAboutCustomDialogView.findViewById(R.id.imageViewPAPBB);
        final ImageView imageViewPAPUS = myAboutCustomDialogView.findViewById(R.id.imageViewPAPUS);
        final ImageView imageViewPBC = myAboutCustomDialogView.findViewById(R.id.imageViewPBC);
        final ImageView imageViewPUSC = myAboutCustomDialogView.findViewById(R.id.imageViewPUSC);
        final ImageView imageViewP120TS = myAboutCustomDialogView.findViewById(R.id.imageViewP120TS);
        final ImageView imageViewPSA1 = myAboutCustomDialogView.findViewById(R.id.imageViewPSA1);
        final ImageView imageViewPCB = myAboutCustomDialogView.findViewById(R.id.imageViewPCB);
        final ImageView imageViewPCT = myAboutCustomDialogView.findViewById(R.id.imageViewPCT);
        final ImageView imageViewP3C = myAboutCustomDialogView.findViewById(R.id.imageViewP3C);
        final ImageView imageViewPCC = myAboutCustomDialogView.findViewById(R.id.imageViewPCC);
        final ImageView imageViewP5P = myAboutCustomDialogView.findViewById(R.id.imageViewP5P);
        final ImageView imageViewP5S = myAboutCustomDialogView.findViewById(R.id.imageViewP5S);
        final ImageView imageViewP3CT = myAboutCustomDialogView.findViewById(R.id.imageViewP3CT);
        final ImageView imageViewPCA = myAboutCustomDialogView.findViewById(R.id.imageViewPCA);
        final ImageView imageViewPCG = myAboutCustomDialogView.findViewById(R.id.imageViewPCG);
        final ImageView imageViewPBG = myAboutCustomDialogView.findViewById(R.id.imageViewPBG);
        final ImageView imageViewMPD = myAboutCustomDialogView.findViewById(R.id.imageViewMPD);
        final ImageView imageViewMCD = myAboutCustomDialogView.findViewById(R.id.imageViewMCD);
        final ImageView imageViewPCS = myAboutCustomDialogView.findViewById(R.id.imageViewPCS);
        final ImageView imageViewPSC = myAboutCustomDialogView.findViewById(R.id.imageViewPSC);
        final ImageView imageViewDTP = myAboutCustomDialogView.findViewById(R.id.imageViewDTP);

        final TextView screenInfos = myAboutCustomDialogView.findViewById(R.id.textViewScreenInfos);




        // The plain version text is always set first. The update notice below may replace it,
        // while the green colour stays, so a checked version can show green and still say an
        // update is available.
        tvVersion.setText("Version "+ version);

        if (versionChecked) {
            tvVersion.setTextColor(getResources().getColor(R.color.greendark));
        }
        // Only an explicit false adds the update notice. When lastVersionUsed is true, the text
        // stays "Version " followed by the version.
        if (lastVersionUsed == false) {
            tvVersion.setText("Version " + version +" (Update available)");
        }






        // "#.#" and "#.##" drop trailing zeros, so 6.0 prints as "6" and 1.50 as "1.5".
        DecimalFormat formater1d = new DecimalFormat("#.#");

        // The ratio was worked out with the pixel counts in screenDimensions: 1080 x 1920 gives
        // 0.5625, shown as "0.56".
        screenInfos.setText("Screen: " + screenWidthPixels + " x " + screenHeightPixels + ". Ratio: " + formater2d.format(screenRatio) + ". Size: " + formater1d.format(screenInches) + "\"");

        // Click actions


        imgbtnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // All five player fields lose focus before the settings screen starts, so none
                    // of them keeps focus behind it.
                    edittext_Player1.clearFocus();
                    edittext_Player2.clearFocus();
                    edittext_Player3.clearFocus();
                    edittext_Player4.clearFocus();
                    edittext_Player5.clearFocus();


                // The intent is built from the application context. SettingsActivity runs as a
                // separate activity, and this dialog stays open underneath it.
                final Intent activityIntent = new Intent(getApplication(), SettingsActivity.class);
                startActivity(activityIntent);

            }
        });


        imgbtnWeblink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://www.cue-tools.example";
                // Each link opens through a chooser titled "Select a Browser" rather than a
                // default handler. If no app can handle the URI, startActivity throws
                // ActivityNotFoundException.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });

        imgbtnFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "https://www.facebook.com/cue-tools-page/";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });

        imgbtnYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "https://www.youtube.com/user/CueToolsChannel";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });

        imgbtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The update button offers to back the database up, then opens the app page.
                backupDatabaseThenUpdate();

            }
        });

        imageViewPDF103.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/books_and_tools.php#103_PDF";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });






        // This image and imageViewPAPUS are given the same anchor on the books and tools page.
        imageViewProtractor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/books_and_tools.php#PAP_US";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPAPUS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/books_and_tools.php#PAP_US";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPDF104.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/books_and_tools.php#104_PDF";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPAC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/books_and_tools.php#PAC";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPDF109.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/books_and_tools.php#109_PDF";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });



        // The images from here down open .apk files through the browser chooser. Any download or
        // install is left to the chosen app.
        imageViewPA1BB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/pa1bb.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPA1US.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/pa1us.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPA2BB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/pa2bb.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPA2US.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/pa2us.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPAPBB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/papbb.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPAPUS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/papus.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPBC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/pbc.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPUSC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/pusc.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewP120TS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/p120ts.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPSA1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/psa1.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });



        imageViewPCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/pcb.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPCT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/pct.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewP3C.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/p3c.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPCC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/pcc.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewP5P.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/p5p.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });



        imageViewP5S.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/p5s.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewP3CT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/p3ct.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPCA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/pca.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPCG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/pcg.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/pbg.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewMPD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/mpd.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewMCD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/mcd.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPCS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/pcs.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewPSC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://cue-tools.example/android/psc.apk";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });


        imageViewDTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "http://www.cue-tools.example/pvs/videoprojecteurbillard.pdf";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(Intent.createChooser(browserIntent, "Select a Browser"));

            }
        });






        // The view must be attached before create(), because the builder reads its settings when
        // it builds the dialog.
        dialogBuilder.setView(myAboutCustomDialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        // The window size is set after show(), since the dialog window is sized while it is being
        // shown. The dialog fills 90% of the stored screen size in each direction: 1080 x 1920
        // becomes 972 x 1728, with (int) truncating any fraction.
        Window window = alertDialog.getWindow();
        window.setLayout((int) (screenWidthPixels * 0.9), (int) (screenHeightPixels * 0.9));

        // The exit button is looked up only after show(), but it belongs to the same inflated
        // view, so it is found the same way as the other buttons.
        final ImageButton imgbtnexit = myAboutCustomDialogView.findViewById(R.id.imageButtonExit);
        imgbtnexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full screen, rotation and layout margins are restored before the dialog is
                // dismissed, so the main screen is back in its own state once the dialog is gone.
                setFullScreen();
                setRotation();
                ajustLinearLayoutMargins();
                alertDialog.dismiss();
            }
        });




    }

    private void openMyHowToCustomDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View myHowToCustomDialogView = getLayoutInflater().inflate(R.layout.my_howto_custom_dialog, null);

        // LOGO DECORATION
        ImageView logo = myHowToCustomDialogView.findViewById(R.id.imageViewLogo);

        // The coloured logo is shown only with a valid key, the grey one otherwise.
        if (key_valid) {
            Resources res = getResources();
            Drawable logopccpic = res.getDrawable(R.drawable.ic_selvolia);
            logo.setImageDrawable(logopccpic);
        } else {
            Resources res = getResources();
            Drawable logopccpic = res.getDrawable(R.drawable.ic_selvolia_grey);
            logo.setImageDrawable(logopccpic);
        }

        // Turns the dialog with the main layout so players on the far side of the table read it
        // the right way up.
        if (layoutRotation) {
            myHowToCustomDialogView.setRotation(180);
        } else {
            myHowToCustomDialogView.setRotation(0);
        }

        textViewHowTo = myHowToCustomDialogView.findViewById(R.id.textViewHowTo);

        String result = "Mode d'emploi de \"SelvoLia Casin\"" + CR +
                CR +
                "Bouton \"Settings\" - Permet de faire la mise à jour de l'application et d'installer d'autres applications SelvoLia." + CR +
                "                                  - Permet d'avoir accès à la page de paramètres de l'application." + CR +
                CR +
                "                                  - Paramètres : Choix du nombre de coups par mode de jeu (1 par défaut)." + CR +
                CR +
                "Bouton \"HowTo\" - Affiche la page d'aide à l'utilisateur de l'application." + CR +
                CR +
                "Bouton \"SelvoLia Casin\" - Quitte l'édition des noms des joueurs." + CR +
                "                                              - Long-Click : Ferme l'application." + CR +
                CR +
                "Bouton \"Reset\" - Remet à zéro les scores mais conserve les noms des joueurs." + CR +
                "                              - Long-Click : Remet à zéro les scores et les noms des joueurs." + CR +
                CR +
                "Bouton \"Scores\" - Affiche la page de sauvegarde et de restauration des scores." + CR +
                "                                - Permet d'avoir accès au menu de sauvegarde et de restauration de la base de données de l'application." + CR +
                CR +
                "Image \"Logo\" - Affiche les règles du jeu de Casin." + CR +
                "                           - Long-Click : Effectue un tirage au sort pour l'ordre des noms des joueurs." + CR +
                CR +
                "Bouton \"Dr\" - Affiche la règle concernant le mode \"Direct\"." + CR +
                CR +
                "Bouton \"Lb\" - Affiche la règle concernant le mode \"Libre\"." + CR +
                CR +
                "Bouton \"Rg\" - Affiche la règle concernant le mode \"Rouge\"." + CR +
                CR +
                "Bouton \"1b\" - Affiche la règle concernant le mode \"1 bande\"." + CR +
                CR +
                "Bouton \"2b\" - Affiche la règle concernant le mode \"2 bandes\"." + CR +
                CR +
                "Bouton \"3b\" - Affiche la règle concernant le mode \"3 bandes\"." + CR +
                CR +
                "Bouton \"Mg\" - Affiche la règle concernant le mode \"Main Gauche\"." + CR +
                CR +
                "Bouton \"Ba\" - Affiche la règle concernant le mode \"Bande Avant\"." + CR +
                CR +
                "Bouton \"Cs\" - Affiche la règle concernant le mode \"Casin\"." + CR +
                CR +
                "Bouton \"Player ..\" - Permet d'éditer le nom d'un joueur." + CR +
                CR +
                "                         - En cours de jeu, les boutons des noms des joueurs prendront une couleur en fonction du classement." + CR +
                CR +
                "                         - Premier: Bleu. Second: Vert. Troisième: Jaune. Quatrième: Orange. Cinquième: Rouge" + CR +
                CR +
                "Bouton \"Score ..\" - Un click sur un bouton vide ou gris permet de sélectionner le mode de jeu. Le bouton devient rouge." + CR +
                CR +
                "                        - Un click sur un bouton rouge valide la réussite d'un tir." + CR +
                CR +
                "                        - Le joueur doit alors choisir un autre mode de jeu." + CR +
                CR +
                "                        - Le nombre de tirs réussis dans le mode choisi est affiché sur le bouton." + CR +
                CR +
                "                        - Si le nombre de coups à faire dans le mode choisi est atteint, le bouton devient vert." + CR +
                CR +
                "                        - Long-Click: Reset le score correspondant au bouton." + CR +
                CR;

        textViewHowTo.setText(result);

        dialogBuilder.setView(myHowToCustomDialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        Window window = alertDialog.getWindow();
        // Size is set after show(), since the window layout is only in place once the dialog is
        // shown; it uses 90% of the stored screen size, e.g. 1080x1920 gives 972x1728.
        window.setLayout((int) (screenWidthPixels * 0.90), (int) (screenHeightPixels * 0.90));

        ImageButton imgbtnexit = myHowToCustomDialogView.findViewById(R.id.imageButtonExit);

        imgbtnexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog brings back immersive mode, rotation and margins, which the
                // dialog may have disturbed.
                setFullScreen();
                setRotation();
                ajustLinearLayoutMargins();
                alertDialog.dismiss();
            }
        });
    }

    // STORAGE PERMISSION to backup DataBase to external storage
    public void storagePermission() {

        // Before Android 6.0 storage permission is granted at install, so no runtime request is
        // needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                permissionOk = true;
            } else {
                requestStoragePermission();
            }
        } else {
            permissionOk = true;
        }
    }


    //Requesting permission
    private void requestStoragePermission() {
        final String permissions[] = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // True only after an earlier refusal without "don't ask again"; the rationale is shown
        // first and the request is made from its Ok button.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //If the user has denied the permission previously, explain why it is needed
            new AlertDialog.Builder(this).setTitle("Permission necessary")
                    .setMessage("This permission is necessary to backup Database into 'External Storage'")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(MainActivity.this, permissions, STORAGE_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();

        } else {
            //The user has not denied permission previously
            ActivityCompat.requestPermissions(this, permissions, STORAGE_PERMISSION_CODE);
        }
    }


    //This method will be called when the user will tap on allow or deny
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //Checking the request code of our request
        if (requestCode == STORAGE_PERMISSION_CODE) {
            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Built only as a per-permission report; the text is not shown.
                StringBuilder sb = new StringBuilder();

                for (int i = 0; i < grantResults.length; i++) {
                    sb.append(permissions[i] + " = ");
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        sb.append("PERMISSION_DENIED");
                    } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        sb.append("PERMISSION_GRANTED");
                        // Any granted entry sets the flag, though the outer test already checked
                        // the first one.
                        permissionOk = true;
                    } else {
                        sb.append("UNKNOWN");
                    }
                    sb.append("\n");
                }

                //Displaying a toast
                Toast.makeText(this, "Thanks for granting", Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(this, "WRITE_EXTERNAL_STORAGE = PERMISSION_NON_GRANTED", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Builds e.g. "Match - 05.21.2024 - Ann - Bob", skipping blank names; with no names it is just
     * "Match - " plus the date.
     */
    private String makeScoreName() {

        String name = "Match - ";

        String playerName1;
        String playerName2;
        String playerName3;
        String playerName4;
        String playerName5;

        SimpleDateFormat date_format = new SimpleDateFormat("MM.dd.yyyy");
        String date = date_format.format(new Date());

        playerName1 = edittext_Player1.getText().toString().trim();
        playerName2 = edittext_Player2.getText().toString().trim();
        playerName3 = edittext_Player3.getText().toString().trim();
        playerName4 = edittext_Player4.getText().toString().trim();
        playerName5 = edittext_Player5.getText().toString().trim();

        name = name + date;

        if (!isEmptyString(playerName1)) {
            name = name + " - " + playerName1;
        }
        if (!isEmptyString(playerName2)) {
            name = name + " - " + playerName2;
        }
        if (!isEmptyString(playerName3)) {
            name = name + " - " + playerName3;
        }
        if (!isEmptyString(playerName4)) {
            name = name + " - " + playerName4;
        }
        if (!isEmptyString(playerName5)) {
            name = name + " - " + playerName5;
        }

        return name;
    }


    public String getUpdateVersion() throws IOException {

        String key_status;
        String myurl_stat;

        // Lifts the main-thread network ban for the thread that runs this call; init runs it on a
        // thread of its own, so the UI doesn't wait for the requests.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        StringBuilder result = new StringBuilder();
        URL urlGetVersion = new URL("http://www.app-updates.example/android/version_pcs.htm");
        HttpURLConnection httpUrlConnectionGetVersion = (HttpURLConnection) urlGetVersion.openConnection();

        try {
            InputStream in = new BufferedInputStream(httpUrlConnectionGetVersion.getInputStream());
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, so a multi-line version file comes back as
                // one string.
                result.append(line);
            }
        } finally {
            httpUrlConnectionGetVersion.disconnect();
        }

        // Set only when the version file was read without an exception; an IOException from the
        // first request leaves it false and skips the launch count.
        versionChecked = true;
        userNbLaunch = SharedData.getInt(USER_NB_LAUNCH, 0);
        // A missing LAUNCH_DATE falls back to a fixed date, so a first run normally differs from
        // today and sends the statistics.
        String oldDate = SharedData.getString(LAUNCH_DATE, "05.20.2024");

        SimpleDateFormat date_format = new SimpleDateFormat("MM.dd.yyyy");
        date = date_format.format(new Date());

        // Counts each launch of the app
        userNbLaunch++;
        // Saves both the new count and today's date before the statistics request, so a failed
        // request still counts the day as sent and retries only tomorrow.
        updateUserNbLaunchPreferencesSettings();

        // Sends the launch statistics (app name, key status, version, number of launches)
        // at most once a day
        if (!date.equalsIgnoreCase(oldDate)) {

            if (key_valid){
                key_status = "yes";
            } else { key_status = "no"; }

            // The count is sent as the running total of launches, not the launches since the last
            // report; name, version and key status go in unencoded, so spaces or '&' in them would
            // change the query.
            myurl_stat = "http://www.app-updates.example/stat/update_userstat.php?name=" + appExternalFolder + "&key=" + key_status + "&version=" + version + "&nblaunch=" + String.valueOf(userNbLaunch);
            urlGetVersion = new URL(myurl_stat);
            httpUrlConnectionGetVersion = (HttpURLConnection) urlGetVersion.openConnection();

            try {
                InputStream in = new BufferedInputStream(httpUrlConnectionGetVersion.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf8"));
                String line;
                // The body is read and dropped; reading it makes the request actually reach the
                // server before disconnect.
                while ((line = reader.readLine()) != null) {
                }
            } finally {
                httpUrlConnectionGetVersion.disconnect();
            }
        }
        return result.toString();
    }


    // NUMBER LAUNCH ONLINE STATISTIC
    public void updateUserNbLaunchPreferencesSettings() {
        SharedPreferences.Editor SharedDataEditor = SharedData.edit();
        SharedDataEditor.putInt(USER_NB_LAUNCH, userNbLaunch);
        SharedDataEditor.putString(LAUNCH_DATE, date);
        SharedDataEditor.apply();
    }


    // Margin and Rotation Layout
    private void ajustLinearLayoutMargins() {

        topMargin = SharedData.getString("TOP_MARGIN", "0");
        bottomMargin = SharedData.getString("BOTTOM_MARGIN", "0");
        leftMargin = SharedData.getString("LEFT_MARGIN", "0");
        rightMargin = SharedData.getString("RIGHT_MARGIN", "0");

        // Throws NumberFormatException if a stored margin is not an integer; the defaults of "0"
        // give no margins.
        topMarginValue = Integer.parseInt(topMargin);
        bottomMarginValue = Integer.parseInt(bottomMargin);
        leftMarginValue = Integer.parseInt(leftMargin);
        rightMarginValue = Integer.parseInt(rightMargin);

        // The cast needs the parent layout to hand out MarginLayoutParams.
        ViewGroup.MarginLayoutParams tableMarginsParams = (ViewGroup.MarginLayoutParams) mainLinearLayout.getLayoutParams();
        // setMargins takes left, top, right, bottom, not the order the values are read in.
        tableMarginsParams.setMargins(leftMarginValue, topMarginValue, rightMarginValue, bottomMarginValue);
        mainLinearLayout.setLayoutParams(tableMarginsParams);
    }


    private void backupDatabase() {

        String destinationPath;
        String MyAppDataBaseDirectory;

        // Without permission the backup is not tried; a request is made and the user must call the
        // backup again after granting.
        if (permissionOk) {
            MyAppDataBaseDirectory = appExternalFolder + File.separator + "Database";     // internal folder from External Directory

            File mydir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + MyAppDataBaseDirectory);

            // A failed mkdirs is only reported; the dialog still opens and the export still runs
            // on the missing folder.
            if (!mydir.exists()) {
                if (!mydir.mkdirs()) {
                    Toast.makeText(this, "Failed to create Directory " + mydir.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                }
            }

            destinationPath = mydir.getAbsolutePath();

            String title = "Backup App Database\nto " + destinationPath;
            String message = "Do you really want to Backup App Database to " + destinationPath + " ?";
            String textNegativeButton = "NO";
            String textPositiveButton = "YES";
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setIcon(R.drawable.ic_export);
            dialogBuilder.setTitle(title);
            dialogBuilder.setMessage(message);

            // NO only closes the dialog; YES ends by opening urlApp in a browser chooser.
            dialogBuilder.setNegativeButton(textNegativeButton, null);

            dialogBuilder.setPositiveButton(textPositiveButton, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    String myCopyDatabaseFileName;
                    Integer mybackgroundColor;

                    Context myApplicationContext = getApplicationContext();
                    String myPackageName = myApplicationContext.getPackageName();
                    // The file system reads the double slashes as single ones.
                    String myAppDataBasePath = "//data//" + myPackageName + "//databases//" + databaseName;   // db created from SQLite
                    myCopyDatabaseFileName = databaseName;      // copy app db to destination external storage
                    String fileType = "db";

                    mybackgroundColor = getResources().getColor(R.color.greenlight);

                    // Both toasts are queued around a blocking export, so the "in progress"
                    // message may appear only after the copy is done.
                    showCustomToast(R.drawable.ic_export, mybackgroundColor, "Backup App Database " + myCopyDatabaseFileName + "\nto " + destinationPath + "\nin progress...", Toast.LENGTH_SHORT);

                    My_Functions.ExportFileToExternalStorage(myApplicationContext, myAppDataBasePath, MyAppDataBaseDirectory, myCopyDatabaseFileName, fileType);

                    showCustomToast(R.drawable.ic_export, mybackgroundColor, "You can copy the directory '" + destinationPath + "' to your PC or another device", Toast.LENGTH_LONG);

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(urlApp));
                    startActivity(Intent.createChooser(browserIntent, "Select a Browser"));
                }
            });
            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
        } else {
            Toast.makeText(getApplicationContext(), "Permission missing for BackupDatabase", Toast.LENGTH_LONG).show();
            requestStoragePermission();
        }
    }


    public void showCustomToast(int icon, Integer backGroundcolor, String message, int length) {

        LayoutInflater inflater = getLayoutInflater();

        // The toast layout is not part of the activity's view, so findViewById gives a null root
        // and inflate returns the toast layout itself, unattached.
        View layout = inflater.inflate(R.layout.my_custom_toast, findViewById(R.id.custom_toast_layout));
        layout.setBackgroundColor(backGroundcolor);

        ImageView custom_toast_image = layout.findViewById(R.id.custom_toast_image);
        custom_toast_image.setImageResource(icon);

        TextView text = layout.findViewById(R.id.custom_toast_text);

        text.setText(message);

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(length);
        toast.setView(layout);
        toast.show();
    }


    // Immersive full screen: hides the status and navigation bars
    private void setFullScreen() {

        View v = getWindow().getDecorView();
        // IMMERSIVE_STICKY lets a swipe show the bars briefly, then hides them again without
        // clearing these flags.
        int uiOptions =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;

        v.setSystemUiVisibility(uiOptions);
    }

    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    private void setRotation() {
        layoutRotation = SharedData.getBoolean("LAYOUT_ROTATION", false);

        // VIEW ROTATION
        LinearLayout myLayout = findViewById(R.id.mainLinearLayout);
        if (layoutRotation) {
            myLayout.setRotation(180);
        } else {
            myLayout.setRotation(0);
        }
    }


    // Rotates the layout by 180 degrees over the full screen size
    private void rotateLayout(LinearLayout myLayout) {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        int offset = 0;
        // Sized to the full display so the layout turns about the screen centre; with offset 0 the
        // translations leave it in place.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);

        myLayout.setLayoutParams(lp);

        myLayout.setRotation(180);
        myLayout.setTranslationX(offset);
        myLayout.setTranslationY(-offset);
    }


    public static boolean invert(boolean myBoolean) {
        if (myBoolean) {
            return false;
        } else {
            return true;
        }
    }


    public static void restartActivity(Activity act) {

        // recreate() exists from API 11; older systems restart by finishing and relaunching with
        // the same intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            act.recreate();
        } else {
            act.finish();
            act.startActivity(act.getIntent());
        }
    }

    public void tempo(Integer delay) {

        // Busy-wait for the given delay in milliseconds
        long timeAfterDelay = System.currentTimeMillis() + delay;
        // Blocks the calling thread for the whole delay; on the UI thread the screen freezes and
        // long waits can trigger an ANR.
        while (System.currentTimeMillis() < timeAfterDelay) {
        }
    }

    /**
     * Same as backupDatabase, with a message telling the user the database can be restored after
     * updating.
     */
    private void backupDatabaseThenUpdate() {

        String destinationPath;
        String MyAppDataBaseDirectory;

        if (permissionOk) {
            MyAppDataBaseDirectory = appExternalFolder + File.separator + "Database";     // internal folder from External Directory

            File mydir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + MyAppDataBaseDirectory);

            if (!mydir.exists()) {
                if (!mydir.mkdirs()) {
                    Toast.makeText(this, "Failed to create Directory " + mydir.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                }
            }

            destinationPath = mydir.getAbsolutePath();

            String title = "Backup App Database\nto " + destinationPath;
            // Either answer ends on the app page, so the update is offered whether or not the
            // backup is made.
            String message = "After installing the updated application,\nyou will be able to restore the database\nStat - Restore Scores" + "\n\nClick YES if you want to backup the database";
            String textNegativeButton = "NO";
            String textPositiveButton = "YES";
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setIcon(R.drawable.ic_export);
            dialogBuilder.setTitle(title);
            dialogBuilder.setMessage(message);

            dialogBuilder.setNegativeButton(textNegativeButton, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(urlApp));
                    startActivity(Intent.createChooser(browserIntent, "Select a Browser"));
                }
            });

            dialogBuilder.setPositiveButton(textPositiveButton, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    String myCopyDatabaseFileName;
                    Integer mybackgroundColor;

                    Context myApplicationContext = getApplicationContext();
                    String myPackageName = myApplicationContext.getPackageName();

                    String myAppDataBasePath = "//data//" + myPackageName + "//databases//" + databaseName;   // db created from SQLite
                    myCopyDatabaseFileName = databaseName;      // copy app db to destination external storage
                    String fileType = "db";

                    mybackgroundColor = getResources().getColor(R.color.greenlight);

                    showCustomToast(R.drawable.ic_export, mybackgroundColor, "Backup App Database " + myCopyDatabaseFileName + "\nto " + destinationPath + "\nin progress...", Toast.LENGTH_SHORT);

                    My_Functions.ExportFileToExternalStorage(myApplicationContext, myAppDataBasePath, MyAppDataBaseDirectory, myCopyDatabaseFileName, fileType);

                    showCustomToast(R.drawable.ic_export, mybackgroundColor, "You can copy the directory '" + destinationPath + "' to your PC", Toast.LENGTH_LONG);

                    // Open the application page to get the update
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(urlApp));
                    startActivity(Intent.createChooser(browserIntent, "Select a Browser"));
                }
            });
            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
        } else {
            Toast.makeText(getApplicationContext(), "Permission missing for BackupDatabase", Toast.LENGTH_LONG).show();
            requestStoragePermission();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // A scoring tap does not save, so the game is saved before the screen is left; onResume
        // and the scores screen read it back from SharedData.
        updatePreferencesSettings();
    }


    @Override
    public void onResume() {

        super.onResume();
        // Runs on every resume because immersive mode, rotation and margins can be lost while the
        // activity is away.
        setFullScreen();
        setRotation();

        ajustLinearLayoutMargins();
        // Scores are cleared before restoreData, so the stored data replaces whatever was on
        // screen.
        clearScores();
        resetAllButtonsBackground();
        restoreData();

        // Ranking runs after restoreData since it colours buttons from the restored scores.
        playersRanking();
        // Focus goes to the title so no name field takes focus and brings up the keyboard.
        btnTitle.requestFocus();
    }
}
