/*
 * Shows a month-by-month sunrise and sunset calendar in a ViewPager, loaded from a JSON URL passed
 * in the launching Intent. onCreate reads the extras and calls getResponse, which takes the JSON
 * from the Volley cache or the network and hands it to the GetJSONData task. That task fills the
 * activity's parallel lists in the background, and its onPostExecute builds a ViewPagerAdapter
 * over them and opens the requested month. Once parsingDetailsSunset sets detailsMode, later
 * responses go to parsingItems instead, which appends daily times to dailyTimes. A share icon
 * captures the window, saves it as a PNG and sends it with a Firebase short link.
 */
package com.fenvedex.calendar.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.fenvedex.calendar.Adapter.SubamukoorthamRecyclerAdapter;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;

import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.View.FlowLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.onesignal.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuriyaUthayamMainActivity extends BaseActivity {

    /**
     * Last response received. getResponse sets it, and GetJSONData and parsingItems read it when
     * they run, so a newer response replaces the one a pending parse will see.
     */
    JSONObject jsonData;
    /**
     * Month for the page being built. instantiateItem overwrites it on each page and passes it to
     * that page's grid adapter, so it holds whichever page was instantiated last.
     */
    public GregorianCalendar month;
    ViewPager viewPager;
    ProgressBar progressBar;

    String pageTitle, pageUrl, pageId;
    File screenshotFile;

    /**
     * One times list per sunrise object, across all months in order. Each list holds whichever of
     * date, sunrise and sunset were present, in that order.
     */
    ArrayList dateDetails = new ArrayList();
    /**
     * monthNames, muslimTamilMonths and monthDates are parallel per-month lists: index i in each
     * belongs to the same month, and the adapter's page i reads index i.
     */
    ArrayList monthNames = new ArrayList();
    /**
     * Filled only by parsingItems: one list per entry of a response's "data" array, each holding
     * per-day times lists.
     */
    ArrayList dailyTimes = new ArrayList();
    /**
     * Sunrise links in the order they appear across all months. GetJSONData creates this list, so
     * it stays null until that task's background step has run.
     */
    ArrayList dateLinks;
    ArrayList muslimTamilMonths = new ArrayList();
    ArrayList monthDates = new ArrayList();
    /**
     * iconImages and iconNames grow together from the top-level "icons" array, and pair i gives
     * one icon's image URL and its label.
     */
    ArrayList iconImages = new ArrayList();
    ArrayList iconNames = new ArrayList();

    /**
     * Latest instance of this activity, assigned in onCreate; this class never clears it.
     */
    public static SuriyaUthayamMainActivity subhamugurthamActivity;
    /**
     * Zero-based page to open, taken from the one-based "crntMonthofYear" extra.
     */
    int selectedMonthIndex;

    Boolean detailsModeInit = false;
    /**
     * When true, getResponse sends each response to parsingItems instead of starting GetJSONData.
     * Only parsingDetailsSunset sets it, and nothing in this class resets it.
     */
    Boolean detailsMode = false;

    /**
     * Wires the page-change listener and share icon, reads the Intent extras and starts the load.
     * The extras are read inside one try. If "crntMonthofYear" is missing, unboxing null throws,
     * and the catch skips both the share listener and getResponse, so nothing loads. Example: an
     * extra of 3 selects page 2.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.torvavel.fenvedex.R.layout.activity_suriya_uthayam_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        subhamugurthamActivity = this;

        viewPager = (ViewPager) findViewById(com.torvavel.fenvedex.R.id.viewpagerSunrice);
        progressBar = (ProgressBar) findViewById(com.torvavel.fenvedex.R.id.progressBar_cyclic);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Calls MiddlewareInterface.interstitalAdCount on every selected page, whether it was
            // reached by a swipe or by the arrows. Any exception there is only printed.
            @Override
            public void onPageSelected(int position) {
                try {
                    //Ads setup
                    MiddlewareInterface.interstitalAdCount(SuriyaUthayamMainActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        try {
            statusBarColorChange();

            //Get Intent Values
            pageTitle = (String) getIntent().getSerializableExtra("strTitle");
            pageUrl = (String) getIntent().getSerializableExtra("strLink");
            pageId = (String) getIntent().getSerializableExtra("strID");
            selectedMonthIndex = (int) getIntent().getSerializableExtra("crntMonthofYear") - 1;

            //Share clickListener
            try {
                ImageView img = findViewById(com.torvavel.fenvedex.R.id.shareImg);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareScreenShot(SuriyaUthayamMainActivity.this, v);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only if every extra above was read without throwing.
            getResponse(pageUrl);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Installs a VM policy built with no detections or penalties, replacing whatever VM policy
        // the process had before.
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses jsonData into the activity's lists off the main thread, then builds the pager on the
     * main thread in onPostExecute. dateLinks is created anew on each run, while the other lists
     * are only appended to.
     */
    private class GetJSONData extends AsyncTask<Void, String, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // A null jsonData leaves every list as it was, and onPostExecute still builds a pager
            // over them.
            if (jsonData != null) {
                try {
                    if (jsonData.has("page_title")) {
                        pageTitle = jsonData.getString("page_title");
                    }
                    // A missing "month" array throws a JSONException, caught at the end, which
                    // also skips reading the top-level icons.
                    JSONArray month = jsonData.getJSONArray("month");
                    dateLinks = new ArrayList();

                    // Months are handled in array order, and that order becomes the page order.
                    for (int i = 0; i < month.length(); i++) {
                        JSONObject monthObj = month.getJSONObject(i);
                        // Any exception inside one month, such as a missing key or a bad format,
                        // skips only that month; the loop goes on with the next one.
                        try {
                            String monthTitle = monthObj.getString("Month name");
                            monthObj.getString("Id");
                            String muslimLocalDate = monthObj.getString("Muslimmonth");
                            String tamilLocalDate = monthObj.getString("Tamilmonth");

                            ArrayList list = new ArrayList();

                            // Either "^" or "~" separates the two Muslim month names, because "^"
                            // is first turned into "~". Example: "A^B" gives "A" and "B"; text
                            // with no separator gives "A" and null.
                            String[] separatedMuslim = muslimLocalDate.replace("^", "~").split("~");
                            String muslimMonth1 = separatedMuslim[0];
                            String muslimMonth2 = separatedMuslim.length > 1 ? separatedMuslim[1] : null;

                            // The Tamil month text must contain a "-". Without one,
                            // separatedTamil[1] throws and the month's catch skips the rest.
                            // monthNames, muslimTamilMonths and monthDates then all get no entry
                            // for this month.
                            String[] separatedTamil = tamilLocalDate.split("-");
                            String tamilMonth1 = separatedTamil[0];
                            // The part after the first "-" is split again on "^" or "~". Example:
                            // "X-Y^Z" gives tamilMonth1 "X", tamilMonth2 "Y" and SeptamilMonth2
                            // "Z", while "X-Y" leaves the third null. Any text after a second "-"
                            // is not used.
                            String[] separatedTamilMonth2 = separatedTamil[1].replace("^", "~").split("~");

                            String tamilMonth2 = separatedTamilMonth2[0];
                            String SeptamilMonth2 = separatedTamilMonth2.length > 1 ? separatedTamilMonth2[1] : null;

                            // Five entries in a fixed order: the two Muslim names, then the three
                            // Tamil parts. instantiateItem reads them by index 0 to 4 and joins
                            // entries 2 and 3 with " - ".
                            list.add(muslimMonth1);
                            list.add(muslimMonth2);
                            list.add(tamilMonth1);
                            list.add(tamilMonth2);
                            list.add(SeptamilMonth2);

                            JSONArray datesArray = monthObj.getJSONArray("dates");
                            ArrayList monthDatesArrays = new ArrayList();
                            // Dates are kept in array order within the month's list.
                            for (int j = 0; j < datesArray.length(); j++) {
                                JSONObject dateObj = datesArray.getJSONObject(j);
                                // A date missing any of these eight keys throws and is left out,
                                // so a month's list can hold fewer dates than its JSON array.
                                try {
                                    String englishDate = dateObj.getString("EnglishDate");
                                    String tamilDate = dateObj.getString("tamildate");
                                    String muslimDate = dateObj.getString("muslimdate");
                                    String thithiImg = dateObj.getString("thithi_icon1");
                                    String muhoorthamImg = dateObj.getString("muhoortham_icon");
                                    String specialDayImg = dateObj.getString("special_image");
                                    String tamilHoliday = dateObj.getString("holiday");
                                    String tamilAstroVakiyam = dateObj.getString("url");

                                    // Map the Tamil month name to its month number
                                    String tableID = null;
                                    try {
                                        // Only the text before the first "," of the month title is
                                        // compared. Each of the twelve escaped names becomes its
                                        // number "1" to "12", and any other text is kept as it is.
                                        // Example: a title "N,Y" whose N equals the third string
                                        // gives tableID "3". The result depends only on
                                        // monthTitle, so every date of a month gets the same
                                        // tableID.
                                        String[] splittingID = monthTitle.split(",");
                                        int index = 0;
                                        try {
                                            String StrnumericId = splittingID[index];
                                            if (StrnumericId.equalsIgnoreCase("\u0b9c\u0ba9\u0bb5\u0bb0\u0bbf")) {
                                                StrnumericId = "1";
                                            }
                                            if (StrnumericId.equalsIgnoreCase("\u0baa\u0bbf\u0baa\u0bcd\u0bb0\u0bb5\u0bb0\u0bbf")) {
                                                StrnumericId = "2";
                                            }
                                            if (StrnumericId.equalsIgnoreCase("\u0bae\u0bbe\u0bb0\u0bcd\u0b9a\u0bcd")) {
                                                StrnumericId = "3";
                                            }
                                            if (StrnumericId.equalsIgnoreCase("\u0b8f\u0baa\u0bcd\u0bb0\u0bb2\u0bcd")) {
                                                StrnumericId = "4";
                                            }
                                            if (StrnumericId.equalsIgnoreCase("\u0bae\u0bc7")) {
                                                StrnumericId = "5";
                                            }
                                            if (StrnumericId.equalsIgnoreCase("\u0b9c\u0bc2\u0ba9\u0bcd")) {
                                                StrnumericId = "6";
                                            }
                                            if (StrnumericId.equalsIgnoreCase("\u0b9c\u0bc2\u0bb2\u0bc8")) {
                                                StrnumericId = "7";
                                            }
                                            if (StrnumericId.equalsIgnoreCase("\u0b86\u0b95\u0bb8\u0bcd\u0b9f\u0bcd")) {
                                                StrnumericId = "8";
                                            }
                                            if (StrnumericId.equalsIgnoreCase("\u0b9a\u0bc6\u0baa\u0bcd\u0b9f\u0bae\u0bcd\u0baa\u0bb0\u0bcd")) {
                                                StrnumericId = "9";
                                            }
                                            if (StrnumericId.equalsIgnoreCase("\u0b85\u0b95\u0bcd\u0b9f\u0bcb\u0baa\u0bb0\u0bcd")) {
                                                StrnumericId = "10";
                                            }
                                            if (StrnumericId.equalsIgnoreCase("\u0ba8\u0bb5\u0bae\u0bcd\u0baa\u0bb0\u0bcd")) {
                                                StrnumericId = "11";
                                            }
                                            if (StrnumericId.equalsIgnoreCase("\u0b9f\u0bbf\u0b9a\u0bae\u0bcd\u0baa\u0bb0\u0bcd")) {
                                                StrnumericId = "12";
                                            }
                                            tableID = StrnumericId;

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Ten entries per date in a fixed order: the eight JSON
                                    // strings, then tableID, then the key built below. The month's
                                    // list of these goes to SubamukoorthamRecyclerAdapter.
                                    ArrayList dateItems = new ArrayList();
                                    dateItems.add(englishDate);
                                    dateItems.add(tamilDate);
                                    dateItems.add(muslimDate);
                                    dateItems.add(thithiImg);
                                    dateItems.add(muhoorthamImg);
                                    dateItems.add(specialDayImg);
                                    dateItems.add(tamilHoliday);
                                    dateItems.add(tamilAstroVakiyam);
                                    //Id
                                    dateItems.add(tableID);

                                    // Joins the English date and tableID with "-". An English date
                                    // E in month "3" gives "E-3"; a null tableID gives "E-null".
                                    String lastUpdateDB = englishDate + "-" + tableID;
                                    dateItems.add(lastUpdateDB);

                                    monthDatesArrays.add(dateItems);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // These three are added together, after every step that can drop the
                            // month, so they keep the same length and order.
                            monthNames.add(monthTitle);
                            muslimTamilMonths.add(list);
                            monthDates.add(monthDatesArrays);

                            // The month is already recorded at this point, so a failure from here
                            // on does not drop it. A missing "sunrise" or "icons" array only ends
                            // the rest of this month's parsing, through the catch.
                            JSONArray dateTime = monthObj.getJSONArray("sunrise");
                            for (int k = 0; k < dateTime.length(); k++) {
                                JSONObject time = dateTime.getJSONObject(k);
                                try {
                                    // Entries are added only for keys that are present, so a times
                                    // list can be shorter than three and its positions shift.
                                    // instantiateItem reads positions 0, 1 and 2 as date, sunrise
                                    // and sunset.
                                    ArrayList times = new ArrayList();

                                    if (time.has("date")) {
                                        String sunRiseDate = time.getString("date");
                                        times.add(sunRiseDate);
                                    }
                                    if (time.has("day")) {
                                        time.getString("day");
                                    }
                                    if (time.has("sunrise")) {
                                        String sunRiseTime = time.getString("sunrise");
                                        times.add(sunRiseTime);
                                    }
                                    if (time.has("sunset")) {
                                        String sunSetTime = time.getString("sunset");
                                        times.add(sunSetTime);
                                    }
                                    // Links from every month go into the one flat dateLinks list,
                                    // which parsingDetailsSunset later walks.
                                    if (time.has("link")) {
                                        String sunRiseLink = time.getString("link");
                                        dateLinks.add(sunRiseLink);
                                    }
                                    dateDetails.add(times);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            JSONArray icons = monthObj.getJSONArray("icons");
                            for (int i1 = 0; i1 < icons.length(); i1++) {
                                JSONObject iconObj = icons.getJSONObject(i1);

                                try {
                                    if (iconObj.has("name")) {
                                        iconObj.getString("name");
                                    }
                                    if (iconObj.has("img")) {
                                        iconObj.getString("img");
                                    }
                                } catch (Exception exc) {
                                    exc.printStackTrace();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    // Top-level icons are shared by all pages. An icon missing "name" or "img" is
                    // skipped as a whole, so the two lists always stay the same length.
                    JSONArray icons = jsonData.getJSONArray("icons");
                    for (int i = 0; i < icons.length(); i++) {
                        JSONObject iconObj = icons.getJSONObject(i);

                        try {
                            String iconName = iconObj.getString("name");
                            String iconImage = iconObj.getString("img");

                            iconNames.add(iconName);
                            iconImages.add(iconImage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        /**
         * Runs on the main thread once parsing ends. It hides the progress bar and sets the header
         * to page_title from the JSON if present, or else the "strTitle" extra. It then builds the
         * pager and opens selectedMonthIndex. Both the back arrow and the title close the
         * activity.
         */
        @Override
        protected void onPostExecute(Void result) {
            try {

                progressBar.setVisibility(View.GONE);
                final ImageView backImg = (ImageView) findViewById(com.torvavel.fenvedex.R.id.backImg);
                final TextView backTitle = (TextView) findViewById(com.torvavel.fenvedex.R.id.headTitle);
                backTitle.setText(pageTitle);

                // The adapter keeps references to these same lists, not copies.
                ViewPagerAdapter adapter = new ViewPagerAdapter(getApplicationContext(), dateDetails, pageTitle, muslimTamilMonths, monthDates, monthNames, iconNames, iconImages, dateLinks);
                viewPager.setAdapter(adapter);
                // ViewPager clamps an index past the last page to the last page.
                viewPager.setCurrentItem(selectedMonthIndex);

                backImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                backTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Loads the JSON at strUrl and routes it by detailsMode. A Volley cache hit is decoded as
     * UTF-8 and routed at once on the calling thread. A cache miss queues a GET whose listener
     * does the same routing when the answer arrives.
     */
    private void getResponse(String strUrl) {

        try {
            // Only GetJSONData.onPostExecute and a failed request hide the progress bar, so it
            // stays visible in details mode.
            progressBar.setVisibility(View.VISIBLE);
            // Uses ApplicationController's shared request queue, both for the cache lookup and for
            // sending.
            Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
            // The cache is keyed by URL. Only whether an entry exists is checked here, not whether
            // it has expired.
            Cache.Entry entry = cache.get(strUrl);

            if (entry != null) {
                try {
                    String data = new String(entry.data, "UTF-8");
                    jsonData = new JSONObject(data);
                    if (detailsMode) {
                        parsingItems();
                    } else {
                        try {
                            new GetJSONData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                JsonUTF8Request jsonObjectRequest = new JsonUTF8Request(Request.Method.GET, strUrl, null,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    // A null response does nothing further.
                                    if (response != null) {
                                        jsonData = response;

                                        if (detailsMode) {
                                            parsingItems();
                                        } else {
                                            try {
                                                new GetJSONData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        },

                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                progressBar.setVisibility(View.GONE);
                                // msg stays null for any VolleyError type not listed here.
                                String msg = null;
                                if (error instanceof TimeoutError) {
                                    msg = "Connection timed out. Please try again after some time!!";
                                } else if (error instanceof NetworkError) {
                                    msg = "Cannot connect to Internet...Please check your connection!";
                                } else if (error instanceof ServerError) {
                                    msg = "The server could not be found. Please try again after some time!!";
                                } else if (error instanceof AuthFailureError) {
                                    msg = "Cannot connect to Internet...Please check your connection!";
                                } else if (error instanceof ParseError) {
                                    msg = "Parsing error! Please try again after some time!!";
                                } else if (error instanceof NoConnectionError) {
                                    msg = "Cannot connect to Internet...Please check your connection!";
                                }
                                Toast.makeText(SuriyaUthayamMainActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                // Timeout of 100 * 1000 = 100000 ms per attempt, with Volley's default retry count
                // and backoff multiplier.
                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // The tag "calendardailyview" groups this request in the queue with others under
                // that tag, so they can be cancelled together.
                ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest, "calendardailyview");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detail-mode parse, run from getResponse on the thread that delivers the response. For each
     * month in the "data" array, it builds a list of per-day times and appends that list to
     * dailyTimes. Each call appends, so calling it once per link from parsingDetailsSunset leaves
     * one block per response, in the order getResponse processes them.
     */
    private void parsingItems() {
        if (jsonData != null) {
            try {
                JSONArray month = jsonData.getJSONArray("data");
                for (int i = 0; i < month.length(); i++) {
                    JSONObject monthObj = month.getJSONObject(i);
                    try {
                        // Only "dates", and within each date the date, sunrise and sunset values,
                        // end up in dailyTimes. A missing "dates" array skips this month through
                        // the catch.
                        if (monthObj.has("Month_name")) {
                            monthObj.getString("Month_name");
                        }
                        JSONArray datesArray = monthObj.getJSONArray("dates");

                        ArrayList monthDatesArrays = new ArrayList();
                        for (int j = 0; j < datesArray.length(); j++) {
                            JSONObject dateObj = datesArray.getJSONObject(j);
                            try {
                                // Same shape as GetJSONData's times lists: only keys that are
                                // present are added, in date, sunrise, sunset order.
                                ArrayList times = new ArrayList();
                                if (dateObj.has("date")) {
                                    String sunRiseDate = dateObj.getString("date");
                                    times.add(sunRiseDate);
                                }
                                if (dateObj.has("day")) {
                                    dateObj.getString("day");
                                }
                                if (dateObj.has("sunrise")) {
                                    String sunRiseTime = dateObj.getString("sunrise");
                                    times.add(sunRiseTime);
                                }
                                if (dateObj.has("sunset")) {
                                    String sunSetTime = dateObj.getString("sunset");
                                    times.add(sunSetTime);
                                }
                                monthDatesArrays.add(times);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        dailyTimes.add(monthDatesArrays);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds one page per month. Each page shows the month's grid, the Muslim and Tamil month
     * names, the sunrise and sunset text, a button to the detail screen, two ad slots and the
     * shared icon strip. All of its lists are the activity's own list objects.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        Context context;
        /**
         * monthNameItems and monthNameList point to the same list object, set in the constructor.
         */
        ArrayList monthNameItems, dateDetailsList, iconNameList, iconImageList, muslimTamilMonthList, monthDayLists, monthNameList, sunRiseSetLinks;
        LayoutInflater inflater;
        int pageCount;
        String title;
        RecyclerView.LayoutManager layoutManager;

        public ViewPagerAdapter(Context context, ArrayList dateDetailsList, String title, ArrayList muslimTamilMonthList, ArrayList monthDayLists, ArrayList monthNameList, ArrayList iconNameList, ArrayList iconImageList, ArrayList sunRiseSetLinks) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.dateDetailsList = dateDetailsList;
            this.title = title;
            this.sunRiseSetLinks = sunRiseSetLinks;
            this.iconNameList = iconNameList;
            this.iconImageList = iconImageList;
            this.monthNameList = monthNameList;
            this.monthDayLists = monthDayLists;
            this.muslimTamilMonthList = muslimTamilMonthList;
            this.monthNameItems = monthNameList;
            // pageCount is fixed when the adapter is built, while getCount reads the list's size
            // each time. The two agree as long as the list is not changed afterwards. pageCount
            // decides which page hides its next arrow.
            pageCount = monthNameList.size();
        }


        /**
         * Adds a new AdView to container and starts loading it. Size 1 gives a medium rectangle
         * with the middle unit ID; any other value gives a full-width, auto-height banner with the
         * header unit ID. The listener shows the container when an ad loads and hides it on
         * failure, so the slot takes no space when no ad arrives.
         */
        private void setAdvertise(final LinearLayout container, int bannerAdSize) {

            AdView adView = null;
            try {
                adView = new AdView(context);
                if (bannerAdSize == 1) {
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView.setAdUnitId(MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
                } else {
                    AdSize adSize = new AdSize(AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(MiddlewareInterface.BANNER_AD_HEADER_320_50);
                }
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                adView.setLayoutParams(params);
                container.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        Log.d("On Load called", "Ad");
                        if (container != null) {
                            container.setVisibility(View.VISIBLE);
                        }
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.d("On Fail called", "Ad");

                        if (container != null) {
                            container.setVisibility(View.GONE);
                        }
                        super.onAdFailedToLoad(error);
                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Reads the current size of the month-name list.
         */
        public int getCount() {
            return monthNameItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so comparing identity is
            // enough.
            return view == object;
        }


        /**
         * Builds the page for one month. Each part runs in its own try, so a failure in one part,
         * for example from a short list, leaves that part blank while the page is still added. The
         * year comes from the device clock, so every page's month falls in the current year.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            View resultsLL = inflater.inflate(com.torvavel.fenvedex.R.layout.suriyauthayam_main_adapter_layout, container, false);

            try {

                Date currentDate = new Date();
                SimpleDateFormat monthYearSDF = new SimpleDateFormat("yyyy");
                String currentYear = monthYearSDF.format(currentDate);
                int crntYear = Integer.parseInt(currentYear);

                ImageView nextImg = resultsLL.findViewById(com.torvavel.fenvedex.R.id.nextImg);
                ImageView backImg = resultsLL.findViewById(com.torvavel.fenvedex.R.id.previousImg);

                backImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Moves one page back; this arrow is hidden on page 0.
                            int crntPos = viewPager.getCurrentItem();
                            if (crntPos >= 0) {
                                viewPager.setCurrentItem(crntPos - 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                nextImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Moves one page forward; this arrow is hidden on the last page.
                            int viewpageSize = viewPager.getAdapter().getCount();
                            int crntPos = viewPager.getCurrentItem();
                            if (crntPos >= 0 && viewpageSize >= crntPos) {
                                viewPager.setCurrentItem(crntPos + 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });

                // Example: with 12 months, position 11 hides the next arrow and position 0 hides
                // the back arrow.
                if ((position + 1) == pageCount) {
                    nextImg.setVisibility(View.GONE);
                }
                if (position == 0) {
                    backImg.setVisibility(View.GONE);
                }

                // Position p becomes month index p of the current year, day 1; in
                // GregorianCalendar, index 0 is January. Positions above 11 leave month at
                // whatever the last built page set.
                if (position == 0) {
                    month = new GregorianCalendar(crntYear, 0, 1);
                } else if (position == 1) {
                    month = new GregorianCalendar(crntYear, 1, 1);
                } else if (position == 2) {
                    month = new GregorianCalendar(crntYear, 2, 1);
                } else if (position == 3) {
                    month = new GregorianCalendar(crntYear, 3, 1);
                } else if (position == 4) {
                    month = new GregorianCalendar(crntYear, 4, 1);
                } else if (position == 5) {
                    month = new GregorianCalendar(crntYear, 5, 1);
                } else if (position == 6) {
                    month = new GregorianCalendar(crntYear, 6, 1);
                } else if (position == 7) {
                    month = new GregorianCalendar(crntYear, 7, 1);
                } else if (position == 8) {
                    month = new GregorianCalendar(crntYear, 8, 1);
                } else if (position == 9) {
                    month = new GregorianCalendar(crntYear, 9, 1);
                } else if (position == 10) {
                    month = new GregorianCalendar(crntYear, 10, 1);
                } else if (position == 11) {
                    month = new GregorianCalendar(crntYear, 11, 1);
                }

                // This month's dates come from monthDates. An index past the list's size throws,
                // and the catch skips the grid.
                ArrayList dailyDates = (ArrayList) monthDayLists.get(position);

                RecyclerView recyclerView = resultsLL.findViewById(com.torvavel.fenvedex.R.id.recyclerViewSunrise);
                recyclerView.setNestedScrollingEnabled(false);

                // Seven columns, one per weekday.
                layoutManager = new GridLayoutManager(context, 7);
                recyclerView.setLayoutManager(layoutManager);

                // The grid adapter gets the position and the month's first day along with the date
                // lists.
                final SubamukoorthamRecyclerAdapter adapter = new SubamukoorthamRecyclerAdapter(context, dailyDates, position, month);
                recyclerView.setAdapter(adapter);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                TextView muslimMonth1 = resultsLL.findViewById(com.torvavel.fenvedex.R.id.muslimMonth1);
                TextView muslimMonth2 = resultsLL.findViewById(com.torvavel.fenvedex.R.id.muslimMonth2);
                TextView tamilMonthTv1 = resultsLL.findViewById(com.torvavel.fenvedex.R.id.tamilMonthTv1);
                TextView tamilMonthTv2 = resultsLL.findViewById(com.torvavel.fenvedex.R.id.tamilMonthTv2);
                TextView monthTitle = resultsLL.findViewById(com.torvavel.fenvedex.R.id.monthTitle);

                // Indexes follow the five-entry list built in GetJSONData. Entries 1 and 4 are
                // null when their separator was absent.
                ArrayList monthsList = (ArrayList) muslimTamilMonthList.get(position);
                muslimMonth1.setText((String) monthsList.get(0));
                muslimMonth2.setText((String) monthsList.get(1));
                tamilMonthTv1.setText((String) monthsList.get(2) + " - " + (String) monthsList.get(3));
                tamilMonthTv2.setText((String) monthsList.get(4));

                muslimMonth1.setTypeface(MiddlewareInterface.shree_tam_0802);
                muslimMonth2.setTypeface(MiddlewareInterface.shree_tam_0802);
                tamilMonthTv1.setTypeface(MiddlewareInterface.shree_tam_0802);
                tamilMonthTv2.setTypeface(MiddlewareInterface.shree_tam_0802);


                String title = (String) monthNameList.get(position);
                String[] monthTitleStrings = title.split(",");

                // Shows the first two comma-separated parts of the month title, joined with a
                // space. A title with no comma throws here, after the month names are already set,
                // so only the title stays blank.
                monthTitle.setText(monthTitleStrings[0] + " " + monthTitleStrings[1]);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String timeTxt = context.getResources().getString(com.torvavel.fenvedex.R.string.time_str);
                // Sunrise data for this page is taken from dateDetailsList at the page index.
                // Entries 0, 1 and 2 are shown as date, sunrise and sunset, and the two times are
                // each followed by the time_str text.
                ArrayList values = (ArrayList) dateDetailsList.get(position);

                TextView datesTv = resultsLL.findViewById(com.torvavel.fenvedex.R.id.datesTv);
                TextView sunRiseTv = resultsLL.findViewById(com.torvavel.fenvedex.R.id.sunRiseTv);
                TextView sunSetTv = resultsLL.findViewById(com.torvavel.fenvedex.R.id.sunSetTv);
                Button moreBtn = resultsLL.findViewById(com.torvavel.fenvedex.R.id.moreBtn);

                Calendar calendar = Calendar.getInstance();
                calendar.get(Calendar.DAY_OF_MONTH);

                datesTv.setText((String) values.get(0));
                sunRiseTv.setText((String) values.get(1) + " " + timeTxt);
                sunSetTv.setText((String) values.get(2) + " " + timeTxt);

                // Passes all sunrise links, all month titles, the adapter's title and the pager
                // index at the time of the click. FLAG_ACTIVITY_NEW_TASK is needed because context
                // is the application context from onPostExecute, and starting an activity from a
                // non-Activity context requires it.
                moreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Bundle bun = new Bundle();
                            bun.putSerializable("sunRiseSetLinkArr", sunRiseSetLinks);
                            bun.putSerializable("monthTitleArr", monthNameItems);
                            bun.putString("title", title);
                            int pos = viewPager.getCurrentItem();
                            bun.putInt("pos", pos);

                            Intent intent = new Intent(context, SuriyaUthayamDetailActivity.class);
                            intent.putExtras(bun);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                LinearLayout linearHeader = resultsLL.findViewById(com.torvavel.fenvedex.R.id.linear_ad);
                LinearLayout linearMid = resultsLL.findViewById(com.torvavel.fenvedex.R.id.linear_ad1);
                // The header slot is cleared before it is filled; the middle slot is not.
                linearHeader.removeAllViews();

                // The header gets the full-width banner (size 0) and the middle slot gets the
                // medium rectangle (size 1).
                setAdvertise(linearHeader, 0);
                setAdvertise(linearMid, 1);

            } catch (Exception e) {
                e.printStackTrace();
            }

            //Events
            try {
                FlowLayout flowLayout = (FlowLayout) resultsLL.findViewById(com.torvavel.fenvedex.R.id.flowLayout);
                LinearLayout weightLayout = (LinearLayout) resultsLL.findViewById(com.torvavel.fenvedex.R.id.iconsLayout);
                flowLayout.removeAllViews();
                weightLayout.removeAllViews();

                // Every page gets the same top-level icon list. Each icon is one inflated item,
                // labelled from iconNameList and loaded from the matching iconImageList URL, and
                // stretched with weight 1.
                for (int i = 0; i < iconNameList.size(); i++) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View newView = inflater.inflate(com.torvavel.fenvedex.R.layout.monthicon_layout, null);

                    LinearLayout iconFullLayout = (LinearLayout) newView.findViewById(com.torvavel.fenvedex.R.id.iconFullLayout);

                    TextView festiTV = (TextView) newView.findViewById(com.torvavel.fenvedex.R.id.festiTV);
                    ImageView iconImg = (ImageView) newView.findViewById(com.torvavel.fenvedex.R.id.iconImg);

                    festiTV.setText((String) iconNameList.get(i));
                    String imgUrl = (String) iconImageList.get(i);
                    MiddlewareInterface.PicassoImageLoadFunc(imgUrl, iconImg);

                    flowLayout.addView(newView);

                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    p.weight = 1f;
                    iconFullLayout.setLayoutParams(p);
                }
                weightLayout.addView(flowLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }

            container.addView(resultsLL);

            return resultsLL;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast requires the inflated page root to be a LinearLayout.
            container.removeView((LinearLayout) object);
        }

    }


    /**
     * Turns on detailsMode and requests every collected sunrise link, so each response goes to
     * parsingItems and adds to dailyTimes. dateLinks must already exist, which happens only after
     * GetJSONData's background step; before that, the size call throws a NullPointerException.
     * Setting detailsMode inside the loop has the same effect as setting it once before the loop.
     */
    public void parsingDetailsSunset() {
        int dateLinkSize = dateLinks.size();
        for (int i = 0; i < dateLinkSize; i++) {
            detailsMode = true;
            String pageUrl = (String) dateLinks.get(i);
            getResponse(pageUrl);
        }
    }

    /**
     * Delegates to shareFirebaseDeepLink; the context argument is not passed on.
     */
    private void shareIt(final Context context) {
        try {
            shareFirebaseDeepLink();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a long dynamic link carrying pageId and the package name, and asks Firebase for a
     * short link. On success, it shares the saved screenshot along with the short link and the
     * app_name text. screenshotFile must be set first; shareScreenShot calls this only after
     * saveBitmap succeeded. The FileProvider authority is the package name plus ".provider", so a
     * provider with that authority must cover the screenshot's path.
     */
    private void shareFirebaseDeepLink() {
        try {
            final String message = getResources().getString(R.string.app_name);
            Uri deepLinkUrl = Uri.parse(MiddlewareInterface.SHARE_LINK + "?link=http://www.almanac-news.example/redirect?SuriyaUthayam~~" + pageId + "&apn="
                    +
                    MiddlewareInterface.PACKAGE_NAME + MiddlewareInterface.SHARE_LINK_IOS);
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(deepLinkUrl)
                    .buildShortDynamicLink()
                    .addOnCompleteListener(SuriyaUthayamMainActivity.this, new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                            if (task.isSuccessful()) {
                                Uri shortLink = task.getResult().getShortLink();
                                task.getResult().getPreviewLink();
                                Uri imgUri = FileProvider.getUriForFile(SuriyaUthayamMainActivity.this, getApplicationContext().getPackageName() + ".provider", screenshotFile);
                                Log.w("Share", String.valueOf(shortLink));
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("image/*");
                                intent.putExtra(Intent.EXTRA_SUBJECT, "Sample Almanac App");
                                intent.putExtra(Intent.EXTRA_STREAM, imgUri);
                                intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(shortLink + "\n\n" + message));
                                startActivity(Intent.createChooser(intent, "Share"));
                            } else {
                                // On failure nothing is shared; only a warning is logged.
                                try {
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


    //Share Screenshot
    public void saveBitmap(Bitmap bitmap) {
        // Writes to a fixed file name at the external storage root, overwriting any earlier
        // screenshot. On either caught exception, screenshotFile becomes null, which makes
        // shareScreenShot skip sharing. A null bitmap throws a NullPointerException that these
        // catches do not take, and shareScreenShot's catch absorbs it.
        screenshotFile = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
        try {
            FileOutputStream fos = new FileOutputStream(screenshotFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
            screenshotFile = null;
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            screenshotFile = null;
        }
    }

    /**
     * Captures, saves, and then shares only when both the bitmap and the saved file exist.
     */
    public void shareScreenShot(Activity mActivity, View v) {
        try {
            Bitmap mBitmap = takeScreenshot(v, mActivity);
            saveBitmap(mBitmap);
            if (mBitmap != null && screenshotFile != null) {
                shareIt(mActivity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pass in an Activity object to get the Bitmap of the screen
     *
     * @param v  View
     * @param mA Activity
     * @return Bitmap
     */
    public Bitmap takeScreenshot(View v, Activity mA) {
        // Captures the window's root decor view, not v, so the whole window is in the image. The
        // bitmap returned is the view's own drawing cache.
        View v1 = mA.getWindow().getDecorView().getRootView();
        v1.setDrawingCacheEnabled(true);
        Bitmap bitmap = v1.getDrawingCache();
        return bitmap;
    }

    /**
     * Sets the status bar color. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be on for
     * setStatusBarColor to take effect.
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

}
