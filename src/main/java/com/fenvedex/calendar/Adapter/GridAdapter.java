/*
 * Builds the cells of a Sunday-first month grid for an Android grid view. It fills each cell from
 * a preloaded table of event rows and from reminder notes in the database. The constructor moves
 * the given calendar to the 1st of its month and calls refreshDays. refreshDays fills dayString
 * with one yyyy-MM-dd string per cell, starting with the closing days of the previous month.
 * getView inflates a fresh cell, stores its child views in shared fields and calls setValue, which
 * reads those fields to set text, colours, icons, the reminder mark and a click handler that opens
 * HomePage1 with the cell's date.
 */
package com.fenvedex.calendar.Adapter;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.MonthViewActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Each getView call builds a new cell, and the view fields below always refer to the cell built
 * last, not to a particular position.
 */
public class GridAdapter extends BaseAdapter {

    /**
     * Rows of strings read by column: columns 0 to 6 hold the cell texts, three image sources and
     * a colour code, and column 9 holds the day-month key matched in setValue. The list is kept as
     * passed, not copied.
     */
    ArrayList eventList;
    DatabaseHelper db;
    private Context mContext;

    /**
     * Assigned in getView for the cell being built; setValue and its click listener setup read
     * them for that same cell.
     */
    public RelativeLayout gridCellLayout,calendarGridLayout;
    private LayoutInflater mInflater;
    private ArrayList<String> items;
    int startOffset;

    private List<String> listEngDate, listMuslimDate, listTamilDate;
    private List<String> dayString,dayStringTamil;
    private String itemvalue;
    private GregorianCalendar pmonth;
    private int maxP;
    private int calMaxP;
    private int mnthlength;
    private String curentDateString;
    private int firstDay;
    private ImageView imgThidhi, imgMukoortham, imgSpecial,imgReminder;
    private TextView dayView,tamilDayView,muslimDayView;
     int daysInMonth, dayOffset;
    /**
     * Receives one d.M.yyyy string per cell each time refreshDays runs, and refreshDays does not
     * clear it the way it clears dayString.
     */
    private List<String> getClickDateFromMonth;
    private String setClickDateFromMonth;
    RelativeLayout dateLayout;
    private RelativeLayout monthLayout;
    private View viewFestivalLine;

    private List<String> dayMugurtham,dayKirthigai,dayAmavasai,dayPournami,dayHolidays,dayFestival;
    /**
     * The calendar passed to the constructor, held on day 1 of the displayed month; refreshDays
     * derives every cell date from it.
     */
    private Calendar month;
    /**
     * selectedDate keeps the caller's original day; pmonthmaxset is the cursor that refreshDays
     * advances one day per cell.
     */
    private GregorianCalendar selectedDate,pmonthmaxset;
    private DateFormat df;
    private int maxWeeknumber;
    String todayString;

    /**
     * Expects each row of monthlyFullData to have at least ten columns, as setValue reads column 9
     * of every row.
     */
    public GridAdapter(Context context, ArrayList<ArrayList<String>> monthlyFullData, int startOffset, GregorianCalendar monthNextMonth) {
        eventList = monthlyFullData;
        this.mContext = context;
        this.startOffset = startOffset;
        db = new DatabaseHelper(mContext);
        listEngDate = new ArrayList<String>();
        listMuslimDate = new ArrayList<String>();
        listTamilDate = new ArrayList<String>();
        dayString = new ArrayList<String>();
        dayStringTamil = new ArrayList<String>();

        dayMugurtham = new ArrayList<String>();
        dayKirthigai = new ArrayList<String>();
        dayAmavasai = new ArrayList<String>();
        dayPournami = new ArrayList<String>();
        dayHolidays = new ArrayList<String>();
        dayFestival = new ArrayList<String>();

        getClickDateFromMonth = new ArrayList<String>();
        // Sets the process-wide default locale, so formatters created without an explicit locale,
        // such as the one for todayString, use US formatting.
        Locale.setDefault(Locale.US);
        month = monthNextMonth;
        // Cloned before month is moved to the 1st, so curentDateString below keeps the day the
        // caller passed.
        selectedDate = (GregorianCalendar) monthNextMonth.clone();
        mContext = context;
        // month refers to the caller's calendar object, so this also moves the caller's calendar
        // to day 1. refreshDays relies on month being on the 1st.
        month.set(GregorianCalendar.DAY_OF_MONTH, 1);
        this.items = new ArrayList<String>();
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        curentDateString = df.format(selectedDate.getTime());

        todayString = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // Runs last because it formats cell dates with df and derives them from month, both set
        // above.
        refreshDays();
    }

    /**
     * Returns the day count of the month before month by moving the pmonth field back one month.
     * pmonth must already hold a clone of month, as refreshDays arranges. If pmonth is null, the
     * exception is caught and 0 is returned.
     */
    private int getMaxP() {
        int maxP = 0;
        try {

            // January has no earlier month in the same year, so December of the previous year is
            // set explicitly. For example, January 2024 gives December 2023 and 31 days.
            if (month.get(GregorianCalendar.MONTH) == month.getActualMinimum(GregorianCalendar.MONTH)) {
                pmonth.set((month.get(GregorianCalendar.YEAR) - 1), month.getActualMaximum(GregorianCalendar.MONTH), 1);
            } else {
                // pmonth is on day 1, so stepping the month back cannot spill into a later month.
                // For example, March gives February and its 28 or 29 days.
                pmonth.set(GregorianCalendar.MONTH, month.get(GregorianCalendar.MONTH) - 1);
            }
            maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxP;
    }

    @Override
    public int getCount() {
        // One cell for each date string that refreshDays added.
        return dayString.size();
    }

    @Override
    public Object getItem(int position) {
        // Cells carry no item object; the click handler reads the date from the cell's tag.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // create a new view for each item referenced by the Adapter
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        try {
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new cell is inflated on every call and convertView is not reused, so every cell
            // starts from the layout's default visibility, colours and images.
            convertView = mInflater.inflate(R.layout.monthview_grid_layout, null);
            imgThidhi = (ImageView) convertView.findViewById(R.id.thidhiImg);
            imgMukoortham = (ImageView) convertView.findViewById(R.id.mukoorthamImg);
            imgSpecial = (ImageView) convertView.findViewById(R.id.specialImg);
            imgReminder = (ImageView) convertView.findViewById(R.id.alarmImgCell);
            dayView = (TextView) convertView.findViewById(R.id.date);
            dateLayout = (RelativeLayout) convertView.findViewById(R.id.dateLayout);
            tamilDayView = (TextView) convertView.findViewById(R.id.tamil_date_id);
            muslimDayView = (TextView) convertView.findViewById(R.id.muslimdate);
            gridCellLayout = (RelativeLayout) convertView.findViewById(R.id.gridCellLayout);
            calendarGridLayout = (RelativeLayout) convertView.findViewById(R.id.calendarGridLayout);

            // setValue reads the view fields assigned just above, so it must run after these
            // lookups and before another getView call replaces them.
            setValue(position,convertView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Fills one cell in stages. The event row for its date gives the text, images, colour code and
     * click target. The position decides whether the day belongs to a neighbouring month or to the
     * Sunday column. The notes table decides the reminder icon. Each stage has its own catch, so a
     * failure in one leaves the others applied.
     */
    private void setValue(int position,View convertView) {


        try {
            // Entries are yyyy-MM-dd with leading zeros stripped, so 2024-03-05 gives gridValue 5,
            // setMonth 3 and setyear 2024.
            String[] separatedDate = dayString.get(position).split("-");
            String gridValue = separatedDate[2].replaceFirst("^0*", "");// setting gridvalue
            String setMonth = separatedDate[1].replaceFirst("^0*", "");
            String setyear = separatedDate[0].replaceFirst("^0*", "");

            if (setMonth.equalsIgnoreCase("3")) {
                if (gridValue.equalsIgnoreCase("31")) {

                }
            }
            // A d-M-yyyy key such as 5-3-2024, used for the shared-preference lookup and for
            // db.getNotes below.
            String dbMonthParam = gridValue + "-" + setMonth + "-" + setyear;
            String dayPrayerInfo = MiddlewareInterface.sharedPref.getString(dbMonthParam, "");

            String dayEnglish=null,dayTamil=null,dayMuslim=null,dayThidhi=null,dayMukurtham=null,daySpecial=null,daysColor=null;

            Calendar c = Calendar.getInstance();
            // Current hour and minute, used only as the fallback reminder time when a note has no
            // parsable time.
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            Object rowValue;
            String monthDate;
            try {
                // The key has no year, so a row tagged 5-3 matches 5 March of any displayed year.
                // The loop scans every row without a break, so when several rows match, the last
                // one wins.
                monthDate = gridValue + "-" + setMonth;
                for (int count = 0; count < eventList.size(); count++) {
                    ArrayList eventArrayList = (ArrayList) eventList.get(count);

                    // A row with fewer than ten columns throws here. The catch then ends the scan
                    // and keeps any values already found.
                    rowValue = eventArrayList.get(9);
                    if (rowValue != null) {
                        rowValue = (String) eventArrayList.get(9);
                        if (rowValue.toString().length() > 0) {
                            if (rowValue.toString().equalsIgnoreCase(monthDate)) {
                                // Columns 0 to 2 become the texts of dayView, tamilDayView and
                                // muslimDayView, columns 3 to 5 the image sources for the three
                                // icons, and column 6 the colour code used further down.
                                dayEnglish = (String) eventArrayList.get(0);
                                dayTamil = (String) eventArrayList.get(1);
                                dayMuslim = (String) eventArrayList.get(2);
                                dayThidhi = (String) eventArrayList.get(3);
                                dayMukurtham = (String) eventArrayList.get(4);
                                daySpecial = (String) eventArrayList.get(5);
                                daysColor = (String) eventArrayList.get(6);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // An image loads only for a non-empty source; otherwise the icon keeps the freshly
                // inflated layout's default.
                if (dayThidhi != null) {
                    if (dayThidhi.length() != 0)
                        MiddlewareInterface.PicassoImageLoadFunc(dayThidhi, imgThidhi);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (dayMukurtham != null) {
                    if (dayMukurtham.length() != 0)
                        MiddlewareInterface.PicassoImageLoadFunc(dayMukurtham, imgMukoortham);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (daySpecial != null) {
                    if (daySpecial.length() != 0)
                        MiddlewareInterface.PicassoImageLoadFunc(daySpecial, imgSpecial);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Same d-M-yyyy form as dbMonthParam. It is stored on the cell so the click handler
            // reads the date from the tapped view.
            String monthDate1 = gridValue + "-" + setMonth + "-" + setyear;
            gridCellLayout.setTag(R.id.monthdate, monthDate1);

            // Captured so the listener knows whether this cell matched an event row. Cells without
            // a row still animate on tap but open nothing.
            final String clickableTitle = dayEnglish;


            gridCellLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    try {
                        // The page opens only when the zoom animation ends, not at the moment of
                        // the tap.
                        MiddlewareInterface.zoomAnimation1(mContext, view).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    if (clickableTitle != null) {
                                        // GO_HOMEPAGE is set to true after each launch, so later
                                        // taps open nothing while it stays true.
                                        if (!MiddlewareInterface.GO_HOMEPAGE) {
                                            Context context = view.getContext();
                                            String selectMothDate = (String) view.getTag(R.id.monthdate);
                                            Intent intent = new Intent(mContext, HomePage1.class);
                                            Bundle bundle = new Bundle();

                                            // selectdate carries the cell's date, for example
                                            // 5-3-2024; flag, goflag and isFirstTime are the same
                                            // for every cell.
                                            bundle.putInt("flag", 5);
                                            bundle.putInt("goflag", 111);
                                            bundle.putString("selectdate", selectMothDate);

                                            bundle.putBoolean("isFirstTime", false);
                                            intent.putExtras(bundle);

                                            MonthViewActivity.goDayView = false;

                                            // When the month activity is available, the page
                                            // starts for a result with request code 1 so that
                                            // activity receives the result; otherwise the view's
                                            // own context starts it without one.
                                            ComponentActivity monthViewActivity = MonthViewActivity.monthViewActivity;
                                            if (monthViewActivity != null) {
                                                monthViewActivity.startActivityForResult(intent, 1);
                                            } else {
                                                context.startActivity(intent);
                                            }
                                            MiddlewareInterface.GO_HOMEPAGE = true;
                                        }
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

            tamilDayView.setText(dayTamil);
            dayView.setText(dayEnglish);
            muslimDayView.setText(dayMuslim);

            tamilDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
            dayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
            muslimDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);

            setClickDateFromMonth = gridValue.concat(setMonth).concat(setyear);//set ClickDateMonth

            muslimDayView.setTextColor(mContext.getResources().getColor(R.color.muslim_date_clr));
            dayView.setTextColor(mContext.getResources().getColor(R.color.english_date_clr));

            // hide Prev & Next month days
            if (Integer.parseInt(gridValue) > 1 && position < firstDay) {
                // Leading cells: the 1st sits at position firstDay - 1, so a cell below firstDay
                // with a day above 1 belongs to the previous month. With firstDay 4 and a 30-day
                // previous month, positions 0 to 2 hold the 28th to 30th and are hidden, while
                // position 3 holds day 1 and stays.
                try {

                    dayView.setTextColor(Color.parseColor("#FFFFFF"));
                    tamilDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    muslimDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    dayView.setClickable(false);
                    dayView.setFocusable(false);
                    dayView.setVisibility(View.GONE);
                    tamilDayView.setVisibility(View.GONE);
                    muslimDayView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Integer.parseInt(gridValue) <= 7 && position >= 28) {
                // Trailing cells: days 1 to 7 of the current month always fall within the first
                // twelve positions, so a day of 7 or less at position 28 or later belongs to the
                // next month.
                try {
                    dayView.setTextColor(Color.parseColor("#FFFFFF"));
                    tamilDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    muslimDayView.setTextColor(Color.parseColor("#FFFFFF"));

                    dayView.setVisibility(View.GONE);
                    tamilDayView.setVisibility(View.GONE);
                    muslimDayView.setVisibility(View.GONE);
                    dayView.setClickable(false);
                    dayView.setFocusable(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Only cells outside both hidden ranges make the Tamil text visible and give
                    // it its colour.
                    tamilDayView.setVisibility(View.VISIBLE);
                    tamilDayView.setTextColor(mContext.getResources().getColor(R.color.tamil_date_clr));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                Calendar calendar = Calendar.getInstance();
                int intDate;
                intDate = calendar.get(Calendar.DAY_OF_MONTH);
                int actualMonth = calendar.get(Calendar.MONTH);
                int actualYear = calendar.get(Calendar.YEAR);
                String todayDate = String.valueOf(intDate);//getDate

                int currentYear = Integer.parseInt(setyear);
                int currentMonth = Integer.parseInt(setMonth);

                // Today is found by comparing the cell's day, month and year with the device
                // clock. The highlight applies only when the cell matched an event row with
                // non-empty text.
                if (gridValue.equalsIgnoreCase(todayDate) && (actualMonth + 1) == currentMonth && currentYear == actualYear) {
                    try {
                        if (dayEnglish != null) {
                            if (dayEnglish.length() > 0) {
                                dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_darkgray)); // dark gry - monthview
                                gridCellLayout.setBackgroundColor(mContext.getResources().getColor(R.color.ultra_light_grey));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Positions that are multiples of 7 form the first column. That column holds
                    // Sundays because the grid starts on the Sunday on or before the 1st, and its
                    // days are drawn red.
                    if (position == 0 || position == 7 || position == 14 || position == 21 || position == 28 || position == 35 || position == 42) {
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_red));
                    } else {
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_blue));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Runs after the today and Sunday colouring, so colour code 1 (red) or 2 overrides
                // both; any other value leaves them as they are.
                if (daysColor != null) {

                    if (daysColor.equalsIgnoreCase("1")) {
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_red));
                    }
                    if (daysColor.equalsIgnoreCase("2")) {
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.dot_dark_screen2));
                    }
                }

                dayView.setText(dayEnglish);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                //setting reminder icon IF THERE IS AN REMINDER ON THAT DATE
               ArrayList<ArrayList<String>> getArrNotes = db.getNotes(dbMonthParam);

                // Each note first hides the icon. A note later than now shows it and stops the
                // loop, and a past note leaves it hidden. The icon therefore ends up shown once a
                // future note is found on a cell that has day text.
                if (getArrNotes.size() > 0) {

                    for (int i = 0; i < getArrNotes.size(); i++) {

                        ArrayList<String> arrayString = getArrNotes.get(i);

                        // Column 0 holds the note's date and column 5 its time string. The time
                        // string is read below as d-M-yyyy h:mm am/pm, for example 5-3-2024 4:00
                        // pm.
                        if (arrayString.size() > 5) {
                            String strDate = arrayString.get(0);

                            if (arrayString.get(5) != null) {
                                String month_date = arrayString.get(0); // date
                                String month_time = arrayString.get(5); // 5 - time
                                String[] splitDate = month_date.split("-");

                                try {
                                    imgReminder.setVisibility(View.GONE);
                                    if (splitDate.length > 2) {
                                        // splitTime[0] is the date part, splitTime[1] the clock
                                        // time and splitTime[2] the am or pm marker.
                                        String[] splitTime = month_time.split(" ");

                                        int month = 0;
                                        int year = 0;
                                        int dayOfMonth = 0;

                                        // Converts the 24-hour fallback hour to 12-hour form, for
                                        // example 15 to 3. hour is shared across notes, but after
                                        // the first pass it is already 12 or less.
                                        if (hour > 12) {
                                            hour = hour - 12;
                                        }

                                        String setDateTime = splitTime[0];

                                        String[] splittedSetDateTime = setDateTime.split("-");

                                        // The date comes from the time string, not from column 0.
                                        // A non-numeric part throws, and the catch below skips
                                        // this note with the icon already hidden.
                                        dayOfMonth = Integer.parseInt(splittedSetDateTime[0]);
                                        month = Integer.parseInt(splittedSetDateTime[1]);
                                        year = Integer.parseInt(splittedSetDateTime[2]);

                                        // fall back to the current time when the reminder time is missing or malformed
                                        int reminderHour = hour;
                                        int reminderMin = minute;
                                        int amPm = -1;

                                        if (splitTime.length > 1) {
                                            try {
                                                String month_time2 = splitTime[1]; // 5 - time

                                                String[] splitTime2 = month_time2.split(":");
                                                reminderHour = Integer.parseInt(splitTime2[0]);
                                                reminderMin = Integer.parseInt(splitTime2[1]);

                                                // A missing marker throws here after the hour and
                                                // minute are already parsed. Those values stay, and
                                                // amPm stays -1, which keeps the current instant's
                                                // AM_PM.
                                                if (splitTime[2].equalsIgnoreCase("am"))
                                                    amPm = 0;
                                                else
                                                    amPm = 1;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }

                                        // Both calendars are built the same way: the parsed
                                        // fields are set on the current instant, with AM_PM then
                                        // forced. The comparison therefore orders the reminder's
                                        // date and time against the current ones.
                                        Calendar calendar = Calendar.getInstance();
                                        // Calendar.HOUR runs 0 to 11, so 12 maps to 0. For
                                        // example, 12:30 pm becomes HOUR 0 with PM, which is 12:30
                                        // in the afternoon.
                                        calendar.set(Calendar.HOUR, reminderHour % 12);
                                        calendar.set(Calendar.MINUTE, reminderMin);
                                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                        calendar.set(Calendar.MONTH, month - 1);
                                        calendar.set(Calendar.YEAR, year);
                                        if (amPm != -1) {
                                            calendar.set(Calendar.AM_PM, amPm);
                                        }


                                        // Rebuilds the current time from its own fields. flagHour
                                        // turns 0 into 12 and the % 12 below turns it back, so
                                        // calendar1 matches the current date and time. Seconds and
                                        // milliseconds are reset in neither calendar, so each
                                        // keeps those of the moment it was created.
                                        Calendar calendarNow = Calendar.getInstance();
                                        String concatYear = String.valueOf(calendarNow.get(Calendar.YEAR));
                                        int flagYear = Integer.parseInt(concatYear);

                                        String concatMonth = String.valueOf(calendarNow.get(Calendar.MONTH) + 1);
                                        int flagMonth = Integer.parseInt(concatMonth);

                                        String concatDay = String.valueOf(calendarNow.get(Calendar.DAY_OF_MONTH));
                                        int flagDay = Integer.parseInt(concatDay);

                                        String concatHour = String.valueOf(calendarNow.get(Calendar.HOUR));
                                        int flagHour = Integer.parseInt(concatHour);

                                        String concatMin = String.valueOf(calendarNow.get(Calendar.MINUTE));
                                        int flagMin = Integer.parseInt(concatMin);

                                        String concatAMPM = String.valueOf(calendarNow.get(Calendar.AM_PM));
                                        int flagAMPM = Integer.parseInt(concatAMPM);

                                        if (flagHour == 0) {
                                            flagHour = 12;
                                        }

                                        Calendar calendar1 = Calendar.getInstance();
                                        calendar1.set(Calendar.HOUR, flagHour % 12);
                                        calendar1.set(Calendar.MINUTE, flagMin);
                                        calendar1.set(Calendar.DAY_OF_MONTH, flagDay);
                                        calendar1.set(Calendar.MONTH, flagMonth - 1);
                                        calendar1.set(Calendar.YEAR, flagYear);
                                        calendar1.set(Calendar.AM_PM, flagAMPM);

                                        // Example: at 3:15 pm, a note at 4:00 pm the same day
                                        // gives a later instant and shows the icon, while a note
                                        // at 12:30 pm gives an earlier one and keeps it hidden.
                                        long scheduledTime1 = calendar.getTimeInMillis();
                                        long scheduledTime = calendar1.getTimeInMillis();
                                        if (strDate.length() != 0) {

                                            if (scheduledTime1 > scheduledTime) {
                                                // Only cells with non-empty day text, which means
                                                // cells that matched an event row, can show the
                                                // icon.
                                                if (dayView.getText().toString().length() > 0) {
                                                    imgReminder.setImageResource(R.drawable.remind_ic);
                                                    imgReminder.setVisibility(View.VISIBLE);
                                                    break;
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

    /**
     * Rebuilds dayString from month. The grid starts calMaxP + 1 days into the previous month and
     * runs for mnthlength consecutive days, so it spans whole weeks. dayString is cleared first,
     * so a repeat call does not duplicate cells.
     */
    public void refreshDays() {

        items.clear();
        dayString.clear();
        Locale.setDefault(Locale.US);
        // pmonth must be cloned here before getMaxP runs, because getMaxP moves this clone back
        // one month.
        pmonth = (GregorianCalendar) month.clone();

        // DAY_OF_WEEK of the 1st, from 1 for Sunday to 7 for Saturday. It equals the number of
        // leading previous-month cells plus one.
        firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);//set starting day

        // Number of weeks the month touches. For example, a 31-day month whose 1st is a Friday
        // touches 6 weeks in a Sunday-first calendar, giving 42 cells.
        maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);

        mnthlength = maxWeeknumber * 7;

        maxP = getMaxP();// max day of the previous month

        // Example: firstDay 4 (Wednesday) and a 30-day previous month give 30 - 3 = 27, so the
        // grid starts on the 28th, and the 28th, 29th and 30th come before the 1st.
        calMaxP = maxP - (firstDay - 1);

        pmonthmaxset = (GregorianCalendar) pmonth.clone();

        // With firstDay 1 this is maxP + 1, which a lenient GregorianCalendar rolls over to the
        // 1st of month, so the grid then starts on the 1st.
        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);//set first day shown in the grid

        daysInMonth = month.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

        // A 28-day month starting on Sunday fills exactly four weeks, so it is padded to five and
        // the grid keeps at least 35 cells.
        if (mnthlength == 28) {
            mnthlength = 35;
        }

        for (int n = 0; n < mnthlength; n++) {

            try {
                // Each pass formats the cursor as yyyy-MM-dd, then advances it one day further
                // down, so the dates stay consecutive across month ends.
                itemvalue = df.format(pmonthmaxset.getTime());

                String fullDate[] = itemvalue.split("-");

                String date = fullDate[2].replaceFirst("^0*", "");
                String month = fullDate[1].replaceFirst("^0*", "");
                String year = fullDate[0].replaceFirst("^0*", "");

                // The same day in d.M.yyyy form, for example 2024-03-05 becomes 5.3.2024.
                String setEventDate = date.concat(".").concat(month).concat(".").concat(year);

                getClickDateFromMonth.add(setEventDate);

                dayOffset = 0;

                pmonthmaxset.add(GregorianCalendar.DATE, 1);

                dayString.add(itemvalue);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
