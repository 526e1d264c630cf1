/*
 * Builds the cells of one month grid for a RecyclerView and binds each cell to event data. The
 * constructor moves the supplied calendar to the 1st and calls refreshDays, which fills dayString
 * with one yyyy-MM-dd string per cell. Those strings start with the trailing days of the previous
 * month, so the 1st lands under its weekday. onBindViewHolder parses its cell's string, looks up
 * the matching row in eventRows, fills the English, Tamil and Muslim date labels and an image, and
 * colours the cell. It also installs a click handler that opens HomePage1 for that date once a
 * zoom animation ends. The cell view fields are shared by all cells and are re-pointed on every
 * bind.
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

public class AstamiNavamiAdapter extends RecyclerView.Adapter<AstamiNavamiAdapter.MyViewHolder> {


    /**
     * Set to false each time a cell click starts HomePage1.
     */
    public static Boolean isFirstTime = true;
    /**
     * Copy of month that getMaxP shifts back one month; pmonthmaxset is then cloned from it and
     * stepped forward one day per cell.
     */
    private GregorianCalendar pmonth;
    private GregorianCalendar pmonthmaxset;
    int currentIndex,pageIndex,daysInMonth;
    private Context mContext;
    private Calendar month;

    /**
     * dayString holds one yyyy-MM-dd entry per grid cell in grid order; getClickDateFromMonth
     * receives the same dates as d.M.yyyy without leading zeros.
     */
    private List<String> dayString, getClickDateFromMonth;
    /**
     * Calendar.DAY_OF_WEEK of the month's 1st (Sunday is 1, Saturday is 7), so firstDay - 1 is the
     * number of previous-month cells before it.
     */
    private int firstDay;

    private int maxP;
    private int calMaxP;
    private int mnthlength;
    String todayDate;
    private ArrayList<String> items;
    private String itemvalue;
    private DateFormat df;
    private TextView tamilDayView, dayView, muslimDayView;
    private ImageView imgThidhi;
    private int maxWeeknumber;
    private DatabaseHelper databaseHelper;
    /**
     * Each row is a list read by index: 0 English date, 1 Tamil date, 2 Muslim date, 3 image URL,
     * 4 holy flag, and 7 the "d-M" key matched against a cell.
     */
    private ArrayList eventRows = null;
    private RelativeLayout gridCellLayout, calendarGridLayout;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.monthview_grid_layout, viewGroup, false);

        return new MyViewHolder(itemView);
    }

    /** Points the adapter's cell-view fields at the views of one cell. */
    private void findCellViews(View view) {
        imgThidhi = (ImageView) view.findViewById(R.id.thidhiImg);
        dayView = (TextView) view.findViewById(R.id.date);
        tamilDayView = (TextView) view.findViewById(R.id.tamil_date_id);
        muslimDayView = (TextView) view.findViewById(R.id.muslimdate);
        gridCellLayout = (RelativeLayout) view.findViewById(R.id.gridCellLayout);
        calendarGridLayout = (RelativeLayout) view.findViewById(R.id.calendarGridLayout);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {

        try {
            // The label and layout fields belong to the adapter, not the holder, so they must be
            // re-pointed at this holder's views before any write; otherwise the bind would change
            // whichever cell was found last.
            findCellViews(myViewHolder.itemView);
            String date = dayString.get(position);
            String[] separatedTime = date.split("-");
            // Leading zeros are stripped, so a string ending in -09-07 gives parsedMonth 9 and
            // parsedDate 7.
            String parsedDate = separatedTime[2].replaceFirst("^0*", "");// taking date part
            String parsedMonth= separatedTime[1].replaceFirst("^0*", "");// taking month
            String parsedYear= separatedTime[0].replaceFirst("^0*", "");// taking year

            final String monthdate = parsedDate + "-" + parsedMonth +"-" + parsedYear;

            // The d-M-yyyy string rides on the cell layout so the click handler can read it back
            // from the clicked view.
            gridCellLayout.setTag(R.id.monthdate, monthdate);

            // The lookup key has day and month but no year, so rows match regardless of year. The
            // loop does not break, so when several rows match, the last one wins. All five values
            // stay null when nothing matches.
            String isHolyObj = null, eventImgObj=null, engDateObj=null, tamilDateObj=null, muslimDateObj=null, dateObj = parsedDate + "-" + parsedMonth;

            try{
                for (int k = 0; k < eventRows.size(); k++) {
                    ArrayList listItem = (ArrayList) eventRows.get(k);
                    String currDateObj = (String) listItem.get(7);
                    if (currDateObj != null && currDateObj.length() > 0 && currDateObj.equalsIgnoreCase(dateObj)) {
                        engDateObj = (String) listItem.get(0);
                        tamilDateObj = (String)listItem.get(1);
                        muslimDateObj = (String)listItem.get(2);
                        eventImgObj = (String)listItem.get(3);
                        isHolyObj = (String)listItem.get(4);
                    }
                }

            }catch (Exception e){
                // A failure partway through, such as a short row or a non-String entry, ends the
                // scan but keeps the values already found.
                e.printStackTrace();
            }



            // The image is only requested for a non-empty URL.
            if(eventImgObj!= null && eventImgObj.length()!=0)
                MiddlewareInterface.PicassoImageLoadFunc(eventImgObj,imgThidhi);


            try {
                // With no matching row these labels receive null, which TextView shows as empty
                // text.
                tamilDayView.setText(tamilDateObj);
                dayView.setText(engDateObj);
                muslimDayView.setText(muslimDateObj);

                tamilDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
                dayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
                muslimDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
            }catch (Exception e){
                e.printStackTrace();
            }

            // Base colours; the branches below overwrite them for padding cells, today,
            // first-column days and holy days.
            muslimDayView.setTextColor(mContext.getResources().getColor(R.color.muslim_date_clr));
            dayView.setTextColor(mContext.getResources().getColor(R.color.english_date_clr));

            // Null when no event row matched; the click then still animates but opens nothing.
            final String clickDay = engDateObj;

            gridCellLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        final View view1 = view;

                        // Navigation waits for onAnimationEnd so the zoom plays out before the
                        // page changes.
                        Animator animator = MiddlewareInterface.zoomAnimation1(mContext, view1);

                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                                try {

                                    if(clickDay!= null) {

                                        Context context = view1.getContext();

                                        List<HomeViewModel> homeViewModelObj = null;

                                        // The row count read here decides which dates may be
                                        // opened.
                                        homeViewModelObj =databaseHelper.getHomeViewModel();

                                        final String selectedDate =  (String)view1.getTag(R.id.monthdate);

                                        // While fewer than 100 HomeViewModel rows exist, only
                                        // dates listed in firstInstallDateArr open, and any other
                                        // date shows a toast and returns. With 100 or more rows
                                        // every date that has an event row opens.
                                        if(homeViewModelObj.size() < 100){
                                            if(! MiddlewareInterface.firstInstallDateArr.contains(selectedDate)) {
                                                Toast.makeText(mContext, "Loading please wait", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            // GO_HOMEPAGE is set true right after the activity
                                            // starts, so while it stays true further taps start
                                            // nothing and rapid clicks cannot stack launches.
                                            if(!MiddlewareInterface.GO_HOMEPAGE ) {
                                                isFirstTime = false;
                                                Intent intent = new Intent(mContext, HomePage1.class);
                                                // Needed so startActivity works when the context is
                                                // not an Activity.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                Bundle b = new Bundle();
                                                b.putInt("flag", 5);
                                                b.putInt("goflag", 111);
                                                // selectdate carries the d-M-yyyy tag, not the
                                                // yyyy-MM-dd cell string.
                                                b.putString("selectdate", selectedDate);
                                                intent.putExtras(b);
                                                context.startActivity(intent);
                                                MiddlewareInterface.GO_HOMEPAGE = true;
                                            }

                                        }else {

                                            if(!MiddlewareInterface.GO_HOMEPAGE ) {
                                                isFirstTime = false;
                                                Intent intent = new Intent(mContext, HomePage1.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                Bundle b = new Bundle();
                                                b.putInt("flag", 5);
                                                b.putInt("goflag", 111);
                                                b.putString("selectdate", selectedDate);
                                                intent.putExtras(b);
                                                context.startActivity(intent);
                                                MiddlewareInterface.GO_HOMEPAGE = true;
                                            }

                                        }


                                    }
                                }catch (Exception e){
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

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });


            // Padding cells are drawn in white. Leading case: if the 1st is a Wednesday, firstDay
            // is 4 and positions 0-2 hold the last three days of the previous month, so they are
            // blanked. Position 3 also passes position < firstDay, but it holds day 1 and fails
            // the > 1 test. The next branch treats positions above 28 that show days below 7 as
            // next-month cells; a current-month day below 7 never sits that far down.
            if (Integer.parseInt(parsedDate) > 1 && position < firstDay) {
                // ACCOUNT FOR SPACING
                try {
                    dayView.setTextColor(Color.parseColor("#FFFFFF"));
                    tamilDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    muslimDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    dayView.setClickable(false);
                    dayView.setFocusable(false);
                    tamilDayView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (Integer.parseInt(parsedDate) < 7 && position > 28) {
                // ACCOUNT FOR SPACING
                try {
                    dayView.setTextColor(Color.parseColor("#FFFFFF"));
                    tamilDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    muslimDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    dayView.setClickable(false);
                    dayView.setFocusable(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                try {
                    // A view previously bound as a leading padding cell still has the Tamil label
                    // GONE, so it is made visible again here.
                    tamilDayView.setVisibility(View.VISIBLE);
                    tamilDayView.setTextColor(mContext.getResources().getColor(R.color.tamil_date_clr));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            Calendar calendar = Calendar.getInstance();
            int mYear = calendar.get(Calendar.YEAR);
            int mMonth = calendar.get(Calendar.MONTH);
            int mDay = calendar.get(Calendar.DAY_OF_MONTH);

            String day = String.valueOf(mDay) ;
            String curYear = parsedYear;
            String curMonth = parsedMonth;

            int yearInt = Integer.parseInt(curYear);
            int monthInt = Integer.parseInt(curMonth);
            // Calendar.MONTH is zero-based, so it is raised by one to compare with parsedMonth,
            // which runs 1-12.
            mMonth++;
            // Neither side has leading zeros, so String.valueOf(mDay) compares directly with
            // parsedDate.
            if (parsedDate.equalsIgnoreCase(day) && (mMonth == monthInt) && (yearInt == mYear))  {

                try {
                    // Today is only highlighted when an event row supplied its English date.
                    if (engDateObj != null && engDateObj.length()> 0) {
                        // mark current day as focused
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_darkgray));
                        gridCellLayout.setBackgroundColor(mContext.getResources().getColor(R.color.ultra_light_grey));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Positions that are multiples of 7 form the first column. The padding is counted
                // from DAY_OF_WEEK with Sunday as 1, so that column is Sunday, and those dates are
                // drawn red.
                if(position == 0 || position==7 || position==14 || position==21 || position==28 || position==35 || position==42){
                    dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_red));
                }
                else{
                    calendarGridLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_blue));

                }

            }

            try {
                // Applied last so a holy flag of "1" turns the date red even when the cell is
                // today or a weekday.
                if(isHolyObj != null && isHolyObj.equalsIgnoreCase("1")){
                    dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_red));
                }

                dayView.setText(engDateObj);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The item count is the number of cells refreshDays produced.
        Log.d("Adapter size",dayString.size()+"");
        return dayString.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    /**
     * The passed calendar is kept by reference and changed in place: its day is set to 1 before
     * refreshDays, which relies on the weekday of the 1st.
     */
    public AstamiNavamiAdapter(Context context, ArrayList<ArrayList<String>> eventRows, int curIndex, GregorianCalendar monthCalendar) {

        try {
            this.eventRows = eventRows;
            this.mContext = context;
            databaseHelper = new DatabaseHelper(this.mContext);
            pageIndex = curIndex;

            dayString = new ArrayList<String>();
            getClickDateFromMonth = new ArrayList<String>();
            // Sets the JVM-wide default locale, which also governs the default-locale todayDate
            // formatter below.
            Locale.setDefault(Locale.US);
            month = monthCalendar;
            mContext = context;
            month.set(GregorianCalendar.DAY_OF_MONTH, 1);
            this.items = new ArrayList<String>();
            df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            refreshDays();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Moves pmonth to the month before month and returns that month's length. January wraps to
     * December of the previous year; any other month drops by one. pmonth is cloned from month,
     * whose day is 1, so the shift never spills into another month. For example, a March grid
     * gives February and 28 or 29.
     */
    private int getMaxP() {
        int maxP;
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            pmonth.set(month.get(GregorianCalendar.YEAR) - 1,
                    month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            pmonth.set(GregorianCalendar.MONTH,
                    month.get(GregorianCalendar.MONTH) - 1);
        }
        maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

        return maxP;
    }

    public void refreshDays() {
        try {
            // clear items
            items.clear();
            dayString.clear();
            Locale.setDefault(Locale.US);
            // Must be cloned before getMaxP, which reads and moves pmonth.
            pmonth = (GregorianCalendar) month.clone();
            // month start day. ie; sun, mon, etc
            firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
            // finding number of weeks in current month.
            maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
            // allocating maximum row number for the gridview.
            mnthlength = maxWeeknumber * 7;
            maxP = getMaxP(); // previous month maximum day 31,30....
            // Example: if the previous month has 30 days and firstDay is 4, calMaxP is 27, so the
            // cursor starts on the 28th and the grid begins 28, 29, 30, then 1. When the 1st is a
            // Sunday, calMaxP equals maxP, and day maxP + 1 rolls over leniently to the 1st
            // itself, leaving no leading cells.
            calMaxP = maxP - (firstDay - 1);// calendar offday starting 24,25 ...

            pmonthmaxset = (GregorianCalendar) pmonth.clone();
            // setting offdays to in the array
            pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);
            daysInMonth = month.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

                if (mnthlength == 28) {
                    mnthlength = 42;
                }

            // The cell count comes from this helper, given the year, the zero-based month and the
            // month's length.
            mnthlength = MiddlewareInterface.getMaxNoOfDaysInMonth(month.get(GregorianCalendar.YEAR),month.get(GregorianCalendar.MONTH),1,month.getActualMaximum(GregorianCalendar.DAY_OF_MONTH));

            // Each pass records the cursor's date and then moves it one day ahead. add(DATE, 1)
            // carries across month and year ends, so trailing cells continue into the next month.
            for (int i = 0; i < mnthlength; i++) {

                itemvalue = df.format(pmonthmaxset.getTime());
                String temp[] = itemvalue.split("-");

                String parsedDate = temp[2].replaceFirst("^0*", "");// taking date part
                String parsedMonth= temp[1].replaceFirst("^0*", "");// taking month
                String parsedYear= temp[0].replaceFirst("^0*", "");// taking year

                // Same date in d.M.yyyy form without leading zeros.
                getClickDateFromMonth.add(parsedDate.concat(".").concat(parsedMonth).concat(".").concat(parsedYear));

                currentIndex = 0;
                pmonthmaxset.add(GregorianCalendar.DATE, 1);
                dayString.add(itemvalue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner rather than static, so its constructor can call the adapter's findCellViews.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView year;

        public MyViewHolder(View view) {
            super(view);
            findCellViews(view);
        }



    }
}
