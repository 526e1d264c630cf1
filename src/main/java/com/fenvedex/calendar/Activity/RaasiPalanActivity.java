/*
 * Shows a set of horoscope pages in a swipeable, tabbed pager whose titles, links, ids and types
 * arrive as intent extras. onCreate reads those extras and builds the pager straight away through
 * parsingLinkDetails and setupViewPager. getResponse and parsingValues can also load a JSON feed
 * from the Volley cache or the network, append its items and menu links to shared lists, and
 * rebuild the pager once the number of parsed groups equals expectedCount. The adapter receives
 * those same list objects and hands them to each DailyHoroscopeFragment page. setupViewPager also
 * reads MiddlewareInterface statics for notification and deep-link state to choose the opening
 * page, and on each page change it logs analytics and updates an interstitial counter.
 */
package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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
import com.fenvedex.calendar.Fragment.DailyHoroscopeFragment;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.video_controller_update.JZVideoPlayer;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RaasiPalanActivity extends BaseActivity {
    /**
     * Last JSON object handed to parsingValues, from either the cache or the network; each new
     * response overwrites it.
     */
    JSONObject response;
    /**
     * One entry per parsed response, each a group of eight string lists in the fixed order built
     * by parsingValues; it is never cleared, so groups accumulate across calls and are shared by
     * reference with the adapter.
     */
    ArrayList<ArrayList<ArrayList<String>>> items = new ArrayList<>();
    /**
     * One entry per response that had an mrlnk_tit key, each holding a titles list and a links
     * list of equal length.
     */
    ArrayList<ArrayList<ArrayList<String>>> menuLinks = new ArrayList<>();
    String timePeriod;
    ArrayList<String> ids, types, titles, links;
    ViewPager viewPager;
    TextView headTitleView;
    TabLayout tabLayout;
    Toolbar toolbar;
    ProgressBar progressBar;
    public String strRasiPalanID;
    Boolean ready = false;
    /**
     * Number of item groups at which parsingValues rebuilds the pager; as an int field it starts
     * at 0.
     */
    int expectedCount;
    String title;
    /**
     * Position of the last tab the user selected, written by the tab listener in setupViewPager;
     * static, so it outlives this instance.
     */
    public static int tabPs=0;

    /**
     * Index in ids that matches the pending deep link, or -1 when there is no match or after a
     * match at index 0 has been consumed.
     */
    public static int deeplinkraasiPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope);
        try {
            // The whole setup sits in one try, so a failure at any step skips everything after it,
            // including reading the extras.
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            toolbar = findViewById(R.id.toolBar);
            tabLayout = findViewById(R.id.tabs);
            headTitleView = (TextView) findViewById(R.id.headTitle);
            headTitleView.setText("ராசிபலன்");
            // Tabs stay hidden until the end of setupViewPager makes them and the toolbar visible.
            tabLayout.setVisibility(View.GONE);
            progressBar = findViewById(R.id.progressBar_cyclic);
            final ImageView backImage = findViewById(R.id.backImg);
            RelativeLayout backLayout = findViewById(R.id.backLayout);
            backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only the back image's animator gets the listener, so the activity
                        // finishes when that animation ends; the title animation runs alongside
                        // and is not awaited. If zoomAnimation1 throws, the catch logs it and the
                        // activity does not finish.
                        Animator animator=MiddlewareInterface.zoomAnimation1(RaasiPalanActivity.this,backImage);
                        MiddlewareInterface.zoomAnimation1(RaasiPalanActivity.this,headTitleView);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    finish();
                                }catch (Exception e){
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


            statusBarColorChange();
            // Each extra is cast without a check; a missing extra gives null, and a later use of
            // that list in setupViewPager then throws inside its try blocks.
            types = (ArrayList<String>) getIntent().getSerializableExtra("rasipalanType");
            titles = (ArrayList<String>) getIntent().getSerializableExtra("rasipalanTitles");
            links = (ArrayList<String>) getIntent().getSerializableExtra("rasipalanLinks");
            ids = (ArrayList<String>) getIntent().getSerializableExtra("rasipalanId");
            title = (String) getIntent().getSerializableExtra("strTitle");
            strRasiPalanID = (String) getIntent().getSerializableExtra("strID");
            // Replaces the fixed header text set above with the caller's title.
            headTitleView.setText(title);
            // Builds the pager directly from the extras; no feed is fetched on this path.
            parsingLinkDetails();
            try {
                // Installs a VM policy built with no detections, which replaces any VM policy set
                // earlier.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parsingLinkDetails() {
        try {
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the JSON for URL and feeds it to parsingValues. A cached Volley entry for the URL is
     * used directly with no network call. Otherwise a GET is queued under the tag
     * calendardailyview, and Volley delivers the response to the listener on the main thread.
     */
    private void getResponse(String URL, final int position) {
        try {
            // Shown on both the cache and network paths; setupViewPager or a request error hides
            // it.
            progressBar.setVisibility(View.VISIBLE);
            Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
            Cache.Entry entry = cache.get(URL);
            if (entry != null) {
                try {
                    String data = null;
                    try {
                        // The cached bytes are decoded as UTF-8 and parsed. A decode or JSON
                        // failure is only logged, and the progress bar stays visible because
                        // neither setupViewPager nor progressGone runs.
                        data = new String(entry.data, "UTF-8");
                        response = new JSONObject(data);
                        parsingValues(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                JsonUTF8Request jsonObjReq = new JsonUTF8Request(Request.Method.GET, URL, null,
                        new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject rsp) {
                                // A null body is ignored, which also leaves the progress bar
                                // visible.
                                if (rsp != null) {
                                    try {
                                        response = rsp;
                                        parsingValues(position);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The spinner is hidden first, whatever the error type.
                        progressGone();
                        // Error types not listed here leave message null
                        String message = null;
                        if (error instanceof TimeoutError) {
                            message = "Connection timed out. Please try again after some time!!";
                        } else if (error instanceof NetworkError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ServerError) {
                            message = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ParseError) {
                            message = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        }
                        Toast.makeText(RaasiPalanActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });

                // Each attempt times out after 100000 ms, with Volley's default retry count and
                // backoff multiplier.
                jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Adding request to request queue
                ApplicationController.getInstance().addToRequestQueue(jsonObjReq, "calendardailyview");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the current response into a menu group and an item group and appends each one to the
     * shared lists. The position argument does not choose the slot: groups land in the order
     * responses are parsed.
     */
    private void parsingValues(int position) {
        if (response != null) {
            try {
                // time_period is optional; without it, timePeriod keeps its previous value.
                if (response.has("time_period"))
                    timePeriod = response.getString("time_period");
                ArrayList<ArrayList<String>> itemGroup = new ArrayList<>();
                ArrayList<String> pubDate = new ArrayList<>();
                ArrayList<String> itemTitles = new ArrayList<>();
                ArrayList<String> contentImgPath = new ArrayList<>();
                ArrayList<String> content = new ArrayList<>();
                ArrayList<String> shrtContent = new ArrayList<>();
                ArrayList<String> videoThumbImgPath = new ArrayList<>();
                ArrayList<String> videoImgPath = new ArrayList<>();
                ArrayList<String> contentImgPath_large = new ArrayList<>();
                ArrayList<String> menuTittle = new ArrayList<>();
                ArrayList<String> menuLink = new ArrayList<>();
                ArrayList<ArrayList<String>> menuGroup = new ArrayList<>();
                if (response.has("mrlnk_tit")) {
                    String menuTit = response.getString("mrlnk_tit");
                    JSONArray mrlnk = response.getJSONArray("mrlnk");
                    menuTittle.add(menuTit);
                    // The empty link paired with the heading keeps index i of menuTittle and
                    // menuLink on the same row, with row 0 as the heading. Example: two mrlnk
                    // entries give titles [heading, t1, t2] and links [empty, l1, l2].
                    menuLink.add("");
                    for (int i = 0; i < mrlnk.length(); i++) {
                        // getJSONObject sits outside the inner try, so a non-object element ends
                        // parsing through the outer catch and neither group from this response is
                        // appended.
                        JSONObject jsonObject = mrlnk.getJSONObject(i);
                        try {
                            // Both keys are read before either add, so an entry missing tit or lnk
                            // is dropped whole and the two lists stay the same length.
                            String strtit = jsonObject.getString("tit");
                            String strlnk = jsonObject.getString("lnk");
                            menuTittle.add(strtit);
                            menuLink.add(strlnk);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    menuGroup.add(menuTittle);
                    menuGroup.add(menuLink);
                    menuLinks.add(menuGroup);
                }
                if (response.has("itm")) {
                    JSONArray jsonArray = response.getJSONArray("itm");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        try {
                            // Each field is added only when present, so the eight lists can differ
                            // in length and index i need not refer to the same item in every list.
                            // For example, if only the second of two items has vdothm, its
                            // thumbnail sits at index 0.
                            if (jsonObject.has("pubDate"))
                                pubDate.add(jsonObject.getString("pubDate"));
                            if (jsonObject.has("tit"))
                                itemTitles.add(jsonObject.getString("tit"));
                            if (jsonObject.has("SyImg"))
                                contentImgPath.add(jsonObject.getString("SyImg"));
                            if (jsonObject.has("LrImg"))
                                contentImgPath_large.add(jsonObject.getString("LrImg"));
                            if (jsonObject.has("vdothm"))
                                videoThumbImgPath.add(jsonObject.getString("vdothm"));
                            if (jsonObject.has("vdopth"))
                                videoImgPath.add(jsonObject.getString("vdopth"));
                            if (jsonObject.has("des"))
                                content.add(jsonObject.getString("des"));
                            if (jsonObject.has("shrdes"))
                                shrtContent.add(jsonObject.getString("shrdes"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The order of these adds fixes each list's index within a group: 0 pubDate, 1
                    // tit, 2 SyImg, 3 LrImg, 4 vdothm, 5 vdopth, 6 des, 7 shrdes.
                    itemGroup.add(pubDate);
                    itemGroup.add(itemTitles);
                    itemGroup.add(contentImgPath);
                    itemGroup.add(contentImgPath_large);
                    itemGroup.add(videoThumbImgPath);
                    itemGroup.add(videoImgPath);
                    itemGroup.add(content);
                    itemGroup.add(shrtContent);
                    items.add(itemGroup);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            // This check sits outside the try, so it runs even when parsing threw partway. The
            // pager is rebuilt only when the group count equals expectedCount exactly, so a count
            // that passes it never triggers a rebuild.
            if (items.size() == expectedCount) {
                setupViewPager();
            }
        }
    }


    /**
     * Builds a fresh adapter over the shared lists, attaches it and picks an opening page from
     * pending notification or deep-link state. It then wires the page and tab listeners and shows
     * the toolbar and tabs. Each call adds another page-change listener to the same pager.
     */
    private void setupViewPager() {
        try {
            progressBar.setVisibility(View.GONE);


            tabLayout.setTabTextColors(getResources().getColorStateList(R.color.white));
            viewPager = (ViewPager) findViewById(R.id.viewpagerRaasiPalan);
            // The adapter keeps references to these lists rather than copies, so items appended
            // later by parsingValues are seen by pages the adapter creates afterwards.
            final ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), getApplicationContext(), items, ids, types, menuLinks, links);
            // addFragment sets the page titles, and with them the page count, to the titles extra.
            // It must run before setAdapter so the pager reads the right count.
            adapter.addFragment(new DailyHoroscopeFragment(), titles);
            viewPager.setAdapter(adapter);
            try {
                // Reset to -1 so it stays -1 when no link matches.
                MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_POS = -1;
                if (MiddlewareInterface.isNotification) {
                    // Every case-insensitive match moves the pager, so with duplicates the last
                    // matching index wins. Notification state is cleared only for a match at index
                    // 0 and stays set for any other index. If isNotification is true but the link
                    // is null, equalsIgnoreCase throws and the catch skips the jump.
                    for (int i = 0; i < links.size(); i++) {
                        if (MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK.equalsIgnoreCase(links.get(i))) {
                            if (i == 0) {
                                MiddlewareInterface.isNotification = false;
                                MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                                MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                            }
                            MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_POS = i;
                            viewPager.setCurrentItem(MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_POS);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                deeplinkraasiPos = -1;
                // Same scheme for deep links, matched against ids instead of links and guarded
                // against a null link. For example, with ids [x, y] and link Y, the pager moves to
                // 1 and the statics stay set. A match at 0 clears them and resets deeplinkraasiPos
                // to -1.
                for (int i = 0; i < ids.size(); i++) {
                    if (MiddlewareInterface.DEEPLINKING_LINK != null) {
                        if (MiddlewareInterface.DEEPLINKING_LINK.equalsIgnoreCase(ids.get(i))) {
                            deeplinkraasiPos = i;
                            viewPager.setCurrentItem(deeplinkraasiPos);
                            if(i==0){
                                try {
                                    MiddlewareInterface.DEEPLINKING_LINK=null;
                                    MiddlewareInterface.DEEPLINKING_ID=null;
                                    MiddlewareInterface.DEEPLINKING_RAASI=null;
                                    deeplinkraasiPos = -1;
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    try{
                        // Runs on every page selection, before the analytics logging.
                        JZVideoPlayer.releaseAllVideos();
                        try {
                            if (viewPager.getCurrentItem() == position) {
                                FirebaseAnalytics mFirebaseAnalytics;
                                // Obtain the FirebaseAnalytics instance.
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(RaasiPalanActivity.this);
                                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
                                mFirebaseAnalytics.setSessionTimeoutDuration(5000);
                                mFirebaseAnalytics.setCurrentScreen(RaasiPalanActivity.this, title, null /* class override */);
                                Bundle bundle = new Bundle();
                                // ids and titles are indexed by page position. If either list is
                                // shorter, get throws and the inner catch skips the event; the ad
                                // counter below still runs because it has its own try.
                                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, ids.get(position));
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
                                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, title);
                                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, titles.get(position));
                                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        }catch (Exception e){
                        e.printStackTrace();
                    }
                    try {
                        // Called on every page selection, whether or not the analytics logging
                        // succeeded.
                        MiddlewareInterface.interstitalAdCount(RaasiPalanActivity.this);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Tabs exist only after setupWithViewPager creates one per adapter page, so the
            // custom-view loop has to come after this call.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                // A null from getTabView is passed through, which leaves that tab without a custom
                // view.
                tab.setCustomView(adapter.getTabView(i));
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Only the selected position is stored; unselect and reselect do nothing.
                    tabPs=tab.getPosition();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate try, so the toolbar and tabs become visible even when the pager setup
            // above failed partway.
            toolbar.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pager adapter whose page count and titles come from pageTitles, which stays an empty list
     * until addFragment supplies one.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        Context context;
        ArrayList<ArrayList<ArrayList<String>>> items;
        ArrayList<String> ids, types, links;
        ArrayList<ArrayList<ArrayList<String>>> menuLinks;

        private final List<Fragment> mFragmentList = new ArrayList<>();
        ArrayList<String> pageTitles = new ArrayList<>();


        public ViewPagerAdapter(FragmentManager manager, Context context, ArrayList<ArrayList<ArrayList<String>>> items, ArrayList<String> ids, ArrayList<String> types, ArrayList<ArrayList<ArrayList<String>>> menuLinks, ArrayList<String> links) {
            super(manager);
            this.context = context;
            this.items = items;
            this.ids = ids;
            this.types = types;
            this.links = links;
            this.menuLinks = menuLinks;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for positions that have no fragment yet. Each
            // page gets a new DailyHoroscopeFragment built from its position and the shared lists.
            return DailyHoroscopeFragment.newInstance(position, items, ids, types, pageTitles, menuLinks, links);
        }

        @Override
        public int getCount() {
            // Follows the titles list rather than the number of item groups, so there can be more
            // pages than parsed groups.
            return pageTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        /**
         * The title list is adopted by reference in place of the empty default, so later changes
         * to that list change the page count.
         */
        public void addFragment(Fragment fragment, ArrayList<String> title) {
            mFragmentList.add(fragment);
            this.pageTitles = title;
        }

        public View getTabView(int pos) {
            View tab = null;
            try {
                // Inflated with a null root, so layout params on the XML root are not applied. Any
                // failure is logged, and the method returns null or a view without its text set.
                tab = LayoutInflater.from(context).inflate(R.layout.tablayout_view, null);
                TextView txtTitle = tab.findViewById(R.id.textViewTab);
                txtTitle.setText(pageTitles.get(pos));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return tab;
        }
    }

    /**
     * Null-checked because the bar exists only if onCreate reached its lookup.
     */
    public void progressVisible() {
        try {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by the request error path, with the same null guard as progressVisible.
     */
    public void progressGone() {
        try {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // finish does not return early, so the MiddlewareInterface flag is still reset after it.
        if (MiddlewareInterface.shareClicked) {
            finish();
            MiddlewareInterface.shareClicked = false;
        }
    }

    private void statusBarColorChange() {
        try {
            // setStatusBarColor only takes effect while the window draws the system bar
            // backgrounds, which is why the flag is added first. The color is a fixed hex value.
            Window window = getWindow();

            // let the window draw the system bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor("#e32223"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // A child result of 2 is passed on to this activity's caller as result 11 with an
            // empty intent, and this screen then closes; any other result is ignored.
            if (resultCode == 2) {
                Intent i = new Intent();
                setResult(11, i);
                finish();
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Any Exception from the default back handling is caught and logged.
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
