/*
 * Hosts an entry screen: it sets a portrait layout with a view pager driven by
 * UserNameEntryAdapter, reads optional "fromyear" and "toyear" intent extras and hands them to
 * that adapter, and records a "userentry" flag in default shared preferences. A star-choice
 * overlay (starDialogLayout) is opened by the public ShowDialogueLayout, which fills three rows
 * from one of twelve string arrays. After a tap it waits 500 ms, hides the overlay and reports the
 * chosen name to the adapter through setStarAction. onCreate must run before that, since it finds
 * the overlay, builds the adapter and loads the static typefaces the rows use. Most steps sit in
 * their own try/catch that only prints the stack trace, so a failed step does not stop later ones.
 */
package com.fenvedex.calendar.Activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Adapter.UserNameEntryAdapter;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomViewPager.CustomViewPager;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;

import org.json.JSONObject;

public class UsernameEntryActivity extends BaseActivity implements MiddlewareInterface.ResponeHandler{
    /**
     * Middleware instance held for this screen; this class receives its callbacks through
     * ReceivedResponseFromURL.
     */
    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    public static boolean isStart = true;
    /**
     * Static, so the typefaces loaded in onCreate are shared by every instance and stay set after
     * the activity is gone; ShowDialogueLayout reads them.
     */
    public static Typeface tamilItalicTf;
    public static Typeface tamilBoldTf,tamilNormalTf;
    RadioButton starRadio1, starRadio2, starRadio3;
    TextView starText1, starText2, starText3, titleView;
    LinearLayout starLayout1, starLayout2, starLayout3;
    String[] starNames;
    /**
     * Last star name chosen in the overlay; written inside the delayed runnables, so it changes
     * 500 ms after the tap, not at the tap itself.
     */
    String selectedStar;
    CustomViewPager viewPager;
    RelativeLayout starDialogLayout;
    UserNameEntryAdapter adapter;
    public static Typeface tamilNewItalicFont;
    RelativeLayout rootLayout;

    /**
     * Both stay null when the launching intent has no extras, and are passed to the adapter as
     * they are.
     */
    String fromYear = null, toYear = null;

    /**
     * Builds the month query for a fixed year and logs an exception. On the first pass dateStart
     * is 1 and dateEnd is at least 28, so the first branch is taken at once. Only the January
     * strings are ever built.
     */
    private void getDailyCalendar() {
        try {
            Calendar cal = Calendar.getInstance();
            // Year from which the month and year query strings are built.
            int appYear = 2017;
            // Calendar months are zero-based, so (2017, 0, 1) is 1 January 2017; DAY_OF_YEAR on
            // the next line then reads 1.
            cal.set(appYear, 0, 1);
            int currentDate = cal.get(Calendar.DAY_OF_YEAR);
            for (int month = 0; month < 12; month++) {
                int dateStart = 1;
                // getActualMaximum uses the month currently set on cal, so for January 2017 this
                // gives 31.
                int dateEnd = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                int startYear = cal.get(Calendar.YEAR);
                if (dateStart <= dateEnd) {
                    String monthString = String.valueOf(month + 1);
                    String dateStartString = String.valueOf(dateStart);
                    String yearString = String.valueOf(startYear);
                    // For the first month this gives "1-1-2017": day, then the one-based month,
                    // then the year, joined by hyphens with no zero padding.
                    String todayString = dateStartString+"-"+monthString+"-"+yearString;
                    // For January this is HOMEFEED_URL followed by "?Month=1&Year=2017".
                    String daily_calendar_url = MiddlewareInterface.HOMEFEED_URL + "?Month=" + monthString + "&Year=" + yearString;
                    // the URL is never requested; this path always ends in an exception that is only logged
                    throw new NullPointerException();
                }
                else {
                    cal.set(appYear, month + 1, 1);
                }
            }
            throw new NullPointerException();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the status bar itself;
     * setStatusBarColor only takes effect with it set. Any failure is printed and the default bar
     * colour stays.
     */
    private void statusBarColorChange() {
        try {
            //change Status Bar Color
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // parseColor takes the #RRGGBB form here; a malformed string would throw
            // IllegalArgumentException, which the catch below absorbs.
            window.setStatusBarColor(Color.parseColor("#e32223"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Middleware callback: only a successful response is acted on, by logging its JSON under the
     * "Response" tag. The name, request code and cached flag are ignored, and a failure is
     * silently dropped.
     */
    @Override
    public void ReceivedResponseFromURL(String name, boolean success, JSONObject message, String requestCode, boolean isCached) {
        try {
            if (success) {
                Log.d("Response",""+message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the overlay and wires its three rows for the sign number in data, 1 to 12. Every call
     * finds the views again and sets fresh listeners, replacing those from an earlier call.
     */
    public void ShowDialogueLayout(int data) {

        try {
            // The overlay is made visible before anything can fail, so it stays open even if
            // filling the rows throws into the catch at the end.
            starDialogLayout.setVisibility(View.VISIBLE);
            starRadio1 = (RadioButton) findViewById(R.id.radioBtn1);
            starRadio2 = (RadioButton) findViewById(R.id.radioBtn2);
            starRadio3 = (RadioButton) findViewById(R.id.radioBtn3);
            starText1 = (TextView) findViewById(R.id.starTv1);
            starText2 = (TextView) findViewById(R.id.starTv2);
            starText3 = (TextView) findViewById(R.id.starTv3);
            titleView = (TextView) findViewById(R.id.titleText);

            String headerText = getResources().getString(R.string.your_star);
            titleView.setText(headerText);
            starLayout1 = (LinearLayout) findViewById(R.id.StarLayout1);
            starLayout2 = (LinearLayout) findViewById(R.id.StarLayout2);
            starLayout3 = (LinearLayout) findViewById(R.id.StarLayout3);
            // Each value from 1 to 12 picks its own array. Any other value leaves starNames as it
            // was: the previous sign's names, or null on the first call, where indexing below
            // throws and only the outer catch prints it.
            if (data == 1) {
                starNames = getResources().getStringArray(R.array.Mesha_stars);
            } else if (data == 2) {
                starNames = getResources().getStringArray(R.array.Vrishabha_stars);
            } else if (data == 3) {
                starNames = getResources().getStringArray(R.array.Mithuna_stars);
            } else if (data == 4) {
                starNames = getResources().getStringArray(R.array.Kataka_stars);
            } else if (data == 5) {
                starNames = getResources().getStringArray(R.array.Simha_stars);
            } else if (data == 6) {
                starNames = getResources().getStringArray(R.array.Kanya_stars);
            } else if (data == 7) {
                starNames = getResources().getStringArray(R.array.Thula_stars);
            } else if (data == 8) {
                starNames = getResources().getStringArray(R.array.Vrischika_stars);
            } else if (data == 9) {
                starNames = getResources().getStringArray(R.array.Dhanus_stars);
            } else if (data == 10) {
                starNames = getResources().getStringArray(R.array.Makara_stars);
            } else if (data == 11) {
                starNames = getResources().getStringArray(R.array.Kumbha_stars);
            } else if (data == 12) {
                starNames = getResources().getStringArray(R.array.Meena_stars);
            }


            // Each chosen array must hold at least three names; a shorter one throws
            // ArrayIndexOutOfBoundsException here, leaving rows unset and no listeners attached.
            starText1.setText(starNames[0]);
            starText2.setText(starNames[1]);
            starText3.setText(starNames[2]);

            // These fields are null if font loading in onCreate failed; the text is then shown in
            // the default typeface.
            starText1.setTypeface(tamilItalicTf);
            starText2.setTypeface(tamilItalicTf);
            starText3.setTypeface(tamilItalicTf);
            titleView.setTypeface(tamilBoldTf);

            // The three radios and the three row layouts below share one pattern: check this radio
            // at once so the tap shows, then after 500 ms store its name, clear another radio,
            // hide the overlay and pass the name to the adapter. Row layout n behaves the same as
            // radio n.
            starRadio1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        starRadio1.setChecked(true);

                        // A Handler made with no Looper binds to the calling thread's Looper.
                        // Clicks arrive on the main thread, so the delayed runnable also runs
                        // there and may touch views.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                        selectedStar = starNames[0];
                                        // The else-if clears only the first other checked radio it
                                        // finds. With one radio checked at a time that is enough;
                                        // if both others were checked, one would stay checked.
                                        if (starRadio2.isChecked()) {
                                            starRadio2.setChecked(false);
                                        } else if (starRadio3.isChecked()) {
                                            starRadio3.setChecked(false);
                                        }
                                    starDialogLayout.setVisibility(View.GONE);
                                    // The adapter gets the name only after the delay, and again on
                                    // each repeated tap. Two quick taps on different rows both
                                    // fire, and the later runnable's name wins.
                                    adapter.setStarAction(selectedStar);
                                    }
                                }, 500);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            starRadio2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        starRadio2.setChecked(true);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                    selectedStar = starNames[1];
                                    if (starRadio1.isChecked()) {
                                        starRadio1.setChecked(false);
                                    } else if (starRadio3.isChecked()) {
                                        starRadio3.setChecked(false);
                                    }

                                    starDialogLayout.setVisibility(View.GONE);
                                    adapter.setStarAction(selectedStar);

                            }
                        }, 500);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            starRadio3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        starRadio3.setChecked(true);

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                        selectedStar = starNames[2];
                                        if (starRadio1.isChecked()) {
                                            starRadio1.setChecked(false);
                                        } else if (starRadio2.isChecked()) {
                                            starRadio2.setChecked(false);
                                        }
                                    starDialogLayout.setVisibility(View.GONE);
                                    adapter.setStarAction(selectedStar);

                            }
                        }, 500);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Tapping the row, not just its radio, selects the first star in the same way as
            // starRadio1.
            starLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        starRadio1.setChecked(true);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                        selectedStar = starNames[0];
                                        if (starRadio2.isChecked()) {
                                            starRadio2.setChecked(false);
                                        } else if (starRadio3.isChecked()) {
                                            starRadio3.setChecked(false);
                                        }
                                    starDialogLayout.setVisibility(View.GONE);
                                    adapter.setStarAction(selectedStar);

                            }
                        }, 500);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            starLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        starRadio2.setChecked(true);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                        selectedStar = starNames[1];
                                        if (starRadio1.isChecked()) {
                                            starRadio1.setChecked(false);
                                        } else if (starRadio3.isChecked()) {
                                            starRadio3.setChecked(false);
                                        }
                                    starDialogLayout.setVisibility(View.GONE);
                                    adapter.setStarAction(selectedStar);

                            }
                        }, 500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            starLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        starRadio3.setChecked(true);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                        selectedStar = starNames[2];
                                        if (starRadio1.isChecked()) {
                                            starRadio1.setChecked(false);
                                        } else if (starRadio2.isChecked()) {
                                            starRadio2.setChecked(false);
                                        }
                                    starDialogLayout.setVisibility(View.GONE);
                                    adapter.setStarAction(selectedStar);

                            }
                        }, 500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While the overlay is open, Back only hides it. The screen is left only when Back is pressed
     * with the overlay already gone.
     */
    @Override
    public void onBackPressed() {
        try {
            if (starDialogLayout.getVisibility() == View.VISIBLE) {
                starDialogLayout.setVisibility(View.GONE);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setup order matters: the layout must be set before any findViewById call, and the fonts and
     * adapter must exist before ShowDialogueLayout is used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.splash_layout);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            try {
                // getDailyCalendar catches its own exceptions, so this outer catch does not run
                // for the exception it throws.
                getDailyCalendar();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try{
            // getExtras returns null when the intent has no extras; the NullPointerException is
            // printed and both years stay null.
            Bundle extras = getIntent().getExtras();
            fromYear = extras.getString("fromyear");
                toYear = extras.getString("toyear");
            } catch(Exception e){
                e.printStackTrace();
            }

            try {
                // Fonts are read from the app's assets; if one file is missing, the later ones in
                // this block are not loaded either.
                tamilItalicTf = Typeface.createFromAsset(getAssets(), "fonts/SHREE0807.ttf");
                tamilBoldTf = Typeface.createFromAsset(getAssets(), "fonts/TSC_SHREE1316.ttf");
                tamilNormalTf = Typeface.createFromAsset(getAssets(), "fonts/TSC_SHREE802.TTF");
            } catch (Exception e) {
                e.printStackTrace();
            }
            //*********************** Change color of StatusBar *************************//
            statusBarColorChange();

            //***************************** save value in SharedPref ***************************//
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            try {
                SharedPreferences.Editor editor =  preferences.edit();
                // Written on every launch of this screen; apply saves in the background and does
                // not report failure.
                editor.putBoolean("userentry", true);
                editor.apply();
            } catch (Exception e1) {
                e1.printStackTrace();
            } 
            // Must be found here, since onBackPressed and ShowDialogueLayout both use this field
            // without a null check of their own.
            starDialogLayout = (RelativeLayout) findViewById(R.id.starBackgroundLayout);

            RelativeLayout dialogLayout = (RelativeLayout) findViewById(R.id.starDialogueLayout);
            // A tap on the dim area around the dialog closes the overlay, the same as pressing
            // Back.
            starDialogLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (starDialogLayout.getVisibility() == View.VISIBLE) {
                        starDialogLayout.setVisibility(View.GONE);
                    }
                }
            });

            // consumes clicks so they do not reach the background layout
            dialogLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            viewPager = (CustomViewPager) findViewById(R.id.viewpager);
            // The adapter gets this activity, the pager and the year range; star choices come back
            // to it later through setStarAction.
            adapter = new UserNameEntryAdapter(UsernameEntryActivity.this,viewPager,rootLayout,fromYear,toYear);
            viewPager.setAdapter(adapter);
            viewPager.setPagingEnabled(false);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
            // The true flag makes the tabs rebuild when the adapter's data set changes.
            tabLayout.setupWithViewPager(viewPager, true);
            } catch (Exception e) {
            e.printStackTrace();
            }

        try {
            // Runs outside the main try, so it applies even if setup failed. An empty builder
            // gives a VM policy with no checks and no penalties, and it replaces any VM policy
            // already set.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        }

    }
