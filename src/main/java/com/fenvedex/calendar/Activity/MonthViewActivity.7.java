package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.BottomNavigation.BottomNavigationViewBehaviour;
import com.fenvedex.calendar.Database.DatabaseHelper;

import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackMonth;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonthViewActivity extends BaseActivity implements DatabaseCallbackMonth, MiddlewareInterface.LastUpdateCategoriesResponeHandler {

    /**
     * Static, so the value is shared by every instance of this activity and survives recreation
     * while the process lives.
     */
    static int cachedIndex;
    DatabaseHelper databaseHelper;
    ArrayList iconNames;
    ArrayList linkPairList;
    /**
     * Must be set before any response arrives, since every success path writes a last-update stamp
     * through it.
     */
    SharedPreferences.Editor prefsEditor;
    ArrayList birthdayPalanTypeList;
    CustomPagerAdapter pagerAdapter;
    ArrayList birthdayPalanTitleList;
    ArrayList birthdayLinkList;
    ArrayList birthdayIdList;
    ArrayList category56Types;
    ArrayList category56Titles;
    ArrayList category56Links;
    ArrayList category56Ids;
    ArrayList category57Types;
    ArrayList category57Titles;
    ArrayList category57Links;
    TextView headerText;
    ArrayList category57Ids;
    int fromYear;
    TextView subtitleText;
    ArrayList itemList = new ArrayList<>();
    /**
     * Shared middleware instance used for the online check and the last-update fetch.
     */
    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

    // Downloads the raasi images for offline use
    public class downloadRaasiImgTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                downloadOfflineRaasiImages();
            } catch (Exception ignored) {
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Fetches one category, replaces its cached JSON, saves the server's last-update stamp and
     * opens the matching screen. Only ids 43, 56 and 57 store and open anything. Any other id just
     * has its cached row removed before the progress indicator is hidden.
     */
    private void getResponse2(final int CategoryId, String categoryUrl, final String LinkNames, final String lastUpdated) {
        try {
            VisibleGoneProgress(1);
            Request<JSONObject> request2 = new JsonUTF8Request(Request.Method.GET, categoryUrl, null,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null)
                                try {
                                    String categoryId = "" + CategoryId;
                                    try {
                                        databaseHelper.deleteCategory(categoryId);
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                    // The old row is removed before the new JSON is inserted, so
                                    // only the latest response stays cached. A failed delete is
                                    // swallowed on purpose so the insert still runs.
                                    if (CategoryId == 43) {
                                        String js = "" + response;
                                        try {
                                            // Refreshing category 43 also drops the cached rows
                                            // for 44 and 47, so they are fetched again with the
                                            // new data.
                                            databaseHelper.deleteCategory("44");
                                            databaseHelper.deleteCategory("47");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        databaseHelper.mInsertLinks(categoryId, js);
                                        // viewCategory runs before the Intent is built, so the
                                        // lists passed as extras are read after it returns.
                                        viewCategory();

                                        // The stamp is written only after mInsertLinks returns. If
                                        // the insert throws, the outer catch skips the stamp, the
                                        // screen launch and the progress hide. apply() updates the
                                        // in-memory preferences at once and writes to disk in the
                                        // background.
                                        prefsEditor.putString("" + "birthdaylastupdate", lastUpdated);
                                        prefsEditor.apply();

                                        Intent birthDayIntent = new Intent(MonthViewActivity.this, PirandhanaalPalangalActivity.class);
                                        birthDayIntent.putExtra("birthdayPalanSubcategoryTypeList", birthdayPalanTypeList);
                                        birthDayIntent.putExtra("birthdayPalanSubcategoryTitleList", birthdayPalanTitleList);
                                        birthDayIntent.putExtra("birthdayPalanSubcategoryLinkList", birthdayLinkList);
                                        birthDayIntent.putExtra("birthdayPalanSubcategoryIDList", birthdayIdList);
                                        birthDayIntent.putExtra("strTitle", LinkNames);
                                        birthDayIntent.putExtra("strID", "" + CategoryId);
                                        // Each screen gets its own request code (8 here, 13 and 14
                                        // below, 4 for raasi palan), so results coming back can be
                                        // told apart.
                                        startActivityForResult(birthDayIntent, 8);
                                    } else if (CategoryId == 56) {
                                        String js = "" + response;
                                        try {
                                            // Refreshing category 56 also drops the cached rows
                                            // for 568 and 482.
                                            databaseHelper.deleteCategory("568");
                                            databaseHelper.deleteCategory("482");

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        databaseHelper.mInsertLinks(categoryId, js);
                                        viewCategory();

                                        prefsEditor.putString("" + "newyearlastupdate", lastUpdated);
                                        prefsEditor.apply();

                                        Intent newYearIntent = new Intent(MonthViewActivity.this, NewYearPalangalActivity.class);
                                        newYearIntent.putExtra("newYearPalanSubcategoryTypeList", category56Types);
                                        newYearIntent.putExtra("newYearPalanSubcategoryTitleList", category56Titles);
                                        newYearIntent.putExtra("newYearPalanSubcategoryLinkList", category56Links);
                                        newYearIntent.putExtra("newYearPalanSubcategoryIDList", category56Ids);
                                        newYearIntent.putExtra("strTitle", LinkNames);
                                        newYearIntent.putExtra("strID", "" + CategoryId);
                                        startActivityForResult(newYearIntent, 13);
                                    } else if (CategoryId == 57) {
                                        String js = "" + response;
                                        try {
                                            // Refreshing category 57 also drops the cached rows
                                            // for 576, 751 and 475.
                                            databaseHelper.deleteCategory("576");
                                            databaseHelper.deleteCategory("751");
                                            databaseHelper.deleteCategory("475");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        databaseHelper.mInsertLinks(categoryId, js);
                                        viewCategory();

                                        prefsEditor.putString("" + "peyarchipalanlastupdate", lastUpdated);
                                        prefsEditor.apply();

                                        Intent peyarchiPalanIntent = new Intent(MonthViewActivity.this, PeyarchiPalangalActivity.class);
                                        peyarchiPalanIntent.putExtra("peyarchiPalanSubcategoryTypeList", category57Types);
                                        peyarchiPalanIntent.putExtra("peyarchiPalanSubcategoryTitleList", category57Titles);
                                        peyarchiPalanIntent.putExtra("peyarchiPalanSubcategoryLinkList", category57Links);
                                        peyarchiPalanIntent.putExtra("peyarchiPalanSubcategoryIDList", category57Ids);
                                        peyarchiPalanIntent.putExtra("strTitle", LinkNames);
                                        peyarchiPalanIntent.putExtra("strID", "" + CategoryId);
                                        startActivityForResult(peyarchiPalanIntent, 14);
                                    }

                                    // Reached for every category id, including ids that open no
                                    // screen.
                                    VisibleGoneProgress(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        // Maps the Volley error type to a toast. Branches are tested in order, so
                        // the first matching type decides the message.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            //Network error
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

                            }
                            // A toast is shown only when a message was set.
                            if (message != null) {
                                Toast.makeText(MonthViewActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            // The timeout is in milliseconds, so the first attempt waits up to 100 s.
            // DefaultRetryPolicy with the default one retry and backoff multiplier 1 raises the
            // timeout to 100000 + 100000 * 1 = 200000 ms for the retry. The error listener can
            // therefore fire up to about 300 s after the request is queued.
            int socketTimeout = 100000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request2.setRetryPolicy(policy);
            // All three fetch methods queue under the same tag, so anything keyed on that tag
            // treats them as one group.
            ApplicationController.getInstance().addToRequestQueue(request2, "calendardailyview");
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Fetches the raasi palan category, replaces its cached JSON and starts downloading the icon
     * images it lists. Flag 2 opens RaasiPalanActivity directly; any other flag hands the JSON to
     * downloadAllRaasi. iconNames must be non-null before this is called, since names are appended
     * to it.
     */
    private void getResponse3(final String CategoryId, String categoryUrl, final int flag) {
        try {
            VisibleGoneProgress(1);
            Request<JSONObject> request = new JsonUTF8Request(Request.Method.GET, categoryUrl, null,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null)
                                try {
                                    String js = "" + response;
                                    try {
                                        databaseHelper.deleteCategory(CategoryId);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Parsing of the item array has its own catch. A malformed
                                    // array then only skips the icon collection and image
                                    // download, and the raw JSON is still stored below.
                                    try {
                                        if (response.has("item")) {
                                            JSONArray finalresult = response.getJSONArray("item");
                                            for (int i = 0; i < finalresult.length(); i++) {
                                                JSONObject json_data = finalresult.getJSONObject(i);
                                                // Items without an LrImg key are skipped, so
                                                // iconNames can be shorter than the array.
                                                if (json_data.has("LrImg")) {
                                                    String item_title = json_data.getString("LrImg");
                                                    iconNames.add(item_title);
                                                }
                                            }
                                        }
                                        // The thread pool executor lets the download run alongside
                                        // other AsyncTasks instead of queuing behind them on the
                                        // default serial executor.
                                        new downloadRaasiImgTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }

                                    databaseHelper.mInsertLinks(CategoryId, js);
                                    // Runs after the insert so the view reads the fresh row.
                                    viewCategory();

                                    if (flag == 2) {
                                        Intent raasipalanIntent = new Intent(MonthViewActivity.this, RaasiPalanActivity.class);
                                        raasipalanIntent.putExtra("rasipalanType", HomePage1.rasipalanType);
                                        raasipalanIntent.putExtra("rasipalanId", HomePage1.rasipalanId);
                                        raasipalanIntent.putExtra("rasipalanLinks", HomePage1.rasipalanLinks);
                                        raasipalanIntent.putExtra("rasipalanTitles", HomePage1.rasipalanTitles);
                                        raasipalanIntent.putExtra("strTitle", HomePage1.strTitleHead);
                                        startActivityForResult(raasipalanIntent, 4);
                                        // Only the flag 2 path hides the progress indicator here;
                                        // the other path leaves it to downloadAllRaasi.
                                        VisibleGoneProgress(0);
                                    } else
                                        downloadAllRaasi(CategoryId, js, flag);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        // Same error mapping as the other requests.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            //Network error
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

                            }
                            if (message != null) {
                                Toast.makeText(MonthViewActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            int socketTimeout = 100000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            ApplicationController.getInstance().addToRequestQueue(request, "calendardailyview");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only category id 8. For any other id the response is ignored and only the progress
     * indicator is hidden. For id 8 the cached row is replaced, the first part of lastUpdated is
     * saved, and a second request is made through getResponse1.
     */
    private void getResponseSubmugurtham(final String categoryName, String categoryUrl, final int categoryId, final int monthId, final String lastUpdated) {
        try {
            VisibleGoneProgress(1);
            Request<JSONObject> request = new JsonUTF8Request(Request.Method.GET, categoryUrl, null,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null)
                                try {
                                    String[] mName;
                                    int currentYear = Integer.parseInt(fromYear + "");
                                    if (categoryId == 8) {
                                        String categoryId1 = "" + categoryId;
                                        String js = "" + response;
                                        try {
                                            databaseHelper.deleteCategory(categoryId1);
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                        databaseHelper.mInsertLinks(categoryId1, js);
                                        viewCategory();

                                        String categoryTYpe = "";
                                        // lastUpdated must hold at least one '~'. Index 0 is saved
                                        // as the last-update stamp and index 1 goes to the
                                        // follow-up fetch. For "A~B", "A" is stored and "B" is
                                        // passed on. Without a '~', split returns one element and
                                        // mName[1] throws, so the follow-up fetch never starts.
                                        if (categoryId == 8)
                                            mName = lastUpdated.split("~");
                                        else
                                            mName = null;
                                        categoryTYpe = "subamugurthamlastupdate";

                                        prefsEditor.putString("" + categoryTYpe, mName[0]);
                                        prefsEditor.apply();

                                        // The type code is built by joining decimal strings, not
                                        // by adding. With categoryId 8 and iToYear 7, "8" + "7"
                                        // parses to 87. A negative iToYear gives "8-7", which does
                                        // not parse. That throws NumberFormatException, and the
                                        // catch below skips the follow-up fetch.
                                        int mCategoryType = Integer.parseInt(categoryId + String.valueOf(MiddlewareInterface.iToYear));
                                        // linkPairList must have at least two entries, because the
                                        // second link is the URL of the follow-up request.
                                        getResponse1(categoryName, (String) linkPairList.get(1), mCategoryType, monthId, mName[1]);
                                    }

                                    VisibleGoneProgress(0);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        // Same error mapping as the other requests.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            //Network error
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

                            }
                            if (message != null) {
                                Toast.makeText(MonthViewActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            int socketTimeout = 100000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            ApplicationController.getInstance().addToRequestQueue(request, "calendardailyview");
        } catch (Exception e2) {
            e2.printStackTrace();

        }

    }

    // initialise Bottom Menu - when click bottom menu icons, it opens the matching screen
    private void initBottomMenu() {
        // Wires the bottom menu: both raasi palan views open the raasi palan screen, both calendar
        // views close this screen with a result, and both bottom layouts get
        // BottomNavigationViewBehaviour. Each part has its own try, so one failure does not stop
        // the rest.
        try {
            ImageView raasipalanIcon = findViewById(R.id.raasipalanImg);
            ImageView raasipalanIcon1 = findViewById(R.id.raasipalanImg1);
            raasipalanIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The work runs in onAnimationEnd so the screen changes only after the zoom
                    // has played. Android also calls onAnimationEnd after a cancel, so a cancelled
                    // animation still triggers the action.
                    MiddlewareInterface.zoomAnimation1(MonthViewActivity.this, view).addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            try {
                                // Offline, the screen opens only if this category is already
                                // cached; otherwise a toast is shown. HomePage1.rasipalanId must
                                // be non-empty, because get(0) throws otherwise and the outer
                                // catch ends the click silently.
                                if (!AMI.isOnline(MonthViewActivity.this)) {
                                    String categoryId = "" + HomePage1.rasipalanId.get(0);
                                    if (databaseHelper.getCategory(categoryId) == null) {
                                        Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                        VisibleGoneProgress(0);
                                    } else {
                                        Intent raasipalanIntent = new Intent(MonthViewActivity.this, RaasiPalanActivity.class);
                                        raasipalanIntent.putExtra("rasipalanType", HomePage1.rasipalanType);
                                        raasipalanIntent.putExtra("rasipalanId", HomePage1.rasipalanId);
                                        raasipalanIntent.putExtra("rasipalanLinks", HomePage1.rasipalanLinks);
                                        raasipalanIntent.putExtra("rasipalanTitles", HomePage1.rasipalanTitles);
                                        raasipalanIntent.putExtra("strTitle", HomePage1.strTitleHead);
                                        startActivityForResult(raasipalanIntent, 4);
                                    }
                                } else {
                                    // When the menu link list is empty or null, a last-update
                                    // fetch is started with a fresh HomePage1 as its handler. The
                                    // code then goes on without checking the result.
                                    if (HomePage1.strMenuCategoryLink == null || HomePage1.strMenuCategoryLink.isEmpty()) {
                                        HomePage1 hmObj = new HomePage1();
                                        AMI.GetDataFromURLLastupdate(MonthViewActivity.this, MiddlewareInterface.LASTUPDATED_URL, "lastupdate", 111, hmObj);
                                    }
                                    String categoryId = "" + HomePage1.rasipalanId.get(0);
                                    if (databaseHelper.getCategory(categoryId) == null) {
                                            String mRaasiPalanCategoryId = HomePage1.rasipalanId.get(0);
                                            // iconNames is replaced before the fetch so names from
                                            // an earlier response are not carried over. Flag 0
                                            // sends the stored JSON on to downloadAllRaasi instead
                                            // of opening the screen here.
                                            iconNames = new ArrayList<>();
                                            getResponse3(mRaasiPalanCategoryId, HomePage1.rasipalanLinks.get(0), 0);
                                    } else {
                                        Intent raasipalanIntent = new Intent(MonthViewActivity.this, RaasiPalanActivity.class);
                                        raasipalanIntent.putExtra("rasipalanType", HomePage1.rasipalanType);
                                        raasipalanIntent.putExtra("rasipalanId", HomePage1.rasipalanId);
                                        raasipalanIntent.putExtra("rasipalanLinks", HomePage1.rasipalanLinks);
                                        raasipalanIntent.putExtra("rasipalanTitles", HomePage1.rasipalanTitles);
                                        raasipalanIntent.putExtra("strTitle", HomePage1.strTitleHead);
                                        startActivityForResult(raasipalanIntent, 4);
                                    }
                                }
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

            // Same flow as the raasi palan icon above, except it never starts the last-update
            // fetch when the menu links are empty.
            raasipalanIcon1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view1) {
                    MiddlewareInterface.zoomAnimation1(MonthViewActivity.this, view1).addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            try {
                                Intent raasipalanIntent;
                                if (!AMI.isOnline(MonthViewActivity.this)) {
                                    String categoryId = "" + HomePage1.rasipalanId.get(0);
                                    if (databaseHelper.getCategory(categoryId) == null) {
                                        Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                        VisibleGoneProgress(0);
                                    } else {
                                        raasipalanIntent = new Intent(MonthViewActivity.this, RaasiPalanActivity.class);
                                        raasipalanIntent.putExtra("rasipalanType", HomePage1.rasipalanType);
                                        raasipalanIntent.putExtra("rasipalanId", HomePage1.rasipalanId);
                                        raasipalanIntent.putExtra("rasipalanLinks", HomePage1.rasipalanLinks);
                                        raasipalanIntent.putExtra("rasipalanTitles", HomePage1.rasipalanTitles);
                                        raasipalanIntent.putExtra("strTitle", HomePage1.strTitleHead);
                                        startActivityForResult(raasipalanIntent, 4);
                                    }
                                } else {
                                      String mRaasiPalanCategoryId;
                                    String categoryId = "" + HomePage1.rasipalanId.get(0);
                                    if (databaseHelper.getCategory(categoryId) == null) {
                                        mRaasiPalanCategoryId= HomePage1.rasipalanId.get(0);
                                        iconNames = new ArrayList<>();
                                        getResponse3(mRaasiPalanCategoryId, HomePage1.rasipalanLinks.get(0), 0);
                                    } else{
                                        raasipalanIntent = new Intent(MonthViewActivity.this, RaasiPalanActivity.class);
                                        raasipalanIntent.putExtra("rasipalanType", HomePage1.rasipalanType);
                                        raasipalanIntent.putExtra("rasipalanId", HomePage1.rasipalanId);
                                        raasipalanIntent.putExtra("rasipalanLinks", HomePage1.rasipalanLinks);
                                        raasipalanIntent.putExtra("rasipalanTitles", HomePage1.rasipalanTitles);
                                        raasipalanIntent.putExtra("strTitle", HomePage1.strTitleHead);
                                        startActivityForResult(raasipalanIntent, 4);
                                    }
                                }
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

            ImageView dateimg = findViewById(R.id.calendarImg);
            ImageView dateText = findViewById(R.id.calendarImg1);

            dateimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view2) {
                    try {
                        MiddlewareInterface.zoomAnimation1(MonthViewActivity.this, view2).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    // Returns result code 1234 with an empty Intent and closes
                                    // this screen. The activity that started this one decides what
                                    // 1234 means.
                                    Intent intent = new Intent();
                                    setResult(1234, intent);
                                    finish();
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

            dateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view3) {
                    try {
                        MiddlewareInterface.zoomAnimation1(MonthViewActivity.this, view3).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    // Same as the calendar icon: result 1234, then finish.
                                    Intent intent = new Intent();
                                    setResult(1234, intent);
                                    finish();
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

            FloatingActionButton fab = findViewById(R.id.floatingActionButton);

            try {
                // The cast throws if the layout is missing or its parent is not a
                // CoordinatorLayout. The try keeps that from blocking the second layout and the
                // FAB icon.
                RelativeLayout bottomLayout = (RelativeLayout) findViewById(R.id.bottomLayout);
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomLayout.getLayoutParams();
                layoutParams.setBehavior(new BottomNavigationViewBehaviour());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Handled separately from the layout above for the same reason.
                RelativeLayout bottomLayout = (RelativeLayout) findViewById(R.id.bottomFABLayout);
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomLayout.getLayoutParams();
                layoutParams.setBehavior(new BottomNavigationViewBehaviour());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.menu));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception exe) {
            exe.printStackTrace();
        }
    }
}
