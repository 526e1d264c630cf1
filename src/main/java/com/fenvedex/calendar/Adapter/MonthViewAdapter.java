/*
 * Builds the cells of a month grid for a RecyclerView and fills each cell with the day's labels,
 * images, colours, reminder icon and click behaviour. The constructor moves the month calendar to
 * day 1 and calls refreshDays. refreshDays walks a cursor from the first grid day and stores one
 * yyyy-MM-dd string per cell in dayString, which getItemCount and setValue both read by position.
 * On each bind, onBindViewHolder first points the adapter's shared view fields at the holder's
 * views. setValue then fills them from the matching row of the event list passed in and from the
 * notes DatabaseHelper returns for that date.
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

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

public class MonthViewAdapter extends RecyclerView.Adapter<MonthViewAdapter.MyViewHolder> {


    public interface IMethodCaller {
        public void setClickDateFromMonth(String strVale);
    }

    int daysInMonth;
    int dayCounter;

    private Context mContext= null;
    /**
     * The caller's calendar object itself, not a copy; the constructor sets it to day 1 of its
     * month, which getMaxP and refreshDays rely on.
     */
    private Calendar month;
    private GregorianCalendar pmonth; // calendar instance for previous month
    /**
     * Cursor that starts on the first date shown in the grid and is advanced one day per cell in
     * refreshDays.
     */
    private GregorianCalendar pmonthmaxset;
    /**
     * Cloned before day 1 is forced, so it keeps the day the caller's calendar held; here it only
     * feeds curentDateString.
     */
    private GregorianCalendar selectedDate;
    /**
     * Day of week of the month's first day, 1 for Sunday through 7 for Saturday; day 1 sits at
     * grid position firstDay - 1, and setValue uses this to hide leading cells.
     */
    private int firstDay;
    private int maxWeeknumber;
    /**
     * Length of the previous month in days, or 0 if getMaxP fails.
     */
    private int maxP;
    /**
     * Last previous-month day that is not shown; the grid starts on the day after it.
     */
    private int calMaxP;

    private int mnthlength;

    private String itemvalue, curentDateString;
    /**
     * Always yyyy-MM-dd in US form; dayString is filled only from this format, so setValue's split
     * on "-" sees year, month and day in that order.
     */
    private DateFormat df;

    private ArrayList<String> items;

    String todayDate;

    private List<String> listEngDate;
    private List<String> listMuslimDate;
    private List<String> listTamilDate;
    /**
     * One yyyy-MM-dd string per grid cell, indexed by adapter position; its size is the item
     * count.
     */
    private List<String> dayString;
    private List<String> dayStringTamil;

    RelativeLayout   dateLayout;

    /**
     * Rows of strings from the caller; setValue matches column 9 against a "day-month" key without
     * leading zeros, such as "5-3", and reads columns 0 to 6 from the match.
     */
    ArrayList monthEvents;
    /**
     * Day, month and year joined with no separator, such as "532024"; overwritten on every bind.
     */
    private String setClickDateFromMonth;

    private List<String> dayMugurtham;
    private List<String> dayKirthigai;
    private List<String> dayAmavasai;
    private List<String> dayPournami;
    private List<String> dayHolidays;
    private List<String> dayFestival;
    /**
     * Dot-separated form of each cell date, such as "5.3.2024"; refreshDays appends to it but
     * clears only items and dayString, so each call adds another full set.
     */
    private List<String> getClickDateFromMonth;

    /**
     * Supplies the reminder notes looked up for each cell's date.
     */
    DatabaseHelper databaseHelper;
    /**
     * Each holder only looks up its views. The constructor writes them into the adapter's own
     * fields (dayView, imgReminder and the rest), and onBindViewHolder points those fields at the
     * bound holder's cell again before filling it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView genre, year;
        public TextView gridDate;





        public MyViewHolder(View view) {
            super(view);
            try{
                int  height = view.getHeight();

                findCellViews(view);

            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    private RelativeLayout monthLayout;
    public RelativeLayout gridCellLayout, calendarGridLayout;
    /**
     * Shared by all cells: these hold the views of whichever cell was looked up last, so they
     * describe one cell only between findCellViews and the end of that cell's setValue.
     */
    private TextView dayView, tamilDayView, muslimDayView;
    private ImageView imgThidhi,  imgMukoortham,   imgSpecial, imgReminder;
    private View viewFestivalLine;


    /** Points the adapter's cell-view fields at the views of one cell. */
    private void findCellViews(View view) {
        imgThidhi = (ImageView) view.findViewById(R.id.thidhiImg);
        imgMukoortham = (ImageView) view.findViewById(R.id.mukoorthamImg);
        imgSpecial = (ImageView) view.findViewById(R.id.specialImg);
        imgReminder = (ImageView)view.findViewById(R.id.alarmImgCell);
        dayView = (TextView) view.findViewById(R.id.date);
        dateLayout = (RelativeLayout) view.findViewById(R.id.dateLayout);
        tamilDayView = (TextView) view.findViewById(R.id.tamil_date_id);
        muslimDayView = (TextView)view.findViewById(R.id.muslimdate);
        gridCellLayout = (RelativeLayout)view.findViewById(R.id.gridCellLayout);
        calendarGridLayout = (RelativeLayout)view.findViewById(R.id.calendarGridLayout);
    }

    /**
     * The lookup must come first because setValue reaches the cell only through the shared fields;
     * without it this position's data would land in the cell looked up last. Any exception is
     * printed and the cell is left as it was.
     */
    @Override
    public void onBindViewHolder(MonthViewAdapter.MyViewHolder holder, int position) {
        try{
            findCellViews(holder.itemView);
            setValue(position);

        } catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * Every position is its own view type, so RecyclerView creates a separate holder per position
     * and only reuses a holder for the same position; a 42-cell grid builds 42 holders.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Inflates with mContext rather than the parent's context; attachToRoot is false because
     * RecyclerView attaches the item itself.
     */
    @Override
    public MonthViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.monthview_grid_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * The calendar is kept by reference and set to day 1, so the caller's object changes too; the
     * event rows are likewise stored as given.
     */
    public MonthViewAdapter(Context context, ArrayList<ArrayList<String>> monthlyEvents, GregorianCalendar monthCalendar) {
        this.monthEvents = monthlyEvents;
        this.mContext = context;
        databaseHelper=new DatabaseHelper(context);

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


        // Changes the default locale for the whole process, so the unlocalized SimpleDateFormat
        // below and any other default-locale formatting in the app use US conventions.
        Locale.setDefault(Locale.US);

        month = monthCalendar;
        selectedDate = (GregorianCalendar) monthCalendar.clone();
        this.mContext = context;
        month.set(Calendar.DAY_OF_MONTH, 1);
        this.items = new ArrayList<>();
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        curentDateString = df.format(selectedDate.getTime());

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date date = new Date();
        // Today's date as yyyy-MM-dd, captured once when the adapter is built.
        todayDate = dateFormat.format(date);



        // Builds dayString here so getItemCount is right before the first layout pass.
        refreshDays();

    }



    /**
     * Looks up the notes stored for actualCalctDate and, for each row with at least six entries,
     * parses the reminder text in column 5 the same way setValue does. It builds two calendars by
     * adding the parsed fields and the present time's fields onto the current instant. It shows
     * imgReminder when the first is later, stopping at the first such row. The icon is hidden
     * before each row, so when nothing breaks out the last row decides.
     */
    private void checkReminder(String actualCalctDate, String tamilDate, int setHour, int setMinitute){

        ArrayList<ArrayList<String>>allNotesArray = databaseHelper.getNotes(actualCalctDate);
        try{

            if (allNotesArray.size()>0){

                for (int cntAll=0; cntAll< allNotesArray.size(); cntAll++){
                    ArrayList<String> operList = allNotesArray.get(cntAll);
                    if (operList.size()>5){
                        String getDate = operList.get(Integer.parseInt("0"));
                        String getTime = operList.get(Integer.parseInt("5"));
                        if (getTime!=null){
                            String getAllDate = operList.get(Integer.parseInt("0"));
                            String getAllTime = operList.get(Integer.parseInt("5"));
                            String[] getSplitCurrnetDate = getAllDate.split("-");
                            try{
                                imgReminder.setVisibility(View.GONE);

                                if (getSplitCurrnetDate.length>2){
                                    String[] getDateSplit = getAllTime.split(" ");
                                    // Converts a 24-hour value to 12-hour form, so 15 becomes 3;
                                    // this is the fallback when the note text has no time part.
                                    if (setHour>12)
                                        setHour=setHour-12;

                                    String reminderDate = getDateSplit[Integer.parseInt("0")];
                                    String[] getDate2 = reminderDate.split("-");
                                    int setRemindDate = Integer.parseInt(getDate2[0]);
                                    int setRemindMonth = Integer.parseInt(getDate2[1]);
                                    int setRemindYear = Integer.parseInt(getDate2[2]);

                                    int setRemindHour=setHour;;
                                    int setRemindMinitue=setMinitute;
                                    int selectedProg=-1;
                                    try{
                                        if (getDateSplit.length>1){
                                            String reminderTime = getDateSplit[Integer.parseInt("1")];
                                            String[] getTime2 = reminderTime.split(":");
                                            setRemindHour = Integer.parseInt(getTime2[0]);
                                            setRemindMinitue = Integer.parseInt(getTime2[1]);

                                            // Text without a third part throws here; the catch
                                            // keeps the parsed hour and minute and leaves
                                            // selectedProg at -1.
                                            boolean getSelectedProg = getDateSplit[Integer.parseInt("2")].equalsIgnoreCase("Am");
                                            selectedProg = getSelectedProg ? Calendar.AM : Calendar.PM;
                                        }

                                    }catch (Exception e){
                                        e.printStackTrace();

                                    }

                                    Calendar dateTime = Calendar.getInstance();
                                    dateTime.add(Calendar.HOUR, setRemindHour);
                                    dateTime.add(Calendar.MINUTE, setRemindMinitue);
                                    dateTime.add(Calendar.DATE, setRemindDate);
                                    dateTime.add(Calendar.MONTH, setRemindMonth);
                                    dateTime.add(Calendar.YEAR, setRemindYear);

                                    if (selectedProg !=-1){
                                        dateTime.set(Calendar.AM_PM, selectedProg);
                                    }

                                    Calendar cal = Calendar.getInstance();
                                    Integer intYear =(Integer.parseInt(String.valueOf(cal.get(Calendar.YEAR))));
                                    Integer intMonth=(Integer.parseInt(String.valueOf(cal.get(Calendar.MONTH) + 1)));
                                    Integer intDay   =(Integer.parseInt(String.valueOf( cal.get(Calendar.DATE))));
                                    Integer intHour =(Integer.parseInt(String.valueOf(cal.get(Calendar.HOUR))));
                                    Integer intminute=(Integer.parseInt(String.valueOf( cal.get(Calendar.MINUTE))));
                                    Integer intAmPm=(Integer.parseInt(String.valueOf(cal.get(Calendar.AM_PM))));
                                    if(intHour == 0){
                                        intHour = 12;
                                    }

                                    java.util.Calendar current = Calendar.getInstance();
                                    current.add(Calendar.HOUR, intHour);
                                    current.add(Calendar.MINUTE, intminute);
                                    current.add(Calendar.DATE, intDay);
                                    current.add(Calendar.MONTH, intMonth);
                                    current.add(Calendar.YEAR, intYear);
                                    current.set(Calendar.AM_PM, intAmPm);

                                    long timeInMilliseconds1 = dateTime.getTimeInMillis();
                                    long timeInMilliseconds2 = current.getTimeInMillis();

                                    if (getAllDate.length()!=0){
                                        if (timeInMilliseconds1>timeInMilliseconds2){

                                            // Only a cell that shows a day number gets the icon,
                                            // and the loop ends at the first row that passes.
                                            if (dayView.getText().toString().length()>0) {
                                                imgReminder.setImageResource(R.drawable.remind_ic);
                                                imgReminder.setVisibility(View.VISIBLE);
                                                break;
                                            }
                                        } else {
                                            imgReminder.setVisibility(View.GONE);
                                        }
                                    }


                                }

                            } catch (Exception e){
                                e.printStackTrace();
                            }


                        }


                    }
                }




            }

        } catch (Exception e){
            e.printStackTrace();
        }




    }


    /**
     * Moves pmonth to the month before `month` and returns that month's length, so a grid for
     * month 3 of a leap year gets 29. pmonth must already be a copy of `month` on day 1, so
     * lowering MONTH cannot roll over into a later month. Returns 0 if anything throws.
     */
    private int getMaxP() {
        int maxP = 0;
        try{
            // getActualMinimum(MONTH) is 0, so this branch is January; it steps back to December
            // of the previous year, giving 31.
            if (month.get(Calendar.MONTH) == month.getActualMinimum(Calendar.MONTH)) {
                pmonth.set((month.get(Calendar.YEAR) - 1), month.getActualMaximum(Calendar.MONTH), 1);
            } else {
                pmonth.set(Calendar.MONTH, month.get(Calendar.MONTH) - 1);
            }
            maxP = pmonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        }catch (Exception e){
            e.printStackTrace();
        }

        return maxP;
    }



    /**
     * Fills the cell last looked up by findCellViews with the data for one grid position, reading
     * dayString, monthEvents and the notes database. Most steps sit in their own try block, so a
     * failure there still lets the later steps run. A failure parsing the position's date, setting
     * the texts or fetching the notes abandons the rest of the cell.
     */
    private void setValue(int position) {
        try {
            String[] getDate = dayString.get(position).split("-");

            // Leading zeros are stripped so the keys match the event and note formats:
            // "yyyy-03-05" gives date "5" and month "3".
            String date  = getDate[2].replaceFirst("^0*", "");
            String month = getDate[1].replaceFirst("^0*", "");
            String year  = getDate[0].replaceFirst("^0*", "");

            if (month.equalsIgnoreCase("3") && !date.equalsIgnoreCase("31")){

            }
            String englishDate = date + "-" + month + "-" + year;

            MiddlewareInterface.sharedPref.getString(englishDate, "");

            Calendar now = Calendar.getInstance();
            int currentHour = now.get(Calendar.HOUR_OF_DAY);
            int currentMinute = now.get(Calendar.MINUTE);

            String catNewsType = null, muslinDate=null, tamilDateAdapter = null, englishDateAdapter = null, specialImage=null, getImageUrl = null, getImageAmUrl = null;

            // Key compared with column 9 of each event row, such as "5-3"; the year is not part of
            // it.
            String getHomeClickDate = date + "-"+ month;

            try{
                // There is no break, so when several rows share the key the last one wins. An
                // exception from a short row or a non-string entry stops the scan but keeps the
                // values already found.
                for (int i=0; i<monthEvents.size(); i++){
                    ArrayList getInd = (ArrayList) monthEvents.get(i);
                    String getAllIdxTag = (String) getInd.get(Integer.parseInt("9"));
                    if (getAllIdxTag!=null && getAllIdxTag.length()>0)
                        if (getAllIdxTag.equalsIgnoreCase(getHomeClickDate)) {
                            englishDateAdapter = (String) getInd.get(Integer.parseInt("0"));
                            tamilDateAdapter = (String) getInd.get(Integer.parseInt("1"));
                            muslinDate = (String) getInd.get(Integer.parseInt("2"));
                            getImageUrl = (String) getInd.get(Integer.parseInt("3"));
                            getImageAmUrl = (String) getInd.get(Integer.parseInt("4"));
                            specialImage = (String) getInd.get(Integer.parseInt("5"));
                            catNewsType = (String) getInd.get(Integer.parseInt("6"));
                        }
                }
            } catch (Exception e){
                e.printStackTrace();
            }


            try{
                // Each image slot is written only when its URL is present; a null or empty value
                // leaves the view showing what it had before.
                if (getImageUrl!=null && getImageUrl.length()!=0){

                    MiddlewareInterface.PicassoImageLoadFunc(getImageUrl, imgThidhi);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            try{
                if (getImageAmUrl!=null && getImageAmUrl.length()!=0){
                    MiddlewareInterface.PicassoImageLoadFunc(getImageAmUrl, imgMukoortham);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            try{
                if (specialImage!=null && specialImage.length()!=0){
                    MiddlewareInterface.PicassoImageLoadFunc(specialImage, imgSpecial);
                }
            } catch (Exception e){
                e.printStackTrace();
            }


            int setHour=currentHour;
            int setMinitue=currentMinute;

            String actualCalctDate = date + "-" + month + "-" + year;

            // Effectively final copy so the click listener can read it; non-null only when an
            // event row matched.
            String finalEnglishDate1 = englishDateAdapter;
            // The click handler reads the date back from this tag on the clicked view, in the
            // "d-M-yyyy" form.
            gridCellLayout.setTag(R.id.monthdate, actualCalctDate);
            gridCellLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // The page is opened only once the zoom animation ends, not on the tap
                        // itself.
                        Animator animator = MiddlewareInterface.zoomAnimation1(mContext, view);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try{

                                    // Days with no event row never navigate. GO_HOMEPAGE is set to
                                    // true after a launch, so further taps do nothing until some
                                    // other code sets it back to false.
                                    if (finalEnglishDate1 !=null && !MiddlewareInterface.GO_HOMEPAGE) {
                                        Context context = view.getContext();
                                        String dt = (String) view.getTag(R.id.monthdate);

                                        Intent openEngPage = new Intent(mContext,HomePage1.class);
                                        Bundle b = new Bundle();
                                        b.putInt("flag", 5);
                                        b.putInt("goflag", 111);
                                        b.putString("selectdate", dt);
                                        b.putBoolean("isFirstTime", false);
                                        openEngPage.putExtras(b);
                                        MonthViewActivity.goDayView = false;

                                        ComponentActivity monthViewActivity = MonthViewActivity.monthViewActivity;
                                        // With the static activity reference the page is started
                                        // for a result with request code 1; otherwise it is
                                        // started from the clicked view's context.
                                        if (monthViewActivity!=null){
                                            monthViewActivity.startActivityForResult(openEngPage, 1);
                                        }else {
                                            context.startActivity(openEngPage);
                                        }


                                        MiddlewareInterface.GO_HOMEPAGE = true;



                                    }


                                }catch (Exception e){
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
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }
            });

            // For a day with no event row these values are null, which leaves the texts empty.
            tamilDayView.setText(tamilDateAdapter);
            dayView.setText(englishDateAdapter);
            muslimDayView.setText(muslinDate);
            tamilDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
            dayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
            muslimDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);

            setClickDateFromMonth = (date).concat(month).concat(year);
            muslimDayView.setTextColor(mContext.getResources().getColor(R.color.muslim_date_clr));
            dayView.setTextColor(mContext.getResources().getColor(R.color.english_date_clr));

            try{
                // Leading cells belong to the previous month: they sit below position firstDay - 1
                // and hold dates of at least 23, so date > 1 hides them while day 1 at position
                // firstDay - 1 stays. Example: a month starting on Friday (firstDay 6) after a
                // 29-day month shows 25 to 29 at positions 0 to 4, all hidden, and day 1 at
                // position 5.
                if (Integer.parseInt(date)>1 && position < firstDay) {
                    dayView.setTextColor(Color.parseColor("#FFFFFF"));
                    tamilDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    muslimDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    dayView.setClickable(false);
                    dayView.setFocusable(false);
                    dayView.setVisibility(View.GONE);
                    tamilDayView.setVisibility(View.GONE);
                    muslimDayView.setVisibility(View.GONE);
                }
                else if (Integer.parseInt(date)<7 && position > 28) {
                    dayView.setTextColor(Color.parseColor("#FFFFFF"));
                    tamilDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    muslimDayView.setTextColor(Color.parseColor("#FFFFFF"));
                    dayView.setVisibility(View.GONE);
                    tamilDayView.setVisibility(View.GONE);
                    muslimDayView.setVisibility(View.GONE);
                    dayView.setClickable(false);
                    dayView.setFocusable(false);
                }
                else {
                    // Visibility is set back explicitly because an earlier bind may have hidden
                    // these views.
                    dayView.setVisibility(View.VISIBLE);
                    muslimDayView.setVisibility(View.VISIBLE);
                    tamilDayView.setVisibility(View.VISIBLE);
                    tamilDayView.setTextColor(mContext.getResources().getColor(R.color.tamil_date_clr));
                }
            } catch (Exception e){
                e.printStackTrace();
            }

            try{
                Calendar c = Calendar.getInstance();
                int todayDate = c.get(java.util.Calendar.DATE);
                int intCurrentMonth = c.get(java.util.Calendar.MONTH);
                int intCurrentYear = c.get(java.util.Calendar.YEAR);// Get current year

                String currentDate = String.valueOf(todayDate);
                int intYear =(Integer.parseInt(year));
                int intMonth=(Integer.parseInt(month));

                // Today gets grey text and a light grey background only when month and year match
                // too and the day has an event row. In every other case the first column gets red
                // text and the rest blue. The grid starts on a Sunday, so positions 0, 7, 14 and
                // so on up to 42 are the Sunday column.
                if (date.equalsIgnoreCase(currentDate) ) {
                    if (intCurrentMonth+1 == intMonth && intYear == intCurrentYear){
                        if (englishDateAdapter !=null && englishDateAdapter.length()>0){
                            dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_darkgray));
                            gridCellLayout.setBackgroundColor(mContext.getResources().getColor(R.color.ultra_light_grey));
                        }

                    } else if (position == 0 || position == 7 || position == 14 || position == 21 || position == 28 || position == 35 || position == 42){
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_red));
                    }
                    else dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_blue));
                }  else {
                    if (position == 0 || position == 7 || position == 14 || position == 21 || position == 28 || position == 35 || position == 42){
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_red));
                    }
                    else dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_blue));
                }


            } catch (Exception e){
                e.printStackTrace();
            }

            try{
                // The event row's type overrides the colours chosen above: "1" gives red and "2"
                // the dot_dark_screen2 colour.
                if (catNewsType!=null) {
                    if (catNewsType.equalsIgnoreCase("1"))
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_red));
                    if (catNewsType.equalsIgnoreCase("2"))
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.dot_dark_screen2));
                }

                dayView.setText(englishDateAdapter);
            } catch (Exception e){
                e.printStackTrace();
            }


            // Notes are keyed by the same "d-M-yyyy" form as englishDate.
            ArrayList<ArrayList<String>> allNotesArray = databaseHelper.getNotes(englishDate);
            try{
                if (allNotesArray.size()>0){

                    for (int cntAll=0; cntAll< allNotesArray.size(); cntAll++){
                        ArrayList<String> operList = allNotesArray.get(cntAll);
                        // Only rows with six or more entries are checked; column 0 holds the note
                        // date and column 5 the reminder text.
                        if (operList.size()>5){
                            String getDate1 = operList.get(Integer.parseInt("0"));
                            String getTime = operList.get(Integer.parseInt("5"));
                            if (getTime!=null){

                                String getAllDate = operList.get(Integer.parseInt("0"));
                                String getAllTime = operList.get(Integer.parseInt("5"));
                                String[] getSplitCurrnetDate = getAllDate.split("-");
                                try{
                                    // The icon is hidden before each row is checked, so when no
                                    // row breaks out the last row processed decides.
                                    imgReminder.setVisibility(View.GONE);

                                    if (getSplitCurrnetDate.length>2){
                                        // The reminder text is split on spaces, so "5-3-yyyy 10:30
                                        // Am" gives the date, "10:30" and "Am"; the date part is
                                        // read as day, month, year.
                                        String[] getDateSplit = getAllTime.split(" ");
                                        // Fallback hour when the text has no time: the current
                                        // 24-hour value in 12-hour form, so 15 becomes 3.
                                        if (setHour>12)
                                            setHour=setHour-12;

                                        String getDate2 = getDateSplit[Integer.parseInt("0")];
                                        String[] getDate3 = getDate2.split("-");
                                        int setRemindDate = Integer.parseInt(getDate3[0]);
                                        int setRemindMonth = Integer.parseInt(getDate3[1]);
                                        int setRemindYear = Integer.parseInt(getDate3[2]);

                                        int setRemindHour=setHour;;
                                        int setRemindMinitue=setMinitue;
                                        int selectedProg=-1;
                                        try{
                                            if (getDateSplit.length>1){
                                                String reminderTime = getDateSplit[Integer.parseInt("1")];
                                                String[] getTime2 = reminderTime.split(":");
                                                setRemindHour = Integer.parseInt(getTime2[0]);
                                                setRemindMinitue = Integer.parseInt(getTime2[1]);

                                                // Text without a third part throws here; the catch
                                                // keeps the parsed hour and minute and leaves
                                                // selectedProg at -1, so dateTime keeps the current
                                                // AM/PM.
                                                boolean getSelectedProg = getDateSplit[Integer.parseInt("2")].equalsIgnoreCase("Am");
                                                selectedProg = getSelectedProg ? Calendar.AM : Calendar.PM;
                                            }

                                        }catch (Exception e){
                                            e.printStackTrace();

                                        }

                                        // dateTime is set from the parsed reminder fields and
                                        // current from the present moment's fields, so the
                                        // comparison below sees two absolute times.
                                        Calendar dateTime = Calendar.getInstance();
                                        dateTime.set(setRemindYear, setRemindMonth - 1, setRemindDate);
                                        // Calendar.HOUR runs from 0 to 11, so an hour of 12 is
                                        // stored as 0, which with PM means noon and with AM
                                        // midnight.
                                        dateTime.set(Calendar.HOUR, setRemindHour % 12);
                                        dateTime.set(Calendar.MINUTE, setRemindMinitue);

                                        if (selectedProg !=-1){
                                            dateTime.set(Calendar.AM_PM, selectedProg);
                                        }

                                        Calendar cal = Calendar.getInstance();
                                        Integer intYear =(Integer.parseInt(String.valueOf(cal.get(Calendar.YEAR))));
                                        Integer intMonth=(Integer.parseInt(String.valueOf(cal.get(Calendar.MONTH) + 1)));
                                        Integer intDay   =(Integer.parseInt(String.valueOf( cal.get(Calendar.DATE))));
                                        Integer intHour =(Integer.parseInt(String.valueOf(cal.get(Calendar.HOUR))));
                                        Integer intminute=(Integer.parseInt(String.valueOf( cal.get(Calendar.MINUTE))));
                                        Integer intAmPm=(Integer.parseInt(String.valueOf(cal.get(Calendar.AM_PM))));
                                        // Mapping 0 to 12 is undone by the % 12 below, so current
                                        // ends at the present hour and minute.
                                        if(intHour == 0){
                                            intHour = 12;
                                        }

                                        java.util.Calendar current = Calendar.getInstance();
                                        current.set(intYear, intMonth - 1, intDay);
                                        current.set(Calendar.HOUR, intHour % 12);
                                        current.set(Calendar.MINUTE, intminute);
                                        current.set(Calendar.AM_PM, intAmPm);

                                        long timeInMilliseconds1 = dateTime.getTimeInMillis();
                                        long timeInMilliseconds2 = current.getTimeInMillis();

                                        if (getAllDate.length()!=0){
                                            // Example: at 9:00 AM on day 5, a note "5-3-yyyy 10:30
                                            // Am" for that same day is later, so the icon appears
                                            // and the loop stops; "5-3-yyyy 8:00 Am" is earlier
                                            // and hides it.
                                            if (timeInMilliseconds1>timeInMilliseconds2){

                                                // Only cells showing a day number get the icon.
                                                if (dayView.getText().toString().length()>0) {
                                                    imgReminder.setImageResource(R.drawable.remind_ic);
                                                    imgReminder.setVisibility(View.VISIBLE);
                                                    break;
                                                }
                                            } else {
                                                imgReminder.setVisibility(View.GONE);
                                            }
                                        }


                                    }

                                } catch (Exception e){
                                    e.printStackTrace();
                                }


                            }


                        }
                    }




                }

            } catch (Exception e){
                e.printStackTrace();
            }

        } catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // Number of cells built by refreshDays; 0 if it has not run or failed before adding any
        // cell.
        return dayString.size();
    }

    /**
     * Rebuilds the cell dates from `month`, which must already be on day 1. The grid starts on the
     * Sunday on or before the 1st: the first calMaxP days of the previous month are skipped and
     * the next day is cell 0. Nothing here notifies the RecyclerView of the change.
     */
    public void refreshDays() {
        try{
            // clear items
            items.clear();
            dayString.clear();


            Locale.setDefault(Locale.US);
            // pmonth starts as a copy on day 1; getMaxP then moves it to the previous month.
            pmonth = (GregorianCalendar) month.clone();
            // month start day. ie; sun, mon, etc
            firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
            // finding number of weeks in current month.
            maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
            // allocating maximum row number for the gridview.
            mnthlength = maxWeeknumber * 7;
            // number of days in the previous month
            maxP = getMaxP();
            // Previous month days
            calMaxP = maxP - (firstDay - 1);
            // When the month starts on a Sunday, firstDay is 1 and calMaxP + 1 is one past the
            // previous month's end. The lenient calendar rolls this to the 1st of `month`, so no
            // previous-month days are shown.
            pmonthmaxset = (GregorianCalendar) pmonth.clone();
            // setting the start date as previous month's required date.
            pmonthmaxset.set(Calendar.DAY_OF_MONTH, (calMaxP + 1));

            daysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);

            if (mnthlength == 28) {
                mnthlength = 42;
            }

            // The cell count used by the loop comes from
            // MiddlewareInterface.getMaxNoOfDaysInMonth, given the year, the zero-based month, 1
            // and the month's length.
            mnthlength = MiddlewareInterface.getMaxNoOfDaysInMonth(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));

            /**
             * filling calendar gridview.
             */
            for (int n = 0; n < mnthlength; n++) {

                try{
                    // Each pass formats the cursor and then advances it one day, so cell n holds
                    // the first grid day plus n days; rollover carries the cursor across month and
                    // year ends.
                    itemvalue = df.format(pmonthmaxset.getTime());

                    String[] getDate = itemvalue.split("-");

                    String date  = getDate[2].replaceFirst("^0*", "");
                    String month = getDate[1].replaceFirst("^0*", "");
                    String year  = getDate[0].replaceFirst("^0*", "");

                    String englishDate = date + "." + month + "." + year;
                    getClickDateFromMonth.add(englishDate);

                    dayCounter = 0;
                    pmonthmaxset.add(GregorianCalendar.DATE, 1);

                    // A pass that throws before this point adds no cell, so the list can end up
                    // shorter than the loop count.
                    dayString.add(itemvalue);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

        } catch (Exception e){
            e.printStackTrace();
        }


    }




}
