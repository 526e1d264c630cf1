package com.fenvedex.calendar.Activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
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
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.fenvedex.calendar.RxJavaRoom.HomeViewBottomMenuModel;
import com.fenvedex.calendar.RxJavaRoom.HomeViewExtrasModel;
import com.fenvedex.calendar.RxJavaRoom.HomeViewModel;
import com.fenvedex.calendar.RxJavaRoom.LocalCacheManager;
import com.fenvedex.calendar.RxJavaRoom.OfflineIconsModel;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.onesignal.OneSignal;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the response handlers that MiddlewareInterface calls with last-update and month data,
 * and the cache callbacks of LocalCacheManager. Of those cache callbacks only the bottom-menu
 * added and updated ones have bodies, and they are what moves the screen on after a changed-month
 * download has been stored.
 */
public class SplashActivity extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatabaseCallbackOfflineIcons, DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, MiddlewareInterface.LastUpdateMonthResponeHandler, MiddlewareInterface.GetHomeMonthDataResponseHandler
{
    private static final String CACHED_IMAGE_KEY = "cached_splash_image";

    /**
     * Held in a field so that the dialog's own OK callback can reach it and dismiss it;
     * errorAlertBox replaces it each time it runs.
     */
    MaterialDialog errorDialog;

    /**
     * isFirst mirrors the "is_first" preference, read in onCreate and again in onInit;
     * saveHomepageDataStore forces it true when the stored version differs or a month is out of
     * date, and it selects the first-install chain and the 700 ms navigation delay.
     * isFirstDownload turns true when that chain sends its first request, after which
     * ReceivedResponseFromURL no longer reruns OncreateItemtTask.
     */
    public Boolean  isFirst = true, isFirstDownload = false, isFirstGoToHome = false;

    /**
     * Turned true at the end of each ParsingAndStoreDataInDB run that gets through the bottom-menu
     * step without an exception escaping to its outer catch.
     */
    public Boolean  dataStored = false;

    /**
     * BASE_URL is the config document requested by getBaseUrldata when the device is online;
     * homePageUrl takes that document's "title" value when present. Both are static, so a value
     * left by an earlier instance in the same process is still there.
     */
    public static String homePageUrl = "",BASE_URL = "https://config.news.example/calendar_api.json";

    // Where MiddlewareInterface.sendPOST sends the error report; a setting, as BASE_URL is.
    public static String ERROR_URL = "http://rss.newsleaf.example/json/androidtest/error.php";

    /**
     * Set from each successful response in ReceivedResponseFromURL until the first-install chain
     * starts. saveHomepageDataStore reads from it the year range, the "hm_ltup"/"hm_lt19" home
     * stamps and the 24 month keys "y1m1up" to "y2m12up". Offline it is never set in this
     * activity.
     */
    JSONObject lastUpdateResponse;

    /**
     * currentMonthUrl is the URL of the last month request sent; ReceivedResponseFromURL sets
     * dataReady when a response tag matches it, ignoring case. homeLastUpdate and homeLastUpdate19
     * hold the server home stamps that saveHomepageDataStore compares with the stored
     * "lastUpdate2222" value.
     */
    String currentMonthUrl, homeLastUpdate, homeLastUpdate19;

    /**
     * Raw JSON text of each downloaded month. Slot n-1 holds the month at 1-based position n of
     * the list being downloaded, and saveHomepageDataStore sizes the array to that list right
     * before the chain starts, so the slots are parsed in list order, not in arrival order.
     */
    String[] monthResponses;

    /**
     * dataReady gates every navigation path and is set by saveHomepageDataStore,
     * ReceivedResponseFromURL and ParsingAndStoreDataInDB. navigatedHome stops gotoHomepage from
     * opening the home page twice when isFirst is false. homeRequested keeps the current-month
     * home request to one per activity. offlineIconsStored lets only the first month with
     * "offline-icons" write them.
     */
    Boolean dataReady = false, navigatedHome = false, homeRequested = false, offlineIconsStored = false;

    /**
     * ItemId is the row id written into each HomeViewModel. It starts at 1 and counts every stored
     * day across all months this activity parses, so after a 31-day month and then a 28-day month
     * the next id is 60. totalApis is the percentage divisor, set to 24 in the constructor.
     */
    private int ItemId = 1, totalApis;

    /**
     * 1-based position of the last month received by the DownloadMonth chain, written by
     * ParseLastUpdateHomeResponse. The bottom-menu callbacks move on only when it equals
     * lastUpdatedMonthList's size, and they reset it to 0 after navigating.
     */
    int  monthIndex = 0;

    /**
     * Percentage label, hidden until updatePercentage first runs and hidden again before
     * navigation.
     */
    private TextView tvPercentage;

    /**
     * splashImageName is the private file that the downloaded splash is written to and that
     * showCachedSplash reads back. splashUpdateResponse and logoUpdateResponse hold the server's
     * "splash_up" and "logo_up" stamps. Each is written to preferences only after its image was
     * decoded and saved, so a failed download is tried again on the next launch.
     */
    public static String lastUpdatedUrl = "", logoUpdateResponse = "", splashImageName = "splash_image.jpg", splashUpdateResponse = "";

    /**
     * Copy of the "DontCallLocalData" preference, refreshed in saveHomepageDataStore; that
     * preference turns true when all 24 months changed or a year update happened.
     */
    Boolean dontCallLocalData = false;

    /**
     * Year range strings taken from the last-update response and passed as "fromyear"/"toyear"
     * extras to both next screens. They are static, so they keep the last parsed values, and they
     * stay null in a process that never parsed a response.
     */
    static String  splashFromYear,  splashToYear;

    /**
     * Created in onInit. saveHomepageDataStore, DeleteHomeViewData and ParsingAndStoreDataInDB all
     * use it, and all of them run after onInit.
     */
    DatabaseHelper dbHelper;

    /**
     * Day position from the launching intent's "gotoDatePos" extra, -1 when absent; HomePage1
     * receives it only when it is not -1.
     */
    private int widgetGotoPos = 0;

    /**
     * Looked up in onInit, shown while the last-update request runs and hidden on navigation or
     * error.
     */
    ProgressBar progressBar;

    /**
     * Loaded from the default preferences key "userentry" in onInit; false sends the user to
     * UserDetailEntryActivity instead of HomePage1. It is set true right after that screen is
     * launched, so a later callback takes the home-page route instead of launching it again.
     */
    boolean userEntryDone;

    /**
     * Shows the cached splash at start, or the fresh one once DownloadImageAsync finishes.
     */
    ImageView splashImageView;

    // Internet
    private MiddlewareInterface middlewareInterface = MiddlewareInterface.GetInstance();

    /**
     * 24 matches the two years of months described by the last-update response, so
     * updatePercentage reads 100% at month 24.
     */
    public SplashActivity()
    {
        totalApis = 24;
    }


    /**
     * Binds the "MyPref" preferences to MiddlewareInterface before anything reads isFirst, and
     * shows the splash before any network work. It then starts the config request when online, or
     * calls onInit directly when offline.
     */
    @Override
    protected void onCreate(Bundle a_SavedInstanceState)
    {
        super.onCreate(a_SavedInstanceState);
        try
        {
            setContentView(R.layout.splashactivity_layout);

            // Static flag reset on every splash launch, so a value left by an earlier screen in
            // the same process does not carry into this launch.
            MiddlewareInterface.isVersionUpdateALertShow = false;

            splashImageView = findViewById(R.id.splash_image);

            tvPercentage = findViewById(R.id.tv_percentage);

            try
            {
                // Nearly every method here uses these two statics. If this binding fails, the
                // getBoolean on isFirst throws and the outer catch ends onCreate with nothing
                // started.
                MiddlewareInterface.sharedPref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                MiddlewareInterface.prefEditor = MiddlewareInterface.sharedPref.edit();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // A fresh install has no "is_first" key, so the default true sends the first launch
            // down the first-install path.
            isFirst = MiddlewareInterface.sharedPref.getBoolean("is_first", true);

            MiddlewareInterface.isDownloadHomePage = false;

            // In both branches the saved or bundled splash goes up first. Online, onInit waits for
            // the config request, so the feed URLs are set before it runs.
            if(middlewareInterface.isOnline(SplashActivity.this))
            {
                showCachedSplash();

                getBaseUrldata(BASE_URL);

            }
            else
            {
                showCachedSplash();

                onInit();
            }

            try
            {
                // wasColdStart is static on ApplicationController, so only the first
                // SplashActivity after the process starts takes this branch. That branch reads the
                // "was_in_background" flag in "app_state" and resets it to false.
                if (ApplicationController.wasColdStart) {
                    Log.d("AppLaunch", "App opened via app icon (cold start)");
                    // Reset the static flag so later launches count as resumes
                    ApplicationController.wasColdStart = false;
                    SharedPreferences sharedPref = getSharedPreferences("app_state", Context.MODE_PRIVATE);
                    Boolean wasInBackground = sharedPref.getBoolean("was_in_background", false);
                    sharedPref.edit().putBoolean("was_in_background", false).apply();
                } else {
                    Log.d("AppLaunch", "App resumed from background");
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }


            try
            {
                Intent intent = getIntent();
                // getIntExtra returns -1 when the extra is missing, which is the value
                // gotoHomepage and the bottom-menu callbacks test for.
                widgetGotoPos = intent.getIntExtra("gotoDatePos", -1);

            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Loads the config JSON. Its first "production" entry supplies the home feed and last-update
     * URLs, which must be set before getFromToYear and onInit request them. When the device is
     * online, onInit is reached only through this request. Without a "production" array onInit is
     * never called; when the request fails, onInit still runs, and its last-update request,
     * without the URLs that this request sets, ends in the error dialog.
     */
    public void getBaseUrldata( String Url)
    {

        try {
            Request<JSONObject> jreq = null;
            jreq = new JsonUTF8Request(Request.Method.GET, Url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            if (response != null) {
                                try {

                                    try {
                                        if (response.has("title")) {

                                            homePageUrl = response.getString("title");

                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                    try {
                                        if (response.has("title")) {

                                            homePageUrl = response.getString("title");

                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                    try{
                                        if(response.has("production"))
                                        {
                                            JSONArray jsonArray = response.getJSONArray("production");
                                            // Only the first element of "production" is read. An
                                            // empty array throws here, and the catch then skips
                                            // both calls below.
                                            JSONObject responseOBj = jsonArray.getJSONObject(0);
                                            MiddlewareInterface.HOMEFEED_URL = responseOBj.getString("homepage_url");
                                            MiddlewareInterface.LASTUPDATED_URL = responseOBj.getString("lastupdate_url");
                                            // Both URLs are also saved to the default preferences
                                            // under "LASTUPDATED_URL" and "HOMEFEED_URL_STORE".
                                            // commit writes synchronously, so they are on disk
                                            // before the two requests go out.
                                            SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).edit();

                                            settings.putString("LASTUPDATED_URL", MiddlewareInterface.LASTUPDATED_URL);
                                            settings.putString("HOMEFEED_URL_STORE", MiddlewareInterface.HOMEFEED_URL);
                                            settings.commit();
                                            // getFromToYear and onInit each request
                                            // LASTUPDATED_URL on their own: the first for the year
                                            // range and image stamps, the second for the per-month
                                            // stamps that drive downloads.
                                            getFromToYear();
                                            onInit();
                                        }

                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) { e.printStackTrace(); }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if ( error instanceof NetworkError) {
                    } else if ( error instanceof ServerError) {
                    } else if ( error instanceof AuthFailureError) {
                    } else if ( error instanceof ParseError) {
                    } else if ( error instanceof NoConnectionError) {
                    } else if ( error instanceof TimeoutError) {
                    }
                    onInit();
                }
            });
            // Volley's DefaultRetryPolicy(100000, 1, 1) waits 100 s on the first try and retries
            // once. With a backoff multiplier of 1 the timeout grows by its own size, so the retry
            // waits 200 s.
            jreq.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1));
            // The request goes on the app-wide queue under the tag "calendardailyview", the same
            // tag getFromToYear uses.
            ApplicationController.getInstance().addToRequestQueue(jreq, "calendardailyview");
        } catch (Exception aE) {
            aE.printStackTrace();
        }
    }

    /**
     * Everything runs inside runOnUiThread, so the views and the Handler-based navigation set up
     * from here are on the main thread whether the config callback or onRequestPermissionsResult
     * calls this method.
     */
    public void onInit()
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Re-read because onInit may run more than once, for example again after a
                // permission grant, and the preference may have changed in between.
                isFirst = MiddlewareInterface.sharedPref.getBoolean("is_first", true);

                // Month-data downloading is flagged to the shared state only on a first run.
                MiddlewareInterface.dayViewDataDownloading = isFirst ? true : false;

                try
                {
                    statusBarColorChange();

                    MiddlewareInterface.makeLogIntoFile(getClass().getSimpleName(), "Log file created");

                    try
                    {
                        // Locks the splash to portrait; a failure here is printed and startup
                        // continues.
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                    progressBar = findViewById(R.id.progressBar_cyclic);
                    dbHelper = new DatabaseHelper(SplashActivity.this);
                    try
                    {
                        // One-time cleanup: the first launch deletes categories "13", "7", "6" and
                        // "12" and then sets "firstDelete". If a deletion throws, the put is
                        // skipped along with it, so the cleanup runs again on the next launch.
                        Boolean firstDelete = MiddlewareInterface.sharedPref.getBoolean("firstDelete",false);
                        if(!firstDelete)
                        {
                            dbHelper.deleteCategory("13");
                            dbHelper.deleteCategory("7");
                            dbHelper.deleteCategory("6");
                            dbHelper.deleteCategory("12");

                        }
                        MiddlewareInterface.prefEditor.putBoolean("firstDelete", true);
                        MiddlewareInterface.prefEditor.apply();

                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                    MiddlewareInterface.isUpdateYearClose = false;

                    try
                    {
                        MiddlewareInterface.PACKAGE_NAME = getApplicationContext().getPackageName();
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                    try
                    {
                        // Defaults to true, so notifications are on until the settings switch
                        // turns them off.
                        MiddlewareInterface.isOnesignalNotifyOn = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).getBoolean("notifyonoff", true);

                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                    SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this);
                    userEntryDone = shared.getBoolean("userentry", false);

                    // Online, the progress bar shows and the last-update request goes out with
                    // this activity as its handler; the pipeline continues in
                    // ReceivedResponseFromURL. Offline, dataReady is set at once and
                    // OncreateItemtTask works from stored preferences only.
                    if(middlewareInterface.isOnline(SplashActivity.this))
                    {
                        progressBar.setVisibility(View.VISIBLE);

                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                middlewareInterface.GetDataFromURLLastupdate(SplashActivity.this, MiddlewareInterface.LASTUPDATED_URL, "lastupdate", 2,SplashActivity.this);
                            }
                        });
                    }
                    else
                    {
                        dataReady = true;
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // THREAD_POOL_EXECUTOR runs the task even when another AsyncTask
                                // is busy on the default serial executor.
                                new SplashActivity.OncreateItemtTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        });
                    }
                    Boolean isNotif =  shared.getBoolean("notifyonoff", true);

                    if(isNotif)
                    {
                        MiddlewareInterface.isOnesignalNotifyOn = true;

                    }

                    try
                    {
                        MiddlewareInterface.isOnesignalNotifyOn = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).getBoolean("notifyonoff", true);
                        // The Settings switch reaches the push service here: off, no push is shown.
                        OneSignal.disablePush(!MiddlewareInterface.isOnesignalNotifyOn);

                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    // The three deep-link statics are cleared first, so a link left by an earlier
                    // launch in this process is not reused when this intent carries none.
                    try
                    {
                        // Get Firebase data
                        MiddlewareInterface.DEEPLINKING_LINK = null;

                        MiddlewareInterface.DEEPLINKING_ID = null;

                        MiddlewareInterface.DEEPLINKING_RAASI = null;

                        FirebaseDynamicLinks.getInstance()
                                .getDynamicLink(getIntent())
                                .addOnSuccessListener(SplashActivity.this, new OnSuccessListener<PendingDynamicLinkData>()
                                {
                                    @Override
                                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData)
                                    {
                                        Uri deepLink = null;
                                        // A null PendingDynamicLinkData means the intent carried
                                        // no dynamic link, and the statics stay null.
                                        if (pendingDynamicLinkData != null)
                                        {
                                            deepLink = pendingDynamicLinkData.getLink();
                                            String strLink = String.valueOf(deepLink);
                                            String strId = null,strRaasi = null;
                                            try
                                            {
                                                String[] splitResult = strLink.split("http://www.news.example/redirect\\?");

                                                // A link without the fixed redirect prefix splits
                                                // into one part, so nothing below runs and the
                                                // fields stay null.
                                                if(splitResult.length > 1)
                                                {
                                                    // Link parts are separated by "~~": link, id and optional raasi
                                                    String[] splitResult2 = splitResult[1].split("~~");

                                                    // Worked example: the suffix "p~~7~~x" gives three
                                                    // parts, so link "p", id "7" and raasi "x". "p~~7"
                                                    // gives link and id only. "p" alone sets nothing.
                                                    if(splitResult2.length > 2)
                                                    {
                                                        strLink = splitResult2[0];
                                                        strId = splitResult2[1];
                                                        strRaasi = splitResult2[2];
                                                        MiddlewareInterface.DEEPLINKING_LINK = strLink;

                                                        MiddlewareInterface.DEEPLINKING_ID = strId;

                                                        MiddlewareInterface.DEEPLINKING_RAASI = strRaasi;
                                                    }
                                                    else if(splitResult2.length > 1)
                                                    {
                                                        strLink = splitResult2[0];
                                                        strId = splitResult2[1];
                                                        MiddlewareInterface.DEEPLINKING_LINK = strLink;

                                                        MiddlewareInterface.DEEPLINKING_ID = strId;
                                                    }


                                                }
                                            }
                                            catch(Exception e)
                                            {
                                                e.printStackTrace();
                                            }


                                        }


                                    }
                                })
                                .addOnFailureListener(SplashActivity.this, new OnFailureListener()
                                {
                                    @Override
                                    public void onFailure(@NonNull Exception exception)
                                    {
                                        // A failed lookup is only logged; startup goes on without
                                        // deep-link data.
                                        Log.w("Failure result", "getDynamicLink:onFailure", exception);
                                    }
                                });

                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }


                    try
                    {
                        // On Android N and later the hidden StrictMode method is looked up by
                        // reflection. If it is missing, the exception is printed and startup
                        // continues.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        {

                            try
                            {
                                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                m.invoke(null);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }

                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                    try
                    {
                        // Installs a VM policy built with no detections, replacing whatever VM
                        // policy was in force.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        builder.detectFileUriExposure();
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens HomePage1 with null user fields, the year range, flag 1 and the widget day position
     * when set, then finishes the splash; on a first run it waits 700 ms first. The guard passes
     * when isFirst is true, or when neither navigatedHome nor isLastUpdated is set, so
     * navigatedHome blocks a second opening only when isFirst is false.
     */
    private void gotoHomepage()
    {
        try
        {
            if(isFirst)
            {
                Log.d("Splash page delay","------delay is called");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Checked after the 700 ms delay, against the flag values at that moment
                        // rather than at the time of the call.
                        if ((!navigatedHome && !MiddlewareInterface.isLastUpdated) || isFirst) {
                            Bundle bundle = new Bundle();
                            bundle.putString("userName", null);
                            bundle.putString("dob", null);
                            bundle.putString("usernRaasi", null);
                            bundle.putString("userStar", null);
                            bundle.putString("fromyear", splashFromYear);
                            bundle.putString("toyear", splashToYear);

                            bundle.putInt("flag", 1);


                            if (widgetGotoPos != -1) {

                                bundle.putInt("gotoDatePos", widgetGotoPos);

                            }

                            Intent intent = new Intent(SplashActivity.this, HomePage1.class);
                            intent.putExtras(bundle);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);

                            progressBar.setVisibility(View.GONE);
                            // The splash finishes right after starting the home page, so back does
                            // not return to it; navigatedHome is set afterwards.
                            finish();

                            navigatedHome = true;
                        }
                    }
                }, 700);
            }
            else
            {
                if ((!navigatedHome && !MiddlewareInterface.isLastUpdated) || isFirst) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userName", null);
                    bundle.putString("dob", null);
                    bundle.putString("usernRaasi", null);
                    bundle.putString("userStar", null);
                    bundle.putString("fromyear", splashFromYear);
                    bundle.putString("toyear", splashToYear);

                    bundle.putInt("flag", 1);


                    if (widgetGotoPos != -1) {

                        bundle.putInt("gotoDatePos", widgetGotoPos);

                    }

                    Intent intent = new Intent(SplashActivity.this, HomePage1.class);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                    progressBar.setVisibility(View.GONE);
                    finish();

                    navigatedHome = true;
                }
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Clears the cached bottom menu through LocalCacheManager, with this activity as callback, and
     * then the home-view rows through DatabaseHelper. saveHomepageDataStore calls it on year
     * changes, so the parse that follows adds rows into empty tables. Both calls share one try, so
     * if the first throws the second is skipped.
     */
    private void DeleteHomeViewData()
    {
        try
        {

            LocalCacheManager.getInstance(getApplicationContext()).deleteHomeBottomMenuData(this);
            dbHelper.deleteHomeViewData();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored "lastUpdate2222" stamp, or the fixed default when it is absent, and writes
     * boolean true under a key equal to that stamp text. Both reads hit the same key, so the two
     * puts write the same entry.
     */
    private void SharedPrefLastUpdateVal()
    {
        try
        {
            String strHome_lastupdate = MiddlewareInterface.sharedPref.getString("lastUpdate2222", "2019-06-27 12:42:46");
            String strHome_lastupdate19 = MiddlewareInterface.sharedPref.getString("lastUpdate2222", "2019-06-27 12:42:46");
            MiddlewareInterface.prefEditor.putBoolean(strHome_lastupdate, true);
            MiddlewareInterface.prefEditor.putBoolean(strHome_lastupdate19, true);
            MiddlewareInterface.prefEditor.apply();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    // ---------------
    // RXJava
    // ---------------
    @Override
    public void onHomeDataLoaded(List<HomeViewModel> a_Notes)
    {

    }

    /**
     * The home, extras and offline-icon callbacks, and the bottom-menu loaded, not-available and
     * deleted ones, have empty bodies; the splash reacts only to bottom-menu added and updated.
     */
    @Override
    public void onHomeDataDataNotAvailable()
    {

    }

    @Override
    public void onHomeDataAdded()
    {

    }

    @Override
    public void onHomeDataUpdated()
    {

    }

    @Override
    public void onHomeDataDeleted()
    {

    }

    @Override
    public void onHomeBottomMenuDataLoaded(List<HomeViewBottomMenuModel> a_Notes)
    {

    }

    @Override
    public void onHomeBottomMenuDataNotAvailable()
    {

    }

    /**
     * Runs 70 ms after a bottom-menu add, and only when dataReady is set. Without a saved user
     * entry it opens UserDetailEntryActivity whatever the download state. With one, HomePage1
     * opens only when isLastUpdated and isYearUpdate are set and monthIndex equals the number of
     * changed months, for example after the 24th of 24 months of a new year range.
     */
    @Override
    public void onHomeBottomMenuDataAdded()
    {

        if(dataReady)
        {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (!userEntryDone) {

                        Intent intent = new Intent(SplashActivity.this, UserDetailEntryActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putString("fromyear", splashFromYear);
                        bundle.putString("toyear", splashToYear);

                        intent.putExtras(bundle);

                        startActivity(intent);

                        finish();

                        userEntryDone = true;
                        // Reset so that a later chain counts its months from zero again.
                        monthIndex=0;

                    } else if (userEntryDone) {


                        if(MiddlewareInterface.isLastUpdated && MiddlewareInterface.isYearUpdate && monthIndex == MiddlewareInterface.lastUpdatedMonthList.size())
                        {

                            try
                            {

                                Bundle bundle = new Bundle();
                                bundle.putString("userName", null);
                                bundle.putString("dob", null);
                                bundle.putString("usernRaasi", null);
                                bundle.putString("userStar", null);
                                bundle.putString("fromyear", splashFromYear);
                                bundle.putString("toyear", splashToYear);

                                bundle.putInt("flag", 1);


                                if (widgetGotoPos != -1) {

                                    bundle.putInt("gotoDatePos", widgetGotoPos);

                                }

                                Intent intent = new Intent(SplashActivity.this, HomePage1.class);
                                intent.putExtras(bundle);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                                // The percentage label is hidden before the splash finishes.
                                if(tvPercentage.getVisibility() == View.VISIBLE)
                                {
                                    tvPercentage.setVisibility(View.GONE);
                                }

                                progressBar.setVisibility(View.GONE);
                                finish();

                                // Set after finish, so a gotoHomepage call still queued does not
                                // open the home page a second time when isFirst is false.
                                navigatedHome = true;
                                monthIndex =0;

                            }
                            catch(Exception e)
                            {
                                e.printStackTrace();
                            }
                        }

                    }
                }
            },70);
        }

    }

    /**
     * Update counterpart, run 100 ms after the update. Here both routes wait for monthIndex to
     * equal the changed-month count. The user-entry route needs no saved entry, and the home route
     * needs isLastUpdated but, unlike the add callback, not isYearUpdate. With three changed
     * months, a callback that arrives while monthIndex is 2 does nothing.
     */
    @Override
    public void onHomeBottomMenuDataUpdated()
    {
        try
        {

            if(dataReady)
            {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (!userEntryDone && monthIndex == MiddlewareInterface.lastUpdatedMonthList.size()) {

                            Intent intent = new Intent(SplashActivity.this, UserDetailEntryActivity.class);

                            Bundle bundle = new Bundle();
                            bundle.putString("fromyear", splashFromYear);
                            bundle.putString("toyear", splashToYear);

                            intent.putExtras(bundle);

                            startActivity(intent);

                            finish();

                            userEntryDone = true;
                            monthIndex=0;

                        } else if (userEntryDone && MiddlewareInterface.isLastUpdated && monthIndex == MiddlewareInterface.lastUpdatedMonthList.size()) {

                            Bundle bundle = new Bundle();
                            bundle.putString("userName", null);
                            bundle.putString("dob", null);
                            bundle.putString("usernRaasi", null);
                            bundle.putString("userStar", null);
                            bundle.putString("fromyear", splashFromYear);
                            bundle.putString("toyear", splashToYear);

                            bundle.putInt("flag", 1);


                            if (widgetGotoPos != -1) {

                                bundle.putInt("gotoDatePos", widgetGotoPos);

                            }

                            Intent intent = new Intent(SplashActivity.this, HomePage1.class);
                            intent.putExtras(bundle);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);

                            progressBar.setVisibility(View.GONE);
                            finish();

                            navigatedHome = true;
                            monthIndex=0;

                        }

                    }
                }, 100);
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onHomBottomMenueDataDeleted()
    {

    }

    @Override
    public void onHomeViewExtrasDataLoaded(List<HomeViewExtrasModel> a_Notes)
    {

    }

    @Override
    public void onHomeViewExtrasDataNotAvailable()
    {

    }

    @Override
    public void onHomeViewExtrasDataAdded()
    {

    }

    @Override
    public void onHomeViewExtrasDataUpdated()
    {

    }

    @Override
    public void onHomeViewExtrasDataDeleted()
    {

    }

    @Override
    public void onOfflineIconsDataLoaded(List<OfflineIconsModel> a_Notes)
    {

    }

    @Override
    public void onOfflineIconsDataNotAvailable()
    {

    }

    @Override
    public void onOfflineIconsDataAdded()
    {

    }

    @Override
    public void onOfflineIconsDataUpdated()
    {

    }

    @Override
    public void onOfflineIconsDeleted()
    {

    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be on for setStatusBarColor to take effect; the color
     * is parsed from a fixed hex string.
     */
    private void statusBarColorChange()
    {
        try
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#e32223"));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Shows the label on first use. Multiplying before dividing keeps integer precision: 7 months
     * gives 700 / 24 = 29, while 7 / 24 * 100 would give 0.
     */
    private void updatePercentage(int completedApis)
    {
        if(tvPercentage.getVisibility() == View.GONE)
        {
            tvPercentage.setVisibility(View.VISIBLE);
        }
        int percentage = completedApis * 100 / totalApis;
        tvPercentage.setText(percentage + "%");
    }

    /**
     * Only the first result is checked, and the request code is not. A grant runs onInit again, so
     * the last-update request and the steps that follow it start once more.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            onInit();
            MiddlewareInterface.makeLogIntoFile("SplashActivity", "Created log");
        }
    }


    /**
     * Asks for external-storage write permission when it is not yet granted. If the system says to
     * show a rationale, a dialog appears first and its OK calls makeRequest; otherwise makeRequest
     * runs at once. The answer arrives in onRequestPermissionsResult.
     */
    public void askStoragePermissionRequest(SplashActivity a_Activity)
    {
        try
        {
            int permissionCheck = ContextCompat.checkSelfPermission(a_Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionCheck != PackageManager.PERMISSION_GRANTED)
            {
                if (ActivityCompat.shouldShowRequestPermissionRationale(a_Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(a_Activity);
                    builder.setMessage("Permission to access the SD-CARD is required for this app to Download Image.")
                            .setTitle("Permission required");

                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            makeRequest(a_Activity);
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                else
                {
                    makeRequest(a_Activity);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            MiddlewareInterface.makeLogIntoFile("MiddlewareInterface", e.getMessage());
        }
    }

    /**
     * Static, so the activity to ask from is passed in. It requests the permission with code
     * REQUEST_WRITE_STORAGE and logs any exception to file.
     */
    public static void makeRequest(SplashActivity a_HomePage)
    {

        try
        {
            ActivityCompat.requestPermissions(a_HomePage, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, MiddlewareInterface.REQUEST_WRITE_STORAGE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            MiddlewareInterface.makeLogIntoFile("MiddlewareInterface", e.getMessage());

        }
    }

    /**
     * The loop runs i from 0 to 3 over a three-element array, so the fourth pass throws
     * ArrayIndexOutOfBoundsException. Nothing here catches it, so it reaches the caller.
     */
    public void ThrowException()
    {
        String[] values = {"a", "b", "c"};
        for (int i = 0; i <= 3; i++)
        {
            String value = values[i];
        }
    }

    /**
     * Wraps saveHomepageDataStore and decides navigation afterwards. doInBackground only posts the
     * store work to the main thread's queue, and that post is queued before onPostExecute is, so
     * the checks in onPostExecute see the flags the store work set.
     */
    public class OncreateItemtTask extends AsyncTask<Void, Void, Void>
    {

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0)
        {
            try
            {
                // Any exception is dropped without a trace; onPostExecute still runs.
                saveHomepageDataStore();

            }
            catch(Exception e){}

            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);

            try
            {

                // First branch: data is ready and nothing changed (no year update, no changed
                // month), so after 100 ms it opens user entry or the home page. Second branch: a
                // first run with a saved user, after 700 ms. When months changed on a non-first
                // run, neither branch runs, and the bottom-menu callbacks move on after parsing.
                if(dataReady && (!MiddlewareInterface.isYearUpdate && !MiddlewareInterface.isLastUpdated))
                {

                    if(tvPercentage.getVisibility() == View.VISIBLE)
                    {
                        tvPercentage.setVisibility(View.GONE);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // If the app went to the background during the delay, nothing opens
                            // and the splash stays.
                            if(!MiddlewareInterface.isBackground)
                            {
                                if (!userEntryDone) {

                                    Intent intent = new Intent(SplashActivity.this, UserDetailEntryActivity.class);

                                    Bundle bundle = new Bundle();
                                    bundle.putString("fromyear", splashFromYear);
                                    bundle.putString("toyear", splashToYear);

                                    intent.putExtras(bundle);

                                    startActivity(intent);

                                    finish();

                                    userEntryDone = true;


                                } else {

                                    gotoHomepage();

                                }
                            }

                        }
                    }, 100);
                }
                else if( isFirst && userEntryDone)
                {
                    if(tvPercentage.getVisibility() == View.VISIBLE)
                    {
                        tvPercentage.setVisibility(View.GONE);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(!MiddlewareInterface.isBackground) {
                                // The branch condition already required userEntryDone, and this
                                // class only ever sets it to true, so this run goes to
                                // gotoHomepage.
                                if (!userEntryDone) {

                                    Intent intent = new Intent(SplashActivity.this, UserDetailEntryActivity.class);

                                    Bundle bundle = new Bundle();
                                    bundle.putString("fromyear", splashFromYear);
                                    bundle.putString("toyear", splashToYear);

                                    intent.putExtras(bundle);

                                    startActivity(intent);

                                    finish();

                                    userEntryDone = true;


                                } else {

                                    gotoHomepage();

                                }
                            }

                        }
                    },700);
                }
            }
            catch (Exception e) {e.printStackTrace();}
        }

    }

    /**
     * Separate request to LASTUPDATED_URL for the year range and for the splash and logo URLs and
     * stamps. Each image is downloaded only when the server stamp differs, ignoring case, from the
     * stamp saved after its last successful download. Errors are ignored, which leaves the cached
     * image in place.
     */
    private void getFromToYear()
    {
        try
        {
            Request<JSONObject> jreq = null;
            jreq = new JsonUTF8Request(Request.Method.GET, MiddlewareInterface.LASTUPDATED_URL, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                try {
                                    if(response.has("fryr")) {
                                        // parseInt throws NumberFormatException on text that is
                                        // not a whole number; the catch below then also skips the
                                        // image checks that follow.
                                        MiddlewareInterface.iFromYear = Integer
                                                .parseInt(response.getString("fryr"));
                                    }
                                    if(response.has("toyr")) {
                                        MiddlewareInterface.iToYear = Integer
                                                .parseInt(response.getString("toyr"));
                                    }
                                    if(response.has("splash_and")){
                                        MiddlewareInterface.SPLASH_URL=response.getString("splash_and");
                                    }
                                    if(response.has("logo")){
                                        MiddlewareInterface.LOGO_URL=response.getString("logo");
                                    }
                                    if(response.has("splash_up")){
                                        splashUpdateResponse=response.getString("splash_up");
                                        // When nothing has been saved yet, the fixed default is
                                        // compared instead, so the first launch downloads the
                                        // splash unless the server sends that exact text.
                                        String last_update = MiddlewareInterface.sharedPref.getString("splash_last_update", "2000-20-20 10:01:39");
                                        if (!splashUpdateResponse.equalsIgnoreCase(last_update)){
                                            try {
                                                loadSplashImage();
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    if(response.has("logo_up")){
                                        logoUpdateResponse=response.getString("logo_up");
                                        String last_update = MiddlewareInterface.sharedPref.getString("logo_last_update", "2000-20-20 10:01:39");
                                        // Same stamp rule for the logo, with its own preference
                                        // key.
                                        if (!logoUpdateResponse.equalsIgnoreCase(last_update)){
                                            try {
                                                downloadLogo();
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }

                                    }

                                } catch (Exception e) { e.printStackTrace(); }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if ( error instanceof NetworkError) {
                    } else if ( error instanceof ServerError) {
                    } else if ( error instanceof AuthFailureError) {
                    } else if ( error instanceof ParseError) {
                    } else if ( error instanceof NoConnectionError) {
                    } else if ( error instanceof TimeoutError) {
                    }
                }
            });
            // Same timing as getBaseUrldata: 100 s, then one retry at 200 s.
            jreq.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1));

            ApplicationController.getInstance().addToRequestQueue(jreq, "calendardailyview");
        } catch (Exception aE) {
            aE.printStackTrace();
        }
    }

    /**
     * First-install month request. The response goes straight to updateHomeResponse with the
     * 1-based position passed in, and only that method requests the next month, so months arrive
     * strictly one after another. On error a toast is shown and the chain ends there.
     */
    public void GetDataFromURLLastupdateMonth(final Context a_Context, String strURL, final int monthIndex)
    {
        try
        {
            // Shared Preferences
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(a_Context);

            Log.d("UrlInSplash","URL="+strURL);
            // JSON
            Request<JSONObject> jreq = new JsonUTF8Request(Request.Method.GET, strURL,null,
                    new Response.Listener<JSONObject>()
                    {
                        @Override
                        public void onResponse(JSONObject response)
                        {
                            updateHomeResponse(response,monthIndex);

                        }
                    }, 	new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String errorMessage = null;
                    String err = error.toString();

                    // Each Volley error class maps to a fixed message; authentication failures
                    // share the connection message.
                    if (error instanceof NetworkError) {
                        errorMessage = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof ServerError) {
                        errorMessage = "The server could not be found. Please try again after some time!!";
                    } else if (error instanceof AuthFailureError) {
                        errorMessage = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof ParseError) {
                        Log.d("GetDataFromURL", "strErrorMsg=" + err);
                        errorMessage = "Parsing error! Please try again after some time!!";
                    } else if (error instanceof NoConnectionError) {
                        errorMessage = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof TimeoutError) {
                        errorMessage = "Connection TimeOut! Please check your internet connection.";
                    }
                    // An unmatched error type leaves errorMessage null, so no toast is shown.
                    if (errorMessage != null && !errorMessage.trim().isEmpty()) {
                        Toast.makeText(a_Context, errorMessage, Toast.LENGTH_SHORT).show();
                    }

                }
            });

            // Same timing as the other requests, but queued without a tag.
            jreq.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1));
            // Executes the request added to the request queue.
            ApplicationController.getInstance().addToRequestQueue(jreq);
        }
        catch (Exception aE)
        {
            aE.printStackTrace();
        }
    }

    /**
     * Online, downloads SPLASH_URL in the background and saves it under splashImageName, the third
     * argument; offline, shows the cached image again.
     */
    public void loadSplashImage()
    {
        try
        {
            String url = MiddlewareInterface.SPLASH_URL;
            if(middlewareInterface.isOnline(SplashActivity.this)){
                new DownloadImageAsync().execute(url,"1",splashImageName,"1");
            }else{
                showCachedSplash();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Downloads on the AsyncTask worker; back on the main thread it saves the bitmap as JPEG,
     * shows it and records splashUpdateResponse as the saved stamp. A null bitmap, from a failed
     * connection or undecodable data, skips all three, so the old stamp stays and the next launch
     * tries again.
     */
    private class DownloadImageAsync extends AsyncTask<String, Void, Bitmap> {

        /**
         * Set in doInBackground and read in onPostExecute; AsyncTask makes fields written in
         * doInBackground visible in onPostExecute.
         */
        String fileName;

        @Override
        protected Bitmap doInBackground(String... params) {

            return downloadImageBitmap(params[0], params[1], params[2], params[3]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result != null){
                saveImage(getApplicationContext(), result, fileName);
                // The fresh image replaces the cached one on screen while the splash is still
                // showing.
                splashImageView.setImageBitmap(result);
                MiddlewareInterface.prefEditor.putString("splash_last_update", splashUpdateResponse);
                MiddlewareInterface.prefEditor.apply();
            }
        }

        private Bitmap downloadImageBitmap(String url, String params1,String fileName,String params3) {
            Bitmap bitmap = null;
            try {
                this.fileName = fileName;
                InputStream in = new URL(url).openStream();
                // BitmapFactory returns null when the bytes cannot be decoded; connection errors
                // are caught below and also yield null.
                bitmap = BitmapFactory.decodeStream(in);
                in.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }
    }
    /**
     * Logo counterpart: the same download, but saved as PNG under the file name passed in, never
     * shown, and its stamp goes to "logo_last_update".
     */
    private class DownloadLogoAsync extends AsyncTask<String, Void, Bitmap> {

        String fileName;

        @Override
        protected Bitmap doInBackground(String... params) {

            return downloadImageBitmap(params[0], params[1], params[2], params[3]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result != null){
                saveLogo(getApplicationContext(), result, fileName);
                MiddlewareInterface.prefEditor.putString("logo_last_update", logoUpdateResponse);
                MiddlewareInterface.prefEditor.apply();
            }
        }

        private Bitmap downloadImageBitmap(String url, String params1,String fileName,String params3) {
            Bitmap bitmap = null;
            try {
                this.fileName = fileName;
                InputStream in = new URL(url).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }
    }
    /**
     * Offline, nothing happens, and the old logo file and stamp stay.
     */
    public void downloadLogo()
    {
        try
        {
            String url = MiddlewareInterface.LOGO_URL;
            if(middlewareInterface.isOnline(SplashActivity.this)){
                new DownloadLogoAsync().execute(url,"1",MiddlewareInterface.logoImageName,"1");
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * openFileOutput in MODE_PRIVATE creates or truncates the file in app-private storage, and the
     * bitmap is written as JPEG at quality 100. A null bitmap would leave an empty file, which
     * getSavedImage then decodes to null.
     */
    public void saveImage(Context context, Bitmap b, String imageName) {
        try {
            FileOutputStream foStream;
            foStream = context.openFileOutput(imageName, Context.MODE_PRIVATE);
            if (b != null){
                b.compress(Bitmap.CompressFormat.JPEG, 100, foStream);
            }
            foStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * PNG is lossless, so Android ignores the quality value of 100 for it.
     */
    public void saveLogo(Context context, Bitmap b, String imageName) {
        try {
            FileOutputStream foStream;
            foStream = context.openFileOutput(imageName, Context.MODE_PRIVATE);
            if (b != null){
                b.compress(Bitmap.CompressFormat.PNG, 100, foStream);
            }
            foStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns null when the file does not exist (openFileInput throws FileNotFoundException,
     * caught here) or when it cannot be decoded.
     */
    public Bitmap getSavedImage(Context context, String imageName) {
        Bitmap thumbnail = null;
        try {
            FileInputStream fiStream = null;
            fiStream = context.openFileInput(imageName);
            thumbnail = BitmapFactory.decodeStream(fiStream);
            fiStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return thumbnail;
    }
    /**
     * A missing or undecodable saved splash falls back to the bundled R.drawable.splash.
     */
    public void showCachedSplash() {
        try {
            Bitmap imageBitmap = getSavedImage(getApplicationContext(), splashImageName);
            if(imageBitmap != null) {
                splashImageView.setImageBitmap(imageBitmap);
            }else{
                splashImageView.setImageResource(R.drawable.splash);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the preferences file "MyPrefs", which is separate from the "MyPref" file bound in
     * onCreate; returns null when no URL was saved.
     */
    public String getSavedImageUrl() {
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        return prefs.getString("splash_image_url", null);
    }

    /**
     * Writes to that same "MyPrefs" file, asynchronously through apply.
     */
    public void saveImageUrl(String url) {
        SharedPreferences.Editor editor = getSharedPreferences("MyPrefs", MODE_PRIVATE).edit();
        editor.putString("splash_image_url", url);
        editor.apply();
    }

    /**
     * Stores MiddlewareInterface.iFromYear and iToYear as strings under four keys, taking the
     * values from those statics; for example, 2025 is stored as "2025" under both "fromYearDaily"
     * and "fromyear".
     */
    private void getResponse(String fromYear, String toYear)
    {
        try
        {
            MiddlewareInterface.prefEditor.putString("fromYearDaily", String.valueOf(MiddlewareInterface.iFromYear));
            MiddlewareInterface.prefEditor.putString("toYearDaily", String.valueOf(MiddlewareInterface.iToYear));

            MiddlewareInterface.prefEditor.putString("fromyear", String.valueOf(MiddlewareInterface.iFromYear));
            MiddlewareInterface.prefEditor.putString("toyear", String.valueOf(MiddlewareInterface.iToYear));

            MiddlewareInterface.prefEditor.apply();

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Decides what to download, on the main thread. It clears both month lists and isLastUpdated.
     * Offline, it restores the year range and privacy texts from preferences; online, it compares
     * the app version, the year range, the 24 month stamps and the home stamps with the stored
     * ones. If any month changed or this is a first run, it builds the lists, starts a download
     * chain and returns; otherwise it sets dataReady.
     */
    public void saveHomepageDataStore()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{

                    // Cleared on each run, so a second pass in the same process starts from empty
                    // lists.
                    MiddlewareInterface.lastUpdatedMonthList.clear();

                    MiddlewareInterface.firstInstallMonthList.clear();
                    MiddlewareInterface.isLastUpdated = false;


                    if(!middlewareInterface.isOnline(SplashActivity.this)) {

                        // The defaults "2019"/"2020" apply when no range was stored. A stored
                        // value that is not a number throws, and the outer catch ends the pass.
                        MiddlewareInterface.iFromYear = Integer.parseInt(MiddlewareInterface.sharedPref.getString("fromyear", "2019"));
                        MiddlewareInterface.iToYear = Integer.parseInt(MiddlewareInterface.sharedPref.getString("toyear", "2020"));

                        Boolean isGetResponseOnce = MiddlewareInterface.sharedPref.getBoolean("isTimeGetResponseToYear", false);

                        dontCallLocalData = MiddlewareInterface.sharedPref.getBoolean("DontCallLocalData", false);

                        // When "isTimeGetResponseToYear" is false, only isUpdate is cleared. When
                        // it is true, the current month's feed is looked up in DatabaseHelper and
                        // the privacy and terms texts are restored from preferences.
                        if (!isGetResponseOnce) {
                            MiddlewareInterface.prefEditor.putBoolean("isUpdate", false);
                            MiddlewareInterface.prefEditor.apply();
                        } else {
                            try {
                                Calendar calendar = Calendar.getInstance();
                                int month = calendar.get(Calendar.MONTH);
                                int year = calendar.get(Calendar.YEAR);

                                // Calendar.MONTH counts from 0, so March is 2 and becomes 3 for
                                // the request.
                                month = month + 1;
                                String strURL = MiddlewareInterface.HOMEFEED_URL +
                                        "?Month=" + month +
                                        "&Year=" + year;
                                dbHelper.getCategory(strURL);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }

                            MiddlewareInterface.title = MiddlewareInterface.sharedPref.getString("privacytitle", null);
                            MiddlewareInterface.desc = MiddlewareInterface.sharedPref.getString("privacydesc", null);
                            MiddlewareInterface.privacypolicylink = MiddlewareInterface.sharedPref.getString("privacypolicylink", null);
                            MiddlewareInterface.pricacypolicytitle = MiddlewareInterface.sharedPref.getString("pricacypolicytitle", null);
                            MiddlewareInterface.termsofservicetitle = MiddlewareInterface.sharedPref.getString("termsofservicetitle", null);
                            MiddlewareInterface.termsofservicelink = MiddlewareInterface.sharedPref.getString("termsofservicelink", null);
                        }
                    } else {

                        try{
                            // A stored "is_first_version" that differs from the running
                            // versionName, or the default "false" when absent, marks this launch
                            // as a first run again, so the full first-install path runs.
                            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(),0);
                            String currentVersion = pInfo.versionName;
                            String is_firstIntall_version= MiddlewareInterface.sharedPref.getString("is_first_version", "false");
                            if(!is_firstIntall_version.equalsIgnoreCase(currentVersion)){
                                MiddlewareInterface.prefEditor.putBoolean("is_first",true);
                                MiddlewareInterface.prefEditor.apply();

                                isFirst = true;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // Both locals read the same key, so the "hm_ltup" and "hm_lt19" tests
                        // below compare against the same stored stamp.
                        String strHome_lastupdate19 = MiddlewareInterface.sharedPref.getString("lastUpdate2222", "2019-06-27 12:42:46");

                        String strHome_lastupdate = MiddlewareInterface.sharedPref.getString("lastUpdate2222", "2019-06-27 12:42:46");

                        if (lastUpdateResponse != null) {
                            if (lastUpdateResponse.has("hm_ltup")) {
                                // isNull turns a JSON null into "" instead of the text "null" that
                                // Android's optString returns for it.
                                homeLastUpdate = lastUpdateResponse.isNull("hm_ltup") ? "" : lastUpdateResponse.optString("hm_ltup");
                                homeLastUpdate19 = lastUpdateResponse.isNull("hm_lt19") ? "" : lastUpdateResponse.optString("hm_lt19");
                                splashFromYear = lastUpdateResponse.isNull("fryr") ? "" : lastUpdateResponse.optString("fryr");
                                splashToYear = lastUpdateResponse.isNull("toyr") ? "" : lastUpdateResponse.optString("toyr");
                                // An empty or non-numeric "fryr"/"toyr" makes parseInt throw. The
                                // outer catch then ends the whole pass, so nothing is downloaded
                                // and dataReady is not set.
                                MiddlewareInterface.iFromYear = Integer.parseInt(splashFromYear);
                                MiddlewareInterface.iToYear = Integer.parseInt(splashToYear);

                                try {


                                    // The defaults "2024"/"2025" are compared when no range was
                                    // stored. "yearUpdateFullyDownloaded" plus the start year is
                                    // set when a chain stores its last month for that start year.
                                    String sharedFromYear = MiddlewareInterface.sharedPref.getString("fromyear", "2024");
                                    String sharedToYear = MiddlewareInterface.sharedPref.getString("toyear", "2025");
                                    Boolean checkUpdate = MiddlewareInterface.sharedPref.getBoolean("yearUpdateFullyDownloaded"+MiddlewareInterface.iFromYear, false);
                                    // Three cases. Same range but not fully downloaded: treat it
                                    // as a year update, clear the home data and blank all 24 month
                                    // stamps so each month compares as changed. Either side equal,
                                    // including both equal after a full download: only save the
                                    // range, with no year update. Neither equal: year update and
                                    // clear the home data, keeping the month stamps. Example:
                                    // stored 2024 to 2025 and server 2025 to 2026 gives the third
                                    // case.
                                    if (sharedFromYear.equalsIgnoreCase(splashFromYear) && sharedToYear.equalsIgnoreCase(splashToYear) && !checkUpdate) {
                                        // Same years but not fully downloaded: reset and download again
                                        MiddlewareInterface.isYearUpdate = true;

                                        MiddlewareInterface.prefEditor.putString("fromyear", String.valueOf(MiddlewareInterface.iFromYear));
                                        MiddlewareInterface.prefEditor.putString("toyear", String.valueOf(MiddlewareInterface.iToYear));

                                        // The whole response is kept as text under
                                        // "lastupdate_response".
                                        MiddlewareInterface.prefEditor.putString("lastupdate_response",String.valueOf(lastUpdateResponse));

                                        MiddlewareInterface.prefEditor.apply();

                                        DeleteHomeViewData();

                                        // Keys "month1" to "month24" match the 24 positions of the
                                        // loop below.
                                        for (int x = 1; x <= 24; x++) {
                                            try {
                                                MiddlewareInterface.prefEditor.putString("month" + x, "");
                                                MiddlewareInterface.prefEditor.apply();
                                            }
                                            catch(Exception e)
                                            {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else if (sharedFromYear.equalsIgnoreCase(splashFromYear) || sharedToYear.equalsIgnoreCase(splashToYear)) {
                                        MiddlewareInterface.prefEditor.putString("fromyear", String.valueOf(MiddlewareInterface.iFromYear));
                                        MiddlewareInterface.prefEditor.putString("toyear", String.valueOf(MiddlewareInterface.iToYear));

                                        MiddlewareInterface.prefEditor.apply();

                                        MiddlewareInterface.isYearUpdate = false;
                                    }
                                    else
                                    {
                                        MiddlewareInterface.isYearUpdate = true;

                                        MiddlewareInterface.prefEditor.putString("fromyear", String.valueOf(MiddlewareInterface.iFromYear));
                                        MiddlewareInterface.prefEditor.putString("toyear", String.valueOf(MiddlewareInterface.iToYear));

                                        MiddlewareInterface.prefEditor.putString("lastupdate_response",String.valueOf(lastUpdateResponse));

                                        MiddlewareInterface.prefEditor.apply();

                                        DeleteHomeViewData();
                                    }
                                }
                                catch(Exception e)
                                {
                                    e.printStackTrace();
                                }

                                if (homeLastUpdate == null) homeLastUpdate = lastUpdateResponse.getString("hm_ltup");
                                if (homeLastUpdate19 == null) homeLastUpdate19 = lastUpdateResponse.getString("hm_lt19");
                            }

                            // Position i maps to month keys "y{year}m{month}up". Positions 1 to 12
                            // are year 1, months 1 to 12; positions 13 to 24 are year 2, month i
                            // minus 12. For example, i = 3 reads "y1m3up" and i = 13 reads
                            // "y2m1up".
                            int year = 1, month = 1, totalMonths = 24;

                            for (int i = 1; i <= totalMonths; i++)
                            {

                                if(i < 13){
                                    year = 1;
                                }else {
                                    year = 2;
                                    month= i - 12;
                                }

                                try{
                                    String lastUpdatee = "";
                                    // A missing or null key gives "".
                                    if(!lastUpdateResponse.isNull("y"+year+"m"+month+"up")){
                                         lastUpdatee = lastUpdateResponse.optString("y"+year+"m"+month+"up");
                                    }else {
                                         lastUpdatee = "";
                                    }

                                    // A month that was never stored gets the fixed default stamp,
                                    // which matches no server stamp other than that exact text.
                                    String localLastupdate = MiddlewareInterface.sharedPref.getString("month" + i, "2019-06-27 12:42:46");

                                    // A month stays unchanged only if its stamp matches and
                                    // isFirst is false. Any changed month sets isFirst true, so
                                    // every later position in this loop is queued as well: with
                                    // months 1 to 4 equal and month 5 changed on a non-first run,
                                    // positions 5 to 24 are queued, 20 entries.
                                    if (lastUpdatee.equalsIgnoreCase(localLastupdate) && !isFirst)
                                    {
                                        MiddlewareInterface.prefEditor.putString("month" + i, lastUpdatee);
                                        MiddlewareInterface.prefEditor.apply();
                                    }
                                    else
                                    {

                                        // Year update
                                        String yearUp = String.valueOf(year == 1 ? MiddlewareInterface.iFromYear : MiddlewareInterface.iToYear);

                                        // An empty server stamp is not saved, so the old stamp
                                        // stays.
                                        if (!lastUpdatee.equalsIgnoreCase("")) {
                                            MiddlewareInterface.prefEditor.putString("month" + i, lastUpdatee);
                                            MiddlewareInterface.prefEditor.apply();
                                        }
                                        // Entries are "month-year" without padding, for example
                                        // "3-2025", and later steps split them on "-".
                                        MiddlewareInterface.lastUpdatedMonthList.add(month + "-" + yearUp);
                                        MiddlewareInterface.isLastUpdated = true;

                                        MiddlewareInterface.prefEditor.putBoolean("is_first",true);
                                        MiddlewareInterface.prefEditor.apply();

                                        isFirst = true;

                                        // When all 24 positions changed, the local feed is no
                                        // longer used, the year counts as updated and the home
                                        // data is cleared, so the months are added afresh.
                                        if(MiddlewareInterface.lastUpdatedMonthList.size() == 24){
                                            MiddlewareInterface.prefEditor.putBoolean("DontCallLocalData", true);
                                            MiddlewareInterface.prefEditor.apply();

                                            MiddlewareInterface.isYearUpdate = true;
                                            DeleteHomeViewData();

                                        }

                                    }
                                    month++;
                                }
                                catch(Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }

                        try {

                            // A year update also forces "DontCallLocalData" on, and the field is
                            // refreshed from preferences.
                            if(MiddlewareInterface.isYearUpdate){
                                MiddlewareInterface.prefEditor.putBoolean("DontCallLocalData", true);
                            }

                            MiddlewareInterface.prefEditor.apply();

                            dontCallLocalData = MiddlewareInterface.sharedPref.getBoolean("DontCallLocalData", false);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        boolean homeDataChanged = false;

                        // Branches on the two home stamps. If "hm_ltup" is unchanged, one of the
                        // first two branches runs whatever "hm_lt19" is. If "hm_ltup" changed and
                        // "hm_lt19" did not, the last else runs. Only when both changed does the
                        // reload branch run, which clears the cached feeds and requests the
                        // current month.
                        if (strHome_lastupdate.equalsIgnoreCase(homeLastUpdate) && strHome_lastupdate19.equalsIgnoreCase(homeLastUpdate19)) {
                            dataReady = true;
                            getAssets();
                        } else if (strHome_lastupdate.equalsIgnoreCase(homeLastUpdate)) {
                            dataReady = true;
                            getAssets();
                        } else if (!strHome_lastupdate19.equalsIgnoreCase(homeLastUpdate19)) {
                            homeDataChanged = true;

                            Calendar calendar = Calendar.getInstance();
                            int month = calendar.get(Calendar.MONTH);
                            int year = calendar.get(Calendar.YEAR);

                            month = month + 1;
                            Log.d("Month", "" + month);
                            String trimesterYear = String.valueOf(MiddlewareInterface.iFromYear);
                            int fromYear = MiddlewareInterface.iFromYear;

                            // The span toYear minus fromYear picks how many months to clear: 1
                            // gives 24, 2 gives 36, 3 gives 48, and anything else gives 0, which
                            // clears nothing.
                            int month1 = 0, totalMonths = MiddlewareInterface.iToYear - fromYear;

                            if(totalMonths == 1)
                            {
                                totalMonths = 24;
                            }
                            else if(totalMonths == 2)
                            {
                                totalMonths = 36;

                            }
                            else if(totalMonths == 3)
                            {
                                totalMonths = 48;

                            }
                            else
                            {
                                totalMonths = 0;
                            }

                            // Clear the cached feeds of every month in the year range
                            for (int i = 0; i < totalMonths; i++) {
                                // The year steps up at counter 13, 25 and 37. Example for 2025 to
                                // 2026: 24 deletions, the first 12 with Year=2025 and the rest
                                // with Year=2026.
                                month1 += 1;

                                if(month1 == 13)
                                {
                                    trimesterYear = String.valueOf(fromYear + 1);
                                }
                                else if(month1 == 25)
                                {
                                    trimesterYear = String.valueOf(fromYear + 2);
                                }
                                else if(month1 == 37)
                                {
                                    trimesterYear = String.valueOf(fromYear + 3);
                                }

                                String strURL = MiddlewareInterface.HOMEFEED_URL +
                                        "?Month=" + month1 +
                                        "&Year=" + trimesterYear;

                                dbHelper.deleteCategory(strURL);
                            }

                            // The extras cache is cleared too, with this activity as callback.
                            LocalCacheManager.getInstance(getApplicationContext()).deleteHomeViewExtrasData(SplashActivity.this);

                            // Sent once per activity. The new stamp is saved under
                            // "lastUpdate2222" even when the device went offline and no request
                            // was sent.
                            if (!homeRequested) {
                                if (middlewareInterface.isOnline(SplashActivity.this)) {
                                    currentMonthUrl = MiddlewareInterface.HOMEFEED_URL +
                                            "?Month=" + month +
                                            "&Year=" + year;
                                    middlewareInterface.GetDataFromURLHome(SplashActivity.this, currentMonthUrl, "HomePage1", 1, SplashActivity.this, dbHelper);
                                }
                                MiddlewareInterface.prefEditor.putString("lastUpdate2222", homeLastUpdate);
                                MiddlewareInterface.prefEditor.apply();

                                homeRequested = true;
                            }


                            String dateLast = homeLastUpdate;

                            // The same stamp is saved under several keys, with "isUpdate" and
                            // "lastupdateHomePage1" set true.
                            MiddlewareInterface.prefEditor.putString("lastUpdate", dateLast);
                            MiddlewareInterface.prefEditor.putString("lastUpdate2", dateLast);

                            MiddlewareInterface.prefEditor.putString("lastupdatestring", dateLast);
                            MiddlewareInterface.prefEditor.putBoolean("lastupdateHomePage1", true);
                            MiddlewareInterface.prefEditor.putBoolean("isUpdate", true);
                            MiddlewareInterface.prefEditor.apply();

                            MiddlewareInterface.title = MiddlewareInterface.sharedPref.getString("privacytitle", null);
                            MiddlewareInterface.desc = MiddlewareInterface.sharedPref.getString("privacydesc", null);
                            MiddlewareInterface.privacypolicylink = MiddlewareInterface.sharedPref.getString("privacypolicylink", null);
                            MiddlewareInterface.pricacypolicytitle = MiddlewareInterface.sharedPref.getString("pricacypolicytitle", null);
                            MiddlewareInterface.termsofservicetitle = MiddlewareInterface.sharedPref.getString("termsofservicetitle", null);
                            MiddlewareInterface.termsofservicelink = MiddlewareInterface.sharedPref.getString("termsofservicelink", null);

                        } else {
                            dataReady = true;
                            getAssets();
                        }

                        // Runs only when the home data did not change. The privacy and terms texts
                        // come from "pripolicyalt", each element overwriting the one before, so
                        // the last element's values are the ones saved.
                        if (!homeDataChanged) {
                            try {
                                if (lastUpdateResponse.has("pripolicyalt")) {
                                    if (lastUpdateResponse.has("fryr")) {
                                        splashFromYear = lastUpdateResponse.getString("fryr");
                                    }
                                    if (lastUpdateResponse.has("toyr")) {
                                        splashToYear = lastUpdateResponse.getString("toyr");
                                    }
                                    JSONArray pripolicyalt = lastUpdateResponse.getJSONArray("pripolicyalt");
                                    // getResponse saves the year range under four preference keys
                                    // before the texts are written.
                                    getResponse(splashFromYear, splashToYear);

                                    for (int x = 0; x < pripolicyalt.length(); x++) {
                                        JSONObject JsonObjectvalue = pripolicyalt.getJSONObject(x);
                                        MiddlewareInterface.title = JsonObjectvalue.isNull("tit") ? "" : JsonObjectvalue.optString("tit");
                                        MiddlewareInterface.desc = JsonObjectvalue.isNull("des") ? "" : JsonObjectvalue.optString("des");
                                        MiddlewareInterface.privacypolicylink = JsonObjectvalue.isNull("pripolicylnkand") ? "" : JsonObjectvalue.optString("pripolicylnkand");
                                        MiddlewareInterface.pricacypolicytitle = JsonObjectvalue.isNull("pripolicytit") ? "" : JsonObjectvalue.optString("pripolicytit");
                                        MiddlewareInterface.termsofservicetitle = JsonObjectvalue.isNull("tmsandcondtit") ? "" : JsonObjectvalue.optString("tmsandcondtit");
                                        if(JsonObjectvalue.has("tmsandcondandroid")) {
                                            MiddlewareInterface.termsofservicelink = JsonObjectvalue.getString("tmsandcondandroid");

                                        }

                                        MiddlewareInterface.prefEditor.putString("privacytitle", MiddlewareInterface.title);
                                        MiddlewareInterface.prefEditor.putString("privacydesc", MiddlewareInterface.desc);
                                        MiddlewareInterface.prefEditor.putString("privacypolicylink", MiddlewareInterface.privacypolicylink);
                                        MiddlewareInterface.prefEditor.putString("pricacypolicytitle", MiddlewareInterface.pricacypolicytitle);
                                        MiddlewareInterface.prefEditor.putString("termsofservicetitle", MiddlewareInterface.termsofservicetitle);
                                        MiddlewareInterface.prefEditor.putString("termsofservicelink", MiddlewareInterface.termsofservicelink);
                                        MiddlewareInterface.prefEditor.apply();
                                    }
                                }else {
                                    // Without "pripolicyalt", the texts are reloaded from
                                    // preferences only if a title is already loaded in memory.
                                    if(MiddlewareInterface.title != null) {
                                        MiddlewareInterface.title = MiddlewareInterface.sharedPref.getString("privacytitle", null);
                                        MiddlewareInterface.desc = MiddlewareInterface.sharedPref.getString("privacydesc", null);
                                        MiddlewareInterface.privacypolicylink = MiddlewareInterface.sharedPref.getString("privacypolicylink", null);
                                        MiddlewareInterface.pricacypolicytitle = MiddlewareInterface.sharedPref.getString("pricacypolicytitle", null);
                                        MiddlewareInterface.termsofservicetitle = MiddlewareInterface.sharedPref.getString("termsofservicetitle", null);
                                        MiddlewareInterface.termsofservicelink = MiddlewareInterface.sharedPref.getString("termsofservicelink", null);
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }


                    try {
                        // Changed months, or a first run, start a chain. The method returns in
                        // both cases, so dataReady is not set here.
                        if(MiddlewareInterface.isLastUpdated || isFirst)
                        {
                            try {
                                Calendar calendar = Calendar.getInstance();
                                int month = calendar.get(Calendar.MONTH);
                                int year = calendar.get(Calendar.YEAR);
                                int monthOfYear = month + 1; // January = 0, December = 11

                                String monthYear = monthOfYear + "-" + year;
                                // Same "m-yyyy" form as the list entries; indexOf returns -1 when
                                // the current month did not change or lies outside the range.
                                int matchingIndex = MiddlewareInterface.lastUpdatedMonthList.indexOf(monthYear);

                                // Download the current month first, with its neighbours when they changed too
                                if (matchingIndex != -1) {

                                    // Neighbours are taken by list position, not by calendar. With
                                    // the full list and today in March 2025, index 2 adds
                                    // "2-2025", "3-2025" and "4-2025"; at index 0 only the current
                                    // and next entries are added.
                                    if(matchingIndex > 0) {
                                        MiddlewareInterface.firstInstallMonthList.add(MiddlewareInterface.lastUpdatedMonthList.get(matchingIndex - 1));
                                    }

                                    MiddlewareInterface.firstInstallMonthList.add(MiddlewareInterface.lastUpdatedMonthList.get(matchingIndex));

                                    if(matchingIndex < MiddlewareInterface.lastUpdatedMonthList.size() - 1) {
                                        MiddlewareInterface.firstInstallMonthList.add(MiddlewareInterface.lastUpdatedMonthList.get(matchingIndex + 1));
                                    }
                                } else {
                                    // If the current month is not in the list, only it is
                                    // downloaded.
                                    String monthYear1 = null;
                                    monthYear1 = monthOfYear + "-" + year;
                                    MiddlewareInterface.firstInstallMonthList.add(monthYear1);

                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            if(isFirst)
                            {
                                // Keeps the first-install chain from starting twice in the same
                                // activity. Only its first entry is requested here; the rest
                                // follow from updateHomeResponse.
                                if(!isFirstDownload){
                                    String[] myDateArray = null;
                                    // Example: "3-2025" splits into month 3 and year 2025.
                                    myDateArray = MiddlewareInterface.firstInstallMonthList.get(0).split("-");
                                    monthResponses = new String[MiddlewareInterface.firstInstallMonthList.size()];
                                    downloadMonthIsFirst(Integer.parseInt(myDateArray[0]),Integer.parseInt(myDateArray[1]),1);
                                }
                                return;

                            }
                            // Non-first run: every changed month is downloaded in list order,
                            // starting at position 1, with the answers going to
                            // ParseLastUpdateHomeResponse.
                            String[] myDateArray = null;
                            myDateArray = MiddlewareInterface.lastUpdatedMonthList.get(0).split("-");
                            monthResponses = new String[MiddlewareInterface.lastUpdatedMonthList.size()];
                            DownloadMonth(Integer.parseInt(myDateArray[0]),Integer.parseInt(myDateArray[1]),1);
                            return;

                        }
                        // Nothing changed, so the screen is ready to navigate with stored data.
                        dataReady = true;

                    }catch(Exception e){
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Sends one month request through MiddlewareInterface with this activity as handler and
     * downloadTimes as the 1-based position; ParseLastUpdateHomeResponse is where the next
     * DownloadMonth call is made. Offline, nothing is sent and the chain stops.
     */
    private void DownloadMonth(int month, int year, int downloadTimes){

        try {
            if(middlewareInterface.isOnline(SplashActivity.this)){
                String strURL = MiddlewareInterface.HOMEFEED_URL +
                        "?Month=" + month +
                        "&Year=" + year;
                // Recorded so that ReceivedResponseFromURL can match a response tag to this
                // request.
                currentMonthUrl=strURL;
                middlewareInterface.GetDataFromURLLastupdateMonth(SplashActivity.this, strURL,this, downloadTimes);

            }

        } catch (Exception aE) {
            aE.printStackTrace();
        }

    }

    /**
     * First-install counterpart. It uses this class's own GetDataFromURLLastupdateMonth, whose
     * answer goes to updateHomeResponse.
     */
    private void downloadMonthIsFirst(int month, int year, int downloadTimes){

        try {
            if(middlewareInterface.isOnline(SplashActivity.this)){
                // Set before sending, so a later last-update response no longer reruns
                // OncreateItemtTask.
                isFirstDownload = true;
                String strURL = MiddlewareInterface.HOMEFEED_URL +
                        "?Month=" + month +
                        "&Year=" + year;
                currentMonthUrl=strURL;
                GetDataFromURLLastupdateMonth(SplashActivity.this, strURL, downloadTimes);
            }

        } catch (Exception aE) {
            aE.printStackTrace();
        }

    }

    /**
     * Handler for MiddlewareInterface requests made with this activity, among them onInit's
     * last-update request. A tag equal to currentMonthUrl sets dataReady. A success that arrives
     * before the first-install chain started is stored as lastUpdateResponse and reruns
     * OncreateItemtTask; a failure shows the error dialog, and nothing else moves on.
     */
    @Override
    public void ReceivedResponseFromURL(String a_Tag, boolean a_Status, JSONObject a_Response, String a_Source, boolean a_Internet) {

        try{
            if(currentMonthUrl != null && a_Tag != null){
                if (currentMonthUrl.equalsIgnoreCase(a_Tag)) {
                    dataReady = true;
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        try{

            if (a_Status)
            {

                if(!isFirstDownload){
                    // Stored before the task is started, and the task reads it on the main thread.
                    lastUpdateResponse = a_Response;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            new OncreateItemtTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    });
                }
            } else
            {
                errorAlertBox();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Receives month n (1-based) of the DownloadMonth chain. It stores the text in slot n-1 and
     * updates the percentage. On a non-first run it then either requests list entry n, the next
     * month, or, when n equals the list size, parses every slot in list order. Example with three
     * months: answers 1 and 2 request entries 1 and 2, and answer 3 parses slots 0 to 2.
     */
    @Override
    public void ParseLastUpdateHomeResponse(JSONObject a_Response, int monthIndex) {

        if (a_Response != null) {

            try {

                // updateMode 1 updates existing rows. On a year update the rows were just deleted,
                // so mode 0 adds them instead.
                boolean isUpdateYear = true;
                if(MiddlewareInterface.isYearUpdate){
                    isUpdateYear = false;
                }else {
                    isUpdateYear = true;
                }

                this.monthIndex = monthIndex;
                monthResponses[monthIndex-1] = String.valueOf(a_Response);
                // Each month that arrives moves the percentage shown on the splash on.
                updatePercentage(monthIndex);

                // When isFirst is true, the month is kept but neither parsed nor followed by
                // another request.
                if(!isFirst){
                    if(monthIndex==MiddlewareInterface.lastUpdatedMonthList.size()){

                        for(int i=0; i< MiddlewareInterface.lastUpdatedMonthList.size(); i++){

                            ParsingAndStoreDataInDB(new JSONObject(monthResponses[i]),isUpdateYear ? 1 : 0);
                            // DatabaseHelper's home view model is reloaded after each month.
                            dbHelper.getHomeViewModel();

                            if (i==MiddlewareInterface.lastUpdatedMonthList.size()-1){
                                // Marks this start year complete, so saveHomepageDataStore treats
                                // the same range as fully downloaded next time.
                                MiddlewareInterface.prefEditor.putBoolean("yearUpdateFullyDownloaded"+MiddlewareInterface.iFromYear,true);
                                MiddlewareInterface.prefEditor.apply();
                            }

                        }
                    }
                    else
                    {

                        String[] myDateArray = MiddlewareInterface.lastUpdatedMonthList.get(monthIndex).split("-");
                        DownloadMonth(Integer.parseInt(myDateArray[0]),Integer.parseInt(myDateArray[1]),monthIndex+1);
                    }
                }

            } catch (Exception ex) {

                ex.printStackTrace();

            }
        }
    }

    /**
     * First-install counterpart for firstInstallMonthList, with the same slot and percentage
     * handling but no isFirst check and no model reload. The last month triggers the parse of all
     * slots, and earlier ones request the next entry. Example: the three-entry list "2-2025",
     * "3-2025", "4-2025" ends when position 3 arrives.
     */
    public void updateHomeResponse(JSONObject a_Response, int monthIndex) {

        if (a_Response != null) {

            try {

                monthResponses[monthIndex-1] = String.valueOf(a_Response);
                // Each month that arrives moves the percentage shown on the splash on.
                updatePercentage(monthIndex);

                // Same mode rule as ParseLastUpdateHomeResponse: 0 adds rows after a year update,
                // 1 updates them otherwise.
                int updateMode = MiddlewareInterface.isYearUpdate ? 0 : 1;

                if(monthIndex==MiddlewareInterface.firstInstallMonthList.size()){

                    for(int i=0; i< MiddlewareInterface.firstInstallMonthList.size(); i++){

                        ParsingAndStoreDataInDB(new JSONObject(monthResponses[i]), updateMode);

                        if (i==MiddlewareInterface.firstInstallMonthList.size()-1){
                            MiddlewareInterface.prefEditor.putBoolean("yearUpdateFullyDownloaded"+MiddlewareInterface.iFromYear,true);
                            MiddlewareInterface.prefEditor.apply();
                        }
                    }
                }
                else
                {
                    String[] myDateArray = MiddlewareInterface.firstInstallMonthList.get(monthIndex).split("-");
                    downloadMonthIsFirst(Integer.parseInt(myDateArray[0]),Integer.parseInt(myDateArray[1]),monthIndex+1);
                }

            } catch (Exception ex) {

                ex.printStackTrace();

            }
        }
    }

    /**
     * Handler for the DownloadNextMonth chain. It stores the month at slot monthIndex and requests
     * monthIndex + 1 until monthIndex reaches 24, then parses slots 0 to 23 with mode 0, which
     * adds rows.
     */
    @Override
    public void parseHomeViewData(JSONObject a_Response, int monthIndex) {

        if (a_Response != null) {

            try {

                monthResponses[monthIndex] = String.valueOf(a_Response);

                if(monthIndex==24){
                    for(int i=0; i< monthIndex; i++){
                        ParsingAndStoreDataInDB(new JSONObject(monthResponses[i]),0);
                    }

                }
                else
                {

                    DownloadNextMonth(monthIndex+1);
                }

            } catch (Exception ex) {

                ex.printStackTrace();

            }

        }

    }

    /**
     * Maps a 1-based position over the two-year range to a feed URL: for example, 5 becomes
     * Month=5 of iFromYear and 14 becomes Month=2 of iToYear. It then requests that URL with this
     * activity as handler and the position as index.
     */
    private void DownloadNextMonth(int month){

        try {
            int year= MiddlewareInterface.iFromYear;
            int monthOfYear = month;
            // A value above 12 is sent as month (value - 12) of iToYear.
            if(month > 12){
                monthOfYear = month - 12;
                year = MiddlewareInterface.iToYear;
            }
            String strURL = MiddlewareInterface.HOMEFEED_URL +
                    "?Month=" + monthOfYear +
                    "&Year=" + year;
            currentMonthUrl=strURL;
            middlewareInterface.GetDataFromHomeUrl(SplashActivity.this, strURL,this, month);

        } catch (Exception aE) {
            aE.printStackTrace();
        }

    }

    /**
     * Shows a light MaterialDialog with the network-error string and the app typeface, and hides
     * the progress bar. Nothing is started after OK, so the splash stays on screen.
     */
    private void errorAlertBox()
    {

        try
        {
            String errorMessage = getString(R.string.mnw_err_0);

            errorDialog = new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .content(errorMessage)
                    .typeface(MiddlewareInterface.UNI_SHREE0802,MiddlewareInterface.UNI_SHREE0802)
                    .positiveText("OK")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if(errorDialog != null)
                            {
                                errorDialog.dismiss();
                            }
                        }
                    }).show();

            if(progressBar.getVisibility() == View.VISIBLE)
            {
                progressBar.setVisibility(View.GONE);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }


    // Insert all month data into local database
    private void ParsingAndStoreDataInDB(JSONObject a_Response, int updateMode)
    {

        // Parses one month and writes it, on the main thread. First comes the extras list of
        // page-level texts, privacy, ads, label texts and settings, then the offline icons, then
        // each day of "Dt" as a HomeViewModel inside one database transaction, then the bottom
        // menu. updateMode 1 calls the cache and database update methods; 0 calls the add methods.
        runOnUiThread(new Runnable()
        {

            @Override
            public void run() {

                try {
                // Set before parsing, so the bottom-menu callbacks that follow the cache writes
                // below pass their dataReady check.
                dataReady = true;

                    // Positional list, so its order is the only layout the extras cache gets. Its
                    // length varies with the arrays: 8 entries per privacy element, 7 per ad, 13
                    // per label element and 1 per matching setting. One of each gives 12 + 8 + 8 +
                    // 7 + 1 + 13 + 2 + 1 = 52.
                    ArrayList<String> labeltextvallist  = new ArrayList<>();
                if(a_Response != null)
                {
                    labeltextvallist.add(a_Response.isNull("pg_tit") ? "" : a_Response.optString("pg_tit"));
                    labeltextvallist.add(a_Response.isNull("fryr") ? "" : a_Response.optString("fryr"));
                    labeltextvallist.add(a_Response.isNull("toyr") ? "" : a_Response.optString("toyr"));
                    labeltextvallist.add(a_Response.isNull("andalert") ? "" : a_Response.optString("andalert"));
                    labeltextvallist.add(a_Response.isNull("iphver") ? "" : a_Response.optString("iphver"));
                    labeltextvallist.add(a_Response.isNull("andver") ? "" : a_Response.optString("andver"));
                    labeltextvallist.add(a_Response.isNull("iphvertxt") ? "" : a_Response.optString("iphvertxt"));
                    labeltextvallist.add(a_Response.isNull("iphverlnk") ? "" : a_Response.optString("iphverlnk"));
                    labeltextvallist.add(a_Response.isNull("andvertxt") ? "" : a_Response.optString("andvertxt"));
                    labeltextvallist.add(a_Response.isNull("andverlnk") ? "" : a_Response.optString("andverlnk"));
                    labeltextvallist.add(a_Response.isNull("tmsandcond") ? "" : a_Response.optString("tmsandcond"));
                    labeltextvallist.add(a_Response.isNull("tmsandcondios") ? "" : a_Response.optString("tmsandcondios"));

                    try {
                        String fryr = a_Response.isNull("fryr") ? "" : a_Response.optString("fryr");
                        String toyr = a_Response.isNull("toyr") ? "" : a_Response.optString("toyr");
                    }catch(Exception e) { e.printStackTrace();}
                    try {
                        // Each privacy element overwrites the statics, so the last one wins; the
                        // Android terms link also goes to TERMSANDCONDITIONS.
                        if(a_Response.has("pripolicyalt")) {
                            JSONArray pripolicyalt = a_Response.getJSONArray("pripolicyalt");
                            for(int x = 0; x < pripolicyalt.length(); x++) {
                                JSONObject JsonObjectvalue = pripolicyalt.getJSONObject(x);

                                MiddlewareInterface.title = JsonObjectvalue.isNull("tit") ? "" : JsonObjectvalue.optString("tit");
                                MiddlewareInterface.desc = JsonObjectvalue.isNull("des") ? "" : JsonObjectvalue.optString("des");
                                MiddlewareInterface.privacypolicylink = JsonObjectvalue.isNull("pripolicylnkand") ? "" : JsonObjectvalue.optString("pripolicylnkand");
                                MiddlewareInterface.pricacypolicytitle = JsonObjectvalue.isNull("pripolicytit") ? "" : JsonObjectvalue.optString("pripolicytit");
                                MiddlewareInterface.termsofservicetitle = JsonObjectvalue.isNull("tmsandcondtit") ? "" : JsonObjectvalue.optString("tmsandcondtit");
                                if(JsonObjectvalue.has("tmsandcondandroid")) {
                                     MiddlewareInterface.termsofservicelink = JsonObjectvalue.getString("tmsandcondandroid");
                                     MiddlewareInterface.TERMSANDCONDITIONS = JsonObjectvalue.getString("tmsandcondandroid");
                                }


                                labeltextvallist.add(JsonObjectvalue.isNull("tit") ? "" : JsonObjectvalue.optString("tit"));
                                labeltextvallist.add(JsonObjectvalue.isNull("des") ? "" : JsonObjectvalue.optString("des"));
                                labeltextvallist.add(JsonObjectvalue.isNull("pripolicytit") ? "" : JsonObjectvalue.optString("pripolicytit"));
                                labeltextvallist.add(JsonObjectvalue.isNull("pripolicylnkand") ? "" : JsonObjectvalue.optString("pripolicylnkand"));
                                labeltextvallist.add(JsonObjectvalue.isNull("pripolicylnkios") ? "" : JsonObjectvalue.optString("pripolicylnkios"));
                                labeltextvallist.add(JsonObjectvalue.isNull("tmsandcondtit") ? "" : JsonObjectvalue.optString("tmsandcondtit"));
                                labeltextvallist.add(JsonObjectvalue.isNull("tmsandcondandroid") ? "" : JsonObjectvalue.optString("tmsandcondandroid"));
                                labeltextvallist.add(JsonObjectvalue.isNull("tmsandcondios") ? "" : JsonObjectvalue.optString("tmsandcondios"));

                            }
                        }
                    }catch(Exception e) { e.printStackTrace();}

                    labeltextvallist.add(a_Response.isNull("fdback_ml") ? "" : a_Response.optString("fdback_ml"));
                    labeltextvallist.add(a_Response.isNull("fdback_iosml") ? "" : a_Response.optString("fdback_iosml"));
                    labeltextvallist.add(a_Response.isNull("nxtyrupdate") ? "" : a_Response.optString("nxtyrupdate"));
                    labeltextvallist.add(a_Response.isNull("nxtyrlnk") ? "" : a_Response.optString("nxtyrlnk"));
                    labeltextvallist.add(a_Response.isNull("sharetxt") ? "" : a_Response.optString("sharetxt"));
                    labeltextvallist.add(a_Response.isNull("sharetxtios") ? "" : a_Response.optString("sharetxtios"));
                    labeltextvallist.add(a_Response.isNull("thiruvalluvarimg") ? "" : a_Response.optString("thiruvalluvarimg"));
                    labeltextvallist.add(a_Response.isNull("offline_info") ? "" : a_Response.optString("offline_info"));

                    try {

                        if (a_Response.has("adv")) {

                            JSONArray adv = a_Response.getJSONArray("adv");

                            for (int x = 0; x < adv.length(); x++) {

                                JSONObject JsonObjectvalue = adv.getJSONObject(x);

                                // The ad statics follow the last "adv" element. The interstitial
                                // duration goes to two statics, and five of the values are also
                                // saved to preferences.
                                MiddlewareInterface.BANNER_AD_FOOTER_320_50 = JsonObjectvalue.isNull("banner") ? "" : JsonObjectvalue.optString("banner");
                                MiddlewareInterface.BANNER_AD_HEADER_320_50 = JsonObjectvalue.isNull("header") ? "" : JsonObjectvalue.optString("header");
                                MiddlewareInterface.BANNER_AD_MIDDLE_300_250 = JsonObjectvalue.isNull("middle") ? "" : JsonObjectvalue.optString("middle");
                                MiddlewareInterface.INTERSTIITIAL_AD = JsonObjectvalue.isNull("interstitial") ? "" : JsonObjectvalue.optString("interstitial");
                                MiddlewareInterface.INTERSTIITIAL_COUNT = JsonObjectvalue.isNull("interstitialcount") ? "" : JsonObjectvalue.optString("interstitialcount");
                                MiddlewareInterface.INTERSTIITIAL_DURATION = JsonObjectvalue.isNull("interstitialdur") ? "" : JsonObjectvalue.optString("interstitialdur");
                                MiddlewareInterface.strInterstitalTime = JsonObjectvalue.isNull("interstitialdur") ? "" : JsonObjectvalue.optString("interstitialdur");
                                String advpreference = JsonObjectvalue.isNull("advpreference") ? "" : JsonObjectvalue.optString("advpreference");
                                try {
                                    MiddlewareInterface.prefEditor.putString("BANNER_AD_FOOTER_320_50", MiddlewareInterface.BANNER_AD_FOOTER_320_50);
                                    MiddlewareInterface.prefEditor.putString("BANNER_AD_HEADER_320_50", MiddlewareInterface.BANNER_AD_HEADER_320_50);
                                    MiddlewareInterface.prefEditor.putString("BANNER_AD_MIDDLE_300_250", MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
                                    MiddlewareInterface.prefEditor.putString("INTERSTIITIAL_AD", MiddlewareInterface.INTERSTIITIAL_AD);
                                    MiddlewareInterface.prefEditor.putString("INTERSTIITIAL_COUNT", MiddlewareInterface.INTERSTIITIAL_COUNT);
                                    MiddlewareInterface.prefEditor.apply();

                                    // "first" sets WHICH_COME_FIRST false and "last" sets it true;
                                    // any other value leaves it unchanged.
                                    if(advpreference.equalsIgnoreCase("first")){
                                        MiddlewareInterface.WHICH_COME_FIRST = false;
                                    }
                                    else if(advpreference.equalsIgnoreCase("last"))
                                    {
                                        MiddlewareInterface.WHICH_COME_FIRST = true;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                labeltextvallist.add(JsonObjectvalue.isNull("banner") ? "" : JsonObjectvalue.optString("banner"));
                                labeltextvallist.add(JsonObjectvalue.isNull("header") ? "" : JsonObjectvalue.optString("header"));
                                labeltextvallist.add(JsonObjectvalue.isNull("middle") ? "" : JsonObjectvalue.optString("middle"));
                                labeltextvallist.add(JsonObjectvalue.isNull("interstitial") ? "" : JsonObjectvalue.optString("interstitial"));
                                labeltextvallist.add(JsonObjectvalue.isNull("interstitialdur") ? "" : JsonObjectvalue.optString("interstitialdur"));
                                labeltextvallist.add(JsonObjectvalue.isNull("interstitialcount") ? "" : JsonObjectvalue.optString("interstitialcount"));
                                labeltextvallist.add(JsonObjectvalue.isNull("advpreference") ? "" : JsonObjectvalue.optString("advpreference"));
                            }
                            try {

                                // The interstitial timer starts once per parsed month that carries
                                // "adv", after all of its elements are read.
                                MiddlewareInterface.intertiAdsStartTimer(SplashActivity.this);
                            }catch (Exception e){e.printStackTrace();}
                        }
                    }catch(Exception e) { e.printStackTrace();}

                    labeltextvallist.add(a_Response.isNull("thithinatchathiram_txt") ? "" : a_Response.optString("thithinatchathiram_txt"));

                    try {
                        if (a_Response.has("labeltext")) {

                            JSONArray labeltext = a_Response.getJSONArray("labeltext");
                            for (int x = 0; x < labeltext.length(); x++) {
                                JSONObject JsonObjectvalue = labeltext.getJSONObject(x);

                                labeltextvallist.add(JsonObjectvalue.isNull("nallaneram") ? "" : JsonObjectvalue.optString("nallaneram"));
                                labeltextvallist.add(JsonObjectvalue.isNull("raagu") ? "" : JsonObjectvalue.optString("raagu"));
                                labeltextvallist.add(JsonObjectvalue.isNull("kuligai") ? "" : JsonObjectvalue.optString("kuligai"));
                                labeltextvallist.add(JsonObjectvalue.isNull("yemakandam") ? "" : JsonObjectvalue.optString("yemakandam"));
                                labeltextvallist.add(JsonObjectvalue.isNull("thithi") ? "" : JsonObjectvalue.optString("thithi"));
                                labeltextvallist.add(JsonObjectvalue.isNull("thithitime") ? "" : JsonObjectvalue.optString("thithitime"));
                                labeltextvallist.add(JsonObjectvalue.isNull("yogam") ? "" : JsonObjectvalue.optString("yogam"));
                                labeltextvallist.add(JsonObjectvalue.isNull("santhirashtramam") ? "" : JsonObjectvalue.optString("santhirashtramam"));
                                labeltextvallist.add(JsonObjectvalue.isNull("nathi") ? "" : JsonObjectvalue.optString("nathi"));
                                labeltextvallist.add(JsonObjectvalue.isNull("sulam") ? "" : JsonObjectvalue.optString("sulam"));
                                labeltextvallist.add(JsonObjectvalue.isNull("parikaram") ? "" : JsonObjectvalue.optString("parikaram"));
                                labeltextvallist.add(JsonObjectvalue.isNull("snrs") ? "" : JsonObjectvalue.optString("snrs"));
                                labeltextvallist.add(JsonObjectvalue.isNull("snst") ? "" : JsonObjectvalue.optString("snst"));

                            }
                        }

                    }catch(Exception e) { e.printStackTrace();}

                    labeltextvallist.add(a_Response.isNull("Yrs") ? "" : a_Response.optString("Yrs"));
                    labeltextvallist.add(a_Response.isNull("mth") ? "" : a_Response.optString("mth"));
                    // With no "settings" array, a fixed fallback address is used. With "settings"
                    // but no id "15", nothing is added, and the list is one entry shorter.
                    if(a_Response.has("settings")) {

                        JSONArray jsonArray = a_Response.getJSONArray("settings");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject dataObj = jsonArray.getJSONObject(i);
                            // Setting with id 15 holds the feedback mail address
                            if (dataObj.has("id"))
                                if (dataObj.getString("id").equalsIgnoreCase("15")) {
                                    // Each id-15 setting adds its link to the list, and the last
                                    // one is left in FEEDBACK_MAIL_ID.
                                    MiddlewareInterface.FEEDBACK_MAIL_ID = dataObj.getString("link");
                                    labeltextvallist.add(dataObj.getString("link"));

                                }
                        }

                    }else {
                        MiddlewareInterface.FEEDBACK_MAIL_ID = "android@news.example";
                        labeltextvallist.add("android@news.example");

                    }

                    try {
                        // On a first run, extras are written only when the month has "labeltext"
                        // or "pripolicyalt"; otherwise every month writes them.
                        if(isFirst){
                            if(a_Response.has("labeltext") || a_Response.has("pripolicyalt")){
                                if(updateMode == 1) {
                                    LocalCacheManager.getInstance(SplashActivity.this).updateHomeViewExtrasData(SplashActivity.this, labeltextvallist);
                                }else {
                                    LocalCacheManager.getInstance(SplashActivity.this).addHomeViewExtrasData(SplashActivity.this, labeltextvallist);
                                }
                            }

                        }else{
                            if(updateMode == 1) {
                                LocalCacheManager.getInstance(SplashActivity.this).updateHomeViewExtrasData(SplashActivity.this, labeltextvallist);
                            }else {
                                LocalCacheManager.getInstance(SplashActivity.this).addHomeViewExtrasData(SplashActivity.this, labeltextvallist);
                            }
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }


                    try{

                        // Stored once per activity, from the first month that has "offline-icons",
                        // with one cache call per icon.
                        if(!offlineIconsStored) {
                            if (a_Response.has("offline-icons")) {
                                JSONArray offlineIconsData = a_Response.getJSONArray("offline-icons");
                                for (int x = 0; x < offlineIconsData.length(); x++) {
                                    JSONObject JsonObjectvalue = offlineIconsData.getJSONObject(x);
                                    String img = JsonObjectvalue.isNull("img") ? "" : JsonObjectvalue.optString("img");
                                    if(updateMode == 1) {
                                        LocalCacheManager.getInstance(SplashActivity.this).updateOfflineIconsData(SplashActivity.this, img);
                                    }else {
                                        LocalCacheManager.getInstance(SplashActivity.this).addOfflineIconsData(SplashActivity.this, img);
                                    }
                                }
                                offlineIconsStored = true;
                            }
                        }

                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    // All day rows of the month go into one transaction, so they are committed
                    // together.
                    SQLiteDatabase db = dbHelper.getDatabase();
                    db.beginTransaction();
                    JSONArray jsonArray = new JSONArray();

                    // Without "Dt" the array stays empty, so the loop is skipped and an empty
                    // transaction is committed.
                    if(a_Response.has("Dt")){
                        jsonArray = a_Response.getJSONArray("Dt");
                    }

                    try {
                        for(int i = 0; i < jsonArray.length(); i++) {
                            ArrayList<String> homeviewbeanArrayList = new ArrayList<>();

                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            /*---------RSI--------*/
                            JSONArray jsonArray2 = jsonObject.getJSONArray("rsi");

                            // The values of all "rsi" items are joined with "~": for example, "A"
                            // and "B" give "A~B", and an empty array leaves both strings null. A
                            // day without "rsi" throws out of this loop, so later days and the
                            // bottom menu are skipped and dataStored stays unset.
                            String strRsFrm = null, strRsPa = null;
                            for (int j = 0; j < jsonArray2.length(); j++) {
                                JSONObject jsonObject2 = jsonArray2.getJSONObject(j);
                                if (j == 0) {
                                    strRsFrm = jsonObject2.isNull("rs") ? "" : jsonObject2.optString("rs");
                                    strRsPa = jsonObject2.isNull("rspa") ? "" : jsonObject2.optString("rspa");
                                } else {
                                    strRsFrm += "~" + (jsonObject2.isNull("rs") ? "" : jsonObject2.optString("rs"));
                                    strRsPa += "~" + (jsonObject2.isNull("rspa") ? "" : jsonObject2.optString("rspa"));
                                }
                            }

                            /*---------tdyhis--------*/
                            String strTdyhis = null;
                            // A missing "tdyhis" leaves null, and an empty array gives "".
                            try
                            {
                                if (jsonObject.has("tdyhis")) {
                                    JSONArray tdyhisArray = jsonObject.getJSONArray("tdyhis");
                                    ArrayList<String> tdyhis = new ArrayList<>();

                                    if (tdyhisArray.length() <= 0) {
                                        strTdyhis = "";
                                    } else {
                                        for (int y = 0; y < tdyhisArray.length(); y++) {
                                            JSONObject tdyhisobject = tdyhisArray.getJSONObject(y);

                                            if (y == 0) {
                                                strTdyhis = tdyhisobject.isNull("itm") ? "" : tdyhisobject.optString("itm");
                                            } else {
                                                strTdyhis += "~" + (tdyhisobject.isNull("itm") ? "" : tdyhisobject.optString("itm"));
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            /*---------upcomingfunctions--------*/
                            String strupcomingfunctions_tit = null;
                            String strUpcomingFunction = null;
                            // The upcoming title is read only when the day has a
                            // "jsonDateResponse" key, otherwise it stays null. An empty
                            // "upcomingfunctions" array gives null, not "".
                            try
                            {
                                if (jsonObject.has("jsonDateResponse")) {
                                    strupcomingfunctions_tit = jsonObject.isNull("upcomingfunctions_tit") ? "" : jsonObject.optString("upcomingfunctions_tit");
                                }

                                if (jsonObject.has("upcomingfunctions")) {
                                    JSONArray upcomingFunctionsArray = jsonObject.getJSONArray("upcomingfunctions");
                                    ArrayList<String> upcomingfunction = new ArrayList<>();
                                    if (upcomingFunctionsArray.length() <= 0) {
                                        strUpcomingFunction = null;
                                    } else {
                                        for (int y = 0; y < upcomingFunctionsArray.length(); y++) {
                                            JSONObject upcomingfunctionobject = upcomingFunctionsArray.getJSONObject(y);
                                            if (y == 0) {
                                                strUpcomingFunction = upcomingfunctionobject.isNull("items") ? "" : upcomingfunctionobject.optString("items");
                                            } else {
                                                strUpcomingFunction += "~" + (upcomingfunctionobject.isNull("items") ? "" : upcomingfunctionobject.optString("items"));
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // Builds exactly 56 values, consumed in order by get(0) to
                                // get(55). If one is missing, get throws
                                // IndexOutOfBoundsException, caught below, so that day is skipped
                                // and ItemId does not advance. Month and year come from the
                                // page-level "mth" and "Yrs".
                                homeviewbeanArrayList.add(a_Response.isNull("mth") ? "" : a_Response.optString("mth"));
                                homeviewbeanArrayList.add(a_Response.isNull("Yrs") ? "" : a_Response.optString("Yrs"));
                                homeviewbeanArrayList.add(String.valueOf(ItemId));
                                homeviewbeanArrayList.add(jsonObject.isNull("EngDt") ? "" : jsonObject.optString("EngDt"));
                                homeviewbeanArrayList.add(jsonObject.isNull("hlidy") ? "" : jsonObject.optString("hlidy"));
                                homeviewbeanArrayList.add(jsonObject.isNull("tdyspe") ? "" : jsonObject.optString("tdyspe"));
                                homeviewbeanArrayList.add(jsonObject.isNull("tdyspesimg") ? "" : jsonObject.optString("tdyspesimg"));

                                homeviewbeanArrayList.add(jsonObject.isNull("thithispe") ? "" : jsonObject.optString("thithispe"));
                                homeviewbeanArrayList.add(jsonObject.isNull("tdyspebimg") ? "" : jsonObject.optString("tdyspebimg"));

                                homeviewbeanArrayList.add(jsonObject.isNull("tdyspelnk") ? "" : jsonObject.optString("tdyspelnk"));
                                homeviewbeanArrayList.add(jsonObject.isNull("tmlyr") ? "" : jsonObject.optString("tmlyr"));
                                homeviewbeanArrayList.add(jsonObject.isNull("tmlmth") ? "" : jsonObject.optString("tmlmth"));
                                homeviewbeanArrayList.add(jsonObject.isNull("tmldt") ? "" : jsonObject.optString("tmldt"));
                                homeviewbeanArrayList.add(jsonObject.isNull("engmth") ? "" : jsonObject.optString("engmth"));
                                homeviewbeanArrayList.add(jsonObject.isNull("dytml") ? "" : jsonObject.optString("dytml"));
                                homeviewbeanArrayList.add(jsonObject.isNull("thithi_ico") ? "" : jsonObject.optString("thithi_ico"));
                                homeviewbeanArrayList.add(jsonObject.isNull("muhoortham_ico") ? "" : jsonObject.optString("muhoortham_ico"));
                                homeviewbeanArrayList.add(jsonObject.isNull("moon_ico") ? "" : jsonObject.optString("moon_ico"));

                                homeviewbeanArrayList.add(jsonObject.isNull("msmmth") ? "" : jsonObject.optString("msmmth"));
                                homeviewbeanArrayList.add(jsonObject.isNull("msmdt") ? "" : jsonObject.optString("msmdt"));
                                homeviewbeanArrayList.add(jsonObject.isNull("nokkunaal") ? "" : jsonObject.optString("nokkunaal"));
                                homeviewbeanArrayList.add(jsonObject.isNull("nokkuimg") ? "" : jsonObject.optString("nokkuimg"));

                                homeviewbeanArrayList.add(jsonObject.isNull("tdythught") ? "" : jsonObject.optString("tdythught"));
                                homeviewbeanArrayList.add(jsonObject.isNull("kuraldes") ? "" : jsonObject.optString("kuraldes"));

                                homeviewbeanArrayList.add(strRsFrm);
                                homeviewbeanArrayList.add(strRsPa);

                                homeviewbeanArrayList.add(jsonObject.isNull("nalatm") ? "" : jsonObject.optString("nalatm"));
                                homeviewbeanArrayList.add(jsonObject.isNull("rgu") ? "" : jsonObject.optString("rgu"));
                                homeviewbeanArrayList.add(jsonObject.isNull("kuli") ? "" : jsonObject.optString("kuli"));

                                homeviewbeanArrayList.add(jsonObject.isNull("yemakandam") ? "" : jsonObject.optString("yemakandam"));
                                homeviewbeanArrayList.add(jsonObject.isNull("thi") ? "" : jsonObject.optString("thi"));
                                homeviewbeanArrayList.add(jsonObject.isNull("thitm") ? "" : jsonObject.optString("thitm"));
                                homeviewbeanArrayList.add(jsonObject.isNull("thi2tm") ? "" : jsonObject.optString("thi2tm"));

                                homeviewbeanArrayList.add(jsonObject.isNull("yogam") ? "" : jsonObject.optString("yogam"));

                                homeviewbeanArrayList.add(jsonObject.isNull("snthashtm") ? "" : jsonObject.optString("snthashtm"));
                                homeviewbeanArrayList.add(jsonObject.isNull("snthashtm1") ? "" : jsonObject.optString("snthashtm1"));

                                homeviewbeanArrayList.add(jsonObject.isNull("ntthirm") ? "" : jsonObject.optString("ntthirm"));
                                homeviewbeanArrayList.add(jsonObject.isNull("ntthirm2") ? "" : jsonObject.optString("ntthirm2"));

                                homeviewbeanArrayList.add(jsonObject.isNull("sulam") ? "" : jsonObject.optString("sulam"));

                                homeviewbeanArrayList.add(jsonObject.isNull("pikarm") ? "" : jsonObject.optString("pikarm"));
                                homeviewbeanArrayList.add(jsonObject.isNull("snrs") ? "" : jsonObject.optString("snrs"));
                                homeviewbeanArrayList.add(jsonObject.isNull("snst") ? "" : jsonObject.optString("snst"));
                                homeviewbeanArrayList.add(jsonObject.isNull("tdyhis_tit") ? "" : jsonObject.optString("tdyhis_tit"));

                                homeviewbeanArrayList.add(strTdyhis);
                                homeviewbeanArrayList.add(strupcomingfunctions_tit);
                                homeviewbeanArrayList.add(strUpcomingFunction);
                                homeviewbeanArrayList.add(jsonObject.isNull("thithi_icon1") ? "" : jsonObject.optString("thithi_icon1"));
                                homeviewbeanArrayList.add(jsonObject.isNull("thithi_icon2") ? "" : jsonObject.optString("thithi_icon2"));
                                homeviewbeanArrayList.add(jsonObject.isNull("special_image") ? "" : jsonObject.optString("special_image"));
                                homeviewbeanArrayList.add(jsonObject.isNull("thithiname") ? "" : jsonObject.optString("thithiname"));
                                homeviewbeanArrayList.add(jsonObject.isNull("thithidate") ? "" : jsonObject.optString("thithidate"));
                                homeviewbeanArrayList.add(jsonObject.isNull("thithi2name") ? "" : jsonObject.optString("thithi2name"));
                                homeviewbeanArrayList.add(jsonObject.isNull("thithi2date") ? "" : jsonObject.optString("thithi2date"));
                                homeviewbeanArrayList.add(jsonObject.isNull("natchathiramdate") ? "" : jsonObject.optString("natchathiramdate"));
                                homeviewbeanArrayList.add(jsonObject.isNull("natchathiramtime") ? "" : jsonObject.optString("natchathiramtime"));
                                homeviewbeanArrayList.add(jsonObject.isNull("natchathiram2date") ? "" : jsonObject.optString("natchathiram2date"));

                                // Both calls share the open transaction through db.
                                if (updateMode == 1) {
                                    HomeViewModel model = new HomeViewModel(
                                            homeviewbeanArrayList.get(0),
                                            homeviewbeanArrayList.get(1),
                                            homeviewbeanArrayList.get(2),
                                            homeviewbeanArrayList.get(3),
                                            homeviewbeanArrayList.get(4),
                                            homeviewbeanArrayList.get(5),
                                            homeviewbeanArrayList.get(6),
                                            homeviewbeanArrayList.get(7),
                                            homeviewbeanArrayList.get(8),
                                            homeviewbeanArrayList.get(9),
                                            homeviewbeanArrayList.get(10),
                                            homeviewbeanArrayList.get(11),
                                            homeviewbeanArrayList.get(12),
                                            homeviewbeanArrayList.get(13),
                                            homeviewbeanArrayList.get(14),
                                            homeviewbeanArrayList.get(15),
                                            homeviewbeanArrayList.get(16),
                                            homeviewbeanArrayList.get(17),
                                            homeviewbeanArrayList.get(18),
                                            homeviewbeanArrayList.get(19),
                                            homeviewbeanArrayList.get(20),
                                            homeviewbeanArrayList.get(21),
                                            homeviewbeanArrayList.get(22),
                                            homeviewbeanArrayList.get(23),
                                            homeviewbeanArrayList.get(24),
                                            homeviewbeanArrayList.get(25),
                                            homeviewbeanArrayList.get(26),
                                            homeviewbeanArrayList.get(27),
                                            homeviewbeanArrayList.get(28),
                                            homeviewbeanArrayList.get(29),
                                            homeviewbeanArrayList.get(30),
                                            homeviewbeanArrayList.get(31),
                                            homeviewbeanArrayList.get(32),
                                            homeviewbeanArrayList.get(33),
                                            homeviewbeanArrayList.get(34),
                                            homeviewbeanArrayList.get(35),
                                            homeviewbeanArrayList.get(36),
                                            homeviewbeanArrayList.get(37),
                                            homeviewbeanArrayList.get(38),
                                            homeviewbeanArrayList.get(39),
                                            homeviewbeanArrayList.get(40),
                                            homeviewbeanArrayList.get(41),
                                            homeviewbeanArrayList.get(42),
                                            homeviewbeanArrayList.get(43),
                                            homeviewbeanArrayList.get(44),
                                            homeviewbeanArrayList.get(45),
                                            homeviewbeanArrayList.get(46),
                                            homeviewbeanArrayList.get(47),
                                            homeviewbeanArrayList.get(48),
                                            homeviewbeanArrayList.get(49),
                                            homeviewbeanArrayList.get(50),
                                            homeviewbeanArrayList.get(51),
                                            homeviewbeanArrayList.get(52),
                                            homeviewbeanArrayList.get(53),
                                            homeviewbeanArrayList.get(54),
                                            homeviewbeanArrayList.get(55)

                                    );
                                    dbHelper.updateHomeViewData(model,db);
                                } else {
                                    HomeViewModel model = new HomeViewModel(
                                            homeviewbeanArrayList.get(0),
                                            homeviewbeanArrayList.get(1),
                                            homeviewbeanArrayList.get(2),
                                            homeviewbeanArrayList.get(3),
                                            homeviewbeanArrayList.get(4),
                                            homeviewbeanArrayList.get(5),
                                            homeviewbeanArrayList.get(6),
                                            homeviewbeanArrayList.get(7),
                                            homeviewbeanArrayList.get(8),
                                            homeviewbeanArrayList.get(9),
                                            homeviewbeanArrayList.get(10),
                                            homeviewbeanArrayList.get(11),
                                            homeviewbeanArrayList.get(12),
                                            homeviewbeanArrayList.get(13),
                                            homeviewbeanArrayList.get(14),
                                            homeviewbeanArrayList.get(15),
                                            homeviewbeanArrayList.get(16),
                                            homeviewbeanArrayList.get(17),
                                            homeviewbeanArrayList.get(18),
                                            homeviewbeanArrayList.get(19),
                                            homeviewbeanArrayList.get(20),
                                            homeviewbeanArrayList.get(21),
                                            homeviewbeanArrayList.get(22),
                                            homeviewbeanArrayList.get(23),
                                            homeviewbeanArrayList.get(24),
                                            homeviewbeanArrayList.get(25),
                                            homeviewbeanArrayList.get(26),
                                            homeviewbeanArrayList.get(27),
                                            homeviewbeanArrayList.get(28),
                                            homeviewbeanArrayList.get(29),
                                            homeviewbeanArrayList.get(30),
                                            homeviewbeanArrayList.get(31),
                                            homeviewbeanArrayList.get(32),
                                            homeviewbeanArrayList.get(33),
                                            homeviewbeanArrayList.get(34),
                                            homeviewbeanArrayList.get(35),
                                            homeviewbeanArrayList.get(36),
                                            homeviewbeanArrayList.get(37),
                                            homeviewbeanArrayList.get(38),
                                            homeviewbeanArrayList.get(39),
                                            homeviewbeanArrayList.get(40),
                                            homeviewbeanArrayList.get(41),
                                            homeviewbeanArrayList.get(42),
                                            homeviewbeanArrayList.get(43),
                                            homeviewbeanArrayList.get(44),
                                            homeviewbeanArrayList.get(45),
                                            homeviewbeanArrayList.get(46),
                                            homeviewbeanArrayList.get(47),
                                            homeviewbeanArrayList.get(48),
                                            homeviewbeanArrayList.get(49),
                                            homeviewbeanArrayList.get(50),
                                            homeviewbeanArrayList.get(51),
                                            homeviewbeanArrayList.get(52),
                                            homeviewbeanArrayList.get(53),
                                            homeviewbeanArrayList.get(54),
                                            homeviewbeanArrayList.get(55)
                                    );
                                    dbHelper.addHomeViewData(model,db);
                                }

                                // Advanced only after a successful write call, so skipped days
                                // take no id.
                                ItemId++;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } finally {
                        // The transaction is committed and closed even when a day throws, so the
                        // rows stored before it are kept and the database is not left locked.
                        // They are also kept if the bottom-menu step below fails.
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        // The handle is closed after each month, and each call fetches it again
                        // through getDatabase.
                        db.close();
                    }

                        /*---------Bottom menu--------*/
                        try {
                            // Builds exactly six entries: the last "Monthly_view" item, the last
                            // "category" item (whose title comes from "ttle"), the last item's
                            // type~title~id, and up to three sub-entries of item "17". Any entry
                            // not found stays null. Example: typ "category", ttle "T", lnk "L" and
                            // id "9" give "category~T~L~9".
                            ArrayList<String> bottomMenuList = new ArrayList<>();
                            if (a_Response.has("botmen")) {
                                JSONArray botmen = a_Response.getJSONArray("botmen");
                                int length = botmen.length();
                                String categoryMenu = null, menuEntry = null, subMenu1 = null, subMenu2 = null, monthlyViewMenu = null, subMenu3 = null;

                                // Each menu entry is stored as "~"-joined fields
                                for (int x = 0; x < length; x++) {
                                    JSONObject menuObject = botmen.getJSONObject(x);
                                    try {
                                        if (menuObject.has("typ")) {
                                            String typ = menuObject.getString("typ");
                                            if (typ.equalsIgnoreCase("Monthly_view")) {
                                                String lnk = menuObject.getString("lnk");
                                                monthlyViewMenu = typ + "~" + menuObject.getString("tit") + "~" + lnk + "~" + menuObject.getString("id");
                                            }
                                            if (typ.equalsIgnoreCase("category")) {
                                                String lnk = menuObject.getString("lnk");
                                                categoryMenu = typ + "~" + menuObject.getString("ttle") + "~" + lnk + "~" + menuObject.getString("id");
                                            }
                                        }

                                        // A missing "typ" or "id" throws here, and the catch skips
                                        // the rest of that item; any menu strings already set from
                                        // it above are kept.
                                        String menuType = menuObject.getString("typ");
                                        String menuTitle = menuObject.isNull("tit") ? "" : menuObject.optString("tit");
                                        String menuId = menuObject.getString("id");
                                        menuEntry = menuType + "~" + menuTitle + "~" + menuId;

                                        if (menuId.equals("17")) {
                                            JSONArray subcategory = menuObject.getJSONArray("subcategory");
                                            // The title value is discarded, but a missing "tit"
                                            // still throws, which skips the sub-entries.
                                            menuObject.getString("tit");
                                            for (int y = 0; y < subcategory.length(); y++) {
                                                JSONObject subObject = subcategory.getJSONObject(y);
                                                String subTitle = subObject.getString("tit");
                                                String subLink = subObject.getString("lnk");
                                                String subId = subObject.getString("id");
                                                String subType = subObject.getString("typ");
                                                // Only the first three sub-items are kept; later
                                                // ones are read but dropped.
                                                if (y == 0) {
                                                    subMenu1 = subType + "~" + subTitle + "~" + subLink + "~" + subId;
                                                } else if (y == 1) {
                                                    subMenu2 = subType + "~" + subTitle + "~" + subLink + "~" + subId;
                                                } else if (y == 2) {
                                                    subMenu3 = subType + "~" + subTitle + "~" + subLink + "~" + subId;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                bottomMenuList.add(monthlyViewMenu);
                                bottomMenuList.add(categoryMenu);
                                bottomMenuList.add(menuEntry);
                                bottomMenuList.add(subMenu1);
                                bottomMenuList.add(subMenu2);
                                bottomMenuList.add(subMenu3);
                                // Same mode rule: 1 updates the cached menu, 0 adds it.
                                if (updateMode == 1) {
                                    LocalCacheManager.getInstance(SplashActivity.this).updateHomeBottomMenuData(SplashActivity.this, bottomMenuList);
                                } else {
                                    LocalCacheManager.getInstance(SplashActivity.this).addHomeBottomMenuData(SplashActivity.this, bottomMenuList);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }

                // Reached only when nothing above escaped to the outer catch.
                dataStored = true;
            }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

}
