/*
 * Backs a RecyclerView month grid. The constructor moves the given calendar to day 1, and
 * refreshDays fills dayString with one yyyy-MM-dd string per cell, starting on the Sunday on or
 * before the 1st. onBindViewHolder parses each cell's date, finds its event row by a day-month
 * key, and fills the English, Tamil and Muslim texts, three icons and the colours. Cells that
 * belong to neighbouring months are hidden by position, and today and the Sunday column get their
 * own colours unless the row's day flag overrides them. Tapping a cell plays a zoom animation;
 * when it ends, HomePage1 may open for that date, gated by the shared
 * MiddlewareInterface.GO_HOMEPAGE flag and a database row count.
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

public class TestRecyclerViewAdapter extends
        RecyclerView.Adapter<TestRecyclerViewAdapter.MyViewHolder> {
    /**
     * Number of days in the displayed month, set by refreshDays.
     */
    int daysInMonth;
    String todayDateString;
    /**
     * Raw list of event rows; each element is read as an ArrayList<String> with the "d-m" key at
     * index 9, display texts at 0–2, image paths at 3–5 and a day flag at 6.
     */
    ArrayList monthEvents;
    DatabaseHelper databaseHelper;
    private Context mContext;
    private Calendar month;
     /**
      * These view fields belong to the adapter, not to a holder. Each MyViewHolder constructor
      * overwrites them, and onBindViewHolder points them at the bound holder's views before
      * writing to them.
      */
     private ImageView imgReminder,imgThidhi,imgMukoortham,imgSpecial;


    RelativeLayout dateLayout;
    private TextView dayView,tamilDayView,muslimDayView;
    private RelativeLayout monthLayout;
    public RelativeLayout calendarGridLayout;
    public RelativeLayout gridCellLayout;

    private String itemvalue, curentDateString;
    private DateFormat df;
    private GregorianCalendar pmonth; // calendar instance for previous month

    /**
     * calendar instance for previous month for getting complete view
     */
    private GregorianCalendar pmonthmaxset;
    /**
     * Cloned before the constructor moves month to day 1, so it keeps the day the caller passed.
     */
    private GregorianCalendar selectedDate;
    /**
     * firstDay is DAY_OF_WEEK of the 1st (Sunday = 1), so the grid has firstDay - 1 leading cells
     * from the previous month.
     */
    private int firstDay, maxWeeknumber;
    private int maxP;
    private int calMaxP;
    /**
     * Number of grid cells that refreshDays generates.
     */
    private int mnthlength;
    int dayIndex;
    int gridPosition;


    private List<String> listEngDate,listMuslimDate,listTamilDate;
    public TestRecyclerViewAdapter(Context mContext,
                                   ArrayList<ArrayList<String>> datesxml, int i, GregorianCalendar month) {
        // The list is kept as passed, so later changes to the caller's list show up on the next
        // bind.
        monthEvents = datesxml;
        this.mContext = mContext;
        gridPosition = i;
        databaseHelper = new DatabaseHelper(mContext);

        listEngDate = new ArrayList<>();
        listMuslimDate = new ArrayList<>();
        listTamilDate = new ArrayList<>();
        dayString = new ArrayList<>(); // local date
        dayStringTamil = new ArrayList<>(); // Tamil Date
        dayMugurtham = new ArrayList<>(); // Month Mugurtham
        dayKirthigai = new ArrayList<>(); // Khyrtigai Month
        dayAmavasai = new ArrayList<>(); // Amavasai Desc
        dayPournami = new ArrayList<>(); // Pournami Desc
        dayHolidays = new ArrayList<>(); // Holidays
        dayFestival = new ArrayList<>(); // festivals
        getClickDateFromMonth = new ArrayList<>(); // set notice date

        // Changes the default locale for the whole process; the date format at the todayDateString
        // line has no explicit locale and relies on this.
        Locale.setDefault(Locale.US);
        this.month = month;

        selectedDate = (GregorianCalendar) month.clone();
        this.mContext = mContext;
        // This changes the caller's calendar object too, because this.month is the same instance
        // rather than a copy. getMaxP relies on day 1 so that the month arithmetic cannot roll
        // past a short month.
        this.month.set(GregorianCalendar.DAY_OF_MONTH, 1);


        this.items = new ArrayList<String>();
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Formats the original selected day, e.g. "2024-03-15", not the 1st.
        curentDateString = df.format(selectedDate.getTime());

        todayDateString  = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // Must come last: refreshDays uses df, items, dayString and month set above.
        refreshDays();
    }




    @Override
    public int getItemCount() {
        // One cell per date string built by refreshDays, so the count includes the spill-over
        // days.
        return dayString.size();
    }

    @Override
    public TestRecyclerViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // attachToRoot is false because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.monthview_grid_layout, parent, false);

        MyViewHolder holder = new MyViewHolder(v);


        return holder;
    }

    /**
     * Returning the position makes each position its own view type, so a recycled holder is only
     * ever reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {


            return position;

    }
    /**
     * Date of the most recently bound cell as day, month and year joined with no separators.
     */
    private String setClickDateFromMonth;
    /** Points the adapter's cell-view fields at the views of one cell. */
    private void findCellViews(View view) {
        imgThidhi = (ImageView) view.findViewById(R.id.thidhiImg);
        imgMukoortham = (ImageView) view.findViewById(R.id.mukoorthamImg);
        imgSpecial = (ImageView) view.findViewById(R.id.specialImg);
        imgReminder = view.findViewById(R.id.alarmImgCell);
        dayView = (TextView) view.findViewById(R.id.date);
        dateLayout = (RelativeLayout) view.findViewById(R.id.dateLayout);
        tamilDayView = (TextView) view.findViewById(R.id.tamil_date_id);
        muslimDayView = (TextView) view.findViewById(R.id.muslimdate);
        gridCellLayout = (RelativeLayout) view.findViewById(R.id.gridCellLayout);
        calendarGridLayout = (RelativeLayout) view.findViewById(R.id.calendarGridLayout);
    }

    @Override
    public void onBindViewHolder(TestRecyclerViewAdapter.MyViewHolder holder, int position) {
        try{
            // Needed because the adapter's view fields may still point at whichever holder was
            // created or bound last.
            findCellViews(holder.itemView);
            // dayString entries are yyyy-MM-dd, so s[0] is the year, s[1] the month and s[2] the
            // day.
            String[] s = dayString.get(position).split("-");
            // Leading zeros are stripped so "05" becomes "5", matching the unpadded keys in the
            // event rows.
            String setEventDate = s[2].replaceFirst("^0*", "");
            String setEventMonth = s[1].replaceFirst("^0*", "");
            String setEventYear = s[0].replaceFirst("^0*", "");

            String img_thidhi_path = null, img_mukoortham_path = null, img_special_path = null,strEngEvent= null,strTamilEvent= null,strMuslimEvent= null,dayFlag= null;

            try {
                // Key such as "5-3" for 5 March; the year plays no part in the lookup.
                String date = setEventDate+ "-" + setEventMonth;
                // The scan does not stop at a match, so when several rows share a key, the last
                // one wins; rows with an empty key are skipped.
                for (int i = 0; i < this.monthEvents.size(); i++) {
                    ArrayList<String> monthEventArrayList = (ArrayList<String>) this.monthEvents.get(i);
                    String monthEventDate = monthEventArrayList.get(9);
                    if (monthEventDate != null && monthEventDate.length() > 0) {

                        if (monthEventDate.equalsIgnoreCase(date)) {
                            strEngEvent = monthEventArrayList.get(0);
                            strTamilEvent = monthEventArrayList.get(1);
                            strMuslimEvent = monthEventArrayList.get(2);
                            img_thidhi_path= monthEventArrayList.get(3);
                            img_mukoortham_path= monthEventArrayList.get(4);
                            img_special_path= monthEventArrayList.get(5);
                            dayFlag= monthEventArrayList.get(6);

                        }
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

            try{
                // An empty or null path leaves the ImageView untouched rather than clearing it.
                if(img_thidhi_path != null && img_thidhi_path.length() != 0) {
                    MiddlewareInterface.PicassoImageLoadFunc(img_thidhi_path,imgThidhi);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

            try{
                if(img_mukoortham_path != null && img_mukoortham_path.length() != 0) {
                    MiddlewareInterface.PicassoImageLoadFunc(img_mukoortham_path,imgMukoortham);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

            try{
                if(img_special_path != null && img_special_path.length() != 0) {
                    MiddlewareInterface.PicassoImageLoadFunc(img_special_path,imgSpecial);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }


            // Stored on the cell as "d-m-yyyy", e.g. "5-3-2024", and read back from the clicked
            // view when the animation ends.
            String birthday = setEventDate+ "-" + setEventMonth +"-"+setEventYear;
            gridCellLayout.setTag(R.id.monthdate, birthday);
            // Copied into a final local so the anonymous listener can capture it.
            final String engEvent = strEngEvent;
            gridCellLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        Animator animator = MiddlewareInterface.zoomAnimation1(mContext, view);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try{
                                    // Cells with no matched event row still animate but navigate
                                    // nowhere.
                                    if(engEvent != null) {

                                            // GO_HOMEPAGE is a static flag shared with other code;
                                            // while it is false, the first navigation is gated by
                                            // the database check below.
                                            if (!MiddlewareInterface.GO_HOMEPAGE) {
                                                Context context = view.getContext();
                                                List<HomeViewModel> homeViewModel = databaseHelper.getHomeViewModel();
                                                String selectDate = (String) view.getTag(R.id.monthdate);

                                                // With fewer than 100 rows, navigation happens only
                                                // for dates in firstInstallDateArr; other dates show
                                                // a toast instead.
                                                if (homeViewModel.size() < 100) {
                                                    if (MiddlewareInterface.firstInstallDateArr.contains(selectDate)) {

                                                        Intent intent = new Intent(mContext, HomePage1.class);
                                                        // Lets the activity start from mContext even when it
                                                        // is not an Activity context.
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putInt("flag", 5);
                                                        bundle.putInt("goflag", 111);
                                                        bundle.putString("selectdate", selectDate);
                                                        bundle.putBoolean("isFirstTime", false);
                                                        intent.putExtras(bundle);
                                                        context.startActivity(intent);
                                                        // Setting the flag makes later taps take the direct
                                                        // branch below and skip the database read.
                                                        MiddlewareInterface.GO_HOMEPAGE = true;

                                                    } else {
                                                        Toast.makeText(mContext, "Loading please wait", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {

                                                    Intent intent = new Intent(mContext, HomePage1.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("flag", 5);
                                                    bundle.putInt("goflag", 111);
                                                    bundle.putString("selectdate", selectDate);
                                                    bundle.putBoolean("isFirstTime", false);
                                                    intent.putExtras(bundle);
                                                    context.startActivity(intent);
                                                    MiddlewareInterface.GO_HOMEPAGE = true;
                                                }


                                            } else {
                                                // Once the flag is set, the date opens directly with
                                                // the same extras, and the flag is left unchanged.
                                                Context context = view.getContext();
                                                String selectDate = (String) view.getTag(R.id.monthdate);
                                                Intent intent = new Intent(mContext, HomePage1.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("flag", 5);
                                                bundle.putInt("goflag", 111);
                                                bundle.putString("selectdate", selectDate);
                                                bundle.putBoolean("isFirstTime", false);
                                                intent.putExtras(bundle);
                                                context.startActivity(intent);

                                            }
                                    }
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });

                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            });

            // These texts are null when no event row matched, which leaves the views showing no
            // text.
            tamilDayView.setText(strTamilEvent);

            dayView.setText(strEngEvent);
            muslimDayView.setText(strMuslimEvent);

            tamilDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular,Typeface.BOLD);
            dayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular,Typeface.BOLD);
            muslimDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular,Typeface.BOLD);


            // create date string for comparison
            setClickDateFromMonth = (setEventDate.concat(setEventMonth)).concat(setEventYear);

            // Default colours are set first; the branches and highlight checks below may overwrite
            // them.
            muslimDayView.setTextColor(mContext.getResources().getColor(R.color.muslim_date_clr));
            dayView.setTextColor(mContext.getResources().getColor(R.color.english_date_clr));

            // Leading spill-over cells: for March 2024 the 1st is a Friday (firstDay 6), so
            // positions 0–4 hold 25–29 February and are hidden. Position 5 is 1 March, and the day
            // > 1 test keeps it visible.
            if ((Integer.parseInt(setEventDate) > 1) && (position < firstDay)) {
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


            } else if ((Integer.parseInt(setEventDate) < 7) && (position > 28)) {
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

            }
            else
            {
                // Only the Tamil text is made visible again here; the English and Muslim
                // visibility is not reset in this branch.
                try {
                    tamilDayView.setVisibility(View.VISIBLE);
                    tamilDayView.setTextColor(mContext.getResources().getColor(R.color.tamil_date_clr));
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            Calendar dCal = Calendar.getInstance();
            int targetCurrentDate = dCal.get(Calendar.DAY_OF_MONTH);
            int targetCurrentMonth = dCal.get(Calendar.MONTH);
            int targetCurrentYear = dCal.get(Calendar.YEAR);

            String targetCurrentDate_1 = String.valueOf(targetCurrentDate);

            int setEventYear_i = Integer.parseInt(setEventYear);
            int setEventttMonth_i = Integer.parseInt(setEventMonth);

            // Calendar.MONTH is zero-based, hence the +1. The day is compared as a string, which
            // works because both sides are unpadded, e.g. "5".
            if (setEventDate.equalsIgnoreCase(targetCurrentDate_1)
                    && (targetCurrentMonth+1) == setEventttMonth_i
                    && setEventYear_i == targetCurrentYear){
                try{
                    // Today is highlighted only when the cell has English event text.
                    if(strEngEvent != null && strEngEvent.length() > 0) {
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_darkgray));
                        gridCellLayout.setBackgroundColor(mContext.getResources().getColor(R.color.ultra_light_grey));
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
            else if (position == 0 || position == 7 || position == 14 || position == 21 || position == 28 || position == 35 || position == 42) {
                dayView.setTextColor(mContext.getResources()
                        .getColorStateList(R.color.month_txt_highlight_red));
            } else {
                dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_blue));


            }


            try{


                    // Applied after the today and Sunday colours, so flag "1" or "2" wins over
                    // them; any other value keeps the earlier colour.
                    if(dayFlag != null) {
                        if (dayFlag.equalsIgnoreCase("1")) {
                            dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_red));
                        }else if(dayFlag.equalsIgnoreCase("2")){
                            dayView.setTextColor(mContext.getResources().getColorStateList(R.color.dot_dark_screen2));
                        }
                    }
                dayView.setText(strEngEvent);
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }


    }

    /**
     * Holds no state that the adapter reads; its constructor only points the adapter's shared view
     * fields at the new item's views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView genre;
        public TextView gridDate;
        public TextView year;

        public MyViewHolder(View view) {
            super(view);
            view.getHeight();


            findCellViews(view);

        }

    }
    /**
     * Returns the length of the month before month, using pmonth, which refreshDays must clone
     * first; a failure here returns 0.
     */
    private int getMaxP() {
        int maxP = 0;
        try {
            // January is the minimum month, so the previous month is December of the year before;
            // otherwise the month index is just decreased by one.
            if (month.get(GregorianCalendar.MONTH) == month
                    .getActualMinimum(GregorianCalendar.MONTH)) {
                pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
                        month.getActualMaximum(GregorianCalendar.MONTH), 1);
            } else {
                pmonth.set(GregorianCalendar.MONTH,
                        month.get(GregorianCalendar.MONTH) - 1);
            }
            // For March 2024, pmonth becomes February 2024 and this returns 29.
            maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxP;
    }

    /**
     * Cleared in refreshDays.
     */
    private ArrayList<String> items;
    private List<String> dayString,dayStringTamil,dayMugurtham,dayKirthigai,dayAmavasai,dayPournami,dayHolidays,dayFestival,getClickDateFromMonth;

    /**
     * Rebuilds the cell dates for the current month; it uses df and month as set in the
     * constructor.
     */
    public void refreshDays() {
        // clear items
        items.clear();
        dayString.clear();
        Locale.setDefault(Locale.US);
        // A fresh clone each time, so getMaxP's changes do not touch month.
        pmonth = (GregorianCalendar) month.clone();
        // month start day. ie; sun, mon, etc
        firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
        // finding number of weeks in current month.
        maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);

        mnthlength = maxWeeknumber * 7;
        maxP = getMaxP();
        // Start day in the previous month: for March 2024, 29 - (6 - 1) = 24, so the grid starts
        // on 25 February, a Sunday.
        calMaxP = maxP - (firstDay - 1);



        pmonthmaxset = (GregorianCalendar) pmonth.clone();
        // When the 1st is a Sunday, calMaxP + 1 exceeds the previous month's length, and the
        // lenient GregorianCalendar rolls it over to the 1st of the current month.
        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);
        daysInMonth = month.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

        // A four-week month, e.g. a February starting on Sunday, is stretched to six rows.
        if (mnthlength == 28) {
            mnthlength = 42;
        }


        // The loop count comes from this call, replacing the week-based value worked out above.
        mnthlength = MiddlewareInterface.getMaxNoOfDaysInMonth(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int n = 0; n < mnthlength; n++)
        {

            // The date is formatted before it is advanced, so the first cell is the start day
            // itself.
            itemvalue = df.format(pmonthmaxset.getTime());
            String[] s = itemvalue.split("-");
            String setEventDate = s[2].replaceFirst("^0*", "");
            String setEventMonth = s[1].replaceFirst("^0*", "");
            String setEventYear = s[0].replaceFirst("^0*", "");


            // Dot-separated and unpadded, e.g. "25.2.2024".
            String dt = setEventDate.concat(".").concat(setEventMonth).concat(".")
                    .concat(setEventYear);

            getClickDateFromMonth.add(dt);

            dayIndex = 0;

            // Adding to DATE rolls over month and year ends, so the cells run through the months
            // without gaps.
            pmonthmaxset.add(GregorianCalendar.DATE, 1);
            dayString.add(itemvalue);

        }


    }

    /**
     * Callback contract that takes a clicked date string.
     */
    public interface IMethodCaller {

        void setClickDateFromMonth(String mClickdate);
    }

}
