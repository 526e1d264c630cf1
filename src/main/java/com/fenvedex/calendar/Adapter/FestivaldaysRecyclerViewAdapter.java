/*
 * Builds a month grid for a RecyclerView. refreshDays walks a calendar day by day, starting from
 * the Sunday on or before the 1st, and stores each date as a "yyyy-MM-dd" string in dayString,
 * whose size is the item count. Binding parses a cell's date, looks it up by "day-month" in the
 * festivalData rows, and fills the cell's three date labels and up to three icons from the
 * matching row. The cell views live in shared adapter fields that findCellViews repoints at each
 * holder before it is drawn, so those fields only describe the cell currently being bound. Tapping
 * a cell whose date matched a row plays a zoom animation and then opens HomePage1 with that date.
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

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class FestivaldaysRecyclerViewAdapter extends RecyclerView.Adapter<FestivaldaysRecyclerViewAdapter.MyViewHolder> {
    private String itemvalue;
    private GregorianCalendar selectedDate;
    private ArrayList<String> items;
    /**
     * Each element is itself a list of strings read by index. Index 9 is the "day-month" key with
     * no leading zeros, for example "5-3". Indexes 0 to 2 are the English, Tamil and Muslim date
     * texts, and 3 to 5 are the image sources for the thidhi, mukoortham and special icons.
     */
    ArrayList festivalData;
    private Context mContext;
    /**
     * Zero-based month in Calendar.MONTH numbering; binding compares it with the device's current
     * month to decide the today highlight.
     */
    int currentMonth;
    private GregorianCalendar pmonth; // calendar instance for previous month
    /**
     * calendar instance for previous month for getting complete view
     */
    private GregorianCalendar pmonthmaxset;
    /**
     * Same object the caller passed in, not a copy; the constructor moves it to the 1st of its
     * month, which the grid arithmetic in refreshDays relies on.
     */
    private Calendar month;
    private int firstDay;
    private int maxWeeknumber;
    int dayIndex;
    int maxDayOfMonth;
    private int maxP;
    private int calMaxP;
    private int mnthlength;
    private String setClickDateFromMonth;
    private List<String> listEngDate;
    private List<String> listMuslimDate;
    private List<String> listTamilDate;
    private List<String> dayString;
    private List<String> dayStringTamil;
    private List<String> dayMugurtham;
    private List<String> dayKirthigai;
    private List<String> dayAmavasai;
    private List<String> dayPournami;
    private List<String> dayHolidays;
    private List<String> dayFestival;
    /**
     * Receives one "d.m.yyyy" string per grid cell on every refreshDays call; unlike dayString it
     * is not cleared there.
     */
    private List<String> getClickDateFromMonth;
    /**
     * Shared "yyyy-MM-dd" formatter; binding splits dayString entries on "-" and expects year,
     * month and day in that order.
     */
    private DateFormat df;
    private TextView muslimDayView;
    private TextView dayView;
    private TextView tamilDayView;
    private View viewFestivalLine;
    private ImageView imgThidhi;
    private ImageView imgMukoortham;
    private ImageView imgReminder;
    private ImageView imgSpecial;
    /**
     * Date of the passed calendar with its original day, because it is formatted from a clone
     * taken before the day is reset to 1.
     */
    private String curentDateString;
    /**
     * Repointed by findCellViews at whichever cell is being created or bound.
     */
    public RelativeLayout calendarGridLayout;
    public RelativeLayout gridCellLayout;
    String todayDateString;

    public FestivaldaysRecyclerViewAdapter(Context mContext, ArrayList<ArrayList<String>> festivalData, int currentMonth, GregorianCalendar monthCal) {
        this.festivalData = festivalData;
        this.mContext = mContext;
        this.currentMonth = currentMonth;
        this.listEngDate = new ArrayList<String>();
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
        // Sets the process-wide default locale, which also governs the formatter for
        // todayDateString that is built without an explicit locale.
        Locale.setDefault(Locale.US);
        this.month = monthCal;
        // Cloned before the next lines reset month to day 1, so selectedDate keeps the caller's
        // day.
        selectedDate = (GregorianCalendar) monthCal.clone();
        this.mContext = mContext;
        this.month.set(GregorianCalendar.DAY_OF_MONTH, 1);
        this.items = new ArrayList<String>();
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        curentDateString = df.format(selectedDate.getTime());
        todayDateString = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Fills dayString before the adapter is attached, so getItemCount is already correct on
        // first layout.
        refreshDays();
    }

    /**
     * Returns the length of the month before month and moves pmonth there as a side effect. pmonth
     * must already be a clone of month, which refreshDays arranges just before calling. January
     * rolls back to December of the previous year: January 2024 sets pmonth to 1 December 2023 and
     * returns 31. Any exception is printed and 0 is returned.
     */
    private int getMaxP() {
        int maxP = 0;
        try {
            if (month.get(GregorianCalendar.MONTH) == month.getActualMinimum(GregorianCalendar.MONTH)) {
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

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.monthview_grid_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dayString.size();
    }

    /**
     * Every position is its own view type, so RecyclerView only hands a recycled holder back to
     * the same position; labels hidden for a leading or trailing day therefore never show up on
     * another date.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Rebuilds dayString from month; the adapter does not notify itself here, so a caller that
     * changes month must call this and then notify for the grid to redraw.
     */
    public void refreshDays() {
        items.clear();
        dayString.clear();
        Locale.setDefault(Locale.US);
        pmonth = (GregorianCalendar) month.clone();
        // month start day. ie; sun, mon, etc
        firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
        // finding number of weeks in current month.
        maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
        // number of cells needed for full weeks
        mnthlength = (maxWeeknumber * 7);
        // number of days in the previous month
        maxP = getMaxP();
        // Day of the previous month just before the grid's first cell. For March 2024 the 1st is a
        // Friday (DAY_OF_WEEK 6) and February has 29 days, so calMaxP is 29 - 5 = 24 and the grid
        // starts on 25 February, a Sunday. When the 1st is a Sunday, calMaxP equals maxP, and day
        // maxP + 1 rolls over to the 1st itself through the calendar's lenient handling.
        calMaxP = maxP - (firstDay - 1);
        // Calendar instance for getting complete gridview including the three
        // month's (previous,current,next) dates.
        pmonthmaxset = (GregorianCalendar) pmonth.clone();
        // setting the start date as previous month's required date.
        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);
        maxDayOfMonth = month.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        if (mnthlength == 28) mnthlength = 42;

        // The loop length comes from MiddlewareInterface.getMaxNoOfDaysInMonth, so the
        // weeks-times-seven count and the 28-to-42 adjustment above never reach the loop.
        mnthlength = MiddlewareInterface.getMaxNoOfDaysInMonth(month.get(GregorianCalendar.YEAR), month.get(GregorianCalendar.MONTH),
                1, month.getActualMaximum(GregorianCalendar.DAY_OF_MONTH));
        for (int i = 0; i < mnthlength; i++) {

            // Formats before advancing, so cell 0 is the grid's start date and each later cell is
            // one day further.
            itemvalue = df.format(pmonthmaxset.getTime());
            pmonthmaxset.add(GregorianCalendar.DATE, 1);
            String tempOne[] = itemvalue.split("-");
            // Leading zeros are stripped, so "2024-03-05" yields "5", "3" and "2024", giving
            // "5.3.2024" below.
            String oneonzero = tempOne[2].replaceFirst("^0*", "");//date
            String twooneone = tempOne[1].replaceFirst("^0*", "");//month
            String threetwoone = tempOne[0].replaceFirst("^0*", "");//year
            /*For Click Date */
            getClickDateFromMonth.add(oneonzero.concat(".").concat(twooneone).concat(".").concat(threetwoone));
            int valu = 0;
            dayIndex = valu;
            // Position in dayString is the grid position, which binding uses for its Sunday-column
            // and leading/trailing checks.
            dayString.add(itemvalue);
        }

    }

    /** Points the adapter's cell-view fields at the views of one cell. */
    private void findCellViews(View view) {
        imgThidhi = (ImageView) view.findViewById(R.id.thidhiImg);
        imgMukoortham = (ImageView) view.findViewById(R.id.mukoorthamImg);
        imgSpecial = (ImageView) view.findViewById(R.id.specialImg);
        imgReminder = (ImageView) view.findViewById(R.id.alarmImgCell);
        dayView = (TextView) view.findViewById(R.id.date);
        tamilDayView = (TextView) view.findViewById(R.id.tamil_date_id);
        muslimDayView = (TextView) view.findViewById(R.id.muslimdate);
        gridCellLayout = (RelativeLayout) view.findViewById(R.id.gridCellLayout);
        calendarGridLayout = (RelativeLayout) view.findViewById(R.id.calendarGridLayout);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Must run first, because the shared fields still point at whichever cell was created or
        // bound last.
        findCellViews(holder.itemView);

        try {
            String tempOne[] = dayString.get(position).split("-");
            String dateFrm = tempOne[2].replaceFirst("^0*", "");//date
            String monthFrm = tempOne[1].replaceFirst("^0*", "");//month
            String shanyearFrm = tempOne[0].replaceFirst("^0*", "");//year
            String engStr = null;
            String tamilStr = null;
            String muslimStr = null;
            String thidhiImg = null;
            String mukoorthamImg = null;
            String specialImg = null;
            final String eventName;
            String currentFestivalDate;
            try {
                // festival entries are keyed by "day-month"
                currentFestivalDate = dateFrm + "-" + monthFrm;
                // All rows are scanned with no break, so when several rows share the key the last
                // one wins; with no match all six values stay null.
                for (int i = 0; i < festivalData.size(); i++) {
                    ArrayList data = (ArrayList) festivalData.get(i);
                    if (((String) data.get(9)).length() > 0 && ((String) data.get(9)).equalsIgnoreCase(currentFestivalDate)) {
                        engStr = (String) data.get(0);
                        tamilStr = (String) data.get(1);
                        muslimStr = (String) data.get(2);
                        thidhiImg = (String) data.get(3);
                        mukoorthamImg = (String) data.get(4);
                        specialImg = (String) data.get(5);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                currentFestivalDate = dateFrm + "-" + monthFrm + "-" + shanyearFrm;
                // The full "d-m-yyyy" date travels as a tag on the tapped view, so the listener
                // reads its own cell's date rather than any shared field that later binds
                // overwrite.
                gridCellLayout.setTag(R.id.monthdate, currentFestivalDate);
                eventName = engStr;
                gridCellLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        try {
                            MiddlewareInterface.zoomAnimation1(mContext, view).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                /* adapter event click listener*/
                                    try {
                                        // Only cells that matched a festival row open the home
                                        // page. eventName is the English text captured at bind
                                        // time, so a matched row with an empty text still counts.
                                        if (eventName != null) {
                                            Context context = view.getContext();

                                            String selectDateStr = (String) view.getTag(R.id.monthdate);
                                            Intent calIntent = new Intent(mContext, HomePage1.class);
                                            calIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("flag", 5);
                                            bundle.putInt("goflag", 111);
                                            bundle.putString("selectdate", selectDateStr);
                                            bundle.putBoolean("isFirstTime", false);
                                            calIntent.putExtras(bundle);
                                            context.startActivity(calIntent);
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

                tamilDayView.setText(tamilStr);
                dayView.setText(engStr);
                muslimDayView.setText(muslimStr);
                tamilDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
                dayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
                muslimDayView.setTypeface(MiddlewareInterface.Myriad_Pro_Regular, Typeface.BOLD);
                // Joins day, month and year with no separator; for example, 5 March 2024 gives
                // "532024".
                setClickDateFromMonth = dateFrm.concat(monthFrm).concat(shanyearFrm);
                muslimDayView.setTextColor(mContext.getResources().getColor(R.color.muslim_date_clr));
                dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_blue));
                try {
                    // In the first row, positions before firstDay holding a day above 1 belong to
                    // the previous month. For March 2024 (firstDay 6), positions 0 to 4 hold 25 to
                    // 29 February and are hidden, while position 5 holds the 1st and stays.
                    if (Integer.parseInt(dateFrm) > 1 && position < firstDay) {
                        dayView.setTextColor(Color.parseColor("#FFFFFF"));
                        tamilDayView.setTextColor(Color.parseColor("#FFFFFF"));
                        muslimDayView.setTextColor(Color.parseColor("#FFFFFF"));
                        dayView.setClickable(false);
                        dayView.setFocusable(false);
                        dayView.setVisibility(View.GONE);
                        tamilDayView.setVisibility(View.GONE);
                        muslimDayView.setVisibility(View.GONE);
                    } else if (Integer.parseInt(dateFrm) < 7 && position > 28) {
                        dayView.setTextColor(Color.parseColor("#FFFFFF"));
                        tamilDayView.setTextColor(Color.parseColor("#FFFFFF"));
                        muslimDayView.setTextColor(Color.parseColor("#FFFFFF"));
                        dayView.setVisibility(View.GONE);
                        tamilDayView.setVisibility(View.GONE);
                        muslimDayView.setVisibility(View.GONE);
                        dayView.setClickable(false);
                        dayView.setFocusable(false);
                    } else {
                        tamilDayView.setVisibility(View.VISIBLE);
                        tamilDayView.setTextColor(mContext.getResources().getColor(R.color.tamil_date_clr));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Today is recognised by matching the device date's day number, currentMonth
                // rather than the cell's own month, and the cell's year.
                Calendar c = Calendar.getInstance();
                int dd = c.get(Calendar.DAY_OF_MONTH);
                int mm = c.get(Calendar.MONTH);
                int yy = c.get(Calendar.YEAR);
                String presentdate = String.valueOf(dd);
                int twothreetwo = Integer.parseInt(shanyearFrm);
        /*Populating highlighted currentdate*/
                if (dateFrm.equalsIgnoreCase(presentdate) && mm == currentMonth && twothreetwo == yy) {
                    try {
                        // engStr is null when no festival row matched; the exception that follows
                        // is caught, so unmatched cells never get the today highlight.
                        if (engStr.length() > 0) {
                            dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_darkgray));
                            gridCellLayout.setBackgroundColor(mContext.getResources().getColor(R.color.ultra_light_grey));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                /*Populating weekend date*/
                    if (position == 0 || position == 7 || position == 14
                            || position == 21 || position == 28
                            || position == 35 || position == 42) {
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_red));
                    } else {
                        // The background is only reset to white here; the today branch paints
                        // gridCellLayout instead of calendarGridLayout.
                        calendarGridLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_blue));
                    }
                }
                try {
                    dayView.setText(engStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A null source (no matching row) throws here and the catch hides the icon,
                    // the same as an empty string. Any shown icon turns the day text green,
                    // overriding the today, Sunday and blue colours chosen above.
                    if (thidhiImg.length() != 0) {
                        MiddlewareInterface.PicassoImageLoadFunc(thidhiImg, imgThidhi);
                        imgThidhi.setVisibility(View.VISIBLE);
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_green));
                    } else {
                        imgThidhi.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    imgThidhi.setVisibility(View.GONE);
                    e.printStackTrace();
                }
                try {
                    // Same handling of null and empty sources as the thidhi icon, and it also
                    // turns the day text green.
                    if (mukoorthamImg.length() != 0) {
                        MiddlewareInterface.PicassoImageLoadFunc(mukoorthamImg, imgMukoortham);
                        imgMukoortham.setVisibility(View.VISIBLE);
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_green));
                    } else {
                        imgMukoortham.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    imgMukoortham.setVisibility(View.GONE);
                    e.printStackTrace();
                }
                try {
                    // Same handling again; the last icon that is present leaves the day text
                    // green.
                    if (specialImg.length() != 0) {
                        MiddlewareInterface.PicassoImageLoadFunc(specialImg, imgSpecial);
                        imgSpecial.setVisibility(View.VISIBLE);
                        dayView.setTextColor(mContext.getResources().getColorStateList(R.color.month_txt_highlight_green));
                    } else {
                        imgSpecial.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    imgSpecial.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the cell's views in the adapter's fields, not in the holder. Binding points those
     * fields at the bound holder's views before drawing.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView genre;
        public TextView year, gridDate;

        public MyViewHolder(View view) {
            super(view);
            int cellHeight = view.getHeight();
            // Points the shared fields at the new holder's views; onBindViewHolder repeats this
            // for whichever holder it draws.
            findCellViews(view);
        }
    }

    public interface IMethodCaller {
        void setClickDateFromMonth(String dateVal);
    }
}
