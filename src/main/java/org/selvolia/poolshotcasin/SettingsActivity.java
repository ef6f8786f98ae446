/*
 * Edits the settings that MainActivity reads from the SHARED_DATA preferences: the points target,
 * the layout rotation flag and four margins. onCreate fills the fields from the stored values,
 * falling back to defaults. Save writes every field back through one editor and closes the screen.
 */
package org.selvolia.poolshotcasin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

public class SettingsActivity extends AppCompatActivity {

    EditText editTextNbPoints, editTextTopMargin, editTextBottomMargin, editTextLeftMargin, editTextRightMargin;
    CheckBox checkBoxRotation;
    Button btnSave;

    private static final String SHARED_DATA = "SHARED_DATA";
    SharedPreferences SharedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        SharedData = getBaseContext().getSharedPreferences(SHARED_DATA, MODE_PRIVATE);

        editTextNbPoints = findViewById(R.id.editTextNbPoints);
        checkBoxRotation = findViewById(R.id.checkBoxRotation);
        editTextTopMargin = findViewById(R.id.editTextTopMargin);
        editTextBottomMargin = findViewById(R.id.editTextBottomMargin);
        editTextLeftMargin = findViewById(R.id.editTextLeftMargin);
        editTextRightMargin = findViewById(R.id.editTextRightMargin);
        btnSave = findViewById(R.id.buttonSave);

        // Same defaults as MainActivity's restoreData, setRotation and ajustLinearLayoutMargins
        editTextNbPoints.setText(SharedData.getString(MainActivity.NBPOINTS, "1"));
        // Rotation is stored as a boolean, while the points target and the margins are stored as
        // strings.
        checkBoxRotation.setChecked(SharedData.getBoolean(MainActivity.LAYOUT_ROTATION, false));
        editTextTopMargin.setText(SharedData.getString(MainActivity.TOP_MARGIN, "0"));
        editTextBottomMargin.setText(SharedData.getString(MainActivity.BOTTOM_MARGIN, "0"));
        editTextLeftMargin.setText(SharedData.getString(MainActivity.LEFT_MARGIN, "0"));
        editTextRightMargin.setText(SharedData.getString(MainActivity.RIGHT_MARGIN, "0"));

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = SharedData.edit();
                // MainActivity parses these as integers, so an empty field keeps the stored value
                putIfNotEmpty(editor, MainActivity.NBPOINTS, editTextNbPoints);
                // The checkbox has no empty state, so its value is always written.
                editor.putBoolean(MainActivity.LAYOUT_ROTATION, checkBoxRotation.isChecked());
                putIfNotEmpty(editor, MainActivity.TOP_MARGIN, editTextTopMargin);
                putIfNotEmpty(editor, MainActivity.BOTTOM_MARGIN, editTextBottomMargin);
                putIfNotEmpty(editor, MainActivity.LEFT_MARGIN, editTextLeftMargin);
                putIfNotEmpty(editor, MainActivity.RIGHT_MARGIN, editTextRightMargin);
                // apply updates the in-memory values at once, so MainActivity sees them when it
                // comes back after finish.
                editor.apply();
                finish();
            }
        });
    }

    /**
     * The text is trimmed first, so a field holding only spaces also leaves the stored value as it
     * was.
     */
    private void putIfNotEmpty(SharedPreferences.Editor editor, String key, EditText editText) {
        String value = editText.getText().toString().trim();
        if (!MainActivity.isEmptyString(value)) {
            editor.putString(key, value);
        }
    }
}
