/*
 * A NestedScrollView that passes mostly horizontal drags to its children and keeps normal vertical
 * scrolling. Each gesture's travel on each axis is summed from ACTION_DOWN through every
 * ACTION_MOVE. That comparison decides whether the superclass is asked at all.
 */
package com.fenvedex.calendar.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {

    private int slop;

    public MyNestedScrollView(Context context) {
        super(context);
        init(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        slop = vc.getScaledEdgeSlop();
    }

    private float mInitialMotionX;
    private float mInitialMotionY;
    private float xDistance, yDistance, lastX, lastY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        float x = ev.getX();
        float y = ev.getY();

        boolean intercept = false;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Totals restart at each touch-down, so the comparison below covers only the
                // current gesture.
                xDistance = yDistance = 0f;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                // Absolute steps are summed rather than net displacement, so back-and-forth motion
                // counts. Moves of (+5,+2) then (−3,+4) give xDistance 8 and yDistance 6, and the
                // gesture is left to the children.
                xDistance += Math.abs(curX - lastX);
                yDistance += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                // mostly horizontal movement is left to the children
                if (xDistance > yDistance) {
                    return false;
                }

        }

        intercept = super.onInterceptTouchEvent(ev);

        // Exactly two pointers force interception even when the superclass declined, but only for
        // events that got past the horizontal return above.
        if (ev.getPointerCount() == 2) {
            intercept = true;
        }

        return intercept;

    }
}
