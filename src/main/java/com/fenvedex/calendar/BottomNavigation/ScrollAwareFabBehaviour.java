/*
 * A FloatingActionButton behaviour that hides the button while nested content scrolls down and
 * shows it again while content scrolls up, reacting only to vertical nested scrolls. The button's
 * visibility carries the state between calls: the hide branch runs only from VISIBLE and the show
 * branch only from INVISIBLE.
 */
package com.fenvedex.calendar.BottomNavigation;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollAwareFabBehaviour extends FloatingActionButton.Behavior
{

    /**
     * Takes a Context but keeps no state from it.
     */
    public ScrollAwareFabBehaviour(Context context) {

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes)
    {
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed)
    {
        // The base behaviour runs first, then the visibility checks.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        if (child.getVisibility() == View.VISIBLE && dyConsumed > 0)
        {
            // User scrolled down and the FAB is currently visible -> hide the FAB
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // hide() otherwise leaves the button GONE, which the INVISIBLE test in the
                    // show branch would never match, so the button would not come back.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        }
        else if (child.getVisibility() == View.INVISIBLE && dyConsumed < 0)
        {
            // User scrolled up and the FAB is currently not visible -> show the FAB
            child.show();
        }
    }
}
