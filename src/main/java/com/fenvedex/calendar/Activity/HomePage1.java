package com.fenvedex.calendar.Activity;
import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.bumptech.glide.Glide;
import com.fenvedex.calendar.Adapter.CategoriesGridAdapter;
import com.fenvedex.calendar.Adapter.RecyclerAdapter;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.BottomNavigation.BottomNavigationViewBehaviour;
import com.fenvedex.calendar.CustomProgressbar.CircleProgressBar;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.HttpTrustmanager;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.NotificationPublisher;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.fenvedex.calendar.RxJavaRoom.HomeViewBottomMenuModel;
import com.fenvedex.calendar.RxJavaRoom.HomeViewExtrasModel;
import com.fenvedex.calendar.RxJavaRoom.HomeViewModel;
import com.fenvedex.calendar.RxJavaRoom.LocalCacheManager;
import com.fenvedex.calendar.RxJavaRoom.OfflineIconsModel;
import com.fenvedex.calendar.Screenshot.ScreenshotType;
import com.fenvedex.calendar.Screenshot.ScreenshotUtils;
import com.fenvedex.calendar.Widget.HomeViewWidget;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.torvavel.fenvedex.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen activity. It receives network responses, date-picker picks and Room database
 * callbacks for the home view, extras, bottom menu and offline icons.
 */
@SuppressWarnings({"unchecked", "deprecation", "ConstantConditions", "RedundantCast"})
public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {
	private static final String DB_NAME = "calendar_roomdb";
	private static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 123;
	private static final String TAG = "HomePage1";
	/**
	 * These static fields are shared by every instance of this activity and keep their values
	 * after it is destroyed.
	 */
	public static String categoryID;
	public static HomePage1 homePage1;
	public static String monthViewUrl;
	/**
	 * Entries are "month-year" with a zero-based month, one per month of the range.
	 */
	public static ArrayList<String> monthYearList;
	/**
	 * Static server stamps for the month view. They are compared with the stored prefs to decide
	 * when to delete and refetch.
	 */
	public static String monthcalendarLastUpdate;
	public static String monthview_lastupdated2019;
	public static ArrayList<String> offlineIconsList;
	/**
	 * These fields are static, so they are shared across instances and outlive the activity. The
	 * rasipalan lists are passed to RaasiPalanActivity as extras.
	 */
	public static ArrayList<String> offlineRaasiIconsList;
	public static ArrayList<String> offlineRasiUpdateIconsList;
	public static String offline_info;
	/**
	 * Parallel lists: index i in each describes the same Raasi palan entry.
	 */
	public static ArrayList<String> rasipalanId;
	public static ArrayList<String> rasipalanLinks;
	public static ArrayList<String> rasipalanTitles;
	/**
	 * These Raasi Palan lists are static, so every instance shares them. They must be filled
	 * before a -101 position or an unmatched id arrives, because both send them as extras.
	 */
	public static ArrayList<String> rasipalanType;
	public static int screenWidthSpecial;
	public static int screenWidthSpecial1;
	public static String strCateogryLastUpdated;
	public static String strMenuCategoryLink;
	/**
	 * These are static, so every instance shares them. They are stored as the markers for ids 2,
	 * 17, 9, 10 and 417 in place of the per-id lastupdate.
	 */
	// Raashi Things
	public static String strRaasiLastupdate;
	public static String strTitleHead;
	/**
	 * Static, so the list is shared by every instance and outlives a single activity within the
	 * process.
	 */
	private static List<HomeViewExtrasModel> homeViewExtrasDataList = new ArrayList<>();
	String textValue1;
	ArrayList itemList1;
	String textValue2;
	String textValue3;
	RelativeLayout layout1;
	String textValue4;
	String textValue5;
	ArrayList itemList3;
	ArrayList itemList4;
	String textValue6;
	String textValue7;
	ArrayList itemList5;
	ArrayList itemList6;
	String textValue8;
	String textValue9;
	ArrayList itemList7;
	ArrayList itemList8;
	String textValue10;
	String textValue11;
	ArrayList itemList9;
	ArrayList itemList10;
	String textValue12;
	ProgressBar progressBar;
	ArrayList itemList11;
	ArrayList itemList12;
	RecyclerViewPager recyclerViewPager;
	ArrayList itemList13;
	ArrayList itemList14;
	TextView textView1;
	ArrayList itemList15;
	ArrayList itemList16;
	String textValue13;
	TextView textView2;
	ArrayList itemList17;
	ArrayList itemList18;
	TextView textView3;
	TextView textView4;
	ArrayList itemList19;
	ArrayList itemList20;
	RelativeLayout layout2;
	ArrayList itemList21;
	ArrayList itemList22;
	InputMethodManager inputMethodManager;
	ArrayList itemList23;
	ArrayList itemList24;
	ImageView imageView1;
	ArrayList itemList25;
	ArrayList itemList26;
	ImageView imageView2;
	File file;
	ArrayList itemList27;
	ArrayList itemList28;
	Toolbar toolbar;
	int intValue1;
	ArrayList itemList29;
	ArrayList itemList30;
	BottomNavigationView bottomNavigation;
	int intValue2;
	ArrayList itemList31;
	ArrayList itemList32;
	ImageView imageView3;
	int intValue3;
	ArrayList itemList33;
	ArrayList itemList34;
	ImageView imageView4;
	int intValue4;
	ArrayList itemList35;
	ArrayList itemList36;
	ArrayList itemList37;
	ArrayList itemList38;
	ImageView imageView5;
	ArrayList itemList39;
	ArrayList itemList40;
	RelativeLayout layout3;
	int intValue5;
	ArrayList itemList41;
	ArrayList itemList42;
	DatePickerDialog datePickerDialog;
	int intValue6;
	ArrayList itemList43;
	ArrayList itemList44;
	RelativeLayout layout4;
	int intValue7;
	ArrayList itemList45;
	ArrayList itemList46;
	int intValue8;
	ArrayList itemList47;
	ArrayList itemList48;
	int intValue9;
	ArrayList itemList49;
	ArrayList itemList50;
	int intValue10;
	ArrayList itemList51;
	ArrayList itemList52;
	private MaterialDialog alertDialog;
	private Thread.UncaughtExceptionHandler androidDefaultUEH;
	private ArrayList<String> arrPerDayDataList;
	ArrayList itemList53;
	ArrayList itemList54;
	String textValue14;
	ArrayList itemList55;
	ArrayList itemList56;
	ArrayList itemList57;
	ArrayList itemList58;
	int intValue11;
	ArrayList itemList59;
	ArrayList itemList60;
	RelativeLayout layout5;
	ArrayList itemList61;
	ArrayList itemList62;
	ArrayList itemList63;
	RelativeLayout layout6;
	public int firstSelectedIndex;
	ArrayList itemList64;
	ArrayList itemList65;
	ArrayList itemList66;
	RelativeLayout layout7;
	String textValue15;
	Calendar calendar;
	ArrayList itemList67;
	ArrayList itemList68;
	CircleProgressBar circleProgressBar;
	String textValue16;
	DatabaseHelper databaseHelper;
	ArrayList itemList69;
	String textValue17;
	TextView textView5;
	public int isFirstCrntPos;
	String textValue18;
	RelativeLayout layout8;
	ArrayList itemList70;
	String textValue19;
	int intValue12;
	String textValue20;
	EditText editText1;
	ArrayList itemList71;
	String textValue21;
	View contentView;
	EditText editText2;
	ArrayList itemList72;
	String textValue22;
	String textValue23;
	FloatingActionButton floatingActionButton;
	ArrayList itemList73;
	String textValue24;
	String[] textArray;
	String textValue25;
	int intValue13;
	ArrayList itemList74;
	String textValue26;
	String monthFeedUrl;
	String textValue27;
	ImageView imageView6;
	ArrayList itemList75;
	String textValue28;
	String textValue29;
	ImageView imageView7;
	ArrayList itemList76;
	String textValue30;
	ArrayList itemList77;
	String textValue31;
	String textValue32;
	RelativeLayout layout9;
	ArrayList itemList78;
	String textValue33;
	String textValue34;
	RelativeLayout layout10;
	ArrayList itemList79;
	String textValue35;
	RelativeLayout layout11;
	ArrayList itemList80;
	String textValue36;
	String textValue37;
	String textValue38;
	ArrayList itemList81;
	String textValue39;
	String textValue40;
	LinearLayout linearLayout1;
	ArrayList itemList82;
	String textValue41;
	String textValue42;
	TextView textView6;
	ArrayList itemList83;
	String textValue43;
	String textValue44;
	LinearLayout linearLayout2;
	ArrayList itemList84;
	String textValue45;
	String textValue46;
	ArrayList itemList85;
	String textValue47;
	String textValue48;
	ArrayList itemList86;
	String textValue49;
	/**
	 * Shared middleware instance, used here for the isOnline checks.
	 */
	/**
	 * AMI is the shared MiddlewareInterface instance, used for the connectivity checks that choose
	 * between fetching and opening cached data.
	 */
	private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
	String textValue50 = "";
	String textValue51 = null;
	private boolean isFirstResume = true;
	RecyclerAdapter adapter = null;
	Boolean flag1;
	int intValue14;
	int intValue15;
	Boolean flag2;
	Boolean flag3;
	Boolean flag4;
	Boolean flag5;
	private InputFilter filter;
	Boolean flag6;
	boolean flag7;
	Boolean flag8;
	Boolean flag9;
	Boolean flag10;
	String textValue52;
	String textValue53;
	int intValue16;
	private String blockCharacterSet;
	int intValue17;
	ArrayList itemList87;
	ArrayList itemList88;
	HashMap dataMap1;
	HashMap dataMap2;
	int intValue18;
	private Boolean savePrevDateNote;
	private List<HomeViewModel> homeViewDatesDataList;
	private List<OfflineIconsModel> offlineIconsDataList;
	private List<HomeViewBottomMenuModel> homeViewBottomMenuDataList;
	private int widgetGotoPos;
	private int widgetSelectedPos;
	Boolean flag11;
	Boolean flag12;
	/**
	 * Sequence number written into each stored home row. It is never reset within this instance.
	 */
	private int ItemId;
	Boolean flag13;
	private Thread.UncaughtExceptionHandler handler;

    RelativeLayout bottomMenuLayout;
    ArrayList bottomMenuItems,cachedUrlList;

    String androidVersionText, extraText,selectedDate;

    Boolean downloadRunning =false;
    /**
     * Set once the offline icons from a response have been fully written, so later responses skip
     * them.
     */
    Boolean offlineIconsLoaded = false;

    ArrayList itemList = new ArrayList();
    ArrayList itemList2 = new ArrayList();
    ArrayList categoryItemsS1 = new ArrayList();
    ArrayList dateStrings = new ArrayList();
    Boolean  adsFlag = true;
    String categoryTitle;

    ArrayList categoryItemsA1;
    ArrayList categoryItemsO1;
    ArrayList extraList2;
    ArrayList categoryItemsD1;
    ArrayList urlList;
    ArrayList categoryItemsC1;
    ArrayList categoryItemsG1;
    ArrayList natchathiramDates;

    int selectedIndex;
    String currentMonth, currentDay;

    int currentDatePosition, downloadCount, selectedRow;

    ArrayList categoryItemsX, categoryItemsY, categoryItemsZ;
    ArrayList categoryItemsJ1;
    ArrayList categoryItemsK1;
    ArrayList categoryItemsM1;
    ArrayList categoryItemsN1;
    ArrayList categoryItemsP1;
    ArrayList categoryItemsQ1;
    ArrayList categoryItemsR1;
    ArrayList categoryItemsF1;
    ArrayList categoryItemsT1;
    ArrayList categoryItemsU1;
    ArrayList upcomingFunctionLists;
    ArrayList categoryItemsW1;
    ArrayList categoryItemsX1;
    ArrayList categoryItemsY1;
    ArrayList categoryItemsZ1;

    Boolean shouldScrollRefresh;
    /**
     * Boxed flags: each is unboxed in a condition, so null throws there.
     */
    Boolean remindMeEnabled;

    TextView progressPercentageText;
    // "originalId~eventRecordId" of the calendar event being edited
    String calendarEventData;

    ArrayList bannerItems, horoscopeItems, panchangamItems, eventItems;
    ArrayList muslimMonths, muslimDates, raasiItemsG, monthItems, raasiItemsI, nallaneramList;
    ArrayList raaguList, kuligaiList, nakshatraItems, raasiItemsN, karanaItems, raasiItemsP, raasiItemsQ;
    ArrayList moonItems, natchathiramList, offerItems, alertItems, raasiItemsV, iconItems, raasiItemsX;
    ArrayList muhoorthamIconList, extraItems, raasiItemsA2, natchathiram2List, natchathiram2Items, holidays, nokkuImages;
    ArrayList nokkunaalItems;

    int currentPage;

    /**
     * Both maps take a category id string as key: one gives the fetch URL, the other the
     * last-update value stored after a successful fetch.
     */
    // A link or push parses the category list before any menu tap has made these
    HashMap categoryUrls2 = new HashMap(), categoryLastUpdates = new HashMap();

    int imageWidth;

    int resultCount;

    RelativeLayout contentLayout;
    String textValue = "";

    RelativeLayout bannerLayout;
    String headerTitle;
    ArrayList types;
    String offlineDownloadIcon;
    /**
     * titles and links are raw lists cast to String on read. A non-String element throws
     * ClassCastException, which the catch swallows.
     */
    ArrayList titles;
    String offlineFinish;
    ArrayList links;
    String offlineText;
    ArrayList icons;
    ArrayList ids;
    ArrayList extraList;
    ArrayList lastUpdateList;
    ArrayList lastUpdate19List;
    ArrayList subLinkList;
    //peyarchi palangal
    ArrayList peyarchiTypeList;
    ArrayList peyarchiTitleList;
    ArrayList peyarchiLinkList;
    ArrayList peyarchiIdList;
    //New year palangal
    ArrayList newYearTypeList;
    ArrayList newYearTitleList;
    ArrayList newYearLinkList;
    ArrayList newYearIdList;
    //birthday palangal
    ArrayList birthdayTypeList;
    ArrayList birthdayTitleList;
    ArrayList birthdayLinkList;
    ArrayList birthdayIdList;
    ArrayList notificationDates;
    /**
     * These four collections are only ever added to in getCategoryResponse. If one is null, the
     * item that touches it throws and that item is skipped.
     */
    ArrayList allLinks = new ArrayList();
    ArrayList allIds = new ArrayList();

    String festivalName;

    String toYear;

    ArrayList categoryItems;

    String strDate;
    String todayDate;

    /**
     * Forwarded as the "crntMonthofYear" extra to the month and yearly category screens.
     */
    int currentMonthOfYear;      //int for monthview

    ArrayList extraCategoryItems;

    Boolean stateFlag;

    //subhamugurtham
    ArrayList categoryUrls;
    ArrayList categoryTitles;
    int currentPosition;
    int rowIndex;
    ArrayList menuLinks;
    ArrayList menuIds;
    RelativeLayout contentLayout2;
    String itemId;
    String monthViewKey;
    String versionText;
    int goFlag;

    LinearLayout remainMeLayout;
    TextView remindTextView;

    // Notes View
    RelativeLayout notesViewLayout;
    RelativeLayout notesContentLayout;
    ImageView addNotesButton;

    EditText titleEdit,descriptionEdit;

    TextView dateTextView,timeText,dateTextView2;

    ImageView dateButton,timeButton;

    RelativeLayout addNotesLayout;

    int date2,selectedDay,selectedMonth,selectedYear;
    /**
     * selectedMonth is 1-based. hourOfDay and minute together with pendingText form the
     * per-reminder preference key.
     */
    int hourOfDay,minute;
    String monthName,amPm;

    String hourText;

    LinearLayout setReminderLayout;

    ArrayList extrasList, iconsList;

    String displayTitle;

    String currentUrl;
    String fromYearText, toYearText;

    /**
     * Page dates as "day-month-year" strings with a 1-based month. The index matches the pager
     * position.
     */
    ArrayList<String> dateList;

    ArrayList categoryItemsL1;

    int previousPosition;
    String languageK, infoLabel, infoValue;
    TextView infoTextView;

    String labelO, labelP, labelQ, labelR, labelT, extraText2, kuligaiLabel, labelW, labelX, labelZ;

    String labelY;

    String timeSuffix = null;

    Boolean statusFlag;

    String extraTextA, extraTextB, extraTextC, extraTextD, extraTextE, extraTextF;

    RelativeLayout bottomMenuLayout2;
    String pendingText = "";
    String noteTitle, noteDescription;

    Toolbar bottomAppBar;
    BottomNavigationView bottomNavigationView;
    int dateCount;
    View loadingView;
    ArrayList urlStrings, categoryList;
    TextView currentDateText;
    Boolean fromMonthView = false, scrollRequested = false;
    RelativeLayout currentDateLayout;

    FloatingActionButton bottomAppBar_fab;
    ImageView helpImage, bottomImage, backImage;

    ImageView leftIcon;
    int screenWidth;

    String strTitle, strTitle1;

    private MiddlewareInterface middlewareInterface = MiddlewareInterface.GetInstance();
    String homeExtraDataString;
    int homeExtroFlag;
    ArrayList categoryExtraItems;
    ArrayList extraItemList;

    int helpStep;

	String userName, userRaasi, userNatchathiram;

	Boolean warning;

	String imgTypeFlag;

	String currentMonth2;

	ArrayList datetimeDataList;

	String databaseurl;

	int currentPosition2;

	String mainIcon;

	RelativeLayout rootLayout;

    ArrayList moonIcons;
    String santhirashtramamLabel;
    ArrayList tamilYears;
    String natchathiramLabel;
    ArrayList tamilMonths;
    String sulamLabel;
    ArrayList tamilDates;
    String parikaramLabel;
    String sunriseLabel;
    String sunsetLabel;
    ArrayList todaySpecials;
    ArrayList todaySpecialSmallImages;
    ArrayList todaySpecialBigImages;
    ArrayList yemakandamList;
    ArrayList sulamList;
    ArrayList parikaramList;
    ArrayList sunriseList;
    ArrayList sunsetList;
    int lastPosition;
    ArrayList yogamList;
    int launchFlag;
    ArrayList santhirashtramams;
    ArrayList thithiList;
    ArrayList thithiTimes;
    ArrayList thithiSpecials;
    ArrayList englishDates;
    ArrayList thithiIcons;
    ArrayList englishMonths;
    ArrayList thithiIcon1List;
    ArrayList todaySpecialLinks;
    ArrayList muhoorthamIcons;
    ArrayList thithi2Times;
    ArrayList thithiIcon2List;
    ArrayList specialImages;
    ArrayList thithiNames;
    ArrayList thithiDates;
    ArrayList additionalItems;
    ArrayList thithi2Names;
    ArrayList additionalItems2;
    ArrayList thithi2Dates;
    ArrayList nokkunaals;
    ArrayList natchathiramDateList;
    String statusText;
    ArrayList todayThoughts;
    String selectedLanguage;
    ArrayList kuralVilakkams;
    String androidVersion;
    ArrayList natchathiram2Dates;
    ArrayList santhirashtramamList;
    String androidVersionEnabled;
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
    ArrayList extraDayItems;
    String yemakandamLabel;
    ArrayList rasiPalans;
    String thithiLabel;
    ArrayList todayHistoryTitles;
    String thithiTimeLabel;
    ArrayList tamilDays;
    String yogamLabel;
    int selectedPosition;
    Boolean isDateSelected = false;
    Boolean detailMode;
    Boolean refreshPending;
    ArrayList downloadUrls;
    ArrayList downloadIds;
    HashMap downloadUrlMap;
    HashMap lastUpdateMap;
    Boolean isFirstLaunch;
    Boolean hasPendingDownload = false;

    int count;

    String[] monthResponses;

    String noteKey;
    String bannerText;
    String pickedDate;
    ArrayList virathamItems;
    String titleText;
    String subtitleText;
    ArrayList virathamDates;
    ArrayList specialDayItems;
    String messageText;
    ArrayList specialDates;
    String footerNote;
    ArrayList holidayDates;
    ArrayList monthNames;
    ArrayList nakshatraNames;
    int scrollPosition;
    ArrayList karanaNames;
    ArrayList iconNames;
    ArrayList yamagandamList;
    ArrayList soolamList;
    ArrayList parigaramList;
    ArrayList categoryNames;
    ArrayList categoryImages;
    ArrayList categoryLinks;
    ArrayList menuTitles;
    ArrayList menuImages;
    ArrayList extraImages;
    ArrayList dayItems;
    ArrayList dayImages;
    ArrayList christianDates;
    String languageCode;
    ArrayList panchangamNames;
    ArrayList palanItems;
    ArrayList raasiNames;
    String headerText;
    ArrayList raasiImages;
    String subHeaderText;
    ArrayList raasiDescriptions;
    String footerText;
    RelativeLayout editBackgroundLayout;
    ArrayList raasiDates;
    String captionText;
    ArrayList raasiItems;
    String summaryText;
    String dayText;
    String infoText;
    String dayName;
    String monthName2;
    String linkText;
    ArrayList thithiItems;
    String shareText;
    ArrayList yogamItems;
    String promoText;
    ArrayList starItems;
    String adUnitText;
    Boolean firstInstallDone;
    Boolean reminderSet;
    Boolean use12HourClock;

    int pendingDownloads;
    boolean backPressedOnce = false;

    String dateKeyV;

	/**
	 * Sets the starting state. Most flags start FALSE. flag11 starts TRUE and ItemId starts at 1.
	 */
	public HomePage1() {
		Boolean b = Boolean.FALSE;
		flag1 = b;
		intValue14 = 0;
		intValue15 = 0;
		flag2 = b;
		flag3 = b;
		flag4 = b;
		flag5 = b;
		// Drops any input that matches the blocked character set
		filter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Each inserted character in the blocked set is dropped and the rest is kept.
				// Returning null keeps the input as typed.
				if (source != null) {
					StringBuilder kept = new StringBuilder();
					for (int i = start; i < end; i++) {
						char ch = source.charAt(i);
						if (!HomePage1.this.blockCharacterSet.contains("" + ch)) {
							kept.append(ch);
						}
					}
					if (kept.length() != end - start) {
						return kept.toString();
					}
				}
				return null;
			}
		};
		flag6 = b;
		flag7 = false;
		flag8 = b;
		flag9 = b;
		flag10 = b;
		textValue52 = null;
		textValue53 = null;
		intValue16 = 0;
		// This is set after the filter object is created. That order works because the filter
		// reads the field each time it runs, not when it is built.
		blockCharacterSet = "'";
		intValue17 = 1;
		itemList87 = new ArrayList<>();
		itemList88 = new ArrayList<>();
		dataMap1 = new HashMap<>();
		dataMap2 = new HashMap<>();
		intValue18 = 0;
		savePrevDateNote = b;
		homeViewDatesDataList = new ArrayList<>();
		offlineIconsDataList = new ArrayList<>();
		homeViewBottomMenuDataList = new ArrayList<>();
		// Both positions start at -1, which is outside any list index.
		widgetGotoPos = -1;
		widgetSelectedPos = -1;
		flag11 = Boolean.TRUE;
		flag12 = b;
		ItemId = 1;
		flag13 = b;
		// Logs the crash first, then hands it to the saved default handler so the platform's
		// normal crash handling still runs.
		handler = new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable e) {
				Log.e("TestApplication", "Uncaught exception is: ", e);
				HomePage1.this.androidDefaultUEH.uncaughtException(thread, e);
			}
		};
	}

	/**
	 * Requests the home feed of the given month and year when the device is online
	 */
	private void DownloadMonth(int month, int year, int position) {
		try {
			// When offline nothing is requested and no message is shown.
			if (AMI.isOnline(this)) {
				// The assignment inside the argument also stores the URL in monthFeedUrl. For
				// example, month 3 and year 2024 give HOMEFEED_URL + "?Month=3&Year=2024", with no
				// zero padding.
				GetDataFromURLLastupdateMonth(this,
						monthFeedUrl = MiddlewareInterface.HOMEFEED_URL + "?Month=" + month + "&Year=" + year, position);
			}
		} catch (Exception e) {
			// Any failure while building the request is only printed, and the caller gets no
			// signal.
			e.printStackTrace();
		}
	}

	/**
	 * Get data from JSON using Volley JsonUTF8Request
	 */
	private void GetHomeLastUpdateMonthResponse(final String url) {
        try {
            // The bar is shown before the request is queued. The only place that hides it is
            // onResponse, when the body is non-null.
            progressBar.setVisibility(View.VISIBLE);
            Request<JSONObject> jsObjRequest = new JsonUTF8Request(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                try {
									progressBar.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Stays null for a timeout and for any error type not listed, so those cases
                    // show no toast.
                    String MessageAlert = null;
                    if (error instanceof NetworkError) {
                        MessageAlert = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof ServerError) {
                        MessageAlert = "The server could not be found. Please try again after some time!!";
                    } else if (error instanceof AuthFailureError) {
                        MessageAlert = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof ParseError) {
                        MessageAlert = "Parsing error! Please try again after some time!!";
                    } else if (error instanceof NoConnectionError) {
                        MessageAlert = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof TimeoutError) {
                    }
                    // A toast appears only when one of the branches above set a message.
                    if(MessageAlert != null){
                        Toast.makeText(HomePage1.this, MessageAlert, Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Volley's DefaultRetryPolicy grows the timeout by the backoff on each retry. The
            // first attempt waits 100000 ms, and the single retry waits 100000 + 100000 × 1.0 =
            // 200000 ms. In the worst case that is about 300 seconds before the error listener
            // runs.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0F));
            // The tag lets requests queued under "calendardailyview" be cancelled together through
            // the request queue.
            ApplicationController.getInstance().addToRequestQueue(jsObjRequest, "calendardailyview");
        }catch (Exception e){
        	// The failure is printed and swallowed. If setVisibility ran before the failure, the
        	// bar stays visible.
        	e.printStackTrace();
		}
	}

    /**
     * Parses one home response into the extras cache, one home row per Dt element, the offline
     * icons and the bottom menu. updateFlag 1 updates existing cached data and any other value
     * adds new data.
     */
    private void ParsingAndStoreDataInDB(final JSONObject response, int updateFlag) {
        // All parsing and database writes run on the UI thread, whatever thread delivered the
        // response.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ArrayList<String> homeExtras = new ArrayList<>();
                ArrayList<String> botMenuItems = new ArrayList();
                String Rs = null;
                String RsPa = null;
                try {

                    // A null response stores nothing and changes no static settings.
                    if (response == null) {
                        return;
                    }

                    // homeExtras is positional: each value's index in the list is its meaning
                    // downstream. A null or absent key becomes "" so the slot is kept. The array
                    // sections below append a fixed number of entries per element, so an absent or
                    // empty array shifts every later index.
                    homeExtras.add(response.isNull("pg_tit")?"":response.optString("pg_tit"));
                    homeExtras.add(response.isNull("fryr")?"":response.optString("fryr"));
                    homeExtras.add(response.isNull("toyr")?"":response.optString("toyr"));
                    homeExtras.add(response.isNull("andalert")?"":response.optString("andalert"));
                    homeExtras.add(response.isNull("iphver")?"":response.optString("iphver"));
                    homeExtras.add(response.isNull("andver")?"":response.optString("andver"));
                    homeExtras.add(response.isNull("iphvertxt")?"":response.optString("iphvertxt"));
                    homeExtras.add(response.isNull("iphverlnk")?"":response.optString("iphverlnk"));
                    homeExtras.add(response.isNull("andvertxt")?"":response.optString("andvertxt"));
                    homeExtras.add(response.isNull("andverlnk")?"":response.optString("andverlnk"));
                    homeExtras.add(response.isNull("tmsandcond")?"":response.optString("tmsandcond"));
                    homeExtras.add(response.isNull("tmsandcondios")?"":response.optString("tmsandcondios"));

                    try {
                        if(!response.isNull("fryr"))
                            response.optString("fryr");

                        if(!response.isNull("toyr"))
                            response.optString("toyr");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (response.has("pripolicyalt")) {
                            JSONArray priPolicyJson = response.getJSONArray("pripolicyalt");
                            for (int m = 0; m < priPolicyJson.length(); m++) {
                                JSONObject object = priPolicyJson.getJSONObject(m);
                                // With several policy elements, the last one's values remain in
                                // these static fields.
                                MiddlewareInterface.title = object.isNull("tit")?"":object.optString("tit");
                                MiddlewareInterface.desc = object.isNull("des")?"":object.optString("des");
                                MiddlewareInterface.privacypolicylink = object.isNull("pripolicylnkand")?"":object.optString("pripolicylnkand") ;

                                MiddlewareInterface.pricacypolicytitle = object.isNull("pripolicytit")?"":object.optString("pripolicytit");
                                MiddlewareInterface.termsofservicetitle = object.isNull("tmsandcondtit")?"":object.optString("tmsandcondtit");
                                // When the key is missing, both terms fields keep their earlier
                                // values, while homeExtras still gets "" at that slot.
                                if (object.has("tmsandcondandroid")) {
                                    MiddlewareInterface.termsofservicelink = object.getString("tmsandcondandroid");
                                    MiddlewareInterface.TERMSANDCONDITIONS = object.getString("tmsandcondandroid");
                                }

                                // Each policy element appends exactly eight entries, in this
                                // order.
                                homeExtras.add(object.isNull("tit")?"":object.optString("tit"));
                                homeExtras.add(object.isNull("des")?"":object.optString("des"));
                                homeExtras.add(object.isNull("pripolicytit")?"":object.optString("pripolicytit"));
                                homeExtras.add(object.isNull("pripolicylnkand")?"":object.optString("pripolicylnkand"));
                                homeExtras.add(object.isNull("pripolicylnkios")?"":object.optString("pripolicylnkios"));
                                homeExtras.add(object.isNull("tmsandcondtit")?"":object.optString("tmsandcondtit"));
                                homeExtras.add(object.isNull("tmsandcondandroid")?"":object.optString("tmsandcondandroid"));
                                homeExtras.add(object.isNull("tmsandcondios")?"":object.optString("tmsandcondios"));

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    homeExtras.add(response.isNull("fdback_ml")?"":response.optString("fdback_ml"));
                    homeExtras.add(response.isNull("fdback_iosml")?"":response.optString("fdback_iosml"));
                    homeExtras.add(response.isNull("nxtyrupdate")?"":response.optString("nxtyrupdate"));
                    homeExtras.add(response.isNull("nxtyrlnk")?"":response.optString("nxtyrlnk"));
                    homeExtras.add(response.isNull("sharetxt")?"":response.optString("sharetxt"));
                    homeExtras.add(response.isNull("sharetxtios")?"":response.optString("sharetxtios"));
                    homeExtras.add(response.isNull("thiruvalluvarimg")?"":response.optString("thiruvalluvarimg"));
                    homeExtras.add(response.isNull("offline_info")?"":response.optString("offline_info"));

                    // Banner and interstitial ad settings
                    try {

                        if (response.has("adv")) {
                            JSONArray adv = response.getJSONArray("adv");

                            for (int m = 0; m < adv.length(); m++) {


                                JSONObject adsObject = adv.getJSONObject(m);

                                // With several adv elements, each one overwrites these static
                                // fields, so the last element's values remain.
                                MiddlewareInterface.BANNER_AD_FOOTER_320_50 = adsObject.isNull("banner") ? "" : adsObject.optString("banner");
                                MiddlewareInterface.BANNER_AD_HEADER_320_50 = adsObject.isNull("header") ? "" : adsObject.optString("header");
                                MiddlewareInterface.BANNER_AD_MIDDLE_300_250 = adsObject.isNull("middle") ? "" : adsObject.optString("middle");
                                MiddlewareInterface.INTERSTIITIAL_AD = adsObject.isNull("interstitial") ? "" : adsObject.optString("interstitial");
                                MiddlewareInterface.INTERSTIITIAL_COUNT = adsObject.isNull("interstitialcount") ? "" : adsObject.optString("interstitialcount");

                                MiddlewareInterface.INTERSTIITIAL_DURATION = adsObject.isNull("interstitialdur") ? "" : adsObject.optString("interstitialdur");
                                MiddlewareInterface.strInterstitalTime = adsObject.isNull("interstitialdur") ? "" : adsObject.optString("interstitialdur");

                                String advPref = adsObject.isNull("advpreference") ? "" : adsObject.optString("advpreference");


                                try {
                                    // Only these five ad values are saved to preferences. The
                                    // duration is held in the static fields only. apply() writes
                                    // in the background.
                                    MiddlewareInterface.prefEditor.putString("BANNER_AD_FOOTER_320_50", MiddlewareInterface.BANNER_AD_FOOTER_320_50);
                                    MiddlewareInterface.prefEditor.putString("BANNER_AD_HEADER_320_50", MiddlewareInterface.BANNER_AD_HEADER_320_50);
                                    MiddlewareInterface.prefEditor.putString("BANNER_AD_MIDDLE_300_250", MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
                                    MiddlewareInterface.prefEditor.putString("INTERSTIITIAL_AD", MiddlewareInterface.INTERSTIITIAL_AD);
                                    MiddlewareInterface.prefEditor.putString("INTERSTIITIAL_COUNT", MiddlewareInterface.INTERSTIITIAL_COUNT);
                                    MiddlewareInterface.prefEditor.apply();

                                    // "first" sets WHICH_COME_FIRST to false and "last" sets it to
                                    // true. Any other value, including "", leaves it as it was.
                                    if (advPref.equalsIgnoreCase("first")) {
                                        MiddlewareInterface.WHICH_COME_FIRST = false;
                                    } else if (advPref.equalsIgnoreCase("last")) {
                                        MiddlewareInterface.WHICH_COME_FIRST = true;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Each ad element appends seven entries. Note that this order
                                // differs from the order of the fields above: duration comes
                                // before count.
                                homeExtras.add(adsObject.isNull("banner") ? "" : adsObject.optString("banner"));
                                homeExtras.add(adsObject.isNull("header") ? "" : adsObject.optString("header"));
                                homeExtras.add(adsObject.isNull("middle") ? "" : adsObject.optString("middle"));
                                homeExtras.add(adsObject.isNull("interstitial") ? "" : adsObject.optString("interstitial"));
                                homeExtras.add(adsObject.isNull("interstitialdur") ? "" : adsObject.optString("interstitialdur"));
                                homeExtras.add(adsObject.isNull("interstitialcount") ? "" : adsObject.optString("interstitialcount"));
                                homeExtras.add(adsObject.isNull("advpreference") ? "" : adsObject.optString("advpreference"));
                            }
                            // The timer starts once, after all ad elements are read, whenever
                            // "adv" is present, even if the array is empty.
                            try {
                                MiddlewareInterface.intertiAdsStartTimer(HomePage1.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    homeExtras.add(response.isNull("thithinatchathiram_txt")?"":response.optString("thithinatchathiram_txt"));

                    try {
                        if (response.has("labeltext")) {
                            // Each labeltext element appends thirteen entries.
                            JSONArray prayerList = response.getJSONArray("labeltext");
                            for (int m = 0; m < prayerList.length(); m++) {

                                JSONObject homeTypeJsonObject = prayerList.getJSONObject(m);

                                homeExtras.add(homeTypeJsonObject.isNull("nallaneram")?"":homeTypeJsonObject.optString("nallaneram"));
                                homeExtras.add(homeTypeJsonObject.isNull("raagu")?"":homeTypeJsonObject.optString("raagu"));
                                homeExtras.add(homeTypeJsonObject.isNull("kuligai")?"":homeTypeJsonObject.optString("kuligai"));
                                homeExtras.add(homeTypeJsonObject.isNull("yemakandam")?"":homeTypeJsonObject.optString("yemakandam"));

                                homeExtras.add(homeTypeJsonObject.isNull("thithi")?"":homeTypeJsonObject.optString("thithi"));
                                homeExtras.add(homeTypeJsonObject.isNull("thithitime")?"":homeTypeJsonObject.optString("thithitime"));
                                homeExtras.add(homeTypeJsonObject.isNull("yogam")?"":homeTypeJsonObject.optString("yogam"));
                                homeExtras.add(homeTypeJsonObject.isNull("santhirashtramam")?"":homeTypeJsonObject.optString("santhirashtramam"));

                                homeExtras.add(homeTypeJsonObject.isNull("nathi")?"":homeTypeJsonObject.optString("nathi"));
                                homeExtras.add(homeTypeJsonObject.isNull("sulam")?"":homeTypeJsonObject.optString("sulam"));
                                homeExtras.add(homeTypeJsonObject.isNull("parikaram")?"":homeTypeJsonObject.optString("parikaram"));

                                homeExtras.add(homeTypeJsonObject.isNull("snrs")?"":homeTypeJsonObject.optString("snrs"));
                                homeExtras.add(homeTypeJsonObject.isNull("snst")?"":homeTypeJsonObject.optString("snst"));

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    homeExtras.add(response.isNull("Yrs")?"":response.optString("Yrs"));
                    homeExtras.add(response.isNull("mth")?"":response.optString("mth"));


                    // The settings array is read outside any inner try, so a malformed "settings"
                    // value skips everything after it, including the row transaction and the
                    // bottom menu. Only an entry with id "15" appends a value, so extras may get
                    // zero, one or several entries here. When "settings" is present without id 15,
                    // FEEDBACK_MAIL_ID keeps its earlier value.
                    if (response.has("settings")) {
                        JSONArray settings = response.getJSONArray("settings");
                        for (int m = 0; m < settings.length(); m++) {

                            JSONObject appthemecolorobjectJson = settings.getJSONObject(m);

                            if (appthemecolorobjectJson.has("id")) {
                                if (appthemecolorobjectJson.getString("id").equalsIgnoreCase("15")) {
                                    MiddlewareInterface.FEEDBACK_MAIL_ID = appthemecolorobjectJson.getString("link");
                                    homeExtras.add(appthemecolorobjectJson.getString("link"));
                                }
                            }
                        }
                    }
                    else
                    {
                        // Without a "settings" array, this fixed address fills the feedback slot
                        // and the static field.
                        homeExtras.add("feedback@mail.example");
                        MiddlewareInterface.FEEDBACK_MAIL_ID = "feedback@mail.example";
                    }

                    // While downloadRunning is set, extras are stored only when the response has
                    // "labeltext" or "pripolicyalt". A response with neither leaves the cached
                    // extras untouched. Otherwise they are always stored.
                    if(downloadRunning)
                    {
                        if(response.has("labeltext") || response.has("pripolicyalt"))
                        {
                            try {
                                if(updateFlag==1)
                                    LocalCacheManager.getInstance(HomePage1.this).updateHomeViewExtrasData(HomePage1.this,homeExtras);
                                else
                                    LocalCacheManager.getInstance(HomePage1.this).addHomeViewExtrasData(HomePage1.this,homeExtras);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    else
                    {

                        try {
                            if(updateFlag==1)
                                LocalCacheManager.getInstance(HomePage1.this).updateHomeViewExtrasData(HomePage1.this,homeExtras);
                            else
                               LocalCacheManager.getInstance(HomePage1.this).addHomeViewExtrasData(HomePage1.this,homeExtras);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                    try {
                        // Offline icons are written once per activity instance. The flag is set
                        // only after the whole array is written, so a response without
                        // "offline-icons" lets a later call try again. A failure part way through
                        // does the same, and the retry re-writes the icons already written.
                        if(!offlineIconsLoaded)
                        {
                           if (response.has("offline-icons")) {
                               JSONArray icons = response.getJSONArray("offline-icons");
                               for (int m = 0; m < icons.length(); m++) {

                                   JSONObject iconsObject = icons.getJSONObject(m);
                                   String imgUrl  = iconsObject.isNull("img")?"":iconsObject.optString("img");
                                   if(updateFlag==1)
                                        LocalCacheManager.getInstance(HomePage1.this).updateOfflineIconsData(HomePage1.this,imgUrl);
                                   else
                                        LocalCacheManager.getInstance(HomePage1.this).addOfflineIconsData(HomePage1.this,imgUrl);

                               }

                               offlineIconsLoaded = true;
                           }
                        }
                    }
                     catch (Exception e)
                     {
                        e.printStackTrace();
                     }


                    // All Dt rows go into one transaction on the helper's database. Each row's own
                    // failures are caught inside the loop, so a bad row is skipped and the rest
                    // still commit.
                    SQLiteDatabase database = databaseHelper.getDatabase();
                    database.beginTransaction();

                    // An absent "Dt" leaves this empty array in place: no rows are written, but
                    // the transaction still commits and the database is still closed.
                    JSONArray dtHomeList = new JSONArray();

                    if (response.has("Dt")) {
                        dtHomeList = response.getJSONArray("Dt");
                    }

                    for (int i = 0; i < dtHomeList.length(); i++) {

                        ArrayList<String> homeItems=new ArrayList<>();
                        JSONObject dtObject = dtHomeList.getJSONObject(i);

                        // Every Dt element must carry an "rsi" array. getJSONArray throws
                        // otherwise, and the outer catch then ends the whole run, dropping the
                        // remaining rows and the bottom menu.
                        JSONArray rsiList = dtObject.getJSONArray("rsi");
                        String first_rsi_name = null ;
                        String first_rsi_favour = null ;

                        // The rs and rspa values of all rsi entries are joined with "~". For
                        // example, rs values "A", "", "C" give "A~~C". An empty rsi array leaves
                        // both strings null.
                        for (int r = 0; r < rsiList.length(); r++) {
                            JSONObject rsiObject = rsiList.getJSONObject(r);

                            if(r==0)
                            {
                                first_rsi_name = rsiObject.isNull("rs")?"":rsiObject.optString("rs");
                                first_rsi_favour = rsiObject.isNull("rspa")?"":rsiObject.optString("rspa");
                            }
                            else
                            {
                                first_rsi_name = first_rsi_name + "~" + (rsiObject.isNull("rs")?"":rsiObject.optString("rs")) ;
                                first_rsi_favour = first_rsi_favour + "~" + (rsiObject.isNull("rspa")?"":rsiObject.optString("rspa")) ;
                            }

                        }
                        // Rs and RsPa are replaced for every row, so each row stores only its own
                        // rsi values.
                        Rs = first_rsi_name;
                        RsPa= first_rsi_favour;

                        // The history string is null when "tdyhis" is absent and "" when it is
                        // present but empty. Otherwise it is the "itm" values joined with "~".
                        String first_td_history = null ;
                        try
                        {
                            if(dtObject.has("tdyhis"))
                            {
                                JSONArray tdyhisList = dtObject.getJSONArray("tdyhis");
                                ArrayList<String> tdhis=new ArrayList<>();

                                if(tdyhisList.length()>0)
                                {
                                    for (int c = 0; c < tdyhisList.length(); c++) {
                                        JSONObject tdyhisObject = tdyhisList.getJSONObject(c);

                                        if(c==0)
                                           first_td_history =tdyhisObject.isNull("itm")?"":tdyhisObject.optString("itm");
                                        else
                                           first_td_history =first_td_history + "~" + (tdyhisObject.isNull("itm")?"":tdyhisObject.optString("itm")) ;
                                    }
                                }
                                else
                                {
                                    first_td_history = "";
                                }

                            }
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        String upcomingName = null ;
                        String upcomingItems = null ;
                        try
                        {
                            // The upcoming title is read only when the element has
                            // "jsonDateResponse", so it stays null without that key.
                            if(dtObject.has("jsonDateResponse"))
                            {
                                if(dtObject.isNull("upcomingfunctions_tit"))
                                    upcomingName = "";
                                else
                                    upcomingName = dtObject.optString("upcomingfunctions_tit");

                            }
                            // The upcoming items stay null when "upcomingfunctions" is absent or
                            // empty. Otherwise they are the "items" values joined with "~".
                            if(dtObject.has("upcomingfunctions"))
                            {
                                JSONArray upcomingList = dtObject.getJSONArray("upcomingfunctions");
                                ArrayList<String> upcomingfunction=new ArrayList<>();

                                if(upcomingList.length()>0)
                                {
                                    for (int c = 0; c < upcomingList.length(); c++) {
                                        JSONObject upcomingObject = upcomingList.getJSONObject(c);

                                        if(c==0)
                                            upcomingItems =upcomingObject.isNull("items")?"":upcomingObject.optString("items");
                                        else
                                            upcomingItems =upcomingItems + "~" + (upcomingObject.isNull("items")?"":upcomingObject.optString("items")) ;


                                    }
                                }

                            }
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }


                        try {

                            // homeItems must end up with exactly 56 entries, indices 0 to 55, in
                            // HomeViewModel constructor order. Indices 0 to 2 are the top-level
                            // month, the top-level year and the current ItemId, repeated for every
                            // row of this response.
                            homeItems.add(response.isNull("mth")?"":response.optString("mth"));
                            homeItems.add(response.isNull("Yrs")?"":response.optString("Yrs"));
                            homeItems.add(String.valueOf(ItemId));

                            homeItems.add(dtObject.isNull("EngDt")?"":dtObject.optString("EngDt"));
                            homeItems.add(dtObject.isNull("hlidy")?"":dtObject.optString("hlidy"));
                            homeItems.add(dtObject.isNull("tdyspe")?"":dtObject.optString("tdyspe"));
                            homeItems.add(dtObject.isNull("tdyspesimg")?"":dtObject.optString("tdyspesimg"));
                            homeItems.add(dtObject.isNull("thithispe")?"":dtObject.optString("thithispe"));
                            homeItems.add(dtObject.isNull("tdyspebimg")?"":dtObject.optString("tdyspebimg"));
                            homeItems.add(dtObject.isNull("tdyspelnk")?"":dtObject.optString("tdyspelnk"));
                            homeItems.add(dtObject.isNull("tmlyr")?"":dtObject.optString("tmlyr"));
                            homeItems.add(dtObject.isNull("tmlmth")?"":dtObject.optString("tmlmth"));
                            homeItems.add(dtObject.isNull("tmldt")?"":dtObject.optString("tmldt"));
                            homeItems.add(dtObject.isNull("engmth")?"":dtObject.optString("engmth"));
                            homeItems.add(dtObject.isNull("dytml")?"":dtObject.optString("dytml"));
                            homeItems.add(dtObject.isNull("thithi_ico")?"":dtObject.optString("thithi_ico"));
                            homeItems.add(dtObject.isNull("muhoortham_ico")?"":dtObject.optString("muhoortham_ico"));
                            homeItems.add(dtObject.isNull("moon_ico")?"":dtObject.optString("moon_ico"));
                            homeItems.add(dtObject.isNull("msmmth")?"":dtObject.optString("msmmth"));
                            homeItems.add(dtObject.isNull("msmdt")?"":dtObject.optString("msmdt"));
                            homeItems.add(dtObject.isNull("nokkunaal")?"":dtObject.optString("nokkunaal"));
                            homeItems.add(dtObject.isNull("nokkuimg")?"":dtObject.optString("nokkuimg"));
                            homeItems.add(dtObject.isNull("tdythught")?"":dtObject.optString("tdythught"));
                            homeItems.add(dtObject.isNull("kuraldes")?"":dtObject.optString("kuraldes"));
                            homeItems.add( Rs);
                            homeItems.add( RsPa);

                            homeItems.add(dtObject.isNull("nalatm")?"":dtObject.optString("nalatm"));
                            homeItems.add(dtObject.isNull("rgu")?"":dtObject.optString("rgu"));
                            homeItems.add(dtObject.isNull("kuli")?"":dtObject.optString("kuli"));
                            homeItems.add(dtObject.isNull("yemakandam")?"":dtObject.optString("yemakandam"));
                            homeItems.add(dtObject.isNull("thi")?"":dtObject.optString("thi"));
                            homeItems.add(dtObject.isNull("thitm")?"":dtObject.optString("thitm"));
                            homeItems.add(dtObject.isNull("thi2tm")?"":dtObject.optString("thi2tm"));
                            homeItems.add(dtObject.isNull("yogam")?"":dtObject.optString("yogam"));
                            homeItems.add(dtObject.isNull("snthashtm")?"":dtObject.optString("snthashtm"));
                            homeItems.add(dtObject.isNull("snthashtm1")?"":dtObject.optString("snthashtm1"));
                            homeItems.add(dtObject.isNull("ntthirm")?"":dtObject.optString("ntthirm"));
                            homeItems.add(dtObject.isNull("ntthirm2")?"":dtObject.optString("ntthirm2"));
                            homeItems.add(dtObject.isNull("sulam")?"":dtObject.optString("sulam"));
                            homeItems.add(dtObject.isNull("pikarm")?"":dtObject.optString("pikarm"));
                            homeItems.add(dtObject.isNull("snrs")?"":dtObject.optString("snrs"));
                            homeItems.add(dtObject.isNull("snst")?"":dtObject.optString("snst"));
                            homeItems.add(dtObject.isNull("tdyhis_tit")?"":dtObject.optString("tdyhis_tit"));
                            homeItems.add( first_td_history);
                            homeItems.add( upcomingName);
                            homeItems.add( upcomingItems);

                            homeItems.add(dtObject.isNull("thithi_icon1")?"":dtObject.optString("thithi_icon1"));
                            homeItems.add(dtObject.isNull("thithi_icon2")?"":dtObject.optString("thithi_icon2"));
                            homeItems.add(dtObject.isNull("special_image")?"":dtObject.optString("special_image"));

                            homeItems.add(dtObject.isNull("thithiname")?"":dtObject.optString("thithiname"));
                            homeItems.add(dtObject.isNull("thithidate")?"":dtObject.optString("thithidate"));
                            homeItems.add(dtObject.isNull("thithi2name")?"":dtObject.optString("thithi2name"));
                            homeItems.add(dtObject.isNull("thithi2date")?"":dtObject.optString("thithi2date"));

                            homeItems.add(dtObject.isNull("natchathiramdate")?"":dtObject.optString("natchathiramdate"));
                            homeItems.add(dtObject.isNull("natchathiramtime")?"":dtObject.optString("natchathiramtime"));
                            homeItems.add(dtObject.isNull("natchathiram2date")?"":dtObject.optString("natchathiram2date"));

                            // Both branches build the same 56-argument model. A new field has to
                            // be added to both calls and to homeItems at the matching index.
                            if(updateFlag==1)
                            {
                              HomeViewModel viewModel = new HomeViewModel(homeItems.get(0),homeItems.get(1),homeItems.get(2),homeItems.get(3),homeItems.get(4),
                                      homeItems.get(5),homeItems.get(6),homeItems.get(7),homeItems.get(8),homeItems.get(9),homeItems.get(10),homeItems.get(11),
                                      homeItems.get(12),homeItems.get(13),homeItems.get(14),homeItems.get(15),homeItems.get(16),homeItems.get(17),homeItems.get(18),
                                      homeItems.get(19),homeItems.get(20),homeItems.get(21),homeItems.get(22),homeItems.get(23),homeItems.get(24),homeItems.get(25),homeItems.get(26),
                                      homeItems.get(27),homeItems.get(28),homeItems.get(29),homeItems.get(30),homeItems.get(31),homeItems.get(32),homeItems.get(33),homeItems.get(34),
                                      homeItems.get(35),homeItems.get(36),homeItems.get(37),homeItems.get(38),homeItems.get(39),homeItems.get(40),homeItems.get(41),homeItems.get(42),homeItems.get(43),homeItems.get(44),homeItems.get(45),
                                      homeItems.get(46),homeItems.get(47),homeItems.get(48),homeItems.get(49),homeItems.get(50),homeItems.get(51),homeItems.get(52),homeItems.get(53),homeItems.get(54),
                                      homeItems.get(55));

                              databaseHelper.updateHomeViewData(viewModel,database);
                            }
                            else
                            {
                                HomeViewModel viewModel = new HomeViewModel(homeItems.get(0),homeItems.get(1),homeItems.get(2),homeItems.get(3),homeItems.get(4),
                                        homeItems.get(5),homeItems.get(6),homeItems.get(7),homeItems.get(8),homeItems.get(9),homeItems.get(10),homeItems.get(11),
                                        homeItems.get(12),homeItems.get(13),homeItems.get(14),homeItems.get(15),homeItems.get(16),homeItems.get(17),homeItems.get(18),
                                        homeItems.get(19),homeItems.get(20),homeItems.get(21),homeItems.get(22),homeItems.get(23),homeItems.get(24),homeItems.get(25),homeItems.get(26),
                                        homeItems.get(27),homeItems.get(28),homeItems.get(29),homeItems.get(30),homeItems.get(31),homeItems.get(32),homeItems.get(33),homeItems.get(34),
                                        homeItems.get(35),homeItems.get(36),homeItems.get(37),homeItems.get(38),homeItems.get(39),homeItems.get(40),homeItems.get(41),homeItems.get(42),homeItems.get(43),homeItems.get(44),homeItems.get(45),
                                        homeItems.get(46),homeItems.get(47),homeItems.get(48),homeItems.get(49),homeItems.get(50),homeItems.get(51),homeItems.get(52),homeItems.get(53),homeItems.get(54),
                                        homeItems.get(55));

                                databaseHelper.addHomeViewData(viewModel,database);
                            }

                            // ItemId advances only after a row is stored, so a failed row uses no
                            // id. The field keeps its value between calls, so ids continue across
                            // responses, starting from 0.
                            ItemId++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The database is closed right after the commit. It is obtained again on each
                    // call through databaseHelper.
                    database.setTransactionSuccessful();
                    database.endTransaction();
                    database.close();

                    try {
                        if (response.has("botmen")) {
                            JSONArray prayerList = response.getJSONArray("botmen");
                            String botMen = null ;
                            String botMenMon = null ;
                            String botMenCat = null ;
                            String botMenSub1 = null ;
                            String botMenSub2 = null ;
                            String botMenSub3 = null ;
                            // For each bottom-menu type, a later element overwrites an earlier
                            // one, so the last match wins. botMen is rewritten for every element
                            // that has typ and id, so it ends up holding the last such element.
                            for (int m = 0; m < prayerList.length(); m++) {
                                JSONObject homeTypeJsonObject = prayerList.getJSONObject(m);
                                try {
                                    if (homeTypeJsonObject.has("typ")) {
                                        String type = homeTypeJsonObject.getString("typ");
                                        if (type.equalsIgnoreCase("Monthly_view")) {
                                            String link = homeTypeJsonObject.getString("lnk");
                                            String title = homeTypeJsonObject.getString("tit");
                                            String id =  homeTypeJsonObject.getString("id");
                                            // Monthly_view and category values are
                                            // "type~title~link~id", for example
                                            // "Monthly_view~Calendar~lnk1~5". Category takes its
                                            // title from "ttle", not "tit".
                                            String dateValue = type + "~" + title + "~" + link + "~" + id;
                                            botMenMon = dateValue ;
                                        }

                                        if (type.equalsIgnoreCase("category")) {
                                            String link = homeTypeJsonObject.getString("lnk");
                                            String title = homeTypeJsonObject.getString("ttle");
                                            String id =  homeTypeJsonObject.getString("id");
                                            String dateValue = type + "~" + title + "~" + link + "~" + id;
                                            botMenCat = dateValue ;
                                        }
                                    }
                                    // This read is outside the has("typ") check. An element
                                    // without "typ" throws here, the per-element catch skips it,
                                    // and the loop moves on.
                                    String type1 = homeTypeJsonObject.getString("typ");
                                    String title1 = homeTypeJsonObject.isNull("tit")?"":homeTypeJsonObject.optString("tit");
                                    String id1 =  homeTypeJsonObject.getString("id");
                                    // This general entry has only three parts, "type~title~id",
                                    // with no link.
                                    String dateValue1 = type1 + "~" + title1 + "~" + id1;
                                    botMen = dateValue1;

                                    // Only the element with id "17" fills the three sub slots:
                                    // subcategory entries 0, 1 and 2 go to Sub1, Sub2 and Sub3.
                                    // Entries past the third are ignored.
                                    if(id1.equals("17"))
                                    {

                                        JSONArray prayerListSubItems = homeTypeJsonObject.getJSONArray("subcategory");
                                        String maintitles =  homeTypeJsonObject.getString("tit");
                                        for (int n = 0; n < prayerListSubItems.length(); n++) {

                                            JSONObject energy = prayerListSubItems.getJSONObject(n);
                                            String title = energy.getString("tit");

                                            String itmsSub = energy.getString("lnk");
                                            String keySub =  energy.getString("id");
                                            String typeSub = energy.getString("typ");

                                            String typeValueSub = typeSub + "~" + title + "~" + itmsSub + "~" + keySub ;

                                            if(n==0)
                                                botMenSub1 = typeValueSub;
                                            else if (n==1)
                                                botMenSub2 = typeValueSub;
                                            else if (n==2)
                                                botMenSub3 = typeValueSub;

                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The bottom menu list always has six entries in this order. Any slot
                            // no element filled is stored as null.
                            botMenuItems.add(botMenMon);
                            botMenuItems.add(botMenCat);
                            botMenuItems.add(botMen);
                            botMenuItems.add(botMenSub1);
                            botMenuItems.add(botMenSub2);
                            botMenuItems.add(botMenSub3);

                            // The list is stored even if every slot is null, as long as "botmen"
                            // is present. updateFlag 1 updates the stored data and any other value
                            // adds it.
                            if(updateFlag==1)
                                LocalCacheManager.getInstance(HomePage1.this).updateHomeBottomMenuData(HomePage1.this,botMenuItems);
                            else
                                LocalCacheManager.getInstance(HomePage1.this).addHomeBottomMenuData(HomePage1.this,botMenuItems);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                catch (Exception e) {
                    e.printStackTrace();

                }

            }
                 });
    }

    /**
     * Hands each URL in the static offlineIconsList to Picasso preloading. A null list does
     * nothing, and an exception on one URL stops the rest of the loop.
     */
    private void PreloadImage() {
        try {
            if (offlineIconsList != null) {
                for (int i = 0; i < offlineIconsList.size(); i++) {
                    String imageUrl = offlineIconsList.get(i);
                    MiddlewareInterface.preloadImagesPicasso(imageUrl, getApplicationContext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread because it may show a dialog. If either version string is empty,
     * nothing happens. Strings are compared ignoring case, so "1.0A" matches "1.0a".
     */
    private void VerifyVersion(String muhoorthamItems) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String m = muhoorthamItems;
                    if (!androidVersion.equalsIgnoreCase("") && !m.equalsIgnoreCase("")) {
                        if (!m.equalsIgnoreCase(androidVersion)) {

                            // This static flag lets the update dialog appear only once until
                            // something resets it, even if this method runs again.
                            if (!MiddlewareInterface.isVersionUpdateALertShow) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(HomePage1.this);
                                builder.setTitle("Almanac App").setMessage(androidVersionText)
                                        .setCancelable(true)
                                        .setNegativeButton("Ignore", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface di, int id) {
                                                di.cancel();
                                            }
                                        }).setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int id) {
                                        try {
                                            String link = androidVersionLink;
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                            startActivity(browserIntent);
                                            di.cancel();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).setIcon(com.torvavel.fenvedex.R.drawable.icon);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                                // The flag is set only after show(), so an exception while
                                // building the dialog leaves it unset and a later call can try
                                // again.
                                MiddlewareInterface.isVersionUpdateALertShow = true;
                            }
                        } else {
                            // On a match the current version is remembered under "versionname";
                            // apply() writes it asynchronously.
                            MiddlewareInterface.prefEditor.putString("versionname", androidVersion);
                            MiddlewareInterface.prefEditor.apply();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Appends exactly one placeholder entry to every list per call. If one list is null, the
     * exception stops the rest, leaving earlier lists one entry longer than later ones.
     */
    private void addRemainingDateValues() {
        try {
            // This list gets "-1" as its placeholder, not "".
            extraList2.add("-1");
            categoryItemsX.add("");
            categoryItemsY.add("");
            categoryItemsZ.add("");
            categoryItemsA1.add("");
            bottomMenuItems.add("");
            categoryItemsC1.add("");
            categoryItemsD1.add("");
            cachedUrlList.add("");
            categoryItemsF1.add("");
            categoryItemsG1.add("");
            natchathiramDates.add("");
            itemList.add("");
            categoryItemsJ1.add("");
            categoryItemsK1.add("");
            itemList2.add("");
            categoryItemsM1.add("");
            categoryItemsN1.add("");
            categoryItemsO1.add("");
            categoryItemsP1.add("");
            categoryItemsQ1.add("");
            categoryItemsR1.add("");
            categoryItemsS1.add("");
            // These four lists receive the categoryItemsS1 list object itself, not a copy, so
            // later changes to S1 show through them.
            categoryItemsT1.add(categoryItemsS1);
            categoryItemsU1.add(categoryItemsS1);
            upcomingFunctionLists.add(categoryItemsS1);
            categoryItemsW1.add(categoryItemsS1);
            categoryItemsX1.add("");
            categoryItemsY1.add("");
            categoryItemsZ1.add("");

            bannerItems.add("");
            horoscopeItems.add("");
            panchangamItems.add("");
            eventItems.add("");
            muslimMonths.add("");
            muslimDates.add("");
            raasiItemsG.add("");
            monthItems.add("");
            raasiItemsI.add("");
            nallaneramList.add("");
            raaguList.add("");
            kuligaiList.add("");
            nakshatraItems.add("");
            raasiItemsN.add("");
            karanaItems.add("");
            raasiItemsP.add("");
            raasiItemsQ.add("");
            moonItems.add("");
            natchathiramList.add("");
            offerItems.add("");
            alertItems.add("");
            raasiItemsV.add("");
            iconItems.add("");
            raasiItemsX.add("");
            muhoorthamIconList.add("");
            extraItems.add("");
            raasiItemsA2.add("");
            natchathiram2List.add("");
            natchathiram2Items.add("");
            holidays.add("");
            dateStrings.add("");
            nokkuImages.add("");
            nokkunaalItems.add("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a one-hour event to calendar 1 starting now, or at remindTime when it is not the
     * literal "null". remindTime is expected as "dd-MM-yyyy hh:mm AM/PM".
     */
    private void addnotesSyncWithCalendar(String title, String name, String dest, String location, String remindTime) {
        try {
            ContentValues event = new ContentValues();
            int mDate, mMonth, mYear, mHour, mMinute, mAmPm;
            Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mDate = c.get(Calendar.DATE);
            mMonth = c.get(Calendar.MONTH);
            mHour = c.get(Calendar.HOUR);
            mMinute = c.get(Calendar.MINUTE);
            mAmPm = c.get(Calendar.AM_PM);
            if (mHour > 12) {
                mHour -= 12;
            }
            boolean remindMe = false;
            try {
                //Reminder Time
                if (remindTime.equalsIgnoreCase("null")) {
                    remindMe = false;
                } else {
                    // remindMe is set before parsing, so a reminder is still added if the time
                    // string then fails to parse. A null remindMeEnabled throws during unboxing,
                    // which leaves remindMe false.
                    remindMe = remindMeEnabled;
                    //Format: dd-MM-yyyy hh:mm AM/PM
                    String[] reminderText = remindTime.split(" ");
                    String[] reminderTimeText = reminderText[0].split("-");
                    mDate = Integer.parseInt(reminderTimeText[0]);
                    mMonth = Integer.parseInt(reminderTimeText[1]);
                    mYear = Integer.parseInt(reminderTimeText[2]);
                    // Calendar months are zero-based, so a month field of "3" becomes 2.
                    mMonth = mMonth - 1;
                    String[] reminderTime = reminderText[1].split(":");
                    mHour = Integer.parseInt(reminderTime[0]);
                    mMinute = Integer.parseInt(reminderTime[1]);
                    // Anything other than "am", in any case, is treated as PM.
                    mAmPm = -1;
                    if (reminderText[2].equalsIgnoreCase("am")) {
                        mAmPm = 0;
                    } else {
                        mAmPm = 1;
                    }
                    c.set(Calendar.YEAR, mYear);
                    c.set(Calendar.DATE, mDate);
                    c.set(Calendar.MONTH, mMonth);
                    c.set(Calendar.HOUR, mHour);
                    c.set(Calendar.MINUTE, mMinute);
                    c.set(Calendar.MILLISECOND, 0);
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.AM_PM, mAmPm);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The fields are applied again outside the try. If parsing failed partway, the event
            // uses the parsed fields plus current-time defaults for the rest.
            c.set(Calendar.YEAR, mYear);
            c.set(Calendar.DATE, mDate);
            c.set(Calendar.MONTH, mMonth);
            c.set(Calendar.HOUR, mHour);
            c.set(Calendar.MINUTE, mMinute);
            c.set(Calendar.MILLISECOND, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.AM_PM, mAmPm);

            event.put(CalendarContract.Events.DTSTART, c.getTimeInMillis());
            // The end time is start + 3,600,000 ms, which is one hour.
            event.put(CalendarContract.Events.DTEND, c.getTimeInMillis() + 60 * 60 * 1000);
            event.put(CalendarContract.Events.TITLE, name);
            event.put(CalendarContract.Events.DESCRIPTION, dest);
            event.put(CalendarContract.Events.CALENDAR_ID, "1");

            // ORIGINAL_ID carries calendarEventData as it was before the insert. After the insert
            // that field becomes "data~eventId", the form deletenotesSyncWithCalendar splits.
            event.put(CalendarContract.Events.ORIGINAL_ID, calendarEventData);
            event.put(CalendarContract.Events.HAS_ALARM, (remindMe) ? true : false);
            //Get timezone
            TimeZone tz = TimeZone.getDefault();
            event.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());
            Log.i("SSSS", "Timezone retrieved=>" + tz.getID());

            // Without WRITE_CALENDAR the method returns silently: nothing is inserted and
            // calendarEventData is unchanged.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            ContentResolver cr = getContentResolver();
            Uri mUri = cr.insert(CalendarContract.Events.CONTENT_URI, event);
            Log.i("SSSS", "Uri returned=>" + mUri.toString());
            // The new row id is the last path segment of the returned URI.
            long eventId = Long.parseLong(mUri.getLastPathSegment());
            // Each successful call appends another "~id", so repeated calls build "data~id1~id2".
            calendarEventData = calendarEventData + "~" + eventId;

            if (remindMe) {
                ContentValues values2 = new ContentValues();
                values2.put(CalendarContract.Reminders.EVENT_ID, eventId);
                values2.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                // A value of 0 minutes makes the alert fire at the event start.
                values2.put(CalendarContract.Reminders.MINUTES, 0);
                //set reminder here
                cr.insert(CalendarContract.Reminders.CONTENT_URI, values2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the dateList entry on "-" and compares parts 1 and 2 as month and day strings,
     * ignoring case. The same day re-downloads that index with scroll refresh off; a different day
     * shows the progress bar and records the new selection.
     */
    private void changeDate(int index) {
        try {
            // The position is updated before parsing, so it changes even when the entry has fewer
            // than three parts and the split throws.
            currentDatePosition = index;

            String debugText = (String) dateList.get(index);
            String[] text = debugText.split("-");
            String selectedMonth = text[1];
            String selectedDay = text[2];
            String url;

            if (selectedMonth.equalsIgnoreCase(currentMonth) && selectedDay.equalsIgnoreCase(currentDay)) {
                shouldScrollRefresh = false;
                new DownloadDataFromURLHome(index).execute();
            } else {
                progressBar.setVisibility(View.VISIBLE);

                selectedIndex = index;
                currentMonth = selectedMonth;
                currentDay = selectedDay;

                url = (String) urlList.get(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearAppData() {
        try {
            Runtime runtime = Runtime.getRuntime();
            // "pm clear" on this package wipes the app's data; restartApp follows.
            runtime.exec("pm clear " + getPackageName());
            restartApp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void close() {
        try {
            Intent intent = new Intent();
            // The caller sees result code 2.
            setResult(2, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closePB() {
        try {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void customProgressBarFunc() {
        try {
            // This is integer division. downloadCount 3 gives 33 per step, so three steps reach
            // 99, not 100. A downloadCount of 0 throws ArithmeticException, which is caught, so
            // the bar stays unchanged.
            int progressCount = 100 / downloadCount;
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            int previousPercentage = sharedPreferences.getInt("offlinedownloadprecentage", 0);
            int calcDownloadCount = sharedPreferences.getInt("downloadcount", 0) + 1;
            int newPercentage = progressCount * calcDownloadCount;
            circleProgressBar.setRoundEdgeProgress(false);
            circleProgressBar.setTextSize(52);
            circleProgressBar.setStartPositionInDegrees(90);
            // The stored percentage only rises and never goes past 100. When the check fails,
            // neither the percentage nor the count is saved.
            if (newPercentage > previousPercentage && newPercentage <= 100) {
                circleProgressBar.setProgress(newPercentage);
                progressPercentageText.setText(newPercentage + " %");
                editor.putInt("offlinedownloadprecentage", newPercentage);
                editor.putInt("downloadcount", calcDownloadCount);
                // commit() writes synchronously, so the next call reads the updated count.
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deletenotesSyncWithCalendar(String title) {

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, "1");
        event.put(CalendarContract.Events.TITLE, "title");
        event.put(CalendarContract.Events.DESCRIPTION, "dest");
        Calendar c = Calendar.getInstance();

        event.put(CalendarContract.Events.DTSTART, c.getTimeInMillis());
        event.put(CalendarContract.Events.DTEND, c.getTimeInMillis() + 60 * 60 * 1000);
        event.put(CalendarContract.Events.ORIGINAL_ID, calendarEventData);
        event.put(CalendarContract.Events.HAS_ALARM, false);

        //get time zone
        TimeZone tz = TimeZone.getDefault();
        event.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());

        // stored as "originalId~eventId"
        String originalId, calendarId;
        // calendarEventData must be non-null and contain at least one "~". This split is outside
        // the try, so a failure reaches the caller. Only the first two parts are used.
        String[] eventId = calendarEventData.split("~");
        originalId = eventId[0];
        calendarId = eventId[1];

        try {
            Uri calendars = Uri.parse("content://com.android.calendar/events");
            ContentResolver contentResolver = getContentResolver();
            Cursor managedCursor = contentResolver.query(calendars, null, null, null, null);

            String[] columns = managedCursor.getColumnNames();

            if (managedCursor.moveToFirst()) {
                do {
                    String event_id = managedCursor.getString(managedCursor.getColumnIndex(CalendarContract.Events.ORIGINAL_ID));
                    String verify_calenderId = managedCursor.getString(managedCursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID));
                    if (event_id != null || verify_calenderId != null) {
                        try {
                            if (event_id.length() > 0 && event_id.equals(originalId)) {
                                Uri deleteUri = null;
                                // Deletes the event whose id was stored after "~" when a row's
                                // ORIGINAL_ID equals the part before it.
                                deleteUri = ContentUris.withAppendedId(calendars, Integer.parseInt(calendarId));
                                String[] accPresent = {"1", "account0@mail.example"};
                                int rows = getContentResolver().delete(deleteUri, null, accPresent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.d("null", null);
                    }
                } while (managedCursor.moveToNext());
            }
            managedCursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one category per call, chosen by currentPage, and stores it through databaseHelper.
     * Each successful response advances currentPage and calls this method again, so allIds is
     * walked in order with one request in flight at a time.
     */
    private void downLoadProcess() {
        try {
            bottomMenuLayout.setVisibility(View.VISIBLE);
            // downloadCount is refreshed from allIds on every call. currentPage indexes allIds and
            // only a non-null response advances it. If allIds is empty, or currentPage is past its
            // end, get() throws into the outer catch and no request is sent.
            downloadCount = allIds.size();

            // allIds is a raw list, so an element that is not a String fails this cast and is
            // handled by the outer catch.
            final String homeCategoryId = (String) allIds.get(currentPage);
            // Both maps are keyed by the category id string. An id with no URL entry leaves
            // calendarFetchUrl null.
            final String calendarFetchUrl = (String) categoryUrls2.get(homeCategoryId);
            final String lastupdate = (String) categoryLastUpdates.get(homeCategoryId);

            try {
                downloadImgTask task = new downloadImgTask();
                // THREAD_POOL_EXECUTOR lets these tasks run in parallel instead of queuing one
                // behind another on AsyncTask's default serial executor.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                PreloadImage();
                Request<JSONObject> myCalendarReq1 = new JsonUTF8Request(Request.Method.GET, calendarFetchUrl, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null response neither advances currentPage nor queues another request,
                        // so the chain stops at this category.
                        if (response != null) {
                            try {
                                // Concatenation turns the JSONObject into its compact JSON text,
                                // which is what gets stored for the category.
                                String fetchedresponse = response + "";
                                String userresponse = fetchedresponse;
                                // This must be advanced before the comparison with downloadCount
                                // and before downLoadProcess is called for the next id.
                                currentPage = currentPage + 1;

                                // The extra image tasks start only when AMI reports a connection.
                                // Each one runs downloadOfflineImages on its own.
                                if (AMI.isOnline(getApplicationContext())) {
                                    PreloadImage();

                                    downloadImgTask task1 = new downloadImgTask();
                                    task1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                    downloadImgTask task2 = new downloadImgTask();
                                    task2.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                    downloadImgTask task3 = new downloadImgTask();
                                    task3.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                                // currentPage was advanced above, so equality means the id just
                                // fetched was the last one in allIds. For example, with three ids
                                // the pages are 0, 1 and 2, and the third response raises
                                // currentPage to 3, which equals downloadCount.
                                if (downloadCount == currentPage) {
                                    // Last category fetched: mark the offline download as done
                                    try {
                                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(HomePage1.this);
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        // This flag is set only after the last category's
                                        // response. An error or a null response on any earlier
                                        // page leaves it unset. commit() writes synchronously, so
                                        // the flag is saved before the rows below are stored.
                                        editor.putBoolean("offlinedownload2019", true);
                                        editor.commit();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        customProgressBarFunc();
                                        // For 13, 7, 6 and 12, both the plain id and the id with
                                        // iToYear are cleared. The same response is then stored
                                        // under both keys. All other ids are inserted without a
                                        // delete.
                                        if (homeCategoryId.equalsIgnoreCase("13")) {
                                            databaseHelper.deleteCategory(homeCategoryId);
                                            databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                            databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                        } else if (homeCategoryId.equalsIgnoreCase("7")) {
                                            databaseHelper.deleteCategory(homeCategoryId);
                                            databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                            databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                        } else if (homeCategoryId.equalsIgnoreCase("6")) {
                                            databaseHelper.deleteCategory(homeCategoryId);
                                            databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                            databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                        } else if (homeCategoryId.equalsIgnoreCase("12")) {
                                            databaseHelper.deleteCategory(homeCategoryId);
                                            databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                            databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                            databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                        } else {
                                            databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                        }
                                        downloadComplete();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Store the last-update markers; on failure fall through to the regular path below
                                    try {
                                        if (homeCategoryId.equalsIgnoreCase("7")) {
                                            // lastupdate comes from categoryLastUpdates. If the id
                                            // has no entry it is null, and contains() throws into
                                            // the catch below, which sends the last page down the
                                            // regular path.
                                            if (!lastupdate.contains("~")) {
                                                MiddlewareInterface.prefEditor.putString("festivallastupdateFromYear", lastupdate);
                                            } else {
                                                // A lastupdate of the form "a~b" stores "a" as
                                                // FromYear and "b" as ToYear. Without "~" only
                                                // FromYear is written. A value ending in "~" splits
                                                // into one element, so value[1] throws and the catch
                                                // skips apply() for this pass.
                                                String value[] = lastupdate.split("~");
                                                MiddlewareInterface.prefEditor.putString("festivallastupdateFromYear", value[0]);
                                                MiddlewareInterface.prefEditor.putString("festivallastupdateToYear", value[1]);
                                            }
                                        } else if (homeCategoryId.equalsIgnoreCase("7" + MiddlewareInterface.iToYear)) {
                                            MiddlewareInterface.prefEditor.putString("festivallastupdateToYear", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("13")) {
                                            if (!lastupdate.contains("~")) {
                                                MiddlewareInterface.prefEditor.putString("importendaylastupdateFromYear", lastupdate);
                                            } else {
                                                String value[] = lastupdate.split("~");
                                                MiddlewareInterface.prefEditor.putString("importendaylastupdateFromYear", value[0]);
                                                MiddlewareInterface.prefEditor.putString("importendaylastupdateToYear", value[1]);
                                            }
                                        } else if (homeCategoryId.equalsIgnoreCase("13" + MiddlewareInterface.iToYear)) {
                                            MiddlewareInterface.prefEditor.putString("importendaylastupdateToYear", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("101")) {
                                            if (!lastupdate.contains("~")) {
                                                MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateFromYear", lastupdate);
                                            } else {
                                                String value[] = lastupdate.split("~");
                                                MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateFromYear", value[0]);
                                                MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateToYear", value[1]);
                                            }
                                        } else if (homeCategoryId.equalsIgnoreCase("101" + MiddlewareInterface.iToYear)) {
                                            MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateToYear", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("43")) {
                                            MiddlewareInterface.prefEditor.putString("birthdaylastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("44")) {
                                            MiddlewareInterface.prefEditor.putString("birthdaylastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("47")) {
                                            MiddlewareInterface.prefEditor.putString("birthdaylastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("6")) {
                                            if (!lastupdate.contains("~")) {
                                                MiddlewareInterface.prefEditor.putString("astaminavamilastupdateFromYear", lastupdate);
                                            } else {
                                                String value[] = lastupdate.split("~");
                                                MiddlewareInterface.prefEditor.putString("astaminavamilastupdateFromYear", value[0]);
                                                MiddlewareInterface.prefEditor.putString("astaminavamilastupdateToYear", value[1]);
                                            }
                                        } else if (homeCategoryId.equalsIgnoreCase("6" + MiddlewareInterface.iToYear)) {
                                            MiddlewareInterface.prefEditor.putString("astaminavamilastupdateToYear", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("5")) {
                                            MiddlewareInterface.prefEditor.putString("gowripanchagamlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("12")) {
                                            if (!lastupdate.contains("~")) {
                                                MiddlewareInterface.prefEditor.putString("holidayslastupdateFromYear", lastupdate);
                                            } else {
                                                String value[] = lastupdate.split("~");
                                                MiddlewareInterface.prefEditor.putString("holidayslastupdateFromYear", value[0]);
                                                MiddlewareInterface.prefEditor.putString("holidayslastupdateToYear", value[1]);
                                            }
                                        } else if (homeCategoryId.equalsIgnoreCase("12" + MiddlewareInterface.iToYear)) {
                                            MiddlewareInterface.prefEditor.putString("holidayslastupdateToYear", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("56")) {
                                            MiddlewareInterface.prefEditor.putString("newyearlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("568")) {
                                            MiddlewareInterface.prefEditor.putString("newyearlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("482")) {
                                            MiddlewareInterface.prefEditor.putString("newyearlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("57")) {
                                            MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("576")) {
                                            MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("751")) {
                                            MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("475")) {
                                            MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("4")) {
                                            MiddlewareInterface.prefEditor.putString("gragaoorailastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("2")) {
                                            MiddlewareInterface.prefEditor.putString("monthlastupdate", monthcalendarLastUpdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("2" + MiddlewareInterface.iToYear)) {
                                            MiddlewareInterface.prefEditor.putString("monthlastupdateToYear", monthcalendarLastUpdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("17")) {
                                            MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("9")) {
                                            MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("10")) {
                                            MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("417")) {
                                            MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("8")) {
                                            MiddlewareInterface.prefEditor.putString("subamugurthamlastupdate", lastupdate);
                                        } else if (homeCategoryId.equalsIgnoreCase("8" + MiddlewareInterface.iToYear)) {
                                            MiddlewareInterface.prefEditor.putString("subamugurthamlastupdateToYear", lastupdate);
                                        }
                                        // apply() writes in the background, and nothing here waits
                                        // for it to finish.
                                        MiddlewareInterface.prefEditor.apply();
                                        // Returning here ends the chain. The last category stores
                                        // its rows and markers and starts no further request.
                                        return;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // This runs for every page except the last. On the last page it
                                // runs only when the marker block above threw.
                                try {
                                    if (homeCategoryId.equalsIgnoreCase("7")) {
                                        if (!lastupdate.contains("~")) {
                                            MiddlewareInterface.prefEditor.putString("festivallastupdateFromYear", lastupdate);
                                        } else {
                                            String value[] = lastupdate.split("~");
                                            MiddlewareInterface.prefEditor.putString("festivallastupdateFromYear", value[0]);
                                            MiddlewareInterface.prefEditor.putString("festivallastupdateToYear", value[1]);
                                        }
                                    } else if (homeCategoryId.equalsIgnoreCase("7" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("festivallastupdateToYear", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("13")) {
                                        if (!lastupdate.contains("~")) {
                                            MiddlewareInterface.prefEditor.putString("importendaylastupdateFromYear", lastupdate);
                                        } else {
                                            String value[] = lastupdate.split("~");
                                            MiddlewareInterface.prefEditor.putString("importendaylastupdateFromYear", value[0]);
                                            MiddlewareInterface.prefEditor.putString("importendaylastupdateToYear", value[1]);
                                        }
                                    } else if (homeCategoryId.equalsIgnoreCase("13" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("importendaylastupdateToYear", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("101")) {
                                        if (!lastupdate.contains("~")) {
                                            MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateFromYear", lastupdate);
                                        } else {
                                            String value[] = lastupdate.split("~");
                                            MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateFromYear", value[0]);
                                            MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateToYear", value[1]);
                                        }
                                    } else if (homeCategoryId.equalsIgnoreCase("101" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateToYear", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("43")) {
                                        MiddlewareInterface.prefEditor.putString("birthdaylastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("44")) {
                                        MiddlewareInterface.prefEditor.putString("birthdaylastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("47")) {
                                        MiddlewareInterface.prefEditor.putString("birthdaylastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("6")) {
                                        if (!lastupdate.contains("~")) {
                                            MiddlewareInterface.prefEditor.putString("astaminavamilastupdateFromYear", lastupdate);
                                        } else {
                                            String value[] = lastupdate.split("~");
                                            MiddlewareInterface.prefEditor.putString("astaminavamilastupdateFromYear", value[0]);
                                            MiddlewareInterface.prefEditor.putString("astaminavamilastupdateToYear", value[1]);
                                        }
                                    } else if (homeCategoryId.equalsIgnoreCase("6" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("astaminavamilastupdateToYear", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("5")) {
                                        MiddlewareInterface.prefEditor.putString("gowripanchagamlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("12")) {
                                        if (!lastupdate.contains("~")) {
                                            MiddlewareInterface.prefEditor.putString("holidayslastupdateFromYear", lastupdate);
                                        } else {
                                            String value[] = lastupdate.split("~");
                                            MiddlewareInterface.prefEditor.putString("holidayslastupdateFromYear", value[0]);
                                            MiddlewareInterface.prefEditor.putString("holidayslastupdateToYear", value[1]);
                                        }
                                    } else if (homeCategoryId.equalsIgnoreCase("12" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("holidayslastupdateToYear", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("56")) {
                                        MiddlewareInterface.prefEditor.putString("newyearlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("568")) {
                                        MiddlewareInterface.prefEditor.putString("newyearlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("482")) {
                                        MiddlewareInterface.prefEditor.putString("newyearlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("57")) {
                                        MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("576")) {
                                        MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("751")) {
                                        MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("475")) {
                                        MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("4")) {
                                        MiddlewareInterface.prefEditor.putString("gragaoorailastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("2")) {
                                        MiddlewareInterface.prefEditor.putString("monthlastupdate", monthcalendarLastUpdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("2" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("monthlastupdateToYear", monthcalendarLastUpdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("17")) {
                                        MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("9")) {
                                        MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("10")) {
                                        MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("417")) {
                                        MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", strRaasiLastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("8")) {
                                        MiddlewareInterface.prefEditor.putString("subamugurthamlastupdate", lastupdate);
                                    } else if (homeCategoryId.equalsIgnoreCase("8" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("subamugurthamlastupdateToYear", lastupdate);
                                    }
                                    MiddlewareInterface.prefEditor.apply();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Fetch the next category, then store this one
                                try {
                                    // The next category's request is queued before this one is
                                    // written to the database. Volley delivers responses on the
                                    // main thread by default, so the next response cannot run
                                    // until this callback returns, and these writes finish first.
                                    // On the last page this point is reached only after the marker
                                    // block threw. Then currentPage equals allIds.size(),
                                    // allIds.get throws inside downLoadProcess's own outer catch,
                                    // and no request is sent.
                                    downLoadProcess();
                                    customProgressBarFunc();
                                    if (homeCategoryId.equalsIgnoreCase("13")) {
                                        databaseHelper.deleteCategory(homeCategoryId);
                                        databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                        databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                        databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                    } else if (homeCategoryId.equalsIgnoreCase("7")) {
                                        databaseHelper.deleteCategory(homeCategoryId);
                                        databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                        databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                        databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                    } else if (homeCategoryId.equalsIgnoreCase("6")) {
                                        databaseHelper.deleteCategory(homeCategoryId);
                                        databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                        databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                        databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                    } else if (homeCategoryId.equalsIgnoreCase("12")) {
                                        databaseHelper.deleteCategory(homeCategoryId);
                                        databaseHelper.deleteCategory(homeCategoryId + MiddlewareInterface.iToYear);
                                        databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                        databaseHelper.mInsertLinks((homeCategoryId + MiddlewareInterface.iToYear), userresponse);
                                    } else {
                                        databaseHelper.mInsertLinks(homeCategoryId, userresponse);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Any error ends the chain. currentPage is not advanced, no next request
                        // is queued, and the offline download flag stays unset. The four layouts
                        // are hidden before the message is chosen.
                        try {
                            Log.d("Error URL", calendarFetchUrl);
                            // Each call is wrapped so that a layout not yet inflated cannot stop
                            // the error message below from being shown.
                            bannerLayout.setVisibility(View.GONE);
                            bottomMenuLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            contentLayout2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String errorMessage = null;

                        if (error instanceof NetworkError) {
                            errorMessage = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ServerError) {
                            errorMessage = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError) {
                            errorMessage = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ParseError) {
                            errorMessage = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError) {
                            errorMessage = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof TimeoutError) {

                        }

                        // Only the mapped error types show a toast. A TimeoutError, or any other
                        // VolleyError, leaves errorMessage null, so the layouts are hidden and
                        // nothing is shown.
                        if (errorMessage != null) {
                            Toast.makeText(HomePage1.this, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // The first attempt times out after 100,000 ms and there is one retry. The backoff
                // of 1.0 grows the retry's timeout by 100% to 200,000 ms, so an unanswered request
                // can take about 300 s before onErrorResponse runs.
                myCalendarReq1.setRetryPolicy(new DefaultRetryPolicy(100 * 1000, 1, 1.0f));
                ApplicationController.getInstance().addToRequestQueue(myCalendarReq1, "calendardailyview");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the progress ring to 100 %, handles the parsed link, then after 2000 ms shows the
     * content and hides the bottom menu. All of it runs on the UI thread because it changes views.
     */
    private void downloadComplete() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {


                    circleProgressBar.setRoundEdgeProgress(false);
                    circleProgressBar.setTextSize(52);
                    circleProgressBar.setStartPositionInDegrees(90);

                    circleProgressBar.setProgress(100);
                    progressPercentageText.setText("" + 100 + " %");

                    parsingLinkUrlAction();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {


                                contentLayout.setVisibility(View.VISIBLE);
                                bottomMenuLayout.setVisibility(View.GONE);

                                viewGone();


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 2000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Preloads the offline icon images.
     */
    private void downloadOfflineImages() {
        try {

            // A failing URL, or a null list, stops the remaining preloads, because the try wraps
            // the whole loop.
            for (int imageUrl = 0; imageUrl < offlineIconsList.size(); imageUrl++) {
                MiddlewareInterface.preloadImagesPicasso(offlineIconsList.get(imageUrl), getApplicationContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void downloadOfflineRasiUpdateImages() {
        try {
            for (int i = 0; i < offlineRasiUpdateIconsList.size(); i++) {
                // get() blocks until each file is downloaded at imageWidth x 200, so this must run
                // off the main thread. One failure ends the loop, because the try wraps all of it.
                Glide.with(this)
                        .load(offlineRasiUpdateIconsList.get(i))
                        .downloadOnly(imageWidth, 200).get();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void downloadOfflineRaasiImages() {
        try {

            for (int imageUrl = 0; imageUrl < offlineRaasiIconsList.size(); imageUrl++) {
                MiddlewareInterface.preloadImagesPicasso(offlineRaasiIconsList.get(imageUrl), getApplicationContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    final void downloadAllRaasi(String title, String link, int linkPos) {
        try {

            // Requests the entry after linkPos; title and link are not used. When linkPos is the
            // last index, the out-of-range get is caught and nothing is requested.
            getResponse3(rasipalanId.get(linkPos + 1), rasipalanLinks.get(linkPos + 1), linkPos + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void downloadOfflineCategoryImages() {
        try {
            // A null icons list is skipped; non-String entries throw on the cast and end the loop.
            if (icons != null) {
                for (int i = 0; i < icons.size(); i++) {
                    MiddlewareInterface.preloadImagesPicasso((String) icons.get(i), getApplicationContext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void errorAlertBox(String strTitle, String strDescription) {

        try {

            // The dialog text always comes from R.string.mnw_err_0; strTitle and strDescription
            // are not shown.
            String title = getString(R.string.mnw_err_0);


            alertDialog = new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .content(title)
                    .typeface(MiddlewareInterface.UNI_SHREE0802, MiddlewareInterface.UNI_SHREE0802)
                    .positiveText("OK")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            if (alertDialog != null)
                                alertDialog.dismiss();


                        }
                    })
                    .show();
            // Any visible progress spinner is hidden once the error is shown.
            if (progressBar.getVisibility() == View.VISIBLE)
                progressBar.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getCategoryMenuResponse() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    JsonUTF8Request jsonObjectRequest = new JsonUTF8Request(Request.Method.GET, strMenuCategoryLink, null, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject Jsonresponse) {
                            try {
                                if (Jsonresponse != null) {
                                    String jsonResponse = "" + Jsonresponse;


                                    // The stored category is deleted before the fresh JSON is
                                    // inserted, so each categoryID keeps one cached copy.
                                    databaseHelper.deleteCategory("" + categoryID);

                                    databaseHelper.mInsertLinks(categoryID, jsonResponse);


                                    viewCategory();

                                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(HomePage1.this);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    // The last-updated stamp is saved only after a non-null
                                    // response has been stored.
                                    editor.putString("categorylastupdated", strCateogryLastUpdated);
                                    editor.apply();


                                    getCategoryResponse(Jsonresponse);


                                    progressBar.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            try {
                                progressBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            String message = null;
                            // NoConnectionError extends NetworkError in Volley, so it takes this
                            // first branch; its message is the same either way.
                            if (error instanceof NetworkError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ServerError) {
                                message = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                message = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof TimeoutError) {

                            }
                            if (message != null) {

                                Toast.makeText(HomePage1.this, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    // 100000 ms timeout, one retry, backoff multiplier 1.0, so the retry waits the
                    // same 100000 ms.
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
                    // Adding request to volley request queue
                    ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest, "menu");


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void editnotesSyncWithCalendar(String id, String title, String description, String placepath,
                                           String timestamp) {

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, "1");
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);

        Calendar cal = Calendar.getInstance();
        boolean hasAlarm = false;


        try {


            // A timestamp of length 0 or 1 leaves cal at the current time and HAS_ALARM unset.
            if (timestamp.length() > 1) {
                hasAlarm = true;
                // The timestamp is read as "day-month-year hour:minute am/pm", split on spaces and
                // then on "-" and ":". If any part fails to parse, fields set before the failure
                // stay, and the rest keep the current time.
                String dummyDate[] = timestamp.split(" ");

                String[] dateComponents = dummyDate[0].split("-");
                int alarmDate = Integer.parseInt(dateComponents[0]);
                int alarmMonth = Integer.parseInt(dateComponents[1]);
                // Calendar months are zero-based, so a month part of 03 becomes MONTH 2.
                alarmMonth -= 1;
                int alarmYear = Integer.parseInt(dateComponents[2]);


                String alarmTime[] = dummyDate[1].split(":");

                int hour = Integer.parseInt(alarmTime[0]);
                int minute = Integer.parseInt(alarmTime[1]);

                // Calendar.HOUR is the 12-hour field, so the hour only lands correctly together
                // with AM_PM below, where 0 is AM and 1 is PM; "07:30 pm" gives HOUR 7 and AM_PM
                // 1, which is 19:30.
                int time = dummyDate[2].equalsIgnoreCase("am") ? 0 : 1;


                cal.set(Calendar.HOUR, hour);
                cal.set(Calendar.MINUTE, minute);
                cal.set(Calendar.DATE, alarmDate);
                cal.set(Calendar.MONTH, alarmMonth);
                cal.set(Calendar.YEAR, alarmYear);

                cal.set(Calendar.AM_PM, time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String eventRecordID = null, original_id = null;

        try {
            // The first part is the original id and the optional second part the event record id.
            // Without "~", eventRecordID stays null and its parseInt below throws, so no row is
            // updated. A null calendarEventData leaves original_id null.
            String tmpdata[] = calendarEventData.split("~");
            original_id = tmpdata[0];

            if (tmpdata.length > 1)
                eventRecordID = tmpdata[1];


        } catch (Exception e) {
            e.printStackTrace();
        }


        values.put(CalendarContract.Events.DTSTART, cal.getTimeInMillis());
        // The event always lasts one hour: 60 * 60 * 1000 = 3,600,000 ms after DTSTART.
        values.put(CalendarContract.Events.DTEND, cal.getTimeInMillis() + 60 * 60 * 1000);
        values.put(CalendarContract.Events.ORIGINAL_ID, original_id);

        if (hasAlarm)
            values.put(CalendarContract.Events.HAS_ALARM, true);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());


        try {
            Uri calendars = Uri.parse("content://com.android.calendar/events");
            Cursor c = getContentResolver().query(calendars, null, null, null, null);

            c.getColumnNames();

            if (c.moveToFirst() == true) {
                do {

                    String calendar_id_id = c.getString(c.getColumnIndex("original_id"));
                    String title_id = c.getString(c.getColumnIndex("calendar_id"));

                    if (calendar_id_id == null && title_id == null) {

                        Log.d("null", null);
                    } else {

                        // Only rows in calendar "1", the same id written into CALENDAR_ID above,
                        // whose original_id equals ours are updated.
                        if (title_id.equals("1")) {
                            try {
                                if (calendar_id_id.length() > 0) {

                                    if (calendar_id_id.equals(original_id)) {

                                        try {

                                            int recdata = Integer.parseInt(eventRecordID);

                                            // The row to change is addressed by the record id
                                            // appended to the events URI; every matching row
                                            // repeats the same update on that one URI.
                                            Uri uri = ContentUris.withAppendedId(calendars, recdata);

                                            String[] selectionArgs = new String[]{"1", "owner@mail.example"};
                                            getContentResolver().update(uri, values, null, selectionArgs);
                                            try {
                                                long evntId = Long.parseLong(calendars.getLastPathSegment());
                                                Log.d("", "" + evntId);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }


                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Returns -1 when READ_CALENDAR is not granted or when no calendar matches the account name
     * and type; otherwise the _ID of the first match.
     */
    private long getCalendarId() {
        String[] projection = new String[]{CalendarContract.Calendars._ID};
        String[] selectionArgs = new String[]{"NAME", "LOCAL"};
        if (ContextCompat.checkSelfPermission(HomePage1.this, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {

            return -1;
        }
        Cursor cursor = getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection, CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ? ", selectionArgs, null);
        if (cursor.moveToFirst()) {
            long calendarId = cursor.getLong(0);
            cursor.close();
            return calendarId;
        }
        cursor.close();


        return -1;
    }

    /**
     * Rebuilds the home categories from the server response on the UI thread. Every per-category
     * list is replaced here, so a second call does not append to the first one's rows. allLinks,
     * allIds, categoryUrls2 and categoryLastUpdates are not replaced, so they must already exist
     * and they keep entries from earlier calls.
     */
    private void getCategoryResponse(final JSONObject response) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {

                    types = new ArrayList();
                    titles = new ArrayList();
                    lastUpdateList = new ArrayList();
                    lastUpdate19List = new ArrayList();
                    // The tap routing reads the same stamps by position under these names
                    categoryUrls = lastUpdateList; categoryTitles = lastUpdate19List;
                    links = new ArrayList();
                    icons = new ArrayList();
                    peyarchiTypeList = new ArrayList();
                    peyarchiTitleList = new ArrayList();
                    peyarchiLinkList = new ArrayList();
                    peyarchiIdList = new ArrayList();
                    newYearIdList = new ArrayList();
                    newYearTitleList = new ArrayList();
                    newYearLinkList = new ArrayList();
                    newYearTypeList = new ArrayList();
                    birthdayIdList = new ArrayList();
                    birthdayTitleList = new ArrayList();
                    birthdayLinkList = new ArrayList();
                    birthdayTypeList = new ArrayList();
                    ids = new ArrayList();
                    extraList = new ArrayList();
                    // On a null response, initCategoryViews is not called, but the notification
                    // and deep-link steps below still run. They then see an empty ids list.
                    if (response != null) {

                try {
                    if (response.has("tit")) {
                            response.getString("tit");
                    }


                        if (response.has("tmstm")) {
                            response.getString("tmstm");
                        }
                        if (response.has("notico")) {
                            String offlineIcon = response.getString("notico");
                            headerTitle = offlineIcon;
                        }


                        if (response.has("offfin")) {
                            offlineFinish = response.getString("offfin");
                        }
                        if (response.has("offtxt")) {
                            offlineText = response.getString("offtxt");
                        }

                        subLinkList = new ArrayList();
                    // A missing "itm" array is caught below. initCategoryViews still runs, with
                    // the lists left empty.
                    JSONArray jsonArray = response.getJSONArray("itm");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // A failing item is skipped; the remaining items are still read
                        try {
                        String type = jsonObject.getString("typ");
                        String title = jsonObject.getString("tit");
                        String note = jsonObject.getString("not");
                        String id = jsonObject.getString("id");

                        // An absent "ltup" is stored as null, but an absent "ltup19" is stored as
                        // an empty string. Both are put into categoryLastUpdates as they are.
                        String lastUpdate = null;
                        String lastUpdate19 = "";
                        if (jsonObject.has("ltup")) {
                            lastUpdate = jsonObject.getString("ltup");
                        }
                        if (jsonObject.has("ltup19")) {
                            lastUpdate19 = jsonObject.getString("ltup19");
                        }
                        String icon = jsonObject.getString("ico");
                        String link = "";
                        if (jsonObject.has("lnk")) {
                            link = jsonObject.getString("lnk");
                        } else {
                            link = "";
                        }


                        String subLink = "";

                            // For id "8", "lnk" must be an array whose first object is keyed by
                            // year strings. If either year key is missing, getString throws and
                            // the whole item is skipped.
                            if (id.equalsIgnoreCase("8")) {
                                // Only the first entry holds the per-year links
                                JSONArray jsonArray1 = jsonObject.getJSONArray("lnk");
                                for (int j = 0; j < 1; j++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                    subLink = jsonObject1.getString(String.valueOf(MiddlewareInterface.iFromYear));
                                    String subLink2 = jsonObject1.getString(String.valueOf(MiddlewareInterface.iToYear));
                                    subLinkList.add(subLink);
                                    subLinkList.add(subLink2);
                                    allLinks.add(subLink);
                                    allLinks.add(subLink2);
                                    allIds.add(id);
                                    // The to-year entry is keyed by the id with the year appended.
                                    // With iToYear at 2020 the key is "82020", which the deep-link
                                    // step strips back to "8".
                                    allIds.add(id + String.valueOf(MiddlewareInterface.iToYear));
                                    categoryUrls2.put(id, subLink);
                                    categoryUrls2.put(id + String.valueOf(MiddlewareInterface.iToYear), subLink2);
                                    categoryLastUpdates.put(id, lastUpdate);
                                    try {
                                        categoryLastUpdates.put(id+ String.valueOf(MiddlewareInterface.iToYear), lastUpdate19);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                                types.add(type);
                                titles.add(title);
                                // Only the from-year link becomes the visible row's link.
                                links.add(subLink);
                            }
                            else {



                            // Items with an empty link, and ids "1" and "16", get a row but stay
                            // out of the download collections.
                            if (!link.equalsIgnoreCase("") && (!id.equalsIgnoreCase("1")) && !id.equalsIgnoreCase("16")) {
                                allLinks.add(link);
                                allIds.add(id);
                                // Id "2" gets the from-year as a query. With iFromYear at 2019 the
                                // stored URL is link + "?year=2019".
                                if (id.equalsIgnoreCase("2"))
                                    categoryUrls2.put(id, link + "?year=" + MiddlewareInterface.iFromYear);
                                else
                                    categoryUrls2.put(id, link);
                                categoryLastUpdates.put(id, lastUpdate);
                                try {
                                    // Every downloadable id also gets a year-suffixed last-update
                                    // key, even when it has no to-year link.
                                    categoryLastUpdates.put(id+ String.valueOf(MiddlewareInterface.iToYear), lastUpdate19);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                            types.add(type);
                            titles.add(title);
                            links.add(link);

                        }

                        if (id.equalsIgnoreCase("16")) {
                            if (jsonObject.has("ico")) {
                                offlineDownloadIcon = jsonObject.getString("ico");
                            }
                        }

                        if (id.equalsIgnoreCase("57")) {
                            if (jsonObject.has("subcategory")) {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("subcategory");
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                    if (jsonObject1.has("typ"))
                                        peyarchiTypeList.add(jsonObject1.getString("typ"));
                                    if (jsonObject1.has("tit"))
                                        peyarchiTitleList.add(jsonObject1.getString("tit"));
                                    if (jsonObject1.has("lnk"))
                                        peyarchiLinkList.add(jsonObject1.getString("lnk"));
                                    if (jsonObject1.has("id"))
                                        peyarchiIdList.add(jsonObject1.getString("id"));
                                    // "lnk" and "id" are read without has(), so a subcategory
                                    // missing either throws and skips the rest of the item. The
                                    // has() guards above let the subcategory lists differ in
                                    // length when other keys are missing.
                                    if (!jsonObject1.getString("lnk").equalsIgnoreCase("")) {
                                        allLinks.add(jsonObject1.getString("lnk"));
                                    }
                                    allIds.add(jsonObject1.getString("id"));

                                    categoryUrls2.put(jsonObject1.getString("id"), jsonObject1.getString("lnk"));
                                    categoryLastUpdates.put(jsonObject1.getString("id"), lastUpdate);
                                    // This replaces the value put on the line above, so a
                                    // subcategory id ends up mapped to the item's "ltup19" value.
                                    categoryLastUpdates.put(jsonObject1.getString("id"), lastUpdate19);
                                }
                            }
                        }


                        if (id.equalsIgnoreCase("56")) {
                            if (jsonObject.has("subcategory")) {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("subcategory");
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                    if (jsonObject1.has("typ"))
                                        newYearTypeList.add(jsonObject1.getString("typ"));
                                    if (jsonObject1.has("tit"))
                                        newYearTitleList.add(jsonObject1.getString("tit"));
                                    if (jsonObject1.has("lnk"))
                                        newYearLinkList.add(jsonObject1.getString("lnk"));
                                    if (jsonObject1.has("id"))
                                        newYearIdList.add(jsonObject1.getString("id"));
                                    if (!jsonObject1.getString("lnk").equalsIgnoreCase("")) {
                                        allLinks.add(jsonObject1.getString("lnk"));
                                    }
                                    allIds.add(jsonObject1.getString("id"));
                                    categoryUrls2.put(jsonObject1.getString("id"), jsonObject1.getString("lnk"));
                                    categoryLastUpdates.put(jsonObject1.getString("id"), lastUpdate);
                                    categoryLastUpdates.put(jsonObject1.getString("id"), lastUpdate19);
                                }
                            }
                        }

                        if (id.equalsIgnoreCase("43")) {
                            if (jsonObject.has("subcategory")) {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("subcategory");
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                    if (jsonObject1.has("typ"))
                                        birthdayTypeList.add(jsonObject1.getString("typ"));
                                    if (jsonObject1.has("tit"))
                                        birthdayTitleList.add(jsonObject1.getString("tit"));
                                    if (jsonObject1.has("lnk"))
                                        birthdayLinkList.add(jsonObject1.getString("lnk"));
                                    if (jsonObject1.has("id"))
                                        birthdayIdList.add(jsonObject1.getString("id"));

                                    if (!jsonObject1.getString("lnk").equalsIgnoreCase("")) {
                                        allLinks.add(jsonObject1.getString("lnk"));
                                    }
                                    allIds.add(jsonObject1.getString("id"));

                                    categoryUrls2.put(jsonObject1.getString("id"), jsonObject1.getString("lnk"));
                                    categoryLastUpdates.put(jsonObject1.getString("id"), lastUpdate);
                                    categoryLastUpdates.put(jsonObject1.getString("id"), lastUpdate19);

                                }
                            }
                        }

                        // Row 16 shows offlineDownloadIcon until the "offlinedownload2019"
                        // preference is true, and offlineFinish after that. Both come from this
                        // response, so either one can be null when its key is absent.
                        if (id.equalsIgnoreCase("16")) {
                                if (!Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(HomePage1.this).getBoolean("offlinedownload2019", false))) {
                                    icons.add(offlineDownloadIcon);
                                } else {
                                    icons.add(offlineFinish);
                                }
                        } else {
                            icons.add(icon);
                        }
                        // These lists are indexed alongside types, titles and links. The position
                        // passed to goViaNotification is an index into ids, so the lists must stay
                        // the same length.
                        lastUpdateList.add(lastUpdate);
                        lastUpdate19List.add(lastUpdate19);
                        extraList.add(note);
                        ids.add(id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                    initCategoryViews();

                }

                } catch (Exception e){e.printStackTrace();}

                // Notification
                try{
                    // The notification ID is not null-checked. A null ID throws, the catch below
                    // ends this step and no navigation happens.
                    if (MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK != null && MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK.length() > 0 &&
                            MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID.length() > 0) {

                        int id = -1, position = -1;
                        // There is no break, so if ids has duplicates the last case-insensitive
                        // match wins. position stays -1 when nothing matches.
                        for (int a = 0; a < ids.size(); a++) {
                            if(MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID.equalsIgnoreCase((String) ids.get(a))){
                                id = Integer.parseInt((String) ids.get(a));
                                position = a;
                            }
                        }

                        if(id == -1){
                            // The fallback parses the raw ID. A non-numeric ID throws and is
                            // caught, so no navigation happens.
                            id = Integer.parseInt(MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID);
                        }

                        // The banner is hidden before navigating.
                        if(bannerLayout.getVisibility() == View.VISIBLE){
                            bannerLayout.setVisibility(View.GONE);
                        }
                        goViaNotification(id, position);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Deep-Linking
                try{
                    if (MiddlewareInterface.DEEPLINKING_LINK != null && MiddlewareInterface.DEEPLINKING_LINK.length() > 0 &&
                            MiddlewareInterface.DEEPLINKING_ID.length() > 0) {

                        int id = -1, position = -1;
                        for (int a = 0; a < ids.size(); a++) {
                            String deeplink_id = MiddlewareInterface.DEEPLINKING_ID;
                            // The to-year suffix is removed so a year-keyed id matches its base
                            // row. replace removes every occurrence of the year text, not only a
                            // trailing one.
                            if(deeplink_id.contains(String.valueOf(MiddlewareInterface.iToYear))){
                                deeplink_id = deeplink_id.replace(String.valueOf(MiddlewareInterface.iToYear), "");
                            }
                            if(deeplink_id.equalsIgnoreCase((String) ids.get(a))){
                                id = Integer.parseInt((String) ids.get(a));
                                position = a;
                            }
                        }

                        if(id == -1){
                            // Same stripping as above, for an id with no row. Both the
                            // notification and the deep link run in turn when both are set.
                            id = MiddlewareInterface.DEEPLINKING_ID.contains(String.valueOf(MiddlewareInterface.iToYear)) ? Integer.parseInt(MiddlewareInterface.DEEPLINKING_ID.replace(String.valueOf(MiddlewareInterface.iToYear),"")) : Integer.parseInt(MiddlewareInterface.DEEPLINKING_ID);
                        }

                        if(bannerLayout.getVisibility() == View.VISIBLE){
                            bannerLayout.setVisibility(View.GONE);
                        }
                        goViaNotification(id, position);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });




    }

    private void getHomePageData(){
        try {
            LocalCacheManager.getInstance(getApplicationContext()).getHomeData(this);
            LocalCacheManager.getInstance(getApplicationContext()).getHomeExtrasData(this);
            LocalCacheManager.getInstance(getApplicationContext()).getBottomMenuData(this);
            LocalCacheManager.getInstance(getApplicationContext()).getOfflineIconsData(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private Notification getNotification(String content, String message, Calendar calendar) {
        Resources res = this.getApplicationContext().getResources();
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle(content);
        builder.setContentText(message);
        builder.setSmallIcon(getNotificationIcon());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId("ID");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        builder.setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.icon));

        Intent notificationIntent1 = new Intent(getApplicationContext(), NotesActivity.class);
        notificationIntent1.putExtra("local",true);

        PendingIntent pendingIntent;
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent1, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        }else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent1, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        builder.setContentIntent(pendingIntent);

        builder.setWhen(calendar.getTimeInMillis());

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        return notification;
    }

    private int getNotificationIcon() {
        return R.drawable.icon_l;
    }

    private void getResponse(String url, int categoryId, String lastUpdated){
        // MonthViewLoadTask queues the month-view request; its listener caches id 2 or "2" + iToYear
        // and opens MonthViewActivity.
        runOnUiThread(new MonthViewLoadTask(this, url, categoryId, lastUpdated));
    }

    final void getResponse1(String title, String url, int categoryId, final int artoyear, String lastUpdated){
        // DailyViewTask queues the request; DailyViewResponseListener caches the category and opens
        // its screen (ids 7, 13, 101, 6, 12, 8, 4, 5 and their to-year forms).
        runOnUiThread(new DailyViewTask(this, url, categoryId, lastUpdated, title));
    }

    private void getResponse2(int categoryId, String url, String title, String lastUpdated){
        runOnUiThread(new Runnable(){
            @Override

            public void run() {
                try {
                    progressBar.setVisibility(View.VISIBLE);
                    HttpTrustmanager.usePlatformChecks();
                    Request<JSONObject> jsonObjectRequest = new JsonUTF8Request(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                try {
                                    int cId = categoryId;
                                    String iiid = "" + cId;
                                    Log.d("Reponse", "" + response);
                                    if(categoryId == 43) {
                                        String resp = ""+response;
                                        try {
                                            databaseHelper.deleteCategory("44");
                                            databaseHelper.deleteCategory("47");
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        try {
                                            databaseHelper.deleteCategory(iiid);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        databaseHelper.mInsertLinks(iiid, "" + resp);
                                        viewCategory();
                                        MiddlewareInterface.prefEditor.putString("birthdaylastupdate",lastUpdated);
                                        MiddlewareInterface.prefEditor.apply();
                                        Intent i = new Intent(HomePage1.this, PirandhanaalPalangalActivity.class);
                                        i.putExtra("birthdayPalanSubcategoryTypeList", birthdayTypeList);
                                        i.putExtra("birthdayPalanSubcategoryTitleList", birthdayTitleList);
                                        i.putExtra("birthdayPalanSubcategoryLinkList", birthdayLinkList);
                                        i.putExtra("birthdayPalanSubcategoryIDList", birthdayIdList);
                                        i.putExtra("strTitle", title);
                                        i.putExtra("strID", "" + categoryId);
                                        startActivityForResult(i, 8);

                                    }else if(categoryId == 56) {
                                        String resp = ""+response;
                                        try {
                                            databaseHelper.deleteCategory("568");
                                            databaseHelper.deleteCategory("482");
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        try {
                                            databaseHelper.deleteCategory(iiid);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        databaseHelper.mInsertLinks(iiid, "" + resp);
                                        viewCategory();
                                        MiddlewareInterface.prefEditor.putString("newyearlastupdate",lastUpdated);
                                        MiddlewareInterface.prefEditor.apply();
                                        Intent i = new Intent(HomePage1.this, NewYearPalangalActivity.class);
                                        i.putExtra("newYearPalanSubcategoryTypeList", newYearTypeList);
                                        i.putExtra("newYearPalanSubcategoryTitleList", newYearTitleList);
                                        i.putExtra("newYearPalanSubcategoryLinkList", newYearLinkList);
                                        i.putExtra("newYearPalanSubcategoryIDList", newYearIdList);
                                        i.putExtra("strTitle", title);
                                        i.putExtra("strID", "" + categoryId);
                                        startActivityForResult(i, 13);

                                    }else if(categoryId == 57) {
                                        String resp = ""+response;
                                        try {
                                            databaseHelper.deleteCategory("576");
                                            databaseHelper.deleteCategory("751");
                                            databaseHelper.deleteCategory("475");
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        try {
                                            databaseHelper.deleteCategory(iiid);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        databaseHelper.mInsertLinks(iiid, "" + resp);
                                        viewCategory();
                                        MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate",lastUpdated);
                                        MiddlewareInterface.prefEditor.apply();
                                        Intent i = new Intent(HomePage1.this, PeyarchiPalangalActivity.class);
                                        i.putExtra("peyarchiPalanSubcategoryTypeList", peyarchiTypeList);
                                        i.putExtra("peyarchiPalanSubcategoryTitleList", peyarchiTitleList);
                                        i.putExtra("peyarchiPalanSubcategoryLinkList", peyarchiLinkList);
                                        i.putExtra("peyarchiPalanSubcategoryIDList", peyarchiIdList);
                                        i.putExtra("strTitle", title);
                                        i.putExtra("strID", "" + categoryId);
                                        startActivityForResult(i, 14);

                                    }
                                    progressBar.setVisibility(View.GONE);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                        }
                    }, new Response.ErrorListener() {
                        public void onErrorResponse(VolleyError error) {
                            // A visible bar keeps the category grid busy.
                            progressBar.setVisibility(View.GONE);
                            String message = null;
                            if (error instanceof NetworkError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ServerError) {
                                message = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                message = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof TimeoutError) {
                                // Timeouts are not reported to the user
                            }

                            if (message != null) {
                                Toast.makeText(HomePage1.this, message, Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                            100000,
                            1,
                            1.0f));
                    ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest, "calendardailyview");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }});

    }

    private void getResponseMonth(String url, int categoryId, String lastUpdated, final String startUrl){
        try {
            progressBar.setVisibility(View.VISIBLE);

            HttpTrustmanager.usePlatformChecks();
            Request<JSONObject> jsonObjectRequest = new JsonUTF8Request(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    if (response != null) {
                        try {
                            Log.d("Reponse", "" + response);

                            if (categoryId == 2 || categoryId == Integer.parseInt("2" + MiddlewareInterface.iToYear)){
                                String resp = "" + response;
                                String cIIId = "" + categoryId;
                                try {
                                    databaseHelper.deleteCategory(cIIId);
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                                try {
                                    databaseHelper.mInsertLinks(cIIId, "" + resp);


                                    viewCategory();
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                                try {

                                    if (categoryId == 2) {
                                        MiddlewareInterface.prefEditor.putString("monthlastupdate", lastUpdated);
                                    }

                                    if (categoryId == Integer.parseInt("2" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("monthlastupdateToYear", lastUpdated);
                                    }

                                    MiddlewareInterface.prefEditor.apply();
                                } catch (Exception e){
                                    e.printStackTrace();
                                }

                                // Follow up with the month view for the configured year
                                getResponse(startUrl+"?year="+toYear, Integer.parseInt("2" + MiddlewareInterface.iToYear), monthview_lastupdated2019);

                            }
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                }
            }, new Response.ErrorListener() {
                public void onErrorResponse(VolleyError error) {

                    String message = null;
                    if (error instanceof NetworkError) {
                        message = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof ServerError) {
                        message = "The server could not be found. Please try again after some time!!";
                    } else if (error instanceof AuthFailureError) {
                        message = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof ParseError) {
                        message = "Parsing error! Please try again after some time!!";
                    } else if (error instanceof NoConnectionError) {
                        message = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof TimeoutError) {
                        // Timeouts are not reported to the user
                    }

                    if (message != null) {
                        Toast.makeText(HomePage1.this, message, Toast.LENGTH_SHORT).show();
                    }

                }
            });

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                    100000,
                    1,
                    1.0f));
            ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest, "calendardailyview");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getResponse3(String title, String url, int categoryId){
        // Callers pass the raasi palan id as title and its index in the rasipalan lists as
        // categoryId; RaasiResponseListener opens RaasiPalanActivity at index 2, else fetches the next.
        runOnUiThread(new RaasiLoadTask(this, url, title, categoryId));
    }

    private void getResponseSubmugurtham(String title, String url, int categoryId, final int artoyear, String lastUpdated){
        // SubhaMuhoorthamLoadTask fetches the from-year list; its listener saves the first "~" stamp and chains
        // getResponse1(title, subLinkList.get(1), ...) for the to-year with the second.
        runOnUiThread(new SubhaMuhoorthamLoadTask(this, url, categoryId, lastUpdated, title));
    }

    /**
     * Routes a notification, deep link or long-press to one category's screen. A position of -101
     * is tested before id, so it opens Raasi Palan whatever id is passed. Otherwise id picks the
     * branch, and position indexes the parallel lists titles, links, categoryUrls and
     * categoryTitles, which must stay aligned and equally long. Any exception inside is printed
     * and dropped with no toast, including an out-of-range position, a null list or a failing
     * parseInt.
     */
    private void goViaNotification(int notificationlongpressposition,int longpressedPosition){
        final int id = notificationlongpressposition;
        final int position = longpressedPosition;
        // The body is posted with runOnUiThread, so the views, toasts and startActivity calls run
        // on the UI thread whichever thread calls this. id and position are copied into finals so
        // the anonymous Runnable can read them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The banner is hidden before any branch, so it is gone even on branches that
                    // return early.
                    if (bannerLayout.getVisibility() == View.VISIBLE) {
                        bannerLayout.setVisibility(View.GONE);
                    }
                    // Online, or offline with the first rasipalanId category cached, both open the
                    // same Raasi Palan intent via startActivity, so no result comes back.
                    // rasipalanId must hold at least one entry, or get(0) throws and nothing is
                    // opened.
                    if (position == -101) {
                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(rasipalanId.get(0)) == null) {
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                progressBar.setVisibility(View.GONE);
                            } else {
                                Intent intent = new Intent(HomePage1.this, RaasiPalanActivity.class);
                                intent.putExtra("rasipalanType", rasipalanType);
                                intent.putExtra("rasipalanId", rasipalanId);
                                intent.putExtra("rasipalanLinks", rasipalanLinks);
                                intent.putExtra("rasipalanTitles", rasipalanTitles);
                                intent.putExtra("strTitle", strTitleHead);
                                HomePage1.this.startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(HomePage1.this, RaasiPalanActivity.class);
                            intent.putExtra("rasipalanType", rasipalanType);
                            intent.putExtra("rasipalanId", rasipalanId);
                            intent.putExtra("rasipalanLinks", rasipalanLinks);
                            intent.putExtra("rasipalanTitles", rasipalanTitles);
                            intent.putExtra("strTitle", strTitleHead);
                            HomePage1.this.startActivity(intent);
                        }
                        return;
                    } else if (id == -11) {
                        return;
                    } else if (id == 1111) {
                        return;
                    } else if (id == 1) {
                        // Id 1 opens nothing. It only clears the notification flag, link and id.
                        if (bannerLayout.getVisibility() == View.VISIBLE) {
                            bannerLayout.setVisibility(View.GONE);
                        }
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                    } else if (id == -1) {
                        // Opens notes with request code 2. It clears both the notification fields
                        // and the deep-link fields.
                        Intent intent = new Intent(HomePage1.this, NotesActivity.class);
                        startActivityForResult(intent, 2);
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                        MiddlewareInterface.DEEPLINKING_LINK = null;
                        MiddlewareInterface.DEEPLINKING_ID = null;
                    } else if (id == 2) {
                        MiddlewareInterface.GO_HOMEPAGE = false;
                        try {
                            if (AMI.isOnline(HomePage1.this)) {
                                String url_lastUpdate, url_lastUpdate2019;

                                // A missing pref key reads as "false", so on a first run the
                                // stored stamps differ from the static ones and a fetch follows.
                                // The static monthcalendarLastUpdate and monthview_lastupdated2019
                                // must be set before this runs. If either is null, the call throws
                                // and the catch below skips the rest of the month handling.
                                url_lastUpdate = MiddlewareInterface.sharedPref.getString("monthlastupdate", "false");
                                url_lastUpdate2019 = MiddlewareInterface.sharedPref.getString("monthlastupdateToYear", "false");

                                // Both month stamps are stale. Both cached copies are deleted
                                // first, then one getResponseMonth call fetches starting from the
                                // current year (extraText).
                                if (!monthcalendarLastUpdate.equalsIgnoreCase(url_lastUpdate) && !monthview_lastupdated2019.equalsIgnoreCase(url_lastUpdate2019)) {
                                    databaseHelper.deleteCategory(String.valueOf(2));
                                    // In this branch id is 2, so this key is "2" followed by
                                    // iToYear, the following-year copy.
                                    databaseHelper.deleteCategory(String.valueOf(id) + MiddlewareInterface.iToYear);

                                    getResponseMonth(monthViewUrl + "?year=" + extraText, 2, monthcalendarLastUpdate, monthViewUrl);

                                } else {
                                    // Only the current-year stamp changed, so only category 2 is
                                    // dropped and refetched.
                                    if (!monthcalendarLastUpdate.equalsIgnoreCase(url_lastUpdate)) {
                                        try {
                                            databaseHelper.deleteCategory(String.valueOf(2));
                                            getResponse(monthViewUrl + "?year=" + extraText, 2, monthcalendarLastUpdate);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (!monthview_lastupdated2019.equalsIgnoreCase(url_lastUpdate2019)) {
                                        try {
                                            // Only the following-year stamp changed. The suffixed
                                            // copy alone is dropped and refetched with
                                            // ?year=toYear, and the parsed suffixed id is passed
                                            // as the key.
                                            databaseHelper.deleteCategory(String.valueOf(id) + MiddlewareInterface.iToYear);
                                            getResponse(monthViewUrl + "?year=" + toYear, Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear), monthview_lastupdated2019);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Both stamps are current, so the month view opens only if
                                        // category 2 is cached. If it is not cached, nothing is
                                        // shown.
                                        if (databaseHelper.getCategory(String.valueOf(2)) != null) {
                                            Intent intent = new Intent(getApplicationContext(), MonthViewActivity.class);
                                            intent.putExtra("monthviewLink", monthViewUrl);
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            intent.putExtra("flag", 1);
                                            startActivityForResult(intent, 1);
                                        }
                                    }
                                }

                            } else {
                                // When offline, a cached category 2 opens the month view with
                                // request code 1. Otherwise a toast is shown and the progress bar
                                // is hidden.
                                if (databaseHelper.getCategory(String.valueOf(2)) == null) {
                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                    progressBar.setVisibility(View.GONE);
                                } else {

                                    Intent intent = new Intent(getApplicationContext(), MonthViewActivity.class);
                                    intent.putExtra("monthviewLink", monthViewUrl);
                                    intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                    intent.putExtra("flag", 1);
                                    startActivityForResult(intent, 1);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // Clears only the flag and the link here. ONE_SIGNAL_NOTIFICATION_ID is
                        // cleared once the chain finishes.
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    }else if (id == Integer.parseInt(String.valueOf(2) + MiddlewareInterface.iToYear)) {
                        // Follows the same stamp rules as id 2, with the base 2 written out
                        // literally. Offline, only category 2 is checked, not the suffixed copy.
                        MiddlewareInterface.GO_HOMEPAGE = false;

                        try {

                            if (AMI.isOnline(HomePage1.this)) {
                                String url_lastUpdate, url_lastUpdate2019;
                                url_lastUpdate = MiddlewareInterface.sharedPref.getString("monthlastupdate", "false");
                                url_lastUpdate2019 = MiddlewareInterface.sharedPref.getString("monthlastupdateToYear", "false");

                                if (!monthcalendarLastUpdate.equalsIgnoreCase(url_lastUpdate) && !monthview_lastupdated2019.equalsIgnoreCase(url_lastUpdate2019)) {

                                    databaseHelper.deleteCategory(String.valueOf(2));
                                    databaseHelper.deleteCategory(String.valueOf(2) + MiddlewareInterface.iToYear);
                                    getResponseMonth(monthViewUrl + "?year=" + extraText, 2, monthcalendarLastUpdate, monthViewUrl);
                                } else {
                                    if (!monthcalendarLastUpdate.equalsIgnoreCase(url_lastUpdate)) {
                                        try {

                                            databaseHelper.deleteCategory(String.valueOf(2));
                                            getResponse(monthViewUrl + "?year=" + extraText, 2, monthcalendarLastUpdate);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (!monthview_lastupdated2019.equalsIgnoreCase(url_lastUpdate2019)) {
                                        try {
                                            databaseHelper.deleteCategory(String.valueOf(2) + MiddlewareInterface.iToYear);
                                            getResponse(monthViewUrl + "?year=" + toYear, Integer.parseInt(String.valueOf(2) + MiddlewareInterface.iToYear), monthview_lastupdated2019);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        if(databaseHelper.getCategory(String.valueOf(2)) != null){
                                            Intent intent = new Intent(getApplicationContext(), MonthViewActivity.class);
                                            intent.putExtra("monthviewLink", monthViewUrl);
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            intent.putExtra("flag", 1);
                                            startActivityForResult(intent, 1);
                                        }
                                    }
                                }
                            } else {
                                if(databaseHelper.getCategory(String.valueOf(2)) != null) {
                                    Intent intent = new Intent(getApplicationContext(), MonthViewActivity.class);
                                    intent.putExtra("monthviewLink", monthViewUrl);
                                    intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                    intent.putExtra("flag", 1);
                                    startActivityForResult(intent, 1);
                                }else {
                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == 7) {
                        // strLink is read from titles and goes out as the title extra. strLink1 is
                        // read from links and goes out as the link extra. Both are read before the
                        // online check, so a bad position fails before any toast or screen.
                        final String strLink = (String) titles.get(position);
                        final String strLink1 = (String) links.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {

                            // Offline, the cache entry for this exact id decides the outcome. If
                            // present, the screen opens with request code 6. If absent, a toast is
                            // shown and the progress bar is hidden.
                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(HomePage1.this, FestivalDaysActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 6);
                            }
                        } else {
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("festivallastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("festivallastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            // The categoryUrls entry is compared with the stored current-year
                            // stamp. Any difference triggers a fetch instead of opening the cached
                            // screen. That includes a missing key, which is read as "false".
                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                // When the categoryTitles entry equals the stored from-year stamp,
                                // the fetch adds ?year=extraText and records only categoryUrl.
                                // Otherwise it fetches the bare link and passes both stamps as
                                // "url~title" in the last argument.
                                if (categoryTitle.equalsIgnoreCase(lastUpdate1FromYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                // With the current-year stamp unchanged, nothing is fetched or
                                // opened unless this id is already cached.
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    // The categoryTitles entry is compared with the stored
                                    // following-year stamp. A mismatch fetches that year with
                                    // ?year=toYear under the suffixed id.
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        // Opens only when the suffixed following-year copy is
                                        // cached. If that copy is absent, nothing happens and no
                                        // message is shown.
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, FestivalDaysActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 6);
                                        }
                                    }
                                }
                            }
                        }

                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == Integer.parseInt(String.valueOf(7) + MiddlewareInterface.iToYear)) {
                        final String strLink = (String) titles.get(position);
                        final String strLink1 = (String) links.get(position);
                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(HomePage1.this, FestivalDaysActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 6);
                            }
                        } else {
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("festivallastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("festivallastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryTitle.equalsIgnoreCase(lastUpdate1FromYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        // Here id already ends with the suffix, so this parse
                                        // appends it a second time. With a suffix of "20", id 720
                                        // becomes 72020.
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, FestivalDaysActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 6);
                                        }
                                    }
                                }
                            }
                        }
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == 13) {
                        final String strLink = (String) titles.get(position);
                        final String strLink1 = (String) links.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(HomePage1.this, ImportantFastingDaysActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 7);
                            }
                        } else {

                            // Important days read their own pair of stamp keys. Everything else
                            // follows the festival pattern, with request code 7.
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("importendaylastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("importendaylastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                // Current-year stamp unchanged: only an already cached id goes on
                                // to the following-year check.
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, ImportantFastingDaysActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 7);
                                        }
                                    }
                                }
                            }
                        }

                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == Integer.parseInt(String.valueOf(13) + MiddlewareInterface.iToYear)) {
                        final String strLink = (String) titles.get(position);
                        final String strLink1 = (String) links.get(position);
                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(HomePage1.this, ImportantFastingDaysActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 7);
                            }
                        } else {
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("importendaylastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("importendaylastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, ImportantFastingDaysActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 7);
                                        }
                                    }
                                }
                            }
                        }
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == 101) {


                        final String strLink = (String) titles.get(position);
                        final String strLink1 = (String) links.get(position);
                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                // Vasthu uses request code 7, the same as the important-days
                                // screen, so a result for code 7 can come from either.
                                Intent intent = new Intent(HomePage1.this, VasthunaalActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 7);
                            }
                        } else {
                            // Vasthu stamps are read from their own pair of keys. Stale and cached
                            // cases follow the festival rules.
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("VasthuNaallastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("VasthuNaallastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, VasthunaalActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 7);
                                        }
                                    }
                                }
                            }
                        }


                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == Integer.parseInt(String.valueOf(101) + MiddlewareInterface.iToYear)) {

                        final String strLink = (String) titles.get(position);
                        final String strLink1 = (String) links.get(position);
                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

                            } else {

                                Intent intent = new Intent(HomePage1.this, VasthunaalActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 7);
                            }
                        } else {

                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("VasthuNaallastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("VasthuNaallastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, VasthunaalActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 7);
                                        }
                                    }
                                }
                            }
                        }

                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == 43) {
                        final String strLink = (String) titles.get(position);
                        if (!AMI.isOnline(HomePage1.this)) {
                            // Birthday palan treats the cached first subcategory, birthdayIdList
                            // element 0, as proof that the set is stored. An empty list throws and
                            // nothing opens.
                            if (databaseHelper.getCategory((String) birthdayIdList.get(0)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                //Go to Birth Palangal Activity
                                Intent intent = new Intent(HomePage1.this, PirandhanaalPalangalActivity.class);
                                intent.putExtra("birthdayPalanSubcategoryTypeList", birthdayTypeList);
                                intent.putExtra("birthdayPalanSubcategoryTitleList", birthdayTitleList);
                                intent.putExtra("birthdayPalanSubcategoryLinkList", birthdayLinkList);
                                intent.putExtra("birthdayPalanSubcategoryIDList", birthdayIdList);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strID", String.valueOf(id));
                                // Request code 8. The four birthday lists travel as extras and
                                // must stay aligned by index.
                                startActivityForResult(intent, 8);
                            }
                        } else {
                            String lastUpdate2_1FromYear = MiddlewareInterface.sharedPref.getString("birthdaylastupdate", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            if (!categoryUrl.equalsIgnoreCase(lastUpdate2_1FromYear)) {
                                // A stale birthday stamp fetches through getResponse2 from the
                                // first subcategory link only.
                                getResponse2(id, (String) birthdayLinkList.get(0), strLink, categoryUrl);
                            } else {
                                // Even with a current stamp, a missing first-subcategory cache
                                // still triggers a fetch.
                                if (databaseHelper.getCategory((String) birthdayIdList.get(0)) == null) {
                                    getResponse2(id, (String) birthdayLinkList.get(0), strLink, categoryUrl);
                                } else {
                                    //Go to Birth Palangal Activity
                                    Intent intent = new Intent(HomePage1.this, PirandhanaalPalangalActivity.class);
                                    intent.putExtra("birthdayPalanSubcategoryTypeList", birthdayTypeList);
                                    intent.putExtra("birthdayPalanSubcategoryTitleList", birthdayTitleList);
                                    intent.putExtra("birthdayPalanSubcategoryLinkList", birthdayLinkList);
                                    intent.putExtra("birthdayPalanSubcategoryIDList", birthdayIdList);
                                    intent.putExtra("strTitle", strLink);
                                    intent.putExtra("strID", String.valueOf(id));
                                    startActivityForResult(intent, 8);
                                }
                            }
                        }
                        // Returns before the shared clean-up, so the notification flag, link and
                        // id are left as they were.
                        return;
                    } else if (id == 6) {
                        String strLink = (String) titles.get(position);
                        String strLink1 = (String) links.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(HomePage1.this, AshtamiNavamiActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 9);
                            }
                        } else {

                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("astaminavamilastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("astaminavamilastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                // For this category the title entry is compared with the stored
                                // to-year stamp. If they match, the fetch adds ?year=extraText and
                                // records only categoryUrl. If not, it passes "url~title".
                                if (categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    // Current-year stamp unchanged and id cached: a different
                                    // following-year stamp fetches toYear under the suffixed key.
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        // Opens with request code 9 only when the suffixed copy is
                                        // cached.
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, AshtamiNavamiActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 9);
                                        }
                                    }
                                }
                            }
                        }

                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == Integer.parseInt(String.valueOf(6) + MiddlewareInterface.iToYear)) {
                        String strLink = (String) titles.get(position);
                        String strLink1 = (String) links.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

                            } else {

                                Intent intent = new Intent(HomePage1.this, AshtamiNavamiActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 9);
                            }
                        } else {
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("astaminavamilastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("astaminavamilastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, AshtamiNavamiActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 9);
                                        }
                                    }
                                }
                            }
                        }
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;

                    } else if (id == 5) {
                        String strLink = (String) titles.get(position);
                        String strLink1 = (String) links.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

                            } else {
                                Intent intent = new Intent(HomePage1.this, GowriPanchangamActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                startActivityForResult(intent, 15);
                            }
                        } else {
                            // Id 5 reads the stamp key "gragaoorailastupdate", the same key id 4
                            // reads. It has no following-year copy.
                            String lastUpdateGowriPanchangamFromYear = MiddlewareInterface.sharedPref.getString("gragaoorailastupdate", "false");
                            String categoryUrl = (String) categoryUrls.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdateGowriPanchangamFromYear)) {
                                // A stale stamp fetches the link with no year parameter and
                                // records categoryUrl alone.
                                getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl);
                            } else {
                                // Current stamp: opens with request code 15 only if this id is
                                // cached. Otherwise nothing happens.
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    Intent intent = new Intent(HomePage1.this, GowriPanchangamActivity.class);
                                    intent.putExtra("strTitle", strLink);
                                    intent.putExtra("strLink", strLink1);
                                    intent.putExtra("strID", String.valueOf(id));
                                    startActivityForResult(intent, 15);
                                }
                            }
                        }

                        // Clears both the notification and deep-link fields, then returns and
                        // skips the shared clean-up.
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                        MiddlewareInterface.DEEPLINKING_LINK = null;
                        MiddlewareInterface.DEEPLINKING_ID = null;
                        return;
                    } else if (id == 12) {
                        String strLink = (String) titles.get(position);
                        String strLink1 = (String) links.get(position);

                        // Holidays check online first. The offline handling follows the else
                        // below.
                        if (AMI.isOnline(HomePage1.this)) {


                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("holidayslastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("holidayslastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                // Current-year stamp unchanged: the following-year check runs only
                                // if this id is cached.
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        // Unlike the other yearly categories, a current
                                        // following-year stamp with no cached suffixed copy still
                                        // fetches that copy here.
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, HolidaysActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 11);
                                        } else {
                                            // Fetches the following year with ?year=toYear under
                                            // the suffixed key.
                                            Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                            getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                        }
                                    }
                                }
                            }
                        } else {

                            // Offline: a cached id opens holidays with request code 11. Otherwise
                            // a toast is shown.
                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(HomePage1.this, HolidaysActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 11);
                            }
                        }
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == Integer.parseInt(String.valueOf(12) + MiddlewareInterface.iToYear)) {
                        String strLink = (String) titles.get(position);
                        String strLink1 = (String) links.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

                            } else {
                                Intent intent = new Intent(HomePage1.this, HolidaysActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 11);
                            }
                        } else {
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("holidayslastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("holidayslastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        // The suffixed id gets iToYear appended again here, as in
                                        // the other following-year branches.
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, HolidaysActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 11);
                                        }
                                    }
                                }
                            }
                        }
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;

                    } else if (id == 8) {
                        // Subhamugurtham online uses subLinkList rather than links. Index 0 is the
                        // current year and index 1 the following year, so subLinkList needs at
                        // least two entries.
                        String strLink = (String) titles.get(position);
                        String strLink1 = (String) links.get(position);

                        if (AMI.isOnline(HomePage1.this)) {
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("subamugurthamlastupdate", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("subamugurthamlastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            // Both stamps are stale, so one getResponseSubmugurtham call starts
                            // from the current-year link. The last argument is both server stamps,
                            // "from~to".
                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear) && !categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                getResponseSubmugurtham(strLink, (String) subLinkList.get(0), id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                            } else if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                // Only the current-year stamp is stale, so it fetches subLinkList
                                // element 0 under the plain id.
                                getResponse1(strLink, (String) subLinkList.get(0), id, currentMonthOfYear, categoryUrl);
                            } else if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                // Only the following-year stamp is stale. It fetches subLinkList
                                // element 1 under the suffixed id and records the server's to-year
                                // stamp.
                                Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                getResponse1(strLink, (String) subLinkList.get(1), value, currentMonthOfYear, categoryTitle);
                            } else {
                                // Both stamps are current, so the screen opens without a cache
                                // check. It receives both sublinks and a strID with iToYear
                                // appended, request code 12.
                                Intent intent = new Intent(HomePage1.this, SubhamugurthamActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", (String) subLinkList.get(0));
                                intent.putExtra("strLink1", (String) subLinkList.get(1));
                                intent.putExtra("strID", String.valueOf(id) + MiddlewareInterface.iToYear);
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 12);
                            }
                        } else {
                            // Offline passes the links entry rather than subLinkList and the plain
                            // id. The screen opens only if that id is cached.
                            if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                Intent intent = new Intent(HomePage1.this, SubhamugurthamActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 12);
                            } else {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            }
                        }

                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == Integer.parseInt(String.valueOf(8) + MiddlewareInterface.iToYear)) {
                        String strLink = (String) titles.get(position);
                        String strLink1 = (String) links.get(position);

                        if (AMI.isOnline(HomePage1.this)) {

                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("subamugurthamlastupdate", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("subamugurthamlastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear) && !categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                getResponseSubmugurtham(strLink, (String) subLinkList.get(0), id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                            } else if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                getResponse1(strLink, (String) subLinkList.get(0), id, currentMonthOfYear, categoryUrl);
                            } else if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                getResponse1(strLink, (String) subLinkList.get(1), value, currentMonthOfYear, categoryTitle);
                            } else {
                                Intent intent = new Intent(HomePage1.this, SubhamugurthamActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", (String) subLinkList.get(0));
                                intent.putExtra("strLink1", (String) subLinkList.get(1));
                                // Here id already carries the suffix, so appending iToYear doubles
                                // it. With a suffix of "20", 820 becomes "82020".
                                intent.putExtra("strID", String.valueOf(id) + MiddlewareInterface.iToYear);
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 12);
                            }
                        } else {

                            if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                Intent intent = new Intent(HomePage1.this, SubhamugurthamActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 12);
                            } else {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            }
                        }

                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == 56) {
                        final String strLink = (String) titles.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {
                            // New year palan follows the birthday rules: the first newYearIdList
                            // entry is the cache check, and request code is 13.
                            if (databaseHelper.getCategory((String) newYearIdList.get(0)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {

                                //Go to New Year Palangal Activity
                                Intent intent = new Intent(HomePage1.this, NewYearPalangalActivity.class);
                                intent.putExtra("newYearPalanSubcategoryTypeList", newYearTypeList);
                                intent.putExtra("newYearPalanSubcategoryTitleList", newYearTitleList);
                                intent.putExtra("newYearPalanSubcategoryLinkList", newYearLinkList);
                                intent.putExtra("newYearPalanSubcategoryIDList", newYearIdList);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strID", String.valueOf(id));
                                startActivityForResult(intent, 13);
                            }
                        } else {
                            String lastUpdate2_1FromYear = MiddlewareInterface.sharedPref.getString("newyearlastupdate", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            if (!categoryUrl.equalsIgnoreCase(lastUpdate2_1FromYear)) {
                                getResponse2(id, (String) newYearLinkList.get(0), strLink, categoryUrl);
                            } else {
                                if (databaseHelper.getCategory((String) newYearIdList.get(0)) == null) {
                                    getResponse2(id, (String) newYearLinkList.get(0), strLink, categoryUrl);
                                } else {
                                    //Go to New Year Palangal Activity
                                    Intent intent = new Intent(HomePage1.this, NewYearPalangalActivity.class);
                                    intent.putExtra("newYearPalanSubcategoryTypeList", newYearTypeList);
                                    intent.putExtra("newYearPalanSubcategoryTitleList", newYearTitleList);
                                    intent.putExtra("newYearPalanSubcategoryLinkList", newYearLinkList);
                                    intent.putExtra("newYearPalanSubcategoryIDList", newYearIdList);
                                    intent.putExtra("strTitle", strLink);
                                    intent.putExtra("strID", String.valueOf(id));
                                    startActivityForResult(intent, 13);
                                }
                            }
                        }
                        // Returns before the shared clean-up, so notification fields stay set.
                        return;
                    } else if (id == 57) {
                        final String strLink = (String) titles.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {
                            // Peyarchi palan follows the birthday rules: the first peyarchiIdList
                            // entry is the cache check, and request code is 14.
                            if (databaseHelper.getCategory((String) peyarchiIdList.get(0)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {

                                //Go to Peyarchi Palangal Activity
                                Intent intent = new Intent(HomePage1.this, PeyarchiPalangalActivity.class);
                                intent.putExtra("peyarchiPalanSubcategoryTypeList", peyarchiTypeList);
                                intent.putExtra("peyarchiPalanSubcategoryTitleList", peyarchiTitleList);
                                intent.putExtra("peyarchiPalanSubcategoryLinkList", peyarchiLinkList);
                                intent.putExtra("peyarchiPalanSubcategoryIDList", peyarchiIdList);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strID", String.valueOf(id));
                                startActivityForResult(intent, 14);
                            }
                        } else {
                            String lastUpdate2_1FromYear = MiddlewareInterface.sharedPref.getString("peyarchipalanlastupdate", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            if (!categoryUrl.equalsIgnoreCase(lastUpdate2_1FromYear)) {
                                getResponse2(id, (String) peyarchiLinkList.get(0), strLink, categoryUrl);
                            } else {
                                if (databaseHelper.getCategory((String) peyarchiIdList.get(0)) == null) {
                                    getResponse2(id, (String) peyarchiLinkList.get(0), strLink, categoryUrl);
                                } else {
                                    //Go to Peyarchi Palangal Activity
                                    Intent intent = new Intent(HomePage1.this, PeyarchiPalangalActivity.class);
                                    intent.putExtra("peyarchiPalanSubcategoryTypeList", peyarchiTypeList);
                                    intent.putExtra("peyarchiPalanSubcategoryTitleList", peyarchiTitleList);
                                    intent.putExtra("peyarchiPalanSubcategoryLinkList", peyarchiLinkList);
                                    intent.putExtra("peyarchiPalanSubcategoryIDList", peyarchiIdList);
                                    intent.putExtra("strTitle", strLink);
                                    intent.putExtra("strID", String.valueOf(id));
                                    startActivityForResult(intent, 14);
                                }
                            }
                        }
                        // Returns before the shared clean-up, so notification fields stay set.
                        return;
                    } else if (id == 4) {
                        final String strLink = (String) titles.get(position);
                        final String strLink1 = (String) links.get(position);

                        if (AMI.isOnline(HomePage1.this)) {
                            // Id 4 shares the "gragaoorailastupdate" stamp and request code 15
                            // with id 5.
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("gragaoorailastupdate", "false");
                            String categoryUrl = (String) categoryUrls.get(position);

                            // A stale stamp fetches the bare link and records categoryUrl only.
                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl);
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    Intent intent = new Intent(HomePage1.this, GrahaOoraiActivity.class);
                                    intent.putExtra("strTitle", strLink);
                                    intent.putExtra("strLink", strLink1);
                                    intent.putExtra("strID", String.valueOf(id));

                                    startActivityForResult(intent, 15);
                                }
                            }
                        } else {
                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

                            } else {
                                Intent intent = new Intent(HomePage1.this, GrahaOoraiActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                startActivityForResult(intent, 15);
                            }
                        }

                        // Clears both the notification and deep-link fields and returns, skipping
                        // the shared clean-up.
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                        MiddlewareInterface.DEEPLINKING_LINK = null;
                        MiddlewareInterface.DEEPLINKING_ID = null;
                        return;
                    } else {
                        // Any other id opens the Raasi Palan screen
                        if (!AMI.isOnline(HomePage1.this)) {
                            if (databaseHelper.getCategory(rasipalanId.get(0)) == null) {
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                progressBar.setVisibility(View.GONE);
                                return;
                            }
                        }
                        Intent intent = new Intent(HomePage1.this, RaasiPalanActivity.class);
                        intent.putExtra("rasipalanType", rasipalanType);
                        intent.putExtra("rasipalanId", rasipalanId);
                        intent.putExtra("rasipalanLinks", rasipalanLinks);
                        intent.putExtra("rasipalanTitles", rasipalanTitles);
                        intent.putExtra("strTitle", strTitleHead);
                        HomePage1.this.startActivity(intent);
                        return;
                    }
                    // Shared clean-up, reached only by branches that do not return early. Those
                    // are ids 1, -1, 2, 7, 13, 101, 6, 12, 8 and their suffixed forms.
                    MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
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
            final CategoriesGridAdapter mAdapter = new CategoriesGridAdapter(getApplicationContext(), titles,icons,extraList,links,headerTitle);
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
                                        // It opens GrahaOoraiActivity, where eventId 5 opens GowriPanchangamActivity,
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
                                                Intent intent = new Intent(HomePage1.this, GrahaOoraiActivity.class);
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
                                                Intent intent = new Intent(HomePage1.this, GrahaOoraiActivity.class);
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

    /**
     * Wires the notes and reminder controls. addNotesButton, dateTextView2, bottomMenuLayout2,
     * recyclerViewPager, dateList, addNotesLayout and filter must already be assigned. If any step
     * throws, the outer catch swallows it and every listener after that point stays unset.
     */
    private void initViewActions() {
        try {
            RelativeLayout notesMainLayout = (RelativeLayout)findViewById(R.id.notesMainLayout);
            notesViewLayout      = (RelativeLayout)findViewById(R.id.notesViewLayout);
            notesContentLayout   = (RelativeLayout)findViewById(R.id.notesContentLayout);
            RelativeLayout notesViewContentLayout = (RelativeLayout)findViewById(R.id.notesViewContentLayout);

            // The empty listeners make these panels clickable, so taps on them are consumed and do
            // not fall through to the views behind.
            notesContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            notesViewContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            final ImageView remindImageView = (ImageView)findViewById(R.id.remindIMG);
            remindTextView      = (TextView)findViewById(R.id.remindTV);
            remainMeLayout = (LinearLayout)findViewById(R.id.remainMeLayout);
            setReminderLayout = (LinearLayout)findViewById(R.id.setReminderLayout);

            // open add notes
            addNotesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // All field setup runs in onAnimationEnd, so the panel is filled only
                        // after the zoom animation finishes. If the animation is cancelled, none
                        // of it runs.
                        MiddlewareInterface.zoomAnimation1(HomePage1.this,addNotesLayout).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {

                                    // Button Enable Click
                                    dateTextView2.setEnabled(true);
                                    use12HourClock = false;
                                    // Resetting reminderSet lets the reminder toggle below get
                                    // past its early return when the panel is next opened.
                                    reminderSet = false;

                                    try {
                                        if (timeText != null) {
                                            timeText.setEnabled(true);
                                        }
                                        if (dateTextView != null) {
                                            dateTextView.setEnabled(true);
                                        }
                                    }catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }


                                    // get selected date
                                    int dayOfTheWeek,date;
                                    // The pager position must be a valid index into dateList.
                                    // Entries are "day-month-year" strings with a 1-based month.
                                    int dateSelect = recyclerViewPager.getCurrentPosition();
                                    String dateS = (String) dateList.get(dateSelect);
                                    String[] dateArray = dateS.split("-");


                                    // This parse has its own try, so bad input keeps the previous
                                    // selectedDay/Month/Year. The same string is parsed again just
                                    // below, outside this try. That throw jumps to the outer catch
                                    // and skips the date and time text.
                                    try
                                    {
                                        String[] separatedd = dateS.split("-");
                                        selectedDay = Integer.parseInt(separatedd[0]);
                                        selectedMonth = Integer.parseInt(separatedd[1]);
                                        selectedYear = Integer.parseInt(separatedd[2]);
                                    }catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }


                                    int currentDate = Integer.parseInt(dateArray[0]);
                                    // Calendar.MONTH is zero-based. For example, a month part of
                                    // "3" gives 2, which also indexes english_month.
                                    int currentMonth = Integer.parseInt(dateArray[1])-1;
                                    int currentYear = Integer.parseInt(dateArray[2]);

                                    Calendar dateCal = Calendar.getInstance();
                                    dateCal.set(Calendar.DATE, currentDate);
                                    dateCal.set(Calendar.MONTH, currentMonth);
                                    dateCal.set(Calendar.YEAR, currentYear);
                                    dayOfTheWeek = dateCal.get(Calendar.DAY_OF_WEEK);

                                    date = currentDate;

                                    // English Name
                                    String[] Array_monthName_eng = getResources().getStringArray(R.array.english_month);
                                    String[] Array_dayName_eng = getResources().getStringArray(R.array.english_day);

                                    monthName = Array_monthName_eng[currentMonth];
                                    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1
                                    // indexes english_day.
                                    String eng_weekName = Array_dayName_eng[dayOfTheWeek - 1];

                                    dateTextView.setText(eng_weekName+" "+monthName+" "+date);

                                    // Get Current Time
                                    Calendar calendar = Calendar.getInstance();

                                    // Calendar.add rolls over hours and days. For example, 23:57
                                    // plus 5 minutes gives hour 0 and minute 2, and the hour is
                                    // then shown as 12.
                                    calendar.add(Calendar.MINUTE, 5);
                                    int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
                                    int minute1 = calendar.get(Calendar.MINUTE);
                                    int AM_PM = calendar.get(Calendar.AM_PM);
                                    if (hour1 == 0){
                                        hour1 = 12;
                                    }
                                    // AM_PM is 0 for Calendar.AM and 1 for Calendar.PM.
                                    if (AM_PM == 0){
                                        amPm = "am";
                                    }else{
                                        amPm = "pm";
                                    }
                                    hourOfDay = hour1;
                                    minute = minute1;
                                    timeText.setText(""+hourOfDay+":"+minute+" "+amPm);

                                }catch(Exception e)
                                {
                                    e.printStackTrace();
                                }

                                // Runs even when the block above throws, so the panel always opens
                                // with empty title and description.
                                descriptionEdit.setText("");
                                titleEdit.setText("");

                                bottomMenuLayout2.setVisibility(View.VISIBLE);


                                // This is a separate try, so a failure while building the date and
                                // time text does not skip the reminder visibility choice.
                                try {


                                    Calendar calendar = Calendar.getInstance();

                                    int dateSelect = recyclerViewPager.getCurrentPosition();
                                    String dateS = (String) dateList.get(dateSelect);
                                    String[] dateArray = dateS.split("-");



                                    int currentDate = Integer.parseInt(dateArray[0]);

                                    String eng_weekNamet = String.valueOf(currentDate);
                                    // The month is kept 1-based here to match calMonth, which adds
                                    // 1 to Calendar.MONTH.
                                    int currentMonth = Integer.parseInt(dateArray[1]);
                                    int currentYear = Integer.parseInt(dateArray[2]);

                                    int calDate = calendar.get(Calendar.DATE);
                                    int calMonth = calendar.get(Calendar.MONTH) + 1;
                                    int calYear = calendar.get(Calendar.YEAR);


                                    // Compares day, month and year as separate fields against
                                    // today. When the condition holds, the reminder controls are
                                    // hidden, and the toggle handler then ignores clicks.
                                    if (currentDate < calDate && currentMonth <= calMonth && currentYear <= calYear) {
                                        remindTextView.setVisibility(View.GONE);
                                        remindImageView.setVisibility(View.GONE);
                                    } else {
                                        remindTextView.setVisibility(View.VISIBLE);
                                        remindImageView.setVisibility(View.VISIBLE);
                                    }
                                }catch (Exception e)
                                {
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

                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });


            inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

            descriptionEdit = (EditText)findViewById(R.id.descriptionTV);
            titleEdit = (EditText)findViewById(R.id.title_edt);

            // Both edits share the same filter instance, which must be set before this method
            // runs.
            descriptionEdit.setFilters(new InputFilter[]{filter});
            titleEdit.setFilters(new InputFilter[]{filter});

            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            inputMethodManager.showSoftInput(descriptionEdit, 1);
            inputMethodManager.showSoftInput(titleEdit, 1);

            int edit_line = ContextCompat.getColor(this, R.color.settings_user_details_clr);
            int edit_line_text = ContextCompat.getColor(this, R.color.white);

            // SRC_IN replaces the background's colour with white and keeps its shape, which tints
            // the underline.
            descriptionEdit.getBackground().setColorFilter(edit_line_text, PorterDuff.Mode.SRC_IN);


            // set Cancel TextView Click Listener
            final TextView cancelTextView = (TextView)findViewById(R.id.CancelTV);
            dateTextView = (TextView)findViewById(R.id.dateTV);
            timeText = (TextView)findViewById(R.id.timeTV);
            dateButton = (ImageView)findViewById(R.id.datebtn);
            timeButton = (ImageView)findViewById(R.id.timeButton);

            Calendar calendar = Calendar.getInstance();
            int date1 = calendar.get(Calendar.DATE);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            // English Name
            String[] Array_monthName_eng = getResources().getStringArray(R.array.english_month);
            String[] Array_dayName_eng = getResources().getStringArray(R.array.english_day);

            String englishMonName = Array_monthName_eng[month] ;
            String englishDayName = Array_dayName_eng[day - 1];


            // today, used by the reminder toggle below
            final Calendar nowCalendar = Calendar.getInstance();
            int hour = nowCalendar.get(Calendar.HOUR_OF_DAY);
            int minut = nowCalendar.get(Calendar.MINUTE);


            // Set Reminder
            setReminderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int currentDate;
                    int currentMonth;
                    int currentYear;

                    try {

                        // Clicks are ignored while either reminder control is hidden.
                        if (remindTextView.getVisibility() != View.VISIBLE || remindImageView.getVisibility() != View.VISIBLE) {
                            return;
                        }

                        // Both fields are Boolean objects. && short-circuits, so remindMeEnabled
                        // is only unboxed when reminderSet is true. Unboxing a null throws, and
                        // the catch below turns that into a silent return.
                        if(reminderSet && remindMeEnabled)
                        {
                            return;
                        }


                        // get selected date
                        int dayOfTheWeek;
                        int dateSelect = recyclerViewPager.getCurrentPosition();
                        String dateS = (String) dateList.get(dateSelect);
                        String[] dateArray = dateS.split("-");

                        currentDate = Integer.parseInt(dateArray[0]);

                        String eng_weekNamet = String.valueOf(currentDate);
                        currentMonth = Integer.parseInt(dateArray[1]);
                        currentYear = Integer.parseInt(dateArray[2]);

                        //Displays Current Day Part Of Month
                        String weekPartofMonth = dateArray[0];
                        String weekPartofMonthType = dateArray[1];
                        String weekPartofYearType = dateArray[2];

                        Calendar dateCal = Calendar.getInstance();
                        dateCal.set(Calendar.DATE, currentDate);
                        dateCal.set(Calendar.MONTH, currentMonth-1);
                        dateCal.set(Calendar.YEAR, currentYear);
                        dayOfTheWeek = dateCal.get(Calendar.DAY_OF_WEEK);

                        // English Name
                        String[] Array_monthName_eng = getResources().getStringArray(R.array.english_month);
                        // The day-of-week name and the 1-based month are shifted to zero-based
                        // array indexes, as in the opening handler.
                        String eng_weekName = getResources().getStringArray(R.array.english_day)[dayOfTheWeek-1];
                        String monthName = Array_monthName_eng[currentMonth-1];
                        dateTextView.setText(eng_weekName+"-"+monthName+"-"+weekPartofMonth);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                        // Returning here keeps the code below from using currentDate/Month/Year,
                        // which are unassigned when parsing fails.
                        return;
                    }

                    try {
                        String dateStr2;

                        // use12HourClock is reset to false each time the notes panel opens, so the
                        // else branch is the one normally taken.
                        if (use12HourClock) {
                            // Get Current Time
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.MINUTE, 5);
                            // Calendar.HOUR runs from 0 to 11. For example, 12:30 pm gives 0,
                            // which is shown as 12.
                            int hour = calendar.get(Calendar.HOUR);
                            int minute = calendar.get(Calendar.MINUTE);
                            int AM_PM = calendar.get(Calendar.AM_PM);
                            if (hour == 0){
                                hour = 12;
                            }
                            hourOfDay = hour;
                            HomePage1.this.minute = minute;

                            hourText = "" + hour;
                            selectedDate= "" + minute;

                            if (AM_PM == 0){
                                amPm = "am";
                            }else{
                                amPm = "pm";
                            }

                            String hourString = String.valueOf(hourOfDay);
                            String minute1 = String.valueOf(HomePage1.this.minute);

                            if (hourOfDay<=9)
                                hourString = "0"+hourOfDay;

                            if (HomePage1.this.minute<=9)
                                minute1 = "0"+HomePage1.this.minute;

                            int displayHour = hourOfDay;
                            // With Calendar.HOUR the value never exceeds 11 here, so this
                            // subtraction only matters in the 24-hour branch.
                            if (displayHour>12){
                                displayHour = displayHour - 12;
                                hourString.length();
                            }
                            if (displayHour<=9)
                                dateStr2 = "0"+displayHour;
                            else
                                dateStr2 = ""+displayHour;

                            timeText.setText(dateStr2+":"+minute1+" "+amPm);
                        }else{
                            // Get Current Time
                            Calendar calendar = Calendar.getInstance();

                            calendar.add(Calendar.MINUTE, 5);
                            // HOUR_OF_DAY runs from 0 to 23. For example, 14 becomes 2 for
                            // display; 12 stays 12, and 0 is shown as 12.
                            int hour = calendar.get(Calendar.HOUR_OF_DAY);
                            int minute = calendar.get(Calendar.MINUTE);
                            int AM_PM = calendar.get(Calendar.AM_PM);
                            if (hour == 0){
                                hour = 12;
                            }
                            hourOfDay = hour;
                            HomePage1.this.minute = minute;

                            hourText = "" + hour;
                            selectedDate= "" + minute;

                            if (AM_PM == 0){
                                amPm = "am";
                            }else{
                                amPm = "pm";
                            }

                            String hourString = String.valueOf(hourOfDay);
                            String minute1 = String.valueOf(HomePage1.this.minute);

                            int displayHour = hourOfDay;
                            if (displayHour>12){
                                displayHour = displayHour - 12;
                                hourString.length();
                            }
                            // Pads single-digit minutes. For example, 7 is shown as "07".
                            if (HomePage1.this.minute<=9)
                                minute1 = "0"+HomePage1.this.minute;

                            if (displayHour<=9)
                                dateStr2 = "0"+displayHour;
                            else
                                dateStr2 = ""+displayHour;

                            timeText.setText(dateStr2+":"+minute1+" "+amPm);
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    try {

                        // Stores the pager date with a 1-based month. This replaces the today
                        // default set further down.
                        selectedDay = currentDate;
                        selectedMonth = currentMonth;
                        selectedYear = currentYear;

                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.add(Calendar.MINUTE, 5);
                        // Overwrites the hour stored by the display branch with the 24-hour value
                        // from a fresh now-plus-5-minutes reading. Midnight is stored as 12, so
                        // 23:58 stores hour 12, minute 3.
                        int hour = calendar1.get(Calendar.HOUR_OF_DAY);
                        int minute = calendar1.get(Calendar.MINUTE);
                        if (hour == 0){
                            hour = 12;
                        }
                        hourOfDay = hour;
                        HomePage1.this.minute = minute;

                        int mDate        = nowCalendar.get(Calendar.DATE);
                        int mMonth       = nowCalendar.get(Calendar.MONTH) + 1;
                        int mYear        = nowCalendar.get(Calendar.YEAR);

                        if(currentDate<mDate && currentDate>mDate)
                        {
                            return;
                        }

                        // Same year: the toggle flips only when the selected month is not before
                        // the captured month. An earlier month returns with nothing changed.
                        // remindMeEnabled is not touched here; the save handler recomputes it from
                        // the layout's visibility.
                        if (currentYear == mYear){
                            if(currentMonth>=mMonth){

                                if(remainMeLayout.getVisibility() == View.VISIBLE)
                                {
                                    remainMeLayout.setVisibility(View.GONE);
                                    remindTextView.setTextColor(getResources().getColor(R.color.light_gray));
                                    return;
                                }
                                remainMeLayout.setVisibility(View.VISIBLE);
                                remindTextView.setTextColor(getResources().getColor(R.color.dark_gray));

                            }
                            return;
                        }
                        // A later year flips both the layout and remindMeEnabled. An earlier year
                        // falls through with nothing changed.
                        if (currentYear > mYear){
                            if(remainMeLayout.getVisibility() == View.VISIBLE)
                            {
                                remainMeLayout.setVisibility(View.GONE);
                                remindTextView.setTextColor(getResources().getColor(R.color.light_gray));
                                remindMeEnabled = false;
                            }
                            else {
                                remainMeLayout.setVisibility(View.VISIBLE);
                                remindTextView.setTextColor(getResources().getColor(R.color.dark_gray));
                                remindMeEnabled = true;
                            }
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }
            });


            // Defaults to today, with a 1-based month, until a page date is picked.
            Calendar now = Calendar.getInstance();
            selectedYear = now.get(Calendar.YEAR);
            selectedMonth = now.get(Calendar.MONTH) + 1;
            selectedDay = now.get(Calendar.DATE);


            dateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remainderDateOnclickAction();
                }
            });

            dateTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remainderDateOnclickAction();
                }
            });

            timeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remainderTimeOnclickAction();
                }
            });

            timeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remainderTimeOnclickAction();
                }
            });


            // This local shadows the field of the same name, and the cancel handler captures it.
            final InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            bottomMenuLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            cancelTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        // Hides the keyboard before leaving, so it does not stay up over the next
                        // screen.
                        inputMethodManager.hideSoftInputFromWindow(cancelTextView.getWindowToken(), 0);

                        MiddlewareInterface.zoomAnimation1(HomePage1.this,cancelTextView).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                                // Cancel throws away all entered state by starting a fresh
                                // HomePage1 and finishing this one. The new instance does not
                                // receive the pager position.
                                Intent i = new Intent(HomePage1.this,HomePage1.class);
                                startActivity(i);
                                finish();

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });


                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }



                }
            });




            dateTextView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    try {

                        // Disabled before the animation so repeated taps cannot start a second
                        // save. It is re-enabled only when the title is empty, or when the notes
                        // panel is opened again.
                        dateTextView2.setEnabled(false);
                        MiddlewareInterface.zoomAnimation1(HomePage1.this,dateTextView2).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                                try {


                                    // Thread implements Runnable. runOnUiThread only calls its
                                    // run() on the UI thread and no separate thread is started.
                                    // Because onAnimationEnd is already on the UI thread, the body
                                    // usually runs immediately.
                                    HomePage1.this.runOnUiThread(new Thread(new Runnable() {
                                        @Override
                                        public void run() {

                                            try {

                                                // Only the length is checked, so a title made only
                                                // of spaces counts as present.
                                                int length = String.valueOf(titleEdit.getText()).length();
                                                if (length >= 1) {

                                                    // fromMonthView is set before notesSaveEdit is
                                                    // called, so the save sees it.
                                                    fromMonthView = true;

                                                    // The toggle state is read from the layout's
                                                    // visibility at save time rather than from the flag
                                                    // kept by the toggle handler.
                                                    remindMeEnabled = remainMeLayout.getVisibility() == View.VISIBLE;

                                                    notesSaveEdit();
                                                }else{

                                                    dateTextView2.setEnabled(true);

                                                    Toast.makeText(getApplicationContext(), "Please enter title", Toast.LENGTH_LONG).show();
                                                }

                                            }catch (Exception e)
                                            {
                                                e.printStackTrace();
                                            }



                                        }
                                    }));

                                }catch (Exception e)
                                {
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


                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }




                }
            });


        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public class downloadRasiUpdateImgTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Any failure during the download is swallowed, and onPostExecute still runs with a
            // null result.
            try {
                downloadOfflineRasiUpdateImages();
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    private void restartIfPagerEmpty() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.pager);
        // The app restarts when the pager view is missing, has no adapter, or its adapter holds
        // zero items.
        if (recyclerView == null || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            restartApp();
        }
    }

    private void lastUpdateResponse(JSONObject json) {
        if (json != null) {
            try {
                String strHMLastUpdate, strHMLastUpdateYear;
                String raasiLastUpdate;

                // isNull is true for both a missing key and JSON null. Checking it first maps both
                // to "", whereas optString on JSON null would return the text "null".
                if (json.isNull("hm_ltup"))
                    strHMLastUpdate = "";
                else
                    strHMLastUpdate = json.optString("hm_ltup");

                if (json.isNull("hm_lt19"))
                    strHMLastUpdateYear = "";
                else
                    strHMLastUpdateYear = json.optString("hm_lt19");

                // POST_USER_DETAIL_URL is overwritten only when the key is present. A missing key
                // keeps the previous value.
                if (json.has("reg_and")) {
                    if (json.isNull("reg_and"))
                        MiddlewareInterface.POST_USER_DETAIL_URL = "";
                    else
                        MiddlewareInterface.POST_USER_DETAIL_URL = json.optString("reg_and");
                }

                if (json.has("rs_ltup")) {
                    if (json.isNull("rs_ltup"))
                        raasiLastUpdate = "";
                    else
                        raasiLastUpdate = json.optString("rs_ltup");
                    strRaasiLastupdate = json.isNull("rs_ltup") ? "" : json.optString("rs_ltup");
                } else {
                    raasiLastUpdate = null;
                }

                // Like the month-view timestamps below, this static field is only updated when its
                // key is present. Otherwise the earlier value stays.
                if (json.has("mthvw_ltup")) {
                    monthcalendarLastUpdate = json.isNull("mthvw_ltup") ? "" : json.optString("mthvw_ltup");
                }
                if (json.has("mthvw_ltup19")) {
                    monthview_lastupdated2019 = json.isNull("mthvw_ltup19") ? "" : json.optString("mthvw_ltup19");
                }

                // Category Details
                if (json.has("cat_ltup")) {
                    if (json.isNull("cat_ltup"))
                        strCateogryLastUpdated = "";
                    else
                        strCateogryLastUpdated = json.optString("cat_ltup");
                }

                String defPostDate = MiddlewareInterface.sharedPref.getString("lastupdatestring222", "2019-06-27 12:42:46");
                String defPostDate19 = MiddlewareInterface.sharedPref.getString("lastupdatestring2222019", "2019-06-27 12:42:46");
                String defRaashiDate = MiddlewareInterface.sharedPref.getString("lastraasiupdatestring", "false");

                if (!strHMLastUpdate.equalsIgnoreCase(defPostDate)) {
                    MiddlewareInterface.prefEditor.putString("lastupdatestring1", strHMLastUpdate);
                    MiddlewareInterface.prefEditor.putBoolean("lastupdateHomePage1", true);
                    MiddlewareInterface.prefEditor.putBoolean("isUpdate", true);
                    MiddlewareInterface.prefEditor.apply();
                } else {
                    MiddlewareInterface.prefEditor.putBoolean("isUpdate", false);
                    MiddlewareInterface.prefEditor.apply();
                }

                if (!strHMLastUpdateYear.equalsIgnoreCase(defPostDate19)) {
                    MiddlewareInterface.prefEditor.putString("lastupdatestringToYear", strHMLastUpdateYear);
                    MiddlewareInterface.prefEditor.putBoolean("isUpdateToYear", true);
                    MiddlewareInterface.prefEditor.apply();
                } else {
                    MiddlewareInterface.prefEditor.putBoolean("isUpdateToYear", false);
                    MiddlewareInterface.prefEditor.apply();
                }

                // When the response has no "rs_ltup", raasiLastUpdate is null and
                // equalsIgnoreCase(null) is always false, so this branch always runs in that case.
                // Passing null to putString removes the stored key. On first run the stored
                // default is "false", so any real server value counts as a change.
                if (!defRaashiDate.equalsIgnoreCase(raasiLastUpdate)) {
                    MiddlewareInterface.prefEditor.putString("lastraasiupdatestring", raasiLastUpdate);
                    MiddlewareInterface.prefEditor.putBoolean("isRaasiUpdate", true);
                    try {
                        if (json.has("offline-icons")) {
                            JSONArray dateSplitter = json.getJSONArray("offline-icons");
                            // The list is rebuilt only when the raasi timestamp changed and the
                            // response carries "offline-icons". A null "img" is stored as "" so
                            // list positions stay aligned with the array.
                            offlineRasiUpdateIconsList = new ArrayList<String>();
                            for (int i = 0; i < dateSplitter.length(); i++) {
                                JSONObject jObjectdate = dateSplitter.getJSONObject(i);
                                String strOfflineRasiIcons = "";
                                if (jObjectdate.isNull("img")) {
                                    strOfflineRasiIcons = "";
                                } else {
                                    strOfflineRasiIcons = jObjectdate.optString("img");
                                }
                                offlineRasiUpdateIconsList.add(strOfflineRasiIcons);
                            }
                            if (AMI.isOnline(HomePage1.this)) {
                                // Running on the thread pool means this download is not queued
                                // behind other AsyncTasks on the default serial executor.
                                new downloadRasiUpdateImgTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Cached categories are dropped whenever the raasi timestamp changes. A
                    // failure here is only logged and does not stop the apply() below.
                    try {
                        databaseHelper.deleteCategory("9");
                        databaseHelper.deleteCategory("10");
                        databaseHelper.deleteCategory("417");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MiddlewareInterface.prefEditor.apply();
                } else {
                    MiddlewareInterface.prefEditor.putBoolean("isRaasiUpdate", false);
                    MiddlewareInterface.prefEditor.apply();
                }

                // These are read back from sharedPref right after apply(). apply() updates the
                // in-memory preferences at once, so the values just written above are what gets
                // read here.
                Boolean isUpdate = MiddlewareInterface.sharedPref.getBoolean("isUpdate", false);
                Boolean isUpdateToYear = MiddlewareInterface.sharedPref.getBoolean("isUpdateToYear", false);
                Boolean isFirstLoadhomepage = MiddlewareInterface.sharedPref.getBoolean("isFirstLoadhomepage", false);

                int intDateSize = urlList.size();
                // This line sits outside the inner try. If selectedIndex is out of range for
                // urlList, the outer catch ends the method and no page is loaded.
                currentUrl = (String) urlList.get(selectedIndex);
                try {
                    // Entries are split on "-" and indexes 1 and 2 are taken, e.g. "2019-06-27"
                    // gives month "06" and day "27". A shorter entry throws and leaves
                    // currentMonth and currentDay unchanged.
                    String[] separated = ((String) dateList.get(selectedIndex)).split("-");
                    currentMonth = separated[1];
                    currentDay = separated[2];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressBar.setVisibility(View.VISIBLE);
                // When offline, the cache is kept and nothing is deleted, because there is no way
                // to refetch.
                if (!AMI.isOnline(this)) {
                    isUpdate = false;
                }
                if (isUpdate) {
                    try {
                        deleteCache(HomePage1.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The else-if below tests the same years and takes the case where the to-year
                    // changed too.
                    if (fromYearText.equalsIgnoreCase(String.valueOf(MiddlewareInterface.iFromYear)) && toYearText.equalsIgnoreCase(String.valueOf(MiddlewareInterface.iToYear)) && !isUpdateToYear) {
                        for (int i = 0; i < 12; i++) {
                            int month = i + 1;
                            String url = MiddlewareInterface.HOMEFEED_URL + "?Month=" + month + "&Year=" + MiddlewareInterface.iFromYear;
                            databaseHelper.deleteCategory(url);
                        }
                    } else if (fromYearText.equalsIgnoreCase(String.valueOf(MiddlewareInterface.iFromYear)) && (toYearText.equalsIgnoreCase(String.valueOf(MiddlewareInterface.iToYear)))) {
                        if (isUpdateToYear && isUpdate) {
                            int month = 1;
                            int year = MiddlewareInterface.iFromYear;
                            // This walks 24 months: iterations 0 to 11 cover months 1 to 12 of
                            // iFromYear. When month reaches 13 it resets to 1 and switches to
                            // iToYear, so iterations 12 to 23 cover months 1 to 12 of iToYear.
                            for (int i = 0; i < 24; i++) {
                                if (month == 13) {
                                    month = 1;
                                    year = MiddlewareInterface.iToYear;
                                }
                                String url = MiddlewareInterface.HOMEFEED_URL + "?Month=" + month + "&Year=" + year;
                                databaseHelper.deleteCategory(url);
                                month++;

                            }
                        } else if (isUpdate) {
                            for (int i = 0; i < 12; i++) {
                                int month = i + 1;
                                String url = MiddlewareInterface.HOMEFEED_URL + "?Month=" + month + "&Year=" + MiddlewareInterface.iFromYear;
                                databaseHelper.deleteCategory(url);
                            }
                        } else if (isUpdateToYear) {
                            for (int i = 0; i < 12; i++) {
                                int month = i + 1;
                                String url = MiddlewareInterface.HOMEFEED_URL + "?Month=" + month + "&Year=" + MiddlewareInterface.iToYear;
                                databaseHelper.deleteCategory(url);
                            }
                        }
                    }
                    if (MiddlewareInterface.DEEPLINKING_ID == null) {
                        AMI.GetDataFromURLHome(HomePage1.this, currentUrl, "HomePage1", 1, HomePage1.this, databaseHelper);
                    } else if (MiddlewareInterface.DEEPLINKING_ID.equalsIgnoreCase("-11")) {
                        // For deep link id "-11", DEEPLINKING_LINK holds an index into dateList
                        // and urlList. A non-numeric or out-of-range value throws, the outer catch
                        // swallows it, and the deep link fields are then left uncleared.
                        int intdateindex = Integer.parseInt(MiddlewareInterface.DEEPLINKING_LINK);
                        String[] separated = ((String) dateList.get(intdateindex)).split("-");
                        String strMonth = separated[1];
                        String strDay = separated[2];
                        progressBar.setVisibility(View.VISIBLE);
                        selectedIndex = intdateindex;
                        currentMonth = strMonth;
                        currentDay = strDay;
                        String currenturl = (String) urlList.get(intdateindex);
                        AMI.GetDataFromURLHome(HomePage1.this, currenturl, "HomePage1", 1, HomePage1.this, databaseHelper);
                        // Clearing both fields makes the deep link apply only once. Later loads
                        // fall back to currentUrl.
                        MiddlewareInterface.DEEPLINKING_LINK = null;
                        MiddlewareInterface.DEEPLINKING_ID = null;
                    } else {
                        AMI.GetDataFromURLHome(HomePage1.this, currentUrl, "HomePage1", 1, HomePage1.this, databaseHelper);
                    }
                } else {
                    if (MiddlewareInterface.DEEPLINKING_ID == null) {

                        // Without an update, a page with a cached entry is loaded through
                        // GetDataFromURLHome. A page with no cached entry goes to createItem(1)
                        // instead.
                        if (databaseHelper.getCategory(currentUrl) != null) {
                            try {
                                AMI.GetDataFromURLHome(HomePage1.this, currentUrl, "HomePage1", 1, HomePage1.this, databaseHelper);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            createItem(1);
                        }
                    } else if (MiddlewareInterface.DEEPLINKING_ID.equalsIgnoreCase("-11")) {
                        int intdateindex = Integer.parseInt(MiddlewareInterface.DEEPLINKING_LINK);
                        String[] separated = ((String) dateList.get(intdateindex)).split("-");
                        String strMonth = separated[1];
                        String strDay = separated[2];
                        progressBar.setVisibility(View.VISIBLE);
                        selectedIndex = intdateindex;
                        currentMonth = strMonth;
                        currentDay = strDay;
                        String currenturl = (String) urlList.get(intdateindex);
                        AMI.GetDataFromURLHome(HomePage1.this, currenturl, "HomePage1", 1, HomePage1.this, databaseHelper);
                        MiddlewareInterface.DEEPLINKING_LINK = null;
                        MiddlewareInterface.DEEPLINKING_ID = null;
                    } else {
                        AMI.GetDataFromURLHome(HomePage1.this, currentUrl, "HomePage1", 1, HomePage1.this, databaseHelper);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void menuTask(boolean doUpdateFlag, JSONObject json) {
        if (doUpdateFlag) {
            try {
                // Locale.UK keeps the month abbreviation in English whatever the device locale is,
                // e.g. "27-Jun-2019" for the "dd-MMM-yyyy" pattern.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.UK);
                Calendar c = Calendar.getInstance();
                String strCurrentDate = sdf.format(c.getTime());
                MiddlewareInterface.prefEditor.putString("dmrcdate", strCurrentDate);
                MiddlewareInterface.prefEditor.apply();
            } catch (Exception e) {
            }
        }

        try {
            // The response is handed to an AsyncTask. Any exception thrown while starting it is
            // logged, not rethrown.
            new HomePage1FeedResponse(this).execute(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void menuTaskLastUpdate(boolean doUpdateFlag, JSONObject json) {
        if (doUpdateFlag) {
            try {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.UK);
                Calendar c = Calendar.getInstance();
                String strCurrentDate = sdf.format(c.getTime());
                MiddlewareInterface.prefEditor.putString("dmrcdate", strCurrentDate);
                MiddlewareInterface.prefEditor.apply();
            } catch (Exception e) {
            }
        }

        try {
            new LastUpdateFeedResponse(this).execute(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs downloadOfflineImages on a background thread. Any exception it throws is dropped
     * without logging, and the pre and post hooks add nothing beyond the base class.
     */
    public class downloadImgTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... aParams) {

            try {
                downloadOfflineImages();
            } catch (Exception err) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }

    /**
     * Adds a new note (reminderSet false) or edits the open one (reminderSet true), with or
     * without a reminder (remindMeEnabled). Afterwards it rebuilds the pager adapter on the same
     * page and hides the editor and keyboard.
     */
    private void notesSaveEdit() {
        try {
            String amPmValue = "am";
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // The selected fields are set on a calendar, so calendarSpecDate is the reminder's
            // own date and time. selectedMonth is 1-based (1 to 12), hence the subtraction.
            Calendar calendarSpecDate = Calendar.getInstance();
            calendarSpecDate.set(selectedYear, selectedMonth - 1, selectedDay);
            calendarSpecDate.set(Calendar.HOUR, hourOfDay % 12);
            calendarSpecDate.set(Calendar.MINUTE, minute);

            try {
                // A null amPm throws, and the inner handler only logs it. An empty amPm leaves
                // AM_PM as it is. A pm value sets the afternoon half of the day.
                if (amPm.length() > 0) {
                    if (amPm.equalsIgnoreCase("am")) {
                        calendarSpecDate.set(Calendar.AM_PM, 0);
                    } else {
                        calendarSpecDate.set(Calendar.AM_PM, 1);
                    }
                }
            } catch (Exception err) {
                err.printStackTrace();
            }

            // The comparison stamp is the present moment.
            Calendar calendarCurrentDate = Calendar.getInstance();

            long specDate = calendarSpecDate.getTimeInMillis();
            final long currentDateTimeStamp = calendarCurrentDate.getTimeInMillis();

            // Boxed Boolean: a null value throws on unboxing and is caught by the outermost
            // handler.
            if (remindMeEnabled) {
                // Compares the two stamps built above. When the reminder falls before the
                // current one, nothing is saved yet: the dialog decides, and the method returns.
                if (specDate < currentDateTimeStamp) {
                    dateTextView2.setEnabled(true);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                            HomePage1.this);

                    alertDialog.setTitle("Alert");

                    alertDialog.setMessage("You can't set reminder for the day, Are you sure want to save note?")
                            .setCancelable(false)

                            // Save the note without a reminder
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dateTextView2.setEnabled(true);
                                    remindMeEnabled = false;
                                    // Clearing remindMeEnabled before the recursive call sends the
                                    // retry into the no-reminder branch. savePrevDateNote makes
                                    // that branch store the note under the selected day instead of
                                    // the pager date.
                                    savePrevDateNote = true;
                                    notesSaveEdit();
                                }
                            })

                            .setNegativeButton("No",
                                    new DialogInterface.OnClickListener() {
                                        // "No" saves nothing. It only hides the keyboard and the
                                        // editor panel.
                                        public void onClick(DialogInterface dialog, int id) {
                                            inputMethodManager.hideSoftInputFromWindow(descriptionEdit.getWindowToken(), 0);
                                            inputMethodManager.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
                                            bottomMenuLayout2.setVisibility(View.GONE);

                                            dialog.cancel();
                                        }
                                    });

                    AlertDialog altDialog = alertDialog.create();
                    altDialog.show();
                    dateTextView2.setEnabled(true);
                    // Returns before the shared cleanup at the end of the method. The progress bar
                    // was hidden above, and remindMeEnabled stays true until the dialog is
                    // answered.
                    return;
                }

                Calendar calendar2 = Calendar.getInstance();
                // dateList entries are "day-month-year" strings with a 1-based month, so the split
                // gives [day, month, year]. For example, day 5 and month 3 become calendar index
                // 2.
                String parentParts[] = dateList.get(recyclerViewPager.getCurrentPosition()).split("-");
                int day2, month2;
                day2 = Integer.parseInt(parentParts[0]);
                month2 = Integer.parseInt(parentParts[1]) - 1;
                calendar2.set(Calendar.YEAR, Integer.parseInt(parentParts[2]));
                calendar2.set(Calendar.MONTH, month2);
                calendar2.set(Calendar.DATE, day2);
                // Reading the date back picks up Calendar's lenient normalisation. A day past the
                // end of the month rolls into the next month, and the name lookups below use the
                // rolled values.
                day2 = calendar2.get(Calendar.DATE);
                int res = calendar2.get(Calendar.DAY_OF_WEEK);

                month2 = calendar2.get(Calendar.MONTH);
                // Only the date of calendar2 was set, so hour2 and minute2 are the current time of
                // day, not the note's time.
                int hour2 = calendar2.get(Calendar.HOUR_OF_DAY);
                int minute2 = calendar2.get(Calendar.MINUTE);
                String year2 = String.valueOf(calendar2.get(Calendar.YEAR));
                String[] monthNamesEnArr = getResources().getStringArray(R.array.english_month);

                String[] dayArrayEn = getResources().getStringArray(R.array.english_day);

                // DAY_OF_WEEK runs from 1 (Sunday) to 7, so res - 1 indexes a 7-entry array.
                // month2 is zero-based and indexes the 12-entry month array.
                String dayNameEn = dayArrayEn[res - 1];
                String monthName = monthNamesEnArr[(month2)];
                String strHour, strMin;
                // strHour is taken from the 24-hour value before the twelve-hour shift and is
                // replaced only when the shifted hour is 9 or less. So 15:07 gives "03:07 pm",
                // 22:40 keeps "22:40 pm", 0:05 gives "12:05 am", and 12:30 stays "12:30 am".
                strMin = String.valueOf(minute2);
                strHour = String.valueOf(hour2);
                if (hour2 > 12) {
                    hour2 = hour2 - 12;
                    amPmValue = "pm";
                }
                if (hour2 <= 9) {
                    strHour = "0" + hour2;
                }
                if (minute2 <= 9) {
                    strMin = "0" + minute2;
                }
                if (hour2 == 0) {
                    strHour = "12";
                }
                String strSelectedDate = day2 + "-" + monthName + "-" + year2 + " " + strHour + ":" + strMin + " " + amPmValue;

                // reminderSet false means a new note. True means the open note is being edited
                // through noteKey.
                if (!reminderSet) {
                    String strDate;
                    try {
                        strDate = dateList.get(recyclerViewPager.getCurrentPosition());
                    } catch (Exception err) {
                        err.printStackTrace();
                        strDate = null;
                    }
                    try {
                        String titleText = String.valueOf(titleEdit.getText());
                        String descriptionText = String.valueOf(descriptionEdit.getText());
                        // At least one of title or description must contain a non-blank character,
                        // otherwise only a prompt is shown.
                        if (titleText.trim().length() > 0 || descriptionText.trim().length() > 0) {
                            Log.d("strSelectDate", strDate);
                            bottomMenuLayout2.setVisibility(View.GONE);
                            descriptionEdit.clearComposingText();
                            titleEdit.clearComposingText();
                            // The cast keeps only the low 32 bits of the millisecond clock, so the
                            // id can be negative. Two saves in the same millisecond share it. It
                            // serves as both the note key and the alarm id passed to
                            // setAlarmAction.
                            int counter = (int) System.currentTimeMillis();
                            String keyIdText = String.valueOf(counter);
                            try {
                                if (remindMeEnabled) {
                                    String dateStr = dateTextView.getText().toString();
                                    String timeStr = timeText.getText().toString();
                                    // timeText is expected as "h:mm suffix". Without a ':' the [1]
                                    // index below throws. The handler at the end of this block
                                    // only logs it, and the adapter refresh and success toast
                                    // still run.
                                    String[] amOrPmArr = timeStr.split(" ");
                                    String[] parts2 = amOrPmArr[0].split(":");
                                    if (amOrPmArr.length > 1) {
                                        timeSuffix = amOrPmArr[1];
                                    }
                                    // A "00" minute is rewritten to ":0" with the picked amPm.
                                    // For example, "7:00 pm" becomes "7:0 pm".
                                    if (parts2[1].equalsIgnoreCase("00")) {
                                        timeStr = parts2[0] + ":0 " + amPm;
                                    }

                                    // pendingText is "selectedDay-selectedMonth-selectedYear" with
                                    // a 1-based month. It serves as the note's date, as a
                                    // preference key, and as the prefix of the per-reminder key.
                                    pendingText = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                                    pendingText = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                                    String reminderDateTime = pendingText + " " + timeStr;
                                    // The alarm is scheduled only when both the date and time
                                    // labels hold text. The note is still stored either way.
                                    if (dateStr.length() > 0 && timeStr.length() > 0) {
                                        setAlarmAction(selectedYear, selectedMonth, selectedDay, hourOfDay, minute, counter, reminderDateTime);
                                    }

                                    // Reads noteSpecId + 1 without writing it back. Only the
                                    // no-reminder path stores the incremented counter.
                                    calendarEventData = "" + (MiddlewareInterface.sharedPref.getInt("noteSpecId", 0) + 1);
                                    addnotesSyncWithCalendar(keyIdText, titleText, descriptionText, strSelectedDate, reminderDateTime);
                                    databaseHelper.addNotes(pendingText, keyIdText, titleText, descriptionText, strSelectedDate, reminderDateTime, calendarEventData);

                                    // Two preference entries per reminder: pendingText maps to
                                    // itself as a day marker, and "pendingText~hourOfDay~minute"
                                    // maps to the reminder text. apply() writes asynchronously.
                                    MiddlewareInterface.prefEditor.putString(pendingText, pendingText);
                                    String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                                    MiddlewareInterface.prefEditor.putString(keyStringList, reminderDateTime);
                                    MiddlewareInterface.prefEditor.apply();
                                } else {
                                    int noteOccurrenceCount = MiddlewareInterface.sharedPref.getInt("noteSpecId", 0) + 1;
                                    calendarEventData = "" + noteOccurrenceCount;
                                    // Adds five minutes with no carry into the hour, so minute
                                    // "58" becomes "63". strHour is at most 12 except in the
                                    // kept-24-hour case, where "22" becomes 10.
                                    String mins = "" + (Integer.parseInt(strMin) + 5);
                                    int hrs24 = Integer.parseInt(strHour);
                                    String hours = "" + (hrs24 > 12 ? hrs24 - 12 : hrs24);
                                    String noteDateTime = selectedDay + "-" + selectedMonth + "-" + selectedYear + " " + hours + ":" + mins + " " + amPm;
                                    try {
                                        // Always lands in the handler below, which saves the note without a reminder
                                        throw new NullPointerException();
                                    } catch (Exception err) {
                                        err.printStackTrace();
                                        addnotesSyncWithCalendar(keyIdText, titleText, descriptionText, noteDateTime, noteDateTime);
                                        // The note is filed under the pager date (strDate) with a
                                        // null reminder, and noteSpecId is advanced to the value
                                        // used above.
                                        databaseHelper.addNotes(strDate, keyIdText, titleText, descriptionText, strSelectedDate, null, calendarEventData);
                                        MiddlewareInterface.prefEditor.putString(pendingText, pendingText);
                                        MiddlewareInterface.prefEditor.putInt("noteSpecId", noteOccurrenceCount);
                                        MiddlewareInterface.prefEditor.apply();
                                    }
                                }
                            } catch (Exception err) {
                                err.printStackTrace();
                            }

                            // currPosition is read from the pager, but strCategoryIdText is looked
                            // up with the currentPosition field. These are separate sources.
                            int currPosition = recyclerViewPager.getCurrentPosition();
                            String strCategoryIdText = dateList.get(currentPosition);
                            int totalCount = dateList.size();

                            // Start -- Update Controls
                            if (recyclerViewPager != null) {
                                // The adapter is rebuilt so the pages show the saved note.
                                // Arguments are positional and todaySpecialBigImages appears at two
                                // positions, so any change has to stay in step with the
                                // RecyclerAdapter constructor.
                                adapter = new RecyclerAdapter(this, totalCount, urlList, userName, categoryTitle,
                                        userRaasi, languageK,
                                        launchFlag, firstInstallDone, progressBar, dateTextView2, englishDates,
                                        englishMonths, thithiIcon1List, muhoorthamIcons, thithiIcon2List, specialImages,
                                        thithiNames, thithiDates, thithi2Names, thithi2Dates, natchathiramDateList,
                                        santhirashtramamList, nokkunaalList, rasiNames, todayHistoryItems,
                                        upcomingFunctionItems, upcomingFunctionTitles, rasiPalanLists, upcomingFunctionLists,
                                        rasiPalans, todayHistoryTitles, tamilDays,
                                        tamilYears, tamilDates, muslimDates, todaySpecials, todaySpecialSmallImages,
                                        todaySpecialBigImages, nallaneramList, raaguList,
                                        kuligaiList, yemakandamList, sulamList, parikaramList, sunriseList, sunsetList,
                                        yogamList, natchathiramList, thithiTimes, thithiSpecials, thithiIcons, santhirashtramams,
                                        thithiList, muhoorthamIconList, todaySpecialLinks, thithi2Times,
                                        natchathiram2List, natchathiram2Items, holidays, todayHistoryLists, tamilMonths,
                                        todaySpecialBigImages, muslimMonths, todayThoughts, kuralVilakkams, santhirashtramam1List,
                                        nokkunaals, nokkuImages, nextYearUpdate, nextYearLink, strCategoryIdText, thiruvalluvarImage,
                                        bottomMenuLayout2, thithiNatchathiramText, nallaneramLabel, raaguLabel,
                                        kuligaiLabel, yemakandamLabel, thithiLabel, thithiTimeLabel, yogamLabel,
                                        santhirashtramamLabel, natchathiramLabel, sulamLabel, parikaramLabel, sunriseLabel,
                                        sunsetLabel, moonIcons);
                                // Setting a new adapter resets the pager. The scroll that follows
                                // returns to the page that was open.
                                recyclerViewPager.setAdapter(adapter);
                                // Scroll To Previous Position
                                recyclerViewPager.scrollToPosition(currPosition);
                                // End -- Update Controls
                                try {
                                    PreloadImage();
                                    // THREAD_POOL_EXECUTOR lets the image download run alongside
                                    // other AsyncTasks instead of queueing on the default serial
                                    // executor.
                                    new downloadImgTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                } catch (Exception err) {
                                    err.printStackTrace();
                                }
                            }
                            dateTextView2.setEnabled(true);
                            Toast.makeText(getApplicationContext(), "Notes added successfully", Toast.LENGTH_LONG).show();
                        } else {
                            dateTextView2.setEnabled(true);
                            Toast.makeText(getApplicationContext(), "Please enter notes", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                } else if (calendarSpecDate.getTimeInMillis() >= calendarCurrentDate.getTimeInMillis()) {
                    try {
                        // pendingText still holds its value from the previous save here, since it
                        // is recomputed only below. The key removed uses the newly chosen
                        // hourOfDay and minute. When the key is absent, the default string also
                        // leads to removal.
                        String reminderDate = MiddlewareInterface.sharedPref.getString(pendingText, "checkvalue");
                        String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                        String reminderList = MiddlewareInterface.sharedPref.getString(keyStringList, "checkremindervalue");
                        if (!(reminderList.equalsIgnoreCase("strReminderDate"))) {
                            MiddlewareInterface.prefEditor.remove(keyStringList);
                        }
                        MiddlewareInterface.prefEditor.apply();
                    } catch (Exception err) {
                        err.printStackTrace();
                    }

                    try {
                        pendingText = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                        String titleText = String.valueOf(titleEdit.getText());
                        String descriptionText = String.valueOf(descriptionEdit.getText());
                        String patternTime = timeText.getText().toString();
                        String reminderDateTime = pendingText + " " + patternTime;
                        // A fresh id is generated for every edit. noteKey, noteTitle and
                        // noteDescription are passed alongside the new values to editNotes.
                        int counter = (int) System.currentTimeMillis();
                        String keyIdText = String.valueOf(counter);
                        try {
                            String[] parts = pendingText.split("-");
                            int noteDay, noteMonth, noteYear;
                            noteDay = Integer.parseInt(parts[0]);
                            noteMonth = Integer.parseInt(parts[1]);
                            noteYear = Integer.parseInt(parts[2]);
                            // The month in pendingText is 1-based, hence the - 1. If parsing
                            // fails, strSelectedDate keeps the value built from the pager date
                            // above.
                            strSelectedDate = noteDay + "-" + monthNamesEnArr[(noteMonth - 1)] + "-" + noteYear + " " + patternTime;
                        } catch (Exception err) {
                            err.printStackTrace();
                        }

                        databaseHelper.editNotes(pendingText, keyIdText, noteTitle, titleText, noteDescription, descriptionText, strSelectedDate, reminderDateTime, noteKey);
                        editnotesSyncWithCalendar(keyIdText, titleText, descriptionText, strSelectedDate, reminderDateTime);
                        Toast.makeText(getApplicationContext(), "Notes edited successfully", Toast.LENGTH_LONG).show();

                        MiddlewareInterface.prefEditor.putString(pendingText, pendingText);
                        String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                        MiddlewareInterface.prefEditor.putString(keyStringList, reminderDateTime);
                        MiddlewareInterface.prefEditor.apply();

                        if (remindMeEnabled) {
                            try {
                                String dateStr = dateTextView.getText().toString();
                                String timeStr = timeText.getText().toString();
                                // Same time parsing as in the add path, but on patternTime, which
                                // holds the same timeText string.
                                String[] amOrPmArr = patternTime.split(" ");
                                String[] parts2 = amOrPmArr[0].split(":");
                                if (amOrPmArr.length > 1) {
                                    timeSuffix = amOrPmArr[1];
                                }
                                if (parts2[1].equalsIgnoreCase("00")) {
                                    String hourPart = parts2[0];
                                }
                                if (dateStr.length() > 0 && timeStr.length() > 0) {
                                    setAlarmAction(selectedYear, selectedMonth, selectedDay, hourOfDay, minute, counter, reminderDateTime);
                                }
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                        }

                        editBackgroundLayout.setVisibility(View.GONE);
                        reminderSet = false;
                        bottomMenuLayout2.setVisibility(View.GONE);

                        int currPosition = recyclerViewPager.getCurrentPosition();
                        String strCategoryIdText = dateList.get(currentPosition);
                        int totalCount = dateList.size();

                        // Start -- Update Controls
                        if (recyclerViewPager != null) {
                            adapter = new RecyclerAdapter(this, totalCount, urlList, userName, categoryTitle,
                                    userRaasi, languageK,
                                    launchFlag, firstInstallDone, progressBar, dateTextView2, englishDates,
                                    englishMonths, thithiIcon1List, muhoorthamIcons, thithiIcon2List, specialImages,
                                    thithiNames, thithiDates, thithi2Names, thithi2Dates, natchathiramDateList,
                                    santhirashtramamList, nokkunaalList, rasiNames, todayHistoryItems,
                                    upcomingFunctionItems, upcomingFunctionTitles, rasiPalanLists, upcomingFunctionLists,
                                    rasiPalans, todayHistoryTitles, tamilDays,
                                    tamilYears, tamilDates, muslimDates, todaySpecials, todaySpecialSmallImages,
                                    todaySpecialBigImages, nallaneramList, raaguList,
                                    kuligaiList, yemakandamList, sulamList, parikaramList, sunriseList, sunsetList,
                                    yogamList, natchathiramList, thithiTimes, thithiSpecials, thithiIcons, santhirashtramams,
                                    thithiList, muhoorthamIconList, todaySpecialLinks, thithi2Times,
                                    natchathiram2List, natchathiram2Items, holidays, todayHistoryLists, tamilMonths,
                                    todaySpecialBigImages, muslimMonths, todayThoughts, kuralVilakkams, santhirashtramam1List,
                                    nokkunaals, nokkuImages, nextYearUpdate, nextYearLink, strCategoryIdText, thiruvalluvarImage,
                                    bottomMenuLayout2, thithiNatchathiramText, nallaneramLabel, raaguLabel,
                                    kuligaiLabel, yemakandamLabel, thithiLabel, thithiTimeLabel, yogamLabel,
                                    santhirashtramamLabel, natchathiramLabel, sulamLabel, parikaramLabel, sunriseLabel,
                                    sunsetLabel, moonIcons);
                            recyclerViewPager.setAdapter(adapter);
                            // Scroll To Previous Position
                            recyclerViewPager.scrollToPosition(currPosition);
                            // End -- Update Controls
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                } else {
                    // Editing with a reminder earlier than the current stamp only reports the
                    // problem. Nothing is stored.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    dateTextView2.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "You can't set reminder for the day", Toast.LENGTH_SHORT).show();
                }
            } else {
                // No-reminder path. The date formatting matches the branch above, except that amPm
                // is set explicitly to "am" or "pm".
                Calendar calendar2 = Calendar.getInstance();
                String parentParts[] = dateList.get(recyclerViewPager.getCurrentPosition()).split("-");
                int day2, month2;
                day2 = Integer.parseInt(parentParts[0]);
                month2 = Integer.parseInt(parentParts[1]) - 1;
                calendar2.set(Calendar.YEAR, Integer.parseInt(parentParts[2]));
                calendar2.set(Calendar.MONTH, month2);
                calendar2.set(Calendar.DATE, day2);
                day2 = calendar2.get(Calendar.DATE);
                int res = calendar2.get(Calendar.DAY_OF_WEEK);

                month2 = calendar2.get(Calendar.MONTH);
                int hour2 = calendar2.get(Calendar.HOUR_OF_DAY);
                int minute2 = calendar2.get(Calendar.MINUTE);
                String year2 = String.valueOf(calendar2.get(Calendar.YEAR));
                String[] monthNamesEnArr = getResources().getStringArray(R.array.english_month);

                String[] dayArrayEn = getResources().getStringArray(R.array.english_day);

                String dayNameEn = dayArrayEn[res - 1];
                String monthName = monthNamesEnArr[(month2)];
                String strHour, strMin;
                strMin = String.valueOf(minute2);
                strHour = String.valueOf(hour2);
                if (hour2 > 12) {
                    hour2 = hour2 - 12;
                    amPm = "pm";
                } else {
                    amPm = "am";
                }
                if (hour2 <= 9) {
                    strHour = "0" + hour2;
                }
                if (minute2 <= 9) {
                    strMin = "0" + minute2;
                }
                if (hour2 == 0) {
                    strHour = "12";
                }

                String strSelectedDate = day2 + "-" + monthName + "-" + year2 + " " + strHour + ":" + strMin + " " + amPm;

                if (!reminderSet) {
                    String strDate;
                    try {
                        strDate = dateList.get(recyclerViewPager.getCurrentPosition());
                    } catch (Exception err) {
                        err.printStackTrace();
                        strDate = null;
                    }
                    try {
                        String titleText = String.valueOf(titleEdit.getText());
                        String descriptionText = String.valueOf(descriptionEdit.getText());
                        if (titleText.trim().length() > 0 || descriptionText.trim().length() > 0) {
                            Log.d("strSelectDate", strDate);
                            bottomMenuLayout2.setVisibility(View.GONE);
                            descriptionEdit.clearComposingText();
                            titleEdit.clearComposingText();
                            int counter = (int) System.currentTimeMillis();
                            String keyIdText = String.valueOf(counter);
                            try {
                                if (remindMeEnabled) {
                                    String dateStr = dateTextView.getText().toString();
                                    String timeStr = timeText.getText().toString();
                                    String[] amOrPmArr = timeStr.split(" ");
                                    String[] parts2 = amOrPmArr[0].split(":");
                                    if (amOrPmArr.length > 1) {
                                        timeSuffix = amOrPmArr[1];
                                    }
                                    if (parts2[1].equalsIgnoreCase("00")) {
                                        timeStr = parts2[0] + ":0 " + amPm;
                                    }

                                    pendingText = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                                    pendingText = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                                    String reminderDateTime = pendingText + " " + timeStr;
                                    if (dateStr.length() > 0 && timeStr.length() > 0) {
                                        setAlarmAction(selectedYear, selectedMonth, selectedDay, hourOfDay, minute, counter, reminderDateTime);
                                    }

                                    calendarEventData = "" + (MiddlewareInterface.sharedPref.getInt("noteSpecId", 0) + 1);
                                    addnotesSyncWithCalendar(keyIdText, titleText, descriptionText, strSelectedDate, reminderDateTime);
                                    databaseHelper.addNotes(pendingText, keyIdText, titleText, descriptionText, strSelectedDate, reminderDateTime, calendarEventData);

                                    MiddlewareInterface.prefEditor.putString(pendingText, pendingText);
                                    String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                                    MiddlewareInterface.prefEditor.putString(keyStringList, reminderDateTime);
                                    MiddlewareInterface.prefEditor.apply();
                                } else {
                                    int noteOccurrenceCount = MiddlewareInterface.sharedPref.getInt("noteSpecId", 0) + 1;
                                    calendarEventData = "" + noteOccurrenceCount;
                                    String mins = "" + (Integer.parseInt(strMin) + 5);
                                    int hrs24 = Integer.parseInt(strHour);
                                    String hours = "" + (hrs24 > 12 ? hrs24 - 12 : hrs24);
                                    String noteDateTime = selectedDay + "-" + selectedMonth + "-" + selectedYear + " " + hours + ":" + mins + " " + amPm;
                                    try {
                                        // Always lands in the handler below, which saves the note without a reminder
                                        throw new NullPointerException();
                                    } catch (Exception err) {
                                        err.printStackTrace();
                                        // Unboxed, so a null value throws here and lands in the
                                        // handler at the end of this block. When set by the
                                        // dialog, the note is filed under the date part of
                                        // noteDateTime and keeps noteDateTime as its reminder
                                        // text. The flag is then cleared, and noteSpecId is not
                                        // advanced on this path.
                                        if (savePrevDateNote) {
                                            addnotesSyncWithCalendar(keyIdText, titleText, descriptionText, noteDateTime, noteDateTime);
                                            // noteDateTime starts with
                                            // "selectedDay-selectedMonth-selectedYear" followed by
                                            // a space, so the first token is that date.
                                            String noteDay = noteDateTime.split(" ")[0];
                                            databaseHelper.addNotes(noteDay, keyIdText, titleText, descriptionText, strSelectedDate, noteDateTime, calendarEventData);
                                            savePrevDateNote = false;
                                        } else {
                                            addnotesSyncWithCalendar(keyIdText, titleText, descriptionText, noteDateTime, noteDateTime);
                                            databaseHelper.addNotes(strDate, keyIdText, titleText, descriptionText, strSelectedDate, null, calendarEventData);
                                            MiddlewareInterface.prefEditor.putString(pendingText, pendingText);
                                            MiddlewareInterface.prefEditor.putInt("noteSpecId", noteOccurrenceCount);
                                            MiddlewareInterface.prefEditor.apply();
                                        }
                                    }
                                }
                            } catch (Exception err) {
                                err.printStackTrace();
                            }

                            int currPosition = recyclerViewPager.getCurrentPosition();
                            String strCategoryIdText = dateList.get(currentPosition);
                            int totalCount = dateList.size();

                            // Start -- Update Controls
                            if (recyclerViewPager != null) {
                                adapter = new RecyclerAdapter(this, totalCount, urlList, userName, categoryTitle,
                                        userRaasi, languageK,
                                        launchFlag, firstInstallDone, progressBar, dateTextView2, englishDates,
                                        englishMonths, thithiIcon1List, muhoorthamIcons, thithiIcon2List, specialImages,
                                        thithiNames, thithiDates, thithi2Names, thithi2Dates, natchathiramDateList,
                                        santhirashtramamList, nokkunaalList, rasiNames, todayHistoryItems,
                                        upcomingFunctionItems, upcomingFunctionTitles, rasiPalanLists, upcomingFunctionLists,
                                        rasiPalans, todayHistoryTitles, tamilDays,
                                        tamilYears, tamilDates, muslimDates, todaySpecials, todaySpecialSmallImages,
                                        todaySpecialBigImages, nallaneramList, raaguList,
                                        kuligaiList, yemakandamList, sulamList, parikaramList, sunriseList, sunsetList,
                                        yogamList, natchathiramList, thithiTimes, thithiSpecials, thithiIcons, santhirashtramams,
                                        thithiList, muhoorthamIconList, todaySpecialLinks, thithi2Times,
                                        natchathiram2List, natchathiram2Items, holidays, todayHistoryLists, tamilMonths,
                                        todaySpecialBigImages, muslimMonths, todayThoughts, kuralVilakkams, santhirashtramam1List,
                                        nokkunaals, nokkuImages, nextYearUpdate, nextYearLink, strCategoryIdText, thiruvalluvarImage,
                                        bottomMenuLayout2, thithiNatchathiramText, nallaneramLabel, raaguLabel,
                                        kuligaiLabel, yemakandamLabel, thithiLabel, thithiTimeLabel, yogamLabel,
                                        santhirashtramamLabel, natchathiramLabel, sulamLabel, parikaramLabel, sunriseLabel,
                                        sunsetLabel, moonIcons);
                                recyclerViewPager.setAdapter(adapter);
                                // Scroll To Previous Position
                                recyclerViewPager.scrollToPosition(currPosition);
                                // End -- Update Controls
                            }
                            dateTextView2.setEnabled(true);
                            Toast.makeText(getApplicationContext(), "Notes added successfully", Toast.LENGTH_LONG).show();
                        } else {
                            dateTextView2.setEnabled(true);
                            Toast.makeText(getApplicationContext(), "Please enter notes", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                } else if (remindMeEnabled) {
                    if (calendarSpecDate.getTimeInMillis() >= calendarCurrentDate.getTimeInMillis()) {
                        try {
                            String reminderDate = MiddlewareInterface.sharedPref.getString(pendingText, "checkvalue");
                            String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                            String reminderList = MiddlewareInterface.sharedPref.getString(keyStringList, "checkremindervalue");
                            if (!(reminderList.equalsIgnoreCase("strReminderDate"))) {
                                MiddlewareInterface.prefEditor.remove(keyStringList);
                            }
                            MiddlewareInterface.prefEditor.apply();
                        } catch (Exception err) {
                            err.printStackTrace();
                        }

                        try {
                            pendingText = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                            String titleText = String.valueOf(titleEdit.getText());
                            String descriptionText = String.valueOf(descriptionEdit.getText());

                            String patternTime = timeText.getText().toString();
                            String reminderDateTime;
                            if (remindMeEnabled) {
                                reminderDateTime = pendingText + " " + patternTime;
                            } else {
                                Calendar nowCalendar = Calendar.getInstance();
                                int hour = nowCalendar.get(Calendar.HOUR);
                                int minutes = nowCalendar.get(Calendar.MINUTE);
                                if (nowCalendar.get(Calendar.AM_PM) == Calendar.AM) {
                                    patternTime = hour + ":" + minutes + " am";
                                } else {
                                    patternTime = hour + ":" + minutes + " pm";
                                }
                                reminderDateTime = pendingText + " " + patternTime;
                            }

                            int counter = (int) System.currentTimeMillis();
                            String keyIdText = String.valueOf(counter);
                            try {
                                String[] parts = pendingText.split("-");
                                int noteDay, noteMonth, noteYear;
                                noteDay = Integer.parseInt(parts[0]);
                                noteMonth = Integer.parseInt(parts[1]);
                                noteYear = Integer.parseInt(parts[2]);
                                strSelectedDate = noteDay + "-" + monthNamesEnArr[(noteMonth - 1)] + "-" + noteYear + " " + patternTime;
                            } catch (Exception err) {
                                err.printStackTrace();
                            }

                            databaseHelper.editNotes(pendingText, keyIdText, noteTitle, titleText, noteDescription, descriptionText, strSelectedDate, reminderDateTime, noteKey);
                            editnotesSyncWithCalendar(keyIdText, titleText, descriptionText, strSelectedDate, reminderDateTime);
                            Toast.makeText(getApplicationContext(), "Notes edited successfully", Toast.LENGTH_LONG).show();

                            if (remindMeEnabled) {
                                MiddlewareInterface.prefEditor.putString(pendingText, pendingText);
                                String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                                MiddlewareInterface.prefEditor.putString(keyStringList, reminderDateTime);
                                MiddlewareInterface.prefEditor.apply();
                            }

                            if (remindMeEnabled) {
                                try {
                                    String dateStr = dateTextView.getText().toString();
                                    String timeStr = timeText.getText().toString();
                                    String[] amOrPmArr = patternTime.split(" ");
                                    String[] parts2 = amOrPmArr[0].split(":");
                                    if (amOrPmArr.length > 1) {
                                        timeSuffix = amOrPmArr[1];
                                    }
                                    if (parts2[1].equalsIgnoreCase("00")) {
                                        String hourPart = parts2[0];
                                    }
                                    if (dateStr.length() > 0 && timeStr.length() > 0) {
                                        setAlarmAction(selectedYear, selectedMonth, selectedDay, hourOfDay, minute, counter, reminderDateTime);
                                    }
                                } catch (Exception err) {
                                    err.printStackTrace();
                                }
                            }

                            editBackgroundLayout.setVisibility(View.GONE);
                            reminderSet = false;
                            bottomMenuLayout2.setVisibility(View.GONE);

                            int currPosition = recyclerViewPager.getCurrentPosition();
                            String strCategoryIdText = dateList.get(currentPosition);
                            int totalCount = dateList.size();

                            // Start -- Update Controls
                            if (recyclerViewPager != null) {
                                adapter = new RecyclerAdapter(this, totalCount, urlList, userName, categoryTitle,
                                        userRaasi, languageK,
                                        launchFlag, firstInstallDone, progressBar, dateTextView2, englishDates,
                                        englishMonths, thithiIcon1List, muhoorthamIcons, thithiIcon2List, specialImages,
                                        thithiNames, thithiDates, thithi2Names, thithi2Dates, natchathiramDateList,
                                        santhirashtramamList, nokkunaalList, rasiNames, todayHistoryItems,
                                        upcomingFunctionItems, upcomingFunctionTitles, rasiPalanLists, upcomingFunctionLists,
                                        rasiPalans, todayHistoryTitles, tamilDays,
                                        tamilYears, tamilDates, muslimDates, todaySpecials, todaySpecialSmallImages,
                                        todaySpecialBigImages, nallaneramList, raaguList,
                                        kuligaiList, yemakandamList, sulamList, parikaramList, sunriseList, sunsetList,
                                        yogamList, natchathiramList, thithiTimes, thithiSpecials, thithiIcons, santhirashtramams,
                                        thithiList, muhoorthamIconList, todaySpecialLinks, thithi2Times,
                                        natchathiram2List, natchathiram2Items, holidays, todayHistoryLists, tamilMonths,
                                        todaySpecialBigImages, muslimMonths, todayThoughts, kuralVilakkams, santhirashtramam1List,
                                        nokkunaals, nokkuImages, nextYearUpdate, nextYearLink, strCategoryIdText, thiruvalluvarImage,
                                        bottomMenuLayout2, thithiNatchathiramText, nallaneramLabel, raaguLabel,
                                        kuligaiLabel, yemakandamLabel, thithiLabel, thithiTimeLabel, yogamLabel,
                                        santhirashtramamLabel, natchathiramLabel, sulamLabel, parikaramLabel, sunriseLabel,
                                        sunsetLabel, moonIcons);
                                recyclerViewPager.setAdapter(adapter);
                                // Scroll To Previous Position
                                recyclerViewPager.scrollToPosition(currPosition);
                                // End -- Update Controls
                            }
                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                    } else {
                        dateTextView2.setEnabled(true);
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        Toast.makeText(getApplicationContext(), "Please select valid date and time", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Editing an existing note while no reminder is requested.
                    try {
                        String reminderDate = MiddlewareInterface.sharedPref.getString(pendingText, "checkvalue");
                        String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                        String reminderList = MiddlewareInterface.sharedPref.getString(keyStringList, "checkremindervalue");
                        if (!(reminderList.equalsIgnoreCase("strReminderDate"))) {
                            MiddlewareInterface.prefEditor.remove(keyStringList);
                        }
                        MiddlewareInterface.prefEditor.apply();
                    } catch (Exception err) {
                        err.printStackTrace();
                    }

                    try {
                        pendingText = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                        String titleText = String.valueOf(titleEdit.getText());
                        String descriptionText = String.valueOf(descriptionEdit.getText());

                        String patternTime = timeText.getText().toString();
                        String reminderDateTime;
                        if (remindMeEnabled) {
                            reminderDateTime = pendingText + " " + patternTime;
                        } else {
                            // Calendar.HOUR is 0 to 11 and neither part is padded, so 12:05 pm
                            // gives "0:5 pm".
                            Calendar nowCalendar = Calendar.getInstance();
                            int hour = nowCalendar.get(Calendar.HOUR);
                            int minutes = nowCalendar.get(Calendar.MINUTE);
                            if (nowCalendar.get(Calendar.AM_PM) == Calendar.AM) {
                                patternTime = hour + ":" + minutes + " am";
                            } else {
                                patternTime = hour + ":" + minutes + " pm";
                            }
                            reminderDateTime = pendingText + " " + patternTime;
                        }

                        int counter = (int) System.currentTimeMillis();
                        String keyIdText = String.valueOf(counter);

                        try {
                            String[] parts = pendingText.split("-");
                            int noteDay, noteMonth, noteYear;
                            noteDay = Integer.parseInt(parts[0]);
                            noteMonth = Integer.parseInt(parts[1]);
                            noteYear = Integer.parseInt(parts[2]);
                            strSelectedDate = noteDay + "-" + monthNamesEnArr[(noteMonth - 1)] + "-" + noteYear + " " + patternTime;
                        } catch (Exception err) {
                            err.printStackTrace();
                        }

                        // The stored note gets a null reminder, while the calendar sync still
                        // receives reminderDateTime built from the current time.
                        databaseHelper.editNotes(pendingText, keyIdText, noteTitle, titleText, noteDescription, descriptionText, strSelectedDate, null, noteKey);
                        editnotesSyncWithCalendar(keyIdText, titleText, descriptionText, strSelectedDate, reminderDateTime);
                        Toast.makeText(getApplicationContext(), "Notes edited successfully", Toast.LENGTH_LONG).show();

                        if (remindMeEnabled) {
                            MiddlewareInterface.prefEditor.putString(pendingText, pendingText);
                            String keyStringList = pendingText + "~" + hourOfDay + "~" + minute;
                            MiddlewareInterface.prefEditor.putString(keyStringList, reminderDateTime);
                            MiddlewareInterface.prefEditor.apply();
                        }

                        if (remindMeEnabled) {
                            try {
                                String dateStr = dateTextView.getText().toString();
                                String timeStr = timeText.getText().toString();
                                String[] amOrPmArr = patternTime.split(" ");
                                String[] parts2 = amOrPmArr[0].split(":");
                                if (amOrPmArr.length > 1) {
                                    timeSuffix = amOrPmArr[1];
                                }
                                if (parts2[1].equalsIgnoreCase("00")) {
                                    String hourPart = parts2[0];
                                }
                                if (dateStr.length() > 0 && timeStr.length() > 0) {
                                    setAlarmAction(selectedYear, selectedMonth, selectedDay, hourOfDay, minute, counter, reminderDateTime);
                                }
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                        }

                        editBackgroundLayout.setVisibility(View.GONE);
                        reminderSet = false;
                        bottomMenuLayout2.setVisibility(View.GONE);

                        int currPosition = recyclerViewPager.getCurrentPosition();
                        String strCategoryIdText = dateList.get(currentPosition);
                        int totalCount = dateList.size();

                        // Start -- Update Controls
                        if (recyclerViewPager != null) {
                            adapter = new RecyclerAdapter(this, totalCount, urlList, userName, categoryTitle,
                                    userRaasi, languageK,
                                    launchFlag, firstInstallDone, progressBar, dateTextView2, englishDates,
                                    englishMonths, thithiIcon1List, muhoorthamIcons, thithiIcon2List, specialImages,
                                    thithiNames, thithiDates, thithi2Names, thithi2Dates, natchathiramDateList,
                                    santhirashtramamList, nokkunaalList, rasiNames, todayHistoryItems,
                                    upcomingFunctionItems, upcomingFunctionTitles, rasiPalanLists, upcomingFunctionLists,
                                    rasiPalans, todayHistoryTitles, tamilDays,
                                    tamilYears, tamilDates, muslimDates, todaySpecials, todaySpecialSmallImages,
                                    todaySpecialBigImages, nallaneramList, raaguList,
                                    kuligaiList, yemakandamList, sulamList, parikaramList, sunriseList, sunsetList,
                                    yogamList, natchathiramList, thithiTimes, thithiSpecials, thithiIcons, santhirashtramams,
                                    thithiList, muhoorthamIconList, todaySpecialLinks, thithi2Times,
                                    natchathiram2List, natchathiram2Items, holidays, todayHistoryLists, tamilMonths,
                                    todaySpecialBigImages, muslimMonths, todayThoughts, kuralVilakkams, santhirashtramam1List,
                                    nokkunaals, nokkuImages, nextYearUpdate, nextYearLink, strCategoryIdText, thiruvalluvarImage,
                                    bottomMenuLayout2, thithiNatchathiramText, nallaneramLabel, raaguLabel,
                                    kuligaiLabel, yemakandamLabel, thithiLabel, thithiTimeLabel, yogamLabel,
                                    santhirashtramamLabel, natchathiramLabel, sulamLabel, parikaramLabel, sunriseLabel,
                                    sunsetLabel, moonIcons);
                            recyclerViewPager.setAdapter(adapter);
                            // Scroll To Previous Position
                            recyclerViewPager.scrollToPosition(currPosition);
                            // End -- Update Controls
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
            }
            // Shared cleanup, reached by every path except the early return at the dialog.
            // remindMeEnabled is reset only when the reminder panel is still visible.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (remainMeLayout.getVisibility() == View.VISIBLE) {
                remainMeLayout.setVisibility(View.GONE);
                remindTextView.setTextColor(getResources().getColor(R.color.light_gray));
                remindMeEnabled = false;
            }
            // The keyboard is hidden for both editors, since either one may hold focus.
            inputMethodManager.hideSoftInputFromWindow(descriptionEdit.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
            dateTextView2.setEnabled(true);

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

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
                                                            getResponse(monthViewUrl + "?year=" + toYear, Integer.parseInt("2" + MiddlewareInterface.iToYear), monthview_lastupdated2019);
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
                        // widgetGotoPos is reset to -1 on every page change. A picked date, or a
                        // jump back to today, holds for the next rebuild only until another page
                        // is reached.
                        widgetGotoPos = -1;
                        if (newPosition != selectedPosition) isDateSelected = false;
                        if (newPosition != currentPosition) scrollRequested = false;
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

    /**
     * Reads a file from the app's private files directory. Lines are joined without separators. If
     * the file is missing or unreadable, null is returned, and an empty file gives "".
     */
    private String readFromFile(String fileName) {
        String ret = null;
        try {
            File file = new File(getFilesDir().getPath() + "/" + fileName);
            FileInputStream inputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String receiveString = "";
            StringBuilder stringBuilder = new StringBuilder();
            while ((receiveString = bufferedReader.readLine()) != null) {
                stringBuilder.append(receiveString);
            }
            inputStream.close();
            ret = stringBuilder.toString();
        } catch (IOException e) {
        }
        return ret;
    }

    private void remainderTimeOnclickAction() {
        try {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker;
            // The picker opens at the current time in 24-hour mode. The "today" values below come
            // from the time the dialog was opened.
            mTimePicker = new TimePickerDialog(HomePage1.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    try {
                        Calendar timeCalendar = Calendar.getInstance();
                        timeCalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                        timeCalendar.set(Calendar.MINUTE, selectedMinute);
                        // dateList runs one ahead of the pager, so page 0 reads entry 1. Each
                        // entry is split on "-", and its first part must parse as an int. A
                        // shorter list or a malformed entry throws here and is caught below.
                        String monthText = (String) dateList.get(recyclerViewPager.getCurrentPosition() + 1);
                        String[] arrayOriginaldate = monthText.split("-");
                        int monthNumber = Integer.parseInt(arrayOriginaldate[0]);
                        String originaleMont = String.valueOf(monthNumber);
                        String dsatOroginal = arrayOriginaldate[1];
                        String dateOrginal = arrayOriginaldate[2];
                        String dateTODAY = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                        int monthForOriginalMonth = (calendar.get(Calendar.MONTH) + 1);
                        String todaysMonth = String.valueOf(monthForOriginalMonth);
                        String todaysYear = String.valueOf(calendar.get(Calendar.YEAR));
                        hourOfDay = selectedHour;
                        minute = selectedMinute;
                        // selectedDate holds the zero-padded minute text, not a date. hourOfDay
                        // and minute keep the 24-hour values.
                        selectedDate = String.valueOf(selectedMinute);
                        hourText = String.valueOf(selectedHour);
                        int hour = selectedHour;
                        // Converts the 24-hour pick to 12-hour text before zero-padding. For
                        // example, 13:05 shows "01:05 pm", 21:30 shows "09:30 pm", and 12:30 stays
                        // "12:30 pm".
                        if (hour > 12) hour -= 12;
                        if (hour <= 9)
                            hourText = "0" + hour;
                        else
                            hourText = String.valueOf(hour);

                        if (selectedMinute <= 9)
                            selectedDate = "0" + selectedDate;
                        if (selectedHour >= 12)
                            amPm = "pm";
                        else
                            amPm = "am";
                        // Midnight needs its own case because 0 would otherwise show as "00". So
                        // 0:07 shows "12:07 am".
                        if (selectedHour == 0) {
                            hourText = "12";
                            amPm = "am";
                        }
                        timeText.setText(hourText + ":" + selectedDate + " " + amPm);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, hour, min, true);//Yes 24 hour time
            mTimePicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void restartApp() {
        try {
            Intent mStartActivity = new Intent(getApplicationContext(), SplashActivity.class);
            // CLEAR_TASK with NEW_TASK drops the whole back stack, so the splash screen becomes
            // the only activity.
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mStartActivity);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each reminder is stored in the PendingIntent extras together with its title, description and
     * intro text.
     */
    private void scheduleNotification(Notification notification, long futureInMillis, String title, String message, String introText) {
        int notId;
        Intent notificationIntent = new Intent(this, NotificationPublisher.class);
        // notId comes from the stored "notifID" counter and is bumped before the alarm is set, so
        // each reminder gets its own PendingIntent request code. With a shared code,
        // FLAG_UPDATE_CURRENT would overwrite the extras of an earlier pending reminder.
        notId = MiddlewareInterface.sharedPref.getInt("notifID", 0);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION1, notId);
        MiddlewareInterface.prefEditor.putInt("notifID", notId + 1);
        MiddlewareInterface.prefEditor.apply();
        notificationIntent.putExtra("Title", title);
        notificationIntent.putExtra("Desc", message);
        notificationIntent.putExtra("date", introText);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
        // Android 12 (S) and later reject PendingIntents that have no mutability flag, so
        // FLAG_IMMUTABLE is added only there.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, notId, notificationIntent, android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        // futureInMillis is a delay from now, not a wall-clock time. Elapsed realtime ignores
        // clock and time-zone changes. A delay that is zero or negative makes the alarm fire
        // immediately.
        long futureInMillis1 = SystemClock.elapsedRealtime() + futureInMillis;
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // set() lets the system batch the alarm on newer Android versions, so delivery may come
        // later than asked.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis1, pendingIntent);
    }

    private void setAlarmAction(int year, int month, int date, int _hourOfDay, int _minuteOfHour, int _amPM,String introText) {
        try {
            String title = String.valueOf(titleEdit.getText());
            String message = String.valueOf(descriptionEdit.getText());
            Calendar currentCalendar = Calendar.getInstance();
            Calendar orginalCalendar = Calendar.getInstance();
            // month arrives 1-based; Calendar months are 0-based, so 3 (March) is stored as 2.
            orginalCalendar.set(Calendar.MONTH, month - 1);
            orginalCalendar.set(Calendar.YEAR, year);
            orginalCalendar.set(Calendar.DAY_OF_MONTH, date);
            long currentTime1 = currentCalendar.getTimeInMillis();
            // Calendar.HOUR is the 12-hour field (0 to 11), so 24-hour input is folded down first.
            // For example, 15 becomes 3 and 12 becomes 0, set together with AM_PM.
            if (_hourOfDay >= 12) _hourOfDay = _hourOfDay - 12;
            orginalCalendar.set(Calendar.HOUR, _hourOfDay);
            orginalCalendar.set(Calendar.MINUTE, _minuteOfHour);
            // Seconds are fixed at 5. Milliseconds keep whatever value getInstance() gave.
            orginalCalendar.set(Calendar.SECOND, 5);
            try {
                // Takes AM/PM from the amPm field set by the time picker, not from _amPM. If amPm
                // is null the exception is caught, and AM_PM keeps the current time's value.
                orginalCalendar.set(Calendar.AM_PM, amPm.equalsIgnoreCase("am") ? Calendar.AM : Calendar.PM);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // scheduleNotification takes a delay from now, whatever the target year.
            long futureTime = orginalCalendar.getTimeInMillis() - currentTime1;
            Notification notification = getNotification(title, message, orginalCalendar);
            scheduleNotification(notification, futureTime, titleEdit.getText().toString(), descriptionEdit.getText().toString(), introText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareFirebaseDeepLink() {
        try {
            String shareImageUrl = (String) cachedUrlList.get(recyclerViewPager.getCurrentPosition());
            String appname = getResources().getString(com.onesignal.R.string.app_name);
            // The deep link carries the current pager position followed by "~~-11". The page index
            // is therefore the only per-page data in the shared link.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(Uri.parse(MiddlewareInterface.SHARE_LINK + "?link=https://www.dailycalendar.example/?" + recyclerViewPager.getCurrentPosition() + "~~-11&apn=" + MiddlewareInterface.PACKAGE_NAME + MiddlewareInterface.SHARE_LINK_IOS))
                    .buildShortDynamicLink()
                    .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                        @Override
                        public void onSuccess(ShortDynamicLink shortDynamicLink) {
                            Uri mInvitationUrl = shortDynamicLink.getShortLink();
                            Uri flowchartLink = shortDynamicLink.getPreviewLink();
                            // The FileProvider authority is the package name plus ".provider". A
                            // provider with that authority must be declared, or getUriForFile
                            // throws. The shared file is the one in the file field, not the page's
                            // cached URL.
                            Uri uri = FileProvider.getUriForFile(HomePage1.this,
                                    getApplicationContext()
                                            .getPackageName()
                                            + ".provider",
                                    file);
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // Only the MIME type of the attached file is set. Read permission on
                            // the content URI is granted by the flag above.
                            shareIntent.setDataAndType(null, getContentResolver().getType(uri));
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            String appnameText = appname + " ";
                            appnameText = appnameText.replace("<br/>", "\n");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, mInvitationUrl + "\n\n" + appnameText);
                            startActivity(shareIntent);
                            // The spinner is hidden only after the share sheet has been launched.
                            progressBar.setVisibility(View.GONE);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            String error = e.getMessage();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showHelpImg() {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(HomePage1.this);
            Boolean help = preferences.getBoolean("homehelp", false);
            if (!help) {
                helpImage.setVisibility(View.VISIBLE);
                helpImage.setImageResource(R.drawable.u1);
                helpImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Each tap moves one step through u1, u2 and u3. The third tap
                            // (helpStep 2 or more) hides the overlay.
                            if (helpStep == 0) {
                                helpImage.setImageResource(R.drawable.u2);
                            } else if (helpStep == 1) {
                                helpImage.setImageResource(R.drawable.u3);
                            } else {
                                helpImage.setVisibility(View.GONE);
                                Boolean helpNoti = preferences.getBoolean("notfipermission", false);
                                if (!helpNoti) {

                                    SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(HomePage1.this).edit();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        if (ContextCompat.checkSelfPermission(HomePage1.this, Manifest.permission.POST_NOTIFICATIONS) !=
                                                PackageManager.PERMISSION_GRANTED) {
                                            // Asked only on Android 13+ (TIRAMISU), where
                                            // POST_NOTIFICATIONS is a runtime permission. 123
                                            // identifies this request in the permission result
                                            // callback.
                                            ActivityCompat.requestPermissions(HomePage1.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 123);
                                        } else {
                                            prefEditor.putBoolean("notifyonoff", true);
                                            prefEditor.apply();
                                        }
                                    }
                                }
                                // The overlay is marked as seen only after the last image is
                                // dismissed. Leaving part-way shows it again from u1 next time.
                                // commit() writes synchronously.
                                SharedPreferences.Editor prefEditor = preferences.edit();
                                prefEditor.putBoolean("homehelp", true);
                                prefEditor.commit();
                            }
                            helpStep++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                helpImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPB() {
        try {
            // progressBar may not yet be bound when this is called.
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * loadingView serves as the privacy overlay. The empty click listener below keeps taps from
     * passing through, and any failure while setting it up is silently ignored.
     */
    private void showPrivacy() {
        try {
            loadingView.setVisibility(View.VISIBLE);
            TextView privacytx = (TextView) findViewById(R.id.privacyTitle);
            TextView description = (TextView) findViewById(R.id.privacyDesc);
            TextView termstx = (TextView) findViewById(R.id.termsLinkTV);
            TextView priacylink = (TextView) findViewById(R.id.porivacyLinkTV);
            TextView agree = (TextView) findViewById(R.id.agreeTV);
            try {
                RelativeLayout layout = (RelativeLayout) findViewById(R.id.privacyAlertParent1);
                // Swallows taps so they don't reach the views behind the privacy panel
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            privacytx.setText(MiddlewareInterface.title);
            description.setText(MiddlewareInterface.desc);
            termstx.setText(MiddlewareInterface.termsofservicetitle);
            priacylink.setText(MiddlewareInterface.pricacypolicytitle);
            termstx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Navigation waits for the zoom animation to end. Both links open
                        // TermsAndCondition with request code 231 and pass their link and title in
                        // a bundle under EXTRA_INTENT.
                        MiddlewareInterface.zoomAnimation(HomePage1.this, termstx).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    if (middlewareInterface.isOnline(HomePage1.this)) {
                                        Intent intent = new Intent(HomePage1.this, TermsAndCondition.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("terms", MiddlewareInterface.termsofservicelink);
                                        bundle.putString("title", MiddlewareInterface.termsofservicetitle);
                                        intent.putExtra(Intent.EXTRA_INTENT, bundle);
                                        startActivityForResult(intent, 231);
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            priacylink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        MiddlewareInterface.zoomAnimation(HomePage1.this, priacylink).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    if (middlewareInterface.isOnline(HomePage1.this)) {
                                        Intent intent = new Intent(HomePage1.this, TermsAndCondition.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("terms", MiddlewareInterface.privacypolicylink);
                                        bundle.putString("title", MiddlewareInterface.pricacypolicytitle);
                                        intent.putExtra(Intent.EXTRA_INTENT, bundle);
                                        startActivityForResult(intent, 231);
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            if (agree != null) {
                agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            MiddlewareInterface.zoomAnimation(HomePage1.this, agree).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        // Accepting hides the panel, records consent and clears
                                        // "notfipermission". The help overlay then runs, and at
                                        // its end the notification permission can be requested.
                                        loadingView.setVisibility(View.GONE);
                                        // The default preferences, where createItem and showHelpImg read both keys.
                                        SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(HomePage1.this).edit();
                                        prefEditor.putBoolean("privacyvalue", true);
                                        prefEditor.putBoolean("notfipermission", false);
                                        prefEditor.apply();
                                        showHelpImg();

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
            }
        } catch (Exception e) {

        }
    }

    private void statusBarColorChange() {
        try {
            Window window = HomePage1.this.getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar
            // backgrounds, so this flag is set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#e32223"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMenu(JSONObject jsonObject) {
    }

	private void takeScreenshot() {

		try {
			Bitmap bitmap = ScreenshotUtils.getScreenShot(rootLayout);
			progressBar.setVisibility(View.VISIBLE);
			File imagePath; //screenshot File

			if (bitmap != null) {

				File mainDirectoryName = ScreenshotUtils.getMainDirectoryName(this);
				imagePath = mainDirectoryName;

				// The file name is fixed, so each screenshot overwrites the previous one. The deep
				// link is shared only when a bitmap was captured.
				file = ScreenshotUtils.store(bitmap, "DailyCalendar" + ScreenshotType.FULL + ".jpg", imagePath);
				shareFirebaseDeepLink();

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void updateHomeViewWidget() {
		try {


			// The widget refresh is deferred by one second on the main thread.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
						// This replaces the shared static preferences with "MyPref" in private
						// mode. Other code reading MiddlewareInterface.sharedPref sees this file
						// afterwards.
						MiddlewareInterface.sharedPref = getApplicationContext().getSharedPreferences("MyPref", 0);
						int id = MiddlewareInterface.sharedPref.getInt(HomeViewWidget.WIDGET_ID, 0);

						// An id of 0 means no widget id has been saved, so no broadcast is sent.
						if (id != 0) {
							Intent intent = new Intent(HomePage1.this, HomeViewWidget.class);
							intent.putExtra(HomeViewWidget.WIDGET_ID, id);
							intent.setAction(HomeViewWidget.ACTION_AUTO_UPDATE_WIDGET);
							intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, id);
							sendBroadcast(intent);
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 1000);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void userguideDetail() {
		try {




			final RelativeLayout subMenu = (RelativeLayout) findViewById(R.id.subMenu);
			TextView userNameTv = (TextView) findViewById(R.id.userNameTv);

			TextView natchathramTV = (TextView) findViewById(R.id.natchathramTV);
			ImageView natchathiramImg = (ImageView) findViewById(R.id.natchathiramSelectImg);

			TextView rasiTV = (TextView) findViewById(R.id.rasiTV);
			ImageView rasiImg = (ImageView) findViewById(R.id.rasiSelectImg);



			Boolean boolean_displayusername = false;
			boolean_displayusername = MiddlewareInterface.sharedPref.getBoolean("displayusername", false);

			// The welcome banner shows at most once. It appears only while "displayusername" is
			// false and a user name is set, and the flag is set to true only after the fade ends.
			if (!boolean_displayusername) {
				try {
					subMenu.setVisibility(View.GONE);

					if (userName != null && userName.length() > 0) {
						try {

							//UserName
							if (userName.length() > 0) {
								userNameTv.setText(getResources().getString(R.string.welome) + " " + userName);

							} else {
								userNameTv.setText(getResources().getString(R.string.welome) + " " + "Guest");

							}

						} catch (Exception e) {
							e.printStackTrace();
						}

						try {

							//Natchathiram (the star is read into languageK, from "userStar" or "usernatchatram")
							if (languageK != null && languageK.length() > 0) {
								natchathramTV.setText(languageK);
								natchathiramImg.setImageResource(R.drawable.star_img);

							} else {
								natchathiramImg.setVisibility(View.GONE);
							}
						} catch (Exception e) {

							e.printStackTrace();
						}
						try {


							//Raasi
							if (userRaasi != null && userRaasi.length() > 0) {
								rasiTV.setText(userRaasi);

								String[] raasi_Array = getResources().getStringArray(R.array.raasi_Array);

								// Matching depends on raasi_Array order and needs 12 entries. An
								// unmatched value keeps the layout's default image. A shorter
								// array throws, which is caught, and the banner is still shown.
								if (userRaasi.equalsIgnoreCase(raasi_Array[0])) {
									rasiImg.setImageResource(R.drawable.mesham_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[1])) {
									rasiImg.setImageResource(R.drawable.rishabam_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[2])) {
									rasiImg.setImageResource(R.drawable.mithunam_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[3])) {
									rasiImg.setImageResource(R.drawable.kadagam_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[4])) {
									rasiImg.setImageResource(R.drawable.simmam_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[5])) {
									rasiImg.setImageResource(R.drawable.kanni_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[6])) {
									rasiImg.setImageResource(R.drawable.thulam_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[7])) {
									rasiImg.setImageResource(R.drawable.viruchagam_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[8])) {
									rasiImg.setImageResource(R.drawable.dhanusu_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[9])) {
									rasiImg.setImageResource(R.drawable.magaram_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[10])) {
									rasiImg.setImageResource(R.drawable.kumbam_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[11])) {
									rasiImg.setImageResource(R.drawable.meenam_img);
								}


							} else {
								rasiImg.setVisibility(View.GONE);
							}

						} catch (Exception e) {


							e.printStackTrace();
						}
						subMenu.setVisibility(View.VISIBLE);
						// Fade the welcome banner out after 20 seconds and remember it was shown
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {

								final Animation fadeOut = new AlphaAnimation(1, 0);
								fadeOut.setDuration(3000);
								subMenu.startAnimation(fadeOut);
								fadeOut.setAnimationListener(new Animation.AnimationListener() {

									@Override
									public void onAnimationStart(Animation animation) {

									}


									@Override
									public void onAnimationEnd(Animation animation) {
										subMenu.setVisibility(View.GONE);
										MiddlewareInterface.prefEditor.putBoolean("displayusername", true);
										MiddlewareInterface.prefEditor.apply();
									}

									@Override
									public void onAnimationRepeat(Animation animation) {

									}
								});
							}
						}, 20000);

					} else {
						subMenu.setVisibility(View.GONE);

					}


				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void viewGone() {
		try {
			// The content layout is hidden 4 s after this call.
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

	public int Dp(Context context, int dp) {
		float density = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel. For example, 3 dp at density
		// 1.5 gives 4.5 + 0.5 = 5.
		return (int) ((float) dp * density + 0.5f);
	}

	public void GetDataFromURLLastupdateMonth(final Context activity, final String CalendarUrl, final int page) {

		try {

			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

			Log.d("URLinHomepage", "URL=" + CalendarUrl);

			JsonUTF8Request jsonObjReq = new JsonUTF8Request(Request.Method.GET,
					CalendarUrl, null, new Response.Listener<JSONObject>() {

				@Override
				public void onResponse(JSONObject response) {
					// The page number passed in is forwarded unchanged so the response is applied
					// to the requesting page.
					updateHomeResponse(response, page);
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					String strErrorMsg = error.toString();
					Toast showMessage = null;

					if (error instanceof NetworkError) {
						showMessage = Toast.makeText(activity, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_SHORT);
					} else if (error instanceof ServerError) {
						showMessage = Toast.makeText(activity, "The server could not be found. Please try again after some time!!", Toast.LENGTH_SHORT);

					} else if (error instanceof AuthFailureError) {
						showMessage = Toast.makeText(activity, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_SHORT);

					} else if (error instanceof ParseError) {
						strErrorMsg = error.toString();
						Log.d("GetDataFromURL", "strErrorMsg=" + strErrorMsg);
						showMessage = Toast.makeText(activity, "Parsing error! Please try again after some time!!", Toast.LENGTH_SHORT);

					} else if (error instanceof NoConnectionError) {
						showMessage = Toast.makeText(activity, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_SHORT);
					} else if (error instanceof TimeoutError) {
						showMessage = Toast.makeText(activity, "Connection TimeOut! Please check your internet connection.", Toast.LENGTH_SHORT);
					} else {
						showMessage = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
					}

					showMessage.show();

				}
			});

			// Volley timeout of 100000 ms with one retry. A backoff multiplier of 1 doubles the
			// retry's timeout to 200000 ms, so a dead connection can take about five minutes to
			// report an error.
			jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
					100000,
					1,
					1f));

			ApplicationController.getInstance().addToRequestQueue(jsonObjReq);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void ReceivedResponseFromURL(String url, boolean isValid, JSONObject response, String responseMsg, boolean shouldProceed) {
		try {
			if (isValid) {


				// The URL comparison ignores case. Every valid response that is not the
				// last-updated URL is treated as a home-feed month.
				if (url.equalsIgnoreCase(MiddlewareInterface.LASTUPDATED_URL)) {
					lastUpdateResponse(response);

				} else {

					try {

						try {
							shouldScrollRefresh = false;
							// A home-feed URL is expected to end in "?Month=M&Year=Y". Removing
							// the base and splitting on "&Year=" leaves "?Month=M" and "Y", and
							// the key becomes "month"+M+Y with value M. A URL without "&Year="
							// throws here, which is caught, so createItem still runs.
							String[] dataArray = url.replace(MiddlewareInterface.HOMEFEED_URL, "").split("&Year=");

							String MonthStr = dataArray[0].replace("?Month=", "");

							String YearStr = dataArray[1].replace("&Year=", "");

							MiddlewareInterface.prefEditor.putString("month" + MonthStr + YearStr, MonthStr);
							MiddlewareInterface.prefEditor.apply();
						} catch (Exception e) {
							e.printStackTrace();
						}

						// The spinner stays visible while online because createItem continues
						// loading. Offline, it is hidden at once.
						if (AMI.isOnline(this)) {
							progressBar.setVisibility(View.VISIBLE);
						} else {
							progressBar.setVisibility(View.GONE);

						}


						createItem(1);


					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			} else {
				errorAlertBox(responseMsg, url);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void callLastUpdate() {
	}

	final void viewCategory() {
		runOnUiThread(new Runnable() {
			public void run() {
				try {


					if (downloadCount != 0) {

						// Integer division sets the step size: with downloadCount 3 each step is
						// 33. The stored count defaults to 1 and is incremented before
						// multiplying, so the first call shows 66 and the next 99. The guard above
						// keeps this from dividing by zero.
						int precentage = (100 / downloadCount);


						SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(HomePage1.this);

						SharedPreferences.Editor editor = defaultSharedPreferences.edit();
						int edit_preffernce_precentage = defaultSharedPreferences.getInt("offlinedownloadprecentage", 0);
						int edit_preffernce_downloadcount = defaultSharedPreferences.getInt("downloadcount", 1);
						edit_preffernce_downloadcount = edit_preffernce_downloadcount + 1;

						precentage = precentage * edit_preffernce_downloadcount;


						circleProgressBar.setRoundEdgeProgress(false);
						circleProgressBar.setTextSize(52);
						circleProgressBar.setStartPositionInDegrees(90);


						// Progress is only written when it rises and stays at or below 100, so a
						// repeated or late call never moves the ring backwards. The count is saved
						// only alongside a new percentage.
						if (precentage > edit_preffernce_precentage) {

							if (precentage <= 100) {
								circleProgressBar.setProgress(precentage);
								progressPercentageText.setText(precentage + " " + "%");

								editor.putInt("offlinedownloadprecentage", precentage);
								editor.putInt("downloadcount", edit_preffernce_downloadcount);
								editor.commit();
							}
						}


					}

				} catch (Exception e) {
					e.printStackTrace();
				}


			}
		});
	}

	public void calendarLoad(int type) {
		try {
			firstInstallDone = false;


			if (recyclerViewPager != null) {
				shouldScrollRefresh = true;
				// dateList entries are split on "-" with the month in the second field, as in
				// changeDate1. Positions -1 and 0 leave currentMonth2 unchanged.
				try {
					if (currentPosition2 != -1) {
						if (currentPosition2 != 0) {
							currentMonth2 = ((String) dateList.get(currentPosition2)).split("-")[1];
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}


				// A type of 1 pages forward one item, and any other value pages back one.
				// currentPosition2 is updated only when the backward target is not 0.
				if (type == 1) {
					int index = recyclerViewPager.getCurrentPosition() + 1;
					recyclerViewPager.scrollToPosition(index);

				} else {
					int position = recyclerViewPager.getCurrentPosition() - 1;
					if (position != 0) {
						int finalPosition = position;
						currentPosition2 = finalPosition;
						recyclerViewPager.scrollToPosition(finalPosition);
					} else {
						Log.d("Pos", "" + position);
						recyclerViewPager.scrollToPosition(position);
					}
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void changeDate1(int index) {
		try {
			currentDatePosition = index;

			String date = (String) dateList.get(index);

			String[] dateDetails = date.split("-");

			String selectedMonth = dateDetails[1];
			String selectedDay = dateDetails[2];


			// Only month and day are compared, not the year. Picking the date already shown skips
			// the network and rebuilds the page from local data.
			if (selectedMonth.equalsIgnoreCase(currentMonth) && selectedDay.equalsIgnoreCase(currentDay)) {

				recyclerViewPager.scrollToPosition(index);

				shouldScrollRefresh = false;
				new DownloadDataFromURLHome(index).execute(new JSONObject[0]);

				return;
			}


			progressBar.setVisibility(View.VISIBLE);
			selectedIndex = index;
			currentMonth = selectedMonth;
			currentDay = selectedDay;

			// urlList and dateList must be index-aligned. The URL at this index is fetched for the
			// date at the same index.
			String indexedUrl = (String) urlList.get(index);

			AMI.GetDataFromURLHome(HomePage1.this, indexedUrl, "HomePage1", 1, this, databaseHelper);

			// The request above is issued even when offline. This check only hides the spinner and
			// tells the user.
			boolean isOnline = AMI.isOnline(this);

			if (!isOnline) {
				Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

				progressBar.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	public void changeDate2(int index) {
		try {
			currentDatePosition = index;

			String date = (String) dateList.get(index);

			String[] dateDetails = date.split("-");

			String selectedMonth = dateDetails[1];
			String selectedDay = dateDetails[2];


			// Same rule as changeDate1: the same month and day reuse local data, here through
			// DownloadDataFromURLHome1.
			if (selectedMonth.equalsIgnoreCase(currentMonth) && selectedDay.equalsIgnoreCase(currentDay)) {

				recyclerViewPager.scrollToPosition(index);

				shouldScrollRefresh = false;
				new DownloadDataFromURLHome1(index).execute(new JSONObject[0]);

				return;
			}


			progressBar.setVisibility(View.VISIBLE);
			selectedIndex = index;
			currentMonth = selectedMonth;
			currentDay = selectedDay;

			String indexedUrl = (String) urlList.get(index);

			AMI.GetDataFromURLHome(HomePage1.this, indexedUrl, "HomePage1", 1, this, databaseHelper);

			boolean isOnline = AMI.isOnline(this);

			if (!isOnline) {
				Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

				progressBar.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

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
                        // One entry per page: the share reads the shown page's entry.
                        cachedUrlList = new ArrayList<>(urlList);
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
                                // Without a row at index currentMonthOfYear, row 0 is used.
                                if (homeViewExtrasModels.size() <= currentMonthOfYear) {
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
                                nokkunaalList, rasiNames, todayHistoryItems, upcomingFunctionItems, upcomingFunctionTitles, rasiPalanLists, upcomingFunctionLists, rasiPalans, todayHistoryTitles, tamilDays,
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
                        // cleared after use, so each applies to one rebuild only.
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

    /*clears the cache*/

    public void deleteCache(Context context)  {
        // Failures are ignored, so a partly cleared cache is left as is.
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {}
    }

    /**
     * Deletes recursively. Children go first because a directory can only be removed once empty.
     */
    public boolean deleteDir(File dir)  {
        try {
            if(dir!=null && dir.isDirectory() ){
                String[] children = dir.list();
                int size=0;
                File[] fileArray = dir.listFiles();
                File file=null;
                for(int i=0; i<fileArray.length; i++){
                    file = fileArray[i];
                    size += file.length();
                }

                for (String aChildren : children) {
                    boolean success = deleteDir(new File(dir, aChildren));
                    // Stops at the first child that cannot be deleted, leaving the rest in place
                    // and reporting false.
                    if (!success) {
                        return false;
                    }
                }
                return dir.delete();
            } else if(dir!= null && dir.isFile())  {
                return dir.delete();
            } else  {
                // Null or non-existent paths report false.
                return false;
            }
        }  catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /*deletes the home page content*/
    public void deleteHomeDB(){
        // The two LocalCacheManager deletions report back through this activity's callbacks, while
        // the DatabaseHelper deletion is direct.
        try {
            LocalCacheManager.getInstance(getApplicationContext()).deleteHomeViewExtrasData(this);
            LocalCacheManager.getInstance(getApplicationContext()).deleteHomeBottomMenuData(this);
            databaseHelper.deleteHomeViewData();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getBottomMenuData()  {
    }

    /*getting the first installed dates**/

    public void getFirstInstallDates() {
        try {
            // The list is rebuilt from scratch on every call, so repeated calls do not duplicate
            // dates.
            MiddlewareInterface.firstInstallDateArr = new ArrayList<>();
            for (int i = 0; i < MiddlewareInterface.firstInstallMonthList.size(); i++) {

                // Each entry must be "month-year". A malformed entry aborts the whole loop,
                // leaving the list only partly filled.
                String[] monthyear = MiddlewareInterface.firstInstallMonthList.get(i).split("-");
                int month = Integer.parseInt( monthyear[0]);
                int year = Integer.parseInt(monthyear[1]);
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                // Calendar months are zero-based while the stored month is one-based. For example,
                // "2-2024" sets MONTH to 1 (February).
                cal.set(Calendar.MONTH, month - 1);
                int monthmaxDays = cal.getActualMaximum(Calendar.DATE);

                for (int j = 1; j <= monthmaxDays; j++) {
                    // Dates are built unpadded as day-month-year, e.g. "5-3-2024", so lookups must
                    // use the same unpadded form.
                    String dateStrng = j + "-" + month + "-" + year;
                    MiddlewareInterface.firstInstallDateArr.add(dateStrng);
                }
            }

            Calendar calendar1 = Calendar.getInstance();
            int month1 = calendar1.get(Calendar.MONTH) + 1;
            int year1 = calendar1.get(Calendar.YEAR);
            int day = calendar1.get(Calendar.DAY_OF_MONTH);
            String currentDate = day + "-" + month1 + "-" + year1;
            // Stays -1 when today is not inside any first-install month.
            isFirstCrntPos = MiddlewareInterface.firstInstallDateArr.indexOf(currentDate);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*** getting the extras months**/

    public void downloadAllData()   {
        try {
            int dbsize = databaseHelper.getHomeViewModel().size();
            // Downloading starts only while fewer than 200 home rows are cached. An empty
            // lastUpdatedMonthList throws here and nothing is downloaded.
            if (dbsize < 200) {
                String[] strDate = MiddlewareInterface.lastUpdatedMonthList.get(0).split("-");
                // Holds one response slot per month listed in lastUpdatedMonthList.
                monthResponses = new String[MiddlewareInterface.lastUpdatedMonthList.size()];
                int month = Integer.parseInt(strDate[0]);
                int year = Integer.parseInt(strDate[1]);
                DownloadMonth(month, year, 1);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }


    }

    /*** Load a saved image from local storage**/

    public Bitmap getSavedImage(Context context, String imagePath)  {
        Bitmap bitmap = null;
        try {
            // Reads from the app's private files directory. The result is null when the file is
            // missing or cannot be decoded.
            FileInputStream inputStream = context.openFileInput(imagePath);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;

    }

    /*** goto the selected month month page*/


    public void gotoMonthPage(int month, int year)  {
        try {
            progressBar.setVisibility(View.VISIBLE);
            Calendar calendar = Calendar.getInstance();
            MiddlewareInterface.GO_HOMEPAGE = false;
            // This local copy shadows the selectedPosition field, leaving the field unchanged.
            int selectedPosition = month;

            /**From and To Year Check for Current Month*/
            if(year==2017){
                selectedPosition = 0;
            }
            else if(year!=MiddlewareInterface.iFromYear && year==MiddlewareInterface.iToYear){
                // A month in the to-year (when it differs from the from-year) is shifted by 12 so
                // it lands after the from-year's months. For example, month 3 becomes position 15.
                selectedPosition = month+12;
            }

            currentMonthOfYear = selectedPosition;
            try {

                if (AMI.isOnline(this)) {

                    // Last-update stamps saved for the from-year and to-year month views.
                    String monthlastupdate = MiddlewareInterface.sharedPref.getString("monthlastupdate","false");
                    String monthlastupdate2019 = MiddlewareInterface.sharedPref.getString("monthlastupdateToYear","false");

                    // Both stored stamps are compared with the current ones. When both changed,
                    // both caches are cleared and refetched together. When only one changed, just
                    // that category is cleared. The pref default "false" makes a first run count
                    // as changed.
                    if(!monthcalendarLastUpdate.equalsIgnoreCase(monthlastupdate) && !monthview_lastupdated2019.equalsIgnoreCase(monthlastupdate2019)){

                        try {
                            databaseHelper.deleteCategory("2");
                            databaseHelper.deleteCategory("2"+MiddlewareInterface.iToYear);
                            getResponseMonth(monthViewUrl + "?year=" + extraText, 2, monthcalendarLastUpdate, monthViewUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }else if(!monthcalendarLastUpdate.equalsIgnoreCase(monthlastupdate)){

                        try {
                            databaseHelper.deleteCategory("2");
                            getResponse(monthViewUrl+"?year="+extraText, 2, monthcalendarLastUpdate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if(!monthview_lastupdated2019.equalsIgnoreCase(monthlastupdate2019)){

                        try {
                            databaseHelper.deleteCategory("2"+MiddlewareInterface.iToYear);
                            // The to-year category id is "2" followed by the year, so iToYear 2025
                            // gives the string "22025" and the numeric id 22025.
                            getResponse(monthViewUrl+"?year="+toYear, Integer.parseInt("2"+MiddlewareInterface.iToYear), monthview_lastupdated2019);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        Intent intent=null;
                        // With nothing new to fetch and no cached month data, the method returns
                        // without opening the month view.
                        if (databaseHelper.getCategory("2") == null) {
                            return;
                        }
                        else{
                            intent = new Intent(getApplicationContext(), MonthViewActivity.class);
                            intent.putExtra("monthviewLink", monthViewUrl);
                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                            intent.putExtra("flag", 1);
                            startActivityForResult(intent, 1);
                        }
                    }
                }


                else {
                    Intent intent=null;
                    // Offline, the month view opens only from cached category "2".
                    if (databaseHelper.getCategory("2") == null) {
                        Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                        progressBar.setVisibility(View.GONE);
                    }
                    else{
                        intent = new Intent(getApplicationContext(), MonthViewActivity.class);
                        intent.putExtra("monthviewLink", monthViewUrl);
                        intent.putExtra("crntMonthofYear", currentMonthOfYear);
                        intent.putExtra("flag", 1);
                        startActivityForResult(intent, 1);
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**Goto Raasipalan*/


    public void gotoRaasipalanPage() {
        Intent intent;
        try {
            if (!AMI.isOnline(this)) {
                // Offline, the page opens only if the first rasipalan category is already cached.
                // Otherwise a toast is shown. An empty rasipalanId list ends in the catch.
                if (databaseHelper.getCategory(""+ rasipalanId.get(0)) == null) {
                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                    progressBar.setVisibility(View.GONE);
                } else {
                    intent = new Intent(HomePage1.this,RaasiPalanActivity.class);
                    intent.putExtra("rasipalanType",rasipalanType);
                    intent.putExtra("rasipalanId",rasipalanId);
                    intent.putExtra("rasipalanLinks",rasipalanLinks);
                    intent.putExtra("rasipalanTitles",rasipalanTitles);
                    intent.putExtra("strTitle",strTitleHead);
                    // The request code depends on whether the back image is showing, so the result
                    // handler can tell the two entry points apart.
                    if (backImage.getVisibility() == View.VISIBLE)
                        startActivityForResult(intent, 5555);
                    else
                        startActivityForResult(intent, 11111);
                }
            } else {

                if (databaseHelper.getCategory(""+rasipalanId.get(0)) == null) {
                    // Online with nothing cached, the first category is fetched instead of opening
                    // the page.
                    getResponse3(rasipalanId.get(0), rasipalanLinks.get(0),0);
                } else {
                    intent = new Intent(HomePage1.this,RaasiPalanActivity.class);
                    intent.putExtra("rasipalanType",rasipalanType);
                    intent.putExtra("rasipalanId",rasipalanId);
                    intent.putExtra("rasipalanLinks",rasipalanLinks);
                    intent.putExtra("rasipalanTitles",rasipalanTitles);
                    intent.putExtra("strTitle",strTitleHead);
                    if (backImage.getVisibility() == View.VISIBLE)
                        startActivityForResult(intent, 5555);
                    else
                        startActivityForResult(intent, 11111);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**Goto Date Selected date*/

    public void gotoSelectedDate() {
        try {
            Calendar calendar=Calendar.getInstance();
            int currentYear=calendar.get(Calendar.YEAR);
            int currentMonth=calendar.get(Calendar.MONTH);
            int currentDate=calendar.get(Calendar.DATE);
            Calendar minDate=Calendar.getInstance();
            // The selectable range runs from 1 January of fromYearText through 31 December of
            // toYear.
            minDate.set(Calendar.YEAR,Integer.parseInt(fromYearText));
            minDate.set(Calendar.MONTH,0);
            minDate.set(Calendar.DATE,1);

            String fromYearString = MiddlewareInterface.sharedPref.getString("fromYearDaily","");
            String toYearString = MiddlewareInterface.sharedPref.getString("toYearDaily","");
            String[] strDate = ((String) dateList.get(recyclerViewPager.getCurrentPosition())).split("-");
            int year = Integer.parseInt(strDate[0]);
            int month = Integer.parseInt(strDate[1]);
            int date = Integer.parseInt(strDate[2]);
            Integer.parseInt(toYearText);
            Calendar maxDate=Calendar.getInstance();
            maxDate.set(Calendar.YEAR,Integer.parseInt(toYear));
            maxDate.set(Calendar.MONTH,11);
            maxDate.set(Calendar.DATE,31);
            try {
                Calendar now1 = Calendar.getInstance();
                // The dialog is created once and re-initialised to today on later calls, so it
                // always opens on the current date.
                if(datePickerDialog==null) {
                    datePickerDialog = DatePickerDialog.newInstance(HomePage1.this, false, now1.get(Calendar.YEAR), now1.get(Calendar.MONTH), now1.get(Calendar.DAY_OF_MONTH));
                }
                else {

                    datePickerDialog.initialize(HomePage1.this, false, now1.get(Calendar.YEAR), now1.get(Calendar.MONTH), now1.get(Calendar.DAY_OF_MONTH));
                }
                datePickerDialog.setMaxDate(maxDate);
                datePickerDialog.setMinDate(minDate);
                datePickerDialog.setThemeDark(false);
                datePickerDialog.vibrate(true);
                datePickerDialog.dismissOnPause(false);
                datePickerDialog.showYearPickerFirst(false);
                datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
                int crimsonRed = getResources().getColor(com.torvavel.fenvedex.R.color.crimson_red);
                datePickerDialog.setAccentColor(crimsonRed);
                datePickerDialog.setAccentColor("#e32223");

                // The tag check keeps a second copy of the dialog from being shown when one is
                // already attached.
                if (getFragmentManager().findFragmentByTag("Datepickerdialog") == null) {
                    datePickerDialog.show(HomePage1.this.getFragmentManager(), "Datepickerdialog");
                }

                datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        try {
                            Calendar selectedDate = Calendar.getInstance();
                            selectedDate.set(Calendar.YEAR,year);
                            selectedDate.set(Calendar.MONTH,monthOfYear);
                            selectedDate.set(Calendar.DATE,dayOfMonth);
                            // The picker's month is zero-based, so one is added to match the
                            // unpadded day-month-year strings in dateList.
                            String currentDate=dayOfMonth+"-"+(monthOfYear+1)+"-"+year;
                            int currentPosition = 0;
                            // The last matching index wins. With no match the pager falls back to
                            // position 0.
                            for(int i=0;i<dateList.size();++i)
                            {
                                if(currentDate.equalsIgnoreCase((String) dateList.get(i)))
                                {
                                    currentPosition=i;
                                }
                            }
                            isDateSelected = true;

                            selectedPosition = currentPosition;
                            recyclerViewPager.scrollToPosition(selectedPosition);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the action overlay for one saved note. It keeps the note's title, description, time,
     * date, key and calendar data in fields, then sets up the edit, view, share and delete
     * handlers. Every step is inside one try block, so an exception part way leaves the overlay
     * only partly set up and is only printed.
     */
    public void notesEditAction(String titlepa2, String descriptonpa2, String timepa2, String datepa2, String keypa2, String calendarDataPa) {

        try {
            // Each time the overlay opens, the remind-me row is hidden and the time and date text
            // are enabled again. This way nothing is left over from the previous note.
            if (editBackgroundLayout.getVisibility() == View.GONE) {
                editBackgroundLayout.setVisibility(View.VISIBLE);
            }
            try {
                if (remainMeLayout != null) {
                    remainMeLayout.setVisibility(View.GONE);
                }
                if (timeText != null) {
                    timeText.setEnabled(true);
                }
                if (dateTextView != null) {
                    dateTextView.setEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            calendarEventData = calendarDataPa;
            noteTitle = titlepa2;
            noteDescription = descriptonpa2;
            festivalName = timepa2;
            // The stored time must look like "h:m ampm", with one space before the am/pm part. For
            // example "9:5 pm" becomes "9:05 pm", with hourOfDay 9 and minute 5. Any other shape
            // throws, the catch below swallows it, and festivalName keeps the value as passed.
            try {
                // pad single-digit minutes of the stored time, e.g. "9:5 pm" -> "9:05 pm"
                if (!timepa2.equalsIgnoreCase("null") || festivalName != null) {
                    String[] splitArray = festivalName.split(" ");
                    String[] splitArray1 = splitArray[0].split(":");
                    String minuteText = splitArray1[1];
                    String finalMinute = null;
                    if (minuteText.length() == 1) {
                        finalMinute = "0" + minuteText;
                    } else {
                        finalMinute = minuteText;
                    }
                    festivalName = splitArray1[0] + ":" + finalMinute + " " + splitArray[1];
                    hourOfDay = Integer.parseInt(splitArray1[0]);
                    minute = Integer.parseInt(splitArray1[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            pickedDate = datepa2;
            noteKey = keypa2;
            LinearLayout editLayout = (LinearLayout) findViewById(R.id.editLayout);
            LinearLayout viewLayout = (LinearLayout) findViewById(R.id.viewLayout);
            LinearLayout shareLayout = (LinearLayout) findViewById(R.id.shareLayout);
            LinearLayout deleteLayout = (LinearLayout) findViewById(R.id.deleteLayout);

            // Date keys are split on "-" as day, then month counting from 1, then year. A key in
            // any other shape throws and ends the whole setup.
            String keyDate = (String) dateList.get(recyclerViewPager.getCurrentPosition());

            String[] splitDate = keyDate.split("-");

            int dayValue = Integer.parseInt(splitDate[0]);
            int monthValue = Integer.parseInt(splitDate[1]);
            int yearValue = Integer.parseInt(splitDate[2]);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, yearValue);
            calendar.set(Calendar.MONTH, monthValue - 1); // Month is 0-based
            calendar.set(Calendar.DAY_OF_MONTH, dayValue);
            int day = calendar.get(Calendar.DATE);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            int month = calendar.get(Calendar.MONTH);

            String[] month_array_english = getResources().getStringArray(R.array.english_month);
            String[] day_array_english = getResources().getStringArray(R.array.english_day);
            String month_english = month_array_english[month];
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the minus one. english_day needs seven
            // entries starting at Sunday, and english_month needs twelve entries starting at
            // January.
            String day_english = day_array_english[dayOfWeek - 1];
            dateTextView.setText(day_english + " " + month_english + " " + day);
            // set current time into output textview
            Calendar myCal = Calendar.getInstance();
            myCal.add(Calendar.MINUTE, 5);
            int hour = myCal.get(Calendar.HOUR);
            int min = myCal.get(Calendar.MINUTE);
            hourOfDay = hour == 0 ? 12 : hour;
            minute = min;
            try {
                // A stored time that is the text "null", or one character or less, falls back to
                // the default time. In that path the minutes are not zero-padded, so 3:07 pm shows
                // as "3:7 pm".
                if (!festivalName.equalsIgnoreCase("null") && festivalName.length() > 1) {
                    timeText.setText(festivalName);
                } else {
                    Calendar defaultCal = Calendar.getInstance();
                    defaultCal.add(Calendar.MINUTE, 5);
                    int defaultHour = defaultCal.get(Calendar.HOUR);
                    int defaultMin = defaultCal.get(Calendar.MINUTE);
                    int systemTimeFormat = defaultCal.get(Calendar.AM_PM);
                    if (defaultHour == 0) {
                        defaultHour = 12;
                    }
                    hourOfDay = defaultHour;
                    minute = defaultMin;
                    hourText = String.valueOf(defaultHour);
                    selectedDate = String.valueOf(defaultMin);
                    amPm = systemTimeFormat == 0 ? "am" : "pm";
                    timeText.setText(hourText + ":" + selectedDate + " " + amPm);
                }
            } catch (Exception e) {
                Calendar defaultCal = Calendar.getInstance();
                defaultCal.add(Calendar.MINUTE, 5);
                int defaultHour = defaultCal.get(Calendar.HOUR);
                int defaultMin = defaultCal.get(Calendar.MINUTE);
                int systemTimeFormat = defaultCal.get(Calendar.AM_PM);
                if (defaultHour == 0) {
                    defaultHour = 12;
                }
                hourOfDay = defaultHour;
                minute = defaultMin;
                hourText = String.valueOf(defaultHour);
                selectedDate = String.valueOf(defaultMin);
                amPm = systemTimeFormat == 0 ? "am" : "pm";
                timeText.setText(hourText + ":" + selectedDate + " " + amPm);
                e.printStackTrace();
            }

            // default the selected date to today
            Calendar calendarNow = Calendar.getInstance();
            selectedYear = calendarNow.get(Calendar.YEAR);
            selectedMonth = calendarNow.get(Calendar.MONTH) + 1; // Note: month is 0-based, so add 1
            selectedDay = calendarNow.get(Calendar.DAY_OF_MONTH);

            dateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker range runs from today's month and day in the fromYearText year up
                    // to 31 December of the toYearText year. A non-numeric year throws
                    // NumberFormatException, the catch at the end takes it, and no dialog opens.
                    // The selected fields are set to the minimum date before the picker shows.
                    Calendar calendarfrom = Calendar.getInstance();
                    calendarfrom.set(Calendar.YEAR, Integer.parseInt(fromYearText));
                    selectedYear = calendarfrom.get(Calendar.YEAR);
                    selectedMonth = calendarfrom.get(Calendar.MONTH) + 1; // Note: month is 0-based, so add 1
                    selectedDay = calendarfrom.get(Calendar.DAY_OF_MONTH);
                    Calendar calendarto = Calendar.getInstance();
                    calendarto.set(Calendar.YEAR, Integer.parseInt(toYearText));
                    calendarto.set(Calendar.MONTH, 11);
                    calendarto.set(Calendar.DATE, 31);
                    try {
                        Calendar currentCalendar = Calendar.getInstance();

                        // A single dialog instance is reused, and initialize resets it to today on
                        // each tap. The isAdded check keeps the same fragment from being shown
                        // twice while it is still attached.
                        if (datePickerDialog == null) {
                            datePickerDialog = DatePickerDialog.newInstance(HomePage1.this, false, currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.DAY_OF_MONTH));
                        } else {
                            datePickerDialog.initialize(HomePage1.this, false, currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.DAY_OF_MONTH));
                        }

                        datePickerDialog.setMaxDate(calendarto);
                        datePickerDialog.setMinDate(calendarfrom);
                        datePickerDialog.setThemeDark(false);
                        datePickerDialog.vibrate(true);
                        datePickerDialog.dismissOnPause(false);
                        datePickerDialog.showYearPickerFirst(false);
                        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
                        int color = getResources().getColor(R.color.crimson_red);
                        datePickerDialog.setAccentColor(color);
                        String colorCode = "#e32223";
                        datePickerDialog.setAccentColor(colorCode);

                        // Check if the DatePickerDialog is already added before showing
                        if (!datePickerDialog.isAdded()) {
                            datePickerDialog.show(getFragmentManager(), "Datepickerdialog");

                            // This listener is set after show and replaces the activity passed to
                            // newInstance. Picks therefore update only this overlay's date text
                            // and pendingText.
                            datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                                    try {
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.set(Calendar.YEAR, year);
                                        calendar.set(Calendar.MONTH, monthOfYear);
                                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                        selectedYear = year;
                                        selectedMonth = monthOfYear + 1;
                                        selectedDay = dayOfMonth;
                                        dayText = String.valueOf(dayOfMonth);
                                        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

                                        String[] month_array_english = getResources().getStringArray(R.array.english_month);
                                        String[] day_array_english = getResources().getStringArray(R.array.english_day);

                                        dayName = day_array_english[dayOfWeek - 1];
                                        monthName2 = month_array_english[monthOfYear];

                                        // The day is padded to two digits. pendingText joins day
                                        // name, month name and that day with hyphens, while the
                                        // display uses spaces.
                                        if (dayOfMonth <= 9) {
                                            dayText = "0" + dayText;
                                        }
                                        dateTextView.setText(dayName + " " + monthName2 + " " + dayText);
                                        pendingText = dayName + "-" + monthName2 + "-" + dayText;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            });

            timeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // calender class's instance and get current time
                        Calendar c = Calendar.getInstance();

                        // The picker opens at the current time in 24-hour mode (last argument
                        // true). onTimeSet receives an hour from 0 to 23.
                        int hour = c.get(Calendar.HOUR_OF_DAY);
                        int min = c.get(Calendar.MINUTE);
                        TimePickerDialog timePickerDialog = new TimePickerDialog(HomePage1.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hour, int min) {
                                try {
                                    // set hour and minute
                                    hourOfDay = hour;
                                    minute = min;
                                    selectedDate = String.valueOf(min);
                                    if (hour > 12) {
                                        hour = hour - 12;
                                    }
                                    if (hour <= 9) {
                                        hourText = "0" + hour;
                                    }
                                    if (min <= 9) {
                                        selectedDate = "0" + selectedDate;
                                    }
                                    amPm = (hourOfDay >= 12) ? "pm" : "am";
                                    hourText = String.valueOf(hour);
                                    timeText.setText(hourText + ":" + selectedDate + " " + amPm);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }, hour, min, true);
                        timePickerDialog.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Editing takes the date from the page's own date key, not from the
                        // picker. These locals shadow the fields (selectedDate is an int here,
                        // while the field is a String), so the fields are written through
                        // HomePage1.this.
                        int currentPosition = recyclerViewPager.getCurrentPosition();
                        String keyDate = (String) dateList.get(currentPosition);
                        String[] splitDate = keyDate.split("-");
                        int selectedDate = Integer.parseInt(splitDate[0]);
                        int selectedMonth = Integer.parseInt(splitDate[1]);
                        int selectedYear = Integer.parseInt(splitDate[2]);

                        HomePage1.this.selectedDay = selectedDate;
                        HomePage1.this.selectedMonth = selectedMonth;
                        HomePage1.this.selectedYear = selectedYear;
                        try {
                            // This is the same minute padding as when the overlay opened. It runs
                            // again because festivalName may have kept the unpadded form if that
                            // parse failed.
                            if (!festivalName.equalsIgnoreCase("null") || festivalName != null) {
                                String[] splitArray = festivalName.split(" ");
                                String[] splitArray1 = splitArray[0].split(":");
                                String minuteText = splitArray1[1];
                                String finalMinute = null;
                                if (minuteText.length() == 1) {
                                    finalMinute = "0" + minuteText;
                                } else {
                                    finalMinute = minuteText;
                                }
                                festivalName = splitArray1[0] + ":" + finalMinute + " " + splitArray[1];
                                hourOfDay = Integer.parseInt(splitArray1[0]);
                                minute = Integer.parseInt(splitArray1[1]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        bottomMenuLayout2.setVisibility(View.VISIBLE);
                        titleEdit.setText(noteTitle);
                        descriptionEdit.setText(noteDescription);
                        editBackgroundLayout.setVisibility(View.GONE);
                        // A pickedDate of the text "null" means the note has no date. The shown
                        // date reuses the page's day and month names captured when the overlay
                        // opened.
                        if (!pickedDate.equalsIgnoreCase("null")) {
                            dateTextView.setText(day_english + " " + month_english + " " + day);
                            remainMeLayout.setVisibility(View.VISIBLE);
                        }
                        // Remind-me is turned on only when the note has both a date and a time.
                        remindMeEnabled = (pickedDate != null && !festivalName.equalsIgnoreCase("null")) ? true : false;
                        if (!festivalName.equalsIgnoreCase("null")) {
                            timeText.setText(festivalName);
                            timeText.setVisibility(View.VISIBLE);
                        }
                        // Only the edit path sets use12HourClock to true; view, share and delete
                        // all set it back to false.
                        reminderSet = true;
                        use12HourClock = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            viewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        use12HourClock = false;
                        // Each optional row in the view panel is shown only when the note holds a
                        // value. If any check throws, that row and its button are hidden instead.
                        TextView title = (TextView) findViewById(R.id.titleView);
                        TextView description = (TextView) findViewById(R.id.descriptionVIew);
                        TextView timeTVNotes = (TextView) findViewById(R.id.timeTVNotes);
                        TextView dateNotesTV = (TextView) findViewById(R.id.dateTVNotes);
                        ImageView datebtn = (ImageView) findViewById(R.id.datebtnNotes);
                        ImageView timeButton = (ImageView) findViewById(R.id.timeButtonNotes);

                        try {
                            if (festivalName.length() > 0 && !festivalName.equalsIgnoreCase("null")) {

                                timeTVNotes.setText(festivalName);
                                timeTVNotes.setVisibility(View.VISIBLE);
                                timeButton.setVisibility(View.VISIBLE);
                            } else {
                                timeTVNotes.setVisibility(View.GONE);
                                timeButton.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            timeTVNotes.setVisibility(View.GONE);
                            timeButton.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                        try {
                            // The date row's condition also checks festivalName, so a note with a
                            // date but no time shows no date row.
                            if (pickedDate.length() > 0 && !festivalName.equalsIgnoreCase("null")) {

                                dateNotesTV.setText(pickedDate);
                                dateNotesTV.setVisibility(View.VISIBLE);
                                datebtn.setVisibility(View.VISIBLE);
                            } else {
                                dateNotesTV.setVisibility(View.GONE);
                                datebtn.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            dateNotesTV.setVisibility(View.GONE);
                            datebtn.setVisibility(View.GONE);
                            e.printStackTrace();
                        }

                        notesViewLayout.setVisibility(View.VISIBLE);
                        editBackgroundLayout.setVisibility(View.GONE);
                        title.setText(noteTitle);
                        description.setText(noteDescription);
                        // Tapping anywhere on the view panel closes it.
                        notesViewLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                notesViewLayout.setVisibility(View.GONE);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        use12HourClock = false;
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        String shareBody = getString(R.string.facebooktxt2) + "\n https://play.google.com/store/apps/details?id=com.example.calendar&hl=en\n";
                        String shareBody1 = getString(R.string.facebooktxt3);

                        String body;
                        // The share text uses the title and description exactly as passed in, not
                        // the edited fields, so it matches the note as it was when the overlay
                        // opened.
                        body = titlepa2 + "\n\n" + descriptonpa2 + "\n\n" + shareBody + "\n\n" + shareBody1;

                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Calendar App");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                        startActivity(Intent.createChooser(sendIntent, "Share via"));
                        editBackgroundLayout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        use12HourClock = false;
                        // Only a note with a non-empty title is deleted. An empty title makes the
                        // tap do nothing.
                        if (noteTitle.length() > 0) {
                            databaseHelper.deleteNotes(noteKey);
                            editBackgroundLayout.setVisibility(View.GONE);
                            // The pager is rebuilt with the full data set and scrolled back to the
                            // page in view. Without that, the deleted note would stay on screen.
                            // key1 is read at the field currentPosition, not at this local.
                            int currentPosition = recyclerViewPager.getCurrentPosition();
                            String key1 = (String) dateList.get(HomePage1.this.currentPosition);
                            int size = dateList.size();
                            if (recyclerViewPager != null) {
                                // rebuild the pager so the deleted note disappears from the current page
                                adapter = new RecyclerAdapter(HomePage1.this, size, urlList, userName, categoryTitle, userRaasi, languageCode, launchFlag, firstInstallDone, progressBar, dateTextView2,
                                        englishDates, englishMonths, thithiIcon1List, muhoorthamIcons, thithiIcon2List, specialImages,
                                        thithiNames, thithiDates, thithi2Names, thithi2Dates, natchathiramDateList, santhirashtramamList,
                                        nokkunaalList, rasiNames, todayHistoryItems, upcomingFunctionItems, upcomingFunctionTitles, rasiPalanLists, upcomingFunctionLists,
                                        rasiPalans, todayHistoryTitles, tamilDays, tamilYears, tamilDates, muslimDates,
                                        todaySpecials, todaySpecialSmallImages, todaySpecialBigImages, nallaneramList, raaguList, kuligaiList,
                                        yemakandamList, sulamList, parikaramList, sunriseList, sunsetList,
                                        yogamList, natchathiramList, thithiTimes, thithiSpecials, thithiIcons,
                                        santhirashtramams, thithiList, muhoorthamIconList, todaySpecialLinks, thithi2Times, natchathiram2List, natchathiram2Items,
                                        holidays, todayHistoryLists, tamilMonths, todaySpecialBigImages, muslimMonths,
                                        todayThoughts, kuralVilakkams, santhirashtramam1List, nokkunaals, nokkuImages,
                                        nextYearUpdate, nextYearLink, key1, thiruvalluvarImage,
                                        bottomMenuLayout2, thithiNatchathiramText, nallaneramLabel, raaguLabel, kuligaiLabel, yemakandamLabel, thithiLabel,
                                        thithiTimeLabel, yogamLabel, santhirashtramamLabel, natchathiramLabel, sulamLabel, parikaramLabel, sunriseLabel, sunsetLabel,
                                        moonIcons);
                                recyclerViewPager.setAdapter(adapter);
                                recyclerViewPager.scrollToPosition(currentPosition);
                            }
                            Toast.makeText(getApplicationContext(), "Notes deleted", Toast.LENGTH_LONG).show();
                            // The calendar copy is removed after the database row, using the same
                            // note key.
                            deletenotesSyncWithCalendar(noteKey);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Tapping the dimmed background closes the overlay without any action.
            editBackgroundLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (editBackgroundLayout.getVisibility() == View.VISIBLE) {
                            editBackgroundLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // goFlag is set before any branch. When the back image is visible, 111 replaces 1.
            goFlag=1;
            if(backImage.getVisibility()==View.VISIBLE){
                goFlag=111;
            }
            // The close() call does not end this method: the result-code branches and the banner
            // and progress bar steps below still run. This request code is separate from the
            // resultCode 5555 branch further down.
            if(requestCode==5555){
                close();
            }
            // Order matters here: resultCode 1 is tested first, so a request 1111 that returns
            // result 1 goes to the background task and not to the preference reload.
            if(resultCode==1){
                // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
                // queuing behind them on the serial default executor.
                new OnActivityResultTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            else   if (requestCode  == 1111   ) {
                // Refreshes the stored profile fields before userguideDetail() runs. A missing key
                // leaves the field null.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                userName = sharedPreferences.getString("username", null);
                userRaasi = sharedPreferences.getString("usernRaasi", null);
                 languageK = sharedPreferences.getString("usernatchatram", null);
                 categoryTitle = sharedPreferences.getString("userdob", null);
                 userguideDetail();
             }
           else    if (resultCode == 2) {


                try{
                    // The pager is rebuilt only if an adapter already exists. Before the first
                    // adapter is set, this result changes nothing.
                    if (adapter != null && recyclerViewPager != null) {
                        // If currentPosition is outside dateList, get() throws before the adapter
                        // is replaced. The inner catch prints the error, and the old adapter stays
                        // in place.
                        String date = (String) dateList.get(currentPosition);
                        int itemCount = dateList.size();
                        // This argument list is repeated in the 5555 and 55 branches. A change to
                        // the RecyclerAdapter constructor has to be made in all three. itemCount
                        // gives one page per entry in dateList.
                        adapter = new RecyclerAdapter(this,itemCount, urlList, userName,
                                categoryTitle, userRaasi, languageK,launchFlag,firstInstallDone,progressBar,dateTextView2,englishDates,englishMonths,thithiIcon1List,
                                muhoorthamIcons,thithiIcon2List,specialImages,thithiNames,thithiDates,thithi2Names,thithi2Dates,natchathiramDateList,
                                santhirashtramamList,nokkunaalList,rasiNames,todayHistoryItems,upcomingFunctionItems,upcomingFunctionTitles,rasiPalanLists,upcomingFunctionLists,
                                rasiPalans,todayHistoryTitles,tamilDays,tamilYears,tamilDates,muslimDates,todaySpecials,todaySpecialSmallImages,todaySpecialBigImages,nallaneramList,
                                raaguList,kuligaiList,yemakandamList,sulamList,parikaramList,sunriseList,sunsetList,yogamList,natchathiramList,
                                thithiTimes,thithiSpecials,thithiIcons,santhirashtramams,thithiList,muhoorthamIconList,todaySpecialLinks,thithi2Times,natchathiram2List,
                                natchathiram2Items,holidays,todayHistoryLists,tamilMonths,todaySpecialBigImages,muslimMonths,todayThoughts,kuralVilakkams,
                                santhirashtramam1List,nokkunaals, nokkuImages,nextYearUpdate,nextYearLink,date,thiruvalluvarImage,bottomMenuLayout2,thithiNatchathiramText,
                                nallaneramLabel,raaguLabel,kuligaiLabel,yemakandamLabel,thithiLabel,thithiTimeLabel,yogamLabel,santhirashtramamLabel,natchathiramLabel,
                                sulamLabel,parikaramLabel,sunriseLabel,sunsetLabel,moonIcons);


                        recyclerViewPager.setAdapter(adapter);
                        // Keeps the user on the same date after the new adapter is set.
                        recyclerViewPager.scrollToPosition(currentPosition);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else   if (resultCode == 5555){


                try{
                    if (adapter != null) {
                        String date = (String) dateList.get(currentPosition);
                        int itemCount = dateList.size();
                        // This branch reads name, raasi and natchatram from
                        // MiddlewareInterface.sharedPref into locals only, so the userName,
                        // userRaasi and languageK fields keep their old values. It also passes 2
                        // in place of launchFlag.
                        String username = MiddlewareInterface.sharedPref.getString("username", null);
                        String raasi = MiddlewareInterface.sharedPref.getString("usernRaasi", null);
                        String natchatram = MiddlewareInterface.sharedPref.getString("usernatchatram", null);
                        if (recyclerViewPager != null) {
                            adapter = new RecyclerAdapter(this,itemCount, urlList, username,
                                    categoryTitle, raasi, natchatram,2,firstInstallDone,progressBar,
                                    dateTextView2,englishDates,englishMonths,thithiIcon1List,muhoorthamIcons,
                                    thithiIcon2List,specialImages,thithiNames,thithiDates,thithi2Names,thithi2Dates,natchathiramDateList,
                                    santhirashtramamList,nokkunaalList,rasiNames,todayHistoryItems,upcomingFunctionItems,upcomingFunctionTitles,rasiPalanLists,upcomingFunctionLists,
                                    rasiPalans,todayHistoryTitles,tamilDays,tamilYears,tamilDates,muslimDates,todaySpecials,todaySpecialSmallImages,todaySpecialBigImages,nallaneramList,
                                    raaguList,kuligaiList,yemakandamList,sulamList,parikaramList,sunriseList,sunsetList,yogamList,natchathiramList,
                                    thithiTimes,thithiSpecials,thithiIcons,santhirashtramams,thithiList,muhoorthamIconList,todaySpecialLinks,thithi2Times,natchathiram2List,
                                    natchathiram2Items,holidays,todayHistoryLists,tamilMonths,todaySpecialBigImages,muslimMonths,todayThoughts,kuralVilakkams,
                                    santhirashtramam1List,nokkunaals, nokkuImages,nextYearUpdate,nextYearLink,date,thiruvalluvarImage,bottomMenuLayout2,thithiNatchathiramText,
                                    nallaneramLabel,raaguLabel,kuligaiLabel,yemakandamLabel,thithiLabel,thithiTimeLabel,yogamLabel,santhirashtramamLabel,natchathiramLabel,
                                    sulamLabel,parikaramLabel,sunriseLabel,sunsetLabel,moonIcons);


                            recyclerViewPager.setAdapter(adapter);
                            recyclerViewPager.scrollToPosition(currentPosition);
                        }



                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


             }
            else   if (resultCode == 55) {


                try{
                    if (adapter != null  && recyclerViewPager != null ) {
                        String date = (String) dateList.get(currentPosition);
                        int itemCount = dateList.size();
                        adapter = new RecyclerAdapter(this,itemCount, urlList, userName,
                                categoryTitle, userRaasi, languageK,launchFlag,firstInstallDone,progressBar,dateTextView2,englishDates,englishMonths,thithiIcon1List,
                                muhoorthamIcons,thithiIcon2List,specialImages,thithiNames,thithiDates,thithi2Names,thithi2Dates,natchathiramDateList,
                                santhirashtramamList,nokkunaalList,rasiNames,todayHistoryItems,upcomingFunctionItems,upcomingFunctionTitles,rasiPalanLists,upcomingFunctionLists,
                                rasiPalans,todayHistoryTitles,tamilDays,tamilYears,tamilDates,muslimDates,todaySpecials,todaySpecialSmallImages,todaySpecialBigImages,nallaneramList,
                                raaguList,kuligaiList,yemakandamList,sulamList,parikaramList,sunriseList,sunsetList,yogamList,natchathiramList,
                                thithiTimes,thithiSpecials,thithiIcons,santhirashtramams,thithiList,muhoorthamIconList,todaySpecialLinks,thithi2Times,natchathiram2List,
                                natchathiram2Items,holidays,todayHistoryLists,tamilMonths,todaySpecialBigImages,muslimMonths,todayThoughts,kuralVilakkams,
                                santhirashtramam1List,nokkunaals, nokkuImages,nextYearUpdate,nextYearLink,date,thiruvalluvarImage,bottomMenuLayout2,thithiNatchathiramText,
                                nallaneramLabel,raaguLabel,kuligaiLabel,yemakandamLabel,thithiLabel,thithiTimeLabel,yogamLabel,santhirashtramamLabel,natchathiramLabel,
                                sulamLabel,parikaramLabel,sunriseLabel,sunsetLabel,moonIcons);


                        recyclerViewPager.setAdapter(adapter);
                        // The scroll target depends on the home row count. With more than 100 rows
                        // it goes to currentPosition. With 100 or fewer (for example exactly 100)
                        // it goes to isFirstCrntPos.
                        if (databaseHelper.getHomeViewModel().size()>100){
                            recyclerViewPager.scrollToPosition(currentPosition);
                        }else {
                            recyclerViewPager.scrollToPosition(isFirstCrntPos);
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


            }else   if (resultCode == 1234) {
                // Result 1234 only hides the banner. The pager is left as it is.
                if (bannerLayout.getVisibility() == View.VISIBLE) {
                    bannerLayout.setVisibility(View.GONE);
                }
            } else    if (MiddlewareInterface.isHomeImgClick) {
                MiddlewareInterface.isHomeImgClick=false;
                if (bannerLayout.getVisibility() == View.VISIBLE) {
                    bannerLayout.setVisibility(View.GONE);
                }
            }

            // Runs after every handled result: hide the banner when returning home and stop the progress indicator
            if(MiddlewareInterface.GO_HOMEPAGE) {
                if (bannerLayout.getVisibility() == View.VISIBLE) {
                    bannerLayout.setVisibility(View.GONE);
                }
            }
            // This step has its own try, so a failure while hiding the bar is printed and does not
            // reach the outer catch.
            try {
                if(progressBar!=null&&progressBar.getVisibility()==View.VISIBLE){
                    progressBar.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());

            e.printStackTrace();
        }
    }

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
            // running download until updateHomeResponse clears it. Read from "MyPref", where the
            // splash and updateHomeResponse keep it: MiddlewareInterface.sharedPref may still point
            // at another file here (the month view's adapter binds the default preferences).
            downloadRunning = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).getBoolean("is_first", true);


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
                    // The reload is restartIfPagerEmpty: it restarts the app if the pager came back empty.
                    new Handler().postDelayed(this::restartIfPagerEmpty, 300);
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
                String lastupdatedDate = PreferenceManager.getDefaultSharedPreferences(HomePage1.this).getString("categorylastupdated", "false");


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

    /**
     * Static, so it holds the activity only through page. It carries one JSON response from the
     * background step to the main thread.
     */
    private static class LastUpdateFeedResponse extends AsyncTask<JSONObject, Integer, Integer> {
        final HomePage1 page;
        private JSONObject jsonObjectLastupdateResponse;

        @Override
        protected Integer doInBackground(JSONObject... jsonObjects) {
            try {
                // An empty varargs array throws here. That exception is swallowed, leaving the
                // field null, and lastUpdateResponse then receives null.
                if (jsonObjects != null) {
                    jsonObjectLastupdateResponse = jsonObjects[0];
                }
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer aVoid) {
            try {
                // Runs on the main thread. Any exception from lastUpdateResponse is swallowed.
                page.lastUpdateResponse(jsonObjectLastupdateResponse);
            } catch (Exception e) {
            }
        }

        LastUpdateFeedResponse(HomePage1 page){
            this.page = page;
        }
    }

    public static class HomePage1FeedResponse extends AsyncTask<JSONObject, Integer, Integer>{
        final HomePage1 page;
        private JSONObject jsonObjectHomePage1Response;

        @Override
        protected Integer doInBackground(JSONObject... jsonObjects) {
            try {
                if (jsonObjects != null) {
                    jsonObjectHomePage1Response = jsonObjects[0];
                }

                // showMenu is called on the background thread, before onPostExecute. It receives
                // null if no argument was given.
                page.showMenu(jsonObjectHomePage1Response);

            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer aVoid) {
            try {
                // The progress bar stays up for 2000 ms after showMenu returns, and is then closed
                // on the main thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        try{
                            page.closePB();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, 2000);
            } catch (Exception e) {
            }
        }

        HomePage1FeedResponse(HomePage1 page){
            this.page = page;
        }

        @Override
        protected void onPreExecute() {
            try{
                // This runs on the main thread before doInBackground, so the bar is visible while
                // the menu is built.
                page.showPB();
                super.onPreExecute();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests the home feed for the month after the date at position.
     */
    public class DownloadDataFromURLHome extends AsyncTask<JSONObject, Integer, Integer> {
        int position;

        DownloadDataFromURLHome( int position){
            this.position = position;
        }

        @Override
        protected void onPostExecute(Integer count) {

        }
        @Override
        protected Integer doInBackground(JSONObject... jsonObjects) {
            try {
                // dateList entries are split on "-", with the month in field 1 and the year in
                // field 2. A malformed entry or an out-of-range position throws, the catch below
                // swallows it, and no download starts.
                String[] dateCurrentSplit = ((String) dateList.get(position)).split("-");
                int month = Integer.parseInt(dateCurrentSplit[1]);
                int year = Integer.parseInt(dateCurrentSplit[2]);

                int monthCurrent = month + 1;
                int yearCurrent = year;

                // December of the first year rolls over to January of the second year
                if (monthCurrent == 13 && year == MiddlewareInterface.iFromYear) {
                    monthCurrent = 1;
                    yearCurrent = MiddlewareInterface.iToYear;
                }

                String homeFeedUrl = MiddlewareInterface.HOMEFEED_URL+"?Month="+monthCurrent+"&Year="+yearCurrent;

                String resultUrl = null;
                // The match is a substring test, so an entry that is a prefix of the built URL
                // also matches. For example, an entry ending in "Month=1" matches a URL for
                // Month=10. The first hit in list order wins. If nothing matches, resultUrl stays
                // null and is passed on as null.
                for(int i=0; i < urlList.size(); i++){
                    if(homeFeedUrl.contains((String) urlList.get(i))){
                        resultUrl = (String) urlList.get(i);
                        break;
                    }
                }

                AMI.DownloadDataFromURLHome(HomePage1.this, resultUrl,"HomePage1", 1, HomePage1.this, databaseHelper);
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            try{
                super.onPreExecute();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Requests the home feed for the month before the date at position.
     */
    public class DownloadDataFromURLHome1 extends AsyncTask<JSONObject, Integer, Integer> {
        int position;

        DownloadDataFromURLHome1( int position){
            this.position = position;
        }

        @Override
        protected void onPostExecute(Integer count) {

        }
        @Override
        protected Integer doInBackground(JSONObject... jsonObjects) {
            try {
                String[] dateCurrentSplit = ((String) dateList.get(position)).split("-");
                int month = Integer.parseInt(dateCurrentSplit[1]);
                int year = Integer.parseInt(dateCurrentSplit[2]);

                int monthCurrent = month - 1;
                int yearCurrent = year;

                // January of the second year rolls back to December of the first year
                if (monthCurrent == 0 && year == MiddlewareInterface.iToYear) {
                    monthCurrent = 12;
                    yearCurrent = MiddlewareInterface.iFromYear;
                }

                String homeFeedUrl = MiddlewareInterface.HOMEFEED_URL+"?Month="+monthCurrent+"&Year="+yearCurrent;

                String resultUrl = null;
                for(int i=0; i < urlList.size(); i++){
                    if(homeFeedUrl.contains((String) urlList.get(i))){
                        resultUrl = (String) urlList.get(i);
                        break;
                    }
                }

                AMI.DownloadDataFromURLHome(HomePage1.this, resultUrl,"HomePage1", 1, HomePage1.this, databaseHelper);
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            try{
                super.onPreExecute();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    public class downloadRaasiImgTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Failures are swallowed, so a failed image download leaves nothing to retry from
                // here. The same applies to the two tasks below.
                downloadOfflineRaasiImages();
            }catch (Exception e){
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    public class OnActivityResultTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The Thread is never started; it is used only as a Runnable. Its run() executes
                // on the UI thread, because the adapter and views below must be touched there.
                runOnUiThread(new Thread(new Runnable() {
                    public void run() {
                        // The adapter is rebuilt only if one already exists and the pager is
                        // non-null. Otherwise only the banner step runs.
                        if (adapter != null) {
                            String dateCurrent = (String) dateList.get(currentPosition);
                            int itemCountCurrent = dateList.size();

                            if(recyclerViewPager != null) {
                                // The arguments are positional and must follow the constructor's
                                // parameter order exactly. todaySpecialBigImages is passed twice, at two
                                // separate slots.
                                adapter = new RecyclerAdapter(HomePage1.this,itemCountCurrent,urlList,userName,
                                        categoryTitle, userRaasi, languageK, launchFlag, firstInstallDone, progressBar,
                                        dateTextView2, englishDates, englishMonths, thithiIcon1List, muhoorthamIcons,
                                        thithiIcon2List, specialImages, thithiNames, thithiDates, thithi2Names,
                                        thithi2Dates, natchathiramDateList, santhirashtramamList, nokkunaalList, rasiNames,
                                        todayHistoryItems, upcomingFunctionItems, upcomingFunctionTitles, rasiPalanLists, upcomingFunctionLists, rasiPalans,
                                        todayHistoryTitles, tamilDays, tamilYears, tamilDates, muslimDates, todaySpecials, todaySpecialSmallImages, todaySpecialBigImages,
                                        nallaneramList, raaguList, kuligaiList, yemakandamList, sulamList, parikaramList, sunriseList, sunsetList,
                                        yogamList, natchathiramList, thithiTimes, thithiSpecials, thithiIcons, santhirashtramams, thithiList, muhoorthamIconList,
                                        todaySpecialLinks, thithi2Times, natchathiram2List, natchathiram2Items, holidays, todayHistoryLists, tamilMonths,
                                        todaySpecialBigImages, muslimMonths, todayThoughts, kuralVilakkams, santhirashtramam1List, nokkunaals, nokkuImages,
                                        nextYearUpdate, nextYearLink, dateCurrent, thiruvalluvarImage, bottomMenuLayout2, thithiNatchathiramText, nallaneramLabel, raaguLabel, kuligaiLabel,
                                        yemakandamLabel, thithiLabel, thithiTimeLabel, yogamLabel, santhirashtramamLabel, natchathiramLabel, sulamLabel, parikaramLabel, sunriseLabel, sunsetLabel, moonIcons);

                                recyclerViewPager.setAdapter(adapter);
                                // A new adapter resets the pager, so scrolling back to
                                // currentPosition keeps the user on the same date.
                                recyclerViewPager.scrollToPosition(currentPosition);
                            }
                        }

                        // The banner is hidden whether or not the adapter was rebuilt.
                        if(bannerLayout.getVisibility() == View.VISIBLE)
                            bannerLayout.setVisibility(View.GONE);
                    }
                }));
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // This Handler is created on the main thread, so the delayed hide runs there, 2000 ms
            // after the work was posted.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    try {
                        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                            progressBar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2000);
        }

        @Override
        protected void onPreExecute() {
            try{
                super.onPreExecute();
                // The bar is shown before the UI work is posted and is hidden in onPostExecute
                // after a delay.
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the progress bar and queues a GET for url.
     */
    static class MonthViewLoadTask implements Runnable {
        final HomePage1 homePage;
        final String url;
        final int type;
        final String lastUpdate;

        MonthViewLoadTask(HomePage1 homePage, String url, int type, String lastUpdate) {
            this.homePage = homePage;
            this.url = url;
            this.type = type;
            this.lastUpdate = lastUpdate;
        }

        @Override
        public void run() {
            try {
                this.homePage.progressBar.setVisibility(View.VISIBLE);
                Request<JSONObject> request = new JsonUTF8Request(Request.Method.GET, this.url, null, new MonthViewResponseListener(this), new MonthViewErrorListener(this));
                // The timeout is 100,000 ms with one retry and multiplier 1.0, so each of the two
                // attempts waits up to 100 s.
                request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
                ApplicationController.getInstance().addToRequestQueue(request, "calendardailyview");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Success handler for the month-view fetch. Only type 2, or "2" followed by iToYear, caches the
     * response and opens the month view; any other type just hides the progress bar.
     */
    static class MonthViewResponseListener implements Response.Listener<JSONObject> {
        final MonthViewLoadTask task;

        MonthViewResponseListener(MonthViewLoadTask task) {
            this.task = task;
        }

        @Override
        public void onResponse(JSONObject response) {
            if (response != null) {
                try {
                    Log.d("Reponse", "" + response);
                    String responseStringMONTHVIEW;
                    // The second type is built by joining strings, so iToYear 1 gives 21, not 3. A
                    // parse failure lands in the outer catch.
                    if (this.task.type == 2 || this.task.type == Integer.parseInt("2" + MiddlewareInterface.iToYear)) {
                        responseStringMONTHVIEW = "" + response;
                        String module = "" + this.task.type;
                        try {
                            // Old rows for this module are removed first so the insert leaves one
                            // cached copy. A failed delete is swallowed and the insert still runs.
                            this.task.homePage.databaseHelper.deleteCategory(module);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            this.task.homePage.databaseHelper.mInsertLinks(module, responseStringMONTHVIEW);
                            this.task.homePage.viewCategory();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Each type keeps its own timestamp key.
                        try {
                            if (this.task.type == 2) {
                                MiddlewareInterface.prefEditor.putString("monthlastupdate", this.task.lastUpdate);
                            }
                            if (this.task.type == Integer.parseInt("2" + MiddlewareInterface.iToYear)) {
                                MiddlewareInterface.prefEditor.putString("monthlastupdateToYear", this.task.lastUpdate);
                            }
                            MiddlewareInterface.prefEditor.apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        MiddlewareInterface.GO_HOMEPAGE = Boolean.valueOf(false);
                        Intent intent = new Intent(this.task.homePage, MonthViewActivity.class);
                        intent.putExtra("monthviewLink", HomePage1.monthViewUrl);
                        intent.putExtra("crntMonthofYear", this.task.homePage.currentMonthOfYear);
                        intent.putExtra("flag", 1);
                        this.task.homePage.startActivityForResult(intent, 1);
                    }
                    this.task.homePage.progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Turns Volley failures into a short toast. This handler never hides the progress bar.
     */
    static class MonthViewErrorListener implements Response.ErrorListener {
        final MonthViewLoadTask task;

        MonthViewErrorListener(MonthViewLoadTask task) {
            this.task = task;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            String message = null;
            if (error instanceof NetworkError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (error instanceof ServerError) {
                message = "The server could not be found. Please try again after some time!!";
            } else if (error instanceof AuthFailureError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (error instanceof ParseError) {
                message = "Parsing error! Please try again after some time!!";
            } else if (error instanceof NoConnectionError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else {
                // A TimeoutError, or any error not matched above, leaves message null, so nothing is
                // shown.
                boolean isTimeout = error instanceof TimeoutError;
            }
            if (message != null) {
                Toast.makeText(this.task.homePage, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starts the first fetch of a two-step chain. updateInfo and secondUrl are used only after
     * it succeeds.
     */
    static class SubhaMuhoorthamLoadTask implements Runnable {
        final HomePage1 homePage;
        final String url;
        final int type;
        final String updateInfo;
        final String secondUrl;

        SubhaMuhoorthamLoadTask(HomePage1 homePage, String url, int type, String updateInfo, String secondUrl) {
            this.homePage = homePage;
            this.url = url;
            this.type = type;
            this.updateInfo = updateInfo;
            this.secondUrl = secondUrl;
        }

        @Override
        public void run() {
            try {
                this.homePage.progressBar.setVisibility(View.VISIBLE);
                Request<JSONObject> request = new JsonUTF8Request(Request.Method.GET, this.url, null, new SubhaMuhoorthamResponseListener(this), new SubhaMuhoorthamErrorListener(this));
                // The timeout is 1,000,000 ms, so each of the two attempts may wait about 16.7
                // minutes.
                request.setRetryPolicy(new DefaultRetryPolicy(1000000, 1, 1.0f));
                ApplicationController.getInstance().addToRequestQueue(request, "calendardailyview");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Success handler for type 8. After caching the response it chains a second fetch for the other
     * year.
     */
    static class SubhaMuhoorthamResponseListener implements Response.Listener<JSONObject> {
        final SubhaMuhoorthamLoadTask task;

        SubhaMuhoorthamResponseListener(SubhaMuhoorthamLoadTask task) {
            this.task = task;
        }

        @Override
        public void onResponse(JSONObject response) {
            if (response != null) {
                try {
                    String manam = "?year=" + this.task.homePage.extraText;
                    this.task.url.replace(manam, "");
                    Log.d("Reponse", "" + response);
                    String lastupdated;
                    if (this.task.type == 8) {
                        lastupdated = "" + response;
                        String module = "" + this.task.type;
                        try {
                            this.task.homePage.databaseHelper.deleteCategory(module);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        this.task.homePage.databaseHelper.mInsertLinks(module, lastupdated);
                        this.task.homePage.viewCategory();
                        String separated[] = null;
                        if (this.task.type == 8) {
                            // updateInfo needs at least two "~"-separated parts. The first is
                            // saved as this module's timestamp and the second is passed to the chained
                            // fetch. With fewer parts the lookup throws, and the outer catch skips the
                            // chain.
                            separated = this.task.updateInfo.split("~");
                            MiddlewareInterface.prefEditor.putString("subamugurthamlastupdate", separated[0]);
                        }
                        MiddlewareInterface.prefEditor.apply();
                        // The digits are joined, so type 8 with iToYear 1 gives 81.
                        int toYearType = Integer.parseInt(this.task.type + String.valueOf(MiddlewareInterface.iToYear));
                        this.task.homePage.getResponse1(this.task.secondUrl, (String) this.task.homePage.subLinkList.get(1), toYearType,
                                this.task.homePage.currentMonthOfYear, separated[1]);
                    }
                    this.task.homePage.progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same error mapping as the month-view fetch, but errors not matched above still get a generic
     * toast.
     */
    static class SubhaMuhoorthamErrorListener implements Response.ErrorListener {
        final SubhaMuhoorthamLoadTask task;

        SubhaMuhoorthamErrorListener(SubhaMuhoorthamLoadTask task) {
            this.task = task;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            String message = null;
            if (error instanceof NetworkError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (error instanceof ServerError) {
                message = "The server could not be found. Please try again after some time!!";
            } else if (error instanceof AuthFailureError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (error instanceof ParseError) {
                message = "Parsing error! Please try again after some time!!";
            } else if (error instanceof NoConnectionError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else {
                // A TimeoutError falls through to the generic "Try again later" toast.
                boolean isTimeout = error instanceof TimeoutError;
            }
            if (message != null) {
                Toast.makeText(this.task.homePage, message, Toast.LENGTH_SHORT).show();
                // Matched errors return here, so only the generic path hides the progress bar.
                return;
            }
            Toast.makeText(this.task.homePage, "Try again later", Toast.LENGTH_SHORT).show();
            this.task.homePage.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Click handler that hides the progress bar and plays a zoom animation on the clicked control.
     * Closing or the discard prompt happens once it ends.
     */
    static class CloseNotesListener
      implements View.OnClickListener
    {
      final HomePage1 homePage;
      final TextView gallery;
      final InputMethodManager inputMethodManager;

      CloseNotesListener(HomePage1 homePage, TextView gallery, InputMethodManager inputMethodManager)
      {
        this.homePage = homePage;
        this.gallery = gallery;
        this.inputMethodManager = inputMethodManager;
      }

      @Override
      public void onClick(View v)
      {
        try
        {
          if (this.homePage.progressBar != null) {
            this.homePage.progressBar.setVisibility(View.GONE);
          }
          // The work sits in the listener so it waits for the animation to end instead of cutting it
          // short.
          MiddlewareInterface.zoomAnimation1(this.homePage, this.gallery).addListener(new CloseNotesAnimationListener(this));
          return;
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }

    /**
     * Runs after the click's zoom animation. If either field has text it asks before closing;
     * otherwise it closes the bottom menu at once.
     */
    static class CloseNotesAnimationListener
      implements Animator.AnimatorListener
    {
      final CloseNotesListener listener;

      CloseNotesAnimationListener(CloseNotesListener listener)
      {
        this.listener = listener;
      }

      @Override
      public void onAnimationCancel(Animator animation) {}

      @Override
      public void onAnimationEnd(Animator animation)
      {
        try
        {
          String title = String.valueOf(this.listener.homePage.titleEdit.getText());
          String description = String.valueOf(this.listener.homePage.descriptionEdit.getText());
          // Ask before discarding any entered text
          if ((title.length() > 0) || (description.length() > 0))
          {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.listener.homePage);
            builder.setTitle("");
            // Not cancelable, so Back cannot dismiss it and the user must pick Yes or No.
            builder.setMessage("Are you Sure want to discard!").setCancelable(false).setPositiveButton("Yes", new DiscardNotesListener(this)).setNegativeButton("No", new KeepNotesListener(this));
            builder.create().show();
            // Returning leaves the menu open until a dialog button decides.
            return;
          }
          // Both fields empty: close without asking.
          try
          {
            if (this.listener.homePage.inputMethodManager != null)
            {
              this.listener.homePage.inputMethodManager.hideSoftInputFromWindow(this.listener.homePage.descriptionEdit.getWindowToken(), 0);
              this.listener.homePage.inputMethodManager.hideSoftInputFromWindow(this.listener.homePage.titleEdit.getWindowToken(), 0);
            }
            if (this.listener.homePage.bottomMenuLayout2 != null) {
              this.listener.homePage.bottomMenuLayout2.setVisibility(View.GONE);
            }
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
        catch (Exception e)
        {
          // If building the dialog fails, still hide the menu and keyboard, using the
          // InputMethodManager held by CloseNotesListener.
          if (this.listener.homePage.bottomMenuLayout2 != null)
          {
            this.listener.homePage.bottomMenuLayout2.setVisibility(View.GONE);
            this.listener.inputMethodManager.hideSoftInputFromWindow(this.listener.homePage.titleEdit.getWindowToken(), 0);
            this.listener.inputMethodManager.hideSoftInputFromWindow(this.listener.homePage.descriptionEdit.getWindowToken(), 0);
          }
          e.printStackTrace();
        }
      }

      @Override
      public void onAnimationRepeat(Animator animation) {}

      @Override
      public void onAnimationStart(Animator animation) {}
    }

    /**
     * "No" button of the discard dialog. It keeps the entered text, hides the keyboard and closes only
     * the dialog.
     */
    static class KeepNotesListener
      implements DialogInterface.OnClickListener
    {
      final CloseNotesAnimationListener animatorListener;

      KeepNotesListener(CloseNotesAnimationListener animatorListener)
      {
        this.animatorListener = animatorListener;
      }

      @Override
      public void onClick(DialogInterface dialog, int id)
      {
        try
        {
          // The activity's InputMethodManager may be null, so hiding is skipped then.
          if (this.animatorListener.listener.homePage.inputMethodManager != null)
          {
            this.animatorListener.listener.homePage.inputMethodManager.hideSoftInputFromWindow(this.animatorListener.listener.homePage.descriptionEdit.getWindowToken(), 0);
            this.animatorListener.listener.homePage.inputMethodManager.hideSoftInputFromWindow(this.animatorListener.listener.homePage.titleEdit.getWindowToken(), 0);
          }
          dialog.cancel();
          return;
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }

    /**
     * "Yes" button of the discard dialog. It hides the bottom menu and keyboard and collapses the
     * reminder panel.
     */
    static class DiscardNotesListener
      implements DialogInterface.OnClickListener
    {
      final CloseNotesAnimationListener animatorListener;

      DiscardNotesListener(CloseNotesAnimationListener animatorListener)
      {
        this.animatorListener = animatorListener;
      }

      @Override
      public void onClick(DialogInterface dialog, int id)
      {
        try
        {
          this.animatorListener.listener.homePage.bottomMenuLayout2.setVisibility(View.GONE);
          // Uses the InputMethodManager passed to CloseNotesListener, without a null check. If it throws,
          // the catch skips every later step.
          this.animatorListener.listener.inputMethodManager.hideSoftInputFromWindow(this.animatorListener.listener.homePage.titleEdit.getWindowToken(), 0);
          this.animatorListener.listener.inputMethodManager.hideSoftInputFromWindow(this.animatorListener.listener.homePage.descriptionEdit.getWindowToken(), 0);
          // clearComposingText drops only the unfinished IME composition, not the typed text.
          this.animatorListener.listener.homePage.descriptionEdit.clearComposingText();
          this.animatorListener.listener.homePage.titleEdit.clearComposingText();
          // The reminder label is dimmed only when its panel was open.
          if (this.animatorListener.listener.homePage.remainMeLayout.getVisibility() == View.VISIBLE)
          {
            this.animatorListener.listener.homePage.remainMeLayout.setVisibility(View.GONE);
            this.animatorListener.listener.homePage.remindTextView.setTextColor(this.animatorListener.listener.homePage.getResources().getColor(R.color.light_gray));
          }
          if (this.animatorListener.listener.homePage.inputMethodManager != null)
          {
            this.animatorListener.listener.homePage.inputMethodManager.hideSoftInputFromWindow(this.animatorListener.listener.homePage.descriptionEdit.getWindowToken(), 0);
            this.animatorListener.listener.homePage.inputMethodManager.hideSoftInputFromWindow(this.animatorListener.listener.homePage.titleEdit.getWindowToken(), 0);
          }
          return;
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
}
