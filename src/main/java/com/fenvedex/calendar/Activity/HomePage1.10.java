package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Calendar screen that pages through dates and hosts a notes panel with an optional reminder. Most
 * handlers below catch and print every exception, so a failing step leaves the UI as it was
 * instead of crashing.
 */
public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {

    RecyclerViewPager recyclerViewPager;
    ArrayList dateList;
    String selectedDate;

    LinearLayout remainMeLayout;
    TextView remindTextView;

    // Notes View
    RelativeLayout notesViewLayout;
    RelativeLayout notesContentLayout;
    ImageView addNotesButton;

    EditText titleEdit,descriptionEdit;

    TextView dateTextView,timeText,dateTextView2;
    InputMethodManager inputMethodManager;

    ImageView dateButton,timeButton;

    RelativeLayout addNotesLayout;

    private InputFilter filter;

    int date2,selectedDay,selectedMonth,selectedYear;
    int hourOfDay,minute;
    Boolean remindMeEnabled,reminderSet,use12HourClock,fromMonthView,adsFlag;
    String monthName,amPm;

    String hourText;

    RelativeLayout bottomMenuLayout,bottomMenuLayout2;

    ArrayList bottomMenuItems;
    LinearLayout setReminderLayout;

    String categoryTitle,androidVersionText;

    String extraText;

    String festivalName;

    ArrayList dateStrings,cachedUrlList,extrasList,iconsList;

    /**
     * Wires the notes and reminder controls. addNotesButton, dateTextView2, bottomMenuLayout2,
     * recyclerViewPager, dateList, addNotesLayout and filter must already be assigned. If any step
     * throws, the outer catch swallows it and every listener after that point stays unset.
     */
    private void initViewActions() {
        try {
            RelativeLayout notesMainLayout = (RelativeLayout)findViewById(R.id.notesMainLayout);
            notesViewLayout      = (RelativeLayout)findViewById(R.id.notesViewLayout);
            notesContentLayout   = (RelativeLayout)findViewById(R.id.notesContentLayout);
            RelativeLayout notesViewContentLayout = (RelativeLayout)findViewById(R.id.notesViewContentLayout);

            // The empty listeners make these panels clickable, so taps on them are consumed and do
            // not fall through to the views behind.
            notesContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            notesViewContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            final ImageView remindImageView = (ImageView)findViewById(R.id.remindIMG);
            remindTextView      = (TextView)findViewById(R.id.remindTV);
            remainMeLayout = (LinearLayout)findViewById(R.id.remainMeLayout);
            setReminderLayout = (LinearLayout)findViewById(R.id.setReminderLayout);

            // open add notes
            addNotesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // All field setup runs in onAnimationEnd, so the panel is filled only
                        // after the zoom animation finishes. If the animation is cancelled, none
                        // of it runs.
                        MiddlewareInterface.zoomAnimation1(HomePage1.this,addNotesLayout).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {

                                    // Button Enable Click
                                    dateTextView2.setEnabled(true);
                                    use12HourClock = false;
                                    // Resetting reminderSet lets the reminder toggle below get
                                    // past its early return when the panel is next opened.
                                    reminderSet = false;

                                    try {
                                        if (timeText != null) {
                                            timeText.setEnabled(true);
                                        }
                                        if (dateTextView != null) {
                                            dateTextView.setEnabled(true);
                                        }
                                    }catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }


                                    // get selected date
                                    int dayOfTheWeek,date;
                                    // The pager position must be a valid index into dateList.
                                    // Entries are "day-month-year" strings with a 1-based month.
                                    int dateSelect = recyclerViewPager.getCurrentPosition();
                                    String dateS = (String) dateList.get(dateSelect);
                                    String[] dateArray = dateS.split("-");


                                    // This parse has its own try, so bad input keeps the previous
                                    // selectedDay/Month/Year. The same string is parsed again just
                                    // below, outside this try. That throw jumps to the outer catch
                                    // and skips the date and time text.
                                    try
                                    {
                                        String[] separatedd = dateS.split("-");
                                        selectedDay = Integer.parseInt(separatedd[0]);
                                        selectedMonth = Integer.parseInt(separatedd[1]);
                                        selectedYear = Integer.parseInt(separatedd[2]);
                                    }catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }


                                    int currentDate = Integer.parseInt(dateArray[0]);
                                    // Calendar.MONTH is zero-based. For example, a month part of
                                    // "3" gives 2, which also indexes english_month.
                                    int currentMonth = Integer.parseInt(dateArray[1])-1;
                                    int currentYear = Integer.parseInt(dateArray[2]);

                                    Calendar dateCal = Calendar.getInstance();
                                    dateCal.set(Calendar.DATE, currentDate);
                                    dateCal.set(Calendar.MONTH, currentMonth);
                                    dateCal.set(Calendar.YEAR, currentYear);
                                    dayOfTheWeek = dateCal.get(Calendar.DAY_OF_WEEK);

                                    date = currentDate;

                                    // English Name
                                    String[] Array_monthName_eng = getResources().getStringArray(R.array.english_month);
                                    String[] Array_dayName_eng = getResources().getStringArray(R.array.english_day);

                                    monthName = Array_monthName_eng[currentMonth];
                                    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1
                                    // indexes english_day.
                                    String eng_weekName = Array_dayName_eng[dayOfTheWeek - 1];

                                    dateTextView.setText(eng_weekName+" "+monthName+" "+date);

                                    // Get Current Time
                                    Calendar calendar = Calendar.getInstance();

                                    // Calendar.add rolls over hours and days. For example, 23:57
                                    // plus 5 minutes gives hour 0 and minute 2, and the hour is
                                    // then shown as 12.
                                    calendar.add(Calendar.MINUTE, 5);
                                    int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
                                    int minute1 = calendar.get(Calendar.MINUTE);
                                    int AM_PM = calendar.get(Calendar.AM_PM);
                                    if (hour1 == 0){
                                        hour1 = 12;
                                    }
                                    // AM_PM is 0 for Calendar.AM and 1 for Calendar.PM.
                                    if (AM_PM == 0){
                                        amPm = "am";
                                    }else{
                                        amPm = "pm";
                                    }
                                    hourOfDay = hour1;
                                    minute = minute1;
                                    timeText.setText(""+hourOfDay+":"+minute+" "+amPm);

                                }catch(Exception e)
                                {
                                    e.printStackTrace();
                                }

                                // Runs even when the block above throws, so the panel always opens
                                // with empty title and description.
                                descriptionEdit.setText("");
                                titleEdit.setText("");

                                bottomMenuLayout2.setVisibility(View.VISIBLE);


                                // This is a separate try, so a failure while building the date and
                                // time text does not skip the reminder visibility choice.
                                try {


                                    Calendar calendar = Calendar.getInstance();

                                    int dateSelect = recyclerViewPager.getCurrentPosition();
                                    String dateS = (String) dateList.get(dateSelect);
                                    String[] dateArray = dateS.split("-");



                                    int currentDate = Integer.parseInt(dateArray[0]);

                                    String eng_weekNamet = String.valueOf(currentDate);
                                    // The month is kept 1-based here to match calMonth, which adds
                                    // 1 to Calendar.MONTH.
                                    int currentMonth = Integer.parseInt(dateArray[1]);
                                    int currentYear = Integer.parseInt(dateArray[2]);

                                    int calDate = calendar.get(Calendar.DATE);
                                    int calMonth = calendar.get(Calendar.MONTH) + 1;
                                    int calYear = calendar.get(Calendar.YEAR);


                                    // Compares day, month and year as separate fields against
                                    // today. When the condition holds, the reminder controls are
                                    // hidden, and the toggle handler then ignores clicks.
                                    if (currentDate < calDate && currentMonth <= calMonth && currentYear <= calYear) {
                                        remindTextView.setVisibility(View.GONE);
                                        remindImageView.setVisibility(View.GONE);
                                    } else {
                                        remindTextView.setVisibility(View.VISIBLE);
                                        remindImageView.setVisibility(View.VISIBLE);
                                    }
                                }catch (Exception e)
                                {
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

                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });


            inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

            descriptionEdit = (EditText)findViewById(R.id.descriptionTV);
            titleEdit = (EditText)findViewById(R.id.title_edt);

            // Both edits share the same filter instance, which must be set before this method
            // runs.
            descriptionEdit.setFilters(new InputFilter[]{filter});
            titleEdit.setFilters(new InputFilter[]{filter});

            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            inputMethodManager.showSoftInput(descriptionEdit, 1);
            inputMethodManager.showSoftInput(titleEdit, 1);

            int edit_line = ContextCompat.getColor(this, R.color.settings_user_details_clr);
            int edit_line_text = ContextCompat.getColor(this, R.color.white);

            // SRC_IN replaces the background's colour with white and keeps its shape, which tints
            // the underline.
            descriptionEdit.getBackground().setColorFilter(edit_line_text, PorterDuff.Mode.SRC_IN);


            // set Cancel TextView Click Listener
            final TextView cancelTextView = (TextView)findViewById(R.id.CancelTV);
            dateTextView = (TextView)findViewById(R.id.dateTV);
            timeText = (TextView)findViewById(R.id.timeTV);
            dateButton = (ImageView)findViewById(R.id.datebtn);
            timeButton = (ImageView)findViewById(R.id.timeButton);

            Calendar calendar = Calendar.getInstance();
            int date1 = calendar.get(Calendar.DATE);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            // English Name
            String[] Array_monthName_eng = getResources().getStringArray(R.array.english_month);
            String[] Array_dayName_eng = getResources().getStringArray(R.array.english_day);

            String englishMonName = Array_monthName_eng[month] ;
            String englishDayName = Array_dayName_eng[day - 1];


            // today, used by the reminder toggle below
            final Calendar nowCalendar = Calendar.getInstance();
            int hour = nowCalendar.get(Calendar.HOUR_OF_DAY);
            int minut = nowCalendar.get(Calendar.MINUTE);


            // Set Reminder
            setReminderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int currentDate;
                    int currentMonth;
                    int currentYear;

                    try {

                        // Clicks are ignored while either reminder control is hidden.
                        if (remindTextView.getVisibility() != View.VISIBLE || remindImageView.getVisibility() != View.VISIBLE) {
                            return;
                        }

                        // Both fields are Boolean objects. && short-circuits, so remindMeEnabled
                        // is only unboxed when reminderSet is true. Unboxing a null throws, and
                        // the catch below turns that into a silent return.
                        if(reminderSet && remindMeEnabled)
                        {
                            return;
                        }


                        // get selected date
                        int dayOfTheWeek;
                        int dateSelect = recyclerViewPager.getCurrentPosition();
                        String dateS = (String) dateList.get(dateSelect);
                        String[] dateArray = dateS.split("-");

                        currentDate = Integer.parseInt(dateArray[0]);

                        String eng_weekNamet = String.valueOf(currentDate);
                        currentMonth = Integer.parseInt(dateArray[1]);
                        currentYear = Integer.parseInt(dateArray[2]);

                        //Displays Current Day Part Of Month
                        String weekPartofMonth = dateArray[0];
                        String weekPartofMonthType = dateArray[1];
                        String weekPartofYearType = dateArray[2];

                        Calendar dateCal = Calendar.getInstance();
                        dateCal.set(Calendar.DATE, currentDate);
                        dateCal.set(Calendar.MONTH, currentMonth-1);
                        dateCal.set(Calendar.YEAR, currentYear);
                        dayOfTheWeek = dateCal.get(Calendar.DAY_OF_WEEK);

                        // English Name
                        String[] Array_monthName_eng = getResources().getStringArray(R.array.english_month);
                        // The day-of-week name and the 1-based month are shifted to zero-based
                        // array indexes, as in the opening handler.
                        String eng_weekName = getResources().getStringArray(R.array.english_day)[dayOfTheWeek-1];
                        String monthName = Array_monthName_eng[currentMonth-1];
                        dateTextView.setText(eng_weekName+"-"+monthName+"-"+weekPartofMonth);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                        // Returning here keeps the code below from using currentDate/Month/Year,
                        // which are unassigned when parsing fails.
                        return;
                    }

                    try {
                        String dateStr2;

                        // use12HourClock is reset to false each time the notes panel opens, so the
                        // else branch is the one normally taken.
                        if (use12HourClock) {
                            // Get Current Time
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.MINUTE, 5);
                            // Calendar.HOUR runs from 0 to 11. For example, 12:30 pm gives 0,
                            // which is shown as 12.
                            int hour = calendar.get(Calendar.HOUR);
                            int minute = calendar.get(Calendar.MINUTE);
                            int AM_PM = calendar.get(Calendar.AM_PM);
                            if (hour == 0){
                                hour = 12;
                            }
                            hourOfDay = hour;
                            HomePage1.this.minute = minute;

                            hourText = "" + hour;
                            selectedDate= "" + minute;

                            if (AM_PM == 0){
                                amPm = "am";
                            }else{
                                amPm = "pm";
                            }

                            String hourString = String.valueOf(hourOfDay);
                            String minute1 = String.valueOf(HomePage1.this.minute);

                            if (hourOfDay<=9)
                                hourString = "0"+hourOfDay;

                            if (HomePage1.this.minute<=9)
                                minute1 = "0"+HomePage1.this.minute;

                            int displayHour = hourOfDay;
                            // With Calendar.HOUR the value never exceeds 11 here, so this
                            // subtraction only matters in the 24-hour branch.
                            if (displayHour>12){
                                displayHour = displayHour - 12;
                                hourString.length();
                            }
                            if (displayHour<=9)
                                dateStr2 = "0"+displayHour;
                            else
                                dateStr2 = ""+displayHour;

                            timeText.setText(dateStr2+":"+minute1+" "+amPm);
                        }else{
                            // Get Current Time
                            Calendar calendar = Calendar.getInstance();

                            calendar.add(Calendar.MINUTE, 5);
                            // HOUR_OF_DAY runs from 0 to 23. For example, 14 becomes 2 for
                            // display; 12 stays 12, and 0 is shown as 12.
                            int hour = calendar.get(Calendar.HOUR_OF_DAY);
                            int minute = calendar.get(Calendar.MINUTE);
                            int AM_PM = calendar.get(Calendar.AM_PM);
                            if (hour == 0){
                                hour = 12;
                            }
                            hourOfDay = hour;
                            HomePage1.this.minute = minute;

                            hourText = "" + hour;
                            selectedDate= "" + minute;

                            if (AM_PM == 0){
                                amPm = "am";
                            }else{
                                amPm = "pm";
                            }

                            String hourString = String.valueOf(hourOfDay);
                            String minute1 = String.valueOf(HomePage1.this.minute);

                            int displayHour = hourOfDay;
                            if (displayHour>12){
                                displayHour = displayHour - 12;
                                hourString.length();
                            }
                            // Pads single-digit minutes. For example, 7 is shown as "07".
                            if (HomePage1.this.minute<=9)
                                minute1 = "0"+HomePage1.this.minute;

                            if (displayHour<=9)
                                dateStr2 = "0"+displayHour;
                            else
                                dateStr2 = ""+displayHour;

                            timeText.setText(dateStr2+":"+minute1+" "+amPm);
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    try {

                        // Stores the pager date with a 1-based month. This replaces the today
                        // default set further down.
                        selectedDay = currentDate;
                        selectedMonth = currentMonth;
                        selectedYear = currentYear;

                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.add(Calendar.MINUTE, 5);
                        // Overwrites the hour stored by the display branch with the 24-hour value
                        // from a fresh now-plus-5-minutes reading. Midnight is stored as 12, so
                        // 23:58 stores hour 12, minute 3.
                        int hour = calendar1.get(Calendar.HOUR_OF_DAY);
                        int minute = calendar1.get(Calendar.MINUTE);
                        if (hour == 0){
                            hour = 12;
                        }
                        hourOfDay = hour;
                        HomePage1.this.minute = minute;

                        int mDate        = nowCalendar.get(Calendar.DATE);
                        int mMonth       = nowCalendar.get(Calendar.MONTH) + 1;
                        int mYear        = nowCalendar.get(Calendar.YEAR);

                        if(currentDate<mDate && currentDate>mDate)
                        {
                            return;
                        }

                        // Same year: the toggle flips only when the selected month is not before
                        // the captured month. An earlier month returns with nothing changed.
                        // remindMeEnabled is not touched here; the save handler recomputes it from
                        // the layout's visibility.
                        if (currentYear == mYear){
                            if(currentMonth>=mMonth){

                                if(remainMeLayout.getVisibility() == View.VISIBLE)
                                {
                                    remainMeLayout.setVisibility(View.GONE);
                                    remindTextView.setTextColor(getResources().getColor(R.color.light_gray));
                                    return;
                                }
                                remainMeLayout.setVisibility(View.VISIBLE);
                                remindTextView.setTextColor(getResources().getColor(R.color.dark_gray));

                            }
                            return;
                        }
                        // A later year flips both the layout and remindMeEnabled. An earlier year
                        // falls through with nothing changed.
                        if (currentYear > mYear){
                            if(remainMeLayout.getVisibility() == View.VISIBLE)
                            {
                                remainMeLayout.setVisibility(View.GONE);
                                remindTextView.setTextColor(getResources().getColor(R.color.light_gray));
                                remindMeEnabled = false;
                            }
                            else {
                                remainMeLayout.setVisibility(View.VISIBLE);
                                remindTextView.setTextColor(getResources().getColor(R.color.dark_gray));
                                remindMeEnabled = true;
                            }
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }
            });


            // Defaults to today, with a 1-based month, until a page date is picked.
            Calendar now = Calendar.getInstance();
            selectedYear = now.get(Calendar.YEAR);
            selectedMonth = now.get(Calendar.MONTH) + 1;
            selectedDay = now.get(Calendar.DATE);


            dateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remainderDateOnclickAction();
                }
            });

            dateTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remainderDateOnclickAction();
                }
            });

            timeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remainderTimeOnclickAction();
                }
            });

            timeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remainderTimeOnclickAction();
                }
            });


            // This local shadows the field of the same name, and the cancel handler captures it.
            final InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            bottomMenuLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            cancelTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        // Hides the keyboard before leaving, so it does not stay up over the next
                        // screen.
                        inputMethodManager.hideSoftInputFromWindow(cancelTextView.getWindowToken(), 0);

                        MiddlewareInterface.zoomAnimation1(HomePage1.this,cancelTextView).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                                // Cancel throws away all entered state by starting a fresh
                                // HomePage1 and finishing this one. The new instance does not
                                // receive the pager position.
                                Intent i = new Intent(HomePage1.this,HomePage1.class);
                                startActivity(i);
                                finish();

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });


                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }



                }
            });




            dateTextView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    try {

                        // Disabled before the animation so repeated taps cannot start a second
                        // save. It is re-enabled only when the title is empty, or when the notes
                        // panel is opened again.
                        dateTextView2.setEnabled(false);
                        MiddlewareInterface.zoomAnimation1(HomePage1.this,dateTextView2).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                                try {


                                    // Thread implements Runnable. runOnUiThread only calls its
                                    // run() on the UI thread and no separate thread is started.
                                    // Because onAnimationEnd is already on the UI thread, the body
                                    // usually runs immediately.
                                    HomePage1.this.runOnUiThread(new Thread(new Runnable() {
                                        @Override
                                        public void run() {

                                            try {

                                                // Only the length is checked, so a title made only
                                                // of spaces counts as present.
                                                int length = String.valueOf(titleEdit.getText()).length();
                                                if (length >= 1) {

                                                    // fromMonthView is set before notesSaveEdit is
                                                    // called, so the save sees it.
                                                    fromMonthView = true;

                                                    // The toggle state is read from the layout's
                                                    // visibility at save time rather than from the flag
                                                    // kept by the toggle handler.
                                                    remindMeEnabled = remainMeLayout.getVisibility() == View.VISIBLE;

                                                    notesSaveEdit();
                                                }else{

                                                    dateTextView2.setEnabled(true);

                                                    Toast.makeText(getApplicationContext(), "Please enter title", Toast.LENGTH_LONG).show();
                                                }

                                            }catch (Exception e)
                                            {
                                                e.printStackTrace();
                                            }



                                        }
                                    }));

                                }catch (Exception e)
                                {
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


                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }




                }
            });


        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
