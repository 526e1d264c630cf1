/*
 * Holds app-wide settings and flags in static fields, and offers helpers that fetch JSON over
 * Volley, show Google Mobile Ads banners and interstitials, load fonts and images, and share
 * screenshots. Fetch methods check the network with isOnline, fall back to a Volley cache entry, a
 * database row or a preference string, and report results through the ResponeHandler,
 * GetHomeMonthDataResponseHandler or LastUpdateMonthResponeHandler callbacks. Parse errors are
 * sent to a server on a background thread through sendErrorPost and sendPOST. Interstitials depend
 * on two shared flags: a persisted counter sets InterstitialAdCount, a repeating main-thread
 * countdown sets InterstitialAdCTime, and WHICH_COME_FIRST decides whether one flag or both are
 * needed before LoadInterstitialAd runs. init should run before FONT_TYPE or the typefaces are
 * read, and prefEditor and contexts must be assigned before the methods that use them.
 */
package com.fenvedex.calendar.Middleware;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.Cache.Entry;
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
import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.SplashActivity;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance methods are reached through the single object from GetInstance; most state lives in
 * public static fields that screens read and write directly.
 */
public class  MiddlewareInterface {
    /**
     * Gates the verbose logging in GetDataFromURL, GetDataFromURLHome, DownloadDataFromURLHome,
     * GetDataFromURLLastupdate, MakeLog_e and MakeTimerLog; the error-path logs are written
     * regardless.
     */
    public static final boolean bDEBUG = true;
    /**
     * Written by saveBitmap and read by shareIt. It is set to null whenever writing the PNG fails,
     * and shareScreenShot checks it before sharing.
     */
    private static   File imagePath;
    /**
     * Set just before a request is queued in GetDataFromURLLastupdateMonth and read in that
     * request's response listener. Because it is a single instance field, a second call made
     * before the first response arrives replaces the start time the first listener will read.
     */
    private long mRequestStartTime;
    /**
     * Compared case-insensitively with the requested URL in the fetch methods to choose between
     * the home-feed branch and the general branch.
     */
    public static String HOMEFEED_URL = "";
    public static String POST_USER_DETAIL_URL;
    public static String PACKAGE_NAME;
    public static String GET_METHOD = "test";
    public static String LASTUPDATED_URL="";
    public static String  AMAZON="Amazon";
    public static String ONE_SIGNAL_NOTIFICATION_ID;
    public static String ONE_SIGNAL_NOTIFICATION_RAASI_ID;
    public static String ONE_SIGNAL_NOTIFICATION_LINK="";
    public static int ONE_SIGNAL_NOTIFICATION_POS=-1;
    /**
     * Set by getfontTypeface: true when the stored "fontissue" preference is 0 or missing.
     */
    public boolean bUCode = false;
    public static String SHARETEXT ;
    public static String TERMSANDCONDITIONS;
    public static String rasiPalanUrl;

    public static Boolean isNotification = false;
    public static Boolean isOnesignalNotifyOn = true;
    public static  Boolean dayViewDataDownloading = true;
    public static  Boolean isUpdateYearClose=false;
    public static  Boolean isVersionUpdateALertShow=false;
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs this object. If
     * GetInstance is first called on a thread without a Looper, construction throws, GetInstance
     * swallows the exception and returns null.
     */
    private Handler customHandler = new Handler();
    public static String DEEPLINKING_LINK = null;
    public static String DEEPLINKING_ID = null;
    public static String DEEPLINKING_RAASI = null;
    public static String SPLASH_URL = "";
    public static String LOGO_URL = "";
    public static String logoImageName="logo_image.PNG";
    public static  boolean shareClicked = false;
    public static int REQUEST_WRITE_STORAGE = 112;

    /**
     * Log tag used when an interstitial fails to load; it is taken from the HomePage1 class name,
     * not from this class.
     */
    private static final String TAG = HomePage1.class.getSimpleName();

    public static JSONObject splashLastUpdateResonse;
    public static String title = null,desc = null,pricacypolicytitle = null;
    public static String privacypolicylink = null,termsofservicetitle = null;
    public static String termsofservicelink = null;
    public static boolean resumeCalled = false;
    /**
     * Ad unit ids and interstitial settings. LoadInterstitialAd reads INTERSTIITIAL_AD, and
     * interstitalAdCount parses INTERSTIITIAL_COUNT as an integer target.
     */
    public static String BANNER_AD_HEADER_320_50=null,BANNER_AD_FOOTER_320_50=null,
            BANNER_AD_MIDDLE_300_250=null,INTERSTIITIAL_AD=null,INTERSTIITIAL_COUNT=null,
            INTERSTIITIAL_DURATION=null;
    /**
     * Read only by screens; no method here changes it.
     */
    public static Boolean GO_HOMEPAGE = false;
    /**
     * When true, an interstitial needs both the count flag and the time flag. When false, either
     * trigger alone calls LoadInterstitialAd.
     */
    public static Boolean WHICH_COME_FIRST = true;
    /**
     * Set true by interstitalAdCount once the tap counter reaches INTERSTIITIAL_COUNT. It is
     * cleared in LoadInterstitialAd's success callback when WHICH_COME_FIRST is true.
     */
    public static Boolean InterstitialAdCount = false;
    /**
     * Set true each time the countdown posted by intertiAdsStartTimer or resetInterstitalAdTime
     * fires, and cleared with InterstitialAdCount after a successful load.
     */
    public static Boolean InterstitialAdCTime = false;
    public static Boolean isHomeImgClick = false;
    public static String SHARE_LINK ="https://m34df.app.goo.gl/" ;
    public static String SHARE_LINK_IOS = "&ibi=com.fenvedex.calendar&ipbi=com.fenvedex.calendar&isi=YOUR_APP_STORE_ID&ius=com.fenvedex.calendar&imv=1.0";
    /**
     * Lazily created singleton returned by GetInstance and checked by checkInstance and
     * getExistingInstance.
     */
    private static MiddlewareInterface AMW = null;
    // Sharedpreference details....
    public static SharedPreferences sharedPref = null;
    /**
     * Must be assigned before GetDataFromURL fetches the home feed. When it is null, the write in
     * that listener throws inside its own try, and the "lastupdatehomepage" flag is left as it
     * was.
     */
    public static SharedPreferences.Editor prefEditor = null;
    /**
     * Base time in SystemClock.uptimeMillis units for MakeTimerLog. It must be taken from the same
     * clock or the elapsed values are meaningless.
     */
    public static long startTime = 0;


    public static String FEEDBACK_MAIL_ID = "android@newsleaf.example";

    /**
     * init assigns ten of these typefaces from assets; the others are not assigned anywhere in
     * this class.
     */
    public static Typeface SHREE0807;
    public static Typeface SHREE0803;
    public static Typeface SHREE0808;
    public static Typeface Myriad_Pro_Regular;
    public static Typeface Mylai;
    public static Typeface TSC_0802;
    public static Typeface UNI_SHREE0802;
    public static Typeface UNI_SHREE0803;
    public static  Typeface TSC_0803;
    public static Typeface UNI_SHREE0807;
    public static Typeface UNI_SHREE0817;
    public static Typeface UNI_SHREE1316;
    public static Typeface shree_tam_0802;

    public static Typeface SHREED52;
    public static Typeface tfTSC_SHREE_TAM;
    public static Typeface tfUNI_SHREE_TAM;
    public static Typeface TSC_SHREE802;
    public static Typeface SHREE803;
    public static Typeface SHREE802;
    public static Typeface SHREED25;
    public static Typeface SHREED16;
    public static  int iFromYear;
    public static int iToYear;
    public static  boolean monthClicked=false;

    /**
     * The most recent context passed to intertiAdsStartTimer or interstitalAdCount. The countdown
     * runnables and resetInterstitalAdCount use it because they receive no context of their own.
     */
    public static Context contexts;

    /**
     * Returns false as soon as any process with foreground importance lists this app's package. It
     * returns true when no such process is found, so callers treat true as the app not being
     * visible.
     */
    public static boolean isBackgroundRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : list) {
            // Only IMPORTANCE_FOREGROUND counts; a visible but not foreground process still makes
            // the method return true.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : info.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Protected so that code outside the package and its subclasses goes through GetInstance.
     */
    protected MiddlewareInterface() {
    }


    /**
     * Inflates the zoom animator resource, points it at the view and starts it right away. It
     * returns the running Animator so the caller can cancel it or add listeners, or null if
     * inflating fails.
     */
    @SuppressLint("ResourceType")
    public static Animator zoomAnimation(Context context, View view) {
        Animator set = null;
        try {
            // loadAnimator builds a new Animator on each call, so animations started on different
            // views do not share state.
            set = AnimatorInflater.loadAnimator(context, R.anim.zoomin_out_animation);
            set.setTarget(view);
            set.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null only when inflation or setup threw; callers must check for null before
        // using the result.
        return set;
    }

    /**
     * Same steps as zoomAnimation, with a different animator resource.
     */
    @SuppressLint("ResourceType")
    public static Animator zoomAnimation1(Context context, View view) {
        Animator set = null;
        try {
            set = AnimatorInflater.loadAnimator(context, R.anim.zoomin_out_animation1);
            set.setTarget(view);
            set.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return set;
    }

    /**
     * Same steps as zoomAnimation, with a third animator resource.
     */
    @SuppressLint("ResourceType")
    public static Animator zoomAnimation2(Context context, View view) {
        Animator set = null;
        try {
            set = AnimatorInflater.loadAnimator(context, R.anim.zoomin_out_animation2);
            set.setTarget(view);
            set.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return set;
    }

    /**
     * Same steps as zoomAnimation, with the grid animator resource.
     */
    @SuppressLint("ResourceType")
    public static Animator zoomAnimationGrid(Context context, View view) {
        Animator set = null;
        try {
            set = AnimatorInflater.loadAnimator(context, R.anim.zoom_out_grid_anim);
            set.setTarget(view);
            set.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return set;
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards. An exception
     * during construction is swallowed and null is returned, so the next call tries again.
     */
    public static MiddlewareInterface GetInstance() {
        try {
            if (AMW == null) {
                // The constructor also runs the customHandler initialiser, which is the part that
                // can throw.
                AMW = new MiddlewareInterface();

            }

        } catch (Exception aE) {
        }

        return AMW;
    }

    public static boolean isBackground = false;
    public static boolean isYearShow = false;

    /**
     * Reports whether GetInstance has already created the instance, without creating it.
     */
    public boolean checkInstance() {
        if (null != AMW) {
            return true;
        }
        return false;
    }

    /**
     * Returns the existing instance, or null when GetInstance has never succeeded; it never
     * constructs one.
     */
    public static MiddlewareInterface getExistingInstance() {
        return (null != AMW) ? AMW : null;
    }

    public static String Deviceid = "";

    public static String bFirsttime = "";

    /**
     * Copies two values from default preferences into the static fields. Missing keys give "" and
     * "false"; any exception leaves the fields unchanged.
     */
    public void InApp_init(Context contextMain) {
        try {
            SharedPreferences prefERATINGcOUNTER = PreferenceManager
                    .getDefaultSharedPreferences(contextMain);
            // The default "" means no device id has been stored yet.
            Deviceid = prefERATINGcOUNTER.getString("Deviceid", "");
            bFirsttime = prefERATINGcOUNTER.getString("bfirsttime", "false");

        } catch (Exception e) {
        }
    }

    /**
     * "u" when the stored font setting is 0 or missing, "nu" otherwise, and "d" when reading
     * preferences threw; set by init through getfontTypeface.
     */
    public static String FONT_TYPE = "nu";
    /**
     * intertiAdsStartTimer returns without starting a countdown when this is false.
     */
    public static Boolean bInterstitial = true;


    /**
     * True only when the device is online and the stored "dmrcdate" string differs from today's
     * date in dd-MMM-yyyy form. A missing key reads as "", which never matches a formatted date,
     * so a fresh install gives true. Offline always gives false, and this method never writes the
     * key.
     */
    public boolean isClearcache(Context aContext) {
        try {
            if (isOnline(aContext)) {
                Calendar c = Calendar.getInstance();
                // Locale.UK fixes the English month abbreviation, so the comparison does not
                // change with the device language as long as the stored value used the same
                // pattern.
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy",Locale.UK);
                String formattedDate = df.format(c.getTime());
                SharedPreferences prefERATING = PreferenceManager.getDefaultSharedPreferences(aContext);
                String strcurrentdate = prefERATING.getString("dmrcdate", "");
                // Any difference, including a stale day, returns true; equal strings fall through
                // to false.
                if (!strcurrentdate.equals(formattedDate)) {
                    return true;
                }

            }

        } catch (Exception e) {
        }

        return false;

    }

    /**
     * Loads the typefaces from assets, then works out FONT_TYPE, then reads the device id and
     * first-run flag. All steps share one try block, so a missing font file skips every later step
     * and leaves FONT_TYPE, Deviceid and bFirsttime at their previous values.
     */
    public void init(Context Contextmain) {
        try {

            // The asset paths are case sensitive, so the mixed-case extensions below must match
            // the file names exactly.
            SHREE0807 = Typeface.createFromAsset(Contextmain.getResources().getAssets(), "fonts/SHREE0807.ttf");
            SHREE0803 = Typeface.createFromAsset(Contextmain.getResources().getAssets(), "fonts/SHREE0803.TTf");
            SHREE0808 = Typeface.createFromAsset(Contextmain.getResources().getAssets(), "fonts/SHREE0808.ttf");
            TSC_0803 = Typeface.createFromAsset(Contextmain.getResources().getAssets(), "fonts/TSC_0803.ttf");
            UNI_SHREE0802 = Typeface.createFromAsset(Contextmain.getResources().getAssets(), "fonts/UNI_SHREE0802.ttf");
            UNI_SHREE0803 = Typeface.createFromAsset(Contextmain.getResources().getAssets(), "fonts/UNI_SHREE0803.ttf");
            UNI_SHREE0807 = Typeface.createFromAsset(Contextmain.getResources().getAssets(), "fonts/UNI_SHREE0807.ttf");
            UNI_SHREE0817 = Typeface.createFromAsset(Contextmain.getResources().getAssets(), "fonts/UNI_SHREE0817.TTF");
            UNI_SHREE1316 = Typeface.createFromAsset(Contextmain.getResources().getAssets(), "fonts/UNI_SHREE1316.ttf");
            tfTSC_SHREE_TAM = Typeface.createFromAsset(Contextmain.getResources().getAssets(), "fonts/TSC_Shree.ttf");
            // Runs after the fonts so the preference read happens only when all the fonts loaded.
            FONT_TYPE = getfontTypeface(Contextmain);
            // Reads Deviceid and bFirsttime from the same default preferences.
            InApp_init(Contextmain);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the "fontissue" integer: 0 or missing gives "u" and sets bUCode, any other value gives
     * "nu". For example 1 gives "nu" with bUCode false. An exception gives "d" and leaves bUCode
     * as it was.
     */
    private String getfontTypeface(Context Contextmain) {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Contextmain);
            // Default 0 means a fresh install counts as the "u" case.
            bUCode = (preferences.getInt("fontissue", 0) == 0);

            return bUCode ? "u" : "nu";
        } catch (Exception e) {
            // "d" is the only result that does not come from the stored setting.
            return "d";
        }
    }

    /**
     * Packs the failing URL and the error text into the two-element array sendPOST expects, and
     * returns without waiting for the upload.
     */
    public void sendErrorPost(Context amcontextMain, String errLink,
                              String errMsg) {

        try {
            // Index 0 becomes err_link and index 1 becomes err_msg in the form body.
            String[] array = {errLink, errMsg};
            sendPOST(amcontextMain, array);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts a new thread for each call that POSTs the first two array elements as form fields to
     * SplashActivity.ERROR_URL. The caller returns at once, failures are only printed, and nothing
     * is retried or queued. The array must hold at least two elements; a shorter one throws inside
     * the thread and nothing is sent.
     */
    public void sendPOST(Context acontext, String[] array) {
        final String[] postArr = array;
        // Network I/O on the main thread throws on Android, so the request runs on its own thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                HttpURLConnection con = null;
                try {

                    // The URL is read when the thread runs, so a change made before then is used.
                    String url = SplashActivity.ERROR_URL;
                    URL obj = new URL(url);
                    con = (HttpURLConnection) obj
                            .openConnection();

                    // add request header
                    con.setRequestMethod("POST");
                    // A browser-like User-Agent is sent in place of the platform default.
                    con.setRequestProperty("User-Agent", "Mozilla/5.0");

                    // Each value is URL-encoded as UTF-8. A null element becomes the text "null"
                    // through String.valueOf, so a missing error message still produces a valid
                    // body.
                    String postParams = "err_link=" + URLEncoder.encode(String.valueOf(postArr[0]), "UTF-8")
                            + "&err_msg=" + URLEncoder.encode(String.valueOf(postArr[1]), "UTF-8");

                    // Send post request
                    con.setDoOutput(true);
                    // setDoOutput(true) must come first; it makes getOutputStream send a request
                    // body with the POST.
                    OutputStream os = con.getOutputStream();
                    // After URL encoding the body is plain ASCII, so the default charset of
                    // getBytes gives the same bytes as UTF-8.
                    os.write(postParams.getBytes());
                    os.flush();
                    os.close();

                    // Reading the status code completes the exchange even when the body is not
                    // read afterwards.
                    int responseCode = con.getResponseCode();
                    System.out.println("POST Response Code :: " + responseCode);

                    // Only HTTP 200 reads the reply; other codes, such as 201 or 500, just print a
                    // notice.
                    if (responseCode == HttpURLConnection.HTTP_OK) { // success
                        BufferedReader in = new BufferedReader(
                                new InputStreamReader(con.getInputStream()));
                        String inputLine;
                        StringBuffer response = new StringBuffer();

                        // Lines are joined without separators because the text is only printed.
                        while ((inputLine = in.readLine()) != null) {
                            response.append(inputLine);
                        }
                        in.close();

                        // print result
                        System.out.println(response.toString());
                    } else {
                        System.out.println("POST request not worked");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Disconnecting in finally frees the connection on both success and failure.
                    if (con != null) {
                        con.disconnect();
                    }
                }

            }
        }).start();

    }

    /**
     * Callback set with one method per calendar category and one for the month view. Each method
     * receives the parsed response object for its category.
     */
    public interface LastUpdateCategoriesResponeHandler {
        void ParseLastUpdateHomeAstamiNamvamiResponse(JSONObject oRes);

        void ParseLastUpdateHomePandigaiNaalResponse(JSONObject oRes);

        void ParseLastUpdateHomeMukkiyaVirathaNaalResponse(JSONObject oRes);

        void ParseLastUpdateHomeVidumuraiNaalResponse(JSONObject oRes);

        void ParseLastUpdateHomeSubamukoorthanaalResponse(JSONObject oRes);

        void ParseLastUpdateMonthViewResponse(JSONObject oRes);
    }


    /**
     * Fetches a JSON object and reports it through uRespHandler. iUseCache 1 returns a readable
     * Volley cache entry before touching the network. Online, any mode queues a GET. Offline,
     * modes 2 and 3 fall back to the cache entry, while mode 0, mode 1 and a missing or unreadable
     * entry end without calling the handler. The bCache argument is true only for answers read
     * from the cache.
     */
    public void GetDataFromURL(final Context context, final String url, String tag, int iUseCache, final ResponeHandler uRespHandler) {
        try {
            JSONObject jsonobject =null;

            // Logs only the URL; the response is logged in the listener.
            if(bDEBUG)	Log.d("GetDataFromURL","URL="+url);

            // Mode 1 prefers stored data even when online, so a cached answer can be older than
            // the server's.
            if (iUseCache == 1) {
                Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
                Entry entry = cache.get(url);

                if (entry != null) {
                    try {
                        // entry.data holds the raw response bytes; decoding as UTF-8 and parsing
                        // turns them back into the JSONObject the handler expects.
                        String data = new String(entry.data, StandardCharsets.UTF_8);
                        jsonobject = new JSONObject(data);
                        uRespHandler.ReceivedResponseFromURL(url, true, jsonobject, "", true);
                        // Returning here skips the network request entirely.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // isOnline is checked only after the mode-1 cache path, so an offline mode-1 call with
            // no cache entry does nothing.
            if(isOnline(context)==true)
            {
                Request<JSONObject> req =null;
                // Choosing the branch by URL decides whether the response is saved to the
                // "homepage" file.
                if(url.equalsIgnoreCase(MiddlewareInterface.HOMEFEED_URL)==false) {
                    req = new JsonUTF8Request(Request.Method.GET, url, null,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    if (bDEBUG) Log.d("GetDataFromURL", "response=" + response.toString());
                                    if(url.equalsIgnoreCase(MiddlewareInterface.HOMEFEED_URL))
                                    {
                                        try
                                        {
                                            FileWriter file = new FileWriter(context.getFilesDir().getPath() + "/homepage");
                                            file.write("" + response.toString());
                                            file.flush();
                                            file.close();

                                        }
                                        catch (Exception e)
                                        {
                                            e.printStackTrace();
                                        }
                                        try {
                                            prefEditor.putBoolean("lastupdatehomepage", false);
                                            prefEditor.apply();
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    }

                                    // Called for every successful network response, with an empty
                                    // error text and bCache false.
                                    uRespHandler.ReceivedResponseFromURL(url, true, response, "", false);
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // The Volley error's toString is passed to the handler and to the
                            // error report.
                            String  strErrorMsg = error.toString();
                            String message = null;
                            // Each Volley error type maps to a user message; only ParseError also
                            // sends a report through sendErrorPost.
                            if (error instanceof NetworkError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ServerError) {
                                message = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                // A ParseError means the server replied with something that is not
                                // a JSON object, so the URL and the error are uploaded for
                                // diagnosis.
                                MiddlewareInterface.this.sendErrorPost(context, url, strErrorMsg);
                                Log.d("GetDataFromURL", "strErrorMsg=" + strErrorMsg);
                                message = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof TimeoutError) {
                                message = "Connection TimeOut! Please check your internet connection.";
                            }
                            // Error types without a matching branch get no toast, but the handler
                            // is still told of the failure below.
                            if (message != null && !message.trim().isEmpty())
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            try
                            {
                                // Failure is reported with a null object and the error text; an
                                // exception from the handler is logged so it does not escape the
                                // Volley callback.
                                uRespHandler.ReceivedResponseFromURL(url,false,null,strErrorMsg,false);
                            }
                            catch(Exception e)
                            {
                                Log.d("GetDataFromURL","strErrorMsg="+e.getMessage());
                                e.printStackTrace();
                            }

                        }
                    });
                    // DefaultRetryPolicy(100000, 1, 1f) allows one retry, and Volley grows the
                    // timeout by timeout times the multiplier each retry. The first attempt waits
                    // 100 s and the retry 100 + 100 = 200 s, so a failure can take about 300 s to
                    // reach the error listener.
                    int socketTimeout = 100000;
                    // Without this policy Volley would use its much shorter default timeout.
                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
                    req.setRetryPolicy(policy);

                    // Adding request to request queue
                    ApplicationController.getInstance().addToRequestQueue(req,tag);
                }
                else
                {
                    // Home-feed branch: the response is saved to the "homepage" file and the
                    // "lastupdatehomepage" flag is cleared before the handler runs.
                    req = new JsonUTF8Request(Request.Method.GET, url, null,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Log.d("GetDataFromURL", "response=" + response.toString());
                                    try
                                    {
                                        // FileWriter with a single path argument truncates, so
                                        // each response replaces the previous file instead of
                                        // appending to it.
                                        FileWriter file = new FileWriter(context.getFilesDir().getPath() + "/homepage");
                                        file.write("" + response.toString());
                                        file.flush();
                                        file.close();

                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // apply writes asynchronously, so the handler below can
                                        // run before the preference reaches disk.
                                        prefEditor.putBoolean("lastupdatehomepage", false);
                                        prefEditor.apply();
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    // The handler runs even if the file write or the preference
                                    // update failed, since each has its own try.
                                    uRespHandler.ReceivedResponseFromURL(url, true, response, "", false);
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            String  strErrorMsg = error.toString();
                            String message = null;
                            if (error instanceof NetworkError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ServerError) {
                                message = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                MiddlewareInterface.this.sendErrorPost(context, url, strErrorMsg);
                                Log.d("GetDataFromURL", "strErrorMsg=" + strErrorMsg);
                                message = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof TimeoutError) {
                                message = "Connection TimeOut! Please check your internet connection.";
                            }
                            if (message != null && !message.trim().isEmpty())
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            try
                            {
                                uRespHandler.ReceivedResponseFromURL(url,false,null,strErrorMsg,false);
                            }
                            catch(Exception e)
                            {
                                Log.d("GetDataFromURL","strErrorMsg="+e.getMessage());
                                e.printStackTrace();
                            }

                        }
                    });
                    int socketTimeout = 100000;
                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
                    req.setRetryPolicy(policy);

                    // Adding request to request queue
                    ApplicationController.getInstance().addToRequestQueue(req,tag);
                }
            }
            else
            {
                // Modes 2 and 3 behave the same here: offline, they answer from the Volley cache
                // entry when one parses; otherwise no callback happens at all.
                if (iUseCache == 2) {
                    Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
                    Entry entry = cache.get(url);

                    if (entry != null) {
                        try {
                            String data = new String(entry.data, StandardCharsets.UTF_8);
                            jsonobject = new JSONObject(data);
                            uRespHandler.ReceivedResponseFromURL(url, true, jsonobject, "", true);
                            // Returning skips the mode 3 check that follows.
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached only when mode 2 did not match or its entry was unreadable.
                if (iUseCache == 3) {
                    Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
                    Entry entry = cache.get(url);

                    if (entry != null) {
                        try {
                            String data = new String(entry.data, StandardCharsets.UTF_8);
                            jsonobject = new JSONObject(data);
                            uRespHandler.ReceivedResponseFromURL(url, true, jsonobject, "", true);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as GetDataFromURL, but mode 1 reads a stored copy from the DatabaseHelper keyed by
     * URL. A successful non-home-feed response is saved to the file, the database and the
     * preference before the handler runs, unless iUseCache is 2. The offline fallback for modes 2
     * and 3 uses the Volley cache, not the database.
     */
    public void GetDataFromURLHome(final Context context, final String url, String tag, int iUseCache, final ResponeHandler uRespHandler, final DatabaseHelper db) {
        try {
            JSONObject jsonobject =null;

            // Captured by the listener below, which clears the "lastupdatehomepage" flag with its
            // own editor.
            SharedPreferences prefERATING= PreferenceManager.getDefaultSharedPreferences(context);
            if (bDEBUG) Log.d("GetDataFromURL", "URL=" + url);

            // Only mode 1 consults the database; other modes go to the network when online.
            if (iUseCache == 1) {
                // A null result means no row is stored for this URL, and the method goes on to the
                // network.
                String categoryitem = db.getCategory(url);
                if(categoryitem!=null)
                {
                    try {
                        jsonobject = new JSONObject(categoryitem);
                        // The stored text is parsed again on every call, and a parse failure falls
                        // through to the network.
                        uRespHandler.ReceivedResponseFromURL(url, true, jsonobject, "", true);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // When offline, mode 1 with no stored row ends without any callback.
            if(isOnline(context)==true)
            {
                Request<JSONObject> req =null;
                // Non-home-feed URLs are the ones persisted here; the home-feed branch below only
                // passes the response on.
                if(url.equalsIgnoreCase(MiddlewareInterface.HOMEFEED_URL)==false) {
                    req = new JsonUTF8Request(Request.Method.GET, url, null,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {

                                    // With iUseCache 2 a successful response is not stored but is
                                    // still reported to the handler. Any other mode stores the
                                    // response and then reports it.
                                    if (iUseCache != 2) {
                                        try
                                        {
                                            FileWriter file = new FileWriter(context.getFilesDir().getPath() + "/homepage");
                                            file.write("" + response.toString());
                                            file.flush();
                                            file.close();

                                        }
                                        catch (Exception e)
                                        {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String strpolatedGeneratedUrls =""+response;
                                            // The JSON text is stored under the URL, and that row
                                            // is what a later mode-1 call or
                                            // DownloadDataFromURLHome looks up.
                                            db.mInsertLinks(url,strpolatedGeneratedUrls);
                                        }catch (Exception e)
                                        {
                                            e.printStackTrace();
                                        }
                                        try {

                                            // A fresh editor from the captured preferences is used
                                            // instead of the static prefEditor, so a null
                                            // prefEditor does not matter here.
                                            SharedPreferences.Editor editor = prefERATING.edit();

                                            editor.putBoolean("lastupdatehomepage", false);
                                            editor.apply();
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                        if (bDEBUG) Log.d("GetDataFromURL", "response=" + response.toString());
                                    }
                                    uRespHandler.ReceivedResponseFromURL(url, true, response, "", false);
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            String  strErrorMsg = error.toString();
                            // Errors in this branch show no toast; only ParseError is reported
                            // before the handler is told of the failure. The request uses a 12.5 s
                            // timeout with no retries, so failures arrive much sooner than the 100
                            // s policy elsewhere.
                            if (error instanceof ParseError) {
                                MiddlewareInterface.this.sendErrorPost(context, url, strErrorMsg);
                                Log.d("GetDataFromURL", "strErrorMsg=" + strErrorMsg);
                            }
                            try
                            {
                                // The handler always gets a failure callback with the error text,
                                // whatever the error type.
                                uRespHandler.ReceivedResponseFromURL(url, false, null, strErrorMsg, false);
                            }
                            catch(Exception e)
                            {
                                Log.d("GetDataFromURL","strErrorMsg="+e.getMessage());
                                e.printStackTrace();
                            }

                        }
                    });
                    // No retries for this request
                    req.setRetryPolicy(new DefaultRetryPolicy(  12500,
                            0,
                            0));

                    // Adding request to request queue
                    ApplicationController.getInstance().addToRequestQueue(req,tag);

                }
                else
                {
                    // Home-feed branch: the response is passed straight to the handler without
                    // writing the file, the database or the preference.
                    req = new JsonUTF8Request(Request.Method.GET, url, null,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Log.d("GetDataFromURL", "response=" + response.toString());
                                    // The full response is logged even when bDEBUG is false.
                                    uRespHandler.ReceivedResponseFromURL(url, true, response, "", false);
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            String  strErrorMsg = error.toString();
                            String message = null;
                            if (error instanceof NetworkError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ServerError) {
                                message = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                MiddlewareInterface.this.sendErrorPost(context, url, strErrorMsg);
                                Log.d("GetDataFromURL", "strErrorMsg=" + strErrorMsg);
                                message = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof TimeoutError) {
                                message = "Connection TimeOut! Please check your internet connection.";
                            }
                            if (message != null && !message.trim().isEmpty())
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            try
                            {
                                uRespHandler.ReceivedResponseFromURL(url,false,null,strErrorMsg,false);
                            }
                            catch(Exception e)
                            {
                                Log.d("GetDataFromURL","strErrorMsg="+e.getMessage());
                                e.printStackTrace();
                            }

                        }
                    });
                    int socketTimeout = 100000;
                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
                    req.setRetryPolicy(policy);

                    // Adding request to request queue
                    ApplicationController.getInstance().addToRequestQueue(req,tag);
                }
            }
            else
            {
                // The offline fallback reads the Volley cache, not the database, so a row saved by
                // mode 1 or by DownloadDataFromURLHome is not used offline here.
                if (iUseCache == 2) {
                    Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
                    Entry entry = cache.get(url);

                    if (entry != null) {
                        try {
                            String data = new String(entry.data, StandardCharsets.UTF_8);
                            jsonobject = new JSONObject(data);
                            uRespHandler.ReceivedResponseFromURL(url, true, jsonobject, "", true);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Mode 3 repeats the same cache fallback.
                if (iUseCache == 3) {
                    Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
                    Entry entry = cache.get(url);

                    if (entry != null) {
                        try {
                            String data = new String(entry.data, StandardCharsets.UTF_8);
                            jsonobject = new JSONObject(data);
                            uRespHandler.ReceivedResponseFromURL(url, true, jsonobject, "", true);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Prefetches a URL into storage with no caller callback. Mode 1 skips URLs that already have a
     * database row. Online, a successful response is written to the "homepage" file and the
     * database and clears the "lastupdatehomepage" flag. Offline nothing happens, and errors only
     * report a ParseError.
     */
    public void DownloadDataFromURLHome(final Context context, final String url, String tag, int iUseCache, final ResponeHandler uRespHandler, final DatabaseHelper db) {
        try {
            final SharedPreferences prefERATING= PreferenceManager.getDefaultSharedPreferences(context);
            if (bDEBUG) Log.d("GetDataFromURL", "URL=" + url);

            // Only mode 1 checks the database first; other modes always fetch when online.
            if (iUseCache == 1) {
                String categoryitem = db.getCategory(url);
                if(categoryitem!=null)
                {
                    // An existing row, even an old one, stops the download.
                    return;
                }
            }

            // There is no offline branch, so calls made without a network are dropped and not
            // retried later.
            if(isOnline(context)==true)
            {
                Request<JSONObject> req =null;
                req = new JsonUTF8Request(Request.Method.GET, url, null,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try
                                {
                                    FileWriter file = new FileWriter(context.getFilesDir().getPath() + "/homepage");
                                    file.write("" + response.toString());
                                    file.flush();
                                    file.close();

                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                try {
                                    String strpolatedGeneratedUrls =""+response;
                                    // The row written here is what GetDataFromURLHome mode 1
                                    // returns later.
                                    db.mInsertLinks(url,strpolatedGeneratedUrls);
                                }catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                try {

                                    SharedPreferences.Editor editor = prefERATING.edit();

                                    editor.putBoolean("lastupdatehomepage", false);
                                    editor.apply();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                Log.d("GetDataFromURL", "response=" + response.toString());
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        String  strErrorMsg = error.toString();
                        // Error types other than ParseError are dropped without a toast or a log.
                        if (error instanceof ParseError) {
                            MiddlewareInterface.this.sendErrorPost(context, url, strErrorMsg);
                            Log.d("GetDataFromURL", "strErrorMsg=" + strErrorMsg);
                        }
                    }
                });

                // Same 100 s timeout with one retry, allowing about 300 s before the error
                // listener runs.
                int socketTimeout = 100000;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
                req.setRetryPolicy(policy);

                // Adding request to request queue
                ApplicationController.getInstance().addToRequestQueue(req,tag);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the last-update JSON and keeps a copy in the "reslastupdate" preference as a second
     * fallback after the Volley cache. Mode 111 answers from the cache entry, or from the
     * preference when there is no entry, before going online. Offline, every mode uses the same
     * two fallbacks, and when both are missing the handler gets a failure with a null error text.
     */
    public void GetDataFromURLLastupdate(final Context context, final String url, String tag, int iUseCache, final ResponeHandler uRespHandler) {
        try {
            JSONObject jsonobject =null;
            final SharedPreferences prefERATING= PreferenceManager.getDefaultSharedPreferences(context);
            if (bDEBUG) Log.d("GetDataFromURL", "URL=" + url);

            // 111 is the only mode this method checks; any other value means network first.
            if (iUseCache == 111) {
                // Read before the cache lookup but used only when the cache has no entry.
                String item = prefERATING.getString("reslastupdate", null);
                Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
                Entry entry = cache.get(url);

                // If an entry exists but does not parse, the preference copy is skipped because of
                // the else-if, and the call goes to the network.
                if (entry != null) {
                    try {
                        String data = new String(entry.data, StandardCharsets.UTF_8);
                        jsonobject = new JSONObject(data);
                        uRespHandler.ReceivedResponseFromURL(url, true, jsonobject, "", true);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else
                if(item!=null)
                {
                    // A stored string that is not valid JSON throws into the outer catch, which
                    // ends the call without any callback.
                    jsonobject = new JSONObject(item);
                    uRespHandler.ReceivedResponseFromURL(url, true, jsonobject, "", true);
                    return;
                }
            }

            // Mode 111 reaches this point only when neither stored copy was used.
            if(isOnline(context)==true)
            {
                Request<JSONObject> req =null;

                    req = new JsonUTF8Request(Request.Method.GET, url, null,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        // Both writes go through one editor, so the flag and the
                                        // saved response are applied together.
                                        SharedPreferences.Editor editor = prefERATING.edit();
                                        editor.putBoolean("lastupdatehomepage", false);
                                        // Stores the response as text, which becomes the fallback
                                        // for mode 111 and for offline calls.
                                        editor.putString("reslastupdate",""+response);
                                        editor.apply();
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    Log.d("GetDataFromURL", "response=" + response.toString());
                                    // Success is reported with bCache false even when the
                                    // preference write failed.
                                    uRespHandler.ReceivedResponseFromURL(url, true, response, "", false);

                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            String  strErrorMsg = error.toString();
                            if (error instanceof ParseError) {
                                MiddlewareInterface.this.sendErrorPost(context, url, strErrorMsg);
                                Log.d("GetDataFromURL", "strErrorMsg=" + strErrorMsg);
                            }
                            try {
                                // The error text is passed on for every error type, including
                                // those that are not ParseError.
                                uRespHandler.ReceivedResponseFromURL(url, false, null, strErrorMsg, false);
                            } catch (Exception e) {
                                Log.d("GetDataFromURL", "strErrorMsg=" + e.getMessage());
                                e.printStackTrace();
                            }

                        }
                    });
                    int socketTimeout = 100000;
                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
                    req.setRetryPolicy(policy);

                    // Adding request to request queue
                    ApplicationController.getInstance().addToRequestQueue(req,tag);

            }
            else
            {
                // Same order as mode 111: Volley cache first, then the preference copy.
                String item = prefERATING.getString("reslastupdate", null);
                Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
                Entry entry = cache.get(url);

                if (entry != null) {
                    try {
                        String data = new String(entry.data, StandardCharsets.UTF_8);
                        jsonobject = new JSONObject(data);
                        uRespHandler.ReceivedResponseFromURL(url, true, jsonobject, "", true);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else
                if(item!=null)
                {
                    // As above, an unparseable preference value ends in the outer catch without a
                    // callback.
                    jsonobject = new JSONObject(item);
                    uRespHandler.ReceivedResponseFromURL(url, true, jsonobject, "", true);
                }else
                {
                    // Unlike the network error path, the failure here carries a null error text,
                    // so handlers must not dereference errRes.
                    uRespHandler.ReceivedResponseFromURL(url, false, null, null, false);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Opens the system chooser with the given text as plain-text share content and a fixed subject
     * line. Any failure, for example when no activity can be started, is silently ignored.
     */
    public void GenShare(Context context, String data) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // "text/plain" limits the chooser to apps that accept text.
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, data);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "NEWSLEAF NEWS Android Version 2.8.1");
            // createChooser shows the picker every time instead of letting a default app take the
            // share.
            context.startActivity(Intent.createChooser(sendIntent, "Newsleaf"));
        } catch (Exception e) {

        }
    }

    /**
     * Converts dp to pixels with the screen density and rounds half up: 5 dp at density 1.5 is 7.5
     * + 0.5 = 8.0, which becomes 8 px.
     */
    public static int Dp(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values; the cast
        // alone would truncate 7.5 to 7.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Returns the number of grid cells needed to show the days firstDay to lastDay of a month:
     * weeks spanned times 7. The month is zero-based as in Calendar, so January is 0. Locale.US
     * starts weeks on Sunday. Any exception returns 0.
     */
    public static int getMaxNoOfDaysInMonth(int year, int month, int firstDay, int lastDay) {
        int numWeeks;
        try {
            // set does not recompute the calendar until the next get, so setting year, month and
            // day before reading keeps a short month from rolling over through today's day of
            // month.
            Calendar calendar = Calendar.getInstance(Locale.US);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, firstDay);
            // This get makes the calendar compute its fields, so the next three set calls start
            // from this date.
            int firstWeek = calendar.get(Calendar.WEEK_OF_YEAR);
            Log.d("BLA BLA", "Value is " + firstWeek);
            // All three fields are set again so the last-day date does not depend on the date just
            // read.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, lastDay);
            int lastWeek;
            // December may end in week 1 of the next year
            if (month == Calendar.DECEMBER) {
                // The last days of December can fall in week 1 of the next year, and WEEK_OF_YEAR
                // would then return 1 and make the span negative. In that case the week before is
                // read and one is added. Example: first day in week 49 and the week before in 52
                // gives 53 - 49 + 1 = 5 weeks, or 35 cells.
                lastWeek = calendar.get(Calendar.WEEK_OF_YEAR);
                if (lastWeek < firstWeek) {
                    calendar.add(Calendar.DAY_OF_MONTH, -7);
                    lastWeek = calendar.get(Calendar.WEEK_OF_YEAR) + 1;
                }
            } else {
                lastWeek = calendar.get(Calendar.WEEK_OF_YEAR);
            }
            Log.d("BLA BLA", "Value is " + lastWeek);
            // Counts both end weeks. Example: first day in week 10 and last day in week 14 gives
            // 14 - 10 + 1 = 5 weeks, or 35 cells; a month spread over six Sunday-start weeks gives
            // 42.
            numWeeks = lastWeek - firstWeek + 1;
            Log.d("BLA BLA", "Num weeks:: " + numWeeks);
        } catch (Exception e) {
            e.printStackTrace();
            // 0 tells the caller the cell count could not be computed.
            return 0;
        }
        // The result is always a multiple of 7, as the grid fills whole weeks.
        return numWeeks * 7;
    }

    /**
     * Fetches one month's home data when online and passes it, with the month position, to
     * parseHomeViewData. An error shows a toast where a message applies and calls the handler with
     * null for that position. When offline the handler is never called, so callers must not wait
     * on it. Both branches queue the request without a tag.
     */
    public void GetDataFromHomeUrl(final Context context, final String url, final GetHomeMonthDataResponseHandler uRespHandler, final int monthpossion) {
        try {
            PreferenceManager.getDefaultSharedPreferences(context);
            Log.d("GetDataFromURL", "URL=" + url);

            // There is no cache fallback; offline calls end here.
            if(isOnline(context)==true)
            {
                Request<JSONObject> req =null;
                if(url.equalsIgnoreCase(MiddlewareInterface.HOMEFEED_URL)==false) {
                    req = new JsonUTF8Request(Request.Method.GET, url, null,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // monthpossion is echoed back so the handler can tell which
                                    // month the response belongs to when several are pending.
                                    uRespHandler.parseHomeViewData(response, monthpossion);
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            String  strErrorMsg = error.toString();
                            String message = null;
                            if (error instanceof NetworkError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ServerError) {
                                message = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                MiddlewareInterface.this.sendErrorPost(context, url, strErrorMsg);
                                Log.d("GetDataFromURL", "strErrorMsg=" + strErrorMsg);
                                message = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof TimeoutError) {
                                message = "Connection TimeOut! Please check your internet connection.";
                            }
                            if (message != null && !message.trim().isEmpty())
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            try {
                                // A null object marks a failed month; an exception from the
                                // handler is logged and kept inside the listener.
                                uRespHandler.parseHomeViewData(null, monthpossion);
                            } catch (Exception e) {
                                Log.d("GetDataFromURL", "strErrorMsg=" + e.getMessage());
                                e.printStackTrace();
                            }

                        }
                    });
                    int socketTimeout = 100000;
                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
                    req.setRetryPolicy(policy);

                    // Adding request to request queue
                    ApplicationController.getInstance().addToRequestQueue(req);
                }
                else
                {
                    req = new JsonUTF8Request(Request.Method.GET, url, null,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Log.d("GetDataFromURL", "response=" + response.toString());
                                    uRespHandler.parseHomeViewData(response, monthpossion);
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            String  strErrorMsg = error.toString();
                            String message = null;
                            if (error instanceof NetworkError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ServerError) {
                                message = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                MiddlewareInterface.this.sendErrorPost(context, url, strErrorMsg);
                                Log.d("GetDataFromURL", "strErrorMsg=" + strErrorMsg);
                                message = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof TimeoutError) {
                                message = "Connection TimeOut! Please check your internet connection.";
                            }
                            if (message != null && !message.trim().isEmpty())
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            try {
                                uRespHandler.parseHomeViewData(null, monthpossion);
                            } catch (Exception e) {
                                Log.d("GetDataFromURL", "strErrorMsg=" + e.getMessage());
                                e.printStackTrace();
                            }

                        }
                    });
                    int socketTimeout = 100000;
                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
                    req.setRetryPolicy(policy);

                    // Adding request to request queue
                    ApplicationController.getInstance().addToRequestQueue(req);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches last-update data for one month when online and passes the response, or null on
     * error, to ParseLastUpdateHomeResponse with the month position. Offline calls end without a
     * callback. The non-home-feed branch also records when the request started.
     */
    public void GetDataFromURLLastupdateMonth(final Context context, final String url, final LastUpdateMonthResponeHandler uRespHandler, final int monthpossion) {
        try {
            final SharedPreferences prefERATING= PreferenceManager.getDefaultSharedPreferences(context);
            Log.d("UrlDataDownload", "URL=" + url);



            if(isOnline(context)==true)
            {
                Request<JSONObject> req =null;
                if(url.equalsIgnoreCase(MiddlewareInterface.HOMEFEED_URL)==false) {
                    // Only the non-home-feed branch sets the start time; home-feed responses do
                    // not use it.
                    mRequestStartTime = System.currentTimeMillis();
                    req = new JsonUTF8Request(Request.Method.GET, url, null,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {

                                    Log.d("GetDataFromURL", "response=" + response.toString());

                                    // TimeUnit.toMinutes truncates, so 119999 ms of elapsed time
                                    // gives 1 minute.
                                    long totalTime = System.currentTimeMillis() - mRequestStartTime;
                                    long minuts =   TimeUnit.MILLISECONDS.toMinutes(totalTime);

                                    // The same month position passed in is handed back with the
                                    // response.
                                    uRespHandler.ParseLastUpdateHomeResponse(response,monthpossion);

                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            String  strErrorMsg = error.toString();
                            String message = null;
                            if (error instanceof NetworkError) {
                                message = "Cannot connect to Internet...Please check your connection!";

                            } else if (error instanceof ServerError) {
                                message = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                MiddlewareInterface.this.sendErrorPost(context, url, strErrorMsg);
                                Log.d("GetDataFromURL", "strErrorMsg=" + strErrorMsg);
                                message = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof TimeoutError) {
                                message = "Connection TimeOut! Please check your internet connection.";
                            }
                            if (message != null && !message.trim().isEmpty())
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            try {
                                // null signals failure for this month; an exception from the
                                // handler is logged and does not escape.
                                uRespHandler.ParseLastUpdateHomeResponse(null, monthpossion);
                            } catch (Exception e) {
                                Log.d("GetDataFromURL", "strErrorMsg=" + e.getMessage());
                                e.printStackTrace();
                            }

                        }
                    });
                    int socketTimeout = 100000;
                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
                    req.setRetryPolicy(policy);

                    // Adding request to request queue
                    ApplicationController.getInstance().addToRequestQueue(req);
                }
                else
                {
                    req = new JsonUTF8Request(Request.Method.GET, url, null,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Log.d("GetDataFromURL", "response=" + response.toString());
                                    uRespHandler.ParseLastUpdateHomeResponse(response,monthpossion);
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            String  strErrorMsg = error.toString();
                            String message = null;
                            if (error instanceof NetworkError) {
                                message = "Cannot connect to Internet...Please check your connection!";

                            } else if (error instanceof ServerError) {
                                message = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                MiddlewareInterface.this.sendErrorPost(context, url, strErrorMsg);
                                Log.d("GetDataFromURL", "strErrorMsg=" + strErrorMsg);
                                message = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof TimeoutError) {
                                message = "Connection TimeOut! Please check your internet connection.";
                            }
                            if (message != null && !message.trim().isEmpty())
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            try {
                                uRespHandler.ParseLastUpdateHomeResponse(null,monthpossion);
                            } catch (Exception e) {
                                Log.d("GetDataFromURL", "strErrorMsg=" + e.getMessage());
                                e.printStackTrace();
                            }

                        }
                    });
                    int socketTimeout = 100000;
                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
                    req.setRetryPolicy(policy);

                    // Adding request to request queue
                    ApplicationController.getInstance().addToRequestQueue(req);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Upper-cases only the first character: "abc" becomes "Abc", and "Abc" is returned unchanged.
     * null or "" returns "", and any exception also returns "".
     */
    private String capitalize(String s) {
        try {
            // Checking for empty input first keeps charAt(0) from throwing on "".
            if (s == null || s.length() == 0) {
                return "";
            }
            char first = s.charAt(0);
            if (Character.isUpperCase(first)) {
                return s;
            } else {
                // substring(1) keeps the rest of the text exactly as it was.
                return Character.toUpperCase(first) + s.substring(1);
            }
        }catch (Exception e)
        {

        }
        return "";
    }

    /**
     * Returns Build.MANUFACTURER with its first letter upper-cased, or null only when reading the
     * field throws.
     */
    public String getDeviceName() {
        String manufacturer=null;
        try
        {
            manufacturer = Build.MANUFACTURER;
        }catch (Exception e)
        {
            return  null;
        }

        // capitalize turns a null or empty manufacturer into "".
        return  capitalize(manufacturer);
    }

    /**
     * bResult is true with a JSON object on success. errRes is "" on success, the Volley error
     * text on network failure, and null when GetDataFromURLLastupdate has nothing stored offline.
     * bCache is true only when oRes came from stored data.
     */
    public interface ResponeHandler {
        void ReceivedResponseFromURL(String url, boolean bResult, JSONObject oRes, String errRes, boolean bCache);
    }

    /**
     * Receives one month's home data, or null on failure, together with the month position the
     * caller passed in.
     */
    public interface GetHomeMonthDataResponseHandler {
        void parseHomeViewData(JSONObject oRes,int monthpossion);

    }

    /**
     * Receives one month's last-update data, or null on failure, together with the caller's month
     * position.
     */
    public interface LastUpdateMonthResponeHandler {
        void ParseLastUpdateHomeResponse(JSONObject oRes,int monthpossion);

    }

    /**
     * Accepts text that parses as either a JSON object or a JSON array. "[1,2]" fails as an
     * object, passes as an array and returns true, while "abc" fails both and returns false.
     */
    public boolean isJSONValid(String jsonInString) {
        try {
            new JSONObject(jsonInString);
        } catch (JSONException ex) {
            try {
                // Tried only after the object parse fails, so objects never reach this step.
                new JSONArray(jsonInString);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }


    /**
     * True only when the active network exists, is connected and is available. A missing
     * ConnectivityManager, no active network or any exception gives false. Each result is logged.
     */
    public boolean isOnline(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm != null) {
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                // isConnected and isAvailable must both hold.
                if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
                    Log.d("INSED MI", "isOnline=true");
                    return true;
                }
            }
        } catch (Exception e) {
            Log.d("isOnline", e.toString());
        }
        Log.d("INSED MI", "isOnline=false");
        // Every path that does not return true ends here.
        return false;
    }

    public static ArrayList<String> lastUpdatedMonthList = new ArrayList<>();
    public static ArrayList<String> firstInstallMonthList = new ArrayList<>();
    public static ArrayList<String> firstInstallDateArr = new ArrayList<>();

    public static Boolean isLastUpdated = false;
    public static Boolean isYearUpdate = false;
    public static Boolean isDownloadHomePage = false;
    public static String cat_last_upt = "";

    /**
     * Starts an asynchronous interstitial load for INTERSTIITIAL_AD and stores the result in
     * googleInterstitialAds. It does nothing when the app is not in the foreground or the ad id is
     * empty, and a null id throws into the outer catch. When WHICH_COME_FIRST is true, a
     * successful load clears both trigger flags and restarts the counter and the countdown.
     */
    public static void LoadInterstitialAd(final Context context) {
        try {
            // Checking the foreground first avoids requesting an ad that could not be shown now.
            if(isBackgroundRunning(context))
            {
                return;
            }
            // Only an empty id is rejected here; null reaches the outer catch.
            if(INTERSTIITIAL_AD.equalsIgnoreCase("")==false)
            {
                try {

                    AdRequest adRequest = new AdRequest.Builder().build();
                    // load returns at once, and one of the two callbacks below runs when the
                    // request ends.
                    InterstitialAd.load(context,INTERSTIITIAL_AD, adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // Keeps the newest loaded ad and replaces any earlier one.
                                    googleInterstitialAds = interstitialAd;
                                    // In the mode that needs both triggers, a load starts a new
                                    // cycle: both flags go false, the persisted counter goes to 0
                                    // and a new countdown is posted.
                                    if(WHICH_COME_FIRST) {
                                        InterstitialAdCount = false;
                                        InterstitialAdCTime = false;
                                        resetInterstitalAdCount();
                                        resetInterstitalAdTime();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Handle the error
                                    Log.d(TAG, loadAdError.toString());
                                    // Clearing the field keeps a previously loaded ad from being
                                    // kept after a failed load.
                                    googleInterstitialAds = null;
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The most recently loaded interstitial, or null before any load and after a failed one.
     */
    public static InterstitialAd googleInterstitialAds;

    /**
     * Only writes a log line; it does not load or show an ad.
     */
    public static void callInterstitialAd()
    {
        try {

            Log.d("callInterstitialAd","called");
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Error-level log written only when bDEBUG is true.
     */
    public static void MakeLog_e(String TAG,String mgs) {

        try {
            if (MiddlewareInterface.bDEBUG)
                Log.e(TAG, mgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * strInterstitalTime holds the countdown length in whole minutes as text, and both timer
     * methods parse it with Integer.parseInt.
     */
    public static String strInterstitalCount = null,strInterstitalTime = null;

    /**
     * Creates a new AdView, adds it to the container right away and starts loading. The container
     * becomes visible when an ad loads and is hidden when loading fails. Position 1 gets a medium
     * rectangle and any other value a full-width, auto-height banner. Each call adds another
     * AdView, so calling twice on one container gives two banners.
     */
    public void showBannerAd(Context context, final LinearLayout container ,String adid,int iscolonia_api_pos)
    {
        try {
            AdView mAdView = new AdView(context);
            // Only the value 1 picks the fixed 300x250 rectangle.
            if(iscolonia_api_pos==1)
            {
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);

            }else {
                // FULL_WIDTH and AUTO_HEIGHT let the SDK fit the banner to the available width.
                AdSize adsize = new AdSize(AdSize.FULL_WIDTH,AdSize.AUTO_HEIGHT);
                mAdView.setAdSize(adsize);
            }
            // The ad unit id must be set before loadAd is called.
            mAdView.setAdUnitId(adid);
            mAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The view is added before loading, so the container already holds it when the
            // listener changes the container's visibility.
            container.addView(mAdView);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    try{
                        // Showing the container is what reveals the banner; the catch repeats the
                        // call once.
                        container.setVisibility(View.VISIBLE);
                    }catch (Exception e){
                        e.printStackTrace();
                        container.setVisibility(View.VISIBLE);
                    }
                    try{
                        super.onAdLoaded();
                    }catch (Exception e){}
                }

                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    // Code to be executed when an ad request fails.
                    try {
                        Log.d("On Fail called", "Ad");
                        // GONE also frees the layout space the banner would have taken.
                        container.setVisibility(View.GONE);
                        super.onAdFailedToLoad(errorCode);
                    }catch (Exception e){}
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that covers the screen.

                }

                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return to the app after tapping on an ad.
                }
            });
            // The listener is attached before loading so the first result is not missed.
            mAdView.loadAd(new AdRequest.Builder().build());
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Logs the time since startTime as minutes:seconds:milliseconds, only when bDEBUG is true.
     */
    public static void MakeTimerLog( String TAG,String mgs){

        try {
            if (MiddlewareInterface.bDEBUG){
                // uptimeMillis matches the clock startTime must come from; uptime does not count
                // deep sleep.
                long time = SystemClock.uptimeMillis() - startTime + 0;
                // Convert millis to well formatted string.
                int seconds = (int) (time / 1000);
                // Example: 125043 ms gives 125 s, so 2 minutes and 5 seconds remain after the
                // modulo, and 43 ms gives "2:05:043".
                int minutes = seconds / 60;
                seconds = seconds % 60;
                // The millisecond part comes from the full time, so it stays in 0 to 999.
                int milliseconds = (int) (time % 1000);
                Log.e(TAG,  mgs + "  " + minutes + ":" + String.format("%02d", seconds) + ":" + String.format("%03d", milliseconds));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void appendLog(String text)
    {
    }

    /**
     * Writes the message to logcat, then builds "TAG--date--message" with the current time and
     * passes it to appendLog.
     */
    public static void makeLogIntoFile(String TAG,String msg)
    {
        try {
            Log.d(TAG,msg);
            String datetime = Calendar.getInstance().getTime().toString();
            // The date part is Date.toString of the current time, so its format follows that
            // method.
            String data = TAG+"--"+datetime+"--"+msg;
            appendLog(data);
        }catch (Exception e)
        {
            e.printStackTrace();
            makeLogIntoFile("MiddlewareInterface",e.getMessage());

        }

    }

    /**
     * When non-null, intertiAdsStartTimer schedules it on a new Timer and resetInterstitalAdTime
     * cancels it.
     */
    public static TimerTask timerTask = null;
    public static void initializeTimerTask(final Context context) {

        try{
            new Handler(Looper.getMainLooper());
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Writes the bitmap as PNG to screenshot.png at the root of external storage and keeps the
     * path in imagePath. Any write or close failure sets imagePath to null. A null bitmap throws a
     * NullPointerException that is not caught here and goes to the caller.
     */
    public static void saveBitmap(Bitmap bitmap) {
        // The same file name is used each time, so each screenshot overwrites the previous one.
        imagePath = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imagePath);
            // compress returns false without throwing when it cannot encode; turning that into an
            // IOException sends it to the failure handling that clears imagePath. PNG is lossless,
            // so the quality value 100 has no effect.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("Bitmap could not be written");
            }
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
            // A null path tells shareScreenShot not to share.
            imagePath = null;
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            imagePath = null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("GREC", e.getMessage(), e);
                    imagePath = null;
                }
            }
        }
    }

    /**
     * Shares the file at imagePath as an image through the system chooser and hides the progress
     * bar once the chooser is started. If starting fails, the catch leaves the progress bar
     * visible.
     */
    private static void shareIt(Context context,ProgressBar progressBar) {
        try {
            Uri uri = Uri.fromFile(imagePath);
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
            // Hidden only after startActivity returns without throwing.
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Captures the window, saves it, and shares it only when both the bitmap and the saved path
     * are non-null.
     */
    public static void shareScreenShot(Activity context, View view, ProgressBar progressBar) {
        try {
            Bitmap bitmap = takeScreenshot(view,context);
            saveBitmap(bitmap);
            // imagePath is a static field, so it is checked right after saveBitmap, which set it
            // or cleared it.
            if(bitmap!=null && imagePath!=null) {
                shareIt(context,progressBar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Captures the activity's whole decor view, not the view passed in, through the drawing cache.
     * The returned bitmap belongs to the view's cache.
     */
    public static Bitmap takeScreenshot(View view,Activity context) {
        View rootView = context.getWindow().getDecorView().getRootView();
        // Enabling the cache makes getDrawingCache render the view into a bitmap; the setting
        // stays on afterwards.
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    /**
     * Same check as isOnline but static and without logging: true only when the active network is
     * connected and available, false on any exception.
     */
    public static boolean isNetworkStatusAvialable (Context context) {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo netInfos = connectivityManager.getActiveNetworkInfo();
                // isConnected is checked twice; the result depends only on isConnected and
                // isAvailable both being true.
                if (netInfos != null && netInfos.isConnected())
                    if (netInfos.isConnected() && netInfos.isAvailable()) {
                        return true;
                    } else
                        return false;
                else
                    return false;
            }
        }catch (Exception e)
        {
            return false;
        }

        return false;
    }

    /**
     * fetch downloads the image into Picasso's cache without a target, so a later load of the same
     * URL can be served from cache.
     */
    public static  void preloadImagesPicasso(String imageurl, Context context) {
        try {

            // Picasso.get() returns the shared instance, so the cache filled here is the one later
            // loads use.
            Picasso.get().load(imageurl).fetch();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Hides the view for an empty URL. Otherwise it first tries Picasso with
     * NetworkPolicy.OFFLINE, which only uses cached copies, and loads from the network only if
     * that fails, so cached images appear without a network round trip.
     */
    public static void PicassoImageLoadFunc(final String imageurl, final ImageView imageView) {
        try {
            // A null URL throws here and ends in the catch without changing the view.
            if (imageurl.equalsIgnoreCase("") || imageView == null) {
                imageView.setVisibility(View.GONE);
                return;
            }
            // Try the offline cache first, then fall back to the network
            Picasso.get().load(imageurl).networkPolicy(NetworkPolicy.OFFLINE).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception offlineError) {
                    // The second load uses the default policy, so it may hit the network and then
                    // store the result for the next offline attempt.
                    Picasso.get().load(imageurl).into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            Log.d("picasso", "load success");
                        }

                        @Override
                        public void onError(Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            });
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stores the context, then returns when the minute setting is empty or interstitials are off.
     * Otherwise it posts a countdown of strInterstitalTime minutes. When it fires, it sets the
     * time flag, loads an ad if WHICH_COME_FIRST allows, and calls this method again, so it
     * repeats until bInterstitial goes false. A null or non-numeric minute value throws into the
     * empty catch and no countdown starts.
     */
    public static void intertiAdsStartTimer(Context context)
    {
        try {
            // Saved before any early return, so the countdown runnable and resetInterstitalAdCount
            // can use it later.
            contexts = context;
            // Either test is true for "", and a null value throws a NullPointerException into the
            // catch.
            if(strInterstitalTime.length()==0 || strInterstitalTime.equalsIgnoreCase(""))
            {
                return;
            }
            // Turning off interstitials stops the chain the next time this method runs.
            if(bInterstitial==false)
            {
                return;
            }
            final Context context1 = context;
            MiddlewareInterface.initializeTimerTask(context1);
            // Minutes to milliseconds: "2" gives 2 * 60 * 1000 = 120000 ms.
            int interval = (Integer.parseInt(strInterstitalTime)*60*1000);
            // A Timer starts a thread, so one is made only for a task to run.
            if (MiddlewareInterface.timerTask != null) {
                // Runs the task at once and then every interval milliseconds on the Timer's own
                // thread.
                new Timer().schedule(MiddlewareInterface.timerTask,
                        0, interval);
            }

            // new Handler() binds to the calling thread's Looper, so this must run on a Looper
            // thread such as the main thread. Otherwise it throws into the catch and no timer
            // starts. The run posted before is removed first, so only one chain repeats.
            if (adTimeHandler != null && adTimeRunnable != null) {
                // Removing the pending run first means a second call restarts the countdown
                // instead of adding a parallel one.
                adTimeHandler.removeCallbacks(adTimeRunnable);
            }
            // adTimeHandler is shared with resetInterstitalAdTime, so whichever method posts last
            // owns the single countdown.
            adTimeHandler = new Handler();
            adTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The time condition is now met whatever happens to the load below.
                        MiddlewareInterface.InterstitialAdCTime = true;

                        // In the mode that needs both triggers, the ad loads only if the counter
                        // has already reached its target; otherwise the time alone is enough.
                        if(MiddlewareInterface.WHICH_COME_FIRST)
                        {
                            if(MiddlewareInterface.InterstitialAdCount)
                            {
                                LoadInterstitialAd(contexts);
                            }
                        }else {
                            LoadInterstitialAd(contexts);
                        }
                        // Calling itself again re-reads the settings and posts the next countdown,
                        // so a changed strInterstitalTime takes effect on the next cycle.
                        intertiAdsStartTimer(contexts);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The first run happens one full interval after this call, not right away.
            adTimeHandler.postDelayed(adTimeRunnable, interval);
        }catch (Exception e )
        {

        }
    }


    /**
     * Per-screen ad ids, counts and times kept as text for screens to read.
     */
    public static String strBannerAdID = null,strInmobiAdID = null,
            strBannerComments = null,strBannerMorenews = null,
            strVideoInterstitalCount = null, strPhotoInterstitalCount = null,strPhotoDetailInterstitalCount = null,
            strVideoDetailInterstitalCount = null,strInterstitialAdID = null, strInmobiPlacementID = null,
            strPhotoInterstitalTime = null, strVideoInterstitalTime = null,strPhotoDetailInterstitalTime = null,
            strVideoDetailInterstitalTime = null;

    /**
     * Increments a counter kept in the "YOUR_PREF_NAME" preferences each time it is called. When
     * the counter equals INTERSTIITIAL_COUNT, it resets to 0, sets InterstitialAdCount and loads
     * an ad if the time trigger allows. With a count of "3", calls one and two store 1 and 2, and
     * call three stores 3, then resets to 0 and triggers. A null or empty count returns before
     * counting.
     */
    public static void interstitalAdCount(Context context1)
    {
        try {
            MiddlewareInterface.contexts = context1;
            if(MiddlewareInterface.INTERSTIITIAL_COUNT==null || MiddlewareInterface.INTERSTIITIAL_COUNT.equalsIgnoreCase(""))
            {
                return;
            }
            // A separate private preferences file keeps the counter apart from the default
            // preferences used elsewhere.
            SharedPreferences preferences = context1.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // The count persists across app restarts, so a target can be reached over several
            // sessions.
            int audioCount = preferences.getInt("interstitialCount", 0);
            audioCount++; // Increment the count
            editor.putInt("interstitialCount", audioCount);
            editor.apply(); // Asynchronously save the data

            // Check whether the configured interstitial count is reached
            if (audioCount == Integer.parseInt(MiddlewareInterface.INTERSTIITIAL_COUNT)) {
                // The reset uses the same editor, so after both apply calls the stored value is 0.
                editor.putInt("interstitialCount", 0); // Reset the count
                editor.apply();

                // The flag stays true until a successful load in both-trigger mode clears it.
                MiddlewareInterface.InterstitialAdCount = true;
                // With WHICH_COME_FIRST false the count alone triggers; otherwise the countdown
                // must already have fired.
                if(!MiddlewareInterface.WHICH_COME_FIRST || MiddlewareInterface.InterstitialAdCTime)
                {
                    showInterstitialAd(context1);
                }

            }
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    /**
     * Resets the persisted counter to 0 and then starts an interstitial load with the given
     * context.
     */
    public static void showInterstitialAd(Context context1) {
        try {

            SharedPreferences preferences = context1.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // Resetting here means a load started by count or by time both begin the next count
            // from 0.
            editor.putInt("interstitialCount", 0); // Reset the count
            editor.apply();

            // LoadInterstitialAd still returns early when the app is in the background.
            LoadInterstitialAd(context1);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Resets the persisted counter through the saved contexts. If contexts is null, the exception
     * is caught and the counter is not reset.
     */
    public static void resetInterstitalAdCount()
    {
        try {
            // Uses the same file and key as interstitalAdCount so both see one counter.
            SharedPreferences preferences = contexts.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("interstitialCount", 0); // Reset the count
            editor.apply();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    public static  void resetInterstitalAdTimer()
    {
        try {

            new Handler(Looper.getMainLooper());
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The one pending countdown shared by intertiAdsStartTimer and resetInterstitalAdTime; each
     * removes the other's run before posting its own.
     */
    private static Handler adTimeHandler = null;
    private static Runnable adTimeRunnable = null;

    /**
     * Cancels the Timer task and any pending countdown, then posts a new one of strInterstitalTime
     * minutes that sets the time flag, loads an ad if allowed and re-arms itself. Unlike
     * intertiAdsStartTimer it does not check bInterstitial or an empty setting; a null or
     * non-numeric value throws NumberFormatException and no countdown is posted.
     */
    public static  void resetInterstitalAdTime()
    {
        try {
            // Cancelling a TimerTask stops its future runs; the Timer thread itself is left alone.
            if(MiddlewareInterface.timerTask!=null) {
                MiddlewareInterface.timerTask.cancel();
            }
            MiddlewareInterface.resetInterstitalAdTimer();
            // Same minute-to-millisecond conversion: "5" gives 300000 ms.
            int interval = (Integer.parseInt(MiddlewareInterface.strInterstitalTime)*60*1000);

            if (adTimeHandler != null && adTimeRunnable != null) {
                adTimeHandler.removeCallbacks(adTimeRunnable);
            }
            // Needs a Looper on the calling thread just as intertiAdsStartTimer does; without one,
            // the catch logs the error and no countdown is posted.
            adTimeHandler = new Handler();
            adTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        MiddlewareInterface.InterstitialAdCTime = true;
                        if(MiddlewareInterface.WHICH_COME_FIRST)
                        {
                            if(MiddlewareInterface.InterstitialAdCount)
                            {
                                // contexts is checked before loading because this runnable may
                                // fire before any screen has stored a context.
                                if(contexts!=null) {
                                    LoadInterstitialAd(contexts);
                                }
                            }
                        }else {
                            if(contexts!=null) {
                                LoadInterstitialAd(contexts);
                            }
                        }
                        // Calling itself again cancels nothing still pending, since this run has
                        // already fired, and posts the next countdown so the time trigger repeats.
                        resetInterstitalAdTime();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The first time flag is set one full interval after this call.
            adTimeHandler.postDelayed(adTimeRunnable, interval);

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
