package com.fenvedex.calendar.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;

import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackMonth;
import org.json.JSONObject;

/**
 * Month screen that fetches category data over the network, caches it through DatabaseHelper, and
 * launches the category screens. It also receives month database callbacks and last-update
 * responses.
 */
public class MonthViewActivity extends BaseActivity implements DatabaseCallbackMonth, MiddlewareInterface.LastUpdateCategoriesResponeHandler  {
    /**
     * Static, so the value is shared by every instance of this activity and survives recreation
     * while the process lives.
     */
    static int cachedIndex = 0;
    ProgressBar progressBar;
    SharedPreferences.Editor prefsEditor;
    DatabaseHelper databaseHelper;
    /**
     * Must equal the year in the request link's "?year=" suffix, or the suffix is not removed
     * before the link is passed on.
     */
    int fromYear;
    TextView headerText;
    TextView subtitleText;
    CustomPagerAdapter pagerAdapter;

    /**
     * Fetches the JSON at link and caches it in the database under categoryId and/or its to-year
     * id. It records stradId as the last-update stamp in shared preferences, then opens the screen
     * for that category. Any exception while the request is built or queued is only logged.
     */
    private void getResponse1(final String title, final String link, final int categoryId, final int month, final String stradId) {
        try {
            // Argument 1 shows the progress indicator and 0 hides it, as used on the success and
            // error paths.
            VisibleGoneProgress(1);

            JsonUTF8Request jsonObjectRequest = new JsonUTF8Request(com.android.volley.Request.Method.GET, link, null,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            // A null response is ignored, so nothing is stored or opened.
                            if (jsonObject != null) {
                                try {

                                    // Removes the exact text "?year=" plus the fromYear field (not
                                    // MiddlewareInterface.iFromYear) from the link. A link whose
                                    // query differs from that form is passed on unchanged.
                                    String StrMonth = "?year="+fromYear;
                                    String strGetLink = link.replace(StrMonth, "");

                                    // Each category has two ids: the base id, and the base id's
                                    // digits followed by the digits of
                                    // MiddlewareInterface.iToYear, parsed back to an int. For a
                                    // to-year of 30, id 7 pairs with 730. The branches are tested
                                    // in order. Ids 5 and 4 match only their base id.
                                    if (categoryId == 7 || categoryId == Integer.parseInt("7"+MiddlewareInterface.iToYear)) {

                                        String StrCategoryId = "" + categoryId;
                                        // The response is cached as its JSON text, the same text
                                        // for every id it is stored under.
                                        String StrObject = "" + jsonObject;

                                        // Store the response under the from-year id, the to-year id, or both
                                        if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                            databaseHelper.deleteCategory(StrCategoryId);
                                            databaseHelper.deleteCategory("7" + MiddlewareInterface.iToYear);
                                            // The old entry for each id is deleted before the new
                                            // one is inserted.
                                            databaseHelper.mInsertLinks(StrCategoryId, StrObject);
                                            databaseHelper.mInsertLinks("7" + MiddlewareInterface.iToYear, StrObject);
                                        } else if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && !jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                            databaseHelper.deleteCategory(StrCategoryId);
                                            databaseHelper.mInsertLinks(StrCategoryId, StrObject);
                                        } else if (!jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                            databaseHelper.deleteCategory("7" + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks("7" + MiddlewareInterface.iToYear, StrObject);
                                        }
                                        viewCategory();
                                        // A stradId without "~" goes to the FromYear or ToYear
                                        // key, chosen by which of the two ids was requested.
                                        if (!stradId.contains("~")) {
                                            if (categoryId == 7) {
                                                prefsEditor.putString("festivallastupdateFromYear", stradId);
                                            }

                                            if (categoryId == Integer.parseInt("7"+MiddlewareInterface.iToYear)) {
                                                prefsEditor.putString("festivallastupdateToYear", stradId);
                                            }
                                        } else {
                                            // stradId of the form "from~to" carries both
                                            // last-update stamps. split drops trailing empty
                                            // strings, so a value like "a~" gives one element and
                                            // index 1 throws. The outer catch then skips the
                                            // remaining prefs writes and the launch, after the
                                            // database rows have already been replaced.
                                            String strImportentdayLastUpdate[] = stradId.split("~");
                                            prefsEditor.putString("festivallastupdateFromYear", strImportentdayLastUpdate[0]);
                                            prefsEditor.putString("festivallastupdateToYear", strImportentdayLastUpdate[1]);
                                        }

                                        // apply writes the preferences asynchronously. All keys
                                        // set in this branch are committed together.
                                        prefsEditor.apply();

                                        // The link passed on has the year query removed, so the
                                        // next screen gets the base link for this category.
                                        Intent mIntent = new Intent(MonthViewActivity.this, FestivalDaysActivity.class);
                                        mIntent.putExtra("strTitle", title);
                                        mIntent.putExtra("strLink", strGetLink);
                                        mIntent.putExtra("strID", "" + categoryId);
                                        mIntent.putExtra("crntMonthofYear", month);
                                        // Request code 6 identifies the festival screen when its
                                        // result comes back.
                                        startActivityForResult(mIntent, 6);

                                    } else if (categoryId == 13 || categoryId == Integer.parseInt("13"+MiddlewareInterface.iToYear)) {

                                        String StrCategoryId = "" + categoryId;
                                        String StrObject = "" + jsonObject;

                                        // Same year-key rule as the festival branch, applied to
                                        // ids 13 and its to-year id.
                                        if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                            databaseHelper.deleteCategory(StrCategoryId);
                                            databaseHelper.deleteCategory("13" + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks(StrCategoryId, StrObject);
                                            databaseHelper.mInsertLinks("13" + MiddlewareInterface.iToYear, StrObject);
                                        } else if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && !jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                            databaseHelper.deleteCategory(StrCategoryId);
                                            databaseHelper.mInsertLinks(StrCategoryId, StrObject);
                                        } else if (!jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                            databaseHelper.deleteCategory("13" + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks("13" + MiddlewareInterface.iToYear, StrObject);
                                        }
                                        viewCategory();
                                        if (!stradId.contains("~")) {
                                            if (categoryId == 13) {
                                                prefsEditor.putString("importendaylastupdateFromYear", stradId);
                                            }

                                            if (categoryId == Integer.parseInt("13"+MiddlewareInterface.iToYear)) {
                                                prefsEditor.putString("importendaylastupdateToYear", stradId);
                                            }
                                        } else {
                                            // Same "from~to" split as the festival branch. A value
                                            // ending in "~" throws here as well.
                                            String strImportentdayLastUpdate[] = stradId.split("~");
                                            prefsEditor.putString("importendaylastupdateFromYear", strImportentdayLastUpdate[0]);
                                            prefsEditor.putString("importendaylastupdateToYear", strImportentdayLastUpdate[1]);
                                        }

                                        prefsEditor.apply();

                                        Intent mIntent = new Intent(MonthViewActivity.this, ImportantFastingDaysActivity.class);
                                        mIntent.putExtra("strTitle", title);
                                        mIntent.putExtra("strLink", strGetLink);
                                        mIntent.putExtra("strID", "" + categoryId);
                                        mIntent.putExtra("crntMonthofYear", month);
                                        // Request code 7 identifies the important and fasting days
                                        // screen.
                                        startActivityForResult(mIntent, 7);

                                    } else if (categoryId == 101 || categoryId == Integer.parseInt("101"+MiddlewareInterface.iToYear)) {

                                        String StrCategoryId = "" + categoryId;
                                        String StrObject = "" + jsonObject;

                                        // Same year-key rule, applied to id 101 and its to-year
                                        // id.
                                        if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                            databaseHelper.deleteCategory(StrCategoryId);
                                            databaseHelper.deleteCategory("101" + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks(StrCategoryId, StrObject);
                                            databaseHelper.mInsertLinks("101" + MiddlewareInterface.iToYear, StrObject);
                                        } else if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && !jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                            databaseHelper.deleteCategory(StrCategoryId);
                                            databaseHelper.mInsertLinks(StrCategoryId, StrObject);
                                        } else if (!jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                            databaseHelper.deleteCategory("101" + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks("101" + MiddlewareInterface.iToYear, StrObject);
                                        }
                                        viewCategory();
                                        if (!stradId.contains("~")) {
                                            if (categoryId == 101) {
                                                prefsEditor.putString("VasthuNaallastupdateFromYear", stradId);
                                            }

                                            if (categoryId == Integer.parseInt("101"+MiddlewareInterface.iToYear)) {
                                                prefsEditor.putString("VasthuNaallastupdateToYear", stradId);
                                            }
                                        } else {
                                            // Same split rule, stored under the Vasthu keys.
                                            String strImportentdayLastUpdate[] = stradId.split("~");
                                            prefsEditor.putString("VasthuNaallastupdateFromYear", strImportentdayLastUpdate[0]);
                                            prefsEditor.putString("VasthuNaallastupdateToYear", strImportentdayLastUpdate[1]);
                                        }

                                        prefsEditor.apply();

                                        Intent mIntent = new Intent(MonthViewActivity.this, VasthunaalActivity.class);
                                        mIntent.putExtra("strTitle", title);
                                        mIntent.putExtra("strLink", strGetLink);
                                        mIntent.putExtra("strID", "" + categoryId);
                                        mIntent.putExtra("crntMonthofYear", month);
                                        // Shares request code 7 with ImportantFastingDaysActivity,
                                        // so a result handler sees the same code for both screens.
                                        startActivityForResult(mIntent, 7);

                                    } else if (categoryId == 6 || categoryId == Integer.parseInt("6"+MiddlewareInterface.iToYear)) {

                                        String StrCategoryId = "" + categoryId;
                                        String StrObject = "" + jsonObject;

                                        // Same year-key rule, applied to id 6 and its to-year id.
                                        if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                                databaseHelper.deleteCategory(StrCategoryId);
                                                databaseHelper.deleteCategory("6" + MiddlewareInterface.iToYear);
                                                databaseHelper.mInsertLinks(StrCategoryId, StrObject);
                                                databaseHelper.mInsertLinks("6" + MiddlewareInterface.iToYear, StrObject);
                                            } else if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && !jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                                databaseHelper.deleteCategory(StrCategoryId);
                                                databaseHelper.mInsertLinks(StrCategoryId, StrObject);
                                            } else if (!jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                                databaseHelper.deleteCategory("6" + MiddlewareInterface.iToYear);
                                                databaseHelper.mInsertLinks("6" + MiddlewareInterface.iToYear, StrObject);
                                            }

                                        viewCategory();
                                        if (!stradId.contains("~")) {
                                            if (categoryId == 6) {
                                                prefsEditor.putString("astaminavamilastupdateFromYear", stradId);
                                            }

                                            if (categoryId == Integer.parseInt("6"+MiddlewareInterface.iToYear)) {
                                                prefsEditor.putString("astaminavamilastupdateToYear", stradId);
                                            }
                                        } else {
                                            // Same split rule, stored under the Ashtami Navami
                                            // keys.
                                            String strImportentdayLastUpdate[] = stradId.split("~");
                                            prefsEditor.putString("astaminavamilastupdateFromYear", strImportentdayLastUpdate[0]);
                                            prefsEditor.putString("astaminavamilastupdateToYear", strImportentdayLastUpdate[1]);
                                        }

                                        prefsEditor.apply();

                                        Intent mIntent = new Intent(MonthViewActivity.this, AshtamiNavamiActivity.class);
                                        mIntent.putExtra("strTitle", title);
                                        mIntent.putExtra("strLink", strGetLink);
                                        mIntent.putExtra("strID", "" + categoryId);
                                        mIntent.putExtra("crntMonthofYear", month);
                                        // Request code 9 identifies the Ashtami Navami screen.
                                        startActivityForResult(mIntent, 9);

                                    } else if (categoryId == 5) {

                                        String StrCategoryId = "" + categoryId;
                                        String StrObject = "" + jsonObject;

                                        // A failing delete is logged and the insert still runs, so
                                        // category 5 always gets the new response stored.
                                        try {

                                            databaseHelper.deleteCategory(StrCategoryId);

                                        } catch (Exception E) {

                                            E.printStackTrace();
                                        }

                                        // Category 5 keeps one stamp key with no year split, and
                                        // stradId is stored as given.
                                        databaseHelper.mInsertLinks(StrCategoryId, StrObject);

                                        viewCategory();

                                        prefsEditor.putString("gowripanchagamlastupdate", stradId);

                                        prefsEditor.apply();

                                        Intent mIntent = new Intent(MonthViewActivity.this, GowriPanchangamActivity.class);
                                        mIntent.putExtra("strTitle", title);
                                        mIntent.putExtra("strLink", strGetLink);
                                        mIntent.putExtra("strID", "" + categoryId);
                                        // Request code 10 identifies the Gowri Panchangam screen
                                        // opened for category 5.
                                        startActivityForResult(mIntent, 10);

                                    } else if (categoryId == 12 || categoryId == Integer.parseInt("12"+MiddlewareInterface.iToYear)) {

                                        String StrCategoryId = "" + categoryId;
                                        String StrObject = "" + jsonObject;

                                        // Same year-key rule, applied to id 12 and its to-year id.
                                        if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                            databaseHelper.deleteCategory(StrCategoryId);
                                            databaseHelper.deleteCategory("12" + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks(StrCategoryId, StrObject);
                                            databaseHelper.mInsertLinks("12" + MiddlewareInterface.iToYear, StrObject);
                                        } else if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && !jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                            databaseHelper.deleteCategory(StrCategoryId);
                                            databaseHelper.mInsertLinks(StrCategoryId, StrObject);
                                        } else if (!jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                                            databaseHelper.deleteCategory("12" + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks("12" + MiddlewareInterface.iToYear, StrObject);
                                        }
                                        viewCategory();
                                        if (!stradId.contains("~")) {
                                            if (categoryId == 12) {
                                                prefsEditor.putString("holidayslastupdateFromYear", stradId);
                                            }

                                            if (categoryId == Integer.parseInt("12"+MiddlewareInterface.iToYear)) {
                                                prefsEditor.putString("holidayslastupdateToYear", stradId);
                                            }
                                        } else {
                                            // Same split rule, stored under the holiday keys.
                                            String strImportentdayLastUpdate[] = stradId.split("~");
                                            prefsEditor.putString("holidayslastupdateFromYear", strImportentdayLastUpdate[0]);
                                            prefsEditor.putString("holidayslastupdateToYear", strImportentdayLastUpdate[1]);
                                        }

                                        prefsEditor.apply();
                                        Intent mIntent = new Intent(MonthViewActivity.this, HolidaysActivity.class);
                                        mIntent.putExtra("strTitle", title);
                                        mIntent.putExtra("strLink", strGetLink);
                                        mIntent.putExtra("strID", "" + categoryId);
                                        mIntent.putExtra("crntMonthofYear", month);
                                        // Request code 11 identifies the holidays screen.
                                        startActivityForResult(mIntent, 11);

                                    } else if (categoryId == 8 || categoryId == Integer.parseInt("8"+MiddlewareInterface.iToYear)) {

                                        String StrCategoryId = "" + categoryId;
                                        String StrObject = "" + jsonObject;

                                        // Here viewCategory runs before the database write, while
                                        // the other branches call it after.
                                        viewCategory();

                                        // Unlike the other year-paired categories, this one writes
                                        // only its own id, and never splits stradId on "~". It
                                        // stores the base-id stamp under a key without the
                                        // FromYear suffix.
                                        if (categoryId == 8) {

                                            databaseHelper.deleteCategory(StrCategoryId);
                                            databaseHelper.mInsertLinks(StrCategoryId, StrObject);
                                            prefsEditor.putString("subamugurthamlastupdate", stradId);

                                        } else if (categoryId == Integer.parseInt("8"+MiddlewareInterface.iToYear)) {
                                            databaseHelper.deleteCategory(StrCategoryId);
                                            databaseHelper.mInsertLinks(StrCategoryId, StrObject);
                                            prefsEditor.putString("subamugurthamlastupdateToYear", stradId);
                                        }

                                        prefsEditor.apply();

                                        Intent mIntent = new Intent(MonthViewActivity.this, SubhamugurthamActivity.class);
                                        mIntent.putExtra("strTitle", title);
                                        mIntent.putExtra("strLink", strGetLink);
                                        mIntent.putExtra("strID", "" + categoryId);
                                        mIntent.putExtra("crntMonthofYear", month);
                                        // Request code 12 identifies the Subhamugurtham screen.
                                        startActivityForResult(mIntent, 12);

                                    } else if (categoryId == 4) {

                                        String StrCategoryId = "" + categoryId;
                                        String StrObject = "" + jsonObject;

                                        // As with category 5, a failing delete does not stop the
                                        // insert.
                                        try {

                                            databaseHelper.deleteCategory(StrCategoryId);

                                        } catch (Exception E) {

                                            E.printStackTrace();
                                        }

                                        databaseHelper.mInsertLinks(StrCategoryId, StrObject);

                                        viewCategory();

                                        prefsEditor.putString("gragaoorailastupdate", stradId);

                                        prefsEditor.apply();

                                        // Opens the same screen as category 5, but with request
                                        // code 15 and without the crntMonthofYear extra.
                                        Intent mIntent = new Intent(MonthViewActivity.this, GowriPanchangamActivity.class);
                                        mIntent.putExtra("strTitle", title);
                                        mIntent.putExtra("strLink", strGetLink);
                                        mIntent.putExtra("strID", "" + categoryId);
                                        startActivityForResult(mIntent, 15);

                                    }

                                    // Reached only when the chosen branch finished without
                                    // throwing. Any exception above jumps to the catch without
                                    // this call.
                                    VisibleGoneProgress(0);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // NetworkError, AuthFailureError and NoConnectionError all map to the same
                    // connection message.
                    String errorMessage = null;
                    // Error types not listed here, such as a timeout, leave errorMessage null, so
                    // no toast is shown, but the progress indicator is still hidden.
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
                    }
                    // Hides the progress indicator only when the view has been bound. The null
                    // check avoids dereferencing progressBar here.
                    if (progressBar != null)
                        VisibleGoneProgress(0);
                    if (errorMessage != null)
                    {
                        Toast.makeText(MonthViewActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            );
            // Each attempt waits up to 100000 ms. With Volley's default of one retry and a backoff
            // multiplier of 1, the retry's timeout grows to 200000 ms, so a failure can take about
            // 300000 ms to reach the error listener.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued under the tag "calendardailyview". Cancelling by that tag also cancels this
            // request.
            ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest, "calendardailyview");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
