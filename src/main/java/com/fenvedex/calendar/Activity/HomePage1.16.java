package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Adapter.RecyclerAdapter;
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
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {
    public static String categoryID;
    public static String monthViewUrl;
    public static String monthcalendarLastUpdate;
    public static String monthview_lastupdated2019;
    public static ArrayList<String> offlineIconsList;
    public static String offline_info;
    public static ArrayList<String> rasipalanId;
    public static ArrayList<String> rasipalanLinks;
    public static ArrayList<String> rasipalanTitles;
    public static ArrayList<String> rasipalanType;
    public static String strCateogryLastUpdated;
    public static String strMenuCategoryLink;
    public static String strTitleHead;
    private static List<HomeViewExtrasModel> homeViewExtrasDataList = new ArrayList<>();
    ArrayList moonIcons;
    String santhirashtramamLabel;
    ArrayList tamilYears;
    String natchathiramLabel;
    ArrayList tamilMonths;
    String sulamLabel;
    ArrayList tamilDates;
    String parikaramLabel;
    ArrayList muslimMonths;
    String sunriseLabel;
    ArrayList muslimDates;
    String sunsetLabel;
    ProgressBar progressBar;
    ArrayList todaySpecials;
    RecyclerViewPager recyclerViewPager;
    ArrayList todaySpecialSmallImages;
    ArrayList todaySpecialBigImages;
    ArrayList nallaneramList;
    TextView dateTextView2;
    ArrayList raaguList;
    ArrayList kuligaiList;
    ArrayList yemakandamList;
    ArrayList sulamList;
    ArrayList parikaramList;
    int selectedIndex;
    ArrayList sunriseList;
    int currentPosition;
    ArrayList sunsetList;
    ImageView leftIcon;
    int lastPosition;
    ArrayList yogamList;
    int launchFlag;
    ArrayList natchathiramList;
    ArrayList santhirashtramams;
    ArrayList thithiList;
    ArrayList thithiTimes;
    ArrayList thithiSpecials;
    ArrayList englishDates;
    ArrayList thithiIcons;
    ArrayList englishMonths;
    ArrayList muhoorthamIconList;
    ArrayList thithiIcon1List;
    ArrayList todaySpecialLinks;
    ArrayList muhoorthamIcons;
    ArrayList thithi2Times;
    ArrayList thithiIcon2List;
    ArrayList natchathiram2List;
    String monthViewKey;
    ArrayList specialImages;
    ArrayList natchathiram2Items;
    ArrayList thithiNames;
    ArrayList holidays;
    ArrayList thithiDates;
    ArrayList additionalItems;
    RelativeLayout contentLayout;
    ArrayList extraList2;
    ArrayList thithi2Names;
    ArrayList additionalItems2;
    public int firstSelectedIndex;
    ArrayList dateList;
    ArrayList thithi2Dates;
    ArrayList nokkunaals;
    String userName;
    ArrayList natchathiramDates;
    ArrayList nokkuImages;
    String categoryTitle;
    DatabaseHelper databaseHelper;
    ArrayList natchathiramDateList;
    String statusText;
    public int isFirstCrntPos;
    String userRaasi;
    RelativeLayout bottomMenuLayout2;
    ArrayList todayThoughts;
    String selectedLanguage;
    ArrayList kuralVilakkams;
    String androidVersion;
    ArrayList natchathiram2Dates;
    String androidVersionText;
    ArrayList santhirashtramamList;
    String androidVersionEnabled;
    int currentMonthOfYear;
    ArrayList santhirashtramam1List;
    String androidVersionLink;
    ArrayList nokkunaalList;
    String nextYearUpdate;
    ArrayList rasiNames;
    String nextYearLink;
    ArrayList todayHistoryItems;
    String thiruvalluvarImage;
    ArrayList upcomingFunctionItems;
    String thithiNatchathiramText;
    String currentTitle;
    ArrayList upcomingFunctionTitles;
    ArrayList rasiPalanLists;
    String nallaneramLabel;
    ArrayList todayHistoryLists;
    String raaguLabel;
    ArrayList upcomingFunctionLists;
    String kuligaiLabel;
    ArrayList extraDayItems;
    String yemakandamLabel;
    ArrayList rasiPalans;
    String thithiLabel;
    ArrayList todayHistoryTitles;
    String thithiTimeLabel;
    ArrayList tamilDays;
    String yogamLabel;
    RecyclerAdapter adapter = null;
    int selectedPosition;
    Boolean scrollRequested;
    Boolean isDateSelected;
    Boolean detailMode;
    Boolean refreshPending;
    int goFlag;
    ArrayList downloadUrls;
    ArrayList downloadIds;
    HashMap downloadUrlMap;
    HashMap lastUpdateMap;
    private List<OfflineIconsModel> offlineIconsDataList;
    private List<HomeViewBottomMenuModel> homeViewBottomMenuDataList;
    private int widgetGotoPos;
    Boolean isFirstLaunch;
    Boolean hasPendingDownload;

    /**
     * Rebuilds every per-day list from the database and the extras rows, collects the download
     * plan, and builds the pager adapter. With isShareNeeded equal to 0 the adapter is not built
     * and run() returns early, so the privacy dialog, the link handling, the widget scroll and the
     * widget update are all skipped as well.
     */
    public void createItem(int isShareNeeded) {
        // All of this work runs on the UI thread, including the database reads, because it also
        // touches views (findViewById, setText, the pager and the progress bar).
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    try {
                        // Fresh lists on every call keep a repeated call from appending a second
                        // copy of each day; the adapter built below holds these new list objects.
                        englishDates = new ArrayList<>();
                        englishMonths = new ArrayList<>();
                        thithiIcon1List = new ArrayList<>();
                        muhoorthamIcons = new ArrayList<>();
                        thithiIcon2List = new ArrayList<>();
                        specialImages = new ArrayList<>();
                        thithiNames = new ArrayList<>();
                        thithiDates = new ArrayList<>();
                        thithi2Names = new ArrayList<>();
                        thithi2Dates = new ArrayList<>();
                        natchathiramDates = new ArrayList<>();
                        natchathiramDateList = new ArrayList<>();
                        todayThoughts = new ArrayList<>();
                        kuralVilakkams = new ArrayList<>();
                        natchathiram2Dates = new ArrayList<>();
                        santhirashtramamList = new ArrayList<>();
                        santhirashtramam1List = new ArrayList<>();
                        nokkunaalList = new ArrayList<>();
                        rasiNames = new ArrayList<>();
                        todayHistoryItems = new ArrayList<>();
                        upcomingFunctionItems = new ArrayList<>();
                        upcomingFunctionTitles = new ArrayList<>();
                        rasiPalanLists = new ArrayList<>();
                        todayHistoryLists = new ArrayList<>();
                        upcomingFunctionLists = new ArrayList<>();
                        extraDayItems = new ArrayList<>();
                        rasiPalans = new ArrayList<>();
                        todayHistoryTitles = new ArrayList<>();
                        tamilDays = new ArrayList<>();
                        moonIcons = new ArrayList<>();
                        tamilYears = new ArrayList<>();
                        tamilMonths = new ArrayList<>();
                        tamilDates = new ArrayList<>();
                        muslimMonths = new ArrayList<>();
                        muslimDates = new ArrayList<>();
                        todaySpecials = new ArrayList<>();
                        todaySpecialSmallImages = new ArrayList<>();
                        todaySpecialBigImages = new ArrayList<>();
                        nallaneramList = new ArrayList<>();
                        raaguList = new ArrayList<>();
                        kuligaiList = new ArrayList<>();
                        yemakandamList = new ArrayList<>();
                        sulamList = new ArrayList<>();
                        parikaramList = new ArrayList<>();
                        sunriseList = new ArrayList<>();
                        sunsetList = new ArrayList<>();
                        yogamList = new ArrayList<>();
                        natchathiramList = new ArrayList<>();
                        santhirashtramams = new ArrayList<>();
                        thithiList = new ArrayList<>();
                        thithiTimes = new ArrayList<>();
                        thithiSpecials = new ArrayList<>();
                        thithiIcons = new ArrayList<>();
                        muhoorthamIconList = new ArrayList<>();
                        todaySpecialLinks = new ArrayList<>();
                        nokkuImages = new ArrayList<>();
                        nokkunaals = new ArrayList<>();
                        thithi2Times = new ArrayList<>();
                        natchathiram2List = new ArrayList<>();
                        natchathiram2Items = new ArrayList<>();
                        holidays = new ArrayList<>();
                        additionalItems = new ArrayList<>();
                        additionalItems2 = new ArrayList<>();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // With no stored value, "is_first" reads as true, so a device that has never
                    // saved it is treated as a first launch.
                    isFirstLaunch = MiddlewareInterface.sharedPref.getBoolean("is_first", true);
                    ArrayList<String> dateStrings = new ArrayList<>();
                    for (int index = 0; index < dateList.size(); index++) {
                        String[] parts = ((String) dateList.get(index)).split("-");
                        String part1 = parts[1];
                        String part2 = parts[2];
                        String alertval = MiddlewareInterface.sharedPref.getString("month" + part1 + part2, "");
                        dateStrings.add(alertval);
                    }
                    // The flag is written only on a first launch, and apply() stores it without
                    // waiting for the write to finish.
                    if (isFirstLaunch) {
                        MiddlewareInterface.prefEditor.putBoolean("home_data_downloading", true);
                        MiddlewareInterface.prefEditor.apply();
                    }
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    String part1 = null;
                    String part2 = null;
                    try {
                        String[] parts = ((String) dateList.get(selectedIndex)).split("-");
                        part1 = parts[1];
                        part2 = parts[2];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int size = dateList.size();
                    int count = 0;
                    // This maps each dateList index whose month and day parts both match the
                    // selected date, compared without case. The key is the month part followed by
                    // a running count. For example, if indexes 40 and 41 match a selected date
                    // with month part "03", the entries are "030" -> "40" and "031" -> "41".
                    for (int i = 0; i < size; i++) {
                        String[] parts2 = ((String) dateList.get(i)).split("-");
                        String pr1 = parts2[1];
                        String pr2 = parts2[2];

                        if (part1.equalsIgnoreCase(pr1) && part2.equalsIgnoreCase(pr2)) {
                            hashMap.put(pr1 + count, "" + i);
                            count++;
                        }
                    }

                    // The download lists and maps are recreated even when the block below is
                    // skipped, so they are empty when "storedInDB" is true.
                    try {
                        downloadUrls = new ArrayList();
                        downloadIds = new ArrayList();
                        downloadUrlMap = new HashMap();
                        lastUpdateMap = new HashMap();
                        // Everything up to the adapter step runs only while "storedInDB" is false,
                        // which is also the default. When it is true, all per-day lists stay
                        // empty.
                        if (!MiddlewareInterface.sharedPref.getBoolean("storedInDB", false)) {
                            List<HomeViewExtrasModel> homeViewExtrasModels = homeViewExtrasDataList;

                            // On a first launch the extras row at index 0 is always used.
                            if (isFirstLaunch) {
                                currentMonthOfYear = 0;
                            } else {
                                if (homeViewExtrasModels.size() < currentMonthOfYear) {
                                    homeViewExtrasModels.size();
                                    currentMonthOfYear = 0;
                                }
                            }

                            homeViewExtrasModels.get(currentMonthOfYear).getfromyear();
                            String fromyear = homeViewExtrasModels.get(currentMonthOfYear).getfromyear();
                            String toyear = homeViewExtrasModels.get(currentMonthOfYear).gettoyear();
                            androidVersion = homeViewExtrasModels.get(currentMonthOfYear).getandroidversion();
                            androidVersionEnabled = homeViewExtrasModels.get(currentMonthOfYear).getAndroidVersionEnable();
                            androidVersionText = homeViewExtrasModels.get(currentMonthOfYear).getandroidversiontext();
                            androidVersionLink = homeViewExtrasModels.get(currentMonthOfYear).getandroidversionlink();
                            nextYearUpdate = homeViewExtrasModels.get(currentMonthOfYear).getnextyearupdate();
                            nextYearLink = homeViewExtrasModels.get(currentMonthOfYear).getnextyearlink();
                            // These MiddlewareInterface fields are static, so the values read here
                            // apply process-wide and not just to this screen.
                            MiddlewareInterface.TERMSANDCONDITIONS = homeViewExtrasModels.get(currentMonthOfYear).gettermsandconditions();
                            MiddlewareInterface.FEEDBACK_MAIL_ID = homeViewExtrasModels.get(currentMonthOfYear).getfeedback_mail();
                            MiddlewareInterface.title = homeViewExtrasModels.get(currentMonthOfYear).getprivacypolicyalert_title();
                            MiddlewareInterface.desc = homeViewExtrasModels.get(currentMonthOfYear).getprivacypolicyalert_desc();
                            MiddlewareInterface.privacypolicylink = homeViewExtrasModels.get(currentMonthOfYear).getprivacypolicyalert_privacypolicylinkandroid();
                            MiddlewareInterface.pricacypolicytitle = homeViewExtrasModels.get(currentMonthOfYear).getprivacypolicyalert_pricacypolicytitle();
                            MiddlewareInterface.termsofservicetitle = homeViewExtrasModels.get(currentMonthOfYear).getprivacypolicyalert_termsandconditiontitle();
                            MiddlewareInterface.termsofservicelink = homeViewExtrasModels.get(currentMonthOfYear).getprivacypolicyalert_termsandconditionsandroid();

                            MiddlewareInterface.TERMSANDCONDITIONS = homeViewExtrasModels.get(currentMonthOfYear).getprivacypolicyalert_termsandconditionsandroid();
                            thiruvalluvarImage = homeViewExtrasModels.get(currentMonthOfYear).getthiruvalluvarimg();
                            // offline_info is assigned before the view lookup, so it keeps its new
                            // value even if the text view update throws.
                            try {
                                offline_info = homeViewExtrasModels.get(currentMonthOfYear).getoffline_info();

                                TextView noticeInfo = findViewById(R.id.alertDescTv);
                                noticeInfo.setText(offline_info);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            thithiNatchathiramText = homeViewExtrasModels.get(currentMonthOfYear).getthithinatchathiram_text();
                            nallaneramLabel = homeViewExtrasModels.get(currentMonthOfYear).getlabeltext_nallaneram();
                            raaguLabel = homeViewExtrasModels.get(currentMonthOfYear).getlabeltext_raagu();
                            kuligaiLabel = homeViewExtrasModels.get(currentMonthOfYear).getlabeltext_kuligai();
                            yemakandamLabel = homeViewExtrasModels.get(currentMonthOfYear).getlabeltext_yemakandam();
                            thithiLabel = homeViewExtrasModels.get(currentMonthOfYear).getlabeltext_thithi();
                            thithiTimeLabel = homeViewExtrasModels.get(currentMonthOfYear).getlabeltext_thithitime();
                            yogamLabel = homeViewExtrasModels.get(currentMonthOfYear).getlabeltext_yogam();
                            santhirashtramamLabel = homeViewExtrasModels.get(currentMonthOfYear).getlabeltext_santhirashtramam();
                            natchathiramLabel = homeViewExtrasModels.get(currentMonthOfYear).getlabeltext_natchathiram();
                            sulamLabel = homeViewExtrasModels.get(currentMonthOfYear).getlabeltext_sulam();
                            parikaramLabel = homeViewExtrasModels.get(currentMonthOfYear).getlabeltext_parikaram();
                            sunriseLabel = homeViewExtrasModels.get(currentMonthOfYear).getlabeltext_sunrise();
                            sunsetLabel = homeViewExtrasModels.get(currentMonthOfYear).getlabeltext_sunset();

                            // Each icon is read inside its own try, so a failing row is left out
                            // without stopping the rest. The list can therefore be shorter than
                            // the source rows.
                            List<OfflineIconsModel> offlineIconsModels = offlineIconsDataList;
                            offlineIconsList = new ArrayList<>();
                            for (int i = 0; i < offlineIconsModels.size(); i++) {
                                try {
                                    offlineIconsList.add(offlineIconsModels.get(i).getOfflineIcons());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            MiddlewareInterface.SHARETEXT = homeViewExtrasModels.get(currentMonthOfYear).getsharetext();

                            // The year range from the extras row is persisted under "Fromyear" and
                            // "Toyear".
                            MiddlewareInterface.prefEditor.putString("Fromyear", fromyear);
                            MiddlewareInterface.prefEditor.putString("Toyear", toyear);
                            MiddlewareInterface.prefEditor.apply();

                            MiddlewareInterface.BANNER_AD_FOOTER_320_50 = homeViewExtrasModels.get(currentMonthOfYear).getadvertisement_banner();
                            MiddlewareInterface.BANNER_AD_HEADER_320_50 = homeViewExtrasModels.get(currentMonthOfYear).getadvertisement_header();
                            MiddlewareInterface.BANNER_AD_MIDDLE_300_250 = homeViewExtrasModels.get(currentMonthOfYear).getadvertisement_middle();
                            MiddlewareInterface.INTERSTIITIAL_AD = homeViewExtrasModels.get(currentMonthOfYear).getadvertisement_interstitial();
                            MiddlewareInterface.INTERSTIITIAL_COUNT = homeViewExtrasModels.get(currentMonthOfYear).getadvertisement_interstitialcount();
                            MiddlewareInterface.INTERSTIITIAL_DURATION = homeViewExtrasModels.get(currentMonthOfYear).getadvertisement_interstitialduration();
                            MiddlewareInterface.strInterstitalTime = homeViewExtrasModels.get(currentMonthOfYear).getadvertisement_interstitialduration();
                            String advPref = homeViewExtrasModels.get(currentMonthOfYear).getadvertisement_advpreference();

                            // Only the two banner ids, the middle ad id, the interstitial id and
                            // the interstitial count are persisted here. The duration is kept only
                            // in the static fields.
                            MiddlewareInterface.prefEditor.putString("BANNER_AD_FOOTER_320_50", MiddlewareInterface.BANNER_AD_FOOTER_320_50);
                            MiddlewareInterface.prefEditor.putString("BANNER_AD_HEADER_320_50", MiddlewareInterface.BANNER_AD_HEADER_320_50);
                            MiddlewareInterface.prefEditor.putString("BANNER_AD_MIDDLE_300_250", MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
                            MiddlewareInterface.prefEditor.putString("INTERSTIITIAL_AD", MiddlewareInterface.INTERSTIITIAL_AD);
                            MiddlewareInterface.prefEditor.putString("INTERSTIITIAL_COUNT", MiddlewareInterface.INTERSTIITIAL_COUNT);
                            MiddlewareInterface.prefEditor.apply();
                            // "first" sets WHICH_COME_FIRST to false and "last" sets it to true,
                            // both compared without case. Any other value leaves the flag
                            // unchanged, and a null preference throws and is caught here.
                            try {
                                if (advPref.equalsIgnoreCase("first")) {

                                    MiddlewareInterface.WHICH_COME_FIRST = false;
                                } else if (advPref.equalsIgnoreCase("last")) {

                                    MiddlewareInterface.WHICH_COME_FIRST = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Each database row adds one entry to every list below, in row order,
                            // so the adapter can read the same index across all of them for one
                            // day.
                            List<HomeViewModel> homeViewModels = databaseHelper.getHomeViewModel();
                            for (int i = 0; i < homeViewModels.size(); i++) {
                                try {
                                    // The English date must contain at least one '-', since its
                                    // second part is used as the month part of the lookup key.
                                    String englishDate = homeViewModels.get(i).getEnglishDate();
                                    String monthPart = englishDate.split("-")[1];
                                    try {
                                        String position = hashMap.get(monthPart + i);
                                        if (position != null && !position.equalsIgnoreCase("null")) {
                                            Integer.parseInt(hashMap.get(monthPart + i));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    englishDates.add(englishDate);
                                    englishMonths.add(homeViewModels.get(i).getengmonth());
                                    tamilDays.add(homeViewModels.get(i).getdaytamil());
                                    moonIcons.add(homeViewModels.get(i).getmoon_icon());
                                    tamilYears.add(homeViewModels.get(i).gettamilyear());
                                    tamilMonths.add(homeViewModels.get(i).gettamilmonth());
                                    tamilDates.add(homeViewModels.get(i).gettamildate());
                                    muslimMonths.add(homeViewModels.get(i).getmuslimmonth());
                                    muslimDates.add(homeViewModels.get(i).getmuslimdate());
                                    todaySpecials.add(homeViewModels.get(i).gettodayspecial());
                                    todaySpecialSmallImages.add(homeViewModels.get(i).gettodayspecial_simage());
                                    todaySpecialBigImages.add(homeViewModels.get(i).gettodayspecial_bimage());
                                    nallaneramList.add(homeViewModels.get(i).getnallaneram());
                                    raaguList.add(homeViewModels.get(i).getraagu());
                                    kuligaiList.add(homeViewModels.get(i).getkuligai());
                                    yemakandamList.add(homeViewModels.get(i).getyemakandam());
                                    sulamList.add(homeViewModels.get(i).getsulam());
                                    parikaramList.add(homeViewModels.get(i).getparikaram());
                                    sunriseList.add(homeViewModels.get(i).getsunrise());
                                    sunsetList.add(homeViewModels.get(i).getsunset());
                                    yogamList.add(homeViewModels.get(i).getyogam());
                                    natchathiramList.add(homeViewModels.get(i).getnatchathiram());
                                    santhirashtramams.add(homeViewModels.get(i).getsanthirashtramam());
                                    thithiList.add(homeViewModels.get(i).getthithi());
                                    thithiTimes.add(homeViewModels.get(i).getthithitime());
                                    thithiSpecials.add(homeViewModels.get(i).getthithispecial());
                                    thithiIcons.add(homeViewModels.get(i).getthithi_icon());
                                    muhoorthamIconList.add(homeViewModels.get(i).getmuhoortham_icon());
                                    nokkuImages.add(homeViewModels.get(i).getnokkuimage());
                                    nokkunaals.add(homeViewModels.get(i).getnokkunaal());
                                    todaySpecialLinks.add(homeViewModels.get(i).gettodayspecial_link());
                                    thithi2Times.add(homeViewModels.get(i).getthithi2time());
                                    natchathiram2List.add(homeViewModels.get(i).getnatchathiram2());
                                    natchathiram2Items.add(homeViewModels.get(i).getnatchathiram2());
                                    holidays.add(homeViewModels.get(i).getholiday());
                                    thithiIcon1List.add(homeViewModels.get(i).getthithi_icon1());
                                    muhoorthamIcons.add(homeViewModels.get(i).getmuhoortham_icon());
                                    thithiIcon2List.add(homeViewModels.get(i).getthithi_icon2());
                                    specialImages.add(homeViewModels.get(i).getspecial_image());
                                    thithiNames.add(homeViewModels.get(i).getthithiname());
                                    thithiDates.add(homeViewModels.get(i).getthithidate());
                                    thithi2Names.add(homeViewModels.get(i).getthithi2name());
                                    thithi2Dates.add(homeViewModels.get(i).getthithi2date());
                                    natchathiramDates.add(homeViewModels.get(i).getnatchathiramdate());
                                    natchathiramDateList.add(homeViewModels.get(i).getnatchathiramdate());
                                    natchathiram2Dates.add(homeViewModels.get(i).getnatchathiram2date());
                                    santhirashtramamList.add(homeViewModels.get(i).getsanthirashtramam());
                                    santhirashtramam1List.add(homeViewModels.get(i).getsanthirashtramam1());
                                    // Line breaks are turned into HTML "<br>" tags. A null thought
                                    // or kural text throws here and is caught by the per-row
                                    // catch.
                                    String todaythought = homeViewModels.get(i).gettodaythought().replace("\n", "<br>");
                                    todayThoughts.add(todaythought);
                                    String kuralVilakkam = homeViewModels.get(i).getkuralvilakkam().replace("\n", "<br>");
                                    kuralVilakkams.add(kuralVilakkam);
                                    nokkunaalList.add(homeViewModels.get(i).getnokkunaal());

                                    try {
                                        // The rasi names and the palans are parallel '~'-separated
                                        // lists, and position x of one pairs with position x of
                                        // the other. For example, names "a~b" with palans "p~q"
                                        // give the day entry [p, q]. There must be at least as
                                        // many palans as names; otherwise the index throws after
                                        // some pairs are added, and that day gets no
                                        // rasiPalanLists entry.
                                        String[] result = homeViewModels.get(i).getrasiname().split("~");
                                        String[] palans = homeViewModels.get(i).getrasipalan().split("~");

                                        ArrayList<String> items = new ArrayList();
                                        ArrayList<String> items2 = new ArrayList();
                                        for (int x = 0; x < result.length; x++) {
                                            String palan = palans[x];

                                            rasiNames.add(result[x]);
                                            items.add(result[x]);

                                            rasiPalans.add(palan);
                                            items2.add(palan);
                                        }
                                        rasiPalanLists.add(items2);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The title is added for every row. The item list is added
                                    // only when the history text is non-null, and a null history
                                    // adds a null placeholder, so todayHistoryLists stays aligned
                                    // by day.
                                    try {
                                        todayHistoryTitles.add(homeViewModels.get(i).gettodayhistory_tit());
                                        String history = homeViewModels.get(i).gettodayhistory();
                                        if (history != null) {
                                            String[] items2 = homeViewModels.get(i).gettodayhistory().split("~");
                                            // Convert to list first
                                            ArrayList<String> items = new ArrayList();

                                            if (items2.length > 0) {
                                                for (int x = 0; x < items2.length; x++) {
                                                    todayHistoryItems.add(items2[x]);
                                                    items.add(items2[x]);
                                                }
                                                todayHistoryLists.add(items);
                                            }
                                        } else {
                                            todayHistoryLists.add(null);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Unlike history, a list is added here even when the split
                                    // gives no items. A null value adds a null placeholder so
                                    // upcomingFunctionLists stays aligned by day.
                                    try {
                                        upcomingFunctionTitles.add(homeViewModels.get(i).getupcomingfunctions_tit());
                                        if (homeViewModels.get(i).getupcomingfunctions() != null) {

                                            String[] result = homeViewModels.get(i).getupcomingfunctions().split("~");
                                            // Convert to list first
                                            ArrayList<String> items = new ArrayList();
                                            if (result.length > 0) {
                                                for (int x = 0; x < result.length; x++) {
                                                    upcomingFunctionItems.add(result[x]);
                                                    items.add(result[x]);
                                                }

                                            }
                                            upcomingFunctionLists.add(items);
                                        } else {
                                            upcomingFunctionLists.add(null);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // These static rasipalan lists are replaced on every call and filled
                            // only in the main_category step below.
                            rasipalanTitles = new ArrayList<String>();
                            rasipalanType = new ArrayList<String>();
                            rasipalanLinks = new ArrayList<String>();
                            rasipalanId = new ArrayList<String>();
                            List<HomeViewBottomMenuModel> homeViewBottomMenuModels = homeViewBottomMenuDataList;
                            try {
                                // monthly_view is '~'-separated, with the URL at position 2 and
                                // the key at position 3. Two downloads are registered: key K maps
                                // to URL?year=iFromYear, and K followed by iToYear maps to
                                // URL?year=iToYear. For example, key "m" with iToYear 2025 gives
                                // the ids "m" and "m2025". An empty URL is kept out of
                                // downloadUrls, but both ids are still added and mapped.
                                String menuCalendar = homeViewBottomMenuModels.get(currentMonthOfYear).getMonthly_view();
                                String[] calendar = menuCalendar.split("~");

                                String monthLink2 = calendar[2];
                                monthViewKey = calendar[3];
                                downloadIds.add(monthViewKey);
                                downloadIds.add(monthViewKey + MiddlewareInterface.iToYear);
                                monthViewUrl = monthLink2;
                                if (!monthLink2.equalsIgnoreCase("")) {
                                    downloadUrls.add(monthViewUrl);
                                }
                                String thirdPage1 = monthViewUrl + "?year=" + MiddlewareInterface.iFromYear;
                                String thirdPage2 = monthViewUrl + "?year=" + MiddlewareInterface.iToYear;
                                downloadUrlMap.put(monthViewKey, thirdPage1);
                                downloadUrlMap.put(monthViewKey + MiddlewareInterface.iToYear, thirdPage2);
                                // The two last-update values come from the static fields as they
                                // stand when this runs.
                                lastUpdateMap.put(monthViewKey, monthcalendarLastUpdate);
                                lastUpdateMap.put(monthViewKey + MiddlewareInterface.iToYear, monthview_lastupdated2019);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // The category is always read from row 0, not from
                                // currentMonthOfYear. Position 2 is the link and position 3 is the
                                // id.
                                String menuCategory = homeViewBottomMenuModels.get(0).getcategory();
                                String[] category = menuCategory.split("~");

                                strMenuCategoryLink = category[2];
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(HomePage1.this).edit();
                                editor.putString("strMenuLink", category[2]);
                                // commit() writes synchronously, so "strMenuLink" is stored before
                                // the code continues.
                                editor.commit();
                                String strMenuCategoryID = category[3];
                                categoryID = strMenuCategoryID;
                                downloadIds.add(strMenuCategoryID);
                                // An empty category link is kept out of downloadUrls, but its id
                                // is still registered and mapped.
                                if (!strMenuCategoryLink.equalsIgnoreCase("")) {
                                    downloadUrls.add(strMenuCategoryLink);
                                }
                                downloadUrlMap.put(categoryID, strMenuCategoryLink);
                                lastUpdateMap.put(categoryID, strCateogryLastUpdated);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The three sub-entries are read only when main_category's position 2
                            // is exactly "17". A shorter string throws and is caught, which leaves
                            // the rasipalan lists empty.
                            try {
                                String raasipalan = homeViewBottomMenuModels.get(currentMonthOfYear).getmain_category();
                                String[] raasiPalans = raasipalan.split("~");

                                if (raasiPalans[2].equals("17")) {
                                    strTitleHead = raasiPalans[1];
                                    // today, weekly and monthly raasi palan entries
                                    for (int i = 0; i < 3; i++) {
                                        String raasiPalanTittle = null;
                                        String raasipalanType = null, raasipalanLink = null, raasipalanId = null;
                                        if (i == 0) {
                                            String raasiText = homeViewBottomMenuModels.get(0).getsub_todayraasi();
                                            String[] todayArray = raasiText.split("~");
                                            raasipalanType = todayArray[0];
                                            raasiPalanTittle = todayArray[1];
                                            raasipalanLink = todayArray[2];
                                            raasipalanId = todayArray[3];
                                        } else if (i == 1) {
                                            String raasiText = homeViewBottomMenuModels.get(0).getsub_weeklyraasi();
                                            String[] weeklyArray = raasiText.split("~");
                                            raasipalanType = weeklyArray[0];
                                            raasiPalanTittle = weeklyArray[1];
                                            raasipalanLink = weeklyArray[2];
                                            raasipalanId = weeklyArray[3];

                                        } else if (i == 2) {

                                            String raasiText = homeViewBottomMenuModels.get(0).getsub_monthlyraasi();
                                            String[] monthlyArray = raasiText.split("~");
                                            raasipalanType = monthlyArray[0];
                                            raasiPalanTittle = monthlyArray[1];
                                            raasipalanLink = monthlyArray[2];
                                            raasipalanId = monthlyArray[3];
                                        }

                                        rasipalanTitles.add(raasiPalanTittle);
                                        rasipalanType.add(raasipalanType);
                                        rasipalanLinks.add(raasipalanLink);
                                        rasipalanId.add(raasipalanId);

                                        // An empty link is kept out of downloadUrls, but the id is
                                        // always registered and mapped, just as for the calendar
                                        // and category entries.
                                        if (!raasipalanLink.equalsIgnoreCase("")) {
                                            downloadUrls.add(raasipalanLink);
                                        }
                                        downloadIds.add(raasipalanId);
                                        downloadUrlMap.put(raasipalanId, raasipalanLink);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        // Any failure in the setup above shows the progress bar and still goes on
                        // to build the adapter from whatever the lists hold at this point.
                        e.printStackTrace();
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    // With isShareNeeded equal to 0, the return leaves run() entirely, so nothing
                    // after this block runs, including the code after the outer catch.
                    if (isShareNeeded != 0) {

                        LinearLayoutManager layoutManager = new LinearLayoutManager(HomePage1.this, LinearLayoutManager.HORIZONTAL, false);
                        recyclerViewPager.setLayoutManager(layoutManager);
                        // currentPosition must be a valid index into dateList.
                        final String temStr = (String) dateList.get(currentPosition);
                        // The item count passed is dateList.size(), not the number of database
                        // rows. All arguments are positional, so their order must match the
                        // RecyclerAdapter constructor exactly.
                        adapter = new RecyclerAdapter(HomePage1.this, size, extraList2, userName, categoryTitle, userRaasi, selectedLanguage, launchFlag, detailMode, progressBar, dateTextView2, englishDates, englishMonths, thithiIcon1List,
                                muhoorthamIcons,
                                thithiIcon2List,
                                specialImages, thithiNames, thithiDates, thithi2Names, thithi2Dates, natchathiramDateList, santhirashtramamList,
                                nokkunaalList, rasiNames, todayHistoryItems, upcomingFunctionItems, upcomingFunctionTitles, rasiPalanLists, extraDayItems, rasiPalans, todayHistoryTitles, tamilDays,
                                tamilYears, tamilDates, muslimDates, todaySpecials, todaySpecialSmallImages,
                                todaySpecialBigImages, nallaneramList, raaguList, kuligaiList, yemakandamList, sulamList, parikaramList, sunriseList, sunsetList, yogamList, natchathiramList, thithiTimes, thithiSpecials, thithiIcons, santhirashtramams, thithiList, muhoorthamIconList, todaySpecialLinks, thithi2Times, natchathiram2List, natchathiram2Items, holidays, todayHistoryLists,
                                tamilMonths, todaySpecialBigImages, muslimMonths, todayThoughts, kuralVilakkams, santhirashtramam1List, nokkunaals, nokkuImages, nextYearUpdate, nextYearLink, temStr, thiruvalluvarImage, bottomMenuLayout2,
                                thithiNatchathiramText, nallaneramLabel, raaguLabel, kuligaiLabel, yemakandamLabel, thithiLabel, thithiTimeLabel, yogamLabel, santhirashtramamLabel, natchathiramLabel, sulamLabel, parikaramLabel, sunriseLabel, sunsetLabel, moonIcons);

                        if (recyclerViewPager != null) {
                            recyclerViewPager.setAdapter(adapter);
                            recyclerViewPager.setHasFixedSize(true);
                        }

                        // Scroll target priority: an explicit request to return to currentPosition
                        // comes first, then a date picked by the user, and then, only when no
                        // widget position is set, the launch defaults. The first two flags are
                        // cleared after use, so each applies to one rebuild only. All three
                        // Boolean fields must be non-null here, because they are unboxed.
                        if (scrollRequested) {
                            recyclerViewPager.scrollToPosition(currentPosition);
                            scrollRequested = false;
                        } else {
                            if (isDateSelected) {
                                recyclerViewPager.scrollToPosition(selectedPosition);
                                isDateSelected = false;
                            } else {
                                // The defaults are: on a first launch without goFlag 111, use
                                // isFirstCrntPos; when the database has fewer than 100 rows, use
                                // firstSelectedIndex; otherwise use selectedIndex. This reads the
                                // database a second time to get the row count.
                                if (widgetGotoPos == -1) {
                                    if (isFirstLaunch && goFlag != 111) {

                                        recyclerViewPager.scrollToPosition(isFirstCrntPos);
                                    } else if (databaseHelper.getHomeViewModel().size() < 100) {
                                        recyclerViewPager.scrollToPosition(firstSelectedIndex);
                                    } else {
                                        recyclerViewPager.scrollToPosition(selectedIndex);
                                    }

                                }
                            }
                        }
                        recyclerViewPager.setScrollBarFadeDuration(2);
                        // The full download starts only on a first launch with no pending
                        // download. The static isDownloadHomePage flag is set before the call, so
                        // later rebuilds, including those from other instances, do not start it
                        // again. The flag stays set even if downloadAllData throws.
                        if (isFirstLaunch) {
                            if (!hasPendingDownload) {
                                if (!MiddlewareInterface.isDownloadHomePage) {
                                    try {
                                        MiddlewareInterface.isDownloadHomePage = true;
                                        downloadAllData();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }

                    } else {
                        return;
                    }
                    // The privacy dialog keeps showing on every rebuild until "privacyvalue" is
                    // stored as true. After that the help image is shown instead.
                    boolean BOOL_PRI = Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(HomePage1.this).getBoolean("privacyvalue", false));
                    if (!BOOL_PRI) {
                        showPrivacy();
                    } else {
                        showHelpImg();
                    }

                    // The user guide step runs on every rebuild whatever the privacy state is.
                    userguideDetail();
                    // The notification link and the deep link are checked separately, so when both
                    // are set, parsingLinkUrlAction runs twice.
                    try {
                        if (MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK != null && MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK.length() > 0) {
                            parsingLinkUrlAction();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (MiddlewareInterface.DEEPLINKING_LINK != null && MiddlewareInterface.DEEPLINKING_LINK.length() > 0) {
                            parsingLinkUrlAction();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // A new click listener replaces the previous one on each rebuild. When the
                        // zoom animation ends, the pager returns to currentPosition only while
                        // bottomMenuLayout2 is GONE. scrollRequested is also set, so the next
                        // rebuild scrolls to currentPosition too.
                        leftIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    MiddlewareInterface.zoomAnimation(HomePage1.this, leftIcon).addListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            try {
                                                if (bottomMenuLayout2.getVisibility() == View.GONE) {
                                                    scrollRequested = true;
                                                    recyclerViewPager.scrollToPosition(currentPosition);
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
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        //Checking version enabled
                        String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

                        // The version check is skipped when the enable flag is missing or equals
                        // "0", compared without case.
                        if (androidVersionEnabled != null && !androidVersionEnabled.equalsIgnoreCase("0")) {
                            VerifyVersion(version);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A widget position, when set, is applied last and after any failure in the block
                // above. The launch-default scroll is skipped whenever it is set.
                if (widgetGotoPos != -1) {
                    try {
                        recyclerViewPager.scrollToPosition(widgetGotoPos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The widget update and the hide below run even after the outer catch, though not
                // after the early return.
                updateHomeViewWidget();
                progressBar.setVisibility(View.GONE);
            }
        });

    }

}
