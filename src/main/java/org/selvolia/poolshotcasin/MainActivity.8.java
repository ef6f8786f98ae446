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
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends AppCompatActivity {

    /**
     * Never assigned, so it stays 0; onRequestPermissionsResult matches on this same field, so
     * both must keep using it.
     */
    private int STORAGE_PERMISSION_CODE;   // RequestPermissionsResult
    boolean permissionOk;

    boolean versionChecked;
    /**
     * Boxed, so reading it before it is set throws NullPointerException in the if tests that unbox
     * it.
     */
    private Boolean key_valid;

    String appExternalFolder = "SelvoLiaCasin";


    // SETTINGS
    SharedPreferences SharedData;
    public int userNbLaunch;
    String date;
    String USER_NB_LAUNCH;
    String LAUNCH_DATE;

    String topMargin;
    String bottomMargin;
    String leftMargin;
    String rightMargin;
    int topMarginValue;
    int bottomMarginValue;
    int leftMarginValue;
    int rightMarginValue;
    int screenWidthPixels;
    int screenHeightPixels;

    Button btnTitle;
    TextView textViewHowTo;

    String CR;

    String title;
    String message;
    String textNegativeButton;
    String textPositiveButton;
    String urlApp;

    String version;
    /**
     * Boxed and set only by setRotation; the how-to dialog reads it, so setRotation must run
     * first.
     */
    Boolean layoutRotation;

    // POOL Table LINEAR Layout
    LinearLayout mainLinearLayout;
    EditText edittext_Player1;
    EditText edittext_Player2;
    EditText edittext_Player3;
    EditText edittext_Player4;
    EditText edittext_Player5;

    private void openMyHowToCustomDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View myHowToCustomDialogView = getLayoutInflater().inflate(R.layout.my_howto_custom_dialog, null);

        // LOGO DECORATION
        ImageView logo = (ImageView) myHowToCustomDialogView.findViewById(R.id.imageViewLogo);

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

        textViewHowTo = (TextView) myHowToCustomDialogView.findViewById(R.id.textViewHowTo);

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

        ImageButton imgbtnexit = (ImageButton) myHowToCustomDialogView.findViewById(R.id.imageButtonExit);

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
                String myPermissions = sb.toString();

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

        // Lifts the main-thread network ban so this call can run on the UI thread; without it
        // Android throws NetworkOnMainThreadException, and the whole UI blocks until both requests
        // finish.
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

            // Either answer ends by opening urlApp in a browser chooser.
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
                    // Double slashes are kept as written; the file system reads them as single
                    // ones.
                    String myAppDataBasePath = "//data//" + myPackageName + "//databases//poolshotcasin.db";   // db created from SQLite
                    myCopyDatabaseFileName = "poolshotcasin.db";      // copy app db to destination external storage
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


    public void showCustomToast(int icon, Integer backGroundcolor, String message, int lenght) {

        LayoutInflater inflater = getLayoutInflater();

        // The root passed here only supplies layout parameters, since attachToRoot defaults to
        // true only when a root is given; check it returns the inflated view if this changes.
        View layout = inflater.inflate(R.layout.my_custom_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
        layout.setBackgroundColor(backGroundcolor);

        ImageView custom_toast_image = (ImageView) layout.findViewById(R.id.custom_toast_image);
        custom_toast_image.setImageResource(icon);

        TextView text = (TextView) layout.findViewById(R.id.custom_toast_text);

        text.setText(message);

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(lenght);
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
        LinearLayout myLayout = (LinearLayout) findViewById(R.id.mainLinearLayout);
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

                    String myAppDataBasePath = "//data//" + myPackageName + "//databases//poolshotcasin.db";   // db created from SQLite
                    myCopyDatabaseFileName = "poolshotcasin.db";      // copy app db to destination external storage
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
