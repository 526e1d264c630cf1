package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomProgressbar.CircleProgressBar;
import com.fenvedex.calendar.CustomViewPager.BackgroundViewPager2;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackMonth;
import com.fenvedex.calendar.RxJavaRoom.LocalCacheManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Month calendar screen built on a paging view. It receives Room month-data callbacks and
 * last-update category responses.
 */
public class MonthViewActivity extends BaseActivity implements DatabaseCallbackMonth, MiddlewareInterface.LastUpdateCategoriesResponeHandler {

    ArrayList titleList = new ArrayList();
    ArrayList dayList = new ArrayList();
    ArrayList monthDetails = new ArrayList();
    CircleProgressBar circleProgressBar;
    CustomPagerAdapter pagerAdapter;
    /**
     * Static, so the last page index is shared by every instance of this screen and kept while the
     * process lives. It is used when no deep link is pending.
     */
    static int cachedIndex;
    FloatingActionButton fab;
    Toolbar toolbar;
    BottomNavigationView bottomNavigation;
    SharedPreferences prefs;
    ArrayList dayEntries = new ArrayList();
    BackgroundViewPager2 viewPager;
    ArrayList subTitles = new ArrayList();
    ArrayList categoryList = new ArrayList();
    ArrayList upcomingTitles = new ArrayList();
    int pendingDownloadCount;
    ArrayList monthKeys = new ArrayList();
    ArrayList monthkeysbottomstrip = new ArrayList();
    ArrayList calenderkeysbottomstrip = new ArrayList();
    ArrayList SundayHolidaysList = new ArrayList();
    TextView percentText;

    private void customProgressBarFunc() {

        int listsize = 0;
        int progressBarStep = 0;

        try {

            listsize = (pendingDownloadCount);

            // Integer division, so the step is rounded down. With 3 pending downloads the step is
            // 33 and the ring peaks at 99. A count of 0 throws ArithmeticException, which the
            // catch below swallows, so nothing is drawn.
            progressBarStep = (100 / listsize);

            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MonthViewActivity.this);
            int offlinetrackerPrecentage = pref.getInt("offlinedownloadprecentage", 0);
            int pendingListCount = pref.getInt("downloadcount", 0);

            // Each call counts one more finished download on top of the stored count. With 1
            // stored and a step of 25, this call shows 50.
            int progressCount = pendingListCount + 1;
            int finalpreCount = progressCount * progressBarStep;

            circleProgressBar.setRoundEdgeProgress(false);
            circleProgressBar.setTextSize(52);
            circleProgressBar.setStartPositionInDegrees(90);


            SharedPreferences.Editor editor = pref.edit();

            // Progress only moves forward and never passes 100. A repeated or late call that would
            // show a lower or equal value changes nothing.
            if (finalpreCount > offlinetrackerPrecentage && finalpreCount <= 100) {
                circleProgressBar.setProgress(finalpreCount);
                percentText.setText(finalpreCount + " %");


                editor.putInt("offlinedownloadprecentage", finalpreCount);
                editor.putInt("downloadcount", progressCount);
                // commit() writes synchronously, so the next call reads the count just stored.
                editor.commit();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

       private void SetViewpagerAdaperFunc() {

        try {

            toolbar.setVisibility(View.VISIBLE);
            bottomNavigation.setVisibility(View.VISIBLE);
            fab.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // Read before the new adapter is attached and handed to it as its starting location.
            int loc = viewPager.getCurrentItem();
            pagerAdapter = new CustomPagerAdapter(getApplicationContext(), dayList, titleList, subTitles, categoryList, monthDetails, dayEntries, monthKeys, loc, upcomingTitles, calenderkeysbottomstrip, SundayHolidaysList);
            viewPager.setAdapter(pagerAdapter);

            startProgress();

            try {

                if (MiddlewareInterface.DEEPLINKING_ID != null) {

                    // For link "0" the pager goes to page 2 first and then to 0. That way the page
                    // really changes even when the pager already sits on 0.
                    if (MiddlewareInterface.DEEPLINKING_LINK.equalsIgnoreCase("0")) {
                        viewPager.setCurrentItem(Integer.parseInt(MiddlewareInterface.DEEPLINKING_LINK) + 2);
                        viewPager.setCurrentItem(0);
                    } else {
                        viewPager.setCurrentItem(Integer.parseInt(MiddlewareInterface.DEEPLINKING_LINK));
                    }

                    // Both deep-link fields are cleared, so the link is used once. Later rebuilds
                    // fall back to cachedIndex.
                    MiddlewareInterface.DEEPLINKING_LINK = null;
                    MiddlewareInterface.DEEPLINKING_ID = null;

                } else {

                    viewPager.setCurrentItem(cachedIndex);


                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Read after positioning, so setView gets the page the deep link or cachedIndex chose.
            int CurrentView = viewPager.getCurrentItem();

            try {

                // Empty ad unit fields are refilled from stored preferences before the ad task
                // runs.
                if (MiddlewareInterface.BANNER_AD_HEADER_320_50.isEmpty()) {
                    MiddlewareInterface.BANNER_AD_HEADER_320_50 = prefs.getString("BANNER_AD_MIDDLE_300_50", "");
                }

                if (MiddlewareInterface.BANNER_AD_MIDDLE_300_250.isEmpty()) {
                    MiddlewareInterface.BANNER_AD_MIDDLE_300_250 = prefs.getString("BANNER_AD_MIDDLE_300_250", "");
                }

                LinearLayout linear_ad = findViewById(R.id.linear_ad);
                LinearLayout linear_ad1 = findViewById(R.id.linear_ad1);
                // Old ad views are cleared so each rebuild does not stack another banner.
                linear_ad.removeAllViews();

                new AdvertiseMentTask(linear_ad, linear_ad1).execute();

            } catch (Exception e) {
                e.printStackTrace();

            }

            try {

                RelativeLayout prevButton = (RelativeLayout) findViewById(R.id.prevLayout);
                RelativeLayout nextButton = (RelativeLayout) findViewById(R.id.nextLayout);

                prevButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {

                            // Paging waits until the zoom animation ends. A tap changes the page
                            // only after the animation finishes.
                            MiddlewareInterface.zoomAnimation(MonthViewActivity.this, prevButton).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {

                                    try {

                                        int val = viewPager.getCurrentItem();
                                        if (val >= 0) {

                                            --val;
                                            viewPager.setCurrentItem(val);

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

                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {

                            MiddlewareInterface.zoomAnimation(MonthViewActivity.this, nextButton).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {

                                    try {

                                        // The adapter is refreshed before its count is read, so
                                        // the bound below uses the current item count.
                                        pagerAdapter.notifyDataSetChanged();
                                        int outlimit = viewPager.getAdapter().getCount();

                                        int val = viewPager.getCurrentItem();
                                        if (val >= 0 && outlimit >= val) {
                                            ++val;
                                            viewPager.setCurrentItem(val);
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

            setView(CurrentView);

            VisibleGoneProgress(0);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    // Pages 0-11 and 12-23 map to January..December of the year given by the page's key
    private Boolean checkMonthHas42Cell(int position) {

        boolean isTrue = false;
        Date date = new Date();

        GregorianCalendar calendar = new GregorianCalendar();

        try {
            // The year defaults to the current one and is replaced by the part after the comma in
            // the page key, e.g. "x, 2024" gives 2024. If the key is missing or malformed, the
            // current year stays.
            int month = position;
            int year = Integer.parseInt(new SimpleDateFormat("yyyy").format(date));

            try {

                String loweritem = (String) monthKeys.get(position);
                String splitwords[] = loweritem.split(",");
                splitwords[1] = splitwords[1].trim();
                year = Integer.parseInt(splitwords[1]);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // A position outside 0..23 keeps the calendar on today's date rather than the first of
            // a month.
            if (position == 0 || position == 12) {
                month = 0;
                calendar = new GregorianCalendar(year, month, 1);
            } else if (position == 1 || position == 13) {
                month = 1;
                calendar = new GregorianCalendar(year, month, 1);
            } else if (position == 2 || position == 14) {
                month = 2;
                calendar = new GregorianCalendar(year, month, 1);
            } else if (position == 3 || position == 15) {
                month = 3;
                calendar = new GregorianCalendar(year, month, 1);
            } else if (position == 4 || position == 16) {
                month = 4;
                calendar = new GregorianCalendar(year, month, 1);
            } else if (position == 5 || position == 17) {
                month = 5;
                calendar = new GregorianCalendar(year, month, 1);
            } else if (position == 6 || position == 18) {
                month = 6;
                calendar = new GregorianCalendar(year, month, 1);
            } else if (position == 7 || position == 19) {
                month = 7;
                calendar = new GregorianCalendar(year, month, 1);
            } else if (position == 8 || position == 20) {
                month = 8;
                calendar = new GregorianCalendar(year, month, 1);
            } else if (position == 9 || position == 21) {
                month = 9;
                calendar = new GregorianCalendar(year, month, 1);
            } else if (position == 10 || position == 22) {
                month = 10;
                calendar = new GregorianCalendar(year, month, 1);
            } else if (position == 11 || position == 23) {
                month = 11;
                calendar = new GregorianCalendar(year, month, 1);
            }

            int startdate = calendar.get(Calendar.DAY_OF_WEEK);
            int weeksinmonth = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);

            int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            int noofdays = MiddlewareInterface.getMaxNoOfDaysInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, maxDay);

            // 42 cells means the month needs six 7-day rows in the grid. Any exception above
            // returns false.
            if (noofdays == 42)
                return true;
            else
                return false;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTrue;

    }

    /**
     * Writing goes through the shared LocalCacheManager instance. Failures are only logged, so
     * callers get no error.
     */
    private void StoreMonthValuesInRoomDB(ArrayList<String> arrayval) {

        try {


            LocalCacheManager localCacheManager = LocalCacheManager.getInstance(MonthViewActivity.this);
            localCacheManager.addMonthViewData(MonthViewActivity.this, arrayval);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void UpdateMonthValuesInRoomDB(ArrayList<String> arrayval) {

        try {
            LocalCacheManager localCacheManager = LocalCacheManager.getInstance(MonthViewActivity.this);
            localCacheManager.updateMonthViewData(MonthViewActivity.this, arrayval);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void close() {
        try {
            Intent intent = new Intent();
            // Result code 55 tells the calling screen that this one closed itself. It is set
            // before finish() so it is delivered.
            setResult(55, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doFakeWork() {
        // Blocks the calling thread for 1200 ms, so it must not run on the main thread.
        SystemClock.sleep(1200);
    }

}
