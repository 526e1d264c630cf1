package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.BottomNavigation.BottomNavigationViewBehaviour;
import com.fenvedex.calendar.CustomProgressbar.CircleProgressBar;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Home screen that pages through one entry per day across the iFromYear to iToYear range. It opens
 * the month view, Raasi palan and settings from its icons, and receives network and database
 * callbacks.
 */
public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras,
        DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {
    public static String categoryID;
    public static HomePage1 homePage1;
    public static String monthViewUrl;
    /**
     * Entries are "month-year" with a zero-based month, one per month of the range.
     */
    public static ArrayList<String> monthYearList;
    public static String monthcalendarLastUpdate, monthview_lastupdated2019;
    public static ArrayList<String> offlineRaasiIconsList;
    /**
     * Parallel lists: index i in each describes the same Raasi palan entry.
     */
    public static ArrayList<String> rasipalanId, rasipalanLinks, rasipalanTitles, rasipalanType;
    public static int screenWidthSpecial;
    public static int screenWidthSpecial1;
    public static String strCateogryLastUpdated, strMenuCategoryLink, strTitleHead;

    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    Toolbar bottomAppBar;
    RecyclerViewPager recyclerViewPager;
    ProgressBar progressBar;
    BottomNavigationView bottomNavigationView;
    ArrayList urlList, dateList;
    int selectedIndex, currentPosition, dateCount, launchFlag;
    public int firstSelectedIndex;
    Calendar calendar;
    View loadingView;
    String fromYearText, toYearText;
    ArrayList allLinks, allIds, categoryUrls, categoryTitles;
    ArrayList itemList, itemList2, dateStrings, urlStrings, categoryList;
    int goFlag, currentMonthOfYear;
    TextView currentDateText, dateTextView2;
    Boolean fromMonthView, scrollRequested;
    String userName, categoryTitle, userRaasi, languageK, toYear, extraText;
    RelativeLayout currentDateLayout, bottomMenuLayout, addNotesLayout, contentLayout, editBackgroundLayout, contentLayout2, rootLayout, bottomMenuLayout2;
    ImageView addNotesButton;

    private int widgetGotoPos;
    FloatingActionButton bottomAppBar_fab;
    CircleProgressBar circleProgressBar;
    TextView progressPercentageText;
    DatabaseHelper databaseHelper;
    ImageView helpImage, bottomImage, backImage;

    int currentPage;
    ImageView leftIcon;
    RelativeLayout bannerLayout;
    HashMap categoryUrls2, categoryLastUpdates;
    String monthViewKey;
    int screenWidth;
    Boolean firstInstallDone, adsFlag;
    public int isFirstCrntPos;
    Boolean downloadRunning, hasPendingDownload;

    String strTitle, strTitle1;

    /**
     * Wires the views and tap handlers, builds the per-day page lists, picks the starting page and
     * requests the last-update data. Most steps sit in their own try so one failure leaves the
     * rest running. An exception outside those inner blocks ends setup at that point.
     */
    private void onCreateView() {
        try {
            // "MyPref" is bound here, before any listener reads "monthlastupdate" from it. The
            // editor is shared through MiddlewareInterface.
            MiddlewareInterface.sharedPref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            MiddlewareInterface.prefEditor = MiddlewareInterface.sharedPref.edit();
            addNotesLayout = (RelativeLayout) findViewById(R.id.addNotesLayout);
            loadingView = findViewById(R.id.privacyAlertView);
            try {
                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                screenWidth = displaymetrics.widthPixels;
                screenWidthSpecial1 = displaymetrics.widthPixels;
                // Ten pixels narrower than the screen, so 1080 gives 1070.
                screenWidthSpecial = displaymetrics.widthPixels - 10;
            } catch (Exception e) {
                e.printStackTrace();
            }
            rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
            bottomMenuLayout2 = (RelativeLayout) findViewById(R.id.notesBackgroundLayout);
            // Static reference to this activity, replaced by each new instance.
            homePage1 = HomePage1.this;
            databaseHelper = new DatabaseHelper(this);
            addNotesButton = (ImageView) findViewById(R.id.addNotesBtn);
            bottomMenuLayout = (RelativeLayout) findViewById(R.id.customProgressBarLayout);
            contentLayout = (RelativeLayout) findViewById(R.id.downLoadCompleteLayout);
            contentLayout2 = (RelativeLayout) findViewById(R.id.downloadAlertMainLayout);
            circleProgressBar = findViewById(R.id.custom_progressbar);
            progressPercentageText = findViewById(R.id.progressPercentageTv);
            Calendar now1 = Calendar.getInstance();
            helpImage = (ImageView) findViewById(R.id.helpimg);
            bottomImage = (ImageView) findViewById(R.id.helpimg1);
            RelativeLayout backLayout1 = (RelativeLayout) findViewById(R.id.backLayout);
            backImage = (ImageView) findViewById(R.id.backImg);
            final ImageView backImg1 = (ImageView) findViewById(R.id.shareImg1);
            // An empty listener still makes the layout clickable. Taps on this overlay are
            // consumed instead of reaching the views behind it.
            bottomMenuLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            contentLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            backLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MiddlewareInterface.zoomAnimation1(HomePage1.this, v).addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            try {
                                // GO_HOMEPAGE is cleared before finishing. The result code is 55
                                // when fromMonthView is set and 1515 otherwise, with an empty
                                // Intent as data.
                                MiddlewareInterface.GO_HOMEPAGE = false;
                                if (fromMonthView) {
                                    Intent homePageIntent = new Intent();
                                    setResult(55, homePageIntent);
                                } else {
                                    Intent homePageIntent = new Intent();
                                    setResult(1515, homePageIntent);
                                }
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
                }
            });
            try {
                backImg1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MiddlewareInterface.zoomAnimation1(HomePage1.this, v).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    // The screenshot is taken only when online. Offline only a
                                    // toast is shown.
                                    if (AMI.isOnline(HomePage1.this)) {
                                        takeScreenshot();
                                    } else {
                                        Toast t = Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG);
                                        t.show();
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
            try {
                // Saves "userentry" as true in the default preferences. The same flag is written
                // again further down with apply.
                SharedPreferences shareth1 = PreferenceManager.getDefaultSharedPreferences(HomePage1.this);
                SharedPreferences.Editor editor3 = shareth1.edit();
                editor3.putBoolean("userentry", true);
                editor3.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            firstInstallDone = true;
            try {
                getFirstInstallDates();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                bottomAppBar = (Toolbar) findViewById(R.id.toolBar);
                bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottomNavigationView);
                bottomAppBar_fab = findViewById(R.id.floatingActionButton);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final ImageView rasiPalanImage = (ImageView) findViewById(R.id.raasipalanImg);
            View rasiPalanImage1 = (ImageView) findViewById(R.id.raasipalanImg1);
            final ImageView settingImage = (ImageView) findViewById(R.id.settingsBtn);
            editBackgroundLayout = (RelativeLayout) findViewById(R.id.editBackgroundLayout);
            bannerLayout = (RelativeLayout) findViewById(R.id.categoriesLayout);
            dateTextView2 = (TextView) findViewById(R.id.saveTV);
            try {
                // The typefaces are kept in static MiddlewareInterface fields. One try covers all
                // of them, so a missing font file leaves that font and every later one unset.
                MiddlewareInterface.Myriad_Pro_Regular = Typeface.createFromAsset(getAssets(), "fonts/Myriad_Pro_Regular.ttf");
                MiddlewareInterface.shree_tam_0802 = Typeface.createFromAsset(getAssets(), "fonts/shree_tam_0802.ttf");
                MiddlewareInterface.SHREE802 = Typeface.createFromAsset(getAssets(), "fonts/SHREE802.TTF");
                MiddlewareInterface.SHREE803 = Typeface.createFromAsset(getAssets(), "fonts/SHREE803.TTF");
                MiddlewareInterface.SHREED16 = Typeface.createFromAsset(getAssets(), "fonts/SHREED16.TTF");
                MiddlewareInterface.SHREED25 = Typeface.createFromAsset(getAssets(), "fonts/SHREED25.TTF");
                MiddlewareInterface.SHREED52 = Typeface.createFromAsset(getAssets(), "fonts/SHREED52.TTF");
                MiddlewareInterface.SHREE0803 = Typeface.createFromAsset(getAssets(), "fonts/SHREE803.TTF");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                final ImageView calendarImg1 = (ImageView) findViewById(R.id.calendarImg);
                final View calendarImage1 = (ImageView) findViewById(R.id.calendarImg1);
                calendarImg1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (bannerLayout.getVisibility() == View.GONE) {
                                MiddlewareInterface.zoomAnimation1(HomePage1.this, v).addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        try {
                                            hasPendingDownload = true;
                                            Calendar calendar2 = Calendar.getInstance();
                                            int yearint = calendar2.get(Calendar.YEAR);
                                            // The month index passed to MonthViewActivity counts
                                            // across both years. In iFromYear, March gives 3; in
                                            // iToYear, March gives 3 + 12 = 15; in 2017 it is 0.
                                            // In any other year the value from the last
                                            // computation is kept.
                                            if (yearint == 2017) {
                                                currentMonthOfYear = 0;
                                            } else if (yearint == MiddlewareInterface.iFromYear) {
                                                currentMonthOfYear = calendar2.get(Calendar.MONTH);
                                                currentMonthOfYear++;
                                            } else if (yearint == MiddlewareInterface.iToYear) {
                                                currentMonthOfYear = calendar2.get(Calendar.MONTH);
                                                currentMonthOfYear++;
                                                currentMonthOfYear = currentMonthOfYear + 12;
                                            }
                                            // Navigation from this icon runs only while the notes
                                            // background layout is hidden.
                                            if (bottomMenuLayout2.getVisibility() == View.GONE) {
                                                try {
                                                    // Pending deep-link and notification targets held in
                                                    // MiddlewareInterface are cleared before navigating
                                                    // from here.
                                                    MiddlewareInterface.DEEPLINKING_LINK = null;
                                                    MiddlewareInterface.DEEPLINKING_ID = null;
                                                    MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                                                    MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                try {
                                                    if (progressBar != null) {
                                                        progressBar.setVisibility(View.VISIBLE);
                                                    }
                                                    MiddlewareInterface.GO_HOMEPAGE = false;
                                                    Intent i = null;
                                                    if (AMI.isOnline(HomePage1.this)) {
                                                        // Stored stamps default to "false" when never saved.
                                                        // A first run therefore never matches the server
                                                        // stamps and always takes a download branch.
                                                        String getLastUpdatedStrStr = MiddlewareInterface.sharedPref.getString("monthlastupdate", "false");
                                                        String getLastUpdatedStrStr2 = MiddlewareInterface.sharedPref.getString("monthlastupdateToYear", "false");
                                                        // Neither year changed since the last save, so the
                                                        // month view opens from the database, but only if
                                                        // category "2" exists.
                                                        if (monthcalendarLastUpdate.equalsIgnoreCase(getLastUpdatedStrStr) && monthview_lastupdated2019.equalsIgnoreCase(getLastUpdatedStrStr2)) {
                                                            String monthViewCaterogoryExist = databaseHelper.getCategory("2");
                                                            String monthViewCaterogoryExist2 = databaseHelper.getCategory("2" + MiddlewareInterface.iToYear);
                                                            if (monthViewCaterogoryExist == null) {
                                                                return;
                                                            }
                                                            i = new Intent(getApplicationContext(), MonthViewActivity.class);
                                                            i.putExtra("monthviewLink", monthViewUrl);
                                                            i.putExtra("crntMonthofYear", currentMonthOfYear);
                                                            i.putExtra("flag", 1);
                                                        } else if (monthcalendarLastUpdate.equalsIgnoreCase(getLastUpdatedStrStr)) {
                                                            try {
                                                                // itsMonthViewUpdate is set only when at least one
                                                                // stamp was saved before, so a first download is not
                                                                // flagged as an update.
                                                                if (!getLastUpdatedStrStr.equalsIgnoreCase("false") || !getLastUpdatedStrStr2.equalsIgnoreCase("false")) {
                                                                    MiddlewareInterface.prefEditor.putBoolean("itsMonthViewUpdate", true);
                                                                    MiddlewareInterface.prefEditor.apply();
                                                                }
                                                                databaseHelper.deleteCategory("2" + MiddlewareInterface.iToYear);
                                                                getResponse(monthViewUrl + "?year=" + toYear, Integer.parseInt("2" + MiddlewareInterface.iToYear), monthview_lastupdated2019);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                            // Each download branch returns here, so
                                                            // startActivityForResult below runs only on the
                                                            // cached and offline paths.
                                                            return;
                                                        } else if (!monthview_lastupdated2019.equalsIgnoreCase(getLastUpdatedStrStr2)) {
                                                            try {
                                                                if (!getLastUpdatedStrStr.equalsIgnoreCase("false") || !getLastUpdatedStrStr2.equalsIgnoreCase("false")) {
                                                                    MiddlewareInterface.prefEditor.putBoolean("itsMonthViewUpdate", true);
                                                                    MiddlewareInterface.prefEditor.apply();
                                                                }
                                                                databaseHelper.deleteCategory("2");
                                                                databaseHelper.deleteCategory("2" + MiddlewareInterface.iToYear);
                                                                getResponseMonth(monthViewUrl + "?year=" + extraText, 2, monthcalendarLastUpdate, monthViewUrl);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                            return;
                                                        } else {
                                                            try {
                                                                if (!getLastUpdatedStrStr.equalsIgnoreCase("false") || !getLastUpdatedStrStr2.equalsIgnoreCase("false")) {
                                                                    MiddlewareInterface.prefEditor.putBoolean("itsMonthViewUpdate", true);
                                                                    MiddlewareInterface.prefEditor.apply();
                                                                }
                                                                databaseHelper.deleteCategory("2");
                                                                getResponse(monthViewUrl + "?year=" + extraText, 2, monthcalendarLastUpdate);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                            return;
                                                        }
                                                    } else {
                                                        // Offline, the month view opens only if category "2"
                                                        // is stored. The to-year category is read but not
                                                        // checked.
                                                        String monthViewCaterogoryExist = databaseHelper.getCategory("2");
                                                        String monthViewCaterogoryExist2 = databaseHelper.getCategory("2" + MiddlewareInterface.iToYear);
                                                        if (monthViewCaterogoryExist == null) {
                                                            Toast t = Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG);
                                                            t.show();
                                                            progressBar.setVisibility(View.GONE);
                                                            return;
                                                        }
                                                        i = new Intent(getApplicationContext(), MonthViewActivity.class);
                                                        i.putExtra("monthviewLink", monthViewUrl);
                                                        i.putExtra("crntMonthofYear", currentMonthOfYear);
                                                        i.putExtra("flag", 1);
                                                    }
                                                    // Request code 1. The result returns through
                                                    // onActivityResult.
                                                    HomePage1.this.startActivityForResult(i, 1);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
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
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Second tap target for the month view. It animates calendarImg1 instead of
                // itself. Unlike that icon, it skips the bannerLayout check and does not set
                // hasPendingDownload.
                calendarImage1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            MiddlewareInterface.zoomAnimation1(HomePage1.this, calendarImg1).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        if (bottomMenuLayout2.getVisibility() == View.GONE) {
                                            Calendar calendar2 = Calendar.getInstance();
                                            int yearint = calendar2.get(Calendar.YEAR);
                                            if (yearint == 2017) {
                                                currentMonthOfYear = 0;
                                            } else if (yearint == MiddlewareInterface.iFromYear) {
                                                currentMonthOfYear = calendar2.get(Calendar.MONTH);
                                                currentMonthOfYear++;
                                            } else if (yearint == MiddlewareInterface.iToYear) {
                                                currentMonthOfYear = calendar2.get(Calendar.MONTH);
                                                currentMonthOfYear++;
                                                currentMonthOfYear = currentMonthOfYear + 12;
                                            }

                                            try {
                                                MiddlewareInterface.DEEPLINKING_LINK = null;
                                                MiddlewareInterface.DEEPLINKING_ID = null;
                                                MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                                                MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                if (progressBar != null) {
                                                    progressBar.setVisibility(View.VISIBLE);
                                                }
                                                MiddlewareInterface.GO_HOMEPAGE = false;
                                                Intent i = null;
                                                if (AMI.isOnline(HomePage1.this)) {
                                                    String getLastUpdatedStrStr = MiddlewareInterface.sharedPref.getString("monthlastupdate", "false");
                                                    String getLastUpdatedStrStr2 = MiddlewareInterface.sharedPref.getString("monthlastupdateToYear", "false");
                                                    if (monthcalendarLastUpdate.equalsIgnoreCase(getLastUpdatedStrStr) && monthview_lastupdated2019.equalsIgnoreCase(getLastUpdatedStrStr2)) {
                                                        String monthViewCaterogoryExist = databaseHelper.getCategory("2");
                                                        if (monthViewCaterogoryExist == null) {
                                                            return;
                                                        }
                                                        i = new Intent(getApplicationContext(), MonthViewActivity.class);
                                                        i.putExtra("monthviewLink", monthViewUrl);

                                                        i.putExtra("crntMonthofYear", currentMonthOfYear);
                                                        i.putExtra("flag", 1);
                                                    } else if (monthcalendarLastUpdate.equalsIgnoreCase(getLastUpdatedStrStr)) {
                                                        try {
                                                            databaseHelper.deleteCategory("2" + MiddlewareInterface.iToYear);
                                                            getResponse(monthViewUrl + "?year=" + toYear, Integer.parseInt("6" + MiddlewareInterface.iToYear), monthview_lastupdated2019);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        return;
                                                    } else if (!monthview_lastupdated2019.equalsIgnoreCase(getLastUpdatedStrStr2)) {
                                                        try {
                                                            databaseHelper.deleteCategory("2");
                                                            databaseHelper.deleteCategory("2" + MiddlewareInterface.iToYear);
                                                            getResponseMonth(monthViewUrl + "?year=" + extraText, 2, monthcalendarLastUpdate, monthViewUrl);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        return;
                                                    } else {
                                                        try {
                                                            databaseHelper.deleteCategory("2");
                                                            getResponse(monthViewUrl + "?year=" + extraText, 2, monthcalendarLastUpdate);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        return;
                                                    }
                                                } else {
                                                    String monthViewCaterogoryExist = databaseHelper.getCategory("2");
                                                    String monthViewCaterogoryExist2 = databaseHelper.getCategory("2" + MiddlewareInterface.iToYear);
                                                    if (monthViewCaterogoryExist == null) {
                                                        Toast t = Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG);
                                                        t.show();
                                                        progressBar.setVisibility(View.GONE);
                                                        return;
                                                    }
                                                    i = new Intent(getApplicationContext(), MonthViewActivity.class);
                                                    i.putExtra("monthviewLink", monthViewUrl);
                                                    i.putExtra("crntMonthofYear", currentMonthOfYear);
                                                    i.putExtra("flag", 1);
                                                }
                                                HomePage1.this.startActivityForResult(i, 1);
                                            } catch (Exception e) {
                                                e.printStackTrace();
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
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                settingImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            MiddlewareInterface.zoomAnimation1(HomePage1.this, v).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        if (bottomMenuLayout2.getVisibility() == View.GONE) {
                                            Intent myIntent;
                                            myIntent = new Intent(HomePage1.this, SettingsActivity.class);
                                            startActivity(myIntent);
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
            try {
                RelativeLayout r2 = (RelativeLayout) findViewById(R.id.bottomLayout);
                CoordinatorLayout.LayoutParams layoutParams1 = (CoordinatorLayout.LayoutParams) r2.getLayoutParams();
                // setBehavior needs the layout to sit directly in a CoordinatorLayout. Otherwise
                // the cast throws and the catch skips the behaviour.
                layoutParams1.setBehavior(new BottomNavigationViewBehaviour());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                try {
                    bottomAppBar_fab.setImageDrawable(getResources().getDrawable(R.drawable.menu, getTheme()));
                    bottomAppBar_fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.menu));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bottomAppBar_fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MiddlewareInterface.zoomAnimation1(HomePage1.this, bottomAppBar_fab).addListener(new Animator.AnimatorListener() {
                                                                                                                       @Override
                                                                                                                       public void onAnimationStart(Animator animator) {

                                                                                                                       }

                                                                                                                       @Override
                                                                                                                       public void onAnimationEnd(Animator animator) {
                                                                                                                           try {
                                                                                                                               // Image downloads start only when online. They run
                                                                                                                               // on the thread pool, so the two tasks run in
                                                                                                                               // parallel rather than one after the other as with
                                                                                                                               // execute(). PreloadImage runs between them on the
                                                                                                                               // calling thread.
                                                                                                                               if (AMI.isOnline(getApplicationContext())) {
                                                                                                                                   hasPendingDownload = true;
                                                                                                                                   new downloadCategoryImgTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                                                                                                                   PreloadImage();
                                                                                                                                   new downloadImgTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                                                                                                               }
                                                                                                                           } catch (Exception e) {
                                                                                                                               e.printStackTrace();
                                                                                                                           }
                                                                                                                           try {
                                                                                                                                runOnUiThread(new Runnable() {
                                                                                                                                    @Override
                                                                                                                                    public void run() {
                                                                                                                                        // The link lists below are rebuilt on every tap,
                                                                                                                                        // whether or not the device is online.
                                                                                                                                        if (bottomMenuLayout2.getVisibility() == View.GONE) {
                                                                                                                                            try {
                                                                                                                                                MiddlewareInterface.DEEPLINKING_LINK = null;
                                                                                                                                                MiddlewareInterface.DEEPLINKING_ID = null;
                                                                                                                                                MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                                                                                                                                                MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                                                                                                                                            } catch (Exception e) {
                                                                                                                                                e.printStackTrace();
                                                                                                                                            }

                                                                                                                                            try {
                                                                                                                                                if (progressBar != null) {
                                                                                                                                                    progressBar.setVisibility(View.VISIBLE);
                                                                                                                                                }
                                                                                                                                                // Fresh collections on each tap, so entries from an
                                                                                                                                                // earlier tap are not repeated.
                                                                                                                                                allLinks = new ArrayList();
                                                                                                                                                allIds = new ArrayList();
                                                                                                                                                categoryUrls = new ArrayList();
                                                                                                                                                categoryTitles = new ArrayList();
                                                                                                                                                categoryUrls2 = new HashMap();
                                                                                                                                                categoryLastUpdates = new HashMap();
                                                                                                                                                try {
                                                                                                                                                    allLinks.add(monthViewUrl);
                                                                                                                                                    allIds.add(monthViewKey);
                                                                                                                                                    // The month view gets two ids: monthViewKey for the
                                                                                                                                                    // from-year, and monthViewKey followed by iToYear
                                                                                                                                                    // for the to-year. Each has its own ?year= URL and
                                                                                                                                                    // last-update stamp.
                                                                                                                                                    allIds.add(monthViewKey + MiddlewareInterface.iToYear);
                                                                                                                                                    String monthViewUrl1 = monthViewUrl + "?year=" + MiddlewareInterface.iFromYear;
                                                                                                                                                    String monthViewUrl2 = monthViewUrl + "?year=" + MiddlewareInterface.iToYear;
                                                                                                                                                    categoryUrls2.put(monthViewKey, monthViewUrl1);
                                                                                                                                                    categoryUrls2.put(monthViewKey + MiddlewareInterface.iToYear, monthViewUrl2);
                                                                                                                                                    categoryLastUpdates.put(monthViewKey, monthcalendarLastUpdate);
                                                                                                                                                    categoryLastUpdates.put(monthViewKey + MiddlewareInterface.iToYear, monthview_lastupdated2019);
                                                                                                                                                    allIds.add(categoryID);
                                                                                                                                                    allLinks.add(strMenuCategoryLink);
                                                                                                                                                    allIds.add(categoryID);
                                                                                                                                                    categoryUrls2.put(categoryID, strMenuCategoryLink);
                                                                                                                                                    categoryLastUpdates.put(categoryID, strCateogryLastUpdated);
                                                                                                                                                } catch (Exception e) {
                                                                                                                                                    e.printStackTrace();
                                                                                                                                                }
                                                                                                                                                try {
                                                                                                                                                    // rasipalanLinks and rasipalanId are read as
                                                                                                                                                    // parallel lists by index. If rasipalanLinks is
                                                                                                                                                    // null, the catch leaves the month-view and menu
                                                                                                                                                    // entries in place.
                                                                                                                                                    for (int a = 0; a < rasipalanLinks.size(); a++) {
                                                                                                                                                        allLinks.add(rasipalanLinks.get(a));
                                                                                                                                                        allIds.add(rasipalanId.get(a));
                                                                                                                                                        categoryUrls2.put(rasipalanId.get(a), rasipalanLinks.get(a));
                                                                                                                                                    }
                                                                                                                                                } catch (Exception e) {
                                                                                                                                                    e.printStackTrace();
                                                                                                                                                }
                                                                                                                                                // parsingLinkUrlAction starts from the first page of
                                                                                                                                                // the collected links.
                                                                                                                                                currentPage = 0;
                                                                                                                                                parsingLinkUrlAction();
                                                                                                                                            } catch (Exception e) {
                                                                                                                                                e.printStackTrace();
                                                                                                                                            }

                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                });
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
                                                                                                                   }
                        );
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            try {
                // getString returns null and getInt returns 0 for a missing key. If the Intent has
                // no extras at all, the first call throws and every field here stays unset.
                userName = extras.getString("userName");
                categoryTitle = extras.getString("dob");
                userRaasi = extras.getString("usernRaasi");
                languageK = extras.getString("userStar");
                launchFlag = extras.getInt("flag");
                extraText = extras.getString("fromyear");
                toYear = extras.getString("toyear");
                fromYearText = extras.getString("fromyear");
                toYearText = extras.getString("toyear");

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A missing "goflag" gives 0, which takes the normal path with the FAB layout
                // behaviour attached.
                goFlag = extras.getInt("goflag");
                // The settings button is hidden whatever goFlag is.
                settingImage.setVisibility(View.GONE);
                // goFlag 111 hides the bottom navigation and the menu button.
                if (goFlag == 111) {
                    bottomNavigationView.setVisibility(View.GONE);
                    bottomAppBar_fab.setVisibility(View.GONE);
                    settingImage.setVisibility(View.GONE);
                    try {
                        settingImage.getLayoutParams().width = 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    leftIcon.setVisibility(View.GONE);
                    backImage.setVisibility(View.VISIBLE);
                    backLayout1.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams paramsSR = new RelativeLayout.LayoutParams
                            (Dp(HomePage1.this, 24), Dp(HomePage1.this, 24));
                    paramsSR.setMargins(0, 0, 17, 0);
                    paramsSR.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    paramsSR.addRule(RelativeLayout.CENTER_VERTICAL);
                } else {
                    RelativeLayout r3 = (RelativeLayout) findViewById(R.id.bottomFABLayout);
                    CoordinatorLayout.LayoutParams layoutParams2 = (CoordinatorLayout.LayoutParams) r3.getLayoutParams();
                    layoutParams2.setBehavior(new BottomNavigationViewBehaviour());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // These overwrite the "fromyear" and "toyear" extras read above. The year range
                // therefore always comes from MiddlewareInterface.iFromYear and iToYear.
                fromYearText = String.valueOf(MiddlewareInterface.iFromYear);
                toYearText = String.valueOf(MiddlewareInterface.iToYear);
                extraText = String.valueOf(MiddlewareInterface.iFromYear);
                toYear = String.valueOf(MiddlewareInterface.iToYear);
                extraText = fromYearText;
            } catch (Exception e) {
                e.printStackTrace();
            }
            statusBarColorChange();
            urlList = new ArrayList();
            dateList = new ArrayList();
            monthYearList = new ArrayList<>();
            rasiPalanImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerLayout.getVisibility() == View.GONE) {
                        MiddlewareInterface.zoomAnimation1(HomePage1.this, rasiPalanImage).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    if (bottomMenuLayout2.getVisibility() == View.GONE) {
                                        try {
                                            MiddlewareInterface.DEEPLINKING_LINK = null;
                                            MiddlewareInterface.DEEPLINKING_ID = null;
                                            MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                                            MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        Intent myIntent = null;
                                        if (!AMI.isOnline(HomePage1.this)) {
                                            // Offline, Raasi palan opens only if its first
                                            // category id is stored. An empty rasipalanId throws
                                            // here and is caught, so nothing opens. This local
                                            // categoryID hides the static field of the same name.
                                            String categoryID = rasipalanId.get(0);
                                            String monthViewCaterogoryExist = databaseHelper.getCategory("" + categoryID);
                                            if (monthViewCaterogoryExist == null) {
                                                Toast t = Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG);
                                                t.show();
                                                progressBar.setVisibility(View.GONE);
                                                return;
                                            }
                                            myIntent = new Intent(HomePage1.this, RaasiPalanActivity.class);
                                            myIntent.putExtra("rasipalanType", rasipalanType);
                                            myIntent.putExtra("rasipalanId", rasipalanId);
                                            myIntent.putExtra("rasipalanLinks", rasipalanLinks);
                                            myIntent.putExtra("rasipalanTitles", rasipalanTitles);
                                            myIntent.putExtra("strTitle", strTitleHead);
                                            startActivity(myIntent);

                                        } else {
                                            String categoryID = rasipalanId.get(0);
                                            String monthViewCaterogoryExist = databaseHelper.getCategory("" + categoryID);
                                            // Online without a stored first category, getResponse3
                                            // fetches it with a fresh offlineRaasiIconsList
                                            // instead of opening the screen now.
                                            if (monthViewCaterogoryExist == null) {
                                                categoryID = rasipalanId.get(0);
                                                offlineRaasiIconsList = new ArrayList<String>();
                                                getResponse3(categoryID, rasipalanLinks.get(0), 0);
                                                return;
                                            }
                                            myIntent = new Intent(HomePage1.this, RaasiPalanActivity.class);
                                            myIntent.putExtra("rasipalanType", rasipalanType);
                                            myIntent.putExtra("rasipalanId", rasipalanId);
                                            myIntent.putExtra("rasipalanLinks", rasipalanLinks);
                                            myIntent.putExtra("rasipalanTitles", rasipalanTitles);
                                            myIntent.putExtra("strTitle", strTitleHead);
                                            startActivity(myIntent);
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
                }
            });
            // Same flow as the Raasi palan image, but without the bannerLayout check. Offline it
            // looks for the first link in the request queue's cache instead of the database.
            rasiPalanImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MiddlewareInterface.zoomAnimation1(HomePage1.this, rasiPalanImage).addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            try {
                                if (bottomMenuLayout2.getVisibility() == View.GONE) {
                                    try {
                                        MiddlewareInterface.DEEPLINKING_LINK = null;
                                        MiddlewareInterface.DEEPLINKING_ID = null;
                                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Intent myIntent = null;
                                    String getRasiPalanPref = MiddlewareInterface.sharedPref.getString("Raasi" + rasipalanLinks.get(0), "no");
                                    if (!AMI.isOnline(HomePage1.this)) {
                                        if (ApplicationController.getInstance().getRequestQueue().getCache().get(rasipalanLinks.get(0)) == null) {
                                            Toast t = Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG);
                                            t.show();
                                            progressBar.setVisibility(View.GONE);
                                            return;
                                        }
                                        myIntent = new Intent(HomePage1.this, RaasiPalanActivity.class);
                                        myIntent.putExtra("rasipalanType", rasipalanType);
                                        myIntent.putExtra("rasipalanId", rasipalanId);
                                        myIntent.putExtra("rasipalanLinks", rasipalanLinks);
                                        myIntent.putExtra("rasipalanTitles", rasipalanTitles);
                                        myIntent.putExtra("strTitle", strTitleHead);
                                        startActivity(myIntent);
                                    } else {
                                        String categoryID = rasipalanId.get(0);
                                        String monthViewCaterogoryExist = databaseHelper.getCategory("" + categoryID);
                                        if (monthViewCaterogoryExist == null) {
                                            categoryID = rasipalanId.get(0);
                                            offlineRaasiIconsList = new ArrayList<String>();
                                            getResponse3(categoryID, rasipalanLinks.get(0), 0);
                                            return;
                                        }
                                        myIntent = new Intent(HomePage1.this, RaasiPalanActivity.class);
                                        myIntent.putExtra("rasipalanType", rasipalanType);
                                        myIntent.putExtra("rasipalanId", rasipalanId);
                                        myIntent.putExtra("rasipalanLinks", rasipalanLinks);
                                        myIntent.putExtra("rasipalanTitles", rasipalanTitles);
                                        myIntent.putExtra("strTitle", strTitleHead);
                                        startActivity(myIntent);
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
            try {

                if (MiddlewareInterface.HOMEFEED_URL == "") {
                    MiddlewareInterface.HOMEFEED_URL = PreferenceManager.getDefaultSharedPreferences
                            (getApplicationContext()).getString("HOMEFEED_URL_STORE", "");
                }
                calendar = Calendar.getInstance();
                // parseInt throws if either year text is null or not a number. Then no dates are
                // built, and the catch moves on to the next step.
                int fromYear = Integer.parseInt(fromYearText);
                int toYear2 = Integer.parseInt(toYearText);
                int nextYear = 0;
                calendar.set(fromYear, 0, 1);
                int yearCount = toYear2 - fromYear;
                // Builds one entry per calendar day from fromYear through toYear. dateList gets
                // "d-M-yyyy" with no zero padding, and urlList gets the month feed URL for that
                // day, so every day of a month shares one URL. Index i in both lists names the
                // same day. With fromYear 2024 and toYear 2025 this gives 366 + 365 = 731 entries.
                for (int year = 0; year <= yearCount; year++) {
                    for (int month = 0; month < 12; month++) {
                        // The day count comes from the calendar, but the month label comes from
                        // the loop counter. The calendar must be moved to the next month at the
                        // end of each pass for the two to agree.
                        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        int selectedYear2 = calendar.get(Calendar.YEAR);
                        for (int day = 1; day <= days; day++) {
                            String selectedMonth12 = String.valueOf(month + 1);
                            String selectedDate2 = String.valueOf(day);
                            String selectedYear12 = String.valueOf(selectedYear2);
                            String crntDate = selectedDate2 + "-" + selectedMonth12 + "-" + selectedYear12;
                            String urlDataStr = MiddlewareInterface.HOMEFEED_URL + "?Month=" + selectedMonth12 + "&Year=" + selectedYear12;
                            urlList.add(urlDataStr);
                            dateList.add(crntDate);
                        }
                        // The month is zero-based here, so March 2025 is stored as "2-2025",
                        // unlike the one-based months in dateList.
                        monthYearList.add(month + "-" + selectedYear2);
                        if (nextYear > 0) {
                            // Month 11 + 1 = 12 rolls over to January of the following year
                            // because Calendar is lenient by default.
                            calendar.set(nextYear, month + 1, 1);
                            fromYear = nextYear;
                        } else {
                            calendar.set(fromYear, month + 1, 1);
                        }
                    }
                    if (fromYear <= toYear2) {
                        nextYear = fromYear + 1;
                        // Puts the calendar at the start of the next year before its twelve-month
                        // pass. For a two-year range year is 0 here, which gives January.
                        calendar.set(nextYear, year, 1);
                    }
                }
                final Calendar calendar = Calendar.getInstance();
                String strCurrentYear = String.valueOf(calendar.get(Calendar.YEAR));
                String selectedMonth1 = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                String selectedDate1 = String.valueOf(calendar.get(Calendar.DATE));
                // Must use the same unpadded "d-M-yyyy" form as dateList. Otherwise no entry
                // matches and the pager starts at index 0.
                String crntDate = selectedDate1 + "-" + selectedMonth1 + "-" + strCurrentYear;
                currentDateText = (TextView) findViewById(R.id.crntDateImg);
                currentDateLayout = (RelativeLayout) findViewById(R.id.crntdateLayout);
                currentDateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            MiddlewareInterface.zoomAnimation1(HomePage1.this, v).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        // The today button scrolls to isFirstCrntPos while
                                        // downloadRunning, and to today's index in dateList
                                        // otherwise. scrollRequested marks the jump.
                                        scrollRequested = true;
                                        if (downloadRunning) {
                                            recyclerViewPager.scrollToPosition(isFirstCrntPos);
                                        } else {
                                            recyclerViewPager.scrollToPosition(currentPosition);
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
                // Hidden at start. The page-change listener shows it when a page away from today's
                // date is reached.
                currentDateLayout.setVisibility(View.GONE);
                // Only the day number is shown.
                currentDateText.setText(selectedDate1);
                currentDateText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            MiddlewareInterface.zoomAnimation1(HomePage1.this, currentDateLayout).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        scrollRequested = true;
                                        if (downloadRunning) {
                                            recyclerViewPager.scrollToPosition(isFirstCrntPos);
                                        } else {
                                            recyclerViewPager.scrollToPosition(currentPosition);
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
                int crntDateId = 0;
                // If today lies outside the built range, crntDateId stays 0 and the first day is
                // used.
                for (int i = 0; i < dateList.size(); i++) {
                    if (crntDate.equalsIgnoreCase((String) dateList.get(i))) {
                        crntDateId = i;
                    }
                }
                selectedIndex = crntDateId;
                // currentPosition keeps today's index for the today button and the page-change
                // checks. selectedIndex may be moved below for a requested date.
                currentPosition = selectedIndex;
                dateCount = dateList.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                SharedPreferences shareth1 = PreferenceManager.getDefaultSharedPreferences(HomePage1.this);
                SharedPreferences.Editor editor3 = shareth1.edit();
                editor3.putBoolean("userentry", true);
                editor3.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                final BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.bottomNavigationView);
                RelativeLayout r = (RelativeLayout) findViewById(R.id.bottomLayout);
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) r.getLayoutParams();
                layoutParams.setBehavior(new BottomNavigationViewBehaviour());
                FloatingActionButton fabMenu = findViewById(R.id.floatingActionButton);
                if (goFlag != 111) {
                    RelativeLayout r3 = (RelativeLayout) findViewById(R.id.bottomFABLayout);
                    CoordinatorLayout.LayoutParams layoutParams2 = (CoordinatorLayout.LayoutParams) r3.getLayoutParams();
                    layoutParams2.setBehavior(new BottomNavigationViewBehaviour());
                }
                try {
                    fabMenu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.menu));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (launchFlag != 5) {
                    if (urlList.size() != dateCount) {
                        selectedIndex--;
                    }
                } else {
                    // With launchFlag 5 the starting page is the "selectdate" extra, which must be
                    // in the same "d-M-yyyy" form. If it matches nothing, selectedIndex stays at
                    // today.
                    String selectedDate3 = extras.getString("selectdate");
                    for (int i = 0; i < dateList.size(); i++) {
                        if (((String) dateList.get(i)).equalsIgnoreCase(selectedDate3)) {
                            selectedIndex = i;
                        }
                    }
                    // indexOf gives -1 when the date is not in firstInstallDateArr.
                    firstSelectedIndex = MiddlewareInterface.firstInstallDateArr.indexOf(selectedDate3);
                }
                String url = (String) urlList.get(selectedIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Calendar calendar = Calendar.getInstance();
                int yearint = calendar.get(Calendar.YEAR);
                // In 2017 the month index is forced to 0. In any other year it comes from the
                // starting page's date.
                if (yearint != 2017) {
                    String date11 = (String) dateList.get(selectedIndex);
                    // The middle field is the one-based month, so "5-3-2025" gives 3.
                    String selectedMonth2 = date11.split("-")[1];
                    currentMonthOfYear = Integer.parseInt(selectedMonth2);
                } else {
                    currentMonthOfYear = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // goFlag 111 requests the last-update data with id 111, otherwise with id 2. The
            // request is made whether or not the device is online, and a toast is added when
            // offline.
            if (goFlag == 111) {
                if (AMI.isOnline(HomePage1.this)) {
                    progressBar.setVisibility(View.VISIBLE);
                    AMI.GetDataFromURLLastupdate(HomePage1.this, MiddlewareInterface.LASTUPDATED_URL, "lastupdate", 111, this);
                } else {
                    AMI.GetDataFromURLLastupdate(HomePage1.this, MiddlewareInterface.LASTUPDATED_URL, "lastupdate", 111, this);
                    Toast t = Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG);
                    t.show();
                }
            } else {
                if (AMI.isOnline(HomePage1.this)) {
                    progressBar.setVisibility(View.VISIBLE);
                    // An empty LASTUPDATED_URL is restored from "LASTUPDATED_URL" in the default
                    // preferences. This happens only on the online path when goFlag is not 111.
                    if (MiddlewareInterface.LASTUPDATED_URL.isEmpty()) {
                        MiddlewareInterface.LASTUPDATED_URL = PreferenceManager.getDefaultSharedPreferences
                                (getApplicationContext()).getString("LASTUPDATED_URL", "");
                    }
                    AMI.GetDataFromURLLastupdate(HomePage1.this, MiddlewareInterface.LASTUPDATED_URL, "lastupdate", 2, this);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    AMI.GetDataFromURLLastupdate(HomePage1.this, MiddlewareInterface.LASTUPDATED_URL, "lastupdate", 2, this);
                    Toast t = Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG);
                    t.show();
                }
            }
            try {
                recyclerViewPager = (RecyclerViewPager) findViewById(R.id.pager);
                recyclerViewPager.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
                    @Override
                    public void OnPageChanged(int oldPosition, int newPosition) {
                        // widgetGotoPos is reset to -1 on every page change.
                        widgetGotoPos = -1;
                        try {
                            MiddlewareInterface.interstitalAdCount(HomePage1.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            final int currentPosition = recyclerViewPager.getCurrentPosition();
                            // The analytics event is logged only when the pager has settled on
                            // newPosition.
                            if (currentPosition == newPosition) {
                                // execute() uses the serial executor, so these events queue behind
                                // other tasks started with execute().
                                new firebaseAnalytics().execute();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // currentPosition here is the field holding today's index. The local
                            // of the same name read from the pager above went out of scope with
                            // its try block. So the today button hides only when the new page
                            // shows the same date as today's page.
                            String dateStr = (String) dateList.get(currentPosition);
                            String dateStr2 = (String) dateList.get(newPosition);
                            if (dateStr.equalsIgnoreCase(dateStr2)) {
                                currentDateLayout.setVisibility(View.GONE);
                            } else {
                                // While downloadRunning, today's date is compared with
                                // firstInstallDateArr at newPosition instead of dateList.
                                if (downloadRunning) {
                                    if (dateStr.equalsIgnoreCase(MiddlewareInterface.firstInstallDateArr.get(newPosition))) {
                                        currentDateLayout.setVisibility(View.GONE);
                                    } else {
                                        currentDateLayout.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    currentDateLayout.setVisibility(View.VISIBLE);
                                }


                                try {
                                    SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(HomePage1.this);
                                    SharedPreferences.Editor editor2 = getPrefs.edit();
                                    // The help overlay shows once: the first time a page other
                                    // than today is reached. "homehelp1" is saved with commit so
                                    // it does not show again, and tapping the overlay hides it.
                                    Boolean homeHelpFlag = getPrefs.getBoolean("homehelp1", false);
                                    bottomImage.setVisibility(View.GONE);
                                    if (!homeHelpFlag) {
                                        bottomImage.setVisibility(View.VISIBLE);
                                        bottomImage.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                try {
                                                    bottomImage.setVisibility(View.GONE);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        bottomImage.setImageResource(R.drawable.u5);
                                        editor2.putBoolean("homehelp1", true);
                                        editor2.commit();
                                    } else {
                                        bottomImage.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
                recyclerViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        try {
                            int childCount = recyclerViewPager.getChildCount();
                            // With no children, getChildAt(0) is null and the catch ends this
                            // pass.
                            int width = recyclerViewPager.getChildAt(0).getWidth();
                            // padding is the side gap left by a centred page, so a centred child
                            // has left == padding.
                            int padding = (recyclerViewPager.getWidth() - width) / 2;

                            // Pages shrink towards 90% as they move away from the centre
                            for (int j = 0; j < childCount; j++) {
                                View v = recyclerView.getChildAt(j);
                                // Left of centre, scale falls from 1 at the centre to 0.9 one page
                                // width away. With width 900 and padding 90, left -360 gives rate
                                // 0.5 and scale 0.95. Anything farther left stays at 0.9.
                                if (v.getLeft() <= padding) {
                                    if (v.getLeft() >= padding - v.getWidth()
                                            ) {
                                        float rate = (padding - v.getLeft()) * 1f / v.getWidth();
                                        float scale = 1 - rate * 0.1f;
                                        v.setScaleY(scale);
                                        v.setScaleX(scale);
                                    } else {
                                        float rate = 1;
                                        float scale = 1 - rate * 0.1f;
                                        v.setScaleY(scale);
                                        v.setScaleX(scale);
                                    }
                                } else {
                                    // Right of centre, scale rises from 0.9 one page away to 1 at
                                    // the centre. With a 1080-wide view, left 540 gives rate (1080
                                    // - 90 - 540) / 900 = 0.5 and scale 0.95. Anything farther
                                    // right stays at 0.9.
                                    if (v.getLeft() <=
                                            recyclerView.getWidth() - padding
                                            ) {
                                        float rate = (recyclerView.getWidth() - padding - v.getLeft()) * 1f / v
                                                .getWidth();
                                        float scale = rate * 0.1f + 0.9f;
                                        v.setScaleY(scale);
                                        v.setScaleX(scale);
                                    } else {
                                        float rate = 0;
                                        float scale = rate * 0.1f + 0.9f;
                                        v.setScaleY(scale);
                                        v.setScaleX(scale);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                recyclerViewPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        try {
                            // After a layout, side pages get the 0.9 scale that onScrolled would
                            // give them. With fewer than three children at position 0, the only
                            // neighbour is child 1 on the right; otherwise it is child 0 on the
                            // left. With three or more children, children 0 and 2 flank the centre
                            // child 1.
                            if (recyclerViewPager.getChildCount() < 3) {
                                if (recyclerViewPager.getChildAt(1) != null) {
                                    if (recyclerViewPager.getCurrentPosition() == 0) {
                                        View v1 = recyclerViewPager.getChildAt(1);
                                        v1.setScaleY(0.9f);
                                        v1.setScaleX(0.9f);
                                    } else {
                                        View v1 = recyclerViewPager.getChildAt(0);
                                        v1.setScaleY(0.9f);
                                        v1.setScaleX(0.9f);
                                    }
                                }
                            } else {
                                if (recyclerViewPager.getChildAt(0) != null) {
                                    View v1 = recyclerViewPager.getChildAt(0);
                                    v1.setScaleY(0.9f);
                                    v1.setScaleX(0.9f);
                                }
                                if (recyclerViewPager.getChildAt(2) != null) {
                                    View v2 = recyclerViewPager.getChildAt(2);
                                    v2.setScaleY(0.9f);
                                    v2.setScaleX(0.9f);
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
            try {
                initViewActions();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs downloadOfflineImages off the main thread. Any exception is dropped silently, and
     * nothing is done on completion beyond the base call.
     */
    public class downloadImgTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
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
     * Runs downloadOfflineCategoryImages off the main thread. Exceptions are dropped silently.
     */
    public class downloadCategoryImgTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                downloadOfflineCategoryImages();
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
     * Logs a SELECT_CONTENT event with "Homepage" as item name, content type and category. Errors
     * are dropped.
     */
    public class firebaseAnalytics extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(HomePage1.this);
                firebaseAnalytics.setAnalyticsCollectionEnabled(true);
                // The session timeout is in milliseconds, so 5000 ends a session after five
                // seconds of inactivity.
                firebaseAnalytics.setSessionTimeoutDuration(5000);
                Bundle params1 = new Bundle();
                params1.putString(FirebaseAnalytics.Param.ITEM_NAME, "Homepage");
                params1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Homepage");
                params1.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Homepage");
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params1);
            } catch (Exception e) {

            }
            return null;
        }
    }
}
