package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Adapter.CategoriesGridAdapter;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomProgressbar.CircleProgressBar;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * This is the home screen activity. It fills the category grid and routes each tap either to a
 * cached screen or to a fetch. Through the implemented interfaces it also receives middleware
 * responses, date picks and database callbacks.
 */
public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener,DatabaseCallbackHome,DatabaseCallbackHomeExtras,DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {
    public static String monthcalendarLastUpdate;
    public static String monthview_lastupdated2019;
    /**
     * These fields are static, so they are shared across instances and outlive the activity. The
     * rasipalan lists are passed to RaasiPalanActivity as extras.
     */
    public static ArrayList<String> offlineRaasiIconsList;
    public static ArrayList<String> rasipalanId;
    public static ArrayList<String> rasipalanLinks;
    public static ArrayList<String> rasipalanTitles;
    public static ArrayList<String> rasipalanType;
    public static String strTitleHead;
    RelativeLayout bannerLayout;
    String categoryTitle;
    ArrayList titles;
    ArrayList links;
    String offlineText;
    ArrayList icons;
    ProgressBar progressBar;
    ArrayList ids;
    RecyclerViewPager recyclerViewPager;
    ArrayList extraList;
    ArrayList categoryUrls;
    ArrayList categoryTitles;
    ArrayList subLinkList;
    ArrayList birthdayTypeList;
    ArrayList birthdayTitleList;
    ArrayList birthdayLinkList;
    ArrayList birthdayIdList;
    ArrayList newYearTypeList;
    int currentPosition;
    ArrayList newYearTitleList;
    int rowIndex;
    ArrayList newYearLinkList;
    ArrayList newYearIdList;
    ArrayList peyarchiTypeList;
    ArrayList peyarchiTitleList;
    ArrayList peyarchiLinkList;
    ArrayList peyarchiIdList;
    ArrayList bottomMenuItems;
    ArrayList menuLinks;
    String selectedDate;
    int downloadCount;
    ArrayList menuIds;
    ArrayList dateStrings;
    RelativeLayout bottomMenuLayout;
    ArrayList dateList;
    RelativeLayout contentLayout2;
    CircleProgressBar circleProgressBar;
    String itemId;
    DatabaseHelper databaseHelper;
    ArrayList natchathiramList;
    String extraText;
    TextView progressPercentageText;
    String toYear;
    ArrayList natchathiram2List;
    String monthViewKey;
    int currentMonthOfYear;
    String versionText;
    ArrayList categoryItems;
    /**
     * AMI is the shared MiddlewareInterface instance, used for the connectivity checks that choose
     * between fetching and opening cached data.
     */
    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    Boolean downloadRunning;
    int goFlag;
    ArrayList allIds;
    int currentPage;
    Boolean adsFlag;

    /**
     * This task runs downloadOfflineImages off the main thread. Any exception is swallowed, so a
     * failed image download leaves no trace here.
     */
    public class downloadImgTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try{
                downloadOfflineImages();
            }catch(Exception ignored){
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

    }

    /**
     * This task logs a select_content event for a tapped category with its id and title. Failures
     * are ignored.
     */
    public class firebaseAnalyticsCategory extends AsyncTask<Void, Void, Void> {
        String title;
        String id;

        private firebaseAnalyticsCategory(String title, String id) {
            this.title = title;
            this.id = id;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(HomePage1.this);
                firebaseAnalytics.setAnalyticsCollectionEnabled(true);
                // The session timeout is 5000 ms, which is 5 seconds.
                firebaseAnalytics.setSessionTimeoutDuration(5000L);
                firebaseAnalytics.setCurrentScreen(HomePage1.this, "Daily calendar", title);
                Bundle bundle = new Bundle();
                // The expression "" + id turns a null id into the text "null" instead of failing.
                bundle.putString("item_id", "" + id);
                bundle.putString("item_name", "Daily calendar");
                bundle.putString("content_type", title);
                bundle.putString("item_category", title);
                firebaseAnalytics.logEvent("select_content", bundle);
            } catch (Exception ignored) {
            }
            return null;
        }
    }

    /**
     * This method shows the banner and fills the category grid, then wires the prompt buttons,
     * grid taps and floating button. The prompt and grid-animation steps have their own try
     * blocks, so their failures do not stop the listeners from being attached. A failure in the
     * first few lines skips everything.
     */
    private void initCategoryViews() {
        try{
            final FloatingActionButton addTask = findViewById(R.id.floatingActionButton1);
            bannerLayout.setVisibility(View.VISIBLE);
            Animation slideup = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_up_anim);
            bannerLayout.startAnimation(slideup);
            final GridView mGridView1 = findViewById(R.id.GridView);
            // The adapter receives titles, icons, extraList and links. The click handler reads
            // ids, categoryUrls and categoryTitles at the same positions.
            final CategoriesGridAdapter mAdapter = new CategoriesGridAdapter(getApplicationContext(), titles,icons,extraList,links,categoryTitle);
            mGridView1.setAdapter(mAdapter);
            try{
                RelativeLayout yesTvLayout = findViewById(R.id.yesTvLayout);
                RelativeLayout noTvLayout = findViewById(R.id.noTvLayout);
                // yesTvLayout only dismisses the prompt. noTvLayout also starts the download when
                // the device is online.
                yesTvLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The work runs in onAnimationEnd so that it follows the zoom. Animator
                        // also calls onAnimationEnd after a cancel, so a cancelled zoom still
                        // carries out the action.
                        MiddlewareInterface.zoomAnimation1(HomePage1.this,v).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // A failure here is caught inside the callback, so it cannot
                                // escape the animation callback.
                                try{
                                    contentLayout2.setVisibility(View.GONE);
                                }catch(Exception e){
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
                    }
                });
                noTvLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MiddlewareInterface.zoomAnimation1(HomePage1.this,v).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try{
                                    contentLayout2.setVisibility(View.GONE);
                                    // downLoadProcess works from allIds as it was pruned during
                                    // setup.
                                    if (AMI.isOnline(HomePage1.this)) {
                                        downLoadProcess();
                                    } else {
                                        // contentLayout2 is already hidden at this point. Offline,
                                        // the only further effect is the toast.
                                        contentLayout2.setVisibility(View.GONE);
                                        Toast.makeText(HomePage1.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                                    }
                                }catch(Exception e){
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
                    }
                });
                try{
                    // The offline prompt is considered only when no notification or deep-link
                    // target is pending, which requires all four to be null. A tap in the grid
                    // clears them, so a later call runs this block.
                    if (MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK==null && MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID==null &&
                            MiddlewareInterface.DEEPLINKING_LINK== null && MiddlewareInterface.DEEPLINKING_ID==null){
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                        Boolean downloadVal = prefs.getBoolean("offlinedownload2019", false);
                        Boolean downloadalertVal = prefs.getBoolean("offlinedownloadalert2019", false);
                        // The prompt shows only while the offline download is unfinished and the
                        // alert has never been shown. While the download is unfinished, the
                        // progress ring is set up either way.
                        if (!downloadVal) {
                            if(!downloadalertVal){
                                contentLayout2.setVisibility(View.VISIBLE);
                            }

                            circleProgressBar = findViewById(R.id.custom_progressbar);
                            progressPercentageText = findViewById(R.id.progressPercentageTv);
                            // This is the saved download percentage, 0 if none is stored. It
                            // appears on the ring and as text such as "40 %".
                            int progress = prefs.getInt("offlinedownloadprecentage", 0);
                            try {
                                // Each cached row is a list whose first entry is its URL key.
                                ArrayList<ArrayList<String>> arrayList = databaseHelper.getAllCategoryValue();
                                int listCount = arrayList.size();
                                ArrayList<String> monthYearList = new ArrayList<>();
                                // Home feed URLs of the monthly pages; cached entries other than these are taken off the pending download list
                                ArrayList<String> tempList0 = new ArrayList<>();
                                try {
                                    // One URL is built per month of the range. The Month parameter
                                    // is the running count, not the month within the year. For
                                    // range 1 and iFromYear Y this gives Month=1..12 with Year=Y,
                                    // then Month=13..24 with Year=Y+1. For range 2 or 3, Year
                                    // stays at Y+1 for every month after the twelfth, because each
                                    // reset at a monthcount of 13 assigns iFromYear + 1 again.
                                    int month = 0, monthcount = 1, year = MiddlewareInterface.iFromYear;
                                    // Only a range of 1, 2 or 3 years produces URLs: 24, 36 or 48
                                    // of them. Any other range, including 0 or a negative one,
                                    // leaves outerloopcount at 0. tempList0 then stays empty, so
                                    // every cached row counts as a non-monthly entry and is pruned
                                    // from allIds below.
                                    int range = MiddlewareInterface.iToYear - year;
                                    int outerloopcount = 0;
                                    if (range == 1) {
                                        outerloopcount = 24;
                                    } else if (range == 2) {
                                        outerloopcount = 36;
                                    } else if (range == 3) {
                                        outerloopcount = 48;
                                    }
                                    while (month < outerloopcount) {
                                        month++;
                                        if (monthcount == 13) {
                                            monthcount = 1;
                                            year = MiddlewareInterface.iFromYear + 1;
                                        }
                                        tempList0.add(MiddlewareInterface.HOMEFEED_URL + "?Month=" + month + "&Year=" + year);
                                        monthcount++;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Column 0 of each cached row is its URL key, and rows whose key
                                // is not one of the monthly URLs go into monthYearList. A row with
                                // no columns throws here, and the outer catch then leaves allIds
                                // only partly pruned.
                                for (int i = 0; i < listCount; i++) {
                                    ArrayList<String> itemList = arrayList.get(i);
                                    String cacheUrlId = itemList.get(0);
                                    if (!tempList0.contains(cacheUrlId)) {
                                        monthYearList.add(cacheUrlId);
                                    }
                                }
                                // currentPage goes back to 0 whenever the pending list is rebuilt,
                                // matching the reset made before downLoadProcess in the eventId 16
                                // branch.
                                currentPage = 0;
                                // Every cached non-monthly URL is dropped from allIds, matched
                                // ignoring case, so only entries not yet stored stay pending.
                                // allIds is changed in place, and the eventId 16 branch later
                                // takes its size as downloadCount.
                                for (int i = 0; i < monthYearList.size(); i++) {
                                    String url = monthYearList.get(i);
                                    for (int j = 0; j < allIds.size(); j++) {
                                        if (((String) allIds.get(j)).equalsIgnoreCase(url)) {
                                            allIds.remove(j);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The ring starts at 90 degrees with square ends and a text size of
                            // 52.
                            circleProgressBar.setRoundEdgeProgress(false);
                            circleProgressBar.setTextSize(52);
                            circleProgressBar.setStartPositionInDegrees(90);
                            circleProgressBar.setProgress(progress);
                            progressPercentageText.setText(String.valueOf(progress) + " %");
                        }else{
                            contentLayout2.setVisibility(View.GONE);
                        }
                        // The alert is marked as shown after the first pass, so later calls never
                        // display it from here. commit() writes before returning.
                        SharedPreferences prefsv = PreferenceManager.getDefaultSharedPreferences(this);
                        SharedPreferences.Editor editor = prefsv.edit();
                        editor.putBoolean("offlinedownloadalert2019", true);
                        editor.commit();
                    }
                }catch(Exception e){e.printStackTrace();}
            }catch(Exception e){e.printStackTrace();}

            try{
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.grid_item_anim);
                // Each grid item starts 0.2 of the animation's duration after the previous column
                // and after the previous row.
                GridLayoutAnimationController controller = new GridLayoutAnimationController(anim, .2f, .2f);
                mGridView1.setLayoutAnimation(controller);
            }catch(Exception e){
                e.printStackTrace();
            }

            mGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    try{
                        MiddlewareInterface.zoomAnimationGrid(HomePage1.this,view).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    MiddlewareInterface.GO_HOMEPAGE = false;
                                    try{
                                        // The image task runs on the thread-pool executor so it
                                        // does not queue behind other AsyncTasks, which execute()
                                        // would run one at a time. Its failures are swallowed
                                        // inside the task.
                                        new downloadImgTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    // Without a bar, the busy check cannot work. The tap then does
                                    // nothing beyond starting the image task.
                                    if(progressBar==null){
                                        return;
                                    }
                                    try{
                                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(HomePage1.this);
                                        Boolean downloadVal = prefs.getBoolean("offlinedownload2019", false);
                                        Boolean downloadalertVal = prefs.getBoolean("offlinedownloadalert2019", false);
                                        SharedPreferences.Editor editor = prefs.edit();
                                        if (!downloadVal) {
                                            if(!downloadalertVal){
                                                contentLayout2.setVisibility(View.VISIBLE);
                                            }
                                            circleProgressBar = findViewById(R.id.custom_progressbar);
                                            progressPercentageText = findViewById(R.id.progressPercentageTv);
                                            int progress = prefs.getInt("offlinedownloadprecentage", 0);
                                            try {
                                                ArrayList<ArrayList<String>> arrayList = databaseHelper.getAllCategoryValue();
                                                int listCount = arrayList.size();
                                                ArrayList<String> monthYearList = new ArrayList<>();
                                                ArrayList<String> tempList0 = new ArrayList<>();
                                                try {
                                                    int month = 0, monthcount = 1, year = MiddlewareInterface.iFromYear;
                                                    int range = MiddlewareInterface.iToYear - year;
                                                    int outerloopcount = 0;
                                                    if (range == 1) {
                                                        outerloopcount = 24;
                                                    } else if (range == 2) {
                                                        outerloopcount = 36;
                                                    } else if (range == 3) {
                                                        outerloopcount = 48;
                                                    }
                                                    // This builds the same month-URL list as during
                                                    // setup. fromYear pins the reset year to iFromYear +
                                                    // 1 exactly as there, so both lists hold identical
                                                    // URLs.
                                                    int fromYear = year;
                                                    while (month < outerloopcount) {
                                                        month++;
                                                        if (monthcount == 13) {
                                                            monthcount = 1;
                                                            year = fromYear + 1;
                                                        }
                                                        tempList0.add(MiddlewareInterface.HOMEFEED_URL + "?Month=" + month + "&Year=" + year);
                                                        monthcount++;
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                for (int i = 0; i < listCount; i++) {
                                                    ArrayList<String> itemList = arrayList.get(i);
                                                    String cacheUrlId = itemList.get(0);
                                                    if (!tempList0.contains(cacheUrlId)) {
                                                        monthYearList.add(cacheUrlId);
                                                    }
                                                }
                                                for (int i = 0; i < monthYearList.size(); i++) {
                                                    String url = monthYearList.get(i);
                                                    for (int j = 0; j < allIds.size(); j++) {
                                                        if (((String) allIds.get(j)).equalsIgnoreCase(url)) {
                                                            allIds.remove(j);
                                                        }
                                                    }
                                                }
                                                // If pruning leaves nothing to fetch, the offline
                                                // download is recorded as complete. After that, the
                                                // setup prompt is no longer shown, and a tap on
                                                // eventId 16 shows offlineText instead of starting a
                                                // download. commit() writes synchronously, so the
                                                // flag is stored before the next read.
                                                downloadCount = allIds.size();
                                                if (downloadCount == 0) {
                                                    editor.putBoolean("offlinedownload2019", true);
                                                    editor.commit();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            circleProgressBar.setRoundEdgeProgress(false);
                                            circleProgressBar.setTextSize(52);
                                            circleProgressBar.setStartPositionInDegrees(90);
                                            circleProgressBar.setProgress(progress);
                                            progressPercentageText.setText(String.valueOf(progress) + " %");
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    // currentMonthOfYear counts months across the two-year span:
                                    // 1..12 in iFromYear and 13..24 in iToYear. For example, March
                                    // (Calendar.MONTH 2) in iToYear gives 2 + 1 + 12 = 15. The
                                    // year 2017 gives 0. Any other year keeps the previous value,
                                    // which is 0 for a new activity.
                                    Calendar calendar = Calendar.getInstance();
                                    int currentYear = calendar.get(Calendar.YEAR);
                                    // The 2017 test runs first, so it decides the value even when
                                    // iFromYear or iToYear is also 2017.
                                    if(currentYear== 2017){
                                        currentMonthOfYear  = 0;
                                    }else if(currentYear== MiddlewareInterface.iFromYear){
                                        currentMonthOfYear = calendar.get(Calendar.MONTH);
                                        currentMonthOfYear = currentMonthOfYear+1;
                                    }else if(currentYear== MiddlewareInterface.iToYear){
                                        currentMonthOfYear = calendar.get(Calendar.MONTH);
                                        currentMonthOfYear = currentMonthOfYear+1;
                                        currentMonthOfYear = currentMonthOfYear+12;
                                    }


                                    // a visible progress bar means another category is still loading
                                    if (progressBar.getVisibility() != View.GONE) {
                                        return;
                                    }
                                    // The bar also acts as a busy flag. Once shown, further taps
                                    // stop at the visibility check above until something sets it
                                    // back to GONE.
                                    progressBar.setVisibility(View.VISIBLE);
                                    try {
                                        // Picking a category drops any pending notification or
                                        // deep-link target. With all four null, the offline prompt
                                        // block in initCategoryViews is no longer skipped the next
                                        // time it runs.
                                        MiddlewareInterface.DEEPLINKING_LINK = null;
                                        MiddlewareInterface.DEEPLINKING_ID = null;
                                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                    try {
                                        String clicked_title = (String) titles.get(position);
                                        String strID = (String) ids.get(position);
                                        // execute() uses the serial executor, so these analytics
                                        // tasks run one at a time in tap order.
                                        new firebaseAnalyticsCategory(clicked_title, strID).execute();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // The ids list holds numeric strings that select the
                                        // branch below. A non-numeric id throws
                                        // NumberFormatException, and the closing catch then hides
                                        // the bar. titles, ids, links, categoryUrls and
                                        // categoryTitles are all read at the tapped grid position,
                                        // so they must keep the same order and length as the
                                        // adapter's lists.
                                        int eventId = Integer.parseInt((String) ids.get(position));
                                        if (eventId == 1) {
                                            if(bannerLayout.getVisibility()==View.VISIBLE){
                                                bannerLayout.setVisibility(View.GONE);
                                            }
                                            // eventId 1 makes no request. It hides the banner,
                                            // moves the pager back to currentPosition, hides the
                                            // bar and sets goFlag to 1.
                                            recyclerViewPager.scrollToPosition(currentPosition);
                                            if(progressBar.getVisibility()==View.VISIBLE){
                                                progressBar.setVisibility(View.GONE);
                                            }
                                            goFlag=1;
                                            return;
                                        }
                                        if(eventId== 16){
                                            // The flag is read again here because the pruning
                                            // above may just have set it.
                                            Boolean downloadVal = PreferenceManager.getDefaultSharedPreferences(HomePage1.this).getBoolean("offlinedownload2019", false);
                                            progressBar.setVisibility(View.GONE);
                                            if (!downloadVal) {
                                                if (AMI.isOnline(HomePage1.this)) {
                                                    // downloadCount and currentPage are reset before
                                                    // every start, so downLoadProcess begins at page 0
                                                    // with the current size of allIds.
                                                    downloadCount = allIds.size();
                                                    currentPage = 0;
                                                    downLoadProcess();
                                                } else {
                                                    contentLayout2.setVisibility(View.GONE);
                                                    Toast.makeText(HomePage1.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            } else {
                                                // If the download is already complete, offlineText
                                                // is shown, or nothing when it is null.
                                                if(offlineText==null){
                                                    return;
                                                }
                                                Toast.makeText(HomePage1.this.getApplicationContext(), offlineText, Toast.LENGTH_LONG).show();
                                            }
                                            return;
                                        }


                                        if(eventId== 14){
                                            Intent intent = new Intent(HomePage1.this, NotesActivity.class);
                                            // Notes open for the date of the page the pager
                                            // currently shows, so dateList needs one entry per
                                            // page.
                                            intent.putExtra("date", (String) dateList.get(recyclerViewPager.getCurrentPosition()));
                                            startActivityForResult(intent,2);
                                            return;
                                        }
                                        // Settings is started with request code 1111, and Notes
                                        // with 2.
                                        if(eventId== 15){
                                            Intent intent = new Intent(HomePage1.this, SettingsActivity.class);
                                            startActivityForResult(intent,1111);
                                            return;
                                        }


                                        if (eventId == 7) {
                                            String clicked_title = (String) titles.get(position);
                                            String clicked_link = (String) links.get(position);
                                            if (AMI.isOnline(HomePage1.this)) {
                                                String lastupdateTVY,lastupdateTVT,clicked_categoryURL,clicked_categoryTitle;
                                                // Year-split categories keep two stamps. The
                                                // FromYear key is compared with the category's URL
                                                // entry, and the ToYear key with its title entry.
                                                // The default "false" marks a stamp that was never
                                                // stored.
                                                lastupdateTVY  = MiddlewareInterface.sharedPref.getString("festivallastupdateFromYear", "false");
                                                lastupdateTVT  = MiddlewareInterface.sharedPref.getString("festivallastupdateToYear", "false");
                                                clicked_categoryURL = (String) categoryUrls.get(position);
                                                clicked_categoryTitle = (String) categoryTitles.get(position);
                                                // If both stamps are current, the cached screen
                                                // opens only when both the plain row and the row
                                                // keyed by the id followed by iToYear's digits
                                                // exist. If the from-year stamp is current but the
                                                // to-year stamp is stale, only the to-year data is
                                                // fetched, under that combined id. Neither case
                                                // starts a request when the plain row is missing.
                                                if(clicked_categoryURL.equalsIgnoreCase(lastupdateTVY)){
                                                    if(databaseHelper.getCategory(String.valueOf(eventId))==null){
                                                        return;
                                                    }
                                                    if(clicked_categoryTitle.equalsIgnoreCase(lastupdateTVT)){
                                                        // The to-year row key is the id's digits followed by
                                                        // iToYear's digits, kept as a String. The same text
                                                        // is parsed to int when handed to getResponse1. An
                                                        // int holds up to ten digits, so id and year
                                                        // together must stay within that.
                                                        if(databaseHelper.getCategory(eventId+String.valueOf(MiddlewareInterface.iToYear))==null){
                                                            return;
                                                        }else{
                                                            Intent intent = new Intent(HomePage1.this, FestivalDaysActivity.class);
                                                            intent.putExtra("strTitle", clicked_title);
                                                            intent.putExtra("strLink", clicked_link);
                                                            intent.putExtra("strID", eventId + String.valueOf(MiddlewareInterface.iToYear));
                                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                                            startActivityForResult(intent, 6);
                                                        }
                                                    }else{
                                                        // itsPadigaiNatkalUpdate is raised only when some
                                                        // stamp had been stored before, so the very first
                                                        // download of the category is not flagged as an
                                                        // update.
                                                        if (!lastupdateTVY.equalsIgnoreCase("false") || !lastupdateTVT.equalsIgnoreCase("false")) {
                                                            MiddlewareInterface.prefEditor.putBoolean("itsPadigaiNatkalUpdate", true);
                                                            MiddlewareInterface.prefEditor.apply();
                                                        }
                                                        int idx = Integer.parseInt(eventId + String.valueOf(MiddlewareInterface.iToYear));
                                                        getResponse1(clicked_title, clicked_link + "?year=" + toYear, idx, currentMonthOfYear,clicked_categoryURL);
                                                    }
                                                }else {
                                                    if (!lastupdateTVY.equalsIgnoreCase("false") || !lastupdateTVT.equalsIgnoreCase("false")) {
                                                        MiddlewareInterface.prefEditor.putBoolean("itsPadigaiNatkalUpdate", true);
                                                        MiddlewareInterface.prefEditor.apply();
                                                    }
                                                    if(clicked_categoryTitle.equalsIgnoreCase(lastupdateTVT)){
                                                        getResponse1(clicked_title, clicked_link + "?year=" + toYear, eventId, currentMonthOfYear,clicked_categoryURL);
                                                    }else{
                                                        getResponse1(clicked_title, clicked_link , eventId, currentMonthOfYear,clicked_categoryURL+"~"+clicked_categoryTitle);
                                                    }
                                                }
                                                return;
                                            } else {
                                                // Offline, only the from-year row is checked, and
                                                // the screen receives the plain id without the year
                                                // suffix.
                                                String idx = String.valueOf(eventId);
                                                if (databaseHelper.getCategory(idx) != null) {
                                                    Intent intent = new Intent(HomePage1.this, FestivalDaysActivity.class);
                                                    intent.putExtra("strTitle", clicked_title);
                                                    intent.putExtra("strLink", clicked_link);
                                                    intent.putExtra("strID", String.valueOf(eventId));
                                                    intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                                    startActivityForResult(intent, 6);
                                                } else {
                                                    progressBar.setVisibility(View.GONE);
                                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                                return;
                                            }

                                        }
                                        // These are the same stamp rules as eventId 7, using the
                                        // importendaylastupdate keys, the itsVirathaNatkalUpdate
                                        // flag and request code 7.
                                        if (eventId == 13) {
                                            String clicked_title = (String) titles.get(position);
                                            String clicked_link = (String) links.get(position);
                                            if (AMI.isOnline(HomePage1.this)) {
                                                String lastupdateTVY,lastupdateTVT,clicked_categoryURL,clicked_categoryTitle;
                                                lastupdateTVY  = MiddlewareInterface.sharedPref.getString("importendaylastupdateFromYear", "false");
                                                lastupdateTVT  = MiddlewareInterface.sharedPref.getString("importendaylastupdateToYear", "false");
                                                clicked_categoryURL = (String) categoryUrls.get(position);
                                                clicked_categoryTitle = (String) categoryTitles.get(position);
                                                if(clicked_categoryURL.equalsIgnoreCase(lastupdateTVY)){
                                                    if(databaseHelper.getCategory(String.valueOf(eventId))==null){
                                                        return;
                                                    }
                                                    if(clicked_categoryTitle.equalsIgnoreCase(lastupdateTVT)){
                                                        if(databaseHelper.getCategory(eventId+String.valueOf(MiddlewareInterface.iToYear))==null){
                                                            return;
                                                        }else{
                                                            Intent intent = new Intent(HomePage1.this, ImportantFastingDaysActivity.class);
                                                            intent.putExtra("strTitle", clicked_title);
                                                            intent.putExtra("strLink", clicked_link);
                                                            intent.putExtra("strID", eventId + String.valueOf(MiddlewareInterface.iToYear));
                                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                                            startActivityForResult(intent, 7);
                                                        }
                                                    }else{
                                                        if (!lastupdateTVY.equalsIgnoreCase("false") || !lastupdateTVT.equalsIgnoreCase("false")) {
                                                            MiddlewareInterface.prefEditor.putBoolean("itsVirathaNatkalUpdate", true);
                                                            MiddlewareInterface.prefEditor.apply();
                                                        }
                                                        int idx = Integer.parseInt(eventId + String.valueOf(MiddlewareInterface.iToYear));
                                                        getResponse1(clicked_title, clicked_link + "?year=" + toYear, idx, currentMonthOfYear,clicked_categoryURL);
                                                    }
                                                }else {
                                                    if (!lastupdateTVY.equalsIgnoreCase("false") || !lastupdateTVT.equalsIgnoreCase("false")) {
                                                        MiddlewareInterface.prefEditor.putBoolean("itsVirathaNatkalUpdate", true);
                                                        MiddlewareInterface.prefEditor.apply();
                                                    }
                                                    if(clicked_categoryTitle.equalsIgnoreCase(lastupdateTVT)){
                                                        getResponse1(clicked_title, clicked_link + "?year=" + toYear, eventId, currentMonthOfYear,clicked_categoryURL);
                                                    }else{
                                                        getResponse1(clicked_title, clicked_link , eventId, currentMonthOfYear,clicked_categoryURL+"~"+clicked_categoryTitle);
                                                    }
                                                }
                                                return;
                                            } else {
                                                String idx = String.valueOf(eventId);
                                                if (databaseHelper.getCategory(idx) != null) {
                                                    Intent intent = new Intent(HomePage1.this, ImportantFastingDaysActivity.class);
                                                    intent.putExtra("strTitle", clicked_title);
                                                    intent.putExtra("strLink", clicked_link);
                                                    intent.putExtra("strID", String.valueOf(eventId));
                                                    intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                                    startActivityForResult(intent, 7);
                                                } else {
                                                    progressBar.setVisibility(View.GONE);
                                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                                return;
                                            }
                                        }
                                        // This follows the same stamps as eventId 7, with one
                                        // difference. When both stamps match but the to-year row
                                        // is missing, or when the to-year stamp is stale, control
                                        // falls through to the to-year fetch. Only a complete
                                        // cache opens the screen. Request code 7 is the same one
                                        // eventId 13 uses.
                                        if (eventId == 101) {
                                            String clicked_title = (String) titles.get(position);
                                            String clicked_link = (String) links.get(position);
                                            if (AMI.isOnline(HomePage1.this)) {
                                                String lastupdateTVY,lastupdateTVT,clicked_categoryURL,clicked_categoryTitle;
                                                lastupdateTVY  = MiddlewareInterface.sharedPref.getString("VasthuNaallastupdateFromYear", "false");
                                                lastupdateTVT  = MiddlewareInterface.sharedPref.getString("VasthuNaallastupdateToYear", "false");
                                                clicked_categoryURL = (String) categoryUrls.get(position);
                                                clicked_categoryTitle = (String) categoryTitles.get(position);
                                                if(clicked_categoryURL.equalsIgnoreCase(lastupdateTVY)){
                                                    if(databaseHelper.getCategory(String.valueOf(eventId))==null){
                                                        return;
                                                    }
                                                    if(clicked_categoryTitle.equalsIgnoreCase(lastupdateTVT)){
                                                        if(databaseHelper.getCategory(eventId+String.valueOf(MiddlewareInterface.iToYear))!=null){
                                                            Intent intent = new Intent(HomePage1.this, VasthunaalActivity.class);
                                                            intent.putExtra("strTitle", clicked_title);
                                                            intent.putExtra("strLink", clicked_link);
                                                            intent.putExtra("strID", eventId + String.valueOf(MiddlewareInterface.iToYear));
                                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                                            startActivityForResult(intent, 7);
                                                            return;
                                                        }
                                                    }else{
                                                        if (!lastupdateTVY.equalsIgnoreCase("false") || !lastupdateTVT.equalsIgnoreCase("false")) {
                                                            MiddlewareInterface.prefEditor.putBoolean("itsVasthuNaalUpdate", true);
                                                            MiddlewareInterface.prefEditor.apply();
                                                        }
                                                    }
                                                    int idx = Integer.parseInt(eventId + String.valueOf(MiddlewareInterface.iToYear));
                                                    getResponse1(clicked_title, clicked_link + "?year=" + toYear, idx, currentMonthOfYear,clicked_categoryURL);
                                                }else {
                                                    if (!lastupdateTVY.equalsIgnoreCase("false") || !lastupdateTVT.equalsIgnoreCase("false")) {
                                                        MiddlewareInterface.prefEditor.putBoolean("itsVasthuNaalUpdate", true);
                                                        MiddlewareInterface.prefEditor.apply();
                                                    }
                                                    if(clicked_categoryTitle.equalsIgnoreCase(lastupdateTVT)){
                                                        getResponse1(clicked_title, clicked_link + "?year=" + toYear, eventId, currentMonthOfYear,clicked_categoryURL);
                                                    }else{
                                                        getResponse1(clicked_title, clicked_link , eventId, currentMonthOfYear,clicked_categoryURL+"~"+clicked_categoryTitle);
                                                    }
                                                }
                                                return;
                                            } else {
                                                String idx = String.valueOf(eventId);
                                                if (databaseHelper.getCategory(idx) != null) {
                                                    Intent intent = new Intent(HomePage1.this, VasthunaalActivity.class);
                                                    intent.putExtra("strTitle", clicked_title);
                                                    intent.putExtra("strLink", clicked_link);
                                                    intent.putExtra("strID", String.valueOf(eventId));
                                                    intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                                    startActivityForResult(intent, 7);
                                                } else {
                                                    progressBar.setVisibility(View.GONE);
                                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                                return;
                                            }
                                        }
                                        // The month view keeps its stamps in monthlastupdate and
                                        // monthlastupdateToYear, and its rows under "2" and "2"
                                        // followed by iToYear's digits. Each stale row is deleted
                                        // before its fetch, so the cache checks here see it as
                                        // missing until it is stored again.
                                        if(eventId==2){
                                            try {
                                                MiddlewareInterface.GO_HOMEPAGE = false;
                                                String clicked_link = (String) links.get(position);
                                                if (AMI.isOnline(HomePage1.this)) {

                                                    String appLastUpdate  = MiddlewareInterface.sharedPref.getString("monthlastupdate", "false");
                                                    String appLastUpdate1  = MiddlewareInterface.sharedPref.getString("monthlastupdateToYear", "false");
                                                    String clicked_categoryURL = (String) categoryUrls.get(position);
                                                    String clicked_categoryTitle = (String) categoryTitles.get(position);
                                                    // Both stamps are stale, so both rows are removed
                                                    // and getResponseMonth fetches with the extraText
                                                    // year, receiving the plain link as well. The two
                                                    // checks that follow each handle exactly one stale
                                                    // stamp.
                                                    if(!clicked_categoryURL.equalsIgnoreCase(appLastUpdate) && !clicked_categoryTitle.equalsIgnoreCase(appLastUpdate1)){
                                                        try {
                                                            if (!appLastUpdate.equalsIgnoreCase("false") || !appLastUpdate1.equalsIgnoreCase("false")) {
                                                                MiddlewareInterface.prefEditor.putBoolean("itsMonthViewUpdate", true);
                                                                MiddlewareInterface.prefEditor.apply();
                                                            }
                                                            databaseHelper.deleteCategory("2");
                                                            databaseHelper.deleteCategory("2"+MiddlewareInterface.iToYear);
                                                            getResponseMonth(clicked_link + "?year=" + extraText, 2, monthcalendarLastUpdate, clicked_link);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        return;
                                                    }
                                                    if(!clicked_categoryURL.equalsIgnoreCase(appLastUpdate)){
                                                        if (!appLastUpdate.equalsIgnoreCase("false") || !appLastUpdate1.equalsIgnoreCase("false")) {
                                                            MiddlewareInterface.prefEditor.putBoolean("itsMonthViewUpdate", true);
                                                            MiddlewareInterface.prefEditor.apply();
                                                        }
                                                        databaseHelper.deleteCategory("2");
                                                        // Only the from-year stamp is stale. Its row is
                                                        // refetched with the extraText year under id 2,
                                                        // passing monthcalendarLastUpdate.
                                                        getResponse(clicked_link + "?year=" + extraText, 2, monthcalendarLastUpdate);
                                                        return;
                                                    }
                                                    if(!clicked_categoryTitle.equalsIgnoreCase(appLastUpdate1)){
                                                        try {
                                                            if (!appLastUpdate.equalsIgnoreCase("false") || !appLastUpdate1.equalsIgnoreCase("false")) {
                                                                MiddlewareInterface.prefEditor.putBoolean("itsMonthViewUpdate", true);
                                                                MiddlewareInterface.prefEditor.apply();
                                                            }
                                                            databaseHelper.deleteCategory("2"+MiddlewareInterface.iToYear);
                                                            // Only the to-year stamp is stale. The to-year data
                                                            // is fetched with the toYear parameter under the int
                                                            // form of "2" plus iToYear's digits, passing
                                                            // monthview_lastupdated2019.
                                                            getResponse(clicked_link + "?year=" + toYear, Integer.parseInt("2"+MiddlewareInterface.iToYear), monthview_lastupdated2019);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        return;
                                                    }
                                                    String check = databaseHelper.getCategory("2");
                                                    databaseHelper.getCategory("2"+MiddlewareInterface.iToYear);
                                                    // With both stamps current, the month view opens
                                                    // only when the "2" row exists. Otherwise the tap
                                                    // ends here with no request.
                                                    if(check==null){
                                                        return;
                                                    }
                                                    Intent intent = new Intent(getApplicationContext(), MonthViewActivity.class);
                                                    intent.putExtra("monthviewLink", clicked_link);
                                                    intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                                    intent.putExtra("flag",1);
                                                    startActivityForResult(intent,1);
                                                } else {
                                                    String check = databaseHelper.getCategory("2");
                                                    databaseHelper.getCategory("2"+MiddlewareInterface.iToYear);

                                                    if (check!=null) {
                                                        Intent intent = new Intent(getApplicationContext(), MonthViewActivity.class);
                                                        intent.putExtra("monthviewLink", clicked_link);
                                                        intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                                        intent.putExtra("flag", 1);
                                                        startActivityForResult(intent,1);
                                                    } else {
                                                        Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                                // Only paths that reach this point hide the bar. The
                                                // returns after starting a fetch above leave it
                                                // shown.
                                                progressBar.setVisibility(View.GONE);
                                            }catch(Exception e){
                                                e.printStackTrace();
                                            }
                                            return;
                                        }
                                        // rasipalanId.get(0) serves as both the cache key and the
                                        // URL given to getResponse3. An empty list throws, and the
                                        // catch below absorbs it. offlineRaasiIconsList is
                                        // replaced before the fetch so it starts empty. Online,
                                        // the screen gets no strID extra; offline, it gets "17".
                                        if (eventId == 17) {
                                            try {
                                                if (AMI.isOnline(HomePage1.this)) {
                                                    String idx = "" + rasipalanId.get(0);
                                                    if (databaseHelper.getCategory(idx) == null) {
                                                        String url = rasipalanId.get(0);
                                                        offlineRaasiIconsList = new ArrayList<>();
                                                        getResponse3(url, rasipalanLinks.get(0), 0);
                                                        return;
                                                    }
                                                    Intent intent = new Intent(HomePage1.this, RaasiPalanActivity.class);
                                                    intent.putExtra("rasipalanType", rasipalanType);
                                                    intent.putExtra("rasipalanId", rasipalanId);
                                                    intent.putExtra("rasipalanLinks", rasipalanLinks);
                                                    intent.putExtra("rasipalanTitles", rasipalanTitles);
                                                    intent.putExtra("strTitle", strTitleHead);
                                                    startActivityForResult(intent,123);
                                                } else {
                                                    String idx = "" + rasipalanId.get(0);
                                                    if (databaseHelper.getCategory(idx) != null) {
                                                        Intent intent = new Intent(HomePage1.this, RaasiPalanActivity.class);
                                                        intent.putExtra("rasipalanType", rasipalanType);
                                                        intent.putExtra("rasipalanId", rasipalanId);
                                                        intent.putExtra("rasipalanLinks", rasipalanLinks);
                                                        intent.putExtra("rasipalanTitles", rasipalanTitles);
                                                        intent.putExtra("strTitle", strTitleHead);
                                                        intent.putExtra("strID", "17");
                                                        startActivityForResult(intent,123);
                                                    } else {
                                                        Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                                progressBar.setVisibility(View.GONE);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            return;
                                        }
                                        // Birthday results use a single stamp, birthdaylastupdate,
                                        // compared with the URL entry. If that stamp is stale, or
                                        // the first subcategory row is missing, rows "44" and "47"
                                        // are deleted and only the first subcategory link is
                                        // fetched through getResponse2.
                                        if (eventId == 43) {
                                            String clicked_title = (String) titles.get(position);
                                            if (AMI.isOnline(HomePage1.this)) {
                                                String categoryLastupdate = MiddlewareInterface.sharedPref.getString("birthdaylastupdate", "false");
                                                String clicked_categoryURL = (String) categoryUrls.get(position);
                                                if(!clicked_categoryURL.equalsIgnoreCase(categoryLastupdate)){
                                                    // Deletion failures are caught on their own so that
                                                    // the fetch below still runs.
                                                    try {
                                                        databaseHelper.deleteCategory("44");
                                                        databaseHelper.deleteCategory("47");
                                                    }catch( Exception e){
                                                        e.printStackTrace();
                                                    }
                                                    String clicked_link1 = (String) birthdayLinkList.get(0);
                                                    getResponse2(eventId, clicked_link1, clicked_title,clicked_categoryURL);
                                                }else{
                                                    String category = databaseHelper.getCategory((String) birthdayIdList.get(0));
                                                    if (category!=null) {
                                                        Intent intent = new Intent(HomePage1.this, PirandhanaalPalangalActivity.class);
                                                        intent.putExtra("birthdayPalanSubcategoryTypeList", birthdayTypeList);
                                                        intent.putExtra("birthdayPalanSubcategoryTitleList", birthdayTitleList);
                                                        intent.putExtra("birthdayPalanSubcategoryLinkList", birthdayLinkList);
                                                        intent.putExtra("birthdayPalanSubcategoryIDList", birthdayIdList);
                                                        intent.putExtra("strTitle", clicked_title);
                                                        intent.putExtra("strID", String.valueOf(eventId));
                                                        startActivityForResult(intent, 8);
                                                    }else{
                                                        try {
                                                            databaseHelper.deleteCategory("44");
                                                            databaseHelper.deleteCategory("47");
                                                        }catch( Exception e){
                                                            e.printStackTrace();
                                                        }
                                                        String clicked_link1 = (String) birthdayLinkList.get(0);
                                                        getResponse2(eventId, clicked_link1, clicked_title,clicked_categoryURL);
                                                    }
                                                }

                                            } else {
                                                String category = databaseHelper.getCategory((String) birthdayIdList.get(0));
                                                if (category!=null) {
                                                    Intent intent = new Intent(HomePage1.this, PirandhanaalPalangalActivity.class);
                                                    intent.putExtra("birthdayPalanSubcategoryTypeList", birthdayTypeList);
                                                    intent.putExtra("birthdayPalanSubcategoryTitleList", birthdayTitleList);
                                                    intent.putExtra("birthdayPalanSubcategoryLinkList", birthdayLinkList);
                                                    intent.putExtra("birthdayPalanSubcategoryIDList", birthdayIdList);
                                                    intent.putExtra("strTitle", clicked_title);
                                                    intent.putExtra("strID", String.valueOf(eventId));
                                                    startActivityForResult(intent, 8);
                                                } else {
                                                    progressBar.setVisibility(View.GONE);
                                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                            return;
                                        }
                                        // The checks run in this order. A stale from-year stamp
                                        // triggers a fetch: the ?year= link if the to-year stamp
                                        // still matches, otherwise the plain link with both
                                        // stamps. A missing row "6" means no action. A stale
                                        // to-year stamp or a missing to-year row triggers a
                                        // to-year fetch under the combined id. Otherwise the
                                        // screen opens with the combined id and request code 9.
                                        if (eventId == 6) {
                                            String clicked_title = (String) titles.get(position);
                                            String clicked_link = (String) links.get(position);
                                            if (AMI.isOnline(HomePage1.this)) {

                                                String appLastUpdate = MiddlewareInterface.sharedPref.getString("astaminavamilastupdateFromYear", "false");
                                                String appLastUpdate1 = MiddlewareInterface.sharedPref.getString("astaminavamilastupdateToYear", "false");
                                                String clicked_categoryURL = (String) categoryUrls.get(position);
                                                String clicked_categoryTitle = (String) categoryTitles.get(position);
                                                if (!clicked_categoryURL.equalsIgnoreCase(appLastUpdate)) {
                                                    if (!appLastUpdate.equalsIgnoreCase("false") || !appLastUpdate1.equalsIgnoreCase("false")) {
                                                        MiddlewareInterface.prefEditor.putBoolean("itsAstamiNavamiUpdate", true);
                                                        MiddlewareInterface.prefEditor.apply();
                                                    }
                                                    if(clicked_categoryTitle.equalsIgnoreCase(appLastUpdate1)){
                                                        getResponse1(clicked_title, clicked_link + "?year=" + toYear, eventId, currentMonthOfYear,clicked_categoryURL);
                                                    }else{
                                                        getResponse1(clicked_title, clicked_link, eventId, currentMonthOfYear,clicked_categoryURL+"~"+clicked_categoryTitle);
                                                    }
                                                    return;
                                                }
                                                String calender1 = eventId + "";
                                                if (databaseHelper.getCategory(calender1) == null) {
                                                    return;
                                                }
                                                if(!clicked_categoryTitle.equalsIgnoreCase(appLastUpdate1)){
                                                    if (!appLastUpdate.equalsIgnoreCase("false") || !appLastUpdate1.equalsIgnoreCase("false")) {
                                                        MiddlewareInterface.prefEditor.putBoolean("itsAstamiNavamiUpdate", true);
                                                        MiddlewareInterface.prefEditor.apply();
                                                    }
                                                    int eventId1 = Integer.parseInt(eventId + String.valueOf(MiddlewareInterface.iToYear));
                                                    getResponse1(clicked_title, clicked_link + "?year=" + toYear, eventId1, currentMonthOfYear,clicked_categoryURL);
                                                    return;
                                                }
                                                String chec = eventId + String.valueOf(MiddlewareInterface.iToYear);
                                                if (databaseHelper.getCategory(chec) == null) {
                                                    int eventId1 = Integer.parseInt(eventId + String.valueOf(MiddlewareInterface.iToYear));
                                                    getResponse1(clicked_title, clicked_link + "?year=" + toYear, eventId1, currentMonthOfYear,clicked_categoryURL);
                                                    return;
                                                }
                                                Intent intent = new Intent(HomePage1.this, AshtamiNavamiActivity.class);
                                                intent.putExtra("strTitle", clicked_title);
                                                intent.putExtra("strLink", clicked_link);
                                                intent.putExtra("strID", eventId + String.valueOf(MiddlewareInterface.iToYear));
                                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                                startActivityForResult(intent, 9);
                                            } else {
                                                String idx = String.valueOf(eventId);
                                                if (databaseHelper.getCategory(idx) != null) {
                                                    Intent intent = new Intent(HomePage1.this, AshtamiNavamiActivity.class);
                                                    intent.putExtra("strTitle", clicked_title);
                                                    intent.putExtra("strLink", clicked_link);
                                                    intent.putExtra("strID", String.valueOf(eventId));
                                                    intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                                    startActivityForResult(intent, 9);
                                                } else {
                                                    progressBar.setVisibility(View.GONE);
                                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                            return;
                                        }
                                        // This category has a single stamp. A current
                                        // gowripanchagamlastupdate opens the cached screen, or
                                        // does nothing if the row is missing. A stale stamp
                                        // refetches the plain link.
                                        if (eventId == 5) {
                                            String clicked_title = (String) titles.get(position);
                                            String clicked_link = (String) links.get(position);
                                            if (AMI.isOnline(HomePage1.this)) {
                                                String categoryLastupdate = MiddlewareInterface.sharedPref.getString("gowripanchagamlastupdate", "false");
                                                String clicked_categoryURL = (String) categoryUrls.get(position);
                                                if (clicked_categoryURL.equalsIgnoreCase(categoryLastupdate)) {
                                                    String calender1 = eventId + "";
                                                    String category1 = databaseHelper.getCategory(calender1);
                                                    if (category1 != null) {
                                                        Intent intent = new Intent(HomePage1.this, GowriPanchangamActivity.class);
                                                        intent.putExtra("strTitle", clicked_title);
                                                        intent.putExtra("strLink", clicked_link);
                                                        intent.putExtra("strID", String.valueOf(eventId));
                                                        startActivityForResult(intent, 10);
                                                    }
                                                    return;
                                                } else {
                                                    getResponse1(clicked_title, clicked_link, eventId, currentMonthOfYear,clicked_categoryURL);
                                                }
                                            } else {
                                                String idx = String.valueOf(eventId);
                                                if (databaseHelper.getCategory(idx) != null) {
                                                    Intent intent = new Intent(HomePage1.this, GowriPanchangamActivity.class);
                                                    intent.putExtra("strTitle", clicked_title);
                                                    intent.putExtra("strLink", clicked_link);
                                                    intent.putExtra("strID", String.valueOf(eventId));
                                                    startActivityForResult(intent, 10);
                                                } else {
                                                    progressBar.setVisibility(View.GONE);
                                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                            return;
                                        }
                                        // These are the same stamp rules as eventId 7, using the
                                        // holidays keys and the itsHolidaysUpdate flag. When it
                                        // opens online, the screen receives the plain id even
                                        // though the to-year row was checked.
                                        if (eventId == 12) {
                                            String clicked_title = (String) titles.get(position);
                                            String clicked_link = (String) links.get(position);
                                            if (AMI.isOnline(HomePage1.this)) {
                                                String lastupdateTVY,lastupdateTVT,clicked_categoryURL,clicked_categoryTitle;
                                                lastupdateTVY  = MiddlewareInterface.sharedPref.getString("holidayslastupdateFromYear", "false");
                                                lastupdateTVT  = MiddlewareInterface.sharedPref.getString("holidayslastupdateToYear", "false");
                                                clicked_categoryURL = (String) categoryUrls.get(position);
                                                clicked_categoryTitle = (String) categoryTitles.get(position);
                                                if(clicked_categoryURL.equalsIgnoreCase(lastupdateTVY)){
                                                    if(databaseHelper.getCategory(String.valueOf(eventId))==null){
                                                        return;
                                                    }
                                                    if(clicked_categoryTitle.equalsIgnoreCase(lastupdateTVT)){
                                                        if(databaseHelper.getCategory(eventId+String.valueOf(MiddlewareInterface.iToYear))==null){
                                                            return;
                                                        }else{
                                                            Intent intent = new Intent(HomePage1.this, HolidaysActivity.class);
                                                            intent.putExtra("strTitle", clicked_title);
                                                            intent.putExtra("strLink", clicked_link);
                                                            intent.putExtra("strID", String.valueOf(eventId));
                                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                                            startActivityForResult(intent, 11);
                                                        }
                                                    }else{
                                                        if (!lastupdateTVY.equalsIgnoreCase("false") || !lastupdateTVT.equalsIgnoreCase("false")) {
                                                            MiddlewareInterface.prefEditor.putBoolean("itsHolidaysUpdate", true);
                                                            MiddlewareInterface.prefEditor.apply();
                                                        }
                                                        int idx = Integer.parseInt(eventId + String.valueOf(MiddlewareInterface.iToYear));
                                                        getResponse1(clicked_title, clicked_link + "?year=" + toYear, idx, currentMonthOfYear,clicked_categoryURL);
                                                    }
                                                }else {
                                                    if (!lastupdateTVY.equalsIgnoreCase("false") || !lastupdateTVT.equalsIgnoreCase("false")) {
                                                        MiddlewareInterface.prefEditor.putBoolean("itsHolidaysUpdate", true);
                                                        MiddlewareInterface.prefEditor.apply();
                                                    }
                                                    if(clicked_categoryTitle.equalsIgnoreCase(lastupdateTVT)){
                                                        getResponse1(clicked_title, clicked_link + "?year=" + toYear, eventId, currentMonthOfYear,clicked_categoryURL);
                                                    }else{
                                                        getResponse1(clicked_title, clicked_link , eventId, currentMonthOfYear,clicked_categoryURL+"~"+clicked_categoryTitle);
                                                    }
                                                }
                                                return;
                                            } else {
                                                String idx = String.valueOf(eventId);
                                                if (databaseHelper.getCategory(idx) != null) {
                                                    Intent intent = new Intent(HomePage1.this, HolidaysActivity.class);
                                                    intent.putExtra("strTitle", clicked_title);
                                                    intent.putExtra("strLink", clicked_link);
                                                    intent.putExtra("strID", String.valueOf(eventId));
                                                    intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                                    startActivityForResult(intent, 11);
                                                } else {
                                                    progressBar.setVisibility(View.GONE);
                                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                                return;
                                            }
                                        }
                                        // Offline is handled first, so the stamp keys are read
                                        // only when online. subLinkList index 0 is the from-year
                                        // link and index 1 the to-year link, so the list needs two
                                        // entries whenever to-year data is fetched or the screen
                                        // opens.
                                        if (eventId == 8) {
                                            String clicked_title = (String) titles.get(position);
                                            String clicked_link = (String) links.get(position);

                                            if (!AMI.isOnline(HomePage1.this)) {
                                                String idx = String.valueOf(eventId);
                                                if (databaseHelper.getCategory(idx) != null) {
                                                    Intent intent = new Intent(HomePage1.this, SubhamugurthamActivity.class);
                                                    intent.putExtra("strTitle", clicked_title);
                                                    intent.putExtra("strLink", clicked_link);
                                                    intent.putExtra("strID", String.valueOf(eventId));
                                                    intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                                    startActivityForResult(intent, 12);
                                                } else {
                                                    progressBar.setVisibility(View.GONE);
                                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                                return;
                                            }
                                            String categoryLastupdate = MiddlewareInterface.sharedPref.getString("subamugurthamlastupdate", "false");
                                            String categoryLastupdate1 = MiddlewareInterface.sharedPref.getString("subamugurthamlastupdateToYear", "false");
                                            String clicked_categoryURL = (String) categoryUrls.get(position);
                                            String clicked_categoryTitle = (String) categoryTitles.get(position);
                                            // If both stamps are stale, getResponseSubmugurtham
                                            // fetches from the first link with both stamps joined
                                            // by "~". If exactly one is stale, getResponse1
                                            // fetches that year only, and the to-year call passes
                                            // the title stamp alone.
                                            if (!clicked_categoryURL.equalsIgnoreCase(categoryLastupdate) && !clicked_categoryTitle.equalsIgnoreCase(categoryLastupdate1)) {
                                                if (!categoryLastupdate.equalsIgnoreCase("false") || !categoryLastupdate1.equalsIgnoreCase("false")) {
                                                    MiddlewareInterface.prefEditor.putBoolean("itsSubamukoorthamUpdate", true);
                                                    MiddlewareInterface.prefEditor.apply();
                                                }
                                                getResponseSubmugurtham(clicked_title, (String) subLinkList.get(0), eventId, currentMonthOfYear,clicked_categoryURL+"~"+clicked_categoryTitle);
                                                return;
                                            }
                                            if (!clicked_categoryURL.equalsIgnoreCase(categoryLastupdate)) {
                                                if (!categoryLastupdate.equalsIgnoreCase("false") || !categoryLastupdate1.equalsIgnoreCase("false")) {
                                                    MiddlewareInterface.prefEditor.putBoolean("itsSubamukoorthamUpdate", true);
                                                    MiddlewareInterface.prefEditor.apply();
                                                }
                                                getResponse1(clicked_title, (String) subLinkList.get(0), eventId, currentMonthOfYear,clicked_categoryURL);
                                                return;
                                            }
                                            if (!clicked_categoryTitle.equalsIgnoreCase(categoryLastupdate1)) {
                                                if (!categoryLastupdate.equalsIgnoreCase("false") || !categoryLastupdate1.equalsIgnoreCase("false")) {
                                                    MiddlewareInterface.prefEditor.putBoolean("itsSubamukoorthamUpdate", true);
                                                    MiddlewareInterface.prefEditor.apply();
                                                }
                                                int eventId1 = Integer.parseInt(eventId + String.valueOf(MiddlewareInterface.iToYear));
                                                getResponse1(clicked_title, (String) subLinkList.get(1), eventId1, currentMonthOfYear,clicked_categoryTitle);
                                                return;
                                            }
                                            // With the stamps current, the cache decides what
                                            // happens. If neither row exists, the combined fetch
                                            // runs. If only the from-year row is missing, that
                                            // year is fetched. If only the to-year row is missing,
                                            // that year is fetched. If both exist, the screen
                                            // opens with both links and the combined id.
                                            String calendarId = eventId + "";
                                            String category;
                                            // The contains/replace step removes iToYear's digits
                                            // from the key when they appear in it, so the first
                                            // lookup always targets the plain row. The next step
                                            // appends them, so the second lookup always targets
                                            // the to-year row.
                                            if (calendarId.contains(String.valueOf(MiddlewareInterface.iToYear))) {
                                                category = databaseHelper.getCategory(calendarId.replace(String.valueOf(MiddlewareInterface.iToYear), ""));
                                            } else {
                                                category = databaseHelper.getCategory(calendarId);
                                            }
                                            if (!calendarId.contains(String.valueOf(MiddlewareInterface.iToYear))) {
                                                calendarId = calendarId + String.valueOf(MiddlewareInterface.iToYear);
                                            }
                                            String category1 = databaseHelper.getCategory(calendarId);
                                            if (category == null && category1 == null) {
                                                getResponseSubmugurtham(clicked_title, (String) subLinkList.get(0), eventId, currentMonthOfYear,clicked_categoryURL+"~"+clicked_categoryTitle);
                                            } else if (category == null) {
                                                getResponse1(clicked_title, (String) subLinkList.get(0), eventId, currentMonthOfYear,clicked_categoryURL);
                                            } else if (category1 == null) {
                                                int eventId1 = Integer.parseInt(eventId + String.valueOf(MiddlewareInterface.iToYear));
                                                getResponse1(clicked_title, (String) subLinkList.get(1), eventId1, currentMonthOfYear,clicked_categoryTitle);
                                            } else {
                                                Intent intent = new Intent(HomePage1.this, SubhamugurthamActivity.class);
                                                intent.putExtra("strTitle", clicked_title);
                                                intent.putExtra("strLink", (String) subLinkList.get(0));
                                                intent.putExtra("strLink1", (String) subLinkList.get(1));
                                                intent.putExtra("strID", eventId + String.valueOf(MiddlewareInterface.iToYear));
                                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                                startActivityForResult(intent, 12);
                                            }
                                            return;
                                        }
                                        // This is the same flow as eventId 43, using the
                                        // newyearlastupdate stamp, rows "568" and "482", and
                                        // request code 13.
                                        if (eventId == 56) {
                                            String clicked_title = (String) titles.get(position);
                                            if (AMI.isOnline(HomePage1.this)) {
                                                String categoryLastupdate = MiddlewareInterface.sharedPref.getString("newyearlastupdate", "false");
                                                String clicked_categoryURL = (String) categoryUrls.get(position);
                                                if (!clicked_categoryURL.equalsIgnoreCase(categoryLastupdate)) {
                                                    try {
                                                        databaseHelper.deleteCategory("568");
                                                        databaseHelper.deleteCategory("482");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    String clicked_link1 = (String) newYearLinkList.get(0);
                                                    getResponse2(eventId, clicked_link1, clicked_title, clicked_categoryURL);
                                                } else {
                                                    String category = databaseHelper.getCategory((String) newYearIdList.get(0));
                                                    if (category != null) {
                                                        Intent intent = new Intent(HomePage1.this, NewYearPalangalActivity.class);
                                                        intent.putExtra("newYearPalanSubcategoryTypeList", newYearTypeList);
                                                        intent.putExtra("newYearPalanSubcategoryTitleList", newYearTitleList);
                                                        intent.putExtra("newYearPalanSubcategoryLinkList", newYearLinkList);
                                                        intent.putExtra("newYearPalanSubcategoryIDList", newYearIdList);
                                                        intent.putExtra("strTitle", clicked_title);
                                                        intent.putExtra("strID", String.valueOf(eventId));
                                                        startActivityForResult(intent, 13);
                                                    } else {
                                                        try {
                                                            databaseHelper.deleteCategory("568");
                                                            databaseHelper.deleteCategory("482");
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        String clicked_link1 = (String) newYearLinkList.get(0);
                                                        getResponse2(eventId, clicked_link1, clicked_title, clicked_categoryURL);
                                                    }
                                                }

                                            } else {
                                                String category = databaseHelper.getCategory((String) newYearIdList.get(0));
                                                if (category != null) {
                                                    Intent intent = new Intent(HomePage1.this, NewYearPalangalActivity.class);
                                                    intent.putExtra("newYearPalanSubcategoryTypeList", newYearTypeList);
                                                    intent.putExtra("newYearPalanSubcategoryTitleList", newYearTitleList);
                                                    intent.putExtra("newYearPalanSubcategoryLinkList", newYearLinkList);
                                                    intent.putExtra("newYearPalanSubcategoryIDList", newYearIdList);
                                                    intent.putExtra("strTitle", clicked_title);
                                                    intent.putExtra("strID", String.valueOf(eventId));
                                                    startActivityForResult(intent, 13);
                                                } else {
                                                    progressBar.setVisibility(View.GONE);
                                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                            return;
                                        }
                                        // This is the same flow as eventId 43, using the
                                        // peyarchipalanlastupdate stamp, rows "576", "751" and
                                        // "475", and request code 14.
                                        if (eventId == 57) {
                                            String clicked_title = (String) titles.get(position);
                                            if (AMI.isOnline(HomePage1.this)) {
                                                String categoryLastupdate = MiddlewareInterface.sharedPref.getString("peyarchipalanlastupdate", "false");
                                                String clicked_categoryURL = (String) categoryUrls.get(position);
                                                if (!clicked_categoryURL.equalsIgnoreCase(categoryLastupdate)) {
                                                    try {
                                                        databaseHelper.deleteCategory("576");
                                                        databaseHelper.deleteCategory("751");
                                                        databaseHelper.deleteCategory("475");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    String clicked_link1 = (String) peyarchiLinkList.get(0);
                                                    getResponse2(eventId, clicked_link1, clicked_title, clicked_categoryURL);
                                                } else {
                                                    String category = databaseHelper.getCategory((String) peyarchiIdList.get(0));
                                                    if (category != null) {
                                                        Intent intent = new Intent(HomePage1.this, PeyarchiPalangalActivity.class);
                                                        intent.putExtra("peyarchiPalanSubcategoryTypeList", peyarchiTypeList);
                                                        intent.putExtra("peyarchiPalanSubcategoryTitleList", peyarchiTitleList);
                                                        intent.putExtra("peyarchiPalanSubcategoryLinkList", peyarchiLinkList);
                                                        intent.putExtra("peyarchiPalanSubcategoryIDList", peyarchiIdList);
                                                        intent.putExtra("strTitle", clicked_title);
                                                        intent.putExtra("strID", String.valueOf(eventId));
                                                        startActivityForResult(intent, 14);
                                                    } else {
                                                        try {
                                                            databaseHelper.deleteCategory("576");
                                                            databaseHelper.deleteCategory("751");
                                                            databaseHelper.deleteCategory("475");
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        String clicked_link1 = (String) peyarchiLinkList.get(0);
                                                        getResponse2(eventId, clicked_link1, clicked_title, clicked_categoryURL);
                                                    }
                                                }

                                            } else {
                                                String category = databaseHelper.getCategory((String) peyarchiIdList.get(0));
                                                if (category != null) {
                                                    Intent intent = new Intent(HomePage1.this, PeyarchiPalangalActivity.class);
                                                    intent.putExtra("peyarchiPalanSubcategoryTypeList", peyarchiTypeList);
                                                    intent.putExtra("peyarchiPalanSubcategoryTitleList", peyarchiTitleList);
                                                    intent.putExtra("peyarchiPalanSubcategoryLinkList", peyarchiLinkList);
                                                    intent.putExtra("peyarchiPalanSubcategoryIDList", peyarchiIdList);
                                                    intent.putExtra("strTitle", clicked_title);
                                                    intent.putExtra("strID", String.valueOf(eventId));
                                                    startActivityForResult(intent, 14);
                                                } else {
                                                    progressBar.setVisibility(View.GONE);
                                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                            return;
                                        }
                                        // This category has a single stamp, gragaoorailastupdate.
                                        // It opens the same GowriPanchangamActivity as eventId 5,
                                        // but with request code 15 instead of 10.
                                        if (eventId == 4) {
                                            String clicked_title = (String) titles.get(position);
                                            String clicked_link = (String) links.get(position);
                                            if (AMI.isOnline(HomePage1.this)) {
                                                String categoryLastupdate = MiddlewareInterface.sharedPref.getString("gragaoorailastupdate", "false");
                                                String clicked_categoryURL = (String) categoryUrls.get(position);
                                                if (!clicked_categoryURL.equalsIgnoreCase(categoryLastupdate)) {
                                                    getResponse1(clicked_title, clicked_link, eventId, currentMonthOfYear,clicked_categoryURL);
                                                    return;
                                                }
                                                if (databaseHelper.getCategory(String.valueOf(eventId)) == null) {
                                                    return;
                                                }
                                                Intent intent = new Intent(HomePage1.this, GowriPanchangamActivity.class);
                                                intent.putExtra("strTitle", clicked_title);
                                                intent.putExtra("strLink", clicked_link);
                                                intent.putExtra("strID", String.valueOf(eventId));
                                                startActivityForResult(intent, 15);
                                            } else {
                                                String idx = String.valueOf(eventId);
                                                if (databaseHelper.getCategory(idx) == null) {
                                                    progressBar.setVisibility(View.GONE);
                                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                    return;
                                                }
                                                Intent intent = new Intent(HomePage1.this, GowriPanchangamActivity.class);
                                                intent.putExtra("strTitle", clicked_title);
                                                intent.putExtra("strLink", clicked_link);
                                                intent.putExtra("strID", String.valueOf(eventId));
                                                startActivityForResult(intent, 15);
                                            }
                                            return;
                                        }

                                    }catch (Exception e) {
                                        progressBar.setVisibility(View.GONE);
                                        e.printStackTrace();
                                    }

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
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            addTask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        MiddlewareInterface.zoomAnimation1(HomePage1.this,addTask).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try{
                                    // The banner is hidden with the slide-down animation, the
                                    // reverse of the slide-up shown during setup.
                                    bannerLayout.setVisibility(View.GONE);
                                    Animation slideup = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_down_anim);
                                    bannerLayout.startAnimation(slideup);
                                }catch(Exception e){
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
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // Hiding the bar at the end of setup lets the first grid tap pass the visibility check
            // in the click handler, which ignores taps while the bar is not GONE.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}
