package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Stand-in for wdullaer's materialdatetimepicker DatePickerDialog. The app was written against a
 * patched copy of its 3.x line (an android.app.DialogFragment with newInstance/initialize
 * overloads taking a boolean that no release has), so this replacement has exactly the members
 * the app calls. Its dialog is the framework's DatePickerDialog; OK reports through
 * OnDateSetListener with a 0-based month, like the library.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    public enum Version {
        VERSION_1,
        VERSION_2
    }

    private OnDateSetListener mCallBack;
    private int mYear;
    private int mMonth;
    private int mDay;
    private Calendar mMinDate;
    private Calendar mMaxDate;
    private boolean mThemeDark;
    private Integer mAccentColor;
    private boolean mDismissOnPause;

    /**
     * The boolean is taken as showYearPickerFirst: only the date-of-birth picker passes true, and
     * every caller sets showYearPickerFirst to the same value again right after. The framework
     * picker has no year-first view, so, like vibrate and setVersion, it changes nothing here.
     */
    public static DatePickerDialog newInstance(OnDateSetListener callBack, boolean showYearPickerFirst,
                                               int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog ret = new DatePickerDialog();
        ret.initialize(callBack, showYearPickerFirst, year, monthOfYear, dayOfMonth);
        return ret;
    }

    public void initialize(OnDateSetListener callBack, boolean showYearPickerFirst,
                           int year, int monthOfYear, int dayOfMonth) {
        mCallBack = callBack;
        mYear = year;
        mMonth = monthOfYear;
        mDay = dayOfMonth;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        mCallBack = listener;
    }

    public void setMinDate(Calendar calendar) {
        mMinDate = calendar;
    }

    public void setMaxDate(Calendar calendar) {
        mMaxDate = calendar;
    }

    public void setThemeDark(boolean themeDark) {
        mThemeDark = themeDark;
    }

    public void vibrate(boolean vibrate) {
    }

    public void dismissOnPause(boolean dismissOnPause) {
        mDismissOnPause = dismissOnPause;
    }

    public void showYearPickerFirst(boolean yearPickerFirst) {
    }

    public void setVersion(Version version) {
    }

    public void setAccentColor(int color) {
        mAccentColor = color;
    }

    public void setAccentColor(String color) {
        mAccentColor = Color.parseColor(color);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The listener is read when OK is pressed, as some callers set it after show().
        final android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(),
                mThemeDark ? android.R.style.Theme_DeviceDefault_Dialog : android.R.style.Theme_DeviceDefault_Light_Dialog,
                new android.app.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        if (mCallBack != null) {
                            mCallBack.onDateSet(DatePickerDialog.this, year, month, dayOfMonth);
                        }
                    }
                }, mYear, mMonth, mDay);
        if (mMinDate != null) {
            dialog.getDatePicker().setMinDate(mMinDate.getTimeInMillis());
        }
        if (mMaxDate != null) {
            dialog.getDatePicker().setMaxDate(mMaxDate.getTimeInMillis());
        }
        if (mAccentColor != null) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mAccentColor);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mAccentColor);
                }
            });
        }
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDismissOnPause) {
            dismiss();
        }
    }
}
