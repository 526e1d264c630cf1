/*
 * Loads the stored user details and notification switch into the views, lets the user edit them,
 * and writes them back on save. Choosing a raasi rebuilds the star spinner from that raasi's star
 * array, with a placeholder entry at position 0 in both spinners. The date field opens a picker
 * seeded from its own dd-MM-yyyy text. Saving commits every field, pushes the switch state to the
 * middleware flag and the push service, then finishes with RESULT_OK.
 */
package com.fenvedex.calendar.Activity;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Settings (category 15 and the settings icons): edits the user details that
 * UserDetailEntryActivity stored in the default prefs ("username", "userdob" as dd-MM-yyyy,
 * "usernRaasi", "usernatchatram") and the "notifyonoff" pref. Saving returns RESULT_OK, and
 * HomePage1 reads the details back for request 1111.
 */
public class SettingsActivity extends BaseActivity {
    /**
     * The star arrays in raasi_Array order.
     */
    static final int[] STAR_ARRAYS = {R.array.Mesha_stars, R.array.Vrishabha_stars, R.array.Mithuna_stars,
            R.array.Kataka_stars, R.array.Simha_stars, R.array.Kanya_stars, R.array.Thula_stars,
            R.array.Vrischika_stars, R.array.Dhanus_stars, R.array.Makara_stars, R.array.Kumbha_stars,
            R.array.Meena_stars};
    /**
     * The default shared preferences, read once in onCreate and written only in save.
     */
    SharedPreferences prefs;
    EditText nameText;
    TextView dobText;
    Spinner raasiSpinner, starSpinner;
    Switch notifySwitch;
    /**
     * raasi_Array with the placeholder inserted at 0, so spinner position p above 0 maps to
     * STAR_ARRAYS[p - 1].
     */
    ArrayList<String> raasiNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        nameText = findViewById(R.id.usernameTV);
        dobText = findViewById(R.id.dobeditText);
        raasiSpinner = findViewById(R.id.rasi_spinner);
        starSpinner = findViewById(R.id.natchathiram_spinner);
        notifySwitch = findViewById(R.id.notificationOnOFF);

        nameText.setText(prefs.getString("username", ""));
        dobText.setText(prefs.getString("userdob", ""));
        // Notifications count as on when the pref has never been written.
        notifySwitch.setChecked(prefs.getBoolean("notifyonoff", true));
        // Entry 0 is the "your raasi" text, which UserDetailEntryActivity also saves as no raasi.
        raasiNames = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.raasi_Array)));
        raasiNames.add(0, getString(R.string.your_raasi));
        raasiSpinner.setAdapter(listAdapter(raasiNames));
        // indexOf gives -1 for a null or unknown name, which Math.max turns into the placeholder
        // at 0; a name at index 1 of raasi_Array is found at 2 here.
        int savedRaasi = Math.max(raasiNames.indexOf(prefs.getString("usernRaasi", null)), 0);
        // The spinner reports this initial selection to the listener below once it lays out, and
        // that call first fills the star spinner.
        raasiSpinner.setSelection(savedRaasi);
        raasiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The stars follow the raasi; the saved star stays chosen while its raasi is.
                ArrayList<String> stars = new ArrayList<>();
                stars.add(getString(R.string.your_star));
                // Position 3, for example, loads STAR_ARRAYS[2]; the placeholder alone leaves only
                // "your star".
                if (position > 0) {
                    stars.addAll(Arrays.asList(getResources().getStringArray(STAR_ARRAYS[position - 1])));
                }
                starSpinner.setAdapter(listAdapter(stars));
                // A saved star that is not in this raasi's list gives -1, so the placeholder is
                // chosen.
                starSpinner.setSelection(Math.max(stars.indexOf(prefs.getString("usernatchatram", null)), 0));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        dobText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDob();
            }
        });
        findViewById(R.id.editsaveTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private ArrayAdapter<String> listAdapter(ArrayList<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private void pickDob() {
        // Opens at the stored date, or today when there is none.
        Calendar calendar = Calendar.getInstance();
        // Only a dd-MM-yyyy text splits into three parts; an empty field gives one part and the
        // picker keeps today's date.
        String[] dob = dobText.getText().toString().split("-");
        if (dob.length == 3) {
            // Calendar months count from 0, so "05-11-1990" becomes set(1990, 10, 5).
            calendar.set(Integer.parseInt(dob[2]), Integer.parseInt(dob[1]) - 1, Integer.parseInt(dob[0]));
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The same dd-MM-yyyy text UserDetailEntryActivity writes, which
                // BirthdayPalanFragment splits on "-".
                dobText.setText(String.format(Locale.ENGLISH, "%02d-%02d-%d", dayOfMonth, month + 1, year));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Writes every field, then updates the live notify state, and only then finishes.
     */
    private void save() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("username", nameText.getText().toString());
        editor.putString("userdob", dobText.getText().toString());
        // The "your raasi"/"your star" entries are saved as null, as UserDetailEntryActivity does.
        editor.putString("usernRaasi", raasiSpinner.getSelectedItemPosition() > 0 ? (String) raasiSpinner.getSelectedItem() : null);
        editor.putString("usernatchatram", starSpinner.getSelectedItemPosition() > 0 ? (String) starSpinner.getSelectedItem() : null);
        editor.putBoolean("notifyonoff", notifySwitch.isChecked());
        // commit writes synchronously, so the values are stored before finish() returns control to
        // HomePage1.
        editor.commit();
        // The push service hears of the switch now, not only at the next launch's splash.
        MiddlewareInterface.isOnesignalNotifyOn = notifySwitch.isChecked();
        OneSignal.disablePush(!notifySwitch.isChecked());
        // The result must be set before finish for the caller to receive RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
