/*
 * A TextView subclass for calendar labels. The constructors pass their arguments to TextView, and
 * initView loads a TTF font from the app's assets into mTypeface on first use and applies it.
 */
package com.fenvedex.calendar.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CalendarTextView extends TextView {

    private Typeface mTypeface;

    public CalendarTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        isInEditMode();
    }

    public CalendarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isInEditMode();
    }

    public CalendarTextView(Context context) {
        super(context);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The asset is read only while mTypeface is null, so repeated calls on one view reuse the
        // loaded Typeface.
        if (mTypeface == null) {
            mTypeface = Typeface.createFromAsset(context.getAssets(), "shree0802.ttf");
        }
        setTypeface(mTypeface);
    }

    public CalendarTextView(Context context, AttributeSet attrs, int defStyle, int i) {
        super(context, attrs, defStyle, i);
        isInEditMode();
    }
}
