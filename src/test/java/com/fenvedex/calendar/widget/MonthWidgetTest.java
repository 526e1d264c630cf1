package com.fenvedex.calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.fenvedex.calendar.Widget.GridWidgetService;
import com.fenvedex.calendar.Widget.MonthViewWidget;
import com.torvavel.fenvedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * The month widget (MonthViewWidget) reads the Room monthview table that the month view screen
 * fills, and its grid comes from GridWidgetService's factory, as the launcher binds it.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthWidgetTest extends WidgetTestSupport {
    private static final int WIDGET = 9;

    /** A new user skips the details and opens the month view from the home screen. */
    private void openTheMonthViewOnce() {
        Activity details = host.follow(launchFromSplash());
        details.findViewById(R.id.agreeTV).performClick();
        host.settle(500);
        details.findViewById(R.id.skipTV).performClick();
        Activity home = host.follow(host.awaitStarted(20000));
        home.findViewById(R.id.calendarImg).performClick();
        host.follow(host.awaitStarted(30000));
        host.settle(2000);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The grid cells as the launcher's adapter draws them: "" or the English date of each. */
    private View cell(RemoteViewsService.RemoteViewsFactory factory, int position) {
        return factory.getViewAt(position).apply(host.app(), new FrameLayout(host.app()));
    }

    /** Checks that the cells hold the month's dates 1..last from its first weekday on. */
    private void assertGridOf(RemoteViewsService.RemoteViewsFactory factory, Calendar month) {
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int lead = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int last = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < factory.getCount(); i++) {
            int date = i - lead + 1;
            assertEquals("cell " + i, date >= 1 && date <= last ? String.valueOf(date) : "", text(cell(factory, i), R.id.engDateTv));
        }
    }

    @Test
    public void showsTheCurrentMonthStoredByTheMonthViewAndStepsToTheNext() throws Exception {
        openTheMonthViewOnce();
        String[] months = host.app().getResources().getStringArray(R.array.tamil_month);
        Calendar now = Calendar.getInstance();

        View widget = place(MonthViewWidget.class, WIDGET);

        assertEquals(View.VISIBLE, widget.findViewById(R.id.widgetMonthMainLayout).getVisibility());
        String title = text(widget, R.id.monthNameTv);
        assertTrue(title, title.contains(months[now.get(Calendar.MONTH)]) && title.contains(String.valueOf(now.get(Calendar.YEAR))));
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(GridWidgetService.class)
                .onGetViewFactory(new Intent(host.app(), GridWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET));
        factory.onCreate();
        assertGridOf(factory, now);
        View today = null;
        for (int i = 0; i < factory.getCount(); i++) {
            if (text(cell(factory, i), R.id.engDateTv).equals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)))) today = cell(factory, i);
        }
        assertNotNull(today);
        assertEquals(View.VISIBLE, today.findViewById(R.id.todayBg).getVisibility());
        // the first column (Sundays) also shows the Tamil and Muslim dates
        assertTrue(text(cell(factory, 7), R.id.tamilDateTv).length() > 0);

        widget = click(WIDGET, R.id.monthNextDateBtn);
        for (int i = 0; i < 25 && text(widget, R.id.monthNameTv).equals(title); i++) {
            host.settle(200);
        }
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        assertTrue(text(widget, R.id.monthNameTv).contains(months[next.get(Calendar.MONTH)]));
        factory.onDataSetChanged();
        assertGridOf(factory, next);
    }
}
