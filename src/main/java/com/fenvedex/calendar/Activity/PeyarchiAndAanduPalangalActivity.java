/*
 * Fetches a JSON document from the "UrlLink" intent URL and shows one card per item in a
 * RecyclerView; the body comes from the Volley cache when an entry exists, otherwise from the
 * network. parsingValues flattens the "itm" array into nine parallel lists. It then picks
 * RaasiVideoAdapter when at least one item has "videopath", and PeyarchiAanduPalangalAdapter
 * otherwise. Both adapters read the activity's fields for page title, time period, more-links list
 * and starting row. Cards of the second adapter open PeyarchipalangalDetailActivity for a result.
 * A returned code 2 closes this screen with code 2 too, while Back finishes it with code 1.
 */
package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.fenvedex.calendar.CustomView.MyJZVideoPlayerStandard;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.video_controller_update.JZVideoPlayer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PeyarchiAndAanduPalangalActivity extends BaseActivity {
    RecyclerView recyclerView;
    /**
     * Compared case-insensitively against R.array.raasi_Array to pick a starting row, and only
     * when it is longer than one character.
     */
    String userRaasi;
    /**
     * Row to scroll to. It is read from the "pos" extra with default 0, so only an explicit -1
     * lets the raasi match in selectedIndex survive.
     */
    int position = -1;
    /**
     * Set from "time_period" and "pg_tit" of the response and forwarded to the detail screen;
     * pageTitle also fills the header title. Both stay null when the keys are absent.
     */
    String timePeriod,pageTitle;
    /**
     * parsedLists ends up holding one entry, the list of nine per-field lists. linkLists holds the
     * more-links pair [titles, links], but only when the response has "mrlnk_tit". Both are
     * rebuilt on every parse.
     */
    ArrayList parsedLists,linkLists;
    ProgressBar progressBar;
    private MiddlewareInterface middlewareInterface = MiddlewareInterface.GetInstance();
    Toolbar toolbar;
    /**
     * Last response to be parsed, from cache or network; parsingValues returns at once while it is
     * null.
     */
    JSONObject responseJson;
    String url;
    /**
     * Row scrolled to and, in the video adapter, the row that starts in video mode. It is -1 until
     * a raasi match or the position extra sets it.
     */
    int selectedIndex = -1;
    /**
     * Taken from the "strID" extra and passed unchanged to the detail screen in both card click
     * paths.
     */
    public String strRasiYearPalanID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peyarchi_and_aandu_palangal);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Any exception during setup, such as a failed cast or lookup, is printed and the rest of
        // setup is skipped, including the request.
        try {
            recyclerView = findViewById(R.id.peyarchiNewyearView);

            toolbar = (Toolbar) findViewById(R.id.toolBar);
            // Hidden while loading; parsingValues makes it visible again once it has run.
            toolbar.setVisibility(View.GONE);
            progressBar = (ProgressBar)findViewById(R.id.progressBar_cyclic);
            // The user details and Settings keep "usernRaasi" in the default preferences.
            // The empty default means no raasi is preselected.
            userRaasi = PreferenceManager.getDefaultSharedPreferences(this).getString("usernRaasi", "");
            // Used both as the request URL and as the key for the Volley cache lookup in
            // getResponse.
            url = getIntent().getStringExtra("UrlLink");
            position = getIntent().getIntExtra("pos",0);

            // The cast expects a String or null under "strID"; a value of another type throws, and
            // the outer catch then skips the request below.
            strRasiYearPalanID = (String)getIntent().getSerializableExtra("strID");
            // Whatever sharedPref holds, a request is made; only connectivity decides whether the
            // spinner is hidden at once.
            if (MiddlewareInterface.sharedPref != null) {
                try {
                    if (middlewareInterface.isOnline(PeyarchiAndAanduPalangalActivity.this))
                    {
                        getResponse(url);
                    }else {
                        // Offline, getResponse still runs so a cached body can be rendered. The
                        // spinner is then hidden right away instead of waiting for the queued
                        // request to fail.
                        getResponse(url);
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                try {
                    if (middlewareInterface.isOnline(PeyarchiAndAanduPalangalActivity.this))
                    {
                        getResponse(url);
                    }else {
                        getResponse(url);
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Runs after the request has been started, so the status bar color does not depend on
            // the response.
            statusBarColorChange();
            try {
                // Resets the VM policy so that file URIs can be shared
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads url in one of two ways: synchronously from the Volley cache, or asynchronously through
     * a queued JsonUTF8Request. Both paths store the JSON in responseJson and call parsingValues,
     * which builds the adapter.
     */
    private void getResponse(String url)
    {
        try {
            // The spinner is turned off in the two setup methods and on a request error. A parse
            // that stops before them leaves it showing.
            progressBar.setVisibility(View.VISIBLE);
            Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
            // The cache is keyed by the request URL. Any entry found is used without its expiry
            // being checked here, so once a URL is cached this screen does not ask the network for
            // it again.
            Cache.Entry entry = cache.get(url);
            if (entry != null) {
                try {
                    // The bytes are decoded as UTF-8. A body that is not a JSON object throws
                    // before parsingValues, so nothing is shown.
                    String data = new String(entry.data, "UTF-8");
                    //String data is the string response from cache
                    responseJson = new JSONObject(data);
                    parsingValues();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The null third argument means the GET carries no body. Volley delivers both
                // callbacks on the main thread, so they can touch views directly.
                JsonUTF8Request request = new JsonUTF8Request(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A null response is ignored, and no adapter is set for it.
                            if (response != null) {
                                responseJson = response;
                                parsingValues();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The spinner is hidden first for every error type, including those that
                        // show no toast.
                        progressBar.setVisibility(View.GONE);
                        String errorMessage = null;

                        // The error class is mapped to a toast text in this order, and the first
                        // matching branch wins; network, auth and no-connection errors share one
                        // message.
                        if (error instanceof NetworkError) {
                            errorMessage = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ServerError) {
                            errorMessage = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError) {
                            errorMessage = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ParseError) {
                            errorMessage = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError) {
                            errorMessage = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof TimeoutError) {
                            // A timeout gives no message, so only the spinner is hidden and no
                            // toast appears.
                            errorMessage = null;
                        }

                        // Any other VolleyError subclass also leaves errorMessage null, so it is
                        // skipped here too.
                        if(errorMessage != null && !errorMessage.trim().isEmpty()) {
                            Toast.makeText(PeyarchiAndAanduPalangalActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // The timeout is 100000 ms with one retry. With backoff multiplier 1.0 Volley
                // doubles the timeout for that retry, so one request can take about 300 seconds
                // before a callback runs.
                request.setRetryPolicy(new DefaultRetryPolicy(100000,
                        1, 1.0f));
                // The tag marks this request in the shared queue so it can be cancelled by tag.
                ApplicationController.getInstance().addToRequestQueue(request, "calendardailyview");
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Turns responseJson into parsedLists and linkLists, setting pageTitle and timePeriod along
     * the way. It then chooses an adapter: the video adapter if any item had "videopath",
     * otherwise the card adapter with twelve drawables.
     */
    private void parsingValues()
    {
        // Fresh lists on every call, so an earlier parse never leaves rows or links behind.
        parsedLists = new ArrayList();
        linkLists = new ArrayList();
        // Stays -1 if parsing throws before the video list is measured, which sends control to the
        // card-adapter branch.
        int length = -1;
        JSONObject jsonObject = responseJson;
        if (jsonObject == null) {
            return;
        }
        try {
            if (jsonObject != null) {
                // A missing "itm" array throws here, and the outer catch skips all list building;
                // length then stays -1.
                JSONArray itmArray = responseJson.getJSONArray("itm");
                if (responseJson.has("pg_tit")) {
                    pageTitle = responseJson.getString("pg_tit");
                }
                if (responseJson.has("time_period")) {
                    timePeriod = responseJson.getString("time_period");
                }

                // Each list that some item fills is padded with empty strings for the items
                // without its key, so the lists stay parallel by position. A key that no item
                // carries leaves its list empty.
                ArrayList parsedDate = new ArrayList();
                ArrayList parsedTitle = new ArrayList();
                ArrayList parsedSyImg = new ArrayList();
                ArrayList parsedLrImg = new ArrayList();
                ArrayList parsedthumb = new ArrayList();
                ArrayList parsedVideo = new ArrayList();
                ArrayList parsedDes = new ArrayList();
                ArrayList parsedShrDes = new ArrayList();
                ArrayList itemList = new ArrayList();
                ArrayList itemIdList = new ArrayList();
                ArrayList morepalanlinkTitle = new ArrayList();
                ArrayList morepalanlinkLink = new ArrayList();
                ArrayList morepalanlinkLists = new ArrayList();
                try {
                    // The more-links block is optional: without "mrlnk_tit" linkLists stays empty.
                    if (responseJson.has("mrlnk_tit")) {
                        String mrTitle = responseJson.getString("mrlnk_tit");
                        // Having "mrlnk_tit" without a "mrlnk" array throws here. The item lists
                        // are built inside the same try, so they are skipped as well.
                        JSONArray mrlnkArray = responseJson.getJSONArray("mrlnk");
                        // Index 0 of both lists is the heading, paired with an empty link, so the
                        // lists stay aligned by index. Example: heading "H" with entries (a, x)
                        // and (b, y) gives titles [H, a, b] and links ["", x, y].
                        morepalanlinkTitle.add(mrTitle);
                        morepalanlinkLink.add("");
                        for (int i = 0; i < mrlnkArray.length(); i++) {
                            JSONObject mrlnkobj = mrlnkArray.getJSONObject(i);
                            try {
                                // An entry missing "tit" or "lnk" is left out of both lists, which
                                // keeps them the same length.
                                String mlTitle = mrlnkobj.getString("tit");
                                try {
                                    String mrlink = mrlnkobj.getString("lnk");
                                    morepalanlinkTitle.add(mlTitle);
                                    morepalanlinkLink.add(mrlink);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Stored as [titles, links]; PeyarchiAanduPalangalAdapter reads the pair
                        // back with linkLists.get(0).
                        morepalanlinkLists.add(morepalanlinkTitle);
                        morepalanlinkLists.add(morepalanlinkLink);
                        linkLists.add(morepalanlinkLists);
                    }
                    for (int k = 0; k < itmArray.length(); k++) {
                        JSONObject itmobj = itmArray.getJSONObject(k);
                        try {
                            // The item id is its index in "itm", stored as a string. The adapters
                            // parse it back to choose the ad slots at ids 0, 5 and 11.
                            itemIdList.add("" + k);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // The tries are nested, so a failed read of one key skips that key and
                        // every key nested after it for this item. Keys read earlier for the same
                        // item keep their values.
                        try {
                            if (itmobj.has("pubDate")){
                                String date = itmobj.getString("pubDate");
                                // addAt puts the value at index k even when earlier items lacked
                                // this key.
                                addAt(parsedDate, k, date);
                            }
                            try {
                                if (itmobj.has("tit")) {
                                    String title = itmobj.getString("tit");
                                    addAt(parsedTitle, k, title);
                                }
                                try {
                                    if (itmobj.has("SyImg")) {
                                        String img = itmobj.getString("SyImg");
                                        addAt(parsedSyImg, k, img);
                                    }
                                    try {
                                        if (itmobj.has("LrImg")) {
                                            String lrimg = itmobj.getString("LrImg");
                                            addAt(parsedLrImg, k, lrimg);
                                        }
                                        try {
                                            if (itmobj.has("videothumb")) {
                                                String vid = itmobj.getString("videothumb");
                                                addAt(parsedthumb, k, vid);
                                            }
                                            try {
                                                if (itmobj.has("videopath")) {
                                                    String videopath = itmobj.getString("videopath");
                                                    addAt(parsedVideo, k, videopath);
                                                }
                                                try {
                                                    if (itmobj.has("des")) {
                                                        String des = itmobj.getString("des");
                                                        addAt(parsedDes, k, des);
                                                    }
                                                    try {
                                                        if (itmobj.has("shrdes")) {
                                                            String shrdes = itmobj.getString("shrdes");
                                                            addAt(parsedShrDes, k, shrdes);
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
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    padTo(parsedDate, itmArray.length());
                    padTo(parsedTitle, itmArray.length());
                    padTo(parsedSyImg, itmArray.length());
                    padTo(parsedLrImg, itmArray.length());
                    padTo(parsedthumb, itmArray.length());
                    padTo(parsedVideo, itmArray.length());
                    padTo(parsedDes, itmArray.length());
                    padTo(parsedShrDes, itmArray.length());
                    // The order fixes the indexes the adapters use: 0 date, 1 title, 2 SyImg, 3
                    // LrImg, 4 video thumb, 5 video path, 6 des, 7 shrdes, 8 item ids.
                    itemList.add(parsedDate);
                    itemList.add(parsedTitle);
                    itemList.add(parsedSyImg);
                    itemList.add(parsedLrImg);
                    itemList.add(parsedthumb);
                    itemList.add(parsedVideo);
                    itemList.add(parsedDes);
                    itemList.add(parsedShrDes);
                    itemList.add(itemIdList);

                    // parsedLists was recreated at the top of this call, so itemList lands at
                    // index 0, the index both branches below read.
                    if (!parsedLists.contains(itemList)) {
                        parsedLists.add(itemList);
                    }

                    // After padding, parsedVideo is either empty or as long as "itm". So length >
                    // 0 exactly when at least one item carries "videopath".
                    length = parsedVideo.size();
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e){
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        try {
            if (length > 0) {
                //Video Layout
                try {
                    // A stored raasi of one character or less, including the empty default, skips
                    // matching and leaves selectedIndex as it was.
                    if (userRaasi.length() > 1) {
                        ArrayList videoList = (ArrayList) parsedLists.get(0);
                        String[] raasiArray = getResources().getStringArray(R.array.raasi_Array);
                        // Compares against every array entry, so on duplicates the last match
                        // wins. With the default "pos" of 0 the setup method later overwrites this
                        // value with position.
                        for (int i = 0; i < raasiArray.length; i++) {
                            if (userRaasi.equalsIgnoreCase(raasiArray[i])) {
                                selectedIndex = i;
                            }
                        }

                        setupVideoRecyclerView(recyclerView, videoList);
                    } else {
                        ArrayList videoList = (ArrayList) parsedLists.get(0);
                        setupVideoRecyclerView(recyclerView, videoList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    //Normal job
                    ArrayList imgList = new ArrayList<Integer>();
                    imgList.add(R.drawable.messam_d);
                    imgList.add(R.drawable.resibam_d);
                    imgList.add(R.drawable.medhunam_d);
                    imgList.add(R.drawable.kadagam_d);
                    imgList.add(R.drawable.simam_d);
                    imgList.add(R.drawable.kanni_d);
                    imgList.add(R.drawable.thulam_d);
                    imgList.add(R.drawable.viruchagam_d);
                    imgList.add(R.drawable.dhanush_d);
                    imgList.add(R.drawable.magaram_d);
                    imgList.add(R.drawable.kumbam_d);
                    imgList.add(R.drawable.meenam_d);
                    //Normal job
                    if (userRaasi.length() > 1) {
                        // This branch is also reached when parsing failed. parsedLists is then
                        // empty, this get throws, and the catch leaves the list without an
                        // adapter.
                        ArrayList jobList = (ArrayList) parsedLists.get(0);
                        String[] raasiArray = getResources().getStringArray(R.array.raasi_Array);
                        for (int i = 0; i < raasiArray.length; i++) {
                            if (userRaasi.equalsIgnoreCase(raasiArray[i])) {
                                selectedIndex = i;
                            }
                        }

                        setupNewsRecyclerView(recyclerView, jobList, imgList);
                    } else {
                        ArrayList jobList = (ArrayList) parsedLists.get(0);
                        setupNewsRecyclerView(recyclerView, jobList, imgList);
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // Runs after either adapter is set or after a failed parse. The early return for a
            // null responseJson is the only path that keeps the toolbar hidden.
            toolbar.setVisibility(View.VISIBLE);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Pads with empty strings up to index, then appends value, so value sits at position index.
     * Example: list ["A"], index 2 and value "C" give ["A", "", "C"]. If the list already reaches
     * index it just appends, which parsingValues avoids by calling this at most once per key and
     * item.
     */
    private void addAt(ArrayList list, int index, String value) {
        while (list.size() < index) {
            list.add("");
        }
        list.add(value);
    }

    /**
     * Pads the tail with empty strings up to size, but leaves an empty list empty. Example: with
     * 12 items and the last "des" on item 9 the list has 10 entries, so two empty strings are
     * added.
     */
    private void padTo(ArrayList list, int size) {
        while (!list.isEmpty() && list.size() < size) {
            list.add("");
        }
    }

    /**
     * Hides the spinner, attaches a vertical LinearLayoutManager and scrolls to the starting row.
     * It then installs RaasiVideoAdapter, which marks that same row as selected.
     */
    private void setupVideoRecyclerView(RecyclerView recyclerView, ArrayList<ArrayList<String>> videoList) {
        try {
            progressBar.setVisibility(View.GONE);
            String[] rassiArr = getResources().getStringArray(R.array.raasi_Array);
            recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            // position replaces the raasi match unless the caller passed -1 in "pos"; without the
            // extra, position is 0, the first row.
            if (position != -1)
                selectedIndex = position;
            // Jumps directly, using the raasi array's length as the pixel offset from the top,
            // then requests a smooth scroll to the same row. Both calls happen before the adapter
            // is set.
            linearLayoutManager.scrollToPositionWithOffset(selectedIndex, rassiArr.length);
            recyclerView.smoothScrollToPosition(selectedIndex);
            // selectedIndex is passed on, so the row scrolled to is the one that starts in video
            // mode.
            recyclerView.setAdapter(new RaasiVideoAdapter(getApplicationContext(), selectedIndex, videoList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the list the same way as setupVideoRecyclerView, but with
     * PeyarchiAanduPalangalAdapter. It then wires the header: the back area, the title text from
     * pageTitle and the header share image.
     */
    private void setupNewsRecyclerView(RecyclerView recyclerView, ArrayList<ArrayList<String>> jobList, ArrayList<Integer> imgList) {
        try {
            progressBar.setVisibility(View.GONE);
            String[] rassiArr = getResources().getStringArray(R.array.raasi_Array);
            recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            if (position != -1)
                selectedIndex = position;
            linearLayoutManager.scrollToPositionWithOffset(selectedIndex, rassiArr.length);
            recyclerView.smoothScrollToPosition(selectedIndex);
            recyclerView.setAdapter(new PeyarchiAanduPalangalAdapter(getApplicationContext(), jobList, imgList));
            //Setting data for header
            RelativeLayout backLayout = (RelativeLayout) findViewById(R.id.backLayout);
            final ImageView backImg = (ImageView) findViewById(R.id.backImg);
            final ImageView shareImg = (ImageView) findViewById(R.id.shareImg);
            final TextView headTitle = (TextView) findViewById(R.id.headTitle);
            // Tapping the back area animates the back image and the title. When either animator
            // ends, all video players are released and finish is called.
            backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Animator animator1 = MiddlewareInterface.zoomAnimation1(PeyarchiAndAanduPalangalActivity.this, backImg);
                        Animator animator2 = MiddlewareInterface.zoomAnimation1(PeyarchiAndAanduPalangalActivity.this, headTitle);
                        animator1.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    JZVideoPlayer.releaseAllVideos();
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
                        animator2.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    JZVideoPlayer.releaseAllVideos();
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
            // pageTitle is null when the response had no "pg_tit", and the title then shows empty.
            headTitle.setText(pageTitle);
            // When this header image's animation ends, it sets MiddlewareInterface.isHomeImgClick,
            // releases the players and closes with result 2. That is the same code
            // onActivityResult forwards from the detail screen.
            shareImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Animator animator = MiddlewareInterface.zoomAnimation1(PeyarchiAndAanduPalangalActivity.this, shareImg);
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            try {
                                MiddlewareInterface.isHomeImgClick = true;
                                JZVideoPlayer.releaseAllVideos();
                                close();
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
    }

    /**
     * Card adapter over the nine lists. Each row shows the title split at ':', the "des" text
     * without markup, the SyImg image, and an ad slot for item ids 0, 5 and 11. Card and More taps
     * open the detail screen with all lists, and the share icon shares a screenshot of the window.
     */
    public class PeyarchiAanduPalangalAdapter extends RecyclerView.Adapter<PeyarchiAanduPalangalAdapter.ViewHolder> {

        public Context mContext;
        private ArrayList<String> mValues;
        ArrayList titles,dataLists,morePalanList;
        ArrayList imageIds;
        private final TypedValue mTypedValue = new TypedValue();
        /**
         * Resource id of the theme's selectableItemBackground, set as each row's background when
         * the row is created.
         */
        private int mBackground;
        private ArrayList<String> raasiTypeList;
        private int typeIdPos2;
        private int countItem;
        private Boolean isPos = false;
        Boolean selectedFlag = isPos;
        /**
         * File of the last saved screenshot. saveBitmap clears it on a write failure, and the
         * share step runs only while it is set.
         */
        private File imagePath;

        public PeyarchiAanduPalangalAdapter(Context mContext,ArrayList<ArrayList<String>> itmArrayLists,ArrayList<Integer>imgArrayLists) {
            try {
                // Resolves the theme attribute into mTypedValue, whose resourceId becomes the row
                // background.
                mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, mTypedValue, true);
                mBackground = mTypedValue.resourceId;
                dataLists = itmArrayLists;
                titles = itmArrayLists.get(1);
                imageIds = imgArrayLists;
                // Row count is the size of the title list, which is padded so an item without
                // "tit" has an empty title.
                // The other lists are read at the same position.
                countItem = titles.size();
                this.mContext = mContext;
                // Without a more-links block linkLists is empty and this get throws. countItem and
                // mContext are already set, so the rows still show, and morePalanList stays null
                // in the detail extras.
                morePalanList = (ArrayList) linkLists.get(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.newyear_cardview_layout, parent, false);
            view.setBackgroundResource(mBackground);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                // Lists are read by the indexes fixed in parsingValues: 1 title, 2 SyImg, 3 LrImg,
                // 6 des.
                ArrayList titles = (ArrayList) dataLists.get(1);
                ArrayList image = (ArrayList) dataLists.get(2);
                ArrayList cardImage = (ArrayList) dataLists.get(3);
                ArrayList desc = (ArrayList) dataLists.get(6);
                String raasiName = (String) titles.get(position);
                try {
                    // Example: "A:B" shows "A" with "B" in tamilMonthTV, and "A:B:C" shows "A" and
                    // "B" but drops "C". Text without ':' hides tamilMonthTV.
                    String[] raasiLists = raasiName.split(":");
                    if (raasiLists.length > 1){
                        holder.tamilMonthTV.setVisibility(View.VISIBLE);
                        holder.monthlyRaasiTv.setText(raasiLists[0]);
                        holder.tamilMonthTV.setText(raasiLists[1]);
                    }else {
                        holder.monthlyRaasiTv.setText(raasiName);
                        holder.tamilMonthTV.setVisibility(View.GONE);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    // Chooses the ad slot by item index. 0 gets a full-width banner in adLayout, 5
                    // and 11 get a medium rectangle in adLayoutAlt, and other rows hide both. Old
                    // ad views are removed first because a recycled holder still holds the
                    // previous row's ad.
                    ArrayList itemLists = (ArrayList) dataLists.get(8);
                    String itemId = (String) itemLists.get(position);
                    int intItemIds = Integer.parseInt(itemId);
                    holder.adLayoutAlt.setTag(intItemIds);
                    int bannerIds = (int) holder.adLayoutAlt.getTag();
                    if (bannerIds == 0) {
                        holder.adLayout.removeAllViews();
                        // The slot stays hidden until the listener in setAdvertise reports a
                        // loaded ad.
                        holder.adLayout.setVisibility(View.GONE);
                        holder.adLayoutAlt.setVisibility(View.GONE);
                        if (holder.adLayout.getVisibility() == View.GONE) {
                            setAdvertise(holder.adLayout,0);
                        }
                    } else if (bannerIds == 5 || bannerIds == 11) {
                        holder.adLayoutAlt.removeAllViews();
                        holder.adLayoutAlt.setVisibility(View.GONE);
                        holder.adLayout.setVisibility(View.GONE);
                        if (holder.adLayoutAlt.getVisibility() == View.GONE) {
                            setAdvertise(holder.adLayoutAlt, 1);
                        }
                    } else {
                        holder.adLayout.setVisibility(View.GONE);
                        holder.adLayoutAlt.setVisibility(View.GONE);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

                holder.monthlyRaasiTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);

                // If no item had "des", this list is empty and the get throws. The outer catch
                // then skips the image and every click listener for the row.
                String sample = (String) desc.get(position);
                // fromHtml parses the markup, and toString keeps only the plain text, dropping
                // styling and links.
                holder.descTV.setText(Html.fromHtml(sample).toString());

                try {
                    String url = (String) image.get(position);
                    MiddlewareInterface.PicassoImageLoadFunc(url,holder.mRassiImg);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Plays the zoom animation and opens the detail screen only when it ends. position
                // is the adapter position captured when the row was bound.
                holder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Animator animator = MiddlewareInterface.zoomAnimation(mContext, v);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    // The detail screen gets the row index as a string, all nine
                                    // lists, the more-links pair, time period, page title and
                                    // strID. Request code 1 is used, and onActivityResult reacts
                                    // to a returned result code 2.
                                    String roasiIds = String.valueOf(position);
                                    Bundle intentBundles = new Bundle();
                                    intentBundles.putSerializable("morePalan",morePalanList);
                                    intentBundles.putSerializable("raasiPalan", dataLists);
                                    intentBundles.putString("position", roasiIds);
                                    intentBundles.putString("detailTimeperiod", timePeriod);
                                    intentBundles.putString("raasiPalanName", pageTitle);
                                    intentBundles.putString("strID",strRasiYearPalanID);

                                    Context context = v.getContext();
                                    Intent intent = new Intent(context, PeyarchipalangalDetailActivity.class);
                                    intent.putExtras(intentBundles);
                                    startActivityForResult(intent,1);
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

                // Same extras and same request as a card tap.
                holder.moreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Animator animator = MiddlewareInterface.zoomAnimation(mContext, v);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    String roasiIds = String.valueOf(position);
                                    Bundle intentBundles = new Bundle();
                                    intentBundles.putSerializable("morePalan",morePalanList);
                                    intentBundles.putSerializable("raasiPalan", dataLists);
                                    intentBundles.putString("position", roasiIds);
                                    intentBundles.putString("detailTimeperiod", timePeriod);
                                    intentBundles.putString("raasiPalanName", pageTitle);
                                    intentBundles.putString("strID",strRasiYearPalanID);

                                    Context context = v.getContext();
                                    Intent intent = new Intent(context, PeyarchipalangalDetailActivity.class);
                                    intent.putExtras(intentBundles);
                                    startActivityForResult(intent,1);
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

                holder.shareIMG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // takeScreenshot captures the whole activity window, not just this
                            // card. The PNG is shared only when both a bitmap and a saved file
                            // exist.
                            Bitmap bitmap = PeyarchiAanduPalangalAdapter.this.takeScreenshot(v);
                            PeyarchiAanduPalangalAdapter.this.saveBitmap(bitmap);
                            if (bitmap != null && imagePath != null) {
                                PeyarchiAanduPalangalAdapter.this.shareIt();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return countItem;
        }

        /**
         * Shares the saved screenshot through a chooser
         */
        private void shareIt() {
            try {
                // Shares the file that saveBitmap just wrote, which is the same path on every
                // share.
                Uri uri = Uri.fromFile(imagePath);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Takes a screenshot of the activity's root view
         *
         * @param view
         * @return
         */
        public Bitmap takeScreenshot(View view) {

            // Enables the drawing cache on the window's root view and returns its cached bitmap;
            // the cache stays enabled after the call. getDrawingCache can return null, and the
            // caller checks for that.
            View v = getWindow().getDecorView().getRootView();
            v.setDrawingCacheEnabled(true);
            return v.getDrawingCache();

        }

        /**
         * Saves Bitmap into external storage
         *
         * @param bitmap
         */
        public void saveBitmap(Bitmap bitmap) {
            // Always writes screenshot.png at the external storage root, replacing the previous
            // screenshot.
            imagePath = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imagePath);
                // Quality 100 is passed, but PNG is lossless, so the value has no effect on the
                // output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                // On a failed open or write, imagePath is cleared so the caller skips sharing.
                imagePath = null;
                Log.e("GREC", e.getMessage(), e);
            } catch (IOException e) {
                imagePath = null;
                Log.e("GREC", e.getMessage(), e);
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Log.e("GREC", e.getMessage(), e);
                    }
                }
            }
        }

        /**
         * Holds the views of newyear_cardview_layout, looked up once when a row is created and
         * reused on every bind.
         */
        public  class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tamilMonthTV,monthlyRaasiTv, descTV;
            private ImageView mRassiImg,shareIMG;
            private Button moreBtn;
            CardView cardView;
            LinearLayout adLayout;
            LinearLayout adLayoutAlt;

            public ViewHolder(View view) {
                super(view);
                descTV = (TextView) view.findViewById(R.id.descTV);
                monthlyRaasiTv = (TextView) view.findViewById(R.id.titleTV);
                tamilMonthTV = (TextView) view.findViewById(R.id.tamilMonthTV);
                mRassiImg = (ImageView) view.findViewById(R.id.zodiacVidImg1);
                moreBtn = (Button) view.findViewById(R.id.moreBtn);
                cardView = (CardView) view.findViewById(R.id.cardViewNormal);
                shareIMG = (ImageView) view.findViewById(R.id.shareImg);
                adLayout = (LinearLayout) view.findViewById(R.id.linearadhome);
                adLayoutAlt = (LinearLayout) view.findViewById(R.id.linearadhome1);
            }

            @Override
            public String toString() {
                return super.toString() + " '" + descTV.getText();
            }
        }

        /**
         * Creates an AdView in linearLayout. Selection 1 gives a medium rectangle with the middle
         * unit id; any other value gives a full-width, auto-height banner with the header unit id.
         * The ad is loaded at once, and the listener added afterwards shows the slot on load and
         * hides it on failure.
         */
        private void setAdvertise(final LinearLayout linearLayout, int selection) {
            AdView mAdView = null;

            try {
                mAdView = new AdView(mContext);
                if (selection == 1) {
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    mAdView.setAdUnitId(MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
                } else {
                    mAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT));
                    mAdView.setAdUnitId(MiddlewareInterface.BANNER_AD_HEADER_320_50);
                }
                mAdView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                linearLayout.addView(mAdView);
                AdRequest request = new AdRequest.Builder().build();
                mAdView.loadAd(request);

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            try {
                // If creating the AdView threw, mAdView is null and this call throws into the
                // catch, so no listener is attached.
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError i) {

                        Log.d("On Fail called", "Ad");
                        // linearLayout is captured, so a late callback changes the slot it was
                        // created for even if the holder has since been rebound.
                        if (linearLayout != null) {
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLoaded() {

                        Log.d("On Load called", "Ad");
                        if (linearLayout != null) {
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                        super.onAdLoaded();
                    }
                });

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }



    }

    /**
     * Video row adapter. Every row holds a content view and a video view; the row marked in
     * selectedItems shows the video player, and all others show content. The row passed as
     * rassiPos starts selected, and tapping a row makes it the one selected row.
     */
    public  class RaasiVideoAdapter extends RecyclerView.Adapter<RaasiVideoAdapter.ViewHolder> {

        public Context mContext;
        private ArrayList<String> mValues;
        ArrayList titles,dataLists;
        private final TypedValue mTypedValue = new TypedValue();
        private int mBackground;
        private int rasiPos;
        private ArrayList<String> raasiTypeList;
        private int countItem;
        RecyclerView recyclerView;
        private File imagePath;
        /**
         * Positions stored as true are in video mode; toggleSelection deletes entries rather than
         * storing false.
         */
        SparseBooleanArray selectedItems;

        public RaasiVideoAdapter(Context mContext,int rassiPos,ArrayList<ArrayList<String>> arrayLists) {
            try {
                mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, mTypedValue, true);
                mBackground = mTypedValue.resourceId;
                rasiPos = rassiPos;
                dataLists = arrayLists;
                titles = arrayLists.get(1);
                countItem = titles.size();
                this.mContext = mContext;
                // Keeps the activity's RecyclerView so a tapped row can be scrolled into view.
                recyclerView = PeyarchiAndAanduPalangalActivity.this.recyclerView;
                //create a new SparseBooleanArray for selected items
                selectedItems = new SparseBooleanArray();
                // Marks the starting row as selected, so it binds in video mode.
                setSelection(rasiPos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int position = RaasiPalanActivity.tabPs;
            View view = null;
            final String pos = raasiTypeList != null ? raasiTypeList.get(position) : null;
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.daily_weekly_monthly_fragment_adapter_layout, parent, false);

            view.setBackgroundResource(mBackground);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            try {
                // Example: row 3 starts selected and row 7 is tapped. selectedItems is replaced by
                // a fresh array, 7 is selected and the rows rebind, so row 7 shows video and row 3
                // shows content. Tapping row 7 again selects it again, because the fresh array
                // never holds the old entry, so a tap cannot switch a row back.
                holder.fullLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Switches the tapped holder to content at once, before
                            // notifyDataSetChanged rebinds the rows from selectedItems.
                            holder.videoLayout.setVisibility(View.GONE);
                            holder.contentLayout.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            notifyDataSetChanged();
                            selectedItems = new SparseBooleanArray();
                            selectedItems.clear();
                            // The tag holds the bind position set later in onBindViewHolder. It is
                            // read at tap time, after binding has finished.
                            int pos = (int) holder.fullLayout.getTag();
                            recyclerView.scrollToPosition(pos);
                            setSelection(pos);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                try {
                    // Same ad rule as the card adapter, keyed on the item id in list 8: id 0 gets
                    // a banner, ids 5 and 11 get a rectangle.
                    ArrayList bannerList = (ArrayList) dataLists.get(8);
                    String bannerid = (String) bannerList.get(position);
                    int intbannerIds = Integer.parseInt(bannerid);
                    holder.adLayoutAlt.setTag(intbannerIds);
                    int bannerIds = (int) holder.adLayoutAlt.getTag();
                    if (bannerIds == 0) {
                        holder.adLayout.removeAllViews();
                        holder.adLayout.setVisibility(View.GONE);
                        holder.adLayoutAlt.setVisibility(View.GONE);
                        if (holder.adLayout.getVisibility() == View.GONE) {
                            setAdvertise(holder.adLayout,0);
                        }
                    } else if (bannerIds == 5 || bannerIds == 11) {
                        holder.adLayoutAlt.removeAllViews();
                        holder.adLayoutAlt.setVisibility(View.GONE);
                        holder.adLayout.setVisibility(View.GONE);
                        if (holder.adLayoutAlt.getVisibility() == View.GONE) {
                            setAdvertise(holder.adLayoutAlt,1);
                        }
                    } else {
                        holder.adLayout.setVisibility(View.GONE);
                        holder.adLayoutAlt.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.fullLayout.setTag(position);

                // Lists are read by the indexes fixed in parsingValues: 1 title, 2 SyImg, 4 video
                // thumb, 5 video path, 6 des. Lists 2, 5 and 6 are read before any size check, so
                // if no item had one of those keys the get throws and the rest of this row's
                // binding is skipped.
                ArrayList titles = (ArrayList) dataLists.get(1);
                ArrayList image = (ArrayList) dataLists.get(2);
                ArrayList videoCnTn = (ArrayList) dataLists.get(4);
                ArrayList viedoLnk = (ArrayList) dataLists.get(5);
                ArrayList desc = (ArrayList) dataLists.get(6);
                String raasiName = (String) titles.get(position);
                String CoverImg = (String) image.get(position);
                String desCription = (String) desc.get(position);
                final ArrayList datalist = new ArrayList();

                // Visibility follows selectedItems on every bind, because a recycled holder keeps
                // the previous row's visibility.
                if (selectedItems.get(position)) {
                    holder.videoLayout.setVisibility(View.VISIBLE);
                    holder.contentLayout.setVisibility(View.GONE);
                } else {
                    holder.videoLayout.setVisibility(View.GONE);
                    holder.contentLayout.setVisibility(View.VISIBLE);
                }

                holder.dailyRasiTv.setText((String) titles.get(position));
                holder.dailyRasiTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);

                holder.descTV.setText((String) desc.get(position));
                holder.descVideoTV.setText((String) desc.get(position));
                holder.descVideoTV.setTypeface(MiddlewareInterface.shree_tam_0802);

                // Points the player at this row's "videopath" value, which is an empty string for
                // items without one.
                holder.jcVideoPlayerStandard.setUp((String) viedoLnk.get(position), 0
                , "");
                // Thumbnails are loaded only when some item had "videothumb"; otherwise, if SyImg
                // values exist, the cover image is loaded into mRassiImg.
                if (videoCnTn.size() != 0) {
                    // The same thumbnail URL goes into the row's thumbnail view and into the
                    // player's own thumbnail image.
                    String url = (String) videoCnTn.get(position);
                    MiddlewareInterface.PicassoImageLoadFunc(url,holder.mVideoThumb);
                    String MediaLink = (String) videoCnTn.get(position);
                    MiddlewareInterface.PicassoImageLoadFunc(MediaLink,holder.jcVideoPlayerStandard.thumbImageView);
                } else if (image.size() != 0) {
                    MiddlewareInterface.PicassoImageLoadFunc(CoverImg,holder.mRassiImg);
                }

                holder.shareIMG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // A connection is required before the screenshot is taken; offline, a
                            // long toast appears and nothing is shared.
                            if (MiddlewareInterface.GetInstance().isOnline(PeyarchiAndAanduPalangalActivity.this)) {
                                Bitmap bitmap = RaasiVideoAdapter.this.takeScreenshot(v);
                                RaasiVideoAdapter.this.saveBitmap(bitmap);
                                if (bitmap != null && imagePath != null) {
                                    RaasiVideoAdapter.this.shareIt();
                                }
                            }else {
                                Toast.makeText(PeyarchiAndAanduPalangalActivity.this,"No Internet Connection",Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return countItem;
        }

        /**
         * Shares the saved screenshot through a chooser
         */
        private void shareIt() {
            try {
                Uri uri = Uri.fromFile(imagePath);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Takes a screenshot of the activity's root view
         *
         * @param view
         * @return
         */
        public Bitmap takeScreenshot(View view) {

            // Same capture as the card adapter: the window's root view through its drawing cache,
            // which may return null.
            View v = getWindow().getDecorView().getRootView();
            v.setDrawingCacheEnabled(true);
            return v.getDrawingCache();

        }

        /**
         * Saves Bitmap into external storage
         *
         * @param bitmap
         */
        public void saveBitmap(Bitmap bitmap) {
            // Writes the same screenshot.png path as the card adapter, so each share replaces the
            // last file.
            imagePath = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imagePath);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                imagePath = null;
                Log.e("GREC", e.getMessage(), e);
            } catch (IOException e) {
                imagePath = null;
                Log.e("GREC", e.getMessage(), e);
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Log.e("GREC", e.getMessage(), e);
                    }
                }
            }
        }

        /**
         * Counts only the true entries, since deselected rows are deleted. The tap handler clears
         * the array before each selection, so after any tap this is at most one.
         */
        public int getSelectedItemCount() {
            return selectedItems.size();
        }

        /**
         * Toggles pos and prints any exception; called on a fresh or empty array, it always
         * selects.
         */
        @SuppressLint("StringFormatMatches")
        public void setSelection(int pos) {
            try {
                toggleSelection(pos);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Flips pos: a selected row is deleted, and any other row is stored as true.
         * notifyItemChanged then rebinds only that row.
         */
        public void toggleSelection(int pos) {
            if (selectedItems.get(pos, false)) {
                selectedItems.delete(pos);
            } else {
                selectedItems.put(pos, true);
            }
            notifyItemChanged(pos);
        }

        /**
         * Holds the views of daily_weekly_monthly_fragment_adapter_layout, looked up once per
         * created row. Its ad slots are linearadraasi and linearadraasi1.
         */
        public  class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout fullLayout;
            private RelativeLayout contentLayout, videoLayout;
            private ImageView mRassiImg, shareIMG;
            private TextView dailyRasiTv, descTV, descVideoTV;
            private Button moreBtn;
            private ImageView mVideoThumb;
            private VideoView videoView;
            private MyJZVideoPlayerStandard jcVideoPlayerStandard;
            LinearLayout adLayout;
            LinearLayout adLayoutAlt;

            public ViewHolder(View view) {
                super(view);
                fullLayout = (LinearLayout) view.findViewById(R.id.fullLayout);
                dailyRasiTv = (TextView) view.findViewById(R.id.zodiacName);
                contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
                videoLayout = (RelativeLayout) view.findViewById(R.id.videoLayout);
                descTV = (TextView) view.findViewById(R.id.descTV);
                descVideoTV = (TextView) view.findViewById(R.id.descTVVideo);
                mVideoThumb = (ImageView) view.findViewById(R.id.zodiacVidImg);
                moreBtn = (Button) view.findViewById(R.id.moreBtn);
                videoView = (VideoView) view.findViewById(R.id.videoView);
                jcVideoPlayerStandard = (MyJZVideoPlayerStandard) view.findViewById(R.id.videocontroller1);
                shareIMG = (ImageView) view.findViewById(R.id.shareImg);
                adLayout = (LinearLayout) view.findViewById(R.id.linearadraasi);
                adLayoutAlt = (LinearLayout) view.findViewById(R.id.linearadraasi1);
            }

            @Override
            public String toString() {
                return super.toString() + " '" + dailyRasiTv.getText();
            }
        }

        /**
         * Same ad creation as the card adapter: selection 1 gives a medium rectangle, anything
         * else a full-width banner. The slot becomes visible only after a load succeeds.
         */
        private void setAdvertise(final LinearLayout linearLayout, int selection) {
            AdView mAdView = null;

            try {
                mAdView = new AdView(mContext);
                if (selection == 1) {
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    mAdView.setAdUnitId(MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
                } else {
                    mAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT));
                    mAdView.setAdUnitId(MiddlewareInterface.BANNER_AD_HEADER_320_50);
                }
                mAdView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                linearLayout.addView(mAdView);
                AdRequest request = new AdRequest.Builder().build();
                mAdView.loadAd(request);

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            try {
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError i) {

                        Log.d("On Fail called", "Ad");
                        if (linearLayout != null) {
                            linearLayout.setVisibility(View.GONE);
                        }
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLoaded() {

                        Log.d("On Load called", "Ad");
                        if (linearLayout != null) {
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                        super.onAdLoaded();
                    }
                });

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }



    }

    /**
     * Sets the status bar to a fixed color. The FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag has to be
     * set for setStatusBarColor to take effect.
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
     * Acts only on result code 2, for any request code: this screen then closes with 2 as well,
     * passing the code back to its own caller. Other results leave it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try{
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == 2){
                close();
            }
        }catch (Exception e){
            Log.e("Exception",e.toString());
            e.printStackTrace();
        }

    }

    /**
     * Sets result 1 before finishing, so the caller can tell a Back exit from the code 2 close.
     */
    private void back() {
        try {
            Intent intent = new Intent();
            setResult(1,intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // back sets result 1 and finishes, then the default back handling runs. All video players
        // are released last.
        try {
            back();
            super.onBackPressed();
            try {
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Result 2 asks the caller to close too, which is the same check this activity makes in
     * onActivityResult.
     */
    private void close() {
        try {
            Intent intent = new Intent();
            setResult(2, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
