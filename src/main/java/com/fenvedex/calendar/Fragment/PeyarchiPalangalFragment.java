/*
 * Shows one tab's list of peyarchi palan cards: it loads the tab's JSON feed, either from the
 * local database or over the network, flattens it into parallel string lists, and shows them in a
 * RecyclerView with ads, a screenshot share action and taps that open the detail screen.
 * newInstance stores every list it receives in static fields, so all instances read the lists from
 * the most recent call, and each instance picks its own entries by the tab index kept in its
 * arguments. Control runs onCreateView → getResponse → parsingValues → setupNewsRecyclerView,
 * which builds the adapter and then opens the detail screen if a deep link or notification is
 * pending for this tab. The progress indicator shown at the start is hidden once the list is set
 * up, or when a request or the list setup fails.
 */
package com.fenvedex.calendar.Fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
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
import com.fenvedex.calendar.Activity.PeyarchiPalangalActivity;
import com.fenvedex.calendar.Activity.PeyarchipalangalDetailActivity;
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

//Fragment showing the peyarchi palan list of one tab
public class PeyarchiPalangalFragment extends Fragment {
    /**
     * Bundle key for the tab index; newInstance writes it and onCreate reads it back into
     * crntGpos.
     */
    private static final String ARG_POSITION = "param1";
    RecyclerView recyclerView;
    /**
     * Last JSON object handed to parsingValues, whether it came from the database or from a
     * network response.
     */
    JSONObject jsonData;
    int pendingPos = 0;
    /**
     * Tab index from the arguments; it selects this tab's entries in linkList, raasiPalanId and
     * raasiNames, and is compared with the pending deep link and notification positions.
     */
    public int crntGpos;
    /**
     * userRaasi comes from the "usernRaasi" preference and defaults to "n"; timePeriod is taken
     * from the response's optional "time_period" key.
     */
    String userRaasi, timePeriod;
    /**
     * After a successful parse this holds exactly one element, the table of nine parallel lists
     * built at the end of parsingValues; after a failed parse it is empty.
     */
    ArrayList parsedItems;
    /**
     * Holds one element, a pair [titles, links], only when the response has "mrlnk_tit"; otherwise
     * it is empty, and every get(0) on it lands in a catch block.
     */
    ArrayList morePalanLinks;
    /**
     * Index of the user's raasi in R.array.raasi_Array, used directly as the list position to
     * scroll to; it stays -1 until a name matches.
     */
    int raasiIndex = -1;
    public static int tabLayoutPos;
    /**
     * Written only by newInstance and shared by every instance, so each tab reads its own entry at
     * index crntGpos.
     */
    public static ArrayList<String> raasiNames, linkList, raasiPalanId, arrTitles,idList, raasiTypes, typeList;
    public static ArrayList<ArrayList<ArrayList<String>>> melumpalanArray;
    /**
     * Passed to the detail screen as "detailTimeperiod".
     */
    public static String strTimePeriod;private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    public static ArrayList<ArrayList<ArrayList<String>>> RaasiArrayList;
    /**
     * This tab's request URL, taken from linkList at crntGpos in onCreateView.
     */
    String currentLink;


    //API calling for fragment
    private void getResponse(String currentPos, View view, final String raasiPalanId) {
        // currentPos carries the request URL, which is also the key for the Volley cache lookup.
        // The stored copy for raasiPalanId is read synchronously; the GET is sent only when none
        // exists, and its listener runs later on the main thread, so the view is passed along for
        // parsing at that time.
        try {
            ((PeyarchiPalangalActivity) getActivity()).progressVisible();

            Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();

            Cache.Entry entry = cache.get(currentPos);

            try{

                // Marked final because the response listener below also uses this helper to store
                // the body.
                final DatabaseHelper dbHelper =  new DatabaseHelper(getActivity());
                String category = dbHelper.getCategory(raasiPalanId);

                // A null result means nothing is stored for this id, which leads to the network
                // request.
                if(category != null) {
                    // Stored text is parsed back into JSON; if it is malformed, the exception goes
                    // to the catch below, which only prints it, and no request is sent.
                    JSONObject value = new JSONObject(category);
                    jsonData = value;
                    parsingValues(jsonData,view);
                }
                else {

                    // Only reached when no stored copy exists. A response with an "itm" array is
                    // saved under raasiPalanId before parsing, so later views of this tab take the
                    // database path and send no request.
                    Request<JSONObject> jsonObjectRequest = new JsonUTF8Request(Request.Method.GET, currentPos, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if (response != null) {
                                    jsonData = response;
                                    // Concatenating with "" calls toString, so the compact JSON
                                    // text is what gets stored.
                                    String data = response + "";
                                    if (response.optJSONArray("itm") != null) {
                                        dbHelper.mInsertLinks(raasiPalanId, data);
                                    }
                                    parsingValues(response,view);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The fragment can be detached by the time this callback arrives, so
                            // every activity access here first checks getActivity() for null.
                            String message = null;
                            if (getActivity() != null) {
                                ((PeyarchiPalangalActivity) getActivity()).progressGone();
                            }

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
                            }
                            // Error types outside the chain above, for example a timeout, leave
                            // message null, so they only hide the progress indicator and show no
                            // toast.
                            if (message != null && getActivity() != null) {
                                Toast.makeText(getActivity(),
                                        message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    // Volley's DefaultRetryPolicy: the first attempt waits 100000 ms, and the
                    // single retry waits 100000 + 100000 × 1.0 = 200000 ms before the error
                    // listener fires.
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0F));

                    // Sent through the app-wide request queue under the tag "calendardailyview".
                    ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest, "calendardailyview");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the static lists from any earlier call, so fragments created before this call
     * also see the new lists. Only sectionNumber is stored per instance, as an argument under
     * ARG_POSITION.
     */
    public static PeyarchiPalangalFragment newInstance(int sectionNumber, ArrayList<ArrayList<ArrayList<String>>> RaasiArraylist, ArrayList<String> yearPalanId,
                                                       ArrayList<String> raasiType, ArrayList<String> raasiNaList, ArrayList<ArrayList<ArrayList<String>>> melumpNaArray, String timePeriod, ArrayList<String> LinkList) {
        PeyarchiPalangalFragment fragment = null;
        try {
            RaasiArrayList = RaasiArraylist;
            tabLayoutPos = sectionNumber;
            raasiPalanId = yearPalanId;
            linkList = LinkList;
            raasiNames = raasiNaList;
            raasiTypes = raasiType;
            melumpalanArray = melumpNaArray;
            strTimePeriod = timePeriod;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The framework keeps fragment arguments when it recreates the fragment, so onCreate can
        // always read the tab index back from here.
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, sectionNumber);
        fragment = new PeyarchiPalangalFragment();
        fragment.setArguments(args);
        return fragment;
    }


    //Part of API response parsing...
    private void parsingValues(JSONObject jsonObject, View view) {
        // Both lists are replaced on every parse, so a second parse never mixes with the results
        // of an earlier one.
        morePalanLinks = new ArrayList<>();
        parsedItems = new ArrayList<>();
        if (jsonObject != null) {
            try {

                // Throws if "itm" is missing or is not an array. The catch below then leaves
                // parsedItems empty, get(0) further down fails, and that catch hides the progress
                // indicator without showing a list.
                JSONArray jsonArray = jsonObject.getJSONArray("itm");
                if (jsonObject.has("time_period")) {
                    timePeriod = jsonObject.getString("time_period");
                }

                ArrayList<ArrayList<String>> palanList = new ArrayList<>();
                ArrayList<String> idList = new ArrayList<>();
                ArrayList<String> dateList = new ArrayList<>();
                ArrayList<String> titleList = new ArrayList<>();
                ArrayList<String> simgList = new ArrayList<>();
                ArrayList<String> bimgList = new ArrayList<>();
                ArrayList<String> videoThumbList = new ArrayList<>();
                ArrayList<String> videoPathList = new ArrayList<>();
                ArrayList<String> descriptionList = new ArrayList<>();
                ArrayList<String> shortdescription = new ArrayList<>();

                ArrayList<String> moreLinkTitles = new ArrayList<>();
                ArrayList<String> moreLinks = new ArrayList<>();
                ArrayList<ArrayList<String>> moreLinksList = new ArrayList<>();

                // Builds two lists of equal length that start with the heading. Example: heading
                // "H" with entries (t1,l1) and (t2,l2) gives titles [H, t1, t2] and links ["", l1,
                // l2].
                if (jsonObject.has("mrlnk_tit")) {

                    String mrlnk_tit = jsonObject.getString("mrlnk_tit");
                    // When "mrlnk_tit" is present, "mrlnk" must be too; otherwise this throws to
                    // the outer catch and the whole response is dropped, items included.
                    JSONArray mrlnkArray = jsonObject.getJSONArray("mrlnk");
                    moreLinkTitles.add(mrlnk_tit);
                    // Empty link paired with the heading so that index i in the titles list lines
                    // up with index i in the links list.
                    moreLinks.add("");

                    for (int k = 0; k < mrlnkArray.length(); k++) {
                        JSONObject data = mrlnkArray.getJSONObject(k);
                        try {
                            String title = data.getString("tit");

                            try {
                                // The title is added only after "lnk" has been read, so an entry
                                // without a link is left out of both lists.
                                String link = data.getString("lnk");
                                moreLinkTitles.add(title);
                                moreLinks.add(link);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    moreLinksList.add(moreLinkTitles);
                    moreLinksList.add(moreLinks);
                    // The element stored is the pair [titles, links], which the adapter and the
                    // detail screen receive as "morePalan".
                    morePalanLinks.add(moreLinksList);
                }

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonArray1 = jsonArray.getJSONObject(i);

                    try {
                        // Every item gets an id, its array index as a string ("0", "1", ...), even
                        // when its other keys are missing. So the id list has one entry per item,
                        // and a missing key adds an empty string to keep the other lists aligned.
                        idList.add(i + "");
                        try {
                            if (jsonArray1.has("pubDate")) {
                                String date = jsonArray1.getString("pubDate");
                                dateList.add(date);
                            } else {
                                dateList.add("");
                            }
                            // Keys are read in a fixed order, each inside the try block of the one
                            // before, so an exception on one key skips the keys after it for this
                            // item.
                            try {

                                if (jsonArray1.has("tit")) {
                                    String title = jsonArray1.getString("tit");
                                    titleList.add(title);
                                } else {
                                    titleList.add("");
                                }
                                try {

                                    if (jsonArray1.has("SyImg")) {
                                        String simg = jsonArray1.getString("SyImg");
                                        simgList.add(simg);
                                    } else {
                                        simgList.add("");
                                    }
                                    try {

                                        if (jsonArray1.has("LrImg")) {
                                            String bimg = jsonArray1.getString("LrImg");
                                            bimgList.add(bimg);
                                        } else {
                                            bimgList.add("");
                                        }
                                        try {
                                            if (jsonArray1.has("videothumb")) {
                                                String videothumb = jsonArray1.getString("videothumb");
                                                videoThumbList.add(videothumb);
                                            } else {
                                                videoThumbList.add("");
                                            }
                                            try {
                                                if (jsonArray1.has("videopath")) {
                                                    String videopath = jsonArray1.getString("videopath");
                                                    videoPathList.add(videopath);
                                                } else {
                                                    videoPathList.add("");
                                                }
                                                try {
                                                    // "des" ends up at table index 6, which the adapter
                                                    // renders through Html.fromHtml as the card's
                                                    // description.
                                                    if (jsonArray1.has("des")) {
                                                        String tit = jsonArray1.getString("des");
                                                        descriptionList.add(tit);
                                                    } else {
                                                        descriptionList.add("");
                                                    }
                                                    try {
                                                        if (jsonArray1.has("shrdes")) {
                                                            String shrdes = jsonArray1.getString("shrdes");
                                                            shortdescription.add(shrdes);
                                                        } else {
                                                            shortdescription.add("");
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
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Table layout: 0 date, 1 title, 2 small image, 3 large image, 4 video thumb, 5
                // video path, 6 description, 7 short description, 8 id. The adapter reads indexes
                // 1, 2, 6 and 8, and the detail screen receives the whole table.
                palanList.add(dateList);
                palanList.add(titleList);
                palanList.add(simgList);
                palanList.add(bimgList);
                palanList.add(videoThumbList);
                palanList.add(videoPathList);
                palanList.add(descriptionList);
                palanList.add(shortdescription);
                palanList.add(idList);
                parsedItems.add(palanList);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }

            try {
                ArrayList<ArrayList<String>> raasiPalanList;
                // With the default preference "n" (length 1) the else branch runs; both branches
                // pass the same table and the same RecyclerView, and only this branch looks up
                // raasiIndex.
                if (userRaasi.length() > 1) {
                    raasiPalanList = (ArrayList<ArrayList<String>>) parsedItems.get(0);
                    String raasiArray[] = getResources().getStringArray(R.array.raasi_Array);
                    for (int eachRaasi = 0; eachRaasi < raasiArray.length; eachRaasi++) {
                        // Case-insensitive comparison; if several entries match, the last one
                        // wins.
                        if (userRaasi.equalsIgnoreCase(raasiArray[eachRaasi])) {
                            raasiIndex = eachRaasi;
                        }
                    }
                    recyclerView = view.findViewById(R.id.recyclerviewPeyarchiPalan);
                } else {
                    raasiPalanList = (ArrayList<ArrayList<String>>) parsedItems.get(0);
                    recyclerView = view.findViewById(R.id.recyclerviewPeyarchiPalan);
                }
                setupNewsRecyclerView(recyclerView, raasiPalanList);

            } catch (Exception e) {
                // Reached when parsedItems is empty after a failed parse, or when setup throws; it
                // hides the progress indicator so it does not stay on screen.
                e.printStackTrace();
                if (getActivity() != null) {
                    ((PeyarchiPalangalActivity) getActivity()).progressGone();
                }
            }

            String json_id = raasiPalanId.get(crntGpos);
        }
    }

    //  Setup for news RecyclerView
    private void setupNewsRecyclerView(RecyclerView recyclerView, ArrayList<ArrayList<String>> palanDataLists) {
        // Order: find the user's raasi, hide the progress indicator, attach the layout manager and
        // adapter, scroll, then check for a pending deep link and a pending notification. Each
        // check has its own try, so a failure in one does not block the other.
        try {
            String raasiArray[] = getResources().getStringArray(R.array.raasi_Array);
            // raasiIndex is not reset before this loop, so when nothing matches it keeps its
            // previous value (initially -1).
            for (int eachRaasi = 0; eachRaasi < raasiArray.length; eachRaasi++) {
                if (raasiArray[eachRaasi].equalsIgnoreCase(userRaasi)) {
                    raasiIndex = eachRaasi;
                }
            }

            ((PeyarchiPalangalActivity) getActivity()).progressGone();

            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            // The offset is in pixels and equals the array length. With a twelve-name array and
            // raasiIndex 4, row 4 is placed 12 px below the top.
            layoutManager.scrollToPositionWithOffset(raasiIndex, raasiArray.length);

            // Twelve drawable ids in a fixed order, handed to the adapter, which keeps them as
            // iconList.
            ArrayList<Integer> imagelist = new ArrayList<>();
            imagelist.add(R.drawable.messam_d);
            imagelist.add(R.drawable.resibam_d);
            imagelist.add(R.drawable.medhunam_d);
            imagelist.add(R.drawable.kadagam_d);
            imagelist.add(R.drawable.simam_d);
            imagelist.add(R.drawable.kanni_d);
            imagelist.add(R.drawable.thulam_d);
            imagelist.add(R.drawable.viruchagam_d);
            imagelist.add(R.drawable.dhanush_d);
            imagelist.add(R.drawable.magaram_d);
            imagelist.add(R.drawable.kumbam_d);
            imagelist.add(R.drawable.meenam_d);

            PeyarchiPalangalFragmentAdapter recyclerViewPeyarchiAdapter = new PeyarchiPalangalFragmentAdapter(getActivity(), palanDataLists, imagelist);

            recyclerView.setAdapter(recyclerViewPeyarchiAdapter);
            // Runs only when a raasi matched. Example: a match at index 2 smoothly scrolls to the
            // third card.
            if (raasiIndex != -1) {
                recyclerView.smoothScrollToPosition(raasiIndex);
            }

            /////deep link section
            try {
                // -1 means no deep link is pending; the detail screen opens only in the tab whose
                // index equals the pending position.
                if (PeyarchiPalangalActivity.deeplinkperyarchipalanpos!=-1 && PeyarchiPalangalActivity.deeplinkperyarchipalanpos == crntGpos)
                {
                    if(MiddlewareInterface.DEEPLINKING_RAASI.length()>0)
                    {
                        // Parsing and printing the number again turns "07" into "7"; a value that
                        // is not a number throws NumberFormatException, and nothing opens.
                        String newsPos = String.valueOf(Integer.parseInt(MiddlewareInterface.DEEPLINKING_RAASI));
                        String raasiPalanName = raasiNames.get(crntGpos);
                        String raasiPal = raasiPalanId.get(crntGpos);
                        Bundle data = new Bundle();
                        // Throws when the response had no more-links block, so the detail screen
                        // then does not open.
                        data.putSerializable("morePalan", (ArrayList) morePalanLinks.get(0));
                        data.putSerializable("raasiPalan", palanDataLists);
                        data.putString("position", newsPos + "");
                        data.putString("detailTimeperiod", strTimePeriod);
                        data.putString("raasiPalanName", raasiPalanName);
                        // "peyarchiLink" carries the tab's id from raasiPalanId, not its URL.
                        data.putString("peyarchiLink",raasiPal);
                        Intent intent = new Intent(getActivity(), PeyarchipalangalDetailActivity.class);
                        intent.putExtras(data);
                        getActivity().startActivity(intent);
                    }

                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }

            //OneSignal click redirection- Id finding
            try{
                // Opens the detail screen only when a notification is pending, its position equals
                // this tab and its raasi id is not the "-1" marker.
                if(MiddlewareInterface.isNotification){

                    if(MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_POS == crntGpos){
                        if(!MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_RAASI_ID.equalsIgnoreCase("-1")){
                            String newsPos = String.valueOf(Integer.parseInt(MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_RAASI_ID));
                            String raasiPalanName = raasiNames.get(crntGpos);
                            String raasiPal = raasiPalanId.get(crntGpos);
                            Bundle data = new Bundle();
                            data.putSerializable("morePalan", (ArrayList) morePalanLinks.get(0));
                            data.putSerializable("raasiPalan", palanDataLists);
                            data.putString("position", newsPos + "");
                            data.putString("detailTimeperiod", strTimePeriod);
                            data.putString("raasiPalanName", raasiPalanName);
                            data.putString("peyarchiLink",raasiPal);
                            Intent intent = new Intent(getActivity(), PeyarchipalangalDetailActivity.class);
                            intent.putExtras(data);
                            getActivity().startActivity(intent);

                            // Cleared only after startActivity returns, so the notification opens
                            // the screen once. If anything before this throws, the fields stay set
                            // and the next setup of this tab tries again.
                            MiddlewareInterface.isNotification = false;
                            MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                            MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                            MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_RAASI_ID = "-1";

                        }
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments crntGpos stays 0, the first tab.
        try {
            if (getArguments() != null) {
                crntGpos = getArguments().getInt(ARG_POSITION);
            }
        } catch (Exception e) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater inflaterr = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching to the container; the RecyclerView inside is looked up later
        // by parsingValues.
        View viewRoot = inflaterr.inflate(R.layout.peyarchipalangal_fragment_layout, container, false);
        try{
            // Analytics run only when newInstance has filled the static lists. They log a
            // SELECT_CONTENT event that carries this tab's id and name.
            if(raasiPalanId!=null) {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                firebaseAnalytics.setAnalyticsCollectionEnabled(true);
                // The session timeout is set in milliseconds, so 5000 means five seconds.
                firebaseAnalytics.setSessionTimeoutDuration(5000);
                firebaseAnalytics.setCurrentScreen(getActivity(), "Daily calendar", raasiPalanId.get(crntGpos));
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, raasiPalanId.get(crntGpos)+"");
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Daily calendar");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, raasiNames.get(crntGpos));
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, raasiNames.get(crntGpos));
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            SharedPreferences mSharedPreferencess = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // A missing preference gives "n", a single character, which matches no raasi name in
            // practice and so leaves raasiIndex unchanged.
            userRaasi = mSharedPreferencess.getString("usernRaasi", "n");

            // If linkList is null, currentLink stays null; the database path does not need it.
            if(linkList!=null){
                currentLink = linkList.get(crntGpos);
            }
            if(raasiPalanId!=null) {
                String raasiPalanID = raasiPalanId.get(crntGpos);
                // Loading starts here, so the list is filled either before this returns (database
                // path) or later from the response callback (network path).
                getResponse(currentLink, viewRoot,raasiPalanID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewRoot;
    }

    //Adapter for ViewPager Fragment recycler adapter
    public class PeyarchiPalangalFragmentAdapter extends RecyclerView.Adapter<PeyarchiPalangalFragmentAdapter.ViewHolder> {
        /**
         * Resolves the theme's selectableItemBackground once; onCreateViewHolder applies it to
         * every row for press feedback.
         */
        private final TypedValue mTypedValue = new TypedValue();
        private Boolean isPos = false;
        Boolean selectedFlag = isPos;
        public Context mContext;
        private ArrayList<String> mValues;
        private int mBackground;
        private ArrayList<String> raasiTypeList;
        private int countItem, typeIdPos2;
        ArrayList iconList, dateList;
        ArrayList palanData, morePalanData;

        /**
         * The row count is the size of table index 1, the titles list. morePalanData is read last,
         * so when the more-links block is missing, only that field stays null and the list still
         * shows.
         */
        public PeyarchiPalangalFragmentAdapter(Context context, ArrayList<ArrayList<String>> palanDataList, ArrayList<Integer> palanImage) {
            try {
                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, mTypedValue, true);
                mBackground = mTypedValue.resourceId;
                this.iconList = palanImage;
                this.mValues = PeyarchiPalangalFragment.arrTitles;
                this.palanData = palanDataList;
                // Despite its name, this field holds table index 1, the titles list.
                dateList = palanDataList.get(1);
                countItem = dateList.size();
                this.mContext = context;

                // If this throws, card and button taps pass null as "morePalan" to the detail
                // screen.
                morePalanData = (ArrayList) morePalanLinks.get(0);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Set by saveBitmap and read by shareIt, so a share must save the image before sending it.
         */
        private File imagePath;

        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

            //Inflate layout
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.newyear_cardview_layout, parent, false);
            // viewType is not consulted: every row inflates the same card layout, and its views
            // are looked up once per holder.
            final ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.descText = (TextView) view.findViewById(R.id.descTV);
            viewHolder.titleText = (TextView) view.findViewById(R.id.titleTV);
            viewHolder.tamilMonthText = (TextView) view.findViewById(R.id.tamilMonthTV);
            viewHolder.zodiacImage = (ImageView) view.findViewById(R.id.zodiacVidImg1);

            viewHolder.moreButton = (Button) view.findViewById(R.id.moreBtn);
            viewHolder.cardView = (CardView) view.findViewById(R.id.cardViewNormal);
            viewHolder.shareImage = (ImageView) view.findViewById(R.id.shareImg);
            viewHolder.adContainer = (LinearLayout)view.findViewById(R.id.linearadhome);
            viewHolder.adContainerSecond = (LinearLayout)view.findViewById(R.id.linearadhome1);

            view.setBackgroundResource(mBackground);
            return viewHolder;
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(final PeyarchiPalangalFragmentAdapter.ViewHolder holder, final int position) {
            // Reads the title, small-image and description lists by position, then sets up the ad
            // slot, the text, the image and three click handlers. Each rebinding replaces the
            // previous listeners on the recycled holder.
            try {
                //Values to the views
                ArrayList listRoot = (ArrayList) palanData.get(1);
                ArrayList listRoot1 = (ArrayList) palanData.get(2);
                ArrayList listRoot2 = (ArrayList) palanData.get(3);
                ArrayList listRoot5 = (ArrayList) palanData.get(6);

                    String value = (String) listRoot.get(position);
                    try {
                        // Splits the title on ":". For "A:B" the title view shows "A" and the
                        // month view "B"; for "A:B:C" only "A" and "B" are used.
                        String[] dateTime = value.split(":");
                        String dat = dateTime[0];

                        if(dateTime.length > 1) {
                            String time =  dateTime[1];
                            holder.titleText.setText(dat);
                            holder.tamilMonthText.setText(time);
                        }
                        else{
                            holder.titleText.setText(value);
                            // A title without ":" is shown whole, and the month view is hidden.
                            holder.tamilMonthText.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                // Items with id 0, 5 and 11 carry an ad slot
                try {

                    ArrayList ajid = (ArrayList) palanData.get(8);
                    // The id is the item's array index as text, so it equals the item's position
                    // in the feed.
                    int id  = Integer.parseInt((String) ajid.get(position));
                    holder.adContainerSecond.setTag(id);
                    int adClosedFlag =  (Integer) holder.adContainerSecond.getTag();
                    if(adClosedFlag == 0){
                        // Old views are removed before adding so that a recycled holder does not
                        // collect several ads. Item 0 gets the header-size ad in the first
                        // container.
                        holder.adContainer.removeAllViews();
                        holder.adContainer.setVisibility(View.GONE);
                        holder.adContainerSecond.setVisibility(View.GONE);
                        if(holder.adContainer.getVisibility() == View.GONE)
                            setAdvertise(holder.adContainer,0);
                    } else if(adClosedFlag == 5 || adClosedFlag==11){
                        // Items 5 and 11 get the medium-rectangle ad in the second container.
                        holder.adContainerSecond.removeAllViews();
                        holder.adContainerSecond.setVisibility(View.GONE);
                        holder.adContainer.setVisibility(View.GONE);
                        if(holder.adContainerSecond.getVisibility() == View.GONE)
                            setAdvertise(holder.adContainerSecond,1);
                    }
                    else{
                        // Every other row hides both containers; this is needed because holders
                        // are recycled from rows that had ads.
                        holder.adContainer.setVisibility(View.GONE);
                        holder.adContainerSecond.setVisibility(View.GONE);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


                holder.titleText.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                // Html.fromHtml parses the markup, and toString drops the styling, leaving plain
                // text in the description view.
                holder.descText.setText(Html.fromHtml((String) listRoot5.get(position)).toString());

                try {
                    MiddlewareInterface.PicassoImageLoadFunc((String) listRoot1.get(position), holder.zodiacImage);
                } catch (Exception e) {
                    e.printStackTrace();

                }

                holder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail screen opens only when the zoom animation ends, via a
                        // listener on the Animator that zoomAnimation returns.
                        MiddlewareInterface.zoomAnimation(mContext, view).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    String pos = String.valueOf(position);
                                    // Uses the activity's currently selected tab, tabPs, rather
                                    // than crntGpos, to pick the name and id.
                                    String raasiPalanName = raasiNames.get(PeyarchiPalangalActivity.tabPs);
                                    String raasiPal = raasiPalanId.get(PeyarchiPalangalActivity.tabPs);
                                    Bundle data = new Bundle();
                                    data.putSerializable("morePalan", morePalanData);
                                    data.putSerializable("raasiPalan", palanData);
                                    data.putString("position", pos);
                                    data.putString("detailTimeperiod", strTimePeriod);
                                    data.putString("raasiPalanName", raasiPalanName);
                                    data.putString("peyarchiLink",raasiPal);
                                    Context context = view.getContext();
                                    Intent intent = new Intent(context, PeyarchipalangalDetailActivity.class);
                                    intent.putExtras(data);
                                    // Started through the activity with request code 1, so the
                                    // result goes to the activity's onActivityResult.
                                    getActivity().startActivityForResult(intent, 1);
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

                //Read more button
                holder.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MiddlewareInterface.zoomAnimation(mContext, view).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    // Sends the same bundle as a card tap, so both open the detail
                                    // screen at this position.
                                    String pos = String.valueOf(position);
                                    String raasiPalanName = raasiNames.get(PeyarchiPalangalActivity.tabPs);
                                    String raasiPal = raasiPalanId.get(PeyarchiPalangalActivity.tabPs);
                                    Bundle data = new Bundle();
                                    data.putSerializable("morePalan", morePalanData);
                                    data.putSerializable("raasiPalan", palanData);
                                    data.putString("position", pos);
                                    data.putString("detailTimeperiod", strTimePeriod);
                                    data.putString("raasiPalanName", raasiPalanName);
                                    data.putString("peyarchiLink",raasiPal);
                                    Context context = view.getContext();
                                    Intent intent = new Intent(context, PeyarchipalangalDetailActivity.class);
                                    intent.putExtras(data);
                                    getActivity().startActivityForResult(intent, 1);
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

                //Screen shot sharing button
                holder.shareImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Captures the screen, saves it to imagePath, and shares it only when a
                        // bitmap was captured; shareIt depends on saveBitmap having set imagePath.
                        Bitmap bitmap = null;
                        try {
                            bitmap = takeScreenshot(view);
                            saveBitmap(bitmap);
                            if (bitmap != null) {
                                shareIt();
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

        /**
         * pos 1 requests a 300×250 medium rectangle; any other value requests a full-width,
         * auto-height banner. The container starts hidden, becomes visible only in onAdLoaded, and
         * is hidden again in onAdFailedToLoad.
         */
        private void setAdvertise(final LinearLayout container, int pos) {
            AdView mAdView = null;

            try {
                mAdView = new AdView(mContext);
                if(pos ==1 ){
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    mAdView.setAdUnitId(MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
                }else {
                    mAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT));
                    mAdView.setAdUnitId(MiddlewareInterface.BANNER_AD_HEADER_320_50);
                }

                mAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                container.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError p0) {
                        Log.d("On Fail called", "Ad");
                        if (container != null)
                            container.setVisibility(View.GONE);
                        super.onAdFailedToLoad(p0);
                    }

                    @Override
                    public void onAdLoaded() {
                        Log.d("On Load called", "Ad");
                        if (container != null)
                            container.setVisibility(View.VISIBLE);
                        super.onAdLoaded();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        private void shareIt() {
            try {
                Uri uri = Uri.fromFile(imagePath);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/*");
                sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // Opens a chooser titled "Share via", started from the enclosing fragment.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Stays 0 if the constructor threw before setting it, so no rows are shown.
            return countItem;
        }

        @Override
        public int getItemViewType(int position) {
            // Even positions give 0 and odd ones give 2; for example, position 3 gives (3 % 2) × 2
            // = 2.
            return (position % 2) * 2;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView descText;
            TextView titleText;
            TextView tamilMonthText;
            ImageView zodiacImage;
            Button moreButton;
            CardView cardView;
            ImageView shareImage;
            LinearLayout adContainer;
            LinearLayout adContainerSecond;

            public ViewHolder(View view) {
                super(view);
            }

            @Override
            public String toString() {
                // Adds the description text to the default holder string.
                return super.toString() + " '" + descText.getText();
            }
        }

        public void saveBitmap(Bitmap bitmap) {
            // The file name is fixed, so each share overwrites the same screenshot.png at the root
            // of external storage.
            imagePath = new File(Environment.getExternalStorageDirectory()+"/screenshot.png");

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imagePath);
                // PNG is lossless, so the quality value of 100 has no effect. The stream is closed
                // in finally whether or not writing fails.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } catch (FileNotFoundException e) {
                Log.e("GREC", e.getMessage(), e);
            } catch (IOException e) {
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

        public Bitmap takeScreenshot(View v) {
            // Captures the whole window from its root view, not only the view passed in.
            // getDrawingCache can return null, in which case no image is shared.
            View rootView = getActivity().getWindow().getDecorView().getRootView();
            rootView.setDrawingCacheEnabled(true);
            return rootView.getDrawingCache();
        }
    }
}
