/*
 * Shows an AlertDialog with a month picker (values 0 to 11, labelled with the locale's month
 * names) and a year picker bounded by MIN_YEAR and MAX_YEAR, both opening on the current date.
 * Each change rewrites the custom title's month and year. OK passes the year and the 0-based month
 * to the listener; cancel only closes the dialog.
 */
package com.elrevan.monthyearpicker.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elrevan.monthyearpicker.R;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Stand-in for the elrevan monthyearpicker YearMonthPickerDialog, which is not served: a dialog
 * with a month and a year NumberPicker, laid out by the resources its R names. The month it reports
 * is 0-based (January is 0), as the callers match it against HomePage1.monthYearList.
 */
public class YearMonthPickerDialog {

    public static int MIN_YEAR = 1970;
    public static int MAX_YEAR = 2099;

    public interface OnDateSetListener {
        void onYearMonthSet(int year, int month);
    }

    private final Context context;
    private final OnDateSetListener onDateSetListener;

    public YearMonthPickerDialog(Context context, OnDateSetListener onDateSetListener) {
        this.context = context;
        this.onDateSetListener = onDateSetListener;
    }

    public void show() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View pickerView = inflater.inflate(R.layout.view_month_year_picker, null);
        View titleView = inflater.inflate(R.layout.view_dialog_title, null);
        final NumberPicker monthPicker = pickerView.findViewById(R.id.month_picker);
        final NumberPicker yearPicker = pickerView.findViewById(R.id.year_picker);
        final TextView monthName = titleView.findViewById(R.id.month_name);
        final TextView yearName = titleView.findViewById(R.id.year_name);
        final String[] months = new DateFormatSymbols().getMonths();

        // Opens on the current month, with the year kept inside MIN_YEAR..MAX_YEAR.
        Calendar now = Calendar.getInstance();
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(Arrays.copyOf(months, 12));
        monthPicker.setValue(now.get(Calendar.MONTH));
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(MAX_YEAR);
        yearPicker.setValue(Math.max(MIN_YEAR, Math.min(MAX_YEAR, now.get(Calendar.YEAR))));

        // The title shows the month and year picked so far.
        NumberPicker.OnValueChangeListener titleUpdater = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                monthName.setText(months[monthPicker.getValue()]);
                yearName.setText(String.valueOf(yearPicker.getValue()));
            }
        };
        monthPicker.setOnValueChangedListener(titleUpdater);
        yearPicker.setOnValueChangedListener(titleUpdater);
        titleUpdater.onValueChange(monthPicker, 0, 0);

        new AlertDialog.Builder(context, R.style.MyDialogTheme)
                .setCustomTitle(titleView)
                .setView(pickerView)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onDateSetListener.onYearMonthSet(yearPicker.getValue(), monthPicker.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
