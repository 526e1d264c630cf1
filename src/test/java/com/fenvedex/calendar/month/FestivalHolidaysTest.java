/*
 * Robolectric tests that open the festival-days and holidays screens from the home screen's
 * category menu and check them against the local server's own JSON. months flattens each year's
 * "mth" array into one list in the pager's page order. open follows the menu's intent and waits
 * until the title and pager sit on today's month. turnTo moves the pager and waits for the new
 * month's title. Each test then chooses a month whose data has enough entries, turns to it and
 * compares the rendered texts with a list built from that same JSON.
 */
package com.fenvedex.calendar.month;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenvedex.calendar.Activity.FestivalDaysActivity;
import com.fenvedex.calendar.Activity.HolidaysActivity;
import com.torvavel.fenvedex.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Festival days and government holidays, opened from the home screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class FestivalHolidaysTest extends MonthScreensTestBase {

    /** The server's months of both years, in the pager's order. */
    private List<JSONObject> months(JSONObject data) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        // Years run from "fromyear" to "toyear" inclusive, and their months are appended in order.
        // If each year holds twelve months, fromyear 2024 and toyear 2025 put February 2025 at
        // index 13, the same index todaysPage gives.
        for (int year = data.getInt("fromyear"); year <= data.getInt("toyear"); year++) {
            // Each year's data sits under the year written as a string, and only element 0 of that
            // year's array is read for its months.
            JSONArray mth = data.getJSONArray(String.valueOf(year)).getJSONObject(0).getJSONArray("mth");
            for (int m = 0; m < mth.length(); m++) {
                out.add(mth.getJSONObject(m));
            }
        }
        return out;
    }

    /** Opens a menu category's screen and waits for its pager to show today's month. */
    private Activity open(String id, Class<?> type, int pagerId, JSONObject data) throws Exception {
        Intent intent = openFromMenu(id);
        // The class of the started screen is checked before it is followed, so a wrong category id
        // fails here rather than later on some other screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity screen = host.follow(intent);
        // With fromyear 2024 and today in March 2025, todaysPage gives (2025 − 2024) · 12 + 2 =
        // 14.
        int today = todaysPage(data.getInt("fromyear"));
        // The server writes "Mthnm" with a comma where the screen title shows a space, so commas
        // are replaced before comparing.
        String title = months(data).get(today).getString("Mthnm").replace(",", " ");
        waitFor("today's month", () -> title.equals(((TextView) screen.findViewById(R.id.monthTitle)).getText().toString()));
        // The title alone could match another page holding the same name, so the pager's own index
        // is checked as well.
        assertEquals(today, ((ViewPager) screen.findViewById(pagerId)).getCurrentItem());
        return screen;
    }

    /** Swipes the pager to a page, as a person would, and waits for its title. */
    private void turnTo(Activity screen, int pagerId, int page, JSONObject month) throws Exception {
        ((ViewPager) screen.findViewById(pagerId)).setCurrentItem(page);
        String title = month.getString("Mthnm").replace(",", " ");
        waitFor(title, () -> title.equals(((TextView) screen.findViewById(R.id.monthTitle)).getText().toString()));
    }

    @Test
    public void festivalDaysShowEachMonthsHinduChristianAndMuslimFestivals() throws Exception {
        JSONObject data = fetch("/festival");
        Activity screen = open("7", FestivalDaysActivity.class, R.id.festivalViewPager, data);
        List<JSONObject> months = months(data);
        String[] kinds = {"hdu", "cri", "msl"};
        int[] sections = {R.id.hindhuFestLayout, R.id.christianFestLayout, R.id.muslimFestLayout};
        for (int k = 0; k < kinds.length; k++) {
            // the first month that has festivals of this kind
            int page = 0;
            // This finds the first month with at least one festival of this kind. If no month has
            // any, page runs past the list and get throws, which fails the test.
            while (months.get(page).getJSONArray(kinds[k]).length() == 0) {
                page++;
            }
            turnTo(screen, R.id.festivalViewPager, page, months.get(page));
            List<String> expected = new ArrayList<>();
            // The expected order is the section heading from "<kind>_tit", then each entry's "itm"
            // text, the same layout order that texts walks.
            expected.add(months.get(page).getString(kinds[k] + "_tit"));
            expected.addAll(items(months.get(page).getJSONArray(kinds[k])));
            assertEquals(expected, texts(screen.findViewById(sections[k])));
        }
    }

    @Test
    public void holidaysListEachHolidaysDateWeekdayAndName() throws Exception {
        JSONObject data = fetch("/holidays");
        Activity screen = open("12", HolidaysActivity.class, R.id.holidaysViewPager, data);
        List<JSONObject> months = months(data);
        int page = 0;
        // Only a month with two or more holidays is chosen, so the by-index comparison below also
        // covers the rows' order.
        while (months.get(page).getJSONArray("holidays").length() < 2) {
            page++;
        }
        turnTo(screen, R.id.holidaysViewPager, page, months.get(page));
        JSONArray holidays = months.get(page).getJSONArray("holidays");
        ViewGroup rows = screen.findViewById(R.id.inflateLayoutHoliday);
        // The child count is compared first, so the indexed walk below neither skips rows nor
        // reads past them.
        assertEquals(holidays.length(), rows.getChildCount());
        for (int i = 0; i < holidays.length(); i++) {
            JSONObject holiday = holidays.getJSONObject(i);
            View row = rows.getChildAt(i);
            // Each row's date, weekday and description views must match "engdt", "dy" and "tdyspe"
            // of the holiday at the same index.
            assertEquals(holiday.getString("engdt"), ((TextView) row.findViewById(R.id.dateItemTv)).getText().toString());
            assertEquals(holiday.getString("dy"), ((TextView) row.findViewById(R.id.dayItemTv)).getText().toString());
            assertEquals(holiday.getString("tdyspe"), ((TextView) row.findViewById(R.id.dayContentTV)).getText().toString());
        }
    }
}
