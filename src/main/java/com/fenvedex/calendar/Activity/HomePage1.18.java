package com.fenvedex.calendar.Activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Adapter.RecyclerAdapter;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;

public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {

    String noteKey;
    ArrayList bannerItems;
    String bannerText;
    String pickedDate;
    ArrayList virathamItems;
    String titleText;
    ArrayList natchathiram2Items;
    String subtitleText;
    ArrayList virathamDates;
    String statusText;
    ArrayList specialDayItems;
    String messageText;
    ArrayList specialDates;
    String footerNote;
    ProgressBar progressBar;
    ArrayList horoscopeItems;
    RecyclerViewPager recyclerViewPager;
    ArrayList eventItems;
    TextView dateTextView;
    ArrayList holidays;
    TextView timeText;
    ArrayList holidayDates;
    TextView dateTextView2;
    ArrayList monthItems;
    ArrayList monthNames;
    ArrayList nallaneramList;
    ArrayList raaguList;
    ArrayList kuligaiList;
    ArrayList nakshatraItems;
    int currentPosition;
    ArrayList nakshatraNames;
    int scrollPosition;
    ArrayList karanaItems;
    int launchFlag;
    ArrayList karanaNames;
    ArrayList iconNames;
    ArrayList iconItems;
    ArrayList yamagandamList;
    DatePickerDialog datePickerDialog;
    int selectedYear;
    ArrayList soolamList;
    int selectedMonth;
    ArrayList categoryItems;
    ArrayList parigaramList;
    int selectedDay;
    ArrayList categoryNames;
    ArrayList sunriseList;
    int hourOfDay;
    ArrayList categoryImages;
    ArrayList offerItems;
    int minute;
    ArrayList categoryLinks;
    ArrayList alertItems;
    ArrayList bottomMenuItems;
    ArrayList muhoorthamIconList;
    ArrayList menuTitles;
    ArrayList extraItems;
    ArrayList menuImages;
    ArrayList extraImages;
    ArrayList cachedUrlList;
    ArrayList dateStrings;
    ArrayList urlList;
    ArrayList dayItems;
    ArrayList dateList;
    ArrayList dayImages;
    ArrayList muslimDates;
    String userName;
    ArrayList christianDates;
    String categoryTitle;
    DatabaseHelper databaseHelper;
    ArrayList itemList;
    String extraText;
    String userRaasi;
    RelativeLayout bottomMenuLayout2;
    ArrayList panchangamItems;
    String languageCode;
    EditText descriptionEdit;
    ArrayList panchangamNames;
    EditText titleEdit;
    ArrayList itemList2;
    ArrayList palanItems;
    ArrayList muslimMonths;
    ImageView dateButton;
    ArrayList raasiNames;
    String headerText;
    ImageView timeButton;
    ArrayList raasiImages;
    String subHeaderText;
    ArrayList raasiDescriptions;
    String footerText;
    String hourText;
    RelativeLayout editBackgroundLayout;
    ArrayList raasiDates;
    String captionText;
    String selectedDate;
    ArrayList raasiItems;
    String amPm;
    RelativeLayout notesViewLayout;
    ArrayList moonItems;
    String summaryText;
    String dayText;
    String calendarEventData;
    ArrayList natchathiram2List;
    String infoText;
    String dayName;
    LinearLayout remainMeLayout;
    String kuligaiLabel;
    String monthName2;
    ArrayList natchathiramList;
    String linkText;
    String noteTitle;
    ArrayList thithiItems;
    String shareText;
    String noteDescription;
    ArrayList yogamItems;
    String promoText;
    String festivalName;
    ArrayList starItems;
    String adUnitText;
    String pendingText = "";
    RecyclerAdapter adapter = null;
    Boolean firstInstallDone;
    Boolean remindMeEnabled;
    Boolean reminderSet;
    Boolean use12HourClock;
    Boolean adsFlag;
    String fromYearText;
    String toYearText;

    /**
     * Opens the action overlay for one saved note. It keeps the note's title, description, time,
     * date, key and calendar data in fields, then sets up the edit, view, share and delete
     * handlers. Every step is inside one try block, so an exception part way leaves the overlay
     * only partly set up and is only printed.
     */
    public void notesEditAction(String titlepa2, String descriptonpa2, String timepa2, String datepa2, String keypa2, String calendarDataPa) {

        try {
            // Each time the overlay opens, the remind-me row is hidden and the time and date text
            // are enabled again. This way nothing is left over from the previous note.
            if (editBackgroundLayout.getVisibility() == View.GONE) {
                editBackgroundLayout.setVisibility(View.VISIBLE);
            }
            try {
                if (remainMeLayout != null) {
                    remainMeLayout.setVisibility(View.GONE);
                }
                if (timeText != null) {
                    timeText.setEnabled(true);
                }
                if (dateTextView != null) {
                    dateTextView.setEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            calendarEventData = calendarDataPa;
            noteTitle = titlepa2;
            noteDescription = descriptonpa2;
            festivalName = timepa2;
            // The stored time must look like "h:m ampm", with one space before the am/pm part. For
            // example "9:5 pm" becomes "9:05 pm", with hourOfDay 9 and minute 5. Any other shape
            // throws, the catch below swallows it, and festivalName keeps the value as passed.
            try {
                // pad single-digit minutes of the stored time, e.g. "9:5 pm" -> "9:05 pm"
                if (!timepa2.equalsIgnoreCase("null") || festivalName != null) {
                    String[] splitArray = festivalName.split(" ");
                    String[] splitArray1 = splitArray[0].split(":");
                    String minuteText = splitArray1[1];
                    String finalMinute = null;
                    if (minuteText.length() == 1) {
                        finalMinute = "0" + minuteText;
                    } else {
                        finalMinute = minuteText;
                    }
                    festivalName = splitArray1[0] + ":" + finalMinute + " " + splitArray[1];
                    hourOfDay = Integer.parseInt(splitArray1[0]);
                    minute = Integer.parseInt(splitArray1[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            pickedDate = datepa2;
            noteKey = keypa2;
            LinearLayout editLayout = (LinearLayout) findViewById(R.id.editLayout);
            LinearLayout viewLayout = (LinearLayout) findViewById(R.id.viewLayout);
            LinearLayout shareLayout = (LinearLayout) findViewById(R.id.shareLayout);
            LinearLayout deleteLayout = (LinearLayout) findViewById(R.id.deleteLayout);

            // Date keys are split on "-" as day, then month counting from 1, then year. A key in
            // any other shape throws and ends the whole setup.
            String keyDate = (String) dateList.get(recyclerViewPager.getCurrentPosition());

            String[] splitDate = keyDate.split("-");

            int dayValue = Integer.parseInt(splitDate[0]);
            int monthValue = Integer.parseInt(splitDate[1]);
            int yearValue = Integer.parseInt(splitDate[2]);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, yearValue);
            calendar.set(Calendar.MONTH, monthValue - 1); // Month is 0-based
            calendar.set(Calendar.DAY_OF_MONTH, dayValue);
            int day = calendar.get(Calendar.DATE);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            int month = calendar.get(Calendar.MONTH);

            String[] month_array_english = getResources().getStringArray(R.array.english_month);
            String[] day_array_english = getResources().getStringArray(R.array.english_day);
            String month_english = month_array_english[month];
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the minus one. english_day needs seven
            // entries starting at Sunday, and english_month needs twelve entries starting at
            // January.
            String day_english = day_array_english[dayOfWeek - 1];
            dateTextView.setText(day_english + " " + month_english + " " + day);
            // set current time into output textview
            Calendar myCal = Calendar.getInstance();
            myCal.add(Calendar.MINUTE, 5);
            int hour = myCal.get(Calendar.HOUR);
            int min = myCal.get(Calendar.MINUTE);
            hourOfDay = hour == 0 ? 12 : hour;
            minute = min;
            try {
                // A stored time that is the text "null", or one character or less, falls back to
                // the default time. In that path the minutes are not zero-padded, so 3:07 pm shows
                // as "3:7 pm".
                if (!festivalName.equalsIgnoreCase("null") && festivalName.length() > 1) {
                    timeText.setText(festivalName);
                } else {
                    Calendar defaultCal = Calendar.getInstance();
                    defaultCal.add(Calendar.MINUTE, 5);
                    int defaultHour = defaultCal.get(Calendar.HOUR);
                    int defaultMin = defaultCal.get(Calendar.MINUTE);
                    int systemTimeFormat = defaultCal.get(Calendar.AM_PM);
                    if (defaultHour == 0) {
                        defaultHour = 12;
                    }
                    hourOfDay = defaultHour;
                    minute = defaultMin;
                    hourText = String.valueOf(defaultHour);
                    selectedDate = String.valueOf(defaultMin);
                    amPm = systemTimeFormat == 0 ? "am" : "pm";
                    timeText.setText(hourText + ":" + selectedDate + " " + amPm);
                }
            } catch (Exception e) {
                Calendar defaultCal = Calendar.getInstance();
                defaultCal.add(Calendar.MINUTE, 5);
                int defaultHour = defaultCal.get(Calendar.HOUR);
                int defaultMin = defaultCal.get(Calendar.MINUTE);
                int systemTimeFormat = defaultCal.get(Calendar.AM_PM);
                if (defaultHour == 0) {
                    defaultHour = 12;
                }
                hourOfDay = defaultHour;
                minute = defaultMin;
                hourText = String.valueOf(defaultHour);
                selectedDate = String.valueOf(defaultMin);
                amPm = systemTimeFormat == 0 ? "am" : "pm";
                timeText.setText(hourText + ":" + selectedDate + " " + amPm);
                e.printStackTrace();
            }

            // default the selected date to today
            Calendar calendarNow = Calendar.getInstance();
            selectedYear = calendarNow.get(Calendar.YEAR);
            selectedMonth = calendarNow.get(Calendar.MONTH) + 1; // Note: month is 0-based, so add 1
            selectedDay = calendarNow.get(Calendar.DAY_OF_MONTH);

            dateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker range runs from today's month and day in the fromYearText year up
                    // to 31 December of the toYearText year. A non-numeric year throws
                    // NumberFormatException, the catch at the end takes it, and no dialog opens.
                    // The selected fields are set to the minimum date before the picker shows.
                    Calendar calendarfrom = Calendar.getInstance();
                    calendarfrom.set(Calendar.YEAR, Integer.parseInt(fromYearText));
                    selectedYear = calendarfrom.get(Calendar.YEAR);
                    selectedMonth = calendarfrom.get(Calendar.MONTH) + 1; // Note: month is 0-based, so add 1
                    selectedDay = calendarfrom.get(Calendar.DAY_OF_MONTH);
                    Calendar calendarto = Calendar.getInstance();
                    calendarto.set(Calendar.YEAR, Integer.parseInt(toYearText));
                    calendarto.set(Calendar.MONTH, 11);
                    calendarto.set(Calendar.DATE, 31);
                    try {
                        Calendar currentCalendar = Calendar.getInstance();

                        // A single dialog instance is reused, and initialize resets it to today on
                        // each tap. The isAdded check keeps the same fragment from being shown
                        // twice while it is still attached.
                        if (datePickerDialog == null) {
                            datePickerDialog = DatePickerDialog.newInstance(HomePage1.this, false, currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.DAY_OF_MONTH));
                        } else {
                            datePickerDialog.initialize(HomePage1.this, false, currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.DAY_OF_MONTH));
                        }

                        datePickerDialog.setMaxDate(calendarto);
                        datePickerDialog.setMinDate(calendarfrom);
                        datePickerDialog.setThemeDark(false);
                        datePickerDialog.vibrate(true);
                        datePickerDialog.dismissOnPause(false);
                        datePickerDialog.showYearPickerFirst(false);
                        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
                        int color = getResources().getColor(R.color.crimson_red);
                        datePickerDialog.setAccentColor(color);
                        String colorCode = "#e32223";
                        datePickerDialog.setAccentColor(colorCode);

                        // Check if the DatePickerDialog is already added before showing
                        if (!datePickerDialog.isAdded()) {
                            datePickerDialog.show(getFragmentManager(), "Datepickerdialog");

                            // This listener is set after show and replaces the activity passed to
                            // newInstance. Picks therefore update only this overlay's date text
                            // and pendingText.
                            datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                                    try {
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.set(Calendar.YEAR, year);
                                        calendar.set(Calendar.MONTH, monthOfYear);
                                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                        selectedYear = year;
                                        selectedMonth = monthOfYear + 1;
                                        selectedDay = dayOfMonth;
                                        dayText = String.valueOf(dayOfMonth);
                                        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

                                        String[] month_array_english = getResources().getStringArray(R.array.english_month);
                                        String[] day_array_english = getResources().getStringArray(R.array.english_day);

                                        dayName = day_array_english[dayOfWeek - 1];
                                        monthName2 = month_array_english[monthOfYear];

                                        // The day is padded to two digits. pendingText joins day
                                        // name, month name and that day with hyphens, while the
                                        // display uses spaces.
                                        if (dayOfMonth <= 9) {
                                            dayText = "0" + dayText;
                                        }
                                        dateTextView.setText(dayName + " " + monthName2 + " " + dayText);
                                        pendingText = dayName + "-" + monthName2 + "-" + dayText;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            });

            timeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // calender class's instance and get current time
                        Calendar c = Calendar.getInstance();

                        // The picker opens at the current time in 24-hour mode (last argument
                        // true). onTimeSet receives an hour from 0 to 23.
                        int hour = c.get(Calendar.HOUR_OF_DAY);
                        int min = c.get(Calendar.MINUTE);
                        TimePickerDialog timePickerDialog = new TimePickerDialog(HomePage1.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hour, int min) {
                                try {
                                    // set hour and minute
                                    hourOfDay = hour;
                                    minute = min;
                                    selectedDate = String.valueOf(min);
                                    if (hour > 12) {
                                        hour = hour - 12;
                                    }
                                    if (hour <= 9) {
                                        hourText = "0" + hour;
                                    }
                                    if (min <= 9) {
                                        selectedDate = "0" + selectedDate;
                                    }
                                    amPm = (hourOfDay >= 12) ? "pm" : "am";
                                    hourText = String.valueOf(hour);
                                    timeText.setText(hourText + ":" + selectedDate + " " + amPm);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }, hour, min, true);
                        timePickerDialog.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Editing takes the date from the page's own date key, not from the
                        // picker. These locals shadow the fields (selectedDate is an int here,
                        // while the field is a String), so the fields are written through
                        // HomePage1.this.
                        int currentPosition = recyclerViewPager.getCurrentPosition();
                        String keyDate = (String) dateList.get(currentPosition);
                        String[] splitDate = keyDate.split("-");
                        int selectedDate = Integer.parseInt(splitDate[0]);
                        int selectedMonth = Integer.parseInt(splitDate[1]);
                        int selectedYear = Integer.parseInt(splitDate[2]);

                        HomePage1.this.selectedDay = selectedDate;
                        HomePage1.this.selectedMonth = selectedMonth;
                        HomePage1.this.selectedYear = selectedYear;
                        try {
                            // This is the same minute padding as when the overlay opened. It runs
                            // again because festivalName may have kept the unpadded form if that
                            // parse failed.
                            if (!festivalName.equalsIgnoreCase("null") || festivalName != null) {
                                String[] splitArray = festivalName.split(" ");
                                String[] splitArray1 = splitArray[0].split(":");
                                String minuteText = splitArray1[1];
                                String finalMinute = null;
                                if (minuteText.length() == 1) {
                                    finalMinute = "0" + minuteText;
                                } else {
                                    finalMinute = minuteText;
                                }
                                festivalName = splitArray1[0] + ":" + finalMinute + " " + splitArray[1];
                                hourOfDay = Integer.parseInt(splitArray1[0]);
                                minute = Integer.parseInt(splitArray1[1]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        bottomMenuLayout2.setVisibility(View.VISIBLE);
                        titleEdit.setText(noteTitle);
                        descriptionEdit.setText(noteDescription);
                        editBackgroundLayout.setVisibility(View.GONE);
                        // A pickedDate of the text "null" means the note has no date. The shown
                        // date reuses the page's day and month names captured when the overlay
                        // opened.
                        if (!pickedDate.equalsIgnoreCase("null")) {
                            dateTextView.setText(day_english + " " + month_english + " " + day);
                            remainMeLayout.setVisibility(View.VISIBLE);
                        }
                        // Remind-me is turned on only when the note has both a date and a time.
                        remindMeEnabled = (pickedDate != null && !festivalName.equalsIgnoreCase("null")) ? true : false;
                        if (!festivalName.equalsIgnoreCase("null")) {
                            timeText.setText(festivalName);
                            timeText.setVisibility(View.VISIBLE);
                        }
                        // Only the edit path sets use12HourClock to true; view, share and delete
                        // all set it back to false.
                        reminderSet = true;
                        use12HourClock = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            viewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        use12HourClock = false;
                        // Each optional row in the view panel is shown only when the note holds a
                        // value. If any check throws, that row and its button are hidden instead.
                        TextView title = (TextView) findViewById(R.id.titleView);
                        TextView description = (TextView) findViewById(R.id.descriptionVIew);
                        TextView timeTVNotes = (TextView) findViewById(R.id.timeTVNotes);
                        TextView dateNotesTV = (TextView) findViewById(R.id.dateTVNotes);
                        ImageView datebtn = (ImageView) findViewById(R.id.datebtnNotes);
                        ImageView timeButton = (ImageView) findViewById(R.id.timeButtonNotes);

                        try {
                            if (festivalName.length() > 0 && !festivalName.equalsIgnoreCase("null")) {

                                timeTVNotes.setText(festivalName);
                                timeTVNotes.setVisibility(View.VISIBLE);
                                timeButton.setVisibility(View.VISIBLE);
                            } else {
                                timeTVNotes.setVisibility(View.GONE);
                                timeButton.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            timeTVNotes.setVisibility(View.GONE);
                            timeButton.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                        try {
                            // The date row's condition also checks festivalName, so a note with a
                            // date but no time shows no date row.
                            if (pickedDate.length() > 0 && !festivalName.equalsIgnoreCase("null")) {

                                dateNotesTV.setText(pickedDate);
                                dateNotesTV.setVisibility(View.VISIBLE);
                                datebtn.setVisibility(View.VISIBLE);
                            } else {
                                dateNotesTV.setVisibility(View.GONE);
                                datebtn.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            dateNotesTV.setVisibility(View.GONE);
                            datebtn.setVisibility(View.GONE);
                            e.printStackTrace();
                        }

                        notesViewLayout.setVisibility(View.VISIBLE);
                        editBackgroundLayout.setVisibility(View.GONE);
                        title.setText(noteTitle);
                        description.setText(noteDescription);
                        // Tapping anywhere on the view panel closes it.
                        notesViewLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                notesViewLayout.setVisibility(View.GONE);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        use12HourClock = false;
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        String shareBody = getString(R.string.facebooktxt2) + "\n https://play.google.com/store/apps/details?id=com.example.calendar&hl=en\n";
                        String shareBody1 = getString(R.string.facebooktxt3);

                        String body;
                        // The share text uses the title and description exactly as passed in, not
                        // the edited fields, so it matches the note as it was when the overlay
                        // opened.
                        body = titlepa2 + "\n\n" + descriptonpa2 + "\n\n" + shareBody + "\n\n" + shareBody1;

                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamil Calendar App");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                        startActivity(Intent.createChooser(sendIntent, "Share via"));
                        editBackgroundLayout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        use12HourClock = false;
                        // Only a note with a non-empty title is deleted. An empty title makes the
                        // tap do nothing.
                        if (noteTitle.length() > 0) {
                            databaseHelper.deleteNotes(noteKey);
                            editBackgroundLayout.setVisibility(View.GONE);
                            // The pager is rebuilt with the full data set and scrolled back to the
                            // page in view. Without that, the deleted note would stay on screen.
                            // key1 is read at the field currentPosition, not at this local.
                            int currentPosition = recyclerViewPager.getCurrentPosition();
                            String key1 = (String) dateList.get(HomePage1.this.currentPosition);
                            int size = dateList.size();
                            if (recyclerViewPager != null) {
                                // rebuild the pager so the deleted note disappears from the current page
                                adapter = new RecyclerAdapter(HomePage1.this, size, urlList, userName, categoryTitle, userRaasi, languageCode, launchFlag, firstInstallDone, progressBar, dateTextView2,
                                        categoryItems, categoryNames, categoryImages, categoryLinks, bottomMenuItems, menuTitles,
                                        menuImages, cachedUrlList, dayItems, dayImages, itemList, palanItems,
                                        raasiNames, raasiImages, raasiDescriptions, raasiDates, raasiItems, moonItems, natchathiramList,
                                        thithiItems, yogamItems, starItems, virathamItems, virathamDates, specialDates,
                                        horoscopeItems, eventItems, holidays, holidayDates, monthItems, monthNames,
                                        nallaneramList, raaguList, kuligaiList, nakshatraItems, nakshatraNames,
                                        karanaItems, karanaNames, yamagandamList, soolamList, parigaramList,
                                        iconNames, iconItems, sunriseList, offerItems, alertItems, muhoorthamIconList, extraItems,
                                        extraImages, natchathiram2List, natchathiram2Items, holidays, specialDayItems,
                                        panchangamItems, panchangamNames, muslimMonths, muslimDates, christianDates,
                                        headerText, subHeaderText, key1, footerText,
                                        bottomMenuLayout2, captionText, summaryText, infoText, kuligaiLabel, linkText, shareText,
                                        promoText, adUnitText, bannerText, titleText, subtitleText, statusText, messageText, footerNote,
                                        bannerItems);
                                recyclerViewPager.setAdapter(adapter);
                                recyclerViewPager.scrollToPosition(currentPosition);
                            }
                            Toast.makeText(getApplicationContext(), "Notes deleted", Toast.LENGTH_LONG).show();
                            // The calendar copy is removed after the database row, using the same
                            // note key.
                            deletenotesSyncWithCalendar(noteKey);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Tapping the dimmed background closes the overlay without any action.
            editBackgroundLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (editBackgroundLayout.getVisibility() == View.VISIBLE) {
                            editBackgroundLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
