package com.fenvedex.calendar.Activity;
import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomProgressbar.CircleProgressBar;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import org.json.JSONObject;

public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras,
        DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {

    DatabaseHelper databaseHelper;


    /**
     * These static fields are shared by every instance of this activity and keep their values
     * after it is destroyed.
     */
    public static String categoryID;
    public static String strCateogryLastUpdated, strMenuCategoryLink;

    RelativeLayout bottomMenuLayout;


    int imageWidth;


    String selectedDate;

    ArrayList cachedUrlList;

    public static ArrayList<String> rasipalanId;
    public static ArrayList<String> rasipalanLinks;
    public static ArrayList<String> offlineIconsList;
    public static ArrayList<String> offlineRasiUpdateIconsList;
    public static ArrayList<String> offlineRaasiIconsList;

    String festivalName, categoryTitle;
    int resultCount;

    ArrayList icons, itemList;

    CircleProgressBar circleProgressBar;
    TextView progressPercentageText;
    ProgressBar progressBar;
    private MaterialDialog alertDialog;
    String extraText;
    // "originalId~eventRecordId" of the calendar event being edited
    String calendarEventData;
    RelativeLayout contentLayout;
    String textValue = "";


    /**
     * Fills the progress ring to 100 %, handles the parsed link, then after 2000 ms shows the
     * content and hides the bottom menu. All of it runs on the UI thread because it changes views.
     */
    private void downloadComplete() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {


                    circleProgressBar.setRoundEdgeProgress(false);
                    circleProgressBar.setTextSize(52);
                    circleProgressBar.setStartPositionInDegrees(90);

                    circleProgressBar.setProgress(100);
                    progressPercentageText.setText("" + 100 + " %");

                    parsingLinkUrlAction();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {


                                contentLayout.setVisibility(View.VISIBLE);
                                bottomMenuLayout.setVisibility(View.GONE);

                                viewGone();


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 2000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Preloads the offline icon images.
     */
    private void downloadOfflineImages() {
        try {

            // A failing URL, or a null list, stops the remaining preloads, because the try wraps
            // the whole loop.
            for (int imageUrl = 0; imageUrl < offlineIconsList.size(); imageUrl++) {
                MiddlewareInterface.preloadImagesPicasso(offlineIconsList.get(imageUrl), getApplicationContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void downloadOfflineRasiUpdateImages() {
        try {
            for (int i = 0; i < offlineRasiUpdateIconsList.size(); i++) {
                // get() blocks until each file is downloaded at imageWidth x 200, so this must run
                // off the main thread. One failure ends the loop, because the try wraps all of it.
                Glide.with(this)
                        .load(offlineRasiUpdateIconsList.get(i))
                        .downloadOnly(imageWidth, 200).get();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void downloadOfflineRaasiImages() {
        try {

            for (int imageUrl = 0; imageUrl < offlineRaasiIconsList.size(); imageUrl++) {
                MiddlewareInterface.preloadImagesPicasso(offlineRaasiIconsList.get(imageUrl), getApplicationContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    final void downloadAllRaasi(String title, String link, int linkPos) {
        try {

            // Requests the entry after linkPos; title and link are not used. When linkPos is the
            // last index, the out-of-range get is caught and nothing is requested.
            getResponse3(rasipalanId.get(linkPos + 1), rasipalanLinks.get(linkPos + 1), linkPos + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void downloadOfflineCategoryImages() {
        try {
            // A null icons list is skipped; non-String entries throw on the cast and end the loop.
            if (icons != null) {
                for (int i = 0; i < icons.size(); i++) {
                    MiddlewareInterface.preloadImagesPicasso((String) icons.get(i), getApplicationContext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void errorAlertBox(String strTitle, String strDescription) {

        try {

            // The dialog text always comes from R.string.mnw_err_0; strTitle and strDescription
            // are not shown.
            String title = getString(R.string.mnw_err_0);


            alertDialog = new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .content(title)
                    .typeface(MiddlewareInterface.UNI_SHREE0802, MiddlewareInterface.UNI_SHREE0802)
                    .positiveText("OK")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            if (alertDialog != null)
                                alertDialog.dismiss();


                        }
                    })
                    .show();
            // Any visible progress spinner is hidden once the error is shown.
            if (progressBar.getVisibility() == View.VISIBLE)
                progressBar.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getCategoryMenuResponse() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    JsonUTF8Request jsonObjectRequest = new JsonUTF8Request(Request.Method.GET, strMenuCategoryLink, null, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject Jsonresponse) {
                            try {
                                if (Jsonresponse != null) {
                                    String jsonResponse = "" + Jsonresponse;


                                    // The stored category is deleted before the fresh JSON is
                                    // inserted, so each categoryID keeps one cached copy.
                                    databaseHelper.deleteCategory("" + categoryID);

                                    databaseHelper.mInsertLinks(categoryID, jsonResponse);


                                    viewCategory();

                                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(HomePage1.this);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    // The last-updated stamp is saved only after a non-null
                                    // response has been stored.
                                    editor.putString("categorylastupdated", strCateogryLastUpdated);
                                    editor.apply();


                                    getCategoryResponse(Jsonresponse);


                                    progressBar.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            try {
                                progressBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            String message = null;
                            // NoConnectionError extends NetworkError in Volley, so it takes this
                            // first branch; its message is the same either way.
                            if (error instanceof NetworkError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ServerError) {
                                message = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                message = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof TimeoutError) {

                            }
                            if (message != null) {

                                Toast.makeText(HomePage1.this, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    // 100000 ms timeout, one retry, backoff multiplier 1.0, so the retry waits the
                    // same 100000 ms.
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
                    // Adding request to volley request queue
                    ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest, "menu");


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    private void editnotesSyncWithCalendar(String id, String title, String description, String placepath,
                                           String timestamp) {

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, "1");
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);

        Calendar cal = Calendar.getInstance();
        boolean hasAlarm = false;


        try {


            // A timestamp of length 0 or 1 leaves cal at the current time and HAS_ALARM unset.
            if (timestamp.length() > 1) {
                hasAlarm = true;
                // The timestamp is read as "day-month-year hour:minute am/pm", split on spaces and
                // then on "-" and ":". If any part fails to parse, fields set before the failure
                // stay, and the rest keep the current time.
                String dummyDate[] = timestamp.split(" ");

                String[] dateComponents = dummyDate[0].split("-");
                int alarmDate = Integer.parseInt(dateComponents[0]);
                int alarmMonth = Integer.parseInt(dateComponents[1]);
                // Calendar months are zero-based, so a month part of 03 becomes MONTH 2.
                alarmMonth -= 1;
                int alarmYear = Integer.parseInt(dateComponents[2]);


                String alarmTime[] = dummyDate[1].split(":");

                int hour = Integer.parseInt(alarmTime[0]);
                int minute = Integer.parseInt(alarmTime[1]);

                // Calendar.HOUR is the 12-hour field, so the hour only lands correctly together
                // with AM_PM below, where 0 is AM and 1 is PM; "07:30 pm" gives HOUR 7 and AM_PM
                // 1, which is 19:30.
                int time = dummyDate[2].equalsIgnoreCase("am") ? 0 : 1;


                cal.set(Calendar.HOUR, hour);
                cal.set(Calendar.MINUTE, minute);
                cal.set(Calendar.DATE, alarmDate);
                cal.set(Calendar.MONTH, alarmMonth);
                cal.set(Calendar.YEAR, alarmYear);

                cal.set(Calendar.AM_PM, time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String eventRecordID = null, original_id = null;

        try {
            // The first part is the original id and the optional second part the event record id.
            // Without "~", eventRecordID stays null and its parseInt below throws, so no row is
            // updated. A null calendarEventData leaves original_id null.
            String tmpdata[] = calendarEventData.split("~");
            original_id = tmpdata[0];

            if (tmpdata.length > 1)
                eventRecordID = tmpdata[1];


        } catch (Exception e) {
            e.printStackTrace();
        }


        values.put(CalendarContract.Events.DTSTART, cal.getTimeInMillis());
        // The event always lasts one hour: 60 * 60 * 1000 = 3,600,000 ms after DTSTART.
        values.put(CalendarContract.Events.DTEND, cal.getTimeInMillis() + 60 * 60 * 1000);
        values.put(CalendarContract.Events.ORIGINAL_ID, original_id);

        if (hasAlarm)
            values.put(CalendarContract.Events.HAS_ALARM, true);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());


        try {
            Uri calendars = Uri.parse("content://com.android.calendar/events");
            Cursor c = getContentResolver().query(calendars, null, null, null, null);

            c.getColumnNames();

            if (c.moveToFirst() == true) {
                while (c.moveToNext()) {

                    String calendar_id_id = c.getString(c.getColumnIndex("original_id"));
                    String title_id = c.getString(c.getColumnIndex("calendar_id"));

                    if (calendar_id_id == null && title_id == null) {

                        Log.d("null", null);
                    } else {

                        // Only rows in calendar "1", the same id written into CALENDAR_ID above,
                        // whose original_id equals ours are updated.
                        if (title_id.equals("1")) {
                            try {
                                if (calendar_id_id.length() > 0) {

                                    if (calendar_id_id.equals(original_id)) {

                                        try {

                                            int recdata = Integer.parseInt(eventRecordID);

                                            // The row to change is addressed by the record id
                                            // appended to the events URI; every matching row
                                            // repeats the same update on that one URI.
                                            Uri uri = ContentUris.withAppendedId(calendars, recdata);

                                            String[] selectionArgs = new String[]{"1", "owner@mail.example"};
                                            getContentResolver().update(uri, values, null, selectionArgs);
                                            try {
                                                long evntId = Long.parseLong(calendars.getLastPathSegment());
                                                Log.d("", "" + evntId);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Returns -1 when READ_CALENDAR is not granted or when no calendar matches the account name
     * and type; otherwise the _ID of the first match.
     */
    private long getCalendarId() {
        String[] projection = new String[]{CalendarContract.Calendars._ID};
        String[] selectionArgs = new String[]{"NAME", "LOCAL"};
        if (ContextCompat.checkSelfPermission(HomePage1.this, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {

            return -1;
        }
        Cursor cursor = getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection, CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ? ", selectionArgs, null);
        if (cursor.moveToFirst()) {
            return cursor.getLong(0);
        }


        return -1;
    }


}
