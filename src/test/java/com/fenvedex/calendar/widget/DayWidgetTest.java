/*
 * Places the day widget after a splash launch has stored the homedata_table rows, and compares
 * what it draws with those rows, read back through DatabaseHelper. Helpers turn an offset from
 * today into the d-M-yyyy text that the rows and the date field share, and find a row's position
 * in the stored list. The tests step through days, tap through to the app, reset the widget with a
 * date-change broadcast and look for a day with a thithi icon.
 */
package com.fenvedex.calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvedex.calendar.Activity.SplashActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.RxJavaRoom.HomeViewModel;
import com.fenvedex.calendar.Widget.HomeViewWidget;
import com.torvavel.fenvedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * The day widget (HomeViewWidget) as a launcher shows it: placed after the app's first sync,
 * it reads the homedata_table rows the splash stored.
 */
@RunWith(RobolectricTestRunner.class)
public class DayWidgetTest extends WidgetTestSupport {
    /**
     * Widget id used by every place, click and shown call, so each call acts on the same instance.
     */
    private static final int WIDGET = 7;

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /**
     * Gives today plus offset days, with Calendar.add carrying over month and year ends; the
     * pattern has no zero padding, so the fifth of March prints as 5-3 followed by the year.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("d-M-yyyy").format(c.getTime());
    }

    @Test
    public void showsTheStoredRowOfToday() throws Exception {
        launchFromSplash();
        HomeViewModel today = null;
        for (HomeViewModel row : new DatabaseHelper(host.app()).getHomeViewModel()) {
            if (row.getEnglishDate().equals(day(0))) today = row;
        }

        View widget = place(HomeViewWidget.class, WIDGET);

        assertEquals(View.VISIBLE, widget.findViewById(R.id.widgetMainLayout).getVisibility());
        assertEquals(day(0), text(widget, R.id.homeDateTv));
        assertEquals(today.gettamildate(), text(widget, R.id.tamilDateTv));
        assertEquals(today.gettamilmonth(), text(widget, R.id.tamilMonthTv));
        assertEquals(today.getdaytamil(), text(widget, R.id.DayTv));
        assertEquals(today.getmuslimdate(), text(widget, R.id.yearDate));
        // The three period fields are drawn with one leading space.
        assertEquals(" " + today.getraagu(), text(widget, R.id.raagu_mor_tv));
        assertEquals(" " + today.getkuligai(), text(widget, R.id.kuli_mor_tv));
        assertEquals(" " + today.getyemakandam(), text(widget, R.id.yema_mor_tv));
        assertEquals(today.getthithispecial(), text(widget, R.id.wMukurthamTv));
        assertEquals("காலை " + today.getsunrise() + ",  மாலை " + today.getsunset(), text(widget, R.id.sunRiseSetTv));
        assertTrue(text(widget, R.id.sunRiseSetTv).matches("காலை \\d\\d:\\d\\d,  மாலை \\d\\d:\\d\\d"));
    }

    private int indexOf(String englishDate) {
        List<HomeViewModel> rows = new DatabaseHelper(host.app()).getHomeViewModel();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getEnglishDate().equals(englishDate)) return i;
        }
        return -1;
    }

    @Test
    public void buttonsStepThroughTheStoredDaysAndATapOpensTheAppOnTheShownDay() throws Exception {
        launchFromSplash();
        place(HomeViewWidget.class, WIDGET);

        View widget = click(WIDGET, R.id.homeNextDateBtn);
        assertEquals(day(1), text(widget, R.id.homeDateTv));
        widget.findViewById(R.id.homeDateTv).performClick();
        Intent open = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        // The tap opens the splash with the shown day's index in the stored rows as gotoDatePos.
        assertEquals(indexOf(day(1)), open.getIntExtra("gotoDatePos", -1));

        assertEquals(day(2), text(click(WIDGET, R.id.homeNextDateBtn), R.id.homeDateTv));
        assertEquals(day(1), text(click(WIDGET, R.id.homePrevDateBtn), R.id.homeDateTv));
        // The logo brings the widget back to today from wherever it was stepped.
        assertEquals(day(0), text(click(WIDGET, R.id.fenvedexLogo), R.id.homeDateTv));
    }

    @Test
    public void aDateChangeBringsTheWidgetBackToToday() throws Exception {
        launchFromSplash();
        place(HomeViewWidget.class, WIDGET);
        click(WIDGET, R.id.homeNextDateBtn);

        broadcast(new Intent(Intent.ACTION_DATE_CHANGED));

        // After the broadcast the widget shows today again, although it had been stepped to
        // tomorrow.
        assertEquals(day(0), text(shown(WIDGET), R.id.homeDateTv));
    }

    @Test
    public void aDayWithAThithiIconShowsTheDownloadedIcon() throws Exception {
        launchFromSplash();
        List<HomeViewModel> rows = new DatabaseHelper(host.app()).getHomeViewModel();
        // Scans forward from tomorrow to the first stored row with a non-empty thithi icon; this
        // relies on the rows running in date order, as the next button steps through them.
        int target = indexOf(day(0)) + 1;
        while (rows.get(target).getthithi_icon().isEmpty()) target++;
        View widget = place(HomeViewWidget.class, WIDGET);
        // Clicks once for each row from today's index up to target - 1, leaving the widget one day
        // short of the target; with today at 10 and target 13 it clicks twice, reaching row 12.
        for (int i = indexOf(day(0)); i < target - 1; i++) widget = click(WIDGET, R.id.homeNextDateBtn);
        assertEquals(View.GONE, widget.findViewById(R.id.wMukurthamImg).getVisibility());

        widget = click(WIDGET, R.id.homeNextDateBtn);

        assertEquals(rows.get(target).getEnglishDate(), text(widget, R.id.homeDateTv));
        ImageView icon = widget.findViewById(R.id.wMukurthamImg);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // A drawable on the visible icon shows that the day's icon was fetched and set.
        assertNotNull(icon.getDrawable());
    }
}
