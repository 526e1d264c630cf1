package com.fenvedex.calendar.Activity;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackMonth;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;

/**
 * Downloads every category listed in allIds one request at a time, each response starting the next
 * request. It stores each JSON response in the database and records per-category last-update
 * markers in preferences.
 */
public class MonthViewActivity extends BaseActivity implements DatabaseCallbackMonth, MiddlewareInterface.LastUpdateCategoriesResponeHandler{
    DatabaseHelper databaseHelper;
    CustomPagerAdapter pagerAdapter;
    TextView headerText;
    /**
     * Maps a category id to the URL it is fetched from.
     */
    HashMap<String, String> bottomIconMap = new HashMap<>();
    /**
     * Maps a category id to its last-update string; the "~" form "from~to" carries a from-year and
     * a to-year value.
     */
    HashMap<String, String> bottomLinkMap = new HashMap<>();
    /**
     * Category ids as Strings, in download order; downLoadProcess casts each entry to String.
     */
    ArrayList allIds = new ArrayList();
    static int cachedIndex;
    RelativeLayout bottomPanelLayout;
    RelativeLayout contentLayout, customProgressBarLayout, downloadAlertLayout;
    TextView subtitleText;
    /**
     * downloadIndex is the allIds position of the next category to fetch and moves only on a
     * non-null response. pendingDownloadCount is the total expected.
     */
    int downloadIndex = 0, pendingDownloadCount;
    SharedPreferences.Editor prefsEditor;

    /**
     * Runs downloadOfflineImages() off the UI thread. Any exception it throws is discarded.
     */
    public class downloadImgTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Failures here are swallowed, so image download problems never reach the category
                // chain.
                downloadOfflineImages();
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }
    }

    /**
     * Fetches the category at downloadIndex. On success it either continues with the next index
     * or, on the last one, finalizes. If allIds is empty or downloadIndex is already past the end,
     * get() throws and the outer catch absorbs it with the progress layout left visible.
     */
    private void downLoadProcess() {
        try {
            customProgressBarLayout.setVisibility(View.VISIBLE);
            // Recomputed on every call, so changing allIds mid-chain moves the completion point.
            pendingDownloadCount = allIds.size();
            final String iCategoryID = (String) allIds.get(downloadIndex);
            String iDownUrl = bottomIconMap.get(iCategoryID);
            final String iCategoryLastUpdate = bottomLinkMap.get(iCategoryID);
            // A null response neither advances downloadIndex nor starts the next request, so the
            // chain stops there.
            Request<JSONObject> iJsonUTF8Request = new JsonUTF8Request(Request.Method.GET, iDownUrl, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {


                    try {
                        if (response != null) {
                            // The JSON text is captured here because the same string is inserted
                            // under one or two database keys below.
                            final String sResponse = "" + response;
                            // Incremented before the completion check. With 3 ids, the third
                            // response makes downloadIndex 3, equal to pendingDownloadCount.
                            downloadIndex++;

                            try {
                                // One task starts per successful response. THREAD_POOL_EXECUTOR
                                // lets these tasks run in parallel rather than one after another
                                // as plain execute() would.
                                new downloadImgTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Last category: write the database first, then the preferences, then
                            // return instead of chaining.
                            if (pendingDownloadCount == downloadIndex) {
                                // commit() writes synchronously, so the "offlinedownload2019" flag
                                // is stored before any database work that could fail.
                                SharedPreferences.Editor mEditor = PreferenceManager.getDefaultSharedPreferences(MonthViewActivity.this).edit();
                                try {
                                    mEditor.putBoolean("offlinedownload2019", true);
                                    mEditor.commit();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                try {
                                    customProgressBarFunc();
                                    // For ids 13, 7, 6 and 12, both the plain id and the id
                                    // followed by the digits of iToYear are cleared. The same
                                    // response is then stored under both keys. Other ids get a
                                    // single insert with no delete.
                                    if (iCategoryID.equalsIgnoreCase("13")) {
                                        databaseHelper.deleteCategory(iCategoryID);
                                        databaseHelper.deleteCategory(iCategoryID + String.valueOf(MiddlewareInterface.iToYear));
                                        databaseHelper.mInsertLinks(iCategoryID, sResponse);
                                        databaseHelper.mInsertLinks(iCategoryID + String.valueOf(MiddlewareInterface.iToYear), sResponse);
                                    } else if (iCategoryID.equalsIgnoreCase("7")) {
                                        databaseHelper.deleteCategory(iCategoryID);
                                        databaseHelper.deleteCategory(iCategoryID + String.valueOf(MiddlewareInterface.iToYear));
                                        databaseHelper.mInsertLinks(iCategoryID, sResponse);
                                        databaseHelper.mInsertLinks(iCategoryID + String.valueOf(MiddlewareInterface.iToYear), sResponse);

                                    } else if (iCategoryID.equalsIgnoreCase("6")) {
                                        databaseHelper.deleteCategory(iCategoryID);
                                        databaseHelper.deleteCategory(iCategoryID + String.valueOf(MiddlewareInterface.iToYear));
                                        databaseHelper.mInsertLinks(iCategoryID, sResponse);
                                        databaseHelper.mInsertLinks(iCategoryID + String.valueOf(MiddlewareInterface.iToYear), sResponse);

                                    } else if (iCategoryID.equalsIgnoreCase("12")) {
                                        databaseHelper.deleteCategory(iCategoryID);
                                        databaseHelper.deleteCategory(iCategoryID + String.valueOf(MiddlewareInterface.iToYear));
                                        databaseHelper.mInsertLinks(iCategoryID, sResponse);
                                        databaseHelper.mInsertLinks(iCategoryID + String.valueOf(MiddlewareInterface.iToYear), sResponse);

                                    } else {
                                        databaseHelper.mInsertLinks(iCategoryID, sResponse);
                                    }
                                    // Reached only if every database call above succeeded; a
                                    // database exception skips it.
                                    downloadComplete();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                try {
                                    if (iCategoryID.equalsIgnoreCase("7")) {

                                        // "from~to" sets both keys from one string, e.g. "A~B"
                                        // gives FromYear "A" and ToYear "B". Without "~", only
                                        // FromYear is written and ToYear keeps its earlier value.
                                        if (iCategoryLastUpdate.contains("~")) {
                                            String[] PgmTempVerArray = iCategoryLastUpdate.split("~");
                                            prefsEditor.putString("festivallastupdateFromYear", PgmTempVerArray[0]);

                                            prefsEditor.putString("festivallastupdateToYear", PgmTempVerArray[1]);
                                        } else {
                                            prefsEditor.putString("festivallastupdateFromYear", iCategoryLastUpdate);

                                        }

                                    } else if (iCategoryID.equalsIgnoreCase("7" + String.valueOf(MiddlewareInterface.iToYear))) {
                                        prefsEditor.putString("festivallastupdateToYear", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("13")) {
                                        if (iCategoryLastUpdate.contains("~")) {
                                            String[] PgmTempVerArray = iCategoryLastUpdate.split("~");
                                            prefsEditor.putString("importendaylastupdateFromYear", PgmTempVerArray[0]);

                                            prefsEditor.putString("importendaylastupdateToYear", PgmTempVerArray[1]);
                                        } else {
                                            prefsEditor.putString("importendaylastupdateFromYear", iCategoryLastUpdate);

                                        }

                                    } else if (iCategoryID.equalsIgnoreCase("13" + String.valueOf(MiddlewareInterface.iToYear))) {
                                        prefsEditor.putString("importendaylastupdateToYear", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("101")) {
                                        if (iCategoryLastUpdate.contains("~")) {
                                            String[] PgmTempVerArray = iCategoryLastUpdate.split("~");
                                            prefsEditor.putString("VasthuNaallastupdateFromYear", PgmTempVerArray[0]);

                                            prefsEditor.putString("VasthuNaallastupdateToYear", PgmTempVerArray[1]);
                                        } else {
                                            prefsEditor.putString("VasthuNaallastupdateFromYear", iCategoryLastUpdate);
                                        }
                                    } else if (iCategoryID.equalsIgnoreCase("101" + String.valueOf(MiddlewareInterface.iToYear))) {
                                        prefsEditor.putString("VasthuNaallastupdateToYear", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("43")) {
                                        // Ids 43, 44 and 47 share one key, so the last of them
                                        // processed wins. The same holds for the newyear,
                                        // peyarchipalan and raasi groups below.
                                        prefsEditor.putString("birthdaylastupdate", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("44")) {
                                        prefsEditor.putString("birthdaylastupdate", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("47")) {
                                        prefsEditor.putString("birthdaylastupdate", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("6")) {
                                        if (!iCategoryLastUpdate.contains("~")) {
                                            prefsEditor.putString("astaminavamilastupdateFromYear", iCategoryLastUpdate);
                                        } else {
                                            String[] PgmTempVerArray = iCategoryLastUpdate.split("~");
                                            prefsEditor.putString("astaminavamilastupdateFromYear", PgmTempVerArray[0]);

                                            prefsEditor.putString("astaminavamilastupdateToYear", PgmTempVerArray[1]);
                                        }
                                    } else if (iCategoryID.equalsIgnoreCase("6" + String.valueOf(MiddlewareInterface.iToYear))) {
                                        prefsEditor.putString("astaminavamilastupdateToYear", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("5")) {
                                        prefsEditor.putString("gowripanchagamlastupdate", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("12")) {
                                        if (!iCategoryLastUpdate.contains("~")) {

                                            prefsEditor.putString("holidayslastupdateFromYear", iCategoryLastUpdate);
                                        } else {
                                            String[] PgmTempVerArray = iCategoryLastUpdate.split("~");
                                            prefsEditor.putString("holidayslastupdateFromYear", PgmTempVerArray[0]);

                                            prefsEditor.putString("holidayslastupdateToYear", PgmTempVerArray[1]);
                                        }
                                    } else if (iCategoryID.equalsIgnoreCase("12" + String.valueOf(MiddlewareInterface.iToYear))) {
                                        prefsEditor.putString("holidayslastupdateToYear", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("56")) {
                                        prefsEditor.putString("newyearlastupdate", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("568")) {
                                        prefsEditor.putString("newyearlastupdate", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("482")) {
                                        prefsEditor.putString("newyearlastupdate", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("57")) {
                                        prefsEditor.putString("peyarchipalanlastupdate", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("576")) {
                                        prefsEditor.putString("peyarchipalanlastupdate", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("751")) {
                                        prefsEditor.putString("peyarchipalanlastupdate", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("475")) {
                                        prefsEditor.putString("peyarchipalanlastupdate", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("4")) {
                                        prefsEditor.putString("gragaoorailastupdate", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("2")) {
                                        // Ids 2, 2+iToYear, 17, 9, 10 and 417 store values from
                                        // HomePage1 rather than this category's bottomLinkMap
                                        // entry.
                                        prefsEditor.putString("monthlastupdate", HomePage1.monthcalendarLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("2" + String.valueOf(MiddlewareInterface.iToYear))) {
                                        prefsEditor.putString("monthlastupdateToYear", HomePage1.monthcalendarLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("17")) {
                                        prefsEditor.putString("lastraasiupdatestring", HomePage1.strRaasiLastupdate);
                                    } else if (iCategoryID.equalsIgnoreCase("9")) {
                                        prefsEditor.putString("lastraasiupdatestring", HomePage1.strRaasiLastupdate);
                                    } else if (iCategoryID.equalsIgnoreCase("10")) {
                                        prefsEditor.putString("lastraasiupdatestring", HomePage1.strRaasiLastupdate);
                                    } else if (iCategoryID.equalsIgnoreCase("417")) {
                                        prefsEditor.putString("lastraasiupdatestring", HomePage1.strRaasiLastupdate);
                                    } else if (iCategoryID.equalsIgnoreCase("8")) {
                                        prefsEditor.putString("subamugurthamlastupdate", iCategoryLastUpdate);
                                    } else if (iCategoryID.equalsIgnoreCase("8" + String.valueOf(MiddlewareInterface.iToYear))) {
                                        prefsEditor.putString("subamugurthamlastupdateToYear", iCategoryLastUpdate);
                                    }
                                    // All putString calls for this category are flushed together;
                                    // apply() writes asynchronously.
                                    prefsEditor.apply();
                                    // Ends the chain. Without it, execution would fall into the
                                    // non-final path below, repeat the preference writes and
                                    // database inserts, and call downLoadProcess() with
                                    // downloadIndex equal to allIds.size(). This return sits
                                    // inside the try, so an exception above skips it.
                                    return;
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            // store this category's last-update date, then fetch the next category
                            try {
                                // Same id-to-key mapping as the final-category block above; the
                                // two must stay in step.
                                if (iCategoryID.equalsIgnoreCase("7")) {

                                    if (iCategoryLastUpdate.contains("~")) {
                                        String[] PgmTempVerArray = iCategoryLastUpdate.split("~");
                                        prefsEditor.putString("festivallastupdateFromYear", PgmTempVerArray[0]);

                                        prefsEditor.putString("festivallastupdateToYear", PgmTempVerArray[1]);
                                    } else {
                                        prefsEditor.putString("festivallastupdateFromYear", iCategoryLastUpdate);

                                    }

                                } else if (iCategoryID.equalsIgnoreCase("7" + String.valueOf(MiddlewareInterface.iToYear))) {
                                    prefsEditor.putString("festivallastupdateToYear", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("13")) {
                                    if (iCategoryLastUpdate.contains("~")) {
                                        String[] PgmTempVerArray = iCategoryLastUpdate.split("~");
                                        prefsEditor.putString("importendaylastupdateFromYear", PgmTempVerArray[0]);

                                        prefsEditor.putString("importendaylastupdateToYear", PgmTempVerArray[1]);
                                    } else {
                                        prefsEditor.putString("importendaylastupdateFromYear", iCategoryLastUpdate);

                                    }

                                } else if (iCategoryID.equalsIgnoreCase("13" + String.valueOf(MiddlewareInterface.iToYear))) {
                                    prefsEditor.putString("importendaylastupdateToYear", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("101")) {
                                    if (iCategoryLastUpdate.contains("~")) {
                                        String[] PgmTempVerArray = iCategoryLastUpdate.split("~");
                                        prefsEditor.putString("VasthuNaallastupdateFromYear", PgmTempVerArray[0]);

                                        prefsEditor.putString("VasthuNaallastupdateToYear", PgmTempVerArray[1]);
                                    } else {
                                        prefsEditor.putString("VasthuNaallastupdateFromYear", iCategoryLastUpdate);
                                    }
                                } else if (iCategoryID.equalsIgnoreCase("101" + String.valueOf(MiddlewareInterface.iToYear))) {
                                    prefsEditor.putString("VasthuNaallastupdateToYear", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("43")) {
                                    prefsEditor.putString("birthdaylastupdate", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("44")) {
                                    prefsEditor.putString("birthdaylastupdate", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("47")) {
                                    prefsEditor.putString("birthdaylastupdate", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("6")) {
                                    if (!iCategoryLastUpdate.contains("~")) {
                                        prefsEditor.putString("astaminavamilastupdateFromYear", iCategoryLastUpdate);
                                    } else {
                                        String[] PgmTempVerArray = iCategoryLastUpdate.split("~");
                                        prefsEditor.putString("astaminavamilastupdateFromYear", PgmTempVerArray[0]);

                                        prefsEditor.putString("astaminavamilastupdateToYear", PgmTempVerArray[1]);
                                    }
                                } else if (iCategoryID.equalsIgnoreCase("6" + String.valueOf(MiddlewareInterface.iToYear))) {
                                    prefsEditor.putString("astaminavamilastupdateToYear", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("5")) {
                                    prefsEditor.putString("gowripanchagamlastupdate", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("12")) {
                                    if (!iCategoryLastUpdate.contains("~")) {

                                        prefsEditor.putString("holidayslastupdateFromYear", iCategoryLastUpdate);
                                    } else {
                                        String[] PgmTempVerArray = iCategoryLastUpdate.split("~");
                                        prefsEditor.putString("holidayslastupdateFromYear", PgmTempVerArray[0]);

                                        prefsEditor.putString("holidayslastupdateToYear", PgmTempVerArray[1]);
                                    }
                                } else if (iCategoryID.equalsIgnoreCase("12" + String.valueOf(MiddlewareInterface.iToYear))) {
                                    prefsEditor.putString("holidayslastupdateToYear", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("56")) {
                                    prefsEditor.putString("newyearlastupdate", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("568")) {
                                    prefsEditor.putString("newyearlastupdate", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("482")) {
                                    prefsEditor.putString("newyearlastupdate", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("57")) {
                                    prefsEditor.putString("peyarchipalanlastupdate", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("576")) {
                                    prefsEditor.putString("peyarchipalanlastupdate", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("751")) {
                                    prefsEditor.putString("peyarchipalanlastupdate", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("475")) {
                                    prefsEditor.putString("peyarchipalanlastupdate", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("4")) {
                                    prefsEditor.putString("gragaoorailastupdate", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("2")) {
                                    prefsEditor.putString("monthlastupdate", HomePage1.monthcalendarLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("2" + String.valueOf(MiddlewareInterface.iToYear))) {
                                    prefsEditor.putString("monthlastupdateToYear", HomePage1.monthcalendarLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("17")) {
                                    prefsEditor.putString("lastraasiupdatestring", HomePage1.strRaasiLastupdate);
                                } else if (iCategoryID.equalsIgnoreCase("9")) {
                                    prefsEditor.putString("lastraasiupdatestring", HomePage1.strRaasiLastupdate);
                                } else if (iCategoryID.equalsIgnoreCase("10")) {
                                    prefsEditor.putString("lastraasiupdatestring", HomePage1.strRaasiLastupdate);
                                } else if (iCategoryID.equalsIgnoreCase("417")) {
                                    prefsEditor.putString("lastraasiupdatestring", HomePage1.strRaasiLastupdate);
                                } else if (iCategoryID.equalsIgnoreCase("8")) {
                                    prefsEditor.putString("subamugurthamlastupdate", iCategoryLastUpdate);
                                } else if (iCategoryID.equalsIgnoreCase("8" + String.valueOf(MiddlewareInterface.iToYear))) {
                                    prefsEditor.putString("subamugurthamlastupdateToYear", iCategoryLastUpdate);
                                }
                                // A NullPointerException from a missing bottomLinkMap entry lands
                                // in the catch, skipping apply() but not the chaining below.
                                prefsEditor.apply();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            try {
                                // The next request is queued before this response is written to
                                // the database. Fetching the next category therefore overlaps with
                                // the inserts below.
                                downLoadProcess();
                                customProgressBarFunc();
                                // Same database layout as the final-category branch: ids 13, 7, 6
                                // and 12 are stored under both the plain and the year-suffixed
                                // key.
                                if (iCategoryID.equalsIgnoreCase("13")) {
                                    databaseHelper.deleteCategory(iCategoryID);
                                    databaseHelper.deleteCategory(iCategoryID + String.valueOf(MiddlewareInterface.iToYear));
                                    databaseHelper.mInsertLinks(iCategoryID, sResponse);
                                    databaseHelper.mInsertLinks(iCategoryID + String.valueOf(MiddlewareInterface.iToYear), sResponse);
                                } else if (iCategoryID.equalsIgnoreCase("7")) {
                                    databaseHelper.deleteCategory(iCategoryID);
                                    databaseHelper.deleteCategory(iCategoryID + String.valueOf(MiddlewareInterface.iToYear));
                                    databaseHelper.mInsertLinks(iCategoryID, sResponse);
                                    databaseHelper.mInsertLinks(iCategoryID + String.valueOf(MiddlewareInterface.iToYear), sResponse);

                                } else if (iCategoryID.equalsIgnoreCase("6")) {
                                    databaseHelper.deleteCategory(iCategoryID);
                                    databaseHelper.deleteCategory(iCategoryID + String.valueOf(MiddlewareInterface.iToYear));
                                    databaseHelper.mInsertLinks(iCategoryID, sResponse);
                                    databaseHelper.mInsertLinks(iCategoryID + String.valueOf(MiddlewareInterface.iToYear), sResponse);

                                } else if (iCategoryID.equalsIgnoreCase("12")) {
                                    databaseHelper.deleteCategory(iCategoryID);
                                    databaseHelper.deleteCategory(iCategoryID + String.valueOf(MiddlewareInterface.iToYear));
                                    databaseHelper.mInsertLinks(iCategoryID, sResponse);
                                    databaseHelper.mInsertLinks(iCategoryID + String.valueOf(MiddlewareInterface.iToYear), sResponse);

                                } else {
                                    databaseHelper.mInsertLinks(iCategoryID, sResponse);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        bottomPanelLayout.setVisibility(View.GONE);
                        customProgressBarLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.GONE);
                        downloadAlertLayout.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    String message = null;

                    // AuthFailureError and NoConnectionError show the same connection message as
                    // NetworkError.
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
                        // timeouts show no message
                    }

                    if (message != null) {
                        Toast.makeText(MonthViewActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Each attempt waits 100000 ms. With Volley's default of 1 retry and backoff
            // multiplier 1, the retry waits 200000 ms, about 300 s in total before the error
            // listener runs.
            iJsonUTF8Request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            ApplicationController.getInstance().addToRequestQueue(iJsonUTF8Request, "calendardailyview");


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


}
