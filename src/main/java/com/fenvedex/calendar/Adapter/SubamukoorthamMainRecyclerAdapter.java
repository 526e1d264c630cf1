/*
 * Builds a month grid of calendar cells for a RecyclerView and fills each cell from rows passed in
 * at construction. The constructor moves the given month to its first day and then calls
 * refreshDays. refreshDays fills dayString with one yyyy-MM-dd string per cell, starting on the
 * Sunday on or before the first, for a cell count taken from MiddlewareInterface. onBindViewHolder
 * parses a cell's date and looks up the row whose day-month key matches. It then sets the cell's
 * texts, colours and icons, plus a click listener that opens HomePage1 for that date after a zoom
 * animation. getMaxP works on the pmonth calendar, so refreshDays must set pmonth before it calls
 * getMaxP.
 */
package com.fenvedex.calendar.Adapter;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
 * View fields below are overwritten on every bind, so they always point at the views of the cell
 * bound most recently.
 */
public class SubamukoorthamMainRecyclerAdapter extends RecyclerView.Adapter<SubamukoorthamMainRecyclerAdapter.MyViewHolder> {
    Context mContext;
    /**
     * Each row is a list of strings. Index 9 holds a day-month key such as 5-3, and indexes 0 to 6
     * hold the title, Tamil day, Muslim day, thidhi image, mukoortham image, special image and
     * holiday flag.
     */
    ArrayList rowDataList;
    private RelativeLayout monthLayout;
    int startIndex;
    private GregorianCalendar pmonth; // calendar instance for previous month

    /**
     * calendar instance for previous month for getting complete view
     */
    private GregorianCalendar pmonthmaxset;
    private GregorianCalendar selectedDate;
    private int firstDay;
    private int maxWeeknumber;
    private int maxP;
    private int calMaxP;
    private int mnthlength;
    private String itemvalue, curentDateString;
    private DateFormat df;
    private ArrayList<String> items;
    int cellIndex;
public RelativeLayout gridCellLayout,calendarGridLayout;
    String todayDateString;
    /**
     * Same Calendar object the caller passed in, not a copy, so changes made here are visible to
     * the caller.
     */
    private Calendar month;
    private List<String>
            listEngDate,
            listMuslimDate,
            listTamilDate;
    /**
     * One yyyy-MM-dd string per grid cell, filled by refreshDays; its size is the adapter's item
     * count.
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
     * Each cell date in d.M.yyyy form without leading zeros, for example 5.3.2024. refreshDays
     * appends to it without clearing it first.
     */
    private List<String> getClickDateFromMonth;
   private ImageView imgThidhi,imgMukoortham,imgSpecial,imgReminder;
    private View viewFestivalLine;
    private TextView tamilDayView,dayView,muslimDayView;
    private String setClickDateFromMonth;
int daysInMonth;
/**
 * Rows whose index 0 is an event title and index 3 an image; a cell shows a special icon only when
 * its title matches one of these rows.
 */
ArrayList specialDayList;
    DatabaseHelper dbHelper;
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.monthview_grid_layout, parent,  false);
        return new MyViewHolder(view);
    }


    /**
     * Returning the position gives every position its own view type, so a holder is only ever
     * rebound to the position it was made for. Colours and backgrounds set on a cell therefore
     * stay with that position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * The cell views are stored in holder fields, and onBindViewHolder copies them into the
     * adapter fields it writes through.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView gridDate, genre, year;
        private ImageView imgThidhi,imgMukoortham,imgSpecial,imgReminder;
        private TextView tamilDayView,dayView,muslimDayView;
        private RelativeLayout gridCellLayout,calendarGridLayout;

        public MyViewHolder(View view) {
            super(view);
        view.getHeight();
        imgThidhi=(ImageView)view.findViewById(R.id.thidhiImg);
         imgMukoortham=(ImageView)view.findViewById(R.id.mukoorthamImg);
         imgSpecial=(ImageView)view.findViewById(R.id.specialImg);
        imgReminder=(ImageView)view.findViewById(R.id.alarmImgCell);

        dayView=(TextView)view.findViewById(R.id.date);
        tamilDayView=(TextView)view.findViewById(R.id.tamil_date_id);
        muslimDayView=(TextView)view.findViewById(R.id.muslimdate);

        // Both layout fields look up the same id, so they refer to the same view.
        gridCellLayout=(RelativeLayout)view.findViewById(R.id.calendarGridLayout);
            calendarGridLayout=(RelativeLayout)view.findViewById(R.id.calendarGridLayout);
        }
    }


    /**
     * Works in stages: read the cell date, find the matching row, then set the click action,
     * texts, colours and icons. Each stage is wrapped in a try, so a failure is printed and skips
     * only the rest of its enclosing block.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The rest of this method writes through these adapter fields, so they must be copied from
        // the holder before anything else runs.
        imgThidhi = holder.imgThidhi;
        imgMukoortham = holder.imgMukoortham;
        imgSpecial = holder.imgSpecial;
        imgReminder = holder.imgReminder;
        tamilDayView = holder.tamilDayView;
        dayView = holder.dayView;
        muslimDayView = holder.muslimDayView;
        gridCellLayout = holder.gridCellLayout;
        calendarGridLayout = holder.calendarGridLayout;
        String eventTitle = null;
        String dayStr = null;
        String dayStr1 = null;
        String yearFull = null;
        try {

            // For 2024-03-05 this yields dayStr 5, dayStr1 3 and yearFull 2024 once leading zeros
            // are stripped. An entry of length one or less leaves all three null.
            if(dayString.get(position).length()>1) {
                String[] separatedTamilDate = dayString.get(position).split("-");
                dayStr = separatedTamilDate[2];
                dayStr1 = separatedTamilDate[1];
                dayStr = dayStr.replaceFirst("^0*", "");
                dayStr1 = dayStr1.replaceFirst("^0*", "");
                yearFull = separatedTamilDate[0];
                yearFull = yearFull.replaceFirst("^0*", "");
            }else{
                dayStr=null;
                dayStr1=null;
                yearFull=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try{

            String tamilDay = null;
            String muslimDay = null;
            String thidhiImg = null;
            String mukoorthamImg = null;
            String specialImg = null;
            String holiday = null;

            // find the row for this cell's day-month and the matching special day icon
            try {
                // The key holds only day and month, for example 5-3, so a row matches regardless
                // of year. The loop does not stop at a match, so the last matching row wins.
                String  filterFIleld= dayStr+"-"+dayStr1;

                for(int icount=0;icount<rowDataList.size();icount++){

               ArrayList  homeViewModel=(ArrayList) rowDataList.get(icount);

               String  filedDateTamil=(String)homeViewModel.get(9);


                    if(filedDateTamil!=null&&filedDateTamil.length()>0) {
                        if(filedDateTamil.equalsIgnoreCase(filterFIleld)){

                           eventTitle  = (String)homeViewModel.get(0);
                                    tamilDay  = (String)homeViewModel.get(1);
                                    muslimDay  = (String)homeViewModel.get(2);
                                            thidhiImg  = (String)homeViewModel.get(3);
                                    mukoorthamImg  = (String)homeViewModel.get(4);
                                    specialImg  = (String)homeViewModel.get(5);
                                    holiday  = (String)homeViewModel.get(6);
                                    boolean showSpecailViewFlag =false;
                            // The row's own special image is always replaced here. It takes index
                            // 3 of a specialDayList entry whose title matches, and becomes empty
                            // when nothing matches or the list is null or empty.
                            if(specialDayList!=null&&specialDayList.size()!=0) {
                                for (int iCount = 0; iCount < specialDayList.size(); iCount++) {

                                    ArrayList  homeViewModel1=(ArrayList) specialDayList.get(iCount);
                                    String eventTitle1 = (String)homeViewModel1.get(0);

                                    if (eventTitle.equalsIgnoreCase(eventTitle1)) {

                                        specialImg=(String)homeViewModel1.get(3);
                                            showSpecailViewFlag=true;

                                    }

                                }
                                if(showSpecailViewFlag==false){

                                    specialImg="";
                                }
                            }else{

                                specialImg="";
                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Stores the date as d-M-yyyy, for example 5-3-2024, and the click handler reads it
            // back from the view. A null part becomes the text null.
            String tempengdate = dayStr+"-"+dayStr1+"-"+yearFull;
            gridCellLayout.setTag(R.id.monthdate, tempengdate); /** stores the cell's date on the layout */

            // Copied into a final local so the listener can use it. A cell with no matched row has
            // a null title, and clicking it does nothing beyond the animation.
            final String clickedTitle = eventTitle;

            gridCellLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View view) {
                    try {
                        // Navigation happens in onAnimationEnd, so the screen opens only after the
                        // zoom animation finishes.
                        MiddlewareInterface.zoomAnimation1(mContext, view).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    if (clickedTitle != null) {
                                           List<HomeViewModel> homeViewModel = null;
                                        homeViewModel = dbHelper.getHomeViewModel();
                                        String item = (String) view.getTag(R.id.monthdate);
                                        Context c = view.getContext();
                                        // With fewer than 100 database rows, a date opens only if
                                        // MiddlewareInterface.firstInstallDateArr contains it; any
                                        // other date shows a loading toast. At 100 rows or more,
                                        // every clicked date opens.
                                        if (homeViewModel.size() < 100) {
                                            if (MiddlewareInterface.firstInstallDateArr.contains(item)) {
                                                Intent intent = new Intent(mContext, HomePage1.class);
                                                // NEW_TASK lets startActivity succeed even when the
                                                // context is not an Activity.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("flag", 5);
                                                bundle.putInt("goflag", 111);
                                                bundle.putString("selectdate", item);
                                                bundle.putBoolean("isFirstTime", false);
                                                intent.putExtras(bundle);
                                                c.startActivity(intent);
                                            } else {
                                                Toast.makeText(mContext, "Loading please wait", Toast.LENGTH_SHORT).show();
                                            }
                                        } else{
                                            Intent intent = new Intent(mContext, HomePage1.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("flag", 5);
                                            bundle.putInt("goflag", 111);
                                            bundle.putString("selectdate", item);
                                            bundle.putBoolean("isFirstTime", false);
                                            intent.putExtras(bundle);
                                        c.startActivity(intent);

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


            tamilDayView.setText(tamilDay);
            dayView.setText(eventTitle);
            muslimDayView.setText(muslimDay);
            /** font style*/
            tamilDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, 1);
            dayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, 1);
            muslimDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, 1);
            // If dayStr, dayStr1 or yearFull is null, concat throws here. The outer catch then
            // skips all colour and icon setup for the cell, although the texts above are already
            // set.
            setClickDateFromMonth = dayStr.concat(dayStr1).concat(yearFull);
            muslimDayView.setTextColor(mContext.getResources().getColor(R.color.muslim_date_clr));
            dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_blue));
            tamilDayView.setTextColor(mContext.getResources().getColorStateList(R.color.tamil_date_clr));

            /********* today highlight *******************************/

            Calendar calendar = Calendar.getInstance();
            int today_date = calendar.get(Calendar.DAY_OF_MONTH);
            int today_month = calendar.get(Calendar.MONTH);
            int today_year = calendar.get(Calendar.YEAR);
            String today_date_string = String.valueOf(today_date);

            String temp_date = null, temp_month = null, temp_year = null;

            temp_year =yearFull;
            int yearInt = Integer.parseInt(temp_year);
            temp_month=dayStr1;
            int monthInt = Integer.parseInt(temp_month);
            temp_date = dayStr;

            // Calendar.MONTH is zero-based, hence the +1. The day is compared as text with no
            // leading zeros on either side, for example 5 against 5.
            if ((temp_date.equalsIgnoreCase(today_date_string)) && (today_month + 1 == monthInt)
                    && (yearInt == today_year))
            {
                try {

                    // Only a cell with a non-empty title gets the today colours; an untitled today
                    // cell keeps the blue set above.
                    if (eventTitle != null) {
                        if (eventTitle.length() > 0) {
                            dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_darkgray));
                            gridCellLayout.setBackgroundColor(mContext.getResources().getColor(R.color.ultra_light_grey));

                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // first column of each week row is shown in red
                if ((position == 0) || (position == 7) || (position == 14) || (position == 21) || (position == 28) || (position == 35) || (position == 42)) {
                    dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_red));
                } else {
                    dayView.setTextColor( mContext.getResources().getColorStateList(R.color.month_txt_highlight_blue));

                }
            }

            /** set icons  to the grid cell  and if no image then hide the image **/

            try{
                // Each icon that is present turns the day text green, overriding the today, Sunday
                // or blue colour set earlier. A missing icon is set to GONE, so it takes no space.
                if ((thidhiImg != null) && (thidhiImg.length()!=0) ) {
                    MiddlewareInterface.PicassoImageLoadFunc(thidhiImg,imgThidhi);
                    imgThidhi.setVisibility(View.VISIBLE);
                    dayView.setTextColor(mContext.getResources().getColorStateList((R.color.month_txt_highlight_green)));
                }else{

                    imgThidhi.setVisibility(View.GONE);
                }
            }catch(Exception e1){
                imgThidhi.setVisibility(View.GONE);
                e1.printStackTrace();

            }
            try{
                if ((mukoorthamImg != null) && (mukoorthamImg.length()!=0) ) {
                    MiddlewareInterface.PicassoImageLoadFunc(mukoorthamImg,imgMukoortham);
                    imgMukoortham.setVisibility(View.VISIBLE);

                    dayView.setTextColor(mContext.getResources().getColorStateList((R.color.month_txt_highlight_green)));
                }else{

                    imgMukoortham.setVisibility(View.GONE);
                }
            }catch(Exception e1){
                imgMukoortham.setVisibility(View.GONE);
                e1.printStackTrace();

            }
            try{
                // Unlike the other two icons, the special image also rejects the literal text null
                // and any single-character value.
                if ((specialImg != null) && (specialImg.length()>1)&&(!specialImg.equalsIgnoreCase("null"))&&
                        (!specialImg.equalsIgnoreCase(""))) {
                    MiddlewareInterface.PicassoImageLoadFunc(specialImg,imgSpecial);
                    imgSpecial.setVisibility(View.VISIBLE);

                    dayView.setTextColor(mContext.getResources().getColorStateList((R.color.month_txt_highlight_green)));
                }else{

                    imgSpecial.setVisibility(View.GONE);
                }
            }catch(Exception e1){
                imgSpecial.setVisibility(View.GONE);
                e1.printStackTrace();

            }
            try{
                // The holiday flag 1 is checked last, so its red overrides the green set by any
                // icon.
                if(holiday!=null&&holiday.equalsIgnoreCase("1")) {

                    dayView.setTextColor(mContext.getResources().getColorStateList((R.color.month_txt_highlight_red)));
                }
                dayView.setText(eventTitle);
            }catch(Exception e1){
                e1.printStackTrace();
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Moves pmonth to the month before month and returns that month's length; for example, January
     * 2024 gives December 2023 and 31. pmonth must already be a copy of month on day 1, as
     * refreshDays makes it, so changing the month cannot spill into the next one. Any exception
     * returns 0.
     */
    private int getMaxP() {
        int maxP = 0;
        try {

            // January is handled by setting December of the previous year directly, instead of
            // subtracting one from the month.
            if (month.get(GregorianCalendar.MONTH)
                    == month.getActualMinimum(GregorianCalendar.MONTH)) {
                pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
                        month.getActualMaximum(GregorianCalendar.MONTH), 1);
            } else {
                pmonth.set(GregorianCalendar.MONTH,
                        month.get(GregorianCalendar.MONTH) - 1);
            }

            maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return maxP;
    }

    /**
     * ctcList1 becomes specialDayList. The cell dates are built here through refreshDays, so the
     * item count is known before the first bind.
     */
    public SubamukoorthamMainRecyclerAdapter(Context mContext , ArrayList<ArrayList<String>> rowDataList, int startIndex, GregorianCalendar month,ArrayList<ArrayList<String>> ctcList1) {

        this.rowDataList = rowDataList;
        this.mContext = mContext;
        this.startIndex = startIndex;

        dbHelper = new DatabaseHelper(mContext);
        listEngDate = new ArrayList<>();
        listMuslimDate = new ArrayList<>();
        listTamilDate = new ArrayList<>();
        dayString = new ArrayList<>();
        dayStringTamil = new ArrayList<>();
        dayMugurtham = new ArrayList<>();
        dayKirthigai = new ArrayList<>();
        dayAmavasai = new ArrayList<>();
        dayPournami = new ArrayList<>();
        dayHolidays = new ArrayList<>();
        dayFestival = new ArrayList<>();
        getClickDateFromMonth = new ArrayList<>();

        // Changes the default locale for the whole process, not just this adapter. The
        // SimpleDateFormat without a locale below therefore also formats in US style.
        Locale.setDefault(Locale.US);
        this.month = month;
        this.specialDayList = ctcList1;
        // Cloned before month is moved to day 1, so selectedDate and curentDateString keep the day
        // the caller passed in.
        selectedDate=(GregorianCalendar)month.clone();

        this.mContext = mContext;
        // this.month is the caller's object, so the caller's calendar also moves to day 1.
        this.month.set(GregorianCalendar.DAY_OF_MONTH, 1);
        this.items = new ArrayList<>();
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        curentDateString = df.format(selectedDate.getTime());

        todayDateString  = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        refreshDays();
    }

    @Override
    public int getItemCount() {
     return dayString.size();
    }


    /**
     * Rebuilds dayString from month; it does not notify RecyclerView of the change itself.
     */
    public void refreshDays() {
        // clear items
        items.clear();
        dayString.clear();
        Locale.setDefault(Locale.US);
        pmonth = (GregorianCalendar) month.clone();


        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. month is on day 1 here, so this is
        // the weekday of the first.
        firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);

        maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);

        mnthlength = maxWeeknumber * 7;
        maxP = getMaxP();

        // For March 2024 the first is a Friday, so firstDay is 6. February has 29 days, so calMaxP
        // is 29 - 5 = 24, and the grid starts on 25 February, the Sunday before. When the first is
        // a Sunday, calMaxP + 1 is one past the previous month's end, and the lenient calendar
        // rolls it over to the first itself.
        calMaxP = maxP - (firstDay - 1);

        pmonthmaxset = (GregorianCalendar) pmonth.clone();

        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);


        daysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);


        if(mnthlength==28){
            mnthlength=42;
        }


        // The loop's cell count comes from this call, which replaces the week-based length
        // computed above.
        mnthlength = MiddlewareInterface.getMaxNoOfDaysInMonth(month.get(GregorianCalendar.YEAR), month.get(GregorianCalendar.MONTH), 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));


        // Each pass records the current date and then advances pmonthmaxset by one day, so cell n
        // is n days after the grid's start date.
        for (int n = 0; n < mnthlength; n++) {
            itemvalue = df.format(pmonthmaxset.getTime());

            String[] separatedTamilDate = itemvalue.split("-");
            String dayStr = separatedTamilDate[2];
            String monthNum = separatedTamilDate[1];
            String yearStr = separatedTamilDate[0];
            dayStr = dayStr.replaceFirst("^0*", "");
            monthNum = monthNum.replaceFirst("^0*", "");
            yearStr = yearStr.replaceFirst("^0*", "");

            // For 2024-03-05 this builds 5.3.2024.
            String tempsetClickDateFromMonth = dayStr.concat(".").concat(monthNum).concat(".").concat(yearStr);
            getClickDateFromMonth.add(tempsetClickDateFromMonth);

            cellIndex = 0;
            pmonthmaxset.add(GregorianCalendar.DATE, 1);
            dayString.add(itemvalue);
        }

    }


}
