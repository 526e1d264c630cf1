/*
 * Collects a user's name, date of birth, raasi and star, then opens HomePage1 and schedules a
 * birthday alarm. The date box opens a picker whose onDateSet writes a dd-MM-yyyy string. The
 * raasi and star boxes open a two-page pager overlay from UserDetailEntryAdapter, whose raasi grid
 * calls ShowDialogueLayout to fill the star page and the shared starNames array. OK checks the
 * four fields in order, then starts PostUserDetailTask, sends tags, calls setAlarmAction and calls
 * HomePageIntent. The upload needs POST_USER_DETAIL_URL, which ReceivedResponseFromURL fills from
 * the request made in onCreate, and a privacy overlay covers the screen until its agree action
 * stores a flag.
 */
package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomViewPager.CustomViewPager;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.Notification.DOBMyReceiver;
import com.onesignal.OneSignal;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements ResponeHandler so the reply to the request made in onCreate arrives in
 * ReceivedResponseFromURL. Implements OnDateSetListener so the shared DatePickerDialog reports the
 * chosen date to onDateSet.
 */
public class UserDetailEntryActivity extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener {
    View viewPagerContainer;
    RadioButton starRadio1, starRadio2, starRadio3;
    LinearLayout starLayout1, starLayout2, starLayout3;
    ImageView raasiImage, starImage;
    ImageView usernameImage;
    ImageView dobImage;
    TextView raasiText, natchathiramText, dobText, titleText, starText1, starText2, starText3;
    View privacyAlertView;
    /**
     * Last star picked on the star page, set 500 ms after a tap in ShowDialogueLayout. The pager's
     * OK button keeps the overlay open while this is still null.
     */
    String selectedStar;
    /**
     * Star names for the raasi last tapped, loaded by ShowDialogueLayout. Its first three entries
     * label the star page, and the OK handler accepts only a star text equal to one of its
     * entries, ignoring case.
     */
    String[] starNames;
    /**
     * Date from onDateSet, with the month stored 1-based, so March is 3. All three stay 0 until a
     * date is picked.
     */
    int selectedDay, selectedMonth, selectedYear;
    EditText usernameField;
    CustomViewPager viewPager;
    UserDetailEntryAdapter pagerAdapter;
    /**
     * Shared MiddlewareInterface instance used for the online checks and the URL request in
     * onCreate.
     */
    private MiddlewareInterface middlewareInterface = MiddlewareInterface.GetInstance();
    /**
     * Public and static, so other classes can read them once onCreate has assigned them. Any that
     * fail to load stay null.
     */
    public static Typeface tamilItalicTf, tamilBoldTf, tamilNormalTf;
    /**
     * Characters the name filter removes: digits and a set of punctuation and symbol characters.
     * Letters and spaces pass through.
     */
    private String blockCharacterSet = "\"~#^|\u20ac\u00a3$%&*!()+=-@?/.',<>:;[]{}0123456789_";
    /**
     * Filter for the name box. Under the InputFilter contract, returning null keeps the inserted
     * text as it is, and returning a sequence replaces the range start..end of source. It limits
     * one insertion at a time, not the total length of the field.
     */
    private InputFilter filter = new InputFilter() {

        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            try {
                // An insertion whose end index passes 30, such as a long paste, is cut to source
                // characters 0 to 29. This branch skips the blocked-character check.
                if (end > 30) {
                    String dest1 = "";
                    int len = source.length();
                    for (int i = 0; i < 30; i++) {
                        if (i < len) {
                            dest1 += source.charAt(i);
                        }
                    }
                    return dest1;
                } else if (source != null) {
                    // Keeps each character of the new text that is not in blockCharacterSet, so
                    // typing or pasting "ab1c" inserts "abc".
                    StringBuilder kept = new StringBuilder();
                    for (int i = start; i < end; i++) {
                        char ch = source.charAt(i);
                        if (!blockCharacterSet.contains("" + ch)) {
                            kept.append(ch);
                        }
                    }
                    // A replacement is returned only when something was dropped. When every
                    // character passed, the method falls through to null, so the original text and
                    // its spans are kept.
                    if (kept.length() != end - start) {
                        return kept.toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Also reached after an exception, in which case the input goes in unfiltered.
            return null;
        }
    };

    /**
     * One dialog instance, created on the first showDateDialog call and re-initialised on later
     * calls.
     */
    DatePickerDialog datePickerDialog = null;
    /**
     * Year range taken from the starting intent. Both stay null when the intent has no extras, and
     * only the Skip path forwards them.
     */
    String fromYear = null;
    String toYear = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout must be set before any findViewById below, or every lookup returns null.
            setContentView(R.layout.userdetailnew_layout);
            statusBarColorChange();
            try {
                setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                privacyAlertView = findViewById(R.id.privacyAlertView);
                // Each font is loaded from the app's assets. A failure prints the trace and stops
                // the loads that follow it, leaving those fields null.
                tamilItalicTf = Typeface.createFromAsset(getAssets(), "fonts/SHREE0807.ttf");
                tamilBoldTf = Typeface.createFromAsset(getAssets(), "fonts/TSC_SHREE1316.ttf");
                tamilNormalTf = Typeface.createFromAsset(getAssets(), "fonts/TSC_SHREE802.TTF");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // getExtras returns null when the intent carries no extras. The getString call then
            // throws, the catch absorbs it, and both years stay null.
            Bundle b = getIntent().getExtras();
            try {
                fromYear = b.getString("fromyear");
                toYear = b.getString("toyear");
            } catch (Exception e) {
                e.printStackTrace();
            }
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(UserDetailEntryActivity.this);
            // The privacy overlay is shown on every launch until the agree action in showPrivacy
            // writes true under this key.
            Boolean showPrivacy = sharedPreferences.getBoolean("privacyvalue", false);
            if (!showPrivacy) {
                showPrivacy();
            }
            try {
                // Asynchronous request. Its reply comes back through ReceivedResponseFromURL,
                // which is where the upload URL used by PostUserDetailTask is set.
                middlewareInterface.GetDataFromURL(this, MiddlewareInterface.LASTUPDATED_URL, "lastupdate", 2, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Tapping the bare background hides the soft keyboard.
                RelativeLayout fullLayout = (RelativeLayout) findViewById(R.id.fullLayout);
                fullLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            hideSoftKeyboard();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                usernameImage = (ImageView) findViewById(R.id.usernameImg);
                dobImage = (ImageView) findViewById(R.id.dobImg);
                raasiImage = (ImageView) findViewById(R.id.raasiImg);
                starImage = (ImageView) findViewById(R.id.starImg);
                usernameField = (EditText) findViewById(R.id.userNameTV);
                // The cursor stays hidden until the name box is tapped. userNameSelect turns it
                // on, and the date, raasi and star handlers turn it off again.
                usernameField.setCursorVisible(false);
                // Attaches the digit-and-punctuation filter defined above to every edit of the
                // name.
                usernameField.setFilters(new InputFilter[]{filter});

                dobText = (TextView) findViewById(R.id.editDob);
                raasiText = (TextView) findViewById(R.id.editRaasi);
                natchathiramText = (TextView) findViewById(R.id.editNatchathiram);
                try {
                    usernameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final TextView skipField = (TextView) findViewById(R.id.skipTV);
                final ImageView okImage = (ImageView) findViewById(R.id.okImg);
                // Month names indexed by Calendar.MONTH, which is 0-based, so in March the index
                // is 2.
                final String[] tamilMonths = getResources().getStringArray(R.array.tamil_month);

                Calendar calendar = Calendar.getInstance();
                int month = calendar.get(Calendar.MONTH);
                String tamilMonth = tamilMonths[month];
                String currentYear = String.valueOf(calendar.get(Calendar.YEAR));
                String currentDate = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                TextView monthField = (TextView) findViewById(R.id.current_month_year);
                TextView dateField = (TextView) findViewById(R.id.dateTV);
                TextView dayField = (TextView) findViewById(R.id.dayTV);
                // The header reads "<month name> - <year>" and the date box shows today's day of
                // the month.
                monthField.setText(tamilMonth + " - " + currentYear);
                dateField.setText(currentDate + "");
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). It is turned into an array
                // index further down.
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                try {
                    viewPagerContainer = findViewById(R.id.viewpagerInflateView);
                    ScrollView scrollView  = (ScrollView) findViewById(R.id.scrollView);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // Full screen height in pixels, used to size the pager overlay.
                    int height = displayMetrics.heightPixels;
                    viewPagerContainer.requestLayout();
                    // The overlay is made 150 pixels taller than the screen. requestLayout is
                    // called again after the change so the new height is applied.
                    viewPagerContainer.getLayoutParams().height = height+150;
                    viewPagerContainer.requestLayout();
                    viewPager = (CustomViewPager) findViewById(R.id.viewpager);
                    ArrayList<String> items = new ArrayList<String>();
                    items.add("1");
                    items.add("2");
                    // Two items give the pager two pages: 0 is the raasi grid and 1 is the star
                    // list. The adapter keeps raasiText and natchathiramText so its raasi clicks
                    // can write into them.
                    pagerAdapter = new UserDetailEntryAdapter(this, viewPagerContainer, raasiText, natchathiramText, items);
                    viewPager.setAdapter(pagerAdapter);
                    // A tap on the overlay outside its pages closes it.
                    viewPagerContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (viewPagerContainer.getVisibility() == View.VISIBLE) {
                                viewPagerContainer.setVisibility(View.GONE);

                            }
                        }
                    });
                    try {
                        // Swiping between the two pages starts enabled only if raasiText already
                        // holds text. On any error, paging is turned off.
                        if (raasiText.getText().toString().length() > 0) {
                            viewPager.setPagingEnabled(true);
                        } else {
                            viewPager.setPagingEnabled(false);
                        }
                    } catch (Exception e) {
                        viewPager.setPagingEnabled(false);
                        e.printStackTrace();
                    }

                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            // Rechecked on every scroll callback, since raasiText can gain a value
                            // while the overlay is open.
                            String currentNat=raasiText.getText().toString();
                            // if the user has chosen a raasi then enable paging
                            try {
                                if (currentNat.length() > 0) {
                                    viewPager.setPagingEnabled(true);
                                } else {
                                    viewPager.setPagingEnabled(false);
                                }
                            } catch (Exception e) {
                                viewPager.setPagingEnabled(false);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {}

                        @Override
                        public void onPageSelected(int pos) {}
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Converts DAY_OF_WEEK to a 0-based index into tamil_day1. Wednesday is 4, so
                    // the index is 3.
                    int i = day - 1;
                    final String[] tamilDays = getResources().getStringArray(R.array.tamil_day1);
                    String tamilDay = tamilDays[i];
                    dayField.setText(tamilDay);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                //USER NAME EDIT TEXT
                usernameField.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Highlights the name box and shows its cursor. The keyboard itself is
                        // left to the EditText.
                        userNameSelect();
                    }
                });

                //DOB EDIT TEXT
                dobText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden first so it does not sit over the date picker.
                        hideSoftKeyboard();
                        showDateDialog();
                    }
                });

                //STAR AND RAIASI
                raasiText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Before the overlay opens, each other field is redrawn. More than one
                            // character of text gives the selected box and icon (textbox_1), and
                            // anything shorter gives the plain ones, so a one-letter name still
                            // looks unselected.
                            if (usernameField.getText().toString().length() > 1) {
                                usernameField.setBackgroundResource(R.drawable.textbox_1);
                                usernameImage.setImageResource(R.drawable.user);
                            } else {
                                usernameField.setBackgroundResource(R.drawable.textbox_2);
                                usernameImage.setImageResource(R.drawable.user_deselect);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (dobText.getText().toString().length() > 1) {
                                dobText.setBackgroundResource(R.drawable.textbox_1);
                                dobImage.setImageResource(R.drawable.userdetail_calendar_select);
                            } else {
                                dobText.setBackgroundResource(R.drawable.textbox_2);
                                dobImage.setImageResource(R.drawable.userdetail_calendar_icon);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (natchathiramText.getText().toString().length() > 1) {
                                natchathiramText.setBackgroundResource(R.drawable.textbox_1);
                                starImage.setImageResource(R.drawable.star_icon_select);
                            } else {
                                natchathiramText.setBackgroundResource(R.drawable.textbox_2);
                                starImage.setImageResource(R.drawable.star_deselected);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        try {
                            hideSoftKeyboard();
                            usernameField.setCursorVisible(false);
                            // Opens the overlay on the raasi grid, page 0, whether or not a raasi
                            // was chosen before.
                            if (viewPagerContainer.getVisibility() == View.GONE) {
                                viewPagerContainer.setVisibility(View.VISIBLE);
                            }
                            viewPager.setCurrentItem(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                natchathiramText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Same highlight refresh as the raasi handler, here for the name, date
                            // and raasi fields.
                            if (usernameField.getText().toString().length() > 1) {
                                usernameField.setBackgroundResource(R.drawable.textbox_1);
                                usernameImage.setImageResource(R.drawable.user);
                            } else {
                                usernameField.setBackgroundResource(R.drawable.textbox_2);
                                usernameImage.setImageResource(R.drawable.user_deselect);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (dobText.getText().toString().length() > 1) {
                                dobText.setBackgroundResource(R.drawable.textbox_1);
                                dobImage.setImageResource(R.drawable.userdetail_calendar_select);
                            } else {
                                dobText.setBackgroundResource(R.drawable.textbox_2);
                                dobImage.setImageResource(R.drawable.userdetail_calendar_icon);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (raasiText.getText().toString().length() > 1) {
                                raasiText.setBackgroundResource(R.drawable.textbox_1);
                                raasiImage.setImageResource(R.drawable.horoscope_icon_select);
                            } else {
                                raasiText.setBackgroundResource(R.drawable.textbox_2);
                                raasiImage.setImageResource(R.drawable.horoscope_deselected);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            hideSoftKeyboard();

                            usernameField.setCursorVisible(false);
                            // The star page opens only after a raasi is chosen, because its star
                            // list comes from that raasi. Otherwise a toast asks for the raasi.
                            if (raasiText.getText().toString().length() > 0) {
                                if (viewPagerContainer.getVisibility() == View.GONE) {
                                    viewPagerContainer.setVisibility(View.VISIBLE);
                                }


                                viewPager.setCurrentItem(1);

                            } else {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_raasi), Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                //SKIP ACTION
                skipField.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // zoomAnimation returns an Animator. Navigation runs in
                            // onAnimationEnd, so the button's animation finishes before the screen
                            // changes.
                            MiddlewareInterface.zoomAnimation(UserDetailEntryActivity.this, skipField).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        // Skip needs a connection. Offline, it only shows a toast
                                        // and stays on this screen.
                                        if (middlewareInterface.isOnline(UserDetailEntryActivity.this)) {
                                            int buttonFlag = 0;
                                            HomePageIntent(buttonFlag);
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

                //OK FILED ACTION
                okImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            MiddlewareInterface.zoomAnimation(UserDetailEntryActivity.this, okImage).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {


                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        Toast toast;
                                        if (middlewareInterface.isOnline(UserDetailEntryActivity.this)) {

                                            // Fields are checked in screen order, and only the
                                            // first empty one is reported. Each branch only builds
                                            // its toast, which is shown once at the end.
                                            if (usernameField.getText().toString().length() == 0) {
                                                toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT);

                                            } else if (dobText.getText().toString().length() == 0) {
                                                toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_dob), Toast.LENGTH_SHORT);

                                            } else if (raasiText.getText().toString().length() == 0) {
                                                toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_raasi), Toast.LENGTH_SHORT);

                                            } else if (natchathiramText.getText().toString().length() == 0) {

                                                toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_star), Toast.LENGTH_SHORT);
                                            } else {
                                                // The star text must equal one of the entries of
                                                // starNames, ignoring case. starNames is refilled by
                                                // ShowDialogueLayout whenever a raasi image is
                                                // tapped.
                                                Boolean matchStar = false;
                                                for (int i = 0; i < starNames.length; i++) {
                                                    if (natchathiramText.getText().toString().equalsIgnoreCase(starNames[i])) {
                                                        matchStar = true;
                                                    }
                                                }
                                                if (matchStar) {
                                                    try {
                                                        // dobText holds dd-MM-yyyy from onDateSet, for
                                                        // example "05-03-1990". Splitting on "-" gives the
                                                        // day, month and year at indexes 0, 1 and 2.
                                                        String date = String.valueOf(dobText.getText());

                                                        Calendar current = Calendar.getInstance();
                                                        int year = current.get(Calendar.YEAR);
                                                        int month = current.get(Calendar.MONTH);
                                                        int day = current.get(Calendar.DAY_OF_MONTH);

                                                        String birthday = dobText.getText().toString();
                                                        String[] birthdaySplit = birthday.split("-");
                                                        // Only the day part, "05" in the example, is sent in
                                                        // the dob tag.
                                                        String birthdayVal = birthdaySplit[0];

                                                        try {
                                                            // The upload runs off the main thread behind a
                                                            // second online check. Its failures never block the
                                                            // navigation below.
                                                            if (middlewareInterface.isOnline(UserDetailEntryActivity.this)) {
                                                                PostUserDetailTask postUserDetailTask = new PostUserDetailTask();
                                                                postUserDetailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                        try {
                                                            // Sends the raasi, the star and the birth day as
                                                            // OneSignal tags. A JSON or send failure is only
                                                            // printed.
                                                            JSONObject tags = new JSONObject();
                                                            tags.put("raasi", raasiText.getText().toString());//raasi
                                                            tags.put("natchathiram", natchathiramText.getText().toString());//natchathram
                                                            tags.put("dob", birthdayVal);//date
                                                            OneSignal.sendTags(tags);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                        if (date.length() > 0) {
                                                            String[] dobSplit = date.split("-");
                                                            // Parsed back to numbers with a 1-based month, for
                                                            // example 5, 3 and 1990. setAlarmAction subtracts
                                                            // one from the month and fires at 1:00 AM.
                                                            int dobYear = Integer.parseInt(dobSplit[2]);
                                                            int dobMonth = Integer.parseInt(dobSplit[1]);
                                                            int dobDay = Integer.parseInt(dobSplit[0]);
                                                            setAlarmAction(dobYear, dobMonth, dobDay, 1, 0);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    // Flag 1 marks the OK path. The return skips
                                                    // toast.show() below, since no toast was built in
                                                    // this branch; the return is also what lets Java
                                                    // treat toast as assigned at that call.
                                                    int buttonFlag = 1;
                                                    HomePageIntent(buttonFlag);
                                                    return;

                                                } else {
                                                    toast = Toast.makeText(UserDetailEntryActivity.this, getResources().getString(R.string.enter_star1), Toast.LENGTH_SHORT);
                                                }
                                            }

                                        } else {
                                            toast = Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG);
                                        }
                                        // Shows whichever message the branches above chose: a
                                        // missing field, an unknown star or no connection.
                                        toast.show();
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
                // A VmPolicy built with no options detects nothing. Setting it replaces any VM
                // policy set earlier in the process.
                StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
                StrictMode.setVmPolicy(policy);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks twelve months of a fixed year. For each it makes a d-M-yyyy name and a home-feed URL
     * with Month and Year query parameters, and these values stay local to the loop.
     */
    private void getDailyCalendar() {
        try {
            Calendar cal = Calendar.getInstance();
            cal.set(2017, 0, 1);
            int dayOfYear = cal.get(Calendar.DAY_OF_YEAR);
            for (int i = 0; i < 12; i++) {
                int maxDaysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                int currentYear = cal.get(Calendar.YEAR);
                if (1 > maxDaysInMonth) {
                    cal.set(2017, i + 1, 1);
                } else {
                    String month = String.valueOf(i + 1);
                    String date = String.valueOf(1);
                    String year = String.valueOf(currentYear);
                    String jsonName = date + "-" + month + "-" + year;
                    String url = MiddlewareInterface.HOMEFEED_URL + "?Month=" + month + "&Year=" + year;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPrivacyPolicy() {

    }

    /**
     * Schedules one alarm at hour:minute on the next occurrence of the given day and month,
     * delivered to DOBMyReceiver. month is 1-based, as parsed from dobText. It also saves the
     * name, the date text and the alarm id in default preferences.
     */
    private void setAlarmAction(int year, int month, int day, int hour, int minute) {
        // Calendar months are 0-based, so March (3) becomes 2.
        int monthVal = month - 1;

        try {
            String userName, dob;
            userName = String.valueOf(usernameField.getText());
            dob = String.valueOf(dobText.getText());

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            Calendar calendar = Calendar.getInstance();

            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

            // move the alarm to the next birthday
            if (year <= currentYear) {
                // Moves a date in the current or an earlier year to its next occurrence. With
                // today 15 March (currentMonth 2), a 10 March birthday is past and moves to next
                // year, while 20 March, or any later month, stays in this year. A year after the
                // current one is left as given.
                if (monthVal < currentMonth) {
                    year = currentYear + 1;
                } else if (monthVal == currentMonth && day < currentDay) {
                    year = currentYear + 1;
                } else if (monthVal == currentMonth && day >= currentDay) {
                    year = currentYear;
                } else if (monthVal > currentMonth) {
                    year = currentYear;
                }
            }

            // Month, year and day are set on a calendar that still holds the current moment, so
            // fields not set here, such as milliseconds, keep their current values.
            calendar.set(Calendar.MONTH, monthVal);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.DAY_OF_MONTH, day);


            // AM_PM is set last, so Calendar takes the hour from HOUR with it, not from
            // HOUR_OF_DAY (which would leave the current time's HOUR in the alarm).
            calendar.set(Calendar.HOUR, hour % 12);
            // The OK path passes hour 1 and minute 0, which gives HOUR 1 with AM below, so the
            // alarm fires at 1:00 AM.
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);

            // Hour 13 gives HOUR 1 above and PM here, which is 1:00 PM. Hours below 12 give AM.
            if (hour >= 12) {
                calendar.set(Calendar.AM_PM, Calendar.PM);
            } else {
                calendar.set(Calendar.AM_PM, Calendar.AM);
            }

            // The cast keeps only the low 32 bits of the millisecond time, so the id can be
            // negative. It goes into the intent both as a string and as an int, and is stored as a
            // preference key and value.
            int alarmId = (int) calendar.getTimeInMillis();
            String id = String.valueOf(alarmId);
            PendingIntent pendingIntent;

            Intent intent = new Intent(this, DOBMyReceiver.class);
            intent.putExtra("id", id);
            intent.putExtra("integerId", alarmId);
            // commit writes synchronously, so these values are saved before the alarm is
            // registered.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("username", userName);
            editor.putString("userdobBday", dob);
            editor.putString(id, id);
            editor.commit();
            // Android 12 and later require an explicit mutability flag, hence FLAG_IMMUTABLE
            // there. Request code 0 and the same target class make every call resolve to the same
            // PendingIntent, and FLAG_UPDATE_CURRENT swaps in the new extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            // Because the PendingIntent is the same each time, cancelling it and then setting it
            // leaves a single pending birthday alarm.
            am.cancel(pendingIntent);
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Fills and shows the privacy overlay and wires its terms, privacy and agree actions. Any
     * exception in the outer block is absorbed without a trace.
     */
    private void showPrivacy() {
        try {
            if (privacyAlertView != null) {
                privacyAlertView.setVisibility(View.VISIBLE);
            }
            final TextView headingTextView = (TextView) findViewById(R.id.privacyTitle);
            TextView descriptionTextView = (TextView) findViewById(R.id.privacyDesc);
            final TextView termsField = (TextView) findViewById(R.id.termsLinkTV);
            final TextView privacyField = (TextView) findViewById(R.id.porivacyLinkTV);
            final TextView agreeField = (TextView) findViewById(R.id.agreeTV);


            try {
                // When the static texts are not loaded yet, all six are read from
                // MiddlewareInterface.sharedPref. A missing key yields null, and the matching
                // TextView then shows no text.
                if (MiddlewareInterface.title == null) {
                    MiddlewareInterface.title = MiddlewareInterface.sharedPref.getString("privacytitle", null);
                    MiddlewareInterface.desc = MiddlewareInterface.sharedPref.getString("privacydesc", null);
                    MiddlewareInterface.privacypolicylink = MiddlewareInterface.sharedPref.getString("privacypolicylink", null);
                    MiddlewareInterface.pricacypolicytitle = MiddlewareInterface.sharedPref.getString("pricacypolicytitle", null);
                    MiddlewareInterface.termsofservicetitle = MiddlewareInterface.sharedPref.getString("termsofservicetitle", null);
                    MiddlewareInterface.termsofservicelink = MiddlewareInterface.sharedPref.getString("termsofservicelink", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            headingTextView.setText(MiddlewareInterface.title);
            descriptionTextView.setText(MiddlewareInterface.desc);
            termsField.setText(MiddlewareInterface.termsofservicetitle);
            privacyField.setText(MiddlewareInterface.pricacypolicytitle);
            try {
                RelativeLayout privacyAlertParent1 = (RelativeLayout) findViewById(R.id.privacyAlertParent1);
                // An empty click listener makes the overlay consume taps, so views underneath
                // cannot be reached while it is shown.
                privacyAlertParent1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            termsField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The terms link opens only after the button animation ends, and only when
                        // online.
                        MiddlewareInterface.zoomAnimation(UserDetailEntryActivity.this, termsField).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    if (middlewareInterface.isOnline(UserDetailEntryActivity.this)) {
                                        Intent intent = new Intent(UserDetailEntryActivity.this, TermsAndCondition.class);
                                        Bundle bundle = new Bundle();
                                        // The link and title are put in a Bundle stored under the
                                        // Intent.EXTRA_INTENT key. They are therefore reached
                                        // through that bundle rather than as top-level extras.
                                        bundle.putString("terms", MiddlewareInterface.termsofservicelink);
                                        bundle.putString("title", MiddlewareInterface.termsofservicetitle);

                                        intent.putExtra(Intent.EXTRA_INTENT, bundle);
                                        // Started for a result with request code 231, the same
                                        // code the privacy link uses.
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

            privacyField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        MiddlewareInterface.zoomAnimation(UserDetailEntryActivity.this, privacyField).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    if (middlewareInterface.isOnline(UserDetailEntryActivity.this)) {
                                        Intent intent = new Intent(UserDetailEntryActivity.this, TermsAndCondition.class);
                                        Bundle bundle = new Bundle();
                                        // Same as the terms action, with the privacy-policy link
                                        // and title.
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

            if (agreeField != null) {
                agreeField.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            MiddlewareInterface.zoomAnimation(UserDetailEntryActivity.this, agreeField).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {

                                        // Agreeing hides the overlay and commits privacyvalue as
                                        // true, so onCreate skips the overlay on later launches.
                                        privacyAlertView.setVisibility(View.GONE);
                                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(UserDetailEntryActivity.this);
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putBoolean("privacyvalue", true);
                                        editor.commit();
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
            // Change status bar color here
            Window window = getWindow();
            // setStatusBarColor exists from Lollipop on. It takes effect only when the window
            // draws the system bar backgrounds, which is why the flag is added first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#e32223"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the name box as the active field. Its icon and background get the selected look, the
     * other three fields get the plain look, and the cursor is shown.
     */
    private void userNameSelect() {
        try {
            usernameField.setCursorVisible(true);

            usernameImage.setImageResource(R.drawable.user);
            dobImage.setImageResource(R.drawable.userdetail_calendar_icon);
            raasiImage.setImageResource(R.drawable.horoscope_deselected);
            starImage.setImageResource(R.drawable.star_deselected);

            usernameField.setBackgroundResource(R.drawable.textbox_1);
            dobText.setBackgroundResource(R.drawable.textbox_2);
            raasiText.setBackgroundResource(R.drawable.textbox_2);
            natchathiramText.setBackgroundResource(R.drawable.textbox_2);


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the reset above and re-highlights the date, raasi and star fields that hold
        // more than one character. The name box keeps its selected look because showDateDialog1
        // has no else branch for it.
        showDateDialog1();
    }


    /**
     * Handles the reply to the request sent in onCreate. It reads register_android only when
     * isError is true, and stores the value in the static POST_USER_DETAIL_URL that
     * PostUserDetailTask checks before posting.
     */
    @Override
    public void ReceivedResponseFromURL(String getURLName, boolean isError, JSONObject jObject, String errMsg, boolean isNotDownloding) {
        String url = "";
        if (isError) {
            try {
                Log.d("Response", "" + jObject);
                if (jObject != null) {
                    try {
                        // A missing or JSON-null key gives an empty string, which still replaces
                        // the URL. post then fails to parse it, and the background runnable
                        // catches the resulting IllegalArgumentException.
                        url = jObject.isNull("register_android") ? "" : jObject.optString("register_android");

                        MiddlewareInterface.POST_USER_DETAIL_URL = url;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    // Shows the star choices of the selected raasi in the pager
    public void ShowDialogueLayout(int i, View view, final String raasi) {

        // Called by the adapter when a raasi image is tapped, with i from 1 to 12, the adapter's
        // currentView and the raasi name. It makes the overlay visible, fills the star page and
        // moves the pager to it.
        try {
            viewPagerContainer.setVisibility(View.VISIBLE);
            // The radio buttons, labels and rows are looked up inside the passed view, so that
            // view has to be the star page. Otherwise the lookups return null and the catch below
            // ends the method.
            starRadio1 = (RadioButton) view.findViewById(R.id.radioBtn1);
            starRadio2 = (RadioButton) view.findViewById(R.id.radioBtn2);
            starRadio3 = (RadioButton) view.findViewById(R.id.radioBtn3);

            // All three are cleared so a star picked for an earlier raasi does not stay checked.
            starRadio1.setChecked(false);
            starRadio2.setChecked(false);
            starRadio3.setChecked(false);

            starText1 = (TextView) view.findViewById(R.id.starTv1);
            starText2 = (TextView) view.findViewById(R.id.starTv2);
            starText3 = (TextView) view.findViewById(R.id.starTv3);

            titleText = (TextView) view.findViewById(R.id.titleText);
            titleText.setText(getResources().getString(R.string.your_star));

            starLayout1 = (LinearLayout) view.findViewById(R.id.StarLayout1);
            starLayout2 = (LinearLayout) view.findViewById(R.id.StarLayout2);
            starLayout3 = (LinearLayout) view.findViewById(R.id.StarLayout3);
            // Maps the 1-based raasi position to its star array. A value outside 1 to 12 leaves
            // starNames as it was.
            if (i == 1) {
                starNames = getResources().getStringArray(R.array.Mesha_stars);
            } else if (i == 2) {
                starNames = getResources().getStringArray(R.array.Vrishabha_stars);
            } else if (i == 3) {
                starNames = getResources().getStringArray(R.array.Mithuna_stars);
            } else if (i == 4) {
                starNames = getResources().getStringArray(R.array.Kataka_stars);
            } else if (i == 5) {
                starNames = getResources().getStringArray(R.array.Simha_stars);
            } else if (i == 6) {
                starNames = getResources().getStringArray(R.array.Kanya_stars);
            } else if (i == 7) {
                starNames = getResources().getStringArray(R.array.Thula_stars);
            } else if (i == 8) {
                starNames = getResources().getStringArray(R.array.Vrischika_stars);
            } else if (i == 9) {
                starNames = getResources().getStringArray(R.array.Dhanus_stars);
            } else if (i == 10) {
                starNames = getResources().getStringArray(R.array.Makara_stars);
            } else if (i == 11) {
                starNames = getResources().getStringArray(R.array.Kumbha_stars);
            } else if (i == 12) {
                starNames = getResources().getStringArray(R.array.Meena_stars);
            }
            // Only the first three entries are shown, so each star array needs at least three.
            starText1.setText(starNames[0]);
            starText2.setText(starNames[1]);
            starText3.setText(starNames[2]);
            // Each star can be picked from its radio button or from its whole row. The six
            // listeners differ only in the index they set.
            starRadio1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (raasi.length() > 0) {
                            starRadio1.setChecked(true);
                            // Starting from all three cleared, this keeps at most one button
                            // checked, since only one other can be checked at a time.
                            if (starRadio2.isChecked()) {
                                starRadio2.setChecked(false);
                            } else if (starRadio3.isChecked()) {
                                starRadio3.setChecked(false);

                            }
                            // The 500 ms delay lets the checked state show before the star is
                            // written to natchathiramText, the highlights are refreshed and the
                            // overlay closes.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    selectedStar = starNames[0];
                                    natchathiramText.setText(selectedStar);
                                    showDateDialog1();
                                    if (viewPagerContainer.getVisibility() == View.VISIBLE) {
                                        viewPagerContainer.setVisibility(View.GONE);

                                    }

                                }
                            }, 500);

                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_raasi), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_raasi), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                }
            });
            starRadio2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (raasi.length() > 0) {
                            starRadio2.setChecked(true);
                            if (starRadio1.isChecked()) {
                                starRadio1.setChecked(false);
                            } else if (starRadio3.isChecked()) {
                                starRadio3.setChecked(false);
                            }
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    selectedStar = starNames[1];
                                    natchathiramText.setText(selectedStar);
                                    showDateDialog1();
                                    if (viewPagerContainer.getVisibility() == View.VISIBLE) {
                                        viewPagerContainer.setVisibility(View.GONE);

                                    }

                                }
                            }, 500);

                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_raasi), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            starRadio3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (raasi.length() > 0) {
                            starRadio3.setChecked(true);
                            if (starRadio1.isChecked()) {
                                starRadio1.setChecked(false);
                            } else if (starRadio2.isChecked()) {
                                starRadio2.setChecked(false);

                            }
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    selectedStar = starNames[2];
                                    natchathiramText.setText(selectedStar);
                                    showDateDialog1();
                                    if (viewPagerContainer.getVisibility() == View.VISIBLE) {
                                        viewPagerContainer.setVisibility(View.GONE);
                                    }
                                }
                            }, 500);
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_raasi), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            starLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (raasi.length() > 0) {
                            starRadio1.setChecked(true);
                            if (starRadio2.isChecked()) {
                                starRadio2.setChecked(false);
                            } else if (starRadio3.isChecked()) {
                                starRadio3.setChecked(false);

                            }
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    selectedStar = starNames[0];
                                    natchathiramText.setText(selectedStar);
                                    showDateDialog1();
                                    if (viewPagerContainer.getVisibility() == View.VISIBLE) {
                                        viewPagerContainer.setVisibility(View.GONE);

                                    }

                                }
                            }, 500);

                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_raasi), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            });
            starLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (raasi.length() > 0) {
                            starRadio2.setChecked(true);
                            if (starRadio1.isChecked()) {
                                starRadio1.setChecked(false);
                            } else if (starRadio3.isChecked()) {
                                starRadio3.setChecked(false);
                            }
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    selectedStar = starNames[1];
                                    natchathiramText.setText(selectedStar);
                                    showDateDialog1();
                                    if (viewPagerContainer.getVisibility() == View.VISIBLE) {
                                        viewPagerContainer.setVisibility(View.GONE);

                                    }

                                }
                            }, 500);

                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_raasi), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            starLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (raasi.length() > 0) {
                            starRadio3.setChecked(true);
                            if (starRadio1.isChecked()) {
                                starRadio1.setChecked(false);
                            } else if (starRadio2.isChecked()) {
                                starRadio2.setChecked(false);
                            }
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    selectedStar = starNames[2];
                                    natchathiramText.setText(selectedStar);
                                    showDateDialog1();
                                    if (viewPagerContainer.getVisibility() == View.VISIBLE) {
                                        viewPagerContainer.setVisibility(View.GONE);

                                    }

                                }
                            }, 500);

                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_raasi), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // Switches the pager to the star page after it has been filled.
            viewPager.setCurrentItem(1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens HomePage1 and finishes this activity. buttonFlag 0 is Skip and forwards only the year
     * range. Any other value is the OK path, which stores showUserDetail as true and forwards the
     * fields.
     */
    private void HomePageIntent(int buttonFlag) {
        String userName, dob, raasi, natchathiram;
        // Read up front for the OK path. If the field cannot be read, nothing else happens and the
        // screen stays.
        try {
            userName = usernameField.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        if (buttonFlag == 0) //SKIP BUTTON
        {
            Intent intent = null;
            try {
                intent = new Intent(UserDetailEntryActivity.this, HomePage1.class);
                Bundle bundle = new Bundle();
                bundle.putString("fromyear", fromYear);
                bundle.putString("toyear", toYear);
                bundle.putBoolean("isFromUserDetail", true);
                // finish() removes this screen, so Back from HomePage1 does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else //OK BUTTON
        {
            try {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Stored on the OK path before any field is read, even if saving the fields below
                // fails.
                editor.putBoolean("showUserDetail", true);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Flag 1 becomes 2 when a name is present. OK calls this only after rejecting an
                // empty name, so from OK the flag is always 2 and the fields are saved.
                if (buttonFlag == 1) {
                    if (userName.length() > 0) {
                        buttonFlag = 2;
                    } else {
                        buttonFlag = 1;
                    }
                }
                raasi = raasiText.getText().toString();
                natchathiram = natchathiramText.getText().toString();
                dob = dobText.getText().toString();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            if (buttonFlag == 2) {
                try {
                    // A raasi or star equal to the placeholder string your_raasi or your_star,
                    // ignoring case, is stored and passed on as null.
                    if (raasi.equalsIgnoreCase(getResources().getString(R.string.your_raasi))) {
                        raasi = null;
                    }
                    if (natchathiram.equalsIgnoreCase(getResources().getString(R.string.your_star))) {
                        natchathiram = null;
                    }

                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("username", userName);
                    editor.putString("userdob", dob);
                    editor.putString("usernRaasi", raasi);
                    editor.putString("usernatchatram", natchathiram);
                    editor.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Whatever the flag, the fields go to HomePage1 in the bundle along with the flag and
            // goflag 1.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("userName", userName);
                bundle.putString("dob", dob);
                bundle.putString("usernRaasi", raasi);
                bundle.putString("userStar", natchathiram);
                bundle.putInt("flag", buttonFlag);
                bundle.putInt("goflag", 1);
                // The year range is passed as null on this path, unlike Skip.
                bundle.putString("fromyear", null);
                bundle.putString("toyear", null);
                bundle.putBoolean("isFromUserDetail", true);
                Intent intent = new Intent(UserDetailEntryActivity.this, HomePage1.class);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Hides the keyboard for whichever view has focus. With no focused view, nothing happens.
     */
    public void hideSoftKeyboard() {
        try {

            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            View view = this.getCurrentFocus();
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Back is ignored while the privacy overlay is up. Otherwise it closes the pager overlay if
     * that is open, and only then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            // If privacyAlertView is null this throws, and the catch leaves the press unhandled.
            if (privacyAlertView.getVisibility() == View.VISIBLE) {
                // the privacy alert cannot be dismissed with back
            } else if (viewPagerContainer.getVisibility() == View.VISIBLE) {
                viewPagerContainer.setVisibility(View.GONE);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pager adapter for the overlay: page 0 is the grid of twelve raasi images and page 1 is the
     * star list. Its raasi clicks store the raasi, write it into the activity's raasi box and call
     * ShowDialogueLayout to fill the star page.
     */
    public class UserDetailEntryAdapter extends PagerAdapter {
        int[] raasiLayoutIds = {R.layout.username_entry, R.layout.dob_selection, R.layout.raasi_selection};
        Context context;
        LayoutInflater inflater;
        String selectedRaasi;
        /**
         * 1-based position of the tapped raasi image, reset to 0 on each click.
         */
        int selectedRaasiIndex;
        /**
         * currentView is the view that getViewToShow inflated last. initRasiImage and
         * dialogueBoxSelection both read it.
         */
        View currentView, overlayView;
        String[] raasiNames;

        View.OnClickListener itemClickListener;
        TextView raasiDisplayText, natchathiramDisplayText, raasiTextView, starRaasiTextView;
        // All items
        ArrayList items;
        String pendingValue = null;

        /**
         * raasiText and natchathiramText are the activity's boxes, which raasi clicks write into.
         */
        public UserDetailEntryAdapter(Context context, View overlayView, TextView raasiText, TextView natchathiramText, ArrayList<String> items) {
            this.context = context;
            this.raasiDisplayText = raasiText;
            this.natchathiramDisplayText = natchathiramText;
            this.overlayView = overlayView;
            this.items = items;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Page count is the size of items, which is 2 as built in onCreate.
            return items.size();
        }


        /**
         * Inflates a new view for the position and adds it to the pager. The view itself is the
         * key object, which is what isViewFromObject compares.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = null;
            try {
                itemView = getViewToShow(position);
                container.addView(itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return itemView;
        }

        /**
         * getViewToShow here also inflates a view and reassigns currentView as a side effect.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(getViewToShow(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        /**
         * Builds the page for a position. Position 0 inflates the raasi grid and wires its twelve
         * images, position 1 inflates the star layout with its OK and Cancel actions, and any
         * other position returns null.
         */
        private View getViewToShow(int position) {
            currentView = null;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (position == 0) {
                try {
                    // Inflated with no parent, so the root's layout parameters from XML are not
                    // applied.
                    currentView = inflater.inflate(R.layout.userraasiselect_layout, null);
                    // userRaasiTV on this page shows the chosen raasi; onClickAction writes to it.
                    raasiTextView = (TextView) currentView.findViewById(R.id.userRaasiTV);
                    initRasiImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (position == 1) {
                try {
                    currentView = inflater.inflate(R.layout.userselectstar_layout, null);
                    starRaasiTextView = (TextView) currentView.findViewById(R.id.userRaasiTV);
                    RelativeLayout rlBackgroundValue = (RelativeLayout) currentView.findViewById(R.id.starBackgroundLayout);


                    TextView okBtn = (TextView) currentView.findViewById(R.id.okTV);
                    TextView cancelBtn = (TextView) currentView.findViewById(R.id.cancelTV);

                    // OK closes the overlay only once a star has been picked. Until then a toast
                    // asks for the star.
                    okBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (selectedStar != null) {
                                    if (viewPagerContainer.getVisibility() == View.VISIBLE) {
                                                viewPagerContainer.setVisibility(View.GONE);

                                    }
                                } else {
                                    Toast.makeText(context, getResources().getString(R.string.enter_star), Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                            }

                        }
                    });

                    // Cancel closes the overlay without changing any field.
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (viewPagerContainer.getVisibility() == View.VISIBLE) {
                                    viewPagerContainer.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return currentView;
        }

        /**
         * One shared listener is attached to all twelve raasi images, and onClickAction tells them
         * apart by view id.
         */
        private void initRasiImage() {
            try {
                ImageView rasiImage1 = (ImageView) currentView.findViewById(R.id.rasiImg1);
                ImageView rasiImage2 = (ImageView) currentView.findViewById(R.id.rasiImg2);
                ImageView rasiImage3 = (ImageView) currentView.findViewById(R.id.rasiImg3);
                ImageView rasiImage4 = (ImageView) currentView.findViewById(R.id.rasiImg4);
                ImageView rasiImage5 = (ImageView) currentView.findViewById(R.id.rasiImg5);
                ImageView rasiImage6 = (ImageView) currentView.findViewById(R.id.rasiImg6);
                ImageView rasiImage7 = (ImageView) currentView.findViewById(R.id.rasiImg7);
                ImageView rasiImage8 = (ImageView) currentView.findViewById(R.id.rasiImg8);
                ImageView rasiImage9 = (ImageView) currentView.findViewById(R.id.rasiImg9);
                ImageView rasiImage10 = (ImageView) currentView.findViewById(R.id.rasiImg10);
                ImageView rasiImage11 = (ImageView) currentView.findViewById(R.id.rasiImg11);
                ImageView rasiImage12 = (ImageView) currentView.findViewById(R.id.rasiImg12);


                try {
                    itemClickListener = new View.OnClickListener() {
                        public void onClick(View v) {
                            try {
                                onClickAction(v);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    };
                } catch (Exception e) {
                    e.printStackTrace();
                }

                rasiImage1.setOnClickListener(itemClickListener);
                rasiImage2.setOnClickListener(itemClickListener);
                rasiImage3.setOnClickListener(itemClickListener);
                rasiImage4.setOnClickListener(itemClickListener);
                rasiImage5.setOnClickListener(itemClickListener);
                rasiImage6.setOnClickListener(itemClickListener);
                rasiImage7.setOnClickListener(itemClickListener);
                rasiImage8.setOnClickListener(itemClickListener);
                rasiImage9.setOnClickListener(itemClickListener);
                rasiImage10.setOnClickListener(itemClickListener);
                rasiImage11.setOnClickListener(itemClickListener);
                rasiImage12.setOnClickListener(itemClickListener);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Handles a raasi image tap. It finds the image's 1-based position from the view id, fills
         * the star page, stores and shows the raasi name, then refreshes the field highlights.
         */
        private void onClickAction(View view) {
            SharedPreferences prefs;
            try {

                // Reset to 0, so an id outside the twelve cases gives index -1 below. That lookup
                // throws, the outer catch absorbs it, and nothing after it runs.
                selectedRaasiIndex = 0;
                switch (view.getId()) {
                    case R.id.rasiImg1:
                        selectedRaasiIndex = 1;
                        // dialogueBoxSelection runs before raasiText is updated, so
                        // ShowDialogueLayout gets the raasi name from the array, not from the box.
                        dialogueBoxSelection(1);
                        break;
                    case R.id.rasiImg2:
                        selectedRaasiIndex = 2;
                        dialogueBoxSelection(2);
                        break;
                    case R.id.rasiImg3:
                        selectedRaasiIndex = 3;
                        dialogueBoxSelection(3);
                        break;
                    case R.id.rasiImg4:
                        selectedRaasiIndex = 4;
                        dialogueBoxSelection(4);
                        break;
                    case R.id.rasiImg5:
                        selectedRaasiIndex = 5;
                        dialogueBoxSelection(5);
                        break;
                    case R.id.rasiImg6:
                        selectedRaasiIndex = 6;
                        dialogueBoxSelection(6);
                        break;
                    case R.id.rasiImg7:
                        selectedRaasiIndex = 7;
                        dialogueBoxSelection(7);
                        break;
                    case R.id.rasiImg8:
                        selectedRaasiIndex = 8;
                        dialogueBoxSelection(8);
                        break;
                    case R.id.rasiImg9:
                        selectedRaasiIndex = 9;
                        dialogueBoxSelection(9);
                        break;
                    case R.id.rasiImg10:
                        selectedRaasiIndex = 10;
                        dialogueBoxSelection(10);
                        break;
                    case R.id.rasiImg11:
                        selectedRaasiIndex = 11;
                        dialogueBoxSelection(11);
                        break;
                    case R.id.rasiImg12:
                        selectedRaasiIndex = 12;
                        dialogueBoxSelection(12);
                        break;
                }
                raasiNames = context.getResources().getStringArray(R.array.raasi_Array);
                // Position 3 (rasiImg3) picks raasi_Array entry 2.
                selectedRaasi = raasiNames[selectedRaasiIndex - 1];
                try {
                    prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor editor = prefs.edit();
                    // apply writes asynchronously, storing the name under userrasi in default
                    // preferences.
                    editor.putString("userrasi", selectedRaasi);
                    editor.apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Writing raasiText also lets the next scroll callback in onCreate enable paging.
                raasiDisplayText.setText(selectedRaasi);
                try {
                    if (this.selectedRaasi.length() > 0) {
                        raasiTextView.setText(selectedRaasi);
                        starRaasiTextView.setText((selectedRaasi));
                    }
                } catch (Exception e) {
                    // If setting the labels fails, both raasi labels are hidden.
                    raasiTextView.setVisibility(View.GONE);
                    starRaasiTextView.setVisibility(View.GONE);
                    e.printStackTrace();
                }

                // Refreshes the activity's field highlights so the raasi box shows as filled.
                try {
                    ((UserDetailEntryActivity) context).showDateDialog1();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Looks up the raasi name for the 1-based position and passes it, with currentView, to
         * ShowDialogueLayout.
         */
        private void dialogueBoxSelection(final int buttonIndex) {
            try {
                raasiNames = context.getResources().getStringArray(R.array.raasi_Array);
                // The chained assignment also stores the name in the adapter's selectedRaasi.
                String raasi = selectedRaasi = raasiNames[buttonIndex - 1];

                ((UserDetailEntryActivity) context).ShowDialogueLayout(buttonIndex, currentView, raasi);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Receives the picked date and writes it to the date box before redrawing all field
     * highlights.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        try {
            // The picker's month is 0-based, so March arrives as 2 and becomes 3.
            monthOfYear = monthOfYear + 1;
            String month = String.valueOf(monthOfYear);
            String day = String.valueOf(dayOfMonth);

            selectedDay = dayOfMonth;
            selectedMonth = monthOfYear;
            selectedYear = year;

            // Pads one-digit values, so day 5, month 3 and year 1990 become "05-03-1990". That is
            // the dd-MM-yyyy form the OK handler and PostUserDetailTask split on "-".
            if (monthOfYear <= 9) {
                month = "0" + String.valueOf(monthOfYear);
            }
            if (dayOfMonth <= 9) {
                day = "0" + String.valueOf(dayOfMonth);
            }

            String currDate = String.valueOf(day + "-" + month + "-" + year);
            dobText.setText(currDate);
            // The date box switches to the default typeface once it holds a picked date.
            dobText.setTypeface(Typeface.DEFAULT);

            // Redraws all four fields, since the date box has just gained text and is now past the
            // one-character threshold.
            try {
                if (usernameField.getText().toString().length() > 1) {
                    usernameField.setBackgroundResource(R.drawable.textbox_1);
                    usernameImage.setImageResource(R.drawable.user);
                } else {
                    usernameField.setBackgroundResource(R.drawable.textbox_2);
                    usernameImage.setImageResource(R.drawable.user_deselect);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (dobText.getText().toString().length() > 1) {
                    dobText.setBackgroundResource(R.drawable.textbox_1);
                    dobImage.setImageResource(R.drawable.userdetail_calendar_select);
                } else {
                    dobText.setBackgroundResource(R.drawable.textbox_2);
                    dobImage.setImageResource(R.drawable.userdetail_calendar_icon);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (natchathiramText.getText().toString().length() > 1) {
                    natchathiramText.setBackgroundResource(R.drawable.textbox_1);
                    starImage.setImageResource(R.drawable.star_icon_select);
                } else {
                    natchathiramText.setBackgroundResource(R.drawable.textbox_2);
                    starImage.setImageResource(R.drawable.star_deselected);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (raasiText.getText().toString().length() > 1) {
                    raasiText.setBackgroundResource(R.drawable.textbox_1);
                    raasiImage.setImageResource(R.drawable.horoscope_icon_select);
                } else {
                    raasiText.setBackgroundResource(R.drawable.textbox_2);
                    raasiImage.setImageResource(R.drawable.horoscope_deselected);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends params as a form-encoded POST to endpoint. A malformed URL becomes
     * IllegalArgumentException, and any reply status other than 200 becomes IOException.
     */
    public void post(String endpoint, Map<String, String> params) throws IOException {
        URL url;
        try {
            url = new URL(endpoint);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid url: " + endpoint);
        }
        // Joins entries as key=value pairs separated by '&', so {uname=A, nat=B} gives
        // "uname=A&nat=B" in the map's iteration order. Keys and values are appended without URL
        // encoding.
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            bodyBuilder.append(param.getKey()).append('=')
                    .append(param.getValue());
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        Log.v("ServerUtillis", "Posting '" + body + "' to " + url);
        // The bytes are taken once so their exact length can be declared with
        // setFixedLengthStreamingMode before writing.
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        try {
            Log.e("URL", "> " + url);

            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
            int status = conn.getResponseCode();
            // On 200 the reply is read line by line and only logged; it is not returned.
            if (status == 200) {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String inputLine;
                StringBuffer response = new StringBuffer();
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();
                Log.d("Response", response.toString());
            }
            Log.d("statusss", "" + status);
            if (status != 200) {
                throw new IOException("Post failed with error code " + status);
            }
        } finally {
            // disconnect runs in finally, so it also happens after a failed write or a non-200
            // status.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Opens the birth-date picker. It refreshes the name, raasi and star highlights, hides the
     * name cursor, shows the picker limited to today, and then redraws all four fields. The chosen
     * date arrives later in onDateSet.
     */
    public void showDateDialog() {
        try {
            if (usernameField.getText().toString().length() > 1) {
                usernameField.setBackgroundResource(R.drawable.textbox_1);
                usernameImage.setImageResource(R.drawable.user);
            } else {
                usernameField.setBackgroundResource(R.drawable.textbox_2);
                usernameImage.setImageResource(R.drawable.user_deselect);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            if (raasiText.getText().toString().length() > 1) {
                raasiText.setBackgroundResource(R.drawable.textbox_1);
                raasiImage.setImageResource(R.drawable.horoscope_icon_select);
            } else {
                raasiText.setBackgroundResource(R.drawable.textbox_2);
                raasiImage.setImageResource(R.drawable.horoscope_deselected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            if (natchathiramText.getText().toString().length() > 1) {
                natchathiramText.setBackgroundResource(R.drawable.textbox_1);
                starImage.setImageResource(R.drawable.star_icon_select);
            } else {
                natchathiramText.setBackgroundResource(R.drawable.textbox_2);
                starImage.setImageResource(R.drawable.star_deselected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            usernameField.setCursorVisible(false);
            final Calendar c = Calendar.getInstance();
            int defaultYear = c.get(Calendar.YEAR);
            int defaultMonth = c.get(Calendar.MONTH);
            int defaultDay = c.get(Calendar.DAY_OF_MONTH);

            try {
                // The fields start at 0, so before the first onDateSet this check fails and
                // today's values remain.
                if (selectedDay > 0 && selectedMonth >= 0 && selectedYear > 0) {
                    defaultYear = selectedYear;
                    defaultMonth = selectedMonth;
                    defaultDay = selectedDay;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            c.set(defaultYear, defaultMonth, defaultDay);
            // Today's date, used both as the picker's starting date and as its maximum, so no
            // future birth date can be picked.
            Calendar calendarTo = Calendar.getInstance();
            calendarTo.set(calendarTo.get(Calendar.YEAR), calendarTo.get(Calendar.MONTH), calendarTo.get(Calendar.DAY_OF_MONTH));
            // The first call creates the dialog. Later calls re-initialise the same instance with
            // this activity as the listener.
            if (datePickerDialog == null) {
                datePickerDialog = DatePickerDialog.newInstance(this, true, calendarTo.get(Calendar.YEAR), calendarTo.get(Calendar.MONTH), calendarTo.get(Calendar.DAY_OF_MONTH));
            } else {
                datePickerDialog.initialize(UserDetailEntryActivity.this, true, calendarTo.get(Calendar.YEAR), calendarTo.get(Calendar.MONTH), calendarTo.get(Calendar.DAY_OF_MONTH));
            }
            datePickerDialog.setMaxDate(calendarTo);
            datePickerDialog.setThemeDark(false);
            datePickerDialog.vibrate(true);
            datePickerDialog.dismissOnPause(false);
            datePickerDialog.showYearPickerFirst(false);
            datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);

            // The later call wins, so the picker opens on the year list.
            datePickerDialog.showYearPickerFirst(true);

            int accentColor = getResources().getColor(R.color.crimson_red);

            datePickerDialog.setAccentColor(accentColor);

            // The string form is applied after the resource colour, so it is the accent in effect.
            datePickerDialog.setAccentColor("#e32223");
            // Showing a fragment that is already added would throw, so the method returns early
            // here and skips the redraw below.
            if (datePickerDialog.isAdded()) {
                return;
            }

            datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Runs right after show, before a date is picked. onDateSet repeats the redraw once a date
        // is set.
        try {
            if (usernameField.getText().toString().length() > 1) {
                usernameField.setBackgroundResource(R.drawable.textbox_1);
                usernameImage.setImageResource(R.drawable.user);
            } else {
                usernameField.setBackgroundResource(R.drawable.textbox_2);
                usernameImage.setImageResource(R.drawable.user_deselect);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            if (dobText.getText().toString().length() > 1) {
                dobText.setBackgroundResource(R.drawable.textbox_1);
                dobImage.setImageResource(R.drawable.userdetail_calendar_select);
            } else {
                dobText.setBackgroundResource(R.drawable.textbox_2);
                dobImage.setImageResource(R.drawable.userdetail_calendar_icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (natchathiramText.getText().toString().length() > 1) {
                natchathiramText.setBackgroundResource(R.drawable.textbox_1);
                starImage.setImageResource(R.drawable.star_icon_select);
            } else {
                natchathiramText.setBackgroundResource(R.drawable.textbox_2);
                starImage.setImageResource(R.drawable.star_deselected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (raasiText.getText().toString().length() > 1) {
                raasiText.setBackgroundResource(R.drawable.textbox_1);
                raasiImage.setImageResource(R.drawable.horoscope_icon_select);
            } else {
                raasiText.setBackgroundResource(R.drawable.textbox_2);
                raasiImage.setImageResource(R.drawable.horoscope_deselected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Redraws the highlight of each filled field and, despite its name, opens no picker. The name
     * box is only ever set to the selected look here, never back to plain.
     */
    public void showDateDialog1() {
        try {
            // Only the selected case exists for the name, so an earlier selected look from
            // userNameSelect survives this call.
            if (usernameField.getText().toString().length() > 1) {
                usernameField.setBackgroundResource(R.drawable.textbox_1);
                usernameImage.setImageResource(R.drawable.user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            if (dobText.getText().toString().length() > 1) {
                dobText.setBackgroundResource(R.drawable.textbox_1);
                dobImage.setImageResource(R.drawable.userdetail_calendar_select);
            } else {
                dobText.setBackgroundResource(R.drawable.textbox_2);
                dobImage.setImageResource(R.drawable.userdetail_calendar_icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (natchathiramText.getText().toString().length() > 1) {
                natchathiramText.setBackgroundResource(R.drawable.textbox_1);
                starImage.setImageResource(R.drawable.star_icon_select);
            } else {
                natchathiramText.setBackgroundResource(R.drawable.textbox_2);
                starImage.setImageResource(R.drawable.star_deselected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (raasiText.getText().toString().length() > 1) {
                raasiText.setBackgroundResource(R.drawable.textbox_1);
                raasiImage.setImageResource(R.drawable.horoscope_icon_select);
            } else {
                raasiText.setBackgroundResource(R.drawable.textbox_2);
                raasiImage.setImageResource(R.drawable.horoscope_deselected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uploads the user's details to POST_USER_DETAIL_URL. The OK handler starts it on
     * THREAD_POOL_EXECUTOR.
     */
    public class PostUserDetailTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // doInBackground starts a separate thread and returns at once, so the task and
            // onPostExecute finish without waiting for the upload. The runnable reads the
            // activity's view texts from that thread.
            new Thread(new Runnable() {
                @Override
                public void run() {


                    try {

                        String dob = dobText.getText().toString();
                        // dd-MM-yyyy is reordered to yyyy-MM-dd for the server, so "05-03-1990"
                        // becomes "1990-03-05".
                        String[] dobSplit = dob.split("-");
                        String birthdayVal = dobSplit[0];
                        String sendDob = dobSplit[2] + "-" + dobSplit[1] + "-" + dobSplit[0];
                        String androidId = "";
                        // ANDROID_ID from Settings.Secure goes into the upload as deviceid.
                        androidId = Settings.Secure.getString(getContentResolver(),
                                Settings.Secure.ANDROID_ID);

                        Map<String, String> param = new HashMap<>();
                        // Nothing is posted until ReceivedResponseFromURL has set the URL. While
                        // it is null, the thread does nothing.
                        if (MiddlewareInterface.POST_USER_DETAIL_URL != null) {
                            param.put("deviceid", androidId);
                            param.put("uname", usernameField.getText().toString());
                            param.put("dob", sendDob);
                            param.put("rasi", raasiText.getText().toString());
                            param.put("nat", natchathiramText.getText().toString());

                            // post throws on a bad URL or a non-200 status. The catch below prints
                            // the trace, and nothing is shown to the user.
                            post(MiddlewareInterface.POST_USER_DETAIL_URL, param);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }).start();


            // Returns straight after starting the thread.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
}
