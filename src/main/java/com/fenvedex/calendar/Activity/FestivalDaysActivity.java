/*
 * Shows festival-calendar months in a pager, one page per month, with a seven-column day grid,
 * header lines and three festival sections below it. Months come from two places. One is the JSON
 * category entries read by getResponse and parsed by showData and showData2019, which also write
 * each month to LocalCacheManager. The other is cached rows passed to onPandigaiNaatkalDataLoaded.
 * Every path appends one entry per month to shared parallel lists, which CustomPagerAdapter and
 * setView read by page position. Preference flags decide at start whether cached rows are deleted
 * first, and the share button captures the screen and sends it with a short dynamic link.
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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

import com.android.volley.Cache;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Adapter.SubamukoorthamRecyclerAdapter;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomViewPager.BackgroundViewPager2;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackPandigaiNaatkal;
import com.fenvedex.calendar.RxJavaRoom.LocalCacheManager;
import com.fenvedex.calendar.RxJavaRoom.PandigaiNatkalViewModel;
import com.fenvedex.calendar.Screenshot.ScreenshotType;
import com.fenvedex.calendar.Screenshot.ScreenshotUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.elrevan.monthyearpicker.picker.YearMonthPickerDialog;

import java.io.File;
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
 * Implements the cache callbacks and the last-update response handler. Only the festival-day
 * response and the add, delete and load callbacks do any work; the other handler methods are
 * empty.
 */
public class FestivalDaysActivity extends BaseActivity implements DatabaseCallbackPandigaiNaatkal, MiddlewareInterface.LastUpdateCategoriesResponeHandler {

    /**
     * Static handle to the most recently created instance, assigned in onCreate.
     */
    public static FestivalDaysActivity festivaldayactivity;
    /**
     * startYear is set from the from-year in onCreate. currentMonthIndex is the zero-based page
     * taken from the intent's month extra, and setViewpagerAdpater uses it when no deep link is
     * pending.
     */
    int startYear, currentMonthIndex;
    /**
     * monthHeaders, monthDays and monthNames run parallel to the title, item and icon lists: each
     * parsed month appends one entry to each, and index i in every list belongs to pager page i.
     * monthDays holds one padded day grid per month, and its size is the page count.
     */
    ArrayList monthHeaders = new ArrayList();
    ArrayList monthDays = new ArrayList();
    /**
     * Month labels of the form "<name>, <number>", which setView and checkMonthHas42Cell split on
     * the comma. showData, showData2019 and GetAndSetValuesFromDB skip a label already present,
     * while the other lists still get an entry for that month.
     */
    ArrayList monthNames = new ArrayList();
    int startPage = 1;
    RelativeLayout rootLayout;
    /**
     * Previous and next buttons, looked up in setViewpagerAdpater. onPageSelected null-checks them
     * before showing them, because a page change can arrive before the lookup.
     */
    RelativeLayout previousLayout, nextLayout;
    TextView tamilMonthFirst, tamilMonthSecond, monthTitle, muslimMonthFirst, muslimMonthSecond;
    TextView hinduFestName, christianFestName, muslimFestName;
    LinearLayout hinduFestTable, christianFestTable, muslimFestTable;
    RelativeLayout hinduFestLayout, christianFestLayout, muslimFestLayout;
    Toolbar toolbar;
    NestedScrollView scrollView;
    TextView headTitle;
    /**
     * Parsed from-year document. showData reads it and ParseAndStoreLastUpdateImpFestInDb replaces
     * it. Inside showData2019 a parameter of the same name hides this field.
     */
    JSONObject jsonData;
    /**
     * Number of years from the from-year to the to-year, counting both ends; for example, Y to Y+1
     * gives 2.
     */
    int yearCount = 0;
    /**
     * One list of item strings per month for each section. setView turns each string into one
     * table row and hides the whole section when that month's list is empty.
     */
    ArrayList hinduItems = new ArrayList<>();
    ArrayList christianItems = new ArrayList<>();
    ArrayList muslimItems = new ArrayList<>();
    /**
     * Section titles, one per month, which setView shows above each section's table.
     */
    ArrayList hinduTitles = new ArrayList<>();
    ArrayList muslimTitles = new ArrayList<>();
    ArrayList christianTitles = new ArrayList<>();
    /**
     * One list per month of [name, link] pairs for the bottom icons, handed to the pager adapter
     * with the other lists.
     */
    ArrayList iconLists = new ArrayList<>();
    ImageView hinduMoreImg, christianMoreImg, muslimMoreImg;
    /**
     * Section detail links, overwritten by every parsed month or cached row rather than kept per
     * month, so the last value read applies to every page. A null link hides that section's more
     * image and makes its click do nothing.
     */
    String hinduLink, christianLink, muslimLink;
    /**
     * Section titles of the most recent month parsed from JSON; the title lists receive these
     * values.
     */
    String hinduFestTitle, muslimFestTitle, christianFestTitle;
    /**
     * Pager holding one page per month. onPageSelected sets its height again for every selected
     * page.
     */
    BackgroundViewPager2 viewPager;
    ProgressBar progressBar;
    /**
     * The image that shareFirebaseDeepLink attaches. takeScreenshot or saveBitmap sets it, and
     * saveBitmap sets it to null after a write or close error.
     */
    File screenshotFile;
    /**
     * Default preferences and their editor, created in onCreate. The flags stored here choose
     * between deleting cached rows and reading category entries, and they gate building pages from
     * cached rows.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Taken from the intent extras strLink, strTitle and strID. festivalId keys the category
     * lookups in getResponse and is carried in the shared link.
     */
    String link, title, festivalId;
    /**
     * The row sent to LocalCacheManager for one month, rebuilt from scratch before each send.
     */
    private ArrayList<String> arrPerMonthData;
    /**
     * Shared middleware instance, used here for the isOnline checks before opening detail screens
     * or sharing.
     */
    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    /**
     * Running counters for stored rows. Both start at 1 and are incremented together once per
     * month written, and all parsing methods share them. The to-year months therefore continue the
     * numbering: twelve from-year months use 1 to 12, and the next month gets 13.
     */
    int recordId = 1, rowCounter = 1;

    /**
     * Captures the window by turning on the drawing cache of the decor view's root and returning
     * that cache bitmap; shareScreenShot uses it.
     */
    public Bitmap takeScreenshot(View view, Activity activity) {
        View v1 = activity.getWindow().getDecorView().getRootView();
        v1.setDrawingCacheEnabled(true);
        Bitmap bitmap = v1.getDrawingCache();
        return bitmap;
    }


    /**
     * Captures rootLayout through ScreenshotUtils, stores it as a JPEG whose name is a fixed
     * prefix plus ScreenshotType.FULL, then starts the link-and-share step. When no bitmap is
     * produced, nothing is stored or shared.
     */
    private void takeScreenshot() {

        Bitmap bitmap = ScreenshotUtils.getScreenShot(rootLayout);

        if (bitmap != null) {

            File saveFile = ScreenshotUtils.getMainDirectoryName(this);
            File file = ScreenshotUtils.store(bitmap, "SampleAlmanac" + ScreenshotType.FULL + ".jpg", saveFile);

            // Must be assigned before shareFirebaseDeepLink runs, because its completion callback
            // builds the content URI from this field.
            screenshotFile = file;

            shareFirebaseDeepLink();

        }
    }

    /**
     * Rebuilds every parallel list from cached rows, one row per month, in the order given;
     * onPandigaiNaatkalDataLoaded sorts them by item id first. The stored strings are the joined
     * forms written by the parsing methods: items and icon fields joined with "~", days with "@",
     * and each day's fields with "$". An exception outside the inner try blocks ends the loop and
     * skips the pager setup.
     */
    private void GetAndSetValuesFromDB(List<PandigaiNatkalViewModel> list) {
        try {
            for (int i = 0; i < list.size(); i++) {

                String temp = list.get(i).getMonthname();
                if (!monthNames.contains(temp)) {
                    monthNames.add(temp);
                }
                String muslim = list.get(i).getMuslimmonth();
                String tamilmonth = list.get(i).getTamilmonth();

                ArrayList monthRowItems = new ArrayList();
                // Replacing "^" with "~" first lets either character separate the two parts, so
                // "A^B" and "A~B" both give ["A", "B"]. A value with neither character gives one
                // part, and the second header entry becomes null.
                String[] muslimsplit = muslim.replace("^", "~").split("~");
                String muslimMonthInTamil = muslimsplit[0];
                String muslimMonthInEng = muslimsplit.length > 1 ? muslimsplit[1] : null;

                String tamilMonthInTamil = null;
                String tamilYearInTamil = null;
                String tamilMonthInEng = null;
                String tamilYearInEng = null;

                try {
                    // A value of one character or less produces a header row of five nulls, so
                    // setView still finds entries 0 to 4 for this page.
                    if (tamilmonth.length() > 1) {

                        // Expects "first-middle[-extra]", with the middle part split again on "^"
                        // or "~". For example, "A-B^C-D" gives A, B and "C D" at header positions
                        // 2 to 4. A value without "-" throws at index 1, and the catch adds no
                        // header for this month, so monthHeaders falls one entry behind the other
                        // lists.
                        String[] tamilSplit = tamilmonth.split("-");
                        tamilMonthInTamil = tamilSplit[0];
                        String temp1 = tamilSplit[1];
                        tamilYearInTamil = tamilSplit.length > 2 ? tamilSplit[2] : null;
                        String[] tamilinenglishSplit = temp1.replace("^", "~").split("~");
                        tamilMonthInEng = tamilinenglishSplit[0];
                        tamilYearInEng = tamilinenglishSplit.length > 1 ? tamilinenglishSplit[1] : null;

                        monthRowItems.add(muslimMonthInTamil);//0
                        monthRowItems.add(muslimMonthInEng);//1
                        monthRowItems.add(tamilMonthInTamil);//2
                        monthRowItems.add(tamilMonthInEng);//3

                        try {
                            // Position 4 holds the part after "^"/"~", followed by a space and the
                            // third "-" part when there is one. A missing part shows as the text
                            // "null", because string concatenation turns null into that word.
                            if (tamilYearInTamil == null) {
                                monthRowItems.add(tamilYearInEng);
                            } else {
                                monthRowItems.add(tamilYearInEng + " " + tamilYearInTamil);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        monthHeaders.add(monthRowItems);

                    } else {
                        monthRowItems.add(null);
                        monthRowItems.add(null);
                        monthRowItems.add(null);
                        monthRowItems.add(null);
                        monthRowItems.add(null);
                        monthHeaders.add(monthRowItems);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String hinduTitle = list.get(i).getHindhu_tit();
                // Splitting on "~" reverses the join done when the row was written. An empty
                // stored string splits into one empty item, so the section stays visible with one
                // blank row instead of being hidden.
                String[] hinduSplit = list.get(i).getHindhu_item().split("~");
                ArrayList items = new ArrayList();
                for (int n = 0; n < hinduSplit.length; n++) {
                    try {
                        items.add(hinduSplit[n]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                hinduItems.add(items);

                String christianTitle = list.get(i).getCristhu_tit();
                String[] christianSplit = list.get(i).getCristhu_item().split("~");
                // This local list hides the field of the same name, which is why the add below
                // names the field through this.
                ArrayList christianItems = new ArrayList();
                for (int n = 0; n < christianSplit.length; n++) {
                    try {
                        christianItems.add(christianSplit[n]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                this.christianItems.add(christianItems);

                String muslimTitle = null;
                // The third section is read inside its own try, so a failure here skips only its
                // items. The title list below still gets an entry, null if the title read itself
                // failed.
                try {
                    muslimTitle = list.get(i).getMuslim_tit();
                    String[] muslimSplit = list.get(i).getMuslim_item().split("~");
                    ArrayList muslimItems = new ArrayList();
                    for (int n = 0; n < muslimSplit.length; n++) {

                        try {
                            muslimItems.add(muslimSplit[n]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    this.muslimItems.add(muslimItems);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                hinduTitles.add(hinduTitle);

                christianTitles.add(christianTitle);

                muslimTitles.add(muslimTitle);

                // Links are kept per screen, not per month, so after the loop each field holds the
                // link of the last row.
                String headText = list.get(i).gethindhu_link();
                this.hinduLink = headText;
                String headText1 = list.get(i).getCristhu_link();
                this.christianLink = headText1;
                String headText2 = list.get(i).getMuslim_link();
                this.muslimLink = headText2;

                // Names and links are split separately and paired by index. A name without a
                // matching link throws inside the try, and that pair is left out of the page's
                // icons.
                String bottomIconName = list.get(i).getbottomicons_name();
                String[] bottomIconNameSplit = bottomIconName.split("~");
                String bottomIconLink = list.get(i).getbottomicons_link();
                String[] bottomIconLinkSplit = bottomIconLink.split("~");
                ArrayList totalIconList = new ArrayList();

                for (int n = 0; n < bottomIconNameSplit.length; n++) {
                    try {
                        String name = bottomIconNameSplit[n];
                        String link = bottomIconLinkSplit[n];

                        ArrayList icoList = new ArrayList();
                        icoList.add(name);
                        icoList.add(link);
                        totalIconList.add(icoList);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                iconLists.add(totalIconList);

                String allDatesWithEvents = null;
                allDatesWithEvents = list.get(i).getMonthDatesData();


                ArrayList rowdays = new ArrayList();


                // Days are separated by "@", and each day holds eight "$"-separated fields; the
                // "$" is escaped because split takes a regular expression. String.split drops
                // trailing empty strings, so a day whose last field is empty yields only seven
                // parts. It then fails at index 7 and is left out of the grid.
                String[] datesSplit = allDatesWithEvents.split("@");
                for (int m = 0; m < datesSplit.length; m++) {

                    String project = datesSplit[m];
                    String[] dayEventSpllit = project.split("\\$");

                    try {
                        String day = dayEventSpllit[0];
                        String dayMonthYeartamil = dayEventSpllit[1];
                        String starOne = dayEventSpllit[2];
                        String starTwo = dayEventSpllit[3];
                        String starThree = dayEventSpllit[4];
                        String festival = dayEventSpllit[5];
                        String rahu = dayEventSpllit[6];
                        String subthithi = dayEventSpllit[7];
                        String daysName = null;

                        try {
                            // The month number comes from the row's label: the text before the
                            // first comma is matched against the twelve listed month spellings and
                            // becomes "1" to "12". An unmatched name is kept unchanged.
                            String[] monthlistSplit = temp.split(",");
                            String monthByINT = monthlistSplit[0];
                            if (monthByINT.equalsIgnoreCase("ஜனவரி")) {
                                monthByINT = "1";
                            }
                            if (monthByINT.equalsIgnoreCase("பிப்ரவரி")) {
                                monthByINT = "2";
                            }
                            if (monthByINT.equalsIgnoreCase("மார்ச்")) {
                                monthByINT = "3";
                            }
                            if (monthByINT.equalsIgnoreCase("ஏப்ரல்")) {
                                monthByINT = "4";
                            }
                            if (monthByINT.equalsIgnoreCase("மே")) {
                                monthByINT = "5";
                            }
                            if (monthByINT.equalsIgnoreCase("ஜூன்")) {
                                monthByINT = "6";
                            }
                            if (monthByINT.equalsIgnoreCase("ஜூலை")) {
                                monthByINT = "7";
                            }
                            if (monthByINT.equalsIgnoreCase("ஆகஸ்ட்")) {
                                monthByINT = "8";
                            }
                            if (monthByINT.equalsIgnoreCase("செப்டம்பர்")) {
                                monthByINT = "9";
                            }
                            if (monthByINT.equalsIgnoreCase("அக்டோபர்")) {
                                monthByINT = "10";
                            }
                            if (monthByINT.equalsIgnoreCase("நவம்பர்")) {
                                monthByINT = "11";
                            }
                            if (monthByINT.equalsIgnoreCase("டிசம்பர்")) {
                                monthByINT = "12";
                            }
                            daysName = monthByINT;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Each day cell is a ten-entry list: the eight fields, the month number,
                        // and "day-month". For example, day "5" in the third month gives "5-3".
                        ArrayList arrayList = new ArrayList();

                        arrayList.add(day);
                        arrayList.add(dayMonthYeartamil);
                        arrayList.add(starOne);
                        arrayList.add(starTwo);
                        arrayList.add(starThree);
                        arrayList.add(festival);
                        arrayList.add(rahu);
                        arrayList.add(subthithi);
                        arrayList.add(daysName);
                        String fullDate = day + "-" + daysName;
                        arrayList.add(fullDate);
                        rowdays.add(arrayList);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Pad the month grid with empty cells
                try {
                    // A grid shorter than 35 cells (five rows of seven) is filled with all-null
                    // ten-entry cells up to 35; for example, 31 days get 4 empty cells. A grid of
                    // 35 or more cells is left as it is.
                    int size = rowdays.size();
                    int newValue = 35 - size;

                    if (size < 36) {
                        for (int count = 0; count < newValue; count++) {
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(null);
                            arrayList.add(null);
                            arrayList.add(null);
                            arrayList.add(null);
                            arrayList.add(null);
                            arrayList.add(null);
                            arrayList.add(null);
                            arrayList.add(null);
                            arrayList.add(null);
                            arrayList.add(null);
                            rowdays.add(arrayList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                monthDays.add(rowdays);
            }
            // Built once, after every row has been appended, so the adapter sees the full page
            // count.
            setViewpagerAdpater();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Parses a fresh festival-day response the same way as showData, appending to the same
     * parallel lists, and sends each month to LocalCacheManager as an update rather than an add.
     * Only the array under the from-year key is read, and the pager is not rebuilt here.
     */
    private void ParseAndStoreLastUpdateImpFestInDb(JSONObject responseArray) {
        try {
            // The field is replaced before the null check, so a null response also clears the
            // stored document.
            jsonData = responseArray;

            if (responseArray == null)
                return;

            try {
                // The response is keyed by the from-year as text. Each element of that array holds
                // a "mth" array with one object per month.
                JSONArray jsonArray = responseArray.getJSONArray(String.valueOf(MiddlewareInterface.iFromYear));
                for (int k = 0; k < jsonArray.length(); k++) {

                    JSONObject object = jsonArray.getJSONObject(k);
                    JSONArray dataArray = object.getJSONArray("mth");
                    // Running "~"- and "@"-joined strings for the current month, built by the
                    // loops below and written into the stored row.
                    String hinduTitle = null;
                    String muslimTitle = null;
                    String christianTitle = null;
                    String ikonname = null;
                    String ikonlink = null;
                    String iconNames = null;
                    String iconLinks = null;
                    String hinduloop = null;
                    String christianloop = null;
                    String muslimloop = null;
                    String daysString = null;

                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject object1;
                        object1 = dataArray.getJSONObject(i);
                        try {
                            // Mthnm has the form "<name>, <number>". The number after the comma,
                            // with spaces removed, becomes MnId; checkMonthHas42Cell and the
                            // adapter read the same part as the year. A label without a comma or
                            // without a number after it throws and skips the whole month.
                            String Msmmonth = object1.getString("Mthnm");
                            String[] sliptCount = Msmmonth.split(",");
                            String monthstring = sliptCount[0];

                            int mnth = Integer.parseInt(sliptCount[1].replace(" ", ""));
                            String MnId = String.valueOf(mnth);
                            String iCount = object1.getString("Id");
                            String Msmnth = object1.getString("Msmmth");
                            String Tmlmth = object1.getString("tmlmth");

                            if (!monthNames.add(Msmmonth)) {
                                monthNames.add(Msmmonth);
                            }

                            ArrayList monthRowItems = new ArrayList();

                            // Same two-part split as in GetAndSetValuesFromDB; header entries 0
                            // and 1 come from Msmmth, and entries 2 to 4 from tmlmth.
                            String[] muslimsplit = Msmnth.replace("^", "~").split("~");
                            String muslimMonthInTamil = muslimsplit[0];
                            String muslimMonthInEng = muslimsplit.length > 1 ? muslimsplit[1] : null;

                            String tamilMonthInTamil = null;
                            String tamilYearInTamil = null;
                            String tamilMonthInEng = null;
                            String tamilYearInEng = null;

                            try {
                                if (Tmlmth.length() > 1) {

                                    String[] tamilSplit = Tmlmth.split("-");
                                    tamilMonthInTamil = tamilSplit[0];
                                    String temp = tamilSplit[1];
                                    tamilYearInTamil = tamilSplit.length > 2 ? tamilSplit[2] : null;
                                    String[] tamilinenglishSplit = temp.replace("^", "~").split("~");
                                    tamilMonthInEng = tamilinenglishSplit[0];
                                    tamilYearInEng = tamilinenglishSplit.length > 1 ? tamilinenglishSplit[1] : null;

                                    monthRowItems.add(muslimMonthInTamil);//0
                                    monthRowItems.add(muslimMonthInEng);//1
                                    monthRowItems.add(tamilMonthInTamil);//2
                                    monthRowItems.add(tamilMonthInEng);//3

                                    try {
                                        if (tamilYearInTamil == null) {
                                            monthRowItems.add(tamilYearInEng);
                                        } else {
                                            monthRowItems.add(tamilYearInEng + " " + tamilYearInTamil);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    monthHeaders.add(monthRowItems);

                                } else {
                                    monthRowItems.add(null);
                                    monthRowItems.add(null);
                                    monthRowItems.add(null);
                                    monthRowItems.add(null);
                                    monthRowItems.add(null);
                                    monthHeaders.add(monthRowItems);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The sections are nested: the second is read only after the first
                            // array succeeds, and the third only after the second. hinduItems and
                            // christianItems are appended as each finishes, but all three title
                            // lists only after the third array. A failure part-way therefore
                            // leaves the item lists longer than the title lists.
                            try {
                                hinduTitle = hinduFestTitle = object1.getString("hdu_tit");

                                JSONArray hduArray = object1.getJSONArray("hdu");
                                try {
                                    ArrayList list1 = new ArrayList();
                                    // Each item goes into the page list as it is and into
                                    // hinduloop joined with "~"; items "a", "b", "c" give "a~b~c".
                                    // The first element (j == 0) restarts the join.
                                    for (int j = 0; j < hduArray.length(); j++) {
                                        JSONObject jsonObject2 = hduArray.getJSONObject(j);
                                        try {
                                            String item = jsonObject2.getString("itm");
                                            list1.add(item);
                                            if (j != 0) {
                                                item = hinduloop + "~" + item;
                                            }
                                            hinduloop = item;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    hinduItems.add(list1);

                                    christianTitle = christianFestTitle = object1.getString("cri_tit");
                                    JSONArray criArray = object1.getJSONArray("cri");
                                    try {

                                        ArrayList list2 = new ArrayList();
                                        for (int j = 0; j < criArray.length(); j++) {
                                            JSONObject jsonObject2 = criArray.getJSONObject(j);
                                            try {
                                                String item = jsonObject2.getString("itm");
                                                list2.add(item);
                                                if (j != 0) {
                                                    item = christianloop + "~" + item;
                                                }
                                                christianloop = item;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        christianItems.add(list2);

                                        muslimTitle = muslimFestTitle = object1.getString("msl_tit");
                                        JSONArray mslArray = object1.getJSONArray("msl");
                                        try {

                                            ArrayList list3 = new ArrayList();
                                            for (int j = 0; j < mslArray.length(); j++) {
                                                JSONObject jsonObject2 = mslArray.getJSONObject(j);
                                                try {
                                                    String item = jsonObject2.getString("itm");
                                                    list3.add(item);
                                                    if (j != 0) {
                                                        item = muslimloop + "~" + item;
                                                    }
                                                    muslimloop = item;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            muslimItems.add(list3);
                                            hinduTitles.add(hinduFestTitle);
                                            christianTitles.add(christianFestTitle);
                                            muslimTitles.add(muslimFestTitle);

                                            // Links are read from the top of the document, not
                                            // from the month object, so every month stores the
                                            // same three links. A missing key leaves the value
                                            // read before.
                                            if (jsonData.has("hdu_lnk")) {
                                                this.hinduLink = jsonData.getString("hdu_lnk");
                                            }
                                            if (jsonData.has("cri_lnk")) {
                                                this.christianLink = jsonData.getString("cri_lnk");
                                            }
                                            if (jsonData.has("msl_lnk")) {
                                                this.muslimLink = jsonData.getString("msl_lnk");
                                            }

                                            JSONArray icoArray = object1.getJSONArray("icos");
                                            ArrayList list5 = new ArrayList();


                                            // Each icon becomes a [name, link] pair for the page
                                            // and is also joined into iconNames and iconLinks with
                                            // "~" in matching order, so GetAndSetValuesFromDB can
                                            // pair them by index again.
                                            for (int j = 0; j < icoArray.length(); j++) {
                                                JSONObject jsonObject2 = icoArray.getJSONObject(j);
                                                try {
                                                    ikonname = jsonObject2.getString("na");
                                                    ikonlink = jsonObject2.getString("img");

                                                    ArrayList innerList = new ArrayList();
                                                    innerList.add(ikonname);
                                                    innerList.add(ikonlink);
                                                    list5.add(innerList);
                                                    if (j != 0) {
                                                        ikonname = iconNames + "~" + ikonname;
                                                        ikonlink = iconLinks + "~" + ikonlink;
                                                    }

                                                    iconNames = ikonname;
                                                    iconLinks = ikonlink;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            iconLists.add(list5);

                                            JSONArray dtArray = object1.getJSONArray("dt");
                                            ArrayList rowdays = new ArrayList();

                                            // Each day's eight fields are joined with "$" and the
                                            // days with "@", the format GetAndSetValuesFromDB
                                            // splits. A day missing any of the eight keys throws
                                            // and is left out of both the grid and daysString.
                                            for (int j = 0; j < dtArray.length(); j++) {
                                                JSONObject jsonObject2 = dtArray.getJSONObject(j);
                                                String EngDt = null;
                                                String Tamilday = null;
                                                String Muslimday = null;
                                                String Theekifulu_icon = null;
                                                String Muslim_icon = null;
                                                String image = null;
                                                String Rahulagam = null;
                                                String subthithi = null;

                                                try {
                                                    EngDt = jsonObject2.getString("EngDt");
                                                    Tamilday = jsonObject2.getString("tmldt");
                                                    Muslimday = jsonObject2.getString("msmdt");
                                                    Theekifulu_icon = jsonObject2.getString("thi_ico");
                                                    Muslim_icon = jsonObject2.getString("muh_ico");
                                                    image = jsonObject2.getString("spe_img");
                                                    Rahulagam = jsonObject2.getString("hlidy");
                                                    subthithi = jsonObject2.getString("ul");

                                                    String alldata = EngDt + "$" + Tamilday + "$" + Muslimday + "$" + Theekifulu_icon + "$" + Muslim_icon +
                                                            "$" + image + "$" + Rahulagam + "$" + subthithi;


                                                    if (j == 0) {
                                                        daysString = alldata;
                                                    } else {
                                                        daysString = daysString + "@" + alldata;
                                                    }
                                                    arrPerMonthData = new ArrayList<>();
                                                    ArrayList list = new ArrayList();

                                                    String daysName = null;
                                                    try {
                                                        // Same month-number lookup as in
                                                        // GetAndSetValuesFromDB, applied to Mthnm for every
                                                        // day of the month.
                                                        String[] total_monthsplit1 = Msmmonth.split(",");
                                                        String monthByINT = total_monthsplit1[0];
                                                        if (monthByINT.equalsIgnoreCase("ஜனவரி")) {
                                                            monthByINT = "1";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("பிப்ரவரி")) {
                                                            monthByINT = "2";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("மார்ச்")) {
                                                            monthByINT = "3";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("ஏப்ரல்")) {
                                                            monthByINT = "4";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("மே")) {
                                                            monthByINT = "5";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("ஜூன்")) {
                                                            monthByINT = "6";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("ஜூலை")) {
                                                            monthByINT = "7";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("ஆகஸ்ட்")) {
                                                            monthByINT = "8";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("செப்டம்பர்")) {
                                                            monthByINT = "9";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("அக்டோபர்")) {
                                                            monthByINT = "10";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("நவம்பர்")) {
                                                            monthByINT = "11";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("டிசம்பர்")) {
                                                            monthByINT = "12";
                                                        }
                                                        daysName = monthByINT;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    list.add(EngDt);
                                                    list.add(Tamilday);
                                                    list.add(Muslimday);
                                                    list.add(Theekifulu_icon);
                                                    list.add(Muslim_icon);
                                                    list.add(image);
                                                    list.add(Rahulagam);
                                                    list.add(subthithi);
                                                    list.add(daysName);
                                                    String fullDate = EngDt + "-" + daysName;
                                                    list.add(fullDate);
                                                    rowdays.add(list);

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // Pad the month grid with empty cells
                                            try {
                                                // Same padding rule as in GetAndSetValuesFromDB:
                                                // fewer than 35 cells are topped up to 35, and 35 or
                                                // more are left alone.
                                                int size = rowdays.size();
                                                int newValue = 35 - size;

                                                if (size < 36) {
                                                    for (int count = 0; count < newValue; count++) {
                                                        ArrayList arrayList = new ArrayList();
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        rowdays.add(arrayList);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Every grid is added, even one equal to a grid already
                                            // present, so monthDays stays as long as the header,
                                            // title and item lists, which are indexed by the same
                                            // page position.
                                            monthDays.add(rowdays);

                                            // Seventeen entries, in this order: recordId, MnId,
                                            // Mthnm, Msmmth, tmlmth and the "@"-joined days. Then
                                            // come the title and "~"-joined items of each of the
                                            // three sections, the three links, and the "~"-joined
                                            // icon names and links.
                                            arrPerMonthData = new ArrayList<>();
                                            arrPerMonthData.clear();
                                            arrPerMonthData.add(String.valueOf(recordId));
                                            arrPerMonthData.add(MnId);
                                            arrPerMonthData.add(Msmmonth);
                                            arrPerMonthData.add(Msmnth);
                                            arrPerMonthData.add(Tmlmth);
                                            arrPerMonthData.add(daysString);
                                            arrPerMonthData.add(hinduTitle);
                                            arrPerMonthData.add(hinduloop);
                                            arrPerMonthData.add(christianTitle);
                                            arrPerMonthData.add(christianloop);
                                            arrPerMonthData.add(muslimTitle);
                                            arrPerMonthData.add(muslimloop);
                                            arrPerMonthData.add(hinduLink);
                                            arrPerMonthData.add(christianLink);
                                            arrPerMonthData.add(muslimLink);
                                            arrPerMonthData.add(iconNames);
                                            arrPerMonthData.add(iconLinks);

                                            // Sent as an update with this screen as the callback;
                                            // the pages already built are not rebuilt from it.
                                            LocalCacheManager.getInstance(getApplicationContext())
                                                    .updatePandigaiNaatkalViewData(this, arrPerMonthData);

                                            rowCounter++;
                                            recordId++;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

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
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides the pager height for a page. It builds the first day of that page's month and
     * returns true when MiddlewareInterface.getMaxNoOfDaysInMonth gives 42, which is six rows of
     * seven cells. The year is the number after the comma in the page's label, or the current year
     * when that cannot be parsed.
     */
    private Boolean checkMonthHas42Cell(int position) {
        Boolean hasMonth42Cell = false;
        GregorianCalendar month1 = new GregorianCalendar();
        try {
            Date current = new Date();
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            int year = Integer.parseInt(yearFormat.format(current));
            try {
                String[] total_monthsplit = monthNames.get(position).toString().split(",");
                String monthString = total_monthsplit[1];
                monthString = monthString.trim();
                year = Integer.parseInt(monthString);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The calendar month is the page position modulo 12 for pages 0 to 23, so pages 0 and
            // 12 are January and page 13 is February. For later pages, month1 stays at today's
            // date.
            if (position == 0 || position == 12) {
                month1 = new GregorianCalendar(year, 0, 1);
            } else if (position == 1 || position == 13) {
                month1 = new GregorianCalendar(year, 1, 1);
            } else if (position == 2 || position == 14) {
                month1 = new GregorianCalendar(year, 2, 1);
            } else if (position == 3 || position == 15) {
                month1 = new GregorianCalendar(year, 3, 1);
            } else if (position == 4 || position == 16) {
                month1 = new GregorianCalendar(year, 4, 1);
            } else if (position == 5 || position == 17) {
                month1 = new GregorianCalendar(year, 5, 1);
            } else if (position == 6 || position == 18) {
                month1 = new GregorianCalendar(year, 6, 1);
            } else if (position == 7 || position == 19) {
                month1 = new GregorianCalendar(year, 7, 1);
            } else if (position == 8 || position == 20) {
                month1 = new GregorianCalendar(year, 8, 1);
            } else if (position == 9 || position == 21) {
                month1 = new GregorianCalendar(year, 9, 1);
            } else if (position == 10 || position == 22) {
                month1 = new GregorianCalendar(year, 10, 1);
            } else if (position == 11 || position == 23) {
                month1 = new GregorianCalendar(year, 11, 1);
            }
            month1.get(Calendar.DAY_OF_WEEK);
            month1.getActualMaximum(Calendar.WEEK_OF_MONTH);
            int no_of_days_in_current_month = MiddlewareInterface.getMaxNoOfDaysInMonth(month1.get(Calendar.YEAR), month1.get(Calendar.MONTH), 1, month1.getActualMaximum(Calendar.DAY_OF_MONTH));

            if (no_of_days_in_current_month == 42) {
                hasMonth42Cell = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasMonth42Cell;
    }

    /**
     * Blocks the calling thread for 1.2 seconds. startProgress calls it on its own thread, so the
     * main thread is not held.
     */
    private void doFakeWork() {
        SystemClock.sleep(1200);
    }

    /**
     * Reads two category entries for this festival from DatabaseHelper: one without the to-year
     * suffix for the from-year months, one with it for the to-year months. With festivalId "12"
     * and to-year Y the keys are "12" and "12Y"; festivalId "12Y" yields the same pair. The first
     * entry goes to showData and the second to showData2019, which builds the pager, so pages
     * appear only when both entries exist.
     */
    private void getResponse() {
        try {
            VisibleGoneProgress(1);
            try {
                DatabaseHelper databaseHelper = new DatabaseHelper(this);
                VisibleGoneProgress(1);
                String previous = festivalId;
                String current = festivalId;

                if (festivalId.contains(String.valueOf(MiddlewareInterface.iToYear))) {
                    previous = festivalId.replace(String.valueOf(MiddlewareInterface.iToYear), "");
                } else {
                    current = festivalId + String.valueOf(MiddlewareInterface.iToYear);
                }
                String response = databaseHelper.getCategory(previous);
                String response1 = databaseHelper.getCategory(current);

                // When the from-year entry is missing, nothing is parsed and the progress bar
                // shown above stays visible.
                if (response != null) {
                    jsonData = new JSONObject(response);
                    showData();
                    if (response1 != null) {
                        JSONObject jsonObject2 = new JSONObject(response1);
                        showData2019(jsonObject2);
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
     * Opens a year-month picker bounded by the from-year and the to-year. The bounds are static on
     * the picker class, so they hold for every picker opened later. The chosen pair becomes
     * "month-year", such as "3-Y", and the pager jumps to the index where HomePage1.monthYearList
     * holds that string, so that list must follow the same page order.
     */
    private void monthPickerFunction() {
        try {
            YearMonthPickerDialog builder;
            YearMonthPickerDialog.MIN_YEAR = Integer.parseInt(String.valueOf(MiddlewareInterface.iFromYear));
            YearMonthPickerDialog.MAX_YEAR = Integer.parseInt(String.valueOf(MiddlewareInterface.iToYear));
            builder = new YearMonthPickerDialog(this, new YearMonthPickerDialog.OnDateSetListener() {

                @Override
                public void onYearMonthSet(int year, int month) {
                    try {
                        if (HomePage1.monthYearList != null) {
                            for (int i = 0; i < HomePage1.monthYearList.size(); i++) {
                                String test1 = month + "-" + year;
                                if (HomePage1.monthYearList.get(i).equalsIgnoreCase(test1)) {
                                    viewPager.setCurrentItem(i);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a new AdView to the container and loads it: kind 1 is a medium rectangle with the
     * middle unit id, and any other value is a standard banner with the header unit id. The
     * listener hides the container when loading fails and shows it when an ad arrives.
     */
    private void setAdvertise(final LinearLayout container, int i) {
        AdView mAdView = null;
        try {
            mAdView = new AdView(getApplicationContext());

            if (i == 1) {
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdUnitId(MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
            } else {
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(MiddlewareInterface.BANNER_AD_HEADER_320_50);
            }
            mAdView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            container.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    if (container != null)
                        container.setVisibility(View.GONE);
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdLoaded() {
                    if (container != null)
                        container.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the views below the pager for one page: header lines, month title, the three section
     * titles and tables, and their click handlers. It is called from onPageSelected and once at
     * the end of setViewpagerAdpater. Each block has its own try, so an out-of-range index in one
     * list skips only that block.
     */
    private void setView(final int position) {
        try {
            ArrayList headerrow1 = (ArrayList) monthHeaders.get(position);
            // These views are looked up in setViewpagerAdpater after the adapter is set, so a call
            // arriving before then leaves the header untouched. The final setView call there fills
            // it in.
            if (muslimMonthFirst != null && muslimMonthSecond != null && tamilMonthFirst != null && tamilMonthSecond != null) {
                muslimMonthFirst.setText((CharSequence) headerrow1.get(0));
                muslimMonthSecond.setText((CharSequence) headerrow1.get(1));

                // Header entries 2 and 3 are joined with " - " on the first line, and entry 4 goes
                // on the second line.
                tamilMonthFirst.setText((String) headerrow1.get(2) + " - " + (String) headerrow1.get(3));
                tamilMonthSecond.setText((CharSequence) headerrow1.get(4));

                muslimMonthFirst.setTypeface(MiddlewareInterface.shree_tam_0802);
                muslimMonthSecond.setTypeface(MiddlewareInterface.shree_tam_0802);
                tamilMonthFirst.setTypeface(MiddlewareInterface.shree_tam_0802);
                tamilMonthSecond.setTypeface(MiddlewareInterface.shree_tam_0802);
            }

            String[] total_monthsplit = monthNames.get(position).toString().split(",");
            if (monthTitle != null) {
                // The label is split on its comma and shown as name and number separated by a
                // space.
                monthTitle.setText(total_monthsplit[0] + " " + total_monthsplit[1]);

                // Listeners are set again on every page change. setOnClickListener replaces the
                // previous one, and each handler reads the fields when clicked, not when set.
                monthTitle.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MiddlewareInterface.zoomAnimation(FestivalDaysActivity.this, v).addListener(new Animator.AnimatorListener() {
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (hinduFestName != null) {
                hinduFestName.setText((CharSequence) hinduTitles.get(position));

                hinduFestName.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);

            }
            if (christianFestName != null) {
                christianFestName.setText((CharSequence) christianTitles.get(position));
                christianFestName.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
            }
            if (muslimFestName != null) {
                muslimFestName.setText((CharSequence) muslimTitles.get(position));
                muslimFestName.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (hinduMoreImg != null) {
                // The more image is shown only when a link is present; the section click handler
                // below checks the same field.
                if (hinduLink != null) {
                    hinduMoreImg.setVisibility(View.VISIBLE);
                } else {
                    hinduMoreImg.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (christianMoreImg != null) {
                if (christianLink != null) {
                    christianMoreImg.setVisibility(View.VISIBLE);
                } else {
                    christianMoreImg.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (muslimMoreImg != null) {
                if (muslimLink != null) {
                    muslimMoreImg.setVisibility(View.VISIBLE);
                } else {
                    muslimMoreImg.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (hinduFestLayout != null) {
                hinduFestLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (hinduLink != null) {

                                // The detail screen opens only after the zoom animation on the
                                // tapped section ends.
                                MiddlewareInterface.zoomAnimation(FestivalDaysActivity.this, v).addListener(new Animator.AnimatorListener() {

                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        Intent intent;
                                        try {
                                            Cache cache = ApplicationController.getInstance().
                                                    getRequestQueue().getCache();
                                            // The detail screen opens when the device is online,
                                            // or when the request queue's cache already holds an
                                            // entry for this link. Otherwise a toast reports no
                                            // connection.
                                            Cache.Entry result = cache.get(hinduLink);
                                            if (AMI.isOnline(FestivalDaysActivity.this)) {
                                                intent = new Intent(FestivalDaysActivity.this, VirathanalFestivalFullDataActivitity.class);
                                                intent.putExtra("link", hinduLink);
                                                intent.putExtra("title", hinduFestName.getText().toString());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            } else if (result != null) {
                                                intent = new Intent(FestivalDaysActivity.this, VirathanalFestivalFullDataActivitity.class);
                                                intent.putExtra("link", hinduLink);
                                                intent.putExtra("title", hinduFestName.getText().toString());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            } else {
                                                Toast.makeText(FestivalDaysActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (christianFestLayout != null) {
                christianFestLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (christianLink != null) {
                                // Same flow as the first section, using the second section's link
                                // and the title text shown on screen.
                                MiddlewareInterface.zoomAnimation(FestivalDaysActivity.this, v).addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        Intent intent;
                                        try {
                                            Cache cache = ApplicationController.getInstance().
                                                    getRequestQueue().getCache();
                                            Cache.Entry result = cache.get(christianLink);
                                            if (AMI.isOnline(FestivalDaysActivity.this)) {
                                                intent = new Intent(FestivalDaysActivity.this, VirathanalFestivalFullDataActivitity.class);
                                                intent.putExtra("link", christianLink);
                                                intent.putExtra("title", christianFestName.getText().toString());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            } else if (result != null) {
                                                intent = new Intent(FestivalDaysActivity.this, VirathanalFestivalFullDataActivitity.class);
                                                intent.putExtra("link", christianLink);
                                                intent.putExtra("title", christianFestName.getText().toString());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            } else {
                                                Toast.makeText(FestivalDaysActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (muslimFestLayout != null) {
                muslimFestLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (muslimLink != null) {

                                // Same flow again, using the third section's link and title.
                                MiddlewareInterface.zoomAnimation(FestivalDaysActivity.this, v).addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {

                                        Intent intent;
                                        try {
                                            Cache cache = ApplicationController.getInstance().
                                                    getRequestQueue().getCache();
                                            Cache.Entry result = cache.get(muslimLink);
                                            if (AMI.isOnline(FestivalDaysActivity.this)) {
                                                intent = new Intent(FestivalDaysActivity.this, VirathanalFestivalFullDataActivitity.class);
                                                intent.putExtra("link", muslimLink);
                                                intent.putExtra("title", muslimFestName.getText().toString());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            } else if (result != null) {
                                                intent = new Intent(FestivalDaysActivity.this, VirathanalFestivalFullDataActivitity.class);
                                                intent.putExtra("link", muslimLink);
                                                intent.putExtra("title", muslimFestName.getText().toString());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            } else {
                                                Toast.makeText(FestivalDaysActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            try {
                // Rows are rebuilt from scratch: the table is cleared, then one
                // single_row_table_layout view is inflated per item. An empty item list hides the
                // whole section instead.
                ArrayList hinduRowItems = (ArrayList) hinduItems.get(position);
                hinduFestTable.removeAllViews();
                if (hinduRowItems.size() == 0) {
                    hinduFestLayout.setVisibility(View.GONE);
                } else {
                    hinduFestLayout.setVisibility(View.VISIBLE);
                    for (int j = 0; j < hinduRowItems.size(); j++) {
                        try {
                            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View view = inflater.inflate(R.layout.single_row_table_layout, null);
                            TextView itemsTv = (TextView) view.findViewById(R.id.itemsTv);
                            itemsTv.setText((CharSequence) hinduRowItems.get(j));
                            hinduFestTable.addView(view);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            try {
                ArrayList christianRowItems = (ArrayList) christianItems.get(position);
                christianFestTable.removeAllViews();
                if (christianRowItems.size() == 0) {
                    christianFestLayout.setVisibility(View.GONE);
                } else {
                    christianFestLayout.setVisibility(View.VISIBLE);

                    for (int j = 0; j < christianRowItems.size(); j++) {
                        try {
                            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View view = inflater.inflate(R.layout.single_row_table_layout, null);
                            TextView itemsTv = (TextView) view.findViewById(R.id.itemsTv);
                            itemsTv.setText((CharSequence) christianRowItems.get(j));
                            christianFestTable.addView(view);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            try {
                ArrayList muslimRowItems = (ArrayList) muslimItems.get(position);
                muslimFestTable.removeAllViews();
                if (muslimRowItems.size() == 0) {
                    muslimFestLayout.setVisibility(View.GONE);
                } else {
                    muslimFestLayout.setVisibility(View.VISIBLE);
                    for (int j = 0; j < muslimRowItems.size(); j++) {
                        try {
                            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View view = inflater.inflate(R.layout.single_row_table_layout, null);
                            TextView itemsTv = (TextView) view.findViewById(R.id.itemsTv);
                            itemsTv.setText((CharSequence) muslimRowItems.get(j));
                            muslimFestTable.addView(view);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
     * Binds the parsed lists to a new CustomPagerAdapter, picks the starting page, looks up the
     * views setView uses, adds the two ads and wires the back, previous and next buttons. It runs
     * once all months have been appended, at the end of showData2019 and of GetAndSetValuesFromDB.
     * Each call creates a new adapter over the same lists.
     */
    private void setViewpagerAdpater() {
        try {

            // The adapter stores references to these lists, not copies.
            CustomPagerAdapter viewPagerAdapter = new CustomPagerAdapter(getApplicationContext(), monthDays, monthNames, hinduItems, christianItems, muslimItems, hinduTitles, christianTitles, muslimTitles, monthHeaders, iconLists);
            viewPager.setAdapter(viewPagerAdapter);
            // Keeps the progress bar up for about 1.2 seconds after binding; see startProgress.
            startProgress();

            try {
                // A pending deep-link value is a page index and is used once, because both
                // deep-link statics are cleared afterwards. Without one, the page from the
                // intent's month extra is shown.
                if (MiddlewareInterface.DEEPLINKING_LINK != null) {
                    if (MiddlewareInterface.DEEPLINKING_LINK.equalsIgnoreCase("0")) {
                        // For "0" the pager moves to page 2 and then back to 0. ViewPager reports
                        // a selection only when the page actually changes, and a fresh adapter
                        // already sits on page 0, so this makes onPageSelected run for page 0.
                        viewPager.setCurrentItem(Integer.parseInt(MiddlewareInterface.DEEPLINKING_LINK) + 2);
                        viewPager.setCurrentItem(0);
                    } else {
                        viewPager.setCurrentItem(Integer.parseInt(MiddlewareInterface.DEEPLINKING_LINK));
                    }
                    MiddlewareInterface.DEEPLINKING_LINK = null;
                    MiddlewareInterface.DEEPLINKING_ID = null;
                } else {
                    viewPager.setCurrentItem(currentMonthIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The views are looked up here rather than in onCreate. setView null-checks some of
            // them because onPageSelected can run before this point.
            RelativeLayout backLayout = (RelativeLayout) findViewById(R.id.backLayout);
            ImageView backImg = (ImageView) findViewById(R.id.backImg);
            nextLayout = (RelativeLayout) findViewById(R.id.nextImgLayout);
            previousLayout = (RelativeLayout) findViewById(R.id.previousImgLayout);

            muslimMonthFirst = (TextView) findViewById(R.id.muslimMonth1);
            muslimMonthSecond = (TextView) findViewById(R.id.muslimMonth2);

            tamilMonthFirst = (TextView) findViewById(R.id.tamilMonthTv1);
            tamilMonthSecond = (TextView) findViewById(R.id.tamilMonthTv2);
            monthTitle = (TextView) findViewById(R.id.monthTitle);

            hinduFestName = (TextView) findViewById(R.id.hindhuFest);
            christianFestName = (TextView) findViewById(R.id.christianFest);
            muslimFestName = (TextView) findViewById(R.id.muslimFest);

            hinduFestTable = (LinearLayout) findViewById(R.id.inflateLayout);
            christianFestTable = (LinearLayout) findViewById(R.id.inflateLayout1);
            muslimFestTable = (LinearLayout) findViewById(R.id.inflateLayout2);

            hinduFestLayout = (RelativeLayout) findViewById(R.id.hindhuFestLayout);
            christianFestLayout = (RelativeLayout) findViewById(R.id.christianFestLayout);
            muslimFestLayout = (RelativeLayout) findViewById(R.id.muslimFestLayout);

            hinduMoreImg = (ImageView) findViewById(R.id.moreHinduImg);
            christianMoreImg = (ImageView) findViewById(R.id.moreChristinImg);
            muslimMoreImg = (ImageView) findViewById(R.id.moreMuslimImg);

            try {
                LinearLayout linear_ad11 = (LinearLayout) findViewById(R.id.linear_ad11);
                LinearLayout linear_ad1 = (LinearLayout) findViewById(R.id.linear_ad1);
                linear_ad11.removeAllViews();
                linear_ad11.removeAllViews();

                // The header slot gets the standard banner and the middle slot the medium
                // rectangle.
                setAdvertise(linear_ad11, 0);
                setAdvertise(linear_ad1, 1);

            } catch (Exception e) {
                e.printStackTrace();
            }

            backLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    try {
                        // Both the back button and the title get a zoom animation, and the screen
                        // finishes when the back animation ends.
                        final Animator animator = MiddlewareInterface.zoomAnimation1(FestivalDaysActivity.this, backLayout);
                        Animator animator1 = MiddlewareInterface.zoomAnimation1(FestivalDaysActivity.this, headTitle);

                        animator.addListener(new Animator.AnimatorListener() {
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
            try {
                previousLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            MiddlewareInterface.zoomAnimation(FestivalDaysActivity.this, previousLayout).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        // ViewPager clamps the target, so moving back from page 0
                                        // stays on page 0.
                                        int pos = viewPager.getCurrentItem();
                                        if (pos >= 0) {
                                            viewPager.setCurrentItem(pos - 1);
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

                nextLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            MiddlewareInterface.zoomAnimation(FestivalDaysActivity.this, nextLayout).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        // ViewPager clamps the target to the last page, and
                                        // onPageSelected also hides this button there.
                                        int MaxCount = viewPager.getAdapter().getCount();
                                        int pos = viewPager.getCurrentItem();

                                        if (pos >= 0) {
                                            if (pos <= MaxCount) {
                                                viewPager.setCurrentItem(pos + 1);
                                            }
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
                // Fills the views for whichever page is current, now that they have been looked
                // up.
                setView(viewPager.getCurrentItem());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Replaces the fixed heading set in onCreate with the intent's title, and reveals the
            // scroll view that onCreate hid while loading.
            headTitle.setText(title);
            toolbar.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shortens a long dynamic link carrying the current page and festivalId; page 3 of festival
     * "12" puts "3~~12" in the redirect query. On success it sends screenshotFile plus the short
     * link in one ACTION_SEND intent. The progress bar is hidden on both success and failure.
     */
    private void shareFirebaseDeepLink() {

        try {

            // A one-element array, so the completion callback can change the text; a captured
            // local variable must be effectively final.
            final String[] PMessage = {getResources().getString(com.onesignal.R.string.app_name)};

            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(Uri.parse(MiddlewareInterface.SHARE_LINK + "?link=" + "http://www.sample-almanac.example/redirect?" + viewPager.getCurrentItem() + "~~" + festivalId + "&apn=" + MiddlewareInterface.PACKAGE_NAME + MiddlewareInterface.SHARE_LINK_IOS))
                    .buildShortDynamicLink()
                    .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                            if (task.isSuccessful()) {
                                // Short link created
                                Uri shortLink = task.getResult().getShortLink();
                                task.getResult().getPreviewLink();


                                // The file is exposed through the FileProvider whose authority is
                                // the package name plus ".provider". Read permission is granted
                                // with the intent, and the MIME type comes from the content
                                // resolver.
                                Uri contentUri = FileProvider.getUriForFile(FestivalDaysActivity.this, getApplicationContext().getPackageName()+ ".provider", screenshotFile);

                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_SEND);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setDataAndType(null, FestivalDaysActivity.this.getContentResolver().getType(contentUri));
                                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                                intent.putExtra(Intent.EXTRA_SUBJECT, "Sample Almanac App");

                                // The app-name text gets a trailing space and its "<br/>" markers
                                // become newlines before it is placed after the short link.
                                PMessage[0] = PMessage[0] +" ";
                                PMessage[0] = PMessage[0].replace("<br/>", "\n");

                                intent.putExtra(Intent.EXTRA_TEXT, shortLink+"\n\n"+PMessage[0]);
                                startActivity(intent);

                                VisibleGoneProgress(0);
                            } else {
                                try {
                                    VisibleGoneProgress(0);
                                    Log.w("Share error", "Caught");
                                } catch (Exception ignored) {
                                    ignored.printStackTrace();
                                }

                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sharing goes entirely through shareFirebaseDeepLink, which reads screenshotFile, so that
     * field must be set before this call.
     */
    private void shareIt(Context context) {
        try {
            shareFirebaseDeepLink();
            final Uri uri = Uri.fromFile(screenshotFile);
            final Intent i = new Intent(android.content.Intent.ACTION_SEND).setType("image/*");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds pages for the from-year from jsonData, the entry getResponse read, and stores each
     * month through LocalCacheManager as an add. It parses the same fields in the same way as
     * ParseAndStoreLastUpdateImpFestInDb. It does not build the pager; showData2019 does that
     * after appending the to-year months.
     */
    private void showData() {
        try {
            try {
                if (jsonData == null)
                    return;

                // A missing from-year key throws JSONException, caught below, and no months are
                // added.
                JSONArray jsonArray = jsonData.getJSONArray(String.valueOf(MiddlewareInterface.iFromYear));
                for (int k = 0; k < jsonArray.length(); k++) {

                    JSONObject object = jsonArray.getJSONObject(k);
                    JSONArray dataArray = object.getJSONArray("mth");
                    String hinduTitle = null;
                    String muslimTitle = null;
                    String christianTitle = null;
                    String ikonname = null;
                    String ikonlink = null;
                    String iconNames = null;
                    String iconLinks = null;
                    String hinduloop = null;
                    String christianloop = null;
                    String muslimloop = null;
                    String daysString = null;

                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject object1;
                        object1 = dataArray.getJSONObject(i);
                        try {
                            String Msmmonth = object1.getString("Mthnm");
                            String[] sliptCount = Msmmonth.split(",");
                            String monthstring = sliptCount[0];

                            // The number after the comma becomes MnId; a label without one throws
                            // and skips the whole month, so none of the lists gets an entry for
                            // it.
                            int mnth = Integer.parseInt(sliptCount[1].replace(" ", ""));
                            String MnId = String.valueOf(mnth);
                            String iCount = object1.getString("Id");
                            String Msmnth = object1.getString("Msmmth");
                            String Tmlmth = object1.getString("tmlmth");
                            if (!monthNames.contains(Msmmonth)) {
                                monthNames.add(Msmmonth);
                            }

                            ArrayList monthRowItems = new ArrayList();

                            String[] muslimsplit = Msmnth.replace("^", "~").split("~");
                            String muslimMonthInTamil = muslimsplit[0];
                            String muslimMonthInEng = muslimsplit.length > 1 ? muslimsplit[1] : null;

                            String tamilMonthInTamil = null;
                            String tamilYearInTamil = null;
                            String tamilMonthInEng = null;
                            String tamilYearInEng = null;

                            try {
                                // Header row layout: entries 0 and 1 are the two Msmmth parts, 2
                                // and 3 the first tmlmth part and the first half of the middle
                                // part, and 4 the year text. A tmlmth of one character or less
                                // gives five nulls.
                                if (Tmlmth.length() > 1) {

                                    String[] tamilSplit = Tmlmth.split("-");
                                    tamilMonthInTamil = tamilSplit[0];
                                    String temp = tamilSplit[1];
                                    tamilYearInTamil = tamilSplit.length > 2 ? tamilSplit[2] : null;
                                    String[] tamilinenglishSplit = temp.replace("^", "~").split("~");
                                    tamilMonthInEng = tamilinenglishSplit[0];
                                    tamilYearInEng = tamilinenglishSplit.length > 1 ? tamilinenglishSplit[1] : null;

                                    monthRowItems.add(muslimMonthInTamil);//0
                                    monthRowItems.add(muslimMonthInEng);//1
                                    monthRowItems.add(tamilMonthInTamil);//2
                                    monthRowItems.add(tamilMonthInEng);//3

                                    try {
                                        if (tamilYearInTamil == null) {
                                            monthRowItems.add(tamilYearInEng);
                                        } else {
                                            monthRowItems.add(tamilYearInEng + " " + tamilYearInTamil);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    monthHeaders.add(monthRowItems);

                                } else {
                                    monthRowItems.add(null);
                                    monthRowItems.add(null);
                                    monthRowItems.add(null);
                                    monthRowItems.add(null);
                                    monthRowItems.add(null);
                                    monthHeaders.add(monthRowItems);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // As in ParseAndStoreLastUpdateImpFestInDb, each section is read only
                            // after the one before it succeeds, and the three titles are appended
                            // together after the last one.
                            try {
                                hinduTitle = hinduFestTitle = object1.getString("hdu_tit");

                                JSONArray hduArray = object1.getJSONArray("hdu");
                                try {
                                    ArrayList list1 = new ArrayList();
                                    for (int j = 0; j < hduArray.length(); j++) {
                                        JSONObject jsonObject2 = hduArray.getJSONObject(j);
                                        try {
                                            String item = jsonObject2.getString("itm");
                                            // Items are kept individually for the page and
                                            // "~"-joined in hinduloop for the stored row; the
                                            // first element restarts the join.
                                            list1.add(item);
                                            if (j != 0) {
                                                item = hinduloop + "~" + item;
                                            }
                                            hinduloop = item;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    hinduItems.add(list1);

                                    christianTitle = christianFestTitle = object1.getString("cri_tit");
                                    JSONArray criArray = object1.getJSONArray("cri");
                                    try {

                                        ArrayList list2 = new ArrayList();
                                        for (int j = 0; j < criArray.length(); j++) {
                                            JSONObject jsonObject2 = criArray.getJSONObject(j);
                                            try {
                                                String item = jsonObject2.getString("itm");
                                                list2.add(item);
                                                if (j != 0) {
                                                    item = christianloop + "~" + item;
                                                }
                                                christianloop = item;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        christianItems.add(list2);

                                        muslimTitle = muslimFestTitle = object1.getString("msl_tit");
                                        JSONArray mslArray = object1.getJSONArray("msl");
                                        try {

                                            ArrayList list3 = new ArrayList();
                                            for (int j = 0; j < mslArray.length(); j++) {
                                                JSONObject jsonObject2 = mslArray.getJSONObject(j);
                                                try {
                                                    String item = jsonObject2.getString("itm");
                                                    list3.add(item);
                                                    if (j != 0) {
                                                        item = muslimloop + "~" + item;
                                                    }
                                                    muslimloop = item;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            muslimItems.add(list3);
                                            hinduTitles.add(hinduFestTitle);
                                            christianTitles.add(christianFestTitle);
                                            muslimTitles.add(muslimFestTitle);

                                            // Links come from the document's top level, so every
                                            // from-year month stores the same ones.
                                            if (jsonData.has("hdu_lnk")) {
                                                this.hinduLink = jsonData.getString("hdu_lnk");
                                            }
                                            if (jsonData.has("cri_lnk")) {
                                                this.christianLink = jsonData.getString("cri_lnk");
                                            }
                                            if (jsonData.has("msl_lnk")) {
                                                this.muslimLink = jsonData.getString("msl_lnk");
                                            }

                                            // Icons become [name, link] pairs for the page and two
                                            // parallel "~"-joined strings for the stored row.
                                            JSONArray icoArray = object1.getJSONArray("icos");
                                            ArrayList list5 = new ArrayList();


                                            for (int j = 0; j < icoArray.length(); j++) {
                                                JSONObject jsonObject2 = icoArray.getJSONObject(j);
                                                try {
                                                    ikonname = jsonObject2.getString("na");
                                                    ikonlink = jsonObject2.getString("img");

                                                    ArrayList innerList = new ArrayList();
                                                    innerList.add(ikonname);
                                                    innerList.add(ikonlink);
                                                    list5.add(innerList);
                                                    if (j != 0) {
                                                        ikonname = iconNames + "~" + ikonname;
                                                        ikonlink = iconLinks + "~" + ikonlink;
                                                    }

                                                    iconNames = ikonname;
                                                    iconLinks = ikonlink;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            iconLists.add(list5);

                                            // A day missing any of the eight keys is left out of
                                            // both the grid and daysString.
                                            JSONArray dtArray = object1.getJSONArray("dt");
                                            ArrayList rowdays = new ArrayList();

                                            for (int j = 0; j < dtArray.length(); j++) {
                                                JSONObject jsonObject2 = dtArray.getJSONObject(j);
                                                String EngDt = null;
                                                String Tamilday = null;
                                                String Muslimday = null;
                                                String Theekifulu_icon = null;
                                                String Muslim_icon = null;
                                                String image = null;
                                                String Rahulagam = null;
                                                String subthithi = null;

                                                try {
                                                    EngDt = jsonObject2.getString("EngDt");
                                                    Tamilday = jsonObject2.getString("tmldt");
                                                    Muslimday = jsonObject2.getString("msmdt");
                                                    Theekifulu_icon = jsonObject2.getString("thi_ico");
                                                    Muslim_icon = jsonObject2.getString("muh_ico");
                                                    image = jsonObject2.getString("spe_img");
                                                    Rahulagam = jsonObject2.getString("hlidy");
                                                    subthithi = jsonObject2.getString("ul");

                                                    String alldata = EngDt + "$" + Tamilday + "$" + Muslimday + "$" + Theekifulu_icon + "$" + Muslim_icon +
                                                            "$" + image + "$" + Rahulagam + "$" + subthithi;


                                                    if (j == 0) {
                                                        daysString = alldata;
                                                    } else {
                                                        daysString = daysString + "@" + alldata;
                                                    }
                                                    arrPerMonthData = new ArrayList<>();
                                                    ArrayList list = new ArrayList();

                                                    String daysName = null;
                                                    try {
                                                        String[] total_monthsplit1 = Msmmonth.split(",");
                                                        String monthByINT = total_monthsplit1[0];
                                                        if (monthByINT.equalsIgnoreCase("ஜனவரி")) {
                                                            monthByINT = "1";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("பிப்ரவரி")) {
                                                            monthByINT = "2";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("மார்ச்")) {
                                                            monthByINT = "3";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("ஏப்ரல்")) {
                                                            monthByINT = "4";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("மே")) {
                                                            monthByINT = "5";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("ஜூன்")) {
                                                            monthByINT = "6";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("ஜூலை")) {
                                                            monthByINT = "7";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("ஆகஸ்ட்")) {
                                                            monthByINT = "8";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("செப்டம்பர்")) {
                                                            monthByINT = "9";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("அக்டோபர்")) {
                                                            monthByINT = "10";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("நவம்பர்")) {
                                                            monthByINT = "11";
                                                        }
                                                        if (monthByINT.equalsIgnoreCase("டிசம்பர்")) {
                                                            monthByINT = "12";
                                                        }
                                                        daysName = monthByINT;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    list.add(EngDt);
                                                    list.add(Tamilday);
                                                    list.add(Muslimday);
                                                    list.add(Theekifulu_icon);
                                                    list.add(Muslim_icon);
                                                    list.add(image);
                                                    list.add(Rahulagam);
                                                    list.add(subthithi);
                                                    list.add(daysName);
                                                    String fullDate = EngDt + "-" + daysName;
                                                    list.add(fullDate);
                                                    rowdays.add(list);

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // Pad the month grid with empty cells
                                            try {
                                                int size = rowdays.size();
                                                // For example, 30 days get five padding cells, and
                                                // 35 days get none.
                                                int newValue = 35 - size;

                                                if (size < 36) {
                                                    for (int count = 0; count < newValue; count++) {
                                                        ArrayList arrayList = new ArrayList();
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        arrayList.add(null);
                                                        rowdays.add(arrayList);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            monthDays.add(rowdays);
                                            // Eighteen entries, in this order: recordId, MnId,
                                            // rowCounter, Mthnm, Msmmth, tmlmth and the "@"-joined
                                            // days. Then come the title and "~"-joined items of
                                            // each of the three sections, the three links, and the
                                            // "~"-joined icon names and links. Both counters move
                                            // together, so the first and third entries are always
                                            // equal.
                                            arrPerMonthData = new ArrayList<>();
                                            arrPerMonthData.clear();
                                            arrPerMonthData.add(String.valueOf(recordId));
                                            arrPerMonthData.add(MnId);
                                            arrPerMonthData.add(String.valueOf(rowCounter));
                                            arrPerMonthData.add(Msmmonth);
                                            arrPerMonthData.add(Msmnth);
                                            arrPerMonthData.add(Tmlmth);
                                            arrPerMonthData.add(daysString);
                                            arrPerMonthData.add(hinduTitle);
                                            arrPerMonthData.add(hinduloop);
                                            arrPerMonthData.add(christianTitle);
                                            arrPerMonthData.add(christianloop);
                                            arrPerMonthData.add(muslimTitle);
                                            arrPerMonthData.add(muslimloop);
                                            arrPerMonthData.add(hinduLink);
                                            arrPerMonthData.add(christianLink);
                                            arrPerMonthData.add(muslimLink);
                                            arrPerMonthData.add(iconNames);
                                            arrPerMonthData.add(iconLinks);

                                            // The cache manager reports completion through
                                            // onPandigaiNaatkalDataAdded, which clears the update
                                            // flag.
                                            LocalCacheManager.getInstance(getApplicationContext())
                                                    .addPandigaiNaatkalViewData(this, arrPerMonthData);

                                            // Incremented only after a month has been sent, so a
                                            // month that failed part-way takes no id.
                                            rowCounter++;
                                            recordId++;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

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
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing as showData, applied to the entry passed in under the to-year key. It appends
     * to the same lists after the from-year months, so the to-year pages follow them. Afterwards
     * it records in preferences that cached rows exist and builds the pager, even when this entry
     * was null or could not be parsed.
     */
    private void showData2019(JSONObject jsonData) {
        try {
            try {
                if (jsonData != null) {
                    // Unlike showData, the key here is the to-year, and a null entry skips parsing
                    // but still reaches the pager setup below.
                    JSONArray jsonArray = jsonData.getJSONArray(String.valueOf(MiddlewareInterface.iToYear));
                    for (int k = 0; k < jsonArray.length(); k++) {

                        JSONObject object = jsonArray.getJSONObject(k);
                        JSONArray dataArray = object.getJSONArray("mth");
                        String hinduTitle = null;
                        String muslimTitle = null;
                        String christianTitle = null;
                        String ikonname = null;
                        String ikonlink = null;
                        String iconNames = null;
                        String iconLinks = null;
                        String hinduloop = null;
                        String christianloop = null;
                        String muslimloop = null;
                        String daysString = null;

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject object1;
                            object1 = dataArray.getJSONObject(i);
                            try {
                                String Msmmonth = object1.getString("Mthnm");
                                String[] sliptCount = Msmmonth.split(",");
                                String monthstring = sliptCount[0];

                                // The number after the comma becomes MnId, and a label without one
                                // skips the month.
                                int mnth = Integer.parseInt(sliptCount[1].replace(" ", ""));
                                String MnId = String.valueOf(mnth);
                                String iCount = object1.getString("Id");
                                String Msmnth = object1.getString("Msmmth");
                                String Tmlmth = object1.getString("tmlmth");
                                if (!monthNames.contains(Msmmonth)) {
                                    monthNames.add(Msmmonth);
                                }

                                ArrayList monthRowItems = new ArrayList();

                                String[] muslimsplit = Msmnth.replace("^", "~").split("~");
                                String muslimMonthInTamil = muslimsplit[0];
                                String muslimMonthInEng = muslimsplit.length > 1 ? muslimsplit[1] : null;

                                String tamilMonthInTamil = null;
                                String tamilYearInTamil = null;
                                String tamilMonthInEng = null;
                                String tamilYearInEng = null;

                                try {
                                    // A tmlmth of one character or less gives a header row of five
                                    // nulls so that page indexes stay aligned.
                                    if (Tmlmth.length() > 1) {

                                        String[] tamilSplit = Tmlmth.split("-");
                                        tamilMonthInTamil = tamilSplit[0];
                                        String temp = tamilSplit[1];
                                        tamilYearInTamil = tamilSplit.length > 2 ? tamilSplit[2] : null;
                                        String[] tamilinenglishSplit = temp.replace("^", "~").split("~");
                                        tamilMonthInEng = tamilinenglishSplit[0];
                                        tamilYearInEng = tamilinenglishSplit.length > 1 ? tamilinenglishSplit[1] : null;

                                        monthRowItems.add(muslimMonthInTamil);//0
                                        monthRowItems.add(muslimMonthInEng);//1
                                        monthRowItems.add(tamilMonthInTamil);//2
                                        monthRowItems.add(tamilMonthInEng);//3

                                        try {
                                            if (tamilYearInTamil == null) {
                                                monthRowItems.add(tamilYearInEng);
                                            } else {
                                                monthRowItems.add(tamilYearInEng + " " + tamilYearInTamil);//4
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        monthHeaders.add(monthRowItems);

                                    } else {
                                        monthRowItems.add(null);
                                        monthRowItems.add(null);
                                        monthRowItems.add(null);
                                        monthRowItems.add(null);
                                        monthRowItems.add(null);
                                        monthHeaders.add(monthRowItems);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    // The three sections are nested as in showData, so the title
                                    // lists grow only when all three arrays parse.
                                    hinduTitle = hinduFestTitle = object1.getString("hdu_tit");

                                    JSONArray hduArray = object1.getJSONArray("hdu");
                                    try {
                                        ArrayList list1 = new ArrayList();
                                        for (int j = 0; j < hduArray.length(); j++) {
                                            JSONObject jsonObject2 = hduArray.getJSONObject(j);
                                            try {
                                                String item = jsonObject2.getString("itm");
                                                list1.add(item);
                                                if (j != 0) {
                                                    item = hinduloop + "~" + item;
                                                }
                                                hinduloop = item;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        hinduItems.add(list1);

                                        christianTitle = christianFestTitle = object1.getString("cri_tit");
                                        JSONArray criArray = object1.getJSONArray("cri");
                                        try {

                                            ArrayList list2 = new ArrayList();
                                            for (int j = 0; j < criArray.length(); j++) {
                                                JSONObject jsonObject2 = criArray.getJSONObject(j);
                                                try {
                                                    String item = jsonObject2.getString("itm");
                                                    list2.add(item);
                                                    if (j != 0) {
                                                        item = christianloop + "~" + item;
                                                    }
                                                    christianloop = item;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            christianItems.add(list2);

                                            muslimTitle = muslimFestTitle = object1.getString("msl_tit");
                                            JSONArray mslArray = object1.getJSONArray("msl");
                                            try {

                                                ArrayList list3 = new ArrayList();
                                                for (int j = 0; j < mslArray.length(); j++) {
                                                    JSONObject jsonObject2 = mslArray.getJSONObject(j);
                                                    try {
                                                        String item = jsonObject2.getString("itm");
                                                        list3.add(item);
                                                        if (j != 0) {
                                                            item = muslimloop + "~" + item;
                                                        }
                                                        muslimloop = item;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                muslimItems.add(list3);
                                                hinduTitles.add(hinduFestTitle);
                                                christianTitles.add(christianFestTitle);
                                                muslimTitles.add(muslimFestTitle);

                                                // Here jsonData is the parameter, so the links come
                                                // from the to-year document and replace those
                                                // showData read.
                                                if (jsonData.has("hdu_lnk")) {
                                                    this.hinduLink = jsonData.getString("hdu_lnk");
                                                }
                                                if (jsonData.has("cri_lnk")) {
                                                    this.christianLink = jsonData.getString("cri_lnk");
                                                }
                                                if (jsonData.has("msl_lnk")) {
                                                    this.muslimLink = jsonData.getString("msl_lnk");
                                                }

                                                JSONArray icoArray = object1.getJSONArray("icos");
                                                ArrayList list5 = new ArrayList();


                                                for (int j = 0; j < icoArray.length(); j++) {
                                                    JSONObject jsonObject2 = icoArray.getJSONObject(j);
                                                    try {
                                                        ikonname = jsonObject2.getString("na");
                                                        ikonlink = jsonObject2.getString("img");

                                                        ArrayList innerList = new ArrayList();
                                                        innerList.add(ikonname);
                                                        innerList.add(ikonlink);
                                                        list5.add(innerList);
                                                        if (j != 0) {
                                                            ikonname = iconNames + "~" + ikonname;
                                                            ikonlink = iconLinks + "~" + ikonlink;
                                                        }

                                                        iconNames = ikonname;
                                                        iconLinks = ikonlink;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                iconLists.add(list5);

                                                // Day parsing matches showData: eight keys per day,
                                                // "$" between fields and "@" between days.
                                                JSONArray dtArray = object1.getJSONArray("dt");
                                                ArrayList rowdays = new ArrayList();

                                                for (int j = 0; j < dtArray.length(); j++) {
                                                    JSONObject jsonObject2 = dtArray.getJSONObject(j);
                                                    String EngDt = null;
                                                    String Tamilday = null;
                                                    String Muslimday = null;
                                                    String Theekifulu_icon = null;
                                                    String Muslim_icon = null;
                                                    String image = null;
                                                    String Rahulagam = null;
                                                    String subthithi = null;

                                                    try {
                                                        EngDt = jsonObject2.getString("EngDt");
                                                        Tamilday = jsonObject2.getString("tmldt");
                                                        Muslimday = jsonObject2.getString("msmdt");
                                                        Theekifulu_icon = jsonObject2.getString("thi_ico");
                                                        Muslim_icon = jsonObject2.getString("muh_ico");
                                                        image = jsonObject2.getString("spe_img");
                                                        Rahulagam = jsonObject2.getString("hlidy");
                                                        subthithi = jsonObject2.getString("ul");

                                                        String alldata = EngDt + "$" + Tamilday + "$" + Muslimday + "$" + Theekifulu_icon + "$" + Muslim_icon +
                                                                "$" + image + "$" + Rahulagam + "$" + subthithi;


                                                        if (j == 0) {
                                                            daysString = alldata;
                                                        } else {
                                                            daysString = daysString + "@" + alldata;
                                                        }
                                                        arrPerMonthData = new ArrayList<>();
                                                        ArrayList list = new ArrayList();

                                                        String daysName = null;
                                                        try {
                                                            String[] total_monthsplit1 = Msmmonth.split(",");
                                                            String monthByINT = total_monthsplit1[0];
                                                            if (monthByINT.equalsIgnoreCase("ஜனவரி")) {
                                                                monthByINT = "1";
                                                            }
                                                            if (monthByINT.equalsIgnoreCase("பிப்ரவரி")) {
                                                                monthByINT = "2";
                                                            }
                                                            if (monthByINT.equalsIgnoreCase("மார்ச்")) {
                                                                monthByINT = "3";
                                                            }
                                                            if (monthByINT.equalsIgnoreCase("ஏப்ரல்")) {
                                                                monthByINT = "4";
                                                            }
                                                            if (monthByINT.equalsIgnoreCase("மே")) {
                                                                monthByINT = "5";
                                                            }
                                                            if (monthByINT.equalsIgnoreCase("ஜூன்")) {
                                                                monthByINT = "6";
                                                            }
                                                            if (monthByINT.equalsIgnoreCase("ஜூலை")) {
                                                                monthByINT = "7";
                                                            }
                                                            if (monthByINT.equalsIgnoreCase("ஆகஸ்ட்")) {
                                                                monthByINT = "8";
                                                            }
                                                            if (monthByINT.equalsIgnoreCase("செப்டம்பர்")) {
                                                                monthByINT = "9";
                                                            }
                                                            if (monthByINT.equalsIgnoreCase("அக்டோபர்")) {
                                                                monthByINT = "10";
                                                            }
                                                            if (monthByINT.equalsIgnoreCase("நவம்பர்")) {
                                                                monthByINT = "11";
                                                            }
                                                            if (monthByINT.equalsIgnoreCase("டிசம்பர்")) {
                                                                monthByINT = "12";
                                                            }
                                                            daysName = monthByINT;
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                        list.add(EngDt);
                                                        list.add(Tamilday);
                                                        list.add(Muslimday);
                                                        list.add(Theekifulu_icon);
                                                        list.add(Muslim_icon);
                                                        list.add(image);
                                                        list.add(Rahulagam);
                                                        list.add(subthithi);
                                                        list.add(daysName);
                                                        String fullDate = EngDt + "-" + daysName;
                                                        list.add(fullDate);
                                                        rowdays.add(list);

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                // Pad the month grid with empty cells
                                                try {
                                                    // Padding to 35 cells, as in the other parsing
                                                    // methods.
                                                    int size = rowdays.size();
                                                    int newValue = 35 - size;

                                                    if (size < 36) {
                                                        for (int count = 0; count < newValue; count++) {
                                                            ArrayList arrayList = new ArrayList();
                                                            arrayList.add(null);
                                                            arrayList.add(null);
                                                            arrayList.add(null);
                                                            arrayList.add(null);
                                                            arrayList.add(null);
                                                            arrayList.add(null);
                                                            arrayList.add(null);
                                                            arrayList.add(null);
                                                            arrayList.add(null);
                                                            arrayList.add(null);
                                                            rowdays.add(arrayList);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                monthDays.add(rowdays);
                                                arrPerMonthData = new ArrayList<>();
                                                arrPerMonthData.clear();
                                                // The counters continue from where showData left
                                                // them, so to-year rows get the next ids.
                                                arrPerMonthData.add(String.valueOf(recordId));
                                                arrPerMonthData.add(MnId);
                                                arrPerMonthData.add(String.valueOf(rowCounter));
                                                arrPerMonthData.add(Msmmonth);
                                                arrPerMonthData.add(Msmnth);
                                                arrPerMonthData.add(Tmlmth);
                                                arrPerMonthData.add(daysString);
                                                arrPerMonthData.add(hinduTitle);
                                                arrPerMonthData.add(hinduloop);
                                                arrPerMonthData.add(christianTitle);
                                                arrPerMonthData.add(christianloop);
                                                arrPerMonthData.add(muslimTitle);
                                                arrPerMonthData.add(muslimloop);
                                                arrPerMonthData.add(hinduLink);
                                                arrPerMonthData.add(christianLink);
                                                arrPerMonthData.add(muslimLink);
                                                arrPerMonthData.add(iconNames);
                                                arrPerMonthData.add(iconLinks);

                                                LocalCacheManager.getInstance(getApplicationContext())
                                                        .addPandigaiNaatkalViewData(this, arrPerMonthData);

                                                rowCounter++;
                                                recordId++;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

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
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This flag is what lets onPandigaiNaatkalDataLoaded build pages from cached rows.
            if (prefsEditor != null) {
                prefsEditor.putBoolean("hasPandigaigalDataInDb", true).apply();
            }
            // Called here rather than in showData, so the pages are bound once both years are in
            // the lists.
            setViewpagerAdpater();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colors the status bar red (#e32223); the flag lets the window draw the bar's background.
     */
    private void statusBarColorChange() {
        try {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#e32223"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty, as are the other unrelated response handlers; this screen acts only on the
     * festival-day response.
     */
    @Override
    public void ParseLastUpdateHomeAstamiNamvamiResponse(JSONObject responseArray) {

    }

    @Override
    public void ParseLastUpdateHomeVidumuraiNaalResponse(JSONObject responseArray) {

    }

    @Override
    public void ParseLastUpdateHomeMukkiyaVirathaNaalResponse(JSONObject responseArray) {

    }

    /**
     * Parses and stores a fresh festival-day response; a null response is ignored.
     */
    @Override
    public void ParseLastUpdateHomePandigaiNaalResponse(JSONObject responseArray) {
        try {
            if (responseArray != null) {
                ParseAndStoreLastUpdateImpFestInDb(responseArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ParseLastUpdateHomeSubamukoorthanaalResponse(JSONObject responseArray) {

    }

    @Override
    public void ParseLastUpdateMonthViewResponse(JSONObject responseArray) {

    }

    /**
     * A value of 0 hides the progress bar and any other value shows it. Posting through
     * runOnUiThread lets background threads and async callbacks call this.
     */
    public void VisibleGoneProgress(final int visible) {
        try {
            this.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    if (visible == 0) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A result code of 2 from a started screen closes this screen too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == 2) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the progress bar after the default back handling.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            VisibleGoneProgress(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up views and listeners, reads the intent extras, then chooses the data path. If the
     * update flag is set, cached rows are deleted and onPandigaiNaatkalDataDeleted reloads;
     * otherwise getResponse runs 400 ms later on the main thread. Nearly all of this sits in one
     * try, so an early failure such as a missing month extra skips the rest of the setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival_days);

        try {
            final int currentapiVersion = Build.VERSION.SDK_INT;
            // Locks the screen to portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Published before any data loads, so the static handle is set even when later setup
        // fails.
        festivaldayactivity = this;

        rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);

        try {
            toolbar = (Toolbar) findViewById(R.id.toolBar);
            headTitle = findViewById(R.id.headTitle);
            // Placeholder heading; setViewpagerAdpater replaces it with the intent's title.
            headTitle.setText("பண்டிகை நாட்கள்");
            viewPager = (BackgroundViewPager2) findViewById(R.id.festivalViewPager);
            scrollView = (NestedScrollView) findViewById(R.id.nsView);
            muslimFestTable = (LinearLayout) findViewById(R.id.inflateLayout2);


            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    // Asks the pager's parent not to intercept touch events while a page is
                    // dragged, so a horizontal swipe stays with the pager.
                    viewPager.getParent().requestDisallowInterceptTouchEvent(true);
                }

                @Override
                public void onPageSelected(int i) {
                    try {
                        // Every page change is passed to MiddlewareInterface.interstitalAdCount.
                        MiddlewareInterface.interstitalAdCount(FestivalDaysActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        setView(i);
                    } catch (Exception e) {
                    }
                    try {
                        LinearLayout.LayoutParams params;
                        // Six-row months get a 509 dp pager and all others 434 dp, converted
                        // through MiddlewareInterface.Dp.
                        if (checkMonthHas42Cell(i)) {
                            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MiddlewareInterface.Dp(FestivalDaysActivity.this, 509));
                        } else {
                            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MiddlewareInterface.Dp(FestivalDaysActivity.this, 434));
                        }
                        viewPager.setLayoutParams(params);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    try {
                        // Both buttons are shown first and then hidden at the ends. Next is hidden
                        // on the last page, where position + 1 equals the number of grids (page 23
                        // of 24, for example); previous is hidden on page 0.
                        int count = i + 1;
                        try {
                            if (previousLayout != null) {
                                previousLayout.setVisibility(View.VISIBLE);
                            }
                            if (nextLayout != null) {
                                nextLayout.setVisibility(View.VISIBLE);
                            }
                            if (count == monthDays.size()) {
                                nextLayout.setVisibility(View.GONE);
                            }
                            if (i == 0) {
                                previousLayout.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

            progressBar = (ProgressBar) findViewById(R.id.progressBar_cyclic);
            title = (String) getIntent().getSerializableExtra("strTitle");
            link = (String) getIntent().getSerializableExtra("strLink");
            festivalId = (String) getIntent().getSerializableExtra("strID");
            // The extra is a one-based month made zero-based for the page index, so 4 gives page
            // 3. A missing extra fails unboxing, and the surrounding catch skips the rest of the
            // setup.
            currentMonthIndex = ((Integer) getIntent().getSerializableExtra("crntMonthofYear")).intValue() - 1;

            statusBarColorChange();
            String fromYear = String.valueOf(MiddlewareInterface.iFromYear);
            String toYear = String.valueOf(MiddlewareInterface.iToYear);
            startYear = Integer.parseInt(fromYear);
            int endYear = Integer.parseInt(toYear);
            // Counts both ends, so Y to Y+1 gives 2.
            yearCount = endYear - startYear + 1;

            if (startYear == MiddlewareInterface.iToYear) {
                startYear = MiddlewareInterface.iFromYear;
            }
            // The content stays hidden and the progress bar visible until setViewpagerAdpater
            // reveals the page.
            scrollView.setVisibility(View.GONE);
            VisibleGoneProgress(1);
            prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            prefsEditor = prefs.edit();
            try {
                // Ad unit ids that are empty in MiddlewareInterface are filled from preferences;
                // an id never saved stays empty.
                if (MiddlewareInterface.BANNER_AD_HEADER_320_50.isEmpty()) {
                    MiddlewareInterface.BANNER_AD_HEADER_320_50 = prefs.getString("BANNER_AD_HEADER_320_50", "");

                }
                if (MiddlewareInterface.BANNER_AD_MIDDLE_300_250.isEmpty()) {
                    MiddlewareInterface.BANNER_AD_MIDDLE_300_250 = prefs.getString("BANNER_AD_MIDDLE_300_250", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (prefs != null) {
                    Boolean hasSubamukoorthamDataInDb = prefs.getBoolean("hasSubamukoorthamDataInDb", false);

                    // When itsPadigaiNatkalUpdate is set, the cached rows are deleted first and
                    // onPandigaiNaatkalDataDeleted then calls getResponse. Otherwise getResponse
                    // is posted to the main thread after 400 ms. onPandigaiNaatkalDataAdded clears
                    // the flag.
                    Boolean hasPandigaiDataInDb = prefs.getBoolean("itsPadigaiNatkalUpdate", false);
                    if (hasPandigaiDataInDb) {
                        LocalCacheManager.getInstance(getApplicationContext())
                                .deletePandigaiNaatkalViewData(this);
                    } else {
                        // A Handler created here posts to the main thread, so getResponse runs
                        // there after onCreate returns.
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

            try {
                ImageView shareImg = (ImageView) findViewById(R.id.shareImg);
                // Sharing needs a connection for the short link. When online, the progress bar
                // shows and takeScreenshot starts the capture-and-share chain; offline, only a
                // toast appears.
                shareImg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        MiddlewareInterface.zoomAnimation1(FestivalDaysActivity.this, v).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    if (AMI.isOnline(FestivalDaysActivity.this)) {
                                        VisibleGoneProgress(1);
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
        // Reset here, so that only a later true value makes onResume close this screen.
        MiddlewareInterface.GO_HOMEPAGE = false;
        try {
            // Installs an empty VM policy, which turns off StrictMode's VM checks for the whole
            // process, including the file-URI exposure check.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataNotAvailable() {

    }

    /**
     * Called when the cache manager finishes an add. Clearing the update flag means the next start
     * does not delete the cached rows.
     */
    @Override
    public void onPandigaiNaatkalDataAdded() {
        try {
            if (prefsEditor != null) {
                prefsEditor.putBoolean("itsPadigaiNatkalUpdate", false);
                prefsEditor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once the stale rows are gone and reloads the months from the category entries.
     */
    @Override
    public void onPandigaiNaatkalDataDeleted() {

        try {
            getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the rows by item id and builds pages from them only after showData2019 has recorded
     * that cached data exists.
     */
    @Override
    public void onPandigaiNaatkalDataLoaded(List<PandigaiNatkalViewModel> notesList) {
        try {
            MiddlewareInterface.MakeTimerLog("timertask", "onDataloaded");
            Collections.sort(notesList, new DateComparator());

            if (prefs != null) {
                Boolean hasTimerDataInDb = prefs.getBoolean("hasPandigaigalDataInDb", false);
                if (Boolean.valueOf(hasTimerDataInDb)) {
                    GetAndSetValuesFromDB(notesList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPandigaiNaatkalDataUpdated() {

    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Closes this screen on return when the shared static flag has been set since
            // onCreate.
            if (MiddlewareInterface.GO_HOMEPAGE) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a PNG named screenshot.png to the external storage root. The quality argument has no
     * effect for PNG. On a write error the error is logged and screenshotFile is set to null.
     */
    public void saveBitmap(Bitmap bitmap) {
        screenshotFile = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(screenshotFile);
            // A false result from compress is turned into an IOException, so the same catch clears
            // screenshotFile.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("Bitmap could not be written");
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            screenshotFile = null;
        } finally {
            // The stream is closed whether or not writing succeeded, and a failed close also
            // clears the file reference.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    screenshotFile = null;
                }
            }
        }
    }

    /**
     * Captures the window, writes it with saveBitmap, and shares only when both the bitmap and the
     * written file exist; saveBitmap nulls the file on a write error.
     */
    public void shareScreenShot(Activity activity, View view) {
        try {
            Bitmap bitmap = takeScreenshot(view, activity);
            saveBitmap(bitmap);
            if (bitmap != null && screenshotFile != null) {
                shareIt(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the progress bar, then a new thread sleeps 1.2 seconds and posts the hide back through
     * viewPager. The bar therefore stays up for about that long after the pager is bound, unless
     * another call hides it sooner.
     */
    public void startProgress() {

        VisibleGoneProgress(1);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                doFakeWork();
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {

                        VisibleGoneProgress(0);
                    }
                });
            }
        };
        new Thread(runnable).start();

    }

    /**
     * Runs the capture-and-share step on the task's background thread. It shows the progress bar
     * before and hides it 2.5 seconds after the step finishes; errors in the background step are
     * swallowed.
     */
    public class shareTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                takeScreenshot();
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                // onPostExecute runs on the main thread, so this Handler posts the delayed hide
                // there.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            VisibleGoneProgress(0);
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

        @Override
        protected void onPreExecute() {
            VisibleGoneProgress(1);
            super.onPreExecute();
        }
    }

    /**
     * Pager adapter with one page per day grid. Each page is a seven-column RecyclerView whose
     * cells SubamukoorthamRecyclerAdapter draws from that month's grid. destroyItem and
     * isViewFromObject cast pages to LinearLayout, so festival_adapter_layout must have a
     * LinearLayout root.
     */
    class CustomPagerAdapter extends PagerAdapter {

        ArrayList dayGrids, monthNames, hinduItems, christianItems, muslimItems, hinduTitles, muslimTitles, christianTitles, monthHeaders, iconLists;
        Context context;
        LayoutInflater inflater;
        /**
         * Shared by all pages: instantiateItem overwrites it for each page it builds. For
         * positions above 23 no branch matches, and the value from the last page built is passed
         * on (null before any).
         */
        public GregorianCalendar month;
        RecyclerView.LayoutManager layoutManager;

        public CustomPagerAdapter(Context context, ArrayList<ArrayList<ArrayList<String>>> dayGrids, ArrayList<String> monthNames,
                                  ArrayList<ArrayList<String>> hinduItems, ArrayList<ArrayList<String>> christianItems,
                                  ArrayList<ArrayList<String>> muslimItems, ArrayList<String> hinduTitles, ArrayList<String> christianTitles,
                                  ArrayList<String> muslimTitles, ArrayList<ArrayList<String>> monthHeaders,
                                  ArrayList<ArrayList<ArrayList<String>>> iconLists
        ) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.dayGrids = dayGrids;
            this.monthNames = monthNames;
            this.hinduItems = hinduItems;
            this.christianItems = christianItems;
            this.muslimItems = muslimItems;
            this.hinduTitles = hinduTitles;
            this.muslimTitles = muslimTitles;
            this.christianTitles = christianTitles;
            this.iconLists = iconLists;
            this.monthHeaders = monthHeaders;
            this.inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }

        @Override
        public int getCount() {

            // The page count is the number of grids, that is, the number of months parsed.
            return dayGrids.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = inflater.inflate(R.layout.festival_adapter_layout, container, false);
            try {
                Date current = new Date();
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                // The year falls back to the current year when the label's number cannot be
                // parsed. The month follows the same position-modulo-12 rule as
                // checkMonthHas42Cell.
                int year = Integer.parseInt(yearFormat.format(current));

                try {
                    String[] total_monthsplit = monthNames.get(position).toString().split(",");
                    String monthString = total_monthsplit[1];
                    monthString = monthString.trim();
                    year = Integer.parseInt(monthString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (position == 0 || position == 12) {
                    month = new GregorianCalendar(year, 0, 1);
                } else if (position == 1 || position == 13) {
                    month = new GregorianCalendar(year, 1, 1);
                } else if (position == 2 || position == 14) {
                    month = new GregorianCalendar(year, 2, 1);
                } else if (position == 3 || position == 15) {
                    month = new GregorianCalendar(year, 3, 1);
                } else if (position == 4 || position == 16) {
                    month = new GregorianCalendar(year, 4, 1);
                } else if (position == 5 || position == 17) {
                    month = new GregorianCalendar(year, 5, 1);
                } else if (position == 6 || position == 18) {
                    month = new GregorianCalendar(year, 6, 1);
                } else if (position == 7 || position == 19) {
                    month = new GregorianCalendar(year, 7, 1);
                } else if (position == 8 || position == 20) {
                    month = new GregorianCalendar(year, 8, 1);
                } else if (position == 9 || position == 21) {
                    month = new GregorianCalendar(year, 9, 1);
                } else if (position == 10 || position == 22) {
                    month = new GregorianCalendar(year, 10, 1);
                } else if (position == 11 || position == 23) {
                    month = new GregorianCalendar(year, 11, 1);
                }


                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewFestival);
                ArrayList dayGridList = (ArrayList) dayGrids.get(position);

                // Nested scrolling is off, so vertical scrolling stays with the enclosing scroll
                // view.
                recyclerView.setNestedScrollingEnabled(false);
                layoutManager = new GridLayoutManager(context, 7);
                recyclerView.setLayoutManager(layoutManager);
                // The cell adapter receives the month's grid, the page position and the first day
                // of that month.
                SubamukoorthamRecyclerAdapter adapter = new SubamukoorthamRecyclerAdapter(context, dayGridList, position, month);
                recyclerView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The view is added even when setup failed, so the pager still has a page for this
            // position.
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((LinearLayout) object);
        }
    }

    /**
     * Orders cached rows by item id, converted with Double.valueOf and compared as numbers, so id
     * 2 comes before id 10. Equal ids compare as 0 and keep their relative order, because
     * Collections.sort is stable.
     */
    public class DateComparator implements Comparator<PandigaiNatkalViewModel> {
        @Override
        public int compare(PandigaiNatkalViewModel lhs, PandigaiNatkalViewModel rhs) {
            Double number1 = Double.valueOf(lhs.getItemId());
            Double number2 = Double.valueOf(rhs.getItemId());
            if (number1.compareTo(number2) < 0) {
                return -1;
            } else if (number1.compareTo(number2) > 0) {
                return +1;
            } else {
                return 0;
            }
        }
    }

}
