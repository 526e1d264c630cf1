package com.fenvedex.calendar.Activity;
import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomProgressbar.CircleProgressBar;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Activity that also receives middleware responses, date-picker results and several Room
 * callbacks; the many parallel lists below are filled by those callbacks.
 */
public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {

    String androidVersion, androidVersionLink, androidVersionText;

    ArrayList cachedUrlList;
    ArrayList dateStrings;
    ArrayList categoryItemsA1;
    ArrayList categoryItemsO1;
    ArrayList bottomMenuItems;
    ArrayList extraList2;
    ArrayList categoryItemsD1;
    ArrayList urlList;
    ArrayList dateList;
    ArrayList categoryItemsC1;
    ArrayList categoryItemsG1;
    ArrayList natchathiramDates;

    int selectedIndex;
    String currentMonth, currentDay;

    int currentDatePosition, downloadCount, selectedRow;

    ArrayList categoryItemsX, categoryItemsY, categoryItemsZ;
    ArrayList itemList, itemList2;
    ArrayList categoryItemsJ1;
    ArrayList categoryItemsK1;
    ArrayList categoryItemsM1;
    ArrayList categoryItemsN1;
    ArrayList categoryItemsP1;
    ArrayList categoryItemsQ1;
    ArrayList categoryItemsR1;
    ArrayList categoryItemsS1;
    ArrayList categoryItemsF1;
    ArrayList categoryItemsT1;
    ArrayList categoryItemsU1;
    ArrayList upcomingFunctionLists;
    ArrayList categoryItemsW1;
    ArrayList categoryItemsX1;
    ArrayList categoryItemsY1;
    ArrayList categoryItemsZ1;

    Boolean shouldScrollRefresh;
    Boolean remindMeEnabled;

    public static ArrayList<String> offlineIconsList;

    ProgressBar progressBar;

    CircleProgressBar circleProgressBar;

    TextView progressPercentageText;
    String calendarEventData;
    String selectedDate, categoryTitle;
    String adsFlag;

    ArrayList bannerItems, horoscopeItems, panchangamItems, eventItems;
    ArrayList muslimMonths, muslimDates, raasiItemsG, monthItems, raasiItemsI, nallaneramList;
    ArrayList raaguList, kuligaiList, nakshatraItems, raasiItemsN, karanaItems, raasiItemsP, raasiItemsQ;
    ArrayList moonItems, natchathiramList, offerItems, alertItems, raasiItemsV, iconItems, raasiItemsX;
    ArrayList muhoorthamIconList, extraItems, raasiItemsA2, natchathiram2List, natchathiram2Items, holidays, nokkuImages;
    ArrayList nokkunaalItems;

    /**
     * Hands each URL in the static offlineIconsList to Picasso preloading. A null list does
     * nothing, and an exception on one URL stops the rest of the loop.
     */
    private void PreloadImage() {
        try {
            if (offlineIconsList != null) {
                for (int i = 0; i < offlineIconsList.size(); i++) {
                    String imageUrl = offlineIconsList.get(i);
                    MiddlewareInterface.preloadImagesPicasso(imageUrl, getApplicationContext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread because it may show a dialog. If either version string is empty,
     * nothing happens. Strings are compared ignoring case, so "1.0A" matches "1.0a".
     */
    private void VerifyVersion(String muhoorthamItems) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String m = muhoorthamItems;
                    if (!androidVersion.equalsIgnoreCase("") && !m.equalsIgnoreCase("")) {
                        if (!m.equalsIgnoreCase(androidVersion)) {

                            // This static flag lets the update dialog appear only once until
                            // something resets it, even if this method runs again.
                            if (!MiddlewareInterface.isVersionUpdateALertShow) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(HomePage1.this);
                                builder.setTitle("Almanac App").setMessage(androidVersionText)
                                        .setCancelable(true)
                                        .setNegativeButton("Ignore", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface di, int id) {
                                                di.cancel();
                                            }
                                        }).setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int id) {
                                        try {
                                            String link = androidVersionLink;
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                            startActivity(browserIntent);
                                            di.cancel();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).setIcon(com.torvavel.fenvedex.R.drawable.icon);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                                // The flag is set only after show(), so an exception while
                                // building the dialog leaves it unset and a later call can try
                                // again.
                                MiddlewareInterface.isVersionUpdateALertShow = true;
                            }
                        } else {
                            // On a match the current version is remembered under "versionname";
                            // apply() writes it asynchronously.
                            MiddlewareInterface.prefEditor.putString("versionname", androidVersion);
                            MiddlewareInterface.prefEditor.apply();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Appends exactly one placeholder entry to every list per call. If one list is null, the
     * exception stops the rest, leaving earlier lists one entry longer than later ones.
     */
    private void addRemainingDateValues() {
        try {
            // This list gets "-1" as its placeholder, not "".
            extraList2.add("-1");
            categoryItemsX.add("");
            categoryItemsY.add("");
            categoryItemsZ.add("");
            categoryItemsA1.add("");
            bottomMenuItems.add("");
            categoryItemsC1.add("");
            categoryItemsD1.add("");
            cachedUrlList.add("");
            categoryItemsF1.add("");
            categoryItemsG1.add("");
            natchathiramDates.add("");
            itemList.add("");
            categoryItemsJ1.add("");
            categoryItemsK1.add("");
            itemList2.add("");
            categoryItemsM1.add("");
            categoryItemsN1.add("");
            categoryItemsO1.add("");
            categoryItemsP1.add("");
            categoryItemsQ1.add("");
            categoryItemsR1.add("");
            categoryItemsS1.add("");
            // These four lists receive the categoryItemsS1 list object itself, not a copy, so
            // later changes to S1 show through them.
            categoryItemsT1.add(categoryItemsS1);
            categoryItemsU1.add(categoryItemsS1);
            upcomingFunctionLists.add(categoryItemsS1);
            categoryItemsW1.add(categoryItemsS1);
            categoryItemsX1.add("");
            categoryItemsY1.add("");
            categoryItemsZ1.add("");

            bannerItems.add("");
            horoscopeItems.add("");
            panchangamItems.add("");
            eventItems.add("");
            muslimMonths.add("");
            muslimDates.add("");
            raasiItemsG.add("");
            monthItems.add("");
            raasiItemsI.add("");
            nallaneramList.add("");
            raaguList.add("");
            kuligaiList.add("");
            nakshatraItems.add("");
            raasiItemsN.add("");
            karanaItems.add("");
            raasiItemsP.add("");
            raasiItemsQ.add("");
            moonItems.add("");
            natchathiramList.add("");
            offerItems.add("");
            alertItems.add("");
            raasiItemsV.add("");
            iconItems.add("");
            raasiItemsX.add("");
            muhoorthamIconList.add("");
            extraItems.add("");
            raasiItemsA2.add("");
            natchathiram2List.add("");
            natchathiram2Items.add("");
            holidays.add("");
            dateStrings.add("");
            nokkuImages.add("");
            nokkunaalItems.add("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a one-hour event to calendar 1 starting now, or at remindTime when it is not the
     * literal "null". remindTime is expected as "dd-MM-yyyy hh:mm AM/PM".
     */
    private void addnotesSyncWithCalendar(String title, String name, String dest, String location, String remindTime) {
        try {
            ContentValues event = new ContentValues();
            int mDate, mMonth, mYear, mHour, mMinute, mAmPm;
            Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mDate = c.get(Calendar.DATE);
            mMonth = c.get(Calendar.MONTH);
            mHour = c.get(Calendar.HOUR);
            mMinute = c.get(Calendar.MINUTE);
            mAmPm = c.get(Calendar.AM_PM);
            if (mHour > 12) {
                mHour -= 12;
            }
            boolean remindMe = false;
            try {
                //Reminder Time
                if (remindTime.equalsIgnoreCase("null")) {
                    remindMe = false;
                } else {
                    // remindMe is set before parsing, so a reminder is still added if the time
                    // string then fails to parse. A null remindMeEnabled throws during unboxing,
                    // which leaves remindMe false.
                    remindMe = remindMeEnabled;
                    //Format: dd-MM-yyyy hh:mm AM/PM
                    String[] reminderText = remindTime.split(" ");
                    String[] reminderTimeText = reminderText[0].split("-");
                    mDate = Integer.parseInt(reminderTimeText[0]);
                    mMonth = Integer.parseInt(reminderTimeText[1]);
                    mYear = Integer.parseInt(reminderTimeText[2]);
                    // Calendar months are zero-based, so a month field of "3" becomes 2.
                    mMonth = mMonth - 1;
                    String[] reminderTime = reminderText[1].split(":");
                    mHour = Integer.parseInt(reminderTime[0]);
                    mMinute = Integer.parseInt(reminderTime[1]);
                    // Anything other than "am", in any case, is treated as PM.
                    mAmPm = -1;
                    if (reminderText[2].equalsIgnoreCase("am")) {
                        mAmPm = 0;
                    } else {
                        mAmPm = 1;
                    }
                    c.set(Calendar.YEAR, mYear);
                    c.set(Calendar.DATE, mDate);
                    c.set(Calendar.MONTH, mMonth);
                    c.set(Calendar.HOUR, mHour);
                    c.set(Calendar.MINUTE, mMinute);
                    c.set(Calendar.MILLISECOND, 0);
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.AM_PM, mAmPm);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The fields are applied again outside the try. If parsing failed partway, the event
            // uses the parsed fields plus current-time defaults for the rest.
            c.set(Calendar.YEAR, mYear);
            c.set(Calendar.DATE, mDate);
            c.set(Calendar.MONTH, mMonth);
            c.set(Calendar.HOUR, mHour);
            c.set(Calendar.MINUTE, mMinute);
            c.set(Calendar.MILLISECOND, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.AM_PM, mAmPm);

            event.put(CalendarContract.Events.DTSTART, c.getTimeInMillis());
            // The end time is start + 3,600,000 ms, which is one hour.
            event.put(CalendarContract.Events.DTEND, c.getTimeInMillis() + 60 * 60 * 1000);
            event.put(CalendarContract.Events.TITLE, name);
            event.put(CalendarContract.Events.DESCRIPTION, dest);
            event.put(CalendarContract.Events.CALENDAR_ID, "1");

            // ORIGINAL_ID carries calendarEventData as it was before the insert. After the insert
            // that field becomes "data~eventId", the form deletenotesSyncWithCalendar splits.
            event.put(CalendarContract.Events.ORIGINAL_ID, calendarEventData);
            event.put(CalendarContract.Events.HAS_ALARM, (remindMe) ? true : false);
            //Get timezone
            TimeZone tz = TimeZone.getDefault();
            event.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());
            Log.i("SSSS", "Timezone retrieved=>" + tz.getID());

            // Without WRITE_CALENDAR the method returns silently: nothing is inserted and
            // calendarEventData is unchanged.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            ContentResolver cr = getContentResolver();
            Uri mUri = cr.insert(CalendarContract.Events.CONTENT_URI, event);
            Log.i("SSSS", "Uri returned=>" + mUri.toString());
            // The new row id is the last path segment of the returned URI.
            long eventId = Long.parseLong(mUri.getLastPathSegment());
            // Each successful call appends another "~id", so repeated calls build "data~id1~id2".
            calendarEventData = calendarEventData + "~" + eventId;

            if (remindMe) {
                ContentValues values2 = new ContentValues();
                values2.put(CalendarContract.Reminders.EVENT_ID, eventId);
                values2.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                // A value of 0 minutes makes the alert fire at the event start.
                values2.put(CalendarContract.Reminders.MINUTES, 0);
                //set reminder here
                cr.insert(CalendarContract.Reminders.CONTENT_URI, values2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the dateList entry on "-" and compares parts 1 and 2 as month and day strings,
     * ignoring case. The same day re-downloads that index with scroll refresh off; a different day
     * shows the progress bar and records the new selection.
     */
    private void changeDate(int index) {
        try {
            // The position is updated before parsing, so it changes even when the entry has fewer
            // than three parts and the split throws.
            currentDatePosition = index;

            String debugText = (String) dateList.get(index);
            String[] text = debugText.split("-");
            String selectedMonth = text[1];
            String selectedDay = text[2];
            String url;

            if (selectedMonth.equalsIgnoreCase(currentMonth) && selectedDay.equalsIgnoreCase(currentDay)) {
                shouldScrollRefresh = false;
                new DownloadDataFromURLHome(index).execute();
            } else {
                progressBar.setVisibility(View.VISIBLE);

                selectedIndex = index;
                currentMonth = selectedMonth;
                currentDay = selectedDay;

                url = (String) urlList.get(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void clearAppData() {
        try {
            Runtime runtime = Runtime.getRuntime();
            // "pm clear" on this package wipes the app's data; restartApp follows.
            runtime.exec("pm clear " + getPackageName());
            restartApp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void close() {
        try {
            Intent intent = new Intent();
            // The caller sees result code 2.
            setResult(2, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closePB() {
        try {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void customProgressBarFunc() {
        try {
            // This is integer division. downloadCount 3 gives 33 per step, so three steps reach
            // 99, not 100. A downloadCount of 0 throws ArithmeticException, which is caught, so
            // the bar stays unchanged.
            int progressCount = 100 / downloadCount;
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            int previousPercentage = sharedPreferences.getInt("offlinedownloadprecentage", 0);
            int calcDownloadCount = sharedPreferences.getInt("downloadcount", 0) + 1;
            int newPercentage = progressCount * calcDownloadCount;
            circleProgressBar.setRoundEdgeProgress(false);
            circleProgressBar.setTextSize(52);
            circleProgressBar.setStartPositionInDegrees(90);
            // The stored percentage only rises and never goes past 100. When the check fails,
            // neither the percentage nor the count is saved.
            if (newPercentage > previousPercentage && newPercentage <= 100) {
                circleProgressBar.setProgress(newPercentage);
                progressPercentageText.setText(newPercentage + " %");
                editor.putInt("offlinedownloadprecentage", newPercentage);
                editor.putInt("downloadcount", calcDownloadCount);
                // commit() writes synchronously, so the next call reads the updated count.
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void deletenotesSyncWithCalendar(String title) {

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, "1");
        event.put(CalendarContract.Events.TITLE, "title");
        event.put(CalendarContract.Events.DESCRIPTION, "dest");
        Calendar c = Calendar.getInstance();

        event.put(CalendarContract.Events.DTSTART, c.getTimeInMillis());
        event.put(CalendarContract.Events.DTEND, c.getTimeInMillis() + 60 * 60 * 1000);
        event.put(CalendarContract.Events.ORIGINAL_ID, calendarEventData);
        event.put(CalendarContract.Events.HAS_ALARM, false);

        //get time zone
        TimeZone tz = TimeZone.getDefault();
        event.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());

        // stored as "originalId~eventId"
        String originalId, calendarId;
        // calendarEventData must be non-null and contain at least one "~". This split is outside
        // the try, so a failure reaches the caller. Only the first two parts are used.
        String[] eventId = calendarEventData.split("~");
        originalId = eventId[0];
        calendarId = eventId[1];

        try {
            Uri calendars = Uri.parse("content://com.android.calendar/events");
            ContentResolver contentResolver = getContentResolver();
            Cursor managedCursor = contentResolver.query(calendars, null, null, null, null);

            String[] columns = managedCursor.getColumnNames();

            if (managedCursor.moveToFirst()) {
                while (managedCursor.moveToNext()) {
                    while (managedCursor.moveToNext()) {
                        String event_id = managedCursor.getString(managedCursor.getColumnIndex(CalendarContract.Events.ORIGINAL_ID));
                        String verify_calenderId = managedCursor.getString(managedCursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID));
                        if (event_id != null || verify_calenderId != null) {
                            try {
                                if (event_id.length() > 0 && event_id.equals(originalId)) {
                                    Uri deleteUri = null;
                                    // Deletes the event whose id was stored after "~" when a row's
                                    // ORIGINAL_ID equals the part before it.
                                    deleteUri = ContentUris.withAppendedId(calendars, Integer.parseInt(calendarId));
                                    String[] accPresent = {"1", "account0@mail.example"};
                                    int rows = getContentResolver().delete(deleteUri, null, accPresent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.d("null", null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
