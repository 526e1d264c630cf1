/*
 * Shows the birthday predictions for one page of a paged screen, with a banner ad above them and
 * an expandable list below. newInstance keeps the shared link and id lists in static fields and
 * puts only the page position in the arguments. onCreateView looks up this page's link and id and
 * fetches the page JSON, from the database if it is stored there and over the network otherwise.
 * raasiPalanResponse puts the first item's description in the header text and passes that item's
 * sub-titles and texts to the list. setupNewsRecyclerView then opens and scrolls to the row that
 * holds the user's birth day.
 */
package com.fenvedex.calendar.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextPaint;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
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
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Activity.PirandhanaalPalangalActivity;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.text.NumberFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of the predictions screen; it casts its activity to PirandhanaalPalangalActivity to
 * show and hide the progress indicator, so it must be hosted there.
 */
public class BirthdayPalanFragment extends Fragment {
    /**
     * Bundle key for the page position; it is written in newInstance and read in onCreate.
     */
    private static final String ARG_POSITION = "param1";
    /**
     * Page index used to pick this page's entries from linkLists and idList; it stays 0 when no
     * arguments were set.
     */
    public int crntGpos;
    RecyclerView recyclerView;
    /**
     * Index of the row to open and scroll to; it is reset and recomputed on each list setup.
     */
    int selectedPosition = 0;
    /**
     * These lists are static, so every page reads whatever the most recent newInstance call
     * stored, and unlike the position they are not kept in the arguments bundle.
     */
    public static ArrayList<ArrayList<String>> arrTitles = null;
    public static ArrayList<ArrayList<String>> arrDescriptions = null;
    public static ArrayList<String> strDescInfo = null;
    public static ArrayList<String> linkLists = null;
    public static ArrayList<String> idList = null;
    /**
     * Rebuilt on each parse: one description per item, and for each item a list of sub-titles and
     * a parallel list of sub-descriptions.
     */
    ArrayList titleGroups, descriptions, detailGroups;
    private TextView informationTv;
    NestedScrollView scrollView;
    /**
     * Measured pixel height of the header text, added to the row's Y when scrolling so the scroll
     * target sits below that text.
     */
    int informationHeight;

    /**
     * Reads a page from the Volley disk cache under the link as key, decodes the bytes as UTF-8
     * and parses them; when nothing is cached it requests nothing and the progress indicator stays
     * shown.
     */
    private void getPirandhanalPalanParse(String link, final View v) {
        try {
            ((PirandhanaalPalangalActivity) this.getActivity()).progressVisible();

            // The stored value under "Link" plus the link is read here, but the cache lookup that
            // follows uses the link itself as the key.
            String urlString = MiddlewareInterface.sharedPref.getString("Link" + link, "no");
            Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
            Cache.Entry entry = cache.get(link);
            if (entry != null) {
                try {
                    String data2 = new String(entry.data, "UTF-8");
                    JSONObject jsonResponse = new JSONObject(data2);
                    raasiPalanResponse(jsonResponse, v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the page JSON for an id: a stored database copy is parsed straight away, and only
     * without one is a GET request sent, whose reply is stored and then parsed.
     */
    private void getPirandhanalPalanParse(String link, final View v, final String id) {
        try {
            ((PirandhanaalPalangalActivity) this.getActivity()).progressVisible();

            DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());

            try {
                // A non-null result means an earlier successful response was stored under this id,
                // so the network is skipped.
                String databaseResponse = databaseHelper.getCategory(id);
                Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
                Cache.Entry entry = cache.get(link);
                if (databaseResponse != null) {
                    try {
                        JSONObject jsonResponse = new JSONObject(databaseResponse);
                        raasiPalanResponse(jsonResponse, v);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // The listener runs on the main thread after the request finishes, which may
                    // be after the user has left this page.
                    JsonUTF8Request jsonObjReq = new JsonUTF8Request(Request.Method.GET, link, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                if (response != null) {
                                    try {
                                        String responseBruger = response + "";
                                        // A response with an "itms" array is stored under the page
                                        // id before it is shown, so the next visit reads it from
                                        // the database and makes no network request.
                                        if (response.optJSONArray("itms") != null) {
                                            databaseHelper.mInsertLinks(id, responseBruger);
                                        }
                                        raasiPalanResponse(response, v);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Each error type maps to a user message; a type not listed leaves the
                            // message null.
                            String err = null;
                            if (error instanceof NetworkError) {
                                err = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ServerError) {
                                err = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                err = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                err = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                                err = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof TimeoutError) {
                                err = "Connection timed out. Please try again after some time!!";
                            }
                            // The fragment may be detached by the time the error arrives, so it
                            // returns rather than cast a null activity.
                            Context activity = BirthdayPalanFragment.this.getActivity();
                            if (activity == null) {
                                return;
                            }
                            ((PirandhanaalPalangalActivity) activity).progressGone();
                            Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
                        }
                    });

                    // Allows a 100000 ms timeout, one retry and a backoff multiplier of 1.0, so
                    // the retry keeps the same timeout.
                    jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
                    // Requests are queued under the "calendardailyview" tag in the shared queue
                    // owned by ApplicationController.
                    ApplicationController.getInstance().addToRequestQueue(jsonObjReq, "calendardailyview");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the five lists in the static fields shared by all pages and returns a new page that
     * carries only its position; titles and descriptions are stored but not read in this class.
     */
    public static BirthdayPalanFragment newInstance(int position, ArrayList<ArrayList<String>> titles, ArrayList<ArrayList<String>> description, ArrayList<String> arrDescInfo, ArrayList<String> Rasilinks, ArrayList<String> id) {
        try {
            arrTitles = titles;
            arrDescriptions = description;
            strDescInfo = arrDescInfo;
            linkLists = Rasilinks;
            idList = id;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Keeping the position in the arguments lets the system restore it when it recreates the
        // fragment.
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);

        BirthdayPalanFragment fragment = new BirthdayPalanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Without arguments crntGpos stays 0, so the first link and id are used.
            if (getArguments() != null) {
                crntGpos = getArguments().getInt(ARG_POSITION);
            }
        } catch (Exception e) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built before any data arrives; the text and list are filled in later by
        // raasiPalanResponse.
        View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bithday_palan_fragament_layout, container, false);
        try {
            informationTv = view.findViewById(R.id.informationTv);
            scrollView = view.findViewById(R.id.scrollView);
            // The header container is emptied before a new banner is added, so it never holds two
            // ads.
            LinearLayout linearadhome = view.findViewById(R.id.linearadhome);
            if (linearadhome != null) {
                linearadhome.removeAllViews();
                setAdvertise(linearadhome, 0);
            }
            // Throws if the static lists were never set or are shorter than crntGpos; the catch
            // then returns the empty layout.
            currentLink = linkLists.get(crntGpos);
            String id = idList.get(crntGpos);
            getPirandhanalPalanParse(currentLink, view, id);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Link of the page on display, set in onCreateView.
     */
    String currentLink;


    /**
     * Turns the page JSON into parallel lists and shows only the first item: its description goes
     * in the header text and its sub-entries fill the list.
     */
    private void raasiPalanResponse(JSONObject jsonResponse, View v) {
        detailGroups = new ArrayList<>();
        titleGroups = new ArrayList<>();
        descriptions = new ArrayList<>();
        if (jsonResponse != null) {
            try {
                if (jsonResponse.has("tit")) {
                    String tit = jsonResponse.getString("tit");
                }
                if (jsonResponse.has("pg_tit")) {
                    String pg_tit = jsonResponse.getString("pg_tit");
                }
                if (jsonResponse.has("time_period")) {
                    String time_period = jsonResponse.getString("time_period");
                }
                // A missing "itms" array throws JSONException and skips the loop, leaving the
                // lists empty so the setup step below fails and hides the progress indicator.
                JSONArray itms = jsonResponse.getJSONArray("itms");

                for (int i = 0; i < itms.length(); i++) {
                    JSONObject itmObj;
                    try {
                        itmObj = itms.getJSONObject(i);
                        try {
                            String itmtit = itmObj.getString("tit");
                            String itmSyImg = itmObj.getString("SyImg");
                            String itmdes = itmObj.getString("des");
                            // Each item needs "tit", "SyImg", "des" and an inner "itms" array; if
                            // one is missing the whole item is skipped before anything is added
                            // for it.
                            JSONArray itms2 = itmObj.getJSONArray("itms");
                            // Descriptions and groups are added in the same order, so index i of
                            // each list refers to the same item.
                            descriptions.add(itmdes);
                            ArrayList titlearray = new ArrayList();
                            ArrayList desArray = new ArrayList();
                            for (int x = 0; x < itms2.length(); x++) {
                                JSONObject innerObj = itms2.getJSONObject(x);
                                try {
                                    itmtit = innerObj.getString("tit");
                                    itmdes = innerObj.getString("desc");
                                    titlearray.add(itmtit);
                                    desArray.add(itmdes);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            titleGroups.add(titlearray);
                            detailGroups.add(desArray);



                            // Set on every pass, but always from index 0, so the header always
                            // shows the first item's description.
                            informationTv.setText(((String) descriptions.get(0)));

                            try {

                                Rect bounds = new Rect();
                                TextPaint textPaint = informationTv.getPaint();
                                String text = informationTv.getText().toString();

                                textPaint.getTextBounds(text,0,text.length(),bounds);

                                int height = bounds.height();

                                informationHeight = height;

                                // Measuring with spec 0 (UNSPECIFIED) gives the text's natural
                                // height, which replaces the text bounds height found just above.
                                informationTv.measure(0, 0);
                                informationHeight=informationTv.getMeasuredHeight();

                            }catch (Exception e){
                                e.printStackTrace();
                            }





                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // An item that is not a JSON object stops the loop, so later items are
                        // dropped too.
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only group 0 goes to the list; with no groups the get throws and the catch hides the
            // progress indicator.
            try {
                recyclerView = (RecyclerView) v.findViewById(R.id.recyclerviewBirthday);
                recyclerView.setNestedScrollingEnabled(false);
                setupNewsRecyclerView(recyclerView, (ArrayList<String>) titleGroups.get(0), (ArrayList<String>) detailGroups.get(0));
            } catch (Exception e) {
                e.printStackTrace();
                if (getActivity() != null) {
                    ((PirandhanaalPalangalActivity) getActivity()).progressGone();
                }
            }
        }
    }

    /**
     * Adds a banner to the layout: size 1 gives a medium rectangle from the middle ad unit and any
     * other value gives a full width, auto height banner from the header ad unit.
     */
    private void setAdvertise(final LinearLayout adLayout, int size) {
        AdView adView = null;
        try {
            adView = new AdView(getActivity());
            String adUrl;
            if (size == 1) {
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adUrl = MiddlewareInterface.BANNER_AD_MIDDLE_300_250;
            } else {
                adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT));
                adUrl = MiddlewareInterface.BANNER_AD_HEADER_320_50;
            }
            adView.setAdUnitId(adUrl);
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adLayout.addView(adView);
            AdRequest request = new AdRequest.Builder()
                    .build();
            adView.loadAd(request);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        try {
            // The container is hidden when the ad fails and shown when it loads, so an empty slot
            // takes no space.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.d("On Fail called", "Ad");
                    if (adLayout != null)
                        adLayout.setVisibility(View.GONE);
                    super.onAdFailedToLoad(adError);
                }

                @Override
                public void onAdLoaded() {
                    Log.d("On Load called", "Ad");
                    if (adLayout != null)
                        adLayout.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Hides the progress indicator, builds the list from one group, chooses the row for the stored
     * birth date, and after one second scrolls the page down to that row.
     */
    private void setupNewsRecyclerView(RecyclerView recyclerView, final ArrayList<String> titleGroups, ArrayList<String> detailArray) {
        try {
            ((PirandhanaalPalangalActivity) getActivity()).progressGone();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // With no stored birth date the default "-1" splits into "" and "1", so the day
            // becomes empty and no row is chosen.
            String BirthDay = prefs.getString("userdob", "-1");//Getting date of birth to highlight
            try {
                // For a stored "15-08-1990" the split gives three parts, so only the day "15" is
                // kept; a date without "-" keeps the whole string, which then fails the integer
                // parse.
                String BirthDaySplit[] = BirthDay.split("-");
                if (BirthDaySplit.length > 1) {
                    BirthDay = BirthDaySplit[0];
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stays 0 when nothing matches or the parse fails, so the first row opens.
            selectedPosition = 0;
            try {
                if (BirthDay.length() > 0) {
                    int birthNumber = Integer.parseInt(BirthDay);
                    // Titles hold day lists separated by "/" or ","; for example with titles
                    // "1,10,19,28" and "2/11/20/29", day 11 matches the second and selects row 1.
                    // When several titles match, the last one wins.
                    for (int i = 0; i < titleGroups.size(); i++) {
                        String replace = titleGroups.get(i).replace("/", ",");
                        String[] rep = replace.split(",");

                        // For days 3 and up, the match is a trimmed text comparison with the
                        // unpadded day, so a stored "05" matches "5". Smaller values go through a
                        // numeric parse, so "01" matches 1. A leading number followed by other text
                        // is also read, while a part that does not start with a number throws and
                        // is skipped.
                        if (birthNumber >= 3) {
                            try {
                                String[] split = replace.split(",");
                                for (int j = 0; j < split.length; j++) {
                                    String values = split[j];
                                    if (values.trim().equalsIgnoreCase(String.valueOf(birthNumber))) {
                                        selectedPosition = i;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            for (int j = 0; j < rep.length; j++) {
                                try {
                                    String rep1 = rep[j];
                                    int e = NumberFormat.getInstance().parse(rep1).intValue();

                                    if (birthNumber == e) {
                                        selectedPosition = i;
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The chosen row is passed to the adapter, which opens it in its constructor.
            RecyclerView.Adapter adapter = new BirthdayPalanFragmentAdapter(getActivity(), titleGroups, detailArray, BirthDay, selectedPosition);
            recyclerView.setAdapter(adapter);
            // The list starts at its top; the outer NestedScrollView does the scrolling to the
            // chosen row.
            recyclerView.scrollToPosition(0);


            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    try {
                        // The one second delay gives the rows time to be laid out; a null child
                        // throws and is caught, leaving the page unscrolled.
                        float yPos = recyclerView.getChildAt(selectedPosition).getY() + informationHeight + 220;
                        scrollView.smoothScrollTo(0, (int) yPos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accordion list of titles over HTML descriptions in which at most one row is open after a
     * tap; it also places a medium ad in the last row.
     */
    public class BirthdayPalanFragmentAdapter extends RecyclerView.Adapter<BirthdayPalanFragmentAdapter.ViewHolder> {


        private final TypedValue mTypedValue = new TypedValue();
        Boolean isExpanded = false;
        /**
         * Resource of the theme's selectableItemBackground, set as the background of every row for
         * touch feedback.
         */
        private int mBackground;
        private ArrayList<String> titleList;
        private ArrayList<String> descList;
        private int currentPosition = -1;

        public Context mContext;
        String birthDay;
        int lastPosition = 0;
        int selection = 0;

        int lastToggledPosition = -1;
        /**
         * Open state per row position; a missing key reads as closed.
         */
        SparseBooleanArray expandedStates;

        /**
         * Opens the selected row before the adapter is attached; any failure here is caught,
         * leaving the list without an open row.
         */
        public BirthdayPalanFragmentAdapter(Context context, ArrayList<String> titleList, ArrayList<String> descList, String birthDay, int selection) {
            try {
                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, mTypedValue, true);
                mBackground = mTypedValue.resourceId;
                this.mContext = context;
                this.titleList = titleList;
                this.descList = descList;
                this.birthDay = birthDay;
                this.selection = selection;
                expandedStates = new SparseBooleanArray();
                setSelection(this.selection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Shrinks the view from its measured height to zero, then hides it on the last frame.
         */
        public void collapse(final RelativeLayout view) {
            final int initialHeight = view.getMeasuredHeight();
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {

                    if (interpolatedTime == 1) {
                        view.setVisibility(View.GONE);
                    } else {
                        // The height drops in proportion to animation progress, for example 300 px
                        // at progress 0.5 gives 150 px.
                        view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                        view.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };
            // Duration is the height in dp read as milliseconds, for example 300 px at density 2
            // lasts 150 ms.
            a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
            view.startAnimation(a);
        }

        /**
         * Grows the view from zero to its measured height and ends on WRAP_CONTENT so later text
         * changes can resize it.
         */
        public void expand(final RelativeLayout view) {
            view.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            final int targetHeight = view.getMeasuredHeight();
            // Height is zeroed before the view is made visible so it does not show at full size
            // for one frame.
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    view.getLayoutParams().height = (interpolatedTime == 1) ? LinearLayout.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                    view.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };
            a.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
            view.startAnimation(a);

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.birthdaypalan_cardview_layout, parent, false);

            // Every row gets the same touch feedback background.
            view.setBackgroundResource(mBackground);
            return new ViewHolder(view);
        }

        /**
         * Binds a row's text, ad and open or closed look from expandedStates; the click handler
         * resets that state so that only the tapped row stays open.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                String desc = descList.get(position);
                holder.descTV.setText(Html.fromHtml(desc));
                String title = titleList.get(position);
                holder.listTitleTv.setText(title);
                // The position is stored on the card so the click handler reads the row index from
                // the view.
                holder.cardLayout.setTag(position);
                int Pos = position + 1;
                try {
                    // Only the last item carries an ad
                    if (titleList.size() == Pos) {
                        holder.adLayout.removeAllViews();
                        setAdvertise(holder.adLayout, 1);
                    } else {
                        holder.adLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Open rows show an up arrow and a maroon title with the description visible;
                // closed rows show a down arrow and a gray title with the description hidden.
                if (expandedStates.get(position)) {
                    holder.top_down_arrow.setImageResource(R.drawable.top_arrow);
                    holder.listTitleTv.setTextColor(mContext.getResources().getColor(R.color.maroon_red));
                    holder.top_down_arrow.setColorFilter(mContext.getResources().getColor(R.color.maroon_red));
                    holder.descriptionLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.top_down_arrow.setImageResource(R.drawable.bottom_arrow);
                    holder.listTitleTv.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
                    holder.top_down_arrow.setColorFilter(mContext.getResources().getColor(R.color.Black));
                    holder.descriptionLayout.setVisibility(View.GONE);
                }


                holder.cardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows are rebound in a later layout pass, after this handler has replaced
                        // the states, so every row redraws with only the tapped one open.
                        BirthdayPalanFragmentAdapter.this.notifyDataSetChanged();
                        expandedStates = new SparseBooleanArray();

                        expandedStates.clear();
                        final int intValue = (int) holder.cardLayout.getTag();
                        // Scrolls the list to the tapped row and then toggles it; the outer scroll
                        // view is moved 80 ms later.
                        recyclerView.smoothScrollToPosition(intValue);
                        setSelection(intValue);

                        lastPosition = position;

                        try {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    try {
                                        float yPos = recyclerView.getChildAt(intValue).getY() + informationHeight + 220;
                                        scrollView.smoothScrollTo(0, (int) yPos);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 80);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                lastPosition = position;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return titleList.size();
        }

        /**
         * Opens or closes a row through toggleSelection, logging any failure.
         */
        @SuppressLint("StringFormatMatches")
        public void setSelection(int mPosition) {
            try {
                toggleSelection(mPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Flips one row: an open row is removed from the map, and a row opened by the last toggle
         * is marked closed. For example, after row 0 opens, tapping it again closes it, a third
         * tap opens it, and tapping row 2 instead opens row 2.
         */
        public void toggleSelection(int pos) {
            if (expandedStates.get(pos, false)) {
                expandedStates.delete(pos);
            } else {
                // The click handler has just emptied the map, so this check on the last toggled
                // position and isExpanded is what tells a second tap on the open row from a tap on
                // a new row.
                if (lastToggledPosition == pos && isExpanded) {
                    expandedStates.put(pos, false);
                    isExpanded = false;

                } else {
                    expandedStates.put(pos, true);
                    isExpanded = true;

                }
                lastToggledPosition = pos;
            }
            // Only the toggled row is rebound here; the other rows are redrawn by the full refresh
            // in the click handler.
            notifyItemChanged(pos);
        }

        /**
         * Holds the views of one row; extraLayout and adLayout are looked up by the same id, so
         * both point to the same container.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout cardLayout;
            LinearLayout extraLayout;
            LinearLayout adLayout;
            RelativeLayout descriptionLayout;
            private TextView descTV, listTitleTv;
            private ImageView top_down_arrow;
            private TextView informationTv;

            public ViewHolder(View view) {
                super(view);
                cardLayout = view.findViewById(R.id.cardViewLayout);
                extraLayout = view.findViewById(R.id.linearadhome1);
                adLayout = view.findViewById(R.id.linearadhome1);
                descriptionLayout = view.findViewById(R.id.descriptionLayout);
                descTV = view.findViewById(R.id.desccTv);
                listTitleTv = view.findViewById(R.id.listHeadTv);
                top_down_arrow = view.findViewById(R.id.arrowImg);
            }

            /**
             * Adds the row's title for logging.
             */
            @Override
            public String toString() {
                return super.toString() + " '" + listTitleTv.getText();
            }
        }
    }

}
