package com.fenvedex.calendar.Activity;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import com.afollestad.materialdialogs.MaterialDialog;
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
import com.fenvedex.calendar.Adapter.RecyclerAdapter;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomProgressbar.CircleProgressBar;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.fenvedex.calendar.RxJavaRoom.HomeViewBottomMenuModel;
import com.fenvedex.calendar.RxJavaRoom.HomeViewExtrasModel;
import com.fenvedex.calendar.RxJavaRoom.HomeViewModel;
import com.fenvedex.calendar.RxJavaRoom.OfflineIconsModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * Home screen activity. It receives network responses, date-picker picks and Room database
 * callbacks for the home view, extras, bottom menu and offline icons.
 */
public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {
	private static final String DB_NAME = "calendar_roomdb";
	private static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 123;
	private static final String TAG = "HomePage1";
	public static String categoryID;
	public static HomePage1 homePage1;
	public static String monthViewUrl;
	public static ArrayList<String> monthYearList;
	public static String monthcalendarLastUpdate;
	public static String monthview_lastupdated2019;
	public static ArrayList<String> offlineIconsList;
	public static ArrayList<String> offlineRaasiIconsList;
	public static ArrayList<String> offlineRasiUpdateIconsList;
	public static String offline_info;
	public static ArrayList<String> rasipalanId;
	public static ArrayList<String> rasipalanLinks;
	public static ArrayList<String> rasipalanTitles;
	public static ArrayList<String> rasipalanType;
	public static int screenWidthSpecial;
	public static int screenWidthSpecial1;
	public static String strCateogryLastUpdated;
	public static String strMenuCategoryLink;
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
	ArrayList itemList2;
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
	private int ItemId;
	Boolean flag13;
	private Thread.UncaughtExceptionHandler handler;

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
				// The filter is applied to the whole inserted text, not character by character. A
				// lone ' typed on its own is dropped. A longer inserted string is kept as typed.
				// Returning null keeps the input, and returning "" removes it.
				if (source != null && HomePage1.this.blockCharacterSet.contains(source)) {
					return "";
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
}
