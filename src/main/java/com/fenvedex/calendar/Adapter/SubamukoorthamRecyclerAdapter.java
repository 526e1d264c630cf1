/*
 * Builds a month grid for a RecyclerView in which each cell shows an English, a Tamil and a Muslim
 * date, plus up to three icons for one day. refreshDays turns the month calendar into a list of
 * yyyy-MM-dd strings. The list starts on the Sunday on or before the 1st, so it is padded with the
 * tail of the previous month, and its length sets the item count. onBindViewHolder finds the row
 * of monthRows whose day-month key matches the cell and draws that row's texts and icons. It also
 * hides cells outside the month and marks today, the first column and holidays. Tapping a cell
 * plays a zoom animation and then opens HomePage1 for that date, gated by a shared static flag and
 * a database row count.
 */
package com.fenvedex.calendar.Adapter;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Activity.HomePage1;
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
 * Cells share one set of view fields held on the adapter rather than on each holder, so every bind
 * must first re-point those fields with findCellViews before it draws anything.
 */
public class  SubamukoorthamRecyclerAdapter extends RecyclerView.Adapter<SubamukoorthamRecyclerAdapter.MyViewHolder> {

    Context mContext;
    /**
     * Each element is an ArrayList of strings. Column 0 is the English date, 1 the Tamil date, 2
     * the Muslim date, 3, 4 and 5 are values handed to PicassoImageLoadFunc for the thidhi,
     * mukoortham and special icons, 6 is the holiday flag ("1" marks a holiday), and 9 is the
     * "d-M" lookup key.
     */
    ArrayList monthRows;
    private TextView dayView;
    private TextView tamilDayView;
    private TextView muslimDayView;
    private View viewFestivalLine;
    private RelativeLayout monthLayout;

    int displayMode;

    private List<String> listEngDate;
    private List<String> listMuslimDate;
    private List<String> listTamilDate;
    DatabaseHelper dbHelper;

    private int maxP;
    private int calMaxP;
    private int mnthlength;
    private String itemvalue, curentDateString;

    /**
     * This is the same object the caller passed in, and the constructor moves its day-of-month to
     * 1.
     */
    private Calendar month;
    private GregorianCalendar pmonth; // calendar instance for previous month
    /**
     * calendar instance for previous month for getting complete view
     **/
    private GregorianCalendar pmonthmaxset;
    /**
     * Cloned before the day is reset to 1, so it keeps the caller's original day; curentDateString
     * is formatted from it.
     */
    private GregorianCalendar selectedDate;
    /**
     * Calendar.DAY_OF_WEEK values are fixed, with 1 for Sunday through 7 for Saturday, so the grid
     * needs firstDay - 1 leading cells from the previous month.
     */
    private int firstDay;
    private int maxWeeknumber;
    private ArrayList<String> items;
    /**
     * The adapter's data, one yyyy-MM-dd string per grid cell, where position 0 is the top-left
     * cell and positions run row by row.
     */
    private List<String> dayString, dayStringTamil, dayMugurtham, dayKirthigai;
    private List<String> dayAmavasai;
    private List<String> dayPournami;
    private List<String> dayHolidays;
    private List<String> dayFestival;
    /**
     * Holds the same cells as dayString, written as d.M.yyyy with no leading zeros.
     */
    private List<String> getClickDateFromMonth;

    private DateFormat df;
    private String setClickDateFromMonth;

    public RelativeLayout gridCellLayout, calendarGridLayout;
    int daysInMonth;
    int cellIndex;

    String todayDate;

    private ImageView imgThidhi, imgSpecial, imgMukoortham, imgReminder;

    public SubamukoorthamRecyclerAdapter(Context mContext, ArrayList<ArrayList<String>> monthRows, int displayMode,GregorianCalendar month) {
        this.monthRows = monthRows;
        this.mContext=mContext;
        this.displayMode = displayMode;
        this.listEngDate = new ArrayList<>();
        this.listMuslimDate = new ArrayList<>();
        this.listTamilDate = new ArrayList<>();
        dbHelper=new DatabaseHelper(mContext);
        dayString = new ArrayList<>();
        dayStringTamil = new ArrayList<>();
        dayMugurtham  = new ArrayList<>();
        dayKirthigai  = new ArrayList<>();
        dayAmavasai = new ArrayList<>();
        dayPournami = new ArrayList<>();
        dayHolidays = new ArrayList<>();
        dayFestival = new ArrayList<>();
        getClickDateFromMonth = new ArrayList<>();
        // Changes the JVM-wide default locale, so every formatter built without an explicit
        // locale, like the one for todayDate, also uses US rules and digits.
        Locale.setDefault(Locale.US);


        this.month = month;
        // The clone must happen before the next lines move month to the 1st; otherwise
        // selectedDate would lose the original day.
        this.selectedDate = (GregorianCalendar) month.clone();
        this.mContext = mContext;
        // Moving to day 1 is what makes DAY_OF_WEEK in refreshDays give the weekday of the month's
        // first day.
        this.month.set(GregorianCalendar.DAY_OF_MONTH, 1);
        this.items = new ArrayList<String>();
        // Gives zero-padded yyyy-MM-dd strings, which later code splits on "-" into exactly three
        // parts.
        df = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
        this.curentDateString = df.format(selectedDate.getTime());
        todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Must run last, because it reads month and df, which are both set above.
        refreshDays();
        Log.d("gridValue",String.valueOf(mnthlength));


    }


    /**
     * Returns the number of days in the month before month, using pmonth, which refreshDays has
     * just cloned from month at day 1. Because the day is 1, changing the month never rolls over
     * into another month. Any exception gives 0.
     */
    private int getMaxP() {
        int maxP;
        try {
            // For January, going back one month means December of the previous year, so the year
            // and month are set together.
            if (month.get(GregorianCalendar.MONTH) == month
                    .getActualMinimum(GregorianCalendar.MONTH)) {
                pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
                        month.getActualMaximum(GregorianCalendar.MONTH), 1);
            } else {
                // For any other month, stepping the zero-based month back by one stays within the
                // same year.
                pmonth.set(GregorianCalendar.MONTH,
                        month.get(GregorianCalendar.MONTH) - 1);
            }
            maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

        } catch (Exception e) {
            e.printStackTrace();
            maxP = 0;
        }
        return maxP;
    }

    /**
     * Rebuilds dayString from month: it clears the old cells, finds the first weekday and the
     * previous month's length, then fills the cells day by day from the starting date. It must be
     * called again after month changes for the grid to follow.
     */
    public void refreshDays() {
        // clear items
        items.clear();
        dayString.clear();
        Locale.setDefault(Locale.US);


        // getMaxP changes this copy in place, so it has to be a fresh clone taken at day 1.
        pmonth = (GregorianCalendar) month.clone();

        // month start day. ie; sun, mon, etc
        firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);

        // finding number of weeks in current month.
        maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
        // allocating maximum row number for the gridview.

        mnthlength = maxWeeknumber * 7;

        // allocating maximum P number for the gridview.
        maxP = getMaxP();

        // days offset number
        calMaxP = maxP - (firstDay - 1);

        // The grid starts on previous-month day calMaxP + 1. Take a month whose 1st is a Friday
        // (firstDay 6) after a 29-day month: calMaxP = 29 - 5 = 24, so the grid starts on day 25
        // and shows days 25 to 29 before the 1st. When the 1st is a Sunday, the day is set to maxP
        // + 1, and the lenient calendar rolls that over to the 1st of the current month, giving no
        // padding.
        pmonthmaxset = (GregorianCalendar) pmonth.clone();
        // seting date of month as previous of last day of prev month
        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);

        // ----get number of days in month
        daysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);

        if (mnthlength==28) {
            mnthlength = 42;
        }

        // This result replaces the weeks-times-seven value and the 28-to-42 widening above, so
        // only getMaxNoOfDaysInMonth decides the number of cells. It is given the year, the
        // zero-based month, 1, and the month's length.
        mnthlength=MiddlewareInterface.getMaxNoOfDaysInMonth(month.get(GregorianCalendar.YEAR),month.get(GregorianCalendar.MONTH),1,month.getActualMaximum(GregorianCalendar.DAY_OF_MONTH));

        // Each pass formats the current date and then advances one day. Cell n is therefore the
        // start date plus n days and can run into the next month.
        for (int n = 0; n < mnthlength; n++) {
            itemvalue = df.format(pmonthmaxset.getTime());
            pmonthmaxset.add(GregorianCalendar.DATE, 1);

            String[] dateValue = itemvalue.split("-");
            // Removing leading zeros turns "05" into "5", which matches the unpadded "d-M" keys
            // used in monthRows.
            String givenDateString = dateValue[2].replaceFirst("^0*","");
            String givenMonth = dateValue[1].replaceFirst("^0*","");
            String givenYear = dateValue[0].replaceFirst("^0*","");
            // Builds the d.M.yyyy form of the same cell, for example "5.3.yyyy" from "yyyy-03-05".
            getClickDateFromMonth.add(givenDateString.concat(".").concat(givenMonth).concat(".").concat(givenYear));
            cellIndex = 0;
            dayString.add(itemvalue);
        }

    }


    @Override
    public int getItemCount() {
        // The cell count comes from whatever refreshDays last produced.
        return dayString.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position and never puts one cell's views at another position.
        return position;
    }

    /**
     * The found views are stored in adapter fields, not holder fields. onBindViewHolder looks them
     * up again from the bound holder before drawing into these fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView gridDate, genre, year;

        public MyViewHolder(View itemView) {
            super(itemView);

            itemView.getHeight();

            findCellViews(itemView);

        }
    }

    /** Points the adapter's cell-view fields at the views of one cell. */
    private void findCellViews(View itemView) {
        imgThidhi =itemView.findViewById(R.id.thidhiImg);
        imgMukoortham = itemView.findViewById(R.id.mukoorthamImg);
        imgSpecial = itemView.findViewById(R.id.specialImg);
        imgReminder=itemView.findViewById(R.id.alarmImgCell);
        dayView = itemView.findViewById(R.id.date);
        tamilDayView = itemView.findViewById(R.id.tamil_date_id);
        muslimDayView = itemView.findViewById(R.id.muslimdate);
        // Both fields are looked up by the same id, so gridCellLayout and calendarGridLayout refer
        // to the same view.
        gridCellLayout = itemView.findViewById(R.id.calendarGridLayout);
        calendarGridLayout = itemView.findViewById(R.id.calendarGridLayout);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The constructor of a holder created later may have re-pointed the shared fields, so they
        // are reset to this holder's views before any drawing.
        findCellViews(holder.itemView);

        try {


            // The cell string is always zero-padded yyyy-MM-dd, so indexes 2, 1 and 0 are day,
            // month and year.
            String[] dateValue = dayString.get(position).split("-");

            String dayValue;
            String monthValue;
            String yearValue;

            dayValue = dateValue[2].replaceFirst("^0*", "");
            monthValue = dateValue[1].replaceFirst("^0*", "");
            yearValue = dateValue[0].replaceFirst("^0*", "");

            String strTamilDate = null, strMukoortham = null, strSpecial = null, strThidhi = null,
                    englishDateValue = null, muslimDateValue = null, holidayYN = null;



            String strSelectedDate = null;

            try {
                String strCurrentRow = "";

                // The key has no year, so rows are matched on day and month only, in the same
                // "d-M" form as column 9.
                strSelectedDate = dayValue + "-" + monthValue;

                // column 9 of a row holds its "day-month" key
                for (int i = 0; i < monthRows.size(); i++) {

                    // The loop does not stop at a match, so if several rows share a key, the last
                    // one wins. A short or non-string row throws, the inner catch swallows it, and
                    // the cell is drawn with the values found so far, or nulls.
                    ArrayList rowArr = (ArrayList) monthRows.get(i);

                    strCurrentRow = (String) rowArr.get(9);
                    if (strCurrentRow != null && strCurrentRow.length() > 0) {
                        if (strCurrentRow.equalsIgnoreCase(strSelectedDate)) {

                            String dateTamil = null, dateEnglish = null, dateMuslim = null, strSpl = null,
                                    strThithi = null ;

                            dateEnglish = (String) rowArr.get(0);
                            dateTamil = (String) rowArr.get(1);
                            dateMuslim = (String) rowArr.get(2);

                            strThithi = (String) rowArr.get(3);
                            strSpl = (String) rowArr.get(4);
                            // Column 5 goes straight to the special icon, while columns 3 and 4
                            // pass through locals into strThidhi and strMukoortham.
                            strSpecial = (String) rowArr.get(5);
                            holidayYN = (String) rowArr.get(6);



                            strTamilDate = dateTamil;
                            strThidhi = strThithi;
                            strMukoortham = strSpl;

                            englishDateValue = dateEnglish;
                            muslimDateValue = dateMuslim;


                        }
                    }

                }
            }
            catch (Exception ex){ex.printStackTrace();}

            // This "d-M-yyyy" string, without leading zeros, is what gets passed to HomePage1 as
            // "selectdate".
            String fullDateValue = dayValue + "-" + monthValue + "-" + yearValue;

            // The tag is stored on the clicked view itself, so the listener reads the date from v
            // and not from the changing loop locals.
            gridCellLayout.setTag(R.id.monthdate, fullDateValue);
            // Stays null when no row of monthRows matched, and a null here makes the click do
            // nothing once the animation ends.
            final String clickedDay = englishDateValue;




            // Navigation runs only from onAnimationEnd on the animator returned by zoomAnimation1,
            // so the page opens after the zoom finishes.
            gridCellLayout.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(final View v) {
                    try {

                        Animator anim = MiddlewareInterface.zoomAnimation1(mContext, v);

                        anim.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The switch has only a default branch, so any view id takes the
                                // same path, and break just leaves the navigation.
                                switch (v.getId()) {
                                    default:
                                        try {
                                            if (clickedDay != null) {
                                                List<HomeViewModel> homeViewModel = dbHelper.getHomeViewModel();
                                                // Reads the tag set during the bind.
                                                final String strSelectedDate = (String) v.getTag(R.id.monthdate);

                                                // while fewer than 100 home rows are stored, only first-install dates can be opened
                                                if (homeViewModel.size()<100) {

                                                    // While getHomeViewModel returns fewer than 100
                                                    // rows, only dates in firstInstallDateArr may open.
                                                    // Any other date shows a toast and returns without
                                                    // navigating.
                                                    if(MiddlewareInterface.firstInstallDateArr.contains(strSelectedDate)){

                                                        // GO_HOMEPAGE is a static flag that this listener
                                                        // sets after launching. While it is true, further
                                                        // taps do not start another HomePage1.
                                                        if (MiddlewareInterface.GO_HOMEPAGE)
                                                            break;

                                                        Context context = v.getContext();
                                                        Log.d("strSelectedDate", strSelectedDate);
                                                        // FLAG_ACTIVITY_NEW_TASK allows the start to work
                                                        // even when the stored context is not an Activity.
                                                        Intent i = new Intent(mContext, HomePage1.class);
                                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        Bundle b = new Bundle();
                                                        b.putInt("flag", 5);
                                                        b.putInt("goflag", 111);

                                                        b.putString("selectdate", strSelectedDate);
                                                        b.putBoolean("isFirstTime", false);

                                                        i.putExtras(b);
                                                        context.startActivity(i);

                                                        // Set only after startActivity, so an exception
                                                        // thrown during the launch leaves the flag
                                                        // unchanged.
                                                        MiddlewareInterface.GO_HOMEPAGE = true;

                                                    }
                                                    else {
                                                        Toast.makeText(mContext, "Loading please wait", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }

                                                }
                                                else {

                                                    // This branch, used once 100 or more rows exist,
                                                    // opens any date with a matched row, under the same
                                                    // flag guard and the same extras.
                                                    if (MiddlewareInterface.GO_HOMEPAGE)
                                                        break;

                                                    Context context = v.getContext();
                                                    Log.d("strSelectedDate", strSelectedDate);
                                                    Intent i = new Intent(mContext, HomePage1.class);
                                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    Bundle b = new Bundle();
                                                    b.putInt("flag", 5);
                                                    b.putInt("goflag", 111);

                                                    b.putString("selectdate", strSelectedDate);
                                                    b.putBoolean("isFirstTime", false);

                                                    i.putExtras(b);
                                                    context.startActivity(i);

                                                    MiddlewareInterface.GO_HOMEPAGE = true;

                                                }

                                            }



                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        break;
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
                    catch (Exception ex){
                        ex.printStackTrace();
                    }

                }
            });

            try {

                // Null values from an unmatched cell simply leave these views empty.
                tamilDayView.setText(strTamilDate);
                dayView.setText(englishDateValue);
                muslimDayView.setText(muslimDateValue);



            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The same shared typeface from MiddlewareInterface is applied in bold to all three
            // texts on every bind.
            dayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
            tamilDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
            muslimDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);



            setClickDateFromMonth = dayValue.concat(monthValue).concat(yearValue);

            muslimDayView.setTextColor(mContext.getResources().getColor(R.color.muslim_date_clr));
            dayView.setTextColor(mContext.getResources().getColor(R.color.english_date_clr));

            // hide cells that belong to the previous or next month
            if(Integer.parseInt(dayValue)>1&&position<firstDay){
                // A leading previous-month cell sits before the 1st and carries a day above 1.
                // Position firstDay - 1 is day 1 itself, which the day > 1 test keeps visible.
                try {
                    dayView.setTextColor(Color.parseColor("#FFFFFF"));
                    tamilDayView.setTextColor(Color.parseColor("#FFFFFF"));

                    muslimDayView.setTextColor(Color.parseColor("#FFFFFF"));

                    dayView.setClickable(false);
                    dayView.setFocusable(false);

                    dayView.setVisibility(View.GONE);
                    tamilDayView.setVisibility(View.GONE);
                    muslimDayView.setVisibility(View.GONE);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            else if(Integer.parseInt(dayValue)<7&&position>28){
                // Trailing next-month cells have a small day number at a late position. A
                // current-month cell at position p shows day p - firstDay + 2, which is at least
                // 24 once p is above 28, so current-month days never hit this branch.
                try {
                    dayView.setTextColor(Color.parseColor("#FFFFFF"));
                    tamilDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    muslimDayView.setTextColor(Color.parseColor("#FFFFFF"));

                    dayView.setVisibility(View.GONE);
                    tamilDayView.setVisibility(View.GONE);
                    muslimDayView.setVisibility(View.GONE);
                    dayView.setClickable(false);
                    dayView.setFocusable(false);


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }else {
                // Only the Tamil text is made visible and recoloured again here; the English and
                // Muslim colours were set just above.
                try{
                    tamilDayView.setVisibility(View.VISIBLE);
                    tamilDayView.setTextColor(mContext.getResources().getColor(R.color.tamil_date_clr));
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

            }

            // Today comes from the device clock at bind time, not from selectedDate.
            Calendar today = Calendar.getInstance();
            // This local int hides the todayDate String field inside this method.
            int todayDate = today.get(Calendar.DATE);
            int todayMonth = today.get(Calendar.MONTH);
            int todayYear = today.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, while the parsed cell month is 1-based.
            todayMonth = todayMonth + 1;

            String strTodayDate = String.valueOf(todayDate);
            int recivedYear = Integer.parseInt(yearValue);
            int recevedMonth = Integer.parseInt(monthValue);




            if (dayValue.equalsIgnoreCase(strTodayDate) && todayMonth == recevedMonth && recivedYear == todayYear) {
                try {

                    // Today is highlighted only when a row matched and supplied an English date.
                    if (englishDateValue != null && englishDateValue.length() > 0) {
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_darkgray));

                        gridCellLayout.setBackgroundColor(mContext.getResources().getColor(R.color.ultra_light_grey));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {

                    // first column of each week row is shown in red
                    if (position == 0 || position == 7 || position == 14 ||
                            position == 21 || position == 28 || position == 35 || position == 42) {
                        // Positions that are multiples of 7 form the first column. Because the
                        // grid starts on a Sunday, that column holds Sundays.
                        dayView.setTextColor(mContext.getResources().getColor(R.color.crimson_red));

                    } else {

                        dayView.setTextColor(mContext.getResources().getColor(R.color.english_date_clr));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            try {
                if (strThidhi != null && strThidhi.length() != 0) {
                    // Any non-empty column value loads the icon; empty, null or a thrown load
                    // hides it, so the icon never keeps an old image.
                    MiddlewareInterface.PicassoImageLoadFunc(strThidhi,imgThidhi);

                    imgThidhi.setVisibility(View.VISIBLE);
                } else {
                    imgThidhi.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                imgThidhi.setVisibility(View.GONE);
                e.printStackTrace();
            }


            try {
                if (strMukoortham != null && strMukoortham.length() != 0) {
                    MiddlewareInterface.PicassoImageLoadFunc(strMukoortham,imgMukoortham);

                    imgMukoortham.setVisibility(View.VISIBLE);
                } else {
                    imgMukoortham.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                imgMukoortham.setVisibility(View.GONE);
                e.printStackTrace();
            }

            try {

                if (strSpecial != null && strSpecial.length() != 0) {
                    MiddlewareInterface.PicassoImageLoadFunc(strSpecial,imgSpecial);

                    imgSpecial.setVisibility(View.VISIBLE);
                } else {
                    imgSpecial.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                imgSpecial.setVisibility(View.GONE);
                e.printStackTrace();
            }


            try {
                // Runs after the today and first-column colouring, so a holiday row always ends
                // with red English text, even on today's cell.
                if (holidayYN != null && holidayYN.equalsIgnoreCase("1")) {
                    dayView.setTextColor(mContext.getResources().getColor(R.color.crimson_red));

                }
                // Sets the same English text as above, so a failure earlier in this method cannot
                // leave it unset.
                dayView.setText(englishDateValue);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception ex) {
            // Catches anything thrown in the bind, for example parseInt on a malformed part. The
            // cell is then left drawn only up to that step.
            ex.printStackTrace();
        }


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still used to resolve layout parameters.
        View v = li.inflate(R.layout.monthview_grid_layout, parent, false);

        // The holder's constructor also runs findCellViews, so the shared fields point at this new
        // cell until the next bind resets them.
        MyViewHolder vh=new MyViewHolder(v); // pass the view to View Holder
        return vh;
    }


    /**
     * Callback contract for passing a date string to whoever implements it.
     */
    public interface IMethodCaller {
        void setClickDateFromMonth(String setClickDateFromMonth);
    }


}
