package org.selvolia.poolshotcasin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.File;
import java.text.DecimalFormat;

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

}
