package com.fenvedex.calendar.Activity;

import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomProgressbar.CircleProgressBar;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackMonth;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonthViewActivity extends BaseActivity implements DatabaseCallbackMonth,
        MiddlewareInterface.LastUpdateCategoriesResponeHandler {

    HashMap bottomIconMap = new HashMap();
    HashMap bottomLinkMap = new HashMap();
    String linkSuffix;
    String downloadMessage;
    String calendarTitle;
    ArrayList<String> categoryTypes;
    ArrayList<String> categoryTitles;
    ArrayList<String> categoryLinks;
    ArrayList<String> idList;
    ArrayList<String> notes;
    ArrayList<String> iconList;
    ArrayList linkPairList;
    ArrayList<String> holidayDetails;
    ArrayList<String> iconNames;
    ArrayList<String> lastUpdateToYearList;
    String iconUrl;
    ArrayList<String> birthdayPalanTypeList;
    ArrayList<String> birthdayPalanTitleList;
    ArrayList<String> birthdayLinkList;
    ArrayList<String> birthdayIdList;
    ArrayList<String> category56Ids;
    ArrayList<String> category56Titles;
    ArrayList<String> category56Links;
    ArrayList<String> category56Types;
    ArrayList<String> category57Ids;
    ArrayList<String> category57Titles;
    ArrayList<String> category57Links;
    ArrayList<String> category57Types;
    ArrayList<String> allLinks = new ArrayList<>();
    ArrayList<String> allIds = new ArrayList<>();
    CustomPagerAdapter pagerAdapter;
    RelativeLayout customProgressBarLayout;
    RelativeLayout contentLayout;
    ProgressBar progressBar;
    CircleProgressBar circleProgressBar;
    TextView percentText;
    TextView headerText;
    JSONObject cachedData;
    static int cachedIndex;

    /**
     * Fetches the entry after the clicked one, so position 0 loads index 1 of
     * HomePage1.rasipalanId and rasipalanLinks. A position at the end of those lists throws, and
     * the exception is only printed.
     */
    private void downloadAllRaasi(String id, String link, int clickedViewPosition) {
        clickedViewPosition = clickedViewPosition + 1;
        try {
            getResponse3(HomePage1.rasipalanId.get(clickedViewPosition), HomePage1.rasipalanLinks.get(clickedViewPosition), clickedViewPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Forces the progress display to its full state, builds the link actions, then reveals the
     * content two seconds later.
     */
    private void downloadComplete() {
        try {
            circleProgressBar.setRoundEdgeProgress(false);
            circleProgressBar.setTextSize(52);
            circleProgressBar.setStartPositionInDegrees(90);
            circleProgressBar.setProgress(100.0F);
            percentText.setText("100 %");
            if (progressBar.getVisibility() == View.VISIBLE) {
                VisibleGoneProgress(0);
            }
            parsingLinkUrlAction();


            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The delayed Runnable has its own try because the outer catch has
            // already returned when it runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        contentLayout.setVisibility(View.VISIBLE);
                        customProgressBarLayout.setVisibility(View.GONE);
                        viewGone();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks Picasso to preload each offline icon URL. The first exception stops the loop, so later
     * URLs are not preloaded.
     */
    private void downloadOfflineImages() {
        try {
            for (int i = 0; i < HomePage1.offlineIconsList.size(); i++) {
                String url = HomePage1.offlineIconsList.get(i);
                MiddlewareInterface.preloadImagesPicasso(url, getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If iconNames has not been assigned, the loop throws at once and nothing is preloaded.
     */
    private void downloadOfflineRaasiImages() {
        try {
            for (int i = 0; i < iconNames.size(); i++) {
                String url = iconNames.get(i);
                MiddlewareInterface.preloadImagesPicasso(url, getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the per-category lists from one response, then builds the views. allLinks, allIds,
     * bottomIconMap and bottomLinkMap are not cleared here, so each call appends to what earlier
     * calls left.
     */
    private void getCategoryResponse(JSONObject object) {
        try {
            categoryTypes = new ArrayList<String>();
            categoryTitles = new ArrayList<String>();
            holidayDetails = new ArrayList<String>();
            lastUpdateToYearList = new ArrayList<String>();
            categoryLinks = new ArrayList<String>();
            iconList = new ArrayList<String>();
            birthdayPalanTypeList = new ArrayList<String>();
            birthdayPalanTitleList = new ArrayList<String>();
            birthdayLinkList = new ArrayList<String>();
            birthdayIdList = new ArrayList<String>();
            category56Ids = new ArrayList<String>();
            category56Titles = new ArrayList<String>();
            category56Links = new ArrayList<String>();
            category56Types = new ArrayList<String>();
            category57Ids = new ArrayList<String>();
            category57Titles = new ArrayList<String>();
            category57Links = new ArrayList<String>();
            category57Types = new ArrayList<String>();
            idList = new ArrayList<String>();
            notes = new ArrayList<String>();
            // The lists are reset before this check, so a null object leaves them empty and skips
            // initCategoryViews.
            if (object == null) {
                return;
            }

            try {

                if (object.has("notico")) {
                    calendarTitle = object.getString("notico");
                }
                if (object.has("offfin")) {
                    linkSuffix = object.getString("offfin");
                }
                if (object.has("offtxt")) {
                    downloadMessage = object.getString("offtxt");
                }
                // Category TYPE, TITLE and LINK
                linkPairList = new ArrayList();
                // A missing "itm" throws into the JSONException catch below, and initCategoryViews
                // still runs with whatever was parsed.
                JSONArray jsonArray = object.getJSONArray("itm");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A malformed item ends the whole parse, not just this item
                    JSONObject categoryObj = jsonArray.getJSONObject(i);
                    // Per-item failures are caught here, so one bad item is skipped. Items before
                    // and after it are kept. The parallel lists stay index-aligned only when an
                    // item finishes without throwing. Anything added before the failure stays.
                    try {
                        String dataType = categoryObj.getString("typ");
                        String title = categoryObj.getString("tit");
                        String note = categoryObj.getString("not");
                        String id = categoryObj.getString("id");
                        // A missing "ltup" stays null, while a missing "ltup19" becomes an empty
                        // string. Both go into the maps and lists as they are.
                        String ltup = null;
                        if (categoryObj.has("ltup")) {
                            ltup = categoryObj.getString("ltup");
                        }
                        String ltup19 = "";
                        if (categoryObj.has("ltup19"))
                            ltup19 = categoryObj.getString("ltup19");
                        String jsonIcon = categoryObj.getString("ico");
                        String link;
                        if (categoryObj.has("lnk")) {
                            link = categoryObj.getString("lnk");
                        } else {
                            link = "";
                        }

                        // For id "8", "lnk" is read as an array. Only its first element is used,
                        // and it is keyed by year. The to-year link is stored under id plus
                        // iToYear, so with iToYear 2020 the key is "82020".
                        if (id.equalsIgnoreCase("8")) {

                            JSONArray linkArray = categoryObj.getJSONArray("lnk");
                            String linkFrom = "";
                            for (int j = 0; j < 1; j++) {
                                JSONObject obj = linkArray.getJSONObject(j);
                                linkFrom = obj.getString(String.valueOf(MiddlewareInterface.iFromYear));
                                String linkTo = obj.getString(String.valueOf(MiddlewareInterface.iToYear));
                                linkPairList.add(linkFrom);
                                linkPairList.add(linkTo);
                                allLinks.add(linkFrom);
                                allLinks.add(linkTo);
                                allIds.add(id);
                                allIds.add(id + String.valueOf(MiddlewareInterface.iToYear));

                                bottomIconMap.put(id, linkFrom);
                                bottomIconMap.put(id + String.valueOf(MiddlewareInterface.iToYear), linkTo);
                                bottomLinkMap.put(id, ltup);
                                try {
                                    bottomLinkMap.put(id + String.valueOf(MiddlewareInterface.iToYear), ltup19);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            categoryTypes.add(dataType);
                            categoryTitles.add(title);
                            // The category list shows the from-year link for this item.
                            categoryLinks.add(linkFrom);

                        } else if (link.equalsIgnoreCase("") || id.equalsIgnoreCase("1") || id.equalsIgnoreCase("16")) {

                            categoryTypes.add(dataType);
                            categoryTitles.add(title);
                            categoryLinks.add(link);
                        } else {


                            categoryTypes.add(dataType);
                            categoryTitles.add(title);
                            categoryLinks.add(link);


                            allLinks.add(link);
                            allIds.add(id);
                            // Only id "2" gets the from-year query in bottomIconMap. For example,
                            // link "x" becomes "x?year=2019" when iFromYear is 2019. allLinks
                            // keeps the plain link.
                            if (id.equalsIgnoreCase("2")) {
                                bottomIconMap.put(id, link + "?year=" + MiddlewareInterface.iFromYear);
                            } else {
                                bottomIconMap.put(id, link);
                            }

                            bottomLinkMap.put(id, ltup);
                            try {
                                bottomLinkMap.put(id + String.valueOf(MiddlewareInterface.iToYear), ltup19);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // This runs before the iconList step below, so the id "16" branch there
                        // sees this item's icon.
                        if (id.equalsIgnoreCase("16") && categoryObj.has("ico")) {
                            iconUrl = categoryObj.getString("ico");
                        }



                        if (id.equalsIgnoreCase("43")) {
                            if (categoryObj.has("subcategory")) {

                                // The has() checks guard only the per-list adds. "lnk" and "id"
                                // are then read without checks, so a subcategory missing either
                                // throws and drops the rest of this item.
                                JSONArray arrayList = categoryObj.getJSONArray("subcategory");
                                for (int j = 0; j < arrayList.length(); j++) {
                                    JSONObject obj1 = arrayList.getJSONObject(j);
                                    if (obj1.has("typ")) {
                                        birthdayPalanTypeList.add(obj1.getString("typ"));
                                    }
                                    if (obj1.has("tit")) {
                                        birthdayPalanTitleList.add(obj1.getString("tit"));
                                    }
                                    if (obj1.has("lnk")) {
                                        birthdayLinkList.add(obj1.getString("lnk"));
                                    }


                                    if (obj1.has("id")) {
                                        birthdayIdList.add(obj1.getString("id"));
                                    }
                                    // An empty sub-link is kept out of allLinks, but its id is
                                    // still added to allIds. The two lists can therefore differ in
                                    // length.
                                    if (!obj1.getString("lnk").equalsIgnoreCase("")) {
                                        allLinks.add(obj1.getString("lnk"));
                                    }
                                    String id1 = obj1.getString("id");
                                    allIds.add(id1);

                                    String link1 = obj1.getString("lnk");
                                    bottomIconMap.put(id1, link1);
                                    // The second put replaces the first, so the entry ends up
                                    // holding ltup19.
                                    bottomLinkMap.put(id1, ltup);
                                    bottomLinkMap.put(id1, ltup19);

                                }

                            }

                        } else if (id.equalsIgnoreCase("56")) {
                            if (categoryObj.has("subcategory")) {
                                JSONArray arrayList = categoryObj.getJSONArray("subcategory");
                                for (int j = 0; j < arrayList.length(); j++) {
                                    JSONObject obj1 = arrayList.getJSONObject(j);
                                    if (obj1.has("typ")) {
                                        category56Types.add(obj1.getString("typ"));
                                    }
                                    if (obj1.has("tit")) {
                                        category56Titles.add(obj1.getString("tit"));
                                    }
                                    if (obj1.has("lnk")) {
                                        category56Links.add(obj1.getString("lnk"));
                                    }

                                    if (obj1.has("id")) {
                                        category56Ids.add(obj1.getString("id"));
                                    }
                                    if (!obj1.getString("lnk").equalsIgnoreCase("")) {
                                        allLinks.add(obj1.getString("lnk"));

                                    }
                                    String id1 = obj1.getString("id");
                                    allIds.add(id1);

                                    String link1 = obj1.getString("lnk");
                                    bottomIconMap.put(id1, link1);
                                    bottomLinkMap.put(id1, ltup);
                                    bottomLinkMap.put(id1, ltup19);

                                }

                            }
                        } else if (id.equalsIgnoreCase("57")) {
                            if (categoryObj.has("subcategory")) {

                                JSONArray arrayList = categoryObj.getJSONArray("subcategory");
                                for (int j = 0; j < arrayList.length(); j++) {
                                    JSONObject obj1 = arrayList.getJSONObject(j);
                                    if (obj1.has("typ")) {
                                        category57Types.add(obj1.getString("typ"));
                                    }
                                    if (obj1.has("tit")) {
                                        category57Titles.add(obj1.getString("tit"));
                                    }
                                    if (obj1.has("lnk")) {
                                        category57Links.add(obj1.getString("lnk"));
                                    }

                                    if (obj1.has("id")) {
                                        category57Ids.add(obj1.getString("id"));
                                    }

                                    if (!obj1.getString("lnk").equalsIgnoreCase("")) {
                                        allLinks.add(obj1.getString("lnk"));

                                    }
                                    String id1 = obj1.getString("id");
                                    allIds.add(id1);

                                    String link1 = obj1.getString("lnk");
                                    bottomIconMap.put(id1, link1);
                                    bottomLinkMap.put(id1, ltup);
                                    bottomLinkMap.put(id1, ltup19);


                                }

                            }
                        }

                        if (id.equalsIgnoreCase("16")) {
                            // When the "offlinedownload2019" preference is set, id "16" shows
                            // linkSuffix instead of its icon URL.
                            if (Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("offlinedownload2019", false))) {
                                iconList.add(linkSuffix);
                            } else
                                iconList.add(iconUrl);

                        } else {
                            iconList.add(jsonIcon);
                        }


                        // These four appends come last. An item that threw earlier has no entry
                        // here even if its type, title and link were already added.
                        holidayDetails.add(ltup);
                        lastUpdateToYearList.add(ltup19);
                        notes.add(note);
                        idList.add(id);


                    } catch (Exception e) {

                        e.printStackTrace();
                    }


                }
            } catch (JSONException exe) {
                exe.printStackTrace();
            }

            initCategoryViews();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Loads the cached category data from the database and shows it
     */
    private void getResponse() {

        // Shows the cached current-year data, then the next-year data. If no current-year row is
        // stored, nothing is shown and the next-year row is ignored.
        try {
            VisibleGoneProgress(1);


            DatabaseHelper dbHelper = new DatabaseHelper(MonthViewActivity.this);

            // Database keys follow the same scheme as the category ids. "2" holds the current year
            // and "2" plus iToYear holds the next.
            String currentyear = "2";
            String nextYear = "2" + MiddlewareInterface.iToYear;

            String currentYearDb = dbHelper.getCategory(currentyear);
            String nextYearDb = dbHelper.getCategory(nextYear);

            if (currentYearDb != null) {
                cachedData = new JSONObject(currentYearDb);

                // The next-year data is shown only if showData returned without throwing.
                try {
                    showData();
                    if (nextYearDb != null) {
                        JSONObject data = new JSONObject(nextYearDb);
                        showData2019(data);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
