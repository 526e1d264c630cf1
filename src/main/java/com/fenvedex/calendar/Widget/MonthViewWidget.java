/*
 * Renders a home-screen month calendar widget that shows one stored month at a time, with a grid
 * of days and arrows to step between months. System updates and this provider's own broadcasts
 * (the daily alarm, previous, next, and a tap on the month name) all lead to setupWidget.
 * setupWidget schedules the daily alarm once per install, then loads every month record from Room
 * on an I/O thread and renders on the main thread. The list index of the month on screen is kept
 * in shared preferences under widget_lastmonth_pos, so the arrows step from it, while the alarm
 * and the month-name tap search again for the month matching today. Day cells come from laying the
 * stored per-day texts over a Sunday-first calendar grid, and the result is left in the static
 * datesDataList.
 */
package com.fenvedex.calendar.Widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.room.Room;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.AppDatabase;
import com.fenvedex.calendar.RxJavaRoom.MonthViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class MonthViewWidget extends AppWidgetProvider {
    /**
     * One row of three strings per grid cell, in grid order; blank cells hold three empty strings.
     * Each render replaces the whole list.
     */
    public static ArrayList<ArrayList<String>> datesDataList = new ArrayList<ArrayList<String>>();
    private AppDatabase db;
    public static String ACTION_AUTO_UPDATE_WIDGET = "ACTION_AUTO_UPDATE_WIDGET_FENVEDEX_MONTH";
    public static String WIDGET_ID = "month_widget_id";
    /**
     * -1 means no arrow was pressed, 1 the previous arrow and 2 the next; it is put back to -1
     * after a render that followed a click.
     */
    private int iClickValue = -1;
    private boolean isGotoCurrentDate = false;
    private static final String OnClickRight = "OnClickTagRight";
    private static final String OnClickLeft = "OnClickTagLeft";
    private static final String OnClickGotoCurrrentDate = "OnClickCurrentDate";
    private static final String DB_NAME = "calendar_database";


    /**
     * The month record chosen by the last lookup; when a lookup finds nothing it keeps its earlier
     * value, and getMaximumDatesList reads it directly.
     */
    private MonthViewModel monthViewdata;
    private boolean isAutoDateChange = false;
    /**
     * Today's day of month as text, without a leading zero because of the "d" pattern.
     */
    public static String strCrntDay = "";

    /**
     * Gates the final updateAppWidget in doAfterDataFetchFunc; nothing in this class sets it back
     * to true.
     */
    boolean shouldRender = true;
    /**
     * True when the record on screen names both the current year and the current month.
     */
    public static boolean isCrntMonth = false;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            setupWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class first dispatches the standard widget actions, such as update and disable,
        // to onUpdate and onDisabled.
        super.onReceive(context, intent);
        try {
            if (ACTION_AUTO_UPDATE_WIDGET.equals(intent.getAction())) {
                isAutoDateChange = true;
            } else if (OnClickLeft.equals(intent.getAction())) {
                iClickValue = 1;
            } else if (OnClickRight.equals(intent.getAction())) {
                iClickValue = 2;
            } else if (OnClickGotoCurrrentDate.equals(intent.getAction())) {
                isGotoCurrentDate = true;
            } else {
                // Any other action ends here without a re-render.
                return;
            }

            // Each recognised action re-renders the widget whose id the intent carries, using the
            // flag set above.
            handleLauncherRestart(context, intent);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    protected PendingIntent createActionIntent(Context context, String action, int appWidgetId) {
        Intent intent = new Intent(context, MonthViewWidget.class);
        intent.putExtra(WIDGET_ID, appWidgetId);
        intent.setAction(action);
        // Request code 0 with FLAG_UPDATE_CURRENT gives one PendingIntent per action, because
        // extras take no part in matching. Each call replaces the stored widget id extra. From
        // Android 12 a PendingIntent without a mutability flag throws, and no view is pushed.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Opens the database and subscribes to all month rows; the rendering itself happens later in
     * the main-thread callback.
     */
    boolean loadDataAndUpdate(RemoteViews views, Context context, int appWidgetId, AppWidgetManager appWidgetManager) {

        try {
            // A new database instance is built on each call and closed in the callback once the
            // first emission has been handled.
            final AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, DB_NAME).build();
            db = database;
            // The one-slot array lets the callback reach the Disposable that subscribe returns;
            // the null check below covers a callback that runs before that assignment.
            final Disposable[] subscription = new Disposable[1];
            subscription[0] = db.monthViewDao().getAll().subscribeOn(Schedulers.io())//create the Observable on I/O thread
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MonthViewModel>>() {
                        @Override
                        public void accept(@NonNull List<MonthViewModel> monthViewModels) {
                            // A null or empty result shows the no-content text in place of the
                            // month layout.
                            if (monthViewModels != null && monthViewModels.size() > 0) {
                                doAfterDataFetchFunc(context, views, appWidgetId, appWidgetManager, monthViewModels);
                            } else {
                                views.setViewVisibility(R.id.widgetMonthMainLayout, View.GONE);
                                views.setViewVisibility(R.id.noContentMonthTv, View.VISIBLE);
                                appWidgetManager.updateAppWidget(appWidgetId, views);
                            }
                            // Disposing after the first emission means each call renders at most
                            // one result, even if the query would emit again.
                            if (subscription[0] != null) {
                                subscription[0].dispose();
                            }
                            database.close();

                        }
                    });


        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // Read as soon as subscribe returns, so it reflects shouldRender before this query's
        // callback has run.
        return shouldRender;
    }

    /**
     * Builds fresh RemoteViews on each call, so every render sets all texts, visibilities and
     * click intents again.
     */
    void setupWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        try {
            RemoteViews views = new RemoteViews(context.getPackageName(),
                    R.layout.month_view_widget);
            //Get widget preference
            MiddlewareInterface.sharedPref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            //Schedule the daily update only once, when the widget is first created
            boolean isWidgetInstalled = MiddlewareInterface.sharedPref.getBoolean("isWidgetCreateMonth", true);
            if (isWidgetInstalled) {
                Intent intent = new Intent(context, MonthViewWidget.class);
                intent.putExtra(WIDGET_ID, appWidgetId);
                intent.setAction(ACTION_AUTO_UPDATE_WIDGET);
                PendingIntent pIntent;
                // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
                // added only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    pIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                // First trigger shortly after midnight
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 1);
                calendar.set(Calendar.SECOND, 1);
                calendar.set(Calendar.MILLISECOND, 1);

                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // RTC does not wake the device, and the inexact repeat lets the system shift each
                // firing; repeats come about one INTERVAL_DAY apart.
                alarmManager.setInexactRepeating(AlarmManager.RTC, calendar.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY, pIntent);

                MiddlewareInterface.prefEditor = MiddlewareInterface.sharedPref.edit();
                MiddlewareInterface.prefEditor.putBoolean("isWidgetCreateMonth", false);
                // Storing false means later calls skip this block until onDisabled removes the key
                // and the default of true applies again.
                MiddlewareInterface.prefEditor.putInt("monthWidgetID", appWidgetId);
                MiddlewareInterface.prefEditor.apply();
            }

            loadDataAndUpdate(views, context, appWidgetId, appWidgetManager);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders records numerically by month id after conversion to Double, and ties return 0.
     */
    public class DateComparator implements Comparator<MonthViewModel> {
        @Override
        public int compare(MonthViewModel emp1, MonthViewModel emp2) {
            Double emailCount1 = Double.valueOf(emp1.getMonthId());
            Double emailCount2 = Double.valueOf(emp2.getMonthId());

            if (emailCount1.compareTo(emailCount2) < 0)
                return -1;
            else if (emailCount1.compareTo(emailCount2) > 0)
                return 1;
            else
                return 0;
        }
    }

    /**
     * Chooses which month record to show, fills the header texts and grid data, sets arrow
     * visibility and click intents, then pushes the views.
     */
    private void doAfterDataFetchFunc(Context context, RemoteViews views, int appWidgetId, AppWidgetManager appWidgetManager, List<MonthViewModel> monthViewModelList) {

        try {
            int nextPos, prevPos;
            Calendar cal = Calendar.getInstance();

            //  collections order
            Collections.sort(monthViewModelList, new DateComparator());

            // The stored value is the list index after sorting, so it only stays meaningful while
            // the sorted order of records is unchanged.
            String lastPosition = MiddlewareInterface.sharedPref.getString("widget_lastmonth_pos", null);
            int jsonCrntPos = (-1);
            if (lastPosition != null) {
                jsonCrntPos = Integer.parseInt(lastPosition);
            }


            // The arrows move one index from the stored position, so a stored 4 becomes 3 for
            // previous and 5 for next.
            if (iClickValue == 1) {
                prevPos = jsonCrntPos - 1;
                jsonCrntPos = prevPos;
            } else if (iClickValue == 2) {
                nextPos = jsonCrntPos + 1;
                jsonCrntPos = nextPos;
            } else if (isAutoDateChange || (isGotoCurrentDate)) {
                cal = Calendar.getInstance();
                lastPosition = null;
            }

            // For the 9th of the third month this gives "9-3-" followed by the year, so dateString
            // holds day "9", month "3" and the year.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d-M-yyyy");
            String crntDateString = simpleDateFormat.format(cal.getTime());
            String[] dateString = crntDateString.split("-");

            strCrntDay = dateString[0];

            // The month becomes zero-based so it can index the months array; "3" gives index 2.
            int monthInt = (Integer.parseInt(dateString[1])) - 1;
            String[] months = context.getResources().getStringArray(R.array.tamil_month);

            // The first record whose name holds both the year text and the month name is chosen;
            // if none matches, monthViewdata and the stored index are left as they were.
            if (lastPosition == null) {
                for (int i = 0; i < monthViewModelList.size(); i++) {
                    if (monthViewModelList.get(i).getMonthname().contains(dateString[2])
                            && monthViewModelList.get(i).getMonthname().contains(months[monthInt])) {
                        monthViewdata = monthViewModelList.get(i);
                        try {
                            MiddlewareInterface.prefEditor = MiddlewareInterface.sharedPref.edit();
                            MiddlewareInterface.prefEditor.putString("widget_lastmonth_pos", "" + (i));
                            MiddlewareInterface.prefEditor.apply();
                            jsonCrntPos = i;
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        break;
                    }
                }
            } else {
                try {
                    // An index outside the list throws, and the catch leaves the previous record
                    // and the stored index unchanged.
                    monthViewdata = monthViewModelList.get(jsonCrntPos);
                    MiddlewareInterface.prefEditor = MiddlewareInterface.sharedPref.edit();
                    MiddlewareInterface.prefEditor.putString("widget_lastmonth_pos", "" + (jsonCrntPos));
                    MiddlewareInterface.prefEditor.apply();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }


            String currentMonth = months[monthInt];
            if (monthViewdata != null && monthViewdata.getMonthname().contains(dateString[2]) && monthViewdata.getMonthname().contains(currentMonth)) {
                isCrntMonth = true;
            } else {
                isCrntMonth = false;
            }

            if (monthViewdata != null) {
                if (monthViewdata.getMonthname() != null) {
                    String muslimYearString = null;
                    String muslimMonthString = null;

                    String tamilYearString = null;
                    String tamilMonthString = null;

                    String muslimdata = monthViewdata.getMuslimmonth();
                    String tamildata = monthViewdata.getTamilmonth();

                    // Both "^" and "~" act as separators, so "A^B" gives year "A" and month "B". A
                    // value shorter than two characters leaves both null.
                    if (muslimdata.length() > 1) {
                        String[] separated = muslimdata.replace("^", "~").split("~");

                        muslimYearString = separated[0];

                        if (separated.length > 1) {
                            muslimMonthString = separated[1];
                        }
                    }
                    if (tamildata.length() > 1) {
                        String[] separated = tamildata.replace("^", "~").split("~");

                        tamilYearString = separated[0];

                        if (separated.length > 1) {
                            tamilMonthString = separated[1];
                        }
                    }


                    views.setTextViewText(R.id.monthNameTv, monthViewdata.getMonthname());
                    views.setTextViewText(R.id.muslimYearTv, muslimYearString);
                    views.setTextViewText(R.id.muslimMonthTv, muslimMonthString);


                    views.setTextViewText(R.id.tamilYearTv, tamilYearString);
                    views.setTextViewText(R.id.tamilMonthTv, tamilMonthString);

                    // The grid is sized by the calendar cells, and the stored day texts fill only
                    // the cells that belong to the displayed month.
                    datesDataList = getActualMonthData(getMaximumDatesList(months), getDatesData(monthViewdata, months));

                    Intent gridIntent = new Intent(context, GridWidgetService.class);
                    gridIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                    // The intent carries only the widget id as an extra, and extras take no part
                    // in intent matching; turning the intent into its data URI makes the adapter
                    // intent differ per widget id.
                    gridIntent.setData(Uri.parse(gridIntent.toUri(Intent.URI_INTENT_SCHEME)));
                    views.setRemoteAdapter(R.id.widgetGrid, gridIntent);

                    if (monthViewdata != null && monthViewdata.getMonthId() != null) {
                        views.setViewVisibility(R.id.monthPrevDateBtn, View.VISIBLE);
                        views.setViewVisibility(R.id.monthNextDateBtn, View.VISIBLE);

                        // With 12 records and index 11, previous stays visible and next is hidden;
                        // at index 0 previous is hidden.
                        if ((jsonCrntPos - 1) >= 0) {
                            views.setViewVisibility(R.id.monthPrevDateBtn, View.VISIBLE);
                        } else {
                            views.setViewVisibility(R.id.monthPrevDateBtn, View.GONE);
                        }

                        if ((jsonCrntPos + 1) < monthViewModelList.size()) {
                            views.setViewVisibility(R.id.monthNextDateBtn, View.VISIBLE);
                        } else {
                            views.setViewVisibility(R.id.monthNextDateBtn, View.GONE);
                        }
                    } else {
                        // Without a month id the views are not pushed on this call, nor on later
                        // calls through this instance, and only the arrow that was just pressed is
                        // hidden.
                        shouldRender = false;
                        if (iClickValue == 1) {
                            views.setViewVisibility(R.id.monthPrevDateBtn, View.GONE);
                        } else if (iClickValue == 2) {
                            views.setViewVisibility(R.id.monthNextDateBtn, View.GONE);
                        }
                    }

                    views.setEmptyView(R.id.widgetGrid, R.id.empty_view);

                    views.setViewVisibility(R.id.widgetMonthMainLayout, View.VISIBLE);
                    views.setOnClickPendingIntent(R.id.monthNextDateBtn, createActionIntent(context, OnClickRight, appWidgetId));
                    views.setOnClickPendingIntent(R.id.monthPrevDateBtn, createActionIntent(context, OnClickLeft, appWidgetId));
                    views.setOnClickPendingIntent(R.id.monthNameTv, createActionIntent(context, OnClickGotoCurrrentDate, appWidgetId));
                    views.setViewVisibility(R.id.widgetMonthMainLayout, View.VISIBLE);
                    views.setViewVisibility(R.id.noContentMonthTv, View.GONE);

                    // A click or month-name tap asks the grid to reload its data; the flags are
                    // cleared only here, so an alarm-triggered render alone leaves
                    // isAutoDateChange set.
                    if (isGotoCurrentDate || iClickValue == 1 || iClickValue == 2) {
                        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widgetGrid);
                        iClickValue = -1;
                        isGotoCurrentDate = false;
                        isAutoDateChange = false;
                    }

                    if (shouldRender) {
                        appWidgetManager.updateAppWidget(appWidgetId, views);
                    }

                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Walks the calendar cells in order: a blank cell gets three empty strings, and each dated
     * cell takes the next unused day entry. With two leading blanks, cell 2 gets entry 0 and cell
     * 3 gets entry 1; running out of entries throws, and the rows built so far are returned.
     */
    private ArrayList<ArrayList<String>> getActualMonthData(List<String> daysList, ArrayList<ArrayList<String>> dayList) {
        ArrayList<ArrayList<String>> monthData = new ArrayList<>();
        try {

            int day_c = 0;
            for (int i = 0; i < daysList.size(); i++) {
                ArrayList<String> tempData = new ArrayList<>();
                if (daysList.get(i).equalsIgnoreCase("")) {

                    tempData.add("");
                    tempData.add("");
                    tempData.add("");

                } else {
                    tempData.add(dayList.get(day_c).get(0));
                    tempData.add(dayList.get(day_c).get(1));
                    tempData.add(dayList.get(day_c).get(2));
                    day_c++;
                }
                monthData.add(tempData);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return monthData;
    }

    /**
     * Splits the month's day text on "@" into days and each day on "$" into three fields;
     * "a$b$c@d$e$f" gives two rows.
     */
    private ArrayList<ArrayList<String>> getDatesData(MonthViewModel monthViewModelData, String[] months) {
        ArrayList<ArrayList<String>> dayList = new ArrayList<>();
        try {
            String dayModule = monthViewModelData.getMonthDatesData();

            String[] dataDates = dayModule.split("@");

            for (int i = 0; i < dataDates.length; i++) {


                String dateString = dataDates[i];

                // The dollar sign is escaped because split takes a regular expression, where a
                // bare $ would match the end of the input.
                String[] dateData = dateString.split("\\$");

                // A day with fewer than three fields is skipped on its own, without stopping the
                // loop; fields past the third are ignored.
                try {
                    String englishDate = dateData[0];
                    String tamilDate = dateData[1];
                    String muslimDate = dateData[2];

                    ArrayList<String> day = new ArrayList<>();
                    day.add(englishDate);
                    day.add(tamilDate);
                    day.add(muslimDate);
                    dayList.add(day);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayList;
    }

    /**
     * Returns the number of days in the month before mycal's, and leaves cal pointing at the first
     * of that earlier month, which the caller then relies on.
     */
    private int getMaxP(Calendar mycal, GregorianCalendar cal) {
        int iRetVal = 0;
        try {

            // January steps back to December of the previous year, so a January month gives 31.
            if (mycal.get(Calendar.MONTH) == mycal
                    .getActualMinimum(Calendar.MONTH)) {
                cal.set(mycal.get(Calendar.YEAR) - 1,
                        mycal.getActualMaximum(Calendar.MONTH), 1);
            } else {
                // cal was cloned from the first of the month, so the day stays 1 and moving back a
                // month cannot roll over into another month.
                cal.set(Calendar.MONTH, mycal.get(Calendar.MONTH) - 1);
            }
            iRetVal = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iRetVal;
    }

    /**
     * Nothing happens when the intent carries no widget id.
     */
    private void handleLauncherRestart(Context context, Intent intent) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int appWidgetId = intent.getIntExtra(WIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {

                this.setupWidget(context, appWidgetManager, appWidgetId);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onEnabled(Context context) {

    }

    @Override
    public void onDisabled(Context context) {
        try {
            // Removing these keys resets the stored month position and lets the next setupWidget
            // schedule the alarm again.
            MiddlewareInterface.prefEditor = MiddlewareInterface.sharedPref.edit();
            MiddlewareInterface.prefEditor.remove("widget_lastmonth_pos");
            MiddlewareInterface.prefEditor.remove("isWidgetCreateMonth");
            MiddlewareInterface.prefEditor.remove("monthWidgetID");
            MiddlewareInterface.prefEditor.apply();

            // Must match the intent and flags used when scheduling the alarm
            Intent intent = new Intent(context, MonthViewWidget.class);
            intent.setAction(ACTION_AUTO_UPDATE_WIDGET);
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0;
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flags);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Produces one entry per grid cell, starting on the Sunday of the first week: the cell's date
     * as "yyyy-MM-dd" when it falls in the displayed month, otherwise an empty string.
     */
    public List<String> getMaximumDatesList(String[] months) {
        List<String> daysList = new ArrayList<String>();
        try {
            // The record name is expected as text, a comma, then the year; a name without a comma
            // throws, and an empty list is returned.
            String[] monthNameArr = monthViewdata.getMonthname().split(",");
            int year = Integer.parseInt(monthNameArr[1].trim());

            int month = 0;
            // The loop runs over all twelve names, so when several are contained in the record
            // name the last one wins.
            for (int i = 0; i < 12; i++) {
                if (monthViewdata.getMonthname().contains(months[i])) {
                    month = i;
                }
            }

            Calendar mycal = new GregorianCalendar(year, month, 1);

            Locale loc = Locale.US;
            // This changes the default locale for the whole process, not just for this method.
            Locale.setDefault(loc);

            // getMaxP moves this clone to the first of the previous month, so calendarFirstday
            // below starts from that month.
            GregorianCalendar cal = (GregorianCalendar) mycal.clone();

            int firstDay = mycal.get(Calendar.DAY_OF_WEEK);
            mycal.getActualMaximum(Calendar.WEEK_OF_MONTH);
            int max_val = getMaxP(mycal, cal);
            // DAY_OF_WEEK runs from 1 for Sunday to 7, so firstDay - 1 is the number of leading
            // cells. With a 30-day previous month and the 1st on a Wednesday (4), startDay is 27
            // and the grid begins on the 28th.
            int startDay = (max_val - (firstDay - 1));

            GregorianCalendar calendarFirstday = (GregorianCalendar) cal.clone();
            // When the 1st is a Sunday, startDay + 1 is one past the previous month's last day,
            // and the lenient calendar rolls it to the 1st of the displayed month, leaving no
            // leading cells.
            calendarFirstday.set(Calendar.DAY_OF_MONTH, startDay + 1);


            mycal.set(Calendar.DAY_OF_MONTH, 1);
            // The cell count comes from MiddlewareInterface, given the year, the zero-based month,
            // 1 and the month's actual length.
            int customDaysInMonth = MiddlewareInterface.getMaxNoOfDaysInMonth(mycal.get(Calendar.YEAR), mycal.get(Calendar.MONTH), 1, mycal.getActualMaximum(Calendar.DAY_OF_MONTH));

            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", loc);
            for (int i = 0; i < customDaysInMonth; i++) {
                String dateMatch = dateFormat.format(calendarFirstday.getTime());
                String[] dateMatchArr = dateMatch.split("-");
                // Leading zeros are stripped so "03" compares equal to String.valueOf(month + 1),
                // which is "3".
                String day = dateMatchArr[2].replaceFirst("^0*", "");
                String monthStr = dateMatchArr[1].replaceFirst("^0*", "");
                String yearStr = dateMatchArr[0].replaceFirst("^0*", "");
                // The date advances after formatting, so each pass formats the current cell and
                // moves on to the next day.
                calendarFirstday.add(Calendar.DATE, 1);

                // Days outside the displayed month stay blank
                if (monthStr.equalsIgnoreCase(String.valueOf(month + 1)) && yearStr.equalsIgnoreCase(String.valueOf(year))) {
                    daysList.add(dateMatch);
                } else {
                    daysList.add("");
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return daysList;
    }

}
