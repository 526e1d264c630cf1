/*
 * Shows the user's saved notes grouped under month headings and lets them add, edit, share and
 * delete notes, each of which can carry a reminder. onCreate wires pull-to-refresh and calls
 * onCreateItem, which rebuilds every row from DatabaseHelper and registers all listeners again;
 * each save and delete calls it once more. Tapping a row runs notesEditAction, which opens an
 * action menu and leaves the note's reminder, key and id in fields that the edit, share and delete
 * buttons read. The save button leads through notesSaveEdit to saveNotesAction, which writes the
 * database and shared preferences, schedules an AlarmManager notification and mirrors the note
 * into the device calendar. The pickers, the rows and the save path share the date, time, am/pm,
 * edit-mode and reminder fields, so each step reads what the step before it left there.
 */
package com.fenvedex.calendar.Activity;

import android.Manifest;
import android.animation.Animator;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.NotificationPublisher;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Implements the date picker callback only through an empty onDateSet. Each dialog shown here is
 * given its own listener right after show, and that listener is the one that updates the note's
 * date.
 */
public class NotesActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener{

    TextView dateText, timeText, saveText, cancelText, remindTV;
    RelativeLayout notesBackgroundLayout, editBackgroundLayout;
    LinearLayout setReminderLayout, remainMeLayout;

    EditText descriptionEdit, titleEdit;
    DatabaseHelper databaseHelper;
    InputMethodManager input;
    /**
     * Both are overwritten for each row while the list is built, so after a rebuild they hold the
     * title and description of the last row added.
     */
    public String strNoteTitle, strNoteDesc;
    ImageView datebtn, timeButton;
    /**
     * year, month and dayOfMonth are the date that a save uses. month is zero-based as in
     * Calendar.MONTH, and saveNotesAction adds one when it builds the d-m-yyyy key. Rebuilds, the
     * add and edit buttons and the date pickers each overwrite these fields.
     */
    int year;
    int month;
    int dayOfMonth;
    String selectedDate;
    String dayNumberText;
    /**
     * hour holds either a 12-hour value (1 to 12, from the now-plus-five-minutes default or a
     * stored reminder) or a 24-hour value (0 to 23, from a time picker). The save and alarm code
     * reduce it together with amPm, so hour 12 with pm and hour 15 with pm both land on the
     * intended afternoon time.
     */
    int hour, minute;
    /**
     * saveNotesAction sets this to day-month-year with no padding and a one-based month:
     * dayOfMonth 9 and month 2 give 9-3-<year>. The edit-menu date picker writes a
     * weekday-month-day form here, and saveNotesAction replaces it before any use.
     */
    String dateKey;
    String selectedWeekday;
    String selectedMonth;

    /**
     * dayText, weekdayName and monthName1 keep today's date parts as captured at the last rebuild.
     * The reminder toggle uses them to reset the date label in edit mode when the note has no
     * stored reminder. amPm holds the half of the day last shown, and the save and alarm code read
     * it.
     */
    String dayText, intentDate, hourText, minuteText, amPm, weekdayName, monthName1;
    DatePickerDialog datePickerDialog;

    /**
     * reminderEnabled is computed again from the reminder panel's visibility at every save.
     * editMode chooses between adding a new note and editing the tapped one, and it is cleared
     * again after an edit is saved.
     */
    String reminderTime = null;
    Boolean reminderEnabled = false, editMode = false;

    /**
     * The filter below strips every character in this set from typed or pasted text. Only the
     * single quote is listed.
     */
    private String blockCharacterSet = "\'";
    RelativeLayout notesViewLayout;
    String editTitle, editDescription, editKey;
    /**
     * Input filter shared by the title and description fields. It walks the inserted range and
     * keeps only characters outside blockCharacterSet, so pasting it's produces its.
     */
    private InputFilter filter = new InputFilter() {

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (source != null) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char ch = source.charAt(i);
                    if (!blockCharacterSet.contains("" + ch)) {
                        kept.append(ch);
                    }
                }
                // A replacement is returned only when something was dropped. Returning null tells
                // the framework to insert the source unchanged, which keeps its spans on ordinary
                // typing.
                if (kept.length() != end - start) {
                    return kept.toString();
                }
            }
            return null;
        }
    };

    ProgressBar progressBar;
    /**
     * Every rebuild sets these to now and to now plus one hour (60 * 60 * 1000 = 3,600,000 ms).
     */
    long startMillis = 0;
    long endMillis = 0;

    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * A row tap sets these from the row's view tags and its id entry. editedDateTime is the
     * displayed reminder, such as <day>-<month name>-<year> 7:05 pm, and savedDateKey is the
     * reminder's d-m-yyyy date; both are null for a row whose reminder is past or absent. noteId
     * is the row's seventh entry, which the calendar edit and delete code split at a tilde into a
     * counter and an event id.
     */
    String editedDateTime, savedDateKey, noteId;

    /**
     * Shows a Yes/No message whose two buttons only dismiss the dialog. Neither choice saves or
     * changes anything.
     */
    private void ShowAlert() {
        try {
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_NEGATIVE || which == DialogInterface.BUTTON_POSITIVE) {
                        dialog.dismiss();
                    }
                }
            };
            new AlertDialog.Builder(getApplicationContext())
                    .setMessage("You can't set a reminder for the day, are you sure want to save note?")
                    .setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back closes the innermost open layer first: the note input, then the edit menu. Only when
     * neither is visible does it finish the activity with result code 2 through close().
     */
    @Override
    public void onBackPressed() {
        try {
            if (notesBackgroundLayout.getVisibility() == View.VISIBLE) {
                notesBackgroundLayout.setVisibility(View.GONE);
            } else if (editBackgroundLayout.getVisibility() == View.VISIBLE) {
                editBackgroundLayout.setVisibility(View.GONE);
            } else {
                close();
                super.onBackPressed();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the whole screen: finds the views, resets the default date and time, registers
     * every listener again, reloads all notes from the database and inflates a header plus one row
     * per note for each month group. It runs at creation, on pull-to-refresh and after each save
     * or delete. Fields such as editMode and noteId therefore survive across rebuilds, while the
     * view listeners are replaced.
     */
    private void onCreateItem()
    {
        try {
            try {
                Calendar c = Calendar.getInstance();
                startMillis = c.getTimeInMillis();
                endMillis = c.getTimeInMillis() + 60 * 60 * 1000;
                cancelText = (TextView) findViewById(R.id.CancelTV);
                saveText = (TextView) findViewById(R.id.saveTV);
                progressBar = (ProgressBar) findViewById(R.id.progressBar_cyclic);
                statusBarColorChange();

                RelativeLayout backLayout = (RelativeLayout) findViewById(R.id.backLayout);
                final ImageView backImg = (ImageView) findViewById(R.id.backImg);
                ImageView addNotesBtn = (ImageView) findViewById(R.id.addNotesBtn);
                Intent intent = getIntent();
                // The date extra is read as a String. remainderDateOnclickAction parses it later
                // inside its own try, so a missing extra only prints a stack trace there.
                intentDate = (String) intent.getSerializableExtra("date");

                descriptionEdit = (EditText) findViewById(R.id.descriptionTV);
                titleEdit = (EditText) findViewById(R.id.title_edt);

                // Both fields get the same filter instance; it keeps no per-field state, so one
                // instance serves both.
                descriptionEdit.setFilters(new InputFilter[]{filter});
                titleEdit.setFilters(new InputFilter[]{filter});
                notesBackgroundLayout = (RelativeLayout) findViewById(R.id.notesBackgroundLayout);
                dateText = (TextView) findViewById(R.id.dateTV);
                timeText = (TextView) findViewById(R.id.timeTV);
                datebtn = (ImageView) findViewById(R.id.datebtn);
                timeButton = (ImageView) findViewById(R.id.timeButton);
                editBackgroundLayout = (RelativeLayout) findViewById(R.id.editBackgroundLayout);
                notesViewLayout = (RelativeLayout) findViewById(R.id.notesViewLayout);
                setReminderLayout = (LinearLayout) findViewById(R.id.setReminderLayout);
                remainMeLayout = (LinearLayout) findViewById(R.id.remainMeLayout);
                remindTV = (TextView) findViewById(R.id.remindTV);
                input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                Calendar c1 = Calendar.getInstance();
                int date = c1.get(Calendar.DATE);
                int day = c1.get(Calendar.DAY_OF_WEEK);
                int moon = c1.get(Calendar.MONTH);
                // default reminder time is five minutes from now
                Calendar currentTimeMinus = Calendar.getInstance();
                currentTimeMinus.add(Calendar.MINUTE, 5);
                // Calendar.HOUR runs from 0 to 11, so 12 o'clock reads as 0 and is shown as 12.
                // For example, at 11:58 am the default becomes 12:03 pm: hour 12, minute 3, AM_PM
                // 1. The minute is not zero-padded in this label.
                int hour = currentTimeMinus.get(Calendar.HOUR);
                int minute = currentTimeMinus.get(Calendar.MINUTE);
                int am = currentTimeMinus.get(Calendar.AM_PM);
                if (hour==0){
                    hour=12;
                }
                String[] months = getResources().getStringArray(R.array.english_month);
                String[] days = getResources().getStringArray(R.array.english_day);
                // english_day is indexed by DAY_OF_WEEK - 1 because Calendar numbers Sunday as 1
                // through Saturday as 7, so the array must be in Sunday-first order. english_month
                // is indexed directly by the zero-based month.
                String month_text = months[moon];

                String day_text = days[day - 1];
                monthName1=month_text;
                weekdayName=day_text;
                dayText = "" + date;

                dateText.setText(day_text + " " + month_text + " " + date);
                hourText = "" + hour;
                minuteText = "" + minute;
                amPm = am == 0 ? "am" : "pm";
                timeText.setText(hourText + ":" + minuteText +" "+ amPm);
                try {
                    // A save reads these fields, not the label, so the 12-hour default stays in
                    // effect until a picker, the reminder toggle or an edit replaces it.
                    this.hour = hour;
                    this.minute = minute;
                    timeText.setText(this.hour + ":" + this.minute + " " + amPm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Every rebuild resets the save date to today, discarding any date picked before
                // the last save or refresh.
                Calendar cal = Calendar.getInstance();
                year = cal.get(Calendar.YEAR);
                month = cal.get(Calendar.MONTH);
                dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

                final TextView headTitle = (TextView) findViewById(R.id.headTitle);
                headTitle.setText(getResources().getString(R.string.notes));
                // The title and the back icon both play the zoom, but only the title's animator is
                // listened to. Its end runs onBackPressed, so back from the toolbar follows the
                // same layered close as the hardware key.
                backLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Animator animator = MiddlewareInterface.zoomAnimation1(NotesActivity.this, headTitle);
                            MiddlewareInterface.zoomAnimation1(NotesActivity.this, backImg);
                            animator.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        onBackPressed();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            });


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Opens a blank note. The date label and save date are reset to today with a
                // zero-padded day, and editMode is cleared. Once the button's zoom finishes, the
                // fields are emptied, the reminder panel is hidden and the input is shown. The
                // time label is left as it was.
                addNotesBtn.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        try {
                            // Save disables itself when pressed, so every path that reopens the
                            // input turns it back on.
                            saveText.setEnabled(true);
                            Calendar c = Calendar.getInstance();
                            int day = c.get(Calendar.DAY_OF_WEEK);
                            int moon = c.get(Calendar.MONTH);
                            String[] months = getResources().getStringArray(R.array.english_month);
                            String[] days = getResources().getStringArray(R.array.english_day);
                            selectedWeekday = days[day - 1];
                            selectedMonth = months[moon];
                            dayNumberText = String.valueOf(c.get(Calendar.DATE));
                            if (dayNumberText.length() == 1){
                                dayNumberText = "0" + dayNumberText;
                            }
                            dateText.setText(selectedWeekday + " " + selectedMonth + " " + dayNumberText);
                            editMode = false;
                            dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
                            month = c.get(Calendar.MONTH);
                            year = c.get(Calendar.YEAR);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The keyboard is requested for both fields. SHOW_IMPLICIT lets the system
                        // decline when the user has not asked for input.
                        input.showSoftInput(descriptionEdit, InputMethodManager.SHOW_IMPLICIT);
                        input.showSoftInput(titleEdit, InputMethodManager.SHOW_IMPLICIT);
                        MiddlewareInterface.zoomAnimation1(NotesActivity.this, view).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    if (remainMeLayout != null) {
                                        remainMeLayout.setVisibility(View.GONE);
                                    }
                                    descriptionEdit.setText("");
                                    titleEdit.setText("");
                                    // reminderEnabled is cleared here, but a save computes it
                                    // again from the panel's visibility, and the panel was hidden
                                    // just above.
                                    reminderEnabled = false;
                                    notesBackgroundLayout.setVisibility(View.VISIBLE);
                                    try {
                                        if (timeText != null) {
                                            timeText.setEnabled(true);
                                        }
                                        if (dateText != null) {
                                            dateText.setEnabled(true);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                    }
                });
                final Calendar cal1 = Calendar.getInstance();
                // Toggles the reminder panel; a save reads its visibility to decide whether the
                // note gets a reminder. For a note in edit mode that already has a reminder the
                // tap is ignored, so the existing reminder cannot be switched off here.
                setReminderLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (editMode && reminderEnabled) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (remainMeLayout.getVisibility() == View.VISIBLE) {
                                remainMeLayout.setVisibility(View.GONE);
                                // The label colour mirrors the panel state: light grey when off,
                                // dark grey when on.
                                remindTV.setTextColor(getResources().getColor(R.color.light_gray));
                            } else {
                                remainMeLayout.setVisibility(View.VISIBLE);
                                remindTV.setTextColor(getResources().getColor(R.color.dark_gray));
                            }

                            // For a new note, every toggle, on or off, resets the time to now plus
                            // five minutes and resets the save date to today. Hour and minute are
                            // padded to two digits, so at 9:04 am the label becomes 09:09 am. The
                            // date label itself is not rewritten.
                            if (!editMode) {
                                Calendar currentTime = Calendar.getInstance();
                                currentTime.add(Calendar.MINUTE, 5);
                                int hour = currentTime.get(Calendar.HOUR);
                                int minute = currentTime.get(Calendar.MINUTE);
                                int am = currentTime.get(Calendar.AM_PM);
                                if (hour == 0) {
                                    hour = 12;
                                }
                                NotesActivity.this.hour = hour;
                                NotesActivity.this.minute = minute;
                                hourText = "" + hour;
                                minuteText = "" + minute;
                                amPm = am == 0 ? "am" : "pm";
                                // These local strings shadow the timeText and minuteText members,
                                // which is why the label is reached through NotesActivity.this
                                // below.
                                String timeText = String.valueOf(NotesActivity.this.hour),
                                        minuteText = String.valueOf(NotesActivity.this.minute);
                                if (NotesActivity.this.hour <= 9) {
                                    timeText = "0" + NotesActivity.this.hour;
                                }
                                if (NotesActivity.this.minute <= 9) {
                                    minuteText = "0" + NotesActivity.this.minute;
                                }
                                NotesActivity.this.timeText.setText(timeText + ":" + minuteText + " " + amPm);
                                dayOfMonth = currentTime.get(Calendar.DAY_OF_MONTH);
                                month = currentTime.get(Calendar.MONTH);
                                year = currentTime.get(Calendar.YEAR);
                            } else {
                                // For an edited note with a stored reminder, the display string
                                // splits on spaces into date, h:mm and am/pm. For example,
                                // <day>-<month name>-<year> 7:05 pm sets the date label to
                                // <day>-<month name>-<year> and the time label to 7:05 pm. The
                                // hour and minute fields keep what notesEditAction set.
                                if (editedDateTime != null) {
                                    if (editedDateTime.length() > 0) {
                                        String[] dateTimeSplit = editedDateTime.split(" ");
                                        if (dateTimeSplit.length > 0) {
                                            String dateText = dateTimeSplit[0];
                                            NotesActivity.this.dateText.setText(dateText);
                                        }
                                        if (dateTimeSplit.length > 2) {
                                            String timeText = dateTimeSplit[1] + " " + dateTimeSplit[2];
                                            NotesActivity.this.timeText.setText(timeText);
                                        }
                                    } else {
                                        // An empty stored string falls back to today's names
                                        // captured at rebuild and to the now-plus-five-minutes
                                        // default. Unlike the null case below, the save date
                                        // fields are left unchanged here.
                                        NotesActivity.this.dateText.setText(weekdayName + " " + monthName1 + " " + dayText);
                                        Calendar currentTime = Calendar.getInstance();
                                        currentTime.add(Calendar.MINUTE, 5);
                                        int hour = currentTime.get(Calendar.HOUR);
                                        int minute = currentTime.get(Calendar.MINUTE);
                                        int am = currentTime.get(Calendar.AM_PM);
                                        if (hour == 0) {
                                            hour = 12;
                                        }
                                        NotesActivity.this.hour = hour;
                                        NotesActivity.this.minute = minute;
                                        hourText = "" + hour;
                                        minuteText = "" + minute;
                                        amPm = am == 0 ? "am" : "pm";
                                        String timeText = String.valueOf(NotesActivity.this.hour),
                                                minuteText = String.valueOf(NotesActivity.this.minute);
                                        if (NotesActivity.this.hour <= 9) {
                                            timeText = "0" + NotesActivity.this.hour;
                                        }
                                        if (NotesActivity.this.minute <= 9) {
                                            minuteText = "0" + NotesActivity.this.minute;
                                        }
                                        NotesActivity.this.timeText.setText(timeText + ":" + minuteText + " " + amPm);
                                    }
                                } else {
                                    // With no reminder string at all, the reset is the same as
                                    // above, and the save date fields also go back to today.
                                    NotesActivity.this.dateText.setText(weekdayName + " " + monthName1 + " " + dayText);
                                    Calendar currentTime = Calendar.getInstance();
                                    currentTime.add(Calendar.MINUTE, 5);
                                    int hour = currentTime.get(Calendar.HOUR);
                                    int minute = currentTime.get(Calendar.MINUTE);
                                    int am = currentTime.get(Calendar.AM_PM);
                                    if (hour == 0) {
                                        hour = 12;
                                    }
                                    NotesActivity.this.hour = hour;
                                    NotesActivity.this.minute = minute;
                                    hourText = "" + hour;
                                    minuteText = "" + minute;
                                    amPm = am == 0 ? "am" : "pm";
                                    String timeText = String.valueOf(NotesActivity.this.hour),
                                            minuteText = String.valueOf(NotesActivity.this.minute);
                                    if (NotesActivity.this.hour <= 9) {
                                        timeText = "0" + NotesActivity.this.hour;
                                    }
                                    if (NotesActivity.this.minute <= 9) {
                                        minuteText = "0" + NotesActivity.this.minute;
                                    }
                                    dayOfMonth = currentTime.get(Calendar.DAY_OF_MONTH);
                                    month = currentTime.get(Calendar.MONTH);
                                    year = currentTime.get(Calendar.YEAR);
                                    NotesActivity.this.timeText.setText(timeText + ":" + minuteText + " " + amPm);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            /*Getting notes from database*/
            ImageView emtyImage = (ImageView) findViewById(R.id.notesemptyImg);
            LinearLayout notesInflateLayout = (LinearLayout) findViewById(R.id.notesInflateLayout);
            // Previous rows are removed first; without this, every rebuild would append a second
            // copy of the list.
            notesInflateLayout.removeAllViews();
            databaseHelper = new DatabaseHelper(getApplicationContext());
            // Each note comes back as a list of strings whose first entry is its d-m-yyyy date
            // key; the code below also reads entries 1 to 6 by position. An empty result shows the
            // empty-state image instead.
            ArrayList<ArrayList<String>> notesData = databaseHelper.getAllNotes();
            try {
                if (notesData.size() > 0) {
                    emtyImage.setVisibility(View.GONE);
                } else {
                    emtyImage.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Collects each distinct month-year pair from the keys; for example, 14-3-<year> and
            // 2-3-<year> both give 3-<year>. A key with fewer than three parts yields null, which
            // is added once but never matches a month below.
            ArrayList<String> months = new ArrayList<>();
            try {
                HashMap filtering = new HashMap();
                for (int i = 0; i < notesData.size(); i++) {
                    ArrayList<String> data = notesData.get(i);
                    String array[] = data.get(0).split("-");
                    String key = array.length>2 ? array[1] + "-" + array[2] : null;
                    if (!months.contains(key)) {
                        months.add(key);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            ArrayList<String> monthListRecords = new ArrayList<>();
            ArrayList<ArrayList<ArrayList<String>>> data = new ArrayList<>();
            try {
                // month-year keys of the from year followed by those of the to year
                int currentyearCount = 1;
                ArrayList<String> currentPreviousYearSet = new ArrayList<String>();
                for (int s = 1; s < 25; s++){
                    // At s = 13 the month counter restarts at 1 for the second year.
                    if (s == 13) {
                        currentyearCount = 1;
                    }
                    String temp_month_year;
                    if(s<=12){
                        temp_month_year = currentyearCount + "-" + MiddlewareInterface.iFromYear;
                    }
                    else{
                        temp_month_year = currentyearCount + "-" + MiddlewareInterface.iToYear;
                    }
                    currentPreviousYearSet.add(temp_month_year);
                    currentyearCount++;
                }
                for (int i=0;i<currentPreviousYearSet.size();i++) {
                    String value = currentPreviousYearSet.get(i);
                    // months holds each key once, so the inner loop adds at most one match per
                    // candidate. The comparison ignores case.
                    if (months.contains(value)){
                        for (int j=0;j<months.size();j++){
                            if (months.get(j).equalsIgnoreCase(value)){
                                monthListRecords.add(months.get(j));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // For each displayed month, gathers its notes in database order by scanning the whole
            // list, so the work grows as months times notes.
            for (int l = 0; l < monthListRecords.size(); l++) {
                ArrayList<ArrayList<String>> monthdataRecords = new ArrayList<>();
                for (int i2 = 0; i2 < notesData.size(); i2++) {
                    String month = monthListRecords.get(l);
                    ArrayList<String> month_notesData = notesData.get(i2);
                    String key = month_notesData.get(0);
                    String array[] = key.split("-");
                    String yearSplit = array.length>2 ? array[1] + "-" + array[2] : null;
                    if (month.equalsIgnoreCase(yearSplit)) {
                        monthdataRecords.add(month_notesData);
                    }
                }
                data.add(monthdataRecords);
            }

            // Each group gets one header view followed by its row views, all appended to the same
            // vertical layout. The header's month text is set from every row in the group, and all
            // of those rows give the same value.
            for (int month = 0; month < data.size(); month++) {
                final View headerView = (LayoutInflater.from(this)).inflate(R.layout.notes_recycler_adapter_layout, null);
                final ArrayList<ArrayList<String>> monthRecords = data.get(month);
                final RelativeLayout titleMonthLayout = (RelativeLayout) headerView.findViewById(R.id.titleMonthLayout);
                final TextView titleMonth = (TextView) headerView.findViewById(R.id.titleMonth);
                notesInflateLayout.addView(headerView);

                for (int recordesCount = 0; recordesCount < monthRecords.size(); recordesCount++) {
                    final View inflateView = (LayoutInflater.from(this)).inflate(R.layout.notes_inflate_layout, null);
                    final LinearLayout fullLayout = (LinearLayout) inflateView.findViewById(R.id.fullLayout);
                    final ImageView reminderIcon = (ImageView) inflateView.findViewById(R.id.reminderIconNote);
                    reminderIcon.setVisibility(View.GONE);
                    final TextView titleNote = (TextView) inflateView.findViewById(R.id.titleNote);
                    final TextView descriptionNote = (TextView) inflateView.findViewById(R.id.descriptionNote);
                    final RelativeLayout dateTimeNoteLayout = (RelativeLayout) inflateView.findViewById(R.id.dateTimeNoteLayout);
                    final TextView dateTimeNote = (TextView) inflateView.findViewById(R.id.dateTimeNote);
                    final TextView reminderNote = (TextView) inflateView.findViewById(R.id.reminderNote);
                    ArrayList<String> eachRecord = monthRecords.get(recordesCount);
                    final String splitkey = eachRecord.get(0);
                    String array[] = splitkey.split("-");

                    // The key's three parts must be numbers. A non-numeric part throws here,
                    // outside any inner try, and the outer catch of onCreateItem ends the whole
                    // rebuild. Later groups and the date, time, cancel and save listeners are then
                    // not registered in that pass.
                    final int keyDate = Integer.parseInt(array[0]);
                    final int keyMonth = Integer.parseInt(array[1]);
                    final int keyYear = Integer.parseInt(array[2]);
                    // full_english_month is indexed by the one-based month minus one, giving a
                    // heading such as <month name> <year>.
                    String monthText = getResources().getStringArray(R.array.full_english_month)[Integer.parseInt(array[1]) - 1] + " " + array[2];
                    titleMonth.setText(monthText);
                    String notessplitAll = eachRecord.get(0);
                    final String notessplittitleAll = eachRecord.get(1);
                    final String notessplitdatenotesAll = eachRecord.get(2);
                    final String notessplitdatenotesdetailAll = eachRecord.get(3);
                    String notessplitnotesdateAll = eachRecord.get(4);
                    String notessplittextAll = eachRecord.get(6);
                    titleNote.setText(notessplitdatenotesAll);
                    dateTimeNote.setText(notessplitnotesdateAll);
                    // The date key travels on the row view. A tap reads it back into selectedDate,
                    // which the edit button parses.
                    inflateView.setTag(R.id.keydate, notessplitAll);
                    final String eventKey = notessplittextAll;
                    try {
                        // The description line is shown only when the stored description is
                        // non-empty.
                        if (notessplitdatenotesdetailAll.length() > 0 && !notessplitdatenotesdetailAll.equalsIgnoreCase(null)) {
                            descriptionNote.setText(notessplitdatenotesdetailAll);
                            descriptionNote.setVisibility(View.VISIBLE);
                        } else {
                            descriptionNote.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RelativeLayout nestedScrollView = (RelativeLayout) findViewById(R.id.notesContentLayout);
                    // Empty click listeners make the content area and the input background
                    // clickable, so taps on them are consumed instead of reaching the views
                    // underneath.
                    nestedScrollView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    notesBackgroundLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

                    // Row tap: records the note's key, hides the reminder panel, enables the date
                    // and time labels, copies the row's reminder tags and id into fields, then
                    // opens the edit menu. The tags are read at tap time, so values set further
                    // down this loop are already in place.
                    inflateView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                saveText.setEnabled(true);
                                selectedDate = String.valueOf(inflateView.getTag(R.id.keydate));
                                if (remainMeLayout.getVisibility() == View.VISIBLE) {
                                    remainMeLayout.setVisibility(View.GONE);
                                }
                                remainMeLayout.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (timeText != null) {
                                    timeText.setEnabled(true);
                                }
                                if (dateText != null) {
                                    dateText.setEnabled(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                savedDateKey = (String) view.getTag(R.id.notessavedate);
                                // noteId comes from the row's seventh entry; the calendar edit and
                                // delete code split it at a tilde.
                                noteId = eventKey;
                                editedDateTime = (String) view.getTag(R.id.notesedit);
                                Log.d("strNotes", notessplitdatenotesdetailAll + notessplitdatenotesAll);
                                // The arguments are the title, the description and the row's
                                // second entry. That entry becomes editKey, which locates the
                                // database record for delete and edit.
                                notesEditAction(notessplitdatenotesAll, notessplitdatenotesdetailAll, notessplittitleAll);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    strNoteTitle = notessplitdatenotesAll;
                    strNoteDesc = notessplitdatenotesdetailAll;
                    // The title and description, joined by two spaces, are kept on the row under
                    // their own tag id.
                    inflateView.setTag(R.id.notestitledesc, notessplitdatenotesAll + "  " + notessplitdatenotesdetailAll);
                    try {
                        // Only a sixth entry that is non-empty can produce a reminder line. In
                        // every other case, and on any exception below, the reminder icon and text
                        // are hidden.
                        if (eachRecord.size() > 5) {
                            String strReminder = eachRecord.get(5);
                            if (strReminder.length() > 0) {
                                try {
                                    Calendar cal1 = Calendar.getInstance();
                                    int eventDate = cal1.get(Calendar.DATE);
                                    int evenYear = cal1.get(Calendar.YEAR);
                                    int eventMonth = cal1.get(Calendar.MONTH);
                                    int eventHour = cal1.get(Calendar.HOUR);
                                    int eventMinutes = cal1.get(Calendar.MINUTE);
                                    int eventAmPm = cal1.get(Calendar.AM_PM);
                                    // The stored reminder splits on spaces into a d-m-yyyy date,
                                    // an h:mm time and am or pm, such as 9-3-<year> 7:05 pm. Fewer
                                    // than three parts throw, and the catch below leaves the row
                                    // without a reminder.
                                    String[] dnt = strReminder.split(" ");
                                    String reminderDate = dnt[0];
                                    String reminderTime = dnt[1];
                                    String amPmText = dnt[2];
                                    // These parses sit in their own try, so a failure only prints
                                    // a stack trace and the reminder handling continues.
                                    try {
                                        if (reminderDate.length() > 0) {
                                            Integer.parseInt(dnt[0]);
                                        }
                                        Integer.parseInt(dnt[1]);
                                        Integer.parseInt(dnt[2]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    String timeDetails[] = reminderTime.split(":");
                                    int hour = Integer.parseInt(timeDetails[0]);
                                    int minute = Integer.parseInt(timeDetails[1]);
                                    int selectedAmPm = amPmText.equalsIgnoreCase("pm") ? 1 : 0;
                                    String selectedHour = String.valueOf(hour);
                                    String selectedMinutes = String.valueOf(minute);
                                    // reminder time on the note's own date
                                    Calendar cal = Calendar.getInstance();
                                    // Calendar months are zero-based, so the key's one-based month
                                    // is reduced by one. The reminder's own date part is not read
                                    // here; only its time and half of the day are.
                                    int services = keyMonth - 1;
                                    cal.set(Calendar.DATE, keyDate);
                                    cal.set(Calendar.YEAR, keyYear);
                                    cal.set(Calendar.MONTH, services);
                                    cal.set(Calendar.HOUR, hour);
                                    cal.set(Calendar.MINUTE, minute);
                                    cal.set(Calendar.AM_PM, selectedAmPm);
                                    int minusHour = eventHour == 0 ? 12 : eventHour;
                                    cal1.set(Calendar.DATE, eventDate);
                                    cal1.set(Calendar.YEAR, evenYear);
                                    cal1.set(Calendar.MONTH, eventMonth);
                                    cal1.set(Calendar.HOUR, minusHour);
                                    cal1.set(Calendar.MINUTE, eventMinutes);
                                    cal1.set(Calendar.AM_PM, eventAmPm);
                                    // cal1 was rebuilt from the current date and time fields read
                                    // above, so this compares the reminder against the present
                                    // minute. Only a future reminder goes on to the stored-entry
                                    // check; otherwise the note's own date is shown.
                                    long currentTimeMillies = cal1.getTimeInMillis();
                                    long selectedDateMillies = cal.getTimeInMillis();
                                    if (selectedDateMillies > currentTimeMillies) {
                                        // A save stores the note's date key as both key and value,
                                        // so a non-empty result means the note's date has a
                                        // preferences entry.
                                        String selectedDateTime = MiddlewareInterface.sharedPref.getString(splitkey, "");
                                        Calendar currentDate = Calendar.getInstance();
                                        int currentHour = currentDate.get(Calendar.HOUR_OF_DAY);
                                        int currentMinute = currentDate.get(Calendar.MINUTE);
                                        // stored reminders are keyed as "date~hour~minute"
                                        for (int h = 0; h < 24; h++) {
                                            for (int m = 0; m < 60; m++) {
                                                // Probes 24 × 60 = 1440 keys per reminder row, with
                                                // the hour running from 1 to 24. This matches the
                                                // hour that saveNotesAction appended, which may be
                                                // in 12-hour or 24-hour form. An hour of 0 is not
                                                // among the probed keys.
                                                int tempHour = h + 1;
                                                String reminderKey = splitkey + "~" + tempHour + "~" + m;
                                                String checkdata = MiddlewareInterface.sharedPref.getString(reminderKey, "");
                                                try {
                                                    // Both the date entry and this time entry must exist
                                                    // for the row to show its reminder.
                                                    if (checkdata.length() > 0 && selectedDateTime.length() > 0) {
                                                        // The date entry is d-m-yyyy and must split into
                                                        // three numeric parts. A failed parse jumps to the
                                                        // catch that hides the reminder.
                                                        String reminderSplit[] = selectedDateTime.split("-");
                                                        try {
                                                            if (reminderSplit.length > 2) {
                                                                Integer.parseInt(reminderSplit[0]);
                                                                Integer.parseInt(reminderSplit[1]);
                                                                Integer.parseInt(reminderSplit[2]);
                                                                if (selectedDateTime.length() > 0) {
                                                                    if (selectedDateMillies > currentTimeMillies) {
                                                                        if (checkdata.length() > 0) {
                                                                            // A matching entry is rebuilt into a calendar. For
                                                                            // 9-3-<year> 12:30 pm, hour % 12 turns 12 into 0,
                                                                            // and with PM set the result lands at 12:30 in the
                                                                            // afternoon; 7:05 am stays 7:05.
                                                                            String reminderDate1[] = checkdata.split(" ");
                                                                            String reminderTimeText = reminderDate1[1];
                                                                            int reminderaAmPm = reminderDate1[2].equalsIgnoreCase("am") ? 0 : 1;
                                                                            String timeDetails1[] = reminderTimeText.split(":");
                                                                            if (timeDetails1.length > 1) {
                                                                                currentHour = Integer.parseInt(timeDetails1[0]);
                                                                                currentMinute = Integer.parseInt(timeDetails1[1]);
                                                                            }
                                                                            String reminderDateParts[] = reminderDate1[0].split("-");
                                                                            int reminderDay = Integer.parseInt(reminderDateParts[0]);
                                                                            int reminderMonth = Integer.parseInt(reminderDateParts[1]);
                                                                            int reminderYear = Integer.parseInt(reminderDateParts[2]);
                                                                            Calendar customTimecal = Calendar.getInstance();
                                                                            customTimecal.set(reminderYear, reminderMonth - 1, reminderDay);
                                                                            customTimecal.set(Calendar.HOUR, currentHour % 12);
                                                                            customTimecal.set(Calendar.MINUTE, currentMinute);
                                                                            customTimecal.set(Calendar.AM_PM, reminderaAmPm);
                                                                            long customSelectedTime = customTimecal.getTimeInMillis();
                                                                            // Only a stored time still in the future fills the
                                                                            // row. When several probed entries match, each
                                                                            // writes the same views and tags, and the last in
                                                                            // scan order remains.
                                                                            if (customSelectedTime > System.currentTimeMillis()) {
                                                                                // The displayed text comes from the database's sixth
                                                                                // entry, not from the preferences entry. The
                                                                                // one-based month becomes its name and a bare :0
                                                                                // minute becomes :00, so 9-3-<year> 7:0 pm shows as
                                                                                // 9-<month name>-<year> 7:00 pm. Other minutes are
                                                                                // shown as stored.
                                                                                String[] fullDate1 = eachRecord.get(5).split(" ");
                                                                                String editedDate1 = fullDate1[0];
                                                                                // A tap copies this tag into savedDateKey, so
                                                                                // savedDateKey is set only for rows that reach this
                                                                                // point.
                                                                                inflateView.setTag(R.id.notessavedate, editedDate1);
                                                                                String editedDate[] = editedDate1.split("-");
                                                                                String day1 = editedDate[0];
                                                                                String menu = getResources().getStringArray(R.array.english_month)[Integer.parseInt(editedDate[1]) - 1];
                                                                                String showDate = day1 + "-" + menu + "-" + editedDate[2];
                                                                                String timeSplit[] = fullDate1[1].split(":");
                                                                                String showTime = fullDate1[1];
                                                                                if (timeSplit[1].equalsIgnoreCase("0")) {
                                                                                    showTime = timeSplit[0] + ":00";
                                                                                }
                                                                                String showDateTime = showDate + " " + showTime + " " + fullDate1[2];
                                                                                reminderNote.setText(showDateTime);
                                                                                // A tap hands this exact string to editedDateTime,
                                                                                // and notesEditAction and the reminder toggle split
                                                                                // it on spaces.
                                                                                inflateView.setTag(R.id.notesedit, showDateTime);
                                                                                if (showDateTime != null) {
                                                                                    // The reminder line replaces the plain date line for
                                                                                    // this row.
                                                                                    dateTimeNote.setVisibility(View.GONE);
                                                                                    dateTimeNoteLayout.setVisibility(View.GONE);
                                                                                }
                                                                                reminderIcon.setVisibility(View.VISIBLE);
                                                                                reminderNote.setVisibility(View.VISIBLE);
                                                                            }
                                                                        }
                                                                    } else {
                                                                        MiddlewareInterface.prefEditor.remove(selectedDateTime);
                                                                        reminderIcon.setVisibility(View.GONE);
                                                                        reminderNote.setVisibility(View.GONE);
                                                                    }
                                                                }
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            reminderIcon.setVisibility(View.GONE);
                                                            reminderNote.setVisibility(View.GONE);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    } else {
                                        // A past reminder is treated as none: the note's date line
                                        // comes back and the reminder line is hidden.
                                        dateTimeNote.setVisibility(View.VISIBLE);
                                        dateTimeNoteLayout.setVisibility(View.VISIBLE);
                                        reminderIcon.setVisibility(View.GONE);
                                        reminderNote.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                reminderIcon.setVisibility(View.GONE);
                                reminderNote.setVisibility(View.GONE);
                            }
                        } else {
                            reminderIcon.setVisibility(View.GONE);
                            reminderNote.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        reminderIcon.setVisibility(View.GONE);
                        reminderNote.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    notesInflateLayout.addView(inflateView);
                }
            }
            Log.d("", "");
            // These four listeners open the pickers. notesEditAction later replaces the listeners
            // on the date and time icons with its own versions, which stay until the next rebuild
            // registers these again.
            datebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remainderDateOnclickAction();
                }
            });
            dateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remainderDateOnclickAction();
                }
            });
            timeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remainderTimeOnclickAction();
                }
            });
            timeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remainderTimeOnclickAction();
                }
            });
            final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Cancel hides the keyboard and the input without asking. The typed text stays in the
            // fields until the add button clears them.
            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        inputMethodManager.hideSoftInputFromWindow(descriptionEdit.getWindowToken(), 0);
                        inputMethodManager.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
                        notesBackgroundLayout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Save disables itself at once, so a double tap during the animation cannot save
            // twice. After the zoom ends, an empty title re-enables save and shows a message;
            // otherwise notesSaveEdit takes over. A title of only spaces passes this check.
            saveText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveText.setEnabled(false);
                    MiddlewareInterface.zoomAnimation1(NotesActivity.this, saveText).addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            try {
                                String noteTitle = String.valueOf(titleEdit.getText());
                                if (noteTitle.length()>=1){
                                    notesSaveEdit();
                                }
                                else {
                                    saveText.setEnabled(true);
                                    Toast.makeText(getApplicationContext(), "Please enter title", Toast.LENGTH_LONG).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                }
            });

            // The spinner is stopped here. The null-checked block below stops it again, and that
            // block also runs when an exception cut the rebuild short.
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the edit menu for a tapped note and stores its title, description and key in
     * editTitle, editDescription and editKey. It pre-fills the time label from editedDateTime, or
     * from now plus five minutes, and the date label from savedDateKey. It then replaces the date
     * and time icon listeners and binds the edit, share and delete actions, which close over this
     * call's title and description.
     */
    public void notesEditAction(final String title, final String description, final String noteKey) {
        LinearLayout editElement;
        LinearLayout shareElement;
        LinearLayout deleteElement;
        try {
            if (editBackgroundLayout.getVisibility() == View.GONE) {
                editBackgroundLayout.setVisibility(View.VISIBLE);
            }
            editTitle = title;
            editDescription = description;
            editKey = noteKey;

            // Tapping the dimmed area around the menu closes it.
            editBackgroundLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editBackgroundLayout.getVisibility() == View.VISIBLE) {
                        editBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            });
            editElement = (LinearLayout) findViewById(R.id.editLayout);
            shareElement = (LinearLayout) findViewById(R.id.shareLayout);
            deleteElement = (LinearLayout) findViewById(R.id.deleteLayout);
            Calendar c = Calendar.getInstance();
            int day = c.get(Calendar.DAY_OF_WEEK);
            int moon = c.get(Calendar.MONTH);
            String[] months = getResources().getStringArray(R.array.english_month);
            String[] days = getResources().getStringArray(R.array.english_day);
        } catch (Exception e) {
            e.printStackTrace();
            // If the menu views cannot be set up, the method stops here and the edit, share and
            // delete actions keep their previous bindings.
            return;
        }
        try {
            // A stored reminder string such as <day>-<month name>-<year> 7:05 pm yields the label
            // 7:05 pm, hour 7 and minute 5.
            if (editedDateTime != null && editedDateTime.length()>1) {
                String[] dateTimeSplit = editedDateTime.split(" ");
                String[] dateTimeSplit1 = editedDateTime.split(" ");
                String timesplit[] = dateTimeSplit1[1].split(":");
                String minuteTemp = timesplit[1];
                if (minuteTemp.length() == 1) {
                    minuteTemp = "0" + minuteTemp;
                }
                dateTimeSplit[2].split(":");
                if (minuteTemp.length() == 1) {
                    dateTimeSplit[2] = timesplit[0] + ":" + "0" + minuteTemp + " " + dateTimeSplit1[1];
                }
                timeText.setText(dateTimeSplit[1] + " " + dateTimeSplit[2]);
                this.hour = Integer.parseInt(timesplit[0]);
                this.minute = Integer.parseInt(timesplit[1]);
            } else {
                // Without a reminder, the time resets to now plus five minutes, with 0 shown as 12
                // and the minute padded. For example, 10:57 am gives 11:02 am and 12:58 pm gives
                // 1:03 pm.
                Calendar defaultTime = Calendar.getInstance();
                defaultTime.add(Calendar.MINUTE, 5);
                int dhour = defaultTime.get(Calendar.HOUR);
                int dmin = defaultTime.get(Calendar.MINUTE);
                int dAmPm = defaultTime.get(Calendar.AM_PM);
                dhour = dhour == 0 ? 12 : dhour;
                amPm = dAmPm == 0 ? "am" : "pm";
                hour = dhour;
                minute = dmin;
                String minuteTemp;
                if (dmin < 10) {
                    minuteTemp = "0" + minute;
                } else {
                    minuteTemp = "" + minute;
                }
                this.timeText.setText(hour + ":" + minuteTemp + " " + amPm);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        try {
            // setReminderTV writes the date label from savedDateKey. When savedDateKey is null,
            // the parse throws inside setReminderTV and the label keeps its current text.
            setReminderTV();
            // The save date falls back to today here; the edit button then overwrites it from the
            // note's key.
            Calendar cal = Calendar.getInstance();
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
            // Edit-menu date picker. The range starts in the year stored under fromYearDaily, at
            // today's month and day, and falls back to a fixed year when that value is blank. It
            // ends on 31 December of toYearDaily, falling back to iFromYear. The save date is
            // first set to the lower bound and is replaced only if the user picks a date.
            datebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String strdate_Dailogbox = null, todate_Dailogbox = null;
                    try {
                        strdate_Dailogbox = MiddlewareInterface.sharedPref.getString("fromYearDaily", "");
                        todate_Dailogbox = MiddlewareInterface.sharedPref.getString("toYearDaily", "");
                        strdate_Dailogbox = strdate_Dailogbox.equalsIgnoreCase("") ? "2017" : strdate_Dailogbox;
                        todate_Dailogbox = todate_Dailogbox.equalsIgnoreCase("") ? MiddlewareInterface.iFromYear + "" : todate_Dailogbox;
                    } catch (Exception e) { e.printStackTrace(); }
                    Calendar calendarfromYear = Calendar.getInstance();
                    int fromYear_Dailogbox = Integer.parseInt(strdate_Dailogbox);
                    calendarfromYear.set(Calendar.YEAR, fromYear_Dailogbox);
                    year = calendarfromYear.get(Calendar.YEAR);
                    month = calendarfromYear.get(Calendar.MONTH);
                    dayOfMonth = calendarfromYear.get(Calendar.DAY_OF_MONTH);
                    Calendar calendar1 = Calendar.getInstance();
                    int tooYear_Dailogbox = Integer.parseInt(todate_Dailogbox);
                    calendar1.set(Calendar.YEAR, tooYear_Dailogbox);
                    calendar1.set(Calendar.MONTH, 11);
                    calendar1.set(Calendar.DAY_OF_MONTH, 31);
                    try {
                        Calendar calendar = Calendar.getInstance();
                        /**
                         * Instantiate a DatePickerDialog with today's date.
                         */
                        if (datePickerDialog == null) {
                            datePickerDialog = DatePickerDialog.newInstance(NotesActivity.this, false, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        } else {
                            datePickerDialog.initialize(NotesActivity.this, false, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        }

                        datePickerDialog.setMaxDate(calendar1);
                        datePickerDialog.setMinDate(calendarfromYear);
                        datePickerDialog.setThemeDark(false);
                        datePickerDialog.vibrate(true);
                        datePickerDialog.dismissOnPause(false);
                        datePickerDialog.showYearPickerFirst(false);
                        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
                        int color = getResources().getColor(R.color.crimson_red);
                        datePickerDialog.setAccentColor(color);
                        datePickerDialog.setAccentColor("#e32223");
                        // If the dialog fragment is already attached, showing it again is skipped.
                        if (datePickerDialog.isAdded()) {
                            return;
                        }
                        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                        /**
                         * Sets a callback to listen to the user picking a date.
                         */
                        datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog view, int year1, int monthOfYear, int dayOfMonth) {
                                try {
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.set(Calendar.YEAR, year1);
                                    calendar.set(Calendar.MONTH, monthOfYear);
                                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    year = year1;
                                    month = monthOfYear;
                                    NotesActivity.this.dayOfMonth = dayOfMonth;
                                    dayNumberText = String.valueOf(dayOfMonth);
                                    int day = calendar.get(Calendar.DAY_OF_WEEK);
                                    String[] months = getResources().getStringArray(R.array.english_month);
                                    String[] days = getResources().getStringArray(R.array.english_day);
                                    selectedWeekday = days[day - 1];
                                    selectedMonth = months[monthOfYear];
                                    if (NotesActivity.this.dayOfMonth <= 9) {
                                        dayNumberText = "0" + dayNumberText;
                                    }
                                    dateText.setText(selectedWeekday + " " + selectedMonth + " " + dayNumberText);
                                    dateKey = selectedWeekday + "-" + selectedMonth + "-" + dayNumberText;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Edit-menu time picker: it opens in 24-hour mode at the current time and stores the
            // 24-hour hour. The label shows the time in 12-hour form, so 15:04 becomes 3:04 pm.
            timeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Calendar currenttime = Calendar.getInstance();
                        int currentHour = currenttime.get(Calendar.HOUR_OF_DAY);
                        int currentMinute = currenttime.get(Calendar.MINUTE);
                        TimePickerDialog timePickerDialog = new TimePickerDialog(NotesActivity.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                                try {
                                    hour = i;
                                    minute = i1;
                                    minuteText = String.valueOf(i1);
                                    int k = i > 12 ? i - 12 : i;
                                    if (k <= 9) {
                                        hourText = "0" + k;
                                    }
                                    if (i1 <= 9) {
                                        minuteText = "0" + minuteText;
                                    }
                                    amPm = (i >= 12 ? "pm" : "am");
                                    hourText = String.valueOf(k);
                                    timeText.setText(hourText + ":" + minuteText + " " + amPm);
                                }
                                catch (Exception e){

                                    e.printStackTrace();
                                }
                            }
                        },currentHour,currentMinute,true);
                        timePickerDialog.setTitle("Select Time");
                        timePickerDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Edit: sets the save date from the tapped note's d-m-yyyy key, or to today when no
            // row was selected. For example, 9-3-<year> gives dayOfMonth 9, month 2 and a label of
            // the form <weekday>-<month>-9. It then shows the input with the stored title and
            // description and enters edit mode.
            editElement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (selectedDate!= null){
                            String[] dateArray = selectedDate.split("-");
                            int dayDate = Integer.parseInt(dateArray[0]);
                            int monthDate = Integer.parseInt(dateArray[1]);
                            int yearDate = Integer.parseInt(dateArray[2]);
                            String day = dateArray[0];
                            Calendar c = Calendar.getInstance();
                            c.set(Calendar.DATE, dayDate);
                            int monthIndex = monthDate - 1;
                            c.set(Calendar.MONTH, monthIndex);
                            c.set(Calendar.YEAR, yearDate);
                            int day1 = c.get(Calendar.DAY_OF_WEEK);
                            String[] months = getResources().getStringArray(R.array.english_month);
                            String finalDay = getResources().getStringArray(R.array.english_day)[day1 - 1];
                            String finalMonth = months[monthIndex];
                            dateText.setText(finalDay + "-" + finalMonth + "-"+day);
                            dayOfMonth = dayDate;
                            month = monthIndex;
                            year = yearDate;
                        } else{
                            Calendar c = Calendar.getInstance();
                            int day1 = c.get(Calendar.DAY_OF_WEEK);
                            int moon1 = c.get(Calendar.MONTH);
                            String[] months = getResources().getStringArray(R.array.english_month);
                            String[] days = getResources().getStringArray(R.array.english_day);
                            selectedWeekday = days[day1 - 1];
                            selectedMonth = months[moon1];
                            dayNumberText = String.valueOf(c.get(Calendar.DATE));
                            if (dayNumberText.length() == 1){
                                dayNumberText = "0" + dayNumberText;
                            }
                            dateText.setText(selectedWeekday + " " + selectedMonth + " " + dayNumberText);
                            dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
                            month = c.get(Calendar.MONTH);
                            year = c.get(Calendar.YEAR);
                        }
                        editBackgroundLayout.setVisibility(View.GONE);
                        notesBackgroundLayout.setVisibility(View.VISIBLE);
                        titleEdit.setText(editTitle);
                        descriptionEdit.setText(editDescription);
                        editBackgroundLayout.setVisibility(View.GONE);
                        editMode = true;
                        // reminderEnabled is true only when the row carried a future reminder
                        // date; at save time the panel's visibility decides again. A null
                        // savedDateKey makes the next comparison throw, and the catch leaves the
                        // panel hidden.
                        reminderEnabled = savedDateKey != null && !savedDateKey.equalsIgnoreCase("null") ? true : false;
                        if(!savedDateKey.equalsIgnoreCase("null")) {
                            remainMeLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            /**
             * call from share button in edit view.
             */
            shareElement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        editBackgroundLayout.setVisibility(View.GONE);
                        // Builds a plain-text share of the title, the description and two app
                        // strings, offered through the system chooser. The menu is closed both
                        // before and after.
                        Intent it = new Intent(Intent.ACTION_SEND);
                        it.setType("text/plain");
                        String shareTXT1 = getString(R.string.facebooktxt2)+"\n https://play.google.com/store/apps/details?id=com.example.calendar&hl=en\n";
                        String shareTXT2 = getString(R.string.facebooktxt3);
                        String shareBody = title+"\n\n"+description+"\n\n"+shareTXT1+"\n\n"+shareTXT2;
                        it.putExtra(Intent.EXTRA_TEXT, shareBody);
                        it.putExtra(Intent.EXTRA_SUBJECT, "Sample Calendar App");
                        startActivity(Intent.createChooser(it, "Share via"));
                        editBackgroundLayout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            /**
             * call from delete button in edit view.
             */
            deleteElement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        editBackgroundLayout.setVisibility(View.GONE);
                        // Deletes only when the stored title is non-empty. The database record is
                        // removed by editKey, the calendar copy through the noteId field set on
                        // the row tap, and the list is then rebuilt.
                        if (editTitle.length() > 0){
                            databaseHelper.deleteNotes(editKey);
                            editBackgroundLayout.setVisibility(View.GONE);
                            try {
                                // A calendar failure is caught here, so the toast and the rebuild
                                // still happen after the database delete.
                                deletenotesSyncWithCalendar(editKey);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            Toast.makeText(getApplicationContext(),
                                    "Note deleted", Toast.LENGTH_SHORT).show();
                            onCreateItem();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Turns savedDateKey into the date label: 9-3-<year> becomes <weekday> <month name> 9. The
     * month is reduced by one for Calendar and for the english_month index, and the weekday comes
     * from DAY_OF_WEEK - 1.
     */
    private void setReminderTV(){
        try {
            String[] dateText1 = savedDateKey.split("-");
            int date = Integer.parseInt(dateText1[0]);
            int month = Integer.parseInt(dateText1[1]) - 1;
            int year = Integer.parseInt(dateText1[2]);
            Calendar setReminderCa = Calendar.getInstance();
            setReminderCa.set(Calendar.DATE, date);
            setReminderCa.set(Calendar.MONTH, month);
            setReminderCa.set(Calendar.YEAR, year);
            int weekDay = setReminderCa.get(Calendar.DAY_OF_WEEK);            //Get the Week from selected date
            String[] monthName = getResources().getStringArray(R.array.english_month);
            String[] dayName = getResources().getStringArray(R.array.english_day);
            String selectedMonthText = monthName[month];
            String selectedDayText = dayName[weekDay - 1];
            dateText.setText(selectedDayText + " " + selectedMonthText + " " + date);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect. The
     * colour is parsed from a hex string.
     */
    private void statusBarColorChange() {
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#e32223"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether a save may go ahead. It reads the reminder panel's visibility and builds the
     * reminder moment from the save fields. When that moment has passed, it asks whether to save
     * without a reminder; otherwise it calls saveNotesAction directly.
     */
    private void notesSaveEdit(){
        try {
            reminderEnabled = remainMeLayout.getVisibility() == View.VISIBLE ? true : false;
            Calendar selected_calendar = Calendar.getInstance();
            selected_calendar.set(Calendar.HOUR_OF_DAY, hour);
            selected_calendar.set(Calendar.MINUTE, minute);
            selected_calendar.set(Calendar.DATE, dayOfMonth);
            selected_calendar.set(Calendar.MONTH, month);selected_calendar.set(Calendar.YEAR, year);
            //solve reminding time
            Calendar c1 = Calendar.getInstance();
            // c1 takes the save date with the current second and millisecond. hour % 12 together
            // with AM_PM works for either hour form: hour 15 with pm gives HOUR 3 PM, and hour 12
            // with am gives HOUR 0 AM, which is midnight.
            c1.set(year, month, dayOfMonth);
            c1.set(Calendar.HOUR, hour % 12);
            c1.set(Calendar.MINUTE, minute);

            try {
                // A null amPm throws and is caught, leaving the current half of the day in c1.
                if (amPm.length() > 0) {
                    if (amPm.equalsIgnoreCase("am")) {
                        c1.set(Calendar.AM_PM, Calendar.AM);
                    } else {
                        c1.set(Calendar.AM_PM, Calendar.PM);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }


            if (reminderEnabled) {
                // Only a past reminder blocks the save; a note without a reminder never reaches
                // this check.
                if (c1.getTimeInMillis() < System.currentTimeMillis()) {
                    saveText.setEnabled(true);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    try {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        String notesTitle = String.valueOf(titleEdit.getText());
                        String notesDescription = String.valueOf(descriptionEdit.getText());
                        // The only caller has already required a non-empty title, so the save
                        // button always takes the dialog path. Yes saves with the reminder
                        // dropped; No closes the input without saving.
                        if (notesTitle.length() > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Alert");
                            builder.setMessage("You can't set reminder for the day, Are you sure want to save note?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    saveText.setEnabled(true);
                                    reminderEnabled = false;
                                    saveNotesAction();
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    input.hideSoftInputFromWindow(descriptionEdit.getWindowToken(), 0);
                                    input.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
                                    notesBackgroundLayout.setVisibility(View.GONE);
                                    dialog.cancel();
                                }
                            });
                            AlertDialog alert11 = builder.create();
                            alert11.show();
                        } else {
                            input.hideSoftInputFromWindow(descriptionEdit.getWindowToken(), 0);
                            input.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
                            notesBackgroundLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        notesBackgroundLayout.setVisibility(View.GONE);
                        input.hideSoftInputFromWindow(descriptionEdit.getWindowToken(), 0);
                        input.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
                        e.printStackTrace();
                    }
                    // Returning keeps the note unsaved until the user answers the dialog.
                    return;

                }
            }
            saveNotesAction();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Performs the save. It first formats the current moment as a creation stamp (day, month name,
     * year, 12-hour hour, minute, am/pm). It then either adds a new note or updates the edited
     * one, writing the database, the reminder entries in shared preferences, an alarm and the
     * device calendar. Finally it rebuilds the list and hides the keyboard.
     */
    private void saveNotesAction(){
        String year;
        String month_text;
        String date;
        String hour1;
        String min1;
        String amPm;
        boolean isEditMode;
        try {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            Calendar calendar = Calendar.getInstance();
            int time = calendar.get(Calendar.DATE);
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            int moon = calendar.get(Calendar.MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            year = String.valueOf(calendar.get(Calendar.YEAR));
            String[] months = getResources().getStringArray(R.array.english_month);
            String[] days = getResources().getStringArray(R.array.english_day);
            month_text = months[moon];
            String day_text = days[day - 1];
            date = String.valueOf(time);
            if (time <= 9) {
                date = "0" + date;
            }
            min1 = String.valueOf(min);
            hour1 = String.valueOf(hour);
            amPm = "am";
            // 24-hour values above 12 drop by 12 and become pm, hour 0 is shown as 12, and hour
            // and minute are padded. For example, 15:07 gives 03:07 pm and 0:05 gives 12:05 am.
            if (hour > 12) {
                hour = hour - 12;
                amPm = "pm";
            }
            if (hour <= 9) {
                hour1 = "0" + hour;
            }
            if (hour == 0) {
                hour1 = "12";
            }
            if (min <= 9) {
                min1 = "0" + min;
            }
            isEditMode = editMode;
        } catch (Exception e) {
            e.printStackTrace();
            // If formatting fails, nothing is saved and the method returns with the progress bar
            // still showing.
            return;
        }
        if (!isEditMode) {
            try {
                // New-note key: dayOfMonth 9 and month 2 give 9-3-<year>, unpadded and with a
                // one-based month.
                dateKey = (dayOfMonth) + "-" + (month + 1) + "-" + this.year;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                final String title = String.valueOf(titleEdit.getText());
                final String description = String.valueOf(descriptionEdit.getText());
                // When both fields are blank after trimming, nothing is stored and the input stays
                // open. The code after this branch still rebuilds the list.
                if (title.trim().length() <= 0 && description.trim().length() <= 0) {
                    saveText.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Please enter the notes", Toast.LENGTH_LONG).show();
                } else {
                    notesBackgroundLayout.setVisibility(View.GONE);
                    descriptionEdit.clearComposingText();
                    titleEdit.clearComposingText();
                    // The id is the current millisecond time cast to int, so only its low 32 bits
                    // remain and it can be negative.
                    final int unique_time = (int) System.currentTimeMillis();
                    final String uniqueID = String.valueOf(unique_time);
                    try {
                        if (reminderEnabled) {
                            String date1 = dateText.getText().toString();
                            String time1 = timeText.getText().toString();
                            // The time label, such as 07:05 pm, is split into its clock part and
                            // its half of the day. A minute of 00 is rewritten as 07:0 pm using
                            // the amPm field, which matches the :0 form that the row display later
                            // expands to :00.
                            String[] timeSplit = time1.split(" ");
                            String[] timetext1 = timeSplit[0].split(":");
                            if (timeSplit.length > 1) {
                                reminderTime = timeSplit[1];
                            }
                            if (timetext1[1].equalsIgnoreCase("00")) {
                                time1 = timetext1[0] + ":" + 0 + " " + this.amPm;
                            }
                            dateKey = (dayOfMonth) + "-" + (month + 1) + "-" + this.year;
                            String dateTimeArray = dateKey + " " + time1;
                            if ((date1.length() > 0 && time1.length() > 0)) {
                                // The alarm is scheduled before the record is written, from the
                                // save fields rather than from the label text.
                                setAlarmAction(this.year, month, dayOfMonth, this.hour, minute, unique_time, dateTimeArray);
                            }
                            // Reformats the d-m-yyyy key into the stored display form: 9-3-<year>
                            // 07:05 pm becomes 09-<month name>-<year> 07:05 pm.
                            String[] fullDate = dateTimeArray.split(" ");
                            String eventShowDate = fullDate[0];
                            String[] getDate = eventShowDate.split("-");
                            String key_date = getDate[0];
                            String key_month = getDate[1];
                            key_month = getResources().getStringArray(R.array.english_month)[Integer.parseInt(key_month) - 1];
                            String showDate = key_date.length() == 1 ? "0" + key_date : key_date;
                            String dateTime = showDate + "-" + key_month + "-" + getDate[2] + " " + fullDate[1] + " " + fullDate[2];

                            // dateTime1 is the creation stamp; the calendar event's time itself
                            // comes from dateTimeArray.
                            String dateTime1 = date + "-" + month_text + "-" + year + " " + hour1 + ":" + min1 + " " + amPm;

                            // noteSpecId is a running counter in shared preferences. The
                            // incremented value becomes this note's id and is written back with
                            // the apply below.
                            int storedNoteSpecified = MiddlewareInterface.sharedPref.getInt("noteSpecId", 0) + 1;
                            noteId = storedNoteSpecified + "";
                            // The calendar insert comes before addNotes because, on success, it
                            // appends ~eventId to noteId. The database then stores that combined
                            // id, which the calendar edit and delete code split at the tilde.
                            addnotesSyncWithCalendar(uniqueID, title, description, dateTime1, dateTimeArray);

                            databaseHelper.addNotes(dateKey, uniqueID, title, description, dateTime, dateTimeArray, noteId);
                            String values = dateKey;
                            // The list build checks these two entries for a reminder: the date key
                            // mapped to itself, and date~hour~minute mapped to the full reminder
                            // string. The hour is in whichever form the field holds.
                            MiddlewareInterface.prefEditor.putString(dateKey, values);
                            String notesTime = (dateKey + "~" + this.hour + "~" + minute);
                            MiddlewareInterface.prefEditor.putString(notesTime, dateTimeArray);
                            MiddlewareInterface.prefEditor.putInt("noteSpecId", storedNoteSpecified);
                        } else {
                            int storedNoteSpecified = MiddlewareInterface.sharedPref.getInt("noteSpecId", 0) + 1;
                            noteId = storedNoteSpecified + "";
                            String date1 = date + "-" + month_text + "-" + year + " " + hour1 + ":" + min1 + " " + amPm;
                            // With a null reminder string, the calendar code's parse throws inside
                            // its own try, so the event starts at the current time with no alarm.
                            addnotesSyncWithCalendar(uniqueID, title, description, date1, null);
                            databaseHelper.addNotes(dateKey, uniqueID, title, description, date1, null, noteId);
                            MiddlewareInterface.prefEditor.putInt("noteSpecId", storedNoteSpecified);
                        }
                        // The counter and the reminder entries above are committed together by
                        // this apply.
                        MiddlewareInterface.prefEditor.apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    saveText.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Notes added successfully", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Edit branch: the key is rebuilt from the save date. The reminder string, such as
            // 9-3-<year> 07:05 pm, exists only when the reminder panel was on.
            try {
                dateKey = (dayOfMonth) + "-" + (month + 1) + "-" + this.year;
                String title = String.valueOf(titleEdit.getText());
                String description = String.valueOf(descriptionEdit.getText());
                String timePickerEdit = null, dateTime = null;
                if (reminderEnabled) {
                    timePickerEdit = timeText.getText().toString();
                    dateTime = dateKey + " " + timePickerEdit;
                }
                int unique_timehella = (int) System.currentTimeMillis();
                String uniqueID = String.valueOf(unique_timehella);
                // When the reminder is off, dateTime is null, and that null is what gets written
                // under the date~hour~minute key.
                MiddlewareInterface.prefEditor.putString(dateKey, dateKey);
                String dateWithTime = dateKey + "~" + this.hour + "~" + minute;
                MiddlewareInterface.prefEditor.putString(dateWithTime, dateTime);
                MiddlewareInterface.prefEditor.apply();
                String reminderTime = null;

                // Without a reminder, dateTime is null, so the split throws and is caught, and
                // reminderTime falls back to the creation stamp below.
                try {
                    String[] fullDate = dateTime.split(" ");
                    String eventShowDate = fullDate[0];
                    String[] getDate = eventShowDate.split("-");
                    String key_date = getDate[0];
                    String key_month = getDate[1];
                    key_month = getResources().getStringArray(R.array.english_month)[Integer.parseInt(key_month) - 1];
                    String showDate = key_date.length() == 1 ? "0" + key_date : key_date;
                    reminderTime = showDate + "-" + key_month + "-" + getDate[2] + " " + fullDate[1] + " " + fullDate[2];
                }catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    String dehi = date + "-" + month_text + "-" + year + " " + hour1 + ":" + min1 + " " + amPm;
                    if (reminderTime == null) {
                        reminderTime = dehi;
                    }
                    // editNotes receives both the old and the new title and description, plus
                    // editKey to locate the record.
                    databaseHelper.editNotes(dateKey, uniqueID, editTitle, title, editDescription, description, reminderTime, dateTime, editKey);
                    Toast.makeText(getApplicationContext(), "Notes edited successfully", Toast.LENGTH_LONG).show();
                    saveText.setEnabled(true);
                    // A note has a device-calendar copy only when WRITE_CALENDAR was granted; for
                    // one without, the sync throws, so it comes after the note's own confirmation.
                    editnotesSyncWithCalendar(uniqueID, title, description, dehi, dateTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each edited save with a reminder schedules a further alarm, which gets a new
                // notification id.
                if (reminderEnabled) {
                    try {
                        String dateText = this.dateText.getText().toString();
                        String timeText = timePickerEdit;
                        String[] timeSplit = timeText.split(" ");
                        String[] timetext1 = timeSplit[0].split(":");
                        if (timeSplit.length > 1) {
                            this.reminderTime = timeSplit[1];
                        }
                        if (timetext1[1].equalsIgnoreCase("00")) {
                            timeText = timetext1[0] + ":" + 0 + " " + this.amPm;
                        }
                        if ((dateText.length() > 0 && timeText.length() > 0))
                            setAlarmAction(this.year, month, dayOfMonth, this.hour, minute, unique_timehella, dateTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Closes the menu and the input and leaves edit mode, so the next save adds a new
                // note unless edit is chosen again.
                editBackgroundLayout.setVisibility(View.GONE);
                editMode = false;
                notesBackgroundLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs after both branches: rebuilds the list, hides the spinner and the keyboard, and
        // re-enables save.
        try {
            try {
                onCreateItem();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            input.hideSoftInputFromWindow(descriptionEdit.getWindowToken(), 0);
            input.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
            saveText.setEnabled(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Date picker for the date icon and label. The range runs from today's month and day in the
     * fromYearDaily year, which defaults to iFromYear, to 31 December of the toYearDaily year,
     * which defaults to iToYear. Blank stored values fall back to a fixed year and to iFromYear.
     * The save date changes only when a date is picked.
     */
    public void remainderDateOnclickAction() {
        String strdate_Dailogbox = null, todate_Dailogbox = null;
        try {
            strdate_Dailogbox = MiddlewareInterface.sharedPref.getString("fromYearDaily", String.valueOf(MiddlewareInterface.iFromYear));
            todate_Dailogbox = MiddlewareInterface.sharedPref.getString("toYearDaily", String.valueOf(MiddlewareInterface.iToYear));
            strdate_Dailogbox = strdate_Dailogbox.equalsIgnoreCase("") ? "2017" : strdate_Dailogbox;
            todate_Dailogbox = todate_Dailogbox.equalsIgnoreCase("") ? MiddlewareInterface.iFromYear + "" : todate_Dailogbox;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            try{
                // The date extra is parsed inside its own try, so a missing or malformed extra
                // only prints a stack trace and the picker still opens.
                String[] dateText1 = intentDate.split("-");
                int date = Integer.parseInt(dateText1[0]);
                int month = Integer.parseInt(dateText1[1]);
                int year = Integer.parseInt(dateText1[2]);
            }catch (Exception e){
                e.printStackTrace();
            }
            final Calendar calendarfromYear = Calendar.getInstance();
            int fromYear_Dailogbox = Integer.parseInt(strdate_Dailogbox);
            calendarfromYear.set(Calendar.YEAR, fromYear_Dailogbox);
            Calendar calendar1 = Calendar.getInstance();
            int tooYear_Dailogbox = Integer.parseInt(todate_Dailogbox);
            calendar1.set(Calendar.YEAR, tooYear_Dailogbox);
            calendar1.set(Calendar.MONTH, 11);
            calendar1.set(Calendar.DAY_OF_MONTH, 31);
            try {
                Calendar calendar = Calendar.getInstance();
                /**
                 * Instantiate a DatePickerDialog with today's date.
                 */
                if (datePickerDialog == null) {
                    datePickerDialog = DatePickerDialog.newInstance(NotesActivity.this, false, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                } else {
                    datePickerDialog.initialize(NotesActivity.this, false, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                }
                datePickerDialog.setMaxDate(calendar1);
                datePickerDialog.setMinDate(calendarfromYear);
                datePickerDialog.setThemeDark(false);
                datePickerDialog.vibrate(true);
                datePickerDialog.dismissOnPause(false);
                datePickerDialog.showYearPickerFirst(false);
                datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
                int color = getResources().getColor(R.color.crimson_red);
                datePickerDialog.setAccentColor(color);
                datePickerDialog.setAccentColor("#e32223");
                // Skips a second show while the dialog fragment is already attached.
                if (datePickerDialog.isAdded()) {
                    return;
                }
                datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                /**
                 * Sets a callback to listen to the user picking a date.
                 */
                datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year1, int monthOfYear, int dayOfMonth) {
                        try {
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, year1);
                            calendar.set(Calendar.MONTH, monthOfYear);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            dayNumberText = String.valueOf(dayOfMonth);
                            int day = calendar.get(Calendar.DAY_OF_WEEK);
                            String[] months = getResources().getStringArray(R.array.english_month);
                            String[] days = getResources().getStringArray(R.array.english_day);
                            selectedWeekday = days[day - 1];
                            selectedMonth = months[monthOfYear];
                            if (dayNumberText.length() == 1){
                                dayNumberText = "0" + dayNumberText;
                            }
                            NotesActivity.this.year = year1;
                            NotesActivity.this.month = monthOfYear;
                            NotesActivity.this.dayOfMonth = dayOfMonth;
                            dateText.setText(selectedWeekday + " " + selectedMonth + " " + dayNumberText);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Time picker for the time icon and label. It opens in 24-hour mode at the current time,
     * stores the 24-hour hour and minute for the save, and shows a padded 12-hour label with am or
     * pm.
     */
    private void remainderTimeOnclickAction() {
        try {
            final Calendar currentCalendar = Calendar.getInstance();
            int hour1 = currentCalendar.get(Calendar.HOUR_OF_DAY);
            int minute1 = currentCalendar.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                public void onTimeSet(TimePicker timePicker, int i, int i1) {
                    try {
                        String sysDatePartition = String.valueOf(currentCalendar.get(Calendar.DATE));
                        String sysMoonPartition = String.valueOf(currentCalendar.get(Calendar.MONTH) + 1);
                        String sysYearPartition = String.valueOf(currentCalendar.get(Calendar.YEAR));
                        int sysDateValue = Integer.parseInt(sysDatePartition);
                        int sysMoonValue = Integer.parseInt(sysMoonPartition);
                        int sysYearValue = Integer.parseInt(sysYearPartition);
                        Calendar c = Calendar.getInstance();
                        c.set(Calendar.HOUR_OF_DAY, i);
                        c.set(Calendar.MINUTE, i1);
                        NotesActivity.this.hour = i;
                        NotesActivity.this.minute = i1;
                        minuteText = String.valueOf(i1);
                        hourText = String.valueOf(i);
                        // Traces: 21:30 gives 09:30 pm, 12:15 gives 12:15 pm, and 0:05 gives 12:05
                        // am through the special case below.
                        int k = ((i > 12) ? (i - 12) : i);
                        if (k <= 9) {
                            hourText = "0" + k;
                        } else {
                            hourText = String.valueOf(k);
                        }
                        if (i1 <= 9) {
                            minuteText = "0" + minuteText;
                        }
                        amPm = (i >= 12 ? "pm" : "am");
                        if (i == 0) {
                            hourText = "12";
                            amPm = "am";
                        }
                        timeText.setText(hourText + ":" + minuteText + " " + amPm);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, hour1, minute1, true);
            timePickerDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Locks the screen to portrait, hooks pull-to-refresh to a full rebuild, and builds the list
     * once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes_activity_main_layout);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * Swipe Refresh code
         */
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        // swipeRefreshLayout must be assigned before the first onCreateItem, which stops its
        // spinner at the end.
        swipeRefreshLayout.setColorSchemeColors(Color.RED,Color.GREEN,Color.BLUE,Color.CYAN);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onCreateItem();
            }
        });
        try {
            onCreateItem();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Installs a VmPolicy built with no detections, so no VM policy violations are reported or
        // penalised.
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules the reminder notification. It builds the target moment from the passed date and
     * time and from the amPm field, with the second fixed at 5, and hands the difference from now
     * to scheduleNotification. Either hour form works: 15 with pm gives HOUR 3 PM, which is
     * 15:04:05 for minute 4, and 12 with pm gives HOUR 0 PM, which is noon.
     */
    private void setAlarmAction(int year1, int month, int dayOfMonth, int hour, int minute, int timeInt, String assignedDateTime) {
        try {
            String notesTitle = String.valueOf(titleEdit.getText());
            String notesDescription = String.valueOf(descriptionEdit.getText());
            long systemTimeinMillis = Calendar.getInstance().getTimeInMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.YEAR, year1);
            calendar.set(Calendar.DATE, dayOfMonth);
            int formatHour = hour >= 12 ? hour - 12 : hour;
            calendar.set(Calendar.HOUR, formatHour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 5);
            try {
                calendar.set(Calendar.AM_PM, amPm.equalsIgnoreCase("am") ? Calendar.AM : Calendar.PM);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A target that is already past gives a negative delay, so the alarm's trigger time
            // has already been reached when it is set.
            long timeInMillis = calendar.getTimeInMillis() - systemTimeinMillis;

            // The note's title becomes the notification title and its description becomes the
            // notification text.
            Notification notification = getNotification(notesTitle, notesDescription, calendar);
            scheduleNotification(notification, timeInMillis, titleEdit.getText().toString(), descriptionEdit.getText().toString(), assignedDateTime);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the reminder notification with both icons, the channel id on Android O and later, the
     * reminder as its when-time, and auto-cancel on tap. Tapping opens this activity with the
     * local extra. Request code 0 with FLAG_UPDATE_CURRENT means every notification's tap intent
     * refers to the same PendingIntent, updated with the latest extras.
     */
    private Notification getNotification(String content, String title, Calendar calendar) {
        Resources res = getApplicationContext().getResources();
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle(content);
        builder.setContentText(title);
        builder.setSmallIcon(getNotificationIcon());
        String CHANNEL_ID = "ID";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(CHANNEL_ID);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        builder.setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.icon));
        Intent intent1 = new Intent(getApplicationContext(), NotesActivity.class);
        intent1.putExtra("local", true);
        // From Android S onward a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // added there.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(getApplicationContext(), 0, intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getActivity(getApplicationContext(), 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setWhen(calendar.getTimeInMillis());
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

    private int getNotificationIcon() {
        return R.drawable.icon_l;
    }

    /**
     * Sends the notification to NotificationPublisher as a broadcast after the delay. A counter
     * stored under notifID is read, used as both an extra and the PendingIntent request code, and
     * incremented. Each scheduled reminder therefore gets its own PendingIntent instead of
     * replacing the previous one.
     */
    private void scheduleNotification(Notification notification, long delay, String title, String description_Text, String assignedDateTime) {
        try {
            Intent notificationIntent = new Intent(this, NotificationPublisher.class);
            int notifId = MiddlewareInterface.sharedPref.getInt("notifID", 0);
            notificationIntent.putExtra(NotificationPublisher.NOTIFICATION1, notifId);
            MiddlewareInterface.prefEditor.putInt("notifID", notifId + 1);
            MiddlewareInterface.prefEditor.apply();
            notificationIntent.putExtra("Title", title);
            notificationIntent.putExtra("Desc", description_Text);
            notificationIntent.putExtra("date", assignedDateTime);
            notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);


            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(this, notifId, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getBroadcast(this, notifId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // The trigger is on the elapsed-realtime clock, so wall-clock changes after scheduling
            // do not move it. The WAKEUP type wakes the device when the alarm fires.
            long futureInMillis = SystemClock.elapsedRealtime() + delay;
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns result code 2 with an empty intent to the caller before finishing.
     */
    private void close() {
        try {
            Intent data = new Intent();
            setResult(2, data);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*Sync Notes with Local Calendar*/

    private void addnotesSyncWithCalendar(String noteUniqueId,String title, String description, String scheduleDTS,String scheduleUnT){
        // Mirrors a new note into the device calendar as a one-hour event in calendar id 1. The
        // event starts at the reminder in scheduleUnT (d-m-yyyy h:mm am) or, when there is none,
        // at the current time. After the insert, the event id from the returned URI is appended to
        // noteId as ~eventId, and a reminder row alerting at the start time is added when the note
        // has a reminder. Without the WRITE_CALENDAR permission nothing is inserted and noteId
        // gets no event id.
        ContentValues event = new ContentValues();
        try{
            Calendar currentTime = Calendar.getInstance();
            int year = currentTime.get(Calendar.YEAR);
            int day = currentTime.get(Calendar.DATE);
            int month = currentTime.get(Calendar.MONTH);
            int getHour1 = currentTime.get(Calendar.HOUR);
            int getMinit1 = currentTime.get(Calendar.MINUTE);
            int getAmPm=currentTime.get(Calendar.AM_PM);
            getHour1 = getHour1 > 12 ? getHour1-12 : getHour1;
            boolean alarmSet=false;
            try {
                // A null scheduleUnT throws here and is caught, and the text null is skipped as
                // well. In both cases alarmSet stays false.
                if (!scheduleUnT.equalsIgnoreCase("null")) {
                    alarmSet = reminderEnabled;
                    String dnt1[] = scheduleUnT.split(" ");
                    String dateDetails[] = dnt1[0].split("-");
                    day = Integer.parseInt(dateDetails[0]);
                    month = Integer.parseInt(dateDetails[1])-1;
                    year = Integer.parseInt(dateDetails[2]);
                    String timeDetails[] = dnt1[1].split(":");
                    getHour1 = Integer.parseInt(timeDetails[0]);
                    getMinit1 = Integer.parseInt(timeDetails[1]);
                    String amPmText = dnt1[2];
                    getAmPm = amPmText.equalsIgnoreCase("am")?0:1;
                    currentTime.set(Calendar.YEAR, year);
                    currentTime.set(Calendar.DATE, day);
                    currentTime.set(Calendar.MONTH, month);
                    currentTime.set(Calendar.HOUR, getHour1);
                    currentTime.set(Calendar.MINUTE, getMinit1);
                    currentTime.set(Calendar.SECOND, 0);
                    currentTime.set(Calendar.MILLISECOND, 0);
                    currentTime.set(Calendar.AM_PM, getAmPm);
                }
            }catch (Exception e){e.printStackTrace();}
            // These values are applied again after the parse. On success they repeat the parsed
            // values; on a partial failure they keep the parts parsed before the error; with no
            // reminder they give the current moment with seconds and milliseconds zeroed.
            currentTime.set(Calendar.YEAR, year);
            currentTime.set(Calendar.DATE, day);
            currentTime.set(Calendar.MONTH, month);
            currentTime.set(Calendar.HOUR, getHour1);
            currentTime.set(Calendar.MINUTE, getMinit1);
            currentTime.set(Calendar.SECOND, 0);
            currentTime.set(Calendar.MILLISECOND, 0);
            currentTime.set(Calendar.AM_PM, getAmPm);
            event.put("dtstart", currentTime.getTimeInMillis());
            event.put("dtend", currentTime.getTimeInMillis() + 60 * 60 * 1000);
            event.put("title",title);
            event.put("description", description);
            event.put("calendar_id", "1");
            event.put("original_id",noteId);
            event.put("hasAlarm",alarmSet);
            event.put("eventTimezone", TimeZone.getDefault().getID());
            Log.i("SSSS","Timezone retrieved=>"+TimeZone.getDefault().getID());
            // The permission check comes after the values are built; without the grant the method
            // ends with no calendar write.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_CALENDAR) !=
                    PackageManager.PERMISSION_GRANTED) {
                return;
            }
            ContentResolver cr = getContentResolver();
            Uri url = cr.insert(CalendarContract.Events.CONTENT_URI, event);
            Log.i("SSSS","Uri returned=>"+url.toString());
            // The last path segment of the inserted event's URI is its numeric id. A null URI
            // throws and is caught, leaving noteId unchanged.
            long eventID = Long.parseLong(url.getLastPathSegment());
            noteId = noteId +"~"+eventID;
            if (alarmSet) {
                ContentValues values = new ContentValues();
                values.put(CalendarContract.Reminders.EVENT_ID, eventID);
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                values.put(CalendarContract.Reminders.MINUTES, 0); // alert on time
                cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Deletes the note's calendar copy using the noteId field set by the last row tap. noteId must
     * have the form counter~eventId, and the event with that id is deleted whenever an event row's
     * original_id equals the counter.
     */
    private void deletenotesSyncWithCalendar(String notessplittimeAll){
        ContentValues event = new ContentValues();
        event.put("calendar_id", "1");
        event.put("title", "title");
        event.put("description", "dest");
        Calendar startTime = Calendar.getInstance();
        event.put("dtstart", startTime.getTimeInMillis());
        event.put("dtend", startTime.getTimeInMillis() + 60*60*1000);
        event.put("original_id", noteId);
        event.put("hasAlarm", false);
        event.put("eventTimezone", TimeZone.getDefault().getID());

        // A noteId without a tilde throws here, before the try, and the exception reaches the
        // caller's catch.
        String parts[] = noteId.split("~");
        String noteIdSync = parts[0];
        String eventKey= parts[1];

        try {
            Uri uri = Uri.parse("content://com.android.calendar/events");
            // Queries every event with all columns and walks through them, closing the cursor in
            // the finally block.
            Cursor c = getContentResolver().query(uri, null, null, null, null);
            try {
            String[] columnName = c.getColumnNames();
            if (c.moveToFirst()) {
                do {
                    int col = c.getColumnIndex("original_id");
                    String id = c.getString(col);
                    int col1 = c.getColumnIndex("calendar_id");
                    String val = c.getString(col1);
                    if (id == null && val == null) {
                        Log.d("null", null);
                    } else {
                        try{
                            // Every matching row triggers a delete of the same event id.
                            if (id.length() > 0 && id.equals(noteIdSync)) {
                                Uri eventUri = ContentUris.withAppendedId(uri, Integer.parseInt(eventKey));
                                String[] mSelectionArgs = {"1", "user0@mail.example"};
                                getContentResolver().delete(eventUri, null, mSelectionArgs);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                } while (c.moveToNext());
            }
            } finally {
                c.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Updates the note's calendar copy. The start is the reminder in the last argument (d-m-yyyy
     * h:mm am) or, when that is null or too short, the current time, and hasAlarm is set only for
     * a reminder. The event whose id follows the tilde in noteId is updated when a row in calendar
     * 1 has an original_id equal to the counter part.
     */
    private void editnotesSyncWithCalendar(String notessplittextAll,String notessplittitleAll,String notessplitdatenotesdetailAll,
                                           String notessplitnotesdateAll,String notessplittimeAll){
        ContentValues event = new ContentValues();
        event.put("calendar_id", "1");
        event.put("title", notessplittitleAll);
        event.put("description", notessplitdatenotesdetailAll);
        Calendar startTime = Calendar.getInstance();
        boolean hasAlrm=false;
        try {
            // A null reminder throws at length() and is caught with hasAlrm still false. A failure
            // after the length check leaves hasAlrm true and the start time only partly set.
            if (notessplittimeAll.length()>1) {
                hasAlrm=true;
                String[] dnt = notessplittimeAll.split(" ");
                String reminderDate = dnt[0];
                String reminderTime = dnt[1];
                String dateDetails[] = reminderDate.split("-");
                int date = Integer.parseInt(dateDetails[0]);
                int month = Integer.parseInt(dateDetails[1])-1;
                int year = Integer.parseInt(dateDetails[2]);
                String timeDetails[] = reminderTime.split(":");
                int hour = Integer.parseInt(timeDetails[0]);
                int minute = Integer.parseInt(timeDetails[1]);
                String amPmText = dnt[2];
                int amPm = 0;
                if (amPmText.equalsIgnoreCase("am")){
                    amPm = 0;
                }else{
                    amPm = 1;
                }
                startTime.set(Calendar.HOUR, hour);
                startTime.set(Calendar.MINUTE, minute);
                startTime.set(Calendar.DATE, date);
                startTime.set(Calendar.MONTH, month);
                startTime.set(Calendar.YEAR, year);
                startTime.set(Calendar.AM_PM, amPm);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // As in the delete, a noteId without a tilde throws here, outside the try, and the
        // caller's catch handles it.
        String parts[] = noteId.split("~");
        String noteIdSync = parts[0];
        String eventKey= parts[1];
        event.put("dtstart", startTime.getTimeInMillis());
        event.put("dtend", startTime.getTimeInMillis() + 60*60*1000);
        event.put("original_id", noteIdSync);
        event.put("hasAlarm", hasAlrm);
        event.put("eventTimezone", TimeZone.getDefault().getID());

        try {
            Uri uri = Uri.parse("content://com.android.calendar/events");
            Cursor c = getContentResolver().query(uri, null, null, null, null);
            try {
            String[] columnName = c.getColumnNames();
            if (c.moveToFirst()) {
                do {
                    int col = c.getColumnIndex("original_id");
                    String id = c.getString(col);
                    int col1 = c.getColumnIndex("calendar_id");
                    String val = c.getString(col1);
                    if (id == null && val == null) {
                        Log.d("null", null);
                    } else {
                        // Only rows in calendar 1 are considered for the update.
                        if (val.equals("1")) {
                            try{
                                if (id.length() > 0 &&id.equals(noteIdSync)) {
                                    Uri eventUri = ContentUris.withAppendedId(uri, Integer.parseInt(eventKey));
                                    String[] mSelectionArgs = {"1", "user0@mail.example"};
                                    getContentResolver().update(eventUri, event, null, mSelectionArgs);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                } while (c.moveToNext());
            }
            } finally {
                c.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does nothing; each dialog replaces this listener with its own right after showing.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) { }


    /**
     * Close action for the notes input. If the title or description is empty, it closes at once; only
     * when both have text does it ask before discarding.
     */
    static class CloseNotesListener implements View.OnClickListener {
        /**
         * The activity whose views are closed, and the input manager that the discard action uses
         * to hide the keyboard.
         */
        final NotesActivity notesActivity;
        final InputMethodManager inputManager;

        CloseNotesListener(NotesActivity notesActivity, InputMethodManager inputMethodManager) {
            this.notesActivity = notesActivity;
            this.inputManager = inputMethodManager;
        }

        @Override
        public void onClick(View view) {
            try {
                // The progress bar is hidden first, on every path.
                if (notesActivity.progressBar != null) {
                    notesActivity.progressBar.setVisibility(View.GONE);
                }
                String notesTitle = String.valueOf(notesActivity.titleEdit.getText());
                String notesDescription = String.valueOf(notesActivity.descriptionEdit.getText());
                if (notesTitle.length() <= 0 || notesDescription.length() <= 0) {
                    notesActivity.input.hideSoftInputFromWindow(notesActivity.descriptionEdit.getWindowToken(), 0);
                    notesActivity.input.hideSoftInputFromWindow(notesActivity.titleEdit.getWindowToken(), 0);
                    notesActivity.notesBackgroundLayout.setVisibility(View.GONE);
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(notesActivity);
                builder.setTitle("Alert");
                // The Yes and No buttons each get this listener so they can reach the activity and
                // its input manager.
                builder.setMessage("Are you Sure want to discard!").setCancelable(false).setPositiveButton("Yes", new DiscardNotesListener(this)).setNegativeButton("No", new KeepNotesListener(this));
                builder.create().show();
            } catch (Exception e) {
                // On any failure the input is still closed and the keyboard hidden.
                notesActivity.notesBackgroundLayout.setVisibility(View.GONE);
                notesActivity.input.hideSoftInputFromWindow(notesActivity.descriptionEdit.getWindowToken(), 0);
                notesActivity.input.hideSoftInputFromWindow(notesActivity.titleEdit.getWindowToken(), 0);
                e.printStackTrace();
            }
        }
    }

    /**
     * "No" button: only dismisses the dialog, so the notes input stays open.
     */
    static class KeepNotesListener implements DialogInterface.OnClickListener {
        final CloseNotesListener closeListener;

        KeepNotesListener(CloseNotesListener closeListener) {
            this.closeListener = closeListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    /**
     * "Yes" button: discards the note by hiding the input and the keyboard for both fields and
     * dropping any pending composing text.
     */
    static class DiscardNotesListener implements DialogInterface.OnClickListener {
        final CloseNotesListener closeListener;

        DiscardNotesListener(CloseNotesListener closeListener) {
            this.closeListener = closeListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            closeListener.notesActivity.notesBackgroundLayout.setVisibility(View.GONE);
            closeListener.inputManager.hideSoftInputFromWindow(closeListener.notesActivity.titleEdit.getWindowToken(), 0);
            closeListener.inputManager.hideSoftInputFromWindow(closeListener.notesActivity.descriptionEdit.getWindowToken(), 0);
            // Only the composing state is cleared; the typed text stays until the add button
            // empties the fields.
            closeListener.notesActivity.descriptionEdit.clearComposingText();
            closeListener.notesActivity.titleEdit.clearComposingText();
        }
    }
}
