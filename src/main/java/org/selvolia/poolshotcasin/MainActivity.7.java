package org.selvolia.poolshotcasin;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import java.text.DecimalFormat;

public class MainActivity extends AppCompatActivity {
    EditText edittext_Player1;
    EditText edittext_Player2;
    EditText edittext_Player3;
    EditText edittext_Player4;
    EditText edittext_Player5;
    int screenHeightPixels;
    double screenInches;
    int screenWidthPixels;
    String version;
    boolean lastVersionUsed;
    boolean versionChecked;
    private Boolean key_valid;
    Boolean layoutRotation;

    // Builds the About dialog: logo, version and screen text, link and download handlers, exit button.
	private void openMyAboutCustomDialog()
    {



        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();

        final View myAboutCustomDialogView = inflater.inflate(R.layout.my_about_custom_dialog, null);

        final ImageView logo = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewLogo);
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



        final TextView tvVersion = (TextView) myAboutCustomDialogView.findViewById(R.id.textViewVersion);
        final ImageButton imgbtnSettings = (ImageButton) myAboutCustomDialogView.findViewById(R.id.imageButtonSettings);
        final ImageButton imgbtnWeblink = (ImageButton) myAboutCustomDialogView.findViewById(R.id.imageButtonWeblink);
        final ImageButton imgbtnFacebook = (ImageButton) myAboutCustomDialogView.findViewById(R.id.imageButtonFacebook);
        final ImageButton imgbtnYoutube = (ImageButton) myAboutCustomDialogView.findViewById(R.id.imageButtonYoutube);
        final ImageButton imgbtnUpdate = (ImageButton) myAboutCustomDialogView.findViewById(R.id.imageButtonUpdate);

        final ImageView imageViewPDF103 = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewpdf103);
        final ImageView imageViewProtractor = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewProtractor);
        final ImageView imageViewPDF104 = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewpdf104);
        final ImageView imageViewPAC = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPAC);
        final ImageView imageViewPDF109 = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewpdf109);
        final ImageView imageViewPA1BB = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPA1BB);
        final ImageView imageViewPA1US = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPA1US);
        final ImageView imageViewPA2BB = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPA2BB);
        final ImageView imageViewPA2US = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPA2US);
        final ImageView imageViewPAPBB = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPAPBB);
        final ImageView imageViewPAPUS = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPAPUS);
        final ImageView imageViewPBC = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPBC);
        final ImageView imageViewPUSC = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPUSC);
        final ImageView imageViewP120TS = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewP120TS);
        final ImageView imageViewPSA1 = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPSA1);
        final ImageView imageViewPCB = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPCB);
        final ImageView imageViewPCT = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPCT);
        final ImageView imageViewP3C = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewP3C);
        final ImageView imageViewPCC = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPCC);
        final ImageView imageViewP5P = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewP5P);
        final ImageView imageViewP5S = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewP5S);
        final ImageView imageViewP3CT = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewP3CT);
        final ImageView imageViewPCA = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPCA);
        final ImageView imageViewPCG = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPCG);
        final ImageView imageViewPBG = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPBG);
        final ImageView imageViewMPD = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewMPD);
        final ImageView imageViewMCD = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewMCD);
        final ImageView imageViewPCS = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPCS);
        final ImageView imageViewPSC = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewPSC);
        final ImageView imageViewDTP = (ImageView) myAboutCustomDialogView.findViewById(R.id.imageViewDTP);

        final TextView screenInfos = (TextView) myAboutCustomDialogView.findViewById(R.id.textViewScreenInfos);




        // The plain version text is always set first. Line 116 may replace it, while the colour
        // set at line 113 stays, so a checked version can show green and still say an update is
        // available.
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
        DecimalFormat formater2d = new DecimalFormat("#.##");

        // Both pixel counts are cast to double before dividing, so integer division does not turn
        // the ratio into 0. For example, 1080 / 1920 gives 0.5625, shown as "0.56". A height of 0
        // gives Infinity or NaN instead of an exception.
        double screenratio = (double)screenWidthPixels / (double)screenHeightPixels;
        screenInfos.setText("Screen: " + screenWidthPixels + " x " + screenHeightPixels + ". Ratio: " + formater2d.format(screenratio) + ". Size: " + formater1d.format(screenInches) + "\"");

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

                // The update button hands off to backupDatabaseThenUpdate, which, going by its
                // name, saves the database before updating.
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
        window.setLayout((int)((double)screenWidthPixels * 0.9), (int)((double)screenHeightPixels * 0.9));

        // The exit button is looked up only after show(), but it belongs to the same inflated
        // view, so it is found the same way as the other buttons.
        final ImageButton imgbtnexit = (ImageButton) myAboutCustomDialogView.findViewById(R.id.imageButtonExit);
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

}
