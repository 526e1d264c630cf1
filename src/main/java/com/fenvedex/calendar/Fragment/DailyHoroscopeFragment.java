package com.fenvedex.calendar.Fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Activity.NewyearPalangalDetailActivity;
import com.fenvedex.calendar.Activity.RaasiPalanActivity;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.CustomView.MyJZVideoPlayerStandard;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.video_controller_update.JZVideoPlayer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of RaasiPalanActivity (today, weekly or monthly): the twelve raasi entries of the page
 * feed, read from url_table under the page id, or fetched from the page link and stored there,
 * as NewYearPalangalFragment does. The list scrolls to the user's raasi. A row opens the detail
 * pages; on a page whose type is "video" a row tap opens the row's player instead.
 */
public class DailyHoroscopeFragment extends Fragment {
    /**
     * Static like the twin fragments' lists: every newInstance call replaces them for all pages.
     */
    public static ArrayList<String> raasiPalanId;
    public static int tabLayoutPos;
    public static ArrayList<String> raasiTypes, raasiNames, linkLists;
    private static final String ARG_POSITION = "param1";
    public int crntGpos;
    String userRaasi;
    int raasiIndex = -1;
    ArrayList<String> timePeriods;
    ArrayList<ArrayList<String>> palanList;
    ArrayList<ArrayList<String>> morePalanList;

    /**
     * items and menuLinks are always empty here: RaasiPalanActivity builds its pager before it
     * parses anything, so each page reads its own feed in onCreateView.
     */
    public static DailyHoroscopeFragment newInstance(int position, ArrayList<ArrayList<ArrayList<String>>> items, ArrayList<String> ids, ArrayList<String> types, ArrayList<String> pageTitles, ArrayList<ArrayList<ArrayList<String>>> menuLinks, ArrayList<String> links) {
        tabLayoutPos = position;
        raasiPalanId = ids;
        raasiTypes = types;
        raasiNames = pageTitles;
        linkLists = links;
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        DailyHoroscopeFragment fragment = new DailyHoroscopeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            crntGpos = getArguments().getInt(ARG_POSITION);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.horoscope_fragment_layout, container, false);
        try {
            // "n" marks that no raasi is stored, as in the twin fragments.
            userRaasi = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("usernRaasi", "n");
            getRaasiPalanParse(linkLists.get(crntGpos), rootView, raasiPalanId.get(crntGpos));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void getRaasiPalanParse(String link, final View rootView, final String id) {
        try {
            ((RaasiPalanActivity) getActivity()).progressVisible();
            final DatabaseHelper dbObject = new DatabaseHelper(getActivity());
            String stored = dbObject.getCategory(id);
            // HomePage1 stores each page feed under its id before it opens the screen, so the
            // network is used only when that copy is missing.
            if (stored != null) {
                raasiPalanResponse(new JSONObject(stored), rootView);
                return;
            }
            Request<JSONObject> request = new JsonUTF8Request(Request.Method.GET, link, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if (response.optJSONArray("itm") != null) {
                            dbObject.mInsertLinks(id, response + "");
                        }
                        raasiPalanResponse(response, rootView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Same messages as the twin fragments; a timeout shows none.
                    String message = null;
                    if (error instanceof NetworkError || error instanceof AuthFailureError) {
                        message = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof ServerError) {
                        message = "The server could not be found. Please try again after some time!!";
                    } else if (error instanceof ParseError) {
                        message = "Parsing error! Please try again after some time!!";
                    }
                    if (getActivity() == null) {
                        return;
                    }
                    ((RaasiPalanActivity) getActivity()).progressGone();
                    if (message != null) {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            ApplicationController.getInstance().addToRequestQueue(request, "calendardailyview");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the keys RaasiPalanActivity.parsingValues reads, into the same slots: 0 pubDate, 1
     * tit, 2 SyImg, 3 LrImg, 4 vdothm, 5 vdopth, 6 des, 7 shrdes. NewyearPalangalDetailActivity
     * reads slots 0-3, 6 and 7 of this list, and "mrlnk" gives its "more" links.
     */
    private void raasiPalanResponse(JSONObject response, View rootView) {
        // Fresh lists on every call: the pager calls onCreateView again when it brings a page
        // back.
        timePeriods = new ArrayList<>();
        palanList = new ArrayList<>();
        try {
            if (response.has("time_period")) {
                timePeriods.add(response.getString("time_period"));
            }
            if (response.has("mrlnk_tit")) {
                // Index 0 holds the heading with an empty link, as in the twin parsers.
                ArrayList<String> titles = new ArrayList<>();
                ArrayList<String> links = new ArrayList<>();
                titles.add(response.getString("mrlnk_tit"));
                links.add("");
                JSONArray mrlnk = response.getJSONArray("mrlnk");
                for (int i = 0; i < mrlnk.length(); i++) {
                    titles.add(mrlnk.getJSONObject(i).getString("tit"));
                    links.add(mrlnk.getJSONObject(i).getString("lnk"));
                }
                morePalanList = new ArrayList<>();
                morePalanList.add(titles);
                morePalanList.add(links);
            }
            JSONArray itm = response.getJSONArray("itm");
            String[] keys = {"pubDate", "tit", "SyImg", "LrImg", "vdothm", "vdopth", "des", "shrdes"};
            for (String key : keys) {
                ArrayList<String> values = new ArrayList<>();
                for (int i = 0; i < itm.length(); i++) {
                    if (itm.getJSONObject(i).has(key)) {
                        values.add(itm.getJSONObject(i).getString(key));
                    }
                }
                palanList.add(values);
            }
            String[] raasiArray = getResources().getStringArray(R.array.raasi_Array);
            for (int i = 0; i < raasiArray.length; i++) {
                if (raasiArray[i].equalsIgnoreCase(userRaasi)) {
                    raasiIndex = i;
                }
            }
            ((RaasiPalanActivity) getActivity()).progressGone();
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            layoutManager.scrollToPositionWithOffset(raasiIndex, raasiArray.length);
            recyclerView.setAdapter(new DailyHoroscopeAdapter());
        } catch (Exception e) {
            e.printStackTrace();
            if (getActivity() != null) {
                ((RaasiPalanActivity) getActivity()).progressGone();
            }
        }
        try {
            // A deep link or a notification that names a raasi of this page opens its detail at
            // once, as on the new-year pages. The detail screen clears the deep-link fields.
            if (RaasiPalanActivity.deeplinkraasiPos != -1 && RaasiPalanActivity.deeplinkraasiPos == crntGpos && MiddlewareInterface.DEEPLINKING_RAASI.length() > 0) {
                openDetail(Integer.parseInt(MiddlewareInterface.DEEPLINKING_RAASI));
            } else if (MiddlewareInterface.isNotification && MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_POS == crntGpos && !"-1".equals(MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_RAASI_ID)) {
                openDetail(Integer.parseInt(MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_RAASI_ID));
                MiddlewareInterface.isNotification = false;
                MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_RAASI_ID = "-1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the pages of this feed at the given raasi, with the bundle NewYearPalangalFragment
     * sends; the page id goes as "newyearlink" for the share link.
     */
    private void openDetail(int position) {
        Bundle extras = new Bundle();
        extras.putSerializable("morePalan", morePalanList);
        extras.putSerializable("raasiPalan", palanList);
        extras.putString("position", String.valueOf(position));
        extras.putSerializable("detailTimeperiod", timePeriods);
        extras.putString("raasiPalanName", raasiNames.get(crntGpos));
        extras.putString("newyearlink", raasiPalanId.get(crntGpos));
        Intent intent = new Intent(getActivity(), NewyearPalangalDetailActivity.class);
        intent.putExtras(extras);
        // Through the activity, whose onActivityResult closes the screen on result 2.
        getActivity().startActivityForResult(intent, 2);
    }

    /**
     * Rows in daily_weekly_monthly_fragment_adapter_layout: the content part, or on a video page
     * the player part for the one selected row (the user's raasi at first).
     */
    class DailyHoroscopeAdapter extends RecyclerView.Adapter<DailyHoroscopeAdapter.ViewHolder> {
        boolean videoPage = "video".equalsIgnoreCase(raasiTypes.get(crntGpos));
        int selected = raasiIndex;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_weekly_monthly_fragment_adapter_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                holder.zodiacName.setText(palanList.get(1).get(position));
                holder.zodiacName.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
                holder.descTV.setText(Html.fromHtml(palanList.get(6).get(position)));
                holder.descTVVideo.setText(Html.fromHtml(palanList.get(6).get(position)));
                boolean playerShown = videoPage && position == selected;
                holder.videoLayout.setVisibility(playerShown ? View.VISIBLE : View.GONE);
                holder.contentLayout.setVisibility(playerShown ? View.GONE : View.VISIBLE);
                holder.fullLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoPage) {
                            // One player at a time: the old row goes back to its content.
                            JZVideoPlayer.releaseAllVideos();
                            selected = position;
                            notifyDataSetChanged();
                        } else {
                            openDetail(position);
                        }
                    }
                });
                holder.moreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openDetail(position);
                    }
                });
                if (videoPage) {
                    holder.videoPlayer.setUp(palanList.get(5).get(position), 0, "");
                    MiddlewareInterface.PicassoImageLoadFunc(palanList.get(4).get(position), holder.videoPlayer.thumbImageView);
                    MiddlewareInterface.PicassoImageLoadFunc(palanList.get(4).get(position), holder.zodiacImg);
                } else {
                    MiddlewareInterface.PicassoImageLoadFunc(palanList.get(2).get(position), holder.zodiacImg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return palanList.get(1).size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            View fullLayout, contentLayout, videoLayout, moreBtn;
            TextView zodiacName, descTV, descTVVideo;
            ImageView zodiacImg;
            MyJZVideoPlayerStandard videoPlayer;

            ViewHolder(View view) {
                super(view);
                fullLayout = view.findViewById(R.id.fullLayout);
                contentLayout = view.findViewById(R.id.contentLayout);
                videoLayout = view.findViewById(R.id.videoLayout);
                moreBtn = view.findViewById(R.id.moreBtn);
                zodiacName = view.findViewById(R.id.zodiacName);
                descTV = view.findViewById(R.id.descTV);
                descTVVideo = view.findViewById(R.id.descTVVideo);
                zodiacImg = view.findViewById(R.id.zodiacVidImg);
                videoPlayer = view.findViewById(R.id.videocontroller1);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }
}
