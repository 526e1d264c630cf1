/*
 * Places both widgets on a fresh install that has never synced, so neither has data to show. The
 * day widget swaps its main layout for a prompt that opens the splash, and the month widget shows
 * its no-content text.
 */
package com.fenvedex.calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenvedex.calendar.Activity.SplashActivity;
import com.fenvedex.calendar.Widget.HomeViewWidget;
import com.fenvedex.calendar.Widget.MonthViewWidget;
import com.torvavel.fenvedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Widgets placed before the app has ever synced. */
@RunWith(RobolectricTestRunner.class)
public class EmptyWidgetTest extends WidgetTestSupport {

    @Test
    public void beforeTheFirstSyncBothWidgetsAskToOpenTheApp() throws Exception {
        // Ids 3 and 4 keep the two widgets as separate instances.
        View day = place(HomeViewWidget.class, 3);
        assertEquals(View.GONE, day.findViewById(R.id.widgetMainLayout).getVisibility());
        assertEquals(View.VISIBLE, day.findViewById(R.id.userDetailLayout).getVisibility());
        day.findViewById(R.id.userDetailLayout).performClick();
        Intent open = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());

        View month = place(MonthViewWidget.class, 4);
        assertEquals(View.GONE, month.findViewById(R.id.widgetMonthMainLayout).getVisibility());
        // The month widget shows only its no-content text, with its grid layout gone.
        assertEquals(View.VISIBLE, month.findViewById(R.id.noContentMonthTv).getVisibility());
    }
}
