/*
 * A CoordinatorLayout behaviour that slides a RelativeLayout down off its laid-out position while
 * nested content scrolls down, and back while it scrolls up. onLayoutChild records the child's
 * height, which slideDown uses as the translation, so the bar moves by exactly its own height.
 */
package com.fenvedex.calendar.BottomNavigation;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class BottomNavigationViewBehaviour extends CoordinatorLayout.Behavior<RelativeLayout> {

    private int height;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, RelativeLayout child, int layoutDirection) {
        // Zero until the first layout pass, so a scroll before then would not move the bar.
        height = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, RelativeLayout child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Only consumed vertical scroll counts; a zero dyConsumed leaves the bar where it is.
        if (dyConsumed > 0) {
            slideDown(child);
        } else if (dyConsumed < 0) {
            slideUp(child);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, RelativeLayout child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Only the vertical axis is accepted, so horizontal scrolls never reach onNestedScroll.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    private void slideDown(RelativeLayout child) {
        child.clearAnimation();
        // Animates over 200 ms; translating by the full height moves the bar entirely below its
        // laid-out position.
        child.animate().translationY(height).setDuration(200);
    }

    private void slideUp(RelativeLayout child) {
        child.clearAnimation();
        child.animate().translationY(0).setDuration(200);
    }

}
