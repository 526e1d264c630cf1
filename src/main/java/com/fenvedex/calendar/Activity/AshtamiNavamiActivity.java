package com.fenvedex.calendar.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvedex.calendar.Adapter.AstamiNavamiAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;

/**
 * Ashtami and navami days (category 6): the ImportantFastingDaysActivity screen over this
 * category's url_table rows (strID). Its months carry no lists, only the day icons and their
 * legend, and AstamiNavamiAdapter draws the day grid.
 */
public class AshtamiNavamiActivity extends ImportantFastingDaysActivity {

    /**
     * AstamiNavamiAdapter reads a row's three day texts at 0-2, its icon at 3, the holiday flag at
     * 4 and the "day-month" key at 7, so the day rows are reordered to that layout.
     */
    @Override
    RecyclerView.Adapter<?> gridAdapter(ArrayList<ArrayList<String>> rows, int position, GregorianCalendar monthStart) {
        ArrayList<ArrayList<String>> eventRows = new ArrayList<>();
        for (ArrayList<String> row : rows) {
            eventRows.add(new ArrayList<>(Arrays.asList(row.get(0), row.get(1), row.get(2), row.get(3), row.get(6),
                    row.get(4), row.get(5), row.get(9))));
        }
        return new AstamiNavamiAdapter(this, eventRows, position, monthStart);
    }
}
