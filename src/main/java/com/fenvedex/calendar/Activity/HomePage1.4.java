package com.fenvedex.calendar.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;

/**
 * Walks a list of category ids, fetching each one's data, saving it to the local database and
 * recording per-category last-update markers. Background image downloads run alongside the
 * fetches.
 */
public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {
    String selectedDate, androidVersionText, festivalName;
    /**
     * These are static, so every instance shares them. They are stored as the markers for ids 2,
     * 17, 9, 10 and 417 in place of the per-id lastupdate.
     */
    public static String strRaasiLastupdate, monthcalendarLastUpdate;
    Boolean downloadRunning;
    int downloadCount;
    int currentPage;
    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    RelativeLayout contentLayout, contentLayout2, bannerLayout, bottomMenuLayout;
    DatabaseHelper databaseHelper;

    /**
     * Both maps take a category id string as key: one gives the fetch URL, the other the
     * last-update value stored after a successful fetch.
     */
    HashMap categoryUrls2, categoryLastUpdates;
    ArrayList allIds, itemList2, dateStrings, cachedUrlList, categoryItemsS1;
    Boolean adsFlag;

    /**
     * Runs downloadOfflineImages off the main thread. An exception from it ends the task quietly
     * with a null result. onPreExecute and onPostExecute add nothing beyond the base class.
     */
    public class downloadImgTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                downloadOfflineImages();

            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Fetches one category per call, chosen by currentPage, and stores it through databaseHelper.
     * Each successful response advances currentPage and calls this method again, so allIds is
     * walked in order with one request in flight at a time.
     */
    private void downLoadProcess() {
        try {
            bottomMenuLayout.setVisibility(View.VISIBLE);
            // downloadCount is refreshed from allIds on every call. currentPage indexes allIds and
            // only a non-null response advances it. If allIds is empty, or currentPage is past its
            // end, get() throws into the outer catch and no request is sent.
            downloadCount = allIds.size();

            // allIds is a raw list, so an element that is not a String fails this cast and is
            // handled by the outer catch.
            final String homeCategoryId = (String) allIds.get(currentPage);
            // Both maps are keyed by the category id string. An id with no URL entry leaves
            // calendarFetchUrl null.
            final String calendarFetchUrl = (String) categoryUrls2.get(homeCategoryId);
            final String lastupdate = (String) categoryLastUpdates.get(homeCategoryId);

            try {
                downloadImgTask task = new downloadImgTask();
                // THREAD_POOL_EXECUTOR lets these tasks run in parallel instead of queuing one
                // behind another on AsyncTask's default serial executor.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                PreloadImage();
                Request<JSONObject> myCalendarReq1 = new JsonUTF8Request(Request.Method.GET, calendarFetchUrl, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null response neither advances currentPage nor queues another request,
                        // so the chain stops at this category.
                        if (response != null) {
                            try {
                                // Concatenation turns the JSONObject into its compact JSON text,
                                // which is what gets stored for the category.
                                String fetchedresponse = response + "";
                                String userresponse = fetchedresponse;
                                // This must be advanced before the comparison with downloadCount
                                // and before downLoadProcess is called for the next id.
                                currentPage = currentPage + 1;

                                // The extra image tasks start only when AMI reports a connection.
                                // Each one runs downloadOfflineImages on its own.
                                if (AMI.isOnline(getApplicationContext())) {
                                    PreloadImage();

                                    downloadImgTask task1 = new downloadImgTask();
                                    task1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                    downloadImgTask task2 = new downloadImgTask();
                                    task2.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                    downloadImgTask task3 = new downloadImgTask();
                                    task3.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                                // currentPage was advanced above, so equality means the id just
                                // fetched was the last one in allIds. For example, with three ids
                                // the pages are 0, 1 and 2, and the third response raises
                                // currentPage to 3, which equals downloadCount.
                                if (downloadCount == currentPage) {
                                    // Last category fetched: mark the offline download as done
                                    try {
                                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(HomePage1.this);
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        // This flag is set only after the last category's
                                        // response. An error or a null response on any earlier
                                        // page leaves it unset. commit() writes synchronously, so
                                        // the flag is saved before the rows below are stored.
                                        editor.putBoolean("offlinedownload2019", true);
                                        editor.commit();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        customProgressBarFunc();
                                        // For 13, 7, 6 and 12, both the plain id and the id with
                                        // iToYear are cleared. The same response is then stored
                                        // under both keys. All other ids are inserted without a
                                        // delete.
                                        if (homeCategoryId.equalsIgnoreCase("13")) {
                                            databaseHelper.deleteCategory(homeCategoryId);
                                            databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                            databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                        } else if (homeCategoryId.equalsIgnoreCase("7")) {
                                            databaseHelper.deleteCategory(homeCategoryId);
                                            databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                            databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                        } else if (homeCategoryId.equalsIgnoreCase("6")) {
                                            databaseHelper.deleteCategory(homeCategoryId);
                                            databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                            databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                        } else if (homeCategoryId.equalsIgnoreCase("12")) {
                                            databaseHelper.deleteCategory(homeCategoryId);
                                            databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                            databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                        } else {
                                            databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                        }
                                        downloadComplete();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Store the last-update markers; on failure fall through to the regular path below
                                    try {
                                        if (homeCategoryId.equalsIgnoreCase("7")) {
                                            // lastupdate comes from categoryLastUpdates. If the id
                                            // has no entry it is null, and contains() throws into
                                            // the catch below, which sends the last page down the
                                            // regular path.
                                            if (!lastupdate.contains("~")) {
                                                MiddlewareInterface.prefEditor.putString("festivallastupdateFromYear", lastupdate);
                                            } else {
                                                // A lastupdate of the form "a~b" stores "a" as
                                                // FromYear and "b" as ToYear. Without "~" only
                                                // FromYear is written. A value ending in "~" splits
                                                // into one element, so value[1] throws and the catch
                                                // skips apply() for this pass.
                                                String value[] = lastupdate.split("~");
                                                MiddlewareInterface.prefEditor.putString("festivallastupdateFromYear", value[0]);
                                                MiddlewareInterface.prefEditor.putString("festivallastupdateToYear", value[1]);
                                            }
                                        } else if (homeCategoryId.equalsIgnoreCase("7" + MiddlewareInterface.iToYear)) {
                                            MiddlewareInterface.prefEditor.putString("festivallastupdateToYear", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("13")) {
                                            if (!lastupdate.contains("~")) {
                                                MiddlewareInterface.prefEditor.putString("importendaylastupdateFromYear", lastupdate);
                                            } else {
                                                String value[] = lastupdate.split("~");
                                                MiddlewareInterface.prefEditor.putString("importendaylastupdateFromYear", value[0]);
                                                MiddlewareInterface.prefEditor.putString("importendaylastupdateToYear", value[1]);
                                            }
                                        } else if (homeCategoryId.equalsIgnoreCase("13" + MiddlewareInterface.iToYear)) {
                                            MiddlewareInterface.prefEditor.putString("importendaylastupdateToYear", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("101")) {
                                            if (!lastupdate.contains("~")) {
                                                MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateFromYear", lastupdate);
                                            } else {
                                                String value[] = lastupdate.split("~");
                                                MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateFromYear", value[0]);
                                                MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateToYear", value[1]);
                                            }
                                        } else if (homeCategoryId.equalsIgnoreCase("101" + MiddlewareInterface.iToYear)) {
                                            MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateToYear", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("43")) {
                                            MiddlewareInterface.prefEditor.putString("birthdaylastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("44")) {
                                            MiddlewareInterface.prefEditor.putString("birthdaylastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("47")) {
                                            MiddlewareInterface.prefEditor.putString("birthdaylastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("6")) {
                                            if (!lastupdate.contains("~")) {
                                                MiddlewareInterface.prefEditor.putString("astaminavamilastupdateFromYear", lastupdate);
                                            } else {
                                                String value[] = lastupdate.split("~");
                                                MiddlewareInterface.prefEditor.putString("astaminavamilastupdateFromYear", value[0]);
                                                MiddlewareInterface.prefEditor.putString("astaminavamilastupdateToYear", value[1]);
                                            }
                                        } else if (homeCategoryId.equalsIgnoreCase("6" + MiddlewareInterface.iToYear)) {
                                            MiddlewareInterface.prefEditor.putString("astaminavamilastupdateToYear", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("5")) {
                                            MiddlewareInterface.prefEditor.putString("gowripanchagamlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("12")) {
                                            if (!lastupdate.contains("~")) {
                                                MiddlewareInterface.prefEditor.putString("holidayslastupdateFromYear", lastupdate);
                                            } else {
                                                String value[] = lastupdate.split("~");
                                                MiddlewareInterface.prefEditor.putString("holidayslastupdateFromYear", value[0]);
                                                MiddlewareInterface.prefEditor.putString("holidayslastupdateToYear", value[1]);
                                            }
                                        } else if (homeCategoryId.equalsIgnoreCase("12" + MiddlewareInterface.iToYear)) {
                                            MiddlewareInterface.prefEditor.putString("holidayslastupdateToYear", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("56")) {
                                            MiddlewareInterface.prefEditor.putString("newyearlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("568")) {
                                            MiddlewareInterface.prefEditor.putString("newyearlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("482")) {
                                            MiddlewareInterface.prefEditor.putString("newyearlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("57")) {
                                            MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("576")) {
                                            MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("751")) {
                                            MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("475")) {
                                            MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("4")) {
                                            MiddlewareInterface.prefEditor.putString("gragaoorailastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("2")) {
                                            MiddlewareInterface.prefEditor.putString("monthlastupdate", monthcalendarLastUpdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("2" + MiddlewareInterface.iToYear)) {
                                            MiddlewareInterface.prefEditor.putString("monthlastupdateToYear", monthcalendarLastUpdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("17")) {
                                            MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("9")) {
                                            MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("10")) {
                                            MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("417")) {
                                            MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("8")) {
                                            MiddlewareInterface.prefEditor.putString("subamugurthamlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("8" + MiddlewareInterface.iToYear)) {
                                            MiddlewareInterface.prefEditor.putString("subamugurthamlastupdateToYear", lastupdate);
                                        }
                                        // apply() writes in the background, and nothing here waits
                                        // for it to finish.
                                        MiddlewareInterface.prefEditor.apply();
                                        // Returning here ends the chain. The last category stores
                                        // its rows and markers and starts no further request.
                                        return;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // This runs for every page except the last. On the last page it
                                // runs only when the marker block above threw.
                                try {
                                    if (homeCategoryId.equalsIgnoreCase("7")) {
                                        if (!lastupdate.contains("~")) {
                                            MiddlewareInterface.prefEditor.putString("festivallastupdateFromYear", lastupdate);
                                        } else {
                                            String value[] = lastupdate.split("~");
                                            MiddlewareInterface.prefEditor.putString("festivallastupdateFromYear", value[0]);
                                            MiddlewareInterface.prefEditor.putString("festivallastupdateToYear", value[1]);
                                        }
                                    } else if (homeCategoryId.equalsIgnoreCase("7" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("festivallastupdateToYear", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("13")) {
                                        if (!lastupdate.contains("~")) {
                                            MiddlewareInterface.prefEditor.putString("importendaylastupdateFromYear", lastupdate);
                                        } else {
                                            String value[] = lastupdate.split("~");
                                            MiddlewareInterface.prefEditor.putString("importendaylastupdateFromYear", value[0]);
                                            MiddlewareInterface.prefEditor.putString("importendaylastupdateToYear", value[1]);
                                        }
                                    } else if (homeCategoryId.equalsIgnoreCase("13" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("importendaylastupdateToYear", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("101")) {
                                        if (!lastupdate.contains("~")) {
                                            MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateFromYear", lastupdate);
                                        } else {
                                            String value[] = lastupdate.split("~");
                                            MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateFromYear", value[0]);
                                            MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateToYear", value[1]);
                                        }
                                    } else if (homeCategoryId.equalsIgnoreCase("101" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateToYear", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("43")) {
                                        MiddlewareInterface.prefEditor.putString("birthdaylastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("44")) {
                                        MiddlewareInterface.prefEditor.putString("birthdaylastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("47")) {
                                        MiddlewareInterface.prefEditor.putString("birthdaylastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("6")) {
                                        if (!lastupdate.contains("~")) {
                                            MiddlewareInterface.prefEditor.putString("astaminavamilastupdateFromYear", lastupdate);
                                        } else {
                                            String value[] = lastupdate.split("~");
                                            MiddlewareInterface.prefEditor.putString("astaminavamilastupdateFromYear", value[0]);
                                            MiddlewareInterface.prefEditor.putString("astaminavamilastupdateToYear", value[1]);
                                        }
                                    } else if (homeCategoryId.equalsIgnoreCase("6" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("astaminavamilastupdateToYear", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("5")) {
                                        MiddlewareInterface.prefEditor.putString("gowripanchagamlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("12")) {
                                        if (!lastupdate.contains("~")) {
                                            MiddlewareInterface.prefEditor.putString("holidayslastupdateFromYear", lastupdate);
                                        } else {
                                            String value[] = lastupdate.split("~");
                                            MiddlewareInterface.prefEditor.putString("holidayslastupdateFromYear", value[0]);
                                            MiddlewareInterface.prefEditor.putString("holidayslastupdateToYear", value[1]);
                                        }
                                    } else if (homeCategoryId.equalsIgnoreCase("12" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("holidayslastupdateToYear", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("56")) {
                                        MiddlewareInterface.prefEditor.putString("newyearlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("568")) {
                                        MiddlewareInterface.prefEditor.putString("newyearlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("482")) {
                                        MiddlewareInterface.prefEditor.putString("newyearlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("57")) {
                                        MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("576")) {
                                        MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("751")) {
                                        MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("475")) {
                                        MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("4")) {
                                        MiddlewareInterface.prefEditor.putString("gragaoorailastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("2")) {
                                        MiddlewareInterface.prefEditor.putString("monthlastupdate", monthcalendarLastUpdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("2" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("monthlastupdateToYear", monthcalendarLastUpdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("17")) {
                                        MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("9")) {
                                        MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("10")) {
                                        MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("417")) {
                                        MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("8")) {
                                        MiddlewareInterface.prefEditor.putString("subamugurthamlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("8" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("subamugurthamlastupdateToYear", lastupdate);
                                    }
                                    MiddlewareInterface.prefEditor.apply();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Fetch the next category, then store this one
                                try {
                                    // The next category's request is queued before this one is
                                    // written to the database. Volley delivers responses on the
                                    // main thread by default, so the next response cannot run
                                    // until this callback returns, and these writes finish first.
                                    // On the last page this point is reached only after the marker
                                    // block threw. Then currentPage equals allIds.size(),
                                    // allIds.get throws inside downLoadProcess's own outer catch,
                                    // and no request is sent.
                                    downLoadProcess();
                                    customProgressBarFunc();
                                    if (homeCategoryId.equalsIgnoreCase("13")) {
                                        databaseHelper.deleteCategory(homeCategoryId);
                                        databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                        databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                        databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                    } else if (homeCategoryId.equalsIgnoreCase("7")) {
                                        databaseHelper.deleteCategory(homeCategoryId);
                                        databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                        databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                        databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                    } else if (homeCategoryId.equalsIgnoreCase("6")) {
                                        databaseHelper.deleteCategory(homeCategoryId);
                                        databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                        databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                        databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                    } else if (homeCategoryId.equalsIgnoreCase("12")) {
                                        databaseHelper.deleteCategory(homeCategoryId);
                                        databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                        databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                        databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                    } else {
                                        databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Any error ends the chain. currentPage is not advanced, no next request
                        // is queued, and the offline download flag stays unset. The four layouts
                        // are hidden before the message is chosen.
                        try {
                            Log.d("Error URL", calendarFetchUrl);
                            // Each call is wrapped so that a layout not yet inflated cannot stop
                            // the error message below from being shown.
                            bannerLayout.setVisibility(View.GONE);
                            bottomMenuLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            contentLayout2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String errorMessage = null;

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

                        }

                        // Only the mapped error types show a toast. A TimeoutError, or any other
                        // VolleyError, leaves errorMessage null, so the layouts are hidden and
                        // nothing is shown.
                        if (errorMessage != null) {
                            Toast.makeText(HomePage1.this, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // The first attempt times out after 100,000 ms and there is one retry. The backoff
                // of 1.0 grows the retry's timeout by 100% to 200,000 ms, so an unanswered request
                // can take about 300 s before onErrorResponse runs.
                myCalendarReq1.setRetryPolicy(new DefaultRetryPolicy(100 * 1000, 1, 1.0f));
                ApplicationController.getInstance().addToRequestQueue(myCalendarReq1, "calendardailyview");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
