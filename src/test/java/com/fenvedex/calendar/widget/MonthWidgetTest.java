/*
 * Tests the month widget against data that a real session stores: a new user skips the details,
 * opens the month view once, and the test waits until the hasMonthDataInDb preference is set. The
 * widget is then placed, its title is checked against the tamil_month array, and its grid is drawn
 * through GridWidgetService's factory, applying each RemoteViews cell as a launcher would. The
 * next button and the widget's daily alarm then move it to the following month and back.
 */
package com.fenvedex.calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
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
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import apphost.AppHost;

/**
 * The month widget (MonthViewWidget) reads the Room monthview table that the month view screen
 * fills; its grid comes from GridWidgetService's factory, as the launcher binds it.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthWidgetTest extends WidgetTestSupport {
    /**
     * Widget id shared by place, click and shown calls and by the factory's intent extra.
     */
    private static final int WIDGET = 9;

    /** A new user skips the details and opens the month view from the home screen's icon. */
    private void openTheMonthViewOnce() throws Exception {
        Activity details = host.follow(launchFromSplash());
        details.findViewById(R.id.agreeTV).performClick();
        details.findViewById(R.id.skipTV).performClick();
        Activity home = host.follow(host.awaitStarted(20000));
        // More than ten visible texts is taken as a sign that the day page has loaded.
        waitFor("the day page", () -> AppHost.visibleTexts(home).size() > 10);
        home.findViewById(R.id.calendarImg).performClick();
        host.follow(host.awaitStarted(30000));
        // Waits for the preference that marks the months as stored in the database.
        waitFor("the stored months", () -> PreferenceManager.getDefaultSharedPreferences(host.app())
                .getBoolean("hasMonthDataInDb", false));
        host.settle(500);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** One grid cell as the launcher's adapter draws it. */
    private View cell(RemoteViewsService.RemoteViewsFactory factory, int position) {
        // Applies the factory's RemoteViews for that position to a new FrameLayout parent, giving
        // a real view tree to query.
        return factory.getViewAt(position).apply(host.app(), new FrameLayout(host.app()));
    }

    /** The cells hold the month's dates 1..last from its first weekday on, blanks elsewhere. */
    private void assertGridOf(RemoteViewsService.RemoteViewsFactory factory, Calendar month) {
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Sunday is 1, so lead counts the blank cells before the 1st in a Sunday-first week; a
        // month that starts on a Wednesday (4) has lead 3.
        int lead = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int last = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        assertTrue(factory.getCount() >= lead + last);
        for (int i = 0; i < factory.getCount(); i++) {
            // Cell i holds date i - lead + 1; with lead 3, cell 3 is the 1st, and cells 0 to 2 and
            // those past the last day are blank.
            int date = i - lead + 1;
            assertEquals("cell " + i, date >= 1 && date <= last ? String.valueOf(date) : "", text(cell(factory, i), R.id.engDateTv));
        }
    }

    private String title() {
        return text(shown(WIDGET), R.id.monthNameTv);
    }

    @Test
    public void showsTheCurrentMonthStoredByTheMonthViewAndStepsToTheNext() throws Exception {
        openTheMonthViewOnce();
        // Indexed by the Gregorian month, 0 to 11, the title is the array entry, a comma and a
        // space, then the year.
        String[] months = host.app().getResources().getStringArray(R.array.tamil_month);
        Calendar now = Calendar.getInstance();
        String thisMonth = months[now.get(Calendar.MONTH)] + ", " + now.get(Calendar.YEAR);

        View widget = place(MonthViewWidget.class, WIDGET);

        assertEquals(View.VISIBLE, widget.findViewById(R.id.widgetMonthMainLayout).getVisibility());
        assertEquals(thisMonth, title());
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(GridWidgetService.class)
                .onGetViewFactory(new Intent(host.app(), GridWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET));
        factory.onCreate();
        assertGridOf(factory, now);
        View today = null;
        for (int i = 0; i < factory.getCount(); i++) {
            if (text(cell(factory, i), R.id.engDateTv).equals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)))) {
                today = cell(factory, i);
            }
        }
        assertNotNull(today);
        assertEquals(View.VISIBLE, today.findViewById(R.id.todayBg).getVisibility());
        // the first column shows the Tamil and Muslim dates as well
        assertTrue(text(cell(factory, 7), R.id.tamilDateTv).length() > 0);
        assertTrue(text(cell(factory, 7), R.id.muslimDateTv).length() > 0);

        click(WIDGET, R.id.monthNextDateBtn);
        // The title changes asynchronously, so the test waits for it.
        waitFor("the next month", () -> !title().equals(thisMonth));
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.DAY_OF_MONTH, 1);
        // Starting from the 1st, adding one month gives the following month, with December rolling
        // into January of the next year.
        next.add(Calendar.MONTH, 1);
        assertEquals(months[next.get(Calendar.MONTH)] + ", " + next.get(Calendar.YEAR), title());
        // Tells the factory that the data changed, so it rereads the grid for the month now shown.
        factory.onDataSetChanged();
        assertGridOf(factory, next);

        // the daily alarm set when the widget was placed brings it back to this month
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.app().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm daily = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // The daily alarm is the one whose PendingIntent carries the widget's auto-update
            // action.
            if (MonthViewWidget.ACTION_AUTO_UPDATE_WIDGET.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                daily = alarm;
            }
        }
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);
        fire(daily.operation);
        // Firing the alarm brings the title back to the current month.
        waitFor("this month again", () -> title().equals(thisMonth));
    }
}
