/*
 * Saves the current game under a name, lists and searches saved games, restores or deletes one,
 * and backs up or restores the database file. Game state is shared with MainActivity through the
 * SHARED_DATA preferences: saveScore copies every key from gameKeys() into a table row, and
 * tapping a row copies its columns back into those keys before finishing. refreshList reloads
 * scoresList from the search text and rebuilds the adapter. The click handlers index scoresList by
 * position, so it must stay in step with what the list shows.
 */
package org.selvolia.poolshotcasin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

// Saves the game of MainActivity under a name, lists, searches, restores and deletes the saved
// games, and backs up and restores the application's database
public class ScoresActivity extends AppCompatActivity {

    EditText editTextScoreName, editTextSearch;
    Button btnSave, btnBackupDatabase, btnRestoreDatabase;
    ListView listViewScores;

    /**
     * Backups go to Documents/SelvoLiaCasin/Database; the same folder name is used for both export
     * and import.
     */
    String appExternalFolder = "SelvoLiaCasin";
    final String databaseName = "poolshotcasin.db";

    private static final String SHARED_DATA = "SHARED_DATA";
    SharedPreferences SharedData;

    My_SQLite_Tools mySQLiteTools;
    /**
     * Rows of the last search in display order; each map carries at least "_Id" and "name", which
     * the handlers read.
     */
    ArrayList<HashMap<String, String>> scoresList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scores);

        SharedData = getBaseContext().getSharedPreferences(SHARED_DATA, MODE_PRIVATE);
        mySQLiteTools = new My_SQLite_Tools(this);

        editTextScoreName = findViewById(R.id.editTextScoreName);
        editTextSearch = findViewById(R.id.editTextSearch);
        btnSave = findViewById(R.id.buttonSave);
        btnBackupDatabase = findViewById(R.id.buttonBackupDatabase);
        btnRestoreDatabase = findViewById(R.id.buttonRestoreDatabase);
        listViewScores = findViewById(R.id.listViewScores);

        // A missing NAME_SCORE extra gives null, which an EditText shows as empty text.
        editTextScoreName.setText(getIntent().getStringExtra("NAME_SCORE"));

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveScore();
            }
        });

        // The query runs again on every change of the search text, so the list always follows what
        // is typed.
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshList();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tap: the saved game goes back onto the scoreboard, which MainActivity.onResume shows
        listViewScores.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The full row is fetched again from the table, using the _Id of the tapped
                // position.
                HashMap<String, String> score = mySQLiteTools.getOneScoreById(scoresList.get(position).get("_Id"));
                SharedPreferences.Editor editor = SharedData.edit();
                for (String key : gameKeys()) {
                    // A column absent from the row yields null, and putString with null removes
                    // that key from the preferences.
                    editor.putString(key, score.get(column(key)));
                }
                // apply updates the in-memory preferences at once, so MainActivity already sees
                // the restored keys when it resumes after finish.
                editor.apply();
                finish();
            }
        });

        // Long-click: deletes the saved game once confirmed
        listViewScores.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Declared final so the YES callback can still read the row after this handler has
                // returned.
                final HashMap<String, String> score = scoresList.get(position);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ScoresActivity.this);
                dialogBuilder.setIcon(R.drawable.ic_warning);
                dialogBuilder.setTitle("Delete Score");
                dialogBuilder.setMessage("Do you really want to delete " + score.get("name") + " ?");
                dialogBuilder.setNegativeButton("NO", null);
                dialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        mySQLiteTools.deleteScoreById(Integer.parseInt(score.get("_Id")));
                        refreshList();
                    }
                });
                dialogBuilder.create().show();
                // Returning true consumes the long click, so the item click handler does not also
                // run and restore the game.
                return true;
            }
        });

        btnBackupDatabase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                My_Functions.ExportFileToExternalStorage(getApplicationContext(), appDataBasePath(), appExternalFolder + File.separator + "Database", databaseName, "db");
            }
        });

        btnRestoreDatabase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                My_Functions.ImportFileFromExternalStorage(getApplicationContext(), appDataBasePath(), appExternalFolder + File.separator + "Database", databaseName, "db");
                // The list is queried again after the copy, so it shows the rows of the restored
                // file.
                refreshList();
            }
        });

        refreshList();
    }

    // Same path as MainActivity's backup: the db created from SQLite, under the data directory
    private String appDataBasePath() {
        // Yields data/<package>/databases/poolshotcasin.db below the data directory, which is the
        // single path that both export and import use.
        return "//data//" + getApplicationContext().getPackageName() + "//databases//" + databaseName;
    }

    // Keys of SHARED_DATA that hold a game, as MainActivity writes them
    private static ArrayList<String> gameKeys() {
        // Builds 1 + 5 × (1 + 10) = 56 keys: NBPOINTS, then for each player n the PLAYERn name and
        // ten mode keys with the suffix _Pn, for example ROUGE_P3 and SELECTEDMODE_P3.
        ArrayList<String> keys = new ArrayList<String>();
        keys.add(MainActivity.NBPOINTS);
        for (int n = 1; n <= 5; n++) {
            keys.add("PLAYER" + n);
            for (String mode : new String[]{"SELECTEDMODE", "DIRECT", "LIBRE", "ROUGE", "BANDE1", "BANDE2", "BANDE3", "MAINGAUCHE", "BANDEAVANT", "CASIN"}) {
                keys.add(mode + "_P" + n);
            }
        }
        return keys;
    }

    // The scores table names each column after its key, in lower case and without "_":
    // DIRECT_P1 -> directp1
    private static String column(String key) {
        return key.toLowerCase().replace("_", "");
    }

    private void saveScore() {
        // The name is trimmed before both the emptiness check and the lookup, so "Game 1 " and
        // "Game 1" refer to the same row.
        String name = editTextScoreName.getText().toString().trim();
        if (MainActivity.isEmptyString(name)) {
            Toast.makeText(getApplicationContext(), "Please enter a name for the score.", Toast.LENGTH_SHORT).show();
            return;
        }

        HashMap<String, String> queryValues = new HashMap<String, String>();
        queryValues.put("name", name);
        for (String key : gameKeys()) {
            // Keys that have never been written read as null, so a fresh game saves null columns.
            queryValues.put(column(key), SharedData.getString(key, null));
        }

        // A game saved again under its name is updated, not added twice
        int scoreId = mySQLiteTools.IdScoreExists(name);
        // IdScoreExists signals "no such name" with -1; otherwise the found id is passed as
        // scoreId so updateScore rewrites that row.
        if (scoreId != -1) {
            queryValues.put("scoreId", String.valueOf(scoreId));
            mySQLiteTools.updateScore(queryValues);
        } else {
            mySQLiteTools.insertScore(queryValues);
        }
        Toast.makeText(getApplicationContext(), "Score saved.", Toast.LENGTH_SHORT).show();
        refreshList();
    }

    private void refreshList() {
        // The trimmed search text drives getSearchScores, and its result replaces scoresList
        // before the adapter is rebuilt.
        scoresList = mySQLiteTools.getSearchScores(editTextSearch.getText().toString().trim());
        String[] names = new String[scoresList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = scoresList.get(i).get("name");
        }
        // A new adapter is set on every refresh, keeping list positions aligned with the freshly
        // loaded scoresList.
        listViewScores.setAdapter(new Custom_Select_Player_ListView_Adapter(this, names));
    }
}
