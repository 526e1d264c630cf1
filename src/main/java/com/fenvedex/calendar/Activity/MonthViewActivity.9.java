package com.fenvedex.calendar.Activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomViewPager.BackgroundViewPager2;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackMonth;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.elrevan.monthyearpicker.picker.YearMonthPickerDialog;

public class MonthViewActivity extends BaseActivity implements DatabaseCallbackMonth, MiddlewareInterface.LastUpdateCategoriesResponeHandler {

    NestedScrollView contentScrollView;
    LinearLayout calendarContainer;
    BackgroundViewPager2 viewPager;
    CustomPagerAdapter pagerAdapter;
    /**
     * This is static, so its value is shared across all instances of the activity.
     */
    static int anniversaryEvents = 0;
    TextView headerText;



    private void monthPickerFunction() {

        try {
            // Year bounds are static on the picker class, so they must be set before the dialog is
            // built; this also affects every later picker in the app.
            YearMonthPickerDialog.MIN_YEAR = Integer.parseInt(String.valueOf(MiddlewareInterface.iFromYear));
            YearMonthPickerDialog.MAX_YEAR = Integer.parseInt(String.valueOf(MiddlewareInterface.iToYear));
            YearMonthPickerDialog yearMonthPickerDialog = new YearMonthPickerDialog(this, new YearMonthPickerDialog.OnDateSetListener() {
                @Override
                public void onYearMonthSet(int year, int month) {
                    try {
                        if(HomePage1.monthYearList!=null) {
                            for (int i = 0; i < HomePage1.monthYearList.size(); i++) {
                                String monthYear = month+"-"+year;
                                // If several entries match, the last one wins. If none match, the
                                // pager stays on its current page.
                                if (HomePage1.monthYearList.get(i).equalsIgnoreCase(monthYear)) {
                                    viewPager.setCurrentItem(i);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            yearMonthPickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void reloadAdapter() {
        try {
            VisibleGoneProgress(1);
            // The handler posts to the looper of the calling thread. The reload runs after one
            // second.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(pagerAdapter!=null) {
                            // Replacing the adapter resets the pager position, so the current page
                            // is saved first and restored afterwards.
                            int lastSelectedMonth = viewPager.getCurrentItem();
                            viewPager.setAdapter(pagerAdapter);
                            viewPager.setCurrentItem(lastSelectedMonth);
                            VisibleGoneProgress(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
            // This hides the progress indicator after three seconds even when pagerAdapter is null
            // and the first runnable did nothing.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        VisibleGoneProgress(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void reloadAdapter1() {
        try {
            VisibleGoneProgress(1);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(pagerAdapter!=null) {
                            // The pager is moved to the first page at one second and again at
                            // three seconds. The second move does not check pagerAdapter.
                            viewPager.setCurrentItem(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        viewPager.setCurrentItem(0);
                        VisibleGoneProgress(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Type 1 gives a 300x250 medium rectangle. Any other value gives a 320x50 banner.
     */
    private void setAdvertise(LinearLayout advertiseLilay,int type) {
        AdView adView=null;
        try {
            adView = new com.google.android.gms.ads.AdView(MonthViewActivity.this);
            adView.setFocusable(false);
            if(type == 1) {
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
            }else{
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(MiddlewareInterface.BANNER_AD_HEADER_320_50);
            }
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A null container still gets its ad requested, but nothing shows it.
            if (advertiseLilay != null) {
                advertiseLilay.addView(adView);
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the AdView could not be created, adView is null here. The resulting exception is
        // caught below, so no listener is attached.
        try {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // On failure the whole slot is collapsed, so it takes no layout space.
                    if(advertiseLilay!=null){
                        advertiseLilay.setVisibility(View.GONE);
                    }
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        // A newly loaded ad can shift the content, so both containers are scrolled
                        // back to the top.
                        if(calendarContainer!=null){
                            calendarContainer.scrollBy(0,0);
                            calendarContainer.scrollTo(0,0);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if(contentScrollView!=null){
                            contentScrollView.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                            contentScrollView.fullScroll(View.FOCUS_UP);
                            contentScrollView.scrollTo(0, contentScrollView.getTop());
                            contentScrollView.scrollTo(0, 0);
                            contentScrollView.smoothScrollBy(0,0);
                            contentScrollView.smoothScrollTo(0,0);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The slot is shown only after a successful load.
                        if(advertiseLilay!=null){
                            advertiseLilay.setVisibility(View.VISIBLE);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
