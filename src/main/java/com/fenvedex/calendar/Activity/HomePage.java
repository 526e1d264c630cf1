/*
 * Runs the calendar home screen: a ViewPager with one page per day of the year
 * MiddlewareInterface.iFromYear, a notes overlay for adding, editing, viewing, sharing and
 * deleting notes, and a category grid opened from a floating button. onCreate builds the list of
 * per-day home feed URLs, binds the views, and requests the last-updated URL with this activity as
 * the response handler. ReceivedResponseFromURL sends a successful answer through an AsyncTask
 * that may clear Glide caches. A second task then hands the JSON to lastUpdateResponse or showMenu
 * on the main thread, where the pager adapter is built and opened on today's page. homeFeedUrls
 * and currentDayIndex are shared by the pager setup, the save handler and the cache purge, and
 * onCreate fills both before the request is sent. parsingLinkUrlAction fills month and category
 * lists on a worker thread, and initCategoryViews reads the category lists.
 */
package com.fenvedex.calendar.Activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bumptech.glide.Glide;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Adapter.CategoriesGridAdapter;
import com.fenvedex.calendar.Adapter.HomePageViewPagerAdapter1;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BottomNavigation.BottomNavigationViewBehaviour;
import com.fenvedex.calendar.BottomNavigation.ScrollAwareFabBehaviour;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.HttpHandler.HttpHandler;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the middleware response handler, so answers to requests that pass this activity as
 * the handler arrive in ReceivedResponseFromURL.
 */
public class HomePage extends AppCompatActivity implements MiddlewareInterface.ResponeHandler {

    /**
     * Shared middleware instance used for the online check, the last-updated request and the
     * clear-cache decision on each response.
     */
    private MiddlewareInterface middlewareInterface = MiddlewareInterface.GetInstance();
    /**
     * isInitialLoad is true from onCreate until calendarLoad first runs, and each new pager
     * adapter receives its value at that moment. isEditingNote chooses which path the save button
     * takes; the edit action in notesEditAction sets it and the save handler clears it.
     */
    Boolean isInitialLoad = false, isNewNote = false, isEditingNote = false;
    HomePageViewPagerAdapter1 pagerAdapter;
    ViewPager viewPager;
    String userName, dob, raasi, star, language;
    /**
     * Read from the launch extras and passed unchanged to every pager adapter.
     */
    int flag;
    ProgressBar progressBar;
    /**
     * One home feed URL per day of iFromYear, in date order. The save handler treats the pager
     * position as an index into this list.
     */
    ArrayList homeFeedUrls;
    Calendar calendar;
    /**
     * currentDayIndex is today's 0-based day of year and chooses the page the pager opens on.
     * maxDayOfYear holds Calendar.getMaximum, the largest day of year any year can have.
     */
    int maxDayOfYear, currentDayIndex;
    ImageView addNotesButton, settingsButton, monthViewIcon;
    TextView saveTextView;
    /**
     * Filled by parsingLinkUrlAction. The month lists are created once here and only appended to,
     * so a second Monthly_view call adds after the first call's data; the category lists are
     * created anew on every category call and are null until then.
     */
    ArrayList virathamList = new ArrayList(), subaMuhoorthamList = new ArrayList(), monthInfoList = new ArrayList(),
            datesList = new ArrayList(), categoryTitles, categoryIcons, categoryNotifications, categoryLinks,
            categoryTypes, categoryIds, monthNames = new ArrayList(), functionItems = new ArrayList(), iconImages = new ArrayList(), iconNames = new ArrayList();
    DatabaseHelper databaseHelper;
    RelativeLayout notesBackgroundLayout, categoriesLayout, editBackgroundLayout, notesViewContentLayout, notesViewLayout;
    String virathamTitle, subaMuhoorthamTitle, upcomingFunctionsTitle, dayText, hourText, minuteText, amPm, weekdayName, monthName;
    /**
     * Set by the date and time pickers: the month is 0-based as Calendar returns it, and the hour
     * runs from 0 to 23.
     */
    int selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute;
    EditText titleEditText, descriptionEditText;
    FloatingActionButton floatingActionButton;
    /**
     * Title and description of the note chosen in notesEditAction, read later by its edit, view
     * and delete handlers.
     */
    String noteTitle, noteDescription;

    /**
     * Kept in a field so the positive button callback can dismiss the dialog it belongs to.
     */
    private MaterialDialog alertDialog;

    public HomePage() {
    }

    /**
     * The system-bar flag is what lets setStatusBarColor take effect; without it the window does
     * not draw the status bar background.
     */
    private void statusBarColorChange() {
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#e32223"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each setup step below has its own try, so a failure in one, such as a missing view,
        // still lets the later steps run.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.homepage_layout);
            // Set before any adapter exists, so adapters built before calendarLoad runs receive
            // true.
            isInitialLoad = true;
            progressBar = findViewById(R.id.progressBar_cyclic);
            ImageView raasiImage = findViewById(R.id.raasipalanImg);
            addNotesButton = findViewById(R.id.addNotesBtn);
            settingsButton = findViewById(R.id.settingsBtn);
            monthViewIcon = findViewById(R.id.monthViewIcon);
            saveTextView = findViewById(R.id.saveTV);

            try {
                // The typefaces go into static fields of MiddlewareInterface, where any class can
                // read them. A failing asset throws out of this block and skips the fonts after
                // it.
                MiddlewareInterface.Myriad_Pro_Regular = Typeface.createFromAsset(getAssets(), "fonts/Myriad_Pro_Regular.ttf");
                MiddlewareInterface.shree_tam_0802 = Typeface.createFromAsset(getAssets(), "fonts/shree_tam_0802.ttf");
                MiddlewareInterface.SHREE802 = Typeface.createFromAsset(getAssets(), "fonts/SHREE802.TTF");
                MiddlewareInterface.SHREE803 = Typeface.createFromAsset(getAssets(), "fonts/SHREE803.TTF");
                MiddlewareInterface.SHREED16 = Typeface.createFromAsset(getAssets(), "fonts/SHREED16.TTF");
            }catch (Exception e){
                e.printStackTrace();
            }
            // Navigated from calendar image to month view activity.
            try {
                // Opens the month view; intializeMonthView later binds the same listener to this
                // image again.
                ImageView calendar = findViewById(R.id.calendarImg);
                calendar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Intent calendarI = new Intent(getApplicationContext(), MonthViewActivity.class);
                            startActivity(calendarI);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                // If the activity was started without extras, getExtras returns null and the first
                // lookup throws. The catch leaves userName, dob, raasi and star null and flag at
                // 0, and the pager adapter then receives those values.
                Bundle extras = getIntent().getExtras();
                userName = extras.getString("userName");
                dob = extras.getString("dob");
                raasi = extras.getString("usernRaasi");
                star = extras.getString("userStar");
                flag = extras.getInt("flag");
            }catch (Exception e){
                e.printStackTrace();
            }

            statusBarColorChange();
            // The list exists before the block that fills it, so a failure while filling leaves it
            // empty or partly filled rather than null, and later size calls still work.
            homeFeedUrls = new ArrayList();
            // Tapping the raasi image only writes a debug log.
            raasiImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Raasi", "Raasi");
                }
            });

            //To Set the HomeFeed Dynamic Urls to display the Home Screen.
            try {
                // The calendar starts at January 1 of iFromYear and is moved one month at a time
                // to record each month's actual length and year. The last set asks for month 12,
                // which a lenient Calendar turns into January of the following year; nothing reads
                // it after the loop.
                calendar = Calendar.getInstance();
                calendar.set(MiddlewareInterface.iFromYear, 0, 1);
                // Local holder for one month's length and year, used only by the two loops below.
                class MonthData {
                    int maxDay;
                    int year;
                }
                ArrayList<MonthData> months = new ArrayList<MonthData>();
                for (int i = 0; i < 12; i++) {
                    MonthData monthData = new MonthData();
                    monthData.maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    monthData.year = calendar.get(Calendar.YEAR);
                    months.add(monthData);
                    calendar.set(MiddlewareInterface.iFromYear, i + 1, 1);
                }

                // Builds one URL per day with unpadded month and day, for example day=5&month=3
                // for day 5 of month 3. The list holds 365 entries, or 366 when February of
                // iFromYear has 29 days.
                for (int m = 1; m <= 12; m++) {
                    for (int d = 1; d <= months.get(m - 1).maxDay; d++) {
                        String strMonth = String.valueOf(m);

                        String strDay = String.valueOf(d);
                        String strYear = String.valueOf(months.get(m - 1).year);
                        String strDate = MiddlewareInterface.HOMEFEED_URL + "?day=" + strDay + "&month=" + strMonth + "&year=" + strYear;
                        homeFeedUrls.add(strDate);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Records in the default shared preferences that the user has reached the home
                // page.
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("userentry", true).apply();
            }catch (Exception e){
                e.printStackTrace();
            }

            //To Load Floating Action Button and Bottom Navigation View for Categories Layout.
            try {
                // The custom CoordinatorLayout behaviours let the bottom navigation bar and the
                // floating button respond to scrolling; tapping the button opens the category
                // grid.
                BottomNavigationView bottomNavigation = findViewById(R.id.bottomNavigationView);
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomNavigation.getLayoutParams();
                layoutParams.setBehavior(new BottomNavigationViewBehaviour());
                floatingActionButton = findViewById(R.id.floatingActionButton);
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) floatingActionButton.getLayoutParams();
                lp.setBehavior(new ScrollAwareFabBehaviour(getApplicationContext()));
                floatingActionButton.setLayoutParams(lp);
                try {
                    floatingActionButton.setImageDrawable(getResources().getDrawable(R.drawable.menu, getTheme()));
                    floatingActionButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.menu));
                }catch (Exception e){
                    e.printStackTrace();
                }
                floatingActionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initCategoryViews();
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

            //To Get Current Date From System Calendar.
            try {
                Calendar cal = Calendar.getInstance();
                System.out.println("Current time => " + cal.getTime());

                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                String searchDate = df.format(cal.getTime());

                calendar = Calendar.getInstance();
                // Example: on the 32nd day of the year DAY_OF_YEAR is 32, the decrement below
                // makes it 31, and entry 31 of homeFeedUrls is day=1&month=2.
                currentDayIndex = calendar.get(Calendar.DAY_OF_YEAR);
                // getMaximum gives the largest possible day of year, not the length of the current
                // year, which getActualMaximum would give.
                maxDayOfYear = calendar.getMaximum(Calendar.DAY_OF_YEAR);
                // The index is reduced by one to match the 0-based URL list. The result is the
                // page that showMenu and lastUpdateResponse open on.
                currentDayIndex--;
                // If the index is past the end of the list, this read throws and the catch absorbs
                // it; currentDayIndex keeps its decremented value either way.
                String homeUrl = (String) homeFeedUrls.get(currentDayIndex);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Both branches send the same request with the tag lastupdate, which onDestroy
            // cancels. Only the progress bar and the toast depend on the online check, so the
            // request is sent even when it fails.
            if (middlewareInterface.isOnline(this)) {
                progressBar.setVisibility(View.VISIBLE);
                middlewareInterface.GetDataFromURL(this, MiddlewareInterface.LASTUPDATED_URL, "lastupdate", 2, this);
            } else {
                middlewareInterface.GetDataFromURL(this, MiddlewareInterface.LASTUPDATED_URL, "lastupdate", 2, this);
                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
            }

            //To Load Viewpager for Calendar Viewpager
            try {
                // The page listener only logs scroll events and does nothing when a page is
                // selected.
                viewPager = (ViewPager) findViewById(R.id.viewPager);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        Log.d("Scroll","Scroll");
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        Log.d("Scroll","Scroll");
                    }
                });
            }catch (Exception e2){
                e2.printStackTrace();
            }

            try {
                // Must run after setContentView and after saveTextView is looked up above, because
                // the save handler bound inside reads that field.
                initViewActions();
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                // Installs a VM policy built with no detections enabled, replacing the process's
                // earlier VM policy.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Moves the pager one page: value 1 goes forward and any other value goes back. ViewPager
     * clamps the target, so going back from page 0 stays on page 0 and going forward from the last
     * page stays there. Clearing isInitialLoad means adapters built after this call receive false.
     */
    public void calendarLoad(int value) {
        try {
            isInitialLoad = false;
            int lastPagePosition;
            if( viewPager != null ) {
                if (value == 1) {
                    lastPagePosition = viewPager.getCurrentItem() + 1;
                    viewPager.setCurrentItem(lastPagePosition);
                } else {
                    lastPagePosition = viewPager.getCurrentItem() - 1;
                    viewPager.setCurrentItem(lastPagePosition);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Binds the notes overlay. The add button opens it with today's date, the date and time
     * buttons fill its labels through pickers, tapping the background or Cancel closes it, and
     * Save either refreshes the pager for a new note or ends an edit.
     */
    private void initViewActions() {
      try {
          // The helper created here is used only by the delete action in notesEditAction.
          databaseHelper = new DatabaseHelper(this);
          notesBackgroundLayout = findViewById(R.id.notesBackgroundLayout);
          editBackgroundLayout = findViewById(R.id.editBackgroundLayout);
          notesViewContentLayout = findViewById(R.id.notesViewContentLayout);
          notesViewLayout = findViewById(R.id.notesViewLayout);


          descriptionEditText = findViewById(R.id.descriptionTV);
          titleEditText = findViewById(R.id.title_edt);

          // The title underline takes tamil_date_clr and the description underline white, by
          // tinting each field's background drawable with SRC_IN.
          int color = ContextCompat.getColor(this, R.color.tamil_date_clr);
          int color1 = ContextCompat.getColor(this, R.color.white);
          titleEditText.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
          descriptionEditText.getBackground().setColorFilter(color1, PorterDuff.Mode.SRC_IN);
          TextView cancelTextView = findViewById(R.id.CancelTV);
          TextView dateTextView = findViewById(R.id.dateTV);
          TextView timeTextView = findViewById(R.id.timeTV);
          ImageView dateButton = findViewById(R.id.datebtn);
          ImageView timeButton = findViewById(R.id.timeButton);
          RelativeLayout contentArea = findViewById(R.id.notesContentLayout);
          // This local lookup uses the same view id as the addNotesButton field set in onCreate.
          ImageView addNotesButton = findViewById(R.id.addNotesBtn);
          addNotesButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Clear the title and notes description fields.
                  descriptionEditText.setText("");
                  titleEditText.setText("");

                  notesBackgroundLayout.setVisibility(View.VISIBLE);
                  // The add handler declares its own dayText and monthName, so unlike the date
                  // picker it leaves the activity fields of those names untouched.
                  String dayText;
                  String monthName;
                  Calendar calendar = Calendar.getInstance();
                  int daydate = calendar.get(Calendar.DATE);
                  int day = calendar.get(Calendar.DAY_OF_WEEK);
                  int month = calendar.get(Calendar.MONTH);
                  String[] monthNames = getResources().getStringArray(R.array.english_month);
                  String[] dayNames = getResources().getStringArray(R.array.english_day);
                  // Calendar.MONTH is 0-based, as english_month is. DAY_OF_WEEK is 1-based, with
                  // Sunday as 1.
                  monthName = monthNames[month];
                  String dayName = dayNames[day - 1];
                  // Only a one-character name gets a leading 0. The day of month in the final text
                  // is not padded here, unlike in the date picker.
                  if (monthName.length() < 2) {
                      monthName = "0" + monthName;
                  }
                  if (dayName.length() < 2) {
                      dayName = "0" + dayName;
                  }
                  // The label reads weekday name, month name and day of month, in that order.
                  dayText = dayName + " " + monthName + " " + daydate;
                  dateTextView.setText(dayText);
              }
          });
          dateButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // The picker opens on today, and today is also set as its minimum date below, so
                  // only today or a later day can be picked.
                  Calendar calendar = Calendar.getInstance();
                  selectedYear = calendar.get(Calendar.YEAR);
                  selectedMonth = calendar.get(Calendar.MONTH);
                  selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                  // date picker dialog
                  DatePickerDialog datePickerDialog = new DatePickerDialog(HomePage.this, new DatePickerDialog.OnDateSetListener() {
                      @Override
                      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                          // A Calendar set to the picked date is needed only to find its weekday;
                          // DAY_OF_WEEK 1, Sunday, maps to index 0 of english_day.
                          Calendar userSelectedCalendar = Calendar.getInstance();
                          userSelectedCalendar.set(Calendar.YEAR, year);
                          userSelectedCalendar.set(Calendar.MONTH, month);
                          userSelectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                          selectedYear = year;
                          selectedMonth = month;
                          selectedDay = dayOfMonth;
                          // These writes go to the activity fields, since no local of the same
                          // name hides them in this listener.
                          dayText = String.valueOf(dayOfMonth);
                          int dayOfWeek = userSelectedCalendar.get(Calendar.DAY_OF_WEEK);
                          String[] monthsNames = getResources().getStringArray(R.array.english_month);
                          String[] daysNames = getResources().getStringArray(R.array.english_day);
                          weekdayName = daysNames[dayOfWeek - 1];
                          monthName = monthsNames[month];
                          // Day 7 becomes 07, while day 12 stays 12.
                          if (selectedDay <= 9) {
                              dayText = "0" + dayText;
                          }

                          dateTextView.setText(weekdayName + " " + monthName + " " + dayText);
                      }
                  }, selectedYear, selectedMonth, selectedDay);
                  datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                  datePickerDialog.show();
              }
          });
          timeButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  Calendar timeCalendar = Calendar.getInstance();
                  // The dialog opens on the current time in the 24-hour view, so onTimeSet
                  // receives an hour from 0 to 23.
                  int hour = timeCalendar.get(Calendar.HOUR_OF_DAY);
                  int minute = timeCalendar.get(Calendar.MINUTE);
                  TimePickerDialog timePickerDialog = new TimePickerDialog(HomePage.this, new TimePickerDialog.OnTimeSetListener() {
                      @Override
                      public void onTimeSet(TimePicker view, int hourOfDay, int minuteVal) {
                          selectedHour = hourOfDay;
                          selectedMinute = minuteVal;
                          minuteText = String.valueOf(selectedMinute);
                          // The label uses 12-hour form, but only hours above 12 lose 12: 13:05
                          // shows 01:05 pm, 12:00 shows 12:00 pm and 00:30 shows 00:30 am.
                          int hour = hourOfDay;
                          if (hour > 12)
                              hour -= 12;
                          if (hour <= 9) {
                              hourText = "0" + hour;
                          } else {
                              hourText = String.valueOf(hour);
                          }
                          if (minuteVal <= 9) {
                              minuteText = "0" + minuteText;
                          }

                          // am or pm is decided from the original 0 to 23 hour, not the converted
                          // one.
                          if (hourOfDay >= 12) {
                              amPm = "pm";
                          } else {
                              amPm = "am";
                          }
                          timeTextView.setText(hourText + ":" + minuteText + " " + amPm);
                      }
                  }, hour, minute, true);
                  timePickerDialog.show();

              }
          });

          // Declared final so the listeners below can capture it to hide the keyboard when the
          // overlay closes.
          final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

          // Tapping the dim background closes the notes overlay and hides the keyboard for both
          // fields. clearComposingText removes only pending input-method composition, so the typed
          // text stays in the fields.
          notesBackgroundLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  try {
                      if (notesBackgroundLayout.getVisibility() == View.VISIBLE) {
                          notesBackgroundLayout.setVisibility(View.GONE);
                          imm.hideSoftInputFromWindow(titleEditText.getWindowToken(), 0);
                          imm.hideSoftInputFromWindow(descriptionEditText.getWindowToken(), 0);
                          descriptionEditText.clearComposingText();
                          titleEditText.clearComposingText();
                      }
                  }catch (Exception e){
                      e.printStackTrace();
                  }
              }
          });

          // Tapping outside the edit menu closes it.
          editBackgroundLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if (editBackgroundLayout.getVisibility() == View.VISIBLE) {
                      editBackgroundLayout.setVisibility(View.GONE);
                  }
              }
          });

          // Cancel closes the overlay as the background tap does, but without checking visibility
          // first.
          cancelTextView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  try {
                      notesBackgroundLayout.setVisibility(View.GONE);
                      imm.hideSoftInputFromWindow(titleEditText.getWindowToken(), 0);
                      imm.hideSoftInputFromWindow(descriptionEditText.getWindowToken(), 0);
                      descriptionEditText.clearComposingText();
                      titleEditText.clearComposingText();
                  }catch (Exception e){
                      e.printStackTrace();
                  }
              }
          });

          // Save has two paths chosen by isEditingNote, which the edit action in notesEditAction
          // sets when a stored note is opened for editing.
          saveTextView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  String strSelectDate = null;
                  if( ! isEditingNote ) {
                      if (progressBar != null) {
                          progressBar.setVisibility(View.VISIBLE);
                      }
                      try {
                          // The pager position indexes homeFeedUrls, and the text after day= is
                          // turned into day-month-year. For example, day=5&month=3&year=YYYY
                          // becomes 5-3-YYYY. If any step fails, strSelectDate stays null.
                          strSelectDate = (String) homeFeedUrls.get(viewPager.getCurrentItem());
                          String requestString = strSelectDate.split("day=")[1];
                          String requestString1 = requestString.replace("&month=", "-");
                          strSelectDate = requestString1.replace("&year=", "-");
                      } catch (Exception e) {
                          e.printStackTrace();
                      }
                      try {
                          String title = String.valueOf(titleEditText.getText());
                          String notesDescription = String.valueOf(descriptionEditText.getText());

                          // A note needs a title or a description. If both are empty, only a toast
                          // appears and the overlay stays open.
                          if (title.length() > 0 || notesDescription.length() > 0) {
                              Log.d("strSelectDate",strSelectDate);
                              // On success the overlay closes and the date and time labels are
                              // cleared, so the next add starts blank.
                              notesBackgroundLayout.setVisibility(View.GONE);
                              descriptionEditText.clearComposingText();
                              titleEditText.clearComposingText();
                              dateTextView.setText("");
                              timeTextView.setText("");
                              // setAdapter, even with the same adapter, rebuilds the pages and
                              // moves the pager back to 0. The position is therefore saved first
                              // and restored afterwards.
                              int currentItem = viewPager.getCurrentItem();
                              viewPager.setAdapter(pagerAdapter);
                              viewPager.setCurrentItem(currentItem);
                          } else {
                              Toast.makeText(getApplicationContext(), "Please enter the notes", Toast.LENGTH_SHORT).show();
                          }
                      } catch (Exception e) {
                          e.printStackTrace();
                      }
                  } else {
                      // The edit path closes both overlays and clears isEditingNote, so the next
                      // Save takes the new-note path.
                      try {
                          String title = String.valueOf(titleEditText.getText());
                          String notesDescription = String.valueOf(descriptionEditText.getText());
                          editBackgroundLayout.setVisibility(View.GONE);
                          isEditingNote = false;
                          notesBackgroundLayout.setVisibility(View.GONE);
                      }catch (Exception e){
                          e.printStackTrace();
                      }
                  }
              }
          });
      }catch (Exception e){
          e.printStackTrace();
      }
    }

    /**
     * Shows the category grid built from the lists that the category branch of
     * parsingLinkUrlAction fills; before that branch has run, the adapter receives null lists.
     * Each tap on the main floating button creates a new adapter and binds both listeners again.
     */
    private void initCategoryViews() {
            try {

                categoriesLayout = findViewById(R.id.categoriesLayout);
                FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton1);
                categoriesLayout.setVisibility(View.VISIBLE);
                GridView gridView = findViewById(R.id.GridView);
                CategoriesGridAdapter gridAdapter = new CategoriesGridAdapter(getApplicationContext(), categoryTitles, categoryIcons, categoryNotifications, categoryLinks, language);
                gridView.setAdapter(gridAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only grid position 2 has an action; taps on other positions do nothing.
                        if (position == 2){
                            Intent intent = new Intent(HomePage.this, SuriyaUthayamMainActivity.class);
                            startActivity(intent);
                        }
                    }
                });
                // The second floating button, floatingActionButton1, hides the grid again.
                floatingActionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoriesLayout.setVisibility(View.GONE);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
    }

    /**
     * Binds the calendar image to open MonthViewActivity, as onCreate already does. The
     * Monthly_view branch of parsingLinkUrlAction posts this call to the main thread.
     */
    private void intializeMonthView() {
        try {
            ImageView calendar = findViewById(R.id.calendarImg);
            calendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent calendarI = new Intent(getApplicationContext(), MonthViewActivity.class);
                    startActivity(calendarI);
                }
            });
        }catch (Exception e){
            try {
                e.printStackTrace();
            }catch (Exception e1){
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back first closes the notes overlay when it is showing, otherwise it performs the
            // default back action. The category grid is checked only in the branch where
            // notesBackgroundLayout is null.
            if (notesBackgroundLayout != null) {
                if (notesBackgroundLayout.getVisibility() == View.VISIBLE) {
                    notesBackgroundLayout.setVisibility(View.GONE);
                } else {
                    super.onBackPressed();
                }
            } else {
                if (categoriesLayout.getVisibility() == View.VISIBLE) {
                    categoriesLayout.setVisibility(View.GONE);
                } else {
                    super.onBackPressed();
                }
            }
            // The progress bar is hidden after every back press that reaches this line.
            progressBar.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Called by ReceivedResponseFromURL when a request fails. It shows the mnw_err_0 message in a
     * light MaterialDialog that uses UNI_SHREE0802 for both title and content, then stops the
     * progress bar.
     */
    private void errorAlertBox() {
        try {
            String errorMessage;
            errorMessage = getString(R.string.mnw_err_0);
            alertDialog = new MaterialDialog.Builder(HomePage.this)
                    .theme(Theme.LIGHT)
                    .content(errorMessage)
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
            if(progressBar.getVisibility() == View.VISIBLE){
                progressBar.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Clears Glide caches when asked, then passes the response to menuTask on the main thread.
     * Glide requires clearMemory on the main thread and clearDiskCache off it, which is why the
     * two calls sit in onPreExecute and doInBackground.
     */
    public static class ClearCacheTask extends AsyncTask<Void, Void, Void> {

        /**
         * The task holds a strong reference to the activity until it finishes.
         */
        final HomePage activity;
        final JSONObject response;
        final boolean clearCache;

        /**
         * Private, so only HomePage can create it, which it does in ReceivedResponseFromURL and
         * lastUpdateResponse.
         */
        private ClearCacheTask(boolean clearCache, HomePage activity, JSONObject response) {
            super();
            this.activity = activity;
            this.response = response;
            this.clearCache = clearCache;
        }

        @Override
        protected Void doInBackground(Void... strings) {
            // A failure while clearing the disk cache is swallowed, so the response is still
            // passed on in onPostExecute.
            try {
                if (clearCache)
                    Glide.get(activity.getApplicationContext()).clearDiskCache();
            } catch (Exception e) {
                //nothing
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                activity.menuTask(clearCache, response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {
                // clearMemory runs here on the main thread, before doInBackground starts.
                if (clearCache)
                    Glide.get(activity.getApplicationContext()).clearMemory();
            } catch (Exception e) {
                //nothing
            }
        }
    }

    /**
     * When the caches were cleared, stores today's date under dmrcdate in dd-MMM-yyyy form with UK
     * month abbreviations. It then hands the JSON to HomepageFeedResponse, which ends in showMenu.
     */
    private void menuTask(boolean clearCache, JSONObject jsonObject) {
        if (clearCache) {
            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy",Locale.UK);

                String currentDate = df.format(calendar.getTime());

                MiddlewareInterface.prefEditor.putString("dmrcdate", currentDate);
                MiddlewareInterface.prefEditor.apply();
            } catch (Exception e) {
                //Ignore
            }
        }
        try {
            new HomepageFeedResponse(this).execute(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A success for LASTUPDATED_URL goes through ClearCacheLastUpdateTask to lastUpdateResponse,
     * and a success for any other URL goes through ClearCacheTask to showMenu. A failure for
     * either shows errorAlertBox. Whether to clear caches is asked of isClearcache separately for
     * each response.
     */
    @Override
    public void ReceivedResponseFromURL(String URL, boolean Status, JSONObject ResponseJSON, String URLTag, boolean cacheStatus) {

        try {

            if (Status) {
                if (URL.equalsIgnoreCase(MiddlewareInterface.LASTUPDATED_URL)) {
                    new ClearCacheLastUpdateTask(middlewareInterface.isClearcache(this), this, ResponseJSON).execute();
                }else{
                    new ClearCacheTask(middlewareInterface.isClearcache(this), this, ResponseJSON).execute();
                }
            } else {
                errorAlertBox();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cache-clearing sequence as ClearCacheTask, but onPostExecute continues with
     * menuTaskLastUpdate, so the last-updated answer reaches lastUpdateResponse.
     */
    public static class ClearCacheLastUpdateTask extends AsyncTask<Void, Void, Void> {

        final HomePage activity;
        final JSONObject response;
        final boolean clearCache;

        private ClearCacheLastUpdateTask(boolean clearCache, HomePage activity, JSONObject response) {
            super();
            this.activity = activity;
            this.response = response;
            this.clearCache = clearCache;
        }

        @Override
        protected Void doInBackground(Void... strings) {
            try {
                if (clearCache)
                    Glide.get(activity.getApplicationContext()).clearDiskCache();
            } catch (Exception e) {
                //nothing
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                activity.menuTaskLastUpdate(clearCache, response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {
                if (clearCache)
                    Glide.get(activity.getApplicationContext()).clearMemory();
            } catch (Exception e) {
                //nothing
            }
        }
    }

    /**
     * Same dmrcdate bookkeeping as menuTask, then hands the JSON to LastUpdateFeedResponse.
     */
    private void menuTaskLastUpdate(boolean clearCache, JSONObject jsonObject) {
        if (clearCache) {
            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy",Locale.UK);

                String currentDate = df.format(calendar.getTime());

                MiddlewareInterface.prefEditor.putString("dmrcdate", currentDate);
                MiddlewareInterface.prefEditor.apply();
            } catch (Exception e) {
                //Ignore
            }
        }
        try {
            new LastUpdateFeedResponse(this).execute(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carries the home feed JSON through doInBackground, which only stores jsonObjects[0], so that
     * showMenu runs in onPostExecute on the main thread. Any exception from showMenu is swallowed
     * here.
     */
    private static class HomepageFeedResponse extends AsyncTask<JSONObject, Integer, Integer> {

        final HomePage activity;

        HomepageFeedResponse(HomePage activity) {
            super();
            this.activity = activity;
        }

        private JSONObject jsonObjectHomepageResponse;

        @Override
        protected Integer doInBackground(JSONObject... jsonObjects) {
            try {
                if (jsonObjects != null) {
                    jsonObjectHomepageResponse = jsonObjects[0];
                }
            } catch (Exception e) {
                //nothing
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            try {
                activity.showMenu(jsonObjectHomepageResponse);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same pattern as HomepageFeedResponse: the stored JSON reaches lastUpdateResponse on the main
     * thread, and its exceptions are swallowed.
     */
    private static class LastUpdateFeedResponse extends AsyncTask<JSONObject, Integer, Integer> {

        final HomePage activity;

        LastUpdateFeedResponse(HomePage activity) {
            super();
            this.activity = activity;
        }

        private JSONObject jsonObjectLastupdateResponse;

        @Override
        protected Integer doInBackground(JSONObject... jsonObjects) {
            try {
                if (jsonObjects != null) {
                    jsonObjectLastupdateResponse = jsonObjects[0];
                }
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {

            try {
                activity.lastUpdateResponse(jsonObjectLastupdateResponse);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds a new pager adapter over every home feed URL with the user details, the current
     * isInitialLoad value, the progress bar and the save label. It then opens on currentDayIndex,
     * so the pager returns to today's page whatever page was showing.
     */
    private void showMenu(JSONObject jsonObjectHomepageResponse) {
        try {
            int count = homeFeedUrls.size();
            pagerAdapter = new HomePageViewPagerAdapter1(this, count, homeFeedUrls, userName, dob, raasi, star, flag, isInitialLoad, progressBar, saveTextView);
            viewPager.setAdapter(pagerAdapter);

            viewPager.setCurrentItem(currentDayIndex);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Compares the server's lastupdated value with the one stored under lastupdatestring. When
     * they differ, the new value is stored, lastupdatehomepage is set to true, and every home feed
     * URL is removed from the request queue's cache, so the pages fetch fresh data.
     */
    private void lastUpdateResponse(JSONObject jsonObject) {

        try {

            if (jsonObject != null) {
                String strLastUpdate;
                // A JSON null counts as an empty string. On the first response, when the stored
                // value is the default text false, the values differ unless the server sends false
                // in any letter case.
                if (jsonObject.isNull("lastupdated"))
                    strLastUpdate = "";
                else
                    strLastUpdate = jsonObject.optString("lastupdated");

                String strPrevLastUpdate = MiddlewareInterface.sharedPref.getString("lastupdatestring", "false");

                if (!strLastUpdate.equalsIgnoreCase(strPrevLastUpdate)) {
                    MiddlewareInterface.prefEditor.putString("lastupdatestring", strLastUpdate);
                    MiddlewareInterface.prefEditor.putBoolean("lastupdatehomepage", true);
                    MiddlewareInterface.prefEditor.apply();

                    try {
                        // Each of the 365 or 366 URLs is removed from the cache by its URL string
                        // as the key.
                        for (int iRefresh = 0; iRefresh < homeFeedUrls.size(); iRefresh++) {
                            String strURL = (String) homeFeedUrls.get(iRefresh);
                            ApplicationController.getInstance().getRequestQueue().getCache().remove(strURL);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The flag is read back after the possible write above, so a change detected in
                // this call skips the cached-file path.
                boolean isHomePageUpdated = MiddlewareInterface.sharedPref.getBoolean("lastupdatehomepage", false);

                // Without a pending home page update, reuse the cached home page data.
                if (!isHomePageUpdated) {
                    // The cached text is read from the file homepage; when present it is parsed
                    // and sent through ClearCacheTask, which ends in showMenu and builds the
                    // adapter once more. A parse failure jumps to the catch below and skips the
                    // adapter setup that follows.
                    String Data = readCachedDataFromFile("homepage");
                    if (Data != null) {
                        JSONObject cachedResponse = new JSONObject(Data);
                        new ClearCacheTask(middlewareInterface.isClearcache(this), this, cachedResponse).execute();
                    }

                }

                // The adapter is built here whether or not the cached path ran, so the pager opens
                // on today's page as soon as the last-updated answer arrives.
                int count = homeFeedUrls.size();
                pagerAdapter = new HomePageViewPagerAdapter1(this, count, homeFeedUrls, userName, dob, raasi, star, flag, isInitialLoad, progressBar, saveTextView);
                viewPager.setAdapter(pagerAdapter);

                viewPager.setCurrentItem(currentDayIndex);

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the file's lines joined without line breaks, or null when the file is missing or
     * cannot be read.
     */
    private String readCachedDataFromFile(String fileName) {

        String ret = null;

        try {
            // The path is the app's internal files directory followed by the given name.
            String filePath = getFilesDir().getPath() + "/" + fileName;
            File file = new File(filePath);

            FileInputStream inputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);

            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String receiveString;
            StringBuilder stringBuilder = new StringBuilder();

            while ((receiveString = bufferedReader.readLine()) != null) {
                stringBuilder.append(receiveString);
            }

            inputStream.close();
            ret = stringBuilder.toString();

        } catch (IOException e) {
            //nothing
        }

        return ret;
    }

    /**
     * Fetches url on a new thread with HttpHandler and parses the body by type: Monthly_view fills
     * the month lists and category refills the category lists. Any other type does nothing. All
     * lists are written from this worker thread.
     */
    public void parsingLinkUrlAction(final String url, final String type) {
        try {
            // The service calls and parsing run on a background thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpHandler sh = new HttpHandler();
                    // A null body leaves the lists unchanged, but the month view is still bound
                    // again on the main thread below.
                    if (type.equalsIgnoreCase("Monthly_view")) {
                        String jsonString = sh.makeServiceCall(url);
                        if (jsonString != null) {

                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                if (jsonObject.has("title")) {
                                    String title = jsonObject.getString("title");
                                }
                                if (jsonObject.has("page_title")) {
                                    String pageTitle = jsonObject.getString("page_title");
                                }
                                if (jsonObject.has("fromyear")) {
                                    String fromYear = jsonObject.getString("fromyear");
                                }
                                if (jsonObject.has("toyear")) {
                                    String toYear = jsonObject.getString("toyear");
                                }
                                // A response without a month array throws JSONException and ends
                                // parsing of this response.
                                JSONArray month = jsonObject.getJSONArray("month");
                                for (int i = 0; i < month.length(); i++) {
                                    JSONObject jsonObject1 = month.getJSONObject(i);
                                    try {
                                        // monthNames gains the name before any splitting. A month
                                        // that fails later in this block therefore has its name in
                                        // monthNames but no entry in the lists filled after the
                                        // failing point.
                                        String monthName = jsonObject1.getString("Month name");
                                        String id = jsonObject1.getString("Id");
                                        String muslimMonth = jsonObject1.getString("Muslimmonth");
                                        String tamilMonth = jsonObject1.getString("Tamilmonth");
                                        monthNames.add(monthName);
                                        ArrayList<String> monthInfoDetails = new ArrayList<>();
                                        // Muslimmonth is split at ^ into two parts, and Tamilmonth
                                        // at - and then its second part at ^, giving five strings
                                        // per month. For example, A-B^C yields A, B and C, and X^Y
                                        // yields X and Y. A value without these separators throws,
                                        // and the rest of that month's data is skipped.
                                        String[] muslimParts = muslimMonth.split("\\^");
                                        String muslimA = muslimParts[0];
                                        String muslimB = muslimParts[1];
                                        String[] tamilParts = tamilMonth.split("-");
                                        String tamilParat = tamilParts[0];
                                        String[] tamilPartss = tamilParts[1].split("\\^");
                                        String tamilA = tamilPartss[0];
                                        String tamilB = tamilPartss[1];
                                        monthInfoDetails.add(muslimA);
                                        monthInfoDetails.add(muslimB);
                                        monthInfoDetails.add(tamilParat);
                                        monthInfoDetails.add(tamilA);
                                        monthInfoDetails.add(tamilB);
                                        monthInfoList.add(monthInfoDetails);
                                        JSONArray dateDetails = jsonObject1.getJSONArray("dates");
                                        // Each date becomes a list of eight strings in a fixed
                                        // order: English date, Tamil date, Muslim date, thithi
                                        // icon, muhoortham icon, special image, holiday and url. A
                                        // date missing any key is skipped, so a month's list can
                                        // be shorter than its dates array.
                                        ArrayList monthDates = new ArrayList<>();
                                        for (int j = 0; j < dateDetails.length(); j++) {
                                            JSONObject datesInfo = dateDetails.getJSONObject(j);
                                            try {
                                                String englishDate = datesInfo.getString("EnglishDate");
                                                String tamilDate = datesInfo.getString("tamildate");
                                                String muslimDate = datesInfo.getString("muslimdate");
                                                String thithiIcon = datesInfo.getString("thithi_icon1");
                                                String muhoorthamIcon = datesInfo.getString("muhoortham_icon");
                                                String specialImage = datesInfo.getString("special_image");
                                                String holiday = datesInfo.getString("holiday");
                                                String url = datesInfo.getString("url");
                                                ArrayList<String> dateInfoDetails = new ArrayList<>();
                                                dateInfoDetails.add(englishDate);
                                                dateInfoDetails.add(tamilDate);
                                                dateInfoDetails.add(muslimDate);
                                                dateInfoDetails.add(thithiIcon);
                                                dateInfoDetails.add(muhoorthamIcon);
                                                dateInfoDetails.add(specialImage);
                                                dateInfoDetails.add(holiday);
                                                dateInfoDetails.add(url);
                                                monthDates.add(dateInfoDetails);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        datesList.add(monthDates);
                                        // The titles are single fields, so after the loop they
                                        // hold the last parsed month's values.
                                        String viralTitle = jsonObject1.getString("viratham_tit");
                                        virathamTitle = viralTitle;
                                        JSONArray viralDetails = jsonObject1.getJSONArray("viratham");
                                        ArrayList monthVirathamList = new ArrayList<>();
                                        for (int j = 0; j < viralDetails.length(); j++) {
                                            JSONObject virathamDays = viralDetails.getJSONObject(j);
                                            try {
                                                String tamilMonth1 = virathamDays.getString("tamilmonth");
                                                String tamilDate1 = virathamDays.getString("tamildate");
                                                String engMonth1 = virathamDays.getString("engmonth");
                                                String engDate1 = virathamDays.getString("engdate");
                                                String day1 = virathamDays.getString("day");
                                                String dayspecial1 = virathamDays.getString("dayspecial");
                                                String icon1 = virathamDays.getString("icon");
                                                // Each viratham entry stores icon, day special,
                                                // English month and date, Tamil month and date, and
                                                // day, in that order.
                                                String engMonthDate = engMonth1 + " " + engDate1;
                                                String tamilMonthDate = tamilMonth1 + " " + tamilDate1;
                                                ArrayList<String> virathamDetails = new ArrayList<>();
                                                virathamDetails.add(icon1);
                                                virathamDetails.add(dayspecial1);
                                                virathamDetails.add(engMonthDate);
                                                virathamDetails.add(tamilMonthDate);
                                                virathamDetails.add(day1);
                                                monthVirathamList.add(virathamDetails);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        virathamList.add(monthVirathamList);
                                        String subamuhoorthamTitle = jsonObject1.getString("subamuhoortham_tit");
                                        subaMuhoorthamTitle = subamuhoorthamTitle;
                                        JSONArray muhoorthamDetails = jsonObject1.getJSONArray("subamuhoortham");
                                        ArrayList monthSubaMuhoorthamList = new ArrayList<>();
                                        for (int j = 0; j < muhoorthamDetails.length(); j++) {
                                            JSONObject muhoorthamDay = muhoorthamDetails.getJSONObject(j);
                                            try {
                                                String tamilMonth1 = muhoorthamDay.getString("tamilmonth");
                                                String tamilDate1 = muhoorthamDay.getString("tamildate");
                                                String engMonth1 = muhoorthamDay.getString("engmonth");
                                                String engDate1 = muhoorthamDay.getString("engdate");
                                                String day1 = muhoorthamDay.getString("day");
                                                String subaMuhoorthamTime1 = muhoorthamDay.getString("time");
                                                String engMonthDate = engMonth1 + " " + engDate1;
                                                String tamilMonthDate = tamilMonth1 + " " + tamilDate1;

                                                // Each muhoortham entry stores English month and
                                                // date, Tamil month and date, day and time, in that
                                                // order.
                                                ArrayList<String> subaMuhoorthamDetails = new ArrayList<>();
                                                subaMuhoorthamDetails.add(engMonthDate);
                                                subaMuhoorthamDetails.add(tamilMonthDate);
                                                subaMuhoorthamDetails.add(day1);
                                                subaMuhoorthamDetails.add(subaMuhoorthamTime1);
                                                monthSubaMuhoorthamList.add(subaMuhoorthamDetails);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        subaMuhoorthamList.add(monthSubaMuhoorthamList);
                                        String upcomingFunctionsTitle = jsonObject1.getString("upcomingfunctions_tit");
                                        HomePage.this.upcomingFunctionsTitle = upcomingFunctionsTitle;
                                        JSONArray upcomingFunctionDetails = jsonObject1.getJSONArray("upcomingfunctions");
                                        // Function items and icons go into flat lists shared by
                                        // all months, not one list per month.
                                        for (int j = 0; j < upcomingFunctionDetails.length(); j++) {
                                            JSONObject upcomingFunctions = upcomingFunctionDetails.getJSONObject(j);
                                            try {
                                                String items = upcomingFunctions.getString("items");
                                                functionItems.add(items);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        JSONArray iconCategory = jsonObject1.getJSONArray("icons");
                                        for (int j = 0; j < iconCategory.length(); j++) {
                                            JSONObject iconInfo = iconCategory.getJSONObject(j);
                                            try {
                                                String iconNamesArray = iconInfo.getString("name");
                                                String iconImagesArray = iconInfo.getString("img");
                                                iconNames.add(iconNamesArray);
                                                iconImages.add(iconImagesArray);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                }
                            } catch (
                                    JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Views may only be changed on the main thread, so the calendar image is
                        // bound through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                intializeMonthView();
                            }
                        });
                    } else if (type.equalsIgnoreCase("category")) {
                            // The six category lists are replaced before the fetch, so a failed
                            // call leaves them empty rather than holding the previous items.
                            categoryTypes = new ArrayList();
                            categoryTitles = new ArrayList();
                            categoryLinks = new ArrayList();
                            categoryIcons = new ArrayList();
                            categoryIds = new ArrayList();
                            categoryNotifications = new ArrayList();

                        String jsonString = sh.makeServiceCall(url);
                        if (jsonString != null) {

                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                String title = null;
                                if (jsonObject.has("title")) {
                                    title = jsonObject.getString("title");
                                }
                                String timeStamp = null;
                                if (jsonObject.has("timestamp")) {
                                   timeStamp = jsonObject.getString("timestamp");
                                }
                                // A response without an item array throws and leaves the lists
                                // empty.
                                JSONArray category = jsonObject.getJSONArray("item");
                                for (int i = 0; i < category.length(); i++) {
                                    JSONObject jsonObject1 = category.getJSONObject(i);
                                    // Each item's values are all read before any list is appended,
                                    // so a bad item is skipped whole and the six lists stay
                                    // index-aligned. Item id 1 is not read for an icon and gets an
                                    // empty string.
                                    try {
                                        String type = jsonObject1.getString("type");
                                        String title1 = jsonObject1.getString("title");
                                        String link = jsonObject1.getString("link");
                                        String notification = jsonObject1.getString("notification");
                                        String id = jsonObject1.getString("id");
                                        String icon = "";
                                        if( ! id.equals("1"))
                                            icon = jsonObject1.getString("icon");
                                        categoryTypes.add(type);
                                        categoryTitles.add(title1);
                                        categoryLinks.add(link);
                                        categoryIcons.add(icon);
                                        categoryNotifications.add(notification);
                                        categoryIds.add(id);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }).start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Cancels pending requests with the tag lastupdate, the tag used by the request in onCreate,
     * and with the tag homepage.
     */
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            ApplicationController.getInstance().cancelPendingRequests("lastupdate");
            ApplicationController.getInstance().cancelPendingRequests("homepage");

        } catch (Exception e) {
        }
    }

    /**
     * Opens the edit menu for a note whose text holds a title and a description separated by two
     * spaces. For example, Shop  milk eggs gives title Shop and description milk eggs; with more
     * double-space separators only the second piece is kept. Text without two spaces makes the
     * split index fail after the menu is already visible, so its buttons are not bound again.
     */
    public void notesEditAction(String title) {
        try {
            if (editBackgroundLayout.getVisibility() == View.GONE) {
                editBackgroundLayout.setVisibility(View.VISIBLE);
            }
            String[] notesEntries = title.split("  ");
            noteTitle = notesEntries[0];
            noteDescription = notesEntries[1];
            LinearLayout editLayout = findViewById(R.id.editLayout);
            LinearLayout viewLayout = findViewById(R.id.viewLayout);
            LinearLayout shareLayout = findViewById(R.id.shareLayout);
            LinearLayout deleteLayout = findViewById(R.id.deleteLayout);
            // Edit reopens the notes overlay filled with the note and sets isEditingNote, so Save
            // takes its edit path.
            editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        notesBackgroundLayout.setVisibility(View.VISIBLE);
                        titleEditText.setText(noteTitle);
                        descriptionEditText.setText(noteDescription);
                        editBackgroundLayout.setVisibility(View.GONE);
                        isEditingNote = true;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            // View shows the note in a read-only panel that closes when tapped.
            viewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TextView titleView = findViewById(R.id.titleView);
                    TextView descriptionVIew = findViewById(R.id.descriptionVIew);
                    notesViewLayout.setVisibility(View.VISIBLE);
                    editBackgroundLayout.setVisibility(View.GONE);
                    titleView.setText(noteTitle);
                    descriptionVIew.setText(noteDescription);

                   notesViewLayout. setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            notesViewLayout.setVisibility(View.GONE);
                        }
                    });

                }
            });
            // Share sends the original combined text, both parts with their separator, through the
            // system chooser.
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, title);
                        startActivity(Intent.createChooser(intent, "Share via"));
                        // The edit menu closes as soon as the chooser has been started.
                        editBackgroundLayout.setVisibility(View.GONE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only the title is passed to deleteNotes.
                        databaseHelper.deleteNotes(noteTitle);
                        editBackgroundLayout.setVisibility(View.GONE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
