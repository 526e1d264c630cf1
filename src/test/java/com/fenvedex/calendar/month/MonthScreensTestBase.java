package com.fenvedex.calendar.month;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.AppTestSupport;
import com.torvavel.fenvedex.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import apphost.AppHost;

/**
 * The way a new user reaches the month screens: the synced splash, "skip" on the user-details
 * screen, the home screen, then its month-view icon or its category menu. What the screens
 * should show is read from the local server's own answers.
 */
abstract class MonthScreensTestBase extends AppTestSupport {

    /** The next activity the app starts, which must be of the given type. */
    Intent started(Class<?> type) {
        Intent next = host.awaitStarted(30000);
        assertNotNull(type.getSimpleName() + " was not started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    Activity openHome() throws Exception {
        Activity details = host.follow(launchFromSplash());
        details.findViewById(R.id.agreeTV).performClick();
        details.findViewById(R.id.skipTV).performClick();
        Activity home = host.follow(started(HomePage1.class));
        waitFor("the day page", () -> AppHost.visibleTexts(home).size() > 10);
        return home;
    }

    /** Taps the home screen's menu button, then the menu cell titled as the server titles id. */
    Intent openFromMenu(String id) throws Exception {
        Activity home = openHome();
        String title = null;
        JSONArray items = fetch("/categories").getJSONArray("itm");
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString("id").equals(id)) {
                title = items.getJSONObject(i).getString("tit");
            }
        }
        home.findViewById(R.id.floatingActionButton).performClick();
        GridView grid = home.findViewById(R.id.GridView);
        String cellTitle = title;
        waitFor("the category menu", () -> grid.isShown() && find(grid, cellTitle) != null);
        View cell = find(grid, cellTitle);
        while (cell.getParent() != grid) {
            cell = (View) cell.getParent();
        }
        int position = grid.getPositionForView(cell);
        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
        return host.awaitStarted(30000);
    }

    JSONObject fetch(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(host.server.baseUrl() + pathAndQuery).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The pager's page of today: from-year months first, then the to-year's. */
    static int todaysPage(int fromYear) {
        Calendar today = Calendar.getInstance();
        return (today.get(Calendar.YEAR) - fromYear) * 12 + today.get(Calendar.MONTH);
    }

    /** The "itm" texts of a list of the server's {"itm": ...} entries. */
    static List<String> items(JSONArray entries) throws Exception {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            out.add(entries.getJSONObject(i).getString("itm"));
        }
        return out;
    }

    /** The shown texts inside one view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The shown TextView with the given text inside view, or null. */
    static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown day cell of the month grid tagged with the date "d-M-yyyy", or null. */
    static View dayCell(View view, String date) {
        if (view.isShown() && date.equals(view.getTag(R.id.monthdate))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = dayCell(((ViewGroup) view).getChildAt(i), date);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
