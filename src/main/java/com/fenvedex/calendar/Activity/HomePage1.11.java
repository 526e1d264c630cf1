package com.fenvedex.calendar.Activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings({"unchecked", "deprecation", "ConstantConditions", "RedundantCast"})
public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener,
        DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {
    ProgressBar progressBar;
    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    String displayTitle;
    int selectedIndex;
    DatabaseHelper databaseHelper;
    ArrayList bottomMenuItems;
    // Raashi Things
    public static String strRaasiLastupdate;
    public static ArrayList<String> offlineRasiUpdateIconsList;
    public static String monthcalendarLastUpdate;
    public static String monthview_lastupdated2019;
    public static String strCateogryLastUpdated;

    public class downloadRasiUpdateImgTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Any failure during the download is swallowed, and onPostExecute still runs with a
            // null result.
            try {
                downloadOfflineRasiUpdateImages();
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    private void restartIfPagerEmpty() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.pager);
        // The app restarts when the pager view is missing, has no adapter, or its adapter holds
        // zero items.
        if (recyclerView == null || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            restartApp();
        }
    }

    private void lastUpdateResponse(JSONObject json) {
        if (json != null) {
            try {
                String strHMLastUpdate, strHMLastUpdateYear;
                String raasiLastUpdate;

                // isNull is true for both a missing key and JSON null. Checking it first maps both
                // to "", whereas optString on JSON null would return the text "null".
                if (json.isNull("hm_ltup"))
                    strHMLastUpdate = "";
                else
                    strHMLastUpdate = json.optString("hm_ltup");

                if (json.isNull("hm_lt19"))
                    strHMLastUpdateYear = "";
                else
                    strHMLastUpdateYear = json.optString("hm_lt19");

                // POST_USER_DETAIL_URL is overwritten only when the key is present. A missing key
                // keeps the previous value.
                if (json.has("reg_and")) {
                    if (json.isNull("reg_and"))
                        MiddlewareInterface.POST_USER_DETAIL_URL = "";
                    else
                        MiddlewareInterface.POST_USER_DETAIL_URL = json.optString("reg_and");
                }

                if (json.has("rs_ltup")) {
                    if (json.isNull("rs_ltup"))
                        raasiLastUpdate = "";
                    else
                        raasiLastUpdate = json.optString("rs_ltup");
                    strRaasiLastupdate = json.isNull("rs_ltup") ? "" : json.optString("rs_ltup");
                } else {
                    raasiLastUpdate = null;
                }

                // Like the month-view timestamps below, this static field is only updated when its
                // key is present. Otherwise the earlier value stays.
                if (json.has("mthvw_ltup")) {
                    monthcalendarLastUpdate = json.isNull("mthvw_ltup") ? "" : json.optString("mthvw_ltup");
                }
                if (json.has("mthvw_ltup19")) {
                    monthview_lastupdated2019 = json.isNull("mthvw_ltup19") ? "" : json.optString("mthvw_ltup19");
                }

                // Category Details
                if (json.has("cat_ltup")) {
                    if (json.isNull("cat_ltup"))
                        strCateogryLastUpdated = "";
                    else
                        strCateogryLastUpdated = json.optString("cat_ltup");
                }

                String defPostDate = MiddlewareInterface.sharedPref.getString("lastupdatestring222", "2019-06-27 12:42:46");
                String defPostDate19 = MiddlewareInterface.sharedPref.getString("lastupdatestring2222019", "2019-06-27 12:42:46");
                String defRaashiDate = MiddlewareInterface.sharedPref.getString("lastraasiupdatestring", "false");

                if (!strHMLastUpdate.equalsIgnoreCase(defPostDate)) {
                    MiddlewareInterface.prefEditor.putString("lastupdatestring1", strHMLastUpdate);
                    MiddlewareInterface.prefEditor.putBoolean("lastupdateHomePage1", true);
                    MiddlewareInterface.prefEditor.putBoolean("isUpdate", true);
                    MiddlewareInterface.prefEditor.apply();
                } else {
                    MiddlewareInterface.prefEditor.putBoolean("isUpdate", false);
                    MiddlewareInterface.prefEditor.apply();
                }

                if (!strHMLastUpdateYear.equalsIgnoreCase(defPostDate19)) {
                    MiddlewareInterface.prefEditor.putString("lastupdatestringToYear", strHMLastUpdateYear);
                    MiddlewareInterface.prefEditor.putBoolean("isUpdateToYear", true);
                    MiddlewareInterface.prefEditor.apply();
                } else {
                    MiddlewareInterface.prefEditor.putBoolean("isUpdateToYear", false);
                    MiddlewareInterface.prefEditor.apply();
                }

                // When the response has no "rs_ltup", raasiLastUpdate is null and
                // equalsIgnoreCase(null) is always false, so this branch always runs in that case.
                // Passing null to putString removes the stored key. On first run the stored
                // default is "false", so any real server value counts as a change.
                if (!defRaashiDate.equalsIgnoreCase(raasiLastUpdate)) {
                    MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", raasiLastUpdate);
                    MiddlewareInterface.prefEditor.putBoolean("isRaasiUpdate", true);
                    try {
                        if (json.has("offline-icons")) {
                            JSONArray dateSplitter = json.getJSONArray("offline-icons");
                            // The list is rebuilt only when the raasi timestamp changed and the
                            // response carries "offline-icons". A null "img" is stored as "" so
                            // list positions stay aligned with the array.
                            offlineRasiUpdateIconsList = new ArrayList<String>();
                            for (int i = 0; i < dateSplitter.length(); i++) {
                                JSONObject jObjectdate = dateSplitter.getJSONObject(i);
                                String strOfflineRasiIcons = "";
                                if (jObjectdate.isNull("img")) {
                                    strOfflineRasiIcons = "";
                                } else {
                                    strOfflineRasiIcons = jObjectdate.optString("img");
                                }
                                offlineRasiUpdateIconsList.add(strOfflineRasiIcons);
                            }
                            if (AMI.isOnline(HomePage1.this)) {
                                // Running on the thread pool means this download is not queued
                                // behind other AsyncTasks on the default serial executor.
                                new downloadRasiUpdateImgTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Cached categories are dropped whenever the raasi timestamp changes. A
                    // failure here is only logged and does not stop the apply() below.
                    try {
                        databaseHelper.deleteCategory("9");
                        databaseHelper.deleteCategory("10");
                        databaseHelper.deleteCategory("417");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MiddlewareInterface.prefEditor.apply();
                } else {
                    MiddlewareInterface.prefEditor.putBoolean("isRaasiUpdate", false);
                    MiddlewareInterface.prefEditor.apply();
                }

                // These are read back from sharedPref right after apply(). apply() updates the
                // in-memory preferences at once, so the values just written above are what gets
                // read here.
                Boolean isUpdate = MiddlewareInterface.sharedPref.getBoolean("isUpdate", false);
                Boolean isUpdateToYear = MiddlewareInterface.sharedPref.getBoolean("isUpdateToYear", false);
                Boolean isFirstLoadhomepage = MiddlewareInterface.sharedPref.getBoolean("isFirstLoadhomepage", false);

                int intDateSize = urlList.size();
                // This line sits outside the inner try. If selectedIndex is out of range for
                // urlList, the outer catch ends the method and no page is loaded.
                currentUrl = (String) urlList.get(selectedIndex);
                try {
                    // Entries are split on "-" and indexes 1 and 2 are taken, e.g. "2019-06-27"
                    // gives month "06" and day "27". A shorter entry throws and leaves
                    // currentMonth and currentDay unchanged.
                    String[] separated = ((String) dateList.get(selectedIndex)).split("-");
                    currentMonth = separated[1];
                    currentDay = separated[2];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressBar.setVisibility(View.VISIBLE);
                // When offline, the cache is kept and nothing is deleted, because there is no way
                // to refetch.
                if (!AMI.isOnline(this)) {
                    isUpdate = false;
                }
                if (isUpdate) {
                    try {
                        deleteCache(HomePage1.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (fromYearText.equalsIgnoreCase(String.valueOf(MiddlewareInterface.iFromYear)) && toYearText.equalsIgnoreCase(String.valueOf(MiddlewareInterface.iToYear))) {
                        for (int i = 0; i < 12; i++) {
                            int month = i + 1;
                            String url = MiddlewareInterface.HOMEFEED_URL + "?Month=" + month + "&Year=" + MiddlewareInterface.iFromYear;
                            databaseHelper.deleteCategory(url);
                        }
                    } else if (fromYearText.equalsIgnoreCase(String.valueOf(MiddlewareInterface.iFromYear)) && (toYearText.equalsIgnoreCase(String.valueOf(MiddlewareInterface.iToYear)))) {
                        if (isUpdateToYear && isUpdate) {
                            int month = 1;
                            int year = MiddlewareInterface.iFromYear;
                            // This walks 24 months: iterations 0 to 11 cover months 1 to 12 of
                            // iFromYear. When month reaches 13 it resets to 1 and switches to
                            // iToYear, so iterations 12 to 23 cover months 1 to 12 of iToYear.
                            for (int i = 0; i < 24; i++) {
                                if (month == 13) {
                                    month = 1;
                                    year = MiddlewareInterface.iToYear;
                                }
                                String url = MiddlewareInterface.HOMEFEED_URL + "?Month=" + month + "&Year=" + year;
                                databaseHelper.deleteCategory(url);
                                month++;

                            }
                        } else if (isUpdate) {
                            for (int i = 0; i < 12; i++) {
                                int month = i + 1;
                                String url = MiddlewareInterface.HOMEFEED_URL + "?Month=" + month + "&Year=" + MiddlewareInterface.iFromYear;
                                databaseHelper.deleteCategory(url);
                            }
                        } else if (isUpdateToYear) {
                            for (int i = 0; i < 12; i++) {
                                int month = i + 1;
                                String url = MiddlewareInterface.HOMEFEED_URL + "?Month=" + month + "&Year=" + MiddlewareInterface.iToYear;
                                databaseHelper.deleteCategory(url);
                            }
                        }
                    }
                    if (MiddlewareInterface.DEEPLINKING_ID == null) {
                        AMI.GetDataFromURLHome(HomePage1.this, currentUrl, "HomePage1", 1, HomePage1.this, databaseHelper);
                    } else if (MiddlewareInterface.DEEPLINKING_ID.equalsIgnoreCase("-11")) {
                        // For deep link id "-11", DEEPLINKING_LINK holds an index into dateList
                        // and urlList. A non-numeric or out-of-range value throws, the outer catch
                        // swallows it, and the deep link fields are then left uncleared.
                        int intdateindex = Integer.parseInt(MiddlewareInterface.DEEPLINKING_LINK);
                        String[] separated = ((String) dateList.get(intdateindex)).split("-");
                        String strMonth = separated[1];
                        String strDay = separated[2];
                        progressBar.setVisibility(View.VISIBLE);
                        selectedIndex = intdateindex;
                        currentMonth = strMonth;
                        currentDay = strDay;
                        String currenturl = (String) urlList.get(intdateindex);
                        AMI.GetDataFromURLHome(HomePage1.this, currenturl, "HomePage1", 1, HomePage1.this, databaseHelper);
                        // Clearing both fields makes the deep link apply only once. Later loads
                        // fall back to currentUrl.
                        MiddlewareInterface.DEEPLINKING_LINK = null;
                        MiddlewareInterface.DEEPLINKING_ID = null;
                    } else {
                        AMI.GetDataFromURLHome(HomePage1.this, currentUrl, "HomePage1", 1, HomePage1.this, databaseHelper);
                    }
                } else {
                    if (MiddlewareInterface.DEEPLINKING_ID == null) {

                        // Without an update, a page with a cached entry is loaded through
                        // GetDataFromURLHome. A page with no cached entry goes to createItem(1)
                        // instead.
                        if (databaseHelper.getCategory(currentUrl) != null) {
                            try {
                                AMI.GetDataFromURLHome(HomePage1.this, currentUrl, "HomePage1", 1, HomePage1.this, databaseHelper);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            createItem(1);
                        }
                    } else if (MiddlewareInterface.DEEPLINKING_ID.equalsIgnoreCase("-11")) {
                        int intdateindex = Integer.parseInt(MiddlewareInterface.DEEPLINKING_LINK);
                        String[] separated = ((String) dateList.get(intdateindex)).split("-");
                        String strMonth = separated[1];
                        String strDay = separated[2];
                        progressBar.setVisibility(View.VISIBLE);
                        selectedIndex = intdateindex;
                        currentMonth = strMonth;
                        currentDay = strDay;
                        String currenturl = (String) urlList.get(intdateindex);
                        AMI.GetDataFromURLHome(HomePage1.this, currenturl, "HomePage1", 1, HomePage1.this, databaseHelper);
                        MiddlewareInterface.DEEPLINKING_LINK = null;
                        MiddlewareInterface.DEEPLINKING_ID = null;
                    } else {
                        AMI.GetDataFromURLHome(HomePage1.this, currentUrl, "HomePage1", 1, HomePage1.this, databaseHelper);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    ArrayList urlList;
    ArrayList dateList;
    ArrayList itemList;
    ArrayList categoryItems;
    String currentUrl, currentMonth, currentDay;
    String categoryTitle;
    Boolean adsFlag;
    String fromYearText, toYearText;

    private void menuTask(boolean doUpdateFlag, JSONObject json) {
        if (doUpdateFlag) {
            try {
                // Locale.UK keeps the month abbreviation in English whatever the device locale is,
                // e.g. "27-Jun-2019" for the "dd-MMM-yyyy" pattern.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.UK);
                Calendar c = Calendar.getInstance();
                String strCurrentDate = sdf.format(c.getTime());
                MiddlewareInterface.prefEditor.putString("dmrcdate", strCurrentDate);
                MiddlewareInterface.prefEditor.apply();
            } catch (Exception e) {
            }
        }

        try {
            // The response is handed to an AsyncTask. Any exception thrown while starting it is
            // logged, not rethrown.
            new HomePage1FeedResponse(this).execute(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void menuTaskLastUpdate(boolean doUpdateFlag, JSONObject json) {
        if (doUpdateFlag) {
            try {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.UK);
                Calendar c = Calendar.getInstance();
                String strCurrentDate = sdf.format(c.getTime());
                MiddlewareInterface.prefEditor.putString("dmrcdate", strCurrentDate);
                MiddlewareInterface.prefEditor.apply();
            } catch (Exception e) {
            }
        }

        try {
            new LastUpdateFeedResponse(this).execute(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Static so the task holds no implicit reference to the activity, only the explicit page
    // field. doInBackground just captures the JSON; all parsing runs in onPostExecute on the main
    // thread because lastUpdateResponse touches views such as progressBar.
    private static class LastUpdateFeedResponse extends AsyncTask<JSONObject, Integer, Integer> {
        private JSONObject jsonObjectLastupdateResponse;

        @Override
        protected Integer doInBackground(JSONObject... values) {
            if (values != null) {
                try {
                    jsonObjectLastupdateResponse = values[0];
                } catch (Exception ignored) {
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            try {
                page.lastUpdateResponse(jsonObjectLastupdateResponse);
            } catch (Exception ignored) {
            }
        }

        final HomePage1 page;

        LastUpdateFeedResponse(HomePage1 pg) {
            page = pg;
        }
    }
}
