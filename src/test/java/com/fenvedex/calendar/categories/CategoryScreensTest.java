/*
 * Drives the app from its launcher to one category screen and checks what that screen shows
 * against the JSON the app itself stored, so no expected value is written into a test. Each test
 * calls open, which passes the splash, skips the details screen, lets the home page settle, sets
 * HomePage1's month field and invokes its private fetch by reflection, then follows the Intent
 * that fetch starts. storedMonth reads the same rows back through DatabaseHelper, and the view
 * helpers (currentPage, currentFragmentPage, lines, markedDates) read texts and marks from the
 * laid-out views. The two muhoortham tests also read the server's request log and the answers kept
 * in the shared preferences.
 */
package com.fenvedex.calendar.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvedex.calendar.Activity.AshtamiNavamiActivity;
import com.fenvedex.calendar.Activity.GowriPanchangamActivity;
import com.fenvedex.calendar.Activity.GrahaOoraiActivity;
import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.ImportantFastingDaysActivity;
import com.fenvedex.calendar.Activity.SubhamugurthamActivity;
import com.fenvedex.calendar.Activity.VasthunaalActivity;
import com.fenvedex.calendar.AppTestSupport;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.torvavel.fenvedex.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The category screens that the first commit starts but lacked: each is
 * opened as the category menu's routing opens it on a first run, after a synced splash: HomePage1
 * fetches the category's link (getResponse1, or the subha muhoortham chain), stores the JSON in
 * url_table and starts the screen with strTitle, strLink, strID and crntMonthofYear.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest extends AppTestSupport {
    /**
     * Read once when the class loads, so every test of one run looks up the same month.
     */
    private static final LocalDate TODAY = LocalDate.now();

    @Test
    public void fastingDaysShowTheMonthsVirathamFromTheStoredRow() throws Exception {
        ImportantFastingDaysActivity screen = (ImportantFastingDaysActivity) open("13");
        // The month index is 1-based, and storedMonth picks the from-year or to-year row by the
        // year given.
        JSONObject month = storedMonth("13", TODAY.getYear(), TODAY.getMonthValue());

        View page = currentPage(screen, R.id.fastingViewPager);
        // The screen's title is the stored Mthnm with every comma removed.
        assertEquals(month.getString("Mthnm").replace(",", ""), text(page, R.id.monthTitle));
        List<String> shown = lines(page.findViewById(R.id.viratham));
        // Guards against a vacuous pass where the section and the stored array are both empty.
        assertFalse(shown.isEmpty());
        // List equality is ordered, so the section must show the vir items in stored order and no
        // other visible text.
        assertEquals(items(month.getJSONArray("vir")), shown);
    }

    @Test
    public void vasthuDaysShowAMonthsVasthuTimes() throws Exception {
        VasthunaalActivity screen = (VasthunaalActivity) open("101");
        // a person swipes to a month that has vasthu days
        ViewPager pager = screen.findViewById(R.id.fastingViewPager);
        int year = TODAY.getYear();
        int monthNumber = 1;
        // Nothing bounds this loop: if no month has a nonempty "vas" array, storedMonth throws a
        // JSONException once monthNumber reaches 13.
        while (storedMonth("101", year, monthNumber).getJSONArray("vas").length() == 0) {
            monthNumber++;
        }
        // Page index is monthNumber - 1 (March is page 2); false skips the scroll animation, so a
        // short settle is enough.
        pager.setCurrentItem(monthNumber - 1, false);
        host.settle(300);

        View page = currentPage(screen, R.id.fastingViewPager);
        JSONObject month = storedMonth("101", year, monthNumber);
        assertEquals(month.getString("Mthnm").replace(",", ""), text(page, R.id.monthTitle));
        assertEquals(items(month.getJSONArray("vas")), lines(page.findViewById(R.id.vasthu)));
    }

    @Test
    public void ashtamiNavamiMarksItsDaysWithTheLegendsIcons() throws Exception {
        AshtamiNavamiActivity screen = (AshtamiNavamiActivity) open("6");
        JSONObject month = storedMonth("6", TODAY.getYear(), TODAY.getMonthValue());
        // Without running the clock the icons would not yet be set, and every named day would fail
        // its getDrawable check.
        runClock(2000);

        View page = currentPage(screen, R.id.fastingViewPager);
        List<String> legend = lines(page.findViewById(R.id.iconsLayout));
        JSONArray icons = month.getJSONArray("icos");
        // The legend must list exactly the names of the first two icons, in that order.
        assertEquals(Arrays.asList(icons.getJSONObject(0).getString("na"), icons.getJSONObject(1).getString("na")), legend);
        // a day carries an icon exactly when the stored day row names one
        RecyclerView grid = page.findViewById(R.id.recyclerViewFasting);
        JSONArray days = month.getJSONArray("dt");
        int marked = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            String date = text(cell, R.id.date);
            // Cells with no date text or with a hidden tamil_date_id are skipped and neither
            // checked nor counted.
            if (date.isEmpty() || cell.findViewById(R.id.tamil_date_id).getVisibility() != View.VISIBLE) {
                continue;
            }
            // The date text is 1-based, so cell "5" is checked against dt[4].
            boolean named = !days.getJSONObject(Integer.parseInt(date) - 1).getString("thi_ico").isEmpty();
            assertEquals("day " + date, named, ((ImageView) cell.findViewById(R.id.thidhiImg)).getDrawable() != null);
            marked += named ? 1 : 0;
        }
        // At least one marked day, so the loop cannot pass when every thi_ico is empty.
        assertTrue(marked > 0);
    }

    @Test
    public void gowriPanchangamShowsEachWeekdaysSlots() throws Exception {
        GowriPanchangamActivity screen = (GowriPanchangamActivity) open("5");
        // getCategory returns the stored JSON text of the category's row; the first "itm" entry of
        // "sudy" is the first slot.
        JSONObject stored = new JSONObject(new DatabaseHelper(screen).getCategory("5"));
        JSONObject slot = stored.getJSONObject("sudy").getJSONArray("itm").getJSONObject(0);

        RecyclerView table = screen.findViewById(R.id.recyclerview);
        List<String> cells = new ArrayList<>();
        // The first six cells read as the first weekday's name, the day and night labels, then the
        // first slot's tm, dy and ngt.
        for (int i = 0; i < 6; i++) {
            cells.add(text(table.getChildAt(i), R.id.showText));
        }
        assertEquals(Arrays.asList(screen.getResources().getStringArray(R.array.tamil_day1)[0], screen.getString(R.string.dayTamil),
                screen.getString(R.string.nightTamil), slot.getString("tm"), slot.getString("dy"), slot.getString("ngt")), cells);
    }

    @Test
    public void grahaOoraiShowsTheHourRowsOfEveryWeekday() throws Exception {
        GrahaOoraiActivity screen = (GrahaOoraiActivity) open("4");
        JSONObject stored = new JSONObject(new DatabaseHelper(screen).getCategory("4"));
        ViewGroup rows = screen.findViewById(R.id.horizontalLlayout);

        JSONArray sunday = stored.getJSONObject("sudy").getJSONArray("itm");
        // One row per "itm" entry of "sudy".
        assertEquals(sunday.length(), rows.getChildCount());
        View last = rows.getChildAt(sunday.length() - 1);
        // The last row's time comes from "sudy" but its day and night texts come from "sady" at
        // the same index.
        JSONObject saturday = stored.getJSONObject("sady").getJSONArray("itm").getJSONObject(sunday.length() - 1);
        assertEquals(sunday.getJSONObject(sunday.length() - 1).getString("tm"), text(last, R.id.time));
        assertEquals(saturday.getString("dy"), text(last, R.id.saturday_dayTV));
        assertEquals(saturday.getString("ngt"), text(last, R.id.saturday_nightTV));
        // the rows stand one under another, each planet's name beside its day or night label
        assertTrue(last.getTop() > rows.getChildAt(0).getTop());
        // A nonzero width shows the row was laid out, not only added.
        assertTrue(last.findViewById(R.id.saturday_dayTV).getWidth() > 0);
    }

    @Test
    public void subhaMuhoorthamMarksTheUsersMuhoorthamDaysOfTheMonth() throws Exception {
        SubhamugurthamActivity screen = (SubhamugurthamActivity) open("8");
        // the chain stored both years; the screen was started with the to-year id
        assertEquals("8" + MiddlewareInterface.iToYear, screen.getIntent().getStringExtra("strID"));
        TextView title = screen.findViewById(R.id.monthTitle);
        // Before any swipe the title is that of today's month in the stored row.
        assertEquals(storedMonth("8", TODAY.getYear(), TODAY.getMonthValue()).getString("Mthnm").replace(",", ""), title.getText());

        // no user details were given: the first raasi, its first star and the first function;
        // a person swipes to a month that has muhoorthams for them
        String raasi = screen.getResources().getStringArray(R.array.raasi_Array)[0];
        String star = screen.getResources().getStringArray(R.array.Mesha_stars)[0];
        int monthNumber = 1;
        // As in the vasthu test, nothing bounds this search; raasi place 0 matches the first entry
        // of raasi_Array.
        while (muhoorthamDates(storedMonth("8", TODAY.getYear(), monthNumber), 0, raasi, star, "mrge").isEmpty()) {
            monthNumber++;
        }
        // getViewPager exposes the pager, whose pages here are fragments.
        screen.getViewPager().setCurrentItem(monthNumber - 1, false);
        host.settle(500);
        JSONObject month = storedMonth("8", TODAY.getYear(), monthNumber);
        assertEquals(month.getString("Mthnm").replace(",", ""), title.getText());
        // The marks must match the listed dates in order.
        assertEquals(muhoorthamDates(month, 0, raasi, star, "mrge"), markedDates(currentFragmentPage(screen)));
    }

    @Test
    public void muhoorthamFilterAsksTheServerAndMarksItsDates() throws Exception {
        SubhamugurthamActivity screen = (SubhamugurthamActivity) open("8");
        // the user picks Kanni, Hastham and house-warming on a from-year month that has such days,
        // not all of them marriage days
        String raasi = screen.getResources().getStringArray(R.array.raasi_Array)[5];
        // Raasi index 5 is also the place passed to muhoorthamDates, so the spinner choice and the
        // sub_dta lookup point at the same entry.
        String star = screen.getResources().getStringArray(R.array.Kanya_stars)[1];
        // Starts at 0 because the loop pre-increments: the first month checked is 1.
        int monthNumber = 0;
        JSONObject stored;
        do {
            stored = storedMonth("8", MiddlewareInterface.iFromYear, ++monthNumber);
        } while (muhoorthamDates(stored, 5, raasi, star, "hos").isEmpty()
                || muhoorthamDates(stored, 5, raasi, star, "hos").equals(muhoorthamDates(stored, 5, raasi, star, "mrge")));
        screen.getViewPager().setCurrentItem(monthNumber - 1, false);
        host.settle(500);
        View page = currentFragmentPage(screen);
        ((Spinner) page.findViewById(R.id.rasi_spinner)).setSelection(5);
        // The raasi is picked and settled on its own before the star and function are picked.
        host.settle(300);
        ((Spinner) page.findViewById(R.id.natchathiram_spinner)).setSelection(1);
        ((Spinner) page.findViewById(R.id.subamkariyangal_spinner)).setSelection(3);
        host.settle(300);
        page.findViewById(R.id.submit_btn).performClick();
        host.settle(3000);

        String asked = null;
        // The last matching request is kept, so a repeated filter query yields the latest one;
        // decoding with UTF-8 turns the query back into the same strings as the arrays.
        for (String request : host.server.requests()) {
            if (request.contains("?rasi=")) {
                asked = URLDecoder.decode(request, StandardCharsets.UTF_8);
            }
        }
        assertNotNull(asked);
        // The month in the query is the month number, 1 to 12, not the pager position.
        assertTrue(asked, asked.endsWith("?rasi=" + raasi + "&star=" + star + "&cat=hos&month=" + monthNumber + "&year=2017"));
        // the answer the fragment kept (its "Link<url>" copy) gives the marked dates
        String answer = null;
        // The last "Link" entry for this function is kept; its value is cast to String, so a
        // non-string value would throw here.
        for (Map.Entry<String, ?> entry : MiddlewareInterface.sharedPref.getAll().entrySet()) {
            if (entry.getKey().startsWith("Link") && entry.getKey().contains("cat=hos")) {
                answer = (String) entry.getValue();
            }
        }
        assertNotNull(answer);
        // the page (its place among both years' months) shows this month's days, as stored
        List<String> expected = muhoorthamDates(stored, 5, raasi, star, "hos");
        // The kept answer and the stored row list the same dates for this month, so the marks can
        // be traced to either one.
        assertEquals(expected, muhoorthamDates(new JSONObject(answer).getJSONArray("mth").getJSONObject(monthNumber - 1), 5, raasi, star, "hos"));
        assertEquals(expected, markedDates(page));

        // marriage asked the same way marks its own days
        ((Spinner) page.findViewById(R.id.subamkariyangal_spinner)).setSelection(0);
        host.settle(300);
        page.findViewById(R.id.submit_btn).performClick();
        host.settle(3000);
        // The same page now marks the marriage dates, which differ from the earlier ones by the
        // month chosen above.
        assertEquals(muhoorthamDates(stored, 5, raasi, star, "mrge"), markedDates(page));
    }

    // -------------------------------------------------------------------------------------------

    /**
     * From the launcher to HomePage1 (skipping the user details), then the category menu's
     * first-run fetch of one category, as a tap on it in the grid does; returns the screen the
     * app starts.
     */
    private Activity open(String id) throws Exception {
        Activity entry = host.follow(launchFromSplash());
        entry.findViewById(R.id.skipTV).performClick();
        // awaitStarted waits up to 10 s for the Intent the skip starts; a null here fails inside
        // follow.
        HomePage1 home = (HomePage1) host.follow(host.awaitStarted(10000));
        // settledHome waits until the home page's fetches stop, following any restart, before it
        // is driven.
        home = settledHome(home);
        JSONObject item = null;
        JSONArray items = serverJson("/categories").getJSONArray("itm");
        // The last item with a matching id wins; if none matches, item stays null and the next use
        // throws.
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString("id").equals(id)) {
                item = items.getJSONObject(i);
            }
        }
        // the tap first sets the month the screen opens at: today's, counted over both years
        set(home, "currentMonthOfYear", TODAY.getMonthValue() + (TODAY.getYear() == MiddlewareInterface.iToYear ? 12 : 0));
        // The stamps are joined as "ltup~ltup19".
        String stamps = item.getString("ltup") + "~" + item.getString("ltup19");
        if (id.equals("8")) {
            // the link is one per year; the chain fetches the from-year, then the to-year
            JSONObject links = item.getJSONArray("lnk").getJSONObject(0);
            set(home, "subLinkList", new ArrayList<>(Arrays.asList(links.getString(String.valueOf(MiddlewareInterface.iFromYear)),
                    links.getString(String.valueOf(MiddlewareInterface.iToYear)))));
            // Only the from-year link is passed; the to-year link is reached through subLinkList.
            call(home, "getResponseSubmugurtham", item.getString("tit"), links.getString(String.valueOf(MiddlewareInterface.iFromYear)), 8, 0, stamps);
        } else {
            // Categories 4 and 5 get the ltup stamp alone, the others both stamps.
            call(home, "getResponse1", item.getString("tit"), item.getString("lnk"), Integer.parseInt(id), 0,
                    id.equals("4") || id.equals("5") ? item.getString("ltup") : stamps);
        }
        Intent started = host.awaitStarted(20000);
        // On failure the message lists every request the server saw.
        assertNotNull(host.server.requests().toString(), started);
        assertEquals(item.getString("tit"), started.getStringExtra("strTitle"));
        Activity screen = host.follow(started);
        // Lets the started screen lay out and load its stored rows before the test reads them.
        host.settle(1000);
        return screen;
    }

    /** Lets the clock run on, so that delayed work (Picasso's batches) comes due. */
    private void runClock(long millis) throws InterruptedException {
        // 2000 ms runs as 20 steps, each idling the main looper 100 ms and sleeping 20 ms of real
        // time so background threads can deliver.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private JSONObject serverJson(String path) throws Exception {
        // Reads the same JSON the app fetches straight from the local content server.
        try (InputStream in = new URL(host.server.baseUrl() + path).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static void set(Object target, String name, Object value) throws Exception {
        // The field is always looked up on HomePage1, whatever the target's class.
        Field field = HomePage1.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static void call(HomePage1 home, String name, String title, String url, int id, int month, String stamps) throws Exception {
        // Both fetch methods are reached through this one signature: title, url, id, month,
        // stamps.
        Method method = HomePage1.class.getDeclaredMethod(name, String.class, String.class, int.class, int.class, String.class);
        method.setAccessible(true);
        method.invoke(home, title, url, id, month, stamps);
    }

    /** One month of a category's stored rows: the from-year row, or the to-year row ("id" + toYear). */
    private JSONObject storedMonth(String id, int year, int month) throws Exception {
        boolean toYear = year == MiddlewareInterface.iToYear;
        // The to-year row is stored under the id with the year appended, for example "8" followed
        // by the to-year.
        JSONObject row = new JSONObject(new DatabaseHelper(host.app()).getCategory(toYear ? id + year : id));
        // Category 8 keeps "mth" at the top of its row; the others nest it under the year key, in
        // that array's first object.
        JSONArray months = id.equals("8") ? row.getJSONArray("mth") : row.getJSONArray(String.valueOf(year)).getJSONObject(0).getJSONArray("mth");
        return months.getJSONObject(month - 1);
    }

    /** The month page the pager shows. */
    private static View currentPage(Activity screen, int pagerId) {
        ViewPager pager = screen.findViewById(pagerId);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page in view is the child whose left edge equals the pager's scroll offset;
            // neighbouring pages sit a page width away.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        // Reached when no child lines up with the scroll offset.
        throw new AssertionError("no page shown");
    }

    private static View currentFragmentPage(SubhamugurthamActivity screen) {
        ViewPager pager = screen.getViewPager();
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        // For a position already shown, instantiateItem hands back the fragment the adapter holds,
        // so its live view is read.
        return ((Fragment) adapter.instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    private static String text(View parent, int id) {
        CharSequence text = ((TextView) parent.findViewById(id)).getText();
        // A null text is read as an empty string, which the callers treat as a blank cell.
        return text == null ? "" : text.toString();
    }

    /** The texts shown in a list section, in order. */
    private static List<String> lines(View section) {
        List<String> out = new ArrayList<>();
        collect(section, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Depth-first and in child order; only TextViews themselves are tested for visibility, so
        // a visible TextView inside a hidden group is still listed.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> items(JSONArray section) throws Exception {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < section.length(); i++) {
            // Each entry's "itm" string, in array order.
            out.add(section.getJSONObject(i).getString("itm"));
        }
        return out;
    }

    /** The muhoortham dates the month lists for a raasi (its place in sub_dta), star and function. */
    private static List<String> muhoorthamDates(JSONObject month, int raasiPlace, String raasi, String star, String function) throws Exception {
        // The path is sub_dta[raasiPlace], then the raasi key, its first object, the star key, its
        // first object, and the function key's array of days.
        JSONArray days = month.getJSONArray("sub_dta").getJSONObject(raasiPlace).getJSONArray(raasi).getJSONObject(0)
                .getJSONArray(star).getJSONObject(0).getJSONArray(function);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < days.length(); i++) {
            out.add(days.getJSONObject(i).getString("engdt"));
        }
        return out;
    }

    /** The dates of the page's grid whose cell shows the muhoortham mark. */
    private static List<String> markedDates(View page) {
        RecyclerView grid = page.findViewById(R.id.monthrecyclerView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // A cell counts when its mark is visible and its date text is not empty, in the grid's
            // child order.
            if (cell.findViewById(R.id.specialImg).getVisibility() == View.VISIBLE && !text(cell, R.id.date).isEmpty()) {
                out.add(text(cell, R.id.date));
            }
        }
        return out;
    }
}
