package com.fenvedex.calendar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.AppTestSupport;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.AppDatabase;
import com.fenvedex.calendar.RxJavaRoom.HomeViewExtrasDao;
import com.fenvedex.calendar.RxJavaRoom.HomeViewExtrasModel;
import com.fenvedex.calendar.RxJavaRoom.HomeViewModel;
import com.fenvedex.calendar.RxJavaRoom.LocalCacheManager;
import com.torvavel.fenvedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;

import apphost.AppHost;

/**
 * The home screen's day pages: a new user goes from the
 * launcher through the user-details screen to HomePage1, as the app itself leads.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {
    /** Read as each test starts, so a run that crosses midnight looks for the day it opened on. */
    private final LocalDate today = LocalDate.now();

    @Test
    public void firstRunShowsTodayFromTheStoredRowAndDownloadsTheWindowBehind() throws Exception {
        Activity home = openHome(true);
        assertShowsDay(home, today);
        assertEquals(View.GONE, home.findViewById(R.id.privacyAlertView).getVisibility());

        // J6: the remaining months arrive one by one, then the pager is rebuilt over all of them
        awaitWindowDownloaded();
        int windowDays = today.lengthOfYear() + today.plusYears(1).lengthOfYear();
        assertEquals(windowDays, new DatabaseHelper(home).getHomeViewModel().size());
        for (int y = today.getYear(); y <= today.getYear() + 1; y++) {
            for (int m = 1; m <= 12; m++) {
                assertTrue(m + "-" + y, host.server.requests().contains("GET /home?Month=" + m + "&Year=" + y));
            }
        }
        // the rebuilt pager is on today's page of the whole window
        RecyclerViewPager pager = home.findViewById(R.id.pager);
        assertEquals(today.getDayOfYear() - 1, pager.getCurrentPosition());
        assertShowsDay(home, today);

        // a note saved from the toolbar rebuilds the pager: the same day, now with the note
        home.findViewById(R.id.addNotesBtn).performClick();
        settle(800);
        ((TextView) home.findViewById(R.id.title_edt)).setText("கோயில்");
        home.findViewById(R.id.saveTV).performClick();
        settle(1500);
        assertShowsDay(home, today);
        assertTrue(AppHost.visibleTexts(home).contains("கோயில்"));
    }

    @Test
    public void swipeTodayButtonAndDatePickerMoveBetweenDays() throws Exception {
        Activity home = openHome(true);
        awaitWindowDownloaded();
        View todayButton = home.findViewById(R.id.crntdateLayout);
        assertEquals(View.GONE, todayButton.getVisibility());

        swipeToNextPage(home);
        assertShowsDay(home, today.plusDays(1));
        assertEquals(View.VISIBLE, todayButton.getVisibility());

        todayButton.performClick();
        settle(1000);
        assertShowsDay(home, today);

        // J7: the picker offers the two-year window only, and a picked day opens its page
        home.findViewById(R.id.et_datePicker).performClick();
        settle(500);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertDay(today.withDayOfYear(1), picker.getDatePicker().getMinDate());
        assertDay(today.plusYears(1).withMonth(12).withDayOfMonth(31), picker.getDatePicker().getMaxDate());
        LocalDate picked = LocalDate.of(today.getYear() + 1, 1, 1);
        picker.getDatePicker().updateDate(picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(1500);
        assertShowsDay(home, picked);

        // the logo in the toolbar also leads back to today
        home.findViewById(R.id.logoImg).performClick();
        settle(1000);
        assertShowsDay(home, today);
    }

    @Test
    public void nextLeavesAPickedDayForTheNextMonthAndTheDayShownIsShared() throws Exception {
        Activity home = openHome(true);
        awaitWindowDownloaded();
        // the month's last day picked, then next: the next month's first day is loaded and stays
        LocalDate picked = today.withDayOfMonth(today.lengthOfMonth());
        home.findViewById(R.id.et_datePicker).performClick();
        settle(500);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(1500);
        home.findViewById(R.id.nextBtn).performClick();
        settle(4000);
        assertShowsDay(home, picked.plusDays(1));

        // J30: the day is shared as a picture with its link
        home.findViewById(R.id.shareImg1).performClick();
        settle(3000);
        Intent share = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void firstVisitPromptsAndOverlaysAppearAsTheCodeDecides() throws Exception {
        // the server announces a version other than the app's 1.0
        host.stop();
        Path data = Files.createTempFile("calendar-data", ".txt");
        String text = new String(Files.readAllBytes(Path.of("stubs/server/data/calendar-data.txt")), StandardCharsets.UTF_8);
        Files.write(data, text.replace("update.alert = 0", "update.alert = 1")
                .replace("update.version =", "update.version = 2.0").getBytes(StandardCharsets.UTF_8));
        System.setProperty("contentserver.data", data.toString());
        try {
            host = AppHost.withServer();
        } finally {
            System.clearProperty("contentserver.data");
        }
        // the user passes the details screen without agreeing to its privacy note
        Activity home = openHome(false);

        // J32: the update prompt, whose Update opens the store link
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("புதிய பதிப்பு வந்துள்ளது.", ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(host.server.baseUrl() + "/page/update", store.getDataString());

        // J36: the privacy overlay; agreeing leads through the three help images to the
        // notification permission
        View privacy = home.findViewById(R.id.privacyAlertView);
        assertEquals(View.VISIBLE, privacy.getVisibility());
        home.findViewById(R.id.agreeTV).performClick();
        settle(500);
        assertEquals(View.GONE, privacy.getVisibility());
        View help = home.findViewById(R.id.helpimg);
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, help.getVisibility());
            help.performClick();
        }
        assertEquals(View.GONE, help.getVisibility());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);

        // the agreement holds when the pager is rebuilt after the download
        awaitWindowDownloaded();
        assertEquals(View.GONE, privacy.getVisibility());
        assertEquals(View.GONE, help.getVisibility());
    }

    @Test
    public void welcomeBannerGreetsANamedUserOnceForTwentySeconds() throws Exception {
        // the Intent the user-details screen's OK builds once a name, raasi and star are chosen
        assertNotNull(launchFromSplash());
        Intent intent = new Intent(host.app(), HomePage1.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("userName", "அருண்").putExtra("dob", "5-3-1990").putExtra("usernRaasi", "மேஷம்")
                .putExtra("userStar", "அஸ்வினி").putExtra("flag", 2).putExtra("goflag", 1)
                .putExtra("fromyear", (String) null).putExtra("toyear", (String) null)
                .putExtra("isFromUserDetail", true);
        Activity home = host.launch(HomePage1.class, intent);
        settle(3000);
        View banner = home.findViewById(R.id.subMenu);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(home.getString(R.string.welome) + " அருண்", ((TextView) home.findViewById(R.id.userNameTv)).getText().toString());
        assertEquals("மேஷம்", ((TextView) home.findViewById(R.id.rasiTV)).getText().toString());
        assertEquals("அஸ்வினி", ((TextView) home.findViewById(R.id.natchathramTV)).getText().toString());

        // it fades after 20 s, and the stored flag keeps it from showing again
        settle(8000);
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(MiddlewareInterface.sharedPref.getBoolean("displayusername", false));
    }

    @Test
    public void aLaterStartDropsTheStoredFollowingYearMonthsWhenBothYearsChanged() throws Exception {
        Activity first = openHome(true);
        awaitWindowDownloaded();
        first.finish();
        // a following-year month stored before the server's stamps of both years moved on
        String january = MiddlewareInterface.HOMEFEED_URL + "?Month=1&Year=" + MiddlewareInterface.iToYear;
        DatabaseHelper db = new DatabaseHelper(host.app());
        db.mInsertLinks(january, "stale");

        settledHome((HomePage1) host.follow(launchFromSplash()));
        assertNotEquals("stale", db.getCategory(january));
    }

    @Test
    public void aLaterStartWithAsManyExtrasRowsAsTodaysMonthStillShowsToday() throws Exception {
        Activity first = openHome(true);
        awaitWindowDownloaded();
        first.finish();
        // the stored extras rows, one per month, number today's month
        Field field = LocalCacheManager.class.getDeclaredField("db");
        field.setAccessible(true);
        HomeViewExtrasDao extras = ((AppDatabase) field.get(LocalCacheManager.getInstance(host.app()))).homeViewExtrasDao();
        Thread trim = new Thread(() -> {
            List<HomeViewExtrasModel> rows = extras.getAll().blockingGet();
            for (int i = today.getMonthValue(); i < rows.size(); i++) {
                extras.delete(rows.get(i));
            }
        });
        trim.start();
        trim.join();

        HomePage1 home = settledHome((HomePage1) host.follow(launchFromSplash()));
        assertShowsDay(home, today);
    }

    /** Launcher, then the user-details screen's Skip, optionally after agreeing to its note. */
    private Activity openHome(boolean agreeOnDetails) throws Exception {
        Activity details = host.follow(launchFromSplash());
        if (agreeOnDetails) {
            details.findViewById(R.id.agreeTV).performClick();
            settle(300);
        }
        details.findViewById(R.id.skipTV).performClick();
        Intent next = host.awaitStarted(10000);
        assertEquals("com.fenvedex.calendar.Activity.HomePage1", next.getComponent().getClassName());
        Activity home = host.follow(next);
        RecyclerViewPager pager = home.findViewById(R.id.pager);
        long end = System.currentTimeMillis() + 20000;
        while (pager.getChildCount() == 0 && System.currentTimeMillis() < end) {
            settle(100);
        }
        return home;
    }

    /** A finger drags the page leftwards across most of the screen and lifts. */
    private void swipeToNextPage(Activity home) {
        RecyclerViewPager pager = home.findViewById(R.id.pager);
        float y = pager.getHeight() / 2f;
        float x = pager.getWidth() * 0.8f;
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x - i * pager.getWidth() * 0.06f, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                x - pager.getWidth() * 0.6f, y, 0));
        settle(1500);
    }

    /**
     * The page in view shows the day's English date and the Tamil date, day, timings and
     * coming festivals of that day's stored row.
     */
    private void assertShowsDay(Activity home, LocalDate day) {
        String date = day.getDayOfMonth() + "-" + day.getMonthValue() + "-" + day.getYear();
        RecyclerViewPager pager = home.findViewById(R.id.pager);
        View page = pager.getLayoutManager().findViewByPosition(pager.getCurrentPosition());
        assertNotNull(page);
        assertEquals(date, ((TextView) page.findViewById(R.id.todayDate)).getText().toString());
        HomeViewModel row = null;
        for (HomeViewModel stored : new DatabaseHelper(home).getHomeViewModel()) {
            if (stored.getEnglishDate().equals(date)) {
                row = stored;
            }
        }
        assertNotNull(date, row);
        assertEquals(row.gettamilmonth(), ((TextView) page.findViewById(R.id.tamilMonthTv)).getText().toString());
        assertEquals(row.gettamildate(), ((TextView) page.findViewById(R.id.tamilDateTv)).getText().toString());
        assertEquals(row.getdaytamil(), ((TextView) page.findViewById(R.id.DayTv)).getText().toString());
        List<String> texts = AppHost.visibleTexts(home);
        assertTrue(texts.contains(row.getnallaneram()));
        assertTrue(texts.contains(row.getsunrise()));
        assertTrue(texts.contains(row.getthithitime() + "," + row.getthithi2time()));
        if (row.getupcomingfunctions() != null) {
            for (String function : row.getupcomingfunctions().split("~")) {
                assertTrue(function, function.isEmpty() || texts.contains(function));
            }
        }
    }

    private static void assertDay(LocalDate expected, long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        assertEquals(expected, LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)));
    }

    /** Runs the main looper, its clock moving on, while background work delivers. */
    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
