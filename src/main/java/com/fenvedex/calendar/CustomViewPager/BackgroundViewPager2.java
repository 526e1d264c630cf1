package com.fenvedex.calendar.CustomViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The month pager of the festival, holiday and month-view screens. The screens use it only
 * through ViewPager's own members, so it adds none.
 */
public class BackgroundViewPager2 extends ViewPager {

    public BackgroundViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
