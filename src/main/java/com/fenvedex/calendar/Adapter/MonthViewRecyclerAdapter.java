/*
 * Fills a RecyclerView grid with one cell per day of a month view and draws each cell's English,
 * Tamil and Muslim dates, icon images, colours and reminder icon. The grid starts on the Sunday on
 * or before the month's first day. The constructor pins the given month to day 1 and calls
 * refreshDays, which builds dayString, the ordered cell dates that getItemCount and setValue index
 * by position. Each bind aims the adapter's shared cell-view fields at the bound holder's views
 * through findCellViews, then calls setValue. setValue finds the cell's row in the event list,
 * asks DatabaseHelper for notes, and wires a click that opens HomePage1 for that date after a zoom
 * animation. Almost every step catches and prints its exceptions, so a bad row or date leaves a
 * cell partly drawn instead of stopping the list.
 */
package com.fenvedex.calendar.Adapter;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.MonthViewActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.HomeViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Positions are grid cells. The month being shown lives in the fields below, and refreshDays
 * rebuilds it from month.
 */
public class MonthViewRecyclerAdapter extends RecyclerView.Adapter<MonthViewRecyclerAdapter.MyViewHolder> {

    /**
     * Set by refreshDays to the shown month's real length, for example 29 for February 2024.
     */
    int daysInMonth;
    int dayIndex;
    private List<String> listEngDate;
    private List<String> listMuslimDate;
    private List<String> listTamilDate;
    /**
     * The caller's calendar object itself, held at day 1. refreshDays and getMaxP read the shown
     * year and month from it.
     */
    private Calendar month;
    /**
     * Working copy of month that getMaxP moves back one month. pmonthmaxset is cloned from it and
     * then walked forward one day per grid cell.
     */
    private GregorianCalendar pmonth;
    private GregorianCalendar pmonthmaxset;
    private GregorianCalendar selectedDate;
    /**
     * Calendar.DAY_OF_WEEK of the month's first day (Sunday is 1, Saturday is 7), so firstDay - 1
     * is the number of leading previous-month cells.
     */
    private int firstDay;
    private int maxWeeknumber;
    /**
     * maxP is the previous month's length. calMaxP is maxP minus the leading-cell count, so day
     * calMaxP + 1 of the previous month sits at position 0.
     */
    private int maxP;
    private int calMaxP;
    private int mnthlength;
    /**
     * Raw list of rows, each an ArrayList<String>. setValue reads index 9 as a "d-M" key and
     * indices 0 to 6 as the cell's texts, image URLs and special-day type.
     */
    ArrayList eventList;
    private ArrayList<String> items;
    /**
     * One "yyyy-MM-dd" string per grid cell, in position order. Its size is the item count.
     */
    private List<String> dayString;
    private List<String> dayStringTamil;
    private List<String> dayMugurtham;
    private List<String> dayKirthigai;
    private List<String> dayAmavasai;
    private List<String> dayPournami;
    private List<String> dayHolidays;
    private List<String> dayFestival;
    /**
     * Gets a "d.M.yyyy" form of each generated cell date, appended on every refreshDays run.
     */
    private List<String> getClickDateFromMonth;
    private String itemvalue;
    private DateFormat df;

    private String curentDateString;
    private String setClickDateFromMonth;
    String todayString;
    /**
     * Views of a single cell, overwritten by findCellViews on every holder creation and bind, so
     * they always point at the most recently handled cell.
     */
    public RelativeLayout calendarGridLayout, gridCellLayout;
    RelativeLayout dateLayout, monthLayout;
    private TextView dayView, tamilDayView, muslimDayView;
    private ImageView imgThidhi, imgMukoortham, imgReminder, imgSpecial;
    public interface IMethodCaller {
        void setClickDateFromMonth(String value);
    }



    Context mContext;
    DatabaseHelper databaseHelper;
    /**
     * monthCalendar may hold any day of the month; it is moved to day 1 here. Rows in arrayList
     * need at least ten entries to be matched by setValue.
     */
    public MonthViewRecyclerAdapter(Context context, ArrayList<ArrayList<String>> arrayList, GregorianCalendar monthCalendar) {
        eventList = arrayList;
        mContext = context;
        databaseHelper= new DatabaseHelper(context);
        listEngDate = new ArrayList<String>();
        listMuslimDate = new ArrayList<>();
        listTamilDate = new ArrayList<String>();
        dayString = new ArrayList<String>();
        dayStringTamil = new ArrayList<String>();
        dayMugurtham = new ArrayList<String>();
        dayKirthigai = new ArrayList<String>();
        dayAmavasai = new ArrayList<String>();
        dayPournami = new ArrayList<String>();
        dayHolidays = new ArrayList<String>();
        dayFestival = new ArrayList<String>();
        getClickDateFromMonth = new ArrayList<>();
        // Changes the default locale for the whole process, so default-locale formatting,
        // including todayString below, follows US rules.
        Locale.setDefault(Locale.US);
        month = monthCalendar;
        selectedDate = (GregorianCalendar) monthCalendar.clone();
        mContext = context;
        // month is the caller's object, so this also moves the caller's calendar to the first of
        // the month.
        month.set(GregorianCalendar.DAY_OF_MONTH, 1);
        items = new ArrayList<String>();
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        curentDateString = df.format(selectedDate.getTime());
        todayString = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Needs df, items and dayString, which are all created above, so this call has to stay
        // last.
        refreshDays();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every cell uses the same layout; the viewType (the position) plays no part in inflation.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.monthview_grid_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    /** Points the adapter's cell-view fields at the views of one cell. */
    private void findCellViews(View view) {
        imgThidhi = (ImageView) view.findViewById(R.id.thidhiImg);
        imgMukoortham = (ImageView) view.findViewById(R.id.mukoorthamImg);
        imgSpecial = (ImageView) view.findViewById(R.id.specialImg);
        imgReminder = (ImageView) view.findViewById(R.id.alarmImgCell);
        dayView = (TextView) view.findViewById(R.id.date);
        dateLayout = (RelativeLayout) view.findViewById(R.id.dateLayout);
        tamilDayView = (TextView) view.findViewById(R.id.tamil_date_id);
        muslimDayView = (TextView) view.findViewById(R.id.muslimdate);
        gridCellLayout = (RelativeLayout) view.findViewById(R.id.gridCellLayout);
        calendarGridLayout = (RelativeLayout) view.findViewById(R.id.calendarGridLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // The order matters: setValue writes only through the adapter fields, so findCellViews
        // must aim them at holder.itemView first. Any exception leaves the cell as far as it got.
        try {
            findCellViews(holder.itemView);
            setValue(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the notes for defDate and shows imgReminder for the first row whose reminder comes out
     * later than the present. hh and mm are the default hour and minute used when a reminder has
     * no time part.
     */
    private void checkReminder(String defDate, String value, int hh, int mm) {
        ArrayList<ArrayList<String>> arrayList = databaseHelper.getNotes(defDate);
        try {
            if (arrayList.size() > 0) {
                for (int i = 0; i < arrayList.size(); i++) {
                    ArrayList<String> tempList = arrayList.get(i);
                    // A row needs index 5, the reminder text. Shorter rows are skipped.
                    if (tempList.size() > 5) {
                        String date = tempList.get(0);
                        String reminderDate = tempList.get(5);
                        if (reminderDate != null) {
                            String defaultDate = tempList.get(0);
                            String reminder = tempList.get(5);
                            String[] defaultDateArr = defaultDate.split("-");
                            try {
                                // The icon is hidden before each row is parsed, so a row that
                                // fails to parse or lies in the past leaves it hidden.
                                imgReminder.setVisibility(View.GONE);
                                if (defaultDateArr.length > 2) {
                                    // The reminder is parsed as "d-M-yyyy h:mm am", split on
                                    // spaces into date, time and am/pm parts.
                                    String[] reminderTime = reminder.split(" ");
                                    int hours = hh;
                                    int minutes = mm;
                                    int amPM = -1;

                                    // Reduces the default hour to 12-hour form, so 15 becomes 3.
                                    if (hours > 12) {
                                        hours = hours - 12;
                                    }

                                    String[] dateArr = reminderTime[0].split("-");
                                    int d = Integer.parseInt(dateArr[0]);
                                    int m = Integer.parseInt(dateArr[1]);
                                    int y = Integer.parseInt(dateArr[2]);

                                    try {
                                        if (reminderTime.length > 1) {
                                            String[] time = reminderTime[1].split(":");
                                            hours = Integer.parseInt(time[0]);
                                            minutes = Integer.parseInt(time[1]);
                                            // If the am/pm part is missing, this throws after
                                            // hours and minutes were already replaced, and amPM
                                            // stays -1.
                                            String amPm = reminderTime[2];
                                            boolean isAm = amPm.equalsIgnoreCase("am");
                                            if(isAm) amPM = Calendar.AM;
                                            else amPM = Calendar.PM;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The parsed hour, minute, day, month and year are added as
                                    // offsets to the present instant, and AM_PM is then forced
                                    // when one was parsed.
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.add(Calendar.HOUR, hours);
                                    calendar.add(Calendar.MINUTE, minutes);
                                    calendar.add(Calendar.DATE, d);
                                    calendar.add(Calendar.MONTH, m);
                                    calendar.add(Calendar.YEAR, y);
                                    if(amPM != -1) calendar.set(Calendar.AM_PM, amPM);

                                    Calendar c = Calendar.getInstance();
                                    int year = Integer.parseInt(String.valueOf(c.get(Calendar.YEAR)));
                                    int month = Integer.parseInt(String.valueOf(c.get(Calendar.MONTH) + 1));
                                    int day = Integer.parseInt(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
                                    int hour = Integer.parseInt(String.valueOf(c.get(Calendar.HOUR)));
                                    int minute = Integer.parseInt(String.valueOf(c.get(Calendar.MINUTE)));
                                    // Maps the 12-hour value 0 to 12 before currentCal adds the
                                    // present's own fields as offsets in the same way.
                                    hour = hour == 0 ? 12 : hour;
                                    int amPm = Integer.parseInt(String.valueOf(c.get(Calendar.AM_PM)));
                                    Calendar currentCal = Calendar.getInstance();
                                    currentCal.add(Calendar.HOUR, hour);
                                    currentCal.add(Calendar.MINUTE, minute);
                                    currentCal.add(Calendar.DATE, day);
                                    currentCal.add(Calendar.MONTH, month);
                                    currentCal.add(Calendar.YEAR, year);
                                    currentCal.set(Calendar.AM_PM, amPm);

                                    long time = calendar.getTimeInMillis();
                                    long currentTime = currentCal.getTimeInMillis();
                                    if (defaultDate.length() != 0) {
                                        // The first row that comes out later returns at once,
                                        // provided the cell shows a date. Otherwise the scan
                                        // continues and the icon stays hidden.
                                        if (time > currentTime) {
                                            if (this.dayView.getText().toString().length() > 0)
                                            {
                                                imgReminder.setImageResource(R.drawable.remind_ic);
                                                imgReminder.setVisibility(View.VISIBLE);
                                                return;
                                            }
                                        } else {
                                            imgReminder.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the length of the month before month by moving pmonth there. refreshDays must clone
     * pmonth from month before calling this.
     */
    private int getMaxP() {
        int maxP;
        try {
            // getActualMinimum(MONTH) is January, so January steps back to December of the year
            // before.
            if (month.get(GregorianCalendar.MONTH) == month
                    .getActualMinimum(GregorianCalendar.MONTH)) {
                pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
                        month.getActualMaximum(GregorianCalendar.MONTH), 1);
            } else {
                // pmonth was cloned at day 1, so stepping the month back cannot overflow into
                // another month.
                pmonth.set(GregorianCalendar.MONTH,
                        month.get(GregorianCalendar.MONTH) - 1);
            }
            // For example, March 2024 gives February 2024 and maxP 29, and January 2025 gives
            // December 2024 and 31.
            maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);


        } catch (Exception e) {
            // Any failure, such as pmonth not yet set, yields 0.
            maxP = 0;
            e.printStackTrace();
        }
        return maxP;
    }

    /**
     * Draws the cell at pos into the current cell-view fields: texts and images from eventList,
     * colours, visibility, the click handler and the reminder icon.
     */
    private void setValue(final int pos) {
        int hour = 0, minute = 0;
        try {
            // For example, "2024-03-05" splits into "2024", "03" and "05", and stripping leading
            // zeros gives day "5", month "3" and year "2024".
            String[] separatedForday = dayString.get(pos).split("-");
            String daysOfMon = separatedForday[2].replaceFirst("^0*", "");
            String monOfYear = separatedForday[1].replaceFirst("^0*", "");
            String year = separatedForday[0].replaceFirst("^0*", "");
            if (monOfYear.equalsIgnoreCase("3")) {
                if (daysOfMon.equalsIgnoreCase("31"))
                    daysOfMon = "31";
            }

            // Builds the "d-M-yyyy" key, for example "5-3-2024", used for preferences and the
            // notes lookup.
            String defDate = daysOfMon + "-" + monOfYear + "-" + year;
            // The preferences object is stored in a static field of MiddlewareInterface. notes
            // falls back to "" when the key is absent.
            MiddlewareInterface.sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);
            String notes = MiddlewareInterface.sharedPref.getString(defDate, "");

            final Calendar c = Calendar.getInstance();
            // The present hour and minute are used as defaults for reminders that carry no time
            // part.
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);

            String engDate = null;
            String muslimDate = null;
            String tamilDate = null;
            String imgThidhiUrl = null;
            String imgOrthamUrl = null;
            String imgSpecialUrl = null;
            String specialDayType = null;

            try {
                // Matches on day and month only, for example "5-3", so a row applies to that day
                // and month in any year.
                String tempo = daysOfMon + "-" + monOfYear;
                for (int i = 0; i < eventList.size(); i++) {
                    ArrayList<String> temp = (ArrayList<String>) eventList.get(i);
                    String tDate = temp.get(9);
                    // Later matches overwrite earlier ones, so the last matching row wins. A row
                    // shorter than ten entries throws out of the whole loop, which keeps the
                    // values found so far.
                    if (tDate != null && tDate.length() > 0 && tDate.equalsIgnoreCase(tempo)) {
                        // Columns: 0 English date text, 1 Tamil date, 2 Muslim date, 3 to 5 image
                        // URLs, 6 special-day type.
                        engDate = temp.get(0);
                        tamilDate = temp.get(1);
                        muslimDate = temp.get(2);
                        imgThidhiUrl = temp.get(3);
                        imgOrthamUrl = temp.get(4);
                        imgSpecialUrl = temp.get(5);
                        specialDayType = temp.get(6);
                    }



                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // When a URL is null or empty, nothing is loaded and the image view keeps its
                // current drawable.
                if (imgThidhiUrl != null) {
                    if (imgThidhiUrl.length() != 0)
                    {
                        MiddlewareInterface.PicassoImageLoadFunc(imgThidhiUrl, imgThidhi);
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            try {
                if (imgOrthamUrl != null) {
                    if (imgOrthamUrl.length() != 0)
                    {
                        MiddlewareInterface.PicassoImageLoadFunc(imgOrthamUrl, imgMukoortham);
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            try {
                if (imgSpecialUrl != null) {
                    if (imgSpecialUrl.length() != 0)
                    {
                        MiddlewareInterface.PicassoImageLoadFunc(imgSpecialUrl, imgSpecial);
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            String monthDateTag = daysOfMon + "-" + monOfYear + "-" + year;
            // The click handler reads the date back from this tag instead of from adapter fields,
            // which later binds overwrite.
            gridCellLayout.setTag(R.id.monthdate, monthDateTag);

            // Final copy for the listener. It is null when no event row matched, which makes the
            // click do nothing after the animation.
            final String finalEngDate = engDate;
            gridCellLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    try {
                        // zoomAnimation1 returns an Animator, and navigation waits for its
                        // onAnimationEnd callback.
                        MiddlewareInterface.zoomAnimation1(mContext, view).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    // only cells that carry a date open the day view
                                    if (finalEngDate != null) {

                                        List<HomeViewModel> homevalue = databaseHelper.getHomeViewModel();

                                        String monthDateTag = (String) view.getTag(R.id.monthdate);

                                        // While the home data has fewer than 100 rows, only dates
                                        // in firstInstallDateArr open the day view. Other dates
                                        // get a toast instead.
                                        if(homevalue.size()<100)
                                        {
                                            if (MiddlewareInterface.firstInstallDateArr.contains(monthDateTag))
                                            {
                                                // GO_HOMEPAGE is a static flag. Once one launch sets
                                                // it, further clicks return without starting another
                                                // HomePage1 until something clears it.
                                                if(MiddlewareInterface.GO_HOMEPAGE) return;
                                                final Context context = view.getContext();
                                                String select_which_date = (String) view.getTag(R.id.monthdate);

                                                Intent homeScreen = new Intent(mContext, HomePage1.class);
                                                // The extras carry the clicked date as "selectdate"
                                                // in "d-M-yyyy" form, together with fixed flag
                                                // values.
                                                Bundle bdle = new Bundle();
                                                bdle.putInt("flag", 5);
                                                bdle.putInt("goflag", 111);
                                                bdle.putString("selectdate", select_which_date);
                                                bdle.putBoolean("isFirstTime",false);
                                                homeScreen.putExtras(bdle);
                                                MonthViewActivity.goDayView = false;
                                                // When the static month activity reference exists,
                                                // HomePage1 starts for a result with request code 1.
                                                // Otherwise it starts plainly from the clicked
                                                // view's context.
                                                if (MonthViewActivity.monthViewActivity != null) {
                                                    MonthViewActivity.monthViewActivity.startActivityForResult(homeScreen, 1);
                                                } else {
                                                    context.startActivity(homeScreen);
                                                }
                                                MiddlewareInterface.GO_HOMEPAGE = true;
                                            }
                                            else
                                            {
                                                Toast.makeText(mContext,"Loading please wait",Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        }
                                        else
                                        {
                                            // Same launch as above, but without the install-date
                                            // check, once the home data holds at least 100 rows.
                                            if(MiddlewareInterface.GO_HOMEPAGE) return;
                                            final Context context = view.getContext();
                                            String select_which_date = (String) view.getTag(R.id.monthdate);

                                            Intent homeScreen = new Intent(mContext, HomePage1.class);
                                            Bundle bdle = new Bundle();
                                            bdle.putInt("flag", 5);
                                            bdle.putInt("goflag", 111);
                                            bdle.putString("selectdate", select_which_date);
                                            bdle.putBoolean("isFirstTime",false);
                                            homeScreen.putExtras(bdle);
                                            MonthViewActivity.goDayView = false;
                                            if (MonthViewActivity.monthViewActivity != null) {
                                                MonthViewActivity.monthViewActivity.startActivityForResult(homeScreen, 1);
                                            } else {
                                                context.startActivity(homeScreen);
                                            }
                                            MiddlewareInterface.GO_HOMEPAGE = true;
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

            // With no matching row these texts are null, which TextView shows as empty. The
            // reminder step later depends on dayView being non-empty.
            tamilDayView.setText(tamilDate);
            this.dayView.setText(engDate);
            muslimDayView.setText(muslimDate);
            tamilDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
            this.dayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
            muslimDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
            // Concatenates with no separators, so 5 March 2024 gives "532024".
            setClickDateFromMonth = (daysOfMon).concat(monOfYear).concat(year);
            muslimDayView.setTextColor(mContext.getResources().getColor(R.color.muslim_date_clr));
            this.dayView.setTextColor(mContext.getResources().getColor(R.color.english_date_clr));
            try {
                // Leading previous-month cells are hidden. For March 2024, firstDay is 6 and
                // positions 0 to 4 hold February 25 to 29; position 5 is March 1, which the day >
                // 1 test keeps visible.
                if (Integer.parseInt(daysOfMon) > 1 && pos < firstDay) {
                    this.dayView.setTextColor(Color.parseColor("#FFFFFF"));
                    tamilDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    muslimDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    this.dayView.setClickable(false);
                    this.dayView.setFocusable(false);
                    this.dayView.setVisibility(View.GONE);
                    tamilDayView.setVisibility(View.GONE);
                    muslimDayView.setVisibility(View.GONE);


                } else if (Integer.parseInt(daysOfMon) < 7 && pos > 28) {
                    this.dayView.setTextColor(Color.parseColor("#FFFFFF"));
                    tamilDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    muslimDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    this.dayView.setVisibility(View.GONE);
                    tamilDayView.setVisibility(View.GONE);
                    muslimDayView.setVisibility(View.GONE);
                    this.dayView.setClickable(false);
                    this.dayView.setFocusable(false);
                } else {
                    tamilDayView.setVisibility(View.VISIBLE);
                    tamilDayView.setTextColor(mContext.getResources().getColor(R.color.tamil_date_clr));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Today is found by comparing the unpadded day, the one-based month and the year
                // with the present date. It is shaded only when the cell has English date text.
                Calendar c1 = Calendar.getInstance();
                int CurrentDay = c1.get(Calendar.DAY_OF_MONTH);
                int CurrentMonth = c1.get(Calendar.MONTH);
                int CurrentYear = c1.get(Calendar.YEAR);
                String dateMoment = CurrentDay + "";
                int date = Integer.parseInt(year);
                int monthText = Integer.parseInt(monOfYear);
                if (daysOfMon.equalsIgnoreCase(dateMoment) && CurrentMonth + 1 == monthText && date == CurrentYear) {
                    try {
                        if (engDate != null && engDate.length() > 0) {
                            this.dayView.setTextColor((mContext.getResources().getColorStateList(R.color.month_txt_highlight_darkgray)));
                            gridCellLayout.setBackgroundColor(mContext.getResources().getColor(R.color.ultra_light_grey));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Positions 0, 7, 14, and so on form the first column, which is Sunday given
                    // the Sunday-aligned start, so they are red and the other days are blue.
                    if (pos == 0 || pos == 7 || pos == 14 || pos == 21 || pos == 28 || pos == 35 || pos == 42) {
                        this.dayView.setTextColor((mContext.getResources().getColorStateList(R.color.month_txt_highlight_red)));
                    } else {
                        this.dayView.setTextColor((mContext.getResources().getColorStateList(R.color.month_txt_highlight_blue)));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Special-day type "1" or "2" overrides the colour chosen above, including today's
                // highlight.
                if (specialDayType != null) {

                    if (specialDayType.equalsIgnoreCase("1")) {
                        this.dayView.setTextColor((mContext.getResources().getColorStateList(R.color.month_txt_highlight_red)));
                    }
                    if (specialDayType.equalsIgnoreCase("2")) {
                        this.dayView.setTextColor((mContext.getResources().getColorStateList(R.color.dot_dark_screen2)));
                    }
                }
                this.dayView.setText(engDate);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // Same notes scan as checkReminder, except that the reminder's fields are set on a
                // calendar rather than added as offsets.
                ArrayList<ArrayList<String>> arrayList = databaseHelper.getNotes(defDate);

                if (arrayList.size() > 0) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        ArrayList<String> tempList = arrayList.get(i);
                        if (tempList.size() > 5) {
                            String date = tempList.get(0);
                            String reminderDate = tempList.get(5);
                            if (reminderDate != null) {
                                String defaultDate = tempList.get(0);
                                String reminder = tempList.get(5);
                                String[] defaultDateArr = defaultDate.split("-");
                                try {
                                    // Hidden before each row, so only a later, parseable reminder
                                    // can leave the icon showing.
                                    imgReminder.setVisibility(View.GONE);
                                    if (defaultDateArr.length > 2) {
                                        String[] reminderTime = reminder.split(" ");
                                        int hours = hour;
                                        int minutes = minute;
                                        int amPM = -1;

                                        // The default hour comes from HOUR_OF_DAY reduced to
                                        // 12-hour form. For example, 15 becomes 3, and 12 stays
                                        // 12.
                                        if (hours > 12) {
                                            hours = hours - 12;
                                        }

                                        String[] dateArr = reminderTime[0].split("-");
                                        int d = Integer.parseInt(dateArr[0]);
                                        int m = Integer.parseInt(dateArr[1]);
                                        int y = Integer.parseInt(dateArr[2]);

                                        try {
                                            // A reminder with no time part keeps the default hour
                                            // and minute, and amPM stays -1.
                                            if (reminderTime.length > 1) {
                                                String[] time = reminderTime[1].split(":");
                                                hours = Integer.parseInt(time[0]);
                                                minutes = Integer.parseInt(time[1]);
                                                String amPm = reminderTime[2];
                                                boolean isAm = amPm.equalsIgnoreCase("am");
                                                if(isAm) amPM = Calendar.AM;
                                                else amPM = Calendar.PM;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // The reminder's day, month, year, hour and minute are set
                                        // on a calendar, AM_PM is forced, and the result is
                                        // compared with the present moment.
                                        Calendar calendar = Calendar.getInstance();
                                        // Calendar.HOUR runs from 0 to 11, so 12 becomes 0. "12:15
                                        // pm" then reads as HOUR 0 with PM, which is 12:15 in the
                                        // afternoon.
                                        calendar.set(Calendar.HOUR, hours % 12);
                                        calendar.set(Calendar.MINUTE, minutes);
                                        calendar.set(Calendar.DATE, d);
                                        // Calendar months are zero-based. "5-3-2024 9:30 pm"
                                        // becomes March 5 2024 at 21:30, with seconds and
                                        // milliseconds taken from now.
                                        calendar.set(Calendar.MONTH, m - 1);
                                        calendar.set(Calendar.YEAR, y);
                                        if(amPM != -1) calendar.set(Calendar.AM_PM, amPM);

                                        Calendar c2 = Calendar.getInstance();
                                        int year2 = Integer.parseInt(String.valueOf(c2.get(Calendar.YEAR)));
                                        int month2 = Integer.parseInt(String.valueOf(c2.get(Calendar.MONTH) + 1));
                                        int day2 = Integer.parseInt(String.valueOf(c2.get(Calendar.DAY_OF_MONTH)));
                                        int hour2 = Integer.parseInt(String.valueOf(c2.get(Calendar.HOUR)));
                                        int minute2 = Integer.parseInt(String.valueOf(c2.get(Calendar.MINUTE)));
                                        hour2 = hour2 == 0 ? 12 : hour2;
                                        int amPm = Integer.parseInt(String.valueOf(c2.get(Calendar.AM_PM)));
                                        Calendar currentCal = Calendar.getInstance();
                                        currentCal.add(Calendar.HOUR, hour2);
                                        currentCal.add(Calendar.MINUTE, minute2);
                                        currentCal.add(Calendar.DATE, day2);
                                        currentCal.add(Calendar.MONTH, month2);
                                        currentCal.add(Calendar.YEAR, year2);
                                        currentCal.set(Calendar.AM_PM, amPm);

                                        long time = calendar.getTimeInMillis();
                                        // The reminder is compared with c2, the present instant.
                                        long currentTime = c2.getTimeInMillis();
                                        if (defaultDate.length() != 0) {
                                            // The first later reminder shows the icon and returns,
                                            // but only when the cell shows an English date. An
                                            // earlier or equal one keeps it hidden and the scan
                                            // moves on.
                                            if (time > currentTime) {
                                                if (this.dayView.getText().toString().length() > 0) {
                                                    imgReminder.setImageResource(R.drawable.remind_ic);
                                                    imgReminder.setVisibility(View.VISIBLE);
                                                    return;
                                                }
                                            } else {
                                                imgReminder.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public int getItemCount() {
        // One item per generated cell date, so the count follows the last refreshDays run.
        if (dayString != null) return dayString.size();
        else return 0;
    }

    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, so a holder made for one position is only rebound to
        // that same position.
        return position;


    }

    /**
     * Rebuilds dayString for the month in month, starting at the Sunday on or before day 1 and
     * running mnthlength consecutive days.
     */
    public void refreshDays() {
        items.clear();
        dayString.clear();
        Locale.setDefault(Locale.US);
        // The clone must come before getMaxP, which moves pmonth back one month.
        pmonth = (GregorianCalendar) month.clone();
        firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
        maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
        // A week-based count: for example, 5 weeks give 35 cells, and a 4-week month's 28 is
        // raised to 42.
        mnthlength = maxWeeknumber * 7;
        maxP = getMaxP();
        calMaxP = maxP - (firstDay - 1);
        pmonthmaxset = (GregorianCalendar) pmonth.clone();
        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);
        daysInMonth = month.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        if (mnthlength == 28) {
            mnthlength = 42;
        }

        // The cell count finally used comes from MiddlewareInterface.getMaxNoOfDaysInMonth, given
        // the year, the zero-based month, 1 and the month's last day.
        mnthlength = MiddlewareInterface.getMaxNoOfDaysInMonth(month.get(GregorianCalendar.YEAR), month.get(GregorianCalendar.MONTH), 1, month.getActualMaximum(GregorianCalendar.DATE));

        for (int n = 0; n < mnthlength; n++) {
            try {
                itemvalue = df.format(pmonthmaxset.getTime());

                String[] separatedForday = itemvalue.split("-");
                String daysOfMon = separatedForday[2].replaceFirst("^0*", "");
                String monOfYear = separatedForday[1].replaceFirst("^0*", "");
                String year = separatedForday[0].replaceFirst("^0*", "");
                // Builds the unpadded "d.M.yyyy" form, for example "25.2.2024".
                String dayView = daysOfMon.concat(".").concat(monOfYear).concat(".").concat(year);

                getClickDateFromMonth.add(dayView);

                dayIndex = 0;

                // If an earlier step in this pass throws, this advance and the add below are
                // skipped for that pass.
                pmonthmaxset.add(GregorianCalendar.DATE, 1);
                dayString.add(itemvalue);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The constructor stores the found views in the adapter's fields, not in the holder. setValue
     * draws through those fields, which onBindViewHolder points at the bound holder's views first.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView genre;
        public TextView year;

        public TextView gridDate;

        public MyViewHolder(View view) {
            super(view);
            try {

                int height = view.getHeight();

                findCellViews(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
