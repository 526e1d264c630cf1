/*
 * Robolectric tests of the month view reached from the home screen's calendar icon, checked
 * against the server's "/monthview" answers. They cover the title, the four list sections, the day
 * cells, a tapped day opening on the home screen with its extras, a list's "more" page, the
 * month-year picker, the grid's cell count and the share intent. openMonthView sets the month and
 * fromYear fields, which serverMonth, title and assertSectionsShow read. It must therefore run
 * before those helpers in each test.
 */
package com.fenvedex.calendar.month;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.MonthViewActivity;
import com.fenvedex.calendar.Activity.VirathanalFestivalFullDataActivitity;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.torvavel.fenvedex.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The month view opened from the home screen's month icon, and its share. */
@RunWith(RobolectricTestRunner.class)
public class MonthViewTest extends MonthScreensTestBase {
    /**
     * The month-view activity under test. It is null until openMonthView has run.
     */
    private Activity month;
    /**
     * The first year of the server's two-year window, read from "/monthview" and used for page
     * arithmetic.
     */
    private int fromYear;

    private void openMonthView() throws Exception {
        openMonthView(openHome());
    }

    private void openMonthView(Activity home) throws Exception {
        // A click on the home screen's calendar image must start MonthViewActivity, which is then
        // followed.
        home.findViewById(R.id.calendarImg).performClick();
        month = host.follow(started(MonthViewActivity.class));
        fromYear = fetch("/monthview").getInt("fromyear");
        Calendar today = Calendar.getInstance();
        // Cells are tagged "d-M-yyyy" with no zero padding and a 1-based month, so 7 March 2025 is
        // "7-3-2025".
        String date = today.get(Calendar.DAY_OF_MONTH) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.YEAR);
        waitFor("today's cell", () -> dayCell(month.getWindow().getDecorView(), date) != null);
    }

    /** The server's month on the given page of the 24. */
    private JSONObject serverMonth(int page) throws Exception {
        // page / 12 picks the year and page % 12 the month within it. With fromYear 2024, page 14
        // fetches year=2025 and takes index 2.
        return fetch("/monthview?year=" + (fromYear + page / 12)).getJSONArray("mth").getJSONObject(page % 12);
    }

    private String title() {
        return ((TextView) month.findViewById(R.id.monthTitle)).getText().toString();
    }

    /** A section's heading and rows; the functions and holidays sections hide when empty. */
    private static List<String> section(JSONObject month, String key, boolean hidesWhenEmpty) throws Exception {
        List<String> rows = items(month.getJSONArray(key));
        List<String> out = new ArrayList<>();
        // A section that hides when empty yields an empty expected list. Any other section always
        // yields its "_tit" heading, even with no rows.
        if (!rows.isEmpty() || !hidesWhenEmpty) {
            out.add(month.getString(key + "_tit"));
            out.addAll(rows);
        }
        return out;
    }

    private void assertSectionsShow(JSONObject data) throws Exception {
        // "vir" and "sub" always show their heading; "upfun" and "hlyd" show nothing when their
        // lists are empty.
        assertEquals(section(data, "vir", false), texts(month.findViewById(R.id.fastingFulllayout)));
        assertEquals(section(data, "sub", false), texts(month.findViewById(R.id.subaFulllayout)));
        assertEquals(section(data, "upfun", true), texts(month.findViewById(R.id.upcomingFestivalLayout)));
        assertEquals(section(data, "hlyd", true), texts(month.findViewById(R.id.holidaysLayout)));
    }

    @Test
    public void showsTheMonthsDaysAndListsAndATappedDayOpensOnTheHomeScreen() throws Exception {
        openMonthView();
        // Today's page number selects the server month the screen should open on.
        JSONObject data = serverMonth(todaysPage(fromYear));
        assertEquals(data.getString("Mthnm").replace(",", " "), title());
        assertSectionsShow(data);

        Calendar today = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH);
        String date = day + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.YEAR);
        // "dt" is read by day − 1, so its entries are taken to start at day 1 of the month. The
        // assertion below requires exactly these three texts in the cell, in this order.
        JSONObject dt = data.getJSONArray("dt").getJSONObject(day - 1);
        // the day, its Tamil date and its Muslim date
        assertEquals(List.of(dt.getString("EngDt"), dt.getString("tmldt"), dt.getString("msmdt")),
                texts(dayCell(month.getWindow().getDecorView(), date)));

        dayCell(month.getWindow().getDecorView(), date).performClick();
        // Tapping a day cell starts HomePage1 with the date in the same d-M-yyyy form and fixed
        // values for the two flag extras.
        Intent dayPage = started(HomePage1.class);
        assertEquals(date, dayPage.getStringExtra("selectdate"));
        assertEquals(5, dayPage.getIntExtra("flag", 0));
        assertEquals(111, dayPage.getIntExtra("goflag", 0));
    }

    @Test
    public void aDayOpenedOnTheHomeScreenShowsTheTodayButtonThatLeadsBackToToday() throws Exception {
        // The first openHome lets the home page's first run finish its download. The app is then
        // launched again from the splash, so the second home builds its days from the stored ones.
        openHome();
        // the home page's first run has stored the whole window; the app opened again builds
        // its days from the stored ones as it opens
        SharedPreferences my = host.app().getSharedPreferences("MyPref", 0);
        // "is_first" in "MyPref" turns false once that download is stored; it defaults to true
        // while unset.
        waitFor("the first run's download", () -> !my.getBoolean("is_first", true));
        openMonthView(settledHome((HomePage1) host.follow(launchFromSplash())));
        Calendar today = Calendar.getInstance();
        // a day of next month, whose page is not fetched yet
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        // Day 15 exists in every month. Calendar.add rolls December over to January of the next
        // year, so nextDate is always a real date.
        String nextDate = "15-" + (next.get(Calendar.MONTH) + 1) + "-" + next.get(Calendar.YEAR);
        String thisMonth = title();
        month.findViewById(R.id.nextLayout).performClick();
        // Both conditions are needed: the title change shows the pager has moved, and the tagged
        // cell shows next month's page has been built.
        waitFor("next month", () -> !thisMonth.equals(title()) && dayCell(month.getWindow().getDecorView(), nextDate) != null);
        dayCell(month.getWindow().getDecorView(), nextDate).performClick();
        Activity home = host.follow(started(HomePage1.class));
        RecyclerViewPager pager = home.findViewById(R.id.pager);
        // shownDate stays null until the pager has a layout manager and a laid-out page at its
        // current position.
        waitFor("the day page", () -> shownDate(pager) != null);

        View todayButton = home.findViewById(R.id.crntdateLayout);
        // The today button is only waited for after a day other than today has been opened on the
        // home screen.
        waitFor("the today button", () -> todayButton.getVisibility() == View.VISIBLE);
        todayButton.performClick();
        // This is built from the Calendar read before the navigation, so it names the same day
        // that was current then.
        String date = today.get(Calendar.DAY_OF_MONTH) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.YEAR);
        waitFor("today's page", () -> date.equals(shownDate(pager)));
    }

    /** The English date on the home pager's page in view, or null. */
    private static String shownDate(RecyclerViewPager pager) {
        // Either step can be missing while the pager is being set up, and each missing step
        // returns null instead of throwing.
        View page = pager.getLayoutManager() == null ? null : pager.getLayoutManager().findViewByPosition(pager.getCurrentPosition());
        return page == null ? null : ((TextView) page.findViewById(R.id.todayDate)).getText().toString();
    }

    @Test
    public void aListsMorePageShowsThatListForEveryMonth() throws Exception {
        openMonthView();
        JSONObject data = serverMonth(todaysPage(fromYear));
        month.findViewById(R.id.fastingFulllayout).performClick();
        Intent more = started(VirathanalFestivalFullDataActivitity.class);
        // The link comes from the top-level "/monthview" answer, with no year. The title comes
        // from this month's "vir_tit".
        assertEquals(fetch("/monthview").getString("vir_lnk"), more.getStringExtra("link"));
        assertEquals(data.getString("vir_tit"), more.getStringExtra("title"));

        Activity page = host.follow(more);
        // Only the link's path is kept, so the request goes through fetch to the local server's
        // base URL.
        JSONArray months = fetch(Uri.parse(more.getStringExtra("link")).getPath()).getJSONArray("mth");
        List<String> expected = new ArrayList<>();
        expected.add(data.getString("vir_tit"));
        for (int i = 0; i < months.length(); i++) {
            expected.add(months.getJSONObject(i).getString("Mthnm"));
            expected.addAll(items(months.getJSONObject(i).getJSONArray("itm")));
        }
        // The page fills in after it opens, so the test waits until at least as many texts are
        // shown, then compares them exactly.
        waitFor("the list", () -> texts(page.getWindow().getDecorView()).size() >= expected.size());
        assertEquals(expected, texts(page.getWindow().getDecorView()));
    }

    /** The grid, which starts on Sunday, has a row for each week that holds a day of the month. */
    @Test
    public void aMonthsCellsCoverEachOfItsWeeksInAnyLocale() {
        Locale locale = Locale.getDefault();
        try {
            // December 2028 starts on a Friday. A Sunday-first grid needs six rows for it (Fri 1
            // to Sat 2, four full weeks, then Sun 31), so 6 × 7 = 42 cells. Calendar.DECEMBER is
            // 11, since Java months are zero-based.
            assertEquals(42, MiddlewareInterface.getMaxNoOfDaysInMonth(2028, Calendar.DECEMBER, 1, 31));
            Locale.setDefault(Locale.GERMANY);
            // December 2024 starts on a Sunday and fits five Sunday-first rows, 35 cells. A
            // Monday-first week would need six, so this checks that the German locale does not
            // change the week start.
            assertEquals(35, MiddlewareInterface.getMaxNoOfDaysInMonth(2024, Calendar.DECEMBER, 1, 31));
        } finally {
            // The default locale is restored in finally, so later tests never run under
            // Locale.GERMANY.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void thePickerMovesToThePickedMonth() throws Exception {
        openMonthView();
        // the same month of the other year, so the to-year's pages are checked as well
        int page = todaysPage(fromYear);
        // Page 2 targets 14 and page 15 targets 3. The month picker then gets target % 12 and the
        // year picker fromYear + target / 12.
        int target = page < 12 ? page + 12 : page - 12;
        month.findViewById(R.id.monthTitle).performClick();
        waitFor("the picker", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) picker.findViewById(com.elrevan.monthyearpicker.R.id.month_picker)).setValue(target % 12);
        ((NumberPicker) picker.findViewById(com.elrevan.monthyearpicker.R.id.year_picker)).setValue(fromYear + target / 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        JSONObject data = serverMonth(target);
        // optString is used here so a missing "Mthnm" ends the wait with a mismatch instead of
        // throwing inside the condition.
        waitFor("the picked month", () -> title().equals(data.optString("Mthnm").replace(",", " ")));
        assertSectionsShow(data);
    }

    /**
     * The shared text must begin with SHARE_LINK, a "link" query holding the publisher redirect
     * with today's page and "~~2", and then the package name. Only the start is checked, so
     * anything the app appends after that is ignored.
     */
    @Test
    public void shareSendsTheScreenshotWithTheLinkToThisMonth() throws Exception {
        openMonthView();
        month.findViewById(R.id.shareImg1).performClick();
        // The share button starts its chooser or send intent at once; awaitStarted returns null if
        // nothing starts within 30 s.
        Intent send = host.awaitStarted(30000);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is served by a FileProvider whose authority is the package name plus
        // ".provider".
        assertEquals(month.getPackageName() + ".provider", image.getAuthority());
        // provider_paths names the cache folder "cache"
        assertEquals("cache", image.getPathSegments().get(0));
        // The part of the URI path after "/cache/" is resolved inside the activity's cache
        // directory, and the test requires a non-empty file there.
        File shot = new File(month.getCacheDir(), image.getPath().substring("/cache/".length()));
        assertTrue("no screenshot " + shot, shot.length() > 0);
        // the link opens the app (its long form), with the app's own link in it: page~~category
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).startsWith(MiddlewareInterface.SHARE_LINK
                + "?link=http://www.publisher.example/redirect?" + todaysPage(fromYear) + "~~2&apn=" + MiddlewareInterface.PACKAGE_NAME));
    }
}
