package com.fenvedex.calendar.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.SplashActivity;
import com.fenvedex.calendar.AppTestSupport;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.onesignal.OneSignal;
import com.torvavel.fenvedex.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import apphost.AppHost;

/**
 * The category menu of the home screen, its routing, the offline download and opening the app
 * from a shared link, each from a synced splash against the local
 * content server.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryMenuTest extends AppTestSupport {
    private static final LocalDate TODAY = LocalDate.now();

    @Test
    public void eachCategoryFetchesItsDataAndOpensItsScreen() throws Exception {
        HomePage1 home = openHome();
        JSONObject menu = serverJson("/categories");
        JSONObject years = serverJson("/lastupdate");
        String from = years.getString("fryr");
        String to = years.getString("toyr");
        int monthOfSpan = TODAY.getMonthValue() + (String.valueOf(TODAY.getYear()).equals(to) ? 12 : 0);
        // id, screen, what the tap fetches first, the strID the screen gets
        Object[][] routes = {
                {"2", "MonthViewActivity", "/monthview?year=" + from, null},
                {"7", "FestivalDaysActivity", "/festival", "7"},
                {"12", "HolidaysActivity", "/holidays", "12"},
                {"13", "ImportantFastingDaysActivity", "/fasting", "13"},
                {"6", "AshtamiNavamiActivity", "/ashtami", "6"},
                {"101", "VasthunaalActivity", "/vasthu", "101"},
                {"8", "SubhamugurthamActivity", "/subam/" + from, "8" + to},
                {"5", "GowriPanchangamActivity", "/gowri", "5"},
                {"4", "GrahaOoraiActivity", "/grahaoorai", "4"},
                {"17", "RaasiPalanActivity", "/raasi/today", null},
                {"43", "PirandhanaalPalangalActivity", "/birth/44", "43"},
                {"56", "NewYearPalangalActivity", "/palan/568", "56"},
                {"57", "PeyarchiPalangalActivity", "/palan/576", "57"},
                {"14", "NotesActivity", null, null},
                {"15", "SettingsActivity", null, null}};
        // a category the server marks with "not" 1 shows the list's "new" badge (notico)
        View badged = cell(openMenu(home), item(menu, "57").getString("tit"));
        assertEquals(View.VISIBLE, badged.findViewById(R.id.notifyIcon).getVisibility());
        String badge = "GET " + menu.getString("notico").substring(host.server.baseUrl().length());
        until(() -> host.server.requests().contains(badge));
        assertTrue(badge, host.server.requests().contains(badge));
        closeMenu(home);

        DatabaseHelper db = new DatabaseHelper(home);
        for (Object[] route : routes) {
            String id = (String) route[0];
            JSONObject item = item(menu, id);
            GridView grid = openMenu(home);
            int before = host.server.requests().size();
            Intent started = tap(grid, item.getString("tit"), 5000);
            List<String> fetched = newRequests(before);
            String what = "id " + id + " " + fetched;

            assertEquals(what, route[1], screen(started));
            assertEquals(what, route[2] == null ? null : "GET " + route[2], fetched.isEmpty() ? null : fetched.get(0));
            if (route[3] != null) {
                // the screens read the fetched JSON from url_table under the id they are given
                assertEquals(what, route[3], started.getStringExtra("strID"));
                assertNotNull(what, db.getCategory((String) route[3]));
                assertEquals(what, item.getString("tit"), started.getStringExtra("strTitle"));
            }
            if (started.hasExtra("crntMonthofYear")) {
                assertEquals(what, monthOfSpan, started.getIntExtra("crntMonthofYear", 0));
            }
            if (id.equals("8")) {
                // both years are fetched; the screen gets the to-year one
                assertEquals("GET /subam/" + to, fetched.get(1));
                assertEquals(item.getJSONArray("lnk").getJSONObject(0).getString(to), started.getStringExtra("strLink"));
            } else if (id.equals("2")) {
                assertEquals(item.getString("lnk"), started.getSerializableExtra("monthviewLink"));
                assertNotNull(db.getCategory("2" + to));
            } else if (id.equals("43")) {
                // each palan screen gets its own category's subcategories
                assertEquals(Arrays.asList("44", "47"), started.getStringArrayListExtra("birthdayPalanSubcategoryIDList"));
            } else if (id.equals("57")) {
                assertEquals(Arrays.asList("576", "751", "475"), started.getStringArrayListExtra("peyarchiPalanSubcategoryIDList"));
            } else if (id.equals("14")) {
                assertEquals(TODAY.getDayOfMonth() + "-" + TODAY.getMonthValue() + "-" + TODAY.getYear(), started.getStringExtra("date"));
            }
            closeMenu(home);
        }

        // "today" opens nothing and only closes the menu
        assertNull(tap(openMenu(home), item(menu, "1").getString("tit"), 1000));
        assertEquals(View.GONE, home.findViewById(R.id.categoriesLayout).getVisibility());
    }

    @Test
    public void freshStampsOpenTheStoredCopyAndStaleOnesFetchAgain() throws Exception {
        HomePage1 home = openHome();
        JSONObject festival = item(serverJson("/categories"), "7");
        String title = festival.getString("tit");
        String to = serverJson("/lastupdate").getString("toyr");
        SharedPreferences stamps = host.app().getSharedPreferences("MyPref", 0);
        int before = host.server.requests().size();
        assertEquals("FestivalDaysActivity", screen(tap(openMenu(home), title, 5000)));
        assertEquals(Arrays.asList("GET /categories", "GET /festival"), newRequests(before));
        assertEquals(festival.getString("ltup"), stamps.getString("festivallastupdateFromYear", null));
        assertEquals(festival.getString("ltup19"), stamps.getString("festivallastupdateToYear", null));
        closeMenu(home);

        // nothing moved on the server: the menu and the festival days come from url_table
        before = host.server.requests().size();
        Intent again = tap(openMenu(home), title, 5000);
        assertEquals("FestivalDaysActivity", screen(again));
        assertEquals(festival.getString("lnk"), again.getStringExtra("strLink"));
        assertEquals("7" + to, again.getStringExtra("strID"));
        assertEquals(new ArrayList<String>(), newRequests(before));
        assertFalse(stamps.getBoolean("itsPadigaiNatkalUpdate", false));
        closeMenu(home);

        // the stored copy is older than the server's: both years are fetched again, and the
        // screen is told to replace what it had stored
        stamps.edit().putString("festivallastupdateFromYear", "older").putString("festivallastupdateToYear", "older").commit();
        before = host.server.requests().size();
        assertEquals("FestivalDaysActivity", screen(tap(openMenu(home), title, 5000)));
        assertEquals(Arrays.asList("GET /festival"), newRequests(before));
        assertTrue(stamps.getBoolean("itsPadigaiNatkalUpdate", false));
        assertEquals(festival.getString("ltup"), stamps.getString("festivallastupdateFromYear", null));
    }

    @Test
    public void aBirthdayFetchThatFailsLetsTheSpinnerGo() throws Exception {
        HomePage1 home = openHome();
        GridView grid = openMenu(home);
        Field links = HomePage1.class.getDeclaredField("birthdayLinkList");
        links.setAccessible(true);
        ((List<Object>) links.get(home)).set(0, host.server.baseUrl() + "/no-such-feed");
        assertNull(tap(grid, item(serverJson("/categories"), "43").getString("tit"), 2000));

        // a visible spinner would turn every later category tap away
        assertEquals(View.GONE, home.findViewById(R.id.progressBar_cyclic).getVisibility());
    }

    @Test
    public void theMonthViewsMenuKeepsTheSameStampRule() throws Exception {
        HomePage1 home = openHome();
        JSONObject menu = serverJson("/categories");
        JSONObject years = serverJson("/lastupdate");
        String festival = item(menu, "7").getString("tit");
        Activity month = host.follow(tap(openMenu(home), item(menu, "2").getString("tit"), 5000));
        host.awaitStarted(2000);

        int before = host.server.requests().size();
        Intent first = tap(openMenu(month), festival, 5000);
        assertEquals("FestivalDaysActivity", screen(first));
        assertEquals(Arrays.asList("GET /festival"), newRequests(before));
        assertEquals("7", first.getStringExtra("strID"));
        closeMenu(month);

        // both stamps fresh: the stored copy opens
        before = host.server.requests().size();
        Intent again = tap(openMenu(month), festival, 5000);
        assertEquals(new ArrayList<String>(), newRequests(before));
        assertEquals("7" + years.getString("toyr"), again.getStringExtra("strID"));
        closeMenu(month);

        // only the to-year copy is older: only that year is fetched
        PreferenceManager.getDefaultSharedPreferences(month).edit().putString("festivallastupdateToYear", "older").commit();
        before = host.server.requests().size();
        Intent toYear = tap(openMenu(month), festival, 5000);
        assertEquals(Arrays.asList("GET /festival?year=" + years.getString("toyr")), newRequests(before));
        assertEquals("7" + years.getString("toyr"), toYear.getStringExtra("strID"));
        closeMenu(month);

        // subha muhoortham fetches its two yearly links
        before = host.server.requests().size();
        Intent subam = tap(openMenu(month), item(menu, "8").getString("tit"), 5000);
        assertEquals(Arrays.asList("GET /subam/" + years.getString("fryr"), "GET /subam/" + years.getString("toyr")), newRequests(before));
        assertEquals("SubhamugurthamActivity", screen(subam));
        closeMenu(month);

        // only its to-year copy is older: that year is fetched once, and the server's stamp kept
        PreferenceManager.getDefaultSharedPreferences(month).edit().putString("subamugurthamlastupdateToYear", "older").commit();
        tap(openMenu(month), item(menu, "8").getString("tit"), 5000);
        assertEquals(item(menu, "8").getString("ltup19"),
                PreferenceManager.getDefaultSharedPreferences(month).getString("subamugurthamlastupdateToYear", null));
    }

    @Test
    public void offlineDownloadStoresEveryLinkAndMarksItselfDone() throws Exception {
        HomePage1 home = openHome();
        JSONObject menu = serverJson("/categories");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
        GridView grid = openMenu(home);
        assertFalse(prefs.getBoolean("offlinedownload2019", false));

        tap(grid, item(menu, "16").getString("tit"), 0);
        until(() -> prefs.getBoolean("offlinedownload2019", false));

        assertTrue(prefs.getBoolean("offlinedownload2019", false));
        assertEquals("100 %", ((TextView) home.findViewById(R.id.progressPercentageTv)).getText().toString());
        // every category with a link, every subcategory, both month-view years and the raasi
        // palan links are kept
        List<String> missing = new ArrayList<>(Arrays.asList("2" + serverJson("/lastupdate").getString("toyr"), "9", "10", "417"));
        JSONArray items = menu.getJSONArray("itm");
        for (int i = 0; i < items.length(); i++) {
            JSONArray subs = items.getJSONObject(i).optJSONArray("subcategory");
            for (int j = 0; subs != null && j < subs.length(); j++) {
                missing.add(subs.getJSONObject(j).getString("id"));
            }
            if (items.getJSONObject(i).has("lnk")) {
                missing.add(items.getJSONObject(i).getString("id"));
            }
        }
        DatabaseHelper db = new DatabaseHelper(home);
        missing.removeIf(key -> db.getCategory(key) != null);
        assertEquals(new ArrayList<String>(), missing);
        // the menu shows again; a second tap only says the download is done
        assertEquals(View.VISIBLE, home.findViewById(R.id.categoriesLayout).getVisibility());
        int before = host.server.requests().size();
        tap(grid, item(menu, "16").getString("tit"), 0);
        until(() -> menu.optString("offtxt").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(menu.getString("offtxt"), ShadowToast.getTextOfLatestToast());
        assertEquals(new ArrayList<String>(), newRequests(before));
    }

    @Test
    public void sharedLinksOpenTheCategoryOrDayTheyName() throws Exception {
        HomePage1 first = openHome();
        JSONObject festival = item(serverJson("/categories"), "7");
        JSONObject years = serverJson("/lastupdate");
        // the home page's first run downloads the remaining months
        SharedPreferences my = host.app().getSharedPreferences("MyPref", 0);
        until(() -> !my.getBoolean("is_first", true), 60);
        assertFalse(my.getBoolean("is_first", true));
        host.awaitStarted(4000);
        first.finish();

        // a link shared from a category screen names the category's id
        int before = host.server.requests().size();
        Activity linked = host.follow(openLink("0~~7"));
        Intent category = host.awaitStarted(8000);
        assertEquals("FestivalDaysActivity", screen(category));
        assertEquals(festival.getString("tit"), category.getStringExtra("strTitle"));
        assertEquals("7", category.getStringExtra("strID"));
        assertTrue(newRequests(before).contains("GET /festival"));
        linked.finish();

        // a link shared from a day page carries that page's index in the pager, which starts
        // on January 1 of the from-year
        LocalDate day = TODAY.plusDays(40).getYear() > years.getInt("toyr") ? TODAY.minusDays(40) : TODAY.plusDays(40);
        long index = day.toEpochDay() - LocalDate.of(years.getInt("fryr"), 1, 1).toEpochDay();
        Activity home = host.follow(openLink(index + "~~-11"));
        host.awaitStarted(4000);

        List<String> shown = AppHost.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains(day.getDayOfMonth() + "-" + day.getMonthValue() + "-" + day.getYear()));
        assertFalse(shown.contains(TODAY.getDayOfMonth() + "-" + TODAY.getMonthValue() + "-" + TODAY.getYear()));
    }

    @Test
    public void aTappedPushOpensItsCategory() throws Exception {
        openHome();
        assertTrue(OneSignal.pushArrivesAndIsTapped(new JSONObject().put("id", "13").put("link", host.server.baseUrl())));
        // the push service opens the launcher screen, which goes on to the home page
        Intent launcher = host.awaitStarted(1000);
        assertEquals("SplashActivity", screen(launcher));
        host.follow(launcher);
        host.follow(host.awaitStarted(60000));
        Intent category = host.awaitStarted(8000);
        assertEquals("ImportantFastingDaysActivity", screen(category));
        assertEquals("13", category.getStringExtra("strID"));
    }

    /**
     * Opens the app from a shared dynamic link in the long form the app builds, the deep link in
     * its "link" parameter; returns the screen the splash goes on to.
     */
    private Intent openLink(String query) {
        host.launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(MiddlewareInterface.SHARE_LINK
                + "?link=http://www.news.example/redirect?" + query + "&apn=" + MiddlewareInterface.PACKAGE_NAME + MiddlewareInterface.SHARE_LINK_IOS)));
        return host.awaitStarted(60000);
    }

    /** The simple class name of the screen an Intent starts. */
    private static String screen(Intent started) {
        return started == null ? null : started.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** The first run as a person makes it: synced splash, user details skipped, home page. */
    private HomePage1 openHome() throws Exception {
        Activity details = host.follow(launchFromSplash());
        details.findViewById(R.id.skipTV).performClick();
        HomePage1 home = (HomePage1) host.follow(host.awaitStarted(5000));
        // the home page sets up its views 800 ms after it starts
        host.awaitStarted(3000);
        return home;
    }

    /** The floating menu button of the home page or the month view. */
    private GridView openMenu(Activity home) {
        home.findViewById(R.id.floatingActionButton).performClick();
        View menu = home.findViewById(R.id.categoriesLayout);
        View busy = home.findViewById(R.id.progressBar_cyclic);
        until(() -> menu.getVisibility() == View.VISIBLE && busy.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, menu.getVisibility());
        return home.findViewById(R.id.GridView);
    }

    /** Back from the screen a category opened, the menu's own close button. */
    private void closeMenu(Activity home) {
        home.findViewById(R.id.floatingActionButton1).performClick();
        View menu = home.findViewById(R.id.categoriesLayout);
        until(() -> menu.getVisibility() == View.GONE);
    }

    /**
     * Runs the app's clock, as time passes, until the condition holds (at most 10 s of the wall
     * clock: the app's fetches take real time, however fast its clock is run).
     */
    private static void until(BooleanSupplier condition) {
        until(condition, 10);
    }

    private static void until(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Taps the category and returns the screen it starts (null if none within the time). */
    private Intent tap(GridView grid, String title, long millis) {
        View cell = cell(grid, title);
        int position = grid.getPositionForView(cell);
        grid.performItemClick(cell, position, position);
        return host.awaitStarted(millis);
    }

    /** The grid cell showing the title, scrolled into view. */
    private View cell(GridView grid, String title) {
        int position = 0;
        while (!grid.getAdapter().getItem(position).equals(title)) {
            position++;
        }
        grid.setSelection(position);
        host.settle(50);
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    /** The requests since then, but icons and the home page's own month feeds. */
    private List<String> newRequests(int before) {
        List<String> out = new ArrayList<>();
        for (String request : host.server.requests().subList(before, host.server.requests().size())) {
            if (!request.startsWith("GET /img/") && !request.startsWith("GET /home?")) {
                out.add(request);
            }
        }
        return out;
    }

    private static JSONObject item(JSONObject menu, String id) throws Exception {
        JSONArray items = menu.getJSONArray("itm");
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString("id").equals(id)) {
                return items.getJSONObject(i);
            }
        }
        throw new AssertionError("no category " + id);
    }

    private JSONObject serverJson(String path) throws Exception {
        try (InputStream in = new URL(host.server.baseUrl() + path).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
