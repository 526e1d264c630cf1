/*
 * Shows a month-by-month holiday calendar in a swipeable pager: each page is a day grid, and below
 * it sit the month's header texts, a row of legend icons and a table of that month's holidays.
 * Month data is read as JSON from DatabaseHelper categories, or as rows cached through
 * LocalCacheManager. Each parse path appends month entries to the parallel lists monthNames,
 * monthDetails, holidayLists and monthPages, and the pager adapter and setView read these lists by
 * page position. The JSON parsers also flatten each month into delimited strings and write them to
 * the cache, and GetAndSetValuesFromDB splits those strings back into the same list shapes.
 * onCreate either clears the cache, whose deleted callback reparses, or parses after a short
 * delay. setViewpagerAdpater must run after parsing, because it attaches the adapter, wires the
 * buttons and ad slot, and renders the first page.
 */
package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Adapter.TestRecyclerViewAdapter;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomViewPager.BackgroundViewPager2;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHolidays;
import com.fenvedex.calendar.RxJavaRoom.HolidaysViewModel;
import com.fenvedex.calendar.RxJavaRoom.LocalCacheManager;
import com.fenvedex.calendar.Screenshot.ScreenshotType;
import com.fenvedex.calendar.Screenshot.ScreenshotUtils;
import com.fenvedex.calendar.View.FlowLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.elrevan.monthyearpicker.picker.YearMonthPickerDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback for LocalCacheManager operations and as a last-update response handler. Of
 * the response-handler methods, only ParseLastUpdateHomeVidumuraiNaalResponse does any work; the
 * others have empty bodies.
 */
public class HolidaysActivity extends BaseActivity implements DatabaseCallbackHolidays, MiddlewareInterface.LastUpdateCategoriesResponeHandler {

    /**
     * The constructor starts both counters at 1, and each month the parsers complete adds one to
     * each. Because they are fields, numbering continues from showData into showData2019. They
     * become the first and third entries of every row written with addHolidaysViewData; rows
     * written by ParseAndStoreLastUpdateImpHolidaysInDb carry only monthId.
     */
    int monthId, sequence;
    /**
     * Holds the row handed to LocalCacheManager for one month: ten strings in a fixed order for
     * adds and nine for updates. It is rebuilt before each call, so nothing from an earlier month
     * carries over.
     */
    private ArrayList<String> arrPerMonthData;
    /**
     * Zero-based start page taken from the "crntMonthofYear" extra minus one. setViewpagerAdpater
     * uses it only when no deep-link position is pending.
     */
    int currentMonthIndex;
    /**
     * Set in onCreate from MiddlewareInterface.iFromYear, with yearCount holding the inclusive
     * number of years up to iToYear.
     */
    int startYear;
    int spareCount = 1;
    int yearCount = 0;

    RelativeLayout rootLayout;
    BackgroundViewPager2 viewPager;
    TextView headTitle;
    NestedScrollView scrollView;
    Toolbar toolBar;
    /**
     * These view fields stay null until setViewpagerAdpater looks them up, which is why
     * onPageSelected and setView test them before use.
     */
    RelativeLayout previousLayout;
    RelativeLayout nextLayout;
    CustomPagerAdapter pagerAdapter;
    /**
     * Written by takeScreenshot or saveBitmap and read later in the share-link completion
     * callback. The file must therefore be stored before shareFirebaseDeepLink is called; a null
     * here makes FileProvider.getUriForFile fail inside that callback.
     */
    File screenshotFile;
    TextView muslimMonthText1;
    TextView muslimMonthText2;
    TextView tamilMonthText1;
    TextView tamilMonthText2;
    TextView monthTitle;
    FlowLayout flowLayout;
    LinearLayout iconsLayout;

    /**
     * Month labels in the "Name, Year" form that Mthnm uses, added only when not already present.
     * setView and checkMonthHas42Cell index this list by pager position, so it has to stay in step
     * with monthDetails, holidayLists and monthPages.
     */
    ArrayList monthNames = new ArrayList();
    /**
     * Replaced with new lists on every parse, so the icons shown are those from the most recent
     * response or cached month. setView pairs the name and link at the same index.
     */
    ArrayList iconLinks = new ArrayList();
    ArrayList iconNames = new ArrayList();
    /**
     * One five-entry list per month: two Msmmth parts and three Tamil-month parts, in the order
     * setView reads them.
     */
    ArrayList monthDetails = new ArrayList();
    /**
     * One list per month of holiday items. Each item is a list of strings whose fields 0 to 3 are
     * read by setView as date, day, text and colour flag.
     */
    ArrayList holidayLists = new ArrayList();
    /**
     * One list per month of day cells for the grid. Each cell is a ten-entry list, and short
     * months are padded with all-null cells up to 35 entries. Its size is the adapter's page
     * count.
     */
    ArrayList monthPages = new ArrayList();

    private MiddlewareInterface middleware;

    String pageTitle;

    String itemId;
    String link;

    /**
     * Holds two flags. "hasHolidaysDataInDb" lets onHolidaysDataLoaded rebuild the pages from
     * cache, and "itsHolidaysUpdate" makes onCreate clear the cache before reparsing.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    ProgressBar progressBar;

    /**
     * Static reference set in onCreate, so code outside this class can reach the open screen.
     */
    public static HolidaysActivity holidaysActivity;

    /**
     * Start-year JSON set by getResponse and read by showData; showData returns early while this
     * is null.
     */
    JSONObject monthData;

    /**
     * Gets the shared MiddlewareInterface instance, used later only for the online check before
     * sharing.
     */
    public HolidaysActivity() {

        middleware = MiddlewareInterface.GetInstance();
        monthId = 1;
        sequence = 1;
    }

    /**
     * Captures the whole window through the root decor view's drawing cache instead of drawing a
     * single view. shareScreenShot hands the result to saveBitmap.
     */
    public Bitmap takeScreenshot(View view, Activity activity) {
        View v = activity.getWindow().getDecorView().getRootView();
        v.setDrawingCacheEnabled(true);
        Bitmap bitmap = v.getDrawingCache();
        return bitmap;
    }

    /**
     * Draws rootLayout into a bitmap, stores it as a JPEG under the directory ScreenshotUtils
     * chooses, and only then starts the share-link request, which reads screenshotFile. When no
     * bitmap is produced, nothing is shared and the progress bar shown by the share button stays
     * visible.
     */
    private void takeScreenshot() {
        try {
            Bitmap screenShot = ScreenshotUtils.getScreenShot(rootLayout);
            if (screenShot != null) {

                File mainDirectoryName = ScreenshotUtils.getMainDirectoryName(this);

                // The file name is fixed, so each share overwrites the previous screenshot file.
                screenshotFile = ScreenshotUtils.store(screenShot, "HolidayCalendar" + ScreenshotType.FULL + ".jpg", mainDirectoryName);
                shareFirebaseDeepLink();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a PNG file. The quality value has no effect for lossless PNG. On a write error the
     * error is logged and screenshotFile is set to null.
     */
    public void saveBitmap(Bitmap bitmap) {
        screenshotFile = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(screenshotFile);
            // Turning a false return into an IOException sends a failed encode down the same
            // logging path that nulls screenshotFile.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("Bitmap could not be written");
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
            screenshotFile = null;
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            screenshotFile = null;
        } finally {
            // Closing in finally releases the stream even after a failed write. A failing close
            // also nulls screenshotFile, so shareScreenShot will not share a possibly truncated
            // file.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("GREC", e.getMessage(), e);
                    screenshotFile = null;
                }
            }
        }
    }

    /**
     * Captures the window, writes it to a PNG, and shares only when both the bitmap and the file
     * exist. Any exception is printed and the share is dropped.
     */
    public void shareScreenShot(Activity act, View v) {
        try {
            Bitmap bitmap = takeScreenshot(v, act);
            saveBitmap(bitmap);
            // saveBitmap reports failure only by nulling screenshotFile, so that field must be
            // checked after the call.
            if (bitmap != null && screenshotFile != null) {
                shareIt(act);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks Firebase Dynamic Links for a short link and shares it together with the stored
     * screenshot. The link request is asynchronous. The listener is tied to this activity, and it
     * hides the progress bar on both success and failure.
     */
    private void shareFirebaseDeepLink() {
        try {
            // The share text begins with the app_name string resource.
            String appNameShare = getResources().getString(com.onesignal.R.string.app_name);
            // The long link carries the current pager index and itemId joined by "~~" after the
            // redirect query, followed by the package-name parameter and the iOS part. Whatever
            // reads the link can use these to reopen the same page.
            FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLongLink(Uri.parse(MiddlewareInterface.SHARE_LINK + "?link=http://www.calendar-news.example/redirect?" + viewPager.getCurrentItem() + "~~" + itemId + "&apn=" + MiddlewareInterface.PACKAGE_NAME + MiddlewareInterface.SHARE_LINK_IOS))
                    .buildShortDynamicLink()
                    .addOnCompleteListener(HolidaysActivity.this, new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                            // On success the screenshot is shared through a content URI. The short
                            // link goes first in the text, followed by a blank line and the app
                            // name.
                            if (task.isSuccessful()) {
                                // Short link created
                                Uri shortShareLink = task.getResult().getShortLink();
                                Uri flowchartLink = task.getResult().getPreviewLink();

                                // The authority is the package name plus ".provider". It must
                                // match a FileProvider declared for that authority, and
                                // screenshotFile must lie inside a path that provider exposes, or
                                // getUriForFile throws IllegalArgumentException.
                                Uri screenshotUri = FileProvider.getUriForFile(
                                        HolidaysActivity.this,
                                        HolidaysActivity.this.getApplicationContext().getPackageName() + ".provider", screenshotFile);
                                Intent share = new Intent();
                                share.setAction(Intent.ACTION_SEND);
                                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Granting read permission lets the receiving app open the content
                                // URI without access to this app's storage.
                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // Only the MIME type is set, taken from the content resolver for
                                // the URI. The image itself goes in EXTRA_STREAM.
                                share.setDataAndType(null, getContentResolver().getType(screenshotUri));
                                share.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                                String text = appNameShare + " ";
                                text = text.replace("<br/>", "\n");
                                // For example, a short link S and app name N give the text "S", a
                                // blank line, then "N ".
                                share.putExtra(Intent.EXTRA_TEXT, shortShareLink + "\n\n" + text);
                                startActivity(share);
                                progressBar.setVisibility(View.GONE);
                            } else {
                                try {
                                    progressBar.setVisibility(View.GONE);
                                    Log.w("Share error", "Caught");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to shareFirebaseDeepLink, which shares whatever file screenshotFile currently
     * points to.
     */
    private void shareIt(Context context) {
        try {
            shareFirebaseDeepLink();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the end-year JSON (the array under the key String.valueOf(iToYear)) month by month.
     * It fills the four shared lists, writes one cache row per month through addHolidaysViewData,
     * then sets hasHolidaysDataInDb and builds the pager. A JSONException, such as an absent year
     * array, is caught inside, so the pager is still built from whatever months earlier calls
     * added. Any other exception escaping the inner block returns before the pager is built.
     */
    private void showData2019(JSONObject response) {

        try {

            if (response != null) {

                try {
                    // Only pg_tit is kept. It becomes pageTitle, which setViewpagerAdpater writes
                    // to the header and the page listener sends to analytics.
                    if (response.has("tit"))
                        response.getString("tit");
                    if (response.has("pg_tit"))
                        pageTitle = response.getString("pg_tit");
                    if (response.has("fromyear"))
                        response.getString("fromyear");
                    if (response.has("toyear"))
                       response.getString("toyear");

                    // getJSONArray throws when the key is absent, which jumps to the JSONException
                    // catch and skips every month of this response.
                    JSONArray jArrLevel1 = response.getJSONArray(String.valueOf(MiddlewareInterface.iToYear));

                    // Fresh icon lists replace those filled by showData, so the pager shows this
                    // response's icons.
                    iconNames = new ArrayList();
                    iconLinks = new ArrayList();

                    String strtext = null;
                    String strkey = null;

                    // Builds two "~"-joined strings for the cache alongside the lists. For
                    // example, icons {na:"A", img:"a.png"} and {na:"B", img:"b.png"} give strtext
                    // "A~B" and strkey "a.png~b.png". An absent "na" or "img" is still joined as
                    // empty text but is not added to the list.
                    if (response.has("icos")) {

                        JSONArray jArrLevelIcon = response.getJSONArray("icos");

                        for (int ica = 0; ica < jArrLevelIcon.length(); ica++) {

                            JSONObject jObjLevelIcon = jArrLevelIcon.getJSONObject(ica);

                            String strIconName = "";
                            String strIconLink = "";
                            try {
                                if (jObjLevelIcon.has("na")) {
                                    strIconName = jObjLevelIcon.getString("na");
                                    iconNames.add(strIconName);
                                }
                                if (jObjLevelIcon.has("img")) {
                                    strIconLink = jObjLevelIcon.getString("img");
                                    iconLinks.add(strIconLink);
                                }
                                // The first icon starts the strings; later icons are appended with
                                // a "~" separator, so strtext has no leading separator.
                                if (ica != 0) {
                                    strtext = strtext + "~" + strIconName;
                                    strkey = strkey + "~" + strIconLink;
                                } else {
                                    strtext = strIconName;
                                    strkey = strIconLink;
                                }
                            } catch (Exception e) {
                                try {
                                    e.printStackTrace();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    }

                    // Each element of the year array carries its months under "mth"; the month
                    // loop below handles one month per iteration.
                    for (int i = 0; i < jArrLevel1.length(); i++) {

                        JSONObject jArrLevel1Objects = jArrLevel1.getJSONObject(i);

                        JSONArray jArrCrntmonth = jArrLevel1Objects.getJSONArray("mth");

                        // strDt is carried across the months of this array
                        String strDt = null,
                                strHolidays = null;

                        for (int j = 0; j < jArrCrntmonth.length(); j++) {

                            JSONObject jObjCrntmonth = jArrCrntmonth.getJSONObject(j);
                            // strHolidays is reset for each month, unlike strDt, so each month's
                            // holiday string holds only its own items.
                            strHolidays = "";

                            try {
                                //region DATA
                                String strCurrentMonth = jObjCrntmonth.getString("Mthnm");
                                //region Day
                                String[] splitMthnm = strCurrentMonth.split(",");
                                // Mthnm is "Name, N": the part before the comma is the month name,
                                // and the part after it, with spaces removed, is parsed as the
                                // year. A value without a comma or with a non-numeric year throws
                                // here, before any list is touched, so the month-level catch skips
                                // that month entirely.
                                String str2018Month = splitMthnm[0];
                                int str2018Year = Integer.parseInt(splitMthnm[1].replace(" ", ""));
                                // The year string becomes the second entry of the cache row.
                                String strMonthIndex = String.valueOf(str2018Year);
                                String strCrntmonthId = jObjCrntmonth.getString("Id");
                                //end region Day

                                String strCrntMsmmth = jObjCrntmonth.getString("Msmmth");
                                String strTamilMonth = jObjCrntmonth.getString("tmlmth");

                                // A month name already present is not added again, whereas the
                                // other lists below are appended without this check.
                                if (!monthNames.contains(strCurrentMonth))
                                    monthNames.add(strCurrentMonth);

                                //region Details
                                ArrayList curntmonthDetails = new ArrayList();
                                //region Msmmth
                                String[] SplitCurntmsmdMonth = strCrntMsmmth.replace("^", "~").split("~");
                                // "^" is turned into "~" before splitting because String.split
                                // takes a regex, in which a bare "^" matches only the start of the
                                // string. "A^B" gives "A" and "B"; without a "^" the detail part
                                // stays "".
                                String strCurntMsmDiffMonth = SplitCurntmsmdMonth[0];
                                String strCurntMsmDiffMonthDetails = "";

                                if (SplitCurntmsmdMonth.length > 1)
                                    strCurntMsmDiffMonthDetails = SplitCurntmsmdMonth[1];

                                //endregion
                                try {
                                    //region Tamil Month and Diff
                                    if (strTamilMonth.length() > 1) {
                                        // A tmlmth value longer than one character is split on
                                        // "-". For example, "P-Q^R-S" gives current month P, next
                                        // part "Q^R" split into Q and R, and follow part S, so the
                                        // fifth entry becomes "R S". A value without "-" throws at
                                        // index 1, the surrounding catch handles it, and no
                                        // monthDetails entry is added for this month.
                                        String[] SplitCurntTamilMonth = strTamilMonth.split("-");
                                        String strCurrentTamilMonth = SplitCurntTamilMonth[0];
                                        String strCurrentTamilNextMonth = SplitCurntTamilMonth[1];
                                        String TamilNextMonthFollow = null;
                                        // The optional third "-" part is appended to the
                                        // next-month detail with a space, as in the example above.
                                        if (SplitCurntTamilMonth.length > 2)
                                            TamilNextMonthFollow = SplitCurntTamilMonth[2];

                                        String[] SplitCurntTamilNextmonth = strCurrentTamilNextMonth.replace("^", "~").split("~");
                                        String strCurrentTamilDiffMonth = SplitCurntTamilNextmonth[0];
                                        String strCurrentTamilDiffMonthDetails1 = "";
                                        if (SplitCurntTamilNextmonth.length > 1)
                                            strCurrentTamilDiffMonthDetails1 = SplitCurntTamilNextmonth[1];

                                        //region strTamilCurrentMonth
                                        curntmonthDetails.add(strCurntMsmDiffMonth);
                                        // Entries 0 and 1 are the Msmmth parts, entry 2 the
                                        // current Tamil month, entry 3 the next one, and entry 4
                                        // its detail. setView joins entries 2 and 3 with " - ".
                                        curntmonthDetails.add(strCurntMsmDiffMonthDetails);
                                        curntmonthDetails.add(strCurrentTamilMonth);
                                        curntmonthDetails.add(strCurrentTamilDiffMonth);

                                        if (TamilNextMonthFollow == null)
                                            curntmonthDetails.add(strCurrentTamilDiffMonthDetails1);
                                        else {
                                            strCurrentTamilDiffMonthDetails1 = strCurrentTamilDiffMonthDetails1 + " " + TamilNextMonthFollow;
                                            curntmonthDetails.add(strCurrentTamilDiffMonthDetails1);
                                        }
                                    }
                                    //endregion
                                    else {
                                        // Five nulls keep the five-entry shape, so setView's index
                                        // reads do not throw for months without a Tamil month
                                        // value.
                                        curntmonthDetails.add(null);
                                        curntmonthDetails.add(null);
                                        curntmonthDetails.add(null);
                                        curntmonthDetails.add(null);
                                        curntmonthDetails.add(null);
                                    }
                                    //endregion

                                    monthDetails.add(curntmonthDetails);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // A month without a "holidays" array throws here. The month-level
                                // catch skips the rest of it, although monthNames and monthDetails
                                // already have its entries.
                                JSONArray jArrHolidays = jObjCrntmonth.getJSONArray("holidays");

                                ArrayList imporatantholidayList = new ArrayList();

                                for (int k = 0; k < jArrHolidays.length(); k++) {

                                    JSONObject jObjHoliday = jArrHolidays.getJSONObject(k);

                                    try {
                                        // Fields are appended only when their key is present, so
                                        // an item's length and the position of each field depend
                                        // on which keys the server sent. Date, day, special text
                                        // and flag come first, and the other fields follow them.
                                        ArrayList holidayItemList = new ArrayList();
                                        // Optional fields (engmonth, tamilyear, tamilmonth,
                                        // tamildate) are collected separately and appended after
                                        // the main fields.
                                        ArrayList extraItemList = new ArrayList();

                                        String strHolidayEngDt = "";
                                        if (jObjHoliday.has("engdt")) {
                                            strHolidayEngDt = jObjHoliday.getString("engdt");
                                            holidayItemList.add(strHolidayEngDt);
                                        }
                                        if (jObjHoliday.has("engmonth"))
                                            extraItemList.add(jObjHoliday.getString("engmonth"));

                                        String strHolidayDay = "";
                                        if (jObjHoliday.has("dy")) {
                                            strHolidayDay = jObjHoliday.getString("dy");
                                            holidayItemList.add(strHolidayDay);
                                        }

                                        String strHolidaySpecial = "";
                                        if (jObjHoliday.has("tdyspe")) {
                                            strHolidaySpecial = jObjHoliday.getString("tdyspe");
                                            holidayItemList.add(strHolidaySpecial);
                                        }
                                        if (jObjHoliday.has("tamilyear"))
                                            extraItemList.add(jObjHoliday.getString("tamilyear"));
                                        if (jObjHoliday.has("tamilmonth"))
                                            extraItemList.add(jObjHoliday.getString("tamilmonth"));

                                        String strHolidayFlag = "";
                                        if (jObjHoliday.has("hlidy")) {
                                            strHolidayFlag = jObjHoliday.getString("hlidy");
                                            holidayItemList.add(strHolidayFlag);
                                        }
                                        if (jObjHoliday.has("tamildate"))
                                            extraItemList.add(jObjHoliday.getString("tamildate"));

                                        // An item with all keys present has ten entries: engdt,
                                        // dy, tdyspe and hlidy, then engmonth, tamilyear,
                                        // tamilmonth and tamildate.
                                        holidayItemList.addAll(extraItemList);
                                        imporatantholidayList.add(holidayItemList);

                                        // The cache form keeps only the four main fields, joined
                                        // by "~", with "" for absent keys; items are joined by
                                        // "$". For example, two holidays give
                                        // "5~D1~T1~1$12~D2~T2~0". GetAndSetValuesFromDB splits on
                                        // these same separators.
                                        String strHolidayData = strHolidayEngDt + "~" + strHolidayDay + "~" + strHolidaySpecial + "~" + strHolidayFlag;
                                        if (k == 0)
                                            strHolidays = strHolidayData;
                                        else
                                            strHolidays = strHolidays + "$" + strHolidayData;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Added even when the month has no holidays, so holiday lists stay
                                // one per parsed month.
                                holidayLists.add(imporatantholidayList);

                                JSONArray jArrDates = jObjCrntmonth.getJSONArray("dt");

                                ArrayList listMonthDates = new ArrayList();

                                for (int m = 0; m < jArrDates.length(); m++) {

                                    JSONObject jObjDates = jArrDates.getJSONObject(m);
                                    try {
                                        // getString throws when any of the eight keys is absent.
                                        // That day is then caught and skipped, so the grid gets no
                                        // cell for it and the padding below makes up the count.
                                        String strEngDt = jObjDates.getString("EngDt");

                                        String strTmlDt = jObjDates.getString("tmldt");

                                        String strMsmDt = jObjDates.getString("msmdt");

                                        String strThiIco = jObjDates.getString("thi_ico");

                                        String strMuhIco = jObjDates.getString("muh_ico");

                                        String strSpeImg = jObjDates.getString("spe_img");

                                        String strHlidy = jObjDates.getString("hlidy");

                                        String strUl = jObjDates.getString("ul");

                                        // A day's eight fields are joined by "$" and days by "@".
                                        // For example, two days give "1$a$b$c$d$e$f$g@2$...",
                                        // which GetAndSetValuesFromDB splits back by "@" and then
                                        // "$".
                                        String strData = strEngDt + "$" + strTmlDt + "$" + strMsmDt + "$" + strThiIco + "$" + strMuhIco + "$" + strSpeImg + "$" + strHlidy + "$" + strUl;

                                        // The first day of a month replaces whatever strDt held;
                                        // later days are appended with "@".
                                        if (m == 0)
                                            strDt = strData;
                                        else
                                            strDt = strDt + "@" + strData;

                                        try {

                                            arrPerMonthData = new ArrayList<>();

                                            //region month
                                            String currentMonthName = strCurrentMonth.split(",")[0];

                                            // Maps the month name before the comma to its number
                                            // "1" to "12". A name matching no case is kept as it
                                            // is, and then appears unchanged in the cell's month
                                            // and key entries.
                                            switch (currentMonthName) {
                                                case "ஜனவரி":
                                                    currentMonthName = "1";
                                                    break;
                                                case "பிப்ரவரி":
                                                    currentMonthName = "2";
                                                    break;
                                                case "மார்ச்":
                                                    currentMonthName = "3";
                                                    break;
                                                case "ஏப்ரல்":
                                                    currentMonthName = "4";
                                                    break;
                                                case "மே":
                                                    currentMonthName = "5";
                                                    break;
                                                case "ஜூன்":
                                                    currentMonthName = "6";
                                                    break;
                                                case "ஜூலை":
                                                    currentMonthName = "7";
                                                    break;
                                                case "ஆகஸ்ட்":
                                                    currentMonthName = "8";
                                                    break;
                                                case "செப்டம்பர்":
                                                    currentMonthName = "9";
                                                    break;
                                                case "அக்டோபர்":
                                                    currentMonthName = "10";
                                                    break;
                                                case "நவம்பர்":
                                                    currentMonthName = "11";
                                                    break;
                                                case "டிசம்பர்":
                                                    currentMonthName = "12";
                                                    break;
                                            }
                                            //endregion

                                            try {
                                                //region Holidays Data
                                                ArrayList holidaysList = new ArrayList();

                                                // Each cell holds the eight day fields, then the
                                                // month number at index 8 and a "day-month" key at
                                                // index 9.
                                                holidaysList.add(strEngDt);
                                                holidaysList.add(strTmlDt);
                                                holidaysList.add(strMsmDt);
                                                holidaysList.add(strThiIco);
                                                holidaysList.add(strMuhIco);
                                                holidaysList.add(strSpeImg);
                                                holidaysList.add(strHlidy);
                                                holidaysList.add(strUl);
                                                holidaysList.add(currentMonthName);

                                                //region date combine month
                                                String dateMonth = strEngDt + "-" + currentMonthName;
                                                // For example, EngDt "5" in the third month gives
                                                // the key "5-3".
                                                holidaysList.add(dateMonth);
                                                //endregion

                                                listMonthDates.add(holidaysList);
                                                //endregion

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                //region Date month
                                int getCnt = listMonthDates.size();
                                // Pads the month to 35 cells with ten-null cells of the same
                                // shape. For example, 31 parsed days get 4 blank cells. A month
                                // with 35 cells gets none, and one with more is left as it is.
                                if (getCnt < 36) {
                                    int reqCnt = 35 - getCnt;
                                    for (int a = 0; a < reqCnt; a++) {
                                        ArrayList holidaysListReplace = new ArrayList();

                                        holidaysListReplace.add(null);
                                        holidaysListReplace.add(null);
                                        holidaysListReplace.add(null);
                                        holidaysListReplace.add(null);
                                        holidaysListReplace.add(null);
                                        holidaysListReplace.add(null);
                                        holidaysListReplace.add(null);
                                        holidaysListReplace.add(null);
                                        holidaysListReplace.add(null);
                                        holidaysListReplace.add(null);

                                        listMonthDates.add(holidaysListReplace);
                                    }
                                }

                                // contains compares lists element by element, so a month whose
                                // cells all equal an earlier month's is not added again.
                                if (!monthPages.contains(listMonthDates))
                                    monthPages.add(listMonthDates);

                                arrPerMonthData = new ArrayList<>();

                                arrPerMonthData.clear();
                                // Row order: monthId, year, sequence, month name, raw Msmmth, raw
                                // tmlmth, day string, holiday string, icon names, icon links.
                                // Every month of one response carries the same two icon strings.
                                arrPerMonthData.add("" + monthId);
                                arrPerMonthData.add(strMonthIndex);
                                arrPerMonthData.add(String.valueOf(sequence));
                                arrPerMonthData.add(strCurrentMonth);
                                arrPerMonthData.add(strCrntMsmmth);
                                arrPerMonthData.add(strTamilMonth);
                                arrPerMonthData.add(strDt);
                                arrPerMonthData.add(strHolidays);
                                arrPerMonthData.add(strtext);
                                arrPerMonthData.add(strkey);

                                // This activity is passed as the callback, so completion arrives
                                // through onHolidaysDataAdded, which clears the update flag.
                                LocalCacheManager.getInstance(getApplicationContext()).addHolidaysViewData(this, arrPerMonthData);

                                // The counters advance only after the row is written, so a month
                                // that fails earlier in its block does not use up an id.
                                sequence++;
                                monthId++;

                                //endregion
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The flag lets a later onHolidaysDataLoaded rebuild the pages from cache. apply writes it
        // asynchronously.
        try {
            if (prefsEditor != null) {
                prefsEditor.putBoolean("hasHolidaysDataInDb", true).apply();
            }

            setViewpagerAdpater();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the start-year and end-year JSON from DatabaseHelper and parses them in that order, so
     * start-year months take the lower pager positions. The pager is built only by showData2019,
     * so it appears only when both categories are found.
     */
    private void getResponse() {

        try {
            progressBar.setVisibility(View.VISIBLE);

            DatabaseHelper databaseHelper = new DatabaseHelper(HolidaysActivity.this);

            // The start-year key is itemId with the end-year number removed. For example, with end
            // year Y, both "abc" and "abcY" give "abc". replace removes every occurrence of the
            // number.
            String calanar2018 = itemId.contains(String.valueOf(MiddlewareInterface.iToYear)) ? itemId.replace(String.valueOf(MiddlewareInterface.iToYear), "") : itemId;

            // The returned text is parsed as JSON below; a null skips all parsing.
            String calnar2018Data = databaseHelper.getCategory(calanar2018);

            // The end-year key has the year appended when it is not already there, so both "abc"
            // and "abcY" give "abcY".
            String calanar2019 = !itemId.contains(String.valueOf(MiddlewareInterface.iToYear)) ? itemId + String.valueOf(MiddlewareInterface.iToYear) : itemId;

            String calanar2019Data = databaseHelper.getCategory(calanar2019);

            // Without start-year data nothing is parsed, and the progress bar shown above stays
            // visible.
            if (calnar2018Data != null) {

                monthData = new JSONObject(calnar2018Data);
                try {
                    showData();

                    // End-year data is parsed only after start-year data, so its months come after
                    // them in every shared list.
                    if (calanar2019Data != null)
                        showData2019(new JSONObject(calanar2019Data));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same per-month parse as showData2019 on monthData, but on the array under
     * String.valueOf(iFromYear). It neither sets the preference flag nor builds the pager; any
     * exception is printed and the method simply ends.
     */
    private void showData() {

        try {
            // getResponse sets monthData just before calling this, so null means no start-year
            // data was loaded.
            if (monthData == null)
                return;

            try {

                if (monthData.has("tit"))
                    monthData.getString("tit");

                if (monthData.has("pg_tit"))
                    pageTitle = monthData.getString("pg_tit");

                if (monthData.has("fromyear"))
                    monthData.getString("fromyear");

                if (monthData.has("toyear"))
                    monthData.getString("toyear");

                // This start-year array is read from the same JSON object whose icos also fill the
                // icon lists, though showData2019 replaces them afterwards.
                JSONArray jArrLevel1 = monthData.getJSONArray(String.valueOf(MiddlewareInterface.iFromYear));

                iconNames = new ArrayList();
                iconLinks = new ArrayList();

                String strtext = null;
                String strkey = null;

                if (monthData.has("icos")) {

                    JSONArray jArrLevelIcon = monthData.getJSONArray("icos");

                    for (int ica = 0; ica < jArrLevelIcon.length(); ica++) {

                        JSONObject jObjLevelIcon = jArrLevelIcon.getJSONObject(ica);

                        String strIconName = "";
                        String strIconLink = "";
                        try {
                            if (jObjLevelIcon.has("na")) {
                                strIconName = jObjLevelIcon.getString("na");
                                iconNames.add(strIconName);
                            }
                            if (jObjLevelIcon.has("img")) {
                                strIconLink = jObjLevelIcon.getString("img");
                                iconLinks.add(strIconLink);
                            }
                            if (ica != 0) {
                                strtext = strtext + "~" + strIconName;
                                strkey = strkey + "~" + strIconLink;
                            } else {
                                strtext = strIconName;
                                strkey = strIconLink;
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }

                // Months appended here take the first pager positions, and showData2019's months
                // follow them.
                for (int i = 0; i < jArrLevel1.length(); i++) {

                    JSONObject jArrLevel1Objects = jArrLevel1.getJSONObject(i);

                    JSONArray jArrCrntmonth = jArrLevel1Objects.getJSONArray("mth");

                    // strDt is carried across the months of this array
                    String strDt = null,
                            strHolidays = null;

                    for (int j = 0; j < jArrCrntmonth.length(); j++) {

                        JSONObject jObjCrntmonth = jArrCrntmonth.getJSONObject(j);
                        strHolidays = "";

                        try {
                            //region DATA
                            String strCurrentMonth = jObjCrntmonth.getString("Mthnm");
                            //region Day
                            String[] splitMthnm = strCurrentMonth.split(",");
                            String str2018Month = splitMthnm[0];
                            int str2018Year = Integer.parseInt(splitMthnm[1].replace(" ", ""));
                            String strMonthIndex = String.valueOf(str2018Year);
                            String strCrntmonthId = jObjCrntmonth.getString("Id");
                            //end region Day

                            String strCrntMsmmth = jObjCrntmonth.getString("Msmmth");
                            String strTamilMonth = jObjCrntmonth.getString("tmlmth");

                            if (!monthNames.contains(strCurrentMonth))
                                monthNames.add(strCurrentMonth);

                            //region Details
                            ArrayList curntmonthDetails = new ArrayList();
                            //region Msmmth
                            String[] SplitCurntmsmdMonth = strCrntMsmmth.replace("^", "~").split("~");
                            String strCurntMsmDiffMonth = SplitCurntmsmdMonth[0];
                            String strCurntMsmDiffMonthDetails = "";

                            if (SplitCurntmsmdMonth.length > 1)
                                strCurntMsmDiffMonthDetails = SplitCurntmsmdMonth[1];

                            //endregion
                            try {
                                //region Tamil Month and Diff
                                if (strTamilMonth.length() > 1) {
                                    String[] SplitCurntTamilMonth = strTamilMonth.split("-");
                                    String strCurrentTamilMonth = SplitCurntTamilMonth[0];
                                    String strCurrentTamilNextMonth = SplitCurntTamilMonth[1];
                                    String TamilNextMonthFollow = null;
                                    if (SplitCurntTamilMonth.length > 2)
                                        TamilNextMonthFollow = SplitCurntTamilMonth[2];

                                    String[] SplitCurntTamilNextmonth = strCurrentTamilNextMonth.replace("^", "~").split("~");
                                    String strCurrentTamilDiffMonth = SplitCurntTamilNextmonth[0];
                                    String strCurrentTamilDiffMonthDetails1 = "";
                                    if (SplitCurntTamilNextmonth.length > 1)
                                        strCurrentTamilDiffMonthDetails1 = SplitCurntTamilNextmonth[1];

                                    //region strTamilCurrentMonth
                                    curntmonthDetails.add(strCurntMsmDiffMonth);
                                    curntmonthDetails.add(strCurntMsmDiffMonthDetails);
                                    curntmonthDetails.add(strCurrentTamilMonth);
                                    curntmonthDetails.add(strCurrentTamilDiffMonth);

                                    if (TamilNextMonthFollow == null)
                                        curntmonthDetails.add(strCurrentTamilDiffMonthDetails1);
                                    else {
                                        strCurrentTamilDiffMonthDetails1 = strCurrentTamilDiffMonthDetails1 + " " + TamilNextMonthFollow;
                                        curntmonthDetails.add(strCurrentTamilDiffMonthDetails1);
                                    }
                                }
                                //endregion
                                else {
                                    curntmonthDetails.add(null);
                                    curntmonthDetails.add(null);
                                    curntmonthDetails.add(null);
                                    curntmonthDetails.add(null);
                                    curntmonthDetails.add(null);
                                }
                                //endregion

                                monthDetails.add(curntmonthDetails);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            JSONArray jArrHolidays = jObjCrntmonth.getJSONArray("holidays");

                            ArrayList imporatantholidayList = new ArrayList();

                            for (int k = 0; k < jArrHolidays.length(); k++) {

                                JSONObject jObjHoliday = jArrHolidays.getJSONObject(k);

                                try {
                                    ArrayList holidayItemList = new ArrayList();
                                    ArrayList extraItemList = new ArrayList();

                                    String strHolidayEngDt = "";
                                    if (jObjHoliday.has("engdt")) {
                                        strHolidayEngDt = jObjHoliday.getString("engdt");
                                        holidayItemList.add(strHolidayEngDt);
                                    }
                                    if (jObjHoliday.has("engmonth"))
                                        extraItemList.add(jObjHoliday.getString("engmonth"));

                                    String strHolidayDay = "";
                                    if (jObjHoliday.has("dy")) {
                                        strHolidayDay = jObjHoliday.getString("dy");
                                        holidayItemList.add(strHolidayDay);
                                    }

                                    String strHolidaySpecial = "";
                                    if (jObjHoliday.has("tdyspe")) {
                                        strHolidaySpecial = jObjHoliday.getString("tdyspe");
                                        holidayItemList.add(strHolidaySpecial);
                                    }
                                    if (jObjHoliday.has("tamilyear"))
                                        extraItemList.add(jObjHoliday.getString("tamilyear"));
                                    if (jObjHoliday.has("tamilmonth"))
                                        extraItemList.add(jObjHoliday.getString("tamilmonth"));

                                    String strHolidayFlag = "";
                                    if (jObjHoliday.has("hlidy")) {
                                        strHolidayFlag = jObjHoliday.getString("hlidy");
                                        holidayItemList.add(strHolidayFlag);
                                    }
                                    if (jObjHoliday.has("tamildate"))
                                        extraItemList.add(jObjHoliday.getString("tamildate"));

                                    holidayItemList.addAll(extraItemList);
                                    imporatantholidayList.add(holidayItemList);

                                    String strHolidayData = strHolidayEngDt + "~" + strHolidayDay + "~" + strHolidaySpecial + "~" + strHolidayFlag;
                                    if (k == 0)
                                        strHolidays = strHolidayData;
                                    else
                                        strHolidays = strHolidays + "$" + strHolidayData;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            holidayLists.add(imporatantholidayList);

                            JSONArray jArrDates = jObjCrntmonth.getJSONArray("dt");

                            ArrayList listMonthDates = new ArrayList();

                            for (int m = 0; m < jArrDates.length(); m++) {

                                JSONObject jObjDates = jArrDates.getJSONObject(m);
                                try {
                                    String strEngDt = jObjDates.getString("EngDt");

                                    String strTmlDt = jObjDates.getString("tmldt");

                                    String strMsmDt = jObjDates.getString("msmdt");

                                    String strThiIco = jObjDates.getString("thi_ico");

                                    String strMuhIco = jObjDates.getString("muh_ico");

                                    String strSpeImg = jObjDates.getString("spe_img");

                                    String strHlidy = jObjDates.getString("hlidy");

                                    String strUl = jObjDates.getString("ul");

                                    String strData = strEngDt + "$" + strTmlDt + "$" + strMsmDt + "$" + strThiIco + "$" + strMuhIco + "$" + strSpeImg + "$" + strHlidy + "$" + strUl;

                                    if (m == 0)
                                        strDt = strData;
                                    else
                                        strDt = strDt + "@" + strData;

                                    try {
                                        arrPerMonthData = new ArrayList<>();

                                        //region month
                                        String currentMonthName = strCurrentMonth.split(",")[0];

                                        try {
                                            switch (currentMonthName) {
                                                case "ஜனவரி":
                                                    currentMonthName = "1";
                                                    break;
                                                case "பிப்ரவரி":
                                                    currentMonthName = "2";
                                                    break;
                                                case "மார்ச்":
                                                    currentMonthName = "3";
                                                    break;
                                                case "ஏப்ரல்":
                                                    currentMonthName = "4";
                                                    break;
                                                case "மே":
                                                    currentMonthName = "5";
                                                    break;
                                                case "ஜூன்":
                                                    currentMonthName = "6";
                                                    break;
                                                case "ஜூலை":
                                                    currentMonthName = "7";
                                                    break;
                                                case "ஆகஸ்ட்":
                                                    currentMonthName = "8";
                                                    break;
                                                case "செப்டம்பர்":
                                                    currentMonthName = "9";
                                                    break;
                                                case "அக்டோபர்":
                                                    currentMonthName = "10";
                                                    break;
                                                case "நவம்பர்":
                                                    currentMonthName = "11";
                                                    break;
                                                case "டிசம்பர்":
                                                    currentMonthName = "12";
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        //endregion
                                        try {
                                            //region Holidays Data
                                            ArrayList holidaysList = new ArrayList();

                                            holidaysList.add(strEngDt);
                                            holidaysList.add(strTmlDt);
                                            holidaysList.add(strMsmDt);
                                            holidaysList.add(strThiIco);
                                            holidaysList.add(strMuhIco);
                                            holidaysList.add(strSpeImg);
                                            holidaysList.add(strHlidy);
                                            holidaysList.add(strUl);
                                            holidaysList.add(currentMonthName);

                                            //region date combine month
                                            String dateMonth1 = strEngDt + "-" + currentMonthName;
                                            holidaysList.add(dateMonth1);
                                            //endregion

                                            listMonthDates.add(holidaysList);

                                            //endregion

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            //region Date month
                            int getCnt = listMonthDates.size();
                            if (getCnt < 36) {
                                int reqCnt = 35 - getCnt;
                                for (int a = 0; a < reqCnt; a++) {
                                    ArrayList holidaysListReplace = new ArrayList();

                                    holidaysListReplace.add(null);
                                    holidaysListReplace.add(null);
                                    holidaysListReplace.add(null);
                                    holidaysListReplace.add(null);
                                    holidaysListReplace.add(null);
                                    holidaysListReplace.add(null);
                                    holidaysListReplace.add(null);
                                    holidaysListReplace.add(null);
                                    holidaysListReplace.add(null);
                                    holidaysListReplace.add(null);

                                    listMonthDates.add(holidaysListReplace);
                                }
                            }

                            if (!monthPages.contains(listMonthDates))
                                monthPages.add(listMonthDates);

                            arrPerMonthData = new ArrayList<>();

                            arrPerMonthData.clear();
                            arrPerMonthData.add("" + monthId);
                            arrPerMonthData.add(strMonthIndex);
                            arrPerMonthData.add(String.valueOf(sequence));
                            arrPerMonthData.add(strCurrentMonth);
                            arrPerMonthData.add(strCrntMsmmth);
                            arrPerMonthData.add(strTamilMonth);
                            arrPerMonthData.add(strDt);
                            arrPerMonthData.add(strHolidays);
                            arrPerMonthData.add(strtext);
                            arrPerMonthData.add(strkey);

                            // The row has the same ten-entry layout as in showData2019, including
                            // the sequence number.
                            LocalCacheManager.getInstance(getApplicationContext()).addHolidaysViewData(this, arrPerMonthData);
                            //endregion

                            sequence++;
                            monthId++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the pager from the shared lists and chooses its start page. It then looks up the
     * header views, wires the previous, next, title and back buttons and the middle ad, renders
     * the current page with setView, and shows the toolbar and scroll view that onCreate hid.
     * Exceptions are printed, and any step after the failing one is skipped.
     */
    private void setViewpagerAdpater() {
        try {
            // The adapter keeps the same list objects that the parsers fill rather than copies.
            pagerAdapter = new CustomPagerAdapter(getApplicationContext(), monthPages, monthDetails, monthNames, holidayLists, iconNames, iconLinks);
            viewPager.setAdapter(pagerAdapter);

            // Shows the progress bar for a fixed time while the first pages lay out.
            startProgress();

            try {
                if (MiddlewareInterface.DEEPLINKING_LINK != null) {
                    // A ViewPager does not report reselecting the page it already shows, so for
                    // "0" the pager first moves to page 2 and then back to 0. This makes
                    // onPageSelected run for the first page.
                    if (MiddlewareInterface.DEEPLINKING_LINK.equalsIgnoreCase("0")) {
                        viewPager.setCurrentItem(Integer.parseInt(MiddlewareInterface.DEEPLINKING_LINK) + 2);
                        viewPager.setCurrentItem(0);
                    } else
                        viewPager.setCurrentItem(Integer.parseInt(MiddlewareInterface.DEEPLINKING_LINK));
                    // Both static deep-link values are cleared after use, so the requested page is
                    // applied only once.
                    MiddlewareInterface.DEEPLINKING_LINK = null;
                    MiddlewareInterface.DEEPLINKING_ID = null;
                } else
                    viewPager.setCurrentItem(currentMonthIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Page-selection callbacks from the setCurrentItem calls above can run before these
            // fields are set, when setView's null checks skip them. setView is therefore called
            // again at the end.
            nextLayout = findViewById(R.id.nextImgLayout);
            previousLayout = findViewById(R.id.previousImgLayout);
            muslimMonthText1 = findViewById(R.id.muslimMonth1);
            muslimMonthText2 = findViewById(R.id.muslimMonth2);
            tamilMonthText1 = findViewById(R.id.tamilMonthTv1);
            tamilMonthText2 = findViewById(R.id.tamilMonthTv2);
            monthTitle = findViewById(R.id.monthTitle);
            flowLayout = findViewById(R.id.flowLayout);
            iconsLayout = findViewById(R.id.iconsLayout);

            // Read after the start page is chosen, so the final setView renders the deep-linked or
            // requested month.
            int crntItemPosition = viewPager.getCurrentItem();

            try {
                // The page changes only when the zoom animation ends. ViewPager clamps
                // setCurrentItem to a valid index, so pressing on the first page stays on it.
                previousLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            MiddlewareInterface.zoomAnimation(HolidaysActivity.this, previousLayout).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        int curPos = viewPager.getCurrentItem();
                                        if (curPos >= 0) {
                                            int newPos = curPos - 1;
                                            // Moving one page left fires onPageSelected, which
                                            // re-renders the header and holiday table for the new
                                            // month.
                                            viewPager.setCurrentItem(newPos);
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
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Moves one page right after the animation; a request past the last page is
                // clamped by ViewPager.
                nextLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            MiddlewareInterface.zoomAnimation(HolidaysActivity.this, nextLayout).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        int viewPagerAppeceCount = viewPager.getAdapter().getCount();
                                        int curPos = viewPager.getCurrentItem();
                                        if (curPos >= 0 && viewPagerAppeceCount >= curPos) {
                                            int newPos = curPos + 1;
                                            viewPager.setCurrentItem(newPos);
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
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // This slot gets the medium-rectangle ad; onCreate fills the other slot with the
                // banner.
                LinearLayout linr = findViewById(R.id.linear_ad1);
                linr.removeAllViews();
                setAdvertise(linr, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Tapping the month title opens the year-month picker after its zoom animation.
                monthTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MiddlewareInterface.zoomAnimation(HolidaysActivity.this, v).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    monthPickerFunction();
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
            } catch (Exception e) {
                e.printStackTrace();
            }

            ImageView backImg = findViewById(R.id.backImg);

            RelativeLayout backImgLayout = findViewById(R.id.backLayout);
            // The back control animates headTitle rather than itself, and finishes the activity
            // once that animation ends.
            backImgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        MiddlewareInterface.zoomAnimation(HolidaysActivity.this, headTitle).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    finish();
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

            // Renders the texts and tables for the page chosen above, now that the views have been
            // found.
            setView(crntItemPosition);

            headTitle.setText(pageTitle);

            // Content becomes visible only here, so it stays hidden when parsing never reaches
            // this method.
            toolBar.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header, the icon row and the holiday table for one pager position. It reads that
     * same position from monthNames, monthDetails and holidayLists. An out-of-range index throws,
     * and the outer catch then leaves the remaining views as they were.
     */
    private void setView(int position) {
        try {

            String crntMonth = (String) monthNames.get(position);
            // For example, "Name, Year" splits into "Name" and " Year", and the title joins them
            // with a space; the second part keeps its leading space.
            String[] crntMonthSplit = crntMonth.split(",");

            if (monthTitle != null)
                monthTitle.setText(crntMonthSplit[0] + " " + crntMonthSplit[1]);

            // Entries 0 and 1 go to the two Muslim-month texts, entries 2 and 3 to the first Tamil
            // text joined by " - ", and entry 4 to the second Tamil text.
            ArrayList monthDetailsList = (ArrayList) monthDetails.get(position);

            if (muslimMonthText1 != null)
                muslimMonthText1.setText((String) monthDetailsList.get(0));

            if (muslimMonthText2 != null)
                muslimMonthText2.setText((String) monthDetailsList.get(1));

            if (tamilMonthText1 != null)
                tamilMonthText1.setText((String) monthDetailsList.get(2) + " - " + (String) monthDetailsList.get(3));

            if (tamilMonthText2 != null)
                tamilMonthText2.setText((String) monthDetailsList.get(4));

            // Every text set here uses the shared typeface from MiddlewareInterface.
            if (muslimMonthText1 != null)
                muslimMonthText1.setTypeface(MiddlewareInterface.shree_tam_0802);

            if (muslimMonthText2 != null)
                muslimMonthText2.setTypeface(MiddlewareInterface.shree_tam_0802);

            if (tamilMonthText1 != null)
                tamilMonthText1.setTypeface(MiddlewareInterface.shree_tam_0802);

            if (tamilMonthText2 != null)
                tamilMonthText2.setTypeface(MiddlewareInterface.shree_tam_0802);

            try {
                // Both layouts are cleared first so that changing pages does not stack icons from
                // earlier renders.
                if (flowLayout != null)
                    flowLayout.removeAllViews();

                if (iconsLayout != null)
                    iconsLayout.removeAllViews();

                // One layout is inflated per icon name, and the link at the same index is loaded
                // into it through the shared Picasso helper. A name without a matching link
                // throws, and the icon block stops there.
                for (int i = 0; i < iconNames.size(); i++) {

                    LayoutInflater linf = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    View inflatedLayout = linf.inflate(R.layout.monthicon_layout, null);

                    View iconFullLayout = inflatedLayout.findViewById(R.id.iconFullLayout);

                    TextView festiTV = inflatedLayout.findViewById(R.id.festiTV);
                    ImageView imageView = inflatedLayout.findViewById(R.id.iconImg);

                    festiTV.setText((String) iconNames.get(i));
                    String img = (String) iconLinks.get(i);
                    MiddlewareInterface.PicassoImageLoadFunc(img, imageView);

                    if (flowLayout != null)
                        flowLayout.addView(inflatedLayout);

                    // An equal weight of 1 lets the icons share the row width evenly.
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                    p.weight = 1.0f;

                    iconFullLayout.setLayoutParams(p);

                }
                if (iconsLayout != null)
                    iconsLayout.addView(flowLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ArrayList holidayDetailsList;
            LinearLayout ll_tble = findViewById(R.id.inflateLayoutHoliday);

            try {
                // The table is cleared before rows are added, so each page change shows only the
                // selected month's holidays.
                holidayDetailsList = (ArrayList) holidayLists.get(position);

                ll_tble.removeAllViews();

                for (int ii = 0; ii < holidayDetailsList.size(); ii++) {
                    try {
                        LayoutInflater linf = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        View inflatedLayout = linf.inflate(R.layout.table_holidays_layout, null);

                        TextView dateItemTv = inflatedLayout.findViewById(R.id.dateItemTv);
                        TextView dayItemTv = inflatedLayout.findViewById(R.id.dayItemTv);
                        TextView obsHolidayText = inflatedLayout.findViewById(R.id.dayContentTV);
                        RelativeLayout dayContentLayout = inflatedLayout.findViewById(R.id.dayContentLayout);

                        ArrayList holidayItem = (ArrayList) holidayDetailsList.get(ii);

                        // A flag "1" in field 3 gives a red background and anything else a green
                        // one. Rows from the cache always reach field 3 because
                        // GetAndSetValuesFromDB pads three-field items with "".
                        if (((String) holidayItem.get(3)).equalsIgnoreCase("1")) {
                            dayContentLayout.setBackgroundResource(R.drawable.holiday_content_background_red);
                        } else {
                            dayContentLayout.setBackgroundResource(R.drawable.holiday_content_background_green);
                        }

                        // Fields 0, 1 and 2 are date, day and text. An item with fewer than four
                        // fields throws, and the per-row catch leaves that row out of the table.
                        dateItemTv.setText((String) holidayItem.get(0));

                        dayItemTv.setText((String) holidayItem.get(1));
                        obsHolidayText.setText((String) holidayItem.get(2));

                        ll_tble.addView(inflatedLayout);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a year-month picker limited to the app's year range and moves the pager to the chosen
     * month. The page index comes from HomePage1.monthYearList, so that list must be in the same
     * order as this pager's pages.
     */
    private void monthPickerFunction() {
        try {
            // These bounds are static on the dialog class, so they also apply to any picker opened
            // later in the process.
            YearMonthPickerDialog.MIN_YEAR = Integer.parseInt(String.valueOf(MiddlewareInterface.iFromYear));
            YearMonthPickerDialog.MAX_YEAR = Integer.parseInt(String.valueOf(MiddlewareInterface.iToYear));

            YearMonthPickerDialog yearMonthPickerDialog = new YearMonthPickerDialog(this, new YearMonthPickerDialog.OnDateSetListener() {
                @Override
                public void onYearMonthSet(int year, int month) {
                    try {
                        if (HomePage1.monthYearList != null) {
                            for (int i = 0; i < HomePage1.monthYearList.size(); i++) {
                                // The key is "month-year", for example "3-Y". Matching is
                                // case-insensitive and the loop does not stop, so the last match
                                // wins.
                                String str = month + "-" + year;
                                if (HomePage1.monthYearList.get(i).equalsIgnoreCase(str)) {
                                    viewPager.setCurrentItem(i);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            yearMonthPickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds an AdView to the given container and requests an ad. The listener hides the container
     * when loading fails and shows it again once an ad loads, so an empty slot takes no space.
     */
    private void setAdvertise(LinearLayout linr, int adCount) {
        AdView adView = null;
        try {
            adView = new AdView(HolidaysActivity.this);

            String bannerAdd;
            // An adCount of 1 selects the 300×250 middle unit; any other value selects the 320×50
            // footer banner.
            if (adCount == 1) {
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                bannerAdd = MiddlewareInterface.BANNER_AD_MIDDLE_300_250;
            } else {
                adView.setAdSize(AdSize.BANNER);
                bannerAdd = MiddlewareInterface.BANNER_AD_FOOTER_320_50;
            }
            adView.setAdUnitId(bannerAdd);

            adView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            linr.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
                return;
            }
        }
        try {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    Log.d("On Fail called", "Ad");
                    // The container captured here is the one passed in, so each AdView controls
                    // only its own slot.
                    if (linr != null)
                        linr.setVisibility(View.GONE);
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLoaded() {
                    Log.d("On Load called", "Ad");
                    if (linr != null)
                        linr.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress bar for a fixed 1200 ms. The wait runs on a new thread so the UI stays
     * responsive.
     */
    public void startProgress() {

        progressBar.setVisibility(View.VISIBLE);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                doFakeWork();
                // Hiding goes through viewPager.post because views may only be changed on the main
                // thread.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Blocks the calling thread for 1200 ms; startProgress calls it only from its background
     * thread.
     */
    private void doFakeWork() {
        SystemClock.sleep(1200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Result code 55 makes the pager rebuild its pages by reattaching the same adapter and
            // then restores the month shown before.
            if (resultCode == 55) {

                if (pagerAdapter != null) {

                    // The position must be read before setAdapter, because attaching an adapter
                    // resets the pager to its first page.
                    int crntItemPosition = viewPager.getCurrentItem();

                    viewPager.setAdapter(pagerAdapter);

                    viewPager.setCurrentItem(crntItemPosition);
                }

            } else if (requestCode == 2) {
                // Request code 2 closes this screen whatever the result code, unless the result
                // code was 55.
                this.finish();
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Sets up the layout, the banner ad, the intent values and the page listener, then starts data
     * loading in one of two ways. When itsHolidaysUpdate is set, the cache is cleared and
     * onHolidaysDataDeleted reparses; otherwise getResponse runs after 400 ms. An exception
     * anywhere in the main block skips all later setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holidays);
        // Portrait only, so the 431 and 507 dp grid heights below are sized for a single
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Publishes this instance through the static field as soon as the activity is created.
        holidaysActivity = this;
        try {
            toolBar = findViewById(R.id.toolBar);
            rootLayout = findViewById(R.id.rootLayout);
            scrollView = findViewById(R.id.nsView);
            headTitle = findViewById(R.id.headTitle);
            // Placeholder header text; setViewpagerAdpater replaces it with pageTitle.
            headTitle.setText("முக்கிய , அரசுவிடுமுறை நாட்கள்");

            viewPager = findViewById(R.id.holidaysViewPager);

            try {
                LinearLayout linr = findViewById(R.id.linear_ad);
                linr.removeAllViews();
                // This slot gets the footer banner (adCount 0).
                setAdvertise(linr, 0);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // pageTitle from the intent is the fallback title; a pg_tit value in the parsed JSON
            // overrides it.
            pageTitle = (String) getIntent().getSerializableExtra("strTitle");

            link = (String) getIntent().getSerializableExtra("strLink");

            itemId = (String) getIntent().getSerializableExtra("strID");

            // The extra is unboxed to int, so an absent value throws NullPointerException here.
            // The outer catch then skips the listener, preferences and loading.
            currentMonthIndex = (int) getIntent().getSerializableExtra("crntMonthofYear") - 1;

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    try {
                        //interstitial ad function
                        MiddlewareInterface.interstitalAdCount(HolidaysActivity.this);

                        try {
                            // The analytics event is logged only when the reported position is the
                            // pager's current item.
                            if (viewPager.getCurrentItem() == position) {

                                // [START set_current_screen]
                                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(HolidaysActivity.this);
                                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
                                mFirebaseAnalytics.setSessionTimeoutDuration(5000);
                                mFirebaseAnalytics.setCurrentScreen(HolidaysActivity.this, pageTitle, null /* class override */);
                                // [END set_current_screen]

                                Bundle params = new Bundle();
                                params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
                                params.putString(FirebaseAnalytics.Param.ITEM_NAME, pageTitle);
                                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, pageTitle);
                                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, pageTitle);
                                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    try {
                        // Re-renders the header and holiday table for the newly selected month.
                        setView(position);
                    } catch (Exception e) {

                    }
                    try {
                        LinearLayout.LayoutParams tableBackgroundParams = null;

                        // A month that needs six weeks of cells (42) gets a 507 dp pager;
                        // otherwise it gets 431 dp.
                        if (checkMonthHas42Cell(position)) {
                            tableBackgroundParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MiddlewareInterface.Dp(HolidaysActivity.this, 507));
                        } else {
                            tableBackgroundParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MiddlewareInterface.Dp(HolidaysActivity.this, 431));
                        }

                        viewPager.setLayoutParams(tableBackgroundParams);
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            return;
                        }
                    }
                    try {
                        // The local variable shadows the field. For example, with 24 pages,
                        // position 23 gives 24, which equals the size and hides the next button;
                        // position 0 hides the previous button.
                        int currentMonthIndex = position + 1;
                        try {
                            if (previousLayout != null)
                                previousLayout.setVisibility(View.VISIBLE);
                            if (nextLayout != null)
                                nextLayout.setVisibility(View.VISIBLE);

                            if (currentMonthIndex == monthPages.size())
                                nextLayout.setVisibility(View.GONE);

                            if (position == 0)
                                previousLayout.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                    // Stops the enclosing scroll view from taking over horizontal swipes. It is
                    // requested on every scroll callback because the flag is cleared when a new
                    // touch gesture starts.
                    viewPager.getParent().requestDisallowInterceptTouchEvent(true);
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });

            progressBar = findViewById(R.id.progressBar_cyclic);

            String strYear = String.valueOf(MiddlewareInterface.iFromYear);
            String strYear2 = String.valueOf(MiddlewareInterface.iToYear);

            startYear = Integer.parseInt(strYear);
            int iStack = Integer.parseInt(strYear2);
            // Inclusive count: a start year Y and end year Y+1 give 2.
            yearCount = iStack - startYear + 1;

            if (startYear == MiddlewareInterface.iToYear)
                startYear = MiddlewareInterface.iFromYear;

            // Content stays hidden until setViewpagerAdpater shows it.
            scrollView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            prefsEditor = prefs.edit();

            try {
                if (prefs != null) {
                    try {
                        Boolean dbHasHolidaysDataInDb = prefs.getBoolean("hasHolidaysDataInDb", false);

                        Boolean itsHolidaysUpdate = prefs.getBoolean("itsHolidaysUpdate", false);

                        // Only itsHolidaysUpdate decides the path. When it is true, the cache rows
                        // are deleted first and onHolidaysDataDeleted runs getResponse;
                        // onHolidaysDataAdded later resets the flag to false.
                        if (itsHolidaysUpdate)
                            LocalCacheManager.getInstance(getApplicationContext()).deleteHolidaysViewData(this);
                        else {
                            // A Handler created here is bound to the main looper, so getResponse
                            // runs on the UI thread 400 ms later.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getResponse();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                getResponse();
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }
                    }, 400);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            statusBarColorChange();

            try {

                final ImageView shareView = (ImageView) findViewById(R.id.shareImg);
                shareView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MiddlewareInterface.zoomAnimation(HolidaysActivity.this, shareView).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    // Without a connection a toast is shown instead. With one, the
                                    // progress bar stays visible until the share-link callback
                                    // hides it.
                                    if (middleware.isOnline(HolidaysActivity.this)) {
                                        progressBar.setVisibility(View.VISIBLE);
                                        takeScreenshot();
                                    } else {
                                        Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reset at creation, so onResume finishes this screen only when the flag is set again
        // afterwards.
        MiddlewareInterface.GO_HOMEPAGE = false;

        try {
            // Replacing the VM policy with one built with no settings drops every VM check,
            // including the one that rejects file URIs passed to other apps.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes this screen on returning to it once GO_HOMEPAGE has been set after onCreate.
     */
    @Override
    protected void onResume() {
        try {
            super.onResume();

            if (MiddlewareInterface.GO_HOMEPAGE)
                finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void statusBarColorChange() {
        try {
            final Window window = getWindow();
            // setStatusBarColor takes effect only while the window draws its own system bar
            // backgrounds, so this flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#e32223"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No action is taken when the cache has no data.
     */
    @Override
    public void onDataNotAvailable() {

    }

    @Override
    public void onHolidaysDataUpdated() {

    }

    /**
     * Clears the update flag so the next onCreate loads without deleting the cache again. apply
     * writes it asynchronously.
     */
    @Override
    public void onHolidaysDataAdded() {
        try {
            if (prefsEditor != null) {
                prefsEditor.putBoolean("itsHolidaysUpdate", false);
                prefsEditor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the cached pages by item id and rebuilds the pager from them, but only after a JSON
     * parse has set hasHolidaysDataInDb. A sort failure is caught by the outer catch, and no
     * rebuild happens.
     */
    @Override
    public void onHolidaysDataLoaded(List<HolidaysViewModel> pages) {
        try {
            MiddlewareInterface.MakeTimerLog("timertask", "onDataloaded");

            // Sorting by numeric item id gives the pages an order that does not depend on the
            // order the rows were returned in.
            Collections.sort(pages, new DateComparator());

            try {
                if (prefs != null) {
                    Boolean dbHasHolidaysDataInDb = prefs.getBoolean("hasHolidaysDataInDb", false);

                    // With the flag unset, the cached rows are ignored and the pager comes only
                    // from the JSON path.
                    if (dbHasHolidaysDataInDb)
                        GetAndSetValuesFromDB(pages);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after the cache rows are deleted, so a forced update reparses from DatabaseHelper and
     * rewrites the cache.
     */
    @Override
    public void onHolidaysDataDeleted() {
        try {
            getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ParseLastUpdateHomePandigaiNaalResponse(JSONObject response) {
    }

    @Override
    public void ParseLastUpdateHomeAstamiNamvamiResponse(JSONObject response) {
    }

    @Override
    public void ParseLastUpdateHomeMukkiyaVirathaNaalResponse(JSONObject response) {
    }

    @Override
    public void ParseLastUpdateHomeSubamukoorthanaalResponse(JSONObject response) {
    }

    /**
     * Only the holiday-update response is handled; a non-null body is parsed and written back to
     * the cache.
     */
    @Override
    public void ParseLastUpdateHomeVidumuraiNaalResponse(JSONObject response) {

        try {
            if (response != null)
                ParseAndStoreLastUpdateImpHolidaysInDb(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ParseLastUpdateMonthViewResponse(JSONObject response) {
    }

    /**
     * Walks an update response the same way showData2019 does, over the array under iToYear. Rows
     * are written with updateHolidaysViewData instead of add and no pager is built, though the
     * shared lists are still appended. Each row has nine entries, without the sequence number.
     */
    private void ParseAndStoreLastUpdateImpHolidaysInDb(JSONObject response) {

        if (response == null)
            return;

        try {

            if (response.has("tit"))
                response.getString("tit");

            if (response.has("pg_tit"))
                pageTitle = response.getString("pg_tit");

            if (response.has("fromyear"))
                response.getString("fromyear");

            if (response.has("toyear"))
                response.getString("toyear");

            // An absent end-year array throws, and the method-level catch stops the update before
            // any row is written.
            JSONArray jArrLevel1 = response.getJSONArray(String.valueOf(MiddlewareInterface.iToYear));

            iconNames = new ArrayList();
            iconLinks = new ArrayList();

            String strtext = null;
            String strkey = null;

            if (response.has("icos")) {

                JSONArray jArrLevelIcon = response.getJSONArray("icos");

                for (int ica = 0; ica < jArrLevelIcon.length(); ica++) {

                    JSONObject jObjLevelIcon = jArrLevelIcon.getJSONObject(ica);

                    String strIconName = "";
                    String strIconLink = "";
                    try {
                        if (jObjLevelIcon.has("na")) {
                            strIconName = jObjLevelIcon.getString("na");
                            iconNames.add(strIconName);
                        }
                        if (jObjLevelIcon.has("img")) {
                            strIconLink = jObjLevelIcon.getString("img");
                            iconLinks.add(strIconLink);
                        }
                        if (ica != 0) {
                            strtext = strtext + "~" + strIconName;
                            strkey = strkey + "~" + strIconLink;
                        } else {
                            strtext = strIconName;
                            strkey = strIconLink;
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }

            for (int i = 0; i < jArrLevel1.length(); i++) {

                JSONObject jArrLevel1Objects = jArrLevel1.getJSONObject(i);

                JSONArray jArrCrntmonth = jArrLevel1Objects.getJSONArray("mth");

                // strDt is carried across the months of this array
                String strDt = null,
                        strHolidays = null;

                for (int j = 0; j < jArrCrntmonth.length(); j++) {

                    JSONObject jObjCrntmonth = jArrCrntmonth.getJSONObject(j);
                    strHolidays = "";

                    try {
                        //region DATA
                        String strCurrentMonth = jObjCrntmonth.getString("Mthnm");
                        //region Day
                        String[] splitMthnm = strCurrentMonth.split(",");
                        String str2018Month = splitMthnm[0];
                        int str2018Year = Integer.parseInt(splitMthnm[1].replace(" ", ""));
                        String strMonthIndex = String.valueOf(str2018Year);
                        String strCrntmonthId = jObjCrntmonth.getString("Id");
                        //end region Day

                        String strCrntMsmmth = jObjCrntmonth.getString("Msmmth");
                        String strTamilMonth = jObjCrntmonth.getString("tmlmth");

                        if (!monthNames.contains(strCurrentMonth))
                            monthNames.add(strCurrentMonth);

                        //region Details
                        ArrayList curntmonthDetails = new ArrayList();
                        //region Msmmth
                        String[] SplitCurntmsmdMonth = strCrntMsmmth.replace("^", "~").split("~");
                        String strCurntMsmDiffMonth = SplitCurntmsmdMonth[0];
                        String strCurntMsmDiffMonthDetails = "";

                        if (SplitCurntmsmdMonth.length > 1)
                            strCurntMsmDiffMonthDetails = SplitCurntmsmdMonth[1];

                        //endregion
                        try {
                            //region Tamil Month and Diff
                            if (strTamilMonth.length() > 1) {
                                String[] SplitCurntTamilMonth = strTamilMonth.split("-");
                                String strCurrentTamilMonth = SplitCurntTamilMonth[0];
                                String strCurrentTamilNextMonth = SplitCurntTamilMonth[1];
                                String TamilNextMonthFollow = null;
                                if (SplitCurntTamilMonth.length > 2)
                                    TamilNextMonthFollow = SplitCurntTamilMonth[2];

                                String[] SplitCurntTamilNextmonth = strCurrentTamilNextMonth.replace("^", "~").split("~");
                                String strCurrentTamilDiffMonth = SplitCurntTamilNextmonth[0];
                                String strCurrentTamilDiffMonthDetails1 = "";
                                if (SplitCurntTamilNextmonth.length > 1)
                                    strCurrentTamilDiffMonthDetails1 = SplitCurntTamilNextmonth[1];

                                //region strTamilCurrentMonth
                                curntmonthDetails.add(strCurntMsmDiffMonth);
                                curntmonthDetails.add(strCurntMsmDiffMonthDetails);
                                curntmonthDetails.add(strCurrentTamilMonth);
                                curntmonthDetails.add(strCurrentTamilDiffMonth);

                                if (TamilNextMonthFollow == null)
                                    curntmonthDetails.add(strCurrentTamilDiffMonthDetails1);
                                else {
                                    strCurrentTamilDiffMonthDetails1 = strCurrentTamilDiffMonthDetails1 + " " + TamilNextMonthFollow;
                                    curntmonthDetails.add(strCurrentTamilDiffMonthDetails1);
                                }
                            }
                            //endregion
                            else {
                                curntmonthDetails.add(null);
                                curntmonthDetails.add(null);
                                curntmonthDetails.add(null);
                                curntmonthDetails.add(null);
                                curntmonthDetails.add(null);
                            }
                            //endregion

                            monthDetails.add(curntmonthDetails);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        JSONArray jArrHolidays = jObjCrntmonth.getJSONArray("holidays");

                        ArrayList imporatantholidayList = new ArrayList();

                        for (int k = 0; k < jArrHolidays.length(); k++) {

                            JSONObject jObjHoliday = jArrHolidays.getJSONObject(k);

                            try {
                                ArrayList holidayItemList = new ArrayList();
                                ArrayList extraItemList = new ArrayList();

                                String strHolidayEngDt = "";
                                if (jObjHoliday.has("engdt")) {
                                    strHolidayEngDt = jObjHoliday.getString("engdt");
                                    holidayItemList.add(strHolidayEngDt);
                                }
                                if (jObjHoliday.has("engmonth"))
                                    extraItemList.add(jObjHoliday.getString("engmonth"));

                                String strHolidayDay = "";
                                if (jObjHoliday.has("dy")) {
                                    strHolidayDay = jObjHoliday.getString("dy");
                                    holidayItemList.add(strHolidayDay);
                                }

                                String strHolidaySpecial = "";
                                if (jObjHoliday.has("tdyspe")) {
                                    strHolidaySpecial = jObjHoliday.getString("tdyspe");
                                    holidayItemList.add(strHolidaySpecial);
                                }
                                if (jObjHoliday.has("tamilyear"))
                                    extraItemList.add(jObjHoliday.getString("tamilyear"));
                                if (jObjHoliday.has("tamilmonth"))
                                    extraItemList.add(jObjHoliday.getString("tamilmonth"));

                                String strHolidayFlag = "";
                                if (jObjHoliday.has("hlidy")) {
                                    strHolidayFlag = jObjHoliday.getString("hlidy");
                                    holidayItemList.add(strHolidayFlag);
                                }
                                if (jObjHoliday.has("tamildate"))
                                    extraItemList.add(jObjHoliday.getString("tamildate"));

                                holidayItemList.addAll(extraItemList);
                                imporatantholidayList.add(holidayItemList);

                                String strHolidayData = strHolidayEngDt + "~" + strHolidayDay + "~" + strHolidaySpecial + "~" + strHolidayFlag;
                                if (k == 0)
                                    strHolidays = strHolidayData;
                                else
                                    strHolidays = strHolidays + "$" + strHolidayData;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        holidayLists.add(imporatantholidayList);

                        JSONArray jArrDates = jObjCrntmonth.getJSONArray("dt");

                        ArrayList listMonthDates = new ArrayList();

                        for (int m = 0; m < jArrDates.length(); m++) {

                            JSONObject jObjDates = jArrDates.getJSONObject(m);
                            try {
                                String strEngDt = jObjDates.getString("EngDt");

                                String strTmlDt = jObjDates.getString("tmldt");

                                String strMsmDt = jObjDates.getString("msmdt");

                                String strThiIco = jObjDates.getString("thi_ico");

                                String strMuhIco = jObjDates.getString("muh_ico");

                                String strSpeImg = jObjDates.getString("spe_img");

                                String strHlidy = jObjDates.getString("hlidy");

                                String strUl = jObjDates.getString("ul");

                                String strData = strEngDt + "$" + strTmlDt + "$" + strMsmDt + "$" + strThiIco + "$" + strMuhIco + "$" + strSpeImg + "$" + strHlidy + "$" + strUl;

                                if (m == 0)
                                    strDt = strData;
                                else
                                    strDt = strDt + "@" + strData;

                                try {

                                    arrPerMonthData = new ArrayList<>();

                                    //region month
                                    String currentMonthName = strCurrentMonth.split(",")[0];

                                    switch (currentMonthName) {
                                        case "ஜனவரி":
                                            currentMonthName = "1";
                                            break;
                                        case "பிப்ரவரி":
                                            currentMonthName = "2";
                                            break;
                                        case "மார்ச்":
                                            currentMonthName = "3";
                                            break;
                                        case "ஏப்ரல்":
                                            currentMonthName = "4";
                                            break;
                                        case "மே":
                                            currentMonthName = "5";
                                            break;
                                        case "ஜூன்":
                                            currentMonthName = "6";
                                            break;
                                        case "ஜூலை":
                                            currentMonthName = "7";
                                            break;
                                        case "ஆகஸ்ட்":
                                            currentMonthName = "8";
                                            break;
                                        case "செப்டம்பர்":
                                            currentMonthName = "9";
                                            break;
                                        case "அக்டோபர்":
                                            currentMonthName = "10";
                                            break;
                                        case "நவம்பர்":
                                            currentMonthName = "11";
                                            break;
                                        case "டிசம்பர்":
                                            currentMonthName = "12";
                                            break;
                                    }
                                    //endregion

                                    try {
                                        //region Holidays Data
                                        ArrayList holidaysList = new ArrayList();

                                        holidaysList.add(strEngDt);
                                        holidaysList.add(strTmlDt);
                                        holidaysList.add(strMsmDt);
                                        holidaysList.add(strThiIco);
                                        holidaysList.add(strMuhIco);
                                        holidaysList.add(strSpeImg);
                                        holidaysList.add(strHlidy);
                                        holidaysList.add(strUl);
                                        holidaysList.add(currentMonthName);

                                        //region date combine month
                                        String dateMonth = strEngDt + "-" + currentMonthName;
                                        holidaysList.add(dateMonth);
                                        //endregion

                                        listMonthDates.add(holidaysList);
                                        //endregion

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        //region Date month
                        int getCnt = listMonthDates.size();
                        if (getCnt < 36) {
                            int reqCnt = 35 - getCnt;
                            for (int a = 0; a < reqCnt; a++) {
                                ArrayList holidaysListReplace = new ArrayList();

                                holidaysListReplace.add(null);
                                holidaysListReplace.add(null);
                                holidaysListReplace.add(null);
                                holidaysListReplace.add(null);
                                holidaysListReplace.add(null);
                                holidaysListReplace.add(null);
                                holidaysListReplace.add(null);
                                holidaysListReplace.add(null);
                                holidaysListReplace.add(null);
                                holidaysListReplace.add(null);

                                listMonthDates.add(holidaysListReplace);
                            }
                        }

                        if (!monthPages.contains(listMonthDates))
                            monthPages.add(listMonthDates);

                        // Row order: monthId, year, month name, raw Msmmth, raw tmlmth, day
                        // string, holiday string, icon names, icon links.
                        arrPerMonthData = new ArrayList<>();

                        arrPerMonthData.clear();
                        arrPerMonthData.add("" + monthId);
                        arrPerMonthData.add(strMonthIndex);
                        arrPerMonthData.add(strCurrentMonth);
                        arrPerMonthData.add(strCrntMsmmth);
                        arrPerMonthData.add(strTamilMonth);
                        arrPerMonthData.add(strDt);
                        arrPerMonthData.add(strHolidays);
                        arrPerMonthData.add(strtext);
                        arrPerMonthData.add(strkey);

                        // With this activity passed as the callback, completion arrives through
                        // onHolidaysDataUpdated, which has an empty body.
                        LocalCacheManager.getInstance(getApplicationContext()).updateHolidaysViewData(this, arrPerMonthData);

                        sequence++;
                        monthId++;

                        //endregion
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns cached month rows back into the four shared lists by splitting the strings the JSON
     * parsers built: holidays by "$" then "~", days by "@" then "$". It builds the pager once,
     * after all months. An exception from a malformed row ends the loop, and the pager is then not
     * built.
     */
    private void GetAndSetValuesFromDB(List<HolidaysViewModel> getViewsByMonthList) {

        try {

            for (int i = 0; i < getViewsByMonthList.size(); i++) {

                String strCurntmailstamil = getViewsByMonthList.get(i).getMonthname();

                if (!monthNames.contains(strCurntmailstamil))
                    monthNames.add(strCurntmailstamil);

                // Only the text before the comma is kept; it later selects the month number for
                // each cell.
                String strCurntMailMonthName = getViewsByMonthList.get(i).getMonthname().split(",")[0];

                String strCrntMsmmth = getViewsByMonthList.get(i).getMuslimmonth();
                String strTamilMonth = getViewsByMonthList.get(i).getTamilmonth();

                ArrayList curntmonthDetails = new ArrayList();
                //region Msmmth
                String[] SplitCurntmsmdMonth = strCrntMsmmth.replace("^", "~").split("~");

                String strCurntMsmDiffMonth = SplitCurntmsmdMonth[0];
                // Here an absent detail stays null rather than ""; setText(null) displays empty
                // text, so the header looks the same.
                String strCurntMsmDiffMonthDetails = null;

                if (SplitCurntmsmdMonth.length > 1)
                    strCurntMsmDiffMonthDetails = SplitCurntmsmdMonth[1];

                try {
                    // Same Tamil-month split as in the JSON parsers, giving the same five entries
                    // for setView.
                    if (strTamilMonth.length() > 1) {
                        String[] SplitCurntTamilMonth = strTamilMonth.split("-");
                        String strCurrentTamilMonth = SplitCurntTamilMonth[0];
                        String strCurrentTamilNextMonth = SplitCurntTamilMonth[1];
                        String strCurrentTamilDiffMonthDetails = null;
                        if (SplitCurntTamilMonth.length > 2)
                            strCurrentTamilDiffMonthDetails = SplitCurntTamilMonth[2];

                        String[] SplitCurntTamilNextmonth = strCurrentTamilNextMonth.replace("^", "~").split("~");
                        String strCurrentTamilDiffMonth = SplitCurntTamilNextmonth[0];
                        String strCurrentTamilDiffMonthDetails1 = "";
                        if (SplitCurntTamilNextmonth.length > 1)
                            strCurrentTamilDiffMonthDetails1 = SplitCurntTamilNextmonth[1];

                        //region strTamilCurrentMonth
                        curntmonthDetails.add(strCurntMsmDiffMonth);

                        curntmonthDetails.add(strCurntMsmDiffMonthDetails);

                        curntmonthDetails.add(strCurrentTamilMonth);

                        curntmonthDetails.add(strCurrentTamilDiffMonth);

                        if (strCurrentTamilDiffMonthDetails == null)
                            curntmonthDetails.add(strCurrentTamilDiffMonthDetails1);
                        else {
                            strCurrentTamilDiffMonthDetails1 = strCurrentTamilDiffMonthDetails1 + " " + strCurrentTamilDiffMonthDetails;
                            curntmonthDetails.add(strCurrentTamilDiffMonthDetails1);
                        }
                    } else {
                        curntmonthDetails.add(null);
                        curntmonthDetails.add(null);
                        curntmonthDetails.add(null);
                        curntmonthDetails.add(null);
                        curntmonthDetails.add(null);
                    }
                    //endregion

                    monthDetails.add(curntmonthDetails);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // "$" is escaped because split takes a regex, in which a bare "$" matches the end
                // of input.
                String[] SplitstrHolidaysName = getViewsByMonthList.get(i).getHolidays().split("\\$");

                ArrayList imporatantholidayList = new ArrayList();

                for (int k1 = 0; k1 < SplitstrHolidaysName.length; k1++) {
                    try {
                        String item = SplitstrHolidaysName[k1];

                        String[] subItemLists = item.split("~");

                        ArrayList itemList = new ArrayList();

                        for (int l = 0; l < subItemLists.length; l++) {
                            String str = subItemLists[l];
                            itemList.add(str);
                        }
                        // split drops trailing empty strings. For example, "5~D~T~" gives three
                        // parts, and "" is appended so that setView's field-3 read succeeds and
                        // the row gets the green background.
                        if (itemList.size() == 3) {
                            itemList.add("");
                        }
                        imporatantholidayList.add(itemList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                holidayLists.add(imporatantholidayList);

                // Reset for every month, so after the loop the icon lists hold the last sorted
                // month's icons.
                iconNames = new ArrayList();
                iconLinks = new ArrayList();

                try {
                    String bottomIconsName = getViewsByMonthList.get(i).getbottomicons_name();

                    String[] tamilmonthnamesarray = bottomIconsName.split("~");

                    String bottomIconsLink = getViewsByMonthList.get(i).getbottomicons_link();

                    String[] tamilmonthimageslinksarray = bottomIconsLink.split("~");

                    for (int ica = 0; ica < tamilmonthnamesarray.length; ica++) {

                        String strIconName = "";
                        String strIconLink = "";
                        try {
                            strIconName = tamilmonthnamesarray[ica];
                            // Names and links are paired by index. A name without a link throws
                            // here, and that icon is skipped by the inner catch.
                            strIconLink = tamilmonthimageslinksarray[ica];
                            iconNames.add(strIconName);
                            iconLinks.add(strIconLink);

                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ArrayList listMonthDates = new ArrayList();

                String getCrntMonthDate = getViewsByMonthList.get(i).getMonthDatesData();
                // Days are split by "@" and fields by "$". A day with fewer than eight fields
                // throws at the index reads, and the catch leaves that day out of the grid.
                String[] SplitCurntDates = getCrntMonthDate.split("@");

                String strCrntMonthName = "";

                for (int m = 0; m < SplitCurntDates.length; m++) {

                    String item = SplitCurntDates[m];

                    String[] SplitItem = item.split("\\$");

                    try {
                        String strEngDt = SplitItem[0];
                        String strTmlDt = SplitItem[1];
                        String strMsmDt = SplitItem[2];
                        String strThiIco = SplitItem[3];
                        String strMuhIco = SplitItem[4];
                        String strSpeImg = SplitItem[5];
                        String strHlidy = SplitItem[6];
                        String strUl = SplitItem[7];

                        try {
                            //region month
                            strCrntMonthName = strCurntMailMonthName.split(",")[0];

                            switch (strCrntMonthName) {
                                case "ஜனவரி":
                                    strCrntMonthName = "1";
                                    break;
                                case "பிப்ரவரி":
                                    strCrntMonthName = "2";
                                    break;
                                case "மார்ச்":
                                    strCrntMonthName = "3";
                                    break;
                                case "ஏப்ரல்":
                                    strCrntMonthName = "4";
                                    break;
                                case "மே":
                                    strCrntMonthName = "5";
                                    break;
                                case "ஜூன்":
                                    strCrntMonthName = "6";
                                    break;
                                case "ஜூலை":
                                    strCrntMonthName = "7";
                                    break;
                                case "ஆகஸ்ட்":
                                    strCrntMonthName = "8";
                                    break;
                                case "செப்டம்பர்":
                                    strCrntMonthName = "9";
                                    break;
                                case "அக்டோபர்":
                                    strCrntMonthName = "10";
                                    break;
                                case "நவம்பர்":
                                    strCrntMonthName = "11";
                                    break;
                                case "டிசம்பர்":
                                    strCrntMonthName = "12";
                                    break;
                            }
                            //endregion
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //region Holidays Data
                        ArrayList holidaysList = new ArrayList();

                        holidaysList.add(strEngDt);
                        holidaysList.add(strTmlDt);
                        holidaysList.add(strMsmDt);
                        holidaysList.add(strThiIco);
                        holidaysList.add(strMuhIco);
                        holidaysList.add(strSpeImg);
                        holidaysList.add(strHlidy);
                        holidaysList.add(strUl);
                        holidaysList.add(strCrntMonthName);

                        //region date combine month
                        String dateMonth1 = strEngDt + "-" + strCrntMonthName;
                        holidaysList.add(dateMonth1);
                        //endregion

                        listMonthDates.add(holidaysList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                //region Date month
                int getCnt = listMonthDates.size();
                // Pads to 35 cells exactly as the JSON parsers do, so cached and parsed pages have
                // the same shape.
                if (getCnt < 36) {
                    int reqCnt = 35 - getCnt;
                    for (int a = 0; a < reqCnt; a++) {
                        ArrayList holidaysListReplace = new ArrayList();

                        holidaysListReplace.add(null);
                        holidaysListReplace.add(null);
                        holidaysListReplace.add(null);
                        holidaysListReplace.add(null);
                        holidaysListReplace.add(null);
                        holidaysListReplace.add(null);
                        holidaysListReplace.add(null);
                        holidaysListReplace.add(null);
                        holidaysListReplace.add(null);
                        holidaysListReplace.add(null);

                        listMonthDates.add(holidaysListReplace);
                    }
                }

                if (!monthPages.contains(listMonthDates))
                    monthPages.add(listMonthDates);
            }
            // The pager is built once, after every cached month has been added.
            setViewpagerAdpater();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AsyncTask version of the screenshot share: onPreExecute shows the progress bar,
     * takeScreenshot runs off the main thread, and onPostExecute hides the bar 2.5 seconds after
     * it finishes. Exceptions from the screenshot are dropped silently.
     */
    public class shareTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // takeScreenshot also starts the share-link request, whose callback hides the
                // progress bar on its own.
                takeScreenshot();
            } catch (Exception e) {

            }
            return null;
        }

        /**
         * Runs on the main thread, so the Handler created here posts the delayed hide to the UI
         * thread.
         */
        protected void onPostExecute(Void result) {
            try {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2500);

                super.onPostExecute(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Shown on the main thread before the background work starts.
         */
        @Override
        protected void onPreExecute() {

            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();

        }

    }

    /**
     * Decides whether a month's grid needs 42 cells, which onPageSelected turns into the taller
     * pager. The year comes from the month label at that position and falls back to the current
     * year. The month comes from the position, and the answer is true only when
     * getMaxNoOfDaysInMonth returns 42.
     */
    private Boolean checkMonthHas42Cell(int crntItemPosition) {
        Boolean isHas42Cell = false;
        GregorianCalendar calCurrentMonth = new GregorianCalendar();
        try {
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
            // The current year is only a fallback, used when the label at this position is absent
            // or has no numeric year.
            int currentYear = Integer.parseInt(formatter.format(date));
            try {
                String[] crntMonthSplit = ((String) monthNames.get(crntItemPosition)).split(",");
                crntMonthSplit[1] = crntMonthSplit[1].trim();
                currentYear = Integer.parseInt(crntMonthSplit[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Positions 0 to 23 map to months by position modulo 12; for example, position 13
            // gives the first day of the second month. Any other position keeps the calendar
            // created above, which holds the current date.
            if (crntItemPosition == 0 || crntItemPosition == 12)
                calCurrentMonth = new GregorianCalendar(currentYear, 0, 1);
            else if (crntItemPosition == 1 || crntItemPosition == 13)
                calCurrentMonth = new GregorianCalendar(currentYear, 1, 1);
            else if (crntItemPosition == 2 || crntItemPosition == 14)
                calCurrentMonth = new GregorianCalendar(currentYear, 2, 1);
            else if (crntItemPosition == 3 || crntItemPosition == 15)
                calCurrentMonth = new GregorianCalendar(currentYear, 3, 1);
            else if (crntItemPosition == 4 || crntItemPosition == 16)
                calCurrentMonth = new GregorianCalendar(currentYear, 4, 1);
            else if (crntItemPosition == 5 || crntItemPosition == 17)
                calCurrentMonth = new GregorianCalendar(currentYear, 5, 1);
            else if (crntItemPosition == 6 || crntItemPosition == 18)
                calCurrentMonth = new GregorianCalendar(currentYear, 6, 1);
            else if (crntItemPosition == 7 || crntItemPosition == 19)
                calCurrentMonth = new GregorianCalendar(currentYear, 7, 1);
            else if (crntItemPosition == 8 || crntItemPosition == 20)
                calCurrentMonth = new GregorianCalendar(currentYear, 8, 1);
            else if (crntItemPosition == 9 || crntItemPosition == 21)
                calCurrentMonth = new GregorianCalendar(currentYear, 9, 1);
            else if (crntItemPosition == 10 || crntItemPosition == 22)
                calCurrentMonth = new GregorianCalendar(currentYear, 10, 1);
            else if (crntItemPosition == 11 || crntItemPosition == 23)
                calCurrentMonth = new GregorianCalendar(currentYear, 11, 1);

            int startingMonthNoDt = calCurrentMonth.get(Calendar.DAY_OF_WEEK);
            int minDate = calCurrentMonth.getActualMaximum(Calendar.WEEK_OF_MONTH);
            int currentYearIndex = calCurrentMonth.get(Calendar.YEAR);
            int currentMonthIndex = calCurrentMonth.get(Calendar.MONTH);
            int dufaultMonthindex = 1;
            int maxNoDays = calCurrentMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

            // The zero-based month index and the month's day count are passed along with a fixed
            // 1. Only a result of exactly 42 counts as a six-week month.
            int getTotalMonthDates = MiddlewareInterface.getMaxNoOfDaysInMonth(currentYearIndex, currentMonthIndex, dufaultMonthindex, maxNoDays);
            isHas42Cell = getTotalMonthDates == 42;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isHas42Cell;
    }

    /**
     * Orders cached rows by item id parsed as a number, so "10" sorts after "9", unlike plain
     * string order. A non-numeric id throws NumberFormatException, which stops the sort.
     */
    public class DateComparator implements Comparator<HolidaysViewModel> {
        @Override
        public int compare(HolidaysViewModel actnew, HolidaysViewModel otherActnew) {
            Double mFrom = Double.valueOf(actnew.getItemId());
            Double otherFrom = Double.valueOf(otherActnew.getItemId());
            if (mFrom.compareTo(otherFrom) < 0) {
                return -1;
            } else if ((mFrom.compareTo(otherFrom) > 0)) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Delegates to the default back handling, printing any exception it throws.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one pager page per entry in the month-cell lists. Each page is a seven-column grid
     * filled by TestRecyclerViewAdapter, which gets the cells, the page position and a calendar
     * set to the month's first day.
     */
    class CustomPagerAdapter extends PagerAdapter {
        Context context;
        LayoutInflater inflater;
        ArrayList pages;
        ArrayList monthNames;
        ArrayList monthDetails;
        ArrayList holidayLists;
        ArrayList iconNames;
        ArrayList iconLinks;
        RecyclerView.LayoutManager layoutManager;
        /**
         * Reassigned in every instantiateItem call; a position outside 0 to 23 keeps the value set
         * for the previous page.
         */
        public GregorianCalendar month;
        Boolean enabled = false;

        public CustomPagerAdapter(Context context, ArrayList<ArrayList<ArrayList<String>>> pagesList, ArrayList<ArrayList<String>> monthDetailsList, ArrayList<String> monthNamesList, ArrayList<ArrayList<ArrayList<String>>> holidayList, ArrayList<String> iconName, ArrayList<String> iconLink) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            pages = pagesList;
            monthNames = monthNamesList;
            monthDetails = monthDetailsList;
            holidayLists = holidayList;
            iconNames = iconName;
            iconLinks = iconLink;
        }

        @Override
        public int getCount() {
            // The page count is the number of month-cell lists, so months without cells get no
            // page.
            return pages.size();
        }

        /**
         * Inflates a page, sets up its grid and adds it to the container. An exception in the
         * setup is printed, and the page is still added without a grid.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = inflater.inflate(R.layout.holidays_adapter_layout, container, false);

            try {
                Date date = new Date();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
                int currentYear = Integer.parseInt(formatter.format(date));
                try {
                    String[] crntMonthSplit = ((String) monthNames.get(position)).split(",");
                    crntMonthSplit[1] = crntMonthSplit[1].trim();
                    currentYear = Integer.parseInt(crntMonthSplit[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same position-to-month mapping as checkMonthHas42Cell, so a page's grid and its
                // height decision refer to the same month.
                if (position == 0 || position == 12)
                    month = new GregorianCalendar(currentYear, 0, 1);
                else if (position == 1 || position == 13)
                    month = new GregorianCalendar(currentYear, 1, 1);
                else if (position == 2 || position == 14)
                    month = new GregorianCalendar(currentYear, 2, 1);
                else if (position == 3 || position == 15)
                    month = new GregorianCalendar(currentYear, 3, 1);
                else if (position == 4 || position == 16)
                    month = new GregorianCalendar(currentYear, 4, 1);
                else if (position == 5 || position == 17)
                    month = new GregorianCalendar(currentYear, 5, 1);
                else if (position == 6 || position == 18)
                    month = new GregorianCalendar(currentYear, 6, 1);
                else if (position == 7 || position == 19)
                    month = new GregorianCalendar(currentYear, 7, 1);
                else if (position == 8 || position == 20)
                    month = new GregorianCalendar(currentYear, 8, 1);
                else if (position == 9 || position == 21)
                    month = new GregorianCalendar(currentYear, 9, 1);
                else if (position == 10 || position == 22)
                    month = new GregorianCalendar(currentYear, 10, 1);
                else if (position == 11 || position == 23)
                    month = new GregorianCalendar(currentYear, 11, 1);

                RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerViewFestival);

                ArrayList datesList = (ArrayList) pages.get(position);

                recyclerView.setNestedScrollingEnabled(false);
                // Seven columns lay the cells out as weeks. Nested scrolling is turned off so the
                // enclosing scroll view handles vertical scrolling.
                layoutManager = new GridLayoutManager(context, 7);
                recyclerView.setLayoutManager(layoutManager);

                RecyclerView.Adapter mAdapter = new TestRecyclerViewAdapter(context, datesList, position, month);
                recyclerView.setAdapter(mAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The inflated view is both added to the container and returned as the page's key
            // object, which isViewFromObject compares against.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The cast requires holidays_adapter_layout to have a LinearLayout root; any other
            // root type throws ClassCastException.
            return view == ((LinearLayout) object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view created by instantiateItem when the pager discards the page.
            container.removeView((LinearLayout) object);
        }
    }
}
