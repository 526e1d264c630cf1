/*
 * Shows sunrise and sunset times month by month in a swipeable pager, with one page per link
 * passed in the launching intent. A background task walks the links in order. A link already in
 * the Volley cache is parsed straight into monthItems. Any other link is fetched over the network,
 * and only its arrival is tracked through queued, answers and uncached. When a round ends, the
 * main thread either builds the pager, starts a new round so the freshly cached answers are read
 * in link order, or stops. The page whose position matches the current month marks today's row.
 * Banner and medium-rectangle ads go into a shared footer container.
 */
package com.fenvedex.calendar.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Semaphore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuriyaUthayamDetailActivity extends BaseActivity {

    /**
     * Shown while a round runs. It is hidden when the pager is built, when a round stops, and for
     * each link handled while offline.
     */
    ProgressBar progressBar;
    /**
     * Holds the most recently parsed response. getResponse writes it and parsingItems reads it, so
     * the two must run back to back on the same thread.
     */
    JSONObject responseJson;
    String pageTitle;
    /**
     * monthTitles and sunRiseSetLinks stay null until onCreate reads them from the intent.
     * monthItems gets one entry per parsed month; each entry is a list of rows, and each row is a
     * list of whichever date, sunrise and sunset strings were present.
     */
    ArrayList monthTitles, sunRiseSetLinks, monthItems = new ArrayList();
    /**
     * The requests the current round queued, a permit for each answer that has come, and whether
     * an answer was left out of the cache (an error, or a response the cache would not keep), so
     * that no later round can read its link.
     */
    int queued;
    Semaphore answers = new Semaphore(0);
    boolean uncached;
    /**
     * Page the pager opens on, taken from the intent's pos extra.
     */
    int initialPosition;
    public ViewPager viewPager;
    private MiddlewareInterface middlewareInterface = MiddlewareInterface.GetInstance();
    /**
     * Today's day of the month, shifted to a zero-based row index. It is rewritten each time a
     * page is built.
     */
    int currentDay;

    /**
     * A cached response is parsed at once on the calling thread; otherwise a Volley request is
     * queued, whose answer Volley caches for the next round. Nothing is returned either way;
     * results appear only as entries appended to monthItems.
     */
    private void getResponse(String url) {

        try {
            Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();

            // Any stored entry is taken, with no expiry check here, so a stale cached response is
            // used as it is.
            Cache.Entry entry = cache.get(url);
            if (entry != null) {
                try {
                    // The raw cached bytes are decoded as UTF-8 regardless of the charset the
                    // server sent.
                    String data = new String(entry.data, "UTF-8");
                    responseJson = new JSONObject(data);
                    parsingItems();
                } catch (Exception e) {
                    // A cached body that fails to parse appends nothing, so monthItems comes up
                    // short and the round ends in a size mismatch.
                    e.printStackTrace();
                }
            } else {

                Request<JSONObject> request = new JsonUTF8Request(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Not parsed here: months parsed as they arrive would stand in arrival
                        // order. The round waits for every answer, and a round that finds every
                        // link cached appends them in link order.
                        uncached |= ApplicationController.getInstance().getRequestQueue().getCache().get(url) == null;
                        answers.release();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        uncached = true;
                        // Released before the message is built, so the waiting round ends for this
                        // request even if the toast below throws.
                        answers.release();

                        // Any error type not listed below leaves message null.
                        String message = null;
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
                            message = "Connection timed out. Please try again after some time!!";
                        }
                        Toast.makeText(SuriyaUthayamDetailActivity.this, message, Toast.LENGTH_SHORT).show();

                    }
                });
                // Each attempt may wait up to 100000 ms (100 seconds) before timing out, with
                // Volley's default retry count and backoff multiplier.
                request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                // Counted before the request is queued. A release that arrives before the round
                // starts waiting is kept by the semaphore, so no answer is missed.
                queued++;
                ApplicationController.getInstance().addToRequestQueue(request, "calendardailyview");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one monthItems entry per element of the response's data array that holds a dates
     * array. An element without one throws inside the loop and is skipped. For example, data with
     * two months of 30 and 31 dates adds two entries of 30 and 31 rows.
     */
    private void parsingItems() {

        // Nothing is appended while no response has been parsed.
        if (responseJson != null) {
            try {
                JSONArray browseTopResponse = responseJson.getJSONArray("data");
                for (int i = 0; i < browseTopResponse.length(); i++) {
                    JSONObject object = browseTopResponse.getJSONObject(i);
                    String monthName = "";
                    try {
                        if (object.has("Month_name")) {
                            monthName = object.getString("Month_name");
                        }
                        JSONArray datesObject = object.getJSONArray("dates");
                        ArrayList monthSubContentItems = new ArrayList();
                        for (int j = 0; j < datesObject.length(); j++) {
                            JSONObject datesJsonObject = datesObject.getJSONObject(j);
                            try {
                                String dates = "", day = "", sunriseTime = "", sunsetTime = "";
                                // Only the fields present are added, in date, sunrise, sunset
                                // order, so a missing field shifts the later ones down. The
                                // adapter expects all three fields at indices 0 to 2.
                                ArrayList list = new ArrayList();
                                if (datesJsonObject.has("date")) {
                                    dates = datesJsonObject.getString("date");
                                    list.add(dates);
                                }
                                if (datesJsonObject.has("day")) {
                                    day = datesJsonObject.getString("day");
                                }
                                if (datesJsonObject.has("sunrise")) {
                                    sunriseTime = datesJsonObject.getString("sunrise");
                                    list.add(sunriseTime);
                                }
                                if (datesJsonObject.has("sunset")) {
                                    sunsetTime = datesJsonObject.getString("sunset");
                                    list.add(sunsetTime);
                                }
                                monthSubContentItems.add(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Added even when it has no rows, so a month with no dates still counts
                        // toward the one-entry-per-link check.
                        monthItems.add(monthSubContentItems);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sooriya_uthayam_detail);

        try {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            LinearLayout linear = (LinearLayout) findViewById(R.id.linear_ad);
            // 0 selects the full-width footer banner.
            setAdvertise(linear,0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            progressBar = (ProgressBar) findViewById(R.id.progressBar_cyclic);
            Bundle bundle = new Bundle();
            final Intent intent = getIntent();
            // Extras must carry sunRiseSetLinkArr, monthTitleArr, title and pos. If the extras or
            // pos are missing, the exception lands in the outer catch and no round starts.
            bundle = intent.getExtras();

            sunRiseSetLinks = (ArrayList) bundle.getSerializable("sunRiseSetLinkArr");
            monthTitles = (ArrayList) bundle.getSerializable("monthTitleArr");

            pageTitle = (String) bundle.get("title");
            initialPosition = (int) bundle.get("pos");
            statusBarColorChange();
            try {
                GetJSONData getJsonData = new GetJSONData();
                // Runs on the thread pool rather than the serial executor, so this round does not
                // queue behind other serial AsyncTasks.
                getJsonData.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                final ImageView shareImg = (ImageView) findViewById(R.id.shareImg);
                shareImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MiddlewareInterface.shareScreenShot(SuriyaUthayamDetailActivity.this,v,progressBar);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // An empty builder yields a VM policy with no checks enabled, replacing the VM policy
            // the process had.
            StrictMode.setVmPolicy(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * is_medium 1 adds a 300x250 medium rectangle with the middle unit id; any other value adds a
     * full-width, auto-height banner with the footer unit id. The view is added to container and
     * starts loading before its listener is attached.
     */
    private void setAdvertise(final LinearLayout container, int is_medium) {
        AdView mAdView = null;
        try {
            mAdView = new AdView(this);
            if (is_medium == 1) {
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdUnitId(MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
            } else {
                AdSize adSize = new AdSize(AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT);
                mAdView.setAdSize(adSize);
                mAdView.setAdUnitId(MiddlewareInterface.BANNER_AD_FOOTER_320_50);
            }

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mAdView.setLayoutParams(params);
            container.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
                return;
            }
        }
        try {
            // Shows the container when an ad loads and hides it when loading fails. If creating
            // the view failed above, mAdView is still null and this step ends in the catch.
            mAdView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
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
     * Runs one round. onPreExecute shows the progress bar, doInBackground reads every link and
     * blocks until every queued answer has arrived, and onPostExecute decides on the main thread
     * whether to build the pager, retry or stop.
     */
    private class GetJSONData extends AsyncTask<Void, String, Void> {
        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Reset per round so the wait covers only this round's requests; getResponse
            // increments it.
            queued = 0;
            for (int i = 0; i < sunRiseSetLinks.size(); i++) {
                String url = (String) sunRiseSetLinks.get(i);
                // Both branches read the link the same way, so a cached link still loads offline.
                // The offline branch also hides the progress bar.
                if (middlewareInterface.isOnline(SuriyaUthayamDetailActivity.this)) {
                    getResponse(url);
                } else {
                    getResponse(url);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }
            }
            // The answers come on the main thread; once they have, the next round finds them
            // cached.
            answers.acquireUninterruptibly(queued);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // Example with 12 links, 9 of them cached, each returning one month: the first round
            // appends 9 months and queues 3. Since 9 is not 12 and all 3 answers were cached, a
            // second round reads all 12 from the cache in link order and the pager is built.
            try {
                // The pager is built only when monthItems holds exactly one entry per link.
                // Network answers only fill the cache, so on a mismatch after a round that queued
                // requests, the list is cleared and a fresh task reads every link again.
                if (monthItems.size() == sunRiseSetLinks.size()) {
                    progressBar.setVisibility(View.GONE);
                    viewPager = (ViewPager) findViewById(R.id.viewpagerSunrice);
                    // Each page change is reported to MiddlewareInterface.interstitalAdCount.
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            try {
                                MiddlewareInterface.interstitalAdCount(SuriyaUthayamDetailActivity.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // The adapter keeps the monthItems list itself but takes a snapshot of its
                    // size, so the page count is fixed from here on.
                    ViewPagerSunriceAdapter mAdapter = new ViewPagerSunriceAdapter(getApplicationContext(), monthItems, monthTitles);
                    viewPager.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();

                    // Set after the adapter is attached, so ViewPager clamps the position against
                    // the real page count.
                    viewPager.setCurrentItem(initialPosition);
                    ImageView back_img = (ImageView) findViewById(R.id.backImg);
                    TextView headTitle = (TextView) findViewById(R.id.headTitle);
                    headTitle.setText(pageTitle);
                    // Both the back image and the heading close the screen.
                    back_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();

                        }
                    });
                    headTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();

                        }
                    });
                } else if (queued == 0 || uncached || isFinishing() || isDestroyed()) {
                    // Another round would bring nothing new: every link was read from the cache
                    // and still did not give one month each, or an answer was not cached; nor is
                    // one wanted once the screen is closing.
                    progressBar.setVisibility(View.GONE);
                } else {
                    // Not every month has been loaded yet: start over
                    monthItems.clear();
                    try {
                        GetJSONData getJsonData = new GetJSONData();
                        getJsonData.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Action 0 steps one page back and any other value one page forward, with ViewPager clamping
     * at the ends. Before the pager is built, viewPager is null and the call ends in the catch
     * with no effect.
     */
    public void prevNextAction(int action) {

        try {

            int pos = viewPager.getCurrentItem();
            if (action== 0) {
                viewPager.setCurrentItem(pos - 1);
            } else {
                viewPager.setCurrentItem(pos + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds each page from the month list at its position: a header titled from the title at the
     * same index, then one table row per day.
     */
    private class ViewPagerSunriceAdapter extends PagerAdapter {
        Context context;
        LayoutInflater layoutInflater;
        ArrayList items;
        /**
         * Page count taken once at construction from items.size().
         */
        int itemCount;
        ArrayList titles;

        public ViewPagerSunriceAdapter(Context context, ArrayList<ArrayList<ArrayList<String>>> items, ArrayList<String> titles) {

            this.context = context;
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.items = items;
            itemCount = items.size();
            this.titles = titles;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each page's key is its own root view, so removing the key removes the page.
            container.removeView((LinearLayout) object);
        }

        @Override
        public int getCount() {
            return itemCount;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            View itemView = layoutInflater.inflate(R.layout.sooriya_uthayam_datail_adapter_layout, container, false);
            ImageView nextImg = (ImageView) itemView.findViewById(R.id.nextImg);
            ImageView previousImg = (ImageView) itemView.findViewById(R.id.previousImg);
            TextView monthTitle = (TextView) itemView.findViewById(R.id.monthTitle);
            TextView datesTitle = (TextView) itemView.findViewById(R.id.dateTitle);
            TextView sunRiseTitle = (TextView) itemView.findViewById(R.id.sunriseTitle);
            TextView sunSetTitle = (TextView) itemView.findViewById(R.id.sunsetTitle);

            try{
                // Each page built adds another medium-rectangle ad view to the shared footer
                // container.
                LinearLayout linear = (LinearLayout) findViewById(R.id.linear_ad);
                setAdvertise(linear,1);
            }catch (Exception e){
                e.printStackTrace();
            }



            // Each title must contain at least one comma, and only its first two parts are shown:
            // "A,B,C" becomes "A B".
            String[] split = ( (String) titles.get(position)).split(",");
            String monTitle = split[0] + " " + split[1];
            monthTitle.setText(monTitle);
            // The next arrow is hidden on the last page and the previous arrow on the first.
            if ((position + 1) == itemCount) {
                nextImg.setVisibility(View.GONE);
            }
            if (position == 0) {
                previousImg.setVisibility(View.GONE);
            }
            String dates_str = context.getResources().getString(R.string.date_str);
            datesTitle.setText(dates_str);
            String day_str = context.getResources().getString(R.string.day_str);
            String eve_str = context.getResources().getString(R.string.eve_str);
            String sunRise_str = context.getResources().getString(R.string.sunrise_str);
            String sunSet_str = context.getResources().getString(R.string.sunset_str);
            String time_str = context.getResources().getString(R.string.time_str);
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0 and is compared directly with the page index, so
            // highlighting assumes page i holds month i of the year. On 5 March, currentMonth is 2
            // and, after the shift below, currentDay is 4, so row 4 of page 2 is highlighted.
            int currentMonth= calendar.get(Calendar.MONTH);
            currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Rows are indexed from zero
            currentDay= currentDay-1;
            sunRiseTitle.setText(sunRise_str + " - " + day_str);
            sunSetTitle.setText(sunSet_str + " - " + eve_str);
            LinearLayout inflateLay = (LinearLayout) itemView.findViewById(R.id.inflateLayout);

            ArrayList monthTimeArray = (ArrayList)items.get(position);
            for (int k=0;k<monthTimeArray.size();k++) {
                try {
                    // The container is passed only for layout parameters. The row is attached
                    // through inflateLay.addView below.
                    View tableRow = layoutInflater.inflate(R.layout.table_suriya_uthayam_asthamanam, container, false);
                    ArrayList timeArray =(ArrayList)monthTimeArray.get(k);
                    TextView datesTv = (TextView) tableRow.findViewById(R.id.datesTv);
                    TextView sunRiseTv = (TextView) tableRow.findViewById(R.id.sunRiseTv);
                    TextView sunSetTv = (TextView) tableRow.findViewById(R.id.sunSetTv);
                    // A row with fewer than three fields throws here, and the catch leaves that
                    // row out of the table.
                    datesTv.setText( (CharSequence) timeArray.get(0));
                    sunRiseTv.setText((String) timeArray.get(1)+" "+time_str);
                    sunSetTv.setText((String) timeArray.get(2)+" "+time_str);
                    if(currentDay == k && currentMonth==position) {
                        datesTv.setTextColor(getResources().getColor(R.color.maroon_red));
                        sunRiseTv.setTextColor(getResources().getColor(R.color.maroon_red));
                        sunSetTv.setTextColor(getResources().getColor(R.color.maroon_red));
                    }
                    inflateLay.addView(tableRow);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            previousImg.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        int currentPosition = viewPager.getCurrentItem();
                        // ViewPager clamps -1 to 0, so stepping back from the first page stays
                        // put.
                        if (currentPosition >= 0) {
                            viewPager.setCurrentItem(currentPosition - 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            nextImg.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {

                        PagerAdapter adapter = viewPager.getAdapter();
                        int size = adapter.getCount();
                        int currentPosition = viewPager.getCurrentItem();
                        // A step past the last page is clamped by ViewPager and leaves the current
                        // page showing.
                        if (currentPosition >= 0&&size>=currentPosition) {
                            viewPager.setCurrentItem(currentPosition + 1);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            container.addView(itemView);

            return itemView;
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            // Pages are keyed by their own root view, which is what instantiateItem returns.
            return view == object;
        }
    }

    private void statusBarColorChange() {
        try {
            Window window = getWindow();

            // The window must draw its own system bar backgrounds for setStatusBarColor to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#e32223"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
