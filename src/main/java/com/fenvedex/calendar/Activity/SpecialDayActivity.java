/*
 * Loads one special-day entry from a URL through the shared MiddlewareInterface instance and shows
 * its title, cover image and HTML description, with a parallax cover, analytics logging and a
 * share button. onCreate requests the data with this activity as the response handler.
 * ReceivedResponseFromURL shows an error dialog on failure; on success it runs ClearCacheTask,
 * which may clear Glide's caches and then calls menuTask. menuTask records the date and passes the
 * JSON through SpecialDayActivityFeedResponse to showMenu on the UI thread. Sharing captures the
 * layout to a file, builds a short dynamic link, then offers a list of apps; the screenshotFile
 * field carries the image between these steps.
 */
package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bumptech.glide.Glide;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.Screenshot.ScreenshotType;
import com.fenvedex.calendar.Screenshot.ScreenshotUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.nineoldandroids.view.ViewHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class SpecialDayActivity extends BaseActivity implements MiddlewareInterface.ResponeHandler {

    /**
     * Shared middleware instance used for the connectivity check, the data request and the
     * cache-clear decision.
     */
    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    /**
     * Enables the drawing cache on the window's root decor view and returns that cache bitmap. The
     * bitmap belongs to the view and can be null when the cache cannot be built.
     */
    public Bitmap takeScreenshot(View v, Activity act) {
        View rootView = act.getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }
    private MaterialDialog alertDialog;
    TextView contentText;
    SharedPreferences.Editor prefsEditor;
    ProgressBar progressBar;
    Toolbar toolbar;
    String specialLink;
    /**
     * Set by takeScreenshot() or saveBitmap() and read by shareFirebaseDeepLink, so a capture must
     * run before a share. saveBitmap sets it to null on a write error.
     */
    File screenshotFile;
    View shareView;
    RelativeLayout rootLayout;
    /**
     * Captures rootLayout, stores it as a JPG under the main screenshot directory with the same
     * name every time, and only then starts the link-and-share step. If the capture returns null,
     * nothing is stored or shared; any exception is printed and swallowed.
     */
    private void takeScreenshot() {
        try {
            Bitmap screenShot = ScreenshotUtils.getScreenShot(rootLayout);
            if (screenShot != null) {
                File mainDir = ScreenshotUtils.getMainDirectoryName(this);
                String fileName = "SampleCalendar" + ScreenshotType.FULL + ".jpg";
                screenshotFile = ScreenshotUtils.store(screenShot, fileName, mainDir);
                shareFirebaseDeepLink();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static nested task that holds a strong reference to the activity. It only carries the
     * response JSON from execute() across to the UI thread.
     */
    private static class SpecialDayActivityFeedResponse extends AsyncTask<JSONObject, Integer, Integer> {

        final SpecialDayActivity activity;

        SpecialDayActivityFeedResponse(SpecialDayActivity activity) {
            this.activity = activity;
        }

        private JSONObject jsonObjectSpecialDayActivityResponse;

        /**
         * Keeps the first parameter for onPostExecute. With an empty array, the index error is
         * swallowed and the field stays null, so showMenu receives null and its own catch absorbs
         * the failure.
         */
        @Override
        protected Integer doInBackground(JSONObject... params) {
            if (params != null)
                try {
                    jsonObjectSpecialDayActivityResponse = params[0];
                } catch (Exception ignored) {
                }
            return null;
        }

        /**
         * Runs on the UI thread, which showMenu needs because it touches views.
         */
        @Override
        protected void onPostExecute(Integer result) {
            try {
                activity.showMenu(jsonObjectSpecialDayActivityResponse);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Shows a light-themed dialog with the error string whose OK button dismisses it, then hides
     * the progress bar so the spinner does not stay up behind the dialog.
     */
    private void errorAlertBox() {
        try {
            String mn = getString(R.string.mnw_err_0);
            alertDialog = new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .content(mn)
                    .typeface(MiddlewareInterface.UNI_SHREE0802, MiddlewareInterface.UNI_SHREE0802)
                    .positiveText("OK")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (alertDialog != null) {
                                alertDialog.dismiss();
                            }
                        }
                    })
                    .show();
            // The progress bar is hidden only when it is visible; otherwise it is left as it is.
            if (progressBar.getVisibility() == View.VISIBLE)
                progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from ClearCacheTask.onPostExecute after any cache clearing. When the caches were
     * cleared, it stores today's date under a preference key, then hands the JSON on for display.
     */
    private void menuTask(boolean isClearCache, JSONObject jsonObject) {
        if (isClearCache) {
            try {
                Calendar calendar = Calendar.getInstance();
                // Two-digit day, short month name and four-digit year, with a fixed UK locale so
                // the month text does not change with the device language.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.UK);
                String strDate = dateFormat.format(calendar.getTime());
                prefsEditor.putString("dmrcdate", strDate);
                // apply() writes asynchronously and does not block the UI thread.
                prefsEditor.apply();
            } catch (Exception ignored) {
            }
        }

        try {
            // A new task instance is needed for each call, because an AsyncTask can execute only
            // once.
            new SpecialDayActivityFeedResponse(this).execute(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears Glide's memory cache before the background work and its disk cache during it, then
     * continues to menuTask. With clearCache false, it only defers menuTask until after an empty
     * background step.
     */
    public static class ClearCacheTask extends AsyncTask<Void, Void, Void> {
        final SpecialDayActivity activity;
        final JSONObject object;
        final boolean clearCache;

        private ClearCacheTask(boolean clearCache, SpecialDayActivity activity, JSONObject jsonObject) {
            this.activity = activity;
            object = jsonObject;
            this.clearCache = clearCache;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                if (clearCache) {
                    Glide.get(activity.getApplicationContext()).clearDiskCache();
                }
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                activity.menuTask(clearCache, object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                if (clearCache) {
                    Glide.get(activity.getApplicationContext()).clearMemory();
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Builds a short dynamic link from a long link, then shares the stored screenshot together
     * with the link. All work happens in the completion callback, tied to this activity's
     * lifecycle. It needs screenshotFile to be set, because FileProvider throws for a null file.
     */
    private void shareFirebaseDeepLink() {
        try {
            final String appName = this.getResources().getString(R.string.app_name);
            // The long link is made by concatenation: the share-link base, a fixed redirect
            // address as the link parameter, the apn parameter with the package name, and then the
            // iOS suffix.
            FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(Uri.parse(MiddlewareInterface.SHARE_LINK + "?link=http://www.sample.example/redirect?SpecialDay~~1111&apn=" + MiddlewareInterface.PACKAGE_NAME + MiddlewareInterface.SHARE_LINK_IOS)).buildShortDynamicLink().addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                @Override
                public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                    try {
                        if (task.isSuccessful()) {
                            final Uri shortLink = task.getResult().getShortLink();
                            Uri flowchartLink = task.getResult().getPreviewLink();
                            // The authority is the package name plus ".provider" and must match a
                            // FileProvider declared for the app; the file must lie under one of
                            // its configured paths, or this throws.
                            final Uri fileUri = FileProvider.getUriForFile(SpecialDayActivity.this, getApplicationContext().getPackageName() + ".provider", screenshotFile);
                            Log.w("Share", String.valueOf(shortLink));
                            final Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("image/*");
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Sample Calendar App");
                            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                            intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(shortLink + "\n\n" + appName));
                            // Lists every activity that accepts this image-and-text send intent.
                            // The labels fill a custom dialog instead of the system chooser, so a
                            // choice can change the intent per target.
                            final List<ResolveInfo> resolvers = getPackageManager().queryIntentActivities(intent, 0);
                            List<String> titles = new ArrayList<>();
                            for (ResolveInfo resolver : resolvers) {
                                titles.add(resolver.loadLabel(getPackageManager()).toString());
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(SpecialDayActivity.this);
                            builder.setTitle("Sample Calendar App");
                            // The item index maps directly into resolvers, because titles was
                            // built in the same order.
                            builder.setItems(titles.toArray(new CharSequence[titles.size()]), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int item) {
                                    final ResolveInfo info = resolvers.get(item);
                                    // For this one package, the intent is switched to plain text
                                    // and started without a package set, so the system resolves
                                    // the target itself. The stream extra set earlier is still on
                                    // the intent.
                                    if (info.activityInfo.packageName.equals("com.facebook.katana")) {
                                        intent.setType("text/plain");
                                        intent.putExtra(Intent.EXTRA_TITLE, String.valueOf(shortLink + "\n\n" + appName));
                                        intent.putExtra(Intent.EXTRA_SUBJECT, "Sample Calendar App");
                                        intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(shortLink + "\n\n" + appName));
                                        startActivity(intent);
                                    } else {
                                        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                                        intent.setPackage(info.activityInfo.packageName);
                                        startActivity(Intent.createChooser(intent, "Share"));
                                    }
                                }
                            });
                            builder.create().show();
                        } else {
                            try {
                                Log.w("Share error", "Caught");
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    String monsterObjKey = "my_monster_obj_key";

    private void showMenu(JSONObject jsonObject) {
        try {
            String heading = "";
            String image = "";
            String desc = "";
            // Throws if "itms" is missing, and the outer catch then leaves the progress bar
            // showing and the toolbar hidden.
            JSONObject jo = jsonObject.getJSONObject("itms");
            // isNull is true for a missing key and for JSON null. The guard keeps optString from
            // turning a JSON null into the text "null", so such fields stay empty.
            if (!jo.isNull("tit"))
                heading = jo.optString("tit");
            if (!jo.isNull("SyImg"))
                image = jo.optString("SyImg");
            if (!jo.isNull("des"))
                desc = jo.optString("des");
            /*Head title*/
            final TextView headTitle = findViewById(R.id.headTitle);
            final ImageView coverImage = findViewById(R.id.coverImg);
            contentText.setTypeface(MiddlewareInterface.shree_tam_0802);/*Content Text*/
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            // For a 1080-pixel-wide screen this gives 756.0, truncated to 756. The result is only
            // logged here.
            double height = width * 0.7;/*image ratio 70%*/
            int intHeight = Double.valueOf(height).intValue();
            Log.d("Height", "" + intHeight);
            Log.d("Width", "" + width);
            final RelativeLayout backLayout = findViewById(R.id.backLayout);
            final ImageView backImage = findViewById(R.id.backImg);
            // Tapping back zooms the title and the back icon. The activity finishes only when the
            // title's animator ends, because only that animator gets a listener.
            backLayout.setOnClickListener(new View.OnClickListener() {/*Back layout*/
                @Override
                public void onClick(View v) {
                    try {
                        Animator animator = MiddlewareInterface.zoomAnimation1(SpecialDayActivity.this, headTitle);
                        Animator animatorImage = MiddlewareInterface.zoomAnimation1(SpecialDayActivity.this, backImage);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            MiddlewareInterface.PicassoImageLoadFunc(image, coverImage);/*Image Load*/
            headTitle.setText(heading);/*Heading*/
            try {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);/*FireBase Analytics*/
                firebaseAnalytics.setAnalyticsCollectionEnabled(true);
                // Sets the session timeout to 5000 milliseconds and names the current screen after
                // the entry's heading. The same heading fills all three event parameters.
                firebaseAnalytics.setSessionTimeoutDuration(5000);
                firebaseAnalytics.setCurrentScreen(this, heading, null);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, heading);
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, heading);
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, heading);
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Renders the description as HTML. An empty desc gives empty text.
            contentText.setText(Html.fromHtml(desc));
            /*Parallax scroll of the cover image*/
            NestedScrollView scrollView = findViewById(R.id.scrollView);
            try {
                scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View view, int x, int scrollY, int l, int t) {
                        try {
                            if (coverImage != null) {
                                // Moves the cover by half the scroll distance, so it scrolls more
                                // slowly than the content; integer division turns a scrollY of 301
                                // into 150.
                                ViewHelper.setTranslationY(coverImage, scrollY / 2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The toolbar is shown only after a successful render, because onCreate hides it while
            // loading.
            progressBar.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void statusBarColorChange() {
        try {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);          // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.setStatusBarColor(Color.parseColor("#e32223"));        // finally change the color
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends plain text through the system chooser with a fixed subject. Failures are silently
     * ignored.
     */
    public void GenShare(String shareShare) {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareShare);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "SAMPLE CALENDAR ANDROID VERSION 1.0");
            startActivity(Intent.createChooser(sharingIntent, "Sample Calendar"));
        } catch (Exception ignored) {
        }
    }

    /**
     * Callback from the middleware request made in onCreate. On success, whether the caches are
     * cleared depends on AMI.isClearcache at the time the response arrives.
     */
    @Override
    public void ReceivedResponseFromURL(String url, boolean success, JSONObject jsonObject, String extraInfo, boolean isCached) {
        try {
            if (success) {
                new ClearCacheTask(AMI.isClearcache(this), this, jsonObject).execute();
            } else {
                errorAlertBox();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires up the views, starts the data request, sets up the share button, logs any incoming
     * dynamic link and resets the StrictMode VM policy. Each block has its own catch, so a failure
     * in one does not stop the later blocks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_day);
        try {
            // Locks the screen to portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            toolbar = findViewById(R.id.toolBar);
            rootLayout = findViewById(R.id.rootLayout);
            toolbar.setVisibility(View.GONE);
            progressBar = findViewById(R.id.progressBar_cyclic);
            contentText = findViewById(R.id.ContentTv);
            prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            progressBar.setVisibility(View.VISIBLE);
            final ImageView shareImage = findViewById(R.id.shareImg);
            Bundle bundle = getIntent().getExtras();
            // If the intent has no extras, getExtras returns null and this throws. The catch then
            // skips the request, the status-bar colour and the share handler.
            specialLink = bundle.getString("speciallink");
            // Both calls request the same link; they differ only in the integer argument, 0 when
            // online and 3 when offline.
            if (AMI.isOnline(this)) {
                AMI.GetDataFromURL(this, specialLink, "SpecialDayActivity", 0, this);
            } else {
                AMI.GetDataFromURL(this, specialLink, "SpecialDayActivity", 3, this);
            }
            statusBarColorChange();
            // The share runs only after the zoom animation ends, and it checks connectivity again
            // at that moment. When offline, a toast is shown instead.
            shareImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    try {
                        Animator animator = MiddlewareInterface.zoomAnimation1(SpecialDayActivity.this, v);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    if (MiddlewareInterface.GetInstance().isOnline(SpecialDayActivity.this)) {
                                        shareView = v;
                                        takeScreenshot();
                                    } else
                                        Toast.makeText(SpecialDayActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Any dynamic link that opened this activity is only logged; the screen shown still
            // comes from the speciallink extra.
            FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                @Override
                public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                    // Get deep link from result (may be null if no link is found)
                    Uri deepLink = null;
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.getLink();
                        Log.w("Deeplink data", String.valueOf(deepLink));
                    }
                }
            }).addOnFailureListener(this, new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.w("Failure result", "getDynamicLink:onFailure", e);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // An empty builder installs a VM policy with no checks, replacing any VM policy set
            // earlier in the process.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as PNG to screenshot.png at the root of external storage, truncating any
     * earlier file. On any write or close error, screenshotFile ends up null.
     */
    public void saveBitmap(Bitmap bitmap) {
       screenshotFile= new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(screenshotFile);
            // PNG is lossless, so the quality of 100 has no effect. A false return is turned into
            // an IOException so it follows the same error path.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                throw new IOException("Bitmap could not be written");
            }
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            // On a file or write error a log is written and screenshotFile is set to null, so the
            // caller does not share.
            Log.e("GREC", e.getMessage(), e);
            screenshotFile = null;
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            screenshotFile = null;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    Log.e("GREC", e.getMessage(), e);
                    screenshotFile = null;
                }
            }
        }
    }

    /**
     * Captures the whole window, saves it through saveBitmap, and starts the link-and-share flow
     * only if both the bitmap and the saved file exist.
     */
    public void shareScreenShot(Activity act, View v) {
        try {
            Bitmap bitmap = takeScreenshot(v, act);
            saveBitmap(bitmap);
            if (bitmap != null && screenshotFile != null) {
                shareFirebaseDeepLink();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
