/*
 * Drives a home-screen widget that shows one day's entry from DatabaseHelper.getHomeViewModel,
 * with previous and next buttons and a logo that jumps back to today. Each broadcast reaches
 * onReceive, which sets instance flags and calls handleLauncherRestart, then refreshWidget, then
 * updateWidgetViews; the flags are read within that chain. The shown position persists as a string
 * index under widget_lastdate_home in the static MiddlewareInterface.sharedPref. Views are pushed
 * to the host directly, or by DownloadsImage once an icon download finishes.
 */
package com.fenvedex.calendar.Widget;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.View;
import android.widget.RemoteViews;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Activity.SplashActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.HomeViewModel;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class HomeViewWidget extends AppWidgetProvider {


    /**
     * Actions of the three click broadcasts; onReceive matches them to set iClickValue or
     * isGotoCurrentDate.
     */
    private static final String OnClickLeft = "OnClickTagLeft";
    private static final String OnClickRight = "OnClickTagRight";
    private static final String OnClickGotoCurrrentDate = "OnClickCurrentDate";

    /**
     * The custom action and the system time and date change actions all take the auto-update
     * branch of onReceive.
     */
    public static String ACTION_AUTO_UPDATE_WIDGET = "ACTION_AUTO_UPDATE_WIDGET_FENVEDEX";
    public static String ACTION_AUTO_UPDATE_WIDGET_TIME_SET = Intent.ACTION_TIME_CHANGED;
    public static String ACTION_AUTO_UPDATE_WIDGET_DATE_CHANGD = Intent.ACTION_DATE_CHANGED;
    /**
     * Used both as the intent extra carrying the widget id and as the preference key that stores
     * it.
     */
    public static String WIDGET_ID = "home_widget_id";


    /**
     * -1 means no arrow was pressed, 1 previous and 2 next; updateWidgetViews shifts the stored
     * index by it.
     */
    private int iClickValue = -1;

    /**
     * Set by onReceive and cleared in updateWidgetViews once acted on. Either one makes the entry
     * be looked up by today's date instead of by stored index.
     */
    private boolean isAutoDateChange = false;
    private boolean isGotoCurrentDate = false;

    /**
     * All three buttons share request code 0, but their different actions make distinct
     * PendingIntents. So FLAG_UPDATE_CURRENT only refreshes the extras of the same button.
     */
    protected PendingIntent createPendingIntent(Context context, String action, int widgetId) {
        Intent intent = new Intent(context, HomeViewWidget.class);
        intent.putExtra(HomeViewWidget.WIDGET_ID, widgetId);
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Saved by refreshWidget so DownloadsImage.onPostExecute can push the same views after its
     * background download.
     */
    public RemoteViews mRemoteViews;
    public AppWidgetManager mAppWidgetManager;
    public Context mContext;
    public int mAppWidgetId;

    /**
     * Fills remoteViews for the chosen entry and pushes them, or leaves the push to
     * DownloadsImage. Returns false only when no entry is found, and in that case nothing is
     * pushed.
     */
    boolean updateWidgetViews(RemoteViews remoteViews, Context context, int appWidgetId, AppWidgetManager mAppWidgetManager) {

        String lastDatePref;
        int lastDateIndex = -1;
        String dateFenvedex;
        HomeViewModel homeViewModel = null;
        List<HomeViewModel> homeViewModelsList;

        // becomes false only when no entry could be shown
        boolean isTodayMukurthamAvailable = true;

        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            Calendar currentTime = Calendar.getInstance();
            currentTime.getTime();

            // Holds the index as text; it is null before the first successful lookup and after
            // onDisabled removes it.
            lastDatePref = MiddlewareInterface.sharedPref.getString("widget_lastdate_home", null);

            try {

                // With a stored "5", previous gives index 4 and next gives 6. A non-numeric value
                // is caught and leaves the index at -1. A null preference sends the code to the
                // date lookup below, where an arrow press has no effect.
                if (lastDatePref != null) lastDateIndex = Integer.parseInt(lastDatePref);
                    if (iClickValue == 1) {
                        lastDateIndex -= 1;
                    } else if (iClickValue == 2) {
                        lastDateIndex += 1;
                    } else if (isAutoDateChange) {
                        currentTime = Calendar.getInstance();
                        isAutoDateChange = false;
                        // look the entry up again by today's date
                        lastDatePref = null;
                    } else if (isGotoCurrentDate) {
                        currentTime = Calendar.getInstance();
                        isGotoCurrentDate = false;
                        lastDatePref = null;
                    }


            } catch (Exception e) {
                e.printStackTrace();
            }

            // The pattern has no zero padding, so day 5 of month 3 becomes "5-3-" plus the year.
            // It must match the format getEnglishDate returns, compared ignoring case.
            @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("d-M-yyyy");
            dateFenvedex = df.format(currentTime.getTime());

            homeViewModelsList = databaseHelper.getHomeViewModel();

            try {
                // getSavedImage returns null when the file is missing or cannot be decoded, which
                // falls back to the bundled logo.
                Bitmap bitmap = getSavedImage(context, MiddlewareInterface.logoImageName);
                if (bitmap != null) {
                    remoteViews.setImageViewBitmap(R.id.fenvedexLogo, bitmap);
                } else {
                    remoteViews.setImageViewResource(R.id.fenvedexLogo, R.drawable.logo_latest_clb);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // An empty or null list swaps the main layout for userDetailLayout and pushes at once.
            // The arrow and logo buttons are not wired on this path.
            if (homeViewModelsList == null || homeViewModelsList.size() == 0) {
                remoteViews.setViewVisibility(R.id.widgetMainLayout, View.GONE);
                remoteViews.setViewVisibility(R.id.userDetailLayout, View.VISIBLE);
                openApp(context, remoteViews, lastDateIndex);
                mAppWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                return true;
            }

            remoteViews.setViewVisibility(R.id.userDetailLayout, View.GONE);
            try {
                // Scans for the first entry whose date equals today and saves its index. When none
                // matches, nothing is saved, homeViewModel stays null and the method returns false
                // below.
                if (lastDatePref == null) {
                    for (int i = 0; i < homeViewModelsList.size(); i++) {
                        if (homeViewModelsList.get(i).getEnglishDate().equalsIgnoreCase(dateFenvedex)) {
                            homeViewModel = homeViewModelsList.get(i);
                            try {
                                MiddlewareInterface.prefEditor = MiddlewareInterface.sharedPref.edit();
                                MiddlewareInterface.prefEditor.putString("widget_lastdate_home", i + "");
                                MiddlewareInterface.prefEditor.apply();
                                lastDateIndex = i;
                                break;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // Uses the shifted index directly. An index outside the list throws, the catch
                    // below leaves homeViewModel null, and the no-entry path follows. The arrows
                    // are hidden at the list ends, which keeps clicks from stepping past them.
                    homeViewModel = homeViewModelsList.get(lastDateIndex);
                    try {
                        MiddlewareInterface.prefEditor = MiddlewareInterface.sharedPref.edit();
                        MiddlewareInterface.prefEditor.putString("widget_lastdate_home", lastDateIndex + "");
                        MiddlewareInterface.prefEditor.apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Runs after the index is final, so a tap on the content opens the app at that
                // position.
                openApp(context, remoteViews, lastDateIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                remoteViews.setOnClickPendingIntent(R.id.homeNextDateBtn, createPendingIntent(context, OnClickRight, appWidgetId));
                remoteViews.setOnClickPendingIntent(R.id.homePrevDateBtn, createPendingIntent(context, OnClickLeft, appWidgetId));
                remoteViews.setOnClickPendingIntent(R.id.fenvedexLogo, createPendingIntent(context, OnClickGotoCurrrentDate, appWidgetId));
                // Saved here and removed again in onDisabled.
                MiddlewareInterface.sharedPref.edit().putBoolean("clickEnabled", true).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (homeViewModel != null && homeViewModel.getEnglishDate() != null) {

                    // Both arrows are shown first and then hidden at the ends. With 30 entries,
                    // index 0 hides previous and index 29 hides next.
                    remoteViews.setViewVisibility(R.id.homePrevDateBtn, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.homeNextDateBtn, View.VISIBLE);

                    if (lastDateIndex - 1 >= 0) remoteViews.setViewVisibility(R.id.homePrevDateBtn, View.VISIBLE);
                    else remoteViews.setViewVisibility(R.id.homePrevDateBtn, View.GONE);

                    if (lastDateIndex + 1 < homeViewModelsList.size())
                        remoteViews.setViewVisibility(R.id.homeNextDateBtn, View.VISIBLE);
                    else remoteViews.setViewVisibility(R.id.homeNextDateBtn, View.GONE);

                    remoteViews.setTextViewText(R.id.homeDateTv, homeViewModel.getEnglishDate());

                    // A special text that is empty after trimming hides its view.
                    if (homeViewModel.gettodayspecial().trim().equalsIgnoreCase("")) {
                        remoteViews.setTextViewText(R.id.todaySplTv, homeViewModel.gettodayspecial());
                        remoteViews.setViewVisibility(R.id.todaySplTv, View.GONE);
                    } else {
                        remoteViews.setTextViewText(R.id.todaySplTv, homeViewModel.gettodayspecial());
                        remoteViews.setViewVisibility(R.id.todaySplTv, View.VISIBLE);
                    }

                    remoteViews.setTextViewText(R.id.tamilMonthTv, homeViewModel.gettamilmonth());
                    remoteViews.setTextViewText(R.id.tamilYearTv, homeViewModel.gettamilyear());
                    remoteViews.setTextViewText(R.id.tamilDateTv, homeViewModel.gettamildate());
                    remoteViews.setTextViewText(R.id.MonthTv, homeViewModel.getengmonth());
                    remoteViews.setTextViewText(R.id.DayTv, homeViewModel.getdaytamil());
                    remoteViews.setTextViewText(R.id.panchangamTv, homeViewModel.getmuslimmonth());
                    remoteViews.setTextViewText(R.id.yearDate, homeViewModel.getmuslimdate());
                    remoteViews.setTextViewText(R.id.kuralTv, homeViewModel.gettodaythought());
                    // Both fields come from the same getnallaneram value, with different literal
                    // words removed. This field and the three after it get a leading space.
                    remoteViews.setTextViewText(R.id.nalla_mor_tv, " " + homeViewModel.getnallaneram().replace("காலை ", "").replace("காலை", ""));
                    remoteViews.setTextViewText(R.id.nalla_eve_tv, homeViewModel.getnallaneram().replace("மாலை ", "").replace("காலை ", "").replace("காலை", ""));
                    remoteViews.setTextViewText(R.id.raagu_mor_tv, " " + homeViewModel.getraagu());
                    remoteViews.setTextViewText(R.id.kuli_mor_tv, " " + homeViewModel.getkuligai());
                    remoteViews.setTextViewText(R.id.yema_mor_tv, " " + homeViewModel.getyemakandam());
                    remoteViews.setTextViewText(R.id.wMukurthamTv,homeViewModel.getthithispecial());
                    // Only a holiday value of "0" uses the normal highlight colour; any other
                    // value shows the date in red.
                    remoteViews.setTextColor(R.id.homeDateTv, homeViewModel.holiday.equalsIgnoreCase("0") ? context.getResources().getColor(R.color.datehighlight_clr) : context.getResources().getColor(R.color.crimson_red));
                    remoteViews.setTextViewText(R.id.sunRiseSetTv, "காலை " + homeViewModel.getsunrise() + ",  மாலை " + homeViewModel.getsunset());
                    remoteViews.setViewVisibility(R.id.widgetMainLayout, View.VISIBLE);
                    isTodayMukurthamAvailable = true;

                } else {
                    // Returning here skips updateAppWidget, so none of this call's changes reach
                    // the host, including the arrow hiding below.
                    isTodayMukurthamAvailable = false;

                    if (iClickValue == 1) {
                        remoteViews.setViewVisibility(R.id.homePrevDateBtn, View.GONE);
                    } else if (iClickValue == 2) {
                        remoteViews.setViewVisibility(R.id.homeNextDateBtn, View.GONE);
                    }

                    return isTodayMukurthamAvailable;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With an icon URL the final push happens in DownloadsImage.onPostExecute. Without one
            // the icon is hidden and the views are pushed here.
            if (homeViewModel != null && homeViewModel.getthithi_icon() != null && !homeViewModel.getthithi_icon().equalsIgnoreCase("")) {

                if (isTodayMukurthamAvailable) {
                    try {
                        new DownloadsImage().execute(homeViewModel.getthithi_icon());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                remoteViews.setViewVisibility(R.id.wMukurthamImg, View.GONE);

                if (isTodayMukurthamAvailable) {
                    mAppWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTodayMukurthamAvailable;

    }

    /**
     * Loads the preferences into the static MiddlewareInterface.sharedPref, which
     * updateWidgetViews reads, so this must run first. Only the first call after install or after
     * onDisabled stores the widget id, because isWidgetCreate defaults to true and is then set
     * false.
     */
    void refreshWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        try {

            MiddlewareInterface.sharedPref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            if (MiddlewareInterface.sharedPref.getBoolean("isWidgetCreate", true)) {
                MiddlewareInterface.prefEditor = MiddlewareInterface.sharedPref.edit();
                MiddlewareInterface.prefEditor.putBoolean("isWidgetCreate", false);
                MiddlewareInterface.prefEditor.putInt(WIDGET_ID, appWidgetId);
                MiddlewareInterface.prefEditor.apply();
            }

            // Every refresh starts from a fresh RemoteViews of the layout.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.home_view_widget);

            mContext = context;
            mAppWidgetManager = appWidgetManager;
            mAppWidgetId = appWidgetId;
            mRemoteViews = remoteViews;

            updateWidgetViews(remoteViews, context, appWidgetId, appWidgetManager);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the id from the WIDGET_ID extra, defaulting to 0. On the auto-update path the stored
     * id replaces it, which covers system time and date broadcasts that carry no such extra. That
     * read needs MiddlewareInterface.sharedPref already loaded in the process. An id of 0
     * refreshes nothing.
     */
    private void handleLauncherRestart(Context context, Intent intent) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int appWidgetId = intent.getIntExtra(WIDGET_ID, 0);
            MiddlewareInterface.makeLogIntoFile("widget_auto_update_widget_id:_", String.valueOf(appWidgetId));

            if (isAutoDateChange) {
                appWidgetId = MiddlewareInterface.sharedPref.getInt(WIDGET_ID, 0);
            }
            if (appWidgetId != 0) {
                MiddlewareInterface.makeLogIntoFile("widget_auto_update_called_sc:_", String.valueOf(appWidgetId));
                refreshWidget(context, appWidgetManager, appWidgetId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEnabled(Context context) {
        MiddlewareInterface.makeLogIntoFile("widget_enabled", String.valueOf(Calendar.getInstance().getTime()));
    }


    /**
     * The activity intent has no action and uses request code 0, so each call with
     * FLAG_UPDATE_CURRENT replaces gotoDatePos in the shared PendingIntent. The three views then
     * open the app at the latest index.
     */
    private void openApp(Context context, RemoteViews mRemoteViews, int lastDate) {
        try {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("gotoDatePos", lastDate);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            mRemoteViews.setOnClickPendingIntent(R.id.contentLayout, pendingIntent);
            mRemoteViews.setOnClickPendingIntent(R.id.homeDateTv, pendingIntent);
            mRemoteViews.setOnClickPendingIntent(R.id.userDetailLayout, pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the first URL argument off the main thread and returns null on a malformed URL, an
     * IO error or undecodable data. onPostExecute runs on the main thread, shows or hides the icon
     * and pushes the whole view set through the fields saved by refreshWidget.
     */
    class DownloadsImage extends AsyncTask<String, Bitmap, Bitmap> {
        String separator = ";";

        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap mIcon11 = null;

            URL url = null;
            try {
                url = new URL(strings[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            if (url == null) {
                return null;
            }
            try {
                try (InputStream in = url.openConnection().getInputStream()) {
                    mIcon11 = BitmapFactory.decodeStream(in);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            try {
                if (result != null) {
                    mRemoteViews.setImageViewBitmap(R.id.wMukurthamImg, result);
                    mRemoteViews.setViewVisibility(R.id.wMukurthamImg, View.VISIBLE);
                } else {
                    mRemoteViews.setViewVisibility(R.id.wMukurthamImg, View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mAppWidgetManager.updateAppWidget(mAppWidgetId, mRemoteViews);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancelling first leaves at most one pending alarm for this intent. The new alarm fires once,
     * 12000 ms of elapsed time later, and can wake the device.
     */
    private void setAlarmtoUpdateWidget(Context context, int appWidgetId) {
        try {
            Intent updateIntent = new Intent(context, WidgetBroadcastReceiver.class);
            updateIntent.putExtra(WIDGET_ID, appWidgetId);
            updateIntent.setAction(ACTION_AUTO_UPDATE_WIDGET);
            PendingIntent pendingUpdateIntent = PendingIntent.getService(context, 0, updateIntent, 0);
            AlarmManager alr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alr.cancel(pendingUpdateIntent);
            long terrificallyUselessDelay = 12000;
            alr.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + terrificallyUselessDelay, pendingUpdateIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the image from the app's private files. Any failure returns null, and the stream is
     * closed either way.
     */
    public Bitmap getSavedImage(Context context, String imgName) {
        Bitmap thumbnail = null;
        try {
            try (FileInputStream fi = context.openFileInput(imgName)) {
                thumbnail = BitmapFactory.decodeStream(fi);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return thumbnail;
    }

    /**
     * Runs when the last instance is removed and clears the widget keys. The next widget then
     * stores its own id and starts at today's entry.
     */
    @Override
    public void onDisabled(Context context) {
        try {
            MiddlewareInterface.sharedPref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            if (MiddlewareInterface.sharedPref != null) {
                MiddlewareInterface.prefEditor = MiddlewareInterface.sharedPref.edit();
                MiddlewareInterface.prefEditor.remove("widget_lastdate_home");
                MiddlewareInterface.prefEditor.remove("isWidgetCreate");
                MiddlewareInterface.prefEditor.remove(WIDGET_ID);
                MiddlewareInterface.prefEditor.remove("clickEnabled");
                MiddlewareInterface.prefEditor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super first dispatches the standard widget broadcasts to onUpdate, onEnabled and onDisabled.
     * Any action not matched below, including those standard ones, is treated like an auto-update
     * and also refreshes the stored widget id.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        try {

            MiddlewareInterface.makeLogIntoFile("widget_onreceive", String.valueOf(Calendar.getInstance().getTime()));
            intent.getAction();

            if (
                    ACTION_AUTO_UPDATE_WIDGET.equals(intent.getAction())
                            || ACTION_AUTO_UPDATE_WIDGET_TIME_SET.equals(intent.getAction())
                            || ACTION_AUTO_UPDATE_WIDGET_DATE_CHANGD.equals(intent.getAction())
            ) {

                try {
                    // Setting the flag before the call makes handleLauncherRestart use the stored
                    // id and updateWidgetViews look up today's date.
                    isAutoDateChange = true;
                    handleLauncherRestart(context, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                // Click broadcasts carry the widget id set by createPendingIntent, and the flag
                // set here is read in the same call chain.
                if (OnClickLeft.equals(intent.getAction())) {
                    iClickValue = 1;
                } else if (OnClickRight.equals(intent.getAction())) {
                    iClickValue = 2;
                } else if (OnClickGotoCurrrentDate.equals(intent.getAction())) {
                    isGotoCurrentDate = true;
                } else {
                    MiddlewareInterface.makeLogIntoFile("widget_auto_update:_", String.valueOf(Calendar.getInstance().getTime()));
                    isAutoDateChange = true;
                }


                handleLauncherRestart(context, intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        MiddlewareInterface.makeLogIntoFile("widget_onupdate", String.valueOf(Calendar.getInstance().getTime()));
        // Each id is refreshed in turn, so the shared fields end up holding the last one.
        for (int appWidgetId : appWidgetIds) {
            refreshWidget(context, appWidgetManager, appWidgetId);
        }
    }
}
