/*
 * Fills a ViewPager with one page per calendar URL, each page showing that day's calendar details.
 * instantiateItem inflates the page layout and hands it to getResponse. getResponse takes the JSON
 * from the Volley cache if an entry exists, and otherwise requests it from the network. createItem
 * then writes the JSON into the page's views, wires the buttons and reads the day's notes from the
 * local database. Every filled page also writes shared adapter state: homeData, urlLinkCategory,
 * the welcome flag, the calendar and the tag on the shared date view. Later pages and the hosting
 * HomePage see these values.
 */
package com.fenvedex.calendar.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Activity.HomePage;
import com.fenvedex.calendar.Activity.SpecialDayActivity;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * PagerAdapter whose page key is the inflated View itself. Pages are filled asynchronously:
 * instantiateItem returns at once, and the page content arrives later from the cache or the
 * network callback.
 */
public class HomePageViewPagerAdapter1 extends PagerAdapter  {
        /**
         * Used to inflate layouts, read string resources and show toasts. It is cast to HomePage
         * for navigation, note editing and category-link callbacks, so most of the page wiring
         * expects the hosting activity to be a HomePage.
         */
        private Context context;
        /**
         * Obtained once in the constructor and used by instantiateItem for the main page layout.
         * The notes, history and upcoming rows fetch their own inflater each time through.
         */
        private LayoutInflater layoutInflater;
        /**
         * One URL per page, indexed by the ViewPager position. Items are cast to String when read
         * in instantiateItem.
         */
        ArrayList pageUrls;
        /**
         * The page total reported to the ViewPager. It is independent of pageUrls.size(), so
         * pageUrls needs at least this many entries, or the lookup in instantiateItem throws for
         * the higher positions.
         */
        int pageCount;
        /**
         * Holds the JSON of whichever page createItem filled most recently. The bottom-menu and
         * upcoming-functions steps read this field rather than the method argument, so they depend
         * on the assignment at the top of createItem.
         */
        JSONObject homeData;
        /**
         * Profile values supplied by the caller. The welcome panel shows them when it is enabled;
         * an empty string hides the matching star or sign image.
         */
        String userName, secondaryInfo,rasiName,natchathiramName;
        /**
         * When this equals 1, the welcome panel is never shown on any page. Any other value allows
         * it while welcomeVisible is still true.
         */
        int displayMode;
        /**
         * Shared by all pages of this adapter. It starts true and turns false only when the
         * fade-out animation of a welcome panel ends, so pages filled after that point skip the
         * welcome block.
         */
        boolean welcomeVisible=true;

        /**
         * Set from the EnglishDate of each page as it is filled, so it ends up holding the date of
         * the most recently filled page rather than the page on screen.
         */
        Calendar calendar = Calendar.getInstance();
        /**
         * Optional spinner owned by the caller. It is shown at the start of every fetch and hidden
         * when createItem finishes or the request fails; null is allowed and is checked before
         * each use.
         */
        ProgressBar progressBar;
        /**
         * A view owned by the caller whose tag under R.id.crntdate receives each filled page's
         * EnglishDate.
         */
        TextView dateView;
        /**
         * Created per adapter from the supplied context. createItem queries it for notes keyed by
         * the page's EnglishDate string.
         */
        DatabaseHelper databaseHelper;

        /**
         * Stores the arguments and creates the database helper and inflater. flagWelcome is not
         * kept; the welcome flag always starts true. Any exception is printed and swallowed, so a
         * failure here leaves later fields null instead of aborting construction.
         */
        public HomePageViewPagerAdapter1(
                Context context, int pageCount, ArrayList<String> pageUrls, String userName, String secondaryInfo, String rasiName, String natchathiramName, int displayMode, boolean flagWelcome,ProgressBar progressBar,TextView dateView) {

                try {
                        this.context = context;
                        this.pageCount = pageCount;
                        this.pageUrls = pageUrls;
                        this.userName = userName;
                        this.secondaryInfo = secondaryInfo;
                        this.rasiName = rasiName;
                        this.natchathiramName = natchathiramName;
                        this.displayMode = displayMode;
                        this.progressBar = progressBar;
                        this.dateView = dateView;
                        databaseHelper = new DatabaseHelper(context);

                        // The system inflater is fetched after context is assigned, because it is
                        // looked up through this.context.
                        layoutInflater = (LayoutInflater) this.context
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                } catch (Exception e) {
                        e.printStackTrace();
                }
        }

        /**
         * instantiateItem returns the page View as its key object, so reference equality is enough
         * to match a view to its key.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
                return view == object;
        }

        /**
         * The count is fixed at construction; changing it needs a new adapter, since nothing here
         * calls notifyDataSetChanged.
         */
        @Override
        public int getCount() {
                return this.pageCount;
        }

        /**
         * Called by the ViewPager for the current page and its neighbours. Each call inflates a
         * fresh copy of the page layout and starts loading that position's URL.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
                // attachToRoot is false so that the view can be returned as the page key and added
                // to the container explicitly below.
                View view = layoutInflater.inflate(R.layout.mainpage_adapter_layout, container, false);
                // Started before addView. On a cache hit createItem runs synchronously here, so
                // the page is filled before it is attached; on a miss it is filled later on the
                // network callback.
                getResponse((String) pageUrls.get(position),view);

                // The ViewPager contract requires the page view to be added to the container
                // before it is returned as the key.
                container.addView(view);

                return view;
        }



        /**
         * Cache-first loader. If Volley's cache holds an entry for the URL, the stored body is
         * parsed and rendered at once. Otherwise a GET request is queued, and its listener renders
         * the page or shows a toast on failure. All exceptions are caught and printed, so a bad
         * URL or body leaves the page unfilled instead of crashing the pager.
         */
        private void getResponse(String url, final View view){
                try{
                        // The spinner is shown for every page load, including cache hits. It is
                        // hidden at the end of createItem or in the error listener.
                        if(progressBar != null)
                            this.progressBar.setVisibility(View.VISIBLE);

                        // Checking if the response is in Cache
                        Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
                        // Looks up the URL in the shared request queue's cache. The entry is used
                        // as found, with no expiry test here, so a previously cached day is shown
                        // without contacting the server.
                        Cache.Entry entry = cache.get(url);
                        if (entry != null)
                        {
                                try
                                {
                                        // Entry bodies are raw bytes, so they are decoded as UTF-8
                                        // before being parsed into a JSONObject. A body that is
                                        // not a JSON object throws, and the exception is printed
                                        // with the page left as inflated.
                                        String data = new String(entry.data, "UTF-8");
                                        JSONObject jsonObj = new JSONObject(data);
                                        // Renders the cached day on the calling thread, before
                                        // instantiateItem attaches the view.
                                        createItem(view, jsonObj);
                                }
                                catch (Exception e)
                                {
                                        e.printStackTrace();
                                }
                        }
                        else
                        {
                                // A GET with no request body. The response listener and the error
                                // listener run on Volley's delivery thread, and both touch views
                                // directly.
                                Request request = new JsonUTF8Request( Request.Method.GET, url, null,
                                                new Response.Listener<JSONObject>() {
                                                        @Override
                                                        public void onResponse(JSONObject responseObject) {
                                                                // A null response is ignored, so no content is drawn
                                                                // for that page.
                                                                if (responseObject != null) {
                                                                        try {
                                                                                createItem(view, responseObject);
                                                                        }catch (Exception e){
                                                                                e.printStackTrace();
                                                                        }
                                                                }
                                                        }
                                                },
                                                new Response.ErrorListener() {
                                                        @Override
                                                        public void onErrorResponse(VolleyError error) {
                                                                // Chooses one toast message from the Volley error
                                                                // type and hides the spinner first. The toast is
                                                                // shown only while a context is present.
                                                                String msg=null;
                                                                if(progressBar != null)
                                                                        progressBar.setVisibility(View.GONE);
                                                                if(context != null){
                                                                        // The checks run in order, and in Volley
                                                                        // NoConnectionError is a subclass of NetworkError,
                                                                        // so such errors take this first branch; both give
                                                                        // the same message. AuthFailureError also maps to
                                                                        // the connection message.
                                                                        if (error instanceof NetworkError) {
                                                                                msg = "Cannot connect to Internet...Please check your connection!";
                                                                        } else if (error instanceof ServerError) {
                                                                                msg = "The server could not be found. Please try again after some time!!";
                                                                        } else if (error instanceof AuthFailureError) {
                                                                                msg = "Cannot connect to Internet...Please check your connection!";
                                                                        } else if (error instanceof ParseError) {
                                                                                msg = "Parsing error! Please try again after some time!!";
                                                                        } else if (error instanceof NoConnectionError) {
                                                                                msg = "Cannot connect to Internet...Please check your connection!";
                                                                        } else {
                                                                                msg = "Something went wrong. Please try again after some time!!";
                                                                        }

                                                                        // The error is reported with a short toast only; the
                                                                        // page stays in its inflated, unfilled state and no
                                                                        // retry is started from here.
                                                                        Toast.makeText(context, msg,
                                                                                        Toast.LENGTH_SHORT).show();
                                                                }
                                                        }
                                                });


                                // Volley's DefaultRetryPolicy takes an initial timeout in ms, a
                                // retry count and a backoff multiplier. With 100000, 1 and 1, the
                                // first attempt waits 100 s. The one retry then waits 100000 +
                                // 100000 × 1 = 200000 ms, so a failing request can take about 300
                                // s before the error listener runs.
                                request.setRetryPolicy(new DefaultRetryPolicy(
                                                100000,
                                                1,
                                                (float) 1));
                                // Queued through the application singleton with the tag string
                                // calendardailyview, alongside the other requests sharing that
                                // queue.
                                ApplicationController.getInstance().addToRequestQueue(request,"calendardailyview");
                        }

                }catch (Exception e){
                        e.printStackTrace();
                }
        }

        /**
         * Set by createItem to the link of the last bottom-menu entry whose type is category. It
         * stays null until such an entry is seen; getUrlLinkCategoryItem exposes it.
         */
        String urlLinkCategory;

        /**
         * Fills one page from a day's JSON object. In order, it sets the fixed labels, shows the
         * welcome panel if enabled and wires the previous/next buttons. It then walks each entry
         * of the Date array and fills the panchangam values, special-day images, rasi predictions,
         * notes and history. After that come upcoming functions, bottom-menu links and typefaces,
         * and finally the scroll view is revealed. Each section has its own try block, so a
         * failure in one section does not stop the others.
         */
        private void createItem(final View view, JSONObject object) {
                try {
                        // Stored before anything else, because the upcoming-functions and
                        // bottom-menu sections read the field homeData, not the parameter.
                        homeData = object;
                        // Method-local lists that collect extra per-entry values while the Date
                        // array is walked. They live only for this call.
                        ArrayList<String> muhoortham = new ArrayList<>();
                        ArrayList<String> thithiList = new ArrayList<>();
                        ArrayList<String> natchathiramList = new ArrayList<>();
                        ArrayList<String> natchathiram2List = new ArrayList<>();
                        ArrayList<String> special_image = new ArrayList<>();
                        ArrayList<String> daySpecials = new ArrayList<>();
                        ArrayList<String> link1_name = new ArrayList<>();

                        ArrayList<String> link2_name = new ArrayList<>();
                        ArrayList<String> links1 = new ArrayList<>();
                        ArrayList<String> links2 = new ArrayList<>();
                        ArrayList<String> thithiIcon1=new ArrayList<>();
                        ArrayList<String> muhoorthamIcon=new ArrayList<>();
                        ArrayList<String> thithiIcon2=new ArrayList<>();
                        ArrayList<String> specialImage=new ArrayList<>();
                        ArrayList<String> natchathiramLink=new ArrayList<>();
                        ArrayList<String> natchathiram2Link=new ArrayList<>();
                        ArrayList<String> thithiNames=new ArrayList<>();
                        ArrayList<String> thithiDates=new ArrayList<>();
                        ArrayList<String> thithiLinks=new ArrayList<>();
                        ArrayList<String> thithi2Names=new ArrayList<>();
                        ArrayList<String> thithi2Dates=new ArrayList<>();
                        ArrayList<String> thithi2Links=new ArrayList<>();
                        ArrayList<String> natchathiramDates=new ArrayList<>();
                        ArrayList<String> natchathiramTimes=new ArrayList<>();
                        ArrayList<String> natchathiramLinks=new ArrayList<>();
                        ArrayList<String> natchathiram2Dates=new ArrayList<>();
                        ArrayList<String> natchathiram2Links=new ArrayList<>();
                        ArrayList<String> santhirashtramams=new ArrayList<>();

                        ArrayList<String> santhirashtramamLinks=new ArrayList<>();
                        ArrayList<String> sevvaiTimes1=new ArrayList<>();
                        ArrayList<String> sevvaiTimes2=new ArrayList<>();
                        ArrayList<String> rahukalamTimes1=new ArrayList<>();
                        ArrayList<String> rahukalamTimes2=new ArrayList<>();
                        ArrayList<String> yemagandamTimes1=new ArrayList<>();
                        ArrayList<String> yemagandamTimes2=new ArrayList<>();
                        ArrayList<String> rasiLinks=new ArrayList<>();
                        ArrayList<String> rasiImages1=new ArrayList<>();
                        ArrayList<String> rasiImages2=new ArrayList<>();
                        ArrayList<String> nokkunaals=new ArrayList<>();

                        ArrayList<String> rasiNames=new ArrayList<>();
                        ArrayList<String> rasiPalans=new ArrayList<>();
                        ArrayList<String> todayHistoryItems=new ArrayList<>();

                        // One header label for each of the twelve signs. Their texts come from
                        // string resources, and the matching prediction views are filled later by
                        // index.
                        TextView meshamTv = (TextView) view.findViewById(R.id.meshamTv);
                        TextView rishabamTv = (TextView) view.findViewById(R.id.rishabamTv);
                        TextView midhunamTv = (TextView) view.findViewById(R.id.midhunamTv);
                        TextView kadagamTv = (TextView) view.findViewById(R.id.kadagamTv);
                        TextView simmamTv = (TextView) view.findViewById(R.id.simmamTv);
                        TextView kanniTv = (TextView) view.findViewById(R.id.kanniTv);
                        TextView thulamTv = (TextView) view.findViewById(R.id.thulamTv);
                        TextView virutchiTv = (TextView) view.findViewById(R.id.virutchiTv);
                        TextView dhanushTv = (TextView) view.findViewById(R.id.dhanushTv);
                        TextView magaramTv = (TextView) view.findViewById(R.id.magaramTv);
                        TextView kumbamTv = (TextView) view.findViewById(R.id.kumbamTv);
                        TextView meenamTv = (TextView) view.findViewById(R.id.meenamTv);
                        // Labels are set from resources on every fill, so they follow the device
                        // locale or resource configuration rather than the JSON.
                        meshamTv.setText(context.getResources().getString(R.string.mesham));
                        rishabamTv.setText(context.getResources().getString(R.string.rishabam));
                        midhunamTv.setText(context.getResources().getString(R.string.midhunam));
                        kadagamTv.setText(context.getResources().getString(R.string.kadagam));
                        simmamTv.setText(context.getResources().getString(R.string.simmam));
                        kanniTv.setText(context.getResources().getString(R.string.kanni));
                        thulamTv.setText(context.getResources().getString(R.string.thulaam));
                        virutchiTv.setText(context.getResources().getString(R.string.viruchigam));
                        dhanushTv.setText(context.getResources().getString(R.string.dhanusu));
                        magaramTv.setText(context.getResources().getString(R.string.magaram));
                        kumbamTv.setText(context.getResources().getString(R.string.kumbam));
                        meenamTv.setText(context.getResources().getString(R.string.meenam));

                        // Header labels for the time periods of the day. Their values come from
                        // JSON keys such as nallaneram, raagu, kuligai and yemakandam.
                        TextView nallaNeramTv = (TextView) view.findViewById(R.id.nallaNeramTv);
                        TextView raaguTv = (TextView) view.findViewById(R.id.raaguTv);
                        TextView kuligaiTv = (TextView) view.findViewById(R.id.kuligaiTv);
                        TextView yemagandamTv = (TextView) view.findViewById(R.id.yemagandamTv);
                        TextView sooranamTv = (TextView) view.findViewById(R.id.sooranamTv);
                        // The sooranam row label is hidden as soon as it is found, although its
                        // text and typeface are still set later.
                        sooranamTv.setVisibility(View.GONE);
                        TextView sooriyodhayamTv = (TextView) view.findViewById(R.id.sooriyodhayamTv);
                        TextView sooriyastamanamTv = (TextView) view.findViewById(R.id.sooriyastamanamTv);
                        TextView soolaamTv = (TextView) view.findViewById(R.id.soolaamTv);
                        TextView parigaramTv = (TextView) view.findViewById(R.id.parigaramTv);
                        nallaNeramTv.setText(context.getResources().getString(R.string.good_time));
                        raaguTv.setText(context.getResources().getString(R.string.raagu_kaalam));
                        kuligaiTv.setText(context.getResources().getString(R.string.kulikai));
                        yemagandamTv.setText(context.getResources().getString(R.string.emakandam));
                        sooranamTv.setText(context.getResources().getString(R.string.sooranam));
                        sooriyodhayamTv.setText(context.getResources().getString(R.string.sooriyaudaiyam));
                        sooriyastamanamTv.setText(context.getResources().getString(R.string.sooriyaatamanam));
                        soolaamTv.setText(context.getResources().getString(R.string.soolam));
                        parigaramTv.setText(context.getResources().getString(R.string.parigaram));

                        // Labels for thithi, its timing, yogam, santhirashtramam and the star; the
                        // matching *_feed views hold the day's values.
                        TextView thidhi = (TextView) view.findViewById(R.id.thidhi);
                        TextView thidhiNeram = (TextView) view.findViewById(R.id.thidhiNeram);
                        TextView yogam = (TextView) view.findViewById(R.id.yogam);
                        TextView sandhrashtamam = (TextView) view.findViewById(R.id.sandhrashtamam);
                        TextView natchathram = (TextView) view.findViewById(R.id.natchathram);

                        thidhi.setText(context.getResources().getString(R.string.thithi));
                        thidhiNeram.setText(context.getResources().getString(R.string.thithi_neram));
                        yogam.setText(context.getResources().getString(R.string.yokam));
                        sandhrashtamam.setText(context.getResources().getString(R.string.chanthirastamam));
                        natchathram.setText(context.getResources().getString(R.string.star));

                        // Views that receive the day's values. Each *_feed view pairs with the
                        // label of the same stem above.
                        TextView tamilYearTv = (TextView) view.findViewById(R.id.tamilYearTv);
                        TextView todayDate = (TextView) view.findViewById(R.id.todayDate);
                        TextView todaySpecialTv = (TextView) view.findViewById(R.id.todaySpecialTv);
                        TextView tamilMonthTv = (TextView) view.findViewById(R.id.tamilMonthTv);
                        TextView tamilDateTv = (TextView) view.findViewById(R.id.tamilDateTv);
                        TextView astamiTV = (TextView) view.findViewById(R.id.astamiTV);
                        TextView MonthTv = (TextView) view.findViewById(R.id.MonthTv);
                        TextView DayTv = (TextView) view.findViewById(R.id.DayTv);
                        TextView panchangamTv = (TextView) view.findViewById(R.id.panchangamTv);
                        TextView yearDate = (TextView) view.findViewById(R.id.yearDate);
                        TextView kuralTv = (TextView) view.findViewById(R.id.kuralTv);
                        TextView remainderNoteTv = (TextView) view.findViewById(R.id.remainderNoteTv);
                        TextView todayHistoryTv = (TextView) view.findViewById(R.id.todayHistoryTv);
                        TextView upComingTV = (TextView) view.findViewById(R.id.upComingTV);
                        TextView mesham_feed = (TextView) view.findViewById(R.id.mesham_feed);
                        TextView rishabam_feed = (TextView) view.findViewById(R.id.rishabam_feed);
                        TextView midhunam_feed = (TextView) view.findViewById(R.id.midhunam_feed);
                        TextView kadagam_feed = (TextView) view.findViewById(R.id.kadagam_feed);
                        TextView simmam_feed = (TextView) view.findViewById(R.id.simmam_feed);
                        TextView kanni_feed = (TextView) view.findViewById(R.id.kanni_feed);
                        TextView thulam_feed = (TextView) view.findViewById(R.id.thulam_feed);
                        TextView virutchi_feed = (TextView) view.findViewById(R.id.virutchi_feed);
                        TextView dhanush_feed = (TextView) view.findViewById(R.id.dhanush_feed);
                        TextView magaram_feed = (TextView) view.findViewById(R.id.magaram_feed);
                        TextView kumbam_feed = (TextView) view.findViewById(R.id.kumbam_feed);
                        TextView meenam_feed = (TextView) view.findViewById(R.id.meenam_feed);
                        TextView raagu_feed = (TextView) view.findViewById(R.id.raagu_feed);
                        TextView nallaNeram_mor = (TextView) view.findViewById(R.id.nallaNeram_mor);
                        TextView nallaNeram_eve = (TextView) view.findViewById(R.id.nallaNeram_eve);
                        TextView kuligai_feed = (TextView) view.findViewById(R.id.kuligai_feed);
                        TextView yemagandam_feed = (TextView) view.findViewById(R.id.yemagandam_feed);
                        TextView sooranam_feed = (TextView) view.findViewById(R.id.sooranam_feed);
                        TextView sooriyodhayam_feed = (TextView) view.findViewById(R.id.sooriyodhayam_feed);
                        TextView sooriyastamanam_feed = (TextView) view.findViewById(R.id.sooriyastamanam_feed);
                        TextView soolaam_feed = (TextView) view.findViewById(R.id.soolaam_feed);
                        TextView parigaram_feed = (TextView) view.findViewById(R.id.parigaram_feed);
                        TextView thidhi_feed = (TextView) view.findViewById(R.id.thidhi_feed);
                        TextView thidhiNeram_feed = (TextView) view.findViewById(R.id.thidhiNeram_feed);
                        TextView yogam_feed = (TextView) view.findViewById(R.id.yogam_feed);
                        TextView sandhrashtamam_feed = (TextView) view.findViewById(R.id.sandhrashtamam_feed);
                        TextView natchathram_feed = (TextView) view.findViewById(R.id.natchathram_feed);

                        // The large special-day image sits inside bigImgLayout, and the close icon
                        // hides both together.
                        ImageView close = (ImageView) view.findViewById(R.id.specialBigImgClose);
                        ImageView astamiImg = (ImageView) view.findViewById(R.id.astamiImg);
                        ImageView mukurthamImg = (ImageView) view.findViewById(R.id.mukurthamImg);
                        ImageView todaySpecialImg = (ImageView) view.findViewById(R.id.todaySpecialImg);
                        final ImageView bigImage = (ImageView) view.findViewById(R.id.todaySpecialbigImg);
                        final RelativeLayout bigImageLayout = (RelativeLayout) view.findViewById(R.id.bigImgLayout);

                        // Acts only while the big image is visible: it hides the image and its
                        // container together. Once hidden, nothing in this adapter shows them
                        // again.
                        close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                        if (bigImage.getVisibility() == View.VISIBLE) {
                                                bigImage.setVisibility(View.GONE);
                                                bigImageLayout.setVisibility(View.GONE);
                                        }
                                }
                        });

                        // Containers whose visibility is switched off when their section has no
                        // data: today's history, upcoming functions and the festival strip.
                        RelativeLayout historyRLayout = (RelativeLayout) view.findViewById(R.id.historyRLayout);
                        RelativeLayout upComingRLayout = (RelativeLayout) view.findViewById(R.id.upComingRLayout);
                        RelativeLayout festivalLayout = (RelativeLayout) view.findViewById(R.id.festivalLayout);


                        // Welcome panel. The user's name, star and sign are shown in subMenu,
                        // which fades out after a delay.
                        try{
                                final RelativeLayout subMenu=(RelativeLayout) view.findViewById(R.id.subMenu);
                                final ImageView rasiSelectImg=(ImageView)view.findViewById(R.id.rasiSelectImg);
                                final ImageView natchathiramSelectImg=(ImageView)view.findViewById(R.id.natchathiramSelectImg);
                                TextView userNameTv=(TextView)view.findViewById(R.id.userNameTv);
                                TextView rasiTV=(TextView)view.findViewById(R.id.rasiTV);
                                TextView natchathramTV=(TextView)view.findViewById(R.id.natchathramTV);

                                // Runs only when displayMode is not 1 and no earlier page has
                                // finished the fade. Pages filled during the first panel's
                                // 8-second show window each show and fade their own panel.
                                if (displayMode != 1 && welcomeVisible == true) {
                                        try{
                                                String userNameDisplay = "";
                                                // An empty userName gives the resource greeting
                                                // followed by " Guest"; a null userName throws and
                                                // is caught by the surrounding try.
                                                if (userName.length() > 0) {
                                                        userNameDisplay = context.getResources().getString(R.string.welome) + " " + userName;
                                                } else {
                                                        userNameDisplay = context.getResources().getString(R.string.welome) + " Guest";
                                                }
                                                userNameTv.setText(userNameDisplay);
                                        }catch (Exception e){
                                                e.printStackTrace();
                                        }

                                        try{
                                                // A non-empty star name is shown with the star icon;
                                                // an empty one hides the icon and leaves the text
                                                // view as inflated.
                                                if (natchathiramName.length() > 0) {
                                                        natchathramTV.setText(natchathiramName);
                                                        natchathiramSelectImg.setImageResource(R.drawable.star_img);
                                                } else {
                                                        natchathiramSelectImg.setVisibility(View.GONE);
                                                }
                                        }catch (Exception e){
                                                e.printStackTrace();
                                        }


                                        try{
                                                // The saved sign name is matched case-insensitively
                                                // against entries 0 to 11 of R.array.raasi_Array.
                                                // The first match picks the icon; with no match the
                                                // icon is left unchanged. If the array has fewer
                                                // than twelve entries, a non-matching name reaches
                                                // an index past the end, and the exception is caught
                                                // below.
                                                if (rasiName.length() > 0) {
                                                        rasiTV.setText(rasiName);
                                                        String rasiArray[] = context.getResources().getStringArray(R.array.raasi_Array);
                                                        if (rasiName.equalsIgnoreCase(rasiArray[0])) {
                                                                rasiSelectImg.setImageResource(R.drawable.mesham_img);
                                                        } else if (rasiName.equalsIgnoreCase(rasiArray[1])) {
                                                                rasiSelectImg.setImageResource(R.drawable.rishabam_img);
                                                        } else if (rasiName.equalsIgnoreCase(rasiArray[2])) {
                                                                rasiSelectImg.setImageResource(R.drawable.mithunam_img);
                                                        } else if (rasiName.equalsIgnoreCase(rasiArray[3])) {
                                                                rasiSelectImg.setImageResource(R.drawable.kadagam_img);
                                                        } else if (rasiName.equalsIgnoreCase(rasiArray[4])) {
                                                                rasiSelectImg.setImageResource(R.drawable.simmam_img);
                                                        } else if (rasiName.equalsIgnoreCase(rasiArray[5])) {
                                                                rasiSelectImg.setImageResource(R.drawable.kanni_img);
                                                        } else if (rasiName.equalsIgnoreCase(rasiArray[6])) {
                                                                rasiSelectImg.setImageResource(R.drawable.thulam_img);
                                                        } else if (rasiName.equalsIgnoreCase(rasiArray[7])) {
                                                                rasiSelectImg.setImageResource(R.drawable.viruchagam_img);
                                                        } else if (rasiName.equalsIgnoreCase(rasiArray[8])) {
                                                                rasiSelectImg.setImageResource(R.drawable.dhanusu_img);
                                                        } else if (rasiName.equalsIgnoreCase(rasiArray[9])) {
                                                                rasiSelectImg.setImageResource(R.drawable.magaram_img);
                                                        } else if (rasiName.equalsIgnoreCase(rasiArray[10])) {
                                                                rasiSelectImg.setImageResource(R.drawable.kumbam_img);
                                                        } else if (rasiName.equalsIgnoreCase(rasiArray[11])) {
                                                                rasiSelectImg.setImageResource(R.drawable.meenam_img);
                                                        }
                                                } else {
                                                        rasiSelectImg.setVisibility(View.GONE);
                                                }
                                        }catch (Exception e){
                                                e.printStackTrace();
                                        }

                                        try{
                                                // Shown immediately. The posted runnable starts a
                                                // 3000 ms fade after 5000 ms, so the panel
                                                // disappears about 8 s after the page is filled.
                                                subMenu.setVisibility(View.VISIBLE);
                                                // Fade the welcome panel out after a short delay, once per adapter
                                                new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                                // Fades from fully opaque (1) to transparent (0).
                                                                // Without fill-after, the view would return to full
                                                                // opacity when the animation stops, which is why the
                                                                // end callback sets it to GONE.
                                                                Animation flash_Animation = new AlphaAnimation(1, 0);
                                                                flash_Animation.setDuration(3000);
                                                                subMenu.startAnimation(flash_Animation);
                                                                flash_Animation.setAnimationListener(new Animation.AnimationListener() {
                                                                        @Override
                                                                        public void onAnimationStart(Animation animation) {

                                                                        }

                                                                        @Override
                                                                        public void onAnimationEnd(Animation animation) {
                                                                                // Hiding the panel and clearing the shared flag
                                                                                // together means any page filled after this point
                                                                                // skips the welcome block.
                                                                                subMenu.setVisibility(View.GONE);
                                                                                welcomeVisible = false;
                                                                        }

                                                                        @Override
                                                                        public void onAnimationRepeat(Animation animation) {

                                                                        }
                                                                });
                                                        }
                                                }, 5000);
                                        }catch (Exception e){
                                                e.printStackTrace();
                                        }
                                }
                        }catch (Exception e){
                                e.printStackTrace();
                        }


                        try {
                            // Navigation buttons that delegate to the hosting activity. Nothing
                            // happens when the context is not a HomePage.
                            RelativeLayout previousBtnLayout = (RelativeLayout) view.findViewById(R.id.previousBtnLayout);
                            RelativeLayout nextBtnLayout = (RelativeLayout) view.findViewById(R.id.nextBtnLayout);
                            // Previous day: calls HomePage.calendarLoad with 2. Exceptions from
                            // the activity are caught and printed.
                            previousBtnLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                        try{
                                                if(context instanceof  HomePage){
                                                        ((HomePage)context).calendarLoad(2);
                                                }
                                        }catch (Exception e){
                                                e.printStackTrace();
                                        }
                                }
                            });
                            // Next day: calls HomePage.calendarLoad with 1.
                            nextBtnLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                        try{
                                                if(context instanceof  HomePage){
                                                        ((HomePage)context).calendarLoad(1);
                                                }
                                        }catch (Exception e){
                                                e.printStackTrace();
                                        }
                                }
                            });
                                // The rest of this block reads the Date and upcomingfunctions
                                // keys. A missing key throws out of this try, which skips
                                // everything up to its catch, including the upcoming section.
                                if(homeData != null){
                                        // Each element describes one day. They all write into the
                                        // same views, so with several elements the values of the
                                        // last one remain on screen.
                                        JSONArray array = homeData.getJSONArray("Date");

                                        // Loop over the day entries. Every key below is read with
                                        // the same guard: isNull is true for a missing key or a
                                        // JSON null, and both give "" instead of the text
                                        // optString would return for JSON null.
                                        for (int i = 0; i < array.length(); i++) {
                                                JSONObject jsonObject = array.getJSONObject(i);
                                                String EnglishDate = "";
                                                if (jsonObject.isNull("EnglishDate")) {
                                                        EnglishDate = "";
                                                } else {
                                                        String date = jsonObject.optString("EnglishDate");
                                                        EnglishDate = date;
                                                }
                                                String Month = "";
                                                if (jsonObject.isNull("engmonth")) {
                                                        Month = "";
                                                } else {
                                                        String date = jsonObject.optString("engmonth");
                                                        Month = date;
                                                }
                                                String tamilDate = "";
                                                if (jsonObject.isNull("daytamil")) {
                                                        tamilDate = "";
                                                } else {
                                                        String date = jsonObject.optString("daytamil");
                                                        tamilDate = date;
                                                }
                                                String tamilYear = "";
                                                if (jsonObject.isNull("tamilyear")) {
                                                        tamilYear = "";
                                                } else {
                                                        String date = jsonObject.optString("tamilyear");
                                                        tamilYear = date;
                                                }
                                                String tamilMonth = "";
                                                if (jsonObject.isNull("tamilmonth")) {
                                                        tamilMonth = "";
                                                } else {
                                                        String date = jsonObject.optString("tamilmonth");
                                                        tamilMonth = date;
                                                }
                                                String tamilTodayDate = "";
                                                if (jsonObject.isNull("tamildate")) {
                                                        tamilTodayDate = "";
                                                } else {
                                                        String date = jsonObject.optString("tamildate");
                                                        tamilTodayDate = date;
                                                }
                                                String muslimMonth = "";
                                                if (jsonObject.isNull("muslimmonth")) {
                                                        muslimMonth = "";
                                                } else {
                                                        String mnth = jsonObject.optString("muslimmonth");
                                                        muslimMonth = mnth;
                                                }
                                                String muslimdate = "";
                                                if (jsonObject.isNull("muslimdate")) {
                                                        muslimdate = "";
                                                } else {
                                                        String Date = jsonObject.optString("muslimdate");
                                                        muslimdate = Date;
                                                }
                                                String todaySpecial = "";
                                                if (jsonObject.isNull("todayspecial")) {
                                                        todaySpecial = "";
                                                } else {
                                                        String Date = jsonObject.optString("todayspecial");
                                                        todaySpecial = Date;
                                                }
                                                String todaySpecialSImage = "";
                                                if (jsonObject.isNull("todayspecial_simage")) {
                                                        todaySpecialSImage = "";
                                                } else {
                                                        String Date = jsonObject.optString("todayspecial_simage");
                                                        todaySpecialSImage = Date;
                                                }
                                                String todaySpecialBimage = "";
                                                if (jsonObject.isNull("todayspecial_bimage")) {
                                                        todaySpecialBimage = "";
                                                } else {
                                                        String Date = jsonObject.optString("todayspecial_bimage");
                                                        todaySpecialBimage = Date;
                                                }
                                                String nallaneram = "";
                                                if (jsonObject.isNull("nallaneram")) {
                                                        nallaneram = "";
                                                } else {
                                                        String Date = jsonObject.optString("nallaneram");
                                                        nallaneram = Date;
                                                }
                                                String raagu = "";
                                                if (jsonObject.isNull("raagu")) {
                                                        raagu = "";
                                                } else {
                                                        String Date = jsonObject.optString("raagu");
                                                        raagu = Date;
                                                }
                                                String kuligai = "";
                                                if (jsonObject.isNull("kuligai")) {
                                                        kuligai = "";
                                                } else {
                                                        String Date = jsonObject.optString("kuligai");
                                                        kuligai = Date;
                                                }
                                                String yemagandam = "";
                                                if (jsonObject.isNull("yemakandam")) {
                                                        yemagandam = "";
                                                } else {
                                                        String Date = jsonObject.optString("yemakandam");
                                                        yemagandam = Date;
                                                }
                                                String soolam = "";
                                                if (jsonObject.isNull("sulam")) {
                                                        soolam = "";
                                                } else {
                                                        String Date = jsonObject.optString("sulam");
                                                        soolam = Date;
                                                }
                                                String parigaram = "";
                                                if (jsonObject.isNull("parikaram")) {
                                                        parigaram = "";
                                                } else {
                                                        String Date = jsonObject.optString("parikaram");
                                                        parigaram = Date;
                                                }
                                                String sunrise = "";
                                                if (jsonObject.isNull("sunrise")) {
                                                        sunrise = "";
                                                } else {
                                                        String Date = jsonObject.optString("sunrise");
                                                        sunrise = Date;
                                                }
                                                String sunset = "";
                                                if (jsonObject.isNull("sunset")) {
                                                        sunset = "";
                                                } else {
                                                        String Date = jsonObject.optString("sunset");
                                                        sunset = Date;
                                                }

                                                String yogamText = "";
                                                if (jsonObject.isNull("yogam")) {
                                                        yogamText = "";
                                                } else {
                                                        String Date = jsonObject.optString("yogam");
                                                        yogamText = Date;
                                                }
                                                String natchathiram = "";
                                                if (jsonObject.isNull("natchathiram")) {
                                                        natchathiram = "";
                                                } else {
                                                        String Date = jsonObject.optString("natchathiram");
                                                        natchathiram = Date;
                                                }
                                                String santhirashtramam = "";
                                                if (jsonObject.isNull("santhirashtramam")) {
                                                        santhirashtramam = "";
                                                } else {
                                                        String Date = jsonObject.optString("santhirashtramam");
                                                        santhirashtramam = Date;
                                                }
                                                String thithi = "";
                                                if (jsonObject.isNull("thithi")) {
                                                        thithi = "";
                                                } else {
                                                        String Date = jsonObject.optString("thithi");
                                                        thithi = Date;
                                                }

                                                String thithiTime = "";
                                                if (jsonObject.isNull("thithitime")) {
                                                        thithiTime = "";
                                                } else {
                                                        String Date = jsonObject.optString("thithitime");
                                                        thithiTime = Date;
                                                }

                                                String thithiSpecial = "";
                                                if (jsonObject.isNull("thithispecial")) {
                                                        thithiSpecial = "";
                                                } else {
                                                        String Date = jsonObject.optString("thithispecial");
                                                        thithiSpecial = Date;
                                                }

                                                String thithiIcon = "";
                                                if (jsonObject.isNull("thithi_icon")) {
                                                        thithiIcon = "";
                                                } else {
                                                        String Date = jsonObject.optString("thithi_icon");
                                                        thithiIcon = Date;
                                                }

                                                String MuhoorthamIcon = "";
                                                if (jsonObject.isNull("muhoortham_icon")) {
                                                        MuhoorthamIcon = "";
                                                } else {
                                                        String Date = jsonObject.optString("muhoortham_icon");
                                                        MuhoorthamIcon = Date;
                                                }

                                                String todaySpecialLink = "";
                                                if (jsonObject.isNull("todayspecial_link")) {
                                                        todaySpecialLink = "";
                                                } else {
                                                        String Date = jsonObject.optString("todayspecial_link");
                                                        todaySpecialLink = Date;
                                                }
                                                String thithi2time = "";
                                                if (jsonObject.isNull("thithi2time")) {
                                                        thithi2time = "";
                                                } else {
                                                        String Date = jsonObject.optString("thithi2time");
                                                        thithi2time = Date;
                                                }

                                                String natchathiram2time = "";
                                                if (jsonObject.isNull("natchathiram2time")) {
                                                        natchathiram2time = "";
                                                } else {
                                                        String Date = jsonObject.optString("natchathiram2time");
                                                        natchathiram2time = Date;
                                                }

                                                String natchathiram2 = "";
                                                if (jsonObject.isNull("natchathiram2")) {
                                                        natchathiram2 = "";
                                                } else {
                                                        String Date = jsonObject.optString("natchathiram2");
                                                        natchathiram2 = Date;
                                                }

                                                // holiday is compared with "0" below to choose the
                                                // date text colour.
                                                String holiday = "";
                                                if (jsonObject.isNull("holiday")) {
                                                        holiday = "";
                                                } else {
                                                        String Date = jsonObject.optString("holiday");
                                                        holiday = Date;
                                                }

                                                // EnglishDate is day-month-year
                                                String[] dateItems = EnglishDate.split("-");
                                                // EnglishDate is split on "-" into day, month and
                                                // year parts. Fewer than three parts leaves the
                                                // calendar unchanged; a non-numeric part throws, and
                                                // the exception skips the rest of this block.
                                                if (dateItems.length > 2) {
                                                        int date = Integer.parseInt(dateItems[0]);
                                                        int month = Integer.parseInt(dateItems[1]);
                                                        int year = Integer.parseInt(dateItems[2]);
                                                        // Calendar months count from 0, so a month part of 1
                                                        // becomes 0 and a month part of 12 becomes 11.
                                                        calendar.set(year, month - 1, date);
                                                }


                                                try{
                                                        // A holiday value of "0" selects the normal date
                                                        // colour; any other value, including "" from a
                                                        // missing key, selects the other colour.
                                                        if (holiday.equalsIgnoreCase("0")) {
                                                                todayDate.setTextColor(Color.parseColor("#333333"));
                                                        } else {
                                                                todayDate.setTextColor(Color.parseColor("#e32223"));
                                                        }
                                                }catch (Exception e){
                                                        e.printStackTrace();
                                                }


                                                // Each filled page overwrites this tag, so the
                                                // shared date view ends up holding the EnglishDate
                                                // of the most recently filled page.
                                                dateView.setTag(R.id.crntdate,EnglishDate);

                                                // Plain copies of the parsed strings into their
                                                // views. Empty strings clear the view.
                                                todayDate.setText(EnglishDate);
                                                tamilYearTv.setText(tamilYear);

                                                tamilMonthTv.setText(tamilMonth);
                                                tamilDateTv.setText(tamilTodayDate);
                                                panchangamTv.setText(muslimMonth);
                                                yearDate.setText(muslimdate);

                                                // The morning slot gets the nallaneram value; the
                                                // evening view nallaNeram_eve is left with its
                                                // layout text apart from its typeface.
                                                nallaNeram_mor.setText(nallaneram);
                                                raagu_feed.setText(raagu);
                                                kuligai_feed.setText(kuligai);
                                                yemagandam_feed.setText(yemagandam);
                                                sooriyodhayam_feed.setText(sunrise);
                                                sooriyastamanam_feed.setText(sunset);
                                                soolaam_feed.setText(soolam);
                                                parigaram_feed.setText(parigaram);
                                                yogam_feed.setText(yogamText);
                                                try{
                                                        // The second star is appended after a comma only
                                                        // when present. For example, stars A and B show as
                                                        // "A,B", and A with an empty second star shows as
                                                        // "A".
                                                        if (natchathiram2.length() <= 0) {
                                                                natchathram_feed.setText(natchathiram);
                                                        } else {
                                                                natchathram_feed.setText(natchathiram + "," + natchathiram2);
                                                        }
                                                }catch (Exception e){
                                                        e.printStackTrace();
                                                }
                                                sandhrashtamam_feed.setText(santhirashtramam);
                                                thidhi_feed.setText(thithi);
                                                try{
                                                        // The same joining as the star, keyed on whether the
                                                        // second thithi time is non-empty, so times T1 and
                                                        // T2 show as "T1,T2".
                                                        if (thithi2time.length() > 0) {
                                                                thidhiNeram_feed.setText(thithiTime + "," + thithi2time);
                                                        } else {
                                                                thidhiNeram_feed.setText(thithiTime);
                                                        }
                                                }catch (Exception e){
                                                        e.printStackTrace();
                                                }
                                                astamiTV.setText(thithiSpecial);
                                                MonthTv.setText(Month);
                                                DayTv.setText(tamilDate);
                                                // Loads the small special-day image into its view
                                                // through the shared Picasso helper, using the URL
                                                // string from todayspecial_simage.
                                                MiddlewareInterface.PicassoImageLoadFunc(todaySpecialSImage, todaySpecialImg);

                                                String dayspecial = "";
                                                if (jsonObject.isNull("dayspecial")) {
                                                        dayspecial = "";
                                                } else {
                                                        String Date = jsonObject.optString("dayspecial");
                                                        dayspecial = Date;
                                                }
                                                // dayspecial is read after the views above are set
                                                // and is only collected into the local list.
                                                daySpecials.add(dayspecial);

                                                todaySpecialTv.setText(todaySpecial);
                                                MiddlewareInterface.PicassoImageLoadFunc(todaySpecialSImage, todaySpecialImg);
                                                MiddlewareInterface.PicassoImageLoadFunc(todaySpecialBimage, bigImage);
                                                final ImageView linkImage = bigImage;

                                                // The link is stored on the big image's tag and read
                                                // back on click, so the listener uses the link of
                                                // the last Date entry that set it.
                                                bigImage.setTag(R.id.speciallink,todaySpecialLink);
                                                // Opening the special-day screen passes the stored
                                                // link to SpecialDayActivity under the extra key
                                                // speciallink.
                                                bigImage.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                                try{
                                                                        String urlStr = (String) linkImage.getTag(R.id.speciallink);
                                                                        // An empty link does nothing on tap. A missing tag
                                                                        // gives null, and the resulting exception is caught.
                                                                        if (urlStr.length() > 0) {
                                                                                Intent intent = new Intent(context, SpecialDayActivity.class);
                                                                                Bundle b = new Bundle();
                                                                                b.putString("speciallink", urlStr);
                                                                                intent.putExtras(b);
                                                                                context.startActivity(intent);
                                                                        }
                                                                }catch (Exception e){
                                                                        e.printStackTrace();
                                                                }
                                                        }
                                                });


                                                // Both branches reduce to the same rule: the
                                                // festival strip is visible exactly when
                                                // todaySpecial is non-empty, whatever the
                                                // small-image URL. For example, an image "" with the
                                                // text "X" shows the strip, and an image present
                                                // with the text "" hides it.
                                                try{
                                                        if (todaySpecialSImage.length() <= 0) {
                                                                festivalLayout.setVisibility(View.GONE);
                                                                if (todaySpecial.length() <= 0) {
                                                                        festivalLayout.setVisibility(View.GONE);
                                                                } else {
                                                                        festivalLayout.setVisibility(View.VISIBLE);
                                                                }
                                                        } else {
                                                                if (todaySpecial.length() <= 0) {
                                                                        festivalLayout.setVisibility(View.GONE);
                                                                } else {
                                                                        festivalLayout.setVisibility(View.VISIBLE);
                                                                }
                                                        }
                                                }catch (Exception e){
                                                        festivalLayout.setVisibility(View.GONE);
                                                        e.printStackTrace();
                                                }
                                                try{
                                                        // The close icon appears only when there is a
                                                        // big-image URL to dismiss.
                                                        if (todaySpecialBimage.length() <= 0) {
                                                                close.setVisibility(View.GONE);
                                                        } else {
                                                                close.setVisibility(View.VISIBLE);
                                                        }
                                                }catch (Exception e){
                                                        e.printStackTrace();
                                                }

                                                // Icon names, thithi and star names and dates,
                                                // santhirashtramam and nokkunaal values are
                                                // collected per entry into the local lists. They are
                                                // not written to views in this method.
                                                String thithi_Icon1 = "";
                                                if (jsonObject.isNull("thithi_icon1")) {
                                                        thithi_Icon1 = "";
                                                } else {
                                                        String Date = jsonObject.optString("thithi_icon1");
                                                        thithi_Icon1 = Date;
                                                }
                                                thithiIcon1.add(thithi_Icon1);

                                                String muhoortham_Icon = "";
                                                if (jsonObject.isNull("muhoortham_icon")) {
                                                        muhoortham_Icon = "";
                                                } else {
                                                        String Date = jsonObject.optString("muhoortham_icon");
                                                        muhoortham_Icon = Date;
                                                }
                                                muhoorthamIcon.add(muhoortham_Icon);

                                                String thithi_Icon2 = "";
                                                if (jsonObject.isNull("thithi_icon2")) {
                                                        thithi_Icon2 = "";
                                                } else {
                                                        String Date = jsonObject.optString("thithi_icon2");
                                                        thithi_Icon2 = Date;
                                                }
                                                thithiIcon2.add(thithi_Icon2);

                                                String special_Image = "";
                                                if (jsonObject.isNull("special_image")) {
                                                        special_Image = "";
                                                } else {
                                                        String Date = jsonObject.optString("special_image");
                                                        special_Image = Date;
                                                }
                                                specialImage.add(special_Image);

                                                String thithiName = "";
                                                if (jsonObject.isNull("thithiname")) {
                                                        thithiName = "";
                                                } else {
                                                        String Date = jsonObject.optString("thithiname");
                                                        thithiName = Date;
                                                }
                                                thithiNames.add(thithiName);

                                                String thithiDate = "";
                                                if (jsonObject.isNull("thithidate")) {
                                                        thithiDate = "";
                                                } else {
                                                        String Date = jsonObject.optString("thithidate");
                                                        thithiDate = Date;
                                                }
                                                thithiDates.add(thithiDate);

                                                String thithi2Name = "";
                                                if (jsonObject.isNull("thithi2name")) {
                                                        thithi2Name = "";
                                                } else {
                                                        String Date = jsonObject.optString("thithi2name");
                                                        thithi2Name = Date;
                                                }
                                                thithi2Names.add(thithi2Name);

                                                String thithi2Date = "";
                                                if (jsonObject.isNull("thithi2date")) {
                                                        thithi2Date = "";
                                                } else {
                                                        String Date = jsonObject.optString("thithi2date");
                                                        thithi2Date = Date;
                                                }
                                                thithi2Dates.add(thithi2Date);

                                                String natchathiramdate = "";
                                                if (jsonObject.isNull("natchathiramdate")) {
                                                        natchathiramdate = "";
                                                } else {
                                                        String Date = jsonObject.optString("natchathiramdate");
                                                        natchathiramdate = Date;
                                                }
                                                natchathiramDates.add(natchathiramdate);

                                                String natchathiramtime = "";
                                                if (jsonObject.isNull("natchathiramtime")) {
                                                        natchathiramtime = "";
                                                } else {
                                                        String Date = jsonObject.optString("natchathiramtime");
                                                        natchathiramtime = Date;
                                                }
                                                natchathiramTimes.add(natchathiramtime);

                                                String natchathiram2Date = "";
                                                if (jsonObject.isNull("natchathiram2date")) {
                                                        natchathiram2Date = "";
                                                } else {
                                                        String Date = jsonObject.optString("natchathiram2date");
                                                        natchathiram2Date = Date;
                                                }
                                                natchathiram2Dates.add(natchathiram2Date);

                                                String santhirashtramamName = "";
                                                if (jsonObject.isNull("santhirashtramam1")) {
                                                        santhirashtramamName = "";
                                                } else {
                                                        String Date = jsonObject.optString("santhirashtramam1");
                                                        santhirashtramamName = Date;
                                                }
                                                santhirashtramams.add(santhirashtramamName);

                                                String todayThought = "";
                                                if (jsonObject.isNull("todaythought")) {
                                                        todayThought = "";
                                                } else {
                                                        String Date = jsonObject.optString("todaythought");
                                                        todayThought = Date;
                                                }
                                                // Newlines become <br> before HTML parsing, because
                                                // HTML rendering collapses plain newlines; any
                                                // markup in todaythought is rendered as well.
                                                kuralTv.setText(Html.fromHtml(todayThought.replace("\n", "<br>")));
                                                String nokkunaal = "";
                                                if (jsonObject.isNull("nokkunaal")) {
                                                        nokkunaal = "";
                                                } else {
                                                        String Date = jsonObject.optString("nokkunaal");
                                                        nokkunaal = Date;
                                                }
                                                nokkunaals.add(nokkunaal);


                                                // Rasi palan entries come in the fixed sign order, mesham first
                                                JSONArray rasiArray = jsonObject.getJSONArray("rasi");
                                                // rasi is fetched with getJSONArray, so a missing or
                                                // non-array rasi key throws and skips the remainder
                                                // of this Date entry. The loop collects every sign's
                                                // name and prediction in order.
                                                for (int j = 0; j < rasiArray.length(); j++) {
                                                        JSONObject rasiObject = rasiArray.getJSONObject(j);
                                                        String rasiPalan = "";
                                                        if (rasiObject.isNull("rasipalan")) {
                                                                rasiPalan = "";
                                                        } else {
                                                                String Date = rasiObject.optString("rasipalan");
                                                                rasiPalan = Date;
                                                        }

                                                        String rasiName = "";
                                                        if (rasiObject.isNull("rasiname")) {
                                                                rasiName = "";
                                                        } else {
                                                                String Date = rasiObject.optString("rasiname");
                                                                rasiName = Date;
                                                        }
                                                        rasiNames.add(rasiName);
                                                        rasiPalans.add(rasiPalan);


                                                        // Positions 0 to 11 map to the twelve prediction
                                                        // views in the fixed sign order. Entries past index
                                                        // 11 are collected but not shown; with fewer than
                                                        // twelve entries, the remaining views keep their
                                                        // layout text.
                                                        if (j == 0) {
                                                                mesham_feed.setText(rasiPalan);
                                                        } else if (j == 1) {
                                                                rishabam_feed.setText(rasiPalan);
                                                        } else if (j == 2) {
                                                                midhunam_feed.setText(rasiPalan);
                                                        } else if (j == 3) {
                                                                kadagam_feed.setText(rasiPalan);
                                                        } else if (j == 4) {
                                                                simmam_feed.setText(rasiPalan);
                                                        } else if (j == 5) {
                                                                kanni_feed.setText(rasiPalan);
                                                        } else if (j == 6) {
                                                                thulam_feed.setText(rasiPalan);
                                                        } else if (j == 7) {
                                                                virutchi_feed.setText(rasiPalan);
                                                        } else if (j == 8) {
                                                                dhanush_feed.setText(rasiPalan);
                                                        } else if (j == 9) {
                                                                magaram_feed.setText(rasiPalan);
                                                        } else if (j == 10) {
                                                                kumbam_feed.setText(rasiPalan);
                                                        } else if (j == 11) {
                                                                meenam_feed.setText(rasiPalan);
                                                        }
                                                }


                                                // The notes section is hidden first and shown again
                                                // only when the database returns rows for this date.
                                                try{
                                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.noteslinearLayout);
                                                        linearLayout.setVisibility(View.GONE);
                                                        remainderNoteTv.setVisibility(View.GONE);
                                                        remainderNoteTv.setText(context.getResources().getString(R.string.notes));
                                                        remainderNoteTv.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
                                                        // Notes are looked up by the exact EnglishDate
                                                        // string of this entry, so the format stored with a
                                                        // note must match the server's date format.
                                                        ArrayList<ArrayList<String>> maylNotes = databaseHelper.getNotes(EnglishDate);
                                                        if (maylNotes.size() > 0) {
                                                                linearLayout.setVisibility(View.VISIBLE);
                                                                remainderNoteTv.setVisibility(View.VISIBLE);
                                                                for (int j = 0; j < maylNotes.size(); j++) {
                                                                        LayoutInflater layoutInflater =
                                                                                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                        View parent1View = layoutInflater.inflate(R.layout.notes_layout, null);
                                                                        final TextView notesTV = (TextView) parent1View.findViewById(R.id.notesTV);
                                                                        ArrayList<String> arrayList = maylNotes.get(j);
                                                                        String note = null, userName = null;
                                                                        // Each row is read positionally: index 1 holds the
                                                                        // note text and index 2 a name. Shorter rows leave
                                                                        // the value null, which then throws at the length
                                                                        // check and ends the notes section.
                                                                        if (arrayList.size() > 1) {
                                                                                note = arrayList.get(1);
                                                                        }
                                                                        if (arrayList.size() > 2) {
                                                                                userName = arrayList.get(2);
                                                                        }
                                                                        // Every occurrence of the letters null is removed,
                                                                        // so a stored value that is the text null becomes
                                                                        // "", and "null" inside a longer word is removed
                                                                        // too.
                                                                        if (note.length() > 0) {
                                                                                note = note.replace("null", "");
                                                                        }
                                                                        if (userName.length() > 0) {
                                                                                userName = userName.replace("null", "");
                                                                        }
                                                                        // The note and the name are joined with two spaces,
                                                                        // and this full string is what the long-press
                                                                        // handler passes on.
                                                                        notesTV.setText(note + "  " + userName);
                                                                        try {
                                                                                // A long press sends the displayed text to
                                                                                // HomePage.notesEditAction. Returning false leaves
                                                                                // the event unconsumed.
                                                                                notesTV.setOnLongClickListener(new View.OnLongClickListener() {
                                                                                        @Override
                                                                                        public boolean onLongClick(View view) {
                                                                                                String text = String.valueOf(notesTV.getText());
                                                                                                ((HomePage)context).notesEditAction(text);
                                                                                                return false;
                                                                                        }
                                                                                });
                                                                        } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                        }
                                                                        // Rows are appended to the notes layout.
                                                                        linearLayout.addView(parent1View);
                                                                }
                                                        }
                                                }catch (Exception e){
                                                        e.printStackTrace();
                                                }


                                                // Today's history: the section title comes from
                                                // todayhistory_tit and one row is inflated per
                                                // element of todayhistory. A missing array throws
                                                // here and skips the section.
                                                try{
                                                        todayHistoryTv.setText(jsonObject.isNull("todayhistory_tit") ? "" : jsonObject.optString("todayhistory_tit"));
                                                        todayHistoryTv.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
                                                        JSONArray todayHistory = jsonObject.getJSONArray("todayhistory");
                                                        LinearLayout historyLayout = (LinearLayout) view.findViewById(R.id.historyLayout);
                                                        // Old rows are removed first, so filling the same
                                                        // page again replaces the history list instead of
                                                        // appending to it.
                                                        historyLayout.removeAllViews();
                                                        // An empty array hides the title and its container;
                                                        // otherwise each element's items string becomes one
                                                        // row.
                                                        if (todayHistory.length() > 0) {
                                                                for (int k = 0; k < todayHistory.length(); k++) {
                                                                        LayoutInflater layoutInflater =
                                                                                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                        View downloadItem = layoutInflater.inflate(R.layout.todayhistory_layout, null);
                                                                        TextView historyTV = (TextView) downloadItem.findViewById(R.id.historyTV);
                                                                        JSONObject object1 = todayHistory.getJSONObject(k);
                                                                        String todayHTV = "";
                                                                        // A null or missing items value shows as an empty
                                                                        // row rather than the text null.
                                                                        if (object1.isNull("items")) {
                                                                                todayHTV = "";
                                                                        }else {
                                                                                todayHTV = object1.optString("items");
                                                                        }

                                                                        historyTV.setText(todayHTV);
                                                                        todayHistoryItems.add(object1.isNull("items") ? "" : object1.optString("items"));
                                                                        if(todayHistoryItems.size() == 0){
                                                                                todayHistoryTv.setVisibility(View.GONE);
                                                                                historyRLayout.setVisibility(View.GONE);
                                                                        }

                                                                        historyTV.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
                                                                        historyLayout.addView(downloadItem);
                                                                }
                                                        }else {
                                                                todayHistoryTv.setVisibility(View.GONE);
                                                                historyRLayout.setVisibility(View.GONE);
                                                        }
                                                }catch (Exception e){
                                                        e.printStackTrace();
                                                }
                                        }


                                        // Upcoming functions come from the top-level homeData
                                        // rather than a Date entry, so this section is filled once
                                        // per page after the day loop. It reuses the history row
                                        // layout.
                                        try{
                                            upComingTV.setText(homeData.isNull("upcomingfunctions_tit")?"":homeData.optString("upcomingfunctions_tit"));
                                            upComingTV.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
                                            ArrayList<String> upcomingfunctions = new ArrayList<String>();
                                            JSONArray upcomingfunctionsArray = homeData.getJSONArray("upcomingfunctions");
                                            LinearLayout upcomingLayout = (LinearLayout) view.findViewById(R.id.upcomingLayout);
                                            // Cleared before refilling, as with history. An empty
                                            // array hides the title and container instead.
                                            upcomingLayout.removeAllViews();
                                            if (upcomingfunctionsArray.length() > 0) {
                                                for (int k = 0; k < upcomingfunctionsArray.length(); k++) {
                                                    LayoutInflater layoutInflater =
                                                            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                    View upcomingView = layoutInflater.inflate(R.layout.todayhistory_layout, null);
                                                    TextView historyTV = (TextView) upcomingView.findViewById(R.id.historyTV);
                                                    JSONObject object1 = upcomingfunctionsArray.getJSONObject(k);
                                                    upcomingfunctions.add(object1.isNull("items")?"":object1.optString("items"));
                                                    historyTV.setText(object1.isNull("items")?"":object1.optString("items"));
                                                    historyTV.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
                                                    upcomingLayout.addView(upcomingView);
                                                }
                                            }else {
                                                upComingTV.setVisibility(View.GONE);
                                                upComingRLayout.setVisibility(View.GONE);
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                }
                        }catch (Exception e){
                                e.printStackTrace();
                        }


                        // Scans the bottom-menu entries; entries without a type key are skipped.
                        // homeData is read directly, so a missing bottommenu key throws, and the
                        // exception is caught below.
                        try{
                            JSONArray bottomMenuArray = homeData.getJSONArray("bottommenu");
                            for (int j = 0; j < bottomMenuArray.length(); j++) {
                                JSONObject jsonObject = bottomMenuArray.getJSONObject(j);
                                try {
                                    if (jsonObject.has("type")) { // checks for type json
                                        String type = jsonObject.getString("type");
                                        String jsonCaledarLink = null;
                                        // For a Monthly_view entry the link is read into a local
                                        // variable only; a missing link key throws and skips the
                                        // rest of that entry.
                                        if (type.equalsIgnoreCase("Monthly_view")) {
                                            jsonCaledarLink = jsonObject.getString("link");
                                        }
                                        // A category entry records its link for
                                        // getUrlLinkCategoryItem and passes the link and type to
                                        // HomePage.parsingLinkUrlAction. With several category
                                        // entries, the last one is kept, and the activity is
                                        // called once for each.
                                        if (type.equalsIgnoreCase("category")) {
                                            String url = jsonObject.getString("link");
                                            urlLinkCategory=url;
                                            ((HomePage)context).parsingLinkUrlAction(url,type);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // Applies three shared typefaces from MiddlewareInterface. Section labels
                        // get SHREE803 in bold, while most value views and Tamil date fields get
                        // shree_tam_0802.
                        try{
                            tamilYearTv.setTypeface(MiddlewareInterface.shree_tam_0802);
                            todayDate.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
                            todaySpecialTv.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
                            tamilMonthTv.setTypeface(MiddlewareInterface.shree_tam_0802);
                            MonthTv.setTypeface(MiddlewareInterface.shree_tam_0802);
                            DayTv.setTypeface(MiddlewareInterface.shree_tam_0802);
                            panchangamTv.setTypeface(MiddlewareInterface.shree_tam_0802);
                            astamiTV.setTypeface(MiddlewareInterface.shree_tam_0802);

                            meshamTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            rishabamTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            midhunamTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            kadagamTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            simmamTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            kanniTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            thulamTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            virutchiTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            dhanushTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            magaramTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            kumbamTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            meenamTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            mesham_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            rishabam_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            midhunam_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            kadagam_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            simmam_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            kanni_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            thulam_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            virutchi_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            dhanush_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            magaram_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            kumbam_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            meenam_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            nallaNeramTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            raaguTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            kuligaiTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            yemagandamTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            sooranamTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            sooriyodhayamTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            sooriyastamanamTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            soolaamTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            parigaramTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            raagu_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            nallaNeram_mor.setTypeface(MiddlewareInterface.shree_tam_0802);
                            nallaNeram_eve.setTypeface(MiddlewareInterface.shree_tam_0802);
                            kuligai_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            yemagandam_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            sooranam_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            sooriyodhayam_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            sooriyastamanam_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            soolaam_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            parigaram_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            thidhi.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            thidhiNeram.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            yogam.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            sandhrashtamam.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            natchathram.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                            thidhi_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            thidhiNeram_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            yogam_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            sandhrashtamam_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            natchathram_feed.setTypeface(MiddlewareInterface.shree_tam_0802);
                            kuralTv.setTypeface(MiddlewareInterface.shree_tam_0802);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // The scroll view is made visible only after all the sections above have
                        // run or failed inside their own try blocks.
                        NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
                        scrollView.setVisibility(View.VISIBLE);
                        // Ends the spinner shown in getResponse for this page, on both cache and
                        // network paths.
                        if(progressBar != null)
                            progressBar.setVisibility(View.GONE);
                }catch (Exception e){
                        e.printStackTrace();
                }
        }

        /**
         * Returns the category link found in the bottom menu of the most recently filled page, or
         * null if none has been seen yet.
         */
        public String getUrlLinkCategoryItem(){
                return urlLinkCategory;
        }

        /**
         * Detaches the page view that instantiateItem returned as the key. A network response that
         * arrives later can still write into the detached view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
        }


}
