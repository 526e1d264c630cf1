/*
 * Shows one tab of yearly palan cards for a raasi and opens a detail screen for a chosen card.
 * newInstance puts the shared lists in static fields and the tab index in the arguments, and
 * onCreate reads that index back into crntGpos. onCreateView logs an analytics event, then
 * getNewyearPalanParse loads the tab's JSON, either from the DatabaseHelper cache or from the
 * network through Volley. raasiPalanResponse turns the JSON into nine parallel lists, and
 * setupNewsRecyclerView hands them to the inner adapter. That method may also open the detail
 * activity at once for a pending deeplink or notification. The adapter binds each card, places ads
 * at fixed positions, opens the detail screen on tap and shares a screenshot.
 */
package com.fenvedex.calendar.Fragment;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Activity.NewYearPalangalActivity;
import com.fenvedex.calendar.Activity.NewyearPalangalDetailActivity;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewYearPalangalFragment extends Fragment {

    public static ArrayList<String> arrTitles;
    /**
     * These static lists are shared by every instance of the fragment. Each call to newInstance
     * replaces them, so all existing tabs read whatever the latest call passed in. Per-tab lists
     * such as raasiPalanId, raasiNames and linkLists are indexed by an instance's crntGpos.
     */
    public static ArrayList<ArrayList<ArrayList<String>>> RaasiArrayList;
    public static ArrayList<String> strTimePeriod;
    public static ArrayList<String> raasiNames;
    public static ArrayList<String> linkLists;
    public static ArrayList<ArrayList<ArrayList<String>>> melumpalanArray;
    public static ArrayList<String> raasiTypes;
    public static ArrayList<String> typeList;
    /**
     * Holds the position from the most recent newInstance call, not the position of any particular
     * instance.
     */
    public static int tabLayoutPos;
    public static ArrayList<String> idList;
    public static ArrayList<String> raasiPalanId;
    /**
     * The index of this instance's tab, restored from the arguments. It selects this tab's id,
     * name and link from the static lists, and it is compared with the deeplink and notification
     * positions in setupNewsRecyclerView.
     */
    public int crntGpos;
    RecyclerView recyclerView;
    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    /**
     * Bundle key under which newInstance stores the tab index for onCreate to read.
     */
    private static final String ARG_POSITION = "param1";
    /**
     * The stored user preference. When nothing is saved it is "n", one character long, which
     * raasiPalanResponse treats as no choice made.
     */
    String userRaasi;
    /**
     * Set up again on every parse: timePeriods gets at most one entry, palanLists holds the
     * nine-list bundle at index 0, and morePalanLists holds the more-links pair at index 0 only
     * when the JSON has "mrlnk_tit".
     */
    ArrayList timePeriods;
    ArrayList palanLists;
    ArrayList morePalanLists;
    String currentLink;
    int initialIndex = 0;
    /**
     * Stays -1 until a match is found in R.array.raasi_Array. It is then used as the adapter
     * position the list scrolls to.
     */
    int raasiIndex = -1;

    /**
     * Creates a fragment for one tab. It first overwrites the shared static lists with the
     * arguments passed in, then stores only the tab index in a Bundle. The framework restores
     * fragment arguments when it recreates the fragment, so crntGpos survives recreation while the
     * static lists depend on the most recent call.
     */
    public static NewYearPalangalFragment newInstance(int pos, ArrayList<ArrayList<ArrayList<String>>> pagers, ArrayList<String> ids,
                                                      ArrayList<String> types, ArrayList<String> raasiNames,
                                                      ArrayList<ArrayList<ArrayList<String>>> melumpalanArray,
                                                      ArrayList<String> strtimePeriod,
                                                      ArrayList<String> linkList) {
        try {
            RaasiArrayList = pagers;
            tabLayoutPos = pos;
            raasiPalanId = ids;
            NewYearPalangalFragment.raasiNames = raasiNames;
            NewYearPalangalFragment.linkLists = linkList;
            raasiTypes = types;
            NewYearPalangalFragment.melumpalanArray = melumpalanArray;
            strTimePeriod = strtimePeriod;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Generate a new instance of this fragment with the passed in position.
        Bundle args = new Bundle();
        // The index is stored under ARG_POSITION so that onCreate can read it back into crntGpos.
        args.putInt(ARG_POSITION, pos);
        NewYearPalangalFragment mf = new NewYearPalangalFragment();
        mf.setArguments(args);
        return mf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there are no arguments, crntGpos keeps its default of 0, the first tab.
        if (getArguments() != null) {
            try {
                crntGpos = getArguments().getInt(ARG_POSITION);
            } catch (Exception e) {

            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout with the activity's inflater service rather than the inflater passed
        // in. attachToRoot is false because the fragment manager adds the returned view itself.
        LayoutInflater inflaterm = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View rootView = inflaterm.inflate(R.layout.newyear_palangal_fragment_layout, container, false);
        try {
            // The analytics work has its own try block, so an index error on raasiPalanId or
            // raasiNames here does not stop the content from loading below.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
            // The session timeout is given in milliseconds, so 5000 means five seconds.
            mFirebaseAnalytics.setSessionTimeoutDuration(5000); /// 5 seconds
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "Daily calendar", raasiPalanId.get(crntGpos));
            Bundle screenBundle = new Bundle();
            screenBundle.putString(FirebaseAnalytics.Param.ITEM_ID, raasiPalanId.get(crntGpos) + "");
            screenBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Daily calendar");
            screenBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, raasiNames.get(crntGpos));
            screenBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, raasiNames.get(crntGpos));
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, screenBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The loading step has its own try block as well, so a failed lookup in linkLists or
            // raasiPalanId still returns the inflated, empty view.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            userRaasi = prefs.getString("usernRaasi", "n");
            String currentId = raasiPalanId.get(crntGpos);
            currentLink = linkLists.get(crntGpos);
            // currentLink is the URL used on a cache miss, and currentId is the database key under
            // which the response is looked up and stored.
            getNewyearPalanParse(currentLink, rootView, currentId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rootView;
    }

    /**
     * Loads the JSON for one tab with a cache-first rule. If DatabaseHelper has text stored for
     * raasiPalanId, it is parsed straight away on the calling thread. Otherwise a GET request is
     * queued, and a successful response is both stored and parsed. The progress indicator shown at
     * the start is hidden by setupNewsRecyclerView once the list is built, or by the error
     * listener when the request fails.
     */
    private void getNewyearPalanParse(String weeklyLink, View rootView, String raasiPalanId) {
        try {

            ((NewYearPalangalActivity) getActivity()).progressVisible();
            DatabaseHelper dbObject = new DatabaseHelper(getActivity());
            try {
                // A null result means nothing is cached for this id yet, so the network branch
                // runs.
                String dBtamilMonthResult = dbObject.getCategory(raasiPalanId);
                if (dBtamilMonthResult == null) {
                    // Assign your server URL to a String URL.
                    String Server_URL = weeklyLink;
                    // The request is typed as Request<JSONObject>, so Volley delivers the parsed
                    // object to onResponse on its callback thread.
                    Request<JSONObject> mJsonArrayRequest = new JsonUTF8Request(Request.Method.GET, Server_URL, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                // Parsing is done in this line, response holding the data in JSOn Format.
                                try {
                                    // String concatenation calls toString on the JSONObject. This
                                    // gives the compact JSON text that the else branch later turns
                                    // back into an object with new JSONObject.
                                    String data = response + "";

                                    // The raw JSON text is stored only when "itm" is an array,
                                    // so a bad response is fetched again on the next open.
                                    if (response.optJSONArray("itm") != null) {
                                        dbObject.mInsertLinks(raasiPalanId, data);
                                    }
                                    // Parsing happens after the insert. A response that fails in
                                    // raasiPalanResponse is therefore still cached when "itm" is
                                    // an array.
                                    raasiPalanResponse(response, rootView);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // An error type not listed leaves message null.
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
                            // getActivity returns null once the fragment is detached. The early
                            // return avoids the cast and the Toast in that case.
                            Context activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            ((NewYearPalangalActivity) activity).progressGone();
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Sets a 100000 ms initial timeout and keeps Volley's default retry count and
                    // backoff multiplier.
                    mJsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    // Adding request to request queue.
                    ApplicationController.getInstance().addToRequestQueue(mJsonArrayRequest, "calendardailyview");
                } else {

                    // Cached text goes through the same raasiPalanResponse path as a fresh network
                    // response, so both sources give identical lists.
                    JSONObject jsonObject = new JSONObject(dBtamilMonthResult);
                    raasiPalanResponse(jsonObject, rootView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the card data from one JSON object. The three instance lists are made new first, so
     * each call replaces the earlier data. getJSONArray("itm") throws when the key is missing or
     * not an array. The outer catch then ends the method without building the RecyclerView, and
     * the progress indicator is not hidden.
     */
    private void raasiPalanResponse(JSONObject response, View rootView) {
        palanLists = new ArrayList<>();
        morePalanLists = new ArrayList<>();
        timePeriods = new ArrayList<>();
        if (response != null) {
            String palanpubDate;
            String palantitle;
            String palanSyImg;
            String palanLrImg;
            String palanVideoThumb;
            String palanVideoPath;
            String palanShrdes;
            String palanDes;
            String palanMoretitle;
            JSONArray palanJSONObject;
            JSONObject jsonObj;
            try {
                String palanMoreTile;
                String palanMoreLnk;
                palanJSONObject = response.getJSONArray("itm");
                // "time_period" is optional. When it is absent, timePeriods stays empty and is
                // still passed to the detail screen as "detailTimeperiod".
                if (response.has("time_period")) {
                    String timePeriod = response.getString("time_period");

                    timePeriods.add(timePeriod);
                }
                ArrayList palanList = new ArrayList();
                ArrayList pubDateList = new ArrayList();
                ArrayList postionList = new ArrayList();
                ArrayList titleList = new ArrayList();
                ArrayList feedImgList = new ArrayList();
                ArrayList lrgeImgList = new ArrayList();
                ArrayList shrdesList = new ArrayList();
                ArrayList desList = new ArrayList();
                ArrayList videoLinkList = new ArrayList();
                ArrayList videoPathList = new ArrayList();
                ArrayList moreContentTitleList = new ArrayList();
                ArrayList moreContentLnkList = new ArrayList();
                ArrayList moreContentList = new ArrayList();

                // Builds a title list and a link list of equal length. Index 0 holds the heading,
                // paired with an empty link placeholder. A pair is added only when both "tit" and
                // "lnk" are read. Example: a heading plus two entries, the second without "lnk",
                // gives titles [heading, t1] and links ["", l1].
                if (response.has("mrlnk_tit")) {
                    palanMoretitle = response.getString("mrlnk_tit");
                    // When "mrlnk_tit" is present but "mrlnk" is missing or not an array, this
                    // throws to the outer catch, and none of the items below are parsed.
                    JSONArray jsonMoreArray = response.getJSONArray("mrlnk");
                    moreContentTitleList.add(palanMoretitle);
                    moreContentLnkList.add("");
                    for (int i = 0; i < jsonMoreArray.length(); i++) {
                        JSONObject jsonMoreObject = jsonMoreArray.getJSONObject(i);
                        try {
                            palanMoreTile = jsonMoreObject.getString("tit");
                            try {
                                palanMoreLnk = jsonMoreObject.getString("lnk");
                                moreContentTitleList.add(palanMoreTile);
                                moreContentLnkList.add(palanMoreLnk);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    moreContentList.add(moreContentTitleList);
                    moreContentList.add(moreContentLnkList);
                    // morePalanLists gets its single entry only inside this branch. Without
                    // "mrlnk_tit" it stays empty, and the later get(0) calls throw. In the adapter
                    // constructor that catch leaves morePalanList null after the other fields are
                    // already set.
                    morePalanLists.add(moreContentList);
                }
                for (int i = 0; i < palanJSONObject.length(); i++) {
                    // getJSONObject sits outside the per-item try block. A non-object entry in
                    // "itm" therefore throws to the outer catch and drops the whole parse.
                    jsonObj = palanJSONObject.getJSONObject(i);
                    // a failure skips the remaining fields of this item
                    try {
                        // The position is recorded as a string before any field is read. The
                        // adapter parses it back with Integer.parseInt to decide where ads go.
                        postionList.add(i + "");

                        // A missing key appends an empty string, so every sublist lines up with
                        // item positions.
                        if (jsonObj.has("pubDate")) {
                            palanpubDate = jsonObj.getString("pubDate");
                            pubDateList.add(palanpubDate);
                        } else {
                            pubDateList.add("");
                        }

                        if (jsonObj.has("tit")) {
                            palantitle = jsonObj.getString("tit");
                            titleList.add(palantitle);
                        } else {
                            titleList.add("");
                        }

                        if (jsonObj.has("SyImg")) {
                            palanSyImg = jsonObj.getString("SyImg");
                            feedImgList.add(palanSyImg);
                        } else {
                            feedImgList.add("");
                        }

                        if (jsonObj.has("LrImg")) {
                            palanLrImg = jsonObj.getString("LrImg");
                            lrgeImgList.add(palanLrImg);
                        } else {
                            lrgeImgList.add("");
                        }

                        if (jsonObj.has("videothumb")) {
                            palanVideoThumb = jsonObj.getString("videothumb");
                            videoLinkList.add(palanVideoThumb);
                        } else {
                            videoLinkList.add("");
                        }

                        if (jsonObj.has("videopath")) {
                            palanVideoPath = jsonObj.getString("videopath");
                            videoPathList.add(palanVideoPath);
                        } else {
                            videoPathList.add("");
                        }

                        if (jsonObj.has("des")) {
                            palanDes = jsonObj.getString("des");
                            desList.add(palanDes);
                        } else {
                            desList.add("");
                        }

                        if (jsonObj.has("shrdes")) {
                            palanShrdes = jsonObj.getString("shrdes");
                            shrdesList.add(palanShrdes);
                        } else {
                            shrdesList.add("");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }
                }
                // The order here fixes the indices the adapter reads by number: 0 pubDate, 1
                // title, 2 small image, 3 large image, 4 video thumb, 5 video path, 6 des, 7
                // shrdes, 8 position. Reordering these adds breaks onBindViewHolder and the
                // adapter constructor.
                palanList.add(pubDateList);
                palanList.add(titleList);
                palanList.add(feedImgList);
                palanList.add(lrgeImgList);
                palanList.add(videoLinkList);
                palanList.add(videoPathList);
                palanList.add(desList);
                palanList.add(shrdesList);
                palanList.add(postionList);
                palanLists.add(palanList);
                try {
                    // Both branches build the list from palanLists.get(0). The first also matches
                    // a stored choice against R.array.raasi_Array, and setupNewsRecyclerView runs
                    // that same match again before scrolling.
                    if (userRaasi.length() > 1) {
                        ArrayList pl = ((ArrayList) palanLists.get(0));
                        String[] raasiArray = getResources().getStringArray(R.array.raasi_Array);
                        for (int i = 0; i < raasiArray.length; i++) {
                            // The loop has no break, so if several entries match ignoring case,
                            // the last one wins.
                            if (userRaasi.equalsIgnoreCase(raasiArray[i])) {
                                raasiIndex = i;
                            }
                        }
                        recyclerView = rootView.findViewById(R.id.recyclerviewYearPalan);
                        setupNewsRecyclerView(recyclerView, pl);
                    } else {
                        ArrayList pl = ((ArrayList) palanLists.get(0));
                        recyclerView = rootView.findViewById(R.id.recyclerviewYearPalan);
                        setupNewsRecyclerView(recyclerView, pl);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Hides the progress indicator, attaches a vertical LinearLayoutManager, scrolls toward the
     * matched entry and sets the adapter. It then checks two pending navigation sources, a
     * deeplink and a notification, and when one targets this tab it opens
     * NewyearPalangalDetailActivity straight away with the same extras a card tap would send. Each
     * step has its own try block, so a failure in one does not stop the next.
     */
    private void setupNewsRecyclerView(RecyclerView mRecyclerView, ArrayList palanList) {
        try {

            String[] raasiArray = getResources().getStringArray(R.array.raasi_Array);
            for (int i = 0; i < raasiArray.length; i++) {
                if (raasiArray[i].equalsIgnoreCase(userRaasi)) {
                    raasiIndex = i;
                }
            }
            ((NewYearPalangalActivity) getActivity()).progressGone();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(layoutManager);
            // The offset argument is in pixels. An array of n entries scrolls the matched row to n
            // pixels below the top edge. With raasiIndex still -1, the requested position is -1.
            layoutManager.scrollToPositionWithOffset(raasiIndex, raasiArray.length);
            // Twelve drawable ids in a fixed order, passed to the adapter as iconIds. Card images
            // are loaded from the URL list at index 2 instead.
            ArrayList imageIDList = new ArrayList();
            imageIDList.add(R.drawable.messam_d);
            imageIDList.add(R.drawable.resibam_d);
            imageIDList.add(R.drawable.medhunam_d);
            imageIDList.add(R.drawable.kadagam_d);
            imageIDList.add(R.drawable.simam_d);
            imageIDList.add(R.drawable.kanni_d);
            imageIDList.add(R.drawable.thulam_d);
            imageIDList.add(R.drawable.viruchagam_d);
            imageIDList.add(R.drawable.dhanush_d);
            imageIDList.add(R.drawable.magaram_d);
            imageIDList.add(R.drawable.kumbam_d);
            imageIDList.add(R.drawable.meenam_d);

            mRecyclerView.setAdapter(new NewYearPalangalFragmentAdapter(getActivity(), palanList, imageIDList));
            try {

                // Opens the detail screen only when the activity's deeplink position is set,
                // equals this tab, and DEEPLINKING_RAASI is not empty.
                int deeplink = NewYearPalangalActivity.deeplinknewyearpalanpos;

                if (deeplink != -1 && deeplink == crntGpos && MiddlewareInterface.DEEPLINKING_RAASI.length() > 0) {
                    String raasiId = MiddlewareInterface.DEEPLINKING_RAASI;
                    // The parse-and-format round trip normalizes the id, so "05" becomes "5". A
                    // non-numeric value throws NumberFormatException, which the catch below
                    // absorbs, and no detail screen opens.
                    int index = Integer.parseInt(raasiId);
                    raasiId = String.valueOf((index));
                    String rasiname = raasiNames.get(crntGpos);
                    String rasiId = raasiPalanId.get(crntGpos);
                    // Throws when the JSON had no "mrlnk_tit". The catch then skips the launch
                    // entirely.
                    ArrayList morePalan = ((ArrayList) morePalanLists.get(0));
                    ArrayList raasiPalan = palanList;
                    String newyearpalanectivityid = rasiId;
                    Bundle extras = new Bundle();
                    extras.putSerializable("morePalan", morePalan);
                    extras.putSerializable("raasiPalan", raasiPalan);
                    // Here "position" carries the normalized deeplink id, while a card tap sends
                    // the tapped row's index under the same key.
                    extras.putString("position", raasiId);
                    extras.putSerializable("detailTimeperiod", timePeriods);
                    extras.putString("raasiPalanName", rasiname);
                    extras.putString("newyearlink", newyearpalanectivityid);

                    Intent nPalan = new Intent(getActivity(), NewyearPalangalDetailActivity.class);
                    nPalan.putExtras(extras);
                    getActivity().startActivity(nPalan);
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
            try {
                // Fires only for a pending notification whose stored position equals this tab and
                // whose raasi id is not "-1". The id is normalized the same way as in the deeplink
                // block, so "07" becomes "7".
                if (MiddlewareInterface.isNotification && (MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_POS == crntGpos) && !MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_RAASI_ID.equalsIgnoreCase("-1")) {
                    String raasiId = MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_RAASI_ID;
                    int index = Integer.parseInt(raasiId);
                    raasiId = String.valueOf((index));
                    String rasiname = raasiNames.get(crntGpos);
                    String rasiId = raasiPalanId.get(crntGpos);
                    ArrayList morePalan = ((ArrayList) morePalanLists.get(0));
                    ArrayList raasiPalan = palanList;
                    String newyearpalanectivityid = rasiId;
                    Bundle extras = new Bundle();
                    extras.putSerializable("morePalan", morePalan);
                    extras.putSerializable("raasiPalan", raasiPalan);
                    extras.putString("position", raasiId);
                    extras.putSerializable("detailTimeperiod", timePeriods);
                    extras.putString("raasiPalanName", rasiname);
                    extras.putString("newyearlink", newyearpalanectivityid);

                    Intent nPalan = new Intent(getActivity(), NewyearPalangalDetailActivity.class);
                    nPalan.putExtras(extras);

                    getActivity().startActivity(nPalan);
                    // The shared notification fields are reset only after the launch. A later
                    // creation of this tab then does not open the detail screen again. A failure
                    // before this point leaves them set.
                    MiddlewareInterface.isNotification = false;
                    MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                    MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_RAASI_ID = "-1";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner, non-static adapter, so it can use the fragment's getActivity, startActivity,
     * timePeriods and the static name and id lists. dataLists is the nine-list bundle from
     * raasiPalanResponse, and each row is one index across those lists.
     */
    public class NewYearPalangalFragmentAdapter extends RecyclerView.Adapter<NewYearPalangalFragmentAdapter.ViewHolder> {
        /**
         * Receives the resolved selectableItemBackground attribute. Its resourceId becomes
         * mBackground, the background of every card view.
         */
        private final TypedValue mTypedValue = new TypedValue();
        ArrayList dataLists;
        ArrayList primaryList;
        private int mBackground;
        private ArrayList<String> mValues;
        /**
         * Set once in the constructor from the size of the title list. It stays 0 if the
         * constructor fails before that line.
         */
        private int countItem;
        public Context mContext;
        ArrayList iconIds;
        /**
         * Written by saveBitmap and set to null on any write failure. The share listener checks it
         * before calling shareIt.
         */
        private File imagePath;
        private ArrayList<String> raasiTypeList;
        private int typeIdPos2;
        private Boolean isPos = false;
        Boolean posFlag = isPos;
        /**
         * The title and link pair from morePalanLists.get(0), sent to the detail screen under
         * "morePalan". It is null when that lookup failed.
         */
        ArrayList morePalanList;

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                ArrayList titleList = ((ArrayList) dataLists.get(1));

                ArrayList feedImgList = ((ArrayList) dataLists.get(2));
                ArrayList lrgeImgList = ((ArrayList) dataLists.get(3));
                ArrayList desList = ((ArrayList) dataLists.get(6));
                String currentTitle = (String) titleList.get(position);
                try {
                    // A title containing a colon is split into two labels. "A:B" shows A and B,
                    // and "A:B:C" shows A and B with C left out. A title with no colon fills only
                    // the first label and hides the second.
                    String[] values = currentTitle.split(":");
                    if (values.length > 1) {
                        holder.monthlyRaasiTv.setText(values[0]);
                        holder.tamilMonthTV.setText(values[1]);
                    } else {
                        holder.monthlyRaasiTv.setText(currentTitle);
                        holder.tamilMonthTV.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    // The position is parsed, stored as the bottom container's tag and read back.
                    // Row 0 gets a header banner in the top container, rows 5 and 11 get a medium
                    // rectangle in the bottom container, and every other row hides both
                    // containers.
                    String adpos = (String) ((ArrayList) dataLists.get(8)).get(position);
                    int adPos = Integer.parseInt(adpos);
                    holder.adContainerBottom.setTag(adPos);
                    int adType = (int) holder.adContainerBottom.getTag();
                    if (adType == 0) {
                        // removeAllViews clears an ad left in a recycled holder before a new one
                        // is added. The container stays GONE until setAdvertise's listener reports
                        // a load.
                        holder.adContainerTop.removeAllViews();
                        holder.adContainerTop.setVisibility(View.GONE);
                        holder.adContainerBottom.setVisibility(View.GONE);
                        // This check is always true right after the line above sets GONE, so
                        // setAdvertise runs on every bind of this row and creates a new AdView
                        // each time.
                        if (holder.adContainerTop.getVisibility() == View.GONE) {
                            setAdvertise(holder.adContainerTop, 0);
                        }
                    } else if (adType == 5 || adType == 11) {
                        holder.adContainerBottom.removeAllViews();
                        holder.adContainerBottom.setVisibility(View.GONE);
                        holder.adContainerTop.setVisibility(View.GONE);
                        if (holder.adContainerBottom.getVisibility() == View.GONE) {
                            setAdvertise(holder.adContainerBottom, 1);
                        }
                    } else {
                        holder.adContainerTop.setVisibility(View.GONE);
                        holder.adContainerBottom.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                holder.monthlyRaasiTv.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                // The description is treated as HTML, so tags in "des" are rendered as formatted
                // text rather than shown as raw markup.
                holder.descTV.setText(Html.fromHtml((String) desList.get(position)));
                try {
                    // The card image comes from the small-image URL at index 2, loaded through
                    // MiddlewareInterface.
                    String ExistingLandURL = (String) feedImgList.get(position);
                    MiddlewareInterface.PicassoImageLoadFunc(ExistingLandURL, holder.mRassiImg);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                holder.moreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The detail screen opens only when the zoom animation ends, through
                            // the listener added to the animator that zoomAnimation1 returns.
                            MiddlewareInterface.zoomAnimation1(mContext, holder.cardView).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        String raasiId = String.valueOf(position);
                                        // The name and id are looked up with the activity's tabPs,
                                        // not this fragment's crntGpos, so they follow the tab
                                        // currently selected in the activity.
                                        String raasiName = raasiNames.get(NewYearPalangalActivity.tabPs);
                                        String raasiPalanName = raasiPalanId.get(NewYearPalangalActivity.tabPs);
                                        ArrayList timePeriod = timePeriods;
                                        Bundle extras = new Bundle();
                                        extras.putSerializable("morePalan", morePalanList);
                                        extras.putSerializable("raasiPalan", dataLists);
                                        extras.putString("position", raasiId);
                                        extras.putSerializable("detailTimeperiod", timePeriod);
                                        extras.putString("raasiPalanName", raasiName);
                                        extras.putString("newyearlink", raasiPalanName);

                                        Context context9 = view.getContext();
                                        Intent nPalan = new Intent(context9, NewyearPalangalDetailActivity.class);
                                        nPalan.putExtras(extras);
                                        // Started for a result with request code 2 on the host
                                        // activity, so the result goes to the activity's
                                        // onActivityResult rather than this fragment's.
                                        getActivity().startActivityForResult(nPalan, 2);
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
                // The card itself repeats the moreBtn flow with the same extras: zoom first, then
                // open the detail screen for this row.
                holder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MiddlewareInterface.zoomAnimation1(mContext, holder.cardView).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    String raasiId = String.valueOf(position);
                                    String raasiName = raasiNames.get(NewYearPalangalActivity.tabPs);
                                    String raasiPalanName = raasiPalanId.get(NewYearPalangalActivity.tabPs);
                                    ArrayList timePeriod = timePeriods;
                                    Bundle extras = new Bundle();
                                    extras.putSerializable("morePalan", morePalanList);
                                    extras.putSerializable("raasiPalan", dataLists);
                                    extras.putString("position", raasiId);
                                    extras.putSerializable("detailTimeperiod", timePeriod);
                                    extras.putString("raasiPalanName", raasiName);
                                    extras.putString("newyearlink", raasiPalanName);

                                    Context context9 = view.getContext();
                                    Intent nPalan = new Intent(context9, NewyearPalangalDetailActivity.class);
                                    nPalan.putExtras(extras);
                                    getActivity().startActivityForResult(nPalan, 2);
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
                    public void onClick(View view) {
                        try {

                            // Captures the root view of the whole window, not only the tapped
                            // card. Sharing runs only when a bitmap came back and was saved.
                            Bitmap bitmap = takeScreenshot(view);
                            saveBitmap(bitmap);
                            if (bitmap != null && imagePath != null) {
                                shareIt();
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.newyear_cardview_layout, parent, false);
            view.setBackgroundResource(mBackground);
            return new ViewHolder(view);
        }

        /**
         * Adds an AdView to the container and requests an ad. Type 1 uses the medium-rectangle
         * size and middle unit. Any other type uses new AdSize(-1, -2), which the ads library
         * reads as full width and automatic height, with the header unit. The listener shows the
         * container on load and hides it on failure.
         */
        private void setAdvertise(final LinearLayout container, int adType) {
            AdView mAdView = null;
            try {
                mAdView = new AdView(mContext);
                if (adType == 1) {
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    mAdView.setAdUnitId(MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
                } else {
                    mAdView.setAdSize(new AdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mAdView.setAdUnitId(MiddlewareInterface.BANNER_AD_HEADER_320_50);
                }
                mAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                container.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The listener is attached after loadAd is called. Visibility is driven only by
                // these two callbacks, which the ads library delivers on the main thread.
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Code to be executed when an ad request fails.
                        Log.d("On Fail called", "Ad");
                        if (container != null) {
                            container.setVisibility(View.GONE);
                        }
                        super.onAdFailedToLoad(error);

                    }


                    @Override
                    public void onAdLoaded() {
                        Log.d("On Load called", "Ad");
                        if (container != null) {
                            container.setVisibility(View.VISIBLE);
                        }
                        super.onAdLoaded();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Caches the card's views once per holder, so binding avoids repeated findViewById
         * lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView descTV;
            private TextView monthlyRaasiTv;
            private TextView tamilMonthTV;
            private ImageView mRassiImg;
            CardView cardView;
            private ImageView shareIMG;
            LinearLayout adContainerTop;
            LinearLayout adContainerBottom;
            private Button moreBtn;


            public ViewHolder(View view) {
                super(view);
                descTV = (TextView) view.findViewById(R.id.descTV);
                monthlyRaasiTv = (TextView) view.findViewById(R.id.titleTV);
                tamilMonthTV = (TextView) view.findViewById(R.id.tamilMonthTV);
                mRassiImg = (ImageView) view.findViewById(R.id.zodiacVidImg1);
                moreBtn = (Button) view.findViewById(R.id.moreBtn);
                cardView = view.findViewById(R.id.cardViewNormal);
                shareIMG = view.findViewById(R.id.shareImg);
                // The two ad containers are the top and bottom slots used by the position rule in
                // onBindViewHolder.
                adContainerTop = (LinearLayout) view.findViewById(R.id.linearadhome);
                adContainerBottom = (LinearLayout) view.findViewById(R.id.linearadhome1);
            }

            @Override
            public String toString() {
                // Appends the description text, which makes holders easy to tell apart in log
                // output.
                return super.toString() + " '" + descTV.getText();
            }
        }

        /**
         * Keeps the data bundle and takes the item count from the title list at index 1. Because
         * every sublist gets one entry per parsed item, any of them would give the same count. A
         * failure partway leaves the fields set up to that point, for example countItem 0 and an
         * empty list.
         */
        public NewYearPalangalFragmentAdapter(Context context, ArrayList<ArrayList<String>> dataLists, ArrayList<Integer> iconIds) {
            try {
                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, mTypedValue, true);
                mBackground = mTypedValue.resourceId;
                this.iconIds = iconIds;
                this.dataLists = dataLists;
                primaryList = (ArrayList) dataLists.get(1);
                countItem = primaryList.size();
                mContext = context;
                morePalanList = ((ArrayList) morePalanLists.get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void shareIt() {

            try {
                Uri uri = Uri.fromFile(imagePath);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/*");
                sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            return countItem;
        }

        /**
         * Writes the bitmap as a PNG to a fixed file in external storage, overwriting the earlier
         * one. The quality value 100 has no effect for PNG, which is lossless. compress returning
         * false is turned into an IOException, so every failure path sets imagePath to null and
         * the caller then skips sharing.
         */
        public void saveBitmap(Bitmap bitmap) {
            imagePath = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imagePath);
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    throw new IOException("Bitmap could not be written");
                }
                fos.flush();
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
                        imagePath = null;
                        Log.e("GREC", e.getMessage(), e);
                    }
                }
            }
        }

        /**
         * Turns on the drawing cache for the window's root view and returns its cached bitmap. The
         * bitmap belongs to that view's cache rather than being a separate copy.
         */
        public Bitmap takeScreenshot(View view) {
            View v1 = getActivity().getWindow().getDecorView().getRootView();
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = v1.getDrawingCache();
            return bitmap;

        }

    }
}
