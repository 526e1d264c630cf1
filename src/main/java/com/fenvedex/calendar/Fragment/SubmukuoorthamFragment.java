/*
 * Shows one month of a date grid per pager page, filtered by a raasi, a star and a category chosen
 * in three spinners, and fetches and reparses JSON when the submit image is tapped. newInstance
 * stores every input list in static fields, so all pages share one data set and the latest call
 * replaces it; each instance keeps only its page index. onCreateView turns that index into a month
 * and year, and setView looks up allDatesArrayList and the nested allSubamukoorthamDataList by
 * month position to feed SubamukoorthamMainRecyclerAdapter, then wires ads and spinners.
 * getResponse reads the Volley cache or the network, parsingValues rebuilds the static lists from
 * the JSON, and it then calls setView again on the same view.
 */
package com.fenvedex.calendar.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.SubhamugurthamActivity;
import com.fenvedex.calendar.Adapter.SubamukoorthamMainRecyclerAdapter;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.elrevan.monthyearpicker.picker.YearMonthPickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from crntGpos and the view and spinner fields, an instance holds no data of its own; the
 * lists it draws from are static, so a parse started from one page changes what every page sees on
 * its next setView.
 */
public class SubmukuoorthamFragment extends Fragment {
    ArrayList tempMonthList;
    private static final String ARG_POSITION = "param1";
    /**
     * The static lists are replaced with new objects by newInstance and parsingValues rather than
     * filled in place, so a reference taken earlier keeps the old contents.
     */
    public static ArrayList<String> arrMonthTitle = new ArrayList<>();
    public static ArrayList<String> monthLinkList;
    public static String mainUrlLink;
    /**
     * Entries have the form month-year with a 1-based month; onCreateView and the submit handler
     * index this list with crntGpos.
     */
    public static ArrayList<String> monthsList;
    public GregorianCalendar month;
    public static ArrayList<ArrayList<String>> alltamilMuslimMonthList = new ArrayList<>();
    public static ArrayList<String> subaMukoorthamIDList = new ArrayList<>();
    public static ArrayList<String> subaMukoorthamNameList = new ArrayList<>();
    public static String raasiUser;
    public static String natchatranUser;
    public static String selectedSubaKariyam;
    public static ArrayList<String> iconsUrlArr = new ArrayList<>();
    public static ArrayList<String> iconsnamesArr = new ArrayList<>();
    JSONObject responseJson;
    /**
     * Holds one map per parsed month at the same position as allDatesArrayList; inside, the keys
     * run raasi name, then star name, then category key, and end in a list of entries of up to
     * five strings each.
     */
    public static ArrayList<HashMap<String, HashMap<String, HashMap<String, ArrayList<ArrayList<String>>>>>> allSubamukoorthamDataList;
    public static ArrayList<ArrayList<String>> sabamukoorthamDataList = new ArrayList<>();
    /**
     * Holds one list of day rows per month, each row ten strings, padded with all-null rows to at
     * least 35 rows.
     */
    public static ArrayList<ArrayList<ArrayList<String>>> allDatesArrayList = new ArrayList<>();
    private MiddlewareInterface middlewareInterface;

    /**
     * Static, so it holds the page of the most recent newInstance call, not necessarily this
     * instance's page.
     */
    public static int tabLayoutPos = 0;
    /**
     * Page index read from the arguments in onCreate; it selects this page's entry in monthsList.
     * The submit handler declares a local of the same name and reaches this field through
     * SubmukuoorthamFragment.this.
     */
    public int crntGpos;
    public static LinearLayout fullLinearScrollLayout;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    private ArrayList<String> arrPerMonthData;
    String selectedStar, selectedRaasi;
    Spinner rasiSpinner, natchathiramSpinner, subamkariyangalSpinner;
    String[] raasiNames, starNames;
    /**
     * -1 means no match yet; each keeps the index of the last case-insensitive match and is not
     * reset before a new search.
     */
    int lastRaasiPos = -1, natchatranPos = -1;
    /**
     * Static, so the category picked on one page is restored on every page built or rebuilt
     * afterwards.
     */
    public static int selectedSubhakariyamPos = -1;
    /**
     * False until the raasi handler has run once; it changes how the star spinner selection is
     * restored.
     */
    boolean isSpinnerReady = false;
    /**
     * Set true at the end of every parsingValues call, even when the JSON was null; nothing in
     * this class sets it back.
     */
    public static Boolean isLoaded = false;
    Boolean isPendingLoad = false;
    /**
     * Both start at 1 and advance once for each month that parsingValues finishes.
     */
    int dayCounter = 1, rowCounter = 1;
    /**
     * Taken from the host activity in setView and used by the month picker to change page.
     */
    ViewPager viewPager;

    /**
     * The middleware singleton is fetched at construction and used by getResponse for its
     * connectivity check.
     */
    public SubmukuoorthamFragment() {
        // Fragments need a public no-argument constructor
        middlewareInterface = MiddlewareInterface.GetInstance();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of SubmukuoorthamFragment.
     */
    public static SubmukuoorthamFragment newInstance(int page, ArrayList<String> arrMonths, ArrayList<String> monthsList,
                                                     String urlLink, String raasiUser, String natchatranUser,
                                                     String selectedSubaKariyam,
                                                     ArrayList<ArrayList<String>> alltamilMuslimMonthList,
                                                     ArrayList<ArrayList<ArrayList<String>>> allDatesArrayList,
                                                     ArrayList<HashMap<String, HashMap<String, HashMap<String, ArrayList<ArrayList<String>>>>>> allSubamukoorthamDataList,
                                                     ArrayList<String> subaMukoorthamNameList,
                                                     ArrayList<String> subaMukoorthamIDList,
                                                     ArrayList<String> iconsnamesArr,
                                                     ArrayList<String> iconsUrlArr,
                                                     ArrayList<String> arrMonthTitle) {
        // The caller's list objects are assigned to the statics as they are, so later changes the
        // caller makes to them show up here. Only page goes into the Bundle, which the framework
        // hands back when it recreates the fragment, while the statics last only as long as the
        // process.
        try {
            SubmukuoorthamFragment.monthLinkList = arrMonths;
            SubmukuoorthamFragment.tabLayoutPos = page;
            SubmukuoorthamFragment.monthsList = monthsList;
            SubmukuoorthamFragment.mainUrlLink = urlLink;
            SubmukuoorthamFragment.raasiUser = raasiUser;
            SubmukuoorthamFragment.natchatranUser = natchatranUser;
            SubmukuoorthamFragment.alltamilMuslimMonthList = alltamilMuslimMonthList;
            SubmukuoorthamFragment.allDatesArrayList = allDatesArrayList;
            SubmukuoorthamFragment.allSubamukoorthamDataList = allSubamukoorthamDataList;
            SubmukuoorthamFragment.subaMukoorthamNameList = subaMukoorthamNameList;
            SubmukuoorthamFragment.subaMukoorthamIDList = subaMukoorthamIDList;
            SubmukuoorthamFragment.iconsnamesArr = iconsnamesArr;
            SubmukuoorthamFragment.iconsUrlArr = iconsUrlArr;
            SubmukuoorthamFragment.arrMonthTitle = arrMonthTitle;
            SubmukuoorthamFragment.selectedSubaKariyam = selectedSubaKariyam;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, page);
        SubmukuoorthamFragment fragment = new SubmukuoorthamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments crntGpos stays at its default of 0, so the page shows the first entry
        // of monthsList.
        super.onCreate(savedInstanceState);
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
        // Inflates with the activity's inflater service rather than the one passed in; container
        // only supplies layout params because attachToRoot is false.
        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.subamukoortham_adapter_layout, container, false);
        try {
            fullLinearScrollLayout = (LinearLayout) view.findViewById(R.id.fullScrollLayout);
            fullLinearScrollLayout.scrollBy(0, 0);
            // Puts the scroll layout back at its origin; setView repeats this reset one second
            // later.
            fullLinearScrollLayout.scrollTo(0, 0);
            // An entry such as 3-2024 splits into month 3 and year 2024, so setView receives month
            // index 2 and year 2024. A missing index or a non-numeric part is caught and the
            // layout is returned without the grid.
            String monthAndYear = monthsList.get(crntGpos);
            try {
                recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
                String[] month_year_Arr = monthAndYear.split("-");
                setView(view, Integer.parseInt(month_year_Arr[0]) - 1, Integer.parseInt(month_year_Arr[1]));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Bounds the picker's years to the MiddlewareInterface range. On a pick it builds the key
     * monthOfYear-year and moves the pager to each index in HomePage1.monthYearList that matches
     * it ignoring case, so with duplicates the last match wins. If nothing matches, the pager
     * stays where it is.
     */
    private void monthPickerFunction() {
        try {
            // String.valueOf then parseInt turns iFromYear and iToYear into ints whatever their
            // type; MIN_YEAR and MAX_YEAR are static, so these bounds also apply to any picker
            // opened later.
            YearMonthPickerDialog.MIN_YEAR = Integer.parseInt(String.valueOf(MiddlewareInterface.iFromYear));
            YearMonthPickerDialog.MAX_YEAR = Integer.parseInt(String.valueOf(MiddlewareInterface.iToYear));
            new YearMonthPickerDialog(getActivity(), new YearMonthPickerDialog.OnDateSetListener() {
                @Override
                public void onYearMonthSet(int year, int monthOfYear) {
                    try {
                        if (HomePage1.monthYearList != null) {
                            for (int i = 0; i < HomePage1.monthYearList.size(); i++) {
                                String monthYear = monthOfYear + "-" + year;
                                if (HomePage1.monthYearList.get(i).equalsIgnoreCase(monthYear)) {
                                    viewPager.setCurrentItem(i);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the page for month index month_pos (0-11) of year year_pos: ads, grid and the three
     * spinners. It runs once from onCreateView and again after each parsingValues on the same
     * view, so each step has to tolerate being repeated on views it already set up.
     */
    private void setView(View view, int month_pos, int year_pos) {
        try {
            Date currentDate = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
            LinearLayout calendar_header = (LinearLayout) view.findViewById(R.id.calendar_header);
            calendar_header.setVisibility(View.VISIBLE);
            try {
                LinearLayout linear_ad = (LinearLayout) view.findViewById(R.id.linear_ad);
                LinearLayout linear_ad_bottom = (LinearLayout) view.findViewById(R.id.linear_ad1);
                // Clearing both ad containers first keeps repeated setView calls from stacking a
                // new AdView next to the old one.
                if (linear_ad != null) {
                    linear_ad.removeAllViews();
                }
                if (linear_ad_bottom != null) {
                    linear_ad_bottom.removeAllViews();
                }

                // 0 requests the header banner and 1 the medium rectangle; see setAdvertise.
                setAdvertise(linear_ad, 0);
                setAdvertise(linear_ad_bottom, 1);

            } catch (Exception e) {
                e.printStackTrace();
            }


            // The cast requires SubhamugurthamActivity as host. Any other host throws here, the
            // outer catch skips the grid, and the spinner setup below still runs.
            viewPager = ((SubhamugurthamActivity) getActivity()).getViewPager();

            int crntMonthYearPosition = month_pos;
            int crntYear = year_pos;
            // The data lists hold months at consecutive positions, 0-11 for the first year and
            // 12-23 for iToYear. For example, month_pos 4 with year_pos equal to iToYear gives
            // position 16; any other year keeps 4.
            if (crntYear == MiddlewareInterface.iToYear) {
                crntMonthYearPosition = month_pos + 12;
            }
            try {
                // Each branch builds the first day of one month. Positions 0-11 use crntYear and
                // the position; 12-23 use iToYear and the position minus 12, so 16 gives May 1 of
                // iToYear. A position outside 0-23 leaves month at its earlier value, which is
                // null on the first call.
                if (crntMonthYearPosition == 0) {
                    month = new GregorianCalendar(crntYear, 0, 1);
                } else if (crntMonthYearPosition == 1) {
                    month = new GregorianCalendar(crntYear, 1, 1);
                } else if (crntMonthYearPosition == 2) {
                    month = new GregorianCalendar(crntYear, 2, 1);
                } else if (crntMonthYearPosition == 3) {
                    month = new GregorianCalendar(crntYear, 3, 1);
                } else if (crntMonthYearPosition == 4) {
                    month = new GregorianCalendar(crntYear, 4, 1);
                } else if (crntMonthYearPosition == 5) {
                    month = new GregorianCalendar(crntYear, 5, 1);
                } else if (crntMonthYearPosition == 6) {
                    month = new GregorianCalendar(crntYear, 6, 1);
                } else if (crntMonthYearPosition == 7) {
                    month = new GregorianCalendar(crntYear, 7, 1);
                } else if (crntMonthYearPosition == 8) {
                    month = new GregorianCalendar(crntYear, 8, 1);
                } else if (crntMonthYearPosition == 9) {
                    month = new GregorianCalendar(crntYear, 9, 1);
                } else if (crntMonthYearPosition == 10) {
                    month = new GregorianCalendar(crntYear, 10, 1);
                } else if (crntMonthYearPosition == 11) {
                    month = new GregorianCalendar(crntYear, 11, 1);
                } else if (crntMonthYearPosition == 12) {
                    month = new GregorianCalendar(MiddlewareInterface.iToYear, 0, 1);
                } else if (crntMonthYearPosition == 13) {
                    month = new GregorianCalendar(MiddlewareInterface.iToYear, 1, 1);
                } else if (crntMonthYearPosition == 14) {
                    month = new GregorianCalendar(MiddlewareInterface.iToYear, 2, 1);
                } else if (crntMonthYearPosition == 15) {
                    month = new GregorianCalendar(MiddlewareInterface.iToYear, 3, 1);
                } else if (crntMonthYearPosition == 16) {
                    month = new GregorianCalendar(MiddlewareInterface.iToYear, 4, 1);
                } else if (crntMonthYearPosition == 17) {
                    month = new GregorianCalendar(MiddlewareInterface.iToYear, 5, 1);
                } else if (crntMonthYearPosition == 18) {
                    month = new GregorianCalendar(MiddlewareInterface.iToYear, 6, 1);
                } else if (crntMonthYearPosition == 19) {
                    month = new GregorianCalendar(MiddlewareInterface.iToYear, 7, 1);
                } else if (crntMonthYearPosition == 20) {
                    month = new GregorianCalendar(MiddlewareInterface.iToYear, 8, 1);
                } else if (crntMonthYearPosition == 21) {
                    month = new GregorianCalendar(MiddlewareInterface.iToYear, 9, 1);
                } else if (crntMonthYearPosition == 22) {
                    month = new GregorianCalendar(MiddlewareInterface.iToYear, 10, 1);
                } else if (crntMonthYearPosition == 23) {
                    month = new GregorianCalendar(MiddlewareInterface.iToYear, 11, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both data lists are indexed by this same position. A position past their size
            // throws, and the outer catch leaves the grid without a new adapter.
            ArrayList<ArrayList<String>> arrDateList = allDatesArrayList.get(crntMonthYearPosition);
            RecyclerView mainRecyclerView = (RecyclerView) view.findViewById(R.id.monthrecyclerView);
            // Seven columns lay the padded 35-row day list out as five rows of seven cells.
            layoutManager = new GridLayoutManager(getActivity(), 7);
            HashMap<String, HashMap<String, ArrayList<ArrayList<String>>>> perRasiHashMap = null;
            try {
                // Walks the month, raasi, star and category keys in turn. A missing raasi makes
                // perRasiHashMap null, so the next get throws and no adapter is set. A missing
                // star leaves dpackageList as the empty list. A missing category key makes it
                // null, and the adapter receives that as is.
                perRasiHashMap = allSubamukoorthamDataList.get(crntMonthYearPosition).get(raasiUser);
                HashMap<String, ArrayList<ArrayList<String>>> perStarHashMap = perRasiHashMap.get(natchatranUser);
                ArrayList<ArrayList<String>> dpackageList = new ArrayList<>();
                if (perStarHashMap != null) {
                    dpackageList = perStarHashMap.get(selectedSubaKariyam);
                }

                // With nested scrolling off, the grid does not take part in nested scrolling with
                // the layout that contains it.
                mainRecyclerView.setNestedScrollingEnabled(false);
                mainRecyclerView.setLayoutManager(layoutManager);
                // The adapter is built anew on every setView call, so reparsed data shows up only
                // once setView runs again.
                SubamukoorthamMainRecyclerAdapter adapter = new SubamukoorthamMainRecyclerAdapter(getActivity(),
                        arrDateList, crntMonthYearPosition, month, dpackageList);
                mainRecyclerView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            rasiSpinner = (Spinner) view.findViewById(R.id.rasi_spinner);
            natchathiramSpinner = (Spinner) view.findViewById(R.id.natchathiram_spinner);
            subamkariyangalSpinner = (Spinner) view.findViewById(R.id.subamkariyangal_spinner);

            // Choosing a raasi refills the star spinner. Inside this same handler it also installs
            // the star and category listeners and the category adapter, so none of those exist
            // until the first raasi selection event arrives. Setting the raasi adapter and its
            // selection further down is what leads to that first event.
            rasiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Position picks one of twelve star arrays in raasi_Array order. A
                        // position outside 0-11 keeps the previous starNames; if starNames is
                        // still null on the first pass, Arrays.asList throws into the catch.
                        if (position == 0) {
                            starNames = getResources().getStringArray(R.array.Mesha_stars);
                        } else if (position == 1) {
                            starNames = getResources().getStringArray(R.array.Vrishabha_stars);
                        } else if (position == 2) {
                            starNames = getResources().getStringArray(R.array.Mithuna_stars);
                        } else if (position == 3) {
                            starNames = getResources().getStringArray(R.array.Kataka_stars);
                        } else if (position == 4) {
                            starNames = getResources().getStringArray(R.array.Simha_stars);
                        } else if (position == 5) {
                            starNames = getResources().getStringArray(R.array.Kanya_stars);
                        } else if (position == 6) {
                            starNames = getResources().getStringArray(R.array.Thula_stars);
                        } else if (position == 7) {
                            starNames = getResources().getStringArray(R.array.Vrischika_stars);
                        } else if (position == 8) {
                            starNames = getResources().getStringArray(R.array.Dhanus_stars);
                        } else if (position == 9) {
                            starNames = getResources().getStringArray(R.array.Makara_stars);
                        } else if (position == 10) {
                            starNames = getResources().getStringArray(R.array.Kumbha_stars);
                        } else if (position == 11) {
                            starNames = getResources().getStringArray(R.array.Meena_stars);
                        }

                        // raasiUser is static, so this selection becomes the default raasi for
                        // every page built or rebuilt afterwards.
                        raasiNames = getResources().getStringArray(R.array.raasi_Array);
                        List<String> starList = new ArrayList<>(Arrays.asList(starNames));
                        selectedRaasi = raasiNames[position];
                        raasiUser = selectedRaasi;
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_selected_item, starList);
                        adapter.setDropDownViewResource(R.layout.spinner_item);
                        natchathiramSpinner.setAdapter(adapter);
                        // Looks for natchatranUser in the new star list ignoring case; if it is
                        // absent, natchatranPos keeps whatever index it held before.
                        for (int i = 0; i < starNames.length; i++) {
                            if (natchatranUser.equalsIgnoreCase(starNames[i])) {
                                natchatranPos = i;
                            }
                        }
                        // After the first raasi event the star spinner is always moved to
                        // natchatranPos. On the first pass it is moved only when a match was
                        // found; otherwise it stays on its first item.
                        if (isSpinnerReady) {
                            for (int i = 0; i < starNames.length; i++) {
                                if (natchatranUser.equalsIgnoreCase(starNames[i])) {
                                    natchatranPos = i;
                                }
                            }

                            natchathiramSpinner.setSelection(natchatranPos);
                            selectedStar = starNames[natchatranPos];
                            // Writing the name back sets natchatranUser to the resource spelling
                            // and, being static, shares it with every page.
                            natchatranUser = selectedStar;
                        } else {
                            if (natchatranPos != -1) {
                                natchathiramSpinner.setSelection(natchatranPos);
                                selectedStar = starNames[natchatranPos];
                                natchatranUser = selectedStar;
                            }
                        }
                        isSpinnerReady = true;
                        // Each raasi change installs a fresh listener that replaces the old one;
                        // it reads starNames as that field stands when the listener runs.
                        natchathiramSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                selectedStar = starNames[position];
                                natchatranUser = selectedStar;
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        // The spinner shows the names while the listener reads the IDs at the same
                        // position. parsingValues fills the two lists in step, one entry per
                        // category, so index i names the category with ID i.
                        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), R.layout.spinner_selected_item, subaMukoorthamNameList);
                        adapter1.setDropDownViewResource(R.layout.spinner_item);
                        subamkariyangalSpinner.setAdapter(adapter1);
                        // Restores the position last picked on any page; -1 leaves the spinner on
                        // its default first item.
                        if (selectedSubhakariyamPos != -1) {
                            subamkariyangalSpinner.setSelection(selectedSubhakariyamPos);
                        }
                        subamkariyangalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                try {
                                    // The loop finds the last index whose ID equals the chosen one
                                    // ignoring case, which is position itself unless two IDs
                                    // differ only by case.
                                    selectedSubaKariyam = subaMukoorthamIDList.get(position);
                                    for (int i = 0; i < subaMukoorthamIDList.size(); i++) {
                                        if (selectedSubaKariyam.equalsIgnoreCase(subaMukoorthamIDList.get(i))) {
                                            selectedSubhakariyamPos = i;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // A final copy lets the click handler pass this page's view to getResponse, and the
            // parse rebuilds that same view.
            final View finalView = view;
            ImageView submit_btn = (ImageView) view.findViewById(R.id.submit_btn);
            submit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int crntGpos = month_pos;
                    // The month parameter is the 0-based month_pos plus one, so month_pos 2 sends
                    // month=3. The raasi, star and category come from the spinner selections made
                    // so far.
                    String url = mainUrlLink + "?rasi=" + selectedRaasi + "&star=" + selectedStar + "&cat=" + selectedSubaKariyam + "&month=" + (crntGpos + 1) + "&year=2017";

                    // The month key comes from this page's crntGpos field, not from the local
                    // above. It is passed through so parsingValues can call setView again with the
                    // same month.
                    String monthYear = monthsList.get(SubmukuoorthamFragment.this.crntGpos);
                    getResponse(url, monthYear, finalView);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // This list comes from the same raasi_Array resource the listener indexes, so a
            // spinner position maps directly to raasiNames[position].
            String[] raasiNames = getResources().getStringArray(R.array.raasi_Array);
            List<String> raasiList = new ArrayList<String>(Arrays.asList(raasiNames));
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_selected_item, raasiList);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            rasiSpinner.setAdapter(adapter);
            // lastRaasiPos takes the last case-insensitive match of raasiUser. With no match it
            // keeps its earlier value, so a rebuilt page selects the previous raasi position
            // again. A null raasiUser throws into the catch, and the adapter stays without a
            // selection.
            for (int i = 0; i < raasiList.size(); i++) {
                if (raasiUser.equalsIgnoreCase(raasiList.get(i))) {
                    lastRaasiPos = i;
                }
            }
            if (lastRaasiPos != -1) {
                rasiSpinner.setSelection(lastRaasiPos);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            final LinearLayout scrollLayout = (LinearLayout) view.findViewById(R.id.fullScrollLayout);
            // Handler() binds to the calling thread's looper, and every caller of setView here
            // runs on the main thread. The reset runs one second later, after the views filled in
            // above have gone through layout; until then the handler keeps a reference to
            // scrollLayout.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollLayout.scrollBy(0, 0);
                    scrollLayout.scrollTo(0, 0);
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates one AdView, attaches it to linearLayout when that is not null, and starts loading.
     * The container is hidden when loading fails and shown when an ad loads. With a null container
     * the ad still loads, but nothing displays it.
     */
    private void setAdvertise(LinearLayout linearLayout, int adViewSize) {
        AdView adView = null;
        try {
            adView = new AdView(getActivity());
            // Only 1 picks the medium rectangle unit; every other value falls back to the header
            // banner.
            if (adViewSize == 1) {
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
            } else {
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(MiddlewareInterface.BANNER_AD_HEADER_320_50);
            }
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (linearLayout != null) {
                linearLayout.addView(adView);
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is a separate try because adView stays null if the constructor above threw, and in
        // that case this call throws as well.
        try {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("On Fail called", "Ad");
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.GONE);
                    }
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    Log.d("On Load called", "Ad");

                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    super.onAdLoaded();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns a 0-based raasi index into its star array, in the same order as the raasi spinner
     * handler; any index outside 0-11 returns null. parsingValues calls it with the index of each
     * raasi block in sub_dta.
     */
    private String[] mGetNatchatramArr(int pos) {
        String[] starNames = null;
        int selectedPos = pos + 1;
        try {
            if (selectedPos == 1) {
                starNames = getResources().getStringArray(R.array.Mesha_stars);
            } else if (selectedPos == 2) {
                starNames = getResources().getStringArray(R.array.Vrishabha_stars);
            } else if (selectedPos == 3) {
                starNames = getResources().getStringArray(R.array.Mithuna_stars);
            } else if (selectedPos == 4) {
                starNames = getResources().getStringArray(R.array.Kataka_stars);
            } else if (selectedPos == 5) {
                starNames = getResources().getStringArray(R.array.Simha_stars);
            } else if (selectedPos == 6) {
                starNames = getResources().getStringArray(R.array.Kanya_stars);
            } else if (selectedPos == 7) {
                starNames = getResources().getStringArray(R.array.Thula_stars);
            } else if (selectedPos == 8) {
                starNames = getResources().getStringArray(R.array.Vrischika_stars);
            } else if (selectedPos == 9) {
                starNames = getResources().getStringArray(R.array.Dhanus_stars);
            } else if (selectedPos == 10) {
                starNames = getResources().getStringArray(R.array.Makara_stars);
            } else if (selectedPos == 11) {
                starNames = getResources().getStringArray(R.array.Kumbha_stars);
            } else if (selectedPos == 12) {
                starNames = getResources().getStringArray(R.array.Meena_stars);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return starNames;
    }

    /**
     * Chooses between the Volley cache and the network by connectivity and by whether the cache
     * holds an entry for url. Offline with an entry, it parses the entry; offline without one, it
     * returns silently. Online with an entry, it parses the entry without a request; online
     * without one, it queues a GET. Every path that yields JSON ends in parsingValues, which
     * rebuilds view.
     */
    private void getResponse(final String url, final String fromMonth_toMonth, final View view) {
        Response.Listener<JSONObject> callReportListner = null;
        Response.ErrorListener reportErrorListner = null;
        try {
            Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
            Cache.Entry entry = cache.get(url);
            if (!middlewareInterface.isOnline(getActivity())) {
                try {
                    if (entry == null)
                        return;
                    // Cached bytes are decoded as UTF-8 before JSON parsing; a malformed body is
                    // caught and leaves the page as it was.
                    String data = new String(entry.data, "UTF-8");
                    responseJson = new JSONObject(data);
                    parsingValues(responseJson, fromMonth_toMonth, view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (entry == null) {
                    // The listener ignores a null response; otherwise it keeps the response in
                    // responseJson before saving and parsing it.
                    callReportListner = new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {

                                try {
                                    responseJson = response;

                                    // Also stores the body text under the key Link plus the url
                                    // through the shared preference editor; apply writes it
                                    // without waiting.
                                    MiddlewareInterface.prefEditor.putString("Link" + url, response + "");
                                    MiddlewareInterface.prefEditor.apply();
                                    parsingValues(response, fromMonth_toMonth, view);


                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            }
                        }
                    };
                    reportErrorListner = new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // Only NetworkError, ServerError, AuthFailureError, ParseError and
                            // TimeoutError set a message. Any other error type leaves errorString
                            // null.
                            String errorString = null;
                            if (error instanceof NetworkError) {
                                errorString = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ServerError) {
                                errorString = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                errorString = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                errorString = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                            } else if (error instanceof TimeoutError) {
                                errorString = "Connection timed out. Please try again after some time!!";
                            }
                            // The fragment may be detached by the time Volley calls back, so the
                            // toast is shown only while an activity is attached.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), errorString, Toast.LENGTH_SHORT).show();
                            }
                        }
                    };

                    // 100000 ms is the initial timeout, used with Volley's default retry count and
                    // backoff multiplier.
                    JsonUTF8Request jsonObjReq = new JsonUTF8Request(Request.Method.GET, url, null, callReportListner, reportErrorListner);
                    jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    ApplicationController.getInstance().addToRequestQueue(jsonObjReq, "calendardailyview");
                } else {
                    try {
                        String data = new String(entry.data, "UTF-8");
                        responseJson = new JSONObject(data);
                        parsingValues(responseJson, fromMonth_toMonth, view);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces every static list with new ones built from jsonObject: categories from sba_cat,
     * icons from icos, and, for each entry in mth, a title, a header row, a nested entry map and a
     * padded day list. It then sets isLoaded and rebuilds mainView through setView with
     * monthAndYear. A missing sba_cat, icos or mth array stops the rest of the parsing, but
     * setView still runs.
     */
    private void parsingValues(JSONObject jsonObject, String monthAndYear, View mainView) {
        try {
            // This list is emptied even when jsonObject is null, while the other lists keep their
            // old contents. In that case setView's lookup by month position fails, and the grid
            // keeps its previous adapter.
            allSubamukoorthamDataList = new ArrayList<>();
            if (jsonObject != null) {
                try {
                    tempMonthList = new ArrayList();
                    allDatesArrayList = new ArrayList<>();
                    subaMukoorthamIDList = new ArrayList<>();
                    subaMukoorthamNameList = new ArrayList<>();
                    alltamilMuslimMonthList = new ArrayList<>();
                    sabamukoorthamDataList = new ArrayList<>();
                    iconsnamesArr = new ArrayList<>();
                    iconsUrlArr = new ArrayList<>();

                    arrMonthTitle = new ArrayList<>();

                    JSONArray subCatArr = jsonObject.getJSONArray("sba_cat");

                    subaMukoorthamIDList = new ArrayList<>();
                    subaMukoorthamNameList = new ArrayList<>();
                    ArrayList<String> iconsLinkArr = new ArrayList<>();
                    String catIdArr = null, catNameArr = null;
                    String iconUrlArr = null, iconNameArr = null;
                    for (int i = 0; i < subCatArr.length(); i++) {
                        JSONObject jsonObject1 = subCatArr.getJSONObject(i);
                        try {
                            String id = jsonObject1.getString("id");
                            String na = jsonObject1.getString("na");

                            // Four IDs are swapped for short keys in subaMukoorthamIDList, while
                            // catIdArr keeps the IDs as received. For example, IDs marriage and
                            // kadai give list entries mrge and kad but catIdArr marriage~kadai.
                            // Any other ID is stored unchanged.
                            if (id.equalsIgnoreCase("marriage")) {
                               id = "mrge";
                            }else  if (id.equalsIgnoreCase("kadai")) {
                                id = "kad";
                            }else  if (id.equalsIgnoreCase("engage")) {
                                id = "eage";
                            }else  if (id.equalsIgnoreCase("house")) {
                                id = "hos";
                            }
                            subaMukoorthamIDList.add(id);
                            subaMukoorthamNameList.add(na);
                            // The first entry starts each ~-joined string and later entries append
                            // to it, so with no categories both strings stay null.
                            if (i == 0) {
                                catIdArr = jsonObject1.getString("id");
                                catNameArr = jsonObject1.getString("na");

                            } else {
                                catIdArr += "~" + jsonObject1.getString("id");
                                catNameArr += "~" + jsonObject1.getString("na");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    JSONArray iconsArr = jsonObject.getJSONArray("icos");
                    // Names and URLs go into two parallel lists and two ~-joined strings in the
                    // same order. Both keys are read before anything is added, so an entry missing
                    // either key is left out of all four.
                    for (int i = 0; i < iconsArr.length(); i++) {
                        JSONObject jsonObjects = iconsArr.getJSONObject(i);
                        try {
                            String iconName = jsonObjects.getString("na");
                            String iconUrl = jsonObjects.getString("img");
                            iconsnamesArr.add(iconName);
                            iconsUrlArr.add(iconUrl);
                            if (i == 0) {
                                iconNameArr = iconName;
                                iconUrlArr = iconUrl;
                            } else {
                                iconNameArr += "~" + iconName;
                                iconUrlArr += "~" + iconUrl;

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    JSONArray monthArr = jsonObject.getJSONArray("mth");

                    // these keep their last value from one month to the next
                    String subaMukoorthama_lsitStr = null;
                    String monthDetailsString = null;

                    for (int i = 0; i < monthArr.length(); i++) {
                        JSONObject jsonObject1 = monthArr.getJSONObject(i);
                        try {
                            String engmth = jsonObject1.getString("Mthnm");
                            // a month without an id is skipped
                            jsonObject1.getString("Id");
                            String msmmth = jsonObject1.getString("Msmmth");
                            String tmlmth = jsonObject1.getString("tmlmth");
                            arrMonthTitle.add(engmth);
                            ArrayList<String> dataArr = new ArrayList<>();
                            // Replacing ^ with ~ lets either character separate the two parts of
                            // Msmmth; split2 stays null when there is only one part.
                            String[] gregmonth_year = msmmth.replace("^", "~").split("~");
                            String split1 = gregmonth_year[0];
                            String split2 = null;
                            if (gregmonth_year.length > 1) {
                                split2 = gregmonth_year[1];
                            }
                            // tmlmth is read as first-middle with an optional -third, and the
                            // middle part is split again on ^ or ~. For example, A-B^C-D gives
                            // dataArr entries A, B and C D. Without a third part the last entry is
                            // just C, or null when the middle has no separator. A value with no
                            // dash throws and skips the rest of this month.
                            String[] splitMonth_1 = tmlmth.split("-");
                            String tmlmuslimmonth = splitMonth_1[0];
                            String tmlmuslimyear = splitMonth_1[1];
                            String hijirayear = null;
                            if (splitMonth_1.length > 2) {
                                hijirayear = splitMonth_1[2];
                            }
                            String[] gregmonthsplit = tmlmuslimyear.replace("^", "~").split("~");
                            String gregmonth = gregmonthsplit[0];
                            String gregyear = null;
                            if (gregmonthsplit.length > 1) {
                                gregyear = gregmonthsplit[1];
                            }

                            dataArr.add(split1);
                            dataArr.add(split2);
                            dataArr.add(tmlmuslimmonth);
                            dataArr.add(gregmonth);
                            if (hijirayear == null) {
                                dataArr.add(gregyear);
                            } else {
                                dataArr.add(gregyear + " " + hijirayear);
                            }
                            alltamilMuslimMonthList.add(dataArr);

                            try {
                                // Both name arrays are reread for each month. The JSON's own key
                                // order is not used: names are taken from these arrays by index
                                // and then looked up as keys.
                                String[] rasiArr = getResources().getStringArray(R.array.raasi_Array);
                                String[] subaMukoorthamArr = getResources().getStringArray(R.array.subakariyangal_array);
                                JSONArray dataRasi = jsonObject1.getJSONArray("sub_dta");
                                subaMukoorthama_lsitStr = dataRasi.toString();

                                HashMap<String, HashMap<String, HashMap<String, ArrayList<ArrayList<String>>>>> perMonthSubamukoortham = new HashMap<>();
                                // Index j in sub_dta is treated as the j-th raasi. Its object must
                                // hold an array under that raasi's name whose first object has one
                                // array per star. A block that does not match is caught, and that
                                // raasi is left out of this month's map.
                                for (int j = 0; j < dataRasi.length(); j++) {
                                    try {
                                        JSONObject jsonPerRasimObj_1 = dataRasi.getJSONObject(j);
                                        String rasiName = rasiArr[j];
                                        String[] natchatramArr = mGetNatchatramArr(j);
                                        JSONArray jsonArrayPerRasi = jsonPerRasimObj_1.getJSONArray(rasiName);
                                        JSONObject jsonObject1_3 = jsonArrayPerRasi.getJSONObject(0);
                                        HashMap<String, HashMap<String, ArrayList<ArrayList<String>>>> perRasiNatchatramMap = new HashMap<>();
                                        // length() only bounds the loop; the key at position k is
                                        // the k-th name in the raasi's star array. The JSON
                                        // therefore needs keys spelled as in the resource, and a
                                        // key count above the star count makes the extra indexes
                                        // throw and be skipped.
                                        for (int k = 0; k < jsonObject1_3.length(); k++) {
                                            try {
                                                String natchatram = natchatramArr[k];
                                                JSONArray jsonArray1_4 = jsonObject1_3.getJSONArray(natchatram);
                                                JSONObject jsonObject1_4 = jsonArray1_4.getJSONObject(0);
                                                HashMap<String, ArrayList<ArrayList<String>>> perNatchatramSubamkariyamMap = new HashMap<>();
                                                // The same scheme applies one level down, with
                                                // category keys taken from subakariyangal_array by
                                                // position. setView later looks this level up with
                                                // selectedSubaKariyam, an ID from
                                                // subaMukoorthamIDList, so entries are found only
                                                // where those IDs equal the resource names.
                                                for (int l = 0; l < jsonObject1_4.length(); l++) {
                                                    try {
                                                        String subamkarian = subaMukoorthamArr[l];
                                                        JSONArray jsonArrayLast = jsonObject1_4.getJSONArray(subamkarian);
                                                        ArrayList<ArrayList<String>> perSubamukkorthamDataList = new ArrayList<>();
                                                        for (int m = 0; m < jsonArrayLast.length(); m++) {
                                                            try {
                                                                JSONObject jsonObject1_5 = jsonArrayLast.getJSONObject(m);
                                                                ArrayList<String> perSubamukoorthamArrData = new ArrayList<>();
                                                                // Fields are appended only when present, so
                                                                // positions shift when one is missing. For example,
                                                                // an entry with engdt, vlpr and des but no dy or ico
                                                                // gives a three-item list with vlpr at index 1.
                                                                if (jsonObject1_5.has("engdt")) {
                                                                    perSubamukoorthamArrData.add(jsonObject1_5.getString("engdt"));
                                                                }
                                                                if (jsonObject1_5.has("dy")) {
                                                                    perSubamukoorthamArrData.add(jsonObject1_5.getString("dy"));
                                                                }
                                                                if (jsonObject1_5.has("vlpr")) {
                                                                    perSubamukoorthamArrData.add(jsonObject1_5.getString("vlpr"));
                                                                }
                                                                if (jsonObject1_5.has("ico")) {
                                                                    perSubamukoorthamArrData.add(jsonObject1_5.getString("ico"));
                                                                }
                                                                if (jsonObject1_5.has("des")) {
                                                                    perSubamukoorthamArrData.add(jsonObject1_5.getString("des"));
                                                                }

                                                                perSubamukkorthamDataList.add(perSubamukoorthamArrData);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }

                                                        }
                                                        perNatchatramSubamkariyamMap.put(subamkarian, perSubamukkorthamDataList);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                perRasiNatchatramMap.put(natchatram, perNatchatramSubamkariyamMap);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        perMonthSubamukoortham.put(rasiName, perRasiNatchatramMap);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // A month whose "sub_dta" is missing adds an empty map in the
                                // catch below and still adds its days to allDatesArrayList below.
                                allSubamukoorthamDataList.add(perMonthSubamukoortham);
                            } catch (Exception e) {
                                e.printStackTrace();
                                allSubamukoorthamDataList.add(new HashMap<String, HashMap<String, HashMap<String, ArrayList<ArrayList<String>>>>>());
                            }

                            // A month without a dt array throws here and the rest of it is
                            // skipped; the entries already added above for it stay in their lists.
                            JSONArray monthDetailsArr = jsonObject1.getJSONArray("dt");
                            ArrayList<ArrayList<String>> perMonthDataArr = new ArrayList<>();
                            for (int j = 0; j < monthDetailsArr.length(); j++) {
                                JSONObject jsonObject2 = monthDetailsArr.getJSONObject(j);
                                try {
                                    String EngDt = jsonObject2.getString("EngDt");
                                    String tmldt = jsonObject2.getString("tmldt");
                                    String msmdt = jsonObject2.getString("msmdt");
                                    String thi_ico = jsonObject2.getString("thi_ico");
                                    String muh_ico = jsonObject2.getString("muh_ico");
                                    String spe_img = jsonObject2.getString("spe_img");
                                    String hlidy = jsonObject2.getString("hlidy");
                                    String ul = jsonObject2.getString("ul");
                                    // An empty ul becomes a dash, so the joined day string below
                                    // never ends in an empty field.
                                    if (ul.equalsIgnoreCase("")) {
                                        ul = "-";
                                    }
                                    // The eight fields of a day are joined with $ and the days
                                    // with @, giving one string for the month's header row.
                                    String monthPerDetals = EngDt + "$" + tmldt + "$" + msmdt + "$" + thi_ico + "$" + muh_ico + "$"
                                            + spe_img + "$" + hlidy + "$" + ul;
                                    if (j == 0) {
                                        monthDetailsString = monthPerDetals;
                                    } else {
                                        monthDetailsString += "@" + monthPerDetals;
                                    }

                                    arrPerMonthData = new ArrayList<>();
                                    String monthNumber = null;
                                    try {
                                        // The part of engmth before the first comma is compared
                                        // with twelve month names and replaced by its number 1-12.
                                        // A name that matches none stays as text. The later checks
                                        // still run after a match but cannot match a digit string.
                                        monthNumber = engmth.split(",")[0];
                                        if (monthNumber.equalsIgnoreCase("ஜனவரி")) {
                                            monthNumber = "1";
                                        }
                                        if (monthNumber.equalsIgnoreCase("பிப்ரவரி")) {
                                            monthNumber = "2";
                                        }
                                        if (monthNumber.equalsIgnoreCase("மார்ச்")) {
                                            monthNumber = "3";
                                        }
                                        if (monthNumber.equalsIgnoreCase("ஏப்ரல்")) {
                                            monthNumber = "4";
                                        }
                                        if (monthNumber.equalsIgnoreCase("மே")) {
                                            monthNumber = "5";
                                        }
                                        if (monthNumber.equalsIgnoreCase("ஜூன்")) {
                                            monthNumber = "6";
                                        }
                                        if (monthNumber.equalsIgnoreCase("ஜூலை")) {
                                            monthNumber = "7";
                                        }
                                        if (monthNumber.equalsIgnoreCase("ஆகஸ்ட்")) {
                                            monthNumber = "8";
                                        }
                                        if (monthNumber.equalsIgnoreCase("செப்டம்பர்")) {
                                            monthNumber = "9";
                                        }
                                        if (monthNumber.equalsIgnoreCase("அக்டோபர்")) {
                                            monthNumber = "10";
                                        }
                                        if (monthNumber.equalsIgnoreCase("நவம்பர்")) {
                                            monthNumber = "11";
                                        }
                                        if (monthNumber.equalsIgnoreCase("டிசம்பர்")) {
                                            monthNumber = "12";
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Ten items in fixed order: the eight fields, the month
                                    // number, and the day and month joined by a dash. For example,
                                    // EngDt 5 in a month whose name maps to 9 gives the last two
                                    // items 9 and 5-9.
                                    ArrayList<String> perDayList = new ArrayList();
                                    perDayList.add(EngDt);
                                    perDayList.add(tmldt);
                                    perDayList.add(msmdt);
                                    perDayList.add(thi_ico);
                                    perDayList.add(muh_ico);
                                    perDayList.add(spe_img);
                                    perDayList.add(hlidy);
                                    perDayList.add(ul);
                                    perDayList.add(monthNumber);
                                    perDayList.add(EngDt + "" + "-" + monthNumber);
                                    perMonthDataArr.add(perDayList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            // fills the month grid up with empty days
                            int size = perMonthDataArr.size();
                            // Pads with rows of ten nulls so the seven-column grid fills five
                            // rows. For example, 31 days adds 4 rows and 35 days adds none; 36 or
                            // more is left as is.
                            if (size < 36) {
                                for (int k = 0; k < 35 - size; k++) {
                                    ArrayList<String> emptyDayList = new ArrayList<>();
                                    for (int n = 0; n < 10; n++) {
                                        emptyDayList.add(null);
                                    }
                                    perMonthDataArr.add(emptyDayList);
                                }
                            }

                            allDatesArrayList.add(perMonthDataArr);
                            // The header row holds twelve items in fixed order: both counters with
                            // a null between them, the three raw month strings, the category
                            // strings, the sub_dta text, the day string and the icon strings.
                            arrPerMonthData = new ArrayList<>();
                            arrPerMonthData.clear();
                            arrPerMonthData.add(String.valueOf(dayCounter));
                            arrPerMonthData.add(null);
                            arrPerMonthData.add(String.valueOf(rowCounter));
                            arrPerMonthData.add(engmth);
                            arrPerMonthData.add(msmmth);
                            arrPerMonthData.add(tmlmth);
                            arrPerMonthData.add(catIdArr);
                            arrPerMonthData.add(catNameArr);
                            arrPerMonthData.add(subaMukoorthama_lsitStr);
                            arrPerMonthData.add(monthDetailsString);
                            arrPerMonthData.add(iconNameArr);
                            arrPerMonthData.add(iconUrlArr);
                            ((SubhamugurthamActivity) getActivity()).AddValuesInDb();
                            // Both counters rise together and, as instance fields, carry on from
                            // their last values when this fragment parses again.
                            rowCounter++;
                            dayCounter++;


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Set even when jsonObject was null or parsing stopped early.
            isLoaded = true;
            recyclerView = (RecyclerView) mainView.findViewById(R.id.recyclerview);
            // Uses the same month-year key as onCreateView. setView reads the static lists just
            // replaced and rebuilds the ads, grid and spinners on mainView.
            String[] month_year_Arr = monthAndYear.split("-");
            setView(mainView, Integer.parseInt(month_year_Arr[0]) - 1, Integer.parseInt(month_year_Arr[1]));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
