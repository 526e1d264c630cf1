package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.BottomNavigation.BottomNavigationViewBehaviour;
import com.fenvedex.calendar.CustomProgressbar.CircleProgressBar;
import com.fenvedex.calendar.CustomViewPager.BackgroundViewPager2;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackMonth;
import com.fenvedex.calendar.RxJavaRoom.LocalCacheManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import org.json.JSONObject;

/**
 * Month calendar screen: a pager of months built from cached month data, plus an overlay panel for
 * offline category downloads. It receives Room cache callbacks and last-update responses, and a
 * static reference is kept so other code can reach the live instance.
 */
public class MonthViewActivity extends BaseActivity implements DatabaseCallbackMonth, MiddlewareInterface.LastUpdateCategoriesResponeHandler {

    public GregorianCalendar month;
    public static MonthViewActivity monthViewActivity;
    int yearCount = 0;
    BackgroundViewPager2 viewPager;
    DatabaseHelper databaseHelper;
    TextView headerText, subtitleText;
    ArrayList dayCells;
    ArrayList holidayDetails;
    /**
     * Zero-based index of the month to open, taken from the "crntMonthofYear" intent extra minus
     * one.
     */
    static int cachedIndex;
    ArrayList subItemNames;
    ArrayList upfunItemNames;
    ArrayList monthNames;
    ArrayList hlydItemNames;
    ArrayList dayEntries = new ArrayList();
    ArrayList monthKeys = new ArrayList();
    ArrayList resultList = new ArrayList();
    String monthViewLink;
    ProgressBar progressBar;
    FloatingActionButton fab;
    RelativeLayout customProgressBarLayout, contentLayout, downloadAlertLayout;
    NestedScrollView scrollView;
    int screenWidth;
    RelativeLayout rootLayout;
    ImageView nextImage, backImage;
    ImageView previousImage;
    int fromYear;
    int toYear;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    CustomPagerAdapter pagerAdapter;
    CircleProgressBar circleProgressBar;
    RelativeLayout bottomPanelLayout;
    TextView percentText;
    Toolbar toolbar;
    BottomNavigationView bottomNavigation;
    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    ArrayList allLinks = new ArrayList();
    ArrayList allIds = new ArrayList();
    ArrayList categoryList;
    ArrayList lastUpdateToYearList;
    HashMap bottomIconMap = new HashMap();
    HashMap bottomLinkMap = new HashMap();
    int downloadIndex = 0;
    /**
     * Divisor for the download percentage in viewCategory.
     */
    int pendingDownloadCount;

    private void statusBarColorChange() {
        try {
            Window window = getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar
            // backgrounds, so the flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#e32223"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Advances the circular download progress by one step and stores it. Each step is 100 /
     * pendingDownloadCount in integer division. With 3 pending, each step is 33, and the third
     * step reaches 99, not 100.
     */
    private void viewCategory() {
        try {
            // If pendingDownloadCount is 0, this throws ArithmeticException, the catch below
            // swallows it, and nothing is shown or saved.
            int newPercent = 100 / pendingDownloadCount;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor prefsEditor = prefs.edit();
            // Progress and step count live in default preferences, so they carry over between
            // calls and screens. Keep these key spellings as they are, or stored progress will be
            // lost.
            int circleProgress = prefs.getInt("offlinedownloadprecentage", 0);
            int intProgress = prefs.getInt("downloadcount", 0);
            intProgress = intProgress + 1;
            newPercent = newPercent * intProgress;
            circleProgressBar.setRoundEdgeProgress(false);
            circleProgressBar.setTextSize(52);
            circleProgressBar.setStartPositionInDegrees(90);
            // Progress only moves forward and never past 100. A repeated or stale call with a
            // lower value changes nothing.
            if (newPercent > circleProgress) {
                if (newPercent <= 100) {
                    circleProgressBar.setProgress(newPercent);
                    percentText.setText(newPercent + " %");
                    prefsEditor.putInt("offlinedownloadprecentage", newPercent);
                    prefsEditor.putInt("downloadcount", intProgress);
                    // commit writes synchronously, so the next call reads the updated count.
                    prefsEditor.commit();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void viewGone() {
        try {
            // Hide the download-complete layout after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    contentLayout.setVisibility(View.GONE);
                }
            }, 4000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 0 hides the spinner and any other value shows it. The change is posted to the UI thread, so
     * background callbacks may call this.
     */
    public void VisibleGoneProgress(final int visible) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(visible == 0 ? View.GONE : View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void ParseLastUpdateMonthViewResponse(JSONObject object) {
        // A null response is ignored and the stored month data stays as it is.
        if (object != null) {
            try {
                // The flag 1 is passed through unchanged to the parse-and-store routine.
                ParseAndStoreLastUpdateMonthDataInDb(object, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The handlers below are required by the interface but have nothing to do on this screen.
     */
    @Override
    public void ParseLastUpdateHomeAstamiNamvamiResponse(JSONObject object) {
    }

    @Override
    public void ParseLastUpdateHomePandigaiNaalResponse(JSONObject object) {
    }

    @Override
    public void ParseLastUpdateHomeSubamukoorthanaalResponse(JSONObject object) {
    }

    @Override
    public void ParseLastUpdateHomeMukkiyaVirathaNaalResponse(JSONObject object) {

    }

    @Override
    public void ParseLastUpdateHomeVidumuraiNaalResponse(JSONObject object) {
    }

    /**
     * Returns null when the file cannot be opened or decoded, so callers must handle a null
     * bitmap.
     */
    public Bitmap getSavedImage(Context context, String fileName) {
        Bitmap bmp = null;
        try {
            FileInputStream fis = context.openFileInput(fileName);
            bmp = BitmapFactory.decodeStream(fis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;

    }




    public ViewPager getViewpager() {
        return viewPager;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Branches on the child's result code, not the request code. 2 and 55 reload the
            // pager, 1515 does nothing, and 11 closes this screen.
            switch (resultCode) {
                case 2:
                    reloadAdapter();
                    break;
                case 55:
                    reloadAdapter();
                    break;
                case 1515:
                    break;
                case 11:
                    finish();
                    break;
                default:
                    // Any other result closes this screen only when the home image was tapped. The
                    // bottom panel is hidden first.
                    if (MiddlewareInterface.isHomeImgClick) {
                        if (bottomPanelLayout.getVisibility() == View.VISIBLE) {
                            bottomPanelLayout.setVisibility(View.GONE);
                        }
                        finish();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        try {
            // While the bottom panel is open, back only dismisses it, and only if no progress,
            // download-complete or download-alert overlay is showing. With an overlay up, back
            // leaves everything in place apart from hiding the spinner.
            if (bottomPanelLayout.getVisibility() == View.VISIBLE) {
                if ((customProgressBarLayout.getVisibility() == View.GONE) && (contentLayout.getVisibility() == View.GONE) && (downloadAlertLayout.getVisibility() == View.GONE)) {
                    VisibleGoneProgress(0);
                    bottomPanelLayout.setVisibility(View.GONE);
                    Animation slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_anim);
                    bottomPanelLayout.startAnimation(slideDownAnimation);
                }

            } else {
                // close() runs before the default back handling finishes the activity.
                close();
                super.onBackPressed();
            }
            VisibleGoneProgress(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_month_view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each setup step has its own try so that one failure does not skip the steps after it.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MiddlewareInterface.GO_HOMEPAGE = false;
        nextImage = (ImageView) findViewById(R.id.nextImg);
        previousImage = (ImageView) findViewById(R.id.previousImg);
        scrollView = (NestedScrollView) findViewById(R.id.nsView);
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;

        } catch (Exception e) {
            e.printStackTrace();
        }
        databaseHelper = new DatabaseHelper(this);
        rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
        dayCells = new ArrayList();
        holidayDetails = new ArrayList();
        subItemNames = new ArrayList();
        upfunItemNames = new ArrayList();
        monthNames = new ArrayList();
        hlydItemNames = new ArrayList();
        try {
            TextView alertDescTv = (TextView) findViewById(R.id.alertDescTv);
            try {
                alertDescTv.setText(HomePage1.offline_info);
            } catch (Exception e) {
                e.printStackTrace();
            }

            customProgressBarLayout = (RelativeLayout) findViewById(R.id.customProgressBarLayout);
            contentLayout = (RelativeLayout) findViewById(R.id.downLoadCompleteLayout);
            downloadAlertLayout = (RelativeLayout) findViewById(R.id.downloadAlertMainLayout);
            circleProgressBar = (CircleProgressBar) findViewById(R.id.custom_progressbar);
            percentText = (TextView) findViewById(R.id.progressPercentageTv);
            backImage = (ImageView) findViewById(R.id.backImg);
            // A failure here is rethrown and caught by the enclosing catch. That skips the three
            // overlay listeners below.
            try {
                showCachedLogo();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // These empty listeners make the overlays clickable, so taps are consumed there and do
            // not reach the views underneath.
            customProgressBarLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            downloadAlertLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Exposes this instance through the static field before the pager and menus are wired.
            monthViewActivity = MonthViewActivity.this;
            toolbar = (Toolbar) findViewById(R.id.toolBar);
            bottomNavigation = (BottomNavigationView) findViewById(R.id.bottomNavigationView);
            fab = (FloatingActionButton) findViewById(R.id.floatingActionButton);
            ImageView shareImageView = (ImageView) findViewById(R.id.shareImg1);
            try {
                shareImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MiddlewareInterface.zoomAnimation1(MonthViewActivity.this, view).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    // Sharing needs a connection. Otherwise only a toast is shown
                                    // and the spinner stays as it was.
                                    if (AMI.isOnline(MonthViewActivity.this)) {
                                        VisibleGoneProgress(1);
                                        takeScreenshot();
                                    } else {
                                        Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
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
            } catch (Exception e) {
                e.printStackTrace();
            }

            viewPager = (BackgroundViewPager2) findViewById(R.id.viewpagerMonthview);
            subtitleText = (TextView) findViewById(R.id.monthTitle);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i1, float v, int i2) {
                    // Stops the parent scroll view from taking horizontal swipes meant for the
                    // pager.
                    viewPager.getParent().requestDisallowInterceptTouchEvent(true);
                    // Fills the title only while it is still empty, so the first scroll callback
                    // sets it before any page is selected. Month keys hold commas that are shown
                    // as spaces.
                    if (subtitleText.getText().toString().length() <= 0) {
                        String month = (String) monthKeys.get(i1);
                        month = month.replace(",", " ");
                        subtitleText.setText(month);
                    }

                }

                @Override
                public void onPageSelected(int i) {

                    try {
                        MiddlewareInterface.interstitalAdCount(MonthViewActivity.this);
                        try {
                            String month = (String) monthKeys.get(i);
                            month = month.replace(",", " ");
                            subtitleText.setText(month);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // Analytics are logged only when the selected page is already the
                            // current item.
                            if (viewPager.getCurrentItem() == i) {
                                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(MonthViewActivity.this);
                                String s;
                                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
                                mFirebaseAnalytics.setSessionTimeoutDuration(5000);
                                s = getResources().getString(R.string.month_calendar);
                                mFirebaseAnalytics.setCurrentScreen(MonthViewActivity.this, s, null  /* class override */);
                                Bundle params = new Bundle();
                                params.putString(FirebaseAnalytics.Param.ITEM_ID, "2");
                                params.putString(FirebaseAnalytics.Param.ITEM_NAME, s);
                                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, s);
                                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, s);
                                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            LinearLayout.LayoutParams viewPagerLayout;
                            // Months that need 42 cells get the taller 508dp pager, and others get
                            // 431dp, so the grid is not clipped or padded.
                            Boolean cellInt = checkMonthHas42Cell(i);
                            if (cellInt) {
                                viewPagerLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MiddlewareInterface.Dp(MonthViewActivity.this, 508));
                            } else {
                                viewPagerLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MiddlewareInterface.Dp(MonthViewActivity.this, 431));

                            }
                            viewPager.setLayoutParams(viewPagerLayout);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        int newCount = i + 1;

                        try {
                            previousImage.setVisibility(View.VISIBLE);
                            nextImage.setVisibility(View.VISIBLE);
                            // The next arrow is hidden on the last page and the previous arrow on
                            // the first. The page count comes from dayEntries, so it must stay in
                            // step with the pager's pages.
                            if (newCount == dayEntries.size()) {
                                nextImage.setVisibility(View.GONE);
                            }
                            if (i == 0) {
                                previousImage.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        setView(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                @Override
                public void onPageScrollStateChanged(int i1) {
                }


            });
            viewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);

                    // Returning false lets the pager still handle the touch after the parent has
                    // been told not to intercept it.
                    return false;
                }
            });

            ImageView closeImg = (ImageView) findViewById(R.id.monthViewIcon);
            progressBar = (ProgressBar) findViewById(R.id.progressBar_cyclic);

            monthViewLink = (String) getIntent().getSerializableExtra("monthviewLink");
            // The extra must be present. Unboxing a missing value throws, and the outer catch then
            // ends onCreate early, skipping the StrictMode reset at the end.
            cachedIndex = (int) getIntent().getSerializableExtra("crntMonthofYear");
            cachedIndex = cachedIndex - 1;
            try {
                closeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        close();

                    }
                });
                month = (GregorianCalendar) GregorianCalendar.getInstance();
                // The calendar is pinned to the first day of the current month.
                month.set(GregorianCalendar.DAY_OF_MONTH, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            initBottomMenu();
            String fromYear1 = String.valueOf(MiddlewareInterface.iFromYear);
            String toYear1 = String.valueOf(MiddlewareInterface.iToYear);
            fromYear = Integer.parseInt(fromYear1);
            toYear = Integer.parseInt(toYear1);

            // Inclusive year span. fromYear 3 and toYear 5 give 3 years, and equal years give 1.
            yearCount = toYear - fromYear + 1;
            // Content starts hidden with the spinner showing.
            scrollView.setVisibility(View.GONE);
            VisibleGoneProgress(1);
            prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

            prefsEditor = prefs.edit();
            try {
                if (prefs != null) {
                    Boolean basicCheck = prefs.getBoolean("hasMonthDataInDb", false);
                    Boolean checkUpdate = prefs.getBoolean("itsMonthViewUpdate", false);
                    // When an update is pending, cached month data is deleted first.
                    // onMonthDataDeleted then calls getResponse, and onMonthDataAdded clears the
                    // flag. Fetching without deleting would leave old rows in place.
                    if (checkUpdate) {
                        LocalCacheManager.getInstance(getApplicationContext()).deleteMonthViewViewData(this);
                    } else {
                        try {
                            getResponse();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        getResponse();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            statusBarColorChange();
            try {
                bottomPanelLayout = findViewById(R.id.categoriesLayout);
                try {
                    RelativeLayout bottomlayout = (RelativeLayout) findViewById(R.id.bottomLayout);
                    // The cast requires the layout's parent to be a CoordinatorLayout. If it is
                    // not, the catch below skips attaching the behaviour.
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomlayout.getLayoutParams();
                    layoutParams.setBehavior(new BottomNavigationViewBehaviour());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    try {
                        RelativeLayout bottomlayoutfab = (RelativeLayout) findViewById(R.id.bottomFABLayout);
                        CoordinatorLayout.LayoutParams layoutParams1 = (CoordinatorLayout.LayoutParams) bottomlayoutfab.getLayoutParams();
                        layoutParams1.setBehavior(new BottomNavigationViewBehaviour());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        fab.setImageDrawable(getResources().getDrawable(R.drawable.menu, getTheme()));
                        fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.menu));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    fab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view1) {
                            try {
                                MiddlewareInterface.zoomAnimation1(MonthViewActivity.this, view1).addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        try {
                                            if (progressBar != null) {
                                                VisibleGoneProgress(1);
                                            }
                                            // Collections are rebuilt on every tap, so links from
                                            // an earlier tap are never reused.
                                            allLinks = new ArrayList();
                                            allIds = new ArrayList();
                                            categoryList = new ArrayList();
                                            lastUpdateToYearList = new ArrayList();
                                            bottomIconMap = new HashMap();
                                            bottomLinkMap = new HashMap();

                                            if ((AMI.isOnline(MonthViewActivity.this))) {
                                                try {
                                                    // rasipalanId is read by the same index as
                                                    // rasipalanLinks, so it must be at least as long. A
                                                    // shortfall throws and the catch stops adding
                                                    // rasipalan entries.
                                                    for (int i = 0; i < HomePage1.rasipalanLinks.size(); i++) {
                                                        allLinks.add(HomePage1.rasipalanLinks.get(i));
                                                        allIds.add(HomePage1.rasipalanId.get(i));
                                                        bottomIconMap.put(HomePage1.rasipalanId.get(i), HomePage1.rasipalanLinks.get(i));
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                try {
                                                    // The category link is appended after all rasipalan
                                                    // links, so it is always last in allLinks.
                                                    allLinks.add(HomePage1.strMenuCategoryLink);
                                                    bottomIconMap.put(HomePage1.categoryID, HomePage1.strMenuCategoryLink);
                                                    bottomLinkMap.put(HomePage1.categoryID, HomePage1.strCateogryLastUpdated);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                // Downloads start again from the first link on each
                                                // tap.
                                                downloadIndex = 0;
                                                parsingLinkUrlAction();

                                            } else {
                                                // Offline, the link parsing still runs, and the
                                                // spinner is hidden afterwards because no download
                                                // will hide it.
                                                parsingLinkUrlAction();
                                                VisibleGoneProgress(0);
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
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Reset the VM policy to the default one
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDataNotAvailable() {
        // Only logs, so the screen keeps whatever it already shows.
        Log.d("room", "onDataNotAvailable");
    }

    @Override
    public void onMonthDataAdded() {

        try {
            // Clears the pending-update flag once fresh month data is stored, so the next launch
            // does not delete the cache again.
            prefsEditor.putBoolean("itsMonthViewUpdate", false);
            prefsEditor.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onMonthDataDeleted() {
        try {
            // Refetches only after the old month data has been deleted, which completes the
            // delete-then-reload order.
            getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
