package com.fenvedex.calendar.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.fenvedex.calendar.RxJavaRoom.HomeViewBottomMenuModel;
import com.fenvedex.calendar.RxJavaRoom.HomeViewExtrasModel;
import com.fenvedex.calendar.RxJavaRoom.HomeViewModel;
import com.fenvedex.calendar.RxJavaRoom.OfflineIconsModel;
import com.google.firebase.FirebaseApp;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import org.json.JSONObject;

public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler,
        DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {
    RecyclerViewPager recyclerViewPager;
    int pendingDownloads;
    ImageView leftIcon;
    TextView dateTextView;
    ProgressBar progressBar;
    ImageView helpImage, bottomImage;
    boolean backPressedOnce = false;
    View loadingView;

    RelativeLayout bottomMenuLayout2, contentLayout2, editBackgroundLayout, bottomMenuLayout, contentLayout, notesViewLayout, bannerLayout;


    int goFlag;
    Boolean downloadRunning, fromMonthView;


    int selectedYear, selectedMonth, selectedDay;
    String monthName2, dateKeyV;
    String pickedDate, selectedDate, dayText;
    DatePickerDialog datePickerDialog;
    public static String categoryID;
    String categoryTitle;
    String fromYearText, toYearText;
    public static String strCateogryLastUpdated;
    String extraText;
    private static List<HomeViewExtrasModel> homeViewExtrasDataList = new ArrayList<>();

    ArrayList dateList, itemList;
    ArrayList cachedUrlList;
    private List<HomeViewModel> homeViewDatesDataList;
    private List<OfflineIconsModel> offlineIconsDataList;
    private List<HomeViewBottomMenuModel> homeViewBottomMenuDataList;
    private int widgetGotoPos;
    private int widgetSelectedPos;


    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    String[] monthResponses;


    DatabaseHelper databaseHelper;

    /**
     * The activity is only the picker's first listener. Picks are handled by the listener set
     * after the dialog is shown.
     */
    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            try {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setContentView(R.layout.homepage_layout);


            widgetGotoPos = getIntent().getIntExtra("gotoDatePos", -1);
            // -1 means the activity was not opened with a date position. Otherwise the stored
            // widget date must parse as an integer, or the outer catch skips the rest of onCreate.
            if (widgetGotoPos != -1) {
                widgetSelectedPos = Integer.parseInt(MiddlewareInterface.sharedPref.getString("widget_lastdate_home", ""));

            }

            try {
                List<FirebaseApp> firebaseApps = FirebaseApp.getApps(this);
                // Firebase is only initialised when no app instance exists yet.
                if (firebaseApps.isEmpty()) {
                    FirebaseApp.initializeApp(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Defaults to true when "is_first" was never stored, so a first launch counts as a
            // running download until updateHomeResponse clears it.
            downloadRunning = MiddlewareInterface.sharedPref.getBoolean("is_first", true);


            recyclerViewPager = (RecyclerViewPager) findViewById(R.id.pager);
            progressBar = (ProgressBar) findViewById(R.id.progressBar_cyclic);
            progressBar.setVisibility(View.VISIBLE);
            leftIcon = (ImageView) findViewById(R.id.logoImg);
            try {
                showCachedLogo();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }


            getHomePageData();
            // View setup runs 800 ms later on the main thread, after getHomePageData has been
            // called.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        onCreateView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 800);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onBackPressed() {
        try {
            // Back is ignored while the loading view is shown, and the progress bar is left as it
            // is.
            if (loadingView.getVisibility() == View.VISIBLE) {

                return;
            }

            // Each press closes only the first visible overlay in this order, so overlays close
            // one per press.
            if (bottomMenuLayout2.getVisibility() == View.VISIBLE) {
                bottomMenuLayout2.setVisibility(View.GONE);
            } else if (editBackgroundLayout.getVisibility() == View.VISIBLE) {
                editBackgroundLayout.setVisibility(View.GONE);

            } else if (notesViewLayout.getVisibility() == View.VISIBLE) {
                notesViewLayout.setVisibility(View.GONE);

            } else if (bannerLayout.getVisibility() == View.VISIBLE) {
                // The banner only closes when the menu and both content layouts are gone.
                // Otherwise this press changes nothing else.
                if (bottomMenuLayout.getVisibility() == View.GONE && contentLayout.getVisibility() == View.GONE && contentLayout2.getVisibility() == View.GONE) {
                    bannerLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            } else if (editBackgroundLayout.getVisibility() == View.VISIBLE) {
                editBackgroundLayout.setVisibility(View.GONE);
            } else if (helpImage.getVisibility() == View.VISIBLE) {
                helpImage.setVisibility(View.GONE);
            } else if (bottomImage.getVisibility() == View.VISIBLE) {
                bottomImage.setVisibility(View.GONE);
            } else if (goFlag == 111) {
                MiddlewareInterface.GO_HOMEPAGE = false;
                try {
                    MonthViewActivity.goDayView = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The caller gets result 55 when the page was opened from the month view, and
                    // 1515 otherwise.
                    if (fromMonthView) {
                        setResult(55, new Intent());
                    } else {
                        setResult(1515, new Intent());
                    }
                    super.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (contentLayout2.getVisibility() == View.VISIBLE) {
                contentLayout2.setVisibility(View.GONE);
            } else if (bottomMenuLayout.getVisibility() == View.GONE && contentLayout.getVisibility() == View.GONE && contentLayout2.getVisibility() == View.GONE) {

                // A second press within 2000 ms of the first exits. The delayed task re-arms the
                // prompt.
                if (backPressedOnce) {
                    super.onBackPressed();
                    return;
                }
                backPressedOnce = true;
                Toast.makeText(this, "Please click back again to exit", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 2000);

            }
            // Runs after any handled press except the ignored one and the exit.
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (requestCode == 123) {
            // An empty result, as from a cancelled request, is stored as notifications off.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                editor.putBoolean("notifyonoff", true);
            } else {
                editor.putBoolean("notifyonoff", false);
            }
            editor.apply();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            AppLifecycleObserver appLifecycleObserver = ApplicationController.appLifecycleObserver;
            // The page is only reloaded when the app returns from the background, not on every
            // resume.
            if (appLifecycleObserver != null && appLifecycleObserver.resumedFromBackground()) {
                try {
                    new Handler().postDelayed(this::reloadPage, 300);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            // Cancels queued requests under both tags this screen uses, so no responses arrive
            // after it is gone.
            ApplicationController.getInstance().cancelPendingRequests("lastupdate");
            ApplicationController.getInstance().cancelPendingRequests("HomePage1");
        } catch (Exception e) {
        }


    }


    public void parsingLinkUrlAction() {
        try {
            if (AMI.isOnline(HomePage1.this)) {
                String lastupdatedDate = MiddlewareInterface.sharedPref.getString("categorylastupdated", "false");


                try {
                    // A stored value that differs from strCateogryLastUpdated drops the cached
                    // category and fetches it again. The default "false" and a null
                    // strCateogryLastUpdated both count as different.
                    if (!lastupdatedDate.equalsIgnoreCase(strCateogryLastUpdated)) {

                        databaseHelper.deleteCategory(categoryID);

                        getCategoryMenuResponse();


                    } else {
                        String dbKey = "" + categoryID;
                        String responseString = databaseHelper.getCategory(dbKey);

                        if (responseString != null) {
                            try {
                                getCategoryResponse(new JSONObject(responseString));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String dbKey = "" + categoryID;
                String responseString = databaseHelper.getCategory(dbKey);

                if (responseString != null) {
                    try {
                        getCategoryResponse(new JSONObject(responseString));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void remainderDateOnclickAction() {
        try {
            // Entries of dateList are read as day-month-year split on "-".
            String dateID = (String) dateList.get(recyclerViewPager.getCurrentPosition());
            String dayStr = dateID.split("-")[0];
            String monthStr = dateID.split("-")[1];
            String yearstr = dateID.split("-")[2];
            // The current page's date must be numeric; a malformed one ends the action here
            Integer.parseInt(dayStr);
            Integer.parseInt(monthStr);
            Integer.parseInt(yearstr);

            // The minimum date is today's day and month moved into fromYearText's year.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, Integer.parseInt(fromYearText));
            selectedYear = calendar.get(Calendar.YEAR);
            // Calendar months are zero-based, so MONTH 0 becomes selectedMonth 1.
            selectedMonth = calendar.get(Calendar.MONTH) + 1;
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
            try {
                // A picked date in the same day-month-year form overrides those values, and a
                // malformed one leaves them unchanged.
                if (pickedDate != null && pickedDate.length() > 0) {
                    selectedDay = Integer.parseInt(pickedDate.split("-")[0]);
                    selectedMonth = Integer.parseInt(pickedDate.split("-")[1]);
                    selectedYear = Integer.parseInt(pickedDate.split("-")[2]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            Calendar calendar2 = Calendar.getInstance();
            // The maximum date is the last day of toYearText's year, because month 11 is December.
            calendar2.set(Calendar.YEAR, Integer.parseInt(toYearText));
            calendar2.set(Calendar.MONTH, 11);
            calendar2.set(Calendar.DAY_OF_MONTH, 31);
            try {
                Calendar currentCal = Calendar.getInstance();
                // One dialog is kept and reinitialised, and it always opens on today's date.
                if (datePickerDialog == null) {
                    datePickerDialog = DatePickerDialog.newInstance(HomePage1.this, false,
                            currentCal.get(Calendar.YEAR),
                            currentCal.get(Calendar.MONTH),
                            currentCal.get(Calendar.DAY_OF_MONTH)
                    );
                } else {
                    datePickerDialog.initialize(HomePage1.this, false,
                            currentCal.get(Calendar.YEAR),
                            currentCal.get(Calendar.MONTH),
                            currentCal.get(Calendar.DAY_OF_MONTH));

                }
                datePickerDialog.setMaxDate(calendar2);
                datePickerDialog.setMinDate(calendar);

                datePickerDialog.setThemeDark(false);
                datePickerDialog.vibrate(true);
                datePickerDialog.dismissOnPause(false);
                datePickerDialog.showYearPickerFirst(false);
                datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);

                final int color = getResources().getColor(R.color.crimson_red);

                datePickerDialog.setAccentColor(color);
                datePickerDialog.setAccentColor("#e32223");
                // Returning here keeps a second tap from showing the dialog twice.
                if (datePickerDialog.isAdded()) {
                    return;
                }
                datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                // This listener replaces the activity itself, which was given as the listener when
                // the dialog was created.
                datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        try {
                            Calendar c = Calendar.getInstance();
                            c.set(Calendar.YEAR, year);
                            c.set(Calendar.MONTH, monthOfYear);
                            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                            Calendar min_date_c = calendar;
                            int hour = min_date_c.get(Calendar.HOUR_OF_DAY);
                            int minute = min_date_c.get(Calendar.MINUTE);

                            dayText = String.valueOf(dayOfMonth);

                            // DAY_OF_WEEK runs 1 to 7 starting with Sunday, so english_day needs
                            // seven names in that order. english_month is indexed by the
                            // zero-based month and needs twelve.
                            int day = c.get(Calendar.DAY_OF_WEEK);
                            String[] engMonArr = getResources().getStringArray(R.array.english_month);
                            String[] engDay = getResources().getStringArray(R.array.english_day);
                            dateKeyV = engDay[day - 1];
                            monthName2 = engMonArr[monthOfYear];

                            // Days are padded to two digits, so 5 shows as "05".
                            if (dayOfMonth <= 9) {
                                dayText = "0" + dayText;
                            }
                            selectedYear = year;
                            selectedMonth = monthOfYear + 1;
                            selectedDay = dayOfMonth;
                            dateTextView.setText(dateKeyV + " " + monthName2 + " " + dayText);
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
    }

    @Override
    public void onHomeDataLoaded(List<HomeViewModel> homeViewDatesDataList) {
        // The list is sorted in place, so the caller's list is reordered too.
        Collections.sort(homeViewDatesDataList, new DateComparator());
        this.homeViewDatesDataList = homeViewDatesDataList;
    }

    /**
     * Item IDs are compared as numbers, so "10" sorts after "9" instead of before it as strings
     * would. A non-numeric ID makes Double.valueOf throw out of the sort.
     */
    public class DateComparator implements Comparator<HomeViewModel> {
        @Override
        public int compare(HomeViewModel left, HomeViewModel right) {
            Double a = Double.valueOf(left.getItemId());
            Double b = Double.valueOf(right.getItemId());
            if (a.compareTo(b) < 0)
                return -1;
            if (a.compareTo(b) > 0)
                return 1;

            return 0;
        }
    }

    @Override
    public void onHomeDataDeleted() {

    }

    @Override
    public void onHomeDataUpdated() {

    }

    @Override
    public void onHomeDataAdded() {

    }

    @Override
    public void onHomeDataDataNotAvailable() {

    }

    @Override
    public void onHomeViewExtrasDataLoaded(List<HomeViewExtrasModel> homeViewExtrasDataList) {

        // This list is static, so the latest loaded list replaces it for every instance of this
        // activity.
        HomePage1.homeViewExtrasDataList = homeViewExtrasDataList;
    }

    @Override
    public void onHomeViewExtrasDataDeleted() {

    }

    @Override
    public void onHomeViewExtrasDataUpdated() {

    }

    @Override
    public void onHomeViewExtrasDataAdded() {

    }

    @Override
    public void onHomeViewExtrasDataNotAvailable() {

    }

    @Override
    public void onHomeBottomMenuDataLoaded(List<HomeViewBottomMenuModel> homeViewBottomMenuDataList) {

        this.homeViewBottomMenuDataList = homeViewBottomMenuDataList;
    }

    @Override
    public void onHomBottomMenueDataDeleted() {

    }

    @Override
    public void onHomeBottomMenuDataUpdated() {

    }

    @Override
    public void onHomeBottomMenuDataAdded() {

    }

    @Override
    public void onHomeBottomMenuDataNotAvailable() {

    }

    @Override
    public void onOfflineIconsDataLoaded(List<OfflineIconsModel> offlineIconsDataList) {

        this.offlineIconsDataList = offlineIconsDataList;
    }

    @Override
    public void onOfflineIconsDataNotAvailable() {

    }

    @Override
    public void onOfflineIconsDataUpdated() {

    }

    @Override
    public void onOfflineIconsDataAdded() {

    }

    @Override
    public void onOfflineIconsDeleted() {

    }

    public void showCachedLogo() {
        try {
            // The bundled logo is used when no saved logo image is found.
            Bitmap b = getSavedImage(getApplicationContext(), MiddlewareInterface.logoImageName);
            if (b != null) {
                this.leftIcon.setImageBitmap(b);
            } else {
                this.leftIcon.setImageResource(R.drawable.logo_latest_clb);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Position is 1-based: the response goes into slot position - 1 of monthResponses. While more
     * months remain, the month at list index position is downloaded next as position + 1. For a
     * list of 3, position 1 fills slot 0 and requests entry 1, and position 3 triggers the store.
     * A null response stores nothing and requests no further month, so the chain stops there.
     */
    public void updateHomeResponse(JSONObject herpersistmodel, int position) {
        if (herpersistmodel != null) {
            try {

                monthResponses[position - 1] = String.valueOf(herpersistmodel);

                // Year updates store with 0 and all other downloads with 1.
                int remainingDays = 1;
                if (MiddlewareInterface.isYearUpdate) {
                    remainingDays = 0;
                }


                // The home table is only cleared once every month has arrived, so a partly
                // finished chain leaves the previous data in place.
                if (position == MiddlewareInterface.lastUpdatedMonthList.size()) {
                    deleteHomeDB();

                    for (int i = 0; i < MiddlewareInterface.lastUpdatedMonthList.size(); i++) {
                        // Slots are parsed in list order. A slot that fails to parse ends the
                        // loop, so the completion flags below are not written.
                        JSONObject lastupdateResponse = new JSONObject(monthResponses[i]);
                        ParsingAndStoreDataInDB(lastupdateResponse, remainingDays);

                        if (i == MiddlewareInterface.lastUpdatedMonthList.size() - 1) {
                            try {
                                String versionStr = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                                MiddlewareInterface.prefEditor.putString("is_first_version", versionStr);
                                // These flags mark the first download as done and this start year
                                // as fully downloaded, keyed by MiddlewareInterface.iFromYear.
                                MiddlewareInterface.prefEditor.putBoolean("yearUpdateFullyDownloaded" + MiddlewareInterface.iFromYear, true);
                                MiddlewareInterface.prefEditor.putBoolean("is_first", false);
                                MiddlewareInterface.prefEditor.putBoolean("home_data_downloading", false);
                                MiddlewareInterface.prefEditor.apply();
                                MiddlewareInterface.dayViewDataDownloading = downloadRunning = Boolean.FALSE;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The page is rebuilt 3000 ms after the last month is stored.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        getHomePageData();
                                        createItem(1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 3000);
                        }
                    }
                } else {
                    // Month keys are month first, then year, separated by a dash.
                    String month_key = MiddlewareInterface.lastUpdatedMonthList.get(position);
                    int selMonth = Integer.parseInt(month_key.split("-")[0]);
                    int selYear = Integer.parseInt(month_key.split("-")[1]);

                    DownloadMonth(selMonth, selYear, position + 1);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public class downloadImgTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The download runs off the main thread, and its failures are ignored.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                downloadOfflineImages();
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }


}
