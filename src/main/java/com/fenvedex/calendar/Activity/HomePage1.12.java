package com.fenvedex.calendar.Activity;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Adapter.RecyclerAdapter;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Home screen activity that receives database and middleware callbacks and handles date picks.
 * notesSaveEdit adds or edits the note for the page shown in the pager.
 */
public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler,
        DatePickerDialog.OnDateSetListener,
        DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu,
        DatabaseCallbackOfflineIcons {

    /**
     * Page dates as "day-month-year" strings with a 1-based month. The index matches the pager
     * position.
     */
    ArrayList<String> dateList;

    ArrayList urlList, cachedUrlList, itemList, itemList2;

    ArrayList natchathiramList, raasiItemsN, raasiItemsP;

    ArrayList nallaneramList, raaguList, kuligaiList, karanaItems;

    ArrayList horoscopeItems, eventItems, muslimDates, monthItems, raasiItemsG, raasiItemsI, nakshatraItems, moonItems,
            raasiItemsQ;

    ArrayList panchangamItems;
    ArrayList muslimMonths;

    ArrayList offerItems;

    ArrayList alertItems, muhoorthamIconList;

    ArrayList iconItems, extraItems;

    ArrayList holidays, nokkunaalItems;

    ArrayList raasiItemsA2;

    ArrayList categoryItemsO1, categoryItemsP1, categoryItemsQ1, categoryItemsR1, categoryItemsS1,
            categoryItemsT1, categoryItemsU1;

    ArrayList categoryItemsW1, categoryItemsX1, categoryItemsY1, categoryItemsZ1, categoryItemsC1,
            categoryItemsD1, categoryItemsF1, categoryItemsG1;

    ArrayList bottomMenuItems;

    ArrayList bannerItems;

    ArrayList natchathiram2List;

    ArrayList natchathiram2Items;

    ArrayList nokkuImages;

    ArrayList raasiItemsV, raasiItemsX;

    ArrayList categoryItemsJ1, categoryItemsN1, categoryItemsM1, categoryItemsL1;

    ArrayList categoryItemsA1, categoryItemsX, categoryItemsY, categoryItemsZ, categoryItemsK1;

    ProgressBar progressBar;
    int currentPosition, previousPosition, launchFlag;
    String userName, categoryTitle, userRaasi, languageK, infoText, infoLabel, infoValue;
    TextView timeText, dateTextView, dateTextView2, infoTextView;
    RelativeLayout editBackgroundLayout, bottomMenuLayout;
    RecyclerViewPager recyclerViewPager;

    String labelO, labelP, labelQ, labelR, labelT, extraText2, kuligaiLabel, labelW, labelX, labelZ;

    String labelY;

    DatabaseHelper databaseHelper;
    InputMethodManager inputMethodManager;
    RecyclerAdapter adapter = null;
    String amPm;

    /**
     * selectedMonth is 1-based. hourOfDay and minute together with pendingText form the
     * per-reminder preference key.
     */
    int minute, selectedYear, selectedMonth, selectedDay, hourOfDay;

    LinearLayout remainMeLayout;

    TextView remindTextView;
    /**
     * Boxed flags: each is unboxed in a condition, so null throws there.
     */
    Boolean remindMeEnabled, reminderSet;
    private Boolean savePrevDateNote;
    String timeSuffix = null;

    EditText titleEdit, descriptionEdit;
    Boolean firstInstallDone, statusFlag, stateFlag;

    String extraTextA, extraTextB, extraTextC, extraTextD, extraTextE, extraTextF;

    RelativeLayout bottomMenuLayout2;
    String pendingText = "";
    String noteTitle, noteDescription;
    String calendarEventData, noteKey;

    /**
     * Runs downloadOfflineImages on a background thread. Any exception it throws is dropped
     * without logging, and the pre and post hooks add nothing beyond the base class.
     */
    public class downloadImgTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... aParams) {

            try {
                downloadOfflineImages();
            } catch (Exception err) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }

    /**
     * Adds a new note (reminderSet false) or edits the open one (reminderSet true), with or
     * without a reminder (remindMeEnabled). Afterwards it rebuilds the pager adapter on the same
     * page and hides the editor and keyboard.
     */
    private void notesSaveEdit() {
        try {
            String amPmValue = "am";
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            Boolean status24Format;
            // Each selected field is added as an offset to the current instant rather than set, so
            // calendarSpecDate ends up as now plus hourOfDay hours, minute minutes, selectedDay
            // days, selectedMonth - 1 months and selectedYear years. The subtraction means
            // selectedMonth is taken as 1-based (1 to 12).
            Calendar calendarSpecDate = Calendar.getInstance();
            // Both branches add the same hours. They differ only in status24Format, which later
            // picks HOUR_OF_DAY or HOUR for the comparison stamp. Hours 13 to 23 count as 24-hour,
            // and 12 or below do not.
            if (hourOfDay > 12) {
                status24Format = true;
                calendarSpecDate.add(Calendar.HOUR_OF_DAY, hourOfDay);
            } else {
                status24Format = false;
                calendarSpecDate.add(Calendar.HOUR_OF_DAY, hourOfDay);
            }
            calendarSpecDate.add(Calendar.MINUTE, minute);
            calendarSpecDate.add(Calendar.DATE, selectedDay);
            calendarSpecDate.add(Calendar.MONTH, selectedMonth - 1);
            calendarSpecDate.add(Calendar.YEAR, selectedYear);

            try {
                // A null amPm throws, and the inner handler only logs it. An empty amPm adds
                // nothing. A pm value adds 1 to AM_PM, which moves the stamp by twelve hours.
                if (amPm.length() > 0) {
                    if (amPm.equalsIgnoreCase("am")) {
                        calendarSpecDate.add(Calendar.AM_PM, 0);
                    } else {
                        calendarSpecDate.add(Calendar.AM_PM, 1);
                    }
                }
            } catch (Exception err) {
                err.printStackTrace();
            }

            Calendar calendar = Calendar.getInstance();

            // The String round trip returns the same int that get() produced.
            int year = Integer.parseInt(String.valueOf(calendar.get(Calendar.YEAR)));
            int month = Integer.parseInt(String.valueOf(calendar.get(Calendar.MONTH)));
            int day = Integer.parseInt(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            int hour24hrs;
            if (status24Format) {
                hour24hrs = Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)));
            } else {
                hour24hrs = Integer.parseInt(String.valueOf(calendar.get(Calendar.HOUR)));
            }
            int currentMinute = Integer.parseInt(String.valueOf(calendar.get(Calendar.MINUTE)));
            int am_pm = Integer.parseInt(String.valueOf(calendar.get(Calendar.AM_PM)));
            // The comparison stamp is built the same way: now plus the current field values. MONTH
            // is zero-based here, while the selected month was reduced by one above, so both sides
            // add the month on the same scale.
            Calendar calendarCurrentDate = Calendar.getInstance();
            if (status24Format) {
                calendarCurrentDate.add(Calendar.HOUR_OF_DAY, hour24hrs);
            } else {
                calendarCurrentDate.add(Calendar.HOUR, hour24hrs);
            }
            calendarCurrentDate.add(Calendar.MINUTE, currentMinute);
            calendarCurrentDate.add(Calendar.DAY_OF_MONTH, day);
            calendarCurrentDate.add(Calendar.MONTH, month);
            calendarCurrentDate.add(Calendar.YEAR, year);
            calendarCurrentDate.add(Calendar.AM_PM, am_pm);

            long specDate = calendarSpecDate.getTimeInMillis();
            final long currentDateTimeStamp = calendarCurrentDate.getTimeInMillis();

            // Boxed Boolean: a null value throws on unboxing and is caught by the outermost
            // handler.
            if (remindMeEnabled) {
                // Compares the two offset stamps built above. When the reminder falls before the
                // current one, nothing is saved yet: the dialog decides, and the method returns.
                if (specDate < currentDateTimeStamp) {
                    dateTextView2.setEnabled(true);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                            HomePage1.this);

                    alertDialog.setTitle("Alert");

                    alertDialog.setMessage("You can't set reminder for the day, Are you sure want to save note?")
                            .setCancelable(false)

                            // Save the note without a reminder
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dateTextView2.setEnabled(true);
                                    remindMeEnabled = false;
                                    // Clearing remindMeEnabled before the recursive call sends the
                                    // retry into the no-reminder branch. savePrevDateNote makes
                                    // that branch store the note under the selected day instead of
                                    // the pager date.
                                    savePrevDateNote = true;
                                    notesSaveEdit();
                                }
                            })

                            .setNegativeButton("No",
                                    new DialogInterface.OnClickListener() {
                                        // "No" saves nothing. It only hides the keyboard and the
                                        // editor panel.
                                        public void onClick(DialogInterface dialog, int id) {
                                            inputMethodManager.hideSoftInputFromWindow(descriptionEdit.getWindowToken(), 0);
                                            inputMethodManager.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
                                            bottomMenuLayout2.setVisibility(View.GONE);

                                            dialog.cancel();
                                        }
                                    });

                    AlertDialog altDialog = alertDialog.create();
                    altDialog.show();
                    dateTextView2.setEnabled(true);
                    // Returns before the shared cleanup at the end of the method. The progress bar
                    // was hidden above, and remindMeEnabled stays true until the dialog is
                    // answered.
                    return;
                }

                Calendar calendar2 = Calendar.getInstance();
                // dateList entries are "day-month-year" strings with a 1-based month, so the split
                // gives [day, month, year]. For example, day 5 and month 3 become calendar index
                // 2.
                String parentParts[] = dateList.get(recyclerViewPager.getCurrentPosition()).split("-");
                int day2, month2;
                day2 = Integer.parseInt(parentParts[0]);
                month2 = Integer.parseInt(parentParts[1]) - 1;
                calendar2.set(Calendar.YEAR, Integer.parseInt(parentParts[2]));
                calendar2.set(Calendar.MONTH, month2);
                calendar2.set(Calendar.DATE, day2);
                // Reading the date back picks up Calendar's lenient normalisation. A day past the
                // end of the month rolls into the next month, and the name lookups below use the
                // rolled values.
                day2 = calendar2.get(Calendar.DATE);
                int res = calendar2.get(Calendar.DAY_OF_WEEK);

                month2 = calendar2.get(Calendar.MONTH);
                // Only the date of calendar2 was set, so hour2 and minute2 are the current time of
                // day, not the note's time.
                int hour2 = calendar2.get(Calendar.HOUR_OF_DAY);
                int minute2 = calendar2.get(Calendar.MINUTE);
                String year2 = String.valueOf(calendar2.get(Calendar.YEAR));
                String[] monthNamesEnArr = getResources().getStringArray(R.array.english_month);

                String[] dayArrayEn = getResources().getStringArray(R.array.english_day);

                // DAY_OF_WEEK runs from 1 (Sunday) to 7, so res - 1 indexes a 7-entry array.
                // month2 is zero-based and indexes the 12-entry month array.
                String dayNameEn = dayArrayEn[res - 1];
                String monthName = monthNamesEnArr[(month2)];
                String strHour, strMin;
                // strHour is taken from the 24-hour value before the twelve-hour shift and is
                // replaced only when the shifted hour is 9 or less. So 15:07 gives "03:07 pm",
                // 22:40 keeps "22:40 pm", 0:05 gives "12:05 am", and 12:30 stays "12:30 am".
                strMin = String.valueOf(minute2);
                strHour = String.valueOf(hour2);
                if (hour2 > 12) {
                    hour2 = hour2 - 12;
                    amPmValue = "pm";
                }
                // Overwrites the amPm field. The reminder text and noteDateTime built later read
                // this value, not the suffix typed in timeText.
                amPm = amPmValue;
                if (hour2 <= 9) {
                    strHour = "0" + hour2;
                }
                if (minute2 <= 9) {
                    strMin = "0" + minute2;
                }
                if (hour2 == 0) {
                    strHour = "12";
                }
                String strSelectedDate = day2 + "-" + monthName + "-" + year2 + " " + strHour + ":" + strMin + " " + amPm;

                // reminderSet false means a new note. True means the open note is being edited
                // through noteKey.
                if (!reminderSet) {
                    String strDate;
                    try {
                        strDate = dateList.get(recyclerViewPager.getCurrentPosition());
                    } catch (Exception err) {
                        err.printStackTrace();
                        strDate = null;
                    }
                    try {
                        String titleText = String.valueOf(titleEdit.getText());
                        String descriptionText = String.valueOf(descriptionEdit.getText());
                        // At least one of title or description must contain a non-blank character,
                        // otherwise only a prompt is shown.
                        if (titleText.trim().length() > 0 || descriptionText.trim().length() > 0) {
                            Log.d("strSelectDate", strDate);
                            bottomMenuLayout2.setVisibility(View.GONE);
                            descriptionEdit.clearComposingText();
                            titleEdit.clearComposingText();
                            // The cast keeps only the low 32 bits of the millisecond clock, so the
                            // id can be negative. Two saves in the same millisecond share it. It
                            // serves as both the note key and the alarm id passed to
                            // setAlarmAction.
                            int counter = (int) System.currentTimeMillis();
                            String keyIdText = String.valueOf(counter);
                            try {
                                if (remindMeEnabled) {
                                    String dateStr = dateTextView.getText().toString();
                                    String timeStr = timeText.getText().toString();
                                    // timeText is expected as "h:mm suffix". Without a ':' the [1]
                                    // index below throws. The handler at the end of this block
                                    // only logs it, and the adapter refresh and success toast
                                    // still run.
                                    String[] amOrPmArr = timeStr.split(" ");
                                    String[] parts2 = amOrPmArr[0].split(":");
                                    if (amOrPmArr.length > 1) {
                                        timeSuffix = amOrPmArr[1];
                                    }
                                    // A "00" minute is rewritten to ":0" and the amPm computed
                                    // above replaces the typed suffix. For example, "7:00 pm"
                                    // becomes "7:0 " + amPm.
                                    if (parts2[1].equalsIgnoreCase("00")) {
                                        timeStr = parts2[0] + ":0 " + amPm;
                                    }

                                    // pendingText is "selectedDay-selectedMonth-selectedYear" with
                                    // a 1-based month. It serves as the note's date, as a
                                    // preference key, and as the prefix of the per-reminder key.
                                    pendingText = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                                    pendingText = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                                    String reminderDateTime = pendingText + " " + timeStr;
                                    // The alarm is scheduled only when both the date and time
                                    // labels hold text. The note is still stored either way.
                                    if (dateStr.length() > 0 && timeStr.length() > 0) {
                                        setAlarmAction(selectedYear, selectedMonth, selectedDay, hourOfDay, minute, counter, reminderDateTime);
                                    }

                                    // Reads noteSpecId + 1 without writing it back. Only the
                                    // no-reminder path stores the incremented counter.
                                    calendarEventData = "" + (MiddlewareInterface.sharedPref.getInt("noteSpecId", 0) + 1);
                                    addnotesSyncWithCalendar(keyIdText, titleText, descriptionText, strSelectedDate, reminderDateTime);
                                    databaseHelper.addNotes(pendingText, keyIdText, titleText, descriptionText, strSelectedDate, reminderDateTime, calendarEventData);

                                    // Two preference entries per reminder: pendingText maps to
                                    // itself as a day marker, and "pendingText~hourOfDay~minute"
                                    // maps to the reminder text. apply() writes asynchronously.
                                    MiddlewareInterface.prefEditor.putString(pendingText, pendingText);
                                    String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                                    MiddlewareInterface.prefEditor.putString(keyStringList, reminderDateTime);
                                    MiddlewareInterface.prefEditor.apply();
                                } else {
                                    int noteOccurrenceCount = MiddlewareInterface.sharedPref.getInt("noteSpecId", 0) + 1;
                                    calendarEventData = "" + noteOccurrenceCount;
                                    // Adds five minutes with no carry into the hour, so minute
                                    // "58" becomes "63". strHour is at most 12 except in the
                                    // kept-24-hour case, where "22" becomes 10.
                                    String mins = "" + (Integer.parseInt(strMin) + 5);
                                    int hrs24 = Integer.parseInt(strHour);
                                    String hours = "" + (hrs24 > 12 ? hrs24 - 12 : hrs24);
                                    String noteDateTime = selectedDay + "-" + selectedMonth + "-" + selectedYear + " " + hours + ":" + mins + " " + amPm;
                                    try {
                                        // Always lands in the handler below, which saves the note without a reminder
                                        throw new NullPointerException();
                                    } catch (Exception err) {
                                        err.printStackTrace();
                                        addnotesSyncWithCalendar(keyIdText, titleText, descriptionText, noteDateTime, noteDateTime);
                                        // The note is filed under the pager date (strDate) with a
                                        // null reminder, and noteSpecId is advanced to the value
                                        // used above.
                                        databaseHelper.addNotes(strDate, keyIdText, titleText, descriptionText, strSelectedDate, null, calendarEventData);
                                        MiddlewareInterface.prefEditor.putString(pendingText, pendingText);
                                        MiddlewareInterface.prefEditor.putInt("noteSpecId", noteOccurrenceCount);
                                        MiddlewareInterface.prefEditor.apply();
                                    }
                                }
                            } catch (Exception err) {
                                err.printStackTrace();
                            }

                            // currPosition is read from the pager, but strCategoryIdText is looked
                            // up with the currentPosition field. These are separate sources.
                            int currPosition = recyclerViewPager.getCurrentPosition();
                            String strCategoryIdText = dateList.get(currentPosition);
                            int totalCount = dateList.size();

                            // Start -- Update Controls
                            if (recyclerViewPager != null) {
                                // The adapter is rebuilt so the pages show the saved note.
                                // Arguments are positional and raasiItemsI appears at two
                                // positions, so any change has to stay in step with the
                                // RecyclerAdapter constructor.
                                adapter = new RecyclerAdapter(this, totalCount, urlList, userName, categoryTitle,
                                        userRaasi, languageK,
                                        launchFlag, firstInstallDone, progressBar, dateTextView2, categoryItemsX,
                                        categoryItemsY, categoryItemsZ, categoryItemsA1, bottomMenuItems, categoryItemsC1,
                                        categoryItemsD1, cachedUrlList, categoryItemsF1, categoryItemsG1, itemList,
                                        categoryItemsM1, categoryItemsO1, categoryItemsP1, categoryItemsQ1,
                                        categoryItemsR1, categoryItemsS1, categoryItemsT1, categoryItemsW1,
                                        categoryItemsX1, categoryItemsY1, categoryItemsZ1,
                                        horoscopeItems, eventItems, muslimDates, raasiItemsG, monthItems,
                                        raasiItemsI, nallaneramList, raaguList,
                                        kuligaiList, nakshatraItems, raasiItemsN, karanaItems, raasiItemsP, raasiItemsQ,
                                        moonItems, natchathiramList, raasiItemsV, iconItems, raasiItemsX, offerItems,
                                        alertItems, muhoorthamIconList, extraItems, raasiItemsA2,
                                        natchathiram2List, natchathiram2Items, holidays, categoryItemsU1, panchangamItems,
                                        raasiItemsI, muslimMonths, categoryItemsJ1, categoryItemsK1, categoryItemsN1,
                                        nokkunaalItems, nokkuImages, labelO, labelP, strCategoryIdText, labelQ,
                                        bottomMenuLayout2, labelR, labelT, extraText2,
                                        kuligaiLabel, labelW, labelX, labelY, labelZ,
                                        extraTextA, extraTextB, extraTextC, extraTextD, extraTextE,
                                        extraTextF, bannerItems);
                                // Setting a new adapter resets the pager. The scroll that follows
                                // returns to the page that was open.
                                recyclerViewPager.setAdapter(adapter);
                                // Scroll To Previous Position
                                recyclerViewPager.scrollToPosition(currPosition);
                                // End -- Update Controls
                                try {
                                    PreloadImage();
                                    // THREAD_POOL_EXECUTOR lets the image download run alongside
                                    // other AsyncTasks instead of queueing on the default serial
                                    // executor.
                                    new downloadImgTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                } catch (Exception err) {
                                    err.printStackTrace();
                                }
                            }
                            dateTextView2.setEnabled(true);
                            Toast.makeText(getApplicationContext(), "Notes added successfully", Toast.LENGTH_LONG).show();
                        } else {
                            dateTextView2.setEnabled(true);
                            Toast.makeText(getApplicationContext(), "Please enter notes", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                } else if (calendarSpecDate.getTimeInMillis() >= calendarCurrentDate.getTimeInMillis()) {
                    try {
                        // pendingText still holds its value from the previous save here, since it
                        // is recomputed only below. The key removed uses the newly chosen
                        // hourOfDay and minute. When the key is absent, the default string also
                        // leads to removal.
                        String reminderDate = MiddlewareInterface.sharedPref.getString(pendingText, "checkvalue");
                        String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                        String reminderList = MiddlewareInterface.sharedPref.getString(keyStringList, "checkremindervalue");
                        if (!(reminderList.equalsIgnoreCase("strReminderDate"))) {
                            MiddlewareInterface.prefEditor.remove(keyStringList);
                        }
                        MiddlewareInterface.prefEditor.apply();
                    } catch (Exception err) {
                        err.printStackTrace();
                    }

                    try {
                        pendingText = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                        String titleText = String.valueOf(titleEdit.getText());
                        String descriptionText = String.valueOf(descriptionEdit.getText());
                        String patternTime = timeText.getText().toString();
                        String reminderDateTime = pendingText + " " + patternTime;
                        // A fresh id is generated for every edit. noteKey, noteTitle and
                        // noteDescription are passed alongside the new values to editNotes.
                        int counter = (int) System.currentTimeMillis();
                        String keyIdText = String.valueOf(counter);
                        try {
                            String[] parts = pendingText.split("-");
                            int noteDay, noteMonth, noteYear;
                            noteDay = Integer.parseInt(parts[0]);
                            noteMonth = Integer.parseInt(parts[1]);
                            noteYear = Integer.parseInt(parts[2]);
                            // The month in pendingText is 1-based, hence the - 1. If parsing
                            // fails, strSelectedDate keeps the value built from the pager date
                            // above.
                            strSelectedDate = noteDay + "-" + monthNamesEnArr[(noteMonth - 1)] + "-" + noteYear + " " + patternTime;
                        } catch (Exception err) {
                            err.printStackTrace();
                        }

                        databaseHelper.editNotes(pendingText, keyIdText, noteTitle, titleText, noteDescription, descriptionText, strSelectedDate, reminderDateTime, noteKey);
                        editnotesSyncWithCalendar(keyIdText, titleText, descriptionText, strSelectedDate, reminderDateTime);
                        Toast.makeText(getApplicationContext(), "Notes edited successfully", Toast.LENGTH_LONG).show();

                        MiddlewareInterface.prefEditor.putString(pendingText, pendingText);
                        String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                        MiddlewareInterface.prefEditor.putString(keyStringList, reminderDateTime);
                        MiddlewareInterface.prefEditor.apply();

                        if (remindMeEnabled) {
                            try {
                                String dateStr = dateTextView.getText().toString();
                                String timeStr = timeText.getText().toString();
                                // Same time parsing as in the add path, but on patternTime, which
                                // holds the same timeText string.
                                String[] amOrPmArr = patternTime.split(" ");
                                String[] parts2 = amOrPmArr[0].split(":");
                                if (amOrPmArr.length > 1) {
                                    timeSuffix = amOrPmArr[1];
                                }
                                if (parts2[1].equalsIgnoreCase("00")) {
                                    String hourPart = parts2[0];
                                }
                                if (dateStr.length() > 0 && timeStr.length() > 0) {
                                    setAlarmAction(selectedYear, selectedMonth, selectedDay, hourOfDay, minute, counter, reminderDateTime);
                                }
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                        }

                        editBackgroundLayout.setVisibility(View.GONE);
                        reminderSet = false;
                        bottomMenuLayout2.setVisibility(View.GONE);

                        int currPosition = recyclerViewPager.getCurrentPosition();
                        String strCategoryIdText = dateList.get(currentPosition);
                        int totalCount = dateList.size();

                        // Start -- Update Controls
                        if (recyclerViewPager != null) {
                            adapter = new RecyclerAdapter(this, totalCount, urlList, userName, categoryTitle,
                                    userRaasi, languageK,
                                    launchFlag, firstInstallDone, progressBar, dateTextView2, categoryItemsX,
                                    categoryItemsY, categoryItemsZ, categoryItemsA1, bottomMenuItems, categoryItemsC1,
                                    categoryItemsD1, cachedUrlList, categoryItemsF1, categoryItemsG1, itemList,
                                    categoryItemsM1, categoryItemsO1, categoryItemsP1, categoryItemsQ1,
                                    categoryItemsR1, categoryItemsS1, categoryItemsT1, categoryItemsW1,
                                    categoryItemsX1, categoryItemsY1, categoryItemsZ1,
                                    horoscopeItems, eventItems, muslimDates, raasiItemsG, monthItems,
                                    raasiItemsI, nallaneramList, raaguList,
                                    kuligaiList, nakshatraItems, raasiItemsN, karanaItems, raasiItemsP, raasiItemsQ,
                                    moonItems, natchathiramList, raasiItemsV, iconItems, raasiItemsX, offerItems,
                                    alertItems, muhoorthamIconList, extraItems, raasiItemsA2,
                                    natchathiram2List, natchathiram2Items, holidays, categoryItemsU1, panchangamItems,
                                    raasiItemsI, muslimMonths, categoryItemsJ1, categoryItemsK1, categoryItemsN1,
                                    nokkunaalItems, nokkuImages, labelO, labelP, strCategoryIdText, labelQ,
                                    bottomMenuLayout2, labelR, labelT, extraText2,
                                    kuligaiLabel, labelW, labelX, labelY, labelZ,
                                    extraTextA, extraTextB, extraTextC, extraTextD, extraTextE,
                                    extraTextF, bannerItems);
                            recyclerViewPager.setAdapter(adapter);
                            // Scroll To Previous Position
                            recyclerViewPager.scrollToPosition(currPosition);
                            // End -- Update Controls
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                } else {
                    // Editing with a reminder earlier than the current stamp only reports the
                    // problem. Nothing is stored.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    dateTextView2.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "You can't set reminder for the day", Toast.LENGTH_SHORT).show();
                }
            } else {
                // No-reminder path. The date formatting matches the branch above, except that amPm
                // is set explicitly to "am" or "pm".
                Calendar calendar2 = Calendar.getInstance();
                String parentParts[] = dateList.get(recyclerViewPager.getCurrentPosition()).split("-");
                int day2, month2;
                day2 = Integer.parseInt(parentParts[0]);
                month2 = Integer.parseInt(parentParts[1]) - 1;
                calendar2.set(Calendar.YEAR, Integer.parseInt(parentParts[2]));
                calendar2.set(Calendar.MONTH, month2);
                calendar2.set(Calendar.DATE, day2);
                day2 = calendar2.get(Calendar.DATE);
                int res = calendar2.get(Calendar.DAY_OF_WEEK);

                month2 = calendar2.get(Calendar.MONTH);
                int hour2 = calendar2.get(Calendar.HOUR_OF_DAY);
                int minute2 = calendar2.get(Calendar.MINUTE);
                String year2 = String.valueOf(calendar2.get(Calendar.YEAR));
                String[] monthNamesEnArr = getResources().getStringArray(R.array.english_month);

                String[] dayArrayEn = getResources().getStringArray(R.array.english_day);

                String dayNameEn = dayArrayEn[res - 1];
                String monthName = monthNamesEnArr[(month2)];
                String strHour, strMin;
                strMin = String.valueOf(minute2);
                strHour = String.valueOf(hour2);
                if (hour2 > 12) {
                    hour2 = hour2 - 12;
                    amPm = "pm";
                } else {
                    amPm = "am";
                }
                if (hour2 <= 9) {
                    strHour = "0" + hour2;
                }
                if (minute2 <= 9) {
                    strMin = "0" + minute2;
                }
                if (hour2 == 0) {
                    strHour = "12";
                }

                String strSelectedDate = day2 + "-" + monthName + "-" + year2 + " " + strHour + ":" + strMin + " " + amPm;

                if (!reminderSet) {
                    String strDate;
                    try {
                        strDate = dateList.get(recyclerViewPager.getCurrentPosition());
                    } catch (Exception err) {
                        err.printStackTrace();
                        strDate = null;
                    }
                    try {
                        String titleText = String.valueOf(titleEdit.getText());
                        String descriptionText = String.valueOf(descriptionEdit.getText());
                        if (titleText.trim().length() > 0 || descriptionText.trim().length() > 0) {
                            Log.d("strSelectDate", strDate);
                            bottomMenuLayout2.setVisibility(View.GONE);
                            descriptionEdit.clearComposingText();
                            titleEdit.clearComposingText();
                            int counter = (int) System.currentTimeMillis();
                            String keyIdText = String.valueOf(counter);
                            try {
                                if (remindMeEnabled) {
                                    String dateStr = dateTextView.getText().toString();
                                    String timeStr = timeText.getText().toString();
                                    String[] amOrPmArr = timeStr.split(" ");
                                    String[] parts2 = amOrPmArr[0].split(":");
                                    if (amOrPmArr.length > 1) {
                                        timeSuffix = amOrPmArr[1];
                                    }
                                    if (parts2[1].equalsIgnoreCase("00")) {
                                        timeStr = parts2[0] + ":0 " + amPm;
                                    }

                                    pendingText = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                                    pendingText = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                                    String reminderDateTime = pendingText + " " + timeStr;
                                    if (dateStr.length() > 0 && timeStr.length() > 0) {
                                        setAlarmAction(selectedYear, selectedMonth, selectedDay, hourOfDay, minute, counter, reminderDateTime);
                                    }

                                    calendarEventData = "" + (MiddlewareInterface.sharedPref.getInt("noteSpecId", 0) + 1);
                                    addnotesSyncWithCalendar(keyIdText, titleText, descriptionText, strSelectedDate, reminderDateTime);
                                    databaseHelper.addNotes(pendingText, keyIdText, titleText, descriptionText, strSelectedDate, reminderDateTime, calendarEventData);

                                    MiddlewareInterface.prefEditor.putString(pendingText, pendingText);
                                    String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                                    MiddlewareInterface.prefEditor.putString(keyStringList, reminderDateTime);
                                    MiddlewareInterface.prefEditor.apply();
                                } else {
                                    int noteOccurrenceCount = MiddlewareInterface.sharedPref.getInt("noteSpecId", 0) + 1;
                                    calendarEventData = "" + noteOccurrenceCount;
                                    String mins = "" + (Integer.parseInt(strMin) + 5);
                                    int hrs24 = Integer.parseInt(strHour);
                                    String hours = "" + (hrs24 > 12 ? hrs24 - 12 : hrs24);
                                    String noteDateTime = selectedDay + "-" + selectedMonth + "-" + selectedYear + " " + hours + ":" + mins + " " + amPm;
                                    try {
                                        // Always lands in the handler below, which saves the note without a reminder
                                        throw new NullPointerException();
                                    } catch (Exception err) {
                                        err.printStackTrace();
                                        // Unboxed, so a null value throws here and lands in the
                                        // handler at the end of this block. When set by the
                                        // dialog, the note is filed under the date part of
                                        // noteDateTime and keeps noteDateTime as its reminder
                                        // text. The flag is then cleared, and noteSpecId is not
                                        // advanced on this path.
                                        if (savePrevDateNote) {
                                            addnotesSyncWithCalendar(keyIdText, titleText, descriptionText, noteDateTime, noteDateTime);
                                            // noteDateTime starts with
                                            // "selectedDay-selectedMonth-selectedYear" followed by
                                            // a space, so the first token is that date.
                                            String noteDay = noteDateTime.split(" ")[0];
                                            databaseHelper.addNotes(noteDay, keyIdText, titleText, descriptionText, strSelectedDate, noteDateTime, calendarEventData);
                                            savePrevDateNote = false;
                                        } else {
                                            addnotesSyncWithCalendar(keyIdText, titleText, descriptionText, noteDateTime, noteDateTime);
                                            databaseHelper.addNotes(strDate, keyIdText, titleText, descriptionText, strSelectedDate, null, calendarEventData);
                                            MiddlewareInterface.prefEditor.putString(pendingText, pendingText);
                                            MiddlewareInterface.prefEditor.putInt("noteSpecId", noteOccurrenceCount);
                                            MiddlewareInterface.prefEditor.apply();
                                        }
                                    }
                                }
                            } catch (Exception err) {
                                err.printStackTrace();
                            }

                            int currPosition = recyclerViewPager.getCurrentPosition();
                            String strCategoryIdText = dateList.get(currentPosition);
                            int totalCount = dateList.size();

                            // Start -- Update Controls
                            if (recyclerViewPager != null) {
                                adapter = new RecyclerAdapter(this, totalCount, urlList, userName, categoryTitle,
                                        userRaasi, languageK,
                                        launchFlag, firstInstallDone, progressBar, dateTextView2, categoryItemsX,
                                        categoryItemsY, categoryItemsZ, categoryItemsA1, bottomMenuItems, categoryItemsC1,
                                        categoryItemsD1, cachedUrlList, categoryItemsF1, categoryItemsG1, itemList,
                                        categoryItemsM1, categoryItemsO1, categoryItemsP1, categoryItemsQ1,
                                        categoryItemsR1, categoryItemsS1, categoryItemsT1, categoryItemsW1,
                                        categoryItemsX1, categoryItemsY1, categoryItemsZ1,
                                        horoscopeItems, eventItems, muslimDates, raasiItemsG, monthItems,
                                        raasiItemsI, nallaneramList, raaguList,
                                        kuligaiList, nakshatraItems, raasiItemsN, karanaItems, raasiItemsP, raasiItemsQ,
                                        moonItems, natchathiramList, raasiItemsV, iconItems, raasiItemsX, offerItems,
                                        alertItems, muhoorthamIconList, extraItems, raasiItemsA2,
                                        natchathiram2List, natchathiram2Items, holidays, categoryItemsU1, panchangamItems,
                                        raasiItemsI, muslimMonths, categoryItemsJ1, categoryItemsK1, categoryItemsN1,
                                        nokkunaalItems, nokkuImages, labelO, labelP, strCategoryIdText, labelQ,
                                        bottomMenuLayout2, labelR, labelT, extraText2,
                                        kuligaiLabel, labelW, labelX, labelY, labelZ,
                                        extraTextA, extraTextB, extraTextC, extraTextD, extraTextE,
                                        extraTextF, bannerItems);
                                recyclerViewPager.setAdapter(adapter);
                                // Scroll To Previous Position
                                recyclerViewPager.scrollToPosition(currPosition);
                                // End -- Update Controls
                            }
                            dateTextView2.setEnabled(true);
                            Toast.makeText(getApplicationContext(), "Notes added successfully", Toast.LENGTH_LONG).show();
                        } else {
                            dateTextView2.setEnabled(true);
                            Toast.makeText(getApplicationContext(), "Please enter notes", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                } else if (remindMeEnabled) {
                    if (calendarSpecDate.getTimeInMillis() >= calendarCurrentDate.getTimeInMillis()) {
                        try {
                            String reminderDate = MiddlewareInterface.sharedPref.getString(pendingText, "checkvalue");
                            String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                            String reminderList = MiddlewareInterface.sharedPref.getString(keyStringList, "checkremindervalue");
                            if (!(reminderList.equalsIgnoreCase("strReminderDate"))) {
                                MiddlewareInterface.prefEditor.remove(keyStringList);
                            }
                            MiddlewareInterface.prefEditor.apply();
                        } catch (Exception err) {
                            err.printStackTrace();
                        }

                        try {
                            pendingText = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                            String titleText = String.valueOf(titleEdit.getText());
                            String descriptionText = String.valueOf(descriptionEdit.getText());

                            String patternTime = timeText.getText().toString();
                            String reminderDateTime;
                            if (remindMeEnabled) {
                                reminderDateTime = pendingText + " " + patternTime;
                            } else {
                                Calendar nowCalendar = Calendar.getInstance();
                                int hour = nowCalendar.get(Calendar.HOUR);
                                int minutes = nowCalendar.get(Calendar.MINUTE);
                                if (nowCalendar.get(Calendar.AM_PM) == Calendar.AM) {
                                    patternTime = hour + ":" + minutes + " am";
                                } else {
                                    patternTime = hour + ":" + minutes + " pm";
                                }
                                reminderDateTime = pendingText + " " + patternTime;
                            }

                            int counter = (int) System.currentTimeMillis();
                            String keyIdText = String.valueOf(counter);
                            try {
                                String[] parts = pendingText.split("-");
                                int noteDay, noteMonth, noteYear;
                                noteDay = Integer.parseInt(parts[0]);
                                noteMonth = Integer.parseInt(parts[1]);
                                noteYear = Integer.parseInt(parts[2]);
                                strSelectedDate = noteDay + "-" + monthNamesEnArr[(noteMonth - 1)] + "-" + noteYear + " " + patternTime;
                            } catch (Exception err) {
                                err.printStackTrace();
                            }

                            databaseHelper.editNotes(pendingText, keyIdText, noteTitle, titleText, noteDescription, descriptionText, strSelectedDate, reminderDateTime, noteKey);
                            editnotesSyncWithCalendar(keyIdText, titleText, descriptionText, strSelectedDate, reminderDateTime);
                            Toast.makeText(getApplicationContext(), "Notes edited successfully", Toast.LENGTH_LONG).show();

                            if (remindMeEnabled) {
                                MiddlewareInterface.prefEditor.putString(pendingText, pendingText);
                                String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                                MiddlewareInterface.prefEditor.putString(keyStringList, reminderDateTime);
                                MiddlewareInterface.prefEditor.apply();
                            }

                            if (remindMeEnabled) {
                                try {
                                    String dateStr = dateTextView.getText().toString();
                                    String timeStr = timeText.getText().toString();
                                    String[] amOrPmArr = patternTime.split(" ");
                                    String[] parts2 = amOrPmArr[0].split(":");
                                    if (amOrPmArr.length > 1) {
                                        timeSuffix = amOrPmArr[1];
                                    }
                                    if (parts2[1].equalsIgnoreCase("00")) {
                                        String hourPart = parts2[0];
                                    }
                                    if (dateStr.length() > 0 && timeStr.length() > 0) {
                                        setAlarmAction(selectedYear, selectedMonth, selectedDay, hourOfDay, minute, counter, reminderDateTime);
                                    }
                                } catch (Exception err) {
                                    err.printStackTrace();
                                }
                            }

                            editBackgroundLayout.setVisibility(View.GONE);
                            reminderSet = false;
                            bottomMenuLayout2.setVisibility(View.GONE);

                            int currPosition = recyclerViewPager.getCurrentPosition();
                            String strCategoryIdText = dateList.get(currentPosition);
                            int totalCount = dateList.size();

                            // Start -- Update Controls
                            if (recyclerViewPager != null) {
                                adapter = new RecyclerAdapter(this, totalCount, urlList, userName, categoryTitle,
                                        userRaasi, languageK,
                                        launchFlag, firstInstallDone, progressBar, dateTextView2, categoryItemsX,
                                        categoryItemsY, categoryItemsZ, categoryItemsA1, bottomMenuItems, categoryItemsC1,
                                        categoryItemsD1, cachedUrlList, categoryItemsF1, categoryItemsG1, itemList,
                                        categoryItemsM1, categoryItemsO1, categoryItemsP1, categoryItemsQ1,
                                        categoryItemsR1, categoryItemsS1, categoryItemsT1, categoryItemsW1,
                                        categoryItemsX1, categoryItemsY1, categoryItemsZ1,
                                        horoscopeItems, eventItems, muslimDates, raasiItemsG, monthItems,
                                        raasiItemsI, nallaneramList, raaguList,
                                        kuligaiList, nakshatraItems, raasiItemsN, karanaItems, raasiItemsP, raasiItemsQ,
                                        moonItems, natchathiramList, raasiItemsV, iconItems, raasiItemsX, offerItems,
                                        alertItems, muhoorthamIconList, extraItems, raasiItemsA2,
                                        natchathiram2List, natchathiram2Items, holidays, categoryItemsU1, panchangamItems,
                                        raasiItemsI, muslimMonths, categoryItemsJ1, categoryItemsK1, categoryItemsN1,
                                        nokkunaalItems, nokkuImages, labelO, labelP, strCategoryIdText, labelQ,
                                        bottomMenuLayout2, labelR, labelT, extraText2,
                                        kuligaiLabel, labelW, labelX, labelY, labelZ,
                                        extraTextA, extraTextB, extraTextC, extraTextD, extraTextE,
                                        extraTextF, bannerItems);
                                recyclerViewPager.setAdapter(adapter);
                                // Scroll To Previous Position
                                recyclerViewPager.scrollToPosition(currPosition);
                                // End -- Update Controls
                            }
                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                    } else {
                        dateTextView2.setEnabled(true);
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        Toast.makeText(getApplicationContext(), "Please select valid date and time", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Editing an existing note while no reminder is requested.
                    try {
                        String reminderDate = MiddlewareInterface.sharedPref.getString(pendingText, "checkvalue");
                        String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                        String reminderList = MiddlewareInterface.sharedPref.getString(keyStringList, "checkremindervalue");
                        if (!(reminderList.equalsIgnoreCase("strReminderDate"))) {
                            MiddlewareInterface.prefEditor.remove(keyStringList);
                        }
                        MiddlewareInterface.prefEditor.apply();
                    } catch (Exception err) {
                        err.printStackTrace();
                    }

                    try {
                        pendingText = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                        String titleText = String.valueOf(titleEdit.getText());
                        String descriptionText = String.valueOf(descriptionEdit.getText());

                        String patternTime = timeText.getText().toString();
                        String reminderDateTime;
                        if (remindMeEnabled) {
                            reminderDateTime = pendingText + " " + patternTime;
                        } else {
                            // Calendar.HOUR is 0 to 11 and neither part is padded, so 12:05 pm
                            // gives "0:5 pm".
                            Calendar nowCalendar = Calendar.getInstance();
                            int hour = nowCalendar.get(Calendar.HOUR);
                            int minutes = nowCalendar.get(Calendar.MINUTE);
                            if (nowCalendar.get(Calendar.AM_PM) == Calendar.AM) {
                                patternTime = hour + ":" + minutes + " am";
                            } else {
                                patternTime = hour + ":" + minutes + " pm";
                            }
                            reminderDateTime = pendingText + " " + patternTime;
                        }

                        int counter = (int) System.currentTimeMillis();
                        String keyIdText = String.valueOf(counter);

                        try {
                            String[] parts = pendingText.split("-");
                            int noteDay, noteMonth, noteYear;
                            noteDay = Integer.parseInt(parts[0]);
                            noteMonth = Integer.parseInt(parts[1]);
                            noteYear = Integer.parseInt(parts[2]);
                            strSelectedDate = noteDay + "-" + monthNamesEnArr[(noteMonth - 1)] + "-" + noteYear + " " + patternTime;
                        } catch (Exception err) {
                            err.printStackTrace();
                        }

                        // The stored note gets a null reminder, while the calendar sync still
                        // receives reminderDateTime built from the current time.
                        databaseHelper.editNotes(pendingText, keyIdText, noteTitle, titleText, noteDescription, descriptionText, strSelectedDate, null, noteKey);
                        editnotesSyncWithCalendar(keyIdText, titleText, descriptionText, strSelectedDate, reminderDateTime);
                        Toast.makeText(getApplicationContext(), "Notes edited successfully", Toast.LENGTH_LONG).show();

                        if (remindMeEnabled) {
                            MiddlewareInterface.prefEditor.putString(pendingText, pendingText);
                            String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                            MiddlewareInterface.prefEditor.putString(keyStringList, reminderDateTime);
                            MiddlewareInterface.prefEditor.apply();
                        }

                        if (remindMeEnabled) {
                            try {
                                String dateStr = dateTextView.getText().toString();
                                String timeStr = timeText.getText().toString();
                                String[] amOrPmArr = patternTime.split(" ");
                                String[] parts2 = amOrPmArr[0].split(":");
                                if (amOrPmArr.length > 1) {
                                    timeSuffix = amOrPmArr[1];
                                }
                                if (parts2[1].equalsIgnoreCase("00")) {
                                    String hourPart = parts2[0];
                                }
                                if (dateStr.length() > 0 && timeStr.length() > 0) {
                                    setAlarmAction(selectedYear, selectedMonth, selectedDay, hourOfDay, minute, counter, reminderDateTime);
                                }
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                        }

                        editBackgroundLayout.setVisibility(View.GONE);
                        reminderSet = false;
                        bottomMenuLayout2.setVisibility(View.GONE);

                        int currPosition = recyclerViewPager.getCurrentPosition();
                        String strCategoryIdText = dateList.get(currentPosition);
                        int totalCount = dateList.size();

                        // Start -- Update Controls
                        if (recyclerViewPager != null) {
                            adapter = new RecyclerAdapter(this, totalCount, urlList, userName, categoryTitle,
                                    userRaasi, languageK,
                                    launchFlag, firstInstallDone, progressBar, dateTextView2, categoryItemsX,
                                    categoryItemsY, categoryItemsZ, categoryItemsA1, bottomMenuItems, categoryItemsC1,
                                    categoryItemsD1, cachedUrlList, categoryItemsF1, categoryItemsG1, itemList,
                                    categoryItemsM1, categoryItemsO1, categoryItemsP1, categoryItemsQ1,
                                    categoryItemsR1, categoryItemsS1, categoryItemsT1, categoryItemsW1,
                                    categoryItemsX1, categoryItemsY1, categoryItemsZ1,
                                    horoscopeItems, eventItems, muslimDates, raasiItemsG, monthItems,
                                    raasiItemsI, nallaneramList, raaguList,
                                    kuligaiList, nakshatraItems, raasiItemsN, karanaItems, raasiItemsP, raasiItemsQ,
                                    moonItems, natchathiramList, raasiItemsV, iconItems, raasiItemsX, offerItems,
                                    alertItems, muhoorthamIconList, extraItems, raasiItemsA2,
                                    natchathiram2List, natchathiram2Items, holidays, categoryItemsU1, panchangamItems,
                                    raasiItemsI, muslimMonths, categoryItemsJ1, categoryItemsK1, categoryItemsN1,
                                    nokkunaalItems, nokkuImages, labelO, labelP, strCategoryIdText, labelQ,
                                    bottomMenuLayout2, labelR, labelT, extraText2,
                                    kuligaiLabel, labelW, labelX, labelY, labelZ,
                                    extraTextA, extraTextB, extraTextC, extraTextD, extraTextE,
                                    extraTextF, bannerItems);
                            recyclerViewPager.setAdapter(adapter);
                            // Scroll To Previous Position
                            recyclerViewPager.scrollToPosition(currPosition);
                            // End -- Update Controls
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
            }
            // Shared cleanup, reached by every path except the early return at the dialog.
            // remindMeEnabled is reset only when the reminder panel is still visible.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (remainMeLayout.getVisibility() == View.VISIBLE) {
                remainMeLayout.setVisibility(View.GONE);
                remindTextView.setTextColor(getResources().getColor(R.color.light_gray));
                remindMeEnabled = false;
            }
            // The keyboard is hidden for both editors, since either one may hold focus.
            inputMethodManager.hideSoftInputFromWindow(descriptionEdit.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
            dateTextView2.setEnabled(true);

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

}
